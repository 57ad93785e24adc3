/*
 * Runs queued property changes on a cached thread pool, one at a time for each
 * PropertyChangeSupport. Each support has its own queue and an AtomicBoolean that is true while
 * one of its tasks runs. addEvent queues an event and calls invokeHandlerTask, which claims the
 * flag and submits the head of the queue as a HandlerEventTask. When that task finishes it calls
 * afterHandlerTask, which clears the flag and starts the next event. Different supports run in
 * parallel, each in its own order.
 */
package com.evratia.tos.pno.rcp.event.handler.proxy;

import java.beans.PropertyChangeSupport;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.log4j.Logger;

public class HandlerEventManager {
	private static Logger log = Logger.getLogger(HandlerEventTask.class);

	// Singleton
	private static final HandlerEventManager instance = new HandlerEventManager();

	// ThreadPool
	private static final ExecutorService executor = Executors.newCachedThreadPool();
	
	// EventSupport, HandlerEventDM queue
	private static ConcurrentHashMap<PropertyChangeSupport, ConcurrentLinkedQueue<HandlerEventDM>> eventQueueMap = new ConcurrentHashMap<PropertyChangeSupport, ConcurrentLinkedQueue<HandlerEventDM>>();

	// EventSupport, handlerStatus
	private static ConcurrentHashMap<PropertyChangeSupport, AtomicBoolean> eventStatusMap = new ConcurrentHashMap<PropertyChangeSupport, AtomicBoolean>();

	// getInstance
	public static HandlerEventManager getInstance() {
		return instance;
	}

	// add event
	public static boolean addEvent(PropertyChangeSupport support, HandlerEventDM dm, boolean IS_SEARCH) {
		// IS_SEARCH caps pending events: with 0 or 1 queued the event is added, and with 2 it is
		// dropped and false is returned.
		boolean result = false;
		if (dm != null) {
			ConcurrentLinkedQueue<HandlerEventDM> queue = getQueue(support);
			if (!IS_SEARCH || (IS_SEARCH && queue.size() < 2)){
				result = queue.add(dm);
			}
			// This is called even when nothing was added, so a queue that still holds work gets
			// started.
			invokeHandlerTask(support);
		}
		return result;
	}

	// invoke to executor handlerTask
	public static void invokeHandlerTask(PropertyChangeSupport support) {
		// handler running status CHECK
		AtomicBoolean status = getStatus(support);
		if (!status.get()) {
			// The compare-and-set lets only one caller claim the support, so two callers cannot
			// both submit a task.
			if (status.compareAndSet(false, true)) {
				ConcurrentLinkedQueue<HandlerEventDM> queue = getQueue(support);
				log.info("::::: HANDLER EVENT QUEUE [" + support + "] [" + queue.size() + "]");

				// take the head of the queue
				HandlerEventDM handlerEventDM = queue.poll();
				if (handlerEventDM != null) {
					HandlerEventTask task = new HandlerEventTask(support, handlerEventDM);
					executor.execute(task);
					
					// status remain true
				} else {
					// queue is empty: release the running status
					status.compareAndSet(true, false);
				}
			}
		}
	}

	// called when a HandlerEventTask has finished
	public static void afterHandlerTask(PropertyChangeSupport support) {
		AtomicBoolean status = getStatus(support);
		// Goes on only if the flag was set, and clears it before checking for more work.
		if (status.compareAndSet(true, false)) {
			ConcurrentLinkedQueue<HandlerEventDM> queue = getQueue(support);
			// events still queued: run the next one
			if (queue.peek() != null) {
				invokeHandlerTask(support);
			}
		}
	}

	private static AtomicBoolean getStatus(PropertyChangeSupport support) {
		AtomicBoolean status = eventStatusMap.get(support);
		if (status == null) {
			status = new AtomicBoolean();
			eventStatusMap.put(support, status);
		}
		return status;
	}

	private static ConcurrentLinkedQueue<HandlerEventDM> getQueue(PropertyChangeSupport support) {
		ConcurrentLinkedQueue<HandlerEventDM> queue = eventQueueMap.get(support);
		if (queue == null) {
			queue = new ConcurrentLinkedQueue<HandlerEventDM>();
			eventQueueMap.put(support, queue);
		}
		return queue;
	}

	// shutdown executor
	public static void shutdown() {
		executor.shutdown();
	}
}
