package com.ibm.wbi.utils;

import com.ibm.wbi.utils.exceptions.InvalidVersionException;

/**
 * Class used to compare version numbers.  This class allows breaking 
 * up of each component of a version number and checks each component 
 * deligated by a VERSION_DELIMITER.(default '.') 
 */
public class VersionParser{
	String _inputString;
	int _inputStringLength;
	int _currIndex;
	/**
	 * Instance field, so the delimiter can differ per parser. compareVersions always uses the
	 * default '.'.
	 */
	private char VERSION_DELIMITER = '.';

	/**
	 * Constuctor for VersionParse with default VERSION_DELIMITER
	 * @param inputString version string to parse. 
	 * @throws InvalidVersionException if the inputString is invalid.
	 */
	public VersionParser(String inputString) throws InvalidVersionException{
		if ((inputString == null)||(inputString.length() == 0))
			throw new InvalidVersionException("Invalid version: Null or empty version number.");

		_inputString = inputString;
		_inputStringLength =  _inputString.length(); 
		_currIndex = 0;
	}
	/**
	 * Constuctor for VersionParse
	 * @param verDelimiter VERSION_DELIMITER.
	 * @throws InvalidVersionException if the inputString is invalid.
	 */
	public VersionParser(String inputString, char verDelimiter) throws InvalidVersionException{
		this(inputString);
		VERSION_DELIMITER = verDelimiter;
	}

	private boolean hasMoreComponents(){
		return _currIndex < _inputStringLength;   
	}

	private int nextComponent() throws InvalidVersionException{
		if (_currIndex < _inputStringLength) {
			// Each call consumes one component. "1..2" or a trailing "1." fails on an empty
			// component, and a non-numeric part such as "1.a" throws InvalidVersionException.
			int nextDelimiter = _inputString.indexOf(VERSION_DELIMITER, _currIndex);
			String tokenString;
			if (nextDelimiter != -1) {
				tokenString = _inputString.substring(_currIndex, nextDelimiter);
				_currIndex = nextDelimiter + 1;
			} else {
				tokenString = _inputString.substring(_currIndex);
				_currIndex = _inputStringLength;
			}

			if (tokenString.length() == 0)
				throw new InvalidVersionException("Invalid version: Empty component in version number.");

			try{
				return Integer.parseInt(tokenString);
			} catch (NumberFormatException e) {
				throw new InvalidVersionException("ERROR: Component '" + tokenString + "'" + " in version is not a number.");
			}
		}

		throw new InvalidVersionException("No Such Element.");
	}

	/**
	 * compare versions (ver1 vs ver2), both versions are going to be treated as strings, with a . delimiter
	 * @param ver1 is the version you want compare
	 * @param ver2 is the version that you want compare against
	 * @return 0 means equals,  -1 means ver1 lessthan ver2, 1 mean ver1 greater than ver2
	 * @throws InvalidVersionException if the inputString is invalid.
	 */
	public static int compareVersions(String ver1, String ver2) throws InvalidVersionException{

		int comparison = 0;
		VersionParser ver2Parser = new VersionParser(ver2);
		VersionParser ver1Parser = new VersionParser(ver1);

		// The loop runs over the longer version; a missing component counts as 0, so "1.2.5" is
		// greater than "1.2" and "1.2.0" equals "1.2".
		while ((ver2Parser.hasMoreComponents() || ver1Parser.hasMoreComponents())&&(comparison == 0)){
			int ver2Component = ver2Parser.hasMoreComponents() ? ver2Parser.nextComponent() : 0;
			int ver1Component = ver1Parser.hasMoreComponents() ? ver1Parser.nextComponent() : 0;
			if (ver1Component < ver2Component)
				comparison = -1;
			else if (ver1Component > ver2Component)
				comparison = 1;
		}

		return comparison;
	}

}
