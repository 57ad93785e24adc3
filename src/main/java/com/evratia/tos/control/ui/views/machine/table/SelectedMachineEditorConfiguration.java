/*
 * Installs a checkbox editor on the "chk" column of the selected-machine table, with a converter
 * between the row's Boolean and strings.
 */
package com.evratia.tos.control.ui.views.machine.table;

import com.evratia.tos.control.ui.views.machine.MachineUo;
import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.data.convert.DisplayConverter;
import org.eclipse.nebula.widgets.nattable.data.convert.IDisplayConverter;

public class SelectedMachineEditorConfiguration extends GenericEditorConfiguration<MachineUo> {

	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		setCheckBoxCellEditor(configRegistry, "chk", getStringBooleanConverter(), false);
	}

	private IDisplayConverter getStringBooleanConverter() {
		// A Boolean is displayed unchanged, and any other value shows as null. On commit the
		// Boolean becomes "true" or "false", which setDataValue parses back. A null display value
		// fails on unboxing.
		return new DisplayConverter() {
			public Object canonicalToDisplayValue(Object canonicalValue) {
				if (canonicalValue instanceof Boolean) {
					return (Boolean) canonicalValue;
				}
				return null;
			}

			public Object displayToCanonicalValue(Object displayValue) {
				Boolean displayBoolean = (Boolean) displayValue;
				return displayBoolean ? "true" : "false";
			}
		};
	}

}
