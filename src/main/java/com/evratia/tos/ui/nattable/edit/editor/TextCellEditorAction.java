package com.evratia.tos.ui.nattable.edit.editor;

/**
 * Action type for {@link GenericTextCellEditor}.
 */
public enum TextCellEditorAction {
	/**
	 * Upper case only.
	 */
	UPPER,

	/**
	 * Number only.
	 */
	NUMBER,

	/**
	 * NOT space.
	 */
	NOT_SPACE,

	/**
	 * Alphabet, Number only.
	 */
	NOT_SPECIAL_LETTER
}
