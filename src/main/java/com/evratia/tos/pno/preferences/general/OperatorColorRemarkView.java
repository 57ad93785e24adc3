/*
 * Shows a read-only preference page that lists operator code remarks in a 9-column SWT table.
 * createPageContents looks up the codeRemarkService bean, builds the table and its columns, then
 * calls setGridData. setGridData clears the table and adds one row per CodeRemarkDomain from
 * getCodeOperator. The two colour fields appear as cell background colours, and every other field
 * is plain text.
 */
package com.evratia.tos.pno.preferences.general;

import com.evratia.swt.designer.SWTResourceManager;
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
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class OperatorColorRemarkView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {
	public final static String ID = "com.evratia.plan.preferences.general.remark.operator";
	private Table operatorRemarkTable;
	/**
	 * Assigned in createPageContents and read by setGridData, so setGridData must not run before
	 * the page is built.
	 */
	CodeRemarkControl codeRemarkService;
	
    @Override 
	public Control createPageContents(Composite parent) {
		// The service bean is fetched from the application context each time the page contents are
		// built.
		codeRemarkService = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		parent.setLayout(gridLayout);
		
		Composite operatorRemarkComposite = new Composite(parent, SWT.NONE);		
		operatorRemarkComposite.setLayout(new GridLayout());
		GridData gd_operatorRemarkComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		operatorRemarkComposite.setLayoutData(gd_operatorRemarkComposite);
		
		// The cell indices 0 to 8 used in setGridData follow the order of the columns created
		// below.
		operatorRemarkTable = new Table(operatorRemarkComposite, SWT.BORDER|SWT.FULL_SELECTION);
		GridData gd_operatorRemarkTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		operatorRemarkTable.setLayoutData(gd_operatorRemarkTable);
		
		CommonTableHandler.setTableStyle(operatorRemarkTable);
		
		// The zero-width leading column stays hidden and receives an empty string for every row.
		CommonTableHandler.setGridColumn(operatorRemarkTable, "", 			  0, SWT.CENTER, false, true);		
		CommonTableHandler.setGridColumn(operatorRemarkTable, "Code", 		  50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(operatorRemarkTable, "Name", 		  200, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(operatorRemarkTable, "Back Color", 	  100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(operatorRemarkTable, "Fore Color", 	  100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(operatorRemarkTable, "Level", 	  50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(operatorRemarkTable, "Country", 	  70, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(operatorRemarkTable, "User Code", 	  80, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(operatorRemarkTable, "Address", 	  250, SWT.LEFT, false, true);
		
		CommonTableHandler.tableSorting(operatorRemarkTable);
		
		/******** Set GridData ********/
		setGridData();
	    
		return parent;
	}
	
	/**
	 * Clears existing rows before loading, so calling it again refreshes the table; an empty
	 * operator list leaves it empty.
	 */
	public void setGridData() {
		
		
		operatorRemarkTable.removeAll();
		ArrayList<CodeRemarkDomain> itemList = codeRemarkService.getCodeOperator();
		
		if(itemList.size() > 0) {
			for (int i = 0, itemList_size = itemList.size(); i < itemList_size ; i++) {
				TableItem itemData = new TableItem(operatorRemarkTable, SWT.BORDER);				
				
				itemData.setText(0, "");//check
				itemData.setText(1, itemList.get(i).getCdgoperCode());
				itemData.setText(2, itemList.get(i).getCdgoperName());
				// Back and fore colours are shown by painting the cell background, with no text in
				// these two cells.
				itemData.setBackground(3, SWTResourceManager.getColor(itemList.get(i).getCdgoperBcolor()));
				itemData.setBackground(4, SWTResourceManager.getColor(itemList.get(i).getCdgoperFcolor()));
				itemData.setText(5, itemList.get(i).getCdgoperLevel());
				itemData.setText(6, itemList.get(i).getCdgoperCountry());
				itemData.setText(7, itemList.get(i).getCdgoperUsercode());
				itemData.setText(8, itemList.get(i).getCdgoperAddress());							
				
			}
		}
	}
	
	@Override
	public void init(IWorkbench workbench) {
		// Removes the Restore Defaults and Apply buttons because the page has nothing to save.
		noDefaultAndApplyButton();
	}
}
