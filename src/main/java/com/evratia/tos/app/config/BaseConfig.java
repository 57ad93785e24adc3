package com.evratia.tos.app.config;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.core.config.RuntimeConfig;
import com.evratia.util.NullChecker;

/**
 * Holds yard and vessel display settings; most getters return literals rather than the fields, so
 * editing a field alone changes nothing.
 */
public class BaseConfig {

	
	private final int machinDelayCount  	= 2;				// TO-DO:사용 안함. 삭제 필요
	private final int lane     			    = 5;				// TO-DO:사용 안함. 삭제 필요
	private final String adminKey           = "ADMIN_KEY_PLACEHOLDER";
	private final String rowDisplay         = "AA";
	private final String shipBayDirection   = "H";
	private final String shipBayWidthFix    = "N";
	private final int shipBayWidthQty       = 9;
	private final String movinsPlanView     = "N";
	private final String dischargingCompleteView = "N";
	private final String loadingCompleteSelect   = "Y";
	private final String inprogressUpdate        = "Y";
	
	/**
	 * yard: 사용안함. 삭제 TBD
	 * @return
	 */
	public int getMachinDelayCount(){
		return machinDelayCount;
	}
	/**
	 * yard: 사용안함. 삭제 TBD
	 * @return
	 */
	public int getLane(){
		return lane;
	}
	/**
	 * bay level GridMap Block 방향
	 * 16RL;Right  -> Left
	 * 16LR;Left   -> Right
	 */
	public String getBlockDirection() {
	    // An empty cached value falls back to "1016RL", the same string as
	    // YardConstants.BAY_DIRECT_RL.
	    String BlockDirection = ConfigCache.getString(ConfigIds.YARD_BLOCK_DIRECTION);
		if("".equals(BlockDirection)){
            BlockDirection = "1016RL";
		}
		return BlockDirection;
	}
	/**
	 * Yard Block Row 방향
	 * AA;AA->ZZ
	 * ZZ; ZZ->AA
	 * @return
	 */
	public String getRowDisplay() {
		// Always returns "AA" regardless of configuration.
		return "AA";
	}
	/**
	 * Bay Goding Direction(S/B Yard)
	 * v : vertical Bay Direction/ vertical Coding Direction
	 * H: Horizontal Bay Direction/ Horizontal Coding Direction
	 */
	public String getShipBayDirection(){
		return NullChecker.fixNullString("H");
	}
	
	/**
	 * Yard Ship Row Width 고정 여부
	 * N: 고정 안함
	 * Y: 고정
	 */
	public String getShipBayWidthFix() {
		return NullChecker.fixNullString("N");
	}
	
	/**
	 * Yard Ship Row Width 고정 수량
	 */
	public int getShipBayWidthQty(){
		return 9;
	}
	
	public String getMovinsPlanView() {
	    return NullChecker.fixNullString("N");
	}
	/**
	 * 양하 완료 Container 표시 여부
	 * Y: 표시 
	 * N: 표시 안함
	 */
	public String getDischargingCompleteView() {
	    // Derived from the boolean preference, so only "Y" or "N" is ever returned.
	    return TPlatformUI.getPreferencesBoolean(ConfigIds.VESSEL_DISCHARGED_CNTR_VISIBLE) ? "Y" : "N";
	}
	
	/**
	 * 양선 BHGT = w/h 시  진행 중인 MIP/MIY update 여부
	 * Y : Update 처리함
	 * N : Update 처리 않함
	 */
	public String getInprogressUpdate() {
	    return  "Y";
	}
	/**
	 * MIP Work
	 * Y: 변경되지 않은 MIP도 Select
	 * N: 변경되지 않은 MIP는 Select 안함
	 */
    public String getLoadingCompleteSelect() {
        return  "Y";
    }
	
	/**
	 * 특수 Operation Code 표시 URL
	 */
	public String getOperationCodeURL() {
		// Builds the URL by appending to the WAS URL from the environment ini; the trailing "?"
		// expects query parameters to be appended by the caller.
		return RuntimeConfig.getEnvIni().getWasUrl()+"/codeService.jsp?";
	}
	
	/**
	 * 소터 관련 
	 * 관리자 등록 키값.
	 */
	public String getAdminKey() {
		return adminKey;
	}
	
}
