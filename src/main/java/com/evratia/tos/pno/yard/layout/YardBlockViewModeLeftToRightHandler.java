/*
 * Switches the block plan canvas between display modes and redraws the overlay figures each mode
 * needs. The toolbar combos built here send user choices through three listeners into
 * changeViewMode, changeViewDetailMode and changeBlockViewMode, and these methods read and write
 * the shared YardPlanJobDomain singleton. A view mode change first calls initFigure or
 * initFigureDetail, which strips the old overlays from each block figure and saves the selected
 * one into the selection fields. It then finds the start and end row figures of each area and adds
 * a rectangle figure that spans them. Row figures are widened or narrowed by the expand and
 * recovery helpers, and drawJobOrderMonitoring colors rows from job order counts.
 */
package com.evratia.tos.pno.yard.layout;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.app.constants.YardFigureConstants;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.ArmgcObstacleInfoDomain;
import com.evratia.tos.dto.yard.model.NoWorkInfoDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.layout.event.EventActionHandler;
import com.evratia.tos.pno.yard.layout.figure.YardArmgcObstacleAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCableAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCoverageAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardNoWorkAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.layout.figure.YardSelectAreaFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * viewObj holds the view as an untyped object, and the methods cast it to YardBlockPlanView or
 * YardBlockPlanDetailView. Each instance therefore has to be created with the view type that
 * matches the combo and the methods it serves, or a ClassCastException is thrown on the first mode
 * change.
 */
public class YardBlockViewModeLeftToRightHandler {

	/**
	 * Every cast below uses this object, and it is also passed to EventActionHandler so the color
	 * change applies to the same view that is being redrawn.
	 */
	private final Object viewObj;

	public YardBlockViewModeLeftToRightHandler(Object obj) {
		viewObj = obj;
	}

	/**
	 * JFace calls createControl when the toolbar is filled. A stored mode other than 99 is applied
	 * to the canvas at that moment, so the view's canvas and root figure must already exist. With
	 * 99, index 2 is selected and stored, but changeViewMode is not run, so nothing is redrawn
	 * until the user picks an entry.
	 */
	public IContributionItem getCombo(Composite parent) {

		IContributionItem item = new ControlContribution("combo") {

			@Override
			protected Control createControl(Composite parent) {

				Combo c = new Combo(parent, SWT.READ_ONLY);
				c.add("Plan");
				c.add("Equipment Monitoring");
				c.add("Container Monitoring");
				// The listener is attached before select is called. SWT does not send selection
				// events for a programmatic select, so the explicit changeViewMode call below is
				// what actually applies the stored mode.
				c.addSelectionListener(listener);
				if (YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() != 99) {
					c.select(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan());
					changeViewMode(c.getSelectionIndex());
				} else {
					c.select(2);
					YardPlanJobDomain.getInstance().setBlockViewModeByBlockPlan(2);
				}
				return c;
			}
		};

		return item;
	}

	/**
	 * Has the same shape as getCombo, but selections go to listenerDetail and the stored mode is
	 * applied through changeViewDetailMode, so it needs a detail view object. Both combos read and
	 * write the same block plan mode in YardPlanJobDomain, so a choice made in one becomes the
	 * starting mode of the other the next time it is created.
	 */
	public IContributionItem getDetailCombo(Composite parent) {

		IContributionItem item = new ControlContribution("combo") {

			@Override
			protected Control createControl(Composite parent) {

				Combo c = new Combo(parent, SWT.READ_ONLY);
				c.add("Plan");
				c.add("Equipment Monitoring");
				c.add("Container Monitoring");
				c.addSelectionListener(listenerDetail);
				if (YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() != 99) {
					c.select(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan());
					changeViewDetailMode(c.getSelectionIndex());
				} else {
					c.select(2);
					YardPlanJobDomain.getInstance().setBlockViewModeByBlockPlan(2);
				}
				return c;
			}
		};

		return item;
	}

	/**
	 * Index 0 (Current) is selected without calling changeBlockViewMode, so the rows keep whatever
	 * state they have until the user chooses an entry.
	 */
	public IContributionItem getPlanCombo(Composite parent) {

		IContributionItem item = new ControlContribution("combo") {

			@Override
			protected Control createControl(Composite parent) {

				Combo c = new Combo(parent, SWT.READ_ONLY);
				c.add("Current");
				c.add("Future");
				c.addSelectionListener(planListener);
				c.select(0);
				return c;
			}
		};

		return item;
	}

	/**
	 * Applies the chosen mode and then gives focus back to the view, which requires viewObj to be
	 * a YardBlockPlanView.
	 */
	private final SelectionListener listener = new SelectionAdapter() {

		@Override 
		public void widgetSelected(SelectionEvent e) {

			Combo c = (Combo) e.getSource();
			changeViewMode(c.getSelectionIndex());
			((YardBlockPlanView) viewObj).setFocus();
		}
	};

	/**
	 * The detail listener does the same as the main one but does not move focus.
	 */
	private final SelectionListener listenerDetail = new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {

			Combo c = (Combo) e.getSource();
			changeViewDetailMode(c.getSelectionIndex());

		}
	};

	/**
	 * Passes the Current (0) or Future (1) index straight to changeBlockViewMode.
	 */
	private final SelectionListener planListener = new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			Combo c = (Combo) e.getSource();
			changeBlockViewMode(c.getSelectionIndex());
		}
	};
	/**
	 * Redraws the main view for a mode index. Index 0 draws plan areas. Index 1 draws equipment
	 * overlays (coverage, no-work, obstacle and cable areas) over job order colors. Index 2 shows
	 * container colors. Index 3 shows row occupancy with job order colors. Each branch starts with
	 * initFigure, and the redraw restores the selection that initFigure saved. Index 1 returns
	 * early when the cached machine coverage list is null, and in that case the group factor tree
	 * views are not refreshed at the end.
	 */
	@SuppressWarnings("unchecked")
	public void changeViewMode(int index) {
		// The mode is stored before any drawing. Code that reads getBlockViewModeByBlockPlan, such
		// as changeBlockViewMode, therefore sees the new mode even if drawing throws part way.
		YardPlanJobDomain.getInstance().setBlockViewModeByBlockPlan(index);
		YardBlockPlanView blockPlanView = (YardBlockPlanView) viewObj;
		YardMapFigure rootFigure = blockPlanView.getCanvas().getRootFigure();
		String strGrpFactorSeq = "";
		String strGrpFactorBayOrder = "";

		YardBlockFigure blockFigure = new YardBlockFigure();

		ArrayList<YardCypBayDomain> yardCypBayList;

		String cur_blockCode = "";
		String cur_fromBayName = "";
		String cur_toBayName = "";
		String cur_fromRowNo = "";
		String cur_toRowNo = "";

		int startX = 0; // 시작점 X좌표
		int startY = 0; // 시작점 Y좌표

		int drawWidthSize = 0; // 드로워의 x방향 사이즈(양수,음수)
		int drawHeightSize = 0; // 드로워의 y방향 사이즈(양수,음수)

		int rootFigureChildrenSize = 0;
		int blockFigureChildrenSize = 0;
		HashMap<String, YardPlanAreaFigure> tmpPlanMap = null;

		blockPlanView.setViewMode(index);

		// The list is reset through setPlanAreaAry(null) only when it has entries. Index 0 then
		// appends every plan area figure it builds to getPlanAreaAry().
		if (blockPlanView.getPlanAreaAry().size() > 0)
			blockPlanView.setPlanAreaAry(null);

		if (index == 0) {

			// initFigure with index 0 keeps the existing plan area figures except those whose key
			// is in the deleted bay map. setPlanArea then indexes the remaining figures by key for
			// the reuse check further down.
			initFigure(rootFigure, index);
			tmpPlanMap = new HashMap<String, YardPlanAreaFigure>();
			setPlanArea(rootFigure, tmpPlanMap);

			EventActionHandler eventHandler = new EventActionHandler();
			// Here container colors follow the user's current cell color mode. Index 1 passes mode
			// 0 instead.
			eventHandler.changeColorBlockView(viewObj, YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan());

			// Rows whose top container needs the wide slot are widened before the plan areas are
			// sized, because the area rectangles are computed from row bounds.
			redrawRowFigure(rootFigure);
			// The loop walks a clone of the shared cyp bay list, so changes to the shared list
			// during drawing cannot disturb the for-each.
			yardCypBayList = (ArrayList<YardCypBayDomain>) YardPlanContInfoInstanceDomain.getInstance().getCypBayList().clone();

			// 반복문을 돌며 draw 시킬 포장구역을 그려준다.
			for (YardCypBayDomain cypBayDomain : yardCypBayList) {
				// 포장구역의 시작 블럭코드
				cur_blockCode = cypBayDomain.getBlckIdxNo();
				// 포장구역의 시작 베이명
				cur_fromBayName = cypBayDomain.getFmBayIdxNo();
				// 포장구역의 끝 베이명
				cur_toBayName = cypBayDomain.getTobayIdxNo();
				// 포장구역의 시작 열 명
				cur_fromRowNo = cypBayDomain.getFmRowIdxNo();
				// 포장구역의 끝 열 명
				cur_toRowNo = cypBayDomain.getToRowIdxNo();

				// For each area every block is scanned, but only the block whose code matches does
				// any work. Start and end rows are matched by bay name together with row number.
				rootFigureChildrenSize = rootFigure.getChildren().size();
				for (int j = 0; j < rootFigureChildrenSize; j++) {

					// These index loops cast every root child to YardBlockFigure, so the root must
					// hold only block figures. initFigure and setPlanArea test with instanceof
					// instead.
					blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);

					// draw 시킬 포장구역의 첫번째 rowFigure 가져오기
					blockFigureChildrenSize = blockFigure.getChildren().size();
					for (int k = 0; k < blockFigureChildrenSize; k++) {

						if (cur_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

								// The start row must come before the end row in the block's
								// children. If the end row is met first, startX and startY still
								// hold the previous area's values, or their initial 0 for the
								// first area.
								YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 시작점
								if (cur_fromBayName.equals(rowFigure.getBayName()) && cur_fromRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure startRowFigure = rowFigure;
									startX = startRowFigure.getBounds().x;
									startY = startRowFigure.getBounds().y;
								}
								// draw 끝점
								if (cur_toBayName.equals(rowFigure.getBayName()) && cur_toRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure endRowFigure = rowFigure;
									// Width runs from the start row's left edge to the end row's
									// right edge: with start x 100 and end x 130 at width 10 it is
									// 130 + 10 - 100 = 40. For BT blocks the end row lies above
									// the start row, so with start y 50 and end y 30 at height 5
									// the height is 50 - 30 + 5 - 1 = 24. Otherwise, with start y
									// 30 and end y 50, it is 50 + 5 - 30 + 1 = 26.
									drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - startX;
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										drawHeightSize = startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
									} else {
										drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - startY + 1;
									}

									YardPlanAreaFigure planAreaFigure = new YardPlanAreaFigure();
									// For BT the top edge is moved up from the start row: with the
									// numbers above, y = 50 - 24 + 5 = 31, so the area covers y 31
									// to 55 and reaches the start row's bottom edge. The other
									// direction starts at the start row's own y.
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										planAreaFigure
												.setBounds(new Rectangle(startX, startY - drawHeightSize + endRowFigure.getBounds().height, drawWidthSize, drawHeightSize));
									} else {
										planAreaFigure.setBounds(new Rectangle(startX, startY, drawWidthSize, drawHeightSize));
									}
									// The cyp bay fields are copied onto the figure. The sequence
									// and bay order set here are what the selection check below
									// reads back through getAllocatedSeq and getAllocatedBayOrder.
									planAreaFigure.setAllocatedGrpFactor(cypBayDomain.getCypBayClass());
									planAreaFigure.setAllocatedSeq(cypBayDomain.getCypBayPseq());
									planAreaFigure.setAllocatedBayOrder(Integer.toString(cypBayDomain.getCypBayBorder()));
									planAreaFigure.setAllocatedFromBay(cypBayDomain.getFmBayIdxNo());
									planAreaFigure.setAllocatedToBay(cypBayDomain.getTobayIdxNo());
									planAreaFigure.setAllocatedFromRow(cypBayDomain.getFmRowIdxNo());
									planAreaFigure.setAllocatedToRow(cypBayDomain.getToRowIdxNo());
									planAreaFigure.setAllocatedBayDirection(cypBayDomain.getCypBayBaydirection());
									planAreaFigure.setAllocatedRowDirection(cypBayDomain.getCypBayRowdirection());
									planAreaFigure.setAllocatedSize(cypBayDomain.getGrpFactorSize());
									planAreaFigure.setYardCypBayDomain(cypBayDomain);
									// The tooltip shows the grouping factor filter text. The key
									// set next drives the reuse check against tmpPlanMap.
									planAreaFigure.setToolTip(new Label(cypBayDomain.getGroupingFactorFilter()));
									planAreaFigure.setKey(cypBayDomain.getKey());

									strGrpFactorSeq = NullChecker.fixNullString(planAreaFigure.getAllocatedSeq());
									strGrpFactorBayOrder = NullChecker.fixNullString(planAreaFigure.getAllocatedBayOrder());

									// Restores the selection that initFigure saved. The saved
									// values are cleared on the first match, so at most one new
									// plan figure is selected per call.
									if (selectedGrpFactorSeq.equals(strGrpFactorSeq) && selectedGrpFactorBayOrder.equals(strGrpFactorBayOrder)) {
										planAreaFigure.setSelection(true);
										selectedGrpFactorSeq = "";
										selectedGrpFactorBayOrder = "";
									}

									// Each figure gets the same cell color mode that was passed to
									// changeColorBlockView above.
									planAreaFigure.setColorMode(YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan());
									// When a figure with the same non-empty key survived
									// initFigure, it is swapped for the new one only if getBayRow
									// differs. With the same bay/row, the old figure stays on the
									// block and the new one is not added, but the new one is still
									// appended to the view's plan area list.
									YardPlanAreaFigure oldFigure = tmpPlanMap.get(planAreaFigure.getKey());
									if (!"".equals(planAreaFigure.getKey()) && oldFigure != null) {
										if (!oldFigure.getBayRow().equals(planAreaFigure.getBayRow())) {
											blockFigure.remove(oldFigure);
											blockFigure.add(planAreaFigure);
										}

									} else {
										blockFigure.add(planAreaFigure);
									}

									oldFigure = null;
									blockPlanView.getPlanAreaAry().add(planAreaFigure);
									// Ends the row scan of this block once the area is drawn. The
									// outer loop still walks the remaining blocks, which all fail
									// the block code test.
									break;
								}
							}
						}
					}
				}
			}
			// The references are dropped and index 0 goes on to the tree view refresh at the end
			// of the method.
			yardCypBayList = null;
			tmpPlanMap = null;

		} else if (index == 1) {

			// With index 1, initFigure removes every plan area and every other overlay, and saves
			// the selected plan, coverage and no-work figures.
			initFigure(rootFigure, index);

			EventActionHandler eventHandler = new EventActionHandler();
			// Color mode 0 is passed whatever the user's cell color setting is.
			eventHandler.changeColorBlockView(viewObj, 0);

			rootFigureChildrenSize = rootFigure.getChildren().size();
			YardRowFigure rowFigure;
			for (int i = 0; i < rootFigureChildrenSize; i++) {
				blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
				blockFigureChildrenSize = blockFigure.getChildren().size();
				for (int j = 0; j < blockFigureChildrenSize; j++) {
					if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {
						rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);
						// Row colors are cleared and widened rows are narrowed back to one slot
						// before job order colors are painted. Every row is narrowed here,
						// whatever its top container holds.
						rowFigure.setBgColor(null);
						rowFigure.setFgColor(YardFigureConstants.ROW_FG_COLOR);
						recoveryRowFigure(rowFigure, false);
						rowFigure.repaint();
						rowFigure = null;
					}
				}
			}

			// Job order colors are applied first. The area figures added below come after the rows
			// in each block's children list, so draw2d paints them on top.
			drawJobOrderMonitoring(rootFigure);

			// The service is looked up by bean name from the application context. A null cached
			// coverage list ends the whole method here, skipping the no-work, obstacle and cable
			// passes and the tree view refresh.
			YardPlanContInfoControl yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
			ArrayList<YardMachineInfoDomain> machineCoverageList = yardPlanContInfoService.getCachedMachineCoverageList();
			if (machineCoverageList == null) {
				return;
			}
			YardCoverageAreaFigure yardCoverageAreaFigure;
			for (YardMachineInfoDomain mchnDomain : machineCoverageList) {

				if (!"".equals(NullChecker.fixNullString(mchnDomain.getFromCoverage()))) {

					// Characters 0 to 1 of the coverage value give the block code and characters 3
					// to 4 give the bay name, so both coverage values must be at least five
					// characters long. The to value is read with the same positions.
					cur_blockCode = mchnDomain.getFromCoverage().substring(0, 2);

					cur_fromBayName = mchnDomain.getFromCoverage().substring(3, 5);
					cur_toBayName = mchnDomain.getToCoverage().substring(3, 5);

					// 포장구역의 시작 열 명
					cur_fromRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill("1", 2));

					rootFigureChildrenSize = rootFigure.getChildren().size();
					for (int j = 0; j < rootFigureChildrenSize; j++) {
						blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);
						blockFigureChildrenSize = blockFigure.getChildren().size();
						// Coverage runs from the row that the row number map gives for 1 to the
						// row it gives for this block's rowMax, so it spans every row of the block
						// between the two bays. Because rowMax differs per block, the end row is
						// looked up inside the block scan.
						cur_toRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(blockFigure.getYardBlockDomain().getRowMax()), 2));
						for (int k = 0; k < blockFigureChildrenSize; k++) {

							if (cur_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
								if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

									rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

									// draw 시작점
									if (cur_fromBayName.equals(rowFigure.getBayName()) && cur_fromRowNo.equals(rowFigure.getRowNo())) {
										YardRowFigure startRowFigure = rowFigure;
										startX = startRowFigure.getBounds().x;
										startY = startRowFigure.getBounds().y;
									}
									// draw 끝점
									if (cur_toBayName.equals(rowFigure.getBayName()) && cur_toRowNo.equals(rowFigure.getRowNo())) {
										YardRowFigure endRowFigure = rowFigure;
										drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - startX;
										if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
											drawHeightSize = startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
										} else {
											drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - startY + 1;
										}

										yardCoverageAreaFigure = new YardCoverageAreaFigure();
										if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
											yardCoverageAreaFigure
													.setBounds(new Rectangle(startX, startY - drawHeightSize + endRowFigure.getBounds().height, drawWidthSize, drawHeightSize));
										} else {
											yardCoverageAreaFigure.setBounds(new Rectangle(startX, startY, drawWidthSize, drawHeightSize));
										}
										yardCoverageAreaFigure.setAllocatedMachineCode(mchnDomain.getMachineCode());
										yardCoverageAreaFigure.setMncvSeq(mchnDomain.getMncvSeq());
										yardCoverageAreaFigure.setBgColor(null);
										yardCoverageAreaFigure.setFgColor(CColor.hexToRgb("#660099"));

										// This is the identity used to restore the saved
										// selection: the sequence passed through
										// NullChecker.fixNullString, followed by the machine code.
										// It is the same form initFigure builds, and it is cleared
										// after the first match.
										String newFigInfo = NullChecker.fixNullString(yardCoverageAreaFigure.getMncvSeq()) + yardCoverageAreaFigure.getAllocatedMachineCode();
										if (selectedMcCode.equals(newFigInfo)) {
											yardCoverageAreaFigure.setSelection(true);
											selectedMcCode = "";

										}
										// As elsewhere, the break ends only the row scan of the
										// current block.
										blockFigure.add(yardCoverageAreaFigure);
										// 시작점을 찾은 이후부터는 다음 포장구역을 찾기위해 필요없는 loop 종료
										break;

									}
								}
							}
						}
					}
					rootFigureChildrenSize = 0;
					blockFigureChildrenSize = 0;
					cur_blockCode = null;
					cur_fromBayName = null;
					cur_toBayName = null;
					cur_fromRowNo = null;
				}

				cur_blockCode = null;
				cur_fromBayName = null;
				cur_toBayName = null;
				cur_fromRowNo = null;

			}

			// No-work areas come from a direct service call rather than a cached list, and a null
			// result is treated as empty.
			yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
			ArrayList<NoWorkInfoDomain> noWorkAreaList = yardPlanContInfoService.selectNoWorkAreaByBlock();
			int noWorkAreaSize = (noWorkAreaList != null) ? noWorkAreaList.size() : 0;
			startX = 0;
			startY = 0;
			drawWidthSize = 0;
			drawHeightSize = 0;
			YardNoWorkAreaFigure yardNoWorkAreaFigure;
			// A no-work bay number becomes an odd bay name before matching: bay 3 gives 3 * 2 - 1
			// = 5, which is then passed to zeroFill with width 2. Both row numbers go through the
			// row number map the same way.
			for (int i = 0; i < noWorkAreaSize; i++) {
				// 포장구역의 시작 블럭코드
				cur_blockCode = noWorkAreaList.get(i).getBlockCode();
				// 포장구역의 시작 베이명
				cur_fromBayName = CommonUtil.zeroFill(noWorkAreaList.get(i).getFromBay() * 2 - 1, 2);
				// 포장구역의 끝 베이명
				cur_toBayName = CommonUtil.zeroFill(noWorkAreaList.get(i).getToBay() * 2 - 1, 2);
				// 포장구역의 시작 열 명
				cur_fromRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(noWorkAreaList.get(i).getFromRow()), 2));
				// 포장구역의 끝 열 명
				cur_toRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(noWorkAreaList.get(i).getToRow()), 2));

				rootFigureChildrenSize = rootFigure.getChildren().size();
				for (int j = 0; j < rootFigureChildrenSize; j++) {
					blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);

					// draw 시킬 포장구역의 첫번째 rowFigure 가져오기
					blockFigureChildrenSize = blockFigure.getChildren().size();
					for (int k = 0; k < blockFigureChildrenSize; k++) {

						if (cur_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 시작점
								if (cur_fromBayName.equals(rowFigure.getBayName()) && cur_fromRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure startRowFigure = rowFigure;
									startX = startRowFigure.getBounds().x;
									startY = startRowFigure.getBounds().y;
								}
								// draw 끝점
								if (cur_toBayName.equals(rowFigure.getBayName()) && cur_toRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure endRowFigure = rowFigure;
									drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - startX;
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										drawHeightSize = startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
									} else {
										drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - startY + 1;
									}

									yardNoWorkAreaFigure = new YardNoWorkAreaFigure();
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										yardNoWorkAreaFigure
												.setBounds(new Rectangle(startX, startY - drawHeightSize + endRowFigure.getBounds().height, drawWidthSize, drawHeightSize));
									} else {
										yardNoWorkAreaFigure.setBounds(new Rectangle(startX, startY, drawWidthSize, drawHeightSize));
									}

									// The figure stores the raw bay numbers from the domain, not
									// the converted bay names used for matching.
									yardNoWorkAreaFigure.setAllocatedBlock(noWorkAreaList.get(i).getBlockCode());
									yardNoWorkAreaFigure.setAllocatedSeq(Integer.toString(noWorkAreaList.get(i).getSeq()));
									yardNoWorkAreaFigure.setAllocatedFromBay(Integer.toString(noWorkAreaList.get(i).getFromBay()));
									yardNoWorkAreaFigure.setAllocatedToBay(Integer.toString(noWorkAreaList.get(i).getToBay()));
									yardNoWorkAreaFigure.setAllocatedFromRow(Integer.toString(noWorkAreaList.get(i).getFromRow()));
									yardNoWorkAreaFigure.setAllocatedToRow(Integer.toString(noWorkAreaList.get(i).getToRow()));

									// The selection identity is the sequence followed by the block
									// code, the form initFigure saves. The saved value is not
									// cleared here, so every no-work figure with that identity is
									// selected.
									String noWkAreaNm = yardNoWorkAreaFigure.getAllocatedSeq() + yardNoWorkAreaFigure.getAllocatedBlock();
									if (selectedNoWkArea.equals(noWkAreaNm))
										yardNoWorkAreaFigure.setSelection(true);
									blockFigure.add(yardNoWorkAreaFigure);
									break;
								}
							}
						}
					}
				}
			}

			yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
			ArrayList<ArmgcObstacleInfoDomain> armgcObstacleAreaList = yardPlanContInfoService.selectArmgcObstacleAreaByBlock();
			int armgcObstacleAreaSize = (armgcObstacleAreaList != null) ? armgcObstacleAreaList.size() : 0;
			startX = 0;
			startY = 0;
			drawWidthSize = 0;
			drawHeightSize = 0;
			YardArmgcObstacleAreaFigure yardArmgcObstacleAreaFigure;
			// Obstacle bays are used as given (zeroFill with width 2), unlike the doubled no-work
			// bays. A from row of -1 means row 1, and a to row of -1 means the block's rowMax, so
			// the to row is resolved per block inside the scan.
			for (int i = 0; i < armgcObstacleAreaSize; i++) {
				// 포장구역의 시작 블럭코드
				cur_blockCode = armgcObstacleAreaList.get(i).getBlockCode();
				// 포장구역의 시작 베이명
				cur_fromBayName = CommonUtil.zeroFill(Integer.toString(armgcObstacleAreaList.get(i).getFromBay()), 2);
				// 포장구역의 끝 베이명
				cur_toBayName = CommonUtil.zeroFill(Integer.toString(armgcObstacleAreaList.get(i).getToBay()), 2);
				// 포장구역의 시작 열 명
				if (armgcObstacleAreaList.get(i).getFromRow() == -1) {
					cur_fromRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(1), 2));
				} else {
					cur_fromRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(armgcObstacleAreaList.get(i).getFromRow()), 2));
				}
				rootFigureChildrenSize = rootFigure.getChildren().size();
				for (int j = 0; j < rootFigureChildrenSize; j++) {
					blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);

					// draw 시킬 포장구역의 첫번째 rowFigure 가져오기
					blockFigureChildrenSize = blockFigure.getChildren().size();
					// 포장구역의 끝 열 명
					if (armgcObstacleAreaList.get(i).getToRow() == -1) {
						cur_toRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(blockFigure.getYardBlockDomain().getRowMax()), 2));
					} else {
						cur_toRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(armgcObstacleAreaList.get(i).getToRow()), 2));
					}
					for (int k = 0; k < blockFigureChildrenSize; k++) {

						if (cur_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 시작점
								if (cur_fromBayName.equals(rowFigure.getBayName()) && cur_fromRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure startRowFigure = rowFigure;
									startX = startRowFigure.getBounds().x;
									startY = startRowFigure.getBounds().y;

								}
								// draw 끝점
								if (cur_toBayName.equals(rowFigure.getBayName()) && cur_toRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure endRowFigure = rowFigure;
									drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - startX;

									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										drawHeightSize = startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
									} else {
										drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - startY + 1;
									}

									yardArmgcObstacleAreaFigure = new YardArmgcObstacleAreaFigure();
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										yardArmgcObstacleAreaFigure.setBounds(new Rectangle(startX, startY - drawHeightSize + endRowFigure.getBounds().height, drawWidthSize, drawHeightSize));
									} else {
										yardArmgcObstacleAreaFigure.setBounds(new Rectangle(startX, startY, drawWidthSize, drawHeightSize));
									}

									yardArmgcObstacleAreaFigure.setAllocatedBlock(armgcObstacleAreaList.get(i).getBlockCode());
									yardArmgcObstacleAreaFigure.setAllocatedSeq(Integer.toString(armgcObstacleAreaList.get(i).getSeq()));
									yardArmgcObstacleAreaFigure.setAllocatedFromBay(Integer.toString(armgcObstacleAreaList.get(i).getFromBay()));
									yardArmgcObstacleAreaFigure.setAllocatedToBay(Integer.toString(armgcObstacleAreaList.get(i).getToBay()));
									if (armgcObstacleAreaList.get(i).getFromRow() == -1) {
										yardArmgcObstacleAreaFigure.setAllocatedFromRow(Integer.toString(1));
									} else {
										yardArmgcObstacleAreaFigure.setAllocatedFromRow(Integer.toString(armgcObstacleAreaList.get(i).getFromRow()));
									}
									if (armgcObstacleAreaList.get(i).getToRow() == -1) {
										// With an open to row the figure stores the mapped row
										// name of rowMax, while an explicit to row is stored as
										// the plain number.
										yardArmgcObstacleAreaFigure.setAllocatedToRow(YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(
												Integer.toString(blockFigure.getYardBlockDomain().getRowMax()), 2)));
									} else {
										yardArmgcObstacleAreaFigure.setAllocatedToRow(Integer.toString(armgcObstacleAreaList.get(i).getToRow()));
									}

									yardArmgcObstacleAreaFigure.setToolTip(new Label(armgcObstacleAreaList.get(i).getAbbObstArmgc()));
									blockFigure.add(yardArmgcObstacleAreaFigure);

									// 시작점을 찾은 이후부터는 다음 포장구역을 찾기위해 필요없는 loop 종료
									break;
								}
							}
						}
					}
				}
			}

			// Cable areas reuse the coverage list, so this pass runs only when that list was
			// non-null. Each cable value gives a block code at characters 0 to 1 and a bay at
			// characters 3 to 4. The two ends may lie in different blocks, so they are tracked
			// with separate block codes and origins.
			String from_blockCode = "";
			String to_blockCode = "";
			cur_fromBayName = "";
			cur_toBayName = "";
			cur_fromRowNo = "";
			cur_toRowNo = "";
			int from_startX = 0; // 시작점 X좌표
			int from_startY = 0; // 시작점 Y좌표
			drawWidthSize = 0;
			drawHeightSize = 0;
			YardCableAreaFigure yardCableAreaFigure;
			for (YardMachineInfoDomain mchnDomain : machineCoverageList) {
				// A machine needs both cable values. If either is empty or null the machine is
				// skipped, so no half-drawn cable appears.
				if ("".equals(NullChecker.fixNullString(mchnDomain.getFromCable())) || "".equals(NullChecker.fixNullString(mchnDomain.getToCable())))
					continue;
				from_blockCode = mchnDomain.getFromCable().substring(0, 2);
				to_blockCode = mchnDomain.getToCable().substring(0, 2);
				cur_fromBayName = mchnDomain.getFromCable().substring(3, 5);
				cur_toBayName = mchnDomain.getToCable().substring(3, 5);
				// 포장구역의 시작 열 명
				cur_fromRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill("1", 2));

				rootFigureChildrenSize = rootFigure.getChildren().size();

				for (int j = 0; j < rootFigureChildrenSize; j++) {
					blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);

					blockFigureChildrenSize = blockFigure.getChildren().size();
					cur_toRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(blockFigure.getYardBlockDomain().getRowMax()), 2));
					// In the first pass, for the from block the last row in the from bay becomes
					// the from origin, because there is no break and later matches overwrite it.
					// For the to block the first row in the to bay becomes the to origin and the
					// scan stops. When both ends share a block, that stop also ends the search for
					// the from bay.
					for (int k = 0; k < blockFigureChildrenSize; k++) {

						if (from_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 시작점
								if (cur_fromBayName.equals(rowFigure.getBayName())) {
									YardRowFigure startRowFigure = rowFigure;
									from_startX = startRowFigure.getBounds().x;
									from_startY = startRowFigure.getBounds().y;
								}
							}
						}

						if (to_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 시작점
								if (cur_toBayName.equals(rowFigure.getBayName())) {
									YardRowFigure startRowFigure = rowFigure;
									startX = startRowFigure.getBounds().x;
									startY = startRowFigure.getBounds().y;
									break;
								}
							}
						}

					}
					// fromDrawn allows at most one F figure per block. If the blocks differ the
					// pass stops after it; otherwise it continues to find the to bay in the same
					// walk.
					boolean fromDrawn = false;
					for (int k = 0; k < blockFigureChildrenSize; k++) {

						if (from_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 끝점
								if (!fromDrawn && cur_fromBayName.equals(rowFigure.getBayName())) {
									YardRowFigure endRowFigure = rowFigure;
									drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - from_startX;
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										drawHeightSize = from_startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
									} else {
										drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - from_startY + 1;
									}
									yardCableAreaFigure = new YardCableAreaFigure();
									// F marks the from end and T the to end. Each end gets its own
									// figure with fixed hex colors that differ between F and T,
									// and a tooltip with the machine code.
									yardCableAreaFigure.setPosition_gubun("F");
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										// The F mark starts at the horizontal centre of its row,
										// while the T mark below starts 3 pixels left of its row.
										// The detail view uses the opposite anchors.
										yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds().getCenter().x, from_startY - drawHeightSize + endRowFigure.getBounds().height,
												drawWidthSize, drawHeightSize));
									} else {
										yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds().getCenter().x, from_startY, drawWidthSize, drawHeightSize));

									}
									yardCableAreaFigure.setAllocatedMachineCode(mchnDomain.getMachineCode());
									yardCableAreaFigure.setMncvSeq(mchnDomain.getMncvSeq());
									yardCableAreaFigure.setBgColor(CColor.hexToRgb("#FF0000"));
									yardCableAreaFigure.setFgColor(CColor.hexToRgb("#FF0000"));
									yardCableAreaFigure.setToolTip(new Label(mchnDomain.getMachineCode()));

									blockFigure.add(yardCableAreaFigure);
									fromDrawn = true;
									// The break happens only when the ends are in different
									// blocks. With one shared block the loop goes on so the T
									// figure can be drawn in the same pass.
									if (!to_blockCode.equals(from_blockCode))
										break;
								}
							}
						}

						if (to_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 끝점
								if (cur_toBayName.equals(rowFigure.getBayName())) {
									YardRowFigure endRowFigure = rowFigure;
									// The T size is measured from the to origin found in the first
									// pass. Since that origin and the end row are the first row of
									// the same bay, start x 100 and an end row at x 100 with width
									// 10 give width 10.
									drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - startX;
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										drawHeightSize = startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
									} else {
										drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - startY + 1;
									}
									yardCableAreaFigure = new YardCableAreaFigure();
									yardCableAreaFigure.setPosition_gubun("T");
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds().getLocation().x - 3, startY - drawHeightSize + endRowFigure.getBounds().height,
												drawWidthSize, drawHeightSize));
									} else {
										yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds().getLocation().x - 3, startY, drawWidthSize, drawHeightSize));
									}

									yardCableAreaFigure.setAllocatedMachineCode(mchnDomain.getMachineCode());
									yardCableAreaFigure.setMncvSeq(mchnDomain.getMncvSeq());
									yardCableAreaFigure.setBgColor(CColor.hexToRgb("#330066"));
									yardCableAreaFigure.setFgColor(CColor.hexToRgb("#330066"));
									yardCableAreaFigure.setToolTip(new Label(mchnDomain.getMachineCode()));

									blockFigure.add(yardCableAreaFigure);
									break;
								}
							}
						}

					}

				}
				cur_blockCode = null;
				cur_fromBayName = null;
				cur_toBayName = null;
				cur_fromRowNo = null;
			}

		} else if (index == 2) {

			// Container monitoring reapplies the user's cell color mode and the widened slots
			// without drawing any area figures.
			initFigure(rootFigure, index);

			EventActionHandler eventHandler = new EventActionHandler();
			eventHandler.changeColorBlockView(viewObj, YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan());

			redrawRowFigure(rootFigure);
		} else if (index == 3) { // block monitoring

			// Index 3 is not among the combo entries. initFigure with 3 sets a gray background on
			// rows that have a top container, and the loop below resets bgColor and fgColor on
			// each row but, unlike index 1, does not narrow them.
			initFigure(rootFigure, index);
			rootFigureChildrenSize = rootFigure.getChildren().size();
			YardRowFigure rowFigure;
			for (int i = 0; i < rootFigureChildrenSize; i++) {
				blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
				blockFigureChildrenSize = blockFigure.getChildren().size();
				for (int j = 0; j < blockFigureChildrenSize; j++) {
					if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {
						rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);
						rowFigure.setBgColor(null);
						rowFigure.setFgColor(YardFigureConstants.ROW_FG_COLOR);
						rowFigure.repaint();
						rowFigure = null;
					}
				}
			}

			// The job order colors are drawn over the reset rows.
			drawJobOrderMonitoring(rootFigure);
		}

		IWorkbenchPage page;
		IViewReference[] refs;
		GrpFactorTreeView grp_view;
		// Every instantiated group factor tree view in the active page is asked to recolor its
		// plan areas. getPart(false) returns null for views that have not been created, and
		// instanceof filters those out.
		page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		refs = page.getViewReferences();
		for (int i = 0; i < refs.length; i++) {
	            IWorkbenchPart part = refs[i].getPart(false);
	            if (part instanceof GrpFactorTreeView) {
	                    grp_view = (GrpFactorTreeView) part;
	                    grp_view.setYardPlanAreaColor();
	            }
		}

	}

	/**
	 * Indexes each plan area figure under the root's block figures by key, so a later figure with
	 * the same key replaces the earlier one in the map. It runs right after initFigure with index
	 * 0, so it sees only the figures that survived.
	 */
	private void setPlanArea(YardMapFigure rootFigure, HashMap<String, YardPlanAreaFigure> planAreaMap) {

		List<IFigure> list = rootFigure.getChildren();
		YardBlockFigure blockFigure = new YardBlockFigure();
		YardPlanAreaFigure planFigure;
		for (IFigure figure : list) {
			if (figure instanceof YardBlockFigure) {
				blockFigure = (YardBlockFigure) figure;
				List<IFigure> blockList = blockFigure.getChildren();
				for (IFigure bChild : blockList) {
					if (bChild instanceof YardPlanAreaFigure) {
						planFigure = (YardPlanAreaFigure) bChild;
						planAreaMap.put(planFigure.getKey(), planFigure);
					}
				}
			}

		}

	}

	/**
	 * These fields hold the selections saved by initFigure and initFigureDetail and read back
	 * during the redraw, so a selected area survives a mode change. Each holds the identity string
	 * of one figure type and is emptied at the start of every init call.
	 */
	String selectedMcCode = new String("");
	String selectedNoWkArea = new String("");
	String selectedGrpFactorSeq = new String("");
	String selectedGrpFactorBayOrder = new String("");

	/**
	 * Strips overlay figures from each block before a redraw. Coverage, no-work, obstacle and
	 * cable areas are always removed. For any index other than 0 all plan areas are removed; for
	 * 0, only those whose key is in the deleted bay map are hidden and dropped. Row backgrounds
	 * are cleared, or turned gray where a top container exists when the index is 3. Selected
	 * coverage and no-work figures are always saved, and plan selection is saved only for indices
	 * other than 0.
	 */
	@SuppressWarnings("unchecked")
	private void initFigure(YardMapFigure rootFigure, int index) {

		selectedMcCode = "";
		selectedNoWkArea = "";
		selectedGrpFactorSeq = "";
		selectedGrpFactorBayOrder = "";
		List<IFigure> list = rootFigure.getChildren();
		YardBlockFigure blockFigure = new YardBlockFigure();
		ArrayList<YardSelectAreaFigure> selectAreaFigureArr = new ArrayList<YardSelectAreaFigure>();
		ArrayList<YardPlanAreaFigure> planAreaFigureArr = new ArrayList<YardPlanAreaFigure>();
		ArrayList<YardCoverageAreaFigure> coverageAreaFigureArr = new ArrayList<YardCoverageAreaFigure>();
		ArrayList<YardNoWorkAreaFigure> noWorkAreaFigureArr = new ArrayList<YardNoWorkAreaFigure>();
		ArrayList<YardArmgcObstacleAreaFigure> armgcObstacleAreaFigureArr = new ArrayList<YardArmgcObstacleAreaFigure>();
		ArrayList<YardCableAreaFigure> cableAreaFigureArr = new ArrayList<YardCableAreaFigure>();

		HashMap<String, YardCypBayDomain> planMap = null;
		// A clone of the deleted bay map, used only for the index 0 key lookups.
		planMap = (HashMap<String, YardCypBayDomain>) YardPlanContInfoInstanceDomain.getInstance().getCypBayDelList().clone();
		List<IFigure> blockList;
		YardPlanAreaFigure yardPlanAreaFigure;
		YardCoverageAreaFigure cAreaFig;
		YardNoWorkAreaFigure nwFig;
		List<IFigure> remList;
		for (IFigure figure : list) {

			if (figure instanceof YardBlockFigure) {

				// 각 블록에서 area들을 가져와서 담아둔다.
				blockFigure = (YardBlockFigure) figure;
				blockList = blockFigure.getChildren();
				remList = new ArrayList<IFigure>();
				// Figures are only collected while walking the live children list. Removal waits
				// until the walk ends, because blockFigure.remove changes the list the for-each is
				// iterating.
				for (IFigure bChild : blockList) {

					if (bChild instanceof YardSelectAreaFigure) {
						selectAreaFigureArr.add((YardSelectAreaFigure) bChild);
					} else if (bChild instanceof YardPlanAreaFigure) {

						if (index != 0) {
							if (((YardPlanAreaFigure) bChild).isSelection()) {
								yardPlanAreaFigure = (YardPlanAreaFigure) bChild;
								selectedGrpFactorSeq = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedSeq());
								selectedGrpFactorBayOrder = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedBayOrder());
							}
							planAreaFigureArr.add((YardPlanAreaFigure) bChild);
						} else {
							if (index == 0 && planMap.get(((YardPlanAreaFigure) bChild).getKey()) != null) {
								((YardPlanAreaFigure) bChild).setVisible(false);
								// These hidden plan figures are taken out by removeAll on the
								// children list below, not through blockFigure.remove.
								remList.add(bChild);
							}
						}
					} else if (bChild instanceof YardCoverageAreaFigure) {
						if (((YardCoverageAreaFigure) bChild).isSelection()) {
							cAreaFig = (YardCoverageAreaFigure) bChild;
							selectedMcCode = NullChecker.fixNullString(cAreaFig.getMncvSeq()) + cAreaFig.getAllocatedMachineCode();
						}
						coverageAreaFigureArr.add((YardCoverageAreaFigure) bChild);
					} else if (bChild instanceof YardNoWorkAreaFigure) {
						if (((YardNoWorkAreaFigure) bChild).isSelection()) {
							nwFig = (YardNoWorkAreaFigure) bChild;
							selectedNoWkArea = NullChecker.fixNullString(nwFig.getAllocatedSeq()) + nwFig.getAllocatedBlock();
						}
						noWorkAreaFigureArr.add((YardNoWorkAreaFigure) bChild);
					} else if (bChild instanceof YardArmgcObstacleAreaFigure) {
						armgcObstacleAreaFigureArr.add((YardArmgcObstacleAreaFigure) bChild);
					} else if (bChild instanceof YardCableAreaFigure) {
						cableAreaFigureArr.add((YardCableAreaFigure) bChild);
					} else if (bChild instanceof YardRowFigure) {
						if (index == 3) {

							if (((YardRowFigure) bChild).getTopContInfoDomain() != null) {
								((YardRowFigure) bChild).setBackgroundColor(ColorConstants.gray);
							} else {
								((YardRowFigure) bChild).setBackgroundColor(null);
							}
							((YardRowFigure) bChild).repaint();
						} else {
							((YardRowFigure) bChild).setBackgroundColor(null);
							((YardRowFigure) bChild).repaint();
						}
					}
				}

				// Each per-type list is replaced after the block is done, so the next block
				// removes only its own figures.
				for (YardPlanAreaFigure obj : planAreaFigureArr) {
					blockFigure.remove(obj);
				}
				planAreaFigureArr = null;
				planAreaFigureArr = new ArrayList<YardPlanAreaFigure>();

				for (YardCoverageAreaFigure obj : coverageAreaFigureArr) {
					blockFigure.remove(obj);
				}
				coverageAreaFigureArr = null;
				coverageAreaFigureArr = new ArrayList<YardCoverageAreaFigure>();

				for (YardNoWorkAreaFigure obj : noWorkAreaFigureArr) {
					blockFigure.remove(obj);
				}
				noWorkAreaFigureArr = null;
				noWorkAreaFigureArr = new ArrayList<YardNoWorkAreaFigure>();

				for (YardArmgcObstacleAreaFigure obj : armgcObstacleAreaFigureArr) {
					blockFigure.remove(obj);
				}
				armgcObstacleAreaFigureArr = null;
				armgcObstacleAreaFigureArr = new ArrayList<YardArmgcObstacleAreaFigure>();

				for (YardCableAreaFigure obj : cableAreaFigureArr) {
					blockFigure.remove(obj);
				}
				cableAreaFigureArr = null;
				cableAreaFigureArr = new ArrayList<YardCableAreaFigure>();

				if (remList != null && remList.size() > 0) {

					// removeAll works on the children list itself rather than calling remove for
					// each figure.
					blockFigure.getChildren().removeAll(remList);
				}

				blockList = null;
				remList = null;
			}

		}
	}

	/**
	 * This is the detail view version of initFigure. Every plan area is removed and its selection
	 * saved whatever the index, and there is no deleted bay lookup. changeViewDetailMode calls it
	 * with index 1 for plan mode, so row backgrounds are cleared rather than turned gray.
	 */
	@SuppressWarnings("unchecked")
	private void initFigureDetail(YardMapFigure rootFigure, int index) {

		selectedMcCode = "";
		selectedNoWkArea = "";
		selectedGrpFactorSeq = "";
		selectedGrpFactorBayOrder = "";

		List<IFigure> list = rootFigure.getChildren();
		YardBlockFigure blockFigure = new YardBlockFigure();
		ArrayList<YardSelectAreaFigure> selectAreaFigureArr = new ArrayList<YardSelectAreaFigure>();
		ArrayList<YardPlanAreaFigure> planAreaFigureArr = new ArrayList<YardPlanAreaFigure>();
		ArrayList<YardCoverageAreaFigure> coverageAreaFigureArr = new ArrayList<YardCoverageAreaFigure>();
		ArrayList<YardNoWorkAreaFigure> noWorkAreaFigureArr = new ArrayList<YardNoWorkAreaFigure>();
		ArrayList<YardArmgcObstacleAreaFigure> armgcObstacleAreaFigureArr = new ArrayList<YardArmgcObstacleAreaFigure>();
		ArrayList<YardCableAreaFigure> cableAreaFigureArr = new ArrayList<YardCableAreaFigure>();

		List<IFigure> blockList;
		YardPlanAreaFigure yardPlanAreaFigure;
		YardCoverageAreaFigure cAreaFig;
		YardNoWorkAreaFigure nwFig;
		List<IFigure> remList;
		for (IFigure figure : list) {

			if (figure instanceof YardBlockFigure) {

				// 각 블록에서 area들을 가져와서 담아둔다.
				blockFigure = (YardBlockFigure) figure;
				blockList = blockFigure.getChildren();
				remList = new ArrayList<IFigure>();
				for (IFigure bChild : blockList) {

					if (bChild instanceof YardSelectAreaFigure) {
						selectAreaFigureArr.add((YardSelectAreaFigure) bChild);
					} else if (bChild instanceof YardPlanAreaFigure) {

						if (((YardPlanAreaFigure) bChild).isSelection()) {
							yardPlanAreaFigure = (YardPlanAreaFigure) bChild;
							selectedGrpFactorSeq = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedSeq());
							selectedGrpFactorBayOrder = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedBayOrder());
						}
						planAreaFigureArr.add((YardPlanAreaFigure) bChild);
					} else if (bChild instanceof YardCoverageAreaFigure) {
						if (((YardCoverageAreaFigure) bChild).isSelection()) {
							cAreaFig = (YardCoverageAreaFigure) bChild;
							selectedMcCode = NullChecker.fixNullString(cAreaFig.getMncvSeq()) + cAreaFig.getAllocatedMachineCode();
						}
						coverageAreaFigureArr.add((YardCoverageAreaFigure) bChild);
					} else if (bChild instanceof YardNoWorkAreaFigure) {
						if (((YardNoWorkAreaFigure) bChild).isSelection()) {
							nwFig = (YardNoWorkAreaFigure) bChild;
							selectedNoWkArea = NullChecker.fixNullString(nwFig.getAllocatedSeq()) + nwFig.getAllocatedBlock();
						}
						noWorkAreaFigureArr.add((YardNoWorkAreaFigure) bChild);
					} else if (bChild instanceof YardArmgcObstacleAreaFigure) {
						armgcObstacleAreaFigureArr.add((YardArmgcObstacleAreaFigure) bChild);
					} else if (bChild instanceof YardCableAreaFigure) {
						cableAreaFigureArr.add((YardCableAreaFigure) bChild);
					} else if (bChild instanceof YardRowFigure) {
						if (index == 3) {
							if (((YardRowFigure) bChild).getTopContInfoDomain() != null) {
								((YardRowFigure) bChild).setBackgroundColor(ColorConstants.gray);
							} else {
								((YardRowFigure) bChild).setBackgroundColor(null);
							}
							((YardRowFigure) bChild).repaint();
						} else {
							((YardRowFigure) bChild).setBackgroundColor(null);
							((YardRowFigure) bChild).repaint();
						}
					}
				}

				for (YardPlanAreaFigure obj : planAreaFigureArr) {
					blockFigure.remove(obj);
				}
				planAreaFigureArr = null;
				planAreaFigureArr = new ArrayList<YardPlanAreaFigure>();

				for (YardCoverageAreaFigure obj : coverageAreaFigureArr) {
					blockFigure.remove(obj);
				}
				coverageAreaFigureArr = null;
				coverageAreaFigureArr = new ArrayList<YardCoverageAreaFigure>();

				for (YardNoWorkAreaFigure obj : noWorkAreaFigureArr) {
					blockFigure.remove(obj);
				}
				noWorkAreaFigureArr = null;
				noWorkAreaFigureArr = new ArrayList<YardNoWorkAreaFigure>();

				for (YardArmgcObstacleAreaFigure obj : armgcObstacleAreaFigureArr) {
					blockFigure.remove(obj);
				}
				armgcObstacleAreaFigureArr = null;
				armgcObstacleAreaFigureArr = new ArrayList<YardArmgcObstacleAreaFigure>();

				for (YardCableAreaFigure obj : cableAreaFigureArr) {
					blockFigure.remove(obj);
				}
				cableAreaFigureArr = null;
				cableAreaFigureArr = new ArrayList<YardCableAreaFigure>();

				if (remList != null && remList.size() > 0)
					blockFigure.getChildren().removeAll(remList);

				blockList = null;
				remList = null;
			}

		}
	}

	/**
	 * RowFigure의 좌측 첫번째 Slot의 width를 조정한다.
	 * 
	 * @param rootFigure
	 */
	private void redrawRowFigure(YardMapFigure rootFigure) {

		YardBlockFigure blockFigure = new YardBlockFigure();

		YardRowFigure rowFigure;

		int rootFigureChildrenSize = rootFigure.getChildren().size();
		int blockFigureChildrenSize = 0;
		for (int i = 0; i < rootFigureChildrenSize; i++) {
			blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
			blockFigureChildrenSize = blockFigure.getChildren().size();

			for (int j = 0; j < blockFigureChildrenSize; j++) {
				if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {

					rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);
					// Bays whose type content is 4, 9 or X are left alone. In other bays, a row
					// whose top container ISO starts with 9 or 4 gets the wide slot, and that ISO
					// must be non-empty because its first character is read.
					if (!"4".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt()) && !"9".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
							&& !"X".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())) {

						// 첫번째 컨테이너가 4,9로 시작할경우에만
						if (rowFigure.getTopContInfoDomain() != null && (rowFigure.getTopContInfoDomain().getIso().substring(0, 1).equals("9") || rowFigure.getTopContInfoDomain().getIso().substring(0, 1).equals("4"))) {
							// Only a row exactly 10 wide is widened, so calling this twice does
							// not widen a row twice. x moves left by 9 and the width becomes 20: x
							// 100 becomes 91, and the slot then spans 91 to 111.
							if (rowFigure.getBounds().width == 10)
								rowFigure.setBounds(new Rectangle(rowFigure.getBounds().x - 10 + 1, rowFigure.getBounds().y, 20, 5));
						}
					}
					rowFigure.repaint();
				}
			}

		}

	}

	/**
	 * 작업지시현황
	 */
	private void drawJobOrderMonitoring(YardMapFigure rootFigure) {

		List<IFigure> list = rootFigure.getChildren();

		// Counts come back keyed by location. For each block, resetJobMap turns the counts for
		// that block into a map from row key to job code.
		YardPlanDataHandler handler = new YardPlanDataHandler();
		HashMap<String, int[]> jobOrderMap = handler.getJobOrderCount();
		HashMap<String, String> jobMap;
		YardBlockFigure blockFigure;
		List<IFigure> blockList;
		String mapKey;
		String mapKey2;
		String job = null;
		for (IFigure child : list) {
			if (child instanceof YardBlockFigure) {
				blockFigure = (YardBlockFigure) child;
				blockList = blockFigure.getChildren();
				// The row map is built once per block, using that block's rowMax to place the
				// rows.
				jobMap = resetJobMap(jobOrderMap, blockFigure.getYardBlockDomain().getBlckIdxNo(), blockFigure.getYardBlockDomain().getRowMax());

				for (IFigure blockChild : blockList) {
					if (blockChild instanceof YardRowFigure) {
						YardRowFigure rowFigure = (YardRowFigure) blockChild;
						// Each row is looked up under its own bay and under the next bay: bay name
						// 05 parses to 5, plus 1 gives 6, which is passed to zeroFill with width
						// 2. The own-bay entry wins when both exist. Bay names must be numeric, or
						// parseInt throws.
						mapKey = rowFigure.getBlockCode() + "-" + rowFigure.getBayName() + "-" + rowFigure.getRowNo();
						mapKey2 = rowFigure.getBlockCode() + "-" + CommonUtil.zeroFill(Integer.parseInt(rowFigure.getBayName()) + 1, 2) + "-" + rowFigure.getRowNo();
						if (jobMap.get(mapKey) != null) {
							job = jobMap.get(mapKey);
						} else if (jobMap.get(mapKey2) != null) {
							job = jobMap.get(mapKey2);
						}

						// Each code GI, GO, MO, MI, DS, LD and RH takes its color from
						// ColorFilterIni. A row with no code, or any other code, keeps the colors
						// set before this call.
						if ("GI".equals(NullChecker.fixNullString(job))) {

							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateInColor()));
						} else if ("GO".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateOutColor()));
						} else if ("MO".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMiyOutColor()));
						} else if ("MI".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMiyInColor()));
						} else if ("DS".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getDischargeColor()));
						} else if ("LD".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getLoadColor()));
						} else if ("RH".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getRhColor()));
						}
						// job is cleared for each row, so a row without entries does not take the
						// previous row's code.
						job = null;
						// The repaint goes through repaintRowFigure, which runs it synchronously
						// on the UI thread.
						repaintRowFigure(rowFigure);
					}

				}
			}
			blockFigure = null;
		}
	}

	/**
	 * 작업지시현황 모니터링 초기화
	 */
	private HashMap<String, String> resetJobMap(HashMap<String, int[]> jobOrderMap, String blcok, int maxRow) {

		HashMap<String, String> jobMap = new HashMap<String, String>();
		String[] map;
		// Only keys whose first dash-separated part equals the block code are used, and each is
		// extended with a row name. A count key of block-bay therefore yields row keys
		// block-bay-row, the form drawJobOrderMonitoring looks up. The count array needs at least
		// seven entries.
		for (String s : jobOrderMap.keySet()) {
			map = s.split("-");
			if (map.length >= 2) {
				if (map[0].equals(blcok)) {
					// Two cursors share the rows: idx fills GI and then GO downward from rowMax,
					// and idx2 fills DS, LD, MO, MI and then RH upward from row 1. With rowMax 6,
					// GI 2 and GO 1, GI takes rows 6 and 5, the break steps idx to 4, and GO takes
					// row 4. With no GI count, GO starts at row 6.
					int idx = maxRow;
					int idx2 = 1;
					int[] cnts = jobOrderMap.get(s);
					if (cnts[0] > 0) {
						int count = cnts[0];
						// A count larger than the rows left is cut off at row 1, because the loop
						// stops when idx reaches 0.
						for (idx = maxRow; idx > 0; idx--) {
							jobMap.put(s + "-" + YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(idx, 2)), "GI");
							if (--count <= 0) { idx--; break; }
						}
					}
					if (cnts[1] > 0) {
						int count = cnts[1];
						for (; idx > 0; idx--) {
							jobMap.put(s + "-" + YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(idx, 2)), "GO");
							if (--count <= 0) { idx--; break; }
						}
					}
					if (cnts[4] > 0) {
						int count = cnts[4];
						// Example: with 2 in count 4 and 1 in count 5, rows 1 and 2 get DS and row
						// 3 LD, because idx2 is advanced past the row where the break happened. If a
						// top-down and a bottom-up range overlap, the later put wins.
						for (; idx2 <= maxRow; idx2++) {
							jobMap.put(s + "-" + YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(idx2, 2)), "DS");
							if (--count <= 0) { idx2++; break; }
						}
					}
					if (cnts[5] > 0) {
						int count = cnts[5];
						for (; idx2 <= maxRow; idx2++) {
							jobMap.put(s + "-" + YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(idx2, 2)), "LD");
							if (--count <= 0) { idx2++; break; }
						}
					}
					if (cnts[2] > 0) {
						int count = cnts[2];
						for (; idx2 <= maxRow; idx2++) {
							jobMap.put(s + "-" + YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(idx2, 2)), "MO");
							if (--count <= 0) { idx2++; break; }
						}
					}
					if (cnts[3] > 0) {
						int count = cnts[3];
						for (; idx2 <= maxRow; idx2++) {
							jobMap.put(s + "-" + YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(idx2, 2)), "MI");
							if (--count <= 0) { idx2++; break; }
						}
					}
					// RH uses whatever idx2 has left after DS, LD, MO and MI. With rowMax 6 and
					// counts DS 2, LD 1, MO 0, MI 0, RH 2, DS takes rows 1 and 2, LD row 3, and RH
					// rows 4 and 5.
					if (cnts[6] > 0) {
						int count = cnts[6];
						for (; idx2 <= maxRow; idx2++) {
							jobMap.put(s + "-" + YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(idx2, 2)), "RH");
							if (--count <= 0)
								break;
						}
					}
				}
			}

		}
		return jobMap;

	}

	/**
	 * 재설정된 row fizgure를 화면에 다시 보여준다
	 */
	private void repaintRowFigure(final YardRowFigure row) {
		// syncExec runs the repaint on the display thread and waits for it. When called on that
		// thread it runs at once.
		try {
			Display display = PlatformUI.getWorkbench().getDisplay();
			display.syncExec(new Runnable() {
				public void run() {
					row.repaint();
				}
			});
		} catch (Exception e) {
			// Failures are logged under YardCellDisplayHandler with the label repaintBlockHistory,
			// and only the exception's cause is passed on.
			LogWriter.errorTracking(YardCellDisplayHandler.class, "repaintBlockHistory", e.getCause());
		}

	}

	/**
	 * Detail view counterpart of changeViewMode, with viewObj cast to YardBlockPlanDetailView.
	 * Plan areas get no tooltip, key, color mode or plan area list entry, and there is no key
	 * reuse check. Index 1 reads the uncached coverage list. Every mode uses color mode 0, and no
	 * tree view refresh follows.
	 */
	@SuppressWarnings("unchecked")
	public void changeViewDetailMode(int index) {
		// Stores the mode in the same block plan field the main view uses, so both combos start
		// from the last mode chosen in either.
		YardPlanJobDomain.getInstance().setBlockViewModeByBlockPlan(index);
		YardBlockPlanDetailView blockPlanDetailView = (YardBlockPlanDetailView) viewObj;
		YardMapFigure rootFigure = blockPlanDetailView.getCanvas().getRootFigure();

		YardBlockFigure blockFigure = new YardBlockFigure();
		ArrayList<YardCypBayDomain> yardCypBayList;
		YardPlanAreaFigure planFigure;
		YardCoverageAreaFigure cAreaFig;
		String cur_blockCode = "";
		String cur_fromBayName = "";
		String cur_toBayName = "";
		String cur_fromRowNo = "";
		String cur_toRowNo = "";

		int startX = 0; // 시작점 X좌표
		int startY = 0; // 시작점 Y좌표

		int drawWidthSize = 0; // 드로워의 x방향 사이즈(양수,음수)
		int drawHeightSize = 0; // 드로워의 y방향 사이즈(양수,음수)
		int rootFigureChildrenSize = 0;
		int blockFigureChildrenSize = 0;

		blockPlanDetailView.setViewMode(index);

		if (index == 0) {

			// Called with index 1 so that every old plan area is removed and its selection saved,
			// instead of the deleted bay handling that index 0 would trigger.
			initFigureDetail(rootFigure, 1);

			EventActionHandler eventHandler = new EventActionHandler();

			eventHandler.changeColorBlockDetailView(viewObj, 0);

			redrawRowFigure(rootFigure);
			yardCypBayList = (ArrayList<YardCypBayDomain>) YardPlanContInfoInstanceDomain.getInstance().getCypBayList().clone();
			// 반복문을 돌며 draw 시킬 포장구역을 그려준다.

			int listSize = (yardCypBayList != null) ? yardCypBayList.size() : 0;
			for (int i = 0; i < listSize; i++) {

				// 포장구역의 시작 블럭코드
				cur_blockCode = yardCypBayList.get(i).getBlckIdxNo();
				// 포장구역의 시작 베이명
				cur_fromBayName = yardCypBayList.get(i).getFmBayIdxNo();
				// 포장구역의 끝 베이명
				cur_toBayName = yardCypBayList.get(i).getTobayIdxNo();
				// 포장구역의 시작 열 명
				cur_fromRowNo = yardCypBayList.get(i).getFmRowIdxNo();
				// 포장구역의 끝 열 명
				cur_toRowNo = yardCypBayList.get(i).getToRowIdxNo();

				rootFigureChildrenSize = rootFigure.getChildren().size();
				for (int j = 0; j < rootFigureChildrenSize; j++) {
					blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);

					// draw 시킬 포장구역의 첫번째 rowFigure 가져오기
					blockFigureChildrenSize = blockFigure.getChildren().size();
					for (int k = 0; k < blockFigureChildrenSize; k++) {

						if (cur_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {

							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

								YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 시작점
								if (cur_fromBayName.equals(rowFigure.getBayName()) && cur_fromRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure startRowFigure = rowFigure;
									startX = startRowFigure.getBounds().x;
									startY = startRowFigure.getBounds().y;
								}
								// draw 끝점
								if (cur_toBayName.equals(rowFigure.getBayName()) && cur_toRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure endRowFigure = rowFigure;
									// Uses the same rectangle arithmetic as the main view: for BT,
									// start y 50 and end y 30 at height 5 give height 24 and top
									// 31.
									drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - startX;
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										drawHeightSize = startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
									} else {
										drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - startY + 1;
									}

									planFigure = new YardPlanAreaFigure();
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										planFigure.setBounds(new Rectangle(startX, startY - drawHeightSize + endRowFigure.getBounds().height, drawWidthSize, drawHeightSize));
									} else {
										planFigure.setBounds(new Rectangle(startX, startY, drawWidthSize, drawHeightSize));
									}

									planFigure.setAllocatedGrpFactor(yardCypBayList.get(i).getCypBayClass());
									planFigure.setAllocatedSeq(yardCypBayList.get(i).getCypBayPseq());
									planFigure.setAllocatedBayOrder(Integer.toString(yardCypBayList.get(i).getCypBayBorder()));
									planFigure.setAllocatedFromBay(yardCypBayList.get(i).getFmBayIdxNo());
									planFigure.setAllocatedToBay(yardCypBayList.get(i).getTobayIdxNo());
									planFigure.setAllocatedFromRow(yardCypBayList.get(i).getFmRowIdxNo());
									planFigure.setAllocatedToRow(yardCypBayList.get(i).getToRowIdxNo());
									planFigure.setAllocatedBayDirection(yardCypBayList.get(i).getCypBayBaydirection());
									planFigure.setAllocatedRowDirection(yardCypBayList.get(i).getCypBayRowdirection());
									planFigure.setAllocatedSize(yardCypBayList.get(i).getGrpFactorSize());
									planFigure.setYardCypBayDomain(yardCypBayList.get(i));

									String strGrpFactorSeq = NullChecker.fixNullString(planFigure.getAllocatedSeq());
									String strGrpFactorBayOrder = NullChecker.fixNullString(planFigure.getAllocatedBayOrder());

									// The saved selection is restored and cleared on the first
									// match, as in the main view.
									if (selectedGrpFactorSeq.equals(strGrpFactorSeq) && selectedGrpFactorBayOrder.equals(strGrpFactorBayOrder)) {
										planFigure.setSelection(true);
										selectedGrpFactorSeq = "";
										selectedGrpFactorBayOrder = "";
									}
									blockFigure.add(planFigure);
									break;
								}
							}
						}
					}
				}
			}

		} else if (index == 1) {

			// Modes 1 to 3 reuse initFigure with an index other than 0, so every plan area is
			// removed and selections are saved.
			initFigure(rootFigure, index);
			EventActionHandler eventHandler = new EventActionHandler();
			eventHandler.changeColorBlockDetailView(viewObj, 0);

			rootFigureChildrenSize = rootFigure.getChildren().size();
			YardRowFigure rowFigure;
			for (int i = 0; i < rootFigureChildrenSize; i++) {
				blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
				blockFigureChildrenSize = blockFigure.getChildren().size();
				for (int j = 0; j < blockFigureChildrenSize; j++) {
					if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {
						rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);
						rowFigure.setBgColor(null);
						rowFigure.setFgColor(YardFigureConstants.ROW_FG_COLOR);
						rowFigure.repaint();
						rowFigure = null;
					}
				}
			}

			drawJobOrderMonitoring(rootFigure);

			// 반복문을 돌며 draw 시킬 Machine Coverage를 그려준다.
			YardPlanContInfoControl yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
			// Here the coverage list comes from getMachineCoverageList rather than the cached
			// getter and is iterated without a null test. The cable pass below calls the same
			// getter again.
			ArrayList<YardMachineInfoDomain> machineCoverageList = yardPlanContInfoService.getMachineCoverageList();
			for (YardMachineInfoDomain mchnDomain : machineCoverageList) {
				if ("".equals(NullChecker.fixNullString(mchnDomain.getFromCoverage()))) {
					continue;
				}

				// 포장구역의 시작 블럭코드
				cur_blockCode = mchnDomain.getFromCoverage().substring(0, 2);

				cur_fromBayName = mchnDomain.getFromCoverage().substring(3, 5);
				cur_toBayName = mchnDomain.getToCoverage().substring(3, 5);
				// 포장구역의 시작 열 명
				cur_fromRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill("1", 2));

				rootFigureChildrenSize = rootFigure.getChildren().size();
				for (int j = 0; j < rootFigureChildrenSize; j++) {

					blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);

					// draw 시킬 포장구역의 첫번째 rowFigure 가져오기
					blockFigureChildrenSize = blockFigure.getChildren().size();
					cur_toRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(blockFigure.getYardBlockDomain().getRowMax()), 2));
					for (int k = 0; k < blockFigureChildrenSize; k++) {

						if (cur_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 시작점
								if (cur_fromBayName.equals(rowFigure.getBayName()) && cur_fromRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure startRowFigure = rowFigure;
									startX = startRowFigure.getBounds().x;
									startY = startRowFigure.getBounds().y;

								}
								// draw 끝점
								if (cur_toBayName.equals(rowFigure.getBayName()) && cur_toRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure endRowFigure = rowFigure;
									drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - startX;
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										drawHeightSize = startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
									} else {
										drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - startY + 1;
									}

									cAreaFig = new YardCoverageAreaFigure();
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										cAreaFig.setBounds(new Rectangle(startX, startY - drawHeightSize + endRowFigure.getBounds().height, drawWidthSize, drawHeightSize));
									} else {
										cAreaFig.setBounds(new Rectangle(startX, startY, drawWidthSize, drawHeightSize));
									}
									cAreaFig.setAllocatedMachineCode(mchnDomain.getMachineCode());
									cAreaFig.setMncvSeq(mchnDomain.getMncvSeq());
									cAreaFig.setBgColor(null);
									cAreaFig.setFgColor(CColor.hexToRgb("#660099"));
									String newFigInfo = NullChecker.fixNullString(cAreaFig.getMncvSeq()) + cAreaFig.getAllocatedMachineCode();
									if (selectedMcCode.equals(newFigInfo)) {
										cAreaFig.setSelection(true);
										selectedMcCode = "";

									}
									blockFigure.add(cAreaFig);
									// 시작점을 찾은 이후부터는 다음 포장구역을 찾기위해 필요없는 loop 종료
									break;

								}
							}
						}
					}
				}
				rootFigureChildrenSize = 0;
				blockFigureChildrenSize = 0;
				cur_blockCode = null;
				cur_fromBayName = null;
				cur_toBayName = null;
				cur_fromRowNo = null;

			}

			yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
			ArrayList<NoWorkInfoDomain> noWorkAreaList = yardPlanContInfoService.selectNoWorkAreaByBlock();
			int noWorkAreaSize = (noWorkAreaList != null) ? noWorkAreaList.size() : 0;
			startX = 0;
			startY = 0;
			drawWidthSize = 0;
			drawHeightSize = 0;
			YardNoWorkAreaFigure yardNoWorkAreaFigure;
			for (int i = 0; i < noWorkAreaSize; i++) {
				// 포장구역의 시작 블럭코드
				cur_blockCode = noWorkAreaList.get(i).getBlockCode();
				// 포장구역의 시작 베이명
				cur_fromBayName = CommonUtil.zeroFill(noWorkAreaList.get(i).getFromBay() * 2 - 1, 2);
				// 포장구역의 끝 베이명
				cur_toBayName = CommonUtil.zeroFill(noWorkAreaList.get(i).getToBay() * 2 - 1, 2);
				// 포장구역의 시작 열 명
				cur_fromRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(noWorkAreaList.get(i).getFromRow()), 2));
				// 포장구역의 끝 열 명
				cur_toRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(noWorkAreaList.get(i).getToRow()), 2));
				rootFigureChildrenSize = rootFigure.getChildren().size();
				for (int j = 0; j < rootFigureChildrenSize; j++) {
					blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);

					// draw 시킬 포장구역의 첫번째 rowFigure 가져오기
					blockFigureChildrenSize = blockFigure.getChildren().size();
					for (int k = 0; k < blockFigureChildrenSize; k++) {

						if (cur_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 시작점
								if (cur_fromBayName.equals(rowFigure.getBayName()) && cur_fromRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure startRowFigure = rowFigure;
									startX = startRowFigure.getBounds().x;
									startY = startRowFigure.getBounds().y;
								}
								// draw 끝점
								if (cur_toBayName.equals(rowFigure.getBayName()) && cur_toRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure endRowFigure = rowFigure;
									drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - startX;
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										drawHeightSize = startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
									} else {
										drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - startY + 1;
									}

									yardNoWorkAreaFigure = new YardNoWorkAreaFigure();
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										yardNoWorkAreaFigure
												.setBounds(new Rectangle(startX, startY - drawHeightSize + endRowFigure.getBounds().height, drawWidthSize, drawHeightSize));
									} else {
										yardNoWorkAreaFigure.setBounds(new Rectangle(startX, startY, drawWidthSize, drawHeightSize));
									}

									yardNoWorkAreaFigure.setAllocatedBlock(noWorkAreaList.get(i).getBlockCode());
									yardNoWorkAreaFigure.setAllocatedSeq(Integer.toString(noWorkAreaList.get(i).getSeq()));
									yardNoWorkAreaFigure.setAllocatedFromBay(Integer.toString(noWorkAreaList.get(i).getFromBay()));
									yardNoWorkAreaFigure.setAllocatedToBay(Integer.toString(noWorkAreaList.get(i).getToBay()));
									yardNoWorkAreaFigure.setAllocatedFromRow(Integer.toString(noWorkAreaList.get(i).getFromRow()));
									yardNoWorkAreaFigure.setAllocatedToRow(Integer.toString(noWorkAreaList.get(i).getToRow()));

									String noWkAreaNm = yardNoWorkAreaFigure.getAllocatedSeq() + yardNoWorkAreaFigure.getAllocatedBlock();
									if (selectedNoWkArea.equals(noWkAreaNm))
										yardNoWorkAreaFigure.setSelection(true);
									blockFigure.add(yardNoWorkAreaFigure);
									break;
								}
							}
						}
					}
				}
			}

			yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
			ArrayList<ArmgcObstacleInfoDomain> armgcObstacleAreaList = yardPlanContInfoService.selectArmgcObstacleAreaByBlock();
			int armgcObstacleAreaSize = (armgcObstacleAreaList != null) ? armgcObstacleAreaList.size() : 0;
			startX = 0;
			startY = 0;
			drawWidthSize = 0;
			drawHeightSize = 0;
			YardArmgcObstacleAreaFigure yardArmgcObstacleAreaFigure;
			for (int i = 0; i < armgcObstacleAreaSize; i++) {
				// 포장구역의 시작 블럭코드
				cur_blockCode = armgcObstacleAreaList.get(i).getBlockCode();
				// 포장구역의 시작 베이명
				cur_fromBayName = CommonUtil.zeroFill(Integer.toString(armgcObstacleAreaList.get(i).getFromBay()), 2);
				// 포장구역의 끝 베이명
				cur_toBayName = CommonUtil.zeroFill(Integer.toString(armgcObstacleAreaList.get(i).getToBay()), 2);
				// 포장구역의 시작 열 명
				if (armgcObstacleAreaList.get(i).getFromRow() == -1) {
					cur_fromRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(1), 2));
				} else {
					cur_fromRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(armgcObstacleAreaList.get(i).getFromRow()), 2));
				}
				rootFigureChildrenSize = rootFigure.getChildren().size();
				for (int j = 0; j < rootFigureChildrenSize; j++) {
					blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);

					// draw 시킬 포장구역의 첫번째 rowFigure 가져오기
					blockFigureChildrenSize = blockFigure.getChildren().size();
					// 포장구역의 끝 열 명
					if (armgcObstacleAreaList.get(i).getToRow() == -1) {
						cur_toRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(blockFigure.getYardBlockDomain().getRowMax()), 2));
					} else {
						cur_toRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(armgcObstacleAreaList.get(i).getToRow()), 2));
					}
					for (int k = 0; k < blockFigureChildrenSize; k++) {

						if (cur_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 시작점
								if (cur_fromBayName.equals(rowFigure.getBayName()) && cur_fromRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure startRowFigure = rowFigure;
									startX = startRowFigure.getBounds().x;
									startY = startRowFigure.getBounds().y;

								}
								// draw 끝점
								if (cur_toBayName.equals(rowFigure.getBayName()) && cur_toRowNo.equals(rowFigure.getRowNo())) {
									YardRowFigure endRowFigure = rowFigure;
									drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - startX;

									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										drawHeightSize = startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
									} else {
										drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - startY + 1;
									}

									yardArmgcObstacleAreaFigure = new YardArmgcObstacleAreaFigure();
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										yardArmgcObstacleAreaFigure
												.setBounds(new Rectangle(startX, startY - drawHeightSize + endRowFigure.getBounds().height, drawWidthSize, drawHeightSize));
									} else {
										yardArmgcObstacleAreaFigure.setBounds(new Rectangle(startX, startY, drawWidthSize, drawHeightSize));
									}

									yardArmgcObstacleAreaFigure.setAllocatedBlock(armgcObstacleAreaList.get(i).getBlockCode());
									yardArmgcObstacleAreaFigure.setAllocatedSeq(Integer.toString(armgcObstacleAreaList.get(i).getSeq()));
									yardArmgcObstacleAreaFigure.setAllocatedFromBay(Integer.toString(armgcObstacleAreaList.get(i).getFromBay()));
									yardArmgcObstacleAreaFigure.setAllocatedToBay(Integer.toString(armgcObstacleAreaList.get(i).getToBay()));
									if (armgcObstacleAreaList.get(i).getFromRow() == -1) {
										yardArmgcObstacleAreaFigure.setAllocatedFromRow(Integer.toString(1));
									} else {
										yardArmgcObstacleAreaFigure.setAllocatedFromRow(Integer.toString(armgcObstacleAreaList.get(i).getFromRow()));
									}
									if (armgcObstacleAreaList.get(i).getToRow() == -1) {
										yardArmgcObstacleAreaFigure.setAllocatedToRow(YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(
												Integer.toString(blockFigure.getYardBlockDomain().getRowMax()), 2)));
									} else {
										yardArmgcObstacleAreaFigure.setAllocatedToRow(Integer.toString(armgcObstacleAreaList.get(i).getToRow()));
									}

									blockFigure.add(yardArmgcObstacleAreaFigure);
									yardArmgcObstacleAreaFigure.setToolTip(new Label(armgcObstacleAreaList.get(i).getAbbObstArmgc()));
									// 시작점을 찾은 이후부터는 다음 포장구역을 찾기위해 필요없는 loop 종료
									break;
								}
							}
						}
					}
				}
			}

			yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
			// A second fetch of the coverage list feeds the cable pass, so it can differ from the
			// list used for coverage above.
			ArrayList<YardMachineInfoDomain> machineCoverageList2 = yardPlanContInfoService.getMachineCoverageList();
			String from_blockCode = "";
			String to_blockCode = "";
			cur_fromBayName = "";
			cur_toBayName = "";
			cur_fromRowNo = "";
			cur_toRowNo = "";
			int from_startX = 0; // 시작점 X좌표
			int from_startY = 0; // 시작점 Y좌표
			drawWidthSize = 0;
			drawHeightSize = 0;
			YardCableAreaFigure yardCableAreaFigure;
			for (YardMachineInfoDomain mchnDomain : machineCoverageList2) {
				if ("".equals(NullChecker.fixNullString(mchnDomain.getFromCable())) || "".equals(NullChecker.fixNullString(mchnDomain.getToCable())))
					continue;
				from_blockCode = mchnDomain.getFromCable().substring(0, 2);
				to_blockCode = mchnDomain.getToCable().substring(0, 2);
				cur_fromBayName = mchnDomain.getFromCable().substring(3, 5);
				cur_toBayName = mchnDomain.getToCable().substring(3, 5);
				// 포장구역의 시작 열 명
				cur_fromRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill("1", 2));

				rootFigureChildrenSize = rootFigure.getChildren().size();

				for (int j = 0; j < rootFigureChildrenSize; j++) {
					blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);

					blockFigureChildrenSize = blockFigure.getChildren().size();
					cur_toRowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(blockFigure.getYardBlockDomain().getRowMax()), 2));
					for (int k = 0; k < blockFigureChildrenSize; k++) {

						if (from_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 시작점
								if (cur_fromBayName.equals(rowFigure.getBayName())) {
									YardRowFigure startRowFigure = rowFigure;
									from_startX = startRowFigure.getBounds().x;
									from_startY = startRowFigure.getBounds().y;
								}
							}
						}

						if (to_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 시작점
								if (cur_toBayName.equals(rowFigure.getBayName())) {
									YardRowFigure startRowFigure = rowFigure;
									startX = startRowFigure.getBounds().x;
									startY = startRowFigure.getBounds().y;
									break;
								}
							}
						}

					}
					boolean fromDrawn = false;
					for (int k = 0; k < blockFigureChildrenSize; k++) {

						if (from_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 끝점
								if (!fromDrawn && cur_fromBayName.equals(rowFigure.getBayName())) {
									YardRowFigure endRowFigure = rowFigure;
									drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - from_startX;
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										drawHeightSize = from_startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
									} else {
										drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - from_startY + 1;
									}
									yardCableAreaFigure = new YardCableAreaFigure();
									yardCableAreaFigure.setPosition_gubun("F");
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										// In the detail view the F mark starts 3 pixels left of
										// its row and the T mark starts at the row centre, swapped
										// compared with the main view.
										yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds().getLocation().x - 3,
												from_startY - drawHeightSize + endRowFigure.getBounds().height, drawWidthSize, drawHeightSize));
									} else {
										yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds().getLocation().x - 3, from_startY, drawWidthSize, drawHeightSize));

									}
									yardCableAreaFigure.setAllocatedMachineCode(mchnDomain.getMachineCode());
									yardCableAreaFigure.setMncvSeq(mchnDomain.getMncvSeq());
									yardCableAreaFigure.setBgColor(CColor.hexToRgb("#FF0000"));
									yardCableAreaFigure.setFgColor(CColor.hexToRgb("#FF0000"));
									yardCableAreaFigure.setToolTip(new Label(mchnDomain.getMachineCode()));

									blockFigure.add(yardCableAreaFigure);
									fromDrawn = true;
									if (!to_blockCode.equals(from_blockCode))
										break;
								}
							}
						}

						if (to_blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
							if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {

								rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

								// draw 끝점
								if (cur_toBayName.equals(rowFigure.getBayName())) {
									YardRowFigure endRowFigure = rowFigure;
									drawWidthSize = endRowFigure.getBounds().x + endRowFigure.getBounds().width - startX;
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										drawHeightSize = startY - endRowFigure.getBounds().y + endRowFigure.getBounds().height - 1;
									} else {
										drawHeightSize = endRowFigure.getBounds().y + endRowFigure.getBounds().height - startY + 1;
									}
									yardCableAreaFigure = new YardCableAreaFigure();
									yardCableAreaFigure.setPosition_gubun("T");
									if ("BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
										yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds().getCenter().x, startY - drawHeightSize + endRowFigure.getBounds().height,
												drawWidthSize, drawHeightSize));
									} else {
										yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds().getCenter().x, startY, drawWidthSize, drawHeightSize));
									}

									yardCableAreaFigure.setAllocatedMachineCode(mchnDomain.getMachineCode());
									yardCableAreaFigure.setMncvSeq(mchnDomain.getMncvSeq());
									yardCableAreaFigure.setBgColor(CColor.hexToRgb("#330066"));
									yardCableAreaFigure.setFgColor(CColor.hexToRgb("#330066"));
									yardCableAreaFigure.setToolTip(new Label(mchnDomain.getMachineCode()));

									blockFigure.add(yardCableAreaFigure);
									break;
								}
							}
						}

					}

				}
				cur_blockCode = null;
				cur_fromBayName = null;
				cur_toBayName = null;
				cur_fromRowNo = null;
			}

		} else if (index == 2) {

			// Detail container mode always uses color mode 0, while the main view applies the
			// user's cell color mode.
			initFigure(rootFigure, index);
			EventActionHandler eventHandler = new EventActionHandler();
			eventHandler.changeColorBlockDetailView(viewObj, 0);

			redrawRowFigure(rootFigure);
		} else if (index == 3) { // block monitoring

			initFigure(rootFigure, index);
			rootFigureChildrenSize = rootFigure.getChildren().size();
			YardRowFigure rowFigure;
			for (int i = 0; i < rootFigureChildrenSize; i++) {
				blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
				blockFigureChildrenSize = blockFigure.getChildren().size();
				for (int j = 0; j < blockFigureChildrenSize; j++) {
					if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {
						rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);
						rowFigure.setBgColor(null);
						rowFigure.setFgColor(YardFigureConstants.ROW_FG_COLOR);
						rowFigure.repaint();
						rowFigure = null;
					}
				}
			}

			drawJobOrderMonitoring(rootFigure);
		}
	}

	/**
	 * Switches rows between current (0) and future (1) top containers. The future mode is stored
	 * first, but nothing is redrawn while the block plan mode is 1, the Equipment Monitoring entry
	 * whose rows carry job order colors. viewObj must be a YardBlockPlanView. Both branches
	 * rebuild maxPlanMap with keys moved to odd bays and then recolor and resize each row figure
	 * from it.
	 */
	public void changeBlockViewMode(int index) {
		YardPlanJobDomain.getInstance().setBlockViewModeByBlockFuture(index);

		if (YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() == 1) {
			return;
		}

		YardBlockPlanView blockPlanView = (YardBlockPlanView) viewObj;
		blockPlanView.setPlanMode(index);

		YardMapFigure rootFigure = blockPlanView.getCanvas().getRootFigure();

		int rootFigureChildrenSize = 0;
		int blockFigureChildrenSize = 0;

		StringBuffer location = null;
		String key = "";
		String[] loc = null;

		IWorkbenchPage page;
		IViewReference[] refs;
		GrpFactorTreeView grp_view;
		// Here the tree views are refreshed before the rows change, whereas changeViewMode
		// refreshes them after drawing.
		page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		refs = page.getViewReferences();
		for (int i = 0; i < refs.length; i++) {
	            IWorkbenchPart part = refs[i].getPart(false);
	            if (part instanceof GrpFactorTreeView) {
	                    grp_view = (GrpFactorTreeView) part;
	                    grp_view.setYardPlanAreaColor();
	            }
		}
		
		
		if (index == 0) {
			// Current mode redraws only when the instance domain already holds a max tier map. The
			// map actually used comes from YardPlanDataHandler.getMaxTierChangeData.
			if (YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap() != null) {

				YardPlanDataHandler inquiryHandler = new YardPlanDataHandler();
				HashMap<String, YardPlanContInfoDomain> maxTierContMap = inquiryHandler.getMaxTierChangeData();

				// maxPlanMap is replaced on each call, so rows are matched only against this
				// call's data.
				maxPlanMap = new HashMap<String, YardPlanContInfoDomain>();
				Iterator<?> keys = maxTierContMap.keySet().iterator();
				while (keys.hasNext()) {
					location = new StringBuffer();
					key = keys.next().toString();
					// Keys need at least three dash-separated parts with a numeric second part, or
					// indexing or parseInt throws, and this branch has no try block. An even bay
					// moves to the next odd bay: 04 parses to 4, which is even, so 5 is passed to
					// zeroFill with width 2. If bay 04 and bay 05 both exist for a row they share
					// one key, and the entry HashMap iteration reaches last wins.
					loc = key.split("-");
					location.append(loc[0]);
					location.append("-");

					if (Integer.parseInt(loc[1]) % 2 == 0) {
						location.append(CommonUtil.zeroFill(Integer.parseInt(loc[1]) + 1, 2)); // 짝수 베이는 다음 홀수 베이로 맞춘다.
					} else {
						location.append(loc[1]);
					}

					location.append("-");
					location.append(loc[2]);

					// When the row display setting is AL a trailing dash is added. The row figure
					// keys below add the same dash, so both sides match.
					if ("AL".equals(ContextFactory.getInstance().getBaseConfig().getRowDisplay())) {
						location.append("-");
					}

					maxPlanMap.put(location.toString(), maxTierContMap.get(key));
				}

				rootFigureChildrenSize = rootFigure.getChildren().size();
				for (int i = 0; i < rootFigureChildrenSize; i++) {
					YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);

					blockFigureChildrenSize = blockFigure.getChildren().size();

					for (int j = 0; j < blockFigureChildrenSize; j++) {

						if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {

							YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);

							location = new StringBuffer();
							location.append(blockFigure.getYardBlockDomain().getBlckIdxNo());
							location.append("-");
							location.append(rowFigure.getBayName());
							location.append("-");
							location.append(rowFigure.getRowNo());

							if ("AL".equals(ContextFactory.getInstance().getBaseConfig().getRowDisplay())) {
								location.append("-");
							}

							// The future flag is cleared on each row in current mode; the future
							// branch does not touch it.
							rowFigure.setIsfuture(false);

							// The key built from the block code, bay name and row number must
							// equal a normalised map key for the row to be filled.
							if (maxPlanMap.containsKey(location.toString())) {

								// the row's top container again, which Future may have cleared
								rowFigure.setTopContInfoDomain(maxPlanMap.get(location.toString()));
								// The background follows the user's cell color mode through
								// getRowBgColor, which turns a missing or white color into gray.
								// The row is then widened if the container's ISO starts with 4 or
								// 9.
								rowFigure.setBgColor(getRowBgColor(maxPlanMap.get(location.toString()), YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan()));
								expandRowFigure(rowFigure, maxPlanMap.get(location.toString()));

								rowFigure.repaint();
							} else {
								// Rows without a current container are narrowed and uncolored, and
								// their top container is left as it was.
								recoveryRowFigure(rowFigure, false);

								rowFigure.setFgColor(YardFigureConstants.ROW_FG_COLOR);
								rowFigure.setBgColor(null);
								rowFigure.repaint();
							}
						}
					}
				}

			}
		} else if (index == 1) {

			// The future map comes from the service on each call and is also kept in
			// maxTierPlancontMap.
			YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
			maxTierPlancontMap = contService.getMaxTierPlanContInfoMap();
			if (maxTierPlancontMap != null) {
				maxPlanMap = new HashMap<String, YardPlanContInfoDomain>();
				Iterator<?> keys = maxTierPlancontMap.keySet().iterator();
				while (keys.hasNext()) {
					location = new StringBuffer();
					key = keys.next().toString();
					loc = key.split("-");
					location.append(loc[0]);
					location.append("-");

					if (Integer.parseInt(loc[1]) % 2 == 0) {
						location.append(CommonUtil.zeroFill(Integer.parseInt(loc[1]) + 1, 2)); // 짝수 베이는 다음 홀수 베이로 맞춘다.
					} else {
						location.append(loc[1]);
					}

					location.append("-");
					location.append(loc[2]);

					if ("AL".equals(ContextFactory.getInstance().getBaseConfig().getRowDisplay())) {
						location.append("-");
					}

					maxPlanMap.put(location.toString(), maxTierPlancontMap.get(key));
				}
				YardBlockFigure blockFigure;
				YardPlanContInfoDomain planDom;
				YardRowFigure rowFigure;
				rootFigureChildrenSize = rootFigure.getChildren().size();
				// Any exception while walking the rows ends the pass silently, so rows not yet
				// reached keep their earlier state.
				try {

					for (int i = 0; i < rootFigureChildrenSize; i++) {
						blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);

						blockFigureChildrenSize = blockFigure.getChildren().size();

						for (int j = 0; j < blockFigureChildrenSize; j++) {

							if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {
								rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);

								location = new StringBuffer();
								location.append(blockFigure.getYardBlockDomain().getBlckIdxNo());
								location.append("-");
								location.append(rowFigure.getBayName());
								location.append("-");
								location.append(rowFigure.getRowNo());

								if ("AL".equals(ContextFactory.getInstance().getBaseConfig().getRowDisplay())) {
									location.append("-");
								}

								if (maxPlanMap.containsKey(location.toString())) {
									planDom = maxPlanMap.get(location.toString());
									// A row whose planned container has a plan sequence above 0,
									// or plan situation QYG, is shown empty: its color and top
									// container are cleared and it is narrowed.
									if (planDom.getPlanSeq() > 0 || "QYG".equals(planDom.getPlanSituation())) {

										rowFigure.setBgColor(null);
										rowFigure.setTopContInfoDomain(null);
										recoveryRowFigure(rowFigure, false);
										rowFigure.repaint();
										continue;
									}

									// Other planned rows are colored by the user's cell color mode
									// and widened for a 4 or 9 ISO, but their top container is not
									// replaced.
									rowFigure.setBgColor(getRowBgColor(planDom, YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan()));

									if (rowFigure.getTopContInfoDomain() != null) {

										rowFigure.getTopContInfoDomain().getContNo().equals(planDom.getContNo());
									}
									expandRowFigure(rowFigure, planDom);

									rowFigure.repaint();
								} else {
									// Rows with no planned container lose their color and top
									// container, so the future view shows them as empty.
									rowFigure.setBgColor(null);
									rowFigure.setTopContInfoDomain(null);
									recoveryRowFigure(rowFigure, false);
									rowFigure.repaint();
								}

							}
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * RowFigure의 좌측 첫번째 Slot의 width를 원래대로 조정한다.
	 * 
	 * @param rowFigure
	 */
	private void recoveryRowFigure(YardRowFigure rowFigure) {

		try {

			if (!"4".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt()) && !"9".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
					&& !"X".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())) {

				// This overload narrows a wide row only when the row has no top container.
				if (rowFigure.getTopContInfoDomain() == null) {
					// Widths 19, 20 and 21 all count as wide. The row goes back to width 10 and x
					// moves right by 9, so x 91 returns to 100, undoing the widening.
					if (rowFigure.getBounds().width == 20 || rowFigure.getBounds().width == 19 || rowFigure.getBounds().width == 21) {
						rowFigure.setBounds(new Rectangle(rowFigure.getBounds().x + 10 - 1, rowFigure.getBounds().y, 10, 5));
					}
				}

			}
		} catch (Exception e) {
		}

	}

	private void recoveryRowFigure(YardRowFigure rowFigure, boolean isTopCheck) {

		try {

			if (!"4".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt()) && !"9".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
					&& !"X".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())) {
				// This overload narrows the row without looking at its top container. Width 20 at
				// x 91 becomes width 10 at x 100.
				if (rowFigure.getBounds().width == 20 || rowFigure.getBounds().width == 19 || rowFigure.getBounds().width == 21) {
					rowFigure.setBounds(new Rectangle(rowFigure.getBounds().x + 10 - 1, rowFigure.getBounds().y, 10, 5));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Widens the row based on the given plan container instead of the row's own top container. A
	 * null planDom leaves the row unchanged, and a non-null one needs a non-empty ISO.
	 */
	private void expandRowFigure(YardRowFigure rowFigure, YardPlanContInfoDomain planDom) {

		if (!"4".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt()) && !"9".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
				&& !"X".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())) {
			if (planDom != null && (planDom.getIso().substring(0, 1).equals("9") || planDom.getIso().substring(0, 1).equals("4"))) {
				if (rowFigure.getBounds().width == 10) {
					rowFigure.setBounds(new Rectangle(rowFigure.getBounds().x - 10 + 1, rowFigure.getBounds().y, 20, 5));
				}
			}
		}
	}

	/**
	 * Applies the same rule as redrawRowFigure to a single row, reading the row's own top
	 * container.
	 */
	private void expandRowFigure(YardRowFigure rowFigure) {

		YardPlanContInfoDomain yardContdom = rowFigure.getTopContInfoDomain();

		if (!"4".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt()) && !"9".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
				&& !"X".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())) {
			if (yardContdom != null && (yardContdom.getIso().substring(0, 1).equals("9") || yardContdom.getIso().substring(0, 1).equals("4"))) {
				if (rowFigure.getBounds().width == 10) {
					rowFigure.setBounds(new Rectangle(rowFigure.getBounds().x - 10 + 1, rowFigure.getBounds().y, 20, 5));
				}
			}
		}
	}

	/**
	 * Options 0 to 9 each pick one of the container's color values, and any other option falls
	 * back to the POD color, as option 0 does. topContInfoDomain must not be null, because every
	 * case reads it.
	 */
	public Color getRowBgColor(YardPlanContInfoDomain topContInfoDomain, int colorOption) {

		Color bgColor;
		switch (colorOption) {
		case 0:
			bgColor = SWTResourceManager.getColor(topContInfoDomain.getPodBgColor());
			break;
		case 1:
			bgColor = SWTResourceManager.getColor(topContInfoDomain.getVvdBgColor());
			break;
		case 2:
			bgColor = SWTResourceManager.getColor(topContInfoDomain.getClassBgColor());
			break;
		case 3:
			bgColor = SWTResourceManager.getColor(topContInfoDomain.getCommBackcolor());
			break;
		case 4:
			bgColor = SWTResourceManager.getColor(topContInfoDomain.getOperBgColor());
			break;
		case 5:
			bgColor = SWTResourceManager.getColor(topContInfoDomain.getFmBgColor());
			break;
		case 6:
			bgColor = SWTResourceManager.getColor(topContInfoDomain.getGcBgColor());
			break;
		case 7:
			bgColor = SWTResourceManager.getColor(topContInfoDomain.getLaneBgColor());
			break;
		case 8:
			bgColor = SWTResourceManager.getColor(topContInfoDomain.getWeightBgColor());
			break;
		case 9:
			bgColor = SWTResourceManager.getColor(topContInfoDomain.getLengthBgColor());
			break;
		default:
			bgColor = SWTResourceManager.getColor(topContInfoDomain.getPodBgColor());
		}

		// SWT Color.equals compares device and RGB, so any white color is replaced by gray, as is
		// a null lookup.
		if (bgColor == null || bgColor.equals(ColorConstants.white)) {
			bgColor = ColorConstants.gray;
		}

		return bgColor;
	}
	/**
	 * maxTierPlancontMap keeps the last map read from the service in future mode, and maxPlanMap
	 * the odd-bay keyed map built by either branch of changeBlockViewMode. Both keep their values
	 * between calls.
	 */
	HashMap<String, YardPlanContInfoDomain> maxTierPlancontMap;
	HashMap<String, YardPlanContInfoDomain> maxPlanMap;
}
