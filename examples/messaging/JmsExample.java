/*
 * Builds bus JmsBus with member1 and Cluster1 as members, queues OrdersQ and BillingQ, and topic
 * space EventsT. An activation spec and a connection factory are then created, changed, read back
 * and moved from the server scope to the cluster. More specs and connection factories follow, then
 * JMS queues and a topic on the cluster, and endpoint strings are printed for several server and
 * cluster choices. Later calls name the bus, destinations and JNDI names made earlier through the
 * one session s, so the order matters, and saveConfig runs last.
 */
import com.ibm.wbi.utils.configservice.WBIConfigJMSHelper;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.Session;

import java.util.Map;

import javax.management.ObjectName;

/** WBIConfigJMSHelper on a copy of the sample's Dmgr01 profile (argument: the profile folder). */
public class JmsExample {
    public static void main(String[] args) throws Exception {
        // This must come before the Session and every helper call; args[0] throws
        // ArrayIndexOutOfBoundsException when no argument is given.
        System.setProperty("user.install.root", args[0]);
        Session s = new Session();
        // auth is passed as the alias to both bus members, to OrdersAS and EventsAS, and to
        // OrdersCF.
        String node = "ManagedNode01", auth = "DmgrNode/SIBAuth";
        // server, cluster and cell are the scopes the resources below are created in, looked up in
        // and moved between.
        ObjectName server = WBIConfigServiceHelper.getServerScope(s, node, "member1");
        ObjectName cluster = WBIConfigServiceHelper.getClusterScope(s, "Cluster1");
        ObjectName cell = WBIConfigServiceHelper.getCell(s);
        // a bus with member1 and the cluster, two queues and a topic space
        WBIConfigJMSHelper.createSIBus(s, "JmsBus", Boolean.TRUE);
        WBIConfigJMSHelper.addSIBusMember(s, "JmsBus", node, "member1", "true", Boolean.TRUE, null, null, auth);
        WBIConfigJMSHelper.addSIBusMember(s, "JmsBus", "Cluster1", "true", Boolean.TRUE, null, null, auth);
        // OrdersQ is placed on member1 and BillingQ on Cluster1, so both members must be added
        // first.
        WBIConfigJMSHelper.createQueueSIBDestination(s, "JmsBus", "OrdersQ", node, "member1", "", 5);
        WBIConfigJMSHelper.createQueueSIBDestination(s, "JmsBus", "BillingQ", "Cluster1", "BillingQ.Exc", null);
        WBIConfigJMSHelper.createTopicSIBDestination(s, "JmsBus", "EventsT");
        // activation specs
        ObjectName as = WBIConfigJMSHelper.createJMSActivationSpec(s, server, "OrdersAS", "jms/OrdersAS", "jms/Orders", "JmsBus", auth, node, "member1", null);
        System.out.println("AS created: " + as + ", found again: " + as.equals(WBIConfigJMSHelper.getJMSActivationSpec(s, server, "OrdersAS")));
        // Map.of throws on a null value or a repeated key, so each change here must carry a value.
        WBIConfigJMSHelper.modifyJMSActivationSpec(s, server, "OrdersAS", Map.of("maxConcurrency", 20, "description", "orders"));
        WBIConfigJMSHelper.setTargetSignificanceForActivationSpec(s, server, "OrdersAS", "Preferred");
        System.out.println("AS show: " + WBIConfigJMSHelper.showJMSActivationSpec(s, server, "OrdersAS"));
        ObjectName moved = WBIConfigJMSHelper.moveJMSActivationSpec(s, server, cluster, "OrdersAS");
        // Reads back after the move: the empty filter lists what is left at the server, and the
        // cluster's target significance and maxConcurrency show whether the settings made before
        // the move came along.
        System.out.println("AS moved: " + moved + ", left at server: " + WBIConfigJMSHelper.getJMSActivationSpecList(s, server, "")
                + ", target significance at cluster: " + WBIConfigJMSHelper.getTargetSignificanceForActivationSpec(s, cluster, "OrdersAS")
                + ", maxConcurrency " + WBIConfigJMSHelper.showJMSActivationSpec(s, cluster, "OrdersAS").get("maxConcurrency"));
        WBIConfigJMSHelper.createSIBJMSActiviationSpecification(s, cluster, "JmsBus", "BillingAS", "jms/BillingAS", "jms/Billing", "javax.jms.Queue", 15);
        WBIConfigJMSHelper.createSIBJMSActiviationSpecificationAllMDBs(s, cluster, "JmsBus", "EventsAS", "jms/EventsAS", "jms/Events", "javax.jms.Topic", auth);
        // The filter "AS" is part of each spec name placed at the cluster: OrdersAS, BillingAS and
        // EventsAS.
        for (ObjectName a : WBIConfigJMSHelper.getJMSActivationSpecList(s, cluster, "AS")) {
            Map<?, ?> m = WBIConfigJMSHelper.showJMSActivationSpec(s, cluster, WBIConfigServiceHelper.getAttribute(s, a, "name"));
            System.out.println("  at cluster: " + m.get("name") + " " + m.get("destinationType") + " maxConcurrency=" + m.get("maxConcurrency")
                    + " alwaysActivateAllMDBs=" + m.get("alwaysActivateAllMDBs") + " authenticationAlias=" + m.get("authenticationAlias"));
        }
        // connection factories
        ObjectName cf = WBIConfigJMSHelper.createJMSConnectionFactory(s, server, "OrdersCF", "jms/OrdersCF", auth, "JmsBus", node, "member1", null);
        // Built once from member1 with both flags set, and reused for OrdersCF and the three cell
        // connection factories.
        String endpoints = WBIConfigJMSHelper.buildJMSEndpoints(s, null, node, "member1", true, true, null);
        // OrdersCF is changed once by JNDI name and once by its ObjectName, which runs both
        // overloads.
        WBIConfigJMSHelper.modifyJMSConnectionFactory(s, server, "jms/OrdersCF", Map.of("providerEndPoints", endpoints));
        WBIConfigJMSHelper.modifyJMSConnectionFactory(s, server, cf, Map.of("tempQueueNamePrefix", "ord"));
        WBIConfigJMSHelper.setTargetSignificanceForConnectionFactory(s, server, "jms/OrdersCF", "Preferred");
        System.out.println("CF " + cf + " target significance " + WBIConfigJMSHelper.getTargetSignificanceForConnectionFactory(s, server, cf));
        // Sets Required through the ObjectName overload, after Preferred was set by JNDI name and
        // read back.
        WBIConfigJMSHelper.setTargetSignificanceForConnectionFactory(s, server, cf, "Required");
        System.out.println("CF show: " + WBIConfigJMSHelper.showJMSConnectionFactory(s, server, "jms/OrdersCF"));
        ObjectName movedCf = WBIConfigJMSHelper.moveJMSConnectionFactory(s, server, cluster, "jms/OrdersCF");
        // After the move, the server-scope lookup for jms/OrdersCF shows whether anything remains
        // there.
        System.out.println("CF moved: " + movedCf + ", left at server: " + WBIConfigJMSHelper.getJMSConnectionFactory(s, server, "jms/OrdersCF")
                + ", target significance at cluster: " + WBIConfigJMSHelper.getTargetSignificanceForConnectionFactory(s, cluster, "jms/OrdersCF"));
        System.out.println("CF at cluster: " + WBIConfigJMSHelper.showJMSConnectionFactory(s, cluster, movedCf));
        // Only AllCF gets the InboundBasicMessaging argument; the queue and topic factories take
        // the endpoints alone.
        WBIConfigJMSHelper.createSIBJMSConnectionFactory(s, cell, "JmsBus", "AllCF", "jms/AllCF", null, endpoints, "InboundBasicMessaging");
        WBIConfigJMSHelper.createSIBJMSQueueConnectionFactory(s, cell, "JmsBus", "QueueCF", "jms/QueueCF", endpoints);
        WBIConfigJMSHelper.createSIBJMSTopicConnectionFactory(s, cell, "JmsBus", "TopicCF", "jms/TopicCF", endpoints);
        for (ObjectName c : WBIConfigJMSHelper.getJMSConnectionFactoryList(s, cell, "jms/")) {
            Map<?, ?> m = WBIConfigJMSHelper.showJMSConnectionFactory(s, cell, c);
            System.out.println("  at cell: " + m.get("jndiName") + " type=" + m.get("type") + " targetTransportChain=" + m.get("targetTransportChain"));
        }
        // queues and topics
        ObjectName q = WBIConfigJMSHelper.createSIBJMSQueue(s, cluster, "JmsBus", "Billing", "jms/Billing", "BillingQ");
        // Uses the same JNDI name jms/Billing as the previous queue but another name and
        // destination; q.equals(again) below shows whether the existing queue came back.
        ObjectName again = WBIConfigJMSHelper.createSIBJMSQueue(s, cluster, "JmsBus", "Billing2", "jms/Billing", "OrdersQ");
        WBIConfigJMSHelper.createSIBJMSTopic(s, cluster, "JmsBus", "Events", "jms/Events", "EventsT");
        System.out.println("JMS queue " + q + ", reused: " + q.equals(again));
        // end points
        System.out.println("server secure:    " + WBIConfigJMSHelper.buildJMSEndpoints(s, null, node, "member1", true, false, null));
        System.out.println("server unsecure:  " + WBIConfigJMSHelper.buildJMSEndpoints(s, null, node, "member1", false, true, null));
        System.out.println("cluster both:     " + WBIConfigJMSHelper.buildJMSEndpoints(s, "Cluster1", null, null, true, true, null));
        System.out.println("cluster secure:   " + WBIConfigJMSHelper.buildJMSEndpoints(s, "Cluster1", null, null, true, false, null));
        System.out.println("cluster, node removed: '" + WBIConfigJMSHelper.buildJMSEndpoints(s, "Cluster1", null, null, true, true, node) + "'");
        System.out.println("getJMSEndpoints server: " + WBIConfigJMSHelper.getJMSEndpoints(s, null, node, "member1", false));
        System.out.println("getJMSEndpoints cluster: " + WBIConfigJMSHelper.getJMSEndpoints(s, "Cluster1", null, null, false));
        WBIConfigServiceHelper.saveConfig(s, false);
    }
}
