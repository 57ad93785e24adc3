/*
 * Static helpers for scheduling quay crane queues, shown as QueueRect. getPreviousGCQueueEndDt
 * works out when a queue can start: it takes the end time of the same GC's former queue and adds
 * travel time, plus booming time when the crane crosses the bridge. It reads these values from
 * VesselCache and ConfigCache. getQueuePriority ranks queues by discharge or load and by deck or
 * hold. The printLog overloads write queue names and times to log4j at info level.
 */
package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.util.DateTimeUtil;

import java.util.List;

import org.apache.log4j.Logger;

public class QwpUtil {
	private static final Logger log = Logger.getLogger(QwpUtil.class);

	/**
	 * 작업배정하고자 하는 QueueRect의 GC가 이동시 필요한 시간을 갖고
	 * 새롭게 Queue의 시작 시간을 구한다.
	 * @param queue
	 * @return
	 */
	@SuppressWarnings("static-access")
	public static String getPreviousGCQueueEndDt(QueueRect queue) {
		// With no former queue on the same GC, the queue keeps its own start time.
		QueueRect former = queue.getFormerGCBrother();
		if (former == null) { // 최초 QC인 경우
			return queue.getStartDateTime();
		}
		
		// Hatch indices come from the active CVP's bay lookup, and the bridge position from its
		// vessel DTO.
		int formerHatchIndex = VesselCache.getActiveCvp().getBay(former.getBay()).getHatchIdx();
		int latterHatchIndex = VesselCache.getActiveCvp().getBay(queue.getBay()).getHatchIdx();
		int bridgeIndex      = VesselCache.getActiveCvp().getDVesselDTO().getBridgePos();
		

		// 이동시간만큼을 작업 Q의 시작시간과 더해야 작업을 배정할 수 있음
		String formerEndDt = queue.getFormerGCBrother().getEndDateTime();
		// Travel is hatch distance times the configured moving time: from hatch 3 to hatch 7 at 60
		// gives 240 seconds, which is converted to hhmmss and added.
		int movingSec = Math.abs(formerHatchIndex - latterHatchIndex) * 
											ConfigCache.getInteger(ConfigIds.QC_MOVING_TIME);
		
		// A move within the same hatch adds neither travel nor booming time.
		if (movingSec > 0) {
			formerEndDt = DateTimeUtil.gapDayTime(formerEndDt, CDrawSize.convertTimehhmmss(movingSec, ""), "+");
			
			// 브릿지를 넘어가는 경우 Booming 시간 추가
			if ((formerHatchIndex <= bridgeIndex && bridgeIndex < latterHatchIndex) ||
					(formerHatchIndex > bridgeIndex && bridgeIndex >= latterHatchIndex)) {
				
			
				// Booming is added once when the move crosses the bridge: with the bridge at 5,
				// moves 3→7, 5→7 and 7→5 all qualify, but 6→7 does not.
				formerEndDt = DateTimeUtil.gapDayTime(formerEndDt, 
						CDrawSize.convertTimehhmmss(ConfigCache.getInteger(ConfigIds.QC_BOOMING_TIME), ""), "+");
			}
		}
		
		return formerEndDt;
	}	

	/**
	 * Returns 1 for discharge deck, 2 for discharge hold, 3 for loading hold and 4 for loading
	 * deck. Any disLoad other than "D", null included, counts as loading, and any deckHold other
	 * than "D" counts as hold.
	 */
	public static int getQueuePriority(QueueRect queueRect) {

		if("D".equals(queueRect.getDisLoad())) {
			if("D".equals(queueRect.getDeckHold())) {
				return 1; //Descharge Deck Priority
			} else {
				return 2; //Descharge Hold Priority
			}
		} else {
			if("D".equals(queueRect.getDeckHold())) {
				return 4; //Loading Deck Priority
			} else {
				return 3; //Loading Hold Priority
			}
		}
	}
	
	/**
	 * 디버깅용 - Q 목록 확인용도.
	 * @param queueList
	 */
	public static void printLog(List<QueueRect> queueList) {
		// Writes a separator, then one line per queue with GC name, queue name, formatted start
		// and formatted end.
		printLog("==========================");
		for(QueueRect queueRect : queueList) {
			printLog(queueRect.getGCName() + " " +
							 queueRect.getQueueName() + "\t" +
							 CDrawSize.formatDateTime(queueRect.getStartDateTime()) + "\t" + 
							 CDrawSize.formatDateTime(queueRect.getEndDateTime()));
		}
	}
	
	/**
	 * Logs head, the queue's GC and queue name, its formatted start and tail, separated by tabs.
	 */
	public static void printLog(String head, QueueRect queue1, String tail) {
		log.info(head + "\t" +
				queue1.getGCName() + " " +
				queue1.getQueueName() + "\t" +
				CDrawSize.formatDateTime(queue1.getStartDateTime()) + "\t" +
				tail
		);
	}
	
	public static void printLog(String head, QueueRect queue1, QueueRect queue2, String tail) {
		log.info(head + "\t" +
				queue1.getGCName() + " " +
				queue1.getQueueName() + "\t" +
				CDrawSize.formatDateTime(queue1.getStartDateTime()) + "\t" +
				queue2.getGCName() + " " +
				queue2.getQueueName() + "\t" +
				CDrawSize.formatDateTime(queue2.getStartDateTime()) + "\t" +
				tail
		);
	}
	
	/**
	 * Single-line form used by the list overload.
	 */
	private static void printLog(String text) {
		log.info(text);
	}
}
