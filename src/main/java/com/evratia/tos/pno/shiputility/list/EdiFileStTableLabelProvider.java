/*
 * Renders file-status rows, each an EdiFileStatusDomain, as text. getColumnText maps the column
 * index to a COLUMNS constant and returns that field's getter value unchanged, and no column has
 * an image.
 */
package com.evratia.tos.pno.shiputility.list;

import com.evratia.tos.dto.shiputility.model.EdiFileStatusDomain;
import com.evratia.tos.pno.shiputility.list.EdiFileStColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * @서블릿명: EdiFileStTableLabelProvider
 * @서블릿설명: EDI File 상태 및 이력 정보 LABEL PROVIDER
 */
public class EdiFileStTableLabelProvider extends LabelProvider implements ITableLabelProvider {
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Any element of another type throws ClassCastException.
		EdiFileStatusDomain vo = (EdiFileStatusDomain)element;
		
		// Index 0 gives edocid and 13 gives contno; an index of 14 or more throws
		// ArrayIndexOutOfBoundsException.
		switch(COLUMNS.values()[columnIndex]) {		
		case edocid:
			// Getter values are returned as they are, so a null field is passed to the grid as
			// null, unlike the HashMap providers, which call toString.
			return vo.getEdocid();
		case edocno:
			return vo.getEdocno();
		case filename:
			return vo.getFilename();
		case sendid:
			return vo.getSendid();
		case recvid:
			return vo.getRecvid();
		case accedate:
			return vo.getAccedate();
		case prcsstat:
			return vo.getPrcsstat();
		case statparaKr:
			return vo.getStatparaKr();
		case recvcont:
			return vo.getRecvcont();
		case vssloper:
			return vo.getVssloper();
		case moveflag:
			return vo.getMoveflag();
		case remarksKr:
			return vo.getRemarksKr();
		case inout:
			return vo.getInout();
		case contno:
			return vo.getContno();
		}
		
		return null;
	}
}
