package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * A key missing here is looked up in the parent bundle that getBundle chains behind this one, such
 * as the base bundle without a locale suffix.
 */
public class WBIServerAboutThisProfileResourceBundle_hu extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this on the first lookup and stores each pair in a map. A null key
    * or value would make that first lookup throw NullPointerException, and a repeated key would
    * keep only its last value.
    */
   public Object[][] getContents()
   {
       // Returns the shared static table itself, not a copy, so every instance reads the same
       // pairs.
       return resources;
   }
   
   /**
    * Readable names of the keys in the profile's properties list.
    */
   private static final Object[][] resources = 
   { 
	   { "cellName.description",                         "Cellan\u00E9v:"},
	   { "nodeName.description",                         "Csom\u00F3pontn\u00E9v:"},
	   { "portsFile.description",                        "Portf\u00E1jl neve:"},
	   { "profileName.description",                      "Profiln\u00E9v:"},
	   { "profilePath.description",                      "Profil\u00FAtvonal:"},
	   { "topologyPattern.description",                  "Topol\u00F3giaminta:"},
	   { "topologyRole.description",                     "Topol\u00F3giaszerep:"},
	   { "enableAdminSecurity.description",              "Adminisztr\u00E1ci\u00F3s biztons\u00E1gi szolg\u00E1ltat\u00E1s enged\u00E9lyez\u00E9se (aj\u00E1nlott):"},
	   { "adminUserName.description",                    "Adminisztr\u00E1tori biztons\u00E1gi szolg\u00E1ltat\u00E1s felhaszn\u00E1l\u00F3n\u00E9v:"},
	   { "adminPassword.description",                    "Adminisztr\u00E1tori biztons\u00E1gi szolg\u00E1ltat\u00E1s jelsz\u00F3:"},

	   { "dbAppMeUserId.description",		"Alkalmaz\u00E1sszint\u0171 SCA \u00FCzenetkezel\u00E9si alrendszer felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3ja:"},
	   { "dbAppMePassword.description",		"Alkalmaz\u00E1sszint\u0171 SCA \u00FCzenetkezel\u00E9si alrendszer felhaszn\u00E1l\u00F3i jelszava:"},   
	   { "dbCeiMeUserId.description",		"CEI \u00FCzenetkezel\u00E9si alrendszer felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3ja:"},
	   { "dbCeiMePassword.description",		"CEI \u00FCzenetkezel\u00E9si alrendszer felhaszn\u00E1l\u00F3i jelszava:"},
	   { "dbCommonForME.description",		"\u00DCzenetkezel\u00E9si alrendszerek \u00E1ltal\u00E1nos adatb\u00E1zisa:"},
	   { "dbSysMeUserId.description",		"Rendszerszint\u0171 SCA \u00FCzenetkezel\u00E9si alrendszer felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3ja:"},
	   { "dbSysMePassword.description",		"Rendszerszint\u0171 SCA \u00FCzenetkezel\u00E9si alrendszer felhaszn\u00E1l\u00F3i jelszava:"},   
	   { "fileStoreForME.description",		"\u00DCzenetkezel\u00E9si alrendszerek f\u00E1jlt\u00E1rol\u00F3ja:"},
	   { "appSchedulerServerName.description",	"Alkalmaz\u00E1s\u00FCtemez\u0151 kiszolg\u00E1l\u00F3 neve:"},
	   { "dmgrHost.description",			"Dmgr hoszt:"},
	   { "dmgrPort.description",			"Dmgr port:"},
	   { "dmgrAdminUserName.description",		"Telep\u00EDt\u00E9skezel\u0151 adminisztr\u00E1tori felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3ja:"},
	   { "dmgrAdminPassword.description",		"Telep\u00EDt\u00E9skezel\u0151 adminisztr\u00E1tori felhaszn\u00E1l\u00F3i jelszava:"}
	 
   };
}
