// Stand-in for the host's command step: part of a task command, with parameters in rows.
package com.ibm.websphere.management.cmdframework;

public interface CommandStep extends AdminCommand {

    int getNumberOfRows();

    /** Throws IndexOutOfBoundsException past the last row. */
    Object getParameter(String name, int row) throws InvalidParameterNameException;

    /** A row one past the last adds a row. */
    void setParameter(String name, Object value, int row)
            throws InvalidParameterNameException, InvalidParameterValueException;
}
