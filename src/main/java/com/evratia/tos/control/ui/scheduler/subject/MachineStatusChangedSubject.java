/*
 * Supplies the scheduler with the current machine status list, fetched fresh on each
 * getChangedSubject call.
 */
package com.evratia.tos.control.ui.scheduler.subject;

import com.evratia.tos.control.machine.IMachineManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;

public class MachineStatusChangedSubject implements IChangedSubject {

    private static final IMachineManager machineManager = OpusServiceFinder.getService(IMachineManager.class);

    @Override
    public int getSubjectID() {
        // This ID differs from the ITV subject's Integer.MIN_VALUE, so listeners can accept one
        // subject and not the other.
        return 0x40000000;
    }

    @Override
    public Object getChangedSubject() {
        return machineManager.retrieveMachineStatusList();
    }

}
