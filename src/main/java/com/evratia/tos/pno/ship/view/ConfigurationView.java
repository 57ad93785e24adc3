/*
 * Builds an Eclipse view with four tabs (General, Plan Mode, Plan Cell and Weight Group) of SWT
 * controls placed at fixed pixel positions. The controls that settings are written back into are
 * kept in fields. The private set* helpers each read one entry of iniFile by a fixed index and
 * drop a "name=" prefix whose length comes from the given name. Where the value is used, they
 * split the rest on '^' and select radio or check buttons from the parts. createPartControl must
 * run before any helper, because the helpers write to the widget fields it creates.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.ui.common.CommonTableHandler;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class ConfigurationView extends ViewPart {
	private Button planmodeSDVerticalButtonHold;
	private Button planmodeSDHorizontalButtonHold;
	private Table weightgroupTable;
	private Button planmodeSDHorizontalButtonDeck;
	private Button planmodeSDVerticalButtonDeck;
	private Button planmodeYDHorizontalButton;
	private Button planmodeYDVerticalButton;
	private Button planmodeValidationPlanButton;
	private Button planmodeValidationCLLButton;
	private Button generalPrintBlackButton;
	private Button generalPrintColorButton;
	private Text generalPathText;
	
	/**
	 * Settings lines, each "name=value" and addressed by position: 0 is the profile path, 2 ship
	 * plan, 3 yard plan, 4 ship cell, 5 yard cell and 7 through cargo. It starts null, so every
	 * helper throws NullPointerException until an array with enough entries is stored here.
	 */
	private String[] iniFile = null; 
	/**
	 * Regex passed to String.split; '^' is a regex anchor, so it is escaped to match a literal
	 * caret, e.g. "0^Y^N" splits into "0", "Y" and "N".
	 */
	private static final String ITEM_SPLITTER = "\\^";
 
	public static final String ID = "com.evratia.tos.pno.ship.view.ConfigurationView";

	public ConfigurationView() {
	}
	
	/**
	 * Called once to build the widgets. Each tab is a TabItem whose page is a Composite created on
	 * the same folder and attached with setControl. The pages set no layout, so every child's
	 * setBounds gives pixel coordinates relative to its parent.
	 */
	public void createPartControl(Composite parent) {
/*Configuration*/
		TabFolder optionTabFolder = new TabFolder(parent, SWT.NONE );
		  // [General] Tab
		TabItem generalTabItem = new TabItem(optionTabFolder, SWT.NONE);
		generalTabItem.setToolTipText("Configuration [General]");
		generalTabItem.setText("General");
		Composite generalComposite = new Composite(optionTabFolder, SWT.NONE);
		generalTabItem.setControl(generalComposite);
		Group generalPathGroup = new Group(generalComposite, SWT.NONE);			
		generalPathGroup.setText("Profie Path");
		generalPathGroup.setBounds(10, 22,300, 65);
		generalPathText = new Text(generalPathGroup, SWT.BORDER);	
		// Initial text, shown until setProfilePath replaces it with the value from iniFile.
		generalPathText.setText("D:CLT_PRJcom.clt.planprofileData");
		generalPathText.setBounds(10, 25, 278, 25);
		Group generalPrintGroup = new Group(generalComposite, SWT.NONE);
		generalPrintGroup.setText("Print Option");
		generalPrintGroup.setBounds(10, 93, 300, 53);
		// Radio buttons sharing a Group form one exclusive choice for the user; Black starts
		// selected.
		generalPrintBlackButton = new Button(generalPrintGroup, SWT.RADIO);
		generalPrintBlackButton.setSelection(true);
		generalPrintBlackButton.setText("Black");
		generalPrintBlackButton.setBounds(10, 26, 92, 16);
		generalPrintColorButton = new Button(generalPrintGroup, SWT.RADIO);
		generalPrintColorButton.setText("Color");
		generalPrintColorButton.setBounds(131, 26, 92, 16);
		  // [Plan Mode] Tab
		TabItem planmodeTabItem = new TabItem(optionTabFolder, SWT.NONE);
		planmodeTabItem.setToolTipText("Configuration [Plan Mode]");
		planmodeTabItem.setText("Plan Mode");
		Composite planmodeComposite = new Composite(optionTabFolder, SWT.NONE);
		planmodeTabItem.setControl(planmodeComposite);
		Group planmodeShipDirectionGroupDeck = new Group(planmodeComposite, SWT.NONE);
		planmodeShipDirectionGroupDeck.setText("Ship Direction(Deck)");
		planmodeShipDirectionGroupDeck.setBounds(10, 10,134, 100);
		// No Deck direction button is preselected, unlike the Hold group, so this pair starts
		// empty until setShipPlan selects one.
		planmodeSDHorizontalButtonDeck = new Button(planmodeShipDirectionGroupDeck, SWT.RADIO);			
		planmodeSDHorizontalButtonDeck.setText("Horizontal");
		planmodeSDHorizontalButtonDeck.setBounds(20, 30, 92, 16);
		planmodeSDVerticalButtonDeck = new Button(planmodeShipDirectionGroupDeck, SWT.RADIO);
		planmodeSDVerticalButtonDeck.setText("Vertical");
		planmodeSDVerticalButtonDeck.setBounds(20, 60, 92, 16);
		Group planmodeYardDirectionGroup = new Group(planmodeComposite, SWT.NONE);
		planmodeYardDirectionGroup.setText("Yard Direction");
		planmodeYardDirectionGroup.setBounds(330, 10, 100, 100);
		planmodeYDHorizontalButton = new Button(planmodeYardDirectionGroup, SWT.RADIO);			
		planmodeYDHorizontalButton.setText("Horizontal");
		planmodeYDHorizontalButton.setBounds(5, 30, 92, 16);
		planmodeYDVerticalButton = new Button(planmodeYardDirectionGroup, SWT.RADIO);
		planmodeYDVerticalButton.setText("Vertical");
		planmodeYDVerticalButton.setBounds(5, 60, 92, 16);
		Group planmodeValidationGroup = new Group(planmodeComposite, SWT.NONE);
		planmodeValidationGroup.setText("Validation");
		planmodeValidationGroup.setBounds(10, 125, 134,100);
		// Check buttons are independent of each other; Loading Plan starts cleared and CLL Loading
		// starts checked.
		planmodeValidationPlanButton = new Button(planmodeValidationGroup, SWT.CHECK);
		planmodeValidationPlanButton.setText("Loading Plan");
		planmodeValidationPlanButton.setBounds(20, 30, 96, 16);
		planmodeValidationCLLButton = new Button(planmodeValidationGroup, SWT.CHECK);
		planmodeValidationCLLButton.setSelection(true);
		planmodeValidationCLLButton.setText("CLL Loading");
		planmodeValidationCLLButton.setBounds(20, 60, 96, 16);
		Group planmodeShipDirectionGroupHold = new Group(planmodeComposite, SWT.NONE);
		planmodeShipDirectionGroupHold.setBounds(170, 10, 134, 100);
		planmodeShipDirectionGroupHold.setText("Ship Direction(Hold)");
		planmodeSDHorizontalButtonHold = new Button(planmodeShipDirectionGroupHold, SWT.RADIO);			
		planmodeSDHorizontalButtonHold.setSelection(true);
		planmodeSDHorizontalButtonHold.setBounds(20, 30, 92, 16);
		planmodeSDHorizontalButtonHold.setText("Horizontal");
		planmodeSDVerticalButtonHold = new Button(planmodeShipDirectionGroupHold, SWT.RADIO);
		planmodeSDVerticalButtonHold.setBounds(20, 60, 92, 16);
		planmodeSDVerticalButtonHold.setText("Vertical");
		  // [Plan Cell] Tab
		TabItem plancellTabItem = new TabItem(optionTabFolder, SWT.NONE);
		plancellTabItem.setToolTipText("Configuration [Plan Cell]");
		plancellTabItem.setText("Plan Cell");
		Composite plancellComposite = new Composite(optionTabFolder, SWT.NONE);
		plancellTabItem.setControl(plancellComposite);
		Group plancellViewItemGroup = new Group(plancellComposite, SWT.NONE);
		plancellViewItemGroup.setText("View Item");
		plancellViewItemGroup.setBounds(10, 10, 138, 158);
		// The Plan Cell controls are locals, not fields, so no helper here can read or set them
		// after this method returns.
		Button plancellPODButton = new Button(plancellViewItemGroup, SWT.RADIO);
		plancellPODButton.setText("POD");
		plancellPODButton.setBounds(10,30, 92, 16);
		plancellPODButton.setSelection(true);
		Button plancellweightGroup1Button = new Button(plancellViewItemGroup, SWT.RADIO);
		plancellweightGroup1Button.setText("Weight Group-1");
		plancellweightGroup1Button.setBounds(10, 55, 108, 16);
		Button plancellweightGroup2Button = new Button(plancellViewItemGroup, SWT.RADIO);
		plancellweightGroup2Button.setText("Weight Group-2");
		plancellweightGroup2Button.setBounds(10, 80, 108, 16);
		Button plancellOperatorButton = new Button(plancellViewItemGroup, SWT.RADIO);
		plancellOperatorButton.setText("Operator");
		plancellOperatorButton.setBounds(10, 105, 92, 16);
		Button plancellClassButton = new Button(plancellViewItemGroup, SWT.RADIO);
		plancellClassButton.setText("Class");
		plancellClassButton.setBounds(10, 130, 92, 16);
		Button plancellThroughCargoButton = new Button(plancellComposite, SWT.CHECK);
		plancellThroughCargoButton.setText("Through Cargo Include");
		plancellThroughCargoButton.setBounds(160, 40, 166, 16);
		Button plancellSizeDisplayButton = new Button(plancellComposite, SWT.CHECK);
		plancellSizeDisplayButton.setText("20/40 Size Display");
		plancellSizeDisplayButton.setBounds(160, 76, 166, 16);
		   // [Weight Group] Tab
		TabItem weightgroupTabItem = new TabItem(optionTabFolder, SWT.NONE);
		weightgroupTabItem.setToolTipText("Configuration [Weight Group]");
		weightgroupTabItem.setText("Weight Group");
		Composite weightgroupComposite = new Composite(optionTabFolder, SWT.NONE);
		weightgroupTabItem.setControl(weightgroupComposite);
		// FULL_SELECTION highlights the whole row rather than only the first cell.
		weightgroupTable = new Table(weightgroupComposite, SWT.BORDER | SWT.FULL_SELECTION);
		
		CommonTableHandler.setTableStyle(weightgroupTable);
        CommonTableHandler.addCopyListener(weightgroupTable);
        weightgroupTable.setBounds(0, 10,377, 232);
	   	GridData gd_weightgroupTable = new GridData(SWT.FILL,SWT.FILL, true, true);
	   	weightgroupTable.setLayoutData(gd_weightgroupTable);
	   	// Columns are appended left to right, so index 0 is this unnamed column, 1 is Check, 2
	   	// Min, 3 Max, 4 Back and 5 Fore.
	   	CommonTableHandler.setGridColumn(weightgroupTable, "", 42, SWT.CENTER, false, true);
	   	CommonTableHandler.setGridColumn(weightgroupTable, "Check", 60, SWT.CENTER, false, true);
	   	CommonTableHandler.setGridColumn(weightgroupTable, "Min", 50, SWT.CENTER, false, true);
	   	CommonTableHandler.setGridColumn(weightgroupTable, "Max", 50, SWT.CENTER, false, true);
	   	CommonTableHandler.setGridColumn(weightgroupTable, "Back", 50, SWT.CENTER, false, true);
	   	CommonTableHandler.setGridColumn(weightgroupTable, "Fore", 80, SWT.CENTER, false, true);
	}

	/**
	 * Drops the first divName.length()+1 characters without checking that they really equal
	 * "divName=". For example, divName "PATH" and entry "PATH=X" give "X". An entry shorter than
	 * the prefix throws StringIndexOutOfBoundsException.
	 */
	private void setProfilePath(String divName){
		String confprofilepath = iniFile[0].substring((divName+"=").length());
		generalPathText.setText(confprofilepath);
	}
	
	/**
	 * Entry 2 must hold at least three '^'-separated parts or indexing throws
	 * ArrayIndexOutOfBoundsException. For example, "0^Y^N" selects Deck Horizontal, checks Loading
	 * Plan and clears CLL Loading.
	 */
	private void setShipPlan(String divName){
		String ShipPlan = iniFile[2].substring((divName+"=").length());
		
		String[] confship = ShipPlan.split(ITEM_SPLITTER);

		// Any first part other than exactly "0" selects Vertical. Calling setSelection(true) on
		// one radio does not clear its sibling, so this relies on the other Deck button being
		// unselected.
		if ("0".equals(confship[0])){
			planmodeSDHorizontalButtonDeck.setSelection(true);
		} else {
			planmodeSDVerticalButtonDeck.setSelection(true);
		}	

		// The comparison is case-sensitive, so "y" or any other text clears the box.
		if ("Y".equals(confship[1])){
			planmodeValidationPlanButton.setSelection(true);
		} else {
			planmodeValidationPlanButton.setSelection(false);
		}	

		if ("Y".equals(confship[2])){
			planmodeValidationCLLButton.setSelection(true);
		} else {
			planmodeValidationCLLButton.setSelection(false);
		}
		
	}
	
	/**
	 * Only the first part of entry 3 is used: "0" selects Yard Horizontal and anything else
	 * selects Vertical.
	 */
	private void setYardPlan(String divName){
		String YardPlan = iniFile[3].substring((divName+"=").length());

		
		String[] confyard = YardPlan.split(ITEM_SPLITTER);
		if ("0".equals(confyard[0])){
			planmodeYDHorizontalButton.setSelection(true);
		}else {
			planmodeYDVerticalButton.setSelection(true);
		}
	}
	
	/**
	 * Reads entry 4 after its name prefix and splits it on '^'; the same prefix-length rule as
	 * setProfilePath applies.
	 */
	@SuppressWarnings("unused")
	private void setShipCell(String divName){
		String ShipCell = iniFile[4].substring((divName+"=").length());
		@SuppressWarnings("unused")
		String[] confshipcell = ShipCell.split(ITEM_SPLITTER);
		
	}
	
	/**
	 * Reads entry 5 after its name prefix and splits it on '^'.
	 */
	@SuppressWarnings("unused")
	private void setYardCell(String divName){
		String YardCell = iniFile[5].substring((divName+"=").length());
		String[] confyardcell = YardCell.split(ITEM_SPLITTER);
	}
	
	/**
	 * Reads entry 7 after its name prefix; iniFile must therefore have at least eight entries.
	 */
	@SuppressWarnings("unused")
	private void setThroughCargo(String divName){
		String throughcargo = iniFile[7].substring((divName+"=").length());
	}

	/**
	 * Empty, so no control is given focus when the view is activated.
	 */
	@Override
	public void setFocus() {}

}
