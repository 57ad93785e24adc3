/*
 * Base for stowage slot edit parts that finds related slots by Location: getNeighborEditPart
 * searches the parent's children at shifted row and tier indexes, the two getPairEditPart methods
 * search the hatch's slots for the matching slot in an adjacent bay, and getPrototypeEditPart
 * finds the planned container at the same place. The hatch is found by walking up the parent
 * chain.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.utils.VesselStowageEditPartFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;

/**
 * A selectable slot of the stowage plan (an empty slot or a container in it), located by its
 * vessel Location (hatch, bay, row, tier).
 */
public abstract class AbstractSlotEditPart extends AbstractVesselAngleEditPart implements IHaveLocation {

	/** the pair slot in the next bay of the hatch */
	public static final int NEXT_BAY = 4;
	/** the pair slot in the previous bay of the hatch */
	public static final int PREVIOUS_BAY = 8;

	public AbstractSlotEditPart(VesselAngleMode angleMode) {
		super(angleMode);
	}

	public abstract Location getLocation();

	/**
	 * Slots can be selected with any mouse button.
	 */
	@Override
	public boolean isSelectable(int button) {
		return true;
	}

	/**
	 * The part of one of the types beside this one in the same deck or hold: tierOffset tiers down
	 * (negative: up) and rowOffset rows to the right (negative: left); null when there is none.
	 */
	public <T> T getNeighborEditPart(Class<?>[] types, int tierOffset, int rowOffset) {
		Location location = getLocation();
		Location neighbor = new Location(location.getLocationType());
		neighbor.setPsnIdxNo1(location.getPsnIdxNo1());
		neighbor.setPsnIdxNo2(location.getPsnIdxNo2());
		// Example: row index 4, tier index 10, tierOffset -1 and rowOffset 2 look for row 6, tier
		// 9; hatch, bay and location type are copied unchanged.
		neighbor.setPsnIdxNo3(String.valueOf(location.getPsnIdx3() + rowOffset));
		neighbor.setPsnIdxNo4(String.valueOf(location.getPsnIdx4() + tierOffset));
		return VesselStowageEditPartFinder.findEditPart(getParent().getChildren(), neighbor, types);
	}

	/**
	 * The slot paired with this one: the slot of the neighbouring bay of the hatch at the same row
	 * and tier that shares this slot's 20/40 ft footprint (a 40 ft container there takes both), or
	 * null when there is none.
	 */
	public <T> T getPairEditPart(Class<?>[] types) {
		Location own = getLocation();
		for (EditPart part : VesselStowageEditPartFinder.findEditParts(getHatchEditPart().getChildren(), types)) {
			// Skips itself and any match that is not a slot.
			if (part == this || !(part instanceof AbstractSlotEditPart)) continue;
			Location other = ((AbstractSlotEditPart) part).getLocation();
			// Only slots at the same row and tier qualify.
			if (other.getPsnIdx3() != own.getPsnIdx3() || other.getPsnIdx4() != own.getPsnIdx4()) continue;
			List<Integer> ownBays = getBayIndexes(this);
			List<Integer> otherBays = getBayIndexes((AbstractSlotEditPart) part);
			// A pair covers none of this slot's bays but sits one bay away from one of them.
			// Example: own bays {1, 2} and other {3} qualify; other {2, 3} shares bay 2 and does
			// not; an empty bay list never qualifies.
			boolean disjoint = true;
			boolean neighbour = false;
			for (Integer bay : ownBays) {
				for (Integer otherBay : otherBays) {
					if (bay.intValue() == otherBay.intValue()) disjoint = false;
					if (Math.abs(bay.intValue() - otherBay.intValue()) == 1) neighbour = true;
				}
			}
			if (disjoint && neighbour) {
				@SuppressWarnings("unchecked")
				T pair = (T) part;
				// The first qualifying part in finder order is returned.
				return pair;
			}
		}
		return null;
	}

	/**
	 * The slot at the same row and tier in the next (NEXT_BAY) or previous (PREVIOUS_BAY) bay of the
	 * hatch; null when the hatch has no such bay.
	 */
	public <T> T getPairEditPart(Class<?>[] types, int position) {
		Location own = getLocation();
		// Any position other than NEXT_BAY steps back. Example: bay 5 gives 6 for NEXT_BAY and 4
		// otherwise.
		int bay = own.getPsnIdx2() + (position == NEXT_BAY ? 1 : -1);
		for (EditPart part : VesselStowageEditPartFinder.findEditParts(getHatchEditPart().getChildren(), types)) {
			if (part == this || !(part instanceof AbstractSlotEditPart)) continue;
			Location other = ((AbstractSlotEditPart) part).getLocation();
			// Compares the other slot's own location only, not its 20 or 40 ft locations.
			if (other.getPsnIdx2() == bay && other.getPsnIdx3() == own.getPsnIdx3() && other.getPsnIdx4() == own.getPsnIdx4()) {
				@SuppressWarnings("unchecked")
				T pair = (T) part;
				return pair;
			}
		}
		return null;
	}

	/** The bays the part's slot covers: its 20 ft and its 40 ft location. */
	private static List<Integer> getBayIndexes(AbstractSlotEditPart part) {
		List<Integer> bays = new ArrayList<Integer>();
		// Such a slot may stand for two locations; an UNDEFINED one adds no bay, so the list can
		// be empty.
		if (part instanceof VesselSlotEditPart) {
			Location loc20 = ((VesselSlotEditPart) part).getLoc20();
			Location loc40 = ((VesselSlotEditPart) part).getLoc40();
			if (loc20.getLocationType() != Location.UNDEFINED) bays.add(loc20.getPsnIdx2());
			if (loc40.getLocationType() != Location.UNDEFINED) bays.add(loc40.getPsnIdx2());
		} else {
			bays.add(part.getLocation().getPsnIdx2());
		}
		return bays;
	}

	/**
	 * The stowage instruction (prototype) container planned at this slot's location.
	 */
	public VesselCntrEditPart getPrototypeEditPart() {
		// Searches the parent's children at exactly this slot's location.
		return VesselStowageEditPartFinder.findEditPart(getParent().getChildren(), getLocation(), new Class[] { VesselCntrEditPart.class }, true);
	}

	/** The hatch this slot is drawn in (or the viewer contents when it is not under a hatch). */
	private EditPart getHatchEditPart() {
		EditPart part = getParent();
		// Stops at a hatch, at the viewer contents or at the top part; example: a slot two levels
		// below a hatch returns that hatch after two steps.
		while (!(part instanceof VesselHatchEditPart) && part != getViewer().getContents() && part.getParent() != null) {
			part = part.getParent();
		}
		return part;
	}
}
