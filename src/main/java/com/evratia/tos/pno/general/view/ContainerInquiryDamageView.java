/*
 * Shows a window with one grid of damage records for one container, either current damage or its
 * history. Callers set the container number, point and history flag, then call open. open builds
 * the shell and grid, queues the query on the UI thread and blocks in an event loop until the
 * window is closed. The query goes through the containerInquiryService bean, and its result list
 * becomes the grid's input.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.DamageHistoryColumnProvider;
import com.evratia.tos.pno.general.inquirylist.DamageHistoryTableLabelProvider;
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

public class ContainerInquiryDamageView extends Dialog {

	/**
	 * Passed to the grid viewer constructor in createForm; the value is this class's fully
	 * qualified name.
	 */
	public static final String ID = "com.evratia.tos.pno.general.view.ContainerInquiryDamageView";	
	
	public ContainerInquiryDamageView(Shell parent) {
		super(parent);
	}
	
	/** log4j */
	private final static Logger log = Logger.getLogger(ContainerInquiryDamageView.class);
	
	private Shell shell;
	private TGrid tGrid;
    private TGridViewer tableViewer;
    
    private String contNo;
    private String contPoint;
    private boolean isShownHist; // true: damage history instead of current damage
	
    
    public void setContNo(String contNo) {
		this.contNo = contNo;
	}
    
    public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}

    public void setShownHist(boolean isShownHist) {
		this.isShownHist = isShownHist;
	}
    
    
    /**
     * The setters must be called before this, because the fields are read only when the queued
     * query runs. It blocks the caller: the loop dispatches events and sleeps until the shell is
     * disposed.
     */
    public void open() {
		try {
			createContents();
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "Damage ERROR");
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
		int width = 650;
		int height = 350;
		shell.setSize(650, 330);
		// The position uses width 650 and height 350, so on a 1920x1080 screen the top-left corner
		// lands at (635, 365).
		shell.setLocation((di.width-width)/2, (di.height-height)/2);              
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		
		// The same flag also goes to selectDamageInfo, so the title and the rows it fetches always
		// agree.
		if(isShownHist){
			shell.setText("Damage History");
		} else {
			shell.setText("Damage");
		}
		shell.setLayout(new GridLayout(1, false));

		createForm();
		
		Display display = shell.getDisplay();
		// asyncExec defers the query until the loop in open runs, so the window is shown before
		// the data is fetched, and setInput runs on the UI thread.
		display.asyncExec(new Runnable(){
			public void run(){
				searchDamageInfo();
			}
		});
		
		shell.forceFocus();
	}
    
    private void searchDamageInfo(){
		
		HashMap param = new HashMap();
		param.put("contNo", contNo);
		param.put("point", contPoint);
		
		ContainerInquiryControl inquiryControl = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
		
		try {
			ArrayList damageList = inquiryControl.selectDamageInfo(param, isShownHist);
			tableViewer.setInput(damageList);
		} catch(Exception e){
			log.error("ContainerInquiryDamageView.searchDamageInfo", e);
		}
	}
    
    private void createForm(){
		
		//----- Table ------
		tableViewer = new TGridViewer(shell, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID);
    	tGrid = tableViewer.getGrid();
        tGrid.setColumnScrolling(true);
    	// Grabbing excess space both ways lets the grid fill the one-column layout of the shell.
    	GridData gd_Table = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        tGrid.setLayoutData(gd_Table);
        tGrid.setLinesVisible(true);
        tGrid.setHeaderVisible(true);

		tableViewer.decorateTable(new DamageHistoryColumnProvider(tableViewer).createColumn(), new ContainerInquiryTableContentProvider(), new DamageHistoryTableLabelProvider());
	}
}
