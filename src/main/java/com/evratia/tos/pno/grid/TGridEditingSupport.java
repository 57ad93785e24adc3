/*
 * Base editing support for grid columns that holds one cell editor. A subclass builds it by
 * calling a create method, and the same editor is returned for every element. Each create call
 * replaces the previous editor, and getCellEditor returns null until one is made. Combo editors
 * keep their option values as control data keyed by item index; model combos also keep each model
 * under KEY_MODEL plus its text. The lookup helpers translate between those values, indexes and
 * models.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;

import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.nebula.widgets.datechooser.DateChooserComboCellEditor;
import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public abstract class TGridEditingSupport extends EditingSupport {

	protected enum TEXT_TYPE{
		TEXT,
		NUMBER,
		FLOAT
	}
	
	/**
	 * Prefix for model data keys; e.g. text "Open" stores its model under "KEY_MODELOpen".
	 */
	private final String KEY_MODEL = "KEY_MODEL";

	protected CellEditor editor = null;

	public TGridEditingSupport(ColumnViewer viewer) {
		super(viewer);
	}

	@Override
	protected CellEditor getCellEditor(Object obj) {

		// The element is ignored: every row shares this editor.
		return editor;
	}

	protected void createTextEditor(int style) {
		createTextEditor(style, TEXT_TYPE.TEXT);
	}

	protected void createTextEditor(int style, TEXT_TYPE type) {
		editor = new TextCellEditor(getViewer().getGrid(), style);
		
		// TEXT adds no input restriction; NUMBER and FLOAT hand the text control to
		// ValidationUtil.
		if(type == TEXT_TYPE.NUMBER) { 
			ValidationUtil.setNumberType((Text)editor.getControl());
		}else if(type == TEXT_TYPE.FLOAT) {
			ValidationUtil.setNumberFloatType((Text)editor.getControl());
		}
		
	}
	
	protected void createTextEditorFloat(int style, String title, int intLen, int FloatLen) {
		editor = new TextCellEditor(getViewer().getGrid(), style);
		
		ValidationUtil.setFloatType((Text)editor.getControl(), title, intLen, FloatLen);
		
	}

	protected void createCheckBoxEditor() {
		editor = new CheckboxCellEditor(getViewer().getGrid());
	}

	protected void createDateEditor() {
		editor = new DateChooserComboCellEditor(getViewer().getGrid());
	}
	
	protected void createDateTimeEditor() {
		editor = new CDateTimeCellEditor(getViewer().getGrid());
	}

	// list entries are maps with "Text", "Image" and "DataValue" keys
	protected void createTableComboEditorWithImage(List list) {

		editor = new TTableComboCellEditor(getViewer().getGrid(), SWT.NONE);
		TableCombo combo = (TableCombo) editor.getControl();
		Table table = combo.getTable();

		for (int i = 0; i < list.size(); i++) {

			// Each entry must be a HashMap; a missing "Text" key throws NullPointerException at
			// toString.
			HashMap<String, Object> map = (HashMap<String, Object>) list.get(i);

			// Inserting at index i keeps table order equal to list order.
			TableItem ti = new TableItem(table, SWT.NONE, i);
			ti.setText(map.get("Text").toString());
			ti.setImage((Image) map.get("Image"));
			ti.setData(map.get("DataValue"));
		}
	}

	protected void createComboEditor(String[][] items) {
		createComboEditor(items, false);
	}

	// items[1] holds the display texts, items[0] the matching values
	protected void createComboEditor(String[][] items, boolean isReadOnly) {

		// READ_ONLY stops typing, so only listed items can be chosen.
		editor = new TComboCellEditor(getViewer().getGrid(), items[1], (isReadOnly) ? SWT.READ_ONLY : SWT.NONE);

		// store each item's value under its index
		Combo combo = ((Combo) editor.getControl());
		// Runs over the combo's item count, so items[0] needs at least that many entries; e.g.
		// with two items it stores "0" to items[0][0] and "1" to items[0][1].
		for (int i = 0; i < ((Combo) editor.getControl()).getItemCount(); i++) {
			combo.setData(Integer.toString(i), items[0][i]);
		}
	}
	
	protected void createComboTextEditor(String[][] items) {

		editor = new TComboTextCellEditor(getViewer().getGrid(), items[1], SWT.NONE);

		// store each item's value under its index
		Combo combo = ((Combo) editor.getControl());
		for (int i = 0; i < ((Combo) editor.getControl()).getItemCount(); i++) {
			combo.setData(Integer.toString(i), items[0][i]);
		}
	}


	protected void createComboEditor(String[] texts , List<?> models) {

		editor = new TComboCellEditor(getViewer().getGrid(), texts,  SWT.NONE);

		// store each text under its index and its model under KEY_MODEL + text
		Combo combo = ((Combo) editor.getControl());
		// Models are keyed by text, so with duplicate texts the later model overwrites the earlier
		// one.
		for (int inx = 0; inx < ((Combo) editor.getControl()).getItemCount(); inx++) {
			combo.setData(Integer.toString(inx), texts[inx]);

			combo.setData(KEY_MODEL + texts[inx], models.get(inx));
		}
	}
	@Override
	public TGridViewer getViewer() {

		// The viewer must be a TGridViewer; every create method needs its getGrid.
		return (TGridViewer) super.getViewer();
	}


	/**
	 * Reverse lookup from stored value to item index, e.g. "B" stored under "1" gives 1. Returns
	 * -1 when there is no match or the editor is not a TComboCellEditor; it also sets the combo
	 * font.
	 */
	protected int getComboSelectionIndex(String input) {

		if (editor instanceof TComboCellEditor) {
			Combo combo = (Combo) editor.getControl();
			combo.setFont(TerminalResources.getFont(FontConstants.COURIER_10_N));
			for (int i = 0; i < combo.getItemCount(); i++) {
				// Every index needs stored data, as the create methods provide; otherwise equals
				// is called on null.
				if (combo.getData(Integer.toString(i)).equals(input)) {
					return i;
				}
			}
			return -1;

		} else {
			return -1;
		}
	}

	/**
	 * Index to stored value, e.g. 1 gives the value stored under "1".
	 */
	protected String getComboSelectionText(int selectionIndex) {
		if (selectionIndex < 0) {
			return null;
		}

		if (editor instanceof TComboCellEditor) {
			Combo combo = (Combo) editor.getControl();
			return (String) combo.getData(Integer.toString(selectionIndex));
		} else {
			return null;
		}
	}
	
	// returns the combo's current text
		protected String getComboSelectionTextAll(int selectionIndex) {
			// Only a negative index is checked; any other index returns the whole current text.
			if (selectionIndex < 0) {
				return null;
			}

			if (editor instanceof TComboCellEditor) {
				Combo combo = (Combo) editor.getControl();
				return combo.getText();
			} else {
				return null;
			}
		}

	/**
	 * Like getComboSelectionIndex but matches each table item's data; -1 when none matches.
	 */
	protected int getTableComboSelectionIndex(String input) {

		if (editor instanceof TTableComboCellEditor) {
			TableCombo combo = (TableCombo) editor.getControl();
			for (int i = 0; i < combo.getTable().getItemCount(); i++) {
				if (combo.getTable().getItems()[i].getData().equals(input)) {
					return i;
				}
			}
			return -1;

		} else {
			return -1;
		}
	}

	// selects the table combo item whose data equals the given value
	protected void getTableComboSelectionText(String selectionValue) {

		if (editor instanceof TTableComboCellEditor) {
			TableCombo combo = (TableCombo) editor.getControl();
			for(int inx = 0; inx < combo.getTable().getItemCount(); inx++) {

				// Each match is selected in turn, so with duplicate data the last one wins; data
				// must be a String or the cast throws.
				if(selectionValue.equals((String)combo.getTable().getItems()[inx].getData())) {
					combo.select(inx);
				}
			}
		} else {
			return ;
		}

	}

	/**
	 * Two steps: index to stored text, then text to model under KEY_MODEL plus that text; e.g.
	 * index 0 with text "Open" reads "KEY_MODELOpen".
	 */
	protected Object getComboSelectionObject(int selectionIndex) {
		if (selectionIndex < 0) {
			return null;
		}

		if (editor instanceof TComboCellEditor) {
			Combo combo = (Combo) editor.getControl();

			String modelKey = (String) combo.getData(Integer.toString(selectionIndex));

			return combo.getData(KEY_MODEL+modelKey);
		} else {
			return null;
		}
	}
	
	/**
	 * Public entry to the protected getCellEditor for callers outside the class.
	 */
	public CellEditor getTgridCellEditor(Object element) {
		return getCellEditor(element);
	}

}
