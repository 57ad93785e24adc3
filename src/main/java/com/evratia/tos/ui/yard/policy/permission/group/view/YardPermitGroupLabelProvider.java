/*
 * Supplies the text, image and background of each yard permit group grid cell, turning the column
 * index into a COLUMNS constant by its position in the enum. The IoMode column shows only the
 * mode's grid image, with no text and the default background. Every other column takes its
 * background from the row's IoMode and its text from the matching getter on YardGrpFactorDomainUo.
 */
package com.evratia.tos.ui.yard.policy.permission.group.view;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public  class  YardPermitGroupLabelProvider   extends LabelProvider   implements ITableLabelProvider ,ITableColorProvider  {
 
	@Override
	public Color getBackground(Object element, int columnIndex)  {    


		// Returning null keeps the default background for the IoMode cell, so only the data
		// columns are tinted by the row's mode.
		if (YardPermitGroupColumnProvider.COLUMNS.values() [columnIndex] ==YardPermitGroupColumnProvider.COLUMNS.IoMode)  return null;
		
		YardGrpFactorDomainUo pt = (YardGrpFactorDomainUo) element;
		return pt.getIoMode().getGridBgColor();
	}

	@Override
	public Color getForeground(Object object, int columnIndex)  {    
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex)  {    
		YardGrpFactorDomainUo pt = (YardGrpFactorDomainUo) element;
		// Only the IoMode column gets an image; every other column falls through to null.
		switch(YardPermitGroupColumnProvider.COLUMNS.values() [columnIndex]) {
		case IoMode :
			return pt.getIoMode().getGridImage();
 
		}
		return null;
	}
	@ Override
	public  String  getColumnText (Object  element , int  columnIndex )  {

		// A null element gives null text; the other methods here have no such check and cast the
		// element directly.
		if (element == null  ) return null;
	      
		YardGrpFactorDomainUo  yardGrpFactorDomainUo  = (YardGrpFactorDomainUo) element;

		switch (YardPermitGroupColumnProvider.COLUMNS.values() [columnIndex]) {
		case IoMode :  	 
			// Empty text, so the mode is shown only by the image from getColumnImage.
			return "";

		case Name :
			return yardGrpFactorDomainUo.getCateNm();
		case Class :
			return yardGrpFactorDomainUo.getCypPlanClass();
			
		case Operator :
			return yardGrpFactorDomainUo.getCypPlanOperator() ;
		case Size :
			return yardGrpFactorDomainUo.getCypPlanIsolength() ;
		case HC :
			return yardGrpFactorDomainUo.getCypPlanHicubic() ;
		case Container_Type :
			return yardGrpFactorDomainUo.getCypPlanConttype();
		case OOG :
			return yardGrpFactorDomainUo.getCypPlanOverdim() ;
		
			
		case Special_Type :
			return yardGrpFactorDomainUo.getSpecialType() ;
		case Commodity :
			return yardGrpFactorDomainUo.getCypPlanCommodity() ;
		case IMDG_Code :
			return yardGrpFactorDomainUo.getCypPlanImdg() ;
		case Grade :
			return yardGrpFactorDomainUo.getCypPlanGrade();
		case Damage :
			return yardGrpFactorDomainUo.getCypPlanDamage() ;
		}


		return null;
	  }

}
