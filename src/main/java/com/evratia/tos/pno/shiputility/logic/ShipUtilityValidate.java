/*
 * Holds one vessel and voyage pair, taken from UI widgets or from plain strings, and runs pre-save
 * and pre-delete checks against it. Each check either opens a message and returns false, or
 * returns true, so callers can chain several checks before writing. Server lookups go through
 * service beans that are fetched from ContextFactory on every call. Grid checks read a
 * CltTableCommonModel, leave out its fixed header rows, and colour the offending cells. Two
 * helpers turn four size checkboxes into a bit sum.
 */
package com.evratia.tos.pno.shiputility.logic;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.container.control.ContainerUtilControl;
import com.evratia.tos.dto.shiputility.control.BayPlanManagementControl;
import com.evratia.tos.dto.shiputility.control.MovinsControl;
import com.evratia.tos.dto.shiputility.control.ShipUtilityCommonControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Every confirm and check method reads the vessel and voyage fixed at construction, so a new
 * instance is needed whenever the selected voyage changes.
 */
public class ShipUtilityValidate { 

	/**
	 * Parent for the dialogs opened here; checkVslVoy and checkStatistics use the message-code
	 * form of openMessage, which takes no window.
	 */
	private IWorkbenchWindow window; 
	private String vessel  ; 
	private String voyage   ; 

	public ShipUtilityValidate(Combo vesselCombo, Combo voyageCombo, Spinner yearSpinner, 
																	IWorkbenchWindow window) { 
		// Keeps the text before the first colon, trimmed and upper-cased, so a combo entry "X1 :
		// text" gives "X1".
		this.vessel  = vesselCombo.getText().split(":")[0].trim().toUpperCase(); 
		// Builds the voyage as piece, slash, year; a three-character piece and a four-digit
		// spinner value give the eight characters that checkVslVoy requires.
		this.voyage  = StringHandler.getPieceStr(voyageCombo.getText(), ":", 0)  + "/" + yearSpinner.getSelection(); 
		this.window  = window; 
	}

	public ShipUtilityValidate(VvdCombo voaygeCombo, IWorkbenchWindow window) {
		
		VoyageDomain voyDom = voaygeCombo.getVvd(); 

		// When the combo has no selected VVD both fields stay null, so checkVslVoy fails and the
		// confirm prompts show "null-null".
		if(voyDom != null) { 
			this.vessel = voyDom.getVessel();    
			this.voyage = voyDom.getVoyage() ; 
		}

		this.window  = window; 		
	}

	/**
	 * 조선업무는 Voyage 가 8byte임
	 * @param vessel
	 * @param voyage
	 * @param window
	 */
	public ShipUtilityValidate(String vessel, String voyage, IWorkbenchWindow window) { 
		// Values are stored as given, without the colon parsing or upper-casing that the Combo
		// constructor applies.
		this.vessel = vessel;   
		this.voyage = voyage;  		
		this.window = window; 
	}

	public String getVessel() { 
		return this.vessel; 
	}

	public String getVoyage() { 
		return this.voyage; 
	}

	/**
	 * Same parsing as the Combo constructor; empty text splits to one empty piece, so the result
	 * is "" rather than an exception.
	 */
	public String getComboCode(Combo combo) { 
		return (combo.getText().split(":")[0]).trim().toUpperCase(); 		
	}

	public List<String> getComboCode(TableCombo combo) { 
		return (combo.getText()); 		
	}

	public boolean confirmSave () {
		String msgString	= "(" + this.vessel + "-" + this.voyage + ") Do you want to save?"; 
		String titleString  = "Save";
		boolean isUpdate	= false; 

		// The boolean is the user's answer to the QUESTION dialog; true lets the caller go ahead
		// with the save.
		isUpdate			= MessageHandler.openMessageBtnEvent(this.window, titleString, msgString, "QUESTION");

		return isUpdate;
	}
	public boolean confirmDelete () {
		String msgString	= "(" + this.vessel + "-" + this.voyage + ") Do you want to delete?"; 
		String titleString  = "Delete";
		boolean isUpdate	= false; 

		isUpdate			= MessageHandler.openMessageBtnEvent(this.window, titleString, msgString, "QUESTION");

		return isUpdate;
	}

	public boolean confirmDeleteAll () {
		String msgString	= "(" + this.vessel + "-" + this.voyage + ") Do you want to delete all?"; 
		String titleString  = "Completely Delete";
		boolean isUpdate	= false; 

		isUpdate			= MessageHandler.openMessageBtnEvent(this.window, titleString, msgString, "QUESTION");

		return isUpdate;
	}	

	/**
	 * Same yes/no dialog as confirmSave, but with the title and text supplied by the caller
	 * instead of the vessel-voyage prompt.
	 */
	public boolean confirmUserMessage (String title, String message) {
		boolean isUpdate	= false; 

		isUpdate			= MessageHandler.openMessageBtnEvent(this.window, title, message, "QUESTION");

		return isUpdate;
	}	

	public void displayUserMessage (String title, String message) {
		MessageHandler.openMessage(this.window, title, message, "WARN");
	}

	public boolean checkVslVoy(){
		// Fails on a null or empty vessel, and on any voyage whose length is not exactly eight,
		// showing message code WS006.
		if(NullChecker.isNullOrEmpty(this.vessel) || NullChecker.isNullOrEmpty(this.voyage) || this.voyage.length() != 8) {
			MessageHandler.openMessage("WS006");
			return false;
		} 
		
		return true;
	}

	public boolean checkStatistics(){ 

		ContainerUtilControl contService = (ContainerUtilControl)ContextFactory.getInstance().ctx.getBean("containerUtilService"); 
		// The container service answers "Y" when generation already exists for this vessel and
		// voyage; fixNullString lets a null reply be compared without error.
		String xGenerated	= contService.getGenerationVesselCheck(this.vessel, this.voyage ); 

		if(NullChecker.fixNullString(xGenerated).equals("Y") ) { 
			MessageHandler.openMessage("WB005");			
			return false; 			
		}
		
		return true; 
	}
	/**
	 * RIM Confirmed 상태 체크 (BAPLIE Management)
	 * @return
	 */
	public boolean checkPlanConfirm4Baplie() {
		
		// The three checkPlanConfirm methods differ only in the mode sent (BAPLIE, COLDLT,
		// MOVINS); a "Y" reply means that plan is confirmed and blocks the change.
		DataDomain dataDomain = new DataDomain(); 

		dataDomain.setVessel(this.vessel);     
		dataDomain.setVoyage(this.voyage);     
		dataDomain.setMode("BAPLIE");   
		
		ShipUtilityCommonControl rimService	= (ShipUtilityCommonControl)ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService");
		String returnValue					= NullChecker.fixNullString(rimService.getPlanConfirm(dataDomain)); 

		if("Y".equals(returnValue)) {
			String errString  = this.vessel + "-" + this.voyage + " was Confirmed" + "\n" + "Change is impossible";
			MessageHandler.openMessage(this.window, errString, "WARN"); 
			return false; 
		}

		return true; 
	}
	/**
	 * BAPLIE Confirmed 상태 체크 (COLDLT Management)
	 * @return
	 */
	public boolean checkPlanConfirm4Coldlt(String oper) {

		DataDomain dataDomain = new DataDomain(); 

		dataDomain.setVessel(this.vessel);     
		dataDomain.setVoyage(this.voyage);     
		dataDomain.setMode("COLDLT");  
		// Only the COLDLT check also passes an operator to getPlanConfirm.
		dataDomain.setOperator(oper);  

		ShipUtilityCommonControl rimService	= (ShipUtilityCommonControl)ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService");
		String returnValue					= NullChecker.fixNullString(rimService.getPlanConfirm(dataDomain)); 

		if("Y".equals(returnValue)) {
			String errString  = this.vessel + "-" + this.voyage + " was Confirmed" + "\n" + "Change is impossible";
			MessageHandler.openMessage(this.window, errString, "WARN"); 
			return false; 
		}

		return true; 
	}


	/**
	 * Movins Confirmed 상태 체크 (Movins Management)
	 * @return
	 */
	public boolean checkPlanConfirm4Movins() {

		DataDomain dataDomain = new DataDomain(); 

		dataDomain.setVessel(this.vessel);     
		dataDomain.setVoyage(this.voyage);     
		dataDomain.setMode("MOVINS");  

		ShipUtilityCommonControl rimService	= (ShipUtilityCommonControl)ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService");
		String returnValue					= NullChecker.fixNullString(rimService.getPlanConfirm(dataDomain)); 

		if("Y".equals(returnValue)) {
			String errString  = this.vessel + "-" + this.voyage + " was Confirmed" + "\n" + "Change is impossible";
			MessageHandler.openMessage(this.window, errString, "WARN"); 
			return false; 
		}

		return true; 
	}

	/**
	 * (Container EDI Download및 Stowage Capture 시 중복 데이터 체크)
	 * @param mode ("CONTAINER":Container, "STOWAGE":Stowage)
	 * @param disLoad (Discharge or Loading)
	 * @return
	 */
	public boolean checkDuplication(String mode, String disLoad) {
		
		String errString	= "";
		
		// Rejects an unknown mode before any server call; only "CONTAINER" and "STOWAGE" are
		// accepted.
		if(!("CONTAINER".equals(mode) || "STOWAGE".equals(mode))) {
			errString = "checkDuplication : stowage mode is wrong"; 
			MessageHandler.openMessage(this.window, errString, "WARN"); 
			return false;
		}

		// disLoad must be "D" or "L", otherwise a warning is shown and false is returned.
		if(!("D".equals(disLoad) || "L".equals(disLoad))) {
			errString = "checkDuplication : disLoad mode is wrong"; 
			MessageHandler.openMessage(this.window, errString, "WARN"); 
			return false;
		}
		
		try {
			DataDomain dataDomain	= new DataDomain(); 
			dataDomain.setVessel(this.getVessel());    
			dataDomain.setVoyage(this.getVoyage());   
			dataDomain.setMode(mode);  
			dataDomain.setDisLoad(disLoad);

			ShipUtilityCommonControl shipService = (ShipUtilityCommonControl)ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService"); 
			ArrayList<DataDomain> itemList	= shipService.getListListDuplication(dataDomain);

			// Each duplicate row adds its container number on its own line. An empty list leaves
			// errString empty, so the method falls through to true.
			for(int i = 0 ; i < itemList.size() ; i++) {

				errString = errString + itemList.get(i).getContNo()+"\n";
			}

			if(!errString.equals(""))	{ 
				// Example: two duplicates in CONTAINER mode give two number lines followed by
				// "Duplicated CONTAINER already Exist.".
				errString = errString + "Duplicated " + mode + " already Exist.";
				MessageHandler.openMessage(this.window, errString, "WARN"); 
				return false;
			}
			
		} catch (Exception e) {
			// Any failure in the lookup, including a null list, is shown as a warning and treated
			// as a failed check.
			MessageHandler.openMessage(this.window, "checkDuplication : " + e.toString(), "WARN"); 
			return false; 
		} 

		return true;
	}
	
	
	/**
	 * Loading or Discharging Plan 이 Work Start 상태인지 체크
	 * @param disLoad
	 */
	public boolean checkWorkStart(String disLoad) {

		// Returns true without asking when the count is zero. Otherwise the user's answer is
		// returned, so true means either work has not started or deletion was accepted.
		boolean isUpdate	= false; 
		ShipUtilityCommonControl shipService = (ShipUtilityCommonControl)ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService"); 
		DataDomain dataDomain = new DataDomain(); 

		dataDomain.setVessel(this.vessel);
		dataDomain.setVoyage(this.voyage);
		dataDomain.setDisLoad(disLoad);
		
		if(shipService.getCountVspShipWorkStart(dataDomain) > 0)	{ 			

			// Any disLoad other than "L" gets the discharging wording.
			String errString	= disLoad.equals("L") ? "Loading Plan Work has been already started. Do you want to delete?" : "Discharging Plan Work has been already started. Do you want to delete?"; 
			String titleString  = "Delete";

			isUpdate			= MessageHandler.openMessageBtnEvent(this.window, titleString, errString, "QUESTION");

			return isUpdate;
		}

		return true;
	}

	/**
	 * Work Start 상태인지 체크
	 * @param disLoad (D:Discharging L:Loading)
	 * @param iCol
	 * @param mainTable
	 * @param checkCol
	 * @return
	 */
	public boolean checkWorkStart(String disLoad, int iCol, CltTable mainTable, int checkCol) { 
		
		boolean isUpdate	= false; 
		ShipUtilityCommonControl shipService = (ShipUtilityCommonControl)ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService"); 
		DataDomain dataDomain = new DataDomain(); 

		dataDomain.setVessel(this.vessel);
		dataDomain.setVoyage(this.voyage);
		dataDomain.setDisLoad(disLoad);

		CltTableCommonModel model	= (CltTableCommonModel)mainTable.getModel();
		// Data rows only; getText below takes a data-row index, while doSetContentColor elsewhere
		// needs the header row count added back.
		int iRowCount			= CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);

		// Table에 Row가 없을 경우 Return  False
		if (iRowCount <= 0)	{    
			return false;
		}

		// The first checked row whose container has started work decides the result through the
		// dialog; later rows are not examined.
		for(int i = 0 ; i < iRowCount ; i++) {

			String contNo = (String)CommonCltTableHandler.getText(model, iCol, i);

			// checkbox가 체크 된 경우
			if((Boolean)CommonCltTableHandler.getText(model, checkCol, i) && !"".equals(contNo))	{
				
				// One DataDomain is reused, with only the container number changed per row before
				// each count query.
				dataDomain.setContNo(contNo);
				
				// Work Start 상태면 삭제 여부 확인 결과 리턴
				if(shipService.getCountVspShipWorkStart(dataDomain) > 0)	{ 
					String errString	= disLoad.equals("L") ? "Loading Plan Work has been already started. Do you want to delete?" : "Discharging Plan Work has been already started. Do you want to delete?"; 
					String titleString  = "Delete";

					isUpdate			= MessageHandler.openMessageBtnEvent(this.window, titleString, errString, "QUESTION");

					return isUpdate;
				}
			}
		}
		return true;
	}
	
	/**
	 * 그리드 컬럼에서 No가 같은 Row 체크
	 * @param iCol
	 * @param mainTable
	 * @param checkCol
	 * @return
	 */
	public boolean checkGridDuplication(int iCol, CltTable mainTable, int checkCol) {

		// Orange-red colour used to mark offending cells.
		Color errColor				= SWTResourceManager.getColor(255, 69, 0);
		CltTableCommonModel model	= (CltTableCommonModel)mainTable.getModel();
		int iRowCount				= CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
		// Header text of the checked column, used to name it in "is Null" messages.
		String colName				= (String)CommonCltTableHandler.getHeadText(model, iCol, 0);
		
		// Table에 Row가 없을 경우 Return  False
		if (iRowCount <= 0)	
			return false;
		
		String prevContNo	= "";
		String nextContNo	= "";
		String errString	= "";
		
		for(int i = 0 ; i < iRowCount ; i++) {

			prevContNo = (String)CommonCltTableHandler.getText(model, iCol, i);
			
			// Stowage No가 Null이지만 체크된 경우
			if (prevContNo.equals("") && (Boolean)CommonCltTableHandler.getText(model, checkCol, i))	{
				
				model.doSetContentColor(iCol, i + CommonCltTableHandler.getFixedHeaderRowCnt(model), errColor);
				
				errString = errString + CommonCltTableHandler.getText(model, 0, i) + " row : (" + colName + ") is Null" + "\n";
			}
				
			// Once any error text exists, the pair search is skipped for this row and every later
			// row. Duplicates found before the first error are still reported; pairs after it are
			// not.
			if (errString.equals(""))
			{
				// Compares the row with every later row; a pair counts when the values match and
				// either row is checked. Example: rows 0 and 2 both hold "A1" and only row 2 is
				// checked, so both cells are coloured and one line is reported.
				for (int j = i + 1 ; j < iRowCount ; j++)
				{
					nextContNo = (String)CommonCltTableHandler.getText(model, iCol, j);
					
					// Stowage가 같고, 두개 중 하나가 체크 된 경우
					if (prevContNo.equals(nextContNo) && 
							((Boolean)CommonCltTableHandler.getText(model, checkCol, j) || (Boolean)CommonCltTableHandler.getText(model, checkCol, i))) {
						
						model.doSetContentColor(iCol, i + CommonCltTableHandler.getFixedHeaderRowCnt(model), errColor);
						model.doSetContentColor(iCol, j + CommonCltTableHandler.getFixedHeaderRowCnt(model), errColor);
						
						errString = errString + CommonCltTableHandler.getText(model, 0, i) + " row : (" + prevContNo + ") and " 
													+ CommonCltTableHandler.getText(model, 0, j) + " row : (" + nextContNo + ") is duplicated" + "\n";
					}
				}
			}
		}
		
		// 중복된 내용 리턴
		if(!errString.equals("")) { 
			// All collected null and duplicate lines go into one warning.
			MessageHandler.openMessage(this.window, errString, "WARN"); 
			return false;
		} 
		
		return true;
	}

	/**
	 * stowage 컬럼에서 glane 붙은 container 제외하고 no가 같은 row체크
	 * @param iCol
	 * @param mainTable
	 * @param checkCol
	 * @param iCntrCol
	 * @param iMasterCntrCol
	 * @return
	 */
	public boolean checkGridDuplicationStowage(int iCol, CltTable mainTable, int checkCol, int iCntrCol, int iMasterCntrCol) {

		Color errColor				= SWTResourceManager.getColor(255, 69, 0);
		CltTableCommonModel model	= (CltTableCommonModel)mainTable.getModel();
		int iRowCount				= CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
		
		String colName				= (String)CommonCltTableHandler.getHeadText(model, iCol, 0);
		
		// Table에 Row가 없을 경우 Return  False
		if (iRowCount <= 0)	
			return false;
		
		String prevStowage	= "";
		String nextStowage	= "";
		String errString	= "";
		String cntr			= "";
		String masterCntr	= "";
		
		for(int i = 0 ; i < iRowCount ; i++) {

			prevStowage	= (String)CommonCltTableHandler.getText(model, iCol, i);
			cntr		= (String)CommonCltTableHandler.getText(model, iCntrCol, i);
			
			// Rows with a non-empty master container column are skipped as the outer row, so
			// attached containers are never checked for null or used as the start of a pair.
			masterCntr	= (String)CommonCltTableHandler.getText(model, iMasterCntrCol, i);
			
			if(NullChecker.isNullOrEmpty(masterCntr)) {
			// Stowage No가 Null이지만 체크된 경우
				if (prevStowage.equals("") && (Boolean)CommonCltTableHandler.getText(model, checkCol, i))	{
					
					model.doSetContentColor(iCol, i + CommonCltTableHandler.getFixedHeaderRowCnt(model), errColor);
					
					errString = errString + CommonCltTableHandler.getText(model, 0, i) + " row : (" + colName + ") is Null" + "\n";
				}
				
				if (errString.equals(""))
				{
					for (int j = i + 1 ; j < iRowCount ; j++)
					{
						nextStowage	= (String)CommonCltTableHandler.getText(model, iCol, j);
						// masterCntr is overwritten with row j's value. A pair is excluded when
						// row i's container equals row j's master, meaning row j is attached to
						// row i.
						masterCntr	= (String)CommonCltTableHandler.getText(model, iMasterCntrCol, j);
						
						// Container 번호가 다르고, Stowage가 같고, 두개 중 하나가 체크 된 경우
						if (!cntr.equals(masterCntr) && prevStowage.equals(nextStowage) 
								&& ((Boolean)CommonCltTableHandler.getText(model, checkCol, j) || (Boolean)CommonCltTableHandler.getText(model, checkCol, i))) {
							
							model.doSetContentColor(iCol, i + CommonCltTableHandler.getFixedHeaderRowCnt(model), errColor);
							model.doSetContentColor(iCol, j + CommonCltTableHandler.getFixedHeaderRowCnt(model), errColor);
							
							errString = errString + CommonCltTableHandler.getText(model, 0, i) + " row : (" + prevStowage + ") and " 
														+ CommonCltTableHandler.getText(model, 0, j) + " row : (" + nextStowage + ") is duplicated" + "\n";
						}
					}
				}
			}
		}
		
		// 중복된 내용 리턴
		if(!errString.equals("")) { 
			MessageHandler.openMessage(this.window, errString, "WARN"); 
			return false;
		} 
		
		return true;
	}

	/**
	 * Yard에 Container가 있는지 체크
	 * @param iCol
	 * @param mainTable
	 * @return
	 */
	public boolean checkContainerExist(int iCol, CltTable mainTable) { 

		CltTableCommonModel model = (CltTableCommonModel)mainTable.getModel();
		int iRowCount				= CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);

		// Table에 Row가 없을 경우 Return  False
		if (iRowCount <= 0)
			return false;
		
		ShipUtilityCommonControl shipService = (ShipUtilityCommonControl)ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService");
		
		String contNo	= "";
		
		for(int i = 0 ; i < iRowCount ; i++) {

			// 체크된 경우
			if((Boolean)CommonCltTableHandler.getText(model, 1, i)) {
				
				contNo			= (String)CommonCltTableHandler.getText(model, iCol, i);
				
				// A null reply means the container is not found and the loop moves on.
				DataDomain itemList	= shipService.getContainerExist(contNo);
							
				if(itemList != null) {
					// Only a record on a different vessel or voyage triggers the prompt. The
					// user's answer is returned at once, so later checked rows are not looked up.
					if(!this.vessel.equals(itemList.getVessel()) || !this.voyage.equals(itemList.getVoyage())) { 
						String errString	= CommonCltTableHandler.getText(model, 0, i) + " row : (" + contNo + ") Container is already in Yard ...!!" + 
												"  Are you keep going.. ?"; 
						String titleString  = "Check";
						boolean isUpdate	= false; 
		
						isUpdate			= MessageHandler.openMessageBtnEvent(this.window, titleString, errString, "QUESTION");
		
						return isUpdate;
					}
				}
			}
		}
		
		return true;
	}
	

	/**
	 * Baplie Total Table 최신 정보로 업데이트
	 * @return
	 */
	public boolean updateBaplieParent(){ 
		
		// Any exception from the service is shown as a warning and reported as false; on success
		// the caller gets true.
		try{ 
			
			DataDomain dataDomain	= new DataDomain(); 
			
			dataDomain.setVessel(this.getVessel());    
			dataDomain.setVoyage(this.getVoyage());   
			
			BayPlanManagementControl bapService = (BayPlanManagementControl)ContextFactory.getInstance().ctx.getBean("bayPlanManagementService"); 
			
			bapService.updateBaplieParent(dataDomain);
			
		} catch (Exception e ) { 
			MessageHandler.openMessage(this.window, "updateBaplieParent : " + e.toString(), "WARN"); 
			return false; 
		} 
		
		return true;
	}
	
	/**
	 * Movins Total Table 최신 정보로 업데이트
	 * @return
	 */
	public boolean updateMovinsParent(){ 
		
		try{ 
			
			DataDomain dataDomain	= new DataDomain(); 
			
			dataDomain.setVessel(this.getVessel());    
			dataDomain.setVoyage(this.getVoyage());   
			
			MovinsControl movService = (MovinsControl)ContextFactory.getInstance().ctx.getBean("movinsService"); 
			
			movService.updateMovinsParent(dataDomain);
			
		} catch (Exception e ) { 
			// The warning prefix is the text "updateEtvMovins", so that text is what appears in
			// the dialog.
			MessageHandler.openMessage(this.window, "updateEtvMovins : " + e.toString(), "WARN"); 
			return false; 
		} 
		
		return true;
	}

	/**
	 * Special 관련해서 20, 40, 40HC, 45 체크된 값 리턴
	 * @param size20Button
	 * @param size40Button
	 * @param size40HCButton
	 * @param sizez45Button
	 * @return
	 */
	public String checkSizeOption(Button size20Button, Button size40Button, Button size40HCButton, Button sizez45Button) {
		
		// Builds a bit sum: 20 adds 1, 40 adds 2, 40HC adds 4 and 45 adds 8. Example: 20 and 45
		// selected give 9, which maps to "20+45".
		String returnString = "";
		int iOption			= 0;
		
		// 20 체크
		if (size20Button.getSelection()) {
			iOption = 1;
		}
		// 40 체크
		if (size40Button.getSelection()) {
			iOption += 2;
		}
		// 40HC 체크
		if (size40HCButton.getSelection()) {
			iOption += 4;
		}
		// 45 체크
		if (sizez45Button.getSelection()) {
			iOption += 8;
		}
		
		// Every sum from 1 to 15 has a case, so the default branch is reached only when no button
		// is selected (sum 0).
		switch(iOption) {
		case 1:
			// 20
			returnString = "20";
			break;
		case 2:
			// 40
			returnString = "40";
			break;
		case 3:
			// 20 + 40
			returnString = "20+40";
			break;
		case 4:
			// 40HC
			returnString = "HC";
			break;
		case 5:
			// 20 + 40HC
			returnString = "20+40HC";
			break;
		case 6:
			// 40 + 40HC
			returnString = "40+HC";
			break;
		case 7:
			// 20 + 40 + 40HC
			returnString = "20+40+40HC";
			break;
		case 8:
			// 45
			returnString = "45";
			break;
		case 9:
			// 20 + 45
			returnString = "20+45";
			break;
		case 10:
			// 40 + 45
			returnString = "40+45";
			break;
		case 11:
			// 20 + 40 + 45
			returnString = "20+40+45";
			break;
		case 12:
			// 40HC + 45
			returnString = "40HC+45";
			break;
		case 13:
			// 20 + 40HC + 45
			returnString = "20+40HC+45";
			break;
		case 14:
			// 40 + 40HC + 45
			returnString = "40+40HC+45";
			break;
		case 15:
			// 20 + 40 + 40HC + 45
			returnString = "";
			break;
		default:
			// No size selected returns "ERROR" and warns, so callers must test for that value.
			returnString	= "ERROR";
			MessageHandler.openMessage(this.window, "Please Select Correct Size Option!!", "WARN"); 
			break;
		}
		
		return returnString;
	}
	
	/**
	 * Returns the same 0 to 15 bit sum as checkSizeOption, without mapping it to a label or
	 * warning when it is 0.
	 */
	public int getSizeOption(Button size20Button, Button size40Button, Button size40HCButton, Button sizez45Button) {
		
		int iOption			= 0;
		
		// 20 체크
		if (size20Button.getSelection()) {
			iOption = 1;
		}
		// 40 체크
		if (size40Button.getSelection()) {
			iOption += 2;
		}
		// 40HC 체크
		if (size40HCButton.getSelection()) {
			iOption += 4;
		}
		// 45 체크
		if (sizez45Button.getSelection()) {
			iOption += 8;
		}
		
		return iOption;
	}
}
