package com.evratia.tos.dto.yt.control;

import com.evratia.tos.dto.yt.model.MchWorkStopDomain;
import com.evratia.tos.dto.yt.model.VspShipDomain;
import com.evratia.tos.dto.yt.model.WorkGroupListDomain;
import com.evratia.tos.dto.yt.model.YardTrailerDomain;

import java.util.ArrayList;
import java.util.Map;

public interface YardTrailerControl {
	
	
	/**
	 * 지정한 ytNo에 대해서 작업을 수락하기 위한 ready 상태를 DB체크한다.
	 * @param ytNo 트레일러 번호
	 * @return String 수식결과  0=ready가 아닌경우, 1=ready상태인경우(작업가능)
	 */
	
	public String checkReady(String ytNo, String userId);
	
	/**
	 * ytOrder TB 테이블에서 특정ytNo가 대해서 ytStatus를 <b>'ready'</b>변경.(단순변경)
	 * @param 예> String ytNo = transport1; // 트리레일러 번호 (예: CHTU10001);
	 *          String opr     = transport2; // 기사번호(예: 19313)
	 *          String bayNo    = bay;
	 *          String rowNo    = row;
	 *          int mapIdx    = idx;
	 * @return  <b>boolean</b> <br> true = 에러없이 dto 정상적으로 들어간경우, false = 정상처리안됨
	 * @throws Exception
	 */
	
	public boolean readyOrder(
			      String ytNo
			    , String opr
				, int mapIdx
				, String bayNo
				, String rowNo) throws Exception;
	
	public ArrayList<VspShipDomain> getVsbVoyageList();
	public ArrayList<VspShipDomain> getVspShipPlanList(VspShipDomain vspShip);
	
	/**
	 * 선사 (사용자) 와 해당 서비스유저가 기사를 위한 기본정보 사용할 화면 호출을 위해서 해당 API를 사용한다.
	 * @param ytDomain <br>
	 *          대입: ytDomain.pickupTerminal<br>
	 *          대입: ytDomain.yardBay<br>
	 *          대입: ytDomain.serviceUser<br>
	 *          대입: ytDomain.trailerNo<br>
	 * @return ArrayList<YardTrailerDomain> meta 정보<br>
	 *           결과: 기사명(yt_user.userName), 서비스유저명(user_list.name), container_info테이블의 Domain객체정보<br>
	 */
	
	public ArrayList<YardTrailerDomain> getYtOrderList(YardTrailerDomain ytDomain);
	public ArrayList<MchWorkStopDomain> getMchWorkStopList(MchWorkStopDomain mchWorkStop);

	public ArrayList<WorkGroupListDomain> getWorkGroupList();
	public ArrayList<WorkGroupListDomain> getWorkGroupTcList();
	
	
	public void insertMchWorkStop(MchWorkStopDomain mchWorkStop) throws Exception;
	public void updateMchWorkStop(MchWorkStopDomain mchWorkStop) throws Exception ;
	public String selectChannel(String equipmentNo);
	public String selectChassisNo(YardTrailerDomain ytDomain);
	public YardTrailerDomain selectLDAgmgcSeqList(YardTrailerDomain ytDomain);
	public String selectPreDriver(String equipmentNo, String userId);
	/**
	 * Raw list type: element types are not checked at compile time, so callers must cast.
	 */
	public ArrayList selectWorkStopCodeList();
	public YardTrailerDomain selectYtUser(YardTrailerDomain ytDomain);
	public void setActivate(YardTrailerDomain ytDomain) throws Exception ;
	public void setCdyMachineOnOff(YardTrailerDomain ytDomain);
	public void setMchOperation(YardTrailerDomain ytDomain);
	public void setYtLDOrderToposition(YardTrailerDomain ytDomain);
	public String setYTLogIn(YardTrailerDomain ytDomain);
	public void setYTLogOut(YardTrailerDomain ytDomain);
	public void setYtMiJobOrder(YardTrailerDomain ytDomain);
	public void setYtOrderActiveStatus(YardTrailerDomain ytDomain);
	public void setYtOrderStatus(YardTrailerDomain ytDomain);
	public void setYtChassisOrderStatus(ArrayList<YardTrailerDomain> ytDomain);
	public void updateChassisNo(YardTrailerDomain ytDomain) throws Exception;
	public void updateDoorDirection(YardTrailerDomain ytDomain) throws Exception;
	public void updateInitCdyMachineOnOff(YardTrailerDomain ytDomain);
	public void updateCdyMachineOnOffForStandby(YardTrailerDomain ytDomain);
	public void updateYtShift(String shiftCode, String userId, String yardName);
	public void ytConnectTimeCompare();
	public ArrayList<YardTrailerDomain> selectMchnOfLogInUser(String pickupTerminal, String userId);
	public void kickOtherLogin(YardTrailerDomain ytDomain);
	public void updateYtLogin(YardTrailerDomain ytDomain);
	/**
	 * opMap keys are not fixed by this interface; the implementing side decides which ones it
	 * reads.
	 */
	public String selectLogInMachineCheck(Map<String, String>opMap);
	public String setYardLocationAllocation(ArrayList<YardTrailerDomain> ytDomain);
	public void changeScanHold(ArrayList<YardTrailerDomain> ytDomain) throws Exception;
	public ArrayList<YardTrailerDomain> getYtNoList(YardTrailerDomain ytDomain);
	/**
	 * Returns a boxed Integer, so unboxing a null result throws NullPointerException.
	 */
	public Integer getLogInMachineCount(Map<String, String> opMap);
	public String getYTStatus(YardTrailerDomain ytDomain);
	public void updateYtLoginChassisNo(YardTrailerDomain ytDomain);
	public String selectYtChassisNo(String chassis_no);
	public void resetMchWorkStop() throws Exception;

}
