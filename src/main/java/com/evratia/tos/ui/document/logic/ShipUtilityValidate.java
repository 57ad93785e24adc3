/*
 * Holds a vessel and voyage pair, taken from combo widgets, a VvdCombo or plain strings, and uses
 * it in confirmation dialogs, input checks and service calls for ship utility screens. The confirm
 * methods put the pair into question dialogs and return the user's answer. checkVslVoy validates
 * the pair before checkDuplication and updateMovinsParent send it to back-end services.
 * checkReconcileGridDuplication works separately on inbound reconcile grid rows: it writes colour
 * markers into each row and reloads the grid when it finds problems. Failing checks report through
 * MessageHandler and return false.
 */
package com.evratia.tos.ui.document.logic;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.shiputility.control.MovinsControl;
import com.evratia.tos.dto.shiputility.control.ShipUtilityCommonControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileUo;
import com.evratia.tos.ui.document.net.ContextFactory;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.IWorkbenchWindow;

public class ShipUtilityValidate {
	private String vessel;
	private String voyage;
	private IWorkbenchWindow window;

	// Constructor
	public ShipUtilityValidate(Combo vesselCombo, Combo voyageCombo,
			Spinner yearSpinner, IWorkbenchWindow window) {
		// Keeps the code part before the first ':' of the vessel text, trimmed and upper-cased;
		// for example "abcd : Vessel Name" gives "ABCD".
		this.vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();
		// The voyage becomes the index-0 ':' piece from StringHandler.getPieceStr, a slash and the
		// spinner year, so a piece "012" with year 2024 gives "012/2024", the eight-character form
		// that checkVslVoy accepts.
		this.voyage = String.valueOf(StringHandler.getPieceStr(
				voyageCombo.getText(), ":", 0))
				+ "/" + yearSpinner.getSelection();
		this.window = window;
	}

	public ShipUtilityValidate(VvdCombo voaygeCombo, IWorkbenchWindow window) {
		// When the combo has no selected voyage domain, vessel and voyage stay null, so
		// checkVslVoy later fails with message WS006.
		VoyageDomain voyDom = voaygeCombo.getVvd();
		if (voyDom != null) {
			this.vessel = voyDom.getVessel();
			this.voyage = voyDom.getVoyage();
		}

		this.window = window;
	}

	public ShipUtilityValidate(String vessel, String voyage,
			IWorkbenchWindow window) {
		this.vessel = vessel;
		this.voyage = voyage;
		this.window = window;
	}

	// Getter
	public String getVessel() {
		return this.vessel;
	}

	public String getVoyage() {
		return this.voyage;
	}

	/**
	 * Returns the trimmed code before the first ':' of the combo text without changing its case,
	 * unlike the vessel handling in the first constructor.
	 */
	public String getComboCode(Combo combo) {
		return combo.getText().split(":")[0].trim();
	}

	public List<String> getComboCode(TableCombo combo) {
		return combo.getText();
	}

	/**
	 * Asks "(VESSEL-VOYAGE) Do you want to save?" in a question dialog and returns the boolean
	 * that MessageHandler gives for the pressed button.
	 */
	public boolean confirmSave() {
		String msgString = "(" + this.vessel + "-" + this.voyage + ") Do you want to save?";
		String titleString = "Save";
		boolean isUpdate = false;
		isUpdate = MessageHandler.openMessageBtnEvent(this.window, titleString,
				msgString, "QUESTION");
		return isUpdate;
	}

	public boolean confirmDelete() {
		String msgString = "(" + this.vessel + "-" + this.voyage + ") Do you want to delete?";
		String titleString = "Delete";
		boolean isUpdate = false;
		isUpdate = MessageHandler.openMessageBtnEvent(this.window, titleString,
				msgString, "QUESTION");
		return isUpdate;
	}

	public boolean confirmUserMessage(String title, String message) {
		boolean isUpdate = false;
		isUpdate = MessageHandler.openMessageBtnEvent(this.window, title,
				message, "QUESTION");
		return isUpdate;
	}

	/**
	 * Accepts the pair only when both values are non-empty and the voyage is exactly eight
	 * characters long; otherwise it shows configured message WS006 and returns false.
	 */
	public boolean checkVslVoy() {
		if (NullChecker.isNullOrEmpty(this.vessel)
				|| NullChecker.isNullOrEmpty(this.voyage)
				|| this.voyage.length() != 8) {
			MessageHandler.openMessage("WS006");
			return false;
		}
		
		return true;
	}	
	
	/**
	 * Accepts mode CONTAINER or STOWAGE and disLoad D or L; any other value shows a warning and
	 * returns false before the service is called.
	 */
	public boolean checkDuplication(String mode, String disLoad) {
		String errString = "";
		
		//Containers Mode Check
		if (!("CONTAINER".equals(mode) || "STOWAGE".equals(mode))) { 
			errString = "checkDuplication : stowage mode is wrong";
			MessageHandler.openMessage(this.window, errString, "WARN");
			return false;
		}
		
		//Loading, Discharging Gubun
		if (!("D".equals(disLoad) || "L".equals(disLoad))){
			errString = "checkDuplication : disLoad mode is wrong";
			MessageHandler.openMessage(this.window, errString, "WARN");
			return false;
		}

		try {
			
			DataDomain dataDomain = new DataDomain();
			dataDomain.setVessel(this.getVessel());
			dataDomain.setVoyage(this.getVoyage());
			dataDomain.setMode(mode);
			dataDomain.setDisLoad(disLoad);
			
			// The common ship utility service is looked up by bean name from the shared context on
			// each call and returns the rows whose container numbers are reported for this vessel,
			// voyage, mode and direction.
			ShipUtilityCommonControl shipService = (ShipUtilityCommonControl) ContextFactory.getInstance().ctx
					.getBean("shipUtilityCommonService"); 
			
			//Selecting Duplication List
			ArrayList<DataDomain> itemList = shipService.getListListDuplication(dataDomain);
			
			//String Set
			for (int i = 0; i < itemList.size(); i++) {
				// Each returned row adds its container number on its own line, so two rows X and Y
				// in STOWAGE mode give "X\nY\nDuplicated STOWAGE already Exist."; an empty list
				// leaves the text empty and the check passes.
				errString += itemList.get(i).getContNo() + "\n";
			}
			
			//Message For Duplication Error
			if (!errString.equals("")) {
				errString += "Duplicated " + mode + " already Exist.";
				MessageHandler.openMessage(this.window, errString, "WARN");
				return false;
			}
			
			return true;
		} catch (Exception e) {
			MessageHandler.openMessage(this.window, "checkDuplication : " + e.toString(), "WARN");
			return false;
		}
	
	}
	
	public boolean updateMovinsParent() {
		try {
			
			// Only vessel and voyage are filled in, so the MOVINS service receives no mode or
			// direction.
			DataDomain dataDomain = new DataDomain();
			dataDomain.setVessel(this.getVessel());
			dataDomain.setVoyage(this.getVoyage());

			MovinsControl movService = OpusServiceFinder.getService(MovinsControl.class, "MovinsService");

			
			//Updating Movins Parent
			movService.updateMovinsParent(dataDomain);
			
			return true;
		} catch (Exception e) {
			MessageHandler.openMessage(this.window, "updateEtvMovins : " + e.toString(), "WARN");
			return false;
		}
	
	}

	/**
	 * Returns false without a message for an empty list. A flag of "C" checks the second container
	 * and stowage values (getCntrNo2, getStowage2); any other flag checks the first ones. The
	 * column picks CNTRNO or STOWAGE, and in the pair loop any other column compares stowage.
	 */
	public boolean checkReconcileGridDuplication(List<InboundReconcileUo> list, TGridViewer tGrid, String column, String flag) {
		
		// Marker colour is written into the row error handling as COLUMN:FF4500, for example
		// "CNTRNO:FF4500".
		String errColor = "FF4500";
		String prevContNo;
		String nextContNo;
		String errString ="";
		
		if (list.size() <= 0) { return false; }
		
		prevContNo = "";
		nextContNo = "";
		errString = "";
		
		for (int i = 0; i < list.size(); i++) {
			
			if (!"C".equals(flag)) {
				
				//Null Check
				if ("CNTRNO".equals(column))
					prevContNo = NullChecker.fixNullString(list.get(i).getCntrNo());
				else if ("STOWAGE".equals(column))
					prevContNo =  NullChecker.fixNullString(list.get(i).getStowage());
				
				// Only checked rows are reported for an empty value; unchecked empty rows pass.
				if ("".equals(prevContNo) && Boolean.valueOf(list.get(i).isChecked())) {
					list.get(i).setErrorHandling(column + ":" + errColor);
					errString += (i+1) + " row : (" + column + ") is Null" + "\n";
				}
				
				//Duplication Check
				if (errString.equals("")) {
					
					for (int j = i + 1; j < list.size(); j++) {
						
						if ("CNTRNO".equals(column))
							nextContNo = list.get(j).getCntrNo();
						else
							nextContNo = list.get(j).getStowage();
						
						// A pair counts when the values are equal and at least one of the two rows
						// is checked. Both rows get the marker, appended after '&' when they
						// already carry one, e.g. "STOWAGE:FF4500&STOWAGE:FF4500". Comparing row i
						// only with later rows reports each pair once.
						if (prevContNo.equals(nextContNo) && (
								Boolean.valueOf(list.get(j).isChecked()) || Boolean.valueOf(list.get(i).isChecked()))) {
							
							String orgError_i = NullChecker.isNullOrEmpty(list.get(i).getErrorHandling()) ? "" : list.get(i).getErrorHandling();
							String orgError_j = NullChecker.isNullOrEmpty(list.get(j).getErrorHandling()) ? "" : list.get(j).getErrorHandling();
							
							if (orgError_i != "") {
								list.get(i).setErrorHandling(orgError_i + "&" + column + ":" + errColor);
							} else {
								list.get(i).setErrorHandling(column + ":" + errColor);
							}
							
							if (orgError_j != "") {
								list.get(j).setErrorHandling(orgError_j + "&" + column + ":" + errColor);
							} else {
								list.get(j).setErrorHandling(column + ":" + errColor);
							}

							errString += (i+1) + " row : (" + prevContNo + ") and " + (j+1) + " row : (" +  nextContNo + ") is duplicated" + "\n";
						}
					}
				}				
				
			}
			else if (!"B".equals(flag)) {

				//Null Check
				if ("CNTRNO".equals(column))
					prevContNo = NullChecker.fixNullString(list.get(i).getCntrNo2());
				else if ("STOWAGE".equals(column))
					prevContNo = NullChecker.fixNullString(list.get(i).getStowage2());
				
				// Runs the same empty-value and duplicate tests as the first branch, applied to
				// the second values.
				if ("".equals(prevContNo) && Boolean.valueOf(list.get(i).isChecked())) {
					list.get(i).setErrorHandling(column + ":" + errColor);
					errString += (i + 1) + " row : (" + column + ") is Null" + "\n";
				}
				
				//Duplication Check
				if (errString.equals("")) {
					
					for (int j = i + 1; j < list.size(); j++) {
						
						if ("CNTRNO".equals(column))
							nextContNo = list.get(j).getCntrNo2();
						else 
							nextContNo = list.get(j).getStowage2();
						
						if (prevContNo.equals(nextContNo) && (
							Boolean.valueOf(list.get(j).isChecked()) || Boolean.valueOf(list.get(i).isChecked()))) {
			
							String orgError_i = NullChecker.isNullOrEmpty(list.get(i).getErrorHandling()) ? "" : list.get(i).getErrorHandling();
							String orgError_j = NullChecker.isNullOrEmpty(list.get(j).getErrorHandling()) ? "" : list.get(j).getErrorHandling();							
							
							if (orgError_i != "") {
								list.get(i).setErrorHandling(orgError_i + "&" + column + ":" + errColor);
							} else {
								list.get(i).setErrorHandling(column + ":" + errColor);
							}
							
							if (orgError_j != "") {
								list.get(j).setErrorHandling(orgError_j + "&" + column + ":" + errColor);
							} else {
								list.get(j).setErrorHandling(column + ":" + errColor);
							}

							
							errString += (i+1) + " row : (" + prevContNo + ") and " + (j+1) + " row : (" +  nextContNo + ") is duplicated" + "\n";
						}
					}
				}				
			}
		}
			
		//Message For Duplication Error
		if (!errString.equals("")) {
			// All problems are shown in one warning, then the list is set again as grid input so
			// the new markers become visible.
			MessageHandler.openMessage(this.window, errString, "WARN");
			tGrid.setInput(list);
			return false;
		}
		
		return true;
	}	
	
	/**
	 * Asks the ship plan service with the caller's map of criteria and treats only the answer "Y"
	 * as planned; null or any other value returns false.
	 */
	public boolean isPlanned(HashMap<String, String> map) {
		ShipPlanControl planService = OpusServiceFinder.getService(ShipPlanControl.class, "ShipPlanService");
		String isPlanned = planService.selectIsPlanned(map);
		return "Y".equals(isPlanned);
	}	
}
