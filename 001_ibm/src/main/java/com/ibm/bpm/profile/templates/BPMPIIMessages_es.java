package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

public class BPMPIIMessages_es extends ListResourceBundle {

	/**
	 * {@inheritDoc}
	 */
	public Object[][] getContents() {
		// Hands the static table to ListResourceBundle as is, without a copy. The superclass turns
		// it into its lookup map once, on first use, and keeps that map for the life of the
		// bundle. Because of this, editing the array after loading has no effect on that bundle.
		// Each row must be a non-null String key followed by a non-null value, or that first load
		// throws NullPointerException. When a key is repeated, the row read later wins, so one
		// translation silently replaces the other.
		return contents;
	}

	private static final Object[][] contents = {

		// IBM Business Process Manager Process Center environment type validator messages

		/**
		 * Invalid value for the environment type parameter
		 * {0} = parameter value
		 */
		{ "environmentTypeValidator.invalidValue",
		  "CWMCF0010E: ''{0}'' no es un tipo de entorno v\u00e1lido." },



		// IBM Business Process Manager extensions to common validation messages



		/**
		 * The parameter must not be supplied
		 * {0} = parameter name
		 */
		{ "baseValidator.mustBeDefaulted",
		  "CWMCF0013E: No se debe proporcionar el par\u00e1metro {0}." },



		// IBM Business Process Manager host name validator messages

		/**
		 * The database host name is not valid
		 * {0} = parameter value
		 */
		{ "DbHostNameValidator.InvalidHostName",
		  "CWMCF0014E: El nombre de host de base de datos ''{0}'' no " +
		  "es v\u00e1lido." },

		/**
		 * The database cannot be created on a remote host during profile creation
		 * {0} = host name
		 */
		{ "DbHostNameValidator.NoRemoteDBCreation",
		  "CWMCF0016E: No se puede crear la base de datos en el host remoto ''{0}'' " +
		  "durante la creaci\u00f3n de perfiles." },



		// IBM Business Process Manager server port validator messages

		/**
		 * Server port is not a number
		 * {0} = port number
		 */
		{ "DbServerPortValidator.NotNumeric",
		  "CWMCF0017E: El puerto del servidor de base de datos ''{0}'' no " +
		  "es num\u00e9rico." }, 



		// IBM Business Process Manager database delay configuration validator messages

		/**
		 * The database cannot be initialized during profile creation for certain database types
		 * {0} = database type
		 */
		{ "DbDelayConfigValidator.NoDBInitialization",
		  "CWMCF0015E: No se puede inicializar la base de datos de tipo ''{0}'' " +
		  "durante la creaci\u00f3n de perfiles." },



		// IBM Business Process Manager create new database validator messages

		/**
		 * Create new database is supported on certain database types only
		 * {0} = database type
		 */
		{ "DbCreateNewValidator.NotSupportedForThisDBType",
		  "CWMCF0018E: La creaci\u00f3n de una base de datos nueva no est\u00e1 " +
		  "soportada para el tipo de base de datos ''{0}''." },



		// IBM Business Process Manager JDBC class path validator messages

		/**
		 * The JDBC class path does not exist
		 * {0} = class path folder name
		 */
		{ "DbJDBCClasspathValidator.InvalidJDBCClasspath",
		  "CWMCF0008E: La v\u00eda de acceso de clases del controlador JDBC ''{0}'' no existe." },

		/**
		 * The JDBC class path does not contain all of the required JDBC driver files
		 * {0} = class path folder name
		 * {1} = comma separated list of missing JDBC driver files
		 */
		{ "DbJDBCClasspathValidator.MissingJDBCDriverJars",
		  "CWMCF0019E: La v\u00eda de acceso de clases del controlador JDBC ''{0}'' " +
		  "no contiene los archivos necesarios siguientes: {1}." },



		// IBM Business Process Manager database connector validator messages

		/**
		 * Make sure that the class path is specified correctly in the command line or properties file.
		 */
		{ "DbConnectionValidator.classNotFound",
		  "CWMCF0020E: No se ha encontrado el controlador JDBC." },

		/**
		 * The database already exists
		 * {0} = database name
		 */
		{ "DbConnectionValidator.dbExists",
		  "CWMCF0021E: La base de datos {0} ya existe." },

		/**
		 * Cannot connect to database
		 * {0} = database name
		 */
		{ "DbConnectionValidator.dbNotAvailable",
		  "CWMCF0022E: No se puede conectar con la base de datos {0}." },

		/**
		 * Invalid user or password
		 * {0} = exception message
		 */
		{ "DbConnectionValidator.invalidUserPwd",
		  "CWMCF0023E: ''{0}'' El usuario o la contrase\u00f1a no es v\u00e1lido." },

		/**
		 * Insufficient parameters to try to connect to this database type
		 * {0} = database type
		 */
		{ "DbConnectionValidator.invalidParams",
		  "CWMCF0024E: Los par\u00e1metros de base de datos no son v\u00e1lidos " +
		  "para validar la conexi\u00f3n de base de datos para la base de datos " +
		  "{0}." },
		  
		/**
		 * Incorrect service name supplied
		 * {0} = database name
		 */
		{ "DbConnectionValidator.incorrectServiceName",
		  "CWMCF0038E: El nombre de la base de datos ''{0}'' no es un nombre de servicio v\u00e1lido." },



		// IBM Business Process Manager name validator messages

		/**
		 * Invalid characters in a database name or database schema name
		 * {0} = description of name
		 * {1} = name
		 * {2} = invalid characters
		 */
		{ "NameValidator.InvalidCharacters",
		  "CWMCF0025E: El valor {0} contiene uno o varios caracteres ''{1}'' " +
		  "que no son v\u00e1lidos: ''{2}''." },



		// IBM Business Process Manager database name validator messages

		/**
		 * Database name is too long
		 * {0} = database name
		 * {1} = maximum permitted length
		 */
		{ "DbNameValidator.TooManyCharacters",
		  "CWMCF0026E: El nombre de base de datos ''{0}'' es demasiado largo. " +
		  "S\u00f3lo se permiten {1} para el tipo de base de datos seleccionado." },



		// IBM Business Process Manager database schema name validator messages

		/**
		 * Database schema name is too long
		 * {0} = database schema name
		 * {1} = maximum permitted length
		 */
		{ "DbSchemaNameValidator.TooManyCharacters",
		  "CWMCF0027E: El nombre de base de datos ''{0}'' es demasiado largo. " +
		  "S\u00f3lo se permiten {1} para el tipo de base de datos seleccionado." },
		  		  
        /**
         * Database schema name is not unique
         */
        { "DbSchemaNameValidator.NamesMustBeUnique",
          "CWMCF0037E: Los nombres del esquema de base de datos deben ser \u00fanicos para el tipo de base de datos seleccionado." },



		// IBM Business Process Manager database design file validator messages

		/**
		 * No such database design file
		 * {0} = filename
		 */
		{ "BPMDBDesignValidator.InvalidDBDesignFile",
		  "CWMCF0001E: El archivo de dise\u00f1o de base de datos ''{0}'' no existe." },
		  
	      /**
	       * The pathname is not fully qualified
	       * {0} = filename
	       */
	      { "BPMDBDesignValidator.AmbiguousDBDesignFile",
	        "CWMCF0036E: El archivo de dise\u00f1o de base de datos ''{0}'' no es un nombre de v\u00eda de acceso completo." },

		/**
		 * Database design file does not have an expected extension
		 * {0} = filename
		 */
		{ "BPMDBDesignValidator.InvalidDBDesignExtension",
		  "CWMCF0029E: La extensi\u00f3n del archivo de dise\u00f1o de base de datos ''{0}'' " +
		  "debe ser ''.dbDesign''." },



		// IBM Business Process Manager database type validator messages

		/**
		 * Invalid database type
		 * {0} = database type
		 * {1} = supported databases
		 */
		{ "DbTypeValidator.InvalidDbType",
		  "CWMCF0009E: El tipo de base de datos ''{0}'' no es v\u00e1lido. " +
		  "Los valores soportados son: {1}." },



		// IBM Business Process Manager augmentation parameter required validator messages

		/**
		 * Missing parameter
		 * {0} = parameter name
		 */
		{ "augmentationParamRequiredValidator.requiredParamMissing",
		  "CWMCF0007E: Falta el par\u00e1metro necesario {0}." },



		// IBM Business Process Manager augmentation validator messages

		/**
		 * Cannot augment a Process Center profile with Process Server
		 */
		{ "augmentationValidator.cannotAugmentProcCtrWithProcSvr",
		  "CWMCF0005E: No se puede aumentar un perfil de Process Center " +
		  "con Process Server." },

		/**
		 * Cannot augment a Process Server profile with Process Center
		 */
		{ "augmentationValidator.cannotAugmentProcSvrWithProcCtr",
		  "CWMCF0006E: No se puede aumentar un perfil de Process Server " +
		  "con Process Center." },



		// IBM Business Process Manager base validator messages

		/**
		 * Exactly one of {0} and {1} must be supplied
		 */
		{ "baseValidator.exactlyOneParameterRequired",
		  "CWMCF0004E: Se debe establecer exactamente uno de los par\u00e1metros " +
		  "{0} y {1}." },


		/**
		 * Required parameter is missing
		 * {0} = parameter name
		 */
		{ "baseValidator.parameterMustNotBeNull",
		  "CWMCF0003E: El par\u00e1metro {0} no se puede omitir." },



		// IBM Business Process Manager true validator messages

		/**
		 * Parameter must be to 'true'
		 * {0} = parameter name
		 */
		{ "trueValidator.TrueRequired",
		  "CWMCF0002E: El par\u00e1metro {0} no se debe establecer en ''false''." },



		// IBM Business Process Manager Process Center URL validator messages

		/**
		 * Invalid protocol for Process Center URL
		 * {0} = Process Center URL
		 */
		{ "processCenterURLValidator.InvalidProtocol",
		  "CWMCF0011E: El protocolo del URL del Process Center ''{0}'' " +
		  "no es v\u00e1lido." },



		// IBM Business Process Manager DB2 for z/OS only validator messages

		/**
		 * Parameter must be defaulted
		 * {0} = parameter name
		 * {1} = database type
		 */
		{ "DB2zOSOnlyValidator.MustNotBeSet",
		  "CWMCF0012E: El par\u00e1metro {0} no se debe establecer para el " +
		  "tipo de base de datos {1}." },



		// IBM Business Process Manager Windows Authentication validator messages

		/**
		 * Windows Authentication is supported on certain database types only
		 * {0} = database type
		 */
		{ "DbWinAuthValidator.NotSupportedForThisDBType",
		  "CWMCF0032E: Windows Authentication no est\u00e1 soportada para el tipo " +
		  "de bases de datos ''{0}''." },



		// IBM Business Process Manager CDB database schema validator messages

		/**
		 * CDB schema must not be supplied
		 */
		{ "CdbSchemaNameValidator.MustBeEmpty",
		  "CWMCF0034E: No se puede definir un nombre de esquema de base de datos para " +
		  "una base de datos de SQL Server cuando se selecciona Windows Authentication." },



		// IBM Business Process Manager DB driver type validator messages

		/**
		 * Driver type is not supported for database type
		 * {0} = driver type
		 * {1} = database type
		 */
		{ "DbDriverTypeValidator.NotSupported",
		  "CWMCF0031E: El tipo de controlador ''{0}'' no es v\u00e1lido " +
		  "para el tipo de base de datos {1}." },



		// IBM Business Process Manager database name validator messages (interdependency)

		/**
		 * Database name is the same as another database name parameter
		 * {0} = parameter 1 name
		 * {1} = database name
		 * {2} = parameter 2 name
		 * {3} = database type
		 */
		{ "DbNameValidator.CannotShareDatabase",
		  "CWMCF0030E: {0} no se puede establecer en el mismo valor ''{1}'' " +
		  "que {2} para el tipo de base de datos {3}." },



		// IBM Business Process Manager profile path validator messages

		/**
		 * Specified profile path does not match the actual profile path
		 * {0} = specified profile path
		 * {1} = actual profile path
		 */
		{ "ProfilePathValidator.InvalidPath",
		  "CWMCF0033E: La v\u00eda de acceso del perfil especificada " +
		  "''{0}'' no coincide con la v\u00eda de acceso del perfil real " +
		  "''{1}''." },



		// IBM Business Process Manager template path validator messages

		/**
		 * Template cannot be used with profile
		 * {0} = template name
		 */
		{ "TemplatePathValidator.InvalidTemplate",
		  "CWMCF0028E: La plantilla de perfil {0} no es v\u00e1lida para crear o aumentar perfiles." }

	};

}
