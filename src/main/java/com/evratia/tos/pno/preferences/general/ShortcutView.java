package com.evratia.tos.pno.preferences.general;

import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.common.IniFileReader;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;

import java.io.FileNotFoundException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Read-only preference page listing menu shortcuts from the shortcut ini file.
 */
public class ShortcutView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {

	/** shortcut list table */
	private Table shortcutTable;
	
	private String[] iniFile = null;

	private final static String ITEM_SPLITTER = "\\^";
	
	/**
	 * Create contents of the preference page.
	 * @param parent
	 */
	@Override
	public Control createPageContents(Composite parent) {
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		parent.setLayout(gridLayout);
		
		Composite abbreviationComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		abbreviationComposite.setLayout(gridLayout_1);
		GridData gd_selectTypeComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		abbreviationComposite.setLayoutData(gd_selectTypeComposite);
		
		shortcutTable = new Table(abbreviationComposite, SWT.FULL_SELECTION | SWT.BORDER);
		GridData gd_shortcutTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		shortcutTable.setLayoutData(gd_shortcutTable);
		CommonTableHandler.setTableStyle(shortcutTable);
		// Zero-width first column leaves the visible data in columns 1 to 3.
		CommonTableHandler.setGridColumn(shortcutTable, "", 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(shortcutTable, "Menu", 60, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(shortcutTable, "Module", 230, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(shortcutTable, "Shortcut key", 120, SWT.LEFT, false, true);
		CommonTableHandler.tableSorting(shortcutTable);
		
		IniFileReader ifr = new IniFileReader();
		try {
			// Each line is one shortcut row; if the file is missing iniFile stays null and the
			// table is left empty.
			iniFile = ifr.readFileShortcut().split("\n");
		} catch (FileNotFoundException e) {
		}
		setGridData();
		
		return parent;
	}

	/**
	 * Fills the table with the shortcut entries read from the ini file.
	 */
	public void setGridData() {
		shortcutTable.removeAll();
		// no entries when the shortcut file could not be read
		if(iniFile == null) {
			return;
		}
		for(int i = 0; i < iniFile.length; i++) {
			
			String titleStr = iniFile[i];
			// Fields are separated by a caret, escaped because split takes a regular expression. A
			// line needs at least three fields, e.g. "A^Module^Ctrl+A"; a line with fewer, including
			// a blank line, is skipped.
			String[] colStr = titleStr.split(ITEM_SPLITTER);
			if(colStr.length < 3) {
				continue;
			}
			
			TableItem itemData = new TableItem (shortcutTable, SWT.BORDER);
			itemData.setText(0, "");
			itemData.setText(1, colStr[0]);
			itemData.setText(2, colStr[1]);
			itemData.setText(3, colStr[2]);
		}
	}
	
	
	/**
	 * Initialize the preference page.
	 */
	public void init(IWorkbench workbench) {
	  noDefaultAndApplyButton();
	}
	
}
