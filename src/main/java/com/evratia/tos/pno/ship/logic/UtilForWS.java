/*
 * Builds lookup tables from the active vessel profile in VesselCache when constructed: bay number
 * to bay index, scaled weight limit per bay/row/deck-or-hold key, and highest hold tier per bay.
 * The getters only read these tables, so they need no setup after construction.
 * vesselBasicInfoDomain is static, replaced by each new instance and read by getBridgePosition.
 */
package com.evratia.tos.pno.ship.logic;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.ship.profile.VesselBasicInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Weight Simulator를 위해 Vessel 정보를 제공
 * 
 */
public class UtilForWS {
	private static final Logger log = Logger.getLogger(GCScheduleCanvasContainer.class);
	public static VesselBasicInfoDomain vesselBasicInfoDomain;	
	
	private HashMap<String, Integer> bayHash = new HashMap<String, Integer>(); // key는 bay 번호, value는 bay index
	/**
	 * The key is bay number + row number + "D" or "H", so bay "02", row "04" on deck gives
	 * "0204D".
	 */
	private HashMap<String, Float> weightLimitByBayRow = new HashMap<String, Float>();
	private HashMap<String, String> maxHoldTierNo = new HashMap<String, String>();
	
	public UtilForWS() {
		// active vessel profile에서 정보를 가져옴
		setVesselInfo();
	}	

	private void setVesselInfo() { // bay, row, tier 정보세팅.
		// Profile row weights are scaled by this factor, so 12.5 is stored as 12500.
		int ton = 1000;		
		invokeVesselProfile();				
		
		vesselBasicInfoDomain = VesselCache.getActiveProfile().getBasicInfoDomain();		
		
		// Bay types are read by position up to totalBays, so the bay type array needs at least
		// that many entries, each with a non-empty hold tier array.
		for(int i = 0; i < vesselBasicInfoDomain.getTotalBays(); i++) {
			// 해당 bay의 bayType 정보를 가져옴
			VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);
			
			// key는 bay 번호, value는 bay index
			setBayIndex(bayTypeDomain.getBayNo(), i);			
			
			// 해당 채널의 weightLimitByBayRow data를 세팅
			for (int j = 0; j < bayTypeDomain.getDeckRowArray().size(); j++) {
				weightLimitByBayRow.put(bayTypeDomain.getBayNo() + bayTypeDomain.getDeckRowArray().get(j).getRowNo()+ "D", (bayTypeDomain.getDeckRowArray().get(j).getWeight() * ton));				
			}
			for (int j = 0; j < bayTypeDomain.getHoldRowArray().size(); j++) {
				weightLimitByBayRow.put(bayTypeDomain.getBayNo() + bayTypeDomain.getHoldRowArray().get(j).getRowNo()+ "H", (bayTypeDomain.getHoldRowArray().get(j).getWeight() * ton));
			}
			
			// 해당 bay의 마지막 hold tier 번호를 value로 세팅
			maxHoldTierNo.put(bayTypeDomain.getBayNo(), bayTypeDomain.getHoldTierArray().get(bayTypeDomain.getHoldTierArray().size() - 1).getTierNo());
		}
	}	
	//key는 bay 번호, value는 bay index
	private void setBayIndex(String bay, int bayIndex) {
		bayHash.put(bay, bayIndex);
	}
	
	private void invokeVesselProfile() {
	}
	
	public String getMaxHoldTierNo(String bay) {
		return maxHoldTierNo.get(bay);
	}
	
	public float getWeightLimitByBayRow(String bayRow) {
		// Keys with no profile entry get this fallback of 1000000.
		float returnValue = 1000000f;
		
		// 제한값이 없으면 기본값을 사용
		if(weightLimitByBayRow.get(bayRow) != null)
			returnValue = (float) weightLimitByBayRow.get(bayRow);
		
		return returnValue;
	}
	
	public int getBayIndex(String bay) {		
		// An unknown bay yields a null that fails when unboxed to int.
		return bayHash.get(bay);
	}
	
	public String getBridgePosition() {
		int bridgePosition = vesselBasicInfoDomain.getBridgePosition();
		VesselBayTypeDomain bayTypeDomain = null;		
		// bridgePosition is treated as a 1-based bay index, so a value of 5 reads array element 4
		// and returns that bay's number.
		bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(bridgePosition-1);
		
		return bayTypeDomain.getBayNo();
	}
	
	
}
