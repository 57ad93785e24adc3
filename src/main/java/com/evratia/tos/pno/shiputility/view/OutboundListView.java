/*
 * Shows outbound container lists in two tabs, a CLL list and a loading list, each held in its own
 * composite with its own table and model. The table and model fields follow the selected tab. Most
 * toolbar actions work through those fields or through the selected composite, so a tab change
 * swaps the pair and rebuilds the toolbar. Row insert and delete are switched off while the
 * Loading List tab is selected.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.general.view.FinderView;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.container.bundle.view.TableRowInsertDialogView;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class OutboundListView extends TerminalBaseView {

	public static final String ID = "com.evratia.tos.pno.shiputility.view.OutboundListView"; //$NON-NLS-1$

	private TabFolder tabFolder;

	private CltTable table;
	private CltTableCommonModel model;

	private OutboundCllListComposite cllComp;
	private OutboundLoadingListComposite ldComp;

	private Action searchAction;
	private Action saveAction;
	private Action filterAction;
	private Action rowAction;
	private Action deleteAction;
	private Action summaryAction;
	private Action printAction;
	
	public OutboundListView(){
		// Passes the internal and refresh listener flags to the base class.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}
	
	@Override
	public void createPartControl(Composite parent) {

		Composite bodyComposite = new Composite(parent, SWT.NONE);
		bodyComposite.setLayout(new FillLayout(SWT.HORIZONTAL));

		tabFolder = new TabFolder(bodyComposite, SWT.NONE);

		TabItem tabCllList = new TabItem(tabFolder, SWT.NONE);
		tabCllList.setText("CLL List");

		cllComp = new OutboundCllListComposite(tabFolder, SWT.NONE);
		cllComp.setBackground(SWTResourceManager.getColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
		tabCllList.setControl(cllComp);

		TabItem tabLoadingList = new TabItem(tabFolder, SWT.NONE);
		tabLoadingList.setText("Loading List");
		ldComp = new OutboundLoadingListComposite(tabFolder, SWT.NONE);
		ldComp.setBackground(SWTResourceManager.getColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
		tabLoadingList.setControl(ldComp);

		tabFolder.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Index 0 is the CLL List tab because it was added first.
				if (tabFolder.getSelectionIndex() == 0) {
					table = cllComp.getTable();
					model = cllComp.getModel();
					
					// CLL List Tab에서만 Row Delete Enable
					rowAction.setEnabled(true);
					deleteAction.setEnabled(true);
				}
				else {
					table = ldComp.getTable();
					model = ldComp.getModel();
					
					// CLL List Tab에서만 Row Delete Enable
					rowAction.setEnabled(false);
					deleteAction.setEnabled(false);
				}

				// Data rows are the total rows minus the fixed header rows, so 12 rows with 1
				// header row gives 11.
				int rowCount = CommonCltTableHandler.getTotalRowCount(model)
						- (CommonCltTableHandler.getFixedHeaderRowCnt(model));
				CommonCltTableHandler.setTotalRowCnt(model, rowCount, true);

				// Rebuilds the toolbar so the Excel action is bound to the model just selected.
				initializeToolBar(getToolBarManager());
				// initializeToolBar creates new, enabled action objects, so the disabling done
				// above is lost and must be repeated on the new ones.
				if (tabFolder.getSelectionIndex() != 0) {
					rowAction.setEnabled(false);
					deleteAction.setEnabled(false);
				}
			}
		});

		// Starts with the CLL tab's table and model to match the tab that is shown first.
		this.table = cllComp.getTable();
		this.model = cllComp.getModel();
		super.createPartControl(parent);
	}

	/**
	 * Ignores its event argument, which lets the Search button pass null. Only the CLL branch
	 * takes the model back from its composite after searching.
	 */
	public void refresh(TEvent tEvent) {
	
		CommonCltTableHandler.setTotalRowCnt(this.model, 0, true);

		if (tabFolder.getSelectionIndex() == 0) {
			cllComp.searchCllList(this.getSite().getWorkbenchWindow());
			this.model = cllComp.getModel();
		}
		else{
			ldComp.searchLoadingList(this.getSite().getWorkbenchWindow());
		}
	}

	public void receiveInternalEvent(TEvent tEvent) {
	}

	public void receiveMDSEvent(TEvent tEvent) {
	}
	
	/**
	 * Creates new action objects on every call and replaces every toolbar item, so enabled states
	 * set on the previous actions do not carry over.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		this.createActions();
		toolbarManager.removeAll();
		toolbarManager.add(searchAction);
		toolbarManager.add(saveAction);
		toolbarManager.add(filterAction);
		toolbarManager.add(rowAction);
		toolbarManager.add(deleteAction);
		toolbarManager.add(ExcelDownloadAction.getCltTableToExcelAction(model));
		toolbarManager.add(summaryAction);
		toolbarManager.add(printAction);
	}
	
	private void createActions() {

		searchAction = new Action("Search", Action.AS_PUSH_BUTTON) {
			public void run() {
				refresh(null);
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);

		saveAction = new Action("Save", Action.AS_PUSH_BUTTON) {
			public void run() {
				// Saving needs confirmation through message CN003, and then saves only the
				// selected tab's composite.
				if (MessageHandler.openMessageEvent("CN003")) {
					if (tabFolder.getSelectionIndex() == 0) {
						cllComp.saveCllList(getSite().getWorkbenchWindow());
					} else {
						ldComp.saveLoadingList(getSite().getWorkbenchWindow());
					}
				}
			}
		};
		UserGroupMenuHandler.isEnableFunctionAction("COLDLT &Management", saveAction);	
		CommonIconHandler.setActionIcon("Save", "Save Data", saveAction, 4);

		filterAction = new Action("Filter", Action.AS_PUSH_BUTTON) {
			public void run() {
				FinderView.getInstance().open(table);
			}
		};
		CommonIconHandler.setActionIcon("Filter", "Find & Replace", filterAction, 11);

		rowAction = new Action("Row Insert", Action.AS_PUSH_BUTTON) {
			public void run() {
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				TableRowInsertDialogView rowInsert = new TableRowInsertDialogView(window.getShell());
				rowInsert.open(table, model);
			}
		};
		CommonIconHandler.setActionIcon("Row Insert", "Row Insert", rowAction, 18);

		deleteAction = new Action("Delete", Action.AS_PUSH_BUTTON) {
			public void run() {
				if (MessageHandler.openMessageEvent("CN004")) {
					// Always deletes from the CLL composite, which is why this action is switched
					// off on the Loading List tab.
					cllComp.deleteCllList(getSite().getWorkbenchWindow());
				}
			}
		};
		UserGroupMenuHandler.isEnableFunctionAction("COLDLT &Management", deleteAction);
		CommonIconHandler.setActionIcon("Delete", "Delete Data", deleteAction, 3);

		summaryAction = new Action("Summary", Action.AS_PUSH_BUTTON) {
			public void run() {
				if (tabFolder.getSelectionIndex() == 0) {
					cllComp.showSummaryView(getSite().getWorkbenchWindow());
				} else {
					ldComp.showSummaryView(getSite().getWorkbenchWindow());
				}
			}
		};
		CommonIconHandler.setActionIcon("Summary", "Summary Open", summaryAction, 19);
		
		printAction = new Action("Print Preview", Action.AS_PUSH_BUTTON) {
			public void run() {
				double[] margin = new double[] { 0.5, 0.5, 1.0, 0.5};
				// Previews the current tab's model under the title "Outbound List" with fixed
				// margin and factor values.
				CommonCltTableHandler.printPreview(model, "Outbound List", "L", margin, 0.712);
			}
		};
		CommonIconHandler.setActionIcon("Print", "Print Preview", printAction, 20);
	}
}
