/*
 * Renders error-code rows as text. Each row is a HashMap keyed by the COLUMNS constant names, and
 * getColumnText reads the key for the constant at the given column index.
 */
package com.evratia.tos.pno.shiputility.list;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

import com.evratia.tos.pno.shiputility.list.EdiErrorCodeColumnProvider.COLUMNS;

/**
 * @서블릿명: EdiErrorCodeTableLabelProvider
 * @서블릿설명: EDI 에러코드 정보 LABEL PROVIDER
 */
public class EdiErrorCodeTableLabelProvider extends LabelProvider implements ITableLabelProvider {
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Any element that is not a HashMap throws ClassCastException here.
		HashMap<?, ?> vo = (HashMap<?, ?>)element;
		
		// Index 2 maps to cdeErrDesc1; an index of 4 or more throws
		// ArrayIndexOutOfBoundsException.
		switch(COLUMNS.values()[columnIndex]) {		
		case cdeErrDocCode:
			// A missing key or null value throws NullPointerException from toString rather than
			// showing a blank cell.
			return vo.get("cdeErrDocCode").toString();
		case cdeErrCode:
			return vo.get("cdeErrCode").toString();
		case cdeErrDesc1:
			return vo.get("cdeErrDesc1").toString();
		case cdeErrDesc2:
			return vo.get("cdeErrDesc2").toString();
		}
		
		return null;
	}
}
