package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * <pre>
 * EDI Error code 정의 Grid에서 설정되는 Label Provider.
 * </pre>
 *
 */
public class EdiErrorCodeLabelProvider extends TGridLabelProvider {

	/*
	 * (non-Javadoc) 
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getBackground(java.lang.Object, int)
	 */
	@Override
	public Color getBackground(Object element, int columnIndex) {
		// The cast assumes every grid element is an EdiErrorCodeUo; any other type throws
		// ClassCastException.
		EdiErrorCodeUo uo = (EdiErrorCodeUo) element;

		// 수정된 Row에 대해서는 백그라운드 색상을 노란색으로 설정
		if (uo.isChanged()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		} else {
			// Returning null leaves the grid's default background for unchanged rows.
			return null;
		}
	}
	
	/*
	 * (non-Javadoc) 
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getForeground(java.lang.Object, int)
	 */
	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
	
	/*
	 * (non-Javadoc) 
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
	 */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/*
	 * (non-Javadoc) 
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null) {
			return null;
		}

		// The cast assumes every non-null element is an EdiErrorCodeUo.
		EdiErrorCodeUo uo = (EdiErrorCodeUo) element;
		
		// 해당 column의 text 반환
		switch (EdiErrorCodeColumnProvider.COLUMNS.values()[columnIndex]) {
			// Column order must match the COLUMNS enum order; an index past the enum's size throws
			// ArrayIndexOutOfBoundsException.
			case NO: return uo.getNo();
			case DOCUMENT_CODE: return uo.getDocumentCode();
			case ERROR_CODE: return uo.getErrorCode();
			case DESCRIPTION1: return uo.getDescription1();
			case DESCRIPTION2: return uo.getDescription2();
		}
		
		return null;
	}

}
