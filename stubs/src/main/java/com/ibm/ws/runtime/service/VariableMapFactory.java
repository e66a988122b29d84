// Stand-in for the runtime's variable map factory.
package com.ibm.ws.runtime.service;

import com.ibm.wsspi.runtime.config.ConfigService;

public class VariableMapFactory {

    public static VariableMap createVariableMap(ConfigService service) {
        return new VariableMap(service);
    }
}
