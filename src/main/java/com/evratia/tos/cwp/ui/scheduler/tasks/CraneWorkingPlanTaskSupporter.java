/*
 * Polls a fixed set of change subjects on a timer and pushes each non-null result to the
 * registered listeners. Each timer tick runs run, which claims a slot for each subject in
 * runningSubjects and hands the work to a five-thread pool, so a slow subject neither blocks the
 * others nor gets two refreshes in flight at once. The worker first checks that some listener is
 * concerned with the subject's ID, only then fetches the data, delivers it to every listener, and
 * releases the claim in finally. Delay and period are exposed for whatever schedules the task
 * returned by getTimerTask.
 */
package com.evratia.tos.cwp.ui.scheduler.tasks;

import com.evratia.tos.cwp.ui.scheduler.subject.CWPStatisticsChangedSubject;
import com.evratia.tos.cwp.ui.scheduler.subject.CraneActualBayChangedSubject;
import com.evratia.tos.cwp.ui.scheduler.subject.CraneScheduleChangedSubject;
import com.evratia.tos.cwp.ui.scheduler.subject.JobQueueChangedSubject;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.EventListener;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CraneWorkingPlanTaskSupporter extends TimerTask implements IOpusTaskFactory {

    private static final Logger log = LoggerFactory.getLogger(CraneWorkingPlanTaskSupporter.class);

    /**
     * One pool of five threads is shared by all ticks; when every thread is busy, further
     * refreshes wait in the pool's queue.
     */
    private final Executor executor = Executors.newFixedThreadPool(5);

    private List<IChangedSubject> changedSubjects;
    private final List<IChangedSubjectListener> listeners;
    /**
     * A concurrent set is needed because the timer thread adds and pool threads remove; membership
     * means a refresh for that subject is queued or running.
     */
    private final Set<IChangedSubject> runningSubjects = Collections
            .newSetFromMap(new ConcurrentHashMap<IChangedSubject, Boolean>());

    private int period;
    private int delay;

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

    public TimerTask getTimerTask() {
        return this;
    }

    @Override
    public void addListener(EventListener listener) {
        // A listener that does not implement IChangedSubjectListener makes this cast throw
        // ClassCastException.
        this.listeners.add((IChangedSubjectListener) listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        this.listeners.remove(listener);
    }

    public CraneWorkingPlanTaskSupporter() {
        super();
        // A copy-on-write list lets pool threads iterate while listeners are added or removed,
        // each iteration seeing a snapshot, without ConcurrentModificationException.
        this.listeners = new CopyOnWriteArrayList<IChangedSubjectListener>();
        // The subjects of this part, polled at the rate of the monitoring views' timers (first after
        // 1000 ms, then every 3000 ms).
        setChangedSubjects(Arrays.<IChangedSubject>asList(new JobQueueChangedSubject(), new CraneScheduleChangedSubject(),
                new CraneActualBayChangedSubject(), new CWPStatisticsChangedSubject()));
        setDelay(1000);
        setPeriod(3000);
    }

    @Override
    public void run() {
        // With no listeners, no subject is fetched or queued at all.
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        for (final IChangedSubject changedSubject : changedSubjects) {
            // A subject still refreshing from an earlier tick is skipped.
            if (!runningSubjects.add(changedSubject)) {
                continue;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {

                    try {
                        // getChangedSubject is only called when at least one listener cares about
                        // this subject ID.
                        if (isConcernedSubjectListener(changedSubject.getSubjectID(), listeners)) {

                            Object o = changedSubject.getChangedSubject();

                            for (IChangedSubjectListener listener : listeners) {
                                try {
                                    // A null result is not delivered; a non-null result goes to
                                    // every listener, not only to those concerned with the
                                    // subject.
                                    if (o != null) {
                                        listener.changedSubject(changedSubject.getSubjectID(), o);
                                    }
                                } catch (Exception e) {
                                    log.warn(e.getMessage(), e);
                                }
                            }
                        }
                    } catch (Exception e) {
                        log.warn(e.getMessage(), e);
                    } finally {
                        // Releasing in finally means a subject whose refresh threw is polled again
                        // on the next tick rather than staying claimed for good.
                        runningSubjects.remove(changedSubject);
                    }
                }

                private boolean isConcernedSubjectListener(int subjectID, List<IChangedSubjectListener> subjectListeners) {

                    Iterator iterator = subjectListeners.iterator();
                    IChangedSubjectListener listener;

                    // Returns true at the first listener whose isConcernedSubject accepts the ID,
                    // and false for an empty list.
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }

                        listener = (IChangedSubjectListener) iterator.next();
                    } while (!listener.isConcernedSubject(subjectID));

                    return true;
                }
            });

        }
    }

}
