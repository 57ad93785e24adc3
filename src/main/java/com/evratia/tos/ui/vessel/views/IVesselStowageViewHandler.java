/*
 * Declares how stowage views are opened as Eclipse ViewParts and how the voyage is switched. A
 * view can be opened from a VesselStowageProperty, from a property plus a data model, or from
 * plain strings.
 */
package com.evratia.tos.ui.vessel.views;

import com.evratia.tos.berth.VoyageID;

import org.eclipse.ui.part.ViewPart;

public interface IVesselStowageViewHandler {
	public ViewPart openView(final VesselStowageProperty property);
	public ViewPart openView(final VesselStowageProperty property, VesselStowageDataModel model);
	void changeVoyageID(VoyageID _voyageID);
	public ViewPart openQueueView(final VesselStowageProperty property);
	public ViewPart openQueueTable(VesselStowageProperty property);
	/**
	 * This overload takes every key as a String, not as a VoyageID or property object.
	 */
	public ViewPart openView(final String id, final String vesselCode, final String voyageID, final String dischargeType);
}
