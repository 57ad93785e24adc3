/*
 * Rejects order values that are not positive when a CellZoomLevel cell is edited.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.designer.model.CellZoomLevel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.validate.GenericDataValidator;

import org.eclipse.nebula.widgets.nattable.data.IRowDataProvider;
import org.eclipse.nebula.widgets.nattable.data.validate.ValidationFailedException;

public class CellZoomLevelOrderValidator extends GenericDataValidator<CellZoomLevel> {

	public CellZoomLevelOrderValidator(IRowDataProvider<CellZoomLevel> dataProvider, GenericColumnPropertyAccessor<CellZoomLevel> columnPropertyAccessor) {
		super(dataProvider, columnPropertyAccessor);
	}

	@Override
	public boolean validate(String columnProperty, CellZoomLevel model, Object newValue) {

		// The new value must be a non-null Integer, because it is cast and then unboxed for the
		// comparison.
		Integer newOrder = (Integer) newValue;
		// For example, 0 or -3 throws ValidationFailedException, while 1 passes.
		if (newOrder <= 0) {
			throw new ValidationFailedException("The number should be more than one.");
		}
		return true;
	}
}
