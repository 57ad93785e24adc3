/*
 * Links a vessel combo, a voyage combo and a year spinner, and serves cached code lists for
 * ship-utility screens. Leaving the vessel combo or changing the year reloads the voyage list for
 * that vessel and year. getVessel and getVoyage read the combos when they exist and otherwise
 * return the stored strings. Operator and POD lists are cached per vessel-voyage key, and the
 * other lists are fetched once per instance. The combo-wiring methods use voyageCombo, so they
 * need the three-widget constructor.
 */
package com.evratia.tos.ui.document.logic;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.document.net.ContextFactory;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Spinner;


public class ShipUtilityCommonControls {
	private Combo vesselCombo = null;
	private Combo voyageCombo = null;
	private Spinner yearSpinner = null;
	private String vessel = "";
	private String voyage = "";

	private List<CommonComboDataDomain> importCls;
	private List<CommonComboDataDomain> exportCls;
	private List<CommonComboDataDomain> damages;
	private List<CommonComboDataDomain> handlingCombo;
	private List<CommonComboDataDomain> priorityCombo;
	private List<CommonComboDataDomain> billOperatorCombo;
	private List<CommonComboDataDomain> shiftReasonCombo;

	private Map<String, List<CommonComboDataDomain>> vslPortMap = new HashMap<String, List<CommonComboDataDomain>>();
	private Map<String, List<CommonComboDataDomain>> vslOperMap = new HashMap<String, List<CommonComboDataDomain>>();

	public ShipUtilityCommonControls(Combo vesselCombo, Combo voyageCombo, Spinner yearSpinner) {
		this.vesselCombo = vesselCombo;
		this.voyageCombo = voyageCombo;
		this.yearSpinner = yearSpinner;

		// The vessel combo goes to CommonComboHandler with selector 23 before any listener is
		// attached, so changes to its text here do not yet clear the voyage combo.
		CommonComboHandler.setComboBox(vesselCombo, "", 23);
		setYearSpinner();
		setVesselCombo();
	}
	
	/**
	 * A null domain leaves the stored strings unchanged. The getters only return these strings
	 * when no combos were passed in.
	 */
	public void setVoyageDomain(VoyageDomain voyageDom){
		if(voyageDom != null){
			this.vessel = voyageDom.getVessel();
			this.voyage = voyageDom.getVoyage();
		}
	}
	
	/**
	 * No combos are set here, so getVessel and getVoyage return exactly these two values.
	 */
	public ShipUtilityCommonControls(String vessel,String voyage) {
		this.vessel = vessel;
		this.voyage = voyage;
	}


	/**
	 * vessel and voyage keep their "" defaults, so both getters return "".
	 */
	public ShipUtilityCommonControls() {		
		
	}
	
	/**
	 * The grid argument is ignored. The instance behaves like the no-argument constructor.
	 */
	public ShipUtilityCommonControls(TGridViewer grid) {		
		
	}

	public String getVessel() {
		
		String vessel =null;
		
		if (vesselCombo != null) {
			// Keeps only the code before the first colon, uppercased: "abc : Name" gives "ABC". An
			// empty combo gives "".
			vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();
		}else{
			vessel = this.vessel;
		}
		return vessel;
	}

	public String getVoyage() {
		
		String voayge =null;
		
		if (voyageCombo != null) {
			// Joins the first colon-separated piece of the voyage text with the spinner's year, as
			// piece + "/" + year. yearSpinner must be non-null whenever voyageCombo is.
			voayge =  StringHandler.getPieceStr(voyageCombo.getText(), ":", 0) + "/" + yearSpinner.getSelection();
		}else{
			voayge =  this.voyage;
		}		
		return voayge;	

	}

	private void setYearSpinner() {
		// The current year and a step of 1 are applied only when the spinner has no layout data.
		// Otherwise the spinner keeps the values it already has.
		if (yearSpinner.getLayoutData() == null) {
			yearSpinner.setSelection(DateTimeUtil.getYear(0));
			yearSpinner.setIncrement(1);
		}
		// Each year change calls setVoyageCombo again, which queries the voyage service again.
		yearSpinner.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setVoyageCombo();
			}
		});
	}

	private void setVesselCombo() {
		vesselCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Enter moves focus on. The vessel combo's focusLost handler then snaps its text
				// and reloads the voyages.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					voyageCombo.setFocus();
				}
			}
		});
		vesselCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// The text is snapped to a matching item first, so the voyage query uses that
				// item's code. Text that matches no item is blanked, and the query then runs with
				// an empty vessel.
				getComboSepeDataSelect(vesselCombo);
				setVoyageCombo();
			}
		});
		vesselCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Any edit to the vessel text empties the voyage list, so an old voyage is never
				// shown beside a new vessel.
				voyageCombo.removeAll();
			}
		});
	}

	private void setVoyageCombo() {

		
		
		// The service bean is looked up from the Spring context on every reload.
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		voyageDomainParameter.setVessel(vesselCombo.getText().split(":")[0].trim().toUpperCase());
		voyageDomainParameter.setYear(Integer.toString(yearSpinner.getSelection()));
		voyageDomainParameter.setDummyVesselName("Y");
		ArrayList<VoyageDomain> itemList = berthVesselVoyageService.getListVoyage(voyageDomainParameter);		

		// k holds the index to preselect. Because the loop overwrites it, the last voyage arriving
		// in the window wins.
		int systemDateValue = DateTimeUtil.getDay(0);
		int systemDateTwoDay = DateTimeUtil.gapDay(systemDateValue, 2);
		int k = 0;
		voyageCombo.removeAll();
		for (VoyageDomain voyageDomain : itemList) {
			voyageCombo.add(NullChecker.fixNullString(voyageDomain.getIvoyagein()) + " : "
					+ NullChecker.fixNullString(voyageDomain.getEvoyagein()) + "-"
					+ NullChecker.fixNullString(voyageDomain.getEvoyageout()));
			// preselect a voyage arriving within the next two days
			int estimatedArrive = parseIntZero(voyageDomain.getEstarr_date());
			// A zero value (a null or blank date) is never preselected. The window runs from
			// today's day value to the value DateTimeUtil.gapDay gives for an offset of 2, both
			// ends included.
			if (!(estimatedArrive == 0) && systemDateValue <= estimatedArrive && estimatedArrive <= systemDateTwoDay) {
				k = voyageCombo.getItemCount() - 1;
			}
		}

		// An empty result leaves the combo empty and focus where it was.
		if (itemList.size() > 0) {
			// k is 0 both when nothing matched and when the first item matched. Either way, index
			// 0 is selected.
			if (!(k == 0)) {
				voyageCombo.select(k);
			} else {
				voyageCombo.select(0);
			}
			voyageCombo.setFocus();
		}
	}

	/**
	 * The operator list is reloaded on both selection and modify events, so one change can reload
	 * it twice. Each call to this method adds another pair of listeners.
	 */
	public void setOperatorCombo(final Combo operatorCombo) {

		voyageCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				operatorCombo.removeAll();
				CommonComboHandler.setComboBox(operatorCombo, "2", getVessel(),
						getVoyage(), 15);
			}
		});

		voyageCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				operatorCombo.removeAll();
				CommonComboHandler.setComboBox(operatorCombo, "2", getVessel(),
						getVoyage(), 15);

			}
		});


		operatorCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(operatorCombo);
			}
		});
	}

	/**
	 * Same wiring as setOperatorCombo, but with selector 16 for ports of discharge.
	 */
	public void setPodCombo(final Combo podCombo) {

		voyageCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				podCombo.removeAll();
				CommonComboHandler.setComboBox(podCombo, "2", getVessel(),
						getVoyage(), 16);
			}
		});

		voyageCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				podCombo.removeAll();
				CommonComboHandler.setComboBox(podCombo, "2", getVessel(),
						getVoyage(), 16);
			}
		});

		podCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(podCombo);			
			}
		});
	}
	
	/**
	 * Snaps the combo's text to an item by code prefix each time the combo loses focus.
	 */
	public void setComboSepeData(final Combo combo) {
		
		combo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(combo);			
			}
		});		
	}
	

	/**
	 * Replaces all items with these two fixed entries, so getComboCode returns "H" or "D".
	 */
	public void setHoldDeckCombo(final Combo holdDeckCombo) {
		holdDeckCombo.removeAll();
		holdDeckCombo.add("H : Hold");
		holdDeckCombo.add("D : Deck");
	}

	/**
	 * Null or empty text gives 0. Non-numeric text makes Integer.parseInt throw
	 * NumberFormatException, which escapes setVoyageCombo.
	 */
	private int parseIntZero(String text) {
		if (text != null && !text.equals("")) {
			return Integer.parseInt(text);
		}
		return 0;
	}

	/**
	 * gubun chooses the data set, and arg carries the query parameters such as sqlType.
	 */
	private List<CommonComboDataDomain> getComboItemList(HashMap arg, int gubun) {
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx
				.getBean("commonComboDataService");
		return commonComboDataService.getListComboData(arg, gubun);
	}

	public List<CommonComboDataDomain> getArrayImportClass() {
		// The list is queried on the first call, and later calls return the same list. If the
		// service returns null, the next call queries again.
		if (importCls == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "3");
			importCls = getComboItemList(arg, 9);
		}
		return importCls;
	}

	public List<CommonComboDataDomain> getArrayExportClass() {
		if (exportCls == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "4");
			exportCls = getComboItemList(arg, 9);
		}
		return exportCls;
	}
	
	/**
	 * Not cached: the list is rebuilt from CodeCache on every call. Each entry's display name is
	 * "CODE : Name".
	 */
	public List<CommonComboDataDomain> getArrayVessel() {
		
		List<VesselCodeDomain> vesselList = CodeCache.getVesselList();
		
		List<CommonComboDataDomain> rtnList = new ArrayList<CommonComboDataDomain>();
		
		for (VesselCodeDomain vessel : vesselList) {
			CommonComboDataDomain domain = new CommonComboDataDomain();
			domain.setCdCode(vessel.getCdvVslCode());
			domain.setCdCodeName(vessel.getCdvVslCode()
			+ " : " + NullChecker.fixNullString(vessel.getCdvVslName()));
			rtnList.add(domain);			
		}

		return rtnList;
	}	

	/**
	 * Cached per "vessel-voyage" key built from getVessel/getVoyage, the same values the query
	 * uses, which read the combos when they exist; with combos the key follows the combo text.
	 */
	public List<CommonComboDataDomain> getArrayOperator() {
		String key = getVessel() + "-" + getVoyage();
		if ( !vslOperMap.containsKey(key)) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "2");
			arg.put("voyVessel", getVessel());
			arg.put("voyVoyage", getVoyage());
			vslOperMap.put(key, getComboItemList(arg, 15));
		}
		return vslOperMap.get(key);
	}

	public String[] getArrayStatus() {
		// Returns null rather than an empty array when the FULL_EMPTY code list is null or empty.
		return makeCombo4Grid(CodeCache.getCodeList("FULL_EMPTY"));
	}

	public List<CommonComboDataDomain> getArrayPod() {
		// Uses the same keying as getArrayOperator but a separate map. containsKey also treats a
		// stored null as already cached.
		String key = getVessel() + "-" + getVoyage();
		if ( !vslPortMap.containsKey(key)) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "2");
			arg.put("voyVessel", getVessel());
			arg.put("voyVoyage", getVoyage());
			vslPortMap.put(key, getComboItemList(arg, 16));
		}
		return vslPortMap.get(key);
	}

	public List<CommonComboDataDomain> getArrayHandCaution() {
		if (handlingCombo == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "");
			handlingCombo = getComboItemList(arg, 27);
		}
		return handlingCombo;
	}
	


	public List<CommonComboDataDomain> getArrayDamage() {
		if (damages == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "");
			damages = getComboItemList(arg, 26);
		}
		return damages;
	}

	public List<CommonComboDataDomain> getArrayPriority() {
		if (priorityCombo == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "");
			priorityCombo = getComboItemList(arg, 71);
		}
		return priorityCombo;
	}

	public List<CommonComboDataDomain> getArrayBillOperator() {
		if (billOperatorCombo == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "");
			billOperatorCombo = getComboItemList(arg, 1053);
		}
		return billOperatorCombo;
	}

	public List<CommonComboDataDomain> getArrayShiftReason() {
		if (shiftReasonCombo == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "");
			shiftReasonCombo = getComboItemList(arg, 1050);
		}
		return shiftReasonCombo;
	}

	public String[] getArrayQCList() {
		return makeCombo4Grid(CodeCache.getCodeList("MACHINE_QC"));
	}


	public String getComboCode(Combo combo) {
		// Code part before the first colon, trimmed and uppercased. For example, "h : Hold" gives
		// "H".
		return combo.getText().split(":")[0].trim().toUpperCase();
	}


	public List<String> getComboCode(TableCombo combo) {
		return combo.getText();
	}

	/**
	 * Uppercases the text, then selects the first item that starts with it. Blank or unmatched
	 * text is cleared. For example, "ab" selects "ABC : X".
	 */
	private String getComboSingleDataSelect(Combo combo) {
		String reComboData = "";
		boolean selectCase = false;
		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for (int i = 0; i < itemCount; i++) {
			if (combo.getItem(i).length() >= combo.getText().trim().length()) {
				if (combo.getText().trim().equals(combo.getItem(i).substring(0, combo.getText().trim().length()))
						&& !combo.getText().trim().equals("")) {
					combo.select(i);
					selectCase = true;
					break;
				}
			}
		}
		if (!selectCase) {
			combo.setText("");
		}
		reComboData = combo.getText();
		return reComboData;
	}

	/**
	 * Compares only the part before the colon. Typed "ab : junk" becomes "AB" and selects the
	 * first item beginning "AB", such as "ABCD : Name". Blank or unmatched text is cleared.
	 */
	private String getComboSepeDataSelect(Combo combo) {
		String reComboData = "";
		boolean selectCase = false;
		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for (int i = 0; i < itemCount; i++) {
			// Items whose code is shorter than the typed code are skipped, so the substring below
			// stays within the item's length.
			if (combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length()) {
				if (combo.getText().split(":")[0].trim()
						.equals(combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length()))
						&& !combo.getText().split(":")[0].trim().equals("")) {
					combo.select(i);
					selectCase = true;
					break;
				}
			}
		}
		if (!selectCase) {
			combo.setText("");
		}
		reComboData = combo.getText();
		return reComboData;
	}
	
	/**
	 * Turns each entry's display name into a grid combo array, keeping the list order. A null or
	 * empty list gives null.
	 */
	private String[] makeCombo4Grid(List<CommonComboDataDomain> dataList) {
		if (dataList == null || dataList.size() == 0) {
			return null;
		} else {
			int dataSize = dataList.size();
			String[] dataAry = new String[dataSize];
			
			for (int i = 0 ; i < dataSize; i++) {
				dataAry[i] = dataList.get(i).getCdCodeName();
			}
			return dataAry;
		}
	}

}
