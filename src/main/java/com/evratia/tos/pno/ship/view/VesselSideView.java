package com.evratia.tos.pno.ship.view;

import com.evratia.tos.pno.ship.vesselside.VesselSideViewCreator;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * Eclipse view that draws the vessel side chart and has no toolbar actions.
 */
public class VesselSideView extends ViewPart
{
    /**
     * The ID of the view as specified by the extension.
     */
    public static final String ID = "com.evratia.tos.pno.ship.view.VesselSideView";

    private Canvas canvas;
 
    /**
     * The constructor.
     */
    public VesselSideView()
    {
    }

    /**
     * This is a callback that will allow us to create the viewer and initialize it.
     */
    @Override
    public void createPartControl( Composite parent )
    {
        // The creator draws the canvas into the parent composite given by the workbench.
        VesselSideViewCreator vesselSideViewCanvasCreator = new VesselSideViewCreator( parent );
        vesselSideViewCanvasCreator.createCanvas();
    }

    @Override
    public void setFocus()
    {
    }

    /**
     * Initialize the toolbar.
     */
    private void initializeToolBar()
    {
        // Only fetches the toolbar manager. No actions are added.
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
    }
}
