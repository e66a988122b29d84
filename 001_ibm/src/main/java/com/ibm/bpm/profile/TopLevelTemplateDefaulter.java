/*
 * Defaults its argument to the current templatePath and sets the shared static didRun flag.
 * TopLevelTemplateValidator checks that flag whenever topLevelTemplate is present.
 */
package com.ibm.bpm.profile;

import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

public class TopLevelTemplateDefaulter extends GenericDefaulter {

	/*
	 * Standard copyright.
	 */
	public static final String COPYRIGHT = "\n" + "\n(C) Copyright Example Vendor 2011.\n\n";

	static boolean didRun = false;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wsspi.profile.defaulters.GenericDefaulter#runDefaulter()
	 */
	public boolean runDefaulter() throws Exception {
		// A missing templatePath with no WS_CMT_CONF_DIR throws IllegalStateException here, before
		// didRun is set.
		sDefaultedValue = BPMProfileUtils.getProperty(ProfileConstants.TEMPLATE_PATH_KEY, true);
		didRun = true;
		return true;
	}
}
