/*
 * Tests the JMS helper against a session on the Dmgr01 profile copy. Most tests first call bus(),
 * which fills the server, cluster and cell scope fields and creates the bus, its queues and its
 * topic space. They then create, modify, move or look up resources at those scopes and call
 * reopen(), which saves and starts a new session, so the later asserts read only what reached the
 * repository. read() turns a resource into one string (name, JNDI name and property pairs) so a
 * whole resource can be compared at once.
 */
package com.ibm.wbi.utils.configservice;

import static com.ibm.wbi.utils.configservice.WBIConfigJMSHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import org.junit.Test;

/** Activation specs, connection factories, queues, topics, end points through WBIConfigJMSHelper on Dmgr01. */
public class JMSHelperTest extends DmgrSession {

    /**
     * Expected end point strings. M1 and M1S are what member1 yields alone; a Cluster1 lookup adds
     * M2 and M2S after them.
     */
    private static final String M1 = "localhost:7277:BootstrapBasicMessaging", M1S = "localhost:7287:BootstrapSecureMessaging";
    private static final String M2 = "localhost:7278:BootstrapBasicMessaging", M2S = "localhost:7288:BootstrapSecureMessaging";

    /**
     * Set only by bus(); they stay null in a test that does not call it.
     */
    private ObjectName server, cluster, cell;

    /** The bus forms this class repeats: a bus with member1 and the cluster, two queues and a topic space. */
    private void bus() throws Exception {
        server = WBIConfigServiceHelper.getServerScope(s, NODE, "member1");
        cluster = WBIConfigServiceHelper.getClusterScope(s, "Cluster1");
        cell = WBIConfigServiceHelper.getCell(s);
        createSIBus(s, "JmsBus", Boolean.TRUE);
        addSIBusMember(s, "JmsBus", NODE, "member1", "true", Boolean.TRUE, null, null, ALIAS);
        addSIBusMember(s, "JmsBus", "Cluster1", "true", Boolean.TRUE, null, "CL", null);
        // The destination names OrdersQ, BillingQ and EventsT are the ones the JMS queues, topics
        // and specs later point at.
        createQueueSIBDestination(s, "JmsBus", "OrdersQ", NODE, "member1", "", 5);
        createQueueSIBDestination(s, "JmsBus", "BillingQ", "Cluster1", "OrdersQ", null);
        createTopicSIBDestination(s, "JmsBus", "EventsT");
    }

    /** name=value of the resource's properties, and its name and jndiName, read from the repository. */
    private String read(ObjectName resource) throws Exception {
        List<String> found = new ArrayList<String>();
        // Each entry of properties is itself an ObjectName with name and value attributes, kept in
        // stored order, so the expected strings below depend on the order the helper writes
        // properties.
        for (Object p : (List<?>) get(resource, "properties")) {
            found.add(get((ObjectName) p, "name") + "=" + get((ObjectName) p, "value"));
        }
        // Example: the Billing queue reads back as "Billing jms/Billing [busName=JmsBus,
        // queueName=BillingQ]".
        return get(resource, "name") + " " + get(resource, "jndiName") + " " + found;
    }

    @Test
    public void activationSpecs() throws Exception {
        bus();
        ObjectName as = createJMSActivationSpec(s, server, "OrdersAS", "jms/OrdersAS", "jms/Orders", "JmsBus", ALIAS, NODE, "member1", null);
        // Creating a spec whose name already exists at that scope returns the existing one and
        // ignores the new arguments; the saved spec later still shows jms/OrdersAS and target
        // ManagedNode01.member1.
        assertEquals(as, createJMSActivationSpec(s, server, "OrdersAS", "jms/x", null, null, null, null, null, "Cluster1"));
        assertEquals(as, getJMSActivationSpec(s, server, "OrdersAS"));
        // Integer, Boolean and Long values are all accepted; after saving they read back as 20,
        // true and 7.
        modifyJMSActivationSpec(s, server, "OrdersAS", Map.of("maxConcurrency", 20, "shareDataSourceWithCMP", true, "failingMessageDelay", 7L));
        // Before any set, the target significance reads as Required.
        assertEquals("Required", getTargetSignificanceForActivationSpec(s, server, "OrdersAS"));
        setTargetSignificanceForActivationSpec(s, server, "OrdersAS", "Preferred");
        Map<?, ?> shown = showJMSActivationSpec(s, server, "OrdersAS");
        // The show map uses its own keys, such as target and destinationType, rather than the
        // stored property names.
        assertEquals("20 Preferred ManagedNode01.member1 javax.jms.Queue", shown.get("maxConcurrency") + " "
                + shown.get("targetSignificance") + " " + shown.get("target") + " " + shown.get("destinationType"));
        // The move returns the spec's new ObjectName at cluster scope; after saving, the server
        // scope has no specs left, as the empty list below shows.
        ObjectName moved = moveJMSActivationSpec(s, server, cluster, "OrdersAS");
        createSIBJMSActiviationSpecification(s, cluster, "JmsBus", "BillingAS", "jms/BillingAS", "jms/Billing", "javax.jms.Queue", 15);
        createSIBJMSActiviationSpecificationAllMDBs(s, cluster, "JmsBus", "EventsAS", "jms/EventsAS", "jms/Events", "javax.jms.Topic", ALIAS);
        reopen();
        assertEquals(List.of(), getJMSActivationSpecList(s, server, ""));
        assertEquals(moved, getJMSActivationSpec(s, cluster, "OrdersAS"));
        assertEquals("[OrdersAS jms/OrdersAS [busName=JmsBus, destinationJndiName=jms/Orders, destinationType=javax.jms.Queue, "
                + "authenticationAlias=" + ALIAS + ", targetType=BusMember, target=ManagedNode01.member1, targetSignificance=Preferred, "
                + "maxConcurrency=20, shareDataSourceWithCMP=true, failingMessageDelay=7], "
                + "BillingAS jms/BillingAS [busName=JmsBus, destinationJndiName=jms/Billing, destinationType=javax.jms.Queue, "
                + "maxConcurrency=15], "
                + "EventsAS jms/EventsAS [busName=JmsBus, destinationJndiName=jms/Events, destinationType=javax.jms.Topic, "
                + "authenticationAlias=" + ALIAS + ", alwaysActivateAllMDBs=true]]",
                List.of(read(moved), read(getJMSActivationSpec(s, cluster, "BillingAS")), read(getJMSActivationSpec(s, cluster, "EventsAS"))).toString());
        // The list filter matches by substring: "sAS" occurs in OrdersAS and EventsAS but not in
        // BillingAS, giving 2.
        assertEquals(2, getJMSActivationSpecList(s, cluster, "sAS").size());
        // a name only contained in another spec's name is no match, and creates its own spec
        assertNull(getJMSActivationSpec(s, cluster, "AS"));
        // The spec created under the exact name AS is a new one, not OrdersAS or BillingAS.
        assertEquals("AS", get(createJMSActivationSpec(s, cluster, "AS", "jms/AS", "jms/Orders", "JmsBus", null, null, null, "Cluster1"), "name"));
    }

    @Test
    public void connectionFactoriesQueuesAndTopics() throws Exception {
        bus();
        ObjectName cf = createJMSConnectionFactory(s, server, "OrdersCF", "jms/OrdersCF", ALIAS, "JmsBus", NODE, "member1", null);
        // Factories are matched on JNDI name: a different name with the same jms/OrdersCF returns
        // the existing factory.
        assertEquals(cf, createJMSConnectionFactory(s, server, "Other", "jms/OrdersCF", null, null, null, null, null));
        // Factories can be addressed either by JNDI name string or by ObjectName; both forms are
        // used in turn below.
        modifyJMSConnectionFactory(s, server, "jms/OrdersCF", Map.of("providerEndPoints", M1));
        modifyJMSConnectionFactory(s, server, cf, Map.of("tempQueueNamePrefix", "ord", "shareDataSourceWithCMP", true));
        assertEquals("Required", getTargetSignificanceForConnectionFactory(s, server, cf));
        setTargetSignificanceForConnectionFactory(s, server, "jms/OrdersCF", "Preferred");
        assertEquals("Preferred", getTargetSignificanceForConnectionFactory(s, server, "jms/OrdersCF"));
        setTargetSignificanceForConnectionFactory(s, server, cf, "Required");
        // The modify keys providerEndPoints and tempQueueNamePrefix come back from show as
        // providerEndpoints and temporaryQueueNamePrefix.
        assertEquals(M1 + " ord Required", showJMSConnectionFactory(s, server, "jms/OrdersCF").get("providerEndpoints") + " "
                + showJMSConnectionFactory(s, server, cf).get("temporaryQueueNamePrefix") + " "
                + showJMSConnectionFactory(s, server, cf).get("targetSignificance"));
        ObjectName moved = moveJMSConnectionFactory(s, server, cluster, "jms/OrdersCF");
        createSIBJMSConnectionFactory(s, cell, "JmsBus", "AllCF", "jms/AllCF", null, M1, SIB_JMSCF_TARGET_INBOUND_TRANSPORT_CHAIN_DEFAULT);
        createSIBJMSQueueConnectionFactory(s, cell, "JmsBus", "QueueCF", "jms/QueueCF", M2);
        createSIBJMSTopicConnectionFactory(s, cell, "JmsBus", "TopicCF", "jms/TopicCF", M2);
        ObjectName queue = createSIBJMSQueue(s, cluster, "JmsBus", "Billing", "jms/Billing", "BillingQ");
        // As with factories, a second queue with the same JNDI name returns the first one
        // unchanged; read(queue) still shows BillingQ.
        assertEquals(queue, createSIBJMSQueue(s, cluster, "JmsBus", "Billing2", "jms/Billing", "OrdersQ"));
        createSIBJMSTopic(s, cluster, "JmsBus", "Events", "jms/Events", "EventsT");
        reopen();
        assertNull(getJMSConnectionFactory(s, server, "jms/OrdersCF"));
        assertEquals(moved, getJMSConnectionFactory(s, cluster, "jms/OrdersCF"));
        // Lookup by the plain name OrdersCF finds nothing, because lookup uses the JNDI name.
        assertNull(getJMSConnectionFactory(s, cluster, "OrdersCF"));
        assertEquals("OrdersCF jms/OrdersCF [busName=JmsBus, authDataAlias=" + ALIAS + ", connectionProximity=Bus, "
                + "targetType=BusMember, target=ManagedNode01.member1, targetSignificance=Required, providerEndpoints=" + M1
                + ", temporaryQueueNamePrefix=ord, shareDataSourceWithCMP=true]", read(moved));
        List<String> atCell = new ArrayList<String>();
        // The "jms/" filter returns the three cell factories in creation order.
        for (ObjectName c : getJMSConnectionFactoryList(s, cell, "jms/")) {
            Map<?, ?> m = showJMSConnectionFactory(s, cell, c);
            atCell.add(m.get("name") + ":" + m.get("type") + ":" + m.get("providerEndpoints") + ":" + m.get("targetTransportChain"));
        }
        // The generic factory has no type but keeps the transport chain set by the constant; the
        // queue and topic variants carry a type and no chain.
        assertEquals("[AllCF:null:" + M1 + ":InboundSecureMessaging, QueueCF:queue:" + M2 + ":null, TopicCF:topic:" + M2 + ":null]",
                atCell.toString());
        assertEquals("Billing jms/Billing [busName=JmsBus, queueName=BillingQ]", read(queue));
        // The topic is fetched directly by its cluster containment path instead of through a
        // helper lookup.
        assertEquals("Events jms/Events [busName=JmsBus, topicSpace=EventsT]", read(one("ServerCluster=Cluster1:SIBJMSTopic=Events")));
    }

    @Test
    public void endPointsOfAServerAndOfTheCluster() throws Exception {
        assertEquals(M1 + "," + M1S, buildJMSEndpoints(s, null, NODE, "member1", true, false, null));
        assertEquals(M1, buildJMSEndpoints(s, null, NODE, "member1", false, true, null));
        // When a cluster is named, the node and server arguments "x" and "y" do not matter, and
        // naming DmgrNode removes no end point.
        assertEquals(M1 + "," + M1S + "," + M2 + "," + M2S, buildJMSEndpoints(s, "Cluster1", "x", "y", true, true, "DmgrNode"));
        // The same flags give a different result for the cluster than for member1 at 161: only the
        // secure end points.
        assertEquals(M1S + "," + M2S, buildJMSEndpoints(s, "Cluster1", null, null, true, false, null));
        // Passing the node name in lower case still empties the cluster's list.
        assertEquals("", buildJMSEndpoints(s, "Cluster1", null, null, true, true, "managednode01"));
        assertEquals(M1, getJMSEndpoints(s, null, NODE, "member1", false));
        // With true, getJMSEndpoints returns both basic and secure end points; with false, only
        // the basic ones.
        assertEquals(M1 + "," + M1S + "," + M2 + "," + M2S, getJMSEndpoints(s, "Cluster1", null, null, true));
        assertEquals(M1 + "," + M2, getJMSEndpoints(s, "Cluster1", null, null, false));
    }

    @Test
    public void missingResourcesAndBadArgumentsAreRefused() throws Exception {
        bus();
        createSIBJMSActiviationSpecification(s, server, "JmsBus", "AS", "jms/AS", "jms/Q", "javax.jms.Queue");
        createSIBJMSQueueConnectionFactory(s, server, "JmsBus", "CF", "jms/CF", M1);
        refused("show of a missing spec", () -> showJMSActivationSpec(s, cluster, "AS"));
        refused("modify of a missing spec", () -> setTargetSignificanceForActivationSpec(s, cluster, "AS", "Required"));
        refused("show of a missing factory", () -> showJMSConnectionFactory(s, cluster, "jms/CF"));
        refused("modify of a missing factory", () -> setTargetSignificanceForConnectionFactory(s, cluster, "jms/CF", "Required"));
        // Asking for neither kind of end point, or naming a server without its node, throws
        // WBIConfigException.
        refused("no kind of end point", () -> buildJMSEndpoints(s, "Cluster1", null, null, false, false, null));
        refused("a server without its node", () -> buildJMSEndpoints(s, null, null, "member1", true, true, null));
        // The refused calls left the server-scope spec and factory in place, one of each.
        assertEquals(1, getJMSActivationSpecList(s, server, "").size());
        assertEquals(1, getJMSConnectionFactoryList(s, server, "").size());
    }
}
