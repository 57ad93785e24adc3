/*
 * Shows one config entry in a dialog, either to create it or to edit its value, and saves it
 * through the configManager bean. The constructor picks the mode from termObj's CRUD flag and then
 * loads or resets domain. createDialogArea builds only the widgets that mode needs and fills them
 * through setCurrentDomainInfo. The Ok button's listener copies the widget contents back into
 * domain with setDomainForUpdate and calls createConfig or updateConfig. termObj is shared with
 * the caller, and its CRUD flag is cleared on Close or on a failed save.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigKind;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.config.ValueType;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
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

public class ConfigCodeDialog extends TitleAreaDialog {

	Logger log = Logger.getLogger(ConfigCodeDialog.class);

	private Text txtCategory, txtId;
	private Text txtItem;
	private Text txtValue, txtPWValue;
	private Button btnRadioY, btnRadioN;
	private Combo cboValueType;
	private Combo cboAccount;
	private Text txtDescription;
	public Config domain;
	public TermObj termObj;
	/**
	 * True when termObj's CRUD flag is "N"; it decides which fields are editable, which widgets
	 * exist, and whether saving creates or updates.
	 */
	private boolean isNew = false;

	/**
	 * { instantiate dialog }
	 * 
	 * @param parentShell
	 */
	public ConfigCodeDialog(Shell parentShell, TermObj obj, Config domain) {
		super(parentShell);
		this.termObj = obj;
		isNew = "N".equals(termObj.getTermCrud()) ? true : false;
		ConfigManager configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");
		// In create mode the caller's own Config object is reused, with its kind, description,
		// name, id, value and value type cleared; its group id is left as it was, so a group id
		// passed in shows up prefilled in Category. In edit mode a fresh copy is read by id, so
		// the passed object only supplies the key.
		if (isNew) {
			this.domain = domain;
			this.domain.setConfigKind(null);
			this.domain.setDescription(null);
			this.domain.setDisplayName(null);
			this.domain.setId(null);
			this.domain.setValue(null);
			this.domain.setValueType(null);
		} else {
			this.domain = configManager.getConfig(domain.getId());
		}

	}

	/**
	 * 다이얼로그안의 내용을 그릴 함수
	 * 
	 * @param parent
	 * @return
	 * @wbp.parser.entryPoint
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Config Code Detail");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.BORDER);
		container.setLayout(new GridLayout(2, false));
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		/**
		 * Label
		 */
		Label lblTitle2 = new Label(container, SWT.NONE);
		lblTitle2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblTitle2.setText("Category  ");

		txtCategory = new Text(container, SWT.BORDER);
		txtCategory.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtCategory.setTextLimit(255);
		ValidationUtil.setUpperType(txtCategory);
		// Category, Item and Description can only be typed into in create mode, so editing changes
		// only the value.
		txtCategory.setEditable(isNew);

		// The ID field exists only in create mode, so txtId is null when editing and
		// setDomainForUpdate reads it only when isNew.
		if (isNew) {
			Label lblId = new Label(container, SWT.NONE);
			lblId.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
			lblId.setText("ID  ");

			txtId = new Text(container, SWT.BORDER);
			txtId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			txtId.setTextLimit(255);
			ValidationUtil.setUpperType(txtId);
		}

		Label lblTitle3 = new Label(container, SWT.NONE);
		lblTitle3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblTitle3.setText("Item  ");

		txtItem = new Text(container, SWT.BORDER);
		txtItem.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtItem.setTextLimit(255);
		txtItem.setEditable(isNew);

		if (isNew) {
			Label lblValueType = new Label(container, SWT.NONE);
			lblValueType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
			lblValueType.setText("Value Type ");

			// Entries are ValueType constant names, so ValueType.valueOf(cboValueType.getText())
			// in setDomainForUpdate finds a matching constant.
			cboValueType = new Combo(container, SWT.READ_ONLY);
			cboValueType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
			cboValueType.addSelectionListener(cboValueTypeListener);

			for (ValueType valueType : ValueType.values()) {
				cboValueType.add(valueType.name());
			}
			// select does not fire the selection listener, so until the user picks a type the
			// radio buttons stay shown and both text fields stay hidden, whatever type sits at
			// index 0.
			cboValueType.select(0);

			Label lblTitle4 = new Label(container, SWT.NONE);
			lblTitle4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
			lblTitle4.setText("Value ");

			// With a null layout, both text fields and the Y radio sit at position 0,0;
			// cboValueTypeListener shows one kind of value widget at a time so they do not overlap
			// on screen.
			Composite compValue = new Composite(container, SWT.NONE);
			compValue.setLayout(null);
			compValue.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

			txtValue = new Text(compValue, SWT.BORDER);
			txtValue.setBounds(0, 0, 300, 21);
			txtValue.setTextLimit(100);
			txtValue.setVisible(false);

			txtPWValue = new Text(compValue, SWT.BORDER | SWT.PASSWORD);
			txtPWValue.setBounds(0, 0, 300, 21);
			txtPWValue.setTextLimit(100);
			txtPWValue.setVisible(false);

			btnRadioY = new Button(compValue, SWT.RADIO);
			btnRadioY.setBounds(0, 0, 30, 21);
			btnRadioY.setText("Y");

			btnRadioN = new Button(compValue, SWT.RADIO);
			btnRadioN.setBounds(50, 0, 50, 21);
			btnRadioN.setText("N");
			// Y is preselected, so a BOOLEAN entry saved without touching the radios gets the
			// value "Y".
			btnRadioY.setSelection(true);

			Label lblAccount = new Label(container, SWT.NONE);
			lblAccount.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
			lblAccount.setText("Account ");

			cboAccount = new Combo(container, SWT.READ_ONLY);
			cboAccount.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
			// Items must match ConfigKind constant names, since setDomainForUpdate passes the
			// selected text to ConfigKind.valueOf.
			cboAccount.add("USER");
			cboAccount.add("SYSTEM");
			cboAccount.setText("SYSTEM");
		} else {
			Label lblTitle4 = new Label(container, SWT.NONE);
			lblTitle4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
			lblTitle4.setText("Value ");

			// In edit mode only the one widget for the stored value type is created and the others
			// stay null, so setCurrentDomainInfo and setDomainForUpdate must branch on the type in
			// the same way.
			if (ValueType.BOOLEAN.equals(domain.getValueType())) {
				Group group1 = new Group(container, SWT.NONE);
				GridData gd_Group1 = new GridData(SWT.LEFT, SWT.TOP, false, false);
				gd_Group1.widthHint = 150;
				GridLayout gridLayout = new GridLayout();
				gridLayout.numColumns = 2;
				group1.setLayout(gridLayout);

				btnRadioY = new Button(group1, SWT.RADIO);
				btnRadioY.setText("Y");

				btnRadioN = new Button(group1, SWT.RADIO);
				btnRadioN.setText("N");
			} else if (ValueType.PASSWORD.equals(domain.getValueType())) {
				txtPWValue = new Text(container, SWT.BORDER | SWT.PASSWORD);
				txtPWValue.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
				txtPWValue.setTextLimit(100);
			} else {
				txtValue = new Text(container, SWT.BORDER);
				txtValue.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
				txtValue.setTextLimit(100);
				// Time and integer types get ValidationUtil's number setup and RATE its
				// float-comma setup; any other type is left as free text.
				if (ValueType.SECOND.equals(domain.getValueType()) || ValueType.INTEGER.equals(domain.getValueType()) || ValueType.HOUR.equals(domain.getValueType())
						|| ValueType.MINUTE.equals(domain.getValueType())) {
					ValidationUtil.setNumberType(txtValue);
				} else if (ValueType.RATE.equals(domain.getValueType())) {
					ValidationUtil.setFloatCommaType(txtValue);
				}
			}
		}

		Label lblDiscription = new Label(container, SWT.NONE);
		lblDiscription.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDiscription.setText("Description  ");

		txtDescription = new Text(container, SWT.BORDER);
		txtDescription.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtDescription.setTextLimit(255);
		txtDescription.setEditable(isNew);

		// In create mode domain is the cleared object, so its null value type sends
		// setCurrentDomainInfo to the txtValue branch, and that widget exists in create mode.
		if (domain != null) {
			setCurrentDomainInfo();
		}

		return area;

	}
	
	/**
	 * Shows the value widget that fits the chosen type: radios for BOOLEAN, the masked field for
	 * PASSWORD, the plain field for anything else. It is attached only in create mode, where all
	 * four widgets exist.
	 */
	private SelectionListener cboValueTypeListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			String valueType = ((Combo) e.widget).getText();
			if (ValueType.BOOLEAN.name().equals(valueType)) {
				btnRadioN.setVisible(true);
				btnRadioY.setVisible(true);
				txtPWValue.setVisible(false);
				txtValue.setVisible(false);
			} else if (ValueType.PASSWORD.name().equals(valueType)) {
				btnRadioN.setVisible(false);
				btnRadioY.setVisible(false);
				txtPWValue.setVisible(true);
				txtValue.setVisible(false);
			} else {
				btnRadioN.setVisible(false);
				btnRadioY.setVisible(false);
				txtPWValue.setVisible(false);
				txtValue.setVisible(true);
				
			}

		}
	};

	// 데이터셋팅
	private void setCurrentDomainInfo() {
		txtCategory.setText(NullChecker.fixNullString(domain.getGroupId()));
		txtItem.setText(NullChecker.fixNullString(domain.getDisplayName()));
		txtDescription.setText(NullChecker.fixNullString(domain.getDescription()));
		// Any stored value other than exactly "Y", null included, selects N.
		if (ValueType.BOOLEAN.equals(domain.getValueType())) {
			if ("Y".equals(domain.getValue())) {
				btnRadioY.setSelection(true);
			} else {
				btnRadioN.setSelection(true);
			}

		} else if (ValueType.PASSWORD.equals(domain.getValueType())) {
			txtPWValue.setText(NullChecker.fixNullString(domain.getValue()));
		} else {
			txtValue.setText(NullChecker.fixNullString(domain.getValue()));
		}
		
	}

	// 업데이트할 항목의 밸리데이션검사
	private String passValidation() {
		return null;
	}

	// 업데이트할 항목 dto set 및 DB업데이트
	private void setDomainForUpdate() {
		// Identity fields are copied only when creating; on edit the reloaded domain keeps its own
		// fields and only the value below changes.
		if (isNew) {
			domain.setGroupId(txtCategory.getText());
			domain.setId(txtId.getText());
			domain.setDisplayName(txtItem.getText());
			domain.setConfigKind(ConfigKind.valueOf(cboAccount.getText()));
			domain.setUserId(UserInfoDomain.getInstance().getUserId());
			domain.setValueType(ValueType.valueOf(cboValueType.getText()));
			domain.setDescription(txtDescription.getText());
		}
		// The type checked here is the one just taken from the combo when creating, or the stored
		// one when editing, which matches the widgets each mode built.
		if (ValueType.BOOLEAN.equals(domain.getValueType())) {
			if (btnRadioY.getSelection()) {
				domain.setValue("Y");
			} else {
				domain.setValue("N");
			}
		} else if (ValueType.PASSWORD.equals(domain.getValueType())) {
			domain.setValue(txtPWValue.getText());
		} else {
			domain.setValue(txtValue.getText());
		}

		ConfigManager configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");
		// Creating inserts a new entry; editing writes back the copy loaded in the constructor.
		if (isNew) {
			configManager.createConfig(domain);
		} else {
			configManager.updateConfig(domain);
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		Button okButtn = createButton(parent, IDialogConstants.OK_ID, "Ok", false);
		// When the access check fails, the Ok button is hidden rather than disabled; admins are
		// checked with an empty key and other users with this dialog's own permission key.
		if(OpusAdmin.isOpusAdmin()){
			okButtn.setVisible(AccessControl.isAuthorized(""));
		}else{		
			okButtn.setVisible(AccessControl.isAuthorized("DFN_CFG_COD_POP_OK"));
		}
		okButtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A non-null message shows a warning and keeps the dialog open; null goes on to
				// save.
				String errMsg = passValidation();
				if (errMsg == null) {
					try{
						setDomainForUpdate();
					}catch(Exception e2){
						MessageHandler.openMessage("ERROR", e2.toString(), "ERROR");
						termObj.setTermCrud(null);
						close();
						return;
					}
					MessageHandler.openMessage("IN003");
					close();
				} else {
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Validation");
					msgDomain.setMsgContent(errMsg);
					MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				}

			}
        });
		
		// Close is the default button; on mouse down it clears termObj's CRUD flag and closes the
		// dialog.
		Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
        cancelButton.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent e) {
            	termObj.setTermCrud(null);
                close();
            }
        });
	}	

	@Override
	protected void okPressed() {
		// Saving and closing are done by the Ok button's selection listener.
	}

	@Override
	protected Point getInitialSize() {
		return new Point(600, 350);
	}
}
