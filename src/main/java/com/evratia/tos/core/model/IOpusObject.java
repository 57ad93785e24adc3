/*
 * Declares the audit and routing data every OPUS object carries: who created and last updated it
 * and when, its terminal code and a command id. Dates are plain strings, and implementations must
 * be serializable.
 */
package com.evratia.tos.core.model;

import java.io.Serializable;

/**
 * <p/>
 * Defines the methods for the OPUS internal objects.
 */
public interface IOpusObject extends Serializable {

    public String getCreateUserId();
    public void setCreateUserId(String userId);

    public String getUpdateUserId();
    public void setUpdateUserId(String userId);

    public String getCreateDateTime();
    public void setCreateDateTime(String dateTime);

    public String getUpdateDateTime();
    public void setUpdateDateTime(String dateTime);

    public String getTerminalCode();
    public void setTerminalCode(String code);

    public String getCommandId();
    public void setCommandId(String commandId);
}
