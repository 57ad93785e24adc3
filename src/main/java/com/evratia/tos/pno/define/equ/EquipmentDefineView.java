/*
 * Workbench view that hosts an EquipmentComposite and offers Search, Add and Delete as actions in
 * both the view toolbar and the view menu. Every action forwards to the composite, so the
 * composite is created before createActions, and the actions exist before the toolbar and menu are
 * filled.
 */
package com.evratia.tos.pno.define.equ;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.pno.rcp.action.TAction;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class EquipmentDefineView extends ViewPart {

	/**
	 * Identifier under which the workbench refers to this view.
	 */
	public static final String ID = "com.evratia.tos.pno.define.equ.EquipmentDefineView";

	private TAction searchAction;
	private TAction addAction;
	private TAction removeAction;

	private EquipmentComposite composite;

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout(SWT.VERTICAL));
		
		

		composite = new EquipmentComposite(container, SWT.NONE);
		// Registers this view as the table's selection listener.
		composite.setTableSelectionListener(this);

		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {

		// The number and the string code are passed to TAction unchanged; run reloads the table
		// through the composite.
		searchAction = new TAction("Search", 1, "DFN_EQU_SPC_SCH") {
			@Override
			public void run() {
				composite.setTableData();
			}
		};
		searchAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/Refresh.png"));
		searchAction.setId("Search");

		addAction = new TAction("Add", 1, "DFN_EQU_SPC_ADD") {
			@Override
			public void run() {
				composite.OpenEmptyDialogWithAction();
			}
		};
		addAction.setId("Add");
		addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));

		removeAction = new TAction("Delete", 1, "DFN_EQU_SPC_DEL") {
			@Override
			public void run() {
				// The table is reloaded after deleteProcess returns, so removed rows disappear and
				// rows that stayed are shown again.
				composite.deleteProcess();
				composite.setTableData();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif"));

	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
		toolbarManager.add(new Separator());
		toolbarManager.add(addAction);
		toolbarManager.add(removeAction);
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
	}

	@Override
	public void setFocus() {
		// Each time the view gains focus, the status line is refreshed with a message derived from
		// the composite's table.
		CommonTableHandler.writeStatusLineMessage(composite.table, getViewSite());
	}
}
