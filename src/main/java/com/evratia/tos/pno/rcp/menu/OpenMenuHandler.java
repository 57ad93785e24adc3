/*
 * Opens the workbench view that belongs to a menu command: it picks a registered view whose id
 * ends with the command id and shows it, giving each event its own instance when that view allows
 * several.
 */
package com.evratia.tos.pno.rcp.menu;

import org.apache.log4j.Logger;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.IViewDescriptor;

public class OpenMenuHandler extends TAbstractHandler {
	
	private static final Logger log = Logger.getLogger(OpenMenuHandler.class);

	@Override
	public IViewPart execute(ExecutionEvent event) throws ExecutionException {
		for (IViewDescriptor view : PlatformUI.getWorkbench().getViewRegistry().getViews()) {
			// Matched by suffix, so the first registered view whose id ends with the command id is
			// used; for example a command id x.Foo matches a view id a.b.x.Foo.
			if(view.getId().endsWith(event.getCommand().getId())) {
				if(view.getAllowMultiple()) {
					// each event opens its own instance, keyed by the event's hash code
					return showView(view.getId(),  Integer.toString(event.hashCode()) , IWorkbenchPage.VIEW_ACTIVATE);
				}else {						
					return showView(view.getId());					
				}
			}
		}
		// No view matched, so the command id itself is tried as a view id; on failure showView
		// logs it and null is returned.
		return showView(event.getCommand().getId());
	}
}
