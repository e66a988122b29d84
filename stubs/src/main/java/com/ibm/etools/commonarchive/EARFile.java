// Stand-in for the host's EAR archive: a zip whose META-INF/application.xml names its modules.
package com.ibm.etools.commonarchive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ArchiveWrappedException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EARFile {

    public static final String DESCRIPTOR = "META-INF/application.xml";

    private final String path;
    private final ZipFile zip;
    private final List<String[]> modules = new ArrayList<String[]>();

    /** Opens the archive and reads its modules: each module element's kind (web, ejb, ...) and URI. */
    public EARFile(String path) throws ArchiveWrappedException {
        this.path = path;
        try {
            zip = new ZipFile(path);
        } catch (IOException e) {
            throw new ArchiveWrappedException("Cannot open archive " + path, e);
        }
        try (InputStream in = descriptor()) {
            Element application = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            for (Node m = application.getFirstChild(); m != null; m = m.getNextSibling()) {
                Element kind = m instanceof Element && ((Element) m).getTagName().equals("module") ? first(m) : null;
                if (kind != null) {
                    Element webUri = first(kind);
                    String uri = (webUri != null ? webUri : kind).getTextContent().trim();
                    modules.add(new String[] {kind.getTagName(), uri});
                }
            }
        } catch (Exception e) {
            close();
            throw new ArchiveWrappedException("Not an EAR: " + path, e);
        }
    }

    private InputStream descriptor() throws IOException {
        ZipEntry entry = zip.getEntry(DESCRIPTOR);
        if (entry == null) {
            throw new IOException("No " + DESCRIPTOR + " in " + path);
        }
        return zip.getInputStream(entry);
    }

    private static Element first(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /** The modules in the descriptor's order, each {kind, uri}. */
    public List<String[]> getModules() {
        // Each module is a {kind, uri} string pair read once when the archive is opened;
        // WebSphere's EARFile is an interface whose getModules gives an EList of Module objects.
        return Collections.unmodifiableList(modules);
    }

    /** Writes every entry of the archive to a new archive at the path. */
    public void saveAs(String target) throws ArchiveWrappedException {
        File file = new File(target);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
                ZipEntry entry = entries.nextElement();
                out.putNextEntry(new ZipEntry(entry.getName()));
                try (InputStream in = zip.getInputStream(entry)) {
                    in.transferTo(out);
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new ArchiveWrappedException("Cannot save " + path + " as " + target, e);
        }
    }

    public void close() {
        try {
            zip.close();
        } catch (IOException e) {
            // nothing left to release
        }
    }
}
