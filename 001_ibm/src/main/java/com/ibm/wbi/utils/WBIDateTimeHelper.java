package com.ibm.wbi.utils;

import java.util.Date;

public class WBIDateTimeHelper {

	/**
	 * Returns current time in milli seconds.
	 */
	public static String getCurrTimeInMilliSeconds(){
		   Date currentDate = new Date();
		   // The epoch milliseconds are returned as a decimal string, for example "1700000000000".
		   return Long.toString(currentDate.getTime());
	}
	 
}
