/*
 * Gives the multi-column sorter one comparison value per row and column, using the same COLUMNS
 * ordinal mapping as the filter label provider. FILTERUNIT and RESULT have no case here and yield
 * null.
 */
package com.evratia.tos.ui.housekeeping.job.log.provider;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.housekeeping.job.log.HkJobLogUo;

public class HkJobLogFilterSorter extends TGridMultiSorter{
	
	public HkJobLogFilterSorter(boolean showProgress) {
		super(showProgress);
	}
	
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		
		HkJobLogUo domain = (HkJobLogUo) model;
		
		switch (HkJobLogFilterColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case PROCESSTYPE:
			return domain.getProcesstype().name();
		case CNTRNO:
			return domain.getCntrno();
		case CNTRPOINT:
			// Boxing the count point gives a numeric comparison, so 9 orders before 10 rather than
			// after it as text would.
			return Integer.valueOf(domain.getCntrpoint());
		case LOC:
			return domain.getLocation();
		case SERVICETYPE:
			return domain.getServicetype();
		case SERVICENM:
			return domain.getServicename();
		}
		return null;
	}
		
	
}
