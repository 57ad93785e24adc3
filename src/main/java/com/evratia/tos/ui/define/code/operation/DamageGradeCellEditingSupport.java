/*
 * Supplies per-column cell editors for the damage grade grid and moves values between those
 * editors and DamageGradeUo rows. The constructor picks one editor per column: a read-only combo
 * for GUBUN, a two-character uppercase text field for CODE, and 100-character text fields for both
 * descriptions, while NO gets none. getValue and setValue convert between row fields and editor
 * values, and setValue marks the row changed and refreshes it only when the value actually
 * differs.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TComboCellEditor;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * <pre>
 * DamageGradeCellEditingSupport.java
 * </pre>
 * 
 * All users can edit in the grid, datas to operate in the cell editing.
 * 
 * 
 */

public class DamageGradeCellEditingSupport extends TGridEditingSupport {
	private DamageGradeColumnProvider.COLUMNS column;


	public DamageGradeCellEditingSupport(TGridViewer viewer, DamageGradeColumnProvider.COLUMNS column) {

		super(viewer);
		this.column = column;

		ColumnViewerEditorActivationStrategy cveas=new ColumnViewerEditorActivationStrategy(viewer);
		// Tabbing: horizontal, move to row neighbor, vertical, cycle in row
		GridViewerEditor.create(viewer, cveas, 30);

		// items[0] holds the stored codes, items[1] the displayed labels
		String[][] items = new String[2][2];
		// Codes and labels are identical here, so the combo shows and stores the same two strings,
		// SD and DM.
		items[0][0] = "SD";
		items[1][0] = "SD";
		items[0][1] = "DM";
		items[1][1] = "DM";

		switch (column) {
			case GUBUN :	createComboEditorReadOnly(items);	break;
			case CODE :		createTextEditor(SWT.LEFT);
							((Text) editor.getControl()).setTextLimit(2);
							ValidationUtil.setNotSpecialLetters(((Text) editor.getControl()));
							ValidationUtil.setUpperType(((Text) editor.getControl()));
							break;
			case DESCRIPTION :	createTextEditor(SWT.LEFT);
								((Text) editor.getControl()).setTextLimit(100);
								break;
			case DESCRIPTION2 :	createTextEditor(SWT.LEFT);
								((Text) editor.getControl()).setTextLimit(100);
								break;
			default : {}
		}
	}

	/**
	 * Get cell editor for a given element.
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			DamageGradeUo uo = (DamageGradeUo) element;
			switch (column) {
				// CODE is editable only on rows not yet saved, so an existing code cannot be
				// changed; an element that is not a DamageGradeUo lands in the catch and gets no
				// editor.
				case CODE : if (uo.isNew()) return editor; else return null;
				default : break;
			}
		} 
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return editor;
	}

	/**
	 * Check if the element can be modified.
	 */
	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	/**
	 * Get the element value.
	 */
	@Override
	protected Object getValue(Object element) {
		DamageGradeUo uo = (DamageGradeUo) element;
		switch (column) {

			// GUBUN is handed to the combo editor as an index rather than as text, found through
			// getComboSelectionIndex.
			case GUBUN :		  return getComboSelectionIndex((uo).getGubun());
			case CODE :		 return (uo).getCode();
			case DESCRIPTION :	 return (uo).getDescription();
			case DESCRIPTION2 :	 return (uo).getDescription2();
		}
		return null;
	}

	/**
	 * Set the attribute value.
	 */
	@Override
	protected void setValue(Object element, Object value) {
		DamageGradeUo uo = (DamageGradeUo) element;
		boolean isModified = false;

		// A null value from the editor leaves the row untouched.
		if (value == null) {
			return;
		}
		switch (column)
		{
			case GUBUN : {
									// For GUBUN the editor returns an index, which
									// getComboSelectionText turns back into a string before it is
									// compared and stored.
									isModified = isModified(uo.getGubun(), getComboSelectionText((Integer)value));
									uo.setGubun( getComboSelectionText((Integer)value));
									break;
			 }

			case CODE : {
						 isModified = isModified(uo.getCode(), (String)value);
						 uo.setCode((String)value);
						 break;
			}
			case DESCRIPTION : {
								isModified = isModified(uo.getDescription(), (String)value);
								uo.setDescription((String)value);
								break;
			}
			case DESCRIPTION2 : {
								isModified = isModified(uo.getDescription2(), (String)value);
								uo.setDescription2((String)value);
								break;
			}
		}
		// The changed flag and viewer update happen only for a real change, so committing the same
		// text again does not flag the row.
		if (isModified) {
			uo.setChanged(true);
			this.getViewer().update(element, null);
		}
	}

	/**
	 * Whether or not to modify the value of the determination.
	 * 
	 */
	private boolean isModified(String before, String after) {
		// Case-sensitive equality against the old value decides whether the row counts as
		// modified.
		if (before.equals(after)) {
			return false;
		}
		return true;
	}

	/**
	 * Assign the contents of the edit cell list-box.
	 */
	private void createComboEditorReadOnly(String[][] items) {
		editor = new TComboCellEditor( getViewer().getGrid(), items[1], SWT.READ_ONLY);
		Combo combo = (Combo) editor.getControl();

		// Each combo item i is tagged with its stored code under the key Integer.toString(i), for
		// example key "1" holds DM, linking a displayed position back to its code.
		for (int i = 0; i < combo.getItemCount(); i++) {
			combo.setData(Integer.toString(i), items[0][i]);
		}
	}
}
