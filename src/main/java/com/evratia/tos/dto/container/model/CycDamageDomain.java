/*
 * Records one damage entry on a container: the container number, its point and a sequence, an in
 * or out marker, damage and check area codes with their descriptions, and part, range, location,
 * place and grade strings. It also holds date, time and combined stamps plus the user id and
 * remarks. It is a plain OpusDomain bean in which each accessor reads or writes one field without
 * checks.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class CycDamageDomain extends OpusDomain implements Serializable {

	/**
	 * The explicit id 2L means serialized copies match this class for as long as this value is
	 * kept.
	 */
	private static final long serialVersionUID = 2L;

	private String contNo;	//컨테이너번호
	/**
	 * point and seq are ints, so an entry that never sets them reads 0 for both, and two such
	 * entries for one container cannot be told apart by point and seq alone.
	 */
	private int point;			//index
	private int seq;			//순서
	
	private String inout;
	
	private String damage;		//Damage 코드
	private String damageDesc;	//Damage 명
	private String part1;
	private String part2;
	/**
	 * range, rangeWidth and rangeHeight are separate strings; nothing here derives the overall
	 * range from the width and height.
	 */
	private String range;
	private String rangeWidth;
	private String rangeHeight;
	private String location;
	
	private String place;
	private String grade;		//Damage Grade
	private String chkArea;		//Damage 위치코드
	private String chkAreaDesc;	//Damage 위치명
	/**
	 * dates, times and dateTimes are filled independently; setting the two parts does not update
	 * the combined stamp, and setting the combined stamp does not update the parts.
	 */
	private String dates;		//Date Stamp
	private String times;		//Time Stamp
	private String dateTimes;	//Date/Time Stamp
	private String userId;			//사용자 ID
	
	private String remarks;

public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

public String getInout() {
		return inout;
	}

	public void setInout(String inout) {
		this.inout = inout;
	}

	public String getRangeWidth() {
		return rangeWidth;
	}

	public void setRangeWidth(String rangeWidth) {
		this.rangeWidth = rangeWidth;
	}

	public String getRangeHeight() {
		return rangeHeight;
	}

	public void setRangeHeight(String rangeHeight) {
		this.rangeHeight = rangeHeight;
	}

public String getChkAreaDesc() {
	return chkAreaDesc;
}

public void setChkAreaDesc(String chkAreaDesc) {
	this.chkAreaDesc = chkAreaDesc;
}

	public String getContNo() {
	return contNo;
}

public int getPoint() {
	return point;
}

public int getSeq() {
	return seq;
}

public String getDamage() {
	return damage;
}

public String getDamageDesc() {
	return damageDesc;
}

public String getRange() {
	return range;
}

public String getChkArea() {
	return chkArea;
}

public String getDates() {
	return dates;
}

public String getTimes() {
	return times;
}

public String getDateTimes() {
	return dateTimes;
}

public String getUserId() {
	return userId;
}
	

	public void setContNo(String contNo) {
	this.contNo = contNo;
}

public void setPoint(int point) {
	this.point = point;
}

public void setSeq(int seq) {
	this.seq = seq;
}

public void setDamage(String damage) {
	this.damage = damage;
}

public void setDamageDesc(String damageDesc) {
	this.damageDesc = damageDesc;
}

public void setRange(String range) {
	this.range = range;
}

public void setChkArea(String chkArea) {
	this.chkArea = chkArea;
}

public void setDates(String dates) {
	this.dates = dates;
}

public void setTimes(String times) {
	this.times = times;
}

public void setDateTimes(String dateTimes) {
	this.dateTimes = dateTimes;
}

public void setUserId(String userId) {
	this.userId = userId;
}

	
	public String getPart1() {
		return part1;
	}

	public void setPart1(String part1) {
		this.part1 = part1;
	}

	public String getPart2() {
		return part2;
	}

	public void setPart2(String part2) {
		this.part2 = part2;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

}
