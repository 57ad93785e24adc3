package com.evratia.tos.pno.berth.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.berth.model.VoyageOperatorDomain;
import com.evratia.tos.dto.berth.model.VoyagePortDomain;
import com.evratia.tos.dto.code.model.TerminalCodeDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * View showing the details of a vessel voyage. Creates, deletes and updates
 * vessel voyages, their operators and ports, resets the form, and formats and
 * derives berth time and position values.
 */
public class VesselVoyageDetailView extends ViewPart {
	private Text lashingWorkCompleteTimeText;
	private Text lashingWorkCompleteDateText;
	private Text lashingWorkCommenceTimeText;
	private Text lashingWorkCommenceDateText;
	private Combo vesselTypeCombo;
	private Text monthSeqSeqText;
	private Text monthSeqMonthText;
	private Text vsaTimeText;
	private Text vsaDateText;
	private Text vsdTimeText;
	private Text vsdDateText;
	private Text voyageConcelText;
	private Text remarksText;
	private Text exceptEmptyText;
	private Button exceptEmptyButton;
	private Combo consortiumCombo;
	private Combo outServiceCombo;
	private Combo inServiceCombo;
	private Combo voyageStatusCombo;
	private Text capacityText;
	private Text lengthText;
	private Text operatorText;
	private Text sternText;
	private Text grossTonText;
	private Text callSignText;
	private Text loadingWorkCompleteTimeText;
	private Text loadingWorkCompleteDateText ;
	private Text loadingWorkCommenceTimeText;
	private Text loadingWorkCommenceDateText;
	private Text dischargingWorkCompleteTimeText;
	private Text dischargingWorkCompleteDateText;
	private Text dischargingWorkCommenceTimeText;
	private Text dischargingWorkCommenceDateText;
	private Text actualTimeOfStayText;
	private Text atdTimeText;
	private Text atdDateText;
	private Text atbTimeText;
	private Text atbDateText;
	private Text ataTimeText;
	private Text ataDateText;
	private Text estimatedWorkCompleteTimeText;
	private Text estimatedWorkCompleteDateText;
	private Text estimatedWorkCommenceTimeText;
	private Text estimatedWorkCommenceDateText;
	private Text cctTimeText;
	private Text cctDateText;
	private Text estimatedTimeOfStayText;
	private Text etdTimeText;
	private Text etdDateText;
	private Text etbTimeText;
	private Text etbDateText;
	private Text etaTimeText;
	private Text etaDateText;
	private Text arrivalDraftText;
	private Text sailDraftText;
	private Text noHatchCoversText;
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
	private Text multiTerminalText;
	
	private static String vessel;
	private static String voyage;
	/** vessel Code Combo widget */
	private VvdCombo vvdCombo;
	private Combo bittNoCombo;
	private Text brthWdoText;
	private Combo cmbBrthWdo;
	private Text arrDlayText;
	private Combo cmbArrDlay;
	private Text lsngDlayText;
	private Combo cmbLsngDlay;
	private Text wrkDlayText;
	private Combo cmbWrkDlay;
	private Text depDlayText;
	private Combo cmbDepDlay;
	private static final Logger log = Logger.getLogger(VesselVoyageDetailView.class);

	/**
	 * Add new Vessel Voyage
	 */
	private void newVesselVoyage(String berthingYear){
		try {
	    	BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
	    	VoyageDomain voyageDomain = new VoyageDomain();
	    	String vessel = vvdCombo.getVessel();
	    	voyageDomain.setVessel(vessel);
	    	voyageDomain.setYear(berthingYear);
	    	voyageDomain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
	    	// ADD VOYAGE
	    	berthVesselVoyageService.copyVsbVoyage(voyageDomain);
		    	// NEXT VOYAGE NUMBER
		   	String nextVoyage = berthVesselVoyageService.getNextVoyage(voyageDomain).getNextVoyage();
	        String voyage =  nextVoyage + "/" + vvdCombo.getYear();
	        voyageDomain.setVoyage(voyage);

	    	vvdCombo.setVessel(vessel);
		} catch (Exception e) {
			log.error(e);
		}
	}
	/**
	 * Delete Vessel Voyage
	 */
	private void deleteVesselVoyage(){
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");

		// PREPARE VOYAGE INFORMATION
    	VoyageDomain voyageDomainParameter = new VoyageDomain();
    	// These assignments write the static fields, so the values returned by getVessel and
    	// getVoyage follow the last action in any instance of this view.
    	vessel = vvdCombo.getVessel();
    	voyage = vvdCombo.getVvd().getVoyage();
    	voyageDomainParameter.setVessel(vessel);
    	voyageDomainParameter.setVoyage(voyage);
    	voyageDomainParameter.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
    	// CHECK THIS VESSEL VOYAGE BEFORE DELETE IF THIS VESSEL VOYAGE APPLY TO THE GENERATION OF BERTH FUNCTION.
    	String generationCheck = berthVesselVoyageService.getGenerationCheck(voyageDomainParameter);
    	if(generationCheck == null)
    		generationCheck = "N";
    	// IF THIS VOYAGE CAN NOT DELETE BECAUSE IT WAS ALREADY APPLY FOR GENERATION THEN SYSTEM WILL SHOW MESSAGE
    	if("Y".equals(generationCheck)){
    		MessageHandler.openMessage("WB006");  // CAN NOT DELETE THIS VESSEL VOYAGE BECAUSE IT WAS ALREADY APPLY FOR GENERATION
    	}else{
    		// THIS VESSEL VOYAGE CAN DELETE
    		berthVesselVoyageService.deleteVsbVoyage(voyageDomainParameter);
    	}
    	// The combo is reset to the same vessel and voyage whether or not the delete went ahead.
    	vvdCombo.setVesselVoyage(vessel,voyage);
	}
	/**
	 * Vessel Voyage Operator apply
	 */
	private void applyVoyageOperator(){
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");

		VoyageOperatorDomain voyageOperatorDomain = new VoyageOperatorDomain();
    	vessel = vvdCombo.getVessel();
    	voyage = vvdCombo.getVvd().getVoyage();
    	voyageOperatorDomain.setVsbVoyoVessel(vessel);
    	voyageOperatorDomain.setVsbVoyoVoyage(voyage);
		// The existing operators are deleted before the insert, so applying twice replaces the
		// operators rather than adding to them.
		berthVesselVoyageService.deleteVoyageOperator(voyageOperatorDomain);
		// Only the code before ":" in the out-service combo is stored, trimmed and upper-cased; an
		// empty combo stores an empty string.
		voyageOperatorDomain.setOutservice(outServiceCombo.getText().split(":")[0].trim().toUpperCase());
    	BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
    	String prover = berthShipCodeService.getVesselCode_prover(vessel).getCdvVslProver();
    	// A null or empty prover code picks the plain insert, and any other value picks the prover
    	// variant.
    	if("".equals(NullChecker.fixNullString(prover))){
    		berthVesselVoyageService.insertVoyageLaneOperator(voyageOperatorDomain);
    	}else{
    		berthVesselVoyageService.insertVoyageLaneOperator_prover(voyageOperatorDomain);
    	}
	}
	/**
	 * Vessel Voyage Port Apply
	 */
    private void applyLanePort(){
    	BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");

    	VoyagePortDomain voyagePortDomain = new VoyagePortDomain();
    	vessel = vvdCombo.getVessel();
    	voyage = vvdCombo.getVvd().getVoyage();
    	voyagePortDomain.setVessel(vessel);
    	voyagePortDomain.setVoyage(voyage);
    	// As with operators, the old ports are removed before the new lane ports are inserted.
    	berthVesselVoyageService.deleteVoyagePort(voyagePortDomain);
    	voyagePortDomain.setOutservice(outServiceCombo.getText().split(":")[0].trim().toUpperCase());
		berthVesselVoyageService.insertVoyageLanePort(voyagePortDomain);
	}
	/**
	 * Clears all input widgets
	 */
	private void initializeWidgets(){
		yyyymmseqText.setText("");
		sailingNumberExternalInText.setText("");	
		sailingNumberExternalOutText.setText("");
		nisVoyageText.setText("");
		berthCombo.setText("");
		alongSideCombo.setText("");
		// The berth position combo is reset to its second item, not cleared, so it needs at least
		// two items.
		berthPositionCombo.select(1);
		bittNoCombo.setText("");
		startPositionText.setText("");
		bridgePositionText.setText("");
		numberOfGCText.setText("");
		dischargingText.setText("");
		loadingText.setText("");
		shiftingText.setText("");
		noHatchCoversText.setText("");
		vesselTypeCombo.setText("");
		arrivalDraftText.setText("");
		sailDraftText.setText("");
		monthSeqMonthText.setText("");
		monthSeqSeqText.setText("");
		// Estimated Arriaval Date
		etaDateText.setText("");
		etaTimeText.setText("");
		// Estimated Berthing Date
		etbDateText.setText("");
		etbTimeText.setText("");
		// Estimated Departure Date
		etdDateText.setText("");
		etdTimeText.setText("");
		// Estimated Time of Stay
		estimatedTimeOfStayText.setText("");
		// CCT
		cctDateText.setText("");
		cctTimeText.setText("");
		// Estimated Work Commence Date
		estimatedWorkCommenceDateText.setText("");
		estimatedWorkCommenceTimeText.setText("");
		// Estimated Work Complete Date
		estimatedWorkCompleteDateText.setText("");
		estimatedWorkCompleteTimeText.setText("");
		// Actual Arrival Date
		ataDateText.setText("");
		ataTimeText.setText("");
		// Actual Berthing Date
		atbDateText.setText("");
		atbTimeText.setText("");
		// Actual Departure Date
		atdDateText.setText("");
		atdTimeText.setText("");
		// Actual TIme of Stay
		actualTimeOfStayText.setText("");
		// Discharging work commence date
		dischargingWorkCommenceDateText.setText("");
		dischargingWorkCommenceTimeText.setText("");
		// Discharging work complete date
		dischargingWorkCompleteDateText.setText("");
		dischargingWorkCompleteTimeText.setText("");
		// Loading work commence date
		loadingWorkCommenceDateText.setText("");
		loadingWorkCommenceTimeText.setText("");
		// Loading work complete date
		loadingWorkCompleteDateText.setText("");
		loadingWorkCompleteTimeText.setText("");
		// Lashing work commence date
		lashingWorkCommenceDateText.setText("");
		lashingWorkCommenceTimeText.setText("");
		// Lashing work complete date
		lashingWorkCompleteDateText.setText("");
		lashingWorkCompleteTimeText.setText("");
		// Call sign
		callSignText.setText("");
		// Gross ton
		grossTonText.setText("");  
		// Stern
		sternText.setText("");
		// Operator
		operatorText.setText("");
		// Length
		lengthText.setText("");
		// Capacity
		capacityText.setText("");
		//Voyage_status
		voyageStatusCombo.setText("");
		//InService
		inServiceCombo.setText("");
		//OutService
		outServiceCombo.setText("");
		//Consoritium
		consortiumCombo.setText("");
		multiTerminalText.setText("");
		exceptEmptyText.setText("");
		exceptEmptyButton.setSelection(false);
		//Remark
		remarksText.setText("");
		//Voyage Cancel
		voyageConcelText.setText("");
		//Vessel Date
		vsdDateText.setText("");
		vsaDateText.setText("");
		//Vessel Time
		vsdTimeText.setText("");
		vsaTimeText.setText("");

		// Terminal work schedule
		firstLineDateText.setText("");
		firstLineTimeText.setText("");
		lastLineDateText.setText("");
		lastLineTimeText.setText("");
		gangwaySecuredDateText.setText("");
		gangwaySecuredTimeText.setText("");
		binsArrangedDateText.setText("");
		binsArrangedTimeText.setText("");
		lashingMaterialArrangedDateText.setText("");
		lashingMaterialArrangedTimeText.setText("");
		cranePositionDateText.setText("");
		cranePositionTimeText.setText("");
		
		brthWdoText.setText("");
		cmbBrthWdo.setText("");
		
		// Arrival Delay Reason
		arrDlayText.setText("");
		cmbArrDlay.setText("");
		
		lsngDlayText.setText("");
		cmbLsngDlay.setText("");
		
		// Work Delay Reason
		wrkDlayText.setText("");
		cmbWrkDlay.setText("");
		
		// Departure Delay Reason
		depDlayText.setText("");
		cmbDepDlay.setText("");
	}
	/**
	 *  1. get Time hhmm From String
	 * @param time (hhmmss)
	 * @return hh:mm
	 */
	private String getFormattedTime(String time) {
		String reTime="";
		// Input shorter than four characters gives an empty string. Otherwise the first four
		// characters are taken as hhmm before trimming, so leading spaces shift the digits.
		if(time!= null && time.length() >=4)
 		  reTime = DateTimeUtil.getTimeTypeStr(time.trim().substring(0, 4),":");
		return reTime;
	}	
	/**
	 *  2. get Date From String
	 * @param date yyyymmdd
	 * @return yyyy-mm-dd
	 */
	
	private String getFormattedDate(String date) {
		String reDate="";
		// Only input of exactly eight characters, counted before trimming, is formatted; anything
		// else gives an empty string.
		if(date != null && date.length() == 8)
 		  reDate = DateTimeUtil.getDayTypeStr(date.trim(),"-");
		return reDate;
	}
    /**
	 * if the selected value is Y then return Y or return ""
     * check button selection value
     * @param button
     * @return 
     */
    private String getButtonSelectionValue(Button button){
    	// An unchecked button gives an empty string rather than "N".
    	if(button.getSelection()){
   	       return "Y";
    	}else{ 
    	 	return "";
    	}
    }
    
	private final BerthUtil berthUtil;
	private String etbDt;
  /**
   * Bridge Position
   * @return Bridge Position
   */
    private String getBridgePosition(){
		int bridgePosition = 0;
		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		ArrayList<TerminalCodeDomain> terminalCodeList = berthShipCodeService.getListCdsTerminal();		

		// Only the first terminal with code "TML_CY" is used; when none exists the position stays
		// 0.
		for (TerminalCodeDomain terminalCodeDomain : terminalCodeList) {
			if(!"TML_CY".equals(terminalCodeDomain.getCdsTmnlCode())){
				continue;
			}
			// With the "1016LR" berth direction, a "P" alongside side places the bridge at start
			// plus length minus stern, and any other side mirrors it. For example start 100,
			// length 300 and stern 40 give 360 for "P" and -160 otherwise. Other directions swap
			// the two formulas.
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				if("P".equals(berthUtil.getTextBeforeSpliter(alongSideCombo.getText(), ":"))){
					// Empty or null fields count as zero through fixNullStringToZeroInt.
					bridgePosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())+NullChecker.fixNullStringToZeroInt(lengthText.getText())-NullChecker.fixNullStringToZeroInt(sternText.getText());
				}else{
					bridgePosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())-NullChecker.fixNullStringToZeroInt(lengthText.getText())+NullChecker.fixNullStringToZeroInt(sternText.getText());
				}
			}else{
				if("P".equals(berthUtil.getTextBeforeSpliter(alongSideCombo.getText(), ":"))){
					bridgePosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())-NullChecker.fixNullStringToZeroInt(lengthText.getText())+NullChecker.fixNullStringToZeroInt(sternText.getText());
				}else{
					bridgePosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())+NullChecker.fixNullStringToZeroInt(lengthText.getText())-NullChecker.fixNullStringToZeroInt(sternText.getText());
				}
			}
			break;			
		}		
		return Integer.toString(bridgePosition);
    }
	/**
	 * End Position 
	 * @return End Position
	 */
	private String getEndPosition(){
		int endPosition = 0;
		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		ArrayList<?> terminalCodeList = berthShipCodeService.getListCdsTerminal();		

		for (Iterator<?> iterator = terminalCodeList.iterator(); iterator.hasNext();) {
			TerminalCodeDomain terminalCodeDomain = (TerminalCodeDomain) iterator.next();
			
			if(!"TML_CY".equals(terminalCodeDomain.getCdsTmnlCode())){				
				continue;
			}
			// The end position follows the same direction rule as the bridge position, without the
			// stern term. For example start 100 and length 300 give 400 or -200.
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				if("P".equals(berthUtil.getTextBeforeSpliter(alongSideCombo.getText(),":"))){
					endPosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())+NullChecker.fixNullStringToZeroInt(lengthText.getText());
				}else{
					endPosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())-NullChecker.fixNullStringToZeroInt(lengthText.getText());
				}
			}else{
				if("P".equals(berthUtil.getTextBeforeSpliter(alongSideCombo.getText(),":"))){
					endPosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())-NullChecker.fixNullStringToZeroInt(lengthText.getText());
				}else{
					endPosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())+NullChecker.fixNullStringToZeroInt(lengthText.getText());
				}
			}
			break;			
		}		
		return Integer.toString(endPosition);
	}

	private void registerGeneralVesselnfoDomain(String vessel, String voyage) {}

	/**
	 * Vessel Getter
	 * @return vessel
	 */
	public static String getVessel() {
		return vessel;
	}
	/**
	 * Voyage Getter
	 * @return voyage
	 */
	public static String getVoyage() {
		return voyage;
	}

	/**
	 * Vessel Setter
	 * @param vessel
	 */
	public void setVessel(String vessel) {
		// This writes the static field shared by all instances, not a per-instance value.
		this.vessel = vessel;
	}

	/**
	 * Voyage Setter
	 * @param voyage
	 */
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	/**
	 * 목록 선택이 안되면 다시 공백으로 세팅
	 * @param combo
	 */
	private String getComboSepeDataSelect(Combo combo){
		String reComboData ="";
		boolean selectCase = false;
		// The typed text is upper-cased in place before matching, so the user sees the change even
		// when no item matches.
		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for(int i = 0 ; i <itemCount; i++){
			String itmValue = "";
			// Only items whose code, the part before ":", is at least as long as the typed code
			// can match, so substring below cannot run past the end of the item.
			if(combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length()){
				// The prefix is cut from the whole item, not its trimmed code, so leading spaces
				// in an item shift what is compared.
				itmValue = combo.getItem(i).substring(0,combo.getText().split(":")[0].trim().length());
				itmValue = itmValue.toUpperCase();
				// An empty typed code never matches, so an empty combo stays empty rather than
				// selecting the first item.
				if(combo.getText().split(":")[0].trim().equals(itmValue) && !"".equals(combo.getText().split(":")[0].trim())){
					combo.select(i);
					selectCase = true;
					break;
				}
			}
		}
		// Text that matches no item is cleared, so the combo can only hold a listed value or
		// nothing.
		if(!selectCase)
			combo.setText("");
			
		reComboData = combo.getText();
		return reComboData;
	}
    /**
     * Reloads the vessel voyage data
     */
	public void refreshView(){
		openVesselVoyageData();
	}

/**
 * Sets the CCT date and time from the ETB and the given over time in hours
 */
private void setCct(String cctOverTime) {
	if(cctOverTime.length() == 1)
		cctOverTime = "0"+cctOverTime+"0000";
	else if (cctOverTime.length() == 2)
		cctOverTime = cctOverTime+"0000";
	else
		cctOverTime = "000000";
	// A one-digit hour is padded to "0h0000" and two digits to "hh0000"; any other length,
	// including empty, gives no offset, so three or more digits are ignored rather than rejected.
	// For example "5" becomes "050000" and is added to an ETB of "20240101" "0930" plus "00"
	// seconds.
	String cctDateTime = DateTimeUtil.gapDayTime(berthUtil.getTextWithoutSpliter(etbDateText.getText(), "-")+berthUtil.getTextWithoutSpliter(etbTimeText.getText(),":")+"00",cctOverTime,"-");
	// The result is read as yyyymmddhhmmss, so the date is taken from the first eight characters
	// and the time from characters 8 to 14; the seconds are dropped by getFormattedTime.
	cctDateText.setText(getFormattedDate(cctDateTime.substring(0, 8)));
	cctTimeText.setText(getFormattedTime(cctDateTime.substring(8, 14)));
}
/**
 * Sets the ETA date and time from the ETB and the given time in minutes
 */
private void setEta(String tmlEtaTime) {
	if(NullChecker.isNullOrEmpty(tmlEtaTime)){
		tmlEtaTime = "000000";
	}else{
		// The input is read as minutes and turned into seconds for convertTimehhmmss, so "90"
		// gives 5400 seconds. Text that is not a number throws NumberFormatException here.
		tmlEtaTime = DateTimeUtil.convertTimehhmmss(Integer.parseInt(tmlEtaTime)*60,"");
	}
	
	// The ETB fields are joined with their separators removed and "00" seconds appended, giving
	// the yyyymmddhhmmss form that gapDayTime takes.
	String tmlEtaDateTime = DateTimeUtil.gapDayTime(berthUtil.getTextWithoutSpliter(etbDateText.getText(), "-")+berthUtil.getTextWithoutSpliter(etbTimeText.getText(),":")+"00",tmlEtaTime,"-");
	etaDateText.setText(getFormattedDate(tmlEtaDateTime.substring(0, 8)));
	etaTimeText.setText(getFormattedTime(tmlEtaDateTime.substring(8, 14)));
}	
/**
 * ETB 비교
 * @return
 */
private boolean isChangeEtb(){
	// 비교 대상
	String changeEtb =berthUtil.getTextWithoutSpliter(etbDateText.getText(), "-")+berthUtil.getTextWithoutSpliter(etbTimeText.getText(),":")+"00";
	
	// An empty or null stored ETB always counts as unchanged, so the first ETB entered never
	// reports a change.
	if(!NullChecker.isNullOrEmpty(etbDt) && !etbDt.equals(changeEtb))
		return true;
	else 
		return false;
}
}
