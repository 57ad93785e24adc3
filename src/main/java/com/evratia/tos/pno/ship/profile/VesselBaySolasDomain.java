package com.evratia.tos.pno.ship.profile;

import java.util.ArrayList;

/**
 * CP311 의 BSolas 정보를 담는 domain
 */
public class VesselBaySolasDomain {

	private String baySolas;
	/**
	 * The list is raw-typed, so any element type can be added and callers must cast what they
	 * read.
	 */
	private ArrayList solasAry;
	/**
	 * @return the baySolas
	 */
	public String getBaySolas() {
		return baySolas;
	}
	/**
	 * @param baySolas the baySolas to set
	 */
	public void setBaySolas(String baySolas) {
		this.baySolas = baySolas;
	}
	/**
	 * @return the solasAry
	 */
	public ArrayList getSolasAry() {
		// Created on first read, so this getter never returns null unless setSolasAry(null) is
		// called afterwards and then read is skipped.
		if(solasAry == null){
			solasAry = new ArrayList();
		}
		return solasAry;
	}
	/**
	 * @param solasAry the solasAry to set
	 */
	public void setSolasAry(ArrayList solasAry) {
		// The given list is stored as passed; later changes by the caller show through this
		// object.
		this.solasAry = solasAry;
	}
	
	
	
}
