/*
 * Holds a snapshot of one machine's runtime state on top of its identity from MachineId: power,
 * login and lock flags, position, spreader setup, landing data, work-plan key and remarks. Every
 * method is a plain getter or setter, so the fields are independent and no setter checks or
 * derives any other value. The nested landing, spreader and pool key objects are created with each
 * instance, while the login user list stays null until it is set. Getters hand out the stored
 * references, so callers who edit a returned object change this machine.
 */
package com.evratia.tos.external.model.machine;

import com.evratia.tos.external.model.plan.PoolKey;

import java.io.Serializable;
import java.util.List;

/**
 * 장비 정보
 * com.evratia.tos.external.model.machine
 *    Machine.java
 *
 */
public class Machine extends MachineId implements Serializable{
	private static final long serialVersionUID = -6801500302319973118L;
	private boolean isLogOn;  //장비 로그인 여부
	private String mchnSts; //장비 상태 코드
	/**
	 * The virtual flag is kept as a String code here, unlike the boolean flags elsewhere in the
	 * class, so callers compare codes rather than test true or false.
	 */
	private String vrtlFlg; //가상 장비 여부
	/**
	 * Coordinates are ints that default to 0, so an unset position cannot be told apart from the
	 * origin.
	 */
	private int xCoordinate; //x좌표
	private int yCoordinate; //y좌표
	private boolean isOn; //장비 활성 여부
	private boolean isTwistLock; //트위스트락 상태
	private String heading;  //장비 방향
	private String curNode; //작업 노드 인덱스
	private int sprdTpWs;   //20 spreader crane type in sea mode
	private int sprdTpLs;   //20 spreader crane type in land mode
	private int sprdMd;   //장비의 현재 스프레더 장착 형태
	private boolean isTwistLockLS;  //spreader-Landside 시 트위스트락 상태
	/**
	 * The accessors isTwsitLockWS and setTwsitLockWS carry this field's spelling, so anything that
	 * maps by bean property name sees that spelling.
	 */
	private boolean isTwsitLockWS;  //spreader-Waterside 시 트위스트락 상태
	private int distbTp;  //장비의 distribution type
	private int autoSts;
	private int oprMd;	
	private boolean isActive;  //작업 가능 여부
	private boolean isLightOn; //작업 경광등 상태
	private int waitTp; 
	private String alignmentFlg;  //얼라인먼트 가능 여부
	/**
	 * This object is created eagerly, so getLanding returns an object until setLanding is given
	 * null.
	 */
	private LandingInfo landing = new LandingInfo(); //랜딩 정보
	private int movedDistance;  //이동 거리
	private int moveTime;		//이동 시간
	private boolean isAccpt;	//장비 배정 상태
    private boolean isAbortJob;  //작업중단 상태
	private String autoType;  //장비의 auto 유형
	private String noticeMsg;
	private Spreader sprd = new Spreader(); //스프레더 정보
	/**
	 * Like landing and sprd, each instance gets its own fresh PoolKey. setPoolKey replaces the
	 * reference rather than copying values into the existing key.
	 */
	private PoolKey poolKey = new PoolKey(); //작업 계획 키 정보
	
	private String aprchLn;         //장비 작업 라인
	
    /**
     * This field has no initializer, so getLoginUsrLst returns null until a list is set. Check for
     * null before iterating.
     */
    private List<String> loginUsrLst; //로그인 사용자 목록
	
	private boolean useRemark;   //비고 사용 유무
	private String remark;	 //비고
	
	
	/**
	 * Boolean accessors drop the is prefix in the setter name, so bean-style tools see this
	 * property as logOn.
	 */
	public boolean isLogOn() {
		return isLogOn;
	}
	public void setLogOn(boolean isLogOn) {
		this.isLogOn = isLogOn;
	}
	
	public String getMchnSts() {
		return mchnSts;
	}
	public void setMchnSts(String mchnSts) {
		this.mchnSts = mchnSts;
	}
	
	public String getVrtlFlg() {
		return vrtlFlg;
	}
	public void setVrtlFlg(String vrtlFlg) {
		this.vrtlFlg = vrtlFlg;
	}
	
	/**
	 * The lowercase x after get is part of the accessor name, so renaming it changes the property
	 * name seen by reflection-based mappers.
	 */
	public int getxCoordinate() {
		return xCoordinate;
	}
	public void setxCoordinate(int xCoordinate) {
		this.xCoordinate = xCoordinate;
	}
	public int getyCoordinate() {
		return yCoordinate;
	}
	public void setyCoordinate(int yCoordinate) {
		this.yCoordinate = yCoordinate;
	}
	
	public String getCurNode() {
		return curNode;
	}
	public void setCurNode(String curNode) {
		this.curNode = curNode;
	}
	
	public boolean isOn() {
		return isOn;
	}
	public void setOn(boolean isOn) {
		this.isOn = isOn;
	}
	
	public boolean isTwistLock() {
		return isTwistLock;
	}
	public void setTwistLock(boolean isTwistLock) {
		this.isTwistLock = isTwistLock;
	}
	
	public String getHeading() {
		return heading;
	}
	public void setHeading(String heading) {
		this.heading = heading;
	}
	public int getDistbTp() {
		return distbTp;
	}
	public void setDistbTp(int distbTp) {
		this.distbTp = distbTp;
	}
	public int getAutoSts() {
		return autoSts;
	}
	public void setAutoSts(int autoSts) {
		this.autoSts = autoSts;
	}
	public int getOprMd() {
		return oprMd;
	}
	public void setOprMd(int oprMd) {
		this.oprMd = oprMd;
	}

	public boolean isActive() {
		return isActive;
	}
	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}
	public boolean isLightOn() {
		return isLightOn;
	}
	public void setLightOn(boolean isLightOn) {
		this.isLightOn = isLightOn;
	}
	public int getWaitTp() {
		return waitTp;
	}
	public void setWaitTp(int waitTp) {
		this.waitTp = waitTp;
	}
	public String getAlignmentFlg() {
		return alignmentFlg;
	}
	public void setAlignmentFlg(String alignmentFlg) {
		this.alignmentFlg = alignmentFlg;
	}
	
	public int getSprdTpWs() {
		return sprdTpWs;
	}
	public void setSprdTpWs(int sprdTpWs) {
		this.sprdTpWs = sprdTpWs;
	}
	public int getSprdTpLs() {
		return sprdTpLs;
	}
	public void setSprdTpLs(int sprdTpLs) {
		this.sprdTpLs = sprdTpLs;
	}
	public int getSprdMd() {
		return sprdMd;
	}
	public void setSprdMd(int sprdMd) {
		this.sprdMd = sprdMd;
	}
	public boolean isTwistLockLS() {
		return isTwistLockLS;
	}
	public void setTwistLockLS(boolean isTwistLockLS) {
		this.isTwistLockLS = isTwistLockLS;
	}
	public boolean isTwsitLockWS() {
		return isTwsitLockWS;
	}
	public void setTwsitLockWS(boolean isTwsitLockWS) {
		this.isTwsitLockWS = isTwsitLockWS;
	}
	public LandingInfo getLanding() {
		return landing;
	}
	public void setLanding(LandingInfo landing) {
		this.landing = landing;
	}
	public int getMovedDistance() {
		return movedDistance;
	}
	public void setMovedDistance(int movedDistance) {
		this.movedDistance = movedDistance;
	}
	public int getMoveTime() {
		return moveTime;
	}
	public void setMoveTime(int moveTime) {
		this.moveTime = moveTime;
	}
	public boolean isAbortJob() {
		return isAbortJob;
	}
	public void setAbortJob(boolean isAbortJob) {
		this.isAbortJob = isAbortJob;
	}
	public boolean isAccpt() {
		return isAccpt;
	}
	public void setAccpt(boolean isAccpt) {
		this.isAccpt = isAccpt;
	}
	public String getAutoType() {
		return autoType;
	}
	public String getNoticeMsg() {
		return noticeMsg;
	}
	public void setNoticeMsg(String noticeMsg) {
		this.noticeMsg = noticeMsg;
	}
	public void setAutoType(String autoType) {
		this.autoType = autoType;
	}
	public Spreader getSprd() {
		return sprd;
	}
	public void setSprd(Spreader sprd) {
		this.sprd = sprd;
	}
	/**
	 * Returns the stored key itself, which is shared with whoever set it.
	 */
	public PoolKey getPoolKey() {
		return poolKey;
	}
	public void setPoolKey(PoolKey poolKey) {
		this.poolKey = poolKey;
	}
	public String getAprchLn() {
		return aprchLn;
	}
	public void setAprchLn(String aprchLn) {
		this.aprchLn = aprchLn;
	}
	
	public List<String> getLoginUsrLst() {
		return loginUsrLst;
	}
	public void setLoginUsrLst(List<String> loginUsrLst) {
		this.loginUsrLst = loginUsrLst;
	}
	
	public boolean isUseRemark() {
		return useRemark;
	}
	public void setUseRemark(boolean useRemark) {
		this.useRemark = useRemark;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}
