/*
 * Opens a date-time input panel in INSERT mode for the child rect under a Ctrl plus left-button
 * release, testing every area added through addArea. Mouse moves with Ctrl held show a hand cursor
 * over any child rect and an arrow elsewhere. The same hit test stores the hit rect in
 * selectedRect, which the panel then receives.
 */
package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.dialog.GCJobDateTimeInputPanel;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Canvas;

public class CoverageSelectionEventListener implements MouseListener, MouseMoveListener {

    ContentsCanvasContainer root;

    Canvas parentCanvas;

    Cursor cursorHand;
    Cursor cursorArrow;

    ArrayList<VArea> vArea;

    GCJobDateTimeInputPanel gcJobDateTimeInputAction;

    ActivityRect selectedRect;

    boolean toolTipOpened = false;


    public CoverageSelectionEventListener(ContentsCanvasContainer root) {
        this.root = root;
        this.parentCanvas = root.getCanvas();
        this.vArea = new ArrayList<VArea>();
        // Both cursors are created once here and reused on every move.
        cursorHand = new Cursor(parentCanvas.getDisplay(), SWT.CURSOR_HAND);
        cursorArrow = new Cursor(parentCanvas.getDisplay(), SWT.CURSOR_ARROW);
    }


    public void mouseMove(MouseEvent e) {
        boolean inRect = false;
        // The mask must equal SWT.CONTROL exactly, so Ctrl held with Shift or with a pressed
        // button shows the arrow.
        if (e.stateMask == SWT.CONTROL) {
            inRect = inEventRegion(e);
            if (inRect) {
                parentCanvas.setCursor(cursorHand);
            } else {
                parentCanvas.setCursor(cursorArrow);
            }
        } else {
            parentCanvas.setCursor(cursorArrow);
        }
    }

    public void mouseDoubleClick(MouseEvent e) {

    }

    public void mouseDown(MouseEvent e) {
    }


    public void mouseUp(MouseEvent e) {
        boolean inRect = false;
        // On mouse up the mask still holds the released button, so this needs the left button plus
        // Ctrl and no other modifier.
        if (e.stateMask == (SWT.BUTTON1 | SWT.CONTROL)) {
            inRect = inEventRegion(e);
        }
        if (inRect) {
            // Places the panel 62 left of and 83 above the pointer, and a y below 80 is pinned to
            // 5. For example, a release at y 150 gives 67 and then 5, while y 200 gives 117.
            VPoint openPoint = new VPoint(e.x - 62, e.y - 83);
            if (openPoint.y < 80) {
                openPoint.y = 5;
            }
            gcJobDateTimeInputAction = new GCJobDateTimeInputPanel(root, openPoint, selectedRect, "INSERT");
            parentCanvas.setCursor(cursorArrow);
        }
    }

    /**
     * @param vArea The area to add.
     */
    public void addArea(VArea vArea) {
        this.vArea.add(vArea);
    }

    /**
     * Edges count as inside. The break leaves only the inner loop, so the first hit wins within
     * one area, but a hit in a later area replaces selectedRect.
     */
    private boolean inEventRegion(MouseEvent e) {
        boolean inRect = false;

        for (int i = 0; i < vArea.size(); i++) {
            for (int j = 0; j < vArea.get(i).getChildren().size(); j++) {
                ActivityRect childRect = vArea.get(i).getChildren().get(j);

                if (childRect.x <= e.x && e.x <= (childRect.x + childRect.width) && childRect.y <= e.y && e.y <= (childRect.y + childRect.height)) {
                    selectedRect = childRect;
                    inRect = true;
                    break;
                }
            }
        }
        return inRect;
    }
}
