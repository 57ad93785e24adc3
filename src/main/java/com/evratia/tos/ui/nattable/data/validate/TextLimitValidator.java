/*
 * Rejects cell input whose text is longer than a fixed limit; the column property and row object
 * passed in are not used by this check.
 */
package com.evratia.tos.ui.nattable.data.validate;

import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;

import org.eclipse.nebula.widgets.nattable.data.IRowDataProvider;

/**
 * Checks the length of the data.
 */
public class TextLimitValidator<T> extends GenericDataValidator<T> {

	private final int textLimit;

	public TextLimitValidator(IRowDataProvider<T> provider, GenericColumnPropertyAccessor<T> accessor, int textLimit) {
		super(provider, accessor);
		this.textLimit = textLimit;
	}

	@Override
	public boolean validate(String columnProperty, T rowObj, Object newValue) {
		// A null value, such as a cleared cell, always passes.
		if (null == newValue) {
			return true;
		}

		String newText = (String) newValue;

		// A length equal to the limit passes: with a limit of 5, "abcde" is accepted and "abcdef"
		// rejected.
		if (newText.length() > textLimit) {
			return false;
		} else {
			return true;
		}
	}

}
