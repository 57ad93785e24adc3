/*
 * Gives the "value" column of the configuration table a green background, setting apart the one
 * column that the editor configuration and accessor let users change.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.setting.view;

import com.evratia.tos.config.Config;
import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;

public class NonBoundaryAllocCfgStyleConfiguration extends GenericStyleConfiguration<Config>  {

	
	public void configureRegistry(IConfigRegistry configRegistry) {
		
		setColumnHighlightByBackground(configRegistry, "value", GUIHelper.COLOR_GREEN);
		
	}

}
