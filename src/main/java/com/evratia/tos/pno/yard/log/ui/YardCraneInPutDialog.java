/*
 * Modal dialog that asks the user for a yard crane and writes the chosen id into the supplied
 * EstimateContainerInfoCommonBase. The id comes either from the candidate list or, when
 * over-coverage jobs are used, from a dedicated crane typed by hand. open builds the shell, then
 * runs the display event loop until the shell is disposed, so the caller is blocked until OK
 * closes it.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class YardCraneInPutDialog extends Dialog{

	private Shell shell;
	private Set<String> candidateYardCranes;
	private Combo comCandiYardCrane;
	 
	private Text txtDedicatedYardCrane;
	
	private Button btnOk;
	
	private boolean useOverCoverageJob;
	
	private EstimateContainerInfoCommonBase commonBaseComposite;
	
	/**
	 * The useOverCoverageJob flag decides whether the dedicated-crane text field exists at all,
	 * and how the OK handler picks the id.
	 */
	public YardCraneInPutDialog(Shell parentShell, Set<String> candidateYardCranes, EstimateContainerInfoCommonBase commonBaseComposite, boolean useOverCoverageJob ) {
		super(parentShell);
		this.candidateYardCranes = candidateYardCranes;
		this.commonBaseComposite = commonBaseComposite;
		this.useOverCoverageJob = useOverCoverageJob;
	}
	
	public void open() {

		try {
			createContents();
		} catch (Exception e) {
			// A failure while building the dialog is only logged, and opening continues.
			LogWriter.errorTracking(getClass(), "Overlap coverage of yard crane");
		}
		shell.open();
		shell.layout();

		Display display = getParent().getDisplay();

		// This is a local event loop. It keeps dispatching UI events until the OK handler closes
		// the shell, which is what makes open block.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}
	
	protected void createContents() {
		
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);

		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		int width = 270;
		int height = 130;

		// The shell is centered on the screen. For a 1920 by 1080 screen, it is placed at
		// ((1920-270)/2, (1080-130)/2) = (825, 475).
		shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
		shell.setSize(width, 150);
		shell.setText("Overlap coverage of yard crane");
		shell.setLayout(new GridLayout(1, false));

		createDialogForm();

		Display display = shell.getDisplay();
		
		display.asyncExec(new Runnable() {
			public void run() {
				
			}
		});
		shell.forceFocus();
	}
	
	private void createDialogForm() {
		
		Composite composite = new Composite(shell, SWT.NONE);

		composite.setLayout(new GridLayout(2, false));

		Label candiLabel = new Label(composite, SWT.NONE);
		candiLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		candiLabel.setText("Choose yard crane");

		comCandiYardCrane = new Combo(composite, SWT.BORDER
				| SWT.READ_ONLY);
		GridData gd_comCandiYardCrane = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_comCandiYardCrane.widthHint = 100;
		comCandiYardCrane.setLayoutData(gd_comCandiYardCrane);
		
		// The dedicated crane field is created only in this mode. The OK handler reads it only
		// under the same flag.
		if(useOverCoverageJob) {
			
			Label dedicateLabel = new Label(composite, SWT.NONE);
			dedicateLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
					1, 1));
			dedicateLabel.setText("Dedicate Crane");
			
			txtDedicatedYardCrane = new Text(composite, SWT.BORDER);
			GridData gd_txtDedicatedYardCrane = new GridData(SWT.LEFT, SWT.CENTER, false,
					false, 1, 1);
			gd_txtDedicatedYardCrane.widthHint = 115;
			txtDedicatedYardCrane.setLayoutData(gd_txtDedicatedYardCrane);
		}

		btnOk = new Button(composite, SWT.NONE);
		// Spanning both grid columns puts the button on its own row, aligned right.
		GridData gd_btnOk = new GridData(SWT.RIGHT, SWT.TOP, false, false, 2, 1);
		gd_btnOk.widthHint = 100;
		btnOk.setLayoutData(gd_btnOk);
		btnOk.setText("OK");
		btnOk.setImage(TerminalResources.getImage(ImageConstants.CPCM_CALENDAR_OK));

		// The leading empty entry lets the user choose no candidate. Confirming it passes an empty
		// id to the composite.
		comCandiYardCrane.add("");
		for (String yardCrame : candidateYardCranes) {
			comCandiYardCrane.add(yardCrame);
		}

		createButtonActionListener();
		
		// Pressing Enter in the dialog triggers OK.
		shell.setDefaultButton(btnOk);
	}
	
	private void createButtonActionListener() {
			
		btnOk.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				try {
					String craneId = null;
					if(useOverCoverageJob) {
						// A dedicated crane entered by hand takes precedence over the chosen candidate
						craneId = txtDedicatedYardCrane.getText().trim();
						
						if(craneId == null || "".equals(craneId)) {
							craneId = comCandiYardCrane.getText().trim();
						}
					}else {
						craneId = comCandiYardCrane.getText().trim();
					}
					
					// The id is written before the shell closes, so the caller sees it once open
					// returns.
					commonBaseComposite.setYardCraneId(craneId);
					shell.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	
	}
}
