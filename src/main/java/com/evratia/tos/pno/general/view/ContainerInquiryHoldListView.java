/*
 * Shows the hold records of one container in a grid dialog. The caller fills in the container
 * number, point, MRN, inbound vessel, voyage and outbound flag through the setters, then calls
 * open. That builds the shell and grid, shows the dialog and blocks in an event loop until it is
 * closed. The hold query is queued on the display after the grid exists, and its result list
 * becomes the grid's input, with columns, rows and cell text supplied by the providers wired in
 * createForm.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.ContainerHoldControl;
import com.evratia.tos.dto.container.model.ContainerHoldDomain;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.HoldListColumnProvider;
import com.evratia.tos.pno.general.inquirylist.HoldListTableLabelProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * [프로그램명]   ContainerInquiryHoldListView.java <br>
 * [프로그램설명] Container HoldList
 * 
 */

public class ContainerInquiryHoldListView extends Dialog {

	public ContainerInquiryHoldListView(Shell parent) {
		super(parent);
	}

	private static final Logger log = Logger.getLogger(ContainerInquiryHoldListView.class);

	/**
	 * Created in createContents; open shows it and loops until it is disposed.
	 */
	private Shell shell;
	
	private TGrid tGrid;
	/**
	 * Created in createForm before the search is queued, because searchHoldListInfo sets its
	 * input.
	 */
	private TGridViewer tableViewer;
	
	/**
	 * Query criteria, all set by the caller before open; any that are left unset are passed to the
	 * service as null.
	 */
	private String contNo;
	private String contPoint;
	private String mrn;
	private String inVessel;
	private String inVoyage;
	private String outBoundChk;

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}

	public void setMrn(String mrn) {
		this.mrn = mrn;
	}

	public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}

	public void setInVoyage(String inVoyage) {
		this.inVoyage = inVoyage;
	}

	public void setOutBoundChk(String outBoundChk) {
		this.outBoundChk = outBoundChk;
	}

	/**
     * Open
     */
    public void open() {        
    	// A build failure is only logged; open still goes on to show the shell.
    	try{
    		createContents();	
    	}catch(Exception e){
    		LogWriter.errorTracking(getClass(), "Hold List ERROR");
    	}
          
        shell.open();
        shell.layout();
        Display display = getParent().getDisplay();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    /**
     * Create UI
     */
    protected void createContents() {
        shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		int width = 800;
		int height = 350; 
		shell.setSize(width, 330);
		// Centred using the AWT screen size: on a 1920x1080 screen, x = (1920 - 800) / 2 = 560 and
		// y = (1080 - 350) / 2 = 365.
		shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
        shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
        shell.setText("Hold List");
        shell.setLayout(new GridLayout(1, false));
        createForm();
        
        Display display = shell.getDisplay();
		// Deferred so that the dialog opens before the hold query runs.
		display.asyncExec(new Runnable() {
			public void run() {
				searchHoldListInfo();
		    }
		});
        
		shell.forceFocus();
    }
    
    /**
     * Search the hold list of the container and show it in the grid
     */   
    private void searchHoldListInfo() { 	
    	ContainerHoldDomain holdDomain = new ContainerHoldDomain();
    	
    	holdDomain.setContNo(contNo);
    	holdDomain.setContPoint(contPoint);
    	holdDomain.setMrn(mrn);
    	// When outBoundChk is exactly "Y", the MRN slot carries contPoint instead of mrn; any
    	// other value, including null, keeps mrn.
    	if ("Y".equals(outBoundChk)) {
    		holdDomain.setMrn(contPoint);
		}
    	holdDomain.setVessel(inVessel);
    	holdDomain.setVoyage(inVoyage);
    	// The view type is the same fixed value for every request from this dialog.
    	holdDomain.setViewType("INQUIRY");
    	
    	ContainerHoldControl holdControl = (ContainerHoldControl)ContextFactory.getInstance().ctx.getBean("containerHoldService");
        
        try {
        	// Any exception, including a failed cast to ArrayList, is logged, and the grid stays
        	// empty.
        	ArrayList holdList = (ArrayList)holdControl.getListContHold(holdDomain);
        	
        	tableViewer.setInput(holdList);  
		} catch (Exception e) {
			log.error("ContainerInquiryHoldListView.searchHoldListInfo", e);
		}
        
    }

    private void createForm() {
		
		// The grid fills the shell's single column and scrolls both vertically and horizontally.
		tableViewer = new TGridViewer(shell, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
        tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		
		tableViewer.decorateTable(
			new HoldListColumnProvider(tableViewer).createColumn(),
			new ContainerInquiryTableContentProvider(),
			new HoldListTableLabelProvider());
    }
    
	
	
}
