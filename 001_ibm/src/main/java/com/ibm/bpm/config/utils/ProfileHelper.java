/*
 * Wraps one server profile from a profile registry and answers questions about it by reading the
 * XML documents of its configuration repository. The static factories find the profile in the
 * registry under an install home, and `getProfiles` lists the valid ones sorted by node type. Each
 * instance holds a config service rooted at the profile's config directory and fills its cached
 * objects on first use. Most lookups start at `getLocalCellScopeName`, which finds the single
 * cell, then go through `getLocalNode`, which picks the local node. `getNodeType`, the deployment
 * manager endpoint and the security settings are read from there.
 */
package com.ibm.bpm.config.utils;

import com.ibm.ws.runtime.service.VariableMap;
import com.ibm.ws.runtime.service.VariableMapFactory;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileException;
import com.ibm.wsspi.profile.WSProfileTemplate;
import com.ibm.wsspi.profile.registry.Profile;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;
import com.ibm.wsspi.runtime.variable.UndefinedVariableException;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProfileHelper {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The SERVER_TYPE values are compared with the serverType attribute of serverindex.xml
     * entries; the NODE_TYPE values are what getNodeType returns.
     */
    public static final String SERVER_TYPE_DEPLOYMENT_MANAGER =
        "DEPLOYMENT_MANAGER";
    public static final String SERVER_TYPE_ADMIN_AGENT = "ADMIN_AGENT";
    public static final String SERVER_TYPE_JOB_MANAGER = "JOB_MANAGER";

    public static final String NODE_TYPE_UNMANAGED = "unmanaged";
    public static final String NODE_TYPE_DEPLOYMENT_MANAGER = "dmgr";
    public static final String NODE_TYPE_ADMIN_AGENT = "ADMIN_AGENT";
    public static final String NODE_TYPE_JOB_MANAGER = "JOB_MANAGER";
    public static final String NODE_TYPE_MANAGED = "managed";

    public static final String CELL_TYPE_STANDALONE = "STANDALONE";
    public static final String CELL_TYPE_DISTRIBUTED = "DISTRIBUTED";

    /**
     * Evaluates to "unmanaged,ADMIN_AGENT,dmgr,JOB_MANAGER,managed"; the two SERVER_TYPE constants
     * used here have the same text as the matching NODE_TYPE constants, so every node type
     * getNodeType can return has a position in this list.
     */
    public static final String DEFAULT_ORDER = NODE_TYPE_UNMANAGED + "," +
    SERVER_TYPE_ADMIN_AGENT + "," + NODE_TYPE_DEPLOYMENT_MANAGER + "," +
    SERVER_TYPE_JOB_MANAGER + "," + NODE_TYPE_MANAGED;

    /**
     * Orders helpers by the position of their node type in a comma separated list; compare calls
     * getNodeType, so sorting reads each profile's configuration and fails if a node type can't be
     * determined.
     */
    private static class ProfileComparator
                     implements Comparator<ProfileHelper> {

        public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2010.\n\n";

        private final String[] _order;

        public ProfileComparator(String order) {
            // Entries are matched exactly, so spaces around commas become part of a name and that
            // name never matches a node type.
            _order = order.split(",");
        }

        public int compare(ProfileHelper ph1,
                           ProfileHelper ph2) {
            final String type1 = ph1.getNodeType();
            final String type2 = ph2.getNodeType();

            // Both positions lie between 0 and the list length, so the subtraction can't overflow;
            // with DEFAULT_ORDER an unmanaged profile (0) against a managed one (4) gives -4,
            // placing the unmanaged profile first.
            return sortOrderOf(type1) - sortOrderOf(type2);
        }

        private int sortOrderOf(String name) {
            for (int i = 0; i < _order.length; i++)
                if (_order[i].equals(name))
                    return i;

            // A type missing from the list gets the list length, so it sorts after every listed
            // type; with DEFAULT_ORDER that is 5.
            return _order.length;
        }
    }
    
    private static final Logger LOGGER =
        Logger.getLogger(ProfileHelper.class.getName());

    private static final String CLASSNAME = "ProfileHelper";

    /**
     * Resolves the profile registry file for an install home; a failure is logged at FINE and
     * rethrown unchanged, so callers still see the WSProfileException.
     */
    private static File getProfileRegistry(String wasHome) throws WSProfileException {
        try {
            return WSProfile.getRegistryFile(wasHome);
        } catch(WSProfileException xcpt) {
            LOGGER.logp(
                Level.FINE,
                CLASSNAME,
                "getProfileRegistry",
                "Error reading profile registry for '" + wasHome + "'.",
                xcpt
            );
            throw xcpt;
        }
    }

    /**
     * Maps a profile directory to its registry entry by first asking the registry for the profile
     * name that belongs to that directory, then loading the profile by that name.
     */
    private static Profile getWSProfileByLocation(String wasHome,
                                                  String profileRoot)
                                           throws Exception {
        final File profileRegistry = getProfileRegistry(wasHome);
        
        final File profileDirFile = new File(profileRoot);

        // A missing registry or profile directory yields null, and the public factories then wrap
        // that null in a ProfileHelper whose accessors report no profile.
        if(! profileRegistry.exists() || ! profileDirFile.exists())
            return null;
        
        final String profileName = WSProfile.getProfileName(
            profileDirFile,
            profileRegistry);
        
        return WSProfile.getProfile(profileName, profileRegistry);
    }

    //
    // Static factories
    //

    public static ProfileHelper getProfile(String wasHome,
                                           String profileName)
                                    throws Exception {
        // A registry lookup failure propagates as an exception, while a missing registry file
        // still yields a helper, one whose isValid is false and whose getName is null.
        final File profileRegistry = getProfileRegistry(wasHome);

        // When the registry file does not exist the constructor receives null, and the helper then
        // reports no profile.
        return new ProfileHelper(
            ! profileRegistry.exists()
          ? null
          : WSProfile.getProfile(
                profileName,
                profileRegistry));
    }

    /**
     * Never returns null: a profile that can't be found by location still gives a helper wrapping
     * a null profile.
     */
    public static ProfileHelper getProfileByLocation(String wasHome,
                                                     String profileRoot)
                                              throws Exception {
        return new ProfileHelper(getWSProfileByLocation(wasHome, profileRoot));
    }

    /**
     * Same null handling as getProfile, but takes whichever profile the registry marks as default.
     */
    static ProfileHelper getDefaultProfile(String wasHome)
                         throws Exception {
        final File profileRegistry = getProfileRegistry(wasHome);

        return new ProfileHelper(
            ! profileRegistry.exists()
          ? null
          : WSProfile.getDefaultProfile(profileRegistry));
    }

    /**
     * Returns an empty array when the registry file is missing; registry read errors are logged
     * and rethrown.
     */
    @SuppressWarnings("unchecked")
    static ProfileHelper[] getProfiles(String wasHome,
                                       String order)
                          throws Exception {
        // Declared outside the try so the loop after it can use the iterator once reading the
        // registry has succeeded.
        Iterator<?> profiles = null;

        final List<ProfileHelper> helpers = new ArrayList<ProfileHelper>();

        try {
            final File profileRegistry = getProfileRegistry(wasHome);

            if(! profileRegistry.exists()) {
                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    "getProfiles",
                    "Profile registry '" + profileRegistry +
                    "' does not exist, skipping."
                );

                return new ProfileHelper[0];
            }

            LOGGER.logp(
                Level.FINE,
                CLASSNAME,
                "getProfiles",
                "Reading profile registry + " + profileRegistry + "."
            );

            profiles = WSProfile.getProfileList(profileRegistry).iterator();
        } catch(Exception xcpt) {
            LOGGER.logp(
                Level.FINE,
                CLASSNAME,
                "getProfiles",
                "Error reading profile registry",
                xcpt
            );
            throw xcpt;
        }

        while (profiles.hasNext()) {
            Profile profile = (Profile) profiles.next();

            // Invalid profiles are dropped before sorting, so the comparator only sees helpers
            // built from a non-null, valid profile.
            if (profile.isProfileValid() == false) {
                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    "getProfiles",
                    "Skipping invalid profile '" +
                    profile.getName() + "'"
                );
                continue;
            }

            helpers.add(new ProfileHelper(profile));
        }

        final ProfileHelper[] sorted =
            helpers.toArray(new ProfileHelper[helpers.size()]);

        // Arrays.sort on objects is stable, so profiles of the same node type keep the order the
        // registry listed them in.
        Arrays.sort(sorted, new ProfileComparator(order));

        return sorted;
    }
    
    //
    // Instance section
    //

    private final ConfigService _configService;
    /**
     * The cached fields below are filled on first use and never reset, so changes made to the
     * repository afterwards aren't seen by this instance.
     */
    private final Profile _profile;

    // Lazily initialized attributes
    private ConfigObject _cell;
    /**
     * Holds node.xml of the node chosen by getLocalNode; every later node attribute is read from
     * it.
     */
    private ConfigObject _node;
    /**
     * Holds the serverindex.xml entry of the deployment manager; a failed search leaves it null,
     * so the search is repeated on the next call.
     */
    private ConfigObject _dmgr;
    /**
     * Holds the cell level security.xml root.
     */
    private ConfigObject _security;

    /**
     * Holds the directory name of the cell, which can differ from the name attribute in cell.xml.
     */
    private String _celldir;
    /**
     * Holds one of the NODE_TYPE constants once computed.
     */
    private String _nodeType;

    /**
     * The config service is rooted at "<profile path>/config" with no cell or node bound; scopes
     * are supplied per call. A null profile gives no config service.
     */
    public ProfileHelper(Profile profile) {
        _profile = profile;

        _configService = profile == null ? null : ConfigServiceFactory.createConfigService(
            new File(profile.getPath(), "config").getAbsolutePath(),
            null,
            null,
            null
        );

        // Runs for every profile, including null, which is why both getName and the path fall back
        // to null here.
        LOGGER.logp(
            Level.FINE,
            CLASSNAME,
            "ProfileHelper",
            getName() + " configURI = " + (_configService == null ? null : _configService.getPath()) + "."
        );
    }

    /**
     * Takes the path of a profile's config directory. For example, "/profiles/p1/config" gives the
     * canonical parent "/profiles/p1", which is looked up in the registry as a profile location.
     */
    public ProfileHelper(String wasHome,
                         String configURI)
                  throws Exception {

        // A configURI without a parent directory makes getParentFile return null, so it fails here
        // before any profile lookup.
        this(
            getWSProfileByLocation(
                wasHome,
                new File(configURI).getParentFile().getCanonicalPath()));

        // An invalid or missing profile is rejected here, while the ProfileHelper(Profile)
        // constructor accepts any profile.
        if(! isValid()) {
            throw new IOException(
                "Profile at '" + configURI + "' is not valid.");
        }
    }

    public boolean isValid() {
        return _profile == null ? false : _profile.isProfileValid();
    }
    
    public String getName() {
        return _profile == null ? null : _profile.getName();
    }

    public File getPath() {
        return _profile == null ? null : _profile.getPath();
    }

    /**
     * Returns null for a missing profile; otherwise returns the base template path followed by the
     * augmentation template paths.
     */
    public String[] getTemplates() {
        if(_profile == null)
            return null;
        
        final List<WSProfileTemplate> augmentors =
            _profile.getAugmentationTemplatesRelaxed();

        // One slot for the base template plus one per augmentor; two augmentors give an array of
        // length 3.
        final String[] names =
            new String[1 + (augmentors == null ? 0 : augmentors.size())];

        // Uses the relaxed template lookups of the profile API for both the base template and the
        // augmentors.
        names[0] = _profile.getWSProfileTemplateRelaxed()
                           .getProfileTemplatePath()
                           .getPath();

        for(int i = 0; augmentors != null && i < augmentors.size();i++) {
            names[1 + i] = augmentors.get(i).getProfileTemplatePath().getPath();
        }

        return names;
    }

    /**
     * Unlike the instance service, this one is bound to the local cell and node, using their name
     * attributes rather than directory names. Resolving those names runs the full local node
     * search.
     */
    public ConfigService getNodeConfigService() {
        return ConfigServiceFactory.createConfigService(
            _configService.getPath(),
            getLocalCell("name"),
            getLocalNode("name"),
            null
        );
    }

    /**
     * Only a node of type managed needs a connection; unmanaged, dmgr, admin agent and job manager
     * nodes return false.
     */
    public boolean needsConnection() {
        String nodeType = getNodeType();

        // Reference comparison works here because getNodeType only ever returns one of the
        // NODE_TYPE constants themselves.
        if(nodeType == NODE_TYPE_UNMANAGED) {
            LOGGER.logp(
                Level.FINE,
                CLASSNAME,
                "needsConnection",
                getLocalCell("name") + "@" + _profile.getName() +
                " is a standalone cell, no connection needed."
            );

            return false;
        }

        final String nodeName = getLocalNode("name");

        if(nodeType != NODE_TYPE_MANAGED) {
            LOGGER.logp(
                Level.FINE,
                CLASSNAME,
                "needsConnection",
                nodeName + "@" + _profile.getName() +
                " is a " + nodeType + " node, no connection needed."
            );

            return false;
        }

        LOGGER.logp(
            Level.FINE,
            CLASSNAME,
            "needsConnection",
            nodeName + "@" + _profile.getName() +
            " is a managed node, connection needed."
        );

        return true;
    }

    /**
     * Returns the connector protocol of the deployment manager endpoint, or "NONE" when no
     * deployment manager or no SOAP/RMI endpoint is found.
     */
    public String getConntype()
                  throws Exception {
        final ConfigObject endpoint = getEndPoint(getDeploymentManager());

        if(endpoint == null)
            return "NONE";

        final String name = getStringAttribute(endpoint, "endPointName");

        // Keeps the text before the first underscore, so "SOAP_CONNECTOR_ADDRESS" gives "SOAP" and
        // "RMI_CONNECTOR_ADDRESS" gives "RMI".
        return name.substring(0, name.indexOf('_'));
    }

    /**
     * Host of the deployment manager's connector endpoint as chosen by getEndPoint, or null when
     * there is none.
     */
    public String getHost() {
        final ConfigObject endpoint = getEndPoint(getDeploymentManager());

        return endpoint == null
             ? null
             : getStringAttribute(endpoint.getObject("endPoint"), "host");
    }

    public String getPort() {
        final ConfigObject endpoint = getEndPoint(getDeploymentManager());

        // An endpoint without a port attribute gives the default 0, so the result is "0".
        return endpoint == null
             ? null
             : Integer.toString(endpoint.getObject("endPoint").getInt("port", 0));
    }

    /**
     * Reads the enabled flag of cell level security.xml, with false when the attribute is unset.
     */
    public boolean isSecurityEnabled()
                  throws Exception {
        return getSecurity().getBoolean("enabled", false);
    }

    /**
     * The admin id, server id and server password getters below all read the active user registry
     * of security.xml and return null while security is disabled.
     */
    public String getPrimaryAdminUser()
                  throws Exception {
        if(isSecurityEnabled())
            return getStringAttribute(
                getSecurity().getObject("activeUserRegistry"), 
                "primaryAdminId");

        return null;
    }

    /**
     * Reads useRegistryServerId from the active user registry, with false both when security is
     * disabled and when the attribute is unset.
     */
    public boolean useURServerUser()
                  throws Exception {
        if(isSecurityEnabled())
            return getSecurity()
                .getObject("activeUserRegistry")
                .getBoolean("useRegistryServerId", false);
                    
        return false;
    }

    public String getServerUser()
                  throws Exception {
        if(isSecurityEnabled())
            return getStringAttribute(
                getSecurity().getObject("activeUserRegistry"), 
                "serverId");

        return null;
    }

    public String getServerPassword()
                  throws Exception {
        if(isSecurityEnabled())
            return getStringAttribute(
                getSecurity().getObject("activeUserRegistry"), 
                "serverPassword");

        return null;
    }

    /**
     * Decides whether another profile is a managed node federated to this deployment manager. It
     * checks that the other profile's own deployment manager endpoint has the same host and port
     * as this one's.
     */
    public boolean manages(ProfileHelper profile) {
        if(getNodeType() != NODE_TYPE_DEPLOYMENT_MANAGER) {
            throw new IllegalStateException(
                "Profile " + _profile.getName() + " is not a dmgr node");
        }

        if(profile == null)
            return false;

        // Identity comparison with the constant is valid because getNodeType returns only the
        // constant instances.
        if(profile.getNodeType() != NODE_TYPE_MANAGED)
            return false;

        // Both sides come from getHost, so each profile's host is taken from the deployment
        // manager entry found in its own repository.
        if(!getHost().equals(profile.getHost()))
            return false;

        if(! getPort().equals(profile.getPort()))
            return false;

        return true;
    }

    /**
     * Reads security.xml once from the cell scope and caches it; depth 0 places the document
     * directly under the cell directory.
     */
    private ConfigObject getSecurity()
                         throws Exception {
        if(_security == null) {
            final ConfigScope scope =
                createScope(
                    0,
                    getLocalCellScopeName(),
                    null,
                    null,
                    null);

            _security = getDocumentObjects(
                scope,
                0,
                "security.xml"
            );
        }

        return _security;
    }

    /**
     * Looks in the local node's serverindex.xml for an admin agent, deployment manager or job
     * manager entry and maps its server type to a node type. Without such an entry, the cell's
     * cellType decides: STANDALONE gives unmanaged and DISTRIBUTED gives managed. Any other value
     * throws IllegalStateException.
     */
    public String getNodeType() {
        if(_nodeType == null) {
            // Resolving the local node first is required, because the node name selects which
            // serverindex.xml findManager reads.
            final String nodeName = getLocalNode("name");

            // A null server type makes findManager accept any of the three manager types.
            final ConfigObject entry = findManager(
                getLocalCellScopeName(),
                nodeName,
                null
            );

            if(entry != null) {
                final String serverType = getStringAttribute(
                    entry,
                    "serverType");

                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    "getNodeType",
                    "Found a(n) " + serverType +
                    " in " + _profile.getName() + "."
                );

                // findManager only returns entries of these three types when asked for any, so the
                // final else is reached only for an unexpected serverType.
                if(SERVER_TYPE_ADMIN_AGENT.equals(serverType))
                    _nodeType = NODE_TYPE_ADMIN_AGENT;
                else
                if(SERVER_TYPE_DEPLOYMENT_MANAGER.equals(serverType))
                    _nodeType = NODE_TYPE_DEPLOYMENT_MANAGER;
                else
                if(SERVER_TYPE_JOB_MANAGER.equals(serverType))
                    _nodeType = NODE_TYPE_JOB_MANAGER;
                else
                    throw new IllegalStateException(
                        "serverType=" + serverType);
            } else {
                // Reached for nodes that host no manager process, where the cell type tells a
                // standalone cell from a federated node.
                final String cellType = getLocalCell("cellType");

                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    "getNodeType",
                    "Cell type of " + _profile.getName() +
                    " is " + cellType + "."
                );

                if(CELL_TYPE_STANDALONE.equals(cellType))
                    _nodeType = NODE_TYPE_UNMANAGED;
                else
                if(CELL_TYPE_DISTRIBUTED.equals(cellType))
                    _nodeType = NODE_TYPE_MANAGED;
                else {
                    LOGGER.logp(
                        Level.FINE,
                        CLASSNAME,
                        "getNodeType",
                        "Error: Unrecognized cell type for " +
                        _profile.getName() +
                        ": " + cellType + "."
                    );

                    throw new IllegalStateException("cellType=" + cellType);
                }
            }

            LOGGER.logp(
                Level.FINE,
                CLASSNAME,
                "getNodeType",
                "Node type of " + _profile.getName() +
                " is " + _nodeType + "."
            );
        }

        return _nodeType;
    }

    /**
     * Finds the node directory of this profile's cell that belongs to this installation, caches
     * its node.xml, and returns the requested attribute. Candidates are narrowed in up to three
     * stages, and a stage runs only while no single node has been chosen. If more or fewer than
     * one candidate remain after the last stage, it throws IllegalStateException.
     */
    public String getLocalNode(String attr) {
        if(_node == null) {
            LOGGER.logp(
                Level.FINE,
                CLASSNAME,
                "getLocalNode",
                "Searching for local node of " + _profile.getName() + "."
            );

            // A depth 3 scope with only the cell set lists the node directories of that cell.
            final ConfigScope nodeScope = createScope(
                3,
                getLocalCellScopeName(),
                null,
                null,
                null);

            final String[] nodeNames = nodeScope.list(null);
            final Map<String,ConfigObject> nodes = new HashMap<String,ConfigObject>();

            // Only node directories that contain node.xml become candidates; a directory without
            // it is skipped silently.
            for (int i = 0; nodeNames != null && i < nodeNames.length; i++) {
                nodeScope.set(3, nodeNames[i]);

                final ConfigObject node = getDocumentObjects(
                    nodeScope,
                    3,
                    "node.xml"
                );

                // The map's entry set is a live view, so removing through its iterators below
                // shrinks the candidate set for each later stage.
                if (node != null) {
                    nodes.put(nodeNames[i], node);
                    LOGGER.logp(
                        Level.FINE,
                        CLASSNAME,
                        "getLocalNode",
                        "Found candidate node " + nodeNames[i] + "."
                    );
                }
            }

            final Set<Map.Entry<String,ConfigObject>> nodeSet = nodes.entrySet();

            // First stage: a cell with exactly one node.xml needs no further checks.
            if(nodeSet.size() == 1) {
                final Iterator<Map.Entry<String,ConfigObject>> nodeEntries =
                    nodeSet.iterator();

                _node = nodeEntries.next().getValue();
            }

            // Second stage: keeps only nodes whose USER_INSTALL_ROOT equals this profile's
            // directory, using File.equals, which compares path text rather than the resolved
            // location.
            if(_node == null) {
                final File localUserRoot = _profile.getPath();

                final Iterator<Map.Entry<String,ConfigObject>> nodeEntries =
                    nodeSet.iterator();

                while(localUserRoot != null && nodeEntries.hasNext()) {
                    final String nodeName = nodeEntries.next().getKey();
                    nodeScope.set(3, nodeName);

                    final File variablesXML =
                        new File(
                            nodeScope.getAbsolutePath(
                                "variables.xml"));
                    
                    // A node without variables.xml can't define USER_INSTALL_ROOT, so it is
                    // removed before any variable lookup.
                    if(! variablesXML.exists()) {
                        nodeEntries.remove();
                        
                        LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            "getLocalNode",
                            "Excluded unmanaged node " + nodeName + " ("+
                            variablesXML + " doesn't exist)."
                        );
                        
                        continue;
                    }

                    File userRoot = null;
                    
                    try {
                        // A separate config service bound to the cell directory and this node is
                        // needed so the variable map resolves the variables defined for this node.
                        ConfigService configService = ConfigServiceFactory.createConfigService(_configService.getPath(), getLocalCellScopeName(), nodeName, "", "");
                        VariableMap vmap = VariableMapFactory.createVariableMap(configService);
                        vmap.refresh();
                        
                        // If the variable is undefined, userRoot stays null, and the finally block
                        // then removes the node.
                        final String userRootString =
                            vmap.expand("${USER_INSTALL_ROOT}");

                        userRoot = new File(userRootString);

                        LOGGER.logp(
                                Level.FINE,
                                CLASSNAME,
                                "getLocalNode",
                                "USER_INSTALL_ROOT of " + nodeName + " is " +
                                userRootString + "."
                            );
                    } catch(UndefinedVariableException xcpt) {
                        LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            "getLocalNode",
                            "Could not get USER_INSTALL_ROOT for " + nodeName
                        );
                    } finally {
                        // Runs in finally, so the node is also removed when its root differs or
                        // couldn't be read, before any other exception propagates.
                        if(! localUserRoot.equals(userRoot)) {
                            nodeEntries.remove();
    
                            LOGGER.logp(
                                Level.FINE,
                                CLASSNAME,
                                "getLocalNode",
                                "Excluded candidate node " + nodeName +
                                " (" + userRoot + ")."
                            );
                        }
                    }
                }
                
                // If the second stage leaves exactly one node it is chosen; if it leaves none, the
                // third stage has nothing to match.
                if(nodeSet.size() == 1) {
                    final Iterator<Map.Entry<String,ConfigObject>> remainingEntries =
                        nodeSet.iterator();

                    _node = remainingEntries.next().getValue();
                }
            }

            // Third stage: keeps nodes whose serverindex.xml hostName resolves to one of the local
            // host's addresses.
            if(_node == null) {
                InetAddress[] localAddresses = null;

                try {
                    // Resolves the canonical local host name back to all its addresses, so a node
                    // configured with any of them matches. A lookup failure leaves the array null
                    // and skips the stage entirely.
                    localAddresses =
                        InetAddress.getAllByName(
                            InetAddress.getLocalHost().getCanonicalHostName());

                    for(int i = 0; localAddresses != null &&
                        i < localAddresses.length; i++)
                        LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            "getLocalNode",
                            "Local internet address (" + (i+1) + "/" +
                            localAddresses.length + ") is " +
                            localAddresses[i] + "."
                        );
                } catch(UnknownHostException xcpt) {
                    LOGGER.logp(
                        Level.FINE,
                        CLASSNAME,
                        "getLocalNode",
                        "Error getting internet address for local host: ",
                        xcpt
                    );
                }

                final Iterator<Map.Entry<String,ConfigObject>> nodeEntries =
                    nodeSet.iterator();

                while(localAddresses != null && nodeEntries.hasNext()) {
                    final String nodeName = nodeEntries.next().getKey();
                    nodeScope.set(3, nodeName);

                    final ConfigObject serverIndex = getDocumentObjects(
                        nodeScope,
                        3,
                        "serverindex.xml"
                    );

                    // The hostName attribute sits on the serverindex.xml root object of the node.
                    final String hostName =
                        getStringAttribute(serverIndex, "hostName");

                    try {
                        InetAddress address = InetAddress.getByName(hostName);

                        LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            "getLocalNode",
                            "Internet address for " + nodeName +
                            " is " + address + "."
                        );

                        // Stops at the first equal address; reaching the last address without a
                        // match removes the node. An empty address array never enters the loop, so
                        // every node is kept.
                        for(int i=0;i<localAddresses.length;i++) {
                            if(localAddresses[i].equals(address)) {
                                LOGGER.logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    "getLocalNode",
                                    "Matched candidate node " + nodeName + "."
                                );
                                break;
                            }

                            if(i + 1 == localAddresses.length) {
                                nodeEntries.remove();
    
                                LOGGER.logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    "getLocalNode",
                                    "Excluded candidate node " + nodeName + "."
                                );
                            }
                        }
                    } catch(UnknownHostException xcpt) {
                        // A node whose host name can't be resolved is kept as a candidate, not
                        // excluded.
                        LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            "getLocalNode",
                            "Error getting internet address for " + hostName +
                            ": ",
                            xcpt
                        );
                    }
                }

                // Only a single survivor is accepted, so two matching nodes on the same host still
                // end in the exception below.
                if(nodeSet.size() == 1) {
                    final Iterator<Map.Entry<String,ConfigObject>> remainingEntries =
                        nodeSet.iterator();

                    _node = remainingEntries.next().getValue();
                }
            }

            // The message gives the number of candidates left, for example 0 when every node was
            // excluded or 2 when two still match.
            if(_node == null) {
                throw new IllegalStateException(
                    "Local node in " + getLocalCell("name") + "@" +
                    _profile.getName() + 
                    " not found (" + nodeSet.size() + " candidate nodes).");
            }
            
            LOGGER.logp(Level.FINE, CLASSNAME, "getLocalNode",
                "Local node of profile " + _profile.getName() + ": " +
                getStringAttribute(_node, "name") +
                ".");
        }

        // An attribute that isn't set in node.xml gives null.
        return getStringAttribute(_node, attr);
    }

    /**
     * Scans every node of the cell and caches the first serverindex.xml entry whose serverType is
     * DEPLOYMENT_MANAGER.
     */
    private ConfigObject getDeploymentManager() {
        if(_dmgr == null) {
            final ConfigScope scope = createScope(
                3,
                getLocalCellScopeName(),
                null,
                null,
                null);

            final String[] nodes = scope.list(null);

            LOGGER.logp(
                Level.FINE,
                CLASSNAME,
                "getDeploymentManager",
                "Searching for deployment manager of " + _profile.getName() +
                "."
            );

            // Stops at the first node hosting a deployment manager, so node listing order decides
            // if several exist.
            for(int i = 0; nodes != null && i < nodes.length; i++) {
                _dmgr =
                    findManager(
                        getLocalCellScopeName(),
                        nodes[i],
                        SERVER_TYPE_DEPLOYMENT_MANAGER);

                if(_dmgr != null) {
                    LOGGER.logp(
                        Level.FINE,
                        CLASSNAME,
                        "getDeploymentManager",
                        "Deployment manager node of " + _profile.getName() +
                        ": " +
                        nodes[i] + "."
                    );

                    break;
                }
            }
        }

        return _dmgr;
    }

    /**
     * Reads the node's serverindex.xml and returns the first server entry matching serverType.
     * When serverType is null, it returns the first admin agent, deployment manager or job manager
     * entry instead.
     */
    private ConfigObject findManager(String cellScopeName,
                                     String nodeName,
                                     String serverType) {
        final ConfigScope scope = createScope(
            3,
            cellScopeName,
            nodeName,
            null,
            null);

        final ConfigObject serverIndex = getDocumentObjects(
            scope,
            3,
            "serverindex.xml"
        );

        final Iterator<?> entries =
            serverIndex.getObjectList("serverEntries").iterator();

        while(entries.hasNext()) {
            final ConfigObject entry = (ConfigObject)entries.next();

            final String type = getStringAttribute(entry, "serverType");

            // With a non-null serverType, only an exact match returns; with null, equals is false
            // and the next check applies.
            if(type.equals(serverType))
                return entry;

            if(serverType == null &&
               (SERVER_TYPE_ADMIN_AGENT.equals(type) ||
                SERVER_TYPE_DEPLOYMENT_MANAGER.equals(type) ||
                SERVER_TYPE_JOB_MANAGER.equals(type)))
                return entry;
        }

        return null;
    }

    /**
     * Picks the connector endpoint of a server entry, with SOAP taking precedence over RMI. For
     * endpoints listed [RMI, SOAP], RMI is taken first and then replaced by SOAP. For [SOAP, RMI],
     * the RMI check is skipped because a result already exists.
     */
    private ConfigObject getEndPoint(ConfigObject entry) {
        if(entry == null)
            return null;

        ConfigObject result = null;

        final Iterator<?> endpoints =
            entry.getObjectList("specialEndpoints").iterator();

        while(endpoints.hasNext()) {
            final ConfigObject endpoint = (ConfigObject)endpoints.next();

            // A later SOAP endpoint overwrites any earlier result, so when several SOAP entries
            // exist the last one wins.
            if("SOAP_CONNECTOR_ADDRESS".equals(
                getStringAttribute(endpoint, "endPointName")))
                result = endpoint;

            if(result == null &&
               "RMI_CONNECTOR_ADDRESS".equals(
                getStringAttribute(endpoint, "endPointName")))
                result = endpoint;
        }

        return result;
    }
    
    /**
     * Requires exactly one cell directory under the config root and throws IllegalStateException
     * otherwise; it returns the directory name and caches cell.xml for getLocalCell.
     */
    public String getLocalCellScopeName() {
        if(_cell == null) {
            final ConfigScope scope =
                createScope(0, null, null, null, null);

            // A depth 0 scope with nothing set lists the cell directories of the repository.
            final String[] cells = scope.list(null);

            if(cells.length != 1) {
                throw new IllegalStateException(
                    "Unique cell in " + _configService.getPath() + " not found "+
                    "(" + cells.length + " cells).");
            }

            // The scope must be bound to the cell before reading, since cell.xml is resolved
            // relative to the bound cell directory.
            _celldir = cells[0];
            scope.set(0, _celldir);

            // If cell.xml is missing, _cell stays null, so this whole lookup runs again on each
            // later call.
            _cell = getDocumentObjects(
                scope, 
                0, 
                "cell.xml");
                
            LOGGER.logp(
                Level.FINE,
                CLASSNAME,
                "getLocalCellScopeName",
                "Cell name is " + getStringAttribute(_cell, "name") +
                ", cell directory is " + _celldir + "."
            );
        }

        return _celldir;
    }
    
    /**
     * Makes sure the cell is loaded; cell attributes such as name and cellType come from cell.xml.
     */
    public String getLocalCell(String attr) {
        if(_cell == null)
            getLocalCellScopeName();

        return getStringAttribute(_cell, attr);
    }

    /**
     * Builds a scope of the given depth from the instance config service and binds each non-null
     * name. This requires a helper built with a non-null profile, because otherwise there is no
     * config service.
     */
    public ConfigScope createScope(int depth, String cellScopeName, String nodeName,
            String serverName, String clusterName) {
        final ConfigScope scope = _configService.createScope(depth) ;
        
        // Scope levels: 0 = cell, 2 = cluster, 3 = node, 4 = server
        if (cellScopeName != null) scope.set(0,cellScopeName);
        if (nodeName != null) scope.set(3,nodeName) ;
        if (serverName != null) scope.set(4,serverName) ;
        if (clusterName != null) scope.set(2,clusterName) ;
        
        return scope;
    }
    
    /**
     * Returns the root object of a repository document at the given scope depth, or null when the
     * file is missing or the service returns no list.
     */
    public ConfigObject getDocumentObjects(final ConfigScope scope,
                                              final int depth,
                                              final String relativePath) {
        // The depth is set on the caller's scope object itself, so reused scopes keep the depth of
        // the last read.
        scope.setDepth(depth);

        final File file = new File(scope.getAbsolutePath(relativePath));
        if (file.exists()) {
            
            
            LOGGER.logp(Level.FINE, CLASSNAME, "getDocumentObjects","About to read "+file+ ".");

            try {
                List<?> objects = _configService.getDocumentObjects(scope,relativePath);
                
                if (objects == null) {
                    return null;
                } else {
                    // Only the first object of the document is returned; an empty list fails
                    // inside the try and so is also rethrown as an Error.
                    return (ConfigObject)objects.get(0);
                }
            } catch(Exception xcpt){
                // Any read failure is logged and rethrown as an unchecked Error, so callers don't
                // declare checked exceptions for repository reads.
                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    "getDocumentObjects",
                    "Error reading " + scope.getAbsolutePath(relativePath) + ": ",
                    xcpt
                );
                
                //
                // Convert to runtime error
                //
                
                throw new Error(xcpt);
            }
        } else {
            LOGGER.logp(
                Level.FINE,
                CLASSNAME,
                "getDocumentObjects",
                "File " + file + " doesn't exist, skipping."
            );
        }
        
        // A missing file returns null, so callers must handle null whenever the document is
        // optional.
        return null;
    }
    
    /**
     * Throws NullPointerException with a message for a null object, which is how a missing
     * document surfaces in callers that pass the result on directly.
     */
    public String getStringAttribute(final ConfigObject obj, final String attr) {
        if(obj == null)
            throw new NullPointerException("Parameter 'obj' must not be null");

        // An unset attribute gives null rather than a schema default.
        return obj.isSet(attr) ? obj.getString(attr, null) : null;
    }
}
