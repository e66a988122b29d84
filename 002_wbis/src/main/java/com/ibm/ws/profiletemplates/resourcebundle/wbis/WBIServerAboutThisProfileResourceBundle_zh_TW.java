/*
 * Supplies traditional Chinese labels for the twenty-three description keys of the profile
 * summary, used for the zh_TW locale. getBundle builds the chain zh_TW, then zh, then the base
 * name, so a key left out here would be answered by the zh class first. ListResourceBundle loads
 * these pairs once and then looks them up by key.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerAboutThisProfileResourceBundle_zh_TW extends ListResourceBundle {

    /**
     * Returns the same static array on every call. ListResourceBundle calls it once, when it first
     * builds its lookup map.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Each row pairs a key with its label, and neither may be null. Several labels keep Latin
     * terms such as Cell, ID, SCA, CEI and Dmgr next to escaped characters, with the space before
     * the escapes inside the literal. The numbered comment markers do not affect lookup.
     */
    private static final Object[][] resources = {

    /*00002*/{"adminPassword.description", "\u7ba1\u7406\u5b89\u5168\u5bc6\u78bc\uff1a"},
    /*00003*/{"adminUserName.description", "\u7ba1\u7406\u5b89\u5168\u4f7f\u7528\u8005\u540d\u7a31\uff1a"},
    /*00004*/{"appSchedulerServerName.description", "\u61c9\u7528\u7a0b\u5f0f\u6392\u7a0b\u5668\u4f3a\u670d\u5668\u540d\u7a31\uff1a"},
    /*00005*/{"cellName.description", "Cell \u540d\u7a31\uff1a"},
    /*00006*/{"dbAppMePassword.description", "SCA \u61c9\u7528\u7a0b\u5f0f\u50b3\u8a0a\u5f15\u64ce\u4f7f\u7528\u8005\u5bc6\u78bc\uff1a"},
    /*00007*/{"dbAppMeUserId.description", "SCA \u61c9\u7528\u7a0b\u5f0f\u50b3\u8a0a\u5f15\u64ce\u4f7f\u7528\u8005 ID\uff1a"},
    /*00008*/{"dbCeiMePassword.description", "CEI \u50b3\u8a0a\u5f15\u64ce\u4f7f\u7528\u8005\u5bc6\u78bc\uff1a"},
    /*00009*/{"dbCeiMeUserId.description", "CEI \u50b3\u8a0a\u5f15\u64ce\u4f7f\u7528\u8005 ID\uff1a"},
    /*00010*/{"dbCommonForME.description", "\u50b3\u8a0a\u5f15\u64ce\u7684\u5171\u7528\u8cc7\u6599\u5eab\uff1a"},
    /*00012*/{"dbSysMePassword.description", "SCA \u7cfb\u7d71\u50b3\u8a0a\u5f15\u64ce\u4f7f\u7528\u8005\u5bc6\u78bc\uff1a"},
    /*00013*/{"dbSysMeUserId.description", "SCA \u7cfb\u7d71\u50b3\u8a0a\u5f15\u64ce\u4f7f\u7528\u8005 ID\uff1a"},
    /*00014*/{"dmgrAdminPassword.description", "\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u7ba1\u7406\u4f7f\u7528\u8005\u5bc6\u78bc\uff1a"},
    /*00015*/{"dmgrAdminUserName.description", "\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u7ba1\u7406\u4f7f\u7528\u8005 ID\uff1a"},
    /*00016*/{"dmgrHost.description", "Dmgr \u4e3b\u6a5f\uff1a"},
    /*00017*/{"dmgrPort.description", "Dmgr \u57e0\uff1a"},
    /*00018*/{"enableAdminSecurity.description", "\u555f\u7528\u7ba1\u7406\u5b89\u5168 (\u5efa\u8b70)\uff1a"},
    /*00019*/{"fileStoreForME.description", "\u50b3\u8a0a\u5f15\u64ce\u7684\u6a94\u6848\u5132\u5b58\u5eab\uff1a"},
    /*00020*/{"nodeName.description", "\u7bc0\u9ede\u540d\u7a31\uff1a"},
    /*00021*/{"portsFile.description", "\u57e0\u6a94\u540d\uff1a"},
    /*00022*/{"profileName.description", "\u8a2d\u5b9a\u6a94\u540d\u7a31\uff1a"},
    /*00023*/{"profilePath.description", "\u8a2d\u5b9a\u6a94\u8def\u5f91\uff1a"},
    /*00024*/{"topologyPattern.description", "\u62d3\u8e7c\u578b\u6a23\uff1a"},
    /*00025*/{"topologyRole.description", "\u62d3\u8e7c\u89d2\u8272\uff1a"}

    };
}
