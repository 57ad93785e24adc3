// Stand-in for JIDE Pivot Grid's com.jidesoft.hssf.HssfPivotTableUtils: exports what a pivot table
// pane shows (column headers, row headers and data) to an .xls sheet with Apache POI HSSF.
package com.jidesoft.hssf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import com.jidesoft.pivot.PivotTablePane;

public class HssfPivotTableUtils {

	/** True when Apache POI's HSSF classes can be loaded. */
	public static boolean isHssfInstalled() {
		try {
			Class.forName("org.apache.poi.hssf.usermodel.HSSFWorkbook");
			return true;
		}
		catch (ClassNotFoundException e) {
			return false;
		}
	}

	/** append: add the sheet to the workbook already in fileName instead of writing a new one. */
	public static void export(PivotTablePane pane, String fileName, String sheetName, boolean append,
			HssfTableUtils.DefaultCellValueConverter converter) throws IOException {
		HSSFWorkbook workbook;
		File file = new File(fileName);
		if (append && file.exists()) {
			InputStream in = new FileInputStream(file);
			try {
				workbook = new HSSFWorkbook(in);
			}
			finally {
				in.close();
			}
		}
		else {
			workbook = new HSSFWorkbook();
		}
		HSSFSheet sheet = workbook.createSheet(sheetName);
		Map<Integer, HSSFCellStyle> styles = new HashMap<Integer, HSSFCellStyle>();
		JTable columnHeader = pane.getColumnHeaderTable();
		JTable rowHeader = pane.getRowHeaderTable();
		JTable data = pane.getDataTable();
		int left = rowHeader.getColumnCount();
		int top = columnHeader.getRowCount();
		for (int r = 0; r < top; r++) {
			HSSFRow row = sheet.createRow(r);
			for (int c = 0; c < columnHeader.getColumnCount(); c++) {
				HssfTableUtils.setCellValue(workbook, styles, row.createCell(left + c), columnHeader, columnHeader.getValueAt(r, c), r, c, null);
			}
		}
		for (int r = 0; r < data.getRowCount(); r++) {
			HSSFRow row = sheet.createRow(top + r);
			for (int c = 0; c < left; c++) {
				HssfTableUtils.setCellValue(workbook, styles, row.createCell(c), rowHeader, rowHeader.getValueAt(r, c), r, c, null);
			}
			for (int c = 0; c < data.getColumnCount(); c++) {
				HssfTableUtils.setCellValue(workbook, styles, row.createCell(left + c), data, data.getValueAt(r, c), r, c, converter);
			}
		}
		OutputStream out = new FileOutputStream(file);
		try {
			workbook.write(out);
		}
		finally {
			out.close();
			workbook.close();
		}
	}
}
