/*
 * Gives each grid cell its text by casting the row to AuditYardPlanUo and choosing a getter by the
 * column's COLUMNS constant. It returns null for colors and images, so the viewer's defaults
 * apply.
 */
package com.evratia.tos.ui.audit.yard.policy;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AuditYardPlanGroupLabelProvider extends LabelProvider implements ITableLabelProvider,ITableColorProvider {

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object object, int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(Object object, int columnIndex) {
		switch (AuditYardPlanGroupColumnProvider.COLUMNS.values()[columnIndex]) {
			
		}
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		/****************************************
		 * grid ModelObject 바인드를 위한 작업
		 ****************************************/
		
		if(element == null)return null;
		
		// A non-null row of any other type throws ClassCastException here.
		AuditYardPlanUo uo = (AuditYardPlanUo) element;
		
		// Index 0 yields the category name and index 1 the pseq. An index of 2 or more throws
		// ArrayIndexOutOfBoundsException.
		switch (AuditYardPlanGroupColumnProvider.COLUMNS.values()[columnIndex]) {
			case CATEGORY_NAME:
				return uo.getCateNm();
			case Seq:
				return uo.getPseq();
		}
		return null;
	}

}
