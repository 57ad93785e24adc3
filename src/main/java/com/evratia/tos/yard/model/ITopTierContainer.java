/*
 * Describes the uppermost container of a stack: number, current and planned locations, ISO code,
 * voyages, class, cargo, operator, service lane, weight, length and an empty flag.
 */
package com.evratia.tos.yard.model;

public interface ITopTierContainer {
	public String getCntrNo();
	public void setCntrNo(String cntrNo);
	public com.evratia.tos.container.Location getCurrentLoc();
	public void setCurrentLoc(com.evratia.tos.container.Location currentLoc);
	public com.evratia.tos.container.Location getPlanLoc();
	public void setPlanLoc(com.evratia.tos.container.Location planLoc);
	public String getIso();
	/**
	 * The parameter is named size although it sets the ISO value.
	 */
	public void setIso(String size);
	public String getPod();
	public void setPod(String pod);
	public String getInVoyage();
	public void setInVoyage(String inVoyage);
	public String getOutVoyage();
	public void setOutVoyage(String outVoyage);
	public String getClassCd();
	public void setClassCd(String classCd);
	public String getCargoType();
	public void setCargoType(String cargoType);
	public String getOperator();
	public void setOperator(String operator);
	public boolean isEmpty();
	/**
	 * This setter overloads the name isEmpty, so bean introspection will not treat it as the
	 * property's setter.
	 */
	public void isEmpty(boolean isEmpty);
	public String getGc();
	public void setGc(String gc);
	
	public String getServiceLane();
	public void setServiceLane(String serviceLane);
	
	public String getWgt();
	public void setWgt(String wgt);
	
	/**
	 * Getter is spelled getLenght while the setter is setLength; implementations must provide both
	 * names exactly.
	 */
	public String getLenght();
	public void setLength(String len);
}
