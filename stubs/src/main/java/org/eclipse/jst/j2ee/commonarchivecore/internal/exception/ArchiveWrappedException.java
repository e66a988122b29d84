// Stand-in for the archive library's exception: a failure reading or writing an archive, wrapping its cause.
package org.eclipse.jst.j2ee.commonarchivecore.internal.exception;

public class ArchiveWrappedException extends Exception {

    private static final long serialVersionUID = 1L;

    public ArchiveWrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
