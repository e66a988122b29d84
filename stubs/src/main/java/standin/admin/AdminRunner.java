// Stand-in for the host's scripting tool: runs one admin command on a profile's config, prints the outcome, saves.
package standin.admin;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.TaskCommand;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * AdminRunner PROFILE_DIR COMMAND [name=value ...] [-target CONTAINMENT_PATH] [-save FILE]
 * AdminRunner PROFILE_DIR -load FILE      runs a command saved with -save
 */
public class AdminRunner {

    public static void main(String[] args) {
        if (args.length < 2) {
            System.out.println("usage: AdminRunner PROFILE_DIR COMMAND [name=value ...] [-target PATH] [-save FILE]"
                    + " | PROFILE_DIR -load FILE");
            return;
        }
        System.setProperty("user.install.root", new File(args[0]).getAbsolutePath());
        Session session = new Session();
        ConfigService cs = ConfigServiceFactory.getConfigService();
        try {
            AdminCommand cmd;
            String save = null;
            if (args[1].equals("-load")) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(args[2]))) {
                    cmd = CommandMgr.getCommandMgr().loadCommand((CommandData) in.readObject());
                }
                System.out.println("loaded: " + describe(cmd));
            } else {
                cmd = CommandMgr.getCommandMgr().createCommand(args[1]);
                List<String> rest = Arrays.asList(args).subList(2, args.length);
                for (int i = 0; i < rest.size(); i++) {
                    if (rest.get(i).equals("-target")) {
                        cmd.setTargetObject(HostCommand.one(session, rest.get(++i)));
                    } else if (rest.get(i).equals("-save")) {
                        save = rest.get(++i);
                    } else {
                        int eq = rest.get(i).indexOf('=');
                        cmd.setParameter(rest.get(i).substring(0, eq), rest.get(i).substring(eq + 1));
                    }
                }
            }
            if (save != null) {
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(save))) {
                    out.writeObject(cmd.getCommandData());
                }
                System.out.println("saved command: " + describe(cmd) + " to " + save);
                return;
            }
            cmd.setConfigSession(session);
            cmd.execute();
            CommandResult result = cmd.getCommandResult();
            if (result.isSuccessful()) {
                System.out.println("result: " + format(result.getResult()));
                String[] changes = cs.getUnsavedChanges(session);
                System.out.println("saved: " + (changes.length == 0 ? "no changes" : String.join(", ", changes)));
                cs.save(session, false);
            } else {
                System.out.println("failed: " + result.getException());
                cs.discard(session);
            }
        } catch (Exception e) {
            System.out.println("failed: " + e);
        }
    }

    private static String describe(AdminCommand cmd) throws Exception {
        StringBuilder s = new StringBuilder(cmd.getName() + " (" + cmd.getClass().getName() + ")");
        if (cmd instanceof TaskCommand) {
            for (String step : ((TaskCommand) cmd).listCommandSteps()) {
                s.append(" step " + step + " (" + ((TaskCommand) cmd).getCommandStep(step).getClass().getName() + ")");
            }
        }
        return s.toString();
    }

    /** Arrays and lists as [...]. */
    private static String format(Object value) {
        if (value instanceof Object[]) {
            return format(Arrays.asList((Object[]) value));
        } else if (value instanceof List) {
            StringBuilder s = new StringBuilder("[");
            for (Object o : (List<?>) value) {
                s.append(s.length() > 1 ? ", " : "").append(format(o));
            }
            return s.append(']').toString();
        }
        return String.valueOf(value);
    }
}
