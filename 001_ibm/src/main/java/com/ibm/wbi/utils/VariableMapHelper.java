package com.ibm.wbi.utils;

import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.Session;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.configservice.WorkspaceHelper;
import com.ibm.ws.runtime.service.VariableMap;
import com.ibm.ws.runtime.service.VariableMapFactory;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a helper class for using VariableMap class in WAS runtime.
 */
public class VariableMapHelper {

	private static final String SOURCE_CLASS = VariableMapHelper.class.getName();
	private static final Logger logger = Logger.getLogger(SOURCE_CLASS);


	/**
	 * Return true if given string needs variable expansion. Otherwise, returns false.
	 * @param variableString String to test
	 */
	static public boolean needsExpansion(String variableString){
		if (variableString == null)
			return false;

		// Any '$' counts, even one that is not followed by '{', so such strings still go through
		// the full expansion path.
		int index = variableString.indexOf('$');
		return (index != -1);
	}

	/**
	 * Takes variableString and expands it as if in given node and server context. Return string with substitutions.
	 * For example :
	 *       <table>
	 *         <tr>
	 *           <td>variableString</td><td>${serverName}/${MY_PORT}</td>
	 *         </tr>
	 *         <tr>
	 *           <td>nodeName</td><td>node01</td>
	 *         </tr>
	 *         <tr>
	 *           <td>serverName</td><td>server1</td>
	 *         </tr>
	 *         <tr>
	 *           <td>expanded result</td><td>server1/8090</td>
	 *         </tr>
	 *       </table>
	 * @param session Session
	 * @param variableString String which may contain a variable
	 * @param _nodeName Name of the node to use in expansion
	 * @param _serverName Name of the server to use in expansion
	 * @param _clusterName Name of cluster to use in expansion (may be null)
	 */
	static public String expandVariable(Session session, String variableString, 
		                      String _nodeName, String _serverName, String _clusterName){

		String methodName = "expandVariable";
		
		if (!needsExpansion(variableString)) {
			return variableString;
		}
		
		String result = variableString;

		try {
			// Null node or server names become empty strings for the config service, but a null
			// cluster name is passed through unchanged.
			String nodeName   = _nodeName == null ? "" : _nodeName;
			String serverName = _serverName == null ? "" : _serverName;
			String clusterName = _clusterName;
			String cellName = WBIConfigServiceHelper.getCellName(session);
			String root = WorkspaceHelper.getWorkspace(session).getPath();

			if (logger.isLoggable(Level.FINE))
				logger.logp(Level.FINE, SOURCE_CLASS, methodName, "root=" + root + " cellName=" + cellName 
						+ " nodeName=" + nodeName + " serverName=" + serverName + " clusterName=" + clusterName);

			ConfigService configService = ConfigServiceFactory.createConfigService(root, cellName, nodeName,
					serverName, clusterName);
			VariableMap vmap = VariableMapFactory.createVariableMap(configService);
			// The map is refreshed before expanding, so values reflect the current state of the
			// workspace, not an earlier one.
			vmap.refresh();
			result = vmap.expand(variableString);
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS + "." + methodName, "67"); //$NON-NLS-1$

			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, SOURCE_CLASS, methodName, 
					            "Failed to expand variable " + variableString + " with error" + e.getMessage());
			}
		}

		if (logger.isLoggable(Level.FINE))
			logger.logp(Level.FINE, SOURCE_CLASS, 
      			      methodName, "result=" + result);
		return result;
	}
}
