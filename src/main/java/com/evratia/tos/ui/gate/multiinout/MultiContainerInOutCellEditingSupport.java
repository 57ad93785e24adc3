/*
 * Binds one grid column to one field of a MultiContainerInOutUo row so its cells can be edited in
 * place. The column provider creates one instance per COLUMNS value. The viewer asks getCellEditor
 * and canEdit, reads the current text through getValue, and writes the edited text back through
 * setValue, which then refreshes the row. Every field is handled as a String. Exceptions inside
 * the constructor, getCellEditor, getValue and setValue are printed and swallowed rather than
 * passed to the viewer.
 */
package com.evratia.tos.ui.gate.multiinout;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;

public class MultiContainerInOutCellEditingSupport extends TGridEditingSupport {

	/**
	 * Fixed at construction; it selects which row field every getValue and setValue call on this
	 * instance reads or writes.
	 */
	private MultiContainerInOutColumnProvider.COLUMNS column;

	/**
	 * A null column would make the switch statements throw NullPointerException, which each catch
	 * block prints and swallows.
	 */
	public MultiContainerInOutCellEditingSupport(ColumnViewer viewer, MultiContainerInOutColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;
		try {
			switch (column) {
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected CellEditor getCellEditor(Object element) {
		try {
			switch (column) {
			default:
				break;
			}
			// all columns share the inherited editor
			return editor;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when the lookup above throws; the viewer then receives null instead of an
		// editor.
		return null;
	}

	/**
	 * Every row and every column is editable, whatever the element holds.
	 */
	protected boolean canEdit(Object element) {
		return true;
	}

	/**
	 * Casts the row and returns the field that matches this column, passed through
	 * NullChecker.fixNullString, so the editor gets that method's result rather than the raw
	 * getter value; for column vessel it returns fixNullString(getVessel()).
	 */
	protected Object getValue(Object element) {
		try {
			MultiContainerInOutUo multiContainerInOutUo = (MultiContainerInOutUo)element;
			switch (column) {
			case io: return NullChecker.fixNullString(multiContainerInOutUo.getIo());
			case contNo: return NullChecker.fixNullString(multiContainerInOutUo.getContNo());
			case contClass: return NullChecker.fixNullString(multiContainerInOutUo.getContClass());
			case operator: return NullChecker.fixNullString(multiContainerInOutUo.getOperator());
			case iso: return NullChecker.fixNullString(multiContainerInOutUo.getIso());
			case fm: return NullChecker.fixNullString(multiContainerInOutUo.getFm());
			case vessel: return NullChecker.fixNullString(multiContainerInOutUo.getVessel());
			case voyage: return NullChecker.fixNullString(multiContainerInOutUo.getVoyage());
			case pod: return NullChecker.fixNullString(multiContainerInOutUo.getPod());
			case pol: return NullChecker.fixNullString(multiContainerInOutUo.getPol());
			case fpod: return NullChecker.fixNullString(multiContainerInOutUo.getFpod());
			case imdg: return NullChecker.fixNullString(multiContainerInOutUo.getImdg());
			case editemp: return NullChecker.fixNullString(multiContainerInOutUo.getEditemp());
			case wgt: return NullChecker.fixNullString(multiContainerInOutUo.getWgt());
			case bkNo: return NullChecker.fixNullString(multiContainerInOutUo.getBkNo());
			case blNo: return NullChecker.fixNullString(multiContainerInOutUo.getBlNo());
			case sealNo: return NullChecker.fixNullString(multiContainerInOutUo.getSealNo());
			case location: return NullChecker.fixNullString(multiContainerInOutUo.getLocation());
			case regoNo: return NullChecker.fixNullString(multiContainerInOutUo.getRegoNo());
			case msg: return NullChecker.fixNullString(multiContainerInOutUo.getMsg());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when the element is not a MultiContainerInOutUo, in which case the cast throws
		// and is printed, or when the column matches no case.
		return null;
	}

	/**
	 * Writes the edited value into the field for this column. The value is cast to String, so an
	 * editor that yields another type makes the cast fail; the exception is printed and the row
	 * stays unchanged.
	 */
	protected void setValue(Object element, Object value) {
		try {
			MultiContainerInOutUo multiContainerInOutUo = (MultiContainerInOutUo)element;
			switch (column) {
			case io: multiContainerInOutUo.setIo((String)value); break;
			case contNo: multiContainerInOutUo.setContNo((String)value); break;
			case contClass: multiContainerInOutUo.setContClass((String)value); break;
			case operator: multiContainerInOutUo.setOperator((String)value); break;
			case iso: multiContainerInOutUo.setIso((String)value); break;
			case fm: multiContainerInOutUo.setFm((String)value); break;
			case vessel: multiContainerInOutUo.setVessel((String)value); break;
			case voyage: multiContainerInOutUo.setVoyage((String)value); break;
			case pod: multiContainerInOutUo.setPod((String)value); break;
			case pol: multiContainerInOutUo.setPol((String)value); break;
			case fpod: multiContainerInOutUo.setFpod((String)value); break;
			case imdg: multiContainerInOutUo.setImdg((String)value); break;
			case editemp: multiContainerInOutUo.setEditemp((String)value); break;
			case wgt: multiContainerInOutUo.setWgt((String)value); break;
			case bkNo: multiContainerInOutUo.setBkNo((String)value); break;
			case blNo: multiContainerInOutUo.setBlNo((String)value); break;
			case sealNo: multiContainerInOutUo.setSealNo((String)value); break;
			case location: multiContainerInOutUo.setLocation((String)value); break;
			case regoNo: multiContainerInOutUo.setRegoNo((String)value); break;
			case msg: multiContainerInOutUo.setMsg((String)value); break;
			}
			// Refreshes the edited row's labels so the grid shows the new text; this is skipped
			// whenever the cast or setter above throws.
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
