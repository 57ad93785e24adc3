package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorBndyDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionGroup;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;
import com.rits.cloning.Cloner;
import java.util.ArrayList;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

public abstract class GrpFactorTreeBaseView extends TViewPart {
	/**
	 * Read once when the view is built; a later config change needs a new view instance.
	 */
	private final boolean isAYP = ConfigCache.getBoolean("USE_NON_BOUNDARY_ALLOC");
	private TGrid grid;
	private TGridViewer tableViewer;
	private List classList;
	private List twoGroupList;
	private Combo cmbLane;
	private Combo sizeTypeCombo;
	private Combo podCombo;
	private Combo twinModeCombo;
	private Combo userGroupCombo;
	private Text operatorText;
	private Button btnNonBndrAloc;
	private Button btnAYP;
	private Combo twoGroupCombo;
	private Combo highQubicCombo;
	private Text nameText;
	private TableCombo sizeTypeTableCombo;
	private VoyageDomain voyDom;
	private Combo restricterGrpCombo;
	private Button operatorNotinBut;
	private final boolean isUseYardTwin = ConfigCache.getBoolean(ConfigIds.USE_YARD_TWIN);
	private Button btnLaneCodeNotIn;

	private void createGrpFactorData(String cypPlanClass, String sqlType, StringBuffer logBuf) {

		try {
			// The parameter value is replaced here. Nothing selected (-1) and the first entry
			// (index 0) both give an empty class string; only later entries produce a comma-joined
			// code list.
			cypPlanClass = classList.getSelectionIndex() > 0 ? CommonListHandler.getSelectionList(classList, true) : "";

			int selectTwoGroup = twoGroupList.getSelectionIndex() >= 0 ? twoGroupList.getSelectionIndex() : -1;
			String choiceTwoGroup = twoGroupCombo.getSelectionIndex() >= 0 ? CommonComboHandler.getComboCode(twoGroupCombo, twoGroupCombo.getSelectionIndex()) : "";

			YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

			yardGrpFactorDomain.setCypPlanClass(cypPlanClass);
			yardGrpFactorDomain.setSqlType(sqlType);
			yardGrpFactorDomain.setSqlType2("0");

			java.util.List<String> tempList = new ArrayList<String>();
			// An empty class string still splits into one empty element. The loop below drops
			// blank elements, so "" becomes an empty list, and "A,,B" becomes [A, B].
			int planClassCnt = cypPlanClass.split(",").length;

			for (int i = 0; i < planClassCnt; i++) {
				if (!"".equals(StringUtil.fixNull(cypPlanClass.split(",")[i].toString()))) {
					tempList.add(cypPlanClass.split(",")[i].toString());
				}
			}
			yardGrpFactorDomain.setCypPlanClassList(tempList);

			// The two-group list index picks sqlType2: 0 gives "2" (vessel/voyage), 1 gives "3"
			// (lane), 3 gives "5" (chosen two-group value). Any other index, including 2 and no
			// selection, keeps "0".
			if (selectTwoGroup == 0) {
				yardGrpFactorDomain.setSqlType2("2");
				if (voyDom != null) {
					yardGrpFactorDomain.setCypPlanVessel(voyDom.getVessel());
					yardGrpFactorDomain.setCypPlanVoyage(voyDom.getVoyage());
				} else {
					// With no voyage set, "%" is passed so vessel and voyage are not restricted to
					// one value.
					yardGrpFactorDomain.setCypPlanVessel("%");
					yardGrpFactorDomain.setCypPlanVoyage("%");
				}
			} else if (selectTwoGroup == 1) {
				yardGrpFactorDomain.setSqlType2("3");

				// The lane code is read from the data stored under the displayed text, not from
				// the text itself. An unknown text falls back to "%".
				String serviceLane = (String) cmbLane.getData(cmbLane.getText());
				if (!"".equals(StringUtil.fixNull(serviceLane))) {
					yardGrpFactorDomain.setCypPlanLane(serviceLane);
				} else {
					yardGrpFactorDomain.setCypPlanLane("%");
				}

				String laneCodeNotInFlag = "";
				if(btnLaneCodeNotIn.getSelection()) {
					laneCodeNotInFlag = "Y";
				}
				yardGrpFactorDomain.setLaneCode(laneCodeNotInFlag);
			} else if (selectTwoGroup == 3) {
				yardGrpFactorDomain.setSqlType2("5");
				yardGrpFactorDomain.setTwoGroupSelV(choiceTwoGroup);
			}

			String cypPlanDischport = "";
			if (!"".equals(StringUtil.fixNull(podCombo.getText()))) {
				// Index 0 of the POD combo also yields an empty code, the same as a blank text.
				cypPlanDischport = podCombo.getSelectionIndex() > 0 ? CommonComboHandler.getComboCode(podCombo, podCombo.getSelectionIndex()) : "";
			} else {
				cypPlanDischport = "";
			}
			yardGrpFactorDomain.setCypPlanDischport(cypPlanDischport);

			String cypPlanOperator = NullChecker.fixNullString(operatorText.getText().toUpperCase().trim());
			yardGrpFactorDomain.setCypPlanOperator(cypPlanOperator);

			String operatorNotInFlag = "";
			if(operatorNotinBut.getSelection()) {
				operatorNotInFlag = "Y";
			}
			yardGrpFactorDomain.setOperatorNotInFlag(operatorNotInFlag);

			// Only the "1023YP" category reads size from the plain combo. Every other category
			// takes the table combo's text line.
			if("1023YP".equals(getCateType())) {
				String cypPlanIsolength = sizeTypeCombo.getSelectionIndex() >= 0 ? sizeTypeCombo.getItem(sizeTypeCombo.getSelectionIndex()) : "";
				yardGrpFactorDomain.setCypPlanIsolength(cypPlanIsolength);
			} else {
				yardGrpFactorDomain.setCypPlanIsolength(sizeTypeTableCombo.getTextLine());
			}

			String cypPlanHicubic = highQubicCombo.getSelectionIndex() >= 0 ? highQubicCombo.getItem(highQubicCombo.getSelectionIndex()) : "";
			yardGrpFactorDomain.setCypPlanHicubic(cypPlanHicubic);

			String restrictGroup = restricterGrpCombo.getSelectionIndex() >= 0 ? restricterGrpCombo.getItem(restricterGrpCombo.getSelectionIndex()) : "";
			yardGrpFactorDomain.setRestrictGroupId(getRestrictId(restrictGroup));

			// The twin flag is sent only when yard twin is configured; otherwise it is left unset.
			if(isUseYardTwin){
				yardGrpFactorDomain.setTwinFlag(twinModeCombo.getText());
			}

			if(isAYP){
				// Unchecked boxes send null, not "N", so the flag stays unset rather than
				// negative.
				yardGrpFactorDomain.setNonBndyAlocFlg(btnNonBndrAloc.getSelection() ? "Y" : null);
				yardGrpFactorDomain.setUseAypFlg(btnAYP.getSelection() ? "Y" : null);
			}

			yardGrpFactorDomain.setCypGrpGroupname(userGroupCombo.getText().toUpperCase());
			yardGrpFactorDomain.setDrawDirection(NullChecker.fixNullString(ContextFactory.getInstance().getBaseConfig().getBlockDirection()));

			if (logBuf != null) {
				logBuf.append(DateTimeUtil.getDayMilliSeqTimeFormat()).append(" [ Inquiry Parameter setting complete ] \n");
			}

			YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

			yardGrpFactorDomain.setCateTp(getCateType());
			yardGrpFactorDomain.setCateNm(nameText.getText());

			java.util.List<YardGrpFactorPairDomain> parentArrList = yardGrpFactorService.getGroupingFactors(yardGrpFactorDomain);

			// A null result ends here. No rows are added and the completion log lines are not
			// written.
			if (parentArrList == null)
				return;

			if (logBuf != null) {
				logBuf.append(DateTimeUtil.getDayMilliSeqTimeFormat()).append(" [ Data Inquiry Complete ] \n");
			}

			// These names are declared outside the loop. blockName is overwritten only when the
			// block lookup succeeds, so a failed lookup keeps the previous boundary's block name.
			// Bay and row names are reassigned on every pass.
			String blockName = "";
			String fromBayName = "";
			String toBayName = "";
			String fromRowName = "";
			String toRowName = "";

			// Restriction groups are fetched once and reused to resolve names for every parent and
			// child row.
			java.util.List<YardBoundaryRestrictionGroup> bndyGroups = getAllBndyRestGroup();

			for (YardGrpFactorPairDomain pairDom : parentArrList) {
				YardGrpFactorDomain factorDom = pairDom.getYardGrpFactorDomain();
				GridItem parentItem = new GridItem(grid, SWT.CENTER);
				parentItem.setText(0, NullChecker.fixNullString(factorDom.getCateNm()));
				parentItem.setText(1, factorDom.getCypPlanPseq());
				parentItem.setText(2, factorDom.getCypPlanClass());
				parentItem.setExpanded(false);
				parentItem.setText(3, NullChecker.fixNullString(factorDom.getTwoGroupV()));
				parentItem.setText(4, NullChecker.fixNullString(factorDom.getTwoGroupSelV()));
				parentItem.setText(5, NullChecker.fixNullString(factorDom.getCypPlanDischport()));

				String oprator = factorDom.getCypPlanOperator();
				parentItem.setText(6, NullChecker.fixNullString(oprator));
				// With the NOT-IN flag, the operator column shows a negation: "A,B" becomes
				// "!(A,B)" and "A" becomes "!A". A blank operator stays blank.
				if("Y".equals(NullChecker.fixNullString(factorDom.getOperatorNotInFlag()))){
					if(oprator != null && !"".equals(oprator)){
						if(oprator.contains(",")){
							parentItem.setText(6, "!("+oprator+")");
						}else{
							parentItem.setText(6, "!"+oprator);
						}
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
				parentItem.setText(19, String.valueOf(factorDom.getCypPlanOption()));
				parentItem.setText(20, NullChecker.fixNullStringToZero(factorDom.getCypPlanPriority()));
				parentItem.setText(21, NullChecker.fixNullStringToZero(factorDom.getHoldTotal()));
				parentItem.setText(22, NullChecker.fixNullString(factorDom.getCypGrpGroupname()));
				parentItem.setText(23, NullChecker.fixNullString(factorDom.getCypPlanCommodity()));

				parentItem.setText(27, NullChecker.fixNullString(factorDom.getOog()));
				parentItem.setText(28, NullChecker.fixNullString(factorDom.getCycContConttype()));
				parentItem.setText(29, NullChecker.fixNullString(factorDom.getCateTp()));
				parentItem.setText(30, NullChecker.fixNullString(factorDom.getCateId()));
				parentItem.setText(31, StringUtil.fixNull(VesselCache.getUserVoyage(factorDom.getCypPlanVessel(), factorDom.getCypPlanVoyage())));
				// Share of stacked to all-bay total, e.g. 30 stacked of 120 gives "25%".
				parentItem.setText(32, getPercentage(factorDom.getAllBayTotal(), factorDom.getStackedTotal()));

				parentItem.setText(33, getRestrictName(bndyGroups, factorDom.getRestrictGroupId()));
				parentItem.setText(34, NullChecker.fixNullString(factorDom.getTwinFlag()));
				parentItem.setText(35, NullChecker.fixNullString(factorDom.getUseAypFlg()));
				parentItem.setText(36, NullChecker.fixNullString(factorDom.getNonBndyAlocFlg()));

				java.util.List<YardGrpFactorBndyDomain> bndyDoms = pairDom.getYardGrpFactorBndyDomains();
				for (YardGrpFactorBndyDomain bndy : bndyDoms) {
					// Boundaries without a block index get no child row.
					if (NullChecker.fixNullString(bndy.getBlckIdxNo()).equals(""))
						continue;

					if (YardCache.getYardMap().getBlock(bndy.getBlckIdxNo()) != null) {
						blockName = YardCache.getYardMap().getBlock(bndy.getBlckIdxNo()).getBlckNm();
					}

					fromBayName = YardCache.getYardMap().getBay(bndy.getBlckIdxNo(), bndy.getFmBayIdxNo()) != null ? YardCache.getYardMap().getBay(bndy.getBlckIdxNo(), bndy.getFmBayIdxNo()).getBay20Name()
							: "";
					toBayName = YardCache.getYardMap().getBay(bndy.getBlckIdxNo(), bndy.getToBayIdxNo()) != null ? YardCache.getYardMap().getBay(bndy.getBlckIdxNo(), bndy.getToBayIdxNo()).getBay20Name()
							: "";
					fromRowName = YardCache.getYardMap().getRow(bndy.getBlckIdxNo(), bndy.getFmRowIdxNo()) != null ? YardCache.getYardMap().getRow(bndy.getBlckIdxNo(), bndy.getFmRowIdxNo()).getRowName()
							: "";
					toRowName = YardCache.getYardMap().getRow(bndy.getBlckIdxNo(), bndy.getToRowIdxNo()) != null ? YardCache.getYardMap().getRow(bndy.getBlckIdxNo(), bndy.getToRowIdxNo()).getRowName()
							: "";

					GridItem childItem = new GridItem(parentItem, SWT.NONE);
					childItem.setText(2, NullChecker.fixNullString(blockName));
					childItem.setText(4, NullChecker.fixNullString(fromBayName) + " - " + NullChecker.fixNullString(toBayName) + " : " + NullChecker.fixNullString(fromRowName) + " - "
							+ NullChecker.fixNullString(toRowName));
					// The bay/row range text spans columns 4 and 5.
					childItem.setColumnSpan(4, 2);

					// Here an empty string also shows as "0". Columns 18 and 21 use the
					// null-to-zero helper instead.
					childItem.setText(15, NullChecker.fixNullOrEmpty(bndy.getCypTotal(), "0"));
					childItem.setText(16, NullChecker.fixNullOrEmpty(bndy.getCypValid(), "0"));
					childItem.setText(17, NullChecker.fixNullOrEmpty(bndy.getCypStack(), "0"));
					childItem.setText(18, NullChecker.fixNullStringToZero(bndy.getCypPlanned()));
					childItem.setText(21, NullChecker.fixNullStringToZero(bndy.getCypHoldCount()));
					childItem.setText(24, NullChecker.fixNullString(bndy.getCypPlanPseq()));
					childItem.setText(25, NullChecker.fixNullString(bndy.getCypPlanClass()));
					childItem.setText(26, NullChecker.fixNullString(bndy.getCypBayBorderNo()));

					// Without its own restriction group the boundary shows the parent's, marked "(D)"
					Long childRestId = bndy.getRestrictGroupId();
					String childRestName = "";
					// A child's own restriction group leaves column 33 empty. Only an inherited
					// parent group is shown, with the "(D)" prefix.
					if(childRestId == null) {
						childRestId = factorDom.getRestrictGroupId();
						if(childRestId != null) {
							childRestName = "(D)" + getRestrictName(bndyGroups, childRestId);
						}
					}
					childItem.setText(33, childRestName);

					// Each child gets a deep copy so that setting its block, bay and row range
					// does not change the parent's domain object or the copies held by sibling
					// rows.
					Cloner cloner = new Cloner();
					YardGrpFactorDomain copyFactorDom = (YardGrpFactorDomain) cloner.deepClone(factorDom);

					copyFactorDom.setBlckIdxNo(bndy.getBlckIdxNo());
					copyFactorDom.setFmBayIdxNo(bndy.getFmBayIdxNo());
					copyFactorDom.setToBayIdxNo(bndy.getToBayIdxNo());
					copyFactorDom.setFmRowIdxNo(bndy.getFmRowIdxNo());
					copyFactorDom.setToRowIdxNo(bndy.getToRowIdxNo());

					copyFactorDom.setBayDirection(bndy.getBayDirection());
					copyFactorDom.setRowDirection(bndy.getRowDirection());
					copyFactorDom.setCypBayBorderNo(bndy.getCypBayBorderNo());

					childItem.setData(copyFactorDom);
				}

				// Lane, port and size cells take colours from the data. A missing foreground falls
				// back to "000000".
				parentItem.setBackground(4, SWTResourceManager.getColor(NullChecker.fixNullString(factorDom.getCdgLaneBcolor())));
				parentItem.setForeground(4, SWTResourceManager.getColor(NullChecker.fixNullOrEmpty(factorDom.getCdgLaneFcolor(), "000000")));
				parentItem.setBackground(5, SWTResourceManager.getColor(NullChecker.fixNullString(factorDom.getCdgPortBcolor())));
				parentItem.setForeground(5, SWTResourceManager.getColor(NullChecker.fixNullOrEmpty(factorDom.getCdgPortFcolor(), "000000")));
				parentItem.setBackground(7, SWTResourceManager.getColor(NullChecker.fixNullString(factorDom.getCdcSizeBcolor())));
				parentItem.setForeground(7, SWTResourceManager.getColor(NullChecker.fixNullOrEmpty(factorDom.getCdcSizeFcolor(), "000000")));

				// Columns 15, 16 and 19 get a fixed light grey background on every parent row.
				parentItem.setBackground(15, SWTResourceManager.getColor(246, 246, 246));
				parentItem.setBackground(16, SWTResourceManager.getColor(246, 246, 246));
				parentItem.setBackground(19, SWTResourceManager.getColor(246, 246, 246));

				// The parent row holds the original domain object; children hold clones.
				parentItem.setData(factorDom);
			}

			if (logBuf != null) {
				logBuf.append(DateTimeUtil.getDayMilliSeqTimeFormat()).append(" [ Grid Setting Complete ] \n");
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(getClass(), ex.getMessage());
			LogWriter.errorTracking(getClass(), "GrpFactorTreeView > createGrpFactorData Error", ex.fillInStackTrace());
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
		}
	}

	private String getPercentage(String total, String sub) {
		// Null counts are treated as 0 before computing the percentage.
		return getPercentage(NullChecker.fixNullStringToZeroInt(total), NullChecker.fixNullStringToZeroInt(sub));
	}

	/**
	 * Integer percentage truncated toward zero: 2 of 3 gives "66%", not 67. A zero total or zero
	 * part gives "0%", so no division by zero occurs.
	 */
	private String getPercentage(int total, int sub) {
		int result = 0;
		if (total != 0 && sub != 0) {
			result = (int) (((double) sub / (double) total) * 100);
		}
		return String.valueOf(result) + "%";
	}

	/**
	 * Returns "N" when unchecked.
	 */
	private String getButtonSelectionValue(Button button) {
		if (button.getSelection()) {
			return "Y";
		} else {
			return "N";
		}
	}

	/**
	 * Returns an empty string when unchecked, for fields where the flag is absent rather than
	 * negative.
	 */
	private String getButtonSelectionValue2(Button button) {
		if (button.getSelection()) {
			return "Y";
		} else {
			return "";
		}
	}

	private void initializeMenu() {
		// The layout is saved under this base class name, so every subclass view shares one saved
		// grid layout.
		CommonTableHandler.addSaveTableLayout(grid, "com.evratia.tos.pno.yard.view.GrpFactorTreeBaseView");
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();

		CommonTableHandler.addRecapMenu(grid, menuManager);
	}

	@Override
	public void setFocus() {
		TGridUtil.writeStatusLineMessage(tableViewer);
	}

}
