package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.utils.VesselStowageEditPartFinder;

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
		neighbor.setPsnIdxNo3(String.valueOf(location.getPsnIdx3() + rowOffset));
		neighbor.setPsnIdxNo4(String.valueOf(location.getPsnIdx4() + tierOffset));
		return VesselStowageEditPartFinder.findEditPart(getParent().getChildren(), neighbor, types);
	}

	/**
	 * The slot paired with this one: the slot of the other bay of the hatch that shares this slot's
	 * 20 ft or 40 ft position (a 40 ft container takes both); in the three-bay view, where every bay
	 * is drawn by itself, the slot at the same row and tier of the previous bay.
	 */
	public <T> T getPairEditPart(Class<?>[] types) {
		String[] keys = getModel().getId() == null ? new String[0] : getModel().getId().split("\\^");
		for (EditPart part : VesselStowageEditPartFinder.findEditParts(getHatchEditPart().getChildren(), types)) {
			if (part == this || ((VesselBasicEditPart) part).getModel().getId() == null) continue;
			String[] partKeys = ((VesselBasicEditPart) part).getModel().getId().split("\\^");
			// keys go in pairs: size ("20"/"40") and location
			for (int i = 1; i < keys.length; i += 2) {
				for (int j = 1; j < partKeys.length; j += 2) {
					if (keys[i - 1].equals(partKeys[j - 1]) && keys[i].equals(partKeys[j])) {
						@SuppressWarnings("unchecked")
						T pair = (T) part;
						return pair;
					}
				}
			}
		}
		return getPairEditPart(types, PREVIOUS_BAY);
	}

	/**
	 * The slot at the same row and tier in the next (NEXT_BAY) or previous (PREVIOUS_BAY) bay of the
	 * hatch; null when the hatch has no such bay.
	 */
	public <T> T getPairEditPart(Class<?>[] types, int position) {
		Location location = getLocation();
		Location pair = new Location(location.getLocationType());
		pair.setPsnIdxNo1(location.getPsnIdxNo1());
		pair.setPsnIdxNo2(String.valueOf(location.getPsnIdx2() + (position == NEXT_BAY ? 1 : -1)));
		pair.setPsnIdxNo3(location.getPsnIdxNo3());
		pair.setPsnIdxNo4(location.getPsnIdxNo4());
		return VesselStowageEditPartFinder.findEditPart(getHatchEditPart().getChildren(), pair, types);
	}

	/**
	 * The stowage instruction (prototype) container planned at this slot's location.
	 */
	public VesselCntrEditPart getPrototypeEditPart() {
		return VesselStowageEditPartFinder.findEditPart(getParent().getChildren(), getLocation(), new Class[] { VesselCntrEditPart.class }, true);
	}

	/** The hatch this slot is drawn in (or the viewer contents when it is not under a hatch). */
	private EditPart getHatchEditPart() {
		EditPart part = getParent();
		while (!(part instanceof VesselHatchEditPart) && part != getViewer().getContents() && part.getParent() != null) {
			part = part.getParent();
		}
		return part;
	}
}
