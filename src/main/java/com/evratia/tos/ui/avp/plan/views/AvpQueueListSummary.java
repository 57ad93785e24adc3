/*
 * Groups a list of vessel plan rows by job bay number and offers static comparators for ordering
 * such rows. The constructor sorts each row into a HashMap whose key is its job bay number text,
 * keeping the input order within each bay's list. The comparators turn string fields into numbers
 * through NullChecker helpers and compare those numbers.
 */
package com.evratia.tos.ui.avp.plan.views;

import com.evratia.tos.avp.plan.model.AdvancedVesselPlan;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvpQueueListSummary {
	/**
	 * Key is the job bay text from makeJobBayKey; a HashMap gives no bay order when its entries
	 * are iterated.
	 */
	Map<String, List<AdvancedVesselPlan>> jobBayMap = new HashMap<String, List<AdvancedVesselPlan>>();
	public static final int ASC = 1;
	public static final int DESC = -1;

	public AvpQueueListSummary( List<AdvancedVesselPlan> rawData ) {
		categorizeRawData( rawData );
	}
	
	/**
	 * A new list is created the first time a bay key is seen, and later rows with that key are
	 * added to it.
	 */
	private void categorizeRawData( List<AdvancedVesselPlan> rawData ) {
		for ( AdvancedVesselPlan domain : rawData ) {
			String jobBayKey = makeJobBayKey( domain );
			Map<String, List<AdvancedVesselPlan>> jobBayMap = getJobBayMap();
			List<AdvancedVesselPlan> jobBayList = null;
			if( jobBayMap.containsKey( jobBayKey ) ) {
				jobBayList = jobBayMap.get( jobBayKey );
			} else {
				jobBayList = new ArrayList<AdvancedVesselPlan> ();
				jobBayMap.put( jobBayKey, jobBayList );
			}
			jobBayList.add( domain );			
		}		
	}
	
	public Map<String, List<AdvancedVesselPlan>> getJobBayMap() {
		return jobBayMap;
	}

	/**
	 * The key is just the job bay value; StringBuffer appends a null String as "null", so rows
	 * without a bay share that key.
	 */
	public String makeJobBayKey( AdvancedVesselPlan domain ) {
		StringBuffer sb = new StringBuffer();
		sb.append( domain.getJobBayNo() );
		return sb.toString();
	}
	
	
	// Static 정렬 Methods

	/**
	 * Comparator
	 */
	public static final Comparator<AdvancedVesselPlan>  compareJobBayAsc = new Comparator<AdvancedVesselPlan>() {
		// If either row is null the result is 0, so nulls rank equal to every row.
		public int compare( AdvancedVesselPlan o1, AdvancedVesselPlan o2) {
			   if( o1 != null && o2 != null) return compareInt(o1.getJobBayNo(), o2.getJobBayNo(), ASC);
			   return 0;
		}
	};
	
	
	/**
	 * Comparator
	 */
	public static final Comparator<AdvancedVesselPlan>  compareQueuePlanDtAsc = new Comparator<AdvancedVesselPlan>() {
		public int compare( AdvancedVesselPlan o1, AdvancedVesselPlan o2) { 	       
	       if( o1 != null && o2 != null) return compareDouble(o1.getQueuePlanDt(), o2.getQueuePlanDt(), ASC);
	       return 0;
	    }	  
	};
	
	
	// Static Utilities
	private static final int compareInt(String o1, String o2, int sortDir) {
	    // The comparison uses the helper's converted numbers, not the text, and sortDir flips the
	    // sign, so DESC reverses the order.
	    if( NullChecker.fixNullStringToZeroInt(o1) > NullChecker.fixNullStringToZeroInt(o2) ) return 1 * sortDir;
	    if( NullChecker.fixNullStringToZeroInt(o1) < NullChecker.fixNullStringToZeroInt(o2) ) return -1 * sortDir;
	    return 0 * sortDir;
	}
	
	
	
	private static final int compareDouble(String o1, String o2, int sortDir) {
	    if( NullChecker.fixNullStringToZeroDouble(o1) > NullChecker.fixNullStringToZeroDouble(o2) ) return 1 * sortDir;
	    if( NullChecker.fixNullStringToZeroDouble(o1) < NullChecker.fixNullStringToZeroDouble(o2) ) return -1 * sortDir;
	    return 0 * sortDir;
	}

}
