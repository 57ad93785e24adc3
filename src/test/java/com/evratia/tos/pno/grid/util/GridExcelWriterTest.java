package com.evratia.tos.pno.grid.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.eclipse.nebula.jface.gridviewer.GridTableViewer;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.test.StandIn;

import jxl.Sheet;
import jxl.Workbook;

/** The Excel export of the grids (TGridViewer's Excel Export). */
class GridExcelWriterTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** A column of check boxes (boolean data) is exported with the row's value. */
	@Test
	void aBooleanColumnIsExported() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		File xls = File.createTempFile("grid", ".xls");
		try {
			GridTableViewer viewer = new GridTableViewer(new Grid(shell, SWT.NONE));
			GridColumn reefer = new GridColumn(viewer.getGrid(), SWT.CHECK);
			reefer.setText("Reefer");
			reefer.setWidth(50);
			reefer.setData("colDataFormat4Excel", GridExcelWriter.DATA_FORMAT_BOOLEAN);
			GridColumn cntr = new GridColumn(viewer.getGrid(), SWT.NONE);
			cntr.setText("Container");
			cntr.setWidth(100);
			GridItem item = new GridItem(viewer.getGrid(), SWT.NONE);
			// Without a column index this sets the check of column 0, the Reefer column.
			item.setChecked(true);
			item.setText(1, "DEMU1000005");
			new GridExcelWriter(xls, "Sheet1", viewer).write(false, true, -1);
			Sheet sheet = Workbook.getWorkbook(xls).getSheet(0);
			// jxl addresses cells by column, then row, so both cells come from the second row,
			// where the single item is expected.
			assertEquals("true DEMU1000005", sheet.getCell(0, 1).getContents() + " " + sheet.getCell(1, 1).getContents());
		} finally {
			shell.dispose();
			xls.delete();
		}
	}
}
