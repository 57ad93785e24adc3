/*
 * Shows one crane work sequence for a vessel, voyage and queue in a sortable table, with a print
 * preview on the toolbar. createPartControl looks up the service bean, builds the columns,
 * attaches the mouse listener and adds the print action, but leaves the table empty. Rows appear
 * only when getDataPrint stores the caller's values and calls createTable, which queries with
 * vessel, voyage and queue and adds one row per result. A right click on a row opens container
 * detail for that row, and a left click hands the table to the selection display helper.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class GCWorkListPrintView extends ViewPart {
	private Table table;

	public static final String ID = "com.evratia.tos.pno.ship.view.GCWorkListPrintView";
	/**
	 * These public fields keep the values from the last getDataPrint call and stay empty strings
	 * until it runs.
	 */
	public String getVsl="";
	public String getVoy="";
	public String getQue="";
	public String getDS="";
	public String getGCno="";
	public String getGCseq="";
	public String getTotal="";
	private Action printAction;
	
	//DAO 선언
	ShipMonitoringControl shipMonitoringService;
	
	public GCWorkListPrintView() {
	}

	public void createPartControl(Composite parent) {

		//SpringContext : DAO 초기화
		shipMonitoringService = (ShipMonitoringControl)ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
		
		TableViewer tableViewer = new TableViewer(parent, SWT.FULL_SELECTION|SWT.BORDER|SWT.MULTI);
		table = tableViewer.getTable();
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCopyListener(table);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(gd_table);

		// Column 0 is a blank zero-width column. createTable writes cells by index and the mouse
		// listener reads index 2, so adding or reordering columns shifts both.
		CommonTableHandler.setGridColumn(table,"",0,SWT.CENTER,true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(),40,SWT.CENTER, true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(),100,SWT.CENTER, true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName(),70,SWT.CENTER, true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("T041").getShortName(),100,SWT.CENTER, true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName(),50,SWT.CENTER, true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName(),40,SWT.CENTER, true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName(),40,SWT.CENTER, true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(),50,SWT.CENTER, true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName(),70,SWT.RIGHT, true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName(),50,SWT.CENTER, true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName(),50,SWT.RIGHT, true,true);
		CommonTableHandler.setGridColumn(table,ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName(),50,SWT.RIGHT, true,true);

		CommonTableHandler.tableSorting(table);
		// createActions must run before initializeToolBar, which adds printAction to the toolbar;
		// otherwise the field would still be null.
		createActions();
		table.addMouseListener(rightMouseClk);	
		initializeToolBar();
	}
	
	/**
	 * The listener is built as a field initializer, before table exists, but it reads table only
	 * when an event fires, after createPartControl has set it.
	 */
	private MouseAdapter rightMouseClk = new MouseAdapter() {
		public void mouseUp(MouseEvent e) {

			String cContNo = "";
			String cArea = "";

			// In SWT, button 3 is the right mouse button and button 1 is the left.
			if (e.button == 3) {

				// getItem(Point) gives null when the click is below the last row or on empty
				// space.
				TableItem clickedItem = table.getItem(new Point(e.x, e.y));
				// Right click outside any row: nothing to show
				if (clickedItem == null) {
					return;
				}
				// Column 2 holds the value from getVspcontno in createTable. The cArea passed with
				// it is always the empty string.
				cContNo = clickedItem.getText(2).trim();

				MessageHandler.openContainerDetail(cContNo, cArea);

			} else if (e.button == 1) {

				ContainerSelectionDisplayHandler.selectDisplay(table);

			}
		}
	};

	private void createTable() {
		// Clearing first makes repeated getDataPrint calls replace the rows instead of appending
		// to them.
		table.removeAll();
		
		//G/C Working Sequence List 조회
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(getVsl);
		param.setVoyage(getVoy);
		param.setQueuename(getQue);
		
		// Only vessel, voyage and queue go into the query. An empty result leaves the table with
		// no rows.
		ArrayList<DisLoadQuantityDomain> seqlist = shipMonitoringService.getgcWorkSequence(param);		
		
        int list_size = seqlist.size();
		
		for (int i = 0; i < list_size; i++) {
			TableItem itemData = new TableItem(table, SWT.BORDER);
			itemData.setText(0,"");
			itemData.setText(1,seqlist.get(i).getVspplanseq());
			itemData.setText(2,seqlist.get(i).getVspcontno());
			itemData.setText(3,seqlist.get(i).getVspstowage());
			itemData.setText(4,seqlist.get(i).getClocation());
			itemData.setText(5,seqlist.get(i).getVspiso());
			itemData.setText(6,seqlist.get(i).getVspstatus());
			itemData.setText(7,seqlist.get(i).getVspoperator());
			itemData.setText(8,seqlist.get(i).getVspcommodity());
			itemData.setText(9,seqlist.get(i).getVspweight());
			itemData.setText(10,seqlist.get(i).getVspclass());
			itemData.setText(11,seqlist.get(i).getVsphazaimdg());
			itemData.setText(12,seqlist.get(i).getVsptemper());
		}
		// Runs after the rows are added, so the status line reflects the new contents.
		CommonTableHandler.writeStatusLineMessage(table,getViewSite());

	}

	public void setFocus() {
	}

	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolbarManager.add(printAction);
	}
	
	/**
	 * ds becomes "Discharge" only when it equals "D". Any other value, null included, becomes
	 * "Load", because "D".equals(null) is false.
	 */
	public void getDataPrint(String vessel, String voyage, String queue, String ds, String gcno, String gcseq, String total) {
		getVsl = vessel;
		getVoy = voyage;
		getQue = queue;
		if ("D".equals(ds)) {
			getDS = "Discharge";
		} else {
			getDS = "Load";
		}
		getGCno = gcno;
		getGCseq = gcseq;
		getTotal = total;
		
		createTable();
	}

	private void createActions() {
		
		printAction = new Action("Print Preview") {
			public void run() {
				
				// The four margin values and the 0.712 factor are passed unchanged to the shared
				// preview helper, which previews whatever rows the table currently holds.
				double[] margins = new double[]{0.5,3.0,1,3.0}; 
				CommonTableHandler.swtTablePrintPreview(table, "G/C Working List", "P", margins, 0.712);
				
			}
		};
		CommonIconHandler.setActionIcon("Print", "Print Preview",printAction,20);
	}
}
