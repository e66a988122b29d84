package com.ibm.wbi.utils.configservice;

import com.ibm.bpm.profile.SampleInstall;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;

import javax.management.ObjectName;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** A session on a temp copy of the sample's Dmgr01 profile; reopen() reads what was saved. */
public abstract class DmgrSession {

    protected static final String NODE = "ManagedNode01";
    protected static final String ALIAS = "DmgrNode/SIBAuth";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected final ConfigService cs = ConfigServiceFactory.getConfigService();
    protected SampleInstall sample;
    protected Session s;

    @Before
    public void open() throws Exception {
        sample = new SampleInstall(tmp.getRoot());
        System.setProperty("user.install.root", sample.file("profiles/Dmgr01").getPath());
        s = new Session();
    }

    @After
    public void restore() {
        sample.restore();
    }

    /** Saves and opens a new session on the saved documents. */
    protected void reopen() throws Exception {
        WBIConfigServiceHelper.saveConfig(s, false);
        s = new Session();
    }

    protected Object get(ObjectName object, String attribute) throws Exception {
        return cs.getAttribute(s, object, attribute);
    }

    protected ObjectName one(String path) throws Exception {
        return cs.resolve(s, path)[0];
    }
}
