/*
 * Loads a vessel's stowage tiers, quantities, productivity, berthing details, quay crane lists and
 * schedules and job queues from server-side services, and writes queue and crane schedule edits
 * back to them. The services are looked up by bean name through ContextFactory when an instance is
 * built. Fetched results are kept in static fields, so every instance and caller shares one cache.
 * invoke_ methods always query and overwrite a field, getData_ methods query only while that field
 * is null, and methods taking an explicit vessel and voyage mostly query without caching. Queue
 * edits go to the service, then fire EVENT_QUEUE_CHANGE or refresh open crane schedule views.
 */
package com.evratia.tos.pno.ship.qwp.data;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.CraneScheduleRefreshable;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.berth.model.ProductivityDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.control.DisLoadTimeCalculatorControl;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.StowageDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.tos.pno.ship.view.GCSchedulePlanView;
import com.evratia.tos.pno.vessel.productivity.chart.net.ContextFactory;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * The cached data is not tied to the vessel and voyage it was loaded for. Once a field is filled,
 * its getData_ method keeps returning it after the active pair in VesselCache changes, until the
 * matching invoke_ method runs again.
 */
public class VesselDataManager {
    private static final Logger log = Logger.getLogger(VesselDataManager.class);
    
    /**
     * Holds the instance made by getInstance; the constructor is public, so other instances can
     * also exist and they share all static fields.
     */
    private static VesselDataManager vesselDataManager; 

    private String name;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Static service references are assigned by every constructor call, so the most recently built
     * instance decides which beans all instances use.
     */
    private static ShipMonitoringControl shipMonitoringService;

    private static ArrayList<StowageDomain> deckTierList;
    private static ArrayList<StowageDomain> holdTierList;
    private static DisLoadQuantityDomain disLoadQuantityDomain;
    private static HashMap quantityByBay;
    private static List<StowageDomain> hatchCoverQuantityByBay;

    private static BerthShipCodeControl berthShipCodeService;
    
    private static ArrayList<ProductivityDomain> loadingProductivity; 
    private static ArrayList<ProductivityDomain> dischargingProductivity;
    
    private static BerthVesselVoyageControl berthVesselVoyageService;
    
    private static VoyageDomain voyageBerthingInfo;
    
    private static ShipJobQueueControl shipJobQueueService;
    
    private static ArrayList<MachineCodeDomain> machineList;
    private static ArrayList<MachineCodeDomain> gcListInCoverage;
    private static ArrayList<CraneScheduleDomain> gcScheduleInCoverage;
    private static ArrayList<CraneScheduleDomain> gcScheduleInCoverageWithSuspend;
    @SuppressWarnings("unused")
    private static CraneScheduleDomain craneScheduleDomain;
    
    private static ArrayList<ShipPlanDomain> shipPlanList;
    private static ArrayList<ShipJobQueueDomain> shipJobQueueList;
    
    private static DisLoadTimeCalculatorControl disLoadTimeCalculatorService;
    
    /**
     * Static vessel and voyage remembered by isVVDChanged, which compares them with the active
     * pair and stores the new pair when they differ.
     */
    private static String vessel = "";
    private static String voyage = "";
    /**
     * Instance field, unlike the caches: it is set per instance through setProductivityVessel and
     * read only by invoke_shipJobQueueList().
     */
    private String productivityVessel = "";

    /**
     * Looks up five beans by name from the ContextFactory context and casts them. A missing bean
     * or a bean of another type fails here, before any data method can run.
     */
    public VesselDataManager() {
    	shipMonitoringService = (ShipMonitoringControl) ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
    	berthShipCodeService  = (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
    	berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
    	shipJobQueueService= (ShipJobQueueControl) ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
    	disLoadTimeCalculatorService= (DisLoadTimeCalculatorControl) ContextFactory.getInstance().ctx.getBean("disLoadTimeCalculatorService");
    }
    
    
    /**
     * Lazily creates the shared instance on first use and returns the same one afterwards.
     */
    public static VesselDataManager getInstance(){
        // The null check sits outside the synchronized block and is not repeated inside it, so
        // every thread that sees null constructs an instance and the last assignment is kept.
        if (vesselDataManager == null){
	        synchronized (VesselDataManager.class){
	            vesselDataManager = new VesselDataManager();
	        }
        }
	    return vesselDataManager;
    }
     
    
    public void setProductivityVessel(String productivityVessel) {
		this.productivityVessel = productivityVessel;
	}

    /**
     * Returns true when the active vessel/voyage differs from the last one seen,
     * and remembers the new active vessel/voyage.
     * @return
     */
    private boolean isVVDChanged() {
    	if (vessel.equals(VesselCache.getActiveVessel()) && voyage.equals(VesselCache.getActiveVoyage())) {
    		return false;
    	}

    	vessel = VesselCache.getActiveVessel();
    	voyage = VesselCache.getActiveVoyage();
    	
    	return true;
    }
 

    /**
     * -----------------------------
     * Memory cache : retrieve Data
     * ----------------------------- 
     */

    public void invoke_deckTierList() {
        // The query is built from the active pair with deck/hold flag "D". invoke_holdTierList
        // differs only in using "H", and each result goes to its own field.
        StowageDomain stowageDomain = new StowageDomain();    
        stowageDomain.setVessel(VesselCache.getActiveVessel());
        stowageDomain.setVoyage(VesselCache.getActiveVoyage());
        stowageDomain.setDeckHold("D");
    	deckTierList = shipMonitoringService.getVesselSidePort(stowageDomain);
    }

    public void invoke_holdTierList() {
        StowageDomain stowageDomain = new StowageDomain();    
        stowageDomain.setVessel(VesselCache.getActiveVessel());
        stowageDomain.setVoyage(VesselCache.getActiveVoyage());
        stowageDomain.setDeckHold("H");
    	holdTierList = shipMonitoringService.getVesselSidePort(stowageDomain);
    }
    
    public void invoke_disLoadQuantity() {
    	String vessel = VesselCache.getActiveVessel();
    	String voyage = VesselCache.getActiveVoyage();
    	
    	disLoadQuantityDomain = shipMonitoringService.getDisLoadQuantity(vessel, voyage);
    }
    
    public void invoke_quantityByBay() {
        StowageDomain stowageDomain = new StowageDomain();    
        stowageDomain.setVessel(VesselCache.getActiveVessel());
        stowageDomain.setVoyage(VesselCache.getActiveVoyage());
    	// A single stowage query object feeds two service calls, so this one method refreshes both
    	// the per-bay map and the hatch cover list.
    	quantityByBay 				= shipMonitoringService.getQuantityByBay(stowageDomain);
    	hatchCoverQuantityByBay 	= shipMonitoringService.getHatchCoverQuantityByBay(stowageDomain);
    }

    public void invoke_productivity() {

    	// Only the vessel is set, with no voyage, so productivity is looked up per vessel. The
    	// same object is reused, and its disload flag is switched from "L" to "D" between the two
    	// calls.
    	ProductivityDomain productivityDomain = new ProductivityDomain();
    	productivityDomain.setVessel(VesselCache.getActiveVessel());
    	    	
    	productivityDomain.setDisload("L");
    	loadingProductivity = berthShipCodeService.getListProductivity(productivityDomain);
    	
    	productivityDomain.setDisload("D");
    	dischargingProductivity = berthShipCodeService.getListProductivity(productivityDomain);
    }
    
    /**
     * Same two queries as invoke_productivity but for the given vessel, and the results still
     * overwrite the shared loading and discharging caches.
     */
    public void invoke_productivity_local(String strVessel) {
    	ProductivityDomain productivityDomain = new ProductivityDomain();
    	productivityDomain.setVessel(strVessel);
    	
    	productivityDomain.setDisload("L");
    	loadingProductivity = berthShipCodeService.getListProductivity(productivityDomain);
    	
    	productivityDomain.setDisload("D");
    	dischargingProductivity = berthShipCodeService.getListProductivity(productivityDomain);
    }
    
    
    /**
     * Refreshes the cached berthing info for the active pair by delegating to the two-argument
     * overload.
     */
    public void invoke_voyageBerthingInfo() {
    	invoke_voyageBerthingInfo(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
    }
    
    public void invoke_voyageBerthingInfo(String vessel, String voyage) {
    	VoyageDomain voyageDomain = new VoyageDomain();
    	voyageDomain.setVessel(vessel);
    	voyageDomain.setVoyage(voyage);
    	voyageBerthingInfo = berthVesselVoyageService.getVoyageBerthingInfo(voyageDomain);
    }
    
    
    
    /**
     * Loads every machine of type "QC" with no vessel or voyage filter, so the list is the same
     * whichever vessel is active.
     */
    public void invoke_gcList() {
    	MachineCodeDomain machineCodeDomain = new MachineCodeDomain();
    	machineCodeDomain.setType("QC");
        machineList = berthShipCodeService.getListMachineCode(machineCodeDomain);
    }
    
    
    /**
     * Both overloads overwrite gcListInCoverage, so calling the two-argument form with another
     * pair replaces the cache for the active pair.
     */
    public void invoke_gcListInCoverage() {
    	MachineCodeDomain machineCodeDomainParam = new MachineCodeDomain();
    	machineCodeDomainParam.setVessel(VesselCache.getActiveVessel());
    	machineCodeDomainParam.setVoyage(VesselCache.getActiveVoyage());
    	gcListInCoverage = shipJobQueueService.getListGCInCoverage(machineCodeDomainParam);
    }
    
    public void invoke_gcListInCoverage(String vessel, String voyage) {
    	MachineCodeDomain machineCodeDomainParam = new MachineCodeDomain();
    	machineCodeDomainParam.setVessel(vessel);
    	machineCodeDomainParam.setVoyage(voyage);
    	gcListInCoverage = shipJobQueueService.getListGCInCoverage(machineCodeDomainParam);
    }

    
    /**
     * Refreshes both schedule caches for the active pair: the plain list and the list that
     * includes suspended entries.
     */
    public void invoke_gcScheduleInCoverage() {
    	invoke_gcScheduleInCoverage(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
    	invoke_gcScheduleInCoverageWithSuspend(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
    }
    
    /**
     * Always queries and overwrites gcScheduleInCoverage, whatever pair is given.
     */
    public void invoke_gcScheduleInCoverage(String vessel, String voyage) {
    	CraneScheduleDomain craneScheduleDomainParam = new CraneScheduleDomain();
    	craneScheduleDomainParam.setVessel(vessel);
    	craneScheduleDomainParam.setVoyage(voyage);
    	gcScheduleInCoverage = shipJobQueueService.getListGCScheduleInCoverage(craneScheduleDomainParam);
    }
    
    public void invoke_gcScheduleInCoverageWithSuspend(String vessel, String voyage) {
    	CraneScheduleDomain craneScheduleDomainParam = new CraneScheduleDomain();
    	craneScheduleDomainParam.setVessel(vessel);
    	craneScheduleDomainParam.setVoyage(voyage);
    	gcScheduleInCoverageWithSuspend = shipJobQueueService.getListGCScheduleInCoverageWithSuspend(craneScheduleDomainParam);
    }
    
    
    /**
     * Stores into shipJobQueueList, the same field the invoke_shipJobQueueList methods fill, so
     * whichever ran last decides what the queue getters return.
     */
    public void invoke_shipPlanQueueList() {
    	ShipJobQueueDomain param = new ShipJobQueueDomain();
    	param.setVessel(VesselCache.getActiveVessel());
    	param.setVoyage(VesselCache.getActiveVoyage());
    	shipJobQueueList = shipJobQueueService.getListShipPlanQueue(param);
    	
    	// Every returned queue gets the current user as update user, so later saves of these
    	// objects carry that id without the caller setting it.
    	for (ShipJobQueueDomain jobQue : shipJobQueueList) {
    		jobQue.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
    	}
    }
    
    @Deprecated
    public void invoke_shipPlanList() {
    	ShipPlanDomain param = new ShipPlanDomain();
    	param.setVessel(VesselCache.getActiveVessel());
    	param.setVoyage(VesselCache.getActiveVoyage());
    	param.setQueryType("ORDER_BY_VSP_SHP_QUEUENAME");
    	shipPlanList = shipJobQueueService.getListShipPlan(param);
    }
    
    /**
     * Plans come back ordered by the ORDER_BY_VSP_SHP_QUEUENAME query type;
     * getData_shipPlanQueueList_local relies on this order when it groups plans by queue.
     */
    public void invoke_shipPlanList(String vessel, String voyage) {
    	ShipPlanDomain param = new ShipPlanDomain();
    	param.setVessel(vessel);
    	param.setVoyage(voyage);
    	param.setQueryType("ORDER_BY_VSP_SHP_QUEUENAME");
    	shipPlanList = shipJobQueueService.getListShipPlan(param);
    	for (ShipPlanDomain domain : shipPlanList) {
    	}
    }
    
    
    public void invoke_shipJobQueueList() {
    	ShipJobQueueDomain param = new ShipJobQueueDomain();
    	param.setVessel(VesselCache.getActiveVessel());
    	param.setVoyage(VesselCache.getActiveVoyage());
    	// The productivity vessel is sent only after setProductivityVessel has given it a
    	// non-empty value; otherwise the query carries the active pair alone.
    	if (!"".equals(productivityVessel)) {
        	param.setProductivityVessel(productivityVessel);
        }
    	
    	shipJobQueueList = shipJobQueueService.getListShipJobQueueFromShipPlanData(param);
    }

    /**
     * Unlike the no-argument form, this overload never sends the productivity vessel.
     */
    public void invoke_shipJobQueueList(String vessel, String voyage) {
    	ShipJobQueueDomain param = new ShipJobQueueDomain();
    	param.setVessel(vessel);
    	param.setVoyage(voyage);
    	shipJobQueueList = shipJobQueueService.getListShipJobQueueFromShipPlanData(param);
    }
    
        
    
    public void insert_gcSchedule(CraneScheduleDomain craneScheduleDomain) {
    	shipJobQueueService.insertCraneSchedule(craneScheduleDomain);
    }
    
    /**
     * The type string is passed to the voyage update in the remark field, and only vessel and
     * voyage are copied from the schedule.
     */
    public void update_craneQty(CraneScheduleDomain craneScheduleDomain, String type){
		VoyageDomain voyageDomain = new VoyageDomain();
		voyageDomain.setRemark(type);
		voyageDomain.setVessel(craneScheduleDomain.getVessel());
		voyageDomain.setVoyage(craneScheduleDomain.getVoyage());
		
    	berthVesselVoyageService.updateVsbVoyageCraneQty(voyageDomain);
    }
    
    public void update_gcSchedule(CraneScheduleDomain craneScheduleDomain) {
    	shipJobQueueService.updateCraneSchedule(craneScheduleDomain);
    }
    
    public void update_gcScheduleOverlap(CraneScheduleDomain craneScheduleDomain) {
    	shipJobQueueService.updateOverlapCraneSchedule(craneScheduleDomain);
    }
    
    public void delete_gcSchedule(CraneScheduleDomain craneScheduleDomain) {
    	shipJobQueueService.deleteCraneSchedule(craneScheduleDomain);
    }
    
    
    /**
     * ------------------------------------
     * Memory cache : get Data (View Facts)
     * ------------------------------------ 
     */
    
    public ArrayList<StowageDomain> getData_deckTierList() {
    	// Loads only while the field is null. A service result of null leaves it null, so the next
    	// call queries again.
    	if (deckTierList == null) {
    		invoke_deckTierList();
		}

        return deckTierList;
    }
    
    public ArrayList<StowageDomain> getData_holdTierList() {
    	if (holdTierList == null) {
            invoke_holdTierList();
		}

        return holdTierList;
    }
    
    public DisLoadQuantityDomain getData_disLoadQuantity() {
    	if (disLoadQuantityDomain == null) {
    		invoke_disLoadQuantity();
    	}
    	
    	return disLoadQuantityDomain;
    }
    
    public HashMap getData_quantityByBay() {
    	if (quantityByBay == null) {
    		invoke_quantityByBay();
    	}
    	
    	return quantityByBay;
    }
    
    /**
     * A null hatch cover list triggers invoke_quantityByBay, which also reloads the per-bay map.
     */
    public List<StowageDomain> getData_HatchCoverQuantityByBay() {
    	if ( hatchCoverQuantityByBay == null) {
    		invoke_quantityByBay();
    	}
    	
    	return hatchCoverQuantityByBay;
    }
    
    @SuppressWarnings("unchecked")
	public ArrayList<StowageDomain> getData_quantityByBay(String key) {
    	if (quantityByBay == null) {
    		invoke_quantityByBay();
    	}
        
    	// Raw map, so the value is cast to a list of stowage rows. A key with no entry returns
    	// null, and a value of another type throws ClassCastException here.
    	return (ArrayList<StowageDomain>) quantityByBay.get(key);    	
    }
  
    
    /**
     * Either productivity getter loads both lists through invoke_productivity when its own field
     * is null.
     */
    public ArrayList<ProductivityDomain> getData_dischargingProductivity() {
    	if (dischargingProductivity == null) {
            invoke_productivity();
    	}
    	
        return dischargingProductivity;
    }
    
    public ArrayList<ProductivityDomain> getData_loadingProductivity() {
    	if (loadingProductivity == null) {
            invoke_productivity();
    	}
    	
        return loadingProductivity;
    }
    /**
     * Queries productivity for the given vessel and returns it directly, leaving the shared caches
     * untouched.
     */
    public ArrayList<ProductivityDomain> getData_dischargingProductivity_local(String strVessel) {
    	ProductivityDomain productivityDomain = new ProductivityDomain();
    	productivityDomain.setVessel(strVessel);
        productivityDomain.setDisload("D");
        return berthShipCodeService.getListProductivity(productivityDomain);
    }
    public ArrayList<ProductivityDomain> getData_loadingProductivity_local(String strVessel) {
    	ProductivityDomain productivityDomain = new ProductivityDomain();
    	productivityDomain.setVessel(strVessel);
        productivityDomain.setDisload("L");
        return berthShipCodeService.getListProductivity(productivityDomain);
    }
    
    
    /**
     * Always reloads from the service for the active pair, so the cached value is never returned
     * stale from here.
     */
    public VoyageDomain getData_voyageBerthingInfo() {
    	invoke_voyageBerthingInfo(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
        return voyageBerthingInfo;
    }
    
    
    public VoyageDomain getData_voyageBerthingInfo(String vessel, String voyage) {
    	// For a pair other than the active one the service result is returned uncached. For the
    	// active pair the cached field is returned as is, which is null until some
    	// invoke_voyageBerthingInfo call has run.
    	if (!vessel.equals(VesselCache.getActiveVessel()) || !voyage.equals(VesselCache.getActiveVoyage())) {
    		VoyageDomain voyageDomain = new VoyageDomain();
    		voyageDomain.setVessel(vessel);
    		voyageDomain.setVoyage(voyage);
    		return berthVesselVoyageService.getVoyageBerthingInfo(voyageDomain);
    	}
    	
        return voyageBerthingInfo;
    }

    
    /**
     * The QC list is loaded once and then kept, since it has no vessel filter.
     */
    public ArrayList<MachineCodeDomain> getData_gcList() {
    	if (machineList == null) {
    		invoke_gcList();
		}
    	
        return machineList;
    }
    
    public ArrayList<MachineCodeDomain> getData_gcListInCoverage() {
    	if (gcListInCoverage == null) {
    		invoke_gcListInCoverage();
		}
    	
    	return gcListInCoverage;
    }
    
    /**
     * The QCs in coverage of the vessel and voyage as the server holds them, queried without
     * changing the cached list of the active pair.
     */
    public ArrayList<MachineCodeDomain> getData_gcListInCoverage(String vessel, String voyage) {
    	MachineCodeDomain machineCodeDomainParam = new MachineCodeDomain();
    	machineCodeDomainParam.setVessel(vessel);
    	machineCodeDomainParam.setVoyage(voyage);
    	return shipJobQueueService.getListGCInCoverage(machineCodeDomainParam);
    }
    
    /**
     * Fills only the plain schedule cache; the with-suspend list has its own lazy getter.
     */
    public ArrayList<CraneScheduleDomain> getData_gcScheduleInCoverage() {
    	if (gcScheduleInCoverage == null) {
    		invoke_gcScheduleInCoverage(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		}
    	
    	return gcScheduleInCoverage;
    }
    
    public ArrayList<CraneScheduleDomain> getData_gcScheduleInCoverageWithSuspend() {
    	if (gcScheduleInCoverageWithSuspend == null) {
    		invoke_gcScheduleInCoverageWithSuspend(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		}
    	
    	return gcScheduleInCoverageWithSuspend;
    }
    
    public ArrayList<CraneScheduleDomain> getData_gcScheduleInCoverage(String vessel, String voyage) {
    	// Both branches run the same two steps: reload gcScheduleInCoverage for the given pair and
    	// return it. A non-active pair therefore also replaces the cache of the active pair.
    	if (vessel.equals(VesselCache.getActiveVessel()) && voyage.equals(VesselCache.getActiveVoyage())) {
        	invoke_gcScheduleInCoverage(vessel, voyage);
        	return gcScheduleInCoverage;
        }
    	
    	invoke_gcScheduleInCoverage(vessel, voyage);
    	return gcScheduleInCoverage;
    }
    
    /**
     * Fills the cache through invoke_shipPlanQueueList only when it is null. If
     * invoke_shipJobQueueList filled the shared field first, that list is returned instead.
     */
    public ArrayList<ShipJobQueueDomain> getData_shipPlanQueueList() {
    	if (shipJobQueueList == null) {
    		invoke_shipPlanQueueList();
		}
    	
    	return shipJobQueueList;
    }
    
    /**
     * Uncached query of the queues built from plan data for the given pair.
     */
    public ArrayList<ShipJobQueueDomain> getData_shipPlanQueueList(String vessel, String voyage) {
    	ShipJobQueueDomain param = new ShipJobQueueDomain();
    	param.setVessel(vessel);
    	param.setVoyage(voyage);
        return shipJobQueueService.getListShipJobQueueFromShipPlanData(param);
    }
    
    public ArrayList<ShipJobQueueDomain> getData_shipPlanQueueList_local() {
    	try {
			// Any exception from the load is logged and swallowed, so the caller can receive null.
			if (shipJobQueueList == null) {
				invoke_shipJobQueueList(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
			}
		} catch (Exception e) {
			log.error("getData_shipPlanQueueList_local: error: "+e);
		}
		
    	return shipJobQueueList;
    }
    
    public ArrayList<ShipJobQueueDomain> getData_shipPlanQueueList_local(String vessel, String voyage) {
    	try {
			invoke_shipPlanList(vessel, voyage);
			invoke_shipJobQueueList(vessel, voyage);
		  	// Walks the plans and the queues in parallel, with j pointing at the current queue.
		  	// Both lists must be in the same queue-name order for each plan to land in its queue.
		  	int j = 0;
		  	for(int i=0; i<shipPlanList.size(); i++) {
		  		// Plans with an empty queue name are skipped. A null queue name throws on equals,
		  		// which ends the walk through the catch below.
		  		if(!"".equals(shipPlanList.get(i).getQueuename())) {
			  		// A name change moves j to the next queue and clears that queue's plan list
			  		// once, when the walk first reaches it. Queue 0 keeps whatever plan list the
			  		// service returned. Example: plans A, A, B and queues A, B: A and A go to
			  		// queue 0, then B moves j to 1, clears it and is added there.
			  		if (!shipPlanList.get(i).getQueuename().equals(shipJobQueueList.get(j).getQueuename())) {
			  			j++;
			  			if (j<shipJobQueueList.size()) { 
			  				shipJobQueueList.get(j).getShipPlanList().clear();
			  			}
			  		}
			  		// A plan whose name matches no queue is dropped, and j still advances once. If
			  		// j runs past the last queue, get(j) throws, the error is logged and the
			  		// partly grouped list is returned.
			  		if (shipPlanList.get(i).getQueuename().equals(shipJobQueueList.get(j).getQueuename())) {
			  			shipJobQueueList.get(j).addShipPlanData(shipPlanList.get(i));
			  		}
		  		}
		  	}
    	} catch (Exception e) {
    		log.error("getData_shipPlanQueueList_local: "+e);
    	}
    	return shipJobQueueList;
    }

    /**
     * Goes through the three-argument form for the active pair.
     */
    public ShipJobQueueDomain getData_shipPlanQueue(String queuename) {
    	return getData_shipPlanQueue(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage(), queuename);
    }
    
    public ShipJobQueueDomain getData_shipPlanQueue(String vessel, String voyage, String queuename) {;
        ArrayList<ShipJobQueueDomain> queueList = getData_shipJobQueueList(vessel, voyage, queuename);
        ShipJobQueueDomain queue = null;
        // Takes the first queue returned for the name and attaches a freshly queried plan list;
        // returns null when no queue matches.
        if (queueList.size() > 0) {
        	queue = queueList.get(0);
        	queue.setShipPlanList(getData_shipPlanList(vessel, voyage, queuename));
        }
        return queue;
    }

    public ArrayList<ShipJobQueueDomain> getData_shipJobQueueList(String queuename) {
    	return getData_shipJobQueueList(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage(), queuename);
    }
    
    /**
     * Like getData_shipPlanQueueList(vessel, voyage) but narrowed by queue name, and uncached.
     */
    public ArrayList<ShipJobQueueDomain> getData_shipJobQueueList(String vessel, String voyage, String queuename) {
    	ShipJobQueueDomain param = new ShipJobQueueDomain();
    	param.setVessel(vessel);
    	param.setVoyage(voyage);
    	param.setQueuename(queuename);
        return shipJobQueueService.getListShipJobQueueFromShipPlanData(param);
    }

    public ArrayList<ShipPlanDomain> getData_shipPlanList(String queuename) {
    	return getData_shipPlanList(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage(), queuename);
    }
    
    /**
     * Uses the same ORDER_BY_VSP_SHP_QUEUENAME query type as invoke_shipPlanList, narrowed by
     * queue name.
     */
    public ArrayList<ShipPlanDomain> getData_shipPlanList(String vessel, String voyage, String queuename) {
    	ShipPlanDomain param = new ShipPlanDomain();
    	param.setVessel(vessel);
    	param.setVoyage(voyage);
    	param.setQueuename(queuename);
    	param.setQueryType("ORDER_BY_VSP_SHP_QUEUENAME");
        return shipJobQueueService.getListShipPlan(param);
    }
    
    
    /**
     * Utility function: binary search by queue name in the cached job queue list
     * @param queueName
     * @return position in the list, or -1 if the queue is not found
     */
    public int searchShipJobQueue(String queueName) {    	
    	// An empty cache is filled for the active pair first. If that load fails the list stays
    	// null and size() below throws.
    	if (shipJobQueueList == null) {
    		getData_shipPlanQueueList_local();
    	}
    	
    	int shipPlanQueueList_size = shipJobQueueList.size();
    	int left = 0;   
    	int right = shipPlanQueueList_size - 1;   
    	
    	// The search is correct only when the list is sorted ascending by queue name under
    	// String.compareTo. Example: names Q1, Q2, Q3 and target Q3 give mid 1 (Q2), then left 2,
    	// mid 2, found. With duplicate names any one of their positions can come back.
    	while (right >= left) {   
            int mid = (right + left) / 2;   
            
            if (queueName.equals(shipJobQueueList.get(mid).getQueuename())) {
                return mid;   
            }
            
            if (queueName.compareTo(shipJobQueueList.get(mid).getQueuename()) < 0) {  
            	right = mid - 1;   
            } else {   
            	left = mid + 1;   
            }   
        }   
        return -1;
    }
    
    /**
     * The argument is not read. The method reloads the cached queue list from the service for the
     * active pair and discards any exception.
     */
    public void resetShipJobQueueDataInMemory(ArrayList<ShipJobQueueDomain> shipJobQueue) {
    	try {
    		invoke_shipJobQueueList(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
    	} catch(Exception e) {
    	}
    }
    
    public void resetShipJobQueueDataInMemory(ShipJobQueueDomain formerQ) {
    	try {
    		// A name not in the list gives -1, set(-1, ...) throws, and the empty catch leaves the
    		// list unchanged.
    		int formerIndex = searchShipJobQueue(formerQ.getQueuename());
    		shipJobQueueList.set(formerIndex, formerQ);
        } catch(Exception e) {
        }
    }
    
    /**
     * Updates the cached queue list after two queues exchange or move their plans. Which branch
     * runs depends on which of the two queues still has plans, and both indexes are found before
     * any change is made.
     */
    public void resetShipJobQueueDataInMemory(ShipJobQueueDomain formerQ, ShipJobQueueDomain latterQ) {
    	try {
    		int formerIndex = searchShipJobQueue(formerQ.getQueuename());
    		int latterIndex = searchShipJobQueue(latterQ.getQueuename());
    		
    		// A queue with a null plan list throws here; the exception is logged and the cache is
    		// left as it was.
    		int formerQcntrSize = formerQ.getShipPlanList().size();
    		int latterQcntrSize = latterQ.getShipPlanList().size();
    		
    		// Example: former holds 3 plans and latter holds 0, so the former queue takes the
    		// latter's place in the list and the emptied latter entry is removed.
    		if (formerQcntrSize == 0 && latterQcntrSize == 0) {
    			// both empty: nothing to do
    		} else if (formerQcntrSize != 0 && latterQcntrSize == 0) {
				// move latter to former
				if (latterIndex >= 0) {
					if (formerIndex >= 0) {
						shipJobQueueList.set(formerIndex, formerQ);
					} else {
						// Inserting at latterIndex + 1 places the former queue right after the latter entry.
						shipJobQueueList.add(latterIndex + 1, formerQ);
					}
					// Either way, this removes the latter entry, which still sits at latterIndex.
					shipJobQueueList.remove(latterIndex);
				}
			} else if (formerQcntrSize == 0 && latterQcntrSize != 0) {
				// move former to latter
    			if (formerIndex >= 0) {
    				if (latterIndex >= 0) {
    					shipJobQueueList.set(latterIndex, latterQ);
					} else {
						// Mirror of the branch above: the latter queue goes right after the former
						// entry, and then the former entry is removed.
						shipJobQueueList.add(formerIndex + 1, latterQ);
					}
					// Removing by formerIndex works in both branches, because set does not shift
					// positions and an insert at formerIndex + 1 leaves the former entry in place.
					shipJobQueueList.remove(formerIndex);
				}
			} else if (formerQcntrSize != 0 && latterQcntrSize != 0) {
				// swap
				if (formerIndex >= 0 && latterIndex >= 0) {
					// When both queues are found each is replaced in place, and the list length
					// stays the same.
					shipJobQueueList.set(formerIndex, formerQ);
					shipJobQueueList.set(latterIndex, latterQ);
				} else if (formerIndex >= 0 && latterIndex < 0) {
					shipJobQueueList.set(formerIndex, formerQ);
					// Inserting at formerIndex pushes the just-set former queue to formerIndex +
					// 1, so the latter queue ends up ahead of it.
					shipJobQueueList.add(formerIndex, latterQ);
				} else if (formerIndex < 0 && latterIndex >= 0) {
					shipJobQueueList.add(latterIndex, formerQ);
					// The insert pushes the old latter entry to latterIndex + 1, where set replaces
					// it, so the former queue is placed ahead of the latter queue.
					shipJobQueueList.set(latterIndex + 1, latterQ);
				}
			}
    	} catch(Exception e) {
    		log.error("resetShipJobQueueDataInMemory error3: "+e);
    	}
    }
    
    /**
     * ------------------------------
     * Queue Edit (DnD, mouse action)
     * ------------------------------ 
     */
    
    public String getNewQueueName(ShipJobQueueDomain shipJobQueueDomain) {
    	return shipJobQueueService.getNewQueueName(shipJobQueueDomain);
    }
    
    /**
     * Push into Queue all changes from gc schedule
     */
    public synchronized void updateQueue(List<QueueRect> queueRectList) {
    	// The queue objects held by the rectangles are changed in place: user id and update user
    	// are written onto them before they are sent.
    	ArrayList<ShipJobQueueDomain> queueParamList = new ArrayList<ShipJobQueueDomain>();
    	for (QueueRect queueRect : queueRectList) {
    		ShipJobQueueDomain queueParam = queueRect.getQueue();
    		queueParam.setUserId(UserInfoDomain.getInstance().getUserId());
        	queueParam.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
    		queueParamList.add(queueParam);
    	}
    	
    	// Sends the whole batch in one service call, then tells listeners through
    	// EVENT_QUEUE_CHANGE. It is synchronized, so two batches from this instance are not sent
    	// at the same time.
    	shipJobQueueService.splitMergeQueues(queueParamList);
    	
    	OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("EVENT_QUEUE_CHANGE", null, null));
    }    
    
    /**
     * Adjusts the GC sequence of the given queue according to the tag
     */
    public void adjustGCSeq(QueueRect queueRect, String tag) {
    	// Only vessel, voyage, queue name and tag are sent, and the service does the reordering.
    	// No event is fired and no cache is changed here.
    	ShipJobQueueDomain param = new ShipJobQueueDomain();
    	param.setVessel(queueRect.getVessel());
    	param.setVoyage(queueRect.getVoyage());
    	param.setQueuename(queueRect.getQueueName());
    	param.setTag(tag);
    	shipJobQueueService.adjustGCseq(param);
    }
    
    /**
     * Saves created or changed queues
     * @param queueParamList
     */
    public void updateQueueDomainList(ArrayList<ShipJobQueueDomain> queueParamList) {
    	// Same stamping and split/merge call as updateQueue, but without the queue change event.
    	for (ShipJobQueueDomain shipJobQueueDomain : queueParamList) {
    		shipJobQueueDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
    		shipJobQueueDomain.setUserId(UserInfoDomain.getInstance().getUserId());
		}
    	
    	shipJobQueueService.splitMergeQueues(queueParamList);
    }
    
    public void updateQueueDomainList() {
    	// Sends the whole cached queue list, loading it first if it is null, with the update user
    	// taken from the session service. A non-null reply is shown to the user and open crane
    	// schedule views are refreshed.
    	IUserSessionHandler session = OpusUIServiceFinder.getService( IUserSessionHandler.class);
    	ArrayList<ShipJobQueueDomain> queueList = getData_shipPlanQueueList();
    	for (ShipJobQueueDomain jobQueue : queueList) {
    		jobQueue.setUpdateUserId(session.getUserId());
    	}

    	String msg = shipJobQueueService.assignExchangeUnassignQueue(queueList);
    	if (msg != null) {
    		MessageHandler.openMessageChange("EN000", "#usermsg#", msg);
    		reSetGcSchedulePlan();
    	}

    }
    
    public void assignExchangeUnassignQueue(List queueList) {
    	try {
    		// Every parameter in this batch carries the same sync value, taken from the open GC
    		// schedule plan view.
    		String usersync = getUserSync();    	
	    	String vessel = "";
	    	String voyage = "";
	    	
	    	ArrayList<ShipJobQueueDomain> paramList = new ArrayList<ShipJobQueueDomain>();
	    	
	    	// The raw list may hold QueueRect or ShipJobQueueDomain elements; elements of any
	    	// other type are skipped.
	    	int queueList_size = queueList.size();
	    	IUserSessionHandler session = OpusUIServiceFinder.getService( IUserSessionHandler.class );
	    	for(int i=0; i<queueList_size; i++) {
	    		ShipJobQueueDomain param = new ShipJobQueueDomain();
	    		
	            if (queueList.get(i) instanceof QueueRect) {
		    		QueueRect queueRect = (QueueRect)queueList.get(i);
		    		
		    		// content in Queue Rectangle; an assigned GC needs a numeric sequence
		    		if (!"".equals(NullChecker.nvl(queueRect.getGCName()))) Integer.parseInt(queueRect.getQueue().getSeq());
		    		
		    		// Rectangles supply their own vessel and voyage, and that value then carries
		    		// over to later elements.
		    		vessel = queueRect.getVessel();
		    		voyage = queueRect.getVoyage();
		    		
		    		param.setVessel(vessel);
		    		param.setVoyage(voyage);
		    		param.setQueuename(queueRect.getQueueName());
		    		param.setDisload(queueRect.getQueue().getDisload());
		    		param.setCraneno(queueRect.getGCName());
		    		param.setSeq(queueRect.getQueue().getSeq());
		    		param.setPlnd_dateTime(queueRect.getStartDateTime());
		    		param.setAfterrsn(queueRect.getQueue().getAfterrsn());
		    		
		    		// GC stop
		    		param.setAfterstop(queueRect.getQueue().getAfterstop());
		        	
		    		// GC Create/Modify
		    		param.setGCModified(true);
		    		
		    		// activeyn
		    		param.setActiveyn(queueRect.getQueue().getActiveyn());
		    		
		    		// The source object's modified flag is cleared before the service call, so it
		    		// stays cleared even if the call later fails. The parameter sent carries true.
		    		queueRect.getQueue().setGCModified(false);
		    		param.setUsersync(usersync);
			    	param.setUpdateUserId(session.getUserId());
			    	paramList.add(param);
	            } else if (queueList.get(i) instanceof ShipJobQueueDomain) {
	            	ShipJobQueueDomain shipJobQueueDomain = (ShipJobQueueDomain)queueList.get(i);
	                // Domain elements take vessel and voyage only from the element at index 0, and
	                // every later element reuses that pair. Example: domains for V1 then V2 are
	                // both sent with V1's vessel and voyage.
	                if(i==0) {
	            		vessel = shipJobQueueDomain.getVessel();
	            		voyage = shipJobQueueDomain.getVoyage();
	            	}
	            	
	            	param.setVessel(vessel);
		    		param.setVoyage(voyage);
		    		param.setQueuename(shipJobQueueDomain.getQueuename());
		    		param.setDisload(shipJobQueueDomain.getDisload());
		    		param.setCraneno(shipJobQueueDomain.getCraneno());
		    		param.setSeq(shipJobQueueDomain.getSeq());
		    		param.setPlnd_dateTime(shipJobQueueDomain.getStartDateTime());
		    		param.setActiveyn(shipJobQueueDomain.getActiveyn());
		    		
		    		// GC stop modify
		        	param.setAfterstop(shipJobQueueDomain.getAfterstop());
		    		
		    		// GC Create/Modify
		    		param.setGCModified(true);
		            
		    		shipJobQueueDomain.setGCModified(false);
		    		param.setUsersync(usersync);
			    	param.setUpdateUserId(session.getUserId());
			    	paramList.add(param);
	            }
	    	}
	    	// The event below fires after the service call whether or not a message came back.
	    	String msg = shipJobQueueService.assignExchangeUnassignQueue(paramList);
	    	if (msg != null) {
	    		MessageHandler.openMessageChange("EN000", "#usermsg#", msg);
	    		reSetGcSchedulePlan();
	    	}
	    	
			// Fire a queue change event
			OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("EVENT_QUEUE_CHANGE", null, null));
    	} catch(NumberFormatException e) {
    		// A non-numeric sequence on a rectangle with a crane name ends the loop, so nothing in
    		// the batch reaches the service; the user is warned and the views are refreshed.
    		MessageHandler.openMessageChange("WN000", "#usermsg#", "Failed to (un)assign job queue sequence. \nPlease retry your request");
    		reSetGcSchedulePlan();
    	} catch(Exception e) {
    		reSetGcSchedulePlan();
    		log.error("assignExchangeUnassignQueue: "+e);
    	}
    }
    
    private void reSetGcSchedulePlan() {
    	// Needs the UI thread, since the workbench returns no active window on other threads.
    	IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
        IViewReference[] refs = page.getViewReferences();
        int viewListLength = refs.length;
        
        for(int i=0; i<viewListLength; i++) {
            // getPart(false) does not create views, so only views already built are refreshed; a
            // null part fails the instanceof test.
            IWorkbenchPart part = refs[i].getPart(false);
            if(part instanceof CraneScheduleRefreshable){
                final CraneScheduleRefreshable broadcastable = (CraneScheduleRefreshable)part;
                Display display = PlatformUI.getWorkbench().getDisplay();                        
                // syncExec runs the refresh on the UI thread and waits for it to finish before the
                // next view is handled.
                display.syncExec(new Runnable(){
                    public void run(){
                        broadcastable.broadcast_CraneSchedule(null);
                    }
                });                    
            }
        }
    }
    
    public void updateEstimatedWorkingDateTime(String vessel, String voyage) throws Exception {
    	// Runs the server-side time calculation for the pair and passes any exception on to the
    	// caller.
    	disLoadTimeCalculatorService.excute(vessel, voyage);
    }
    
    public void updateEstimatedWorkingDateTime() throws Exception {
    	disLoadTimeCalculatorService.excute(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
    }
    
    public void assignExchangeUnassignQueue(QueueRect queueRect) {
    	// The argument's static type is ArrayList, so this call resolves to the List overload and
    	// does not recurse.
    	ArrayList<QueueRect> queueList = new ArrayList<QueueRect>();
    	queueList.add(queueRect);
    	assignExchangeUnassignQueue(queueList);
    }
    
    public void assignExchangeUnassignQueue(ShipJobQueueDomain shipJobQueueDomain) {
    	ArrayList<ShipJobQueueDomain> paramList = new ArrayList<ShipJobQueueDomain>();
    	paramList.add(shipJobQueueDomain);
    	assignExchangeUnassignQueue(paramList);
    }
    
    
   public void splitMergeMoveQueue(ArrayList<QueueRect> queueList) {
	    updateQueue(queueList);
   }

   /**
    * Delegates to the service and then fires EVENT_QUEUE_CHANGE. The caches here are not reloaded.
    */
   public void unassignAllQueues(ShipJobQueueDomain shipJobQueueDomain) {
    	shipJobQueueService.unassignAllQueues(shipJobQueueDomain);
    	OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("EVENT_QUEUE_CHANGE", null, null));
   }
   
   /**
    * Asks the service to build default queues for the pair; no event is fired and no cache is
    * changed.
    */
   public void generateDefaultShipJobQueues(String vessel, String voyage) {
	   ShipPlanDomain param = new ShipPlanDomain();
	   param.setVessel(vessel);
	   param.setVoyage(voyage);
	   shipJobQueueService.executeToMakeDefaultShipJobQueues(param);
   }
   
   // Identifies the open GC schedule plan view by its hash code, or "0" if none is open
   private String getUserSync() {
	   // Only the first matching view counts. Its identity hash is the sync value that
	   // assignExchangeUnassignQueue attaches to each parameter.
	   IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
       IViewReference[] refs = page.getViewReferences();
       
       int hashCode = 0;
       
		for (int i = 0; i < refs.length; i++) {
			IWorkbenchPart part = refs[i].getPart(false);
			if (part instanceof GCSchedulePlanView) {
				hashCode = part.hashCode();
				break;
			}
		}
		return Integer.toString(hashCode);
   }

	/**
	 * Thin pass-throughs to the job queue service for counting and listing crane schedules that
	 * overlap, with no caching.
	 */
	public int count_gcSchedule(CraneScheduleDomain craneScheduleDomain) {
		return shipJobQueueService.countCraneSchedule(craneScheduleDomain);
	}
	
	public int count_gcScheduleOverlap(CraneScheduleDomain craneScheduleDomain) {
		return shipJobQueueService.countCraneScheduleOverlap(craneScheduleDomain);
	}
	
	public ArrayList<CraneScheduleDomain> getGcScheduleOverlap(CraneScheduleDomain craneScheduleDomain) {
		return shipJobQueueService.getGcScheduleOverlap(craneScheduleDomain);
	}
	
	/**
	 * Uncached pass-through that returns the service's active queue schedule for the given queue
	 * parameters.
	 */
	public ArrayList<ShipJobQueueDomain> getActiveQueueSchedule(ShipJobQueueDomain queueDomain) {
		return shipJobQueueService.getActiveQueueSchedule(queueDomain);
	}

}
