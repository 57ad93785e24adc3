/*
 * Detail panel for creating or editing one yard row, with a read-only ID field, a row-name field,
 * a use-flag checkbox, and New and Save buttons. A row arrives through setCurrentDomainInfo, or
 * New creates an empty row for the block given by setBlckIdx; either path enables the name and
 * flag inputs. Save validates the name, asks for confirmation, and copies the fields and the
 * current user onto the held row. It then sends the row to updateBlockRow, refreshes the yard
 * cache, clears the panel and reloads the parent table. The held domain, termObj and blckIdx are
 * shared state between these handlers.
 */
package com.evratia.tos.pno.define.yard.row;

import com.evratia.pnc.dto.define.control.YardDefineControl;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.define.model.YrdRowDefineDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.util.NullChecker;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class RowDetailComposite extends Composite {

	private YardDefineControl yrdDfnControl;

	private Text txtId;
	private Text txtName;
	private Button chkUseFlg;
	private YrdRowDefineDomain domain;
	public TermObj termObj;
	private String blckIdx;

	public RowDetailComposite(Composite parent, int style, YardDefineControl yrdDfnControl) {
		super(parent, style);
		this.yrdDfnControl = yrdDfnControl;
		
		setLayout(new GridLayout(2, false));

		Composite composite = new Composite(this, SWT.BORDER);
		composite.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		composite.setLayout(new GridLayout(5, false));

		Label label1 = new Label(composite, SWT.NONE);
		label1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label1.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		label1.setText("ID ");
		
		txtId = new Text(composite, SWT.BORDER);
		txtId.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		txtId.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		txtId.setTextLimit(10);
		// The ID field takes at most 10 characters of numeric input, but initalizeControls keeps
		// it disabled in every state, so it only displays the row index.
		ValidationUtil.setNumberType(txtId);
		
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label.setText("Row Name ");
		label.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		txtName = new Text(composite, SWT.BORDER);
		txtName.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		txtName.setEnabled(false);
		txtName.setBackground(SWTResourceManager.getColor(215, 228, 242));
		txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtName.setTextLimit(100);
		
		chkUseFlg = new Button(composite, SWT.CHECK);
		chkUseFlg.setText("Use Flag");
		chkUseFlg.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		// Casts the grandparent to YrdRowComposite, so this panel must sit two levels inside one;
		// Save later calls its setTableData to reload the table.
		initializeActions((YrdRowComposite)parent.getParent());

		// Name and flag start disabled until a row is supplied or New is pressed.
		initalizeControls(false);
	}

	private void initializeActions(final YrdRowComposite composite) {
		Button btnNew = new TButton(this, SWT.NONE, "DEF_YRD_DEF_ROW_NEW");
		btnNew.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// passValidation reads this mode object, and N marks a new row.
				termObj = new TermObj();
				termObj.setTermCrud("N");
				YrdRowDefineDomain nwDomain = new YrdRowDefineDomain();
				// The new row takes the block last set through setBlckIdx, or null if none was
				// set.
				nwDomain.setBlckIdxNo(blckIdx);
				setCurrentDomainInfo(nwDomain);
				txtName.setFocus();
			}
		});
		GridData gd_btnNewButton = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnNewButton.widthHint = 96;
		btnNew.setLayoutData(gd_btnNewButton);
		btnNew.setText("New");

		Button btnSave = new TButton(this, SWT.NONE, "DEF_YRD_DEF_ROW_SAV");
		btnSave.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A non-null message means validation failed, so a warning is shown and nothing is
				// saved.
				String errMsg = passValidation();
				if (errMsg != null) {
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Validation");
					msgDomain.setMsgContent(errMsg);
					MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
					return;
				}
				
				// The save goes ahead only if the user confirms the QN002 message.
				if(MessageHandler.openMessageEvent("QN002")){
					setDomainForUpdate();
					try{
						yrdDfnControl.updateBlockRow(domain);
						// The cache is refreshed only after updateBlockRow returns. On an
						// exception the message is shown and the method returns early, so the
						// panel keeps its input and the user can retry.
						YardCache.refreshImmediately();
					}catch(Exception e2){
						MessageDomain msgDomain = new MessageDomain();
						msgDomain.setMsgTitle("Work Process");
						msgDomain.setMsgContent(e2.getMessage());
						MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
						return;
					}
					// After a successful save the panel is emptied, its inputs are disabled, and
					// the parent table is reloaded to show the saved row.
					clearCurrentDomain();
					initalizeControls(false);
					composite.setTableData();
					MessageHandler.openMessage("IN003");
				}
			}
		});
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_button.widthHint = 102;
		btnSave.setLayoutData(gd_button);
		btnSave.setText("Save");
	}
	
	private void initalizeControls(boolean available) {
		
		// ID stays disabled in every state, and only the name and flag inputs follow the argument.
		txtId.setEnabled(false);
		txtName.setEnabled(available);
		chkUseFlg.setEnabled(available);
	}
	
	
	// table에서 선택되었을때
	public void setCurrentDomainInfo(YrdRowDefineDomain domain) {
		// Keeps the passed object itself, so a later Save writes the field values into that same
		// instance. Only a use flag of Y checks the box; null or any other value leaves it
		// unchecked.
		this.domain = domain;
		initalizeControls(true);
		
		txtId.setText(NullChecker.fixNullString(domain.getRowIdxNo()));
		txtName.setText(NullChecker.fixNullString(domain.getRowNm()));
		chkUseFlg.setSelection(NullChecker.fixNullString(domain.getUseFlg()).equals("Y"));
	}
	
	public void clearCurrentDomain() {
		domain = null;
		
		txtId.setText("");
		txtName.setText("");
		// An emptied panel shows the use flag as checked.
		chkUseFlg.setSelection(true);
	}
	
	private void setDomainForUpdate() {
		// The block comes from blckIdx rather than from the row, so the row is saved under
		// whatever block was set last.
		domain.setBlckIdxNo(blckIdx);
		domain.setRowIdxNo(txtId.getText().trim());
		domain.setRowNm(txtName.getText().trim());
		domain.setUseFlg(chkUseFlg.getSelection() ? "Y" : "N");
		
		// Create and update user fields both receive the current user's ID and name on every save.
		String userId = UserInfoDomain.getInstance().getUserId();
		domain.setUpdateUserId(userId);
		domain.setCreateUserId(userId);

		String userNm = UserInfoDomain.getInstance().getUserName();
		domain.setUpdateUser(userNm);
		domain.setCreateUser(userNm);
	}

	private String passValidation() {
		if (termObj.getTermCrud().equals("N")) {
		}
		
		// The row name is the only required field; when it is missing, focus moves to the name
		// field and the message is returned.
		if (NullChecker.isNullOrEmpty(txtName.getText())) {
			txtName.setFocus();
			return "Please input row name before save !";
		}
		return null;
	}
	
	/**
	 * This empty override turns off SWT's subclass check for this composite.
	 */
	protected void checkSubclass() {
	}

	/**
	 * Call this before New or Save so that both tie the row to the intended block.
	 */
	public void setBlckIdx(String blckIdx) {
		this.blckIdx = blckIdx;
	}

}
