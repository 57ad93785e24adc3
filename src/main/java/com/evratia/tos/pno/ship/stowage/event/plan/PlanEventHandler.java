/*
 * Turns mouse selections on stowage bay drawings into selected cell lists for discharge and
 * loading planning, and keeps those lists in the shared PlanJobDomain singleton.
 * handlePlanSequence is the main entry point: it hit-tests the cells under the drag rectangle,
 * lets addCellArray decide for each cell whether to select it, shift a container into it or
 * exchange stowages, pairs cells into twin or tandem groups in setSelectCell, then merges the
 * result into the discharge or load cell list and refreshes the status messages. Static helpers
 * check the yard selection for hold, cancelled, unreserved and duplicate containers.
 * handleMovinsDraw runs a separate grid-scan selection for the movins lists. Because most methods
 * read and write singleton state, the work, class, shift and move/exchange modes must already be
 * set in PlanJobDomain when a mouse event arrives.
 */
package com.evratia.tos.pno.ship.stowage.event.plan;

import com.evratia.action.menu.ship.PlanActionHandler;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ship.CellDisplayHandler;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.shiputility.control.ColdltManagementControl;
import com.evratia.tos.dto.shiputility.model.ColdltManagementDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.model.BayPointDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.ContainerInfoFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchCoverFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.OverSlotFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Holds only the cell geometry used to step between neighbouring cells; all selection state lives
 * in PlanJobDomain and on the figures, so several handler instances operate on the same lists.
 */
public class PlanEventHandler {
	
	/**
	 * Horizontal step, in pixels, used to reach the cell to the right in TD mode and to walk
	 * columns in the movins grid scan.
	 */
	private int cellWidthSize;
	/**
	 * Vertical step, in pixels, used by getMovinsDrawCell to walk up a column of cells.
	 */
	private int cellHeightSize;
	private int hcHeightSize;
	private static final Logger log = Logger.getLogger(PlanEventHandler.class);
	
	/**
	 * Each size is stored one pixel smaller than passed in. For example, a 20-pixel cell gives a
	 * step of 19, which keeps a probe point inside the neighbouring cell rather than on its far
	 * edge.
	 */
	public PlanEventHandler(int cellWidthSize, int cellHeightSize, int hcHeightSize) {
		this.cellWidthSize = cellWidthSize -1;
		this.cellHeightSize = cellHeightSize -1;
		this.hcHeightSize = hcHeightSize -1;
	}
	
	/**
	 * These defaults equal what the sizing constructor stores for cells 20 wide and 20 high and a
	 * hatch cover height of 23.
	 */
	public PlanEventHandler() {
		this.cellWidthSize = 19;
		this.cellHeightSize = 19;
		this.hcHeightSize = 22;
	}
	
	/**
	 * Runs one selection gesture on a single deck or hold of a bay. The deck/hold figure and mouse
	 * code are stored on the singleton first because later steps, such as setLoadingPlan, read
	 * them back from there. Any exception is only logged, so a failure partway through can leave
	 * some selection state already changed.
	 */
	public void handlePlanSequence(BayFigure bayFigure, DeckHoldFigure dhFigure, BayPointDomain bayPoint, String direction, int mouse, String horiVerti) {
		try {
			PlanJobDomain.getInstance().setDhFigure(dhFigure);
			PlanJobDomain.getInstance().setMouseCode(mouse);
			
			// Stays empty unless mouse is 1, so setSelectCell then only merges nothing and the
			// queue name, max sequence and status updates still run.
			ArrayList<CellFigure> cellAry = new ArrayList<CellFigure>();
			StringBuffer errMsg = new StringBuffer();
			// The parent JobBayFigure fixes the mode: view type "D" means discharge, and every
			// other value is handled as loading.
			String viewType = ((JobBayFigure)bayFigure.getParent()).getViewType();
			String disload = "D".equals(viewType) ? "D" : "L";
			
			if(mouse == 1) {
				cellAry = getSelectionCellFigure(bayFigure, dhFigure, bayPoint, errMsg);	
			}
			
			// Pairs the hit cells into twin or tandem groups, sorts them and merges them into the
			// discharge or load list chosen by disload.
			setSelectCell(cellAry, dhFigure, direction, horiVerti, disload);
			
			// The queue name is built from the hatch's middle or start bay plus deck/hold and
			// mode. It is stored only for views "D" and "L", even though the loading branch below
			// runs for any other view type.
			if("D".equals(viewType)) {
				PlanJobDomain.getInstance().setDisQueueName(getQueueName(bayFigure, dhFigure.getDeckOrHold()));
			}
			else if("L".equals(viewType)) {
				PlanJobDomain.getInstance().setLoadQueueName(getQueueName(bayFigure, dhFigure.getDeckOrHold()));
			}
			
			// Copies the deck or hold's current maximum sequence onto the bay, so the bay keeps
			// separate deck and hold maxima. A figure with another name leaves both unchanged.
			if("DECK".equals(dhFigure.getName())) {
				bayFigure.setMaxDeckSeq(dhFigure.getMaxSeq());
			}
			else if("HOLD".equals(dhFigure.getName())) {
				bayFigure.setMaxHoldSeq(dhFigure.getMaxSeq());
			}
			
			if("D".equals(viewType)) {
				PlanActionHandler.setDisStatusMessage();
			}else{
				// Loading planning runs immediately after selection, so newly selected load cells
				// receive sequences in the same gesture when yard containers are waiting.
				setLoadingPlan();
				PlanActionHandler.setLoadStatusMessage();
			}
			
			// Messages from every hit cell accumulate in errMsg and are shown together in one
			// dialog, not one dialog per cell.
			if (!"".equals(errMsg.toString())) {
				MessageHandler.openMessageChange("IN000", "#usermsg#", errMsg.toString());
			}
			
			errMsg=null;
		} 
		catch (Exception e) { 
			log.error(e); 
		}
	}
	
	/**
	 * Sequences the load cells only when at least one yard container is selected. Both the OOG
	 * check and the weight check must pass; either one failing leaves the cells unsequenced
	 * without a message from this method.
	 */
	private void setLoadingPlan() {
		
		if(YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() > 0){
			if(!SelectCellHandler.validateOogPlan(PlanJobDomain.getInstance().getLoadCellAry())) return;
			if(!SelectCellHandler.validateWeightLimit(PlanJobDomain.getInstance().getLoadCellAry())) return;
			// Uses the deck/hold figure stored on the singleton at the start of
			// handlePlanSequence, so this must not run before that assignment.
			SelectCellHandler.setSequence(PlanJobDomain.getInstance().getLoadCellAry(), PlanJobDomain.getInstance().getDhFigure(), "L", "P");
		}
		
	}
	
	/**
	 * Looks up the container's list records for its outbound vessel and voyage. When the main list
	 * returns no rows, the inventory list query is tried instead, so the caller sees whichever
	 * source has data.
	 */
	private static  ArrayList<ColdltManagementDomain> isReservedCanceled(YardPlanContInfoDomain yardDomain) {
		ColdltManagementDomain coldltManagementDomain =  new ColdltManagementDomain();
		coldltManagementDomain.setEtvCcllVessel(yardDomain.getOutVessel());
		coldltManagementDomain.setEtvCcllVoyage(yardDomain.getOutVoyage());
		coldltManagementDomain.setContNoList(new String[]{yardDomain.getContNo()});
		
		// The service is fetched from the application context on every call, once per selected
		// yard container.
		ColdltManagementControl cllControl = (ColdltManagementControl) ContextFactory.getInstance().ctx.getBean("coldltManagementService");
		ArrayList<ColdltManagementDomain> results = cllControl.getColdltManagementList(coldltManagementDomain);
		if (results.size() == 0)
			results = cllControl.getColdltManagementInvList(coldltManagementDomain);
		return results;
	}
	
	/**
	 * valid planned item
	 * @return
	 */
	public static boolean validationHoldCancelReserved() {
		// The reserved-container question is shown only when this preference is exactly "Y"; any
		// other value skips the question.
		boolean isReservedMessage = "Y".equals(TPlatformUI.getPreferencesString("LOAD_RESERVED_OPTION_KEY"));
		//valid plan item  Validation, Check Exss, Check Hold, Check Reserved, Positioning Confirm, Weight limit
		String[] userOption = PlanJobDomain.getInstance().getPlanValidation().split("\\^");
		boolean isUserOptionHold = true;
		if (userOption.length >= 6) isUserOptionHold = "Y".equals(userOption[5]);

		String holdContainer = "";
		// Walks the selected yard list from the end because entries are removed inside the loop;
		// going backwards keeps the indices of unvisited entries valid.
		for (int i=YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size()-1; i>=0; i--) {
			YardPlanContInfoDomain domain = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().get(i);
			
			// Reserved
			ArrayList<ColdltManagementDomain> cllList = isReservedCanceled(domain);
			boolean isHold = false, isReserved = false, isCanceled = false;
			// A container counts as held, cancelled or reserved if any one of its returned records
			// carries that flag.
			for (int j=0; j<cllList.size(); j++) {
				if (!NullChecker.isNullOrEmpty(cllList.get(j).getHold()))
					isHold = true;
				if (!NullChecker.isNullOrEmpty(cllList.get(j).getEtvCcllCancelreturn()))
					isCanceled = true;
				if ("Y".equals(cllList.get(j).getEtvCcllReserved()))
					isReserved = true;
			}
			
			StringBuffer message = new StringBuffer();
			
			// HOLD
			if (isHold){
				// Configuration 값이 True 이거나, 사용자 옵션이 켜져 있고 계속여부를 묻는 메세지에 아니오를 선택한 경우 선택 해제
				if(ConfigCache.getBoolean(ConfigIds.LOADING_HOLD_PLAN) || (isUserOptionHold && !MessageHandler.openMessageEvent("QN000", "#usermsg#", domain.getContNo() + " is the HOLD container."))) {
					//select cell 해제함. 
					YardCellDisplayHandler.loadPlanReSelectedCell(domain);
					YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(domain);
					
					// Collects the dropped container numbers as a comma-separated list for the
					// single summary message after the loop.
					if(!NullChecker.isNullOrEmpty(holdContainer)) holdContainer+=",";
					holdContainer += domain.getContNo();
					
					// Configuration 값이 True 인 경우 Hold 인 Container 가 있을시 계속 진행 할지에 대한 여부를 물어보지 않고 Message만 출력함.
					if(!ConfigCache.getBoolean(ConfigIds.LOADING_HOLD_PLAN)){
						return true;
					}
				}
				
			}
			else {
				// The cancelled check runs only for containers without a hold and only when excess
				// planning is not allowed. The container is dropped with a warning, and continue
				// skips the reserve question.
				if(!ConfigCache.getBoolean(ConfigIds.LOADING_EXCESS_PLAN) && isCanceled){
					message.append(domain.getContNo());
					message.append(" is canceled.");
					MessageHandler.openMessageChange("WN000", "#usermsg#", message.toString());
					
					//select cell 해제함. 
					YardCellDisplayHandler.loadPlanReSelectedCell(domain);
					YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(domain);
					continue;
				}
				
				// Reserved
				if (!isReserved) {
					message.append(domain.getContNo());
					message.append(" is not reserverd.");
					message.append("\n");
					message.append("Are you sure to plan ?");
					
					// Configuration 값이 True 인 경우 Reserved가 안된 Container가 있을시 계속 진행 할지에 대한 여부를 물어보지 않고 선택 해제함.
					if(ConfigCache.getBoolean(ConfigIds.LOADING_RESERVED_PLAN)) {
						//select cell 해제함. 
						YardCellDisplayHandler.loadPlanReSelectedCell(domain);
						YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(domain);
					}
					else {
						if(isReservedMessage && !MessageHandler.openMessageEvent("QN000", "#usermsg#", message.toString())){
							//select cell 해제함. 
							YardCellDisplayHandler.loadPlanReSelectedCell(domain);
							YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(domain);
						}
					}
				}
			}
					
			
		}
		// Configuration 값이 True 인 경우 Hold Container의 List를 출력함.
		if(ConfigCache.getBoolean(ConfigIds.LOADING_HOLD_PLAN) && !NullChecker.isNullOrEmpty(holdContainer)) {
			StringBuffer message = new StringBuffer();
			message.append(holdContainer);
			message.append(" is the HOLD container.");
			message.append("\n");
			MessageHandler.openMessageChange("IN000", "#usermsg#", message.toString());
		}
		// false means the loop finished. true is returned only from the early exit above, after
		// the user refused a hold container.
		return false;
	}
	
	/**
	 * Keeps the first occurrence of each container number in the selected yard list and removes
	 * the later ones. Removals are gathered first and applied after both loops, so the nested
	 * index walk is never shifted by a removal.
	 */
	public static void validateDuplication(){
		// Container 중복시 중복 선택 제거
		ArrayList<YardPlanContInfoDomain> list = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
		List<YardPlanContInfoDomain> removals = new ArrayList<YardPlanContInfoDomain>();
		for (int i=0; i<list.size(); i++) {
			for (int j=i+1; j<list.size(); j++) {
				// The left-hand number is null-fixed before comparing, so a null number on the
				// left cannot throw here.
				if (NullChecker.fixNullString(list.get(i).getContNo()).equals(list.get(j).getContNo())) {
					removals.add(list.get(j));
					log.error(NullChecker.fixNullString(list.get(i).getContNo()) + "is duplicated.");

				}
			}
		}
		if(removals.size() > 0) {
			for(YardPlanContInfoDomain domain : removals) {
				list.remove(domain);
			}
		}
		
		// The discharge status message is refreshed after duplicates are removed, even when
		// nothing was removed.
		PlanActionHandler.setDisStatusMessage();
		
	}
	
	/**
	 * Finds the matching cell in the paired bay of the same hatch, marks it selected and stamps it
	 * with twin/tandem data tied to baseStowage. The first two characters of the stowage are the
	 * bay: with start bay "01" and end bay "03", cell "010282" pairs with "030282". A cell in
	 * neither bay gets no paired bay, so no bay matches in bay views and null is returned.
	 */
	private CellFigure setDualPlan(CellFigure figure, String viewID, String baseStowage) {
		String hatchNo = ((DeckHoldFigure)figure.getParent()).getHatchNo();
		String deckOrHold = ((DeckHoldFigure)figure.getParent()).getDeckOrHold();
		String planMode = PlanJobDomain.getInstance().getWorkMode();
		String dualJobBay = null;
		// Throws if the active profile has no entry for this hatch; callers rely on
		// handlePlanSequence's catch for that case.
		VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);
		String stowageNo = figure.getName();
		
		//select 된 cell이 startBayNo에 해당한다면 endBayNo, endBayNo에 해당한다면 startBayNo
		if(stowageNo.substring(0, 2).equals(hatchNoInfo.getStartBayNo()) ) {
			dualJobBay = hatchNoInfo.getEndBayNo();
		}
		else if (stowageNo.substring(0, 2).equals(hatchNoInfo.getEndBayNo())) {
			dualJobBay = hatchNoInfo.getStartBayNo();
		}
		
		String dualStowageNo = NullChecker.fixNullString(dualJobBay) +  stowageNo.substring(2);
		JobBayFigure jobBay = (JobBayFigure)((BayFigure)((DeckHoldFigure)figure.getParent()).getParent()).getParent();
		CellFigure cell = null;
		// jobBay Children get
		List<IFigure> jbList = jobBay.getChildren();
		
			// In the deck/hold view the paired bay is not drawn, so instead of searching, a
			// detached CellFigure carrying the pair's stowage is built below.
			if(!viewID.equals("com.evratia.tos.pno.ship.view.DeckHoldView")) {
				// bay Children get
				for(IFigure jcFigure : jbList) {
					if(jcFigure instanceof BayFigure) {
						BayFigure bay = (BayFigure)jcFigure;
						// dual start, end bay 찾기
						if(bay.getName().equals(dualJobBay)) {
							// dh Children get
							List<IFigure> bcList = bay.getChildren();
							for(IFigure bcFigure : bcList) {
								if(bcFigure instanceof DeckHoldFigure) {
									DeckHoldFigure dhFigure = (DeckHoldFigure)bcFigure;
									if(dhFigure.getDeckOrHold().equals(deckOrHold)) {
										// dhc Children get
										List<ActivityFigure> dhcList = dhFigure.getChildren();										
										for(IFigure cFigure : dhcList) {
											// cell (기준 셀이 OT가 아니면 OT인 dual 셀은 제외)
											if(cFigure instanceof CellFigure && dualStowageNo.equals(((CellFigure)cFigure).getName())  
													&& !("OT".equals(((CellFigure)cFigure).getPlanDomain().getClassCode()) && !"OT".equals(figure.getPlanDomain().getClassCode()))) {
												cell = (CellFigure)cFigure;
												
												ShipPlanDomain dualDomain = cell.getPlanDomain();
												// A completed discharge dual cell is left unmarked
												// when completed cells may not be selected. cell is
												// already assigned, so it is still returned and the
												// caller decides from its stowage and ISO.
												if ("D".equals(dualDomain.getDisload()) 
														&& !ConfigCache.getBoolean(ConfigIds.VESSEL_DISCHARGED_CNTR_SELECTABLE)
														&& "C".equals(dualDomain.getPlanStatus()) ) {
													break;
												}

												// Loading Plan Option 인 경우 Plan 정보가 없어도 Stowage 가 Cell명으로 세팅되도록 함.
												if("".equals(NullChecker.fixNullString(cell.getPlanDomain().getStowage())) && "Y".equals(PlanJobDomain.getInstance().getLoadPlanOption())) {
													cell.getPlanDomain().setDataMode("I");
													cell.getPlanDomain().setStowage(cell.getName());
												}
												
												if(!"".equals(NullChecker.fixNullString(cell.getPlanDomain().getStowage()))) {
													if("D".equals(figure.getViewType())) {
														cell.setSelectCell(true);
													}
													else {
														// In loading views an OT dual cell is stamped but
														// not shown as selected.
														if(!"OT".equals(NullChecker.fixNullString(cell.getPlanDomain().getClassCode()))) {
															cell.setSelectCell(true);
														}													
													}
												}
												// dual 셀 select 표시 및 데이터 set
												setTwinTandem(cell, planMode, baseStowage);
												// setTwinTandem sets tandemrow only when a
												// twin/tandem flag results; this line forces it to
												// baseStowage in every case so the pair always
												// refers to the base cell.
												cell.getPlanDomain().setTandemrow(baseStowage);
												cell.repaint();
												break;
											}
										}
									}
								}
								
							}
						}
					}
				}
			}
			else {
				cell = new CellFigure();
				cell.setName(dualStowageNo);
				cell.getPlanDomain().setStowage(dualStowageNo);
				cell.getPlanDomain().setVessel(VesselCache.getActiveVessel());
				cell.getPlanDomain().setVoyage(VesselCache.getActiveVoyage());
				cell.getPlanDomain().setDisload("D".equals(figure.getViewType()) ? "D" : "L");
				// extjob takes the middle bay when the hatch has one, otherwise the start bay,
				// matching the bay used by getQueueName.
				cell.getPlanDomain().setExtjob("".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo())) ? NullChecker.fixNullString(hatchNoInfo.getStartBayNo()) : NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()));
				// Skip flag "Y" marks this detached figure, which exists only to carry pair data
				// and is not part of any bay drawing.
				cell.setSkipYN("Y");
				
			}
		
		
		return cell;
	}
	
	// plan move twin 관련
	public static CellFigure getDualPlan(CellFigure figure, String viewID, String baseStowage, boolean isMidEndBay) {
		String hatchNo = ((DeckHoldFigure)figure.getParent()).getHatchNo();
		String deckOrHold = ((DeckHoldFigure)figure.getParent()).getDeckOrHold();
		String dualJobBay = null;
		VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);
		String stowageNo = figure.getName();
		
		//select 된 cell이 startBayNo에 해당한다면 endBayNo, endBayNo에 해당한다면 startBayNo
		if(stowageNo.substring(0, 2).equals(hatchNoInfo.getStartBayNo()) ) {
			dualJobBay = hatchNoInfo.getEndBayNo();
		} else if (stowageNo.substring(0, 2).equals(hatchNoInfo.getEndBayNo())) {
			dualJobBay = hatchNoInfo.getStartBayNo();
		} else if (stowageNo.substring(0, 2).equals(hatchNoInfo.getMiddleBayNo())) {
			if(isMidEndBay) {
				dualJobBay = hatchNoInfo.getEndBayNo();
			} else {
				dualJobBay = hatchNoInfo.getStartBayNo();
			}
		}
		
		String dualStowageNo = NullChecker.fixNullString(dualJobBay) +  stowageNo.substring(2);
		JobBayFigure jobBay = (JobBayFigure)((BayFigure)((DeckHoldFigure)figure.getParent()).getParent()).getParent();
		CellFigure cell = null;
		// jobBay Children get
		List<IFigure> jbList = jobBay.getChildren();
		
			if(!viewID.equals("com.evratia.tos.pno.ship.view.DeckHoldView")) {
				// bay Children get
				for(IFigure jcFigure : jbList) {
					if(jcFigure instanceof BayFigure) {
						BayFigure bay = (BayFigure)jcFigure;
						// dual start, end bay 찾기
						if(bay.getName().equals(dualJobBay)) {
							// dh Children get
							List<IFigure> bcList = bay.getChildren();
							for(IFigure bcFigure : bcList) {
								if(bcFigure instanceof DeckHoldFigure) {
									DeckHoldFigure dhFigure = (DeckHoldFigure)bcFigure;
									if(dhFigure.getDeckOrHold().equals(deckOrHold)) {
										// dhc Children get
										List<ActivityFigure> dhcList = dhFigure.getChildren();										
										for(IFigure cFigure : dhcList) {
											// cell
											if(cFigure instanceof CellFigure && dualStowageNo.equals(((CellFigure)cFigure).getName())){
												cell = (CellFigure)cFigure;
												return cell;
											}
										}
									}
								}
							}
						}
					}
				}
			} else {
				return null;
			}
		
		
		return cell;
	}
	
	
	/**
	 * Collects the cells hit by the drag rectangle in one deck or hold, in child order. In TD mode
	 * each accepted cell is followed by its right-hand neighbour, which setSelectCell relies on
	 * when it reads the list two entries at a time.
	 */
	private ArrayList<CellFigure> getSelectionCellFigure(BayFigure bayFigure, DeckHoldFigure dhFigure, BayPointDomain bayPoint, StringBuffer errMsg) {
		
		String planMode = PlanJobDomain.getInstance().getWorkMode();
		ArrayList<CellFigure> cell = new ArrayList<CellFigure>();
		CellFigure figure = null;
		CellFigure tdFigure = null;
		int width = bayPoint.getRightBotX() - bayPoint.getLeftTopX();
		int height = bayPoint.getRightBotY() - bayPoint.getLeftTopY();
		// A plain click gives a zero-size rectangle; widening it to 1 pixel lets intersects still
		// detect the clicked cell.
		Rectangle mouseBounds = new Rectangle(bayPoint.getLeftTopX(), bayPoint.getLeftTopY(), (width == 0 ? 1 : width), (height == 0 ? 1 : height));
		
		boolean isQuestionTandem = false;	
		// Records right-hand TD partners by name, so that when the loop later reaches a partner as
		// its own child it is skipped instead of starting a second pair.
		HashMap tandemMap = new HashMap();
		
		for(ActivityFigure child : dhFigure.getChildren()) {
			// Hatch covers are selectable only when the VESSEL_HATCHCOVER_PLAN config is on.
			if(!ConfigCache.getBoolean(ConfigIds.VESSEL_HATCHCOVER_PLAN) && child instanceof HatchCoverFigure) {
				continue;
			}
			
			if(child.getBounds().intersects(mouseBounds) || child.getBounds().contains(mouseBounds)) {
				if(child instanceof CellFigure) {
					// Probing the child's centre finds the topmost figure there; a hit on a
					// container info or over-slot figure is mapped back to the cell that owns it.
					int x = child.getBounds().x + (child.getBounds().width / 2);
					int y = child.getBounds().y + (child.getBounds().height / 2);
					if(dhFigure.findFigureAt(x, y) instanceof CellFigure) {
						figure = (CellFigure)dhFigure.findFigureAt(x, y);
					}
					else if(dhFigure.findFigureAt(x, y) instanceof ContainerInfoFigure) {
						figure = (CellFigure)((ContainerInfoFigure)dhFigure.findFigureAt(x, y)).getParent();
					}
					else if(dhFigure.findFigureAt(x, y) instanceof OverSlotFigure) {
						figure = (CellFigure)((OverSlotFigure)dhFigure.findFigureAt(x, y)).getParent();
					}
					
					if("TD".equals(planMode)) {
						// The neighbour is probed one cell step to the right of the centre. With
						// the default step of 19, a centre at x = 100 probes x = 119.
						if(dhFigure.findFigureAt(x + cellWidthSize, y) instanceof CellFigure) {
							tdFigure = (CellFigure)dhFigure.findFigureAt(x + cellWidthSize, y);
						
							CellFigure dualCell = getDualPlan(figure, ((BayFigure)dhFigure.getParent()).getViewID(), figure.getName(), true);
							CellFigure dualTdCell = getDualPlan(tdFigure, ((BayFigure)dhFigure.getParent()).getViewID(), tdFigure.getName(), true);

							// A pair is skipped when only one of the two cells has a stowage. It
							// is also skipped when only the left cell is selected and has a
							// stowage, or when only the right one is selected.
							if (NullChecker.isNullOrEmpty(figure.getPlanDomain().getStowage()) != NullChecker.isNullOrEmpty(tdFigure.getPlanDomain().getStowage())) {
								continue;
							} else if (figure.isSelected() && !tdFigure.isSelected()) { 
								if(!NullChecker.isNullOrEmpty(figure.getPlanDomain().getStowage()))	continue;
							} else if (!figure.isSelected() && tdFigure.isSelected()) continue;
							
							
							if(tandemMap.get(figure.getName()) != null	) {
								continue;
							} else {
								
								// The same selected/unselected rule is applied to the two cells'
								// twins in the paired bay.
								if(dualCell != null && dualCell.isSelected() && dualTdCell != null && !dualTdCell.isSelected()) {
									continue;
								} else if (dualCell != null && !dualCell.isSelected() && dualTdCell != null && dualTdCell.isSelected()) {
									if(!NullChecker.isNullOrEmpty(figure.getPlanDomain().getStowage()))	continue;
								}
							}
							tandemMap.put(tdFigure.getName(), tdFigure);
						} 
						else if(dhFigure.findFigureAt(x + cellWidthSize, y) instanceof ContainerInfoFigure) {
							tdFigure = (CellFigure)((ContainerInfoFigure)dhFigure.findFigureAt(x + cellWidthSize, y)).getParent();
						}
						else {
							if(tandemMap.get(figure.getName()) != null	) {
								continue;
							} else {
								isQuestionTandem = showTamdemMessage(isQuestionTandem);
							}
							
							// With no cell or container info to the right, the cell cannot form a
							// tandem pair and is left out.
							continue;
						}
					}
					
					if(figure != null) {
						addCellArray(cell, figure, planMode, x, y, true, errMsg);
						// In move/exchange mode one cell is enough: the list is returned after the
						// first hit, so the rest of the rectangle is ignored.
						if(!"".equals(PlanJobDomain.getInstance().getMoveExchangeMode())) {
							return cell;
						}
					}
					else {
						// When no cell was resolved at this point, the same point is tried in the
						// other bay of a double bay.
						addOtherBayCellFigure(cell, dhFigure, x, y, planMode, errMsg);
					}
					
					if("TD".equals(planMode)) {
						if(tdFigure != null) {
							addCellArray(cell, tdFigure, planMode, x + cellWidthSize, y, true, errMsg);
						}
						else {
							addOtherBayCellFigure(cell, dhFigure, x + cellWidthSize, y, planMode, errMsg);
						}
					}
				}
			}
		}
		
		return cell;
	}
	
  /**
   * Cell Size와 Work Size 비교
   * @param figure
   * @return
   */
   private boolean isMatchCellSize(CellFigure figure) {
        // Returns true when the cell suits the selected work size, and false when it must not be
        // selected. With no work size set, or for an "HT" container type, every cell passes.
        String stowage = figure.getName();
        String workMode = NullChecker.fixNullStarString(PlanJobDomain.getInstance().getWorkMode());
        String workSize = NullChecker.fixNullStarString(PlanJobDomain.getInstance().getWorkSizeMode());
        
        if (!NullChecker.isNullOrEmpty(workSize)) {
        	if(figure.getPlanDomain() != null 
        		&& "HT".equals(figure.getPlanDomain().getConttype())) {
        		return true;
        	}
        	
	        if (NullChecker.fixNullStarString(stowage).length() < 2) {
	            return false;
	        }
	        // The bay's size is read from the active CVP using the first two characters of the
	        // cell name as the bay number.
	        String baySize = VesselCache.getActiveCvp().getBay(stowage.substring(0, 2)).getBaySize();
	        
	        if ("TW".equals(workMode)) {
	            // In TW mode only a 40 work size on a 20 bay needs checking: the cell must have a
	            // twin cell. Other size combinations in TW mode pass. getTwinCell also stamps twin
	            // data on the twin it finds.
	            if ("40".equals(workSize) && "20".equals(baySize)) {
	            	CellFigure twinCell = getTwinCell(figure);
	                if (twinCell == null || NullChecker.isNullOrEmpty(twinCell.getName())) {
	                    return false;
	                } else {
	                    // loading일때 twin cell에 다른 Container가 있으면 선택할 수 없도록 한다. 
	                    if ("L".equals(figure.getViewType()) && !"S".equals(twinCell.getPlanDomain().getPlanStatus()) && !NullChecker.isNullOrEmpty(twinCell.getPlanDomain().getContNo())
	                    			&& YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() > 0) {
	                        return false;
	                    }
	                }
	            } 
	        } else {
	            // Outside TW mode the sizes must be equal. For example, work size "40" on a bay of
	            // size "20" returns false.
	            if (!workSize.equals(baySize)) {
	                return false;
	            }
	        }
			return true;
        }
        
		return true;
    }
	
	private boolean showTamdemMessage(boolean isQuestionTandem) {
		return true;
	}
	
  /**
   * @param cellAry 선택된 셀 어레이값
   * @param disload 디스인지 Loading 인지
   */
	private void setSelectCell(ArrayList<CellFigure> cellAry, DeckHoldFigure dhFigure, String direction, String horiVerti, String disload) {
		String planMode = PlanJobDomain.getInstance().getWorkMode();
		String viewID = ((BayFigure)dhFigure.getParent()).getViewID();
		ArrayList<CellFigure> figureAry = new ArrayList<CellFigure>();
		
		if("D".equals(disload)) {
			for(int i=0; i<cellAry.size(); i++) {
				// Discharge planning considers only cells that already carry a stowage.
				if(!NullChecker.fixNullString(cellAry.get(i).getPlanDomain().getStowage()).equals("")) {
					if("TW".equals(planMode)) {
						// The first character of the ISO code is its length code, and "2" marks a
						// 20-foot container. Only those get a twin from the paired bay, and an ISO
						// shorter than one character would throw here.
						if(cellAry.get(i).getPlanDomain().getIso().substring(0, 1).equals("2")) {
							String baseStowage = cellAry.get(i).getPlanDomain().getStowage();
							CellFigure dualCell = setDualPlan(cellAry.get(i), viewID, baseStowage);
							// The pair is kept only when both cells have a stowage and an ISO.
							// Otherwise the base cell's twin data is cleared, the dual is
							// unselected, and the base is kept alone.
							if(dualCell != null && !NullChecker.isNullOrEmpty(dualCell.getPlanDomain().getStowage()) && !NullChecker.isNullOrEmpty(dualCell.getPlanDomain().getIso())
									&& !NullChecker.isNullOrEmpty(cellAry.get(i).getPlanDomain().getStowage()) && !NullChecker.isNullOrEmpty(cellAry.get(i).getPlanDomain().getIso())) {
								
								figureAry.add(cellAry.get(i));
								figureAry.add(dualCell);
							}
							else {
								cellAry.get(i).getPlanDomain().setTwintandem("");
								cellAry.get(i).getPlanDomain().setTandemrow("");
								if(dualCell != null) {
									dualCell.setSelectCell(false);
								}
								figureAry.add(cellAry.get(i));
							}
							
						}
						else {
							figureAry.add(cellAry.get(i));
						}
						
					}
					else if("TD".equals(planMode)) {
						//TD
						CellFigure dualCell = null;
						// In TD mode entries i and i + 1 are handled as one tandem: the i += 1
						// below plus the loop increment advance by two.
						String baseStowage = cellAry.get(i).getPlanDomain().getStowage();
						if(cellAry.get(i).getPlanDomain().getIso().substring(0, 1).equals("2")) {
							dualCell = setDualPlan(cellAry.get(i), viewID, baseStowage);
							
							if(dualCell != null && !NullChecker.isNullOrEmpty(dualCell.getPlanDomain().getStowage()) && !NullChecker.isNullOrEmpty(dualCell.getPlanDomain().getIso())
									&& !NullChecker.isNullOrEmpty(cellAry.get(i).getPlanDomain().getStowage()) && !NullChecker.isNullOrEmpty(cellAry.get(i).getPlanDomain().getIso())){
								// The "W" flag is set here only when the base is the last entry
								// with no tandem partner after it.
								if(i + 1 >= cellAry.size()) {
									cellAry.get(i).getPlanDomain().setTwintandem("W");
									dualCell.getPlanDomain().setTwintandem("W");
								}
								figureAry.add(cellAry.get(i));
								figureAry.add(dualCell);
							}
							else {
								if(i + 1 >= cellAry.size()) {
									cellAry.get(i).getPlanDomain().setTwintandem("");
									cellAry.get(i).getPlanDomain().setTandemrow("");
									if(dualCell != null) {
										dualCell.setSelectCell(false);
									}
								}
								figureAry.add(cellAry.get(i));
							}
							
							dualCell = null;
							if(i + 1 < cellAry.size()) {
								// The second cell of the tandem, and its own twin, get the first
								// cell's stowage as tandem row, linking all four cells to one
								// base.
								cellAry.get(i + 1).getPlanDomain().setTandemrow(baseStowage);
								dualCell = setDualPlan(cellAry.get(i + 1), viewID, baseStowage);
								if(dualCell != null && !NullChecker.isNullOrEmpty(dualCell.getPlanDomain().getStowage()) && !NullChecker.isNullOrEmpty(dualCell.getPlanDomain().getIso())
										&& !NullChecker.isNullOrEmpty(cellAry.get(i + 1).getPlanDomain().getStowage()) && !NullChecker.isNullOrEmpty(cellAry.get(i + 1).getPlanDomain().getIso())) {
									dualCell.getPlanDomain().setTandemrow(baseStowage);
									
									figureAry.add(cellAry.get(i + 1));
									figureAry.add(dualCell);
								}
								else {
									cellAry.get(i + 1).getPlanDomain().setTandemrow(baseStowage);
									figureAry.add(cellAry.get(i + 1));
								}
							}							
							dualCell = null;
	
						}
						else {
							figureAry.add(cellAry.get(i));
							
							// For a base that is not 20-foot, the base and the next entry form the
							// tandem directly, and both are flagged "M".
							if(cellAry.size() > i+1){
								cellAry.get(i).getPlanDomain().setTwintandem("M");
								
								figureAry.add(cellAry.get(i+1));
								cellAry.get(i+1).getPlanDomain().setTandemrow(baseStowage);
								cellAry.get(i + 1).getPlanDomain().setTwintandem("M");
							}
						}
						i += 1;
					}
					else {
						figureAry.add(cellAry.get(i));
					}
				}
			}
		}
		else if("L".equals(disload)) {//loading
			for(int i=0; i<cellAry.size(); i++) {
				// Loading considers cells without a stowage too when the loading plan option is
				// "Y".
				if(!"".equals(NullChecker.fixNullString(cellAry.get(i).getPlanDomain().getStowage())) || "Y".equals(PlanJobDomain.getInstance().getLoadPlanOption()) ) {
					// Loading Option Y의 경우 plan 정보가 null 인 셀이 선택됨. 이 중 plan 정보를 보유한 셀과 Twin / tandem 계산하면 exception 발생함.
					// 이를 vaild 하기 위해 아래와 같은 조건한줄 추가함.
					if(SelectCellHandler.isPlanData(cellAry.get(i))) { 
						if("TW".equals(planMode)) {
							// isAvailableTwin replaces the ISO test here, because an unplanned
							// loading cell may have no ISO and is then judged by its bay number.
							if(isAvailableTwin(cellAry.get(i))) {
								String baseStowage;
								// With no stowage yet, the cell's own name serves as base stowage
								// for the pair.
								if("".equals(NullChecker.fixNullString(cellAry.get(i).getPlanDomain().getStowage()))) {
									baseStowage = cellAry.get(i).getName();
								}else{
									baseStowage = cellAry.get(i).getPlanDomain().getStowage();
								}
								
								CellFigure dualCell = setDualPlan(cellAry.get(i), viewID, baseStowage);
								if(dualCell != null && !NullChecker.isNullOrEmpty(dualCell.getPlanDomain().getStowage())) {
									figureAry.add(cellAry.get(i));
									
									// An OT dual cell does not join the loading selection,
									// although the base cell stays.
									if(!"OT".equals(NullChecker.fixNullString(dualCell.getPlanDomain().getClassCode()))) {
										figureAry.add(dualCell);
									}
								}
								else {
									cellAry.get(i).getPlanDomain().setTwintandem("");
									cellAry.get(i).getPlanDomain().setTandemrow("");
								
									if(dualCell != null) {
										dualCell.setSelectCell(false);
									}
									figureAry.add(cellAry.get(i));
								}
							}
							else {
								figureAry.add(cellAry.get(i));
							}						
						}
						else if("TD".equals(planMode)) {
							//TD
							CellFigure dualCell = null;
							String baseStowage;
							if("".equals(NullChecker.fixNullString(cellAry.get(i).getPlanDomain().getStowage()))) {
								baseStowage = cellAry.get(i).getName();
							}else{
								baseStowage = cellAry.get(i).getPlanDomain().getStowage();
							}
							if(isAvailableTwin(cellAry.get(i))) {
								dualCell = setDualPlan(cellAry.get(i), viewID, baseStowage);
								
								if(dualCell != null && !NullChecker.isNullOrEmpty(dualCell.getPlanDomain().getStowage())){
									if(i + 1 >= cellAry.size()) {
										cellAry.get(i).getPlanDomain().setTwintandem("W");
										dualCell.getPlanDomain().setTwintandem("W");
									}
									
									figureAry.add(cellAry.get(i));
									figureAry.add(dualCell);
								}
								else {
									if(i + 1 >= cellAry.size()) {
										cellAry.get(i).getPlanDomain().setTwintandem("");
										cellAry.get(i).getPlanDomain().setTandemrow("");
										if(dualCell != null) {
											dualCell.setSelectCell(false);
										}
									}
									figureAry.add(cellAry.get(i));
								}
								
								dualCell = null;
								if(i + 1 < cellAry.size()) {
									dualCell = setDualPlan(cellAry.get(i + 1), viewID, baseStowage);
									if(dualCell != null && !NullChecker.isNullOrEmpty(dualCell.getPlanDomain().getStowage())) {
										dualCell.getPlanDomain().setTandemrow(baseStowage);
										
										figureAry.add(cellAry.get(i + 1));
										figureAry.add(dualCell);
									}
									else {
										cellAry.get(i + 1).getPlanDomain().setTandemrow(baseStowage);
										
										figureAry.add(cellAry.get(i + 1));

									}
								}	
								dualCell = null;
							}
							else {
								figureAry.add(cellAry.get(i));
								
								if(cellAry.size() > i+1){
									cellAry.get(i).getPlanDomain().setTwintandem("M");
									figureAry.add(cellAry.get(i+1));
									cellAry.get(i + 1).getPlanDomain().setTandemrow(baseStowage);
									cellAry.get(i + 1).getPlanDomain().setTwintandem("M");
								}
							}
							i += 1;
						}
						else {
							figureAry.add(cellAry.get(i));
						}
					}
				}
			}
		}		
		
		if(figureAry.size() > 0) {
			// Sorting puts the cells in the order requested by direction and horiVerti before they
			// join the shared list.
			FigureSelectionHandler.sort(figureAry, disload, horiVerti, direction, PlanJobDomain.getInstance().getWorkMode());
		}
		
		if("D".equals(disload)) {
			// When a discharge list already exists, each new cell either toggles off an existing
			// entry with the same name or is appended. Appending is skipped in "MV" mode, so
			// clicking a selected cell again deselects it.
			if(PlanJobDomain.getInstance().getDisCellAry().size() != 0) {
				for(CellFigure cell : figureAry) {
					if(!isExistCellDelete(cell.getName(), "D")) {
						if(!"MV".equals(PlanJobDomain.getInstance().getMoveExchangeMode())) {
							PlanJobDomain.getInstance().getDisCellAry().add(cell);
						}
					}
				}
			}
			else {
				// An empty list is replaced only when the first sorted cell ended up selected;
				// cells rejected by earlier checks are not stored.
				if(figureAry != null && figureAry.size()>0) {
					if(figureAry.get(0).isSelectCell()) {
						PlanJobDomain.getInstance().setDisCellAry(figureAry);
					}
				}
			}
		}
		else {
			if(PlanJobDomain.getInstance().getLoadCellAry().size() != 0) {
				for(CellFigure cell : figureAry) {
					if(!isExistCellDelete(cell.getName(), "L")) {
						if(!"MV".equals(PlanJobDomain.getInstance().getMoveExchangeMode())) {
							PlanJobDomain.getInstance().getLoadCellAry().add(cell);
						}
					}
				}
			}
			else {
				if(figureAry != null && figureAry.size()>0 ) {
					if(figureAry.get(0).isSelectCell()) {
						PlanJobDomain.getInstance().setLoadCellAry(figureAry);
					}
				}
			}
		}
		
	}
	
	/**
	 * Decides whether a cell can have a twin. With an ISO, only a length code of "2" qualifies.
	 * Without an ISO, a bay name that converts to 0 fails and any other bay passes.
	 */
	private boolean isAvailableTwin(CellFigure cellFigure) {
		if(!"".equals(NullChecker.fixNullString(cellFigure.getPlanDomain().getIso()))) {
			if("2".equals(cellFigure.getPlanDomain().getIso().substring(0, 1))) {
				return true;
			}
			
			return false;
		}
		else {
			String bayNo = ((BayFigure)((DeckHoldFigure)cellFigure.getParent()).getParent()).getName();

			if(NullChecker.fixNullStringToZeroInt(bayNo) == 0) {
				return false;
			}
		}
		
		return true;
	}
	
	
	/**
	 * With an ISO present, every branch returns true. Without an ISO, the cell is selectable only
	 * when the loading plan option is "Y", no other double bay has a planned cell at the same
	 * point, and the cell is either plannable or an over-slot flagged as not planned.
	 */
	private boolean isSelectFigure(CellFigure figure, DeckHoldFigure dhFigure, int x, int y) {
		if(!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getIso()))) {
			if("L".equals(figure.getPlanDomain().getDisload()) && figure.getDisPlan() != null 
					&& ("".equals(NullChecker.fixNullString(figure.getDisPlan().getPlanseq())) || "0".equals(NullChecker.fixNullString(figure.getDisPlan().getPlanseq())))) {
				if("P".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))) {
					return true;
				}
				else {
					return true;
				}
			}
			else {
				return true;
			}
		}
		else {
			if("Y".equals(PlanJobDomain.getInstance().getLoadPlanOption())) {
				if(isExistOtherBayMovins(dhFigure, x, y)) {
					return false;
				}
				else {
					
					if(!figure.isNotPlanning()) {
						return true;
					}
					else if(figure.isOverSlotNotPlan()) {
						return true;
					}
					else {
						return false;
					}
				}
			}
		}
		
		return false;
	}
	/**
	 * bay버튼이 더블 셀일 때 다른 bay 컨테이너 셀이 등록되어 있는지 체크
	 * @param dhFigure
	 * @param x
	 * @param y
	 * @return
	 */
	private boolean isExistOtherBayMovins(DeckHoldFigure dhFigure, int x, int y) {
		// For a double bay ("D"), checks every other double bay in the same job bay for a cell
		// with a stowage at the same x, y point on the same deck or hold. Single bays always
		// return false.
		boolean isExist = false;
		String bayNum = ((BayFigure)dhFigure.getParent()).getName();
		String singleOrDouble = ((BayFigure)dhFigure.getParent()).getSingleOrDouble();
		JobBayFigure jobFigure = (JobBayFigure)((BayFigure)dhFigure.getParent()).getParent();
		List<IFigure> jList = jobFigure.getChildren();
		CellFigure figure = null;
		
		if("D".equals(singleOrDouble)) {
			for(IFigure bFigure : jList) {
				if(bFigure instanceof BayFigure) {
					if("D".equals(((BayFigure)bFigure).getSingleOrDouble())) {
						if(!((BayFigure)bFigure).getName().equals(bayNum)) {
							List<IFigure> bList = ((BayFigure)bFigure).getChildren();
							
							for(IFigure dFigure : bList) {
								if(dFigure instanceof DeckHoldFigure) {
									if(((DeckHoldFigure)dFigure).getDeckOrHold().equals(dhFigure.getDeckOrHold())) {
										if(((DeckHoldFigure)dFigure).findFigureAt(x, y) instanceof CellFigure) {
											figure = (CellFigure)((DeckHoldFigure)dFigure).findFigureAt(x, y);
											if(!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getStowage())) ) {
												isExist = true;
											}
										}
									}					
								}
							}
						}
					}
				}
			}
		}
    	
    	return isExist;
	}
	
	
	/**
	 * Decides what a single hit cell does for the current mode: select it, try the paired bay,
	 * shift a container, or exchange stowages. tryOtherBay is false for calls from addOtherBayCellFigure,
	 * so the paired-bay lookup never recurses back. Exceptions are only logged.
	 */
	private void addCellArray(ArrayList<CellFigure> cell, CellFigure figure, String planMode, int x, int y, boolean tryOtherBay, StringBuffer errMsg) {
		try {
			// The figure must sit in a DeckHoldFigure inside a BayFigure; other parents throw a
			// ClassCastException, which the catch below only logs.
			DeckHoldFigure dhFigure = (DeckHoldFigure)figure.getParent();
			String singleOrDouble = ((BayFigure)dhFigure.getParent()).getSingleOrDouble();
			
			if("D".equals(figure.getViewType())) {
				// Completed discharge cells ("C") are ignored unless the
				// VESSEL_DISCHARGED_CNTR_SELECTABLE config allows them.
				if(!ConfigCache.getBoolean(ConfigIds.VESSEL_DISCHARGED_CNTR_SELECTABLE)
						&& "C".equals(figure.getPlanDomain().getPlanStatus())) {
					return;
				}
				
				if("".equals(PlanJobDomain.getInstance().getMoveExchangeMode())) {
		    		
					// In normal discharge mode a cell needs a stowage. A cell that fails falls
					// through to the matching cell in the other bay of a double bay.
					if(isSelectFigure(figure, dhFigure, x, y) && !"".equals(NullChecker.fixNullString(figure.getPlanDomain().getStowage()))) {
						setPlanningCellArray(figure, cell, planMode);
					}
					else{
						if("D".equals(singleOrDouble) && tryOtherBay) {
					    	addOtherBayCellFigure(cell, dhFigure, x, y, planMode, errMsg);
				    	}
					}				
				}
				else {
					// In move/exchange mode the first click chooses the source, which needs a
					// container number. A later click, with a source already listed, exchanges
					// against that first source cell and then clears every selection.
					if(PlanJobDomain.getInstance().getDisCellAry().size() == 0) {
						if(isSelectFigure(figure, dhFigure, x, y) && !"".equals(NullChecker.fixNullString(figure.getPlanDomain().getContNo()))) {
							setPlanningCellArray(figure, cell, planMode);
						}
						else{
							if("D".equals(singleOrDouble) && tryOtherBay) {
						    	addOtherBayCellFigure(cell, dhFigure, x, y, planMode, errMsg);
					    	}
						}	
					}
					else {
						// MOVE ALL, EXCHANGE 일 경우
						if("TW".equals(PlanJobDomain.getInstance().getWorkMode()) || "TD".equals(PlanJobDomain.getInstance().getWorkMode())) {
							figure.getPairCell();
						}
						exchangeStowages(PlanJobDomain.getInstance().getDisCellAry().get(0), figure);
						
						SelectCellHandler.removeAllSelection();
					}
				}
			}
			else if("L".equals(figure.getViewType())) {
				// Normal loading mode applies only when neither a shift mode nor a move/exchange
				// mode is set. OT discharge cells and, unless configured otherwise, completed
				// cells are not selected.
				if("".equals(NullChecker.fixNullString(PlanJobDomain.getInstance().getShiftMode())) && "".equals(PlanJobDomain.getInstance().getMoveExchangeMode())) {
		    		if(!isNotSelectedThroughCargoOfLoading(figure)) {
		    			if(isSelected(figure.getPlanDomain().getPlanStatus())) {
		    				if(isSelectFigure(figure, dhFigure, x, y)) {
		    					setPlanningCellArray(figure, cell, planMode);
				        	}
				        	else {
				        		if("D".equals(singleOrDouble) && tryOtherBay) {						
				        			addOtherBayCellFigure(cell, dhFigure, x, y, planMode, errMsg);	
						        }  			
							}
		    			}
					}		
				}
				else if("S1".equals(PlanJobDomain.getInstance().getShiftMode())) {
					// 1타임이므로 disCellAry에 무조건 1개만 존재해야함.
					if(PlanJobDomain.getInstance().getDisCellAry().size() > 0) {
						CellFigure disCell = PlanJobDomain.getInstance().getDisCellAry().get(0);
						
						int validation = ValidationHandler.isValidOneTimeShfit(figure, disCell);
						// Result 0 shifts the container unless it is already planned for loading.
						// Each negative result appends its own message and drops the discharge
						// cell, so the next click needs a new source.
						if(validation == 0) {
							if(!isPlanned(disCell.getPlanDomain().getContNo())){
								SelectCellHandler.shiftCellInfo(figure, disCell, planMode);
							}else{
								errMsg.append(disCell.getPlanDomain().getContNo());
								errMsg.append("Already planned!");
								errMsg.append("\n");
								
								disCell.setSelectCell(false);
		   						disCell.repaint();
		   						PlanJobDomain.getInstance().getDisCellAry().remove(0);
							}
						}
						else if(validation == -1){
							errMsg.append(figure.getName());
			        		errMsg.append(" / ");
			        		errMsg.append(disCell.getPlanDomain().getContNo());
			        		errMsg.append(" : ");
			        		errMsg.append("Invalid stowage!");
			        		errMsg.append("\n");
							
			        		disCell.setSelectCell(false);
	   						disCell.repaint();
	   						PlanJobDomain.getInstance().getDisCellAry().remove(0);
						}
						else if(validation == -2){
							errMsg.append(figure.getName());
			        		errMsg.append(" / ");
			        		errMsg.append(disCell.getPlanDomain().getContNo());
			        		errMsg.append(" : ");
			        		errMsg.append("Occupied cell!");
			        		errMsg.append("\n");
							
			        		disCell.setSelectCell(false);
	   						disCell.repaint();
	   						PlanJobDomain.getInstance().getDisCellAry().remove(0);
						}
						else if(validation == -3){
							errMsg.append(figure.getName());
			        		errMsg.append(" / ");
			        		errMsg.append(disCell.getPlanDomain().getContNo());
			        		errMsg.append(" : ");
			        		errMsg.append("Invalid job bay.");
			        		errMsg.append("\n");
							
			        		disCell.setSelectCell(false);
	   						disCell.repaint();
	   						PlanJobDomain.getInstance().getDisCellAry().remove(0);
						}
						else if(validation == -4){
							errMsg.append(figure.getName());
			        		errMsg.append(" / ");
			        		errMsg.append(disCell.getPlanDomain().getContNo());
			        		errMsg.append(" : ");
			        		errMsg.append("Invalid category(class). To change Shifting plan mode.");
			        		errMsg.append("\n");
							
			        		disCell.setSelectCell(false);
	   						disCell.repaint();
	   						PlanJobDomain.getInstance().getDisCellAry().remove(0);
						}
						else if(validation == -5){
							errMsg.append(figure.getName());
			        		errMsg.append(" / ");
			        		errMsg.append(disCell.getPlanDomain().getContNo());
			        		errMsg.append(" : ");
			        		errMsg.append("S1 cannot be planned at the same stowage");
			        		errMsg.append("\n");
							
			        		disCell.setSelectCell(false);
	   						disCell.repaint();
	   						PlanJobDomain.getInstance().getDisCellAry().remove(0);
						}
					}
					else {
						// errMsg is shared by every cell hit in one gesture; the contains check
						// keeps this guidance from being repeated for each cell.
						if(!errMsg.toString().contains("1-Time Shifting mode is selected")){
							errMsg.append("1-Time Shifting mode is selected.\n");
							errMsg.append("Discharging stowage containers are selected from.\n");
						}
						      
					}
				}
				else if("S2".equals(PlanJobDomain.getInstance().getShiftMode())) {
					String stowage = null;
					String classCode = null;
					// Loading Plan Option 이 Y인 경우에는 Plan 정보가 없는 셀에도 적재 가능하도록 함.
					if("Y".equals(PlanJobDomain.getInstance().getLoadPlanOption()))
						stowage = NullChecker.fixNullString(figure.getName()); // Loading Plan Option 인 경우 Plan 정보가 없어도 Stowage 가 Cell명으로 세팅되도록 함.
					else
						stowage = NullChecker.fixNullString(figure.getPlanDomain().getStowage());
					
					if(!"".equals(stowage)) {
						if(PlanJobDomain.getInstance().getDisCellAry().size() > 0) {
							CellFigure disCell = PlanJobDomain.getInstance().getDisCellAry().get(0);
							
							classCode =  NullChecker.fixNullString(disCell.getPlanDomain().getClassCode());
							// A source with class S1 is refused in two-time mode. Otherwise the
							// target must be a valid stowage for the source ISO and the container
							// must not be planned yet.
							if(!"S1".equals(classCode)) {
								if(ValidationHandler.isValidStowage(figure.getName(), disCell.getPlanDomain().getIso())) {
									if(!isPlanned(disCell.getPlanDomain().getContNo())){
										// A different discharge port needs the user's confirmation
										// through message CS007 before the shift.
										if(NullChecker.fixNullString(figure.getPlanDomain().getDischport()).equals(disCell.getPlanDomain().getDischport())) {
											SelectCellHandler.shiftCellInfo(figure, disCell, planMode);
										}
										else {
											if(MessageHandler.openMessageEvent("CS007")) {
												SelectCellHandler.shiftCellInfo(figure, disCell, planMode);
											}													
										}
									}else{
										errMsg.append(disCell.getPlanDomain().getContNo());
										errMsg.append(" is a container that is already planned.");
										errMsg.append("\n");
										
										disCell.setSelectCell(false);
				   						disCell.repaint();
				   						PlanJobDomain.getInstance().getDisCellAry().remove(0);
									}							
								}
								else {
									errMsg.append(figure.getName());
									errMsg.append(" / ");
									errMsg.append(figure.getPlanDomain().getContNo());
									errMsg.append(" : ");
									errMsg.append("Stowage Invalid Error.");
									errMsg.append("\n");
								}
							}
							else {
								if(!errMsg.toString().contains("Selected Container Category is Shifting 1-Time.")){
									errMsg.append("Selected Container Category is Shifting 1-Time.\n");
									errMsg.append("The current 2-Time Shifting mode is selected.\n");
								}	
							}
						}
						else if("".equals(PlanJobDomain.getInstance().getMoveExchangeMode())) {
							if(!isNotSelectedThroughCargoOfLoading(figure)) {
				    			if(isSelected(figure.getPlanDomain().getPlanStatus())) {
				    				if(isSelectFigure(figure, dhFigure, x, y)) {
				    					setPlanningCellArray(figure, cell, planMode);
						        	}
						        	else {
						        		if("D".equals(singleOrDouble) && tryOtherBay) {						
						        			addOtherBayCellFigure(cell, dhFigure, x, y, planMode, errMsg);	
								        }  			
									}
				    			}
							}	
						}
					}
					else {
						if("D".equals(singleOrDouble) && tryOtherBay) {						
        					addOtherBayCellFigure(cell, dhFigure, x, y, planMode, errMsg);	
				        }
					}
				}
				else if(!"".equals(PlanJobDomain.getInstance().getMoveExchangeMode())) {
					// Loading move/exchange mirrors the discharge case, but the second click
					// exchanges against the first load cell and is ignored for cells that cannot
					// be planned.
					if(PlanJobDomain.getInstance().getLoadCellAry().size() == 0) {
						if(!isNotSelectedThroughCargoOfLoading(figure)) {					
							if(isSelectFigure(figure, dhFigure, x, y)) {
								setPlanningCellArray(figure, cell, planMode);
							}
							else {
								if("D".equals(singleOrDouble) && tryOtherBay) {						
			            			addOtherBayCellFigure(cell, dhFigure, x, y, planMode, errMsg);	
						        }  			
							}
						}
					}
					else {
						if(!figure.isNotPlanning()) {
							exchangeStowages(PlanJobDomain.getInstance().getLoadCellAry().get(0), figure);
							SelectCellHandler.removeAllSelection();
						}
					}
				}
			}
			
			// Both status messages are refreshed after every hit cell, because shifts and
			// exchanges can change both lists.
			PlanActionHandler.setLoadStatusMessage();	
			PlanActionHandler.setDisStatusMessage();
			
		} 
		catch (Exception e) { log.error(e); }
	}
	
	/**
	 * Chooses which stowage the source would take when exchanged onto target, or null when the
	 * sizes do not match. When both containers have a known 2/4 size, they must be equal.
	 * Otherwise the target's overlapped cell and the bays' sizes decide: for a 40-foot source on
	 * an empty target, the cell whose bay size starts with "4" is used, and the overlapped cell
	 * wins if both match.
	 */
	private String getTargetStowage_for_exchange(CellFigure source, CellFigure target) {
		if(source != null && target != null) {
			String sourceSize = ContainerUtil.getContSize24(source.getPlanDomain().getIso());
			String targetSize = ContainerUtil.getContSize24(target.getPlanDomain().getIso());
			if(!"".equals(sourceSize) && !"".equals(targetSize)) {
				if(sourceSize.equals(targetSize)) {
					return target.getStowage();
				}
				else {
					return null;
				}
			}else{
				CellFigure targetOverlappedCell = target.getOverlappedCell();
				if(targetOverlappedCell == null) {
					if(sourceSize.equals(this.getCellSize24(target)))
						return target.getStowage();
					else
						return null;
				}

				String targetOverlappedCellSize = ContainerUtil.getContSize24(targetOverlappedCell.getPlanDomain().getIso());
				if(!"".equals(targetOverlappedCellSize)) {
					if(sourceSize.equals(targetOverlappedCellSize)) {
						return targetOverlappedCell.getStowage();
					}
					else {
						return null;
					}
				}else{					
					CellFigure candidator = null;
					if(sourceSize.equals(this.getCellSize24(target)))
						candidator = target;
					if(sourceSize.equals(this.getCellSize24(targetOverlappedCell)))
						candidator = targetOverlappedCell;

					if(candidator == null) {
						return null;
					}else{
						return candidator.getStowage();
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Returns the first character of the bay size, so "40" gives "4" and "20" gives "2",
	 * comparable with getContSize24 results. A figure without deck/hold or bay parent gives "".
	 */
	private String getCellSize24(CellFigure cell) {
		DeckHoldFigure deckHoldFigure = (DeckHoldFigure)cell.getParent();
		if(deckHoldFigure == null)
			return "";

		BayFigure bayFigure = (BayFigure)deckHoldFigure.getParent();
		if(bayFigure == null)
			return "";
		
		return bayFigure.getBayTypeDomain().getBaySize().substring(0, 1);
	}
	
	/**
	 * Prepares an exchange between two selected cells of the same view type. In TW or TD mode the
	 * pair cells take part too, and the exchange goes ahead only when both sides have a pair cell
	 * or neither has one.
	 */
	private void exchangeStowages(CellFigure source,  CellFigure target) {
		
		// MOVE ALL, EXCHANGE 일 경우
		if(!source.getViewType().equals(target.getViewType()))
			return; // Exchange can be made only between same view type.
		
		// Outside the MV and EX modes, an exchange needs at least two discharge cells selected.
		if("MV".equals(PlanJobDomain.getInstance().getMoveExchangeMode()) || "EX".equals(PlanJobDomain.getInstance().getMoveExchangeMode())) {
			
		}else{
			if(PlanJobDomain.getInstance().getDisCellAry().size() < 2)
				return;
		}
		
		CellFigure sourceTwin = null;
		CellFigure targetTwin = null;
		if("TW".equals(PlanJobDomain.getInstance().getWorkMode()) || "TD".equals(PlanJobDomain.getInstance().getWorkMode())) {
			sourceTwin = source.getPairCell();
			targetTwin = target.getPairCell();
		}

		if(target != null 
				&& (sourceTwin != null || targetTwin==null)
				&& (sourceTwin == null || targetTwin!=null)){
			
			ShipPlanDataHandler pdh = new ShipPlanDataHandler();
			// Locked containers on either side stop the exchange without a message.
			if(pdh.isLockContainers(source.getPlanDomain(), target.getPlanDomain())) {
				return;
			}
			
			String targetStowage = getTargetStowage_for_exchange(source, target);
			String targetTwinStowage = getTargetStowage_for_exchange(sourceTwin, targetTwin);
			
			List<String> sourceStowages = new ArrayList<String>();
			List<String> targetStowages = new ArrayList<String>();
			// A pair's stowages are added only when the main target resolved, so the two lists
			// always have the same length and matching positions.
			if(targetStowage != null){
				sourceStowages.add(source.getStowage());
				targetStowages.add(targetStowage);
				
				if(targetTwinStowage != null) {
					sourceStowages.add(sourceTwin.getStowage());
					targetStowages.add(targetTwinStowage);
				}
			}

			if(sourceStowages.size() == 0 || targetStowages.size() == 0) {
				MessageHandler.openMessage("ES009");
				return;
			}

			// Vessel and voyage come from the source and fall back to the target when the source
			// has none, for example when the source cell is empty.
			String vesselId = NullChecker.isNullOrEmpty(source.getPlanDomain().getVessel()) ? target.getPlanDomain().getVessel() : source.getPlanDomain().getVessel();
			String voyage = NullChecker.isNullOrEmpty(source.getPlanDomain().getVoyage()) ? target.getPlanDomain().getVoyage() : source.getPlanDomain().getVoyage();
			StringBuilder sourceSb = new StringBuilder();
			StringBuilder targetSb = new StringBuilder();
			sourceSb.append("[");
			targetSb.append("[");
			// Builds bracketed, comma-separated lists such as "[01-02-82,03-02-82]" for the #root#
			// and #target# message variables.
			for(int i = 0; i < sourceStowages.size(); i++){
				if(i > 0){
					sourceSb.append(",");
					targetSb.append(",");
				}
				sourceSb.append(this.formatStowage(sourceStowages.get(i)));
				targetSb.append(this.formatStowage(targetStowages.get(i)));
			}
			sourceSb.append("]");
			targetSb.append("]");
			String var[] = {"#root#", "#target#"};
			String val[] = {sourceSb.toString(), targetSb.toString()};
			if("D".equals(source.getViewType())){
				
			}
		}		
	}
	
	/**
	 * Splits the first six characters into bay, row and tier groups: "010282" becomes "01-02-82".
	 * Characters after the sixth are dropped, and null or shorter values come back unchanged.
	 */
	private String formatStowage(String stowage) {
		if(stowage != null && stowage.length() >= 6) {
			return stowage.substring(0, 2) + "-" + stowage.substring(2, 4) + "-" + stowage.substring(4, 6); 
		}
		else {
			return stowage;
		}
	}
	
	private boolean validationExchange(CellFigure source, CellFigure target) {
		return true;
	}
	
	/**
	 * Final step of selecting one cell: the cell must pass the work-size check, then it is marked
	 * selected, stamped for twin/tandem, added to the hit list and mirrored as selected in the
	 * other views.
	 */
	private void setPlanningCellArray(CellFigure figure, ArrayList<CellFigure> cell, String planMode) {
			if(!isMatchCellSize(figure)) {
	        	return;
	        }
						
			// When the class mode is anything but "OT", any cell is selected. In "OT" class mode
			// only cells whose own class code is not "OT" are selected.
			if(!"OT".equals(PlanJobDomain.getInstance().getClassMode())) {//ALL, HP, DG 일경우
				figure.setSelectCell(true);
				if("TW".equals(planMode) || "TD".equals(planMode)) {
					// The flag records that a twin/tandem selection exists in this planning
					// session; this method never clears it.
					if(!PlanJobDomain.getInstance().isTwTdExist()) PlanJobDomain.getInstance().setTwTdExist(true);
					setTwinTandem(figure, planMode, figure.getName());
				}
					
				if(!"".equals(NullChecker.fixNullString(PlanJobDomain.getInstance().getShiftMode()))) {
					// In a shift mode an S1 or S2 class code is kept as the old class code before
					// the shift changes it.
					if("S1".equals(figure.getPlanDomain().getClassCode()) || "S2".equals(figure.getPlanDomain().getClassCode())) {
						figure.getPlanDomain().setOldClassCode(NullChecker.fixNullString(figure.getPlanDomain().getClassCode()));
					}
				}
					
				figure.repaint();
				cell.add(figure);
				CellDisplayHandler.selectCellOtherView(figure, true, "SELECT");
			}
			else if(!"OT".equals(figure.getPlanDomain().getClassCode())) {//OT 일경우				
				
				figure.setSelectCell(true);
				if("TW".equals(planMode) || "TD".equals(planMode)) {
						if(!PlanJobDomain.getInstance().isTwTdExist()) PlanJobDomain.getInstance().setTwTdExist(true);
						setTwinTandem(figure, planMode, figure.getName());
				}	

				if(!"".equals(PlanJobDomain.getInstance().getShiftMode())) {
					if("S1".equals(figure.getPlanDomain().getClassCode()) || "S2".equals(figure.getPlanDomain().getClassCode())) {
						figure.getPlanDomain().setOldClassCode(NullChecker.fixNullString(figure.getPlanDomain().getClassCode()));
					}
				}
				
				figure.repaint();
				cell.add(figure);
				CellDisplayHandler.selectCellOtherView(figure, true, "SELECT");
			}
	}
	
	/**
	 * Fills in any missing vessel or voyage from the active selection, then sets the twin/tandem
	 * flag and tandem row for planMode. Any mode other than "TW" is handled as "TD".
	 */
	private void setTwinTandem(CellFigure figure, String planMode, String baseStowage) {
		
		if("".equals(NullChecker.fixNullString(figure.getPlanDomain().getVessel()))) {
			figure.getPlanDomain().setVessel(VesselCache.getActiveVessel());
		}
		
		if("".equals(NullChecker.fixNullString(figure.getPlanDomain().getVoyage()))) {
			figure.getPlanDomain().setVoyage(VesselCache.getActiveVoyage());
		}
		
		if("TW".equals(planMode)) {
			if(!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getIso()))) {
				if("2".equals(figure.getPlanDomain().getIso().substring(0, 1)))			
					figure.getPlanDomain().setTwintandem("W");
				else
					figure.getPlanDomain().setTwintandem("");
			}
			else {
				// Without an ISO the bay number decides: odd bays such as "03" get "W", and even
				// bays such as "04", or names that convert to 0, get no flag.
				String bayNo = ((BayFigure)((DeckHoldFigure)figure.getParent()).getParent()).getName();

				if(NullChecker.fixNullStringToZeroInt(bayNo) % 2 == 0) {
					figure.getPlanDomain().setTwintandem("");
				}
				else {
					figure.getPlanDomain().setTwintandem("W");
				}
			}			
		}
		else {//TD
			figure.getPlanDomain().setTwintandem("M");
		}
		// A cell with a flag points at baseStowage as its tandem row; a cell without one has its
		// tandem row cleared.
		if(!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getTwintandem()))) {
			if("".equals(NullChecker.fixNullString(figure.getPlanDomain().getStowage()))) {
				figure.getPlanDomain().setTandemrow(baseStowage);
			}
			else {
				figure.getPlanDomain().setTandemrow(baseStowage);
			}
		}
		else {
			figure.getPlanDomain().setTandemrow("");
		}	
	}

	
  /**
   * @param bayFigure
   * @param dh
   * @return
   */
	private String getQueueName(BayFigure bayFigure, String dh) {
		String bayNo = null;		
		// The job bay's name is used as the hatch number key; a missing profile entry throws and
		// is caught by the calling handler.
		String hatchNo = ((JobBayFigure)bayFigure.getParent()).getName();
		String disload = "D".equals(((JobBayFigure)bayFigure.getParent()).getViewType()) ? "D" : "L";
		VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);
		bayNo = "".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo())) ? 
				NullChecker.fixNullString(hatchNoInfo.getStartBayNo()) : NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()); 
	       
    	StringBuffer queueName = new StringBuffer();
    	queueName.append(bayNo);   
    	queueName.append("DECK".equals(dh) ? "D" : "H");
    	queueName.append("-");
   		queueName.append(disload);
    	
    	return queueName.toString();
	}

	/**
	 * Deselects and removes the first listed cell whose name equals stowage, and reports whether
	 * one was found. The loop breaks right after remove, which keeps the for-each from continuing
	 * over the changed list.
	 */
	private boolean isExistCellDelete(String stowage, String type) {
		boolean isExist = false;
		
		if("D".equals(type)) {
			for(CellFigure figure : PlanJobDomain.getInstance().getDisCellAry()) {
				if(figure.getName().equals(stowage)) {
					figure.setSelectCell(false);
					figure.repaint();
					PlanJobDomain.getInstance().getDisCellAry().remove(figure);
					CellDisplayHandler.selectCellOtherView(figure, false, "SELECT");
					isExist = true;
					break;
				}
			}
		}
		else {
			for(CellFigure figure : PlanJobDomain.getInstance().getLoadCellAry()) {
				if(figure.getName().equals(stowage)) {
					figure.setSelectCell(false);
					figure.repaint();
					PlanJobDomain.getInstance().getLoadCellAry().remove(figure);
					CellDisplayHandler.selectCellOtherView(figure, false, "SELECT");
					isExist = true;
					break;
				}
			}
		}
		
		return isExist;
	}
	
	/**
	 * True only in the loading view for a cell that is a discharge record with class OT; such
	 * cells are not selectable while loading.
	 */
	private boolean isNotSelectedThroughCargoOfLoading(CellFigure figure) {
		
		if("L".equals(figure.getViewType())) {
			if(("D".equals(figure.getPlanDomain().getDisload())	&& "OT".equals(figure.getPlanDomain().getClassCode()))) {
				return true;
			}
			return false;
			
		}
		return false;
	}
	
	/**
	 * Applies addCellArray to the cell at the same point in every other double bay of the job bay,
	 * not only the first one found, skipping cells that fail the work-size check. It does nothing
	 * when the current bay is single.
	 */
	private void addOtherBayCellFigure(ArrayList<CellFigure> cell, DeckHoldFigure dhFigure, int x, int y, String planMode, StringBuffer errMsg) {
		String bayNum = ((BayFigure)dhFigure.getParent()).getName();
		String singleOrDouble = ((BayFigure)dhFigure.getParent()).getSingleOrDouble();
		JobBayFigure jobFigure = (JobBayFigure)((BayFigure)dhFigure.getParent()).getParent();
		List<IFigure> jList = jobFigure.getChildren();
		CellFigure figure = null;
		
		if("D".equals(singleOrDouble)) {
			for(IFigure bFigure : jList) {
				if(bFigure instanceof BayFigure) {
					if("D".equals(((BayFigure)bFigure).getSingleOrDouble())) {
						if(!((BayFigure)bFigure).getName().equals(bayNum)) {
							List<IFigure> bList = ((BayFigure)bFigure).getChildren();

							for(IFigure dFigure : bList) {								
								if(dFigure instanceof DeckHoldFigure) {
									if(((DeckHoldFigure)dFigure).getDeckOrHold().equals(dhFigure.getDeckOrHold())) {
										if(((DeckHoldFigure)dFigure).findFigureAt(x, y) instanceof CellFigure) {
											
											figure = (CellFigure)((DeckHoldFigure)dFigure).findFigureAt(x, y);
											if(!isMatchCellSize(figure)) continue;
											addCellArray(cell, figure, planMode, x, y, false, errMsg);
										}
									}	
								}								
							}
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Runs one movins selection gesture. The load queue name is always set, whatever the view
	 * type. In move mode, the first gesture (empty movins list) picks source cells, and a later
	 * gesture collects targets, moves the sources there and releases all movins cells.
	 */
	public void handleMovinsDraw(BayFigure bayFigure, DeckHoldFigure dhFigure, BayPointDomain bayPoint, int mouse, String hatchNo) {
		try { 
			PlanJobDomain.getInstance().setDhFigure(dhFigure);
			PlanJobDomain.getInstance().setMouseCode(mouse);
			PlanJobDomain.getInstance().setLoadQueueName(getQueueName(bayFigure, dhFigure.getDeckOrHold()));
			
			if(PlanJobDomain.getInstance().isMovinsMove()) {
				if(PlanJobDomain.getInstance().getMovinsCellAry().size() == 0) {
					getMovinsDrawCell(dhFigure, bayPoint, mouse, "IO");
				}
				else {
					getMovinsDrawCell(dhFigure, bayPoint, mouse, "MV");
					// Deck or hold is passed as "D" or "H" together with the hatch and bay name,
					// so the move stays within this deck or hold.
					SelectCellHandler.moveMovins("DECK".equals(dhFigure.getDeckOrHold()) ? "D" : "H", hatchNo, bayFigure.getName());

					SelectCellHandler.releaseMovinsCell();
				}
			}
			else {
				getMovinsDrawCell(dhFigure, bayPoint, mouse, "IO");
			}		
		}
		catch(Exception ex) {
			log.error(ex);
		}
	}
	
	/**
	 * Walks a grid over the rectangle and toggles each cell found. Columns run left to right by
	 * the width step; rows run bottom to top by the height step, stopping before the top edge. For
	 * x from 0 to 40 and y from 10 to 50 with 19-pixel steps, the points are x = 0, 19, 38 and y =
	 * 50, 31, 12. flag "IO" edits the movins source list, and "MV" edits the move target list.
	 */
	private void getMovinsDrawCell(DeckHoldFigure dhFigure, BayPointDomain bayPoint, int mouse, String flag) {
		int y = 0;
		int x = 0;
		
	    x = bayPoint.getLeftTopX();
	    CellFigure figure = null;
	    
			for(; x<=bayPoint.getRightBotX(); x += cellWidthSize) {
			    for (y = bayPoint.getRightBotY(); y > bayPoint.getLeftTopY(); y -= cellHeightSize) {
		 	        if(dhFigure.findFigureAt(x, y) instanceof CellFigure) {
		 	        	figure = (CellFigure)dhFigure.findFigureAt(x, y);
		 	        }
		 	        else if(dhFigure.findFigureAt(x, y) instanceof ContainerInfoFigure) {
		 	        	figure = (CellFigure)((ContainerInfoFigure)dhFigure.findFigureAt(x, y)).getParent();
		 	        }
		 	        else if(dhFigure.findFigureAt(x, y) instanceof OverSlotFigure) {
		 	        	figure = (CellFigure)((OverSlotFigure)dhFigure.findFigureAt(x, y)).getParent();
		 	        }
		 	        else {
		 	        	figure = null;
		 	        }
		 	        
		 	        if(figure instanceof CellFigure) {
		 	        	// A selected cell is deselected and removed from the list matching flag,
		 	        	// so dragging over a selection again undoes it.
		 	        	if(figure.isSelectCell()) {
		 	        		figure.setSelectCell(false);
                    		figure.repaint();
                    		
                    		if("IO".equals(flag)) {
                    			PlanJobDomain.getInstance().getMovinsCellAry().remove(figure);
                    		}
                    		else if("MV".equals(flag)) {
                    			PlanJobDomain.getInstance().getMovinsMoveTargets().remove(figure);
                    		}
                			CellDisplayHandler.selectCellOtherView(figure, false, "SELECT");
			       		}
		 	        	else {
		 	        		boolean isDrawable = true;
		 	        		// When collecting move targets, an OT cell with a stowage cannot be a
		 	        		// target. Outside that case, in MV mode a cell whose status is not "S"
		 	        		// is refused.
		 	        		if(PlanJobDomain.getInstance().getMovinsCellAry().size() > 0 && "MV".equals(flag)) {
		 	        			if(figure.getPlanDomain() != null && figure.getPlanDomain().getStowage() != null) {
		 	        				if("OT".equals(figure.getPlanDomain().getClassCode())) {
			 	        				isDrawable = false;
		 	        				}
		 	        				else {
		 	        					isDrawable = true;
		 	        				}
		 	        			}
		 	        			else {
		 	        				isDrawable = true;
		 	        			}
	 	        			}
		 	        		else if(figure.getPlanDomain() != null && "MV".equals(flag)
		 	        				&& !"S".equals(figure.getPlanDomain().getPlanStatus())) {
		 	        			isDrawable = false;
		 	        		}
		 	        		
		 	        		// Cells that cannot be planned, and OT cells, are never drawable in
		 	        		// either mode.
		 	        		if(figure.isNotPlanning()) isDrawable = false;
		 	        		else if(figure.getPlanDomain() != null && "OT".equals(figure.getPlanDomain().getClassCode())) isDrawable = false;
		 	        		
		 	        		if(isDrawable) {
		 	        			figure.setSelectCell(true);
	                    		figure.repaint();
	                    		if("IO".equals(flag)) {
	                    			// In move mode only cells with a stowage can be sources; an
	                    			// unplanned cell is immediately unselected again.
	                    			if(PlanJobDomain.getInstance().isMovinsMove()) {
	                    				if(!NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")) {
	    		 	        				PlanJobDomain.getInstance().getMovinsCellAry().add(figure);
	    			                		CellDisplayHandler.selectCellOtherView(figure, true, "SELECT");
	    		 	        			} 
			                    		else {
			                    			PlanJobDomain.getInstance().getMovinsCellAry().remove(figure);
			                    			CellDisplayHandler.selectCellOtherView(figure, false, "SELECT");
        									figure.setSelectCell(false);
                        					figure.repaint();
			                    		}
	                    			}
	                    			else {
	                    				PlanJobDomain.getInstance().getMovinsCellAry().add(figure);
		                        		CellDisplayHandler.selectCellOtherView(figure, true, "SELECT");
	                    			}
	 	        					
		 	        			}
	                    		else if("MV".equals(flag)) {
	                    			// Targets are recorded but shown unselected, so only the
	                    			// source cells stay highlighted until the move runs.
	                    			PlanJobDomain.getInstance().getMovinsMoveTargets().add(figure);
	                    			figure.setSelectCell(false);
                					figure.repaint();
	                    		}
		 	        		}
		 	        	}
		 	        }
			    }
			}
	}
	
	/**
	 * @param contNo 
	 * @return
	 */
	private static boolean isPlanned(String contNo) {
		boolean isPlanned = false;
		StringBuffer key = new StringBuffer();
		key.append(VesselCache.getActiveVessel());
		key.append(VesselCache.getActiveVoyage());
		key.append(contNo);
		
		String cont = PlanJobDomain.getInstance().getLoadContList().get(key.toString());
		if(!"".equals(NullChecker.fixNullString(cont))){
			isPlanned = true;
		}
			
		return isPlanned;
	}
	
	
	/**
	 * @param status
	 * @return
	 */
	private boolean isSelected(String status) {
		if("Y".equals(ContextFactory.getInstance().getBaseConfig().getLoadingCompleteSelect())) {
			return true;
		}                            
		else {
			if("C".equals(status)) {
				return false;
			}
			
			return true;
		}   
	}
	
	/**
	 * @param figure
	 * @return
	 */
	private CellFigure getTwinCell(CellFigure figure) {
		String baseStowage = figure.getPlanDomain().getStowage();
		String viewID = ((BayFigure)((DeckHoldFigure)figure.getParent()).getParent()).getViewID();
		String hatchNo = ((DeckHoldFigure)figure.getParent()).getHatchNo();
		String deckOrHold = ((DeckHoldFigure)figure.getParent()).getDeckOrHold();
		String planMode = PlanJobDomain.getInstance().getWorkMode();
		boolean throughCargo = false;
		String dualJobBay = null;
		VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);
		String stowageNo = figure.getName();
		
		//select 된 cell이 startBayNo에 해당한다면 endBayNo, endBayNo에 해당한다면 startBayNo
		if(stowageNo.substring(0, 2).equals(hatchNoInfo.getStartBayNo()) ) {
			dualJobBay = hatchNoInfo.getEndBayNo();
		}
		else if (stowageNo.substring(0, 2).equals(hatchNoInfo.getEndBayNo())) {
			dualJobBay = hatchNoInfo.getStartBayNo();
		}
		
		String dualStowageNo = NullChecker.fixNullString(dualJobBay) +  stowageNo.substring(2);
		JobBayFigure jobBay = (JobBayFigure)((BayFigure)((DeckHoldFigure)figure.getParent()).getParent()).getParent();
		CellFigure cell = null;
		// jobBay Children get
		List<IFigure> jbList = jobBay.getChildren();
		
			if(!viewID.equals("com.evratia.tos.pno.ship.view.DeckHoldView")) {
				// bay Children get
				for(IFigure jcFigure : jbList) {
					if(jcFigure instanceof BayFigure) {
						BayFigure bay = (BayFigure)jcFigure;
						// dual start, end bay 찾기
						if(bay.getName().equals(dualJobBay)) {
							// dh Children get
							List<IFigure> bcList = bay.getChildren();
							for(IFigure bcFigure : bcList) {
								if(bcFigure instanceof DeckHoldFigure) {
									DeckHoldFigure dhFigure = (DeckHoldFigure)bcFigure;
									if(dhFigure.getDeckOrHold().equals(deckOrHold)) {
										// dhc Children get
										List<ActivityFigure> dhcList = dhFigure.getChildren();										
										for(IFigure cFigure : dhcList) {
											// cell
											if(cFigure instanceof CellFigure && dualStowageNo.equals(((CellFigure)cFigure).getName())) {
												cell = (CellFigure)cFigure;
												
												// Add Loading option Y for STOWAGE info
								        		if("".equals(NullChecker.fixNullString(cell.getPlanDomain().getStowage())) && "Y".equals(PlanJobDomain.getInstance().getLoadPlanOption())) {
								        			cell.getPlanDomain().setDataMode("I");
								        		}
												
												setTwinTandem(cell, planMode, baseStowage);
												cell.getPlanDomain().setTandemrow(baseStowage);
												
												// OT 인 경우 TW 선택안되도록 하기위해 twin cell 내용을 안보이게한다.
												if("D".equals(cell.getViewType()) && "OT".equals(NullChecker.fixNullString(cell.getPlanDomain().getClassCode())) ) {
													throughCargo = true;
												}
												break;
											}
										}
									}
								}
								
							}
						}
					}
				}
			}
			else {
				// In the deck/hold view a detached twin is built from the computed stowage and is
				// returned without any OT check.
				cell = new CellFigure();
				cell.setName(dualStowageNo);
				cell.getPlanDomain().setStowage(dualStowageNo);
				cell.getPlanDomain().setVessel(VesselCache.getActiveVessel());
				cell.getPlanDomain().setVoyage(VesselCache.getActiveVoyage());
				cell.getPlanDomain().setDisload("D".equals(figure.getViewType()) ? "D" : "L");
				cell.getPlanDomain().setExtjob("".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo())) ? NullChecker.fixNullString(hatchNoInfo.getStartBayNo()) : NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()));
				cell.setSkipYN("Y");
			}
		
		// OT 인 경우 TW 선택안되도록 하기위해 twin cell 내용을 안보이게한다.
		return throughCargo ? null : cell;
	}

}
