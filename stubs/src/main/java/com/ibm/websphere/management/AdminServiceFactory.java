// Stand-in for the host's admin service factory: null outside a server process, set by server mode.
package com.ibm.websphere.management;

public class AdminServiceFactory {

    private static volatile AdminService adminService;

    public static AdminService getAdminService() {
        return adminService;
    }

    public static void setAdminService(AdminService service) {
        adminService = service;
    }
}
