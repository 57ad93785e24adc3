/*
 * Entry point run by the platform: it creates the display, picks the environment, fills the code
 * and yard caches, and shows the login dialog on a throwaway shell. Only after a successful
 * sign-in does it run the workbench. Every exit path, the early ones included, disposes the
 * display in the finally block.
 */
package com.evratia.tos.app;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.pno.general.login.LoginDialog;
import com.evratia.tos.ui.core.config.EnvHandler;
import com.evratia.tos.ui.core.config.EnvIni;
import com.evratia.tos.ui.core.config.RuntimeConfig;

import org.apache.log4j.Logger;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * This class controls all aspects of the application's execution: the environment is chosen
 * (EnvHandler), the user signs in (LoginDialog), then the workbench runs.
 */
public class Application implements IApplication {

	private static final Logger log = Logger.getLogger(Application.class);

	public Object start(IApplicationContext context) throws Exception {
		Display display = PlatformUI.createDisplay();
		try {
			// 실행 환경 선택 (-config=Y|N|O)
			EnvIni envIni = new EnvHandler(RuntimeConfig.getConfigMode()).getActivEnvIni();
			// With no environment chosen the program ends at once, before the caches or login.
			if (envIni == null) {
				log.info("no active environment");
				return IApplication.EXIT_OK;
			}
			RuntimeConfig.setEnvIni(envIni);
			// 코드, 야드 캐시 (CodeRefreshHandler 와 같이)
			CodeCache.refresh();
			YardCache.refresh();

			// 사용자 인증
			Shell shell = new Shell(display);
			LoginDialog loginDialog = new LoginDialog(shell);
			loginDialog.open();
			// The login shell is disposed as soon as the dialog closes, whatever the answer, so it
			// never stays behind the workbench window.
			shell.dispose();
			if (!loginDialog.isAuthenticated()) {
				return IApplication.EXIT_OK;
			}

			int returnCode = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
			// A workbench restart request is passed on as EXIT_RESTART, so the platform starts the
			// application again.
			if (returnCode == PlatformUI.RETURN_RESTART) {
				return IApplication.EXIT_RESTART;
			}
			return IApplication.EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	public void stop() {
		// There is nothing to close when the workbench never started, for example while the login
		// dialog is up.
		if (!PlatformUI.isWorkbenchRunning()) {
			return;
		}
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final Display display = workbench.getDisplay();
		// syncExec runs the close on the UI thread and waits for it; the isDisposed check skips
		// the close when the display is already gone.
		display.syncExec(new Runnable() {
			public void run() {
				if (!display.isDisposed()) {
					workbench.close();
				}
			}
		});
	}
}
