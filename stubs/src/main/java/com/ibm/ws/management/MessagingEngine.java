// Stand-in for the host's messaging engine MBean: one per messaging engine of the repository in server mode.
package com.ibm.ws.management;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

import java.io.File;

import javax.management.JMException;
import javax.management.ObjectName;

/** Its state is "Stopped" until start(). */
public class MessagingEngine implements MessagingEngineMBean {

    private volatile String state = "Stopped";

    public String state() {
        return state;
    }

    public void start() {
        state = "Started";
    }

    /** Registers type SIBMessagingEngine, name the engine's name, for each engine in ${user.install.root}/config. */
    static void registerAll(AdminServiceImpl service) throws JMException {
        String profile = System.getProperty("user.install.root");
        if (profile == null || !new File(profile, "config").isDirectory()) {
            return;
        }
        ConfigService cs = ConfigServiceFactory.getConfigService();
        Session session = new Session();
        try {
            for (ObjectName me : cs.queryConfigObjects(session, null,
                    ConfigServiceHelper.createObjectName(null, "SIBMessagingEngine"), null)) {
                service.registerMBean(new MessagingEngine(), "SIBMessagingEngine", (String) cs.getAttribute(session, me, "name"));
            }
            cs.discard(session);
        } catch (ConfigServiceException | ConnectorException e) {
            throw new IllegalStateException("Cannot read the messaging engines of " + profile, e);
        }
    }
}
