/*
 * Holds Brazilian Portuguese labels for the profile's settings under the same 23 keys used
 * throughout the package, from cell and node names to messaging-engine credentials and the Dmgr
 * host, port and administrator. getBundle chooses it for Portuguese with country BR and chains the
 * pt and base bundles behind it as parents. All 23 keys are present here, so lookups for them stop
 * at this class. A key added to the other bundles but not here would quietly show the parent's
 * text instead.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name plus exactly _pt_BR, matching the locale's language and
 * country codes, or getBundle skips it.
 */
public class WBIServerAboutThisProfileResourceBundle_pt_BR extends ListResourceBundle
{
   /**
    * Each row pairs a key string with its label. ListResourceBundle rejects a null in either
    * position with NullPointerException when it builds its map.
    */
   public Object[][] getContents()
   {
       // Every call returns the same static array.
       return resources;
   }
   
   /**
    * Readable names of the keys in the profile's properties list.
    */
   private static final Object[][] resources = 
   { 
	   { "cellName.description",				"Nome da Célula:"},
	   { "nodeName.description",				"Nome do Nó:"},
	   { "portsFile.description",				"Nome do arquivo de Portas:"},
	   { "profileName.description",				"Nome do Perfil:"},
	   { "profilePath.description",				"Caminho de Perfis:"},
	   { "topologyPattern.description",			"Padrão de Topologia:"},
	   { "topologyRole.description",			"Função da Topologia:"},
	   { "enableAdminSecurity.description",			"Ativar segurança administrativa (recomendado):"},
	   { "adminUserName.description",			"Nome do Usuário de Segurança Administrativa:"},
	   { "adminPassword.description",			"Senha de Segurança Administrativa:"},
	   
	   { "dbAppMeUserId.description",		"ID do Usuário do Mecanismo do Sistema de Mensagens do Aplicativo SCA:"},
	   { "dbAppMePassword.description",		"Senha do Usuário do Mecanismo do Sistema de Mensagens do Aplicativo SCA:"},   
	   { "dbCeiMeUserId.description",		"ID do Usuário do Mecanismo do Sistema de Mensagens do CEI:"},
	   { "dbCeiMePassword.description",		"Senha do Usuário do Mecanismo do Sistema de Mensagens do CEI:"},
	   { "dbCommonForME.description",		"Banco de Dados Comum para Mecanismos de Sistema de Mensagens:"},
	   { "dbSysMeUserId.description",		"ID do Usuário do Mecanismo do Sistema de Mensagens do Sistema SCA:"},
	   { "dbSysMePassword.description",		"Senha do Usuário do Mecanismo do Sistema de Mensagens do Sistema SCA:"},   
	   { "fileStoreForME.description",		"Armazenamento de arquivos para Mecanismos do Sistema de Mensagens:"},
	   { "appSchedulerServerName.description",	"Nome do Servidor do Planejador de Aplicativos:"},
	   { "dmgrHost.description",			"Host Dmgr:"},
	   { "dmgrPort.description",			"Porta Dmgr:"},
	   { "dmgrAdminUserName.description",		"ID do Usuário Administrativo do Gerenciador de Implementação:"},
	   { "dmgrAdminPassword.description",		"Senha do Usuário Administrativo do Gerenciador de Implementação:"}
	   
   };
}
