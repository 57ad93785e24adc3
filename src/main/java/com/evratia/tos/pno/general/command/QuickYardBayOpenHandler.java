/*
 * Opens the quick yard bay popup from an Eclipse command, parented to whichever shell of the
 * workbench display is currently active.
 */
package com.evratia.tos.pno.general.command;

import com.evratia.tos.pno.general.view.QuickYardBayView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class QuickYardBayOpenHandler extends AbstractHandler {
	
    public Object execute(ExecutionEvent event) throws ExecutionException {

        Display display = PlatformUI.getWorkbench().getDisplay();
		// Unlike the other handlers, the parent comes from the display's active shell, and SWT
		// returns null when none of the application's shells is active; that null is then what the
		// view receives as its parent.
		Shell shell = display.getActiveShell();
 
        QuickYardBayView quickYardBayView = new QuickYardBayView(shell);
        quickYardBayView.open();
        
        return null;
    }

   


}
