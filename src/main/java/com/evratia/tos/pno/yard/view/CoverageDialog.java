/*
 * A modal SWT dialog for editing or deleting one machine's coverage range inside a single yard
 * block. The caller passes a coverage-area figure and its block figure to open, which builds the
 * widgets, fills them from those figures and the yard cache, then runs its own event loop until
 * the shell is disposed. Save sends the chosen bay range and machine to the yard plan service,
 * after a cable-length check that can block or ask before saving. Save and Delete both end by
 * refreshing every open block plan view and closing the dialog.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCoverageAreaFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.ui.commons.CommonComboHandler;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;

public class CoverageDialog extends Dialog {

	protected Shell shell;

	/**
	 * Holds the view passed to the three-argument constructor; doSyncActionEvent overwrites it
	 * with each matching open view it refreshes.
	 */
	private Object viewObj;

	/**
	 * Returned by open once the shell is disposed; no shown path assigns it, so open returns null.
	 */
	protected Object result;

	private Combo cmbFromBay;
	private Combo cmbToBay;
	private Combo cmbMachine;

	private Text txtBlockName;

	/*
	 * 'U': Edit Mode.
	 */
	private String actionMode = "";
	private String deleteFlag = "";

	/**
	 * Code and sequence of the coverage being edited, copied from the figure in
	 * setLoadDataLocation; together they identify the record that Save updates and Delete removes.
	 */
	private String machineCode = "";
	private int machineSeq = 0;
	/**
	 * Index of the edited block; Save uses it for both the from and to ends, so the range never
	 * leaves this block.
	 */
	private String blckIdxNo;

	/**
	 * Create the dialog.
	 */
	public CoverageDialog(Shell parent) {
		this(parent, SWT.NONE);
	}

	public CoverageDialog(Shell parent, int style) {
		super(parent, style);

	}

	public CoverageDialog(Shell parent, Object obj) {
		this(parent, SWT.NONE);
		viewObj = obj;
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open(YardCoverageAreaFigure yardCoverageAreaFigure, YardBlockFigure yardBlockFigure) {
		// The modes are set before the widgets exist.
		this.actionMode = "U";
		this.deleteFlag = "Y";

		// The widgets must be built first, because setLoadDataLocation writes straight into the
		// combos and the text field.
		createContents();

		this.setLoadDataLocation(yardCoverageAreaFigure, yardBlockFigure);

		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();

		// Runs a private dispatch loop, so open blocks its caller until Save, Delete or Close
		// disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE);
		shell.setLayout(new GridLayout());
		shell.setSize(300, 240);
		shell.setText("Coverage Resize");

		Composite composite = new Composite(shell, SWT.NONE);
		GridData GD_composite = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		composite.setLayoutData(GD_composite);

		GridLayout GL_composite = new GridLayout();
		GL_composite.numColumns = 3;
		composite.setLayout(GL_composite);

		// Group : No-work area
		Group groupNoWorkArea = new Group(composite, SWT.NONE);
		GridData GD_grpNoWorkArea = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		groupNoWorkArea.setLayoutData(GD_grpNoWorkArea);
		groupNoWorkArea.setText("Coverage");

		GridLayout GL_grpNoWorkArea = new GridLayout();
		GL_grpNoWorkArea.numColumns = 1;
		groupNoWorkArea.setLayout(GL_grpNoWorkArea);

		// Group : Block ( Coordinate )
		Group groupLocation = new Group(groupNoWorkArea, SWT.NONE);
		GridData GD_groupBlock = new GridData(SWT.FILL, SWT.CENTER, false, false);
		groupLocation.setLayoutData(GD_groupBlock);
		groupLocation.setText("Location");
		groupLocation.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));

		GridLayout GL_groupBlock = new GridLayout();
		// Five columns line up both rows: the Block label plus a text spanning four columns, then
		// Bay, From, from-combo, To and to-combo.
		GL_groupBlock.numColumns = 5;
		groupLocation.setLayout(GL_groupBlock);

		// Block Name
		Label lblBlockName = new Label(groupLocation, SWT.NONE);
		lblBlockName.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lblBlockName.setText("Block");

		txtBlockName = new Text(groupLocation, SWT.LEFT | SWT.READ_ONLY);
		txtBlockName.setLayoutData(new GridData(SWT.FILL, -1, false, false, 4, 1));
		txtBlockName.setForeground(CColor.getWhite());
		txtBlockName.setBackground(CColor.getLightSlateGray());

		// From-To Nav
		Label lblBay = new Label(groupLocation, SWT.NONE);
		lblBay.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lblBay.setText("Bay");

		Label lblFromBay = new Label(groupLocation, SWT.NONE);
		lblFromBay.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblFromBay.setAlignment(SWT.RIGHT);
		lblFromBay.setText("From");

		cmbFromBay = new Combo(groupLocation, SWT.READ_ONLY);
		GridData GD_cmbFromBay = new GridData(SWT.FILL, SWT.CENTER, false, false);
		GD_cmbFromBay.widthHint = 40;
		cmbFromBay.setLayoutData(GD_cmbFromBay);

		Label lblToBay = new Label(groupLocation, SWT.NONE);
		lblToBay.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblToBay.setAlignment(SWT.RIGHT);
		lblToBay.setText("~ To");

		cmbToBay = new Combo(groupLocation, SWT.READ_ONLY);
		GridData GD_cmbToBay = new GridData(SWT.FILL, SWT.CENTER, false, false);
		GD_cmbToBay.widthHint = 40;
		cmbToBay.setLayoutData(GD_cmbToBay);

		// Group : Machine
		Group groupMachine = new Group(groupNoWorkArea, SWT.NONE);
		GridData GD_groupRemark = new GridData(SWT.FILL, SWT.CENTER, false, false);
		groupMachine.setLayoutData(GD_groupRemark);
		groupMachine.setText("Machine");
		groupMachine.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));

		GridLayout GL_groupMachine = new GridLayout();
		GL_groupMachine.numColumns = 1;
		groupMachine.setLayout(GL_groupMachine);

		// Machine
		cmbMachine = new Combo(groupMachine, SWT.NONE);
		GridData GD_cmbMachine = new GridData(SWT.FILL, SWT.CENTER, false, false);
		GD_cmbMachine.widthHint = 100;
		cmbMachine.setLayoutData(GD_cmbMachine);
		// The machine combo is filled and preselected but stays disabled, so Save normally sends
		// the machine it was loaded with.
		cmbMachine.setEnabled(false);


		// CompButton
		Composite compButton = new Composite(composite, SWT.NONE);
		GridData GD_compButton = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		compButton.setLayoutData(GD_compButton);

		GridLayout GL_compButton = new GridLayout();
		// Save, Delete and Close each take one of the three columns, aligned right, center and
		// left so the group sits in the middle.
		GL_compButton.numColumns = 3;
		compButton.setLayout(GL_compButton);

		TButton btnSave = new TButton(compButton, SWT.NONE, "");
		GridData GD_btnSave = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		btnSave.setLayoutData(GD_btnSave);
		CommonIconHandler.setButtonIcon("Save", btnSave, 4);

		TButton btnDelete = new TButton(compButton, SWT.RIGHT, "");
		GridData GD_btnDelete = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		btnDelete.setLayoutData(GD_btnDelete);
		CommonIconHandler.setButtonIcon("Delete", btnDelete, 3);
		

		TButton btnClose = new TButton(compButton, SWT.NONE, "");
		GridData GD_btnClose = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		btnClose.setLayoutData(GD_btnClose);
		CommonIconHandler.setButtonIcon("Close", btnClose, 14);

		// Listener
		btnSave.addSelectionListener(listenerSaveButton);
		btnClose.addSelectionListener(listenerCloseButton);
		btnDelete.addSelectionListener(listenerDeleteButton);
	}

	/**
	 * Copies the figure's coverage into the widgets and fields. The block must be present in
	 * YardCache under the figure's block index, because its domain is dereferenced without a
	 * check.
	 */
	private void setLoadDataLocation(YardCoverageAreaFigure yardCoverageAreaFigure, YardBlockFigure yardBlockFigure) {
		/**
		 * machine Code, seq ;
		 */
		this.machineCode = yardCoverageAreaFigure.getAllocatedMachineCode();
		this.machineSeq = yardCoverageAreaFigure.getMncvSeq();

		YardBlockDomain blockDomain = null;
		blockDomain = YardCache.getYardMap().getBlock(yardBlockFigure.getYardBlockDomain().getBlckIdxNo());

		this.blckIdxNo = blockDomain.getBlckIdxNo();
		txtBlockName.setText(blockDomain.getBlckNm());

		/**
		 * Coverage Location
		 */
		String fromBay = yardCoverageAreaFigure.getCvrgFmPsnIdxNo2();
		String toBay = yardCoverageAreaFigure.getCvrgToPsnIdxNo2();

		// Coverage From Bay
		this.cmbFromBay = YardUtil.getBayCombo(this.cmbFromBay, this.blckIdxNo, fromBay);
		// Coverage To bay
		this.cmbToBay = YardUtil.getBayCombo(this.cmbToBay, this.blckIdxNo, toBay);
		
		// Lists the machines, then selects the item whose text equals the data stored on the combo
		// under the current machine code. Since select runs on every match, the last matching item
		// wins. If none matches, nothing is selected.
		CommonComboHandler.setComboBox(this.cmbMachine, "3", 10);
		for (int i = 0; i < cmbMachine.getItemCount(); i++) {
			if (StringUtil.fixNull(cmbMachine.getData(this.machineCode)).equals(cmbMachine.getItem(i))) {
				cmbMachine.select(i);
			}
		}
	}

	/**
	 * ========================================================== <br/>
	 * Listener
	 * ==========================================================
	 */
	private SelectionListener listenerSaveButton = new SelectionListener() {

		public void widgetSelected(SelectionEvent e) {
			// Each bay item's text is a display name; the stored index is the combo data keyed by
			// that text, and that index is what gets saved.
			String fromBay = (String) cmbFromBay.getData(cmbFromBay.getText());
			String toBay = (String) cmbToBay.getData(cmbToBay.getText());

			// When NumberUtil.compare returns true for the from and to pair, the user is warned
			// and nothing is sent to the service.
			if (NumberUtil.compare(fromBay, toBay)) {
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Check from/to Bay.");

				return;
			}

			String selectedMachineCode = "";
			selectedMachineCode = CommonComboHandler.getComboCode(cmbMachine);

			YardMachineInfoDomain machineInfoDomain = new YardMachineInfoDomain();
			// Both the old and the new machine code are sent, so the service can move the coverage
			// to another machine while finding the record by the old code and sequence.
			machineInfoDomain.setMachineCode(machineCode);				// Machine
			machineInfoDomain.setMachineCodeNew(selectedMachineCode);	// New-Machine
			machineInfoDomain.setMncvSeq(machineSeq);
			machineInfoDomain.setCvrgFmPsnIdxNo1(blckIdxNo);			// Coverage From Block
			machineInfoDomain.setCvrgFmPsnIdxNo2(fromBay);				// Coverage From Bay
			machineInfoDomain.setCvrgToPsnIdxNo1(blckIdxNo);			// Coverage To Block
			machineInfoDomain.setCvrgToPsnIdxNo2(toBay);				// Coverage To Bay
			machineInfoDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

			YardPlanContInfoControl control = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");

			control.getMncvCoverage(machineInfoDomain);
			// The cable range comes back as a separate domain and is used below both for the
			// messages and for the validity check.
			YardMachineInfoDomain cableDomain = control.getMncvCableCoverage(machineInfoDomain);
			
			String displayFromCoverage = "";
			String displayToCoverage = "";
			String displayFromCable = "";
			String displayToCable = "";
			
			// Show Message String.
			displayFromCoverage = YardUtil.getBlockName(machineInfoDomain.getCvrgFmPsnIdxNo1()) + "-"
								+ YardUtil.getBayName(machineInfoDomain.getCvrgFmPsnIdxNo1(), machineInfoDomain.getCvrgFmPsnIdxNo2());
			displayToCoverage = YardUtil.getBlockName(machineInfoDomain.getCvrgToPsnIdxNo1()) + "-"
								+ YardUtil.getBayName(machineInfoDomain.getCvrgToPsnIdxNo1(), machineInfoDomain.getCvrgToPsnIdxNo2());

			// The cable labels are built only when both cable block indexes are non-empty;
			// otherwise they stay empty strings in the messages.
			if (!"".equals(cableDomain.getCblFmPsnIdx1()) && !"".equals(cableDomain.getCblToPsnIdx1())) {
				displayFromCable = YardUtil.getBlockName(cableDomain.getCblFmPsnIdx1()) + "-"
									+ YardUtil.getBayName(cableDomain.getCblFmPsnIdx1(), cableDomain.getCblFmPsnIdx2());
				displayToCable = YardUtil.getBlockName(cableDomain.getCblToPsnIdx1()) + "-"
									+ YardUtil.getBayName(cableDomain.getCblToPsnIdx1(), cableDomain.getCblToPsnIdx2());
				
			}
			// The cable positions are copied onto the coverage domain because isValidCable
			// receives only that one object.
			machineInfoDomain.setCblFmPsnIdx1(cableDomain.getCblFmPsnIdx1());
			machineInfoDomain.setCblFmPsnIdx2(cableDomain.getCblFmPsnIdx2());
			machineInfoDomain.setCblToPsnIdx1(cableDomain.getCblToPsnIdx1());
			machineInfoDomain.setCblToPsnIdx2(cableDomain.getCblToPsnIdx2());

			try {
				int isValid = YardUtil.isValidCable(machineInfoDomain);

				// Result cases: -1 shows an error and aborts. Zero or any other negative value
				// asks the user, and declining aborts. A positive value saves without asking.
				if (isValid <= 0) {
					if (isValid == -1) {
						String errMsg = "Invalid Machine Cable length" + "(From :" + displayFromCable + "~ To:" + displayToCable + ")";
						MessageHandler.openMessageChange("EN000", "#usermsg#", errMsg);
						return;
					} else {
						String qmsg = "Invalid Machine Cable length" + "(Cable lenght > From :" + displayFromCable + "~ To:" + displayToCable + ")? \n"
										+ "Do you wnat to save?(Machince Coverage >> From :" + displayFromCoverage + "~ To:" + displayToCoverage + ")";

						if (!MessageHandler.openMessageChangeEvent("QN000", "#usermsg#", qmsg)) {
							return;
						}
					}
				}

				// Update, view refresh and close run only after validation passes; any exception
				// skips all three, so the dialog stays open after the error message.
				control.updateMachineCoverage(machineInfoDomain);

				doSyncActionEvent();

				shell.close();
			} catch (Exception ex) {
				ex.printStackTrace();
				MessageHandler.openMessageChange("EN000", "#usermsg#", "Failed to save the machine coverage.");
			}
		}

		public void widgetDefaultSelected(SelectionEvent e) {
		}
	};

	private SelectionListener listenerCloseButton = new SelectionListener() {

		public void widgetSelected(SelectionEvent e) {
			shell.close();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
		}
	};

	private SelectionListener listenerDeleteButton = new SelectionListener() {

		public void widgetSelected(SelectionEvent e) {
			// Deletes without confirmation, using only machine code and sequence as the key.
			// Unlike Save, it has no try block, so a service failure leaves the dialog open.
			YardPlanContInfoControl control = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
			YardMachineInfoDomain machineInfoDomain = new YardMachineInfoDomain();
			machineInfoDomain.setMachineCode(machineCode);
			machineInfoDomain.setMncvSeq(machineSeq);
			
			control.deleteMachineCoverage(machineInfoDomain);

			doSyncActionEvent();

			shell.close();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
		}
	};

	// Refreshes open block plan views by toggling their view mode
	private void doSyncActionEvent() {
		WorkbenchDomain.getInstance();
		IViewReference refs[] = WorkbenchDomain.getRefs();
		int viewListLength = refs.length;

		// getPart(false) does not restore views that were never created; it yields null for them,
		// so only instantiated views get refreshed.
		for (int i = 0; i < viewListLength; i++) {
			IWorkbenchPart part = refs[i].getPart(false);

			if (part instanceof YardBlockPlanView) {
				this.viewObj = part;
				int oldViewMode = YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan();
				YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(this.viewObj);

				// Switching to mode 1 and back to the mode saved in YardPlanJobDomain forces the
				// plan view to redraw with the updated coverage, while leaving its visible mode
				// unchanged.
				yardBlockViewModeHandler.changeViewMode(1);
				yardBlockViewModeHandler.changeViewMode(oldViewMode);
			} else if (part instanceof YardBlockPlanDetailView) {
				this.viewObj = part;
				int oldViewMode = YardPlanJobDomain.getInstance().getBlockViewModeSingle();

				YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(this.viewObj);
				// Detail views use their own saved single-block mode and the detail-mode switch,
				// but the same switch-and-restore sequence.
				yardBlockViewModeHandler.changeViewDetailMode(1);
				yardBlockViewModeHandler.changeViewDetailMode(oldViewMode);
			}
		}
	}

}
