/*
 * Registers cell editors for the RGBColor table: plain text editors on the red, green and blue
 * labels and a color-picker dialog on the choiceColor label. The dialog editor exchanges values as
 * "R_G_B" strings, and the accessor stores the chosen color in that string form.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;

import org.eclipse.jface.window.Window;
import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.edit.gui.AbstractDialogCellEditor;
import org.eclipse.nebula.widgets.nattable.selection.SelectionLayer;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.ColorDialog;

public class RGBColorEditorConfiguration extends GenericEditorConfiguration<RGBColor> {

	private class ColorDialogCellEditor extends AbstractDialogCellEditor {

		private Color color;
		private boolean closed = false;

		@Override
		public int open() {
			RGB rgb = getDialogInstance().open();
			// If the dialog is cancelled, the edit is cancelled.
			color = rgb != null ? GUIHelper.getColor(rgb) : null;
			if (null == color) {
				closed = true;
				return Window.CANCEL;
			}

			// Committing with no move direction keeps selection on the edited cell; closed is set
			// only after the commit returns.
			commit(SelectionLayer.MoveDirectionEnum.NONE);
			closed = true;
			return Window.OK;
		}

		@Override
		public ColorDialog createDialogInstance() {
			// Each new dialog resets closed, so isClosed reports false until the next open
			// finishes.
			closed = false;
			return new ColorDialog(parent.getShell(), 4096);
		}

		@Override
		public ColorDialog getDialogInstance() {
			return (ColorDialog) this.dialog;
		}

		@Override
		public String getEditorValue() {
			// Produces the "R_G_B" form, e.g. 255_128_0, from the color picked in the last
			// successful open.
			return color.getRed() + "_" + color.getGreen() + "_" + color.getBlue();
		}

		@Override
		public void setEditorValue(Object value) {
			// An empty value skips the preset and leaves the dialog's own default; any other value
			// must be three integers joined by underscores, or parsing throws.
			if (!"".equals(value)) {
				String colorStr = (String) value;

				String[] values = colorStr.split("_");

				RGB rgb = GUIHelper.getColor(Integer.parseInt(values[0]), Integer.parseInt(values[1]), Integer.parseInt(values[2]))
						.getRGB();
				getDialogInstance().setRGB(rgb);
			}
		}

		@Override
		public void close() {

		}

		public boolean isClosed() {
			return closed;
		}

	}

	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		setTextCellEditor(configRegistry, "red");
		setTextCellEditor(configRegistry, "green");
		setTextCellEditor(configRegistry, "blue");
		// Each call builds a fresh dialog editor instance.
		setDialogCellEditor(configRegistry, "choiceColor", getColorDialogCellEditor());
	}

	private ColorDialogCellEditor getColorDialogCellEditor() {
		return new ColorDialogCellEditor();
	}

}
