/*
 * Gives white foreground text to the red, green, blue and color column labels. The accessor looks
 * up this configuration to add per-value background colors, so the white text sits over each
 * value's own color.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;

public class RGBColorStyleConfiguration extends GenericStyleConfiguration<RGBColor> {

	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		setColumnHighlightByForeground(configRegistry, "red", GUIHelper.COLOR_WHITE);
		setColumnHighlightByForeground(configRegistry, "green", GUIHelper.COLOR_WHITE);
		setColumnHighlightByForeground(configRegistry, "blue", GUIHelper.COLOR_WHITE);
		setColumnHighlightByForeground(configRegistry, "color", GUIHelper.COLOR_WHITE);
	}

}
