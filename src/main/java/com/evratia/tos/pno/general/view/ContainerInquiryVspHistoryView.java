package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.VspHistoryControl;
import com.evratia.tos.dto.container.model.VspHistory;
import com.evratia.tos.pno.general.inquirylist.VspHistoryColumnProvider;
import com.evratia.tos.pno.general.inquirylist.VspHistoryTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.VspHistoryTableLabelProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows plan history rows for one container in a resizable modal SWT dialog. The caller sets the
 * container number and the in and out vessel and voyage values, then calls open(), which builds
 * the shell, queues the query and blocks in the event loop until the dialog is disposed. The query
 * copies the five values into a VspHistory object, asks the vspHistoryControl bean for the
 * matching list and gives it to the grid viewer. Errors are logged and leave the grid empty.
 */
public class ContainerInquiryVspHistoryView extends Dialog {
	
	public ContainerInquiryVspHistoryView(Shell parent){
		super(parent);
	}

	private static final Logger log = Logger.getLogger ( ContainerInquiryVspHistoryView.class );
	
	private Shell shell;
	private TGrid tGrid;
	private TGridViewer tableViewer;
	
	/**
	 * These five fields are copied into the VspHistory query object only when the async search
	 * runs, so setters called before open() are the ones that take effect.
	 */
	private String contNo;
	private String inVessel;
	private String inVoyage;
	private String outVessel;
	private String outVoyage;
	
	public void setContNo(String contNo){
		this.contNo = contNo;
	}
	
	public void setInVessel(String inVessel){
		this.inVessel = inVessel;
	}
	
	public void setInVoyage(String inVoyage){
		this.inVoyage = inVoyage;
	}
	
	public void setOutVessel(String outVessel){
		this.outVessel = outVessel;
	}		

	public void setOutVoyage(String outVoyage){
		this.outVoyage = outVoyage;
	}

	public void open(){
		
		try{
			createContents();
		}catch(Exception e){
			LogWriter.errorTracking(this.getClass(), "Vsp History List ERROR");
		}
		
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks until the shell is disposed. The search posted in createContents is dispatched
		// from within this loop.
		while(!shell.isDisposed()){
			if(!display.readAndDispatch()){
				display.sleep();
			}
		}
	}

	protected void createContents() {
		// SWT.RESIZE lets the user resize the dialog, and because the grid fills and grabs space,
		// it grows with the shell.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		int width = 800;
		int height = 350;
		shell.setSize(width, 330);
		// Example on a 1920x1080 screen: x = (1920-800)/2 = 560 and y = (1080-350)/2 = 365.
		shell.setLocation((di.width - width)/2, (di.height-height)/2);
		shell.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/env/ContInq.png"));
		shell.setText("Plan History");
		shell.setLayout(new GridLayout(1, false));
		this.createForm();
		Display display = shell.getDisplay();
		// Queued so the dialog is visible before the query runs. The call still runs on the UI
		// thread and holds it until the result arrives.
		display.asyncExec(
			new Runnable(){
				public void run(){
					searchPlanHistoryListInfo();
				}
			}
		);
		
		shell.forceFocus();
	}

	private void searchPlanHistoryListInfo() {
		
		VspHistory vspHistory = new VspHistory();
		vspHistory.setContNo(contNo);
		vspHistory.setInVessel(inVessel);
		vspHistory.setInVoyage(inVoyage);
		vspHistory.setOutVessel(outVessel);
		vspHistory.setOutVoyage(outVoyage);
		VspHistoryControl vspHistoryControl = (VspHistoryControl) ContextFactory.getInstance().ctx.getBean("vspHistoryControl");
		try{
			// The list is set on the viewer unchanged. An exception skips setInput, so the grid
			// keeps no rows.
			List<VspHistory> vspHistoryList = vspHistoryControl.getListVspHistory(vspHistory);
			tableViewer.setInput(vspHistoryList);
		}catch(Exception e){
			log.error("VspHistoryControl.getListVspHistory", e);
		}
	}

	private void createForm() {
		tableViewer = new TGridViewer(shell, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, "ContainerInquiryVspHistoryView");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		// Unlike the other inquiry dialogs, this one uses its own VspHistoryTableContentProvider,
		// matching the typed List of VspHistory it receives.
		tableViewer.decorateTable(new VspHistoryColumnProvider(tableViewer).createColumn(), new VspHistoryTableContentProvider(), new VspHistoryTableLabelProvider());
	}
	
}
