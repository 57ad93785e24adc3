/*
 * Wraps an SWT check-box table so that double-clicking a cell in a configured editable column
 * opens an in-place text editor over that cell. The constructors build the Table, record the
 * editable column indices and an optional character limit, then call createContents, which
 * attaches a TableEditor and the mouse listener. On a double-click the listener finds the row and
 * column under the pointer and rejects columns that are not editable. It then places a Text
 * control whose every modification is copied straight into the row, which also checks the row. The
 * editor closes on Return or on focus loss, and any previous editor is disposed before a new one
 * is made.
 */
package com.evratia.tos.grid.etable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class ETable {
	private Table table;
	private TableEditor editor;
	/**
	 * Shared by the double-click handler and the modify listener; each double-click overwrites it,
	 * so edits go to the column most recently opened.
	 */
	int selectedColumnIndex = 0;
	/**
	 * 0 means no length cap; only the three-argument-plus-parent constructor sets it.
	 */
	int limit = 0;
	/**
	 * Stays null with the parent-only constructor; getEditableColumnIndices then swaps in an empty
	 * array, so no column can be edited.
	 */
	int[] editableColumnIndices;

	public ETable(Composite parent) {
		table = new Table(parent, SWT.BORDER | SWT.CHECK | SWT.FULL_SELECTION | SWT.HIDE_SELECTION);
		createContents();
	}

	public ETable(Composite parent, int editableColumIndex) {
		table = new Table(parent, SWT.BORDER | SWT.CHECK | SWT.FULL_SELECTION | SWT.HIDE_SELECTION);
		editableColumnIndices = new int[1];
		editableColumnIndices[0] = editableColumIndex;
		createContents();
	}

	/**
	 * The caller's array is stored as is, so later changes to it change which columns are
	 * editable.
	 */
	public ETable(Composite parent, int[] editableColumnIndices) {
		table = new Table(parent, SWT.BORDER | SWT.CHECK | SWT.FULL_SELECTION | SWT.HIDE_SELECTION);
		this.editableColumnIndices = editableColumnIndices;
		createContents();
	}

	/**
	 * For example, ETable(parent, 2, 5) makes column 2 editable and blocks letter, digit, dot and
	 * hyphen keys once its text has 5 characters.
	 */
	public ETable(Composite parent, int editableColumIndex, int limit) {
		table = new Table(parent, SWT.BORDER | SWT.CHECK | SWT.FULL_SELECTION | SWT.HIDE_SELECTION);
		editableColumnIndices = new int[1];
		editableColumnIndices[0] = editableColumIndex;
		this.limit = limit;
		createContents();
	}

	/**
	 * Sets up the cell editor and the double-click listener of the table.
	 */
	private void createContents() {
		// The editor keeps the Text left-aligned, stretched to the cell width, and at least 50
		// pixels wide.
		editor = new TableEditor(table);
		editor.horizontalAlignment = SWT.LEFT;
		editor.grabHorizontal = true;
		editor.minimumWidth = 50;
		table.addMouseListener(mouseListener);
	}


	
	private MouseListener mouseListener = new MouseListener() {
		public void mouseDoubleClick(MouseEvent e) {
			// Clean up any previous editor control
			Control oldEditor = editor.getEditor();
			if (oldEditor != null) {
				oldEditor.dispose();
			}
			// Identify the selected row
			final TableItem item = table.getItem(new Point(e.x, e.y));
			// A double-click on empty space below the rows hits no item and is ignored.
			if (item == null) {
				return;
			}
			selectedColumnIndex = getSelectedColumnIndex(e);

			// 수정 가능한 컬럼 조건 처리
			if (!isEditableColumn(selectedColumnIndex)) {
				return;
			}
			// The control that will be the editor must be a child of the Table
			final Text newEditor = new Text(table, SWT.NONE);
			// The editor starts with the cell's current text.
			newEditor.setText(item.getText(selectedColumnIndex));
			newEditor.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					// The control is read back through the TableEditor; by the time the user
					// types, setEditor has linked it to this row.
					Text text = (Text) editor.getEditor();
					editor.getItem().setText(selectedColumnIndex, text.getText());
					// Any edit sets the row's check box; nothing in this class clears it again.
					editor.getItem().setChecked(true);

				}
			});
			newEditor.addKeyListener(new KeyListener() {
				public void keyReleased(KeyEvent e) {
				}

				public void keyPressed(KeyEvent e) {
					// Return or keypad Enter just disposes the Text; the modify listener has
					// already written every change into the cell.
					if (e.keyCode == '\r' || e.keyCode == SWT.KEYPAD_CR) { // Return key
						newEditor.dispose();
					}
					else {
						// 추가 입력 제한 처리 로직
						// limit 는 1 보다 같거나 커야 함
						// 알파벳 또는 숫자 또는 소수점 또는 하이픈
						if (limit > 0 && String.valueOf(e.character).matches("[A-Za-z0-9\\.\\-]")) {
							// 입력값이 제한 이상인 경우
							if (newEditor.getText().length() >= limit) {
								// 키 입력 무시
								e.doit = false;
							}
						}
					}

				}
			});
			// Clicking elsewhere also closes the editor and keeps the last typed value.
			newEditor.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					newEditor.dispose();
				}
			});
			// With all text selected, the first key typed replaces the old value.
			newEditor.selectAll();
			newEditor.setFocus();
			// This call places the finished Text over the given row and column.
			editor.setEditor(newEditor, item, selectedColumnIndex);
		}

		public void mouseDown(MouseEvent e) {
		}

		public void mouseUp(MouseEvent e) {
		}
	};

	/**
	 * Linear scan of the editable indices: true on the first match, false when the list is empty.
	 */
	private boolean isEditableColumn(int selectedColumnIndex) {
		boolean isTF = false;
		for (int i = 0; i < getEditableColumnIndices().length; i++) {
			if (getEditableColumnIndices()[i] == selectedColumnIndex) {
				isTF = true;
				break;
			}
		}
		return isTF;
	}

	/**
	 * Walks the columns left to right, adding up their widths. With widths 100 and 80, x = 150
	 * lies between 100 and 180, so the result is 1. The comparisons are strict, and when no column
	 * holds x the result stays 0.
	 */
	private int getSelectedColumnIndex(MouseEvent e) {
		int columnX = 0;
		int selectedColumnIndex = 0;
		TableColumn column;
		for (int i = 0; i < table.getColumnCount(); i++) {
			column = table.getColumn(i);
			if (columnX < e.x && e.x < columnX + column.getWidth()) {
				selectedColumnIndex = i;
				break;
			}
			columnX += column.getWidth();
		}
		return selectedColumnIndex;
	}

	/**
	 * Replaces null with an empty array on first use, so isEditableColumn can loop without a null
	 * check.
	 */
	private int[] getEditableColumnIndices() {
		if (editableColumnIndices == null) {
			editableColumnIndices = new int[0];
		}
		return editableColumnIndices;
	}

	public Table getTable() {
		return table;
	}

}
