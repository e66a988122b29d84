/*
 * Supplies Polish texts for the same validator error keys as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle through the _pl suffix when the locale is Polish. Validators look up a
 * key, then format the pattern with MessageFormat and their arguments, such as a database name, a
 * path or a parameter name. The Java language turns each backslash-u escape in these strings into
 * one character before the code is parsed, so the source file stays plain ASCII while the bundle
 * returns Polish letters.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * Carries no fields but the table; a key missing here falls back to the parent bundle in the
 * locale chain, and a key missing everywhere makes getString throw MissingResourceException.
 */
public class BPMPIIMessages_pl extends ListResourceBundle {

    /**
     * ListResourceBundle calls this on the first lookup to fill its internal key map, and later
     * lookups read that map rather than calling here again.
     */
    public Object[][] getContents() {

        // Hands back the static array directly rather than a copy, just as the Korean bundle does.
        return resources;
    }

    /**
     * Rows keep the Korean bundle's keys and the same CWMCF IDs, sorted by key in the same order,
     * though order has no effect on lookup. A single lone quote in a pattern would open a quoted
     * run and print any following {0} literally, so only doubled quotes may appear; with the
     * argument mydb, ''{0}'' prints 'mydb'. In CannotShareDatabase, {0} to {3} take the four
     * arguments in the order the caller passes them, whatever words surround each placeholder.
     */
    private static final Object[][] resources = { { "BPMDBDesignValidator.AmbiguousDBDesignFile", "CWMCF0036E: Plik projektu bazy danych ''{0}'' nie jest okre\u015blony przez pe\u0142n\u0105 nazw\u0119 \u015bcie\u017cki." }, 
		{ "BPMDBDesignValidator.InvalidDBDesignExtension", "CWMCF0029E: Rozszerzeniem nazwy pliku projektu bazy danych {0} musi by\u0107 rozszerzenie .dbDesign." }, 
		{ "BPMDBDesignValidator.InvalidDBDesignFile", "CWMCF0001E: Plik projektu bazy danych {0} nie istnieje." }, 
		{ "CdbSchemaNameValidator.MustBeEmpty", "CWMCF0034E: Kiedy wybrane jest uwierzytelnianie systemu Windows nie mo\u017cna nada\u0107 nazwy schematu bazy danych bazie SQL Server." }, 
		{ "DB2zOSOnlyValidator.MustNotBeSet", "CWMCF0012E: Nie mo\u017cna ustawi\u0107 parametru {0} dla typu bazy danych {1}." }, 
		{ "DbConnectionValidator.classNotFound", "CWMCF0020E: Nie znaleziono sterownika interfejsu JDBC." }, 
		{ "DbConnectionValidator.dbExists", "CWMCF0021E: Baza danych {0} ju\u017c istnieje." }, 
		{ "DbConnectionValidator.dbNotAvailable", "CWMCF0022E: Nie mo\u017cna nawi\u0105za\u0107 po\u0142\u0105czenia z baz\u0105 danych {0}." }, 
		{ "DbConnectionValidator.incorrectServiceName", "CWMCF0038E: Nazwa bazy danych ''{0}'' nie jest poprawn\u0105 nazw\u0105 us\u0142ugi." }, 
		{ "DbConnectionValidator.invalidParams", "CWMCF0024E: Parametry bazy danych s\u0105 niepoprawne przy sprawdzaniu poprawno\u015bci po\u0142\u0105czenia z baz\u0105 danych {0}." }, 
		{ "DbConnectionValidator.invalidUserPwd", "CWMCF0023E: ''{0}'' Has\u0142o u\u017cytkownika jest niepoprawne." }, 
		{ "DbCreateNewValidator.NotSupportedForThisDBType", "CWMCF0018E: Tworzenie nowej bazy danych nie jest obs\u0142ugiwane dla bazy danych typu ''{0}''." }, 
		{ "DbDelayConfigValidator.NoDBInitialization", "CWMCF0015E: Podczas tworzenia profilu nie mo\u017cna zainicjowa\u0107 bazy danych typu ''{0}''." }, 
		{ "DbDriverTypeValidator.NotSupported", "CWMCF0031E: Sterownik typu ''{0}'' jest niepoprawny dla typu bazy danych {1}." }, 
		{ "DbHostNameValidator.InvalidHostName", "CWMCF0014E: Nazwa hosta bazy danych ''{0}'' jest niepoprawna." }, 
		{ "DbHostNameValidator.NoRemoteDBCreation", "CWMCF0016E: Podczas tworzenia profilu nie mo\u017cna utworzy\u0107 bazy danych na zdalnym ho\u015bcie ''{0}''." }, 
		{ "DbJDBCClasspathValidator.InvalidJDBCClasspath", "CWMCF0008E: \u015acie\u017cka klasy sterownika interfejsu ''{0}'' nie istnieje." }, 
		{ "DbJDBCClasspathValidator.MissingJDBCDriverJars", "CWMCF0019E: \u015acie\u017cka klasy sterownika interfejsu JDBC ''{0}'' nie zawiera nast\u0119puj\u0105cych wymaganych plik\u00f3w: {1}." }, 
		{ "DbNameValidator.CannotShareDatabase", "CWMCF0030E: Parametr {0} nie mo\u017ce mie\u0107 takiej samej warto\u015bci ({1}), co parametr {2} dla typu bazy danych {3}." }, 
		{ "DbNameValidator.TooManyCharacters", "CWMCF0026E: Nazwa bazy danych ''{0}'' jest za d\u0142uga. Dla wybranego typu bazy danych dopuszczalne jest tylko {1} znak\u00f3w." }, 
		{ "DbSchemaNameValidator.NamesMustBeUnique", "CWMCF0037E: Nazwy schemat\u00f3w bazy danych musz\u0105 by\u0107 unikalne dla wybranego typu bazy danych." }, 
		{ "DbSchemaNameValidator.TooManyCharacters", "CWMCF0027E: Nazwa schematu bazy danych ''{0}'' jest za d\u0142uga. Dla wybranego typu bazy danych dopuszczalne jest tylko {1} znak\u00f3w." }, 
		{ "DbServerPortValidator.NotNumeric", "CWMCF0017E: Port serwera bazy danych ''{0}'' nie jest liczb\u0105." }, 
		{ "DbTypeValidator.InvalidDbType", "CWMCF0009E: Typ bazy danych ''{0}'' jest niepoprawny. Obs\u0142ugiwane warto\u015bci to: {1}." }, 
		{ "DbWinAuthValidator.NotSupportedForThisDBType", "CWMCF0032E: Uwierzytelnianie systemu Windows jest nieobs\u0142ugiwane dla bazy danych typu ''{0}''." }, 
		{ "NameValidator.InvalidCharacters", "CWMCF0025E: {0} warto\u015b\u0107 ''{1}'' zawiera jeden lub wi\u0119cej niepoprawnych znak\u00f3w: ''{2}''." }, 
		{ "ProfilePathValidator.InvalidPath", "CWMCF0033E: Podana \u015bcie\u017cka do profilu ({0}) nie jest zgodna z rzeczywist\u0105 \u015bcie\u017ck\u0105 do profilu ({1})." }, 
		{ "TemplatePathValidator.InvalidTemplate", "CWMCF0028E: Szablon profilu {0} jest niepoprawny do celu utworzenia lub rozszerzenia profili." }, 
		{ "augmentationParamRequiredValidator.requiredParamMissing", "CWMCF0007E: Brak wymaganego parametru {0}." }, 
		{ "augmentationValidator.cannotAugmentProcCtrWithProcSvr", "CWMCF0005E: Nie mo\u017cna rozszerzy\u0107 profilu komponentu Process Center do komponentu Process Server." }, 
		{ "augmentationValidator.cannotAugmentProcSvrWithProcCtr", "CWMCF0006E: Nie mo\u017cna rozszerzy\u0107 profilu komponentu Process Server do komponentu Process Center." }, 
		{ "baseValidator.exactlyOneParameterRequired", "CWMCF0004E: Nale\u017cy ustawi\u0107 dok\u0142adnie jeden spo\u015br\u00f3d parametr\u00f3w {0} i {1}." }, 
		{ "baseValidator.mustBeDefaulted", "CWMCF0013E: Nie nale\u017cy podawa\u0107 parametru {0}." }, 
		{ "baseValidator.parameterMustNotBeNull", "CWMCF0003E: Nie mo\u017cna pomin\u0105\u0107 parametru {0}." }, 
		{ "environmentTypeValidator.invalidValue", "CWMCF0010E: ''{0}'' nie jest poprawnym typem \u015brodowiska." }, 
		{ "processCenterURLValidator.InvalidProtocol", "CWMCF0011E: Protok\u00f3\u0142 w adresie URL ''{0}'' komponentu Process Center jest niepoprawny." }, 
		{ "trueValidator.TrueRequired", "CWMCF0002E: Dla parametru {0} nie mo\u017cna ustawi\u0107 warto\u015b\u0107 false." } };
}
