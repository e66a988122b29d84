package com.ibm.bpm.profile;

import com.ibm.bpm.config.utils.ProfileHelper;
import com.ibm.bpm.config.utils.ProfileHelperFactory;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.WSProfileTemplate;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.io.File;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class for configuration validators. Centralizes common functionality that facilitates connected and
 * disconnected testing and common global variables.
 */
public class BPMProfileUtils implements ProfileConstants {

	/**
	 * Standard copyright.
	 */
	public static final String COPYRIGHT = "\n" + "\n(C) Copyright Example Vendor 2010, 2011.\n\n";

	private static final Logger LOGGER = LoggerFactory.createLogger(BPMProfileUtils.class);
	private static final String CLASSNAME = "BPMProfileUtils";

	/**
	 * The catalog containing all the text messages.
	 */
	private final static ResourceBundle _catalog = ResourceBundle
			.getBundle("com.ibm.bpm.profile.templates.BPMPIIMessages");

	/**
	 * Utility method to avoid the boiler-plate key validation
	 * 
	 * @param sValidatorArgKey
	 * @param validatorArgKey
	 * @return The key with which to locate the value
	 */
	public static String getPropertyKey(final String sValidatorArgKey, final String validatorArgKey) {
		// validatorArgKey is the fallback key and cannot be null.
		if (validatorArgKey == null) {
			// Only the fallback key is checked, since it is the one returned when the override key
			// is null.
			throw new IllegalArgumentException(getErrorMessage("baseValidator.parameterMustNotBeNull",
					"validatorArgKey"));
		}
		return (sValidatorArgKey != null ? sValidatorArgKey : validatorArgKey);
	}

	/**
	 * Retrieve a value using knowledge about our private translation scheme between externalized keys and particular
	 * names
	 * 
	 * @param sValidatorArgKey
	 * @param validatorArgKey
	 * @return The property for the override for the validator, or the actual name of the validator as a default
	 */
	public static String getProperty(String sValidatorArgKey, String validatorArgKey, boolean required) {
		return getProperty(getPropertyKey(sValidatorArgKey, validatorArgKey), required);
	}

	/**
	 * Determine whether a BPM profile will be created for migration.
	 * 
	 * @return true if the createDefaultProfileForMigration property is set and is not "false".
	 */
	public static boolean isMigrationTargetProfile() {
		final String createDefaultProfileForMigration = BPMProfileUtils.getProperty(
				"createDefaultProfileForMigration", false);
		return (createDefaultProfileForMigration != null && !FALSE_VALUE.equals(createDefaultProfileForMigration));
	}

	/**
	 * Determine whether the newly-configured BPM profile will be federated.
	 * 
	 * @return true if the federateLaterBPM property is "false".
	 */
	public static boolean doFederate() {
		// Any value other than exactly "false", including an absent property, means federation is
		// not done now.
		final boolean doFederate = FALSE_VALUE.equals(BPMProfileUtils.getProperty("federateLaterBPM", false));
		LOGGER.logp(Level.INFO, CLASSNAME, "doFederate", "Federate now computed to be: " + doFederate + ".");
		return doFederate;
	}

	/**
	 * Retrieve the value of a system property, or null if none has been provided. Make sure that property values for
	 * keys can be retrieved whether the value is null or or not. For example, during the creation of a default profile
	 * during installation the augment property will not be set, but the value must nevertheless be retrieved.
	 */
	public static String getProperty(String key, boolean required) {
		// For these fields, the actual value of the property is irrelevant to the caller (we only
		// determine if it is there or not).
		final boolean allowEmpty = CREATE_ARG.equals(key) || AUGMENT_ARG.equals(key)
				|| IS_DEVELOPER_SERVER_KEY.equals(key);
		return getProperty(key, allowEmpty, required);
	}

	/**
	 * Retrieve the value of a system property, or null if none has been provided. Make sure that property values for
	 * keys can be retrieved whether the value is null or or not.
	 */
	public static String getProperty(String name, boolean allowEmpty, boolean required) {

		String value = System.getProperty(name);
		
		final String[] maskNames = GenericValidator.getMaskableArgs();
		String displayValue = null;
		// Empty strings count as unset except for the create, augment and developer-server keys,
		// whose mere presence matters.
		if (!allowEmpty && value != null && value.length() == 0)
			value = null;
		// Masked argument values are logged as asterisks; a null value is logged as null without
		// checking the mask list.
		for (int i = 0; value != null && displayValue == null && maskNames != null && i < maskNames.length; i++)
			if (name.equals(maskNames[i]))
				displayValue = "********";
		if (displayValue == null && value != null)
			displayValue = "'" + value + "'";
		LOGGER.logp(Level.INFO, CLASSNAME, "getProperty", "Retrieved " + (required ? "required" : "optional")
				+ " property " + name + ": " + displayValue + ".");

		//If we augment an existing profile, profilePath must have the value of the existing profile, not the previously-used profilePath!
		if (name.equals(ProfileConstants.PROFILE_PATH_KEY) && System.getProperty(ProfileConstants.AUGMENT_ARG) != null) {
			try {
				final String actualProfilePath = BPMProfileUtils.getProfile().getPath().getCanonicalPath();
				// Both paths are made canonical so differences in relative segments or separators
				// do not force a replacement.
				if (value != null)
					value = new File(value).getCanonicalPath();
				if (!actualProfilePath.equals(value)) {
					value = actualProfilePath;
					LOGGER.logp(Level.INFO, CLASSNAME, "getProperty", "Forced profilePath=" + value
							+ " based on profile registry.");
				}
			} catch (Exception xcpt) {
				throw new RuntimeException(xcpt);
			}
		}

		// Fall back to WS_CMT_CONF_DIR for the template path.
		if (value == null && name.equals(ProfileConstants.TEMPLATE_PATH_KEY)) {
			value = System.getProperty("WS_CMT_CONF_DIR");
			LOGGER.logp(Level.INFO, CLASSNAME, "getProperty", "Trying WS_CMT_CONF_DIR instead: '" + value + "'.");
		}

		// Make sure the proper overriding rules for create and augment are enforced.
		if (value == null) {
			IllegalStateException error = null;

			// Exactly one of create and augment must be given; asking for either while the other
			// is also absent fails regardless of required.
			if (CREATE_ARG.equals(name) && System.getProperty(AUGMENT_ARG) == null) {
				error = new IllegalStateException(getErrorMessage("baseValidator.exactlyOneParameterRequired",
						new String[] { CREATE_ARG, AUGMENT_ARG }));
			} else if (AUGMENT_ARG.equals(name) && System.getProperty(CREATE_ARG) == null) {
				error = new IllegalStateException(getErrorMessage("baseValidator.exactlyOneParameterRequired",
						new String[] { CREATE_ARG, AUGMENT_ARG }));
			} else if (required) {
				error = new IllegalStateException(getErrorMessage("baseValidator.parameterMustNotBeNull", name));
			}

			if (error != null) {
				// To better diagnose run-time issues log the current properties objects.
				for (Enumeration<Object> keys = System.getProperties().keys(); keys.hasMoreElements();) {
					final String key = (String) keys.nextElement();
					String keyValue = System.getProperty(key);
					for (int j = 0; maskNames != null && j < maskNames.length; j++)
						if (key.equals(maskNames[j]))
							keyValue = "********";
					LOGGER.logp(Level.INFO, CLASSNAME, "getProperty", "Property " + key + "="
							+ keyValue + ".");

				}
				throw error;
			}
		}

		return value;
	}

	/**
	 * Utility method to retrieve the template used to create the profile being validated.
	 */
	public static WSProfileTemplate getProfileTemplate() throws Exception {
		return new WSProfileTemplate(BPMProfileUtils.getProperty(ProfileConstants.TEMPLATE_PATH_KEY, true));
	}

	/**
	 * Utility method to retrieve the profile being validated.
	 * 
	 * @throws Exception
	 */
	public static ProfileHelper getProfile() throws Exception {
		return ProfileHelperFactory.getProfileByName(BPMProfileUtils.getProperty(ProfileConstants.PROFILE_NAME_KEY,
				true));
	}

	/**
	 * Utility method to localize an error message.
	 * 
	 * @param key
	 *            The catalog key of the message to retrieve.
	 * @return The retrieved message.
	 */
	public static String getErrorMessage(String key) {
		return _catalog.getString(key);
	}

	/**
	 * Utility method to localize an error message with parameters.
	 * 
	 * @param key
	 *            The catalog key of the message to retrieve.
	 * @param param
	 *            A substitution parameter for the message.
	 * @return The retrieved message.
	 */
	public static String getErrorMessage(String key, String param) {
		// Manipulate strings with the MessageFormat class.
		String message = getErrorMessage(key);
		return MessageFormat.format(message, param);
	}

	/**
	 * Utility method to localize an error message with an array of parameters.
	 * 
	 * @param key
	 *            The catalog key of the message to retrieve.
	 * @param params
	 *            An array of parameters for the message.
	 * @return The retrieved message.
	 */
	public static String getErrorMessage(String key, String[] params) {
		// Manipulate strings with the MessageFormat class.
		String message = getErrorMessage(key);
		return MessageFormat.format(message, (Object[]) params);
	}

	/**
	 * Determine if the current template being handled is the topmost one.
	 * 
	 * @return <code>true</code> if the template being handled is not the highest-level one, otherwise <code>false
	 *         </code>.
	 */
	public static boolean currentTemplateIsNotTopLevel() {
		final String currentTemplate = BPMProfileUtils.getProperty(TEMPLATE_PATH_KEY, true);
		final String topLevelTemplate = BPMProfileUtils.getProperty("topLevelTemplate", false);
		// With no topLevelTemplate set this returns false, so callers treat the current template
		// as possibly the topmost.
		final boolean result = (topLevelTemplate != null && !currentTemplate.equals(topLevelTemplate));
		LOGGER.logp(Level.INFO, CLASSNAME, "currentTemplateIsNotToplevel", "Current template "
				+ currentTemplate + " is topmost: " + (result ? "no" : "maybe") + ".");
		return result;
	}

	/**
	 * Compute the topmost template, to be able to check it against the value of the
	 * "topLevelTemplate" parameter.
	 * 
	 * @return The computed topmost template.
	 */
	public static String computedTopLevelTemplate() {
		String topLevelTemplate = null;
		// Reads WS_CMT_TEMPLATE_STACK0, 1, 2 and so on until one is missing; the last found is the
		// topmost. Entry 0 is required, so an empty stack throws.
		for (int i = 0;; ++i) {
			final String nextTemplate = BPMProfileUtils.getProperty("WS_CMT_TEMPLATE_STACK" + i, i == 0);
			if (nextTemplate == null)
				break;
			topLevelTemplate = nextTemplate;
		}
		return topLevelTemplate;
	}

	/**
	 * Return true if the template is that for a Process Server.
	 */
	public static boolean isProcSvrTemplate(String template) {
		// Matching is by suffix only, so a path ending in ".procsvr.adv" counts as both Process
		// Server and advanced.
		return template != null && (template.endsWith(".procsvr") || template.endsWith(".procsvr.adv"));
	}

	/**
	 * Return true if the template is that for a Process Center.
	 */
	public static boolean isProcCtrTemplate(String template) {
		return template != null && (template.endsWith(".procctr") || template.endsWith(".procctr.adv"));
	}

	/*
	 * Return true if template is advanced.
	 */
	public static boolean isAdvancedTemplate(String template) {
		return template != null && (template.endsWith(".adv"));
	}
}
