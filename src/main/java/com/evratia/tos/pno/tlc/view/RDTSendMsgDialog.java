/*
 * Builds a dialog that sends a typed text message for the equipment number given to the
 * constructor through the "rdtMonitoringService" bean. The dialog area holds a label and a styled
 * text editor in a six-column grid. The Send button carries the OK id, but okPressed is empty, so
 * only its selection listener sends and closes. The Close button closes on mouse down, and the
 * dialog opens at a fixed 600 by 330 size.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.tlc.control.RDTMonitoringControl;
import com.evratia.tos.pno.rcp.SWTResourceManager;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class RDTSendMsgDialog extends TitleAreaDialog {
	
	Logger log = Logger.getLogger(RDTSendMsgDialog.class);
	
	/**
	 * Passed with the text to updateMachineSendMsg to say which equipment the message is for.
	 */
	public String termEqNo;
	
	private StyledText styledText;
	
    public RDTSendMsgDialog(Shell parentShell, String eqNo) {
        super(parentShell);
        this.termEqNo = eqNo;
    }

   @Override
    protected Control createDialogArea(Composite parent) {
        setTitle("Send a notification to all active users");
        Composite area = (Composite) super.createDialogArea(parent);
        Composite container = new Composite(area, SWT.BORDER);
        container.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
        // Six columns: the label takes one and the editor spans the other five.
        container.setLayout(new GridLayout(6, false));
        container.setLayoutData(new GridData(GridData.FILL_BOTH));
        
        Label lblText = new Label(container, SWT.NONE);
        lblText.setText("Text");
        lblText.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

        styledText = new StyledText(container, SWT.BORDER);
		// Spanning five columns and grabbing space both ways lets the editor grow with the dialog.
		styledText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));
		
        return area;
    }
   
   @Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The button is created with the label "Update" and then relabelled "Send".
		Button okButtn = createButton(parent, IDialogConstants.OK_ID, "Update", false);
		okButtn.setText("Send");
		okButtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
			}
		});
		
		// Empty text only raises a warning and returns focus to the editor. Non-empty text is sent,
		// by mouse or keyboard, and the dialog closes.
		okButtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(styledText.getText() == null || styledText.getText().equals("") ) {
					Shell shell = new Shell();
					MessageDialog.openWarning(shell, " ", "Please, input Text");
					styledText.setFocus();
				} else {
					RDTMonitoringControl rdtMonitoringService = null;
					rdtMonitoringService = (RDTMonitoringControl) ContextFactory.getInstance().ctx.getBean("rdtMonitoringService");
					
					// The dialog closes only after this call returns; if it throws, close() is not
					// reached.
					rdtMonitoringService.updateMachineSendMsg(termEqNo, styledText.getText());
					close();
				}
			}
		});
		
		// The true argument makes Close the dialog's default button.
		Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
		cancelButton.addMouseListener(new MouseAdapter() {
			// Closes on mouse press rather than release.
			public void mouseDown(MouseEvent e) {
				close();
			}
		});
	}

	@Override
	protected void okPressed() {
		// Send is handled by the button's own selection listener.
	}

	@Override
	protected Point getInitialSize() {
		return new Point(600, 330);
	}

}
