/*
 * Holds the Italian versions of the profile-validation error messages, keyed the same way as the
 * Hungarian bundle, for ResourceBundle.getBundle to return when the BPMPIIMessages family is
 * requested for an Italian locale. The inherited ListResourceBundle logic reads the table through
 * getContents on the first lookup and serves later requests from its own map.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

public class BPMPIIMessages_it extends ListResourceBundle{

	/**
	 * Kept public and without arguments so that ResourceBundle can create the bundle by reflection
	 * when it loads it by class name.
	 */
	public BPMPIIMessages_it() {
	}


	/**
	 * Hands back the single static table. An entry with a null key or value would make
	 * ListResourceBundle throw NullPointerException while building its map, and keys not listed
	 * here are looked up in the parent bundle.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
    /**
     * Each row pairs a key with a MessageFormat pattern. The CWMCF id at the start of each text
     * matches the id used for that key in the Hungarian bundle, so a new message must be added to
     * both tables with the same key and id.
     */
    private static final Object[][] resources =
    {
        { "BPMDBDesignValidator.AmbiguousDBDesignFile", "CWMCF0036E: Il file di progetto del database ''{0}'' non \u00e8 un percorso completo."},
        { "BPMDBDesignValidator.InvalidDBDesignExtension", "CWMCF0029E: L''estensione del file di progetto del database ''{0}'' deve essere ''.dbDesign''."},
        { "BPMDBDesignValidator.InvalidDBDesignFile", "CWMCF0001E: Il file di progetto del database ''{0}'' non esiste."},
        { "CdbSchemaNameValidator.MustBeEmpty", "CWMCF0034E: Non \u00e8 possibile impostare un nome schema database per un database SQL Server quando \u00e8 selezionata l'autenticazione Windows."},
        { "DB2zOSOnlyValidator.MustNotBeSet", "CWMCF0012E: Il parametro {0} non deve essere impostato per il tipo di database {1}."},
        { "DbConnectionValidator.classNotFound", "CWMCF0020E: Il driver JDBC non \u00e8 stato trovato."},
        { "DbConnectionValidator.dbExists", "CWMCF0021E: Il database {0} esiste gi\u00e0."},
        { "DbConnectionValidator.dbNotAvailable", "CWMCF0022E: Impossibile connettersi al database {0}."},
        { "DbConnectionValidator.incorrectServiceName", "CWMCF0038E: Il nome database ''{0}'' non \u00e8 un nome servizio valido."},
        { "DbConnectionValidator.invalidParams", "CWMCF0024E: I parametri del database non sono validi per convalidare la connessione al database {0}."},
        { "DbConnectionValidator.invalidUserPwd", "CWMCF0023E: ''{0}'' L''utente o la password non sono validi."},
        { "DbCreateNewValidator.NotSupportedForThisDBType", "CWMCF0018E: La creazione di un nuovo database non \u00e8 supportata per il tipo di database ''{0}''."},
        { "DbDelayConfigValidator.NoDBInitialization", "CWMCF0015E: Impossibile inizializzare il database di tipo ''{0}'' durante la creazione del profilo."},
        { "DbDriverTypeValidator.NotSupported", "CWMCF0031E: Il tipo di driver ''{0}'' non \u00e8 valido per il tipo di database {1}."},
        { "DbHostNameValidator.InvalidHostName", "CWMCF0014E: Il nome host del database ''{0}'' non \u00e8 valido."},
        { "DbHostNameValidator.NoRemoteDBCreation", "CWMCF0016E: Impossibile creare il database sull''host remoto ''{0}'' durante la creazione del profilo."},
        { "DbJDBCClasspathValidator.InvalidJDBCClasspath", "CWMCF0008E: Il percorso di classe del driver JDBC ''{0}'' non esiste."},
        { "DbJDBCClasspathValidator.MissingJDBCDriverJars", "CWMCF0019E: Il percorso di classe del driver JDBC ''{0}'' non contiene i seguenti file richiesti: {1}."},
        { "DbNameValidator.CannotShareDatabase", "CWMCF0030E: {0} non pu\u00f2 essere impostato sullo stesso valore ''{1}'' come {2} per il tipo di database {3}."},
        { "DbNameValidator.TooManyCharacters", "CWMCF0026E: Il nome del database ''{0}'' \u00e8 troppo lungo. Sono ammessi solo {1} caratteri per il tipo di database selezionato."},
        { "DbSchemaNameValidator.NamesMustBeUnique", "CWMCF0037E: I nomi degli schemi del database devono essere univoci per il tipo di database selezionato."},
        { "DbSchemaNameValidator.TooManyCharacters", "CWMCF0027E: Il nome dello schema del database ''{0}'' \u00e8 troppo lungo. Sono ammessi solo {1} caratteri per il tipo di database selezionato."},
        { "DbServerPortValidator.NotNumeric", "CWMCF0017E: La porta del server di database ''{0}'' non \u00e8 un valore numerico."},
        { "DbTypeValidator.InvalidDbType", "CWMCF0009E: Il tipo di database ''{0}'' non \u00e8 valido. I valori supportati sono: {1}."},
        { "DbWinAuthValidator.NotSupportedForThisDBType", "CWMCF0032E: L''autenticazione di Windows non \u00e8 supportata per il tipo di database ''{0}''."},
        { "NameValidator.InvalidCharacters", "CWMCF0025E: {0} valore ''{1}'' contiene uno o pi\u00f9 caratteri non validi: ''{2}''."},
        { "ProfilePathValidator.InvalidPath", "CWMCF0033E: Il percorso profilo specificato ''{0}'' non corrisponde al reale percorso profilo ''{1}''."},
        { "TemplatePathValidator.InvalidTemplate", "CWMCF0028E: Il modello di profilo {0} non \u00e8 valido per creare o ampliare profili."},
        { "augmentationParamRequiredValidator.requiredParamMissing", "CWMCF0007E: Parametro richiesto {0} assente."},
        { "augmentationValidator.cannotAugmentProcCtrWithProcSvr", "CWMCF0005E: Impossibile convertire il profilo Process Center con Process Server."},
        { "augmentationValidator.cannotAugmentProcSvrWithProcCtr", "CWMCF0006E: Impossibile convertire il profilo Process Server con Process Center."},
        { "baseValidator.exactlyOneParameterRequired", "CWMCF0004E: \u00c8 necessario impostare solo uno dei parametri {0} e {1}."},
        { "baseValidator.mustBeDefaulted", "CWMCF0013E: Il parametro {0} non deve essere fornito."},
        { "baseValidator.parameterMustNotBeNull", "CWMCF0003E: Impossibile omettere il parametro {0}."},
        { "environmentTypeValidator.invalidValue", "CWMCF0010E: ''{0}'' non \u00e8 un tipo di ambiente valido."},
        { "processCenterURLValidator.InvalidProtocol", "CWMCF0011E: Il protocollo dell''URL di Process Center ''{0}'' non \u00e8 valido."},
        { "trueValidator.TrueRequired", "CWMCF0002E: Il parametro {0} non deve essere impostato su ''false''."},
    };
}
