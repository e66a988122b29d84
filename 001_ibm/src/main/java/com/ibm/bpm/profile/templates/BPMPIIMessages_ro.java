/*
 * Supplies the Romanian texts for the profile template validator messages as a
 * java.util.ListResourceBundle, keyed by the same message IDs the validators use.
 * ListResourceBundle calls getContents when it first needs its lookup table, and getString or
 * getObject then resolve keys against it. ResourceBundle.getBundle selects this class by its _ro
 * suffix on the shared base name for a Romanian locale. A key missing here falls back to the
 * parent bundle. Each entry keeps the CWMCF code used for the same key in the other locale
 * classes, so only the wording after the code changes between languages.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * This class contains all the messages used by Process Center and Process Server specific template validators.
 */
public class BPMPIIMessages_ro extends ListResourceBundle {
	/**
	 * This is the only abstract method of ListResourceBundle. The superclass reads the returned
	 * rows when it loads its lookup map, so each row must hold a String key followed by a non-null
	 * value, or that load throws an exception. Because the rows are stored in a map, a duplicated
	 * key keeps only one of its texts reachable. Keys must be spelled exactly as in the validators
	 * and the sibling locale classes for a lookup to hit this bundle.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static table itself, so every instance sees the same rows. The texts
		// hold Romanian letters such as ş and ţ directly in string literals, so the source must be
		// compiled with a matching encoding for them to display correctly. Formatting follows
		// MessageFormat rules: DbConnectionValidator.dbExists with the argument BPMDB yields
		// CWMCF0021E: Baza de date BPMDB există deja. A doubled apostrophe, as around {0} in other
		// entries, prints as a single quote.
		return resources;
	}

	/*
	 * The format of each entry is as follows:
	 * 
	 * { messageId, message }
	 * 
	 * (1) messageId corresponds to the string used in the validator code (for example,
	 * "DB2zOSOnlyValidator.MustNotBeSet") (2) message contains the actual text of the message.
	 */
	private static final Object[][] resources = {
		{"augmentationValidator.cannotAugmentProcCtrWithProcSvr", "CWMCF0005E: Un profil Process Center nu poate fi augmentat cu Process Server."},
		{ "augmentationValidator.cannotAugmentProcSvrWithProcCtr",
						"CWMCF0006E: Un profil Process Server nu poate fi augmentat cu Process Center." },
		{ "baseValidator.exactlyOneParameterRequired",
						"CWMCF0004E: Trebuie să fie setat numai unul dintre parametrii {0} şi {1}." },
		{ "baseValidator.mustBeDefaulted", "CWMCF0013E: Parametrul {0} trebuie să nu fie furnizat." },
		{ "baseValidator.parameterMustNotBeNull", "CWMCF0003E: Parametrul {0} nu poate fi omis." },
		{ "trueValidator.TrueRequired", "CWMCF0002E: Parametrul {0} trebuie să nu fie setat la ''false''." },
		{ "augmentationParamRequiredValidator.requiredParamMissing", "CWMCF0007E: Lipseşte parametrul necesar {0}." },
		{ "environmentTypeValidator.invalidValue", "CWMCF0010E: ''{0}'' nu este un tip mediu valid." },
		{ "DbTypeValidator.InvalidDbType", "CWMCF0009E: Tipul bazei de date ''{0}'' nu este valid. Valorile suportate sunt: {1}." },
		{ "DbDriverTypeValidator.NotSupported", "CWMCF0031E: Tipul de driver ''{0}'' nu este valid pentru tipul e bază de date {1}." },
		{ "DbWinAuthValidator.NotSupportedForThisDBType", "CWMCF0032E: Caracteristica Windows Authentication nu este suportată pentru tipul de bază de date ''{0}''." },
		{ "DbHostNameValidator.InvalidHostName",
						"CWMCF0014E: Numele gazdei de bază de date ''{0}'' nu este valid." },
		{ "DbHostNameValidator.NoRemoteDBCreation",
						"CWMCF0016E: Nu se poate crea baza de date pe gazda la distanţă ''{0}'' în timpul creării profilului." },
		{ "DbServerPortValidator.NotNumeric",
						"CWMCF0017E: Portul serverului bazei de date ''{0}'' nu este numeric." },
		{ "DbNameValidator.TooManyCharacters",
						"CWMCF0026E: Numele bazei de date ''{0}'' este prea lung. Doar {1} caractere sunt permise pentru tipul de bază de date selectat." },
		{ "DbSchemaNameValidator.NamesMustBeUnique",
						"CWMCF0037E: Numele de scheme de bază de date trebuie să fie unice pentru tipul de bază de date selectat." },
		{ "NameValidator.InvalidCharacters",
						"CWMCF0025E: Valoarea ''{1}'' {0} conţine unul sau mai multe caractere care nu sunt valide: ''{2}''." },
		{ "ProfilePathValidator.InvalidPath", "CWMCF0033E: Calea specificată pentru profil ''{0}'' nu se potriveşte cu calea reală a profilului ''{1}''." },
		{ "DbCreateNewValidator.NotSupportedForThisDBType",
						"CWMCF0018E: Crearea unei noi baze de date nu este suportată pentru a tipul de bază de date ''{0}''." },
		{ "DbDelayConfigValidator.NoDBInitialization",
						"CWMCF0015E: Nu poate fi iniţializată baza de date cu tipul ''{0}'' în timpul creării profilului." },
		{ "DB2zOSOnlyValidator.MustNotBeSet",
						"CWMCF0012E: Parametrul {0} trebuie să nu fie setat pentru tipul de bază de date {1}." },
		{ "CdbSchemaNameValidator.MustBeEmpty",
						"CWMCF0034E: O schemă de bază de date nu poate fi setată pentru o bază de date SQL Server când este selectată autentificarea Windows." },
		{ "processCenterURLValidator.InvalidProtocol",
						"CWMCF0011E: Protocolul URL-ului Process Center ''{0}'' nu este valid." },
		{ "DbNameValidator.CannotShareDatabase",
						"CWMCF0030E: {0} nu poate fi setat la aceeaşi valoare ''{1}'' ca {2} pentru tipul de bază de date {3}." },
		{ "TemplatePathValidator.InvalidTemplate",
						"CWMCF0028E: Şablonul de profil {0} nu este valid pentru a crea sau augmenta profiluri." },
		{ "DbSchemaNameValidator.TooManyCharacters",
						"CWMCF0027E: Numele schemei de bază de date ''{0}'' este prea lung. Sunt permise numai {1} caractere pentru tipul de bază de date selectat." },
		{ "DbJDBCClasspathValidator.InvalidJDBCClasspath",
						"CWMCF0008E: Calea de clase a driver-ului JDBC ''{0}'' nu există." },
		{  "DbConnectionValidator.invalidParams",
						  "CWMCF0024E: Parametrii bazei de date nu sunt valizi pentru validarea conexiunii bazei de date pentru baza de date {0}." },
		{  "DbConnectionValidator.invalidUserPwd",
						  "CWMCF0023E: ''{0}'' ID-ul utilizatorului sau parola nu sunt valide." },
		{  "DbConnectionValidator.dbNotAvailable", "CWMCF0022E: Nu se poate conecta la baza de date {0}." },
		{ "DbConnectionValidator.dbExists", "CWMCF0021E: Baza de date {0} există deja." },
		{ "DbConnectionValidator.classNotFound", "CWMCF0020E: Driver-ul JDBC nu este găsit." },
		{  "DbJDBCClasspathValidator.MissingJDBCDriverJars",
						  "CWMCF0019E: Calea de clase a driver-ului JDB ''{0}'' nu conţine următoarele fişiere necesare: {1}." },
        { "BPMDBDesignValidator.InvalidDBDesignExtension",
            "CWMCF0029E: Extensia fişierului de design de bază de date ''{0}'' trebuie să fie ''.dbDesign''."},
        { "BPMDBDesignValidator.AmbiguousDBDesignFile",
			"CWMCF0036E: Fişierul de design de bază de date ''{0}'' nu este un nume de cale complet calificat."},
        { "BPMDBDesignValidator.InvalidDBDesignFile",
			"CWMCF0001E: Fişierul de design de bază de date ''{0}'' nu există."},
		{ "DbConnectionValidator.incorrectServiceName",
						"CWMCF0038E: Numele gazdei de bază de date ''{0}'' nu este un nume de serviciu valid." },
	};

}
