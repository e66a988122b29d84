package com.ibm.bpm.profile;

import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * A generic parameter validator which validates that a parameter is set to true.
 */
public class TrueValidator extends GenericValidator implements ProfileConstants {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2011.\n\n";

  /**
   * Passes only when the argument value is exactly "true". The check is case-sensitive, so "TRUE"
   * fails, and a null value also fails without throwing.
   */
  public boolean runValidator() {
    if ( TRUE_VALUE.equals(this.getValidatorArgValue()) ) {
      return true;
    }
    // The parameter's key fills {0} of the CWMCF0002E message, so the user sees which parameter
    // was not "true".
    sErrorMessage = BPMProfileUtils.getErrorMessage("trueValidator.TrueRequired", new String[] { this.getValidatorArgKey() });
    return false;
  }
}
