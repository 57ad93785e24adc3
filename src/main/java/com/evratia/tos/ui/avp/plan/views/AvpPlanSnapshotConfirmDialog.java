/*
 * Shows a small application-modal window, centred on the screen, that asks about a snapshot with a
 * remarks field and Yes/No buttons. open blocks until the window is gone, after which the two
 * getters report the outcome. Yes copies the typed remarks and sets the flag before closing. No
 * and the title-bar close change nothing, so typed remarks are kept only on Yes.
 */
package com.evratia.tos.ui.avp.plan.views;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Asks whether to take a plan snapshot and for its remarks. After open() returns, getYesBtnFlag() is
 * "Y" when Yes was pressed ("N" otherwise) and getSnapDescription() holds the remarks entered.
 */
public class AvpPlanSnapshotConfirmDialog extends Dialog {

	/** Dialog Shell. */
	private Shell shell;

	/**
	 * Read only in the Yes handler while the shell is open; once the shell closes the widget is
	 * disposed and reading it would throw.
	 */
	private Text txtDescription;

	/** "Y" when Yes was pressed */
	private String yesBtnFlag = "N";

	/**
	 * Stays "" unless Yes was pressed, even when remarks were typed.
	 */
	private String snapDescription = "";

	public AvpPlanSnapshotConfirmDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Dialog Open. Blocks until the shell is closed.
	 */
	public void open() {
		createContents();

		shell.open();
		shell.layout();

		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows until this one closes.
		shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);

		Dimension di = Toolkit.getDefaultToolkit().getScreenSize();
		int width = 400;
		int height = 200;
		shell.setSize(width, height);
		shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
		shell.setText("Plan Snapshot");
		shell.setLayout(new GridLayout(1, false));

		Label lblConfirm = new Label(shell, SWT.NONE);
		lblConfirm.setText("Are you sure to take a Snapshot?");

		Label lblRemarks = new Label(shell, SWT.NONE);
		lblRemarks.setText("Remarks");

		txtDescription = new Text(shell, SWT.BORDER);
		txtDescription.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Composite btnComposite = new Composite(shell, SWT.NONE);
		btnComposite.setLayout(new GridLayout(2, false));
		btnComposite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1));

		Button btnYes = new Button(btnComposite, SWT.CENTER);
		btnYes.setText("Yes");
		GridData gd_btnYes = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnYes.widthHint = 65;
		btnYes.setLayoutData(gd_btnYes);
		btnYes.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				yesBtnFlag = "Y";
				// The text is captured before shell.close() disposes the Text widget; reversing
				// these two lines would lose it.
				snapDescription = txtDescription.getText();
				shell.close();
			}
		});

		Button btnNo = new Button(btnComposite, SWT.CENTER);
		btnNo.setText("No");
		GridData gd_btnNo = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnNo.widthHint = 65;
		btnNo.setLayoutData(gd_btnNo);
		btnNo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// No leaves the flag at "N" and the remarks at "", the same as closing from the
				// title bar.
				shell.close();
			}
		});
	}

	public String getYesBtnFlag() {
		return yesBtnFlag;
	}

	public String getSnapDescription() {
		return snapDescription;
	}
}
