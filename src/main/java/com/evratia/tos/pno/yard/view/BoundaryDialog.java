/*
 * A modal SWT dialog for changing the bay and row range of an allocated yard plan area, or
 * deleting that allocation. Each open variant builds the widgets, fills them from a
 * YardPlanAreaFigure plus either a block figure or a bay figure, then runs its own event loop
 * until the shell is disposed. The plan key values (class, sequence, bay order, size) captured
 * while loading are shared state that the Save and Delete listeners later send to their services.
 * After either action, doSyncActionEvent redraws the open block plan views, and only then does the
 * shell close.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Each open call creates a new shell through createContents, so the widget fields always refer to
 * the controls of the current shell.
 */
public class BoundaryDialog extends Dialog {

	/**
	 * Closed by the Save, Delete and Close listeners; disposal ends the event loop in open.
	 */
	protected Shell shell;

	/**
	 * Holds the object passed to the constructor until doSyncActionEvent overwrites it with the
	 * last matching view part it finds.
	 */
	private Object viewObj;

	/**
	 * Returned by both open methods once the shell has been disposed.
	 */
	protected Object result;

	private Button butHold;
	/**
	 * The combos show display text, and Save uses that text as the key to getData to read the
	 * index value that is sent to the service.
	 */
	private Combo cmbFromBay;
	private Combo cmbToBay;
	private Combo cmbFromRow;
	private Combo cmbToRow;
	private Text txtBlockName;

	/**
	 * Index key of the block being edited; setLoadDataLocation uses it to fill the bay and row
	 * combos for that block.
	 */
	private String blckIdxNo;
	private String actionMode = "";
	private String deleteFlag = "";

	/**
	 * These plan key values are copied from the plan area figure during loading, and they identify
	 * the record that Save updates and Delete removes.
	 */
	private String bayClass = "";
	private String planSeq = "";
	/**
	 * Kept as an int after parsing; Save passes it as an int, while Delete converts it back to a
	 * String for the group factor domain.
	 */
	private int border = 0;
	private String grpFactorSize = "";

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public BoundaryDialog(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public BoundaryDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param obj
	 */
	public BoundaryDialog(Shell parent, Object obj) {
		this(parent, SWT.NONE);
		// Stored after the delegating constructor has run, so the base Dialog is already set up
		// with SWT.NONE.
		viewObj = obj;

	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open(YardPlanAreaFigure yardPlanAreaFigure, YardBlockFigure yardBlockFigure) {

		actionMode = "U";
		deleteFlag = "Y";

		// Widgets must exist before loading, because setLoadDataLocation writes into txtBlockName,
		// the combos and butHold.
		createContents();

		// If the plan area's bay order is not numeric, parseInt throws here and the exception
		// leaves open before the shell is shown.
		setLoadDataLocation(yardPlanAreaFigure, yardBlockFigure);

		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// The nested loop blocks the caller until the shell is disposed; readAndDispatch handles
		// one pending event, and sleep waits when the queue is empty.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	/**
	 * Same flow as the block variant, except that the block is resolved from the bay figure's
	 * block index during loading.
	 */
	public Object open(YardPlanAreaFigure yardPlanAreaFigure, YardBayFigure yardBayFigure) {

		actionMode = "U";
		deleteFlag = "Y";

		createContents();

		setLoadDataLocation(yardPlanAreaFigure, yardBayFigure);

		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// SWT.CLOSE is not among the styles, so no close box is requested, and the Close button
		// disposes the shell instead; APPLICATION_MODAL blocks input to the other windows of the
		// application.
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE);
		shell.setLayout(new GridLayout(1, false));

		// The size is fixed, and shell.layout in open then arranges the controls within it.
		shell.setSize(300, 230);
		shell.setText("Boundary Resize");

		Composite composite = new Composite(shell, SWT.NONE);
		GridData GD_composite = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		composite.setLayoutData(GD_composite);
		GridLayout GL_composite = new GridLayout();
		GL_composite.numColumns = 3;
		composite.setLayout(GL_composite);

		Group groupNoWorkArea = new Group(composite, SWT.NONE);
		GridData GD_grpNoWorkArea = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		groupNoWorkArea.setLayoutData(GD_grpNoWorkArea);
		groupNoWorkArea.setText("Boundary");
		GridLayout GL_grpNoWorkArea = new GridLayout();
		GL_grpNoWorkArea.numColumns = 1;
		groupNoWorkArea.setLayout(GL_grpNoWorkArea);

		Group groupLocation = new Group(groupNoWorkArea, SWT.NONE);
		GridData GD_groupBlock = new GridData(SWT.FILL, SWT.CENTER, false, false);
		groupLocation.setLayoutData(GD_groupBlock);
		groupLocation.setText("Location");
		groupLocation.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));
		GridLayout GL_groupBlock = new GridLayout();
		// Five columns fit one row of label, From label, from combo, To label and to combo; the
		// Block row uses a label plus a text that spans the other four columns.
		GL_groupBlock.numColumns = 5;
		groupLocation.setLayout(GL_groupBlock);

		Label lblBlockName = new Label(groupLocation, SWT.NONE);
		lblBlockName.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lblBlockName.setText("Block");

		txtBlockName = new Text(groupLocation, SWT.LEFT | SWT.READ_ONLY);
		txtBlockName.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, false, false, 4, 1));
		txtBlockName.setForeground(CColor.getWhite());
		txtBlockName.setBackground(CColor.getLightSlateGray());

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

		Label lblRow = new Label(groupLocation, SWT.NONE);
		lblRow.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lblRow.setText("Row");

		Label lblFromRow = new Label(groupLocation, SWT.NONE);
		lblFromRow.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblFromRow.setAlignment(SWT.RIGHT);
		lblFromRow.setText("From");

		cmbFromRow = new Combo(groupLocation, SWT.READ_ONLY);
		GridData GD_cmbFromRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
		GD_cmbFromRow.widthHint = 40;
		cmbFromRow.setLayoutData(GD_cmbFromRow);

		Label lblToRow = new Label(groupLocation, SWT.NONE);
		lblToRow.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblToRow.setAlignment(SWT.RIGHT);
		lblToRow.setText("~ To");

		cmbToRow = new Combo(groupLocation, SWT.READ_ONLY);
		GridData GD_cmbToRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
		GD_cmbToRow.widthHint = 40;
		cmbToRow.setLayoutData(GD_cmbToRow);

		// The Hold checkbox sits in the Boundary group below the Location group, and loading sets
		// it from the plan area's hold flag.
		butHold = new Button(groupNoWorkArea, SWT.CHECK);
		GridData GD_cmbHold = new GridData(SWT.FILL, SWT.CENTER, false, false);
		butHold.setLayoutData(GD_cmbHold);
		butHold.setText("Hold");

		/********************************************************************
		 * button
		 ********************************************************************/
		Composite compButton = new Composite(composite, SWT.NONE);
		// The button bar spans all three columns of the outer composite, so Save, Delete and Close
		// share one row.
		GridData GD_compButton = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		compButton.setLayoutData(GD_compButton);
		GridLayout GL_compButton = new GridLayout();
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

		// The listener fields are initialized when the dialog is constructed, so they already
		// exist when createContents attaches them here.
		btnSave.addSelectionListener(listenerSaveButton);
		btnClose.addSelectionListener(listenerCloseButton);
		btnDelete.addSelectionListener(listenerDeleteButton);
	}

	/**
	 * Loads the plan key values and allocated range from the plan area figure, and takes the block
	 * directly from the block figure.
	 */
	private void setLoadDataLocation(YardPlanAreaFigure yardPlanAreaFigure, YardBlockFigure yardBlockFigure) {

		bayClass = yardPlanAreaFigure.getAllocatedGrpFactor();
		planSeq = yardPlanAreaFigure.getAllocatedSeq();
		// Integer.parseInt throws NumberFormatException when the allocated bay order is null or
		// not numeric text.
		border = Integer.parseInt(yardPlanAreaFigure.getAllocatedBayOrder());
		grpFactorSize = yardPlanAreaFigure.getAllocatedSize();

		YardBlockDomain blockDomain = yardBlockFigure.getYardBlockDomain();
		blckIdxNo = blockDomain.getBlckIdxNo();
		txtBlockName.setText(blockDomain.getBlckNm());

		// get allocated bay and row range from yardPlanAreaFigure
		String fromBay = yardPlanAreaFigure.getAllocatedFromBay();
		String toBay = yardPlanAreaFigure.getAllocatedToBay();
		String fromRow = yardPlanAreaFigure.getAllocatedFromRow();
		String toRow = yardPlanAreaFigure.getAllocatedToRow();

		// for Location group
		cmbFromBay = YardUtil.getBayCombo(cmbFromBay, blckIdxNo, fromBay);
		cmbToBay = YardUtil.getBayCombo(cmbToBay, blckIdxNo, toBay);
		cmbFromRow = YardUtil.getRowCombo(cmbFromRow, blckIdxNo, fromRow);
		cmbToRow = YardUtil.getRowCombo(cmbToRow, blckIdxNo, toRow);
		// The box is cleared first and checked only when the hold flag is exactly "Y"; null or any
		// other value leaves it unchecked.
		butHold.setSelection(false);

		if ("Y".equals(yardPlanAreaFigure.getYardCypBayDomain().getCypBayHold())) {
			butHold.setSelection(true);
		}
	}

	private void setLoadDataLocation(YardPlanAreaFigure yardPlanAreaFigure, YardBayFigure yardBayFigure) {

		bayClass = yardPlanAreaFigure.getAllocatedGrpFactor();
		planSeq = yardPlanAreaFigure.getAllocatedSeq();
		border = Integer.parseInt(yardPlanAreaFigure.getAllocatedBayOrder());
		grpFactorSize = yardPlanAreaFigure.getAllocatedSize();

		// Unlike the block variant, this one looks up the block in the cached yard map using the
		// bay figure's block index.
		YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(yardBayFigure.getYardBayDomain().getBlockIndex());
		blckIdxNo = blockDomain.getBlckIdxNo();
		txtBlockName.setText(blockDomain.getBlckNm());

		// get allocated bay and row range from yardPlanAreaFigure
		String fromBay = yardPlanAreaFigure.getAllocatedFromBay();
		String toBay = yardPlanAreaFigure.getAllocatedToBay();
		String fromRow = yardPlanAreaFigure.getAllocatedFromRow();
		String toRow = yardPlanAreaFigure.getAllocatedToRow();

		// for Location group
		cmbFromBay = YardUtil.getBayCombo(cmbFromBay, blckIdxNo, fromBay);
		cmbToBay = YardUtil.getBayCombo(cmbToBay, blckIdxNo, toBay);
		cmbFromRow = YardUtil.getRowCombo(cmbFromRow, blckIdxNo, fromRow);
		cmbToRow = YardUtil.getRowCombo(cmbToRow, blckIdxNo, toRow);
		butHold.setSelection(false);

		if ("Y".equals(yardPlanAreaFigure.getYardCypBayDomain().getCypBayHold())) {
			butHold.setSelection(true);
		}
	}

	// ****************************************************************/
	// LISTENER AREA
	// ****************************************************************/

	/**
	 * Save button.
	 */
	private SelectionListener listenerSaveButton = new SelectionListener() {

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
		}

		@Override
		public void widgetSelected(SelectionEvent e) {

			// Each combo's data is looked up by its visible text, which yields the index value
			// stored for the selected item, cast to String.
			String fromBay = (String) cmbFromBay.getData(cmbFromBay.getText());
			String toBay = (String) cmbToBay.getData(cmbToBay.getText());
			String fromRow = (String) cmbFromRow.getData(cmbFromRow.getText());
			String toRow = (String) cmbToRow.getData(cmbToRow.getText());

			// Bays are checked before rows; when NumberUtil.compare returns true for a pair, a
			// warning is shown, the dialog stays open and nothing is saved.
			if (NumberUtil.compare(fromBay, toBay)) {
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Check from/to Bay.");
				return;
			}

			if (NumberUtil.compare(fromRow, toRow)) {
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Check from/to Row.");
				return;
			}

			int bayCount = 0;
			// The count is inclusive of both ends: for from bay 3 and to bay 7, the result is 7 -
			// 3 + 1 = 5. Both values must parse as integers.
			bayCount = Integer.parseInt(toBay) - Integer.parseInt(fromBay) + 1;

			// The service is looked up by bean name from the shared context each time Save is
			// pressed.
			YardCypBayControl service = (YardCypBayControl) ContextFactory.getInstance().ctx.getBean("yardCypBayService");

			// The domain carries the plan key (class, sequence, border) together with the new
			// range, the bay count, the size and the current user's id.
			YardCypBayDomain cypBayDomain = new YardCypBayDomain();

			cypBayDomain.setCypBayClass(bayClass);
			cypBayDomain.setCypBayPseq(planSeq);
			cypBayDomain.setCypBayBorder(border);
			cypBayDomain.setFmBayIdxNo(fromBay);
			cypBayDomain.setTobayIdxNo(toBay);
			cypBayDomain.setFmRowIdxNo(fromRow);
			cypBayDomain.setToRowIdxNo(toRow);
			cypBayDomain.setCypBayBaycount(bayCount);
			cypBayDomain.setGrpFactorSize(grpFactorSize);
			cypBayDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

			if (butHold.getSelection()) {
			}

			// If updateCypBay throws, the steps below do not run, so the views are not refreshed
			// and the dialog stays open.
			service.updateCypBay(cypBayDomain);

			// Views are refreshed before the shell closes, so the plan layouts show the updated
			// range.
			doSyncActionEvent();

			shell.close();
		}

	};

	/**
	 * Close button.
	 */
	private SelectionListener listenerCloseButton = new SelectionListener() {

		public void widgetDefaultSelected(SelectionEvent e) {
		}

		public void widgetSelected(SelectionEvent e) {

			// Closing disposes the shell, which ends the event loop in open; result is returned
			// unchanged.
			shell.close();
		}

	};

	private SelectionListener listenerDeleteButton = new SelectionListener() {

		public void widgetDefaultSelected(SelectionEvent arg0) {
		}

		public void widgetSelected(SelectionEvent arg0) {

			/*
			 * 상위 트리 구조 그룹 Bay를 먼저 삭제한다.
			 */
			YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

			// The group factor entry is keyed by plan sequence, class and bay order, using the
			// same values captured during loading.
			YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

			yardGrpFactorDomain.setCypBayPseq(planSeq);
			yardGrpFactorDomain.setCypBayClass(bayClass);
			yardGrpFactorDomain.setCypBayBorder(Integer.toString(border));

			// The service removes the entry first, and then the matching row in the tree view is
			// removed.
			yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);

			/*
			 * 상위 트리 구조 그룹 Bay Delete 후 상위 테이블 Refresh를 위해 Bay Group Factor 테이블에서 삭제하도록
			 * 하는 것은 상위의 트리 그리드 뷰에 해당 Bay Group Factor 가 지워지도록 하기 위함이다.
			 */
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			// getPart(false) does not restore views that have not been created yet; for those it
			// returns null, which fails the instanceof check, so only views already created lose
			// the row.
			IViewReference[] refs = page.getViewReferences();
			IWorkbenchPart part;
			for (int h = 0; h < refs.length; h++) {
				part = refs[h].getPart(false);
				// The tree row is matched by plan sequence and by bay order as a String, the same
				// values sent to deleteCypBay.
				if (part instanceof GrpFactorTreeView) {
					((GrpFactorTreeView) part).deleteTableTreeRow(yardGrpFactorDomain.getCypBayPseq(), yardGrpFactorDomain.getCypBayBorder());
				}
			}

			// Block plan views are refreshed before closing, so the deleted area disappears from
			// their layouts.
			doSyncActionEvent();

			shell.close();
		}

	};

	/**
	 * yard plan area window open synchronize.
	 */
	private void doSyncActionEvent() {

		// The views are taken from the WorkbenchDomain singleton rather than from the active page;
		// each one is matched against the plan view types, and viewObj ends up holding the last
		// match.
		IViewReference[] refs = WorkbenchDomain.getInstance().getRefs();

		int viewListLength = refs.length;
		for (int i = 0; i < viewListLength; i++) {
			IWorkbenchPart part = refs[i].getPart(false);
			if (part instanceof YardBlockPlanView) {
				viewObj = part;
				// The current mode is read before switching to SWT.NONE, so the second call
				// restores the mode the user had and the handler applies it again.
				int oldViewMode = YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan();
				YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(viewObj);
				yardBlockViewModeHandler.changeViewMode(SWT.NONE);
				yardBlockViewModeHandler.changeViewMode(oldViewMode);
			} else if (part instanceof YardBlockPlanDetailView) {
				viewObj = part;
				// Detail views use their own stored mode and the detail mode methods, but the same
				// toggle to SWT.NONE and back.
				int oldViewMode = YardPlanJobDomain.getInstance().getBlockViewModeSingle();
				YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(viewObj);
				yardBlockViewModeHandler.changeViewDetailMode(SWT.NONE);
				yardBlockViewModeHandler.changeViewDetailMode(oldViewMode);
			} else if (part instanceof YardSingleBayPlanView) {
				// For single bay and bay plan views, only viewObj is reassigned; no mode change is
				// applied to them.
				viewObj = part;

			} else if (part instanceof YardBayPlanView) {
				viewObj = part;

			}
		}
	}

}
