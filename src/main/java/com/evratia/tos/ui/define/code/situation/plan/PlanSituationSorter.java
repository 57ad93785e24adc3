/*
 * Supplies per-column sort keys for the plan situation grid: each row model is cast to
 * PlanSituationCodeUo, and its code, description or group is returned by the column's position in
 * COLUMNS. The inherited multi-sorter does the actual comparing.
 */
package com.evratia.tos.ui.define.code.situation.plan;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.define.code.situation.plan.PlanSituationColumnProvider.COLUMNS;

/**
 * Grid Sorter
 */
public class PlanSituationSorter extends TGridMultiSorter
{

	/**
	 * 생성자
	 * @param bshowProgress
	 */
	public PlanSituationSorter(boolean bshowProgress)
	{
		super(bshowProgress);
	}

	@Override
	protected Object rewrapCompareValue( TGridColumn column, Model model )
	{
		PlanSituationCodeUo PlanSituationCodeUo	= ( PlanSituationCodeUo ) model;

		// Rows whose isNew() is true give a null key for every column, so they carry no value to
		// sort on.
		if( PlanSituationCodeUo.isNew() ) return null;

		// The grid column index must equal the COLUMNS ordinal; an index past the enum's length
		// throws ArrayIndexOutOfBoundsException.
		switch( COLUMNS.values()[column.getColumnIdx()] )
        {
			case Code :
				return PlanSituationCodeUo.getCdyPlanCode();
			case Description :
				return PlanSituationCodeUo.getCdyPlanDescription();
			case Group :
				return PlanSituationCodeUo.getCdyPlanGroup();
        }

		return null;
	}

}
