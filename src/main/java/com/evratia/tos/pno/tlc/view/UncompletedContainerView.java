/*
 * Shows job orders that the jobOrderListService returns from getListProblemContainer in a
 * nine-column table, with a Search toolbar action that reloads it. createPartControl builds the
 * table, reads the column headers into strRes, creates the action and puts it on the view toolbar,
 * then adds the columns in the same order updateTableItem writes cells. Both the action and
 * refreshView clear the table, size it to the result list and fill each row through
 * updateTableItem, which decodes the job status letter with convertJobstatusToString.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class UncompletedContainerView extends ViewPart {
	private Action searchAction;
	private String strRes[];
	private Table table;

	/**
	 * Identifier this view part is known by; it matches the class's full name.
	 */
	public static final String ID = "com.evratia.tos.pno.tlc.view.UncompletedContainerView";

	public UncompletedContainerView() {
	}
	/**
	 * Create contents of the view part
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout());
		
		
		table = new Table(container, SWT.FULL_SELECTION | SWT.BORDER);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Must run before the setGridColumn calls below, which read their header text from strRes.
		setStrRes();
		
		// Create the actions
		createActions();

		initializeToolBar();
		initializeMenu();

		// Columns are added in the order of the strRes entries and of the cell indices in
		// updateTableItem, so all three must change together.
		int colIndex = 0;
		CommonTableHandler.setGridColumn(
				table, strRes[colIndex++], 110, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(
				table, strRes[colIndex++], 30, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(
				table, strRes[colIndex++], 90, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(
				table, strRes[colIndex++], 90, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(
				table, strRes[colIndex++], 40, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(
				table, strRes[colIndex++], 90, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(
				table, strRes[colIndex++], 90, SWT.CENTER, true, true);
		// The last two columns are created with width 0, so they take no visible space but still
		// hold the point and sequence number in cells 7 and 8.
		CommonTableHandler.setGridColumn(
				table, strRes[colIndex++], 0, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(
				table, strRes[colIndex++], 0, SWT.CENTER, true, true);
	}

	/**
	 * Create the actions
	 */
	private void createActions() {
		searchAction = new Action("Search") {
			public void run() {
				// The control is looked up from the shared application context on every run, so
				// each press fetches the current list.
				JobOrderListControl jobSvr = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");
				ArrayList<JobOrderListDomain> ary = jobSvr.getListProblemContainer();
				
				table.removeAll();
				// setItemCount creates exactly one empty item per result, which the loop then
				// fills by index; an empty list leaves the table with no rows.
				table.setItemCount(ary.size());
				
				int i = 0;
				for ( JobOrderListDomain order : ary ) {
					TableItem itemData = table.getItem(i++);					
					updateTableItem(itemData, order);
				}				
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
	}

	/**
	 * Writes one order into one row; cell indices 0 to 8 match the column order built in
	 * createPartControl.
	 */
	private void updateTableItem(TableItem itemData, JobOrderListDomain order)
	{
		itemData.setText(0, order.getJobOdrContno());
	    itemData.setText(1, order.getJobOdrJobtype());
	    itemData.setText(2, convertJobstatusToString(order.getJobOdrJobstatus()));
	    itemData.setText(3, order.getJobOdrLocation());
	    itemData.setText(4, order.getCyyContCsituation());
	    itemData.setText(5, order.getCyyContPlocation());
	    itemData.setText(6, order.getCyyContClocation());
	    // The point value is cast to int before it is turned into text, so the cell shows a whole
	    // number.
	    itemData.setText(7, Integer.toString((int)order.getJobOdrPoint()));
	    itemData.setText(8, order.getJobOdrSeqno());		
	}
	
	/**
	 * Maps a one-letter job status to its display word, e.g. "P" gives "Processing" and "Q" gives
	 * "Inactive"; null or any letter not listed gives an empty string.
	 */
	private String convertJobstatusToString(String jobstatus)
	{
		String result = "";
		
		if("A".equals(jobstatus)) {
			result = "Active";
		} else if("B".equals(jobstatus)) {
			result = "Bypass";
		} else if("C".equals(jobstatus)) {
			result = "Completed";
		} else if("P".equals(jobstatus)) {
			result = "Processing";
		} else if("Q".equals(jobstatus)) {
			result = "Inactive";
		}
				
		return result;
	}
	
	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();

		// Add actions to the local tool bar
		toolbarManager.add(searchAction);
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
		// Set the focus
	}


	private void setStrRes() {
		// One header per table column, nine in all; entry n becomes the title of column n.
		this.strRes = new String[9];
		strRes[0]=ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();	//Container No.
		strRes[1]=ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName();	//Job Type
		strRes[2]=ConfigurationFileHandler.getInstance().getTitleDomain("T051").getShortName();	//JobStatus
		strRes[3]=ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName();	//Location
		strRes[4]=ConfigurationFileHandler.getInstance().getTitleDomain("C032").getShortName();	//CHSStat
		strRes[5]=ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName();	//Pickup Location
		strRes[6]=ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName();
		strRes[7]=ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
		strRes[8]=ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
	}
	/**
	 * Does the same reload as the Search action, for callers outside the view.
	 */
	public void refreshView() {
		JobOrderListControl jobSvr = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");
		ArrayList<JobOrderListDomain> ary = jobSvr.getListProblemContainer();
		
		table.removeAll();
		table.setItemCount(ary.size());
		
		int i = 0;
		for ( JobOrderListDomain order : ary ) {
			TableItem itemData = table.getItem(i++);					
			updateTableItem(itemData, order);
		}			
	}
}
