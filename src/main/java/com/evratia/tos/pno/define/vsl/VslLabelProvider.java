/*
 * Supplies the per-cell font, colors and text for the vessel table from VesselCodeDomain rows.
 * Column 0, the code, uses the bold font and takes its background and foreground from the row's
 * color strings. The other columns use the normal font and return null colors, which leaves the
 * table defaults in place. Text follows the VslColumn indexes 0 to 7, and any other index or any
 * non-VesselCodeDomain element yields null.
 */
package com.evratia.tos.pno.define.vsl;

import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * 이 구현체는 선박 정보를 표시하기 위한 테이블 라벨 프로바이더(Table Label Provider)를 제공합니다.
 */
public class VslLabelProvider extends TableLabelProvider {
	/**
     * 테이블의 셀의 글꼴을 가져옵니다.
     */
	public Font getFont(Object element, int columnIndex) {
		// Only the code column is bold, so the row key stands out from the detail columns.
		if (columnIndex == 0) {
			return TerminalResources.getFont(FontConstants.TAHOMA_9_B);
		} else {
			return TerminalResources.getFont(FontConstants.TAHOMA_9_N);
		}
	}

	/**
     * 테이블의 셀의 배경색을 가져옵니다.
     */
	public Color getBackground(Object element, int columnIndex) {
		if (columnIndex == 0) {
			if (!(element instanceof VesselCodeDomain)) {
				return null;
			}

			VesselCodeDomain domain = (VesselCodeDomain) element;
			// The stored background string passes through NullChecker.fixNullString before
			// ColorConverter.hexToRgb turns it into the cell color.
			String color = NullChecker.fixNullString(domain.getCdvVslBcolor());
			return ColorConverter.hexToRgb(color);

		} else {
			return null;
		}
	}

	/**
     * 테이블의 셀의 전경 색상을 가져옵니다.
     */
	public Color getForeground(Object element, int columnIndex) {
		if (columnIndex == 0) {
			if (!(element instanceof VesselCodeDomain)) {
				return null;
			}

			VesselCodeDomain domain = (VesselCodeDomain) element;
			// Foreground follows the same path as the background, using the row's foreground color
			// string.
			String color = NullChecker.fixNullString(domain.getCdvVslFcolor());
			return ColorConverter.hexToRgb(color);

		} else {
			return null;
		}
	}

	/**
     * 테이블의 셀의 텍스트 값을 가져옵니다.
     * 
     * @param element    라벨 프로바이더에 반드시 설정되어야 하는 데이터 객체(Data Object)
     * @param columnIndex    주어진 텍스트의 행, 열
     */
	public String getColumnText(Object element, int columnIndex) {
		if (!(element instanceof VesselCodeDomain)) {
			return null;
		}

		VesselCodeDomain domain = (VesselCodeDomain) element;

		// Each case returns the getter for the field shown in the header at that position in
		// VslComposite.initializeTableColumns.
		switch (columnIndex) {
			case VslColumn.VSL_COL_0 :
				return domain.getCdvVslCode();

			case VslColumn.VSL_COL_1 :
				return domain.getCdvVslName();

			case VslColumn.VSL_COL_2 :
				return domain.getCdvVslOperator();

			case VslColumn.VSL_COL_3 :
				return domain.getCdvVslCallsign();

			case VslColumn.VSL_COL_4 :
				return domain.getCdvVslLength();

			case VslColumn.VSL_COL_5 :
				return domain.getCdvVslStern();

			case VslColumn.VSL_COL_6 :
				return domain.getCdvVslActive();

			case VslColumn.VSL_COL_7 :
				return domain.getCdvVslRemark();

			default :
				return null;
		}
	}
}
