/*
 * Holds one container's estimated work window, keyed by a VesselCntrEtwID, as start and end times
 * in milliseconds. The period is computed once in the constructor, and with no setters the getters
 * always return the constructed values.
 */
package com.evratia.tos.vessel.etw.provider;

public class EtwCntr implements EtwSubject<VesselCntrEtwID> {

    private static final long serialVersionUID = 1L;
    private VesselCntrEtwID key;

    private long start;
    private long end;
    private long periods;

    /**
     * @param id
     * @param start
     * @param end
     */
    public EtwCntr(VesselCntrEtwID id, long start, long end) {
        super();
        this.key = id;
        this.start = start;
        this.end = end;
        // Period is end minus start; for example, start 1000 and end 4600 give 3600, and an end
        // before the start gives a negative period.
        this.periods = end - start;
    }

    @Override
    public VesselCntrEtwID getId() {
        return this.key;
    }

    @Override
    public long getStartTime() {
        return this.start;
    }

    @Override
    public long getEndTime() {
        return this.end;
    }

    @Override
    public long getPeriod() {
        return this.periods;
    }

}
