/*
 * Maps a Config row onto three table columns for reading and writes back only the value column. A
 * write is passed on to the base accessor only when the new text differs from the stored one.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.setting.view;

import com.evratia.tos.config.Config;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.util.NullChecker;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

import java.util.Objects;

public class NonBoundaryAllocCfgPropertyAccessor extends GenericColumnPropertyAccessor<Config> {

	public NonBoundaryAllocCfgPropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	@SuppressWarnings("unchecked")
	public Object getDataValue(Config model, int columnIndex) {

		// Indexes follow the registration order of the name, value and description properties in
		// the table provider; any other index yields null.
		switch (columnIndex) {
			case 0:
				return model.getDisplayName();
			case 1:
				return model.getValue();
			case 2:
				return model.getDescription();
			default:
				return null;
		}

	}

	@SuppressWarnings("unchecked")
	public void setDataValue(Config model, int columnIndex, Object newValue) {

		boolean isChanged=false;
		
		switch (columnIndex) {
	
			// Column 1 is the only writable column; edits aimed at other columns change neither
			// the model nor the base accessor.
			case 1 : 
				// Objects.toString with a null default keeps a null edit as null instead of the
				// text "null", and the same string is both compared and stored.
				isChanged = isChanged(model.getValue(), Objects.toString(newValue, null));
				model.setValue(Objects.toString(newValue, null));
				break;
		}
		
		// Skipping unchanged values keeps an identical re-entry from being forwarded to the base
		// accessor.
		if(isChanged){
			super.setDataValue(model, columnIndex, newValue);
		}

	}
	

    private boolean isChanged(String target, String source){
    	
		return !NullChecker.fixNullString(target).equals(NullChecker.fixNullString(source));
		
	}

	@SuppressWarnings("unchecked")
	public IRowIdAccessor<Config> getRowIdAccessor() {

		return getHashCodeRowIdAccessor();
		
	}

}
