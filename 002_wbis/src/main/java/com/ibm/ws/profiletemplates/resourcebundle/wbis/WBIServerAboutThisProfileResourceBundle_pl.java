/*
 * Supplies Polish labels for 23 profile setting keys, each a property name plus ".description".
 * They cover cell, node and profile identifiers, topology, administrative security,
 * messaging-engine credentials, the application scheduler server and the Dmgr connection.
 * getBundle selects it for Polish locales. ListResourceBundle fetches the pairs through
 * getContents on the first lookup and answers later lookups from its cached map. The Polish
 * diacritics are written literally, so the compiler's source encoding must match the file's
 * encoding.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by building its name from the base name plus the _pl suffix, then
 * creates it by reflection. Renaming it, or making it non-public, leaves Polish lookups to a less
 * specific bundle.
 */
public class WBIServerAboutThisProfileResourceBundle_pl extends ListResourceBundle
{
   /**
    * The keys and their order are the same as in the other locale bundles, though the order does
    * not matter for lookup.
    */
   public Object[][] getContents()
   {
       // The array returned is the static table itself, so the same pairs back every instance of
       // this bundle.
       return resources;
   }
   
   /**
    * Readable names of the keys in the profile's properties list.
    */
   private static final Object[][] resources = 
   { 
	   { "cellName.description",                         "Nazwa komórki:"},
	   { "nodeName.description",                         "Nazwa węzła:"},
	   { "portsFile.description",                        "Nazwa pliku portów:"},
	   { "profileName.description",                      "Nazwa profilu:"},
	   { "profilePath.description",                      "Ścieżka do profilu:"},
	   { "topologyPattern.description",                  "Wzorzec topologii:"},
	   { "topologyRole.description",                     "Rola topologii:"},
	   { "enableAdminSecurity.description",              "Włącz zabezpieczenia administracyjne (zalecane):"},
	   { "adminUserName.description",                    "Nazwa użytkownika zabezpieczeń administracyjnych:"},
	   { "adminPassword.description",                    "Hasło zabezpieczeń administracyjnych:"},

	   { "dbAppMeUserId.description",		"Identyfikator użytkownika mechanizmu przesyłania komunikatów aplikacji architektury SCA."},
	   { "dbAppMePassword.description",		"Hasło użytkownika mechanizmu przesyłania komunikatów aplikacji architektury SCA."},   
	   { "dbCeiMeUserId.description",		"Identyfikator użytkownika mechanizmu przesyłania komunikatów infrastruktury Common Event Infrastructure (CEI):"},
	   { "dbCeiMePassword.description",		"Hasło użytkownika mechanizmu przesyłania komunikatów infrastruktury Common Event Infrastructure (CEI):"},
	   { "dbCommonForME.description",		"Wspólna baza danych mechanizmów przesyłania komunikatów:"},
	   { "dbSysMeUserId.description",		"Identyfikator użytkownika mechanizmu przesyłania komunikatów systemu SCA."},
	   { "dbSysMePassword.description",		"Hasło użytkownika mechanizmu przesyłania komunikatów systemu SCA."},   
	   { "fileStoreForME.description",		"Składnica plików mechanizmów przesyłania komunikatów:"},
	   { "appSchedulerServerName.description",	"Nazwa serwera programu planującego aplikacji:"},
	   { "dmgrHost.description",			"Host Dmgr:"},
	   { "dmgrPort.description",			"Port Dmgr:"},
	   { "dmgrAdminUserName.description",		"Identyfikator administratora menedżera wdrażania:"},
	   { "dmgrAdminPassword.description",		"Hasło administratora menedżera wdrażania:"}
	    
   };
}
