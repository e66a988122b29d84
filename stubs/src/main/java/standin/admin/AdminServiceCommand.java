// Stand-in for the host's admin service commands: queryNames and invoke on the MBeans of the running server process.
package standin.admin;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import javax.management.ObjectName;
import javax.management.QueryExp;

/** adminservice_queryNames (objname, query): a Set of ObjectName; adminservice_invoke (operation, target an MBean). */
public class AdminServiceCommand extends HostCommand {

    public AdminServiceCommand(CommandMetadata metadata) {
        super(metadata);
    }

    public AdminServiceCommand(CommandData data) throws CommandNotFoundException {
        super(data);
    }

    protected Object run() throws Exception {
        AdminService service = AdminServiceFactory.getAdminService();
        if (service == null) {
            throw new IllegalStateException(getName() + ": no admin service outside a server process");
        } else if (getName().equals("adminservice_queryNames")) {
            return service.queryNames((ObjectName) getParameter("objname"), (QueryExp) getParameter("query"));
        } else if (!(getTargetObject() instanceof ObjectName)) {
            throw new IllegalArgumentException(getName() + " needs an MBean as target");
        }
        return service.invoke((ObjectName) getTargetObject(), required("operation"), new Object[0], new String[0]);
    }
}
