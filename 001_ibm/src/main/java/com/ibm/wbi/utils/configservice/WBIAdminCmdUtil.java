/*
 * Wraps the WebSphere administrative command framework: commands are created by name from one
 * shared command manager, given an optional config session, target object and parameters, then
 * executed, and their result is unwrapped or turned into a WBIConfigException. Task commands can
 * also fill individual command steps, either by parameter name or by matching rows in a step's
 * name/value table. Every public entry point funnels into invokeAdminCmd(AdminCommand), so all
 * commands are checked for success the same way.
 */
package com.ibm.wbi.utils.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.InvalidParameterValueException;
import com.ibm.websphere.management.cmdframework.TaskCommand;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

public class WBIAdminCmdUtil {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
	
	private static final String SRC_CLASS = WBIAdminCmdUtil.class.getName();
	
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	/**
	 * Obtained once when the class loads and shared by every method that creates a command.
	 */
	private static CommandMgr commandMgr = CommandMgr.getCommandMgr();
	
	public static Object invokeAdminCmd(String command, Map parameters, Session session)
	throws WBIConfigException {
		AdminCommand cmd = WBIAdminCmdUtil.createAdminCmd(command, parameters, session);
		return invokeAdminCmd(cmd);		
	}
		
	public static Object invokeAdminCmd(String command, Map parameters, ObjectName target, Session session)
	throws WBIConfigException {
		AdminCommand cmd = WBIAdminCmdUtil.createAdminCmd(command, parameters, session);
		
		try
		{			
			// A null target leaves the command on its default target instead of failing.
			if (target != null)
				cmd.setTargetObject(target);
		}
		catch (InvalidParameterValueException e)
		{
			// The failure is recorded for first-failure data capture before it is wrapped for the
			// caller.
			FFDCFilter.processException(e, WBIAdminCmdUtil.class.getName(),
					"68", WBIAdminCmdUtil.class);
			throw new WBIConfigException(e);
		}		
		return invokeAdminCmd(cmd);		
	}
	
	public static Object invokeTaskCmd(String command, Map parameters, String cmdStep,  Map stepParameters, Session session)
	throws WBIConfigException {
		try
		{
			// Without a step this behaves exactly like the plain admin command overload.
			if(cmdStep == null)
				return invokeAdminCmd(command, parameters, session);
			else {
				// A command that is not a TaskCommand fails this cast, and the general catch below
				// wraps that in a WBIConfigException.
				TaskCommand cmd = (TaskCommand) WBIAdminCmdUtil.createAdminCmd(command, parameters, session);
				CommandStep step = cmd.getCommandStep(cmdStep);
				// Sets each map entry on the step by parameter name, unlike the overloads that
				// call setParametersForCmdStep and fill rows of the step's name/value table.
				setParametersForCmd(step,  stepParameters);
				return invokeAdminCmd(cmd);
			}
		}
		catch (WBIConfigException ce)
		{
			// A WBIConfigException from the helpers is rethrown unchanged so the general catch
			// below does not wrap it a second time.
			FFDCFilter.processException(ce, WBIAdminCmdUtil.class.getName(),
					"101", WBIAdminCmdUtil.class);
			throw ce;
		}
		catch (Exception e)
		{
			FFDCFilter.processException(e, WBIAdminCmdUtil.class.getName(),
					"104", WBIAdminCmdUtil.class);
			throw new WBIConfigException(e);
		}
	}
	
	public static Object invokeTaskCmd(String command, Map parameters, String cmdStep,  Map stepParameters, ObjectName targetObj,  Session session)
	throws WBIConfigException {
		try
		{
			if(cmdStep == null)
				return invokeAdminCmd(command, parameters, session);
			else {
				TaskCommand cmd = (TaskCommand) WBIAdminCmdUtil.createAdminCmd(command, parameters, session);
				if( null != targetObj)
					cmd.setTargetObject(targetObj);
				// The target is set on the task command before the step is fetched and filled.
				CommandStep step = cmd.getCommandStep(cmdStep);
				setParametersForCmdStep(step,  stepParameters);
				return invokeAdminCmd(cmd);
			}
		}
		catch (WBIConfigException ce)
		{
			FFDCFilter.processException(ce, WBIAdminCmdUtil.class.getName(),
					"140", WBIAdminCmdUtil.class);
			throw ce;
		}
		catch (Exception e)
		{
			FFDCFilter.processException(e, WBIAdminCmdUtil.class.getName(),
					"143", WBIAdminCmdUtil.class);
			throw new WBIConfigException(e);
		}
	}
	
	public static Object invokeTaskCmd(String command, String targetObj, Map parameters, String cmdStep,  Map stepParameters, Session session)
	throws WBIConfigException {
		try
		{
			AdminCommand cmd = WBIAdminCmdUtil.createAdminCmd(command, parameters, session);
			// This overload applies the target even when no step is given, so it also suits
			// commands that are not task commands.
			if( null != targetObj)
				cmd.setTargetObject(targetObj);
			if(null != cmdStep) {
				TaskCommand taskCmd = (TaskCommand) cmd;
				CommandStep step = taskCmd.getCommandStep(cmdStep);
				setParametersForCmdStep(step,  stepParameters);
				return invokeAdminCmd(taskCmd);
			} 
			else
				return invokeAdminCmd(cmd);
		}
		catch (WBIConfigException ce)
		{
			FFDCFilter.processException(ce, WBIAdminCmdUtil.class.getName(),
					"140", WBIAdminCmdUtil.class);
			throw ce;
		}
		catch (Exception e)
		{
			FFDCFilter.processException(e, WBIAdminCmdUtil.class.getName(),
					"143", WBIAdminCmdUtil.class);
			throw new WBIConfigException(e);
		}
	}

	/**
	 * Runs a TaskCommand that the caller already built, for example with createTaskCmd; a null
	 * step name runs it without filling any step.
	 */
	public static Object invokeTaskCmd(TaskCommand cmd, String cmdStep, Map stepParameters)
	throws WBIConfigException {

		try
		{
			if(cmdStep != null) {
				CommandStep step = cmd.getCommandStep(cmdStep);
				setParametersForCmdStep(step,  stepParameters);
			} 
			return invokeAdminCmd(cmd);
		}
		catch (WBIConfigException ce)
		{
			FFDCFilter.processException(ce, WBIAdminCmdUtil.class.getName(),
					"157", WBIAdminCmdUtil.class);
			throw ce;
		}
		catch (Exception e)
		{
			FFDCFilter.processException(e, WBIAdminCmdUtil.class.getName(),
					"160", WBIAdminCmdUtil.class);
			throw new WBIConfigException(e);
		}
	}
	
	public static Object invokeTaskCmd(String command, Map parameters, Map stepAndParameters, Session session)
	throws WBIConfigException {
		try
		{
			if(stepAndParameters == null)
				return invokeAdminCmd(command, parameters, session);
			else {
				TaskCommand cmd = (TaskCommand) WBIAdminCmdUtil.createAdminCmd(command, parameters, session);
				// Each key names a step and each value is that step's parameter map, set by name;
				// for example {"stepA": {"x": "1"}} sets x=1 on stepA only.
				Iterator i = stepAndParameters.entrySet().iterator();
				while(i.hasNext()) {
					Map.Entry stepEntry = (Map.Entry)(i.next());
					CommandStep step = cmd.getCommandStep((String)stepEntry.getKey());
					setParametersForCmd(step, (Map) stepEntry.getValue());
				}
				
				return invokeAdminCmd(cmd);
			}
		}
		catch (WBIConfigException ce)
		{
			FFDCFilter.processException(ce, WBIAdminCmdUtil.class.getName(),
					"191", WBIAdminCmdUtil.class);
			throw ce;
		}
		catch (Exception e)
		{
			FFDCFilter.processException(e, WBIAdminCmdUtil.class.getName(),
					"194", WBIAdminCmdUtil.class);
			throw new WBIConfigException(e);
		}
	}

	/**
	 * Execution is checked in two ways: a null result and an unsuccessful result both become
	 * exceptions, and the latter wraps the exception the framework reported.
	 */
	public static Object invokeAdminCmd(AdminCommand cmd) throws WBIConfigException
	{
		cmd.execute();
		CommandResult result = cmd.getCommandResult();
		if (result == null)
		{
			throw new WBIConfigException("No result available for command");
		}
		else if (!result.isSuccessful())
		{
			throw new WBIConfigException(result.getException());
		}

		// Else if successful result
		else
		{
			return result.getResult();
		}
	}

	/**
	 * A null session leaves the command without a config session, and a null parameter map adds no
	 * parameters; any framework failure comes back as a WBIConfigException.
	 */
	public static AdminCommand createAdminCmd(String command, Map parameters, Session session)
	throws WBIConfigException
	{
		AdminCommand cmd = null;
		try
		{
			cmd = commandMgr.createCommand(command);
			if (session != null)
			{
				cmd.setConfigSession(session);
			}
			setParametersForCmd(cmd, parameters);
			return cmd;
		}
		catch (Exception e)
		{
			FFDCFilter.processException(e, WBIAdminCmdUtil.class.getName(),
			"240", WBIAdminCmdUtil.class);
			throw new WBIConfigException(e); 
		}
	}
	
	public static TaskCommand createTaskCmd(String command, Map parameters, ObjectName targetObj, Session session)
	throws WBIConfigException
	{
		AdminCommand cmd = null;
		try
		{
			cmd = commandMgr.createCommand(command);
			if (session != null)
			{
				cmd.setConfigSession(session);
			}
			setParametersForCmd(cmd, parameters);
			if( null != targetObj)
				cmd.setTargetObject(targetObj);
		}
		catch (Exception e)
		{
			FFDCFilter.processException(e, WBIAdminCmdUtil.class.getName(),
			"259", WBIAdminCmdUtil.class);
			throw new WBIConfigException(e); 
		}
		// The cast happens after the try block, so a command of another type is not wrapped like
		// the failures above.
		return (TaskCommand)cmd;
	}
	
	
	/**
	 * Map keys must be Strings because they are cast to parameter names; values are passed through
	 * as they are.
	 */
	private static void setParametersForCmd(AdminCommand cmd, Map parameters)
	throws InvalidParameterValueException, InvalidParameterNameException
	{
		if (parameters == null)
		{
			return;
		}
		Iterator i = parameters.entrySet().iterator();
		while(i.hasNext()) {
			Map.Entry parameter = (Map.Entry)(i.next());
			cmd.setParameter((String)parameter.getKey(), parameter.getValue());
		}
	}	
	
	/**
	 * The step is treated as a table: for each row the "name" column is looked up in the map, and
	 * a non-null match is written into that row's "value" column. For example, rows a and b with
	 * map {a:"1", c:"3"} set row 0 to "1", leave row 1 unchanged and ignore c.
	 */
	private static void setParametersForCmdStep(CommandStep step, Map parameters)
	throws InvalidParameterValueException, InvalidParameterNameException
	{
		final String SRC_METHOD = "setParametersForCmdStep";
	
		if (parameters == null)
		{
			return;
		}
		for (int i=0; i < step.getNumberOfRows(); i++)
		{
			String name = (String)step.getParameter("name", i);
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "name: "+name);
			String prop = (String)parameters.get(name);
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "prop: "+prop);
			if(prop != null)
				step.setParameter("value", prop, i);
		}		
	}
	
	public static Map getOptionalParametersForCmdStep(CommandStep step, Map parameters)
	throws WBIConfigException
	{
		if (parameters == null)
		{
			return null;
		}
		// A copy is filtered so the caller's map is not changed.
		Map optionalParms = new HashMap(parameters);
		// Remove every parameter known to the step until the rows run out
		for (int i=0; ; i++)
		{
			try
			{
				String name = (String)step.getParameter("name", i);
				optionalParms.remove(name);
			}
			catch (IndexOutOfBoundsException e)
			{
				break;
			}
			catch (InvalidParameterNameException pe)
			{
				FFDCFilter.processException(pe, WBIAdminCmdUtil.class.getName(),
				"318", WBIAdminCmdUtil.class);
				throw new WBIConfigException(pe);				
			}
		}
		// Only the parameters that match no row name remain, for example map {a,b,c} against rows
		// a and b returns {c}.
		return optionalParms;
	}	
}
