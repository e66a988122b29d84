// Stand-in for the host's JDBC commands listDatasources, listJDBCProviders and createJDBCProvider, on the admin repository.
package standin.admin;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

/**
 * A scope is a containment path with ':' or ',' between its parts ("Cell=c,Node=n,Server=s",
 * "Node=n:Server=s"); "Cluster=k" stands for "ServerCluster=k". The lists hold the objects at the scope
 * itself (not in the scopes below it); with no scope, all of them.
 */
public class JdbcCommand extends HostCommand {

    public JdbcCommand(CommandMetadata metadata) {
        super(metadata);
    }

    public JdbcCommand(CommandData data) throws CommandNotFoundException {
        super(data);
    }

    public void execute() {
        CommandResultImpl result = new CommandResultImpl();
        try {
            if (getName().equals("createJDBCProvider")) {
                result.setResult(createJDBCProvider());
            } else {
                result.setResult(list(getConfigSession(), param("scope"),
                        getName().equals("listDatasources") ? "DataSource" : "JDBCProvider"));
            }
        } catch (Exception e) {
            result.setException(e);
        }
        setCommandResult(result);
    }

    public static ObjectName scope(Session session, String scope) throws Exception {
        return one(session, scope.replaceAll("(^|[,:])\\s*Cluster=", "$1ServerCluster="));
    }

    static List<ObjectName> list(Session session, String scope, String type) throws Exception {
        List<ObjectName> found = new ArrayList<ObjectName>();
        ObjectName at = scope == null ? null : scope(session, scope);
        for (ObjectName o : query(session, at, type)) {
            if (at == null || ConfigServiceHelper.getObjectLocation(o).equals(ConfigServiceHelper.getObjectLocation(at))) {
                found.add(o);
            }
        }
        return found;
    }

    /** The template of the database type and provider type, XA for an implementation type "XA ...". */
    private ObjectName createJDBCProvider() throws Exception {
        Session session = getConfigSession();
        String providerType = required("providerType");
        String databaseType = required("databaseType");
        String xa = String.valueOf(required("implementationType").startsWith("XA"));
        ObjectName scope = scope(session, required("scope"));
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
