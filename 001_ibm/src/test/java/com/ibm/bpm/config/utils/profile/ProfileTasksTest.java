/*
 * Loads ../examples/profile-tasks.xml into a fresh Ant Project whose db.dir is a temporary folder,
 * runs its targets, and checks what its tasks leave in the project and in the JVM's system
 * properties. The run target sets derby.system.home, copies a system property into the project and
 * records Derby connection and version facts; the unsupported target must fail the build. The last
 * test drives DBUtilityTask and SystemPropertyTask directly to show what they leave alone. System
 * properties the targets set are cleared after each test.
 */
package com.ibm.bpm.config.utils.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The shipped build file run by real Ant against an embedded Derby database. */
public class ProfileTasksTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void derbyLogInTarget() {
        // Derby writes its error log to the file named here; it is set once, before any test
        // starts the embedded engine.
        System.setProperty("derby.stream.error.file", new File("target/derby.log").getAbsolutePath());
    }

    @After
    public void clearSystemProperties() {
        System.clearProperty("user.install.root");
        System.clearProperty("derby.system.home");
    }

    private Project project(File dbDir) {
        Project p = new Project();
        p.init();
        // db.dir is a user property set before the build file is parsed, so Ant gives it
        // precedence over any value the file itself defines.
        p.setUserProperty("db.dir", dbDir.getAbsolutePath());
        ProjectHelper.configureProject(p, new File("../examples/profile-tasks.xml"));
        return p;
    }

    @Test
    public void runSetsAndCopiesPropertiesAndReadsTheDatabase() throws Exception {
        File dbDir = tmp.newFolder("db");
        Project p = project(dbDir);
        // set after the project started, so only the task's copy brings it in
        System.setProperty("user.install.root", "/profiles/p1");
        p.executeTarget("run");

        // derby.system.home ends up both as a JVM system property and as a project property.
        assertEquals(dbDir.getAbsolutePath(), System.getProperty("derby.system.home"));
        assertEquals(dbDir.getAbsolutePath(), p.getProperty("derby.system.home"));
        assertEquals("/profiles/p1", p.getProperty("user.install.root"));
        assertEquals("true", p.getProperty("db.connected"));
        // The version values come from the Derby jar on the test class path, 10.16 here.
        assertTrue(p.getProperty("db.product.version").startsWith("10.16"));
        assertEquals("10", p.getProperty("db.major.version"));
        assertEquals("16", p.getProperty("db.minor.version"));
        assertTrue(p.getProperty("db.driver.version").startsWith("10.16"));
        // The failed connection to a missing database is recorded as text in a property instead of
        // failing the build.
        String bad = p.getProperty("db.bad.connection");
        assertTrue(bad, bad.contains("SQLException") && bad.contains("missingdb' not found"));
    }

    @Test
    public void unsupportedOperationFailsTheBuild() throws Exception {
        try {
            project(tmp.newFolder("db")).executeTarget("unsupported");
            fail();
        } catch (BuildException e) {
            assertEquals("Unsupported operation name dropDatabase", e.getMessage());
        }
    }

    /** Failed version look-up: property unset; a set property stays; no value and no system property: nothing. */
    @Test
    public void propertiesLeftAloneOnFailureOrNothingToCopy() throws Exception {
        Project p = new Project();
        p.init();
        p.setProperty("db.ok", "kept");
        // Embedded Derby URL of a database that does not exist and is not created, so every
        // connection fails.
        String url = "jdbc:derby:" + new File(tmp.getRoot(), "none").getAbsolutePath();
        // A failing version lookup into an unset property, and a failing check into a property
        // that already holds "kept".
        for (String[] op : new String[][] {{"getDbmsMajorVersion", "db.major"}, {"checkConnection", "db.ok"}}) {
            DBUtilityTask t = new DBUtilityTask();
            t.setProject(p);
            t.setDriver("org.apache.derby.jdbc.EmbeddedDriver");
            t.setUrl(url);
            t.setUserid("app");
            t.setPassword("app");
            t.setOperation(op[0]);
            t.setProperty(op[1]);
            t.execute();
        }
        assertNull(p.getProperty("db.major"));
        assertEquals("kept", p.getProperty("db.ok"));

        SystemPropertyTask s = new SystemPropertyTask();
        s.setProject(p);
        s.setKey("profile.test.absent");
        s.execute();
        // The key names no system property, so nothing is copied.
        assertNull(p.getProperty("profile.test.absent"));
    }
}
