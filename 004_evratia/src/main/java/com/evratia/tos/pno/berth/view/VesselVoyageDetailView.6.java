package com.evratia.tos.pno.berth.view;
import com.evratia.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.BerthCodeDomain;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.berth.model.ContainerOperatorDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.BerthingWindowScheduleHelper;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.berth.BerthingWindowDrawHandler;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import java.util.ArrayList;
import java.util.HashMap;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * BERTH  VESSEL DETAIL VIEW
 * @see ViewPart
 */
public class VesselVoyageDetailView extends ViewPart {

	private Combo vesselTypeCombo;
	
	private Text vsaTimeText;
	private Text vsaDateText;
	private Text vsdTimeText;
	private Text vsdDateText;
	private Text remarksText;
	
	private Button exceptEmptyButton;
	
	private Combo consortiumCombo;
	private Combo outServiceCombo;
	private Combo inServiceCombo;
	
	private Text lengthText;
	
	private Text estimatedWorkCompleteTimeText;
	private Text estimatedWorkCompleteDateText;
	private Text estimatedWorkCommenceTimeText;
	private Text estimatedWorkCommenceDateText;
	
	private Text cctTimeText;
	private Text cctDateText;
	private Text etdTimeText;
	private Text etdDateText;
	private Text etbTimeText;
	private Text etbDateText;
	private Text etaTimeText;
	private Text etaDateText;
	
	private Text arrivalDraftText;
	private Text sailDraftText;
	private Text shiftingText;
	private Text loadingText;
	private Text dischargingText;
	private Text numberOfGCText;
	
	private Text bridgePositionText;
	private Text startPositionText;
	
	private Combo alongSideCombo;
	private Combo berthCombo;
	private Combo berthPositionCombo;
	
	private Text nisVoyageText;
	private Text sailingNumberExternalOutText;
	private Text sailingNumberExternalInText;
	
	private Text yyyymmseqText;
	
	private Text firstLineDateText;
	private Text firstLineTimeText;
	private Text lastLineDateText;
	private Text lastLineTimeText;
	
	private Text gangwaySecuredDateText;
	private Text gangwaySecuredTimeText;
	
	private Text binsArrangedDateText;
	private Text binsArrangedTimeText;
	private Text lashingMaterialArrangedDateText;
	private Text lashingMaterialArrangedTimeText;
	private Text cranePositionDateText;
	private Text cranePositionTimeText;
	
	private static String vessel;
	private static String voyage;
	
	// Util class
	private final BerthUtil berthUtil;		
	private VvdCombo vvdCombo;
	ArrayList<BerthCodeDomain> berthArrayList;
	private Text arrvMtaText;
	private Text deptMtdText;
	private Text ltaDateText;
	private Text ltaTimeText;
	private Text qurnDateText;
	private Text qurnTimeText;
	private Text cstmsDateText;
	private Text cstmsTimeText;
	private Combo cmbBrthWdo;
	private Combo cmbArrDlay;
	private Combo cmbLsngDlay;
	private Combo cmbWrkDlay;
	private Combo cmbDepDlay;
	private Button plannedButton;
	
	
	/**
	 * Selects the given vessel/voyage and loads its data.
	 */
	public void searchVesselVoyageData(String vessel, String voyage) {
		// This selects the given vessel and voyage in the combo and then loads their data into the
		// view.
		vvdCombo.setVesselVoyage(vessel, voyage);
		openVesselVoyageData();
	}
	/**
	 * save vessel/voyage data
	 */
	private void saveVesselVoyage() {
		// Validates the form and saves the vessel/voyage shown in the combo. Validation is one
		// else-if chain, so only the first failing rule shows a message and takes focus, and
		// nothing is saved. The service is looked up from the context on every call.
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		
		VoyageDomain saveParam = new VoyageDomain();
		// vessel and voyage are static, so the values written here are shared by every instance of
		// this view.
		vessel = vvdCombo.getVessel();
		voyage = vvdCombo.getVvd().getVoyage();
		saveParam.setVessel(vessel);
		saveParam.setVoyage(voyage);
		
		String generationCheck = berthVesselVoyageService.getGenerationCheck(saveParam);
		// A null result from the service is treated as "N", which means the full validation and
		// save path.
		if(null==generationCheck) generationCheck = "N";
		
        String firstLine_datetime ="";
        String lastLine_datetime ="";
        String gangwaySecured_datetime ="";
        String lashingMaterialArranged_datetime ="";
        String binsArranged_datetime ="";
        String cranePosition_datetime ="";
        String ltaDt ="";
        String qurnDt ="";
        String cstmsDt ="";
		
		Combo berth = berthCombo;
        Combo alongSide = alongSideCombo;
        Combo berthPosition = berthPositionCombo;
        Text startPosition = startPositionText;
        Text etbDate = etbDateText;
        Text etbTime = etbTimeText;
        Text etdDate = etdDateText;
        Text etdTime = etdTimeText;
        Text cctDate = cctDateText;
        Text cctTime = cctTimeText;
        Combo outService = outServiceCombo;
        Text vesselLength = lengthText;
        
        String berthNo = berthUtil.getTextBeforeSpliter(berth.getText(), ":");
        String alongSideDesc = berthUtil.getTextBeforeSpliter(alongSide.getText(), ":");
        String berthPositionValue = berthUtil.getTextBeforeSpliter(berthPosition.getText(), ":");
        String startPositionValue = startPosition.getText();
        // Each timestamp is built as the date without "-", the time without ":", then "00" for
        // seconds. For example, "YYYY-MM-DD" plus "HH:MM" gives 8 + 4 + 2 = 14 characters. Any
        // other length means a date or time part is missing or malformed.
        String strETB = berthUtil.getTextWithoutSpliter(etbDate.getText(), "-") + berthUtil.getTextWithoutSpliter(etbTime.getText(), ":") + "00";
        String strETD = berthUtil.getTextWithoutSpliter(etdDate.getText(), "-") + berthUtil.getTextWithoutSpliter(etdTime.getText(), ":") + "00";
        String strCCT = berthUtil.getTextWithoutSpliter(cctDate.getText(), "-") + berthUtil.getTextWithoutSpliter(cctTime.getText(), ":") + "00";
        String outServiceValue = berthUtil.getTextBeforeSpliter(outService.getText(), ":");
        String vesselLengthValue = NullChecker.fixNullString(vesselLength.getText()).trim();
        String endPosition = getEndPosition();
        
        long estGapTime = 0;
        
        // The gap is computed only when both stamps are complete, and otherwise stays 0. The WB014
        // check is reached only after both length checks pass, so a zero or negative gap there
        // means ETD is not later than ETB.
        if(strETB.length()==14 && strETD.length()==14){
            estGapTime = DateTimeUtil.getDateTimeGapLong(strETB, strETD);
        }
 
		// This exit comes after the generation check service call, so an empty vessel still costs
		// one call but saves nothing.
		if("".equals(vessel)) return;
		
		// When the generation check returns "Y", the voyage is not validated or saved as a whole.
		// The user can only confirm an update of the NIS voyage, after which the view is reloaded.
		if("Y".equals(generationCheck)){
			MessageHandler.openMessage("WB005");
			boolean isNisSaveNode = false;
			// Save Change of NIS Voyage?
			isNisSaveNode = MessageHandler.openMessageBtnEvent(
					this.getSite().getWorkbenchWindow(),
					"Save Node",
					vessel+" "+voyage+" Do you want to Change of NIS Voyage?",
					"QUESTION"
			);
				
			if(isNisSaveNode){
				
				
				saveParam.setNisvoyage(nisVoyageText.getText());
				berthVesselVoyageService.updateNisVoyage(saveParam);
				
				openVesselVoyageData();
			}
			
		} else if("".equals(berthNo)) {
			MessageHandler.openMessage("WB007");
			berth.setFocus();
		} else if("".equals(alongSideDesc)) {
			MessageHandler.openMessage("WB008");
			alongSide.setFocus();
		} else if("".equals(startPositionValue)) {
			MessageHandler.openMessage("WB009");
			startPosition.setFocus();
		} else if("".equals(bridgePositionText.getText())) {
			MessageHandler.openMessage("WB010");
			bridgePositionText.setFocus();
		} else if("-".equals(bridgePositionText.getText().substring(0,1))) {
			MessageHandler.openMessage("WB011");
			bridgePositionText.setFocus();
		} else if(strETB.length()!=14) {
			MessageHandler.openMessage("WB012");
			etbDate.setFocus();
		} else if(strETD.length()!=14) {
			MessageHandler.openMessage("WB013");
			etdDate.setFocus();
		} else if(estGapTime<=0) {
			MessageHandler.openMessage("WB014");
			etdDate.setFocus();
		} else if(strCCT.length()!=14) {
			MessageHandler.openMessage("WB036");
			cctDate.setFocus();
		} else if("".equals(outServiceValue)){
			MessageHandler.openMessage("WB021");
			outService.setFocus();
		} else if("".equals(berthPositionValue)){
		    // An empty berth position only shows a warning, but being part of the chain it still
		    // stops the save. The user must pick a value before saving.
		    MessageHandler.openMessage("Berth Position Check", "default Berth Position is Center", "WARN");
		    berthPosition.setFocus();
		} else if("".equals(vesselLengthValue)){
            MessageHandler.openMessage("WB050");
            vesselLength.setFocus();
        }else if(!DateTimeUtil.isValidDate(
        		berthUtil.getTextWithoutSpliter(etaDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Arrival(ETA).");
            etaDateText.setFocus();
        } else if(!DateTimeUtil.isValidDate(
        		berthUtil.getTextWithoutSpliter(etbDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Berth(ETB).");
            etbDateText.setFocus();
        } else if(!DateTimeUtil.isValidDate(
        		berthUtil.getTextWithoutSpliter(etdDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Departure(ETD).");
            etdDateText.setFocus();
        } else if(!DateTimeUtil.isValidDate(
        		berthUtil.getTextWithoutSpliter(cctDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Cut-Off(CCT).");
            cctDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(vsdDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(
        		berthUtil.getTextWithoutSpliter(vsdDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Departure(VSD).");
            vsdDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(vsaDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(
                berthUtil.getTextWithoutSpliter(vsaDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Arrival(VSA).");
            vsaDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(ltaDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(
                	berthUtil.getTextWithoutSpliter(ltaDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Long Term(ETA).");
            ltaDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(firstLineDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(firstLineDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck First Line to Pier.");
            firstLineDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(qurnDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(qurnDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Quarantine.");
            qurnDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(cstmsDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(cstmsDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Customs.");
            cstmsDateText.setFocus();            
        } else if(berthUtil.getTextWithoutSpliter(lashingMaterialArrangedDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(lashingMaterialArrangedDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Lashing Material Arranged.");
            lashingMaterialArrangedDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(binsArrangedDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(binsArrangedDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Bins Arranged.");
            binsArrangedDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(cranePositionDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(cranePositionDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Crane Position.");
            cranePositionDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(gangwaySecuredDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(gangwaySecuredDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Gangway secured.");
            gangwaySecuredDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(lastLineDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(lastLineDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Last Line from Pier.");
            lastLineDateText.setFocus();
        } else {
        	
			// save vessel voyage
            saveParam.setEvoyagein(sailingNumberExternalInText.getText());
            saveParam.setEvoyageout(sailingNumberExternalOutText.getText());
            saveParam.setNisvoyage(nisVoyageText.getText());
            saveParam.setBerthno(berthUtil.getTextBeforeSpliter(berthCombo.getText(), ":"));
            saveParam.setBerthside(berthUtil.getTextBeforeSpliter(alongSideCombo.getText(), ":"));
            saveParam.setBerthPosition(berthUtil.getTextBeforeSpliter(berthPositionCombo.getText(), ":"));            
            saveParam.setStartpos(startPositionText.getText());
            saveParam.setBrdg_pos(bridgePositionText.getText());
            saveParam.setCraneqty(numberOfGCText.getText());
            saveParam.setDisvan(dischargingText.getText());
            saveParam.setLoadvan(loadingText.getText());
            saveParam.setShiftvan(shiftingText.getText());
            
            saveParam.setType(berthUtil.getTextBeforeSpliter(vesselTypeCombo.getText(), ":"));
            saveParam.setArrivalDraft(arrivalDraftText.getText());            
            saveParam.setSailDraft(sailDraftText.getText());
            saveParam.setVoyMta(arrvMtaText.getText());
            saveParam.setVoyMtd(deptMtdText.getText());
            
            saveParam.setEstarr_date(berthUtil.getTextWithoutSpliter(etaDateText.getText(), "-"));
            // The time parts are optional. When a time is empty, only the date is set and the time
            // field on saveParam is left unset.
            if(!"".equals(etaTimeText.getText()))
                saveParam.setEstarr_time(berthUtil.getTextWithoutSpliter(etaTimeText.getText(), ":") + "00");
            
            saveParam.setEstber_date(berthUtil.getTextWithoutSpliter(etbDateText.getText(), "-"));
            if(!"".equals(etbTimeText.getText()))
                saveParam.setEstber_time(berthUtil.getTextWithoutSpliter(etbTimeText.getText(), ":") + "00");
            
            saveParam.setEstdep_date(berthUtil.getTextWithoutSpliter(etdDateText.getText(), "-"));
            if(!"".equals(etdTimeText.getText()))
                saveParam.setEstdep_time(berthUtil.getTextWithoutSpliter(etdTimeText.getText(), ":") + "00");
            
            saveParam.setCutoff_date(berthUtil.getTextWithoutSpliter(cctDateText.getText(), "-"));
            if(!"".equals(cctTimeText.getText()))
                saveParam.setCutoff_time(berthUtil.getTextWithoutSpliter(cctTimeText.getText(), ":") + "00");
            
            saveParam.setEstwks_date(berthUtil.getTextWithoutSpliter(estimatedWorkCommenceDateText.getText(), "-"));
            if(!"".equals(estimatedWorkCommenceTimeText.getText()))
                saveParam.setEstwks_time(berthUtil.getTextWithoutSpliter(estimatedWorkCommenceTimeText.getText(), ":") + "00");

            saveParam.setEstwkc_date(berthUtil.getTextWithoutSpliter(estimatedWorkCompleteDateText.getText(), "-"));
            if(!"".equals(estimatedWorkCompleteTimeText.getText()))
                saveParam.setEstwkc_time(berthUtil.getTextWithoutSpliter(estimatedWorkCompleteTimeText.getText(), ":") + "00");

            
            saveParam.setInservice(berthUtil.getTextBeforeSpliter(inServiceCombo.getText(), ":"));
            saveParam.setOutservice(berthUtil.getTextBeforeSpliter(outServiceCombo.getText(), ":"));
            saveParam.setConsortium(berthUtil.getTextBeforeSpliter(consortiumCombo.getText(), ":"));

            saveParam.setExcept_mty(getButtonSelectionValue(exceptEmptyButton));
            saveParam.setRemark(remarksText.getText());
            
            saveParam.setVsftarr_date(berthUtil.getTextWithoutSpliter(vsaDateText.getText(), "-"));
            if(!"".equals(vsaTimeText.getText()))
                saveParam.setVsftarr_time(berthUtil.getTextWithoutSpliter(vsaTimeText.getText(), ":") + "00");
            
            saveParam.setVsftdep_date(berthUtil.getTextWithoutSpliter(vsdDateText.getText(), "-"));
            if(!"".equals(vsdTimeText.getText()))
                saveParam.setVsftdep_time(berthUtil.getTextWithoutSpliter(vsdTimeText.getText(), ":") + "00");

            saveParam.setBrthWdoRsnCd(berthUtil.getTextBeforeSpliter(cmbBrthWdo.getText(), ":"));
            saveParam.setArrDlayRsnCd(berthUtil.getTextBeforeSpliter(cmbArrDlay.getText(), ":"));
            saveParam.setLsngDlayRsnCd(berthUtil.getTextBeforeSpliter(cmbLsngDlay.getText(), ":"));
            saveParam.setWrkDlayRsnCd(berthUtil.getTextBeforeSpliter(cmbWrkDlay.getText(), ":"));
            saveParam.setDepDlayRsnCd(berthUtil.getTextBeforeSpliter(cmbDepDlay.getText(), ":"));
            
            
            // Each of these values becomes an 8-character date alone, or a 14-character stamp when
            // a time was entered.
            firstLine_datetime =    berthUtil.getTextWithoutSpliter(firstLineDateText.getText(), "-");
            lastLine_datetime =     berthUtil.getTextWithoutSpliter(lastLineDateText.getText(), "-");
            gangwaySecured_datetime =berthUtil.getTextWithoutSpliter(gangwaySecuredDateText.getText(), "-");
            binsArranged_datetime = berthUtil.getTextWithoutSpliter(binsArrangedDateText.getText(), "-");            
            lashingMaterialArranged_datetime=berthUtil.getTextWithoutSpliter(lashingMaterialArrangedDateText.getText(), "-");            
            cranePosition_datetime = berthUtil.getTextWithoutSpliter(cranePositionDateText.getText(), "-");
            ltaDt = berthUtil.getTextWithoutSpliter(ltaDateText.getText(), "-");
            qurnDt = berthUtil.getTextWithoutSpliter(qurnDateText.getText(), "-");
            cstmsDt = berthUtil.getTextWithoutSpliter(cstmsDateText.getText(), "-");
            
            if(!"".equals(firstLineTimeText.getText()))
                firstLine_datetime += berthUtil.getTextWithoutSpliter(firstLineTimeText.getText(), ":") + "00";

            if(!"".equals(lastLineTimeText.getText()))
                lastLine_datetime += berthUtil.getTextWithoutSpliter(lastLineTimeText.getText(), ":") + "00";
            
            if(!"".equals(gangwaySecuredTimeText.getText()))
                gangwaySecured_datetime += berthUtil.getTextWithoutSpliter(gangwaySecuredTimeText.getText(), ":") + "00";
            
            if(!"".equals(binsArrangedTimeText.getText()))
                binsArranged_datetime += berthUtil.getTextWithoutSpliter(binsArrangedTimeText.getText(), ":") + "00";
            
            if(!"".equals(lashingMaterialArrangedTimeText.getText()))
                lashingMaterialArranged_datetime += berthUtil.getTextWithoutSpliter(lashingMaterialArrangedTimeText.getText(), ":") + "00";
            
            if(!"".equals(cranePositionTimeText.getText()))
                cranePosition_datetime += berthUtil.getTextWithoutSpliter(cranePositionTimeText.getText(), ":") + "00";
            
            if(!"".equals(ltaTimeText.getText()))
                ltaDt += berthUtil.getTextWithoutSpliter(ltaTimeText.getText(), ":") + "00";
            
            if(!"".equals(qurnTimeText.getText()))
                qurnDt += berthUtil.getTextWithoutSpliter(qurnTimeText.getText(), ":") + "00";
            
            if(!"".equals(cstmsTimeText.getText()))
                cstmsDt += berthUtil.getTextWithoutSpliter(cstmsTimeText.getText(), ":") + "00";
            
            saveParam.setFirstLine_datetime(firstLine_datetime);
            saveParam.setLastLine_datetime(lastLine_datetime);
            saveParam.setGangwaySecured_datetime(gangwaySecured_datetime);
            saveParam.setBinsArranged_datetime(binsArranged_datetime);
            saveParam.setLashingMaterialArranged_datetime(lashingMaterialArranged_datetime);
            saveParam.setCranePosition_datetime(cranePosition_datetime);
            
            saveParam.setLtaDt(ltaDt);
            saveParam.setQurnDt(qurnDt);
            saveParam.setCstmsDt(cstmsDt);
            
            // Planned Call
            saveParam.setPlannedFlag(plannedButton.getSelection()?"Y":"N");
            
            // Bitt positions are calculated here only when saveParam carries no bitt fore, aft or
            // offset values.
            if(StringUtil.isBlank(saveParam.getVsbVoyBittAft()) &&
            		StringUtil.isBlank(saveParam.getVsbVoyBittAoffset()) &&
            		StringUtil.isBlank(saveParam.getVsbVoyBittFore()) &&
            		StringUtil.isBlank(saveParam.getVsbVoyBittFoffset())){
            
	            // Bitt정보 계산로직 호출
	            BerthingWindowDrawHandler drawingService = new BerthingWindowDrawHandler(
	    				null, 
	    				null, 
	    				"ALL", 
	    				true, 
	    				null,
	    				false,
	    				false,
	    				0.75,
	    				false);
	    		int berthLength =  drawingService.getLengthOfBerth();
	    		// Berth length, start position and vessel length are converted to chart units and
	    		// rounded up. For example, a berth length of 1000 at a scale of 0.5 gives 500.
	    		int length =  (int)Math.ceil((double)berthLength * drawingService.getScaleMeterUnit());
	    		// Integer.parseInt throws NumberFormatException on a non-integer start position or
	    		// vessel length. The vessel length cannot be blank here because it was already
	    		// checked, and a null value would become "0".
	    		int scStartPos = (int)Math.ceil(Integer.parseInt(startPosition.getText()) * drawingService.getScaleMeterUnit());
	    		int scLength = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(vesselLengthValue)) * drawingService.getScaleMeterUnit()) ;
	    		
	    		int frontIndex = 0;
	    		int aftIndex = 0;
	    		String bittFore = "";
	    		String bittAoffset = "";
	    		
	    		// "S".endsWith(alongSideDesc) is also true for an empty string. Empty was rejected
	    		// above, so in practice this branch is taken only for "S".
	    		if("S".endsWith(alongSideDesc)){
					// The berth direction config decides whether positions are measured from the
					// start of the berth or mirrored against its full length. The same constant 20
					// is added in all four cases.
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						// Only element [1] of the getAroundBitt result is used as the bitt index.
						// The boolean second argument picks the front or aft search.
						aftIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),false, 20+scStartPos, true, drawingService.getScaleMeterUnit())[1];
						frontIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),true, 20+scStartPos-scLength, true, drawingService.getScaleMeterUnit())[1];
					}else {
						aftIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),false, 20+length-scStartPos, true, drawingService.getScaleMeterUnit())[1];
						frontIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),true, 20+length-scStartPos-scLength, true, drawingService.getScaleMeterUnit())[1];
					}
				}else {
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						// On this side, aft is searched from start plus vessel length and front
						// from the start. The "S" branch uses start, and start minus length,
						// instead.
						aftIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),false, 20+scStartPos+scLength, true, drawingService.getScaleMeterUnit())[1];
						frontIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),true, 20+scStartPos, true, drawingService.getScaleMeterUnit())[1];
					}else {
						aftIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),false, 20+length-scStartPos+scLength, true, drawingService.getScaleMeterUnit())[1];
						frontIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),true, 20+length-scStartPos, true, drawingService.getScaleMeterUnit())[1];
					}
				}
	    		
	    		// An index of 0 on either end clears both bitts, so a half-found pair is never
	    		// saved.
	    		if(aftIndex == 0 || frontIndex == 0){
	    			bittAoffset = "";
	    			bittFore = "";
	    		}else{
	    			// Along side "S" swaps the roles: the aft index gives the fore bitt and the
	    			// front index gives the aft offset bitt.
	    			if("S".endsWith(alongSideDesc)){
	    				bittFore = BerthingWindowScheduleHelper.getIntervalBitt(drawingService.getIntervalBitt(),aftIndex);
	    				bittAoffset = BerthingWindowScheduleHelper.getIntervalBitt(drawingService.getIntervalBitt(),frontIndex);
	    			}else{
	    				bittAoffset = BerthingWindowScheduleHelper.getIntervalBitt(drawingService.getIntervalBitt(),aftIndex);
	    				bittFore = BerthingWindowScheduleHelper.getIntervalBitt(drawingService.getIntervalBitt(),frontIndex);
	    			}
	    		}
	    		BerthVoyageDomain bvd = new BerthVoyageDomain();
	    		bvd.setSternBitt(bittAoffset);
	    		bvd.setStemBitt(bittFore);
	    		bvd.setBerthside(alongSideDesc);
	    		bvd.setStartpos(startPositionText.getText());
	    		bvd.setVslLength(vesselLengthValue);
	    		
	    		// getOffset fills the stern and stem offsets into bvd from the bitts, side, start
	    		// position and length set above.
	    		BerthPlanChartUtil.getOffset(bvd);
	    		
    			// The aft bitt goes into setBittAft, while the fore bitt and both offsets go into
    			// the vsbVoyBitt fields.
    			saveParam.setBittAft(bittAoffset);
    			saveParam.setVsbVoyBittFore(bittFore);
    			saveParam.setVsbVoyBittAoffset(bvd.getSternOffset());
    			saveParam.setVsbVoyBittFoffset(bvd.getStemOffset());
    			
    			HashMap<String, String> map = new HashMap<String, String>();
    			map.put("StartPosition", bvd.getStartpos());
    			// The end position is derived again by getEndPosition for the berth group check.
    			// Null bitts are sent through fixNullStarString.
    			map.put("EndPosition", getEndPosition());
    			map.put("StemBitt", NullChecker.fixNullStarString(bvd.getStemBitt()));
    			map.put("SternBitt", NullChecker.fixNullStarString(bvd.getSternBitt()));
    			// checkBerthGroup
    			boolean chkBerthGroup = berthVesselVoyageService.checkBerthGroup(map);
    			
    			// A failed berth group check aborts the whole save without writing anything.
    			if(!chkBerthGroup){
    				MessageHandler.openMessageChange("WN000", "#usermsg#", "Vessel Position is not valid.\nCheck Berth Group.");
        			return;
    			}else{
    			
	    			// When no bitt was found, the user is told, the offsets are cleared, and the
	    			// save still continues without bitt data.
	    			if("".equals(bittAoffset) && "".equals(bittFore)){
	    				// 메시지 박스 호출
	        			MessageHandler.openMessageChange("WN000", "#usermsg#", "Bitt Information is not exist.\nThe start position value is out of the vaild berth range.\nPlease reinput start position and try again.");
	    				saveParam.setVsbVoyBittAoffset("");
	        			saveParam.setVsbVoyBittFoffset("");
	    			}
    			}
            }
            
            // The bitt number is the fore bitt, or empty when none was set.
            saveParam.setBitt_no(NullChecker.fixNullString(saveParam.getVsbVoyBittFore()));
            // warn when the vessel position lies outside the selected berth
            for(BerthCodeDomain bm : berthArrayList) {
            	if(berthNo.equals(bm.getCdvBrthNo())) {
					String vesselStartPos = "";
					String vesselEndPos = "";
					// Start and end are ordered so that vesselStartPos is less than or equal to
					// vesselEndPos, whichever end the start position field holds.
					// Double.parseDouble throws on non-numeric text.
					if(Double.parseDouble(startPosition.getText()) > Double.parseDouble(endPosition)){
						vesselStartPos = endPosition;
						vesselEndPos = startPosition.getText();
					}else{
						vesselStartPos = startPosition.getText();
						vesselEndPos = endPosition;
					}	            					
					
					// This flags a vessel range that lies entirely outside the berth's range.
					// Touching the boundary counts as inside. This is only a warning, and the save
					// goes on.
					if(Double.parseDouble(vesselStartPos)>Double.parseDouble(bm.getCdvBrthEnd()) 
							|| Double.parseDouble(vesselEndPos)<Double.parseDouble(bm.getCdvBrthStart())) {
						
						String vesselPos = "";
						vesselPos =vesselStartPos+"~"+vesselEndPos;
						MessageHandler.openMessageChange("WN000", "#usermsg#", "Vessel Position("+vesselPos+") is not between "+bm.getCdvBrthStart()+" and "+bm.getCdvBrthEnd()+".");
            		}
            	}
            }
			
            saveParam.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
            
			// The save happens only after every check above has passed, except for the
			// non-blocking position warning.
			berthVesselVoyageService.updateVsbVoyage(saveParam);
			
			ContainerOperatorDomain containerOperatorParameterDomain  = new ContainerOperatorDomain();
			containerOperatorParameterDomain.setVsbVoyoVessel(vessel);
			containerOperatorParameterDomain.setVsbVoyoVoyage(voyage);
			
			ArrayList<ContainerOperatorDomain> itemList = berthVesselVoyageService.getListContainerOperator(containerOperatorParameterDomain);
			
            // Voyage operators and lane ports are applied only for sequence "0001" when no
            // container operator exists yet for the voyage. This avoids overwriting operators that
            // are already set.
            if("0001".equals(yyyymmseqText.getText()) && itemList.size()==0) {
            	applyVoyageOperator();
            	applyLanePort();
            }
		
			// The data is reloaded so the view shows the stored values, including the calculated
			// bitts, before the success message appears.
			openVesselVoyageData();
			MessageHandler.openMessage("IN003");
		}
	}
}
