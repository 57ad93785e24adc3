/*
 * Acts as both a timer task and its own task factory: each run hands every subject to a
 * three-thread pool, which fetches the subject's data only when at least one listener is concerned
 * with its ID and then passes a non-null result to every listener. Listeners sit in a
 * copy-on-write list so they can be added or removed while pool threads iterate over it. Delay and
 * period are only stored here, for whoever schedules the task.
 */
package com.evratia.tos.control.ui.scheduler.tasks;

import com.evratia.tos.control.ui.scheduler.subject.ITVStatusChangedSubject;
import com.evratia.tos.control.ui.scheduler.subject.MachineStatusChangedSubject;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;

import java.util.Arrays;
import java.util.EventListener;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

public class ControlTaskSupporter extends TimerTask implements IOpusTaskFactory {

	private final static Logger log = Logger.getLogger(ControlTaskSupporter.class);
	/**
	 * Shared by all runs; run never waits for its jobs, so a slow fetch can still be in progress
	 * when the next run submits more.
	 */
	private Executor executor = Executors.newFixedThreadPool(3);
	private List<IChangedSubject> changedSubjects;
	private List<IChangedSubjectListener> listeners = new CopyOnWriteArrayList<>();

	private int period;
	private int delay;

	/**
	 * The subjects of this part, polled at the rate of the machine monitoring timer (RDTMonitoring:
	 * first after 1000 ms, then every 3000 ms).
	 */
	public ControlTaskSupporter() {
		setChangedSubjects(Arrays.<IChangedSubject>asList(new MachineStatusChangedSubject(), new ITVStatusChangedSubject()));
		setDelay(1000);
		setPeriod(3000);
	}

	public List<IChangedSubject> getChangedSubjects() {
		return changedSubjects;
	}

	public void setChangedSubjects(List<IChangedSubject> changedSubjects) {
		this.changedSubjects = changedSubjects;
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
		// The cast means a listener that is not an IChangedSubjectListener throws
		// ClassCastException here.
		listeners.add((IChangedSubjectListener) listener);
	}

	@Override
	public void removeListener(EventListener listener) {
		listeners.remove((IChangedSubjectListener) listener);
	}

	@Override
	public void run() {

		// With nobody to notify, the subjects are not even queried.
		if (listeners == null || listeners.isEmpty()) return;

		for (final IChangedSubject changedSubject : changedSubjects) {

			executor.execute(new Runnable() {
				public void run() {
					try {

						// Checked before fetching so a subject no one wants costs no service call;
						// once fetched, the result goes to all listeners, not just concerned ones.
						if (isConcernedSubjectListener(changedSubject.getSubjectID(), listeners)) {

							Object obj = changedSubject.getChangedSubject();

							for (IChangedSubjectListener listener : listeners) {
								
								// A null result is dropped and no listener hears about it.
								if (obj != null) {
									// The per-listener catch keeps one failing listener from
									// stopping delivery to the rest.
									try {
										listener.changedSubject(changedSubject.getSubjectID(), obj);
									} catch (Exception e) {
										log.error(e);
									}
								}
							}
						}

					} catch (Exception e) {
						// Catches failures of the concern check or the fetch, so the pool thread
						// survives and the next period simply tries again.
						log.error(e);
					}
				}

				private boolean isConcernedSubjectListener(int subjectID, List<IChangedSubjectListener> listeners) {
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

	@Override
	public TimerTask getTimerTask() {
		// The factory hands out this same object each time rather than a new task.
		return this;
	}

}
