/*
 * A modal Swing dialog that creates, opens, edits and saves ".env" key=value files kept in an
 * "env" directory derived from the OSGi instance area, and marks one of them as the active
 * environment. main first resolves dirPath and loads every file into the static envIniList, noting
 * the last one flagged active.yn=Y in activeEnvIni. The dialog opens only when a "-config=Y" flag
 * is present or nothing is active, and the process exits unless Continue succeeds. Saving writes
 * the file, updates the list and, for an enabled environment, rewrites every other listed file as
 * inactive. Callers read the result afterwards through getActiveEnvIni.
 */
package com.evratia.tos.ui.core.config;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;

/**
 * is used to configure configuration files to load WAS task and connect to a
 * correct WAS server
 * 
 */
public class OpusConfigurator extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the three-column grid of labels, fields and check boxes; the button bar sits outside
	 * it in the SOUTH slot.
	 */
	private final JPanel contentPanel = new JPanel();
	private JTextField envText;
	private JCheckBox envCheck;
	private JTextField wasText;
	private JTextField updateText;
	private JTextField cvpText;
	/**
	 * Items read "CODE : name - n"; only the text before the colon is saved as the language.
	 */
	private JComboBox languageCombo;
	/**
	 * The empty first item stands for no VMT type, and writeEnvFile then omits the vmt.type line.
	 */
	private JComboBox vmtTypeCombo;
	private JTextField vmtNoText;
	private JTextField plcPortText;
	private JTextField printerPortText;
	/**
	 * Disabled and always ticked; its state is never saved, because was.url is always written.
	 */
	private JCheckBox wasCheck;
	private JCheckBox updateCheck;
	private JCheckBox cvpCheck;
	/**
	 * Directory the env files are written to; null when the osgi.instance.area property is absent.
	 */
	private static String dirPath;
	/**
	 * Environment marked active. It is set by loading, New, Open and makeOtherRunFalse, and other
	 * code reads it through getActiveEnvIni.
	 */
	private static EnvIni activeEnvIni;
	/**
	 * Every environment loaded at startup, with newly saved ones inserted at the front;
	 * makeOtherRunFalse walks it to deactivate the others.
	 */
	private static List<EnvIni> envIniList = new ArrayList<EnvIni>();
	/**
	 * Set only by a successful Continue; main reads it after the modal dialog returns.
	 */
	private boolean isCloseAndContinue = false;

	public static void main(String[] args) {
		try {
			// dirPath has to be resolved before loading, because the file chooser and buttonSave
			// both use it.
			dirPath = getDirPath();
			if (dirPath != null) {
				loadEnvIniList(dirPath);
			}

			// Example: with no "-config=Y" flag and a loaded file containing active.yn=Y, no
			// dialog appears and main returns with activeEnvIni already set.
			if (isConfigY() || activeEnvIni == null) {
				OpusConfigurator dialog = new OpusConfigurator();
				dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				// The dialog is application-modal, so this call blocks until it is disposed, and
				// the flag check below then sees the final choice.
				dialog.setVisible(true);
				// Closing the window disposes it with the flag still false, so the process ends
				// just as it does with Exit.
				if (!dialog.isCloseAndContinue) {
					System.exit(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public OpusConfigurator() {

		// Modality is what makes setVisible block inside main; without it the flag would be read
		// before the user acts.
		setAlwaysOnTop(true);
		setModal(true);
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setResizable(false);

		setTitle("Opus Configurator");
		setBounds(100, 100, 450, 336);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		GridBagLayout gbl_contentPanel = new GridBagLayout();
		// Four column slots and ten row slots, matching the weight arrays below; only column 1
		// grows, so the text fields take any spare width.
		gbl_contentPanel.columnWidths = new int[4];
		gbl_contentPanel.rowHeights = new int[10];
		gbl_contentPanel.columnWeights = new double[] { 0.0, 1.0, 0.0,
				Double.MIN_VALUE };
		gbl_contentPanel.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0,
				0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		contentPanel.setLayout(gbl_contentPanel);
		{
			JLabel lblNewLabel = new JLabel("Environment");
			GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
			gbc_lblNewLabel.insets = new Insets(0, 0, 5, 5);
			gbc_lblNewLabel.anchor = GridBagConstraints.EAST;
			gbc_lblNewLabel.gridx = 0;
			gbc_lblNewLabel.gridy = 0;
			contentPanel.add(lblNewLabel, gbc_lblNewLabel);
		}
		{
			envText = new JTextField();
			// The name cannot be typed here; it only comes from New's file chooser or from a
			// loaded file.
			envText.setEditable(false);
			GridBagConstraints gbc_envText = new GridBagConstraints();
			gbc_envText.insets = new Insets(0, 0, 5, 5);
			gbc_envText.fill = GridBagConstraints.HORIZONTAL;
			gbc_envText.gridx = 1;
			gbc_envText.gridy = 0;
			contentPanel.add(envText, gbc_envText);
			envText.setColumns(10);
		}
		{
			envCheck = new JCheckBox("Enabled");
			GridBagConstraints gbc_envCheck = new GridBagConstraints();
			gbc_envCheck.insets = new Insets(0, 0, 5, 0);
			gbc_envCheck.gridx = 2;
			gbc_envCheck.gridy = 0;
			contentPanel.add(envCheck, gbc_envCheck);
		}
		{
			JLabel lblWasUrl = new JLabel("WAS URL");
			GridBagConstraints gbc_lblWasUrl = new GridBagConstraints();
			gbc_lblWasUrl.anchor = GridBagConstraints.EAST;
			gbc_lblWasUrl.insets = new Insets(0, 0, 5, 5);
			gbc_lblWasUrl.gridx = 0;
			gbc_lblWasUrl.gridy = 1;
			contentPanel.add(lblWasUrl, gbc_lblWasUrl);
		}
		{
			wasText = new JTextField();
			GridBagConstraints gbc_wasText = new GridBagConstraints();
			gbc_wasText.insets = new Insets(0, 0, 5, 5);
			gbc_wasText.fill = GridBagConstraints.HORIZONTAL;
			gbc_wasText.gridx = 1;
			gbc_wasText.gridy = 1;
			contentPanel.add(wasText, gbc_wasText);
			wasText.setColumns(10);
		}
		{
			wasCheck = new JCheckBox("Enabled");
			wasCheck.setEnabled(false);
			GridBagConstraints gbc_wasCheck = new GridBagConstraints();
			gbc_wasCheck.insets = new Insets(0, 0, 5, 0);
			gbc_wasCheck.gridx = 2;
			gbc_wasCheck.gridy = 1;
			contentPanel.add(wasCheck, gbc_wasCheck);
		}
		{
			JLabel lblUpdateUrl = new JLabel("Update URL");
			GridBagConstraints gbc_lblUpdateUrl = new GridBagConstraints();
			gbc_lblUpdateUrl.anchor = GridBagConstraints.EAST;
			gbc_lblUpdateUrl.insets = new Insets(0, 0, 5, 5);
			gbc_lblUpdateUrl.gridx = 0;
			gbc_lblUpdateUrl.gridy = 2;
			contentPanel.add(lblUpdateUrl, gbc_lblUpdateUrl);
		}
		{
			updateText = new JTextField();
			GridBagConstraints gbc_updateText = new GridBagConstraints();
			gbc_updateText.insets = new Insets(0, 0, 5, 5);
			gbc_updateText.fill = GridBagConstraints.HORIZONTAL;
			gbc_updateText.gridx = 1;
			gbc_updateText.gridy = 2;
			contentPanel.add(updateText, gbc_updateText);
			updateText.setColumns(10);
		}
		{
			updateCheck = new JCheckBox("Enabled");
			GridBagConstraints gbc_updateCheck = new GridBagConstraints();
			gbc_updateCheck.insets = new Insets(0, 0, 5, 0);
			gbc_updateCheck.gridx = 2;
			gbc_updateCheck.gridy = 2;
			contentPanel.add(updateCheck, gbc_updateCheck);
		}
		{
			JLabel lblCvpUrl = new JLabel("CVP URL");
			GridBagConstraints gbc_lblCvpUrl = new GridBagConstraints();
			gbc_lblCvpUrl.anchor = GridBagConstraints.EAST;
			gbc_lblCvpUrl.insets = new Insets(0, 0, 5, 5);
			gbc_lblCvpUrl.gridx = 0;
			gbc_lblCvpUrl.gridy = 3;
			contentPanel.add(lblCvpUrl, gbc_lblCvpUrl);
		}
		{
			cvpText = new JTextField();
			GridBagConstraints gbc_cvpText = new GridBagConstraints();
			gbc_cvpText.insets = new Insets(0, 0, 5, 5);
			gbc_cvpText.fill = GridBagConstraints.HORIZONTAL;
			gbc_cvpText.gridx = 1;
			gbc_cvpText.gridy = 3;
			contentPanel.add(cvpText, gbc_cvpText);
			cvpText.setColumns(10);
		}
		{
			cvpCheck = new JCheckBox("Enabled");
			GridBagConstraints gbc_cvpCheck = new GridBagConstraints();
			gbc_cvpCheck.insets = new Insets(0, 0, 5, 0);
			gbc_cvpCheck.gridx = 2;
			gbc_cvpCheck.gridy = 3;
			contentPanel.add(cvpCheck, gbc_cvpCheck);
		}
		{
			JLabel languageLabel = new JLabel("Language");
			GridBagConstraints gbc_languageLabel = new GridBagConstraints();
			gbc_languageLabel.insets = new Insets(0, 0, 5, 5);
			gbc_languageLabel.anchor = GridBagConstraints.EAST;
			gbc_languageLabel.gridx = 0;
			gbc_languageLabel.gridy = 4;
			contentPanel.add(languageLabel, gbc_languageLabel);
		}
		{
			languageCombo = new JComboBox();
			GridBagConstraints gbc_languageCombo = new GridBagConstraints();
			gbc_languageCombo.insets = new Insets(0, 0, 5, 5);
			gbc_languageCombo.fill = GridBagConstraints.HORIZONTAL;
			gbc_languageCombo.gridx = 1;
			gbc_languageCombo.gridy = 4;
			contentPanel.add(languageCombo, gbc_languageCombo);
			// Filled before any selectEnv call, so a stored language code can be matched against
			// the items.
			inputLanguageIntoCombo(languageCombo);

			// Empty placeholder that keeps the third column aligned on this row.
			JLabel languageEmpty = new JLabel("");
			languageEmpty.setVerticalAlignment(SwingConstants.BOTTOM);
			GridBagConstraints gbc_languageEmpty = new GridBagConstraints();
			gbc_languageEmpty.insets = new Insets(0, 0, 5, 0);
			gbc_languageEmpty.gridx = 2;
			gbc_languageEmpty.gridy = 4;
			contentPanel.add(languageEmpty, gbc_languageEmpty);
		}
		{
			JLabel lblVmtType = new JLabel("VMT Type");
			GridBagConstraints gbc_lblVmtType = new GridBagConstraints();
			gbc_lblVmtType.anchor = GridBagConstraints.EAST;
			gbc_lblVmtType.insets = new Insets(0, 0, 5, 5);
			gbc_lblVmtType.gridx = 0;
			gbc_lblVmtType.gridy = 5;
			contentPanel.add(lblVmtType, gbc_lblVmtType);
		}
		{
			vmtTypeCombo = new JComboBox();
			GridBagConstraints gbc_vmtTypeCombo = new GridBagConstraints();
			gbc_vmtTypeCombo.insets = new Insets(0, 0, 5, 5);
			gbc_vmtTypeCombo.fill = GridBagConstraints.HORIZONTAL;
			gbc_vmtTypeCombo.gridx = 1;
			gbc_vmtTypeCombo.gridy = 5;
			// The blank item is added first, so it is the default selection when nothing is
			// loaded.
			vmtTypeCombo.addItem("");
			vmtTypeCombo.addItem("YT");
			vmtTypeCombo.addItem("QC");
			vmtTypeCombo.addItem("RS");
			vmtTypeCombo.addItem("TC");
			contentPanel.add(vmtTypeCombo, gbc_vmtTypeCombo);

			// The "VMT Only" and "Gate Only" labels are hints only; nothing enforces them.
			JLabel vmtOnly01Label = new JLabel("VMT Only");
			GridBagConstraints gbc_vmtOnly01Label = new GridBagConstraints();
			gbc_vmtOnly01Label.insets = new Insets(0, 0, 5, 0);
			gbc_vmtOnly01Label.gridx = 2;
			gbc_vmtOnly01Label.gridy = 5;
			contentPanel.add(vmtOnly01Label, gbc_vmtOnly01Label);

		}
		{
			JLabel lblVmtNo = new JLabel("VMT NO.");
			GridBagConstraints gbc_lblVmtNo = new GridBagConstraints();
			gbc_lblVmtNo.anchor = GridBagConstraints.EAST;
			gbc_lblVmtNo.insets = new Insets(0, 0, 5, 5);
			gbc_lblVmtNo.gridx = 0;
			gbc_lblVmtNo.gridy = 6;
			contentPanel.add(lblVmtNo, gbc_lblVmtNo);
		}
		{
			vmtNoText = new JTextField();
			GridBagConstraints gbc_vmtNoText = new GridBagConstraints();
			gbc_vmtNoText.insets = new Insets(0, 0, 5, 5);
			gbc_vmtNoText.fill = GridBagConstraints.HORIZONTAL;
			gbc_vmtNoText.gridx = 1;
			gbc_vmtNoText.gridy = 6;
			contentPanel.add(vmtNoText, gbc_vmtNoText);
			vmtNoText.setColumns(10);

			JLabel vmtOnly02Label = new JLabel("VMT Only");
			GridBagConstraints gbc_vmtOnly02Label = new GridBagConstraints();
			gbc_vmtOnly02Label.insets = new Insets(0, 0, 5, 0);
			gbc_vmtOnly02Label.gridx = 2;
			gbc_vmtOnly02Label.gridy = 6;
			contentPanel.add(vmtOnly02Label, gbc_vmtOnly02Label);

		}
		{
			JLabel lblPlcPort = new JLabel("PLC Port");
			GridBagConstraints gbc_lblPlcPort = new GridBagConstraints();
			gbc_lblPlcPort.anchor = GridBagConstraints.EAST;
			gbc_lblPlcPort.insets = new Insets(0, 0, 5, 5);
			gbc_lblPlcPort.gridx = 0;
			gbc_lblPlcPort.gridy = 7;
			contentPanel.add(lblPlcPort, gbc_lblPlcPort);
		}
		{
			plcPortText = new JTextField();
			GridBagConstraints gbc_plcPortText = new GridBagConstraints();
			gbc_plcPortText.insets = new Insets(0, 0, 5, 5);
			gbc_plcPortText.fill = GridBagConstraints.HORIZONTAL;
			gbc_plcPortText.gridx = 1;
			gbc_plcPortText.gridy = 7;
			contentPanel.add(plcPortText, gbc_plcPortText);
			plcPortText.setColumns(10);

			JLabel gateOnly01Label = new JLabel("Gate Only");
			GridBagConstraints gbc_gateOnly01Label = new GridBagConstraints();
			gbc_gateOnly01Label.insets = new Insets(0, 0, 5, 0);
			gbc_gateOnly01Label.gridx = 2;
			gbc_gateOnly01Label.gridy = 7;
			contentPanel.add(gateOnly01Label, gbc_gateOnly01Label);
		}
		{
			JLabel lblPrinterPort = new JLabel("Printer Port");
			GridBagConstraints gbc_lblPrinterPort = new GridBagConstraints();
			gbc_lblPrinterPort.anchor = GridBagConstraints.EAST;
			gbc_lblPrinterPort.insets = new Insets(0, 0, 0, 5);
			gbc_lblPrinterPort.gridx = 0;
			gbc_lblPrinterPort.gridy = 8;
			contentPanel.add(lblPrinterPort, gbc_lblPrinterPort);
		}
		{
			printerPortText = new JTextField();
			GridBagConstraints gbc_printPortText = new GridBagConstraints();
			gbc_printPortText.insets = new Insets(0, 0, 0, 5);
			gbc_printPortText.fill = GridBagConstraints.HORIZONTAL;
			gbc_printPortText.gridx = 1;
			gbc_printPortText.gridy = 8;
			contentPanel.add(printerPortText, gbc_printPortText);
			printerPortText.setColumns(10);

			JLabel gateOnly02Label = new JLabel("Gate Only");
			GridBagConstraints gbc_gateOnly02Label = new GridBagConstraints();
			gbc_gateOnly02Label.gridx = 2;
			gbc_gateOnly02Label.gridy = 8;
			contentPanel.add(gateOnly02Label, gbc_gateOnly02Label);
		}
		{
			JPanel buttonPane = new JPanel();
			// Buttons appear as New, Open, Continue, Exit, because Continue is added inside the
			// Exit block before Exit itself.
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton newButton = new JButton("New");
				newButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						buttonNew();
					}
				});
				buttonPane.add(newButton);
			}
			{
				JButton openButton = new JButton("Open");
				openButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						buttonOpen();
					}
				});
				buttonPane.add(openButton);
			}
			{
				JButton exitButton = new JButton("Exit");
				exitButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						System.exit(0);
					}
				});
				{
					JButton continueButton = new JButton("Continue");
					continueButton.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							// Continue always saves first; a blank name or a failed build of the
							// entry stops it here.
							if (!buttonSave()) {
								return;
							}
							// activeEnvIni changes only through makeOtherRunFalse, so Continue
							// also requires "Enabled" to be ticked for the saved environment.
							if (envCheck.isSelected() && isEnvIniValid(activeEnvIni)) {
								isCloseAndContinue = true;
								dispose();
							} else {
								JOptionPane
										.showMessageDialog(
												null,
												"The information is invalid!",
												"Environment",
												JOptionPane.WARNING_MESSAGE);
							}
						}
					});
					// Pressing Enter anywhere in the dialog triggers Continue, which saves.
					continueButton.setDefaultCapable(true);
					buttonPane.add(continueButton);

					getRootPane().setDefaultButton(continueButton);
				}

				buttonPane.add(exitButton);
			}
			// Fields are prefilled only when the loaded active environment has both a name and a
			// WAS URL; otherwise they stay empty.
			if (isEnvIniValid(activeEnvIni)) {
				selectEnv(activeEnvIni);
			}
		}
	}

	/**
	 * Adds one item per ISO 639 code, numbered from 1. For "en" the item reads "ENG : English -
	 * n"; the display name follows the default locale, but the saved code "ENG" does not.
	 */
	private void inputLanguageIntoCombo(JComboBox combo) {
		int count = 0;
		for (String str : Locale.getISOLanguages()) {
			Locale locale = new Locale(str);
			combo.addItem(locale.getISO3Language().toUpperCase() + " : "
					+ locale.getDisplayLanguage() + " - " + Integer.toString(++count));
		}
	}

	/**
	 * Only the environment name and WAS URL must be non-blank; the other fields are not checked.
	 */
	private boolean isEnvIniValid(EnvIni envIni) {

		if (envIni == null) {
			return false;
		} else {
			if (envIni.getEnvironment() == null
					|| "".equals(envIni.getEnvironment().trim())) {
				return false;
			}
			if (envIni.getWasUrl() == null
					|| "".equals(envIni.getWasUrl().trim())) {
				return false;
			}
		}

		return true;
	}

	private void buttonNew() {

		envText.setText("");
		wasText.setText("http://");
		wasCheck.setSelected(true);
		updateCheck.setSelected(true);
		updateText.setText("http://");
		cvpCheck.setSelected(true);
		cvpText.setText("http://");
		vmtNoText.setText("");
		plcPortText.setText("");
		printerPortText.setText("");

		JFileChooser fc = createFileChooser();
		int returnVal = fc.showSaveDialog(this);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			envText.setText(file.getName());
			envText.setEditable(false);

			// The new entry holds only a name, so it fails isEnvIniValid until a save with Enabled
			// ticked replaces activeEnvIni.
			activeEnvIni = new EnvIni();
			activeEnvIni.setEnvironment(file.getName());
		}

		System.out.println(dirPath);
	}

	private final JFileChooser createFileChooser() {

		// Passing null opens the chooser in its default directory.
		JFileChooser fc = new JFileChooser();
		// When no OSGi instance area was found, the chooser opens in its default directory.
		fc.setCurrentDirectory(dirPath == null ? null : new File(dirPath));

		// Shows folders, so the user can navigate, and files whose lowercase extension is "env";
		// getExtension already lower-cases it, so "A.ENV" also matches.
		fc.addChoosableFileFilter(new FileFilter() {
			public boolean accept(File file) {
				if (file.isDirectory()) {
					return true;
				}

				String extension = getExtension(file);
				if (extension != null) {
					if (extension.equals("env")) {
						return true;
					} else {
						return false;
					}
				}
				return false;
			}

			@Override
			public String getDescription() {
				return ".env";
			}
		});
		// Turning off "All Files" leaves the .env filter as the only choice.
		fc.setAcceptAllFileFilterUsed(false);
		return fc;
	}

	/**
	 * Loads the chosen file and shows it. The active flag is set to Y in memory only; nothing is
	 * written until Save.
	 */
	private void buttonOpen() {

		JFileChooser fc = createFileChooser();
		int returnVal = fc.showOpenDialog(this);

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			// openEnvIni returns an object even when reading fails, so the null check below always
			// passes. A file outside a folder named "env" gets no name, and a later Save then
			// reports "Environment is mandatory".
			activeEnvIni = openEnvIni(file.getPath());

			if (activeEnvIni != null) {
				activeEnvIni.setActive("Y");
				selectEnv(activeEnvIni);
			}
		} else {
			System.out.println("Open command cancelled by user.");
		}
	}

	/**
	 * Builds an entry from the widgets, writes it, records it in the list and applies the
	 * single-active rule. It returns false only for a blank name or an exception thrown here;
	 * writeEnvFile reports its own I/O errors and the method still returns true.
	 */
	private boolean buttonSave() {

		try {
			if ("".equals(fixNull(envText.getText()).trim())) {
				JOptionPane.showMessageDialog(null,
						"Environment is mandatory!", "Save",
						JOptionPane.WARNING_MESSAGE);
				return false;
			}

			EnvIni env = new EnvIni();
			// Lower-casing means "Prod" and "prod" share one file and one list entry.
			env.setEnvironment(envText.getText().trim().toLowerCase());
			env.setFilePath(dirPath + "/" + env.getEnvironment() + ".env");
			env.setActive(envCheck.isSelected() ? "Y" : "N");
			env.setWasUrl(wasText.getText().trim());
			env.setUpdateYn(updateCheck.isSelected() ? "Y" : "N");
			env.setUpdateUrl(updateText.getText().trim());
			env.setCvpYn(cvpCheck.isSelected() ? "Y" : "N");
			env.setCvpUrl(cvpText.getText().trim());
			// Example: "ENG : English - 40" is stored as "ENG"; a combo always has a selected item
			// after addItem, so the cast value is not null.
			env.setLanguage(extractLanguageCode((String) languageCombo
					.getSelectedItem()));
			env.setVmtType(((String) vmtTypeCombo.getSelectedItem()).trim()
					.toUpperCase());
			env.setVmtNo(vmtNoText.getText().trim().toUpperCase());
			env.setPlcPort(plcPortText.getText().trim());
			env.setPrinterPort(printerPortText.getText().trim());

			// Looking the name up first means re-saving replaces the list entry rather than adding
			// a duplicate.
			int selectionIndex = -1;
			for (int i = 0; i < envIniList.size(); i++) {
				if (envIniList.get(i).getEnvironment()
						.equals(env.getEnvironment())) {
					selectionIndex = i;
					break;
				}
			}
			writeEnvFile(env);

			// Update environment list
			if (selectionIndex < 0) {
				envIniList.add(0, env);
			} else {
				envIniList.set(selectionIndex, env);
			}

			// Runs after the list update, so the saved entry is present and skipped by name while
			// the others are set inactive.
			makeOtherRunFalse(env);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e, "Save",
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	private String extractLanguageCode(String comboText) {
		// Keeps the text before the first colon, e.g. "ENG : English - 40" becomes "ENG".
		return comboText.split(":")[0].trim();
	}

	private String fixNull(String str) {
		// Treats the literal text "null" like a real null and returns "" for both; any other value
		// is trimmed.
		return str == null || "null".equals(str) ? "" : str.trim();
	}

	/**
	 * Overwrites the whole file with CRLF-separated lines: the seven core keys always, then each
	 * optional key only when non-blank, with no trailing line break. Only these keys are written,
	 * so any other line in the file is lost. Errors are shown in a dialog, not thrown.
	 */
	private void writeEnvFile(EnvIni envIni) {

		StringBuffer sb = new StringBuffer();
		sb.append("active.yn=" + envIni.getActive() + "\r\n").append(
				"was.url=" + envIni.getWasUrl() + "\r\n");
		sb.append("update.yn=" + envIni.getUpdateYn() + "\r\n").append(
				"update.url=" + envIni.getUpdateUrl() + "\r\n");
		sb.append("cvp.yn=" + envIni.getCvpYn() + "\r\n").append(
				"cvp.url=" + envIni.getCvpUrl() + "\r\n");
		sb.append("language=" + envIni.getLanguage());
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

		// Closing in finally flushes the buffered text; without the flush the file could be left
		// empty.
		FileOutputStream output = null;
		BufferedWriter bw = null;
		try {
			output = new FileOutputStream(envIni.getFilePath());
			bw = new BufferedWriter(new OutputStreamWriter(output));
			bw.write(sb.toString());
		} catch (FileNotFoundException fe) {
			JOptionPane.showMessageDialog(null, fe, "Save",
					JOptionPane.ERROR_MESSAGE);
		} catch (IOException ie) {
			JOptionPane.showMessageDialog(null, ie, "Save",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				if (bw != null) {
					bw.flush();
					bw.close();
				}
				if (output != null) {
					output.close();
				}
			} catch (IOException ioe) {
				JOptionPane.showMessageDialog(null, ioe, "Save",
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Enforces one active file among the listed environments. It does nothing when the saved entry
	 * is inactive; otherwise it becomes activeEnvIni, and every other listed entry is set to N and
	 * rewritten from its in-memory fields, even one that was already N.
	 */
	private void makeOtherRunFalse(EnvIni exception) {

		if (!"Y".equals(exception.getActive())) {
			return;
		} else {
			activeEnvIni = exception;
		}

		for (EnvIni env : envIniList) {
			// Names are compared exactly; the saved name is lower-case, while loaded names keep
			// the case of their file names.
			if (!fixNull(env.getEnvironment()).equals(exception.getEnvironment())) {
				env.setActive("N");
				writeEnvFile(env);
			}
		}

	}

	/**
	 * Copies an entry into the widgets; a Y/N flag is ticked only for an exact "Y", and wasCheck
	 * is always ticked.
	 */
	private void selectEnv(EnvIni env) {

		envText.setText(env.getEnvironment());
		envText.setEditable(false);
		envCheck.setSelected("Y".equals(env.getActive()) ? true : false);
		wasCheck.setSelected(true);
		wasText.setText(fixNull(env.getWasUrl()));
		updateCheck.setSelected("Y".equals(env.getUpdateYn()) ? true : false);
		updateText.setText(fixNull(env.getUpdateUrl()));
		cvpCheck.setSelected("Y".equals(env.getCvpYn()) ? true : false);
		cvpText.setText(fixNull(env.getCvpUrl()));
		vmtNoText.setText(fixNull(env.getVmtNo()));
		plcPortText.setText(fixNull(env.getPlcPort()));
		printerPortText.setText(fixNull(env.getPrinterPort()));
		// A blank VMT type selects the empty first item.
		vmtTypeCombo.setSelectedItem(fixNull(env.getVmtType()));

		// Linear search for the first item whose code equals the stored language; openEnvIni
		// upper-cases that value, which matches the combo's upper-case codes. With no match, the
		// previous selection stays.
		for (int i = 0; i < languageCombo.getItemCount(); i++) {
			if (extractLanguageCode((String) languageCombo.getItemAt(i))
					.equals(fixNull(env.getLanguage()))) {

				languageCombo.setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * Load all environment files from the given directory
	 * 
	 */
	public static void loadEnvIniList(String dirPath) {

		// Creates the directory when it is missing, then parses every file whose name ends in
		// ".env" in any case. When several are active, the last one processed wins, and the order
		// follows File.list. Entries are appended to the static list, so a second call would add
		// duplicates.
		File dir = new File(dirPath);

		if (!dir.exists()) {
			if (dir.mkdirs()) {
				System.out.println("make dir: " + dirPath);
			}
		}
		String[] fileList = dir.list();
		List<String> envPathList = new ArrayList<String>();
		for (String file : fileList) {
			if (file.toLowerCase().endsWith(".env")) {
				envPathList.add(dirPath
						+ System.getProperty("file.separator")
						+ file);
			}
		}

		for (String envPath : envPathList) {
			EnvIni envIni = openEnvIni(envPath);
			if ("Y".equals(envIni.getActive())) {
				activeEnvIni = envIni;
			}
			envIniList.add(envIni);
		}
	}

	/**
	 * Takes the text after an "env" folder segment (backslash, pipe or slash on both sides) up to
	 * the ".env" ending. Example: "C:/ws/env/prod.env" gives "prod". Files under dirPath match,
	 * because getDirPath always ends the path in "env".
	 */
	private final static String envReg = "(?<=[\\\\|/]env[\\\\|/]).*(?=.env)";

	/**
	 * open env file according to path
	 * 
	 * @param envPath
	 */
	public static EnvIni openEnvIni(String envPath) {

		InputStream input = null;
		BufferedReader br = null;
		String line = null;
		EnvIni envIni = new EnvIni();
		try {
			input = new FileInputStream(envPath);
			br = new BufferedReader(new InputStreamReader(input));
			Pattern p = Pattern.compile(envReg);
			Matcher matcher = p.matcher(envPath);

			if (matcher.find()) {
				envIni.setEnvironment(matcher.group());
				envIni.setFilePath(envPath);
			}

			while ((line = br.readLine()) != null) {
				// Splitting at the first "=" only keeps the whole value, so a URL with a query
				// string stays intact. Lines without "=" are skipped.
				String[] parts = line.split("=", 2);
				if (parts.length > 1) {
					if ("active.yn".equals(parts[0])) {
						envIni.setActive(parts[1].trim().toUpperCase());
					}
					if ("was.url".equals(parts[0])) {
						envIni.setWasUrl(parts[1].trim().toLowerCase());
					}
					if ("update.yn".equals(parts[0])) {
						envIni.setUpdateYn(parts[1].trim().toUpperCase());
					}
					if ("update.url".equals(parts[0])) {
						envIni.setUpdateUrl(parts[1].trim().toLowerCase());
					}
					if ("cvp.yn".equals(parts[0])) {
						envIni.setCvpYn(parts[1].trim().toUpperCase());
					}
					if ("cvp.url".equals(parts[0])) {
						envIni.setCvpUrl(parts[1].trim().toLowerCase());
					}
					if ("vmt.type".equals(parts[0])) {
						envIni.setVmtType(parts[1].trim().toUpperCase());
					}
					if ("vmt.no".equals(parts[0])) {
						envIni.setVmtNo(parts[1].trim().toUpperCase());
					}
					if ("plc.port".equals(parts[0])) {
						envIni.setPlcPort(parts[1].trim().toUpperCase());
					}
					if ("printer.port".equals(parts[0])) {
						envIni.setPrinterPort(parts[1].trim().toUpperCase());
					}
					if ("language".equals(parts[0])) {
						envIni.setLanguage(parts[1].trim().toUpperCase());
					}
				}
			}
		} catch (FileNotFoundException e) {
			JOptionPane.showMessageDialog(null, e, "Loading EnvIni",
					JOptionPane.ERROR_MESSAGE);
		} catch (IOException ie) {
			JOptionPane.showMessageDialog(null, ie, "Loading EnvIni",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				if (br != null) {
					br.close();
				}
				if (input != null) {
					input.close();
				}
			} catch (IOException ioe) {
				JOptionPane.showMessageDialog(null, ioe, "Loading EnvIni",
						JOptionPane.ERROR_MESSAGE);
			}

		}

		return envIni;
	}

	/*
	 * Get the extension of a file.
	 */
	public static String getExtension(File f) {

		String ext = null;
		String name = f.getName();
		int dotIndex = name.lastIndexOf('.');

		if ((dotIndex > 0) && (dotIndex < name.length() - 1)) {
			ext = name.substring(dotIndex + 1).toLowerCase();
		}

		return ext;
	}

	/**
	 * Null until loading, New, Open or a save with Enabled ticked sets an active entry.
	 */
	public static EnvIni getActiveEnvIni() {
		return activeEnvIni;
	}

	/**
	 * Looks for the "eclipse.commands" property and returns true when its value contains
	 * "-config=Y" anywhere; the match is case-sensitive.
	 */
	private static boolean isConfigY() {
		Properties prop = System.getProperties();
		Enumeration en = prop.keys();
		String temp = null;
		while (en.hasMoreElements()) {
			temp = (String) en.nextElement();
			if ("eclipse.commands".equals(temp)) {
				Matcher matcher = Pattern.compile("-config=Y").matcher(
						System.getProperty(temp));
				if (matcher.find()) {
					return true;
				}
			}
		}

		return false;
	}

	private static String getDirPath() {

		// Without an instance area there is no directory, and main skips loading.
		if (System.getProperty("osgi.instance.area") == null) {
			return null;
		}

		// Takes everything after "file:" and one separator, then appends "env". Example:
		// "file:/C:/ws/" gives "C:/ws/env". It expects the value to end in a separator.
		Matcher matcher = Pattern.compile("(?<=file:[\\\\|/]).*").matcher(
				System.getProperty("osgi.instance.area"));
		if (matcher.find()) {
			return matcher.group() + "env";
		} else {
			// Used when the property has no "file:" prefix followed by a separator.
			return "./workbench/env";
		}
	}
}
