package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * 야드현황 조회 Domain Class
 */
public class YardStatisticsDomain extends OpusDomain implements Serializable{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -7266613073411108435L;
	
	/**
	 * Every count below is a primitive int and defaults to 0, so an unset count cannot be told
	 * apart from a real zero.
	 */
	private String zoneId;
	/**
	 * Stored as given. Nothing here derives it from the slot counts or checks it against them.
	 */
	private double occupancyRate;			// 점유율
	private int capacitySlots;
	private int occupiedSlots;
	/**
	 * The class does not enforce any relation between capacity, occupied and balanced slots. For
	 * example, capacity 100 with 60 occupied does not set balanced to 40; a caller has to set it.
	 */
	private int balancedSlots;
	/**
	 * The class does not enforce that this total equals the sum of the type counts below. For
	 * example, 10 export, 5 T/S and 3 import does not make this 18 unless a caller sets it.
	 */
	private int numberOfCntrs;				// 합계
	private int exportCntrs;				// 수출
	private int tslocalCntrs;				// T/S
	private int importCntrs;				// 수입
	/**
	 * Empty and reefer counts can overlap the export, T/S and import counts, so adding them to
	 * those counts may count some containers twice.
	 */
	private int emptyCntrs;					// 공컨테이너
	private int referCntrs;					// 냉장
	
	
	/**
	 * @return the zoneId
	 */
	public String getZoneId() {
		return zoneId;
	}
	/**
	 * @param zoneId the zoneId to set
	 */
	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}
	/**
	 * @return the occupancyRate
	 */
	public double getOccupancyRate() {
		return occupancyRate;
	}
	/**
	 * @param occupancyRate the occupancyRate to set
	 */
	public void setOccupancyRate(double occupancyRate) {
		this.occupancyRate = occupancyRate;
	}
	/**
	 * @return the capacitySlots
	 */
	public int getCapacitySlots() {
		return capacitySlots;
	}
	/**
	 * @param capacitySlots the capacitySlots to set
	 */
	public void setCapacitySlots(int capacitySlots) {
		this.capacitySlots = capacitySlots;
	}
	/**
	 * @return the occupiedSlots
	 */
	public int getOccupiedSlots() {
		return occupiedSlots;
	}
	/**
	 * @param occupiedSlots the occupiedSlots to set
	 */
	public void setOccupiedSlots(int occupiedSlots) {
		this.occupiedSlots = occupiedSlots;
	}
	/**
	 * @return the numberOfCntrs
	 */
	public int getNumberOfCntrs() {
		return numberOfCntrs;
	}
	/**
	 * @param numberOfCntrs the numberOfCntrs to set
	 */
	public void setNumberOfCntrs(int numberOfCntrs) {
		this.numberOfCntrs = numberOfCntrs;
	}
	/**
	 * @return the exportCntrs
	 */
	public int getExportCntrs() {
		return exportCntrs;
	}
	/**
	 * @param exportCntrs the exportCntrs to set
	 */
	public void setExportCntrs(int exportCntrs) {
		this.exportCntrs = exportCntrs;
	}
	/**
	 * @return the tslocalCntrs
	 */
	public int getTslocalCntrs() {
		return tslocalCntrs;
	}
	/**
	 * @param tslocalCntrs the tslocalCntrs to set
	 */
	public void setTslocalCntrs(int tslocalCntrs) {
		this.tslocalCntrs = tslocalCntrs;
	}
	/**
	 * @return the importCntrs
	 */
	public int getImportCntrs() {
		return importCntrs;
	}
	/**
	 * @param importCntrs the importCntrs to set
	 */
	public void setImportCntrs(int importCntrs) {
		this.importCntrs = importCntrs;
	}
	/**
	 * @return the emptyCntrs
	 */
	public int getEmptyCntrs() {
		return emptyCntrs;
	}
	/**
	 * @param emptyCntrs the emptyCntrs to set
	 */
	public void setEmptyCntrs(int emptyCntrs) {
		this.emptyCntrs = emptyCntrs;
	}
	/**
	 * @return the referCntrs
	 */
	public int getReferCntrs() {
		return referCntrs;
	}
	/**
	 * @param referCntrs the referCntrs to set
	 */
	public void setReferCntrs(int referCntrs) {
		this.referCntrs = referCntrs;
	}
	/**
	 * @return the balancedSlots
	 */
	public int getBalancedSlots() {
		return balancedSlots;
	}
	/**
	 * @param balancedSlots the balancedSlots to set
	 */
	public void setBalancedSlots(int balancedSlots) {
		this.balancedSlots = balancedSlots;
	}
	/**
	 * Lists every field in declaration order for logs. A new field is left out of the output until
	 * it is added here.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("YardStatisticsDomain [zoneId=");
		builder.append(zoneId);
		builder.append(", occupancyRate=");
		builder.append(occupancyRate);
		builder.append(", capacitySlots=");
		builder.append(capacitySlots);
		builder.append(", occupiedSlots=");
		builder.append(occupiedSlots);
		builder.append(", balancedSlots=");
		builder.append(balancedSlots);
		builder.append(", numberOfCntrs=");
		builder.append(numberOfCntrs);
		builder.append(", exportCntrs=");
		builder.append(exportCntrs);
		builder.append(", tslocalCntrs=");
		builder.append(tslocalCntrs);
		builder.append(", importCntrs=");
		builder.append(importCntrs);
		builder.append(", emptyCntrs=");
		builder.append(emptyCntrs);
		builder.append(", referCntrs=");
		builder.append(referCntrs);
		builder.append("]");
		return builder.toString();
	}
	
	
}
