/*
 * Maps the same 23 ".description" keys to Italian labels for the profile's settings. These run
 * from cell, node and profile names through administrative security credentials and
 * messaging-engine user IDs and passwords to the Dmgr connection values. getBundle picks this
 * class for locales whose language is Italian, and ListResourceBundle reads the table through
 * getContents.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * The blank lines in the table only group related keys. Lookup uses the key string alone, so
 * neither spacing nor row order changes which label is found.
 */
public class WBIServerAboutThisProfileResourceBundle_it extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this the first time a key is requested. Each returned row needs a
    * String key at index 0 and a non-null value at index 1.
    */
   public Object[][] getContents()
   {
       // getKeys and handleGetObject work from the map built out of this array, not from the array
       // itself.
       return resources;
   }
   
   /**
    * Readable names of the keys in the profile's properties list.
    */
   private static final Object[][] resources = 
   { 
	   { "cellName.description",                         "Nome cella :"},
	   { "nodeName.description",                         "Nome nodo:"},
	   { "portsFile.description",                        "Nome file porte:"},
	   { "profileName.description",                      "Nome profilo:"},
	   { "profilePath.description",                      "Percorso profilo:"},

	   { "topologyPattern.description",                  "Pattern topologia:"},
	   { "topologyRole.description",                     "Ruolo topologia:"},

	   { "enableAdminSecurity.description",              "Abilitare protezione di amministrazione (consigliato):"},

	   { "adminUserName.description",                    "Nome utente sicurezza amministrativa:"},
	   { "adminPassword.description",                    "Password sicurezza amministrativa:"},
	   
	   { "dbAppMeUserId.description",		"ID utente motore di messaggistica applicazione SCA:"},
	   { "dbAppMePassword.description",		"Password utente motore di messaggistica applicazione SCA:"},   
	   { "dbCeiMeUserId.description",		"ID utente motore di messaggistica CEI:"},
	   { "dbCeiMePassword.description",		"Password utente motore di messaggistica CEI:"},
	   { "dbCommonForME.description",		"Database comune per motori di messaggistica:"},
	   { "dbSysMeUserId.description",		"ID utente motore di messaggistica di sistema SCA:"},
	   { "dbSysMePassword.description",		"Password utente motore di messaggistica di sistema SCA:"},   
	   { "fileStoreForME.description",		"FileStore per motori di messaqggistica:"},
	   { "appSchedulerServerName.description",	"Nome server pianificatore applicazioni:"},
	   { "dmgrHost.description",			"Host Dmgr:"},
	   { "dmgrPort.description",			"Porta Dmgr:"},
	   { "dmgrAdminUserName.description",		"ID utente di gestione del gestore distribuzione:"},
	   { "dmgrAdminPassword.description",		"Password utente di gestione del gestore distribuzione:"}
	    
   };
}
