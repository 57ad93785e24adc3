/*
 * Registers cell editors for CellZoomGroup grid columns. Name and description get text editors,
 * while minLevel and maxLevel get numeric editors that take doubles. The name column also gets an
 * editable rule that asks the viewer whether the row's model was newly added. As a result, a group
 * name can be typed only on rows added in the current session.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.designer.model.CellZoomGroup;
import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;
import com.evratia.tos.ui.nattable.config.GenericRegistryConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.config.IEditableRule;
import org.eclipse.nebula.widgets.nattable.edit.EditConfigAttributes;
import org.eclipse.nebula.widgets.nattable.layer.cell.ILayerCell;
import org.eclipse.nebula.widgets.nattable.style.DisplayMode;

public class CellZoomGroupEditorConfiguration extends GenericEditorConfiguration<CellZoomGroup> {

	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		setTextCellEditor(configRegistry, "name");
		setTextCellEditor(configRegistry, "description");
		setNumericCellEditor(configRegistry, "minLevel", GenericRegistryConfiguration.NumericType.DOUBLE);
		setNumericCellEditor(configRegistry, "maxLevel", GenericRegistryConfiguration.NumericType.DOUBLE);
		/**
		 * 신규 추가된 경우에만 Edit 가능하도록 설정
		 */
		IEditableRule editableRule = new IEditableRule() {

			// Reads the row object through the body data provider and allows editing only when the
			// viewer reports it as an added model.
			@Override
			public boolean isEditable(ILayerCell cell, IConfigRegistry configRegistry) {
				CellZoomGroup model = getBodyDataProvider().getRowObject(cell.getRowIndex());
				if (getColumnPropertyAccessor().getViewer().isAddedModel(model)) {
					return true;
				}
				return false;
			}

			// The index-only variant always refuses editing.
			@Override
			public boolean isEditable(int columnIndex, int rowIndex) {
				return false;
			}
		};
		// The rule is registered for the "name" label in EDIT mode only, so other columns keep the
		// editability their other configuration gives them.
		configRegistry.registerConfigAttribute(EditConfigAttributes.CELL_EDITABLE_RULE, editableRule, DisplayMode.EDIT, "name");
	}

}
