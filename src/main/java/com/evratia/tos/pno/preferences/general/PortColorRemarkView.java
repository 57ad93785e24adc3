/*
 * Read-only preference page with two tabs of port colour remarks, VVD Port first and Port second,
 * each holding a sortable SWT table. createPageContents builds both tabs and tables, then calls
 * setGridData. That method looks up the codeRemarkService bean and clears both tables. It then
 * fills the VVD Port table with one row per CodeRemarkDomain returned for the active vessel and
 * voyage taken from VesselCache. Colour fields are shown as cell backgrounds rather than text.
 */
package com.evratia.tos.pno.preferences.general;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.CodeRemarkDomain;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class PortColorRemarkView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {	
	private Table portTable;
	private Table vvdPortTable;
	/**
	 * Assigned at the start of each setGridData call rather than when the page is built.
	 */
	CodeRemarkControl codeRemarkService;
	
    @Override 
	public Control createPageContents(Composite parent) {
    	// This GridData takes effect only if the enclosing composite uses a GridLayout, where it
    	// lets the page fill the available space.
    	parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    	parent.setLayout(new GridLayout());    	
    	TabFolder tabFolder = new TabFolder(parent, SWT.NONE);
    	tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    	tabFolder.setLayout(new GridLayout());
		
		TabItem VVDportTabItem = new TabItem(tabFolder, SWT.NONE);
		VVDportTabItem.setText("VVD Port");
		
		Composite composite_1 = new Composite(tabFolder, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		composite_1.setLayout(new GridLayout());
		
		// Each tab's composite is created with the TabFolder as its parent, which SWT requires
		// before the composite can become the tab's control.
		VVDportTabItem.setControl(composite_1);
		
		// The column order below fixes the cell indices 0 to 5 that setGridData writes.
		vvdPortTable = new Table(composite_1, SWT.BORDER | SWT.FULL_SELECTION);
		vvdPortTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		CommonTableHandler.setTableStyle(vvdPortTable);
		
		// The zero-width first column is hidden, and setGridData writes an empty string to it.
		CommonTableHandler.setGridColumn(vvdPortTable, "", 			  0, SWT.CENTER, false, true);		
		CommonTableHandler.setGridColumn(vvdPortTable, "Port", 		  50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(vvdPortTable, "Back Color", 	  100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(vvdPortTable, "Fore Color", 	  100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(vvdPortTable, "Init", 	  50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(vvdPortTable, "Lane Seq", 	  80, SWT.RIGHT, false, true);
		
		CommonTableHandler.tableSorting(vvdPortTable);
		
		TabItem portTabItem = new TabItem(tabFolder, SWT.NONE);
		portTabItem.setText("Port");
		
		Composite composite_1_1 = new Composite(tabFolder, SWT.NONE);
		composite_1_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		composite_1_1.setLayout(new GridLayout());
		
		portTabItem.setControl(composite_1_1);
		
		portTable = new Table(composite_1_1, SWT.BORDER | SWT.FULL_SELECTION);
		portTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		CommonTableHandler.setTableStyle(portTable);
		
		CommonTableHandler.setGridColumn(portTable, "", 			  0, SWT.CENTER, false, true);		
		CommonTableHandler.setGridColumn(portTable, "Port", 		  80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(portTable, "Pure Name", 	  60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(portTable, "Port Name", 	  100, SWT.LEFT, false, true);		
		CommonTableHandler.setGridColumn(portTable, "Country", 	  50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(portTable, "Back Color", 	  100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(portTable, "Fore Color", 	  100, SWT.CENTER, false, true);
		
		CommonTableHandler.tableSorting(portTable);
		
		/******** Set GridData ********/
		setGridData();
	    
		return parent;
	}
	/**
	 * Needs createPageContents to have created both tables; clearing them first makes a repeated
	 * call a refresh rather than an append.
	 */
	public void setGridData() {
		codeRemarkService = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		
		vvdPortTable.removeAll();
		portTable.removeAll();
		ArrayList<CodeRemarkDomain> itemList;
		
		/* Vessel/Voyage에 해당하는 Port/섹션 정보를 가져온다. */
		CodeRemarkDomain param = new CodeRemarkDomain();			
		// The query parameter carries only the vessel and voyage active in VesselCache, so the
		// rows follow whichever voyage is selected when this runs.
		param.setVessel(VesselCache.getActiveVessel());
		param.setVoyage(VesselCache.getActiveVoyage());
		
		itemList = codeRemarkService.getCodevvdPort(param);
		
		if(itemList.size() > 0) {
			for (int i = 0, itemList_size = itemList.size(); i < itemList_size ; i++) {
				TableItem itemData = new TableItem(vvdPortTable, SWT.BORDER);				
				
				itemData.setText(0, "");//check
				itemData.setText(1, itemList.get(i).getVsbport());
				// Port colours are applied as cell backgrounds through SWTResourceManager, leaving
				// these cells without text.
				itemData.setBackground(2, SWTResourceManager.getColor(itemList.get(i).getVsbbcolor()));
				itemData.setBackground(3, SWTResourceManager.getColor(itemList.get(i).getVsbfcolor()));
				itemData.setText(4, itemList.get(i).getVsbinit());
				itemData.setText(5, itemList.get(i).getVsbnumber());
			}
		}
	}
	
	@Override
	public void init(IWorkbench workbench) {
		// Removes the Restore Defaults and Apply buttons, since the page only displays data.
		noDefaultAndApplyButton();
	}

}
