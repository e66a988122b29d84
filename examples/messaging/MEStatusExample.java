/*
 * Creates BusA and BusB, each with Cluster1 as its member, saves them, and asks for engine status
 * once before the admin service is started and then again after it. The engines are addressed by
 * the names Cluster1-BusA and Cluster1-BusB. Their MBeans are found with getTargetMBean and
 * started one at a time through the admin service, so status is read with none, one and both
 * started. The server is stopped at the end.
 */
import com.ibm.wbi.utils.configservice.BPMConfigSIBHelper;
import com.ibm.wbi.utils.configservice.WBIConfigMessagingHelper;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.ws.management.AdminServiceImpl;

import javax.management.ObjectName;

/** Engine status through BPMConfigSIBHelper on a copy of the sample's Dmgr01 profile (argument: the profile folder): two engines on Cluster1. */
public class MEStatusExample {
    public static void main(String[] args) throws Exception {
        System.setProperty("user.install.root", args[0]);
        Session s = new Session();
        for (String bus : new String[] {"BusA", "BusB"}) {
            WBIConfigMessagingHelper.createSIBus(s, bus, Boolean.FALSE);
            WBIConfigMessagingHelper.addSIBusMember(s, bus, "Cluster1", "true", Boolean.TRUE, null, null, null);
        }
        WBIConfigServiceHelper.saveConfig(s, false);
        // Runs before AdminServiceImpl.start, while no admin service has yet been started.
        System.out.println("outside server mode: " + BPMConfigSIBHelper.getMEStatus("Cluster1-BusA", s));
        AdminServiceImpl server = AdminServiceImpl.start("DmgrCell", "DmgrNode", "dmgr");
        ObjectName a = WBIConfigServiceHelper.getTargetMBean(BPMConfigSIBHelper.getFilterStringForME("Cluster1-BusA"), s);
        ObjectName b = WBIConfigServiceHelper.getTargetMBean(BPMConfigSIBHelper.getFilterStringForME("Cluster1-BusB"), s);
        System.out.println("getTargetMBean: " + a);
        System.out.println("all stopped: A " + BPMConfigSIBHelper.getMEStatus("Cluster1-BusA", s)
                + ", cluster " + BPMConfigSIBHelper.getAllMEStatus(s, "Cluster1"));
        // getAdminService gives null until a service has been set, and invoke on null throws
        // NullPointerException, so this call needs the start above to have set one.
        AdminServiceFactory.getAdminService().invoke(a, "start", null, null);
        // Called with a null session here, at a point where A has been started and B has not.
        System.out.println("mixed: A " + BPMConfigSIBHelper.getMEStatus("Cluster1-BusA", null)
                + ", B " + BPMConfigSIBHelper.getMEStatus("Cluster1-BusB", null)
                + ", cluster " + BPMConfigSIBHelper.getAllMEStatus(s, "Cluster1"));
        AdminServiceFactory.getAdminService().invoke(b, "start", null, null);
        System.out.println("all started: cluster " + BPMConfigSIBHelper.getAllMEStatus(s, "Cluster1"));
        System.out.println("unknown engine: " + BPMConfigSIBHelper.getMEStatus("NoSuchME", s));
        server.stop();
    }
}
