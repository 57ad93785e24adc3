/*
 * Keeps the cell figures of every open ship-plan view in step and maintains the row and tier
 * limit-weight labels inside deck/hold figures. Static methods walk the figure tree BayViewFigure
 * → JobBayFigure → BayFigure → DeckHoldFigure → CellFigure and match cells by name. A name is two
 * bay characters, two row characters (positions 2–3) and the tier characters after them. Matched
 * cells receive the source cell's selection, plan domain, text and NotPlanning marks. Shifting
 * removal either drops an S1 cell's plan or blanks an S2 cell's plan fields: on the given cell for
 * loading, and on the matching cell in each open view for discharge. Instance methods sum
 * container weights per row or tier, subtract them from each LimitWeightFigure's profile weight,
 * or fill stacking weights fetched through ShipPlanDataHandler, repainting each changed figure.
 */
package com.evratia.tos.app.sync.view.ship;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.dto.ship.model.StackingWeightDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;
import com.evratia.tos.pno.ship.stowage.canvas.BayViewCanvas;
import com.evratia.tos.pno.ship.stowage.canvas.DeckHoldViewCanvas;
import com.evratia.tos.pno.ship.stowage.canvas.MonitoringDrawCanvas;
import com.evratia.tos.pno.ship.stowage.canvas.StowageViewCanvas;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellNumberFigure;
import com.evratia.tos.pno.ship.stowage.figure.ContainerInfoFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.LimitWeightFigure;
import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DeckHoldView;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.ship.view.MovinsDrawView;
import com.evratia.tos.pno.ship.view.SelectedContainerListView;
import com.evratia.tos.pno.ship.view.ShipMonitoringBayView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.tos.pno.ship.view.YardViewForLoadingPlanView;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.ui.IWorkbenchPart;

/**
 * 
 * Cell 선택시 해당 cell 및 컨테이너에 대한 다른 view와의 Auto Working 
 * 시킬수 있는 데이터 sync 메서드와 
 * Cell을 표현하는 CellFigure에서  
 * Deck/Hold일 경우 내부에 CellFigure에 대한 ContainerInfo정보를 추가,삭제
 * 및 셀 선택시 태그(Cell Selecting Tag)에대한 설정/해제를 담당하는 유틸성 클래스.
 *
 */
public class CellSyncDataHandler {
	
	/**
	 *  연계된 다른 크기(20ft/40ft) bay의 같은 row/tier cell에 NotPlanning 표시를 설정함
	 * @param cellFigure {@link CellFigure}
	 * @param notPlan NotPlanning 설정 값
	 */
	public static void isNotPlanCellDraw(CellFigure cellFigure, boolean notPlan) {
		
		// A plan with null or empty stowage forces the flag to false, so linked cells are cleared
		// instead of marked. getPlanDomain() must not be null here.
		if("".equals(NullChecker.fixNullString(cellFigure.getPlanDomain().getStowage()))){
			notPlan = false;					
		}
		// The bay number is the first two characters of the cell name. The remainder (row and
		// tier) is appended to the linked bay numbers to build the target cell names.
		String bayNo = cellFigure.getName().substring(0, 2);
		// Climbs cell → DeckHoldFigure → BayFigure → JobBayFigure. The casts throw
		// ClassCastException if the cell sits anywhere else in the tree.
		JobBayFigure jobBayFigure = (JobBayFigure)((BayFigure)((DeckHoldFigure)cellFigure.getParent()).getParent()).getParent();
		List<IFigure> jcList = jobBayFigure.getChildren();
		String drawRT = cellFigure.getName();
		String notRTF = null;
		String notRTB = null;
		
		// Even bays give 4 and odd bays give 2, and this value only selects which hatch bays are
		// linked. Example: "06" → 6 % 2 == 0 → 4, so the start and end bays are used; "05" → 2, so
		// the middle bay is used. A non-numeric prefix throws NumberFormatException.
		int size = Integer.parseInt(bayNo) % 2 == 0 ? 4 : 2;

		// Hatch info is looked up in the active vessel profile by the JobBayFigure's name and cast
		// to VesselHatchNoInfoDomain.
		VesselHatchNoInfoDomain domain = (VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(jobBayFigure.getName());
		
		if(size == 2){
			// Example: middle bay "06" and drawn cell "050302" give notRTF "060302". An empty
			// middle bay leaves notRTF null, and no cell then matches.
			if(!"".equals(NullChecker.fixNullString(domain.getMiddleBayNo()))){
				notRTF = NullChecker.fixNullString(domain.getMiddleBayNo())+drawRT.substring(2);
			}
		}else if(size == 4){
			// For an even bay up to two targets are built, one from the start bay and one from the
			// end bay. Either target stays null when its hatch bay is empty.
			if(!"".equals(NullChecker.fixNullString(domain.getStartBayNo()))){
				notRTF = NullChecker.fixNullString(domain.getStartBayNo())+drawRT.substring(2);
			}
			if(!"".equals(NullChecker.fixNullString(domain.getEndBayNo()))){
				notRTB = NullChecker.fixNullString(domain.getEndBayNo())+drawRT.substring(2);
			}
		}	
		
		// Only bay-view cells propagate the mark; a deck/hold view cell changes nothing here.
		if(!cellFigure.isDhView()){
			for(IFigure bayFigure : jcList){
				// isTargetBay keeps only bays of the opposite parity, so an even-bay cell reaches
				// odd-bay cells and an odd-bay cell reaches even-bay cells.
				if(bayFigure instanceof BayFigure && isTargetBay(bayNo, (BayFigure)bayFigure)){
					List<IFigure> bcList = bayFigure.getChildren();
					for(IFigure dhFigure : bcList){
						if(dhFigure instanceof DeckHoldFigure){
							List<IFigure> dhcList = dhFigure.getChildren();
							for(IFigure cellFig : dhcList){
								if(cellFig instanceof CellFigure){
									String cellId = ((CellFigure)cellFig).getName();
									if(size == 2){
										// In the odd-bay case there is a single target, the
										// middle-bay cell with the same row and tier.
										if(cellId.equals(notRTF)){
											((CellFigure)cellFig).setNotPlanning(notPlan);
										}
									}else if(size == 4){
										if(cellId.equals(notRTF) || cellId.equals(notRTB)){
											((CellFigure)cellFig).setNotPlanning(notPlan);
											repaintCellFigure((CellFigure)cellFig);
										}
									}
									cellId = null;
								}
								cellFig = null;
							}
						}
						dhFigure = null;
					}
				}
				bayFigure = null;
			}
		}
		domain = null;
	}	
	
	/**
	 * NotPlanning 관련 
	 * @param bayNo 구분하고자 하는 Bay의 정보 
	 * @param bFigure BayFigure 값
	 * @return boolean true이면 같은 Cell Set(40ft/20ft)임/ false이면 다른 셀 Set(40ft/20ft)임
	 */
	private static boolean isTargetBay(String bayNo, BayFigure bFigure){
		// True when the two bay numbers differ in parity. Example: bayNo "06" with figure "05" →
		// true; "06" with "08" → false. Both strings must parse as integers.
		if(Integer.parseInt(bayNo)%2==0){  //짝수 Bay
			if(Integer.parseInt(bFigure.getName())%2!=0){
				return true;
			}else{
				return false;
			}
		}else{	//홀수 Bay
			if(Integer.parseInt(bFigure.getName())%2==0){
				return true;
			}else{
				return false;
			}
		}
	}

	/**
	 * Shifting(S1/S2) 정보를 가진 cell의 정보를 삭제함
	 * @param cellFigure {@link CellFigure}
	 * @param disOrLoad 작업 구분 값 L(Loading) / D(Discharge)
	 */
	public static void removeShiftingInfo(CellFigure cellFigure, String disOrLoad){
		// staying plan cell
		if(cellFigure.getPlanDomain().getClassCode().equals("S1") || 
				 cellFigure.getPlanDomain().getClassCode().equals("S2")){
			// Load->Load Shifting
			if(disOrLoad.equals("L")){
				// Load->Load-Staying
				if(cellFigure.getPlanDomain().getClassCode().equals("S1")) {
					// For loading S1 the plan domain is dropped, the colours are reset to no
					// background and black text, and the text is cleared. isNotPlanCellDraw is
					// then called with false so linked cells lose the NotPlanning mark.
					cellFigure.setPlanDomain(null);
					cellFigure.setBackColor(null);
					cellFigure.setForeColor(ColorConstants.black);
					cellFigure.setCellText("");
					isNotPlanCellDraw(cellFigure, false);
				// Load->Load-Shifting
				}else{
					// For loading S2 the plan domain is kept, and its plan and container fields
					// are blanked by removeShiftInfoOfCellFigure.
					removeShiftInfoOfCellFigure(cellFigure);
				}
			// Discharing-Shifting(Auto, Manual, Movins)
			}else if(disOrLoad.equals("D")) {
				// For discharge the change goes to every open view's cell named after the plan's
				// shift stowage (getShftstwg), not to this figure directly. The class code is
				// passed along as the mode.
				removeShiftingInfoByDischarging(cellFigure, cellFigure.getPlanDomain().getClassCode());
			}
		}
		// The repaint also runs when the class code is neither S1 nor S2. getClassCode() must not
		// be null, or the equals calls above throw.
		cellFigure.repaint();
	}
	
	/**
	 * Discharging Shifting 에서의 동적 cell인경우 해당 하는 view 정보를 찾아서 같이 삭제가 되어야 한다. 그 부분의 처리
	 * @param cellFigure {@link CellFigure}
	 * @param shiftMode 동적 cell의 mode값
	 */
	public static void removeShiftingInfoByDischarging(CellFigure cellFigure, String shiftMode){
	
		// Discharge->Discharge Shifting
		String stowage = cellFigure.getPlanDomain().getShftstwg();
		
		// Each workbench reference is asked for its part with getPart(false), so a part that is
		// not restored comes back null and fails every instanceof check.
		for(int i=0; i<WorkbenchDomain.getRefs().length; i++){
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			if(part instanceof LoadingGeneralView){
				// Loading and Movins views supply their root figure, and the other views supply
				// their bay view; all are walked as a BayViewFigure.
				StowageViewCanvas canvas = ((LoadingGeneralView)part).getDrawBay().getBayCanvas();
				removeShiftingContainerInfo(canvas.getRootFigure(), stowage, shiftMode);
				
			}else if(part instanceof BayView){
				BayViewCanvas canvas = ((BayView)part).getDrawBay().getBayCanvas();
				removeShiftingContainerInfo(canvas.getBayview(), stowage, shiftMode);
				
			}else if(part instanceof DeckHoldView){
				DeckHoldViewCanvas canvas = ((DeckHoldView)part).getDrawBay().getDhCanvas();
				removeShiftingContainerInfo(canvas.getBayview(), stowage, shiftMode);
				
			}else if(part instanceof MovinsDrawView){
				StowageViewCanvas canvas = ((MovinsDrawView)part).getDrawBay().getBayCanvas();
				removeShiftingContainerInfo(canvas.getRootFigure(), stowage, shiftMode);
				
			}else if(part instanceof ShipMonitoringBayView){
				MonitoringDrawCanvas canvas = ((ShipMonitoringBayView)part).getDrawBay().getBayCanvas();
				removeShiftingContainerInfo(canvas.getBayview(), stowage, shiftMode);
				
			}else if(part instanceof ShipMonitoringView){
				MonitoringDrawCanvas canvas = ((ShipMonitoringView)part).getDrawBay().getBayCanvas();
				removeShiftingContainerInfo(canvas.getBayview(), stowage, shiftMode);

			}
		}
	}

	/**
	 * Discharing-Shifting 에서 cell의 정보를 같이 바꿔줌
	 * @param bvFigure {@link BayViewFigure}
	 * @param stowage 대상 cell의 stowage
	 * @param shiftMode 동적 cell의 mode값
	 */
	public static void removeShiftingContainerInfo(BayViewFigure bvFigure, String stowage, String shiftMode){
		// Every CellFigure whose name equals stowage, at any depth of the four-level walk, is
		// updated. Figures of other types at each level are ignored.
		List<IFigure> bvcList = bvFigure.getChildren();
		for(IFigure jbFigure : bvcList){
			if(jbFigure instanceof JobBayFigure){
				List<IFigure> jcList = jbFigure.getChildren();					
				for(IFigure bayFigure : jcList){
					if(bayFigure instanceof BayFigure){
						List<IFigure> bcList = bayFigure.getChildren();
						for(IFigure dhFigure : bcList){
							if(dhFigure instanceof DeckHoldFigure){
								List<IFigure> dhcList = dhFigure.getChildren();
								for(IFigure cellFig : dhcList){
									if(cellFig instanceof CellFigure 
											&& ((CellFigure)cellFig).getName().equals(stowage)){
										// For S1 the matched cell loses its plan and text, and
										// deck/hold cells also drop all children. NotPlanning is
										// then cleared on linked cells. For S2 the plan is kept
										// and its fields are blanked. Any other mode leaves the
										// cell unchanged.
										if(shiftMode.equals("S1")){
											((CellFigure)cellFig).setPlanDomain(null);
											((CellFigure)cellFig).setCellText("");
											if(((CellFigure)cellFig).isDhView()){
												((CellFigure)cellFig).getChildren().removeAll(((CellFigure)cellFig).getChildren());
											}
											((CellFigure)cellFig).repaint();
											isNotPlanCellDraw((CellFigure)cellFig, false);
										}else if(shiftMode.equals("S2")){
											removeShiftInfoOfCellFigure((CellFigure)cellFig);
										}
									}
								}
								dhcList = null;
							}			
						}
						bcList = null;
					}
				}
				jcList = null;
			}
		}
		bvcList = null;
	}
	
	/**
	 * Shifting 에서 cell의 정보를 변경해줌
	 * @param cellFig {@link CellFigure}
	 */
	private static void removeShiftInfoOfCellFigure(CellFigure cellFig){
		// Only plans that ValidationHandler reports as completed or in progress are reset. Other
		// cells are still repainted and resequenced below.
		if(ValidationHandler.isCompOrProgressPlanStatus(cellFig.getPlanDomain())){
			cellFig.getPlanDomain().setPlanseq("");
			// The queue name is rebuilt from the bay (first two stowage characters), the hold/deck
			// code, "-" and the dis/load code. Example: stowage "060302", holdDeck "H", disload
			// "L" → "06H-L".
			cellFig.getPlanDomain().setQueuename(cellFig.getPlanDomain().getStowage().substring(0, 2)+cellFig.getPlanDomain().getHoldDeck()+"-"+cellFig.getPlanDomain().getDisload());
			// Plan status becomes "S". Apart from stowage, hold/deck and dis/load, which are read
			// above, the plan and container fields below are blanked.
			cellFig.getPlanDomain().setPlanStatus("S");
			cellFig.getPlanDomain().setPlandate("");
			cellFig.getPlanDomain().setPlantime("");
			cellFig.getPlanDomain().setTwintandem("");
			cellFig.getPlanDomain().setTandemrow("");
			cellFig.getPlanDomain().setStowageto("");
			cellFig.getPlanDomain().setShftstwg("");
			cellFig.getPlanDomain().setContNo("");
			cellFig.getPlanDomain().setClassCode("");
			cellFig.getPlanDomain().setOperator("");
			cellFig.getPlanDomain().setStatus("");
			cellFig.getPlanDomain().setCommodity("");
			// An "HT" container type is kept; any other type is cleared.
			if(!"HT".equals(cellFig.getPlanDomain().getConttype())){
				cellFig.getPlanDomain().setConttype("");	
			}
			cellFig.getPlanDomain().setOrginport("");
			cellFig.getPlanDomain().setWeight("");
			
			cellFig.setCellText("");
			// Deck/hold cells drop their container-info children and return to view mode 0.
			if(cellFig.isDhView()){
				cellFig.getChildren().removeAll(cellFig.getChildren());
				cellFig.setViewMode(0);
			}
		}
		repaintCellFigure(cellFig);
		// Runs for every cell, reset or not. resetSequence uses the parent deck/hold and the
		// cell's dis/load code, so the plan domain must still be present.
		SelectCellHandler.resetSequence((DeckHoldFigure)cellFig.getParent(), cellFig.getPlanDomain().getDisload());
	}

	/**
	 * Cell 선택 및 Job 작업시 전체 View 데이터에 일괄적용
	 * @param cellFigure {@link CellFigure}
	 * @param isSelect cell 선택 여부
	 * @param job 수행되는 작업 종류 
	 * @param disLoad 작업하는 데이터의 구분 L(Loading) / D(Discharge) / M(Movins Discharge)
	 */
	public static void selectCellOtherView(CellFigure cellFigure, boolean isSelect, String job, String disLoad){
		// A view is updated only when the dis/load kind fits it. The general views are fixed to L
		// or D, and the bay, deck/hold and monitoring-bay views use their own setting. The Movins
		// view accepts M or L, and the ship monitoring view accepts D or L. If the source cell
		// sits in an accepted view, it matches itself by name and receives the same update.
		for(int i=0; i<WorkbenchDomain.getRefs().length; i++){
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			if(part instanceof LoadingGeneralView){
				StowageViewCanvas canvas = ((LoadingGeneralView)part).getDrawBay().getBayCanvas();
				if(disLoad.equals("L")) selectCellOtherView(canvas.getRootFigure(), cellFigure, isSelect, job, disLoad);
			}else if(part instanceof DischargingGeneralView){
				StowageViewCanvas canvas = ((DischargingGeneralView)part).getDrawBay().getBayCanvas();
				if(disLoad.equals("D")) selectCellOtherView(canvas.getRootFigure(), cellFigure, isSelect, job, disLoad);
			}else if(part instanceof BayView){
				BayViewCanvas canvas = ((BayView)part).getDrawBay().getBayCanvas();
				if(disLoad.equals(((BayView)part).getDisOrLoad())) selectCellOtherView(canvas.getBayview(), cellFigure, isSelect, job, disLoad);
			}else if(part instanceof DeckHoldView){
				DeckHoldViewCanvas canvas = ((DeckHoldView)part).getDrawBay().getDhCanvas();
				if(disLoad.equals(((DeckHoldView)part).getDisLoad())) selectCellOtherView(canvas.getBayview(), cellFigure, isSelect, job, disLoad);
			// Movins Discharge와 Loading이 하나의 View에서 처리됨
			}else if(part instanceof MovinsDrawView){
				StowageViewCanvas canvas = ((MovinsDrawView)part).getDrawBay().getBayCanvas();
				if(disLoad.equals("M") || disLoad.equals("L")) selectCellOtherView(canvas.getRootFigure(), cellFigure, isSelect, job, disLoad);
			}else if(part instanceof ShipMonitoringBayView){
				MonitoringDrawCanvas canvas = ((ShipMonitoringBayView)part).getDrawBay().getBayCanvas();
				if(disLoad.equals(((ShipMonitoringBayView)part).getDisOrLoad())) selectCellOtherView(canvas.getBayview(), cellFigure, isSelect, job, disLoad);
			}else if(part instanceof ShipMonitoringView){
				MonitoringDrawCanvas canvas = ((ShipMonitoringView)part).getDrawBay().getBayCanvas();
				if(disLoad.equals("D") || disLoad.equals("L")) selectCellOtherView(canvas.getBayview(), cellFigure, isSelect, job, disLoad);
			}
		}
	}
	
	/**
	 * 지정된 BayViewFigure에서 같은 이름의 cell을 찾아 선택/Plan 정보를 적용
	 * @param bvFigure {@link BayViewFigure}
	 * @param cellFigure 원본 {@link CellFigure}
	 * @param isSelect cell 선택 여부
	 * @param job 수행되는 작업 종류(SELECT/PLAN)
	 * @param disLoad 작업하는 데이터의 구분 L(Loading) / D(Discharge) / M(Movins Discharge)
	 */
	private static void selectCellOtherView(BayViewFigure bvFigure, CellFigure cellFigure, boolean isSelect, String job, String disLoad){
		// Matching is by full cell name (bay, row and tier), so each view's cell for the same slot
		// is updated. Several cells with the same name in one view are all updated.
		List<IFigure> bvcList = bvFigure.getChildren();
		for(IFigure jbFigure : bvcList){
			if(jbFigure instanceof JobBayFigure){
				List<IFigure> jcList = jbFigure.getChildren();
				for(IFigure bayFigure : jcList){
					if(bayFigure instanceof BayFigure){
						List<IFigure> bcList = bayFigure.getChildren();
						for(IFigure dhFigure : bcList){
							if(dhFigure instanceof DeckHoldFigure){
								List<IFigure> dhcList = dhFigure.getChildren();
								for(IFigure cellFig : dhcList){
									if(cellFig instanceof CellFigure 
											&& ((CellFigure)cellFig).getName().equals(cellFigure.getName())){
										// SELECT sets the selection flag and takes the source's
										// plan domain only when that domain is not null. Any job
										// other than SELECT or PLAN only applies the grey marking
										// and the repaint.
										if(job.equals("SELECT")){
											((CellFigure)cellFig).setSelectCell(isSelect);
											if(cellFigure.getPlanDomain() != null){
												((CellFigure)cellFig).setPlanDomain(cellFigure.getPlanDomain());
											}
										}else if(job.equals("PLAN")){
											// In PLAN mode "P" the plan sequence is shown as the
											// cell text, and mode "R" clears the text. Any other
											// mode skips both and leaves only the over-slot step.
											// PLAN needs a non-null source plan domain.
											if("P".equals(cellFigure.getPlanDomain().getPlanMode())){
												((CellFigure)cellFig).setSelectCell(isSelect);
												((CellFigure)cellFig).setPlanDomain(cellFigure.getPlanDomain());
												((CellFigure)cellFig).setCellText(NullChecker.fixNullString(cellFigure.getPlanDomain().getPlanseq()));
												if(((CellFigure)cellFig).isDhView()){
													setDeckHoldViewPlanInfo((CellFigure)cellFig, "P");
												}
											}else if("R".equals(cellFigure.getPlanDomain().getPlanMode())){
												((CellFigure)cellFig).setSelectCell(isSelect);
												((CellFigure)cellFig).setCellText("");
												((CellFigure)cellFig).setPlanDomain(cellFigure.getPlanDomain());
												if(((CellFigure)cellFig).isDhView()){
													setDeckHoldViewPlanInfo((CellFigure)cellFig, "R");
												}
											}
											// A positive over-slot code redraws the over-slot
											// marking in the parent deck/hold with mode "I".
											if(((CellFigure)cellFig).getOverSlotCode() > 0){
												SelectCellHandler.drawOverSlot((DeckHoldFigure)dhFigure, (CellFigure)cellFig, "I");
											}
										}
										// Movins Discharge에서 OT 컨테이너는 회색으로 표시
										if("M".equals(disLoad) && ((CellFigure)cellFig).getDisPlan() != null
												&& "OT".equals(((CellFigure)cellFig).getDisPlan().getClassCode())){
											((CellFigure)cellFig).setBackColor(ColorConstants.lightGray);
										}
										// Every matched cell is repainted, whichever job was
										// requested.
										repaintCellFigure((CellFigure)cellFig);
									}
								}
								dhcList = null;
							}
						}
						bcList = null;
					}
				}
				jcList = null;
			}
		}
		bvcList = null;
	}
	
	/**
	 * <pre>
	 * Deck/Hold view의 cell에 Plan 정보(SEQ 표시, Over Slot)를 설정
	 * 
	 * </pre>
	 * @param cellFigure {@link CellFigure}
	 * @param strPlan 작업중인 데이터(P/R)
	 */
	public static void setDeckHoldViewPlanInfo(CellFigure cellFigure, String strPlan){
		
		// All children are treated as ContainerInfoFigure. The first one named "SEQ" gets bold
		// Arial 7 and is shifted a quarter of its width right and a fifth of its height down. It
		// then shows the plan sequence, or nothing in mode "R". Example: bounds (100, 40, 40, 25)
		// → position (110, 45).
		List<ContainerInfoFigure> list = cellFigure.getChildren();
		for(ContainerInfoFigure ciFigure : list) {
			if(ciFigure.getName().equals("SEQ")){
				Rectangle detailInfo = ciFigure.getBounds();
				ciFigure.setFont(SWTResourceManager.getFont("Arial", 7, SWT.BOLD));
				ciFigure.setPos(detailInfo.x+detailInfo.width/4, detailInfo.y+detailInfo.height/5);
				ciFigure.setOutText((strPlan.equals("R") ? "" : NullChecker.fixNullString(cellFigure.getPlanDomain().getPlanseq())));			
				ciFigure.setName(ciFigure.getName());
				break;
			}
		}
		// 추가된 DeckHoldViews 정보의 비활성화 		
		if(cellFigure.getPlanDomain().getDisload().equals("L")){
			// For loading plans all container-info children are removed and the cell returns to
			// view mode 0. The SEQ text set above therefore stays only for other dis/load kinds.
			cellFigure.getChildren().removeAll(list);
			cellFigure.setViewMode(0);
		}
		// The over value is taken from the plan, so the over-slot code checked next can reflect
		// it.
		cellFigure.setOverValue(cellFigure.getPlanDomain().getOvervalue());
		
		if (cellFigure.getOverSlotCode() > 0) {
			SelectCellHandler.drawOverSlot((DeckHoldFigure) cellFigure.getParent(), cellFigure, "I");
		}	
		repaintCellFigure(cellFigure);
	}
	
	/**
	 * Container 번호를 가진 Container를 grid에서 찾아서 표시하는 메소드 
	 * @param contNo Container 번호
	 * @param plan 작업중인 데이터(P/R)
	 */
	public static void redrawContainerList(String contNo, String plan){
		// Only SelectedContainerListView parts act. The container is rehandled with "Y" for plan
		// "P" and "N" otherwise, and an empty container number does nothing.
		for(int i=0; i<WorkbenchDomain.getRefs().length; i++){
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			if(part instanceof YardViewForLoadingPlanView){
				continue;
			}else if(part instanceof SelectedContainerListView){
				if(!contNo.equals("")) {
					((SelectedContainerListView)part).rehandlingTableData(contNo, (plan.equals("P")?"Y":"N"));
				}
			}
		}
	}
	/**
	 * Displays Whether or not through cargo as planned
	 */
	public void isNotPlanCellThroughCargoDraw(CellFigure cellFigure, boolean notPlan) {
		// Same climb as isNotPlanCellDraw, but this method uses no hatch info, so every
		// opposite-parity bay in the job bay is checked.
		String bayNo = cellFigure.getName().substring(0, 2);
		JobBayFigure jobBayFigure = (JobBayFigure)((BayFigure)((DeckHoldFigure)cellFigure.getParent()).getParent()).getParent();
		List<IFigure> jcList = jobBayFigure.getChildren();

		if(!cellFigure.isDhView()){
			for(IFigure bayFigure : jcList){
				if(bayFigure instanceof BayFigure && isTargetBay(bayNo, (BayFigure)bayFigure)){
					List<IFigure> bcList = bayFigure.getChildren();
					for(IFigure dhFigure : bcList){
						if(dhFigure instanceof DeckHoldFigure){
							List<IFigure> dhcList = dhFigure.getChildren();
							for(IFigure cellFig : dhcList){
								if(cellFig instanceof CellFigure){
									// Compares row and tier only, dropping the two bay characters.
									String cellId = ((CellFigure)cellFig).getName().substring(2);
									if(cellId.equals(cellFigure.getName().substring(2))){
										// An even source marks only lower-numbered bays, and an
										// odd source marks only higher-numbered bays. Example:
										// source "06" marks "05" but not "07"; source "05" marks
										// "06" but not "04".
										if(Integer.parseInt(bayNo)%2==0){  //짝수 Bay
											if(Integer.parseInt(((CellFigure)cellFig).getName().substring(0, 2))<Integer.parseInt(bayNo)){
												((CellFigure)cellFig).setNotPlanning(notPlan);
											}
										}else{	//홀수 Bay
											if(Integer.parseInt(((CellFigure)cellFig).getName().substring(0, 2))>Integer.parseInt(bayNo)){
												((CellFigure)cellFig).setNotPlanning(notPlan);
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
	}
	
	/**
	 * Recalculates the given cell's row and tier labels once for each open DeckHoldView or
	 * BayView. The font follows that view type, so the last matching part in the reference order
	 * sets the final font.
	 */
	public void caculateWeightLimit(CellFigure cellFigure) {				
		for(int i=0; i<WorkbenchDomain.getRefs().length; i++){
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			if(part instanceof DeckHoldView){ //deckHoldView		
				this.redrawCaculateWeightLimitRow(cellFigure, "DH");
				this.redrawCaculateWeightLimitTier(cellFigure, "DH");
			}else if(part instanceof BayView) { // bayView
				this.redrawCaculateWeightLimitRow(cellFigure, "B");
				this.redrawCaculateWeightLimitTier(cellFigure, "B");
			}
		}
	}
	
	/**
	 * Recalculates one cell's row and tier labels with the font chosen by type ("DH" gives size 8,
	 * anything else size 6).
	 */
	public void caculateWeightLimit(CellFigure cellFigure, String type) {	
		this.redrawCaculateWeightLimitRow(cellFigure, type);
		this.redrawCaculateWeightLimitTier(cellFigure, type);
	}
	
	/**
	 * Recalculates every row and every tier label in the deck/hold.
	 */
	public void caculateWeightLimit(DeckHoldFigure dhFigure, String type) {	
		this.redrawCaculateWeightLimitRowDeckHoldFigure(dhFigure, type);
		this.redrawCaculateWeightLimitTierDeckHoldFigure(dhFigure, type);
	}

	/**
	 * The label name is the bay figure's name, "R" and the cell's row. Example: bay "06" and cell
	 * "060302" → "06R03".
	 */
	private void redrawCaculateWeightLimitRow(CellFigure cellFigure, String type) {		
		DeckHoldFigure dhFigure = (DeckHoldFigure) cellFigure.getParent();		
		LimitWeightFigure lwFigure = null;			
		String bayNo = ((BayFigure)((DeckHoldFigure)cellFigure.getParent()).getParent()).getName();
		String rowNum = bayNo + "R" + cellFigure.getName().substring(2, 4);
		double rowSumWeight = 0.0;
		List<ActivityFigure> list = dhFigure.getChildren();
		for (IFigure figure : list) {
			if(figure instanceof CellFigure){
				// The part of rowNum after the bay and "R" is the row, compared with the cell's
				// two-character row.
				if(((CellFigure)figure).getName().substring(2, 4).equals(rowNum.substring(bayNo.length() + 1)) && (((CellFigure) figure).getPlanDomain() != null)) {
					// Loading plans count only when planseq, passed through fixNullStringToZero,
					// is not "0". Discharge plans always count, and other dis/load codes add
					// nothing.
					if("L".equals(NullChecker.fixNullString(((CellFigure)figure).getPlanDomain().getDisload()))){
						if(!"0".equals(NullChecker.fixNullStringToZero(((CellFigure)figure).getPlanDomain().getPlanseq()))){
							rowSumWeight += ((CellFigure)figure).getPlanDomain().getContWeight();
						}
					}else if("D".equals(NullChecker.fixNullString(((CellFigure)figure).getPlanDomain().getDisload()))){
						rowSumWeight += ((CellFigure)figure).getPlanDomain().getContWeight();
					}						
				}
			}else if(figure instanceof LimitWeightFigure){
				// Only a label whose name is exactly rowNum is updated; if several match, the last
				// one wins. Without a match nothing changes.
				if(((LimitWeightFigure)figure).getName().equals(rowNum)){
					lwFigure = (LimitWeightFigure)figure;
				}
			}
		}
		
		// limit weight 수정.
		if (lwFigure != null) {
			DecimalFormat df = new DecimalFormat("#,##0.0");
			if(type.equals("DH")){
				lwFigure.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));
			}else{
				lwFigure.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.NORMAL));
			}
			// The remaining weight is the profile weight minus the row sum, formatted with
			// grouping and one decimal. Example: profile "30" and sum 12.5 → "17.5", and a sum of
			// 31.2 → "-1.2". The profile weight must parse as a double.
			lwFigure.setWeight(df.format(Double.parseDouble(lwFigure.getProfileWeight()) - rowSumWeight));
			lwFigure.setStackingWeight(df.format(rowSumWeight));
			repaintLimitWeightFigure(lwFigure);			
		}					
	}
	
	private void redrawCaculateWeightLimitTier(CellFigure cellFigure, String type) {		
		DeckHoldFigure dhFigure = (DeckHoldFigure) cellFigure.getParent();		
		LimitWeightFigure lwFigure = null;			
		String bayNo = ((BayFigure)((DeckHoldFigure)cellFigure.getParent()).getParent()).getName();
		// The tier label name is the bay name, "T" and the cell name from position 4. Example:
		// "060302" in bay "06" → "06T02".
		String tierNum = bayNo +"T"+ cellFigure.getName().substring(4);
		double tierSumWeight = 0.0;
		List<ActivityFigure> list = dhFigure.getChildren();
		for (IFigure figure : list) {
			if(figure instanceof CellFigure){
				if(((CellFigure)figure).getName().substring(4).equals(tierNum.substring(bayNo.length() + 1)) && (((CellFigure) figure).getPlanDomain() != null)) {
					if("L".equals(NullChecker.fixNullString(((CellFigure)figure).getPlanDomain().getDisload()))){
						if(!"0".equals(NullChecker.fixNullStringToZero(((CellFigure)figure).getPlanDomain().getPlanseq()))){
							tierSumWeight += ((CellFigure)figure).getPlanDomain().getContWeight();
						}
					}else if("D".equals(NullChecker.fixNullString(((CellFigure)figure).getPlanDomain().getDisload()))){
						tierSumWeight += ((CellFigure)figure).getPlanDomain().getContWeight();
					}
				}
			}else if(figure instanceof LimitWeightFigure){
				if(((LimitWeightFigure)figure).getName().equals(tierNum)){
					lwFigure = (LimitWeightFigure)figure;
				}
			}
		}
		
		// limit weight 수정.
		if (lwFigure != null) {
			// Same calculation as the row label, but formatted without thousands grouping.
			DecimalFormat df = new DecimalFormat("###0.0");
			if(type.equals("DH")){
				lwFigure.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));
			}else{
				lwFigure.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.NORMAL));
			}
			lwFigure.setWeight(df.format(Double.parseDouble(lwFigure.getProfileWeight()) - tierSumWeight));
			lwFigure.setStackingWeight(df.format(tierSumWeight));
			repaintLimitWeightFigure(lwFigure);			
		}					
	}
	/**
	 * DeckHoldFigure의 row별 limit weight를 다시 계산함
	 */
	private void redrawCaculateWeightLimitRowDeckHoldFigure(DeckHoldFigure dhFigure, String type) {			
		// Recalculates a row whenever a cell's row differs from the previous cell's row. When
		// cells are grouped by row, each row is done once; a row that reappears later is
		// recalculated again with the same result. The initial empty rowNum also differs from any
		// real row.
		String rowNum = "";
		int index = 0;
		List<ActivityFigure> list = dhFigure.getChildren();							
		for (IFigure iFigure : list) {		
			if(iFigure instanceof CellFigure){				
				// index counts every child, not only cells. If the first child is not a cell, the
				// first cell found still triggers a recalculation through the comparison with the
				// empty rowNum.
				if(index == 0){
					redrawCaculateWeightLimitRow((CellFigure)iFigure, type);
					rowNum = ((CellFigure)iFigure).getName().substring(2, 4);
				}else{
					if(!rowNum.equals(((CellFigure)iFigure).getName().substring(2, 4))){
						redrawCaculateWeightLimitRow((CellFigure)iFigure, type);
						rowNum = ((CellFigure)iFigure).getName().substring(2, 4);
					}
				}										
			}
			index++;
		}
	}
	
	/**
	 * DeckHoldFigure의 tier별 limit weight를 다시 계산함
	 */		
	private void redrawCaculateWeightLimitTierDeckHoldFigure(DeckHoldFigure dhFigure, String type) {			
		// Same scheme as the row version, keyed on the tier part of the name (from position 4).
		String tierNum = "";
		int index = 0;
		List<ActivityFigure> list = dhFigure.getChildren();							
		for (IFigure iFigure : list) {		
			if(iFigure instanceof CellFigure){				
				if(index == 0){
					redrawCaculateWeightLimitTier((CellFigure)iFigure, type);
					tierNum = ((CellFigure)iFigure).getName().substring(4);
				}else{
					if(!tierNum.equals(((CellFigure)iFigure).getName().substring(4))){
						redrawCaculateWeightLimitTier((CellFigure)iFigure, type);
						tierNum = ((CellFigure)iFigure).getName().substring(4);
					}
				}										
			}
			index++;
		}
	}
		
	/**
	 * Adds one limit-weight label to the deck/hold. bayNo stays empty, so the name is type
	 * followed by num: type "R" with num "03" gives "R03". The weight is formatted as a whole
	 * number; for example, 24.6 gives "25". An empty num leaves the profile and shown weights
	 * empty.
	 */
	public void createLimitWeight(String type, String num, DeckHoldFigure dhFigure, float weight, int x, int y, int width, int height, Font font){		
		LimitWeightFigure lwFigure;			
		String bayNo = "";
		DecimalFormat df = new DecimalFormat("##");
		
		lwFigure = new LimitWeightFigure();
		
		if(font != null){
			lwFigure.setFont(font);
		}		
		
		lwFigure.setBounds(new Rectangle(x, y, width, height));
		lwFigure.setProfileWeight(num.equals("")? "":df.format(weight)); 
		lwFigure.setWeight(num.equals("")? "":df.format(weight)); 					
		lwFigure.setName(bayNo + type + num);
		
		dhFigure.add(lwFigure);						
	}
	
	public void createRowNumber(VesselRowTypeDomain rowTypeDomain, int x, int y, int width, int height, DeckHoldFigure dhFigure){	
		CellNumberFigure cellNumber = new CellNumberFigure();
		cellNumber.setBounds(new Rectangle(x, y, width, height));
		cellNumber.setNum(rowTypeDomain.getRowNo());
		// Row headers are named "R" plus the row number and tier headers "T" plus the tier number.
		// They are CellNumberFigures, so the LimitWeightFigure lookups never pick them up.
		cellNumber.setName("R" + rowTypeDomain.getRowNo());
		dhFigure.add(cellNumber);						
	}
	
	public void createTierNumber(VesselTierTypeDomain tierTypeDomain, int x, int y, int width, int height, DeckHoldFigure dhFigure){
		CellNumberFigure cellNumber = new CellNumberFigure();
		cellNumber.setBounds(new Rectangle(x, y, width, height));
		cellNumber.setNum(tierTypeDomain.getTierNo());
		cellNumber.setName("T" + tierTypeDomain.getTierNo());
		dhFigure.add(cellNumber);
	}
		
	/**
	 * row/tier별 stacking weight를 조회하여 limit weight에 적용함
	 */
	public void caculateWeightLimit(BayFigure bay, VesselHatchNoInfoDomain hatchNoInfo, DeckHoldFigure dhFigure, String disload, String type) {
		// weight 관련하여 예외처리 
		if (!"".equals(NullChecker.fixNullString(type))) {
			// Nothing happens when type is null or empty. Even bays query size "40" and odd bays
			// "20".
			HashMap<String, String> map = new HashMap<String, String>();			
			String size = Integer.parseInt(bay.getName()) % 2 == 0 ? "40"
					: "20";
					
			// Builds a quoted, comma-separated bay list. An odd bay with a middle bay gives
			// '05','06', and an even bay with start and end bays gives '06','05','07'. Empty hatch
			// bays are left out.
			StringBuffer bayno = new StringBuffer();			
			if ("20".equals(size)) {			
				bayno.append("'");
				bayno.append(bay.getName());
				bayno.append("'");
				if(!"".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()))){
					bayno.append(",");
					bayno.append("'");
					bayno.append(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()));
					bayno.append("'");	
				}			
			}else{	
				bayno.append("'");
				bayno.append(bay.getName());
				bayno.append("'");
				if(!"".equals(NullChecker.fixNullString(hatchNoInfo.getStartBayNo()))){
					bayno.append(",");
					bayno.append("'");
					bayno.append(NullChecker.fixNullString(hatchNoInfo.getStartBayNo()));
					bayno.append("'");	
				}
				if(!"".equals(NullChecker.fixNullString(hatchNoInfo.getEndBayNo()))){
					bayno.append(",");
					bayno.append("'");
					bayno.append(NullChecker.fixNullString(hatchNoInfo.getEndBayNo()));
					bayno.append("'");
				}
			}
						
			map.put("size", size);
			map.put("vessel", VesselCache.getActiveVessel());				
			map.put("voyage", VesselCache.getActiveVoyage());
			// Any value other than "DECK" is sent as hold ("H").
			map.put("deckhold", "DECK".equals(dhFigure.getDeckOrHold()) ? "D" : "H");	
			map.put("disload", disload);
			map.put("bayno", bayno.toString());
			HashMap<String, StackingWeightDomain> rowWeight = new HashMap<String, StackingWeightDomain>();		
			HashMap<String, StackingWeightDomain> tierWeight = new HashMap<String, StackingWeightDomain>();
			ShipPlanDataHandler spdHandler = new ShipPlanDataHandler();			
			// Row and tier stacking weights are fetched in two separate queries on the same
			// parameters, keyed by "R" and "T".
			rowWeight = spdHandler.getStackingWeight(map, "R");
			tierWeight = spdHandler.getStackingWeight(map, "T");
			
			// 항목별 Limit Weight에 적용	
			drawStackingWeight(dhFigure, rowWeight, tierWeight, type);	
			rowWeight.clear();
			tierWeight.clear();
		}
	}
	
	// bay/deckHoldFigure에 weight 항목별 limit weight에 적용	
	private void drawStackingWeight(DeckHoldFigure figure, HashMap<String, StackingWeightDomain> rowWeight, HashMap<String, StackingWeightDomain> tierWeight, String type) {
		
		List<ActivityFigure> list = figure.getChildren();						
		for (IFigure child : list) {			
			if(child instanceof LimitWeightFigure){
				LimitWeightFigure lwfigure = (LimitWeightFigure) child;				
				// The third character of the label name is the kind and the rest is the map key.
				// Example: "06R03" → flag "R", id "03". An empty name yields empty strings and
				// matches neither kind.
				String flag = lwfigure.getName().length() > 0 ? lwfigure.getName().substring(2, 3) : "";					
				String id = lwfigure.getName().length() > 0 ? lwfigure.getName().substring(3) : "";
				
				if(type.equals("DH")){
					lwfigure.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));
				}else{
					lwfigure.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.NORMAL));
				}
				
				// Only labels with an entry in the matching map get a new stacking weight. The
				// others keep their previous value, though every label gets the font.
				if ("R".equals(flag)) {
					if(rowWeight.get(id) != null){
						lwfigure.setStackingWeight(rowWeight.get(id).getWeightStr());
						repaintLimitWeightFigure(lwfigure);
					}						
				} else if ("T".equals(flag)) {	
					if(tierWeight.get(id) != null){
						lwfigure.setStackingWeight(tierWeight.get(id).getWeightStr());
						repaintLimitWeightFigure(lwfigure);
					}
				}	
			}
		}
	}
	
	/**
	 * Every key present in both maps has its label's stacking weight set from the weight map and
	 * is then repainted.
	 */
	public void drawgWeight(HashMap<String, LimitWeightFigure> figureMap, HashMap<String, StackingWeightDomain> weight){ 				
		for (String rowOrTier : weight.keySet()) {
			for(String stowage : figureMap.keySet()){
				if(rowOrTier.equals(stowage)){
					LimitWeightFigure cell = figureMap.get(stowage);
					cell.setStackingWeight(weight.get(stowage).getWeightStr());
					repaintLimitWeightFigure(cell);
				}
			}					
		}				
	}
	
	private void repaintLimitWeightFigure(final LimitWeightFigure lwfigure){
		lwfigure.repaint();		
	}
	/**
	 * cell figure에 대한 새로고침을 요청하는 메서드.
	 * @param cellFigure
	 */
	private static void repaintCellFigure(final CellFigure cellFigure){
		cellFigure.repaint();
	}	
}
