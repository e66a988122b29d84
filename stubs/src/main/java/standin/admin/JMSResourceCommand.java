// Stand-in for the host's JMS resource commands: list, show, create, modify, delete of the messaging JMS resources.
package standin.admin;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

/**
 * One generic command: its name is verb + kind ("createSIBJMSQueue", "listSIBJMSConnectionFactories"); the kind
 * is the config type. A resource is a top-level object of its scope's resources.xml with name, jndiName and
 * description, and a Property (name, value) in its properties list for every other parameter. The create
 * command's parameters are the resource's attributes; a few are kept (and shown) under another name (RENAMED).
 * list and create take the scope (cell, node, server, cluster) as target, show, modify, delete the resource.
 */
public class JMSResourceCommand extends HostCommand {

    private static final Set<String> SCALARS = Set.of("name", "jndiName", "description");
    private static final Map<String, String> RENAMED = Map.of("providerEndPoints", "providerEndpoints",
            "tempQueueNamePrefix", "temporaryQueueNamePrefix", "tempTopicNamePrefix", "temporaryTopicNamePrefix");

    public JMSResourceCommand(CommandMetadata metadata) {
        super(metadata);
    }

    public JMSResourceCommand(CommandData data) throws CommandNotFoundException {
        super(data);
    }

    protected Object run() throws Exception {
        String verb = getName().replaceAll("^(list|show|create|modify|delete).*", "$1");
        String kind = getName().substring(verb.length());
        if (verb.equals("list")) {
            kind = kind.endsWith("ies") ? kind.replaceAll("ies$", "y") : kind.replaceAll("s$", "");
        }
        Session session = getConfigSession();
        ObjectName target = resolve(session, getTargetObject());
        if (target == null) {
            throw new IllegalArgumentException(getName() + " needs a target");
        }
        switch (verb) {
        case "list":
            return list(session, target, kind, getCommandMetadata().getParameterTypes().containsKey("type") ? param("type") : null);
        case "create":
            for (ObjectName o : list(session, target, kind, null)) {
                if (required("name").equals(cs().getAttribute(session, o, "name"))) {
                    throw new IllegalArgumentException(kind + " " + param("name") + " already exists at " + target);
                }
            }
            ObjectName created = cs().createConfigDataByTemplate(session, target, kind,
                    attributes("name", param("name"), "jndiName", required("jndiName")), null);
            set(session, created, new ArrayList<String>(getCommandMetadata().getParameterTypes().keySet()));
            return created;
        case "modify":
            set(session, target, new ArrayList<String>(listSetParams()));
            return target;
        case "delete":
            cs().deleteConfigData(session, target);
            return null;
        default:
            return show(session, target, kind);
        }
    }

    /** The resources of the kind at exactly the scope; of the type ("all" for every one) if one is given. */
    private static ObjectName[] list(Session session, ObjectName scope, String kind, String type) throws Exception {
        List<ObjectName> found = new ArrayList<ObjectName>();
        for (ObjectName o : at(session, scope, kind)) {
            if (type == null || type.equalsIgnoreCase("all") || type.equalsIgnoreCase(property(session, o, "type"))) {
                found.add(o);
            }
        }
        return found.toArray(new ObjectName[0]);
    }

    private static String attribute(String parameter) {
        return RENAMED.getOrDefault(parameter, parameter);
    }

    private static ObjectName propertyObject(Session session, ObjectName resource, String name) throws Exception {
        return element(session, resource, "properties", "name", name);
    }

    private static String property(Session session, ObjectName resource, String name) throws Exception {
        Object value = SCALARS.contains(name) ? cs().getAttribute(session, resource, name)
                : propertyObject(session, resource, name) == null ? null
                : cs().getAttribute(session, propertyObject(session, resource, name), "value");
        return value == null ? null : value.toString();
    }

    /** Stores the parameters that have a value. */
    private void set(Session session, ObjectName resource, List<String> parameters) throws Exception {
        for (String parameter : parameters) {
            Object value = getParameter(parameter);
            String name = attribute(parameter);
            ObjectName property = SCALARS.contains(name) ? null : propertyObject(session, resource, name);
            if (value == null) {
                continue;
            } else if (SCALARS.contains(name)) {
                cs().setAttributes(session, resource, attributes(name, value.toString()));
            } else if (property != null) {
                cs().setAttributes(session, property, attributes("value", value.toString()));
            } else {
                cs().createConfigData(session, resource, "properties", "Property",
                        attributes("name", name, "value", value.toString()));
            }
        }
    }

    /** Every attribute the create command takes, under its attribute name, as text; null where unset. */
    private static Map<String, Object> show(Session session, ObjectName resource, String kind) throws Exception {
        Map<String, Object> shown = new LinkedHashMap<String, Object>();
        for (String parameter : CommandMgr.getCommandMgr().getCommandMetadata("create" + kind).getParameterTypes().keySet()) {
            shown.put(attribute(parameter), property(session, resource, attribute(parameter)));
        }
        return shown;
    }
}
