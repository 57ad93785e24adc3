/*
 * Shows a small limit form for one piece of equipment and, on Send, passes its settings to the
 * AycWorkingStatusControl service. The caller gives the equipment through setEquip and then calls
 * open, which builds the widgets in createContents and runs the SWT event loop until the shell is
 * disposed. The equipment box is filled once from the stored value. The speed, ramp-rate and TPS
 * fog combos and the two timeout boxes are read only when Send is pressed, packed into one map and
 * handed to updateLimit2, after which the shell closes.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import com.evratia.tos.automation.ayc.control.AycWorkingStatusControl;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.tlc.view.QueueManagerView;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.HashMap;

import org.apache.log4j.Logger;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ArmgLimit2Dialog extends Dialog {

	private Text textEquip;
	private Text textOTRTimeOut;
	private Text textITVTimeOut;

	private Combo tpsFogCombo;
	private Combo maxSpeedCombo;
	private Combo rampRatesCombo;

	protected Object result;
	protected Shell shell;

	/**
	 * Equipment id shown in the read-only box. It must be set through setEquip before open,
	 * because createContents reads it once while building the widgets.
	 */
	private String equip;
	private String table;
	private static final Logger log = Logger.getLogger(QueueManagerView.class);

	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public ArmgLimit2Dialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public ArmgLimit2Dialog(Shell parent) {
		// Delegates with SWT.NONE as the style.
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// Widgets must exist before the shell opens. The loop below then blocks and dispatches
		// events until Send or the title-bar close disposes the shell, and only then is result
		// returned.
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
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
		// DIALOG_TRIM gives a title bar and close box but no modal flag, so other windows of the
		// parent stay usable while the loop in open runs.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);

		GridLayout tableLayout = new GridLayout();
		tableLayout.numColumns = 1;
		shell.setLayout(tableLayout);
		// Fixed 200 by 330 pixel size; the contents are laid out inside it rather than the shell
		// being sized to fit them.
		shell.setSize(200, 330);
		shell.setText("Limit");

		// This two-column layout is shared by the equipment row, both groups and the button row,
		// with each label in the first column and its widget in the second.
		GridLayout gridLayout2 = new GridLayout();
		gridLayout2.numColumns = 2;
		// The timeout group needs a third column for the trailing seconds label after each text
		// box.
		GridLayout gridLayout3 = new GridLayout();
		gridLayout3.numColumns = 3;

		Composite equipComposite = new Composite(shell, SWT.NONE);
		equipComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		equipComposite.setLayout(gridLayout2);

			Label equipLabel = new Label(equipComposite, SWT.NONE);
			equipLabel.setText("Equip");

			textEquip = new Text(equipComposite, SWT.BORDER);
			// The user cannot edit the box, so the mchnId sent with Send comes from the value
			// given to setEquip.
			textEquip.setEditable(false);
			GridData gd_textEquip = new GridData(54, SWT.DEFAULT);
			textEquip.setLayoutData(gd_textEquip);
			// An empty equip leaves the box blank, and an empty string is then sent as mchnId.
			if(!"".equals(equip)) textEquip.setText(equip);

		Group reducedGroup = new Group(shell, SWT.NONE);
		reducedGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		reducedGroup.setLayout(gridLayout2);

			Label maxSpeedLabel = new Label(reducedGroup, SWT.NONE);
			maxSpeedLabel.setText("Reduced Max Speed");

			// SWT.NONE leaves the combo editable, so the user may type instead of picking; only
			// the selection index is sent, never typed text.
			maxSpeedCombo = new Combo(reducedGroup, SWT.NONE);
			maxSpeedCombo.setLayoutData(new GridData(26, SWT.DEFAULT));
			maxSpeedCombo.add("Maximum");
			maxSpeedCombo.add("Reduced");

			Label rampRatesLabel = new Label(reducedGroup, SWT.NONE);
			rampRatesLabel.setText("Reduced Ramp Rate");
			rampRatesCombo = new Combo(reducedGroup, SWT.NONE);
			rampRatesCombo.setLayoutData(new GridData(26, SWT.DEFAULT));
			rampRatesCombo.add("Normal");
			rampRatesCombo.add("Reduced");

		Group tpsGroup = new Group(shell, SWT.NONE);
		tpsGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		tpsGroup.setLayout(gridLayout2);
		tpsGroup.setText("TPS Mode");

			Label tpsFogLabel = new Label(tpsGroup, SWT.NONE);
			tpsFogLabel.setText("TPS Fog");

			tpsFogCombo = new Combo(tpsGroup, SWT.NONE);
			tpsFogCombo.setLayoutData(new GridData(26, SWT.DEFAULT));
			tpsFogCombo.add("Normal");
			tpsFogCombo.add("Fog");

		Group timeoutGroup = new Group(shell, SWT.NONE);
		timeoutGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		timeoutGroup.setLayout(gridLayout3);
		timeoutGroup.setText("Timeout");

			Label ITVTimeOutLabel = new Label(timeoutGroup, SWT.NONE);
			ITVTimeOutLabel.setText("Terminal Chassis");

			// One GridData with a 30-pixel width hint is given to both timeout boxes.
			GridData gd_textTimeOut = new GridData(30, SWT.DEFAULT);

			textITVTimeOut = new Text(timeoutGroup, SWT.BORDER);
			textITVTimeOut.setLayoutData(gd_textTimeOut);
			ValidationUtil.setNumberType(textITVTimeOut);
			// At most four characters, for example up to 9999 seconds when only digits are
			// entered.
			textITVTimeOut.setTextLimit(4);

			Label secITVLabel = new Label(timeoutGroup, SWT.NONE);
			secITVLabel.setText("sec(s)");

			Label OTRTimeOutLabel = new Label(timeoutGroup, SWT.NONE);
			OTRTimeOutLabel.setText("Road Chassis");

			textOTRTimeOut = new Text(timeoutGroup, SWT.BORDER);
			textOTRTimeOut.setLayoutData(gd_textTimeOut);
			ValidationUtil.setNumberType(textOTRTimeOut);
			textOTRTimeOut.setTextLimit(4);

			Label secOTRLabel = new Label(timeoutGroup, SWT.NONE);
			secOTRLabel.setText("sec(s)");

		Composite btnComposite = new Composite(shell, SWT.NONE);
		btnComposite.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		btnComposite.setLayout(gridLayout2);

			Button createButton = new Button(btnComposite, SWT.NONE);
			createButton.setText("  Send  ");

			createButton.addSelectionListener(new SelectionAdapter() {
				@Override public void widgetSelected(SelectionEvent e) {

					// The service is looked up on each press rather than held in a field.
					AycWorkingStatusControl control = OpusServiceFinder.getService(AycWorkingStatusControl.class);

					// combo values are sent as selection index
					HashMap<String, Object> param = new HashMap<String, Object>();
					param.put("mchnId", textEquip.getText());
					// The selection index maps the first entry ("Maximum" or "Normal") to 0
					// and the second ("Reduced") to 1; with nothing selected, getSelectionIndex()
					// returns -1, so -1 is sent.
					param.put("reducedMaxSpeed", maxSpeedCombo.getSelectionIndex());
					param.put("reducedRampRates", rampRatesCombo.getSelectionIndex());
					// Same mapping for TPS fog: "Normal" sends 0, "Fog" sends 1, and no selection
					// sends -1.
					param.put("tpsFogMode", tpsFogCombo.getSelectionIndex());
					// Timeouts are sent as the raw box text, not as parsed numbers; an empty box
					// sends an empty string.
					param.put("timeoutOTR", textOTRTimeOut.getText());
					param.put("timeoutITV", textITVTimeOut.getText());

					control.updateLimit2(param);

					// Closing the shell ends the event loop in open, which then returns.
					shell.close();

				}
			});

	}

	/**
	 * Must be called before open, because the values are read only when createContents builds the
	 * widgets.
	 */
	public void setEquip(String equip, String table) {
		this.equip = equip;
		this.table = table;
	}

}
