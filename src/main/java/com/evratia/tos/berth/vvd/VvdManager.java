/*
 * Declares lookup, creation, update, removal and listing of Vvd records by id or vessel and
 * voyage.
 */
package com.evratia.tos.berth.vvd;

import java.util.List;

public interface VvdManager {
	
	Vvd getVvd( VvdId vvdId );
	
	Vvd getVvd( String vessel, String voyage );
	
	void createVvd( Vvd vvd );
	
	void updateVvd( Vvd vvd );
	
	void removeVvd( Vvd vvd );
	
	List<Vvd> getAllVvds();
	
}
