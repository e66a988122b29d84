/*
 * Gives the Czech texts for the message keys of BPMPIIMessages, as a java.util.ListResourceBundle
 * that ResourceBundle.getBundle picks for locales whose language is cs. Each row keeps the key and
 * the CWMCF code of the matching English row and translates only the text around the placeholders.
 * A key that is not present here is looked up in the base BPMPIIMessages bundle instead. A new
 * English message therefore still resolves for Czech locales, in English, until a translation is
 * added.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class only through its exact package and its base name plus
 * the _cs suffix, and it links the base BPMPIIMessages class as the parent bundle. Renaming or
 * moving the class would make Czech lookups fall back to the English texts.
 */
public class BPMPIIMessages_cs extends ListResourceBundle {
	/**
	 * Called lazily by ListResourceBundle to fill its key map. The same rules as in the base
	 * bundle apply: every row needs a non-null String key and a non-null value.
	 */
	public Object[][] getContents()
	  {
	    // Hands out the static array itself. The bundle copies the rows into its map, so later
	    // lookups go through the map and not through this array.
	    return resources;
	  }

	/**
	 * The placeholders are numbered, so a translation may move them or drop the quotes around
	 * them. DbJDBCClasspathValidator.InvalidJDBCClasspath here uses {0} without the '' pairs, so
	 * with the argument /opt/jdbc the path prints unquoted, while the English row prints it as
	 * '/opt/jdbc'. Several rows fold their trailing text into one literal. Because the pieces are
	 * joined at compile time, this gives the same pattern as the split form. Under MessageFormat
	 * rules, any single apostrophe added to a text must be doubled, or it starts a quoted section
	 * that hides the placeholders after it.
	 */
	private static final Object[][] resources =
	  {
		{"BPMDBDesignValidator.AmbiguousDBDesignFile",   "CWMCF0036E:" +
	    " Soubor návrhu databáze " +
																							 "''{0}''" +
																										      " není úplným názvem cesty."},
		{"BPMDBDesignValidator.InvalidDBDesignExtension",   "CWMCF0029E:" +
	    " Přípona souboru návrhu databáze " +
																							 "''{0}''" +
																										      " musí být " +
																														 "''.dbDesign''" +
																																	  "."},
		{"BPMDBDesignValidator.InvalidDBDesignFile",   "CWMCF0001E:" +
	    " Soubor návrhu databáze " +
																							 "''{0}''" +
																									  " neexistuje."},
    {"CdbSchemaNameValidator.MustBeEmpty",   "CWMCF0034E: Název" +
        " schématu databáze nemůže být při výběru ověřování systému Windows nastaven pro databázi serveru SQL Server."},
		{"DB2zOSOnlyValidator.MustNotBeSet",   "CWMCF0012E: Parametr" +
	    " {0}" +
														" nesmí být nastaven pro typ databáze" +
																					  " {1}" + "."},
	  {"DbConnectionValidator.classNotFound",   "CWMCF0020E: Ovladač" +
	  " JDBC nebyl nalezen."},
	  {"DbConnectionValidator.dbExists",   "CWMCF0021E:" +
	    " Databáze " +
															   "{0}" +
																	" již existuje."},
	  {"DbConnectionValidator.dbNotAvailable",   "CWMCF0022E:" +
	    " Nelze se připojit k databázi " +
															   "{0}" +
																	"."},
	  {"DbConnectionValidator.incorrectServiceName",   "CWMCF0038E: Název databáze ''{0}'' není platným názvem služby."},
	  {"DbConnectionValidator.invalidParams",   "CWMCF0024E:" +
      " Parametry databáze nejsou platné pro ověření připojení k databázi " +
																  "{0}" + '.'},
	  {"DbConnectionValidator.invalidUserPwd",   "CWMCF0023E: " +
	        "''{0}''" + " Uživatel" + " nebo heslo nejsou platné."},
	  {"DbCreateNewValidator.NotSupportedForThisDBType",   "CWMCF0018E: " +
	  "Vytvoření nové databáze není pro typ databáze ''{0}'' podporováno."},
	  {"DbDelayConfigValidator.NoDBInitialization",   "CWMCF0015E: " +
      "Během vytváření profilu nelze inicializovat databázi typu " +
															   "''{0}''" + '.'},
	  {"DbDriverTypeValidator.NotSupported",   "CWMCF0031E:" +
	    " Typ ovladače " +
												   "''{0}''" +
															    " není platný pro typ databáze " +
																											"{1}" + '.'},
	  {"DbHostNameValidator.InvalidHostName",   "CWMCF0014E:" +
	    " Název hostitele databáze " +
																 "''{0}''" +
																		  " je neplatný."},
	  {"DbHostNameValidator.NoRemoteDBCreation",   "CWMCF0016E:" +
      " Během vytváření profilu nelze vytvořit databázi ve vzdáleném hostiteli " +
																			 "''{0}''" + '.'},
	  {"DbJDBCClasspathValidator.InvalidJDBCClasspath",   "CWMCF0008E:"
	    +
	    " Cesta ke třídě ovladače JDBC " +
															"{0}" +
																	 " neexistuje."},
	  {"DbJDBCClasspathValidator.MissingJDBCDriverJars",   "CWMCF0019E:"
	    +
	    " Cesta ke třídě ovladače JDBC " +
															"''{0}''" +
									" neobsahuje požadované soubory: {1}"},

    {"DbNameValidator.CannotShareDatabase",   "CWMCF0030E:" +
        " {0} nelze nastavit na stejnou hodnotu " +
	    "''{1}''" + " jako {2} pro typ databáze {3}."},

    {"DbNameValidator.TooManyCharacters",   "CWMCF0026E:" +
	    " Název databáze " +
													   "''{0}''" +
															    " je příliš dlouhý. Pro vybraný typ databáze je povoleno pouze {1} znaků" +
																				       "."},
	  
	    {"DbSchemaNameValidator.NamesMustBeUnique",   "CWMCF0037E:" +
        " Názvy schémat databáze musí být pro vybraný typ databáze jedinečné."},
	  	  
	    {"DbSchemaNameValidator.TooManyCharacters",   "CWMCF0027E:" +
        " Název schématu databáze {0} je příliš dlouhý. Pro vybraný typ databáze je povoleno pouze {1} znaků" +
																				       "."},

  {"DbServerPortValidator.NotNumeric",   "CWMCF0017E:" +
        " Port databázového serveru " +
																 "''{0}''" +
																		  " není číselný."},
	  {"DbTypeValidator.InvalidDbType",   "CWMCF0009E:" +
      " Typ databáze " + "''{0}''" + " je neplatný. Podporované hodnoty:" +
                                                                " {1}."},
	  {"DbWinAuthValidator.NotSupportedForThisDBType",   "CWMCF0032E:" +
	    " Ověření Windows není podporováno pro typ databáze ''{0}''."},
	  {"NameValidator.InvalidCharacters",   "CWMCF0025E: " +
        "Hodnota {0} {1} obsahuje jeden nebo více znaků, " +
	        "které nejsou platné: {2}"},
	  {"ProfilePathValidator.InvalidPath",   "CWMCF0033E: " +
        "Zadaná cesta k profilu ''{0}'' neodpovídá skutečné cestě k profilu ''{1}''." +
	        ""},
	  {"TemplatePathValidator.InvalidTemplate",   "CWMCF0028E:" +
	    " Šablona profilů {0} není platná pro vytváření nebo rozšiřování profilů."},
	  {"augmentationParamRequiredValidator.requiredParamMissing",   "CWMCF0007E:" +
        " Chybí povinný parametr {0}."},
	  {"augmentationValidator.cannotAugmentProcCtrWithProcSvr",   "CWMCF0005E:" +
        " Profil komponenty Process Center nelze rozšířit pomocí komponenty Process Server."},
	  {"augmentationValidator.cannotAugmentProcSvrWithProcCtr",   "CWMCF0006E:" +
        " Profil komponenty Process Server nelze rozšířit pomocí komponenty Process Center."},
	  {"baseValidator.exactlyOneParameterRequired",   "CWMCF0004E:" +
        " Musí být nastaven právě jeden z parametrů " +
												    "{0}" +
						    " a " +
															 "{1}" + '.'},
	  {"baseValidator.mustBeDefaulted",   "CWMCF0013E: " +
        "Parametr {0}" + " nesmí být zadán."},
	  {"baseValidator.parameterMustNotBeNull",   "CWMCF0003E:" +
        " Parametr {0} nelze vynechat."},
	  {"environmentTypeValidator.invalidValue",   "CWMCF0010E: " +
        "Typ prostředí " + "''{0}''" + " není platný."},
	  {"processCenterURLValidator.InvalidProtocol",   "CWMCF0011E:" +
        " Protokol adresy URL komponenty Process Center " +
															       "''{0}''" +
																		" není platný."},
	  {"trueValidator.TrueRequired",   "CWMCF0002E:" +
	    " Parametr " +
												  "{0}" + " nesmí být nastaven na hodnotu " +
								   "''false''" + '.'}
	  };
}
