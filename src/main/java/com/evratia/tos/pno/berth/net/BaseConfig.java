package com.evratia.tos.pno.berth.net;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.ui.core.config.RuntimeConfig;
import com.evratia.util.NullChecker;

/**
 * Settings for the berth screens; every getter returns a fixed literal except getBlockDirection
 * and getOperationCodeURL, so the private fields below are not read by the getters.
 */
public class BaseConfig {
	private final int machinDelayCount = 2;
	private final int lane = 5;
	private final String adminKey = "11101100111110000101100101110110100110011100010100110110000101101110011";
	private final String rowDisplay = "AA";
	private final String shipBayDirection = "H";
	private final String shipBayWidthFix = "N";
	private final int shipBayWidthQty = 9;
	private final String movinsPlanView = "N";
	private final String dischargingCompleteView = "N";
	private final String loadingCompleteSelect = "Y";
	private final String inprogressUpdate = "Y";

	/**
	 * Returns the literal 2, not the field, so changing the field has no effect here.
	 */
	public int getMachinDelayCount() {return 2;}	// Common.getNodeMsg() 재시도 회수
	public int getLane() {return 5;}		//Y좌표에 대한 단위 (블럭당 5로우 )
	
	public String getBlockDirection() { 
		//블럭 방향 : 0은 상단 3은 하단 ... 
		//블럭 방향과 RT방향이 틀림..... 이럴때는 3번째 자리에 R을 넣으면 적용됨 3번째 자리에 L 을 넣거나 빼먹으면 적용 않됨..
		String result = ConfigCache.getString(ConfigIds.YARD_BLOCK_DIRECTION);
		// An empty cached value falls back to "1016RL"; per the comment above, a third character
		// of R applies the reversed RT direction, while L or none does not.
		if("".equals(result)){
			return "1016RL";
		}else{
			return result;
		}
	}	 
	public String getRowDisplay() {
		//단위 Row표시 : 앞의 2바이트에다가 고려..... RT의 방향이 틀리다면 뒤로 갈수록 문자값이 커지고, 정방향이면 문자값이 작아짐..
		 return "AA";
		 }
	
	  public String getShipBayDirection() { 	
		//H : 가로방향 V : 세로방향     
	    return NullChecker.fixNullString("H");
	    }
		        
		       
	        public String getShipBayWidthFix() {
		     //Y : 1Bay 고정	 N : 가변
	        return NullChecker.fixNullString("N");
		        }
	        
	        public int getShipBayWidthQty() {
	        //쉽/야드 맵이 가변일때 Bay Width를 어떻게 갖을 것인가?를 결정	
			return 9;
		    }
	        
	        
	        public String getMovinsPlanView() {
	    	   	//작업계획보기에서 무빙셀 보여주기(Y: moving 마킹, N: 컨테이너 번호 마킹)
	    	    return NullChecker.fixNullString("N");
	        }
	        public String getDischargingCompleteView() {
	    	     //Y : 양하계획일 경우 작업 완료를 선적작업계획처럼 보여준다. : N: 컨테이너 번호 마킹
	    	     return NullChecker.fixNullString("N");
	        }
	        public String getInprogressUpdate() {
	        	return "Y";
	        }
	        public String getLoadingCompleteSelect() {
	       	    //선적작업완료시 미적치 완료와 밴요청완료 축소
	        	//메세지로 작업계획변경 변경하게를 알림을 보낼경우 작업계최변경에서 선택하여 확인 할 수 있도록
			    return "Y";
		    }

	  /**
	   * The result ends with "?" so callers can append query parameters directly.
	   */
	  public String getOperationCodeURL() {
	       	// 양하 공종 보고공증 표시할 코드 URL
	        return RuntimeConfig.getEnvIni().getWasUrl() + "/codeService.jsp?";
	  } 
	  
	  /**
	   * Returns the literal, not the adminKey field; both must be kept equal by hand.
	   */
	  public String getAdminKey() {
		  return "11101100111110000101100101110110100110011100010100110110000101101110011";
	  }
}
