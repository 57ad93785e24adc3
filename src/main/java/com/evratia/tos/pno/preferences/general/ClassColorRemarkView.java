/*
 * Lists container class codes with their description, group and display colours in a read-only,
 * sortable table. createPageContents lays out the table and then calls setGridData. That method
 * fetches the class list from the codeRemarkService bean and shows each colour as a cell
 * background, not as text. Reading data is the page's only interaction with the service.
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

public class ClassColorRemarkView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {
	/**
	 * Identifier string for this page.
	 */
	public static final String ID = "com.evratia.plan.preferences.general.remark.class";
	private Table classRemarkTable;
	CodeRemarkControl codeRemarkService;

	@Override
	public Control createPageContents(final Composite parent) {

		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		parent.setLayout(gridLayout);

		Composite classRemarkComposite = new Composite(parent, SWT.NONE);

		classRemarkComposite.setLayout(new GridLayout());
		GridData gd_classRemarkComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		classRemarkComposite.setLayoutData(gd_classRemarkComposite);
		{
			classRemarkTable = new Table(classRemarkComposite, SWT.BORDER | SWT.FULL_SELECTION);
			GridData gd_classRemarkTable = new GridData(SWT.FILL, SWT.FILL, true, true);
			classRemarkTable.setLayoutData(gd_classRemarkTable);
			CommonTableHandler.setTableStyle(classRemarkTable);
			// The hidden first column (width 0) holds an empty string, so the visible data starts
			// at index 1.
			CommonTableHandler.setGridColumn(classRemarkTable, "", 0, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(classRemarkTable, "Code", 50, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(classRemarkTable, "Description", 150, SWT.LEFT, false, true);
			CommonTableHandler.setGridColumn(classRemarkTable, "Group", 70, SWT.LEFT, false, true);
			// The two colour columns carry no text; setGridData paints their cell backgrounds
			// instead.
			CommonTableHandler.setGridColumn(classRemarkTable, "Back Color", 100, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(classRemarkTable, "Fore Color", 100, SWT.CENTER, false, true);
			CommonTableHandler.tableSorting(classRemarkTable);
		}

		setGridData();
		return parent;
	}

	public void setGridData() {
		// The service is fetched from the application context each time the grid is rebuilt and is
		// held in a local variable.
		CodeRemarkControl codeRemarkService = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		// Clearing before reloading means calling this again replaces the rows instead of adding
		// to them.
		classRemarkTable.removeAll();
		ArrayList<CodeRemarkDomain> itemList = codeRemarkService.getCodeClass();

		// An empty list leaves the table cleared with no rows.
		if (itemList.size() > 0) {
			int itemList_size = itemList.size();
			for (int i = 0; i < itemList_size; i++) {
				TableItem itemData = new TableItem(classRemarkTable, SWT.BORDER);
				itemData.setText(0, "");
				itemData.setText(1, itemList.get(i).getCdyclssCode());
				itemData.setText(2, itemList.get(i).getCdyclssDescription());
				itemData.setText(3, itemList.get(i).getCdyclssGroup());
				// Each stored colour value is passed to SWTResourceManager.getColor, and the
				// result fills cells 4 and 5 as background colours.
				itemData.setBackground(4, SWTResourceManager.getColor(itemList.get(i).getCdyclssBcolor()));
				itemData.setBackground(5, SWTResourceManager.getColor(itemList.get(i).getCdyclssFcolor()));
			}
		}
	}

	@Override
	public void init(final IWorkbench workbench) {
		// Hides Restore Defaults and Apply before the contents are built.
		noDefaultAndApplyButton();
	}
}
