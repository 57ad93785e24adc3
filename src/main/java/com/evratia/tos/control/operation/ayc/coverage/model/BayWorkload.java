package com.evratia.tos.control.operation.ayc.coverage.model;

import com.evratia.tos.control.operation.model.job.WorkOrder;
import com.evratia.tos.control.operation.model.location.Location;
import com.evratia.util.NullChecker;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Bay 단위의 작업량
 */
public class BayWorkload implements Serializable{
	
	/** SerialVersionUID */
	private static final long serialVersionUID = -1851061051531530951L;

	/**Bay index */
	private int bayIdx;

	/** Bay의 위치 정보 */
	private Location crntPos;
	
	/** Broken 인지의 여부 */
	private boolean isBrokenBay;
	
	/**Bay 의 obstacle 여부*/
	private boolean isObstacleBay;
	
	/** Dedicate Bay의 여부 */
	private boolean isDedicateBay;
	
	/** true :  변경 불가능한 Dedicate bay **/ 
	private boolean isUnchangeableDedicateBay;
	
	/** Dedicate Yard Crane 의 식별자 */
	private String dedicateYc;
	
	/** 해당 Bay에서 작업할 작업지시 리스트*/
	private List<WorkOrder> wrkOdrs;
	
	/** 해당 Bay에서 작업 가능한 ycId  */
	private List<String> workableYcs;
	
	/** Yard Crane  Id에 해당하는 해당 Bay에서 처리하는 Machine Id */
	private Map<String, String> mchnIdMap;
	
	/**
	 * Yard crane that owns the obstacle at this bay; the getter never returns null.
	 */
	private String obstacleOwner;
	
	/**
	 * True when the bay takes only 40-foot containers.
	 */
	private boolean is40OnlyBay;

	/**
	 * Getter for 'crntPos'.
	 *
	 * @return the crntPos
	 */
	public Location getCrntPos() {
		return crntPos;
	}

	/**
	 * Setter for 'crntPos'.
	 *
	 * @param crntPos the crntPos to set
	 */
	public void setCrntPos(Location crntPos) {
		this.crntPos = crntPos;
	}

	/**
	 * Getter for 'isBrokenBay'.
	 *
	 * @return the isBrokenBay
	 */
	public boolean isBrokenBay() {
		return isBrokenBay;
	}

	/**
	 * Setter for 'isBrokenBay'.
	 *
	 * @param isBrokenBay the isBrokenBay to set
	 */
	public void setBrokenBay(boolean isBrokenBay) {
		this.isBrokenBay = isBrokenBay;
	}

	/**
	 * Getter for 'isObstacleBay'.
	 *
	 * @return the isObstacleBay
	 */
	public boolean isObstacleBay() {
		return isObstacleBay;
	}

	/**
	 * Setter for 'isObstacleBay'.
	 *
	 * @param isObstacleBay the isObstacleBay to set
	 */
	public void setObstacleBay(boolean isObstacleBay) {
		this.isObstacleBay = isObstacleBay;
	}

	/**
	 * Getter for 'wrkOdrs'.
	 *
	 * @return the wrkOdrs
	 */
	public List<WorkOrder> getWrkOdrs() {
		return wrkOdrs;
	}

	/**
	 * Setter for 'wrkOdrs'.
	 *
	 * @param wrkOdrs the wrkOdrs to set
	 */
	public void setWrkOdrs(List<WorkOrder> wrkOdrs) {
		this.wrkOdrs = wrkOdrs;
	}
	
	/**
	 * yc가 진입이 가능한 bay 여부... 
	 * <br>
	 * broken이 아니면서 동시에 obstacle이 아닌 경우 is able to use bay로 판단.
	 * 
	 * @return boolean
	 */
	public boolean isAble2UseBay() {
		// A bay is usable only when it is neither an obstacle nor broken; being dedicated does not
		// affect this.
		if(!isObstacleBay && !isBrokenBay){
			return true;
		}
		
		return false;
	}

	/**
	 * Getter for 'bayIdx'.
	 *
	 * @return the bayIdx
	 */
	public int getBayIdx() {
		return bayIdx;
	}

	/**
	 * Setter for 'bayIdx'.
	 *
	 * @param bayIdx the bayIdx to set
	 */
	public void setBayIdx(int bayIdx) {
		this.bayIdx = bayIdx;
	}

	/**
	 * Getter for 'mchnIdMap'.
	 *
	 * @return the mchnIdMap
	 */
	public Map<String, String> getMchnIdMap() {
		return mchnIdMap;
	}

	/**
	 * Setter for 'mchnIdMap'.
	 *
	 * @param mchnIdMap the mchnIdMap to set
	 */
	public void setMchnIdMap(Map<String, String> mchnIdMap) {
		this.mchnIdMap = mchnIdMap;
	}

	/**
	 * Getter for 'workableYcs'.
	 *
	 * @return the workableYcs
	 */
	public List<String> getWorkableYcs() {
		return workableYcs;
	}

	/**
	 * Setter for 'workableYcs'.
	 *
	 * @param workableYcs the workableYcs to set
	 */
	public void setWorkableYcs(List<String> workableYcs) {
		this.workableYcs = workableYcs;
	}
	
	/**
	 * bay가 dedicate 된 bay 인지 여부
	 * 
	 * @return boolean
	 */
	public boolean isDedicateBay(){
		return isDedicateBay;
	}

	/**
	 * Setter for 'isDedicateBay'.
	 *
	 * @param isDedicateBay the isDedicateBay to set
	 */
	public void setDedicateBay(boolean isDedicateBay) {
		this.isDedicateBay = isDedicateBay;
	}

	/**
	 * Getter for 'dedicateYc'.
	 *
	 * @return the dedicateYc
	 */
	public String getDedicateYc() {
		return dedicateYc;
	}

	/**
	 * Setter for 'dedicateYc'.
	 *
	 * @param dedicateYc the dedicateYc to set
	 */
	public void setDedicateYc(String dedicateYc) {
		this.dedicateYc = dedicateYc;
	}

	/**
	 * Getter for 'obstacleOwner'.
	 *
	 * @return the obstacleOwner
	 */
	public String getObstacleOwner() {
		// NullChecker.nvl turns an unset owner into a non-null value, so callers can compare it
		// without a null check; toString prints the raw field instead.
		return NullChecker.nvl(obstacleOwner);
	}

	/**
	 * Setter for 'obstacleOwner'.
	 *
	 * @param obstacleOwner the obstacleOwner to set
	 */
	public void setObstacleOwner(String obstacleOwner) {
		this.obstacleOwner = obstacleOwner;
	}

	/**
	 * Getter for 'isUnchangeableDedicateBay'.
	 *
	 * @return the isUnchangeableDedicateBay
	 */
	public boolean isUnchangeableDedicateBay() {
		return isUnchangeableDedicateBay;
	}

	/**
	 * Setter for 'isUnchangeableDedicateBay'.
	 *
	 * @param isUnchangeableDedicateBay the isUnchangeableDedicateBay to set
	 */
	public void setUnchangeableDedicateBay(boolean isUnchangeableDedicateBay) {
		// Only meaningful together with isDedicateBay; the two flags are set separately, so a
		// caller keeps them consistent.
		this.isUnchangeableDedicateBay = isUnchangeableDedicateBay;
	}

	/**
	 * Getter for 'is40OnlyBay'.
	 *
	 * @return the is40OnlyBay
	 */
	public boolean isIs40OnlyBay() {
		return is40OnlyBay;
	}

	/**
	 * Setter for 'is40OnlyBay'.
	 *
	 * @param is40OnlyBay the is40OnlyBay to set
	 */
	public void setIs40OnlyBay(boolean is40OnlyBay) {
		this.is40OnlyBay = is40OnlyBay;
	}
	
	/**
	 * Prints every field including the full work order list, which can make the output long for
	 * busy bays.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BayWorkload [bayIdx=");
		builder.append(bayIdx);
		builder.append(", crntPos=");
		builder.append(crntPos);
		builder.append(", isBrokenBay=");
		builder.append(isBrokenBay);
		builder.append(", isObstacleBay=");
		builder.append(isObstacleBay);
		builder.append(", isDedicateBay=");
		builder.append(isDedicateBay);
		builder.append(", isUnchangeableDedicateBay=");
		builder.append(isUnchangeableDedicateBay);
		builder.append(", dedicateYc=");
		builder.append(dedicateYc);
		builder.append(", wrkOdrs=");
		builder.append(wrkOdrs);
		builder.append(", workableYcs=");
		builder.append(workableYcs);
		builder.append(", mchnIdMap=");
		builder.append(mchnIdMap);
		builder.append(", obstacleOwner=");
		builder.append(obstacleOwner);
		builder.append(", is40OnlyBay=");
		builder.append(is40OnlyBay);
		builder.append("]");
		return builder.toString();
	}
}
