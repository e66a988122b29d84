// Stand-in for the host's config service factory: one local admin repository service.
package com.ibm.websphere.management.configservice;

import com.ibm.ws.management.configservice.ConfigServiceImpl;

import java.util.Properties;

public class ConfigServiceFactory {

    private static final ConfigService configService = new ConfigServiceImpl();

    public static ConfigService getConfigService() {
        return configService;
    }

    /** Only the local service exists here. */
    public static ConfigService createConfigService(boolean isLocal, Properties properties) {
        return configService;
    }
}
