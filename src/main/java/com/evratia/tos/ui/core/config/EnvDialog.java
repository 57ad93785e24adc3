/*
 * Lets the user create, edit, delete and pick run environments, each an EnvIni saved to its own
 * .env file under EnvHandler.DIR_PATH. The caller passes the EnvIni list, which the dialog changes
 * in place, and the VMT type choices. createDialogArea builds the form, loadEnv fills the
 * environment combo, and selectCombo copies the chosen entry into the fields. New, Save and Delete
 * arrive through buttonPressed and keep envList and envCombo at matching indices. activeEnvIni
 * tracks the entry flagged active and is returned by getActivEnv; saving an active entry rewrites
 * every other entry as inactive.
 */
package com.evratia.tos.ui.core.config;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class EnvDialog extends Dialog {
	private static final Logger log = Logger.getLogger(EnvDialog.class);
	
	private static final int New = 1025;
	private static final int Save = 1026;
	private static final int Delete = 1027;
	private static final int Exit  = 1028;
	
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
	private Text plcPortText;
	private Text printerPortText;
	private Label vmtOnly2;
	private Label vmtTypeLabel;
	private Combo vmtTypeCombo;
	private Label vmtOnly1;

	
	/**
	 * VMT type choices from the caller. null disables the VMT and port fields; an empty array
	 * leaves the combo empty but enabled.
	 */
	private String[] vmtTypes;
	
	/**
	 * Changed in place by Save and Delete; item i of envCombo always names entry i.
	 */
	private List<EnvIni> envList;
	
	
	public EnvDialog(Shell parentShell, List<EnvIni> envList, String[] vmtTypes) {
		super(parentShell);
		this.envList = envList;
		this.vmtTypes = vmtTypes;
	}
	
	/**
	 * Create contents of the dialog.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setToolTipText("Run Configuration");
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout(3, false));
		
		Label envLabel = new Label(container, SWT.NONE);
		envLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		envLabel.setText("Environment");
		
		envCombo = new Combo(container, SWT.NONE);
		envCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		envCombo.addSelectionListener(comboSelection);
		
		runButton = new Button(container, SWT.CHECK);
		runButton.setSelection(true);
		runButton.setText("Enabled");
		
		Label lblNewLabel = new Label(container, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel.setText("WAS URL");
		
		wasText = new Text(container, SWT.BORDER);
		wasText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		wasButton = new Button(container, SWT.CHECK);
		wasButton.setEnabled(false);
		wasButton.setSelection(true);
		wasButton.setText("Enabled");
		
		Label lblNewLabel_1 = new Label(container, SWT.NONE);
		lblNewLabel_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel_1.setText("Update URL");
		
		updateText = new Text(container, SWT.BORDER);
		updateText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		updateButton = new Button(container, SWT.CHECK);
		updateButton.setSelection(true);
		updateButton.setText("Enabled");
		
		Label lblNewLabel_2 = new Label(container, SWT.NONE);
		lblNewLabel_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel_2.setText("CVP URL");
		
		cvpText = new Text(container, SWT.BORDER);
		cvpText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		cvpButton = new Button(container, SWT.CHECK);
		cvpButton.setSelection(true);
		cvpButton.setText("Enabled");
		
		// VMT
		vmtTypeLabel = new Label(container, SWT.NONE);
		vmtTypeLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		vmtTypeLabel.setText("VMT Type");
		
		// READ_ONLY, so the user can only pick one of the vmtTypes items, not type a value.
		vmtTypeCombo = new Combo(container, SWT.READ_ONLY);
		vmtTypeCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		vmtOnly1 = new Label(container, SWT.NONE);
		vmtOnly1.setText("VMT Only");
		
		vmtNoLabel = new Label(container, SWT.NONE);
		vmtNoLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		vmtNoLabel.setText("VMT NO.");
		
		vmtNoText = new Text(container, SWT.BORDER);
		vmtNoText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		vmtOnly2 = new Label(container, SWT.NONE);
		vmtOnly2.setText("VMT Only");
		

        // PLC Port
        Label plcPort = new Label(container, SWT.NONE);
        plcPort.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
        plcPort.setText("PLC Port");
        
        plcPortText = new Text(container, SWT.BORDER);
        plcPortText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        
        Label vmtOnly = new Label(container, SWT.NONE);
        vmtOnly.setText("Gate Only");
        
        // Printer Port
        Label printerPort = new Label(container, SWT.NONE);
        printerPort.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
        printerPort.setText("Printer Port");
        
        printerPortText = new Text(container, SWT.BORDER);
        printerPortText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        
        Label vmtOnly1 = new Label(container, SWT.NONE);
        vmtOnly1.setText("Gate Only");
        
        
        
		// null clears and disables the VMT and port fields; a non-empty array fills the combo and
		// preselects its first item.
		if (vmtTypes == null) {
    		vmtTypeCombo.setText("");
    		vmtTypeCombo.setEnabled(false);
    		vmtNoText.setText("");
    		vmtNoText.setEnabled(false);
        	
            plcPortText.setText("");
            plcPortText.setEnabled(false);
            printerPortText.setText("");
            printerPortText.setEnabled(false);
        	
    	} else if (vmtTypes.length > 0) {
    		vmtTypeCombo.setItems(vmtTypes);
    		vmtTypeCombo.select(0);
    	}
		
		
		// Order matters: loadEnv sets the combo selection that selectCombo then reads. With an
		// empty list both end in buttonNew.
		this.loadEnv();
		
		this.selectCombo(envCombo);
		
		return container;
	}
	
	/**
	 * Rebuilds envCombo from envList and selects the last entry flagged "Y", or index 0 if none
	 * is; e.g. flags N,Y,Y select index 2 and make it activeEnvIni. With no "Y" entry,
	 * activeEnvIni keeps its previous value. An empty list resets the form through buttonNew
	 * instead.
	 */
	private void loadEnv() {
		envCombo.removeAll();
		if (envList.size() > 0) {
			int runIndex = 0;
			for (int i=0; i<envList.size(); i++) {
				envCombo.add(envList.get(i).getEnvironment());
				if ("Y".equals(envList.get(i).getActive())) {
					runIndex = i;
					activeEnvIni = envList.get(i);
				}
			}
			envCombo.select(runIndex);
			
		} else {
			this.buttonNew();
		}
		
	}
	
	/**
	 * Create contents of the button bar.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Continue uses CANCEL_ID, so the base Dialog closes on it. The other ids are unknown to
		// the base class and leave the dialog open.
		createButton(parent, New, "New", false);
		createButton(parent, Save, "Save", false);
		createButton(parent, Delete, "Delete", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "Continue", true);
		createButton(parent, Exit, "Exit", false);
		
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		// The base class closes the dialog for Continue. Exit ends the whole process through
		// System.exit without closing the dialog first.
		super.buttonPressed(buttonId);
		
		if (New == buttonId) {
			this.buttonNew();
		}
		
		if (Save == buttonId) {
			this.buttonSave();
		}
		
		if (Delete == buttonId) {
			this.buttonDelete();
		}
		
		if (Exit == buttonId) {
			System.exit(0);
		}
	}
	
	/**
	 * Builds a fresh EnvIni from the fields, writes its file, then places it in envList and
	 * envCombo. The name is trimmed and lower-cased and names the file, so " Prod " is saved as
	 * DIR_PATH/prod.env. VMT type and number are upper-cased. A blank name stops before anything
	 * is written. Any exception, including a write error, shows "Failed to save" and is logged.
	 */
	private void buttonSave() {
		try {
			if ("".equals(fixNull(envCombo.getText()).trim())) {
				MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Save", "Environment is mandatory!");
				return;
			}
	
			EnvIni env = new EnvIni();
			env.setEnvironment(envCombo.getText().trim().toLowerCase());
			env.setFilePath(EnvHandler.DIR_PATH + "/" + env.getEnvironment() + ".env");
			env.setActive(runButton.getSelection() ? "Y" : "N");
			env.setWasUrl(wasText.getText().trim());
			env.setUpdateYn(updateButton.getSelection() ? "Y" : "N");			
			env.setUpdateUrl(updateText.getText().trim());
			env.setCvpYn(cvpButton.getSelection() ? "Y" : "N");
			env.setCvpUrl(cvpText.getText().trim());
			env.setVmtType(vmtTypeCombo.getText().trim().toUpperCase());
			env.setVmtNo(vmtNoText.getText().trim().toUpperCase());
			env.setPlcPort(plcPortText.getText().trim());
			env.setPrinterPort(printerPortText.getText().trim());
			
			// A name match reuses the matching list index, so the entry with that name is replaced.
			int selectionIndex = -1;
			for (int i=0; i<envList.size(); i++) {
				if (envList.get(i).getEnvironment().equals(env.getEnvironment())) {
					selectionIndex = i;
					break;
				}
			}
			
			// env file create or update
			writeEnvFile(env);
			
			// A new name goes to the front of both envList and envCombo, which keeps their indices
			// aligned. An existing name is replaced at its index and reselected.
			if (selectionIndex < 0) {
				envList.add(0, env);
				envCombo.add(env.getEnvironment(), 0);
			} else {
				envList.set(selectionIndex, env);
				envCombo.select(selectionIndex);
			}
			
			// Runs after the list update, so if the saved entry is active it becomes activeEnvIni
			// and the others are rewritten as inactive.
			this.makeOtherRunFalse(env);
			
			MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Save", "Saved successfully");
			
		} catch (Exception e) {
			MessageDialog.openError(Display.getDefault().getActiveShell(), "Error", "Failed to save");
			log.error(e);
		}
		
	}
	
	/**
	 * With no selected entry this only resets the form. Otherwise it deletes the selected entry's
	 * file if present and removes the entry. activeEnvIni is cleared only if it is the same
	 * instance. loadEnv then rebuilds the combo. The success message shows in both cases.
	 */
	private void buttonDelete() {
		try {
			if (envCombo.getSelectionIndex() < 0) {
				this.buttonNew();
			} else {
				// Delete ENV File
				File file = new File(envList.get(envCombo.getSelectionIndex()).getFilePath());
				if (file.exists()) {
					file.delete();
				}
				if (envList.remove(envCombo.getSelectionIndex()) == activeEnvIni) {
					activeEnvIni = null;
				}
				this.loadEnv();
			}
			MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Delete", "Deleted successfully");
		
		} catch (Exception e) {
			MessageDialog.openError(Display.getDefault().getActiveShell(), "Error", "Failed to delete");
			log.error(e);
		}
	}
	
	/**
	 * Picking an item loads that entry into the fields; a default-selection event, such as Enter
	 * in the combo, is only logged.
	 */
	private SelectionListener comboSelection = new SelectionListener() {
		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			log.info("widgetDefaultSelected");
		}
		@Override
		public void widgetSelected(SelectionEvent event) {
			EnvDialog.this.selectCombo((Combo)event.getSource());
		}
		
	};
	
	/**
	 * Copies the selected entry into the fields; a flag is ticked only for exactly "Y", and the
	 * WAS box is ticked regardless. The VMT type is matched by comparing trimmed items, and with
	 * no match the previous choice stays. Index -1 resets the form through buttonNew.
	 */
	private void selectCombo(Combo combo) {
		if (combo.getSelectionIndex() >= 0) {
			EnvIni env = envList.get(combo.getSelectionIndex());
			runButton.setSelection("Y".equals(env.getActive()) ? true : false);
			wasButton.setSelection(true);
			wasText.setText(fixNull(env.getWasUrl()));
			updateButton.setSelection("Y".equals(env.getUpdateYn()) ? true : false);
			updateText.setText(fixNull(env.getUpdateUrl()));
			cvpButton.setSelection("Y".equals(env.getCvpYn()) ? true : false);
			cvpText.setText(fixNull(env.getCvpUrl()));
			
			vmtNoText.setText(fixNull(env.getVmtNo()));
			plcPortText.setText(fixNull(env.getPlcPort()));
			printerPortText.setText(fixNull(env.getPrinterPort()));
			
			for (int i=0; i<vmtTypeCombo.getItemCount(); i++) {
				if (fixNull(vmtTypeCombo.getItem(i)).equals(fixNull(env.getVmtType()))) {
					vmtTypeCombo.select(i);
					break;
				}
			}
		} else {
			this.buttonNew();
		}
	}
	
	/**
	 * Does nothing unless the saved entry is active. Then it becomes activeEnvIni, and every entry
	 * with a different name is set to "N" and rewritten; a write error propagates to buttonSave's
	 * catch.
	 */
	private void makeOtherRunFalse(EnvIni exception) {
		if ("Y".equals(exception.getActive())) {
			activeEnvIni = exception;
			for (EnvIni env : envList) {
				if (!fixNull(env.getEnvironment()).equals(exception.getEnvironment())) {
					env.setActive("N");
					writeEnvFile(env);
				}
			}
		}
	}
	
	private String fixNull(String str) {
		if (str == null || "null".equals(str)) return "";
		return str.trim();
	}
	
	/**
	 * Writes key=value lines separated by CRLF, in the platform default charset. Optional keys are
	 * left out when blank. Write errors are logged and rethrown, so the caller reports failure.
	 */
	private void writeEnvFile(EnvIni envIni) {
		// The last fixed key has no line break, so each optional key adds its own leading CRLF and
		// the file ends without one. A null value in a fixed key is written as the text "null",
		// which fixNull shows as blank here.
		StringBuffer sb = new StringBuffer();
		sb.append("active.yn=" + envIni.getActive() + "\r\n");
		sb.append("was.url=" + envIni.getWasUrl() + "\r\n");
		sb.append("update.yn=" + envIni.getUpdateYn() + "\r\n");
		sb.append("update.url=" + envIni.getUpdateUrl() + "\r\n");
		sb.append("cvp.yn=" + envIni.getCvpYn() + "\r\n");
		sb.append("cvp.url=" + envIni.getCvpUrl());
		if (!"".equals(fixNull(envIni.getVmtType()))) {
			sb.append("\r\nvmt.type=" + envIni.getVmtType());
		}
		if (!"".equals(fixNull(envIni.getVmtNo()))) {
			sb.append("\r\nvmt.no=" + envIni.getVmtNo());
		}
		if (!"".equals(fixNull(envIni.getPlcPort()))) {
		    sb.append("\r\nplc.port=" + envIni.getPlcPort());
		}
		if (!"".equals(fixNull(envIni.getPrinterPort()))) {
            sb.append("\r\nprinter.port=" + envIni.getPrinterPort());
        }
		
		log.info(envIni.getFilePath());
		FileOutputStream fos = null;
		BufferedWriter bw = null;
		try {
			fos = new FileOutputStream(envIni.getFilePath());
			bw = new BufferedWriter(new OutputStreamWriter(fos));
			bw.write(sb.toString());
		} catch (FileNotFoundException fe) {
			log.error(fe);
			throw new RuntimeException(fe);
		} catch (IOException ie) {
			log.error(ie);
			throw new RuntimeException(ie);
		} finally {
			// Errors while flushing or closing are only logged and not rethrown.
			try {
				if (bw != null) {
					bw.flush();
					bw.close();
				}
				if (fos != null) fos.close();
			} catch (IOException ioe) {
				log.error(ioe);
			}
		}
	}
	
	private void buttonNew() {
		envCombo.select(-1);
		envCombo.setText("");
		runButton.setSelection(true);
		wasText.setText("http://");
		updateButton.setSelection(true);
		updateText.setText("http://");
		cvpButton.setSelection(true);
		cvpText.setText("http://");
		vmtNoText.setText("");
		plcPortText.setText("");
		printerPortText.setText("");
	}
	

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(510, 260);
	}
	
	 /**
	  * May return null: when loadEnv found no "Y" entry and none was saved active, or when the
	  * active entry was deleted and no other "Y" entry remains.
	  */
	 public EnvIni getActivEnv() {
	    	return this.activeEnvIni;
	}

	
}
