/*
 * Drives cell selection and stowage planning on the ship bay view. It clears ship and yard
 * selections, gives selected cells plan sequence numbers for loading or discharge, checks load
 * plans against OOG and row weight limits, and re-sequences, cancels and shifts plans. It also
 * draws over-slot markers on neighbouring cells. All fields and methods are static, and the two
 * counters deckMaxSeq and holdMaxSeq are the shared state. resetSequence, setShiftingInfo or
 * setReSequence seed them, and planSequence and setLoadingPlanInfo post-increment them per
 * numbered cell, so without a seeding call numbering continues from whatever the last call left.
 * planSequence returns the cells it has finished with; setSequence, setReSequence and
 * removeSequence strip those from their lists around the ShipPlanDataHandler updates, and
 * setPlanInfo leads through drawOverSlot, drawOverSlotCode and setNearOverSlot to setNotPlanCell
 * and setNotPlanning.
 */
package com.evratia.tos.pno.ship.stowage.event.plan;

import com.evratia.action.menu.ship.PlanActionHandler;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.sto.control.StowDataHelper;
import com.evratia.opus.sto.tool.StowValidation;
import com.evratia.opus.stowage.common.StowDataManager;
import com.evratia.opus.stowage.constants.CntrProperty;
import com.evratia.opus.stowage.tool.SztpConverter;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ship.CellDisplayHandler;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.common.control.ServerUtilityControl;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.model.MovinsProfileDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.OverSlotFigure;
import com.evratia.tos.pno.tlc.view.JobManagerView;
import com.evratia.tos.pno.yard.layout.event.YardEventActionHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;
import com.evratia.view.SequenceStartValueDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;

public class SelectCellHandler {

	/**
	 * Next sequence number for deck cells. It is seeded as the database maximum plus one, and each
	 * assignment passes the current value and then increments it, so cells numbered in one pass
	 * get consecutive values. Being static, it carries over between calls until it is seeded
	 * again.
	 */
	private static int deckMaxSeq;
	/**
	 * Same counter for hold cells; it is advanced by cells whose hold/deck flag is not "D".
	 */
	private static int holdMaxSeq;
	/**
	 * Created on first use by getHandler and reused for the duplicate-plan database checks.
	 */
	private static ShipPlanDataHandler handler;
	/**
	 * Copied by setConePlan onto each cell that has a stowage; it changes only through
	 * setDisplayCone.
	 */
	private static boolean displayCone;
	private static final Logger log = Logger.getLogger(SelectCellHandler.class);

	/**
	 * Instances hold no state; all behaviour sits in static members.
	 */
	public SelectCellHandler() {
	}

	/**
	 * <pre>
	 * 설명 : Ship영역의 Container를 Real Data 여부를 판별.
	 * @param cellFigure
	 * @return
	 * </pre>
	 */
	public static boolean isPlanData(CellFigure cellFigure) {
		boolean planData = true;
		if (cellFigure.getDisPlan() != null) {
			if ("L".equals(cellFigure.getPlanDomain().getDisload())
					&& "P".equals(NullChecker.fixNullString(cellFigure
							.getPlanDomain().getPlanStatus()))) {
			}
		}
		return planData;
	}

	/**
	 * <pre>
	 * 설명 : Ship영역의 선택된 Cell을 해제.
	 * @param cell
	 * </pre>
	 */
	public static void removeSelect(ArrayList<CellFigure> cell) {
		// The shared selected-container array is cleared first. Then each cell is unselected, the
		// change is mirrored to other views in "SELECT" mode, and the cell is repainted. The list
		// passed in keeps its elements; removeAllSelection nulls the arrays afterwards.
		CommonContainerMasterDomain.getInstance().setSelectedContArr(null);
		for (CellFigure figure : cell) {
			figure.setSelectCell(false);
			CellDisplayHandler.selectCellOtherView(figure, false, "SELECT");
			figure.repaint();
		}
	}

	/**
	 * <pre>
	 * 설명 :Yard영역의 선택된 Cell을 해제.
	 * </pre>
	 */
	public static void removeYardSelect() {
		// Clears, in this order, the shared selected-container array, the yard selection and any
		// open job manager table selection, and finally runs the yard undo event.
		CommonContainerMasterDomain.getInstance().setSelectedContArr(null);

		// Yard cells are deselected in the view before the selected list is removed and the
		// in-yard status message refreshed. With a null list all three steps are skipped.
		if (YardPlanContInfoInstanceDomain.getInstance()
				.getSelectedContInfoList() != null) {
			YardCellDisplayHandler.deSelectedYardCell();
			YardPlanContInfoInstanceDomain.getInstance()
					.removeSelectedContInfoList();
			PlanActionHandler.setInYardContStatusMessage();
		}

		WorkbenchDomain wd = WorkbenchDomain.getInstance();
		IViewReference[] refs = wd.getPage().getViewReferences();
		IWorkbenchPart part;
		for (int i = 0; i < refs.length; i++) {
			// getPart(false) does not create parts that are not instantiated yet and returns null
			// for them, so only job manager views that are already open are cleared.
			part = refs[i].getPart(false);
			if (part instanceof JobManagerView) {
				((JobManagerView) part).tableJobManager.deselectAll();
			}
		}

		YardEventActionHandler yardEventActionHandler = new YardEventActionHandler();
		yardEventActionHandler.planUndoActionEvent();

	}

	/**
	 * <pre>
	 * 설명 : Ship영역의 Cell 유무 확인.\n
	 *      계획할 Job의 Cell들을 확인하여 Cell이 있을 경우 <Code>true</Code>, 없을 경우 <Code>false</Code>를 반환.
	 * @param cell
	 * @param disOrLoad
	 * </pre>
	 */
	public static boolean isSelectCell(CellFigure cell, String disOrLoad) {
		// "D" searches the discharge cell array and any other value searches the load array. Cells
		// match by name, not identity, so a different figure with the same name counts. The first
		// match ends the loop, and an empty array gives false.
		boolean selectCell = false;
		for (CellFigure selCell : "D".equals(disOrLoad) ? PlanJobDomain
				.getInstance().getDisCellAry() : PlanJobDomain.getInstance()
				.getLoadCellAry()) {

			if (cell.getName().equals(selCell.getName())) {
				selectCell = true;
				break;
			}
		}
		return selectCell;
	}

	/**
	 * <pre>
	 * 설명 : Ship영역의 계획정보에 Sequence를 설정.
	 * @param cellFigureList
	 * @param dhFigure
	 * @param disload
	 * @param planStatus
	 * </pre>
	 */
	public static void setSequence(ArrayList<CellFigure> cellFigureList, DeckHoldFigure dhFigure, String disload, String planStatus) {
		// Groups the cells by the plan's extjob value; a null extjob forms its own group, which
		// HashMap allows. For each group it reseeds the counters, numbers the cells, persists them
		// with status "P" and sets them into the stowage slots, and for shift loading it also
		// updates the job queue.
		try {
			HashMap<String, ArrayList<CellFigure>> map = new HashMap<String, ArrayList<CellFigure>>();
			for( CellFigure figure : cellFigureList ){
				ArrayList<CellFigure> list = map.get(figure.getPlanDomain().getExtjob());
				if( list == null ){
					list = new ArrayList<CellFigure>();
				}
				list.add(figure);
				map.put(figure.getPlanDomain().getExtjob(), list);
			}

			for( String key : map.keySet() )
			{
				ArrayList<CellFigure> cellList = map.get(key);

				// The counters are seeded from the group's own DeckHoldFigure parent, so each
				// group is numbered from its own hatch's stored maximum. The passed dhFigure is
				// used only when the first cell's parent is not a DeckHoldFigure.
				if( cellList.size() > 0 && cellList.get(0).getParent() instanceof DeckHoldFigure ){
					resetSequence( (DeckHoldFigure)cellList.get(0).getParent(), disload);
				}else{
					resetSequence(dhFigure, disload);
				}

				// For loading, the returned list also holds cells that were planned successfully,
				// because planSequence returns every cell it has finished with.
				ArrayList<CellFigure> removeCell = planSequence(cellList, planStatus);

				ShipPlanDataHandler pdh = new ShipPlanDataHandler();
				// The update and slot loops run before the returned cells are removed, so they
				// still receive every cell of the group.
				pdh.updatePlanInfo(cellList, "P", disload, planStatus);

				for (CellFigure cellF : cellList) {
					StowDataHelper.setContainertoSlot(cellF.getPlanDomain(),
							StowConstConvert.getDisLoad(disload));
				}

				// The job queue is updated only for loading in shift mode S1 or S2.
				if( "L".equals(disload) && (PlanJobDomain.getInstance().getShiftMode().equals("S1") || PlanJobDomain.getInstance().getShiftMode().equals("S2")) ){
					pdh.updateJobQueueByShifting();
				}

				for( CellFigure cellFigure : removeCell )
				{
					cellList.remove(cellFigure);
					// Because removal also applies to the caller's list, cellFigureList ends
					// without the cells planSequence returned.
					cellFigureList.remove(cellFigure);
				}
			}
		} catch (Exception e) {
			// Any exception is logged and swallowed, and groups not yet processed are skipped.
			log.error(e);
			LogWriter.errorTracking(SelectCellHandler.class, "Set Sequence Error : " + e.getStackTrace());

		}

	}

	/**
	 * Applies the current displayCone flag to cells that have a stowage and persists only those
	 * cells with the given cone type. It then unselects and repaints every cell and empties the
	 * list. If an exception is thrown, the list is not cleared.
	 */
	public static void setConePlan(ArrayList<CellFigure> cellList, String coneType) {

		try {

			ArrayList<CellFigure> coneList = new ArrayList<CellFigure>();

			for( int i = 0; i < cellList.size(); i++ ) {

				if( cellList.get(i).getPlanDomain() != null && !NullChecker.isNullOrEmpty(cellList.get(i).getPlanDomain().getStowage()) ) {

					cellList.get(i).setConeDisplay(displayCone);
					coneList.add(cellList.get(i));
				}
			}

			ShipPlanDataHandler pdh = new ShipPlanDataHandler();
			pdh.updateConePlanInfo(coneList, coneType);

			for (CellFigure cellFigure : cellList) {
				cellFigure.setSelectCell(false);
				cellFigure.repaint();
			}

			cellList.clear();

		} catch (Exception e) {
			LogWriter.errorTracking(SelectCellHandler.class, "Set Cone Plan Error : " + e.getStackTrace());
		}
	}

	/**
	 * <pre>
	 * 설명 :Bay영역의 Sequence를 재설정.
	 * @param dhFigure
	 * @param disload
	 * </pre>
	 */
	public static void setReSequence(ArrayList<CellFigure> cell,
			DeckHoldFigure dhFigure, String disload) {
		// Asks the user for a start value and renumbers the given cells from it, one extjob group
		// at a time, persisting each group as a resequence. Nothing changes unless the dialog
		// reports OK. Stowage stays "" when the list is null or empty, and otherwise comes from
		// the first cell.
		String stowage = "";

		if (cell != null && cell.size() > 0) {
			stowage = cell.get(0).getStowage();
		}

		WorkbenchDomain wd = WorkbenchDomain.getInstance();
		SequenceStartValueDialog ssvDialog = new SequenceStartValueDialog(
				wd.getShell());
		// "L" counts the load cell array and any other value counts the discharge array; the count
		// is only handed to the dialog.
		int selectionCount = "L".equals(disload) ? PlanJobDomain.getInstance()
				.getLoadCellAry().size() : PlanJobDomain.getInstance()
				.getDisCellAry().size();

		ssvDialog.setParams(VesselCache.getActiveVessel(), VesselCache
				.getActiveVoyage(), disload, stowage, selectionCount);
		ssvDialog.open();

		if (ssvDialog.isOk()) {

			/**  계획담당자의 실수로 인하여 OT를 계획에 포함할 경우에 대한 예외처리 **/
			for (int i = cell.size() - 1; i >= 0; i--) {
				CellFigure figure = cell.get(i);
				if ("OT".equals(figure.getPlanDomain().getClassCode())) {
					figure.setSelectCell(false);
					CellDisplayHandler.selectCellOtherView(figure, false, "SELECT");
					figure.repaint();
					// Removing by index works because the loop runs from the end; a forward loop
					// over two adjacent OT cells would skip the second one.
					cell.remove(i);
				}
			}

			// Grouping by extjob works as in setSequence, but only after the OT cells are gone.
			HashMap<String, ArrayList<CellFigure>> map = new HashMap<String, ArrayList<CellFigure>>();
			for( CellFigure figure : cell ){
				ArrayList<CellFigure> list = map.get(figure.getPlanDomain().getExtjob());
				if( list == null ){
					list = new ArrayList<CellFigure>();
				}
				list.add(figure);
				map.put(figure.getPlanDomain().getExtjob(), list);
			}

			for( String key : map.keySet() )
			{
				// Both counters restart at the dialog's start value for every group. Each extjob
				// group, and both deck and hold within it, is numbered from that value: with start
				// 5, two deck cells get 5 and 6 and one hold cell also gets 5.
				SelectCellHandler.deckMaxSeq = ssvDialog.getStartSeq();
				SelectCellHandler.holdMaxSeq = ssvDialog.getStartSeq();
				ArrayList<CellFigure> cellList = map.get(key);

				// "RP" keeps only cells that already have a sequence and pass the replan check.
				// The others are returned and removed before persisting.
				ArrayList<CellFigure> removeCell = planSequence(cellList, "RP");

				for( CellFigure cellFigure : removeCell )
					cellList.remove(cellFigure);

				ShipPlanDataHandler pdh = new ShipPlanDataHandler();
				pdh.updatePlanResequence(cellList, "P", disload);
			}

		}

	}

	/**
	 * <pre>
	 * 설명 : Yard영역에서 선택된 Container 정보에 OOG정보가 있는지 확인.
	 * @param figureAry
	 * @return
	 * </pre>
	 */
	public static boolean validateOogPlan(ArrayList<CellFigure> figureAry) {
		// The yard selection list must be non-null, because its size is read before the try block
		// and a null list throws to the caller.
		int yardArraySize = YardPlanContInfoInstanceDomain.getInstance()
				.getSelectedContInfoList().size();
		List<ShipPlanDomain> cellList = new ArrayList<ShipPlanDomain>();
		YardPlanContInfoDomain cntr = null;

		try {

			if( yardArraySize > 0 && figureAry.size() > 0 ){

				int minSize = 0;

				if( YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() < figureAry.size() ){
					minSize = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size();
				}else{
					minSize = figureAry.size();
				}

				// The i-th yard container is paired with the i-th cell, up to the shorter list;
				// with 3 containers and 5 cells only the first 3 cells are checked.
				for( int i = 0; i < minSize; i++ ){

					cntr = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().get(i);
					ShipPlanDomain plan = new ShipPlanDomain();
					plan.setStowage(figureAry.get(i).getName());
					plan.setIso(cntr.getIso());
					plan.setOvervalue(cntr.getOverValue());
					cellList.add(plan);
				}

				HashMap param = new HashMap();
				param.put("vessel", VesselCache.getActiveVessel());
				param.put("voyage", VesselCache.getActiveVoyage());
				param.put("cell", cellList);

				// The server decides whether these OOG placements fit. On failure QS007 asks the
				// user, and confirming keeps everything and falls through to true.
				ShipPlanControl control = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");
				if( !control.validateOogPlan(param)){
					if (MessageHandler.openMessageEvent("QS007")) {
					}else{
						// On refusal the load cell array is nulled and the cells are unselected,
						// and false tells the caller to stop planning.
						PlanJobDomain.getInstance().setLoadCellAry(null);
						removeSelect(figureAry);
						return false;
					}
				}

			}

			return true;

		} catch (Exception e) {
			// Exceptions are logged and the method still returns true, so planning goes on.
			log.error(e);
		}

		return true;
	}

	/**
	 * <pre>
	 * 설명 :  Yard영역에 선택된 Container정보에 Weight Limit정보와 상이한지 확인.\n
	 *             Select된 Cell에 대한 Weight합을 구하여 Weight Limit 와 비교
	 * @param figureAry
	 * @return
	 * </pre>
	 */
	public static boolean validateWeightLimit(ArrayList<CellFigure> figureAry) {
		// Sums the weights of the yard containers paired with the cells for each bay-row key and
		// adds the weight already stacked in that row, as reported by the server. The total is
		// compared with the row limit from the vessel profile, and if any row would exceed it,
		// QS006 asks the user.
		int yardArraySize = 0;
		boolean isTF = true;

		try {
			yardArraySize = YardPlanContInfoInstanceDomain.getInstance()
					.getSelectedContInfoList().size();

			if (yardArraySize > 0 && figureAry.size() > 0) {

				HashMap<String, Double> planWeightMap = new HashMap<String, Double>();
				String bayNo = "";
				String deckHold = "";
				YardPlanContInfoDomain cntr = null;
				List<String> bayRowList = new ArrayList<String>();

				int minSize = 0;

				if (YardPlanContInfoInstanceDomain.getInstance()
						.getSelectedContInfoList().size() < figureAry.size()) {
					minSize = YardPlanContInfoInstanceDomain.getInstance()
							.getSelectedContInfoList().size();
				} else {
					minSize = figureAry.size();
				}

				for (int i = 0; i < minSize
						&& i < YardPlanContInfoInstanceDomain.getInstance()
								.getSelectedContInfoList().size(); i++) {

					cntr = YardPlanContInfoInstanceDomain
							.getInstance().getSelectedContInfoList().get(i);

					CellFigure cell = figureAry.get(i);
					// An empty or null cell name ends the pairing, so later pairs are not counted.
					if (cell.getName() == null || "".equals(cell.getName())) {
						break;
					}

					bayNo = cell.getName().substring(0, 2);
					deckHold = cell.getDhType();
					// The key is the first four characters of the cell name, so cells "020182" and
					// "020184" share key "0201" and their containers' weights add up. Names
					// shorter than four characters throw, and the catch turns that into true.
					String bayRow = cell.getName().substring(0, 4);

					double weight = getPlanWeight(planWeightMap, bayRow);
					weight += cntr.getWeight();
					// For example, two containers of 10000 and 12000 in key "0201" leave 22000 in
					// the map.
					planWeightMap.put(bayRow, new Double(weight));

					// bayRowList gets one entry per paired cell, so a key can appear more than
					// once in the server query.
					bayRowList.add(bayRow);
				}

				HashMap param = new HashMap();
				param.put("vessel", VesselCache.getActiveVessel());
				param.put("voyage", VesselCache.getActiveVoyage());
				param.put("bayRowList", bayRowList);
				param.put("deckHold", deckHold);

				ShipPlanControl control = (ShipPlanControl) ContextFactory
						.getInstance().ctx.getBean("shipPlanService");
				// The server returns, per stowage key, the weight already stacked in that row; a
				// key with no entry counts as 0 below.
				List<ShipPlanDomain> stackingWeights = control
						.selectBayRowStackingWeight(param);

				Iterator it = planWeightMap.keySet().iterator();
				// Each bayRow is checked against its own bay, but the deckHold of the last
				// processed cell is used for all of them.
				while (it.hasNext()) {
					String bayRow = (String) it.next();
					VesselBayTypeDomain bay = (VesselBayTypeDomain) VesselCache.getActiveProfile()
							.getBayInfoMap().get(bayRow.substring(0, 2));
					float maxWeight = getRowMaxWeight(bay, deckHold, bayRow
							.substring(2, 4));
					double planWeight = planWeightMap.get(bayRow)
							.doubleValue();

					double stackingWeight = 0;
					for (ShipPlanDomain domain : stackingWeights) {
						if (domain.getStowage().equals(bayRow.substring(0, 4))) {
							stackingWeight = CommonUtil.parseDouble(domain
									.getWeight());
							break;
						}
					}

					// The sum is divided by 1000 before the comparison, and a limit of 0 (row not
					// found or no limit set) skips the check. With limit 90, stacked 60000 and
					// planned 35000, the result 95 exceeds 90 and the row fails.
					if (0 < maxWeight
							&& maxWeight < (stackingWeight + planWeight) / 1000) {
						isTF = false;
					}
				}
			}

			// If no row is over its limit, the method returns true before any prompt.
			if (isTF) {
				return true;
			}

			// Confirming QS006 accepts the overweight plan and returns true; refusing unselects
			// the cells and returns false.
			if (MessageHandler.openMessageEvent("QS006")) {

			} else {
				removeSelect(figureAry);
				return false;
			}

			return true;

		} catch (Exception e) {
			// Any exception, including a bay missing from the profile, is logged and true is
			// returned.
			log.error(e);

		}

		return true;
	}

	/**
	 * <pre>
	 * 설명 : 계획중인 Container의 Weight를 구함.
	 * @param planWeightMap
	 * @param bayRow
	 * @return
	 * </pre>
	 */
	private static double getPlanWeight(HashMap planWeightMap, String bayRow) {
		// A missing key reads as 0, so the first container of a row starts the sum.
		if (planWeightMap.get(bayRow) == null) {
			return 0;
		} else {
			return ((Double) planWeightMap.get(bayRow)).doubleValue();
		}

	}

	/**
	 * <pre>
	 * 설명 : Select된 Cell에 대한 Cell정보들을 가져옮.
	 * @param bay
	 * @param deckHold
	 * @param rowNo
	 * @return
	 * </pre>
	 */
	private static float getRowMaxWeight(VesselBayTypeDomain bay, String deckHold,
			String rowNo) {
		// "D" searches the deck rows of the bay and any other value searches the hold rows. The
		// first row whose number equals rowNo exactly, as a string, gives the limit. No match
		// gives 0, which validateWeightLimit treats as no limit.
		ArrayList<VesselRowTypeDomain> rowList = null;

		if ("D".equals(deckHold)) {
			rowList = bay.getDeckRowArray();
		} else {
			rowList = bay.getHoldRowArray();
		}

		for (Iterator iterator = rowList.iterator(); iterator.hasNext();) {
			VesselRowTypeDomain row = (VesselRowTypeDomain) iterator.next();

			if (rowNo.equals(row.getRowNo())) {
				return row.getWeight();
			}
		}

		return 0;
	}

	/**
	 * <pre>
	 * 설명 :Ship영역의 Plan Sequence를 설정하는 Method.
	 *      Select된 Cell들에 Sequence를 할당하며, 계획하는 Job의 모드 구분으로 구분하여 할당함.
	 *          계획모드별 Sequence 할당 Method.
	 *          P : set Normal Sequence
	 *          RP: set ReSequence(계획된 cell에 대해서는 DB에 보유중인 Sequence정보를 Figure에 할당함).
	 *          R : 계획취소( Sequence 할당하지 않음 )
	 * @param figureAry
	 * @param plan
	 * @return 계획에서 제외된 Cell 목록
	 * </pre>
	 */
	public static ArrayList<CellFigure> planSequence( ArrayList<CellFigure> figureAry, String plan) {
		// Marks each cell with the plan mode. Then, by mode and by load or discharge direction, it
		// assigns, replans or cancels each cell's sequence, and collects error text for one
		// combined message. The returned list holds every cell it has finished with, and for
		// loading this includes cells planned successfully.
		ServerUtilityControl utilService = (ServerUtilityControl) ContextFactory
				.getInstance().ctx.getBean("serverUtilityService");
		// hcCount counts 45ft and high cube containers per key taken from the cell name, and
		// liCount counts hold cells passed through the clearance check. Both maps live only for
		// this call.
		HashMap<String, Integer> hcCount = new HashMap<String, Integer>();
		HashMap<String, Integer> liCount = new HashMap<String, Integer>();

		// Date and time are fetched once from the server, so all cells of one call carry the same
		// plan date and time.
		String date = utilService.getDayStr();
		String time = utilService.getTimeStr();
		CellDisplayHandler cdHandler = new CellDisplayHandler();
		YardPlanContInfoDomain yrCntr = null;
		ArrayList<CellFigure> removeCell = new ArrayList<CellFigure>();

		try {

			// Errors from every cell are appended here and shown once after the loop.
			StringBuffer errMsg = new StringBuffer();

			for (CellFigure cell : figureAry) {
				// Null entries are skipped and never appear in the returned list.
				if( cell == null )
					continue;

				cell.setPlanMode(plan);
				if ("L".equals(cell.getDisload())) {// L++++++++++++++++++++++++++++++++++++++++++++++++++++
					cell.getPlanDomain().setPlanMode(plan);
					// In cancel mode, cells whose status is "C" are returned untouched.
					if ("R".equals(plan)) {
						if (!"C".equals(cell.getPlanDomain().getPlanStatus())) {
							// A missing vessel or voyage is filled from the active vessel and
							// voyage before the status check.
							if ("".equals(NullChecker.fixNullString(cell
									.getPlanDomain().getVessel()))) {
								cell.getPlanDomain().setVessel(
										VesselCache.getActiveVessel());
							}

							if ("".equals(NullChecker.fixNullString(cell
									.getPlanDomain().getVoyage()))) {
								cell.getPlanDomain().setVoyage(
										VesselCache.getActiveVoyage());
							}

							// When the check passes, the container is dropped from the load
							// container list and its class code is cleared unless it is S1 or S2.
							// The status is reset, and setPlanInfo with "R" then clears the
							// number, although the counter still advances by one.
							if (ValidationHandler.isCompOrProgress(cell
									.getPlanDomain())) {
								removeLoadPlanContno(cell.getPlanDomain().getContNo());
								if( "S1".equals(cell.getPlanDomain().getClassCode())
										|| "S2".equals(cell.getPlanDomain().getClassCode()) ){
								}else{
									cell.getPlanDomain().setClassCode("");
								}

								cell.getPlanDomain().setPlanStatus("S");
								cell.getPlanDomain().setStatus("");

								if( "D".equals(cell.getPlanDomain().getHoldDeck()) ){
									setPlanInfo(cell, SelectCellHandler.deckMaxSeq++, plan);
								}else{
									setPlanInfo(cell, SelectCellHandler.holdMaxSeq++, plan);
								}
							} else {
								// Otherwise the cell gets an error line and is returned unchanged.
								errMsg.append(cell.getName());
								errMsg.append(" : ");
								errMsg.append(cell.getPlanDomain().getContNo());
								errMsg
										.append(" container is assigned to the operation in progress or because YT can not be undone.");
								errMsg.append("\n");

								cell.setSelectCell(false);
								cell.repaint();
								removeCell.add(cell);
							}
						} else {
							cell.setSelectCell(false);
							cell.repaint();
							removeCell.add(cell);
						}
					} else if ("RP".equals(plan)) {
						// A replan needs an existing non-zero sequence and a passing replan check.
						// Such cells get a fresh date, time, user and number and stay in the
						// caller's list; all others are returned.
						if (!"0".equals(NullChecker.fixNullStringToZero(cell // Replan
								.getPlanDomain().getPlanseq()))) {
							if (ValidationHandler.isCompOrProgressRePlan(cell
									.getPlanDomain())) {
								cell.getPlanDomain().setPlandate(date);
								cell.getPlanDomain().setPlantime(time);
								cell.getPlanDomain().setPlanMode("P");
								cell.getPlanDomain().setUsrId(
										UserInfoDomain.getInstance()
												.getUserId());
								if ("D".equals(cell.getPlanDomain().getHoldDeck()) ){
									setPlanInfo(cell, SelectCellHandler.deckMaxSeq++, plan);
								}else{
									setPlanInfo(cell, SelectCellHandler.holdMaxSeq++, plan);
								}

								CellDisplayHandler.redrawContainerList(cell.getPlanDomain()
												.getContNo(), plan);
								cell.setSelectCell(false);
								cell.repaint();
							} else {
								cell.setSelectCell(false);
								cell.repaint();
								removeCell.add(cell);
							}
						} else {
							cell.setSelectCell(false);
							cell.repaint();
							removeCell.add(cell);
						}
					} else { // Plan , Unplan
						// HT 컨테이너는 Hold와 Deck 시퀀스만 받고 여기서 빠져나간다.
						if( "HT".equals(cell.getPlanDomain().getConttype()) ){

							// HT containers receive a number only when they have none yet, and are
							// then registered in the load container list. They are always
							// returned, and continue skips the yard matching and the weight sum
							// below.
							if( "0".equals(NullChecker.fixNullStringToZero(cell.getPlanDomain().getPlanseq())) ){
								if( "D".equals(cell.getPlanDomain().getHoldDeck()) ){
									setPlanInfo(cell, SelectCellHandler.deckMaxSeq++, plan);
								}else{
									setPlanInfo(cell, SelectCellHandler.holdMaxSeq++, plan);
								}
								setPlanCont(cell.getPlanDomain().getContNo());
							}

							cell.setSelectCell(false);
							cell.repaint();
							removeCell.add(cell);
							continue;
						}

						// occupied 처리를 위해선 Yard와 Ship Cell자리를 비교해야 하므로 여기서 처리한다.
						int yardArraySize = YardPlanContInfoInstanceDomain.getInstance()
								.getSelectedContInfoList().size();

						// The yard list is read afresh for each cell, and its head container is
						// paired with the cell. Every rejection or prompt branch below removes
						// that head, so the next cell meets the next container.
						if ( yardArraySize > 0 ) {
							yrCntr = YardPlanContInfoInstanceDomain
									.getInstance().getSelectedContInfoList()
									.get( 0 );

							// crCheck가 비어 있고 LOAD_PLAN_OPTION이 Y이거나 planSeq = 0인 경우
							if ("".equals(yrCntr.getCrCheck()) && isNotPlanCell(cell.getPlanDomain())) {

								// 이미 계획된 Container는 중복 계획 불가
								if( !isPlannedDB(yrCntr.getContNo(), "") ){

									// A refused QS008 returns the cell and drops the container
									// from the yard selection.
									if( !validateDisPlan(cell) ){
										cell.setSelectCell(false);
										cell.repaint();
										removeCell.add(cell);

										YardCellDisplayHandler.loadPlanReSelectedCell(yrCntr);
										YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(yrCntr);
										continue;
									}

									int checkBit = ValidationHandler
											.isValidLoadingPlan(cell,
													yrCntr);
									/**
									 * checkBit = 0 : 적합, -1 : size 불일치, -99 : Out Vessel/Voyage 불일치,
									 *          -98 : class code 불일치, 99 : MOVINS정보 없음,
									 *          1 ~ 9 : 확인 메시지 후 계획 (6 : HOLD container)
									 **/

									String length = SztpConverter.getLength(yrCntr.getIso());

									// 동일 열에 적하된 45ft / High Cube Container 수를 카운트함.
									if( CntrProperty.SIZE_45FT.equals(length) || CntrProperty.SIZE_HIGH.equals(length) ){
										// Counting happens before the clearance check, so the
										// current container is already included in the count
										// passed to it.
										getHcCount(hcCount, cell.getName(), 1);
									}

									boolean checkClearance = true;
									// The clearance check runs only for a hold cell whose name is
									// longer than three characters, whose bay is known, and whose
									// row index has a positive hatch cover clearance inside the
									// array.
									if( "H".equals(cell.getDhType())){
										if( cell.getName().length() > 3 ){
											Bay bay = StowDataManager.getInstance().getMyVessel().getBay(cell.getName().substring(0, 2) );

											if( bay != null ) {
												int irow = bay.getRowIdx(cell.getName().substring(2, 4), bay.getMaxHoldTier() );
												if( irow >= 0 && bay.getHatchCoverClr() != null
													&& bay.getHatchCoverClr().length > irow && bay.getHatchCoverClr()[irow] > 0 ) {

													// 적하 후 HC와 CONT사이의 공간이 충분한지 검사함.
													double clearance = StowValidation.checkHC_Clearance(cell.getName().substring(0, 2),
															cell.getName().substring(2, 4),
															StowConstConvert.getDisLoad(cell.getDisload()),
															getHcCount(hcCount, cell.getName(), 0),
															getHcCount(liCount, cell.getName(), 1), StowConstConvert.isMovinsMode(cell.getDisload()) );

													// A negative clearance opens QS005. Cancelling sets
													// checkBit to 0, so none of the error messages below
													// is added, and sets checkClearance to false, which
													// keeps the cell unplanned.
													if( clearance < 0 ){
														if( !MessageHandler.openMessageEvent("QS005") ) {
															// Cancel 에 해당하는 액션을 취함
															checkClearance = false;
															checkBit = 0;
														}
													}
												}
											}
										}
									}

									// Code 0 plans only when the clearance was accepted and the
									// cell has no number yet. The cell is returned either way, and
									// on this path the yard container stays in the selection.
									if (checkBit == 0) {

										if( checkClearance && "0".equals(NullChecker.fixNullStringToZero(cell
												.getPlanDomain().getPlanseq())) ) {
											// setPlanCont and clearTwinTandem run even if
											// setLoadingPlanInfo stopped early on an occupied dual
											// cell.
											setLoadingPlanInfo(cell, plan, date, time, yrCntr);
											setPlanCont(yrCntr.getContNo());

											clearTwinTandem(cell, figureAry, yardArraySize, "L");
										}

										cell.setSelectCell(false);
										cell.repaint();
										removeCell.add(cell);
									} else {

										// Codes -1, -99, -98 and 99 add an error line, return the
										// cell and drop the container from the yard selection.
										if (checkBit == -1) {
											// 길이가 잘못될 경우 Warning 및 동작안함
											errMsg.append(cell.getName());
											errMsg.append(" : ");
											errMsg.append(yrCntr.getContNo());
											errMsg.append(" is not incompatible with the size of the Planning.");
											errMsg.append("\n");

											cell.setSelectCell(false);
											cell.repaint();
											removeCell.add(cell);
											YardPlanContInfoInstanceDomain
													.getInstance()
													.removeSelectedContInfoList(yrCntr);
										} else if (checkBit == -99) {
											// VVD가 다른 컨테이너인 경우.
											errMsg.append(cell.getName());
											errMsg.append(" : ");
											errMsg.append(yrCntr.getContNo());
											errMsg.append(" is not incompatible with the Out Vessel or Out Voyage.");
											errMsg.append("\n");

											cell.setSelectCell(false);
											cell.repaint();
											removeCell.add(cell);
											YardPlanContInfoInstanceDomain
													.getInstance()
													.removeSelectedContInfoList(yrCntr);
										} else if (checkBit == -98) {
											// 클래스가 호환되지 않은 경우.
											errMsg.append(cell.getName());
											errMsg.append(" : ");
											errMsg.append(yrCntr.getContNo());
											errMsg.append(" is not incompatible the class code.");
											errMsg.append("\n");

											cell.setSelectCell(false);
											cell.repaint();
											removeCell.add(cell);
											YardPlanContInfoInstanceDomain
													.getInstance()
													.removeSelectedContInfoList(yrCntr);
										} else if (checkBit == 99) {
											// 무빈 정보가 없는 경우
											errMsg.append(cell.getName());
											errMsg.append(" : ");
											errMsg
													.append(" Movins Information is not Exist.");
											errMsg.append("\n");

											cell.setSelectCell(false);
											cell.repaint();
											removeCell.add(cell);
											YardPlanContInfoInstanceDomain
													.getInstance()
													.removeSelectedContInfoList(yrCntr);
										} else {
											// 옵션에 따른 적용

											if( "0".equals(NullChecker.fixNullStringToZero(cell.getPlanDomain().getPlanseq())) ){

												// Codes 1 to 9 ask for confirmation only when the
												// cell has no number yet, and confirming plans it.
												// Unlike code 0, the container is neither registered
												// in the load container list nor passed to
												// clearTwinTandem. Any other code does nothing here.
												if (checkBit == 1) { // comm
													if (MessageHandler
															.openMessageChangeEvent("CS012",
																	"#target#",
																	"Commodity")) {
														setLoadingPlanInfo(cell, plan, date, time, yrCntr);
													}
												} else if (checkBit == 2) {// imdg_Code

													if (MessageHandler
															.openMessageChangeEvent("CS012",
																	"#target#",
																	"IMDG Code")) {
														setLoadingPlanInfo(cell, plan, date, time, yrCntr);
													}
												} else if (checkBit == 3) { // over value

													if (MessageHandler
															.openMessageChangeEvent("CS012",
																	"#target#",
																	"Over value(OOG)")) {
														setLoadingPlanInfo(cell, plan, date, time, yrCntr);
													}
												} else if (checkBit == 4) { // handling code

													if (MessageHandler
															.openMessageChangeEvent("CS012",
																	"#target#",
																	"Handling Instruction Code")) {
														setLoadingPlanInfo(cell, plan, date, time, yrCntr);
													}
												} else if (checkBit == 5) {
													if (MessageHandler
															.openMessageChangeEvent("CS012",
																	"#target#",
																	"UNNO Code")) {
														setLoadingPlanInfo(cell, plan, date, time, yrCntr);
													}
												} else if (checkBit == 6) {
													// For code 6, with LOADING_HOLD_PLAN off only an
													// error line is added; with it on, QQ001 asks the
													// user.
													if (!ConfigCache
															.getBoolean( ConfigIds.LOADING_HOLD_PLAN)) {
														errMsg.append( yrCntr.getContNo());
														errMsg.append( " is a HOLD container.");
														errMsg.append("\n");
													}
													else {
														if( MessageHandler.openMessageEvent("QQ001")) {
															setLoadingPlanInfo(cell, plan, date, time, yrCntr);
														}
													}
												} else if (checkBit == 7) {

													if( MessageHandler.openMessageChangeEvent("CS012",
															"#target#","POD")) {

														setLoadingPlanInfo(cell, plan, date, time, yrCntr);
														// Codes 7 to 9 also recolour the cell from the yard
														// container.
														cell.setBackColor_YardDomain(yrCntr);
														cell.repaint();
													}
												} else if (checkBit == 8) {

													if( MessageHandler.openMessageChangeEvent("CS012",
															"#target#","Container Type")) {

														setLoadingPlanInfo(cell, plan, date, time, yrCntr);
														cell.setBackColor_YardDomain(yrCntr);
														cell.repaint();
													}
												} else if( checkBit == 9 ){

													if( MessageHandler.openMessageChangeEvent("CS012",
															"#target#","High Cubic")) {

														setLoadingPlanInfo(cell, plan, date, time, yrCntr);
														cell.setBackColor_YardDomain(yrCntr);
														cell.repaint();
													}
												}
										    }
											// 계획 패스 처리시에도 Selection을 해제한다.
											cell.setSelectCell(false);
											cell.repaint();
											removeCell.add(cell);

											// Whatever the answer, the container is redrawn as
											// selected in the yard view and leaves the selection.
											YardCellDisplayHandler
													.loadPlanReSelectedCell(yrCntr);
											YardPlanContInfoInstanceDomain
													.getInstance()
													.removeSelectedContInfoList(yrCntr);
										}

									}
								} else {
									// The database already holds a plan for this container.
									errMsg.append(cell.getName());
									errMsg.append(" : ");
									errMsg.append(yrCntr.getContNo());
									errMsg.append(" is a container that is already planned.");
									errMsg.append("\n");

									cell.setSelectCell(false);
									cell.repaint();
									removeCell.add(cell);

									YardCellDisplayHandler.loadPlanReSelectedCell(yrCntr);
									YardPlanContInfoInstanceDomain
											.getInstance().removeSelectedContInfoList(yrCntr);
								}

							} else {
								// Reached when crCheck is not "", or when the cell already has a
								// number while the load plan option is not "Y".
								errMsg.append(cell.getName());
								errMsg.append(" : ");
								errMsg.append(yrCntr.getContNo());
								errMsg.append(" is a container that is canceled or is planned stowage.");
								errMsg.append("\n");

								cell.setSelectCell(false);
								cell.repaint();
								removeCell.add(cell);

								YardCellDisplayHandler.loadPlanReSelectedCell(yrCntr);
								YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(yrCntr);
							}

						} else {

							if( "RP".equals(plan) ) // 재계획
							{
								if (!"0".equals(NullChecker
										.fixNullStringToZero(cell.getPlanDomain().getPlanseq()))
										&& ValidationHandler.isCompOrProgress(cell.getPlanDomain())) {

									cell.getPlanDomain().setPlandate(date);
									cell.getPlanDomain().setPlantime(time);
									cell.getPlanDomain().setPlanMode("P");

									DomainChangeHandler.setLoadingDomain(cell, yrCntr);

									if ("D".equals(cell.getPlanDomain()
											.getHoldDeck())) {
										setPlanInfo(cell, SelectCellHandler.deckMaxSeq++, plan);
									} else {
										setPlanInfo(cell, SelectCellHandler.holdMaxSeq++, plan);
									}

									CellDisplayHandler.redrawContainerList(
											cell.getPlanDomain().getContNo(),
											plan);
									cell.setSelectCell(false);
									cell.repaint();
									removeCell.add(cell);
								} else {
									cell.setSelectCell(false);
									cell.repaint();
									removeCell.add(cell);
								}

							}
							else if( "PR".equals(plan) ) {

								// Shift로 적재예정이고 또한
								// 아직 Yard실적이 없는 Container이지만 Double Click으로 바로 계획을 함
								// 동일 Stow Cont를  시프트로 중복적재 불가
								if( isNotPlanCell(cell.getPlanDomain()) ){

									// A direct plan without a yard container. The database is
									// asked by stowage, with the container number empty, whether
									// the slot is taken. Only an unnumbered cell gets a number and
									// dummy flag "Y".
									if( !isPlannedDB("", cell.getPlanDomain().getStowage()) ){

										if( "0".equals(NullChecker.fixNullStringToZero(cell.getPlanDomain().getPlanseq())) ) {

											if( "D".equals(cell.getPlanDomain().getHoldDeck())) {
												setPlanInfo(cell, deckMaxSeq++, plan);
											}else {
												setPlanInfo(cell, holdMaxSeq++, plan);
											}

											cell.getPlanDomain().setDummyChk("Y");
											// yardArraySize is 0 on this path, so clearTwinTandem
											// accepts any partner cell in the same slot.
											clearTwinTandem(cell, figureAry, yardArraySize, "L");
										}

									}else{
										// 이미 적재 중복
										errMsg.append(cell.getName());
										errMsg.append(!NullChecker.isNullOrEmpty(cell.getPlanDomain().getContNo()) ? " : " : "");
										errMsg.append(NullChecker.fixNullString(cell.getPlanDomain().getContNo()));
										errMsg.append(" is a container that is already planned.");
										errMsg.append("\n");

										YardCellDisplayHandler.loadPlanReSelectedCell(yrCntr);
										YardPlanContInfoInstanceDomain
												.getInstance().removeSelectedContInfoList(yrCntr);
									}
								}else{
									// 적재예정정보가 없거나 shift로 적재예정이고 바로 계획을 하는 경우.
									// 정보 변경 X
									errMsg.append(cell.getName());
									errMsg.append(!NullChecker.isNullOrEmpty(cell.getPlanDomain().getContNo()) ? " : " : "");
									errMsg.append(NullChecker.fixNullString(cell.getPlanDomain().getContNo()));
									errMsg.append(" is a container that is canceled or is planned stowage.");
									errMsg.append("\n");

									if( yrCntr != null ) {
										YardCellDisplayHandler.loadPlanReSelectedCell(yrCntr);
										YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(yrCntr);
									}
								}
							}

							// With an empty yard selection every load cell is returned, planned or
							// not.
							cell.setSelectCell(false);
							cell.repaint();
							removeCell.add(cell);
						}

					}

					// 적하 계획을 할 때 해당 Cell의 Weight합을 구함.
					cdHandler.caculateWeightLimit(cell);
				} else	{// Disload ======================================================================

					// Only "D" is handled here; a cell whose direction is neither "L" nor "D"
					// keeps only the plan mode set above and is not returned.
					if( "D".equals(cell.getDisload()) ){
						if( "P".equals(plan) ) // D,P
						{
							// OverStay(OT)는 제외
							if( "0".equals(NullChecker.fixNullStringToZero(cell.getPlanDomain().getPlanseq())) &&
									!"OT".equals(NullChecker.fixNullString(cell.getPlanDomain().getClassCode())) )
							{

								// For a discharge plan, only an unnumbered cell whose class is not
								// OT is stamped and numbered; the rest are returned.
								cell.getPlanDomain().setPlandate(date);
								cell.getPlanDomain().setPlantime(time);
								cell.getPlanDomain().setPlanMode(plan);
								cell.getPlanDomain().setUsrId(UserInfoDomain.getInstance().getUserId());

								if ("D".equals(cell.getPlanDomain().getHoldDeck())) {
									setPlanInfo(cell, deckMaxSeq++, plan);
								}else {
									setPlanInfo(cell, holdMaxSeq++, plan);
								}

								// Passing 0 as the yard size makes clearTwinTandem keep twin data
								// whenever a same-slot partner is found.
								clearTwinTandem(cell, figureAry, 0, "D");
							}else{
								cell.setSelectCell(false);
								cell.repaint();
								removeCell.add(cell);
							}
						}
						else if ("RP".equals(plan)) // D,RP
						{
							// 0 시퀀스가 Work 또는 Cancel 인 container인데
							// 리프랜일 수 있음.. OT를 제외하고 모두 리플랜 시켜줌

							String clsCd = cell.getPlanDomain().getClassCode();
							// The current class is saved in clsCd and then replaced by the old
							// class when the two differ, so the OT check below uses the old class.
							// A rejected cell gets the saved class back.
							if (!NullChecker.fixNullString(
									cell.getPlanDomain().getClassCode()).equals(
									NullChecker.fixNullString(cell
											.getPlanDomain().getOldClassCode()))) {
								cell.getPlanDomain().setClassCode(
										cell.getPlanDomain().getOldClassCode());
							}

							// 원 계획자료 sequence 가 있는 경우에만 처리함.
							if( !"0".equals(NullChecker.fixNullStringToZero(cell
									.getPlanDomain().getPlanseq()))
									&& !"OT".equals(NullChecker
											.fixNullString(cell.getPlanDomain()
													.getClassCode()))
									&& ValidationHandler.isCompOrProgress(cell.getPlanDomain()) ) {

								// Accepted replans stay in the caller's list.
								cell.getPlanDomain().setPlandate(date);
								cell.getPlanDomain().setPlantime(time);
								cell.getPlanDomain().setPlanMode("P");
								cell.getPlanDomain().setUsrId(
										UserInfoDomain.getInstance().getUserId());

								if ("D".equals(cell.getPlanDomain().getHoldDeck()) ) {
									setPlanInfo(cell, deckMaxSeq++, plan);
								}else {
									setPlanInfo(cell, holdMaxSeq++, plan);
								}
							}else{
								// seq 0을 리플랜하려 한 컨테이너는 일단 원복시켜준다.
								cell.getPlanDomain().setClassCode(clsCd);
								cell.setSelectCell(false);
								cell.repaint();
								removeCell.add(cell);
							}
						}else {

							// This covers any other mode, including cancel. An OT cell is only
							// unselected and stays in the caller's list. Other cells are stamped,
							// dropped from the load container list, and renumbered or cleared by
							// setPlanInfo.
							if( ValidationHandler.isCompOrProgress(cell.getPlanDomain()) ) {
								// Plan , UnPlan
								if( "OT".equals(cell.getPlanDomain().getClassCode()) ){
									cell.setSelectCell(false);
								}else{
									cell.getPlanDomain().setPlandate(date);
									cell.getPlanDomain().setPlantime(time);
									cell.getPlanDomain().setPlanMode(plan);
									cell.getPlanDomain().setUsrId(UserInfoDomain.getInstance().getUserId());

									removeLoadPlanContno(cell.getPlanDomain().getContNo());

									if ("D".equals(cell.getPlanDomain().getHoldDeck()) ) {
										setPlanInfo(cell, deckMaxSeq++, plan);
									}else {
										setPlanInfo(cell, holdMaxSeq++, plan);
									}
								}
							}else{
								errMsg.append(cell.getName());
								errMsg.append(" : ");
								errMsg.append(cell.getPlanDomain().getContNo());
								errMsg
										.append(" container is assigned to the operation in progress or because YT can not be undone.");
								errMsg.append("\n");

								cell.setSelectCell(false);
								cell.repaint();
								removeCell.add(cell);
							}

						}
					}
				}
			}
			// All collected errors are shown at once in IN000.
			if (!"".equals(errMsg.toString())) {
				MessageHandler.openMessageChange("IN000", "#usermsg#", errMsg.toString());
			}

			errMsg = null;
			return removeCell;
		} catch (Exception e) {
			// On an exception the stack trace is printed and the cells gathered so far are
			// returned.
			e.printStackTrace();
		}
		return removeCell;
	}

    /**
     * Asks QS008 only when the cell has a discharge plan without a sequence and its own plan is a
     * load; the answer becomes the result. Every other case returns true.
     */
    private static boolean validateDisPlan(CellFigure cell) {
		if (cell.getDisPlan() != null
				&& NullChecker.fixNullString(cell.getDisPlan().getPlanseq()).equals("")
				&& NullChecker.fixNullString(cell.getPlanDomain().getDisload()).equals("L")) {
			return MessageHandler.openMessageEvent("QS008");
		}

		return true;
	}

	/**
     * <pre>
     *	동일 열에 적하된 45ft / High Cube Container 수를 카운트함.( count != 0 이면 count만큼 증가 )
     *	카운트된 수를 돌려준다.
	 * </pre>
	 */
	private static int getHcCount(HashMap<String, Integer> map, String stowage, int count) {
		// The key is the characters at positions two and three of the stowage, so "020182" uses
		// "01". A count of 0 reads without changing anything; any other count is added first. A
		// missing key starts at 0, and a null or shorter-than-four stowage returns 0 without
		// touching the map.
		int rtnCount = 0;

		if( !NullChecker.isNullOrEmpty(stowage) && stowage.length() >= 4 ){
			String bay = stowage.substring(2, 4);

			if( map.get(bay) == null )
				map.put(bay, 0);

			if( count != 0 )
				map.put(bay, (map.get(bay).intValue() + count) );

			rtnCount = map.get(bay).intValue();
		}

		return rtnCount;
	}

	/**
	 * Keeps a cell's twin/tandem data only when a matching partner cell is among the figures being
	 * planned; otherwise both fields are set to null. The parent must be a DeckHoldFigure whose
	 * hatch exists in the profile.
	 */
	private static void clearTwinTandem(CellFigure cell, ArrayList<CellFigure> figureAry, int yardArraySize, String disLoad) {


		String stowage = NullChecker.fixNullString(cell.getName());
		String twinTandem = NullChecker.fixNullString(cell.getPlanDomain().getTwintandem());
		String bay = "";
		String rowtier = "";
		String hatchNo =((DeckHoldFigure)cell.getParent()).getHatchNo();
		VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);

		String startBay = NullChecker.fixNullString(hatchNoInfo.getStartBayNo());
		String endBay = NullChecker.fixNullString(hatchNoInfo.getEndBayNo());
		boolean notTwinCell = false;

		// Cells without twin/tandem data are left alone.
		if( !"".equals(twinTandem) ) {
			if( stowage.length() == 6 ) {
				bay = stowage.substring(0, 2);
				rowtier = stowage.substring(2);

				// The partner bay is the hatch's end bay when the cell sits in the start bay, and
				// the start bay otherwise. With start "01" and end "03", cell "010282" looks for
				// "030282".
				String notTwinBay = startBay.equals(bay) ? endBay : startBay;
				String compareBay = notTwinBay;

				// Only an odd bay with a six-character name searches for a partner; an even bay or
				// a name of another length falls through and the data is cleared.
				if( NullChecker.fixNullStringToZeroInt(bay) % 2 == 1 ) {

					for( CellFigure figure : figureAry ) {
						String compStow = NullChecker.fixNullString(figure.getName());

						if( compStow.length() == 6 ) {
							String compBay = compStow.substring(0, 2);
							String compRowtier = compStow.substring(2);

							String tandemrow = NullChecker.fixNullString(figure.getPlanDomain().getTandemrow());
							String plammode = NullChecker.fixNullString(figure.getPlanDomain().getPlanMode());
							if( compBay.equals(compareBay) && NullChecker.fixNullStringToZeroInt(compBay) % 2 == 1 && rowtier.equals(compRowtier) ) {
								// With exactly one yard container selected, a partner counts only
								// if it has a tandem row and plan mode "P". With any other size, a
								// same-slot partner is enough. Either way, the first same-slot
								// partner ends the search.
								if( yardArraySize == 1 ){ // select 1
									// Tandem-Row 스킵할 셀 비교
									if( !"".equals(tandemrow) && "P".equals(plammode) ) {
										notTwinCell = true;
									}
								}else {
									notTwinCell = true;
								}

								break;
							}
						}

						compStow = null;
					}
				}
			}

			if( !notTwinCell ) {
				// 여기에 TwinCell이 있는 경우 정보를 디폴트 셋팅 해줌.
				cell.getPlanDomain().setTwintandem(null);
				cell.getPlanDomain().setTandemrow(null);
			}
		}
	}

	/**
	 * <pre>
	 * 설명 : Job 계획의 LOAD_PLAN_OPTION
	 * @param planDomain
	 * @return
	 * </pre>
	*/
	private static boolean isNotPlanCell(ShipPlanDomain planDomain){
		// True when the job's load plan option is "Y", whatever the sequence, or when the sequence
		// is empty or zero.
		if("Y".equals(PlanJobDomain.getInstance().getLoadPlanOption()))
			return true;

		if( "0".equals(NullChecker.fixNullStringToZero(planDomain.getPlanseq())) )
			return true;

		return false;
	}

	/**
	 * <pre>
	 * 설명 : Yard Cell의 Loading정보 삭제.
	 * @param contno
	 * </pre>
	 */
	private static void removeLoadPlanContno(String contno) {
		// The key is the active vessel, voyage and container number joined with no separator, and
		// the entry is removed only if its value is non-empty.
		StringBuffer key = new StringBuffer();
		key.append(VesselCache.getActiveVessel());
		key.append(VesselCache.getActiveVoyage());
		key.append(contno);

		String cont = PlanJobDomain
				.getInstance().getLoadContList().get(key.toString());

		if ("".equals(NullChecker.fixNullString(cont)) == false) {
			PlanJobDomain.getInstance().getLoadContList().remove( key.toString());
		}

	};

	/**
	 * <pre>
	 * 설명 : 이미 계획된 Container인지 확인
	 * @param contNo
	 * @return
	 * </pre>
	 */
	private static boolean isPlanned(String contNo){
		// Uses the same key as removeLoadPlanContno and is true when the load container list holds
		// a non-empty value for it.
		boolean isPlanned = false;

		StringBuffer key = new StringBuffer();
		key.append(VesselCache.getActiveVessel());
		key.append(VesselCache.getActiveVoyage());
		key.append(contNo);

		String cont = PlanJobDomain.getInstance().getLoadContList().get(key.toString());

		if( "".equals(NullChecker.fixNullString(cont)) == false ){ // Already Planned
			isPlanned = true;
		}

		return isPlanned;
	};

	/**
	 * <pre>
	 * 설명 :  Loading 중복을 체크하기 위해 DB를 찔러서 물어본다.
	 * @param contNo
	 * @param stowage
	 * @return
	 * </pre>
	 */
	private static boolean isPlannedDB(String contNo, String stowage){
		// Callers fill either contno or stowage and leave the other as "", so the server query
		// checks one of the two.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("vessel", VesselCache.getActiveVessel());
		map.put("voyage", VesselCache.getActiveVoyage());
		map.put("contno", contNo);
		map.put("stowage", stowage);

		return getHandler().isPlanned(map);
	};

	/**
	 * <pre>
	 * 설명 : 계획정보 설정
	 * @param contNo
	 * </pre>
	 */
	private static void setPlanCont(String contNo) {
		// Adds the container number under the vessel, voyage and container key only when no
		// non-empty entry exists, so repeated calls keep a single entry.
		StringBuffer key = new StringBuffer();
		key.append(VesselCache.getActiveVessel());
		key.append(VesselCache.getActiveVoyage());
		key.append(contNo);

		String cont = PlanJobDomain.getInstance().getLoadContList().get(key.toString());

		if ("".equals(NullChecker.fixNullString(cont))) { // Not planned yet
			PlanJobDomain.getInstance().getLoadContList().put( key.toString(), contNo);
		}

	};

	/**
	 * <pre>
	 * 설명 : Loading시 Cell에 계획정보 설정
	 * @param cell
	 * @param plan
	 * @param date
	 * @param time
	 * @param domain
	 * </pre>
	 */
	private static void setLoadingPlanInfo(CellFigure cell, String plan, String date,
			String time, YardPlanContInfoDomain domain) {

		// For a container whose ISO code does not start with "2", such as "45G1", a dual plan cell
		// holding an ISO blocks planning. The message is shown and the method returns before
		// touching the domain or the counters.
		if (domain != null && NullChecker.fixNullStarString(domain.getIso()).length() > 0 ) {

			// 20ft가 아닌 경우 계획 전에 두 자리를 사용하는지 먼저 체크
			if (!"2".equals(domain.getIso().substring(0, 1))) {

				CellFigure dualCell = PlanEventHandler.getDualPlan(cell, "", cell.getName(), false);

				if( dualCell != null && !NullChecker.isNullOrEmpty(dualCell.getPlanDomain().getIso()) ) {
					StringBuffer errMsg = new StringBuffer();
					errMsg.append(cell.getName());
					errMsg.append(" is occupied by ");
					errMsg.append(dualCell.getName());
					MessageHandler.openMessageChange("IN000", "#usermsg#", errMsg.toString());
					return;
				}
			}
		}

		// Date and time are stored only for "P"; other modes clear them.
		cell.getPlanDomain().setPlandate( "P".equals(plan) ? date  : "" );
		cell.getPlanDomain().setPlantime( "P".equals(plan) ? time  : "" );
		cell.getPlanDomain().setPlanMode(plan);
		cell.getPlanDomain().setUsrId(UserInfoDomain.getInstance().getUserId());

		// The yard container's data is copied into the cell's plan domain before numbering, so the
		// redraw below uses its container number.
		DomainChangeHandler.setLoadingDomain(cell, domain);

		if ("D".equals(cell.getPlanDomain().getHoldDeck())) {
			setPlanInfo(cell, deckMaxSeq++, plan);
		} else {// H
			setPlanInfo(cell, holdMaxSeq++, plan);
		}

		CellDisplayHandler.redrawContainerList(cell.getPlanDomain().getContNo(), plan);
	}

	/**
	 * <pre>
	 * 설명 :DeckHoldFigure영역의 Sequence를 재설정.
	 * @param dhFigure
	 * @param disload
	 * </pre>
	 */
	public static void resetSequence( DeckHoldFigure dhFigure, String disload) {
		// Seeds both counters from the database for the figure's hatch. extjob is the middle bay
		// or, when that is empty, the start bay, and each counter becomes the stored deck or hold
		// maximum plus one; a stored deck maximum of 12 gives 13.
		ShipPlanDataHandler pdh = new ShipPlanDataHandler();
		VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(dhFigure.getHatchNo());

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("vessel", VesselCache.getActiveVessel());
		map.put("voyage", VesselCache.getActiveVoyage());
		map.put("disload", disload);
		map.put("extjob", "".equals(NullChecker.fixNullString( hatchNoInfo.getMiddleBayNo() ) ) ? NullChecker.fixNullString( hatchNoInfo.getStartBayNo() )
				: NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()));

		map.put("holdDeck", "D");
		setDeckMaxSeq(pdh.getMaxSequence(map));
		deckMaxSeq++;

		map.put("holdDeck", "H");
		setHoldMaxSeq(pdh.getMaxSequence(map));
		holdMaxSeq++;

		// The parent BayFigure receives only the counter that matches the figure's name, DECK or
		// HOLD.
		if( "DECK".equals(dhFigure.getName()) ) {
			((BayFigure) dhFigure.getParent()).setMaxDeckSeq(deckMaxSeq);
		}else if( "HOLD".equals(dhFigure.getName()) ) {
			((BayFigure) dhFigure.getParent()).setMaxHoldSeq(holdMaxSeq);
		}
	}

	/**
	 * <pre>
	 * 설명 : Replan을 위한 DB에 보유하고 있는 Sequence를 설정.
	 * @param dhFigure
	 * @param disOrLoad
	 * </pre>
	 */
	public static void resetReSequence( DeckHoldFigure dhFigure, String disOrLoad) {
		// Unlike resetSequence, the query carries no hold/deck key, and the result plus one goes
		// only to the figure and its parent bay; the static counters are not touched.
		VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile()
				.getHatchNoInfo().get(dhFigure.getHatchNo());

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("vessel", VesselCache.getActiveVessel());
		map.put("voyage", VesselCache.getActiveVoyage());
		map.put("disload", disOrLoad);
		map.put("extjob",
				"".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()) ) ? NullChecker.fixNullString(hatchNoInfo.getStartBayNo())
						: NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()));

		ShipPlanDataHandler pdh = new ShipPlanDataHandler();
		int seq = pdh.getMaxSequence(map);
		seq++;
		dhFigure.setMaxSeq(seq);
		if( "DECK".equals(dhFigure.getName()) ) {
			((BayFigure) dhFigure.getParent()).setMaxDeckSeq(seq);
		}else if( "HOLD".equals(dhFigure.getName()) ) {
			((BayFigure) dhFigure.getParent()).setMaxHoldSeq(seq);
		}
	}

	/**
	 * <pre>
	 * 설명 : DeckHoldFigure 영역의 Sequence 가장 큰 순번 조회.
	 * @param dhFigure
	 * @return int 정보.
	 * </pre>
	 */
	public static int getLastSequence(DeckHoldFigure dhFigure) {
		// Works from the figures in memory rather than the database. The largest cell sequence
		// plus one becomes the figure's maximum, and the number of cells with a positive sequence
		// becomes its plan quantity: sequences 3, 0 and 7 give 8 and 2, and no cells give 1 and 0.
		List<ActivityFigure> list = dhFigure.getChildren();
		CellFigure cell;

		int seq = 0;
		int planCount = 0;

		for( IFigure figure : list ) {
			if( figure instanceof CellFigure ){
				cell = (CellFigure)figure;
				if( cell.getPlanSeq() > 0 ) {
					planCount ++;
				}
				if( cell.getPlanSeq() > seq ) {
					seq = cell.getPlanSeq();
				}
			}
		}

		seq++;
		dhFigure.setMaxSeq( seq );
		dhFigure.setPlanQty( planCount );
		if( "DECK".equals(dhFigure.getName()) ) {
			((BayFigure) dhFigure.getParent()).setMaxDeckSeq(seq);
		}else if( "HOLD".equals(dhFigure.getName()) ) {
			((BayFigure) dhFigure.getParent()).setMaxHoldSeq( seq );
		}

		return seq;
	}

	/**
	 * <pre>
	 * 설명 : Cell의 계획정보 설정.
	 * @param figure
	 * @param seq
	 * @param plan
	 * </pre>
	 */
	public static void setPlanInfo(CellFigure figure, int seq, String plan) {

		// Cells with skip flag "N" get the full display update; any other flag stores only the
		// domain sequence.
		if ("N".equals(figure.getSkipYN())) {
			if ("P".equals(plan) || "RP".equals(plan) || "PR".equals(plan) ) {
				// A null stowage does not equal "", so only an explicitly empty stowage skips
				// numbering.
				if( !"".equals(figure.getPlanDomain().getStowage()) ) {
					figure.setPlanSeq(seq);
					// The plan mode becomes "P" for RP and PR as well.
					figure.getPlanDomain().setPlanMode("P");
					figure.getPlanDomain().setPlanseq(String.valueOf(seq));
					figure.setCellText(String.valueOf(seq));
					figure.setSelectCell(false);
					figure.setOverValue(NullChecker.fixNullString(figure.getPlanDomain().getOvervalue()));

					// A cell with an over-slot code draws markers on its neighbours, and a cell
					// without one removes any markers.
					if( figure.getOverSlotCode() > 0 )
						SelectCellHandler.drawOverSlot( (DeckHoldFigure)figure.getParent(), figure, "I" );
					else
						SelectCellHandler.drawOverSlot( (DeckHoldFigure)figure.getParent(), figure, "D" );

					figure.repaint();

					if (figure.isDhView())
						CellDisplayHandler.setDeckHoldViewPlanInfo(figure, "P");
				}
			} else if ("R".equals(plan)) {
				// Cancel clears the figure number and stores "" in the domain.
				figure.setPlanSeq(0);
				figure.getPlanDomain().setPlanseq("");
				figure.getPlanDomain().setPlanMode("R");
				figure.setCellText("");
				figure.setSelectCell(false);
				figure.setOverValue(NullChecker.fixNullString(figure.getPlanDomain().getOvervalue()));

				if( figure.getOverSlotCode() > 0 )
					SelectCellHandler.drawOverSlot( (DeckHoldFigure)figure.getParent(), figure, "I" );
				else
					SelectCellHandler.drawOverSlot( (DeckHoldFigure)figure.getParent(), figure, "D" );

				figure.repaint();

				if (figure.isDhView())
					CellDisplayHandler.setDeckHoldViewPlanInfo(figure, "R");
			}

			// Other views are updated in "PLAN" mode for every plan mode, including modes that
			// changed nothing.
			CellDisplayHandler.selectCellOtherView(figure, false, "PLAN");
		} else {
			// For skipped cells, cancel stores "0" rather than "", and RP stores nothing.
			if ("P".equals(plan) || "PR".equals(plan)) {
					figure.getPlanDomain().setPlanseq(String.valueOf(seq));
			} else if ("R".equals(plan)) {
					figure.getPlanDomain().setPlanseq(String.valueOf(0));
			}
		}

	}

	/**
	 * <pre>
	 * 설명 : 계획삭제시 Sequence 재설정.
	 * @param cellList
	 * @param dhFigure
	 * @param disload
	 * </pre>
	 */
	public static void removeSequence(ArrayList<CellFigure> cellList,
			DeckHoldFigure dhFigure, String disload) {

		// Cancels the plans of the given cells, releases their slots, and reseeds the counters
		// when a figure is given. It then persists the remaining cells with status "B" for
		// discharge or "S" for loading and mode "R", and clears their shifting display.
		ArrayList<CellFigure> removeCell = planSequence(cellList, "R");

		for (CellFigure cellF : cellList) {
			// Slots are released for every cell, including those planSequence refused, because
			// this loop runs before those cells are removed.
			StowConstConvert.releaseContainer(cellF.getPlanDomain()
					.getStowage(), StowConstConvert.getDisLoad(disload));
		}

		for (CellFigure cellFigure : removeCell) {
			cellList.remove(cellFigure);
		}

		if( dhFigure != null ) {
			resetSequence(dhFigure, disload);
		}

		ArrayList<CellFigure> delTarget = new ArrayList<CellFigure>();
		for (CellFigure figure : cellList) {
			if (NullChecker.fixNullString(
					figure.getPlanDomain().getPlanStatus()).equals("D")) {
				delTarget.add(figure);
			}
		}

		ShipPlanDataHandler pdh = new ShipPlanDataHandler();
		pdh.updatePlanInfo(cellList, "D".equals(disload) ? "B" : "S", disload, "R");

		removeShiftingInfo(cellList);

	}

	/**
	 * <pre>
	 * 설명 : 계획취소 후 Sequence 재설정.
	 * @param cellList
	 * @param disOrLoad
	 * </pre>
	 */
	public static void removeSequence(ArrayList<CellFigure> cellList, String disOrLoad) {
		// Same cancel flow, but without releasing slots or reseeding the counters.
		ArrayList<CellFigure> removeCell = planSequence(cellList, "R");

		for( CellFigure cellFigure : removeCell ) {
			cellList.remove(cellFigure);
		}

		ArrayList<CellFigure> delTarget = new ArrayList<CellFigure>();
		for (CellFigure figure : cellList) {
			if (NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()).equals("D")) {
				delTarget.add(figure);
			}
		}

		ShipPlanDataHandler pdh = new ShipPlanDataHandler();

		pdh.updatePlanInfo(cellList, "D".equals(disOrLoad) ? "B" : "S", disOrLoad, "R");

		removeShiftingInfo(cellList);
	}

	/**
	 * <pre>
	 * 설명 : maxSeq값.
	 * @return int maxSeq.
	 * </pre>
	 */
	public static int getDeckMaxSeq() {
		return SelectCellHandler.deckMaxSeq;
	}

	public static void setDeckMaxSeq(int indeckMaxSeq) {
		deckMaxSeq = indeckMaxSeq;
	}

	/**
	 * <pre>
	 * 설명 : MOVINS Figure 생성  or 삭제
	 * @param mode
	 * </pre>
	 */
	public static void drawMovins(String mode) {
		// Passes the mode straight to ShipPlanDataHandler.
		ShipPlanDataHandler pdh = new ShipPlanDataHandler();
		pdh.movinsDataUpdate(mode);
	}

	/**
	 * <pre>
	 * 설명 : Select  Movins Move
	 * @param dh
	 * @param hatchNo
	 * @param bayNo
	 * </pre>
	 */
	public static void moveMovins(String dh, String hatchNo, String bayNo) {
		// Clears the ship array and walks the movins cells. idx advances for every cell, so a cell
		// of unsuitable size still uses up one move target position.
		MovinsProfileDomain.getInstance().setShipAry(null);
		int size = PlanJobDomain.getInstance().getMovinsMoveTargets().size();
		int idx = 0;
		ArrayList<CellFigure> fromList = new ArrayList<CellFigure>();

		for (CellFigure cell : PlanJobDomain.getInstance().getMovinsCellAry()) {
			// 적재 가능한 size이고 이동 대상이 남아 있는 경우에만 추가
			if (ValidationHandler.isSuitableStowageSize(bayNo, NullChecker.fixNullString(cell
					.getPlanDomain().getIso())) && idx < size) {

				// stowage
				cell.getPlanDomain().getStowage();
				// stowage_to
				PlanJobDomain.getInstance().getMovinsMoveTargets().get(idx).getName();

				fromList.add(cell);
			}
			idx++;
		}
	}

	/**
	 * <pre>
	 * 설명 : Sship Stowcont List set.
	 * </pre>
	 */
	public static void setMoveMovinsTargetCell() {
		if (MovinsProfileDomain.getInstance().getShipAry().size() > 0) {
			MovinsProfileDomain.getInstance().setShipAry(null);
		}

		// Collects into the ship array the plan domains of movins cells that have a stowage,
		// stamping the current user as updater.
		for (CellFigure cell : PlanJobDomain.getInstance().getMovinsCellAry()) {

			if (!NullChecker.fixNullString(cell.getPlanDomain().getStowage()).equals("")) {
				cell.getPlanDomain().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				MovinsProfileDomain.getInstance().getShipAry().add(cell.getPlanDomain());
			}
		}
	}

	/**
	 * <pre>
	 * 설명 : Shift정보를 갖는 Figure를 Sselect하였을 경우 Plan정보 반환.
	 * @param loadCell
	 * @param disCell
	 * @param planMode
	 * </pre>
	 */
	public static void shiftCellInfo(CellFigure loadCell, CellFigure disCell, String planMode) {

		// Moves a discharge cell's container to a load cell as a shift. The discharge domain
		// records the load cell name, the load cell gets a new domain built from it, both cells
		// are numbered through setShiftingInfo where applicable, and the pair is persisted with
		// "I".
		ShipPlanDataHandler pdh = new ShipPlanDataHandler();
		// source cell Loading Setting
		disCell.getPlanDomain().setShftstwg(loadCell.getName());
		disCell.getPlanDomain().setStowageto("");
		disCell.getPlanDomain().setPlanMode( "P" );

		// The load cell's plan domain is replaced, not edited.
		loadCell.setPlanDomain(DomainChangeHandler.setShiftLoadDomain(loadCell.getName(),
				disCell.getPlanDomain(), (DeckHoldFigure) loadCell.getParent(),
				planMode));
		loadCell.setSelectCell(false);

		if (loadCell.isDhView()) {
			loadCell.setViewMode(0);
		}
		loadCell.repaint();

		// Numbering comes before the S1 check. In shift mode S1 with class S1, the text and the
		// domain sequence are cleared again afterwards, while the figure keeps its number.
		setShiftingInfo(loadCell);

		if( "S1".equals(PlanJobDomain.getInstance().getShiftMode()) && "S1".equals(loadCell.getPlanDomain().getClassCode()) ){
			loadCell.setCellText("");
			loadCell.getPlanDomain().setPlanseq("");

			loadCell.repaint();
			CellDisplayHandler.isNotPlanCellDraw(loadCell, true);
		}

		// target cell Container Empty
		if ("0".equals(NullChecker.fixNullStringToZero(disCell.getPlanDomain().getPlanseq()))) {
			// An unnumbered discharge cell is numbered too; a numbered one only leaves the
			// discharge array and the selection.
			setShiftingInfo(disCell);
		} else {
			// 만약 계획된 Cell이면 디스탭에서 없애줌.
			PlanJobDomain.getInstance().getDisCellAry().remove(disCell);
			disCell.setSelectCell(false);
			disCell.repaint();
		}

		pdh.shiftingDataUpdate("I", loadCell.getPlanDomain(), disCell.getPlanDomain());
		disCell = null;

	}

	/**
	 * <pre>
	 * 설명 : Cell의 Shifting정보 설정.
	 * @param figure
	 * </pre>
	 */
	private static void setShiftingInfo(CellFigure figure) {
		// View type "D" means discharge and anything else means loading. Both counters are
		// reseeded from the database for the hatch, and the figure gets the deck or hold counter
		// without incrementing, so the counters still point at the value just used.
		String disload = "D".equals(figure.getViewType()) ? "D" : "L";
		DeckHoldFigure dhFigure = (DeckHoldFigure) figure.getParent();

		VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(dhFigure.getHatchNo());
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("vessel", VesselCache.getActiveVessel());
		map.put("voyage", VesselCache.getActiveVoyage());
		map.put("disload", disload);
		map.put("extjob", "".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo())) ? hatchNoInfo
				.getStartBayNo() : hatchNoInfo.getMiddleBayNo());

		ShipPlanDataHandler pdh = new ShipPlanDataHandler();
		map.put("holdDeck", "D");
		setDeckMaxSeq(pdh.getMaxSequence(map));
		deckMaxSeq++;

		map.put("holdDeck", "H");
		setHoldMaxSeq(pdh.getMaxSequence(map));
		holdMaxSeq++;

		if ("D".equals(disload)) {
			// A discharge figure leaves the discharge selection array.
			PlanJobDomain.getInstance().getDisCellAry().remove(figure);
		}

		// The counter is chosen by the parent's name: "DECK" uses the deck counter and anything
		// else the hold counter.
		if ("DECK".equals(dhFigure.getName()))
			setPlanInfo(figure, deckMaxSeq, "P");
		else
			setPlanInfo(figure, holdMaxSeq, "P");

	}

	/**
	 * <pre>
	 * 설명 : Cell의 Shifting정보 Clear.
	 * @param cell
	 * </pre>
	 */
	private static void removeShiftingInfo(ArrayList<CellFigure> cell) {

		for (CellFigure figure : cell) {
			CellDisplayHandler.removeShiftingInfo(figure);
		}

	}

	/**
	 * <pre>
	 * 설명 : Movins 적재정보를 갖는 Cell들을 모두 Unselect.
	 * </pre>
	 */
	public static void releaseMovinsCell() {

		// Unselects both the movins cells and their move targets in all views, then nulls both
		// arrays.
		for (CellFigure cell : PlanJobDomain.getInstance().getMovinsCellAry()) {
			CellDisplayHandler.selectCellOtherView(cell, false, "SELECT");
			cell.setSelectCell(false);
			cell.repaint();
		}

		for (CellFigure cell : PlanJobDomain.getInstance().getMovinsMoveTargets()) {
			CellDisplayHandler.selectCellOtherView(cell, false, "SELECT");
			cell.setSelectCell(false);
			cell.repaint();
		}

		PlanJobDomain.getInstance().setMovinsCellAry(null);
		PlanJobDomain.getInstance().setMovinsMoveTargets(null);
	}

	/**
	 * <pre>
	 * 설명 : OverSlot을 갖은 Cell Figure들의 Slot정보 설정.
	 * @param dhFigure
	 * @param oogCellAry
	 * </pre>
	 */
	public static void drawOverSlot(DeckHoldFigure dhFigure, ArrayList<CellFigure> oogCellAry){
		// Inserts markers for each cell within the given figure.
		for( CellFigure cell : oogCellAry ){
			drawOverSlot( dhFigure, cell, "I" );
		}
	}

	public static void drawOverSlot(ArrayList<CellFigure> oogCellAry){
		// Uses each cell's own parent, which must be a DeckHoldFigure.
		for( CellFigure cell : oogCellAry ){
			drawOverSlot( (DeckHoldFigure)cell.getParent(), cell, "I" );
		}
	}

	/**
	 * <pre>
	 * 설명 : 계획정보를 갖고 있지만, Occupied되어있는 Cell일 설정.(1자리만 사용하는 OOG)
	 * @param dhFigure
	 * @param cell
	 * @param mode
	 * </pre>
	 */
	public static void drawOverSlot(DeckHoldFigure dhFigure, CellFigure cell, String mode) {

		int overSlotCode = 0;

		// A completed discharge cell shows its over-slot code only when DischargingCompleteView is
		// "Y" or the active vessel-voyage status is "D". Otherwise code 0 removes the markers
		// around it.
		if( "D".equals(cell.getPlanDomain().getDisload()) && "C".equals(cell.getPlanDomain().getPlanStatus()) ) {
			if( "Y".equals(ContextFactory.getInstance().getBaseConfig().getDischargingCompleteView()) || "D".equals(VesselCache.getActiveVvd().getStatus()) )
				overSlotCode = cell.getOverSlotCode();
			else
				overSlotCode = 0;
		}else{
			overSlotCode = cell.getOverSlotCode();
		}

		drawOverSlotCode(dhFigure, cell, mode, overSlotCode);
	}

	/**
	 * <pre>
	 * 설명 : OverSlot을 생성
	 * @param dhFigure
	 * @param cell
	 * @param mode
	 * @param overSlotCode
	 * </pre>
	 */
	public static void drawOverSlotCode(DeckHoldFigure dhFigure, CellFigure cell, String mode, int overSlotCode) {
		// The neighbour points are the centres of same-sized cells to the left, right and above.
		// With bounds (100, 50, 40, 20) they are (80, 60), (160, 60) and (120, 40), and the
		// corners are (80, 40) and (160, 40).
		int width = cell.getBounds().width;
		int height = cell.getBounds().height;

		switch (overSlotCode) {

		case 0: // NONE OVER
			// Code 0 always deletes, whatever the mode, on all five sides including the corners.
			setNearOverSlot( dhFigure, cell.getBounds().x - (width / 2), cell.getBounds().y + (height / 2), 7, "L", "D" );
			setNearOverSlot( dhFigure, cell.getBounds().x + width + (width / 2), cell.getBounds().y + (height / 2), 7, "R", "D" );
			setNearOverSlot( dhFigure, cell.getBounds().x + (width / 2), cell.getBounds().y - (height / 2), 7, "T", "D" );
			setNearOverSlot( dhFigure, cell.getBounds().x - (width / 2), cell.getBounds().y - (height / 2), 7, "LT", "D" );
			setNearOverSlot( dhFigure, cell.getBounds().x + width + (width / 2), cell.getBounds().y - (height / 2), 7, "RT", "D" );
			break;

		case 1: // L
			setNearOverSlot( dhFigure, cell.getBounds().x - (width / 2), cell.getBounds().y + (height / 2), 1, "L", mode );
			break;

		case 2: // R
			setNearOverSlot( dhFigure, cell.getBounds().x + width + (width / 2), cell.getBounds().y + (height / 2), 2, "R", mode );
			break;

		case 3: // T
			setNearOverSlot( dhFigure, cell.getBounds().x + (width / 2), cell.getBounds().y - (height / 2), 3, "T", mode );
			break;

		case 4: // L+T
			setNearOverSlot( dhFigure, cell.getBounds().x - (width / 2), cell.getBounds().y + (height / 2), 4, "L", mode );
			setNearOverSlot( dhFigure, cell.getBounds().x + (width / 2), cell.getBounds().y - (height / 2), 4, "T", mode );
			break;

		case 5: // R+T
			setNearOverSlot( dhFigure, cell.getBounds().x + width + (width / 2), cell.getBounds().y + (height / 2), 5, "R", mode );
			setNearOverSlot( dhFigure, cell.getBounds().x + (width / 2), cell.getBounds().y - (height / 2), 5, "T", mode );
			break;

		case 6: // L+R
			setNearOverSlot( dhFigure, cell.getBounds().x - (width / 2), cell.getBounds().y + (height / 2), 6, "L", mode );
			setNearOverSlot( dhFigure, cell.getBounds().x + width + (width / 2), cell.getBounds().y + (height / 2), 6, "R", mode );
			break;

		case 7: // ALL OVER
			// Code 7 covers left, right and top, but not the corners.
			setNearOverSlot( dhFigure, cell.getBounds().x - (width / 2), cell.getBounds().y + (height / 2), 7, "L", mode );
			setNearOverSlot( dhFigure, cell.getBounds().x + width + (width / 2), cell.getBounds().y + (height / 2), 7, "R", mode );
			setNearOverSlot( dhFigure, cell.getBounds().x + (width / 2), cell.getBounds().y - (height / 2), 7, "T", mode );
			break;

		// Codes outside 0 to 7 change nothing.
		default:
			break;
		}
	}

	public static void drawOverSlot(CellFigure cell, String mode) {
		// The cell's parent must be a DeckHoldFigure.
		drawOverSlot( (DeckHoldFigure)cell.getParent(), cell, mode );
	}

	/**
	 * <pre>
	 * 설명 : 오버슬롯이 있는 Cell컨테이너 생성 또는 삭제
	 * @param dhFigure
	 * @param x
	 * @param y
	 * @param overSlotCode - 1 : L, 2: R, 3: T, 4: L+T, 5: R+T, 6: R+L, 7: All around
	 * @param type
	 * @param mode
	 * </pre>
	 */
	private static void setNearOverSlot(DeckHoldFigure dhFigure, int x, int y, int overSlotCode, String type, String mode) {
		try {
			// findFigureAt returns the deepest figure under the point, which may be a neighbour
			// cell or an OverSlotFigure already inside one. Any other figure leaves the display
			// unchanged.
			IFigure figure = dhFigure.findFigureAt(x, y);
			boolean oogExist = false;

			if (figure instanceof CellFigure) {
				CellFigure cell = (CellFigure) figure;

				// Insert adds a new marker in the neighbour's foreground colour and flags the
				// neighbour as near an over-slot.
				if( "I".equals(mode) ){
					OverSlotFigure osFigure = new OverSlotFigure();
					osFigure.setBounds(getRectangle((CellFigure) figure, overSlotCode, type));
					osFigure.setType(type);
					osFigure.setForeColor(((CellFigure) figure).getForeColor());
					osFigure.repaint();
					cell.add(osFigure);
					cell.setNearOverSlot(true);

				}else if( "D".equals(mode) ){

					// Matching markers are collected first and removed afterwards, so the child
					// list is not changed while it is being iterated.
					List<IFigure> list = (List<IFigure>) cell.getChildren();
					List<IFigure> remList = new ArrayList<IFigure>();

					for (IFigure child : list) {
						if (child instanceof OverSlotFigure
								&& type.equals(((OverSlotFigure) child).getType())) {
							oogExist = true;
							remList.add(child);
						}
					}

					for( IFigure remFigure : remList ) {
						cell.remove(remFigure);
					}

					// The flags are reset only if a marker of this type was actually removed.
					if( oogExist ) {
						cell.setNearOverSlot(false);
						cell.setNotPlanning(false);
					}

					list = null;
					remList = null;
				}

				cell.repaint();

				// Cells in bays of the other parity are flagged on every insert, but on delete
				// only when something was removed; the flag argument is false.
				if( oogExist || !"D".equals(mode) ){
					setNotPlanCell( cell, mode, false );
				}
			} else if (figure instanceof OverSlotFigure) {
				// When the point hits an existing marker, delete removes it and insert replaces it
				// with a fresh marker of the given type.
				CellFigure cell = (CellFigure) figure.getParent();
				oogExist = true;

				if( "D".equals(mode) ){
					cell.remove(figure);
					cell.setNearOverSlot(false);
					cell.setNotPlanning(false);
					cell.repaint();
				}else if( "I".equals(mode) ){
					cell.remove(figure);
					OverSlotFigure osFigure = new OverSlotFigure();
					osFigure.setBounds(getRectangle(cell, overSlotCode, type));
					osFigure.setType(type);
					osFigure.setForeColor(cell.getForeColor());
					osFigure.repaint();
					cell.setNearOverSlot(true);
					cell.add(osFigure);
					cell.repaint();
				}

				setNotPlanCell( cell, mode, false );
			}

			oogExist = false;

		} catch (Exception e) {
			// Errors are logged, and the figures stay as far as the update got.
			log.error(e);
		}

	}

	/**
	 * <pre>
	 * 설명 : overSlot Figure 사각형 반환.
	 * @param cell
	 * @param overSlotCode
	 * @param type
	 * @return
	 * </pre>
	 */
	private static Rectangle getRectangle(CellFigure cell, int overSlotCode,
			String type) {
		// The marker is a quarter strip of the neighbour on the edge facing the source cell. For
		// "L" it is the neighbour's right quarter (x 100 and width 40 give x 130, width 10), for
		// "R" its left quarter and for "T" its bottom quarter. "LT", "RT" and unknown types give
		// an empty rectangle at the origin.
		int x = cell.getBounds().x;
		int y = cell.getBounds().y;
		int width = cell.getBounds().width;
		int height = cell.getBounds().height;

		Rectangle rect = new Rectangle();
		if ("L".equals(type)) {
			rect.x = x + width - (width / 4);
			rect.y = y;
			rect.width = width / 4;
			rect.height = height;
		} else if ("R".equals(type)) {
			rect.x = x;
			rect.y = y;
			rect.width = width / 4;
			rect.height = height;
		} else if ("T".equals(type)) {
			rect.x = x;
			rect.y = y + height - (height / 4);
			rect.width =width;
			rect.height = height / 4;
		} else if ("LT".equals(type)) {
			rect.x = 0;
			rect.y = 0;
			rect.width = 0;
			rect.height = 0;
		} else if ("RT".equals(type)) {
			rect.x = 0;
			rect.y = 0;
			rect.width = 0;
			rect.height = 0;
		}

		return rect;
	}

	/**
	 * <pre>
	 * 설명 :  Occupied되어 있는 Cell(계획되어있지만 적하방향이 반대방향인 경우 Loading불가하도록 여기서 체크함)
	 * @param dataMap
	 * @param bayNo
	 * @param stowageNo
	 * @param hatchNoInfo
	 * @return
	 * </pre>
	 */
	public static boolean isNotPlanCell(
			HashMap<String,ShipPlanDomain> dataMap,
			String bayNo, String stowageNo,
			VesselHatchNoInfoDomain hatchNoInfo, String viewType ){

		// True when the cell with the same row/tier suffix in another bay of the hatch has a plan
		// entry in dataMap. A middle bay is checked against the start bay first and then the end
		// bay, a start or end bay against the middle bay, and any other bay gives false. With
		// start "01", middle "02" and end "03", stowage "020182" in bay "02" looks up "010182".
		boolean isNotPlan = false;

		if( !bayNo.equals(hatchNoInfo.getStartBayNo())
				&& !bayNo.equals(hatchNoInfo.getEndBayNo()) ){

			if( bayNo.equals(hatchNoInfo.getMiddleBayNo()) ){

				if( !"".equals(NullChecker.fixNullString(hatchNoInfo.getStartBayNo()))
						&& dataMap.get(
								NullChecker.fixNullString(hatchNoInfo.getStartBayNo())
								+stowageNo.substring(2)) != null ){
					// In the discharge view a completed entry counts only when
					// DischargingCompleteView is "Y"; other views count any entry.
					if( "D".equals(viewType) ) {
						// 완료된 Job에 대해서는 해당 Cell에 과적정보가 있는경우 근접과적정보를 표시해야함.
						if( "Y".equals(ContextFactory.getInstance().getBaseConfig().getDischargingCompleteView()) || !"C".equals( dataMap.get( NullChecker.fixNullString(hatchNoInfo.getStartBayNo()) + stowageNo.substring(2))
								.getPlanStatus()) )
							isNotPlan = true;
					}else {
						isNotPlan = true;
					}
				}else if( !"".equals(NullChecker.fixNullString(hatchNoInfo.getEndBayNo()))
						&& dataMap.get(
								NullChecker.fixNullString(hatchNoInfo.getEndBayNo())
								+stowageNo.substring(2)) != null  ){
					if( "D".equals(viewType) ) {
						// 완료된 Job에 대해서는 해당 Cell에 과적정보가 있는경우 근접과적정보를 표시해야함.
						if( "Y".equals(ContextFactory.getInstance().getBaseConfig().getDischargingCompleteView()) || !"C".equals( dataMap.get( NullChecker.fixNullString(hatchNoInfo.getEndBayNo()) + stowageNo.substring(2))
								.getPlanStatus()) )
							isNotPlan = true;
					}else {
						isNotPlan = true;
					}
				}
			}
		}else{
			// The key is the middle bay plus the suffix; with an empty middle bay it is the suffix
			// alone.
			if( dataMap.get(
					NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo())
					+stowageNo.substring(2)) != null ){

				if( "D".equals(viewType) ) {
					// 완료된 Job에 대해서는 해당 Cell에 과적정보가 있는경우 근접과적정보를 표시해야함.
					if( "Y".equals(ContextFactory.getInstance().getBaseConfig().getDischargingCompleteView()) || !"C".equals( dataMap.get( NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()) + stowageNo.substring(2))
							.getPlanStatus()) )
						isNotPlan = true;
				}else {
					isNotPlan = true;
				}
			}
		}

		return isNotPlan;
	}

	/**
	 * <pre>
	 * 설명 : Occupied 과적 Cell을 설정.
	 * @param cell
	 * @param mode
	 * @param oogExist
	 * </pre>
	 */
	public static void setNotPlanCell( CellFigure cell, String mode, boolean oogExist ){

		try {

			// The cell must sit inside DeckHold, Bay and JobBay figures, in that order; any other
			// nesting throws and is only logged.
			List<IFigure> jobList = ((JobBayFigure)((BayFigure)((DeckHoldFigure)cell.getParent()).getParent()).getParent()).getChildren();


			String bayNo = cell.getName().substring(0, 2);
			String rowTier = cell.getName().substring(2);
			// A dhType other than "D" is treated as HOLD.
			String dhType = "D".equals(cell.getDhType()) ? "DECK" : "HOLD";

			// Only bays with a different number and a different parity are visited. For bay "02"
			// this means every odd bay in the job, such as "01" and "03", not only the adjacent
			// ones.
			int chkVal = NullChecker.fixNullStringToZeroInt(bayNo) % 2;

			for( IFigure bay : jobList ) {

				if( bay instanceof BayFigure ) {
					String notDrawBayNo = ((BayFigure)bay).getName();
					if( !((BayFigure)bay).getName().equals(bayNo)
						&& chkVal != NullChecker.fixNullStringToZeroInt(notDrawBayNo) % 2 )
					{
						List<IFigure> bayList = bay.getChildren();
						for( IFigure dh : bayList ) {
							// Within those bays only the matching deck or hold part is searched,
							// and cells whose name from index two equals this cell's row/tier are
							// flagged.
							if( dh instanceof DeckHoldFigure && ((DeckHoldFigure) dh).getDeckOrHold().equals(dhType) ) {
								List<IFigure> dhList = dh.getChildren();

								for( IFigure cFigure : dhList ){
									if( cFigure instanceof CellFigure && ((CellFigure)cFigure).getName().substring(2).equals(rowTier) ){
										// oogExist => Loading 근접과적이거나 또는 근접 야드에 OOG정보가 있는지
										setNotPlanning((CellFigure)cFigure, mode, oogExist);
									}

								}
							}
						}
					}

				}

			}
		} catch (Exception e) {
			log.error(e);
		}

	}

	/**
	 * <pre>
	 * 설명 : Occupied 과적 Cell을 설정.
	 * @param figure
	 * @param mode
	 * @param oogExist
	 * </pre>
	 */
	private static void setNotPlanning( final CellFigure figure, final String mode, final boolean oogExist) {
		WorkbenchDomain wd = WorkbenchDomain.getInstance();
		Display display = wd.getDisplay();

		// syncExec runs the update on the display thread and blocks until it finishes, so callers
		// on other threads also wait for the repaint.
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				// Insert always flags the cell as not plannable. Any other mode uses oogExist,
				// which every call in this class passes as false, so a delete clears the flag. The
				// over-slot flag is set to true in both cases.
				figure
						.setNotPlanning("I".equals(mode) ? true
								: oogExist);
				figure.setOverSlotNotPlan(true);
				figure.repaint();
			}
		});
	}

	/**
	 * <pre>
	 * 설명 : holdMaxSeq값.
	 * @return int holdMaxSeq.
	 * </pre>
	 */
	public static int getHoldMaxSeq() {
		return holdMaxSeq;
	}

	/**
	 * <pre>
	 * 설명 : maxSeq값.
	 * @param inholdMaxSeq holdMaxSeq.
	 * </pre>
	 */
	public static void setHoldMaxSeq(int inholdMaxSeq) {
		holdMaxSeq = inholdMaxSeq;
	}

	public static ShipPlanDataHandler getHandler() {
		// Created on the first call and reused afterwards.
		if (handler == null) {
			handler = new ShipPlanDataHandler();
		}
		return handler;
	}

	public static boolean isDisplayCone() {
		return displayCone;
	}

	public static void setDisplayCone(boolean dCone) {
		displayCone = dCone;
	}

	/**
	 * <pre>
	 * 설명 : Ship, Plan 선택 객체 해제
	 * </pre>
	 */
	public static void removeAllSelection() {

		// Unselects both ship arrays, then nulls each one and refreshes its status message in
		// turn.
		SelectCellHandler.removeSelect(PlanJobDomain.getInstance().getDisCellAry());
		SelectCellHandler.removeSelect(PlanJobDomain.getInstance().getLoadCellAry());
		PlanJobDomain.getInstance().setDisCellAry(null);
		PlanActionHandler.setDisStatusMessage();
		PlanJobDomain.getInstance().setLoadCellAry(null);
		PlanActionHandler.setLoadStatusMessage();
	}
}
