/*
 * Checks an edited "to" value against the same row's "from" value and the next row's "to" value,
 * and throws ValidationFailedException on a violation. On success it writes the new value plus one
 * into the next row's "from", so that consecutive ranges stay contiguous.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.operation.config.model.OperationConfigDomain;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.validate.GenericDataValidator;
import com.evratia.util.NullChecker;

import org.eclipse.nebula.widgets.nattable.data.IRowDataProvider;
import org.eclipse.nebula.widgets.nattable.data.validate.ValidationFailedException;

/**
 * Validator for OTR Workload Config.
 */
public class OTRWorkloadConfigValidator extends GenericDataValidator<OperationConfigDomain> {
	
	private IRowDataProvider<OperationConfigDomain> bodyDataProvider;
	private GenericColumnPropertyAccessor<OperationConfigDomain> columnPropertyAccessor;

	public OTRWorkloadConfigValidator(IRowDataProvider<OperationConfigDomain> bodyDataProvider,
			GenericColumnPropertyAccessor<OperationConfigDomain> columnPropertyAccessor) {
		super(bodyDataProvider, columnPropertyAccessor);
		this.bodyDataProvider = bodyDataProvider;
		this.columnPropertyAccessor = columnPropertyAccessor;
	}

	@Override
	public boolean validate(String columnProperty, OperationConfigDomain model, Object newValue) {
		// The model-based overload accepts every value; all checks are in the position-based
		// overload below.
		return true;
	}

	public boolean validate(int columnPosition, int rowPosition, Object newValue) {
		int newToValue = 0;
		if (newValue != null) {
			// A value that is not an integer string makes parseInt throw NumberFormatException. A
			// null value skips every check and is accepted.
			newToValue = Integer.parseInt(newValue.toString());
			
			// compare between current from and new to
			OperationConfigDomain currentModel = bodyDataProvider.getRowObject(rowPosition);
			int currFromValue = Integer.parseInt(NullChecker.nvl(currentModel.getConfigExtValue(), "0"));
	
			// A "to" equal to "from" passes: with from 10, a new to of 5 is rejected, while a new
			// to of 10 is accepted.
			if (newToValue < currFromValue) {
				throw new ValidationFailedException("From value must be less than to value.");
			}
			
			// if exists next row, check value and set next value data
			if ((rowPosition + 1) < bodyDataProvider.getRowCount()) {
				OperationConfigDomain nextModel = bodyDataProvider.getRowObject(rowPosition + 1);
				int nextToValue = Integer.parseInt(NullChecker.nvl(nextModel.getConfigValue(), "0"));
				if (newToValue >= nextToValue) {
					throw new ValidationFailedException("The value must be less than next to value.");
				}
				// Column position minus one assumes the from column sits directly left of the to
				// column. For example, a new to of 15 sets the next row's from to 16, before this
				// edit is committed.
				bodyDataProvider.setDataValue(columnPosition - 1, rowPosition + 1, newToValue + 1);
			}
			
		}
		return true;
	}
}
