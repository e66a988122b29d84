/*
 * Provides Japanese labels under the same 23 keys as the other locale bundles in this package.
 * getBundle chooses it for Japanese locales, and ListResourceBundle turns the rows returned by
 * getContents into a lookup map. The labels are stored as literal non-ASCII characters, so the
 * compiler's source encoding must match the encoding the file is saved in, or the strings come out
 * garbled.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * Must stay public with a usable no-argument constructor, here the implicit default one, because
 * getBundle creates the bundle by reflection.
 */
public class WBIServerAboutThisProfileResourceBundle_ja extends ListResourceBundle
{
   /**
    * A key in the table, such as "dmgrPort.description", resolves to its paired label. A key
    * absent from every bundle in the chain makes getString throw MissingResourceException.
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
	   { "cellName.description",                         "セル名:"},
	   { "nodeName.description",                         "ノード名:"},
	   { "portsFile.description",                        "ポート・ファイル名:"},
	   { "profileName.description",                      "プロファイル名:"},
	   { "profilePath.description",                      "プロファイル・パス:"},
	   { "topologyPattern.description",                  "トポロジー・パターン:"},
	   { "topologyRole.description",                     "トポロジー・ロール:"},
	   { "enableAdminSecurity.description",              "管理セキュリティーを使用可能にする (推奨):"},
	   { "adminUserName.description",                    "管理セキュリティーのユーザー名:"},
	   { "adminPassword.description",                    "管理セキュリティーのパスワード:"},

	   { "dbAppMeUserId.description",		"SCA アプリケーション・メッセージング・エンジン・ユーザー ID:"},
	   { "dbAppMePassword.description",		"SCA アプリケーション・メッセージング・エンジン・ユーザー・パスワード:"},   
	   { "dbCeiMeUserId.description",		"CEI メッセージング・エンジン・ユーザー ID:"},
	   { "dbCeiMePassword.description",		"CEI メッセージング・エンジン・ユーザー・パスワード:"},
	   { "dbCommonForME.description",		"メッセージング・エンジンの共通データベース:"},
	   { "dbSysMeUserId.description",		"SCA システム・メッセージング・エンジン・ユーザー ID:"},
	   { "dbSysMePassword.description",		"SCA システム・メッセージング・エンジン・ユーザー・パスワード:"},   
	   { "fileStoreForME.description",		"メッセージング・エンジンのファイル・ストア:"},
	   { "appSchedulerServerName.description",	"Application Scheduler サーバー名:"},
	   { "dmgrHost.description",			"Dmgr ホスト:"},
	   { "dmgrPort.description",			"Dmgr ポート:"},
	   { "dmgrAdminUserName.description",		"デプロイメント・マネージャーの管理ユーザー ID:"},
	   { "dmgrAdminPassword.description",		"デプロイメント・マネージャーの管理ユーザー・パスワード:"}
	   
   };
}
