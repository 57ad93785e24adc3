/*
 * Holds container counts per size, for 20, 40 and 45 foot and 40 foot high cube units, alongside a
 * port string, with plain getters and setters on an OpusDomain base.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class ContainerSizeDomain extends OpusDomain implements Serializable {

     /**
      * The counts are ints, so an unset size reads as 0, and nothing here prevents negative values
      * or keeps a total.
      */
     private int cont20     		    ;            /* 20 Feet General          */                
     private int cont40	                ;            /* 40 Feet General          */                
     private int cont45	                ;            /* 45 Feet General          */                
     private int cont40h                ;            /* 40 Feet High Cube        */

     private String port;

	public int getCont20() {
		return cont20;
	}
	
	public int getCont40() {
		return cont40;
	}
	public int getCont45() {
		return cont45;
	}
	public int getCont40h() {
		return cont40h;
	}
	public void setCont20(int cont20) {
		this.cont20 = cont20;
	}
	
	public void setCont40(int cont40) {
		this.cont40 = cont40;
	}
	public void setCont45(int cont45) {
		this.cont45 = cont45;
	}
	public void setCont40h(int cont40h) {
		this.cont40h = cont40h;
	}
	public String getPort() {
		return port;
	}
	public void setPort(String port) {
		this.port = port;
	}
	
	
	
}
