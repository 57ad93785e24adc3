package com.evratia.action.general;

import com.evratia.tos.pno.general.view.QuickYardBayView;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * Builds the general actions of the main window (help, quick yard bay) and registers them with
 * this advisor.
 */
public class GeneralMenuHandler extends ActionBarAdvisor {

	public IWorkbenchAction helpAction;

	public Action quickYardBayAction;

	public GeneralMenuHandler(IActionBarConfigurer configurer, final IWorkbenchWindow window) {
		super(configurer);

		helpAction = ActionFactory.HELP_CONTENTS.create(window);
		register(helpAction);

		// Quick Yard Bay: the same window as QuickYardBayOpenHandler opens
		quickYardBayAction = new Action("Quick Yard Bay") {
			public void run() {
				new QuickYardBayView(window.getShell()).open();
			}
		};
		quickYardBayAction.setToolTipText("Quick Yard Bay");
		register(quickYardBayAction);
	}
}
