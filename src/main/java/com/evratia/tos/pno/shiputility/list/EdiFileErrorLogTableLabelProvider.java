/*
 * Renders error-log rows as text. Each row is a HashMap whose keys match the COLUMNS names, and
 * the column index is mapped to a constant through COLUMNS.values().
 */
package com.evratia.tos.pno.shiputility.list;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

import com.evratia.tos.pno.shiputility.list.EdiFileErrorLogColumnProvider.COLUMNS;

/**
 * @서블릿명: EdiFileErrorLogTableLabelProvider
 * @서블릿설명: EDI Error Log LABEL PROVIDER
 */
public class EdiFileErrorLogTableLabelProvider extends LabelProvider implements ITableLabelProvider {
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Any element that is not a HashMap throws ClassCastException.
		HashMap<?, ?> vo = (HashMap<?, ?>)element;
		
		// Index 4 maps to accedate; any index of 5 or more throws ArrayIndexOutOfBoundsException.
		switch(COLUMNS.values()[columnIndex]) {		
		case csname:
			// Each case calls toString on the map value, so an absent key throws
			// NullPointerException.
			return vo.get("csname").toString();
		case data:
			return vo.get("data").toString();
		case info:
			return vo.get("info").toString();
		case desc:
			return vo.get("desc").toString();
		case accedate:
			return vo.get("accedate").toString();
		}
		
		return null;
	}
}
