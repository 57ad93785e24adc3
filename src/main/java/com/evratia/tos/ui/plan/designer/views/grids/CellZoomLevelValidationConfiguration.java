/*
 * Attaches validators to the minLevel, maxLevel and order columns of the CellZoomLevel grid, using
 * the grid's body data provider and column accessor.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.designer.model.CellZoomLevel;
import com.evratia.tos.ui.nattable.config.GenericValidationConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;

public class CellZoomLevelValidationConfiguration extends GenericValidationConfiguration<CellZoomLevel> {

	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		// minLevel and maxLevel each get their own CellZoomLevelWithinRangeLevelValidator
		// instance.
		setValidator(configRegistry, "minLevel", new CellZoomLevelWithinRangeLevelValidator(getBodyDataProvider(), getColumnPropertyAccessor()));
		setValidator(configRegistry, "maxLevel", new CellZoomLevelWithinRangeLevelValidator(getBodyDataProvider(), getColumnPropertyAccessor()));
		// Order values are checked by CellZoomLevelOrderValidator, which rejects anything that is
		// not positive.
		setValidator(configRegistry, "order", new CellZoomLevelOrderValidator(getBodyDataProvider(), getColumnPropertyAccessor()));
	}
}
