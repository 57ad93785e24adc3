// Stand-in for NatTable's POI extension org.eclipse.nebula.widgets.nattable.extension.poi.HSSFExcelExporter:
// a NatTable ILayerExporter that writes each exported layer as a sheet of an .xls workbook with
// Apache POI HSSF.
package org.eclipse.nebula.widgets.nattable.extension.poi;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.export.FileOutputStreamProvider;
import org.eclipse.nebula.widgets.nattable.export.ILayerExporter;
import org.eclipse.nebula.widgets.nattable.layer.cell.ILayerCell;
import org.eclipse.nebula.widgets.nattable.style.CellStyleAttributes;
import org.eclipse.nebula.widgets.nattable.style.CellStyleProxy;
import org.eclipse.nebula.widgets.nattable.style.DisplayMode;
import org.eclipse.nebula.widgets.nattable.style.VerticalAlignmentEnum;
import org.eclipse.swt.widgets.Shell;

public class HSSFExcelExporter implements ILayerExporter {

	private final FileOutputStreamProvider outputStreamProvider = new FileOutputStreamProvider("table_export.xls",
			new String[] { "Excel Workbook (*.xls)" }, new String[] { "*.xls" });

	private boolean applyVerticalTextConfiguration;
	private boolean applyTextWrapping;
	private boolean applyColumnWidths;
	private boolean applyRowHeights;
	private boolean applyCellBorders;
	private boolean exportOnSameSheet;

	private HSSFWorkbook workbook;
	private HSSFSheet sheet;
	private HSSFRow row;
	private int rowOffset;
	private final Map<String, HSSFCellStyle> styles = new HashMap<String, HSSFCellStyle>();

	/** Takes each cell's vertical alignment over from the NatTable cell style. */
	public void setApplyVerticalTextConfiguration(boolean apply) {
		// In this stub the flag copies each cell style's vertical alignment into the sheet;
		// NatTable's POI exporter uses it instead to find cells painted with vertical text and
		// rotate their text in the sheet.
		this.applyVerticalTextConfiguration = apply;
	}

	public void setApplyTextWrapping(boolean apply) {
		this.applyTextWrapping = apply;
	}

	/** Sheet column widths follow the NatTable column widths. */
	public void setApplyColumnWidths(boolean apply) {
		this.applyColumnWidths = apply;
	}

	/** Sheet row heights follow the NatTable row heights. */
	public void setApplyRowHeights(boolean apply) {
		this.applyRowHeights = apply;
	}

	/** Thin borders around every cell. */
	public void setApplyCellBorders(boolean apply) {
		this.applyCellBorders = apply;
	}

	public void setExportOnSameSheet(boolean sameSheet) {
		this.exportOnSameSheet = sameSheet;
	}

	public OutputStream getOutputStream(Shell shell) {
		return outputStreamProvider.getOutputStream(shell);
	}

	public Object getResult() {
		return outputStreamProvider.getResult();
	}

	public void exportBegin(OutputStream outputStream) throws IOException {
		workbook = new HSSFWorkbook();
		sheet = null;
		styles.clear();
	}

	public void exportEnd(OutputStream outputStream) throws IOException {
		workbook.write(outputStream);
		workbook.close();
		workbook = null;
	}

	public void exportLayerBegin(OutputStream outputStream, String layerName) throws IOException {
		if (sheet != null && exportOnSameSheet) {
			// the next table goes below the last one, one row apart
			rowOffset = sheet.getLastRowNum() + 2;
			return;
		}
		String name = layerName == null || layerName.length() == 0 ? "Sheet" + (workbook.getNumberOfSheets() + 1) : layerName;
		sheet = workbook.createSheet(name);
		rowOffset = 0;
	}

	public void exportLayerEnd(OutputStream outputStream, String layerName) throws IOException {
	}

	public void exportRowBegin(OutputStream outputStream, int rowPosition) throws IOException {
		row = sheet.getRow(rowOffset + rowPosition);
		if (row == null) {
			row = sheet.createRow(rowOffset + rowPosition);
		}
	}

	public void exportRowEnd(OutputStream outputStream, int rowPosition) throws IOException {
	}

	public void exportCell(OutputStream outputStream, Object exportDisplayValue, ILayerCell cell, IConfigRegistry configRegistry)
			throws IOException {
		int column = cell.getColumnPosition();
		HSSFCell xlsCell = row.createCell(column);
		boolean isDate = exportDisplayValue instanceof Date || exportDisplayValue instanceof Calendar;
		if (exportDisplayValue instanceof Number) {
			xlsCell.setCellValue(((Number) exportDisplayValue).doubleValue());
		}
		else if (exportDisplayValue instanceof Boolean) {
			xlsCell.setCellValue(((Boolean) exportDisplayValue).booleanValue());
		}
		else if (exportDisplayValue instanceof Date) {
			xlsCell.setCellValue((Date) exportDisplayValue);
		}
		else if (exportDisplayValue instanceof Calendar) {
			xlsCell.setCellValue((Calendar) exportDisplayValue);
		}
		else {
			xlsCell.setCellValue(exportDisplayValue == null ? "" : String.valueOf(exportDisplayValue));
		}

		// This stub carries only the value, vertical alignment, wrapping, borders and a date
		// format into the sheet; NatTable's POI exporter also takes the cell's background and
		// foreground colours, font and horizontal alignment over from the NatTable cell style.
		VerticalAlignmentEnum vertical = null;
		if (applyVerticalTextConfiguration) {
			CellStyleProxy style = new CellStyleProxy(configRegistry, DisplayMode.NORMAL, cell.getConfigLabels().getLabels());
			vertical = style.getAttributeValue(CellStyleAttributes.VERTICAL_ALIGNMENT);
		}
		xlsCell.setCellStyle(style(vertical, isDate));

		if (applyColumnWidths && cell.getRowPosition() == 0) {
			// Excel measures widths in 1/256 of a character, about 7 pixels
			sheet.setColumnWidth(column, Math.min(255 * 256, cell.getBounds().width * 256 / 7));
		}
		if (applyRowHeights && column == 0) {
			row.setHeightInPoints(cell.getBounds().height * 0.75f);
		}
	}

	private HSSFCellStyle style(VerticalAlignmentEnum vertical, boolean isDate) {
		String key = vertical + "/" + isDate;
		HSSFCellStyle style = styles.get(key);
		if (style == null) {
			style = workbook.createCellStyle();
			if (vertical != null) {
				style.setVerticalAlignment(vertical == VerticalAlignmentEnum.TOP ? VerticalAlignment.TOP
						: vertical == VerticalAlignmentEnum.BOTTOM ? VerticalAlignment.BOTTOM : VerticalAlignment.CENTER);
			}
			style.setWrapText(applyTextWrapping);
			if (applyCellBorders) {
				style.setBorderTop(BorderStyle.THIN);
				style.setBorderBottom(BorderStyle.THIN);
				style.setBorderLeft(BorderStyle.THIN);
				style.setBorderRight(BorderStyle.THIN);
			}
			if (isDate) {
				style.setDataFormat(HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"));
			}
			styles.put(key, style);
		}
		return style;
	}
}
