// Stand-in for the profile tool's location defaulter: <was.install.root>/profiles/<profileName>.
package com.ibm.ws.profile.defaulters;

import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.io.File;

public class ProfileLocationDefaulter extends GenericDefaulter {

    public boolean runDefaulter() throws Exception {
        String root = System.getProperty("was.install.root");
        String name = System.getProperty("profileName");
        if (root == null || name == null || name.isEmpty()) {
            return false;
        }
        sDefaultedValue = new File(new File(root, "profiles"), name).getAbsolutePath();
        return true;
    }
}
