/*
 * Shows a window listing data-change records for one container in a single grid. Callers set the
 * container number, point and reefer flag, then call open. createContents builds the shell and
 * grid and queues searchDataChangeInfo, while open keeps dispatching events until the shell is
 * disposed. The query goes through the containerInquiryService bean, with the reefer flag passed
 * beside the parameter map, and the returned list is set as the grid input.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.DataChangeColumnProvider;
import com.evratia.tos.pno.general.inquirylist.DataChangeTableLabelProvider;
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

public class ContainerInquiryDataChangeView extends Dialog {
    
	public ContainerInquiryDataChangeView(Shell parent) {
		super(parent);
	}
	
	/** log4j */ 
	private final static Logger log = Logger.getLogger(ContainerInquiryDataChangeView.class);
	
	private Shell shell;
	private TGrid tGrid;
    private TGridViewer tableViewer;
    
    private String contNo;
    private String contPoint;
    /**
     * It sets neither the layout nor the title; it is only forwarded as the second argument of
     * selectDataChange.
     */
    private boolean isReefer;
	
    public void setReefer(boolean isReefer) {
		this.isReefer = isReefer;
	}
    
    public void setContNo(String contNo) {
		this.contNo = contNo;
	}
    
    public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}
    
    /**
     * Returns only after the window is closed, since the loop below runs until disposal. If
     * building the contents fails, the error is logged and the method still goes on to open the
     * shell.
     */
    public void open() {
		try {
			createContents();
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "Data Change ERROR");
		}
		
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
    }
    
    protected void createContents() {
		shell = new Shell(getParent(), SWT.BORDER | SWT.TITLE | SWT.CLOSE);
		
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		int width = 700;
		int height = 350;
		shell.setSize(850, 330);
		// The position comes from width 700 and height 350, not from the shell's size; on a
		// 1920x1080 screen that gives x = 610 and y = 365.
		shell.setLocation((di.width-width)/2, (di.height-height)/2);              
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		
		shell.setText("Data Change");
		
		shell.setLayout(new GridLayout(1, false));

		createForm();
		
		Display display = shell.getDisplay();
		// The query runs on the UI thread once open has shown the shell and entered its loop,
		// which is why it can set the grid input directly.
		display.asyncExec(new Runnable(){
			public void run(){
				searchDataChangeInfo();
			}
		});
		
		shell.forceFocus();
    }
    
    private void searchDataChangeInfo(){
    	HashMap param = new HashMap();
		param.put("contNo", contNo);
		param.put("point", contPoint);
		
		ContainerInquiryControl inquiryControl = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
		
		try {
			ArrayList dataChangeList = inquiryControl.selectDataChange(param, isReefer);
			tableViewer.setInput(dataChangeList);
		} catch(Exception e){
			log.error("ContainerInquiryDataChangeView.searchDataChangeInfo", e);
		}
    }
    
    private void createForm(){
		
    	//----- Table ------
		tableViewer = new TGridViewer(shell, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
    	tGrid = tableViewer.getGrid();
        tGrid.setColumnScrolling(true);
    	GridData gd_Table = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        tGrid.setLayoutData(gd_Table);
        tGrid.setLinesVisible(true);
        tGrid.setHeaderVisible(true);
        
        // Columns come from DataChangeColumnProvider, and rows come from the shared content
        // provider applied to the list set in searchDataChangeInfo.
        tableViewer.decorateTable(new DataChangeColumnProvider(tableViewer).createColumn(), new ContainerInquiryTableContentProvider(), new DataChangeTableLabelProvider());
    }
}
