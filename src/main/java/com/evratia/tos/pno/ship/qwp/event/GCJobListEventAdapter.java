package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.event.VSelectionEventListener;
import com.evratia.tos.pno.ship.qwp.dialog.GCJobDateTimeInputPanel;
import com.evratia.tos.pno.ship.qwp.dialog.GCJobDialog;
import com.evratia.tos.pno.ship.qwp.rects.GCJobRect;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;

/**
 * Selection listener for the job list that opens the delete dialog on Delete and the update panel
 * on double click.
 */
public class GCJobListEventAdapter extends VSelectionEventListener {
    GCJobDateTimeInputPanel gcJobDateTimeInputAction;
    VPoint openPoint;


    /**
     * Constructs the event listener for the given canvas.
     *
     * @param root          The canvas to which this listener will be attached.
     * @param theArea       The target area for this listener.
     */
    public GCJobListEventAdapter(ContentsCanvasContainer root, VArea theArea) {
        super(root, theArea);
        // One rect at a time; dialogs act on get(0).
        MAX_selectedRects = 1;
        isChildrenSelected = true;
        isGrandChildrenSelected = false;
        isGrandGrandChildrenSelected = false;
        isTracker = false;
    }

    /**
     * Listens to the canvas mouse down events, closes an open input panel and
     * remembers the location where dialogs are opened.
     *
     * @param e SWT mouse event.
     */
    public void mouseDown(MouseEvent e) {
        super.mouseDown(e);
        // A click closes any input panel still open, so only one is shown at a time.
        if (gcJobDateTimeInputAction != null && !gcJobDateTimeInputAction.getComposite().isDisposed()) {
            gcJobDateTimeInputAction.getComposite().dispose();
        }
        // The point is kept only when a rect was hit, so Delete opens where that rect was clicked.
        if (selectedRects.size() == 1) {
            this.openPoint = new VPoint(e.x, e.y);
        }
    }

    /**
     * Listens to the canvas key press events and opens the delete dialog when the delete key is pressed.
     *
     * @param e SWT key event.
     */
    public void keyPressed(KeyEvent e) {
        super.keyPressed(e);
        if (e.keyCode == SWT.DEL && selectedRects.size() > 0) { // attempt to open a "delete" dialog when "delete" was keyed in.
            new GCJobDialog(root, selectedRects, openPoint, "DELETE");
            deselectAll();
        }
    }

    protected TextToolTip showTextToolTip(MouseEvent e) {
        return null;
    }

    /**
     * Invokes the update dialog on double click event.
     *
     * @param e SWT mouse event.
     */
    public void mouseDoubleClick(MouseEvent e) {
        super.mouseDoubleClick(e);
        //check open or not
        if (gcJobDateTimeInputAction != null && !gcJobDateTimeInputAction.getComposite().isDisposed()) {
            gcJobDateTimeInputAction.getComposite().dispose();
        }

        if (selectedRects.size() == 1) {
            //check open or not
            if (gcJobDateTimeInputAction != null && !gcJobDateTimeInputAction.getComposite().isDisposed()) {
                gcJobDateTimeInputAction.getComposite().dispose();
            }

            VPoint openPoint = null;

            // With the additional data option on, the panel is taller, so it opens 350 above the
            // click instead of 100.
            if(ConfigCache.getBoolean(ConfigIds.QC_SCHEDULE_DT_DIALOG_ADDITIONAL_DATA)){
                openPoint = new VPoint(e.x, e.y-350);
            }else{
                openPoint = new VPoint(e.x, e.y-100);
            }

            // Stored so the next click or double click can dispose it.
            gcJobDateTimeInputAction = new GCJobDateTimeInputPanel(root, openPoint, (GCJobRect)selectedRects.get(0), "UPDATE");
            deselectAll();
        }
    }
}
