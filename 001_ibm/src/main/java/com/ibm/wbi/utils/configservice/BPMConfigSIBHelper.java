package com.ibm.wbi.utils.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

public class BPMConfigSIBHelper {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2012.\n\n";

	private static final String S_CLASS_NAME = BPMConfigSIBHelper.class.getName();

	private static final Logger LOGGER = Logger.getLogger(S_CLASS_NAME);

	public static String STOPPED = "Stopped";

	public static String RUNNING = "Running";

	public static String UNAVAILABLE = "Unavailable";

	public static String PARTIAL_STOP = "Partial Stop";

	public static String PARTIAL_START = "Partial Start";

	public static String STARTING = "Starting";

	public static String STOPPING = "Stopping";

	public static String FAILED = "Failed";
	
	/**
	 * The trailing ",*" makes this an object name pattern, so the MBean matches whatever other key
	 * properties it carries; for meName "me1" the result is
	 * "WebSphere:type=SIBMessagingEngine,name=me1,*".
	 */
	public static String getFilterStringForME(String meName) {
		final String METHOD_NAME = "getFilterStringForME";
		LOGGER.entering(S_CLASS_NAME, METHOD_NAME);
		
		LOGGER.logp(Level.FINE, S_CLASS_NAME, METHOD_NAME, "busName:"+meName);
		// Build an object name pattern matching the messaging engine MBean
		StringBuffer str = new StringBuffer("WebSphere:type=SIBMessagingEngine"); //$NON-NLS-1$
		str.append(",name="); //$NON-NLS-1$
		str.append(meName);
		str.append(",*"); //$NON-NLS-1$
		LOGGER.logp(Level.FINE, S_CLASS_NAME, METHOD_NAME, "str:"+str.toString());
		LOGGER.exiting(S_CLASS_NAME, METHOD_NAME);
		return str.toString();
	}

	/*
	 * This method will return the runtime status of the given messaging engine.
	 * 
	 * states can be: "Stopped", "Running", "Starting", "Stopping", "Failed",
	 * or null if the state is unknown or could not be read.
	 * 
	 * @param meName
	 *            The short name of the messaging engine in question
	 * 
	 * @param session
	 *            Optional administrative session
	 * 
	 * @return The state
	 */
	public static String getMEStatus(String meName, Session session) {

		final String SRC_METHOD = "getMEStatus";
		LOGGER.entering(S_CLASS_NAME, SRC_METHOD, meName);
		String state = null;
		try {
			String filterStr = getFilterStringForME(meName);
			ObjectName meMBean = WBIConfigServiceHelper.getTargetMBean(filterStr, session);
			HashMap params = new HashMap();
			params.put("operation", "state");
			state = (String) WBIAdminCmdUtil.invokeAdminCmd("adminservice_invoke", params, meMBean, session);
			LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "The the messaging engine " + meName + " status: "
					+ state);
		} catch (Exception e) {
			String errMsg = "Get the messaging engine " + meName + " status failed. Reason: " + e.getMessage();			
			LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, errMsg);
			FFDCFilter.processException(e, BPMConfigSIBHelper.class.getName(),
						"95", BPMConfigSIBHelper.class);
		}        
        
        // Any exception above leaves state null, which conversion passes through, so callers see
        // null for both unreadable and unrecognised states.
        state = convertMEState(state);

		LOGGER.exiting(S_CLASS_NAME, SRC_METHOD, state);
		return state;
		
	}
	
	/**
	 * Matches by suffix and is case-sensitive only on the first letter, so a raw value like
	 * "Started" maps to Running; the Stop and Start tests come first, yet "Starting" and
	 * "Stopping" still reach their own branches since neither ends in Start or Stop.
	 */
	private static String convertMEState(String state) {
		if (state == null) 
		return null;
		else if (state.endsWith("Stop") || state.endsWith("stop") || state.endsWith("Stopped") || state.endsWith("stopped"))
			return STOPPED;
		else if (state.endsWith("Start") || state.endsWith("start") || state.endsWith("Started") || state.endsWith("started"))
			return RUNNING;
		else if (state.endsWith("Starting") || state.endsWith("starting"))
			return STARTING;
		else if (state.endsWith("Stopping") || state.endsWith("stopping"))
			return STOPPING;
		else if (state.endsWith("Failed") || state.endsWith("failed") || state.endsWith("unknown") || state.endsWith("Unknown"))
			return FAILED;
		return null;
	}

	/*
	 * This method will return the combined status of the messaging engines
	 * in the given cluster.
	 * 
	 * It is calculated as follows:
	 * 
	 * a). If any messaging engine has failed, return Failed b). If all the
	 * messaging engines are stopped, return Stopped c). If all the messaging
	 * engines are running, return Running d). If there is a single state,
	 * return it e). Otherwise, return null
	 * 
	 * @param session Optional administrative session
	 * 
	 * @param clusterName The name of the cluster
	 * 
	 * @return The state
	 */
	public static String getAllMEStatus(Session session,String clusterName
			) {

		final String SRC_METHOD = "getAllMEStatus";
		LOGGER.entering(S_CLASS_NAME, SRC_METHOD);
		String state = null;
		String totalState = null;
		String messagingEngineName = null;
		// A set keeps one entry per distinct state, so the combined result depends on which states
		// occur, not on how many engines hold each.
		Set<String> meStates = new HashSet<String>();		
		try {
			
			ObjectName clusterScope = WBIConfigServiceHelper.getClusterScope(session, clusterName);
			LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD,
					"Get the cluster scope " + (clusterScope != null ? clusterScope.toString() : "null") 
							+ " from the given cluster id " + clusterName);
			
			ObjectName[] listME = WBIConfigMessagingHelper.getAllMEs(session, clusterScope);			
			if (listME == null)
				LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD,
						"Can not get the ME in cluster scope.");
			// If listME is null this loop throws a NullPointerException, which the catch below
			// turns into a null total state.
			for(ObjectName messagingEngineMBean :  listME){
				messagingEngineName =WBIConfigMessagingHelper.getMessagingEngineName(session,
						messagingEngineMBean);
				 
				state = getMEStatus(messagingEngineName, session);
				LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, "The the messaging engine " + messagingEngineName
						+ " status: " + state);
				// Engines whose state is null are left out, so a cluster where only some engines
				// report is judged by those that do.
				if(state != null)
					meStates.add(state);
			}
			totalState = calculateTotalMEState(meStates);
		} catch (Exception e) {
			String errMsg = "Get the messaging engine " + messagingEngineName + " status failed. Reason: "
					+ e.getMessage();			
			LOGGER.logp(Level.FINE, S_CLASS_NAME, SRC_METHOD, errMsg);
			FFDCFilter.processException(e, BPMConfigSIBHelper.class.getName(),
					"167", BPMConfigSIBHelper.class);
		}

		LOGGER.exiting(S_CLASS_NAME, SRC_METHOD, totalState);
		return totalState;
		
	}
	
	/**
	 * Returns null for an empty set or a mix not covered below; for example {Running, Starting}
	 * gives null, while {Failed, Running} gives Failed.
	 */
	private static String calculateTotalMEState(Set<String> states) {
		final String SRC_METHOD = "calculateTotalMEState";
		LOGGER.entering(S_CLASS_NAME, SRC_METHOD, states);
				
		if (states.isEmpty()) 
		{
			LOGGER.exiting(S_CLASS_NAME, SRC_METHOD, "Failed to get the total ME status, the input is empty.");
			return null;
		}		
		if (states.size() == 1)
		{
			if(states.contains(FAILED))
				return FAILED;
			else if (states.contains(STOPPED))
				return STOPPED;
			else if(states.contains(RUNNING))
				return RUNNING;
			else if(states.contains(STARTING))
				return STARTING;
			else if(states.contains(STOPPING))
				return STOPPING;
		}
		else
		{
			if(states.contains(FAILED))
				return FAILED;
			
			boolean isSameStatus = true;
			for(String state : states){
				// Only a mix made solely of Stopped and Running counts as combinable; since the
				// set holds more than one value here, that mix is both states together.
				if(!(state.equals(STOPPED) || state.equals(RUNNING)))
					isSameStatus = false;
			}

			if(isSameStatus)
			{
				// With both Stopped and Running present, Stopped is checked first and wins.
				if(states.contains(STOPPED))
					return STOPPED;
				else if(states.contains(RUNNING))
					return RUNNING;
			}			
		}
		LOGGER.exiting(S_CLASS_NAME, SRC_METHOD, "The runtime state is not defined for " + states);
		return null;
	}
	
	
}
