/*
 * Opens workbench views in separate top-level windows. Each view is created under a secondary id,
 * either the shared static counter or a sequence the caller gives. Its model part is then detached
 * through EModelService with the given bounds, its shell is resized and made visible, and focus
 * returns to the page's active part.
 */
package com.evratia.tos.app.ui.common;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.modeling.EModelService;

public class DetachedWindowsHandler {

	/**
	 * Shared by all instances. openDetachedView reads it without changing it, so callers must call
	 * setIncreaseId between openings to get a new view rather than the same one again.
	 */
	private static int secId = 0;
	
	public void showWindows(String viewID) {
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		
		// The default bounds start 50 pixels down and are 100 pixels smaller than the screen in
		// each direction; a 1920 by 1080 screen gives 0, 50, 1820, 980.
		Rectangle bound = new Rectangle(0, 50, (int)di.getWidth()-100, (int)di.getHeight()-100);
		
		detachWindow(viewID, bound);
		
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart().setFocus();
	}		
	
	public void showWindows(String viewID, Rectangle bound) {
		detachWindow(viewID, bound);
		
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart().setFocus();
	}	
	
	public void showWindows(String viewID, Rectangle bound, String seq) {
		detachWindow(viewID, bound, seq);
		
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart().setFocus();
	}	
	
	public void detachWindow(String viewID, Rectangle bound) {
		Shell detachedShells = openDetachedView(bound, viewID);
		showShell(detachedShells);
	}
	
	public void detachWindow(String viewID, Rectangle bound, String seq) {
		Shell detachedShells = openDetachedView(bound, viewID, seq);
		showShell(detachedShells);
	}

	public void showShell(Shell shell) {
		shell.setVisible(true);
	}
	
	public Shell openDetachedView(Rectangle bounds, String viewID) {
	    Shell result = null;
	    String secondaryId;

	    try {
	    	secondaryId = String.valueOf(getSecId());
	        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	        // Open new view
	        page.showView(viewID, secondaryId, IWorkbenchPage.VIEW_CREATE);
	        // Set up new window
	        IViewReference viewRef = page.findViewReference(viewID, secondaryId);	        
	        // Detaching needs the MPart behind the view's site. getPart(false) is enough because
	        // showView has already created the view.
	        page.getWorkbenchWindow().getService(EModelService.class).detach(viewRef.getPart(false).getSite().getService(MPart.class), bounds.x, bounds.y, bounds.width, bounds.height);	        
	        IWorkbenchPart viewPart = viewRef.getPart(false);  // no need to give me the real part
	        
	        result = viewPart.getSite().getShell();
	        // The bounds are applied to the shell again after the detach.
	        result.setBounds(bounds);
	    } catch (PartInitException pie) {
	    	// On PartInitException the stack trace is printed and null is returned.
	    	pie.printStackTrace();;
	    }
	    
	    return result;
	}
	
	/**
	 * Performs the same steps with a secondary id the caller chooses, so the counter is neither
	 * read nor changed.
	 */
	public Shell openDetachedView(Rectangle bounds, String viewID, String seq) {
	    Shell result = null;

	    try {
	        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	        // Open new view
	        page.showView(viewID, seq, IWorkbenchPage.VIEW_CREATE);
	        // Set up new window
	        IViewReference viewRef = page.findViewReference(viewID, seq);	        
	        page.getWorkbenchWindow().getService(EModelService.class).detach(viewRef.getPart(false).getSite().getService(MPart.class), bounds.x, bounds.y, bounds.width, bounds.height);	        
	        IWorkbenchPart viewPart = viewRef.getPart(false);  // no need to give me the real part
	        
	        result = viewPart.getSite().getShell();
	        result.setBounds(bounds);
	    } catch (PartInitException pie) {
	    	pie.printStackTrace();;
	    }
	    
	    return result;
	}	
	
	public int getSecId() {
		return secId;
	}

	public void setSecId(int secId) {
		// The parameter hides the static field, so the class name is needed to assign it.
		DetachedWindowsHandler.secId = secId;
	}
	
	public void setIncreaseId() {
		secId++;
	}
}
