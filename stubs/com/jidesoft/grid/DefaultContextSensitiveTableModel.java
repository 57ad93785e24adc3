// Stand-in for JIDE Grids' com.jidesoft.grid.DefaultContextSensitiveTableModel: a DefaultTableModel
// over a vector of row vectors.
package com.jidesoft.grid;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Unlike JIDE's class, this stub gives no per-cell converter context, editor context or cell
 * class.
 */
public class DefaultContextSensitiveTableModel extends DefaultTableModel {

	private static final long serialVersionUID = 1L;

	public DefaultContextSensitiveTableModel() {
		super();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public DefaultContextSensitiveTableModel(Vector data, Vector columnNames) {
		super(data, columnNames);
	}
}
