/*
 * Builds the table of remote services that ContextFactory hands to ApplicationContext. Each key is
 * the name callers pass to getBean, and it maps to a ServiceInfo holding the service id and the
 * interface class that callers cast the bean to.
 */
package com.evratia.tos.ui.document.net;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.code.control.TerminalCodeControl;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.shiputility.control.ShipUtilityCommonControl;
import com.evratia.tos.net.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 문서 모듈에서 사용하는 Hessian 서비스 목록 (키 -> 서비스 id, 인터페이스).
 */
public class HessianServiceIds {

    private static ServiceInfo h(String serviceId, Class<?> cls) {
        return new ServiceInfo(serviceId, cls);
    }

    /**
     * A new map is built on each call, so changes to one result do not reach other callers.
     */
    public static Map<String, ServiceInfo> getMap() {
        Map<String, ServiceInfo> hessianLocalMap = new HashMap<String, ServiceInfo>();
        // Keys and ids differ only in the case of the first letter, except
        // defineCommonMessageService, where they are the same.
        hessianLocalMap.put("berthVesselVoyageService"          , h("BerthVesselVoyageService"          , BerthVesselVoyageControl.class));
        hessianLocalMap.put("commonComboDataService"            , h("CommonComboDataService"            , CommonComboDataControl.class));
        hessianLocalMap.put("defineCommonMessageService"        , h("defineCommonMessageService"        , CommonMessageControl.class));
        hessianLocalMap.put("shipUtilityCommonService"          , h("ShipUtilityCommonService"          , ShipUtilityCommonControl.class));
        hessianLocalMap.put("terminalCodeService"               , h("TerminalCodeService"               , TerminalCodeControl.class));
        return hessianLocalMap;
    }
}
