/*
 * Supplies simplified Chinese labels for the same twenty-three description keys, one label for
 * each key, for the profile summary. getBundle uses this class for the zh language. It also serves
 * as the parent of the zh_TW variant, so a key missing from that variant would be answered from
 * here. ListResourceBundle reads getContents once and serves later lookups from its cached map.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerAboutThisProfileResourceBundle_zh extends ListResourceBundle {

    /**
     * Returns the shared static array itself on every call. ListResourceBundle copies its pairs
     * into a map on the first lookup.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = {

    /*00002*/{"adminPassword.description","\u7ba1\u7406\u5b89\u5168\u6027\u5bc6\u7801\uff1a"},
    /*00003*/{"adminUserName.description","\u7ba1\u7406\u5b89\u5168\u6027\u7528\u6237\u540d\uff1a"},
    /*00004*/{"appSchedulerServerName.description","\u5e94\u7528\u7a0b\u5e8f\u8c03\u5ea6\u7a0b\u5e8f\u670d\u52a1\u5668\u540d\u79f0\uff1a"},
    /*00005*/{"cellName.description", "\u5355\u5143\u540d\uff1a"},
    /*00006*/{"dbAppMePassword.description", "SCA \u5e94\u7528\u7a0b\u5e8f\u6d88\u606f\u4f20\u9012\u5f15\u64ce\u7528\u6237\u5bc6\u7801\uff1a"},
    /*00007*/{"dbAppMeUserId.description", "SCA \u5e94\u7528\u7a0b\u5e8f\u6d88\u606f\u4f20\u9012\u5f15\u64ce\u7528\u6237\u6807\u8bc6\uff1a"},
    /*00008*/{"dbCeiMePassword.description", "CEI \u6d88\u606f\u4f20\u9012\u5f15\u64ce\u7528\u6237\u5bc6\u7801\uff1a"},
    /*00009*/{"dbCeiMeUserId.description", "CEI \u6d88\u606f\u4f20\u9012\u5f15\u64ce\u7528\u6237\u6807\u8bc6\uff1a"},
    /*00010*/{"dbCommonForME.description", "\u6d88\u606f\u4f20\u9012\u5f15\u64ce\u7684\u516c\u5171\u6570\u636e\u5e93\uff1a"},
    /*00012*/{"dbSysMePassword.description", "SCA \u7cfb\u7edf\u6d88\u606f\u4f20\u9012\u5f15\u64ce\u7528\u6237\u5bc6\u7801\uff1a"},
    /*00013*/{"dbSysMeUserId.description", "SCA \u7cfb\u7edf\u6d88\u606f\u5f15\u64ce\u7528\u6237\u6807\u8bc6\uff1a"},
    /*00014*/{"dmgrAdminPassword.description", "Deployment Manager \u7ba1\u7406\u7528\u6237\u5bc6\u7801\uff1a"},
    /*00015*/{"dmgrAdminUserName.description", "Deployment Manager \u7ba1\u7406\u7528\u6237\u6807\u8bc6\uff1a"},
    /*00016*/{"dmgrHost.description", "Dmgr \u4e3b\u673a\uff1a"},
    /*00017*/{"dmgrPort.description", "Dmgr \u7aef\u53e3\uff1a"},
    /*00018*/{"enableAdminSecurity.description", "\u542f\u7528\u7ba1\u7406\u5b89\u5168\u6027\uff08\u63a8\u8350\uff09\uff1a"},
    /*00019*/{"fileStoreForME.description", "\u6d88\u606f\u4f20\u9012\u5f15\u64ce\u7684\u6587\u4ef6\u5b58\u50a8\u5668\uff1a"},
    /*00020*/{"nodeName.description", "\u8282\u70b9\u540d\uff1a"},
    /*00021*/{"portsFile.description", "\u7aef\u53e3\u6587\u4ef6\u540d\uff1a"},
    /*00022*/{"profileName.description", "\u6982\u8981\u6587\u4ef6\u540d\uff1a"},
    /*00023*/{"profilePath.description", "\u6982\u8981\u6587\u4ef6\u8def\u5f84\uff1a"},
    /*00024*/{"topologyPattern.description", "\u62d3\u6251\u6a21\u5f0f\uff1a"},
    /*00025*/{"topologyRole.description", "\u62d3\u6251\u89d2\u8272\uff1a"}
	    
    };
}
