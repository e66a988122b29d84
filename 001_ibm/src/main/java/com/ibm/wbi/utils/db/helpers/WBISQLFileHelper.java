package com.ibm.wbi.utils.db.helpers;

import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbi.utils.db.WBIDBConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * WBISQLFileHelper is a helper class to allow instrumentation of delivered SQL files
 */
public class WBISQLFileHelper {

	
	private static final String SOURCE_CLASS = WBISQLFileHelper.class.getName();

	private static final Logger logger = Logger.getLogger(SOURCE_CLASS);

	
	/**
	 * Instruments all delivered sql files in the $WAS_HOME/dbscripts
	 * $prodDirName $dbtDir into a folder named $dbName 
	 * @param prodDirName - String, <br> 
	 * Examples: WPS, WPC, etc
	 * @param dbType  - String <br> 
	 * Examples: DB2, SQLServer, Oracle, etc
	 * @param dbName  - String <br> 
	 * The DB name.
	 * @param properties - simple hashmap of name-value pairs 
	 * passed in to instrument the sql files with the values 
	 * @return true if successful; failures are reported by throwing WBIConfigException
	 * @throws WBIConfigException 
	 */
	public static boolean instrumentAndOutputSQLFiles(String prodDirName, String dbType, String dbName, HashMap properties) 
	throws WBIConfigException
	{
		String SRC_METHOD = "instrumentAndOutputSQLFiles";
		logDebugMessage(SRC_METHOD, "prodDirName : " + prodDirName+ "dbType : " + dbType + "dbName : " + dbName + "properties : " + properties);
		
		if (null == prodDirName || 
			null == dbType || 
			null == dbName)
		{
			throw new WBIConfigException("Null values are not allowed for prodDirName, dbType, dbName"); 
		}
		
		// Source scripts are read under was.install.root, output is written under
		// user.install.root, so both properties must be set.
		String wasInstallRoot = System.getProperty("was.install.root");
		if (null == wasInstallRoot)
		{
			throw new WBIConfigException("Cannot find WAS Install root, system property not found"); 
		}		
		logDebugMessage(SRC_METHOD, "wasInstallRoot : " + wasInstallRoot);

		String profileInstallRoot = System.getProperty("user.install.root");
		if (null == profileInstallRoot)
		{
			throw new WBIConfigException("Cannot find WAS Install root, system property not found"); 
		}		
		logDebugMessage(SRC_METHOD, "profileInstallRoot : " + profileInstallRoot);
		
		// dbType must be a key of WBIDBConstants.DB_DIR_MAP; the mapped value, not dbType itself,
		// names the script subfolder.
		String dbTypeDir = WBIDBConstants.DB_DIR_MAP.get(dbType);
		if (null ==  dbTypeDir)
		{
			throw new WBIConfigException("Cannot find the directory for the dbType : "+ dbType); 
		}		
		logDebugMessage(SRC_METHOD, "profileInstallRoot : " + profileInstallRoot);
				
		// open the source folder
		String srcScriptFolder = wasInstallRoot + File.separator + 
							     WBIDBConstants.DBSCRIPTS_DIRNAME + File.separator + 
								 prodDirName + File.separator + 
								 dbTypeDir;
		logDebugMessage(SRC_METHOD, "srcScriptFolder : " + srcScriptFolder);

		// open the destination folder
		String destScriptFolder = profileInstallRoot + File.separator + 
				WBIDBConstants.DBSCRIPTS_DIRNAME + File.separator + 
				 prodDirName + File.separator + 
				 dbTypeDir + File.separator +
				 dbName;
		logDebugMessage(SRC_METHOD, "destScriptFolder : " + destScriptFolder);

		String[] srcScriptFolderFileNames = null; 
		File srcScriptFolderDir = new File(srcScriptFolder);
		// list returns null when the folder does not exist or cannot be read; an empty folder
		// gives a zero-length array, and the method then returns true having written nothing.
		srcScriptFolderFileNames = srcScriptFolderDir.list();
		if (srcScriptFolderFileNames == null)
		{
			throw new WBIConfigException("Cannot find directory or any SQL files: " + srcScriptFolder);
		}
		
		logDebugMessage(SRC_METHOD, "srcScriptFolderFileNames : " + srcScriptFolderFileNames);
		logDebugMessage(SRC_METHOD, "srcScriptFolderFileNames length : " + srcScriptFolderFileNames.length);
		
		String scriptFileName = null;			
		// Every file of the source folder is instrumented under the same name; subfolders and other
		// entries that are no regular file are skipped.
		for (int i = 0; i < srcScriptFolderFileNames.length; i++) {
				scriptFileName = srcScriptFolderFileNames[i];
				if (!new File(srcScriptFolderDir, scriptFileName).isFile())
				{
					continue;
				}

				// A false return is never produced by the callee, since it reports failure by
				// throwing; this check only guards against that changing.
				if (!instrumentAndOutputSQLFile(srcScriptFolder, 
											scriptFileName, 
											destScriptFolder, 
											scriptFileName, 
											properties, 
											false))
				{
					throw new WBIConfigException("Error instrumenting file : " + scriptFileName);
				}
				logDebugMessage(SRC_METHOD, "Successfully instrumented file : " + scriptFileName);					
			}
		return true;		
	}	

	/**
	 * Given the directory in which the source file exists, and the file name, instruments the input file after the entries 
	 * in properties. 
	 * Each entry in the HashMap must be of the form :<br>
	 * pattern in the original file, replacement value for the pattern<br>
	 * Note: The pattern is passed in as a regular expression and is applied with String.replaceAll <br>
	 * 
	 * @param srcScriptFolder - source folder
	 * @param srcScriptFileName - 	source file name
	 * @param destScriptFolder - destination folder
	 * @param destScriptFileName - destination file
	 * @param properties - a hashmap with the key-value pairs of style <searchInLine> <replace>. Can be null
	 * @param append - if true, the instrumented output is appended to the content of the destination file.
	 *                 if false, the destination file is overwritten
	 * @return - true if successful; failures are reported by throwing WBIConfigException        
	 * @throws WBIConfigException 
	 */
	public static boolean instrumentAndOutputSQLFile(String srcScriptFolder, 
										       String srcScriptFileName, 
										       String destScriptFolder, 
										       String destScriptFileName, 
										       HashMap properties, 
										       boolean append) 
	throws WBIConfigException
		{
		String SRC_METHOD = "instrumentAndOutputSQLFile";
		// Declared here so that the finally block closes them on every path.
		FileReader frFile = null;
		FileWriter fwFile = null;
		try {
			// Open the source file
			File fSourceFile = new File(srcScriptFolder + File.separator + srcScriptFileName);
			
			// mkdirs returns false when the folder already exists, so the result is only logged; a
			// real failure surfaces below when the file cannot be created.
			boolean success = (new File(destScriptFolder)).mkdirs();
			logDebugMessage(SRC_METHOD, "success of creating directories - " + success);
			
			// Open the destination file
			File fDestFile = new File(destScriptFolder + File.separator + destScriptFileName);
			// With append false the FileWriter truncates an existing destination file, so it is
			// only created when absent.
			if (!fDestFile.exists())
			{
				if (!fDestFile.createNewFile())
				{
					throw new WBIConfigException("Error creating destination SQL file : " + 	destScriptFolder+destScriptFileName);
				}
			}

			// open reader for the source and writer for the destination
			frFile = new FileReader(fSourceFile);
			
			// append false overwrites the destination; true adds the instrumented lines after its
			// current content.
			fwFile = new FileWriter(fDestFile, append);
			
			BufferedReader brFile = new BufferedReader(frFile);
			
			BufferedWriter bwFile = new BufferedWriter(fwFile);
			
			String line;
			
			boolean isFileReadDone = false;
			
			while (!isFileReadDone){
				line = brFile.readLine();
				// newLine starts as the unchanged line, so with null or empty properties each
				// source line is copied as is.
				String newLine = line;
				// End of input: the streams are closed here; on an error the finally block below
				// closes them.
				if (null == line)
				{
					// end the loop
					// close the files
					bwFile.close();
					brFile.close();
					fwFile.close();
					frFile.close();
					isFileReadDone = true;
					continue; 
				}
				
	
				logDebugMessage(SRC_METHOD, "LINE - " + line);
				
				if (null != properties)
				{
					// Keys and values are walked by two separate iterators over the same
					// unmodified HashMap, so the n-th key is paired with the n-th value; changing
					// the map to anything whose keySet and values orders can differ would pair a
					// pattern with the wrong replacement.
					Iterator keyIterator = properties.keySet().iterator();
					Iterator valueIterator = properties.values().iterator();
					String tempLine = line;
					
					while(keyIterator.hasNext())
					{
						String sqlTag = (String) keyIterator.next();
						String sqlTagNewValue = (String) valueIterator.next();
						logDebugMessage(SRC_METHOD, "Entries - " + sqlTag + " : " + sqlTagNewValue);
						
						// Each key is a regular expression and each value a replacement string for
						// String.replaceAll, so "$" or "\" in a value is treated specially.
						// Replacements chain: the output of one entry is the input to the next,
						// and HashMap order decides which runs first when patterns overlap.
						newLine = tempLine.replaceAll(sqlTag, sqlTagNewValue);
						tempLine = newLine;
						logDebugMessage(SRC_METHOD, "tempLine - " + tempLine);
					}
				}
				
				logDebugMessage(SRC_METHOD, "Writing new line - " + newLine);
				bwFile.write(newLine);
				// newLine writes the platform line separator, so output line endings may differ
				// from the source file's.
				bwFile.newLine();
			}			
		}
		catch (FileNotFoundException ex)
		{
			throw  new WBIConfigException(ex);
		}
		catch (IOException ex)
		{
			throw  new WBIConfigException(ex);
		}
		finally
		{
			// Closing the streams again after the end of the file does nothing.
			try
			{
				if (null != fwFile)
				{
					fwFile.close();
				}
				if (null != frFile)
				{
					frFile.close();
				}
			}
			catch (IOException ex)
			{
				throw  new WBIConfigException(ex);
			}
		}

		return true;			
		}

	private static void logDebugMessage(String method, String message)
	{
		// All diagnostics go at FINEST, so they appear only when this class's logger is enabled at
		// that level.
		logger.logp(Level.FINEST, SOURCE_CLASS, method, message);
	}	
}
