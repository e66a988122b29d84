// Stand-in for a profile template known by its folder path.
package com.ibm.wsspi.profile;

import java.io.File;

public class WSProfileTemplate {

    private final File path;

    public WSProfileTemplate(String path) {
        this.path = new File(path);
    }

    public File getProfileTemplatePath() {
        return path;
    }
}
