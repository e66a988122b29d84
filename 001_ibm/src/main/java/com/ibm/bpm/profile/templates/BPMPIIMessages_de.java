/*
 * Gives the German texts for the message keys of BPMPIIMessages, as a java.util.ListResourceBundle
 * that ResourceBundle.getBundle selects for locales whose language is de. Each row keeps the key
 * and the CWMCF code of the English row, so an error keeps the same identifier in every language.
 * Only the text around the numbered placeholders is translated, and German word order often moves
 * those placeholders. Keys that are not present here resolve through the parent English bundle.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle locates this class by its package and the _de suffix on the base name,
 * and it chains the base BPMPIIMessages class as the parent for keys missing here. The class name
 * and package must therefore stay as they are.
 */
public class BPMPIIMessages_de extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
	 * rows. Every row must have a non-null String key and a non-null value.
	 */
	public Object[][] getContents()
	  {
	    // Returns the static array itself. Its contents are read once into the bundle's map, and
	    // later lookups use only that map.
	    return resources;
	  }

	/**
	 * Because the placeholders carry indices, German rows reorder them freely.
	 * DbNameValidator.CannotShareDatabase uses {0}, {3}, {1}, {2}. With the arguments first, db1,
	 * second, typeX it formats as: CWMCF0030E: first darf bei Verwendung des Datenbanktyps typeX
	 * nicht auf denselben Wert ('db1') wie second gesetzt werden. NameValidator.InvalidCharacters
	 * likewise puts {1} before {0}, and DbDriverTypeValidator.NotSupported quotes {1}, which the
	 * English row leaves bare. Under MessageFormat rules, any apostrophe added to these texts must
	 * be written as '', or it would start a quoted section and stop the following placeholders
	 * from being filled.
	 */
	private static final Object[][] resources =
	  {
		{"BPMDBDesignValidator.AmbiguousDBDesignFile",   "CWMCF0036E:" +
	    " Die Datenbankentwurfsdatei " +
																							 "''{0}''" +
																										      " ist kein vollständig qualifizierter Pfadname."},
		{"BPMDBDesignValidator.InvalidDBDesignExtension",   "CWMCF0029E:" +
	    " Die Erweiterung der Datenbankentwurfsdatei " +
																							 "''{0}''" +
																										      " muss " +
																														 "''.dbDesign''" +
																																	  " lauten."},
		{"BPMDBDesignValidator.InvalidDBDesignFile",   "CWMCF0001E:" +
	    " Die Datenbankentwurfsdatei " +
																							 "''{0}''" +
																									  " ist nicht vorhanden."},
    {"CdbSchemaNameValidator.MustBeEmpty",   "CWMCF0034E: Ein" +
        " Datenbankschemaname kann für eine SQL Server-Datenbank nicht festgelegt werden, die Windows-Authentifizierung ausgewählt ist."},
		{"DB2zOSOnlyValidator.MustNotBeSet",   "CWMCF0012E: Der" +
	    " Parameter {0}" +
														" darf für den Datenbanktyp" +
																					  " {1}" + " nicht angegeben werden."},
	  {"DbConnectionValidator.classNotFound",   "CWMCF0020E: " +
	  "Der JDBC-Treiber wurde nicht gefunden."},
	  {"DbConnectionValidator.dbExists",   "CWMCF0021E:" +
	    " Die Datenbank " +
															   "{0}" +
																	" existiert bereits."},
	  {"DbConnectionValidator.dbNotAvailable",   "CWMCF0022E:" +
	    " Die Verbindung zur Datenbank " +
															   "{0}" +
																	" kann nicht hergestellt werden."},
	  {"DbConnectionValidator.incorrectServiceName",   "CWMCF0038E: Der Datenbankhostname ''{0}'' ist kein gültiger Servicename."},
	  {"DbConnectionValidator.invalidParams",   "CWMCF0024E:" +
      " Die Datenbankparameter sind für die Prüfung der Datenbankverbindung zu Datenbank " +
																  "{0}" + " nicht gültig."},
	  {"DbConnectionValidator.invalidUserPwd",   "CWMCF0023E: " +
	        "''{0}''" + " Der Benutzer" + " oder das Kennwort sind ungültig."},
	  {"DbCreateNewValidator.NotSupportedForThisDBType",   "CWMCF0018E: " +
	  "Die Erstellung einer neuen Datenbank wird für den Datenbanktyp ''{0}'' nicht unterstützt."},
	  {"DbDelayConfigValidator.NoDBInitialization",   "CWMCF0015E: " +
      "Die Datenbank des Typs " +
															   "''{0}''" +
																		    " konnte bei der Profilerstellung nicht initialisiert werden."},
	  {"DbDriverTypeValidator.NotSupported",   "CWMCF0031E:" +
	    " Treibertyp " +
												   "''{0}''" +
															    " ist für Datenbanktyp " +
																											"''{1}''" + " nicht gültig."},
	  {"DbHostNameValidator.InvalidHostName",   "CWMCF0014E:" +
	    " Der Datenbankhostname " +
																 "''{0}''" +
																		  " ist ungültig."},
	  {"DbHostNameValidator.NoRemoteDBCreation",   "CWMCF0016E:" +
      " Die Datenbank kann auf dem fernen Host " +
																			 "''{0}''" +
																					  " kann bei der Profilerstellung nicht erstellt werden."},
	  {"DbJDBCClasspathValidator.InvalidJDBCClasspath",   "CWMCF0008E:"
	    +
	    " Der JDBC-Treiberklassenpfad " +
															"''{0}''" +
																	 " ist nicht vorhanden."},
	  {"DbJDBCClasspathValidator.MissingJDBCDriverJars",   "CWMCF0019E:"
	    +
	    " Der Klassenpfad " +
															"''{0}''" +
																	 " des JDBC-Treibers enthält nicht die folgenden erforderlichen Dateien: {1}."},

    {"DbNameValidator.CannotShareDatabase",   "CWMCF0030E:" +
        " {0} darf bei Verwendung des Datenbanktyps {3} nicht auf denselben Wert (" +
	    "''{1}''" + ") wie {2} gesetzt werden."},

    {"DbNameValidator.TooManyCharacters",   "CWMCF0026E:" +
	    " Der Datenbankname " +
													   "''{0}''" +
															    " ist zu lang. Für den ausgewählten Datenbanktyp sind maximal {1} Zeichen" +
																				       " zulässig."},
	  
	    {"DbSchemaNameValidator.NamesMustBeUnique",   "CWMCF0037E:" +
        " Namen von Datenbankschemas müssen für den ausgewählten Datenbanktyp eindeutig sein."},
	  	  
	    {"DbSchemaNameValidator.TooManyCharacters",   "CWMCF0027E:" +
	    " Der Datenbankschemaname " +
													   "''{0}''" +
															    " ist zu lang. Für den ausgewählten Datenbanktyp sind maximal {1} Zeichen" +
																				       " zulässig."},

  {"DbServerPortValidator.NotNumeric",   "CWMCF0017E:" +
        " Der Port " +
																 "''{0}''" +
																		  " des Datenbankservers ist nicht numerisch."},
	  {"DbTypeValidator.InvalidDbType",   "CWMCF0009E:" +
      " Der Datenbanktyp " + "''{0}''" + " ist ungültig. Unterstützte" +
                                                                " Werte: {1}."},
	  {"DbWinAuthValidator.NotSupportedForThisDBType",   "CWMCF0032E:" +
	    " Windows-Authentifizierung wird für den Datenbanktyp ''{0}'' nicht unterstützt."},
	  {"NameValidator.InvalidCharacters",   "CWMCF0025E: " +
        "Der Wert " + "''{1}''" + " für {0} enthält mindestens ein ungültiges Zeichen: " +
	        "''{2}''" + '.'},
	  {"ProfilePathValidator.InvalidPath",   "CWMCF0033E: " +
        "Der angegebene Profilpfad ''{0}'' stimmt nicht mit dem tatsächlichen Profilpfad ''{1}'' überein." +
	        ""},
	  {"TemplatePathValidator.InvalidTemplate",   "CWMCF0028E:" +
	    " Die Profilschablone {0} ist für die Erstellung oder Erweiterung von Profilen ungültig."},
	  {"augmentationParamRequiredValidator.requiredParamMissing",   "CWMCF0007E:" +
        " Der erforderliche Parameter {0} fehlt."},
	  {"augmentationValidator.cannotAugmentProcCtrWithProcSvr",   "CWMCF0005E:" +
        " Ein Process Center-Profil kann nicht mit Process Server erweitert werden."},
	  {"augmentationValidator.cannotAugmentProcSvrWithProcCtr",   "CWMCF0006E:" +
        " Ein Process Server-Profil kann nicht mit Process Center erweitert werden."},
	  {"baseValidator.exactlyOneParameterRequired",   "CWMCF0004E:" +
        " Es muss genau einer der Parameter " +
												    "{0}" +
												" und " +
								 "{1}" +
																			  " gesetzt werden."},
	  {"baseValidator.mustBeDefaulted",   "CWMCF0013E: " +
        "Der Parameter {0}" + " darf nicht angegeben werden."},
	  {"baseValidator.parameterMustNotBeNull",   "CWMCF0003E:" +
        " Der Parameter {0} darf nicht ausgelassen werden."},
	  {"environmentTypeValidator.invalidValue",   "CWMCF0010E: " +
        "''{0}''" + " ist kein gültiger Umgebungstyp."},
	  {"processCenterURLValidator.InvalidProtocol",   "CWMCF0011E:" +
        " Das Protokoll der Process Center-URL " +
															       "''{0}''" +
																		" ist ungültig."},
	  {"trueValidator.TrueRequired",   "CWMCF0002E:" +
	    " Der Parameter " +
												  "{0}" + " darf nicht auf " +
								   "''false''" + " gesetzt werden."}
	  };
}
