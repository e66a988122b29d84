package com.ibm.wbi.utils;

import com.ibm.websphere.crypto.PasswordUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for handling the encoding and decoding of passwords in WebSphere Business Integration
 * products. The current implementation relies on the WebSphere PasswordUtils.
 * <p></p>
 * All this class does is to provide an abstraction between our code (creation, retrival,
 * modification, etc) and the actual "underneath" encoding utility.
 **/
public class WBIPasswordUtil {
	
	static private String SRC_CLASS = WBIPasswordUtil.class.getName();
	static private Logger logger = Logger.getLogger(SRC_CLASS);
	
	/**
	 * Returns the encoded value of the string passed in. If the value is encoded then it will
	 * be returned as it is. If the encoding fails then the method will return the value that was
	 * passed in, so no encoding will have been done.
	 *
	 * @param value the string to encode
	 **/
	static public String encode(String value) {
		
		// A value that is already encrypted is returned as is, so encoding twice does not wrap it
		// again.
		if (PasswordUtil.isEncrypted(value)) {
			return value;
		}

		String encoded = value;
		try {
			encoded = PasswordUtil.encode(value);
			logger.logp(Level.FINEST, SRC_CLASS, "encode", "value encoded");
		} catch (Exception e) {
			logger.logp(Level.FINE, SRC_CLASS, "encode", "failed in encoding. Error : "+e.getMessage());
		}
		return encoded;
	}

	/**
	 * Returns the decoded value of a string. If this is called on a string that is not encoded
	 * then the original string will be returned. If the decoding fails then the original string
	 * will be returned (which is the encoded string).
	 *
	 * @param value the string to decode
	 **/
	static public String decode(String value) {

		if (!PasswordUtil.isEncrypted(value))
			return value;

		String decoded = value;

		try {
			decoded = PasswordUtil.decode(value);
		} catch (Exception e) {
			logger.logp(Level.FINE, SRC_CLASS, "decode", "failed in decoding. Error : "+e.getMessage());
		}

		// This message is logged even when decoding failed and the encoded value is returned.
		logger.logp(Level.FINEST, SRC_CLASS, "decode", "value decoded");
		
		return decoded;
	}
	
	
}
