/*
 * Hover tooltip for a queue rectangle. setText writes a multi-line summary into the inherited text
 * widget: queue name, start and end times, total time, bay, hatch index and crane schedule
 * position.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;

public class QueueInfoToolTip extends TextToolTip {

	public QueueInfoToolTip(ContentsCanvasContainer root, ActivityRect target, VPoint mousePosition, VPoint defaultSize) {
		super(root, target, mousePosition, defaultSize);
	}

	public void setText(ActivityRect target) {
		try {
			// A target that is not a QueueRect, or any getter that throws, is caught silently and
			// the earlier text stays.
			QueueRect queue = (QueueRect)target;
			StringBuffer sb = new StringBuffer();
			sb.append("Queue: " + queue.getName() + "\n");
			sb.append("Start: " + CDrawSize.formatDateTime(queue.getStartDateTime()) + "\n");
			sb.append("End : " + CDrawSize.formatDateTime(queue.getEndDateTime()) + "\n");
			sb.append("Total: " + queue.getQueue().getTimeRequired_hms() + "\n");
			sb.append("Bay  : " + queue.getBay() + "\n");
			sb.append("indexInHatch: " + queue.indexInHatchQueueRect() + "\n");
			// The last line starts with the crane name, followed by the queue's index in that
			// crane's schedule and its sequence.
			sb.append((queue.getGCName()) + ": " + queue.indexInGCScheduleRect()+" "+queue.getSeq());
			text.setText(sb.toString());
		} catch(Exception e) {}
	}
}
