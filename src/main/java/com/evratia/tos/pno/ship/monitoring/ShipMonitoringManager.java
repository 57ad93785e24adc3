/*
 * Fetches ship-monitoring data for the active vessel and voyage from the shipMonitoringService
 * bean and hands it to the side-view screen. One lazily created instance is shared. The service
 * and the crane map sit in static fields, so every caller sees the result of the latest fetch.
 * getData_StatusSummaryMap returns the service's quantity summary map unchanged.
 * getData_VesselSideActuGcno re-queries the crane plan rows on every call and reduces them to one
 * row per extjob before returning the map.
 */
package com.evratia.tos.pno.ship.monitoring;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ShipMonitoringManager {
	private static ShipMonitoringManager shipMonitoringManager;
	private static ShipMonitoringControl shipMonitoringService;
	private String name;
	
	public ShipMonitoringManager() {
		// Looks the service up by bean name and stores it in a static field, so each construction
		// replaces it for every instance.
		shipMonitoringService = (ShipMonitoringControl) ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
	}
	
	public static ShipMonitoringManager getInstance(){
		// The instance is created on the first call and reused afterwards; once it exists, calls
		// return it without entering the lock.
		if(shipMonitoringManager == null){
			synchronized (ShipMonitoringManager.class) {
				shipMonitoringManager = new ShipMonitoringManager();
			}
		}
		
		return shipMonitoringManager;
	}
	
	/**
	 * DeckHoldMap(load, discharge)에 사용될 DisLoadQuantityDomain Map 조회
	 */
	public HashMap<String, DisLoadQuantityDomain> getData_StatusSummaryMap() {
		DisLoadQuantityDomain disLoadQuantityDomain = new DisLoadQuantityDomain();
		HashMap<String, DisLoadQuantityDomain> planStatusSummary ;
		// The request carries only the active vessel and voyage; the side view reads the returned
		// map by bay number followed by "D" or "H".
		disLoadQuantityDomain.setVessel(VesselCache.getActiveVessel());
		disLoadQuantityDomain.setVoyage(VesselCache.getActiveVoyage());

		planStatusSummary = shipMonitoringService.getplanStatusSummaryMap(disLoadQuantityDomain);
		return planStatusSummary;
	}
	
	public void invoke_getVesselSideActuGcno() {
		ShipPlanDomain shipPlanDomain = new ShipPlanDomain();
		shipPlanDomain.setVessel(VesselCache.getActiveVessel());
		shipPlanDomain.setVoyage(VesselCache.getActiveVoyage());

		vesselSideActuGcno = shipMonitoringService.getVesselSideActuGcno(shipPlanDomain);
		Iterator<ShipPlanDomain> it = vesselSideActuGcno.iterator();
		//ShipPlan Map생성
		vesselSideCraneMap = new HashMap<String, ShipPlanDomain>();
		while (it.hasNext()) {
			ShipPlanDomain shipPlan = it.next();
			// Only the first row seen for each extjob is kept and later rows with the same extjob
			// are dropped, so the service's row order decides which plan a bay shows.
			if(!vesselSideCraneMap.containsKey(shipPlan.getExtjob())){
				vesselSideCraneMap.put(shipPlan.getExtjob(), shipPlan);
			}
		}
	}
	
	/**
	 * VesselSideArea 생성을 위해 사용될 
	 * @return vesselSideCraneMap
	 */
	private static Map<String, ShipPlanDomain> vesselSideCraneMap;
	private static ArrayList<ShipPlanDomain> vesselSideActuGcno;
	public Map<String, ShipPlanDomain> getData_VesselSideActuGcno() {
		// Re-runs the query first, so the returned map is rebuilt for the current active voyage on
		// each call.
		invoke_getVesselSideActuGcno();
		return vesselSideCraneMap;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
