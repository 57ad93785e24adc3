/*
 * Builds the small table of remote services that the cache module uses. Each call to getMap
 * returns a new HashMap that maps a lookup key to a ServiceInfo, which pairs a service id with a
 * class and is made through the one-line helper h. Every key, id and class here also appears, with
 * the same values, in the registry of the config package, so editing an entry in only one of the
 * two files makes the two lookups disagree.
 */
package com.evratia.tos.app.cache.net;

import com.evratia.pnc.dto.define.control.VesselDefineControl;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.code.control.TerminalCodeControl;
import com.evratia.tos.dto.common.control.CacheControl;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.rdt.control.RdtControl;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.shiputility.control.ShipUtilityCommonControl;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.yard.control.YardMapControl;
import com.evratia.tos.net.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 캐시 모듈에서 사용하는 Hessian 서비스 목록 (키 -> 서비스 id, 인터페이스).
 */
public class HessianServiceIds {

    /**
     * Passes both arguments to the ServiceInfo constructor, so every registration gets its own new
     * ServiceInfo.
     */
    private static ServiceInfo h(String serviceId, Class<?> cls) {
        return new ServiceInfo(serviceId, cls);
    }

    /**
     * The map is built anew on each call, so a caller may change its copy without affecting later
     * calls. HashMap defines no iteration order.
     */
    public static Map<String, ServiceInfo> getMap() {
        Map<String, ServiceInfo> hessianLocalMap = new HashMap<String, ServiceInfo>();
        hessianLocalMap.put("cacheService"                      , h("CacheService"                      , CacheControl.class));
        hessianLocalMap.put("terminalCodeService"               , h("TerminalCodeService"               , TerminalCodeControl.class));
        // Here the key and the id are the same lower-camel text, unlike the capitalised ids of the
        // other entries.
        hessianLocalMap.put("vslDefService"                     , h("vslDefService"                     , VesselDefineControl.class));
        hessianLocalMap.put("configManager"                     , h("ConfigManager"                     , ConfigManager.class));
        hessianLocalMap.put("berthVesselVoyageService"          , h("BerthVesselVoyageService"          , BerthVesselVoyageControl.class));
        hessianLocalMap.put("commonComboDataService"            , h("CommonComboDataService"            , CommonComboDataControl.class));
        hessianLocalMap.put("shipUtilityCommonService"          , h("ShipUtilityCommonService"          , ShipUtilityCommonControl.class));
        hessianLocalMap.put("shipJobQueueService"               , h("ShipJobQueueService"               , ShipJobQueueControl.class));
        hessianLocalMap.put("jobOrderListService"               , h("JobOrderListService"               , JobOrderListControl.class));
        hessianLocalMap.put("rdtService"                        , h("RdtService"                        , RdtControl.class));
        // The id is the control class name, not a name ending in Service, and lookups use it
        // exactly as written.
        hessianLocalMap.put("yardMapService"                    , h("YardMapControl"                    , YardMapControl.class));
        return hessianLocalMap;
    }

}
