/*
 * Supplies the Brazilian Portuguese texts for the profile template validator messages as a
 * java.util.ListResourceBundle, keyed by the same message IDs the validators use.
 * ListResourceBundle calls getContents once to build its lookup table, and getString or getObject
 * then resolve a key against that table. For a pt_BR locale, ResourceBundle.getBundle selects this
 * class by its _pt_BR suffix and makes the _pt class its parent. Any key not found here is then
 * looked up there, and after that in the base bundle if one exists. Each text keeps the CWMCF code
 * of the matching entry in the other locale bundles, so a given error shows the same code in every
 * language.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * This class contains all the messages used by Process Center and Process Server specific template validators.
 */
public class BPMPIIMessages_pt_BR extends ListResourceBundle {
	/**
	 * This is the only abstract method of ListResourceBundle. The superclass reads the returned
	 * array when it loads its table, so every row must pair a String key with a non-null value, or
	 * the load throws. Since rows go into a map, a repeated key leaves only one of its values
	 * reachable. The keys must match those in the sibling locale classes exactly, or a lookup
	 * falls through to the parent bundle.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static table itself, not a copy. The texts are MessageFormat
		// patterns: {n} takes the argument at index n, and a doubled apostrophe prints as one
		// quote. For example, environmentTypeValidator.invalidValue formatted with dev gives
		// CWMCF0010E: 'dev' não é um tipo de ambiente válido. Placeholders are placed by index, so
		// NameValidator.InvalidCharacters can put {1} before {0} here while callers pass their
		// arguments in the same order for every locale.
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
		{"augmentationValidator.cannotAugmentProcCtrWithProcSvr", "CWMCF0005E: Um perfil do Process Center não pode ser aumentado com o Process Server."},
		{ "augmentationValidator.cannotAugmentProcSvrWithProcCtr",
						"CWMCF0006E: Um perfil do Process Server não pode ser aumentado com o Process Center." },
		{ "baseValidator.exactlyOneParameterRequired",
						"CWMCF0004E: Exatamente um dos parâmetros {0} e {1} deve ser configurado." },
		{ "baseValidator.mustBeDefaulted", "CWMCF0013E: O parâmetro {0} não deve ser fornecido." },
		{ "baseValidator.parameterMustNotBeNull", "CWMCF0003E: Não é possível omitir o parâmetro {0}." },
		{ "trueValidator.TrueRequired", "CWMCF0002E: O parâmetro {0} não deve ser configurado como ''false''." },
		{ "augmentationParamRequiredValidator.requiredParamMissing", "CWMCF0007E: Parâmetro {0} requerido ausente." },
		{ "environmentTypeValidator.invalidValue", "CWMCF0010E: ''{0}'' não é um tipo de ambiente válido." },
		{ "DbTypeValidator.InvalidDbType", "CWMCF0009E: O tipo de banco de dados ''{0}'' não é válido. Valores suportados são: {1}." },
		{ "DbDriverTypeValidator.NotSupported", "CWMCF0031E: O tipo de driver ''{0}'' não é válido para o tipo de banco de dados {1}." },
		{ "DbWinAuthValidator.NotSupportedForThisDBType", "CWMCF0032E: A Autenticação do Windows não é suportado para o tipo de banco de dados ''{0}''." },
		{ "DbHostNameValidator.InvalidHostName",
						"CWMCF0014E: O nome do host do banco de dados''{0}'' não é válido." },
		{ "DbHostNameValidator.NoRemoteDBCreation",
						"CWMCF0016E: Não é possível criar o banco de dados no host remoto ''{0}'' durante a criação do perfil." },
		{ "DbServerPortValidator.NotNumeric",
						"CWMCF0017E: A porta do servidor do banco de dados''{0}'' não é numérica." },
		{ "DbNameValidator.TooManyCharacters",
						"CWMCF0026E: O nome do banco de dados ''{0}'' é muito longo. Somente caracteres {1} são permitidos para o tipo de banco de dados selecionado." },
		{ "DbSchemaNameValidator.NamesMustBeUnique",
						"CWMCF0037E: Os nomes do esquema do banco de dados devem ser exclusivos para o tipo de banco de dados selecionado." },
		{ "NameValidator.InvalidCharacters",
						"CWMCF0025E: O valor ''{1}'' de {0} contém um ou mais caracteres inválidos: ''{2}''." },
		{ "ProfilePathValidator.InvalidPath", "CWMCF0033E: O caminho do perfil especificado ''{0}'' não corresponde ao caminho do perfil real ''{1}''." },
		{ "DbCreateNewValidator.NotSupportedForThisDBType",
						"CWMCF0018E: A criação de um novo banco de dados não é suportada para o tipo de banco de dados ''{0}''." },
		{ "DbDelayConfigValidator.NoDBInitialization",
						"CWMCF0015E: Não é possível inicializar o banco de dados do tipo ''{0}'' durante a criação do perfil." },
		{ "DB2zOSOnlyValidator.MustNotBeSet",
						"CWMCF0012E: O parâmetro {0} não deve ser configurado para o tipo de banco de dados {1}." },
		{ "CdbSchemaNameValidator.MustBeEmpty",
						"CWMCF0034E: Um nome do esquema do banco de dados não pode ser configurado para um banco de dados do SQL Server quando a Autenticação do Windows for selecionada." },
		{ "processCenterURLValidator.InvalidProtocol",
						"CWMCF0011E: O protocolo da URL do Process Center ''{0}'' não é válido." },
		{ "DbNameValidator.CannotShareDatabase",
						"CWMCF0030E: {0} não pode ser configurado para o mesmo valor ''{1}'' como {2} para o tipo de banco de dados {3}." },
		{ "TemplatePathValidator.InvalidTemplate",
						"CWMCF0028E: O arquivo de perfil {0} não é válido para criar ou aumentar perfis." },
		{ "DbSchemaNameValidator.TooManyCharacters",
						"CWMCF0027E: O nome do esquema de banco de dados ''{0}'' está muito longo. Somente caracteres {1} são permitidos para o tipo de banco de dados selecionado." },
		{ "DbJDBCClasspathValidator.InvalidJDBCClasspath",
						"CWMCF0008E: O caminho de classe do driver JDBC ''{0}'' não existe." },
		{  "DbConnectionValidator.invalidParams",
						  "CWMCF0024E: Os parâmetros do banco de dados não são válidos para validar a conexão com o banco de dados para o banco de dados {0}." },
		{  "DbConnectionValidator.invalidUserPwd",
						  "CWMCF0023E: ''{0}'' O usuário ou a senha não é válido." },
		{  "DbConnectionValidator.dbNotAvailable", "CWMCF0022E: Não é possível se conectar ao banco de dados {0}." },
		{ "DbConnectionValidator.dbExists", "CWMCF0021E: O banco de dados {0} já existe." },
		{ "DbConnectionValidator.classNotFound", "CWMCF0020E: O driver JDBC não foi localizado." },
		{  "DbJDBCClasspathValidator.MissingJDBCDriverJars",
						  "CWMCF0019E: O caminho de classe do driver JDBC''{0}'' não contém os seguintes arquivos requeridos: {1}." },
		{ "BPMDBDesignValidator.InvalidDBDesignExtension",
						  "CWMCF0029E: A extensão do arquivo de design do banco de dados ''{0}'' deve ser ''.dbDesign''."},
		{  "BPMDBDesignValidator.AmbiguousDBDesignFile",
						  "CWMCF0036E: O arquivo de design do banco de dados ''{0}'' não é um nome de caminho completo."},
		{ "BPMDBDesignValidator.InvalidDBDesignFile",
						"CWMCF0001E: O arquivo de design do banco de dados ''{0}'' não existe."},
		{ "DbConnectionValidator.incorrectServiceName",
						"CWMCF0038E: O nome do banco de dados ''{0}'' não é um nome do serviço válido." },

	};

}
