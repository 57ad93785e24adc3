/*
 * Shows a dialog that lists, adds, edits and deletes the container prefix ISO code records for the
 * one prefix passed to the constructor. refresh loads the grid from the manager and selects the
 * first row. Selecting a row copies it into the edit fields in mode "S", while New starts a blank
 * record in mode "N". Save copies the fields back into the held record, checks for a duplicate
 * only in mode "N", then inserts or updates and reloads the list. The combos map each display text
 * to its stored code through ComboViewer data keys, so setComboData must run before any record is
 * shown.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.define.code.property.ContainerPrefixISOCode;
import com.evratia.tos.define.code.property.ContainerPrefixISOCodeManager;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ContainerPrefixISOCodeDialog extends TitleAreaDialog {
	public static final String ID = "com.evratia.tos.ui.define.code.property.ContainerPrefixISOCodeDialog";
	private static final Logger log = Logger.getLogger(ContainerPrefixISOCodeDialog.class);

	/**
	 * Prefix fixed for the life of the dialog: it is the query key in refresh and is stamped on
	 * the record before each insert, update and delete.
	 */
	private String cdcPisoPrefix;

	private TGrid tgCodeList;
	private TGridViewer tvCodeList;

	private Text txtCdcPisoNumber;
	private ComboViewer cboCdcPisoType; // ISO Type.
	private ComboViewer cboCdcPisoLength; // Length.
	private ComboViewer cboCdcPisoHeight;

	/**
	 * Record being edited; null before any selection and after a successful save, which is the
	 * case deleteProcess rejects with WN006.
	 */
	private ContainerPrefixISOCode containerPrefixISOCode;
	/**
	 * "N" means a new record: the number field is editable and Save checks for a duplicate before
	 * inserting. Any other value, in practice "S", makes Save update the selected record.
	 */
	private String mode = "S";

	private CommonComboCodeManager commonComboCodeManager;
	private ContainerPrefixISOCodeManager containerPrefixISOCodeManager;

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public ContainerPrefixISOCodeDialog(Shell parentShell, String cdcPisoPrefix) {
		super(parentShell);
		this.cdcPisoPrefix = cdcPisoPrefix;
		// Both managers are looked up once here and reused by every later load, save and delete.
		this.commonComboCodeManager = (CommonComboCodeManager) ContextFactory.getInstance().ctx
				.getBean("commonComboCodeManager");
		this.containerPrefixISOCodeManager = OpusServiceFinder.getService(
				ContainerPrefixISOCodeManager.class, "containerPrefixISOCodeManager");
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Container Prefix ISO Code");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(2, false));
		GridData gd_container = new GridData(GridData.FILL_BOTH);
		gd_container.widthHint = 670;
		container.setLayoutData(gd_container);

		Composite composite = new Composite(container, SWT.BORDER);
		GridLayout gl_composite = new GridLayout(1, false);
		gl_composite.marginBottom = 5;
		gl_composite.marginTop = 5;
		gl_composite.marginRight = 5;
		gl_composite.marginLeft = 5;
		composite.setLayout(gl_composite);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_composite.widthHint = 645;
		gd_composite.heightHint = 360;
		composite.setLayoutData(gd_composite);

		tvCodeList = new TGridViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL,
				"com.evratia.tos.ui.define.code.property.ContainerPrefixISOCodeDialog");
		tgCodeList = tvCodeList.getGrid();
		tgCodeList.setColumnScrolling(true);
		tgCodeList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgCodeList.setLinesVisible(true);
		tgCodeList.setHeaderVisible(true);

		ContainerPrefixISOCodeColumnProvider columnProvider = new ContainerPrefixISOCodeColumnProvider(tvCodeList);
		tvCodeList.decorateTable(columnProvider.createColumn(), new ContainerPrefixISOCodeTableContentProvider(),
				new ContainerPrefixISOCodeTableLabelProvider());

		// Fires for user clicks and for the selection refresh sets, so any reload drops unsaved
		// New input and returns the dialog to mode "S" with the first row loaded.
		tvCodeList.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) tvCodeList.getSelection();
				if (selection.size() > 0) {
					List list = Arrays.asList(selection.toArray());
					if (list.size() > 0) {
						mode = "S";
						setCurrentDomainInfo((ContainerPrefixISOCode) list.get(0));
					}
				}
			}
		});

		Group dataGroup = new Group(composite, SWT.NONE);
		dataGroup.setLayout(new GridLayout(1, false));
		dataGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Composite leftDataComposite = new Composite(dataGroup, SWT.NONE);
		leftDataComposite.setLayout(new GridLayout(2, false));
		GridData gd_leftDataComposite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_leftDataComposite.widthHint = 500;
		leftDataComposite.setLayoutData(gd_leftDataComposite);

		Label lable11 = new Label(leftDataComposite, SWT.NONE);
		lable11.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable11.setText("Container Number ");

		// Container Number.
		txtCdcPisoNumber = new Text(leftDataComposite, SWT.BORDER);
		GridData gd_txtCdcPisoNumber = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtCdcPisoNumber.widthHint = 100;
		txtCdcPisoNumber.setLayoutData(gd_txtCdcPisoNumber);
		txtCdcPisoNumber.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		txtCdcPisoNumber.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		// The container number is capped at 7 characters and restricted to numbers by
		// ValidationUtil.
		txtCdcPisoNumber.setTextLimit(7);
		ValidationUtil.setNumberType(txtCdcPisoNumber);

		// ISO Type.
		Label lblISOType = new Label(leftDataComposite, SWT.NONE);
		lblISOType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblISOType.setText("ISO Type ");
		// Read-only so only listed texts can be chosen, because setDomainForUpdate finds the
		// stored code by looking up the exact combo text.
		cboCdcPisoType = new ComboViewer(leftDataComposite, SWT.BORDER | SWT.READ_ONLY);
		Combo comboCdcPisoType = cboCdcPisoType.getCombo();
		comboCdcPisoType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		GridData gd_cboCdcTypeIsotype = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_cboCdcTypeIsotype.widthHint = 300;
		comboCdcPisoType.setLayoutData(gd_cboCdcTypeIsotype);
		comboCdcPisoType.setTextLimit(50);

		// Length.
		Label lblLength = new Label(leftDataComposite, SWT.NONE);
		lblLength.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblLength.setText("Length ");
		cboCdcPisoLength = new ComboViewer(leftDataComposite, SWT.BORDER | SWT.READ_ONLY);
		Combo comboCdcPisoLength = cboCdcPisoLength.getCombo();
		comboCdcPisoLength.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		GridData gd_cboCdcPisoLength = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_cboCdcPisoLength.widthHint = 300;
		comboCdcPisoLength.setLayoutData(gd_cboCdcPisoLength);
		comboCdcPisoLength.setTextLimit(50);

		// Height.
		Label lblHeigth = new Label(leftDataComposite, SWT.NONE);
		lblHeigth.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeigth.setText("Height ");
		cboCdcPisoHeight = new ComboViewer(leftDataComposite, SWT.BORDER | SWT.READ_ONLY);
		Combo comboCdcPisoHeight = cboCdcPisoHeight.getCombo();
		comboCdcPisoHeight.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		GridData gd_comboCdcPisoHeight = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_comboCdcPisoHeight.widthHint = 300;
		comboCdcPisoHeight.setLayoutData(gd_comboCdcPisoHeight);
		comboCdcPisoHeight.setTextLimit(50);

		// Order matters: the combo items must exist before a record is shown, and controls start
		// disabled until refresh selects a row and the listener enables them.
		setComboData();
		initalizeControls(false);
		refresh(null);
		tvCodeList.refresh();
		return area;
	}

	@SuppressWarnings("rawtypes")
	private void setComboData() {

		List<CommonComboCode> commonCodeList = null;

		commonCodeList = commonComboCodeManager.getListCommonComboCode("ISO_TYPE");
		cboCdcPisoType.add("");
		cboCdcPisoType.setData("", "");
		for (CommonComboCode commonCode : commonCodeList) {
			cboCdcPisoType.add(commonCode.getCodeName());
			cboCdcPisoType.setData(commonCode.getCodeName(), commonCode.getCode());
		}

		List<CommonCodeDomain> list = CodeCache.getCommonCodeList("1019");
		cboCdcPisoLength.add("");
		cboCdcPisoLength.setData("", "");
		for (CommonCodeDomain commonCodeDomain : list) {
			cboCdcPisoLength.add(commonCodeDomain.getCommCodeId() + " : " + commonCodeDomain.getCommCodeName());
			cboCdcPisoLength.setData(commonCodeDomain.getCommCodeId() + " : " + commonCodeDomain.getCommCodeName(),
					commonCodeDomain.getCommCodeId());
		}

		list = CodeCache.getCommonCodeList("1020");
		cboCdcPisoHeight.add("");
		cboCdcPisoHeight.setData("", "");
		for (CommonCodeDomain commonCodeDomain : list) {
			cboCdcPisoHeight.add(commonCodeDomain.getCommCodeId() + " : " + commonCodeDomain.getCommCodeName());
			cboCdcPisoHeight.setData(commonCodeDomain.getCommCodeId() + " : " + commonCodeDomain.getCommCodeName(),
					commonCodeDomain.getCommCodeId());
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Custom buttons reuse stock dialog IDs only to keep their IDs distinct. Their behavior
		// comes from the listeners added here.
		Button searchButtn = createButton(parent, IDialogConstants.BACK_ID, "Search", false);
		searchButtn.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				refresh(null);
			}
		});

		Button newButtn = createButton(parent, IDialogConstants.ABORT_ID, "New", false);
		newButtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// mode must be set before setCurrentDomainInfo, because initalizeControls reads it
				// to enable the number field for the new record.
				mode = "N";
				setCurrentDomainInfo(new ContainerPrefixISOCode());
			}
		});

		Button saveButtn = createButton(parent, IDialogConstants.NEXT_ID, "Save", false);
		saveButtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Nothing happens unless the user confirms QN002.
				if (MessageHandler.openMessageEvent("QN002")) {
					String errMsg = passValidation();
					if (errMsg != null) {
						MessageDomain msgDomain = new MessageDomain();
						msgDomain.setMsgTitle("Validation");
						msgDomain.setMsgContent(errMsg);
						MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
						return;
					}

					// Copies the fields into the held record before the prefix is stamped, so the
					// duplicate check and the save both use the values on screen.
					setDomainForUpdate();
					try {
						containerPrefixISOCode.setCdcPisoPrefix(cdcPisoPrefix);
						if ("N".equals(mode)) {
							// A non-null lookup means a record with this key already exists. WN016
							// is shown with "#val#" replaced by, for example, "Code[1234567]", and
							// the fields are kept for correction.
							if (containerPrefixISOCodeManager.getContainerPrefixISOCode(containerPrefixISOCode) != null) {
								MessageHandler
										.openMessageChange("WN016", "#val#", "Code["
												+ containerPrefixISOCode.getCdcPisoNumber() + "]");
								return;
							}
							containerPrefixISOCodeManager.insertContainerPrefixISOCode(containerPrefixISOCode);
						} else {
							containerPrefixISOCodeManager.updateContainerPrefixISOCode(containerPrefixISOCode);
						}
					} catch (Exception e2) {
						// Any manager failure shows its message and returns before the clear, so
						// the user's input stays on screen for a retry.
						MessageDomain msgDomain = new MessageDomain();
						msgDomain.setMsgTitle("Work Process");
						msgDomain.setMsgContent(e2.getMessage());
						MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
						return;
					}

					// After a save the fields are cleared and disabled, then refresh selects the
					// first row, which sets mode "S" again. If the list comes back empty, mode
					// stays "N".
					clearCurrentDomain();
					initalizeControls(false);
					refresh(null);
					MessageHandler.openMessage("IN003");
				}
				return;
			}
		});

		Button deleteButtn = createButton(parent, IDialogConstants.HELP_ID, "Delete", false);
		deleteButtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				deleteProcess();
			}
		});

		Button closeButton = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
		closeButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				close();
			}
		});
	}

	@Override
	protected Point getInitialSize() {
		return new Point(665, 530);
	}

	/**
	 * Drops the held record as well as the field texts, so Delete is refused until another row is
	 * selected.
	 */
	private void clearCurrentDomain() {
		containerPrefixISOCode = null;
		txtCdcPisoNumber.setText("");
		cboCdcPisoType.getCombo().setText("");
		cboCdcPisoHeight.getCombo().setText("");
		cboCdcPisoLength.getCombo().setText("");
	}

	private void setDomainForUpdate() {
		containerPrefixISOCode.setCdcPisoNumber(txtCdcPisoNumber.getText());
		// The mapped code is turned into a String by concatenation. A blank choice gives "", and
		// text with no mapping gives "null".
		String sCdcPisoType = cboCdcPisoType.getData(cboCdcPisoType.getCombo().getText()) + "";
		containerPrefixISOCode.setCdcPisoType(sCdcPisoType);
		String sCdcPisoHeight = cboCdcPisoHeight.getData(cboCdcPisoHeight.getCombo().getText()) + "";
		containerPrefixISOCode.setCdcPisoHeight(sCdcPisoHeight);
		String sCdcPisoLength = cboCdcPisoLength.getData(cboCdcPisoLength.getCombo().getText()) + "";
		containerPrefixISOCode.setCdcPisoLength(sCdcPisoLength);

		// The current user is set as both creator and updater, whether the record is then inserted
		// or updated.
		String userId = UserInfoDomain.getInstance().getUserId();
		containerPrefixISOCode.setCreateUserId(userId);
		containerPrefixISOCode.setUpdateUserId(userId);
	}

	/**
	 * Shows a record by its description fields. Null values become display strings, and the
	 * read-only combos select the item whose text matches.
	 */
	private void setCurrentDomainInfo(ContainerPrefixISOCode containerPrefixISOCode) {
		this.containerPrefixISOCode = containerPrefixISOCode;
		initalizeControls(true);
		txtCdcPisoNumber.setText(NullChecker.fixNullString(containerPrefixISOCode.getCdcPisoNumber()));
		cboCdcPisoType.getCombo().setText(NullChecker.fixNullString(containerPrefixISOCode.getCdcPisoTypeDesc()));
		cboCdcPisoLength.getCombo().setText(NullChecker.fixNullString(containerPrefixISOCode.getCdcPisoLengthDesc()));
		cboCdcPisoHeight.getCombo().setText(NullChecker.fixNullString(containerPrefixISOCode.getCdcPisoHeightDesc()));
	}

	private void initalizeControls(boolean available) {
		// The number field is editable only for a new record, regardless of available, so the key
		// of an existing record cannot be changed here.
		if (mode.equals("N"))
			txtCdcPisoNumber.setEnabled(true);
		else
			txtCdcPisoNumber.setEnabled(false);

		cboCdcPisoType.getCombo().setEnabled(available);
		cboCdcPisoLength.getCombo().setEnabled(available);
		cboCdcPisoHeight.getCombo().setEnabled(available);
	}

	private void refresh(TEvent tEvent) {
		try {
			// Expects the manager to return an ArrayList. An empty result leaves no selection, so
			// the fields keep whatever they showed before.
			ArrayList<ContainerPrefixISOCode> resultList = (ArrayList<ContainerPrefixISOCode>) containerPrefixISOCodeManager
					.getListContainerPrefixISOCode(cdcPisoPrefix);
			tvCodeList.setInput(resultList);
			if (resultList.size() > 0) {
				// Selecting the first row fires the selection listener, which loads that row and
				// sets mode "S".
				tvCodeList.setSelection(new StructuredSelection(tgCodeList.getItem(0).getData()));
			}
		} catch (Exception e) {
			// On failure the error is logged and shown, and the grid keeps its previous input.
			e.printStackTrace();
			log.error("ContainerPrefixISOCodeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Returns true only after a confirmed delete succeeds. The record gets the dialog's prefix and
	 * the current user as updater before the call, and the list is reloaded afterwards.
	 */
	public boolean deleteProcess() {
		if (containerPrefixISOCode == null) {
			MessageHandler.openMessage("WN006");
			return false;
		}

		if (confirmDelete()) {
			try {
				containerPrefixISOCode.setCdcPisoPrefix(cdcPisoPrefix);
				containerPrefixISOCode.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				containerPrefixISOCodeManager.deleteContainerPrefixISOCode(containerPrefixISOCode);
				refresh(null);
				MessageHandler.openMessage("IN004");
				return true;
			} catch (Exception e2) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e2.getMessage());
				MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				return false;
			}
		} else
			return false;
	}

	private String passValidation() {
		// Only the container number is required; blank combos pass and are saved as "" codes.
		// Returns the message to show, or null when the input passes.
		if (NullChecker.isNullOrEmpty(txtCdcPisoNumber.getText())) {
			txtCdcPisoNumber.setFocus();
			return "Please input Container Number before save !";
		}

		return null;
	}

	private boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		// The CN004 title and text come from the configuration file. The method returns true only
		// if the user answers yes.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(this.getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}

}
