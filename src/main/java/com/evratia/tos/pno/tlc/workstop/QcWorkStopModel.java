/*
 * Wraps one MachineWorkstopDomain as a grid row. The record passed in is kept by reference, not
 * copied, and each getter reads straight from it. So edits made through getMchnWrkStp are exactly
 * what the view later validates, saves or deletes, and the values a getter returns always reflect
 * the record's current state.
 */
package com.evratia.tos.pno.tlc.workstop;

import com.evratia.process.dto.Model;
import com.evratia.tos.svr.onestop.model.MachineWorkstopDomain;

public class QcWorkStopModel extends Model {


	private static final long serialVersionUID = -2413944018001542766L;
	
	/**
	 * The wrapped record. It must not be null, since each delegating getter calls into it.
	 */
	private MachineWorkstopDomain mchnWrkStp;
	
	/**
	 * Constructor set
	 * @param mchnWrkStp
	 */
	public QcWorkStopModel(MachineWorkstopDomain mchnWrkStp) {
		this.mchnWrkStp = mchnWrkStp;
	}
	
	/**
	 * Returns the live record, which the view and the sorter read and change directly.
	 */
	public MachineWorkstopDomain getMchnWrkStp() {
		return this.mchnWrkStp;
	}
	
	public String getCreateUserId() {
		return mchnWrkStp.getCreateUserId();
	}

		public String getUpdateUserId() {
		return mchnWrkStp.getUpdateUserId();
	}

		public String getCreateDateTime() {
		return mchnWrkStp.getCreateDateTime();
	}

		public String getUpdateDateTime() {
		return mchnWrkStp.getUpdateDateTime();
	}

		public String getTerminalCode() {
		return mchnWrkStp.getTerminalCode();
	}

		public String getCommandId() {
		return mchnWrkStp.getCommandId();
	}

		public String getVessel() {
		return mchnWrkStp.getVessel();
	}

		public String getActualGang() {
		return mchnWrkStp.getActualGang();
	}

		public int getSpecialQty() {
		return mchnWrkStp.getSpecialQty();
	}

		public String getVoyage() {
		return mchnWrkStp.getVoyage();
	}

		public int getSequence() {
		return mchnWrkStp.getSequence();
	}

		public String getMachine() {
		return mchnWrkStp.getMachine();
	}

		public String getStopcode() {
		return mchnWrkStp.getStopcode();
	}

		public String getStartdate() {
		return mchnWrkStp.getStartdate();
	}

		public String getStarttime() {
		return mchnWrkStp.getStarttime();
	}

		public String getEnddate() {
		return mchnWrkStp.getEnddate();
	}

		public String getEndtime() {
		return mchnWrkStp.getEndtime();
	}

		public int getInterval() {
		return mchnWrkStp.getInterval();
	}

		public String getUserid() {
		return mchnWrkStp.getUserid();
	}

		public String getInputid() {
		return mchnWrkStp.getInputid();
	}

		public String getUpdateFlg() {
		return mchnWrkStp.getUpdateFlg();
	}

		public String getRemark() {
		return mchnWrkStp.getRemark();
	}

		/**
		 * Reports the wrapped record's own modified flag, which saveAction uses to pick the rows
		 * it sends.
		 */
		public boolean isModified() {
		return mchnWrkStp.isModified();
	}

	public String getBayIdx() {
		return mchnWrkStp.getBayIdx();
	}

	public String getHtchWrkTp() {
		return mchnWrkStp.getHtchWrkTp();
	}
	
	
	
	
	
}
