/*
 * Defines an Eclipse view holding one empty, multi-select table that fills its area through a
 * FillLayout. After the table is built, createPartControl calls the action, toolbar and menu setup
 * hooks in that order. A private helper puts the active vessel and voyage, each passed through
 * NullChecker.fixNullString, into an argument map. It hands that map to the
 * "yardInContainerService" bean's getInYardLoadingPlan.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.part.ViewPart;

public class ContainersByConditionView extends ViewPart {
	private Table table;
	public static final String ID = "com.evratia.view.ship.ContainersByConditionView";
	
	/**
	 * The constructor.
	 */
	public ContainersByConditionView() {
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		
		TableViewer tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		createActions();
		initializeToolBar();
		initializeMenu();
	}
	
	/**
	 * Method get Containers
	 */
	private void getContainersByCondition(){
		HashMap<Object, Object> arg = new HashMap<Object, Object>();
		arg.put("voyVessel", NullChecker.fixNullString(VesselCache.getActiveVessel()));
		arg.put("voyVoyage", NullChecker.fixNullString(VesselCache.getActiveVoyage()));
		// The bean is looked up by name on every call and cast; a bean of another type throws
		// ClassCastException.
		YardInContainerControl yardInContainerService = (YardInContainerControl) ContextFactory.getInstance().ctx.getBean("yardInContainerService");
		yardInContainerService.getInYardLoadingPlan(arg);
	}
	
	/**
	 * A static no-op, callable without an instance of the view.
	 */
	public static void resetSelectedList(){}

	/**
	 * Create the actions.
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// getViewSite is only available once the part has been initialised, so this must run from
		// createPartControl or later.
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	public void setFocus() {
		
	}
}
