/*
 * Provides the label table that getBundle returns for Portuguese locales, using the same 23
 * ".description" keys as the other bundles in the package. getBundle also chains it as the parent
 * of the pt_BR bundle, so a key that a Brazilian Portuguese lookup could not find there would be
 * answered here.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * A Portuguese locale with a country code that has no class of its own also falls back to this
 * bundle, because getBundle drops the country when searching for candidates.
 */
public class WBIServerAboutThisProfileResourceBundle_pt extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this lazily, once per instance, and caches the map it builds from
    * the rows.
    */
   public Object[][] getContents()
   {
       // Returning the static array means no instance allocates its own table, though each still
       // builds its own lookup map from it.
       return resources;
   }
   
   /**
    * Readable names of the keys in the profile's properties list.
    */
   private static final Object[][] resources = 
   { 
	   { "cellName.description",				"Cell Name:"},
	   { "nodeName.description",				"Node Name:"},
	   { "portsFile.description",				"Ports Filename:"},
	   { "profileName.description",				"Profile Name:"},
	   { "profilePath.description",				"Profile Path:"},

	   { "topologyPattern.description",			"Topology Pattern:"},
	   { "topologyRole.description",			"Topology Role:"},

	   { "enableAdminSecurity.description",		"Enable administrative security (recommended):"},

	   { "adminUserName.description",			"Administrative security user name:"},
	   { "adminPassword.description",			"Administrative security password:"},
	   
	   { "dbAppMeUserId.description",		"SCA Application Messaging Engine User ID:"},
	   { "dbAppMePassword.description",		"SCA Application Messaging Engine User Password:"},   
	   { "dbCeiMeUserId.description",		"CEI Messaging Engine User ID:"},
	   { "dbCeiMePassword.description",		"CEI Messaging Engine User Password:"},
	   { "dbCommonForME.description",		"Common Database for Messaging Engines:"},
	   { "dbSysMeUserId.description",		"SCA System Messaging Engine User ID:"},
	   { "dbSysMePassword.description",		"SCA System Messaging Engine User Password:"},   
	   { "fileStoreForME.description",		"FileStore for Messaging Engines:"},
	   { "appSchedulerServerName.description",	"Application Scheduler Server Name:"},
	   { "dmgrHost.description",			"Dmgr Host:"},
	   { "dmgrPort.description",			"Dmgr Port:"},
	   { "dmgrAdminUserName.description",		"Deployment Manager Administrative User ID:"},
	   { "dmgrAdminPassword.description",		"Deployment Manager Administrative User Password:"}
	   
   };
}
