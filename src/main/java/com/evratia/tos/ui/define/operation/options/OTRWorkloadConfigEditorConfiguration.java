/*
 * Registers an integer-only numeric cell editor for the "toVal" column through the
 * GenericEditorConfiguration helper; no editor is set here for the other columns. The key must
 * match the property name the view registers.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.operation.config.model.OperationConfigDomain;
import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;
import com.evratia.tos.ui.nattable.config.GenericRegistryConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;

/**
 * Editor Configuration for OTR Workload Config.
 */
public class OTRWorkloadConfigEditorConfiguration extends GenericEditorConfiguration<OperationConfigDomain> {
	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		// To field
		setNumericCellEditor(configRegistry, "toVal", GenericRegistryConfiguration.NumericType.INTEGER);
	}
}
