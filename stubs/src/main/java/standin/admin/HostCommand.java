// Stand-in for the host's own admin commands (variables, JVM settings, server types), working on the admin repository.
package standin.admin;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * One class for every host command that is a plain function of its parameters: a command is its lines
 * in META-INF/admin-commands.properties plus one entry in WORK.
 */
public class HostCommand extends AbstractAdminCommand {

    /** A host command's work: its result from its parameters. */
    public interface Work {
        Object run(HostCommand cmd) throws Exception;
    }

    private static final Map<String, Work> WORK = new HashMap<String, Work>();

    static {
        WORK.put("showVariables", HostCommand::showVariables);
        WORK.put("setVariable", HostCommand::setVariable);
        WORK.put("getServerType", HostCommand::getServerType);
        WORK.put("showJVMProperties", HostCommand::showJVMProperties);
        WORK.put("setGenericJVMArguments", c -> setJVM(c, "genericJvmArguments"));
        WORK.put("setJVMInitialHeapSize", c -> setJVM(c, "initialHeapSize"));
        WORK.put("setJVMMaxHeapSize", c -> setJVM(c, "maximumHeapSize"));
        WORK.put("setJVMSystemProperties", HostCommand::setJVMSystemProperties);
    }

    public HostCommand(CommandMetadata metadata) {
        super(metadata);
    }

    public HostCommand(CommandData data) throws CommandNotFoundException {
        super(data);
    }

    public void execute() {
        CommandResultImpl result = new CommandResultImpl();
        try {
            result.setResult(run());
        } catch (Exception e) {
            result.setException(e);
        }
        setCommandResult(result);
    }

    /** This command's result; a subclass with commands of its own gives them here. */
    protected Object run() throws Exception {
        return WORK.get(getName()).run(this);
    }

    public String param(String name) throws InvalidParameterNameException {
        return param(this, name);
    }

    /** A command's parameter as a string, null if it has none. */
    static String param(AbstractAdminCommand command, String name) throws InvalidParameterNameException {
        return Objects.toString(command.getParameter(name), null);
    }

    public String required(String name) throws InvalidParameterNameException {
        if (param(name) == null) {
            throw new InvalidParameterNameException("Command " + getName() + " needs parameter " + name, name);
        }
        return param(name);
    }

    static ConfigService cs() {
        return ConfigServiceFactory.getConfigService();
    }

    /**
     * The first object at a containment path: ':' or ',' between its parts ("Cell=c,Node=n,Server=s",
     * "Node=n:Server=s"); "Cluster=k" stands for "ServerCluster=k".
     */
    public static ObjectName one(Session session, String path) throws Exception {
        ObjectName[] found = cs().resolve(session,
                path.replaceAll("(^|[,:])\\s*Cluster=", "$1ServerCluster=").replace(',', ':'));
        if (found.length == 0) {
            throw new IllegalArgumentException("Nothing found at " + path);
        }
        return found[0];
    }

    /** Objects of the type under the scope. */
    public static ObjectName[] query(Session session, ObjectName scope, String type) throws Exception {
        return cs().queryConfigObjects(session, scope, ConfigServiceHelper.createObjectName(null, type), null);
    }

    /** A target given as an ObjectName or a containment path; null if there is none. */
    static ObjectName resolve(Session session, Object target) throws Exception {
        return target instanceof String ? one(session, (String) target) : (ObjectName) target;
    }

    /** Objects of the type under the scope and at its location (not in a scope below it); with no scope, all. */
    static List<ObjectName> at(Session session, ObjectName scope, String type) throws Exception {
        List<ObjectName> found = new ArrayList<ObjectName>();
        for (ObjectName o : query(session, scope, type)) {
            if (scope == null || ConfigServiceHelper.getObjectLocation(o).equals(ConfigServiceHelper.getObjectLocation(scope))) {
                found.add(o);
            }
        }
        return found;
    }

    /** The first object of the type at the scope's location, null if there is none. */
    public static ObjectName own(Session session, ObjectName scope, String type) throws Exception {
        List<ObjectName> found = at(session, scope, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first object in the list attribute whose attribute key has the value. */
    static ObjectName element(Session session, ObjectName object, String list, String key, String value)
            throws Exception {
        for (Object o : (List<?>) cs().getAttribute(session, object, list)) {
            if (value.equals(cs().getAttribute(session, (ObjectName) o, key))) {
                return (ObjectName) o;
            }
        }
        return null;
    }

    static AttributeList attributes(Object... namesAndValues) {
        AttributeList list = new AttributeList();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            ConfigServiceHelper.setAttributeValue(list, (String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return list;
    }

    // ---- variables: scope "Node=n" (or any containment path; default the cell), variableName

    private static ObjectName variableMap(HostCommand c, boolean create) throws Exception {
        Session session = c.getConfigSession();
        String scope = c.param("scope");
        ObjectName scopeObject = one(session, scope == null ? "Cell=" : scope);
        ObjectName map = own(session, scopeObject, "VariableMap");
        if (map == null && create) {
            map = cs().createConfigDataByTemplate(session, scopeObject, "VariableMap", new AttributeList(), null);
        }
        return map;
    }

    /** The variable's value, null if there is none. */
    private static Object showVariables(HostCommand c) throws Exception {
        ObjectName map = variableMap(c, false);
        // Here variableName is required. The real showVariables lists every variable of the scope
        // when it is left out.
        String name = c.required("variableName");
        ObjectName entry = map == null ? null : element(c.getConfigSession(), map, "entries", "symbolicName", name);
        return entry == null ? null : cs().getAttribute(c.getConfigSession(), entry, "value");
    }

    private static Object setVariable(HostCommand c) throws Exception {
        String name = c.required("variableName");
        String value = c.param("variableValue");
        ObjectName map = variableMap(c, true);
        ObjectName entry = element(c.getConfigSession(), map, "entries", "symbolicName", name);
        if (entry == null) {
            return cs().createConfigData(c.getConfigSession(), map, "entries", "VariableSubstitutionEntry",
                    attributes("symbolicName", name, "value", value));
        }
        cs().setAttributes(c.getConfigSession(), entry, attributes("value", value));
        return entry;
    }

    // ---- servers: nodeName, serverName; with no serverName the deployment manager's server

    private static Object getServerType(HostCommand c) throws Exception {
        Session session = c.getConfigSession();
        String server = c.required("serverName");
        for (ObjectName entry : query(session, one(session, "Node=" + c.required("nodeName")), "ServerEntry")) {
            if (server.equals(cs().getAttribute(session, entry, "serverName"))) {
                return cs().getAttribute(session, entry, "serverType");
            }
        }
        throw new IllegalArgumentException("No server " + server + " on node " + c.param("nodeName"));
    }

    static ObjectName server(HostCommand c) throws Exception {
        Session session = c.getConfigSession();
        String node = c.param("nodeName");
        String server = c.param("serverName");
        if (server == null) {
            for (ObjectName entry : query(session, null, "ServerEntry")) {
                if ("DEPLOYMENT_MANAGER".equals(cs().getAttribute(session, entry, "serverType"))) {
                    node = ConfigServiceHelper.getObjectLocation(entry).getProperty("node");
                    server = (String) cs().getAttribute(session, entry, "serverName");
                }
            }
            if (server == null) {
                throw new IllegalArgumentException("No server named and no deployment manager in the cell");
            }
        }
        return one(session, (node == null ? "" : "Node=" + node + ":") + "Server=" + server);
    }

    private static ObjectName jvm(HostCommand c) throws Exception {
        ObjectName[] jvms = query(c.getConfigSession(), server(c), "JavaVirtualMachine");
        if (jvms.length == 0) {
            throw new IllegalArgumentException("No JVM in server " + c.param("serverName"));
        }
        return jvms[0];
    }

    /** One JVM attribute (propertyName). */
    private static Object showJVMProperties(HostCommand c) throws Exception {
        // Here propertyName is required. The real showJVMProperties shows all of the JVM's
        // attributes when it is left out.
        return cs().getAttribute(c.getConfigSession(), jvm(c), c.required("propertyName"));
    }

    /** Sets the JVM attribute of the parameter of the same name. */
    private static Object setJVM(HostCommand c, String attribute) throws Exception {
        ObjectName jvm = jvm(c);
        cs().setAttributes(c.getConfigSession(), jvm, attributes(attribute, c.getParameter(attribute)));
        return jvm;
    }

    private static Object setJVMSystemProperties(HostCommand c) throws Exception {
        Session session = c.getConfigSession();
        String name = c.required("propertyName");
        ObjectName jvm = jvm(c);
        ObjectName property = element(session, jvm, "systemProperties", "name", name);
        if (property == null) {
            cs().createConfigData(session, jvm, "systemProperties", "Property",
                    attributes("name", name, "value", c.param("propertyValue")));
        } else {
            cs().setAttributes(session, property, attributes("value", c.param("propertyValue")));
        }
        return jvm;
    }
}
