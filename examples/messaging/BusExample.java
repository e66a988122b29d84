/*
 * Builds two buses on one session: AppBus has server member1 of ManagedNode01 as its member and
 * SecBus has Cluster1. It adds queue and topic destinations to them and prints lookups, the bus
 * and messaging-engine listings and each engine's data store. Each later call names buses, members
 * or destinations made earlier through the same session s, so the order of steps matters.
 * modifyMEDataStore runs before the data stores are printed, a JMS queue is then put on Q1 and
 * read back, and saveConfig comes last.
 */
import com.ibm.wbi.utils.configservice.WBIConfigJMSHelper;
import com.ibm.wbi.utils.configservice.WBIConfigMessagingHelper;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.Session;

import javax.management.ObjectName;

/** WBIConfigMessagingHelper on a copy of the sample's Dmgr01 profile (argument: the profile folder). */
public class BusExample {
    public static void main(String[] args) throws Exception {
        // This must come before the first Session and helper call; with no argument, args[0]
        // throws ArrayIndexOutOfBoundsException.
        System.setProperty("user.install.root", args[0]);
        Session s = new Session();
        WBIConfigMessagingHelper.createSIBus(s, "AppBus", Boolean.FALSE);
        // This is the String overload, given the same alias string that SecBus's cluster member
        // receives below.
        WBIConfigMessagingHelper.createSIBus(s, "SecBus", "DmgrNode/SIBAuth");
        WBIConfigMessagingHelper.addSIBusMember(s, "AppBus", "ManagedNode01", "member1", "true", Boolean.TRUE, null, null, null);
        WBIConfigMessagingHelper.addSIBusMember(s, "SecBus", "Cluster1", "true", Boolean.FALSE, "jdbc/sec", "SECS", "DmgrNode/SIBAuth");
        ObjectName q1 = WBIConfigMessagingHelper.createQueueSIBDestination(s, "AppBus", "Q1", "ManagedNode01", "member1", "Q1.Exc", 5, Boolean.TRUE, Boolean.FALSE);
        ObjectName q2 = WBIConfigMessagingHelper.createQueueSIBDestination(s, "AppBus", "Q2", "ManagedNode01", "member1", "", null);
        ObjectName q3 = WBIConfigMessagingHelper.createQueueSIBDestination(s, "SecBus", "Q3", "Cluster1", null, 3, null, null);
        // Repeats Q1 on AppBus with other trailing values; the printout below compares the result
        // with q1 to show whether the existing destination came back.
        ObjectName again = WBIConfigMessagingHelper.createQueueSIBDestination(s, "AppBus", "Q1", "ManagedNode01", "member1", null, 9);
        WBIConfigMessagingHelper.createTopicSIBDestination(s, "SecBus", "T1");
        System.out.println("queues: " + q1 + " | " + q2 + " | " + q3 + "; Q1 again reused: " + q1.equals(again));
        System.out.println("getQueueSIBDestination(SecBus, Q3): " + WBIConfigMessagingHelper.getQueueSIBDestination(s, "SecBus", "Q3"));
        // T1 was made as a topic, so this shows what the queue lookup gives for a name that is not
        // a queue.
        System.out.println("getQueueSIBDestination(SecBus, T1): " + WBIConfigMessagingHelper.getQueueSIBDestination(s, "SecBus", "T1"));
        for (ObjectName bus : WBIConfigMessagingHelper.getAllBuses(s, null)) {
            System.out.println("bus " + WBIConfigMessagingHelper.getBusname(s, bus) + " connector users "
                    + WBIConfigServiceHelper.getAttribute(s, bus, "connectorUsers"));
        }
        // "appbus" differs only in case from the created AppBus, and NoBus is never created.
        System.out.println("isBusExists appbus: " + WBIConfigMessagingHelper.isBusExists(s, "appbus")
                + ", NoBus: " + WBIConfigMessagingHelper.isBusExists(s, "NoBus"));
        ObjectName cluster = WBIConfigServiceHelper.getClusterScope(s, "Cluster1");
        WBIConfigMessagingHelper.modifyMEDataStore(s, "SecBus", cluster, null, "NEWSCHEMA", Boolean.FALSE);
        for (ObjectName me : WBIConfigMessagingHelper.getAllMEs(s, WBIConfigServiceHelper.getCell(s))) {
            // Takes the first SIBDatastore under each engine; an empty array here throws
            // ArrayIndexOutOfBoundsException.
            ObjectName store = WBIConfigServiceHelper.getObjects(s, "SIBDatastore", me, false)[0];
            System.out.println("ME " + WBIConfigMessagingHelper.getMessagingEngineName(s, me) + " on bus "
                    + WBIConfigMessagingHelper.getMessagingEngineBusname(s, me) + ", data store "
                    + WBIConfigServiceHelper.getAttributes(s, store, null, false));
        }
        ObjectName server = WBIConfigServiceHelper.getServerScope(s, "ManagedNode01", "member1");
        // Names the destination Q1 made on AppBus above, so it must follow that step.
        WBIConfigJMSHelper.createSIBJMSQueue(s, server, "AppBus", "OrderQueue", "jms/Orders", "Q1");
        ObjectName queue = WBIConfigMessagingHelper.getJMSQueue(s, server, "jms/Orders");
        System.out.println("getJMSQueue(jms/Orders): " + queue + ", queueName "
                + WBIConfigMessagingHelper.getJMSResourceProperty(s, queue, "queueName") + ", busName "
                + WBIConfigMessagingHelper.getJMSResourceProperty(s, queue, "busName"));
        WBIConfigServiceHelper.saveConfig(s, false);
    }
}
