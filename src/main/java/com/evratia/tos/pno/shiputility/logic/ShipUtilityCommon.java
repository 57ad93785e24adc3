/*
 * Wires shared SWT behaviour for a ship-utility screen around the vessel combo, voyage combo and
 * year spinner given at construction. When the vessel field loses focus, its text is upper-cased
 * and matched by prefix against the combo items. On a match, the voyage list is reloaded from the
 * berth voyage service for that vessel and year. Voyage changes clear and refill the optional
 * operator, POD and job-bay combos and empty the main table, with one overload for a plain SWT
 * Table and one for a CltTable model. Other helpers fill the year spinner and the fixed size and
 * hold/deck combos, and add select-all and radio listeners.
 */
package com.evratia.tos.pno.shiputility.logic;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;

public class ShipUtilityCommon {
	private Combo vesselCombo	= null;
	private Combo voyageCombo	= null;
	private Spinner yearSpinner	= null;

	/**
	 * The three widgets are kept as references, and every listener reads their current text and
	 * selection only when it fires, so none may be null before any add or set method is called.
	 */
	public ShipUtilityCommon(Combo vesselCombo, Combo voyageCombo, Spinner yearSpinner) {
		this.vesselCombo	= vesselCombo;
		this.voyageCombo	= voyageCombo;
		this.yearSpinner	= yearSpinner;
	}
	/**------------------------------------------------------------------------------
	 * @category 신규 입력한 Vessel이 목록에 있는지 체크 후 Voyage 셋팅
	 * ------------------------------------------------------------------------------
	 */
	public void addEventVesselCombo() {
		
		// Enter only moves focus to the voyage combo; leaving the vessel field this way triggers
		// the focus-lost listener below, which loads the voyages.
		vesselCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
				{
					voyageCombo.setFocus();
				}
			}
		});
		
		vesselCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Setting the text can fire the modify listener that empties the voyage combo,
				// before setVoyageCombo refills it on a match.
				vesselCombo.setText(vesselCombo.getText().toUpperCase());
				for(int i=0;i<vesselCombo.getItemCount();i++){
					// The key is the text before the first ':', trimmed, so typed "abc" becomes
					// "ABC" and matches an item such as "ABC1 : ..." by case-sensitive prefix; the
					// first match wins, and a blank key selects nothing.
					if(vesselCombo.getItem(i).startsWith(vesselCombo.getText().split(":")[0].trim())
						&& !vesselCombo.getText().split(":")[0].trim().equals("")){
						vesselCombo.select(i);
						setVoyageCombo();
						break;
					}
				}
			}
		});
		
		vesselCombo.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Any change to the vessel text drops the voyage list, so a voyage loaded for
				// another vessel cannot stay selected.
				voyageCombo.removeAll();
			}
		});
	}
	/**------------------------------------------------------------------------------
	 * @category 신규 Voyage가 바뀌었을때 관련 클리어 및 Operator Combo 셋팅
	 * ------------------------------------------------------------------------------
	 */
	public void addEventVoyageCombo(final Combo operatorCombo, final Combo podCombo, final Combo jobBayCombo, final Table mainTable) {
		voyageCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Both keys drop everything from the first ':' on; a voyage item "V01 : A-B" with
				// spinner value N gives "V01/N".
				String xVessel	= vesselCombo.getText().split(":")[0].trim().toUpperCase();
				String xVoyage	= voyageCombo.getText().split(":")[0].trim().toUpperCase() + "/" + yearSpinner.getSelection();
				
				// Each dependent widget is optional and null skips it; every combo is emptied
				// before setComboBox refills it, and job bay is keyed by vessel alone.
				if(operatorCombo != null) {
					operatorCombo.removeAll();
					CommonComboHandler.setComboBox(operatorCombo	, "2"		, xVessel, xVoyage	, 15);
				}
				if(podCombo != null) {
					podCombo.removeAll();
					CommonComboHandler.setComboBox(podCombo			, "2"		, xVessel, xVoyage	, 16		);
				}
				if(jobBayCombo != null) {
					jobBayCombo.removeAll();
					CommonComboHandler.setComboBox(jobBayCombo		, ""		, xVessel			, 34 );
				}
				
				if(mainTable != null) {
					mainTable.removeAll();
				}
			}
		});
		
		// Repeats the same reset for text changes that fire no selection event, such as typing a
		// voyage by hand.
		voyageCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				
				String xVessel	= vesselCombo.getText().split(":")[0].trim().toUpperCase();
				String xVoyage	= voyageCombo.getText().split(":")[0].trim().toUpperCase() + "/" + yearSpinner.getSelection();

				if(operatorCombo != null) {
					operatorCombo.removeAll();
					CommonComboHandler.setComboBox(operatorCombo	, "2"		, xVessel, xVoyage	, 15);
				}
				if(podCombo != null) {
					podCombo.removeAll();
					CommonComboHandler.setComboBox(podCombo			, "2"		, xVessel, xVoyage	, 16		);
				}
				if(jobBayCombo != null) {
					jobBayCombo.removeAll();
					CommonComboHandler.setComboBox(jobBayCombo		, ""		, xVessel			, 34 );
				}
				
				if(mainTable != null) {
					mainTable.removeAll();
				}
			}
		});
	}
	/**------------------------------------------------------------------------------
	 * @category 신규 Voyage가 바뀌었을때 관련 클리어 및 Operator Combo 셋팅
	 * ------------------------------------------------------------------------------
	 */
	public void addEventVoyageCombo(final Combo operatorCombo, final Combo podCombo, final Combo jobBayCombo, final CltTable mainTable) {
		voyageCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				String xVessel	= vesselCombo.getText().split(":")[0].trim().toUpperCase();
				String xVoyage	= voyageCombo.getText().split(":")[0].trim().toUpperCase() + "/" + yearSpinner.getSelection();
				
				// The model is fetched only when a table is given; this overload clears rows by
				// zeroing the model's total row count and redrawing rather than removing items.
				CltTableCommonModel xModel = mainTable != null ? (CltTableCommonModel) mainTable.getModel() : null;
				
				if(operatorCombo != null) {
					operatorCombo.removeAll();
					CommonComboHandler.setComboBox(operatorCombo	, "2"		, xVessel, xVoyage	, 15);
				}
				if(podCombo != null) {
					podCombo.removeAll();
					CommonComboHandler.setComboBox(podCombo			, "2"		, xVessel, xVoyage	, 16		);
				}
				if(jobBayCombo != null) {
					jobBayCombo.removeAll();
					CommonComboHandler.setComboBox(jobBayCombo		, ""		, xVessel			, 34 );
				}
				
				if(mainTable != null) {
					CommonCltTableHandler.setTotalRowCnt(xModel, 0);
					CommonCltTableHandler.redraw(mainTable, xModel);
				}
			}
		});
		
		voyageCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				
				String xVessel	= vesselCombo.getText().split(":")[0].trim().toUpperCase();
				String xVoyage	= voyageCombo.getText().split(":")[0].trim().toUpperCase() + "/" + yearSpinner.getSelection();
				
				CltTableCommonModel xModel = mainTable != null ? (CltTableCommonModel) mainTable.getModel() : null;
				
				if(operatorCombo != null) {
					operatorCombo.removeAll();
					CommonComboHandler.setComboBox(operatorCombo	, "2"		, xVessel, xVoyage	, 15);
				}
				if(podCombo != null) {
					podCombo.removeAll();
					CommonComboHandler.setComboBox(podCombo			, "2"		, xVessel, xVoyage	, 16		);
				}
				if(jobBayCombo != null) {
					jobBayCombo.removeAll();
					CommonComboHandler.setComboBox(jobBayCombo		, ""		, xVessel			, 34 );
				}
				
				if(mainTable != null) {
					CommonCltTableHandler.setTotalRowCnt(xModel, 0);
					CommonCltTableHandler.redraw(mainTable, xModel);
				}
			}
		});
	}
	/**------------------------------------------------------------------------------
	 * @category 신규 Year Setting
	 * ------------------------------------------------------------------------------
	 */
	public void setYearSpinner() {
		// Starts at the year DateTimeUtil.getYear(0) returns and steps by one; the voyage keys and
		// the voyage lookup both read this value.
		yearSpinner.setSelection(DateTimeUtil.getYear(0));
		yearSpinner.setIncrement(1);
	}
	/**------------------------------------------------------------------------------
	 * @category 신규 모든 선택 버튼
	 * ------------------------------------------------------------------------------
	 */
	public void addEventSelectAllButton(final Button selectAllButton, final Table mainTable) {
		selectAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Every row's check mirrors the button's current state, so toggling the button
				// checks or unchecks them all.
				for(int i = 0; i < mainTable.getItemCount(); i++) {
					mainTable.getItem(i).setChecked(selectAllButton.getSelection());
				}
			}
		});
	}
	/**------------------------------------------------------------------------------
	 * @category 신규 모든 선택 버튼
	 * ------------------------------------------------------------------------------
	 */
	public void addEventSelectAllButton(final Button selectAllButton, final CltTable mainTable) {
		selectAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				CltTableCommonModel xModel = (CltTableCommonModel) mainTable.getModel();
				
				// Column 1 of every model row receives the button state as a Boolean; the model is
				// changed directly, so the redraw afterward is what shows the new values.
				for(int i = 0; i < CommonCltTableHandler.getTotalRowCount(xModel); i++) {
					CommonCltTableHandler.setText(xModel, 1, i, Boolean.valueOf(selectAllButton.getSelection()));
				}
				
				mainTable.redraw();
			}
		});
	}
	/**------------------------------------------------------------------------------
	 * @category 신규 라디오 버튼
	 * ------------------------------------------------------------------------------
	 */
	public void addEventRadioButton(final Button radioButton, final CltTable mainTable) {
		radioButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				CltTableCommonModel xModel = (CltTableCommonModel) mainTable.getModel();
				
				// Any selection event on the radio button empties the table by zeroing the model
				// row count.
				CommonCltTableHandler.setTotalRowCnt(xModel, 0);
				CommonCltTableHandler.redraw(mainTable, xModel);
			}
		});
	}
	/**------------------------------------------------------------------------------
	 * @category 신규 Vessel에 해당하는 Voyage 셋팅 (2일 이내 입항 예정 Voyage 우선 선택)
	 * ------------------------------------------------------------------------------
	 */
	@SuppressWarnings("unchecked")
	private void setVoyageCombo() {
		// The service is looked up by bean name from the application context on each call.
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		// The request carries the vessel code (text before ':', upper-cased) and the spinner year
		// as a string.
		voyageDomainParameter.setVessel(vesselCombo.getText().split(":")[0].trim().toUpperCase());
		voyageDomainParameter.setYear(Integer.toString(yearSpinner.getSelection()));
		
		ArrayList<VoyageDomain> itemList = berthVesselVoyageService.getListVoyage(voyageDomainParameter);
		// The preferred window runs from the value getDay(0) returns to gapDay of it by 2,
		// compared as plain integers with each parsed estimated-arrival value.
		int systemdatevalue = DateTimeUtil.getDay(0);
		int systemdatetwoday = DateTimeUtil.gapDay(systemdatevalue, 2);
		voyageCombo.removeAll();
		int k = 0;
		for (int i = 0; i < itemList.size(); i++)
		{
			VoyageDomain voyageDomain = itemList.get(i);
			// Items read "ivoyagein : evoyagein-evoyageout" with nulls fixed; the part before ':'
			// is what the voyage listeners use as the voyage key.
			voyageCombo.add(NullChecker.fixNullString(voyageDomain.getIvoyagein())+ " : "+NullChecker.fixNullString(voyageDomain.getEvoyagein()) +"-"+ NullChecker.fixNullString(voyageDomain.getEvoyageout()));
			// A missing arrival parses to 0, which the window check below treats as no date.
			int estimatedarrive = parseIntZero(voyageDomain.getEstarr_date());
			// The loop does not break, so the last in-window voyage wins: with hits at indexes 1
			// and 3, k ends as 3.
			if (estimatedarrive !=0 && systemdatevalue <= estimatedarrive && estimatedarrive <= systemdatetwoday )
			{
				k = i;
			}
		}
		if (itemList.size() > 0)
		{
			// Index 0 is also the default, so a hit at 0 and no hit at all both select the first
			// item.
			if (k !=0 )
				voyageCombo.select(k);
			else
				voyageCombo.select(0);
			
			// Focus moves to the voyage combo only when at least one voyage was loaded.
			voyageCombo.setFocus();
		}
	}

	/**
	 * Clearing first keeps repeated calls from duplicating the fixed size entries.
	 */
	public void setContSizeCombo(Combo vCombo){
		vCombo.removeAll();
		vCombo.add("20");
		vCombo.add("40");
		vCombo.add("HC");
		vCombo.add("45");
		vCombo.add("40+HC");
	}

	/**
	 * Each entry puts its one-letter code before ':', in the same layout as the other combos.
	 */
	public void setHoldDeckCombo(Combo vCombo){
		vCombo.removeAll();
		vCombo.add("H : Hold");
		vCombo.add("D : Deck");
	}
	/**------------------------------------------------------------------------------
	 * null 또는 빈 문자열이면 0, 아니면 정수로 변환
	 * ------------------------------------------------------------------------------
	 */
	private int parseIntZero(String text) {
		// Null or empty text gives 0; whitespace or non-numeric text makes Integer.parseInt throw
		// NumberFormatException to the caller.
		if( text == null || text.equals("")){
			return 0;
		}else{
			return Integer.parseInt(text);
		}
	}
}
