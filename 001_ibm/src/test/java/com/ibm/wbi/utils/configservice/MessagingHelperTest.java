package com.ibm.wbi.utils.configservice;

import static com.ibm.wbi.utils.configservice.WBIConfigMessagingHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

import org.junit.Test;

/** Buses, members, messaging engines, destinations through WBIConfigMessagingHelper on Dmgr01; then its rules. */
public class MessagingHelperTest extends DmgrSession {

    private void twoBuses() throws Exception {
        createSIBus(s, "AppBus", Boolean.FALSE);
        // Passing an alias instead of a Boolean leaves secure null and adds the connector user
        // sibuser.
        createSIBus(s, "SecBus", ALIAS);
        addSIBusMember(s, "AppBus", NODE, "member1", "true", Boolean.TRUE, null, null, null);
        addSIBusMember(s, "SecBus", "Cluster1", "true", Boolean.FALSE, "jdbc/sec", "SECS", ALIAS);
    }

    @Test
    public void busesMembersEnginesAndDestinations() throws Exception {
        twoBuses();
        ObjectName q1 = createQueueSIBDestination(s, "AppBus", "Q1", NODE, "member1", "Q1.Exc", 5, Boolean.TRUE, Boolean.FALSE);
        createQueueSIBDestination(s, "AppBus", "Q2", NODE, "member1", "", null);
        ObjectName q3 = createQueueSIBDestination(s, "SecBus", "Q3", "Cluster1", null, 3, null, null);
        // Q1 already exists, so the existing destination is returned and keeps member1 and 5.
        assertEquals(q1, createQueueSIBDestination(s, "AppBus", "Q1", "DmgrNode", "dmgr", null, 9));
        assertEquals(q3, createQueueSIBDestination(s, "SecBus", "Q3", "Cluster1", "", 1, null, null));
        createTopicSIBDestination(s, "SecBus", "T1");
        ObjectName cluster = WBIConfigServiceHelper.getClusterScope(s, "Cluster1");
        // The null data source name leaves jdbc/sec in place. Only the schema and createTables
        // change.
        modifyMEDataStore(s, "SecBus", cluster, null, "NEWSCHEMA", Boolean.FALSE);
        ObjectName server = WBIConfigServiceHelper.getServerScope(s, NODE, "member1");
        WBIConfigJMSHelper.createSIBJMSQueue(s, server, "AppBus", "Orders", "jms/Orders", "Q1");
        reopen();

        List<String> buses = new ArrayList<String>();
        for (ObjectName bus : getAllBuses(s, WBIConfigServiceHelper.getCell(s))) {
            buses.add(getBusname(s, bus) + get(bus, "secure") + get(bus, "interEngineAuthAlias") + get(bus, "connectorUsers"));
        }
        assertEquals("[AppBusfalsenull[], SecBusnull" + ALIAS + "[sibuser]]", buses.toString());
        // Bus names are matched ignoring case.
        assertTrue(isBusExists(s, "appBUS"));
        assertFalse(isBusExists(s, "NoBus"));
        ObjectName q = getQueueSIBDestination(s, "AppBus", "Q1");
        assertEquals("Q1.Exc 5 true false ManagedNode01 member1", get(q, "exceptionDestination") + " "
                + get(q, "maxFailedDeliveries") + " " + get(q, "receiveExclusive") + " "
                + get(q, "maintainStrictMessageOrder") + " " + get(q, "node") + " " + get(q, "server"));
        assertEquals("Cluster1 3", get(getQueueSIBDestination(s, "SecBus", "Q3"), "cluster") + " "
                + get(getQueueSIBDestination(s, "SecBus", "Q3"), "maxFailedDeliveries"));
        // A topic space, or a queue on another bus, is not returned as a queue.
        assertNull(getQueueSIBDestination(s, "SecBus", "T1"));
        assertNull(getQueueSIBDestination(s, "AppBus", "Q3"));

        List<String> engines = new ArrayList<String>();
        for (ObjectName me : getAllMEs(s, null)) {
            ObjectName store = (ObjectName) get(me, "dataStore");
            engines.add(getMessagingEngineName(s, me) + "@" + getMessagingEngineBusname(s, me) + ":"
                    + get(store, "dataSourceName") + "," + get(store, "schemaName") + "," + get(store, "authAlias") + ","
                    + get(store, "createTables"));
        }
        // An engine made without a data source gets jdbc/sib/<engine name>, schema SIB, and
        // createTables true.
        assertEquals("[Cluster1-SecBus@SecBus:jdbc/sec,NEWSCHEMA," + ALIAS + ",false, "
                + "ManagedNode01.member1-AppBus@AppBus:jdbc/sib/ManagedNode01.member1-AppBus,SIB,null,true]",
                engines.toString());
        assertEquals(1, getAllMEs(s, WBIConfigServiceHelper.getClusterScope(s, "Cluster1")).length);

        ObjectName jmsQueue = getJMSQueue(s, WBIConfigServiceHelper.getServerScope(s, NODE, "member1"), "jms/Orders");
        assertEquals("Orders", get(jmsQueue, "name"));
        assertEquals("Q1", getJMSResourceProperty(s, jmsQueue, "queueName"));
        assertNull(getJMSResourceProperty(s, jmsQueue, "topicSpace"));
        // Only the given scope is searched, so the server's queue is not found at the cell.
        assertNull(getJMSQueue(s, WBIConfigServiceHelper.getCell(s), "jms/Orders"));
    }

    @Test
    public void unknownAliasIsRefused() throws Exception {
        twoBuses();
        refused("unknown alias", () -> createSIBus(s, "AliasBus", "NoAlias"));
        // A refused create leaves no bus behind and no extra engine.
        assertFalse(isBusExists(s, "AliasBus"));
        assertEquals(2, getAllMEs(s, null).length);
    }
}
