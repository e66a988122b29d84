// Auth aliases through WBIConfigAuthAliasHelper on a profile folder (a copy of the sample's).
import com.ibm.wbi.utils.configservice.WBIConfigAuthAliasHelper;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.Session;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public class AuthAliasExample {

    /**
     * A null alias prints as "null", so a lookup that finds nothing still yields a line.
     */
    static String show(Session s, ObjectName alias) throws Exception {
        return alias == null ? "null" : WBIConfigServiceHelper.getAttribute(s, alias, "alias") + " user="
                + WBIConfigServiceHelper.getAttribute(s, alias, "userId") + " description="
                + WBIConfigServiceHelper.getAttribute(s, alias, "description");
    }

    public static void main(String[] args) throws Exception {
        // The first argument is taken as the profile folder for every helper call below.
        System.setProperty("user.install.root", args[0]);
        Session s = new Session();
        System.out.println("get BPM_DB_ALIAS: " + show(s, WBIConfigAuthAliasHelper.getAuthAlias(s, "BPM_DB_ALIAS")));
        ObjectName me = WBIConfigAuthAliasHelper.createAuthAlias(s, "BPM_ME_ALIAS", "meuser", "mepwd", "messaging", false);
        System.out.println("create new: " + show(s, me));
        // Creating an existing alias without override; the printed user and description show
        // whether the stored values were kept.
        System.out.println("create existing, no override: " + show(s,
                WBIConfigAuthAliasHelper.createAuthAlias(s, "BPM_DB_ALIAS", "other", "x", "ignored", false)));
        System.out.println("create existing, override: " + show(s,
                WBIConfigAuthAliasHelper.createAuthAlias(s, "BPM_DB_ALIAS", "db2inst1", "newpwd", "overridden", true)));
        // The name is passed with the ${_nn_} text unchanged, and the printed alias shows the name
        // that was stored.
        System.out.println("create BPM_APP_ALIAS${_nn_}: " + show(s,
                WBIConfigAuthAliasHelper.createAuthAlias(s, "BPM_APP_ALIAS${_nn_}", "app", "apppwd", "application", false)));
        // The same ObjectName is updated through both overloads: first with four separate values,
        // then with an AttributeList that holds only the description.
        WBIConfigAuthAliasHelper.updateAuthAlias(s, me, "BPM_ME_ALIAS", "meuser2", "mepwd2", "messaging 2");
        System.out.println("update (all four): " + show(s, me));
        AttributeList description = new AttributeList();
        description.add(new Attribute("description", "messaging engine"));
        WBIConfigAuthAliasHelper.updateAuthAlias(s, me, description);
        System.out.println("update (list): " + show(s, me));
        WBIConfigServiceHelper.saveConfig(s, false);
        // A new session after the save, so the listing shows what was saved rather than the first
        // session's unsaved changes.
        Session again = new Session();
        for (ObjectName alias : WBIConfigAuthAliasHelper.listAuthAliases(again)) {
            System.out.println("new session, listed: " + show(again, alias));
        }
    }
}
