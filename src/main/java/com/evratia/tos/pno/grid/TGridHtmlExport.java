/*
 * Exports the grid's rows as an HTML table and saves it to a file the user picks. getHtml collects
 * the visible columns in their current order and writes their texts as a header row. It then turns
 * each item into a row of cell texts through the viewer's table label provider. open builds that
 * HTML, asks for a target file, writes it as UTF-8 and offers to launch it. The column-to-index
 * map is set by getHtml and read by addRow, so addRow only works during a getHtml call.
 */
package com.evratia.tos.pno.grid;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;

public class TGridHtmlExport {
	protected static final Logger	logger	= Logger.getLogger(TGridHtmlExport.class);

	public final TGridViewer tViewer;
	public final String		 title;

	public TGridHtmlExport(String title, TGridViewer tViewer) {
		this.title = title;
		this.tViewer = tViewer;
	}

	public TGridHtmlExport(TGridViewer tViewer) {
		this("Html Export", tViewer);
	}

	public void open() {
		open(tViewer.getGrid().getItems(), null);
	}

	public void open(String defaultFilename) {
		open(tViewer.getGrid().getItems(), defaultFilename);
	}

	public String getHtml() throws Exception {
		return getHtml(tViewer.getGrid().getItems());
	}

	public void open(GridItem[] items, String defaultFilename) {

		try {
			// The HTML is built before the save dialog opens, so an error while building it ends
			// the export without showing any dialog.
			String html = getHtml(items);

			// Display.getCurrent() is null off the UI thread, so open must be called from that
			// thread.
			FileDialog dialog = new FileDialog(Display.getCurrent().getActiveShell().getShell(), SWT.SAVE);
			dialog.setFilterExtensions(new String[] {"*.html"});
			if (defaultFilename != null && !("".equals(defaultFilename))) {
				dialog.setFileName(defaultFilename);
			}

			String filename = dialog.open();

			// A cancelled dialog returns null, which ends the export with nothing written.
			if (filename == null || "".equals(filename)) {
				return;
			}

			try {
				TGridHtmlExport.writeStringToFile(html, new File(filename));
			} catch(IOException ex) {
				// A write failure is only logged, and the launch question is skipped.
				logger.error("Fail! open : ", ex);
				return;
			}

			boolean confirm = MessageDialog.openQuestion(Display.getCurrent().getActiveShell().getShell(), "Export Html", "Do you want to run this file?");
			if (confirm) {
				Program.launch(filename);
			}

		} catch(Exception ex) {
			logger.error("Fail! open : ", ex);
		}

	}

	private Map<GridColumn, Integer> tColToColumnIndex = null;

	public String getHtml(GridItem[] items) throws Exception {
		StringBuffer sb = new StringBuffer("<html><body>");
		sb.append(TGridHtmlUtil.beginMultiColumnTable(100, 1));

		List<GridColumn> columns = tViewer.getCurrentTableColumnsInOrder();
		List<String> headerStrs = new ArrayList<String>(50);
		List<GridColumn> showCols = new ArrayList<GridColumn>(50);

		tColToColumnIndex = tViewer.getCurrentTableColumnsIndex();

		for(GridColumn tCol : columns) {
			// Hidden and zero-width columns are left out of the header and, through showCols, out
			// of the cells, so each row has as many cells as the header.
			if (!tCol.isVisible() || tCol.getWidth() <= 0) {
				continue;
			}
			showCols.add(tCol);
			headerStrs.add(tCol.getText());
		}

		sb.append(TGridHtmlUtil.addHeaderRowMultiColumnTable(headerStrs.toArray(new String[headerStrs.size()])));

		ITableLabelProvider labelProv = (ITableLabelProvider)tViewer.getLabelProvider();

		ArrayList<String[]> list = new ArrayList<String[]>();
		for(GridItem item : items) {
			addRow(item, list, labelProv, showCols, 1);
		}

		for(String[] strs : list) {
			sb.append(TGridHtmlUtil.addRowMultiColumnTable(strs));
		}
		sb.append(TGridHtmlUtil.endMultiColumnTable());

		sb.append("</body></html>");
		return sb.toString();
	}

	/**
	 * Appends one row to rowData, with one textToHtml-converted text per column in showCols, and
	 * indents the first cell by level - 1 steps.
	 */
	private void addRow(GridItem item, List<String[]> rowData, ITableLabelProvider labelProv, List<GridColumn> showCols, int level) throws Exception {
		String html;
		List<String> cellData = new ArrayList<String>(showCols.size());
		StringBuffer str;
		boolean firstCell = true;
		for(GridColumn tCol : showCols) {
			str = new StringBuffer();
			if (firstCell) {
				// indent the first cell by the nesting level
				for(int y = 1; y < level; y++) {
					str.append("__INSERT_TAB_HERE__");
				}
				firstCell = false;
			}

			// The label provider gets the column's index from tColToColumnIndex, not its position
			// among the shown columns.
			str.append(labelProv.getColumnText(item.getData(), tColToColumnIndex.get(tCol)));
			html = TGridHtmlUtil.textToHtml(str.toString());
			// The marker is replaced only after textToHtml, so the entities skip that conversion.
			// At level 3 two markers become eight &nbsp;, while level 1, which getHtml passes,
			// adds none.
			html = html.replaceAll("__INSERT_TAB_HERE__", "&nbsp;&nbsp;&nbsp;&nbsp;");
			cellData.add(html);
		}
		rowData.add(cellData.toArray(new String[cellData.size()]));
	}

	public static void writeStringToFile(String str, File outFile) throws IOException {
		// The file is written as UTF-8 whatever the platform default is, and any existing content
		// is replaced.
		OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(outFile), "UTF-8");
		char[] chars = str.toCharArray();

		out.write(chars, 0, chars.length);
		out.close();
	}

}
