/*
 * Rebuilds the draw2d overlays of a yard block canvas whenever the user picks a view mode from one
 * of three toolbar combos. A combo listener passes the index to changeViewMode,
 * changeViewDetailMode or changeBlockViewMode. Each strips old overlay figures through initFigure
 * or initFigureDetail. It then walks each block figure's row figures to turn bay and row ranges
 * from service data into rectangles for plan, coverage, no-work, obstacle and cable areas, or into
 * container figures. The selected* fields carry a selection from the strip step to the figure
 * builders within one redraw, and machine figures are re-appended last so they paint on top.
 */
package com.evratia.tos.pno.yard.layout;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.YardFigureConstants;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.ArmgcObstacleInfoDomain;
import com.evratia.tos.dto.yard.model.NoWorkInfoDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.layout.event.EventActionHandler;
import com.evratia.tos.pno.yard.layout.figure.YardArmgcObstacleAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCableAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardContainerFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCoverageAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMachineFigure;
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
import com.evratia.util.NullChecker;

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
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class YardBlockViewModeHandler {

    /**
     * The view this handler redraws. The getCombo listener, changeViewMode and changeBlockViewMode
     * cast it to YardBlockPlanView. The getDetailCombo listener and changeViewDetailMode cast it
     * to YardBlockPlanDetailView. An instance therefore serves one view type, and calling the
     * other family of methods throws ClassCastException.
     */
    private final Object viewObj;

    /**
     * Max-tier containers at their planned positions, keyed by getLocation text (block, bay and
     * row joined by '-'). It is filled from the service only when changeBlockViewMode runs index
     * 1, and is read there to create PLAN container figures.
     */
    private HashMap<String, YardPlanContInfoDomain> planMaxTierContainerMap;
    /**
     * Current max-tier containers re-keyed through getLocation. changeBlockViewMode replaces it
     * with a new map on each run of index 0 (filled from the shared max-tier map) or index 1
     * (filled from the change data), so no entries survive from one call to the next.
     */
    private HashMap<String, YardPlanContInfoDomain> currentMaxTierMap;

    /**
     * Width in pixels given to a plan, coverage or no-work rectangle whose from bay equals its to
     * bay. rowCellHeight below times the number of rows gives the height of those rectangles, e.g.
     * rows 0 to 3 give (3 - 0 + 1) * 4 = 16.
     */
    private int rowCellWidth = 9;
    private int rowCellHeight = 4;

    public YardBlockViewModeHandler(Object obj) {
        this.viewObj = obj;
    }

    /**
     * view mode combo box.
     * 
     * @param parent
     * @return 
     */
    public IContributionItem getCombo(Composite parent) {
        // The control is built lazily: createControl runs when the toolbar creates the
        // contribution's control, not when getCombo returns. Items are added in index order, so 0
        // is Plan, 1 Equipment Monitoring and 2 Container Monitoring, which matches the index
        // branches in changeViewMode.
        IContributionItem item = new ControlContribution("combo") {

            protected Control createControl(Composite parent) {
                Combo c = new Combo(parent, SWT.READ_ONLY);
                c.add("Plan");
                c.add("Equipment Monitoring");
                c.add("Container Monitoring");
                // listener is a field set while the handler is constructed, so it is already
                // assigned by the time the toolbar calls createControl.
                c.addSelectionListener(listener);
                // combo index setting...

                if (YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() != 99) {
                    // Any stored mode other than 99 is restored. SWT's select does not send a
                    // selection event, so changeViewMode is called explicitly. Without that call
                    // the combo would show the mode while the canvas kept its old overlays.
                    c.select(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan());
                    changeViewMode(c.getSelectionIndex());
                }
                else {
                    // When the stored value is 99 the combo falls back to index 2 and writes 2
                    // back to the shared job domain. Nothing is redrawn on this path, so the
                    // canvas keeps whatever overlays it already has.
                    c.select(2);
                    YardPlanJobDomain.getInstance().setBlockViewModeByBlockPlan(2);
                }
                return c;
            }
        };
        return item;
    }

    // detail view
    public IContributionItem getDetailCombo(Composite parent) {
        // Same three items as getCombo, but bound to the detail view. It reads and writes the
        // single-view mode in YardPlanJobDomain instead of the block-plan mode, and restores a
        // stored mode through changeViewDetailMode.
        IContributionItem item = new ControlContribution("combo") {

            protected Control createControl(Composite parent) {
                Combo c = new Combo(parent, SWT.READ_ONLY);
                c.add("Plan");
                c.add("Equipment Monitoring");
                c.add("Container Monitoring");
                c.addSelectionListener(listenerDetail);
                // combo index setting...
                if (YardPlanJobDomain.getInstance().getBlockViewModeSingle() != 99) {
                    // A stored detail mode is redrawn at once through changeViewDetailMode,
                    // because the programmatic select sends no event to listenerDetail.
                    c.select(YardPlanJobDomain.getInstance().getBlockViewModeSingle());
                    changeViewDetailMode(c.getSelectionIndex());
                }
                else {
                    // When the stored value is 99, index 2 is selected and recorded without
                    // redrawing, as in getCombo.
                    c.select(2);
                    YardPlanJobDomain.getInstance().setBlockViewModeSingle(2);
                }

                return c;
            }
        };
        return item;
    }

    // plan view
    public IContributionItem getPlanCombo(Composite parent) {
        // Two-item combo for the block plan view: index 0 is Current and index 1 is Future. User
        // picks are forwarded to changeBlockViewMode.
        IContributionItem item = new ControlContribution("combo") {

            protected Control createControl(Composite parent) {
                Combo c = new Combo(parent, SWT.READ_ONLY);
                c.add("Current");
                c.add("Future");
                c.addSelectionListener(planListener);
                // The combo always opens on Current. This programmatic select does not reach
                // planListener, so changeBlockViewMode and the stored future mode stay untouched
                // until the user picks an item.
                c.select(0);

                return c;
            }
        };
        return item;
    }

    /**
     * view user action.
     */
    private final SelectionListener listener = new SelectionAdapter() {

        // Handles user picks in the getCombo combo. It redraws through changeViewMode and then
        // calls setFocus on the YardBlockPlanView held in viewObj.
        public void widgetSelected(SelectionEvent e) {
            Combo c = (Combo) e.getSource();
            changeViewMode(c.getSelectionIndex());
            ((YardBlockPlanView) viewObj).setFocus();

        }
    };
    
//  detail view user action
    private final SelectionListener listenerDetail = new SelectionAdapter() {

        // Handles user picks in the detail combo. Unlike the block plan listener, it does not move
        // focus afterwards.
        public void widgetSelected(SelectionEvent e) {
            Combo c = (Combo) e.getSource();
            changeViewDetailMode(c.getSelectionIndex());

        }
    };
    
//  plan view user action
    private final SelectionListener planListener = new SelectionAdapter() {

        // Passes the Current/Future index chosen by the user straight to changeBlockViewMode.
        public void widgetSelected(SelectionEvent e) {
            Combo c = (Combo) e.getSource();
            changeBlockViewMode(c.getSelectionIndex());

        }
    };

    /**
     * view mode change.
     * 
     * @param index
     */
    public void changeViewMode(int index) {
    	// The mode is stored before any drawing, so getCombo restores it the next time the combo
    	// is built, even if a later step throws.
    	YardPlanJobDomain.getInstance().setBlockViewModeByBlockPlan(index);
        YardBlockPlanView blockPlanView = (YardBlockPlanView) viewObj;
        YardMapFigure rootFigure = blockPlanView.getCanvas().getRootFigure();
        // These locals start as placeholders. blockFigure is overwritten by each cast from the
        // root's children, and startRowFigure is carried from one plan item to the next in the
        // plan loop.
        YardBlockFigure blockFigure = new YardBlockFigure();
        YardRowFigure startRowFigure = null;
        YardContainerFigure containerFigure = null;

        blockPlanView.setViewMode(index);

        int rootFigureChildrenSize = 0;
        int blockFigureChildrenSize = 0;
        
        // A non-empty plan-area list on the view is reset to null. setFigureYardPlanArea later
        // appends each newly built plan figure to getPlanAreaAry().
        if (blockPlanView.getPlanAreaAry().size() > 0) {
        	blockPlanView.setPlanAreaAry(null);
        }

        if (index == 0) { // Plan

            // Plan mode strips old overlays first. It then indexes the plan figures left in the
            // blocks, recolours cells, draws no-work areas and finally builds one rectangle per
            // plan item.
            initFigure(rootFigure, index);

            HashMap<String, YardPlanAreaFigure> planMap = new HashMap<String, YardPlanAreaFigure>();
            // planMap maps each plan figure's key to the figure still attached to a block.
            // setFigureYardPlanArea uses it to decide whether to add, keep or replace a figure
            // with the same key. It is built after initFigure, so it reflects only what that strip
            // left in place.
            setPlanArea(rootFigure, planMap);

            EventActionHandler eventHandler = new EventActionHandler();
            eventHandler.changeColorBlockView(viewObj, YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan());
            
            drawNoWorkArea(rootFigure);

            // createCypBayList refreshes the shared plan-item list first. The list is then cloned
            // (a shallow ArrayList copy), so the loop iterates a snapshot even if the shared list
            // changes while figures are being added.
            new YardPlanDataHandler().createCypBayList();
            List<YardCypBayDomain> yardCypBayList = (ArrayList<YardCypBayDomain>) YardPlanContInfoInstanceDomain.getInstance().getCypBayList().clone();

            String blockIndex = "";
            String fromBayIndex = "";
            String toBayIndex = "";
            String leftBayIndex = "";
            String rightBayIndex = "";
            String fromRowNo = "";
            String toRowNo = "";
            int drawStartX = 0;
            int drawStartY = 0;
            int drawWidthSize = 0;
            int drawHeightSize = 0;

            // For each plan item, every block is scanned. Inside the matching block the start row
            // (left bay, from row) and the end row (right bay, to row) are looked up among its row
            // figures, and a rectangle is sized between them. The block test sits inside the child
            // loop, so other blocks are still walked child by child without effect.
            for (YardCypBayDomain cypBayDomain : yardCypBayList) {
                blockIndex = cypBayDomain.getBlckIdxNo();
                fromBayIndex = cypBayDomain.getFmBayIdxNo();
                toBayIndex = cypBayDomain.getTobayIdxNo();
                leftBayIndex = cypBayDomain.getFmBayIdxNo();
                rightBayIndex = cypBayDomain.getTobayIdxNo();
                fromRowNo = cypBayDomain.getFmRowIdxNo();
                toRowNo = cypBayDomain.getToRowIdxNo();

                rootFigureChildrenSize = rootFigure.getChildren().size();
                // Block
                for (int j = 0; j < rootFigureChildrenSize; j++) {
                    blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);
                    blockFigureChildrenSize = blockFigure.getChildren().size();
                    // left(from) - right(to) position
                    if ("1016LR".equals(blockFigure.getYardBlockDomain().getBayDirCd())) {
                        // Blocks whose bay direction code is 1016LR put the from bay on the left.
                        // Any other code swaps the bays, so the start row is looked up in the to
                        // bay. E.g. from bay 3 to bay 7 gives left 3 and right 7 under 1016LR, and
                        // left 7 and right 3 otherwise.
                        leftBayIndex = cypBayDomain.getFmBayIdxNo();
                        rightBayIndex = cypBayDomain.getTobayIdxNo();
                    }
                    else {
                        leftBayIndex = cypBayDomain.getTobayIdxNo();
                        rightBayIndex = cypBayDomain.getFmBayIdxNo();
                    }
                    // row figure child loop.
                    for (int k = 0; k < blockFigureChildrenSize; k++) {
                        // same block check.
                        if (blockIndex.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
                            // Only YardRowFigure children carry bay and row numbers. Container,
                            // machine and overlay children of the same block are passed over.
                            if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
                                YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

                                // setting start figure.
                                if (leftBayIndex.equals(rowFigure.getBayDomain().getBayIndex())) {
                                    if (fromRowNo.equals(rowFigure.getRowNo())) {
                                        // The start position is kept in drawStartX/Y and is not
                                        // reset per plan item. The rectangle therefore expects the
                                        // start row to come before the end row in the block's
                                        // child order. Otherwise the values captured by an earlier
                                        // item are used, and for the first item startRowFigure is
                                        // still null and nothing is drawn.
                                        startRowFigure = rowFigure;
                                        drawStartX = startRowFigure.getBounds().x;
                                        drawStartY = startRowFigure.getBounds().y;
                                    }
                                }

                                // setting end figure and draw figure.
                                if (rightBayIndex.equals(rowFigure.getBayDomain().getBayIndex())) {
                                    if (toRowNo.equals(rowFigure.getRowNo())) {
                                        YardRowFigure endRowFigure = rowFigure;
                                        // Height comes from the row span, not from figure bounds:
                                        // rows "0" to "3" give (3 - 0 + 1) * 4 = 16 pixels. Both
                                        // row numbers go through Integer.parseInt, so a
                                        // non-numeric row number throws NumberFormatException and
                                        // ends the whole redraw.
                                        drawHeightSize = (Integer.parseInt(toRowNo) - Integer.parseInt(fromRowNo) + 1)
                                                * rowCellHeight;
                                        int recX = 0;
                                        int recY = 0;

                                        // Under row direction 1017BT the rectangle grows upward
                                        // from the start row. With start y 100, height 16 and end
                                        // row height 4, recY = 100 - 16 + 4 = 88. When the from
                                        // bay equals the to bay it is anchored at the end row's
                                        // own corner instead. Any other code anchors it at the
                                        // start row.
                                        if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                            recX = drawStartX;
                                            recY = drawStartY - drawHeightSize + endRowFigure.getBounds().height;
                                            // same bay. only 1row(from ~ to).
                                            if (fromBayIndex.equals(toBayIndex)) {
                                                recX = endRowFigure.getBounds().x;
                                                recY = endRowFigure.getBounds().y;
                                            }
                                        }
                                        else {
                                            recX = drawStartX;
                                            recY = drawStartY;
                                        }

                                        // endRowFigure is always set at this point. The test only
                                        // matters for startRowFigure, which stays null until some
                                        // plan item has matched a start row.
                                        if (endRowFigure != null && startRowFigure != null) {
                                            // Under 1017TB the width spans from the start row's
                                            // left edge to the end row's right edge. E.g. start x
                                            // 100, end x 130 and end width 9 give 130 - 100 + 9 =
                                            // 39. Other codes use the same span, except that equal
                                            // bays use rowCellWidth (9).
                                            if ("1017TB".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                                drawWidthSize = endRowFigure.getBounds().x
                                                        - startRowFigure.getBounds().x + endRowFigure.getBounds().width;
                                            }
                                            else {
                                                if (fromBayIndex.equals(toBayIndex)) {
                                                    drawWidthSize = rowCellWidth;
                                                }
                                                else {
                                                    drawWidthSize = endRowFigure.getBounds().x
                                                            - startRowFigure.getBounds().x
                                                            + endRowFigure.getBounds().width;
                                                }

                                            }
                                            // The figure is added to blockFigure according to the
                                            // key rules of setFigureYardPlanArea and is recorded
                                            // in the view's plan-area list.
                                            setFigureYardPlanArea(cypBayDomain, blockFigure, recX, recY, drawWidthSize,
                                                    drawHeightSize, blockIndex, planMap, blockPlanView);
                                        }

                                        // Scanning of this block's children stops once its end row
                                        // has been handled, whether or not a rectangle was drawn.
                                        // The same plan item then goes on to the next block.
                                        break;
                                    }
                                }
                            }
                        }

                    }

                }
            }
            planMap=null;
        }
        // Equipment
        else if (index == 1) {
            
            // Equipment mode strips overlays, recolours cells and clears container colours. It
            // then layers coverage, no-work, obstacle and cable areas and finally lifts machines
            // to the top.
            initFigure(rootFigure, index);

            EventActionHandler eventHandler = new EventActionHandler();
            eventHandler.changeColorBlockView(viewObj, YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan());
            rootFigureChildrenSize = rootFigure.getChildren().size();
            // Block
            for (int i = 0; i < rootFigureChildrenSize; i++) {
                blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
                blockFigureChildrenSize = blockFigure.getChildren().size();

                for (int j = 0; j < blockFigureChildrenSize; j++) {
                    if (blockFigure.getChildren().get(j) instanceof YardContainerFigure) {
                        containerFigure = (YardContainerFigure) blockFigure.getChildren().get(j);
                        // Each container figure's background is cleared to null and its foreground
                        // set to ROW_FG_COLOR before it is repainted.
                        containerFigure.setBgColor(null);
                        containerFigure.setFgColor(YardFigureConstants.ROW_FG_COLOR);
                        containerFigure.repaint();
                    }
                }
            }
            
            // The order matters. Each draw method appends its figures to the block, and draw2d
            // paints children in list order, so later overlays cover earlier ones. reOrderMachine
            // runs last so that machine figures end up after every overlay.
            drawCoverage(rootFigure);
            drawNoWorkArea(rootFigure);
            drawObstacle(rootFigure);
            drawCable(rootFigure);

            reOrderMachine(rootFigure);
        }
        
        // Container 
        else if (index == 2) {
            
            // Container mode only strips overlays and recolours cells; no area figures are drawn.
            initFigure(rootFigure, index);
            
            EventActionHandler eventHandler = new EventActionHandler();
            eventHandler.changeColorBlockView(viewObj, YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan());
        }
        
        // After every mode change, each GrpFactorTreeView already created in the active page
        // recolours its plan areas. getPart(false) does not create parts, so views not yet
        // instantiated return null and fail the instanceof test. The call needs an active
        // workbench window, since getActiveWorkbenchWindow returns null when there is none.
        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
        IViewReference[] refs = page.getViewReferences();
        
        for (int i=0; i<refs.length; i++ ) {
       	 IWorkbenchPart part = refs[i].getPart(false); 
       	 if (part instanceof GrpFactorTreeView) { 
         	GrpFactorTreeView grp_view = (GrpFactorTreeView) part; 
         	grp_view.setYardPlanAreaColor();
         }
       }
    }

    /**
     * reorder machine.
     * 
     * @param rootFigure
     */
    private void reOrderMachine(YardMapFigure rootFigure) {

        // Moves every machine figure to the end of its block's child list so that it paints over
        // the overlays. draw2d's add first removes a figure from its current parent, so re-adding
        // an existing child only relocates it.
        List<IFigure> parentList = rootFigure.getChildren();

        YardBlockFigure blockFigure = new YardBlockFigure();
        // Block
        for (int i = 0; i < parentList.size(); i++) {
            blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
            List blockChildList = blockFigure.getChildren();
            // reverse sort.
            for (int j = blockChildList.size() - 1; j >= 0; j--) {
                // The loop walks backwards over the live child list, so each move only shifts
                // entries at or after j. Trace: [A, M1, B, M2] stays [A, M1, B, M2] after M2 is
                // moved, then becomes [A, B, M2, M1] after M1. Machines end up last, but their
                // relative order is reversed on each call.
                if (blockChildList.get(j) instanceof YardMachineFigure) {
                    YardMachineFigure machineFigure = (YardMachineFigure) blockChildList.get(j);
                    // Every machine is made visible here, including any that were hidden before
                    // the call.
                    machineFigure.setVisible(true);
                    machineFigure.repaint();
                    blockFigure.add(machineFigure);
                    
                }
            }
        }
    }

    /**
     * block coverage draw.
     * 
     * @param rootFigure
     */
    private void drawCoverage(YardMapFigure rootFigure) {

        YardRowFigure startRowFigure = null;
        int rootFigureChildrenSize = 0;
        int blockFigureChildrenSize = 0;
        int drawStartX = 0;
        int drawStartY = 0;
        int drawWidthSize = 0;
        int drawHeightSize = 0;
        String blockCode = "";
        String fromBayIndex = "";
        String toBayIndex = "";
        String leftBayIndex = "";
        String rightBayIndex = "";
        String fromRowNo = "";
        String toRowNo = "";

        // Coverage rectangles come from the yardPlanContInfoService bean of the shared context.
        // Each machine entry with a from-coverage gives a block and a bay range. The row range
        // always covers the whole block, from row "0" to rowMax - 1.
        YardPlanContInfoControl yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
                .getBean("yardPlanContInfoService");

        List<YardMachineInfoDomain> machineCoverageList = yardPlanContInfoService.getMachineCoverageList();

        for (YardMachineInfoDomain mchnDomain : machineCoverageList) {
            // An entry is skipped when fixNullString of its from-coverage equals the empty string.
            if (!"".equals(NullChecker.fixNullString(mchnDomain.getFromCoverage()))) {
                blockCode = mchnDomain.getCvrgFmPsnIdxNo1();
                fromBayIndex = mchnDomain.getCvrgFmPsnIdxNo2();
                toBayIndex = mchnDomain.getCvrgToPsnIdxNo2();
                fromRowNo = "0";

                rootFigureChildrenSize = rootFigure.getChildren().size();
                // Block
                for (int j = 0; j < rootFigureChildrenSize; j++) {
                    YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);
                    blockFigureChildrenSize = blockFigure.getChildren().size();
                    // toRowNo is recomputed for every block, so it follows the block being
                    // scanned. A block with rowMax 6 covers rows "0" to "5", which gives a height
                    // of (5 - 0 + 1) * 4 = 24.
                    toRowNo = Integer.toString(blockFigure.getYardBlockDomain().getRowMax() - 1);

                    // left(from) - right(to) position
                    if ("1016LR".equals(blockFigure.getYardBlockDomain().getBayDirCd())) {
                        // The left/right rule is the same as in the plan loop: under 1016LR the
                        // from bay is on the left, otherwise the bays swap.
                        leftBayIndex = mchnDomain.getCvrgFmPsnIdxNo2();
                        rightBayIndex = mchnDomain.getCvrgToPsnIdxNo2();
                    }
                    else {
                        leftBayIndex = mchnDomain.getCvrgToPsnIdxNo2();
                        rightBayIndex = mchnDomain.getCvrgFmPsnIdxNo2();
                    }
                    // row figure child loop.
                    for (int k = 0; k < blockFigureChildrenSize; k++) {
                        // same block check.
                        if (blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
                            if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
                                YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

                                // setting start figure.
                                if (leftBayIndex.equals(rowFigure.getBayDomain().getBayIndex())) {
                                    if (fromRowNo.equals(rowFigure.getRowNo())) {
                                        startRowFigure = rowFigure;
                                        drawStartX = startRowFigure.getBounds().x;
                                        drawStartY = startRowFigure.getBounds().y;
                                    }
                                }

                                // setting end figure and draw figure.
                                if (rightBayIndex.equals(rowFigure.getBayDomain().getBayIndex())) {
                                    if (toRowNo.equals(rowFigure.getRowNo())) {
                                        YardRowFigure endRowFigure = rowFigure;
                                        // The row span uses the same arithmetic as plan areas.
                                        // Here parseInt cannot fail, because both row strings are
                                        // built from integers.
                                        drawHeightSize = (Integer.parseInt(toRowNo) - Integer.parseInt(fromRowNo) + 1)
                                                * rowCellHeight;
                                        int recX = 0;
                                        int recY = 0;

                                        if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                            recX = drawStartX;
                                            recY = drawStartY - drawHeightSize + endRowFigure.getBounds().height;
                                            // same bay. only 1row(from ~ to).
                                            if (fromBayIndex.equals(toBayIndex)) {
                                                recX = endRowFigure.getBounds().x;
                                                recY = endRowFigure.getBounds().y;
                                            }
                                        }
                                        else {
                                            recX = drawStartX;
                                            recY = drawStartY;
                                        }

                                        if (endRowFigure != null && startRowFigure != null) {
                                            // The width rule matches plan areas: the full span
                                            // between the start and end rows, or rowCellWidth for
                                            // a single-bay range under any code other than 1017TB.
                                            if ("1017TB".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                                drawWidthSize = endRowFigure.getBounds().x
                                                        - startRowFigure.getBounds().x + endRowFigure.getBounds().width;
                                            }
                                            else {
                                                if (fromBayIndex.equals(toBayIndex)) {
                                                    drawWidthSize = rowCellWidth;
                                                }
                                                else {
                                                    drawWidthSize = endRowFigure.getBounds().x
                                                            - startRowFigure.getBounds().x
                                                            + endRowFigure.getBounds().width;
                                                }
                                            }
                                            // Only the from block code is passed on, and
                                            // setFigureCoverage records it as the block of both
                                            // ends. The machine entry's to-block position is not
                                            // consulted.
                                            setFigureCoverage(mchnDomain, blockFigure, recX, recY, drawWidthSize,
                                                    drawHeightSize, blockCode, fromBayIndex, toBayIndex);
                                        }

                                        break;
                                    }
                                }
                            }
                        }
                    }

                }
            }
            blockCode = null;
            fromBayIndex = null;
            toBayIndex = null;
            fromRowNo = null;
        }
    }

    /**
     * no work area draw.
     * 
     * @param rootFigure
     */
    private void drawNoWorkArea(YardMapFigure rootFigure) {

        YardRowFigure startRowFigure = null;
        int rootFigureChildrenSize = 0;
        int blockFigureChildrenSize = 0;
        int drawStartX = 0;
        int drawStartY = 0;
        int drawWidthSize = 0;
        int drawHeightSize = 0;
        String blockCode = "";
        String fromBayIndex = "";
        String toBayIndex = "";
        String fromRowNo = "";
        String toRowNo = "";
        String leftBayIndex = "";
        String rightBayIndex = "";

        // No-work areas come from selectNoWorkAreaByBlock. Their integer bay and row bounds are
        // turned into text so they can be matched with String.equals against the row figures' bay
        // index and row number. The number formatting must therefore agree on both sides.
        YardPlanContInfoControl yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
                .getBean("yardPlanContInfoService");

        List<NoWorkInfoDomain> noWorkAreaList = yardPlanContInfoService.selectNoWorkAreaByBlock();
        for (NoWorkInfoDomain noWorkInfoDomain : noWorkAreaList) {
            blockCode = noWorkInfoDomain.getBlockCode();
            fromBayIndex = Integer.toString(noWorkInfoDomain.getFromBay());
            toBayIndex = Integer.toString(noWorkInfoDomain.getToBay());
            fromRowNo = Integer.toString(noWorkInfoDomain.getFromRow());
            toRowNo = Integer.toString(noWorkInfoDomain.getToRow());

            rootFigureChildrenSize = rootFigure.getChildren().size();
            // Block
            for (int j = 0; j < rootFigureChildrenSize; j++) {
                YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);
                blockFigureChildrenSize = blockFigure.getChildren().size();
                // left(from) - right(to) position
                if ("1016LR".equals(blockFigure.getYardBlockDomain().getBayDirCd())) {
                    // Left and right bays are chosen by bay direction code, as in the plan loop.
                    leftBayIndex = Integer.toString(noWorkInfoDomain.getFromBay());
                    rightBayIndex = Integer.toString(noWorkInfoDomain.getToBay());
                }
                else {
                    leftBayIndex = Integer.toString(noWorkInfoDomain.getToBay());
                    rightBayIndex = Integer.toString(noWorkInfoDomain.getFromBay());
                }
                // row figure child loop.
                for (int k = 0; k < blockFigureChildrenSize; k++) {
                    // same block check.
                    if (blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
                        if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
                            YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

                            // setting start figure.
                            if (leftBayIndex.equals(rowFigure.getBayDomain().getBayIndex())) {
                                if (fromRowNo.equals(rowFigure.getRowNo())) {
                                    startRowFigure = rowFigure;
                                    drawStartX = startRowFigure.getBounds().x;
                                    drawStartY = startRowFigure.getBounds().y;
                                }
                            }

                            // setting end figure and draw figure.
                            if (rightBayIndex.equals(rowFigure.getBayDomain().getBayIndex())) {
                                if (toRowNo.equals(rowFigure.getRowNo())) {
                                    YardRowFigure endRowFigure = rowFigure;
                                    // Height follows the row span, e.g. rows 2 to 4 give (4 - 2 +
                                    // 1) * 4 = 12.
                                    drawHeightSize = (Integer.parseInt(toRowNo) - Integer.parseInt(fromRowNo) + 1)
                                            * rowCellHeight;
                                    int recX = 0;
                                    int recY = 0;

                                    if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                        recX = drawStartX;
                                        recY = drawStartY - drawHeightSize + endRowFigure.getBounds().height;
                                        // same bay. only 1row(from ~ to).
                                        if (fromBayIndex.equals(toBayIndex)) {
                                            recX = endRowFigure.getBounds().x;
                                            recY = endRowFigure.getBounds().y;
                                        }
                                    }
                                    else {
                                        recX = drawStartX;
                                        recY = drawStartY;
                                    }

                                    if (endRowFigure != null && startRowFigure != null) {
                                        // Unlike the plan and coverage code, only 1017TB and
                                        // 1017BT set a width here. Under any other row direction
                                        // code, drawWidthSize keeps its last value, which is 0
                                        // until some area has been sized.
                                        if ("1017TB".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                            drawWidthSize = endRowFigure.getBounds().x - startRowFigure.getBounds().x
                                                    + endRowFigure.getBounds().width;
                                        }
                                        else if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                            if (fromBayIndex.equals(toBayIndex)) {
                                                drawWidthSize = rowCellWidth;
                                            }
                                            else {
                                                drawWidthSize = endRowFigure.getBounds().x
                                                        - startRowFigure.getBounds().x
                                                        + endRowFigure.getBounds().width;
                                            }
                                        }

                                        setFigureYardNoWorkAreaFigure(noWorkInfoDomain, blockFigure, recX, recY,
                                                drawWidthSize, drawHeightSize);

                                        break;
                                    }
                                    else if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                        // This branch runs when no start row has been found yet. A
                                        // single-bay area in a 1017BT block can still be drawn,
                                        // because recX and recY were already taken from the end
                                        // row's own bounds above.
                                        if (fromBayIndex.equals(toBayIndex)) {
                                            drawWidthSize = rowCellWidth;
                                            setFigureYardNoWorkAreaFigure(noWorkInfoDomain, blockFigure, recX, recY,
                                                    drawWidthSize, drawHeightSize);
                                        }
                                    }

                                    // Whether or not a figure was added, the child scan for this
                                    // block stops after the end row.
                                    break;
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * obstacle area draw.
     * 
     * @param rootFigure
     */

    private void drawObstacle(YardMapFigure rootFigure) {

        int rootFigureChildrenSize = 0;
        int blockFigureChildrenSize = 0;
        int drawStartX = 0;
        int drawStartY = 0;
        int drawWidthSize = 0;
        int drawHeightSize = 0;
        String blockCode = "";
        String fromBayIndex = "";
        String toBayIndex = "";
        String fromRowNo = "";
        String toRowNo = "";

        YardPlanContInfoControl yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
                .getBean("yardPlanContInfoService");

        // Obstacle areas come from selectArmgcObstacleAreaByBlock. A null list is treated as
        // empty.
        List<ArmgcObstacleInfoDomain> armgcObstacleAreaList = yardPlanContInfoService.selectArmgcObstacleAreaByBlock();
        int armgcObstacleAreaSize = (armgcObstacleAreaList != null ? armgcObstacleAreaList.size() : 0);

        for (int i = 0; i < armgcObstacleAreaSize; i++) {
            blockCode = armgcObstacleAreaList.get(i).getBlockCode();
            fromBayIndex = Integer.toString(armgcObstacleAreaList.get(i).getFromBay());
            toBayIndex = Integer.toString(armgcObstacleAreaList.get(i).getToBay());

            // A from row of -1 is matched as row "0"; any other from row is matched unchanged.
            if (armgcObstacleAreaList.get(i).getFromRow() == -1) {
                fromRowNo = "0";
            }
            else {
                fromRowNo = Integer.toString(armgcObstacleAreaList.get(i).getFromRow());
            }

            rootFigureChildrenSize = rootFigure.getChildren().size();
            // Block
            for (int j = 0; j < rootFigureChildrenSize; j++) {
                YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);
                blockFigureChildrenSize = blockFigure.getChildren().size();

                // The to row is converted before matching. -1 becomes rowMax - 1 of the scanned
                // block, and any other value is lowered by one, so a to row of 5 is matched
                // against row figure "4". The from row is not shifted.
                if (armgcObstacleAreaList.get(i).getToRow() == -1) {
                    toRowNo = Integer.toString(blockFigure.getYardBlockDomain().getRowMax() - 1);
                }
                else {
                    toRowNo = Integer.toString((armgcObstacleAreaList.get(i).getToRow()) - 1);
                }

                // row figure child loop.
                for (int k = 0; k < blockFigureChildrenSize; k++) {
                    // same block check.
                    if (blockCode.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
                        if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
                            YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

                            // setting start figure.
                            if (toBayIndex.equals(rowFigure.getBayName())) {
                                // The start row is looked up in the to bay and the end row in the
                                // from bay. Bays are compared through getBayName instead of
                                // getBayIndex, and no bay direction code is consulted.
                                if (fromRowNo.equals(rowFigure.getRowNo())) {
                                    YardRowFigure startRowFigure = rowFigure;
                                    drawStartX = startRowFigure.getBounds().x;
                                    drawStartY = startRowFigure.getBounds().y;
                                }
                            }

                            // setting end figure and draw figure.
                            if (fromBayIndex.equals(rowFigure.getBayName())) {
                                if (toRowNo.equals(rowFigure.getRowNo())) {

                                    YardRowFigure endRowFigure = rowFigure;

                                    // Width runs from the start row's left edge to the end row's
                                    // right edge, e.g. start x 100, end x 130 and end width 9 give
                                    // 39. Height comes from bounds instead of rowCellHeight. Under
                                    // 1017BT, start y 100, end y 80 and end height 4 give 100 - 80
                                    // + 4 - 1 = 23. Otherwise end y 120 + 4 - 100 + 1 = 25.
                                    drawWidthSize = (endRowFigure.getBounds().x + endRowFigure.getBounds().width)
                                            - drawStartX;
                                    if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                        drawHeightSize = drawStartY - endRowFigure.getBounds().y
                                                + endRowFigure.getBounds().height - 1;
                                    }
                                    else {
                                        drawHeightSize = (endRowFigure.getBounds().y + endRowFigure.getBounds().height)
                                                - drawStartY + 1;

                                    }

                                    YardArmgcObstacleAreaFigure yardArmgcObstacleAreaFigure = new YardArmgcObstacleAreaFigure();

                                    // Under 1017BT the rectangle is lifted so that it ends at the
                                    // end row. With the numbers above its top is 100 - 23 + 4 =
                                    // 81.
                                    if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                        yardArmgcObstacleAreaFigure.setBounds(new Rectangle(drawStartX, drawStartY
                                                - drawHeightSize + (endRowFigure.getBounds().height), drawWidthSize,
                                                drawHeightSize));
                                    }
                                    else {
                                        yardArmgcObstacleAreaFigure.setBounds(new Rectangle(drawStartX, drawStartY,
                                                drawWidthSize, drawHeightSize));
                                    }
                                    yardArmgcObstacleAreaFigure.setAllocatedBlock(armgcObstacleAreaList.get(i)
                                            .getBlockCode());
                                    yardArmgcObstacleAreaFigure.setAllocatedSeq(Integer.toString(armgcObstacleAreaList
                                            .get(i).getSeq()));
                                    yardArmgcObstacleAreaFigure.setAllocatedFromBay(Integer
                                            .toString(armgcObstacleAreaList.get(i).getFromBay()));
                                    yardArmgcObstacleAreaFigure.setAllocatedToBay(Integer
                                            .toString(armgcObstacleAreaList.get(i).getToBay()));

                                    // Stored rows: a from row of -1 is recorded as "1", and other
                                    // from rows are recorded unchanged. The to row is recorded as
                                    // it was matched: rowMax - 1 for -1, otherwise to row - 1.
                                    if (armgcObstacleAreaList.get(i).getFromRow() == -1) {
                                        yardArmgcObstacleAreaFigure.setAllocatedFromRow(Integer.toString(1));
                                    }
                                    else {
                                        yardArmgcObstacleAreaFigure.setAllocatedFromRow(Integer
                                                .toString(armgcObstacleAreaList.get(i).getFromRow()));
                                    }

                                    if (armgcObstacleAreaList.get(i).getToRow() == -1) {
                                        yardArmgcObstacleAreaFigure.setAllocatedToRow(Integer
                                                .toString(blockFigure.getYardBlockDomain().getRowMax() - 1));
                                    }
                                    else {
                                        yardArmgcObstacleAreaFigure.setAllocatedToRow(Integer
                                                .toString(armgcObstacleAreaList.get(i).getToRow() - 1));

                                    }
                                    // The tooltip shows getAbbObstArmgc. The figure is then added
                                    // to the block, and scanning of this block stops.
                                    yardArmgcObstacleAreaFigure.setToolTip(new Label(armgcObstacleAreaList.get(i)
                                            .getAbbObstArmgc()));
                                    blockFigure.add(yardArmgcObstacleAreaFigure);
                                    break;

                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Draws two marker figures for each machine that has both a from and a to cable position: one
     * at the from bay (position "F") and one at the to bay ("T"). Each block is scanned twice. The
     * first pass captures starting coordinates, and the second sizes and adds the markers.
     */
    private void drawCable(YardMapFigure rootFigure) {

        int rootFigureChildrenSize = 0;
        int blockFigureChildrenSize = 0;
        int drawStartX = 0;
        int drawStartY = 0;
        int drawWidthSize = 0;
        int drawHeightSize = 0;

        int drawFromStartX = 0;
        int drawFromStartY = 0;

        String fromCableBayIdx = "";
        String toCableBayIndex = "";
        String fromCableBlockIdx = "";
        String toCableBlockIdx = "";

        YardPlanContInfoControl yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
                .getBean("yardPlanContInfoService");

        // This is the same machine coverage list that drawCoverage uses, fetched again from the
        // service.
        List<YardMachineInfoDomain> machineCoverageList2 = yardPlanContInfoService.getMachineCoverageList();

        for (YardMachineInfoDomain mchnDomain : machineCoverageList2) {
            if (!"".equals(NullChecker.fixNullString(mchnDomain.getFromCable()))
                    && !"".equals(NullChecker.fixNullString(mchnDomain.getToCable()))) {
                fromCableBlockIdx = mchnDomain.getCblFmPsnIdx1();
                fromCableBayIdx = mchnDomain.getCblFmPsnIdx2();
                toCableBlockIdx = mchnDomain.getCblToPsnIdx1();
                toCableBayIndex = mchnDomain.getCblToPsnIdx2();

                rootFigureChildrenSize = rootFigure.getChildren().size();
                // Block
                for (int j = 0; j < rootFigureChildrenSize; j++) {
                    YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);
                    blockFigureChildrenSize = blockFigure.getChildren().size();
                    Integer.toString(blockFigure.getYardBlockDomain().getRowMax() - 1);

                    // First pass. fromFound keeps only the first row in the from bay. When the
                    // cable starts and ends in different blocks the loop stops there. When both
                    // ends share a block it continues, and the to-bay branch breaks at the first
                    // to-bay row. A from-bay row that comes after that row in child order is then
                    // never captured.
                    boolean fromFound = false;
                    for (int k = 0; k < blockFigureChildrenSize; k++) {
                        // same block check.
                        if (fromCableBlockIdx.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
                            if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
                                YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

                                // setting start figure.
                                if (!fromFound && fromCableBayIdx.equals(rowFigure.getBayName())) {

                                    YardRowFigure startRowFigure = rowFigure;
                                    drawFromStartX = startRowFigure.getBounds().x;
                                    drawFromStartY = startRowFigure.getBounds().y;
                                    fromFound = true;
                                    if (!toCableBlockIdx.equals(fromCableBlockIdx))
                                        break;

                                }
                            }

                        }
                        if (toCableBlockIdx.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
                            if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
                                YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

                                // setting start figure.
                                if (toCableBayIndex.equals(rowFigure.getBayName())) {

                                    YardRowFigure startRowFigure = rowFigure;
                                    drawStartX = startRowFigure.getBounds().x;
                                    drawStartY = startRowFigure.getBounds().y;
                                    break;

                                }
                            }

                        }

                    }

                    // Second pass. It sizes and adds the F marker at the first from-bay row and
                    // the T marker at the first to-bay row. When the first pass found its row,
                    // both passes land on the same row figure. A 10 x 5 row then gives a 10 x 6
                    // marker, or 10 x 4 under 1017BT.
                    boolean fromDrawn = false;
                    for (int k = 0; k < blockFigureChildrenSize; k++) {
                        // same block check.

                        if (fromCableBlockIdx.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
                            // row figure child loop.
                            if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
                                YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

                                // setting end figure.
                                if (!fromDrawn && fromCableBayIdx.equals(rowFigure.getBayName())) {
                                    YardRowFigure endRowFigure = rowFigure;

                                    drawWidthSize = (endRowFigure.getBounds().x + endRowFigure.getBounds().width)
                                            - drawFromStartX;
                                    if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                        drawHeightSize = drawFromStartY - endRowFigure.getBounds().y
                                                + endRowFigure.getBounds().height - 1;
                                    }
                                    else {
                                        drawHeightSize = (endRowFigure.getBounds().y + endRowFigure.getBounds().height)
                                                - drawFromStartY + 1;

                                    }

                                    YardCableAreaFigure yardCableAreaFigure = new YardCableAreaFigure();

                                    yardCableAreaFigure.setPosition_gubun("F");

                                    if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                        // The marker's x is the row's centre, not drawFromStartX,
                                        // so it starts halfway across the row: a row at x 100 with
                                        // width 10 gives x 105.
                                        yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds()
                                                .getCenter().x, drawFromStartY - drawHeightSize
                                                + (endRowFigure.getBounds().height), drawWidthSize, drawHeightSize));
                                    }
                                    else {
                                        yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds()
                                                .getCenter().x, drawFromStartY, drawWidthSize, drawHeightSize));
                                    }
                                    yardCableAreaFigure.setAllocatedMachineCode(mchnDomain.getMachineCode());
                                    yardCableAreaFigure.setMncvSeq(mchnDomain.getMncvSeq());
                                    // F and T markers take two different fixed colours from
                                    // CColor.hexToRgb, and both use the machine code as tooltip.
                                    yardCableAreaFigure.setBgColor(CColor.hexToRgb("#FF0000"));
                                    yardCableAreaFigure.setFgColor(CColor.hexToRgb("#FF0000"));

                                    yardCableAreaFigure.setToolTip(new Label(mchnDomain.getMachineCode()));
                                    blockFigure.add(yardCableAreaFigure);

                                    // fromDrawn prevents a second F marker for the same machine in
                                    // this block. In a shared block the loop keeps going so that
                                    // the T marker can still be drawn.
                                    fromDrawn = true;
                                    if (!toCableBlockIdx.equals(fromCableBlockIdx))
                                        break;
                                }
                            }
                        }

                        if (toCableBlockIdx.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
                            if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
                                YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

                                // setting end figure.
                                if (toCableBayIndex.equals(rowFigure.getBayName())) {

                                    YardRowFigure endRowFigure = rowFigure;

                                    drawWidthSize = (endRowFigure.getBounds().x + endRowFigure.getBounds().width)
                                            - drawStartX;
                                    if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                        drawHeightSize = drawStartY - endRowFigure.getBounds().y
                                                + endRowFigure.getBounds().height - 1;
                                    }
                                    else {
                                        drawHeightSize = (endRowFigure.getBounds().y + endRowFigure.getBounds().height)
                                                - drawStartY + 1;

                                    }

                                    YardCableAreaFigure yardCableAreaFigure = new YardCableAreaFigure();

                                    yardCableAreaFigure.setPosition_gubun("T");

                                    if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                        yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds()
                                                .getCenter().x, drawStartY - drawHeightSize
                                                + (endRowFigure.getBounds().height), drawWidthSize, drawHeightSize));
                                    }
                                    else {
                                        yardCableAreaFigure.setBounds(new Rectangle(rowFigure.getBounds()
                                                .getCenter().x, drawStartY, drawWidthSize, drawHeightSize));
                                    }

                                    yardCableAreaFigure.setAllocatedMachineCode(mchnDomain.getMachineCode());
                                    yardCableAreaFigure.setMncvSeq(mchnDomain.getMncvSeq());
                                    yardCableAreaFigure.setBgColor(CColor.hexToRgb("#330066"));
                                    yardCableAreaFigure.setFgColor(CColor.hexToRgb("#330066"));
                                    yardCableAreaFigure.setToolTip(new Label(mchnDomain.getMachineCode()));
                                    blockFigure.add(yardCableAreaFigure);

                                    // Only the first to-bay row gets a T marker; the break then
                                    // ends the second pass for this block.
                                    break;

                                }

                            }
                        }

                    }

                }
            }
            fromCableBayIdx = null;
            toCableBayIndex = null;

        }
    }

    /**
     * Builds one plan-area figure for a plan item. It copies the item's class, sequence, bay
     * order, bay and row range, directions and size, and links the item itself. The figure is
     * reselected when its sequence and bay order match the selection captured by initFigure. It is
     * then added, left out or swapped in by key against planMap.
     */
    private void setFigureYardPlanArea(YardCypBayDomain cypBayDomain, YardBlockFigure blockFigure, int drawStartX,
            int drawStartY, int drawWidthSize, int drawHeightSize, String blockCode, HashMap<String, YardPlanAreaFigure> planMap,
            YardBlockPlanView blockPlanView) {
        YardPlanAreaFigure yardPlanAreaFigure = new YardPlanAreaFigure();

        yardPlanAreaFigure.setBounds(new Rectangle(drawStartX, drawStartY, drawWidthSize, drawHeightSize));
        yardPlanAreaFigure.setAllocatedGrpFactor(cypBayDomain.getCypBayClass());
        yardPlanAreaFigure.setAllocatedSeq(cypBayDomain.getCypBayPseq());
        yardPlanAreaFigure.setAllocatedBayOrder(Integer.toString(cypBayDomain.getCypBayBorder()));
        yardPlanAreaFigure.setAllocatedFromBay(cypBayDomain.getFmBayIdxNo());
        yardPlanAreaFigure.setAllocatedToBay(cypBayDomain.getTobayIdxNo());
        yardPlanAreaFigure.setAllocatedFromRow(cypBayDomain.getFmRowIdxNo());
        yardPlanAreaFigure.setAllocatedToRow(cypBayDomain.getToRowIdxNo());
        yardPlanAreaFigure.setAllocatedBayDirection(cypBayDomain.getCypBayBaydirection());
        yardPlanAreaFigure.setAllocatedRowDirection(cypBayDomain.getCypBayRowdirection());
        yardPlanAreaFigure.setAllocatedSize(cypBayDomain.getGrpFactorSize());

        yardPlanAreaFigure.setYardCypBayDomain(cypBayDomain);
        yardPlanAreaFigure.setToolTip(new Label(cypBayDomain.getGroupingFactorFilter()));
        yardPlanAreaFigure.setKey(cypBayDomain.getKey());
        yardPlanAreaFigure.setPerspectiveId("YardLayoutView");
        
        // Both values pass through fixNullString before they are compared with the captured
        // selection.
        String strGrpFactorSeq = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedSeq());
        String strGrpFactorBayOrder = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedBayOrder());

        // Only the first figure that matches the captured selection is selected. Clearing the
        // fields stops later figures with the same sequence and bay order from being selected as
        // well.
        if (selectedGrpFactorSeq.equals(strGrpFactorSeq) && selectedGrpFactorBayOrder.equals(strGrpFactorBayOrder)) {
            yardPlanAreaFigure.setSelection(true);
            selectedGrpFactorSeq = "";
            selectedGrpFactorBayOrder = "";
        }

        // Key rules: an empty key always adds the figure, and a key missing from planMap adds it.
        // If the existing figure has the same getBayRow, nothing is added and the old figure
        // stays. A different getBayRow replaces the old figure with the new one. planMap is not
        // updated here, so repeated keys within one redraw are all compared with the figure found
        // before it.
        YardPlanAreaFigure planAreaFigure = planMap.get(yardPlanAreaFigure.getKey());
        
        if ("".equals(yardPlanAreaFigure.getKey())) {
        	// block seq, basic.
        	blockFigure.add(yardPlanAreaFigure);
        } else { 
	    	if (planAreaFigure == null) {
	    		// block seq, new seq.
	    		blockFigure.add(yardPlanAreaFigure);
	    	} else {
	    		if (planAreaFigure.getBayRow().equals(yardPlanAreaFigure.getBayRow())) {
	        		// block seq, no change.
	    			
	        	} else {
		    		// block seq, change. (new seq.)
	        		blockFigure.remove(planAreaFigure);
	        		blockFigure.add(yardPlanAreaFigure);
	        		
	        	}
	    	}
        }
        planAreaFigure=null;
        // The new figure goes into the view's plan-area list in every case, including the
        // no-change case where it was not added to the block.
        blockPlanView.getPlanAreaAry().add(yardPlanAreaFigure);

    }

    /**
     * Same as the overload above, except that the figure is recorded in the detail view's
     * plan-area list.
     */
    private void setFigureYardPlanArea(YardCypBayDomain cypBayDomain, YardBlockFigure blockFigure, int drawStartX,
            int drawStartY, int drawWidthSize, int drawHeightSize, String blockCode, HashMap<String, YardPlanAreaFigure> planMap,
            YardBlockPlanDetailView blockPlanDetailView) {
        YardPlanAreaFigure yardPlanAreaFigure = new YardPlanAreaFigure();

        yardPlanAreaFigure.setBounds(new Rectangle(drawStartX, drawStartY, drawWidthSize, drawHeightSize));
        yardPlanAreaFigure.setAllocatedGrpFactor(cypBayDomain.getCypBayClass());
        yardPlanAreaFigure.setAllocatedSeq(cypBayDomain.getCypBayPseq());
        yardPlanAreaFigure.setAllocatedBayOrder(Integer.toString(cypBayDomain.getCypBayBorder()));
        yardPlanAreaFigure.setAllocatedFromBay(cypBayDomain.getFmBayIdxNo());
        yardPlanAreaFigure.setAllocatedToBay(cypBayDomain.getTobayIdxNo());
        yardPlanAreaFigure.setAllocatedFromRow(cypBayDomain.getFmRowIdxNo());
        yardPlanAreaFigure.setAllocatedToRow(cypBayDomain.getToRowIdxNo());
        yardPlanAreaFigure.setAllocatedBayDirection(cypBayDomain.getCypBayBaydirection());
        yardPlanAreaFigure.setAllocatedRowDirection(cypBayDomain.getCypBayRowdirection());
        yardPlanAreaFigure.setAllocatedSize(cypBayDomain.getGrpFactorSize());

        yardPlanAreaFigure.setYardCypBayDomain(cypBayDomain);
        yardPlanAreaFigure.setToolTip(new Label(cypBayDomain.getGroupingFactorFilter()));
        yardPlanAreaFigure.setKey(cypBayDomain.getKey());
        yardPlanAreaFigure.setPerspectiveId("YardLayoutView");
        
        String strGrpFactorSeq = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedSeq());
        String strGrpFactorBayOrder = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedBayOrder());

        if (selectedGrpFactorSeq.equals(strGrpFactorSeq) && selectedGrpFactorBayOrder.equals(strGrpFactorBayOrder)) {
            yardPlanAreaFigure.setSelection(true);
            selectedGrpFactorSeq = "";
            selectedGrpFactorBayOrder = "";
        }

        YardPlanAreaFigure planAreaFigure = planMap.get(yardPlanAreaFigure.getKey());
        
        if ("".equals(yardPlanAreaFigure.getKey())) {
        	// block seq, basic.
        	blockFigure.add(yardPlanAreaFigure);
        } else { 
	    	if (planAreaFigure == null) {
	    		// block seq, new seq.
	    		blockFigure.add(yardPlanAreaFigure);
	    	} else {
	    		if (planAreaFigure.getBayRow().equals(yardPlanAreaFigure.getBayRow())) {
	        		// block seq, no change.
	    			
	        	} else {
		    		// block seq, change. (new seq.)
	        		blockFigure.remove(planAreaFigure);
	        		blockFigure.add(yardPlanAreaFigure);
	        		
	        	}
	    	}
        }
        planAreaFigure=null;
        blockPlanDetailView.getPlanAreaAry().add(yardPlanAreaFigure);
    }


    /**
     * Copies a no-work entry onto a new figure. Block, sequence, bay range and row range are
     * stored as text. Tier range, tunnel and remark pass through fixNull. The obstacle height,
     * travel-over and hidden-crane values are stored as well.
     */
    private void setFigureYardNoWorkAreaFigure(NoWorkInfoDomain noWorkInfoDomain, YardBlockFigure blockFigure,
            int drawStartX, int drawStartY, int drawWidthSize, int drawHeightSize) {

        YardNoWorkAreaFigure yardNoWorkAreaFigure = new YardNoWorkAreaFigure();

        yardNoWorkAreaFigure.setBounds(new Rectangle(drawStartX, drawStartY, drawWidthSize, drawHeightSize));
        yardNoWorkAreaFigure.setAllocatedBlock(noWorkInfoDomain.getBlockCode());
        yardNoWorkAreaFigure.setAllocatedSeq(Integer.toString(noWorkInfoDomain.getSeq()));
        yardNoWorkAreaFigure.setAllocatedFromBay(Integer.toString(noWorkInfoDomain.getFromBay()));
        yardNoWorkAreaFigure.setAllocatedToBay(Integer.toString(noWorkInfoDomain.getToBay()));

        yardNoWorkAreaFigure.setAllocatedFromRow(Integer.toString(noWorkInfoDomain.getFromRow()));
        yardNoWorkAreaFigure.setAllocatedToRow(Integer.toString(noWorkInfoDomain.getToRow()));
        yardNoWorkAreaFigure.setFromTier(StringUtil.fixNull(noWorkInfoDomain.getFromTier()));
        yardNoWorkAreaFigure.setToTier(StringUtil.fixNull(noWorkInfoDomain.getToTier()));
        yardNoWorkAreaFigure.setReeferTunnel(StringUtil.fixNull(noWorkInfoDomain.getTunnel()));
        yardNoWorkAreaFigure.setRemark(StringUtil.fixNull(noWorkInfoDomain.getRemark()));
        
        // The remark is also used as the tooltip, and open view mode is always "0".
        yardNoWorkAreaFigure.setToolTip(new Label(StringUtil.fixNull(noWorkInfoDomain.getRemark())));
        
        yardNoWorkAreaFigure.setHeightOfObstacle(noWorkInfoDomain.getCdyYbayHeight());
        yardNoWorkAreaFigure.setTravelOver(Integer.toString(noWorkInfoDomain.getCdyYbayTravelover()));
        yardNoWorkAreaFigure.setSetRemove(Integer.toString(noWorkInfoDomain.getCdyYbayHiddencrane()));
        yardNoWorkAreaFigure.setOpenViewMode("0");
        
        blockFigure.add(yardNoWorkAreaFigure);
    }

    /**
     * Builds a coverage figure for one machine entry. The coverage positions record the single
     * block passed in for both ends, plus the from bay and the to bay.
     */
    private void setFigureCoverage(YardMachineInfoDomain mchnDomain, YardBlockFigure blockFigure, int drawStartX,
            int drawStartY, int drawWidthSize, int drawHeightSize, String blockCode, String fromBayIndex, String toBayIndex) {
        YardCoverageAreaFigure yardCoverageAreaFigure = new YardCoverageAreaFigure();

        yardCoverageAreaFigure.setBounds(new Rectangle(drawStartX, drawStartY, drawWidthSize, drawHeightSize));
        yardCoverageAreaFigure.setAllocatedMachineCode(mchnDomain.getMachineCode());
        yardCoverageAreaFigure.setMncvSeq(mchnDomain.getMncvSeq());
        
        // Background and foreground both come from the MACHINE_CODE entries of the code cache for
        // this machine, so every coverage figure of one machine gets the same colours.
        yardCoverageAreaFigure.setBgColor(CodeCache.getBackColor("MACHINE_CODE", mchnDomain.getMachineCode()));
        yardCoverageAreaFigure.setFgColor(CodeCache.getForeColor("MACHINE_CODE", mchnDomain.getMachineCode()));

        yardCoverageAreaFigure.setCvrgFmPsnIdxNo1(blockCode);
        yardCoverageAreaFigure.setCvrgFmPsnIdxNo2(fromBayIndex);
        yardCoverageAreaFigure.setCvrgToPsnIdxNo1(blockCode);
        yardCoverageAreaFigure.setCvrgToPsnIdxNo2(toBayIndex);

 
        // The selection is restored when getAllocatedFromBay, getAllocatedToBay and the machine
        // code, joined as text, equal selectedMcCode. The field is then cleared so that only one
        // figure is reselected.
        String newFigInfo = yardCoverageAreaFigure.getAllocatedFromBay() + yardCoverageAreaFigure.getAllocatedToBay() + yardCoverageAreaFigure.getAllocatedMachineCode();
        if(selectedMcCode.equals(newFigInfo)){
        	yardCoverageAreaFigure.setSelection(true);
        	selectedMcCode = "";
        }
        
        blockFigure.add(yardCoverageAreaFigure);
    }

    /**
     * Indexes every plan-area figure under each block by its key. When keys repeat, the figure
     * visited last wins through HashMap.put. Root children that are not block figures are skipped.
     */
    private void setPlanArea(YardMapFigure rootFigure, HashMap<String, YardPlanAreaFigure> planAreaMap) {
    	YardBlockFigure blockFigure = new YardBlockFigure();

        List<IFigure> list = rootFigure.getChildren();
        for (IFigure figure : list) {
        	if( figure instanceof YardBlockFigure) {
        		blockFigure = (YardBlockFigure)figure;
        		List<IFigure> blockList = blockFigure.getChildren();
                for (IFigure bChild : blockList) {
                    if (bChild instanceof YardPlanAreaFigure) {
                        YardPlanAreaFigure planFigure = (YardPlanAreaFigure) bChild;
                        
                        planAreaMap.put(planFigure.getKey(), planFigure);
                    }
                }
        	}

        }
    }
    
    /**
     * Selection state carried from initFigure or initFigureDetail to the figure builders within
     * one redraw. Each strip resets all four and then fills them from figures that were selected
     * before it. setFigureCoverage clears selectedMcCode, and setFigureYardPlanArea clears the
     * plan pair, once a match is reselected.
     */
    String selectedMcCode = "";
    String selectedNoWkArea = "";
    String selectedGrpFactorSeq = "";
    String selectedGrpFactorBayOrder = "";

    /**
     * Removes overlay figures from every block before a redraw: plan areas, coverage, no-work,
     * obstacle and cable figures. Selected plan, coverage and no-work figures first leave their
     * identity in the selected* fields. Children are collected during the scan and removed
     * afterwards, because changing draw2d's live child list inside the for-each would throw
     * ConcurrentModificationException.
     */
    private void initFigure(YardMapFigure rootFigure, int index) {
    	
    	selectedMcCode="";
    	selectedNoWkArea = "";
    	selectedGrpFactorSeq = "";
    	selectedGrpFactorBayOrder = "";
    	
        // initClean.
        YardBlockFigure blockFigure = new YardBlockFigure();
        ArrayList<YardSelectAreaFigure> selectAreaFigureArr = new ArrayList<YardSelectAreaFigure>();
        ArrayList<YardPlanAreaFigure> planAreaFigureArr = new ArrayList<YardPlanAreaFigure>();
        ArrayList<YardCoverageAreaFigure> coverageAreaFigureArr = new ArrayList<YardCoverageAreaFigure>();
        ArrayList<YardNoWorkAreaFigure> noWorkAreaFigureArr = new ArrayList<YardNoWorkAreaFigure>();
        ArrayList<YardArmgcObstacleAreaFigure> armgcObstacleAreaFigureArr = new ArrayList<YardArmgcObstacleAreaFigure>();
        ArrayList<YardCableAreaFigure> cableAreaFigureArr = new ArrayList<YardCableAreaFigure>();

        List<IFigure> list = rootFigure.getChildren();
        HashMap map = (HashMap) YardPlanContInfoInstanceDomain.getInstance().getCypBayDelList().clone();
        for (IFigure figure : list) {
            if (figure instanceof YardBlockFigure) {
                blockFigure = (YardBlockFigure) figure;
                List<IFigure> blockList = blockFigure.getChildren();
                List<IFigure> remList = new ArrayList<IFigure>(); 
                for (IFigure bChild : blockList) {
                    if (bChild instanceof YardSelectAreaFigure) {
                        selectAreaFigureArr.add((YardSelectAreaFigure) bChild);
                    }
                    else if (bChild instanceof YardPlanAreaFigure) {
                        // Plan figures are handled by mode. For modes other than 0, a selected
                        // plan figure's sequence and bay order are captured and the figure is
                        // removed together with the other overlays. For mode 0 the figures go to
                        // remList and are removed afterwards.
                        if (index != 0) {
                            // previous grpFactor selection
                            if(((YardPlanAreaFigure) bChild).isSelection()){
                            	YardPlanAreaFigure yardPlanAreaFigure = (YardPlanAreaFigure)bChild;
                                selectedGrpFactorSeq = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedSeq());
                                selectedGrpFactorBayOrder = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedBayOrder());
                            	
                        	}


                            planAreaFigureArr.add((YardPlanAreaFigure) bChild);
                        } else if(index ==0) {
                        	// initial.
                        	remList.add((YardPlanAreaFigure) bChild);
                        }
                    }
                    else if (bChild instanceof YardCoverageAreaFigure) {
                    	
                    	// previous operation selection
                    	if(((YardCoverageAreaFigure) bChild).isSelection()){
                    		YardCoverageAreaFigure cAreaFig = (YardCoverageAreaFigure)bChild;
                    		// A coverage selection is captured as the sequence text followed by
                    		// the machine code, e.g. sequence "3" and machine "M1" give "3M1".
                    		selectedMcCode = NullChecker.fixNullString(cAreaFig.getMncvSeq()) + cAreaFig.getAllocatedMachineCode();
                    	}

                        coverageAreaFigureArr.add((YardCoverageAreaFigure) bChild);
                    }
                    else if (bChild instanceof YardNoWorkAreaFigure) {

                    	// previous no wk selection
                    	if(((YardNoWorkAreaFigure) bChild).isSelection()){
                    		YardNoWorkAreaFigure cAreaFig = (YardNoWorkAreaFigure)bChild;
                    		// A no-work selection is captured as the sequence text followed by the
                    		// block code.
                    		selectedNoWkArea = NullChecker.fixNullString(cAreaFig.getAllocatedSeq()) + cAreaFig.getAllocatedBlock();
                    	}

                        noWorkAreaFigureArr.add((YardNoWorkAreaFigure) bChild);
                    }
                    else if (bChild instanceof YardArmgcObstacleAreaFigure) {
                        armgcObstacleAreaFigureArr.add((YardArmgcObstacleAreaFigure) bChild);
                    }
                    else if (bChild instanceof YardCableAreaFigure) {
                        cableAreaFigureArr.add((YardCableAreaFigure) bChild);
                    }
                    else if (bChild instanceof YardRowFigure) {

                    }

                }
                // Each list is recreated after its block is processed, so every block removes only
                // the figures collected from its own children.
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
                
                // garbage delete.
                if (remList != null && remList.size() > 0) {
                	// Mode 0 plan figures are taken straight out of the child list with removeAll,
                	// not through blockFigure.remove.
                	blockFigure.getChildren().removeAll(remList);
                }

                blockList = null;
                remList = null;
            }

        }
    }

    /**
     * Same stripping and selection capture as initFigure. changeViewDetailMode uses it for modes 0
     * and 1.
     */
    private void initFigureDetail(YardMapFigure rootFigure, int index) {
    	
    	selectedMcCode="";
    	selectedNoWkArea = "";
    	selectedGrpFactorSeq = "";
    	selectedGrpFactorBayOrder = "";
    	
        YardBlockFigure blockFigure = new YardBlockFigure();
        ArrayList<YardSelectAreaFigure> selectAreaFigureArr = new ArrayList<YardSelectAreaFigure>();
        ArrayList<YardPlanAreaFigure> planAreaFigureArr = new ArrayList<YardPlanAreaFigure>();
        ArrayList<YardCoverageAreaFigure> coverageAreaFigureArr = new ArrayList<YardCoverageAreaFigure>();
        ArrayList<YardNoWorkAreaFigure> noWorkAreaFigureArr = new ArrayList<YardNoWorkAreaFigure>();
        ArrayList<YardArmgcObstacleAreaFigure> armgcObstacleAreaFigureArr = new ArrayList<YardArmgcObstacleAreaFigure>();
        ArrayList<YardCableAreaFigure> cableAreaFigureArr = new ArrayList<YardCableAreaFigure>();


        List<IFigure> list = rootFigure.getChildren();
        HashMap map = (HashMap) YardPlanContInfoInstanceDomain.getInstance().getCypBayDelList().clone();
        for (IFigure figure : list) {
            if (figure instanceof YardBlockFigure) {
                blockFigure = (YardBlockFigure) figure;
                List<IFigure> blockList = blockFigure.getChildren();
                List<IFigure> remList = new ArrayList<IFigure>(); 
                for (IFigure bChild : blockList) {
                    if (bChild instanceof YardSelectAreaFigure) {
                        selectAreaFigureArr.add((YardSelectAreaFigure) bChild);
                    }
                    else if (bChild instanceof YardPlanAreaFigure) {
                        if (index != 0) {
                            // previous grpFactor selection
                            if(((YardPlanAreaFigure) bChild).isSelection()){
                            	YardPlanAreaFigure yardPlanAreaFigure = (YardPlanAreaFigure)bChild;
                                selectedGrpFactorSeq = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedSeq());
                                selectedGrpFactorBayOrder = NullChecker.fixNullString(yardPlanAreaFigure.getAllocatedBayOrder());
                            	
                        	}


                            planAreaFigureArr.add((YardPlanAreaFigure) bChild);
                        } else if(index ==0) {
                        	// initial.
                        	remList.add((YardPlanAreaFigure) bChild);
                        }
                    }
                    else if (bChild instanceof YardCoverageAreaFigure) {
                    	
                    	// previous operation selection
                    	if(((YardCoverageAreaFigure) bChild).isSelection()){
                    		YardCoverageAreaFigure cAreaFig = (YardCoverageAreaFigure)bChild;
                    		selectedMcCode = NullChecker.fixNullString(cAreaFig.getMncvSeq()) + cAreaFig.getAllocatedMachineCode();
                    	}

                        coverageAreaFigureArr.add((YardCoverageAreaFigure) bChild);
                    }
                    else if (bChild instanceof YardNoWorkAreaFigure) {

                    	// previous no wk selection
                    	if(((YardNoWorkAreaFigure) bChild).isSelection()){
                    		YardNoWorkAreaFigure cAreaFig = (YardNoWorkAreaFigure)bChild;
                    		selectedNoWkArea = NullChecker.fixNullString(cAreaFig.getAllocatedSeq()) + cAreaFig.getAllocatedBlock();
                    	}

                        noWorkAreaFigureArr.add((YardNoWorkAreaFigure) bChild);
                    }
                    else if (bChild instanceof YardArmgcObstacleAreaFigure) {
                        armgcObstacleAreaFigureArr.add((YardArmgcObstacleAreaFigure) bChild);
                    }
                    else if (bChild instanceof YardCableAreaFigure) {
                        cableAreaFigureArr.add((YardCableAreaFigure) bChild);
                    }
                    else if (bChild instanceof YardRowFigure) {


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
                
                // garbage delete.
                if (remList != null && remList.size() > 0) {
                	blockFigure.getChildren().removeAll(remList);
                }

                blockList = null;
                remList = null;
            }

        }
    }
    
    /**
     * Widens a row figure to a 20 x 5 box, shifted left by 9, when its top container's ISO starts
     * with 9 or 4. Every row is then repainted. Bays whose type-size content is 4, 9 or X are left
     * alone. Example: a row at x 100 with width 10 becomes x 91 with width 20.
     */
    private void redrawRowFigure(YardMapFigure rootFigure){
    	YardBlockFigure blockFigure = new YardBlockFigure();
    	int rootFigureChildrenSize = rootFigure.getChildren().size();
        int blockFigureChildrenSize = 0;
        
    	for (int i = 0; i < rootFigureChildrenSize; i++) {
            blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
            blockFigureChildrenSize = blockFigure.getChildren().size();
            
            for (int j = 0; j < blockFigureChildrenSize; j++) {
                
                if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {
                   
                    YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);
                    
                    // The width == 10 test prevents a row from being widened twice. A present top
                    // container needs a non-empty ISO, since substring(0, 1) throws on an empty
                    // string.
                    if(!"4".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
                    		&& !"9".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
                    		&& !"X".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())       	
                    		&& rowFigure.getTopContInfoDomain() != null
                            && (rowFigure.getTopContInfoDomain().getIso().substring(0, 1).equals("9") || rowFigure.getTopContInfoDomain().getIso().substring(0, 1).equals("4"))
                            && rowFigure.getBounds().width == 10){
                    	// row Alternative position. 
                    	rowFigure.setBounds(new Rectangle(rowFigure.getBounds().x - 10 + 1, rowFigure.getBounds().y ,20,5));
                    }
                    rowFigure.repaint();
                }
            }
    	}
    }

    /**
     * Detail-view counterpart of changeViewMode. It stores the single-view mode, strips overlays
     * with initFigureDetail for modes 0 and 1 and with initFigure for mode 2, and draws the same
     * overlays. Unlike changeViewMode, it does not refresh GrpFactorTreeView views afterwards.
     */
    public void changeViewDetailMode(int index) {
        
    	YardPlanJobDomain.getInstance().setBlockViewModeSingle(index);
        YardBlockPlanDetailView blockPlanDetailView = (YardBlockPlanDetailView) viewObj;
        YardMapFigure rootFigure = blockPlanDetailView.getCanvas().getRootFigure();
        YardBlockFigure blockFigure = new YardBlockFigure();
        YardRowFigure startRowFigure = null;

        blockPlanDetailView.setViewMode(index);

        int rootFigureChildrenSize = 0;
        int blockFigureChildrenSize = 0;
        
        // The view's plan-area list is reset the same way as in changeViewMode.
        if (blockPlanDetailView.getPlanAreaAry().size() > 0) {
        	blockPlanDetailView.setPlanAreaAry(null);
        }

        if (index == 0) { // Plan

            initFigureDetail(rootFigure, index);
            HashMap<String, YardPlanAreaFigure> planMap = new HashMap<String, YardPlanAreaFigure>();
            setPlanArea(rootFigure, planMap);

            EventActionHandler eventHandler = new EventActionHandler();
            // Plan mode colours cells with the fixed colour mode 0 instead of the block-plan
            // colour mode used by the other two modes.
            eventHandler.changeColorBlockDetailView(viewObj, 0);
            
            drawNoWorkArea(rootFigure);

            new YardPlanDataHandler().createCypBayList();
            List<YardCypBayDomain> yardCypBayList = (ArrayList<YardCypBayDomain>) YardPlanContInfoInstanceDomain
                    .getInstance().getCypBayList().clone();

            String blockIndex = "";
            String fromBayIndex = "";
            String toBayIndex = "";
            String leftBayIndex = "";
            String rightBayIndex = "";
            String fromRowNo = "";
            String toRowNo = "";
            int drawStartX = 0;
            int drawStartY = 0;
            int drawWidthSize = 0;
            int drawHeightSize = 0;
            

            // This is the same plan-item scan as in changeViewMode, with the same left/right,
            // height and width rules and the same start-before-end expectation.
            for (YardCypBayDomain cypBayDomain : yardCypBayList) {
                blockIndex = cypBayDomain.getBlckIdxNo();
                fromBayIndex = cypBayDomain.getFmBayIdxNo();
                toBayIndex = cypBayDomain.getTobayIdxNo();
                leftBayIndex = cypBayDomain.getFmBayIdxNo();
                rightBayIndex = cypBayDomain.getTobayIdxNo();
                fromRowNo = cypBayDomain.getFmRowIdxNo();
                toRowNo = cypBayDomain.getToRowIdxNo();

                rootFigureChildrenSize = rootFigure.getChildren().size();
                // Block
                for (int j = 0; j < rootFigureChildrenSize; j++) {
                    blockFigure = (YardBlockFigure) rootFigure.getChildren().get(j);
                    blockFigureChildrenSize = blockFigure.getChildren().size();
                    // left(from) - right(to) position
                    if ("1016LR".equals(blockFigure.getYardBlockDomain().getBayDirCd())) {
                        leftBayIndex = cypBayDomain.getFmBayIdxNo();
                        rightBayIndex = cypBayDomain.getTobayIdxNo();
                    }
                    else {
                        leftBayIndex = cypBayDomain.getTobayIdxNo();
                        rightBayIndex = cypBayDomain.getFmBayIdxNo();
                    }
                    // row figure child loop.
                    for (int k = 0; k < blockFigureChildrenSize; k++) {
                        // same block check.
                        if (blockIndex.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
                            if (blockFigure.getChildren().get(k) instanceof YardRowFigure) {
                                YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(k);

                                // setting start figure.
                                if (leftBayIndex.equals(rowFigure.getBayDomain().getBayIndex())) {
                                    if (fromRowNo.equals(rowFigure.getRowNo())) {
                                        startRowFigure = rowFigure;
                                        drawStartX = startRowFigure.getBounds().x;
                                        drawStartY = startRowFigure.getBounds().y;
                                    }
                                }

                                // setting end figure and draw figure.
                                if (rightBayIndex.equals(rowFigure.getBayDomain().getBayIndex())) {
                                    if (toRowNo.equals(rowFigure.getRowNo())) {
                                        YardRowFigure endRowFigure = rowFigure;
                                        drawHeightSize = (Integer.parseInt(toRowNo) - Integer.parseInt(fromRowNo) + 1)
                                                * rowCellHeight;
                                        int recX = 0;
                                        int recY = 0;

                                        if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                            recX = drawStartX;
                                            recY = drawStartY - drawHeightSize + endRowFigure.getBounds().height;
                                            // same bay. only 1row(from ~ to).
                                            if (fromBayIndex.equals(toBayIndex)) {
                                                recX = endRowFigure.getBounds().x;
                                                recY = endRowFigure.getBounds().y;
                                            }
                                        }
                                        else {
                                            recX = drawStartX;
                                            recY = drawStartY;
                                        }

                                        if (endRowFigure != null && startRowFigure != null) {
                                            if ("1017TB".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                                drawWidthSize = endRowFigure.getBounds().x
                                                        - startRowFigure.getBounds().x + endRowFigure.getBounds().width;
                                            }
                                            else {
                                                if (fromBayIndex.equals(toBayIndex)) {
                                                    drawWidthSize = rowCellWidth;
                                                }
                                                else {
                                                    drawWidthSize = endRowFigure.getBounds().x
                                                            - startRowFigure.getBounds().x
                                                            + endRowFigure.getBounds().width;
                                                }

                                            }
                                            setFigureYardPlanArea(cypBayDomain, blockFigure, recX, recY, drawWidthSize,
                                                    drawHeightSize, blockIndex, planMap, blockPlanDetailView);
                                            

                                            // Here the break follows the drawing directly. The
                                            // later break ends the scan when no rectangle could be
                                            // drawn.
                                            break;
                                        }
                                        else if ("1017BT".equals(blockFigure.getYardBlockDomain().getRowDirCd())) {
                                            // As in drawNoWorkArea, a single-bay item in a 1017BT
                                            // block is drawn from the end row's bounds even when
                                            // no start row has been found yet.
                                            if (fromBayIndex.equals(toBayIndex)) {
                                                drawWidthSize = rowCellWidth;

                                                setFigureYardPlanArea(cypBayDomain, blockFigure, recX, recY,
                                                        drawWidthSize, drawHeightSize, blockIndex, planMap, blockPlanDetailView);

                                                
                                            }
                                        }

                                        break;
                                    }
                                }
                            }
                        }
                    }

                }
            }
            planMap=null;
        }

        // Equipment
        else if (index == 1) {
        	
        	initFigureDetail(rootFigure, index);
            EventActionHandler eventHandler = new EventActionHandler();
            // Equipment colours use the block-plan colour mode even in the detail view.
            eventHandler.changeColorBlockDetailView(viewObj, YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan());

            rootFigureChildrenSize = rootFigure.getChildren().size();
            // Block
            for (int i = 0; i < rootFigureChildrenSize; i++) {
                blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
                blockFigureChildrenSize = blockFigure.getChildren().size();

                for (int j = 0; j < blockFigureChildrenSize; j++) {
                    if (blockFigure.getChildren().get(j) instanceof YardContainerFigure) {
                        YardContainerFigure containerFigure = (YardContainerFigure) blockFigure.getChildren().get(j);
                        containerFigure.setBgColor(null);
                        containerFigure.setFgColor(YardFigureConstants.ROW_FG_COLOR);
                        containerFigure.repaint();
                    }
                }
            }
            
            // The overlays use the same order as in changeViewMode, with machines lifted to the
            // top last.
            drawCoverage(rootFigure);
            drawNoWorkArea(rootFigure);
            drawObstacle(rootFigure);
            drawCable(rootFigure);

            reOrderMachine(rootFigure);
        } else if (index == 2) {
            
            // Container mode strips overlays through initFigure, then recolours the detail view.
            initFigure(rootFigure, index);
            
            EventActionHandler eventHandler = new EventActionHandler();
            eventHandler.changeColorBlockDetailView(viewObj, YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan());
        }
    }
    // plan view mode change
    public void changeBlockViewMode( int index) 
    {
    	
    	
    	// The future mode is stored first. The canvas is redrawn only when neither the block-plan
    	// mode nor the single-view mode is 1, the Equipment Monitoring item of the other combos.
    	YardPlanJobDomain.getInstance().setBlockViewModeByBlockFuture(index);
    	
		if (YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() != 1 
				&& YardPlanJobDomain.getInstance().getBlockViewModeSingle() != 1 
				){


			// viewObj must be a YardBlockPlanView here; its plan mode is set before anything is
			// redrawn.
			YardBlockPlanView blockPlanView = (YardBlockPlanView) viewObj;
			blockPlanView.setPlanMode(index);
			

	        YardMapFigure rootFigure = blockPlanView.getCanvas().getRootFigure();
	        
	        int rootFigureChildrenSize = 0;
	        int blockFigureChildrenSize = 0;
	        
	        
	        String key = "";
	        String[] loc = null;

	        // GrpFactorTreeView recolouring happens before any container figure is touched, using
	        // the same getPart(false) scan as changeViewMode.
	        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	        IViewReference[] refs = page.getViewReferences();
	        
	        for (int i=0; i<refs.length; i++ ) {
	        	 IWorkbenchPart part = refs[i].getPart(false); 
	        	 if (part instanceof GrpFactorTreeView) { 
	          	GrpFactorTreeView grp_view = (GrpFactorTreeView) part; 
	          	grp_view.setYardPlanAreaColor();
	          }
	        }

			if (index == 0) {
				
				// Current mode rebuilds container figures from the shared max-tier map, but only
				// when that map exists. Otherwise nothing is removed, rootFigureChildrenSize stays
				// 0, and the final machine loop does nothing.
				if (YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap() != null) {
					
					// cur map.
		            HashMap<String, YardPlanContInfoDomain> maxTierContMap = YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap();
		            currentMaxTierMap = new HashMap<String, YardPlanContInfoDomain>();
		            Iterator<?> keys = maxTierContMap.keySet().iterator();
		            
		            String locationIndex = "";
		           
		            while (keys.hasNext()) {
		            	key = keys.next().toString();
		            	// Keys are split on '-' and rebuilt from their first three parts: "A1-3-2"
		            	// gives "A1-3-2" again, and "A1-3-2-X" gives "A1-3-2". A key with fewer
		            	// than three parts throws ArrayIndexOutOfBoundsException, which this
		            	// branch does not catch.
		            	loc = key.split("-");
		               
		                locationIndex = this.getLocation(loc[0], loc[1], loc[2]);

		                currentMaxTierMap.put(locationIndex, maxTierContMap.get(key));
		            }

		            // remove containerFigure.
		            rootFigureChildrenSize = rootFigure.getChildren().size();
		            for (int i = 0; i < rootFigureChildrenSize; i++) {
						YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
		                blockFigureChildrenSize = blockFigure.getChildren().size();
		                List blockChildList = blockFigure.getChildren();
		                // reverse sort.
            			for (int j = blockChildList.size() - 1; j >= 0; j--) {
		    				// Container figures are removed while walking backwards over the live
		    				// child list, so a removal never skips an entry that has not been
		    				// visited yet.
		    				if (blockChildList.get(j) instanceof YardContainerFigure) {
		    						YardContainerFigure containerFigure = (YardContainerFigure) blockChildList.get(j);

		    						blockFigure.remove(containerFigure);
		    						blockFigure.repaint();
		    				}
		    			}
		                
		            }

		            // re-create containerFigure.
		            for (int i = 0; i < rootFigureChildrenSize; i++) {
						YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
		                blockFigureChildrenSize = blockFigure.getChildren().size();

		                for (int j = 0; j < blockFigureChildrenSize; j++) {
		                    if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {
		                        YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);
		                        // Each row's location joins the block index, the row's numeric bay
		                        // number and its row number. The bay number goes through
		                        // Integer.toString, so a map key written as "03" does not match
		                        // bay 3.
		                        locationIndex = this.getLocation(blockFigure
		                                .getYardBlockDomain().getBlckIdxNo(),
		                                Integer.toString(rowFigure.getBayNo()), rowFigure.getRowNo());

		                        // The child count was taken before any figure is added, and new
		                        // figures are appended at the end, so the scan never visits the
		                        // figures it creates.
		                        if (currentMaxTierMap.containsKey(locationIndex) && currentMaxTierMap.get(locationIndex) != null) {
		                            YardContainerFigure newContainerFigure = this.createContainerFigure(
		                                    locationIndex, blockFigure, rowFigure, currentMaxTierMap
		                                            .get(locationIndex), "CURRENT");
		                            blockFigure.add(newContainerFigure);
		                            blockFigure.repaint();
		                        }

		                    }

		                }
		            }
		            
		            // reorder machine
            		for (int i = 0; i < rootFigureChildrenSize; i++) {
            			// Machines are lifted above the new container figures here. The shared
            			// machine loop after this branch lifts them again. Because each
            			// reverse-order pass flips their relative order, the two passes together
            			// restore it.
            			YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
    					blockFigureChildrenSize = blockFigure.getChildren().size();
    					
    					List blockChildList = blockFigure.getChildren();
                        
    					// reverse sort. replace front source.
    					for (int j = blockChildList.size() - 1; j >= 0; j--) {
    						if (blockChildList.get(j) instanceof YardMachineFigure) {

    							YardMachineFigure machineFigure = (YardMachineFigure) blockChildList.get(j);
    							machineFigure.setVisible(true);
    							machineFigure.repaint();
    							

    							blockFigure.add(machineFigure);
    							blockFigure.repaint();
    						}
    					}
            		}
		            
				}
			} else if (index == 1) {
				
				// Future mode reads the planned max-tier containers from the service and creates
				// PLAN container figures from them.
				YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
		                .getBean("yardPlanContInfoService");
				
				this.planMaxTierContainerMap = contService.getMaxTierPlanContInfoMap();
				
		        // Any exception in this branch is printed and swallowed. Container figures removed
		        // before the failure stay removed, and the method continues with the machine loop.
		        try
		        {
		            // currentMaxTierMap is rebuilt from getMaxTierChangeData when the shared
		            // max-tier map exists. Figure creation below reads planMaxTierContainerMap
		            // instead.
		            if (YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap() != null)
		            {
		                YardPlanDataHandler inquiryHandler = new YardPlanDataHandler();
		    			HashMap<String, YardPlanContInfoDomain> changeMaxTierContainerMap = inquiryHandler.getMaxTierChangeData();

		    			// plan map.
		                currentMaxTierMap = new HashMap<String, YardPlanContInfoDomain>();
		                Iterator<?> keys = changeMaxTierContainerMap.keySet().iterator();

		                String locationIndex = "";

		                while (keys.hasNext()) {
		                	key = keys.next().toString();
		                	loc = key.split("-");

		                    locationIndex = "";
		                    locationIndex = this.getLocation(loc[0], loc[1], loc[2]);

		                    currentMaxTierMap.put(locationIndex, changeMaxTierContainerMap.get(key));
		                }
		                
		            }

		            // remove containerFigure.
		        	rootFigureChildrenSize = rootFigure.getChildren().size();
		            for (int i = 0; i < rootFigureChildrenSize; i++) {
						YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);

		                blockFigureChildrenSize = blockFigure.getChildren().size();
		                List blockChildList = blockFigure.getChildren();
		                
		                // reverse sort. replace front source.
            			for (int j = blockChildList.size() - 1; j >= 0; j--) {
		    				if (blockChildList.get(j) instanceof YardContainerFigure) {
		    						YardContainerFigure containerFigure = (YardContainerFigure) blockChildList.get(j);

		    						blockFigure.remove(containerFigure);
		    						blockFigure.repaint();
		    				}
		    			}
		            }

		            // re-create containerFigure.
		            for (int i = 0; i < rootFigureChildrenSize; i++) {
						YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
						
		                blockFigureChildrenSize = blockFigure.getChildren().size();

		                for (int j = 0; j < blockFigureChildrenSize; j++) {
		                    if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {
		                        YardRowFigure rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);
		                        String locationIndex = this.getLocation(blockFigure.getYardBlockDomain()
		                                .getBlckIdxNo(), Integer.toString(rowFigure.getBayNo()), rowFigure
		                                .getRowNo());

		                        // planMaxTierContainerMap is used exactly as the service returned
		                        // it. A null map throws NullPointerException here, which the catch
		                        // absorbs.
		                        if (this.planMaxTierContainerMap.containsKey(locationIndex) && this.planMaxTierContainerMap.get(locationIndex) != null) {
		                            YardContainerFigure newContainerFigure = this.createContainerFigure(locationIndex,
		                                    blockFigure, rowFigure, this.planMaxTierContainerMap.get(locationIndex), "PLAN");
		                            blockFigure.add(newContainerFigure);
		                            blockFigure.repaint();
		                        }
		                    }
		                }
		            }

		        }
		        catch (Exception e)
		        {
		            e.printStackTrace();
		        }

			}
			
			// reorder machine
    		for (int i = 0; i < rootFigureChildrenSize; i++) {
    			// Final step shared by both modes: machine figures move to the end of each block
    			// so they paint over the container figures. The loop bound is
    			// rootFigureChildrenSize as the branch left it, which stays 0 when index 0 found
    			// no max-tier map.
    			YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
				blockFigureChildrenSize = blockFigure.getChildren().size();
				
				List blockChildList = blockFigure.getChildren();
                
				// reverse sort. replace front source.
				for (int j = blockChildList.size() - 1; j >= 0; j--) {
					if (blockChildList.get(j) instanceof YardMachineFigure) {

						YardMachineFigure machineFigure = (YardMachineFigure) blockChildList.get(j);
						machineFigure.setVisible(true);
						machineFigure.repaint();
						
						blockFigure.add(machineFigure);
						blockFigure.repaint();
					}
				}
    		}

		 
    	} 

    }

    /**
     * Joins block, bay and row with '-', e.g. ("A1", "3", "2") gives "A1-3-2". This is the key
     * format of planMaxTierContainerMap and currentMaxTierMap. StringBuffer appends a null part as
     * the text "null".
     */
    private String getLocation(String blockIndex, String bayIndex ,String rowIndex) {

		StringBuffer location = new StringBuffer();
		String returnValue = "";

		location.append(blockIndex);
		location.append("-");
		location.append(bayIndex);
		location.append("-");
		location.append(rowIndex);

		returnValue = location.toString();
		return returnValue;
	}

    /**
     * Undoes the widening done by expandRowFigure and redrawRowFigure. A 20-wide row in a bay
     * whose type-size content is not 4, 9 or X goes back to 10 x 5, moved right by 9, e.g. x 91
     * becomes 100.
     */
    private void recoveryRowFigure(YardRowFigure rowFigure) {

        if (!"4".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
                && !"9".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
                && !"X".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())) {
            if (rowFigure.getBounds().width == 20) {
                rowFigure.setBounds(new Rectangle(rowFigure.getBounds().x + 10 - 1,
                        rowFigure.getBounds().y, 10, 5));
            }
        }
    }

    /**
     * Widens a row to 20 x 5 and shifts it left by 9 when the container stored at location in
     * maxPlanMap has an ISO starting with 9 or 4 and the row is still 10 wide. A missing map entry
     * leaves the row unchanged.
     */
    private void expandRowFigure(HashMap<String, YardPlanContInfoDomain> maxPlanMap, YardRowFigure rowFigure,
            String location) {
        YardPlanContInfoDomain yardContdom = maxPlanMap.get(location);

        if (!"4".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
                && !"9".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
                && !"X".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())) {
            if (yardContdom != null
                    && (yardContdom.getIso().substring(0, 1).equals("9") || yardContdom.getIso().substring(0, 1)
                            .equals("4")) && rowFigure.getBounds().width == 10) {
                rowFigure.setBounds(new Rectangle(rowFigure.getBounds().x - 10 + 1, rowFigure.getBounds().y,
                        20, 5));

            }
        }
    }

    /**
     * Picks a code-cache background colour for the top container by colour option: 0 PORT with
     * getPod, 1 VESSEL, 2 CLASS_CODE, 3 COMMODITY, 4 OPERATOR, 5 FULL_EMPTY, 6 MACHINE_CODE with
     * getGcNo, 7 SERVICE_LANE, 8 weight, 9 CONTAINER_ISO. Any other option falls back to PORT. A
     * null topContInfoDomain throws NullPointerException.
     */
    public Color getRowBgColor(YardPlanContInfoDomain topContInfoDomain, int colorOption) {
        Color bgColor;

        switch (colorOption) {
        case 0:
            bgColor = CodeCache.getBackColor("PORT", topContInfoDomain.getPod());
            break;
        case 1:
            // The out-vessel is used when it is not the empty string. A null out-vessel also
            // passes this test and is used as the key.
            if (!"".equals(topContInfoDomain.getOutVessel())) {
                bgColor = CodeCache.getBackColor("VESSEL", topContInfoDomain.getOutVessel());
            }
            else {
                bgColor = CodeCache.getBackColor("VESSEL", topContInfoDomain.getInVessel());
            }
            break;
        case 2:
            bgColor = CodeCache.getBackColor("CLASS_CODE", topContInfoDomain.getContClass());
            break;
        case 3:
            bgColor = CodeCache.getBackColor("COMMODITY", topContInfoDomain.getCommodity());
            break;
        case 4:
            bgColor = CodeCache.getBackColor("OPERATOR", topContInfoDomain.getContOperator());
            break;
        case 5:
            bgColor = CodeCache.getBackColor("FULL_EMPTY", topContInfoDomain.getContStat());
            break;

        case 6:
            bgColor = CodeCache.getBackColor("MACHINE_CODE", topContInfoDomain.getGcNo());
            break;
        case 7:
            bgColor = CodeCache.getBackColor("SERVICE_LANE", topContInfoDomain.getServiceLane());
            break;
        case 8:
            // Weight is looked up under category "1008", using String.valueOf of the weight as the
            // key.
            bgColor = CodeCache.getBackColor("1008", String.valueOf(topContInfoDomain.getWeight()));
            break;
        case 9:
            bgColor = CodeCache.getBackColor("CONTAINER_ISO", topContInfoDomain.getIso());
            break;

        default:
            bgColor = CodeCache.getBackColor("PORT", topContInfoDomain.getPod());
            break;
        }

        // A missing colour, or white, is replaced by ColorConstants.gray, so the result is never
        // null or white.
        if (bgColor == null || bgColor.equals(ColorConstants.white)) {
            bgColor = ColorConstants.gray;
        }

        return bgColor;
    }

    /**
     * Returns true when checkBayIndex lies in the inclusive range from fromBayIndex to toBayIndex,
     * all parsed as integers: ("3", "7", "5") is true and ("3", "7", "8") is false. A reversed
     * range such as ("7", "3", "5") is false. Non-numeric input throws NumberFormatException. The
     * loop counts up one by one, so its cost grows with the width of the range.
     */
    public static boolean checkBay(String fromBayIndex, String toBayIndex, String checkBayIndex) {

        int fBay = Integer.parseInt(fromBayIndex);
        int tBay = Integer.parseInt(toBayIndex);
        int nCheckBay = Integer.parseInt(checkBayIndex);
        boolean isCompare = false;

        for (; fBay <= tBay; fBay++) {

            if (fBay == nCheckBay) {
                isCompare = true;
                break;
            }
        }
        return isCompare;
    }

    /**
     * create container figure.
     * 
     * @param locationIndex
     * @param blockFigure
     * @param rowFigure
     * @param yardPlanContInfoDomain
     * @param mode CURRENT,PLAN
     * @return
     */
    private YardContainerFigure createContainerFigure(String locationIndex, YardBlockFigure blockFigure,
            YardRowFigure rowFigure, YardPlanContInfoDomain yardPlanContInfoDomain, String mode) {

        // Builds a container figure for one row. The background comes from getRowBgColor with the
        // block-plan colour mode. Position and bay data come from the current position (CURRENT)
        // or the planned position (PLAN), and the bounds depend on the ISO size.
        YardContainerFigure newContainerFigure = new YardContainerFigure();

        newContainerFigure.setBgColor(getRowBgColor(yardPlanContInfoDomain, YardPlanJobDomain.getInstance()
                .getCellBgColorModeByBlockPlan()));

        if ("CURRENT".equals(mode)) {
            newContainerFigure.setBlockCode(StringUtil.fixNull(yardPlanContInfoDomain.getCrntPsnIdxNo1()));
            // The bay position text must parse as an integer, or NumberFormatException is thrown.
            // A null bay from YardCache's getBay throws NullPointerException at getCntrDoorDir.
            newContainerFigure.setBayNo(Integer.parseInt(yardPlanContInfoDomain.getCrntPsnIdxNo2()));
            newContainerFigure.setBayName(yardPlanContInfoDomain.getCrntPsnIdxNo2());
            newContainerFigure.setRowNo(yardPlanContInfoDomain.getCrntPsnIdxNo3());
            YardBayDomain bayDomain = YardCache.getYardMap().getBay(yardPlanContInfoDomain.getCrntPsnIdxNo1(),
                    yardPlanContInfoDomain.getCrntPsnIdxNo2());
            newContainerFigure.setReeferUnit(StringUtil.fixNull(bayDomain.getCntrDoorDir()));
            newContainerFigure.setBayDomain(bayDomain);

        }
        else if ("PLAN".equals(mode)) {
            // In PLAN mode a null planned bay leaves block, bay, row and bay domain unset, while
            // size, bounds and colour are still applied.
            if (yardPlanContInfoDomain.getPlanPsnIdxNo2() != null) {
                newContainerFigure.setBlockCode(StringUtil.fixNull(yardPlanContInfoDomain.getPlanPsnIdxNo1()));
                newContainerFigure.setBayNo(Integer.parseInt(yardPlanContInfoDomain.getPlanPsnIdxNo2()));
                newContainerFigure.setBayName(StringUtil.fixNull(yardPlanContInfoDomain.getPlanPsnIdxNo2()));
                newContainerFigure.setRowNo(StringUtil.fixNull(yardPlanContInfoDomain.getPlanPsnIdxNo3()));
                YardBayDomain bayDomain = YardCache.getYardMap().getBay(yardPlanContInfoDomain.getPlanPsnIdxNo1(),
                        yardPlanContInfoDomain.getPlanPsnIdxNo2());
                newContainerFigure.setReeferUnit(StringUtil.fixNull(bayDomain.getCntrDoorDir()));
                newContainerFigure.setBayDomain(bayDomain);
            }
        }

        // An ISO starting with "2" gives a size-20 figure, 10 x 5, at the row's corner. Any other
        // ISO gives a size-40 figure 19 wide. Under bay direction 1016LR it starts at the row's x,
        // otherwise 9 pixels to the left, e.g. row x 100 gives 91. A null or empty ISO throws at
        // substring.
        if ("2".equals(yardPlanContInfoDomain.getIso().substring(0, 1))) {
            newContainerFigure.setSizeType("20");
            newContainerFigure.setBounds(new Rectangle(rowFigure.getBounds().x, rowFigure.getBounds().y, 10,
                    5));
        }
        else {
            newContainerFigure.setSizeType("40");
            if ("1016LR".equals(blockFigure.getYardBlockDomain().getBayDirCd())) {
                newContainerFigure.setBounds(new Rectangle(rowFigure.getBounds().x, rowFigure.getBounds().y, 19,
                        5));
            }
            else {
                newContainerFigure.setBounds(new Rectangle(rowFigure.getBounds().x - 10 + 1,
                        rowFigure.getBounds().y, 19, 5));
            }
        }
        // setFortySize is derived from the size type chosen above, so it is true exactly for
        // size-40 figures.
        if ("40".equals(newContainerFigure.getSizeType())) {
            newContainerFigure.setFortySize(true);
        }
        else {
            newContainerFigure.setFortySize(false);
        }
        newContainerFigure.setTopContInfoDomain(yardPlanContInfoDomain);
       
        newContainerFigure.repaint();

        return newContainerFigure;

    }
}
