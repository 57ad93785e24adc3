/*
 * Polls a fixed set of change subjects on a timer and pushes each subject's changed data to the
 * registered listeners. Each timer tick runs on the Timer thread and only hands work to a
 * five-thread pool, so a slow subject does not hold up the tick. A concurrent set of running
 * subjects makes sure a subject already being refreshed is not queued again. Each worker first
 * checks that at least one listener is interested in the subject's ID. It then fetches the data
 * once and delivers it to every listener, including listeners that are not interested. Listeners
 * can be added or removed at any time, from any thread.
 */
package com.evratia.tos.ui.yard.scheduler.tasks;

import com.evratia.tos.ui.core.scheduler.IChangedSubject;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.yard.scheduler.subject.BlockChangedSubject;
import com.evratia.tos.ui.yard.scheduler.subject.ContainerCargoStatisticsChangeSubject;
import com.evratia.tos.ui.yard.scheduler.subject.ContainerClassStatisticsChangeSubject;
import com.evratia.tos.ui.yard.scheduler.subject.InventoryForLayoutChangedSubject;
import com.evratia.tos.ui.yard.scheduler.subject.InventoryForLayoutFutureChangedSubject;
import com.evratia.tos.ui.yard.scheduler.subject.JobDistributionChangeSubject;
import com.evratia.tos.ui.yard.scheduler.subject.JobTypeForAllChangedSubject;
import com.evratia.tos.ui.yard.scheduler.subject.JobTypeForBlockChangedSubject;
import com.evratia.tos.ui.yard.scheduler.subject.MachineChangedSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.EventListener;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class OpusTaskSupporter extends TimerTask implements IOpusTaskFactory {

	private List<IChangedSubject> changedSubjectList;

	private int delay;

	private int period;

	/**
	 * Copy-on-write, so worker threads can iterate over the listeners while other threads add or
	 * remove them, with no locking and no ConcurrentModificationException.
	 */
	private List<IChangedSubjectListener> listeners = new CopyOnWriteArrayList<IChangedSubjectListener>();

	/**
	 * Holds the subjects that are queued or running. add returns false for a subject already
	 * present, which is how duplicate work is refused. Every worker removes its own entry in a
	 * finally block.
	 */
	private final Set<IChangedSubject> runningSubjects = Collections
			.newSetFromMap(new ConcurrentHashMap<IChangedSubject, Boolean>());

	/**
	 * With the nine default subjects and five threads, at most five refreshes run at once and the
	 * rest wait in the pool's queue. The pool threads are not daemons.
	 */
	private Executor executor = Executors.newFixedThreadPool(5);

	/**
	 * The subjects of this part, polled at the rate of the yard views' timers (YardBayPlanView:
	 * first after 1000 ms, then every 3000 ms).
	 */
	public OpusTaskSupporter() {
		// Arrays.asList returns a fixed-size list. Callers can replace its elements but cannot add
		// or remove subjects.
		setChangedSubjectList(Arrays.<IChangedSubject>asList(new ContainerClassStatisticsChangeSubject(),
				new ContainerCargoStatisticsChangeSubject(), new JobDistributionChangeSubject(), new MachineChangedSubject(),
				new JobTypeForAllChangedSubject(), new JobTypeForBlockChangedSubject(), new InventoryForLayoutChangedSubject(),
				new InventoryForLayoutFutureChangedSubject(), new BlockChangedSubject()));
		setDelay(1000);
		setPeriod(3000);
	}

	public List<IChangedSubject> getChangedSubjectList() {
		return changedSubjectList;
	}

	public void setChangedSubjectList(List<IChangedSubject> changedSubjectList) {
		this.changedSubjectList = changedSubjectList;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	@Override
	public void addListener(EventListener listener) {
		// Any EventListener that is not an IChangedSubjectListener fails this cast with a
		// ClassCastException.
		listeners.add((IChangedSubjectListener)listener);
	}

	@Override
	public void removeListener(EventListener listener) {
		listeners.remove((IChangedSubjectListener)listener);
	}

	@Override
	public void run() {
		if (listeners == null || listeners.isEmpty()) {
			return;
		}
		// Throws if changedSubjectList was never set; a subject still refreshing from an earlier
		// tick is skipped.
		for (final IChangedSubject changedSubject : changedSubjectList) {
			// If a subject's previous refresh has not finished, it is skipped on this tick and
			// picked up again on a later tick after its entry has been removed.
			if (!runningSubjects.add(changedSubject)) {
				continue;
			}
			executor.execute(new Runnable() {
			//新的线程执行各自的刷新操作，防止执行过程中阻塞
				@Override
				public void run() {
					try {
							// When no listener is interested in the subject's ID,
							// getChangedSubject is not called at all, so the fetch cost is
							// avoided.
							if (isConcernedSubjectListener(
									changedSubject.getSubjectID(),
									listeners)) {
								Object obj = changedSubject.getChangedSubject();
								for (IChangedSubjectListener listener : listeners) {
									// A null result means the subject has nothing to deliver, and
									// no listener is notified.
									if (obj != null) {
										try{
											// An exception from one listener is swallowed, so the
											// listeners after it still receive the data.
											listener.changedSubject(
												changedSubject.getSubjectID(),
												obj);
										} catch(Exception e) {
											
										}
									}
								}
							}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						// The entry is released even when the subject or the interest check
						// throws. Without this, the subject would be skipped on every later tick.
						runningSubjects.remove(changedSubject);
					}
				}

				// Returns true as soon as any listener is interested in the ID, and false when the
				// list is empty.
				private boolean isConcernedSubjectListener(int subjectID,
						List<IChangedSubjectListener> listeners) {
					for (IChangedSubjectListener listener : listeners) {
						if (listener.isConcernedSubject(subjectID)) {
							return true;
						}
					}
					return false;
				}
			});
		}
	}

	/**
	 * Returns this instance, so the Timer runs this run method and shares its state.
	 */
	public TimerTask getTimerTask() {
		return this;
	}
}
