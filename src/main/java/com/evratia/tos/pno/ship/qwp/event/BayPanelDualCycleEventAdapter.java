package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.event.VSelectionEventListener;
import com.evratia.tos.pno.ship.qwp.rects.ContainerRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.tos.pno.vessel.productivity.chart.net.ContextFactory;

import org.apache.log4j.Logger;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Canvas;

/**
 * Selection listener for the bay panel that marks one clicked container as dual cycle work on the
 * queue given at construction.
 */
public class BayPanelDualCycleEventAdapter extends VSelectionEventListener {

    private static final Logger log = Logger.getLogger(BayPanelDualCycleEventAdapter.class);


    private QueueRect dualQueueRect;

    /**
     * Constructs the event listener for the given canvas.
     *
     * @param root          The canvas to which this listener will be attached.
     * @param theArea       The target area for this listener.
     * @param dualQueueRect The queue the dual cycle work is assigned to.
     */
    public BayPanelDualCycleEventAdapter(ContentsCanvasContainer root, VArea theArea, QueueRect dualQueueRect) {
        super(root, theArea);
        setChildrenSelected(true);
        // One rect at a time, so mouseDown always acts on the first selected rect only.
        setMAX_selectedRects(1);
        setTracker(false);
        setOpenTextToolTip(false);
        setAutoMultiSelected(false);
        this.dualQueueRect = dualQueueRect;

    }

    /**
     * Listens to the canvas mouse down events and makes the selected container
     * a dual cycle one.
     *
     * @param e SWT mouse event.
     */
    public void mouseDown(MouseEvent e) {
        try {
            super.mouseDown(e);
            Canvas canvas = (Canvas)e.getSource();

            // A click that selects nothing leaves the list empty; stop before get(0) would throw.
            if (selectedRects.size() <= 0) return;
            ContainerRect container = (ContainerRect)selectedRects.get(0); // set as recent selected container

            // the selected container is already DUALCYCLE
            if ("D".equals(container.getContainer().getDualcycle()))
            {
                // ignores.
            }
            else
            {
                // The local flag is changed only after the service call returns true, so the
                // drawing never shows a state the service did not accept.
                if (makeDualCycle(container.getContainer()))
                {
                    if( "D".equals(container.getContainer().getDualcycle()) )
                    {
                        container.getContainer().setDualcycle("");
                    }
                    else
                    {
                        container.getContainer().setDualcycle("D");
                    }

                    // reset other DualCycle status
                    for( int i = 0; i < container.getBrotherCount(); i++)
                    {
                        ContainerRect brthRect = (ContainerRect)container.getBrother(i);
                        if( brthRect != container)
                        {
                            if (((ContainerRect)container.getBrother(i)).getContainer() != null)
                            {
                                ((ContainerRect)container.getBrother(i)).getContainer().setDualcycle("");
                            }
                        }
                    }

                    canvas.redraw();
                }
                else
                {
                    // Service refused the update; the flag stays as it was.
                    MessageHandler.openMessage("ET008");
                }

                // Clears the selection so the next click starts fresh, whether the update worked
                // or not.
                deselectAll();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Make the associated work as a DualCycle one
     */
    public boolean makeDualCycle(ShipPlanDomain cntr){

        // The service is looked up on every call rather than kept in a field.
        ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");

        // The active vessel, voyage and dual queue name are written into the container itself
        // before it is sent to the service.
        cntr.setVessel(VesselCache.getActiveVessel());
        cntr.setVoyage(VesselCache.getActiveVoyage());
        cntr.setDualQueuename(dualQueueRect.getQueueName());
		return shipJobQueueService.updateDualCycle(cntr);

    }



	/**
     * No tool tip is shown by this listener.
     *
     * @param e SWT mouse event.
     * @return always null.
     */
    protected TextToolTip showTextToolTip(MouseEvent e) {
        return null;
    }

}
