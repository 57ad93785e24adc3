/*
 * Declares how UI code opens messages identified by a key, with optional row and column or
 * operator and exception arguments, and how it reads message and title models.
 */
package com.evratia.tos.ui.code.handler;

import com.evratia.tos.code.models.IMessage;
import com.evratia.tos.code.models.ITitle;

public interface IMessageHandler {
    public void openMessage(String msgKey);
    /**
     * Row and column arguments come as single-string and array overloads side by side.
     */
    public void openMessageChange(String msgKey, String row, String col);

    public void openMessageChange(String msgKey,  String[] rows,  String[] cols);
    public void openMessage(String msgKey, String operator, String exception);

    /**
     * Event variants return a boolean, and the yes/no/cancel variant returns an int, so callers
     * can branch on the result.
     */
    public boolean openMessageChangeEvent(String msgKey, String[] rows, String[] cols);
    public boolean openMessageChangeEvent(String msgKey, String row, String col);

    public boolean openMessageEvent(String msgKey);
    public boolean openMessageEvent(String msgKey, String operator, String exception);
    public boolean openMessageBtnEvent(String msgKey, String operator, String exception);
    public int openMessageYesNoCancelBtnEvent(String msgKey, String[] args1, String[] args2);

    public IMessage getMessage(String msgKey);

    public ITitle getTitle(String key);
}
