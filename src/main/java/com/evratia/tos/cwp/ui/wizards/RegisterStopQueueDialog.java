/*
 * A small modal dialog for entering a job queue's waiting time in minutes and a reason. When a
 * queue is given, its current values fill the fields. On OK they are written back into that same
 * queue, or into a new JobQueue if none was given. After open returns, the caller reads the result
 * from getJobQueue.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.util.NullChecker;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Job Queue 대기 시간 및 사유 등록 창 
 */
public class RegisterStopQueueDialog extends Dialog {
	
	/**
	 * Job Queue
	 */
	private JobQueue jobQueue;
	/**
	 * Waiting time Text Field
	 */
	private Text txtTime;
	
	/**
	 * Reason Text Field
	 */
	private Text txtReaion;

	/**
	 * Constructor
	 * @param parentShell parentshell
	 */
	public RegisterStopQueueDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * Constructor
	 * @param parentShell parentshell
	 * @param jobQueue job queue
	 */
	public RegisterStopQueueDialog(Shell parentShell,JobQueue jobQueue) {
		super(parentShell);
		
		this.jobQueue = jobQueue;
	}
	
	/**
	 * create dialog area
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);

		// JFace Dialog gives the dialog area a GridLayout. Three columns fit label, text field and
		// unit label, and the reason field spans the last two.
		GridLayout gridLayout = (GridLayout) container.getLayout();
		gridLayout.numColumns = 3;

		Label lblWaitingTime = new Label(container, SWT.NONE);
		lblWaitingTime.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblWaitingTime.setText("Waiting Time");

		txtTime = new Text(container, SWT.BORDER | SWT.RIGHT);
		txtTime.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Three characters allow at most 999 minutes. The field does not limit input to digits.
		txtTime.setTextLimit(3);

		Label lblMin = new Label(container, SWT.NONE);
		lblMin.setText("min.");

		Label lblReason = new Label(container, SWT.NONE);
		lblReason.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblReason.setText("Reason");

		txtReaion = new Text(container, SWT.BORDER);
		txtReaion.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		txtReaion.setTextLimit(20);
		
		if (this.jobQueue != null) {
			// The existing delay is shown as a number, and a null reason shows as an empty field.
			txtTime.setText(String.valueOf(this.jobQueue.getUserDelay()));
			String reason = this.jobQueue.getUserDelayRsn();
			txtReaion.setText(reason == null ? "" : reason);
		}
	
		return container;
	}
	/**
	 * create Dialog buttons
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}
	
	/**
	 * set Job Queue
	 * @param buttonId
	 */
	@Override
	public void buttonPressed(int buttonId) {

		// Only OK copies the field values into the queue; Cancel leaves it untouched.
		if (buttonId == IDialogConstants.OK_ID) {
			if (this.jobQueue == null)
				this.jobQueue = new JobQueue();
			
			// NullChecker turns the typed text into the int delay.
			this.jobQueue.setUserDelay(NullChecker.fixNullStringToZeroInt(this.txtTime.getText()));
			this.jobQueue.setUserDelayRsn(this.txtReaion.getText());
		}
		// Calling super lets Dialog set the return code and close for both OK and Cancel.
		super.buttonPressed(buttonId);
	}
	
	@Override
	protected Point getInitialSize() {
		return new Point(250, 160);
	}
	
	/**
	 * Returns the queue passed in, now changed after OK. It is null if none was passed and the
	 * dialog was cancelled.
	 */
	public JobQueue getJobQueue() {
		return jobQueue;
	}
}
