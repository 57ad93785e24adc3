package com.evratia.tos.ui.nattable.data.validate;

import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;

import org.eclipse.nebula.widgets.nattable.data.IRowDataProvider;
import org.eclipse.nebula.widgets.nattable.data.validate.DataValidator;

/**
 * Lets subclasses validate by column property name and domain row object instead of raw column and
 * row indexes.
 */
public abstract class GenericDataValidator<T> extends DataValidator {

	private final IRowDataProvider<T> provider;
	private final GenericColumnPropertyAccessor<T> accessor;

	/**
	 * Provider and accessor must describe the same rows and columns as the table this validator is
	 * registered on.
	 */
	public GenericDataValidator(IRowDataProvider<T> provider, GenericColumnPropertyAccessor<T> accessor) {
		this.provider = provider;
		this.accessor = accessor;
	}

	/**
	 * {@link #validate(String, Object, Object)}
	 */
	@Override
	public boolean validate(int columnIndex, int rowIndex, Object newValue) {
		// Maps the indexes NatTable passes to the property name and row object, then delegates to
		// the abstract overload.
		return validate(accessor.getColumnProperty(columnIndex), provider.getRowObject(rowIndex), newValue);
	}

	/**
	 * Whether the new value is valid.
	 * 
	 * @param columnProperty
	 *            A column property. See {@link IColumnPropertyAccessor#getColumnProperty(int)}
	 * @param rowObj
	 *            Domain object of model.
	 * @param newlyValue
	 *            Data inputed by a user.
	 */
	public abstract boolean validate(String columnProperty, T rowObj, Object newlyValue);

}
