/*
 * Six independent String fields with plain accessors and no logic; MachineCodeDomain,
 * PreferenceCode, ResultDataDomain and the other domains inherit them unchanged.
 */
package com.evratia.tos.dto.common.model;

import com.evratia.tos.core.model.IOpusObject;

/**
 * Base of the domain classes that travel between the client and the server: the audit fields,
 * the terminal code and the command id of {@link IOpusObject}.
 */
public class OpusDomain implements IOpusObject {

	private static final long serialVersionUID = 1L;

	private String createUserId;
	private String updateUserId;
	/**
	 * Date-times are Strings, so no format is enforced, and comparing them works only if every
	 * writer uses the same sortable layout.
	 */
	private String createDateTime;
	private String updateDateTime;
	private String terminalCode;
	private String commandId;

	public String getCreateUserId() {
		return createUserId;
	}

	/**
	 * The parameter name differs from the field, but the value goes straight into createUserId;
	 * setUpdateUserId does the same for updateUserId.
	 */
	public void setCreateUserId(String userId) {
		this.createUserId = userId;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String userId) {
		this.updateUserId = userId;
	}

	public String getCreateDateTime() {
		return createDateTime;
	}

	public void setCreateDateTime(String dateTime) {
		this.createDateTime = dateTime;
	}

	public String getUpdateDateTime() {
		return updateDateTime;
	}

	public void setUpdateDateTime(String dateTime) {
		this.updateDateTime = dateTime;
	}

	public String getTerminalCode() {
		return terminalCode;
	}

	public void setTerminalCode(String code) {
		this.terminalCode = code;
	}

	public String getCommandId() {
		return commandId;
	}

	public void setCommandId(String commandId) {
		this.commandId = commandId;
	}
}
