package com.evratia.tos.pno.general.command;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Container Inquiry View를 오픈한다.
 *
 */
public class ContainerInquiryOpenHandler extends AbstractHandler {
    /**
     * The constructor.
     */
    public ContainerInquiryOpenHandler() {
    }

    /**
     * Opens the view whose id is the command id, using the command name
     * as the secondary id.
     */
    public Object execute(ExecutionEvent event) throws ExecutionException {
        try {
        	// The command name becomes the secondary id, so each named command opens its own view
        	// instance instead of reusing one.
        	String secondaryId = event.getCommand().getName();
			// This assumes an active window and page, so a missing one throws inside the try.
			IWorkbenchPage page = PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getActivePage();
			
			// The view id must equal the command id.
			page.showView(event.getCommand().getId(), secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
        } catch(Exception e) {
            // Failures only print a stack trace and the command still returns normally.
            e.printStackTrace();
        }
        
        return null;
    }
}
