package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.event.VSelectionEventListener;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.dialog.GCJobDateTimeInputPanel;
import com.evratia.tos.pno.ship.qwp.dialog.GCJobDialog;
import com.evratia.tos.pno.ship.qwp.rects.GCJobRect;
import com.evratia.tos.pno.ship.qwp.rects.GCScheduleRect;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;

/**
 * Selection listener over job rects nested two levels below the area, with arrow-key navigation
 * and Enter/Delete dialogs.
 */
public class GCJobEventAdapter extends VSelectionEventListener {
    GCJobDateTimeInputPanel gcJobDateTimeInputAction;
    VPoint openPoint;


    /**
     * Constructs the event listener for the given canvas.
     *
     * @param root          The canvas to which this listener will be attached.
     * @param targetAreas   The target areas for this listener.
     */
    public GCJobEventAdapter(ContentsCanvasContainer root, VArea targetAreas) {
        super(root, targetAreas);
        isGrandChildrenSelected = true;
        isChildrenSelected = false;
        MAX_selectedRects = 100;
        isTracker = true;
    }

    /**
     * Listens to the canvas mouse down events and remembers the location
     * where dialogs are opened.
     *
     * @param e SWT mouse event.
     */
    public void mouseDown(MouseEvent e) {
        super.mouseDown(e);
        // The click point is kept so Enter or Delete can open their dialog near it.
        openPoint = new VPoint(e.x, e.y);
    }

    protected TextToolTip showTextToolTip(MouseEvent e) {
        return null;
    }

    /**
     * Selects the rect which is next or prior to the current selected rect,
     * or opens the update or delete dialog for the selected rects.
     *
     * @param e SWT key event.
     */
    public void keyPressed(KeyEvent e) {
        super.keyPressed(e);
        try {
            if (selectedRects != null) {
                if (e.keyCode == SWT.ARROW_UP) {
                    selectUpDown("UP");
                } else if (e.keyCode == SWT.ARROW_DOWN) {
                    selectUpDown("DOWN");
                } else if (e.keyCode == SWT.ARROW_LEFT) {
                    selectUpDown("LEFT");
                } else if (e.keyCode == SWT.ARROW_RIGHT) {
                    selectUpDown("RIGHT");
                }
            }

            if ((e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) && selectedRects.size() > 0) { // attempt to open an "update" dialog.
                // Each Enter or Delete moves the stored point 200 further left; when it reaches
                // the edge it resets to (500, 50).
                openPoint.x = openPoint.x - 200;
                // Enter resets on zero as well, Delete only on negatives.
                if (openPoint.x <= 0 || openPoint.y <= 0) {
                    openPoint.x = 500;
                    openPoint.y = 50;
                }
                gcJobDateTimeInputAction = new GCJobDateTimeInputPanel(root, openPoint, (GCJobRect)selectedRects.get(0),
                        "UPDATE");
            }
            if (e.keyCode == SWT.DEL && selectedRects.size() > 0) { // attempt to open an "delete" dialog
                openPoint.x = openPoint.x - 200;
                if (openPoint.x < 0 || openPoint.y < 0) {
                    openPoint.x = 500;
                    openPoint.y = 50;
                }
                new GCJobDialog(root, selectedRects, openPoint, "DELETE");
            }
            // Every key press other than an arrow key ends by clearing the selection, so the
            // rect chosen by selectUpDown stays selected.
            if (e.keyCode != SWT.ARROW_UP && e.keyCode != SWT.ARROW_DOWN
                    && e.keyCode != SWT.ARROW_LEFT && e.keyCode != SWT.ARROW_RIGHT) {
                deselectAll();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Finds the selected job by crane name plus start date and time, then moves one step within
     * its schedule or to the first job of the neighbouring schedule.
     */
    private void selectUpDown(String upDown) {
        // If no job matches, every index stays 0, so the move starts from the first job of the
        // first schedule.
        int areaIndex = 0;
        int gcScheduleIndex = 0;
        int gcJobIndex = 0;
        GCScheduleRect gcWorkingScheduleRect = null;
        GCJobRect gcJobRect = null;
        GCJobRect selectedJobRect = (GCJobRect)selectedRects.get(0);

        for (int i = 0; i < targetAreas.size(); i++) {
            for (int j = 0; j < targetAreas.get(i).getChildren().size(); j++) {
                gcWorkingScheduleRect = (GCScheduleRect)targetAreas.get(i).getChildren().get(j);

                if (selectedJobRect.getGcName().equals(gcWorkingScheduleRect.getGcName())) {
                    for (int k = 0; k < gcWorkingScheduleRect.getChildren().size(); k++) {
                        gcJobRect = (GCJobRect)gcWorkingScheduleRect.getChildren().get(k);

                        if (selectedJobRect.getStartDate().equals(gcJobRect.getStartDate()) && selectedJobRect.getStartTime().equals(gcJobRect.getStartTime())) {
                            areaIndex = i;
                            gcScheduleIndex = j;
                            gcJobIndex = k;
                            // Only the inner loop ends here; a later match in another schedule or
                            // area overrides the indexes.
                            break;
                        }
                    }
                }
            }
        }

        if (upDown.equals("UP")) {
            if (gcJobIndex != 0) {
                selectSingleRect(targetAreas.get(areaIndex).getChildren().get(gcScheduleIndex).getChildren().get(gcJobIndex - 1));
            }
        } else if (upDown.equals("DOWN")) {
            if (gcJobIndex < targetAreas.get(areaIndex).getChildren().get(gcScheduleIndex).getChildren().size() - 1) {
                selectSingleRect(targetAreas.get(areaIndex).getChildren().get(gcScheduleIndex).getChildren().get(gcJobIndex + 1));
            }
        } else if (upDown.equals("LEFT")) {
            if (gcScheduleIndex != 0) {
                // LEFT and RIGHT always land on the first job of the neighbouring schedule, which
                // must have at least one job.
                selectSingleRect(targetAreas.get(areaIndex).getChildren().get(gcScheduleIndex - 1).getChildren().get(0));
            }
        } else if (upDown.equals("RIGHT")) {
            if (gcScheduleIndex < targetAreas.get(areaIndex).getChildren().size() - 1) {
                selectSingleRect(targetAreas.get(areaIndex).getChildren().get(gcScheduleIndex + 1).getChildren().get(0));
            }
        }
    }
}
