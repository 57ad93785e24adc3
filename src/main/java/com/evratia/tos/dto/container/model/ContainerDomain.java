/*
 * Abstract base that adds a container's number, ISO code, stowage, commodity and four position
 * index strings to OpusDomain, so that concrete subclasses inherit one shared set of properties.
 * Because it is abstract it cannot be created directly; only subclasses are instantiated. All
 * values are strings that start as null, and the setters store them unchecked.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public abstract class ContainerDomain extends OpusDomain{
    private String contNo	;       //Container No 
    private String iso	;           //ISO Code 
    private String stowage	;       //Stowage 
    private String commodity;       //Commodity
    
    /**
     * The four position index values are independent fields; nothing here requires them to be
     * filled together or in order.
     */
    private String  crntPsnIdxNo1;  
    private String  crntPsnIdxNo2;  
    private String  crntPsnIdxNo3;  
    private String  crntPsnIdxNo4;
    
	public String getContNo() {
		return contNo;
	}
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}
	public String getIso() {
		return iso;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	public String getStowage() {
		return stowage;
	}
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}
	public String getCommodity() {
		return commodity;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}
	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}
	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}
	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}
	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}
	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}
	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}
	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}
	

}
