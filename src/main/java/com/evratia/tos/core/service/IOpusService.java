package com.evratia.tos.core.service;

/**
 * <p/>
 * Just as a pointer interface for the OPUS specific classes for a better
 * superType inference except for the {@link Object} type.
 *
 */
public interface IOpusService {
    
    /**
     * The Id is an equivalent of a MsgId and returns the name or the class of the service as a default.
     * @return the id
     */
    public String getId();
}
