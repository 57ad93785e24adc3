/*
 * Validates and derives values for the rows of a ship utility grid, checking them against
 * reference data for one vessel and voyage. Each constructor fixes the vessel and voyage, fetches
 * service beans from the application context, and then fills the lookup fields in a fixed order.
 * After that, the check methods only read those fields, except checkPort, which grows its own port
 * cache. Check methods come in two styles. One style opens a warning dialog that names the row
 * from column 0 and returns a boolean. The other paints the offending cell dark pink and, when
 * given a nonzero error column, appends a tag to that column's text. Stowage helpers resolve a
 * position string through the stowage map to derive hold/deck, external job bay and internal
 * stowage.
 */
package com.evratia.tos.pno.shiputility.logic;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.code.control.TerminalCodeControl;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.container.control.ContainerUtilControl;
import com.evratia.tos.dto.shiputility.control.BayPlanManagementControl;
import com.evratia.tos.dto.shiputility.control.ShipUtilityCommonControl;
import com.evratia.tos.dto.shiputility.model.CdcPrefixIsoDomain;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.EtvBaplieContDomain;
import com.evratia.tos.dto.shiputility.model.VspStowageDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Every lookup field below is loaded once by the constructor. The instance therefore reflects the
 * reference data at the moment it was built, not later changes.
 */
public class ShipUtilityColumnValidate{
	
	/**
	 * Upper-cased vessel code in the combo constructor. It is also the prefix of every stowage map
	 * key, so it must match the form used when the map was built.
	 */
	private String vessel;
	/**
	 * Sent together with the vessel to the POD and operator queries, so both lists depend on this
	 * exact text.
	 */
	private String voyage;
	
	private IWorkbenchWindow window = null;
	
	/**
	 * Keyed as vessel + "-" + bay + hold/deck value. getStowage and getExtJobBay rebuild keys in
	 * the same form to find an entry.
	 */
	private HashMap<String, VspStowageDomain> stowageMap;
	private ArrayList<String> isoList;
	private ArrayList<String> podList;
	private ArrayList<String> operatorList;
	private HashMap<String, String> contTypeMap;
	/**
	 * Created on first use by checkPort and holds only ports already confirmed by the service.
	 * Each confirmed port is queried once per instance; rejected ports are not stored and are
	 * queried again every time.
	 */
	private ArrayList<String> portList;
	/**
	 * Single terminal port code that checkLocalPort and checkLocalPortCll compare against.
	 */
	private String localPort;
	
	/**
	 * Filled by setPrefixIsoMap and read only by the private checkPreIso, with prefix+number
	 * strings as keys and built ISO codes as values.
	 */
	private HashMap<String, String> prefixMap;
	
	private ShipUtilityCommonControl shipCommonService;
	private CommonComboDataControl commonComboDataService ;
	private TerminalCodeControl terminalCodeService ;
	private BayPlanManagementControl bayPlanManagementService ;
	private ContainerUtilControl containerUtilService;
	
	public ShipUtilityColumnValidate(Combo vesselCombo, Combo voyageCombo, Spinner yearSpinner, IWorkbenchWindow window){
		// Keeps only the text before the first colon, trimmed and upper-cased, so "abc : Name"
		// becomes "ABC"; text without a colon is kept whole.
		this.vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();
		// Joins the first colon-separated piece of the voyage combo text to the spinner value with
		// a slash, giving the voyage form the later queries receive.
		this.voyage = StringHandler.getPieceStr(voyageCombo.getText(), ":", 0)+"/"+yearSpinner.getSelection();
		this.window = window;
		
		// The loads run in this order. An exception stops the remaining loads and only shows a
		// warning, so the object is still built, with every field after the failing step left
		// null.
		try {
			shipCommonService = (ShipUtilityCommonControl) ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService");
			commonComboDataService  = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			terminalCodeService  = (TerminalCodeControl) ContextFactory.getInstance().ctx.getBean("terminalCodeService");
			bayPlanManagementService  = (BayPlanManagementControl) ContextFactory.getInstance().ctx.getBean("bayPlanManagementService");
			containerUtilService  = (ContainerUtilControl) ContextFactory.getInstance().ctx.getBean("containerUtilService");
			
			setStowageMap();
			setPodList();
			setIsoList();
			setOperatorList();
			setContTypeMap();
			setLocalPort();
			setPrefixIsoMap();
			
		} catch (Exception e) {
			String errString = "ShipUtilityColumnValidate : " + e.toString();
			MessageHandler.openMessage(window, errString, "WARN") ;
		}
		
	}
	
	/**
	 * Takes vessel and voyage exactly as the combo's voyage domain holds them, without the
	 * splitting and year suffix of the first constructor.
	 */
	public ShipUtilityColumnValidate(VvdCombo voayeCombo, IWorkbenchWindow window){
		VoyageDomain voyageDom = voayeCombo.getVvd();
		this.vessel = voyageDom.getVessel();
		this.voyage = voyageDom.getVoyage();
		this.window = window;
		
		// Same loading sequence and failure handling as the first constructor.
		try {
			shipCommonService = (ShipUtilityCommonControl) ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService");
			commonComboDataService  = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			terminalCodeService  = (TerminalCodeControl) ContextFactory.getInstance().ctx.getBean("terminalCodeService");
			bayPlanManagementService  = (BayPlanManagementControl) ContextFactory.getInstance().ctx.getBean("bayPlanManagementService");
			containerUtilService  = (ContainerUtilControl) ContextFactory.getInstance().ctx.getBean("containerUtilService");
			
			setStowageMap();
			setPodList();
			setIsoList();
			setOperatorList();
			setContTypeMap();
			setLocalPort();
			setPrefixIsoMap();
			
		} catch (Exception e) {
			String errString = "ShipUtilityColumnValidate : " + e.toString();
			MessageHandler.openMessage(window, errString, "WARN") ;
		}
	}
	
	/**
	 * Uses the given vessel and voyage strings unchanged.
	 */
	public ShipUtilityColumnValidate(String vessel, String voyage, IWorkbenchWindow window){
		
		this.vessel = vessel;
		this.voyage = voyage;
		this.window = window;
		
		// Same loading sequence; a failure leaves the later lookup fields null.
		try {
			shipCommonService = (ShipUtilityCommonControl) ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService");
			commonComboDataService  = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			terminalCodeService  = (TerminalCodeControl) ContextFactory.getInstance().ctx.getBean("terminalCodeService");
			bayPlanManagementService  = (BayPlanManagementControl) ContextFactory.getInstance().ctx.getBean("bayPlanManagementService");
			containerUtilService  = (ContainerUtilControl) ContextFactory.getInstance().ctx.getBean("containerUtilService");
			
			setStowageMap();
			setPodList();
			setIsoList();
			setOperatorList();
			setContTypeMap();
			setLocalPort();
			setPrefixIsoMap();
			
		} catch (Exception e) {
			String errString = "ShipUtilityColumnValidate : " + e.toString();
			MessageHandler.openMessage(window, errString, "WARN") ;
		}
	}
	
	public String getVessel(){
		return this.vessel;
	}
	
	public String getVoyage(){
		return this.voyage;
	}
	
	
	private void setStowageMap(){
		stowageMap = new HashMap<String, VspStowageDomain>();
		// Gives one map entry per bay and hold/deck value. When two items produce the same key,
		// the later one replaces the earlier one.
		ArrayList<VspStowageDomain> itemList = shipCommonService.getListVspStowage(this.vessel);
		String jobBay = "";
		String bayKey = "";
		for(VspStowageDomain stowageDomain :itemList){
			jobBay = ""+stowageDomain.getVspStowBay()+stowageDomain.getVspStowDh();
			bayKey = this.vessel + "-" + jobBay;
			stowageMap.put(bayKey, stowageDomain);
		}
	}

	private void setPodList(){
		podList = new ArrayList<String>();
		HashMap<String, String> arg = new HashMap<String, String>();
		// The argument map and the combo id 16 are interpreted by commonComboDataService; the
		// codes it returns become the allowed values for POD, NPOD and FPOD.
		arg.put("sqlType", "2");
		arg.put("voyVessel", this.vessel);
		arg.put("voyVoyage", this.voyage);
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, 16);
		for(int i = 0; i<itemList.size(); i++){
			podList.add(itemList.get(i).getCdCode());
		}
	}
	
	private void setIsoList(){
		isoList = new ArrayList<String>();
		List<CommonComboDataDomain> itemList = CodeCache.getCodeList("CONTAINER_ISO");
		// A missing cache list leaves isoList empty rather than null, so every checkIso call then
		// rejects its code.
		if(itemList == null) return;
		
		for(int i = 0; i<itemList.size(); i++){
			isoList.add(itemList.get(i).getCdCode());
		}
	}
	
	private void setOperatorList(){
		operatorList = new ArrayList<String>();
		HashMap<String, String> arg = new HashMap<String, String>();
		arg.put("sqlType", "2");
		arg.put("voyVessel", this.vessel);
		arg.put("voyVoyage", this.voyage);
		// Same vessel/voyage arguments as the POD query, but with combo id 15; the returned codes
		// are the accepted operators.
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, 15);
		for(int i = 0; i<itemList.size(); i++){
			operatorList.add(itemList.get(i).getCdCode());
		} 
	}
	
	private void setContTypeMap(){
		contTypeMap = new HashMap<String, String>();
		// Maps each ISO code to its container type; a repeated code keeps the last value read.
		ArrayList<DataDomain> itemList = shipCommonService.getListCdcIsoType();
		for(int i = 0; i<itemList.size(); i++){
			contTypeMap.put(itemList.get(i).getCode(), itemList.get(i).getContType());
		}
	}
	
	private void setLocalPort(){
		// Resolved once per instance with the fixed argument "TML_CY".
		localPort = terminalCodeService.getLocalPort("TML_CY");
	}
	
	/**
	 * Builds a map from the prefix+number string of each row to a normalised ISO code, dropping
	 * rows whose length code is not 2, 4, 9 or L.
	 */
	private void setPrefixIsoMap(){
		prefixMap = new HashMap<String, String>();
		// Caches getCdcTypeIso results per type parameter, so each distinct parameter costs one
		// service call per build of the map.
		Map<String, String> tmpMap = new HashMap<String, String>();
		ArrayList<CdcPrefixIsoDomain> itemList = shipCommonService.getListCdcPrefixIso();
		String contLength;
		String contHeight;
		String contTypeParam;
		String contType;
		String isoCode;
		String preNumber;
		for(CdcPrefixIsoDomain preDomain : itemList){
			
			contLength = preDomain.getCdcPisoLength();
			contHeight = preDomain.getCdcPisoHeight();
			contTypeParam = preDomain.getCdcPisoType();
			contType = "";
			
			// Traced example: length "L", height "6" and a type lookup returning "G1" become "9",
			// "5" and the ISO code "95G1". A length of "3" is skipped entirely.
			if(!"2".equals(contLength) && !"4".equals(contLength) && !"9".equals(contLength) && !"L".equals(contLength)) continue;
			if("L".equals(contLength)) contLength = "9";
			// Every height other than 4, 5 or 6, including an empty or null height, is written as
			// "3".
			if("4".equals(contHeight) || "5".equals(contHeight) || "6".equals(contHeight)){
				contHeight = "5";	
			}else{
				contHeight = "3";
			}
			
			if(!"".equals(contTypeParam)){
				// ISO type lookups are cached per type parameter
				if(tmpMap.containsKey(contTypeParam)){
					contType = tmpMap.get(contTypeParam);
				}else{
					contType = shipCommonService.getCdcTypeIso(contTypeParam);
					tmpMap.put(contTypeParam, contType);
				}
				// Rows whose type parameter or looked-up type is empty add no entry. A later row
				// with the same prefix+number key overwrites an earlier one.
				if(!"".equals(contType)){
					isoCode = contLength + contHeight + contType;
					preNumber = preDomain.getCdcPisoPrefix()+""+preDomain.getCdcPisoNumber() + "";
					prefixMap.put(preNumber, isoCode);
				}
			}
			
		}
	}
	
	public boolean checkPort(int iRow, String port, String mode, CltTableCommonModel model){
		boolean returnValue = true;
		// The cache is created here rather than in the constructor, so it starts empty on the
		// first port check.
		if(portList == null) portList = new ArrayList<String>();
		try{
			if(!portList.contains(port)){
				// A port is accepted only when the count is exactly 1. Both 0 and counts above 1
				// are reported as not existing.
				if(shipCommonService.getCountCdgPort(port) == 1 ){
					portList.add(port);
				}else{
					String errString = "";
					// The row label is the text in column 0 of the given data row, not the row
					// index itself; mode names the column being checked.
					errString = CommonCltTableHandler.getText(model, 0, iRow) + " row " + " " + mode+" :" + port + "  does not Exist";
					MessageHandler.openMessage(window, errString, "WARN") ;
					returnValue =  false;
				}
			}
		}catch(Exception e){
			String errString = "checkPort : " + e.toString();
			MessageHandler.openMessage(window, errString, "WARN") ;
			returnValue =  false;
		}finally{
			return returnValue;
		}
	}
	
	public boolean checkPod(int iRow, String pod, CltTableCommonModel model){
		// The value must appear exactly in the POD list loaded at construction; the comparison is
		// case-sensitive.
		if(!podList.contains(pod)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : POD("+pod+") does not Exist";
			MessageHandler.openMessage(window, errString, "WARN") ;
			return false;
		}else return true;
	}
	
	public boolean checkNPod(int iRow, String npod, CltTableCommonModel model){
		// A missing NPOD is allowed, unlike a missing POD.
		if(NullChecker.isNullOrEmpty(npod)) return true;
		if(!podList.contains(npod)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : NPOD("+npod+") does not Exist";
			MessageHandler.openMessage(window, errString, "WARN") ;
			return false;
		}else return true;
	}
	
	public boolean checkFPod(int iRow, String fpod, CltTableCommonModel model){
		// An empty or null FPOD passes; any other value must be in the POD list.
		if(!NullChecker.isNullOrEmpty(fpod)){
			if(!podList.contains(fpod)){
				String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : FPOD("+fpod+") does not Exist";
				MessageHandler.openMessage(window, errString, "WARN") ;
				return false;
			}else return true;
		}else return true;
	}
	
	public void checkPod(int iCol, int iRow, int errCol, CltTableCommonModel model, String pod){
		if(!podList.contains(pod)){
			// Model rows include the fixed header rows, so the data row index is shifted by their
			// count before the cell is painted.
			int iHeaderCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
			model.doSetContentColor(iCol, iRow + iHeaderCount, CColor.getDarkPink());
			// An errCol of 0 means the caller has no error column, so only the colour marks the
			// problem.
			if(errCol != 0) setErrorColumn(errCol, iRow, model, "POD");
		}
	}
	
	public void checkNpod(int iCol, int iRow, int errCol, CltTableCommonModel model, String npod){
		// Empty NPOD is skipped here too, so neither the cell nor the error column is marked.
		if(NullChecker.isNullOrEmpty(npod)) return;
		if(!podList.contains(npod)){
			int iHeaderCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
			model.doSetContentColor(iCol, iRow + iHeaderCount, CColor.getDarkPink());
			if(errCol != 0) setErrorColumn(errCol, iRow, model, "NPOD");
		}
	}
	
	public boolean checkIso(int iRow, String contIso, CltTableCommonModel model){
		if(!isoList.contains(contIso)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : ISO Code ("+contIso+")"+" is not correct.";
			MessageHandler.openMessage(window, errString, "WARN") ;
			return false;
		}else return true;
	}
	
	/**
	 * Marks the cell and the error column like the other colouring checks, but also returns the
	 * result so the caller can count failures.
	 */
	public boolean checkIso(int col, int row, int errCol, CltTableCommonModel model, String contIso){
		if(!isoList.contains(contIso)){
			int iHeaderCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
			model.doSetContentColor(col, row + iHeaderCount, CColor.getDarkPink());
			if(errCol != 0) setErrorColumn(errCol, row, model, "ISO");
			return false;
		}else return true;
	}
	
	public boolean checkOperator(int iRow, String operator, CltTableCommonModel model){
		if(!operatorList.contains(operator)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : Operator("+operator+") does not Exist";
			MessageHandler.openMessage(window, errString, "WARN") ;
			return false;
		}else return true;
	}
	
	public void checkOperator(int iCol, int iRow, int errCol, CltTableCommonModel model, String operator){
		// Colouring variant of checkOperator: it paints and tags the cell instead of opening a
		// dialog.
		if(!operatorList.contains(operator)){
			int iHeaderCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
			model.doSetContentColor(iCol, iRow + iHeaderCount, CColor.getDarkPink());
			if(errCol != 0) setErrorColumn(errCol, iRow, model, "OPERATOR");
		}
	}
	
	public boolean checkStowage(int iRow, String stowage, String mode, CltTableCommonModel model){
		// getStowage returns "" for any position it cannot resolve, so an empty result is treated
		// as an invalid stowage.
		if("".equals(getStowage(stowage))){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : " + mode + "("+stowage+") is not correct";
			MessageHandler.openMessage(window, errString, "WARN") ;
			return false;
		}else return true;
	}
	
	public void checkStowage(int col, int row, int errCol, CltTableCommonModel model, String stowage){
		if("".equals(getStowage(stowage))){		
			int iHeaderCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
			model.doSetContentColor(col, row + iHeaderCount, CColor.getDarkPink());
			if(errCol != 0) setErrorColumn(errCol, row, model, "STOWAGE");
		}
	}
	
	public boolean checkInboundClass(int iRow, String classCode,String vesselCode, CltTableCommonModel model){
		
		// The length test runs first, so any code that is not two characters is rejected before
		// the class list is consulted.
		if(classCode.length() != 2 ){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : Inbound Class is not correct";
			MessageHandler.openMessage(window, errString, "WARN") ;
			return false;
		}
		
		// Vessel code "B" accepts TX and YX in addition to the six classes allowed for every other
		// vessel code.
		if("B".equals(vesselCode)){
			if(!"II".equals(classCode) &&  !"OT".equals(classCode) &&  !"S1".equals(classCode) &&  !"S2".equals(classCode) && !"TI".equals(classCode) && !"TL".equals(classCode) && !"TX".equals(classCode) && !"YX".equals(classCode)){
				String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : Inbound Class is not correct";
				MessageHandler.openMessage(window, errString, "WARN") ;
				return false;
			} 
		}else{
			if(!"II".equals(classCode) &&  !"OT".equals(classCode) &&  !"S1".equals(classCode) &&  !"S2".equals(classCode) && !"TI".equals(classCode) && !"TL".equals(classCode)){
				String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : Inbound Class is not correct";
				MessageHandler.openMessage(window, errString, "WARN") ;
				return false;
			}
		}

		return true;
	}
	
	public boolean checkOutboundClass(int iRow, String classCode, CltTableCommonModel model, boolean allowEmpty){
		
		// Traced example: with allowEmpty true, "" passes both guards and returns true; with
		// allowEmpty false, "" fails at the length test; "X" fails at the length test either way.
		if(classCode.length() != 2 ){
			if(!allowEmpty || !NullChecker.isNullOrEmpty(classCode)){
				String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : Outbound Class is not correct";
				MessageHandler.openMessage(window, errString, "WARN") ;
				return false;
			}
		}
		// Of two-character codes, only XX, TX, TL and S2 pass.
		if(!"XX".equals(classCode) &&  !"TX".equals(classCode) &&  !"TL".equals(classCode) && !"S2".equals(classCode)){
			if(!allowEmpty || !NullChecker.isNullOrEmpty(classCode)){
				String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : Outbound Class is not correct";
				MessageHandler.openMessage(window, errString, "WARN") ;
				return false;
			}
		}
		return true;
		
	}
	
	public boolean checkDirectClass(int iRow, String classCode, String directMode, CltTableCommonModel model){
		// Only classes II and TI may carry direct mode "Y". Any other class passes when the direct
		// mode is anything but "Y".
		if(!"II".equals(classCode) &&  !"TI".equals(classCode)){
			if("Y".equals(directMode)){
				String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : Class (" + classCode + ") Direct cannot be applied";
				MessageHandler.openMessage(window, errString, "WARN") ;
				return false;
			}
		}
		return true;
	}
	
	public boolean checkLocalPort(int iRow, String pod, CltTableCommonModel model, String colNm){
		if(NullChecker.isNullOrEmpty(pod)) return true;
		// A non-empty value must equal the local port exactly.
		if(!pod.equals(localPort)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : "+ colNm +"(" + pod + ") is not Local Port..!";
			MessageHandler.openMessage(window, errString, "WARN") ;
			
			return false;
		}else return true;
	}
	
	public boolean checkLocalPortCll(int iRow, String pod, CltTableCommonModel model, String colNm){
		if(NullChecker.isNullOrEmpty(pod)) return true;
		// The inverse of checkLocalPort: a non-empty value here must not be the local port.
		if(pod.equals(localPort)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : "+ colNm +"(" + pod + ") is Local Port..!";
			MessageHandler.openMessage(window, errString, "WARN") ;
			
			return false;
		}else return true;
	}
	
	public void checkLocalPort(int iCol, int iRow, int errCol, CltTableCommonModel model, String port){
		// This overload has no empty check, so an empty port is marked as not local; the error
		// column tag is "POD" whatever the column.
		if(!port.equals(localPort)){
			int iHeaderCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
			model.doSetContentColor(iCol, iRow + iHeaderCount, CColor.getDarkPink());
			if(errCol != 0) setErrorColumn(errCol, iRow, model, "POD");
		}
	}
	
	public void checkDigitContNo(int iCol, int iRow, CltTableCommonModel model, String contNo){
		// Any service answer other than "OK" paints the cell; no error column is tagged.
		if(!"OK".equals(containerUtilService.getDigitContainerNoCheck(contNo))){
			setContentColor(iCol, iRow, model, CColor.getDarkPink());
		}
	}
	
	public void checkLengthContNo(int col, int row, int errCol, CltTableCommonModel model, String contNo, boolean canBeEmpty){
		// When empty values are allowed, only numbers longer than 11 characters are marked;
		// otherwise the length must be exactly 11.
		if(canBeEmpty){
			if(contNo.length() > 11){
				setContentColor(col, row, model, CColor.getDarkPink());
				if(errCol != 0) setErrorColumn(errCol, row, model, "Cont No");
			}
		}else{
			if(contNo.length() != 11){
				setContentColor(col, row, model, CColor.getDarkPink());
				if(errCol != 0) setErrorColumn(errCol, row, model, "Cont No");
			}
		}
	}
	
	public void checkPreIso(int col, int row, int errCol, CltTableCommonModel model, String contNo, String contIso){
		try{
			// Numbers shorter than 7 characters are not checked at all.
			if(contNo.length() < 7) return;
			// Tries the 7-, 6- and 5-character prefixes in turn, so "ABCU1234567" is looked up as
			// "ABCU123", then "ABCU12", then "ABCU1". The first mismatch marks the cell and stops;
			// a prefix with no map entry passes.
			if(!checkPreIso(contNo.substring(0,7), contIso)){
				int iHeaderCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
				model.doSetContentColor(col, row + iHeaderCount, CColor.getDarkPink());
				if(errCol != 0) setErrorColumn(errCol, row, model, "PreIso");
				return;
			}
			if(!checkPreIso(contNo.substring(0,6), contIso)){
				int iHeaderCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
				model.doSetContentColor(col, row + iHeaderCount, CColor.getDarkPink());
				if(errCol != 0) setErrorColumn(errCol, row, model, "PreIso");
				return;
			}
			if(!checkPreIso(contNo.substring(0,5), contIso)){
				int iHeaderCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
				model.doSetContentColor(col, row + iHeaderCount, CColor.getDarkPink());
				if(errCol != 0) setErrorColumn(errCol, row, model, "PreIso");
				return;
			}
			
		}catch(Exception e){
			String errString = "checkPreIso : " +row+contNo+contIso+e.toString();
			MessageHandler.openMessage(window, errString, "WARN") ;
			
		}
	}
	
	/**
	 * Returns true when the prefix has no entry or its ISO equals the given code; otherwise it
	 * retries once with the second character swapped.
	 */
	private boolean checkPreIso(String prefixNumber, String preIso){
		String newIso ;
		String check = NullChecker.fixNullString(prefixMap.get(prefixNumber));
		if(!"".equals(check)){
			if(check.equals(preIso)){
				return true;
			}else{
				// Traced example: map value "23G1" and given "22G1" becomes "23G1" after the swap
				// and matches. Second character "3" swaps to "2", "4" or "6" swap to "5", and any
				// other second character fails at once.
				if("2".equals(preIso.subSequence(1, 2)) || "3".equals(preIso.subSequence(1, 2)) || "4".equals(preIso.subSequence(1, 2)) || "6".equals(preIso.subSequence(1, 2))){
					if("2".equals(preIso.subSequence(1, 2))){
						newIso = preIso.subSequence(0, 1) + "3" + preIso.substring(2);
					}else if("3".equals(preIso.subSequence(1, 2))){
						newIso = preIso.subSequence(0, 1) + "2" + preIso.substring(2);
					}else{
						newIso = preIso.subSequence(0, 1) + "5" + preIso.substring(2);
					}
					if(newIso.equals(check)) return true;
					else return false;
				}else{
					return false;
				}
			}
		}else{
			return true;
		}
	}
	
	public void checkTempIso(int iCol, int iRow, CltTableCommonModel model, String contTemp, String contIso){
		if(!"".equals(contTemp) && !"".equals(contIso)){
			// When both temperature and ISO are given, the ISO's third character must be "3" or
			// "R", otherwise the cell is painted. A non-empty ISO shorter than three characters
			// throws here.
			if(!"3".equals(contIso.substring(2, 3)) && !"R".equals(contIso.substring(2, 3))){
				setContentColor(iCol, iRow, model, CColor.getDarkPink());
			}
		}
	}
	
	/**
	 * Converts a data row index to a model row by adding the fixed header row count.
	 */
	public void setContentColor(int iCol, int iRow, CltTableCommonModel model, Color color){
		int iHeaderCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
		model.doSetContentColor(iCol, iRow + iHeaderCount, color);
	}

	public void setContentfgColor(int iCol, int iRow, CltTableCommonModel model, Color color){
		int iHeaderCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
		model.doSetContentfgColor(iCol, iRow + iHeaderCount, color);
	}
	
	private void setErrorColumn(int errCol, int errRow, CltTableCommonModel model, String errColumn){
		// Appends "/" and the column name to whatever the cell already holds, so two failures on
		// one row yield, for example, "/POD/ISO" starting from empty text.
		String errString = (String)CommonCltTableHandler.getText(model, errCol, errRow) + "/" +errColumn;
		CommonCltTableHandler.setText(model, errCol, errRow, errString);
	}
	
	public boolean checkHazardous(int row, String imdg, String unno, String fullEmpty){
		// IMDG and UN number must be both filled or both empty, and an IMDG value is rejected when
		// fullEmpty is "M".
		if(("".equals(imdg) && !"".equals(unno)) || (!"".equals(imdg) && "".equals(unno)) || (!"".equals(imdg) && "M".equals(fullEmpty))){
			// Unlike the other message checks, this one labels the row as row+1 instead of reading
			// column 0.
			String errString =  (row+1) + " row : Hazardous ("+imdg+"/"+unno+"/"+fullEmpty+") is not correct";
			MessageHandler.openMessage(window, errString, "WARN") ;
			return false;
		}else return true;
	}
	
	public boolean checkGridDuplication(int iCol, CltTable mainTable, int checkCol){
        // Uses an orange-red colour for this check instead of the dark pink used elsewhere.
        Color errColor = SWTResourceManager.getColor(255, 69,0);
		CltTableCommonModel model = (CltTableCommonModel)mainTable.getModel();
		// Counts data rows only. With no data rows the method returns false without showing a
		// message.
		int iRowCount = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
		if(iRowCount <= 0) return false;
		
		String prevContNo = "";
		String nextContNo = "";
		String errString = "";
		
		for(int i = 0; i < iRowCount; i++){
			prevContNo = (String)CommonCltTableHandler.getText(model, iCol, i);
			
			// A blank key cell is replaced by the column's header caption for both the message and
			// the later comparison. It is reported only when that row's boolean check column is
			// true.
			if("".equals(prevContNo)){
				prevContNo = (String)CommonCltTableHandler.getHeadText(model, iCol, 0);
				if((Boolean)CommonCltTableHandler.getText(model, checkCol, i)){
					model.doSetContentColor(iCol, i + CommonCltTableHandler.getFixedHeaderRowCnt(model), errColor);
					errString += CommonCltTableHandler.getText(model, 0, i) + " row : ("+prevContNo+ ") is Null" + "\n" ;
				}
			}
			
			// The pair scan runs only while no message has been collected. After the first problem
			// is found, later rows are no longer compared with each other.
			if("".equals(errString)){
				for(int j = i + 1; j < iRowCount; j++){
					nextContNo = (String)CommonCltTableHandler.getText(model, iCol, j);
					if(prevContNo.equals(nextContNo)){
						// A matching pair is reported when either row's check column is true;
						// pairs where both flags are false are ignored.
						if((Boolean)CommonCltTableHandler.getText(model, checkCol, j) || (Boolean)CommonCltTableHandler.getText(model, checkCol, i)){
							model.doSetContentColor(iCol, i + CommonCltTableHandler.getFixedHeaderRowCnt(model), errColor);
							model.doSetContentColor(iCol, j + CommonCltTableHandler.getFixedHeaderRowCnt(model), errColor);
							
							errString += CommonCltTableHandler.getText(model, 0, i) + " row : ("+prevContNo+ ") and " + CommonCltTableHandler.getText(model, 0, j) + " row : ("+nextContNo+ ") is duplicated" + "\n" ;
						}
					}
				}
			}
			
		}
		
		// All collected problems are shown together in a single dialog.
		if(!"".equals(errString)) {
			MessageHandler.openMessage(window, errString, "WARN") ;
			return false;
		}else return true;
	}
	

	public boolean isExistColumnValue(int iRow, String colValue, String mode, CltTableCommonModel model){
		// Only the exact empty string counts as missing here; a null value passes.
		if("".equals(colValue)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : " + mode + " does not Exist" ;
			MessageHandler.openMessage(window, errString, "WARN") ;
			return false;
		}else return true;
	}
	
	public boolean isNumericWeightValue(int iRow, String colValue, String mode, boolean isMandatory, CltTableCommonModel model){
		// The mandatory test shows its own message. An optional empty value passes, and weights
		// are checked with NumberUtil.isNumber.
		if(isMandatory && !isExistColumnValue(iRow, colValue, mode, model)){
			return false;
		}else if(NullChecker.isNullOrEmpty(colValue)){
			return true;
		}else if(!NumberUtil.isNumber(colValue)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : " + mode + "("+colValue+") is not Numeric" ;
			MessageHandler.openMessage(window, errString, "WARN") ;
			return false;
		}else return true;
	}
	
	public boolean isNumericTempValue(int iRow, String tempVal, String tempTitle, boolean isMandatory, CltTableCommonModel model){
		if(isMandatory && !isExistColumnValue(iRow, tempVal, tempTitle, model)){
			return false;
		}else if(NullChecker.isNullOrEmpty(tempVal)){
			return true;
		}else if(!NumberUtil.isDouble(tempVal)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : " + tempTitle + "("+tempVal+") is not Numeric" ;
			MessageHandler.openMessage(window, errString, "WARN") ;
			return false;
		}else return true;
	}
	
	public boolean checkContNoInYard(int iRow, EtvBaplieContDomain baplieDomain, CltTableCommonModel model){
		// Only vessel, voyage and container number from the BAPLIE row are copied into the query
		// domain.
		DataDomain dataDomain = new DataDomain();
		dataDomain.setVessel(baplieDomain.getEtvCbapVessel());
		dataDomain.setVoyage(baplieDomain.getEtvCbapVoyage());
		dataDomain.setContNo(baplieDomain.getEtvCbapContno());
		try{
			if(bayPlanManagementService.getCountCyyContainer(dataDomain) > 0){

				String msgString = CommonCltTableHandler.getText(model, 0, iRow) + " row : Container("+dataDomain.getContNo()+") is already in Yard" + "\n";
				msgString += "Are You keep going?";
				
				// A yard hit asks the user; answering no returns false, and answering yes lets the
				// row continue.
				boolean isUpdate = MessageHandler.openMessageBtnEvent(window, "Update Node", msgString, "QUESTION");
				if(!isUpdate) return false;
			}
			return true;
		}catch(Exception e){
			String errString = "checkContNoInYard : " + e.toString();
			MessageHandler.openMessage(window, errString, "WARN") ;
			// A failed query is reported and treated as a refusal.
			return false;
		}
	}
	
	public String getContType(String iso){
		return containerUtilService.getIsoTypeByIso(iso);
	}
	
	public String getIso(String contIso){
		try{
			// Empty input is handed back unchanged, without any lookup.
			if("".equals(NullChecker.fixNullString(contIso))) return contIso;
			
			String convertedIso;
			// Codes already in the ISO list are returned as they are; only unknown codes go to the
			// conversion service, and an empty conversion result is returned as "".
			if(isoList.contains(contIso)){
				return contIso;
			}else{
				convertedIso = NullChecker.fixNullString(containerUtilService.getContainerISOCheck(contIso));
				if("".equals(convertedIso)) return "";
				else return convertedIso;
			}
		}catch (Exception e) {
			String errString = "getIso : " + e.toString();
			MessageHandler.openMessage(window, errString, "WARN") ;
			// After an exception the original code is returned, so the caller cannot tell it from
			// a valid one.
			return contIso;
		}
	}
	
	
	public String getCommodity(String status, String imdg, String temp){
		
		return containerUtilService.getCommodity(status, imdg, temp);
	}
	
	private String getStowage(String stowage){
		String holdDeck = "";
		String[] tmpArr = null;
		String vslBay = "";
		String stowageString = "";
		// Traced example: vessel "VSL" and stowage "120482" have tier "82", which is above 40, so
		// the key is "VSL-12D". The entry whose first "+" field equals "120482" is returned whole.
		if(!"".equals(this.vessel) && !"".equals(stowage)){
			try{
				// tiers above 40 are on deck, the rest in the hold
				if(Integer.parseInt(stowage.substring(4, 6)) > 40){
					holdDeck = "D";
				}else{
					holdDeck = "H";
				}
				
				vslBay = this.vessel + "-" + stowage.substring(0, 2)+holdDeck;
				stowageString = stowageMap.get(vslBay).getVspStowStowage();
				// The stowage text holds "^"-separated entries, each with "+"-separated fields;
				// getHoldDeck and getInternalStowage read fields 1 and 2 of the returned entry.
				String[] stowageArr = stowageString.split("\\^");
				tmpArr = null;
				for(int i = 0; i < stowageArr.length; i++){
					tmpArr = stowageArr[i].split("\\+");
					if(stowage.equals(tmpArr[0])) return stowageArr[i];
				}
				return "";
			}catch (Exception e) {
				return "";
			}
			
		}else{
			return "";
		}
	}
	
	public String getExtJobBay(int iRow, String stowage, CltTableCommonModel model){
		String holdDeck = "";
		String vslBay = "";
		String extJobBay = "";
		try{
			// Derives the map key the same way as getStowage, using tier above 40 for deck and
			// anything else for hold.
			if(Integer.parseInt(stowage.substring(4, 6)) > 40){
				holdDeck = "D";
			}else{
				holdDeck = "H";
			}
			
			vslBay = this.vessel + "-" + stowage.substring(0, 2)+holdDeck;
			extJobBay = stowageMap.get(vslBay).getVspStowExtjobbay();
		}catch(Exception e){
			// Any failure gives an empty value, which triggers the warning below.
			e.printStackTrace();
			extJobBay = "";
		}
		if("".equals(extJobBay)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : + External JobBay of + (" + stowage + ") is not valid";
			MessageHandler.openMessage(window, errString, "WARN") ;
		}
		return extJobBay;
	}
	
	public String getHoldDeck(int iRow, String stowage, CltTableCommonModel model){
		String holdDeck = "";
		String[] tmpArr = null;
		// An unresolved position splits into one empty field, so reading field 1 throws and is
		// turned into an empty result and a warning.
		tmpArr = getStowage(stowage).split("\\+");
		try{
			if(!"".equals(tmpArr[1])) holdDeck = tmpArr[1];
		}catch(Exception e){
			holdDeck = "";
		}
		if("".equals(holdDeck)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : + Hold/Deck of + (" + stowage + ") is not valid";
			MessageHandler.openMessage(window, errString, "WARN") ;
		}
		return holdDeck;
	}
	
	public String getInternalStowage(int iRow, String stowage,  CltTableCommonModel model){
		String interlanStowage = "";
		String[] tmpArr = null;
		tmpArr = getStowage(stowage).split("\\+");
		try{
			// Field 2 is returned when field 1 of the entry is non-empty; entries with fewer
			// fields end in the catch block.
			if(!"".equals(tmpArr[1])) interlanStowage = tmpArr[2];
		}catch(Exception e){
			interlanStowage = "";
		}
		if("".equals(interlanStowage)){
			String errString = CommonCltTableHandler.getText(model, 0, iRow) + " row : + Internal Stowage of + (" + stowage + ") is not valid";
			MessageHandler.openMessage(window, errString, "WARN") ;
		}
		return interlanStowage;
	}
	
	
	public String getSpecialType(String contType, String overValue, String fm){
		String specialType = "";
		String overvalue = NullChecker.fixNullString(overValue);
		// OT with an over-dimension value gives "OOG". FR gives "OOG" with an over value, "" when
		// fm is "M", and "AKD" otherwise. Every other type gives "".
		if("OT".equals(contType)){
			if(!"".equals(overvalue)) specialType = "OOG";
			else specialType = "";
		}else if("FR".equals(contType)){
			if(!"".equals(overvalue)) specialType = "OOG";
			else if("M".equals(fm)) specialType = "";
			else specialType = "AKD";
		}else specialType = "";
		
		return specialType;
	}

}
