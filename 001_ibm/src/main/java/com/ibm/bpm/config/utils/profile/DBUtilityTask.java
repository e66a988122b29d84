/*
 * Ant task that uses JDBCTask's connection settings to store one result in the project property
 * named by property: either whether a connection could be made, or a version string from the
 * connection metadata. execute dispatches on the operation name case-insensitively. Each helper
 * opens and closes its own connection. Failures are logged rather than thrown, except for an
 * unknown operation.
 */
package com.ibm.bpm.config.utils.profile;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.JDBCTask;

public class DBUtilityTask extends JDBCTask {

	private static final String OPERATION_CHECK_CONNECTION = "checkConnection";
	private static final String OPERATION_GET_DBMS_PRODUCT_VERSION = "getDbmsProductVersion";
	private static final String OPERATION_GET_DBMS_MAJOR_VERSION = "getDbmsMajorVersion";
	private static final String OPERATION_GET_DBMS_MINOR_VERSION = "getDbmsMinorVersion";
	private static final String OPERATION_GET_DRIVER_VERSION = "getDriverVersion";

	private String operation = null;
	private String property = null;

	public String getOperation() {
		return operation;
	}

	public void setOperation(String opt) {
		this.operation = opt;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String prop) {
		this.property = prop;
	}

	public void execute() throws BuildException {
		this.log("Entering execute()", Project.MSG_VERBOSE);
		String value;
		// A null or unknown operation matches no branch and ends in a BuildException.
		// setNewProperty leaves an already defined property unchanged.
		if (OPERATION_CHECK_CONNECTION.equalsIgnoreCase(this.operation)) {
			value = checkConnection();
			getProject().setNewProperty(this.property, value);
		} else if (OPERATION_GET_DBMS_PRODUCT_VERSION
				.equalsIgnoreCase(this.operation)
				|| OPERATION_GET_DBMS_MAJOR_VERSION
						.equalsIgnoreCase(this.operation)
				|| OPERATION_GET_DBMS_MINOR_VERSION
						.equalsIgnoreCase(this.operation)
				|| OPERATION_GET_DRIVER_VERSION
						.equalsIgnoreCase(this.operation)) {
			value = getVersion(this.operation);
			// A null version means the lookup failed, so the property stays unset.
			if(value != null) {
				getProject().setNewProperty(this.property, value);
			}
		} else {
			throw new BuildException("Unsupported operation name "
					+ this.operation);
		}
		this.log("Exiting execute()", Project.MSG_VERBOSE);
	}

	private String checkConnection() {
		this.log("Entering checkConnection()", Project.MSG_VERBOSE);
		// Becomes "true" when a connection is obtained, or the text of the BuildException from
		// getConnection; it stays "false" only if getConnection returns null, and nothing is
		// thrown to the caller.
		String value = "false";
		Connection conn = null;
		try {
			conn = getConnection();
			if (conn != null) {
				value = "true";
			}
		} catch (BuildException e) {
			value = e.toString();
			this.log("Can not obtain connection", Project.MSG_INFO);
		} finally {
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				this.log("Can not close connection", Project.MSG_INFO);
			}
		}
		this.log("Exiting checkConnection()", Project.MSG_VERBOSE);
		return value;
	}

	private String getVersion(String opt) throws BuildException {
		this.log("Entering getVersion()", Project.MSG_VERBOSE);
		String version = null;
		Connection conn = null;
		try {
			conn = getConnection();
			DatabaseMetaData metadata = conn.getMetaData();
			if (OPERATION_GET_DBMS_PRODUCT_VERSION.equalsIgnoreCase(opt)) {
				version = metadata.getDatabaseProductVersion();
			} else if (OPERATION_GET_DBMS_MAJOR_VERSION.equalsIgnoreCase(opt)) {
				// Integer versions are turned into text, so a major version of 11 yields "11".
				version = String.valueOf(metadata.getDatabaseMajorVersion());
			} else if (OPERATION_GET_DBMS_MINOR_VERSION.equalsIgnoreCase(opt)) {
				version = String.valueOf(metadata.getDatabaseMinorVersion());
			} else if (OPERATION_GET_DRIVER_VERSION.equalsIgnoreCase(opt)) {
				version = metadata.getDriverVersion();
			} else {
				throw new BuildException("Unsupported operation name " + opt);
			}
		} catch (SQLException e) {
			// Connection and metadata failures are swallowed after logging, so the method returns
			// null and execute skips the property.
			this.log("Can not obtain database version", Project.MSG_INFO);
		} catch (BuildException e) {
			this.log("Can not obtain database version", Project.MSG_INFO);
		}finally {
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				this.log("Can not close database connection", Project.MSG_INFO);
			}
		}
		this.log("Exiting getVersion()", Project.MSG_VERBOSE);
		return version;
	}
}
