/*
 * Shows a read-only preference page that lists machine code remarks in a 21-column SWT table.
 * createPageContents looks up the codeRemarkService bean, builds the table and its columns, then
 * calls setGridData. setGridData clears the table and adds one row per CodeRemarkDomain returned
 * by getCodeMachine. Colour fields are shown as cell background colours rather than text, and the
 * last-work and RFID date/time pairs are reformatted through DateTimeUtil. The table and the
 * service are fields set in createPageContents, so setGridData can only run after it.
 */
package com.evratia.tos.pno.preferences.general;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.CodeRemarkDomain;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class MachineColorRemarkView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage  {
	public final static String ID = "com.evratia.plan.preferences.general.remark.size";
	private Table remarkTable;
	/**
	 * Package-private service handle: createPageContents assigns it and setGridData reads the
	 * machine list from it.
	 */
	CodeRemarkControl codeRemarkService;
	
    @Override 
	public Control createPageContents(Composite parent) {
		// Fetched from the application context each time the page is built; a bean that does not
		// implement CodeRemarkControl fails here with a ClassCastException.
		codeRemarkService = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		parent.setLayout(gridLayout);
		
		Composite remarkComposite = new Composite(parent, SWT.NONE);		
		remarkComposite.setLayout(new GridLayout());
		GridData gd_remarkComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		remarkComposite.setLayoutData(gd_remarkComposite);
		
		// FULL_SELECTION highlights whole rows; the column order created below fixes the cell
		// indices 0 to 20 that setGridData writes to.
		remarkTable = new Table(remarkComposite, SWT.BORDER|SWT.FULL_SELECTION);
		GridData gd_remarkTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		remarkTable.setLayoutData(gd_remarkTable);
		
		CommonTableHandler.setTableStyle(remarkTable);
		
		// The zero-width first column is effectively hidden, and setGridData puts an empty string
		// in it for every row.
		CommonTableHandler.setGridColumn(remarkTable, "", 			  0, SWT.CENTER, false, true);		
		CommonTableHandler.setGridColumn(remarkTable, "Code", 		  50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Type", 		  50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Height", 	  70,  SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Weight", 	  70, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Capacity", 	  70, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Status", 	  200, SWT.LEFT, false, true);
		// BackColor and ForeColor cells carry no text; setGridData paints them with the machine's
		// colours as cell backgrounds.
		CommonTableHandler.setGridColumn(remarkTable, "BackColor", 	  100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "ForeColor", 	  100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "On/Off", 	  60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Last Date/Time", 	  130, SWT.CENTER, false, true);   /* 마지막 작업일시 */
		CommonTableHandler.setGridColumn(remarkTable, "ARMGC", 		  50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Pool", 		  50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "C.Pos", 		  80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "T.Pos", 		  80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "YT C.Path", 		  80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "RFID Date/Time", 		  130, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "YT Path", 		  80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "From CVRG", 		  80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "To CVRG", 		  80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "V.Crane", 		  70, SWT.CENTER, false, true);
		
		CommonTableHandler.tableSorting(remarkTable);
		
		/******** Set GridData ********/
		setGridData();
	    
		return parent;
	}
	
	/**
	 * Rebuilds the table from scratch: removeAll runs first, so repeated calls refresh the rows
	 * instead of appending duplicates, and an empty list leaves the table empty.
	 */
	public void setGridData() {
		String tempDate = "";
		String tempTime = "";
		String RFIDDate = "";
		String RFIDTime = "";
		
		remarkTable.removeAll();
		ArrayList<CodeRemarkDomain> itemList = codeRemarkService.getCodeMachine();
		
		if(itemList.size() > 0) {
			for (int i = 0, itemList_size = itemList.size(); i < itemList_size ; i++) {
				// each row shows only its own date/time values
				tempDate = "";
				tempTime = "";
				RFIDDate = "";
				RFIDTime = "";
				TableItem itemData = new TableItem(remarkTable, SWT.BORDER);				
				
				itemData.setText(0, "");//check
				itemData.setText(1, itemList.get(i).getMchnCode());
				itemData.setText(2, itemList.get(i).getMchnType());
				itemData.setText(3, itemList.get(i).getMchnHeight());
				itemData.setText(4, itemList.get(i).getMchnWeight());
				itemData.setText(5, itemList.get(i).getMchnCapacity());
				itemData.setText(6, itemList.get(i).getMchnStatus());
				// SWTResourceManager.getColor turns the stored colour value into an SWT Color,
				// which becomes the background of the colour cell.
				itemData.setBackground(7, SWTResourceManager.getColor(itemList.get(i).getMchnBcolor()));
				itemData.setBackground(8, SWTResourceManager.getColor(itemList.get(i).getMchnFcolor()));
				itemData.setText(9, itemList.get(i).getMchnOnoff());	
				// The date is formatted only when the raw value is exactly 8 characters long. The
				// length test uses the untrimmed string, while the formatter gets the trimmed one,
				// so a 7-character value leaves tempDate empty.
				if(!itemList.get(i).getMchnLastdate().equals("") && itemList.get(i).getMchnLastdate().length() == 8  ) {
					tempDate = DateTimeUtil.getDayTypeStr(itemList.get(i).getMchnLastdate().trim(), "-");
				}
				// The time needs at least 4 characters after trimming, and only the first 4 are
				// formatted: a raw value of 143015 passes 1430 to getTimeTypeStr and drops the
				// seconds.
				if(!itemList.get(i).getMchnLasttime().equals("") && itemList.get(i).getMchnLasttime().trim().length() >= 4) {
					tempTime = DateTimeUtil.getTimeTypeStr(itemList.get(i).getMchnLasttime().trim().substring(0, 4), ":");
				}
				// Date and time are joined with a space even when either part is missing, so a row
				// with neither shows a single space.
				itemData.setText(10, tempDate + " " + tempTime);
				itemData.setText(11, itemList.get(i).getMchnAnumber());
				itemData.setText(12, itemList.get(i).getMchnYtpoolname());
				itemData.setText(13, itemList.get(i).getMchnCposition());
				itemData.setText(14, itemList.get(i).getMchnTposition());
				itemData.setText(15, itemList.get(i).getMchnYtrfidpos());
				// The RFID date and time follow the same length rules as the last-work pair above.
				if(!itemList.get(i).getMchnYtrfiddate().equals("") && itemList.get(i).getMchnYtrfiddate().length() == 8 ) {
					RFIDDate = DateTimeUtil.getDayTypeStr(itemList.get(i).getMchnYtrfiddate().trim(), "-");
				}				
				if(!itemList.get(i).getMchnYtrfidtime().equals("") && itemList.get(i).getMchnYtrfidtime().trim().length() >= 4) {
					RFIDTime = DateTimeUtil.getTimeTypeStr(itemList.get(i).getMchnYtrfidtime().trim().substring(0, 4), ":");
				}
				itemData.setText(16, RFIDDate + " " + RFIDTime);
				itemData.setText(17, itemList.get(i).getMchnYtpath());
				itemData.setText(18, itemList.get(i).getMchnFromcvrg());
				itemData.setText(19, itemList.get(i).getMchnTocvrg());
				itemData.setText(20, itemList.get(i).getMchnVirtual());				
				
				
			}
		}
	}
	
	@Override
	public void init(IWorkbench workbench) {
		// Hides the Restore Defaults and Apply buttons, since this page only displays data and
		// stores nothing.
		noDefaultAndApplyButton();
	}
}
