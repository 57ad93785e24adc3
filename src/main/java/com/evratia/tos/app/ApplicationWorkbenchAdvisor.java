package com.evratia.tos.app;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rcp.config.TerminalWorkbenchSupport;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * This class controls all aspects of the application's execution
 */
public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	private static final Logger log = Logger.getLogger(ApplicationWorkbenchAdvisor.class);

	/**
	 * This perspective is opened in every new window, and because restore is disabled in
	 * initialize(), it is used on every startup.
	 */
	private static final String PERSPECTIVE_ID = "com.evratia.tos.app.perspective.Perspective";

	private Display display;
	private boolean updatedApplication = false;

	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(
			IWorkbenchWindowConfigurer configurer) {
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	public void postShutdown() {
		super.postShutdown();
		// Disposed after super.postShutdown() so that the shared SWT resources outlive every
		// window and control that might still use them.
		SWTResourceManager.dispose();
	}

	public String getInitialWindowPerspectiveId() {
		return PERSPECTIVE_ID;
	}

	public void preStartup() {
		super.preStartup();
		try {
			TerminalWorkbenchSupport.getDefault().configure();
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
	}

	/**
	 * Initialize the workbench and perform work on the content not specific to
     * any window
	 * 
	 */
	public void initialize(IWorkbenchConfigurer configurer) {
		// By default a Workbench saves and restores its state between
		// activations; this is why you only see your Plugin exactly as you left
		// it when you ended your Workbench session the last time.  
		configurer.setSaveAndRestore(false);  

		// The preference initializers of plugin.xml run when the program's default preferences are
		// first read; they set the defaults of the workbench's store, which the screens read.
		DefaultScope.INSTANCE.getNode(Activator.PLUGIN_ID);

		// configure the available preference pages
		PreferenceManager preferenceManager = PlatformUI.getWorkbench()
				.getPreferenceManager();

		/* remove preference pages */
		preferenceManager
				.remove("org.eclipse.update.internal.ui.preferences.MainPreferencePage");
		// Removal is by id, and an id that is not registered is simply not found, so the same code
		// runs whether or not these pages were contributed.
		preferenceManager
				.remove("org.eclipse.equinox.security.ui.category");

	}

	public void postStartup() {
		super.postStartup();
		// The monitoring views take their refreshes from the task scheduler.
		com.evratia.tos.ui.core.Activator.getDefault().startScheduler();
	}
}
