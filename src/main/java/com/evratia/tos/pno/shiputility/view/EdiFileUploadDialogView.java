/*
 * Runs an SWT dialog in which the user picks an EDI file, checks and edits the header values
 * parsed from it, and sends it to EdiFileHandler for upload. open() builds the shell through
 * createContents, which lays out four stacked sections and then wires the button listeners, and
 * then blocks in an event loop until the shell is disposed. Choosing a file stores its name and
 * directory, shows the full path in lblFileName, and parses the file with EdiFileHandler to fill
 * the form. Uploading copies the radio choice, those stored names and the text fields into an
 * EdiFileForUploadDomain. The vessel text box and the VvdCombo share state both ways: the combo's
 * vvdChange fills voyDom and the texts, and Enter or focus-out pushes the typed vessel back to the
 * combo.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.shiputility.model.EdiDataForTRChangeDomain;
import com.evratia.tos.dto.shiputility.model.EdiFileForUploadDomain;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.shiputility.logic.EdiFileHandler;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class EdiFileUploadDialogView extends Dialog {

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public EdiFileUploadDialogView(Shell parent) {
		// Only the parent is stored here; no widgets exist until open() calls createContents.
		super(parent);
	}

	/** Logger */
	private static final Logger log = Logger.getLogger(EdiFileUploadDialogView.class);

	/**
	 * Created fresh in each createContents call; open() keeps dispatching events for as long as it
	 * is not disposed.
	 */
	private Shell shell;

	private Text txtDoc;
	private Text txtOpr;
	private Text txtSpare;
	private Button btnUpload;
	private Button btnClose;
	private Button btnOpenFile;
	private Text txtMsgFun;
	private Text txtEvoyage;
	private Label lblFileName;
	/**
	 * Made read-only in creatdEdiInfo01, so its value comes from the parsed file or from the
	 * combo's vvdChange.
	 */
	private Text txtVessel;
	private Text txtCoprarDetail;
	private Text txtEditOpr;

	private VvdCombo vvdCombo;
	/**
	 * Last voyage reported by the combo's vvdChange; stays null until the combo makes a selection,
	 * which the Enter handler checks for.
	 */
	private VoyageDomain voyDom;

	private Text txtInVoyage;
	private Text txtSpare2;
	private Button rdoFlat;
	private Button rdoTr;
	private CLabel clblCoprar;

	/**
	 * Filled only by openFileLister from the file dialog; if no file was chosen, fileUpload sends
	 * these empty strings unchanged.
	 */
	String fileName = "";
	String path = "";

	/**
	 * Open the dialog.
	 */
	public void open() {
		// An exception while building widgets is only logged, and execution continues to open the
		// shell.
		try {
			createContents();
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "Edi file upload");
		}

		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller until the shell is disposed, either by the Close button, by a
		// successful upload, or by the window's close control.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// DIALOG_TRIM gives a title bar and close control; the shell's parent is the dialog's
		// parent shell.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		shell.setSize(600, 450);
		shell.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		
		// Centering uses these values, not the 600x450 set above; on a 1920x1080 screen the
		// top-left lands at (710, 415).
		int width = 500;
		int height = 250; //height of dialog
		
		shell.setLocation((di.width - width) / 2 , (di.height - height) / 2);
		
		
		
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText("EDI File Upload");
		// A single column stacks each section under the previous one in the order createForm
		// creates them.
		shell.setLayout(new GridLayout(1, false));

		
		createForm();
		// 객체 추가후 현재 Display 핸들을 구한다
		Display display = shell.getDisplay();

		display.asyncExec(new Runnable() {
			public void run() {
				
			}
		});
		
			shell.forceFocus();
		// Must run after createForm, because it attaches listeners to btnOpenFile, btnUpload and
		// btnClose, which are still null before the form exists.
		createListner();
		

	}

	private void createForm() {
		createUploadOptionGpComp();
		createFileDialogComp();
		createEdiInformationComp();
		createButtonComp();
	}

	/**
	 * create the composit for edi Upload option
	 */
	private void createUploadOptionGpComp() {
		Composite upLoadOptComposit = new Composite(shell, SWT.NONE);
		upLoadOptComposit.setLayout(new GridLayout(1, false));
		upLoadOptComposit.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		upLoadOptComposit.setBackground(ResourceManager.getColor(SWT.COLOR_WHITE));

		Group grpUploadOption = new Group(upLoadOptComposit, SWT.NONE);
		grpUploadOption.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		grpUploadOption.setText("Upload Option");
		grpUploadOption.setLayout(new GridLayout(2, false));
		grpUploadOption.setBackground(ResourceManager.getColor(SWT.COLOR_WHITE));
		grpUploadOption.setBounds(10, 10, 307, 119);
		// Starts selected, so an upload made without touching the options sends needConvert as
		// false.
		rdoFlat = new Button(grpUploadOption, SWT.RADIO);
		rdoFlat.setText("Original Upload");
		rdoFlat.setBackground(ResourceManager.getColor(SWT.COLOR_WHITE));
		rdoFlat.setSelection(true);
		rdoTr = new Button(grpUploadOption, SWT.RADIO);
		rdoTr.setBackground(ResourceManager.getColor(SWT.COLOR_WHITE));
		rdoTr.setText("TR Upload");

	}

	/**
	 * create the composit for the edi file path 0.file name label 1.open file button
	 */
	private void createFileDialogComp() {
		Composite pathDisComposite = new Composite(shell, SWT.NONE);
		pathDisComposite.setLayout(new GridLayout(1, false));
		GridData gd_pathDisComposite = new GridData(SWT.FILL, SWT.FILL, false, false);
		pathDisComposite.setLayoutData(gd_pathDisComposite);
		pathDisComposite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Group grpEdiFilePath = new Group(pathDisComposite, SWT.NONE);
		grpEdiFilePath.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		grpEdiFilePath.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		grpEdiFilePath.setText("Edi File Path");
		grpEdiFilePath.setLayout(new GridLayout(2, false));

		// Holds the full path returned by the file dialog; fileUpload reads this label as the
		// file's full name, so it is the only place that value is kept.
		lblFileName = new Label(grpEdiFilePath, SWT.NONE);
		lblFileName.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		btnOpenFile = new Button(grpEdiFilePath, SWT.NONE);
		btnOpenFile.setText("Open File");

	}

	/**
	 * create the group for edi file information
	 */
	private void createEdiInformationComp() {
		Group grpFileInformation = new Group(shell, SWT.NONE);
		grpFileInformation.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		grpFileInformation.setLayout(new GridLayout(2, false));
		grpFileInformation.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		grpFileInformation.setText("File Information / File Translate ");

		// create EDI information left site group
		creatdEdiInfo01(grpFileInformation);
		// crate Edi information right site group
		creatdEdiInfo02(grpFileInformation);

	}

	/**
	 * @param grpFileInformation
	 *            0.msg Function 1.Doc_id 2.vessel 3.t.Voyage 4.t.OPR
	 */
	private void creatdEdiInfo01(Group grpFileInformation) {
		Composite infoLeftComposite = new Composite(grpFileInformation, SWT.NONE);
		// Two columns pair each caption CLabel with the Text that follows it, giving five
		// label/value rows.
		infoLeftComposite.setLayout(new GridLayout(2, false));
		GridData gdInfoLeftComposite = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gdInfoLeftComposite.widthHint = 200;
		infoLeftComposite.setLayoutData(gdInfoLeftComposite);
		infoLeftComposite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));

		CLabel clblDocType = new CLabel(infoLeftComposite, SWT.BORDER | SWT.RIGHT);
		clblDocType.setText("9:Original, 2:Add");
		clblDocType.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblDocType.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblDocType.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblDocType.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// Its enabled state is set per document type in setFormEdiData.
		txtMsgFun = new Text(infoLeftComposite, SWT.BORDER);
		txtMsgFun.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		CLabel clblEdiDoc = new CLabel(infoLeftComposite, SWT.BORDER | SWT.RIGHT);
		clblEdiDoc.setText("EDI Doc");
		clblEdiDoc.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblEdiDoc.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblEdiDoc.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblEdiDoc.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		txtDoc = new Text(infoLeftComposite, SWT.BORDER);
		txtDoc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		CLabel clblVessel = new CLabel(infoLeftComposite, SWT.BORDER | SWT.RIGHT);
		clblVessel.setText("Vessel");
		clblVessel.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblVessel.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblVessel.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblVessel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		txtVessel = new Text(infoLeftComposite, SWT.BORDER);
		txtVessel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtVessel.setEditable(false);

		CLabel clblEvoyage = new CLabel(infoLeftComposite, SWT.BORDER | SWT.RIGHT);
		clblEvoyage.setText("External Voyage");
		clblEvoyage.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblEvoyage.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblEvoyage.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblEvoyage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		txtEvoyage = new Text(infoLeftComposite, SWT.BORDER);
		txtEvoyage.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtEvoyage.setEditable(false) ;

		CLabel clblOpr = new CLabel(infoLeftComposite, SWT.BORDER | SWT.RIGHT);
		clblOpr.setText("Operator");
		clblOpr.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblOpr.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblOpr.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblOpr.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		txtOpr = new Text(infoLeftComposite, SWT.BORDER);
		txtOpr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// add vesselList
		txtVessel.addKeyListener(vesselListener);
		txtVessel.addListener(SWT.FocusOut, vesselFocusListener);
		txtVessel.addVerifyListener(vesselVerifyListener);
	}

	/**
	 * @param grpFileInformation
	 *            0.vvd 1.in voyage 2.edit operator
	 */
	private void creatdEdiInfo02(Group grpFileInformation) {
		Composite infoRightComposite = new Composite(grpFileInformation, SWT.NONE);
		infoRightComposite.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		infoRightComposite.setLayout(new GridLayout(2, false));
		infoRightComposite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));

		// Hidden until setFormEdiData sees a COPRAR document; kept as a field so that method can
		// toggle it.
		clblCoprar = new CLabel(infoRightComposite, SWT.BORDER | SWT.RIGHT);
		clblCoprar.setText("In/Out");
		clblCoprar.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblCoprar.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblCoprar.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblCoprar.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		clblCoprar.setVisible(false);
		txtCoprarDetail = new Text(infoRightComposite, SWT.BORDER);
		txtCoprarDetail.setVisible(false);

		CLabel clblVvd = new CLabel(infoRightComposite, SWT.BORDER | SWT.RIGHT);
		clblVvd.setText("Vessel");
		clblVvd.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblVvd.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblVvd.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblVvd.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// add vvd combo
		vvdCombo = new VvdCombo(infoRightComposite, SWT.LEFT, VvdCombo.Layout.Grid, 140, 140, false, true) {
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				voyDom = voyageDomain;
				try {
					txtEvoyage.setText(voyDom.getEvoyagein());
					txtVessel.setText(voyDom.getVessel());
				} catch (Exception e) {	}
			}
		};
		GridData gd_vvdCombo = new GridData(SWT.LEFT, SWT.TOP,false,false);
		// Spanning two rows places the combo beside both the "Vessel" caption and the "Voyage"
		// caption created next, which fills the first column of the second row.
		gd_vvdCombo.verticalSpan = 2;
		vvdCombo.setLayoutData(gd_vvdCombo);
		// Starts the combo with no vessel or voyage chosen.
		vvdCombo.setVesselVoyage(null, null);
		
		CLabel clblVoyage = new CLabel(infoRightComposite,SWT.RIGHT);
		clblVoyage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		clblVoyage.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblVoyage.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblVoyage.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblVoyage.setText("Voyage");
		
		CLabel clblInvoyage = new CLabel(infoRightComposite, SWT.BORDER | SWT.RIGHT);
		clblInvoyage.setText("In Voyage");
		clblInvoyage.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblInvoyage.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblInvoyage.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblInvoyage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		txtInVoyage = new Text(infoRightComposite, SWT.BORDER);
		txtInVoyage.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		CLabel clblEditOpr = new CLabel(infoRightComposite, SWT.BORDER | SWT.RIGHT);
		clblEditOpr.setText("Edit Operator");
		clblEditOpr.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblEditOpr.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblEditOpr.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblEditOpr.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		txtEditOpr = new Text(infoRightComposite, SWT.BORDER);
		txtEditOpr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

	}

	private void createButtonComp() {
		Composite buttonComposite = new Composite(shell, SWT.NONE);
		buttonComposite.setLayout(new GridLayout(2, false));
		buttonComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
		buttonComposite.setBackground(ResourceManager.getColor(SWT.COLOR_WHITE));

		// Two fixed-width buttons in a right-aligned two-column strip at the bottom of the stack.
		btnUpload = new Button(buttonComposite, SWT.NONE);
		GridData gd_btnUpload = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnUpload.widthHint = 150;
		btnUpload.setLayoutData(gd_btnUpload);
		btnUpload.setText("File Upload");

		btnClose = new Button(buttonComposite, SWT.NONE);
		GridData gd_btnClose = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnClose.widthHint = 150;
		btnClose.setLayoutData(gd_btnClose);
		btnClose.setText("Close");
	}

	private void createListner() {
		// find a file
		btnOpenFile.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				openFileLister();
			}
		});

		// upload a file
		btnUpload.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				fileUpload();
			}
		});

		btnClose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Disposing the shell ends the event loop in open(), which then returns.
				shell.close();
			}
		});
	}

	private void openFileLister() {
		// dialog.open() returns the full path, or null when the user cancels, in which case the
		// previous file and form values stay as they were.
		FileDialog dialog = new FileDialog(shell, SWT.SAVE);
		String pathAndFileName = dialog.open();
		// dialog cancelled
		if (pathAndFileName == null) {
			return;
		}
		// Name and directory are taken separately from the dialog, so fileUpload can send them
		// alongside the full path in the label.
		fileName = dialog.getFileName();
		path = dialog.getFilterPath();
		lblFileName.setText(pathAndFileName);
		/* File view gets data that it is edi translate */
		EdiDataForTRChangeDomain trDomain = getDataHandle(pathAndFileName);

		/* set Translate value to Form */
		setFormEdiData(trDomain);

	}

	private void fileUpload() {

		EdiFileForUploadDomain uploadDomain = new EdiFileForUploadDomain();
		EdiFileHandler ediHandler = new EdiFileHandler();

		// "TR Upload" maps to needConvert true and "Original Upload" to false; the two radios
		// share one group, so exactly one is selected.
		if (rdoFlat.getSelection()) {
			uploadDomain.setNeedConvert(false);
		} else {
			uploadDomain.setNeedConvert(true);
		}

		// Only these fields are sent: the operator comes from txtEditOpr rather than txtOpr, and
		// the in-voyage and in/out detail boxes are not read.
		uploadDomain.setFileFullName(lblFileName.getText());
		uploadDomain.setFileName(fileName);
		uploadDomain.setFilePath(path);
		uploadDomain.setVessel(txtVessel.getText());
		uploadDomain.setEvoyage(txtEvoyage.getText());
		uploadDomain.setMsgFun(txtMsgFun.getText());
		uploadDomain.setOperator(txtEditOpr.getText());
		uploadDomain.setDocId(txtDoc.getText());
		uploadDomain.setPopGubun("");

		// On success message II002 is shown and the dialog closes; any exception shows EE008 and
		// leaves the dialog open so the user can correct fields and retry.
		try {
			ediHandler.edifileUpload(uploadDomain);
			MessageHandler.openMessage("II002");
			shell.close();
		} catch (Exception e) {
			MessageHandler.openMessage("EE008");
		}

	}

	/**
	 * TR Change Edi data
	 * 
	 * @param fileName
	 */
	public EdiDataForTRChangeDomain getDataHandle(String fileName) {
		// Despite the parameter name, the caller passes the full path; the file is read into one
		// string and then parsed into the domain.
		EdiFileHandler ediFileHander = new EdiFileHandler();
		String ediData = ediFileHander.readEdiFile(fileName);
		return ediFileHander.dataPasing(ediData);
	}

	public void setFormEdiData(EdiDataForTRChangeDomain trDomain) {
		// Each getter used below must return non-null, since SWT's Text.setText rejects null and
		// would stop filling the remaining fields.
		clier();
		String vessel = trDomain.getVessel();
		String voyage = trDomain.getVoyage();
		txtDoc.setText(trDomain.getDocId());
		txtMsgFun.setText(trDomain.getMsgFun());
		txtEvoyage.setText(trDomain.geteVoyage());
		txtInVoyage.setText(trDomain.getVoyage());
		txtOpr.setText(trDomain.getOperator());
		// The parsed operator goes into both boxes; txtOpr keeps the file's value while txtEditOpr
		// is the one uploaded.
		txtEditOpr.setText(trDomain.getOperator());
		txtVessel.setText(vessel);
		// Also updates the combo so its voyage list follows the file's vessel.
		vvdCombo.setVessel(vessel);
		// Reset before the type check so a COPRAR row shown for an earlier file does not stay
		// visible for the next one.
		clblCoprar.setVisible(false);
        txtCoprarDetail.setVisible(false);
		// The document id decides the editing rules: for BAPLIE, MOVINS and any other non-COPRAR
		// id, both the document and message-function boxes are disabled; only COPRAR shows the
		// in/out row and leaves the message function editable.
		if ("BAPLIE".equals(trDomain.getDocId()) || "MOVINS".equals(trDomain.getDocId())) {
			txtDoc.setEnabled(false);
			txtMsgFun.setEnabled(false);
		} else {
			if ("COPRAR".equals(trDomain.getDocId())) {
				clblCoprar.setVisible(true);
				txtCoprarDetail.setVisible(true);
				// Doc code 43 or 118 shows "INBOUND"; any other code, including null, takes the
				// else branch. Example: COPRAR with code 118 shows INBOUND and enables txtMsgFun.
				if ("43".equals(trDomain.getDocCode()) || "118".equals(trDomain.getDocCode())) {
					txtCoprarDetail.setText("INBOUND");
				} else {
					txtCoprarDetail.setText("OUTBOUNT");
				}
				txtDoc.setEnabled(false);
				txtMsgFun.setEnabled(true);
			} else {
				txtDoc.setEnabled(false);
				txtMsgFun.setEnabled(false);
			}
		}

	}

	
	
	private void clier() {
	}

	// //////////////////////////////////////////////////////////////////////////////
	private KeyListener vesselListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			// Both the main and keypad Enter keys trigger the refresh.
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				// Sends the typed vessel to the combo so its voyage list refreshes.
				vvdCombo.setVessel(txtVessel.getText());
				// voyDom is only set by vvdChange; if Enter is pressed before any voyage was
				// chosen in the combo, it is null and only the combo is updated.
				if (voyDom != null) {
					voyDom.setVessel(txtVessel.getText());
				}
			}
		}
	};
	// //////////////////////////////////////////////////////////////////////////////
	private Listener vesselFocusListener = new Listener() {
		// Registered only for FocusOut in creatdEdiInfo01, so the switch handles just that event
		// type.
		public void handleEvent(Event event) {

			switch (event.type) {
			case SWT.FocusOut:
				vvdCombo.setVessel(txtVessel.getText()); // for voyageList refresh
				break;
			}
		}
	};
	// //////////////////////////////////////////////////////////////////////////////
	private VerifyListener vesselVerifyListener = new VerifyListener() {
		public void verifyText(VerifyEvent e) {

			// Replaces the inserted text before it is applied, so typing "abc" or pasting "abc"
			// puts "ABC" into the vessel box.
			e.text = e.text.toUpperCase(); // 모두 대문자로 변환 해주기

		}
	};
}
