/*
 * Tests ConfigStatusNotification, which carries leveled status messages and an end signal from a
 * sender to listeners registered under a session and topic. With an admin service started,
 * delivery goes through the notification service, whose raw notifications carry a "session|topic"
 * type and a "LEVEL:text" message. Without a service, listeners are called on the sender's own
 * thread. Both modes expect messages sent after end to be dropped.
 */
package com.ibm.wbiserver.configstatus;

import static org.junit.Assert.assertEquals;

import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.ws.management.AdminServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.management.ObjectName;

import org.junit.After;
import org.junit.Test;

/** Status messages between a sender and listeners of one session, in server mode and in local mode. */
public class ConfigStatusNotificationTest {

    private AdminServiceImpl server;

    /** Records "LEVEL:message" and "ended", and the thread of the last call. */
    static class Recorder implements ConfigStatusListener {
        final List<String> got = new ArrayList<String>();
        /**
         * Set only in messageSent, so ended does not change it.
         */
        Thread thread;

        public void messageSent(Level level, String message) {
            got.add(level + ":" + message);
            thread = Thread.currentThread();
        }

        public void ended() {
            got.add("ended");
        }
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            // Stopped so the service does not stay registered for the local-mode test, which
            // requires that no admin service exists.
            server.stop();
        }
    }

    private static List<String> sendAndEnd(ConfigStatusNotification sender) throws Exception {
        Recorder recorder = new Recorder();
        // The listener sits on a separate instance with the same session id and topic, so delivery
        // depends on those values and not on the sending object.
        new ConfigStatusNotification(new Session("s1"), "wbi.bpc.config").addListener(recorder);
        sender.sendMessage(Level.WARNING, "table exists");
        sender.sendMessage(Level.FINE, "a:b");
        // A null level is expected to arrive as INFO.
        sender.sendMessage(null, "no level");
        sender.end();
        // Sent after end; the expected list stops at "ended", so this message must not be
        // delivered.
        sender.sendMessage(Level.INFO, "after end");
        return recorder.got;
    }

    @Test
    public void serverModeDeliversThroughTheNotificationService() throws Exception {
        server = AdminServiceImpl.start("Cell01", "Node01", "server1");
        // Sent under session s2 before the recorder exists; the expected list holds no SEVERE
        // entry.
        new ConfigStatusNotification(new Session("s2"), "wbi.bpc.config").sendMessage(Level.SEVERE, "other session");
        List<String> got = sendAndEnd(new ConfigStatusNotification(new Session("s1"), "wbi.bpc.config"));
        assertEquals("[WARNING:table exists, FINE:a:b, INFO:no level, ended]", got.toString());
    }

    @Test
    public void localModeDeliversOnTheCallingThread() throws Exception {
        assertEquals(null, AdminServiceFactory.getAdminService());
        ConfigStatusNotification notification = new ConfigStatusNotification(new Session("s1"), "t");
        Recorder recorder = new Recorder();
        notification.sendMessage(Level.INFO, "before any listener");
        notification.addListener(recorder);
        notification.sendMessage(Level.SEVERE, "failed");
        notification.end();
        notification.sendMessage(Level.INFO, "after end");
        assertEquals("[SEVERE:failed, ended]", recorder.got.toString());
        assertEquals(Thread.currentThread(), recorder.thread);
    }

    @Test
    public void levelIsParsedFromTheTextBeforeTheFirstColon() throws Exception {
        server = AdminServiceImpl.start("Cell01", "Node01", "server1");
        ConfigStatusNotification notification = new ConfigStatusNotification(new Session("s1"), "t");
        Recorder recorder = new Recorder();
        notification.addListener(recorder);
        ObjectName service = new ObjectName("WebSphere:type=NotificationService,cell=Cell01,node=Node01,process=server1");
        for (String raw : new String[] { "BOGUS:x", "plain", "SEVERE:", "[END]:z", "[END]:" }) {
            // The notification type "s1|t" is the session id and the topic joined by "|".
            server.invoke(service, "emitNotification", new Object[] { "s1|t", raw },
                    new String[] { "java.lang.String", "java.lang.String" });
        }
        // Traced: "BOGUS:x" has an unknown level and gives INFO:x; "plain" has no colon and
        // arrives whole at INFO; "SEVERE:" gives empty text; "[END]:z" arrives as INFO:z; only
        // "[END]:" with empty text ends. The earlier "a:b" at FINE shows that only the first colon
        // splits.
        assertEquals("[INFO:x, INFO:plain, SEVERE:, INFO:z, ended]", recorder.got.toString());
    }
}
