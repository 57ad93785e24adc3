/*
 * Replaces the library's copy-to-clipboard handling so that a copy command puts only the text of
 * the selection anchor cell on the clipboard as plain text, ignoring the rest of the selection.
 */
package com.evratia.tos.ui.nattable.command;

import org.eclipse.nebula.widgets.nattable.coordinate.PositionCoordinate;
import org.eclipse.nebula.widgets.nattable.copy.command.CopyDataCommandHandler;
import org.eclipse.nebula.widgets.nattable.copy.command.CopyDataToClipboardCommand;
import org.eclipse.nebula.widgets.nattable.layer.cell.ILayerCell;
import org.eclipse.nebula.widgets.nattable.selection.SelectionLayer;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;

/**
 * セルコピーデータコマンドハンドラ.
 * 選択アンカーのセルのデータのみクリップボードへコピーする。
 */
public class CellCopyDataCommandHandler extends CopyDataCommandHandler {

	private final SelectionLayer selectionLayer;

	public CellCopyDataCommandHandler(SelectionLayer selectionLayer) {
		super(selectionLayer);
		this.selectionLayer = selectionLayer;
	}

	@Override
	public boolean doCommand(CopyDataToClipboardCommand command) {
		final TextTransfer textTransfer = TextTransfer.getInstance();

		final StringBuilder data = new StringBuilder();
		final PositionCoordinate selectionAnchor = selectionLayer.getSelectionAnchor();
		// The anchor's column and row positions are looked up on the selection layer; if no cell
		// or no value is found there, getTextForCell yields an empty string.
		ILayerCell cell = selectionLayer.getCellByPosition(selectionAnchor.getColumnPosition(), selectionAnchor.getRowPosition());
		data.append(getTextForCell(cell));
		// Empty text leaves the clipboard untouched, yet the command is still reported as handled.
		if (data.length() > 0) {
			final Clipboard clipboard = new Clipboard(Display.getDefault());
			try {
				clipboard.setContents(new Object[] { data.toString() }, new Transfer[] { textTransfer });
			} finally {
				// The clipboard holds a native resource, so it is disposed in finally even when
				// setting the contents throws.
				clipboard.dispose();
			}
		}
		return true;
	}

	protected String getTextForCell(ILayerCell cell) {
		if (cell == null || cell.getDataValue() == null) {
			return "";
		}
		return String.valueOf(cell.getDataValue());
	}
}
