/*
 * Runs the BPM admin commands (createBPMJVMVariables, customizeBPMServerConfiguration, and
 * createApplicationServer with its BPMCreateServer step) through the CommandMgr singleton on the
 * session that SampleInstall opened. A successful run saves the session. The test then reopens the
 * profile so that a new session reads the saved configuration back. The helpers share the base
 * class's cs and s: command builds and targets a command, run executes and saves it, and
 * attribute, variable, jvm and properties read objects resolved by containment path. open must
 * come before command, because command binds whatever session s holds at that moment.
 */
package com.ibm.bpm.config.admintasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.bpm.profile.SampleInstall;
import com.ibm.wbi.utils.configservice.WBIAdminCmdUtil;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.TaskCommand;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import org.junit.Test;

/** The BPM admin commands through CommandMgr on a copy of the sample, read back through the repository; then their rules. */
public class AdminCommandTest extends SampleInstall {

    /**
     * Symbolic names of the node variables the variables command creates, in the same order as the
     * expected values in the first test.
     */
    private static final String[] VARIABLES = {"IBMSCMX", "IBMGCPOLICY_GENCON", "IBMJITPMC", "SUNMAXPERMSIZE"};
    /**
     * The expected genericJvmArguments holds references to the four variables, not their values,
     * so this string is the same whichever JVM runs the tests.
     */
    private static final String ARGUMENTS = "${IBMSCMX} ${IBMGCPOLICY_GENCON} ${IBMJITPMC} ${SUNMAXPERMSIZE}";

    /**
     * Parameters are read as alternating name/value pairs, so an odd count throws at parameters[i
     * + 1]; the target goes through one, which takes the first object matching the path.
     */
    private AdminCommand command(String name, String target, Object... parameters) throws Exception {
        AdminCommand cmd = CommandMgr.getCommandMgr().createCommand(name);
        cmd.setConfigSession(s);
        if (target != null) {
            cmd.setTargetObject(one(target));
        }
        for (int i = 0; i < parameters.length; i += 2) {
            cmd.setParameter((String) parameters[i], parameters[i + 1]);
        }
        return cmd;
    }

    /** Runs the command; saves when it succeeds. */
    private CommandResult run(AdminCommand cmd) throws Exception {
        cmd.execute();
        // Only a successful command is saved; a failing one is left for its caller to inspect, and
        // the failure tests check that nothing was left unsaved.
        if (cmd.getCommandResult().isSuccessful()) {
            cs.save(s, false);
        }
        return cmd.getCommandResult();
    }

    private CommandResult run(String name, String target, Object... parameters) throws Exception {
        return run(command(name, target, parameters));
    }

    private Object attribute(String path, String name) throws Exception {
        return get(one(path), name);
    }

    /** name=value of each object in the list attribute. */
    private List<String> properties(String path, String list) throws Exception {
        List<String> found = new ArrayList<String>();
        // The list attribute holds ObjectNames; an entry with name a and value 1 becomes "a=1",
        // and an empty list gives an empty result.
        for (Object o : (List<?>) attribute(path, list)) {
            found.add(get((ObjectName) o, "name") + "=" + get((ObjectName) o, "value"));
        }
        return found;
    }

    private String variable(String node, String name) throws Exception {
        // Scans the node's VariableMap entries for the first whose symbolicName matches; null
        // means the variable does not exist.
        for (Object o : (List<?>) attribute("Node=" + node + ":VariableMap", "entries")) {
            if (name.equals(get((ObjectName) o, "symbolicName"))) {
                return (String) get((ObjectName) o, "value");
            }
        }
        return null;
    }

    private String jvm(String node, String server, String name) throws Exception {
        // String.valueOf turns a numeric heap size into text such as "256" and a missing attribute
        // into "null".
        return String.valueOf(attribute("Node=" + node + ":Server=" + server + ":JavaVirtualMachine", name));
    }

    private List<String> systemProperties(String node, String server) throws Exception {
        return properties("Node=" + node + ":Server=" + server + ":JavaVirtualMachine", "systemProperties");
    }

    private void assertCustomized(String node, String server) throws Exception {
        assertEquals(ARGUMENTS, jvm(node, server, "genericJvmArguments"));
        // containsAll, not equals, because the server may hold further system properties, whereas
        // the session manager's list below must match exactly.
        assertTrue(systemProperties(node, server).containsAll(List.of(
                "com.ibm.ejs.j2c.J2CServerListener.deferEndpointActivation=true",
                "com.ibm.ws.runtime.enableRestartableCULibraries=true", "HttpSessionIdReuse=true")));
        assertEquals(List.of("InvalidateOnUnauthorizedSessionRequestException=true"),
                properties("Node=" + node + ":Server=" + server + ":SessionManager", "properties"));
    }

    private void createVariables(String profile, String node) throws Exception {
        // Opens the profile first so the command binds the new session; the node is passed as
        // nodeName instead of a target.
        open(profile);
        assertTrue(run("createBPMJVMVariables", null, "nodeName", node).isSuccessful());
    }

    @Test
    public void createsTheVariablesOnceAndNeedsANode() throws Exception {
        open("AppSrv01");
        assertTrue(run("createBPMJVMVariables", "Node=Node01").isSuccessful());
        boolean ibm = CreateBPMJVMVariablesCommand.isIBMJVM();
        // Expected values depend on the running JVM: when isIBMJVM and is64BitJVM are both true,
        // the first three are set and SUNMAXPERMSIZE is empty; on any other vendor only
        // SUNMAXPERMSIZE gets -XX:MaxPermSize=512m.
        String[] values = {ibm ? "-Xscmx120m" : "", ibm ? "-Xgcpolicy:gencon" : "",
            ibm && CreateBPMJVMVariablesCommand.is64BitJVM() ? "-Xjit:iprofilerMemoryConsumptionLimit=67108864" : "",
            ibm ? "" : "-XX:MaxPermSize=512m"};
        // Reopening makes the checks read saved configuration rather than the command's working
        // session.
        open("AppSrv01");
        for (int i = 0; i < VARIABLES.length; i++) {
            assertEquals(VARIABLES[i], values[i], variable("Node01", VARIABLES[i]));
        }

        assertTrue(run("setVariable", null, "scope", "Node=Node01", "variableName", "IBMSCMX",
                "variableValue", "-Xscmx64m").isSuccessful());
        // Runs again after IBMSCMX was changed by hand; the next assertion shows an existing
        // variable keeps its value.
        assertTrue(run("createBPMJVMVariables", null, "nodeName", "Node01").isSuccessful());
        open("AppSrv01");
        assertEquals("-Xscmx64m", variable("Node01", "IBMSCMX"));

        // With neither a target nor nodeName, the command fails with
        // InvalidParameterNameException, and run therefore saves nothing.
        CommandResult none = run("createBPMJVMVariables", null);
        assertFalse(none.isSuccessful());
        assertTrue(none.getException() instanceof InvalidParameterNameException);
    }

    @Test
    public void customizesAStandaloneServer() throws Exception {
        createVariables("AppSrv01", "Node01");
        assertTrue(run("customizeBPMServerConfiguration", "Node=Node01:Server=server1").isSuccessful());
        open("AppSrv01");
        assertCustomized("Node01", "server1");
        // A standalone server also gets an initial heap of 256.
        assertEquals("256", jvm("Node01", "server1", "initialHeapSize"));
    }

    @Test
    public void customizesTheDeploymentManagerAndEveryClusterMember() throws Exception {
        createVariables("Dmgr01", "DmgrNode");
        // The deployment manager is addressed by nodeName and serverName, the cluster by its
        // target object; variables are created on each node first.
        assertTrue(run("customizeBPMServerConfiguration", null, "nodeName", "DmgrNode", "serverName", "dmgr")
                .isSuccessful());
        createVariables("Dmgr01", "ManagedNode01");
        assertTrue(run("customizeBPMServerConfiguration", "ServerCluster=Cluster1").isSuccessful());
        open("Dmgr01");
        assertEquals(ARGUMENTS, jvm("DmgrNode", "dmgr", "genericJvmArguments"));
        // The dmgr gets its own heap sizes and only the headless property, not the member settings
        // checked by assertCustomized.
        assertEquals("128", jvm("DmgrNode", "dmgr", "initialHeapSize"));
        assertEquals("1024", jvm("DmgrNode", "dmgr", "maximumHeapSize"));
        assertEquals(List.of("java.awt.headless=true"), systemProperties("DmgrNode", "dmgr"));
        assertCustomized("ManagedNode01", "member1");
        assertCustomized("ManagedNode01", "member2");
    }

    @Test
    public void customizesANewServerAndLeavesAFailedCreation() throws Exception {
        createVariables("AppSrv01", "Node01");
        CommandResult created = run("createApplicationServer", "Node=Node01", "name", "server2");
        // The exception is the assertion message, so a failure shows why the server was not
        // created.
        assertTrue(String.valueOf(created.getException()), created.isSuccessful());
        open("AppSrv01");
        // The command's result is the ObjectName of the new server.
        assertEquals(created.getResult(), one("Node=Node01:Server=server2"));
        assertCustomized("Node01", "server2");

        // server1 already exists, so creation fails; the lines below show no unsaved changes
        // remain and that server1 did not receive the session manager property.
        CommandResult failed = run("createApplicationServer", "Node=Node01", "name", "server1");
        assertFalse(failed.isSuccessful());
        assertEquals(0, cs.getUnsavedChanges(s).length);
        assertEquals(List.of(), properties("Node=Node01:Server=server1:SessionManager", "properties"));
    }

    /** The command's saved data, written and read back as the host keeps it. */
    private AdminCommand reload(AdminCommand cmd) throws Exception {
        // Java serialization of the CommandData; CommandMgr.loadCommand rebuilds a command from
        // it, which is then bound to the current session before it runs.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(cmd.getCommandData());
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            AdminCommand loaded = CommandMgr.getCommandMgr().loadCommand((CommandData) in.readObject());
            loaded.setConfigSession(s);
            return loaded;
        }
    }

    @Test
    public void savedCommandsLoadAsTheBpmClassesAndRun() throws Exception {
        open("AppSrv01");
        // The commands are built but never executed before being reloaded, so only their data
        // carries over.
        AdminCommand variables = reload(command("createBPMJVMVariables", "Node=Node01"));
        assertTrue(variables instanceof CreateBPMJVMVariablesCommand);
        assertTrue(run(variables).isSuccessful());
        TaskCommand server = (TaskCommand) reload(command("createApplicationServer", "Node=Node01", "name", "server3"));
        assertTrue(server.getCommandStep("BPMCreateServer") instanceof BPMCreateServer);
        assertTrue(run(server).isSuccessful());
        open("AppSrv01");
        // SUNMAXPERMSIZE holds -XX:MaxPermSize=512m exactly when the JVM is not the one isIBMJVM
        // detects.
        assertEquals("-XX:MaxPermSize=512m".equals(variable("Node01", "SUNMAXPERMSIZE")), !CreateBPMJVMVariablesCommand.isIBMJVM());
        assertCustomized("Node01", "server3");
    }

    /** customizeBPMServerConfiguration as BPMCreateServer calls it; the failure's cause. */
    private Throwable refusal(Object... parameters) throws Exception {
        // Pairs become the parameter map; WBIAdminCmdUtil reports a failed command as
        // WBIConfigException, and its cause is what the tests compare.
        Map<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < parameters.length; i += 2) {
            map.put((String) parameters[i], parameters[i + 1]);
        }
        try {
            WBIAdminCmdUtil.invokeAdminCmd("customizeBPMServerConfiguration", map, s);
        } catch (WBIConfigException e) {
            return e.getCause();
        }
        // Reaching here means the command succeeded; fail throws, so the return below never runs.
        fail("not refused: " + map);
        return null;
    }

    @Test
    public void wrongParameterMixesAreRefused() throws Exception {
        open("Dmgr01");
        // A cluster combined with a node or a server is refused, and so is a node or a server
        // given alone.
        assertTrue(refusal("clusterName", "Cluster1", "nodeName", "ManagedNode01") instanceof InvalidParameterNameException);
        assertTrue(refusal("clusterName", "Cluster1", "serverName", "member1") instanceof InvalidParameterNameException);
        assertTrue(refusal("nodeName", "ManagedNode01") instanceof InvalidParameterNameException);
        assertTrue(refusal("serverName", "member1") instanceof InvalidParameterNameException);
        // None of the refused calls leaves changes in the session.
        assertEquals(0, cs.getUnsavedChanges(s).length);
    }

    @Test
    public void theProviderMapsNamesToItsClassesOnly() throws Exception {
        BPMExtensionCommandProvider provider = new BPMExtensionCommandProvider();
        // Through CommandMgr the name maps to the provider's class, but the provider itself
        // refuses an unknown name and a known name whose metadata is of the task kind.
        assertTrue(CommandMgr.getCommandMgr().createCommand("customizeBPMServerConfiguration")
                instanceof CustomizeBPMServerConfigurationCommand);
        CommandMetadata[] unknown = {new CommandMetadata("noSuchBPMCommand", provider, null),
            new TaskCommandMetadata("customizeBPMServerConfiguration", provider, null)};
        for (CommandMetadata md : unknown) {
            try {
                provider.createCommand(md);
                fail("made " + md.getName());
            } catch (CommandNotFoundException expected) {
            }
        }
    }
}
