package com.ibm.wbi.utils.configservice;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagementBaseFactory;
import com.ibm.websphere.management.application.AppManagementFactory;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.application.EarUtils;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.DeploymentTargetMapping;
import com.ibm.websphere.models.config.appdeployment.ModuleDeployment;
import com.ibm.ws.management.application.AppUtils;
import com.ibm.ws.management.application.task.ConfigRepoHelper;
import com.ibm.ws.management.configservice.WorkspaceHelper;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ArchiveWrappedException;

/**
 * Installs, retargets and enables applications through the application management proxy, and
 * builds deployment controllers and shared libraries. It listens for application-management
 * notifications to learn when an install finishes. The wait state is static, so every instance
 * shares one monitor and one status.
 */
public class WBIConfigAppHelper implements NotificationListener {

  private static final String SRC_CLASS = WBIConfigAppHelper.class.getName();
  
  private static final Logger logger = Logger.getLogger(SRC_CLASS);
      
  /**
   * Created with new String so the monitor is a distinct object, not the interned literal that
   * other code could also lock on.
   */
  private static final String waitObject = new String("WBIConfigAppHelper");

  /**
   * Set by handleNotification to "Success" or "Failed" and read by the installer after its wait. A
   * null value after the wait means no final notification came in time.
   */
  private static String operationStatus = null;

  /**
   * The application whose install the installer waits for; notifications of other applications
   * leave operationStatus alone.
   */
  private static String operationAppName = null;
  
  private static boolean notificationListenerExists = false;
  
  /**
   * Upper bound, in milliseconds, on waiting for an install notification: 300000 ms is 5 minutes.
   */
  private static long WAIT_TIME = 300000;
 
  
  
  /**
   * Finds the AppManagement MBean of the current process, which is where listeners are registered
   * and removed.
   */
  public static ObjectName getAppMObjectName() throws MalformedObjectNameException, NullPointerException {
    String SRC_METHOD = "getAppMObjectName";
     
    String query = "WebSphere:type=AppManagement,process=";
    query += AdminServiceFactory.getAdminService().getProcessName();
    query += ",*";
    ObjectName queryName = new ObjectName(query);
    Iterator it = AdminServiceFactory.getAdminService().queryNames(queryName, null).iterator();
    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Iterator : "+it);
    // Returns the first matching name. If no MBean matches, Iterator.next throws
    // NoSuchElementException.
    return ((ObjectName) it.next());
    
  }
  
  
  
  /**
   * Registers this object for "websphere.admin.appmgmt" notifications. Returns false when no
   * AdminService is available, and callers then switch to the local proxy.
   */
  public boolean createNotificationListener() throws InstanceNotFoundException, MalformedObjectNameException, NullPointerException {
    String SRC_METHOD = "createNotificationListener";
    
    NotificationFilterSupport filter = new NotificationFilterSupport();
    filter.enableType("websphere.admin.appmgmt");
    
    AdminService adminService = AdminServiceFactory.getAdminService();
    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Admin Service : "+adminService);
    if (null != adminService) {
      adminService.addNotificationListener(getAppMObjectName(), this, filter, null);
      
      return true;
    } else {
      logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Couldnt get the AdminService to add the Notification Listener");
     
      return false;
    }
    
  }
  
  
  
  /**
   * Called by the framework when the application gets a notification for application install or uninstall
   *   
   * @param notf The event
   * @param handback 
   */
  public void handleNotification(Notification notf, Object handback) {
    
    String SRC_METHOD = "handleNotification";
    
    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Notification : "+notf+" Handback : "+handback);
    
    // The user data is expected to be an AppNotification. Any other payload fails this cast.
    AppNotification ev = (AppNotification)notf.getUserData();
    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Event Taskname : "+ev.taskName);
    // Uses the same monitor the installer holds while it calls install and then waits. Because of
    // that, a notification cannot set the status before the wait has released the lock.
    synchronized (waitObject) {
      // Only install and uninstall tasks of the awaited application change the status. Every other
      // task name or application is ignored.
      if ((ev.taskName.equals("InstallApplication") || 
          ev.taskName.equals("UninstallApplication"))
          && ev.props.getProperty("appname", "").equals(operationAppName)) {
        
        // Only a final status wakes the waiter. Other statuses are progress reports and leave
        // operationStatus unchanged.
        if (ev.taskStatus.equals("Completed")) {
          operationStatus = "Success";
          
          waitObject.notifyAll();
          
        } else if (ev.taskStatus.equals("Failed")) {
          operationStatus = "Failed";
          waitObject.notifyAll();
        } else {
          logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, " Progressing");
          
        }
        
      } 
    }
  }
  
  /**
   * A non-null cluster name takes precedence, and the node and server are then ignored.
   */
  public boolean checkIfAppDeployed(Session session, String appName, String clusterName, String nodeName, String serverName) throws Exception {
    String SRC_METHOD = "checkIfAppDeployed";
    
    String targetMapping = null;
    if (null != clusterName) {
      targetMapping = WBIConfigServiceHelper.getTargetMapping(session, clusterName);
    } else {
      targetMapping = WBIConfigServiceHelper.getTargetMapping(session, nodeName, serverName);
    }
    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Target Mapping : "+targetMapping);
    return checkIfAppDeployed(session, appName, targetMapping);
  }
  
  /**
   * Reports whether the application exists and its MapModulesToServers task shows the given
   * target. The JMX proxy is used when an AdminService exists; otherwise the local proxy is used.
   */
  public boolean checkIfAppDeployed(Session session, String appName, String targetMapping) throws Exception {
    
    String SRC_METHOD = "checkIfAppInstalled";
    
    AdminService adminService = AdminServiceFactory.getAdminService();
    AppManagementProxy proxy = null;
    if (null != adminService) {
      proxy = AppManagementProxy.getJMXProxyForServer();
        
    } else {
      proxy = AppManagementProxy.getLocalProxy();
    
    }
    Hashtable options = new Hashtable();
    options.put("app.client.locale", Locale.getDefault());
    
    // The session's string form is passed as the session id to every proxy call.
    if (proxy.checkIfAppExists(appName, options, session.toString())) {
      
      logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Application already exists.");
      
      Vector tasks = proxy.getApplicationInfo(appName, options, session.toString() );
      Iterator iterator = tasks.iterator();
      while(iterator.hasNext()){
        AppDeploymentTask task = (AppDeploymentTask)iterator.next();
        
        if (task.getName().equals("MapModulesToServers")){ 
          String data[][] = task.getTaskData();
          if (null != targetMapping) {
            // Row 0 of the task data holds column names, so the rows start at 1. Column 2 must
            // equal the target mapping exactly; a target that is only part of a combined mapping
            // does not match.
            for (int i = 1; i < data.length; i++) {
              if (data[i][2].equals(targetMapping)) {
                return true;
              }
            }
          } else {
            // if there is a module row below the header, its deployed
            if (data.length > 1) {
              return true;
            }
          }
         
        }
      }
    }
    
   return false;
  }
  
  /**
   * Installs the application on the given cluster, or on the given server when no cluster is named.
   * If the application already exists, the target is added to its module mappings.
   *  
   * @param session
   * @param appName
   * @param earFile
   * @param clusterName
   * @param nodeName
   * @param serverName
   * @throws Exception
   */
  public void installApplication(Session session, String appName, String earFile, String clusterName, String nodeName,
      String serverName) throws Exception {
    String SRC_METHOD = "installApplication";
    
    String targetMapping = null;
    if (null != clusterName) {
      targetMapping = WBIConfigServiceHelper.getTargetMapping(session, clusterName);
    } else {
      targetMapping = WBIConfigServiceHelper.getTargetMapping(session, nodeName, serverName);
    }
    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Target Mapping : "+targetMapping);
    installApplication(session, appName, earFile, targetMapping);
  }
  
  /**
   * Installs the application on the given cluster, or on the given server when no cluster is named.
   * If the application already exists, the target is added to its module mappings.
   *  
   * @param session
   * @param appName
   * @param earFile
   * @param clusterName
   * @param nodeName
   * @param serverName
   * @param options Hashtable of install options. NULL is a valid value.
   * @throws Exception
   */
  public void installApplication(Session session, String appName, String earFile, String clusterName, String nodeName,
      String serverName, Hashtable options) throws Exception {
    String SRC_METHOD = "installApplication";
    
    String targetMapping = null;
    if (null != clusterName) {
      targetMapping = WBIConfigServiceHelper.getTargetMapping(session, clusterName);
    } else {
      targetMapping = WBIConfigServiceHelper.getTargetMapping(session, nodeName, serverName);
    }
    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Target Mapping : "+targetMapping);
    
    installApplication(session, appName, earFile, targetMapping, options);
    
  }
  
  /**
   * Installs the application on the given target mapping.
   * If the application already exists, the target is added to its module mappings.
   * 
   * @param session
   * @param appName
   * @param earFile
   * @param targetMapping
   * @throws Exception
   */
  public void installApplication(Session session, String appName, String earFile, String targetMapping) throws Exception {
    installApplication(session, appName, earFile, targetMapping, null);
  }
  
  /**
   * Installs the application on the given target mapping.
   * If the application already exists, the target is added to its module mappings.
   * 
   * @param session
   * @param appName
   * @param earFile
   * @param targetMapping
   * @param options Hashtable of install options. NULL is a valid value.
   * @throws Exception
   */

  @SuppressWarnings("unchecked")
  public void installApplication(Session session, String appName, String earFile, String targetMapping, Hashtable options) throws Exception {
    String SRC_METHOD = "installApplication(Session session, String appName, String earFile, String targetMapping, Hashtable options)";
    logger.entering(SRC_CLASS, SRC_METHOD);
    
    // The try/finally guarantees the notification listener added here is removed on every exit,
    // including exceptions.
    try {
      AppManagementProxy proxy = null;
      // Whether the listener could be registered also decides the connection mode. JMX mode waits
      // on notifications, and local mode waits on a per-call listener.
      notificationListenerExists = createNotificationListener();
      if (notificationListenerExists) {
        proxy = AppManagementProxy.getJMXProxyForServer();
          
      } else {
        proxy = AppManagementProxy.getLocalProxy();
      
      }
      
      //Prepare options
      options = (options==null) ? new Hashtable() : new Hashtable(options);
      // A locale or moduleToServer entry the caller already supplied is kept. Only missing entries
      // are filled in, in a copy, so the caller's table is left as it was. A null options table is
      // replaced by an empty one.
      if (options.get("app.client.locale")==null) options.put("app.client.locale", Locale.getDefault());
      
      if (!proxy.checkIfAppExists(appName, options, session.toString())) {
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Application does not exist, installing");
        Hashtable module2server = new Hashtable();
        // "*" maps every module to the single target mapping.
        module2server.put("*", targetMapping);
        
        if (options.get("moduleToServer")==null) options.put("moduleToServer", module2server);
        
        if (notificationListenerExists) {
          synchronized(waitObject) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Install the application.");
            // Cleared before the install so that a result left over from an earlier operation is
            // not read as this one's.
            operationStatus = null;
            operationAppName = appName;
            proxy.installApplication(earFile, appName, options, session.toString());
            // wait releases waitObject until handleNotification calls notifyAll or 5 minutes pass.
            // A timeout or a failure is logged and thrown.
            waitObject.wait(WAIT_TIME);
            if(operationStatus == null){
              logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Timeout during Install the application.");          
              throw new WBIConfigException("Timeout during install of the application " + appName);
            }else if ("Success".equalsIgnoreCase(operationStatus)) {
              logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Install of the application is successful.");
            }else if ("Failed".equalsIgnoreCase(operationStatus)) {
              logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Install of the application Failed.");          
              throw new WBIConfigException("Install of the application " + appName + " failed.");
            }
          }
        } else {
          logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Using local connection mode to install the application.");
          // In local mode this listener blocks until the install for appName finishes, instead of
          // using the static status.
          AppManagementNotificationListener listener = new AppManagementNotificationListener(false, appName);
          proxy.installApplicationLocal(earFile, appName, options, listener, session.toString());
          listener.waitAppMgmtToFinish(appName);
          logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Completed the application installation.");
        }
      } else {
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Application already exists.");
        Vector tasks = proxy.getApplicationInfo(appName, options, session.toString() );
        Iterator iterator = tasks.iterator();
        while(iterator.hasNext()){
          AppDeploymentTask task = (AppDeploymentTask)iterator.next();
          
          if (task.getName().equals("MapModulesToServers")){ 
            String data[][] = task.getTaskData();
            String columnNames[] = task.getColumnNames();
            
            // Set defaults in case they are not found
            int index_module  = 0;
            int index_uri     = 1;
            int index_server  = 2;
            
            // Column positions default to 0, 1 and 2. They are moved to wherever the header names
            // "module", "uri" and "server" actually appear.
            for(int i=0; i<columnNames.length; i++) {
              if ("server".equals(columnNames[i])) index_server = i;
              else if ("module".equals(columnNames[i])) index_module = i;
              else if ("uri".equals(columnNames[i])) index_uri = i;
            }
            
            // Row 0 is the header row and is skipped.
            for (int i = 1; i<data.length; i++) {
              logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Values BEFORE updating");
              logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "module name: "+data[i][index_module]);
              logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "module URI: "+data[i][index_uri]);
              logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "target after adding: "+data[i][index_server]);
              // Each "+"-joined target is compared whole, so a target whose name extends another's
              // still counts as new.
              if (!Arrays.asList(data[i][index_server].split("\\+")).contains(targetMapping)) {
                // Targets are joined with "+": an existing "T1" becomes "T1+T2" when T2 is added.
                data[i][index_server] = data[i][index_server]+"+"+targetMapping;
                logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Values AFTER updating");
                logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "module name: "+data[i][index_module]);
                logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "module URI: "+data[i][index_uri]);
                logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "target after adding: "+data[i][index_server]);
                
              } else {
                logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Target mapping already has the server : "+targetMapping);
              }
            }
            // Each task's edits are written back into the task, and all tasks are then saved
            // together by setApplicationInfo.
            task.setTaskData(data);
          }
        }
        
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Update the application.");
        proxy.setApplicationInfo(appName, options, session.toString(), tasks);
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Updated the application with new target info.");
        
        
      }
    } finally {
      // Removes the listener only when this call registered it, as recorded in the shared static
      // flag.
      if (notificationListenerExists) {
        AdminService adminService = AdminServiceFactory.getAdminService();
        if (null != adminService) {
          logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Removing the Notification Listener");
          adminService.removeNotificationListener(getAppMObjectName(), this);
        }
      }
    }
    
    logger.exiting(SRC_CLASS, SRC_METHOD);
    
  }
  
  public void updateTargetMappingForApp(Session session, String appName, String srcClusterName, String srcNodeName, String srcServerName, String destClusterName, String destNodeName, String destServerName) throws Exception {
    String SRC_METHOD = "updateTargetMappingForApp";
    
    String srcTargetMapping = null;
    String destTargetMapping = null;
    
    // Source and destination are each the cluster when one is named, else the node and server.
    if (null == srcClusterName) {
      srcTargetMapping = WBIConfigServiceHelper.getTargetMapping(session, srcNodeName, srcServerName);
    } else {
      srcTargetMapping = WBIConfigServiceHelper.getTargetMapping(session, srcClusterName);
    }
    if (null == destClusterName) {
      destTargetMapping = WBIConfigServiceHelper.getTargetMapping(session, destNodeName, destServerName);
    } else {
      destTargetMapping = WBIConfigServiceHelper.getTargetMapping(session, destClusterName);
    }
    
    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Source Target Mapping : "+srcTargetMapping);
    
    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Destination Target Mapping : "+destTargetMapping);
    
    updateTargetMappingForApp(session, appName, srcTargetMapping, destTargetMapping);
  }
  
  /**
   * Replaces the source target with the destination target in every module mapping. It fails if
   * the application is missing or is already mapped to the destination.
   */
  private void updateTargetMappingForApp(Session session, String appName, String srcTargetMapping, String destTargetMapping) throws Exception {
    String SRC_METHOD = "updateTargetMappingForApp";
    
    logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Updating the target mapping for the application");
    
    try {
      AppManagementProxy proxy = null;
      notificationListenerExists = createNotificationListener();
      if (notificationListenerExists) {
        proxy = AppManagementProxy.getJMXProxyForServer();
          
      } else {
        proxy = AppManagementProxy.getLocalProxy();
      
      }
      Hashtable options = new Hashtable();
      options.put("app.client.locale", Locale.getDefault());
      
      // A missing application is an error here, unlike installApplication, which installs it.
      if (!proxy.checkIfAppExists(appName, options, session.toString())) {
        throw new Exception("Application "+appName+" does not exist to update the target mapping");
      } else {
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Application already exists, updating the target mapping.");
        Vector tasks = proxy.getApplicationInfo(appName, options, session.toString() );
        Iterator iterator = tasks.iterator();
        while(iterator.hasNext()){
          AppDeploymentTask task = (AppDeploymentTask)iterator.next();
          
          if (task.getName().equals("MapModulesToServers")){ 
            
            String columnNames[] = task.getColumnNames();
            
            // Set defaults in case they are not found
            int index_module  = 0;
            int index_uri     = 1;
            int index_server  = 2;
            
            for(int i=0; i<columnNames.length; i++) {
              if ("server".equals(columnNames[i])) index_server = i;
              else if ("module".equals(columnNames[i])) index_module = i;
              else if ("uri".equals(columnNames[i])) index_uri = i;
            } 
            
            String data[][] = task.getTaskData();
            for (int i = 1; i<data.length; i++) {
              String currentTargetMapping = data[i][index_server];
              logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Values BEFORE updating");
              logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "module name: "+data[i][index_module]);
              logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "module URI: "+data[i][index_uri]);
              logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "target after adding: "+data[i][index_server]);
              // Targets are compared whole. A module already mapped to the destination aborts the
              // whole update. Changes made to earlier rows are then not saved, because
              // setApplicationInfo is never reached.
              List<String> targets = Arrays.asList(currentTargetMapping.split("\\+"));
              if (targets.contains(destTargetMapping)) {
                throw new Exception("Application "+appName+" already exists at the target mapping");
                
              } else {
                if (targets.contains(srcTargetMapping)) {
                  // The source target is replaced by the destination in its place.
                  targets.set(targets.indexOf(srcTargetMapping), destTargetMapping);
                  data[i][index_server] = String.join("+", targets);
                  logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Values AFTER updating");
                  logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "module name: "+data[i][index_module]);
                  logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "module URI: "+data[i][index_uri]);
                  logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "target after adding: "+data[i][index_server]);
                }
              }
            }
            task.setTaskData(data);
          }
        }
        
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Update the application.");
        proxy.setApplicationInfo(appName, options, session.toString(), tasks);
        logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Updated the application with new target info.");
      }
    } finally {
      if (notificationListenerExists) {
        AdminService adminService = AdminServiceFactory.getAdminService();
        if (null != adminService) {
          logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Removing the Notification Listener");
          adminService.removeNotificationListener(getAppMObjectName(), this);
        }
      }
    }
    
    
    
  }
  
  
  /**
   * Turns task data into one map per row, keyed by the column names in row 0. The array must have
   * at least a header row, and each data row must be at least as wide as the header. A header-only
   * array gives an empty list.
   */
  public static List parseTaskData(String[][] taskData) {
    List result = new ArrayList();
    int numColumns = taskData[0].length;
    //Row zero holds the column names
    String[] columnNames = new String[numColumns]; 
    for(int i = 0; i < numColumns; i++){
      columnNames[i] = taskData[0][i];
    }
    for(int row = 1; row<taskData.length; row++){
      Map taskDataRow = new HashMap(numColumns);
      for(int column = 0; column < numColumns; column++){
        taskDataRow.put(columnNames[column], taskData[row][column]);
      }
      result.add(taskDataRow);
    }
    return result;
  }
  
  public void enableWebAppForTarget(Session session, String appName, String webAppFileName, boolean enableFlag) throws Exception {
    
    String SRC_METHOD = "enableWebAppForTarget";
    
    logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, 
            "appName: "+appName
            +" webAppFileName: "+webAppFileName
            +" enableFlag: "+enableFlag );
    
        
    WorkSpace workspace = WorkspaceHelper.getWorkspace(session);
    // A null result means the application is not in the workspace, and the method then changes
    // nothing.
    RepositoryContext rc = AppUtils.findAppContextFromConfig(appName, workspace, new Hashtable());
    if (rc != null) {
    
      Resource res = ConfigRepoHelper.getAppDeploymentResource(rc);
      // The deployment is taken as the first root object of the deployment resource.
      Deployment deployment = (Deployment)res.getContents().get(0);
      ApplicationDeployment appDepl = deployment.getDeployedObject();
    
      List modules = appDepl.getModules();
      for (int i=0; i<modules.size(); i++) {
        ModuleDeployment mdepl = (ModuleDeployment)modules.get(i);
        logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "mdepl URI: "+mdepl.getUri());
        
        if (webAppFileName.equals(mdepl.getUri())) {
          logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "Module exists");
          
          // update mapping and prep for refresh
          
          List mappings = mdepl.getTargetMappings();
          for (int j=0; j<mappings.size(); j++) {
            // update mapping
            DeploymentTargetMapping tMapping = (DeploymentTargetMapping)mappings.get(j);
            logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "Mapping being updated for target: "+tMapping.getTarget().getName());
            tMapping.setEnable(enableFlag);
            
            // The resource is saved after each mapping change, so each change is persisted as it
            // is made.
            tMapping.eResource().save(new HashMap());
            
            
          }
          
          // Only the first module whose URI matches is updated.
          break;
          
        }
      }
                    
    }
    
    
  }
  
  private static void logDebugMessage(String method, String message)
  {
    logger.logp(Level.FINEST, SRC_CLASS, method, message);
    return;
  }

  
  /**
   * Create a temporary EAR file.  The EAR file found at the given path is saved as a new EAR file
   * in the temporary extract directory, and the path to that temporary EAR file is returned.
   * 
   * @param session  The Session used to create the temporary EAR file
   * @param earPath  The file system path to the original EAR file
   * @param earName  The name of the EAR file
   * @return  The file system path to the temporary EAR file
   */
  public static String createTempEarFile(Session session, String earPath, String earName)
  throws WBIConfigException
  {
    final String METHOD_NAME = "createTempEarFile";
    if (logger.isLoggable(Level.FINER))
      logger.entering(SRC_CLASS, METHOD_NAME, new Object[] {session, earPath, earName});
    
    // The session string and EAR name are appended to the temp directory with no separator, e.g.
    // dir + "S1" + "app" + ".ear" gives "dir" followed by "S1app.ear".
    String tempFilePath = AppManagementBaseFactory.getTempExtractDir() + session.toString() + earName + ".ear";
    try
    {
      // The archive is written to the temp path and closed, also when saving fails. Archive errors
      // are rethrown wrapped as WBIConfigException.
      EARFile ear = EarUtils.getEarFile(earPath, false, true);
      try {
        ear.saveAs(tempFilePath);
      } finally {
        ear.close();
      }
    }
    catch (ArchiveWrappedException exception)
    {
      logger.throwing(SRC_CLASS, METHOD_NAME, exception);
      throw new WBIConfigException(exception);
    }
    
    logger.exiting(SRC_CLASS, METHOD_NAME, tempFilePath);
    
    return tempFilePath;
  }
  
  /**
   * Factory method that generates an AppDeploymentController for the given EAR file.
   * 
   * @param session  The Session used to query the configuration service
   * @param earPath  The file system path to the EAR file
   * @return The AppDeploymentController for the given file
   */
  public static AppDeploymentController getAppDeploymentController(Session session, String earPath)
  throws WBIConfigException
  {
    final String METHOD_NAME = "getAppDeploymentController(Session session, String earPath)";
    if (logger.isLoggable(Level.FINER))
      logger.entering(SRC_CLASS, METHOD_NAME, new Object[] {session, earPath});
    
    Hashtable prefs = new Hashtable();
    prefs.put("app.client.locale", Locale.getDefault());
    // The config session is passed through so the archive is read in the caller's workspace.
    prefs.put("configsession", session);   
    
    AppDeploymentController deployController = null;
    try
    {
      deployController = AppManagementFactory.readArchive(earPath, prefs);
    }
    catch (AppDeploymentException exception)
    {
      logger.throwing(SRC_CLASS, METHOD_NAME, exception);
      throw new WBIConfigException(exception);
    }
    // A null controller is turned into an exception, so callers never receive null.
    if (deployController == null)
    {
      WBIConfigException exception =
        new WBIConfigException("No AppDeploymentController created for earFile " + earPath);
      logger.throwing(SRC_CLASS, METHOD_NAME, exception);
      throw exception;
    }
    
    logger.exiting(SRC_CLASS, METHOD_NAME, deployController);
    return deployController;
  }
  
  /**
   * Factory method that generates an AppDeploymentController for the given EAR file.
   * This version of the factory method lets the caller specify a virtual host for the
   * application's default bindings. If the virtual_host parameter is null or empty, the
   * applications default binding will be set to "default_host".
   * 
   * @param session       The Session used to query the configuration service
   * @param earPath       The file system path to the EAR file
   * @param virtual_host  The default virtual host bindings. If this value is null or empty,
   *                      the default virtual host bindings will be set to "default_host".
   * @return The AppDeploymentController for the given file
   */
  public static AppDeploymentController getAppDeploymentController(Session session,
    String earPath, String virtual_host)
  throws WBIConfigException
  {
    final String METHOD_NAME = "getAppDeploymentController(Session session, String earPath, String virtual_host)";
    if (logger.isLoggable(Level.FINER))
      logger.entering(SRC_CLASS, METHOD_NAME, new Object[] {session, earPath, virtual_host});
    
    Hashtable prefs = new Hashtable();
    prefs.put("app.client.locale", Locale.getDefault());
    prefs.put("configsession", session);
    
    // setup default binding properties
    Properties defaultBnd = new Properties();
    // defaultBnd is registered before it is filled. The same Properties object is stored, so the
    // entry added below is still seen.
    prefs.put("usedefaultbindings", defaultBnd);
    // A null or empty host falls back to "default_host".
    if (virtual_host == null || virtual_host.length() == 0)
      virtual_host = "default_host";
    defaultBnd.put("defaultbinding.virtual.host", virtual_host);
    
    AppDeploymentController deployController = null;
    try
    {
      deployController = AppManagementFactory.readArchive(earPath, prefs);
    }
    catch (AppDeploymentException exception)
    {
      logger.throwing(SRC_CLASS, METHOD_NAME, exception);
      throw new WBIConfigException(exception);
    }
    if (deployController == null)
    {
      WBIConfigException exception =
        new WBIConfigException("No AppDeploymentController created for earFile " + earPath);
      logger.throwing(SRC_CLASS, METHOD_NAME, exception);
      throw exception;
    }
    
    logger.exiting(SRC_CLASS, METHOD_NAME, deployController);
    return deployController;
  }
  
  /**
   * Configure a shared library in the given scope
   * 
   * @param session         The Session used to create the configuration data on
   * @param scope           The ObjectName of the scope in which to create the shared library
   * @param name            The name of the library to create
   * @param description     The description of the library to create
   * @param isolatedClassLoader Controls whether Application class loader should load classes 
   *                           from one Application class loader, or from a separate 
   *                           Application class loader for each time an Application uses these same classes.
   * @param classPath       The list of values to add to the classPath of the shared library      
   * @throws WBIConfigException
   */
  public static void configureSharedLibrary(Session session, ObjectName scope, String name, String description, Object isolatedClassLoader, ArrayList classPath)
  throws WBIConfigException
  {
    final String METHOD_NAME = "configureSharedLibrary";
    if (logger.isLoggable(Level.FINER))
      logger.entering(SRC_CLASS, METHOD_NAME, new Object[] {session, scope, name, description, classPath});
    
    // The name is always set; the other attributes are added only when the library is created.
    AttributeList attrList = new AttributeList(1);
    ConfigServiceHelper.setAttributeValue(attrList, "name", name);
   
    // An existing library with this name in the scope is left unchanged, even if its description
    // or class path differ.
    if (WBIConfigServiceHelper.getObject(session, "Library", name, scope)
        == null) {
      
      ConfigServiceHelper.setAttributeValue(attrList, "description", description);
      ConfigServiceHelper.setAttributeValue(attrList, "isolatedClassLoader", isolatedClassLoader);
      ConfigServiceHelper.setAttributeValue(attrList, "classPath", classPath);
      
      WBIConfigServiceHelper.createConfigData(session, scope, 
              "Library", "Library", attrList);
      logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "Shared Library created with name " + name);
      
    } else {
      logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "Shared Library already exists with name " + name);

    }

    logger.exiting(SRC_CLASS, METHOD_NAME);
  }
  
  /**
   * Configure a shared library on each of the nodes for the specified cluster
   * @param session     The Session used to create the configuration data on
   * @param clusterName The name of the cluster on which to configure the library
   * @param libName     The name of the shared library
   * @param description The description of the shared library
   * @param isolatedClassLoader Controls whether Application class loader should load classes 
   *                           from one Application class loader, or from a separate 
   *                           Application class loader for each time an Application uses these same classes.
   * @param classPath   The list of values to be added to classPath of shared library
   */
  public static void configureSharedLibraryForCluster(Session session, String clusterName, String libName, String description, Object isolatedClassLoader, ArrayList classPath)
  throws WBIConfigException
  {
    final String METHOD_NAME = "configureSharedLibraryForCluster";
    if (logger.isLoggable(Level.FINER))
      logger.entering(SRC_CLASS, METHOD_NAME, new Object[] {session, clusterName, libName, description, classPath});

    ObjectName scope = null;
    String node = null;
    Hashtable nodes = WBIConfigServiceHelper.getNodesForCluster(session, clusterName);
    try {
      // One library is created per node scope of the cluster. The first failure stops the loop,
      // and nodes already handled keep their libraries.
      for (Enumeration keys = nodes.keys(); keys.hasMoreElements(); ) {
        node = (String)keys.nextElement();
        scope = (ObjectName)nodes.get(node);
        logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "Creating library on node " + node);
        configureSharedLibrary(session, scope, libName, description, isolatedClassLoader, classPath);
      }
    } catch (WBIConfigException e) {
      logger.throwing(SRC_CLASS, METHOD_NAME, e);
      throw e;
    }
    
    logger.exiting(SRC_CLASS, METHOD_NAME);
  }
}
