/*
 * Holds a carrier together with the queues planned for it.
 */
package com.evratia.tos.control.operation.model.plan;

import com.evratia.tos.control.operation.model.CommonInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Plan extends CommonInfo implements Serializable {
	private static final long serialVersionUID = 2904484131974513188L;
	/**
	 * Starts null, unlike ques, which starts as an empty list.
	 */
	private Carrier carrier;
	private List<Queue> ques = new ArrayList<>();

	public Carrier getCarrier() {
		return carrier;
	}

	public void setCarrier(Carrier carrier) {
		this.carrier = carrier;
	}

	public List<Queue> getQues() {
		return ques;
	}

	/**
	 * Replaces the list reference; passing null makes getQues return null.
	 */
	public void setQues(List<Queue> ques) {
		this.ques = ques;
	}
}
