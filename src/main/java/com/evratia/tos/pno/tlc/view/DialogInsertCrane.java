/*
 * Builds and runs a modal crane schedule form with vessel, voyage, year, crane and group inputs,
 * start and end date/time pickers, and Add Crane and Cancel buttons. open builds the widgets
 * through createContents, then spins the event loop until the shell is disposed. The caller reads
 * the outcome afterwards through getIsOK, which is true only if Add Crane closed the dialog.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.ResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;

/**
 * Dialog for allocating a crane schedule: vessel, voyage, year, crane, group
 * and start/end date and time. getIsOK() tells whether "Add Crane" was pressed.
 */
public class DialogInsertCrane extends Dialog {

	private Combo comboGroup;
	private Label groupLabel;
	private Combo comboCrane;
	private Label craneLabel;
	private Spinner spinnerYear;
	private Combo comboVoyage;
	private Label voyageLabel;
	private Combo comboVessel;
	private Label vesselLabel;
	private Button cancelButton;
	private Button addCraneButton;
	protected Object result;
	protected Shell shell;
	/**
	 * Starts false, so closing with the title-bar close button reads the same as Cancel.
	 */
	private boolean isOK = false;

	public DialogInsertCrane(Shell parent, int style) {
		super(parent, style);
	}

	public DialogInsertCrane(Shell parent) {
		super(parent);
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = shell.getDisplay();
		// Returns only after a button handler or the close button has disposed the shell, so the
		// caller blocks here until the dialog is gone.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while the loop in open
		// runs.
		shell = new Shell(getParent().getShell(), SWT.APPLICATION_MODAL | SWT.TITLE | SWT.CLOSE);
		shell.setImage(ResourceManager.getPluginImage("icons/berth/Schdeule.png"));
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(426, 211);
		shell.setText("Crane Schedule Allocating");

		Composite topComposite = new Composite(shell, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout_Top = new GridLayout();
		// Five columns: the first row takes the vessel label and combo, the voyage label and
		// combo, and the year spinner; the second takes the crane label and combo, the group label
		// and combo, and a blank label.
		gridLayout_Top.numColumns = 5;
		topComposite.setLayout(gridLayout_Top);

		vesselLabel = new Label(topComposite, SWT.CENTER);
		vesselLabel.setLayoutData(new GridData());
		vesselLabel.setAlignment(SWT.CENTER);
		vesselLabel.setText("Vessel :");

		comboVessel = new Combo(topComposite, SWT.NONE);
		// Only prefilled text; no items are added to this combo, so any other value must be typed.
		comboVessel.setText("HJBJ");
		GridData gd_comboVessel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		comboVessel.setLayoutData(gd_comboVessel);

		voyageLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_voyageLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_voyageLabel.widthHint = 52;
		voyageLabel.setLayoutData(gd_voyageLabel);
		voyageLabel.setText("Voyage :");

		comboVoyage = new Combo(topComposite, SWT.NONE);
		comboVoyage.setText("001");
		GridData gd_comboVoyage = new GridData(SWT.LEFT, SWT.TOP, true, false);
		gd_comboVoyage.widthHint = 113;
		comboVoyage.setLayoutData(gd_comboVoyage);

		spinnerYear = new Spinner(topComposite, SWT.BORDER);
		GridData gd_spinnerYear = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_spinnerYear.widthHint = 66;
		spinnerYear.setLayoutData(gd_spinnerYear);
		// the maximum must be raised first, otherwise the selection is clamped to the default maximum
		spinnerYear.setMaximum(5000);
		spinnerYear.setSelection(2008);

		craneLabel = new Label(topComposite, SWT.RIGHT);
		craneLabel.setLayoutData(new GridData());
		craneLabel.setText("Crane :");

		comboCrane = new Combo(topComposite, SWT.NONE);
		GridData gd_comboCrane = new GridData(SWT.FILL, SWT.CENTER, false, false);
		comboCrane.setLayoutData(gd_comboCrane);

		groupLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_groupLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		groupLabel.setLayoutData(gd_groupLabel);
		groupLabel.setText("Group :");

		comboGroup = new Combo(topComposite, SWT.NONE);
		GridData gd_comboGroup = new GridData(SWT.CENTER, SWT.TOP, true, false);
		gd_comboGroup.widthHint = 114;
		comboGroup.setLayoutData(gd_comboGroup);
		// Fills the fifth cell of the second row so the crane and group widgets stay aligned under
		// the first row.
		new Label(topComposite, SWT.NONE);

		Label spearator1_Label = new Label(shell, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData gd_spearator1_Label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		spearator1_Label.setLayoutData(gd_spearator1_Label);

		Composite compositeTimeDate = new Composite(shell, SWT.NONE);
		GridData gd_compositeTimeDate = new GridData(SWT.FILL, SWT.FILL, false, true);
		compositeTimeDate.setLayoutData(gd_compositeTimeDate);
		GridLayout gridLayout_DateTime = new GridLayout();
		gridLayout_DateTime.numColumns = 3;
		// Three columns give each row a label, a date picker and a time picker.
		compositeTimeDate.setLayout(gridLayout_DateTime);

		Label label = new Label(compositeTimeDate, SWT.NONE);
		label.setText("Start Date/Time");

		new DateTime(compositeTimeDate, SWT.DATE);
		new DateTime(compositeTimeDate, SWT.TIME);

		Label endDatetimeLabel = new Label(compositeTimeDate, SWT.NONE);
		endDatetimeLabel.setText("End Date/Time");

		new DateTime(compositeTimeDate, SWT.NONE);
		new DateTime(compositeTimeDate, SWT.TIME);

		Label spearator2_Label = new Label(shell, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData gd_spearator2_Label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		spearator2_Label.setLayoutData(gd_spearator2_Label);

		Composite compositeButtons = new Composite(shell, SWT.NONE);
		GridData gd_compositeButtons = new GridData(SWT.FILL, SWT.FILL, false, true);
		compositeButtons.setLayoutData(gd_compositeButtons);
		GridLayout gridLayout_Buttons = new GridLayout();
		gridLayout_Buttons.numColumns = 2;
		compositeButtons.setLayout(gridLayout_Buttons);

		addCraneButton = new Button(compositeButtons, SWT.NONE);
		GridData gd_addCraneButton = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_addCraneButton.widthHint = 83;
		addCraneButton.setLayoutData(gd_addCraneButton);
		addCraneButton.setText("Add Crane");
		addCraneButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Set before close so getIsOK already reads true when open returns.
				isOK = true;
				shell.close();
			}
		});

		cancelButton = new Button(compositeButtons, SWT.NONE);
		GridData gd_cancelButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_cancelButton.heightHint = 23;
		gd_cancelButton.widthHint = 81;
		cancelButton.setLayoutData(gd_cancelButton);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Reset to false so Cancel always reports not confirmed.
				isOK = false;
				shell.close();
			}
		});
		cancelButton.setText("Cancel");
	}

	/**
	 * Meaningful only after open has returned.
	 */
	public boolean getIsOK() {
		return this.isOK;
	}
}
