/*
 * Eclipse view for service lanes: a header with a lane combo and a filter text field, above a
 * LaneComposite that owns the table. The combo is filled from the composite's laneAry. Choosing an
 * item, or running Search, copies the lane code and filter text into the composite's public fields
 * and then calls its setTableData, so those fields must be set before each reload. The Add and
 * Delete actions refill the combo after the composite has changed the data, and the toolbar and
 * view menu expose the same actions.
 */
package com.evratia.tos.pno.define.lane;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.util.NullChecker;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/*
 ****************************************************************************
 * @Source         : ServiceLaneDefineView.java
 * @Description    : Service Lane Defined View Page (Eclipse Layout)
 *
 ****************************************************************************
 */
public class ServiceLaneDefineView extends ViewPart {

	/**
	 * View identifier string; it is the fully qualified name of this class.
	 */
	public static final String ID = "com.evratia.tos.pno.define.lane.ServiceLaneDefineView";

	/**
	 * Holds the table and its data; this view only pushes filter values into its public fields and
	 * calls its reload and edit methods.
	 */
	private LaneComposite laneComposite;

	private Combo cmbLane;
	private Text txtLanes;

	private TAction searchAction;
	private TAction addAction;
	private TAction removeAction;

	private Action openPortOprAction;

	/**
	 * Copy of the composite's lane list that backs the combo items; the text before the first
	 * colon of each entry is read as the lane code.
	 */
	private String[] laneAry;
	/**
	 * Lane code taken from the last combo selection.
	 */
	private String crntLane;
	private String txtLaneCode;

	@Override
	public void createPartControl(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		// One column, so the header row sits above the table composite.
		container.setLayout(new GridLayout(1, false));

		// ------------------------------------------------------------------
		// Header Composite Create ---- start
		// ------------------------------------------------------------------
		Composite headerComposite = new Composite(container, SWT.NONE);
		headerComposite.setLayout(new GridLayout(4, false));
		// Grabs the horizontal space but not the vertical space, so the table below takes the
		// remaining height.
		GridData gd_headerComposite = new GridData(SWT.LEFT, SWT.FILL, true, false, 1, 1);
		gd_headerComposite.heightHint = 35;
		headerComposite.setLayoutData(gd_headerComposite);

		Label lblHeader = new Label(headerComposite, SWT.NONE);
		lblHeader.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHeader.setText("Vessel Service : ");

		cmbLane = new Combo(headerComposite, SWT.NONE);
		cmbLane.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int index = cmbLane.getSelectionIndex();
				// The index is -1 when nothing is selected, for example after the user types free
				// text. Checking it against laneAry keeps the array access in bounds.
				if (index >= 0 && index <= laneAry.length - 1) {
					// Example: an item "ABC : Asia Service" yields the lane code "ABC".
					crntLane = laneAry[index].split(":")[0].trim();
					// Skips the table reload while laneComposite.root is still null.
					if (laneComposite.root != null) {
						changeLaneSelection(true);
					}
				}
			}
		});

		cmbLane.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Enter in the combo moves the focus to the filter text instead of starting a
				// search.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					txtLanes.setFocus();
				}
			}
		});

		txtLanes = new Text(headerComposite, SWT.BORDER);
		txtLanes.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// ------------------------------------------------------------------
		// Header Composite Create ---- end
		// ------------------------------------------------------------------

		// ------------------------------------------------------------------
		// Middle Layout Composite Create ---- start
		// ------------------------------------------------------------------
		laneComposite = new LaneComposite(this, container, SWT.BORDER);
		// Fills both directions, so the table takes the space left under the fixed 35-pixel
		// header.
		laneComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		laneComposite.setTableSelectionListener(this);
		// ------------------------------------------------------------------
		// Middle Layout Composite Create ---- end
		// ------------------------------------------------------------------

		this.setLaneComboValues();
		this.createActions();
		this.initializeToolBar();
		this.initializeMenu();

	}

	/**
	 * With false nothing happens. With true the lane and filter code are copied into the composite
	 * before setTableData, which reads them.
	 */
	private void changeLaneSelection(boolean aplyLaneComp) {
		if (aplyLaneComp) {
			laneComposite.crntLane = crntLane;
			laneComposite.txtLaneCode = txtLaneCode;
			laneComposite.setTableData();
		}
	}

	public void setLaneComboValues() {
		laneAry = laneComposite.laneAry;
		// If the composite has no lanes, the combo keeps its earlier items and selection.
		if (laneAry != null && laneAry.length > 0) {
			cmbLane.setItems(laneAry);
			// A programmatic select does not fire the combo's selection listener, so the table is
			// not reloaded here.
			cmbLane.select(0);
		}
	}

	private void createActions() {
		// Create the actions
		searchAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DFN_SVC_LNE_SCH") {
			@Override
			public void run() {
				// Reloads the table from the current combo text and filter text.
				search();
			}
		};
		searchAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/Refresh.png"));
		searchAction.setId("Search");

		addAction = new TAction("Add", Action.AS_PUSH_BUTTON, "DFN_SVC_LNE_ADD") {
			@Override
			public void run() {
				laneComposite.OpenEmptyDialogWithAction();
				// Refilling the combo resets its selection to the first item.
				setLaneComboValues();
			}
		};
		addAction.setId("Add");
		addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));

		removeAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "DFN_SVC_LNE_DEL") {
			@Override
			public void run() {
				// The combo and table are refreshed only when deleteProcess reports success. The
				// order is: composite lookup data, then combo items copied from it, then the table
				// search.
				if (laneComposite.deleteProcess()) {
					laneComposite.getInquiryComboData();
					setLaneComboValues();
					search();
				}
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif"));

		// This action has only an image and no text, unlike the TAction instances.
		openPortOprAction = new Action() {
			@Override
			public void run() {
				laneComposite.openPortOpr();
			}
		};
		openPortOprAction.setImageDescriptor(Activator.getImageDescriptor("/icons/define/define.png"));
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// The toolbar and the view menu receive the same actions in the same order, with the same
		// separators.
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
		toolbarManager.add(new Separator());
		toolbarManager.add(addAction);
		toolbarManager.add(removeAction);
		toolbarManager.add(new Separator());
		toolbarManager.add(openPortOprAction);
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		menuManager.add(searchAction);
		menuManager.add(new Separator());
		menuManager.add(addAction);
		menuManager.add(removeAction);
		menuManager.add(new Separator());
		menuManager.add(openPortOprAction);
	}

	@Override
	public void setFocus() {
		// Instead of moving focus, this writes the table's status message into the view site's
		// status line.
		CommonTableHandler.writeStatusLineMessage(laneComposite.table, this.getViewSite());
	}

	private void search() {
		// This local variable shadows the field, so search never updates the view's own crntLane
		// field.
		String crntLane;

		if (cmbLane.getText().length() > 0) {
			// Typed text is upper-cased before matching, while item codes are compared as stored.
			// Example: "abc: x" becomes "ABC" and selects the item whose code is "ABC".
			crntLane = cmbLane.getText().split(":")[0].toUpperCase().trim();
			for (int i = 0; i < cmbLane.getItemCount(); i++) {
				if (crntLane.equals(cmbLane.getItem(i).split(":")[0].trim())) {
					// Keeps the combo display in line with the typed code; select does not fire
					// the listener.
					cmbLane.select(i);
					break;
				}
			}
		} else {
			// An empty combo text sends "*" as the lane value.
			crntLane = "*";
		}

		laneComposite.crntLane = crntLane;
		// The filter text goes through NullChecker.fixNullString before the composite receives it.
		laneComposite.txtLaneCode = NullChecker.fixNullString(txtLanes.getText());
		laneComposite.setTableData();
	}
}
