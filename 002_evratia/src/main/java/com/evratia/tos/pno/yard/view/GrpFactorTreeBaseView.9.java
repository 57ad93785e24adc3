package com.evratia.tos.pno.yard.view;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionGroup;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;
import java.util.ArrayList;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

public abstract class GrpFactorTreeBaseView extends TViewPart {
	private final boolean isAYP = ConfigCache.getBoolean("USE_NON_BOUNDARY_ALLOC");	//Non-boundary allocation / AYP 사용 여부
	private TGrid grid;

	private List classList;					//Class
	private List twoGroupList;				//Vessel/Lane
	
	private Combo cmbLane;
	private Combo filterNameCombo;
	private Combo filterNameReCombo;
	private Combo sizeTypeCombo;
	private Combo podCombo;
	private Combo twinModeCombo;
	private Combo userGroupCombo;			// UserGroup Name
	
	private Text operatorText;				//Operator
	private Text weightFilterTypeText;
	private Text weightFilterNameText;
	private Text planSeqText;				//PlanSeq
	private Text baseOrderText;				//BaseOrder
	private Button btnNonBndrAloc;
	private Button btnAYP;

	private Combo twoGroupCombo;
	private Combo highQubicCombo;
	private Text priorityText;
	private Text nameText;
	private TableCombo sizeTypeTableCombo;
	private VoyageDomain voyDom = null;

	private Combo restricterGrpCombo;
	private Button operatorNotinBut;//Operator NotInFlag
	private final boolean isUseYardTwin = ConfigCache.getBoolean(ConfigIds.USE_YARD_TWIN);	//Yard Twin 여부
	private Button btnLaneCodeNotIn;

	private boolean saveData(){
		try {
			String cypPlanClass;
			String choiceTwoGroup;
			String cypPlanDischport;
			String cypPlanIsolength;
			String cypPlanHicubic;
			String cypPlanWgtfilter;
			String cypPlanWgtranktype;
			String cypPlanGroupindx;
			String cypPlanGroupindxRe;
			String cypPlanPseq;
			String cypPlanOperator;
			String cypPlanPriority;
			int selectTwoGroup;
			Long restrictGroupId;

			int cypPlanOption;

			YardGrpFactorControl yardGrpFactorService = null;
			YardGrpFactorDomain yardGrpFactorDomain = null;

			// Edit 검증
			cypPlanClass = (classList.getSelectionIndex() > 0) ? CommonListHandler.getSelectionList(classList, true) : "";

			choiceTwoGroup = "";

			// Throws if nothing is selected in twoGroupList, because getItem(-1) is out of range;
			// the exception is caught at the end of the method.
			if ("ALL".equals(twoGroupList.getItem(twoGroupList.getSelectionIndex()))) {
				choiceTwoGroup = "";
			} else {
				// This combo value is always overwritten just below, by the voyage's vessel when
				// one is set, otherwise by the data stored on cmbLane under its current text.
				choiceTwoGroup = twoGroupCombo.getSelectionIndex() >= 0 ? CommonComboHandler.getComboCode(twoGroupCombo, twoGroupCombo.getSelectionIndex()) : "";
				if(voyDom != null){
					choiceTwoGroup = voyDom.getVessel();
				} else {
					choiceTwoGroup = (String)cmbLane.getData(cmbLane.getText());
				}
			}

			selectTwoGroup = twoGroupList.getSelectionIndex() >= 0 ? twoGroupList.getSelectionIndex() : -1;

			cypPlanDischport = "";

			if(!"".equals(podCombo.getText())) {
				cypPlanDischport = podCombo.getSelectionIndex() > 0 ? CommonComboHandler.getComboCode(podCombo, podCombo.getSelectionIndex()) : "";
			}

			cypPlanIsolength = "";

			if("1023YP".equals(getCateType())) {
				cypPlanIsolength = sizeTypeCombo.getSelectionIndex() >= 0 ? sizeTypeCombo.getItem(sizeTypeCombo.getSelectionIndex()) : "";
			} else {
				cypPlanIsolength = sizeTypeTableCombo.getTextLine();
			}

			cypPlanHicubic = highQubicCombo.getSelectionIndex() >= 0 ? highQubicCombo.getItem(highQubicCombo.getSelectionIndex()) : "";
			cypPlanWgtfilter = NullChecker.fixNullString(weightFilterNameText.getText());
			cypPlanWgtranktype = NullChecker.fixNullString(weightFilterTypeText.getText());

			cypPlanGroupindx = "";
			cypPlanGroupindxRe = "";

			if ( filterNameCombo.getSelectionIndex() > 0 ) {
				cypPlanGroupindx = filterNameCombo.getSelectionIndex() >= 0 ? CommonComboHandler.getComboCode(filterNameCombo, filterNameCombo.getSelectionIndex()) : "-1";
				// The selected code is parsed as an index into filterNameReCombo and only the text
				// after the first ":" is kept; a code that is not a number throws and ends in the
				// generic error message. With nothing selected or the first entry selected, both
				// values are "0".
				cypPlanGroupindxRe = filterNameCombo.getSelectionIndex() >= 0 ? filterNameReCombo.getItem(Integer.parseInt(cypPlanGroupindx)).substring(filterNameReCombo.getItem(Integer.parseInt(cypPlanGroupindx)).indexOf(":")+1) : "-1";
			} else {
				cypPlanGroupindx = "0";
				cypPlanGroupindxRe = "0";
			}

			cypPlanPseq = NullChecker.fixNullString(planSeqText.getText());
			cypPlanPriority = NullChecker.fixNullString(priorityText.getText());
			cypPlanOperator = NullChecker.fixNullString(operatorText.getText().toUpperCase());
			
			// Remove blanks and duplicate operators
			cypPlanOperator = cypPlanOperator.replace(" ", "");
			// Blanks are removed, then empty entries and repeats are dropped keeping first-seen
			// order, so "a, B,,b" becomes "A,B". The cleaned list is written back to the field so
			// the user sees what was saved.
			String[] operArray = cypPlanOperator.split(",");
			java.util.List<String> operList = new ArrayList<>();
			for(String oper : operArray){
				if(!NullChecker.isNullOrEmpty(oper) && !operList.contains(oper)){
					operList.add(oper);
				}
			}
			String txtOper = "";
			String del = "";
			for(String oper : operList){
				txtOper += del + oper;
				del = ",";
			}
			cypPlanOperator = txtOper;
			operatorText.setText(cypPlanOperator);
			
			ArrayList<CommonComboDataDomain> operListORG = (ArrayList) CodeCache.getCodeList("OPERATOR");
			boolean chkOpr = false;
			if(!"".equals(NullChecker.fixNullString(cypPlanOperator))){

				// Each operator must match an OPERATOR code exactly; the first unknown one stops
				// the save with EA076.
				for(String oper : operList){
					for(CommonComboDataDomain commonDom : operListORG){
						if(commonDom.getCdCode().equals(oper)){
							chkOpr = true;
							break;
						}
					}
					if(!chkOpr){
						MessageHandler.openMessage("EA076");
						return false;
					}
					// Reset so each operator has to find its own match.
					chkOpr = false;
				}
			}

			String restrictGroupName = NullChecker.fixNullString(restricterGrpCombo.getText().trim());
			// The typed restriction group must equal a combo item after trimming; an empty text
			// passes only if the combo holds a blank item.
			if(!isExistRestrictGroup(restrictGroupName)) {
				MessageHandler.openMessage("EA129");
				return false;
			}

			restrictGroupId = this.getRestrictId(restrictGroupName);

			// The option count starts at 2 and gains one for each criterion that is set. Example:
			// lane chosen with a code, a POD, an operator and high cube "Y" gives 2+1+1+1+1, plus
			// one more because the group index is never "-1" here, so 7.
			cypPlanOption = 2;
			if(selectTwoGroup != -1) {
				cypPlanOption++;
				// A Vessel/Lane row that yields no code adds nothing, so the increment above is
				// taken back.
				if("".equals(choiceTwoGroup)) {
					cypPlanOption--;
				}
			}
			if(!cypPlanDischport.equals("")) {
				cypPlanOption++; // cypPlanDischport
			}
			if(!cypPlanGroupindx.equals("-1")) {
				cypPlanOption++; // cypPlanGroupindx
			}
			if(!cypPlanWgtfilter.equals("")) {
				cypPlanOption++;
			}
			if(!cypPlanOperator.equals("")) {
				cypPlanOption++;
			}
			if(cypPlanHicubic.equals("Y") || cypPlanHicubic.equals("N")) {
				cypPlanOption++; // cypPlanHicubic
			}

			yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
			yardGrpFactorDomain = new YardGrpFactorDomain();

			yardGrpFactorDomain.setCypPlanClass(cypPlanClass);
			yardGrpFactorDomain.setCypPlanOption(cypPlanOption);
			yardGrpFactorDomain.setCypPlanDischport(cypPlanDischport);
			yardGrpFactorDomain.setCypPlanIsolength(cypPlanIsolength);
			yardGrpFactorDomain.setCypPlanWgtfilter(cypPlanWgtfilter);
			yardGrpFactorDomain.setCypPlanWgtranktype(cypPlanWgtranktype);
			yardGrpFactorDomain.setCypPlanGroupindx(cypPlanGroupindxRe);
			yardGrpFactorDomain.setCypPlanPriority(cypPlanPriority);
			yardGrpFactorDomain.setCypPlanOperator(cypPlanOperator);
			String notIn = "";
			if(operatorNotinBut.getSelection()) {
				notIn = "Y";
			}
			yardGrpFactorDomain.setOperatorNotInFlag(notIn);
			yardGrpFactorDomain.setRestrictGroupId(restrictGroupId);
			yardGrpFactorDomain.setCypPlanHicubic(cypPlanHicubic);
			String laneCodenotIn = "";
			// Cleared by default; only a Lane row (index 1) can set it to "Y" below.
			yardGrpFactorDomain.setLaneCodeNotInFlag(laneCodenotIn);

			if(selectTwoGroup == 0) {
				yardGrpFactorDomain.setCypPlanVessel(choiceTwoGroup);
				// Reached only when voyDom is set; the same condition supplied choiceTwoGroup from
				// the vessel above, otherwise getVoyage() would throw.
				yardGrpFactorDomain.setCypPlanVoyage(voyDom.getVoyage());
				yardGrpFactorDomain.setCypPlanLane("");
				yardGrpFactorDomain.setCypPlanGcno("");
			} else if(selectTwoGroup == 1) {
				yardGrpFactorDomain.setCypPlanLane(choiceTwoGroup);
				yardGrpFactorDomain.setCypPlanVessel("");
				yardGrpFactorDomain.setCypPlanVoyage("");
				yardGrpFactorDomain.setCypPlanGcno("");
				if(btnLaneCodeNotIn.getSelection()){
					laneCodenotIn = "Y";
				}
				yardGrpFactorDomain.setLaneCodeNotInFlag(laneCodenotIn);
			}

			// The twin flag is sent only when the Yard Twin config is on and a mode is chosen;
			// otherwise it stays unset on the domain.
			if(isUseYardTwin) {
				String strTwinModeText = twinModeCombo.getText();
				if(!"".equals(strTwinModeText)) {
					yardGrpFactorDomain.setTwinFlag(strTwinModeText);
				}
			}

			String strUserGroupText = userGroupCombo.getText().toUpperCase();
			if(!strUserGroupText.equals("")) {
				yardGrpFactorDomain.setCypGrpGroupname(strUserGroupText);
			}
			
			yardGrpFactorDomain.setCateNm(nameText.getText());
			yardGrpFactorDomain.setCateTp(getCateType());
			
			//AYP
			if(isAYP) {
				String nonBndyAloc = "N";
				if(btnNonBndrAloc.getSelection()) {
					nonBndyAloc = "Y";
				}
				yardGrpFactorDomain.setNonBndyAlocFlg(nonBndyAloc);
				
				String ayp = "N";
				if(btnAYP.getSelection()) {
					ayp = "Y";
				}
				yardGrpFactorDomain.setUseAypFlg(ayp);
			}
			
			// An empty plan sequence means a new group. If the service reports "1" for the same
			// factors, the user must confirm QY010 before it is inserted.
			if(cypPlanPseq.equals("")) {
				String grpExistDiv = yardGrpFactorService.selectGroupingFactorExistDiv(yardGrpFactorDomain);
				boolean isInsert = false;

				yardGrpFactorDomain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				yardGrpFactorDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

				if(grpExistDiv.equals("1")) {
					isInsert = MessageHandler.openMessageEvent("QY010");
					if(isInsert) {
						yardGrpFactorService.insertCypPlan(yardGrpFactorDomain);
						refreshGrpView();
						setUserGroupCombo();
						return true;
					} else {
						return false;
					}
				} else {
					yardGrpFactorService.insertCypPlan(yardGrpFactorDomain);
					refreshGrpView();
					setUserGroupCombo();
					return true;

				}
			} else {

				yardGrpFactorDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				yardGrpFactorDomain.setCypPlanPseq(cypPlanPseq);
				yardGrpFactorService.updateCypPlan(yardGrpFactorDomain);
				// After the update, bay rows are also adjusted for a possible class change of this
				// group.
				yardGrpFactorService.updateCypBayForClassChange(yardGrpFactorDomain);
				setUserGroupCombo();
				return true;

			}

		} catch (Exception e) {
			e.printStackTrace();
			LogWriter.errorTracking(this.getClass(), "Save Data Error : ", e);
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(),"Client System Error","ERROR");
			return false;
		}
	}
	
	/**
	 * Returns false when the combo has no items.
	 */
	private boolean isExistRestrictGroup(String restrictGroup){
		String[] restrictList = this.restricterGrpCombo.getItems();

		if(restrictList == null) { return false; }

		for(String item : restrictList){
			if(item.trim().equals(restrictGroup)){
				return true;
			}
		}
		return false;
	}

	public void refreshGrpView() {
		setGroupingFactorViewRemoveYardColor();
	}

	/**
	 * Repaints in place only the rows whose column 1 matches a fetched plan sequence; rows with no
	 * match keep their old text. The cypPlanClass argument is overwritten and sqlType is not read.
	 */
	private void refreshGrpFactorListForUpdate(String cypPlanClass, String sqlType) {
		YardGrpFactorDomain yardGrpFactorDomain;

		java.util.List<YardGrpFactorPairDomain> parentArrList;

		int nTableCount;

		String oprator;
		cypPlanClass = (classList.getSelectionIndex() > 0) ? CommonListHandler.getSelectionList(classList, true) : "";

		try {

			// An empty grid is left untouched and the service is not called.
			if (grid.getItemCount() <= 0)
				return;

			YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory
					.getInstance().ctx.getBean("yardGrpFactorService");
			yardGrpFactorDomain = new YardGrpFactorDomain();
			yardGrpFactorDomain.setSqlType2("0");
			yardGrpFactorDomain.setDrawDirection(NullChecker.fixNullString(ContextFactory.getInstance().getBaseConfig().getBlockDirection()));
			yardGrpFactorDomain.setCateTp(this.getCateType());
			yardGrpFactorDomain.setCateNm(nameText.getText());
			parentArrList = yardGrpFactorService.getGroupingFactors(yardGrpFactorDomain);
			
			if (parentArrList == null)
				return;
			
			nTableCount = grid.getItemCount();
			java.util.List<YardBoundaryRestrictionGroup> bndyGroups = this.getAllBndyRestGroup();
			
			for (YardGrpFactorPairDomain pairDom : parentArrList) {
				yardGrpFactorDomain = pairDom.getYardGrpFactorDomain();
				
				for (int j = 0; j < nTableCount; j++) {
					if (grid.getItem(j).getText(1).equals(yardGrpFactorDomain.getCypPlanPseq())) {
						grid.getItem(j).setText(1, yardGrpFactorDomain.getCypPlanPseq());
						grid.getItem(j).setText(2, yardGrpFactorDomain.getCypPlanClass());
						grid.getItem(j).setText(3, NullChecker.fixNullString(yardGrpFactorDomain.getTwoGroupV()));
						grid.getItem(j).setText(4, NullChecker.fixNullString(yardGrpFactorDomain.getTwoGroupSelV()));
						grid.getItem(j).setText(5, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanDischport()));

						oprator = yardGrpFactorDomain.getCypPlanOperator();
						grid.getItem(j).setText(6, NullChecker.fixNullString(oprator));
						// When the not-in flag is "Y", the operator is shown negated, in brackets
						// if it lists several, e.g. "!(A,B)" or "!A".
						if("Y".equals(NullChecker.fixNullString(yardGrpFactorDomain.getOperatorNotInFlag())) 
								&& oprator != null && !"".equals(oprator)){
							if(oprator.contains(",")){
								grid.getItem(j).setText(6, "!("+oprator+")");
							}else{
								grid.getItem(j).setText(6, "!"+oprator);
							}
						}
						grid.getItem(j).setText(7, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanIsolength()));
						grid.getItem(j).setText(8, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanHicubic()));
						
						grid.getItem(j).setText(9, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanGroupindx()));
						grid.getItem(j).setText(10, NullChecker.fixNullString(yardGrpFactorDomain.getFilterName()));
						grid.getItem(j).setText(11, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtfilter()));

						grid.getItem(j).setText(12, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanHold()));
						grid.getItem(j).setText(13, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanPseq()));
						grid.getItem(j).setText(14, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtranktype()));

						grid.getItem(j).setText(15, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getAllBayTotal()));
						grid.getItem(j).setText(16, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getValidTotal()));
						grid.getItem(j).setText(17, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getStackedTotal()));
						grid.getItem(j).setText(18, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getPlannedTotal()));
						grid.getItem(j).setText(19, yardGrpFactorDomain.getCypPlanOption()+"");
						grid.getItem(j).setText(20, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getCypPlanPriority()));
						grid.getItem(j).setText(21, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getHoldTotal()));
						grid.getItem(j).setText(22, NullChecker.fixNullString(yardGrpFactorDomain.getCypGrpGroupname()));
						grid.getItem(j).setText(23, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanCommodity()));
						grid.getItem(j).setText(27, NullChecker.fixNullString(yardGrpFactorDomain.getOog()));
						grid.getItem(j).setText(28, NullChecker.fixNullString(yardGrpFactorDomain.getCycContConttype()));
						grid.getItem(j).setText(29, NullChecker.fixNullString(yardGrpFactorDomain.getCateNm()));
						grid.getItem(j).setText(30, NullChecker.fixNullString(yardGrpFactorDomain.getCateTp()));
						grid.getItem(j).setText(31, StringUtil.fixNull(VesselCache.getUserVoyage(yardGrpFactorDomain.getCypPlanVessel(), yardGrpFactorDomain.getCypPlanVoyage())));
						grid.getItem(j).setText(32, getPercentage(yardGrpFactorDomain.getAllBayTotal(), yardGrpFactorDomain.getStackedTotal()));
						grid.getItem(j).setText(33, getRestrictName(bndyGroups, yardGrpFactorDomain.getRestrictGroupId()));
						grid.getItem(j).setText(34, NullChecker.fixNullString(yardGrpFactorDomain.getTwinFlag()));
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(this.getClass(), ex.getMessage());
			LogWriter.errorTracking(this.getClass(), "GrpFactorTreeView > refreshGrpFactorListForUpdate Error", ex.fillInStackTrace());
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(),"Client System Error","ERROR");
		}
	}

	private void refreshGrpFactorListForUpdate(String cypPlanClass, String sqlType, java.util.List<YardGrpFactorPairDomain> parentArrList){
		cypPlanClass = (classList.getSelectionIndex() > 0) ? CommonListHandler.getSelectionList(classList, true) : "";


		try {

			if (grid.getItemCount() <= 0)
				return;

			int selectionIndex = -1;
			if (grid.getSelectionCount() > 0)
				selectionIndex = grid.getSelectionIndex();

			int hasChildCnt = 0;
			for(int i = 0 ; i < grid.getItemCount() ; i++){
				if(grid.getItem(i).hasChildren()){
					hasChildCnt++;
				}
			}
			
			// The tree is rebuilt and expanded only when exactly one top-level row has children.
			if(hasChildCnt == 1){
				this.refreshTreeAndExpanded();
			}
			
			// Restores the earlier selection; -1 when nothing was selected.
			grid.setSelection(selectionIndex);
			setYardPlanAreaColor();

		} catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(this.getClass(), "GrpFactorTreeView > refreshGrpFactorListForUpdate Error", ex.fillInStackTrace());
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(),"Client System Error","ERROR");
		}
	}

	/**
	 * Deletes only bay rows when both plan sequence and base order are filled. With only a
	 * sequence, the plan is deleted along with all of its bays. Without a sequence, WN006 is shown
	 * and nothing is deleted.
	 */
	private void deleteRow() {

		YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
		yardGrpFactorDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

		// cypPlanPseq와 cypBayBorder가 존재하면 cypBay 테이블의 그룹을 delete 한다.
		if(!NullChecker.fixNullString(planSeqText.getText()).equals("") &&
				!NullChecker.fixNullString(baseOrderText.getText()).equals("")) {

			yardGrpFactorDomain.setCypPlanPseq(planSeqText.getText());
			yardGrpFactorDomain.setCypPlanClass(CommonListHandler.getSelectionList(classList, true));
			yardGrpFactorDomain.setCypBayBorder(baseOrderText.getText());

			yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);

		} else if(!NullChecker.fixNullString(planSeqText.getText()).equals("") &&
				NullChecker.fixNullString(baseOrderText.getText()).equals("")) {
			// cypPlanPseq만 존재하면 cypBay와 cypPlan 테이블의 그룹을 delete 한다.
			yardGrpFactorDomain.setCypPlanPseq(planSeqText.getText());
			yardGrpFactorDomain.setCypPlanClass(CommonListHandler.getSelectionList(classList, true));

			yardGrpFactorService.deleteCypPlan(yardGrpFactorDomain);

			yardGrpFactorService.deleteCypBayAll(yardGrpFactorDomain);
		} else {
			MessageHandler.openMessage("WN006");
			return;
		}
	}

	private final MouseListener tbMouseListener = new MouseAdapter() {
		public void mouseDoubleClick(MouseEvent e) {
			try {

				// Errors from the double-click action are only logged, so the listener itself
				// never throws.
				action();

			} catch (Exception ex) {
				LogWriter.errorTracking(this.getClass(), ex.getMessage());
			}
		}
	};
}
