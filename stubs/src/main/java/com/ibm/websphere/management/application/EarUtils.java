// Stand-in for the host's EAR utilities: opens an EAR archive.
package com.ibm.websphere.management.application;

import com.ibm.etools.commonarchive.EARFile;

import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ArchiveWrappedException;

public class EarUtils {

    /** The archive at the path; the two flags are taken as given and change nothing here. */
    public static EARFile getEarFile(String path, boolean flag1, boolean flag2) throws ArchiveWrappedException {
        return new EARFile(path);
    }
}
