// Stand-in for JIDE Pivot Grid's com.jidesoft.pivot.PivotTablePane: a Swing pane showing a
// PivotDataModel as a data table with a row header table and a column header table, above them the
// filter, row, column and data field areas, and beside them a field chooser of unused fields.
package com.jidesoft.pivot;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.TableUtils;

public class PivotTablePane extends JPanel {

	private static final long serialVersionUID = 1L;

	private final PivotDataModel pivotDataModel;
	private final JTable dataTable;
	private final JTable rowHeaderTable;
	private final JTable columnHeaderTable;
	private final AbstractTableModel rowHeaderModel;
	private final AbstractTableModel columnHeaderModel;
	private final FieldArea filterArea;
	private final FieldArea rowArea;
	private final FieldArea columnArea;
	private final FieldArea dataArea;
	private final DefaultListModel<PivotField> chooserModel = new DefaultListModel<PivotField>();
	private final JList<PivotField> fieldChooser = new JList<PivotField>(chooserModel);
	private final JScrollPane chooserScroll = new JScrollPane(fieldChooser);
	private boolean dataFieldFilterable;
	private boolean plainHeaderTables;

	public PivotTablePane(PivotDataModel pivotDataModel) {
		super(new BorderLayout());
		this.pivotDataModel = pivotDataModel;

		rowHeaderModel = new AbstractTableModel() {
			private static final long serialVersionUID = 1L;

			public int getRowCount() {
				return PivotTablePane.this.pivotDataModel.getRowHeaders().size();
			}

			public int getColumnCount() {
				return PivotTablePane.this.pivotDataModel.getHeaderLevels(true);
			}

			public Object getValueAt(int row, int column) {
				return PivotTablePane.this.pivotDataModel.getHeaderText(true, row, column);
			}
		};
		columnHeaderModel = new AbstractTableModel() {
			private static final long serialVersionUID = 1L;

			public int getRowCount() {
				return PivotTablePane.this.pivotDataModel.getHeaderLevels(false);
			}

			public int getColumnCount() {
				return PivotTablePane.this.pivotDataModel.getColumnHeaders().size();
			}

			public Object getValueAt(int row, int column) {
				return PivotTablePane.this.pivotDataModel.getHeaderText(false, column, row);
			}
		};

		columnHeaderTable = new JTable(columnHeaderModel);
		columnHeaderTable.setTableHeader(null);
		columnHeaderTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		dataTable = new JTable(pivotDataModel.getDataTableModel()) {
			private static final long serialVersionUID = 1L;

			// the scroll pane's column header is the column header table, not a JTableHeader
			protected void configureEnclosingScrollPane() {
			}
		};
		dataTable.setTableHeader(null);
		dataTable.setAutoCreateColumnsFromModel(false);
		// data columns line up with the column header columns: they share one column model
		dataTable.setColumnModel(columnHeaderTable.getColumnModel());
		dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		dataTable.setCellSelectionEnabled(true);
		dataTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		dataTable.setDefaultRenderer(Object.class, new DataCellRenderer());
		rowHeaderTable = new JTable(rowHeaderModel);
		rowHeaderTable.setTableHeader(null);
		rowHeaderTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		rowHeaderTable.setSelectionModel(dataTable.getSelectionModel());
		HeaderRenderer headerRenderer = new HeaderRenderer();
		rowHeaderTable.setDefaultRenderer(Object.class, headerRenderer);
		columnHeaderTable.setDefaultRenderer(Object.class, headerRenderer);

		JScrollPane scroll = new JScrollPane(dataTable);
		scroll.setRowHeaderView(rowHeaderTable);
		scroll.setColumnHeaderView(columnHeaderTable);

		filterArea = new FieldArea(this, PivotDataModel.AREA_FILTER, "Filter:");
		rowArea = new FieldArea(this, PivotDataModel.AREA_ROW, "Rows:");
		columnArea = new FieldArea(this, PivotDataModel.AREA_COLUMN, "Columns:");
		dataArea = new FieldArea(this, PivotDataModel.AREA_DATA, "Data:");
		JPanel areas = new JPanel();
		areas.setLayout(new BoxLayout(areas, BoxLayout.Y_AXIS));
		areas.add(filterArea);
		areas.add(rowArea);
		areas.add(columnArea);
		areas.add(dataArea);

		fieldChooser.setToolTipText("Double-click a field to add it to the filter area");
		fieldChooser.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				PivotField f = fieldChooser.getSelectedValue();
				if (e.getClickCount() == 2 && f != null && f.isCustomizable()) {
					moveField(f, PivotDataModel.AREA_FILTER);
				}
			}
		});

		add(areas, BorderLayout.NORTH);
		add(scroll, BorderLayout.CENTER);
		add(chooserScroll, BorderLayout.EAST);

		pivotDataModel.addUpdateListener(new Runnable() {
			public void run() {
				refresh();
			}
		});
		fieldsUpdated();
	}

	public PivotDataModel getPivotDataModel() {
		return pivotDataModel;
	}

	public JTable getDataTable() {
		return dataTable;
	}

	public JTable getRowHeaderTable() {
		return rowHeaderTable;
	}

	public JTable getColumnHeaderTable() {
		return columnHeaderTable;
	}

	/** The list of fields that are in no area. */
	public JComponent getFieldChooser() {
		return fieldChooser;
	}

	public void setFieldChooserVisible(boolean visible) {
		chooserScroll.setVisible(visible);
		revalidate();
	}

	public void setFilterFieldAreaVisible(boolean visible) {
		filterArea.setVisible(visible);
	}

	public void setDataFieldAreaVisible(boolean visible) {
		dataArea.setVisible(visible);
	}

	public void setRowFieldAreaVisible(boolean visible) {
		rowArea.setVisible(visible);
	}

	public void setColumnFieldAreaVisible(boolean visible) {
		columnArea.setVisible(visible);
	}

	/** Whether the data fields' boxes offer their values as filters too. */
	public void setDataFieldFilterable(boolean filterable) {
		this.dataFieldFilterable = filterable;
		updateAreas();
	}

	/** Plain header tables look like data cells, not like table headers. */
	public void setPlainHeaderTables(boolean plain) {
		this.plainHeaderTables = plain;
		repaint();
	}

	/** Recalculates after fields moved, filters changed or the source rows changed, and shows it. */
	public void fieldsUpdated() {
		pivotDataModel.calculate();
		refresh();
	}

	public void columnFieldsUpdated() {
		fieldsUpdated();
	}

	public void bothHeadersUpdated() {
		fieldsUpdated();
	}

	/** Repaints the data cells without regrouping. */
	public void dataTableUpdated() {
		((AbstractTableModel) pivotDataModel.getDataTableModel()).fireTableDataChanged();
	}

	/** The selected data cells, by their row and column groups, for loadSelection after a change. */
	public Object[] saveSelection() {
		List<Object> saved = new ArrayList<Object>();
		List<PivotDataModel.Header> rows = pivotDataModel.getRowHeaders();
		List<PivotDataModel.Header> columns = pivotDataModel.getColumnHeaders();
		for (int r : dataTable.getSelectedRows()) {
			for (int c : dataTable.getSelectedColumns()) {
				if (dataTable.isCellSelected(r, c) && r < rows.size() && c < columns.size()) {
					saved.add(new Object[] { rows.get(r), columns.get(c) });
				}
			}
		}
		return saved.toArray();
	}

	/** Selects again the cells of saveSelection that still exist; scroll: bring the first into view. */
	public void loadSelection(Object[] selection, boolean scroll) {
		dataTable.clearSelection();
		if (selection == null) {
			return;
		}
		List<PivotDataModel.Header> rows = pivotDataModel.getRowHeaders();
		List<PivotDataModel.Header> columns = pivotDataModel.getColumnHeaders();
		boolean first = true;
		for (Object o : selection) {
			Object[] cell = (Object[]) o;
			int r = rows.indexOf(cell[0]);
			int c = columns.indexOf(cell[1]);
			if (r >= 0 && c >= 0) {
				dataTable.changeSelection(r, c, !first, false);
				if (first && scroll) {
					dataTable.scrollRectToVisible(dataTable.getCellRect(r, c, true));
				}
				first = false;
			}
		}
	}

	/** Puts a field at the end of another area (or in none) and shows the new grouping. */
	void moveField(PivotField field, int areaType) {
		int index = 0;
		for (PivotField f : pivotDataModel.getFields(areaType)) {
			index = Math.max(index, f.getAreaIndex() + 1);
		}
		field.setAreaType(areaType);
		field.setAreaIndex(index);
		fieldsUpdated();
	}

	private void refresh() {
		columnHeaderModel.fireTableStructureChanged();
		rowHeaderModel.fireTableStructureChanged();
		((AbstractTableModel) pivotDataModel.getDataTableModel()).fireTableDataChanged();
		// header tables are as wide (rows) and as high (columns) as their content
		TableUtils.autoResizeAllColumns(rowHeaderTable);
		rowHeaderTable.setPreferredScrollableViewportSize(rowHeaderTable.getPreferredSize());
		columnHeaderTable.setPreferredScrollableViewportSize(columnHeaderTable.getPreferredSize());
		updateAreas();
		chooserModel.clear();
		for (PivotField f : pivotDataModel.getFields(PivotDataModel.AREA_NOT_ASSIGNED)) {
			chooserModel.addElement(f);
		}
		revalidate();
		repaint();
	}

	private void updateAreas() {
		filterArea.update(true);
		rowArea.update(true);
		columnArea.update(true);
		dataArea.update(dataFieldFilterable);
	}

	private class HeaderRenderer extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 1L;

		public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column) {
			super.getTableCellRendererComponent(table, value, false, false, row, column);
			if (plainHeaderTables) {
				setBackground(table.getBackground());
				setBorder(null);
			}
			else {
				setBackground(UIManager.getColor("TableHeader.background"));
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			}
			setFont(table.getFont().deriveFont(Font.BOLD));
			return this;
		}
	}

	private class DataCellRenderer extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 1L;

		public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column) {
			super.getTableCellRendererComponent(table, value, selected, focus, row, column);
			setHorizontalAlignment(value instanceof Number ? SwingConstants.RIGHT : SwingConstants.LEFT);
			setFont(table.getFont());
			if (!selected) {
				setBackground(table.getBackground());
				setForeground(table.getForeground());
			}
			PivotCellStyleProvider provider = pivotDataModel.getCellStyleProvider();
			CellStyle style = provider == null ? null : provider.getDataTableCellStyleAt(pivotDataModel, value, row, column);
			if (style != null) {
				Color bg = style.getBackground();
				Color fg = style.getForeground();
				if (bg != null && !selected) {
					setBackground(bg);
				}
				if (fg != null) {
					setForeground(fg);
				}
				if (style.getFontStyle() >= 0) {
					setFont(table.getFont().deriveFont(style.getFontStyle()));
				}
			}
			return this;
		}
	}
}
