package com.ibm.wbiserver.configstatus;

import java.util.logging.Level;

/**
 * Interface to be implemented by listeners who wish to process the 
 * notifications send out during configuration changes.
 *
 */
public interface ConfigStatusListener {

	/**
	 * Called when a message has been received from the configuration notification framework.
	 * @param level log level of this message
	 * @param message message contents.
	 */
	public void messageSent(Level level, String message);
	
	/**
	 * Called when the configuration process has finished.
	 */
	public void ended();
	
}
