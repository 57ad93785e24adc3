/*
 * Text cell editor that can cap input length and attach SWT Verify listeners chosen by the given
 * actions. When the control is created, the limit is applied first, then one listener per action
 * in array order. Each listener sees only the text being inserted by an edit and can rewrite it or
 * cancel the edit by clearing doit. Listeners run in the order they were added, so UPPER listed
 * before another action changes the text before that action checks it.
 */
package com.evratia.tos.ui.nattable.edit.editor;

import org.eclipse.nebula.widgets.nattable.edit.editor.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * CellEditor to input Text.
 */
public class GenericTextCellEditor extends TextCellEditor {

	/**
	 * Stays zero when the actions-only constructor is used, which means no limit is applied.
	 */
	private int textLimit;
	private final TextCellEditorAction[] actions;

	/**
	 * New TextEditor
	 */
	public GenericTextCellEditor(TextCellEditorAction... actions) {
		this.actions = actions;
	}

	/**
	 * New TextEditor
	 */
	public GenericTextCellEditor(int textLimit, TextCellEditorAction... actions) {
		this.textLimit = textLimit;
		this.actions = actions;
	}

	@Override
	public Text createEditorControl(Composite parent) {
		Text text = super.createEditorControl(parent);
		setTextLimit(text);
		setTextCellEditorActionBinding(text);
		return text;
	}

	private void setTextLimit(Text text) {
		// Only a positive limit is passed to the control; zero or a negative value leaves the
		// control's own limit unchanged.
		if (0 < textLimit) {
			text.setTextLimit(textLimit);
		}
	}

	private void setTextCellEditorActionBinding(Text text) {
		// An empty array adds no listeners, and a duplicate action adds a second identical
		// listener.
		for (TextCellEditorAction action : actions) {
			switch (action) {
			case UPPER:
				setUpper(text);
				break;
			case NUMBER:
				setNumber(text);
				break;
			case NOT_SPACE:
				setNotSpace(text);
				break;
			case NOT_SPECIAL_LETTER:
				setNotSpecialLetter(text);
				break;
			default:
				break;
			}
		}
	}

	private void setUpper(Text text) {
		text.addListener(SWT.Verify, new Listener() {
			@Override
			public void handleEvent(Event e) {
				// Only the inserted text is changed, so pasting "ab" inserts "AB" while text
				// already in the field stays as it is.
				e.text = e.text.toUpperCase();
			}
		});

	}

	private void setNumber(Text text) {
		text.addListener(SWT.Verify, new Listener() {
			@Override
			public void handleEvent(Event e) {
				String textValue = e.text;
				char[] chars = new char[textValue.length()];
				textValue.getChars(0, chars.length, chars, 0);

				for (int i = 0; i < chars.length; i++) {
					// One non-digit cancels the whole insertion, so pasting "12a" inserts nothing;
					// deletions carry empty text and pass.
					if (!('0' <= chars[i] && chars[i] <= '9')) {
						e.doit = false;
						return;
					}
				}
			}
		});
	}

	private void setNotSpecialLetter(Text text) {
		text.addListener(SWT.Verify, new Listener() {
			@Override
			public void handleEvent(Event e) {
				String textValue = e.text;
				char[] chars = new char[textValue.length()];
				textValue.getChars(0, chars.length, chars, 0);

				for (int i = 0; i < chars.length; i++) {
					// Only ASCII letters and digits pass, so an accented letter or a hyphen
					// cancels the edit.
					if (!('0' <= chars[i] && chars[i] <= '9') && !('A' <= chars[i] && chars[i] <= 'Z')
							&& !('a' <= chars[i] && chars[i] <= 'z')) {
						e.doit = false;
						return;
					}
				}
			}
		});
	}

	private void setNotSpace(Text text) {
		text.addListener(SWT.Verify, new Listener() {
			@Override
			public void handleEvent(Event e) {
				String textValue = e.text;
				char[] chars = new char[textValue.length()];
				textValue.getChars(0, chars.length, chars, 0);

				for (int i = 0; i < chars.length; i++) {
					// Only the space character is checked; tabs and other whitespace still pass.
					if (' ' == chars[i]) {
						e.doit = false;
						return;
					}
				}
			}
		});
	}
}
