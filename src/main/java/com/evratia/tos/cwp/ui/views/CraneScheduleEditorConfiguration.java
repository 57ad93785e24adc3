/*
 * Configures a table's two date columns, start and end, with date-time cell editors that share the
 * same pattern and settings.
 */
package com.evratia.tos.cwp.ui.views;

import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;

public class CraneScheduleEditorConfiguration extends GenericEditorConfiguration<QCSchedulePeriod> {
	
	public void configureRegistry(IConfigRegistry configRegistry) {
		// Editors are keyed by the enum constant's name, so the label must match the name used by
		// the accessor's column register.
		setCDateTimeCellEditor(configRegistry, CraneSchedulePropertyAccessor.COLUMNS.START_DATE.name() , "yyyy-MM-dd HH:mm", 2 , false);
		setCDateTimeCellEditor(configRegistry, CraneSchedulePropertyAccessor.COLUMNS.END_DATE.name() , "yyyy-MM-dd HH:mm", 2 , false);
	}
}
