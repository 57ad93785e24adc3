/*
 * Shows the pre-advised containers that still lack a yard location in a sortable table, and
 * records the selected row as the container to allocate. createPartControl builds the table, its
 * columns and a Search toolbar action, then loads the rows once. Search and refreshView reload
 * through createTableData. Each row keeps its NonAllocatedContainerDomain as item data. The
 * selection listener copies that object into the shared YardPlanContInfoInstanceDomain singleton,
 * and every reload resets it to null.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.control.NonAllocatedContainerControl;
import com.evratia.tos.dto.yard.model.NonAllocatedContainerDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

/**
 * Lists the pre-advised containers that have no yard location yet. The selected container is
 * kept in YardPlanContInfoInstanceDomain, so a click on a yard cell allocates it there; the yard
 * list sync then reloads this list.
 */
public class NonAllocatedContainerView extends ViewPart {

	/**
	 * View id the workbench uses to find or open this view.
	 */
	public static final String ID = "com.evratia.tos.pno.yard.view.NonAllocatedContainerView";

	private static final Logger log = Logger.getLogger(NonAllocatedContainerView.class);

	private Table conTable;
	private Action searchAction;

	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout());

		// SINGLE selection matters because the listener only reads the first selected item.
		conTable = new Table(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER);
		conTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		CommonTableHandler.setTableStyle(conTable);
		CommonTableHandler.addCopyListener(conTable);

		// #0 Container
		CommonTableHandler.setGridColumn(conTable, ContainerConstants.CNTR_NO_TXT, 110, SWT.CENTER, true, true);
		// #1 ISO
		CommonTableHandler.setGridColumn(conTable, ContainerConstants.CNTR_ISO_TXT, 50, SWT.CENTER, true, true);
		// Column order must match the order of the text array built in createTableData.
		CommonTableHandler.setGridColumn(conTable, "Type", 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(conTable, "Status", 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(conTable, "Weight", 70, SWT.RIGHT, true, true);
		CommonTableHandler.setGridColumn(conTable, "Class", 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(conTable, "Commodity", 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(conTable, "Operator", 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(conTable, "Vessel", 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(conTable, "Voyage", 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(conTable, "POD", 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(conTable, "Special", 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(conTable, "Over", 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(conTable, "Rego No", 80, SWT.CENTER, true, true);
		CommonTableHandler.tableSorting(conTable);

		// Runs on each user selection. An empty selection clears the shared container, so a stale
		// one is not allocated.
		conTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				TableItem[] items = conTable.getSelection();
				YardPlanContInfoInstanceDomain.getInstance().setNonAlloContDomain(
						items.length > 0 ? (NonAllocatedContainerDomain) items[0].getData() : null);
			}
		});

		// Each click reloads the whole table from the service.
		searchAction = new Action("Search") {
			public void run() {
				createTableData();
			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search information");
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);

		// Fills the table once when the view opens.
		createTableData();
	}

	/**
	 * Reloads the list; the container picked before is no longer held.
	 */
	public void createTableData() {
		// Guards calls made before the table exists or after it has been disposed.
		if (conTable == null || conTable.isDisposed()) {
			return;
		}
		conTable.removeAll();
		// removeAll sends no selection event, so the shared container is cleared here. Without
		// this it would still point at a row that is no longer shown.
		YardPlanContInfoInstanceDomain.getInstance().setNonAlloContDomain(null);
		try {
			// The service is looked up from the application context on every reload.
			NonAllocatedContainerControl service = (NonAllocatedContainerControl) ContextFactory.getInstance().ctx.getBean("nonAllocatedContainerService");
			ArrayList<NonAllocatedContainerDomain> list = service.getListNonAllocatedContainer();
			if (list != null) {
				for (NonAllocatedContainerDomain dom : list) {
					TableItem item = new TableItem(conTable, SWT.NONE);
					// Null strings become empty cells; the fourteen values follow the column order
					// set up in createPartControl.
					item.setText(new String[] { NullChecker.fixNullString(dom.getEtgPreContno()), NullChecker.fixNullString(dom.getEtgPreIso()),
							NullChecker.fixNullString(dom.getEtgPreConttype()), NullChecker.fixNullString(dom.getEtgPreStatus()),
							dom.getEtgPreWeight() == null ? "" : String.valueOf(dom.getEtgPreWeight()), NullChecker.fixNullString(dom.getEtgPreClass()),
							NullChecker.fixNullString(dom.getEtgPreCommodity()), NullChecker.fixNullString(dom.getEtgPreOperator()),
							NullChecker.fixNullString(dom.getEtgPreVessel()), NullChecker.fixNullString(dom.getEtgPreVoyage()),
							NullChecker.fixNullString(dom.getEtgPreDischport()), NullChecker.fixNullString(dom.getEtgPreSpecialtype()),
							NullChecker.fixNullString(dom.getOvervalue()), NullChecker.fixNullString(dom.getEtgPreRegoNo()) });
					// The selection listener reads this object back from the selected item.
					item.setData(dom);
				}
			}
		} catch (Exception e) {
			log.error(e);
		}
		// Runs after a failure too, on whatever the table now holds.
		CommonTableHandler.writeStatusLineMessage(conTable, getViewSite());
	}

	public void refreshView() {
		createTableData();
	}

	public void setFocus() {
		if (conTable != null && !conTable.isDisposed()) {
			conTable.setFocus();
		}
	}
}
