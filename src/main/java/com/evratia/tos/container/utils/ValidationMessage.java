/*
 * Plain serializable bean for one validation result: an integer type, a message code and one
 * optional key/value parameter for the message text. The four-argument constructor chains to the
 * two-argument one, so both set type and code the same way. The no-argument form leaves type at 0
 * and every string null.
 */
package com.evratia.tos.container.utils;

import java.io.Serializable;

/**
 * One validation message of a plan item or bucket: its type (1 and 2 fail an unchecked item, 2
 * makes an item invalid), the message code and an optional parameter (key and value) of the
 * message text.
 */
public class ValidationMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as an int rather than an enum, so any number can be stored; this class gives no meaning
     * to any value.
     */
    private int type;
    private String messageCode;
    private String paramKey;
    private String paramValue;
    private String messageText;

    /**
     * An empty message; the validators fill it in (type 0 means no problem).
     */
    public ValidationMessage() {
    }

    public ValidationMessage(int type, String messageCode) {
        this.type = type;
        this.messageCode = messageCode;
    }

    /**
     * Calls the two-argument constructor first and then adds the parameter pair; key and value may
     * each be null on their own.
     */
    public ValidationMessage(int type, String messageCode, String paramKey, String paramValue) {
        this(type, messageCode);
        this.paramKey = paramKey;
        this.paramValue = paramValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    /**
     * The raw text shown when the message code resolves to no message body.
     */
    public String getMessageText() {
        return messageText;
    }
}
