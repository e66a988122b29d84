package com.ibm.wbiserver.configstatus;

/**
 * Wrapper around any exception which occurred during the configuration status calls
 *
 */
public class ConfigStatusException extends Exception {

	/**
	 * Fixed version so serialized instances stay compatible while the fields of this class are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public ConfigStatusException() {
		super();
	}
	
	public ConfigStatusException(String message) {
		super(message);
	}
	
	public ConfigStatusException(Throwable cause) {
		super(cause);
	}
	
	public ConfigStatusException(String message, Throwable cause) {
		super(message, cause);
	}
}
