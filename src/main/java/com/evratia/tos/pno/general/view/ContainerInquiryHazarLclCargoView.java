/*
 * Shows a window listing hazardous LCL cargo for one container. Besides the container number and
 * point, callers may set the inbound and outbound vessel and voyage, and all six go into one
 * parameter map when the query runs. open builds the shell and grid, queues the query on the UI
 * thread, then blocks in an event loop until the shell is disposed. The returned list is set as
 * the grid's input.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.HazarLclCargoColumnProvider;
import com.evratia.tos.pno.general.inquirylist.HazarLclCargoTableLabelProvider;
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

public class ContainerInquiryHazarLclCargoView extends Dialog {
    
	public ContainerInquiryHazarLclCargoView(Shell parent) {
		super(parent);
	}
	
	/** log4j */
	private final static Logger log = Logger.getLogger(ContainerInquiryHazarLclCargoView.class);
	
	private Shell shell;
	private TGrid tGrid;
    private TGridViewer tableViewer;
    
    private String contNo;
    private String contPoint;
    
    /**
     * Read only by searchHazarLclCargoInfo; any field left unset goes into the map as a null
     * value, which HashMap accepts.
     */
    private String inVessel;
    private String inVoyage;
    private String outVessel;
    private String outVoyage;
    
    
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}
	
    public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}
    
    public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}

    public void setInVoyage(String inVoyage) {
		this.inVoyage = inVoyage;
	}

    public void setOutVessel(String outVessel) {
		this.outVessel = outVessel;
	}

    public void setOutVoyage(String outVoyage) {
		this.outVoyage = outVoyage;
	}


    /**
     * Every setter must run before this call, because the fields are read only when the queued
     * query executes. The method returns only once the window is closed.
     */
    public void open() {
		try {
			createContents();
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "Hazardous LCL Cargo List ERROR");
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
		int width = 500;
		int height = 350;
		shell.setSize(500, 330);
		// The position comes from width 500 and height 350; on a 1920x1080 screen the corner lands
		// at (710, 365), even though the shell is 330 tall.
		shell.setLocation((di.width-width)/2, (di.height-height)/2);              
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Hazardous LCL Cargo List");
		shell.setLayout(new GridLayout(1, false));
		
		createForm();
		
		Display display = shell.getDisplay();
		// Deferring the query lets the shell open first; the runnable then executes on the UI
		// thread inside the loop in open.
		display.asyncExec(new Runnable(){
			public void run(){
				searchHazarLclCargoInfo();
			}
		});
		
		shell.forceFocus();
	}
	
	private void searchHazarLclCargoInfo(){
    	HashMap param = new HashMap();
		param.put("contNo", contNo);
		param.put("point", contPoint);
		
		// These keys match the field names and are the only parameters sent besides contNo and
		// point.
		param.put("inVessel", inVessel);
		param.put("inVoyage", inVoyage);
		param.put("outVessel", outVessel);
		param.put("outVoyage", outVoyage);
		
		ContainerInquiryControl inquiryControl = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
		
		try {
			ArrayList lclCargoList = inquiryControl.selectHazarLclCargoInfo(param);
			tableViewer.setInput(lclCargoList);
		} catch(Exception e){
			log.error("ContainerInquiryHazarLclCargoView.searchHazarLclCargoInfo", e);
		}
    }
	
	private void createForm(){
		
    	//----- Table ------
		tableViewer = new TGridViewer(shell, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
    	tGrid = tableViewer.getGrid();
        tGrid.setColumnScrolling(true);
    	// Grabbing excess space in both directions lets the grid fill the single-column layout of
    	// the shell.
    	GridData gd_Table = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        tGrid.setLayoutData(gd_Table);
        tGrid.setLinesVisible(true);
        tGrid.setHeaderVisible(true);
        
        tableViewer.decorateTable(new HazarLclCargoColumnProvider(tableViewer).createColumn(), new ContainerInquiryTableContentProvider(), new HazarLclCargoTableLabelProvider());
	}
}
