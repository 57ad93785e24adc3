// Stand-in for JIDE Grids' com.jidesoft.grid.CalculatedTableModel: a table model showing chosen
// columns of another table model, reading and writing through to it.
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class CalculatedTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final TableModel actualModel;
	/**
	 * This holds only indexes of columns in the underlying model. JIDE's CalculatedTableModel can
	 * also hold columns computed from other columns, which this stub cannot.
	 */
	private final List<Integer> columns = new ArrayList<Integer>();

	public CalculatedTableModel(TableModel actualModel) {
		this.actualModel = actualModel;
		actualModel.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
					fireTableStructureChanged();
				}
				else {
					fireTableDataChanged();
				}
			}
		});
	}

	/** Shows every column of the underlying model, in its order. */
	public void addAllColumns() {
		for (int i = 0; i < actualModel.getColumnCount(); i++) {
			columns.add(i);
		}
		fireTableStructureChanged();
	}

	public int getRowCount() {
		return actualModel.getRowCount();
	}

	public int getColumnCount() {
		return columns.size();
	}

	public String getColumnName(int column) {
		return actualModel.getColumnName(columns.get(column));
	}

	public Class<?> getColumnClass(int column) {
		return actualModel.getColumnClass(columns.get(column));
	}

	public Object getValueAt(int row, int column) {
		return actualModel.getValueAt(row, columns.get(column));
	}

	public boolean isCellEditable(int row, int column) {
		return actualModel.isCellEditable(row, columns.get(column));
	}

	public void setValueAt(Object value, int row, int column) {
		actualModel.setValueAt(value, row, columns.get(column));
	}
}
