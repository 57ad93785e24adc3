/*
 * Asks the user to confirm resetting one crane's state and, on yes, calls initCraneStatus on the
 * operationService bean. setArmgc must be called before open, because createContents uses the
 * crane id in the title, the prompt and both service calls. createContents does all the work
 * itself: it reads the current status into the prompt, asks the question, and closes the shell
 * whatever the answer, so open's event loop ends at once.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.pnc.dto.operation.control.OperationControl;
import com.evratia.tos.app.config.ContextFactory;

import java.math.BigDecimal;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;

public class DialogInitEqStatus extends Dialog {
	private static final Logger log = Logger.getLogger(DialogInitEqStatus.class);
		
	protected Shell shell;
	private String armgc;
	
	protected Object result;
	
	public DialogInitEqStatus(Shell parent) {
		this(parent, SWT.NONE);
	}
	
	public DialogInitEqStatus(Shell parent, int style) {
		super(parent, style);
	}

	public Object open() {
		createContents();
		// By now createContents has already closed, and so disposed, the shell, so this check
		// skips opening it.
		if (!shell.isDisposed()) {
			shell.open();
			shell.layout();
		}
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}
	
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		shell.setLayout(gridLayout);
		shell.setSize(220, 200);
		shell.setText("Initialize equipment("+armgc+") state");
		
		//Center
		Monitor primary = getParent().getDisplay().getPrimaryMonitor();
		Rectangle bounds = primary.getBounds();
		Rectangle rect = shell.getBounds();
		
		// Centers on the primary monitor; for a monitor at x 0 that is 1920 wide and the 220-wide
		// shell, x = 0 + (1920 - 220) / 2 = 850.
		int x = bounds.x + (bounds.width - rect.width) / 2;
		int y = bounds.y + (bounds.height - rect.height) / 2;
		
		shell.setLocation(x, y);
		
		OperationControl operationService = (OperationControl) ContextFactory.getInstance().ctx.getBean("operationService");
		String strMSG = "Do you want initialize equipment("+armgc+") state?";
		try {
			// If the lookup throws, or a key is missing so toString hits null, the exception is
			// caught and the question is shown without the three status lines.
			HashMap mapStatus = operationService.getCraneStatus(armgc);
			if(mapStatus != null) {
				String strOPMode = ((BigDecimal)mapStatus.get("OPERATIONMODE")).toString();
				String strATStatus = ((BigDecimal)mapStatus.get("AUTOMATICSTATUS")).toString();
				String strDSType = ((BigDecimal)mapStatus.get("DISTURBANCETYPE")).toString();
				strMSG += "\n\n\nOperation Mode\t:"+strOPMode;
				strMSG += "\nAutomatic Status\t:"+strATStatus;
				strMSG += "\nDisturbance Type\t:"+strDSType;
			}	
		} catch(Exception x1) {
			System.out.println(x1.getMessage());
		}
		
		// openQuestion blocks until Yes or No; only Yes resets the crane state, and both answers
		// close the shell.
		boolean ans = MessageDialog.openQuestion(shell, "Initialize equipment state", strMSG);
		if(ans) {
			operationService.initCraneStatus(armgc);
			shell.close();
		} else {
			shell.close();
		} 
		
	}

	public void setArmgc(String armgc) {
		this.armgc = armgc;
	}
	
	public String getArmgc() {
		return this.armgc;
	}	
}
