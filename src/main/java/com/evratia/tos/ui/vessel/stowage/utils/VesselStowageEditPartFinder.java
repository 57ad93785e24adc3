/*
 * Walks a list of GEF edit parts depth first, testing each part against a set of types before
 * going into its children, then filters the matches by location. findEditParts gathers every
 * match. The findEditPart forms return the first match at a location, one of them adding a
 * prototype test on the container. findRowEditPart looks only at the direct children of one
 * deck/hold part. Every search rebuilds the full match list, so its cost grows with the size of
 * the tree.
 */
package com.evratia.tos.ui.vessel.stowage.utils;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselBasicEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselCntrEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselRowEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselSlotEditPart;
import com.evratia.tos.ui.vessel.stowage.models.VesselRowModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;

/**
 * Finds edit parts of the stowage plan among a list of edit parts and all their descendants.
 */
public class VesselStowageEditPartFinder {

	/**
	 * Every part of the type (or a subtype) among the parts and their descendants, in tree order.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> findEditParts(List editParts, Class<T> type) {
		List<T> result = new ArrayList<T>();
		// Wraps the single type in an array so the array form does the walk. The unchecked cast
		// holds because every part collected is an instance of type.
		for (Object part : findEditParts(editParts, new Class[] { type })) {
			result.add((T) part);
		}
		return result;
	}

	/**
	 * Every part of one of the types among the parts and their descendants, in tree order.
	 */
	public static List<EditPart> findEditParts(List editParts, Class<?>[] types) {
		List<EditPart> result = new ArrayList<EditPart>();
		collect(editParts, types, result);
		return result;
	}

	/**
	 * The first part of one of the types at the location; a slot matches on its 20 ft or its 40 ft
	 * location. Null when there is none.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T findEditPart(List editParts, Location location, Class<?>[] types) {
		// Matches come in tree order, so when several parts share a location, the first one
		// reached depth first is returned.
		for (EditPart part : findEditParts(editParts, types)) {
			if (isAt(part, location)) {
				return (T) part;
			}
		}
		return null;
	}

	/**
	 * The first container part of one of the types at the location whose container is (prototype
	 * true) or is not (false) a stowage instruction prototype. Null when there is none.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T findEditPart(List editParts, Location location, Class<?>[] types, boolean prototype) {
		for (EditPart part : findEditParts(editParts, types)) {
			// Parts that are not VesselCntrEditPart are skipped even when their type is listed;
			// the prototype test reaches through the container particular, its inventory and its
			// container.
			if (part instanceof VesselCntrEditPart && isAt(part, location)
					&& ((VesselCntrEditPart) part).getContainerParticular().getInventory().getCntr().isPrototype() == prototype) {
				return (T) part;
			}
		}
		return null;
	}

	/**
	 * The row label of the deck or hold part for the bay and row of the location; null when there is
	 * none (or no deck/hold part is given).
	 */
	public static VesselBasicEditPart findRowEditPart(VesselBasicEditPart deckHoldEditPart, Location location) {
		// Only the direct children are searched, not deeper descendants.
		if (deckHoldEditPart == null) return null;
		for (Object child : deckHoldEditPart.getChildren()) {
			if (child instanceof VesselRowEditPart) {
				Location rowLocation = ((VesselRowModel) ((VesselRowEditPart) child).getModel()).getLocation();
				// Compares the second and third position indexes and the category while ignoring
				// the other two, so every tier of a stack finds the same row label.
				if (rowLocation.getPsnIdx2() == location.getPsnIdx2() && rowLocation.getPsnIdx3() == location.getPsnIdx3()
						&& rowLocation.getCategory() == location.getCategory()) {
					return (VesselBasicEditPart) child;
				}
			}
		}
		return null;
	}

	private static void collect(List<?> editParts, Class<?>[] types, List<EditPart> result) {
		// A null child list ends the recursion for that branch.
		if (editParts == null) return;
		for (Object part : editParts) {
			for (Class<?> type : types) {
				if (type.isInstance(part)) {
					result.add((EditPart) part);
					// The break keeps a part that matches several types from being added more than
					// once.
					break;
				}
			}
			// Children are searched whether or not the part itself matched. Each element is cast
			// to EditPart here, so the lists must hold only edit parts.
			collect(((EditPart) part).getChildren(), types, result);
		}
	}

	private static boolean isAt(EditPart part, Location location) {
		if (part instanceof VesselSlotEditPart) {
			VesselSlotEditPart slot = (VesselSlotEditPart) part;
			// A slot matches on either its 20 ft or its 40 ft location.
			return samePosition(location, slot.getLoc20()) || samePosition(location, slot.getLoc40());
		}
		// Parts that do not expose a location never match.
		return part instanceof IHaveLocation && samePosition(location, ((IHaveLocation) part).getLocation());
	}

	private static boolean samePosition(Location a, Location b) {
		// Only the second location's type is checked, so an UNDEFINED side of a slot never
		// matches. The searched location is compared on its four position indexes alone, with no
		// check of its type or category.
		return b.getLocationType() != Location.UNDEFINED && a.getPsnIdx1() == b.getPsnIdx1() && a.getPsnIdx2() == b.getPsnIdx2()
				&& a.getPsnIdx3() == b.getPsnIdx3() && a.getPsnIdx4() == b.getPsnIdx4();
	}
}
