package com.evratia.tos.control.operation.model.machine.vehicle;

import com.evratia.tos.control.operation.model.CommonInfo;
import com.evratia.tos.control.operation.model.machine.MachineKey;
import com.evratia.tos.control.operation.model.plan.Carrier;

import java.io.Serializable;

/**
 * Statistics record for one carrier and one qc, holding three counters that start at zero.
 */
public class ScStatistics extends CommonInfo implements Serializable {
	
	private static final long serialVersionUID = 3234304703487921597L;
	/**
	 * Starts non-null; setCarrier and setQc store whatever they get, null included.
	 */
	private Carrier carrier = new Carrier();
	private MachineKey qc = new MachineKey();
	private int travelling2TP;
	private int travelling2QuayLane;
	private int waiting2TP;

	/**
	 * @return the carrier
	 */
	public Carrier getCarrier() {
		return carrier;
	}

	/**
	 * @param carrier the carrier to set
	 */
	public void setCarrier(Carrier carrier) {
		this.carrier = carrier;
	}

	/**
	 * @return the qc
	 */
	public MachineKey getQc() {
		return qc;
	}

	/**
	 * @param qc the qc to set
	 */
	public void setQc(MachineKey qc) {
		this.qc = qc;
	}

	/**
	 * @return the travelling2TP
	 */
	public int getTravelling2TP() {
		return travelling2TP;
	}

	/**
	 * @param travelling2tp the travelling2TP to set
	 */
	public void setTravelling2TP(int travelling2tp) {
		// The parameter is spelled in lower case, but the field keeps the upper-case TP name.
		this.travelling2TP = travelling2tp;
	}

	/**
	 * @return the travelling2QuayLane
	 */
	public int getTravelling2QuayLane() {
		return travelling2QuayLane;
	}

	/**
	 * @param travelling2QuayLane the travelling2QuayLane to set
	 */
	public void setTravelling2QuayLane(int travelling2QuayLane) {
		this.travelling2QuayLane = travelling2QuayLane;
	}

	/**
	 * @return the waiting2TP
	 */
	public int getWaiting2TP() {
		return waiting2TP;
	}

	/**
	 * @param waiting2tp the waiting2TP to set
	 */
	public void setWaiting2TP(int waiting2tp) {
		this.waiting2TP = waiting2tp;
	}

}
