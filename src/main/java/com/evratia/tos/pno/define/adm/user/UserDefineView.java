/*
 * Workbench view for maintaining terminal users. It fills itself with a UserListComposite, then
 * creates Search, Add and Delete actions and puts the same three into the view's toolbar and its
 * pull-down menu. Every action calls into the composite, so the composite must exist before
 * createActions runs.
 */
package com.evratia.tos.pno.define.adm.user;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.message.MessageHandler;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * User definition: the terminal users, with Search, Add (UserDefineDialog for a new user) and
 * Delete; a double-click opens the user in UserDefineDialog.
 */
public class UserDefineView extends ViewPart {

	public static final String ID = "com.evratia.tos.pno.define.adm.user.UserDefineView";

	private Action searchAction;
	private Action addAction;
	private Action removeAction;

	private UserListComposite composite;

	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout(SWT.HORIZONTAL));

		composite = new UserListComposite(container, SWT.NONE);
		composite.setTableSelectionListener(this);

		// The actions are created after the composite because their run methods call it.
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	private void createActions() {
		searchAction = new Action("Search", IAction.AS_PUSH_BUTTON) {
			public void run() {
				// Search reloads the table data through the composite.
				composite.setTableData();
			}
		};
		searchAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/Refresh.png"));
		searchAction.setId("Search");

		addAction = new Action("Add", IAction.AS_PUSH_BUTTON) {
			public void run() {
				// Opens the user dialog with no user filled in.
				composite.OpenEmptyDialogWithAction();
			}
		};
		addAction.setId("Add");
		addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));

		removeAction = new Action("Delete", IAction.AS_PUSH_BUTTON) {
			public void run() {
				// The table is reloaded and message IN004 shown only when deleteProcess returns
				// true; on false nothing else happens.
				if (composite.deleteProcess()) {
					composite.setTableData();
					MessageHandler.openMessage("IN004");
				}
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif"));
	}

	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
		// The separator sets Search apart from Add and Delete; the menu below repeats the same
		// order.
		toolbarManager.add(new Separator());
		toolbarManager.add(addAction);
		toolbarManager.add(removeAction);
	}

	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		menuManager.add(searchAction);
		menuManager.add(new Separator());
		menuManager.add(addAction);
		menuManager.add(removeAction);
	}

	public void setFocus() {
		// Activating the view updates the status line through the composite; keyboard focus is not
		// moved here.
		composite.writeStatusLineMessage(this);
	}
}
