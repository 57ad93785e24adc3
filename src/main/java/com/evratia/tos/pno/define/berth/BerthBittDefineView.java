/*
 * Shows an Eclipse view with two tabs, Berth first and Bitt second, each holding its own table
 * composite. Search, Add and Delete actions are shared by both tabs: each one reads the selected
 * tab index and forwards the work to the berth composite for index 0 and to the bitt composite
 * otherwise. Switching tabs or focusing the view asks the current tab's composite to write its
 * status line message. Actions must exist before the toolbar and menu are built, because both add
 * the same three action fields.
 */
package com.evratia.tos.pno.define.berth;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.define.berth.bitt.BittComposite;
import com.evratia.tos.pno.rcp.action.TAction;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.part.ViewPart;

public class BerthBittDefineView extends ViewPart {

	static Logger log = Logger.getLogger(BerthBittDefineView.class);
	public static final String ID = "com.evratia.tos.pno.define.berth.BerthBittDefineView";

	private Action searchAction;
	private Action addAction;
	private Action removeAction;

	private TabFolder tabFolder;
	private BerthComposite brthComposite; 
	private BittComposite bittComposite;
	private ViewPart view;
	 
    public BerthBittDefineView() {
	
		
	}
	
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {

		// Kept in a field so the anonymous listener below can pass this view part, since `this`
		// inside the listener refers to the adapter.
		view = this;
		
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout(SWT.HORIZONTAL));
		
		tabFolder = new TabFolder(container, SWT.NONE);
		
		// Tab creation order fixes the indices every dispatch in this class relies on: Berth is 0
		// and Bitt is 1.
		TabItem tabBlock = new TabItem(tabFolder, SWT.NONE);
    	tabBlock.setText("Berth");

    	brthComposite = new BerthComposite(tabFolder,SWT.NONE);
    	brthComposite.setTableSelectionListener(view);
    	tabBlock.setControl(brthComposite);
    	
		TabItem tabBitt = new TabItem(tabFolder, SWT.NONE);
    	tabBitt.setText("Bitt");

    	bittComposite = new BittComposite(tabFolder,SWT.NONE);
    	bittComposite.setTableSelectionListener(view);
    	tabBitt.setControl(bittComposite);
    	
    	tabFolder.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Any index other than 0 goes to the bitt tab, including -1 when nothing is
				// selected.
				if(tabFolder.getSelectionIndex() == 0){
					brthComposite.writeStatusLineMessage(view);
				}else{
					bittComposite.writeStatusLineMessage(view);
				}
			}
		});
    	
		// The actions must be created first, or the toolbar and menu would be filled with null
		// actions.
		createActions();
		initializeToolBar();
		initializeMenu();
		
		brthComposite.writeStatusLineMessage(null);
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {

		searchAction = new TAction("Search",Action.AS_PUSH_BUTTON, "DFN_BRT_DEF_SCH") {
			@Override
			public void run() {

				// Search reloads only the selected tab's table and leaves the other tab untouched.
				int selectTab = tabFolder.getSelectionIndex();
				if(selectTab == 0){
					brthComposite.setTableData();
				}else{
					bittComposite.setTableData();
				}
			}
		};

		searchAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/Refresh.png"));
		searchAction.setId("Search");

		addAction = new TAction("Add",Action.AS_PUSH_BUTTON, "DFN_BRT_DEF_ADD") {
			@Override
			public void run() {

				// Add opens the selected tab's empty entry dialog.
				int selectTab = tabFolder.getSelectionIndex();
				if(selectTab == 0){
					brthComposite.OpenEmptyDialogWithAction();
				}else{
					bittComposite.OpenEmptyDialogWithAction();
				}
			}
		};

		addAction.setId("Add");
		addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));

		removeAction = new TAction("Delete",Action.AS_PUSH_BUTTON, "DFN_BRT_DEF_DEL") {
			@Override
			public void run() {

				int selectTab = tabFolder.getSelectionIndex();
				if(selectTab == 0){
					// The table is reloaded after the delete in both branches, so the view shows
					// what remains whatever the delete did.
					brthComposite.deleteProcess();
					brthComposite.setTableData();
				}else{
					bittComposite.deleteProcess();
					bittComposite.setTableData();
				}
			}
		};

		removeAction.setId("Delete");
		removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif"));
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
		// The toolbar order is Search, a separator, then Add and Delete. The menu below uses the
		// same layout.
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
		// Refreshes the status line for whichever tab is showing when the view regains focus.
		int selectTab = tabFolder.getSelectionIndex();
		if(selectTab == 0){
			brthComposite.writeStatusLineMessage(this);
		}else{
			bittComposite.writeStatusLineMessage(this);
		}
	}
	
	
}
