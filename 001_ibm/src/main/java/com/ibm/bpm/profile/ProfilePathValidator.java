package com.ibm.bpm.profile;

import com.ibm.wsspi.profile.validators.GenericValidator;

import java.io.File;

public class ProfilePathValidator extends GenericValidator implements ProfileConstants {

	/**
	 * Standard copyright.
	 */
	public static final String COPYRIGHT = "\n" + "\n(C) Copyright Example Vendor 2011.\n\n";

	public boolean doIRun() {
		try {
			// When augmenting only run this on the topmost template.
			if (BPMProfileUtils.currentTemplateIsNotTopLevel()) {
				return false;
			}
			// Run this only when augmenting
			if (BPMProfileUtils.getProperty(ProfileConstants.CREATE_ARG, false) == null) {
				return true;
			}
			return false;
		} catch (LinkageError xcpt) {
			throw new RuntimeException(xcpt);
		}
	}

	public boolean runValidatorDisconnected() throws Exception {
		return runValidator();
	}

	public boolean runValidator() throws Exception {
		boolean success = true;
		try {
			// Retrieve the profile path from the profile and make sure it refers to the same actual location as profilePath.
			final String actualPath = BPMProfileUtils.getProfile().getPath().getCanonicalPath();
			// Use the given value, since BPMProfileUtils.getProperty would replace it with the registry's path on augment.
			String profilePath = getValidatorArgValue();
			// A null profilePath makes the File constructor throw NullPointerException here.
			profilePath = new File(profilePath).getCanonicalPath();
			if (!profilePath.equals(actualPath)) {
				sErrorMessage = BPMProfileUtils.getErrorMessage("ProfilePathValidator.InvalidPath",
						new String[] { profilePath, actualPath });
				success = false;
			}

			return success;
		} catch (LinkageError xcpt) {
			throw new RuntimeException(xcpt);
		}
	}
}
