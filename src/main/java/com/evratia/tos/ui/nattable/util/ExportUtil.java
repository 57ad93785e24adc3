/*
 * Exports several named table viewers together as one Excel workbook: each viewer's underlying
 * NatTable control is collected under the same key and handed to a POI-based exporter that carries
 * over layout and styling.
 */
package com.evratia.tos.ui.nattable.util;

import com.evratia.tos.ui.nattable.NatTableViewer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.export.NatExporter;
import org.eclipse.nebula.widgets.nattable.extension.poi.HSSFExcelExporter;
import org.eclipse.swt.widgets.Display;

public class ExportUtil {
	public static void multiExportExcel(Map<String, NatTableViewer> export) {
		Map<String, NatTable> realExport = new HashMap<String, NatTable>();
		
		Iterator<String> itr = export.keySet().iterator();
		while(itr.hasNext()) {
			String key = itr.next();
			
			// The control is cast to NatTable, so a viewer whose control is another widget throws
			// ClassCastException, and a key mapped to null throws NullPointerException.
			realExport.put(key, (NatTable)export.get(key).getControl());
		}
		
		HSSFExcelExporter exporter = new HSSFExcelExporter();
		exporter.setApplyVerticalTextConfiguration(true);
		exporter.setApplyTextWrapping(true);
		exporter.setApplyColumnWidths(true);
		exporter.setApplyRowHeights(true);
		exporter.setApplyCellBorders(true);
		
		// Display.getCurrent() is null off the SWT UI thread, so this must be called from that
		// thread.
		new NatExporter(Display.getCurrent().getActiveShell())
				.exportMultipleNatTables(exporter, realExport);
	}
}
