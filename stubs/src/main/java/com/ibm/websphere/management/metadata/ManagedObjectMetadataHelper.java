// Stand-in for the host's node-metadata helper of a repository or workspace: holds its accessor.
package com.ibm.websphere.management.metadata;

public class ManagedObjectMetadataHelper {

    private final ManagedObjectMetadataAccessor accessor;

    public ManagedObjectMetadataHelper(ManagedObjectMetadataAccessor accessor) {
        this.accessor = accessor;
    }

    public ManagedObjectMetadataAccessor getAccessor() {
        return accessor;
    }
}
