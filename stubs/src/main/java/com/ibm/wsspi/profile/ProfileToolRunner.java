// Stand-in for the profile tool's run of a template's defaulters and validators (arguments as system properties).
package com.ibm.wsspi.profile;

import com.ibm.wsspi.profile.defaulters.GenericDefaulter;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Usage: ProfileToolRunner [-disconnected] [name=value ...] [-defaulter ARG=CLASS ...]
 * [-validator ARG=CLASS ...]. Every name=value becomes a system property. Then each defaulter
 * whose argument is not given runs and its value becomes the argument; then each validator runs
 * (doIRun, then runValidator or runValidatorDisconnected). Exit status 1 when one refuses.
 */
public class ProfileToolRunner {

    public static void main(String[] args) throws Exception {
        for (Handler h : Logger.getLogger("").getHandlers()) {
            h.setLevel(Level.WARNING);
        }
        System.exit(run(args) ? 0 : 1);
    }

    public static boolean run(String[] args) throws Exception {
        List<String[]> defaulters = new ArrayList<String[]>();
        List<String[]> validators = new ArrayList<String[]>();
        boolean disconnected = false;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-disconnected")) {
                disconnected = true;
            } else if (args[i].equals("-defaulter") || args[i].equals("-validator")) {
                (args[i].equals("-defaulter") ? defaulters : validators).add(args[++i].split("=", 2));
            } else {
                String[] pair = args[i].split("=", 2);
                System.setProperty(pair[0], pair.length > 1 ? pair[1] : "");
            }
        }
        for (String[] d : defaulters) {
            String given = System.getProperty(d[0]);
            if (given != null) {
                System.out.println(d[0] + ": given '" + given + "', defaulter not run");
                continue;
            }
            GenericDefaulter defaulter = (GenericDefaulter) Class.forName(d[1]).getDeclaredConstructor().newInstance();
            try {
                if (defaulter.runDefaulter() && defaulter.getDefaultedValue() != null) {
                    System.setProperty(d[0], defaulter.getDefaultedValue());
                    System.out.println(d[0] + ": defaulted to '" + defaulter.getDefaultedValue() + "'");
                } else {
                    System.out.println(d[0] + ": no default");
                }
            } catch (RuntimeException e) {
                System.out.println(d[0] + ": defaulter failed: " + e.getMessage());
            }
        }
        boolean passed = true;
        for (String[] v : validators) {
            GenericValidator validator = (GenericValidator) Class.forName(v[1]).getDeclaredConstructor().newInstance();
            validator.setValidatorArgKey(v[0]);
            String result;
            try {
                if (!validator.doIRun()) {
                    result = "not run";
                } else if (disconnected ? validator.runValidatorDisconnected() : validator.runValidator()) {
                    result = "pass";
                } else {
                    result = "refused: " + validator.getErrorMessage();
                }
            } catch (RuntimeException e) {
                result = "refused: " + e.getMessage();
            }
            passed &= !result.startsWith("refused");
            System.out.println(v[0] + " (" + v[1].substring(v[1].lastIndexOf('.') + 1) + "): " + result);
        }
        return passed;
    }
}
