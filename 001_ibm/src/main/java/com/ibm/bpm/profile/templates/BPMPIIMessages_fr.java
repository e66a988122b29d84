package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

public class BPMPIIMessages_fr extends ListResourceBundle {

	/**
	 * {@inheritDoc}
	 */
	public Object[][] getContents() {
		// Returns the static table without copying it. ListResourceBundle builds its key map from
		// the table once, on first lookup, and keeps that map for the life of the bundle. Later
		// edits to the array are therefore not reflected in a bundle that has already loaded. A
		// null key or value in any row makes that first load throw NullPointerException. A
		// duplicated key keeps only the value from the row read later.
		return contents;
	}

	/**
	 * Layout as in the English table: a key, then a MessageFormat pattern. French word order may
	 * place placeholders differently. For example, "La valeur ''{1}'' de {0}" puts the name before
	 * its description, yet {0} still takes the validator's first argument and {1} its second. With
	 * the arguments ("Database name", "BPM DB", " "), it renders as "La valeur 'BPM DB' de
	 * Database name ...". The space before a colon follows French typography and is plain text to
	 * MessageFormat. When rewording a text, keep each {n} index and double every apostrophe so the
	 * output keeps the arguments in the right places.
	 */
	private static final Object[][] contents = {

		// IBM Business Process Manager Process Center environment type validator messages

		/**
		 * Invalid value for the environment type parameter
		 * {0} = parameter value
		 */
		{ "environmentTypeValidator.invalidValue",
		  "CWMCF0010E: Le type d''environnement ''{0}'' n''est pas valide." },



		// IBM Business Process Manager extensions to common validation messages



		/**
		 * The parameter must not be supplied
		 * {0} = parameter name
		 */
		{ "baseValidator.mustBeDefaulted",
		  "CWMCF0013E: Le param\u00e8tre {0} ne doit pas \u00eatre fourni." },



		// IBM Business Process Manager host name validator messages

		/**
		 * The database host name is not valid
		 * {0} = parameter value
		 */
		{ "DbHostNameValidator.InvalidHostName",
		  "CWMCF0014E: Le nom d''h\u00f4te de base de donn\u00e9es ''{0}'' n''est pas valide." },

		/**
		 * The database cannot be created on a remote host during profile creation
		 * {0} = host name
		 */
		{ "DbHostNameValidator.NoRemoteDBCreation",
		  "CWMCF0016E: Impossible de cr\u00e9er la base de donn\u00e9es sur l''h\u00f4te " +
		  "\u00e9loign\u00e9 ''{0}'' lors de la cr\u00e9ation de profil." },



		// IBM Business Process Manager server port validator messages

		/**
		 * Server port is not a number
		 * {0} = port number
		 */
		{ "DbServerPortValidator.NotNumeric",
		  "CWMCF0017E: Le port ''{0}'' du serveur de base de donn\u00e9es " +
		  "n''est pas num\u00e9rique." }, 



		// IBM Business Process Manager database delay configuration validator messages

		/**
		 * The database cannot be initialized during profile creation for certain database types
		 * {0} = database type
		 */
		{ "DbDelayConfigValidator.NoDBInitialization",
		  "CWMCF0015E: Impossible d''initialiser la base de donn\u00e9es de type ''{0}'' " +
		  "pendant la cr\u00e9ation du profil." },



		// IBM Business Process Manager create new database validator messages

		/**
		 * Create new database is supported on certain database types only
		 * {0} = database type
		 */
		{ "DbCreateNewValidator.NotSupportedForThisDBType",
		  "CWMCF0018E: La cr\u00e9ation d''une base de donn\u00e9es n''est pas prise en " +
		  "charge pour le type de base de donn\u00e9es ''{0}''." },



		// IBM Business Process Manager JDBC class path validator messages

		/**
		 * The JDBC class path does not exist
		 * {0} = class path folder name
		 */
		{ "DbJDBCClasspathValidator.InvalidJDBCClasspath",
		  "CWMCF0008E: Le chemin d''acc\u00e8s aux classes du pilote JDBC (''{0}'') n''existe pas." },

		/**
		 * The JDBC class path does not contain all of the required JDBC driver files
		 * {0} = class path folder name
		 * {1} = comma separated list of missing JDBC driver files
		 */
		{ "DbJDBCClasspathValidator.MissingJDBCDriverJars",
		  "CWMCF0019E: Le chemin d''acc\u00e8s aux classes du pilote JDBC ''{0}'' " +
		  "ne contient pas les fichiers requis suivants : {1}." },



		// IBM Business Process Manager database connector validator messages

		/**
		 * Make sure that the class path is specified correctly in the command line or properties file.
		 */
		{ "DbConnectionValidator.classNotFound",
		  "CWMCF0020E: Le pilote JDBC est introuvable." },

		/**
		 * The database already exists
		 * {0} = database name
		 */
		{ "DbConnectionValidator.dbExists",
		  "CWMCF0021E: La base de donn\u00e9es {0} existe d\u00e9j\u00e0." },

		/**
		 * Cannot connect to database
		 * {0} = database name
		 */
		{ "DbConnectionValidator.dbNotAvailable",
		  "CWMCF0022E: Connexion impossible \u00e0 la base de donn\u00e9es {0}." },

		/**
		 * Invalid user or password
		 * {0} = exception message
		 */
		{ "DbConnectionValidator.invalidUserPwd",
		  "CWMCF0023E: L''utilisateur ou mot de passe ''{0}'' est incorrect." },

		/**
		 * Insufficient parameters to try to connect to this database type
		 * {0} = database type
		 */
		{ "DbConnectionValidator.invalidParams",
		  "CWMCF0024E: Les param\u00e8tres de base de donn\u00e9es ne sont pas valides " +
		  "et ne permettent pas de valider la connexion de la base de donn\u00e9es " +
		  "{0}." },
		  
		/**
		 * Incorrect service name supplied
		 * {0} = database name
		 */
		{ "DbConnectionValidator.incorrectServiceName",
		  "CWMCF0038E: Le nom de base de donn\u00e9es ''{0}'' n''est pas un nom de service valide." },



		// IBM Business Process Manager name validator messages

		/**
		 * Invalid characters in a database name or database schema name
		 * {0} = description of name
		 * {1} = name
		 * {2} = invalid characters
		 */
		{ "NameValidator.InvalidCharacters",
		  "CWMCF0025E: La valeur ''{1}'' de {0} contient un ou plusieurs " +
		  "caract\u00e8res non valides : ''{2}''." },



		// IBM Business Process Manager database name validator messages

		/**
		 * Database name is too long
		 * {0} = database name
		 * {1} = maximum permitted length
		 */
		{ "DbNameValidator.TooManyCharacters",
		  "CWMCF0026E: Le nom de base de donn\u00e9es ''{0}'' est trop long. " +
		  "Seuls {1} caract\u00e8res sont autoris\u00e9s pour le type de base " +
		  "de donn\u00e9es s\u00e9lectionn\u00e9." },



		// IBM Business Process Manager database schema name validator messages

		/**
		 * Database schema name is too long
		 * {0} = database schema name
		 * {1} = maximum permitted length
		 */
		{ "DbSchemaNameValidator.TooManyCharacters",
		  "CWMCF0027E: Le nom de sch\u00e9ma de base de donn\u00e9es ''{0}'' est trop long. " +
		  "Seuls {1} caract\u00e8res sont autoris\u00e9s pour le type de base de donn\u00e9es " +
		  "s\u00e9lectionn\u00e9." },
		  
        /**
         * Database schema name is not unique
         */
        { "DbSchemaNameValidator.NamesMustBeUnique",
          "CWMCF0037E: Les noms de sch\u00e9ma de base de donn\u00e9es doivent \u00eatre uniques pour le type de base de donn\u00e9es s\u00e9lectionn\u00e9." },



		// IBM Business Process Manager database design file validator messages

		/**
		 * No such database design file
		 * {0} = filename
		 */
		{ "BPMDBDesignValidator.InvalidDBDesignFile",
		  "CWMCF0001E: Le fichier de conception de base de donn\u00e9es ''{0}'' n''existe pas." },
		  
          /**
           * The pathname is not fully qualified
           * {0} = filename
           */
          { "BPMDBDesignValidator.AmbiguousDBDesignFile",
            "CWMCF0036E: Le fichier de conception de base de donn\u00e9es ''{0}'' n''est pas un nom de chemin complet." },

		/**
		 * Database design file does not have an expected extension
		 * {0} = filename
		 */
		{ "BPMDBDesignValidator.InvalidDBDesignExtension",
		  "CWMCF0029E: L''extension du fichier de conception de base de donn\u00e9es " +
		  "''{0}'' doit \u00eatre ''.dbDesign''." },



		// IBM Business Process Manager database type validator messages

		/**
		 * Invalid database type
		 * {0} = database type
		 * {1} = supported databases
		 */
		{ "DbTypeValidator.InvalidDbType",
		  "CWMCF0009E: Le type de base de donn\u00e9es ''{0}'' n''est pas valide. " +
		  "Les valeurs prises en charge sont : {1}." },



		// IBM Business Process Manager augmentation parameter required validator messages

		/**
		 * Missing parameter
		 * {0} = parameter name
		 */
		{ "augmentationParamRequiredValidator.requiredParamMissing",
		  "CWMCF0007E: Param\u00e8tre requis {0} absent." },



		// IBM Business Process Manager augmentation validator messages

		/**
		 * Cannot augment a Process Center profile with Process Server
		 */
		{ "augmentationValidator.cannotAugmentProcCtrWithProcSvr",
		  "CWMCF0005E: Impossible d'augmenter un profil Process Center " +
		  "avec Process Server." },

		/**
		 * Cannot augment a Process Server profile with Process Center
		 */
		{ "augmentationValidator.cannotAugmentProcSvrWithProcCtr",
		  "CWMCF0006E: Impossible d'augmenter un profil Process Server " +
		  "avec Process Center." },



		// IBM Business Process Manager base validator messages

		/**
		 * Exactly one of {0} and {1} must be supplied
		 */
		{ "baseValidator.exactlyOneParameterRequired",
		  "CWMCF0004E: Un seul des param\u00e8tres {0} et {1} doit \u00eatre " +
		  "sp\u00e9cifi\u00e9." },


		/**
		 * Required parameter is missing
		 * {0} = parameter name
		 */
		{ "baseValidator.parameterMustNotBeNull",
		  "CWMCF0003E: Le param\u00e8tre {0} ne peut pas \u00eatre omis." },



		// IBM Business Process Manager true validator messages

		/**
		 * Parameter must be to 'true'
		 * {0} = parameter name
		 */
		{ "trueValidator.TrueRequired",
		  "CWMCF0002E: La valeur du param\u00e8tre {0} ne doit pas \u00eatre ''false''." },



		// IBM Business Process Manager Process Center URL validator messages

		/**
		 * Invalid protocol for Process Center URL
		 * {0} = Process Center URL
		 */
		{ "processCenterURLValidator.InvalidProtocol",
		  "CWMCF0011E: Le protocole d''URL Center Process ''{0}'' " +
		  "n''est pas valide." },



		// IBM Business Process Manager DB2 for z/OS only validator messages

		/**
		 * Parameter must be defaulted
		 * {0} = parameter name
		 * {1} = database type
		 */
		{ "DB2zOSOnlyValidator.MustNotBeSet",
		  "CWMCF0012E: Le param\u00e8tre {0} ne doit pas \u00eatre d\u00e9fini " +
		  "pour le type d\u00e9fini {1}." },



		// IBM Business Process Manager Windows Authentication validator messages

		/**
		 * Windows Authentication is supported on certain database types only
		 * {0} = database type
		 */
		{ "DbWinAuthValidator.NotSupportedForThisDBType",
		  "CWMCF0032E: L''authentification Windows n''est pas prise en charge " +
		  "pour le type de base de donn\u00e9es ''{0}''." },



		// IBM Business Process Manager CDB database schema validator messages

		/**
		 * CDB schema must not be supplied
		 */
		{ "CdbSchemaNameValidator.MustBeEmpty",
		  "CWMCF0034E: Un nom de sch\u00e9ma de base de donn\u00e9es ne peut pas \u00eatre défini pour " +
		  "une base de donn\u00e9es SQL Server lorsque l'authentification Windows est s\u00e9lectionn\u00e9e." },



		// IBM Business Process Manager DB driver type validator messages

		/**
		 * Driver type is not supported for database type
		 * {0} = driver type
		 * {1} = database type
		 */
		{ "DbDriverTypeValidator.NotSupported",
		  "CWMCF0031E: Le type de pilote ''{0}'' n''est pas valide pour le type " +
		  "de base de donn\u00e9es {1}." },



		// IBM Business Process Manager database name validator messages (interdependency)

		/**
		 * Database name is the same as another database name parameter
		 * {0} = parameter 1 name
		 * {1} = database name
		 * {2} = parameter 2 name
		 * {3} = database type
		 */
		{ "DbNameValidator.CannotShareDatabase",
		  "CWMCF0030E: {0} ne peut pas avoir la m\u00eame valeur ''{1}'' " +
		  "que {2} pour le type de base de donn\u00e9es {3}." },



		// IBM Business Process Manager profile path validator messages

		/**
		 * Specified profile path does not match the actual profile path
		 * {0} = specified profile path
		 * {1} = actual profile path
		 */
		{ "ProfilePathValidator.InvalidPath",
		  "CWMCF0033E: Le chemin de profil indiqu\u00e9 ''{0}'' ne correspond " +
		  "pas au chemin de profil r\u00e9el ''{1}''." },



		// IBM Business Process Manager template path validator messages

		/**
		 * Template cannot be used with profile
		 * {0} = template name
		 */
		{ "TemplatePathValidator.InvalidTemplate",
		  "CWMCF0028E: Le mod\u00e8le de profil  {0} n''est pas valide pour " +
		  "cr\u00e9er ou \u00e9tendre des profils." }

	};

}
