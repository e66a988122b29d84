// Stand-in for the host's messaging bus commands: buses, their members with messaging engines and data stores, destinations.
package standin.admin;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.management.ObjectName;

/**
 * A bus (SIBus, in the cell's sib-buses.xml) holds its members (busMembers: node and server, or cluster), its
 * destinations (destinations: SIBQueue or SIBTopicSpace, by identifier) and the users of its connector role
 * (connectorUsers). A member's messaging engine (SIBMessagingEngine "node.server-bus" or "cluster-bus", in
 * sib-engines.xml of the server's or cluster's folder) holds its data store (dataStore, an SIBDatastore).
 */
public class SIBusCommand extends HostCommand {

    private static final Map<String, Work> WORK = Map.of(
            "createSIBus", SIBusCommand::createSIBus,
            "addUserToBusConnectorRole", SIBusCommand::addUserToBusConnectorRole,
            "addSIBusMember", SIBusCommand::addSIBusMember,
            "createSIBDestination", SIBusCommand::createSIBDestination,
            "listSIBDestinations", SIBusCommand::listSIBDestinations);

    public SIBusCommand(CommandMetadata metadata) {
        super(metadata);
    }

    public SIBusCommand(CommandData data) throws CommandNotFoundException {
        super(data);
    }

    protected Object run() throws Exception {
        return WORK.get(getName()).run(this);
    }

    /** The bus of that name, null if there is none. */
    static ObjectName findBus(Session session, String name) throws Exception {
        for (ObjectName bus : query(session, null, "SIBus")) {
            if (name.equals(cs().getAttribute(session, bus, "name"))) {
                return bus;
            }
        }
        return null;
    }

    private static ObjectName bus(HostCommand c) throws Exception {
        ObjectName bus = findBus(c.getConfigSession(), c.required("bus"));
        if (bus == null) {
            throw new IllegalArgumentException("No bus " + c.param("bus"));
        }
        return bus;
    }

    private static Object createSIBus(HostCommand c) throws Exception {
        Session session = c.getConfigSession();
        if (findBus(session, c.required("bus")) != null) {
            throw new IllegalArgumentException("Bus " + c.param("bus") + " already exists");
        }
        return cs().createConfigDataByTemplate(session, one(session, "Cell="), "SIBus",
                attributes("name", c.param("bus"), "secure", c.getParameter("busSecurity"), "description",
                        c.param("description"), "interEngineAuthAlias", c.param("interEngineAuthAlias"),
                        "mediationsAuthAlias", c.param("mediationsAuthAlias")), null);
    }

    private static Object addUserToBusConnectorRole(HostCommand c) throws Exception {
        ObjectName bus = bus(c);
        String user = c.required("user");
        List<?> users = (List<?>) cs().getAttribute(c.getConfigSession(), bus, "connectorUsers");
        if (users == null || !users.contains(user)) {
            cs().addElement(c.getConfigSession(), bus, "connectorUsers", user, -1);
        }
        return bus;
    }

    /** The bus member for the node and server or the cluster, null if it is none. */
    private static ObjectName member(Session session, ObjectName bus, String node, String server, String cluster)
            throws Exception {
        for (Object m : (List<?>) cs().getAttribute(session, bus, "busMembers")) {
            ObjectName member = (ObjectName) m;
            if (Objects.equals(node, cs().getAttribute(session, member, "node"))
                    && Objects.equals(server, cs().getAttribute(session, member, "server"))
                    && Objects.equals(cluster, cs().getAttribute(session, member, "cluster"))) {
                return member;
            }
        }
        return null;
    }

    /** The member's scope: cluster, or node and server. */
    private static String[] memberOf(HostCommand c) throws Exception {
        String cluster = c.param("cluster");
        if (cluster == null && (c.param("node") == null || c.param("server") == null)) {
            throw new IllegalArgumentException(c.getName() + " needs a cluster, or a node and a server");
        }
        return cluster != null ? new String[] {null, null, cluster} : new String[] {c.param("node"), c.param("server"), null};
    }

    /** A new member: the bus's entry, the messaging engine in the member's scope and its data store. */
    private static Object addSIBusMember(HostCommand c) throws Exception {
        Session session = c.getConfigSession();
        ObjectName bus = bus(c);
        String busName = c.param("bus");
        String[] m = memberOf(c);
        ObjectName scope = one(session, m[2] != null ? "ServerCluster=" + m[2] : "Node=" + m[0] + ":Server=" + m[1]);
        if (member(session, bus, m[0], m[1], m[2]) != null) {
            throw new IllegalArgumentException((m[2] != null ? m[2] : m[0] + "." + m[1]) + " is already a member of bus "
                    + busName);
        }
        ObjectName member = cs().createConfigData(session, bus, "busMembers", "SIBusMember",
                attributes("node", m[0], "server", m[1], "cluster", m[2]));
        String engine = (m[2] != null ? m[2] : m[0] + "." + m[1]) + "-" + busName;
        ObjectName me = cs().createConfigDataByTemplate(session, scope, "SIBMessagingEngine",
                attributes("name", engine, "busName", busName), null);
        if (!Boolean.FALSE.equals(c.getParameter("dataStore"))) {
            String jndi = c.param("datasourceJndiName");
            String schema = c.param("schemaName");
            // A data store with no schemaName given gets the schema "SIB" in this stub, while the
            // host's addSIBusMember defaults it to IBMWSSIB.
            cs().createConfigData(session, me, "dataStore", "SIBDatastore", attributes(
                    "dataSourceName", jndi != null ? jndi : "jdbc/sib/" + engine,
                    "schemaName", schema != null ? schema : "SIB", "authAlias", c.param("authAlias"),
                    "createTables", Boolean.TRUE));
        }
        return member;
    }

    /** A Queue on a member of the bus, or a TopicSpace; identifiers are unique in the bus. */
    private static Object createSIBDestination(HostCommand c) throws Exception {
        Session session = c.getConfigSession();
        ObjectName bus = bus(c);
        String name = c.required("name");
        String type = c.required("type");
        if (!type.equals("Queue") && !type.equals("TopicSpace")) {
            throw new IllegalArgumentException("Destination type " + type + " is not Queue or TopicSpace");
        }
        if (element(session, bus, "destinations", "identifier", name) != null) {
            throw new IllegalArgumentException("Destination " + name + " already exists on bus " + c.param("bus"));
        }
        String[] m = type.equals("Queue") ? memberOf(c) : new String[3];
        if (type.equals("Queue") && member(session, bus, m[0], m[1], m[2]) == null) {
            throw new IllegalArgumentException((m[2] != null ? m[2] : m[0] + "." + m[1]) + " is not a member of bus "
                    + c.param("bus"));
        }
        return cs().createConfigData(session, bus, "destinations", "SIB" + type, attributes("identifier", name,
                "node", m[0], "server", m[1], "cluster", m[2], "description", c.param("description"),
                "exceptionDestination", c.param("exceptionDestination"),
                "maxFailedDeliveries", c.getParameter("maxFailedDeliveries"),
                "receiveExclusive", c.getParameter("receiveExclusive"),
                "maintainStrictMessageOrder", c.getParameter("maintainStrictMessageOrder")));
    }

    /** The bus's destinations, of the type if one is given. */
    private static Object listSIBDestinations(HostCommand c) throws Exception {
        Session session = c.getConfigSession();
        String type = c.param("type");
        List<ObjectName> found = new ArrayList<ObjectName>();
        for (Object d : (List<?>) cs().getAttribute(session, bus(c), "destinations")) {
            if (type == null || ("SIB" + type).equals(((ObjectName) d).getKeyProperty("type"))) {
                found.add((ObjectName) d);
            }
        }
        return found.toArray(new ObjectName[0]);
    }
}
