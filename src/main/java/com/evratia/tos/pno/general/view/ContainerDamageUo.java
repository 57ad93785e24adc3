/*
 * Wraps a CycDamageDomain so a view can read and edit one damage record through it. Every accessor
 * except the update flag forwards straight to the wrapped object, so edits made here land in that
 * object and are seen by anything else holding the same reference. The update flag is the only
 * state kept in the wrapper itself, and it is never copied into the delegate.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.dto.container.model.CycDamageDomain;

public class ContainerDamageUo {

	/**
	 * Set once by the constructor and never replaced; a null here makes every forwarding getter
	 * and setter throw NullPointerException.
	 */
	private CycDamageDomain delegate;
	/**
	 * Starts as null and changes only through setUptFlg; nothing in this class reads it, so its
	 * meaning rests with callers.
	 */
	private String uptFlg;
	
	/**
	 * Keeps the record by reference, without copying it or checking it for null.
	 */
	public ContainerDamageUo(CycDamageDomain delegate){
		
		this.delegate = delegate;
	
	}
	
	/**
	 * Returns the same instance given to the constructor, which already holds every value set
	 * through this wrapper.
	 */
	public CycDamageDomain getDelegate() {
		return delegate;
	}
	public String getUptFlg() {
		return uptFlg;
	}
	public void setUptFlg(String uptFlg) {
		this.uptFlg = uptFlg;
	}
	public String getRangeWidth() {
		return delegate.getRangeWidth();
	}
	public void setRangeWidth(String rangeWidth) {
		delegate.setRangeWidth(rangeWidth);
	}
	public String getRangeHeight() {
		return delegate.getRangeHeight();
	}
	public void setRangeHeight(String rangeHeight) {
		delegate.setRangeHeight(rangeHeight);
	}
	
	public String getChkAreaDesc() {
		return delegate.getChkAreaDesc();
	}
	public void setChkAreaDesc(String chkAreaDesc) {
		delegate.setChkAreaDesc(chkAreaDesc);
	}
	
	public String getContNo() {
		return delegate.getContNo();
	}
	public int getPoint() {
		return delegate.getPoint();
	}
	public int getSeq() {
		return delegate.getSeq();
	}
	public String getDamage() {
		return delegate.getDamage();
	}
	public String getDamageDesc() {
		return delegate.getDamageDesc();
	}
	public String getRange() {
		return delegate.getRange();
	}
	
	public String getChkArea() {
		return delegate.getChkArea();
	}
	public String getDates() {
		return delegate.getDates();
	}
	public String getTimes() {
		return delegate.getTimes();
	}
	public String getDateTimes() {
		return delegate.getDateTimes();
	}
	public String getUserId() {
		return delegate.getUserId();
	}
	public void setContNo(String contNo) {
		delegate.setContNo(contNo);
	}
	public void setPoint(int point) {
		delegate.setPoint(point);
	}
	public void setSeq(int seq) {
		delegate.setSeq(seq);
	}
	public void setDamage(String damage) {
		delegate.setDamage(damage);
	}
	public void setDamageDesc(String damageDesc) {
		delegate.setDamageDesc(damageDesc);
	}
	public void setRange(String range) {
		delegate.setRange(range);
	}
	
	public void setChkArea(String chkArea) {
		delegate.setChkArea(chkArea);
	}
	public void setDates(String dates) {
		delegate.setDates(dates);
	}
	public void setTimes(String times) {
		delegate.setTimes(times);
	}
	public void setDateTimes(String dateTimes) {
		delegate.setDateTimes(dateTimes);
	}
	public void setUserId(String userId) {
		delegate.setUserId(userId);
	}
	public String getPart1() {
		return delegate.getPart1();
	}
	public void setPart1(String part1) {
		delegate.setPart1(part1);
	}
	public String getPart2() {
		return delegate.getPart2();
	}
	public void setPart2(String part2) {
		delegate.setPart2(part2);
	}
	public String getRemarks() {
		return delegate.getRemarks();
	}
	public void setRemarks(String remarks) {
		delegate.setRemarks(remarks);
	}

}
