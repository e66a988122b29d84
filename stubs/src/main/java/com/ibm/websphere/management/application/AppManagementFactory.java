// Stand-in for the host's application management factory: reads an EAR into a deployment controller.
package com.ibm.websphere.management.application;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ArchiveWrappedException;

public class AppManagementFactory {

    /** The EAR's module URIs and, from prefs "usedefaultbindings", the default virtual host binding. */
    public static AppDeploymentController readArchive(String earPath, Hashtable prefs) throws AppDeploymentException {
        List<String> modules = new ArrayList<String>();
        try {
            EARFile ear = EarUtils.getEarFile(earPath, false, true);
            for (String[] module : ear.getModules()) {
                modules.add(module[1]);
            }
            ear.close();
        } catch (ArchiveWrappedException e) {
            throw new AppDeploymentException(e.getMessage(), e);
        }
        Object bindings = prefs == null ? null : prefs.get("usedefaultbindings");
        String host = bindings instanceof Properties
                ? ((Properties) bindings).getProperty("defaultbinding.virtual.host") : null;
        // The controller holds only the EAR path, the module URIs and the host, whereas
        // WebSphere's readArchive builds the full set of deployment tasks for the archive.
        return new AppDeploymentController(earPath, modules, host);
    }
}
