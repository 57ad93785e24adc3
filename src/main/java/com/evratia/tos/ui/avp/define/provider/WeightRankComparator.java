package com.evratia.tos.ui.avp.define.provider;

import com.evratia.tos.avp.define.model.VesselWeightRank;
import com.evratia.util.NullChecker;

import java.util.Comparator;

/**
 *  
 * The weight rank setting sorting class.
 *  
 *
 */

public class WeightRankComparator {
	
	/**
	 * These two values double as the sign multipliers applied to each comparison result.
	 */
	public static final int ASC = 1;
	public static final int DESC = -1;
	
	/**
	  * Sorts in ascending order.
	  * @param String - Pod code
	  */	
	public static final Comparator<VesselWeightRank> comparePodAsc = new Comparator<VesselWeightRank>(){

		public int compare(VesselWeightRank o1, VesselWeightRank o2) {
			// A null element compares equal to everything, so nulls stay where the sort leaves
			// them rather than moving to either end.
			if(o1 != null && o2 != null ){
				return compareString( o1.getPod(), o2.getPod(), ASC );
			}else{
				return 0;
			}
		}
	};
	
	/**
	  * Sorts in descending order.
	  * @param String - Pod code
	  */	
	public static final Comparator<VesselWeightRank> comparePodDesc = new Comparator<VesselWeightRank>(){

		public int compare(VesselWeightRank o1, VesselWeightRank o2) {
			if(o1 != null && o2 != null ){
				return compareString( o1.getPod(), o2.getPod(), DESC );
			}else{
				return 0;
			}
		}
	};
	
	
	/**
	 * Sorts in ascending order.
	 * @param String - CntrSize
	 */	
	public static final Comparator<VesselWeightRank> compareCntrSizeAsc = new Comparator<VesselWeightRank>(){

		public int compare(VesselWeightRank o1, VesselWeightRank o2) {
			if(o1 != null && o2 != null ){
				// Container size is compared as a number, not as text, so "40" sorts after "20"
				// and also after "100" would not; a null size counts as 0.
				return compareInt( o1.getCntrSize(), o2.getCntrSize(), ASC );
			}else{
				return 0;
			}
		}
	};
	
	/**
	 * Sorts in descending order.
	 * @param String - CntrSize
	 */	
	public static final Comparator<VesselWeightRank> compareCntrSizeDesc = new Comparator<VesselWeightRank>(){

		public int compare(VesselWeightRank o1, VesselWeightRank o2) {
			if(o1 != null && o2 != null ){
				return compareInt( o1.getCntrSize(), o2.getCntrSize(), DESC );
			}else{
				return 0;
			}
		}
	};
	

	/**
	  * Sorts in ascending order.
	  * @param String - FromWeight
	  */	
	public static final Comparator<VesselWeightRank> compareFromWeightAsc = new Comparator<VesselWeightRank>(){

	public int compare(VesselWeightRank o1, VesselWeightRank o2) {
		if(o1 != null && o2 != null ){
			// The weight is turned into text by string concatenation and parsed back as a double,
			// so a null weight becomes the text "null" and is handed to fixNullStringToZeroDouble.
			return compareDouble( o1.getFromWeight() + "", o2.getFromWeight() + "", ASC );
		}else{
			return 0;
		}
	}
};

/**
 * Sorts in descending order.
 * @param String - FromWeight
 */	
public static final Comparator<VesselWeightRank> compareFromWeightDesc = new Comparator<VesselWeightRank>(){

	public int compare(VesselWeightRank o1, VesselWeightRank o2) {
		if(o1 != null && o2 != null ){
			return compareDouble( o1.getFromWeight() + "", o2.getFromWeight() + "", DESC );
		}else{
			return 0;
		}
	}
};

	
	/**
	 * Compares two strings in the given sort direction.
	 * @param 	String o1
	 * @param	String o2
	 */
	private final static int compareString( String o1, String o2, int sortDir ){
		if( ASC == sortDir ){
			return NullChecker.fixNullString( o1 ).compareTo( NullChecker.fixNullString( o2 ) );
		}else{
			// Descending is the ascending string comparison multiplied by -1; null pods become the
			// value returned by fixNullString before comparing.
			return DESC * NullChecker.fixNullString( o1 ).compareTo( NullChecker.fixNullString( o2 ) );
		}
	}
	
	/**
	 * Compares two strings as int values.
	 * @param 	String o1
	 * @param	String o2
	 */
	private final static int compareInt( String o1, String o2, int sortDir ){
		
		if( NullChecker.fixNullStringToZeroInt( o1 ) > 
				NullChecker.fixNullStringToZeroInt( o2 ) ){
			// With sortDir ASC this returns 1 and with DESC it returns -1, so one method serves
			// both directions.
			return ASC * sortDir;
		}else if( NullChecker.fixNullStringToZeroInt( o1 ) < 
				NullChecker.fixNullStringToZeroInt( o2 ) ){
			return DESC * sortDir;
		}else{
			// Equal values give 0 in either direction; the multiplication leaves that unchanged.
			return 0 * sortDir;
		}
	}
	
	/**
	 * Compares two strings as double values.
	 * @param 	String o1
	 * @param	String o2
	 */
	private final static int compareDouble( String o1, String o2, int sortDir ){
		
		if( NullChecker.fixNullStringToZeroDouble( o1 ) > 
			NullChecker.fixNullStringToZeroDouble( o2 ) ){
			return ASC * sortDir;
		}else if( NullChecker.fixNullStringToZeroDouble( o1 ) < 
			NullChecker.fixNullStringToZeroDouble( o2 ) ){
			return DESC * sortDir;
		}else{
			return 0 * sortDir;
		}
	}
	

}
