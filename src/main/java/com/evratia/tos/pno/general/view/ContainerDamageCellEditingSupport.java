/*
 * Edits the text cells of one column of the container damage table, and each column has its own
 * instance. getValue and setValue map the column number to a ContainerDamageUo field. A real
 * change sets the row's update flag, refreshes that row and paints it with one shared highlight
 * colour.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.TableItem;

/**
 * Text editing of one column of the container damage table (ContainerDamageComposite): 1 Part,
 * 2 Range(Width), 3 Range(Height), 4 Damage, 5 Description. Column 0 (the update flag) is not
 * editable. A changed row is flagged "Y" and painted yellow, so saveProcess sends it.
 */
public class ContainerDamageCellEditingSupport extends EditingSupport {

	/**
	 * Static, so one colour is shared by every instance and column.
	 */
	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255,255,153));

	private TableViewer tableViewer;
	private int column;
	private CellEditor editor;

	public ContainerDamageCellEditingSupport(TableViewer tableViewer, int column) {
		super(tableViewer);
		this.tableViewer = tableViewer;
		this.column = column;
		// One text editor is created per instance and returned for every row of its column.
		this.editor = new TextCellEditor(tableViewer.getTable());
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		return editor;
	}

	@Override
	protected boolean canEdit(Object element) {
		// Column 0 is read-only. Any positive column can be edited, but only 1 to 5 map to a
		// field.
		return column > 0;
	}

	@Override
	protected Object getValue(Object element) {
		ContainerDamageUo model = (ContainerDamageUo) element;
		switch (column) {
			case 1: return NullChecker.fixNullString(model.getPart1());
			case 2: return NullChecker.fixNullString(model.getRangeWidth());
			case 3: return NullChecker.fixNullString(model.getRangeHeight());
			case 4: return NullChecker.fixNullString(model.getDamage());
			case 5: return NullChecker.fixNullString(model.getDamageDesc());
			// Columns outside 1 to 5 show an empty value.
			default: return "";
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		ContainerDamageUo model = (ContainerDamageUo) element;
		// A null editor value is turned into the same form getValue returns, so the comparison
		// below matches like with like.
		String newValue = NullChecker.fixNullString((String) value);

		// An unchanged value returns early, leaving the flag and colour as they were, so opening
		// and leaving a cell does not mark the row.
		if (newValue.equals(getValue(element))) {
			return;
		}

		switch (column) {
			case 1: model.setPart1(newValue); break;
			case 2: model.setRangeWidth(newValue); break;
			case 3: model.setRangeHeight(newValue); break;
			case 4: model.setDamage(newValue); break;
			case 5: model.setDamageDesc(newValue); break;
			// Columns outside 1 to 5 change nothing and are not flagged.
			default: return;
		}

		model.setUptFlg("Y");
		// Redraws the row's labels so the new value shows.
		tableViewer.update(model, null);

		// Finds the item by object identity across all rows, so only this model's row is painted.
		for (TableItem item : tableViewer.getTable().getItems()) {
			if (item.getData() == model) {
				item.setBackground(modifiedBgColor);
			}
		}
	}
}
