// Stand-in for the profile tool's defaulter base: computes a default value for one argument.
package com.ibm.wsspi.profile.defaulters;

public abstract class GenericDefaulter {

    /** Set by runDefaulter; the tool takes it as the argument's value. */
    protected String sDefaultedValue;

    public abstract boolean runDefaulter() throws Exception;

    public String getDefaultedValue() {
        return sDefaultedValue;
    }
}
