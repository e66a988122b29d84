/*
 * Checks that NodeMetaData gives the same view of Node01 whether it is built from a node and cell
 * name, with no arguments inside a started server, or from a session and node name. setUp opens
 * the AppSrv01 profile and collects metadata for two product ids, so each test starts from the
 * same stored node properties. assertNode01 holds the expected view that the first test checks
 * three times. The other tests check the capability and version rules, the effect of editing the
 * stored properties, and the answers for a node that does not exist.
 */
package com.ibm.wbi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.bpm.profile.SampleInstall;
import com.ibm.wbi.utils.NodeMetaData.Capability;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessor;
import com.ibm.ws.management.metadata.NodeMetadataCollection;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

/** The metadata the host collected for Node01 (BPMPS and BPMPC added), read through NodeMetaData. */
public class NodeMetaDataTest extends SampleInstall {

    @Before
    public void setUp() throws Exception {
        // The profile is opened before the two collect calls, and those calls name the cell and
        // node of that profile.
        open("AppSrv01");
        NodeMetadataCollection.collect("Cell01", "Node01", "BPMPS");
        NodeMetadataCollection.collect("Cell01", "Node01", "BPMPC");
    }

    /**
     * Expected view of Node01 after setUp. The OS type is compared with the running JVM's os.name
     * in lower case, so the check works on any host, and isNodeZOS is false here. BPDE is the only
     * capability supported, and WPS is not.
     */
    private static void assertNode01(NodeMetaData md) {
        assertEquals("Cell01", md.getCellName());
        assertEquals("Node01", md.getNodeName());
        assertEquals("8.5.5.0", md.getBaseVersion());
        assertEquals(System.getProperty("os.name").toLowerCase(), md.getOsType());
        assertFalse(md.isNodeZOS());
        assertEquals(EnumSet.of(Capability.BPDE), md.getSupportedCapabilities());
        assertTrue(md.isCapabilitySupported(Capability.BPDE));
        assertFalse(md.isCapabilitySupported(Capability.WPS));
        assertEquals("8.5.0.1", md.getCapabilityVersion(Capability.BPDE));
        // The runtime map is copied into a TreeMap so that toString lists the keys in sorted
        // order, whatever order the map itself keeps.
        assertEquals("{BPMPC=8.5.0.1, BPMPS=8.5.0.1, BPMS=8.5.0.1, BPMSPC=8.5.0.1, BPMSPS=8.5.0.1}",
                new java.util.TreeMap<String, String>(md.getRtVersionMap()).toString());
        assertEquals("8.5.5.0", md.getRuntimeVer("WAS"));
    }

    @Test
    public void readsTheNodesAndTheCurrentProcesssMetadata() throws Exception {
        // The first read uses names only. startServer then gives the process a running server, so
        // the no-argument constructor and the session form resolve to the same node.
        assertNode01(new NodeMetaData("Node01", "Cell01"));
        startServer("Cell01", "Node01", "server1");
        assertNode01(new NodeMetaData());
        assertNode01(new NodeMetaData(s, "Node01"));
        // description takes a locale, and the Hungarian text is the fixed expected value. The
        // no-argument form must equal the default-locale form.
        assertEquals("Folyamatkiszolg\u00e1l\u00f3", Capability.WPS.description(new Locale("hu")));
        assertEquals(Capability.WBM.description(Locale.getDefault()), Capability.WBM.description());
    }

    @Test
    public void capabilityAndVersionRules() throws Exception {
        NodeMetaData md = new NodeMetaData("Node01", "Cell01");
        // Compatibility is one-way. WPS accepts WESB but WESB does not accept WPS, and BPDE
        // accepts WBM only when the third argument is true.
        assertTrue(md.areCapabilitiesCompatible(EnumSet.of(Capability.WPS), EnumSet.of(Capability.WESB), false));
        assertFalse(md.areCapabilitiesCompatible(EnumSet.of(Capability.WESB), EnumSet.of(Capability.WPS), false));
        assertFalse(md.areCapabilitiesCompatible(EnumSet.of(Capability.BPDE), EnumSet.of(Capability.WBM), false));
        assertTrue(md.areCapabilitiesCompatible(EnumSet.of(Capability.BPDE), EnumSet.of(Capability.WBM), true));
        assertTrue(md.isCompatibleVersion("8.5.0.1", "8.5.0.0"));
        assertFalse(md.isCompatibleVersion("8.5.0.1", "8.5.5.1"));
        try {
            md.isCompatibleVersion("8.5.0", "8.5.0.0");
            throw new AssertionError("three parts accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void runtimeIdsFollowTheStoredProducts() throws Exception {
        // The node's stored properties are edited directly through the accessor: a WPS product
        // version is added and the OS is set to os390. Only NodeMetaData objects built after
        // setMetadataProperties see the change.
        ManagedObjectMetadataAccessor accessor = new ManagedObjectMetadataAccessor(
                file("profiles/AppSrv01/config"), "Cell01");
        Properties stored = accessor.getMetadataProperties("Node01");
        stored.setProperty(NodeMetaData.WPS_ProductVersion, "8.5.0.0");
        stored.setProperty("com.ibm.websphere.nodeOperatingSystem", "os390");
        accessor.setMetadataProperties("Node01", stored);
        NodeMetaData md = new NodeMetaData("Node01", "Cell01");
        assertTrue(md.isNodeZOS());
        assertEquals(EnumSet.of(Capability.WPS, Capability.BPDE), md.getSupportedCapabilities());
        assertTrue(md.isSupported("WESB"));
        assertEquals("8.5.0.0", md.getRuntimeVer("WESB"));
        assertEquals("8.5.0.1", md.getRuntimeVer("BPMAPC"));
        assertNull(md.getRuntimeVer("BPMS"));

        // An unknown node gives a null base version, no capabilities and no WPS, but WAS still
        // counts as supported. With no server started in this test, the no-argument constructor
        // has no node name.
        NodeMetaData none = new NodeMetaData("NoSuchNode", "Cell01");
        assertNull(none.getBaseVersion());
        assertTrue(none.getCapabilities().isEmpty());
        assertFalse(none.isSupported("WPS"));
        assertTrue(none.isSupported("WAS"));
        assertNull(new NodeMetaData().getNodeName());
    }
}
