/*
 * Builds the body layer stack for a NatTable tree of row objects. The source list is wrapped
 * thread-safe, kept in source order by a SortedList with no comparator, and shaped into a TreeList
 * whose nodes start expanded; a GlazedLists data provider, data layer, event layer and an inner
 * selection layer sit on top of it. A spanning data layer then reads its cells back through that
 * inner selection layer by position. A second selection layer, a tree layer and a viewport are
 * stacked over the spanning layer. getSelectionLayer hands out that second, display-side selection
 * layer.
 */
package com.evratia.tos.cwp.ui.wizards;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.SortedList;
import ca.odell.glazedlists.TreeList;

import com.evratia.tos.cwp.ui.model.CraneScheduleObjectTree;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.nebula.widgets.nattable.data.IColumnPropertyAccessor;
import org.eclipse.nebula.widgets.nattable.data.IDataProvider;
import org.eclipse.nebula.widgets.nattable.data.ISpanningDataProvider;
import org.eclipse.nebula.widgets.nattable.extension.glazedlists.GlazedListsDataProvider;
import org.eclipse.nebula.widgets.nattable.extension.glazedlists.GlazedListsEventLayer;
import org.eclipse.nebula.widgets.nattable.extension.glazedlists.tree.GlazedListTreeData;
import org.eclipse.nebula.widgets.nattable.extension.glazedlists.tree.GlazedListTreeRowModel;
import org.eclipse.nebula.widgets.nattable.layer.AbstractLayerTransform;
import org.eclipse.nebula.widgets.nattable.layer.DataLayer;
import org.eclipse.nebula.widgets.nattable.layer.SpanningDataLayer;
import org.eclipse.nebula.widgets.nattable.layer.cell.DataCell;
import org.eclipse.nebula.widgets.nattable.selection.SelectionLayer;
import org.eclipse.nebula.widgets.nattable.tree.ITreeRowModel;
import org.eclipse.nebula.widgets.nattable.tree.TreeLayer;
import org.eclipse.nebula.widgets.nattable.viewport.ViewportLayer;
import org.eclipse.swt.graphics.Point;

public class CraneGroupTreeBodyLayerStack<T> extends AbstractLayerTransform {

	private final TreeList<T> treeList;
	private final IDataProvider bodyDataProvider;
	private final DataLayer bodyDataLayer;
	private final SelectionLayer selectionLayer;
	private final SelectionLayer displaySelectionLayer;

	public CraneGroupTreeBodyLayerStack(final EventList<T> eventList, IColumnPropertyAccessor<T> columnPropertyAccessor,
			TreeList.Format<T> treeFormat) {

		// Wrapping in a thread-safe list makes reads and writes of the list take its lock, so
		// other threads can change it while the table reads it.
		EventList<T> rowObjectsGlazedList = GlazedLists.threadSafeList(eventList);
		// A null comparator keeps the source order, while still allowing a comparator to be set
		// later.
		SortedList<T> sortedList = new SortedList<T>(rowObjectsGlazedList, null);

		this.treeList = new TreeList<T>(sortedList, treeFormat, TreeList.NODES_START_EXPANDED);

		this.bodyDataProvider = new GlazedListsDataProvider<T>(this.treeList, columnPropertyAccessor);
		this.bodyDataLayer = new DataLayer(this.bodyDataProvider);

		// The event layer turns list change events into layer events on the data layer, so the
		// table repaints when rows change.
		GlazedListsEventLayer<T> glazedListsEventLayer = new GlazedListsEventLayer<T>(this.bodyDataLayer, this.treeList);

		GlazedListTreeData<T> treeData = new GlazedListTreeData<T>(this.treeList) {
			// Each tree node shows the object id of a CraneScheduleObjectTree row; any other row
			// type gets a null label at every depth.
			public String formatDataForDepth(int depth, T object) {
				String retValue = null;
				if (object instanceof CraneScheduleObjectTree) {
					retValue = ((CraneScheduleObjectTree) object).getObjId();
				}
				return retValue;
			}
		};

		ITreeRowModel<T> treeRowModel = new GlazedListTreeRowModel<T>(treeData);
		selectionLayer = new SelectionLayer(glazedListsEventLayer);

		// The spanning layer has no list of its own: its provider reads values, row count and
		// column count from the inner selection layer, and the listener passes that layer's events
		// up to it.
		SpanningDataLayer spanLayer = new SpanningDataLayer(new DummySpanningBodyDataProvider(this.selectionLayer));
		this.selectionLayer.addLayerListener(spanLayer);
		// Column 0 is 79 pixels wide and columns 1 to 4 are 40; columns 5 to 9 get width 0, so
		// they are hidden but can still be read, as the span logic reads column 6.
		spanLayer.setColumnWidthByPosition(0, 79);
		spanLayer.setColumnWidthByPosition(1, 40);
		spanLayer.setColumnWidthByPosition(2, 40);
		spanLayer.setColumnWidthByPosition(3, 40);
		spanLayer.setColumnWidthByPosition(4, 40);
		spanLayer.setColumnWidthByPosition(5, 0);
		spanLayer.setColumnWidthByPosition(6, 0);
		spanLayer.setColumnWidthByPosition(7, 0);
		spanLayer.setColumnWidthByPosition(8, 0);
		spanLayer.setColumnWidthByPosition(9, 0);

		// A second selection layer over the spanning layer, which is the one returned by
		// getSelectionLayer.
		this.displaySelectionLayer = new SelectionLayer(spanLayer);
		// The tree layer wraps the display selection layer, so expand and collapse act on the rows
		// the spanning layer shows.
		TreeLayer treeLayer = new TreeLayer(this.displaySelectionLayer, treeRowModel);
		ViewportLayer viewportLayer = new ViewportLayer(treeLayer);
		setUnderlyingLayer(viewportLayer);

	}

	/**
	 * Data provider for the spanning layer. It reads each value from the inner selection layer at
	 * the same position, unless setDataValue has stored a value for that position.
	 */
	class DummySpanningBodyDataProvider implements IDataProvider, ISpanningDataProvider {

		private final SelectionLayer selectionLayer;
		/**
		 * Stored values are keyed by (column, row) position, not by row object, and stay until the
		 * same position is written again.
		 */
		private Map values = new HashMap();

		public DummySpanningBodyDataProvider(SelectionLayer selLayer) {
			this.selectionLayer = selLayer;
		}

		public int getColumnCount() {
			return selectionLayer.getColumnCount();
		}

		public int getRowCount() {
			return selectionLayer.getRowCount();
		}

		public Object getDataValue(int columnIndex, int rowIndex) {
			Point point = new Point(columnIndex, rowIndex);
			if (values.containsKey(point)) {
				return values.get(point);
			} else {
				// Row -1 is read as the last row: with 12 rows, row 11 is read.
				if (rowIndex == -1) {
					rowIndex = selectionLayer.getRowCount() - 1;
				}
				Object dData = selectionLayer.getDataValueByPosition(columnIndex, rowIndex);
				if (dData != null && dData instanceof String) {
					dData.toString();
				} else if (dData != null && dData instanceof Long) {
					dData.toString();
				}
				// The value is returned exactly as the selection layer gave it, whatever its type.
				return dData;
			}
		}

		public void setDataValue(int columnIndex, int rowIndex, Object newValue) {
			values.put(new Point(columnIndex, rowIndex), newValue);
		}

		// Rows with a parent id in column 6 span their first columns across the row
		@Override
		public DataCell getCellByPosition(int columnPosition, int rowPosition) {
			int cellColumnPosition = columnPosition;
			int cellRowPosition = rowPosition;
			int columnSpan = 1;
			int rowSpan = 1;

			// The parent id for the span test comes from column 6 of the same row position.
			Object parentIdVal = selectionLayer.getDataValueByPosition(6, rowPosition);
			// A null parent id becomes an empty string, so the row is treated as one without a
			// parent.
			String parentIdValStr = parentIdVal != null ? parentIdVal.toString() : "";

			if (parentIdValStr != null && !"".equals(parentIdValStr)) {

				// Example: for a row with a parent id, column 3 gives a cell at (0, row) spanning
				// 10 columns, so columns 0 to 4 all return the same cell origin; column 7 keeps
				// its own single cell.
				if (columnPosition < 5) {
					cellColumnPosition = 0;
					cellRowPosition = rowPosition;
					rowSpan = 1;
					columnSpan = 10;
				} else {
					cellColumnPosition = columnPosition;
					cellRowPosition = rowPosition;
					rowSpan = 1;
					columnSpan = 1;
				}
			} else {
				cellColumnPosition = columnPosition;
				cellRowPosition = rowPosition;
				rowSpan = 1;
				columnSpan = 1;

			}
			return new DataCell(cellColumnPosition, cellRowPosition, columnSpan, rowSpan);
		}
	}

	/**
	 * Callers get the display selection layer above the spanning layer, not the inner one that
	 * feeds the data.
	 */
	public SelectionLayer getSelectionLayer() {
		return displaySelectionLayer;
	}

	@Override
	public void dispose() {
		super.dispose();
		// The inner selection layer is reached only through the spanning layer's data provider,
		// not through the underlying layer chain, so it is disposed here separately.
		this.selectionLayer.dispose();
	}

	public TreeList<T> getTreeList() {
		return this.treeList;
	}

	public IDataProvider getBodyDataProvider() {
		return this.bodyDataProvider;
	}

	public DataLayer getBodyDataLayer() {
		return this.bodyDataLayer;
	}

	public void setColumnWidthByPosition(int index, int width) {
		// This sets widths on the body data layer under the inner selection layer; it does not
		// change the widths fixed on the spanning layer in the constructor.
		getBodyDataLayer().setColumnWidthByPosition(index, width);
	}
}
