/*
 * Edits the prefix codes of one operator, given at construction, in a dialog that pairs a grid of
 * existing rows with an ID field and a prefix combo. refresh loads that operator's rows into the
 * grid and selects the first one. A row selection or the New button sets the shared operatorPrefix
 * and mode, which setCurrentDomainInfo and initalizeControls turn into field values and enabled
 * states. Save and Delete both act on that shared operatorPrefix, so one of those two paths has to
 * run before them, and each ends with refresh so the grid matches the stored data. The combo maps
 * shown code names to stored codes in both directions.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.define.code.general.OperatorPrefix;
import com.evratia.tos.define.code.general.OperatorPrefixManager;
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

public class OperatorPrefixDialog extends TitleAreaDialog{
	public static final String ID = "com.evratia.tos.ui.define.code.general.OperatorPrefixDialog";
	
	private static final Logger log = Logger.getLogger(OperatorPrefixDialog.class);

	/**
	 * Operator whose prefixes this dialog lists, saves and deletes; it is stamped onto every saved
	 * or deleted record and is the only search condition in refresh.
	 */
	private String cdgOpfxOperator;
	private TGrid tgCodeList;
	private TGridViewer tvCodeList;

	private Text txtID;
	private ComboViewer cboCdgOpfxPrefix;
	
	/**
	 * Record being edited: a grid row after a selection, a fresh object after New, and null after
	 * a successful save until a row is selected again.
	 */
	private OperatorPrefix operatorPrefix;
	// For Mode 
	private String mode = "S"; //S -> select , N -> New
	
	private CommonComboCodeManager commonComboCodeManager;
	private OperatorPrefixManager operatorPrefixManager;
	
	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public OperatorPrefixDialog(Shell parentShell, String cdgOpfxOperator) {
		super(parentShell);
		
		this.cdgOpfxOperator = cdgOpfxOperator;
		
		// Both managers are fetched here, before createDialogArea needs them to fill the combo and
		// the grid.
		commonComboCodeManager = (CommonComboCodeManager)ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
		operatorPrefixManager = OpusServiceFinder.getService(OperatorPrefixManager.class);
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Container Prefix ISO Code");
		setMessage("Managing container prefix code");
		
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
			
				tvCodeList = new TGridViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "com.evratia.tos.ui.define.code.general.OperatorPrefixDialog");
				tgCodeList = tvCodeList.getGrid();

				tgCodeList.setColumnScrolling(true);
				tgCodeList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
				tgCodeList.setLinesVisible(true);
				tgCodeList.setHeaderVisible(true);

				// The content provider turns the ArrayList input into rows, and the label provider
				// picks each cell's text by column index.
				tvCodeList.decorateTable(new OperatorPrefixColumnProvider(tvCodeList).createColumn(), new OperatorPrefixTableContentProvider(), new OperatorPrefixTableLabelProvider());
				tvCodeList.addSelectionChangedListener(new ISelectionChangedListener() {
					@Override
					public void selectionChanged(SelectionChangedEvent event) {
						// Only the first selected element is edited; selecting a row switches back
						// to select mode, so setCurrentDomainInfo locks the ID field and enables
						// the combo.
						IStructuredSelection selection = (IStructuredSelection) tvCodeList.getSelection();
						if (selection.size() > 0) {
							List list = Arrays.asList(selection.toArray());
							if (list.size() > 0) {
								mode = "S";
								setCurrentDomainInfo((OperatorPrefix) list.get(0));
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

					Label lblID = new Label(leftDataComposite, SWT.NONE);
					lblID.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
					lblID.setText("ID ");
					
					txtID = new Text(leftDataComposite, SWT.BORDER);
					GridData gd_txtCdcPisoNumber = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
					gd_txtCdcPisoNumber.widthHint = 100;
					txtID.setLayoutData(gd_txtCdcPisoNumber);
					txtID.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
					txtID.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
					// ID input is capped at two characters; its enabled state is set only by
					// initalizeControls, so it can be typed into only in New mode.
					txtID.setTextLimit(2);
					ValidationUtil.setNumberType(txtID);
					
					Label lblContainerPrefix = new Label(leftDataComposite, SWT.NONE);
					lblContainerPrefix.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
					lblContainerPrefix.setText("Container Prefix ");
					
					// Read-only, so the user picks one of the names added by setComboData.
					cboCdgOpfxPrefix = new ComboViewer(leftDataComposite, SWT.BORDER | SWT.READ_ONLY);
					Combo comboCdgOpfxPrefix = cboCdgOpfxPrefix.getCombo();
					comboCdgOpfxPrefix.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
					GridData gd_cboCdgOpfxPrefix = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
					gd_cboCdgOpfxPrefix.widthHint = 300;
					comboCdgOpfxPrefix.setLayoutData(gd_cboCdgOpfxPrefix);
					comboCdgOpfxPrefix.setTextLimit(50);
		
		// Set ID, Name value for combo
		setComboData();
		
		// Initialize control
		initalizeControls(false);
		
		// Refresh table Data
		refresh(null);
		
		// refresh table
		tvCodeList.refresh();
		
		return area;
	}
	
	/**
	 * Fills the combo with a blank first entry followed by each PREFIX code name, and stores
	 * name-to-code pairs on the viewer so setDomainForUpdate and setCurrentDomainInfo can
	 * translate in both directions. The blank entry maps to an empty code; if two codes share a
	 * name, the later setData call replaces the earlier mapping.
	 */
	private void setComboData() {
		
		List<CommonComboCode> commonCodeList = commonComboCodeManager.getListCommonComboCode("PREFIX");
		// Container Prefix 
		cboCdgOpfxPrefix.add("");
		cboCdgOpfxPrefix.setData("", "");
		for (CommonComboCode commonCode : commonCodeList) {
			cboCdgOpfxPrefix.add(commonCode.getCodeName());
			cboCdgOpfxPrefix.setData(commonCode.getCodeName(), commonCode.getCode());
		}
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		
		// Dialog.buttonPressed acts only on the OK and Cancel ids, so the BACK, ABORT, NEXT and
		// HELP ids here only tell the buttons apart; each button's work is done in its own
		// listener.
		Button searchButtn = createButton(parent, IDialogConstants.BACK_ID, "Search", false);
		searchButtn.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				refresh(null);
			}
		});
		
		Button newButtn = createButton(parent, IDialogConstants.ABORT_ID, "New", false);
		newButtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// New switches to insert mode with an empty record, which enables the ID field so
				// a new ID can be typed.
				mode = "N";
				setCurrentDomainInfo(new OperatorPrefix());
			}
		});

		Button saveButtn = createButton(parent, IDialogConstants.NEXT_ID, "Save", false);
		saveButtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Save goes ahead only when openMessageEvent for QN002 returns true.
				if(MessageHandler.openMessageEvent("QN002")) {
					String errMsg = passValidation();
					if (errMsg != null) {
						MessageDomain msgDomain = new MessageDomain();		
						msgDomain.setMsgTitle("Validation");
						msgDomain.setMsgContent(errMsg);
						MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
						return;
					}
					
					// Copies the fields into the current record, which New or a row selection must
					// have set.
					setDomainForUpdate();
					
					try {
						operatorPrefix.setCdgOpfxOperator(cdgOpfxOperator);
						
						// In New mode, if getOperatorPrefix finds a record for this object, the
						// insert is refused with WN016, whose #val# placeholder is filled with the
						// ID, for example Id[12].
						if("N".equals(mode)) {
							if(operatorPrefixManager.getOperatorPrefix(operatorPrefix) != null) {
								MessageHandler.openMessageChange("WN016", "#val#", "Id[" + operatorPrefix.getCdgOpfxId() + "]");
								return;
							}
							
							operatorPrefixManager.insertOperatorPrefix(operatorPrefix);
						}else {
							operatorPrefixManager.updateOperatorPrefix(operatorPrefix);
						}
					}catch (Exception e) {
						MessageDomain msgDomain = new MessageDomain();		
						msgDomain.setMsgTitle("Work Process"); 
						msgDomain.setMsgContent(e.getMessage());
						MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
						return;
					}
					
					// After success the fields are emptied and the combo disabled; the ID field
					// stays enabled only if still in New mode, until refresh selects a row.
					clearCurrentDomain();
					initalizeControls(false);
					
					// Refresh
					refresh(null);
					
					MessageHandler.openMessage("IN003");
					
				}
				
			}
		});
		
		Button deleteButtn = createButton(parent, IDialogConstants.HELP_ID, "Delete", false);
		deleteButtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				deleteProcess();
			}
		});

		Button closeButton = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
		closeButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				close();
			}
		});
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(665, 530);
	}
	
	/**
	 * Drops the current record, so Delete shows WN006 until another row is selected or New is
	 * pressed.
	 */
	private void clearCurrentDomain() {
		operatorPrefix = null;
		
		txtID.setText("");
		cboCdgOpfxPrefix.getCombo().setText("");
	}
	
	private void setDomainForUpdate() {
		operatorPrefix.setCdgOpfxId(txtID.getText());

		// The combo text is a code name, and getData maps it back to its code.
		// String.valueOf turns a missing mapping into the text "null" rather than null.
		String sCdgOpfxPrefix = String.valueOf(cboCdgOpfxPrefix.getData(cboCdgOpfxPrefix.getCombo().getText()));
		operatorPrefix.setCdgOpfxPrefix(sCdgOpfxPrefix);
		
		// The logged-in user is written as both creator and updater on every save, whether
		// inserting or updating.
		String userId = UserInfoDomain.getInstance().getUserId();
		operatorPrefix.setCreateUserId(userId);
		operatorPrefix.setUpdateUserId(userId);

	}
	
	/**
	 * Loads a record into the edit fields and enables the combo; the ID field's state follows the
	 * mode set just before this call by the listener or the New button.
	 */
	private void setCurrentDomainInfo(OperatorPrefix operatorPrefix) {
		this.operatorPrefix = operatorPrefix;
		
		initalizeControls(true);
		
		txtID.setText(NullChecker.fixNullString(operatorPrefix.getCdgOpfxId()));
		// The stored prefix code is mapped back to its listed code name before it is shown.
		String sCdgOpfxPrefix = NullChecker.fixNullString(operatorPrefix.getCdgOpfxPrefix());
		String sPrefixName = sCdgOpfxPrefix;
		// If no item's data equals the stored code, sPrefixName keeps the raw code and that text
		// is set on the combo.
		for (String item : cboCdgOpfxPrefix.getCombo().getItems()) {
			if (sCdgOpfxPrefix.equals(cboCdgOpfxPrefix.getData(item))) {
				sPrefixName = item;
				break;
			}
		}
		cboCdgOpfxPrefix.getCombo().setText(sPrefixName);

	}
	
	/**
	 * available controls only the combo; the ID field is enabled in New mode alone, so an existing
	 * row's ID can't be changed here. At dialog start the mode is S and available is false, so
	 * both controls stay disabled until a row is selected or New is pressed.
	 */
	private void initalizeControls(boolean available) {
		
		if(mode.equals("N")) {
			txtID.setEnabled(true);
		}else {
			txtID.setEnabled(false);
		}
		
		cboCdgOpfxPrefix.getCombo().setEnabled(available);
	}
	
	/**
	 * Searches with a record that carries only the operator, shows the result, then selects the
	 * first row so an edited row is current again. Any failure is logged and shown with the
	 * exception message, and the grid keeps its old input.
	 */
	private void refresh(TEvent tEvent) {
		try {
			OperatorPrefix condOperatorPrefix = new OperatorPrefix();
			condOperatorPrefix.setCdgOpfxOperator(cdgOpfxOperator);
			
			ArrayList<OperatorPrefix> resultList = (ArrayList<OperatorPrefix>) operatorPrefixManager.getListOperatorPrefix(condOperatorPrefix);
			tvCodeList.setInput(resultList);
			
			if (resultList.size() > 0) {
				tvCodeList.setSelection(new StructuredSelection(tgCodeList.getItem(0).getData()));
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			log.error("OperatorPrefixView.refresh", e); //$NON-NLS-1$
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	/**
	 * Deletes the current record after the CN004 question, stamping operator and user first.
	 * Returns true after the delete and reload, and false when nothing is selected, the user
	 * declines, or the manager throws.
	 */
	public boolean deleteProcess() {
		if (operatorPrefix == null) {  
			MessageHandler.openMessage("WN006");
			return false;
		}

		if (confirmDelete()) {
			try { 
				operatorPrefix.setCdgOpfxOperator(cdgOpfxOperator);
				operatorPrefix.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				
				operatorPrefixManager.deleteOperatorPrefix(operatorPrefix);
				
				refresh(null);

				MessageHandler.openMessage("IN004"); 
			}  catch (Exception e2) { 
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process"); //$NON-NLS-1$
				msgDomain.setMsgContent(e2.getMessage());
				MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent()); 
				return false;
			}
			return true;
		}

		return false;
	}
	
	/**
	 * Returns null when the ID is filled, otherwise focuses the ID field and returns the warning
	 * text; the combo is not checked, so a blank choice saves as an empty code.
	 */
	private String passValidation() {

		if(NullChecker.isNullOrEmpty(txtID.getText())) { 
			txtID.setFocus();
			return "Please input Container Number before save !"; //$NON-NLS-1$
		}
    	return null;
	}
	
	/**
	 * The question's title and text come from the CN004 message configuration; openQuestion
	 * returns true only for Yes.
	 */
	private boolean confirmDelete() {
		
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
}
