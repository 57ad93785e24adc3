/*
 * Chart node for one quay crane assignment. It keeps the crane schedule row it was built from,
 * together with the crane code, colour, start and vessel fields held separately for display, plus
 * a change flag and a delete flag. Bounds and children come from LayoutNode, and none of the
 * setters here fires a property change.
 */
package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;

/**
 * A quay crane assigned to a vessel for a period: the crane schedule row, the crane code and
 * colour, the start of the assignment and the vessel/voyage it works.
 */
public class AssignGCModel extends LayoutNode {
	private CraneScheduleDomain domain;
	private String mchnCode;
	private String mchnBcolor;
	/**
	 * The start date and time are kept as two separate strings, and nothing here checks their
	 * format.
	 */
	private String startdate;
	private String starttime;
	private String vessel;
	private String voyage;
	private String vesselName;
	/**
	 * Set when the crane bar was moved or resized on the chart and still has to be saved.
	 */
	private boolean isChange = false;
	private boolean isDelete = false;

	public CraneScheduleDomain getDomain() {
		return domain;
	}

	public void setDomain(CraneScheduleDomain domain) {
		this.domain = domain;
	}

	public String getMchnCode() {
		return mchnCode;
	}

	public void setMchnCode(String mchnCode) {
		this.mchnCode = mchnCode;
	}

	public String getMchnBcolor() {
		return mchnBcolor;
	}

	public void setMchnBcolor(String mchnBcolor) {
		this.mchnBcolor = mchnBcolor;
	}

	public String getStartdate() {
		return startdate;
	}

	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getVesselName() {
		return vesselName;
	}

	public void setVesselName(String vesselName) {
		this.vesselName = vesselName;
	}

	public boolean isChange() {
		return isChange;
	}

	/**
	 * No event is fired, so listeners learn of the flag only by reading isChange.
	 */
	public void setChange(boolean isChange) {
		this.isChange = isChange;
	}

	public boolean isDelete() {
		return isDelete;
	}
}
