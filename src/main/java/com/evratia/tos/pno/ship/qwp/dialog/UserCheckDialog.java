/*
 * Shows a modal login window and checks the entered user ID and password against a user service
 * fetched from a shared application context. open builds the widgets through createContents and
 * then runs the event loop until the shell is disposed. The Login button and the Enter key in
 * either text field lead to authentication. authentication sets the shared authenticated flag and
 * closes the shell on a match, so a caller reads isAuthenticated after open returns. The Close
 * button, or declining a retry prompt, closes the shell instead.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.code.control.CdsUserControl;
import com.evratia.tos.dto.common.model.UserSession;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.grid.util.CommonIconHandler;
import com.evratia.tos.pno.vessel.productivity.chart.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;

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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 처음 화면을 로그인 화면을 출력 함.
 * 사용자 인증 정보를 확인 처리함.
 */
public class UserCheckDialog extends Dialog {
	private static final Logger log = Logger.getLogger(UserCheckDialog.class);
	private Text userId;
	private Text userPasswd;
	private Label labVer;
	protected Object result;
	protected Shell shell;
	private Button loginOkButton;
	private Button resetButton;
	private Button closeButton;
	private MessageDomain msgDomain;

	/**
	 * Starts false and becomes true only inside authentication on a matching session; the Close
	 * button resets it to false before closing.
	 */
	private boolean authenticated;

	public UserCheckDialog(Shell parent, int style) {
		super(parent, style);
	}

	public UserCheckDialog(Shell parent) {
		super(parent);

	}

	/**
	 * Blocks the caller until the shell is disposed, so every widget and listener has to be in
	 * place from createContents before the loop starts.
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return this.result;
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);

		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();

		// Centres the 300 by 171 window by taking half its width and about half its height off the
		// screen centre; on a 1920 by 1080 screen this gives x = 960 - 150 = 810 and y = 540 - 80
		// = 460.
		shell.setLocation((int)di.getWidth()/2 - 150, (int)di.getHeight()/2 - 80);
		shell.setSize(300, 171);
		shell.setImage(ResourceManager.getPluginImage("icons/icon/opus/icon16.png"));
		shell.setText(Platform.getProduct().getName() + " : User Authentication ");
		 
		Composite userInfoComposite = new Composite(shell, SWT.NONE);
		userInfoComposite.setBounds(10,25,274,74);
		Group userGroup = new Group(userInfoComposite, SWT.NONE);
		userGroup.setBounds(0,-6,274,80);
		Label userIdLabel = new Label(userGroup, SWT.RIGHT);
		userIdLabel.setText("User ID");
		userIdLabel.setBounds(10,20,79,25);
		this.userId = new Text(userGroup, SWT.BORDER);
		this.userId.setBounds(95,15,98,25);

		Label passwdLabel = new Label(userGroup, SWT.RIGHT);
		passwdLabel.setText("Password");
		passwdLabel.setBounds(10,53,79,25);
			this.userPasswd = new Text(userGroup, SWT.BORDER | SWT.PASSWORD);
			this.userPasswd.setBounds(95,48,164,25);

		Composite buttonComposite = new Composite(shell, SWT.NONE);
		buttonComposite.setBounds(10,105,274,29);

		this.loginOkButton = new Button(buttonComposite, SWT.NONE);
		CommonIconHandler.setButtonIcon("&Login", "User Authentication", loginOkButton, "icons/etc/key.png");
		loginOkButton.setBounds(72,0,65,25);

		this.resetButton = new Button(buttonComposite, SWT.NONE);
		CommonIconHandler.setButtonIcon("&Reset", "Input text clear", resetButton, "icons/etc/refresh_nav.gif");
		resetButton.setBounds(140,0,65,25);

		this.closeButton = new Button(buttonComposite, SWT.NONE);
		CommonIconHandler.setButtonIcon("&Close", "Login Window Close", closeButton, 14);
		closeButton.setBounds(208,0,65,25);

		// Each time the window regains focus, the caret goes to the ID field while it is empty,
		// otherwise to the password field, so the user resumes where input is still needed.
		shell.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if ("".equals(userId.getText())) userId.setFocus();
				else userPasswd.setFocus();
			}
		});

		// Listeners are attached only after all the widgets they touch exist, since each one reads
		// userId, userPasswd or shell.
		loginOkButton.addSelectionListener(loginListener);
		resetButton.addSelectionListener(resetListener);
		closeButton.addSelectionListener(closeListener);
		userId.addKeyListener(userIdListener);
		userPasswd.addKeyListener(userPasswdListener);

		labVer = new Label(shell,SWT.NONE);
		labVer.setBounds(10,00,95,19);
	}

	/**
	 * Enter or keypad Enter in the ID field first checks for empty fields with information
	 * messages IN001 or IN002 and moves focus to the empty field. Only when both fields are filled
	 * does it call authentication, which runs its own empty checks as well.
	 */
	private KeyListener userIdListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				if(userId.getText().equals("")) {
					MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("IN001");
					MessageDialog.openInformation(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
					userId.setFocus();

				}else if(userPasswd.getText().equals("")) {
					msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("IN002");
					MessageDialog.openInformation(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
					userPasswd.setFocus();
				}else {
					authentication();
				}
			}
		}
	};

	/**
	 * Same Enter handling as the ID field, so pressing Enter in either field submits the login.
	 */
	private KeyListener userPasswdListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {

				if(userId.getText().equals("")) {
					MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("IN001");
					MessageDialog.openInformation(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
					userId.setFocus();

				}else if(userPasswd.getText().equals("")) {
					msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("IN002");
					MessageDialog.openInformation(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
					userPasswd.setFocus();

				}else {
					authentication();
				}
			}
		}
	};

	/**
	 * The Login button calls authentication directly and relies on its warning checks WN001 and
	 * WN002 for empty fields.
	 */
	private SelectionListener loginListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
				authentication();
		}
	};

	/**
	 * Clears the flag before closing; closing disposes the shell, which ends the loop in open.
	 */
	private SelectionListener closeListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			setAuthenticated(false);
			shell.close();
		}
	};

	private SelectionListener resetListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			userId.setText("");
			userPasswd.setText("");
		}
	};

	public boolean isAuthenticated() {
		return authenticated;
	}

	public void setAuthenticated(boolean authenticated) {
		this.authenticated = authenticated;
	}

	/**
	 * Empty fields raise a warning and focus the empty field without calling the service.
	 * Otherwise both the ID and the password are upper-cased and sent to the user service. The
	 * entered password, upper-cased again, must equal one of the two stored passwords on the
	 * returned session, and the session's user ID, group and active fields must pass the non-blank
	 * checks. A success sets the flag and closes the window.
	 */
	private void authentication() {
		try {
			if("".equals(userId.getText())){
				msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("WN001");
				MessageDialog.openWarning(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				userId.setFocus();
			}else if("".equals(userPasswd.getText())) {
				msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("WN002");
				MessageDialog.openWarning(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				userPasswd.setFocus();
			}else {
					// The service is looked up by bean name on each attempt.
					CdsUserControl userService = (CdsUserControl)ContextFactory.getInstance().ctx.getBean("cdsUserService");
					UserSession session = new UserSession();
					session = userService.userAuthentication(userId.getText().toUpperCase(), userPasswd.getText().toUpperCase());
					if(session != null 
							&& !NullChecker.fixNullString(session.getUserId()).equals("")
							&& !NullChecker.fixNullString(session.getUserGroup()).equals("")
							&& !NullChecker.fixNullString(session.getActive()).equals("")
							&& !NullChecker.fixNullString(session.getActive()).equals("A")
							&& ((userPasswd.getText().toUpperCase().equals(session.getUserPasswd()))
								|| (userPasswd.getText().toUpperCase().equals(session.getUserPasswd1())))) {
							setAuthenticated(true);
							shell.close();
					}else {
							// On rejection, confirming CN001 clears both fields for another try,
							// while cancelling closes the window with the flag left false.
							msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN001");
							if (MessageDialog.openConfirm(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent())) {
							userId.setText("");
							userPasswd.setText("");
							userId.setFocus();
						}else {
							shell.close();
						}
					}
			}

		} catch(Exception exp) {
			// Any failure in the lookup or the call is logged and reported through CN002, whose
			// "#error" placeholder is replaced by the exception text. The user then gets the same
			// retry-or-close choice as after a rejection.
			log.error(exp);
			msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN002");
			if (MessageDialog.openConfirm(shell, msgDomain.getMsgTitle(), msgDomain.getChgMsgContent("#error", exp.toString()))) {
				userId.setText("");
				userPasswd.setText("");
				userId.setFocus();
			}else {
				shell.close();
			}
		}
	}

}
