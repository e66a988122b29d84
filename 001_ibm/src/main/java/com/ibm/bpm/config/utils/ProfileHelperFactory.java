/*
 * Builds ProfileHelper objects for an installation root taken from the WAS_HOME or
 * was.install.root system property, either through static shortcuts or through an instance
 * configured by setters. An instance picks a profile by name, by directory or as the default. To
 * list profiles, getProfiles first points the thread's context classloader at the parent of this
 * class's loader. When the extension registry factory class cannot be found, it also adds matching
 * jars under the installation root to that loader through reflection on URLClassLoader.addURL. It
 * then restores the earlier context loader.
 */
package com.ibm.bpm.config.utils;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class ProfileHelperFactory {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2010.\n\n"; //$NON-NLS-1$

    private static final Logger LOGGER = Logger.getLogger(ProfileHelperFactory.class.getName());
    private static final String CLASSNAME = "ProfileHelperFactory";

    /**
     * Read once at construction from system properties; stays null when neither property is set,
     * unless setWasHome is called before a lookup.
     */
    private String _wasHome = findWasHome();
    private String _profileName, _profileDir;

    /**
     * Utility method to get a ProfileHelper by name.
     *
     * @param profileName name of the profile
     * @return the profile helper
     * @throws Exception
     */
    public static ProfileHelper getProfileByName(String profileName) throws Exception {
        // Resolves the installation root afresh on each call, so setWasHome on an instance has no
        // effect on these static shortcuts.
        return ProfileHelper.getProfile(findWasHome(), profileName);
    }

    /**
     * Utility method to get a {@link ProfileHelper} by location.
     *
     * @param profileDir directory of the profile
     * @return the profile helper
     * @throws Exception
     */
    public static ProfileHelper getProfileByLocation(String profileDir) throws Exception {
        return ProfileHelper.getProfileByLocation(findWasHome(), profileDir);
    }

    public void setWasHome(final String wasHome) {
        _wasHome = wasHome;
    }

    public String getWasHome() {
        return _wasHome;
    }

    public void setProfileName(final String profileName) {
        _profileName = profileName;
    }

    public void setProfileDir(final String profileDir) {
        _profileDir = profileDir;
    }

    public ProfileHelper getProfile() throws Exception {
        // A profile name takes precedence when both name and directory are set; with neither, the
        // default profile of the installation root is returned.
        if (_profileName != null) {
            return ProfileHelper.getProfile(getWasHome(), _profileName);
        } else if (_profileDir != null) {
            return ProfileHelper.getProfileByLocation(getWasHome(), _profileDir);
        }
        return ProfileHelper.getDefaultProfile(getWasHome());
    }

    /**
     * The context classloader is swapped only for the duration of this call and restored even if
     * the class path setup or the lookup throws.
     */
    public ProfileHelper[] getProfiles(final String order) throws Exception {
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        try {
            setupClassPath();
            return ProfileHelper.getProfiles(getWasHome(), order);
        } finally {
            setContextClassLoader(previous, false);
        }
    }

    /**
     * WAS_HOME wins over was.install.root; the result is null when both are unset.
     */
    private static String findWasHome() {
        String wasHome = System.getProperty("WAS_HOME");
        if (wasHome == null) {
            wasHome = System.getProperty("was.install.root");
        }
        return wasHome;
    }

    /**
     * Runs under doPrivileged so the swap can work with a security manager installed. Returns the
     * loader that was current before the call, which callers keep for restoring; a null argument
     * only logs and leaves the current loader in place.
     */
    private static ClassLoader setContextClassLoader(
            final ClassLoader classLoader, final boolean verbose) {
        return AccessController.doPrivileged(
                new PrivilegedAction<ClassLoader>() {
            public ClassLoader run() {
                ClassLoader ccl = Thread.currentThread().getContextClassLoader();
                LOGGER.logp(Level.FINE, CLASSNAME, "setContextClassLoader",
                        "Old context classloader: " + ccl);
                if (classLoader != null) {
                    Thread.currentThread().setContextClassLoader(classLoader);
                    LOGGER.logp(Level.FINE, CLASSNAME, "setContextClassLoader",
                            "New context classloader: " + classLoader);
                }
                return ccl;
            }
        });
    }

    private void setupClassPath()
            throws SecurityException, NoSuchMethodException {
        ClassLoader current = ProfileHelperFactory.class.getClassLoader();
        // The parent of this class's loader becomes the context loader and the target of any added
        // jars; a loader without a parent is used itself.
        final ClassLoader contextClassLoader = current.getParent() != null ?
                current.getParent() : current;
        // getProfiles reads the earlier context loader before this call, so that its finally block
        // restores it even when this method throws.
        setContextClassLoader(contextClassLoader, true);

        // If the extension registry factory is not reachable, the required
        // jars under WAS_HOME are added to the context classloader.
        String triggerClass = "com.ibm.wsspi.extension.ExtensionRegistryFactory";
        // The trigger class is looked up through this class's own loader, not the new context
        // loader; the loadClass below only feeds the log message.
        URL url = current.getResource(triggerClass.replace('.', '/') + ".class");
        if (url != null) {
            try {
                Class<?> loadedClass = current.loadClass(triggerClass);
                LOGGER.logp(Level.FINE, CLASSNAME, "setupClassPath",
                        triggerClass + " URL is " + url + ", loaded through " +
                        loadedClass.getClassLoader());
            } catch (ClassNotFoundException xcpt) {
                LOGGER.logp(Level.FINE, CLASSNAME, "setupClassPath", "Error loading " +
                        triggerClass, xcpt);
            }
        }
        if (url == null) { // triggerClass class not found
            LOGGER.logp(Level.FINE, CLASSNAME, "setupClassPath", triggerClass +
                    " not found, using WAS_HOME=" + _wasHome + " to extend the classpath.");
            // Collects the distinct parent directories of the required jars so each is listed
            // once; with the current table these are lib and plugins.
            ArrayList<String> requiredDirs = new ArrayList<String>();
            File[] requiredFiles = new File[REQUIRED_JARS.length];
            for (int i = 0; i < REQUIRED_JARS.length; ++i) {
                requiredFiles[i] = new File(_wasHome, REQUIRED_JARS[i]);
                String dir = requiredFiles[i].getParent();
                if (!requiredDirs.contains(dir)) {
                    requiredDirs.add(dir);
                }
            }
            // addURL is protected on URLClassLoader, so it is made accessible and invoked
            // reflectively, which needs the context loader to be a URLClassLoader.
            final Method addURL = URLClassLoader.class.getDeclaredMethod(
                    "addURL", new Class[] { URL.class });
            addURL.setAccessible(true);

            for (int i = 0; i < requiredDirs.size(); ++i) {
                final String dir = requiredDirs.get(i);
                // The filter has a side effect: each accepted file is appended to the context
                // loader during the listing, and the returned array only feeds the count logged
                // below.
                File[] files = new File(dir).listFiles(new FileFilter() {
                    public boolean accept(File file) {
                        String dirName = file.getParent();
                        // A file is tested against each required jar in the listed directory; the
                        // first matching pattern adds it and stops the loop.
                        for (int i = 0; requiredFiles != null && i < requiredFiles.length; ++i) {
                            if (dirName.equals(requiredFiles[i].getParent())) {
                                String regex = requiredFiles[i].getName();
                                // Dots become literal and "_*" becomes an optional underscore
                                // suffix starting with a digit; for example org.eclipse.osgi_*.jar
                                // matches org.eclipse.osgi_3.6.1.jar and org.eclipse.osgi.jar,
                                // while names without "_*" need an exact match.
                                regex = regex.replaceAll("\\.", "\\\\.");
                                regex = regex.replaceAll("_\\*", "(?:_(?:[0-9].*)?)?");
                                if (Pattern.matches(regex, file.getName())) {
                                    try {
                                        URL url = file.toURI().toURL();
                                        addURL.invoke(contextClassLoader, url);
                                    } catch (Exception xcpt) {
                                        // A failure here aborts the listing and propagates out of
                                        // getProfiles after the context loader is restored.
                                        throw new RuntimeException(xcpt);
                                    }
                                    LOGGER.logp(Level.FINE, CLASSNAME, "setupClassPath",
                                            "File " + file + " matched pattern '" +
                                            REQUIRED_JARS[i] + "', added it to " +
                                            "context classloader.");
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                });
                // listFiles returns null when the directory is missing or unreadable, which is
                // logged as zero files.
                LOGGER.logp(Level.FINE, CLASSNAME, "setupClassPath", "Added " +
                        (files == null ? 0 : files.length) + " file(s) from " +
                        dir + " to " + contextClassLoader + ".");
            }
        }
    }

    /*
     * Jars, relative to WAS_HOME, added to the context classloader when the
     * extension registry factory is missing; "_*" matches an optional version suffix.
     */
    private static final String[] REQUIRED_JARS = new String[] {
        "lib/bootstrap.jar",
        "plugins/com.ibm.ffdc.jar",
        "plugins/com.ibm.ws.admin.core.jar",
        "plugins/com.ibm.ws.emf.jar",
        "plugins/com.ibm.ws.runtime.jar",
        "plugins/com.ibm.ws.wccm.jar",
        "plugins/org.eclipse.emf.common.jar",
        "plugins/org.eclipse.emf.ecore.jar",
        "plugins/org.eclipse.osgi_*.jar",
        "plugins/com.ibm.ws.bootstrap.jar",
        "plugins/com.ibm.wsspi.extension.jar",
        "plugins/org.eclipse.core.runtime_*.jar",
        "plugins/org.eclipse.equinox.common_*.jar",
        "plugins/org.eclipse.equinox.registry.jar",
    };
}
