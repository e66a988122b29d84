/*
 * Checks what NodeMetadataCollection records for Node01 of the sample copy when an extension id is
 * added, focusing on the BPM version and short-name keys. store seeds the node's persisted
 * metadata through ManagedObjectMetadataAccessor, so the next collect starts from those values. A
 * null id gives only the base keys. The last test calls the BPMPS collector directly to show how
 * it treats the two update kinds when params is null.
 */
package com.ibm.bpm.config.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ibm.bpm.profile.SampleInstall;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessor;
import com.ibm.ws.management.metadata.NodeMetadataCollection;

import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

/** The host collecting Node01's metadata (AppSrv01 of a copy of the sample, BPMPS and BPMPC installed). */
public class ManagedObjectMetadataCollectorTest extends SampleInstall {

    /**
     * Prefix shared by every metadata key checked here.
     */
    private static final String P = "com.ibm.websphere.";

    @Before
    public void setUp() {
        open("AppSrv01");
    }

    private static Properties collect(String extensionId) throws Exception {
        return NodeMetadataCollection.collect("Cell01", "Node01", extensionId);
    }

    /** Adds to the node's stored metadata, as another part of the host would. */
    private void store(String key, String value) throws Exception {
        // Read-modify-write on the AppSrv01 configuration of cell Cell01, so keys already stored
        // are kept.
        ManagedObjectMetadataAccessor accessor = new ManagedObjectMetadataAccessor(file("profiles/AppSrv01/config"), "Cell01");
        Properties stored = accessor.getMetadataProperties("Node01");
        stored.setProperty(key, value);
        accessor.setMetadataProperties("Node01", stored);
    }

    @Test
    public void collectsVersionsAndShortNamesOfAddedExtensions() throws Exception {
        Properties md = collect(null);
        assertEquals("8.5.5.0", md.get(P + "baseProductVersion"));
        assertNull(md.get(P + "bpmpsProductVersion"));

        md = collect("BPMPS");
        assertEquals("8.5.0.1", md.get(P + "bpmpsProductVersion"));
        assertEquals("BPMSPS", md.get(P + "bpmpsProductShortName"));
        assertNull(md.get(P + "bpmpcProductVersion"));

        // A stored bpcProductVersion changes the short name that BPMPS reports from BPMSPS to
        // BPMAPS.
        store(P + "bpcProductVersion", "8.5.0.0");
        md = collect("BPMPC");
        assertEquals("BPMAPS", md.get(P + "bpmpsProductShortName"));
        // the first installed candidate of BPMPC's list is BPMPS
        assertEquals("8.5.0.1", md.get(P + "bpmpcProductVersion"));
        assertEquals("BPMAPC", md.get(P + "bpmpcProductShortName"));

        md = collect("BPMFX");
        assertEquals("8.5.0.1", md.get(P + "bpmfxProductVersion"));
        // BPMFX gets a version key but no short-name key.
        assertFalse(md.containsKey(P + "bpmfxProductShortName"));
    }

    @Test
    public void changesNothingWithoutCandidateOrForUnknownId() throws Exception {
        Properties before = collect("BPMPS");
        assertEquals(before, collect("XYZ"));

        // With both product files gone, BPMPC has no candidate: the seeded value survives and no
        // bpmpc version is written.
        file("properties/version/BPMPS.product").delete();
        file("properties/version/BPMPC.product").delete();
        store(P + "bpmpsProductVersion", "old");
        Properties md = collect("BPMPC");
        assertEquals("old", md.get(P + "bpmpsProductVersion"));
        assertNull(md.get(P + "bpmpcProductVersion"));
    }

    @Test
    public void nullParamsNeverAddTheExtension() throws Exception {
        Properties input = new Properties();
        input.setProperty("was.install.root", root.getPath());
        BPMPSManagedObjectMetadataCollector collector = new BPMPSManagedObjectMetadataCollector(input);
        Properties md = new Properties();
        // The "Add Extension" kind with null params adds nothing, while "Collect Metadata"
        // overwrites the stale version.
        collector.updateMetadata("Add Extension", null, md);
        assertEquals(new Properties(), md);

        md.setProperty(P + "bpmpsProductVersion", "old");
        collector.updateMetadata("Collect Metadata", null, md);
        assertEquals("8.5.0.1", md.get(P + "bpmpsProductVersion"));
        assertEquals("BPMSPS", md.get(P + "bpmpsProductShortName"));
    }
}
