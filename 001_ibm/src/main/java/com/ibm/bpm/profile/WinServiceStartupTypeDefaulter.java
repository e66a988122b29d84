/*
 * Supplies the constant "manual" as a default value by assigning the inherited sDefaultedValue
 * field, then reports success by returning true.
 */
package com.ibm.bpm.profile;

import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

/**
 * Defaults the Windows service startup type to "manual".
 */
public class WinServiceStartupTypeDefaulter extends GenericDefaulter {
	public static final String COPYRIGHT =
			"\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public WinServiceStartupTypeDefaulter(){
		
	}
	
	public boolean runDefaulter() throws Exception{
		sDefaultedValue = "manual";
		return true;
	}
}
