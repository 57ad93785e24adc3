package com.evratia.tos.ui.onestop.net;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.ui.core.config.RuntimeConfig;
import com.evratia.util.NullChecker;

/**
 * Fixed client display and behaviour settings; every field is a final constant, so only
 * getBlockDirection and getOperationCodeURL read anything at runtime.
 */
public class BaseConfig {

	private final int machinDelayCount = 2;  //net 지연시 다시 접속시도 횟수
		
	private final int lane = 5; //CYD : 표준컨테이너20FT단위
	private final String adminKey = "ADMIN_KEY_PLACEHOLDER"; //master for admin
	
	private final String rowDisplay = "AA"; //operationChassisTrailerMap Row Title 
	private final String shipBayDirection = "H"; //H : 가로 * V : 세로
	private final String shipBayWidthFix  = "N";
	private final int shipBayWidthQty = 9; //해상도에 따른 Bay 사이즈
	
	private final String movinsPlanView = "N"; // Y : Movins계획 Show  * N : Movins계획 Hide(DEFAULT)
	private final String dischargingCompleteView = "N"; //Y : 하역완료 Show * N : 하역완료 Hide(DEFAULT)
	
	private final String loadingCompleteSelect = "Y";
	private final String inprogressUpdate = "Y"; //I/B,O/B,YARD 작업중 컨테이너 수정 허용여부
	
	public int getMachinDelayCount(){
		return machinDelayCount;
	}
	
	public int getLane(){
		return lane;
	}
	
	public String getBlockDirection(){ //Block(Yard)의 Bay Direction R : Right L : Left -> 2700R, 27668L
		String direction = ConfigCache.getString(ConfigIds.YARD_BLOCK_DIRECTION);
		// An empty cached value falls back to "1016RL"; a null value is returned as is, since
		// "".equals(null) is false.
		if("".equals(direction))
			direction =  "1016RL";
		
		return direction;
	}
	
	public String getRowDisplay(){ //operationChassisTrailerMap Row Title repeat
		return rowDisplay;
	}
	
	/**
	 * fixNullString on a final non-null constant always returns that constant.
	 */
	public String getShipBayDirection(){//Bay의 방향
		return NullChecker.fixNullString(shipBayDirection);
	}
	
	public String getShipBayWidthFix(){//Bay의 사이즈가 고정인지
		return NullChecker.fixNullString(shipBayWidthFix);
	}
	
	public int getShipBayWidthQty(){//Bay사이즈 기본 9
		return shipBayWidthQty;
	}
		
	public String getMovinsPlanView(){
		return NullChecker.fixNullString(movinsPlanView);
	}
	
	public String getDischargingCompleteView(){
		return NullChecker.fixNullString(dischargingCompleteView);
	}
	
	public String getInprogressUpdate(){
		return inprogressUpdate;
	}
	
	public String getLoadingCompleteSelect(){ //선적완료 선택(Y or N)
		return loadingCompleteSelect;
	}
	
	public String getOperationCodeURL(){//공통코드URL
		// The result is the WAS URL with "/codeService.jsp?" appended, so callers add query
		// parameters straight after it.
		StringBuffer buffer = new StringBuffer();
		buffer.append(RuntimeConfig.getEnvIni().getWasUrl());
		buffer.append("/codeService.jsp?");
		return buffer.toString();
	}
	
	public String getAdminKey(){ //super master
		return adminKey;
	}	
}
