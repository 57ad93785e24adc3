/*
 * Carries a result message and a list of crane schedules; getMessage() either appends each
 * schedule's start and end period to the message or, when isTF is true, replaces the message with
 * "success".
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class CraneMessageDomain extends OpusDomain implements Serializable {
	
	ArrayList<CraneScheduleDomain> craneList;
	/**
	 * It is public and defaults to false, so getMessage() builds the listing unless a caller sets
	 * it to true.
	 */
	public boolean isTF = false;
	private String message;
	
	public void setMessage(String message){
		this.message = message;		
	}
	// Unless isTF is set, appends the overlapping crane schedule periods to the message
	public String getMessage(){
		if(!isTF){			
			String text = message + ("duplicated with ");
			// setCrane must have been called before this point. Every entry gets a ", " prefix,
			// including the first one.
			for(int i=0; i<craneList.size(); i++){
				text += (", "+ craneList.get(i).getStartdate() + " " + craneList.get(i).getStarttime()
						     + " ~ " + craneList.get(i).getEnddate()+ " " + craneList.get(i).getEndtime());
			}
			return text;
		}else {
			// This overwrites the stored message, so if isTF is cleared later, the listing is
			// built from "success".
			message = "success";
		}
			
		return message;
	}
	
	public void setCrane(ArrayList craneList){
		this.craneList = craneList;		
	}
	
	public ArrayList getCrane(){
		return craneList;
	}
}
