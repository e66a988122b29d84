/*
 * Base class for tests that need an install tree. Before each test it copies the sample stub tree
 * into a JUnit temporary folder and makes that copy was.install.root. After the test it stops any
 * server that was started and restores the system properties captured when the instance was built.
 * Subclasses call open to set user.install.root and put a new Session into s, then read
 * configuration through cs with get and one.
 */
package com.ibm.bpm.profile;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.ws.management.AdminServiceImpl;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.stream.Stream;

import javax.management.ObjectName;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Each test on a temp copy of stubs/sample as was.install.root; restores the system properties and stops server mode afterwards. */
public abstract class SampleInstall {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected final ConfigService cs = ConfigServiceFactory.getConfigService();
    /**
     * The snapshot is taken when JUnit constructs the instance, before copySample changes
     * anything; the clone keeps later changes from reaching it.
     */
    private final Properties saved = (Properties) System.getProperties().clone();
    private AdminServiceImpl server;
    protected File root;
    protected Session s;

    @Before
    public void copySample() throws Exception {
        Path from = new File("../stubs/sample").toPath();
        Path to = new File(tmp.getRoot(), "sample").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk yields each directory before its contents, so every directory is created
            // before files are copied into it.
            for (Path p : (Iterable<Path>) files::iterator) {
                Files.copy(p, to.resolve(from.relativize(p).toString()));
            }
        }
        // The canonical form gives a root path without relative parts or symbolic links.
        root = to.toFile().getCanonicalFile();
        // Cleared so that values from the surrounding environment do not carry into the test.
        System.clearProperty("WAS_HOME");
        System.clearProperty("local.cell");
        System.setProperty("was.install.root", root.getPath());
    }

    @After
    public void restore() throws Exception {
        if (server != null) {
            server.stop();
        }
        // Replaces the whole property set, including everything open and the tests set.
        System.setProperties(saved);
    }

    protected File file(String path) {
        return new File(root, path);
    }

    /** A new session on the profile: it reads what earlier sessions saved. */
    protected Session open(String profile) {
        System.setProperty("user.install.root", file("profiles/" + profile).getPath());
        return s = new Session();
    }

    /** Server mode for the process until the test ends. */
    protected AdminServiceImpl startServer(String cell, String node, String process) throws Exception {
        return server = AdminServiceImpl.start(cell, node, process);
    }

    protected Object get(ObjectName object, String attribute) throws Exception {
        return cs.getAttribute(s, object, attribute);
    }

    protected ObjectName one(String path) throws Exception {
        // Takes the first match only; a path that resolves to nothing throws
        // ArrayIndexOutOfBoundsException.
        return cs.resolve(s, path)[0];
    }
}
