/*
 * Supplies the Russian text for a profile summary: twenty-three pairs, each mapping a key ending
 * in .description to a label that ends in a colon. ResourceBundle.getBundle uses this class when a
 * bundle of this family is requested for a Russian locale. The ListResourceBundle base class reads
 * the pairs from getContents once, on the first lookup, into its own map, and later getString
 * calls are answered from that map. A key that is not listed here is passed on to the parent
 * bundle, if getBundle found one.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * The name must stay the family's base name plus the _ru suffix, because getBundle finds locale
 * variants by that naming pattern. The class also needs a public no-argument constructor, which
 * the implicit default constructor supplies. The //% line above each pair shows the readable form
 * of its escaped value, so change the two together.
 */
public class WBIServerAboutThisProfileResourceBundle_ru extends ListResourceBundle {

    /**
     * ListResourceBundle calls this, normally not application code, and uses the result to fill
     * its lookup map. It returns the same static array on every call, not a copy, so every call
     * sees the same pairs.
     */
    public Object[][] getContents() {
        // For example, a lookup of topologyRole.description returns the label shown in the //%
        // comment above that pair. A key that is not listed, such as one with a misspelling or
        // different case, goes to the parent bundle, and getString throws MissingResourceException
        // if no bundle in the chain has it.
        return resources;
    }

    private static final Object resources[][] = {
            //% "Пароль администраторских прав доступа:"
            {"adminPassword.description", "\u041F\u0430\u0440\u043E\u043B\u044C " +
                    "\u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0430" +
                    "\u0442\u043e\u0440\u0441\u043A\u0438\u0445 " +
                    "\u043F\u0440\u0430\u0432 \u0434\u043E\u0441\u0442\u0443\u043F" +
                    "\u0430:"},
            //% "Имя пользователя администраторских прав доступа:"
            {"adminUserName.description", "\u0418\u043C\u044F \u043F\u043E" +
                    "\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B" +
                    "\u044F \u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442" +
                    "\u0440\u0430\u0442\u043E\u0440\u0441\u043A\u0438\u0445 " +
                    "\u043F\u0440\u0430\u0432 \u0434\u043E\u0441\u0442\u0443" +
                    "\u043F\u0430:"},
            //% "Имя сервера планировщика приложения:"
            {"appSchedulerServerName.description", "\u0418\u043C\u044F" +
                    " \u0441\u0435\u0440\u0432\u0435\u0440\u0430 " +
                    "\u043F\u043B\u0430\u043D\u0438\u0440\u043E\u0432" +
                    "\u0449\u0438\u043A\u0430 \u043F\u0440\u0438\u043B" +
                    "\u043E\u0436\u0435\u043D\u0438\u044F:"},
            //% "Имя ячейки:"
            {"cellName.description", "\u0418\u043C\u044F " +
                    "\u044F\u0447\u0435\u0439\u043A\u0438:"},
            //% "Пароль пользователя для прикладного модуля обмена сообщениями SCA:"
            {"dbAppMePassword.description", "\u041F\u0430\u0440\u043E\u043B\u044C " +
                    "\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B" +
                    "\u044F \u0434\u043B\u044F \u043F\u0440\u0438\u043A\u043B\u0430" +
                    "\u0434\u043D\u043E\u0433\u043E " +
                    "\u043C\u043E\u0434\u0443\u043B\u044F " +
                    "\u043E\u0431\u043C\u0435\u043D\u0430 \u0441\u043E\u043E\u0431" +
                    "\u0449\u0435\u043D\u0438\u044F\u043C\u0438 " +
                    "SCA:"},            
            //% "ИД пользователя для прикладного модуля обмена сообщениями SCA:"
            {"dbAppMeUserId.description", "\u0418\u0414 \u043F" +
                    "\u043E\u043B\u044C\u0437\u043E\u0432\u0430" +
                    "\u0442\u0435\u043B\u044F " +
                    "\u0434\u043B\u044F \u043F\u0440\u0438\u043A" +
                    "\u043B\u0430\u0434\u043D\u043E\u0433\u043E " +
                    "\u043C\u043E\u0434\u0443\u043B\u044F " +
                    "\u043E\u0431\u043C\u0435\u043D\u0430 " +
                    "\u0441\u043E\u043E\u0431\u0449\u0435\u043D" +
                    "\u0438\u044F\u043C\u0438 SCA:"},
            //% "Пароль пользователя для модуля обмена сообщениями CEI:"
            {"dbCeiMePassword.description", "\u041F\u0430\u0440\u043E" +
                    "\u043B\u044C \u043F\u043E\u043B\u044C\u0437" +
                    "\u043E\u0432\u0430\u0442\u0435\u043B" +
                    "\u044F \u0434\u043B\u044F \u043C\u043E" +
                    "\u0434\u0443\u043B\u044F \u043E\u0431" +
                    "\u043C\u0435\u043D\u0430 \u0441\u043E" +
                    "\u043E\u0431\u0449\u0435\u043D\u0438" +
                    "\u044F\u043C\u0438 CEI:"},
            //% "ИД пользователя для модуля обмена сообщениями CEI:"
            {"dbCeiMeUserId.description", "\u0418\u0414 \u043f" +
                    "\u043e\u043b\u044c\u0437\u043e\u0432\u0430" +
                    "\u0442\u0435\u043b\u044f \u0434\u043b\u044f " +
                    "\u043c\u043e\u0434\u0443\u043b\u044f " +
                    "\u043e\u0431\u043c\u0435\u043d\u0430 " +
                    "\u0441\u043e\u043e\u0431\u0449\u0435\u043d" +
                    "\u0438\u044f\u043c\u0438 CEI:"},
            //% "Общая база данных для служб обмена сообщениями:"
            {"dbCommonForME.description", "\u041E\u0431\u0449" +
                    "\u0430\u044F \u0431\u0430\u0437\u0430 да" +
                    "нных для служб обмена сообщениями:"},
            //% "Пароль пользователя для системного модуля обмена сообщениями SCA:"      
            {"dbSysMePassword.description", "\u041F\u0430\u0440\u043E\u043B\u044C " +
                    "\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B" +
                    "\u044F \u0434\u043B\u044F \u0441\u0438\u0441\u0442\u0435\u043C" +
                    "\u043D\u043E\u0433\u043E \u043C\u043E" +
                    "\u0434\u0443\u043B\u044F \u043E\u0431\u043C\u0435\u043D\u0430 \u0441" +
                    "\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u044F\u043C\u0438 SCA:"},
            //% "ИД пользователя для системного модуля обмена сообщениями SCA:"
            {"dbSysMeUserId.description", "\u0418\u0414 \u043F" +
                    "\u043E\u043B\u044C\u0437\u043E\u0432\u0430" +
                    "\u0442\u0435\u043B\u044F \u0434\u043B\u044F " +
                    "\u0441\u0438\u0441\u0442\u0435\u043C\u043D" +
                    "\u043E\u0433\u043E \u043C\u043E\u0434\u0443" +
                    "\u043B\u044F \u043E\u0431\u043C\u0435\u043D" +
                    "\u0430 \u0441\u043E\u043E\u0431\u0449\u0435" +
                    "\u043D\u0438\u044F\u043C\u0438 SCA:"},
            //% "Пароль административного пользователя для Администратора развертывания:"
            {"dmgrAdminPassword.description", "\u041F\u0430" +
                    "\u0440\u043E\u043B\u044C " +
                    "\u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442" +
                    "\u0440\u0430\u0442\u0438\u0432\u043D\u043E\u0433\u043E " +
                    "\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430" +
                    "\u0442\u0435\u043B\u044F " +
                    "\u0434\u043B\u044F " +
                    "\u0410\u0434\u043C\u0438\u043D\u0438\u0441\u0442" +
                    "\u0440\u0430\u0442\u043E\u0440\u0430 \u0440\u0430" +
                    "\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D" +
                    "\u0438\u044F:"},
            //% "ИД административного пользователя для Администратора развертывания:"
            {"dmgrAdminUserName.description", "\u0418\u0414 " +
                    "\u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442" +
                    "\u0440\u0430\u0442\u0438\u0432\u043D\u043E\u0433" +
                    "\u043E \u043F\u043E\u043B\u044C\u0437\u043E\u0432" +
                    "\u0430\u0442\u0435\u043B\u044F \u0434\u043B\u044F " +
                    "\u0410\u0434\u043C\u0438\u043D\u0438\u0441\u0442" +
                    "\u0440\u0430\u0442\u043E\u0440\u0430 \u0440\u0430\u0437" +
                    "\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F:"},
            //% "Хост Dmgr:"
            {"dmgrHost.description", "\u0425\u043E\u0441\u0442 Dmgr:"},
            //% "Порт Dmgr:"
            {"dmgrPort.description", "\u041F\u043E\u0440\u0442 Dmgr:"},
            //% "Включить административную защиту (рекомендуется):"
            {"enableAdminSecurity.description", "\u0412\u043A\u043B\u044E\u0447" +
                    "\u0438\u0442\u044C \u0430\u0434\u043C\u0438\u043D" +
                    "\u0438\u0441\u0442\u0440\u0430\u0442\u0438\u0432\u043D" +
                    "\u0443\u044E \u0437\u0430\u0449\u0438\u0442\u0443 " +
                    "(\u0440\u0435\u043A\u043E\u043C\u0435\u043D\u0434\u0443" +
                    "\u0435\u0442\u0441\u044F):"},
            //% "Хранилище файлов модулей обмена сообщениями:"
            {"fileStoreForME.description", "\u0425\u0440\u0430\u043D\u0438\u043B" +
                    "\u0438\u0449\u0435 \u0444\u0430\u0439\u043B\u043E\u0432 " +
                    "\u043C\u043E\u0434\u0443\u043B\u0435\u0439 \u043E\u0431\u043C\u0435" +
                    "\u043D\u0430 \u0441\u043E\u043E\u0431\u0449\u0435\u043D" +
                    "\u0438\u044F\u043C\u0438:"},
            //% "Имя узла:"
            {"nodeName.description", "\u0418\u043C\u044F " +
                    "\u0443\u0437\u043B\u0430:"},
            //% "Имя файла портов:"
            {"portsFile.description", "\u0418\u043C\u044F " +
                    "\u0444\u0430\u0439\u043B\u0430 \u043F\u043E" +
                    "\u0440\u0442\u043E\u0432:"},
            //% "Имя профайла:"
            {"profileName.description", "\u0418\u043C\u044F " +
                    "\u043F\u0440\u043E\u0444\u0430\u0439\u043B\u0430:"},
            //% "Путь к профайлу:"
            {"profilePath.description", "\u041F\u0443\u0442\u044C " +
                    "\u043A \u043F\u0440\u043E\u0444\u0430\u0439\u043B\u0443:"},
            //% "Шаблон топологии:"
            {"topologyPattern.description", "\u0428\u0430\u0431\u043B\u043E" +
                    "\u043D \u0442\u043E\u043F\u043E\u043B\u043E\u0433" +
                    "\u0438\u0438:"},
            //% "Роль топологии:"
            {"topologyRole.description", "\u0420\u043E\u043B\u044C " +
                    "\u0442\u043E\u043F\u043E\u043B\u043E\u0433\u0438\u0438:"}
    };
}
