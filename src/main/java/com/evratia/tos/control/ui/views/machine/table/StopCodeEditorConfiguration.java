/*
 * Sets up a checkbox editor for the "chk" column of the stop-code table. Its converter shows the
 * row's Boolean as it is and commits it as the string "true" or "false" for the accessor to parse.
 */
package com.evratia.tos.control.ui.views.machine.table;

import com.evratia.tos.control.ui.views.machine.MchnMntrStopCodeUo;
import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.data.convert.DisplayConverter;
import org.eclipse.nebula.widgets.nattable.data.convert.IDisplayConverter;

public class StopCodeEditorConfiguration extends GenericEditorConfiguration<MchnMntrStopCodeUo> {

	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		// The final argument is true here, while the selected-machine table passes false; what it
		// controls is decided inside GenericEditorConfiguration.
		setCheckBoxCellEditor(configRegistry, "chk", getStringBooleanConverter(), true);
	}

	private IDisplayConverter getStringBooleanConverter() {
		return new DisplayConverter() {
			// Values that are not Boolean, including null, display as null.
			public Object canonicalToDisplayValue(Object canonicalValue) {
				if (canonicalValue instanceof Boolean) {
					return (Boolean) canonicalValue;
				}
				return null;
			}

			public Object displayToCanonicalValue(Object displayValue) {
				// The cast and unboxing fail on a null or non-Boolean display value.
				Boolean displayBoolean = (Boolean) displayValue;
				return displayBoolean ? "true" : "false";
			}
		};
	}
	
	private IDisplayConverter getStringBacBackgroupdColorConverter() {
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
