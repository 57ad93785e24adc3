/*
 * Adds no fields to VesselSlotModel; its type alone makes the factory build a VesselBayEditPart
 * for it.
 */
package com.evratia.tos.ui.vessel.stowage.models;

/**
 * One bay (or a 20 ft bay with its 40 ft mate) of a hatch; holds the bay number, remarks and the
 * deck and hold models.
 */
public class VesselBayModel extends VesselSlotModel {
	private static final long serialVersionUID = -2150264508232520409L;
}
