/*
 * Checked exception whose message is the localized text that Messages resolves for the given key.
 */
package com.evratia.tos.pno.rcp.exception;

import com.evratia.tos.pno.rcp.message.Messages;

public class UpdateFinishedException extends Exception {

	private static final long serialVersionUID = 3143197514476323824L;

	public UpdateFinishedException(String titleKey) {
		super(Messages.getString(titleKey));
	}
}
