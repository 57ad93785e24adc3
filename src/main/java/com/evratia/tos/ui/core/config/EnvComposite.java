/*
 * Shows the run environment held by RuntimeConfig as a locked SWT form. The constructor builds the
 * widgets row by row, then loadData copies the EnvIni values into them and setWidgetEnabled locks
 * them. loadData must run after the widgets exist. Every string passes through fixNull, so a
 * missing value or the literal "null" shows as blank.
 */
package com.evratia.tos.ui.core.config;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class EnvComposite extends Composite {
	private Combo envCombo;
	private Button runButton;

	private Button wasButton;
	private Text wasText;
	
	private Button updateButton;
	private Text updateText;
	
	private Button cvpButton;
	private Text cvpText;
	
	private EnvIni activeEnvIni;
	private Label vmtNoLabel;
	private Text vmtNoText;
	private Label vmtOnly2;
	private Label vmtTypeLabel;
	private Combo vmtTypeCombo;
	private Label vmtOnly1;

	
	public EnvComposite(Composite parent, int style) {
		super(parent, style);
		// Three columns per row: a label, a value widget, then an "Enabled" checkbox or a "VMT
		// Only" note. Widgets fill the grid in creation order, so reordering these blocks moves
		// fields between rows.
		setLayout(new GridLayout(3, false));
		
		Label envLabel = new Label(this, SWT.NONE);
		envLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		envLabel.setText("Environment");
		
		envCombo = new Combo(this, SWT.NONE);
		envCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		runButton = new Button(this, SWT.CHECK);
		runButton.setSelection(true);
		runButton.setText("Enabled");
		
		Label lblNewLabel = new Label(this, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel.setText("WAS URL");
		
		wasText = new Text(this, SWT.BORDER);
		wasText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		wasButton = new Button(this, SWT.CHECK);
		// The WAS checkbox is ticked but disabled from the start.
		wasButton.setEnabled(false);
		wasButton.setSelection(true);
		wasButton.setText("Enabled");
		
		Label lblNewLabel_1 = new Label(this, SWT.NONE);
		lblNewLabel_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel_1.setText("Update URL");
		
		updateText = new Text(this, SWT.BORDER);
		updateText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		updateButton = new Button(this, SWT.CHECK);
		updateButton.setSelection(true);
		updateButton.setText("Enabled");
		
		Label lblNewLabel_2 = new Label(this, SWT.NONE);
		lblNewLabel_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel_2.setText("CVP URL");
		
		cvpText = new Text(this, SWT.BORDER);
		cvpText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		cvpButton = new Button(this, SWT.CHECK);
		cvpButton.setSelection(true);
		cvpButton.setText("Enabled");
		
		vmtTypeLabel = new Label(this, SWT.NONE);
		vmtTypeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		vmtTypeLabel.setText("VMT Type");
		
		vmtTypeCombo = new Combo(this, SWT.NONE);
		vmtTypeCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		vmtOnly1 = new Label(this, SWT.NONE);
		vmtOnly1.setText("VMT Only");
		
		vmtNoLabel = new Label(this, SWT.NONE);
		vmtNoLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		vmtNoLabel.setText("VMT NO.");
		
		vmtNoText = new Text(this, SWT.BORDER);
		vmtNoText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		vmtOnly2 = new Label(this, SWT.NONE);
		vmtOnly2.setText("VMT Only");
		
		// Fill first, then lock: loadData writes into the widgets that setWidgetEnabled then makes
		// non-editable.
		this.loadData();
		this.setWidgetEnabled(false);
		
	}
	
	/**
	 * Locks every input: combos and checkboxes are disabled and text fields made read-only. The
	 * value widgets get a white background, and the environment combo also gets black text.
	 */
	private void setWidgetEnabled(boolean yn) {
		envCombo.setEnabled(false);
		
		wasText.setEditable(false);
		
		updateText.setEditable(false);
		cvpText.setEditable(false);
		
		vmtTypeCombo.setEnabled(false);
		vmtNoText.setEditable(false);
		
		
		runButton.setEnabled(false);
		wasButton.setEnabled(false);
		updateButton.setEnabled(false);
		cvpButton.setEnabled(false);
		
		
		envCombo.setForeground(new Color(null, 0, 0, 0));
		envCombo.setBackground(new Color(null, 255, 255, 255));
		wasText.setBackground(new Color(null, 255, 255, 255));
		updateText.setBackground(new Color(null, 255, 255, 255));
		cvpText.setBackground(new Color(null, 255, 255, 255));
		vmtTypeCombo.setBackground(new Color(null, 255, 255, 255));
		vmtNoText.setBackground(new Color(null, 255, 255, 255));
		
	}
	
	private void loadData() {
		// Reads the EnvIni held by RuntimeConfig and shows each value after fixNull, so null
		// becomes "" and other values are trimmed.
		EnvIni ini = RuntimeConfig.getEnvIni();
		envCombo.setText(fixNull(ini.getEnvironment()));
		
		wasText.setText(fixNull(ini.getWasUrl()));
		updateText.setText(fixNull(ini.getUpdateUrl()));
		cvpText.setText(fixNull(ini.getCvpUrl()));
		vmtTypeCombo.setText(fixNull(ini.getVmtType()));
		vmtNoText.setText(fixNull(ini.getVmtNo()));
		
		// The run and WAS boxes are ticked whatever the file says. The update and CVP boxes are
		// ticked only for exactly "Y", so "y" or null leaves them clear.
		runButton.setSelection(true);
		wasButton.setSelection(true);
		updateButton.setSelection("Y".equals(ini.getUpdateYn())?true:false);
		cvpButton.setSelection("Y".equals(ini.getCvpYn())?true:false);
		
	}
	
	/**
	 * Maps null and the literal "null" to ""; anything else is trimmed, e.g. "  prod " becomes
	 * "prod".
	 */
	private String fixNull(String str) {
		if (str == null || "null".equals(str)) return "";
		return str.trim();
	}

}
