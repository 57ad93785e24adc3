/*
 * Attaches OTRWorkloadConfigValidator to the "toVal" column, handing it the base class's body data
 * provider and column accessor so it can read the edited row and the row below.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.operation.config.model.OperationConfigDomain;
import com.evratia.tos.ui.nattable.config.GenericValidationConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;

/**
 * Validation Configuration for OTR Workload Config.
 */
public class OTRWorkloadConfigValidationConfiguration extends GenericValidationConfiguration<OperationConfigDomain> {
	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		// To field
		setValidator(configRegistry, "toVal", 
				new OTRWorkloadConfigValidator(getBodyDataProvider(), getColumnPropertyAccessor()));
	}
}
