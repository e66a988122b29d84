/*
 * Supplies Korean texts for the profile validators' error messages as a ListResourceBundle, so
 * ResourceBundle.getBundle picks it for a Korean locale by the _ko suffix on the class name. A
 * caller looks up a key named after a validator and its failure, then passes the pattern and its
 * arguments, such as a database or parameter name, to MessageFormat. Each text keeps its CWMCF
 * message ID untranslated at the front, so the ID reads the same as in the Polish bundle and an
 * error can be matched across languages.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table; ListResourceBundle loads that table into a lookup map
 * the first time a key is asked for, and a key absent here is looked up in the parent bundle of
 * the locale chain.
 */
public class BPMPIIMessages_ko extends ListResourceBundle {

    /**
     * Called by ListResourceBundle rather than by the validators; every row must be a non-null
     * String key paired with a non-null value, or loading the bundle fails with a
     * NullPointerException.
     */
    public Object[][] getContents() {

        // Returns the shared static array itself, with no copy, so each call sees the same rows.
        // Placeholders are filled by index, not by position in the text: in the Korean
        // CannotShareDatabase text {3} comes first, yet the fourth argument still fills it, so a
        // translation may reorder arguments freely without the caller changing.
        return resources;
    }

    /**
     * Each row is a key and a MessageFormat pattern. Doubled single quotes print as one quote, and
     * {0}, {1} and so on are filled in order by the caller's arguments. Keys must match the other
     * locale bundles exactly; a duplicate key makes the later row replace the earlier one when
     * ListResourceBundle loads the contents.
     */
    private static final Object[][] resources = { { "BPMDBDesignValidator.AmbiguousDBDesignFile", "CWMCF0036E: 데이터베이스 디자인 파일 ''{0}''이(가) 완전한 경로 이름이 아닙니다." }, 
		{ "BPMDBDesignValidator.InvalidDBDesignExtension", "CWMCF0029E: 데이터베이스 파일 ''{0}'' 확장자는 ''.dbDesign''이어야 합니다." }, 
		{ "BPMDBDesignValidator.InvalidDBDesignFile", "CWMCF0001E: 데이터베이스 디자인 파일 ''{0}''이(가) 존재하지 않습니다." }, 
		{ "CdbSchemaNameValidator.MustBeEmpty", "CWMCF0034E: Windows 인증을 선택하는 경우, SQL Server 데이터베이스에 대해 데이터베이스 스키마 이름을 설정할 수 없습니다." }, 
		{ "DB2zOSOnlyValidator.MustNotBeSet", "CWMCF0012E: 데이터베이스 유형 {1}에 {0} 매개변수를 설정해서는 안됩니다." }, 
		{ "DbConnectionValidator.classNotFound", "CWMCF0020E: JDBC 드라이버를 찾을 수 없습니다." }, 
		{ "DbConnectionValidator.dbExists", "CWMCF0021E: {0} 데이터베이스가 이미 있습니다." }, 
		{ "DbConnectionValidator.dbNotAvailable", "CWMCF0022E: {0} 데이터베이스에 연결할 수 없습니다." }, 
		{ "DbConnectionValidator.incorrectServiceName", "CWMCF0038E: 데이터베이스 이름 ''{0}'' 은(는) 올바른 서비스 이름이 아닙니다." }, 
		{ "DbConnectionValidator.invalidParams", "CWMCF0024E: 데이터베이스 매개변수가 {0} 데이터베이스의 데이터베이스 연결을 유효성 검증하는 데 올바르지 않습니다." }, 
		{ "DbConnectionValidator.invalidUserPwd", "CWMCF0023E: ''{0}'' 사용자 또는 비밀번호가 올바르지 않습니다." }, 
		{ "DbCreateNewValidator.NotSupportedForThisDBType", "CWMCF0018E: 새 데이터베이스를 작성하는 작업은 ''{0}'' 데이터베이스 유형에는 지원되지 않습니다." }, 
		{ "DbDelayConfigValidator.NoDBInitialization", "CWMCF0015E: 프로파일 작성 중에 ''{0}'' 유형의 데이터베이스를 초기화할 수 없습니다." }, 
		{ "DbDriverTypeValidator.NotSupported", "CWMCF0031E: 드라이버 유형 ''{0}''은(는) 데이터베이스 유형 {1}에 대해 올바르지 않습니다.." }, 
		{ "DbHostNameValidator.InvalidHostName", "CWMCF0014E: ''{0}'' 데이터베이스 호스트 이름이 올바르지 않습니다." }, 
		{ "DbHostNameValidator.NoRemoteDBCreation", "CWMCF0016E: 프로파일 작성 중에 원격 호스트 ''{0}''에서 데이터베이스를 작성할 수 없습니다." }, 
		{ "DbJDBCClasspathValidator.InvalidJDBCClasspath", "CWMCF0008E: JDBC 드라이버 클래스 경로 ''{0}''이(가) 존재하지 않습니다." }, 
		{ "DbJDBCClasspathValidator.MissingJDBCDriverJars", "CWMCF0019E: ''{0}'' JDBC 드라이버 클래스 경로에 다음 필수 파일이 포함되지 않습니다: {1}." }, 
		{ "DbNameValidator.CannotShareDatabase", "CWMCF0030E: {3} 유형의 데이터베이스에 대한 {2}과(와) 동일한 ''{1}'' 값으로 {0}을(를) 설정할 수 없습니다." }, 
		{ "DbNameValidator.TooManyCharacters", "CWMCF0026E: ''{0}'' 데이터베이스 이름이 너무 깁니다. 선택된 데이터베이스 유형에는 {1} 문자만이 허용됩니다." }, 
		{ "DbSchemaNameValidator.NamesMustBeUnique", "CWMCF0037E: 선택된 데이터베이스 유형에 대해 데이터베이스 스키마 이름이 고유해야 합니다." }, 
		{ "DbSchemaNameValidator.TooManyCharacters", "CWMCF0027E: 데이터베이스 스키마 이름 ''{0}''이(가) 너무 깁니다. 선택된 데이터베이스 유형에는 {1} 문자만이 허용됩니다." }, 
		{ "DbServerPortValidator.NotNumeric", "CWMCF0017E: ''{0}'' 데이터베이스 서버 포트가 숫자가 아닙니다." }, 
		{ "DbTypeValidator.InvalidDbType", "CWMCF0009E: ''{0}'' 데이터베이스 유형이 올바르지 않습니다. 지원되는 값: {1}." }, 
		{ "DbWinAuthValidator.NotSupportedForThisDBType", "CWMCF0032E: Windows 인증은 데이터베이스 유형 ''{0}''에는 지원되지 않습니다." }, 
		{ "NameValidator.InvalidCharacters", "CWMCF0025E: {0} 값 ''{1}''에 올바르지 않은 하나 이상의 문자가 있습니다: ''{2}''" }, 
		{ "ProfilePathValidator.InvalidPath", "CWMCF0033E: 지정된 프로파일 경로 ''{0}''이(가) 실제 프로파일 경로 ''{1}''에 일치하지 않습니다." }, 
		{ "TemplatePathValidator.InvalidTemplate", "CWMCF0028E: 프로파일 템플리트 {0}은(는) 프로파일을 작성하거나 기능 보강하는 데 유효하지 않습니다." }, 
		{ "augmentationParamRequiredValidator.requiredParamMissing", "CWMCF0007E: {0} 필수 매개변수가 누락되었습니다." }, 
		{ "augmentationValidator.cannotAugmentProcCtrWithProcSvr", "CWMCF0005E: Process Server로 Process Center 프로파일을 기능 보강할 수 없습니다." }, 
		{ "augmentationValidator.cannotAugmentProcSvrWithProcCtr", "CWMCF0006E: Process Server 프로파일은 Process Center로 기능 보강할 수 없습니다." }, 
		{ "baseValidator.exactlyOneParameterRequired", "CWMCF0004E: {0} 및 {1} 매개변수 중 하나만 설정해야 합니다." }, 
		{ "baseValidator.mustBeDefaulted", "CWMCF0013E: {0} 매개변수를 입력하면 안 됩니다." }, 
		{ "baseValidator.parameterMustNotBeNull", "CWMCF0003E: {0} 매개변수는 생략할 수 없습니다." }, 
		{ "environmentTypeValidator.invalidValue", "CWMCF0010E: ''{0}''은(는) 올바른 환경 유형이 아닙니다." }, 
		{ "processCenterURLValidator.InvalidProtocol", "CWMCF0011E: Process Center URL ''{0}''의 프로토콜이 올바르지 않습니다." }, 
		{ "trueValidator.TrueRequired", "CWMCF0002E: {0} 매개변수를 ''false''로 설정해서는 안됩니다." } 
		};
}
