/*
 * Shows one common message record in a form and saves edits to it through the common message
 * service. The constructor takes the record and a TermObj. createDialogArea builds the labelled
 * fields, fills the two combos from common code groups and, when a record was given, copies its
 * values into the fields. Pressing Ok runs passValidation, and only when that returns null does
 * setDomainForUpdate write the edited fields back into the same record object, mark the TermObj
 * with the update flag and call the service, after which the dialog closes.
 */
package com.evratia.tos.ui.define.common.msg;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.CommonMessageDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CommonMessageDialog extends TitleAreaDialog {
    Logger log = Logger.getLogger(CommonMessageDialog.class);

    private Text txtMsgCode;
    private Text txtMsgDpCdNm;
    private Text txtMsgHandler;
    private Text txtMsgBody;

    private Combo languageCombo;
    private Combo typeCombo;

    /**
     * The record being shown; setDomainForUpdate writes into this same object, so the caller's
     * reference sees the edits after the dialog closes.
     */
    public CommonMessageDomain domain;

    /**
     * Receives the update flag "U" just before the record is saved.
     */
    public TermObj termObj;

    public CommonMessageDialog(Shell parentShell, TermObj obj, CommonMessageDomain domain) {
        super(parentShell);
        this.termObj = obj;
        this.domain = domain;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        setTitle("Common Message Detail");
        Composite area = (Composite) super.createDialogArea(parent);
        Composite container = new Composite(area, SWT.BORDER);
        container.setLayout(new GridLayout(2, false));

        container.setLayoutData(new GridData(GridData.FILL_BOTH));

        Label lblTitle2 = new Label(container, SWT.NONE);
        lblTitle2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblTitle2.setText("Language  ");

        // Language is an editable combo filled from code group 1004 and limited to six characters;
        // typed text is upper-cased when focus leaves.
        languageCombo = new Combo(container, SWT.NONE);
        languageCombo.setVisibleItemCount(10);
        setCommonCombo(languageCombo, "1004");
        languageCombo.setTextLimit(6);
        languageCombo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                languageCombo.setText(languageCombo.getText().toUpperCase());
            }
        });
        
        Label lblTitle3 = new Label(container, SWT.NONE);
        lblTitle3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblTitle3.setText("Message Code  ");

        txtMsgCode = new Text(container, SWT.BORDER);
        txtMsgCode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        txtMsgCode.setTextLimit(6);
        // Shown read-only, and setDomainForUpdate does not copy it back, so the record keeps the
        // code it came with.
        txtMsgCode.setEditable(false);
        
        Label lblTitle4 = new Label(container, SWT.NONE);
        lblTitle4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblTitle4.setText("Message Type ");

        typeCombo = new Combo(container, SWT.NONE);
        typeCombo.setVisibleItemCount(10);
        setCommonCombo(typeCombo, "1025");
        typeCombo.setTextLimit(6);
        typeCombo.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
        typeCombo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                typeCombo.setText(typeCombo.getText().toUpperCase());
            }
        });
        // Type is filled from group 1025 but disabled, so its text only comes from the record, and
        // it is not written back on save either.
        typeCombo.setEnabled(false);

        Label lblTitle6 = new Label(container, SWT.NONE);
        lblTitle6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblTitle6.setText("Display Name  ");

        txtMsgDpCdNm = new Text(container, SWT.BORDER);
        GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
        gd_text.widthHint = 172;
        txtMsgDpCdNm.setLayoutData(gd_text);
        // Display name is capped at ten characters; the handler and body fields below allow 100
        // and 300.
        txtMsgDpCdNm.setTextLimit(10);

        Label lblTitle7 = new Label(container, SWT.NONE);
        lblTitle7.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblTitle7.setText("Handler  ");

        txtMsgHandler = new Text(container, SWT.BORDER);
        GridData gd_text_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
        gd_text_1.widthHint = 400;
        txtMsgHandler.setLayoutData(gd_text_1);
        txtMsgHandler.setTextLimit(100);

        Label lblTitle8 = new Label(container, SWT.NONE);
        lblTitle8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblTitle8.setText("Message Body  ");

        txtMsgBody = new Text(container, SWT.BORDER);
        GridData gd_text_2 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
        gd_text_2.widthHint = 400;
        txtMsgBody.setLayoutData(gd_text_2);
        txtMsgBody.setTextLimit(300);

        // setCurrentDomainInfo reads from domain, so it runs only when a record was passed in;
        // otherwise the form stays empty.
        if (domain != null) {
            setCurrentDomainInfo();
        }

        return area;
    }

    /**
     * Replaces the combo's items with the cdCodeName of each entry the service returns for the
     * given groupId. If the lookup throws, the combo keeps whatever items were added before the
     * exception, possibly none.
     */
    private void setCommonCombo(Combo combo, String gubun) {
        combo.removeAll();
        HashMap arg = null;
        try {
            arg = new HashMap();
            arg.put("groupId", gubun);

            CommonMessageControl service = OpusServiceFinder
                    .getService(CommonMessageControl.class);
            ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);

            int nItemSize = itemList.size();
            for (int i = 0; i < nItemSize; i++) {
                combo.add(itemList.get(i).getCdCodeName());
            }
        } catch (Exception e) {

        }
    }

    /**
     * SWT setText does not accept null, so each field goes through NullChecker.fixNullString
     * first.
     */
    private void setCurrentDomainInfo() {
        languageCombo.setText(NullChecker.fixNullString(this.domain.getMsgLanguage()));
        txtMsgCode.setText(NullChecker.fixNullString(this.domain.getMsgCode()));
        typeCombo.setText(NullChecker.fixNullString(this.domain.getMsgType()));
        txtMsgDpCdNm.setText(NullChecker.fixNullString(this.domain.getMsgDpCdNm()));
        txtMsgHandler.setText(NullChecker.fixNullString(this.domain.getMsgHandler()));
        txtMsgBody.setText(NullChecker.fixNullString(this.domain.getMsgBody()));
    }

    /**
     * Checks the required fields in the order Language, Handler, Body; the first one blank after
     * trimming gets focus and its message is returned, and null means all three passed. For
     * example, a Handler of only spaces fails even when Body is also empty, so only the Handler
     * message is shown.
     */
    private String passValidation() {
        if (NullChecker.isNullOrEmpty(languageCombo.getText().trim())) {
            languageCombo.setFocus();
            return "Please select Language !";
        }

        if (NullChecker.isNullOrEmpty(txtMsgHandler.getText().trim())) {
            txtMsgHandler.setFocus();
            return "Please input Handler !";
        }

        if (NullChecker.isNullOrEmpty(txtMsgBody.getText().trim())) {
            txtMsgBody.setFocus();
            return "Please input Message Body !";
        }

        return null;
    }

    /**
     * Copies the editable fields into the record and sends it to the service; code and type stay
     * as loaded.
     */
    private void setDomainForUpdate() {
        this.termObj.setTermCrud("U");

        //테이블 칼럼값으로 업데이트 칼럼 변경
        CommonMessageControl service = OpusServiceFinder.getService(
                CommonMessageControl.class, "defineCommonMessageService");
        // Keeps the text before the first colon, trimmed and upper-cased, so a combo entry "xy :
        // Name" is stored as "XY"; text with no colon is just trimmed and upper-cased.
        domain.setMsgLanguage(languageCombo.getText().split(":")[0].trim().toUpperCase());
        domain.setMsgDpCdNm(txtMsgDpCdNm.getText());
        domain.setMsgHandler(txtMsgHandler.getText());
        domain.setMsgBody(txtMsgBody.getText());

        service.updateCommonMessage(this.domain);
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Ok is visible only to users authorized for DFN_COM_MSG_POP_OK; this listener, not
        // okPressed, validates, saves and closes.
        Button okButtn = createButton(parent, IDialogConstants.OK_ID, "Ok", false);
        okButtn.setVisible(AccessControl.isAuthorized("DFN_COM_MSG_POP_OK"));
        okButtn.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                String errMsg = passValidation();
                if (errMsg == null) {
                    setDomainForUpdate();
                    close();
                } else {
                    MessageDomain msgDomain = new MessageDomain();
                    msgDomain.setMsgTitle("Validation");
                    msgDomain.setMsgContent(errMsg);
                    MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
                }
            }
        });
        // Close is the default button and closes without saving; it reacts on mouse down rather
        // than through a selection listener.
        Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
        cancelButton.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent e) {
                close();
            }
        });
    }

    /**
     * Dialog's own button handling calls okPressed, whose default closes the dialog; keeping it
     * empty stops that from disposing the dialog before the Ok listener can validate.
     */
    @Override
    protected void okPressed() {
        // Saving and closing are done by the Ok button's selection listener.
    }

    @Override
    protected Point getInitialSize() {
        // Fixed starting size of 630 by 330 pixels.
        return new Point(630, 330);
    }

}
