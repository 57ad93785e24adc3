/*
 * Dialog for creating, renaming or deleting an access group ("role") through AdminDefineControl.
 * The combo is filled with existing groups; picking one loads it into the ID and name fields and
 * replaces termObj with a copy marked "S". Save validates and stamps termObj "U", Delete asks for
 * confirmation and stamps "D", and Close stamps "C". The dialog persists nothing itself; its
 * outcome is left in the public termObj's crud code and domain.
 */
package com.evratia.tos.pno.define.adm.access;

import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.tos.dto.define.model.AdmAccessGrpDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AccessRoleDialog extends TitleAreaDialog {
	private Text txtRoleId;
	private Text txtRoleName;

	private Combo cmbGrpId;
	/**
	 * Shared in/out state whose crud code steers validation: "S" means an existing group is
	 * loaded, "N" means a new one. It must be non-null, and its crud code must be non-null before
	 * Save or Delete, because equals is called on it.
	 */
	public TermObj termObj;
	private AdminDefineControl admControl;

	public AccessRoleDialog(Shell parentShell, TermObj obj,
			AdminDefineControl admControl) {
		super(parentShell);
		this.admControl = admControl;
		termObj = obj;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("User Access Role");
		setMessage("Please input new Role ID & Name and press save button for create new acess role."
				+ "And if you want delete specific access role, please select role id in combo box and press delete button.");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.BORDER);
		GridLayout gl_container = new GridLayout(2, false);
		gl_container.marginBottom = 5;
		gl_container.marginRight = 5;
		gl_container.marginLeft = 5;
		gl_container.marginHeight = 10;
		container.setLayout(gl_container);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Label lblHdr1 = new Label(container, SWT.NONE);
		lblHdr1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr1.setText(" Role ID : ");
		lblHdr1.setFont(SWTResourceManager.getFont("Arial",
				9, SWT.BOLD));

		// SWT.NONE leaves the combo editable; only a list selection triggers a lookup.
		cmbGrpId = new Combo(container, SWT.NONE);
		cmbGrpId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1,
				1));
		cmbGrpId.addSelectionListener(new SelectionListener(){

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {	}

			@Override
			public void widgetSelected(SelectionEvent e) {
				getRoleInformation();
			}
		});
		
		Label lblHdr2 = new Label(container, SWT.NONE);
		lblHdr2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr2.setText(" Role ID : ");

		txtRoleId = new Text(container, SWT.BORDER);
		txtRoleId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		// Limits typing to 10 characters for the ID and 130 for the name.
		txtRoleId.setTextLimit(10);
		
		Label lblHdr3 = new Label(container, SWT.NONE);
		lblHdr3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr3.setText(" Role Name : ");

		txtRoleName = new Text(container, SWT.BORDER);
		txtRoleName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtRoleName.setTextLimit(130);
		
		// The lookup runs with an empty parameter map, and each result becomes a combo entry "id :
		// name", the format getRoleInformation parses back.
		HashMap param = new HashMap();
		ArrayList<AdmAccessGrpDomain> list = admControl.searchAcssGrpList(param);
		for(AdmAccessGrpDomain domain : list){
			cmbGrpId.add(domain.getAcssGrpId() + " : " + domain.getAcssGrpNm());
		}
		// A domain supplied by the caller pre-fills the fields.
		if(termObj.getDomain() != null)
			setCurrentDomainInfo();
		return area;
	}

	/**
	 * Takes the text before the first colon as the group ID, e.g. "ADM01 : Admin" gives "ADM01",
	 * and re-queries by that ID. With no match, termObj and the fields stay as they were;
	 * otherwise the first match becomes the new termObj in state "S".
	 */
	private void getRoleInformation(){
		int idx = cmbGrpId.getSelectionIndex();
		if(idx >= 0){
			// combo entries are formatted as "id : name"
			String strAcssGrp = cmbGrpId.getText().split(":")[0].trim(); 
			HashMap<String, String> param =  new HashMap<String, String>();
			param.put("acssGrpId", strAcssGrp);
			ArrayList<AdmAccessGrpDomain> list = admControl.searchAcssGrpList(param);
			if(list.size() > 0){
				termObj = new TermObj();
				termObj.setTermCrud("S");
				termObj.setDomain(list.get(0));
				setCurrentDomainInfo();
			}
		}
	}
	
	/**
	 * Assumes termObj holds an AdmAccessGrpDomain; any other type fails the cast.
	 */
	private void setCurrentDomainInfo(){
		AdmAccessGrpDomain domain = (AdmAccessGrpDomain)termObj.getDomain();
		txtRoleId.setText(domain.getAcssGrpId());
		txtRoleName.setText(domain.getAcssGrpNm());
	}
	
	/**
	 * Returns the first error message, or null when all checks pass. For a loaded group, a changed
	 * ID asks whether to save it as a new group; confirming switches crud to "N", so the duplicate
	 * check below then runs. Example: "ADM01" is loaded, the user types "ADM02" and confirms, so
	 * ADM02 is checked for existence and saved as a new entry rather than a rename. The switch to
	 * "N" sticks even if a later check fails.
	 */
	private String passValidation() {
		String roleId = txtRoleId.getText().trim();
		if (NullChecker.isNullOrEmpty(roleId)) {
			txtRoleId.setFocus();
			return "Pelase input Role Id before save !";
		}
		
		if(termObj.getTermCrud().equals("S")){
			AdmAccessGrpDomain domain = (AdmAccessGrpDomain)termObj.getDomain();
			if(domain != null && !domain.getAcssGrpId().equals(roleId)){
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Validation");
				msgDomain.setMsgContent("Do you want save with new group id ? [" + roleId + "]");
				boolean isPass = MessageDialog.openQuestion(getShell(),
						msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				if(!isPass){
					return "Group id is changed !!";
				}else{
					termObj.setTermCrud("N");
				}
			}
		}
		
		if(termObj.getTermCrud().equals("N")){
			HashMap param = new HashMap();
			param.put("acssGrpId", roleId);
			ArrayList<AdmAccessGrpDomain> list = admControl.searchAcssGrpList(param);
			if(list.size() > 0){
				txtRoleId.setFocus();
				return "Already existed role code ! Please check your role code !";
			}
		}
		if (NullChecker.isNullOrEmpty(txtRoleName.getText().trim())) {
			txtRoleName.setFocus();
			return "Pelase input Role Name before save !";
		}
		return null;
	}

	/**
	 * A new entry ("N") gets a fresh domain keyed by the ID text. Otherwise the loaded domain is
	 * reused and its ID is left untouched. The crud code is then overwritten with optType, so a
	 * new entry also leaves as "U". Both flags are fixed to "N", and the current user is written
	 * as both creator and updater.
	 */
	private void setDomainForUpdate(String optType){
		AdmAccessGrpDomain domain;
		
		if(termObj.getTermCrud().equals("N")){
			domain = new AdmAccessGrpDomain();
			termObj.setDomain(domain);
			domain.setAcssGrpId(txtRoleId.getText().trim());
		}else{
			domain = (AdmAccessGrpDomain) termObj.getDomain();
		}
		termObj.setTermCrud(optType);
		domain.setAcssGrpNm(txtRoleName.getText().trim());
		domain.setAcssAuthLmtFlg("N");
		domain.setAcssGrpTyCd("N");
		String userId = UserInfoDomain.getInstance().getUserName();
		domain.setCreateUser(userId);
		domain.setUpdateUser(userId);
		
	}
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// On a validation error a warning is shown and the dialog stays open for correction.
		Button btnSave = createButton(parent, IDialogConstants.OK_ID, "Save", false);
		btnSave.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				String errMsg = passValidation();
				if(errMsg == null){
					setDomainForUpdate("U");
					AccessRoleDialog.this.close();
				}else{
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Validation");
					msgDomain.setMsgContent(errMsg);
					MessageDialog.openWarning(AccessRoleDialog.this.getShell(),
							msgDomain.getMsgTitle(), msgDomain.getMsgContent());	
				}
			}
			
		});
		// Confirming stamps "D"; in state "N" this builds a domain from the typed ID rather than a
		// loaded one.
		Button btnDelete = createButton(parent, IDialogConstants.OK_ID, "Delete", false);
		btnDelete.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Validation");
				msgDomain.setMsgContent("If you delete access code, all of acess menu setting"
						+ " information will delete together, Do you want delete anyway ?");
				boolean isPass = MessageDialog.openQuestion(AccessRoleDialog.this.getShell(),
						msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				if(isPass){
					setDomainForUpdate("D");
					AccessRoleDialog.this.close();
				}
			}
			
		});
		Button btnClose = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
		
		// Close marks the result "C" before closing, so termObj shows the dialog was dismissed
		// without changes.
		btnClose.addMouseListener(new MouseAdapter(){

			@Override
			public void mouseDown(MouseEvent e) {
				termObj.setTermCrud("C");
				AccessRoleDialog.this.close();
			}
			
		});
		
	}

	/**
	 * The default JFace okPressed would set the OK return code and close the dialog. Both Save and
	 * Delete use OK_ID, so leaving it empty keeps Save open after a failed validation.
	 */
	@Override
	protected void okPressed() {
		// Save and Delete are handled by their own selection listeners.
	}

	@Override
	protected Point getInitialSize() {
		return new Point(364, 272);
	}

}
