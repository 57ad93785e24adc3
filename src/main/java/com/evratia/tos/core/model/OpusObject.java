/*
 * Gives subclasses a common set of audit columns: creator and updater ids with their times, plus a
 * terminal code, a command id and a crud marker. Each field starts as null and is read and written
 * only through its accessor pair. No accessor checks, copies or converts anything, so subclasses
 * inherit these columns without declaring them again.
 */
package com.evratia.tos.core.model;

/**
 * Base of the OPUS internal objects: the audit fields, terminal code and command id of
 * {@link IOpusObject}, and the CRUD marker ("I", "U", "D") that screens set on changed rows.
 */
public class OpusObject implements IOpusObject {

	/**
	 * A fixed serial version keeps serialized rows readable across builds, as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String createUserId;
	private String updateUserId;
	/**
	 * Date-times are kept as strings, so nothing here parses them or handles time zones. The
	 * format is whatever the setter was given.
	 */
	private String createDateTime;
	private String updateDateTime;
	private String terminalCode;
	private String commandId;
	/**
	 * Null until the setter runs. Nothing here checks the value against any allowed set.
	 */
	private String crud;

	public String getCreateUserId() {
		return createUserId;
	}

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

	public String getCrud() {
		return crud;
	}

	public void setCrud(String crud) {
		this.crud = crud;
	}
}
