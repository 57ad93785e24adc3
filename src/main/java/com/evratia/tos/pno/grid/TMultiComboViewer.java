/*
 * A multi-select combo: a text field with an arrow that opens a check-list pop-up. It is fed by a
 * Hashtable of parallel name and code lists plus a list of initially checked codes. setUserData
 * fills the field text; the rows themselves are built on the first open, with an "ALL" row first,
 * and doInitFlag records that this has happened. Opening resets each row's pending state to its
 * committed state, clicks change the pending state, and OK commits it through getSelectedItems.
 */
package com.evratia.tos.pno.grid;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class TMultiComboViewer extends Composite {
	/**
	 * Keys of the Hashtable passed to setUserData. The code key also names the widget data on each
	 * row, and _KEY_ALL is both the label and the code of the select-all row.
	 */
	public static String _KEY_NAME = "KEY_NAME";
	public static String _KEY_CODE = "KEY_CODE";
	public static String _KEY_CHKS = "KEY_CHECK";
	public static String _KEY_ALL = "ALL";
	
	public static String LOC_TYPE_GRID = "TYPE_GRID";
	public static String LOC_TYPE_NORM = "TYPE_NORMAL";

	private Text _text;
	private Button _btnArrow;
	private TMultiComboDlg _comboDlg;
	public Shell comboBasicShell;
	
	TMultiComobo multiSelectComobo;
	/**
	 * Row height in pixels, used for the scroll minimum height and the scroll step. size_offset is
	 * the extra height added to that minimum.
	 */
	int size_height = 18;
	int size_offset = 30;
	Composite composite_basic;
	
	boolean doInitFlag = false;
	Hashtable h_userData = new Hashtable();
	List<String> names = new ArrayList<String>();
	/**
	 * names and codes are matched by index; checks holds the codes that start out checked.
	 */
	public List<String> codes = new ArrayList<String>();
	public List<String> checks = new ArrayList<String>();
	
	TMultiComboItem itemAll = null;
	
	public boolean getInitStatus() {
		return doInitFlag;
	}
	
	public List<String> getDefalutValue() {
		return checks;
	}
	
	
	/**
	 * First commits every row's pending state and syncs its check box. Then it joins the labels of
	 * committed rows, skipping ALL, with ", ". Example: rows ALL, A, B, C with A and C checked
	 * give "A, C", with the trailing separator cut at the last comma.
	 */
	public String getSelectedItems() {
		String valueStr = "";
		int comboItemSize = getComobo().getItems().size();
		for (int i = 0; i < comboItemSize; i++) {
			TMultiComboItem item_old = getComobo().getItems().get(i);
			item_old.VAL_PERM = item_old.VAL_TEMP;
			item_old.btnItem.setSelection(item_old.VAL_PERM);
		}
		
		for (int i = 0; i < comboItemSize; i++) {
			TMultiComboItem tempItem = getComobo().getItems().get(i);
			
			String code = (String) tempItem.getData(TMultiComboViewer._KEY_CODE);
			if (!code.equals(TMultiComboViewer._KEY_ALL) && tempItem.VAL_PERM) {
				valueStr += tempItem.getText();
				valueStr += ", ";
			}
		}
		if (comboItemSize > 0) {
			int lstIdx = valueStr.lastIndexOf(",");
			if (lstIdx > 0) {
				valueStr = valueStr.substring(0, valueStr.lastIndexOf(","));
				valueStr.trim();
			} else {
				valueStr="";
			}
		}
		return valueStr;
	}
	
	
	/**
	 * Before the first open no rows exist, so a copy of checks is returned. After that, the codes
	 * of committed rows are returned in list order, skipping ALL.
	 */
	public List<String> getSelectCodes() {
		List<String> selCodes = new ArrayList<String>();
		if (!doInitFlag) {
			int checkSize = checks.size();
			for (int i = 0; i < checkSize; i++) {
				selCodes.add(checks.get(i));
			}
			return selCodes;
		}
		
		int multiSelectComboItemSize = multiSelectComobo.getItems().size();
		for (int i = 0; i < multiSelectComboItemSize; i++) {
			TMultiComboItem tempItem = multiSelectComobo.getItems().get(i);
			if (tempItem.VAL_PERM) {
				String code = (String) tempItem.getData(TMultiComboViewer._KEY_CODE);
				if (!code.equals(TMultiComboViewer._KEY_ALL)) {
					selCodes.add(code);
				}
			}
		}
		
		return selCodes;
	}


	
	/**
	 * Negative spacings make neighbouring borders overlap by a pixel. A borderless child shell of
	 * the viewer's shell is created here to hold the pop-up dialog.
	 */
	public TMultiComboViewer(Composite parent, int style) {
		super(parent, style);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;		
		gridLayout.verticalSpacing = -1;
		gridLayout.horizontalSpacing = -1;
		this.setLayout(gridLayout);

		composite_basic = new Composite(this, SWT.BORDER);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_composite.heightHint = 14;
		composite_basic.setLayoutData(gd_composite);
		GridLayout gl_composite = new GridLayout(2, false);
		gl_composite.marginHeight = 0;
		gl_composite.horizontalSpacing = -1;
		gl_composite.verticalSpacing = 0;
		gl_composite.marginWidth = 0;
		composite_basic.setLayout(gl_composite);
		
		_text = new Text(composite_basic, SWT.NONE);
		_text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		_btnArrow = new Button(composite_basic, SWT.ARROW | SWT.DOWN);
		GridData gd__btnArrow = new GridData(SWT.RIGHT, SWT.FILL, false, true, 1, 1);
		gd__btnArrow.verticalIndent = -2;
		_btnArrow.setLayoutData(gd__btnArrow);
		_btnArrow.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				showComboList();
			}
		});
		
		composite_basic.pack();
		
		this.comboBasicShell=new Shell(getShell(), SWT.NO_TRIM | SWT.BORDER);
		
		// Create the drop-down dialog and its item list once
		if (null == multiSelectComobo) {
			// multiSelectComobo has no value yet in the constructor, so the dialog is built on
			// comboBasicShell and the list is placed into the dialog's list area.
			_comboDlg = new TMultiComboDlg(this, SWT.NO_TRIM | SWT.BORDER);
			_comboDlg.createContents(this.comboBasicShell);
			multiSelectComobo = new TMultiComobo(_comboDlg.composite_list, SWT.NONE);
			_comboDlg.setComobo(multiSelectComobo);
		}
	}

	public void showComboList() {
		initComboList();
		
		// Example: 8 codes give a minimum content height of 8*18+30 = 174 px. Below that height
		// the list scrolls, one row per step.
		multiSelectComobo.scrolledComposite.setMinSize(0, (codes.size() * size_height) + size_offset);
		ScrollBar vBar = multiSelectComobo.scrolledComposite.getVerticalBar();
		vBar.setIncrement(size_height);
		
		_comboDlg.open();
	}

	/**
	 * The first call builds the rows: ALL first, then one row per code, checked when its code
	 * appears in checks. Later calls do not rebuild the rows, even after new user data; they only
	 * reset pending states to committed, dropping clicks that were never confirmed.
	 */
	private void initComboList() {
		if (!doInitFlag) {
			int count_all_sel=0;
			// The ALL row is created only when there is at least one code.
			if (codes.size() != 0) {
				itemAll = new TMultiComboItem(multiSelectComobo.baseComposite, SWT.NONE, _text, this);
				itemAll.setText(TMultiComboViewer._KEY_ALL);
				itemAll.setData(TMultiComboViewer._KEY_CODE, TMultiComboViewer._KEY_ALL);
				
				itemAll.setStyle(0);
				multiSelectComobo.addItem(itemAll);
			}
		
			int codeSize = codes.size();
			for (int i = 0; i < codeSize; i++) {
				TMultiComboItem multiSelectComboItem = new TMultiComboItem(multiSelectComobo.baseComposite, SWT.NONE, _text, this);
				multiSelectComboItem.setText(names.get(i));
				multiSelectComboItem.setData(TMultiComboViewer._KEY_CODE,
						codes.get(i));
				multiSelectComboItem.setStyle(0);
				
		        boolean existItemFlag = false; 
		        int checkSize = checks.size(); 
				for (int X = 0; X < checkSize; X++) {
					String existCode = checks.get(X);
					if (codes.get(i).equals(existCode)) {
						existItemFlag = true;
						break;
					}
				}
				if (existItemFlag) {
					multiSelectComboItem.VAL_PERM = true;
					multiSelectComboItem.VAL_TEMP = true;
					count_all_sel++;
				} else {
					multiSelectComboItem.VAL_PERM = false;
					multiSelectComboItem.VAL_TEMP = false;
				}
				multiSelectComboItem.btnItem.setSelection(multiSelectComboItem.VAL_PERM);
				 
				multiSelectComobo.addItem(multiSelectComboItem);

			}
			
			if (codes.size() != 0) {
				// ALL starts checked only when every code is checked. Example: codes [A, B, C]
				// with checks [A, C] give a count of 2, not 3, so ALL stays unchecked.
				if (count_all_sel == codes.size()) {
					itemAll.VAL_PERM = true;
					itemAll.VAL_TEMP = true;
					itemAll.btnItem.setSelection(true);
				} else {
					itemAll.VAL_PERM = false;
					itemAll.VAL_TEMP = false;
					itemAll.btnItem.setSelection(false);
				}
			}
			
			doInitFlag = true;
		} else {
			int multiSelectComboItemSize = multiSelectComobo.getItems().size();
			for (int i = 0; i < multiSelectComboItemSize; i++) {
				TMultiComboItem temp = multiSelectComobo.getItems().get(i);
				temp.VAL_TEMP = temp.VAL_PERM;
				temp.btnItem.setSelection(temp.VAL_PERM);
				temp.btnItem.redraw();
			}
		}
	}

	/**
	 * Clears the field, then writes the names of checked codes joined by ", ", in the order of
	 * codes rather than checks. Example: codes [C1, C2, C3], names [N1, N2, N3] and checks [C3,
	 * C1] give "N1, N3". An empty or null checks list leaves the field empty.
	 */
	public void initDefaultValue() {
        _text.setText("");
		
		if (checks == null || checks.size() == 0) {
			return;
		}
		
        String valueStr = "";
        int codeSize = codes.size();
        int checkSize = 0;
        
        for (int i = 0; i < codeSize; i++) {
    		checkSize = checks.size();
    		for (int X = 0; X < checkSize; X++) {
    			String temp = checks.get(X);
    			if (codes.get(i).equals(temp)) {
    				valueStr += names.get(i);
    				valueStr += ", ";
    				break;
    			}
    		}
        }
        
        if (codeSize > 0 && checkSize > 0) {
            int lstIdx = valueStr.lastIndexOf(",");
            if (lstIdx > 0) {
                valueStr = valueStr.substring(0, valueStr.lastIndexOf(","));
                valueStr.trim();
            } else {
                valueStr="";
            }
        }
		_text.setText(valueStr);
	}

	public Text getTextField() {
		return _text;
	}

	public Button getButton() {
		return _btnArrow;
	}

	/**
	 * The names and codes lists must have matching indexes, because names are looked up by code
	 * index. Only the field text is refreshed here, not the rows.
	 */
	public void setUserData(Hashtable userData) {
		this.h_userData = userData;
		
		this.names = (List<String>) h_userData.get(_KEY_NAME);
		this.codes = (List<String>) h_userData.get(_KEY_CODE);
		this.checks = (List<String>) h_userData.get(_KEY_CHKS);
		
		initDefaultValue();
	}

	
	public Hashtable getUserData() {
		return h_userData;
	}

	public TMultiComobo getComobo() {
		return multiSelectComobo;
	}
	
	/**
	 * Only replaces the list; call refreshViewer so the field text and any rows already built
	 * follow the new value.
	 */
	public void setChecks(List data) {
		checks = data;
	}
	
	public void refreshViewer() {
		initDefaultValue();
		changeValue();
	}

	/**
	 * Sets both states of every row already built from whether its code is in checks. The ALL row
	 * is therefore checked only if checks contains "ALL". Before the first open there are no rows,
	 * so nothing changes.
	 */
	public void changeValue () {
		int multiSelectComboItemSize = multiSelectComobo.getItems().size();
		if (multiSelectComboItemSize > 0) { 
			for (int i = 0; i < multiSelectComboItemSize; i++) {
				TMultiComboItem temp = multiSelectComobo.getItems().get(i);
				String tempCode = (String)temp.getData(TMultiComboViewer._KEY_CODE);
				
	            boolean existItemFlag = false; 
	            int checkSize = checks.size();
				for (int X = 0; X < checkSize; X++) {
					String existCode = checks.get(X);
					if (existCode.equals(tempCode)) {
						existItemFlag = true;
						break;
					}
				}
				
				if (existItemFlag) {
					temp.VAL_PERM = true;
					temp.VAL_TEMP = true;
				} else {
					temp.VAL_PERM = false;
					temp.VAL_TEMP = false;
				}
				temp.btnItem.setSelection(temp.VAL_PERM);
			}
		}
	}

	public TMultiComboDlg getComboDlg() {
		return _comboDlg;
	}

	public Shell getComboBasicShell() {
		return comboBasicShell;
	}

	
	
}
