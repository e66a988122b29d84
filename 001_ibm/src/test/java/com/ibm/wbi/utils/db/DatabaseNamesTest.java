/*
 * Checks localized database and component names from DatabaseNameLookupImpl, and the key mappings
 * and type predicates of WBIDBKeysHelper, all by comparing against fixed expected values.
 */
package com.ibm.wbi.utils.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

/** Database names by locale, and the database-type keys. */
public class DatabaseNamesTest {

    @Test
    public void namesByLocaleAndMissingKey() {
        DatabaseNameLookup lookup = new DatabaseNameLookupImpl();
        // Database names are looked up by lower-case keys such as oracle10g.
        assertEquals("Oracle 10g oder 11g", lookup.getDatabaseName("oracle10g", Locale.GERMAN));
        // A missing database key comes back wrapped in exclamation marks.
        assertEquals("!noSuchDb!", lookup.getDatabaseName("noSuchDb", Locale.GERMAN));
        // component names are looked up as given; a missing one comes back bare
        assertEquals("Common-Datenbank", lookup.getComponentName("CommonDB", Locale.GERMAN));
        assertEquals("noSuchPart", lookup.getComponentName("noSuchPart", Locale.GERMAN));
        String[] names = lookup.getDatabaseNames(Locale.GERMAN);
        // The German list has 42 entries and includes component names such as Common-Datenbank.
        assertEquals(42, names.length);
        assertTrue(Arrays.asList(names).contains("Common-Datenbank"));
    }

    @Test
    public void keyLookUps() {
        // getWASDBType accepts the upper-case key, while getDbTypeName returns null for lower-case
        // oracle10g (260).
        assertEquals("Oracle", WBIDBKeysHelper.getWASDBType("ORACLE10G"));
        assertEquals("Derby", WBIDBKeysHelper.getDbTypeName("DERBY_EMBEDDED40"));
        assertNull(WBIDBKeysHelper.getDbTypeName("oracle10g"));
        // Looking up the key for Informix and mapping it back gives Informix again.
        assertEquals("Informix", WBIDBKeysHelper.getWASDBType(WBIDBKeysHelper.getDbTypeKey("Informix")));
        assertEquals(WBIDBConstants.PROVIDER_DB2_DATASERVER, WBIDBKeysHelper.getProviderName("DB2_DATASERVER"));
        // For DB2_DATASERVER the provider name is the plain constant but the template is the XA
        // one.
        assertEquals(WBIDBConstants.PROVIDER_DB2_DATASERVER_XA, WBIDBKeysHelper.getProviderTemplate("DB2_DATASERVER"));
        assertEquals("org.apache.derby.jdbc.EmbeddedXADataSource", WBIDBKeysHelper.getProviderImplClass("DERBY_EMBEDDED"));
        assertEquals(WBIDBKeysHelper.XA_DATA_SOURCE, WBIDBKeysHelper.getImplType("ORACLE"));
        // the implementation type fits the implementation class
        assertEquals("com.informix.jdbcx.IfxConnectionPoolDataSource", WBIDBKeysHelper.getProviderImplClass("INFORMIX"));
        assertEquals(WBIDBKeysHelper.CONN_POOL_DATA_SOURCE, WBIDBKeysHelper.getImplType("INFORMIX"));
        // The Derby network 40 template is its own constant, and DERBY_NETWORKSERVER40 maps to it,
        // not to the plain network XA template.
        assertFalse(WBIDBConstants.PROVIDER_DERBY_NETWORK40_XA.equals(WBIDBConstants.PROVIDER_DERBY_NETWORK_XA));
        assertEquals(WBIDBConstants.PROVIDER_DERBY_NETWORK40_XA, WBIDBKeysHelper.getProviderTemplate("DERBY_NETWORKSERVER40"));
        assertEquals("SQL Server",
                WBIDBKeysHelper.getWASDBTypeFromHelper(WBIDBConstants.DSHELPER_MSSQLSERVER_MICROSOFT_XA));
        assertEquals("DB2", WBIDBKeysHelper.getWASDBTypeFromHelper(WBIDBConstants.DSHELPER_DB2_UNIVERSAL));
        assertNull(WBIDBKeysHelper.getDsHelperKey("no.such.Helper"));
        // getDBTypeDir accepts the lower-case versioned z/OS key and returns null for ORACLE_9I.
        assertEquals("DB2zOS", WBIDBKeysHelper.getDBTypeDir("db2udbos390_v9_1"));
        assertNull(WBIDBKeysHelper.getDBTypeDir("ORACLE_9I"));
    }

    @Test
    public void predicates() {
        // The first type is lower case, so the predicates are checked to work regardless of case.
        String[] types = {"derby_embedded40", "DERBY_NETWORKSERVER", "DB2_DATASERVER", "DB2UDBOS390_V8_1",
            "DB2UDBISERIES_TOOLBOX", "ORACLE10G", "MSSQLSERVER_MICROSOFT", "INFORMIX"};
        // One row per entry in types, one column per predicate. Each row has exactly one family
        // true, except the Derby rows, which also mark embedded or network.
        boolean[][] expected = {
            // derby, embedded, network, db2Distributed, iSeries, zOS, oracle, sqlServer, informix
            {true, true, false, false, false, false, false, false, false},
            {true, false, true, false, false, false, false, false, false},
            {false, false, false, true, false, false, false, false, false},
            {false, false, false, false, false, true, false, false, false},
            {false, false, false, false, true, false, false, false, false},
            {false, false, false, false, false, false, true, false, false},
            {false, false, false, false, false, false, false, true, false},
            {false, false, false, false, false, false, false, false, true},
        };
        for (int i = 0; i < types.length; i++) {
            String t = types[i];
            boolean[] got = {WBIDBKeysHelper.isDerby(t), WBIDBKeysHelper.isDerbyEmbedded(t),
                WBIDBKeysHelper.isDerbyNetwork(t), WBIDBKeysHelper.isDB2Distributed(t), WBIDBKeysHelper.isISeries(t),
                WBIDBKeysHelper.isDB2zOS(t), WBIDBKeysHelper.isOracle(t), WBIDBKeysHelper.isSQLServer(t),
                WBIDBKeysHelper.isInformix(t)};
            assertArrayEquals(t, expected[i], got);
            // The second spellings of the DB2 distributed, iSeries and z/OS predicates must agree
            // with the first for every type.
            assertEquals(t, got[3], WBIDBKeysHelper.isDB2Distibuted(t));
            assertEquals(t, got[4], WBIDBKeysHelper.isDB2iSeries(t));
            assertEquals(t, got[5], WBIDBKeysHelper.isZOS(t));
        }
        assertFalse(WBIDBKeysHelper.isDerby(null));
        // The boolean argument of isDBTypeSupported changes the result. db2udbos390 with true and
        // ORACLE with false are supported; DB2_UNIVERSAL with false and DERBY_EMBEDDED with true
        // are not.
        assertTrue(WBIDBKeysHelper.isDBTypeSupported("db2udbos390", true));
        assertTrue(WBIDBKeysHelper.isDBTypeSupported("ORACLE", false));
        assertFalse(WBIDBKeysHelper.isDBTypeSupported("DB2_UNIVERSAL", false));
        assertFalse(WBIDBKeysHelper.isDBTypeSupported("DERBY_EMBEDDED", true));
    }
}
