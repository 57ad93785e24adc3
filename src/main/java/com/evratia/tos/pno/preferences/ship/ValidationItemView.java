/*
 * Builds a preference page of loading-plan validation checkboxes and loading-plan options, fills
 * them from stored preference strings, and writes them back when the page is confirmed.
 * createPageContents lays out the widgets and then calls three setters that parse stored values,
 * so every Button field must exist before loading. apply turns each checkbox into a Y or N flag
 * and joins the nine validation flags with ^ into one string. It stores that string and the other
 * options through TPlatformUI, pushes the validation and loading-plan flags into the shared
 * PlanJobDomain, and confirms with a message dialog; both performOk and performApply route through
 * it.
 */
package com.evratia.tos.pno.preferences.ship;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.model.PlanJobDomain;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class ValidationItemView extends 
	FieldLayoutPreferencePage implements IWorkbenchPreferencePage {

	private Button loadPlanOption;
	private Button loadReservedOption;
	private Button unnoButton;
	private Button commodityButton;
	private Button imdgButton;
	private Button overButton;
	private Button handlingButton;
	private Button holdButton;
	private Button weightRankButton;
	private Button podButton;
	private Button cntrTypeButton;
	private Button yardListBtn;
	private Button movinsBtn;
	private Button btnSelectCell;
	
	/**
	 * Regular expression for String.split; the caret is escaped because an unescaped ^ is a
	 * start-of-input anchor and would not split on the literal character used to join the stored
	 * flags.
	 */
	private static final String ITEM_SPLITTER = "\\^";
	public static final String ID = "com.evratia.plan.preferences.ship.validationitem";
	
	private String[] iniFile = null;
	
	final static String TMNL_OPTION 			= "TMNL OPTION";
	final static String PLAN_VALIDATION 		= "PLAN VALIDATION";
	final static String LOAD_PLAN_OPTION 			= "LOADING PLAN OPTION";
	final static String LOAD_RESERVED_OPTION 			= "LOADING RESERVED OPTION";
	
	CodeRemarkControl codeRemarkService;
	
	@Override
	public Control createPageContents(Composite parent) {

		codeRemarkService = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		// Layout Setting
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		parent.setLayout(gridLayout);
		
		Composite itemComposite = new Composite(parent, SWT.NONE);
		itemComposite.setLayout(new FormLayout());
		itemComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		/******************************************************************************************************
		 * Validation Items
		 */
		Group validationGroup = new Group(itemComposite, SWT.NONE);
		FormData fd_validationGroup = new FormData();
		// FormAttachment(0, n) pins an edge n pixels from the parent's top or left, so the
		// validation group starts 70 pixels down, below the loading-plan option group that is
		// attached at the top.
		fd_validationGroup.top = new FormAttachment(0, 70);
		fd_validationGroup.left = new FormAttachment(0, 5);
		validationGroup.setLayoutData(fd_validationGroup);
		validationGroup.setText("Loading Plan Validation");
		validationGroup.setLayout(new GridLayout(1, false));

		commodityButton = new Button(validationGroup, SWT.CHECK);
		commodityButton.setText("Commodity");
		
		imdgButton = new Button(validationGroup, SWT.CHECK);
		// A vertical span of 2 gives this checkbox two rows of the one-column grid, adding space
		// around it.
		imdgButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		imdgButton.setText("IMDG Code");
		
		overButton = new Button(validationGroup, SWT.CHECK);
		overButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		overButton.setText("OverSlot Gauge");
		
		podButton = new Button(validationGroup, SWT.CHECK);
		// Initial selections on these validation checkboxes are replaced when setShipPlan runs at
		// the end of createPageContents.
		podButton.setSelection(true);
		podButton.setText("POD");
		
		cntrTypeButton = new Button(validationGroup, SWT.CHECK);
		cntrTypeButton.setSelection(true);
		cntrTypeButton.setText("Container Type");
		
		unnoButton = new Button(validationGroup, SWT.CHECK);
		unnoButton.setSelection(true);
		unnoButton.setText("UNNO");
		
		holdButton = new Button(validationGroup, SWT.CHECK);
		holdButton.setSelection(true);
		holdButton.setText("Hold");

		weightRankButton = new Button(validationGroup, SWT.CHECK);
		weightRankButton.setSelection(true);
		weightRankButton.setText("Weight Rank");
		/******************************************************************************************************
		 * Terminal Items
		 */
		Group terminalGroup = new Group(itemComposite, SWT.NONE);
		// The right edge is attached only now because it refers to terminalGroup, created just
		// above; FormData is read at layout time, so filling it in late still takes effect,
		// leaving 6 pixels between the groups.
		fd_validationGroup.right = new FormAttachment(terminalGroup, -6);
		FormData fd_terminalGroup = new FormData();
		fd_terminalGroup.left = new FormAttachment(0, 231);
		terminalGroup.setLayoutData(fd_terminalGroup);
		terminalGroup.setText("Set Terminal Operation");
		terminalGroup.setLayout(new GridLayout(1, false));
		// Hidden, but its checkbox is still loaded from and saved to TML_OPTION_KEY.
		terminalGroup.setVisible(false);

		yardListBtn = new Button(terminalGroup, SWT.CHECK);
		yardListBtn.setText("Remove planned container in Yard List");
		
		Button saveButton = new Button(itemComposite, SWT.NONE);
		FormData fd_saveButton = new FormData();
		// Fixed box from x 375 to 435 and y 205 to 227, 60 by 22 pixels; the cell-selection
		// group's bottom is attached 26 pixels above it.
		fd_saveButton.bottom = new FormAttachment(0, 227);
		fd_saveButton.right = new FormAttachment(0, 435);
		fd_saveButton.top = new FormAttachment(0, 205);
		fd_saveButton.left = new FormAttachment(0, 375);
		saveButton.setLayoutData(fd_saveButton);
		saveButton.setText("Save");
		CommonIconHandler.setButtonIcon("Save", "Save", saveButton, 4);
		saveButton.addSelectionListener(saveListener);
		saveButton.setVisible(false);

		Group loadPlanOptionGroup = new Group(itemComposite, SWT.NONE);
		// The terminal group sits 6 pixels below the loading-plan option group and shares its
		// right edge.
		fd_terminalGroup.top = new FormAttachment(loadPlanOptionGroup, 6);
		fd_terminalGroup.right = new FormAttachment(loadPlanOptionGroup, 0, SWT.RIGHT);
		FormData fd_loadPlanOptionGroup = new FormData();
		// The option group spans from the top of the page down to 6 pixels above the validation
		// group, and from x 5 to x 490.
		fd_loadPlanOptionGroup.bottom = new FormAttachment(validationGroup, -6);
		fd_loadPlanOptionGroup.top = new FormAttachment(0);
		
		// Created after the Weight Rank box, so in the group's grid this separator falls below it,
		// with the handling-instruction box after it at the bottom.
		Label label = new Label(validationGroup, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		handlingButton = new Button(validationGroup, SWT.CHECK);
		handlingButton.setText("Handling Instruction (UD,OD)");
		fd_loadPlanOptionGroup.right = new FormAttachment(0, 490);
		fd_loadPlanOptionGroup.left = new FormAttachment(0, 5);
		loadPlanOptionGroup.setLayoutData(fd_loadPlanOptionGroup);
		loadPlanOptionGroup.setText("Loading Plan Option");
		
		loadPlanOption = new Button(loadPlanOptionGroup, SWT.CHECK);
		loadPlanOption.setText("Loading Plan allows without Movins");
		// The option group has no layout, so these absolute bounds place the checkboxes inside it.
		loadPlanOption.setBounds(10, 15, 296, 25);
		
		loadReservedOption = new Button(loadPlanOptionGroup, SWT.CHECK);
		loadReservedOption.setText("Loading Plan allows the message for reserved container");
		loadReservedOption.setBounds(10, 35, 350, 25);
		/******************************************************************************************************
		 * Cell Selection Items - Can select cell by Bay Size
		 */
		Group grpSelection = new Group(itemComposite, SWT.NONE);
		fd_terminalGroup.bottom = new FormAttachment(grpSelection, -5);
		grpSelection.setText("Cell Selection");
		FormData fd_grpSelection = new FormData();
		fd_grpSelection.right = new FormAttachment(terminalGroup, 0, SWT.RIGHT);
		fd_grpSelection.left = new FormAttachment(validationGroup, 6);
		fd_grpSelection.bottom = new FormAttachment(saveButton, -26);
		fd_grpSelection.top = new FormAttachment(0, 127);
		grpSelection.setLayoutData(fd_grpSelection);
		grpSelection.setVisible(false);
		
		btnSelectCell = new Button(grpSelection, SWT.CHECK);
		btnSelectCell.setBounds(10, 22, 239, 16);
		btnSelectCell.setText("Can select cell by Bay Size");
		
		// Load saved preference values
		setShipPlan(PLAN_VALIDATION);
		setTmnlOption(TMNL_OPTION);
		setLoadPlanOption(LOAD_PLAN_OPTION);
		
		// When the BLOCK_INVALID_LOADING_PLAN configuration flag is on, the reserved-container
		// option is forced on and locked, so apply then always stores Y for it whatever was saved
		// before.
		if(ConfigCache.getBoolean(ConfigIds.BLOCK_INVALID_LOADING_PLAN)) {
			loadReservedOption.setSelection(true);
			loadReservedOption.setEnabled(false);
		}else {
			// Comparing from the literal side means a null result leaves the box unchecked instead
			// of throwing.
			loadReservedOption.setSelection("Y".equals(TPlatformUI.getPreferencesString("LOAD_RESERVED_OPTION_KEY")));
		}
		btnSelectCell.setSelection(TPlatformUI.getPreferencesBoolean("SELECT_VESSEL_BAY"));
		return parent;
	}

	private void setLoadPlanOption(String divName) {
		// Only a stored Y changes the box; any other value leaves it at its default unchecked
		// state.
		String ValItem = TPlatformUI.getPreferencesString("LOAD_PLAN_OPTION_KEY");
		if ("Y".equals(ValItem)) {
			loadPlanOption.setSelection(true);
		} 
	}

	private SelectionListener saveListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
		}
	};
	
	private void setTmnlOption(String divName) {
		String ValItem = TPlatformUI.getPreferencesString("TML_OPTION_KEY");
		// The stored value has the form flag^ as apply writes it, so field 0 holds the yard-list
		// flag; for example Y^ splits to [Y] and checks the box.
		String[] delItem = ValItem.split(ValidationItemView.ITEM_SPLITTER);
		if ("Y".equals(delItem[0])) {
			yardListBtn.setSelection(true);
		}
	}
	
	private void setShipPlan(String divName) {
		String ValItem = TPlatformUI.getPreferencesString("PLAN_VALIDATION");
		// Expects at least nine ^-separated fields in the order apply writes them: commodity,
		// IMDG, over slot, handling, UNNO, hold, POD, container type, weight rank; a shorter value
		// makes an index lookup throw. For example Y^N^N^N^N^Y^Y^N^N^ splits to nine items, since
		// split drops the trailing empty one, and checks Commodity, Hold and POD.
		String[] delItem = ValItem.split(ValidationItemView.ITEM_SPLITTER);
		if ("Y".equals(delItem[0])) {
			commodityButton.setSelection(true);	
		} else {
			commodityButton.setSelection(false);	
		}
		if ("Y".equals(delItem[1])) {
			imdgButton.setSelection(true);	
		} else {
			imdgButton.setSelection(false);
		}
		if ("Y".equals(delItem[2])) {
			overButton.setSelection(true);	
		} else {
			overButton.setSelection(false);	
		}
		if ("Y".equals(delItem[3])) {
			handlingButton.setSelection(true);	
		} else {
			handlingButton.setSelection(false);	
		}
		if ("Y".equals(delItem[4])) {
			unnoButton.setSelection(true);	
		} else {
			unnoButton.setSelection(false);	
		}
		if ("Y".equals(delItem[5])) {
			holdButton.setSelection(true);	
		} else {
			holdButton.setSelection(false);	
		}
		if ("Y".equals(delItem[6])) {
			podButton.setSelection(true);	
		} else {
			podButton.setSelection(false);	
		}
		if ("Y".equals(delItem[7])) {
			cntrTypeButton.setSelection(true);	
		} else {
			cntrTypeButton.setSelection(false);	
		}
		if ("Y".equals(delItem[8])) {
			weightRankButton.setSelection(true);	
		} else {
			weightRankButton.setSelection(false);	
		}
	}

	public void init(IWorkbench arg0) {
		// Removes the Restore Defaults and Apply buttons, so OK is the normal way this page's
		// values reach apply.
		noDefaultAndApplyButton();
	}
	
	@Override
	protected void performApply() {
		// Values are written before the base class runs, and the confirmation dialog appears on
		// each call.
		apply();
		super.performApply();
	}
	
	@Override
	protected void performDefaults() {
		super.performDefaults();
	}
	
	@Override
	public boolean performOk() {
		apply();
		return super.performOk();
	}
	
	private void apply() {
		// Every flag starts as N and becomes Y only for a checked box, so each position in the
		// joined strings is exactly one letter.
		String ynComm = "N";
		String ynImdg = "N";
		String ynOver = "N";
		String ynHand = "N";
		String ynUnno = "N";
		String ynHold = "N";
		String ynPod = "N";
		String ynCntrType = "N";
		String ynWeightRank = "N";		
		
		if (commodityButton.getSelection()) 	ynComm = "Y";
		if (imdgButton.getSelection()) 		ynImdg = "Y";
		if (overButton.getSelection()) 		ynOver = "Y";
		if (handlingButton.getSelection())		ynHand = "Y";
		if (unnoButton.getSelection()) 		ynUnno = "Y";
		if (holdButton.getSelection()) 		ynHold = "Y";
		if (podButton.getSelection()) 		ynPod = "Y";
		if (cntrTypeButton.getSelection()) 	ynCntrType = "Y";
		if (weightRankButton.getSelection()) 		ynWeightRank = "Y";
		
		String yardList = "N";
		if (yardListBtn.getSelection()) {
			yardList = "Y";
		}
				
		// PlanJobDomain receives the same nine-field string that is stored under PLAN_VALIDATION,
		// with a trailing ^; for example only Commodity and POD checked gives Y^N^N^N^N^N^Y^N^N^.
		PlanJobDomain.getInstance()
		.setPlanValidation(ynComm + "^" + ynImdg + "^" +
						   ynOver + "^" + ynHand + "^" + 
						   ynUnno + "^" + ynHold + "^" + ynPod + 
						   "^" + ynCntrType + "^" + ynWeightRank + "^");
		
		StringBuffer sb = new StringBuffer();
	
		sb.append(PLAN_VALIDATION).append("=").
		  append(ynComm).append("^").
		  append(ynImdg).append("^").
		  append(ynOver).append("^").
		  append(ynHand).append("^").
		  append(ynUnno).append("^");
		sb.append("\r\n");
			sb.append(TMNL_OPTION).append("=").
			   append(yardList).append("^");

		//Loading Plan option
		String loadPlanOptionStr = null;
		if (loadPlanOption.getSelection()) {
			loadPlanOptionStr = "Y";
		} else {
			loadPlanOptionStr = "N";
		}
		
		sb.append("\r\n");

		sb.append(LOAD_PLAN_OPTION).append("=")
		.append(loadPlanOptionStr);
		
		// Stored both as a preference, read back by setLoadPlanOption, and in PlanJobDomain.
		TPlatformUI.setPreferences("LOAD_PLAN_OPTION_KEY", loadPlanOptionStr);
		PlanJobDomain.getInstance().setLoadPlanOption(loadPlanOptionStr);
		
		//Loading Reserved option
		String loadReservedOptionStr = null;
		if (loadReservedOption.getSelection()) {
			loadReservedOptionStr = "Y";
		} else {
			loadReservedOptionStr = "N";
		}
		// Read back in createPageContents unless the configuration flag forces the box on.
		TPlatformUI.setPreferences("LOAD_RESERVED_OPTION_KEY", loadReservedOptionStr);
		
		TPlatformUI.setPreferences("SELECT_VESSEL_BAY", btnSelectCell.getSelection());

			// The trailing ^ keeps the format that setTmnlOption splits, with field 0 as the
			// yard-list flag.
			TPlatformUI.setPreferences("TML_OPTION_KEY", yardList + "^");
			TPlatformUI.setPreferences("PLAN_VALIDATION", 
								       ynComm + "^" +
									   ynImdg + "^" +
									   ynOver + "^" +
									   ynHand + "^" +
									   ynUnno + "^" +
									   ynHold + "^" + 
									   ynPod  + "^" +
									   ynCntrType + "^" +
									   ynWeightRank + "^");
			

			// The confirmation text is the IN003 message entry's title and content; it shows on
			// each apply, including OK.
			MessageDialog.openInformation(
					WorkbenchDomain.getShell(),
					ConfigurationFileHandler.getInstance().getMessageDomain("IN003").getMsgTitle(),
					ConfigurationFileHandler.getInstance().getMessageDomain("IN003").getMsgContent());
	}
	

}
