package com.ibm.bpm.profile;

import com.ibm.ws.profile.defaulters.ProfileLocationDefaulter;

/**
 * Register the profile path with profilePath so we can deal with the standard augmentation details.
 */
public class ProfilePathDefaulter extends ProfileLocationDefaulter implements ProfileConstants {

	/**
	 * Standard copyright.
	 */
	public static final String COPYRIGHT = "\n" + "\n(C) Copyright Example Vendor 2011.\n\n";

	@Override
	public boolean runDefaulter() throws Exception {
		try {
			// Creating falls back to the standard location defaulter; augmenting takes the
			// existing profile's path.
			if (BPMProfileUtils.getProperty(ProfileConstants.AUGMENT_ARG, false) == null) {
				return super.runDefaulter();
			}
			// Canonical form keeps this value comparable with the canonical paths checked in
			// ProfilePathValidator.
			sDefaultedValue = BPMProfileUtils.getProfile().getPath().getCanonicalPath();
			return true;
		} catch (LinkageError xcpt) {
			throw new RuntimeException(xcpt);
		}
	}
}
