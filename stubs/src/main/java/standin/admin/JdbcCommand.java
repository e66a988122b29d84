// Stand-in for the host's JDBC commands listDatasources, listJDBCProviders and createJDBCProvider, on the admin repository.
package standin.admin;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import javax.management.ObjectName;

/**
 * A scope is a containment path (see HostCommand.one). The lists hold the objects at the scope itself (not in
 * the scopes below it); with no scope, all of them.
 */
public class JdbcCommand extends HostCommand {

    public JdbcCommand(CommandMetadata metadata) {
        super(metadata);
    }

    public JdbcCommand(CommandData data) throws CommandNotFoundException {
        super(data);
    }

    protected Object run() throws Exception {
        if (getName().equals("createJDBCProvider")) {
            return createJDBCProvider();
        }
        String scope = param("scope");
        return at(getConfigSession(), scope == null ? null : one(getConfigSession(), scope),
                getName().equals("listDatasources") ? "DataSource" : "JDBCProvider");
    }

    /** The template of the database type and provider type, XA for an implementation type "XA ...". */
    private ObjectName createJDBCProvider() throws Exception {
        Session session = getConfigSession();
        String providerType = required("providerType");
        String databaseType = required("databaseType");
        String xa = String.valueOf(required("implementationType").startsWith("XA"));
        ObjectName scope = one(session, required("scope"));
        for (ObjectName t : cs().queryTemplates(session, "JDBCProvider")) {
            if (providerType.equals(cs().getAttribute(session, t, "providerType"))
                    && databaseType.equals(cs().getAttribute(session, t, "databaseType"))
                    && xa.equals(String.valueOf(cs().getAttribute(session, t, "xa")))) {
                return cs().createConfigDataByTemplate(session, scope, "JDBCProvider",
                        attributes("name", param("name") == null ? ConfigServiceHelper.getDisplayName(t) : param("name"),
                                "description", param("description") == null ? cs().getAttribute(session, t, "description")
                                        : param("description")), t);
            }
        }
        throw new IllegalArgumentException("No JDBC provider template for database type " + databaseType
                + ", provider type " + providerType + ", implementation type " + param("implementationType"));
    }
}
