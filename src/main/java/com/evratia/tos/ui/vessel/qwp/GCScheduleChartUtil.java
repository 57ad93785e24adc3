/*
 * Reorders a hatch's queue rectangles in place with a selection sort, comparing each queue's
 * former-GC date-time and, for queues of the same GC, their sequence numbers.
 */
package com.evratia.tos.ui.vessel.qwp;

import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.ship.qwp.rects.HatchQueueRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;

public class GCScheduleChartUtil {
	public static HatchQueueRect sortQueuesInHatch(HatchQueueRect child){
		
		QueueRect queue = new QueueRect();
		
		int hatchSize = child.getChildren().size();
		
		for(int i=0; i<hatchSize;i++){
			int gcIndex = i;
			queue = child.getQueueRect(i);
			
			for(int j = i + 1; j < child.getChildren().size(); j ++){
				// The queue at j becomes the pick when the date-time gap is negative, or when it
				// has the same GC name and a lower sequence.
				if(CDrawSize.gapTwoDateTimes(getFormerGCDateTime(queue), getFormerGCDateTime(child.getQueueRect(j)))< 0|
						(queue.getGCName().equals(child.getQueueRect(j).getGCName())
								&& queue.getSeq() > child.getQueueRect(j).getSeq())){

					queue = child.getQueueRect(j);
					gcIndex = j;			
				}
			}
				
			// Swaps the pick into position i; when no later queue was picked, gcIndex equals i and
			// both writes put back the same queue.
			child.setQueueRect(gcIndex, child.getQueueRect(i));
			child.setQueueRect(i, queue);
		}
		
		return child;
	}
	
	public static String getFormerGCDateTime(QueueRect qr){
		
		if(qr.getFormerGCBrother() == null){
			return qr.getStartDateTime();
		}else{
			return qr.getFormerGCBrother().getEndDateTime();
		}
		
	}

	
}
