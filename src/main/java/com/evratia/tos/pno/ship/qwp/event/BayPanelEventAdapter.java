/*
 * Handles mouse and key input for one bay panel. It is one of a group of bay panel listeners on
 * the same canvas root, and its position in the root's listener list decides which listener is its
 * partner. A mouse down lets the base selection run first. It then marks the twin-tandem partners
 * of the selected containers in the area of the UP_DOWN partner, and a right click opens the
 * detail of the last selected container. Deselecting unmarks those partners before the base class
 * clears the selection, because both steps read the same selected list.
 */
package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.pno.general.command.IContainerDetailOpenCommand;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.event.VSelectionEventListener;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.areas.BayArea;
import com.evratia.tos.pno.ship.qwp.dialog.CellTextToolTip;
import com.evratia.tos.pno.ship.qwp.rects.ContainerRect;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;

public class BayPanelEventAdapter extends VSelectionEventListener {

    private static final Logger log = Logger.getLogger(BayPanelEventAdapter.class);


    /**
     * Keys for getPairEventAdapter: UP_DOWN picks the listener two places away in the root's list,
     * and LEFT_RIGHT picks the other listener of the same pair.
     */
    private final String UP_DOWN = "UP_DOWN";
    private final String LEFT_RIGHT = "LEFT_RIGHT";

    public BayPanelEventAdapter() {
    }

    /**
     * Constructs the event listener for the given canvas.
     *
     * @param root          The canvas to which this listener will be attached.
     * @param theArea       The target area for this listener.
     */
    public BayPanelEventAdapter(ContentsCanvasContainer root, VArea theArea) {
        // Selects child rects of the area, up to 300 at once, with a drag tracker and automatic
        // multi-selection, and with the tooltip flag off.
        super(root, theArea);
        setChildrenSelected(true);
        setMAX_selectedRects(300);
        setTracker(true);
        setOpenTextToolTip(false);
        setAutoMultiSelected(true);
    }

    /**
     * Listens to the canvas mouse down events, marks the twin-tandem containers
     * and opens the container detail on a right click.
     *
     * @param e SWT mouse event.
     */
    public void mouseDown(MouseEvent e) {
        // The base call comes first because it updates the selected list and isInEventArea, which
        // the lines below read.
        super.mouseDown(e);
        if (isInEventArea) {
            markTiwnTandemContainers(true);
        }
        // Button 3 is the right button in SWT. The detail opens for the last rect in the selected
        // list, passing its container number and the single character at index 4 of its queue
        // name. A queue name shorter than five characters makes substring throw here, and nothing
        // in this method catches it.
        if (e.button == 3 && getSelectedRects().size() > 0) {
            IContainerDetailOpenCommand command = OpusUIServiceFinder.getService(IContainerDetailOpenCommand.class);
            command.openContainerDetail(((ContainerRect)getSelectedRects().get(getSelectedRects().size() - 1)).getContainer().getContNo(),
                        ((ContainerRect)getSelectedRects().get(getSelectedRects().size() - 1)).getContainer().getQueuename().substring(4,5));
        }
    }

    /**
     * Listens to the canvas key press events and deselects all the selected rectangles when the escape key is pressed.
     *
     * @param e SWT key event.
     */
    public void keyPressed(KeyEvent e) {
    	// Stores the typed character upper-cased in shortKey, and the base keyPressed is not
    	// called. Escape goes through the overriding deselectAll, so twin-tandem partners are
    	// unmarked too.
    	shortKey = String.valueOf(e.character).toUpperCase();
        if (e.keyCode == SWT.ESC) deselectAll(); // Deselects all the active rectangles.
    }

    /**
     * MARK THE TWIN-TANDEM CONTAINERS AS THE SELECTED
     */
    private void markTiwnTandemContainers(boolean isSelected) {
        // For each selected container, scans every child of the UP_DOWN partner's first target
        // area. Selecting marks, paints and adds a copy to the partner's selected list only for
        // partners holding a container with a non-empty twin-tandem value. Unselecting unmarks
        // both rects regardless of that value. Any exception, including a null partner listener,
        // is logged and not rethrown.
        try {
            BayArea pairBayArea = new BayArea();
            BayPanelEventAdapter pairBayEventAdapter = getPairEventAdapter(UP_DOWN);
            pairBayArea = (BayArea)pairBayEventAdapter.getTargetAreas().get(0);
            // The GC paints straight onto the canvas so marks show at once, and it is disposed
            // after the loops.
            GC gc = new GC(root.getCanvas());
            int selectedRects_size = getSelectedRects().size();
            int pairBayArea_child_size = -1;
            ContainerRect selectedContainer = null;
            ContainerRect pairContainer = null;
            // MARK OR UNMARK THE PAIR CONTAINERS OF THE SELECTED ONES
            for (int i = 0; i < selectedRects_size; i++) {
                selectedContainer = (ContainerRect)getSelectedRects().get(i);
                pairBayArea_child_size = pairBayArea.getChildren().size();
                for (int j = 0; j < pairBayArea_child_size; j++) {
                    pairContainer = (ContainerRect)pairBayArea.getChild(j);
                    // Rects match when characters 2 to 5 of their names agree; for example, AB1234
                    // and CD1234 match on 1234. Names shorter than six characters throw, and the
                    // outer catch logs the exception.
                    if (selectedContainer.getName().substring(2, 6).equals(pairContainer.getName().substring(2, 6))) {
                        if (isSelected) {
                            if (pairContainer.getContainer() != null && !"".equals(pairContainer.getContainer().getTwintandem())) {
                                pairContainer.setSelected(true);
                                pairContainer.paintSelection(gc);
                                pairBayEventAdapter.getSelectedRects().add(pairContainer.copyRect());
                            }
                        } else {
                            selectedContainer.setSelected(false);
                            selectedContainer.paintDeselection(gc);

                            pairContainer.setSelected(false);
                            pairContainer.paintDeselection(gc);
                        }
                    }
                }
            }

            if (!gc.isDisposed()) gc.dispose();
        } catch (Exception e) {
            log.error("markTiwnTandemContainers error: " + e);
        }
    }

    /**
     * MARKS THE SELECTED CONTAINERS IN OTHER(DECK, HOLD) SIDE AS THE SELECTED
     */
    private void markSelectedContainers(boolean isSelected) {
        try {
            BayArea otherBayArea = new BayArea();

            BayPanelEventAdapter otherBayEventAdapter = getPairEventAdapter(LEFT_RIGHT);
            otherBayArea = (BayArea)otherBayEventAdapter.getTargetAreas().get(0);
            GC gc = new GC(root.getCanvas());
            ContainerRect containerRect = null;
            int selectedRects_size = getSelectedRects().size();
            for (int i = 0; i < selectedRects_size; i++) {
                containerRect = (ContainerRect)otherBayArea.getChild(getSelectedRects().get(i).indexOf());
                if (isSelected) {
                    containerRect.setSelected(true);
                    containerRect.paintSelection(gc);
                } else {
                    containerRect.setSelected(false);
                    containerRect.paintDeselection(gc);
                }
            }
            if (!gc.isDisposed()) gc.dispose();
        } catch (Exception e) {
            log.error("markSelectedContainers error: " + e);
        }
    }

    /**
     * RETURN THE EVENTADAPTERS WHICH HAVE THE TARGET_DIRECTION CONTAINERS(FROM THE SOURCE) AS THE CHILD REACTS.
     */
    private BayPanelEventAdapter getPairEventAdapter(String target) {
        // Finds this listener's index in the root's list by equals, then maps it by position.
        // LEFT_RIGHT maps an even index to the next one and an odd index to the previous one, so 0
        // pairs with 1. UP_DOWN sends 0 to 2 and 1 to 3, and any index of 2 or more to the one two
        // places back, so 3 goes to 1. A listener of another class fails the cast, which is
        // logged, and the method then returns null.
        BayPanelEventAdapter bayPanelEventAdapter = null;
        try {
            int indexOfEvent = -1;
            for (int i = 0; i < root.getEventListeners().size(); i++) {
                if (root.getEventListener(i).equals(this)) {
                    indexOfEvent = i;
                    break;
                }
            }
            if (LEFT_RIGHT.equals(target)) {
                if (indexOfEvent % 2 == 0) {
                    bayPanelEventAdapter = (BayPanelEventAdapter)root.getEventListener(indexOfEvent + 1);
                } else {
                    bayPanelEventAdapter = (BayPanelEventAdapter)root.getEventListener(indexOfEvent - 1);
                }
            } else if (UP_DOWN.equals(target)) {
                if ((indexOfEvent / 2) > 0) {
                    bayPanelEventAdapter = (BayPanelEventAdapter)root.getEventListener(indexOfEvent - 2);
                } else {
                    bayPanelEventAdapter = (BayPanelEventAdapter)root.getEventListener(indexOfEvent + 2);
                }
            }
        } catch (Exception e) {
            log.error("getPairEventAdapter error: " + e);
        }
        return bayPanelEventAdapter;
    }

    /**
     * Deselects all the rectangles contained by the target areas.
     */
    public void deselectAll() {
        // Unmarking runs first, while getSelectedRects still holds the rects whose partners must
        // be unpainted, and only then does the base class deselect.
        try {
            markTiwnTandemContainers(false);
            super.deselectAll();
        } catch (Exception e) {
            log.error("deselecteall error : " + e);
        }
    }

    /**
     * @see com.evratia.tos.pno.rgf.event.VSelectionEventListener#mouseMove(MouseEvent)
     */
    public void mouseMove(MouseEvent e) {
        // After the base handling, records the pointer as the tracker's end point.
        super.mouseMove(e);
        trackerX1 = e.x;
        trackerY1 = e.y;
    }

    /**
     * Builds a cell tooltip for toolTipRect at the pointer, with the second point 100, 50.
     */
    protected TextToolTip showTextToolTip(MouseEvent e) {
        return new CellTextToolTip(root, toolTipRect, new VPoint(e.x, e.y), new VPoint(100, 50));
    }
}
