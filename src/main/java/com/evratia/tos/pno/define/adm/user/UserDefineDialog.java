/*
 * Shows a modal form for creating or editing one application user, fills it from the domain held
 * by termObj when one is present, checks the input, and writes the entered values back into an
 * AdmUserDomain on save. createDialogArea builds the widgets and then calls setComboValues,
 * setEditableItems and setCurrentDomainInfo in that order, because selecting the stored values
 * needs the combo items and data keys to exist first. The Save listener runs passValidation, then
 * setDomainForUpdate, then close; the Close listener only sets termCrud to C and closes. termObj
 * is the state shared with the caller: its termCrud value N marks a new user, its domain is
 * created or changed in place, and termCrud is set to U after a successful save.
 */
package com.evratia.tos.pno.define.adm.user;

import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.define.model.AdmAccessRoleDomain;
import com.evratia.tos.dto.define.model.AdmUserDomain;
import com.evratia.tos.dto.define.model.UsrAcssGrpDomain;
import com.evratia.tos.dto.define.model.UsrAcssPathDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.ComboUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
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

public class UserDefineDialog extends TitleAreaDialog {
	/**
	 * Holds the user ID: every insert is upper-cased, at most 30 characters are accepted, and the
	 * field becomes read-only when an existing domain is being edited.
	 */
	private Text txtId;
	private Text txtEmployeeId;
    /**
     * Both password fields get the stored password when editing, so saving without touching them
     * passes the equality check in passValidation.
     */
    private Text txtPwrd;
    private Text txtRePwrd;
    private Text txtFstname;
    private Text txtLstName;
    
	private Text txtMail;
	private Text txtTelNo;
	private Text txtFax;
	private Text txtNickName;
	private Text txtRemark;
	/**
	 * These two fields are read-only displays; txtPwdLastDate is also parsed back into a Date with
	 * the yyyy-MM-dd HH:mm:ss pattern when saving.
	 */
	private Text txtPwdLastDate;
	private Text txtLastLoginDate;

	/**
	 * Read-only combos with a blank item at index 0; the code id of the item at index i is stored
	 * under the data key String.valueOf(i), and key 0 is never set for them.
	 */
	private Combo comboRlg;
	private Combo comboAccm;
	
	private Button chkActive;
	
	private Text txtCostCtrCtnt;
    
    /**
     * These combos are editable (no READ_ONLY style), so text can be typed; item index i maps to
     * an access group id under data key i, and key 0 maps the blank first item to an empty string.
     */
    private Combo cmbAccessRgt1;
    private Combo cmbAccessRgt2;
    private Combo cmbAccessRgt3;
    
    /**
     * Shared with the caller: it supplies the user to edit (a null domain means a new user) and
     * the CRUD flag, and it carries back the saved domain and the final flag.
     */
    public TermObj termObj;
    
    /**
     * Provides the access role list for the combos and the user ID existence check.
     */
    private AdminDefineControl admControl;

	public UserDefineDialog(Shell parentShell, TermObj obj, AdminDefineControl admControl) {
		super(parentShell);
		this.termObj = obj;
		this.admControl = admControl;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Terminal User Detail");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(2, false));
		GridData gd_container = new GridData(GridData.FILL_BOTH);
		gd_container.widthHint = 800;
		container.setLayoutData(gd_container);
		
		Composite composite = new Composite(container, SWT.BORDER);
		GridLayout gl_composite = new GridLayout(2, false);
		gl_composite.marginBottom = 5;
		gl_composite.marginTop = 5;
		gl_composite.marginRight = 5;
		gl_composite.marginLeft = 5;
		composite.setLayout(gl_composite);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_composite.widthHint = 380;
		composite.setLayoutData(gd_composite);
		
		Label lblHeader1 = new Label(composite, SWT.NONE);
		lblHeader1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader1.setText(" Application User ID : ");
		lblHeader1.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		
		txtId = new Text(composite, SWT.BORDER);
		txtId.setTextLimit(30);
		txtId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Upper-cases the inserted text before it enters the field, whether it is typed, pasted or
		// set by code, so the ID checked and saved is always upper case.
		txtId.addVerifyListener(new VerifyListener() {			
			public void verifyText(VerifyEvent e) {
				e.text = e.text.toUpperCase();
			}
		});
		
		Label lblEmployeeId = new Label(composite, SWT.NONE);
		lblEmployeeId.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblEmployeeId.setText(" Employee ID : ");
		lblEmployeeId.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		
		txtEmployeeId = new Text(composite, SWT.BORDER);
		txtEmployeeId.setTextLimit(6);
		txtEmployeeId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHeader2 = new Label(composite, SWT.NONE);
		lblHeader2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader2.setText(" Password : ");
		lblHeader2.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		
		txtPwrd = new Text(composite, SWT.PASSWORD|SWT.BORDER);
		txtPwrd.setTextLimit(15);
		txtPwrd.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHeader3 = new Label(composite, SWT.NONE);
		lblHeader3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader3.setText("Re-enter Password : ");
		lblHeader3.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		
		txtRePwrd = new Text(composite, SWT.PASSWORD|SWT.BORDER);
		txtRePwrd.setTextLimit(15);
		txtRePwrd.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHeader4 = new Label(composite, SWT.NONE);
		lblHeader4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader4.setText(" First Name : ");
		lblHeader4.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		
		txtFstname = new Text(composite, SWT.BORDER);
		txtFstname.setTextLimit(50);
		txtFstname.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHeader5 = new Label(composite, SWT.NONE);
		lblHeader5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader5.setText(" Last Name : ");
		lblHeader5.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		
		txtLstName = new Text(composite, SWT.BORDER);
		txtLstName.setTextLimit(50);
		txtLstName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHeader6 = new Label(composite, SWT.NONE);
		lblHeader6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader6.setText(" Nick Name : ");
		
		txtNickName = new Text(composite, SWT.BORDER);
		txtNickName.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		txtNickName.setTextLimit(30);
		
	     Label lblPwdLastDate = new Label(composite, SWT.NONE);
	     lblPwdLastDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		 lblPwdLastDate.setText(" Last password changed date : ");
		
		 txtPwdLastDate = new Text(composite, SWT.BORDER|SWT.READ_ONLY);
		 txtPwdLastDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		new Label(composite, SWT.NONE);
		
		Composite composite_3 = new Composite(container, SWT.BORDER);
		GridData gd_composite_3 = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
		gd_composite_3.widthHint = 300;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gl_composite_3 = new GridLayout(2, false);
		gl_composite_3.marginTop = 5;
		gl_composite_3.marginRight = 5;
		gl_composite_3.marginLeft = 5;
		gl_composite_3.marginBottom = 5;
		composite_3.setLayout(gl_composite_3);
		
		Label lblHeader8 = new Label(composite_3, SWT.NONE);
		lblHeader8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader8.setText(" E-mail : ");
		
		txtMail = new Text(composite_3, SWT.BORDER);
		txtMail.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtMail.setTextLimit(50);
		
		Label lblHeader9 = new Label(composite_3, SWT.NONE);
		lblHeader9.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader9.setText(" Telephone : ");
		
		txtTelNo = new Text(composite_3, SWT.BORDER);
		txtTelNo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtTelNo.setTextLimit(20);
		
		Label lblHeader10 = new Label(composite_3, SWT.NONE);
		lblHeader10.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader10.setText(" Fax : ");
		
		txtFax = new Text(composite_3, SWT.BORDER);
		txtFax.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtFax.setTextLimit(20);
		
		Label lblRlg = new Label(composite_3, SWT.NONE);
		lblRlg.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblRlg.setText("Religion : ");
		
		comboRlg = new Combo(composite_3, SWT.BORDER|SWT.READ_ONLY);
		comboRlg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		comboRlg.setTextLimit(15);
		
		Label lblAccm = new Label(composite_3, SWT.NONE);
		lblAccm.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblAccm.setText("Living Place : ");
		
		comboAccm = new Combo(composite_3, SWT.BORDER|SWT.READ_ONLY);
		comboAccm.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		comboAccm.setTextLimit(15);
		
		// Empty label fills the label column so the Active checkbox lines up under the input
		// column.
		new Label(composite_3, SWT.NONE);
		
		chkActive = new Button(composite_3, SWT.CHECK);
		chkActive.setText(" Active ");
			
		Label lblCostCtrCtnt = new Label(composite_3, SWT.NONE);
		lblCostCtrCtnt.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCostCtrCtnt.setText(" CC Code : ");
			
		txtCostCtrCtnt = new Text(composite_3, SWT.BORDER);
		txtCostCtrCtnt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtCostCtrCtnt.setTextLimit(4);
		// CC Code accepts only numeric input through ValidationUtil, on top of the limit of 4
		// characters.
		ValidationUtil.setNumberType(txtCostCtrCtnt);
		
		Label lblLastLoginDate = new Label(composite_3, SWT.NONE);
		lblLastLoginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblLastLoginDate.setText(" Last Login Date : ");
		
		txtLastLoginDate = new Text(composite_3, SWT.BORDER|SWT.READ_ONLY);
		txtLastLoginDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Composite composite_2 = new Composite(container, SWT.BORDER);
		GridLayout gl_composite_2 = new GridLayout(2, false);
		gl_composite_2.marginBottom = 5;
		gl_composite_2.marginTop = 5;
		gl_composite_2.marginRight = 5;
		gl_composite_2.marginLeft = 5;
		composite_2.setLayout(gl_composite_2);
		GridData gd_composite_2 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_composite_2.widthHint = 43;
		composite_2.setLayoutData(gd_composite_2);
		
		Label lblMenuAccessRight = new Label(composite_2, SWT.NONE);
		lblMenuAccessRight.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		lblMenuAccessRight.setText("Set menu acess right : ");
		lblMenuAccessRight.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		
		Label lblHeader11 = new Label(composite_2, SWT.NONE);
		lblHeader11.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader11.setText(" Access Right 1 : ");
		
		// Without READ_ONLY the user can type free text here; passValidation later maps typed text
		// back to a list item so that a selection index exists on save.
		cmbAccessRgt1 = new Combo(composite_2, SWT.NONE);
		cmbAccessRgt1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHeader12 = new Label(composite_2, SWT.NONE);
		lblHeader12.setText(" Access Right 2 : ");
		
		cmbAccessRgt2 = new Combo(composite_2, SWT.NONE);
		cmbAccessRgt2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHeader13 = new Label(composite_2, SWT.NONE);
		lblHeader13.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
		lblHeader13.setText(" Access Right 3 : ");
		
		cmbAccessRgt3 = new Combo(composite_2, SWT.NONE);
		cmbAccessRgt3.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
				
		Composite composite_1 = new Composite(container, SWT.BORDER);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		GridLayout gl_composite_1 = new GridLayout(2, false);
		gl_composite_1.marginTop = 5;
		gl_composite_1.marginRight = 5;
		gl_composite_1.marginLeft = 5;
		gl_composite_1.marginBottom = 5;
		composite_1.setLayout(gl_composite_1);
		
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setText(" Remark : ");
		
		txtRemark = new Text(composite_1, SWT.BORDER);
		GridData gd_txtRemark = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_txtRemark.widthHint = 200;
		txtRemark.setLayoutData(gd_txtRemark);
		txtRemark.setTextLimit(200);
		
		// setCurrentDomainInfo depends on the items and data keys added by setComboValues, so
		// these calls must stay in this order.
		setComboValues();
		setEditableItems();
		
		// A null domain means a new user, so the form stays blank apart from the combo lists.
		if(termObj.getDomain() != null) {
			setCurrentDomainInfo();
		}
		
		return area;
	}
	
	/**
	 * Fills the religion and living-place combos from common code groups 1001 and 1002, and the
	 * three access combos from the role list for the current terminal code. Each combo starts with
	 * a blank item, so list entry i appears at combo index i + 1 and its id is stored under data
	 * key i + 1. Example: with roles A and B the items are blank, A, B, and keys 0, 1, 2 map to an
	 * empty string, A's group id and B's group id.
	 */
	private void setComboValues() {
		
		comboRlg.add("");
		comboAccm.add("");
		
		List<CommonCodeDomain> list = CodeCache.getInstance().getCommonCodeList("1001");
		
		for(int i = 0; i < list.size() ; i ++) {	    
			comboRlg.add(list.get(i).getCommCodeNameDp());
			comboRlg.setData(Integer.toString(i + 1), list.get(i).getCommCodeId());
		}
		
		list = CodeCache.getInstance().getCommonCodeList("1002");
		
		for(int i = 0; i < list.size() ; i ++) {	    
			comboAccm.add(list.get(i).getCommCodeNameDp());
			comboAccm.setData(Integer.toString(i + 1), list.get(i).getCommCodeId());
		}
		
		AdmAccessRoleDomain paramDomain = new AdmAccessRoleDomain();
		paramDomain.setTmlCd(CodeCache.getInTerminalCode());
		
		ArrayList<AdmAccessRoleDomain> roleList = admControl.searchComboAcssRoleList(paramDomain);
		
		cmbAccessRgt1.removeAll();
		cmbAccessRgt2.removeAll();
		cmbAccessRgt3.removeAll();
		
		cmbAccessRgt1.add("");
		cmbAccessRgt2.add("");
		cmbAccessRgt3.add("");
		
		// Key 0 gives the blank entry an empty group id, so reading the data of a blank selection
		// yields an empty string instead of null.
		cmbAccessRgt1.setData("0", "");
		cmbAccessRgt2.setData("0", "");
		cmbAccessRgt3.setData("0", "");
		
		for(int inx1 = 0; inx1 < roleList.size(); inx1 ++) {
			AdmAccessRoleDomain domain = roleList.get(inx1);
			
			cmbAccessRgt1.add(domain.getGrpNm());
			cmbAccessRgt1.setData(""+(inx1 + 1), domain.getGrpId());
			cmbAccessRgt2.add(domain.getGrpNm());
			cmbAccessRgt2.setData(""+(inx1 + 1), domain.getGrpId());
			cmbAccessRgt3.add(domain.getGrpNm());
			cmbAccessRgt3.setData(""+(inx1 + 1), domain.getGrpId());
		}
	}
	
	/**
	 * When editing, the ID is locked; for a new user it stays editable so it can be entered and
	 * checked for duplicates.
	 */
	private void setEditableItems() {
		if(termObj.getDomain() != null) {
			this.txtId.setEditable(false);
		}
	}
	
	/**
	 * Copies the existing user into the widgets, turning null strings into text through
	 * NullChecker.fixNullString. The active box is checked only when the use flag equals Y, and
	 * null dates are shown as empty text; other dates are formatted through
	 * DateTimeUtil.getCurrentDate.
	 */
	private void setCurrentDomainInfo() {
		 AdmUserDomain domain = (AdmUserDomain)termObj.getDomain();
		
		 this.txtId.setText(NullChecker.fixNullString(domain.getUsrId()));
		 this.txtEmployeeId.setText(NullChecker.fixNullString(domain.getEmployeeId()));
		 this.txtPwrd.setText(NullChecker.fixNullString(domain.getUsrPwd()));
		 this.txtRePwrd.setText(NullChecker.fixNullString(domain.getUsrPwd()));
		
		 this.txtFstname.setText(NullChecker.fixNullString(domain.getFstNm()));
		 this.txtLstName.setText(NullChecker.fixNullString(domain.getLstNm()));
		 this.txtMail.setText(NullChecker.fixNullString(domain.getUsrEml()));
		 this.txtTelNo.setText(NullChecker.fixNullString(domain.getPhnNo()));
		 this.txtFax.setText(NullChecker.fixNullString(domain.getFaxNo()));
		 this.txtNickName.setText(NullChecker.fixNullString(domain.getNickNm()));
		 this.txtRemark.setText(NullChecker.fixNullString(domain.getUsrRmk()));
		
	     this.chkActive.setSelection(NullChecker.fixNullString(domain.getUseFlg()).equals("Y") ? true:false);
	     this.txtCostCtrCtnt.setText(NullChecker.fixNullString(domain.getCostCtrCtnt()));
	     
		 if(domain.getLoginLastDate() == null) {
			 this.txtLastLoginDate.setText("");
		 }
		 else {
			 this.txtLastLoginDate.setText(DateTimeUtil.getCurrentDate(domain.getLoginLastDate()));
		 }
		 if(domain.getPwdLastDate() == null) {
			 this.txtPwdLastDate.setText("");
		 }
		 else {
			 this.txtPwdLastDate.setText(DateTimeUtil.getCurrentDate(domain.getPwdLastDate()));
		 }
		 
		 // Religion and living place are selected by matching the stored code id against the combo
		 // data keys through ComboUtil.
		 ComboUtil.selectByDataKey(this.comboRlg, domain.getUsrRlg());
		 ComboUtil.selectByDataKey(this.comboAccm, domain.getUsrAccm());
		 
		 // The first three assigned groups are shown in combos 1 to 3 in list order. Each combo is
		 // scanned from index 0 and the first item whose data equals the group id is selected;
		 // with no match nothing is selected. Example: a group list holding only B, with roles A
		 // and B loaded, selects index 2 in the first combo and leaves the other two untouched.
		 if(domain.getAcssGrpList().size() > 0) {
			 String grpId = domain.getAcssGrpList().get(0).getAcssGrpId();
			 
			 for(int idx = 0; idx < this.cmbAccessRgt1.getItemCount(); idx ++ ) {
				 String text = (String)cmbAccessRgt1.getData(""+idx);
		
			     if(grpId.equals(text)) {
			    	 cmbAccessRgt1.select(idx);
			    	 break;
			     }
			 }
		 }
		 
		 if(domain.getAcssGrpList().size() > 1) {
			 String grpId = domain.getAcssGrpList().get(1).getAcssGrpId();
			 
			 for(int idx = 0; idx < this.cmbAccessRgt2.getItemCount(); idx ++ ) {
				 String text = (String)cmbAccessRgt2.getData(""+idx);
		
			     if(grpId.equals(text)) {
			    	 cmbAccessRgt2.select(idx);
			    	 break;
			     }
			 }
		 }
		 
		 if(domain.getAcssGrpList().size() > 2) {
			 String grpId = domain.getAcssGrpList().get(2).getAcssGrpId();
			 
			 for(int idx = 0; idx < this.cmbAccessRgt3.getItemCount(); idx ++ ) {
				 String text = (String)cmbAccessRgt3.getData(""+idx);
		
			     if(grpId.equals(text)) {
			    	 cmbAccessRgt3.select(idx);
			    	 break;
			     }
			 }
		 }
	}
	
	/**
	 * Returns the first error message, checked in field order, after moving focus to the failing
	 * field, or null when every check passes. The ID checks run only when termCrud is N, because
	 * an edited user's ID is locked; any count above zero from checkUserExist rejects the ID.
	 */
	private String passValidation() {
		String text = null;
		
		if(termObj.getTermCrud().equals("N")) {
			text = txtId.getText().trim();
			
			if(NullChecker.isNullOrEmpty(text)) {
				this.txtId.setFocus();
				
				return "Please input User ID before save !";
			}
			
			AdmUserDomain domain = new AdmUserDomain();
			domain.setUsrId(text);
			
			int cnt = admControl.checkUserExist(domain);
			
		    if(cnt > 0) {
		    	this.txtId.setFocus();
		    	
		    	return "Already existed User ID ! Please check your User ID !";
		    }
		}
		// The minimum password length is taken from the configuration.
		text = txtPwrd.getText().trim();
		
		if(NullChecker.isNullOrEmpty(text)) {
			this.txtPwrd.setFocus();
			
			return "Please input password before save !";
		}
		
		// Example: with a configured value of 8, a six-character password fails because 8 > 6 and
		// the message reads You must input over 8 digits; a password of exactly 8 characters
		// passes. The length is taken after trimming.
		int pwDigitCnt = ConfigCache.getInteger(ConfigIds.PW_DIGIT);  
		
		if ( pwDigitCnt > text.length() ) {
			this.txtPwrd.setFocus();
			
			return "You must input over "+pwDigitCnt+" digits.";
		}
		
		String rePwrdText = txtRePwrd.getText().trim();
		
		if(NullChecker.isNullOrEmpty(rePwrdText)) {
			this.txtRePwrd.setFocus();
			
			return "Please input re-password before save !";
		}
		
		// Both texts are trimmed before comparing, so leading and trailing spaces are ignored, and
		// setDomainForUpdate stores the trimmed password too.
		if(!text.equals(rePwrdText)) {
			this.txtRePwrd.setFocus();
			
			return "Please input correct password again for make sure !";
		}
		
		text = txtFstname.getText().trim();
		
		if(NullChecker.isNullOrEmpty(text)) {
			this.txtFstname.setFocus();
			
			return "Please input first name before save !";
		}
		
		text = txtLstName.getText().trim();
		
		if(NullChecker.isNullOrEmpty(text)) {
			this.txtLstName.setFocus();
			
			return "Please input last name before save !";
		}
		
		 // Duplicates are compared on the whole trimmed combo text; blank combos are skipped, so
		 // leaving several combos empty is allowed.
		 String acsTxt1 = cmbAccessRgt1.getText().trim();
		 String acsTxt2 = cmbAccessRgt2.getText().trim();
		 String acsTxt3 = cmbAccessRgt3.getText().trim();
		 
		 if(acsTxt1.length() > 0) {
			 if(acsTxt1.equals(acsTxt2) || acsTxt1.equals(acsTxt3)) {
				 this.cmbAccessRgt1.setFocus();
				 
				 return "Same access right is selected. Please check access right !"; 
			 }
		 }
		 
		 if(acsTxt2.length() > 0) {
			 if(acsTxt2.equals(acsTxt1) || acsTxt2.equals(acsTxt3)) {
				 this.cmbAccessRgt1.setFocus();
				 
				 return "Same access right is selected. Please check access right !"; 
			 }
		 }
		 
		 if(acsTxt3.length() > 0) {
			 if(acsTxt3.equals(acsTxt1) || acsTxt3.equals(acsTxt2)) {
				 this.cmbAccessRgt1.setFocus();
				 
				 return "Same access right is selected. Please check access right !"; 
			 }
		 }
		 
		 // Because the combo accepts typed text, the part before the first colon is matched
		 // against the same part of each item, and a match selects that item so that
		 // setDomainForUpdate can read its data by selection index. Example: if an item reads
		 // ADM:Admin, typing ADM selects it; text without a colon is compared whole.
		 if(cmbAccessRgt1.getText().trim().length() > 0) {
			 String crntValue = cmbAccessRgt1.getText().split(":")[0].trim();
			 
			 boolean isValid = false;
			 
			 for(int i = 0; i < cmbAccessRgt1.getItemCount(); i ++) {
				 if(crntValue.equals(cmbAccessRgt1.getItem(i).split(":")[0].trim())) {
					 cmbAccessRgt1.select(i);
					 isValid = true;
					 break;
				 }
			 }
			 
			 if(!isValid) {
				 this.cmbAccessRgt1.setFocus();
				 return "Invalid access right 1 code ! please check again !!";
			 }
		 }
		 
		 if(cmbAccessRgt2.getText().trim().length() > 0) {
			 String crntValue = cmbAccessRgt2.getText().split(":")[0].trim();
			 
			 boolean isValid = false;
			 
			 for(int i = 0; i < cmbAccessRgt2.getItemCount(); i ++) {
				 if(crntValue.equals(cmbAccessRgt2.getItem(i).split(":")[0].trim())) {
					 cmbAccessRgt2.select(i);
					 isValid = true;
					 break;
				 }
			 }
			 
			 if(!isValid) {
				 this.cmbAccessRgt2.setFocus();
				 return "Invalid access right 2 code ! please check again !!";
			 }
		 }
		 
		 if(cmbAccessRgt3.getText().trim().length() > 0) {
			 String crntValue = cmbAccessRgt3.getText().split(":")[0].trim();
			 
			 boolean isValid = false;
			 
			 for(int i = 0; i < cmbAccessRgt3.getItemCount(); i ++) {
				 if(crntValue.equals(cmbAccessRgt3.getItem(i).split(":")[0].trim())) {
					 cmbAccessRgt3.select(i);
					 isValid = true;
					 break;
				 }
			 }
			 
			 if(!isValid) {
				 this.cmbAccessRgt3.setFocus();
				 return "Invalid access right 3 code ! please check again !!";
			 }
		 }
		
		return null;
	}
	
	/**
	 * Writes the form into the domain held by termObj: for termCrud N a new AdmUserDomain is
	 * created, attached to termObj and given the ID, and otherwise the existing domain is changed
	 * in place, so its ID is kept. termCrud then becomes U whatever it was before.
	 */
	private void setDomainForUpdate() {
		AdmUserDomain domain;
		
		if(termObj.getTermCrud().equals("N")) {
    		domain = new AdmUserDomain();
    		
    		termObj.setDomain(domain);
    		
    		domain.setUsrId(txtId.getText().trim());
    	}
		else {
			domain = (AdmUserDomain)termObj.getDomain();
		}
		
		termObj.setTermCrud("U");
		
		domain.setTmlCd(CodeCache.getInTerminalCode());
		domain.setUsrPwd(txtPwrd.getText().trim());
		domain.setFstNm(txtFstname.getText().trim());
		domain.setLstNm(txtLstName.getText().trim());
		domain.setUsrEml(txtMail.getText().trim());
		domain.setPhnNo(txtTelNo.getText().trim());
		domain.setFaxNo(txtFax.getText().trim());
		// The selection index becomes the data key; with no selection the index is -1, for which
		// no data was set, so getData returns null before it reaches StringUtil.fixNull. Choosing
		// the blank first item gives key 0, which was also never set for these two combos.
		domain.setUsrRlg(StringUtil.fixNull(comboRlg.getData(Integer.toString(comboRlg.getSelectionIndex()))));
		domain.setUsrAccm(StringUtil.fixNull(comboAccm.getData(Integer.toString(comboAccm.getSelectionIndex()))));
		domain.setNickNm(txtNickName.getText().trim());
		domain.setUsrRmk(txtRemark.getText().trim());
		domain.setUseFlg(chkActive.getSelection() ? "Y":"N");
		
		// The session user is recorded as both creator and updater, and getAcssGrpDomain copies
		// these values, so they must be set before the access list is built below.
		UserInfoDomain userInfo = UserInfoDomain.getInstance();
		
		String userId = userInfo.getUserId();
		
		domain.setCreateUser(userId);
		domain.setUpdateUser(userId);
		domain.setEmployeeId(txtEmployeeId.getText());
		domain.setCostCtrCtnt(txtCostCtrCtnt.getText());
		
		// An empty display field leaves the domain's last-password-change date as it was;
		// otherwise the text is parsed back with the same pattern on every save.
		if(!NullChecker.isNullOrEmpty(txtPwdLastDate.getText())) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
			Date date = null; 
			
			try
			{
				date = format.parse(txtPwdLastDate.getText());
			} 
			catch (Exception e)
			{
				e.printStackTrace();
			} 
			
			domain.setPwdLastDate(date);
		}
		
		// The access group list is rebuilt from scratch, in combo order 1 to 3, skipping blank
		// combos, so it holds zero to three entries and replaces whatever list the domain had.
		// Each group id is the data stored for the current selection, which passValidation has set
		// even for typed text.
		ArrayList acssList = new ArrayList();
		
		String text = cmbAccessRgt1.getText().trim();
		
		if(text.length() > 0) {		
			 acssList.add(getAcssGrpDomain(domain, StringUtil.fixNull(this.cmbAccessRgt1.getData(Integer.toString(this.cmbAccessRgt1.getSelectionIndex())))));
		}
		
		text = cmbAccessRgt2.getText().trim();
		
		if(text.length() > 0) {
			 acssList.add(getAcssGrpDomain(domain, StringUtil.fixNull(this.cmbAccessRgt2.getData(Integer.toString(this.cmbAccessRgt2.getSelectionIndex())))));
		}
		
		text = cmbAccessRgt3.getText().trim();
		
		if(text.length() > 0) {
			 acssList.add(getAcssGrpDomain(domain, StringUtil.fixNull(this.cmbAccessRgt3.getData(Integer.toString(this.cmbAccessRgt3.getSelectionIndex())))));
		}
		
		domain.setAcssGrpList(acssList);
	}
	
	private boolean getRdtTypeSelection(String rdtType, String rdt) {
		if("".equals(NullChecker.fixNullString(rdtType))) {
			return false;
		}
		
		String[] rdts = rdtType.split("\\^");
		
		for(String s: rdts) {
			if(rdt.equals(s)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Builds one user-to-group link from the domain's user ID and audit users, so it relies on
	 * setDomainForUpdate having set those values first.
	 */
	private UsrAcssGrpDomain getAcssGrpDomain(AdmUserDomain domain, String grpId) {
		UsrAcssGrpDomain acssDomain = new UsrAcssGrpDomain();
		
		acssDomain.setUsrId(domain.getUsrId());
		acssDomain.setAcssGrpId(grpId);
		acssDomain.setCreateUser(domain.getCreateUser());
		acssDomain.setUpdateUser(domain.getUpdateUser());
		
		return acssDomain;
	}
	
	private UsrAcssPathDomain getAcssPathDomain(AdmUserDomain domain, String pathId) {
		UsrAcssPathDomain pathDomain = new UsrAcssPathDomain();
		
		pathDomain.setUsrId(domain.getUsrId());
		pathDomain.setMnuTpCd(pathId);
		pathDomain.setUseAproFlg("Y");
		pathDomain.setCreateUser(domain.getCreateUser());
		pathDomain.setUpdateUser(domain.getUpdateUser());
		
		return pathDomain;
	}

	/**
	 * Save writes the domain and closes only when passValidation returns null; otherwise a warning
	 * shows the message and the form stays open with focus on the failing field. Close is the
	 * default button, sets termCrud to C and closes without touching the domain.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		Button okButtn = createButton(parent, IDialogConstants.OK_ID, "Save", false);
		okButtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String errMsg = passValidation();
				
				if(errMsg == null) {
					setDomainForUpdate();
			        close();
				}
				else {
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Validation");
					msgDomain.setMsgContent(errMsg);
					
					MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				}
			}
		});
		
		Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				termObj.setTermCrud("C");
				close();
			}
		});
	}

	/**
	 * With an empty body, pressing either button does nothing beyond its own listener, and the
	 * inherited OK and Cancel handling never runs.
	 */
	protected void buttonPressed(int buttonId) {
		// Save and Close are handled by their own selection listeners.
	}

	/**
	 * Returns a fixed starting size of 710 by 590 pixels in place of the size computed from the
	 * layout.
	 */
	protected Point getInitialSize() {
		return new Point(710, 590);
	}
}
