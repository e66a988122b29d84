package com.ibm.wbi.utils;

import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessor;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessorFactory;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataHelper;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.configservice.WorkspaceHelper;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class caches the information about the node which will be of interest. Examples of such
 * information are the capabilities installed on the node, the operating system etc.
 * <p>
 * This can be used as a utility for any component of the configuration service which needs to use
 * metadata of a given node.
 **/
public class NodeMetaData {

	private static final String RESOURCE_BUNDLE_NAME =
		"com.ibm.wbi.utils.resources.WBIDBNames";

	/**
	 * The default-locale bundle is loaded once when the class is initialised, so a missing bundle
	 * fails class loading rather than a later call to description().
	 */
	private static final ResourceBundle resourceBundle =
		ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

	private static String SRC_CLASS = NodeMetaData.class.getName();
	private static Logger logger = Logger.getLogger(SRC_CLASS);

	/**
	 * Enum to represent each Capability supported on a node
	 */
	public enum Capability {
		WAS ("WebSphere Application Server"),
		WESB ("WebSphere Enterprise Service Bus"),
		WPS ("Process Server"),
		BPDE ("Business Process Definition Engine"),
		WBM ("Business Monitor", true),	            // Optional capability
		;
		
		/**
		 * This holds a resource bundle key, not display text; description() looks it up each time
		 * it is called.
		 */
		private final String descriptionKey;
		private boolean optional;

		private Capability(String description) {
			this.descriptionKey = name();	// the WBIDBNames key, e.g. "WPS"
			this.optional  = false;
		}
		
		private Capability(String description, boolean optional) {
			this(description);
			this.optional = optional;
		}
		
		/**
		 * 
		 * @return the locale-specific description for the capability, in the default that of the VM.
		 */
		public String description() {
			return resourceBundle.getString(descriptionKey);
		}
		
		/**
		 * 
		 * @return the locale-specific description for the capability in the specified locale.
		 */
		public String description(Locale locale) {
			// Each call looks up the bundle for the given locale, so an unknown key throws
			// MissingResourceException here as well.
			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, locale).getString(descriptionKey);
		}
		
		/**
		 * 
		 * @return true if the capability is optional.
		 */
		public boolean isOptional() {
			return this.optional;
		}
		
		/**
		 * 
		 * @param capability
		 * @return true if the capability can be used if this capability is present.   
		 */
		public boolean isCompatibleWith(Capability capability) {
			// The relation is not symmetric: WPS.isCompatibleWith(WESB) is true, but
			// WESB.isCompatibleWith(WPS) is false.
			return this == capability ||		// a capability can always be used on the same capability
			capability == WAS ||				// WAS can always be used for any capability.
			(capability == WESB && this == WPS);	// WESB can be used for WPS.
		}
		
		
		/**
		 * 
		 * @return a set of capabilities that a capability can be used with.  
		 */
		public Set<Capability> getCompatibleCapabilities() {
			// This keeps the same rules as isCompatibleWith, seen from the other side. For
			// example, WPS gives {WAS, WESB, WPS} and WBM gives {WAS, WBM}. Change the two methods
			// together.
			Set<Capability> capabilities = new TreeSet<Capability>();
			capabilities.add(this);
			capabilities.add(WAS);
			if (this == WPS) {	// WPS supports WESB.
				capabilities.add(WESB);
			}
			return capabilities;
		}
		
	}
	
	/**
	 * Shared instance for the node of the current running process.
	 */
	public static NodeMetaData currentNode = new NodeMetaData();

	/**
	 * Helper object to get metadata properties for the node
	 */
	protected ManagedObjectMetadataHelper metadataHelper;

	/**
	 * Session used to get metadata properties. If one is not passed, then the
	 * master repository is used.
	 */
	protected Session session;

	/**
	 * This is the name of the node for which we are going to get metadata info.
	 */
	protected String nodeName;

	/**
	 * This is the name of the cell for which we are going to get metadata info.
	 */
	protected String cellName;
	
	/**
	 * The OS type for the node.
	 */
	protected String osType;

	/**
	 *  The run time identifiers of the capabilities of this node.
	 */
	protected Set<String> capabilities = new HashSet<String>();

	/**
	 * The Map <capability, rt_version>
	 */
	protected Map<String, String> rtVersionMap = new HashMap<String, String>();
	
	/**
	 * The product capabilities supported by the node.
	 */
	protected Set<Capability> productCapabilities = new TreeSet<Capability>();
	
	/**
	 * The version of each of the capabilities supported by the node.
	 */
	protected Map<Capability, String> capabilityVersions = new TreeMap<Capability, String>();
	
	/**
	 * The base product version.
	 */
	protected String baseVersion;

	/**
	 * The metadata names for the WPS Run Time.
	 */
	public static final String WPS_ProductVersion      = "com.ibm.websphere.wbiProductVersion";
	/**
	 * The metadata names for the WESB Run Time.
	 */
	public static final String WESB_ProductVersion     = "com.ibm.websphere.esbProductVersion";
	/**
	 * The metadata names for the WBM Run Time.
	 */
	public static final String WBM_ProductVersion      = "com.ibm.websphere.wbmFeaturePackProductVersion";
	/**
	 * The metadata names for the WBSF Run Time.
	 */
	public static final String WBSF_ProductVersion     = "com.ibm.websphere.wbsfProductShortName";
	/**
	 * The metadata names for the BPMPS Run Time.
	 */
	public static final String BPMPS_ProductVersion    = "com.ibm.websphere.bpmpsProductVersion";
	/**
	 * The metadata names for the BPMPC Run Time.
	 */
	public static final String BPMPC_ProductVersion    = "com.ibm.websphere.bpmpcProductVersion";
	
	/**
	 * The run time identifiers for Capabilities.
	 */
	public static final String RUNTIME_WAS        = "WAS";
	public static final String RUNTIME_WESB       = "WESB";
	public static final String RUNTIME_WPS        = "WPS";
	public static final String RUNTIME_WFABRIC    = "WBSF";
	public static final String RUNTIME_WBM        = "WBM";
	public static final String RUNTIME_BPMSPS     = "BPMSPS";
	public static final String RUNTIME_BPMSPC     = "BPMSPC";
	public static final String RUNTIME_BPMAPS	  = "BPMAPS";
	public static final String RUNTIME_BPMAPC	  = "BPMAPC";
	public static final String RUNTIME_BPMPS      = "BPMPS";
	public static final String RUNTIME_BPMPC      = "BPMPC";
	public static final String RUNTIME_BPMS       = "BPMS";
	public static final String RUNTIME_BPMA       = "BPMA";
	
	/**
	 * Constructs an instance using the current node.
	 */
	public NodeMetaData() {
		// The constructors only set names and the session before init(), so a failed lookup still
		// leaves an object whose sets are empty and whose versions are null.
		this.nodeName = WBIConfigServiceHelper.getNodeName();
		this.cellName = WBIConfigServiceHelper.getCellName();
		
		init();
	}

	/**
	 * Constructs an instance using the current node.
	 */
	public NodeMetaData(Session session) {
		this.nodeName = WBIConfigServiceHelper.getNodeName();
		this.cellName = WBIConfigServiceHelper.getCellName();
		this.session = session;
		
		init();
	}

	/**
	 * Constructs an instance using the given node. Assumes same cell as the current cell.
	 */
	public NodeMetaData(String nodeName) {
		this.nodeName = nodeName;
		this.cellName = WBIConfigServiceHelper.getCellName();
		
		init();
	}

	/**
	 * Constructs an instance using the given node. Assumes same cell as the current cell.
	 */
	public NodeMetaData(com.ibm.websphere.management.Session session, String nodeName) {
		this.nodeName = nodeName;
		this.cellName = WBIConfigServiceHelper.getCellName();
		this.session = session;
		
		init();
	}

	/**
	 * Constructs an instance using the given node in the given cell
	 */
	public NodeMetaData(String nodeName, String cellName) {
		this.nodeName = nodeName;
		this.cellName = cellName;
		
		init();
	}

	/**
	 * Constructs an instance using the given node in the given cell
	 */
	public NodeMetaData(com.ibm.websphere.management.Session session, String nodeName, String cellName) {
		this.nodeName = nodeName;
		this.cellName = cellName;
		this.session = session;
		
		init();
	}

	/**
	 * Init the values by getting the info.
	 */
	private void init(){
		final String SRC_METHOD = "init";
		logger.entering(SRC_CLASS, SRC_METHOD);

		try{
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
					  "Obtaining metadata properties for node: "+nodeName);


			// create ManagedObjectMetadataAccessor
			ManagedObjectMetadataAccessor metadataAccessor = null;
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
	  			  "Session : "+ (session));

			// if session is not passed, then the master repository is used
			if (null == session){
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
			      			  "Session is not passed, using master repository");
				final Properties metadataProperties = new Properties();
				if (cellName == null) {
					logger.logp(Level.WARNING, SRC_CLASS, SRC_METHOD, 
					      			  "CellName not set. Skipping initialization.");
					return;
				}
				metadataProperties.setProperty("local.cell", cellName);

				// The accessor is created in a privileged block so that the permission checks for
				// this class's code apply, not those of the callers.
				metadataAccessor = (ManagedObjectMetadataAccessor)AccessController.doPrivileged(
							new PrivilegedExceptionAction() {
								public Object run() throws AdminException {
									return
									ManagedObjectMetadataAccessorFactory.createAccessor(metadataProperties);
								}
							}
				);
				metadataHelper = new ManagedObjectMetadataHelper(metadataAccessor);

			}else {
				// get work space 
				logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
		      			  "Getting workspace from the session");
				metadataHelper = WorkspaceHelper.getWorkspace(session).getMetadataHelper();
				metadataAccessor = metadataHelper.getAccessor();
			}



			// get properties for given node
			Properties nodeProperties = metadataAccessor.getMetadataProperties(nodeName);
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
	      			  "Node metadata properties: "+nodeProperties);

			// A null property set is not an error: the node simply reports no extra capabilities,
			// and the base version and OS type stay null.
			if (nodeProperties != null){
				baseVersion = nodeProperties.getProperty("com.ibm.websphere.baseProductVersion");
				osType = nodeProperties.getProperty("com.ibm.websphere.nodeOperatingSystem");
				String esbRtVer = nodeProperties.getProperty(WESB_ProductVersion);
				String wpsRtVer = nodeProperties.getProperty(WPS_ProductVersion);
				String wbsfRtVer = nodeProperties.getProperty(WBSF_ProductVersion);
				String wbmRtVer = nodeProperties.getProperty(WBM_ProductVersion);
				String bpmpsRtVer = nodeProperties.getProperty(BPMPS_ProductVersion);
				String bpmpcRtVer = nodeProperties.getProperty(BPMPC_ProductVersion);
				
				if (esbRtVer != null){
					capabilities.add(RUNTIME_WESB);
					rtVersionMap.put(RUNTIME_WESB, esbRtVer);
					productCapabilities.add(Capability.WESB);
					capabilityVersions.put(Capability.WESB, esbRtVer);
				}

				if (wpsRtVer != null){
					capabilities.add(RUNTIME_WPS);
					rtVersionMap.put(RUNTIME_WPS, wpsRtVer);
					productCapabilities.add(Capability.WPS);
					capabilityVersions.put(Capability.WPS, wpsRtVer);
				}

				// WBSF is recorded only as a runtime id. It has no Capability enum value, so it
				// never appears in productCapabilities.
				if (wbsfRtVer != null){
					capabilities.add(RUNTIME_WFABRIC);
					rtVersionMap.put(RUNTIME_WFABRIC, wbsfRtVer);
				}

				if (wbmRtVer != null){
					capabilities.add(RUNTIME_WBM);
					rtVersionMap.put(RUNTIME_WBM, wbmRtVer);
					productCapabilities.add(Capability.WBM);
					capabilityVersions.put(Capability.WBM, wbmRtVer);
				}
				
				// BPM runtime ids depend on whether WPS is also present: with WPS they map to
				// BPMA/BPMAPS, without it to BPMS/BPMSPS. Both BPM products map to the single BPDE
				// capability.
				if (bpmpsRtVer != null){
					capabilities.add(RUNTIME_BPMPS);
					rtVersionMap.put(RUNTIME_BPMPS, bpmpsRtVer);
					if (wpsRtVer != null) {
						capabilities.add(RUNTIME_BPMA);
						rtVersionMap.put(RUNTIME_BPMA, bpmpsRtVer);
						capabilities.add(RUNTIME_BPMAPS);
						rtVersionMap.put(RUNTIME_BPMAPS, bpmpsRtVer);
					} else {
						capabilities.add(RUNTIME_BPMS);
						rtVersionMap.put(RUNTIME_BPMS, bpmpsRtVer);
						capabilities.add(RUNTIME_BPMSPS);
						rtVersionMap.put(RUNTIME_BPMSPS, bpmpsRtVer);
					}
					productCapabilities.add(Capability.BPDE);
					capabilityVersions.put(Capability.BPDE, bpmpsRtVer);
				}

				// If both BPMPS and BPMPC are present, the BPMPC version overwrites the shared
				// BPMA or BPMS entry and the BPDE version, because this block runs second.
				if (bpmpcRtVer != null){
					capabilities.add(RUNTIME_BPMPC);
					rtVersionMap.put(RUNTIME_BPMPC, bpmpcRtVer);
					if (wpsRtVer != null) {
						capabilities.add(RUNTIME_BPMA);
						rtVersionMap.put(RUNTIME_BPMA, bpmpcRtVer);
						capabilities.add(RUNTIME_BPMAPC);
						rtVersionMap.put(RUNTIME_BPMAPC, bpmpcRtVer);
					} else {
						capabilities.add(RUNTIME_BPMS);
						rtVersionMap.put(RUNTIME_BPMS, bpmpcRtVer);
						capabilities.add(RUNTIME_BPMSPC);
						rtVersionMap.put(RUNTIME_BPMSPC, bpmpcRtVer);
					}
					productCapabilities.add(Capability.BPDE);
					capabilityVersions.put(Capability.BPDE, bpmpcRtVer);
				}
			}

			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
		      			  "capabilities: "+capabilities);
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
	      			  "rtVersionMap: "+rtVersionMap);
		
		}catch (Exception exception){
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
		      			  exception.getLocalizedMessage());

			FFDCFilter.processException(exception, SRC_METHOD, 
					"144", SRC_CLASS, new Object[] { nodeName });
		}

		logger.exiting(SRC_CLASS, SRC_METHOD);
	}

	
	/**
	 * Returns the base (WAS) product version of this node. 
	 * For NodeMetaData(), this returns base version of the current node.
	 */
	public String getBaseVersion() {
		return baseVersion;
	}
	
	/**
	 * Returns the Node name for this meta data.
	 * For NodeMetaData(), this returns the
	 * node name of the current node.
	 */
	public String getNodeName() {
		return nodeName;
	}


	/**
	 * Returns the cell name for this meta data.
	 */
	public String getCellName() {
		return cellName;
	}
	
	/**
	 * Returns the OS type for this meta data.
	 */
	public String getOsType(){
		return osType;
	}

	/**
	 * Returns the capabilities of this node.
	 * For NodeMetaData(), this returns the
	 * capabilities of the current node. 
	 */
	public Set<String> getCapabilities(){
		// This returns the live internal set, so any change a caller makes alters this node's
		// answers.
		return capabilities;
	}

	/**
	 * Returns the map <capability, rt_version> of this node.
	 * For NodeMetaData(), this returns the
	 * map of the current node. 
	 */
	public Map<String, String> getRtVersionMap(){
		return rtVersionMap;
	}
	
	/**
	 * Returns the set of capabilities for the node.
	 */
	public Set<Capability> getSupportedCapabilities() {
		return this.productCapabilities;
	}

	/**
	 * Returns whether the specified capability is supported by this node.
	 * @param capability
	 */
	public boolean isCapabilitySupported(Capability capability) {
		return productCapabilities.contains(capability);
	}
	
	/**
	 * Compares two capability sets.  
	 * @param capabilities a set of capabilities to be compared with compatibleCapabilities.
	 * @param compatibleCapabilities a set of capabilities which must be compatible with capabilities.
	 * @param ignoreOptional if true, optional capabilities in either set are skipped when 
	 *        checking for compatibility.
	 * @return true if every capability compatible with compatibleCapabilities is also compatible
	 *         with capabilities.
	 */
    public boolean areCapabilitiesCompatible(Set<Capability> capabilities, 
    		Set<Capability> compatibleCapabilities, boolean ignoreOptional) {
    	
    	// Each side is expanded to the union of its members' compatible sets, and then checked for
    	// containment. For example, {WPS} covers {WESB}, because {WAS,WESB,WPS} contains
    	// {WAS,WESB}, but {WESB} does not cover {WPS}.
    	SortedSet<Capability> cs = new TreeSet<Capability>();
    	
    	for (Capability f : capabilities) {
    		if (ignoreOptional && f.isOptional()) continue;
    		cs.addAll(f.getCompatibleCapabilities());
    	}
    	
    	SortedSet<Capability> ccs = new TreeSet<Capability>();
    	for (Capability f : compatibleCapabilities) {
    		if (ignoreOptional && f.isOptional()) continue;
    		ccs.addAll(f.getCompatibleCapabilities());
    	}
    	
    	return cs.containsAll(ccs);
    }

	/**
	 * Returns the version of the capability.
	 */
	public String	 getCapabilityVersion(Capability capability) {
		return capabilityVersions.get(capability);
	}
	
	
	/**
	 * Compares two versions.  These are 4 decimal delimited string and the first three decimals must be the same.
	 * @param version the version being checked
	 * @param compareVersion the version to check this version against
	 */
	public boolean isCompatibleVersion(String version, String compareVersion) {
		final String[] digits = version.split("\\.");
		if (digits.length != 4) {
			throw new IllegalArgumentException("The version string " + version + " is not valid");
		}
		
		final String[] compareDigits = compareVersion.split("\\.");
		if (compareDigits.length != 4) {
			throw new IllegalArgumentException("The compare version string " + compareVersion + " is not valid");
		}
		
		boolean compatible = true;
		for (int i = 0; i < 3 && compatible; ++i) {
			if (!digits[i].equals(compareDigits[i])) compatible = false;
		}
		return compatible;
	}

	/**
	 * Returns true if the Run-Time support for this runtimeId
	 * is supported on the current node.
	 * For NodeMetaData(), this is relative to
	 * the current node.
	 * @param runtimeId the run time identifier
	 */
	public boolean isSupported(String runtimeId){
		final String SRC_METHOD = "isSupported";
		logger.entering(SRC_CLASS, SRC_METHOD);

		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
			      "Checking isSupported for runtimeId: "+runtimeId);

		boolean contained = capabilities.contains(runtimeId);
 		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
			      "contained: "+contained);

		// apply default logic.
		// if this not WPS, it might be WESB,
		// and WPS support should be checked
		// because WPS supports WESB
		if (!contained && runtimeId.equalsIgnoreCase(RUNTIME_WESB)){
			runtimeId = RUNTIME_WPS;
			contained = capabilities.contains(runtimeId);
		}
		// all runtimes will support RUNTIME_WAS
		else if (!contained && runtimeId.equalsIgnoreCase(RUNTIME_WAS))
			contained = true;


		logger.exiting(SRC_CLASS, SRC_METHOD);
		return contained;
	}


	/**
	 * Returns the run Time version for the given runtime 
	 * on the current node, or null if that runtime does
	 * not exists at that node.
	 * For NodeMetaData(), this is relative to
	 * the current node.
	 * @param runtimeId the run time identifier
	 */
	public String getRuntimeVer(String runtimeId){
		final String SRC_METHOD = "getRuntimeVer";
		logger.entering(SRC_CLASS, SRC_METHOD);

		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
			      "getRuntimeVer for runtimeId: "+runtimeId);

		String ver = rtVersionMap.get(runtimeId);

		// apply default logic.
		// if this not WPS, it might be WESB,
		// and WPS support should be checked
		// because WPS supports WESB
		if (ver == null && runtimeId.equalsIgnoreCase(RUNTIME_WESB)){
			runtimeId = RUNTIME_WPS;
			ver = rtVersionMap.get(runtimeId);
		}
		// all runtimes will support RUNTIME_WAS
		// So get the base product version.
		else if (runtimeId.equalsIgnoreCase(RUNTIME_WAS))
			ver = baseVersion;


		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
			      "getRuntimeVer: "+ver);

		logger.exiting(SRC_CLASS, SRC_METHOD);
		return ver;
	}
	
	/**
	 * Return true if Node is Z/OS.  False otherwise
	 */
	public boolean isNodeZOS() {

		// The OS type can be null when the metadata was not read; equalsIgnoreCase then returns
		// false rather than throwing.
		if ("os390".equalsIgnoreCase(getOsType()) == true )
			return true;
		return false;
		
		
	}
}
