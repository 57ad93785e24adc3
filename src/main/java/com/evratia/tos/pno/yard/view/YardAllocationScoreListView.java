/*
 * Lets the user look up yard allocation plan scores for one container in an Eclipse view.
 * createPartControl builds three rows: a mode row (Discharge, Gate-In or In Yard, with vessel,
 * year and voyage inputs that are hidden outside Discharge), a container-number row with a Score
 * View button, and a results table. Pressing the button clears the table and calls
 * selectRehandleButton. That method checks the inputs, turns the mode into a code and a
 * vessel-voyage parameter, asks the algorPrePlanLocationService bean for plan rows and writes one
 * table row per result. The vessel list is loaded once at build time, while the voyage list is
 * reloaded from the berth service whenever a vessel is picked or the voyage box gains focus.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.yard.control.AlgorPrePlanLocationControl;
import com.evratia.tos.dto.yard.model.AlgorYardPlanUserDomain;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class YardAllocationScoreListView extends ViewPart {
	private Text containerText;


	public static final String ID = "com.evratia.tos.pno.yard.view.YardAllocationScoreListView";

	/**
	 * Static, so every instance of this view shares one table reference, and each
	 * createPartControl call replaces it; the Score View handler clears and fills whichever table
	 * was built last.
	 */
	private static Table scoreTable;
	private Group optionGroup;
	private Group vvdGroup;
	private Group searchGroup;
	private Group searchGroup2;
	private Label vesselLabel;
	private Label voyageLabel;
	private Combo vesselCombo;
	private Combo voyageCombo;
	private Button dischargeButton;
	private Button gateInButton;
	private Button inYardButton;
	private Spinner yearSpinner;
	
	/**
	 * Extra vessel code offered as the second vessel item; when it is chosen, setVoyageCombo skips
	 * the service and offers only VERTUAL_VOYAGE.
	 */
	private final String VERTUAL_VESSEL = "RHXX";
	private final String VERTUAL_VOYAGE = "001";

	/**
	 * Fills the vessel combo while building, before its listeners can fire, and sets the year
	 * range only at the end; the listeners added here are the only paths into the query and
	 * list-loading methods.
	 */
	public void createPartControl(Composite parent) {
		
		//SWT Layout 구현
		parent.setLayout(new GridLayout());

		//첫줄 그룹 Group
		searchGroup = new Group(parent, SWT.NONE);
		GridData gd_searchGroup = new GridData(SWT.LEFT, SWT.TOP, true, false);
		searchGroup.setLayoutData(gd_searchGroup);
		GridLayout gridSearchLayout = new GridLayout();
		gridSearchLayout.numColumns = 2;
		gridSearchLayout.marginTop = -8;
		searchGroup.setLayout(gridSearchLayout);

		optionGroup = new Group(searchGroup, SWT.NONE);
		GridData gd_optGroup = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		optionGroup.setLayoutData(gd_optGroup);
		GridLayout gridOptGroupLayout = new GridLayout();
		gridOptGroupLayout.numColumns = 1;
		optionGroup.setLayout(gridOptGroupLayout);

		dischargeButton = new Button(optionGroup, SWT.RADIO);
		dischargeButton.setSelection(true);
		dischargeButton.setText("Discharge");

		gateInButton = new Button(optionGroup, SWT.RADIO);
		gateInButton.setText("Gate-In");

		inYardButton = new Button(optionGroup, SWT.RADIO);
		inYardButton.setText("In Yard");

		vvdGroup = new Group(searchGroup, SWT.NONE);
		GridData gd_vvdGroup = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		vvdGroup.setLayoutData(gd_vvdGroup);
		GridLayout gridVvdGroupLayout = new GridLayout();
		gridVvdGroupLayout.numColumns = 3;
		vvdGroup.setLayout(gridVvdGroupLayout);

		vesselLabel = new Label(vvdGroup, SWT.NONE);
		vesselLabel.setLayoutData(new GridData());
		vesselLabel.setText("Vessel");

		vesselCombo = new Combo(vvdGroup, SWT.NONE);
		vesselCombo.setVisibleItemCount(10);
		vesselCombo.setBackground(TColor.getMandatoryBackColor());
		GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_vesselCombo.widthHint = 150;
		vesselCombo.setLayoutData(gd_vesselCombo);
		this.setVesselCombo(vesselCombo);
		// Enter first tries to match the typed text to a vessel item, then moves focus to the next
		// control in the group's tab order.
		vesselCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
					AutoVessel(vesselCombo);
					setNextFocus(e);
				}
			}
		});

		vesselCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				AutoVessel(vesselCombo);
			}
		});

		vesselCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Only a user selection fires this; the programmatic select in AutoVessel sends no
				// selection event, so typed vessels get their voyages through the voyage box's
				// focus listener instead.
				setVoyageCombo(voyageCombo,vesselCombo,yearSpinner);
			}
		});

		// Read-only, so the year changes only through the arrows, within the 2000 to 2100 range
		// set in setYearSpinner.
		yearSpinner = new Spinner(vvdGroup,SWT.BORDER | SWT.READ_ONLY);
		GridData gd_yearSpinner = new GridData(30,SWT.DEFAULT);
		yearSpinner.setLayoutData(gd_yearSpinner);

		voyageLabel = new Label(vvdGroup, SWT.NONE);
		voyageLabel.setLayoutData(new GridData());
		voyageLabel.setText("Voyage");

		voyageCombo = new Combo(vvdGroup, SWT.NONE);
		voyageCombo.setVisibleItemCount(10);
		voyageCombo.setBackground(TColor.getMandatoryBackColor());
		GridData gd_voyageCombo = new GridData(90, SWT.DEFAULT);
		voyageCombo.setLayoutData(gd_voyageCombo);
		// Three digits at most; selectRehandleButton later zero-pads the value, so 7 is sent as
		// 007.
		voyageCombo.setTextLimit(3);
		voyageCombo.addKeyListener(new NumberFormattedKeyAdapter("number"));
		// Reloads the voyages on every focus gain, so whatever voyage was chosen before is
		// replaced by the list's preselection for the current vessel and year.
		voyageCombo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				setVoyageCombo(voyageCombo, vesselCombo,yearSpinner);
			}
		});
		voyageCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
					setNextFocus(e);
				}
			}
		});

		//두번째줄 Menu Search 영역
		searchGroup2 = new Group(parent,SWT.NONE);
		GridData gd_searchGroup2 = new GridData(SWT.LEFT, SWT.TOP, true, false);
		searchGroup2.setLayoutData(gd_searchGroup2);

		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		searchGroup2.setLayout(gridLayout_1);

		Label contTextLabel = new Label(searchGroup2, SWT.RIGHT);
		contTextLabel.setText("Container No");

		containerText = new Text(searchGroup2, SWT.BORDER);
		GridData gd_containerText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_containerText.widthHint = 113;
		containerText.setLayoutData(gd_containerText);
		containerText.setBackground(TColor.getMandatoryBackColor());
		// Eleven characters at most; the query upper-cases the text before use.
		containerText.setTextLimit(11);

		Button rehandlingScoreListButton = new Button(searchGroup2,SWT.NONE);
		CommonIconHandler.setButtonIcon(rehandlingScoreListButton, 1);
		GridData gd_rehandlingScoreListButton = new GridData(SWT.FILL, SWT.CENTER, false, false);
		rehandlingScoreListButton.setLayoutData(gd_rehandlingScoreListButton);
		rehandlingScoreListButton.setText("Score View");

		//세번째 줄 Table
		TableViewer tableViewer = new TableViewer(parent,SWT.FULL_SELECTION|SWT.BORDER| SWT.V_SCROLL | SWT.H_SCROLL);
		scoreTable = tableViewer.getTable();
		scoreTable.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_ARROW));

		CommonTableHandler.setTableStyle(scoreTable);
		CommonTableHandler.addCopyListener(scoreTable);
		scoreTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Eleven columns, indices 0 to 10; their order must match the column indices written in
		// selectRehandleButton, which leaves index 9 unwritten and puts the error message in index
		// 10.
		CommonTableHandler.setGridColumn(scoreTable,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getFullName(),150,SWT.LEFT,false,true);
		CommonTableHandler.setGridColumn(scoreTable,ConfigurationFileHandler.getInstance().getTitleDomain("T097").getFullName(),130,SWT.LEFT,false,true);
		CommonTableHandler.setGridColumn(scoreTable,ConfigurationFileHandler.getInstance().getTitleDomain("Y049").getShortName(),50,SWT.CENTER,false,true);
		CommonTableHandler.setGridColumn(scoreTable,ConfigurationFileHandler.getInstance().getTitleDomain("Y054").getShortName(),70,SWT.CENTER,false,true);
		CommonTableHandler.setGridColumn(scoreTable,ConfigurationFileHandler.getInstance().getTitleDomain("T049").getShortName(),80,SWT.CENTER,false,true);
		CommonTableHandler.setGridColumn(scoreTable,ConfigurationFileHandler.getInstance().getTitleDomain("Y055").getFullName(),120,SWT.CENTER,false,true);
		CommonTableHandler.setGridColumn(scoreTable,ConfigurationFileHandler.getInstance().getTitleDomain("Y056").getFullName(),100,SWT.CENTER,false,true);
		CommonTableHandler.setGridColumn(scoreTable,ConfigurationFileHandler.getInstance().getTitleDomain("Y057").getFullName(),100,SWT.CENTER,false,true);
		CommonTableHandler.setGridColumn(scoreTable,ConfigurationFileHandler.getInstance().getTitleDomain("Y058").getFullName(),100,SWT.CENTER,false,true);
		CommonTableHandler.setGridColumn(scoreTable,ConfigurationFileHandler.getInstance().getTitleDomain("C030").getFullName(),120,SWT.CENTER,false,true);
		CommonTableHandler.setGridColumn(scoreTable,ConfigurationFileHandler.getInstance().getTitleDomain("Y059").getFullName(),200,SWT.LEFT,false,true);

		CommonTableHandler.tableSorting(scoreTable);

		// Clears the old rows first, so results never pile up and the table stays empty when
		// validation stops the query.
		rehandlingScoreListButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				scoreTable.removeAll();
				selectRehandleButton();
			}
		});
		// selectRehandleButton reads only the radio state, so vessel and voyage values left in the
		// hidden group are ignored in the other two modes.
		dischargeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				vvdGroup.setVisible(true);
			}
		});
		gateInButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				vvdGroup.setVisible(false);
			}
		});
		inYardButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				vvdGroup.setVisible(false);
			}
		});

		initializeToolBar();
		setYearSpinner();
	}
	/**
	 * Limits the year to 2000 to 2100 and starts it at the value DateTimeUtil.getYear(0) returns;
	 * the voyage lookup sends this year to the berth service.
	 */
	private void setYearSpinner(){
		
		
	 	yearSpinner.setMinimum(2000);
	 	yearSpinner.setMaximum(2100);
		yearSpinner.setSelection(DateTimeUtil.getYear(0));
		yearSpinner.setIncrement(1);
	}

	/**
	 * Validates the container number and, in Discharge mode, the vessel and voyage, then fills the
	 * table from the plan service. Each failed check shows a message, moves focus to the offending
	 * field and returns before any service call.
	 */
	private void selectRehandleButton(){
		String containerNo = null;
		String vvdMiyParam = null;
		String checkMode = "";
		String vessel = "";
		String voyage = "";
		TableItem tbItem = null;
		int rehandleListSize = 0;

		List<AlgorYardPlanUserDomain> planUserDomainList = new ArrayList<AlgorYardPlanUserDomain>();

		// Empty input is turned into an empty string and upper-cased, so a blank box fails the
		// check below with message WY027.
		containerNo = NullChecker.fixNullString(containerText.getText().toUpperCase());

		if("".equals(containerNo)){
			MessageHandler.openMessage("WY027");
			containerText.setFocus();
			return;
		}
		// Mode codes are S for Discharge, P for Gate-In and Y for In Yard; only Discharge builds a
		// vessel-voyage parameter, while the other two modes pass the mode code itself.
		if(dischargeButton.getSelection()){
			checkMode = "S";
			// Both combos need a selected item; a voyage typed by hand that is not in the list has
			// index -1 and is rejected here.
			if(vesselCombo.getSelectionIndex() < 0) {
				MessageHandler.openMessage("ES002");
				vesselCombo.forceFocus();
				return;
			}else if(voyageCombo.getSelectionIndex() < 0) {
				MessageHandler.openMessage("ES002");
				voyageCombo.forceFocus();
				return;
			}
			// The vessel code is the text before the first colon: for an item "ABCD : Name",
			// voyage 7 and spinner year Y, the parameter becomes "ABCD-007/Y".
			vessel = vesselCombo.getText().split(":")[0].toUpperCase().trim();
			voyage = String.format("%03d", Integer.parseInt(voyageCombo.getText()))+"/"+yearSpinner.getSelection();
			vvdMiyParam = vessel+"-"+voyage;
		}else if(gateInButton.getSelection()){
			checkMode = "P";
			vvdMiyParam = "P";
		}else if (inYardButton.getSelection()){
			checkMode = "Y";
			vvdMiyParam = "Y";
			if("".equals(vvdMiyParam))checkMode = "Y";
		}
		
		// The service bean is looked up on every click; any exception is printed, and rows added
		// before it stay in the table.
		try {
			AlgorPrePlanLocationControl algorPrePlanLocationService = null;
			algorPrePlanLocationService = (AlgorPrePlanLocationControl) ContextFactory.getInstance().ctx.getBean("algorPrePlanLocationService");

			planUserDomainList = algorPrePlanLocationService.getUserPlanCheckScoreMode(checkMode, vvdMiyParam, containerNo);
			// A null result counts as no rows, so the table simply stays empty.
			rehandleListSize = (planUserDomainList != null) ? planUserDomainList.size():0;

			for(int i = 0; i < rehandleListSize; i++){
				tbItem = new TableItem(scoreTable, SWT.LEFT);
				// Column 0 repeats the container number the user typed rather than a value from
				// the result.
				tbItem.setText(0,NullChecker.fixNullString(containerNo)); //Container No
				tbItem.setText(1,NullChecker.fixNullString(planUserDomainList.get(i).getYardPlanGroupFactor())); // PlanGroupFactor
				tbItem.setText(2,NullChecker.fixNullString(planUserDomainList.get(i).getPlanBlock())); // PlanBlock
				// Bay range and row range share one column, joined by a colon.
				tbItem.setText(3,NullChecker.fixNullString(planUserDomainList.get(i).getPlanBayRange())+":"+ NullChecker.fixNullString(planUserDomainList.get(i).getPlanRowRange())); // PlanBay:PlanRow
				tbItem.setText(4,NullChecker.fixNullString((planUserDomainList.get(i).getEqWorkLoad()))); // WorkLoad
				tbItem.setText(5,NullChecker.fixNullString((planUserDomainList.get(i).getEqBlockPenalty()))); // BlkPenalty
				tbItem.setText(6,NullChecker.fixNullString((planUserDomainList.get(i).getEqWorkLoad() + planUserDomainList.get(i).getEqBlockPenalty()))); // WorkLoad+BlkPenalty
				tbItem.setText(7,NullChecker.fixNullString((planUserDomainList.get(i).getPlanBayOrder()))); // PlanBayOrder
				tbItem.setText(8,NullChecker.fixNullString(planUserDomainList.get(i).getPlanMachineNo())); // PlanMachineNo
				// A non-empty error code is turned into message text through the configuration's
				// message table; otherwise the error column is set to empty.
				if(!"".equals(NullChecker.fixNullString(planUserDomainList.get(i).getPlanErrorCode()))){
					MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(planUserDomainList.get(i).getPlanErrorCode());
					tbItem.setText(10,msgDomain.getMsgContent()); // PlanErrorCode
				}else{
					tbItem.setText(10,""); // PlanErrorCode
				}

			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Builds the items as a blank entry, then VERTUAL_VESSEL, then one "code : name" entry per
	 * vessel from the berth service. AutoVessel's search from index 1 and the split on ":"
	 * elsewhere rely on this layout.
	 */
	private void setVesselCombo(Combo combo){
		combo.removeAll();
		BerthVesselVoyageControl berthVesselVoyageService = null;
		VesselCodeDomain vesselCodeDomain = null;
		ArrayList itemList  = null;
		int nItemSize = 0;

		berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		itemList  = berthVesselVoyageService.getListVesselCodeName();
		
		combo.add("");
		combo.add(VERTUAL_VESSEL);
		

		nItemSize = itemList.size();

		for(int i=0; i< nItemSize; i++){
			vesselCodeDomain = (VesselCodeDomain)itemList.get(i);
			combo.add(vesselCodeDomain.getCdvVslCode()+" : "+vesselCodeDomain.getCdvVslName());
		}
	}
	
	/**
	 * Finds the key event's control in its parent's tab list and focuses the control after it; the
	 * last control in the list keeps focus.
	 */
	private void setNextFocus(KeyEvent e){
		if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
			Control control = (Control)e.widget;
			int nLength = control.getParent().getTabList().length;
			
			for(int i=0; i<nLength; i++){
				if(control.equals(control.getParent().getTabList()[i])){
					if(i + 1 < control.getParent().getTabList().length){
						control.getParent().getTabList()[i+1].setFocus();
					}
					
					break;
				}
			}
		}			
	}
	/**
	 * Loads the voyages for the chosen vessel code and spinner year and preselects one whose
	 * estimated arrival falls between today and two days ahead.
	 */
	private void setVoyageCombo(Combo voyage, Combo vessel,Spinner year){
		if(VERTUAL_VESSEL.equals(vessel.getText())){
			voyage.removeAll();
			voyage.add(VERTUAL_VOYAGE);
			voyage.select(0);
			return;
		}

		BerthVesselVoyageControl berthVesselVoyageService = null;
		ArrayList itemList = null;
		int nCount = 0;


		berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		voyageDomainParameter.setVessel(vessel.getText().split(":")[0].trim().toUpperCase());
		voyageDomainParameter.setYear(Integer.toString(year.getSelection()));
		
		itemList = berthVesselVoyageService.getListVoyage(voyageDomainParameter);

		// Today and today plus two days are compared as integers with the parsed arrival value, so
		// all three must share the same numeric form.
		int systemdatevalue = DateTimeUtil.getDay(0);
		int systemdatetwoday = DateTimeUtil.gapDay(systemdatevalue, 2);

		voyage.removeAll();

		int estimatedarrive=0;
		int k=0;

		nCount = itemList.size();
		for(int i=0; i< nCount; i++){
			VoyageDomain voyageDomain = (VoyageDomain)itemList.get(i);
			voyage.add(NullChecker.fixNullString(voyageDomain.getIvoyagein()));
			// A blank arrival parses to 0 and is then skipped by the check below; the arrival
			// getter must not return null, or trim throws.
			estimatedarrive = parseIntZero(voyageDomain.getEstarr_date().trim());

			// preselect a voyage arriving within the next two days
			if(estimatedarrive != 0)
				if(systemdatevalue <= estimatedarrive && estimatedarrive <= systemdatetwoday )
					k = i;
		}//for

		// Because k stays 0 when nothing matches, a match at index 0 and no match both select the
		// first voyage.
		if(itemList.size() > 0){
			if(k != 0){voyage.select(k);}
			else{voyage.select(0);}
		}


	}
	/**
	 * Upper-cases the typed text, then selects the first item from index 1 on whose text starts
	 * with the code part. For example, "ab" becomes "AB" and selects the first vessel item
	 * starting with AB. With no match the text stays as typed and unselected, so
	 * selectRehandleButton rejects it.
	 */
	private void AutoVessel(Combo combo){
		combo.setText(combo.getText().toUpperCase());
		if(!combo.getText().equals("")){
			int nCount = combo.getItemCount();
			for(int i=1; i<nCount; i++){
				if(combo.getItem(i).startsWith(combo.getText().split(":")[0].trim())){
					combo.select(i);
					return;
				}
			}//for
		}
	}
	/**
	 * Returns 0 for empty text; any other text must be a whole number, or Integer.parseInt throws
	 * NumberFormatException.
	 */
	private int parseIntZero(String text){
		if(text.equals("") || text == null ) return 0;
		else return Integer.parseInt(text);
	}

	public void setFocus() {

	}

	public void refreshView() {
	}

	private void initializeToolBar() {
	}

}
