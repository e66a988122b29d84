// Stand-in for one entry of the profile registry: name, folder, base and augmenting templates.
package com.ibm.wsspi.profile.registry;

import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.List;

public class Profile {

    private final String name;
    private final File path;
    private final WSProfileTemplate template;
    private final List<WSProfileTemplate> augmentors;

    public Profile(String name, File path, WSProfileTemplate template, List<WSProfileTemplate> augmentors) {
        this.name = name;
        this.path = path;
        this.template = template;
        this.augmentors = augmentors;
    }

    public String getName() {
        return name;
    }

    public File getPath() {
        return path;
    }

    /** A profile is usable while its config folder is on disk. */
    public boolean isProfileValid() {
        return new File(path, "config").isDirectory();
    }

    public WSProfileTemplate getWSProfileTemplateRelaxed() {
        return template;
    }

    public List<WSProfileTemplate> getAugmentationTemplatesRelaxed() {
        return augmentors;
    }
}
