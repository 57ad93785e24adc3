// Stand-in for JIDE Grids' com.jidesoft.hssf.HssfTableUtils: writing table values to Excel cells with
// Apache POI HSSF.
package com.jidesoft.hssf;

import java.util.Map;

import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class HssfTableUtils {

	/** Decides the Excel data format of each exported cell. */
	public static class DefaultCellValueConverter {

		/** Excel built-in data format index for the value; 0 is "General". */
		public int getDataFormat(JTable table, Object value, int rowIndex, int columnIndex) {
			return 0;
		}
	}

	/** Writes value to cell: numbers as numbers in the converter's format, anything else as text. */
	static void setCellValue(HSSFWorkbook workbook, Map<Integer, HSSFCellStyle> styles, HSSFCell cell, JTable table, Object value,
			int row, int column, DefaultCellValueConverter converter) {
		if (value instanceof Number) {
			cell.setCellValue(((Number) value).doubleValue());
		}
		else {
			cell.setCellValue(value == null ? "" : String.valueOf(value));
		}
		int format = converter == null ? 0 : converter.getDataFormat(table, value, row, column);
		if (format > 0) {
			HSSFCellStyle style = styles.get(format);
			if (style == null) {
				style = workbook.createCellStyle();
				style.setDataFormat((short) format);
				styles.put(format, style);
			}
			cell.setCellStyle(style);
		}
	}
}
