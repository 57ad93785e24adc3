/*
 * Validates the checked rows of an outbound container list grid and turns each into a
 * ColdltManagementDomain for saving. checkOutboundDataValidation first runs the vessel/voyage and
 * statistics header checks and a grid duplication check. It then walks the data rows, skipping
 * unchecked ones, and for each checked row runs checkUpdateDataEnabled and a fixed sequence of
 * column checks. The first failing check ends the whole call with null, so rows already accepted
 * are discarded. Rows that pass are built by makeColdltManagementDomain, which reads the same
 * fixed column positions that the validation reads.
 */
package com.evratia.tos.pno.shiputility.logic;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.code.model.CdsContainerDomain;
import com.evratia.tos.dto.shiputility.model.ColdltManagementDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.util.NumberUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.IWorkbenchWindow;

public class OutboundListOfferer {

	/**
	 * Column-level checks and lookups (ISO, operator, ports, commodity, container and special
	 * type); built from the same combo and window as headValid.
	 */
	private ShipUtilityColumnValidate	colValidate;
	private ShipUtilityValidate			headValid;
	private IWorkbenchWindow			window;
	private BerthUtil 					berthUtil;

	/**
	 * The window is kept as the parent for the warning dialogs opened in this class.
	 */
	public OutboundListOfferer(VvdCombo vvdCombo, IWorkbenchWindow window) {
		this.window = window;
		this.colValidate = new ShipUtilityColumnValidate(vvdCombo, window);
		this.headValid = new ShipUtilityValidate(vvdCombo, window);
		this.berthUtil = new BerthUtil();
	}

	/**
	 * Returns the built rows, or null as soon as any check fails. Callers must treat null as
	 * "abort", distinct from an empty list, which means header checks passed but no row was
	 * checked.
	 */
	public List<ColdltManagementDomain> checkOutboundDataValidation(
			CltTable table) {

		CltTableCommonModel model = (CltTableCommonModel) table.getModel();

		// Header-level and duplication checks run once, before any row is read, and either failure
		// returns null with no list built.
		if (!checkUpdateCommon()) {
			return null;
		}

		// grid duplication check
		if (!colValidate.checkGridDuplication(3, table, 1)) {
			return null;
		}

		List<ColdltManagementDomain> results = new ArrayList<ColdltManagementDomain>();

		// Row indexes count data rows only, e.g. 12 total rows with 1 fixed header row give rowIdx
		// 0 to 10.
		int rowCount = CommonCltTableHandler.getTotalRowCount(model)
				- CommonCltTableHandler.getFixedHeaderRowCnt(model);
		for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {

			// Column 1 is the row's check box; unchecked rows are neither validated nor returned.
			// The cast unboxes the cell, so the cell must hold a Boolean.
			if ((Boolean) CommonCltTableHandler.getText(model, 1, rowIdx) == false) {
				continue;
			}
			
			// ** rownum Modified check **
			if (!checkUpdateDataEnabled(model, rowIdx)) {
				return null;
			}

			// Container No length check [3]
			String contNo = berthUtil.getTextWithoutSpliter(CommonCltTableHandler.getText(model, 3, rowIdx).toString(), " ");
			// Spaces are removed before measuring, e.g. "ABCU 1234567" becomes "ABCU1234567" (11
			// characters, accepted); over 17 is rejected. Column 0 supplies the row label used in
			// every message.
			if (contNo.length() > 17) {
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx)
						+ " row : Container No Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;
			}
			

			// 해당 컨테이너의 OPERATOR가 없으면 에러
			
			String operator = (String) CommonCltTableHandler.getText(model, 4, rowIdx);
			// Operator (column 4) must be present, at most 3 characters, then pass checkOperator,
			// in that order.
			if (!colValidate.isExistColumnValue(rowIdx, operator, "Operator", model)) {
				return null;
			}
			if(operator.length()>3){
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : Operator Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;
			}
			if(!colValidate.checkOperator(rowIdx, operator, model)){
				return null;
			}
			// ISO CODE
			String originIso = (String) CommonCltTableHandler.getText(model, 5, rowIdx);
			
			
			CdsContainerDomain cdsContainerDomain = new CdsContainerDomain();
			
			// etv_ccll_contiso
			String newContIso = colValidate.getIso((String) CommonCltTableHandler.getText(model, 5, rowIdx));
			cdsContainerDomain.setNewiso(newContIso);
			
			// An empty result from getIso means the entered code could not be resolved; the
			// message quotes the text as the user typed it.
			if("".equals(newContIso)){				
				String errString =  CommonCltTableHandler.getText(model, 0, rowIdx)+" row : ISO Code" + " (" + originIso + ")" + " is not correct." ;				
				MessageHandler.openMessage("Error", errString, "WARN");
				return null;
			}
			
			// The existence check and checkIso are applied to the resolved ISO code, not the raw
			// cell text.
			if (!colValidate.isExistColumnValue(rowIdx, newContIso, "ISO", model)) {
				return null;
			}
			if(!colValidate.checkIso(rowIdx, newContIso, model)){
				return null;
			}

			// 해당 컨테이너의 CARGO GROUP(MEASUREMENT TYPE)이 없으면 에러 [6]
			String cllClass = (String) CommonCltTableHandler.getText(model, 6, rowIdx);
			if (!colValidate.isExistColumnValue(rowIdx, cllClass, "Class", model)) {
				return null;
			}
			// Class is limited to 2 characters before checkOutboundClass checks it against the
			// allowed values.
			if(cllClass.length()>2){
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : Class Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;
			}
			// Cargo Group이 정해진 값들인지 확인한다[6]
			
			if(!colValidate.checkOutboundClass(rowIdx, cllClass, model,false)){
				return null;
			}
			
			// F/M 이 없으면 에러 [7]
			String fm = NullChecker.fixNullString(CommonCltTableHandler.getText(model, 7, rowIdx).toString());

			// F/M is null-fixed to empty before the existence check and then limited to a single
			// character.
			if (!colValidate.isExistColumnValue(rowIdx, fm, "F/M", model)) {
				return null;
			}
			if(fm.length()>1){
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : F/M Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;
			}
			
			// Gross Weight는 반드시 숫자이어야 한다. [8]
			String wgt = CommonCltTableHandler.getText(model, 8, rowIdx).toString();
			// Weight must be numeric (the true flag is passed for this column); the string
			// returned by NumberUtil.getToIntegerNumber is then limited to 5 characters.
			if (!colValidate.isNumericWeightValue(rowIdx, wgt, "Weight", true, model)) {
				return null;
			}
			if(NumberUtil.getToIntegerNumber(wgt).length()>5){
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : Weight Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;
			}
			
			// POD는 반드시 입력되어야 한다. [10]
			String pod = (String) CommonCltTableHandler.getText(model, 10, rowIdx);
			// POD (column 10) must be present, at most 5 characters, a known port, and must pass
			// checkLocalPortCll.
			if (!colValidate.isExistColumnValue(rowIdx, pod, "POD", model)) {
				return null;
			}
			if(pod.length()>5){
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : POD Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;	
			}
			// POD이 정해진 값들인지 확인한다. [10]
			if(!colValidate.checkPod(rowIdx, pod, model)){
				return null;
			}

			if(!colValidate.checkLocalPortCll(rowIdx, pod, model,"POD")) return null;

			// POR (column 11) is only validated when SHOW_VESSEL_POR is enabled. Column 35 holds
			// the previous POR, so for any class other than TL the POR must be unchanged.
			if(ConfigCache.getBoolean(ConfigIds.SHOW_VESSEL_POR)) {
				
				// POR
				String por = NullChecker.fixNullString((String) CommonCltTableHandler.getText(model, 11, rowIdx));
				
				if(!"TL".equals((String) CommonCltTableHandler.getText(model, 6, rowIdx))) {
					if(!por.equals((String)CommonCltTableHandler.getText(model, 35, rowIdx))){
						String errString = CommonCltTableHandler.getText(model, 0, rowIdx)+ " row : Can not modified POR when class is not TL";
						MessageHandler.openMessage(window, errString, "WARN");
						return null;
					}

				}
				if(por.length()>5){
					String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : POR Length Check";
					MessageHandler.openMessage(window, errString, "WARN");
					return null;
				}
				// An empty POR skips the port lookup; only a non-empty value must be a known port.
				if(!"".equals(NullChecker.fixNullString(por))){
					if(!colValidate.checkPort(rowIdx, por, "POR(PORT)", model)){
						return null;
					}
				}

			}
			
			// NPOD
			String npod = NullChecker.fixNullString((String) CommonCltTableHandler.getText(model, 12, rowIdx));

			// NPOD is null-fixed, so an empty cell passes the length check and still goes through
			// checkNPod.
			if(npod.length()>5){
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : NPOD Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;
			}
			if(!colValidate.checkNPod(rowIdx, npod, model)){
				return null;
			}
			
			// FPOD
			if(CommonCltTableHandler.getText(model, 13, rowIdx).toString().length()>5){
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : FPOD Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;
			}
			
			// Temperature
			String temp = CommonCltTableHandler.getText(model, 14, rowIdx).toString();
			// The length limit applies to the raw text, including sign and decimal point, e.g.
			// "-18.5" is 5 characters and passes, "-18.50" fails.
			if (!colValidate.isNumericTempValue(rowIdx, temp, "Temperature", false, model)) {
				return null;
			}
			if(temp.length()>5){
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : TEMP Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;	
			}
			
			// Seal No
			if(CommonCltTableHandler.getText(model, 15, rowIdx).toString().length()>20){
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : Seal No. Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;
			}
			
			// IMDG
			String imdg = NullChecker.fixNullString(CommonCltTableHandler.getText(model, 16, rowIdx).toString());
			// Only the part before the first "/" is kept, e.g. "3/8.1" becomes "3". A lone "/"
			// splits to an empty array because Java drops trailing empty strings, hence the
			// fallback to "".
			if(imdg.contains("/")){
				String[] imdgArr = imdg.split("/");
				if(imdgArr.length > 0){
					imdg = imdgArr[0];
				}else{
					imdg = "";
				}
			}
			
			if(imdg.length()>7){
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : IMDG Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;	
			}
			
			// UNNO
			String unno = NullChecker.fixNullString(CommonCltTableHandler.getText(model, 17, rowIdx).toString());
			// UNNO uses the same first-part rule as IMDG and is limited to 4 characters.
			if(unno.contains("/")){
				String[] unnoArr = unno.split("/");
				if(unnoArr.length > 0){
					unno = unnoArr[0];
				}else{
					unno = "";
				}
			}
			
			if(unno.length()>4){
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : UNNO Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;
			}
			
			
			// BOOKING
			if(CommonCltTableHandler.getText(model, 28, rowIdx).toString().length()>20){
				// Booking number (column 28) is limited to 20 characters.
				String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : Booking Length Check";
				MessageHandler.openMessage(window, errString, "WARN");
				return null;
			}

			// A domain is built only after every check for this row has passed.
			ColdltManagementDomain domain = makeColdltManagementDomain(model,
					newContIso, rowIdx);

			results.add(domain);

		}

		return results;
	}

	/**
	 * Runs the vessel/voyage check, then the statistics check. Any exception from either is shown
	 * as an error dialog and counts as a failure, so it never reaches the caller.
	 */
	private boolean checkUpdateCommon() {

		try {

			if (!headValid.checkVslVoy()) {
				return false;
			}

			if (!headValid.checkStatistics()) {
				return false;
			}

		} catch (Exception e) {
			MessageHandler.openMessage("ERROR", e.getMessage(),
					"ERROR");
			return false;
		}
		return true;
	}

	/**
	 * Per-row edit permission: plan confirmation keyed by the operator in column 4, then the
	 * completion flag, then the class-change rule.
	 */
	private boolean checkUpdateDataEnabled(CltTableCommonModel model, int rowIdx) {

		// plan confirm check
		if (!headValid.checkPlanConfirm4Coldlt((String) CommonCltTableHandler
				.getText(model, 4, rowIdx))) {
			return false;
		}

		String updateChk = (String) CommonCltTableHandler.getText(model, 36, rowIdx);

		// Column 36 holds the update flag; "N" marks a container that is already completed and
		// must not be edited.
		if ("N".equals(updateChk)) {
			String errString = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : Container is already completed.!";
			MessageHandler.openMessage(window, errString, "WARN");
			return false;
		}

		String clsBefore = (String) CommonCltTableHandler.getText(model, 34, rowIdx);
		String cls = (String)CommonCltTableHandler.getText(model, 6, rowIdx);
		// Column 34 is the class before editing. Changing S2 to OT is refused when column 37 (plan
		// sequence) is non-empty, because the container is already planned.
		if("S2".equals(clsBefore) &&
				"OT".equals(cls)){
			 String planSeql = (String) CommonCltTableHandler.getText(model, 37, rowIdx);

			if(!NullChecker.isNullOrEmpty(planSeql)){
				String errString = CommonCltTableHandler
				.getText(model, 0, rowIdx)
				+ " row : Container is already planned.!";
				MessageHandler.openMessage(window, errString,
				"WARN");
				return false;
			}
		}

		return true;
	}
	
	/**
	 * Copies one validated row into a new domain using the same column positions as the
	 * validation. It also derives the commodity, container type, full/empty status, over-slot,
	 * special type and user ids.
	 */
	private ColdltManagementDomain makeColdltManagementDomain(CltTableCommonModel model, String newContIso, int rowIdx) {
		
		ColdltManagementDomain domain = new ColdltManagementDomain();
		
		// etv_ccll_contno
		domain.setEtvCcllContno(berthUtil.getTextWithoutSpliter(CommonCltTableHandler.getText(model, 3, rowIdx).toString(), " "));
		
		// etv_ccll_vsloper
		domain.setEtvCcllVsloper((String) CommonCltTableHandler.getText(
				model, 4, rowIdx));
		
		// etv_ccll_contiso
		domain.setEtvCcllContiso(newContIso);
		
		// etv_ccll_class
		domain.setEtvCcllClass((String) CommonCltTableHandler.getText(
				model, 6, rowIdx));
		
		// etv_ccll_groswght (tone to kilogram)
		domain.setEtvCcllGroswght(NumberUtil
				.ton2KgRound((String) CommonCltTableHandler.getText(
						model, 8, rowIdx)));
		
		// etv_ccll_dchgport (d-pod)
		domain.setEtvCcllDchgport((String) CommonCltTableHandler.getText(
				model, 10, rowIdx));
		// VSP_SHP_POR(POR)
		if(ConfigCache.getBoolean(ConfigIds.SHOW_VESSEL_POR)) {
			// POR is copied only when SHOW_VESSEL_POR is on; otherwise the field is left unset.
			domain.setVspShpPor((String) CommonCltTableHandler.getText(
					model, 11, rowIdx));
		}
		// etv_ccll_nextport (n-pod)
		domain.setEtvCcllNextport((String) CommonCltTableHandler.getText(
				model, 12, rowIdx));
		
		// etv_ccll_destport (f-pod)
		domain.setEtvCcllDestport((String) CommonCltTableHandler.getText(
				model, 13, rowIdx));
		
		// etv_ccll_tmprcont (temp)
		domain.setEtvCcllTmprcont((String) CommonCltTableHandler
				.getText(model, 14, rowIdx));
		
		// etv_ccll_sealno
		domain.setEtvCcllSealno((String) CommonCltTableHandler
				.getText(model, 15, rowIdx));
		
		// The IMDG and UNNO first-part rule is repeated here, so the stored values match the ones
		// whose lengths were checked.
		String imdg = NullChecker.fixNullString(CommonCltTableHandler.getText(model, 16, rowIdx).toString());
		if(imdg.contains("/")){
			String[] imdgArr = imdg.split("/");
			if(imdgArr.length > 0){
				imdg = imdgArr[0];
			}else{
				imdg = "";
			}
		}
		
		String unno = NullChecker.fixNullString(CommonCltTableHandler.getText(model, 17, rowIdx).toString());
		if(unno.contains("/")){
			String[] unnoArr = unno.split("/");
			if(unnoArr.length > 0){
				unno = unnoArr[0];
			}else{
				unno = "";
			}
		}
		// etv_ccll_dngrimdg (IMDG)
		domain.setEtvCcllDngrimdg(imdg);
		
		// etv_ccll_dngrunno (UNNO)
		domain.setEtvCcllDngrunno(unno);
		
		// etv_ccll_contcomm (commodity code)
		String commodity = colValidate.getCommodity((String)CommonCltTableHandler.getText(model, 7, rowIdx),(String)CommonCltTableHandler.getText(model, 16, rowIdx),(String)CommonCltTableHandler.getText(model, 14, rowIdx));
		// Commodity is derived from the raw F/M, raw IMDG (column 16, not the split value) and
		// temperature cells.
		domain.setEtvCcllContcomm(commodity);
		
		// etv_ccll_conttype
		String contType = "";
		// The caller has already rejected an empty ISO, so contType normally comes from
		// getContType.
		if(newContIso == null){
			contType = "";
		}else{
			contType = colValidate.getContType(newContIso);
		}
		domain.setEtvCcllConttype(contType);
		
		// OverLng
		domain.setEtvCcllOverleng((String) CommonCltTableHandler
				.getText(model, 20, rowIdx));
		
		// OverWid
		domain.setEtvCcllOverwidh(String.valueOf(CommonCltTableHandler
				.getText(model, 21, rowIdx)).replace(",", ""));
		
		// OverHgt
		domain.setEtvCcllOverhigh((String) CommonCltTableHandler
				.getText(model, 22, rowIdx));
		
		// Over Slot
		if(!"".equals(domain.getEtvCcllOverleng())||!"".equals(domain.getEtvCcllOverhigh())||!"".equals(domain.getEtvCcllOverwidh())){
			// Over-slot is built as length, "///", width, "/", height, e.g. length 10, width 5 and
			// empty height give "10///5/". Width has its commas stripped above.
			domain.setEtvCcllOverslot(domain.getEtvCcllOverleng()+"///"+domain.getEtvCcllOverwidh()+"/"+domain.getEtvCcllOverhigh());	
		}
		

		// Cut off
		if ((Boolean) CommonCltTableHandler.getText(model, 23, rowIdx)) {
			// Columns 23 to 25 are Boolean check boxes stored as "Y" or an empty string.
			domain.setEtvCcllCutoff("Y");
		} else {
			domain.setEtvCcllCutoff("");
		}

		// direct load
		if ((Boolean) CommonCltTableHandler.getText(model, 24, rowIdx)) {
			domain.setEtvCcllDirectload("Y");
		} else {
			domain.setEtvCcllDirectload("");
		}

		// reserved
		if ((Boolean) CommonCltTableHandler.getText(model, 25, rowIdx)) {
			domain.setEtvCcllReserved("Y");
		} else {
			domain.setEtvCcllReserved("");
		}

		// etv_ccll_contrmks (remark)
		domain.setEtvCcllContrmks((String) CommonCltTableHandler.getText(
				model, 27, rowIdx));
		
		// etv_ccll_booking
		domain.setEtvCcllBooking((String) CommonCltTableHandler.getText(model, 28, rowIdx));
		
		
		// hold column setting.
		domain.setHold((String) CommonCltTableHandler.getText(model, 29, rowIdx));
		
		// etv_ccll_vessel
		domain.setEtvCcllVessel((String)CommonCltTableHandler.getText(model, 31, rowIdx));
		// etv_ccll_voyage
		domain.setEtvCcllVoyage((String)CommonCltTableHandler.getText(model, 32, rowIdx));
		// etv_ccll_dchgportbefore
		domain.setEtvCcllDchgportBefore((String)CommonCltTableHandler.getText(model, 33, rowIdx));
		// etv_ccll_classbefore
		domain.setEtvCcllClassBefore((String)CommonCltTableHandler.getText(model, 34, rowIdx));
		
		// FULL / EMPTY
		String status = NullChecker.fixNullString((String)CommonCltTableHandler.getText(model, 7, rowIdx));
		// Empty status stays empty, F and L are kept, and any other value becomes M, e.g. "E"
		// becomes "M".
		if(!"".equals(status)){
			if(!"F".equals(status) && !"L".equals(status)){
				status = "M"; 
			}
		}
		// Special type is derived after status, because it uses container type, over-slot and
		// full/empty, each null-fixed to "".
		domain.setEtvCcllFullempt(status);
		
		// Special Type
		domain.setEtvCcllSpecialtype(colValidate.getSpecialType(NullChecker.fixNullString(domain.getEtvCcllConttype()),NullChecker.fixNullString(domain.getEtvCcllOverslot()),NullChecker.fixNullString(domain.getEtvCcllFullempt())));
		
		
		// Created / Updated User Id
		domain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
		// Both creator and updater are set to the logged-in user on every save.
		domain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
		// Reserved Update Id
		String reservedBefore = (String)CommonCltTableHandler.getText(model, 38, rowIdx);
		// The reserve updater is recorded only when the reserved flag ("Y" or "") differs from its
		// previous value in column 38.
		if(!domain.getEtvCcllReserved().equals(reservedBefore)){
			domain.setReserveUpdUsrId(UserInfoDomain.getInstance().getUserId());
		}

		return domain;
	}
	

}
