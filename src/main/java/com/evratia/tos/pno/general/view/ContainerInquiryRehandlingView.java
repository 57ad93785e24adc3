/*
 * Lists rehandling records for one container in a modal SWT dialog with a single grid. The caller
 * sets the container number and point, then calls open(), which builds the shell, queues the query
 * with asyncExec and blocks in the event loop until the user closes the dialog. The returned list
 * goes straight to the grid viewer. A failure is logged and leaves the grid empty.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.RehandlingColumnProvider;
import com.evratia.tos.pno.general.inquirylist.RehandlingTableLabelProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ContainerInquiryRehandlingView extends Dialog {
	
	public ContainerInquiryRehandlingView(Shell parent) {
		super(parent);
	}

	private static final Logger log = Logger.getLogger ( ContainerInquiryRehandlingView.class );
	
	private Shell shell;
	private TGrid tGrid;
	private TGridViewer tableViewer;
	
	/**
	 * Passed to the service under the key "contNo", and contPoint under the key "point". Both must
	 * be set before open(), because the query reads them when it runs.
	 */
	private String contNo;
	private String contPoint;
	
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}
	
	public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}
	
	/**
	 * Open the dialog.
	 */
	public void open() {
		
		try {
			createContents();
					
		} catch(Exception e) {
			LogWriter.errorTracking(this.getClass(),"Rehandling ERROR");
		}
		
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Keeps the caller blocked until the shell is disposed. The queued search is dispatched
		// inside this loop.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}		
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		Toolkit tk = Toolkit.getDefaultToolkit();
    	Dimension di = tk.getScreenSize();
    	int width = 650;				//팝업 가로 사이즈
    	int height = 350;				//팝업 세로 사이즈
    	shell.setSize(width, 330);
    	// Example on a 1920x1080 screen: x = (1920-650)/2 = 635 and y = (1080-350)/2 = 365.
    	shell.setLocation((di.width-width)/2, (di.height-height)/2);
    	shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
    	shell.setText("Rehandling");
    	shell.setLayout(new GridLayout(1, false));
    	createForm();
    	Display display = shell.getDisplay();
		// Posted rather than called directly, so the empty grid is shown first and fills once the
		// loop dispatches this runnable.
		display.asyncExec(new Runnable() {
			public void run() {
				searchRehandlingInfo();	
			}
		});
		shell.forceFocus();
	}
	
	private void searchRehandlingInfo() {
		HashMap<String, String> param = new HashMap<String,String>();
		param.put("contNo", contNo);
		param.put("point", contPoint);
		ContainerInquiryControl inquiryControl = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
		try {
			ArrayList rehandlingList = inquiryControl.selectRehandingInfo(param);
			// The result is handed over unchanged, without a null or size check. The content
			// provider decides how rows are produced.
			tableViewer.setInput(rehandlingList);
		} catch(Exception e) {
			log.error("ContainerInquiryRehandlingView.searchRehandlingInfo", e);
			
		}
	}
	
	private void createForm() {
		tableViewer = new TGridViewer(shell, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		// Filling and grabbing in both directions makes the grid take the whole shell client area.
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		tableViewer.decorateTable(new RehandlingColumnProvider(tableViewer).createColumn(), new ContainerInquiryTableContentProvider(), new RehandlingTableLabelProvider());
	}
	
}
