/*
 * Converts between a VVD string of the form vessel/part1/part2 and a VvdId: mkVvd splits the
 * string and fills a new id through the two-argument overload, and getStrVvd joins vessel and
 * voyage back with a slash.
 */
package com.evratia.tos.berth.vvd.util;

import com.evratia.tos.berth.vvd.VvdId;

public class VvdHelper {
	
	/**
	 * Parses a VVD string of the form "vessel/part1/part2"; the voyage is "part1/part2".
	 */
	public static VvdId mkVvd( String strVvd ) {
		
		String vessel = "";
		String voyage = "";

		// String.split drops trailing empty parts, so "V/A/" gives two parts and is rejected,
		// while "V//B" keeps the empty middle part and yields voyage "/B"; a null string throws
		// NullPointerException.
		String[] vvdArr = strVvd.split( "/" );
		
		if ( vvdArr.length < 3 ) {
			
			throw new RuntimeException( "The VVD is not well-formed."
					+ "[vvd=" + strVvd + "]" );
		}
		
		vessel = vvdArr[0];
		// Parts after the third are ignored: "V/A/B/C" gives vessel "V" and voyage "A/B".
		voyage = vvdArr[1] + "/" + vvdArr[2];

		return mkVvd( vessel, voyage );
	}
	
	public static VvdId mkVvd( String vessel, String voyage ) {
		
		VvdId vvdId = new VvdId();
		
		vvdId.setVessel( vessel );
		vvdId.setVoyage( voyage );
		
		return vvdId;
		
	}
	
	/**
	 * Builds "vessel/voyage"; throws if the id, vessel or voyage is missing.
	 */
	public static String getStrVvd( VvdId vvdId ) {
		
		if ( vvdId == null ) {
			
			throw new RuntimeException( "The VVD is null" );
		}
		
		if ( vvdId.getVessel() == null 
				|| "".equals( vvdId.getVessel() ) ) {
			
			throw new RuntimeException( "The Vessel is null" );
		}
		
		if ( vvdId.getVoyage() == null 
				|| "".equals( vvdId.getVoyage() ) ) {
			
			throw new RuntimeException( "The Voyage is null" );
		}
		
		return vvdId.getVessel() + "/" + vvdId.getVoyage();
	}
}
