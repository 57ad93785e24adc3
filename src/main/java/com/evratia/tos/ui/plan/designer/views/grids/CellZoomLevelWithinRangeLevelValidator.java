/*
 * Checks an edit to a cell zoom level row so its minimum does not exceed its maximum, using the
 * proposed value for whichever bound is being edited.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.designer.model.CellZoomLevel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.validate.GenericDataValidator;

import org.eclipse.nebula.widgets.nattable.data.IRowDataProvider;
import org.eclipse.nebula.widgets.nattable.data.validate.ValidationFailedException;

public class CellZoomLevelWithinRangeLevelValidator extends GenericDataValidator<CellZoomLevel> {

	public CellZoomLevelWithinRangeLevelValidator(IRowDataProvider<CellZoomLevel> bodyDataProvider,
			GenericColumnPropertyAccessor<CellZoomLevel> columnPropertyAccessor) {
		super(bodyDataProvider, columnPropertyAccessor);
	}

	@Override
	public boolean validate(final String columnProperty,final  CellZoomLevel model, final Object newValue) {

		Double minLevel = model.getMinLevel();
		Double maxLevel = model.getMaxLevel();

		// The edited bound takes newValue and the other keeps the model's value; for example,
		// setting min to 5.0 against a stored max of 3.0 fails.
		if ("minLevel".equals(columnProperty)) { //$NON-NLS-1$
			minLevel = ((Double) newValue);
		} else if ("maxLevel".equals(columnProperty)) { //$NON-NLS-1$
			maxLevel = ((Double) newValue);
		}

		// If either bound is null, there is no range to check, so the edit passes.
		if (minLevel != null && maxLevel != null) {
			if (minLevel > maxLevel) {
				throw new ValidationFailedException("'Min Level' is not greater than 'Max Level'.");
			}
		}

		// Failure is signalled only by the exception, so any normal return is true.
		return true;

	}

}
