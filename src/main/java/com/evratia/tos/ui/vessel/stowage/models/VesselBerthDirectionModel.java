/*
 * Model that carries only the along-side code of a bay's berthing marker, read and written through
 * its one accessor pair.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * Berthing side marker of a bay: "W" (starboard alongside) or "L" (port alongside).
 */
public class VesselBerthDirectionModel extends UIBasicModel {
	private static final long serialVersionUID = 584674064533348023L;

	/**
	 * Null until set; nothing here limits it to the two codes.
	 */
	private String alongSide;

	public String getAlongSide() {
		return alongSide;
	}

	public void setAlongSide(String alongSide) {
		this.alongSide = alongSide;
	}

}
