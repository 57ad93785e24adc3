/*
 * Builds the table that maps each lookup key to a ServiceInfo holding a service id and its
 * interface class, and ContextFactory builds its ApplicationContext from this table. Each key is
 * its service id with the first letter lower-cased.
 */
package com.evratia.tos.app.ui.commons.net;

import com.evratia.tos.container.bundle.BundleCntrManager;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.control.CommonMessageControl;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.yard.control.GroupingFactorControl;
import com.evratia.tos.net.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 공통 UI 모듈에서 사용하는 Hessian 서비스 목록 (키 -> 서비스 id, 인터페이스).
 */
public class HessianServiceIds {

    /**
     * Keeps each table line short so the keys, ids and classes stay aligned in columns.
     */
    private static ServiceInfo h(String serviceId, Class<?> cls) {
        return new ServiceInfo(serviceId, cls);
    }

    /**
     * Each call builds a new HashMap, so a caller that changes the map does not affect other
     * callers.
     */
    public static Map<String, ServiceInfo> getMap() {
        Map<String, ServiceInfo> hessianLocalMap = new HashMap<String, ServiceInfo>();
        // The key is the name passed to getBean; VvdCombo, for example, asks for
        // "berthVesselVoyageService".
        hessianLocalMap.put("commonMessageService"              , h("CommonMessageService"              , CommonMessageControl.class));
        hessianLocalMap.put("commonComboDataService"            , h("CommonComboDataService"            , CommonComboDataControl.class));
        hessianLocalMap.put("berthVesselVoyageService"          , h("BerthVesselVoyageService"          , BerthVesselVoyageControl.class));
        hessianLocalMap.put("searchMultiContainerService"       , h("SearchMultiContainerService"       , SearchMultiContainerControl.class));
        hessianLocalMap.put("groupingFactorService"             , h("GroupingFactorService"             , GroupingFactorControl.class));
        hessianLocalMap.put("shipPlanService"                   , h("ShipPlanService"                   , ShipPlanControl.class));
        // This key and id follow the control's own name and have no "Service" suffix.
        hessianLocalMap.put("etwControl"                        , h("EtwControl"                        , EtwControl.class));
        hessianLocalMap.put("bundleCntrManager"                 , h("BundleCntrManager"                 , BundleCntrManager.class));
        return hessianLocalMap;
    }

}
