/*
 * Provides the cell editor and the value conversions for one column of the carrier code grid. The
 * constructor picks the editor by column: length-limited text fields, an upper-case alphanumeric
 * field for the code, a two-entry combo for the type and a checkbox for hold. canEdit and
 * getCellEditor allow the code to be edited only on rows marked new. getValue turns row data into
 * editor values (combo index, boolean), and setValue turns them back into strings. When a value
 * really differs, setValue flags the row as changed and refreshes it, which the label provider
 * shows as a coloured background.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.partner.CarrierCodeColumnProvider.COLUMNS;
import com.evratia.util.StringHandler;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;

public class CarrierCodeCellEditingSupport extends TGridEditingSupport {
	/**
	 * Fixed per instance; every switch below branches on it, so one instance serves exactly one
	 * column.
	 */
	private COLUMNS column;
	public CarrierCodeCellEditingSupport(TGridViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		
		ColumnViewerEditorActivationStrategy columnViewerEditorActivationStrategy = new ColumnViewerEditorActivationStrategy(viewer);
		// Installs the grid's editor behaviour with the activation strategy and the given feature
		// flags; this is set up before any per-column editor is created.
		GridViewerEditor.create(viewer, columnViewerEditorActivationStrategy, 0x1E);
		
		switch (column) {
			case CODE:
				createTextEditor(SWT.LEFT);
				((Text)editor.getControl()).setTextLimit(30);
				((Text)editor.getControl()).addVerifyListener(new VerifyListener() {
					@Override
					public void verifyText(VerifyEvent e) {
						// Runs for each typed or pasted fragment; anything that is not
						// alphanumeric is rejected before it reaches the field.
						if (StringHandler.isAlphaNumeric(e.text)) {
							e.doit = true;
						} else {
							e.doit = false;
						}
					}
				});
				ValidationUtil.setUpperType((Text)editor.getControl());
				break;
			case EMPLOYEE_NAME:
				createTextEditor(SWT.LEFT);
				((Text)editor.getControl()).setTextLimit(20);
				break;
			case TELEPHONE_NUMBER:
				createTextEditor(SWT.LEFT);
				((Text)editor.getControl()).setTextLimit(20);
				break;
			case TYPE:
				// The combo works on positions in this table, so getValue and setValue convert
				// between the stored flag and an index.
				createComboEditor(getTypeItems());
				break;
			case HOLD:
				createCheckBoxEditor();
				break;
			case REMARK:
				createTextEditor(SWT.LEFT);
				((Text)editor.getControl()).setTextLimit(50);
				break;
		}
	}
	
	// Row 0 holds the stored values, row 1 the matching display labels
	private String[][] getTypeItems() {
		// Each column pairs a value with its label, so index 0 is "T" and index 1 is "F".
		String[][] list = new String[2][2];
		list[0][0] = "T";
		list[1][0] = "T:Trucking Company";
		list[0][1] = "F";
		list[1][1] = "F:Forwarder Company";
		return list;
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			// A failed cast or any other exception is printed and falls through to null, so the
			// cell gets no editor.
			CarrierCodeUo uo = (CarrierCodeUo)element;
			switch (column) {
				case CODE:
					// The code is editable only before the row is first saved; existing rows get
					// no editor, matching canEdit.
					return uo.isNew()?this.editor:null;
				default:
					return this.editor;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		CarrierCodeUo uo = (CarrierCodeUo)element;
		switch (column) {
			case CODE:
				return uo.isNew()?true:false;
			default:
				return true;
		}
	}

	@Override
	protected Object getValue(Object element) {
		CarrierCodeUo uo = (CarrierCodeUo)element;
		switch (column) {
			case CODE:
				return uo.getCode();
			case EMPLOYEE_NAME:
				return uo.getEmployeeName();
			case TELEPHONE_NUMBER:
				return uo.getTelephoneNumber();
			case TYPE:
				return getComboSelectionIndex(uo.getTypeFlag());
			case HOLD:
				// Only "Y" checks the box; any other flag value shows as unchecked.
				return "Y".equals(uo.getHoldFlag())?true:false;
			case REMARK:
				return uo.getRemark();
			default:
		}
		// Reached for NO, which has no editor and no value.
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		CarrierCodeUo uo = (CarrierCodeUo)element;
		boolean isModified = false;
		// A null value changes nothing, and the row is not marked.
		if (value == null) return;
		switch (column) {
			case CODE:
				isModified = isModified(uo.getCode(), (String)value);
				uo.setCode((String)value);
				break;
			case EMPLOYEE_NAME:
				isModified = isModified(uo.getEmployeeName(), (String)value);
				uo.setEmployeeName((String)value);
				break;
			case TELEPHONE_NUMBER:
				isModified = isModified(uo.getTelephoneNumber(), (String)value);
				uo.setTelephoneNumber((String)value);
				break;
			case TYPE:
				// The chosen index is mapped back to its flag before it is compared with and
				// written to the row.
				isModified = isModified(uo.getTypeFlag(), getComboSelectionText((Integer)value));
				uo.setTypeFlag(getComboSelectionText((Integer)value));
				break;
			case HOLD:
				// The checkbox's boolean is stored as "Y" or "N".
				isModified = isModified(uo.getHoldFlag(), (Boolean)value?"Y":"N");
				uo.setHoldFlag((Boolean)value?"Y":"N");
				break;
			case REMARK:
				isModified = isModified(uo.getRemark(), (String)value);
				uo.setRemark((String)value);
				break;
		}
		
		// Only a real change marks the row and repaints it, so confirming an edit without changing
		// it leaves the row unmarked.
		if (isModified) {
			uo.setChanged(true);
			getViewer().update(element, null);
		}
	}
	
	private boolean isModified(String before, String after) {
		// Compares the old and new text exactly: "abc" against "ABC" counts as modified.
		if (before.equals(after)) {
			return false;
		}
		return true;
	}
}
