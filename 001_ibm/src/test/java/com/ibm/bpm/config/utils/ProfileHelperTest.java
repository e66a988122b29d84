/*
 * Drives ProfileHelperFactory over the three sample profiles (AppSrv01 standalone, Dmgr01
 * deployment manager, Custom01 managed node). It checks what ProfileHelper reads from them: names,
 * node types, connection settings, users, templates, and which node counts as local. The second
 * test edits the copied configuration files to show the rules that choose the local node.
 */
package com.ibm.bpm.config.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.bpm.profile.SampleInstall;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** Profiles through ProfileHelperFactory, then local-node resolution. */
public class ProfileHelperTest extends SampleInstall {

    @Test
    public void profiles() throws Exception {
        // A profile is found by name, by location, or through a factory with no arguments, which
        // resolves to AppSrv01 here.
        ProfileHelper app = ProfileHelperFactory.getProfileByName("AppSrv01");
        ProfileHelper dmgr = ProfileHelperFactory.getProfileByLocation(file("profiles/Dmgr01").getPath());
        ProfileHelper custom = ProfileHelperFactory.getProfileByName("Custom01");
        assertEquals("Dmgr01", dmgr.getName());
        assertEquals("AppSrv01", new ProfileHelperFactory().getProfile().getName());
        ProfileHelper unknown = ProfileHelperFactory.getProfileByName("NoSuch01");
        // An unknown name gives a helper that reports itself invalid instead of throwing; its
        // templates are null.
        assertFalse(unknown.isValid());
        assertNull(unknown.getTemplates());

        // With DEFAULT_ORDER the sample sorts as AppSrv01, Dmgr01, Custom01; each entry is
        // recorded as name:nodeType:localNode.
        ProfileHelper[] sorted = new ProfileHelperFactory().getProfiles(ProfileHelper.DEFAULT_ORDER);
        String[] names = new String[sorted.length];
        for (int i = 0; i < sorted.length; i++) {
            names[i] = sorted[i].getName() + ":" + sorted[i].getNodeType() + ":" + sorted[i].getLocalNode("name");
        }
        assertArrayEquals(new String[] { "AppSrv01:unmanaged:Node01", "Dmgr01:dmgr:DmgrNode",
                "Custom01:managed:ManagedNode01" }, names);

        // The managed profile connects to localhost:8879 over SOAP.
        assertEquals("localhost", custom.getHost());
        assertEquals("8879", custom.getPort());
        assertEquals("SOAP", custom.getConntype());
        assertTrue(custom.needsConnection());
        assertTrue(dmgr.manages(custom));
        assertFalse(dmgr.manages(app));
        // manages may only be called on a dmgr profile; on any other it throws
        // IllegalStateException.
        try {
            app.manages(custom);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("not a dmgr"));
        }

        assertEquals("admin", app.getPrimaryAdminUser());
        assertEquals("serveruser", app.getServerUser());
        // Only the {b64} prefix of the stored password is checked.
        assertTrue(app.getServerPassword().startsWith("{b64}"));
        assertTrue(app.useURServerUser());
        assertNull(dmgr.getPrimaryAdminUser());

        String[] templates = custom.getTemplates();
        assertEquals(2, templates.length);
        assertTrue(templates[1].endsWith("managed.procctr"));
    }

    @Test
    public void localNodeResolution() throws Exception {
        // a node without variables.xml is no candidate
        String nodes = "profiles/Dmgr01/config/cells/DmgrCell/nodes/";
        assertTrue(file(nodes + "ManagedNode01/variables.xml").delete());
        assertEquals("DmgrNode", ProfileHelperFactory.getProfileByName("Dmgr01").getLocalNode("name"));
        // a node whose USER_INSTALL_ROOT is another profile's is no candidate: none is left
        Path vars = file("profiles/Custom01/config/cells/DmgrCell/nodes/ManagedNode01/variables.xml").toPath();
        // Replaces the profile name inside USER_INSTALL_ROOT so the node points at another
        // profile, leaving Custom01 with no candidate node.
        Files.write(vars, new String(Files.readAllBytes(vars), "UTF-8").replace("Custom01", "Other01").getBytes("UTF-8"));
        try {
            ProfileHelperFactory.getProfileByName("Custom01").getNodeType();
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("(0 candidate nodes)"));
        }
        // a single node needs no variables
        assertTrue(file("profiles/AppSrv01/config/cells/Cell01/nodes/Node01/variables.xml").delete());
        assertEquals("Node01", ProfileHelperFactory.getProfileByName("AppSrv01").getLocalNode("name"));
    }
}
