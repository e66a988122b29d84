package com.ibm.bpm.profile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.stream.Stream;

/** A temp copy of stubs/sample as was.install.root; restores the system properties afterwards. */
public class SampleInstall {

    private final Properties saved = (Properties) System.getProperties().clone();
    public final File root;

    public SampleInstall(File dir) throws IOException {
        Path from = new File("../stubs/sample").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = dir.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        root = dir.getCanonicalFile();
        System.clearProperty("WAS_HOME");
        System.setProperty("was.install.root", root.getPath());
    }

    public File file(String path) {
        return new File(root, path);
    }

    public void restore() {
        System.setProperties(saved);
    }
}
