/*
 * Supplies Romanian labels for the 23 profile setting keys shared by the package's locale bundles.
 * The blank lines in the table only separate groups: identity, topology, the security switch,
 * admin credentials, then the messaging, scheduler and Dmgr settings. getBundle returns it for
 * Romanian locales, and ListResourceBundle builds its key map from getContents on first use.
 * Labels contain characters such as ş and ţ written literally, so the compiler's source encoding
 * must match how the file is stored.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * getKeys on this bundle yields these 23 keys together with any further keys its parent bundles
 * define.
 */
public class WBIServerAboutThisProfileResourceBundle_ro extends ListResourceBundle
{
   /**
    * For a key not listed here, getString searches every parent bundle before throwing
    * MissingResourceException.
    */
   public Object[][] getContents()
   {
       return resources;
   }
   
   /**
    * Readable names of the keys in the profile's properties list.
    */
   private static final Object[][] resources = 
   { 
	   { "cellName.description",				"Nume celulă:"},
	   { "nodeName.description",				"Nume nod:"},
	   { "portsFile.description",				"Nume fişier porturi:"},
	   { "profileName.description",				"Nume Profil:"},
	   { "profilePath.description",				"Cale Profil:"},

	   { "topologyPattern.description",			"Model topologie:"},
	   { "topologyRole.description",			"Rol topologie:"},

	   { "enableAdminSecurity.description",		"Activare securitate administrativă (recomandat):"},

	   { "adminUserName.description",			"Nume utilizator securitate administrativă:"},
	   { "adminPassword.description",			"Parolă securitate administrativă:"},
	   
	   { "dbAppMeUserId.description",		"ID utilizator motoare de mesagerie aplicaţii SCA:"},
	   { "dbAppMePassword.description",		"Parolă utilizator motoare de mesagerie aplicaţii SCA:"},   
	   { "dbCeiMeUserId.description",		"ID utilizator motoare de mesagerie CEI:"},
	   { "dbCeiMePassword.description",		"Parolă utilizator motoare de mesagerie CEI:"},
	   { "dbCommonForME.description",		"Bază de date Common pentru motoarele de mesagerie:"},
	   { "dbSysMeUserId.description",		"ID utilizator motoare de mesagerie sistem SCA:"},
	   { "dbSysMePassword.description",		"Parolă utilizator motoare de mesagerie sistem SCA:"},   
	   { "fileStoreForME.description",		"Depozit de fişiere pentru motoarele de mesagerie:"},
	   { "appSchedulerServerName.description",	"Nume Application Scheduler Server:"},
	   { "dmgrHost.description",			"Gazdă Dmgr:"},
	   { "dmgrPort.description",			"Port Dmgr:"},
	   { "dmgrAdminUserName.description",		"ID utilizator administrativ Deployment Manager:"},
	   { "dmgrAdminPassword.description",		"Parolă utilizator administrativ Deployment Manager:"}
	  
   };
}
