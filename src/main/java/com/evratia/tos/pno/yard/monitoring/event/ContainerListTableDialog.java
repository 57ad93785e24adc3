/*
 * Shows the selected yard rects as a table tooltip. The constructor passes the targets to
 * TableToolTip, then setTable adds seven columns, fills one row per target from its real-time
 * monitoring data, and attaches a selection listener. Clicking a row takes the name from column 1
 * and opens the container detail for it.
 */
package com.evratia.tos.pno.yard.monitoring.event;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.dialog.TableToolTip;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.yard.monitoring.rects.CurAreaRect;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.TableItem;

/**
 * <PRE>
 * 이 클래스와 관련된 클래스 TableToolTip.java,  
 * 1. 프로그램 개요
 *   Selected Area Table List
 * </PRE>
 */

public class ContainerListTableDialog extends TableToolTip{
	
	public ContainerListTableDialog(ContentsCanvasContainer root,
			ArrayList<ActivityRect> targetList, VPoint openPoint,VPoint toolTipSize) {
		super(root, targetList, openPoint, toolTipSize);
		// This runs after the superclass constructor and after the instance field initializers, so
		// the listener field is already assigned when setTable attaches it.
		setTable();
	}
	
	private void setTable(){
		// Column 0 has an empty header and holds the row number. The column widths total 514
		// pixels (15+95+75+90+69+40+130), which fits inside the 530-pixel tooltip width that
		// YardWorkingListEventAdapter requests.
		CommonTableHandler.setGridColumn(table, "" , 15 , SWT.CENTER , false , true);
		CommonTableHandler.setGridColumn(table, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName() , 95 , SWT.CENTER , false , true);		
		CommonTableHandler.setGridColumn(table, ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName() , 75 , SWT.CENTER , false , true);
		CommonTableHandler.setGridColumn(table, ConfigurationFileHandler.getInstance().getTitleDomain("C042").getShortName() , 90 , SWT.CENTER , false , true);
		// This header uses the full name, while the other configured columns use the short name.
		CommonTableHandler.setGridColumn(table, ConfigurationFileHandler.getInstance().getTitleDomain("T003").getFullName() , 69 , SWT.CENTER , false , true);
		CommonTableHandler.setGridColumn(table, ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName() , 40 , SWT.CENTER , false , true);	
		CommonTableHandler.setGridColumn(table, "LastDateTime" , 130 , SWT.CENTER , false , true);
		
		for( int i =0 ; i < getTargetList().size() ; i++ ) {

			// Every target must be a CurAreaRect; any other ActivityRect makes the cast throw
			// ClassCastException, and no further rows are added.
			CurAreaRect container = (CurAreaRect) getTargetList().get(i);
			TableItem item = new TableItem(table, SWT.BORDER);
			// Row numbers start at 1, so the third target shows 3. Indices 0 to 6 match the seven
			// columns added above.
			item.setText(0, Integer.toString(i+1));
			item.setText(1, container.getName());
			item.setText(2, container.getRealTimeMonitoringDomain().getCurLocation());
			item.setText(3, container.getRealTimeMonitoringDomain().getRegoNo());
			item.setText(4, container.getRealTimeMonitoringDomain().getArmgcNo());
			item.setText(5, container.getRealTimeMonitoringDomain().getSizeType());
			item.setText(6, container.getRealTimeMonitoringDomain().getLastDateTimeV());
		}
		table.addSelectionListener(listener);
	}
	
	private SelectionListener listener = new SelectionAdapter() {	
		
      public void widgetSelected(SelectionEvent e) {
    	  String cContNo = "";
    	  TableItem item = table.getItem(table.getSelectionIndex());
    	  
    	  // Column 1 holds the rect name set in setTable; it is trimmed before being passed on as
    	  // the container number.
    	  cContNo = item.getText(1).trim();
    	  MessageHandler.openContainerDetail(cContNo, "Y");
      }
      
	}; 
}
