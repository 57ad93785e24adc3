/*
 * Supplies the value that TGridMultiSorter compares for a row in a given column, choosing the
 * field by the column's index into ConfigCodeColumnProvider.COLUMNS.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class ConfigCodeMultiSorter extends TGridMultiSorter {

	public ConfigCodeMultiSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		ConfigCodeUo uo = (ConfigCodeUo) model;

		// Rows still marked as new yield null for every column, so they compare as if blank.
		if(uo.isNew()) return null;

		switch (ConfigCodeColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
			case groupId		: return uo.getGroupId();
			case displayName	: return uo.getDisplayName(); 
			case value			: return uo.getValue(); 
			// valueType and configKind may be unset on a saved row; they then compare as blank.
			case valueType		: return uo.getValueType() == null ? null : uo.getValueType().name();
			case account		: return uo.getConfigKind() == null ? null : uo.getConfigKind().name();
			case description	: return uo.getDescription();
			default:
				return null;
		}
	}
}
