/*
 * Runs the profile validators and defaulters through ProfileToolRunner with argument lists shaped
 * like the profile tool's command line, and asserts on the text the runner prints. Arguments are
 * name=value pairs; -validator and -defaulter name the class to run for one parameter. tool resets
 * the system properties, points was.install.root at the sample copy and captures System.out for a
 * single run, so each call starts from fresh arguments. The last test checks the argument rules
 * every validator relies on: which action is given, required names, and the template stack.
 */
package com.ibm.bpm.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.wsspi.profile.ProfileToolRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

/** The profile validators and defaulters through the profile tool runner, then the argument rules they rest on. */
public class ProfileToolTest extends SampleInstall {

    private static final String P = "com.ibm.bpm.profile.";

    @Before
    public void setUp() {
        // A static flag survives from test to test in one JVM, so it is cleared before each.
        TopLevelTemplateDefaulter.didRun = false;
    }

    /** Runs the tool on fresh arguments and returns what it printed. */
    private String tool(String... args) throws Exception {
        // setProperties(null) puts back the JVM's initial properties, which drops
        // was.install.root, so it is set again; the base class restores the saved set after the
        // test.
        System.setProperties(null);
        System.setProperty("was.install.root", root.getPath());
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush puts every printed line into the buffer; the finally restores System.out even
        // when the run throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            ProfileToolRunner.run(args);
        } finally {
            System.setOut(out);
        }
        // Trimmed so that endsWith checks can match the last printed line.
        return buffer.toString().trim();
    }

    private String augment(String profile, String template) throws Exception {
        return tool("augment=", "profileName=" + profile, "templatePath=" + template,
                "-validator", "augment=" + P + "AugmentationValidator");
    }

    @Test
    public void augmentationValidator() throws Exception {
        // A standalone profile and a non-matching template are refused with different messages;
        // only Custom01 with managed.procctr passes, and under create= the augmentation validator
        // does not run.
        assertTrue(augment("AppSrv01", "t/BPM/managed.procctr").contains("refused: CWMCF0006E"));
        assertTrue(augment("Custom01", "t/BPM/default.procsvr.adv").contains("refused: CWMCF0005E"));
        assertTrue(augment("Custom01", "t/BPM/managed.procctr").endsWith(": pass"));
        assertTrue(tool("create=", "profileName=AppSrv01", "templatePath=t/BPM/managed.procctr",
                "-validator", "augment=" + P + "AugmentationValidator").endsWith(": not run"));
    }

    @Test
    public void profilePath() throws Exception {
        // The defaulter fills profilePath before the validator checks it.
        String[] run = { "-defaulter", "profilePath=" + P + "ProfilePathDefaulter",
                "-validator", "profilePath=" + P + "ProfilePathValidator" };
        String custom = file("profiles/Custom01").getPath();
        // For create, the path defaults to profiles/New01 under the install root and the validator
        // does not run; for augment it defaults to Custom01's location and passes.
        assertEquals("profilePath: defaulted to '" + file("profiles/New01").getPath() + "'\n"
                + "profilePath (ProfilePathValidator): not run",
                tool(concat(new String[] { "create=", "profileName=New01", "templatePath=t" }, run)));
        assertEquals("profilePath: defaulted to '" + custom + "'\nprofilePath (ProfilePathValidator): pass",
                tool(concat(new String[] { "augment=", "profileName=Custom01", "templatePath=t" }, run)));
        String other = tmp.getRoot().getPath() + "/elsewhere";
        // An explicit path that differs from the profile's location is refused, and the message
        // names both paths.
        String refused = tool(concat(new String[] { "augment=", "profileName=Custom01", "templatePath=t",
                "profilePath=" + other }, run));
        assertTrue(refused, refused.contains("CWMCF0033E") && refused.contains(other) && refused.contains(custom));
    }

    @Test
    public void topLevelTemplate() throws Exception {
        // A two-template stack whose top entry, STACK1, equals templatePath.
        String[] stack = { "templatePath=t/managed.procctr", "WS_CMT_TEMPLATE_STACK0=t/managed",
                "WS_CMT_TEMPLATE_STACK1=t/managed.procctr" };
        String[] validate = { "-validator", "topLevelTemplate=" + P + "TopLevelTemplateValidator" };
        // Supplying topLevelTemplate yourself is refused (CWMCF0013E), leaving it out without a
        // defaulter gives CWMCF0028E, and with the defaulter it takes the top stacked template and
        // passes.
        String given = tool(concat(concat(stack, new String[] { "topLevelTemplate=t/managed.procctr" }), validate));
        assertTrue(given, given.contains("refused: CWMCF0013E") && given.contains("topLevelTemplate"));
        assertTrue(tool(concat(stack, validate)).contains("refused: CWMCF0028E"));
        assertEquals("topLevelTemplate: defaulted to 't/managed.procctr'\n"
                + "topLevelTemplate (TopLevelTemplateValidator): pass", tool(concat(concat(stack,
                new String[] { "-defaulter", "topLevelTemplate=" + P + "TopLevelTemplateDefaulter" }), validate)));
    }

    @Test
    public void trueValidator() throws Exception {
        String validate = "acceptLicense=" + P + "TrueValidator";
        // Only the exact text "true" passes; "TRUE" is refused.
        assertEquals("acceptLicense (TrueValidator): pass", tool("acceptLicense=true", "-validator", validate));
        assertTrue(tool("acceptLicense=TRUE", "-validator", validate).contains("refused: CWMCF0002E: Parameter acceptLicense "));
    }

    @Test
    public void winServiceStartupType() throws Exception {
        // With no other arguments, the startup type defaults to manual.
        assertEquals("startupType: defaulted to 'manual'",
                tool("-defaulter", "startupType=" + P + "WinServiceStartupTypeDefaulter"));
    }

    @Test
    public void argumentRules() throws Exception {
        String profilePath = "profilePath=" + P + "ProfilePathValidator";
        // neither create nor augment
        assertTrue(tool("templatePath=t", "-validator", profilePath).contains("refused: CWMCF0004E"));
        // an empty create still counts as given; an empty profile name is missing
        assertTrue(tool("create=", "templatePath=t", "-validator", profilePath).endsWith("not run"));
        assertTrue(augment("", "t/x.procctr").contains("refused: CWMCF0003E"));
        // a validator below the top template does not run
        assertTrue(tool("augment=", "templatePath=t/a", "topLevelTemplate=t/b", "-validator", profilePath)
                .endsWith("not run"));
        // the topmost stacked template needs WS_CMT_TEMPLATE_STACK0
        assertTrue(tool("templatePath=t", "-validator", "x=" + P + "TopLevelTemplateValidator")
                .contains("refused: CWMCF0003E"));
    }

    private static String[] concat(String[] a, String[] b) {
        // The result holds a's elements followed by b's, in order.
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
