/*
 * Renders current-situation rows in the grid: each column shows the code, description or group
 * chosen by column index, no images or foreground colours are set, and rows whose update flag is
 * on get a yellow background.
 */
package com.evratia.tos.ui.define.code.situation.current;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Image;

/**
 * 현상 정보 테이블 라벨 프로바이더
 */
public class CurrentSituationTableLabelProvider extends TGridLabelProvider {
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		
		return null;
	}

	
	@Override
	public String getColumnText(Object element, int columnIndex) {
		CurrentSituationCodeUo currentSituationCodeUo = (CurrentSituationCodeUo) element;
		
		// The column index maps to the enum by ordinal, so columns must be laid out in enum order.
		switch (CurrentSituationColumnProvider.COLUMNS.values()[columnIndex]) {
			case Code:
				return currentSituationCodeUo.getCdySttsCode();
				
			case Description:
				return currentSituationCodeUo.getCdySttsDescription();
				
			case Group:
				return currentSituationCodeUo.getCdySttsGroup();
		}
		return "";
	}
	
	@Override
	public org.eclipse.swt.graphics.Color getBackground(Object element, int columnIndex) {
		CurrentSituationCodeUo currentSituationCodeUo = (CurrentSituationCodeUo) element;
		
		// Only the update flag decides the colour; every other row keeps the grid's default
		// background by returning null.
		if (currentSituationCodeUo.isUptFlg()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		
		return null;
	}
	
	@Override
	public org.eclipse.swt.graphics.Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
