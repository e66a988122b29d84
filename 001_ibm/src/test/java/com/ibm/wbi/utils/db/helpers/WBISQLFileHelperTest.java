/*
 * Tests copying the SQL scripts of a product and database-type folder into the profile's dbscripts
 * tree, under a folder named for the database, with each key of a token map replaced in every
 * line. Setup writes two scripts into the install-side Derby folder. The tests then call the
 * folder-wide method and the single-file method and read the copies back. The refusal cases check
 * the exception message or cause for bad arguments, a cleared system property and a missing source
 * file.
 */
package com.ibm.wbi.utils.db.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.ibm.bpm.profile.SampleInstall;
import com.ibm.wbi.utils.configservice.WBIConfigException;

/** The scripts of a dbscripts folder copied into the profile, with the token map applied. */
public class WBISQLFileHelperTest extends SampleInstall {

    private File profile;

    @Before
    public void scripts() throws Exception {
        open("AppSrv01");
        profile = file("profiles/AppSrv01");
        // The source folder is named Derby while the tests pass DERBY_EMBEDDED, so the helper is
        // expected to map that type to this folder.
        File src = file("dbscripts/PROD/Derby");
        src.mkdirs();
        // The middle line is an SQL comment, and the expected output shows that tokens are
        // replaced there too.
        Files.write(new File(src, "createTable.sql").toPath(), Arrays.asList(
                "CREATE TABLE @SCHEMA@.T (ID INT);", "-- in @DB_NAME@ for @SCHEMA@", "GRANT ALL ON @SCHEMA@.T TO @DB_USER@;"));
        Files.write(new File(src, "drop.sql").toPath(), Arrays.asList("DROP TABLE @SCHEMA@.T;"));
    }

    private static HashMap<String, String> tokens() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("@SCHEMA@", "S1");
        map.put("@DB_NAME@", "APPDB");
        map.put("@DB_USER@", "dbuser");
        return map;
    }

    private List<String> out(String name) throws Exception {
        // Copies are read from profile/dbscripts/<prod>/<folder>/<dbName>, here PROD, Derby and
        // APPDB.
        return Files.readAllLines(new File(profile, "dbscripts/PROD/Derby/APPDB/" + name).toPath());
    }

    @Test
    public void instrumentsEveryScriptIntoTheProfile() throws Exception {
        assertTrue(WBISQLFileHelper.instrumentAndOutputSQLFiles("PROD", "DERBY_EMBEDDED", "APPDB", tokens()));
        assertEquals(Arrays.asList("CREATE TABLE S1.T (ID INT);", "-- in APPDB for S1",
                "GRANT ALL ON S1.T TO dbuser;"), out("createTable.sql"));
        assertEquals(Arrays.asList("DROP TABLE S1.T;"), out("drop.sql"));
    }

    /** A run again overwrites; append adds; a null map copies as is; keys are regular expressions. */
    @Test
    public void singleFileOverwriteAppendAndPatterns() throws Exception {
        String src = file("dbscripts/PROD/Derby").getPath();
        String dest = new File(profile, "dbscripts/PROD/Derby/APPDB").getPath();
        WBISQLFileHelper.instrumentAndOutputSQLFile(src, "drop.sql", dest, "drop.sql", null, false);
        // A second identical call; the single-line result below shows that it overwrote the first
        // copy instead of appending to it.
        WBISQLFileHelper.instrumentAndOutputSQLFile(src, "drop.sql", dest, "drop.sql", null, false);
        assertEquals(Arrays.asList("DROP TABLE @SCHEMA@.T;"), out("drop.sql"));
        HashMap<String, String> map = new HashMap<String, String>();
        // Keys act as regular expressions: "@[A-Z]+@" matches @SCHEMA@, so the appended line reads
        // "DROP TABLE X.T;".
        map.put("@[A-Z]+@", "X");
        WBISQLFileHelper.instrumentAndOutputSQLFile(src, "drop.sql", dest, "drop.sql", map, true);
        assertEquals(Arrays.asList("DROP TABLE @SCHEMA@.T;", "DROP TABLE X.T;"), out("drop.sql"));
    }

    @Test
    public void refusals() throws Exception {
        String[][] calls = {{"PROD", null, "APPDB"}, {"PROD", "NOSUCHDB", "APPDB"}, {"NOPROD", "DERBY", "APPDB"}};
        String[] messages = {"Null values are not allowed for prodDirName, dbType, dbName",
            "Cannot find the directory for the dbType : NOSUCHDB", "Cannot find directory or any SQL files: "};
        for (int i = 0; i < calls.length; i++) {
            try {
                WBISQLFileHelper.instrumentAndOutputSQLFiles(calls[i][0], calls[i][1], calls[i][2], tokens());
                // The failure message names the expected refusal, so a call that does not throw
                // points straight at its case.
                fail(messages[i]);
            } catch (WBIConfigException e) {
                // startsWith is used because the directory message is followed by more text.
                assertTrue(e.getMessage(), e.getMessage().startsWith(messages[i]));
            }
        }
        // Cleared only after the loop, so the earlier cases fail with their own messages and not
        // with the missing-property one.
        System.clearProperty("user.install.root");
        try {
            WBISQLFileHelper.instrumentAndOutputSQLFiles("PROD", "DERBY_EMBEDDED", "APPDB", tokens());
            fail();
        } catch (WBIConfigException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("system property not found"));
        }
        try {
            // none.sql is never written, so the helper is expected to wrap the
            // FileNotFoundException as the cause of its own exception.
            WBISQLFileHelper.instrumentAndOutputSQLFile(root.getPath(), "none.sql", profile.getPath(), "o.sql", null, false);
            fail();
        } catch (WBIConfigException e) {
            assertTrue(e.getCause() instanceof java.io.FileNotFoundException);
        }
    }
}
