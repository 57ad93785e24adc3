/*
 * Supplies the text, image and foreground color of each crane working list cell by casting the row
 * to CraneWorkingListDomain and turning the column index into a COLUMNS constant through
 * COLUMNS.values(). Because of that ordinal lookup, the table's column order must match the
 * declaration order of COLUMNS, and an index beyond the last constant throws. Background is always
 * null, foreground changes for three columns only, and the Check column shows an image instead of
 * text.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.tlc.model.CraneWorkingListDomain;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.tlc.view.CraneWorkingListColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * <pre>
 * Crane Working List Table의 LabelProvider.
 * 
 * 색상을 적용하는 부분으 COLUMNS enum의 값의 설정에 변경에 따른 대응이 필요하다.
 * </pre>
 *
 */
public class CraneWorkingListTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	/**
	 * <pre>
	 * Table의 Background Color지정.
	 * </pre>
	 */
	@Override
	public Color getBackground(Object element, int columnIndex) {
		CraneWorkingListDomain data = (CraneWorkingListDomain) element;
		COLUMNS column = COLUMNS.values()[columnIndex];
		switch(column) {
			default:
				return null;				
		}
	}

	/**
	 * <pre>
	 * Table의 Foreground Color지정.
	 * </pre>
	 */
	@Override
	public Color getForeground(Object element, int columnIndex) {
		CraneWorkingListDomain data = (CraneWorkingListDomain) element;
		COLUMNS column = COLUMNS.values()[columnIndex];
		
		switch(column) {
			case Crane:
				// Crane and VesselName text turn blue when the row status is exactly "A"; calling
				// equals on the literal gives false for a null status, so the default color is
				// kept.
				if("A".equals(data.getStatus()))
					return SWTResourceManager.getColor(SWT.COLOR_BLUE);
				else return null;
			case VesselName:
				if("A".equals(data.getStatus()))
					return SWTResourceManager.getColor(SWT.COLOR_BLUE);
				else return null;
			// CraneEtc turns red only when the ranking is the string "1"; returning null leaves
			// the table's default foreground.
			case CraneEtc:
				if("1".equals(data.getRanking()))
					return SWTResourceManager.getColor(SWT.COLOR_RED);
				else return null;
			default:
				return null;
		}
	}

	/**
	 * <pre>
	 * Table cell image 지정
	 * </pre>
	 */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		CraneWorkingListDomain data = (CraneWorkingListDomain) element;
		COLUMNS column = COLUMNS.values()[columnIndex];
		
		switch(column) {
			case Check:
				// Check is drawn as a checked or unchecked image from the row's flag, which the
				// checkbox editor toggles.
				if(data.isCheck()) {
					return TerminalResources.getImage(ImageConstants.CPCM_CHECKED);	
				} else {
					return TerminalResources.getImage(ImageConstants.CPCM_UNCHECKED);
				}
			default:
				return null;
		}
	}

	/**
	 * <pre>
	 * Table cell text 지정
	 * </pre>
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		CraneWorkingListDomain data = (CraneWorkingListDomain) element;
		COLUMNS column = COLUMNS.values()[columnIndex];
		
		switch(column) {
			// Empty text, so only the image from getColumnImage is visible in this column.
			case Check:
				return "";
			case Crane:
				return data.getCrane();
			case VesselName:
				return data.getVesselName();
			case Vessel:
				return data.getVessel();
			case Voyage:
				return data.getVoyage();
			case Rotation:
				return data.getRotation();
			case Status:
				return data.getStatus();
			case EquipStatus:
				// The raw equipment status code is shown as its code name, looked up in the
				// JOB_STOP group of CodeCache and passed through NullChecker.fixNullString.
				return NullChecker.fixNullString(CodeCache.getCodeDomain("JOB_STOP", data.getEquipStatus()).getCdCodeName());
			case BMoves:
				return data.getBmoves();
			case BLift:
				return data.getBlift();
			case AvgProd:
				return data.getAvgProd();
			case CraneEtc:
				return data.getCraneEtc();
			default:
				return null;
		}
	}
}
