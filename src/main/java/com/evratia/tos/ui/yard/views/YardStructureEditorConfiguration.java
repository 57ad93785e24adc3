/*
 * Registers the grid's cell editors for yard structures: text editors for the string columns,
 * integer editors for position and size, and a color-picker dialog editor for the two color
 * columns. The color editor opens an SWT ColorDialog, turns the chosen RGB into a Color, commits
 * it, and hands the grid a hex string through ColorConverter. The bgColor and fgColor properties
 * are registered first with a text editor and then with a dialog editor.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;
import com.evratia.tos.ui.nattable.config.GenericRegistryConfiguration;
import com.evratia.tos.yard.model.YardStructure;

import org.eclipse.jface.window.Window;
import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.edit.gui.AbstractDialogCellEditor;
import org.eclipse.nebula.widgets.nattable.selection.SelectionLayer;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.ColorDialog;

public class YardStructureEditorConfiguration extends GenericEditorConfiguration<YardStructure> {
	
	private class ColorDialogCellEditor extends AbstractDialogCellEditor {

		private Color color;
		private boolean closed = false;

		@Override
		public int open() {
			// Blocks until the dialog closes; a null RGB means the user cancelled.
			final RGB rgb = getDialogInstance().open();

			if (rgb != null) {
				color = GUIHelper.getColor(rgb);
			}

			// Color is cleared after every commit, so it is still null here when the dialog was
			// cancelled, and the edit ends without committing anything.
			if (color == null) {
				closed = true;
				return Window.CANCEL;
			}

			// Commit takes its value from getEditorValue, which converts color to hex, so color
			// may only be cleared after this call.
			commit(SelectionLayer.MoveDirectionEnum.NONE);

			closed = true;
			color = null;

			return Window.OK;
		}

		/**
		 * Closing is handled in open, which sets the flag that isClosed reports.
		 */
		@Override
		public void close() {
			//do nothing
		}

		@Override
		public ColorDialog createDialogInstance() {
			this.closed = false;
			return new ColorDialog(parent.getShell(), 4096);
		}

		@Override
		public ColorDialog getDialogInstance() {
			return (ColorDialog) this.dialog;
		}

		@Override
		public String getEditorValue() {
			return ColorConverter.rgbToHex(color);
		}

		@Override
		public boolean isClosed() {
			return this.closed;
		}

		@Override
		public void setEditorValue(final Object value) {
			// An empty cell leaves the dialog at its default RGB; any other value must be a hex
			// String that ColorConverter can parse.
			if (!"".equals(value)) {
				getDialogInstance().setRGB(ColorConverter.hexToRgb((String) value).getRGB());
			}
		}
	}
	
	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		setTextCellEditor(configRegistry, "terminalCode");
		setTextCellEditor(configRegistry, "name");
		setTextCellEditor(configRegistry, "description");
		setTextCellEditor(configRegistry, "bgColor");
		setTextCellEditor(configRegistry, "fgColor");
		setNumericCellEditor(configRegistry, "xaxis", GenericRegistryConfiguration.NumericType.INTEGER);
		setNumericCellEditor(configRegistry, "yaxis", GenericRegistryConfiguration.NumericType.INTEGER);
		setNumericCellEditor(configRegistry, "width", GenericRegistryConfiguration.NumericType.INTEGER);
		setNumericCellEditor(configRegistry, "height", GenericRegistryConfiguration.NumericType.INTEGER);
		setDialogCellEditor(configRegistry, "bgColor", getColorDialogCellEditor());
		setDialogCellEditor(configRegistry, "fgColor", getColorDialogCellEditor());
	}

	/**
	 * Each call makes a new editor, so the two color columns never share the color or closed
	 * state.
	 */
	private ColorDialogCellEditor getColorDialogCellEditor() {
		return new ColorDialogCellEditor();
	}

}
