/*
 * Lets a user change a password in an application-modal SWT shell and blocks the caller until that
 * shell closes. openPwdChange stores the user id, builds the widgets and runs its own event loop.
 * The Change button runs changePassword, which checks the entries in order, re-authenticates with
 * the current password through the cdsUserService bean, and then saves the new one. All entries
 * are trimmed and upper-cased first. A successful change also updates the logged-in user's
 * in-memory password when the ids match.
 */
package com.evratia.tos.pno.general.login;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.code.control.CdsUserControl;
import com.evratia.tos.dto.common.model.UserSession;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.util.log.LogWriter;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * <pre>
 * OPUS-Terminal
 * Class : PwdChangeDialog
 * Description : 사용자 비밀번호 변경 (최초 접속, 비밀번호 만료, 메뉴)
 * </pre>
 */
public class PwdChangeDialog extends Dialog
{
    private static final Logger log = Logger.getLogger(PwdChangeDialog.class);

    private Shell   shlPwdChange;
    private Text    txtUserId;
    private Text    txtCurrentPasswd;
    private Text    txtNewPasswd;
    private Text    txtConfirmPasswd;
    private Button  changeButton;
    private Button  closeButton;

    /**
     * Must be set before createContents shows it. It must be non-null before Change is pressed,
     * because changePassword upper-cases it.
     */
    private String  userId;


    public PwdChangeDialog(Shell parent)
    {
        super(parent);
    }


    /**
     * 비밀번호 변경 Dialog를 열고 닫힐 때까지 기다림
     *
     * @param userId 비밀번호를 변경할 사용자 ID
     */
    public void openPwdChange(String userId)
    {
        this.userId = userId;

        // Each call builds a fresh shell before opening it.
        createContents();
        shlPwdChange.open();
        shlPwdChange.layout();

        Display display = getParent().getDisplay();

        // A nested event loop that runs until the shell is disposed: by Close, by the title bar,
        // or after a successful change. Only then does openPwdChange return.
        while (!shlPwdChange.isDisposed())
        {
            if (!display.readAndDispatch())
            {
                display.sleep();
            }
        }
    }


    protected void createContents()
    {
        // APPLICATION_MODAL blocks input to the application's other windows, and ON_TOP keeps this
        // dialog above them.
        shlPwdChange = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.ON_TOP);
        shlPwdChange.setSize(320, 240);
        shlPwdChange.setImage(ResourceManager.getPluginImage("icons/icon/opus/icon16.png"));
        shlPwdChange.setText("Change Password");
        shlPwdChange.setLayout(new GridLayout(1, false));

        Group pwdGroup = new Group(shlPwdChange, SWT.NONE);
        pwdGroup.setText("Password");
        pwdGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true, 1, 1));
        pwdGroup.setLayout(new GridLayout(2, false));

        Label userIdLabel = new Label(pwdGroup, SWT.RIGHT);
        userIdLabel.setText("User ID");
        txtUserId = new Text(pwdGroup, SWT.BORDER | SWT.READ_ONLY);
        txtUserId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        // The id is read-only because the caller fixes it. A null id is shown as an empty field.
        txtUserId.setText(userId == null ? "" : userId);

        Label currentLabel = new Label(pwdGroup, SWT.RIGHT);
        currentLabel.setText("Current Password");
        txtCurrentPasswd = new Text(pwdGroup, SWT.BORDER | SWT.PASSWORD);
        txtCurrentPasswd.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        Label newLabel = new Label(pwdGroup, SWT.RIGHT);
        newLabel.setText("New Password");
        txtNewPasswd = new Text(pwdGroup, SWT.BORDER | SWT.PASSWORD);
        txtNewPasswd.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        Label confirmLabel = new Label(pwdGroup, SWT.RIGHT);
        confirmLabel.setText("Re-enter Password");
        txtConfirmPasswd = new Text(pwdGroup, SWT.BORDER | SWT.PASSWORD);
        txtConfirmPasswd.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        //Buttons
        Composite buttonComposite = new Composite(shlPwdChange, SWT.NONE);
        buttonComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
        buttonComposite.setLayout(new GridLayout(2, true));

        changeButton = new Button(buttonComposite, SWT.NONE);
        CommonIconHandler.setButtonIcon("C&hange", "Change Password", changeButton, "icons/etc/key.png");

        closeButton = new Button(buttonComposite, SWT.NONE);
        CommonIconHandler.setButtonIcon("&Close", "Close", closeButton, 14);

        changeButton.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                changePassword();
            }
        });
        closeButton.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                shlPwdChange.close();
            }
        });

        // Focus starts in the current password field, the first one the user must fill.
        txtCurrentPasswd.setFocus();
    }


    /**
     * 입력값 확인 후 비밀번호 변경 <br>
     * 비밀번호는 로그인과 같이 대문자로 비교/저장함
     */
    private void changePassword()
    {
        // Upper-casing makes "abc" and "ABC" the same password, and trimming drops surrounding
        // spaces.
        String currentPasswd = txtCurrentPasswd.getText().trim().toUpperCase();
        String newPasswd     = txtNewPasswd.getText().trim().toUpperCase();
        String confirmPasswd = txtConfirmPasswd.getText().trim().toUpperCase();

        // The checks run in this order and stop at the first failure. Each one warns and moves
        // focus to the field to correct.
        if ("".equals(currentPasswd))
        {
            warning("Please input current password!", txtCurrentPasswd);
            return;
        }

        if ("".equals(newPasswd))
        {
            warning("Please input new password!", txtNewPasswd);
            return;
        }

        // The minimum length comes from the PW_DIGIT setting. With a value of 8, a 7-character
        // password is refused and an 8-character one is accepted.
        int pwDigitCnt = ConfigCache.getInteger(ConfigIds.PW_DIGIT);
        if (pwDigitCnt > newPasswd.length())
        {
            warning("You must input over " + pwDigitCnt + " digits.", txtNewPasswd);
            return;
        }

        // The confirmation is compared after the same trim and upper-casing.
        if (!newPasswd.equals(confirmPasswd))
        {
            warning("Please input correct password again for make sure!", txtConfirmPasswd);
            return;
        }

        // Because both values are upper-cased, changing only the letter case counts as the same
        // password.
        if (newPasswd.equals(currentPasswd))
        {
            warning("The new password is the same as the current password!", txtNewPasswd);
            return;
        }

        try
        {
            // The user service is looked up by bean name each time Change is pressed.
            CdsUserControl userService = (CdsUserControl) ContextFactory.getInstance().ctx.getBean("cdsUserService");

            // The current password is checked by the server, with the id upper-cased like the
            // password.
            UserSession session = userService.userAuthentication(userId.toUpperCase(), currentPasswd);
            // A null session, or a stored password different from the one entered, counts as a
            // wrong current password. The dialog stays open.
            if (session == null || !currentPasswd.equals(session.getUserPasswd()))
            {
                warning("The password does not agree!", txtCurrentPasswd);
                return;
            }

            // The session's current password is copied into the second password field before the
            // new one replaces it. chkDay is set to "0", and the whole session object is sent back
            // for the update.
            session.setUserPasswd1(session.getUserPasswd());
            session.setUserPasswd(newPasswd);
            session.setChkDay("0");
            userService.updateCdsUserPasswd(session);

            // The in-memory copy is updated only when the changed account is the logged-in user's
            // own, so later reads of UserInfoDomain see the new value.
            if (userId.equals(UserInfoDomain.getInstance().getUserId()))
            {
                UserInfoDomain.getInstance().setUserPasswd(newPasswd);
            }

            MessageDialog.openInformation(shlPwdChange, "Change Password", "The password has been changed.");
            // Closing disposes the shell, which ends the loop in openPwdChange.
            shlPwdChange.close();
        }
        catch (Exception exp)
        {
            // A failure is logged and shown in an error box, and the dialog stays open so the user
            // can try again.
            log.error(exp);
            LogWriter.errorTracking(this.getClass(), "Password Change Error : " + exp.getLocalizedMessage());
            MessageDialog.openError(shlPwdChange, "Change Password", exp.toString());
        }
    }


    /**
     * Shows a warning over this dialog, then moves focus to the field the user should fix.
     */
    private void warning(String message, Text focus)
    {
        MessageDialog.openWarning(shlPwdChange, "Change Password", message);
        focus.setFocus();
    }
}
