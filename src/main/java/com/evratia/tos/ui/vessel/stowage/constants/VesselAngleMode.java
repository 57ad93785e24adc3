/*
 * Selects which of three vessel drawings an angle-aware edit part produces.
 */
package com.evratia.tos.ui.vessel.stowage.constants;

/**
 * The angle a vessel edit part is drawn from: the stowage (bay section) view, the side view or the
 * top view; each angle has its own figure in AbstractVesselAngleEditPart.
 */
public enum VesselAngleMode {
	STOWAGE,
	SIDE,
	TOP
}
