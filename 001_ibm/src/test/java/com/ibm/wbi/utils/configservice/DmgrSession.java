package com.ibm.wbi.utils.configservice;

import static org.junit.Assert.fail;

import com.ibm.bpm.profile.SampleInstall;
import com.ibm.websphere.management.Session;

import org.junit.Before;

/** A session on a temp copy of the sample's Dmgr01 profile; reopen() reads what was saved. */
public abstract class DmgrSession extends SampleInstall {

    protected static final String NODE = "ManagedNode01";
    protected static final String ALIAS = "DmgrNode/SIBAuth";

    @Before
    public void openDmgr() {
        open("Dmgr01");
    }

    /** Saves and opens a new session on the saved documents. */
    protected void reopen() throws Exception {
        // Only saved documents reach the next session, so anything left unsaved at this point is
        // gone after reopen().
        WBIConfigServiceHelper.saveConfig(s, false);
        s = new Session();
    }

    interface Call {
        void run() throws Exception;
    }

    /**
     * Passes only on a WBIConfigException. A normal return fails, and any other exception is
     * rethrown as an AssertionError so it is never counted as a refusal.
     */
    protected static void refused(String what, Call call) {
        try {
            call.run();
            fail(what + " was not refused");
        } catch (WBIConfigException expected) {
            // refused
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }
}
