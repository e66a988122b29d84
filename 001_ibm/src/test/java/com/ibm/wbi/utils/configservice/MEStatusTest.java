/*
 * Creates BusA and BusB with Cluster1 as member, saves, then starts the deployment manager so the
 * engines Cluster1-BusA and Cluster1-BusB exist as MBeans. It then reads single-engine and
 * whole-cluster status as the engines are started one by one.
 */
package com.ibm.wbi.utils.configservice;

import static com.ibm.wbi.utils.configservice.BPMConfigSIBHelper.getAllMEStatus;
import static com.ibm.wbi.utils.configservice.BPMConfigSIBHelper.getFilterStringForME;
import static com.ibm.wbi.utils.configservice.BPMConfigSIBHelper.getMEStatus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.ws.management.AdminServiceImpl;

import javax.management.ObjectName;

import org.junit.Test;

/** The messaging engines of two buses on Cluster1, as MBeans in server mode (the deployment manager). */
public class MEStatusTest extends DmgrSession {

    @Test
    public void engineAndClusterStatus() throws Exception {
        for (String bus : new String[] {"BusA", "BusB"}) {
            WBIConfigMessagingHelper.createSIBus(s, bus, Boolean.FALSE);
            WBIConfigMessagingHelper.addSIBusMember(s, bus, "Cluster1", null, null, null, null, null);
        }
        reopen();
        // Before startServer no engine MBean exists, so the status is null.
        assertNull(getMEStatus("Cluster1-BusA", s));
        AdminServiceImpl server = startServer("DmgrCell", "DmgrNode", "dmgr");
        ObjectName a = WBIConfigServiceHelper.getTargetMBean(getFilterStringForME("Cluster1-BusA"), s);
        // A null session still finds the engine MBean.
        ObjectName b = WBIConfigServiceHelper.getTargetMBean(getFilterStringForME("Cluster1-BusB"), null);
        assertEquals("Cluster1-BusA dmgr", a.getKeyProperty("name") + " " + a.getKeyProperty("process"));
        assertNull(WBIConfigServiceHelper.getTargetMBean(getFilterStringForME("NoME"), s));
        // With every engine stopped, the cluster status is a single word, Stopped.
        assertEquals("Stopped Stopped", getMEStatus("Cluster1-BusA", s) + " " + getAllMEStatus(s, "Cluster1"));
        server.invoke(a, "start", null, null);
        // One running engine out of two still leaves the cluster status at Stopped; it reads
        // Running only once both run (222).
        assertEquals("Running Stopped Stopped", getMEStatus("Cluster1-BusA", null) + " "
                + getMEStatus("Cluster1-BusB", s) + " " + getAllMEStatus(s, "Cluster1"));
        server.invoke(b, "start", null, null);
        assertEquals("Running", getAllMEStatus(s, "Cluster1"));
        assertNull(getMEStatus("NoME", s));
    }
}
