/*
 * Eclipse view for maintaining menu definitions. It places one MenuListComposite inside a SashForm
 * and puts search, add and delete actions on both the view toolbar and the view menu. The actions
 * act directly on the composite's tree viewer and detail panel. For that reason, createPartControl
 * builds the composite before creating the actions and only then adds them to the bars. Action
 * titles are looked up by key from ConfigurationFileHandler. setFocus reports the composite's
 * total count on the status line.
 */
package com.evratia.tos.pno.define.adm.menu;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.pno.rcp.action.TAction;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * <pre>
 * 시스템관리 - 메뉴정보관리 
 * </pre>
 */
public class MenuDefineView extends ViewPart {
	public MenuDefineView() {
		super();
	}

	public static final String ID = "com.evratia.tos.pno.define.adm.menu.MenuDefineView";

	/**
	 * Created in createPartControl; the actions and setFocus dereference it, so they rely on that
	 * having run first.
	 */
	private MenuListComposite composite;

	private TAction searchAction;
	private TAction addAction;
	private TAction removeAction;
	
	/**
	 * Create contents of the view part. 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		final FillLayout fillLayout = new FillLayout(SWT.HORIZONTAL);
		container.setLayout(fillLayout);
		SashForm sashForm = new SashForm(container, SWT.NONE);
		composite = new MenuListComposite(sashForm, SWT.NONE, false);

		// The actions capture the composite field, and the toolbar and menu setup need non-null
		// actions, so these calls must stay in this order.
		createActions();
		initializeToolBar();
		initializeMenu();

	}
	/**
	 * Create the actions.
	 */
	private void createActions() {
		// Create the actions
		{
			// The title comes from key "T170"; running the action reloads the menu tree.
			searchAction = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName(), 1 ,"DFN_PRG_MNU_SEARCH") {
				@Override
				public void run() {
					composite.setTreeData();
				}
			}; 
			searchAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/Refresh.png"));
		}
	 
		{
			addAction = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T182").getFullName(), 1 ,"DFN_PRG_MNU_ADD") {
				@Override
				public void run() {
					// Clears the selection and the current detail domain first, so the new entry
					// is not tied to a previously selected row.
					composite.treeViewer.getTree().deselectAll();
					composite.detailComposite.domain = null;
					composite.detailComposite.addNewDomain();
				}
			};
			addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));
		}
		
		{
			removeAction = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T173").getFullName(), 1 ,"DFN_PRG_MNU_DELETE") {
				@Override
				public void run() {
					// The controls are reset after deletion so the removed row's values do not
					// stay in the form. The tree is then reloaded so the row disappears from the
					// list.
					composite.deleteProcess();
					composite.initializeControls();
					//메뉴 리스트 조회
					composite.setTreeData();
				}
			};
			removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif"));
		}

	}
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// The same action instances go to both the toolbar and the menu, so both show the same
		// enabled state.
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
		// Runs each time the view gains focus, so the status line shows the count from the
		// composite's most recent load.
		CommonTableHandler.writeStatusLineMessage(composite.totalCnt, this);
	}

}
