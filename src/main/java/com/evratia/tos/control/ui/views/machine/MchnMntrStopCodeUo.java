/*
 * Wraps a stop code record as a selectable list row by pairing it with a checked flag that starts
 * false. Every accessor except getDelegate and the chk pair reads from or writes to the wrapped
 * MachineJobStop. A setter therefore changes that shared record, and any caller holding the record
 * sees the change.
 */
package com.evratia.tos.control.ui.views.machine;

import com.evratia.tos.define.code.machine.MachineJobStop;

public class MchnMntrStopCodeUo {
	/**
	 * The wrapped record. It is not copied, and getDelegate hands back this same instance.
	 */
	private MachineJobStop delegate;
	/**
	 * Selection state of the row, kept only here and never written to the record.
	 */
	private boolean chk;
	
	/**
	 * Every row starts unchecked, and a caller calls setChk afterwards to select it.
	 */
	public MchnMntrStopCodeUo(MachineJobStop delegate) {
		this.delegate = delegate;
		this.chk = false;
	}
	
	/**
	 * Gives callers the record itself, so their changes and this row's accessors act on one
	 * object.
	 */
	public MachineJobStop getDelegate() {
		return this.delegate;
	}
	
	
	/**
	 * Returns the record's current value with no null check or default, as do the other getters
	 * here.
	 */
	public String getCdyMstpType() {
                                                                                  		return delegate.getCdyMstpType();
                                                                                  	}

        /**
         * Writes into the shared record; the row keeps no value of its own for this field.
         */
        public void setCdyMstpType(String cdyMstpType) {
                                                                                  		delegate.setCdyMstpType(cdyMstpType);
                                                                                  	}

        /**
         * Read straight from the record on each call, so a change made to the record elsewhere
         * shows here at once.
         */
        public String getCdyMstpCode() {
                                                                                  		return delegate.getCdyMstpCode();
                                                                                  	}

        public void setCdyMstpCode(String cdyMstpCode) {
                                                                                  		delegate.setCdyMstpCode(cdyMstpCode);
                                                                                  	}

        public String getCdyMstpDescription() {
                                                                                  		return delegate.getCdyMstpDescription();
                                                                                  	}

        public void setCdyMstpDescription(String cdyMstpDescription) {
                                                                                  		delegate.setCdyMstpDescription(cdyMstpDescription);
                                                                                  	}

        /**
         * The flag is a String here. This wrapper never parses or checks it, so its allowed values
         * depend on whoever fills the record.
         */
        public String getCdyMstpYtFtchFlg() {
                                                                                  		return delegate.getCdyMstpYtFtchFlg();
                                                                                  	}

        public void setCdyMstpYtFtchFlg(String cdyMstpYtFtchFlg) {
                                                                                  		delegate.setCdyMstpYtFtchFlg(cdyMstpYtFtchFlg);
                                                                                  	}

        /**
         * A count kept as a String. Convert it before doing arithmetic, since no number parsing
         * happens in this class.
         */
        public String getCdyMstpYtMinCnt() {
                                                                                  		return delegate.getCdyMstpYtMinCnt();
                                                                                  	}

        public void setCdyMstpYtMinCnt(String cdyMstpYtMinCnt) {
                                                                                  		delegate.setCdyMstpYtMinCnt(cdyMstpYtMinCnt);
                                                                                  	}

        public String getCdyMstpGroup() {
                                                                                  		return delegate.getCdyMstpGroup();
                                                                                  	}

        public void setCdyMstpGroup(String cdyMstpGroup) {
                                                                                  		delegate.setCdyMstpGroup(cdyMstpGroup);
                                                                                  	}

        /**
         * Also a String; no time format is checked or applied here.
         */
        public String getCdyMstpStoptime() {
                                                                                  		return delegate.getCdyMstpStoptime();
                                                                                  	}

        public void setCdyMstpStoptime(String cdyMstpStoptime) {
                                                                                  		delegate.setCdyMstpStoptime(cdyMstpStoptime);
                                                                                  	}

        /**
         * Passed through from the record like every other field; the wrapper does no filtering by
         * this value.
         */
        public String getTerminalCode() {
                                                                                  		return delegate.getTerminalCode();
                                                                                  	}

        public void setTerminalCode(String terminalCode) {
                                                                                  		delegate.setTerminalCode(terminalCode);
                                                                                  	}

        public String getCreateUserId() {
                                                                                  		return delegate.getCreateUserId();
                                                                                  	}

        public void setCreateUserId(String createUserId) {
                                                                                  		delegate.setCreateUserId(createUserId);
                                                                                  	}

        /**
         * Audit fields pass through like the rest, and nothing in this class fills them in.
         */
        public String getUpdateUserId() {
                                                                                  		return delegate.getUpdateUserId();
                                                                                  	}

        public void setUpdateUserId(String updateUserId) {
                                                                                  		delegate.setUpdateUserId(updateUserId);
                                                                                  	}

        /**
         * Date and time values stay as plain Strings, with no parsing or format check in this
         * wrapper.
         */
        public String getCreateDateTime() {
                                                                                  		return delegate.getCreateDateTime();
                                                                                  	}

        public void setCreateDateTime(String createDateTime) {
                                                                                  		delegate.setCreateDateTime(createDateTime);
                                                                                  	}

        public String getUpdateDateTime() {
                                                                                  		return delegate.getUpdateDateTime();
                                                                                  	}

        /**
         * Setting this changes only the String stored in the record; nothing here stamps the
         * current time.
         */
        public void setUpdateDateTime(String updateDateTime) {
                                                                                  		delegate.setUpdateDateTime(updateDateTime);
                                                                                  	}

        /**
         * Like the other flags, passed through unchanged as a String.
         */
        public String getExcptFlg() {
                                                                                  		return delegate.getExcptFlg();
                                                                                  	}

        public void setExcptFlg(String excptFlg) {
                                                                                  		delegate.setExcptFlg(excptFlg);
                                                                                  	}

        public String getExcptGrossFlg() {
                                                                                  		return delegate.getExcptGrossFlg();
                                                                                  	}

        public void setExcptGrossFlg(String excptGrossFlg) {
                                                                                  		delegate.setExcptGrossFlg(excptGrossFlg);
                                                                                  	}

        public String getIdleTmFlg() {
                                                                                  		return delegate.getIdleTmFlg();
                                                                                  	}

        public void setIdleTmFlg(String idleTmFlg) {
                                                                                  		delegate.setIdleTmFlg(idleTmFlg);
                                                                                  	}
	
	/**
	 * The only state this class owns. It reports the row's selection, not anything stored in the
	 * record.
	 */
	public boolean isChk() {
		return chk;
	}

	/**
	 * Changes only this row's selection and leaves the record untouched.
	 */
	public void setChk(boolean chk) {
		this.chk = chk;
	}

}
