// Stand-in for the host's createApplicationServer task: a server from a server template, then the task's steps.
package standin.admin;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.TaskCommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import javax.management.ObjectName;

/** Target a node (an ObjectName or a containment path); parameters name and templateName. */
public class CreateApplicationServerCommand extends AbstractTaskCommand {

    public CreateApplicationServerCommand(TaskCommandMetadata metadata) throws CommandNotFoundException {
        super(metadata);
    }

    public CreateApplicationServerCommand(TaskCommandData data) throws CommandNotFoundException, CommandLoadException {
        super(data);
    }

    /** The new server's ObjectName. */
    protected Object executeTask() throws Exception {
        Session session = getConfigSession();
        Object target = getTargetObject();
        if (target == null || getParameter("name") == null) {
            throw new IllegalArgumentException("createApplicationServer needs a target node and a name");
        }
        ObjectName node = HostCommand.resolve(session, target);
        ObjectName template = null;
        for (ObjectName t : HostCommand.cs().queryTemplates(session, "Server")) {
            // With no templateName nothing matches and the task fails. The real
            // createApplicationServer uses the template named default when templateName is left
            // out.
            if (ConfigServiceHelper.getDisplayName(t).equals(getParameter("templateName"))) {
                template = t;
            }
        }
        if (template == null) {
            throw new IllegalArgumentException("No server template " + getParameter("templateName"));
        }
        ObjectName server = HostCommand.cs().createConfigDataByTemplate(session, node, "Server",
                HostCommand.attributes("name", getParameter("name")), template);
        HostCommand.cs().createConfigData(session, HostCommand.own(session, node, "ServerIndex"), "serverEntries",
                "ServerEntry", HostCommand.attributes("serverName", getParameter("name"), "serverType", "APPLICATION_SERVER"));
        return server;
    }
}
