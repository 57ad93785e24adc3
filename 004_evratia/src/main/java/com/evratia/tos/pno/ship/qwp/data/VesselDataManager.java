/*
 * Holds vessel and voyage data for the screens that work with the active pair that VesselCache
 * reports. That data covers stowage tiers, quantities, productivity, berthing info, crane lists
 * and schedules, ship plans and job queues, and it is kept in static fields that every instance
 * shares. Each invoke_ method builds a query object, calls one of the service beans and overwrites
 * its field. The matching getData_ method returns that field and calls the invoke_ method first
 * only when the field is null. Overloads that take an explicit vessel and voyage either query the
 * service directly or overwrite the shared field, depending on the method. The job queue list is
 * also patched in memory by the resetShipJobQueueDataInMemory overloads, which find entries with a
 * binary search by queue name. Other methods pass crane schedule, queue assignment and time
 * estimation calls straight through to the services.
 */
package com.evratia.tos.pno.ship.qwp.data;

import com.evratia.tos.app.cache.VesselCache;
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
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.common.model.UserInfoDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class VesselDataManager 
{
	/**
	 * Shared instance returned by getInstance; it is created on the first call that finds it null.
	 */
	private static VesselDataManager vesselDataManager; 
	private String name;
	
	/**
	 * Service references are static but are assigned in the constructor, so every new instance
	 * rebinds them for all callers.
	 */
	static private ShipMonitoringControl shipMonitoringService;
	/**
	 * Result of getVesselSidePort for the deck ("D"); holdTierList below holds the same query for
	 * the hold ("H").
	 */
	static private ArrayList<StowageDomain> deckTierList;
	static private ArrayList<StowageDomain> holdTierList;
	static private DisLoadQuantityDomain disLoadQuantityDomain;
	/**
	 * Raw map from the service; getData_quantityByBay(String) casts each looked-up value to
	 * ArrayList<StowageDomain>.
	 */
	static private HashMap quantityByBay;
	static private List<StowageDomain> hatchCoverQuantityByBay;
	
	static private BerthShipCodeControl berthShipCodeService;
	/**
	 * Loading ("L") and discharging ("D") lists are always written together by the two
	 * invoke_productivity methods.
	 */
	static private ArrayList<ProductivityDomain> loadingProductivity;
	static private ArrayList<ProductivityDomain> dischargingProductivity;
	
	static private BerthVesselVoyageControl berthVesselVoyageService;
	/**
	 * Berthing info for the active pair, or for whatever pair was last passed to
	 * invoke_voyageBerthingInfo(vessel, voyage).
	 */
	static private VoyageDomain voyageBerthingInfo;
	
	static private ShipJobQueueControl shipJobQueueService;
	/**
	 * Machine codes of type "QC"; this query carries no vessel or voyage.
	 */
	static private ArrayList<MachineCodeDomain> machineList;
	static private ArrayList<MachineCodeDomain> gcListInCoverage;
	static private ArrayList<CraneScheduleDomain> gcScheduleInCoverage;
	static private ArrayList<CraneScheduleDomain> gcScheduleInCoverageWithSuspend;
	static private CraneScheduleDomain craneScheduleDomain;
	
	/**
	 * Ship plans ordered by the "ORDER_BY_VSP_SHP_QUEUENAME" query type; the packing in
	 * getData_shipPlanQueueList_local depends on that order.
	 */
	static private ArrayList<ShipPlanDomain> shipPlanList;
	/**
	 * Written by invoke_shipPlanQueueList and by both invoke_shipJobQueueList overloads through
	 * different service methods, so its content depends on which ran last. searchShipJobQueue
	 * needs it sorted by queue name.
	 */
	static private ArrayList<ShipJobQueueDomain> shipJobQueueList;

	
	static private DisLoadTimeCalculatorControl disLoadTimeCalculatorService;
	
	/**
	 * Pair last recorded by isVVDChanged.
	 */
	static private String vessel;
	static private String voyage;
	
	/**
	 * Extra filter for invoke_shipJobQueueList(); only a non-empty value is passed to the query.
	 */
	private String productivityVessel;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	static {
		vessel = "";
		voyage = "";
	}
	
	private static final Logger log = Logger.getLogger(VesselDataManager.class);
	
	/**
	 * Looks up the five services by bean name in the context held by ContextFactory; each cast
	 * fails if a bean has another type.
	 */
	public VesselDataManager()
	{
		shipMonitoringService = (ShipMonitoringControl)ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
		berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
		disLoadTimeCalculatorService = (DisLoadTimeCalculatorControl)ContextFactory.getInstance().ctx.getBean("disLoadTimeCalculatorService");
		
		productivityVessel = "";
	}
	
	/**
	 * Returns the shared instance and constructs it when none exists yet.
	 */
	public static VesselDataManager getInstance()
	{
		if(vesselDataManager == null)
		{
			synchronized (VesselDataManager.class) {
				vesselDataManager = new VesselDataManager();
			}
		}
			
		return vesselDataManager;
	}
	
	public void setProductivityVessel(String productivityVessel) {
		this.productivityVessel = productivityVessel;
	}

	/**
	 * Compares the recorded pair with the active pair and records the active one when they differ.
	 * Example: with the pair recorded as V1/001 and active V1/002, the first call returns true and
	 * stores V1/002, and a second call at once returns false.
	 */
	private boolean isVVDChanged()
	{
		if(!vessel.equals(VesselCache.getActiveVessel()) || !voyage.equals(VesselCache.getActiveVoyage())) 
		{
			vessel = VesselCache.getActiveVessel();
			voyage = VesselCache.getActiveVoyage();
			
			return true;
		}
		else
		{
			return false;
		}
	}

	public void invoke_deckTierList()
	{
		StowageDomain stowageDomain = new StowageDomain();
		
		stowageDomain.setVessel(VesselCache.getActiveVessel());
		stowageDomain.setVoyage(VesselCache.getActiveVoyage());
		stowageDomain.setDeckHold("D");

		deckTierList = shipMonitoringService.getVesselSidePort(stowageDomain);
	}

	public void invoke_holdTierList()
	{
		StowageDomain stowageDomain = new StowageDomain();
		
		stowageDomain.setVessel(VesselCache.getActiveVessel());
		stowageDomain.setVoyage(VesselCache.getActiveVoyage());
		stowageDomain.setDeckHold("H");

		holdTierList = shipMonitoringService.getVesselSidePort(stowageDomain);
	}

	/**
	 * These locals shadow the static vessel and voyage fields, which stay untouched here.
	 */
	public void invoke_disLoadQuantity()
	{
		String vessel = VesselCache.getActiveVessel();
		String voyage = VesselCache.getActiveVoyage();
		
		disLoadQuantityDomain = shipMonitoringService.getDisLoadQuantity(vessel, voyage);
	}

	/**
	 * Both results come from one query object. A null in either field makes its getter rerun this
	 * method, which refreshes both.
	 */
	public void invoke_quantityByBay()
	{
		StowageDomain stowageDomain = new StowageDomain();
		
		stowageDomain.setVessel(VesselCache.getActiveVessel());
		stowageDomain.setVoyage(VesselCache.getActiveVoyage());

		quantityByBay = shipMonitoringService.getQuantityByBay(stowageDomain);
		hatchCoverQuantityByBay = shipMonitoringService.getHatchCoverQuantityByBay(stowageDomain);
	}
	
	/**
	 * One ProductivityDomain is reused. Only the vessel is set, never the voyage, and the disload
	 * flag is switched between the two service calls.
	 */
	public void invoke_productivity()
	{
		ProductivityDomain productivityDomain = new ProductivityDomain();
		
		productivityDomain.setVessel(VesselCache.getActiveVessel());

		productivityDomain.setDisload("L");
		loadingProductivity = berthShipCodeService.getListProductivity(productivityDomain);

		productivityDomain.setDisload("D");
		dischargingProductivity = berthShipCodeService.getListProductivity(productivityDomain);
	}

	/**
	 * Same two queries for a given vessel; the results still overwrite the shared productivity
	 * fields.
	 */
	public void invoke_productivity_local(String strVessel)
	{
		ProductivityDomain productivityDomain = new ProductivityDomain();
		
		productivityDomain.setVessel(strVessel);

		productivityDomain.setDisload("L");
		loadingProductivity = berthShipCodeService.getListProductivity(productivityDomain);

		productivityDomain.setDisload("D");
		dischargingProductivity = berthShipCodeService.getListProductivity(productivityDomain);
	}
	
	public void invoke_voyageBerthingInfo()
	{
		invoke_voyageBerthingInfo(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
	}

	public void invoke_voyageBerthingInfo(String vessel, String voyage)
	{
		VoyageDomain voyageDomain = new VoyageDomain();

		voyageDomain.setVessel(vessel);
		voyageDomain.setVoyage(voyage);
		
		voyageBerthingInfo = berthVesselVoyageService.getVoyageBerthingInfo(voyageDomain);
	}

	public void invoke_gcList()
	{
		MachineCodeDomain machineCodeDomain = new MachineCodeDomain();
		
		machineCodeDomain.setType("QC");
		
		machineList = berthShipCodeService.getListMachineCode(machineCodeDomain);
	}

	public void invoke_gcListInCoverage()
	{
		MachineCodeDomain machineCodeDomainParam = new MachineCodeDomain();

		machineCodeDomainParam.setVessel(VesselCache.getActiveVessel());
		machineCodeDomainParam.setVoyage(VesselCache.getActiveVoyage());
		
		gcListInCoverage = shipJobQueueService.getListGCInCoverage(machineCodeDomainParam);
	}

	public void invoke_gcListInCoverage(String vessel, String voyage)
	{
		MachineCodeDomain machineCodeDomainParam = new MachineCodeDomain();

		machineCodeDomainParam.setVessel(vessel);
		machineCodeDomainParam.setVoyage(voyage);
		
		gcListInCoverage = shipJobQueueService.getListGCInCoverage(machineCodeDomainParam);
	}
	
	/**
	 * Refreshes both schedule lists, the plain one and the one with suspensions, for the active
	 * pair.
	 */
	public void invoke_gcScheduleInCoverage()
	{
		invoke_gcScheduleInCoverage(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		invoke_gcScheduleInCoverageWithSuspend(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
	}
	
	public void invoke_gcScheduleInCoverage(String vessel, String voyage)
	{
		CraneScheduleDomain craneScheduleDomainParam = new CraneScheduleDomain();

		craneScheduleDomainParam.setVessel(vessel);
		craneScheduleDomainParam.setVoyage(voyage);
		
		gcScheduleInCoverage = shipJobQueueService.getListGCScheduleInCoverage(craneScheduleDomainParam);
	}
	
	public void invoke_gcScheduleInCoverageWithSuspend(String vessel, String voyage)
	{
		CraneScheduleDomain craneScheduleDomainParam = new CraneScheduleDomain();

		craneScheduleDomainParam.setVessel(vessel);
		craneScheduleDomainParam.setVoyage(voyage);
		
		gcScheduleInCoverageWithSuspend = shipJobQueueService.getListGCScheduleInCoverageWithSuspend(craneScheduleDomainParam);
	}

	/**
	 * Fills shipJobQueueList from getListShipPlanQueue instead of
	 * getListShipJobQueueFromShipPlanData.
	 */
	public void invoke_shipPlanQueueList()
	{
		ShipJobQueueDomain param = new ShipJobQueueDomain();
		
		param.setVessel(VesselCache.getActiveVessel());
		param.setVoyage(VesselCache.getActiveVoyage());
		shipJobQueueList = shipJobQueueService.getListShipPlanQueue(param);
	}

	public void invoke_shipPlanList()
	{
		ShipPlanDomain param = new ShipPlanDomain();
		
		param.setVessel(VesselCache.getActiveVessel());
		param.setVoyage(VesselCache.getActiveVoyage());
		param.setQueryType("ORDER_BY_VSP_SHP_QUEUENAME");
		shipPlanList = shipJobQueueService.getListShipPlan(param);
	}

	public void invoke_shipPlanList(String vessel, String voyage)
	{
		ShipPlanDomain param = new ShipPlanDomain();
		
		param.setVessel(vessel);
		param.setVoyage(voyage);
		param.setQueryType("ORDER_BY_VSP_SHP_QUEUENAME");
		shipPlanList = shipJobQueueService.getListShipPlan(param);
		
		for (ShipPlanDomain domain : shipPlanList)
		{
		}
		
	}
	
	/**
	 * Adds the productivity vessel filter when one is set; the overload below never passes it.
	 */
	public void invoke_shipJobQueueList()
	{
		ShipJobQueueDomain param = new ShipJobQueueDomain();
		
		param.setVessel(VesselCache.getActiveVessel());
		param.setVoyage(VesselCache.getActiveVoyage());
		
		if (!"".equals(productivityVessel))
		{
			param.setProductivityVessel(productivityVessel);
		}
		
		shipJobQueueList = shipJobQueueService.getListShipJobQueueFromShipPlanData(param);
	}

	public void invoke_shipJobQueueList(String vessel, String voyage)
	{
		ShipJobQueueDomain param = new ShipJobQueueDomain();
		
		param.setVessel(vessel);
		param.setVoyage(voyage);
		
		shipJobQueueList = shipJobQueueService.getListShipJobQueueFromShipPlanData(param);
	}
	
	public void insert_gcSchedule(CraneScheduleDomain craneScheduleDomain)
	{
		shipJobQueueService.insertCraneSchedule(craneScheduleDomain);
	}

	
	/**
	 * The type argument travels in the remark field of the VoyageDomain; only vessel and voyage
	 * come from the schedule.
	 */
	public void update_craneQty(CraneScheduleDomain craneScheduleDomain,String type)
	{
		VoyageDomain voyageDomain = new VoyageDomain();
		
		voyageDomain.setRemark(type);
		voyageDomain.setVessel(craneScheduleDomain.getVessel());
		voyageDomain.setVoyage(craneScheduleDomain.getVoyage());
		
		berthVesselVoyageService.updateVsbVoyageCraneQty(voyageDomain);
	}
	
	public void update_gcSchedule(CraneScheduleDomain craneScheduleDomain)
	{
		shipJobQueueService.updateCraneSchedule(craneScheduleDomain);
	}

	public void update_gcScheduleOverlap(CraneScheduleDomain craneScheduleDomain)
	{
		shipJobQueueService.updateOverlapCraneSchedule(craneScheduleDomain);
	}
	
	public void delete_gcSchedule(CraneScheduleDomain craneScheduleDomain)
	{
		shipJobQueueService.deleteCraneSchedule(craneScheduleDomain);
	}


	/**
	 * Loads only on null, so a list already fetched, even an empty one, is returned on later calls
	 * without a new query.
	 */
	public ArrayList<StowageDomain> getData_deckTierList()
	{
		if(deckTierList == null)
		{
			invoke_deckTierList();
		}
		return deckTierList;
	}
	public ArrayList<StowageDomain> getData_holdTierList()
	{
		if(holdTierList == null)
		{
			invoke_holdTierList();
		} 
		return holdTierList;
	}
	public DisLoadQuantityDomain getData_disLoadQuantity()
	{
		if(disLoadQuantityDomain == null)
		{
			invoke_disLoadQuantity();
		} 
		return disLoadQuantityDomain;
	}

	public HashMap getData_quantityByBay()
	{
		if(quantityByBay == null)
		{
			invoke_quantityByBay();
		} 
		
		return quantityByBay;
	}
	
	/**
	 * A null hatch cover list triggers invoke_quantityByBay, which also replaces quantityByBay.
	 */
	public List<StowageDomain> getData_HatchCoverQuantityByBay()
	{
		if(hatchCoverQuantityByBay == null)
		{
			invoke_quantityByBay();
		} 
		return hatchCoverQuantityByBay;
	}
	
	/**
	 * Returns null when the key has no entry in the map.
	 */
	public ArrayList<StowageDomain> getData_quantityByBay(String key)
	{
		if(quantityByBay == null)
		{
			invoke_quantityByBay();
		} 
		return (ArrayList<StowageDomain>)quantityByBay.get(key);
	}

	/**
	 * Either productivity getter reloads both lists when its own field is null.
	 */
	public ArrayList<ProductivityDomain> getData_dischargingProductivity()
	{
		if(dischargingProductivity == null)
		{
			invoke_productivity();
		} 

		return dischargingProductivity;
	}

	public ArrayList<ProductivityDomain> getData_loadingProductivity()
	{
		if(loadingProductivity == null)
		{
			invoke_productivity();
		} 
		
		return loadingProductivity;
	}
	
	/**
	 * Queries the service on every call and stores nothing.
	 */
	public ArrayList<ProductivityDomain> getData_dischargingProductivity_local(String strVessel)
	{
		ProductivityDomain productivityDomain = new ProductivityDomain();
		
		productivityDomain.setVessel(strVessel);
		
		productivityDomain.setDisload("D"); //'D' : Discharge
		return berthShipCodeService.getListProductivity(productivityDomain);
	}
	
	public ArrayList<ProductivityDomain> getData_loadingProductivity_local(String strVessel)
	{
		ProductivityDomain productivityDomain = new ProductivityDomain();
		
		productivityDomain.setVessel(strVessel);

		productivityDomain.setDisload("L"); //'L' : Loading
		return berthShipCodeService.getListProductivity(productivityDomain);
	}
	
	public VoyageDomain getData_voyageBerthingInfo()
	{
		if(voyageBerthingInfo == null)
		{
			invoke_voyageBerthingInfo(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		} 
		return voyageBerthingInfo;
	}
	
	/**
	 * For a pair other than the active one it queries and stores nothing. For the active pair it
	 * returns the field as it stands and does not load it when null, unlike the no-argument
	 * getter.
	 */
	public VoyageDomain getData_voyageBerthingInfo(String vessel, String voyage)
	{
		if(!vessel.equals(VesselCache.getActiveVessel()) || !voyage.equals(VesselCache.getActiveVoyage())) 
		{
		    VoyageDomain voyageDomain = new VoyageDomain();

		    voyageDomain.setVessel(vessel);
		    voyageDomain.setVoyage(voyage);
		    
		    return berthVesselVoyageService.getVoyageBerthingInfo(voyageDomain);}
		else 
		{
			return voyageBerthingInfo;
		}
	}

	public ArrayList<MachineCodeDomain> getData_gcList()
	{
		if(machineList == null)
		{
			invoke_gcList();
		} 
		
		return machineList;
	}

	public ArrayList<MachineCodeDomain> getData_gcListInCoverage()
	{
		if(gcListInCoverage == null)
		{
			invoke_gcListInCoverage();
		} 
		
		return gcListInCoverage;
	}
	
	public ArrayList<MachineCodeDomain> getData_gcListInCoverage(String vessel, String voyage)
	{
		// For the active vessel and voyage, this returns the stored list, loading it first when it
		// is not loaded yet. For any other pair, it queries that pair's list without overwriting
		// the shared field.
		if(vessel.equals(VesselCache.getActiveVessel()) && voyage.equals(VesselCache.getActiveVoyage())) 
		{
			return getData_gcListInCoverage();
		}
		else
		{
			MachineCodeDomain machineCodeDomainParam = new MachineCodeDomain();

			machineCodeDomainParam.setVessel(vessel);
			machineCodeDomainParam.setVoyage(voyage);

			return shipJobQueueService.getListGCInCoverage(machineCodeDomainParam);
		}
	}
	
	/**
	 * Loads only the plain schedule list; the list with suspensions has its own getter below.
	 */
	public ArrayList<CraneScheduleDomain> getData_gcScheduleInCoverage()
	{
		if(gcScheduleInCoverage == null)
		{
			invoke_gcScheduleInCoverage(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		} 
		return gcScheduleInCoverage;
	}
	
	public ArrayList<CraneScheduleDomain> getData_gcScheduleInCoverageWithSuspend()
	{
		if(gcScheduleInCoverageWithSuspend == null)
		{
			invoke_gcScheduleInCoverageWithSuspend(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		} 
		return gcScheduleInCoverageWithSuspend;
	}
	
	/**
	 * Both branches call invoke_gcScheduleInCoverage, so the shared field is reloaded on every
	 * call, even for a pair that is not active.
	 */
	public ArrayList<CraneScheduleDomain> getData_gcScheduleInCoverage(String vessel, String voyage)
	{
		if(vessel.equals(VesselCache.getActiveVessel()) && voyage.equals(VesselCache.getActiveVoyage())) 
		{
			invoke_gcScheduleInCoverage(vessel, voyage);
			return gcScheduleInCoverage;
		}
		else
		{
			invoke_gcScheduleInCoverage(vessel, voyage);
		}
		return gcScheduleInCoverage;
	}

	public ArrayList<ShipJobQueueDomain> getData_shipPlanQueueList()
	{
		if(shipJobQueueList == null)
		{
			invoke_shipPlanQueueList();
		} 
		return shipJobQueueList;
	}
	
	/**
	 * Direct query without a queue name filter; no field is written.
	 */
	public ArrayList<ShipJobQueueDomain> getData_shipPlanQueueList(String vessel, String voyage)
	{
		ShipJobQueueDomain param = new ShipJobQueueDomain();
		param.setVessel(vessel);
		param.setVoyage(voyage);

		return shipJobQueueService.getListShipJobQueueFromShipPlanData(param);
	}

	/**
	 * Loads through invoke_shipJobQueueList for the active pair. If that throws, the error is
	 * logged and the field is returned as it stands, which may still be null.
	 */
	public ArrayList<ShipJobQueueDomain> getData_shipPlanQueueList_local()
	{
		try
		{
			if(shipJobQueueList == null)
			{
				invoke_shipJobQueueList(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
			}

			return shipJobQueueList;
		}
		catch (Exception e)
		{
			log.error("getData_shipPlanQueueList_local: error: "+e);
		}

		return shipJobQueueList;
	}


	/**
	 * Reloads plans and queues for the pair, then walks the plans in queue name order and attaches
	 * each plan to the job queue that has the same name. cnt marks the current queue. Example:
	 * queues [A, B] and plans [A1, A2, B1] put A1 and A2 in A; at B1, cnt moves to B, B's list is
	 * cleared and B1 is added.
	 */
	public ArrayList<ShipJobQueueDomain> getData_shipPlanQueueList_local(String vessel, String voyage)
	{
		try
		{
			invoke_shipPlanList(vessel, voyage);
			invoke_shipJobQueueList(vessel, voyage);

			int cnt = 0;

			//packing queue 
			for(int i = 0; i < shipPlanList.size(); i++)
			{   
				// Plans whose queue name is empty are not attached to any queue.
				if(!"".equals(shipPlanList.get(i).getQueuename()))
				{
					// cnt moves ahead by one queue per plan. With queues [A, B, C] and plans [A1,
					// C1], C1 moves cnt to B, does not match it and is not added.
					if(!(shipPlanList.get(i).getQueuename()).equals(shipJobQueueList.get(cnt).getQueuename()))
					{
						cnt++;

						// The size guard keeps clear from running past the last queue. The
						// get(cnt) on the next line can still throw, and the catch then logs it
						// and returns the list as filled so far.
						if(cnt<shipJobQueueList.size())
						{
							shipJobQueueList.get(cnt).getShipPlanList().clear();
						}
					}
					if((shipPlanList.get(i).getQueuename()).equals(shipJobQueueList.get(cnt).getQueuename())) 
					{
						shipJobQueueList.get(cnt).addShipPlanData(shipPlanList.get(i));
					}
				}

			}//end for

		}
		catch (Exception e)
		{
			log.error("getData_shipPlanQueueList_local: "+e);
		}

		return shipJobQueueList;
	}
	
	public ShipJobQueueDomain getData_shipPlanQueue(String queuename)
	{
		return getData_shipPlanQueue(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage(), queuename);
	}
	
	/**
	 * Takes the first queue with that name and attaches its plans. It returns null when the
	 * service finds no such queue.
	 */
	public ShipJobQueueDomain getData_shipPlanQueue(String vessel, String voyage, String queuename)
	{
		ArrayList<ShipJobQueueDomain> queueList = getData_shipJobQueueList(vessel, voyage, queuename);
		ShipJobQueueDomain queue = null;
		
		if (queueList.size() > 0)
		{
			queue = queueList.get(0);
			queue.setShipPlanList(getData_shipPlanList(vessel, voyage, queuename));
		}
		
		return queue;
	}
	
	public ArrayList<ShipJobQueueDomain> getData_shipJobQueueList(String queuename)
	{
		return getData_shipJobQueueList(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage(), queuename);
	}
	
	/**
	 * Passes the queue name as a filter, so the result holds only queues with that name.
	 */
	public ArrayList<ShipJobQueueDomain> getData_shipJobQueueList(String vessel, String voyage, String queuename)
	{
		ShipJobQueueDomain param = new ShipJobQueueDomain();
		param.setVessel(vessel);
		param.setVoyage(voyage);
		param.setQueuename(queuename);

		return shipJobQueueService.getListShipJobQueueFromShipPlanData(param);
	}
	
	public ArrayList<ShipPlanDomain> getData_shipPlanList(String queuename)
	{
		return getData_shipPlanList(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage(), queuename);
	}
	
	/**
	 * Fetches only the plans of one queue, in the same order as invoke_shipPlanList.
	 */
	public ArrayList<ShipPlanDomain> getData_shipPlanList(String vessel, String voyage, String queuename)
	{
		ShipPlanDomain param = new ShipPlanDomain();
		param.setVessel(vessel);
		param.setVoyage(voyage);
		param.setQueuename(queuename);
		param.setQueryType("ORDER_BY_VSP_SHP_QUEUENAME");
		
		return shipJobQueueService.getListShipPlan(param);
	}

	// Binary search by queue name; shipJobQueueList is expected to be sorted by queue name.
	public int searchShipJobQueue(String queueName)
	{
		// Loads the list for the active pair on first use.
		if(shipJobQueueList == null) getData_shipPlanQueueList_local();

		int shipPlanQueueList_size = shipJobQueueList.size();
		int left = 0;
		int right = shipPlanQueueList_size - 1;
		int mid;

		while (right >= left)
		{
			// Names are compared with String.compareTo. Example: for [A, B, C] and key C, mid is 1
			// (B), C sorts after B so left becomes 2, then mid 2 matches and 2 is returned. A
			// missing key or an empty list gives -1.
			mid = (right + left) / 2;
			if (queueName.equals(shipJobQueueList.get(mid).getQueuename()))
			{
				return mid;
			}
			else if(queueName.compareTo(shipJobQueueList.get(mid).getQueuename()) < 0)
			{
				right = mid - 1;
			}
			else
			{
				left = mid + 1;
			}

		}

		return -1;

	}
		

	/**
	 * Reloads the whole list from the service for the active pair. Any exception is discarded.
	 */
	public void resetShipJobQueueDataInMemory(ArrayList<ShipJobQueueDomain> shipJobQueue)
	{
		try
		{
			invoke_shipJobQueueList(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Replaces the entry that has the same queue name. If the name is not found, set(-1, ...)
	 * throws and the catch leaves the list unchanged.
	 */
	public void resetShipJobQueueDataInMemory(ShipJobQueueDomain formerQ)
	{
		try
		{
			int formerIndex = searchShipJobQueue(formerQ.getQueuename());
			shipJobQueueList.set(formerIndex, formerQ);
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Brings the in-memory list in line after plans move between two queues, choosing a branch by
	 * which queues still hold plans. Both indexes are found before any change, and each branch
	 * orders its inserts and removals around that. Callers see no exception, because any failure
	 * is only logged.
	 */
	public void resetShipJobQueueDataInMemory(ShipJobQueueDomain formerQ, ShipJobQueueDomain latterQ)
	{
		try
		{
			int formerIndex = 0;
			int latterIndex = 0;

			formerIndex = searchShipJobQueue(formerQ.getQueuename());
			latterIndex = searchShipJobQueue(latterQ.getQueuename());

			int formerQcntrSize = formerQ.getShipPlanList().size();
			int latterQcntrSize = latterQ.getShipPlanList().size();

			if(formerQcntrSize == 0 && latterQcntrSize == 0) 
			{
				//nothing to do
			}
			else if ( formerQcntrSize != 0 && latterQcntrSize == 0)
			{
				if(latterIndex < 0) 
				{
				}
				else 
				{
					if(formerIndex < 0) 
					{
						// Inserting after latterIndex leaves the latter queue at latterIndex.
						// The removal below then takes out the latter queue, and the former queue
						// moves into its slot, so the order of these steps matters.
						shipJobQueueList.add(latterIndex + 1, formerQ);

					} else {
						shipJobQueueList.set(formerIndex, formerQ); //already exist
					}

					shipJobQueueList.remove(latterIndex);
				}

			}
			else if (formerQcntrSize == 0 && latterQcntrSize != 0)
			{
				if(formerIndex < 0)
				{

				}
				else
				{
					if(latterIndex < 0)
					{
						shipJobQueueList.add(formerIndex + 1, latterQ);

					}
					else
					{
						shipJobQueueList.set(latterIndex, latterQ); //already exist
					}

					shipJobQueueList.remove(formerIndex);
				}
			}
			else if (formerQcntrSize != 0 && latterQcntrSize != 0)
			{
				// Both queues hold plans; when exactly one is missing it is inserted next to the
				// other. When both are missing, the list is left unchanged.
				if(formerIndex < 0 || latterIndex < 0) 
				{
					if(formerIndex >= 0 && latterIndex < 0)
					{
						shipJobQueueList.set(formerIndex, formerQ);
						// The latter queue goes in at formerIndex and pushes the former queue one
						// place down. Example: with [A, B], former B at 1 and a new X, the result
						// is [A, X, B].
						shipJobQueueList.add(formerIndex, latterQ);
					}
					else if (formerIndex < 0 && latterIndex >= 0)
					{
						// The former queue is inserted at latterIndex, which moves the latter
						// queue to latterIndex + 1, where the set then stores it.
						shipJobQueueList.add(latterIndex, formerQ);
						shipJobQueueList.set(latterIndex + 1, latterQ);
					}
				} 
				else 
				{
					// Both queues already exist, so each is replaced in place.
					shipJobQueueList.set(formerIndex, formerQ);
					shipJobQueueList.set(latterIndex, latterQ);
				}
			}
		}
		catch (Exception e)
		{
			log.error("resetShipJobQueueDataInMemory error3: " + e);
		}
	}

	public String getNewQueueName(ShipJobQueueDomain shipJobQueueDomain)
	{
		return shipJobQueueService.getNewQueueName(shipJobQueueDomain);
	}


	/**
	 * Stamps the current user's id onto each queue object passed in before the assignment call.
	 */
	public void updateQueueDomainList(ArrayList<ShipJobQueueDomain> queueParamList)
	{
		for (ShipJobQueueDomain shipJobQueueDomain : queueParamList)
		{
			shipJobQueueDomain.setUserId(UserInfoDomain.getInstance().getUserId());
		}
		
		shipJobQueueService.assignQueue(queueParamList);
	
	}
	
	/**
	 * Exceptions from the calculation service propagate to the caller.
	 */
	public void updateEstimatedWorkingDateTime(String vessel, String voyage) throws Exception
	{
		disLoadTimeCalculatorService.excute(vessel, voyage);
	}
	
	public void updateEstimatedWorkingDateTime() throws Exception
	{
		disLoadTimeCalculatorService.excute(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
	}
	
	
	public void unassignAllQueues(ShipJobQueueDomain shipJobQueueDomain)
	{
		shipJobQueueService.unassignAllQueues(shipJobQueueDomain);
	}

	
	
	/**
	 * Asks the service to create default queues for the pair. None of the in-memory lists are
	 * reloaded here, so callers refresh them separately.
	 */
	public void generateDefaultShipJobQueues(String vessel, String voyage)
	{
		ShipPlanDomain param = new ShipPlanDomain();
		
		param.setVessel(vessel);
		param.setVoyage(voyage);
		
		shipJobQueueService.executeToMakeDefaultShipJobQueues(param);
	}
	
	public int count_gcSchedule(CraneScheduleDomain craneScheduleDomain)
	{
		return shipJobQueueService.countCraneSchedule(craneScheduleDomain);
	}

	/**
	 * Counts the overlapping schedules, which getGcScheduleOverlap below returns as a list.
	 */
	public int count_gcScheduleOverlap(CraneScheduleDomain craneScheduleDomain)
	{
		return shipJobQueueService.countCraneScheduleOverlap(craneScheduleDomain);
	}
	
	public ArrayList<CraneScheduleDomain> getGcScheduleOverlap(CraneScheduleDomain craneScheduleDomain)
	{
		return shipJobQueueService.getGcScheduleOverlap(craneScheduleDomain);
	}
	

	public ArrayList<ShipJobQueueDomain> getActiveQueueSchedule(ShipJobQueueDomain queueDomain)
	{
		return shipJobQueueService.getActiveQueueSchedule(queueDomain);
	}
	
	
}
