/*
 * Adapts a HazardousCodeDomainVO into a Model so the hazardous code grid, its label provider and
 * its sorter can work with it. It stores no values of its own: every getter reads from and every
 * setter writes to the wrapped VO, so edits made through this object are seen by any other holder
 * of the same VO.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.hazardous.model.HazardousCodeDomainVO;

public class HazardousCodeUo extends Model {

	/**
	 * Set once by the constructor and never replaced; a null delegate makes every accessor throw
	 * NullPointerException.
	 */
	private HazardousCodeDomainVO delegate;

	public HazardousCodeUo(HazardousCodeDomainVO delegate) {
		this.delegate = delegate;
	}

	/**
	 * The row number is kept as a String; the sorter parses it with Integer.parseInt for the No
	 * column.
	 */
	public String getRowNo() {
		return delegate.getRowNo();
	}

	public void setRowNo(String rowNo) {
		delegate.setRowNo(rowNo);
	}

	public String getUnno() {
		return delegate.getUnno();
	}

	public void setUnno(String unno) {
		delegate.setUnno(unno);
	}

	public String getImdg() {
		return delegate.getImdg();
	}

	public void setImdg(String imdg) {
		delegate.setImdg(imdg);
	}

	public String getSubstance() {
		return delegate.getSubstance();
	}

	public void setSubstance(String substance) {
		delegate.setSubstance(substance);
	}

	public String getImdgPage() {
		return delegate.getImdgPage();
	}

	public void setImdgPage(String imdgPage) {
		delegate.setImdgPage(imdgPage);
	}

	public String getSegregation() {
		return delegate.getSegregation();
	}

	public void setSegregation(String segregation) {
		delegate.setSegregation(segregation);
	}

	public String getEms() {
		return delegate.getEms();
	}

	public void setEms(String ems) {
		delegate.setEms(ems);
	}

	public String getFlashTemp() {
		return delegate.getFlashTemp();
	}

	public void setFlashTemp(String flash) {
		delegate.setFlashTemp(flash);
	}

	public String getPackGroup() {
		return delegate.getPackGroup();
	}

	public void setPackGroup(String packGroup) {
		delegate.setPackGroup(packGroup);
	}

	public String getPremium() {
		return delegate.getPremium();
	}

	public void setPremium(String premium) {
		delegate.setPremium(premium);
	}

	public String getFire() {
		return delegate.getFire();
	}

	public void setFire(String fire) {
		delegate.setFire(fire);
	}

	public String getMedical() {
		return delegate.getMedical();
	}

	public void setMedical(String medical) {
		delegate.setMedical(medical);
	}

	/**
	 * HzrdCode backs the zero-width grid column.
	 */
	public String getHzrdCode() {
		return delegate.getHzrdCode();
	}

	public void setHzrdCode(String hzrdCode) {
		delegate.setHzrdCode(hzrdCode);
	}
}
