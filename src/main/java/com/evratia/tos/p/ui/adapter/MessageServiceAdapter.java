/*
 * Routes message and title requests to the static MessageHandler and ConfigurationFileHandler and
 * keeps no state of its own. The open methods pass their arguments straight through and return
 * whatever MessageHandler returns. getMessage and getTitle look up a configured domain by code and
 * copy its bean properties into a new adapter object, so callers receive IMessage and ITitle views
 * instead of the configuration classes.
 */
package com.evratia.tos.p.ui.adapter;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.code.models.IMessage;
import com.evratia.tos.code.models.ITitle;
import com.evratia.tos.p.ui.adapter.model.MessageAdapter;
import com.evratia.tos.p.ui.adapter.model.TitleAdapter;
import com.evratia.tos.ui.code.handler.IMessageHandler;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

/**
 * Message handler adapter
 * @see {@link IMessageHandler}
 */
public class MessageServiceAdapter implements IMessageHandler {
	private static final Logger log = Logger.getLogger(MessageServiceAdapter.class);

	public void openMessage(String msgCode){
		MessageHandler.openMessage(msgCode);
	}

	public void openMessageChange(String msgCode,String chgTarget,String chgValue) {
		MessageHandler.openMessageChange(msgCode,chgTarget,chgValue);
	}

	public void openMessageChange(String msgCode,String[] chgTarget,String[] chgValue){
		MessageHandler.openMessageChange(msgCode,chgTarget,chgValue);
	}

	public boolean openMessageChangeEvent(String msgCode,String[] chgTarget,String[] chgValue){
		return MessageHandler.openMessageChangeEvent(msgCode,chgTarget,chgValue);
	}

	public boolean openMessageChangeEvent(String msgCode,String chgTarget,String chgValue) {
		return MessageHandler.openMessageChangeEvent(msgCode,chgTarget,chgValue);
	}

	public boolean openMessageEvent(String msgCode) {
		return MessageHandler.openMessageEvent(msgCode);
	}

	public boolean openMessageEvent(String msgCode,String chgTarget,String chgValue){
		return MessageHandler.openMessageEvent(msgCode,chgTarget,chgValue);
	}
	
	public void openMessage(String title, String message, String msgDiv){
		MessageHandler.openMessage(title, message, msgDiv);
	}
	public boolean openMessageBtnEvent(String title, String message, String msgDiv){
		return MessageHandler.openMessageBtnEvent(title, message, msgDiv);
	}	
	
	/**
	 * Looks up the message domain by code and copies the properties whose names match into a new
	 * MessageAdapter. If the copy throws an access or invocation error, the error is logged and
	 * the adapter is still returned, possibly unfilled, so the result is never null.
	 */
	public IMessage getMessage(String messageCode) {
		MessageAdapter message = new MessageAdapter();
		try {
			BeanUtils.copyProperties(message, ConfigurationFileHandler.getInstance().getMessageDomain(messageCode));
		} catch (IllegalAccessException ee) {
			log.error(ee);
		} catch (InvocationTargetException e) {
			log.error(e);
		}
		return message;
	}

	/**
	 * Same pattern as getMessage, but it reads the title domain and fills a TitleAdapter. A failed
	 * copy is logged, and the adapter is returned rather than null.
	 */
	public ITitle getTitle(String titleCode) {
		TitleAdapter title = new TitleAdapter();
		try {
			BeanUtils.copyProperties(title, ConfigurationFileHandler.getInstance().getTitleDomain(titleCode));
		} catch (IllegalAccessException ee) {
			log.error(ee);
		} catch (InvocationTargetException e) {
			log.error(e);
		}
		return title;
	}	
	
	/**
	 * The int result comes unchanged from MessageHandler, which defines what each value means.
	 */
	public int openMessageYesNoCancelBtnEvent(String msgCode,String[] chgTarget,String[] chgValue){
		return MessageHandler.openMessageYesNoCancelBtnEvent(msgCode,chgTarget,chgValue);
	}
}
