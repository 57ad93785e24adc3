package com.evratia.tos.pno.yard.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorBndyDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionGroup;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;
import com.rits.cloning.Cloner;
import java.util.ArrayList;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

public abstract class GrpFactorTreeBaseView extends TViewPart {

    /** yard grouping tree */
    private TGrid grid;
    /** cyp plan class list */
    private List classList;
    /** cyp plan 2 group value list */
    private List twoGroupList;
    /** yard twin mode combo */
    private Combo twinModeCombo;
    /** user group combo */
    private Combo userGroupCombo;
    /** NO BOUNDARY YES (AYP) */
    private final boolean isAYP = ConfigCache.getBoolean("USE_NON_BOUNDARY_ALLOC");
    /** non boundary allocation button */
    private Button btnNonBndrAloc;
    private Button btnAYP;
    /** two group navigation value */
    private Combo twoGroupCombo;
    /** grouping factors name text */
    private Text nameText;
    /** yard twin model using flag */
    private final boolean isUseYardTwin = ConfigCache.getBoolean(ConfigIds.USE_YARD_TWIN);

    /**
     * Reloads the grouping factors from the service and refreshes only the grid row whose sequence
     * (column 1) equals strSeq. It then adds one child row for that sequence's boundary with the
     * highest bay border number. The cypPlanClass argument is replaced by the current class list
     * selection.
     */
    private void refreshGrpFactorDataForInsert(String cypPlanClass, String sqlType, String strSeq) {

        try {

            // Index 0 of the class list, or no selection, means no class filter, so the value
            // becomes an empty string.
            cypPlanClass = classList.getSelectionIndex() > 0 //
                    ? CommonListHandler.getSelectionList(classList, true) : "";

            // Index 0 of the combo, or no selection, counts as no choice.
            String choiceTwoGroup = twoGroupCombo.getSelectionIndex() > 0 //
                    ? CommonComboHandler.getComboCode(twoGroupCombo, twoGroupCombo.getSelectionIndex()) : "";

            int selectTwoGroup = (twoGroupList.getSelectionIndex() >= 0) ? twoGroupList.getSelectionIndex() : -1;

            YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
            yardGrpFactorDomain.setCypPlanClass(cypPlanClass);
            yardGrpFactorDomain.setSqlType(sqlType);
            yardGrpFactorDomain.setSqlType2("0");

            // Index 0 of the two-group list filters by vessel and voyage, index 1 by lane, and
            // index 3 by the chosen value. Any other index, or no selection (-1), keeps sqlType2
            // "0".
            if (selectTwoGroup == 0) {
                yardGrpFactorDomain.setSqlType2("2");

                if (!choiceTwoGroup.equals("")) {
                    yardGrpFactorDomain.setCypPlanVessel(choiceTwoGroup);
                    yardGrpFactorDomain.setCypPlanVoyage(CommonComboHandler.getComboText(twoGroupCombo, twoGroupCombo.getSelectionIndex()));
                } else {
                    // With nothing chosen in the combo, "%" is sent for both vessel and voyage
                    // instead of a blank value.
                    yardGrpFactorDomain.setCypPlanVessel("%");
                    yardGrpFactorDomain.setCypPlanVoyage("%");
                }
            } else if (selectTwoGroup == 1) {
                yardGrpFactorDomain.setSqlType2("3");

                if (!choiceTwoGroup.equals("")) {
                    yardGrpFactorDomain.setCypPlanLane(choiceTwoGroup);
                } else {
                    yardGrpFactorDomain.setCypPlanLane("%");
                }

            } else if (selectTwoGroup == 3) {
                yardGrpFactorDomain.setSqlType2("5");
                yardGrpFactorDomain.setTwoGroupSelV(choiceTwoGroup);
            }

            // The twin flag is sent only when yard twin mode is configured; otherwise it stays
            // unset.
            if (isUseYardTwin) {
                yardGrpFactorDomain.setTwinFlag(twinModeCombo.getText());
            }

            // When AYP is turned off in the configuration, both flags are always sent as "N",
            // whatever the buttons show.
            if (isAYP) {
                yardGrpFactorDomain.setNonBndyAlocFlg(btnNonBndrAloc.getSelection() ? "Y" : "N");
                yardGrpFactorDomain.setUseAypFlg(btnAYP.getSelection() ? "Y" : "N");
            } else {
                yardGrpFactorDomain.setNonBndyAlocFlg("N");
                yardGrpFactorDomain.setUseAypFlg("N");
            }

            // The group name is sent in upper case.
            yardGrpFactorDomain.setCypGrpGroupname(userGroupCombo.getText().toUpperCase());

            yardGrpFactorDomain.setDrawDirection(NullChecker.fixNullString(ContextFactory.getInstance().getBaseConfig().getBlockDirection()));
            yardGrpFactorDomain.setCateTp(getCateType());
            yardGrpFactorDomain.setCateNm(nameText.getText());

            YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

            java.util.List<YardGrpFactorPairDomain> parentArrList = yardGrpFactorService.getGroupingFactors(yardGrpFactorDomain);

            // A null result leaves the grid exactly as it was.
            if (parentArrList == null) {
                return;
            }

            grid.getItemCount();
            GridItem[] gridItems = grid.getItems();

            ArrayList<Integer> arrayListBayOrderNo = new ArrayList<Integer>();

            for (YardGrpFactorPairDomain pairDom : parentArrList) {

                YardGrpFactorDomain factorDom = pairDom.getYardGrpFactorDomain();
                java.util.List<YardGrpFactorBndyDomain> bndyDoms = pairDom.getYardGrpFactorBndyDomains();

                // Pairs without a boundary list add no border numbers.
                if (bndyDoms == null) {
                    continue;
                }

                for (GridItem gridItem : gridItems) {

                    // Column 1 holds the parent sequence. A row must match both the returned
                    // factor and strSeq, so every other row is left as it is.
                    if (gridItem.getText(1).equals(factorDom.getCypPlanPseq())) {
                        if (strSeq.equals(gridItem.getText(1))) {

                            for (YardGrpFactorBndyDomain bndyDom : bndyDoms) {

                                if (strSeq.equals(bndyDom.getCypPlanPseq())) {
                                    // A null border number becomes an empty string, so a missing
                                    // or non-numeric value makes parseInt throw. The catch block
                                    // below then logs it and shows the error dialog, and the grid
                                    // is not refreshed.
                                    arrayListBayOrderNo.add(Integer.parseInt(NullChecker.fixNullString(bndyDom.getCypBayBorderNo())));
                                }
                            }
                        }
                    }
                }
            }

            // highest bay border number of the selected sequence
            int nMax = 0;

            // nMax starts at 0, so an empty list or only negative numbers leave it at 0.
            for (int h = 0; h < arrayListBayOrderNo.size(); h++) {

                if (arrayListBayOrderNo.get(h) > nMax) {
                    nMax = arrayListBayOrderNo.get(h);
                }
            }

            String blockName = "";
            String fromBayName = "";
            String toBayName = "";
            String fromRowName = "";
            String toRowName = "";

            // The restriction groups are fetched once here and reused for each matching row's
            // column 33.
            java.util.List<YardBoundaryRestrictionGroup> bndyGroups = getAllBndyRestGroup();

            for (YardGrpFactorPairDomain pairDom : parentArrList) {

                YardGrpFactorDomain factorDom = pairDom.getYardGrpFactorDomain();
                java.util.List<YardGrpFactorBndyDomain> bndyDoms = pairDom.getYardGrpFactorBndyDomains();

                for (GridItem parentItem : gridItems) {

                    // 부모 그리드 아이템과 자식 그리드 아이템을 구분한다.
                    if (parentItem.getText(1).equals(factorDom.getCypPlanPseq())) {
                        if (strSeq.equals(parentItem.getText(1))) {

                            // Column 2 holds the class and columns 15 to 18 hold the totals.
                            // Missing totals are shown as zero and missing text as empty.
                            parentItem.setText(0, NullChecker.fixNullString(factorDom.getCateNm()));
                            parentItem.setText(1, factorDom.getCypPlanPseq());
                            parentItem.setText(2, factorDom.getCypPlanClass());
                            parentItem.setText(3, NullChecker.fixNullString(factorDom.getTwoGroupV()));
                            parentItem.setText(4, NullChecker.fixNullString(factorDom.getTwoGroupSelV()));
                            parentItem.setText(5, NullChecker.fixNullString(factorDom.getCypPlanDischport()));

                            // !() 처리
                            String oprator = factorDom.getCypPlanOperator();
                            parentItem.setText(6, NullChecker.fixNullString(oprator));

                            // The "not in" flag is shown as a prefix, but only when the operator
                            // is not empty. For example, "A,B" is shown as "!(A,B)" and "A" as
                            // "!A". Otherwise column 6 keeps the plain operator.
                            if ("Y".equals(NullChecker.fixNullString(factorDom.getOperatorNotInFlag())) && oprator != null
                                    && !"".equals(oprator)) {

                                if (oprator.contains(",")) {
                                    parentItem.setText(6, "!(" + oprator + ")");
                                } else {
                                    parentItem.setText(6, "!" + oprator);
                                }

                            }

                            parentItem.setText(7, NullChecker.fixNullString(factorDom.getCypPlanIsolength()));
                            parentItem.setText(8, NullChecker.fixNullString(factorDom.getCypPlanHicubic()));
                            parentItem.setText(9, NullChecker.fixNullString(factorDom.getCypPlanGroupindx()));
                            parentItem.setText(10, NullChecker.fixNullString(factorDom.getFilterName()));
                            parentItem.setText(11, NullChecker.fixNullString(factorDom.getCypPlanWgtfilter()));
                            parentItem.setText(12, NullChecker.fixNullString(factorDom.getCypPlanHold()));
                            parentItem.setText(13, NullChecker.fixNullString(factorDom.getCypPlanPseq()));
                            parentItem.setText(14, NullChecker.fixNullString(factorDom.getCypPlanWgtranktype()));
                            parentItem.setText(15, NullChecker.fixNullStringToZero(factorDom.getAllBayTotal()));
                            parentItem.setText(16, NullChecker.fixNullStringToZero(factorDom.getValidTotal()));
                            parentItem.setText(17, NullChecker.fixNullStringToZero(factorDom.getStackedTotal()));
                            parentItem.setText(18, NullChecker.fixNullStringToZero(factorDom.getPlannedTotal()));
                            parentItem.setText(19, "" + factorDom.getCypPlanOption());
                            parentItem.setText(20, NullChecker.fixNullStringToZero(factorDom.getCypPlanPriority()));
                            parentItem.setText(21, NullChecker.fixNullStringToZero(factorDom.getHoldTotal()));
                            parentItem.setText(22, NullChecker.fixNullString(factorDom.getCypGrpGroupname()));
                            parentItem.setText(23, NullChecker.fixNullString(factorDom.getCypPlanCommodity()));
                            parentItem.setText(27, NullChecker.fixNullString(factorDom.getOog()));
                            parentItem.setText(28, NullChecker.fixNullString(factorDom.getCycContConttype()));
                            parentItem.setText(29, NullChecker.fixNullString(factorDom.getCateTp()));
                            parentItem.setText(30, NullChecker.fixNullString(factorDom.getCateId()));
                            parentItem.setText(31, StringUtil.fixNull(VesselCache.getUserVoyage(factorDom.getCypPlanVessel(),
                                    factorDom.getCypPlanVoyage())));
                            // Column 32 is derived from the all-bay total and the stacked total.
                            parentItem.setText(32, getPercentage(factorDom.getAllBayTotal(), factorDom.getStackedTotal()));
                            // Restriction Group 컬럼
                            parentItem.setText(33, getRestrictName(bndyGroups, factorDom.getRestrictGroupId()));

                            // TWIN FLAG 컬럼
                            parentItem.setText(34, NullChecker.fixNullString(factorDom.getTwinFlag()));

                            // The parent row's data is replaced with the freshly loaded factor.
                            parentItem.setData(factorDom);

                            for (YardGrpFactorBndyDomain bndyDom : bndyDoms) {

                                // Boundaries without a block index get no child row.
                                if (!NullChecker.fixNullString(bndyDom.getBlckIdxNo()).equals("")) {

                                    // Each name falls back to an empty string when the yard map
                                    // has no matching block, bay or row.
                                    blockName = YardCache.getYardMap().getBlock(bndyDom.getBlckIdxNo()) != null
                                            ? YardCache.getYardMap().getBlock(bndyDom.getBlckIdxNo()).getBlckNm() : "";

                                    fromBayName = YardCache.getYardMap().getBay(bndyDom.getBlckIdxNo(), bndyDom.getFmBayIdxNo()) != null
                                            ? YardCache.getYardMap().getBay(bndyDom.getBlckIdxNo(), bndyDom.getFmBayIdxNo())//
                                                    .getBay20Name()
                                            : "";

                                    toBayName = YardCache.getYardMap().getBay(bndyDom.getBlckIdxNo(), bndyDom.getToBayIdxNo()) != null
                                            ? YardCache.getYardMap().getBay(bndyDom.getBlckIdxNo(), bndyDom.getToBayIdxNo())//
                                                    .getBay20Name()
                                            : "";

                                    fromRowName = YardCache.getYardMap().getRow(bndyDom.getBlckIdxNo(), bndyDom.getFmRowIdxNo()) != null
                                            ? YardCache.getYardMap().getRow(bndyDom.getBlckIdxNo(), bndyDom.getFmRowIdxNo()).getRowName() : "";

                                    toRowName = YardCache.getYardMap().getRow(bndyDom.getBlckIdxNo(), bndyDom.getToRowIdxNo()) != null
                                            ? YardCache.getYardMap().getRow(bndyDom.getBlckIdxNo(), bndyDom.getToRowIdxNo()).getRowName() : "";

                                    // Only boundaries belonging to the refreshed sequence can
                                    // become child rows.
                                    if (strSeq.equals(bndyDom.getCypPlanPseq())) {

                                        // Only the boundary whose border number equals nMax gets a
                                        // child row, and the break stops after the first match.
                                        // For example, border numbers 1, 3 and 2 give one child
                                        // row, for border 3. If no border number was collected,
                                        // nMax stays 0 and only a border numbered "0" matches.
                                        if ((nMax + "").equals(NullChecker.fixNullString(bndyDom.getCypBayBorderNo()))) {

                                            GridItem childItem = new GridItem(parentItem, SWT.NONE);
                                            childItem.setText(2, NullChecker.fixNullString(blockName));
                                            // The child's boundary text has the form "fromBay -
                                            // toBay : fromRow - toRow".
                                            childItem.setText(4, NullChecker.fixNullString(fromBayName) + " - "//
                                                    + NullChecker.fixNullString(toBayName) + " : "//
                                                    + NullChecker.fixNullString(fromRowName) + " - "//
                                                    + NullChecker.fixNullString(toRowName));
                                            // Boundary 영역이 길어서 BAY 와 ROW merge.
                                            childItem.setColumnSpan(4, 2);
                                            // Missing or empty boundary totals are shown as "0".
                                            childItem.setText(15, NullChecker.fixNullOrEmpty(bndyDom.getCypTotal(), "0"));
                                            childItem.setText(16, NullChecker.fixNullOrEmpty(bndyDom.getCypValid(), "0"));
                                            childItem.setText(17, NullChecker.fixNullOrEmpty(bndyDom.getCypStack(), "0"));
                                            childItem.setText(25, NullChecker.fixNullString(bndyDom.getCypPlanPseq())); // CYP_PLAN_PSEQ
                                            childItem.setText(26, NullChecker.fixNullString(bndyDom.getCypPlanClass())); // CYP_PLAN_CLASS
                                            childItem.setText(27, NullChecker.fixNullString(bndyDom.getCypBayBorderNo())); // CYP_BAY_BORDER_NO

                                            // A deep copy lets each child row carry its own block,
                                            // bay and row range and directions. The factorDom kept
                                            // on the parent row is left unchanged.
                                            Cloner cloner = new Cloner();
                                            YardGrpFactorDomain copyFactorDom = cloner.deepClone(factorDom);

                                            copyFactorDom.setBlckIdxNo(bndyDom.getBlckIdxNo());
                                            copyFactorDom.setFmBayIdxNo(bndyDom.getFmBayIdxNo());
                                            copyFactorDom.setToBayIdxNo(bndyDom.getToBayIdxNo());
                                            copyFactorDom.setFmRowIdxNo(bndyDom.getFmRowIdxNo());
                                            copyFactorDom.setToRowIdxNo(bndyDom.getToRowIdxNo());
                                            copyFactorDom.setBayDirection(bndyDom.getBayDirection());
                                            copyFactorDom.setRowDirection(bndyDom.getRowDirection());
                                            copyFactorDom.setCypBayBorderNo(bndyDom.getCypBayBorderNo());

                                            childItem.setData(copyFactorDom);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

        } catch (Exception ex) {
            // Any failure is logged and shown as a generic error dialog. Rows already updated
            // before the failure keep their new values.
            LogWriter.errorTracking(this.getClass(), ex.getMessage());
            MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
        }

    }
}
