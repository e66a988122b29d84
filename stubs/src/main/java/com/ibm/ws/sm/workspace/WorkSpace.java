// Stand-in for the host's config workspace: one session's documents under a config root, changed in memory until saved.
package com.ibm.ws.sm.workspace;

import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessor;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataHelper;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Documents in the XML form of the sample (see the stand-in's notes): a config root element, objects as elements. */
public class WorkSpace {

    private final File root;
    private final Map<String, Document> documents = new HashMap<String, Document>();
    private final TreeSet<String> changed = new TreeSet<String>();
    private final TreeSet<String> removed = new TreeSet<String>();
    private List<String> onDisk;

    public WorkSpace(File root) {
        this.root = root;
    }

    /** The config root the session works on. */
    public String getPath() {
        return root.getPath();
    }

    /** The node metadata of the workspace's cell, as the host's collection stored it in the node folders. */
    public ManagedObjectMetadataHelper getMetadataHelper() {
        String[] cells = new File(root, "cells").list();
        String cell = cells == null || cells.length == 0 ? null : cells[0];
        return new ManagedObjectMetadataHelper(new ManagedObjectMetadataAccessor(root, cell));
    }

    /** The folder of a cell, node, server or cluster, e.g. cells/c/nodes/n/servers/s. */
    public RepositoryContext findContext(String uri) throws WorkSpaceException {
        String folder = uri.replaceAll("^/+|/+$", "");
        for (String path : getDocumentPaths()) {
            if (path.startsWith(folder + "/")) {
                return new RepositoryContext(this, folder);
            }
        }
        throw new WorkSpaceException("No context " + uri + " in " + root);
    }

    /** Paths (relative, with '/') of every document of the session, shallower folders first. */
    public List<String> getDocumentPaths() {
        if (onDisk == null) {
            onDisk = new ArrayList<String>();
            if (root.isDirectory()) {
                try (Stream<java.nio.file.Path> files = Files.walk(root.toPath())) {
                    files.filter(p -> p.toString().endsWith(".xml"))
                            .forEach(p -> onDisk.add(root.toPath().relativize(p).toString().replace(File.separatorChar, '/')));
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot list " + root, e);
                }
            }
        }
        TreeSet<String> paths = new TreeSet<String>(onDisk);
        paths.addAll(documents.keySet());
        paths.removeAll(removed);
        List<String> sorted = new ArrayList<String>(paths);
        sorted.sort(Comparator.comparingInt((String p) -> p.split("/").length).thenComparing(p -> p));
        return sorted;
    }

    /** The document at the path, read on first use; null if there is none. */
    public Document getDocument(String path) {
        Document document = documents.get(path);
        File file = new File(root, path);
        if (document == null && !removed.contains(path) && file.isFile()) {
            try {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
            documents.put(path, document);
        }
        return document;
    }

    /** A new, empty document at the path. */
    public Document createDocument(String path) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            document.appendChild(document.createElement("config"));
            documents.put(path, document);
            removed.remove(path);
            changed.add(path);
            return document;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void changed(String path) {
        changed.add(path);
    }

    public void remove(String path) {
        documents.remove(path);
        changed.remove(path);
        removed.add(path);
    }

    /** Documents changed, created or removed since the last save. */
    public String[] getChanges() {
        TreeSet<String> all = new TreeSet<String>(changed);
        all.addAll(removed);
        return all.toArray(new String[0]);
    }

    /** Writes the changed documents and deletes the removed ones. */
    public void save() throws IOException {
        for (String path : removed) {
            Files.deleteIfExists(new File(root, path).toPath());
        }
        for (String path : changed) {
            File file = new File(root, path);
            file.getParentFile().mkdirs();
            try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
                write(out, documents.get(path).getDocumentElement(), "");
            }
        }
        changed.clear();
        removed.clear();
        onDisk = null;
    }

    public void discard() {
        documents.clear();
        changed.clear();
        removed.clear();
        onDisk = null;
    }

    private static void write(Writer out, Element element, String indent) throws IOException {
        out.write(indent + "<" + element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        for (String first : new String[] {"_type", "_id"}) {
            if (element.hasAttribute(first)) {
                out.write(" " + first + "=\"" + escape(element.getAttribute(first)) + "\"");
            }
        }
        for (int i = 0; i < attributes.getLength(); i++) {
            Node a = attributes.item(i);
            if (!a.getNodeName().equals("_type") && !a.getNodeName().equals("_id")) {
                out.write(" " + a.getNodeName() + "=\"" + escape(a.getNodeValue()) + "\"");
            }
        }
        List<Element> children = children(element, null);
        if (children.isEmpty() && attributes.getLength() == 0 && !element.getTextContent().isEmpty()) {
            out.write(">" + escape(element.getTextContent()) + "</" + element.getTagName() + ">\n");
        } else if (children.isEmpty()) {
            out.write("/>\n");
        } else {
            out.write(">\n");
            for (Element child : children) {
                write(out, child, indent + "  ");
            }
            out.write(indent + "</" + element.getTagName() + ">\n");
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Child elements, all or those with the tag. */
    public static List<Element> children(Element element, String tag) {
        List<Element> children = new ArrayList<Element>();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (tag == null || tag.equals(((Element) n).getTagName()))) {
                children.add((Element) n);
            }
        }
        return children;
    }

    /** The _ids in use in a document. */
    public static Set<String> ids(Document document) {
        Set<String> ids = new HashSet<String>();
        NodeList all = document.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            ids.add(((Element) all.item(i)).getAttribute("_id"));
        }
        return ids;
    }

    /** The first id Type_n not yet in use, added to the used ones. */
    public static String newId(Set<String> used, String type) {
        for (int n = 1;; n++) {
            if (used.add(type + "_" + n)) {
                return type + "_" + n;
            }
        }
    }

    /** A top-level object: a child of the document's config root element. */
    public static boolean isTopLevel(Element element) {
        return element.getParentNode() == element.getOwnerDocument().getDocumentElement();
    }

    /** A top-level element's type is its tag; a nested one's is in _type. */
    public static String typeOf(Element element) {
        return isTopLevel(element) || !element.hasAttribute("_type") ? element.getTagName()
                : element.getAttribute("_type");
    }
}
