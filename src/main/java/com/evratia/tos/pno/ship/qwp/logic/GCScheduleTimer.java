/*
 * Refreshes four schedule display areas on a background thread until it is interrupted. The
 * constructor only stores the areas. run stamps the job area with the current date-time, redraws
 * the job and board areas once, then repeats a cycle every 3 seconds: add rects to the waiting
 * room, then redraw the job and board areas.
 */
package com.evratia.tos.pno.ship.qwp.logic;

import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.ship.qwp.areas.GCJobArea;
import com.evratia.tos.pno.ship.qwp.areas.GCSchedulePlanTimeAxisArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueWaitingRoomArea;

import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class GCScheduleTimer implements Runnable{
	private static final Logger log          = Logger.getLogger(GCScheduleTimer.class);

	private QueueWaitingRoomArea queueWaitingRoomArea;
	private GCSchedulePlanTimeAxisArea gcSchedulePlanTimeAxisArea;
	private QueueScheduleBoardArea queueScheduleBoardArea;
	private GCJobArea gcJobArea;

	public GCScheduleTimer(QueueWaitingRoomArea queueWaitingRoomArea,
			GCSchedulePlanTimeAxisArea gcSchedulePlanTimeAxisArea,
			QueueScheduleBoardArea queueScheduleBoardArea,
			GCJobArea gcJobArea) {
		this.queueWaitingRoomArea = queueWaitingRoomArea;
		this.gcSchedulePlanTimeAxisArea = gcSchedulePlanTimeAxisArea;
		this.queueScheduleBoardArea = queueScheduleBoardArea;
		this.gcJobArea = gcJobArea;
	}

	@Override
	public void run() {
		try{
			gcJobArea.setInitialDateTime(CDrawSize.getCurrentDateTime());
			gcJobArea.redrawByOtherThread();
			queueScheduleBoardArea.redrawByOtherThread();

			// An interrupt that arrives during the sleep throws InterruptedException, which leaves
			// the loop through the catch, so the loop never resumes.
			while(!Thread.currentThread().isInterrupted()){
				queueWaitingRoomArea.addRectsByOtherThread();
				gcJobArea.redrawByOtherThread();
				queueScheduleBoardArea.redrawByOtherThread();

				TimeUnit.MILLISECONDS.sleep(3000);
			}
		}catch(InterruptedException e){
			log.error("GCScheduleTimer: " + e);
		}finally{
			log.debug("Thread is dead..");
		}
	}


}
