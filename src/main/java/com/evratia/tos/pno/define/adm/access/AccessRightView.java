/*
 * Workbench view that holds the access table and three actions working on it. Search reloads the
 * table for the group in the combo, the group-definition action opens the composite's empty
 * dialog, and Save sends edited rows and then reloads. The same action objects are added to both
 * the toolbar and the view menu, so createActions must run before either is filled.
 */
package com.evratia.tos.pno.define.adm.access;

import com.evratia.swt.designer.ResourceManager;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class AccessRightView extends ViewPart {

	public static final String ID = "com.evratia.tos.pno.define.adm.access.AccessRightView";

	private AccessListComposite composite;
	private Action searchAction;
	private Action acsRgtDefineAction;
	private Action saveAction;
	
	
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout(SWT.HORIZONTAL));
		// Every action reads this field when it runs.
		composite = new AccessListComposite(container, SWT.NONE, false, true);
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	@Override
	public void setFocus() {
	}
	
	private void createActions() {
		// Create the actions
		
		searchAction = new Action("Search", IAction.AS_PUSH_BUTTON) {
			@Override
			public void run() {
				composite.setTableData();
			}
		};

		searchAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/Refresh.png"));
		searchAction.setId("Search");

		acsRgtDefineAction = new Action("Access Group Definition", IAction.AS_PUSH_BUTTON) {
			@Override
			public void run() {
				composite.OpenEmptyDialogWithAction();
			}
		};
		acsRgtDefineAction.setId("Acesse Group");
		acsRgtDefineAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/folder.gif"));
		saveAction = new Action("Save", IAction.AS_PUSH_BUTTON) {
			@Override
			public void run() {
				// The search is always re-run after updateAccessMenu, success or not, since that
				// method reports a failure in its own dialog instead of throwing.
				composite.updateAccessMenu();
				composite.setTableData();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/save.png"));
	}

	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
		toolbarManager.add(new Separator());
		toolbarManager.add(acsRgtDefineAction);
		toolbarManager.add(new Separator());
		toolbarManager.add(saveAction);
	}

	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		menuManager.add(searchAction);
		menuManager.add(new Separator());
		menuManager.add(acsRgtDefineAction);
		menuManager.add(new Separator());
		menuManager.add(saveAction);
	}

}
