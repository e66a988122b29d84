/*
 * Stops a profile augmentation that would mix Process Center and Process Server templates. doIRun
 * enables the check only when the augment system property is present, and runValidator then reads
 * the templates already applied to the profile named by profileName. It compares them with the
 * augmenting template path, and the comparison is by path suffix alone. Connected and disconnected
 * runs share the same logic.
 */
package com.ibm.bpm.profile;

import com.ibm.bpm.config.utils.ProfileHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.WSProfileTemplate;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AugmentationValidator extends GenericValidator implements ProfileConstants {

	/**
	 * Standard copyright.
	 */
	public static final String COPYRIGHT = "\n" + "\n(C) Copyright Example Vendor 2010, 2011.\n\n";

	private static final Logger LOGGER = LoggerFactory.createLogger(AugmentationValidator.class);
	private static final String CLASSNAME = "AugmentationValidator";

	/**
	 * Because "augment" is read with empty values allowed, even an empty value counts as present.
	 * If neither create nor augment is set, getProperty throws IllegalStateException instead of
	 * returning null.
	 */
	public boolean doIRun() {
		try {
			if (BPMProfileUtils.getProperty(ProfileConstants.AUGMENT_ARG, false) == null) {
				return false;
			}
			return true;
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
			// First, figure out whether the existing profile is a Process Center or Process Server profile.
			boolean isProcSvrProfile = false;
			boolean isProcCtrProfile = false;
			// This throws IllegalStateException if the profileName property is missing, because
			// the property is read as required.
			ProfileHelper profile = BPMProfileUtils.getProfile();
			String[] templates = profile.getTemplates();
			// A null template array skips the loop and leaves both flags false, so the validation
			// then passes.
			for (int i = 0; templates != null && i < templates.length; ++i) {
				if (BPMProfileUtils.isProcSvrTemplate(templates[i])) {
					isProcSvrProfile = true;
				}
				if (BPMProfileUtils.isProcCtrTemplate(templates[i])) {
					isProcCtrProfile = true;
				}
				LOGGER.logp(Level.INFO, CLASSNAME, "runValidator", "Applied template: " + templates[i]);
			}
			LOGGER.logp(Level.INFO, CLASSNAME, "runValidator", "isProcessCenter=" + isProcCtrProfile + ", isProcessServer=" + isProcSvrProfile + ".");

			// The template comes from templatePath, or from WS_CMT_CONF_DIR when templatePath is
			// missing.
			WSProfileTemplate template = BPMProfileUtils.getProfileTemplate();
			String augmentTemplate = template.getProfileTemplatePath().getPath();
			LOGGER.logp(Level.INFO, CLASSNAME, "runValidator", "Augmentation template: " + augmentTemplate);
			// Now evaluate whether:
			// 1. We are augmenting a Process Center profile with a Process Server template: error
			// 2. We are augmenting a Process Server profile with a Process Center template: error
			// 3. Else: it's ok.
			if (BPMProfileUtils.isProcSvrTemplate(augmentTemplate) && isProcCtrProfile) {
				sErrorMessage = BPMProfileUtils
						.getErrorMessage("augmentationValidator.cannotAugmentProcCtrWithProcSvr");
				success = false;
			}
			// A path cannot end in both suffix sets, so at most one error branch sets
			// sErrorMessage. For example, augmenting with "x.procctr.adv" a profile that has
			// "y.procsvr" fails here.
			if (BPMProfileUtils.isProcCtrTemplate(augmentTemplate) && isProcSvrProfile) {
				sErrorMessage = BPMProfileUtils
						.getErrorMessage("augmentationValidator.cannotAugmentProcSvrWithProcCtr");
				success = false;
			}

			return success;
		} catch (LinkageError xcpt) {
			throw new RuntimeException(xcpt);
		}
	}
}
