/*
 * Declares read-only Vvd lookups by id or vessel and voyage, variants limited to not-departed
 * records, a map of those keyed by id, and a string lookup within a Context.
 */
package com.evratia.tos.berth.vvd;

import com.evratia.tos.sys.util.Context;

import java.util.Map;

public interface VvdOfferer {
	
	Vvd getVvd( VvdId vvdId );
	
	Vvd getVvd( String vessel, String voyage );
	
	Vvd getNotDepartedVvdOnly( VvdId vvdId );
	
	Vvd getNotDepartedVvdOnly( String vessel, String voyage );
	
	Map<VvdId, Vvd> getAllNotDepartedVvdMap();
	
	Vvd getVvdIncludeDepartureInContext( String strVvd, Context context );
	
}
