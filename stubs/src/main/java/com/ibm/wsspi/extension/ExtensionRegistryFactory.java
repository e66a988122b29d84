// Stand-in for the host's extension registry factory; its presence tells ProfileHelperFactory the host classes are on the class path.
package com.ibm.wsspi.extension;

public class ExtensionRegistryFactory {
}
