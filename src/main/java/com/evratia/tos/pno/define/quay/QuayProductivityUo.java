/*
 * Grid row that wraps one ProductivityDomain. Every data getter and setter reads or writes that
 * object directly, so grid edits change the same instance that save and delete later pass to the
 * service. Two flags live only on the row. uptFlg marks rows that save checks and sends and the
 * label provider paints yellow. isAddRow marks new rows, which the sorter skips and save copies
 * onto the domain.
 */
package com.evratia.tos.pno.define.quay;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.berth.model.ProductivityDomain;

public class QuayProductivityUo  extends Model{

	private static final long serialVersionUID = -5308520409642981696L;
	
	/**
	 * Stored as passed, without copying; a null here makes every data getter and setter throw.
	 */
	private ProductivityDomain delegate;
	/**
	 * Starts false and is read by saveProcess and by the label provider's background colour.
	 */
	private boolean uptFlg;
	/**
	 * Starts false. When true, the sorter returns null for every column of this row.
	 */
	private boolean isAddRow;

	public QuayProductivityUo(ProductivityDomain delegate) {
		this.delegate = delegate;
	}
	public ProductivityDomain getDelegate(){
		return delegate;
	}
	
	public boolean getUptFlg() {
		return uptFlg;
	}
	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}
	/**
	 * Vessel is not among the grid's columns or the fields that saveProcess checks.
	 */
	public String getVessel() {
		return delegate.getVessel();
	}
	public void setVessel(String vessel) {
		this.delegate.setVessel(vessel);
	}
	public String getDisload() {
		return delegate.getDisload();
	}
	public void setDisload(String disload) {
		this.delegate.setDisload(disload);
	}
	public String getProduct() {
		return delegate.getProduct();
	}
	public void setProduct(String product) {
		this.delegate.setProduct(product); 
	}
	public String getTwinprdt() {
		return delegate.getTwinprdt();
	}
	public void setTwinprdt(String twinprdt) {
		this.delegate.setTwinprdt(twinprdt);
	}
	public String getTandemprdt() {
		return delegate.getTandemprdt();
	}
	public void setTandemprdt(String tandemprdt) {
		this.delegate.setTandemprdt(tandemprdt);
	}
	public String getDualprdt() {
		return delegate.getDualprdt();
	}
	public void setDualprdt(String dualprdt) {
		this.delegate.setDualprdt(dualprdt);
	}
	public String getTwindualprdt() {
		return delegate.getTwindualprdt();
	}
	public void setTwindualprdt(String twindualprdt) {
		this.delegate.setTwindualprdt(twindualprdt);
	}
	public String getLane() {
		return delegate.getLane();
	}
	public void setLane(String lane) {
		this.delegate.setLane(lane); 
	}
	public String getHatchCover() { 
		return delegate.getHatchCover();
	}
	public void setHatchCover(String hatchCover) {
		this.delegate.setHatchCover(hatchCover);
	}
	public String getOog() {
		return delegate.getOog();
	}
	public void setOog(String oog) {
		this.delegate.setOog(oog);
	}
	public String getMachine() {
		return delegate.getMachine();
	}
	public void setMachine(String machine) {
		this.delegate.setMachine(machine);
	}
	public boolean isAddRow() {
		return isAddRow;
	}
	public void setAddRow(boolean isAddRow) {
		this.isAddRow = isAddRow;
	}
}
