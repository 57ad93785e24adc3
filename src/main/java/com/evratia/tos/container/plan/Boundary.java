package com.evratia.tos.container.plan;

import com.evratia.tos.container.Location;
import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * Block for Space Allocation Boundary
 * 
 */
public class Boundary extends OpusObject implements Serializable {
	/**
	 * This fixed serialVersionUID keeps serialized Boundary objects compatible across builds while
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 3575439377210594195L;

	/** Key  */
	private String 	key   = "";
	
	/** From location */
	private Location fmLoc = new Location();
	
	/** To   location */
	private Location toLoc = new Location();
	

	/**
	 * Return Key of the Boundary
	 * 
	 * @return
	 */
	public String getKey() {
		return key;
	}
	/**
	 * Set Key of the Boundary
	 * 
	 * @param key
	 */
	public void setKey(String key) {
		this.key = key;
	}
	
	/**
	 * Return start location of the boundary
	 * 
	 * @return
	 */
	public Location getFmLoc() {
		return fmLoc;
	}

	/**
	 * Set start location of the boundary
	 * 
	 * @param fmLoc
	 */
	public void setFmLoc(Location fmLoc) {
		// The field starts as a new Location, but a setter given null leaves it null, so callers
		// may still need a null check.
		this.fmLoc = fmLoc;
	}
	
	/**
	 * Return end location of the boundary
	 * 
	 * @return
	 */
	public Location getToLoc() {
		return toLoc;
	}
	
	/**
	 * Set end location of the boundary
	 * 
	 * @param toLoc
	 */
	public void setToLoc(Location toLoc) {
		this.toLoc = toLoc;
	}
	
	/**
	 * Return Key of the Boundary
	 */
	@Override
	public String toString(){
		// The result is only the key, so two boundaries with equal keys but different locations
		// print the same; with the default empty key the result is "".
		StringBuffer buff = new StringBuffer();
		
		buff.append(this.getKey());
		
		return buff.toString();
	}

}
