/*
 * Supplies the scheduler with the current ITV status list, fetched fresh on each getChangedSubject
 * call under subject ID Integer.MIN_VALUE.
 */
package com.evratia.tos.control.ui.scheduler.subject;

import com.evratia.tos.control.machine.IMachineManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;

public class ITVStatusChangedSubject implements IChangedSubject {

    /**
     * Looked up once at class load and shared by every instance.
     */
    private final static IMachineManager machineManager = OpusServiceFinder.getService(IMachineManager.class);

    @Override
    public int getSubjectID() {
        return Integer.MIN_VALUE;
    }

    @Override
    public Object getChangedSubject() {
        return machineManager.retrieveItvStatusList();
    }

}
