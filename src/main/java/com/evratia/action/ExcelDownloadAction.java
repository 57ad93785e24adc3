/*
 * Builds JFace actions that export a widget's contents to an Excel file, and offers a direct
 * export method for SWT tables. Each getter creates an action, records it in a static field, gives
 * it a tooltip and icon through CommonIconHandler, and returns it. Running an action opens a save
 * FileDialog on the workbench shell, joins the chosen directory and file name into a path, and
 * passes the source with that path to CommonTableHandler or CommonCltTableHandler, which write the
 * file. Cancelling the dialog ends the run with nothing written.
 */
package com.evratia.action;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.util.NullChecker;

import java.io.IOException;

import org.eclipse.jface.action.Action;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Table;

/**********************************************************
 * 
 *   Excel Download Action
 *  
 *
 **********************************************************/
public class ExcelDownloadAction {

	/**
	 * Each of these three fields holds the action built by the latest call to its getter and is
	 * overwritten on the next call.
	 */
	private static Action tableExcelAction;
	private static Action nebulaExcelAction;
	private static Action ktableExcelAction;
	
	
	/**
	 * Builds a new action on every call and stores it in the static field, replacing the one made
	 * by any earlier call. The returned action keeps its own table.
	 */
	public static Action getTableToExcelAction(final Table table) {
		tableExcelAction = new Action("Excel Download") {
			public void run() {
				// Passing null makes the dialog offer the default name "fileName.xls".
				ExcelDownloadAction.excelDownload4Table(table, null);
			}
		};
		tableExcelAction.setToolTipText("Excel Download");	
		// All three actions use the same icon index 17, so they look identical in a toolbar or
		// menu.
		CommonIconHandler.setActionIcon(tableExcelAction, 17);
		return tableExcelAction;
	}

	
	/**
	 * Asks for a save path and writes the table there. A null or empty fileName offers
	 * "fileName.xls"; otherwise ".xls" is appended, so "report" is offered as "report.xls".
	 */
	public static void excelDownload4Table(Table table, String fileName){
		
		try{
			// The dialog is parented to the shared workbench shell, so it opens modal over the
			// main window.
			FileDialog dialog = new FileDialog(WorkbenchDomain.getShell(), SWT.SAVE);
			dialog.setFilterNames(new String[] { "Excel Files(*.xls)", "All Files (*.*)" });
			dialog.setFilterExtensions(new String[] { "*.xls", "*.*" });
			// This only sets the starting directory; the user may move elsewhere, and the final
			// directory is read back after open.
			dialog.setFilterPath("c:\\");
			
			if(NullChecker.isNullOrEmpty(fileName) ){
				dialog.setFileName("fileName.xls");
			}else{
				dialog.setFileName(fileName +".xls");
			}

			// SWT returns null from open when the user cancels, so the method returns before any
			// path is built or file is written.
			if (dialog.open() == null) {
				return;
			}
			StringBuffer filePath = new StringBuffer();
			// After open, getFilterPath holds the chosen directory and getFileName the bare name,
			// so "c:\data" and "report.xls" join to "c:\data\report.xls" on Windows.
			filePath.append(dialog.getFilterPath()).append(java.io.File.separator).append(dialog.getFileName());


			CommonTableHandler.makeFromTableToExcel(table, filePath.toString());
		}catch (IOException e) {
			// An IOException from writing is printed to standard error and not rethrown, so the
			// caller sees a normal return.
			e.printStackTrace();
		}
	}	
	
	
	
	/**
	 * Same flow as excelDownload4Table, but always offers "fileName.xls" and writes a Nebula Grid.
	 */
	public static Action getNebulaToExcelAction(final Grid gird) {
		nebulaExcelAction = new Action("Excel Download") {
			public void run() {
				
				try{
					FileDialog dialog = new FileDialog(WorkbenchDomain.getShell(), SWT.SAVE);
					dialog.setFilterNames(new String[] { "Excel Files(*.xls)", "All Files (*.*)" });
					dialog.setFilterExtensions(new String[] { "*.xls", "*.*" });
					dialog.setFilterPath("c:\\");
					dialog.setFileName("fileName.xls");
					if (dialog.open() == null) {
						return;
					}
					StringBuffer filePath = new StringBuffer();
					filePath.append(dialog.getFilterPath()).append(java.io.File.separator).append(dialog.getFileName());


					// The grid captured when the action was built is exported, not whichever grid
					// is current at run time.
					CommonTableHandler.makeFromNebulaToExcel(gird, filePath.toString());
				}catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		};
		nebulaExcelAction.setToolTipText("Excel Download");	
		CommonIconHandler.setActionIcon(nebulaExcelAction, 17);
		return nebulaExcelAction;
	}	
	
	
	/**
	 * Same flow for a CltTableCommonModel, written through CommonCltTableHandler.
	 */
	public static Action getCltTableToExcelAction(final CltTableCommonModel model) {
		ktableExcelAction = new Action("Excel Download") {
			public void run() {
				
				try{
					FileDialog dialog = new FileDialog(WorkbenchDomain.getShell(), SWT.SAVE);
					dialog.setFilterNames(new String[] { "Excel Files(*.xls)", "All Files (*.*)" });
					dialog.setFilterExtensions(new String[] { "*.xls", "*.*" });
					dialog.setFilterPath("c:\\");
					dialog.setFileName("fileName.xls");
					if (dialog.open() == null) {
						return;
					}
					StringBuffer filePath = new StringBuffer();
					filePath.append(dialog.getFilterPath()).append(java.io.File.separator).append(dialog.getFileName());


					// The model is read when the action runs, so rows changed after the action was
					// built are included.
					CommonCltTableHandler.makeFromTableToExcel(model, filePath.toString());
				}catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		};
		ktableExcelAction.setToolTipText("Excel Download");	
		CommonIconHandler.setActionIcon(ktableExcelAction, 17);
		return ktableExcelAction;
	}		
	
	
}
