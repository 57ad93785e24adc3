package com.evratia.tos.control.operation.model.machine.vehicle;

import com.evratia.tos.control.operation.model.CommonInfo;
import com.evratia.tos.control.operation.model.machine.MachineKey;
import com.evratia.tos.control.operation.model.plan.Carrier;

import java.io.Serializable;

/**
 * Statistics record for one carrier and one qc; the four counters start at zero and are only
 * changed through their setters.
 */
public class ItvStatistics extends CommonInfo implements Serializable {
	
	private static final long serialVersionUID = 494157992525177682L;
	/**
	 * Carrier and qc start as fresh empty objects, so getters never return null unless a setter is
	 * given null.
	 */
	private Carrier carrier = new Carrier();
	private MachineKey qc = new MachineKey();
	private int waiting2Yard;
	private int waiting2Quay;
	private int travelling2Yard;
	private int travelling2Quay;

	/**
	 * @return the carrier
	 */
	public Carrier getCarrier() {
		// Returns the held instance itself, so changes made by the caller show up in this record.
		return carrier;
	}

	/**
	 * @param carrier
	 *            the carrier to set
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
	 * @param qc
	 *            the qc to set
	 */
	public void setQc(MachineKey qc) {
		this.qc = qc;
	}

	/**
	 * @return the waiting2Yard
	 */
	public int getWaiting2Yard() {
		return waiting2Yard;
	}

	/**
	 * @param waiting2Yard
	 *            the waiting2Yard to set
	 */
	public void setWaiting2Yard(int waiting2Yard) {
		this.waiting2Yard = waiting2Yard;
	}

	/**
	 * @return the waiting2Quay
	 */
	public int getWaiting2Quay() {
		return waiting2Quay;
	}

	/**
	 * @param waiting2Quay
	 *            the waiting2Quay to set
	 */
	public void setWaiting2Quay(int waiting2Quay) {
		this.waiting2Quay = waiting2Quay;
	}

	/**
	 * @return the travelling2Yard
	 */
	public int getTravelling2Yard() {
		return travelling2Yard;
	}

	/**
	 * @param travelling2Yard
	 *            the travelling2Yard to set
	 */
	public void setTravelling2Yard(int travelling2Yard) {
		this.travelling2Yard = travelling2Yard;
	}

	/**
	 * @return the travelling2Quay
	 */
	public int getTravelling2Quay() {
		return travelling2Quay;
	}

	/**
	 * @param travelling2Quay
	 *            the travelling2Quay to set
	 */
	public void setTravelling2Quay(int travelling2Quay) {
		this.travelling2Quay = travelling2Quay;
	}

}
