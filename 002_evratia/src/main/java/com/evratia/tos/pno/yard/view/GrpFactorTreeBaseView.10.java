package com.evratia.tos.pno.yard.view;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorBndyDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.layout.event.YardMapGroupingFactorEventHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionGroup;
import com.evratia.util.NullChecker;
import java.util.ArrayList;
import java.util.HashMap;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public abstract class GrpFactorTreeBaseView extends TViewPart {

    private final boolean isAYP = ConfigCache.getBoolean("USE_NON_BOUNDARY_ALLOC");

    //Controls
    private ScrolledComposite scrolledComposite;
    private TGrid grid;
    private TGridViewer tableViewer;

    private List classList;
    private List twoGroupList;
    private VvdCombo vvdCombo;
    private Combo cmbLane;
    private Combo filterNameCombo;
    private Combo filterNameReCombo;
    private Combo sizeTypeCombo;
    private Combo podCombo;
    private Combo userGroupCombo;
    private Text operatorText;
    private Text weightFilterTypeText;
    private Text weightFilterNameText;
    private Text planSeqText;
    private Button btnNonBndrAloc;
    private Button btnAYP;

    private Combo twoGroupCombo;
    private Combo highQubicCombo;
    private Combo filterGroupCombo;
    private Text priorityText;
    private Text nameText;
    private TableCombo sizeTypeTableCombo;
    private Combo restricterGrpCombo;
    private Button operatorNotinBut;
    private Button btnLaneCodeNotIn;

    /**
     * Selection listener that notifies the yard map of the selected plan row
     */
    private final SelectionListener listenerTableSelectionColorChange = new SelectionAdapter() {

        @Override
        public void widgetSelected(SelectionEvent e) {
            try {

                if (0 < grid.getSelectionCount()) {
                    String pSeqValue = grid.getItem(grid.getSelectionIndex()).getText(1);
                    String classValue = CommonListHandler.getSelectionList(classList, true);
                    String bayOrder = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(26));

                    YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

                    // The selected classes come from the class list, not from the grid row.
                    yardGrpFactorDomain.setCypPlanClass(classValue);
                    // A non-empty bay order in column 26 marks a bay-order row; its plan sequence
                    // is then read from column 24 instead of column 1.
                    if (!bayOrder.equals("")) {
                        pSeqValue = grid.getItem(grid.getSelectionIndex()).getText(24);
                    }
                    yardGrpFactorDomain.setCypPlanPseq(pSeqValue);
                    yardGrpFactorDomain.setCypBayBorder(bayOrder);

                    // Block, bay and row bounds are copied only when the row data is a boundary
                    // domain; other rows leave them unset.
                    Object obj = grid.getItem(grid.getSelectionIndex()).getData();
                    if (obj instanceof YardGrpFactorBndyDomain) {
                        YardGrpFactorBndyDomain boundary = (YardGrpFactorBndyDomain) obj;

                        yardGrpFactorDomain.setBlckIdxNo(boundary.getBlckIdxNo());
                        yardGrpFactorDomain.setFmBayIdxNo(boundary.getFmBayIdxNo());
                        yardGrpFactorDomain.setToBayIdxNo(boundary.getToBayIdxNo());
                        yardGrpFactorDomain.setFmRowIdxNo(boundary.getFmRowIdxNo());
                        yardGrpFactorDomain.setToRowIdxNo(boundary.getToRowIdxNo());
                    }

                    //Fires a data exchange event to the yard map view.
                    OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("YDP_PLAN_MANAGER_SELECT", null, yardGrpFactorDomain));

                    //Get all open views and refresh.
                    IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
                    // Only an open YardBlockPlanView in layout mode (block view mode 0) gets its
                    // grouping factor handler initialized; other modes and views receive only the
                    // event fired above.
                    IViewReference[] refs = page.getViewReferences();
                    for (int i = 0; i < refs.length; ++i) {
                        IWorkbenchPart part = refs[i].getPart(false);
                        if (part instanceof YardBlockPlanView) {
                            int blockMapMode = YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan();
                            if (blockMapMode==0) {//Layout mode.
                                YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();

                                // Bay-order rows pass the bay order as a third argument so the
                                // handler works on that bay order, not on the whole plan.
                                if (!bayOrder.equals("")) {
                                    pSeqValue = grid.getItem(grid.getSelectionIndex()).getText(24);
                                    yardMapGroupingFactorEventHandler.initialize(classValue, pSeqValue, bayOrder);
                                } else {
                                    yardMapGroupingFactorEventHandler.initialize(classValue, pSeqValue);
                                }

                            }
                        }
                    }
                } else {
                    // With no selection an empty domain is sent as the unselect event so the yard
                    // map clears its highlight.
                    YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

                    //Fires a data exchange event to the yard map view.
                    OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("YDP_PLAN_MANAGER_UNSELECT", null, yardGrpFactorDomain));
                }//end of iF~eLSE

            } catch (Exception ex) {
                // Exceptions are printed and swallowed so a failing selection never breaks the
                // grid's listener chain.
                ex.printStackTrace();
            }//end of try~catch
        }//end of widgetSelected
    };//end of listenerTableSelectionColorChange

    /**
     * Opens the common bay view for the selected bay order row
     */
    private void openBayView() {

        // Get YardGrpFactorService Bean
        YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

        YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

        // Columns 24, 25 and 26 of the selected row hold the bay sequence, bay class and bay
        // order; a selection must exist or getItem fails.
        String targetValue = grid.getItem(grid.getSelectionIndex()).getText(26);

        // Set param
        yardGrpFactorDomain.setCypBayPseq(grid.getItem(grid.getSelectionIndex()).getText(24));
        yardGrpFactorDomain.setCypBayClass(grid.getItem(grid.getSelectionIndex()).getText(25));
        yardGrpFactorDomain.setCypBayBorder(targetValue);

        // Load the bay plan
        yardGrpFactorDomain = yardGrpFactorService.getCypBay(yardGrpFactorDomain);

        // Nothing is opened when the loaded bay plan has no block.
        if (!NullChecker.fixNullString(yardGrpFactorDomain.getBlckIdxNo()).equals("")) {
            // Set YardPlanJobDomain Information for open Bay View
            YardPlanJobDomain.getInstance().setBlockCode(yardGrpFactorDomain.getBlckIdxNo());
            if (!NullChecker.isNullOrEmpty(yardGrpFactorDomain.getFmBayIdxNo())) {
                // Both bay numbers are parsed as integers; a non-numeric value throws
                // NumberFormatException outside the try block.
                YardPlanJobDomain.getInstance().setFromBayNo(Integer.parseInt(yardGrpFactorDomain.getFmBayIdxNo()));
                YardPlanJobDomain.getInstance().setToBayNo(Integer.parseInt(yardGrpFactorDomain.getToBayIdxNo()));
                YardPlanJobDomain.getInstance().setFromRowNo(yardGrpFactorDomain.getFmRowIdxNo());
                YardPlanJobDomain.getInstance().setToRowNo(yardGrpFactorDomain.getToRowIdxNo());
            }

            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

            try {

                ArrayList<String> locationList = new ArrayList<String>();
                HashMap<String, YardPlanContInfoDomain> yardPlanMap = new HashMap<String, YardPlanContInfoDomain>();

                // With a from-bay, one location "block-bay" is built per bay in the inclusive
                // range, e.g. block A1 and bays 3 to 5 give A1-3, A1-4, A1-5; without one the
                // block alone is the location.
                if (yardGrpFactorDomain.getFmBayIdxNo() != null) {
                    int fmBay = Integer.parseInt(yardGrpFactorDomain.getFmBayIdxNo());
                    int toBay = Integer.parseInt(yardGrpFactorDomain.getToBayIdxNo());

                    StringBuilder blckBay = new StringBuilder();

                    // If the to-bay is below the from-bay the list stays empty.
                    for (int i = fmBay; i <= toBay; i++) {
                        blckBay.delete(0, blckBay.length());
                        blckBay.append(yardGrpFactorDomain.getBlckIdxNo());
                        blckBay.append("-");
                        blckBay.append(i);

                        locationList.add(blckBay.toString());
                    }
                } else {
                    locationList.add(yardGrpFactorDomain.getBlckIdxNo());
                }

                YardPlanJobDomain.getInstance().setSelectBayNo(locationList);
                // An empty map is set so no loading-plan container info from a previous view
                // carries over.
                YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);

                // Open Common Bay View
                CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
                openBayView.openYardBayView();

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Update Grouping Factor List for Used by Duplicate Bay Order event
     */
    public void refreshGrpViewForPlanBayOrder() {
        String planClass = CommonListHandler.getSelectionList(classList, true);

        // Call refreshGrpFactorListForUpdate Method
        refreshGrpFactorListForUpdate(planClass, "2");
    }

    /**
     * Update Grouping Factor List for Used by Duplicate Bay Order event
     *
     * @param parentArrList parent grouping factor pairs
     */
    public void refreshGrpViewForPlanBayOrder(java.util.List<YardGrpFactorPairDomain> parentArrList) {
        String planClass = CommonListHandler.getSelectionList(classList, true);

        // Call refreshGrpFactorListForUpdate Method
        refreshGrpFactorListForUpdate(planClass, "2", parentArrList);
    }

    /**
     * Refreshes the tree and expands it; seq and bayOrder are not used
     *
     * @param seq plan sequence
     * @param bayOrder bay order
     */
    public void deleteTableTreeRow(String seq, String bayOrder) {
        // The whole tree is rebuilt instead of removing one row, so seq and bayOrder have no
        // effect.
        refreshTreeAndExpanded();
    }

    /**
     * Moves focus to the size type field when Enter is pressed
     *
     */
    private final KeyListener userGroupComboKeyListener = new KeyAdapter() {
        /**
         * Key Press event
         */
        public void keyPressed(KeyEvent e) {

            if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                // Category 1023YP uses the plain size type combo; other categories use the table
                // combo, so focus goes to whichever is in use.
                if ("1023YP".equals(getCateType())) {
                    sizeTypeCombo.setFocus();
                } else {
                    sizeTypeTableCombo.setFocus();
                }
            }
        }
    }; //end KeyListener

    /**
     * Sets the weight filter fields after checking that the selected size type matches the filter size
     *
     */
    public void getWeitghtFilterText(String _weightFilterNameText, String _weightFilterNameTextSize, String _weightFilterTypeText) {

        //Determine size type
        if ("1023YP".equals(getCateType())) {

            // On a size mismatch the message is shown, focus moves back and the weight fields stay
            // unchanged.
            if (!sizeTypeCombo.getText().equals(_weightFilterNameTextSize)) {
                MessageHandler.openMessage("WY006");
                sizeTypeCombo.forceFocus();
                return;
            }
        } else {

            if (_weightFilterNameTextSize.equals("20")) {

                if (sizeTypeTableCombo.getTextLine().indexOf("20") < 0) {
                    MessageHandler.openMessage("WY006");
                    sizeTypeTableCombo.forceFocus();
                    return;
                }

            } else if (_weightFilterNameTextSize.equals("40")) {

                // For size 40 the text must contain both "40" and "45"; missing either one rejects
                // the filter.
                if (sizeTypeTableCombo.getTextLine().indexOf("40") < 0 || sizeTypeTableCombo.getTextLine().indexOf("45") < 0) {
                    MessageHandler.openMessage("WY006");
                    sizeTypeTableCombo.forceFocus();
                    return;
                }

            }
        }

        weightFilterNameText.setText(_weightFilterNameText);
        weightFilterTypeText.setText(_weightFilterTypeText);

        // Once set, the weight filter fields become read-only.
        weightFilterNameText.setEditable(false);
        weightFilterTypeText.setEditable(false);

    }

    /**
     * dispose processing
     *
     */
    @Override
    public void dispose() {
        try {
            // The grid and the part are disposed only while the scrolled composite is alive, so a
            // second dispose call skips them, but the unselect event is still fired each time.
            if (!scrolledComposite.isDisposed()) {
                grid.dispose();

                //Calls super.dispose();
                super.dispose();
            }
            YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

            //Fires a data exchange event to the yard map view.
            OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("YDP_PLAN_MANAGER_UNSELECT", null, yardGrpFactorDomain));
        } catch (Exception ex) {
            ex.printStackTrace();
        }//end of try~catch
    }

    /**
     * receive Event
     *
     * @param tEvent
     */
    public void receiveInternalEvent(TEvent tEvent) {

        // An unselect from any source clears this view's selection, including the one fired by
        // this view itself.
        if ("YDP_PLAN_MANAGER_UNSELECT".equals(tEvent.getPropertyName())) {
            /* Data Event */
            tableViewer.setSelection(null);
        }

    }

    /**
     * Loads the plan into the form and selects the row of the given bay order
     *
     * @param seq
     * @param bayClass
     * @param bayOrder
     */
    public void setYardMapClickEvent(String seq, String bayClass, String bayOrder) {

        //Set Default Data Value

        this.setFormData(seq, bayClass);

        GridItem cellValue = null;

        //Selects and sets the corresponding Bay Plan row.
        //Highlights the corresponding row.
        int hasChildCnt = 0;
        int i;
        int j = 0;

        // The tree is rebuilt for the classes selected by setFormData before the row search, since
        // setFormData removes all grid items.
        createGrpFactorData(CommonListHandler.getSelectionList(classList, true), "2", null);

        for (i = 0; i < grid.getItemCount(); i++) {
            if (grid.getItem(i).hasChildren()) {
                hasChildCnt++;
            }
        }

        // The tree is expanded only when exactly one parent row exists.
        if (hasChildCnt == 1) {
            refreshTreeAndExpanded();
        }
        GridItem[] gridItems = grid.getItems();

        if (grid.getItemCount() > 0) {
            for (i = 0; i < grid.getItemCount(); i++) {
                cellValue = grid.getItem(i);

                // The first row whose plan sequence matches limits the search, but the bay order
                // is then matched across all items in the grid; without a match nothing is
                // selected.
                if (seq.equals(cellValue.getText(1))) {
                    j = 0;
                    for (GridItem gridItem : gridItems) {
                        if (bayOrder.equals(gridItem.getText(26))) {
                            grid.setSelection(j);
                            return;
                        }
                        j++;
                    }
                    return;
                } //end of if
            } //end of for
        } //end of if
    }

    /**
     * Loads the plan into the form and selects its row
     *
     * @param pSeqValue
     * @param grpClass
     */
    public void setYardMapClickEvent(String pSeqValue, String grpClass) {

        this.setFormData(pSeqValue, grpClass);

        GridItem cellValue = null;

        int hasChildCnt = 0;
        int i;

        createGrpFactorData(CommonListHandler.getSelectionList(classList, true), "2", null);

        for (i = 0; i < grid.getItemCount(); i++) {
            if (grid.getItem(i).hasChildren()) {
                hasChildCnt++;
            }
        }

        if (hasChildCnt == 1) {
            refreshTreeAndExpanded();
        }

        if (grid.getItemCount() > 0) {
            for (i = 0; i < grid.getItemCount(); i++) {
                cellValue = grid.getItem(i);

                if (pSeqValue.equals(cellValue.getText(1))) {
                    grid.setSelection(i);
                    break;
                } //end of if
            } //end of for
        } //end of if
        // Reapplies the current selection; when no row matched, the index is -1.
        grid.setSelection(grid.getSelectionIndex());
    }

    /**
     * Fills the form controls with the saved values of the plan
     *
     * @param seq
     * @param bayClass
     */
    private void setFormData(String seq, String bayClass) {
        String planSeq = seq;

        // The grid is cleared first so rows of the previous plan are not shown against the new
        // form values.
        grid.removeAll();

        classList.deselectAll();
        twoGroupList.deselectAll();
        twoGroupCombo.deselectAll();

        YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

        YardGrpFactorDomain yardGrpFactorDomain = yardGrpFactorService.getCypPlan(planSeq);

        nameText.setText(yardGrpFactorDomain.getCateNm());
        // Grouping Class
        for (int i = 0; i < classList.getItemCount(); i++) {
            // A class is selected when its code before ":" occurs in bayClass; this is a substring
            // test, so a short code can match inside a longer one, and items with an empty code
            // are skipped.
            if (bayClass.contains(classList.getItems()[i].split(":")[0].trim()) && !classList.getItems()[i].split(":")[0].equals("")) {
                classList.select(i);
            }
        }

        // The saved value is "type;value"; saveValues[1] is read for any non-empty type, so a type
        // saved without a value throws ArrayIndexOutOfBoundsException.
        String[] saveValues = yardGrpFactorDomain.getTwoGroupV().split(";");

        int twoGrpListSize = twoGroupList.getItemCount();
        for (int k = 0; k < twoGrpListSize; ++k) {
            if (saveValues[0].equals(twoGroupList.getItems()[k].trim())) {
                twoGroupList.setSelection(k);
            }
        }

        // VVD enables only the vessel-voyage combo and Lane only the lane combo; any other type
        // disables both and resets the lane to its first item.
        if ("VVD".equals(saveValues[0])) {
            twoGroupCombo.removeAll();
            cmbLane.setEnabled(false);
            cmbLane.select(0);

            vvdCombo.setEnabled(true);
        } else if ("Lane".equals(saveValues[0])) {
            twoGroupCombo.removeAll();
            cmbLane.setEnabled(true);

            vvdCombo.setEnabled(false);
            vvdCombo.vvdChange(null, null);
            vvdCombo.setVesselVoyage(null, null);
        } else {
            cmbLane.setEnabled(false);
            cmbLane.select(0);

            vvdCombo.setEnabled(false);
            vvdCombo.vvdChange(null, null);
            vvdCombo.setVesselVoyage(null, null);
        }

        twoGroupCombo.deselectAll();

        String[] comboValues = twoGroupCombo.getItems();

        if ("VVD".equals(saveValues[0])) {
            twoGroupCombo.setBackground(TColor.getMandatoryBackColor());
            for (int j = 0; j < comboValues.length; j++) {
                // VVD entries are compared as whole trimmed text, other types by the code before
                // ":".
                if (saveValues[1].equals(comboValues[j].trim())) {
                    twoGroupCombo.select(j);
                } //end of if
            } //end of for
        } else if (!"".equals(saveValues[0])) {
            twoGroupCombo.setBackground(TColor.getMandatoryBackColor());
            for (int j = 0; j < comboValues.length; j++) {
                if (saveValues[1].equals(comboValues[j].split(":")[0].trim())) {
                    twoGroupCombo.select(j);
                } //end of if
            } //end of for
        } else {
            twoGroupCombo.removeAll();
            twoGroupCombo.setBackground(CColor.getDefaultBackColor());
            twoGroupCombo.select(0);
            // With no type the last entry of the two-group list is selected.
            twoGroupList.setSelection(twoGroupList.getItemCount() - 1);
        }

        String[] laneComboValues = cmbLane.getItems();
        if (saveValues.length > 1) {
            for (int j = 0; j < laneComboValues.length; j++) {
                if (saveValues[1].equals(laneComboValues[j].split(":")[0].trim())) {
                    cmbLane.select(j);
                } //end of if
            } //end of for
        } else {
            cmbLane.select(0);
        }

        String laneCodeNotInFlag = yardGrpFactorDomain.getLaneCodeNotInFlag();

        // Any non-empty flag, whatever its value, turns the NOT IN box on; the same holds for the
        // operator flag below.
        if (laneCodeNotInFlag == null || "".equals(laneCodeNotInFlag)) {
            btnLaneCodeNotIn.setSelection(false);
        } else {
            btnLaneCodeNotIn.setSelection(true);
        }

        String[] vvd = yardGrpFactorDomain.getTwoGroupSelV().split("-");

        if (saveValues[0].equals("VVD")) {
            // The vessel-voyage is set only when both parts after splitting on "-" are longer than
            // one character; a value without "-" makes vvd[1] throw.
            if (vvd[0].length() > 1 && vvd[1].length() > 1) {
                vvdCombo.setVesselVoyage(vvd[0], vvd[1]);

            } //end of if
            else {
                vvdCombo.vvdChange(null, null);
                vvdCombo.setVesselVoyage(null, null);
            } //end of else
        } //end of if

        // POD
        podCombo.deselectAll();

        comboValues = podCombo.getItems();

        for (int j = 0; j < comboValues.length; j++) {
            if (NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanDischport()).equals(comboValues[j].split(":")[0].trim())) {
                podCombo.select(j);
            } //end of if

        } //end of for

        // Operator
        operatorText.setText(yardGrpFactorDomain.getCypPlanOperator());

        String operatorNotinFlag = yardGrpFactorDomain.getOperatorNotInFlag();

        if (operatorNotinFlag == null || "".equals(operatorNotinFlag)) {
            operatorNotinBut.setSelection(false);
        } else {
            operatorNotinBut.setSelection(true);
        }

        // Size Type
        if ("1023YP".equals(getCateType())) {
            sizeTypeCombo.deselectAll();
            comboValues = sizeTypeCombo.getItems();
            for (int j = 0; j < comboValues.length; j++) {
                if (NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanIsolength()).equals(comboValues[j].trim())) {
                    sizeTypeCombo.select(j);
                } //end of if
            } //end of for
        } else {
            sizeTypeTableCombo.clearSelection();
            sizeTypeTableCombo.select(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanIsolength()));
        }

        // High Cubic
        highQubicCombo.deselectAll();

        comboValues = highQubicCombo.getItems();
        for (int j = 0; j < comboValues.length; j++) {
            if (NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanHicubic()).equals(comboValues[j].trim())) {
                highQubicCombo.select(j);
            } //end of if
        } //end of for

        // The two allocation boxes are filled only when USE_NON_BOUNDARY_ALLOC is on, and only the
        // flag "Y" checks them.
        if (isAYP) {
            boolean isNonBndrAlloc = NullChecker.fixNullString(yardGrpFactorDomain.getNonBndyAlocFlg()).equals("Y") ? true : false;
            boolean isUseAypFlag = NullChecker.fixNullString(yardGrpFactorDomain.getUseAypFlg()).equals("Y") ? true : false;

            btnNonBndrAloc.setSelection(isNonBndrAlloc);
            btnAYP.setSelection(isUseAypFlag);
        }
        /**
         * User Group
         */
        userGroupCombo.deselectAll();

        comboValues = userGroupCombo.getItems();
        for (int j = 0; j < comboValues.length; j++) {

            if (NullChecker.fixNullString(yardGrpFactorDomain.getCypGrpGroupname()).equals(comboValues[j].trim())) {
                userGroupCombo.select(j);
            } //end of if

        } //end of for

        /**
         * Filter Name
         */
        try {
            filterGroupCombo.deselectAll();
            setFilterNameCombo();

            filterNameCombo.deselectAll();
            filterNameReCombo.deselectAll();

            comboValues = filterNameReCombo.getItems();

            for (int j = 0; j < comboValues.length; j++) {
                String filterIndex = "";
                // Entry 0 is compared against an empty index, so a plan with no group index
                // selects the first entry; other entries use the text after ":".
                if (j != 0) {
                    filterIndex = comboValues[j].substring(comboValues[j].indexOf(":") + 1);
                }

                if (NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanGroupindx()).equals(filterIndex.trim())) {
                    filterNameReCombo.select(j);
                    // The two filter name combos are selected by the same index, so their items
                    // must be kept in the same order.
                    filterNameCombo.select(j);
                } //end of if
            } //end of for
        } catch (Exception ex) {
            ex.printStackTrace();
        } //end of try~catch

        /**
         * Restricted Group
         */
        setRestricterGrpCombo();
        String[] resGroup = restricterGrpCombo.getItems();
        restricterGrpCombo.select(0);
        java.util.List<YardBoundaryRestrictionGroup> bndyGroups = this.getAllBndyRestGroup();

        if (resGroup != null) {
            // Index 0 is the default selection and is skipped; the first name equal to the plan's
            // restriction group name wins.
            for (int i = 1; i < resGroup.length; i++) {
                String groupName = resGroup[i];
                if (this.getRestrictName(bndyGroups, yardGrpFactorDomain.getRestrictGroupId()).equals(groupName.trim())) {
                    restricterGrpCombo.select(i);
                    break;
                }
            }
        }

        // A missing priority is shown as zero.
        priorityText.setText(NullChecker.fixNullStringToZero(yardGrpFactorDomain.getCypPlanPriority()));
        planSeqText.setText(planSeq);
        weightFilterNameText.setText(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtfilter()));
        weightFilterTypeText.setText(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtranktype()));
    }

}
