/*
 * Style configuration for IQCCoverage rows that, as written, registers only what the generic
 * configuration registers.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.cwp.service.IQCCoverage;
import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;

public class CraneGroupStyleConfiguration extends GenericStyleConfiguration<IQCCoverage> {

	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		super.configureRegistry(configRegistry);
	}

}
