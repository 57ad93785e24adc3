/*
 * An Eclipse workbench action that reopens its configured view in a detached window. It first
 * hides any open MovinsMatchListView on the active page. It then asks DetachedWindowsHandler to
 * show the view in a rectangle two thirds of the screen wide and half of it high, aligned to the
 * right edge and 100 pixels from the top. The command id becomes both the action id and its
 * definition id, which ties the action to the matching workbench command and key binding.
 */
package com.evratia.action.ship;

import com.evratia.tos.app.ui.common.DetachedWindowsHandler;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.view.MovinsMatchListView;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class MovinsMatchViewAction extends Action {

	private final IWorkbenchWindow window;

	private final String commandId;

	private final String viewId;

	public MovinsMatchViewAction(IWorkbenchWindow window, String label, String viewId, String commandId) {
        this.window = window;
        this.commandId = commandId;
        this.viewId = viewId;
        setText(label);
        setId(this.commandId);
        setActionDefinitionId(this.commandId);
    }
	
	
	
	 public void run() {
		 
		 // With no window the action does nothing at all, not even the close step.
		 if (window != null) {
			WorkbenchDomain domain = WorkbenchDomain.getInstance();
			IWorkbenchPage page = domain.getPage();
			
			// Parts are hidden only when viewId is the MovinsMatchListView id, so any other view
			// id leaves open views untouched before the new window appears.
			closeView();

			
	        try {
	        	DetachedWindowsHandler window = new DetachedWindowsHandler();
       		 	Toolkit tk = Toolkit.getDefaultToolkit();
	    		Dimension di = tk.getScreenSize();
	    		double widthPercent = 0.6666666666666666;
	    		double heightPercent = 0.50;
	    		
	    		// The int casts truncate the size, so on a 1080-pixel-tall screen the height is
	    		// 540 and the width is just under two thirds of the screen width.
	    		int width = (int)((double)di.width * widthPercent);
	    		int height = (int)((double)di.height * heightPercent);

	    		// detached window sits at the right edge of the screen
	    		int x = di.width - width;
	    		int y = 100;
	    		// Width never exceeds the screen width here, so x is at least zero and this clamp
	    		// only keeps the left edge on screen.
	    		if (x < 0) {
	    			x = 0;
	    		}
	    		Rectangle bound = new Rectangle(x,y,width,height);
	    		window.setIncreaseId();
	    			
	    		window.showWindows(viewId, bound);
	    		
			     IWorkbenchPart part = page.getActivePart();
	        }
	        catch(Exception e) {
	        	// Any failure in sizing or showing is only printed, so the view stays closed once
	        	// closeView has hidden it.
	        	e.printStackTrace();
	        }
		 }
	    }

    // 기존 view close
    private void closeView() {
    	IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow(); 
    	
    	IWorkbenchPage page = window.getActivePage(); 
    	
    	IViewReference[] refs = page.getViewReferences(); 
    	
    	for (int i=0; i<refs.length; i++) { 
    		// getPart(false) does not restore parts that have not been created yet and returns
    		// null for them, so instanceof skips those references.
    		IWorkbenchPart part = refs[i].getPart(false);    	
    		if( part instanceof MovinsMatchListView) {
	    		MovinsMatchListView mainView = (MovinsMatchListView)part;	    		
	    		if( "com.evratia.tos.pno.ship.view.MovinsMatchListView".equals(viewId) ) { 
	    			page.hideView((MovinsMatchListView)part);    	
				}	
    		}
    	}


	}

}
