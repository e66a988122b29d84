// Stand-in for the host's createDatasource task and its step configureResourceProperties, on the admin repository.
package standin.admin;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.TaskCommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;

import java.util.List;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Target a JDBC provider. The data source comes from the data-source template of the provider's template
 * (same providerType and implementationClassName): its helper class (unless dataStoreHelperClassName is
 * given), a connection pool like the template's, and a property set that the step fills with its rows.
 */
public class CreateDatasourceCommand extends AbstractTaskCommand {

    public CreateDatasourceCommand(TaskCommandMetadata metadata) throws CommandNotFoundException {
        super(metadata);
    }

    public CreateDatasourceCommand(TaskCommandData data) throws CommandNotFoundException, CommandLoadException {
        super(data);
    }

    /** The provider's data-source template, null if there is none. */
    static ObjectName template(Session session, Object provider) throws Exception {
        if (!(provider instanceof ObjectName)) {
            return null;
        }
        for (ObjectName t : HostCommand.cs().queryTemplates(session, "JDBCProvider")) {
            if (HostCommand.cs().getAttribute(session, t, "providerType")
                    .equals(HostCommand.cs().getAttribute(session, (ObjectName) provider, "providerType"))
                    && HostCommand.cs().getAttribute(session, t, "implementationClassName").equals(
                            HostCommand.cs().getAttribute(session, (ObjectName) provider, "implementationClassName"))) {
                for (ObjectName ds : HostCommand.cs().queryTemplates(session, "DataSource")) {
                    if (t.equals(HostCommand.cs().getAttribute(session, ds, "provider"))) {
                        return ds;
                    }
                }
            }
        }
        return null;
    }

    /** The new data source's ObjectName. */
    protected Object executeTask() throws Exception {
        Session session = getConfigSession();
        ObjectName provider = (ObjectName) getTargetObject();
        ObjectName template = template(session, provider);
        // The real createDatasource requires dataStoreHelperClassName. This stub accepts its
        // absence and takes the helper class from the provider's template instead.
        if (template == null || HostCommand.param(this, "jndiName") == null
                || HostCommand.param(this, "name") == null) {
            throw new IllegalArgumentException("createDatasource needs a JDBC provider with a template as target,"
                    + " a jndiName and a name (target " + provider + ")");
        }
        String helper = HostCommand.param(this, "dataStoreHelperClassName");
        ObjectName ds = HostCommand.cs().createConfigData(session, provider, "factories", "DataSource",
                HostCommand.attributes("name", HostCommand.param(this, "name"),
                        "jndiName", HostCommand.param(this, "jndiName"),
                        "description", HostCommand.param(this, "description"), "providerType",
                        HostCommand.cs().getAttribute(session, provider, "providerType"),
                        "datasourceHelperClassname", helper != null ? helper
                                : HostCommand.cs().getAttribute(session, template, "datasourceHelperClassname"),
                        "authDataAlias", HostCommand.param(this, "componentManagedAuthenticationAlias"),
                        "xaRecoveryAuthAlias", HostCommand.param(this, "xaRecoveryAuthAlias")));
        // Only the property set and connection pool are made here. The real task also creates a
        // CMP connection factory when containerManagedPersistence is true.
        HostCommand.cs().createConfigData(session, ds, "propertySet", "J2EEResourcePropertySet", new AttributeList());
        ObjectName pool = (ObjectName) HostCommand.cs().getAttribute(session, template, "connectionPool");
        HostCommand.cs().createConfigData(session, ds, "connectionPool", "ConnectionPool",
                HostCommand.cs().getAttributes(session, pool, null, false));
        return ds;
    }

    /** Rows name/type/value: the template's resource properties, filled once the task has its target. */
    public static class ConfigureResourceProperties extends AbstractCommandStep {

        public ConfigureResourceProperties(AbstractTaskCommand taskCmd, CommandMetadata metadata) {
            super(taskCmd, metadata);
        }

        public ConfigureResourceProperties(AbstractTaskCommand taskCmd, CommandData data) throws CommandNotFoundException {
            super(taskCmd, data);
        }

        private void rows() {
            if (super.getNumberOfRows() > 0 || getConfigSession() == null) {
                return;
            }
            try {
                ObjectName template = template(getConfigSession(), taskCmd.getTargetObject());
                ObjectName set = template == null ? null
                        : (ObjectName) HostCommand.cs().getAttribute(getConfigSession(), template, "propertySet");
                for (Object p : set == null ? List.of()
                        : (List<?>) HostCommand.cs().getAttribute(getConfigSession(), set, "resourceProperties")) {
                    int row = super.getNumberOfRows();
                    for (String key : new String[] {"name", "type", "value"}) {
                        setParameter(key, HostCommand.cs().getAttribute(getConfigSession(), (ObjectName) p, key), row);
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the resource properties of the template", e);
            }
        }

        public int getNumberOfRows() {
            rows();
            return super.getNumberOfRows();
        }

        public Object getParameter(String name, int row) throws InvalidParameterNameException {
            rows();
            return super.getParameter(name, row);
        }

        /** Adds each row as a resource property of the data source the task made. */
        protected void executeStep() {
            Object ds = taskCmd.getCommandResult().getResult();
            if (!taskCmd.getCommandResult().isSuccessful() || ds == null) {
                return;
            }
            try {
                ObjectName set = (ObjectName) HostCommand.cs().getAttribute(getConfigSession(), (ObjectName) ds, "propertySet");
                for (int row = 0; row < getNumberOfRows(); row++) {
                    HostCommand.cs().createConfigData(getConfigSession(), set, "resourceProperties", "J2EEResourceProperty",
                            HostCommand.attributes("name", getParameter("name", row), "type", getParameter("type", row),
                                    "value", getParameter("value", row)));
                }
            } catch (Exception e) {
                ((CommandResultImpl) taskCmd.getCommandResult()).setException(e);
            }
        }
    }
}
