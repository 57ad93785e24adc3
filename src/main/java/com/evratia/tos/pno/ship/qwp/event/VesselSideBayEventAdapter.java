/*
 * On a mouse press over the bay-side view, assigns matching unassigned waiting queues to the crane
 * selected in the right-hand crane menu, but only while the plan's assign action is checked. For
 * each selected bay-side rect, it finds that hatch's waiting row and schedule row by hatch number.
 * Each matching waiting queue is recoloured with the crane's colour and added to the schedule row.
 * It is then registered on the crane rect and passed to VesselDataManager, and the crane and
 * unplanned counters are updated. The area fields are looked up again on every press, and any
 * exception ends the press and is logged.
 */
package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.event.VSelectionEventListener;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleChartCreator;
import com.evratia.tos.pno.ship.qwp.GCScheduleRightMenuCanvasContainer;
import com.evratia.tos.pno.ship.qwp.action.GCSchedulePlanAction;
import com.evratia.tos.pno.ship.qwp.areas.GCGroupArea;
import com.evratia.tos.pno.ship.qwp.areas.GCJobArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueWaitingRoomArea;
import com.evratia.tos.pno.ship.qwp.areas.WorkingInfoArea;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.BaySideRect;
import com.evratia.tos.pno.ship.qwp.rects.GCScheduleRect;
import com.evratia.tos.pno.ship.qwp.rects.HatchQueueRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;

public class VesselSideBayEventAdapter extends VSelectionEventListener {

    private static final Logger log = Logger.getLogger(VesselSideBayEventAdapter.class);

    GCScheduleCanvasContainer gcScheduleCanvasContainer;
    QueueWaitingRoomArea      queueWaitingRoomArea;
    QueueScheduleBoardArea    queueScheduleBoardArea;
    GCJobArea                gcJobArea;
    GCGroupArea                gcGroupArea;

    public VesselSideBayEventAdapter(ContentsCanvasContainer root) {
          super(root);
        // Raises the inherited selection limit to 100 and sets the inherited isTracker flag, both
        // of which VSelectionEventListener reads.
        MAX_selectedRects = 100;
        this.isTracker = true;
    }

    @Override
    public void mouseDown(MouseEvent e) {
      // The base handler runs first, and the loop below reads selectedRects after it has run.
      super.mouseDown(e);

        try {
            // The schedule container is a sibling of this view under the same parent, and the
            // three areas hang off its centre and right-side frames.
            gcScheduleCanvasContainer = (GCScheduleCanvasContainer) root.getParent().getChild(GCScheduleCanvasContainer.class);
            queueWaitingRoomArea      = (QueueWaitingRoomArea) gcScheduleCanvasContainer.getCenterFrame().getChild(QueueWaitingRoomArea.class);
            queueScheduleBoardArea    = (QueueScheduleBoardArea) gcScheduleCanvasContainer.getCenterFrame().getChild(QueueScheduleBoardArea.class);
            gcJobArea                = (GCJobArea) gcScheduleCanvasContainer.getRightSideFrame().getChild(GCJobArea.class);

            // The crane selection belongs to the GCSelectionEventAdapter on the right-menu
            // container, and only its first entry is used as the target crane.
            ArrayList<ActivityRect> selectedGC = ((ContentsCanvasContainer) root.getParent().getChild(GCScheduleRightMenuCanvasContainer.class)).getEventListener(GCSelectionEventAdapter.class).getSelectedRects();

            GC graphicOfBayNumberCanvas             = new GC(root.getCanvas());
            GC graphicOfGCScheduleCanvas = new GC(gcScheduleCanvasContainer.getCanvas());


            int selected_size = selectedRects.size();
            for ( int i=0 ; i < selected_size;i++) {
                // The crane check and the plan-action lookup are repeated for each selected bay
                // rect. With no crane selected, the loop runs but assigns nothing.
                if (selectedGC.size() > 0 ) {
                   GCScheduleChartCreator gcScheduleChartCreator = (GCScheduleChartCreator)this.root.getParent();
                   GCSchedulePlanAction planAction = (GCSchedulePlanAction) gcScheduleChartCreator.getActionContainer(GCSchedulePlanAction.class);
                   if (planAction.getAssignAction().isChecked()) {
                       BaySideRect baySideRect = (BaySideRect) selectedRects.get(i);
                       // Hatch numbers are one-based strings, while rows are zero-based children,
                       // so hatch "3" maps to child index 2. A non-numeric hatch number throws,
                       // and the catch below ends the whole press.
                       HatchQueueRect waitingHatchQueueRect  = (HatchQueueRect)queueWaitingRoomArea.getChild(Integer.parseInt(baySideRect.getHatchNo())-1);
                       HatchQueueRect scheduleHatchQueueRect = (HatchQueueRect) queueScheduleBoardArea.getChild(Integer.parseInt(baySideRect.getHatchNo())-1);

                       GCScheduleRect gcScheduleRect = (GCScheduleRect) gcJobArea.getChild(selectedGC.get(0).getName());
                       for(ActivityRect activityRect : waitingHatchQueueRect.getChildren()){
                            QueueRect queueRect = (QueueRect) activityRect;

                            // A waiting queue matches when it has no crane name yet, its dis/load
                            // flag equals the bay rect's, and the third character of its name
                            // equals the bay rect's deck/hold value; for a name "ABD1",
                            // substring(2,3) gives "D".
                            if("".equals(queueRect.getGCName()) && baySideRect.getDisload().equals(queueRect.getDisLoad()) && baySideRect.getDeckHold().equals(queueRect.getQueueName().substring(2,3))){
                                // For a discharge queue, WS012 is shown at most once, at the first
                                // load queue found in the schedule row; the assignment below goes
                                // ahead either way.
                                if("D".equals(queueRect.getDisLoad())){
                                    for(int m = 0; m < scheduleHatchQueueRect.getChildren().size(); m++){
                                        if("L".equals(((QueueRect) scheduleHatchQueueRect.getChild(m)).getDisLoad())){
                                            MessageHandler.openMessage("WS012");
                                            break;
                                        }
                                    }
                                }

                                // The queue is painted with the crane colour and black text before
                                // it is added to the schedule row. It is then switched to grey
                                // text, which later redraws of the board will use.
                                queueRect.setBackgroundColor(gcScheduleRect.getBackgroundColor());
                                queueRect.setForegroundColor(CColor.getBlack());
                                queueRect.setSelected(false);
                                queueRect.paint(graphicOfGCScheduleCanvas);
                                queueRect.setEnabled(false);
                                scheduleHatchQueueRect.add(queueRect);

                                queueRect.setEnabled(true);
                                queueRect.setForegroundColor(CColor.getGray());
                                queueRect.setBackgroundColor(gcScheduleRect.getBackgroundColor());
                                queueRect.setSelected(false);

                                // The crane rect records the queue before assignGC is called on
                                // the queue itself.
                                gcScheduleRect.addQueue(queueRect);
                                queueRect.assignGC();

                                // Hands the queue to VesselDataManager, then refreshes the crane's
                                // working count and the matching unplanned count.
                                saveBroadcasting(queueRect);
                                countGCWorking(gcScheduleRect);

                                countGCUnPlaned(queueRect.getDisLoad());

                            }
                       }
                   }
                  }
               }
                // The schedule board is redrawn once after all selected bay rects are processed,
                // even when nothing was assigned.
                queueScheduleBoardArea.draw(graphicOfGCScheduleCanvas);

            // These disposals are reached only when the loop finishes without throwing.
            if(!graphicOfBayNumberCanvas.isDisposed()) graphicOfBayNumberCanvas.dispose();
            if(!graphicOfGCScheduleCanvas.isDisposed()) graphicOfGCScheduleCanvas.dispose();
        }
        catch (Exception ex) {
            log.error(" mouseDown: "+ ex);
        }
    }
    

    /**
     * Passes the queue to the VesselDataManager singleton's assignExchangeUnassignQueue.
     */
    private void saveBroadcasting(QueueRect queueRect) {
        VesselDataManager.getInstance().assignExchangeUnassignQueue(queueRect);
    }

    private void countGCWorking(GCScheduleRect gcScheduleRect) {
        // Reaches the right-menu container through getParentCanvasContainer() and lets its
        // GCGroupArea update the count for this crane.
        GCScheduleRightMenuCanvasContainer gcScheduleRightMenuCanvasContainer = (GCScheduleRightMenuCanvasContainer)this.getParentCanvasContainer().getParent().getChild(GCScheduleRightMenuCanvasContainer.class);
        GCGroupArea gcGroupArea = (GCGroupArea) gcScheduleRightMenuCanvasContainer.getCenterFrame().getChild(GCGroupArea.class);
        gcGroupArea.countGCWorking(gcScheduleRect);
    }

    /**
     * Scans the right menu's centre-frame children in order and calls countGCUnplaned on the first
     * WorkingInfoArea whose loading/discharging value equals disLoad. For "D" that is the first
     * area holding "D", and if none matches, nothing is counted.
     */
    private void countGCUnPlaned(String disLoad) {
        GCScheduleRightMenuCanvasContainer gcScheduleRightMenuCanvasContainer = (GCScheduleRightMenuCanvasContainer)this.getParentCanvasContainer().getParent().getChild(GCScheduleRightMenuCanvasContainer.class);
        int children_size = gcScheduleRightMenuCanvasContainer.getCenterFrame().getChildren().size();

        WorkingInfoArea workingInfoArea = null;

        for(int i = 0; i < children_size; i++){
            if(gcScheduleRightMenuCanvasContainer.getCenterFrame().getChild(i) instanceof WorkingInfoArea){
                workingInfoArea = (WorkingInfoArea) gcScheduleRightMenuCanvasContainer.getCenterFrame().getChild(i);
                if(workingInfoArea.getLoadingDischarging().equals(disLoad)){
                    workingInfoArea.countGCUnplaned();
                    break;
                }
            }
        }
    }

    @Override
    protected TextToolTip showTextToolTip(MouseEvent evt) {
        return null;
    }
}
