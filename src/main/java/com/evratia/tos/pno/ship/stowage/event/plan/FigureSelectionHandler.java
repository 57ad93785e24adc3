/*
 * Orders lists of stowage cell figures into a working sequence, and routes a selection check to a
 * loading or discharging branch. The public sort first runs a selection sort whose key depends on
 * discharge or load, horizontal or vertical sweep, and 1016LR or 1016RL row order. Then, for plan
 * modes "TW" and "TD", a second pass pulls each cell's same-position partner from another bay of
 * the same hatch in front of it. Both passes reorder the caller's list in place, reading bay, row,
 * tier and DhType from each figure.
 */
package com.evratia.tos.pno.ship.stowage.event.plan;

import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchCoverFigure;

import java.util.List;

public class FigureSelectionHandler {

	/**
	 * Any disLoad other than "L", including null, takes the discharging branch.
	 */
	public boolean validateSelection(CellFigure srcFigure, String disLoad) {

		if ("L".equals(disLoad)) {
			return validateLoadingSelection(srcFigure);
		} else {
			return validateDischargingSelection(srcFigure);
		}
	}

	private boolean validateLoadingSelection(CellFigure srcFigure) {

		srcFigure.getPlanDomain();

		return true;
	}

	private boolean validateDischargingSelection(CellFigure srcFigure) {

		return true;
	}

	/**
	 * sort_bay only moves single cells forward and keeps the relative order of the rest, so it
	 * refines the order the first pass produced. Any other planMode, including null, skips it.
	 */
	public static void sort(List<CellFigure> items, String disLoad, String horiVerti,
			String leftRight, String planMode) {

		sort(items, disLoad, horiVerti, leftRight);

		if ("TW".equals(planMode) || "TD".equals(planMode)) {
			sort_bay(items, disLoad);
		}
	}

	/**
	 * For each position i, finds the first later cell that has a different bay on the chosen side
	 * and the same hatch number, row index, tier index and DhType. That cell is inserted at i, and
	 * the cells from i onward move back one place.
	 */
	private static void sort_bay(List<CellFigure> items, String disLoad) {
		CellFigure min = null, tempCell = null;

		// isAscendBay is true when the first two cells have increasing bays, so ascend is then
		// false and smaller bay numbers are sought. Example: bays [5, 3, 5] give ascend = true. At
		// i = 1 the bay-3 cell finds the later bay-5 cell (same hatch, row, tier, DhType), and the
		// list becomes [5, 5, 3].
		boolean ascend = !isAscendBay(items);
		String curHatchNo = null;
		for (int i = 0; i < items.size(); i++) {
			int pos = i; // position of lowest item
			min = items.get(i);
			// Every item's parent must be a DeckHoldFigure, or the cast throws ClassCastException;
			// its hatch number limits partners to the same hatch.
			DeckHoldFigure deck = (DeckHoldFigure) min.getParent();
			curHatchNo = deck.getHatchNo();

			for (int j = i + 1; j < items.size(); j++) {

				// Bays are parsed on every comparison, so a non-numeric bay throws
				// NumberFormatException; a cell in the same bay never qualifies.
				if (Integer.parseInt(min.getCellTypeDomain().getInternalBay()) != Integer.parseInt(items
						.get(j).getCellTypeDomain().getInternalBay())
						&& ((ascend && Integer.parseInt(min.getCellTypeDomain().getInternalBay()) < Integer
								.parseInt(items.get(j).getCellTypeDomain().getInternalBay())) || (!ascend && Integer.parseInt(min
								.getCellTypeDomain().getInternalBay()) > Integer.parseInt(items.get(j).getCellTypeDomain().getInternalBay())))) {
					// element j is in another bay of the wanted order
					String jHatchNo = ((DeckHoldFigure) items.get(j).getParent()).getHatchNo();
					if (curHatchNo.equals(jHatchNo)) {
						if (min.getCellTypeDomain().getRowIndex() == items.get(j).getCellTypeDomain().getRowIndex()
								&& min.getCellTypeDomain().getTierIndex() == items.get(j).getCellTypeDomain().getTierIndex()
								&& min.getDhType() == items.get(j).getDhType()) {
							min = items.get(j); // new lower element
							pos = j; // storage position in array
							// Only the first partner is taken, so at most one cell moves per
							// position i.
							break;
						}
					}
				}
			}
			// The shift keeps the order of the cells between i and pos, unlike the swap used by
			// the four-argument sort.
			if (pos != i) {
				// shift the items between i and pos one place back, then put the found item at i
				for (int g = pos; g > i; g--) {
					tempCell = items.get(g - 1);
					items.set(g, tempCell);
				}

				items.set(i, min);
			}
		}
	}

	/**
	 * Only the first two cells decide: the first comparison returns either way, so the outer loop
	 * never goes past i = 0. Equal first bays give false, and lists with fewer than two cells give
	 * true.
	 */
	private static boolean isAscendBay(List<CellFigure> items) {
		CellFigure min = null;
		for (int i = 0; i < items.size(); i++) {
			min = items.get(i);

			for (int j = i + 1; j < items.size(); j++) {
				if (Integer.parseInt(min.getCellTypeDomain().getInternalBay()) >= Integer.parseInt(items.get(j)
						.getCellTypeDomain().getInternalBay())) {
					return false;
				} else if (Integer.parseInt(min.getCellTypeDomain().getInternalBay()) < Integer.parseInt(items.get(j)
						.getCellTypeDomain().getInternalBay())) {
					return true;
				}
			}
		}

		return true;
	}

	/**
	 * Selection sort: for each i, the best later candidate is tracked in min and pos and then
	 * swapped into i. A later cell replaces min only when both have the same getDhType(), so cells
	 * of different DhType are not ordered against each other. Unknown disLoad or horiVerti leaves
	 * the list unchanged. An unknown leftRight still sorts by tier in the horizontal case but
	 * leaves ties unbroken, and changes nothing in the vertical case.
	 */
	private static void sort(List<CellFigure> items, String disLoad, String horiVerti,
			String leftRight) {

		CellFigure min = null;

		for (int i = 0; i < items.size(); i++) {

			int pos = i; // position of lowest item
			min = items.get(i);
			for (int j = i + 1; j < items.size(); j++) {

				// A cell whose plan domain twintandem is "M" has its row shifted by one toward min
				// in the vertical comparisons. Example with 1016LR: min in row 3 and an "M" cell
				// in row 2 compare as the same row (3 == 2 + 1), so tier decides.
				int tamdomRow = 0;
				if ("M".equals(items.get(j).getPlanDomain().getTwintandem())) {
					tamdomRow = 1;
				} else {
					tamdomRow = 0;
				}

				if ("D".equals(disLoad)) {
					// Discharge, horizontal: smaller tier index comes first, and ties go to the
					// smaller row for 1016LR or the larger row for 1016RL. A HatchCoverFigure
					// never displaces a min whose DhType is "D".
					if ("H".equals(horiVerti)) {
						// 횡 기준
						if (min.getCellTypeDomain().getTierIndex() > items.get(j).getCellTypeDomain().getTierIndex()
								&& min.getDhType() == items.get(j).getDhType()
								&& !(items.get(j) instanceof HatchCoverFigure && "D".equals(min.getDhType())) ) {
							min = items.get(j); // new lower element
							pos = j; // storage position in array

						} else if (min.getCellTypeDomain().getTierIndex() == items.get(j).getCellTypeDomain()
								.getTierIndex()
								&& min.getDhType() == items.get(j).getDhType()
								&& !(items.get(j) instanceof HatchCoverFigure && "D".equals(min.getDhType()))){

							if ("1016LR".equals(leftRight)) {
								if (min.getCellTypeDomain().getRowIndex() > items.get(j).getCellTypeDomain()
										.getRowIndex()) {
									min = items.get(j); // new lower element
									pos = j; // storage position in array
								}
							} else if ("1016RL".equals(leftRight)) {
								if (min.getCellTypeDomain().getRowIndex() < items.get(j).getCellTypeDomain()
										.getRowIndex()) {
									min = items.get(j); // new lower element
									pos = j; // storage position in array
								}
							}

						}
					} else if ("V".equals(horiVerti)) {

						// Discharge, vertical: row decides first (smaller for 1016LR, larger for
						// 1016RL), then the smaller tier index within the row.
						if ("1016LR".equals(leftRight)) {

							if (min.getCellTypeDomain().getRowIndex() > items.get(j).getCellTypeDomain()
									.getRowIndex()
									+ tamdomRow
									&& min.getDhType() == items.get(j).getDhType()
									&& !(items.get(j) instanceof HatchCoverFigure && "D".equals(min.getDhType()))) {
								min = items.get(j); // new lower element
								pos = j; // storage position in array

							} else if (min.getCellTypeDomain().getRowIndex() == items.get(j).getCellTypeDomain()
									.getRowIndex()
									+ tamdomRow
									&& min.getCellTypeDomain().getTierIndex() > items.get(j).getCellTypeDomain()
											.getTierIndex()
									&& min.getDhType() == items.get(j).getDhType()
									&& !(items.get(j) instanceof HatchCoverFigure && "D".equals(min.getDhType()))){
								min = items.get(j); // new lower element
								pos = j; // storage position in array
							}

						} else if ("1016RL".equals(leftRight)) {

							if (min.getCellTypeDomain().getRowIndex() < items.get(j).getCellTypeDomain()
									.getRowIndex()
									- tamdomRow
									&& min.getDhType() == items.get(j).getDhType()
									&& !(items.get(j) instanceof HatchCoverFigure && "D".equals(min.getDhType()))) {
								min = items.get(j); // new lower element
								pos = j; // storage position in array

							} else if (min.getCellTypeDomain().getRowIndex() == items.get(j).getCellTypeDomain()
									.getRowIndex()
									- tamdomRow
									&& min.getCellTypeDomain().getTierIndex() > items.get(j).getCellTypeDomain()
											.getTierIndex()
									&& min.getDhType() == items.get(j).getDhType()
									&& !(items.get(j) instanceof HatchCoverFigure && "D".equals(min.getDhType()))){
								min = items.get(j); // new lower element
								pos = j; // storage position in array
							}

						}
					}
				} else if ("L".equals(disLoad)) {

					// Loading reverses the tier rule so that the larger tier index comes first,
					// and here a HatchCoverFigure never displaces a min whose DhType is "H". The
					// row rules are the same as for discharge.
					if ("H".equals(horiVerti)) {
						if (min.getCellTypeDomain().getTierIndex() < items.get(j).getCellTypeDomain().getTierIndex()
								&& min.getDhType() == items.get(j).getDhType() && !(items.get(j) instanceof HatchCoverFigure
								&& "H".equals(min.getDhType()))) {

							min = items.get(j); // new lower element
							pos = j; // storage position in array

						} else if (min.getCellTypeDomain().getTierIndex() == items.get(j).getCellTypeDomain()
								.getTierIndex()
								&& min.getDhType() == items.get(j).getDhType()
								&& !(items.get(j) instanceof HatchCoverFigure && "H".equals(min.getDhType()))) {

							if ("1016LR".equals(leftRight)) {
								if (min.getCellTypeDomain().getRowIndex() > items.get(j).getCellTypeDomain()
										.getRowIndex()) {
									min = items.get(j); // new lower element
									pos = j; // storage position in array
								}
							} else if ("1016RL".equals(leftRight)) {
								if (min.getCellTypeDomain().getRowIndex() < items.get(j).getCellTypeDomain()
										.getRowIndex()
										&& min.getDhType() == items.get(j).getDhType()
										&& !(items.get(j) instanceof HatchCoverFigure && "H".equals(min.getDhType()))) {

									min = items.get(j); // new lower element
									pos = j; // storage position in array
								}
							}

						}
					} else if ("V".equals(horiVerti)) {

						if ("1016LR".equals(leftRight)) {

							if (min.getCellTypeDomain().getRowIndex() > items.get(j).getCellTypeDomain()
									.getRowIndex()
									+ tamdomRow
									&& min.getDhType() == items.get(j).getDhType()
									&& !(items.get(j) instanceof HatchCoverFigure && "H".equals(min.getDhType()))) {
								min = items.get(j); // new lower element
								pos = j; // storage position in array

							} else if (min.getCellTypeDomain().getRowIndex() == items.get(j).getCellTypeDomain()
									.getRowIndex()
									+ tamdomRow
									&& min.getCellTypeDomain().getTierIndex() < items.get(j).getCellTypeDomain()
											.getTierIndex()
									&& min.getDhType() == items.get(j).getDhType()
									&& !(items.get(j) instanceof HatchCoverFigure && "H".equals(min.getDhType()))){
								min = items.get(j); // new lower element
								pos = j; // storage position in array
							}

						} else if ("1016RL".equals(leftRight)) {

							if (min.getCellTypeDomain().getRowIndex() < items.get(j).getCellTypeDomain()
									.getRowIndex()
									- tamdomRow
									&& min.getDhType() == items.get(j).getDhType()
									&& !(items.get(j) instanceof HatchCoverFigure && "H".equals(min.getDhType()))) {
								min = items.get(j); // new lower element
								pos = j; // storage position in array

							} else if (min.getCellTypeDomain().getRowIndex() == items.get(j).getCellTypeDomain()
									.getRowIndex()
									- tamdomRow
									&& min.getCellTypeDomain().getTierIndex() < items.get(j).getCellTypeDomain()
											.getTierIndex()
									&& min.getDhType() == items.get(j).getDhType()
									&& !(items.get(j) instanceof HatchCoverFigure && "H".equals(min.getDhType()))) {
								min = items.get(j); // new lower element
								pos = j; // storage position in array
							}

						}
					}
				}
			}
			// Swaps the chosen cell into i; when pos equals i, both writes store the same cell.
			items.set(pos, items.get(i));
			items.set(i, min);
		}
	}

}
