/*
 * Renders each plan situation row in the grid. The column index picks the COLUMNS entry whose
 * PlanSituationCodeUo value is shown as text. Rows flagged by isUptFlg() get a yellow background
 * from the terminal color resources. No image or custom foreground is ever supplied.
 */
package com.evratia.tos.ui.define.code.situation.plan;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.define.code.situation.plan.PlanSituationColumnProvider.COLUMNS;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class PlanSituationTableLabelProvider extends TGridLabelProvider 
{

	@Override
	public Image getColumnImage(Object element, int columnIndex) 
	{
			
		return null;
	}

	@Override
	public String getColumnText( Object element, int columnIndex ) 
	{
		
		PlanSituationCodeUo PlanSituationCodeUo	= (PlanSituationCodeUo) element;
		
		// This uses the same ordinal-to-column mapping as PlanSituationSorter, so both classes
		// must follow the COLUMNS order; a column with no matching case shows an empty string.
		switch( COLUMNS.values()[columnIndex]  )
        {
        	case Code :
        		return PlanSituationCodeUo.getCdyPlanCode();
        	case Description :
				return PlanSituationCodeUo.getCdyPlanDescription();
        	case Group :
				return PlanSituationCodeUo.getCdyPlanGroup();
        }
		
		return "";
	}
	
	@Override
	public Color getBackground( Object element, int columnIndex )
	{
		
		PlanSituationCodeUo	PlanSituationCodeUo	= ( PlanSituationCodeUo ) element;
		
		// columnIndex is ignored, so the highlight covers the whole row; returning null keeps the
		// grid's default background.
		if( PlanSituationCodeUo.isUptFlg() )
		{
			return TerminalResources.getColor( ColorConstants.YELLO_GNRL );
		}
		else
		{
			return null;
		}
	}

	@Override
	public Color getForeground( Object element, int columnIndex )
	{
		return null;
	}
}
