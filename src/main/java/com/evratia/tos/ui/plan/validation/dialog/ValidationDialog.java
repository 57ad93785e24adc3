/*
 * Lists the validation messages of plan items in a checkable grid, one row per message, and lets
 * the user choose which items to run. createDialogArea builds the rows from the input items, and
 * the selection listener copies each row's check state onto its PlanItem. SelectAll toggles the
 * checks on items that have no error message. Execute runs buttonPlan, which gathers the chosen
 * items into validPlanItems and validCntrs for callers to read through the getters once the dialog
 * closes, while Cancel empties the container list.
 */
package com.evratia.tos.ui.plan.validation.dialog;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.PlanItem;
import com.evratia.tos.container.utils.ValidationMessage;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TDialog;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ValidationDialog extends TDialog {
	private static final int NextContainer = IDialogConstants.CLIENT_ID + 2;
	private static final int NextCell = IDialogConstants.CLIENT_ID + 3;

	private static final int Execute = IDialogConstants.CLIENT_ID + 4;
	private static final int Cancel = IDialogConstants.CLIENT_ID + 5;
	private static final int SelectAll = IDialogConstants.CLIENT_ID + 5;

	// message type that marks a plan item as invalid
	private static final int MESSAGE_TYPE_ERROR = 2;

	private IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);

	private TGrid table;

	private List<PlanItem> inputPlanItems;
	private List<ContainerParticular> validCntrs = new ArrayList<ContainerParticular>();
	private List<PlanItem> validPlanItems = new ArrayList<PlanItem>();

	/**
	 * Toggle state for SelectAll; it starts false, so the first press checks all valid rows and
	 * the next press unchecks them.
	 */
	private boolean isAllSelction = false;
	private boolean isBlockInvalid = false;

	public ValidationDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * With isBlockInvalid true, createButtonsForButtonBar leaves out SelectAll and Execute, so the
	 * user can only cancel.
	 */
	public ValidationDialog(List<PlanItem> planItems, boolean isBlockInvalid) {
		super(Display.getCurrent().getActiveShell());
		setShellStyle(SWT.TITLE | SWT.RESIZE);

		this.inputPlanItems = planItems;
		this.isBlockInvalid = isBlockInvalid;
	}

	/**
	 * Single-item form keeps the default shell style and leaves isBlockInvalid false, so every
	 * button is shown.
	 */
	public ValidationDialog(PlanItem planItem) {
		super(Display.getCurrent().getActiveShell());

		this.inputPlanItems = new ArrayList<PlanItem>();
		this.inputPlanItems.add(planItem);
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setToolTipText("Run Configuration");

		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout(1, false));

		TGridViewer tableViewer = new TGridViewer(container, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.CHECK, this.getClass().getName());

		table = tableViewer.getGrid();
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_table.minimumHeight = 120;
		table.setLayoutData(gd_table);

		table.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each row's data is the PlanItem set at the end of the row loop, so the check
				// state lands on the model object that buttonPlan later reads.
				GridItem item = (GridItem) e.item;
				if (item.getData() instanceof PlanItem) {
					((PlanItem) item.getData()).setChecked(item.getChecked());
				}
			}
		});

		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		tableViewer.decorateTable(new ValidationColumnProvider(tableViewer).createColumn(), new TGridContentProvider(), new LabelProvider());
		tableViewer.setAutoCounting(true);

		GridItem item;
		for (PlanItem planItem : inputPlanItems) {
			// Items with no messages get no row, yet buttonPlan still counts them as valid.
			if (planItem.getMessages().size() == 0) continue;

			boolean isFirst = true;
			// Validity is worked out once per item, so all of its rows share the same grayed and
			// checkable state.
			boolean isValid = isValidItem(planItem.getMessages());
			for (ValidationMessage message : planItem.getMessages()) {
				item = new GridItem(table, SWT.LEFT);

				if (isFirst == true) {
					item.setText(0, NullChecker.fixNullString(planItem.getKey()));
					isFirst = false;
					item.setData(planItem.getContainerParticular());
					// Lets the key cell cover all of the item's rows; for example, with 3 messages
					// the first row's column 0 spans 2 more rows.
					if (planItem.getMessages().size() > 1) {
						item.setRowSpan(0, planItem.getMessages().size() - 1);
					}
				}

				// The body is looked up by message code, then the parameter key is replaced
				// through String.replaceAll, which reads the key as a regular expression.
				String strMessage = messageHandler.getMessage(message.getMessageCode()).getBody();

				if (message.getParamKey() != null && message.getParamValue() != null) {
					strMessage = strMessage.replaceAll(message.getParamKey(), message.getParamValue());
				}

				// Error-type messages show in red and all others in black.
				if (message.getType() == MESSAGE_TYPE_ERROR) {
					item.setForeground(ColorConstants.red);
				} else item.setForeground(ColorConstants.black);

				item.setText(1, NullChecker.fixNullString(message.getMessageCode()));
				if ("".equals(NullChecker.fixNullString(strMessage))) {// no message body resolved, show the raw message text
					item.setText(2, NullChecker.fixNullString(message.getMessageText()));
				} else {
					item.setText(2, NullChecker.fixNullString(strMessage));
				}

				// Rows of items with any error message are grayed, and their column 0 checkbox is
				// disabled.
				item.setGrayed(!isValid);
				item.setCheckable(0, isValid);
				item.setData(planItem);
			}
		}
		return container;
	}

	/**
	 * Returns false at the first error-type message; an empty list gives true.
	 */
	private boolean isValidItem(List<ValidationMessage> messages) {
		for (ValidationMessage message : messages) {
			if (message.getType() == MESSAGE_TYPE_ERROR) return false;
		}

		return true;
	}

	protected void createButtonsForButtonBar(Composite parent) {

		if (!isBlockInvalid) {
			createButton(parent, SelectAll, "SelectAll", false);
			createButton(parent, Execute, "Execute", true);
		}
		createButton(parent, IDialogConstants.CANCEL_ID, "Cancel", false);
	}

	@Override
	protected void buttonPressed(int buttonId) {

		// Each branch is followed by super.buttonPressed with the same id.
		if (SelectAll == buttonId) {
			buttonSelectAll();
		}
		if (Execute == buttonId) {
			buttonPlan();
			okPressed();
		}

		if (IDialogConstants.CANCEL_ID == buttonId) {
			validCntrs = new ArrayList<ContainerParticular>();
		}

		super.buttonPressed(buttonId);
	}

	private void buttonSelectAll() {
		isAllSelction = !isAllSelction;

		// Only rows of valid items change, and every row of an item with several messages gets the
		// same state; the cast relies on each row's data being the PlanItem set in
		// createDialogArea.
		for (GridItem item : table.getItems()) {
			if (isValidItem(((PlanItem) item.getData()).getMessages())) {
				item.setChecked(isAllSelction);
				((PlanItem) item.getData()).setChecked(isAllSelction);
			}
		}
	}

	/**
	 * Walks the input items in order, so both results keep that order; items without messages are
	 * always taken, since they had no row to check.
	 */
	private void buttonPlan() {
		validPlanItems = new ArrayList<PlanItem>();
		for (PlanItem planItem : inputPlanItems) {
			if( planItem.isChecked() || (planItem.getMessages().size() == 0) ) {
				validPlanItems.add(planItem);
				validCntrs.add(planItem.getContainerParticular());
			}
		}
	}

	/**
	 * Filled only by Execute and reset to an empty list by Cancel.
	 */
	public List<ContainerParticular> getValidContainerParticular() {
		return validCntrs;
	}

	public List<PlanItem> getValidPlanItems() {
		return validPlanItems;
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
	}

	@Override
	public void refresh(TEvent tEvent) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
	}

}
