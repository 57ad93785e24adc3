/*
 * Declares one lookup that returns a Message for a given message code.
 */
package com.evratia.tos.gate.validator.dao;

import com.evratia.tos.common.message.Message;

public interface ValidatorCommonDao {
	public Message getMessage(String messageCode);
}
