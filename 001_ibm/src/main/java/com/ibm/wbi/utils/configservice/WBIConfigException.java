package com.ibm.wbi.utils.configservice;

/**
 * Exception used throughout the ConfigService APIs.
 * 
 */
public class WBIConfigException extends Exception{

	/**
	 * This value is fixed so serialized instances stay readable across builds. Changing it breaks
	 * deserializing instances written earlier.
	 */
	private static final long serialVersionUID = 5395120046018154228L;

	public WBIConfigException()
	{}
	/**
	 * WBIConfigException wrapped instance of Throwable
	 * @param message
	 * @param cause
	 */
	public WBIConfigException(String message, Throwable cause) {
		super(message, cause);

	}

	/**
	 * WBIConfigException wrapped instance of String
	 * @param message
	 */
	public WBIConfigException(String message) {
		super(message);
	}

	/**
	 * WBIConfigException wrapped cause instance of Throwable
	 * @param cause
	 */
	public WBIConfigException(Throwable cause) {
		super(cause);
	}

}
