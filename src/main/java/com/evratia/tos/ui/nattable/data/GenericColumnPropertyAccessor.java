/*
 * Adapts an IColumnPropertyRegister to NatTable's IColumnPropertyAccessor. Column count, property
 * name and index are all delegated to the register, so the register's add order is the only source
 * of column positions. The viewer reference links edits back: the base setDataValue reports the
 * row to the viewer, and subclasses supply reading, writing and the row id.
 */
package com.evratia.tos.ui.nattable.data;

import com.evratia.tos.ui.nattable.NatTableViewer;

import java.io.Serializable;

import org.eclipse.nebula.widgets.nattable.data.IColumnPropertyAccessor;
import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

/**
 * Base of the column accessors of a NatTableViewer. Columns come from the register: the column
 * index is the order in which the properties were added. Subclasses read (and write) the model
 * field of each column index and name the row id of a model.
 */
public abstract class GenericColumnPropertyAccessor<T> implements IColumnPropertyAccessor<T> {

	private final IColumnPropertyRegister register;
	private NatTableViewer<T> viewer;

	public GenericColumnPropertyAccessor(IColumnPropertyRegister register) {
		this.register = register;
	}

	/**
	 * Marks the row as modified in the viewer, so it is returned by getModifiedModels. Subclasses
	 * write the value to the model and call this only when the value really changed.
	 */
	@Override
	public void setDataValue(T rowObject, int columnIndex, Object newValue) {
		// An accessor not yet given to a viewer records nothing, so edits made before then are not
		// tracked as modified.
		if (viewer != null) {
			viewer.addModifiedModel(rowObject);
		}
	}

	@Override
	public int getColumnCount() {
		return register.getColumnCount();
	}

	@Override
	public String getColumnProperty(int columnIndex) {
		return register.getColumnProperty(columnIndex);
	}

	@Override
	public int getColumnIndex(String propertyName) {
		return register.getColumnIndex(propertyName);
	}

	/**
	 * The id that identifies a row across sorting, filtering and reloads (selection and row labels
	 * follow it).
	 */
	public abstract IRowIdAccessor<T> getRowIdAccessor();

	/**
	 * Row ids taken from the model's hashCode.
	 */
	public IRowIdAccessor<T> getHashCodeRowIdAccessor() {
		// A new accessor object on each call; it holds no state, so any two are interchangeable.
		return new IRowIdAccessor<T>() {
			@Override
			public Serializable getRowId(T rowObject) {
				// The id is only as stable as hashCode. With the default Object.hashCode it is
				// tied to the instance, while a hashCode computed from fields changes when those
				// fields are edited, and equal hash codes give equal ids.
				return Integer.valueOf(rowObject.hashCode());
			}
		};
	}

	public IColumnPropertyRegister getColumnPropertyRegister() {
		return register;
	}

	/**
	 * @return the viewer this accessor was given to, or null before that
	 */
	public NatTableViewer<T> getViewer() {
		return viewer;
	}

	public void setViewer(NatTableViewer<T> viewer) {
		this.viewer = viewer;
	}
}
