// Stand-in for a runtime config document: the <config> XML file, its top-level objects and their ids.
package com.ibm.wsspi.runtime.config;

import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConfigDocument {

    private final String root;
    private final Element config;

    ConfigDocument(String root, File file) throws IOException {
        this.root = root;
        try {
            this.config = file.exists()
                    ? DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement()
                    : null;
        } catch (Exception e) {
            throw new IOException("Cannot read " + file, e);
        }
    }

    public List<ConfigObject> getContents() {
        return config == null ? new ArrayList<ConfigObject>() : children(config, null);
    }

    List<ConfigObject> children(Element parent, String tag) {
        List<ConfigObject> result = new ArrayList<ConfigObject>();
        for (Element e : WorkSpace.children(parent, tag)) {
            result.add(new ConfigObject(this, e));
        }
        return result;
    }

    /** Resolves "#id" in this document or "path/doc.xml#id" relative to the config root. */
    ConfigObject resolve(String reference) {
        int hash = reference.indexOf('#');
        try {
            ConfigDocument doc = hash <= 0 ? this
                    : new ConfigDocument(root, new File(root, reference.substring(0, hash)));
            String id = reference.substring(hash + 1);
            NodeList all = doc.config == null ? null : doc.config.getElementsByTagName("*");
            for (int i = 0; all != null && i < all.getLength(); i++) {
                if (id.equals(((Element) all.item(i)).getAttribute("_id"))) {
                    return new ConfigObject(doc, (Element) all.item(i));
                }
            }
            return null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
