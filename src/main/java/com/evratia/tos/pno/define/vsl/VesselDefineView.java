/*
 * Builds an Eclipse view that fills its area with a VslComposite and puts Search, Add and Delete
 * actions on both the view toolbar and the view menu. createPartControl creates the composite
 * first, then the actions, and only then adds them to the toolbar and menu. Each action's run
 * method works through the composite field, which is assigned before any action exists. Delete
 * refreshes the table, shows a message and refreshes the vessel code cache only when the composite
 * reports that the delete succeeded.
 */
package com.evratia.tos.pno.define.vsl;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.rcp.action.TAction;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * 이 구현체는 선박 정보를 관리하기 위한 뷰를 제공합니다.
 */
public class VesselDefineView extends ViewPart {
	/**
	 * Each action instance is created once in createActions and added to both the toolbar and the
	 * menu, so the two entries share one action.
	 */
	private TAction searchAction;
	private TAction addAction;
	private TAction removeAction;

	/**
	 * Assigned in createPartControl; the action run methods and setFocus all call through it.
	 */
	private VslComposite composite;

	public static final String ID = "com.evratia.tos.pno.define.vsl.VesselDefineView";

	/**
	 * ViewPart 컨트롤을 생성합니다.
	 */
	public void createPartControl(Composite parent) {
		// With FillLayout the single VslComposite child takes up the whole view area.
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout(SWT.HORIZONTAL));

		composite = new VslComposite(container, SWT.NONE);
		composite.setTableSelectionListener(this);
		composite.setTableSelectionListener(this);

		// Must run before initializeToolBar and initializeMenu, because those methods add the
		// action fields that this call fills in.
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * 액션을 생성합니다.
	 */
	private void createActions() {

		searchAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DFN_VSL_PTC_SCH") {
			public void run() {
				composite.setTableData();
			}
		};
		searchAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/Refresh.png"));
		searchAction.setId("Search");

		addAction = new TAction("Add", Action.AS_PUSH_BUTTON, "DFN_VSL_PTC_ADD") {
			public void run() {
				composite.OpenEmptyDialogWithAction();

			}
		};
		addAction.setId("Add");
		addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));

		removeAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "DFN_VSL_PTC_DEL") {
			public void run() {
				// The table reload, the message and the cache refresh happen only when
				// deleteProcess returns true; on false the view is left as it is.
				if (composite.deleteProcess()) {
					composite.setTableData();
					MessageHandler.openMessage("IN004");
					// Refreshes the shared vessel code cache so that other screens see the removed
					// vessels.
					CodeCache.refreshVessel();
				}
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif"));

	}

	/**
	 * 툴바를 초기화합니다.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
		// The separator sets Search apart from the Add and Delete group; the menu repeats the same
		// order.
		toolbarManager.add(new Separator());
		toolbarManager.add(addAction);
		toolbarManager.add(removeAction);
	}

	/**
	 * 메뉴를 초기화합니다.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		menuManager.add(searchAction);
		menuManager.add(new Separator());
		menuManager.add(addAction);
		menuManager.add(removeAction);
	}

	/**
	 * ViewPart에 포커스를 설정합니다.
	 */
	public void setFocus() {
		// Focus handling only updates the status line through the composite; no widget is given
		// focus here.
		composite.writeStatusLineMessage(this);
	}
}
