// Stand-in for JIDE Grids' com.jidesoft.grid.TableUtils: table helpers.
package com.jidesoft.grid;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class TableUtils {

	/** Sets each column's preferred width to the widest of its header and cells. */
	public static void autoResizeAllColumns(JTable table) {
		for (int c = 0; c < table.getColumnCount(); c++) {
			TableColumn column = table.getColumnModel().getColumn(c);
			int width = 15;
			if (table.getTableHeader() != null) {
				TableCellRenderer hr = column.getHeaderRenderer() != null ? column.getHeaderRenderer() : table.getTableHeader().getDefaultRenderer();
				Component h = hr.getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, c);
				width = Math.max(width, h.getPreferredSize().width);
			}
			for (int r = 0; r < table.getRowCount(); r++) {
				Component comp = table.prepareRenderer(table.getCellRenderer(r, c), r, c);
				width = Math.max(width, comp.getPreferredSize().width + table.getIntercellSpacing().width);
			}
			column.setPreferredWidth(width + 4);
		}
	}
}
