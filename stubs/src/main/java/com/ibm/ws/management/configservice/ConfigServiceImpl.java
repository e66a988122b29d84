// Stand-in for the host's admin repository: the config objects of a session's workspace, named by ObjectNames.
package com.ibm.ws.management.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An object is an element of a document (the XML form of the sample); its ObjectName carries the keys
 * id (document path#_id), type, name (the name attribute, where set) and cell, node, server, cluster
 * (from the document's folders). A scope folder (cells/c, .../nodes/n, .../servers/s, .../clusters/k)
 * stands for the top-level object of its cell.xml, node.xml, server.xml or cluster.xml: that object
 * contains every object of the folder and its subfolders. A query under a scope includes the scope. schema.properties types the attributes.
 */
public class ConfigServiceImpl implements ConfigService {

    public static final String DOMAIN = "config";

    private static final Map<String, String> SCOPE_DOCUMENT = Map.of("cells", "cell.xml", "nodes", "node.xml",
            "servers", "server.xml", "clusters", "cluster.xml");
    private static final Map<String, String> SCOPE_FOLDER = Map.of("Cell", "cells", "Node", "nodes",
            "Server", "servers", "ServerCluster", "clusters");
    private static final Map<String, String> LOCATION_KEY = Map.of("cells", "cell", "nodes", "node",
            "servers", "server", "clusters", "cluster");
    private static final String TEMPLATES = "templates/";
    private static final Pattern REFERENCE = Pattern.compile("([^#\\s]+\\.xml)?#(\\S+)");

    private final Properties schema = new Properties();

    /** A config object: an element of a document of the workspace. */
    private record Obj(String doc, Element el) {
    }

    public ConfigServiceImpl() {
        try (InputStream in = ConfigServiceImpl.class.getResourceAsStream("schema.properties")) {
            schema.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public ObjectName[] resolve(Session session, String containmentPath) throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        List<Obj> current = null;
        for (String segment : containmentPath.split(":")) {
            if (segment.trim().isEmpty()) {
                continue;
            }
            int eq = segment.indexOf('=');
            String type = (eq < 0 ? segment : segment.substring(0, eq)).trim();
            String name = eq < 0 ? "" : segment.substring(eq + 1).trim();
            Predicate<Obj> test = o -> WorkSpace.typeOf(o.el).equals(type)
                    && (name.isEmpty() || name.equals(o.el.getAttribute("name")));
            List<Obj> next = new ArrayList<Obj>();
            for (Obj scope : current == null ? Collections.singletonList((Obj) null) : current) {
                for (Obj o : query(ws, scope, test)) {
                    if (!next.contains(o)) {
                        next.add(o);
                    }
                }
            }
            current = next;
        }
        return names(current == null ? new ArrayList<Obj>() : current);
    }

    public ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query)
            throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        // The QueryExp argument is ignored in this stub, so only the scope and the ObjectName
        // pattern select objects; the public ConfigService also applies the query expression to
        // the matches.
        return names(query(ws, scope == null ? null : object(ws, scope), o -> pattern.apply(name(o))));
    }

    public ObjectName[] queryTemplates(Session session, String type) throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        List<Obj> found = new ArrayList<Obj>();
        for (String doc : ws.getDocumentPaths()) {
            if (doc.startsWith(TEMPLATES)) {
                for (Obj o : objects(ws, doc)) {
                    if (WorkSpace.typeOf(o.el).equals(type)) {
                        found.add(o);
                    }
                }
            }
        }
        return names(found);
    }

    public ObjectName[] getRelationship(Session session, ObjectName object, String relationship)
            throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        if (!"parent".equals(relationship)) {
            throw new ConfigServiceException("Unknown relationship " + relationship);
        }
        Obj parent = parent(ws, object(ws, object));
        return parent == null ? null : new ObjectName[] {name(parent)};
    }

    public AttributeList getAttributes(Session session, ObjectName object, String[] names, boolean recursive)
            throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        return attributes(ws, object(ws, object), names, recursive);
    }

    public Object getAttribute(Session session, ObjectName object, String name) throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        return value(ws, object(ws, object), name, false);
    }

    public void setAttributes(Session session, ObjectName object, AttributeList attributes)
            throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        Obj o = object(ws, object);
        set(ws, o, attributes);
        ws.changed(o.doc);
    }

    public void unsetAttributes(Session session, ObjectName object, String[] names) throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        Obj o = object(ws, object);
        for (String name : names) {
            set(ws, o, name, null);
        }
        ws.changed(o.doc);
    }

    public void addElement(Session session, ObjectName object, String attribute, Object element, int index)
            throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        Obj o = object(ws, object);
        add(ws, o, attribute, element, index, null);
        ws.changed(o.doc);
    }

    public void removeElement(Session session, ObjectName object, String attribute, Object element)
            throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        Obj o = object(ws, object);
        for (Element child : WorkSpace.children(o.el, attribute)) {
            boolean match = isValue(child)
                    ? child.getTextContent().equals(element instanceof ObjectName ? reference(ws, o, (ObjectName) element)
                            : String.valueOf(element))
                    : element instanceof ObjectName && child == object(ws, (ObjectName) element).el;
            if (match) {
                o.el.removeChild(child);
                ws.changed(o.doc);
                return;
            }
        }
    }

    public ObjectName createConfigData(Session session, ObjectName parent, String attribute, String type,
            AttributeList attributes) throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        Obj p = object(ws, parent);
        AttributeList values = attributes == null ? new AttributeList() : attributes;
        Obj created = type == null ? null : topLevel(ws, p, type, null);
        if (created == null) {
            created = new Obj(p.doc, add(ws, p, attribute, values, -1, type));
        } else {
            set(ws, created, values);
        }
        ws.changed(created.doc);
        return name(created);
    }

    public ObjectName createConfigDataByTemplate(Session session, ObjectName parent, String type,
            AttributeList attributes, ObjectName template) throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        Obj p = object(ws, parent);
        Obj t = template == null ? null : object(ws, template);
        AttributeList values = attributes == null ? new AttributeList() : attributes;
        String kind = SCOPE_FOLDER.get(type);
        Obj created = kind != null && isScope(p) ? newScope(ws, p, kind, type, values, t) : topLevel(ws, p, type, t);
        if (created == null) {
            throw new ConfigServiceException("No place for a " + type + " under " + parent);
        }
        set(ws, created, values);
        ws.changed(created.doc);
        return name(created);
    }

    public void deleteConfigData(Session session, ObjectName object) throws ConfigServiceException {
        WorkSpace ws = WorkspaceHelper.getWorkspace(session);
        Obj o = object(ws, object);
        if (isScope(o)) {
            for (String doc : ws.getDocumentPaths()) {
                if (doc.startsWith(folder(o.doc) + "/")) {
                    ws.remove(doc);
                }
            }
        } else {
            o.el.getParentNode().removeChild(o.el);
            ws.changed(o.doc);
        }
    }

    public void save(Session session, boolean overwriteOnConflict) throws ConfigServiceException {
        try {
            // overwriteOnConflict is ignored here and the workspace is saved in every case; the
            // public ConfigService uses the flag to decide whether to overwrite the master
            // repository when a conflict is detected.
            WorkspaceHelper.getWorkspace(session).save();
        } catch (IOException e) {
            throw new ConfigServiceException("Cannot save", e);
        }
    }

    public void discard(Session session) throws ConfigServiceException {
        WorkspaceHelper.getWorkspace(session).discard();
    }

    public String[] getUnsavedChanges(Session session) throws ConfigServiceException {
        return WorkspaceHelper.getWorkspace(session).getChanges();
    }

    // ---- objects and scopes

    private static String folder(String doc) {
        return doc.lastIndexOf('/') < 0 ? "" : doc.substring(0, doc.lastIndexOf('/'));
    }

    /** The kind of a scope folder (cells, nodes, servers, clusters), else null. */
    private static String kind(String folder) {
        String[] segments = folder.split("/");
        return segments.length < 2 ? null : segments[segments.length - 2];
    }

    /** The object a scope folder stands for. */
    private static boolean isScope(Obj o) {
        String folder = folder(o.doc);
        return WorkSpace.isTopLevel(o.el) && o.doc.equals(folder + "/" + SCOPE_DOCUMENT.get(kind(folder)));
    }

    private static Obj scopeOf(WorkSpace ws, String folder) {
        String name = SCOPE_DOCUMENT.get(kind(folder));
        Document document = name == null ? null : ws.getDocument(folder + "/" + name);
        List<Element> top = document == null ? new ArrayList<Element>()
                : WorkSpace.children(document.getDocumentElement(), null);
        return top.isEmpty() ? null : new Obj(folder + "/" + name, top.get(0));
    }

    private static Obj parent(WorkSpace ws, Obj o) {
        if (!WorkSpace.isTopLevel(o.el)) {
            return new Obj(o.doc, (Element) o.el.getParentNode());
        }
        String folder = folder(o.doc);
        if (isScope(o)) {
            int cut = folder.lastIndexOf('/') < 0 ? -1 : folder.lastIndexOf('/', folder.lastIndexOf('/') - 1);
            if (cut < 0) {
                return null;
            }
            folder = folder.substring(0, cut);
        }
        return scopeOf(ws, folder);
    }

    private static boolean isValue(Element element) {
        return !element.hasAttributes() && WorkSpace.children(element, null).isEmpty();
    }

    /** The document's objects in document order. */
    private static List<Obj> objects(WorkSpace ws, String doc) {
        List<Obj> objects = new ArrayList<Obj>();
        NodeList all = ws.getDocument(doc).getDocumentElement().getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            if (!isValue((Element) all.item(i))) {
                objects.add(new Obj(doc, (Element) all.item(i)));
            }
        }
        return objects;
    }

    /** The scope (null: all but templates) and objects under it that pass the test, shallower documents first. */
    private static List<Obj> query(WorkSpace ws, Obj scope, Predicate<Obj> test) {
        List<Obj> found = new ArrayList<Obj>();
        String prefix = scope != null && isScope(scope) ? folder(scope.doc) + "/" : null;
        for (String doc : ws.getDocumentPaths()) {
            boolean inScope = scope == null ? !doc.startsWith(TEMPLATES)
                    : prefix != null ? doc.startsWith(prefix) : doc.equals(scope.doc);
            for (Obj o : inScope ? objects(ws, doc) : new ArrayList<Obj>()) {
                if ((prefix != null || scope == null || o.el == scope.el || isAncestor(scope.el, o.el)) && test.test(o)) {
                    found.add(o);
                }
            }
        }
        return found;
    }

    private static boolean isAncestor(Node ancestor, Node node) {
        for (Node n = node.getParentNode(); n != null; n = n.getParentNode()) {
            if (n == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static Obj object(WorkSpace ws, ObjectName name) throws ConfigServiceException {
        String id = name == null ? null : name.getKeyProperty("id");
        int hash = id == null ? -1 : id.lastIndexOf('#');
        Obj o = hash < 0 ? null : find(ws, id.substring(0, hash), id.substring(hash + 1));
        if (o == null) {
            throw new ConfigServiceException("No config object " + name);
        }
        return o;
    }

    private static Obj find(WorkSpace ws, String doc, String id) {
        if (ws.getDocument(doc) != null) {
            for (Obj o : objects(ws, doc)) {
                if (id.equals(o.el.getAttribute("_id"))) {
                    return o;
                }
            }
        }
        return null;
    }

    private static ObjectName name(Obj o) {
        StringBuilder s = new StringBuilder(DOMAIN + ":id=" + o.doc + "#" + id(o) + ",type=" + WorkSpace.typeOf(o.el));
        if (o.el.hasAttribute("name")) {
            s.append(",name=").append(quote(o.el.getAttribute("name")));
        }
        String[] segments = o.doc.split("/");
        for (int i = 0; i < segments.length - 2; i++) {
            if (LOCATION_KEY.containsKey(segments[i])) {
                s.append(',').append(LOCATION_KEY.get(segments[i])).append('=').append(quote(segments[i + 1]));
            }
        }
        try {
            return new ObjectName(s.toString());
        } catch (MalformedObjectNameException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String quote(String value) {
        return value.matches("[^,=:\"*?\\n]+") ? value : ObjectName.quote(value);
    }

    private static ObjectName[] names(List<Obj> objects) {
        ObjectName[] names = new ObjectName[objects.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = name(objects.get(i));
        }
        return names;
    }

    private static String id(Obj o) {
        if (!o.el.hasAttribute("_id")) {
            o.el.setAttribute("_id", WorkSpace.newId(WorkSpace.ids(o.el.getOwnerDocument()), WorkSpace.typeOf(o.el)));
        }
        return o.el.getAttribute("_id");
    }

    // ---- attributes

    /** Boolean, Integer or "List [element type]" for the attribute, else "". */
    private String schemaOf(Obj o, String attribute) {
        return schema.getProperty(WorkSpace.typeOf(o.el) + "." + attribute, schema.getProperty(attribute, ""));
    }

    private AttributeList attributes(WorkSpace ws, Obj o, String[] names, boolean recursive) {
        LinkedHashSet<String> all = new LinkedHashSet<String>();
        if (names != null) {
            all.addAll(Arrays.asList(names));
        } else {
            NamedNodeMap attributes = o.el.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                if (!attributes.item(i).getNodeName().startsWith("_")) {
                    all.add(attributes.item(i).getNodeName());
                }
            }
            for (Element child : WorkSpace.children(o.el, null)) {
                all.add(child.getTagName());
            }
        }
        AttributeList list = new AttributeList();
        for (String name : all) {
            list.add(new Attribute(name, value(ws, o, name, recursive)));
        }
        return list;
    }

    private Object value(WorkSpace ws, Obj o, String attribute, boolean recursive) {
        String type = schemaOf(o, attribute);
        if (o.el.hasAttribute(attribute)) {
            return scalar(ws, o.doc, o.el.getAttribute(attribute), type);
        }
        List<Element> children = WorkSpace.children(o.el, attribute);
        ArrayList<Object> values = new ArrayList<Object>();
        for (Element child : children) {
            Obj c = new Obj(o.doc, child);
            values.add(isValue(child) ? scalar(ws, o.doc, child.getTextContent(), type)
                    : recursive ? attributes(ws, c, null, true) : name(c));
        }
        return type.startsWith("List") || values.size() > 1 ? values : values.isEmpty() ? null : values.get(0);
    }

    /** A reference ([document]#id) as the ObjectName of its object, else the text as the schema types it. */
    private static Object scalar(WorkSpace ws, String doc, String text, String type) {
        Matcher m = REFERENCE.matcher(text);
        Obj target = m.matches() ? find(ws, m.group(1) == null ? doc : m.group(1), m.group(2)) : null;
        if (target != null) {
            return name(target);
        } else if (type.equals("Boolean")) {
            return Boolean.valueOf(text);
        } else if (type.equals("Integer") && text.matches("-?\\d+")) {
            return Integer.valueOf(text);
        }
        return text;
    }

    private static String reference(WorkSpace ws, Obj from, ObjectName to) throws ConfigServiceException {
        Obj target = object(ws, to);
        return (target.doc.equals(from.doc) ? "" : target.doc) + "#" + id(target);
    }

    private void set(WorkSpace ws, Obj o, AttributeList attributes) throws ConfigServiceException {
        for (Object a : attributes) {
            set(ws, o, ((Attribute) a).getName(), ((Attribute) a).getValue());
        }
    }

    /** Replaces the attribute: a scalar, a reference, a list, a contained object (AttributeList); null unsets. */
    private void set(WorkSpace ws, Obj o, String attribute, Object value) throws ConfigServiceException {
        o.el.removeAttribute(attribute);
        for (Element child : WorkSpace.children(o.el, attribute)) {
            o.el.removeChild(child);
        }
        if (value instanceof AttributeList) {
            add(ws, o, attribute, value, -1, null);
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                add(ws, o, attribute, item, -1, null);
            }
        } else if (value instanceof ObjectName) {
            o.el.setAttribute(attribute, reference(ws, o, (ObjectName) value));
        } else if (value != null) {
            o.el.setAttribute(attribute, String.valueOf(value));
        }
    }

    /** A new list element: a contained object for an AttributeList, else a string value or reference. */
    private Element add(WorkSpace ws, Obj o, String attribute, Object element, int index, String type)
            throws ConfigServiceException {
        Document document = o.el.getOwnerDocument();
        List<Element> siblings = WorkSpace.children(o.el, attribute);
        Element e = document.createElement(attribute);
        if (element instanceof AttributeList) {
            String t = type != null ? type : elementType(o, attribute, siblings);
            e.setAttribute("_type", t);
            e.setAttribute("_id", WorkSpace.newId(WorkSpace.ids(document), t));
        } else {
            e.setTextContent(element instanceof ObjectName ? reference(ws, o, (ObjectName) element) : String.valueOf(element));
        }
        Node before = index >= 0 && index < siblings.size() ? siblings.get(index)
                : siblings.isEmpty() ? null : siblings.get(siblings.size() - 1).getNextSibling();
        o.el.insertBefore(e, before);
        if (element instanceof AttributeList) {
            set(ws, new Obj(o.doc, e), (AttributeList) element);
        }
        return e;
    }

    private String elementType(Obj o, String attribute, List<Element> siblings) {
        String type = schemaOf(o, attribute);
        if (type.startsWith("List ")) {
            return type.substring(5).trim();
        } else if (!siblings.isEmpty() && siblings.get(0).hasAttribute("_type")) {
            return siblings.get(0).getAttribute("_type");
        }
        return Character.toUpperCase(attribute.charAt(0)) + attribute.substring(1);
    }

    // ---- new top-level objects and scope folders

    /** A new top-level object in the parent scope's document for the type (schema key document.<type>). */
    private Obj topLevel(WorkSpace ws, Obj parent, String type, Obj template) {
        String name = schema.getProperty("document." + type);
        if (name == null || !isScope(parent)) {
            return null;
        }
        String doc = folder(parent.doc) + "/" + name;
        Document document = ws.getDocument(doc) != null ? ws.getDocument(doc) : ws.createDocument(doc);
        Element e = template == null ? element(document, type) : copy(document, template.el, type);
        document.getDocumentElement().appendChild(e);
        return new Obj(doc, e);
    }

    /** A new scope folder (e.g. a server under a node): a copy of the template's folder. */
    private Obj newScope(WorkSpace ws, Obj parent, String kind, String type, AttributeList values, Obj template)
            throws ConfigServiceException {
        Object name = ConfigServiceHelper.getAttributeValue(values, "name");
        if (name == null || template == null || !isScope(template)) {
            throw new ConfigServiceException("A new " + type + " needs a name and a template folder");
        }
        String folder = folder(parent.doc) + "/" + kind + "/" + name;
        for (String doc : ws.getDocumentPaths()) {
            if (doc.startsWith(folder + "/")) {
                throw new ConfigServiceException(type + " " + name + " already exists at " + folder);
            }
        }
        String from = folder(template.doc) + "/";
        for (String doc : ws.getDocumentPaths()) {
            if (doc.startsWith(from)) {
                Document copy = ws.createDocument(folder + "/" + doc.substring(from.length()));
                for (Element e : WorkSpace.children(ws.getDocument(doc).getDocumentElement(), null)) {
                    copy.getDocumentElement().appendChild(copy.importNode(e, true));
                }
            }
        }
        return scopeOf(ws, folder);
    }

    private static Element element(Document document, String type) {
        Element e = document.createElement(type);
        e.setAttribute("_id", WorkSpace.newId(WorkSpace.ids(document), type));
        return e;
    }

    /** A copy of the template element as a top-level object, with ids new to the document. */
    private static Element copy(Document document, Element template, String type) {
        Element e = (Element) document.renameNode(document.importNode(template, true), null, type);
        e.removeAttribute("_type");
        Set<String> used = WorkSpace.ids(document);
        NodeList inner = e.getElementsByTagName("*");
        for (int i = -1; i < inner.getLength(); i++) {
            Element x = i < 0 ? e : (Element) inner.item(i);
            if (x.hasAttribute("_id") && used.contains(x.getAttribute("_id"))) {
                x.setAttribute("_id", WorkSpace.newId(used, WorkSpace.typeOf(x)));
            }
            used.add(x.getAttribute("_id"));
        }
        return e;
    }
}
