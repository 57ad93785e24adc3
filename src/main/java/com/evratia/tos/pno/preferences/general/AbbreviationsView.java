/*
 * Shows the title abbreviations held by the configuration file handler in a read-only, sortable
 * table. createPageContents builds the table and then calls setGridData, which clears it and adds
 * one row per entry in the handler's title map. Nothing is written back; the page only displays.
 */
package com.evratia.tos.pno.preferences.general;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.property.model.TitleDomain;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;

import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class AbbreviationsView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {
	private Table titleTable;
	/**
	 * A regular expression that matches a literal caret, since a bare ^ would mean start of input.
	 */
	private static final String ITEM_SPLITTER = "\\^";

	@Override
	public Control createPageContents(final Composite parent) {
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		parent.setLayout(gridLayout);

		Composite abbreviationComposite = new Composite(parent, SWT.NONE);
		abbreviationComposite.setLayout(new GridLayout());
		GridData gd_selectTypeComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		abbreviationComposite.setLayoutData(gd_selectTypeComposite);

		titleTable = new Table(abbreviationComposite, SWT.BORDER | SWT.FULL_SELECTION);
		titleTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		CommonTableHandler.setTableStyle(titleTable);
		// The first column has width 0 and is left empty in each row, so the data starts at index
		// 1.
		CommonTableHandler.setGridColumn(titleTable, "", 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(titleTable, "Code", 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(titleTable, "Full Name", 230, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(titleTable, "Short Name", 100, SWT.LEFT, false, true);
		// Sorting is attached after the columns exist, because it works on the columns already
		// added.
		CommonTableHandler.tableSorting(titleTable);

		setGridData();
		return parent;
	}

	public void setGridData() {
		// Clearing first makes repeated calls rebuild the table instead of adding duplicate rows.
		titleTable.removeAll();
		// Rows appear in the order of the map's key set, and each value is cast to TitleDomain.
		for (Iterator it = ConfigurationFileHandler.getInstance().getTitleMap().keySet().iterator(); it.hasNext();) {
			TitleDomain domain = (TitleDomain) ConfigurationFileHandler.getInstance().getTitleMap().get(it.next());
			TableItem itemData = new TableItem(titleTable, SWT.BORDER);
			itemData.setText(0, "");
			itemData.setText(1, domain.getCode());
			itemData.setText(2, domain.getFullName());
			itemData.setText(3, domain.getShortName());
		}
	}

	@Override
	public void init(final IWorkbench workbench) {
		// Hides Restore Defaults and Apply. It runs in init, before the page contents are created.
		noDefaultAndApplyButton();
	}

}
