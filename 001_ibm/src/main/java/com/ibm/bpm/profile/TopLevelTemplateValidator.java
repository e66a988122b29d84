package com.ibm.bpm.profile;

import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * Validate that we sensibly know what is the template that we are augmenting that drives the requirement to validate or
 * not a given field.
 */
public class TopLevelTemplateValidator extends GenericValidator implements ProfileConstants {

	/*
	 * Standard copyright.
	 */
	public static final String COPYRIGHT = "\n" + "\n(C) Copyright Example Vendor 2011.\n\n";

	public boolean allowEmptyString() {
		return true;
	}

	public boolean runValidatorDisconnected() throws Exception {
		return runValidator();
	}

	public boolean runValidator() throws Exception {
		boolean success = true;

		final String topLevelTemplate = BPMProfileUtils.getProperty("topLevelTemplate",
				false);

		// A topLevelTemplate value that was supplied without this defaulter having run is
		// rejected.
		if (topLevelTemplate != null && !TopLevelTemplateDefaulter.didRun) {
			sErrorMessage = BPMProfileUtils.getErrorMessage("baseValidator.mustBeDefaulted", getValidatorArgKey());
			success = false;
		}

		// Protective measure to warn when a template defaulter has *not* been properly specified in
		// the template XML descriptor.
		if (topLevelTemplate == null) {
			final String currentTemplate = BPMProfileUtils.getProperty(TEMPLATE_PATH_KEY, true);
			// With no topLevelTemplate, reaching the topmost template in the stack means the
			// defaulter was never configured, so the install is stopped.
			if (currentTemplate.equals(BPMProfileUtils.computedTopLevelTemplate())) {
				// We are the top-level template but the top-level template detection has *not* run.
				// Disallow continuing the install.
				sErrorMessage = BPMProfileUtils.getErrorMessage("TemplatePathValidator.InvalidTemplate",
						currentTemplate);
				success = false;
			}
		}

		return success;
	}
}
