/*
 * Builds the lookup table of remote services that ContextFactory hands to ApplicationContext when
 * it creates its context, so this map decides which keys the berth screens can resolve. Each entry
 * pairs a lookup key with a ServiceInfo holding the remote service id and the interface class the
 * caller receives. Adding a service means adding one put line here.
 */
package com.evratia.tos.pno.berth.net;

import com.evratia.pnc.dto.define.control.EquipmentDefineControl;
import com.evratia.tos.berth.VesselCodeChangeControl;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.container.control.ContainerUtilControl;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.dto.ship.control.DisLoadTimeCalculatorControl;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.control.TerminalMonitoringControl;
import com.evratia.tos.net.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the remote services the berth screens look up by key through ContextFactory.
 */
public class HessianServiceIds {

	private static ServiceInfo h(String serviceId, Class<?> cls) {
		return new ServiceInfo(serviceId, cls);
	}

	/**
	 * Returns a new map on every call, keyed by lower-camel bean names, with each value carrying
	 * the remote service id and interface type.
	 */
	public static Map<String, ServiceInfo> getMap() {

		Map<String, ServiceInfo> hessianLocalMap = new HashMap<String, ServiceInfo>();
		// Keys must be unique, because a HashMap keeps only the last value put for a key, so a
		// repeated key would silently replace the earlier entry.
		hessianLocalMap.put("berthVesselVoyageService"     , h("BerthVesselVoyageService"     , BerthVesselVoyageControl.class));
		hessianLocalMap.put("berthShipCodeService"         , h("BerthShipCodeService"         , BerthShipCodeControl.class));
		hessianLocalMap.put("commonComboDataService"       , h("CommonComboDataService"       , CommonComboDataControl.class));
		hessianLocalMap.put("containerUtilService"         , h("ContainerUtilService"         , ContainerUtilControl.class));
		hessianLocalMap.put("disLoadTimeCalculatorService" , h("DisLoadTimeCalculatorService" , DisLoadTimeCalculatorControl.class));
		// Here the service id is the same lower-camel text as the key, unlike the upper-camel ids
		// on the other lines, and it is passed on exactly as written.
		hessianLocalMap.put("equDefService"                , h("equDefService"                , EquipmentDefineControl.class));
		// This key ends in Control rather than Service, so callers must look it up as etwControl.
		hessianLocalMap.put("etwControl"                   , h("EtwControl"                   , EtwControl.class));
		hessianLocalMap.put("shipJobQueueService"          , h("ShipJobQueueService"          , ShipJobQueueControl.class));
		hessianLocalMap.put("shipMonitoringService"        , h("ShipMonitoringService"        , ShipMonitoringControl.class));
		hessianLocalMap.put("terminalMonitoringService"    , h("TerminalMonitoringService"    , TerminalMonitoringControl.class));
		hessianLocalMap.put("vesselCodeChangeService"      , h("VesselCodeChangeService"      , VesselCodeChangeControl.class));

		// The map is a plain mutable HashMap with no defined iteration order, so callers should
		// only look entries up by key.
		return hessianLocalMap;
	}

}
