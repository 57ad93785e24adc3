/*
 * Print toolbar action built on GEF's PrintAction, given its own id, tooltip and printer icon;
 * enablement is left to PrintAction's own rule.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.berth.action;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.gef.ui.actions.PrintAction;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.ui.IWorkbenchPart;

/**
 * the page print action class
 */
public class PlanPrintAction extends PrintAction
{

	public static final String	VIEW_PRINT	= "print";

	/**
	 * Constructor
	 * @param part the part
	 */
	public PlanPrintAction(IWorkbenchPart part)
	{
		super(part);
		setLazyEnablementCalculation(false);
	}

	protected void init()
	{
		setToolTipText("Print");
		setImageDescriptor(ResourceManager.getImageDescriptor("icons/ship/gcchart/printer.png"));
		setId(VIEW_PRINT);
	}

	protected boolean calculateEnabled()
	{
		return super.calculateEnabled();
	}

	/**
	 * Computes the print window bounds and creates the window handler
	 */
	public void run()
	{
		try
		{
			Toolkit tk;
			Dimension di;

			tk = Toolkit.getDefaultToolkit();
			di = tk.getScreenSize();

			// Both coordinates are taken from the screen width: on a screen 1920 pixels wide, 1920
			// / 3 = 640, which gives x 340 and y 240 for an 1100 by 650 rectangle.
			Rectangle bounds = new Rectangle((int) di.getWidth() / 3 - 300, (int) di.getWidth() / 3 - 400, 1100, 650);

			DetachedWindowsHandler hd = new DetachedWindowsHandler();
		}
		catch(Exception ex)
		{
			// Failures in this method are only printed.
			ex.printStackTrace();
		}

	}
}
