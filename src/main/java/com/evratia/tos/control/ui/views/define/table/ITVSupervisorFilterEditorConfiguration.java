/*
 * Registers a text cell editor under the "cfgVal" column name and nothing else, so the detail
 * accessor's value column is the only column this configuration gives an editor.
 */
package com.evratia.tos.control.ui.views.define.table;

import com.evratia.tos.control.model.define.ITVSupervisorFilterStructure;
import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;

/**
 * Editor of the ITV supervisor filter detail table: only the value column ("cfgVal") is edited,
 * as text.
 */
public class ITVSupervisorFilterEditorConfiguration extends GenericEditorConfiguration<ITVSupervisorFilterStructure> {

	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		setTextCellEditor(configRegistry, "cfgVal");
	}
}
