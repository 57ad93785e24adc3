/*
 * Shows a window listing the grade history of one container. Callers set the container number and
 * point, then call open. The shell and grid are built first, the history query is queued to run on
 * the UI thread, and open blocks in an event loop until the shell is disposed. Results from
 * selectGradehistoryInfo become the grid's input, with columns and labels from the grade-history
 * providers.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.GradeHistoryColumnProvider;
import com.evratia.tos.pno.general.inquirylist.GradeHistoryTableLabelProvider;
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

public class ContainerInquiryGradeView extends Dialog {
	
    public ContainerInquiryGradeView(Shell parent) {
		super(parent);
	}
	
    /** log4j */
	private final static Logger log = Logger.getLogger(ContainerInquiryGradeView.class);
	
    private Shell shell;
	private TGrid tGrid;
    private TGridViewer tableViewer;
    
    /**
     * Both are sent to the service under the keys contNo and point; they are still null if the
     * setters were not called before open.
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
     * Blocks until the user closes the window; a failure while building the contents is logged
     * under the Grade History ERROR text.
     */
    public void open() {
		try {
			createContents();
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "Grade History ERROR");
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
		int width = 400;
		int height = 290;
		shell.setSize(400, 270);
		// The position uses width 400 and height 290, while the shell set above is 270 tall; on a
		// 1920x1080 screen the corner lands at (760, 395).
		shell.setLocation((di.width-width)/2, (di.height-height)/2);             
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Grade History");
		shell.setLayout(new GridLayout(1, false));
		
		createForm();
		
		Display display = shell.getDisplay();
		// The query is queued instead of called directly, so the window is shown first; it then
		// runs on the UI thread during the loop in open.
		display.asyncExec(new Runnable(){
			public void run(){
				searchGradeHistoryInfo();
			}
		});
		
		shell.forceFocus();
    }
    
    private void searchGradeHistoryInfo(){
		
		HashMap param = new HashMap();
		param.put("contNo", contNo);
		param.put("point", contPoint);
		
		ContainerInquiryControl inquiryControl = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
		
		try {
			// Unlike the damage and data-change queries, no flag is passed, so the map is the
			// whole request.
			ArrayList gradeList = inquiryControl.selectGradehistoryInfo(param);
			tableViewer.setInput(gradeList);
		} catch(Exception e){
			log.error("ContainerInquiryGradeView.searchGradeHistoryInfo", e);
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

		tableViewer.decorateTable(new GradeHistoryColumnProvider(tableViewer).createColumn(), new ContainerInquiryTableContentProvider(), new GradeHistoryTableLabelProvider());
	}
}
