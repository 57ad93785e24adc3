/*
 * Configures each workbench window: it hands out the application's action bar advisor and, before
 * the window opens, sets the size from the ContextFactory settings, turns on the cool bar and
 * status line, and sets the title.
 */
package com.evratia.tos.app;

import com.evratia.tos.app.config.ContextFactory;

import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Configures the workbench window: its action bars, size, cool bar and status line.
 */
public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	/**
	 * A new action bar advisor per window; MessageHandler writes status text through
	 * ApplicationActionBarAdvisor.getConfigurer().
	 */
	public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
		return new ApplicationActionBarAdvisor(configurer);
	}

	public void preWindowOpen() {
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		// 화면 크기로 연다.
		configurer.setInitialSize(new Point(ContextFactory.getInstance().getWinWidth(), ContextFactory.getInstance().getWinHeight()));
		configurer.setShowCoolBar(true);
		// The status line has to be shown for the text from MessageHandler.setStatusMessage to be
		// visible.
		configurer.setShowStatusLine(true);
		configurer.setTitle("OPUS-Terminal");
	}
}
