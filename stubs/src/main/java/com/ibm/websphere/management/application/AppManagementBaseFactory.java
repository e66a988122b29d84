// Stand-in for the host's application management factory base: the folder for extracted and temporary archives.
package com.ibm.websphere.management.application;

import java.io.File;

public class AppManagementBaseFactory {

    /** ${java.io.tmpdir}/appmgmt/, created if missing; ends with a separator. */
    public static String getTempExtractDir() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "appmgmt");
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
