/*
 * Client-side handler for vessel stowage plans: it turns the cells a user selects on the ship view
 * into ShipPlanDomain lists and sends them to the plan, sync-data and bay-remark services. Most
 * update methods build a query map from the active vessel and voyage in VesselCache. They adjust
 * each plan's status, cone type, queue name and yard location indexes, then make one service call
 * for the whole batch. After that they refresh the yard display for restowed or inbound discharge
 * containers where needed, and call ShipListDataSyncHandlerImpl.dataListDisplayLocalUser to redraw
 * the local ship lists. Shared state lives in the PlanJobDomain and MovinsProfileDomain
 * singletons, the vessel and yard caches and the base config flag for in-progress updates.
 */
package com.evratia.tos.pno.ship.logic;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.data.ship.ShipListDataSyncHandlerImpl;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.common.control.ServerUtilityControl;
import com.evratia.tos.dto.general.control.SyncDataControl;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.control.VesselBayRemarkControl;
import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.StackingWeightDomain;
import com.evratia.tos.dto.ship.model.VesselBayRemarkDomain;
import com.evratia.tos.dto.yard.model.YardLoc;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.model.MovinsProfileDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.event.plan.DomainChangeHandler;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class ShipPlanDataHandler {
	/**
	 * The three services are looked up by bean name from the application context when the handler
	 * is created, so the context must be ready before any instance is built.
	 */
	private ShipPlanControl planService		= (ShipPlanControl)ContextFactory.getInstance().ctx.getBean("shipPlanService");
	private SyncDataControl syncDataServeice = (SyncDataControl)ContextFactory.getInstance().ctx.getBean("syncDataService");
	private VesselBayRemarkControl vslBayRemarkService	= (VesselBayRemarkControl)ContextFactory.getInstance().ctx.getBean("vslBayRemarkService");;

	private static final Logger log = Logger.getLogger(ShipPlanDataHandler.class);
	
	/**
	 * Description : 선택된 cell들의 plan 정보를 update 처리 <br>
	 * Program Flow: Cone Type / Plan Status 설정 > Yard 위치 index 설정 > Plan Service 호출 (Service layer)
	 * @param figureAry
	 * @param planStatus
	 * @param disOrLoad
	 * @param mode
	 */
	public void updatePlanInfo(ArrayList<CellFigure> figureAry, String planStatus, String disOrLoad, String mode) {
		// Plan domains are changed in place and added to planAry by reference, so any later change
		// in the same pass (location clear, index fields) is part of what gets sent.
		CellFigure cellFigure = null;
		HashMap quemap = new HashMap();
		quemap.put("vessel", VesselCache.getActiveVessel());
		quemap.put("voyage", VesselCache.getActiveVoyage());
		quemap.put("disload", disOrLoad);
		quemap.put("flag", "PLAN");
		
		ArrayList<ShipPlanDomain> planAry = new ArrayList<ShipPlanDomain>();
		ArrayList<YardPlanContInfoDomain> contAry = new ArrayList<YardPlanContInfoDomain>();
		for(CellFigure cell : figureAry) {
			cellFigure = cell;
			
			// Only when the job singleton reports twin/tandem data does the queue name get rebuilt
			// by setQueueName.
			if(PlanJobDomain.getInstance().isTwTdExist()) {
				cellFigure.getPlanDomain().setQueuename(setQueueName(cellFigure.getPlanDomain()));
			}
			
			// Cone Type이 비어 있으면 CellType의 Cone Type을 반영
			initialConeType(cellFigure);
			
			// Loading: restow (plan mode R) plans always go out with their yard location cleared.
			// Other plans go out only if they have a nonzero plan sequence or are dummies, and
			// only if their status is not "C". A null plan mode counts as empty, so it is not a
			// restow.
			if(disOrLoad.equals("L")) {
				if("R".equals(NullChecker.fixNullString(cellFigure.getPlanDomain().getPlanMode()))) {
					// plan domain에 plan mode = R 인 경우 yard plan clear 처리.
					cellFigure.getPlanDomain().setLocation("");
					setPlanDomain(cellFigure.getPlanDomain(), planStatus);
					
					planAry.add(cellFigure.getPlanDomain());
				} else if(!"0".equals(NullChecker.fixNullStringToZero(cellFigure.getPlanDomain().getPlanseq())) || ("Y".equals(cellFigure.getPlanDomain().getDummyChk())) ) {
					// Queue에 속하거나 Dummy 인 container 중 plan status가 C가 아닌 경우만 반영
					if( !"C".equals(NullChecker.fixNullStarString(cellFigure.getPlanDomain().getPlanStatus())) ) {
						initialConeType(cellFigure);
						
						setPlanDomain(cellFigure.getPlanDomain(), planStatus);
						planAry.add(cellFigure.getPlanDomain());
					}
				}
			} else { // Discahrge
				
				// Discharge: every plan except class OT gets the new status and is sent. Restow
				// plans are handled in the next step whether or not they were sent.
				if(!"OT".equals(cellFigure.getPlanDomain().getClassCode())) {
					setPlanDomain(cellFigure.getPlanDomain(), planStatus);
					planAry.add(cellFigure.getPlanDomain());
				}
				
				// The yard container record is built before location, area and the four position
				// indexes are cleared, so the yard display sync can still find the old slot.
				if("R".equals(NullChecker.fixNullString(cellFigure.getPlanDomain().getPlanMode())) && "D".equals(disOrLoad)) {
					contAry.add(DomainChangeHandler.setYardDomain(cellFigure.getPlanDomain()));
					cellFigure.getPlanDomain().setLocation("");
					cellFigure.getPlanDomain().setArea("");

					cellFigure.getPlanDomain().setCrntPsnIdxNo1("");
					cellFigure.getPlanDomain().setCrntPsnIdxNo2("");
					cellFigure.getPlanDomain().setCrntPsnIdxNo3("");
					cellFigure.getPlanDomain().setCrntPsnIdxNo4("");
				}
			}
			
			// The lookup runs for every cell, including those whose location was just cleared.
			// When no YardLoc is found, the index fields keep their current values. Null bay, row
			// and tier values are stored as empty strings.
			YardLoc yardLocDomain = YardCache.getYardMap().getYardLoc(cellFigure.getPlanDomain().getLocation());
			if( yardLocDomain != null ) {
				cellFigure.getPlanDomain().setCrntPsnIdxNo1( yardLocDomain.getBlock() );
				cellFigure.getPlanDomain().setCrntPsnIdxNo2( NullChecker.fixNullString(yardLocDomain.getBay()) );
		 	    cellFigure.getPlanDomain().setCrntPsnIdxNo3( NullChecker.fixNullString(yardLocDomain.getRow()) );
			    cellFigure.getPlanDomain().setCrntPsnIdxNo4( NullChecker.fixNullString(yardLocDomain.getTier()) );
			}
		}
		
		// The twin/tandem check runs on the whole finished batch, so a pair is kept only when both
		// halves are in this same selection.
		planService.updatePlanInfo(checkTwinTandomRow(planAry), quemap, mode, UserInfoDomain.getInstance().getUserId());
		
		// Only discharge restows fill contAry, so the yard view is synced only when one of them
		// was in the selection.
		if(contAry.size() > 0)
			YardCellDisplayHandler.syncMiyOrder(contAry, "D");
		
		ShipListDataSyncHandlerImpl.dataListDisplayLocalUser();
	}

	/**
	 * Twin/Tandem 상대 cell이 목록에 없는 경우 Twin/Tandem 정보를 clear 처리
	 * @param planAry
	 * @return planAry
	 */
	private ArrayList<ShipPlanDomain> checkTwinTandomRow(ArrayList<ShipPlanDomain> planAry) {
		// For each plan marked W or M, this looks for another W/M plan in the list where one
		// plan's tandem row equals the other plan's stowage. If there is none, both the marker and
		// the tandem row are cleared. For example, A (stowage 010182, tandem row 010282, W) keeps
		// its link only if a W/M plan with stowage 010282 is also in the list. The list is changed
		// in place and returned.
		boolean isTwinTandom = false;
		for(int i=0; i<planAry.size(); i++) {
			if("W".equals(planAry.get(i).getTwintandem()) || "M".equals(planAry.get(i).getTwintandem())) {
				isTwinTandom = false;
				for(int j=0; j<planAry.size(); j++) {
					if(j!=i) {
						if(planAry.get(i).getTandemrow().equals(planAry.get(j).getStowage()) && 
						   ("W".equals(planAry.get(j).getTwintandem()) || "M".equals(planAry.get(j).getTwintandem()) ) ) {
							isTwinTandom = true;
							break;
						} else if(planAry.get(i).getStowage().equals(planAry.get(j).getTandemrow()) &&
								  ("W".equals(planAry.get(j).getTwintandem()) || "M".equals(planAry.get(j).getTwintandem()) ) ) {
							isTwinTandom = true;
							break;
						}
					}
				}

				if(!isTwinTandom) {
					planAry.get(i).setTwintandem("");
					planAry.get(i).setTandemrow("");
				}
			}
		}
		
		return planAry;
	}

	/**
	 * Plan의 Cone Type이 비어 있으면 CellType의 Cone Type으로 설정
	 * @param cellFigure
	 */
	private void initialConeType(CellFigure cellFigure) {
		// Exceptions, such as a cell with no cell type domain, are logged and skipped, so one bad
		// cell does not stop the batch.
		try {
			ShipPlanDomain planDomain = cellFigure.getPlanDomain();
			if( planDomain !=null && NullChecker.isNullOrEmpty(planDomain.getCorntype()) && !NullChecker.isNullOrEmpty(cellFigure.getCellTypeDomain().getConeType()) ) {
				planDomain.setCorntype(cellFigure.getCellTypeDomain().getConeType());
			}
		}
		catch(Exception e) {
			log.error(e);
		}
	}

	
	/**
	 * @param planDomain
	 * @param planStatus
	 */
	private void setPlanDomain(ShipPlanDomain planDomain, String planStatus) {
		// The status changes only when isCompOrProgress says the plan may still change. "PR" is
		// stored as "P". "S" is stored as given but also resets the dummy flag to "N". Any other
		// value is stored as given.
		if(isCompOrProgress(planDomain)) {
            if ("PR".equals(planStatus)) {
                planStatus = "P";
            } else if ("S".equals(planStatus)) {
                planDomain.setDummyChk("N");
            }

			planDomain.setPlanStatus(planStatus);
		}
	}

	/**
	 * Description : 선택된 cell들의 Cone Type을 변경하여 Service layer에 전달
	 * @param figureAry
	 * @param coneType
	 */
	public void updateConePlanInfo(ArrayList<CellFigure> figureAry, String coneType) {
		// Every selected cell gets the given cone type, with no status or job check, and the whole
		// list goes to the service in one call.
		CellFigure cellFigure = null;
		ArrayList<ShipPlanDomain> planAry = new ArrayList<ShipPlanDomain>();
		for(CellFigure cell : figureAry) {
			cellFigure = cell;
			
			cellFigure.getPlanDomain().setCorntype(coneType);
			planAry.add(cellFigure.getPlanDomain());
		}
		
		planService.updateConePlanInfo(planAry);
	}
	
	/**
	 * Description : 선택된 cell들의 plan 정보로 resequence 처리
	 * Program Flow: Plan Mode / Vessel / Voyage / Plan Status 설정 > Restow(R) 인 경우 location clear
	 *               > resequence Service 호출 > Discharge Restow 인 경우 Yard Cell Display 반영
	 * @param figureAry
	 * @param planStatus
	 * @param disload
	 */
	public void updatePlanResequence(ArrayList<CellFigure> figureAry, String planStatus, String disload) {
		CellFigure cellFigure = null;
		HashMap quemap = new HashMap();
		quemap.put("vessel", VesselCache.getActiveVessel());
		quemap.put("voyage", VesselCache.getActiveVoyage());
		quemap.put("disload", disload);
		quemap.put("flag", "PLAN");
		
		ArrayList<ShipPlanDomain> planAry = new ArrayList<ShipPlanDomain>();
		ArrayList<YardPlanContInfoDomain> contAry = new ArrayList<YardPlanContInfoDomain>();
		for(CellFigure cell : figureAry) {
			cellFigure = cell;
			
			// "RP" is changed to "P" before the restow test below, so such a plan is resequenced
			// as a normal plan and keeps its location.
			if("RP".equals(cellFigure.getPlanDomain().getPlanMode()))
				cellFigure.getPlanDomain().setPlanMode("P");

			// An empty or null vessel or voyage is filled from the active vessel, so each plan
			// sent carries its keys.
			if("".equals(NullChecker.fixNullString(cellFigure.getPlanDomain().getVessel())))
				cellFigure.getPlanDomain().setVessel(VesselCache.getActiveVessel());
			
			if("".equals(NullChecker.fixNullString(cellFigure.getPlanDomain().getVoyage())))
				cellFigure.getPlanDomain().setVoyage(VesselCache.getActiveVoyage());
			
			
			// Unlike updatePlanInfo, the status here is copied as is, without the PR/S mapping,
			// and only for plans that may still change.
			if(isCompOrProgress(cellFigure.getPlanDomain()))
				cellFigure.getPlanDomain().setPlanStatus(planStatus);
			
			if(PlanJobDomain.getInstance().isTwTdExist()) {
				cellFigure.getPlanDomain().setQueuename(setQueueName(cellFigure.getPlanDomain()));
			}
			
			// Loading: restows are sent with their location cleared. Other plans need both a
			// nonzero sequence and a status other than "C"; dummies get no exception here.
			if(disload.equals("L")) {
				// A null plan mode is treated as empty here, as in the null-safe check in
				// updatePlanInfo.
				if("R".equals(NullChecker.fixNullString(cellFigure.getPlanDomain().getPlanMode()))) {
					cellFigure.getPlanDomain().setLocation("");
					
					planAry.add(cellFigure.getPlanDomain());
				} else if( !"0".equals(NullChecker.fixNullStringToZero(cellFigure.getPlanDomain().getPlanseq()))  && !"C".equals(NullChecker.fixNullString(cellFigure.getPlanDomain().getPlanStatus()))) {
					planAry.add(cellFigure.getPlanDomain());
				}
			} else { // Discahrge
				// Discharge works as in updatePlanInfo, except that restows only have their
				// location cleared; area and position indexes are kept, and no yard index lookup
				// follows.
				if(!"OT".equals(cellFigure.getPlanDomain().getClassCode())) {
					planAry.add(cellFigure.getPlanDomain());
				}
				
				if("R".equals(cellFigure.getPlanDomain().getPlanMode()) && "D".equals(disload)) {
					contAry.add(DomainChangeHandler.setYardDomain(cellFigure.getPlanDomain()));
					cellFigure.getPlanDomain().setLocation("");
				}
			}
		}
		
		planService.updateResequence(planAry, quemap, UserInfoDomain.getInstance().getUserId());
		
		if(contAry.size() > 0)
			YardCellDisplayHandler.syncMiyOrder(contAry, "D");
		
		ShipListDataSyncHandlerImpl.dataListDisplayLocalUser();
		quemap = null;
	}

	/**
	 * @param planDomain
	 * @return String
	 * 
	 * @description extjob + holdDeck + "-" + disload 로 Queue Name을 만들어 반환함.
	 *              기존 Queue Name에 이미 포함되어 있으면 기존 Queue Name을 반환함.
	 */
	private String setQueueName(ShipPlanDomain planDomain) {
		// Example: extjob "Q1", hold/deck "H" and disload "L" give "Q1H-L". If the current queue
		// name already contains "Q1H-L", for example "Q1H-L2", that name is kept. A null part is
		// appended as the text "null" by StringBuffer. A null domain gives null.
		if(planDomain != null) {
			StringBuffer sb = new StringBuffer();
			sb.append(planDomain.getExtjob());
			sb.append(planDomain.getHoldDeck());
			sb.append("-");
			sb.append(planDomain.getDisload());
			
			if(NullChecker.fixNullString(planDomain.getQueuename()).indexOf(sb.toString()) >= 0) {
				return NullChecker.fixNullString(planDomain.getQueuename());
			} else {
				return sb.toString();
			}
		}
		
		return null;
	}
	
	/**
	 * @return HashMap<String, ShipPlanDomain>
	 * 
	 * @description 조건에 맞는 ship plan history data를 Server로부터 받아와서 반환함.
	 */
	public HashMap<String, ShipPlanDomain> getShipPlanHistMap(String inquryDate, String inquiryTime, String planStatus, String disOrLoad) {
		// The in-progress-update setting from the base config is sent with the filters, so the
		// server applies the same editability rule as isCompOrProgress.
		HashMap<String, String> inquiryArg = new HashMap<String, String>();
		
		inquiryArg.put("vessel", VesselCache.getActiveVessel());
		inquiryArg.put("voyage", VesselCache.getActiveVoyage());
		inquiryArg.put("inquiryDate", inquryDate);
		inquiryArg.put("inquiryTime", inquiryTime);
		inquiryArg.put("planStatus", planStatus);
		inquiryArg.put("disload", disOrLoad);
		inquiryArg.put("inprogressUpdate",ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
		
		return syncDataServeice.getCachedShipPlanHistoryMap(inquiryArg);
	}
	/**
	 * @description Stacking Weight 조회 (sync)
	 */
	public HashMap<String, StackingWeightDomain> getStackWeight(HashMap<String, String> map){
		return planService.getSyncStackingWeight(map);
	}

	
	/**
	 * @return HashMap<String, ShipPlanDomain>
	 * 
	 * @description Ship Plan 정보를 조회하여 map으로 반환함.
	 */
	public HashMap<String, ShipPlanDomain> getShipPlanMap(ShipPlanDomain domain) {		
		// This changes the caller's domain by setting its in-progress-update flag before it is
		// used as the query.
		domain.setInprogressUpdate(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
		return planService.getShipPlanMap(domain);
	}
	
	/**
	 * @description Movins stowage instruction을 job 종류에 따라 저장 또는 삭제 처리하는 method
	 * 
	 * @param job<String> : I(저장), C / SC(삭제)
	 */
	@SuppressWarnings("unchecked")
	public void movinsDataUpdate(String job) {
		// Job "I" saves the MOVINS ship list, and "C" or "SC" deletes it. Any other value changes
		// nothing on the server, but the profile's ship list is still set to null and the lists
		// are redrawn afterwards.
		log.info("movinsDataUpdate: "+job);
		HashMap<String, String> quemap = new HashMap<String, String>();
		quemap.put("vessel", VesselCache.getActiveVessel());
		quemap.put("voyage", VesselCache.getActiveVoyage());
		quemap.put("disload", "L");
		quemap.put("flag", "PLAN");
		quemap.put("updateUserId", UserInfoDomain.getInstance().getUserId());
		
		if(job.equals("I")) {
			planService.saveStowageInstruction(MovinsProfileDomain.getInstance().getShipAry());
		} else if(job.equals("C")) {
			planService.deleteStowageInstruction(MovinsProfileDomain.getInstance().getShipAry());
		} else if(!job.equals("M") && job.equals("SC")) {
			planService.deleteStowageInstruction(MovinsProfileDomain.getInstance().getShipAry());	
		}
		
		// The profile list is cleared after every call, so a second save or delete needs a fresh
		// list in MovinsProfileDomain.
		MovinsProfileDomain.getInstance().setShipAry(null);
		
		ShipListDataSyncHandlerImpl.dataListDisplayLocalUser();
		quemap = null;
	}

	/**
	 * @description Shifting 작업에 대해 loading, discharge plan 정보를 DB update 처리하는 method
	 * @param job       : I 인 경우 plan date/time 설정 및 P 상태, 그 외는 discharge B / loading S 상태
	 * @param loadDomain
	 * @param disDomain
	 */
	public void shiftingDataUpdate(String job, ShipPlanDomain loadDomain, ShipPlanDomain disDomain) {
		HashMap quemap = new HashMap();
		quemap.put("vessel", VesselCache.getActiveVessel());
		quemap.put("voyage", VesselCache.getActiveVoyage());
		
		ServerUtilityControl utilService = (ServerUtilityControl) ContextFactory.getInstance().ctx.getBean("serverUtilityService");
		// Date and time come from the server, not the client clock, and are read even when job is
		// not "I".
		String date = utilService.getDayStr();
		String time = utilService.getTimeStr();
		
		// Job "I" stamps both halves of the shift with the same plan date and time and sets both
		// to "P". Any other job sets discharge to "B" and loading to "S" and leaves the dates as
		// they are.
		if(job.equals("I")) {
			loadDomain.setPlandate(date);
			loadDomain.setPlantime(time);
			loadDomain.setPlanStatus("P");

			disDomain.setPlandate(date);
			disDomain.setPlantime(time);
			disDomain.setPlanStatus("P");
		} else {
			disDomain.setPlanStatus("B");
			loadDomain.setPlanStatus("S");
		}
		
		planService.updateShiftingData(job, loadDomain, disDomain, quemap, UserInfoDomain.getInstance().getUserId());
		ShipListDataSyncHandlerImpl.dataListDisplayLocalUser();
		quemap = null;
	}
	
	/**
	 * @description job queue 값을 update처리
	 */
	public void updateJobQueueByShifting() {
		HashMap quemap = new HashMap();
		quemap.put("vessel", VesselCache.getActiveVessel());
		quemap.put("voyage", VesselCache.getActiveVoyage());
		
		planService.updateJobQueueByShifting(quemap);
	}
	
	public boolean isLockContainers(ShipPlanDomain source ,ShipPlanDomain target){
		// The lock check runs only when the vessel plan lock setting is on. If either side, when
		// not null, has lockplan "Y", message WS015 is shown and true is returned. Otherwise the
		// result is false.
		if (ConfigCache.getBoolean(ConfigIds.VESSEL_PLAN_LOCK_YN)){
			if( (source != null && "Y".equals(source.getLockplan()) ) ||
				(target != null && "Y".equals(target.getLockplan()) ) ) {
				MessageHandler.openMessage("WS015");
					return true;	
			}
		}
		return false;	
	}

	/**
	 * @param planAry
	 * @param flag
	 */
	public void deleteInboundPlanData(ArrayList<ShipPlanDomain> planAry, String flag) {
		// The yard records are built from the plans before the server update, so the yard display
		// is synced against the state before the change.
		ArrayList<YardPlanContInfoDomain> contAry = new ArrayList<YardPlanContInfoDomain>();
		for(ShipPlanDomain domain : planAry) {
			YardPlanContInfoDomain contInfoDomain = DomainChangeHandler.setYardDomain(domain);
			contAry.add(contInfoDomain);
		}
		
		planService.updateInboundPlan(planAry, flag);
		
		// yard display update
		YardCellDisplayHandler.syncMiyOrder(contAry, "D");
		ShipListDataSyncHandlerImpl.dataListDisplayLocalUser();
	}

	/**
	 * @param planDomain
	 * @param flag
	 */
	public void deleteInboundPlanData(ShipPlanDomain planDomain, String flag) {
		ArrayList<YardPlanContInfoDomain> contAry = new ArrayList<YardPlanContInfoDomain>();
	    // Single-plan version of the method above, with the same order: yard record, then server
	    // update, then yard sync and list redraw.
	    YardPlanContInfoDomain contInfoDomain = DomainChangeHandler.setYardDomain(planDomain);
	    contAry.add(contInfoDomain);
		
		planService.updateInboundPlan(planDomain, flag);
		
		// yard display update
		YardCellDisplayHandler.syncMiyOrder(contAry, "D");
		ShipListDataSyncHandlerImpl.dataListDisplayLocalUser();
	}


	/**
	 * @param blockIndex
	 */
	public void updateInboundPlanAtBlock(String blockIndex) {
		List<ShipPlanDomain> ary = null;

		// When inbound plan mode is not "Y" and there are selected discharge cells, message ES004
		// is shown and nothing is changed.
		if(!PlanJobDomain.getInstance().getInBoundPlanMode().equals("Y") && PlanJobDomain.getInstance().getDisCellAry().size() > 0) {
			// 모드 전환 후 처리해 주세요.
			MessageHandler.openMessage("ES004");
			return ;
		}
		
		String blockName = YardUtil.getBlockName(blockIndex);
		// The user must confirm with CS001, where the block name replaces #inVal#. Cancelling
		// leaves every cell unchanged.
		if( !MessageHandler.openMessageEvent("CS001", "#inVal#", blockName) ) 
			return ;
		
		ary = new ArrayList<ShipPlanDomain>();
		ArrayList<CellFigure> remAry = new ArrayList<CellFigure>();
		// Each selected discharge cell is planned to the whole block: no exact location, area set
		// to the block name, first index set to the block index and the other three cleared. The
		// cell is then deselected and repainted.
		for(CellFigure cell : PlanJobDomain.getInstance().getDisCellAry()) {
			cell.setSelectCell(false);
			cell.getPlanDomain().setLocation("");
			cell.getPlanDomain().setArea(blockName);
			cell.getPlanDomain().setCrntPsnIdxNo1(blockIndex);
			cell.getPlanDomain().setCrntPsnIdxNo2("");
			cell.getPlanDomain().setCrntPsnIdxNo3("");
			cell.getPlanDomain().setCrntPsnIdxNo4("");
			cell.repaint();
			ary.add(cell.getPlanDomain());
			remAry.add(cell);
		}
		
		planService.updateInboundPlan(ary, "U");
		
		// Cells are removed after the loop through a separate list, because removing from
		// getDisCellAry while looping over it would break the iteration.
		removeAry("D", remAry);
		
		ShipListDataSyncHandlerImpl.dataListDisplayLocalUser();
	}

	/**
	 * @param inboundAry
	 */
	public void updateInboundPlanAtCell(List<ShipPlanDomain> inboundAry) {
		planService.updateInboundPlan(inboundAry, "U");
		ShipListDataSyncHandlerImpl.dataListDisplayLocalUser();
	}

	/**
	 * @param type
	 * @param remAry
	 */
	private void removeAry(String type, ArrayList<CellFigure> remAry) {
		// Type "D" removes from the discharge selection and "L" from the loading selection; any
		// other type removes nothing.
		for(CellFigure cell : remAry) {
			if(type.equals("D")) {
				PlanJobDomain.getInstance().getDisCellAry().remove(cell);
			} else if(type.equals("L")){
				PlanJobDomain.getInstance().getLoadCellAry().remove(cell);
			}
		}
	}

	
	/**
	 * Description : Plan Status가 B 인 container의 Class를 S1, S2 <-> OT 간 변경 <br>
	 * Program Flow: B 상태가 아닌 container는 message에 추가
	 * @param figureAry
	 * @param clsCode
	 * @return String
	 */ 
	public String changeContainerClass(ArrayList<CellFigure> figureAry, String clsCode) {
		CellFigure cellFigure = null;
		
		StringBuffer msg = new StringBuffer();
		ArrayList<ShipPlanDomain> planAry = new ArrayList<ShipPlanDomain>();
		String disload = "";
		
		for(Iterator<CellFigure> itr = figureAry.iterator(); itr.hasNext();) {
			cellFigure = itr.next();
			
			disload = cellFigure.getDisload();
			
			// Only plans with status B can change class. Target S1 or S2 changes only OT plans,
			// and target OT changes only S1 or S2 plans. Other pairs are skipped with no message.
			// Plans with any other status are added to the returned message, one line each.
			if("B".equals(cellFigure.getPlanDomain().getPlanStatus())) // B 
			{
                if ("S1".equals(clsCode) || "S2".equals(clsCode)) {
                    if ("OT".equals(cellFigure.getPlanDomain().getClassCode())) {
                        cellFigure.getPlanDomain().setClassCode(clsCode);
                        planAry.add(cellFigure.getPlanDomain());
                    }
                } else if ("OT".equals(clsCode)) {
                    if ("S1".equals(cellFigure.getPlanDomain().getClassCode()) || "S2".equals(cellFigure.getPlanDomain().getClassCode())) {
                        cellFigure.getPlanDomain().setClassCode(clsCode);
                        planAry.add(cellFigure.getPlanDomain());
                    }
                }
			} 
			else 
			{
				msg.append(cellFigure.getPlanDomain().getContNo());
				msg.append("["); msg.append(cellFigure.getPlanDomain().getStowage()); msg.append("]");
				msg.append(" : Because the state Class Baplie can not be changed.");
				msg.append("\n");
			}
		}
		
		HashMap<String, String> quemap = new HashMap<String, String>();
		quemap.put("vessel", VesselCache.getActiveVessel());
		quemap.put("voyage", VesselCache.getActiveVoyage());
		// disload is overwritten for each cell, so the map carries the last cell's value, or ""
		// for an empty selection. The service is called even when no plan qualified.
		quemap.put("disload", disload);
		quemap.put("flag", "PLAN");
		
		planService.updateClassChange(planAry, quemap);
		
		return msg.toString();
	}

	public int getMaxSequence(HashMap<String, String> map) {
		return planService.getMaxSequence(map);
		
	}
	
	public void cancelShipPlanData(HashMap map) {
		planService.cancelPlanData(map);
	}
	
	public void executeShipPlanData(HashMap<String, String> map, Table table, boolean allBay, boolean selBay) {
		ArrayList<HashMap<String, String>> ary = new ArrayList<HashMap<String, String>>();
		// allBay takes every table row; otherwise, when selBay is set, only checked rows are
		// taken. Each chosen row's extjob comes from column 1 and gives two requests: one with
		// deckhold/flag and one with hdeckhold/hflag. Three rows with allBay therefore give six
		// requests.
		for(TableItem item : table.getItems()) {
			if(allBay) {
				
				HashMap<String, String> argMap = new HashMap<String, String>();
				argMap.put("extjob", item.getText(1));
				argMap.put("vessel", map.get("vessel"));
				argMap.put("voyage", map.get("voyage"));
				argMap.put("disload", map.get("disload"));
				argMap.put("deckhold", map.get("deckhold"));
				argMap.put("flag", map.get("flag"));
				ary.add(argMap);
				argMap = null;
				argMap = new HashMap<String, String>();
				argMap.put("extjob", item.getText(1));
				argMap.put("vessel", map.get("vessel"));
				argMap.put("voyage", map.get("voyage"));
				argMap.put("disload", map.get("disload"));
				argMap.put("deckhold", map.get("hdeckhold"));
				argMap.put("flag", map.get("hflag"));
				ary.add(argMap);
				
			} else if(selBay && item.getChecked()) {
				
				HashMap<String, String> argMap = new HashMap<String, String>();
				argMap.put("extjob", item.getText(1));
				argMap.put("vessel", map.get("vessel"));
				argMap.put("voyage", map.get("voyage"));
				argMap.put("disload", map.get("disload"));
				argMap.put("deckhold", map.get("deckhold"));
				argMap.put("flag", map.get("flag"));
				ary.add(argMap);
				argMap = null;
				argMap = new HashMap<String, String>();
				argMap.put("extjob", item.getText(1));
				argMap.put("vessel", map.get("vessel"));
				argMap.put("voyage", map.get("voyage"));
				argMap.put("disload", map.get("disload"));
				argMap.put("deckhold", map.get("hdeckhold"));
				argMap.put("flag", map.get("hflag"));
				ary.add(argMap);
			
			}
		}
		
		executeShipPlanData(ary);
	}
	
	/**
	 * @param ary
	 */
	@SuppressWarnings("unchecked")
	public void executeShipPlanData(ArrayList<HashMap<String, String>> ary) {
		// Requests run one by one on the calling thread. The progress bar's total is the request
		// count, and the selection gets the index before it is incremented: 0 after the first
		// call, 1 after the second, and so on.
		int size = ary.size();
		
		CommonProgressBar progress = new CommonProgressBar(WorkbenchDomain.getInstance().getDisplay());
		progress.open();
		progress.setTotalSize(size);
		
		int progressIndex = 0;
		try {
			for(HashMap<String, String> exeMap : ary) {
				planService.semiAutoPlanAtDischarging(exeMap);
				progress.setSelection(progressIndex++);
			}
		} finally {
			// also with no bay picked or when a call fails
			progress.close();
		}

		ary = null;
	}
	
	/**
	 * @description type 조건으로 Stacking Weight 정보를 조회하는 method
	 * 
	 * @return HashMap<String, StackingWeightDomain>
	 */
	public HashMap<String, StackingWeightDomain> getStackingWeight(HashMap<String, String> map, String type) {
		// This writes "type" into the caller's map, so the map keeps that key after the call.
		map.put("type",type);
		return planService.getStackingWeight(map);
	}
	 
	// job 상태 및 YT 배정 여부로 plan 변경 가능 여부를 판단
	private boolean isCompOrProgress(ShipPlanDomain domain) {
		// Returns true when the plan may still change. Job status P, C or B always blocks it. When
		// in-progress updates are off (config not "Y"), an assigned YT number blocks it as well.
		boolean isCompOrProgress = true;
		String jobStatus = NullChecker.fixNullString(domain.getJobStaus());
		String yt = NullChecker.fixNullString(domain.getYtNo());
		String planStatus = NullChecker.fixNullString(domain.getPlanStatus());
		
		if("Y".equals(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate())) {
			if("P".equals(jobStatus) || "C".equals(jobStatus) || "B".equals(jobStatus)) {
				isCompOrProgress = false;
			}
		} else {
			if("P".equals(jobStatus) || "C".equals(jobStatus) || "B".equals(jobStatus)) {
				isCompOrProgress = false;
			} else {
				if(!"".equals(yt)) {
					isCompOrProgress = false;
				}
			}
		}
		
		if(isCompOrProgress && !"C".equals(planStatus) && !"A".equals(planStatus)) {
			isCompOrProgress = true;
		}
		
		return isCompOrProgress;
	}
	
	public HashMap<String, ShipJobQuantityDomain> getJobQuantity(String disload) {
		HashMap<String, String> sqlMap = new HashMap<String, String>();
		
		sqlMap.put("vessel", VesselCache.getActiveVessel());
		sqlMap.put("voyage", VesselCache.getActiveVoyage());
		sqlMap.put("disload", disload);
		
		return planService.getJobQuantity(sqlMap);
		
	}

	public boolean isPlanned(HashMap<String, String> map) {
		// Only the exact string "Y" counts as planned; any other value, including null, gives
		// false.
		String isPlanned = planService.selectIsPlanned(map);
		return "Y".equals(isPlanned);
	}

	
	/**
	 * @description Movins 정보를 조회하여 map으로 반환함.
	 * 
	 * @return HashMap<String, ShipPlanDomain>
	 */
	public HashMap<String, ShipPlanDomain> getListMovinsMap(ShipPlanDomain domain) {
		domain.setInprogressUpdate(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
		return planService.getListMovinsMap(domain);
	}
	
	/**
	 * Description : 해당 vessel, voyage, disload에 stowage가 존재하는지 Check 하는 function <br>
	 * @return boolean
	 */
	public boolean isExistStowage(String vessel, String voyage, String stowage, String disload) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("vessel", vessel);
		map.put("voyage", voyage);
		map.put("stowage", stowage);
		map.put("disload", disload);
		return planService.isExistStowage(map);
	}
	
	public Map<String, VesselBayRemarkDomain> getVesselBayRemarkMap(VesselBayRemarkDomain rmkParam) {
		List<VesselBayRemarkDomain> vslBayRmkList = vslBayRemarkService.searchVesselBayRemark(rmkParam);
		Map<String, VesselBayRemarkDomain> rmkMap = new HashMap<>();
		String key = null;
		for (VesselBayRemarkDomain rmkDom: vslBayRmkList) {
			// The key joins vessel, voyage, bay number, hold/deck and discharge/load with no
			// separator. For example, "V1", "001", "02", "H" and "L" give "V100102HL". When two
			// remarks give the same key, the later one in the list replaces the earlier.
			key = rmkDom.getVessel() + rmkDom.getVoyage() + rmkDom.getVslBayNo() + rmkDom.getHoldDeckDiv() + rmkDom.getDsLdDiv();
			rmkMap.put(key, rmkDom);
		}
		
		return rmkMap;
	}
	
}
