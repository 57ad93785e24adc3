/*
 * Makes the "value" column of the configuration table editable through an integer numeric cell
 * editor; "value" matches the column property the table provider registers.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.setting.view;

import com.evratia.tos.config.Config;
import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;
import com.evratia.tos.ui.nattable.config.GenericRegistryConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;

public class NonBoundaryAllocCfgEditorConfiguration extends GenericEditorConfiguration<Config> {
	public void configureRegistry(IConfigRegistry configRegistry) {

		setNumericCellEditor(configRegistry, "value", GenericRegistryConfiguration.NumericType.INTEGER);
		
	}
}
