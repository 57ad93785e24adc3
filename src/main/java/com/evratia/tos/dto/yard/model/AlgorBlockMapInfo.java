/*
 * Holds a sparse picture of one yard block: containers are grouped by bay, then by row, and each
 * row keeps a list of tier entries. Fill it through addCntr, then read stacks back with
 * getCntrsInStack; the three size fields are only stored and play no part in lookups.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.eq.cntr.Cntr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlgorBlockMapInfo implements Serializable {
	private static final long serialVersionUID = 1L;
 
	private String blockId;
	private int baySize;
	private int rowSize;
	private int tierSize;

	// bay -> row -> containers stacked in that row
	private Map<Integer, Map<Integer, List<TierCntr>>> blockMapInfo = new HashMap<Integer, Map<Integer, List<TierCntr>>>();

	public AlgorBlockMapInfo(String blockId, int baySize, int rowSize, int tierSize) {
		this.blockId = blockId;
		this.baySize = baySize;
		this.rowSize = rowSize;
		this.tierSize = tierSize;
	}
 
	/**
	 * Creates the bay map and the row list on first use; entries are appended in call order rather
	 * than sorted by tier, and adding the same tier twice keeps both entries.
	 */
	public void addCntr(int bay, int row, int tier, Cntr cntr, Long etw) {
		
		Map<Integer, List<TierCntr>> bayMap = blockMapInfo.get(bay);
		if (bayMap == null) {
			bayMap = new HashMap<Integer, List<TierCntr>>();
			blockMapInfo.put(bay, bayMap);
		}
		
		List<TierCntr> list = bayMap.get(row);
		
		if (list == null) {
			list = new ArrayList<TierCntr>();
			bayMap.put(row, list);
		}
    	list.add(new TierCntr(tier, cntr, etw));
	}

	/**
	 * @return the blockId
	 */
	public String getBlockId() {
		return blockId;
	}

    /**
     * @return the baySize
     */
    public int getBaySize() {
        return baySize;
    }

    /**
     * @return the rowSize
     */
    public int getRowSize() {
        return rowSize;
    } 

	/**
	 * @return the tierSize
	 */
	public int getTierSize() {
		return tierSize;
	}

	public List<TierCntr> getCntrsInStack(int bay, int row) {
		Map<Integer, List<TierCntr>> map = blockMapInfo.get(bay);
		
		// A bay or row that never received a container yields null, not an empty list; otherwise
		// the stored list itself is returned, so changing it changes this map.
		if(map == null) return null;
		
		return map.get(row);
	}

	/**
	 * As a non-static inner class, each entry holds a reference to its enclosing map, so
	 * serializing an entry also serializes that map.
	 */
	public class TierCntr implements Serializable {
		private static final long serialVersionUID = 1L;

		private int tier;
		private Cntr cntr;
		private Long etw;

		public TierCntr(int tier, Cntr cntr, Long etw) {
			this.tier = tier;
			this.cntr = cntr;
			this.etw = etw; 
		}

		/**
		 * @return the tier
		 */
		public int getTier() {
			return tier;
		}

		/**
		 * @return the cntr
		 */
		public Cntr getCntr() {
			return cntr;
		}

		/**
		 * @return the etw
		 */
		public Long getEtw() {
			return etw;
		}
		
	}

}
