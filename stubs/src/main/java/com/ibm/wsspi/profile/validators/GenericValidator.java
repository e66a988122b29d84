// Stand-in for the profile tool's validator base: checks one argument, read from the system properties.
package com.ibm.wsspi.profile.validators;

public abstract class GenericValidator {

    /** Set by a failing validator; the tool prints it. */
    protected String sErrorMessage;

    private String argKey;

    /** The argument names whose values the tool never shows. */
    public static String[] getMaskableArgs() {
        return new String[] { "adminPassword", "dbPassword", "processCenterPassword" };
    }

    /** Called by the tool with the argument this validator is registered for. */
    public void setValidatorArgKey(String key) {
        argKey = key;
    }

    public String getValidatorArgKey() {
        return argKey;
    }

    /** The argument's value; an empty string counts as missing unless allowEmptyString(). */
    public String getValidatorArgValue() {
        String value = System.getProperty(argKey);
        return value != null && value.isEmpty() && !allowEmptyString() ? null : value;
    }

    public String getErrorMessage() {
        return sErrorMessage;
    }

    public boolean allowEmptyString() {
        return false;
    }

    public boolean doIRun() {
        return true;
    }

    public abstract boolean runValidator() throws Exception;

    public boolean runValidatorDisconnected() throws Exception {
        return runValidator();
    }
}
