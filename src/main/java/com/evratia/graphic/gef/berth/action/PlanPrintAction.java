/*
 * Adds a print toolbar entry built on GEF's PrintAction, with its own icon, tooltip and id.
 * Enablement is left to the base class, while run replaces the base printing behaviour with its
 * own body.
 */
package com.evratia.graphic.gef.berth.action;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.gef.ui.actions.PrintAction;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.ui.IWorkbenchPart;

public class PlanPrintAction extends PrintAction{
	
	public static final String VIEW_PRINT = "print";
	
	public PlanPrintAction(IWorkbenchPart part) {
		super(part);
		setLazyEnablementCalculation(false);
	}
	
	protected void init() {
		setToolTipText("Print");
		setImageDescriptor(ResourceManager.getImageDescriptor("icons/ship/gcchart/printer.png"));
		setId(VIEW_PRINT);
	}

	@Override
	protected boolean calculateEnabled(){
		// PrintAction enables itself when the workbench part can supply a graphical viewer.
		return super.calculateEnabled();
	}
	
	public void run(){
		
		try {
			// The rectangle is sized from the AWT screen width, with a fixed 1100 by 650 extent.
			Toolkit tk = Toolkit.getDefaultToolkit();
			Dimension di = tk.getScreenSize();
			
			Rectangle curWinSize = new Rectangle( (int)di.getWidth() / 3 - 300, (int)di.getWidth() / 3 - 400, 1100, 650);
			DetachedWindowsHandler dw = null;
			dw = new DetachedWindowsHandler();
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}		
	}
	
}
