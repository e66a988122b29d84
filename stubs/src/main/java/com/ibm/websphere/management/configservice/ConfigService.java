// Stand-in for the host's config service: the admin repository's objects, read and changed in a session.
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface ConfigService {

    /** Objects at a containment path such as Cell=c:Node=n:Server=s; an empty name matches any. */
    ObjectName[] resolve(Session session, String containmentPath) throws ConfigServiceException, ConnectorException;

    /** Objects under the scope (null: everywhere) matching the pattern, e.g. createObjectName(null, type). */
    ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query)
            throws ConfigServiceException, ConnectorException;

    ObjectName[] queryTemplates(Session session, String type) throws ConfigServiceException, ConnectorException;

    /** "parent": the containing object, or null at the top. */
    ObjectName[] getRelationship(Session session, ObjectName object, String relationship)
            throws ConfigServiceException, ConnectorException;

    /** All attributes for null names; recursive gives contained objects as AttributeLists. */
    AttributeList getAttributes(Session session, ObjectName object, String[] names, boolean recursive)
            throws ConfigServiceException, ConnectorException;

    /** A String, Boolean, Integer, List, the ObjectName of a referenced or contained object, or null. */
    Object getAttribute(Session session, ObjectName object, String name)
            throws ConfigServiceException, ConnectorException, AttributeNotFoundException;

    void setAttributes(Session session, ObjectName object, AttributeList attributes)
            throws ConfigServiceException, ConnectorException;

    void unsetAttributes(Session session, ObjectName object, String[] names)
            throws ConfigServiceException, ConnectorException;

    /** Adds a String, an ObjectName or (as a new contained object) an AttributeList; index -1 appends. */
    void addElement(Session session, ObjectName object, String attribute, Object element, int index)
            throws ConfigServiceException, ConnectorException;

    void removeElement(Session session, ObjectName object, String attribute, Object element)
            throws ConfigServiceException, ConnectorException;

    /** A new object contained by the parent under the attribute (type null: the attribute's type). */
    ObjectName createConfigData(Session session, ObjectName parent, String attribute, String type,
            AttributeList attributes) throws ConfigServiceException, ConnectorException;

    /** A new object of the type at the parent's scope, copied from the template if one is given. */
    ObjectName createConfigDataByTemplate(Session session, ObjectName parent, String type, AttributeList attributes,
            ObjectName template) throws ConfigServiceException, ConnectorException;

    void deleteConfigData(Session session, ObjectName object) throws ConfigServiceException, ConnectorException;

    /** Writes the session's changed documents back. */
    void save(Session session, boolean overwriteOnConflict) throws ConfigServiceException, ConnectorException;

    /** Drops the session's changes. */
    void discard(Session session) throws ConfigServiceException, ConnectorException;

    /** The documents the session has changed. */
    String[] getUnsavedChanges(Session session) throws ConfigServiceException, ConnectorException;
}
