/*
 * Lists the containers of one MIY order in a checkbox table, with the selected order number shown
 * in a read-only field above the table. The widgets are static so that the static methods
 * createTableData and getListMiyCont can reach them without an instance. These methods need
 * createPartControl to have run first, and they act on the most recently created view. When the
 * view is first built, the order field is still empty, so the first load queries with an empty
 * order number. getListMiyCont then replaces the field's text and reloads the rows for the given
 * order.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.control.MiyContListControl;
import com.evratia.tos.dto.yard.model.MiyContListDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class MiyContListView extends ViewPart {
	/**
	 * Holds the order number that createTableData sends to the service. It is read-only, so only
	 * getListMiyCont changes it.
	 */
	private static Text selectionMiyOrderNoText;
	private static Table miyContListTable;
	public static final String ID = "com.evratia.tos.pno.yard.view.MiyContListView"; //$NON-NLS-1$

	@Override
	public void createPartControl(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);
		
		Composite optionComposite = new Composite(parent, SWT.NONE);
		GridData gd_optionComposite = new GridData();
		optionComposite.setLayoutData(gd_optionComposite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		optionComposite.setLayout(gridLayout_2);
		
		Label selectionBlockCodeLabel = new Label(optionComposite, SWT.NONE);
		selectionBlockCodeLabel.setText("Selection MIY Order No: ");
		selectionMiyOrderNoText = new Text(optionComposite, SWT.READ_ONLY | SWT.BORDER);
		GridData gd_miyOrderNoText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_miyOrderNoText.widthHint = 110;
		selectionMiyOrderNoText.setLayoutData(gd_miyOrderNoText);
				
		// SWT.CHECK gives every row a checkbox.
		TableViewer tableViewer = new TableViewer(parent, SWT.CHECK | SWT.BORDER | SWT.FULL_SELECTION);
		miyContListTable = tableViewer.getTable();
		miyContListTable.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_ARROW));
		CommonTableHandler.setTableStyle(miyContListTable);
		CommonTableHandler.addCopyListener(miyContListTable);
		miyContListTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		createTableColumn();
		
		createTableData();
	}

	@Override
	public void setFocus() {

	}
	
	/**
	 * The column order here must match the indexes that createTableData writes, from 0 for
	 * Container to 10 for POD.
	 */
	private void createTableColumn() {
		
		CommonTableHandler.setGridColumn(miyContListTable, "Container", 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(miyContListTable, "C/Location", 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, "P/Location", 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, "ISO", 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, "On Chassis", 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, "Completed", 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, "Oper", 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, "Comm", 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, "F/M", 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, "Out VVD", 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, "POD", 70, SWT.CENTER, true, true);
	}
	
	/**
	 * The order field's current text is used as the query key. A null list is treated as size 0,
	 * so no rows are added. Rows are only appended, so a caller that reloads must clear the table
	 * first, as getListMiyCont does.
	 */
	public static void createTableData() {
		MiyContListControl miyContListService = null;
		ArrayList<MiyContListDomain> miyContList = null; 
		int miyContListSize = 0;
		TableItem tbItem = null;

		miyContListService = (MiyContListControl) ContextFactory.getInstance().ctx.getBean("miyContListService");
		miyContList = miyContListService.getListMiyCont(selectionMiyOrderNoText.getText());

		miyContListSize = (miyContList != null ? miyContList.size() : 0);
		
		for (int i = 0; i < miyContListSize; i++) {
			tbItem = new TableItem(miyContListTable, SWT.LEFT);
			tbItem.setText(0, miyContList.get(i).getCymOlistContno()); // Container
			tbItem.setText(1, NullChecker.fixNullString(miyContList.get(i).getCymOlistClocation())); // C/Location
			tbItem.setText(2, NullChecker.fixNullString(miyContList.get(i).getCymOlistPlocation())); // P/Location
			tbItem.setText(3, NullChecker.fixNullString(miyContList.get(i).getCymOlistIso())); // ISO
			tbItem.setText(4, NullChecker.fixNullString(miyContList.get(i).getCymOlistOnchdatesum())); // On Chassis
			tbItem.setText(5, NullChecker.fixNullString(miyContList.get(i).getCymOlistCompdatesum())); // Completed
			tbItem.setText(6, NullChecker.fixNullString(miyContList.get(i).getCyyContOperator())); // Oper
			tbItem.setText(7, NullChecker.fixNullString(miyContList.get(i).getCyyContCommodity())); // Comm
			tbItem.setText(8, NullChecker.fixNullString(miyContList.get(i).getCyyContStatus())); // F/M
			tbItem.setText(9, NullChecker.fixNullString(miyContList.get(i).getCyyOutVvd())); // Out VVD
			tbItem.setText(10, NullChecker.fixNullString(miyContList.get(i).getCyyContDischport())); // POD
		}	
	}

	/**
	 * Sets the order field first because createTableData reads it. Clears the table so that rows
	 * from the previous order do not stay.
	 */
	public static void getListMiyCont(String cymOrderCode) {
		selectionMiyOrderNoText.setText(cymOrderCode);
		miyContListTable.removeAll();
		
		createTableData();
	}
}
