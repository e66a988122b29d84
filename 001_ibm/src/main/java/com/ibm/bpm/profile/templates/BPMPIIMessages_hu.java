/*
 * Supplies the Hungarian text for the profile-validation error messages as a ListResourceBundle,
 * so that ResourceBundle.getBundle can return this class when the BPMPIIMessages family is
 * requested for a Hungarian locale. On the first key request, the inherited ListResourceBundle
 * code calls getContents once and copies the pairs into its own map, then answers later lookups
 * from that map. The values are written as java.text.MessageFormat patterns: {0}, {1} and so on
 * mark argument slots, and a doubled single quote prints one apostrophe.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _hu suffix, because getBundle finds locale
 * variants by building that name; renaming it would send Hungarian lookups to a different bundle.
 */
public class BPMPIIMessages_hu extends ListResourceBundle{

	/**
	 * ResourceBundle loads the class by reflection, so it needs a public no-argument
	 * constructor.
	 */
	public BPMPIIMessages_hu() {
	}


	/**
	 * Returns the shared static table rather than building a new one. ListResourceBundle throws
	 * NullPointerException while building its map if any key or value here is null. For a key
	 * missing from the table, getObject tries the parent bundle, and throws
	 * MissingResourceException if no bundle in the chain has it.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
    /**
     * Each row is {key, text}, where the key names a validator and its message. Every text starts
     * with a CWMCF message id and severity letter, and the Italian bundle uses the same id under
     * the same key, so the id identifies the error in any language. Rows are sorted by key in
     * ASCII order, uppercase before lowercase. The order does not affect lookup, but if a key were
     * listed twice the later row would win.
     */
    private static final Object[][] resources =
    {
        { "BPMDBDesignValidator.AmbiguousDBDesignFile", "CWMCF0036E: A(z) ''{0}'' adatb\u00e1zistervf\u00e1jl nem teljesen megadott \u00fatvonaln\u00e9v."},
        { "BPMDBDesignValidator.InvalidDBDesignExtension", "CWMCF0029E: A(z) ''{0}'' adatb\u00e1zisterv f\u00e1jl kiterjeszt\u00e9se csak ''.dbDesign'' lehet."},
        { "BPMDBDesignValidator.InvalidDBDesignFile", "CWMCF0001E: A(z) ''{0}'' adatb\u00e1zisterv f\u00e1jl nem l\u00e9tezik."},
        { "CdbSchemaNameValidator.MustBeEmpty", "CWMCF0034E: Nem lehet be\u00e1ll\u00edtani adatb\u00e1ziss\u00e9ma-nevet egy SQL Server adatb\u00e1zishoz, ha a Windows hiteles\u00edt\u00e9s van kiv\u00e1lasztva."},
        { "DB2zOSOnlyValidator.MustNotBeSet", "CWMCF0012E: A(z) {0} param\u00e9tert tilos a(z) {1} adatb\u00e1zist\u00edpushoz be\u00e1ll\u00edtani."},
        { "DbConnectionValidator.classNotFound", "CWMCF0020E: A JDBC illeszt\u0151program nem tal\u00e1lhat\u00f3."},
        { "DbConnectionValidator.dbExists", "CWMCF0021E: A(z) {0} adatb\u00e1zis m\u00e1r l\u00e9tezik."},
        { "DbConnectionValidator.dbNotAvailable", "CWMCF0022E: A(z) {0} adatb\u00e1zishoz nem lehet csatlakozni."},
        { "DbConnectionValidator.incorrectServiceName", "CWMCF0038E: A(z) ''{0}'' adatb\u00e1zisn\u00e9v \u00e9rv\u00e9nytelen szolg\u00e1ltat\u00e1sn\u00e9v."},
        { "DbConnectionValidator.invalidParams", "CWMCF0024E: Az adatb\u00e1zis param\u00e9terei nem \u00e9rv\u00e9nyesek az adatb\u00e1zis-kapcsolat ellen\u0151rz\u00e9s\u00e9hez a(z) {0} adatb\u00e1zis eset\u00e9ben."},
        { "DbConnectionValidator.invalidUserPwd", "CWMCF0023E: ''{0}'' A felhaszn\u00e1l\u00f3 vagy jelsz\u00f3 \u00e9rv\u00e9nytelen."},
        { "DbCreateNewValidator.NotSupportedForThisDBType", "CWMCF0018E: \u00daj adatb\u00e1zis l\u00e9trehoz\u00e1sa nem t\u00e1mogatott a(z) ''{0}'' adatb\u00e1zist\u00edpus eset\u00e9ben."},
        { "DbDelayConfigValidator.NoDBInitialization", "CWMCF0015E: A profill\u00e9trehoz\u00e1s sor\u00e1n nem inicializ\u00e1lhatja a(z) ''{0}'' t\u00edpus\u00fa adatb\u00e1zist."},
        { "DbDriverTypeValidator.NotSupported", "CWMCF0031E: A(z) ''{0}'' illeszt\u0151program-t\u00edpus \u00e9rv\u00e9nytelen a(z) {1} adatb\u00e1zist\u00edpus eset\u00e9n."},
        { "DbHostNameValidator.InvalidHostName", "CWMCF0014E: A(z) ''{0}'' adatb\u00e1zis-gazdan\u00e9v \u00e9rv\u00e9nytelen."},
        { "DbHostNameValidator.NoRemoteDBCreation", "CWMCF0016E: Az adatb\u00e1zis nem hozhat\u00f3 l\u00e9tre a(z) ''{0}'' t\u00e1voli gazdag\u00e9pen a profill\u00e9trehoz\u00e1s sor\u00e1n."},
        { "DbJDBCClasspathValidator.InvalidJDBCClasspath", "CWMCF0008E: Az JDBC illeszt\u0151program ''{0}'' oszt\u00e1ly\u00fatvonala nem l\u00e9tezik."},
        { "DbJDBCClasspathValidator.MissingJDBCDriverJars", "CWMCF0019E: A JDBC illeszt\u0151program ''{0}'' oszt\u00e1ly\u00fatvonala nem tartalmazza a k\u00f6vetkez\u0151 sz\u00fcks\u00e9ges f\u00e1jlokat: {1}."},
        { "DbNameValidator.CannotShareDatabase", "CWMCF0030E: A(z) {0} nem \u00e1ll\u00edthat\u00f3 be ugyanarra a(z) ''{1}'' \u00e9rt\u00e9kre, mint a(z) {2} a(z) {3} adatb\u00e1zist\u00edpus eset\u00e9n."},
        { "DbNameValidator.TooManyCharacters", "CWMCF0026E: A(z) ''{0}'' adatb\u00e1zisn\u00e9v t\u00fal hossz\u00fa. A kiv\u00e1lasztott adatb\u00e1zist\u00edpus eset\u00e9ben csak {1} karakter megengedett."},
        { "DbSchemaNameValidator.NamesMustBeUnique", "CWMCF0037E: Az adatb\u00e1ziss\u00e9ma-neveknek egyedinek kell lenni\u00fck a kiv\u00e1lasztott adatb\u00e1zist\u00edpus eset\u00e9ben."},
        { "DbSchemaNameValidator.TooManyCharacters", "CWMCF0027E: A(z) ''{0}'' adatb\u00e1zis s\u00e9man\u00e9v t\u00fal hossz\u00fa. A kiv\u00e1lasztott adatb\u00e1zist\u00edpus eset\u00e9ben csak {1} karakter megengedett."},
        { "DbServerPortValidator.NotNumeric", "CWMCF0017E: A(z) ''{0}'' adatb\u00e1ziskiszolg\u00e1l\u00f3-port nem numerikus \u00e9rt\u00e9kkel rendelkezik."},
        { "DbTypeValidator.InvalidDbType", "CWMCF0009E: A(z) ''{0}'' adatb\u00e1zist\u00edpus \u00e9rv\u00e9nytelen. A t\u00e1mogatott \u00e9rt\u00e9kek: {1}."},
        { "DbWinAuthValidator.NotSupportedForThisDBType", "CWMCF0032E: A Windows hiteles\u00edt\u00e9s nem t\u00e1mogatott a(z) ''{0}'' adatb\u00e1zist\u00edpus eset\u00e9n."},
        { "NameValidator.InvalidCharacters", "CWMCF0025E: {0} \u00e9rt\u00e9k ''{1}'' legal\u00e1bb egy \u00e9rv\u00e9nytelen karaktert tartalmaz: ''{2}''."},
        { "ProfilePathValidator.InvalidPath", "CWMCF0033E: A megadott ''{0}'' profil \u00fatvonal nem felel meg az aktu\u00e1lis ''{1}'' profil \u00fatvonalnak."},
        { "TemplatePathValidator.InvalidTemplate", "CWMCF0028E: A(z) {0} profilsablonnal nem lehet l\u00e9trehozni vagy kieg\u00e9sz\u00edteni profilokat."},
        { "augmentationParamRequiredValidator.requiredParamMissing", "CWMCF0007E: A(z) {0} k\u00f6telez\u0151 param\u00e9ter hi\u00e1nyzik."},
        { "augmentationValidator.cannotAugmentProcCtrWithProcSvr", "CWMCF0005E: Process Center profil nem eg\u00e9sz\u00edthet\u0151 ki Process Server seg\u00edts\u00e9g\u00e9vel."},
        { "augmentationValidator.cannotAugmentProcSvrWithProcCtr", "CWMCF0006E: Process Server profil nem eg\u00e9sz\u00edthet\u0151 ki Process Center seg\u00edts\u00e9g\u00e9vel."},
        { "baseValidator.exactlyOneParameterRequired", "CWMCF0004E: A(z) {0} \u00e9s a(z) {1} param\u00e9terek k\u00f6z\u00fcl pontosan egyet kell be\u00e1ll\u00edtani."},
        { "baseValidator.mustBeDefaulted", "CWMCF0013E: A(z) {0} param\u00e9ter nem adhat\u00f3 meg."},
        { "baseValidator.parameterMustNotBeNull", "CWMCF0003E: A(z) {0} param\u00e9tert nem lehet kihagyni."},
        { "environmentTypeValidator.invalidValue", "CWMCF0010E: A(z) ''{0}'' k\u00f6rnyezett\u00edpus \u00e9rv\u00e9nytelen."},
        { "processCenterURLValidator.InvalidProtocol", "CWMCF0011E: A(z) ''{0}'' Process Center URL protokollja \u00e9rv\u00e9nytelen."},
        { "trueValidator.TrueRequired", "CWMCF0002E: A(z) {0} param\u00e9tert tilos ''false'' \u00e9rt\u00e9kre \u00e1ll\u00edtani."},
    };
}
