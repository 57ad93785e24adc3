/*
 * Read-only preference page that lists size codes with their background and foreground colors.
 * createPageContents fetches the remark service from the application context, builds a four-column
 * table and then calls setGridData. setGridData needs that service already assigned, so it must
 * run after the fetch. Colors appear only as cell backgrounds, with no text.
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

public class SizeColorRemarkView extends FieldLayoutPreferencePage implements
		IWorkbenchPreferencePage {

	public static final String ID = "com.evratia.plan.preferences.general.remark.size";//$NON-NLS-1$
	
	private Table remarkTable;
	
	/**
	 * Assigned in createPageContents; setGridData fails if called before the page contents exist.
	 */
	CodeRemarkControl codeRemarkService;
	
	/**
	 * Create contents of the preference page.
	 * @param parent
	 */
	@Override
	public Control createPageContents(Composite parent) {
		
		// Fetched before the table is built because setGridData, called at the end of this method,
		// reads from it.
		codeRemarkService = (CodeRemarkControl)ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		parent.setLayout(gridLayout);
		
		Composite remarkComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		remarkComposite.setLayout(gridLayout_1);
		GridData gd_remarkComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		remarkComposite.setLayoutData(gd_remarkComposite);
		
		remarkTable = new Table(remarkComposite, SWT.FULL_SELECTION | SWT.BORDER);
		GridData gd_remarkTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		remarkTable.setLayoutData(gd_remarkTable);
		CommonTableHandler.setTableStyle(remarkTable);
		// Zero-width first column with empty text, so the visible data starts at column 1.
		CommonTableHandler.setGridColumn(remarkTable, "", 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Size", 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Back Color", 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Fore Color", 100, SWT.CENTER, false, true);
		CommonTableHandler.tableSorting(remarkTable);
		
		setGridData();
		
		return parent;
	}

	/**
	 * Fills the table with the size codes and their colors.
	 */
	public void setGridData() {
		// Clearing first lets setGridData be called again without duplicating rows.
		remarkTable.removeAll();
		ArrayList<CodeRemarkDomain> itemList = codeRemarkService.getCodeSize();
		// An empty list leaves the table with no rows.
		if(itemList.size() > 0) {
			int itemList_size = itemList.size();
			for (int i = 0; i < itemList_size; i++) {
				TableItem itemData = new TableItem (remarkTable, SWT.BORDER);
				itemData.setText(0, "");
				itemData.setText(1, itemList.get(i).getCdcCode());
				// Columns 2 and 3 get no text; each cell's background is set to the code's back or
				// fore color.
				itemData.setBackground(2, SWTResourceManager.getColor(itemList.get(i).getCdcBcolor()));
				itemData.setBackground(3, SWTResourceManager.getColor(itemList.get(i).getCdcFcolor()));
			}
		}
	}
	
	
	/**
	 * Initialize the preference page.
	 */
	public void init(IWorkbench workbench) {
		// Hides Restore Defaults and Apply, since this page only displays values.
		noDefaultAndApplyButton();
	}

}
