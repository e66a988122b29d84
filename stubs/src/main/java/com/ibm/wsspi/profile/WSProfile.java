// Stand-in for the profile tool's registry reader: <install root>/properties/profileRegistry.xml, paths relative to the install root.
package com.ibm.wsspi.profile;

import com.ibm.wsspi.profile.registry.Profile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WSProfile {

    public static File getRegistryFile(String wasHome) throws WSProfileException {
        if (wasHome == null) {
            throw new WSProfileException("No install root given");
        }
        return new File(new File(wasHome, "properties"), "profileRegistry.xml");
    }

    public static List<Profile> getProfileList(File registry) throws WSProfileException {
        List<Profile> profiles = new ArrayList<Profile>();
        for (Element e : read(registry)) {
            profiles.add(toProfile(registry, e));
        }
        return profiles;
    }

    public static Profile getProfile(String name, File registry) throws WSProfileException {
        for (Profile profile : getProfileList(registry)) {
            if (profile.getName().equals(name)) {
                return profile;
            }
        }
        return null;
    }

    public static Profile getDefaultProfile(File registry) throws WSProfileException {
        for (Element e : read(registry)) {
            if ("true".equals(e.getAttribute("isDefault"))) {
                return toProfile(registry, e);
            }
        }
        return null;
    }

    /** The name of the registered profile whose folder is dir, or null. */
    public static String getProfileName(File dir, File registry) throws WSProfileException {
        try {
            String wanted = dir.getCanonicalPath();
            for (Profile profile : getProfileList(registry)) {
                if (profile.getPath().getCanonicalPath().equals(wanted)) {
                    return profile.getName();
                }
            }
            return null;
        } catch (IOException e) {
            throw new WSProfileException("Cannot resolve " + dir, e);
        }
    }

    private static List<Element> read(File registry) throws WSProfileException {
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(registry)
                    .getDocumentElement().getElementsByTagName("profile");
            List<Element> elements = new ArrayList<Element>();
            for (int i = 0; i < nodes.getLength(); i++) {
                elements.add((Element) nodes.item(i));
            }
            return elements;
        } catch (Exception e) {
            throw new WSProfileException("Cannot read profile registry " + registry, e);
        }
    }

    private static Profile toProfile(File registry, Element e) throws WSProfileException {
        File root;
        try {
            root = registry.getAbsoluteFile().getParentFile().getParentFile().getCanonicalFile();
        } catch (IOException x) {
            throw new WSProfileException("Cannot resolve " + registry, x);
        }
        List<WSProfileTemplate> augmentors = new ArrayList<WSProfileTemplate>();
        NodeList nodes = e.getElementsByTagName("augmentor");
        for (int i = 0; i < nodes.getLength(); i++) {
            augmentors.add(template(root, ((Element) nodes.item(i)).getAttribute("template")));
        }
        return new Profile(e.getAttribute("name"), resolve(root, e.getAttribute("path")),
                template(root, e.getAttribute("template")), augmentors);
    }

    private static WSProfileTemplate template(File root, String path) {
        return new WSProfileTemplate(resolve(root, path).getPath());
    }

    private static File resolve(File root, String path) {
        File file = new File(path);
        return file.isAbsolute() ? file : new File(root, path);
    }
}
