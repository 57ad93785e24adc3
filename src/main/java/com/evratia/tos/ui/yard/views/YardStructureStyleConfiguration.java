/*
 * Gives the bgColor and fgColor columns a white background by default; the accessor and the view
 * call the same method with per-color labels to paint single cells.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;
import com.evratia.tos.yard.model.YardStructure;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;

public class YardStructureStyleConfiguration extends GenericStyleConfiguration<YardStructure> {

	public void configureRegistry(IConfigRegistry configRegistry) {
		setColumnHighlightByBackground(configRegistry, "bgColor", GUIHelper.COLOR_WHITE);
		setColumnHighlightByBackground(configRegistry, "fgColor", GUIHelper.COLOR_WHITE);
	}
}
