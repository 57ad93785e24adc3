package com.evratia.tos.dim.helper;

/**
 * {@link DimLogger} which is made for buffer process disk logging. <br>
 * 
 */
public interface DimLogger4Buffer<T> extends DimLogger<T> {

    /**
     * All dim logs are notified to be printed at that time.
     */
    public abstract void flush();

    /**
     * All dim logs are notified to be removed at that time.
     */
    public abstract void clean();

}
