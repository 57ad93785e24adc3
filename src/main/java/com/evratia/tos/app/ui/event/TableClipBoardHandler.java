/*
 * Attaches one key listener at construction; the two-argument constructor runs that wiring and
 * then limits copying to one column index.
 */
package com.evratia.tos.app.ui.event;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Ctrl+C on the table copies the selected rows to the clipboard, one line per row: the text of the
 * given column, or all columns separated by tabs when no column is given.
 */
public class TableClipBoardHandler {

	private Table table;

	/** Column to copy; -1 copies every column. */
	private int column = -1;

	public TableClipBoardHandler(Table table) {
		this.table = table;
		this.table.addKeyListener(keyListener);
	}

	public TableClipBoardHandler(Table table, int column) {
		this(table);
		// The listener reads column at each key press, so setting it after the wiring still takes
		// effect.
		this.column = column;
	}

	private KeyAdapter keyListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			// The mask must be exactly CTRL, so Ctrl+Shift+C or Ctrl+Alt+C copies nothing.
			if (e.stateMask == SWT.CTRL && e.keyCode == 'c') {
				TableItem[] items = table.getSelection();
				StringBuilder text = new StringBuilder();
				for (int i = 0; i < items.length; i++) {
					if (i > 0) {
						// Rows are joined by CRLF with none after the last: rows a,b,c and d,e,f
						// give "a<tab>b<tab>c", a line break, then "d<tab>e<tab>f".
						text.append("\r\n");
					}
					if (column >= 0) {
						text.append(items[i].getText(column));
					} else {
						for (int j = 0; j < table.getColumnCount(); j++) {
							if (j > 0) {
								text.append("\t");
							}
							text.append(items[i].getText(j));
						}
					}
				}
				// The clipboard refuses an empty text.
				if (text.length() == 0) {
					text.append(" ");
				}
				// Each copy opens and disposes its own Clipboard on the table's display.
				Clipboard clipboard = new Clipboard(table.getDisplay());
				clipboard.setContents(new Object[] { text.toString() }, new Transfer[] { TextTransfer.getInstance() });
				clipboard.dispose();
			}
		}
	};
}
