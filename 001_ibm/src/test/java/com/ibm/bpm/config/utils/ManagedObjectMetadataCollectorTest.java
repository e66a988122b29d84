package com.ibm.bpm.config.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessor;
import com.ibm.ws.management.metadata.NodeMetadataCollection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** J14: the host collecting Node01's metadata (AppSrv01 of a copy of the sample, BPMPS and BPMPC installed). */
public class ManagedObjectMetadataCollectorTest {

    private static final String P = "com.ibm.websphere.";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File root;

    /** Copies the sample to a temp folder and makes it the install root and AppSrv01 the profile. */
    public static File copySample(File to) throws Exception {
        Path from = Paths.get("../stubs/sample");
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Files.copy(p, to.toPath().resolve(from.relativize(p).toString()));
            }
        }
        System.setProperty("was.install.root", to.getPath());
        System.setProperty("user.install.root", new File(to, "profiles/AppSrv01").getPath());
        return to;
    }

    @Before
    public void setUp() throws Exception {
        root = copySample(new File(tmp.getRoot(), "sample"));
    }

    @After
    public void tearDown() {
        System.clearProperty("was.install.root");
        System.clearProperty("user.install.root");
    }

    private static Properties collect(String extensionId) throws Exception {
        return NodeMetadataCollection.collect("Cell01", "Node01", extensionId);
    }

    /** Adds to the node's stored metadata, as another part of the host would. */
    private void store(String key, String value) throws Exception {
        File file = new File(root, "profiles/AppSrv01/config/cells/Cell01/nodes/Node01/"
                + ManagedObjectMetadataAccessor.FILE_NAME);
        Properties stored = new Properties();
        if (file.isFile()) {
            stored.load(Files.newInputStream(file.toPath()));
        }
        stored.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(file)) {
            stored.store(out, null);
        }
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

        store(P + "bpcProductVersion", "8.5.0.0");
        md = collect("BPMPC");
        assertEquals("BPMAPS", md.get(P + "bpmpsProductShortName"));
        // the first installed candidate of BPMPC's list is BPMPS
        assertEquals("8.5.0.1", md.get(P + "bpmpcProductVersion"));
        assertEquals("BPMAPC", md.get(P + "bpmpcProductShortName"));

        md = collect("BPMFX");
        assertEquals("8.5.0.1", md.get(P + "bpmfxProductVersion"));
        assertFalse(md.containsKey(P + "bpmfxProductShortName"));
    }

    @Test
    public void changesNothingWithoutCandidateOrForUnknownId() throws Exception {
        Properties before = collect("BPMPS");
        assertEquals(before, collect("XYZ"));
        assertEquals(before, collect("bpmps"));

        new File(root, "properties/version/BPMPS.product").delete();
        new File(root, "properties/version/BPMPC.product").delete();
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
        collector.updateMetadata("Add Extension", null, md);
        assertEquals(new Properties(), md);

        md.setProperty(P + "bpmpsProductVersion", "old");
        collector.updateMetadata("Collect Metadata", null, md);
        assertEquals("8.5.0.1", md.get(P + "bpmpsProductVersion"));
        assertEquals("BPMSPS", md.get(P + "bpmpsProductShortName"));
    }
}
