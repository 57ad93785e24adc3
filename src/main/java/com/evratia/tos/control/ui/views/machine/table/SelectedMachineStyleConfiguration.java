/*
 * Registers background colours for the labels of the selected-machine table: yellow for "true",
 * the label a checked row carries, and white for "false".
 */
package com.evratia.tos.control.ui.views.machine.table;

import com.evratia.tos.control.ui.views.machine.MachineUo;
import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;

public class SelectedMachineStyleConfiguration extends GenericStyleConfiguration<MachineUo> {

	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		// The bgColor and fgColor labels both map to a white background.
		setColumnHighlightByBackground(configRegistry, "bgColor", GUIHelper.COLOR_WHITE);
		setColumnHighlightByBackground(configRegistry, "fgColor", GUIHelper.COLOR_WHITE);
		// Highlight rows by their check state label
		setColumnHighlightByBackground(configRegistry, "true", GUIHelper.COLOR_YELLOW);
		setColumnHighlightByBackground(configRegistry, "false", GUIHelper.COLOR_WHITE);
	}

}
