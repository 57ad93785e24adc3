/*
 * Model of a bay number label. The side-view part reads only the keys of bays, which it sorts into
 * the label text, and reverses their order when alongSide is "S". A null bays map is allowed and
 * gives an empty label.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.Map;

/**
 * Bay number label of a bay (stowage view) or of a hatch with its bays (side view).
 */
public class VesselBayNumberModel extends UIBasicModel {
	private static final long serialVersionUID = 730800919246291725L;

	private String alongSide;
	private Map<String, Bay> bays;

	public String getAlongSide() {
		return alongSide;
	}

	public void setAlongSide(String alongSide) {
		this.alongSide = alongSide;
	}

	public Map<String, Bay> getBays() {
		return bays;
	}

	public void setBays(Map<String, Bay> bays) {
		this.bays = bays;
	}

}
