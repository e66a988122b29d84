// Stand-in for the host's command manager: commands from the command-metadata resources on the class path.
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each part that contributes commands ships a {@value #RESOURCE} (see the stand-in's own for the keys):
 * its provider, the commands it defines with their parameters and target types, and the steps it adds
 * to task commands (its own or another part's). A command or step is made by the provider of the part
 * that contributes it.
 */
public class CommandMgr {

    public static final String RESOURCE = "META-INF/admin-commands.properties";

    private static final Logger logger = Logger.getLogger(CommandMgr.class.getName());

    private static CommandMgr commandMgr;

    private final Map<String, CommandMetadata> commands = new LinkedHashMap<String, CommandMetadata>();

    public static synchronized CommandMgr getCommandMgr() {
        if (commandMgr == null) {
            commandMgr = new CommandMgr();
        }
        return commandMgr;
    }

    private CommandMgr() {
        List<Properties> parts = new ArrayList<Properties>();
        List<SimpleCommandProvider> providers = new ArrayList<SimpleCommandProvider>();
        try {
            for (URL url : Collections.list(loader().getResources(RESOURCE))) {
                Properties part = new Properties();
                try (InputStream in = url.openStream()) {
                    part.load(in);
                }
                providers.add((SimpleCommandProvider) loadClass(part.getProperty("provider").trim())
                        .getConstructor().newInstance());
                parts.add(part);
            }
            for (int i = 0; i < parts.size(); i++) {
                Properties part = parts.get(i);
                for (String name : list(part, "commands")) {
                    String steps = part.getProperty(name + ".steps");
                    String impl = part.getProperty(name + ".class", part.getProperty("class"));
                    CommandMetadata md = steps == null ? new CommandMetadata(name, providers.get(i), trim(impl))
                            : new TaskCommandMetadata(name, providers.get(i), trim(impl));
                    describe(md, part, name);
                    commands.put(name, md);
                }
            }
            // steps after the commands, so a part may add steps to another part's task command;
            // a task's own steps first
            for (int i = 0; i < 2 * parts.size(); i++) {
                Properties part = parts.get(i % parts.size());
                for (String key : part.stringPropertyNames()) {
                    String task = key.endsWith(".steps") ? key.substring(0, key.length() - 6) : null;
                    if (task != null && commands.get(task) instanceof TaskCommandMetadata
                            && list(part, "commands").contains(task) == i < parts.size()) {
                        for (String step : list(part, key)) {
                            CommandMetadata md = new CommandMetadata(step, providers.get(i % parts.size()),
                                    trim(part.getProperty(task + "." + step + ".class")));
                            describe(md, part, task + "." + step);
                            ((TaskCommandMetadata) commands.get(task)).getSteps().add(md);
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Cannot read the command metadata", e);
            throw new IllegalStateException("Cannot read the command metadata", e);
        }
    }

    /** Parameters "name[:Type][=default]" (Type a java.lang name or a class name) and target types. */
    private static void describe(CommandMetadata md, Properties part, String key) throws Exception {
        for (String spec : list(part, key + ".parameters")) {
            int eq = spec.indexOf('=');
            String decl = eq < 0 ? spec : spec.substring(0, eq);
            int colon = decl.indexOf(':');
            String name = colon < 0 ? decl : decl.substring(0, colon);
            String typeName = colon < 0 ? "String" : decl.substring(colon + 1);
            Class<?> type = loadClass(typeName.contains(".") ? typeName : "java.lang." + typeName);
            md.addParameter(name, type, eq < 0 ? null : CommandMetadata.convert(name, type, spec.substring(eq + 1)));
        }
        md.getTargetTypes().addAll(list(part, key + ".target"));
    }

    private static List<String> list(Properties part, String key) {
        List<String> values = new ArrayList<String>();
        for (String value : part.getProperty(key, "").split(",")) {
            if (value.trim().length() > 0) {
                values.add(value.trim());
            }
        }
        return values;
    }

    private static String trim(String value) {
        return value == null ? null : value.trim();
    }

    private static ClassLoader loader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : CommandMgr.class.getClassLoader();
    }

    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        return Class.forName(name, true, loader());
    }

    public CommandMetadata getCommandMetadata(String name) throws CommandNotFoundException {
        CommandMetadata md = commands.get(name);
        if (md == null) {
            throw new CommandNotFoundException(name);
        }
        return md;
    }

    /** Asks the provider of the part that contributes the command. */
    public AdminCommand createCommand(String name) throws CommandNotFoundException {
        CommandMetadata md = getCommandMetadata(name);
        return md.getProvider().createCommand(md);
    }

    /** Rebuilds a command from its saved data through its provider. */
    public AdminCommand loadCommand(CommandData data) throws CommandNotFoundException, CommandLoadException {
        return getCommandMetadata(data.getName()).getProvider().loadCommand(data);
    }
}
