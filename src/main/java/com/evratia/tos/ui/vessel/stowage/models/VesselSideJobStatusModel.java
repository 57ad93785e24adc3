/*
 * Carries the side view's vessel-wide job status as three independent references: a list of
 * deck/hold job quantities, a Pph and a Qlh. All three are null until set and are stored as given,
 * so a list passed in stays shared with the caller.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.vessel.model.DeckHoldJobQuantity;
import com.evratia.tos.vessel.model.Pph;
import com.evratia.tos.vessel.model.Qlh;

import java.util.List;

/**
 * Job status of the whole vessel: discharge/load quantities per deck and hold, PPH and QLH.
 */
public class VesselSideJobStatusModel extends UIBasicModel {
	private static final long serialVersionUID = 449960658169333189L;

	private List<DeckHoldJobQuantity> jobQuantity;
	private Pph pph;
	private Qlh qlh;

	public List<DeckHoldJobQuantity> getJobQuantity() {
		return jobQuantity;
	}

	public void setJobQuantity(List<DeckHoldJobQuantity> jobQuantity) {
		this.jobQuantity = jobQuantity;
	}

	public Pph getPph() {
		return pph;
	}

	public void setPph(Pph pph) {
		this.pph = pph;
	}

	public Qlh getQlh() {
		return qlh;
	}

	public void setQlh(Qlh qlh) {
		this.qlh = qlh;
	}

}
