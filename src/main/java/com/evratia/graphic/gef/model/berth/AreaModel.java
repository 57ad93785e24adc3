package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;

/**
 * A named area of the chart (schedule, bitt, time, QC strips); it holds the vessel, bitt, crane,
 * line and time nodes drawn inside it.
 */
public class AreaModel extends LayoutNode {
	private String areaName;
	private double zoom;

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
	}
}
