/*
 * Shows a modal login window, checks the typed user ID and password, and records the outcome for
 * the caller. open() builds the widgets and runs its own event loop until the shell is disposed;
 * Enter in either field or the Login button leads to authentication(). That method first tries the
 * built-in admin login, then asks the Spring-provided CdsUserControl bean to authenticate, checks
 * menu access, account activity and password age, and may send the user to PwdChangeDialog
 * instead. On success, setUserInfo fills the UserInfoDomain singleton and
 * AccessControl.accessAuthList, the flag read by isAuthenticated() is set, and the shell is
 * closed. Callers must call open() first and read isAuthenticated() only after it returns.
 */
package com.evratia.tos.pno.general.login;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.code.control.CdsUserControl;
import com.evratia.tos.dto.common.model.UserSession;
import com.evratia.tos.dto.define.model.AdmAccessActionDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.util.FileHandler;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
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
 * Class : LoginDialog
 * Description : 사용자 인증
 * </pre>
 */
public class LoginDialog extends Dialog
{
    private static final Logger log = Logger.getLogger(LoginDialog.class);

    private Text        userId;
    private Text        userPasswd;
    private Label       labVer;
    protected Object    result;
    protected Shell     shlOpusterminalLogin;
    private Button      loginOkButton;
    private Button      resetButton;
    private Button      closeButton;
    private Button      saveId;

    private MessageDomain msgDomain;

    /**
     * Set to true by the admin path and by a successful database login, and to false by the Close
     * button; closing the window by its title bar leaves it as it was, false by default.
     */
    private boolean authenticated;

    public LoginDialog(Shell parent, int style)
    {
        super(parent, style);
    }


    public LoginDialog(Shell parent)
    {
        super(parent);
    }


    /**
     * Blocks the caller by pumping the parent's Display until the login shell is disposed, so
     * every branch that ends the dialog does so by closing that shell.
     */
    public Object open()
    {
        createContents();
        shlOpusterminalLogin.open();
        shlOpusterminalLogin.layout();

        Display display = getParent().getDisplay();
        Shell activeShell = display.getActiveShell();
        if (activeShell != null)
        {
            // Forces activation of whatever shell is active so the new modal login window gets
            // keyboard input at once.
            activeShell.forceActive();
        }

        while (!shlOpusterminalLogin.isDisposed())
        {
            if (!display.readAndDispatch())
            {
                display.sleep();
            }
        }

        return result;
    }


    public Shell getShell()
    {
        return shlOpusterminalLogin;
    }


    protected void createContents()
    {
        shlOpusterminalLogin = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.ON_TOP);
        // Log-In 위치(중앙)
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension di = tk.getScreenSize();

        // Centres the window by hand on the primary screen, using half of the 285x160 size rounded
        // down; on a 1920x1080 screen the top-left corner is (810, 460).
        shlOpusterminalLogin.setLocation((int) di.getWidth() / 2 - 150, (int) di.getHeight() / 2 - 80);

        shlOpusterminalLogin.setSize(285, 160);
        shlOpusterminalLogin.setImage(ResourceManager.getPluginImage("icons/icon/opus/icon16.png"));

        // The title adds the display name of a common-code entry from CodeCache, so the code cache
        // must be loaded before the dialog opens.
        shlOpusterminalLogin.setText("OPUS-Terminal : " + CodeCache.getCommonCode("1042", "1").getCommCodeNameDp());
        shlOpusterminalLogin.setLayout(new GridLayout(1, false));

        labVer = new Label(shlOpusterminalLogin, SWT.NONE);
        try
        {
            // Shows the version of the bundle that defines the running product; if there is no
            // product or the lookup fails, the exception is printed and the label stays empty.
            labVer.setText(Platform.getProduct().getDefiningBundle().getVersion().toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Group userGroup = new Group(shlOpusterminalLogin, SWT.NONE);
        userGroup.setText("Login");
        userGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true, 1, 1));
        userGroup.setLayout(new GridLayout(3, false));

        Label userIdLabel = new Label(userGroup, SWT.RIGHT);
        userIdLabel.setText("User ID");

        userId = new Text(userGroup, SWT.BORDER);
        GridData gd_userId = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_userId.widthHint = 120;
        userId.setLayoutData(gd_userId);
        userId.setText(getSaveId());

        saveId = new Button(userGroup, SWT.CHECK);
        saveId.setText("Save ID");
        // The check box is built and hidden; no listener reads its state, so the saved-ID file is
        // never written from this dialog.
        saveId.setVisible(false);

        Label passwdLabel = new Label(userGroup, SWT.RIGHT);
        passwdLabel.setText("Password");

        userPasswd = new Text(userGroup, SWT.BORDER | SWT.PASSWORD);
        GridData gd_userPasswd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
        gd_userPasswd.widthHint = 120;
        userPasswd.setLayoutData(gd_userPasswd);

        // Both fields react only to Enter and the keypad Enter key; other keys go to the text
        // widgets as usual.
        userId.addKeyListener(userIdListener);
        userPasswd.addKeyListener(userPasswdListener);

        userId.setText("");

        //Buttons
        Composite buttonComposite = new Composite(shlOpusterminalLogin, SWT.NONE);
        buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        loginOkButton = new Button(buttonComposite, SWT.NONE);
        CommonIconHandler.setButtonIcon("&Login", "User Authentication", loginOkButton,
                "icons/etc/key.png");
        // buttonComposite has no layout, so the buttons are placed with fixed bounds: width 65 at
        // x = 68, 136 and 204, leaving a 3-pixel gap between them.
        loginOkButton.setBounds(68, 0, 65, 25);
       
        resetButton = new Button(buttonComposite, SWT.NONE);
        CommonIconHandler.setButtonIcon("&Reset", "Input text clear", resetButton, "icons/etc/refresh_nav.gif");
        resetButton.setBounds(136, 0, 65, 25);

        closeButton = new Button(buttonComposite, SWT.NONE);
        CommonIconHandler.setButtonIcon("&Close", "Login Window Close", closeButton, 14);
        closeButton.setBounds(204, 0, 65, 25);

        // Each time the shell gains focus, the caret goes to the ID field if it is empty and
        // otherwise to the password field.
        shlOpusterminalLogin.addFocusListener(new FocusAdapter()
        {
            public void focusGained(FocusEvent e)
            {
                if ("".equals(userId.getText()))
                {
                    userId.setFocus();
                }
                else
                {
                    userPasswd.setFocus();
                }
            }
        });

        loginOkButton.addSelectionListener(loginListener);
        resetButton.addSelectionListener(resetListener);
        closeButton.addSelectionListener(closeListener);

        // getSaveId() reads the file again here; the hidden box is ticked whenever a non-blank ID
        // is stored.
        if (!"".equals(getSaveId()))
        {
            saveId.setSelection(true);
        }
    }

    /**
     * Enter in the ID field asks for the missing value with an information message (IN001 for the
     * ID, IN002 for the password) and moves focus to it; only when both fields hold text does it
     * call authentication(), which repeats the empty checks with warning messages.
     */
    private KeyListener userIdListener = new KeyAdapter()
    {
        @Override
        public void keyPressed(KeyEvent e)
        {
            if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
            {
                if (userId.getText().equals(""))
                {
                    MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("IN001");
                    MessageDialog.openInformation(shlOpusterminalLogin, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
                    userId.setFocus();
                }
                else if (userPasswd.getText().equals(""))
                {
                    msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("IN002");
                    MessageDialog.openInformation(shlOpusterminalLogin, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
                    userPasswd.setFocus();
                }
                else
                {
                    authentication();
                }
            }
        }
    };

    /**
     * Same Enter handling as the ID field, so pressing Enter in either field acts the same way.
     */
    private KeyListener userPasswdListener = new KeyAdapter()
    {
        @Override
        public void keyPressed( KeyEvent e )
        {
            if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
            {
                if (userId.getText().equals(""))
                {
                    MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("IN001");
                    MessageDialog.openInformation(shlOpusterminalLogin, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
                    userId.setFocus();
                }
                else if (userPasswd.getText().equals(""))
                {
                    msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("IN002");
                    MessageDialog.openInformation(shlOpusterminalLogin, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
                    userPasswd.setFocus();
                }
                else
                {
                    authentication();
                }
            }
        }
    };

    private SelectionListener loginListener =
        new SelectionAdapter()
        {
            @Override
            public void widgetSelected( SelectionEvent e )
            {
                authentication();
            }
        };

    /**
     * Marks the login as not authenticated before closing, so open() returns and the caller sees
     * isAuthenticated() == false.
     */
    private SelectionListener closeListener =
        new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                setAuthenticated(false);
                shlOpusterminalLogin.close();
            }
        };

    /**
     * Clears only the two text fields; the authenticated flag and any user data already stored are
     * left untouched.
     */
    private SelectionListener resetListener =
        new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                userId.setText("");
                userPasswd.setText("");
            }
        };


    public boolean isAuthenticated()
    {
        return authenticated;
    }


    public void setAuthenticated(boolean authenticated)
    {
        this.authenticated = authenticated;
    }


    /**
     * Perform user authentication <br>
     *
     */
    private void authentication()
    {
        String  reUserId    = "";
        String  reUserPw    = "";
        int     chkDay      = 0;
        String  userPassword1 = ""; // First Password

        boolean flag = false;

        // Admin 계정은 DB 인증에서 제외
    	if (checkOpusAdmin()) {
    		shlOpusterminalLogin.close();
    		return;
    	}        

        try
        {
            if ("".equals(userId.getText()))
            {
                msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("WN001");
                MessageDialog.openWarning(shlOpusterminalLogin, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
                userId.setFocus();
                return;
            }

            if ("".equals(userPasswd.getText()))
            {
                msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("WN002");
                MessageDialog.openWarning(shlOpusterminalLogin, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
                userPasswd.setFocus();
                return;
            }

            CdsUserControl userService = (CdsUserControl) ContextFactory.getInstance().ctx.getBean("cdsUserService");

            UserSession session = new UserSession();

            // Both ID and password are upper-cased before the lookup; a null session is handled as
            // an unknown ID.
            session = userService.userAuthentication(userId.getText().toUpperCase(), userPasswd.getText().toUpperCase());
            // A value of 0 turns off both password-age checks further down.
            int expiredDay = ConfigCache.getInteger(ConfigIds.PW_EXPIRE_DAY);
            if (session == null)
            {
                MessageDialog.openWarning(shlOpusterminalLogin, "Authentication Failure"
                                                       , "Unregistered ID. Check your ID!");
                userId.setText("");
                userPasswd.setText("");
                userId.setFocus();

                return;
            }

            if (session != null)
            {
                //권한 체크
                String strAuth = "";

                AdmAccessActionDomain param = new AdmAccessActionDomain();
                param.setTmlCd(CodeCache.getInTerminalCode());
                // A user may belong to several groups given as a comma-separated string, e.g.
                // "A,B" becomes {"A","B"}, and access rows are fetched for all of them for menu
                // "PNO" on the current terminal.
                param.setMultiGrpId(session.getUserGroup().split(","));
                param.setMnuId("PNO");

                ArrayList<AdmAccessActionDomain> acssAuthList = userService.getSpecificAccessAuthList(param);

                AdmAccessActionDomain domain = new AdmAccessActionDomain();

                // A single row with use code "N" denies the login even if other rows allow it; an
                // empty list leaves strAuth as "" and the login goes on.
                for (int inx = 0; inx < acssAuthList.size(); inx++)
                {
                    domain = acssAuthList.get(inx);

                    if ("N".equals(domain.getUseCd()))
                    {
                        strAuth = "N";
                        break;
                    }
                }

                if ("N".equals(strAuth))
                {
                    MessageDialog.openWarning(shlOpusterminalLogin, "Authentication Failure"
                                                           , "You don't have permission to access on this system!");
                    userId.setFocus();
                    session = null;
                    return;
                }

                // The account must be marked "Y"; NullChecker is applied first so a null active
                // value gives a warning rather than an exception.
                if (!NullChecker.fixNullString(session.getActive()).equals("Y"))
                {
                    MessageDialog.openWarning(shlOpusterminalLogin, "Authentication"
                                                           , "This ID has expired. Please contact the system manager!");
                    return;
                }

                reUserId        = session.getUserId();
                reUserPw        = session.getUserPasswd();
                // chkDay must be a numeric string; a null or non-numeric value throws
                // NumberFormatException, which ends in the catch block below with the CN002
                // prompt.
                chkDay          = Integer.parseInt(session.getChkDay());
                userPassword1   = session.getUserPasswd1();

                // The stored password is compared with the upper-cased input, matching the
                // upper-casing used for the lookup.
                if (!reUserPw.equals(userPasswd.getText().toUpperCase()))
                {
                    MessageDialog.openWarning(shlOpusterminalLogin, "Authentication", "The password does not agree!");
                    userPasswd.setFocus();
                    return;
                }

                // An empty second password field marks a first login; the user must change the
                // password in PwdChangeDialog, the fields are cleared and nobody is logged in, so
                // a new login is needed afterwards.
                if ("".equals(userPassword1) || userPassword1 == null) //최초 접속시
                {
                    MessageDialog.openWarning(shlOpusterminalLogin, "Authentication", "This is first Login. Please change your password!");

                    PwdChangeDialog pwdChange = new PwdChangeDialog(getShell());
                    pwdChange.openPwdChange(reUserId);

                    userId.setText("");
                    userPasswd.setText("");
                    userId.setFocus();
                    return;
                }
                else
                {
                    // A warning window covers the last 9 days before expiry: with expiredDay 90,
                    // chkDay 81 to 89 sets flag, chkDay 90 or more forces a change, and chkDay 80
                    // or less passes silently.
                    if (expiredDay != 0 && (chkDay > (expiredDay - 10))
                                        &&  chkDay <  expiredDay)   // Password will expiry within 10 days
                    {
                        flag = true;
                    }
                    else if (expiredDay != 0 && chkDay >= expiredDay) // Password expired
                    {
                        MessageDialog.openWarning(shlOpusterminalLogin, "Authentication", "Password expired. Change the password. !!");
                        reUserId = session.getUserId();
                        PwdChangeDialog pwdChange = new PwdChangeDialog(getShell());
                        pwdChange.openPwdChange(reUserId);

                        userId.setText("");
                        userPasswd.setText("");
                        userId.setFocus();
                        return;
                    }
                }
            }
            
            if (flag)
            {
                // The prompt shows the days left, e.g. 90 - 85 = 5; this local result shadows the
                // dialog's result field.
                boolean result = MessageDialog.openConfirm(shlOpusterminalLogin, "Authentication", "Password will expiry within " + (expiredDay - chkDay) + " days, Do you want to changes the password?.");

                if (result)
                {
                    reUserId = session.getUserId();
                    PwdChangeDialog pwdChange = new PwdChangeDialog(getShell());
                    pwdChange.openPwdChange(reUserId);

                    userId.setText("");
                    userPasswd.setText("");
                    userId.setFocus();
                    return;
                }
                else
                {
                    // Declining the change logs the user in just like the normal path below: user
                    // data first, then the flag, then the login record, then close.
                    setUserInfo(session, userService);
                    setAuthenticated(true);

                    // The login is recorded in the user service only after the user data and flag
                    // are set; if this call throws, the catch block runs with the flag already
                    // true.
                    userService.updateCdsUserLogin(session.getUserId());

                    shlOpusterminalLogin.close();
                }
            }
            else
            {
                // Normal user
                setUserInfo(session, userService);
                setAuthenticated(true);

                userService.updateCdsUserLogin(session.getUserId());

                shlOpusterminalLogin.close();
            }

        }
        catch (Exception exp)
        {
            // Any failure in the steps above, including bean lookup, service calls and number
            // parsing, ends up here.
            log.error(exp);
            LogWriter.errorTracking(this.getClass(), "Login Check Error : " + exp.getLocalizedMessage());

            msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN002");
            // The CN002 message gets "#error" replaced by the exception text; OK clears the fields
            // for another try, Cancel closes the dialog without setting the flag here.
            if (MessageDialog.openConfirm(shlOpusterminalLogin, msgDomain.getMsgTitle(), msgDomain.getChgMsgContent("#error", exp.toString())))
            {
                userId.setText("");
                userPasswd.setText("");
                userId.setFocus();
            }
            else
            {
                shlOpusterminalLogin.close();
            }
        }
    }
    
    private boolean checkOpusAdmin() {
    	// The admin login passes the trimmed ID and password joined with no separator, plus the
    	// admin key from the base configuration, to OpusAdmin; e.g. ID "ab" and password "cd" give
    	// "abcd".
    	if (OpusAdmin.loginOpusAdmin(userId.getText().trim()+userPasswd.getText().trim(), ContextFactory.getInstance().getBaseConfig().getAdminKey())) {
    		setAuthenticated(true);
            // UserInfo
            UserInfoDomain.getInstance().setUserId(userId.getText());
            UserInfoDomain.getInstance().setUserName(userId.getText());
            UserInfoDomain.getInstance().setActive("Y");
            // The admin gets a fixed group and the user name is set to the typed ID, since no
            // database record exists for this account.
            UserInfoDomain.getInstance().setUserGroup("SUPERMANAGER");
            UserInfoDomain.getInstance().setAuthenticated(true);
            return true;
    	}
    	return false;
    }

    /**
     * @param session
     * @param userService
     */
    private void setUserInfo(UserSession session, CdsUserControl userService)
    {
        // UserInfo
        UserInfoDomain.getInstance().setUserId(session.getUserId());
        UserInfoDomain.getInstance().setUserPasswd(session.getUserPasswd());
        UserInfoDomain.getInstance().setActive(session.getActive());
        UserInfoDomain.getInstance().setUserGroup(session.getUserGroup());
        UserInfoDomain.getInstance().setUserLevel(session.getUserLevel());
        UserInfoDomain.getInstance().setUserName(session.getUserName());
        UserInfoDomain.getInstance().setAuthenticated(true);

        // Access control
        AdmAccessActionDomain param = new AdmAccessActionDomain();
        param.setTmlCd(CodeCache.getInTerminalCode());
        param.setMultiGrpId(session.getUserGroup().split(","));
        ArrayList<AdmAccessActionDomain> acssAuthList = userService.getAccessAuthList(param);
        ArrayList<AdmAccessActionDomain> userAcssAuthList = new ArrayList<AdmAccessActionDomain>();

        AdmAccessActionDomain accessDomain = new AdmAccessActionDomain();

        String lvl0MnuTpCd = "";
        String lvl0UseYn   = "";

        // Relies on the service returning rows in menu order, each level-0 row followed by its
        // children, because the parent values carry over from the last level-0 row seen.
        for (int index = 0; index < acssAuthList.size(); index++)
        {
            accessDomain = acssAuthList.get(index);

            //Level 0 메뉴의 메뉴타입코드 및 사용여부를 구한다.
            if (accessDomain.getMnuLvl() == 0)
            {
                lvl0MnuTpCd = accessDomain.getMnuTpCd();
                lvl0UseYn   = accessDomain.getUseCd();
            }

            //Level 0 메뉴와 메뉴타입코드가 같고 사용여부가 Y인 것만 사용가능, 나머지는 N으로 설정하여 Add한다.
            if (lvl0MnuTpCd.equals(accessDomain.getMnuTpCd()) && "Y".equals(lvl0UseYn))
            {
                userAcssAuthList.add(accessDomain);
            }
            else
            {
                // This changes the row object returned by the service before it is added to the
                // list.
                accessDomain.setUseCd("N");
                userAcssAuthList.add(accessDomain);
            }
        }

        UserInfoDomain.getInstance().setAccessAuthList(userAcssAuthList);

        //LOGIN ACCESS CONTROL LOAD
        ArrayList<HashMap<String,String>> acssAry = new ArrayList<HashMap<String,String>>();
        HashMap<String,String>            acssMap = new HashMap<String, String>();

        AdmAccessActionDomain authDomain = new AdmAccessActionDomain();

        // Reads back the list just stored on the singleton to build the menu-id to use-code map
        // assigned to the static AccessControl.accessAuthList.
        for (int index = 0; index < UserInfoDomain.getInstance().getAccessAuthList().size(); index++)
        {
         authDomain =UserInfoDomain.getInstance().getAccessAuthList().get(index);

         acssMap.put(authDomain.getMnuId(), authDomain.getUseCd());
            acssAry.add(acssMap);
        }
        AccessControl.accessAuthList = acssAry;
    }


    /**
     * Creates common/user.otf if needed, then writes the typed ID only when it differs from the
     * file contents, passing false as the third argument of writeFile; errors are only logged.
     */
    private void saveId()
    {
        FileHandler fileHandler = new FileHandler();
        StringBuffer sb = new StringBuffer();

        sb.append(userId.getText());

        try
        {
            if (!fileHandler.existFile("common/user.otf")) //ID 파일이 없을시 생성한다.
            {
                fileHandler.createFile("common/user.otf");
            }

            //기존 저장된 UserID와 다를시 Update처리.
            if (!userId.getText().equals(fileHandler.readFile("common/user.otf")))
            {
                fileHandler.writeFile("common/user.otf", sb.toString(), false);
            }
        }
        catch (Exception e)
        {
            LogWriter.errorTracking(this.getClass(), "Save ID Error");
        }
    }


    /**
     * Returns the trimmed contents of common/user.otf; user stays null when the file is missing or
     * reading throws, and goes through NullChecker.fixNullString before trim.
     */
    private String getSaveId()
    {
        FileHandler fileHandler = new FileHandler();
        String user = null;

        try
        {
            if (fileHandler.existFile("common/user.otf"))
            {
                user = fileHandler.readFile("common/user.otf");
            }
        }
        catch (Exception e)
        {
            LogWriter.errorTracking(this.getClass(), "Get ID Error");
        }
        return NullChecker.fixNullString(user).trim();
    }
}
