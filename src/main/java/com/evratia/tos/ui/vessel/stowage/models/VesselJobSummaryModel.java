/*
 * Holds the figures of one job summary box: the location it belongs to, a discharge/load code with
 * a Quantity for the side view, and two sets of BaySummary counts, deck and hold, for the stowage
 * view. The two BaySummary objects are created with the model and have no setters, so callers fill
 * them in place through the references the getters return. The location can be given at
 * construction or set later.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.vessel.model.Quantity;

/**
 * Job summary of a hatch: counts of its deck and hold (stowage view) or the discharge or load
 * quantity of a deck or hold (side view).
 */
public class VesselJobSummaryModel extends UIBasicModel {
	private static final long serialVersionUID = -4462417381950725346L;

	/**
	 * Null when the no-argument constructor is used and setLocation is never called.
	 */
	private Location location;
	/** "D" discharge or "L" load (side view) */
	private String dischargeLoad;
	/**
	 * Null until set; used only by the side-view form of the summary.
	 */
	private Quantity quantity;
	/**
	 * Created with the model and never replaced, so getDeckSummary always returns the same object,
	 * with every count starting at zero.
	 */
	private BaySummary deckSummary = new BaySummary();
	private BaySummary holdSummary = new BaySummary();

	/**
	 * Leaves the location null; the caller has to set it before anything reads it.
	 */
	public VesselJobSummaryModel() {
	}

	public VesselJobSummaryModel(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public String getDischargeLoad() {
		return dischargeLoad;
	}

	public void setDischargeLoad(String dischargeLoad) {
		this.dischargeLoad = dischargeLoad;
	}

	public Quantity getQuantity() {
		return quantity;
	}

	public void setQuantity(Quantity quantity) {
		this.quantity = quantity;
	}

	/**
	 * Returns the live object rather than a copy, so setting counts on it changes this model
	 * directly.
	 */
	public BaySummary getDeckSummary() {
		return deckSummary;
	}

	public BaySummary getHoldSummary() {
		return holdSummary;
	}

	/**
	 * Counts of the deck or the hold of a hatch.
	 */
	public static class BaySummary implements java.io.Serializable {
		private static final long serialVersionUID = 1L;

		/**
		 * The counts are independent fields; nothing here keeps total equal to complete plus
		 * remain, or to full plus empty.
		 */
		private int totalCount;
		private int completeCount;
		private int remainCount;
		private int otCount;
		private int fullCount;
		private int emptyCount;

		public int getTotalCount() {
			return totalCount;
		}

		public void setTotalCount(int totalCount) {
			this.totalCount = totalCount;
		}

		public int getCompleteCount() {
			return completeCount;
		}

		public void setCompleteCount(int completeCount) {
			this.completeCount = completeCount;
		}

		public int getRemainCount() {
			return remainCount;
		}

		public void setRemainCount(int remainCount) {
			this.remainCount = remainCount;
		}

		public int getOtCount() {
			return otCount;
		}

		public void setOtCount(int otCount) {
			this.otCount = otCount;
		}

		public int getFullCount() {
			return fullCount;
		}

		public void setFullCount(int fullCount) {
			this.fullCount = fullCount;
		}

		public int getEmptyCount() {
			return emptyCount;
		}

		public void setEmptyCount(int emptyCount) {
			this.emptyCount = emptyCount;
		}
	}
}
