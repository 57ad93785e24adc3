/*
 * Shows a list of error rows in a modal grid dialog. The caller sets the rows with setErrList and
 * then calls open, which builds the shell and the grid and runs the event loop until the shell is
 * closed. The rows reach the grid through an asynchronous call queued while building. That call
 * reads the field only when it runs inside open's event loop.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.MultiCorrectResultColumnProvider;
import com.evratia.tos.pno.general.inquirylist.MultiCorrectResultTableLabelProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.HashMap;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * 에러 발생 리스트를 표시
 */
public class MultiDataCorrectionResultView extends Dialog {

	private Shell shell;
	private TGrid tGrid;
	private TGridViewer tableViewer;
	private List<HashMap<String , String>> errList;

	public MultiDataCorrectionResultView(Shell parent) {
		super(parent);
	}

	/**
	 * Must be called before open, because the queued setInput reads this field during open's event
	 * loop.
	 */
	public void setErrList(List<HashMap<String, String>> errList) {
		this.errList = errList;
	}

	public void open() {
		try {
			this.createContents();
		} catch (Exception e) {
			LogWriter.errorTracking(getClass(), "Result Message List");
		}
		this.shell.open();
		this.shell.layout();
		Display display = getParent().getDisplay();
		while (!this.shell.isDisposed()) {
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
		int width = 450;
		int height = 350;
		shell.setSize(650, 330);
		// Centring uses 450 by 350 rather than the 650 by 330 size set above; on a 1920 by 1080
		// screen the corner lands at (735, 365).
		shell.setLocation((di.width-width)/2,(di.height-height)/2);
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));

		shell.setText("Result Message List");
		shell.setLayout(new GridLayout(1, false));
		this.createForm();
		
		//table에 데이터 추가를 위해 async로 실행
		Display display = shell.getDisplay(); 
		// setInput is deferred to the UI queue, so it runs once open's loop starts dispatching,
		// after the shell is shown.
		display.asyncExec(new Runnable(){ 
		   public void run() { 
			   tableViewer.setInput( errList );
		   }}); 
		
		shell.forceFocus();
	}

	private void createForm() {

		// The viewer is parented to the shell, so createForm only works after createContents has
		// created the shell.
		tableViewer = new TGridViewer(shell, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL );
		tGrid = tableViewer.getGrid();

		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL , SWT.FILL , true, true, 1, 1));

		// Col보더생성
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);

		tableViewer.decorateTable(
				new MultiCorrectResultColumnProvider( tableViewer ).createColumn(),
				new ContainerInquiryTableContentProvider(),
				new MultiCorrectResultTableLabelProvider()
				);
	}
}
