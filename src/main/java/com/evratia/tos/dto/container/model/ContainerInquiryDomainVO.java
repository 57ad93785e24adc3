package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.util.NullChecker;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * TOS > 컨테이너 Inquiry Domain 클래스<br>
 */
public class ContainerInquiryDomainVO extends OpusDomain implements Serializable,Cloneable{
	/**
	 * Keep this constant unchanged while the field set stays compatible, or instances serialized
	 * earlier will fail to deserialize.
	 */
	private static final long serialVersionUID = 482650479825896910L;

	/** 
	 * contNo 컨테이너 번호
	 */
	private String contNo;
	
	/** 
	 * point PoD
	 */
	private String point;
	
	/** 
	 * max_point MAX PoD
	 */
	private String maxPoint;
	
	/** 
	 * class컨테이너의 소유 구분(B, S, E)
	 */
	private String contClass;
	
	/** 
	 * contClass컨테이너의 소유 구분(O, L, S, D, H, T)자가 소유는 O로 바꿈
	 */
	private String oldContClass;	
	
	/** 
	 * classDesc컨테이너 소유 명칭(오너, 렌탈, 리스,용선,스토리지)
	 */
	private String classDesc;	
	
	/** 
	 * status컨테이너의 상태(F,E)만재,공재
	 */	
	private String status;
	
	/** 
	 * statusDesc컨테이너 상태명칭(만재,공재)
	 */	
	private String statusDesc;
	
	/** 
	 * iso컨테이너 Iso COde
	 */
	private String iso;
	
	/** 
	 * New Iso COde
	 */
	private String newIso;
	
	/** 
	 * isocName컨테이너 Iso Code 이름
	 */
	private String isocName;

	/** 
	 * isocLength컨테이너 Iso Length
	 */
	private String isocLength;
	
	/** 
	 * isocHeight컨테이너 Iso Height
	 */
	private String isocHeight;

	/** 
	 * isocType컨테이너 Iso Type
	 */
	private String isocType;
	
	/** 
	 * isocLengthDesc컨테이너 Iso Length 설명
	 */
	private String isocLengthDesc;

	/** 
	 * isocHeightDesc컨테이너 Iso Height 설명
	 */
	private String isocHeightDesc;
	
	/** 
	 * isocTypeDesc컨테이너 Iso Type  설명
	 */
	private String isocTypeDesc;	
	
	/** 
	 * operator컨테이너 discharging 오퍼레이터
	 */
	private String operator;

	/** 
	 * operatorDesc컨테이너가 유지되는 오퍼레이터 명칭
	 */
	private String operatorDesc;
	
	/** 
	 * commodity컨테이너의 주요 적재 화물
	 */
	private String commodity;
	
	/** 
	 * commodityDesc컨테이너의 주요 적재 화물 명칭
	 */
	private String commodityDesc;
	/** 
	 * conttype컨테이너 종류 구분(D, R, H)-드라이, 냉동, 위험물
	 */
	private String conttype;
	
	/** 
	 * commodity타입 9=Other, B=Breakbulk,L=Liquid,R=Reefer,W=Vehilce
	 */
	private String specialType;
	
	/** 
	 * nestChk컨테이너 Nesting 유무-(Y,N)
	 */
	private String nestChk;
	/** 
	 * nestCont Nesting 상대편 컨테이너
	 */
	private String nestCont;
	/** 
	 * frstand Reefer Stander 여부
	 */
	private String frstand;
	
	/** 
	 * eweight컨테이너 공재 중량 Ton
	 */
	private String eweight = "";
	
	/** 
	 * pweight컨테이너 만재 중량 Ton
	 */
	private String pweight = "";
	
	/**
	 * eweightKg 공재중량 Kg
	 */
	private String eweightKg = "";
	
	/**
	 * pweightKg 만재중량 Kg 
	 */
	private String pweightKg = "";
	
	/** 
	 * seal1컨테이너 Seal (Empty Cont)
	 */
	private String seal1;	
	
	/** 
	 * seal2컨테이너 Seal (Laden Cont)
	 */
	private String seal2;	

	/** 
	 * seal3 CMB Country Mark Bill
	 */
	private String seal3;
	/** 
	 * CustSeal1 고객 Seal
	 */
	private String custSeal1;
	
	/** 
	 * CustSeal2 고객 Seal
	 */
	private String custSeal2;
	
	/** 
	 * mrn컨테이너 MRN
	 */
	private String mrn;
	
	/** 
	 * msn컨테이너 MSN
	 */
	private String msn;
	
	/** 
	 * billNo컨테이너 BillNo
	 */
	private String billNo;
	
	/** 
	 * bookingNo컨테이너 BookingNO

	 */
	private String bookingNo;
	
	/** 
	 * dono컨테이너 D/O No
	 */
	private String dono;
	
	/** 
	 * doChk컨테이너 D/O 유무값
	 */
	private String doChk;

	/** 
	 * doDate컨테이너 D/O Date
	 */
	private String doDate;
		
	/** 
	 * ediTemp컨테이너 Temperature
	 */
	private String ediTemp;
	
	/** 
	 * setTemp컨테이너 Set Temperature
	 */
	private String setTemp;
	
	/** 
	 * imdg컨테이너 IMDG
	 */
	private String imdg = "";
	
	/** 
	 * unno컨테이너 UNNO
	 */
	private String unno = "";
	
	/** 
	 * fire컨테이너 FIRE
	 */
	private String fire = "";
	
	/**
	 * dgConfirm컨테이너 Dangerouse Goods Confirm
	 */
	private String dgConfirm = "";
	
	/** 
	 * 위험물 머천트 면장번호
	 */
	private String dgVessel = "";	
	
	/** 
	 * 해저향직송 선박부킹번호[CBP] 
	 */
	private String hazaDirect = "";	
	
	/** 
	 * IMDG Classification
	 */
	private String premiusClass = "";
	
	/** 
	 * 선종 구분
	 */
	private String inVesselType = "";
	/** 
	 * inVessel컨테이너 반입 본선
	 */
	private String inVessel = "";	
		
	/** 
	 * inVEsselDesc컨테이너 반입 본선 명칭
	 */
	private String inVesselDesc = "";	
	
	/** 
	 * inVoyage컨테이너 반입 항차
	 */
	private String inVoyage = "";
	
	/** 
	 * inVoyageDesc컨테이너 반입 항차 명칭
	 */
	private String inVoyageDesc = "";
	
	/** 
	 * inStowage컨테이너 Loading BerthNo
	 */
	private String inStowage = "";
	
	/** 
	 * inMoveSeq컨테이너 Move Seq
	 */
	private String inMoveSeq = "";	
	
	/** 
	 * inAtb컨테이너 반입 선박 Arraived Date
	 */
	private String inAtb = "";
	
	/** 
	 * inAtd컨테이너 반입 선박 Departured Date
	 */
	private String inAtd = "";

	/** 
	 * outVesselDesc컨테이너 반출 본선 명칭
	 */
	private String outVesselDesc;	
	
	/** 
	 * outVessel컨테이너 반출 본선
	 */
	private String outVessel;

	/** 
	 * outVoyage컨테이너 반출 항차
	 */
	private String outVoyage;
	
	/** 
	 * outVoyageDesc컨테이너 반출 항차 명칭
	 */
	private String outVoyageDesc;
	
	/** 
	 * outStowage컨테이너 Discharging Berth No
	 */
	private String outStowage;
	
	/** 
	 * outMoveSeq컨테이너 Move Seq
	 */
	private String outMoveSeq;
	
	/** 
	 * outAtb컨테이너 반출 선박입항일 Arrived Date
	 */
	private String outAtb;
	
	/** 
	 * outAtd컨테이너 반출 선박출항일 Departured Date
	 */
	private String outAtd;	
	
	/** 
	 * orginPort컨테이너 선적항 (Oringin Port)
	 */
	private String orginPort;
	
	/** 
	 * orginPort컨테이너 선적항 명칭
	 */
	private String orginPortDesc;	
	
	/** 
	 * orginCity컨테이너 Original City
	 */
	private String orginCity;
	
	/** 
	 * orginCityDesc컨테이너 Original City 명칭
	 */
	private String orginCityDesc;	
	
	/** 
	 * dischPort컨테이너 양하항 (Discharging Port)
	 */
	private String dischPort;	
	
	/** 
	 * dischPort컨테이너 양하항 명칭
	 */
	private String dischPortDesc;	

	/** 
	 * finalPort컨테이너 최종 선적항 (Final Destination Port)
	 */
	private String finalPort;		
	
	/** 
	 * finalPort컨테이너 최종 선적항 명칭
	 */
	private String finalPortDesc;	
	
	/** 
	 * inMode컨테이너 반입 수단(TRUCK, INLAND) 
	 */
	private String inMode = "";
	
	/** 
	 * inRego컨테이너 반입 차량번호
	 */
	private String inRego;

	/** 
	 * inSender컨테이너 반입 송신자
	 */
	private String inSender;	
	
	/** 
	 * outMode컨테이너 반출 수단
	 */
	private String outMode = "";
	
	/** 
	 * outRego컨테이너 반출 차량 번호
	 */
	private String outRego;
	
	/** 
	 * outSender컨테이너 반출 송신자
	 */
	private String outSender;
	
	/** 
	 * damage컨테이너 Damage
	 */
	private String damage;	
	
	/** 
	 * Damage description
	 */
	private String damageDesc;	
	
	/** 
	 * damage컨테이너 Lease

	 */
	private String lease;
	
	/** 
	 * 세관반송/반입 구분
	 */
	private String retSell = "";
	
	/** 
	 * 세관반송/반입 명
	 */
	private String retSellDesc = "";	
	
	/** 
	 * mtyChk컨테이너 공컨테이너 여부
	 */
	private String mtyChk;

	/** 
	 * curStatus컨테이너 현재 상태
	 */
	private String curStatus;
	
	/** 
	 * curStatus컨테이너 현재 상태
	 */
	private String curPreAdviceStatus;	
	
	/** 
	 * 컨테이너 현재 Status Code
	 */
	private String curStatusCode;	
	
	/** 
	 * direct컨테이너 Direct
	 */
	private String direct;	
	
	/** 
	 * DirectShipYard컨테이너 Direct SHip Yard
	 */
	private String directShipYard;	
	
	/** 
	 * xrayChk컨테이너 Xray Check
	 */
	private String xrayChk = "";
	
	/** 
	 * xrayChk컨테이너 Xray Check Desc
	 */
	private String xrayChkDesc = "";

	/**
	 * TOS 인계대상(컨테이너포지션 갱신후 반드시 컨테이너 인계작업이 필요함:Y |
	 * 컨테이너 인계 필요없음:N)
	 */
	private String crChk;

	/**
	 * CR 관리(CHECK : CR1/I | 인계완료:CR8)
	 */
	private String crChkData;

	/** 
	 * YardPos컨테이너 Yard Position
	 */
	private String yardPosition;
	
	/** 
	 * bondArea컨테이너 보세장 위치
	 */
	private String bondArea;
	
	/** 
	 * yardHold컨테이너 보세 Hold

	 */
	private String custHold;
	
	/** 
	 * yardHold컨테이너 보세 Hold Code
	 */
	private String holdCode;
	
	/** 
	 * yardHold컨테이너 보세 Hold Desc
	 */
	private String holdDesc;
	
	/** 
	 * yardHold컨테이너 보세 Cargo
	 */
	private String bondCargo;
	
	/** 
	 * overValue컨테이너 OverHeight, OverWidth, OverLength 여부
	 */
	private String overValue;
	
	/** 
	 * overFront컨테이너 OverFront
	 */
	private String overFront = "";
	
	/** 
	 * overRear컨테이너 OverRear
	 */
	private String overRear = "";
	
	/** 
	 * overLeft컨테이너 OverLeft
	 */
	private String overLeft = "";
	
	/** 
	 * overRight컨테이너 OverRight
	 */
	private String overRight = "";
	
	/** 
	 * overHeight컨테이너 OverHeight
	 */
	private String overHeight = "";
	
	/** 
	 * 컨테이너 특이사항 등록 
	 */
	private String remark;
	
	/** 
	 * 컨테이너를 두고 있는 터미널 코드 LCB |CTB | BCT
	 */
	private String tmlId;	
	
	/** 
	 * Nesting 컨테이너
	 */
	private String nestcont;	

	/**
	 * 컨테이너가 현재 존재하는 장소
	 */
	private String clocation;
	/**
	 * 컨테이너가 원래 존재해야 하는 장소
	 */
	private String plocation;
	/**
	 *  현재 Yard Stack Day
	 */
	private int stackday;
	
	
	/** 
	 * 야드장치컨테이너 여부(Y/N)
	 */
	private String yardContChk = "N";
		
	/** 
	 * BaplieContChk Baplie Container 여부(Y/N)
	 */
	private String baplieContChk	= "N";
	/** 
	 * CllContChk CLL Container 여부(Y/N)
	 */
	private String cllContChk = "N";
	
	/** 
	 * PreAdviceChk PreAdvice Container 여부(Y/N)
	 */
	private String preAdviceChk = "N";
	
	/** 
	 * PreHazaContChk PreAdvice Maina 위험물 컨테이너 여부 (Y/N)
	 */
	private String preHazaContChk = "N";
	
	/**
	 * 해저향직송 위험물컨테이너 여부 (Y/N)
	 */
	private String hazaContChk = "N";
	/**
	 * OB Container Check
	 */
	private String outBoundChk = "N";
	
	/**
	 * 타임 로그1 컨테이너의 GRADE(Y/F/R/U/E)
	 */
	private String grade = "";

	/**
	 * Terminal 반입 일자
	 */
	private String inDate = "";
	/**
	 * Terminal 반입 시간
	 */
	private String inTime = "";	
	/**
	 * Terminal 장치 일자
	 */
	private String inStkdate = "";
	/**
	 * Terminal 장치 시간
	 */
	private String inStktime = "";
	/**
	 * Truck Out 일자
	 */
	private String truckOutdate = "";
	/**
	 * Truck Out Time
	 */
	private String truckOuttime = "";
	/**
	 * Yard Gate 반출 요청일자
	 */
	private String outReqDate = "";
	/**
	 * Yard Gate 반출 요청시간
	 */
	private String outReqTime = "";		
	/**
	 * 컨테이너의 본선 선적 완료일자
	 */
	private String onChaDate = "";
	/**
	 * 컨테이너의  본선 선적 완료시간
	 */
	private String onChaTime = "";
	/**
	 * Terminal 반출 일자
	 */
	private String outDate = "";
	/**
	 * Terminal 반출 시간
	 */
	private String outTime = "";	
	/**
	 * EDI Receive Date
	 */
	private String ediReceiveDate = "";
	/**
	 * EDI Receive TIme
	 */
	private String ediReceiveTime = "";	
	/**
	 * FreeTime
	 */
	private String freeTime;
	/**
	 * FreeHoldCode
	 */
	private String freeHoldCode;
	/**
	 * BaplieTruckOut(Y/N)
	 */
	private String baplieTruck;
	/**
	 * CopinoTruckOut(Y/N)
	 */
	private String copinoTruck;
	/**
	 * TruckINDate
	 */
	private String truckindate;
	/**
	 * 운반차량 반입시간
	 */
	private String truckintime;
	/**
	 * Direct Ship(Y/N)
	 */
	private String directShip;
	/**
	 * Direct Yard(Y/N)
	 */
	private String directYard;
	/**
	 * Direct PreAdvice Yard(Y/N)
	 */
	private String preAdvice;
	
	/**
	 * Head Operator
	 */
	private String masOper;
	/**
	 * Slave Operator
	 */
	private String slaveOper;
	/**
	 * Bill Operator
	 */
	private String billOper;
	
	/**
	 * Date Time Data(Y/N)
	 */
	private String isDateTimeData	= "N";
	
	/**
	 * JobHistory Data(Y/N)
	 */
	private String isJobHistoryData	= "N";
	
	/**
	 * 데이터변경 Data(Y/N)
	 */
	private String isDataChangeData	= "N";
	
	/**
	 * 재작업이력 Data(Y/N)
	 */
	private String isRehandlingData	= "N";
	
	/**
	 * 위험물 Data(Y/N)
	 */
	private String isHazardousData	= "N";
	
	/**
	 * 냉장/냉동 Data(Y/N)
	 */
	private String isReeferData	= "N";
	
	/**
	 * 보세장치 Data(Y/N)
	 */
	private String isHoldData	= "N";
	
	/**
	 * Free Day Data(Y/N)
	 */
	private String isFreeDayData	= "N";
	
	/**
	 * Nesting Data(Y/N)
	 */
	private String isNestData	= "N";

	/**
	 * 통계조회 자료 여부
	 */
	private String statisticsChk;

	/**
	 * 사용자 ID
	 */
	private String userId;
	
	/**
	 * Job Control에서 사용하는 현재 이벤트 코드
	 */
	private String cyyCSituCode = "";	
	
	/**
	 * changeStatus 상태변경시간
	 */
	private String changeTimeStatus;
	
	/**
	 * Movemaster Result 결과값 컨테이너 명
	 */
	private String resultContNo = "";
	
	/**
	 * 마스터 데이터 Y/N CHECK
	 */
	String isYardCont	= "N";
	
	/**
	 * 마스터 BAPLIE 데이터 Y/N CHECK
	 */
	String isBaplie	= "N";
	
	/**
	 * 마스터 CLL 데이터 Y/N CHECK
	 */
	String isCll	= "N";
	
	/**
	 * 마스터 PreAdvice 데이터 Y/N CHECK
	 */
	String isPreAdvice	= "N";
	
	/**
	 * 마스터 PreAdvice 데이터 Y/N CHECK
	 */
	String isPreHaza	= "N";

	/**
	 * Starting Point
	 */
	private String remark2;
	
	/**
	 * Remark3
	 */
	private String remark3;
	
	/**
	 * Terminal IN CODE
	 */
	private String tmnlInCode;
	
	/**
	 * 장치지시서 하역작업 후 수신일자
	 */
	private String recvdateCoreor;
	
	/**
	 * DB Coreor에서 사용하는 DO No
	 */
	private String donoCoreor;
	
	/**
	 * Hold List
	 */
	private ArrayList<?> aryHoldList;
	
	/**
	 * HoldArray
	 */
	private String[] holdArray;
	
    /**
     * 현재 포지션 Index No1
     */
    private String crntPsnIdxNo1;
    
    /**
     * 현재 포지션 Index No2
     */
    private String crntPsnIdxNo2;
    
    /**
     * 현재 포지션 Index No3
     */
    private String crntPsnIdxNo3;
    
    /**
     * 현재 포지션 Index No4
     */
    private String crntPsnIdxNo4;
    
    /**
     * 계획 포지션 Index No1
     */
    private String planPsnIdxNo1;
    
    /**
     * 계획 포지션 Index No2
     */
    private String planPsnIdxNo2;
    
    /**
     * 계획 포지션 Index No3
     */
    private String planPsnIdxNo3;
    
    /**
     * 계획 포지션 Index No4
     */
    private String planPsnIdxNo4;
	
	/**
	 * EDI Upload 여부 Check
	 */
	private String source;
	
	/**
	 * ILCS용 지불정보<br>
	 */
	private String ilcsPayment;
	
	/**
	 * ILCS용 지불완료란일<br>
	 */
	private String ilcsPaidThru;	
	
	/**
	 * ILCS용 PIN번호<br>
	 */
	private String ilcsPinNo;
	
	/**
	 * ILCS용 기타정보<br>
	 */
	private String ilcsDataExt;
	
	/**
	 * ILCS용 반출입번호<br>
	 */
	private String ilcsTransNo;
	
	/**
	 * Next Port<br>
	 */
	private String nextport;
	
	/**
	 * Next Port명<br>
	 */
	private String nextportDesc;
	
	/**
	 * BOOKING OPERATOR
	 */
	private String oldOper;
	
	/**
	 * 화주명
	 */
	private String customer;
	
	/**
	 * 컨테이너 최근 포지션 LIST

	 */	
	private ArrayList<?> aryCrntPositionList;
	/**
	 * 컨테이너 계획 포지션 LIST

	 */
	private ArrayList<?> aryPlanPositionList;
	
	/**
	 * Measure Weight
	 */
	private String measWgt;	
	
	/**
	 * group Code
	 */
	private String groupCode;

	private String overDay;

	private String planStatus;

	private String planStatusCode;

	/**
	 * 장치지시서 하역작업 수신 차수
	 */
	private String errDegree;
	
	public String getTruckOutdate() {
		return truckOutdate;
	}

	public void setTruckOutdate(String truckOutdate) {
		this.truckOutdate = truckOutdate;
	}

	public String getTruckOuttime() {
		return truckOuttime;
	}

	public void setTruckOuttime(String truckOuttime) {
		this.truckOuttime = truckOuttime;
	}

	public String getCustomer() {
		return customer;
	}

	/**
	 * <p>
	 * 화주명을 설정한다.
	 * </p>
	 * 
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setCustomer(String customer) {
		this.customer = customer;
	}

    public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}

	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}

	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}

	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}

	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}

	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}

	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}

	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}

	public String getPlanPsnIdxNo1() {
		return planPsnIdxNo1;
	}

	public void setPlanPsnIdxNo1(String planPsnIdxNo1) {
		this.planPsnIdxNo1 = planPsnIdxNo1;
	}

	public String getPlanPsnIdxNo2() {
		return planPsnIdxNo2;
	}

	public void setPlanPsnIdxNo2(String planPsnIdxNo2) {
		this.planPsnIdxNo2 = planPsnIdxNo2;
	}

	public String getPlanPsnIdxNo3() {
		return planPsnIdxNo3;
	}

	public void setPlanPsnIdxNo3(String planPsnIdxNo3) {
		this.planPsnIdxNo3 = planPsnIdxNo3;
	}

	public String getPlanPsnIdxNo4() {
		return planPsnIdxNo4;
	}

	public void setPlanPsnIdxNo4(String planPsnIdxNo4) {
		this.planPsnIdxNo4 = planPsnIdxNo4;
	}

	public String[] getHoldArray() {
		// The stored array is returned directly rather than as a copy.
		return holdArray;
	}

	public void setHoldArray(String[] holdArray) {
		// The caller's array reference is stored as is, so later changes to that array are visible
		// through this object.
		this.holdArray = holdArray;
	}

	public String getTmnlInCode() {
		return tmnlInCode;
	}

	public void setTmnlInCode(String tmnlInCode) {
		this.tmnlInCode = tmnlInCode;
	}

	public String getRemark2() {
		return remark2;
	}

	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}

	public String getRemark3() {
		return remark3;
	}

	public void setRemark3(String remark3) {
		this.remark3 = remark3;
	}

	public String getJobCode() {
		// The jobCode field is declared below these accessors, which is legal in Java.
		return jobCode;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}

	/**
	 * JobCode 
	 */
	private String jobCode;
	
	/**
	 * <p>
	 * getEdiReceiveDate()
	 * </p>
	 * 
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getEdiReceiveDate() {
		return ediReceiveDate;
	}

	/**
	 * <p>
	 * setEdiReceiveDate()
	 * </p>
	 * 
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setEdiReceiveDate(String ediReceiveDate) {
		this.ediReceiveDate = ediReceiveDate;
	}

	/**
	 * <p>
	 * getEdiReceiveTime()
	 * </p>
	 * 
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getEdiReceiveTime() {
		// Only the time half of the EDI receive pair goes through NullChecker.fixNullString.
		// getEdiReceiveDate returns the stored value as is, so callers that join date and time
		// should not assume both parts are handled alike.
		return NullChecker.fixNullString(ediReceiveTime);
	}

	/**
	 * <p>
	 * setEdiReceiveTime()
	 * </p>
	 * 
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setEdiReceiveTime(String ediReceiveTime) {
		// The value is stored unchanged, null included. Normalization happens only on read in
		// getEdiReceiveTime.
		this.ediReceiveTime = ediReceiveTime;
	}

	public String getCyyCSituCode() {
		return cyyCSituCode;
	}

	public void setCyyCSituCode(String cyyCSituCode) {
		// Starts as an empty string. The setter stores input unchanged.
		this.cyyCSituCode = cyyCSituCode;
	}

	public String getChangeTimeStatus() {
		return changeTimeStatus;
	}

	public void setChangeTimeStatus(String changeTimeStatus) {
		this.changeTimeStatus = changeTimeStatus;
	}

	public ArrayList<?> getAryHoldList() {
		return aryHoldList;
	}

	public void setAryHoldList(ArrayList<?> aryHoldList) {
		// The list reference is stored as given. Its element type is left open as ArrayList<?>.
		this.aryHoldList = aryHoldList;
	}

	/**
	 * <p>
	 * FreeTime를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getFreeTime() {
		// Normalized on read only, because setFreeTime stores its argument as given. Code inside
		// this class that reads the freeTime field directly can still see null.
		return NullChecker.fixNullString(freeTime);
	}

	/**
	 * <p>
	 * FreetTime을 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setFreeTime(String freeTime) {
		this.freeTime = freeTime;
	}

	/**
	 * <p>
	 * FreeHold Code를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getFreeHoldCode() {
		return freeHoldCode;
	}

	/**
	 * <p>
	 * Freehold Code를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setFreeHoldCode(String freeHoldCode) {
		this.freeHoldCode = freeHoldCode;
	}

	/**
	 * <p>
	 * InDate를 가져온다.
	 * </p>
	 * 
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInDate() {
		return inDate;
	}

	/**
	 * <p>
	 * InDate를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInDate(String inDate) {
		this.inDate = inDate;
	}

	/**
	 * <p>
	 * InTime을 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInTime() {
		// Like the other time getters, this passes through NullChecker.fixNullString, while
		// getInDate does not.
		return NullChecker.fixNullString(inTime);
	}

	/**
	 * <p>
	 * InTime을 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInTime(String inTime) {
		this.inTime = inTime;
	}

	/**
	 * <p>
	 * InStkdate를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInStkdate() {
		return inStkdate;
	}

	/**
	 * <p>
	 * InStkdate 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInStkdate(String inStkdate) {
		this.inStkdate = inStkdate;
	}

	/**
	 * <p>
	 * InStktime을 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInStktime() {
		// Normalized on read. setInStktime stores raw input.
		return NullChecker.fixNullString(inStktime);
	}

	/**
	 * <p>
	 * InStktime 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInStktime(String inStktime) {
		this.inStktime = inStktime;
	}

	/**
	 * <p>
	 * outReqDate을 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutReqDate() {
		return outReqDate;
	}

	/**
	 * <p>
	 * outReqDate을 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutReqDate(String outReqDate) {
		this.outReqDate = outReqDate;
	}

	/**
	 * <p>
	 * outReqTime을 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutReqTime() {
		// Normalized on read. getOutReqDate returns the stored date unchanged.
		return NullChecker.fixNullString(outReqTime);
	}

	/**
	 * <p>
	 * outReqTime을 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutReqTime(String outReqTime) {
		this.outReqTime = outReqTime;
	}

	/**
	 * <p>
	 * onChaDate를 가져온다. 
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOnChaDate() {
		return onChaDate;
	}

	/**
	 * <p>
	 * onChaDate를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOnChaDate(String onChaDate) {
		this.onChaDate = onChaDate;
	}

	/**
	 * <p>
	 * onChaTime을 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOnChaTime() {
		// Normalized on read. getOnChaDate returns the stored date unchanged.
		return NullChecker.fixNullString(onChaTime);
	}

	/**
	 * <p>
	 * onChaTime을 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOnChaTime(String onChaTime) {
		this.onChaTime = onChaTime;
	}

	/**
	 * <p>
	 * outDate을 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutDate() {
		return outDate;
	}

	/**
	 * <p>
	 * outDate을 설정한
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutDate(String outDate) {
		this.outDate = outDate;
	}

	/**
	 * outTime을 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutTime() {
		// Normalized on read. getOutDate returns the stored date unchanged.
		return NullChecker.fixNullString(outTime);
	}

	/**
	 * <p>
	 * outTime을 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutTime(String outTime) {
		this.outTime = outTime;
	}
	/**
	 * <p>
	 * ContNo를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getContNo() {
		return contNo;
	}

	/**
	 * <p>
	 * ContNo를 설정한다. 
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setContNo(String contNo) {
		// The container number is stored exactly as given, with no trimming or case change.
		this.contNo = contNo;
	}

	/**
	 * <p>
	 * Point를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getPoint() {
		return point;
	}

	/**
	 * <p>
	 * Point를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setPoint(String point) {
		this.point = point;
	}

	/**
	 * <p>
	 * contClass를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getContClass() {
		return contClass;
	}

	/**
	 * <p>
	 * contClass를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setContClass(String contClass) {
		// This setter does not rewrite or cross-check oldContClass, so the two class fields are
		// kept independently.
		this.contClass = contClass;
	}

	/**
	 * <p>
	 * classDesc를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getClassDesc() {
		return classDesc;
	}

	/**
	 * <p>
	 * classDesc를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setClassDesc(String classDesc) {
		this.classDesc = classDesc;
	}

	/**
	 * <p>
	 * Status를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * <p>
	 * Status를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * <p>
	 * StatusDesc를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getStatusDesc() {
		return statusDesc;
	}

	/**
	 * <p>
	 * StatusDesc를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	/**
	 * <p>
	 * Iso를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIso() {
		return iso;
	}

	/**
	 * <p>
	 * Iso를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIso(String iso) {
		this.iso = iso;
	}

	/**
	 * <p>
	 * IsocName을 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsocName() {
		return isocName;
	}

	/**
	 * <p>
	 * IsocName을 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsocName(String isocName) {
		this.isocName = isocName;
	}

	/**
	 * <p>
	 * IsoLength 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsocLength() {
		return isocLength;
	}

	/**
	 * <p>
	 * IsoLength 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsocLength(String isocLength) {
		this.isocLength = isocLength;
	}

	/**
	 * <p>
	 * IsoHeight 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsocHeight() {
		return isocHeight;
	}

	/**
	 * <p>
	 * IsoHeight 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsocHeight(String isocHeight) {
		this.isocHeight = isocHeight;
	}

	/**
	 * <p>
	 * IsocType 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsocType() {
		return isocType;
	}

	/**
	 * <p>
	 * IsocType 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsocType(String isocType) {
		this.isocType = isocType;
	}

	/**
	 * <p>
	 * Operator를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOperator() {
		return operator;
	}

	/**
	 * <p>
	 * Operator를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * <p>
	 * OperatorDesc를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOperatorDesc() {
		return operatorDesc;
	}

	/**
	 * <p>
	 * operatorDesc를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOperatorDesc(String operatorDesc) {
		this.operatorDesc = operatorDesc;
	}

	/**
	 * <p>
	 * Commodity를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getCommodity() {
		return commodity;
	}

	/**
	 * <p>
	 * commodity를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	/**
	 * <p>
	 * CommodityDesc를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getCommodityDesc() {
		return commodityDesc;
	}

	/**
	 * <p>
	 * CommodityDesc를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setCommodityDesc(String commodityDesc) {
		this.commodityDesc = commodityDesc;
	}

	/**
	 * <p>
	 * conttype을 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getConttype() {
		return conttype;
	}

	/**
	 * <p>
	 * conttype을 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setConttype(String conttype) {
		this.conttype = conttype;
	}

	/**
	 * <p>
	 * nestChk 를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getNestChk() {
		return nestChk;
	}

	/**
	 * <p>
	 * nestChk 를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setNestChk(String nestChk) {
		this.nestChk = nestChk;
	}

	/**
	 * <p>
	 * eweight  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getEweight() {
		return eweight;
	}

	/**
	 * <p>
	 * eweight  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setEweight(String eweight) {
		// The weight is kept as text with no unit conversion. eweight and eweightKg are set
		// separately and are not kept in step.
		this.eweight = eweight;
	}

	/**
	 * <p>
	 * seal1  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getSeal1() {
		return seal1;
	}

	/**
	 * <p>
	 * seal1  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setSeal1(String seal1) {
		this.seal1 = seal1;
	}

	/**
	 * <p>
	 * seal2  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getSeal2() {
		return seal2;
	}

	/**
	 * <p>
	 * seal2  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setSeal2(String seal2) {
		this.seal2 = seal2;
	}

	/**
	 * <p>
	 * seal3  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getSeal3() {
		return seal3;
	}

	/**
	 * <p>
	 * seal3  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setSeal3(String seal3) {
		this.seal3 = seal3;
	}

	/**
	 * <p>
	 * CustSeal1  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getCustSeal1() {
		return custSeal1;
	}

	/**
	 * <p>
	 * CustSeal1  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setCustSeal1(String custSeal1) {
		this.custSeal1 = custSeal1;
	}

	/**
	 * <p>
	 * CustSeal2  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getCustSeal2() {
		return custSeal2;
	}

	/**
	 * <p>
	 * CustSeal2  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setCustSeal2(String custSeal2) {
		this.custSeal2 = custSeal2;
	}

	/**
	 * <p>
	 * mrn  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getMrn() {
		return mrn;
	}
	/**
	 * <p>
	 * mrn  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setMrn(String mrn) {
		this.mrn = mrn;
	}

	/**
	 * <p>
	 * msn  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getMsn() {
		return msn;
	}

	/**
	 * <p>
	 * msn  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setMsn(String msn) {
		this.msn = msn;
	}

	/**
	 * <p>
	 * billNo  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getBillNo() {
		return billNo;
	}

	/**
	 * <p>
	 * billNo  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	/**
	 * <p>
	 * bookingNo  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getBookingNo() {
		return bookingNo;
	}

	/**
	 * <p>
	 * bookingNo  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}

	/**
	 * <p>
	 * dono  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDono() {
		return dono;
	}

	/**
	 * <p>
	 * dono  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDono(String dono) {
		this.dono = dono;
	}

	/**
	 * <p>
	 * doChk  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDoChk() {
		return doChk;
	}

	/**
	 * <p>
	 * doChk  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDoChk(String doChk) {
		this.doChk = doChk;
	}

	/**
	 * <p>
	 * doDate  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDoDate() {
		return doDate;
	}

	/**
	 * <p>
	 * doDate  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDoDate(String doDate) {
		this.doDate = doDate;
	}

	/**
	 * <p>
	 * ediTemp  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getEdiTemp() {
		return ediTemp;
	}

	/**
	 * <p>
	 * ediTemp  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setEdiTemp(String ediTemp) {
		this.ediTemp = ediTemp;
	}

	/**
	 * <p>
	 * setTemp  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getSetTemp() {
		return setTemp;
	}

	/**
	 * <p>
	 * setTemp  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setSetTemp(String setTemp) {
		this.setTemp = setTemp;
	}

	/**
	 * <p>
	 * imdg  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getImdg() {
		return imdg;
	}

	/**
	 * <p>
	 * imdg  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	/**
	 * <p>
	 * unno  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getUnno() {
		return unno;
	}

	/**
	 * <p>
	 * unno  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setUnno(String unno) {
		this.unno = unno;
	}

	/**
	 * <p>
	 * fire  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getFire() {
		return fire;
	}

	/**
	 * <p>
	 * fire  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setFire(String fire) {
		this.fire = fire;
	}

	/**
	 * <p>
	 * dgConfirm  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDgConfirm() {
		return dgConfirm;
	}

	/**
	 * <p>
	 * dgConfirm  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDgConfirm(String dgConfirm) {
		this.dgConfirm = dgConfirm;
	}

	/**
	 * <p>
	 * dgVessel  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDgVessel() {
		return dgVessel;
	}

	/**
	 * <p>
	 * dgVessel  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDgVessel(String dgVessel) {
		this.dgVessel = dgVessel;
	}

	/**
	 * <p>
	 * inVessel  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInVessel() {
		return inVessel;
	}

	/**
	 * <p>
	 * inVessel  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInVessel(String inVessel) {
		// Normalization here happens on write, so whatever the getter returns has already gone
		// through NullChecker.fixNullString.
		this.inVessel = NullChecker.fixNullString(inVessel);
	}

	/**
	 * <p>
	 * inVesselDesc  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInVesselDesc() {
		return inVesselDesc;
	}

	/**
	 * <p>
	 * inVesselDesc  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInVesselDesc(String inVesselDesc) {
		// Unlike inVoyageDesc, this description is stored without normalization, so it may hold
		// null after a set.
		this.inVesselDesc = inVesselDesc;
	}

	/**
	 * <p>
	 * InVoyage  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInVoyage() {
		return inVoyage;
	}

	/**
	 * <p>
	 * InVoyage  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInVoyage(String inVoyage) {
		// Normalized on write, the same as inVessel.
		this.inVoyage = NullChecker.fixNullString(inVoyage);
	}

	/**
	 * <p>
	 * inVoyageDesc  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInVoyageDesc() {
		return inVoyageDesc;
	}

	/**
	 * <p>
	 * inVoyageDesc  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInVoyageDesc(String inVoyageDesc) {
		// Normalized on write. The field also starts as an empty string.
		this.inVoyageDesc = NullChecker.fixNullString(inVoyageDesc);
	}

	/**
	 * <p>
	 * inStowage  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInStowage() {
		return inStowage;
	}

	/**
	 * <p>
	 * inStowage  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInStowage(String inStowage) {
		this.inStowage = inStowage;
	}

	/**
	 * <p>
	 * inMoveSeq  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInMoveSeq() {
		return inMoveSeq;
	}

	/**
	 * <p>
	 * inMoveSeq  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInMoveSeq(String inMoveSeq) {
		this.inMoveSeq = inMoveSeq;
	}

	/**
	 * <p>
	 * inAtb  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInAtb() {
		return inAtb;
	}

	/**
	 * <p>
	 * inAtb  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInAtb(String inAtb) {
		this.inAtb = inAtb;
	}

	/**
	 * <p>
	 * inAtd  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInAtd() {
		return inAtd;
	}

	/**
	 * <p>
	 * inAtd  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInAtd(String inAtd) {
		this.inAtd = inAtd;
	}

	/**
	 * <p>
	 * outVesselDesc  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutVesselDesc() {
		return outVesselDesc;
	}

	/**
	 * <p>
	 * outVesselDesc  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutVesselDesc(String outVesselDesc) {
		// All four outbound vessel and voyage setters normalize on write. The outbound fields have
		// no initializer, so they stay null until a setter runs.
		this.outVesselDesc = NullChecker.fixNullString(outVesselDesc);
	}

	/**
	 * <p>
	 * outVessel  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutVessel() {
		return outVessel;
	}

	/**
	 * <p>
	 * outVessel  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutVessel(String outVessel) {
		// Normalized on write. The field stays null until this setter is first called.
		this.outVessel = NullChecker.fixNullString(outVessel);
	}

	/**
	 * <p>
	 * outVoyage  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutVoyage() {
		return outVoyage;
	}

	/**
	 * <p>
	 * outVoyage  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutVoyage(String outVoyage) {
		// Normalized on write, matching outVessel.
		this.outVoyage = NullChecker.fixNullString(outVoyage);
	}

	/**
	 * <p>
	 * outVoyageDesc  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutVoyageDesc() {
		return outVoyageDesc;
	}

	/**
	 * <p>
	 * outVoyageDesc  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutVoyageDesc(String outVoyageDesc) {
		// Normalized on write, matching outVesselDesc.
		this.outVoyageDesc = NullChecker.fixNullString(outVoyageDesc);
	}

	/**
	 * <p>
	 * outStowage  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutStowage() {
		return outStowage;
	}

	/**
	 * <p>
	 * outStowage  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutStowage(String outStowage) {
		this.outStowage = outStowage;
	}

	/**
	 * <p>
	 * outMoveSeq  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutMoveSeq() {
		return outMoveSeq;
	}

	/**
	 * <p>
	 * outMoveSeq  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutMoveSeq(String outMoveSeq) {
		this.outMoveSeq = outMoveSeq;
	}

	/**
	 * <p>
	 * outAtb  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutAtb() {
		return outAtb;
	}

	/**
	 * <p>
	 * outAtb  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutAtb(String outAtb) {
		this.outAtb = outAtb;
	}

	/**
	 * <p>
	 * outAtd  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutAtd() {
		return outAtd;
	}

	/**
	 * <p>
	 * outAtd  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutAtd(String outAtd) {
		this.outAtd = outAtd;
	}

	/**
	 * <p>
	 * orginPort  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOrginPort() {
		return orginPort;
	}

	/**
	 * <p>
	 * orginPort  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOrginPort(String orginPort) {
		this.orginPort = orginPort;
	}

	/**
	 * <p>
	 * orginPortDesc  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOrginPortDesc() {
		return orginPortDesc;
	}

	/**
	 * <p>
	 * orginPortDesc  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOrginPortDesc(String orginPortDesc) {
		this.orginPortDesc = orginPortDesc;
	}

	/**
	 * <p>
	 * orginCity  가져온다.
	 * </p>
	 * @return  String
	 * @exception 
	 * @see
	 */
	public String getOrginCity() {
		return orginCity;
	}

	/**
	 * <p>
	 * orginCity  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOrginCity(String orginCity) {
		this.orginCity = orginCity;
	}
	
	/**
	 * <p>
	 * orginCityDesc  가져온다.
	 * </p>
	 * @return  String
	 * @exception 
	 * @see
	 */
	public String getOrginCityDesc() {
		return orginCityDesc;
	}

	/**
	 * <p>
	 * orginCityDesc  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOrginCityDesc(String orginCityDesc) {
		this.orginCityDesc = orginCityDesc;
	}

	/**
	 * <p>
	 * dischPort  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDischPort() {
		return dischPort;
	}

	/**
	 * <p>
	 * dischPort  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDischPort(String dischPort) {
		this.dischPort = dischPort;
	}

	/**
	 * <p>
	 * dischPortDesc  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDischPortDesc() {
		return dischPortDesc;
	}

	/**
	 * <p>
	 * dischPortDesc  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDischPortDesc(String dischPortDesc) {
		this.dischPortDesc = dischPortDesc;
	}

	/**
	 * <p>
	 * finalPort  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getFinalPort() {
		return finalPort;
	}

	/**
	 * <p>
	 * finalPort  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setFinalPort(String finalPort) {
		this.finalPort = finalPort;
	}

	/**
	 * <p>
	 * finalPortDesc  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getFinalPortDesc() {
		return finalPortDesc;
	}

	/**
	 * <p>
	 * finalPortDesc  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setFinalPortDesc(String finalPortDesc) {
		this.finalPortDesc = finalPortDesc;
	}

	/**
	 * <p>
	 * inMode  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInMode() {
		return inMode;
	}

	/**
	 * <p>
	 * inMode  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInMode(String inMode) {
		// Starts as an empty string. The setter stores input unchanged.
		this.inMode = inMode;
	}

	/**
	 * <p>
	 * inRego  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInRego() {
		return inRego;
	}

	/**
	 * <p>
	 * inRego  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInRego(String inRego) {
		this.inRego = inRego;
	}

	/**
	 * <p>
	 * inSender  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInSender() {
		return inSender;
	}

	/**
	 * <p>
	 * inSender  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInSender(String inSender) {
		this.inSender = inSender;
	}

	/**
	 * <p>
	 * outMode  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutMode() {
		return outMode;
	}

	/**
	 * <p>
	 * outMode  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutMode(String outMode) {
		// Starts as an empty string. The setter stores input unchanged.
		this.outMode = outMode;
	}

	/**
	 * <p>
	 * outRego  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutRego() {
		return outRego;
	}

	/**
	 * <p>
	 * outRego  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutRego(String outRego) {
		this.outRego = outRego;
	}

	/**
	 * <p>
	 * outSender  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutSender() {
		return outSender;
	}

	/**
	 * <p>
	 * outSender  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutSender(String outSender) {
		this.outSender = outSender;
	}

	/**
	 * <p>
	 * Damage  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDamage() {
		return damage;
	}

	/**
	 * <p>
	 * Damage  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDamage(String damage) {
		this.damage = damage;
	}

	/**
	 * <p>
	 * getDamageDesc  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDamageDesc() {
		return damageDesc;
	}

	/**
	 * <p>
	 * setDamageDesc  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDamageDesc(String damageDesc) {
		this.damageDesc = damageDesc;
	}

	/**
	 * <p>
	 * lease  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getLease() {
		return lease;
	}

	/**
	 * <p>
	 * lease  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setLease(String lease) {
		this.lease = lease;
	}

	public String getRetSell() {
		return retSell;
	}

	public void setRetSell(String retSell) {
		// Starts as an empty string. The setter stores any value, including null.
		this.retSell = retSell;
	}

	public String getRetSellDesc() {
		return retSellDesc;
	}

	public void setRetSellDesc(String retSellDesc) {
		this.retSellDesc = retSellDesc;
	}

	/**
	 * <p>
	 * mtyChk  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getMtyChk() {
		return mtyChk;
	}

	/**
	 * <p>
	 * mtyChk  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setMtyChk(String mtyChk) {
		this.mtyChk = mtyChk;
	}

	/**
	 * <p>
	 * curStatus  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getCurStatus() {
		return curStatus;
	}

	/**
	 * <p>
	 * curStatus  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setCurStatus(String curStatus) {
		this.curStatus = curStatus;
	}

	public String getCurPreAdviceStatus() {
		return curPreAdviceStatus;
	}

	public void setCurPreAdviceStatus(String curPreAdviceStatus) {
		this.curPreAdviceStatus = curPreAdviceStatus;
	}

	public String getCurStatusCode() {
		return curStatusCode;
	}

	public void setCurStatusCode(String curStatusCode) {
		this.curStatusCode = curStatusCode;
	}

	/**
	 * <p>
	 * direct  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDirect() {
		return direct;
	}

	/**
	 * <p>
	 * direct  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDirect(String direct) {
		this.direct = direct;
	}

	/**
	 * <p>
	 * yardPosition  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getYardPosition() {
		return yardPosition;
	}

	/**
	 * <p>
	 * yardPosition  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setYardPosition(String yardPosition) {
		this.yardPosition = yardPosition;
	}

	/**
	 * <p>
	 * xrayChk  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getXrayChk() {
		return xrayChk;
	}

	/**
	 * <p>
	 * xrayChk  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setXrayChk(String xrayChk) {
		this.xrayChk = xrayChk;
	}

	public String getXrayChkDesc() {
		return xrayChkDesc;
	}

	public void setXrayChkDesc(String xrayChkDesc) {
		this.xrayChkDesc = xrayChkDesc;
	}

	/**
	 * <p>
	 * crChk  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getCrChk() {
		return crChk;
	}

	/**
	 * <p>
	 * crChk  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setCrChk(String crChk) {
		this.crChk = crChk;
	}

	/**
	 * <p>
	 * crChkData  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getCrChkData() {
		return crChkData;
	}

	/**
	 * <p>
	 * crChkData  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setCrChkData(String crChkData) {
		this.crChkData = crChkData;
	}

	/**
	 * <p>
	 * bondArea  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getBondArea() {
		return bondArea;
	}

	/**
	 * <p>
	 * bondArea  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setBondArea(String bondArea) {
		this.bondArea = bondArea;
	}

	/**
	 * <p>
	 * custHold  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getCustHold() {
		return custHold;
	}

	/**
	 * <p>
	 * custHold  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setCustHold(String custHold) {
		this.custHold = custHold;
	}

	/**
	 * <p>
	 * HoldDesc  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getHoldDesc() {
		return holdDesc;
	}

	/**
	 * <p>
	 * HoldDesc  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setHoldDesc(String holdDesc) {
		this.holdDesc = holdDesc;
	}

	/**
	 * <p>
	 * bondCargo  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getBondCargo() {
		return bondCargo;
	}

	/**
	 * <p>
	 * bondCargo  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setBondCargo(String bondCargo) {
		this.bondCargo = bondCargo;
	}

	/**
	 * <p>
	 * overValue  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOverValue() {
		return overValue;
	}

	/**
	 * <p>
	 * overValue  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOverValue(String overValue) {
		this.overValue = overValue;
	}

	/**
	 * <p>
	 * remark  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * <p>
	 * remark  설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * <p>
	 * getTmlId  가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getTmlId() {
		return tmlId;
	}
	/**
	 * <p>
	 * setTmlId()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setTmlId(String tmlId) {
		this.tmlId = tmlId;
	}

	/**
	 * <p>
	 * getNestcont()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getNestcont() {
		// This is a separate field from nestCont (getNestCont). The two accessor pairs differ only
		// in letter case, so choose the intended one with care.
		return nestcont;
	}

	/**
	 * <p>
	 * setNestcont()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setNestcont(String nestcont) {
		this.nestcont = nestcont;
	}

	/**
	 * <p>
	 * getHoldCode()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getHoldCode() {
		return holdCode;
	}
	/**
	 * <p>
	 * setHoldCode()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setHoldCode(String holdCode) {
		this.holdCode = holdCode;
	}

	/**
	 * <p>
	 * getYardContChk()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getYardContChk() {
		return yardContChk;
	}

	/**
	 * <p>
	 * setYardContChk()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setYardContChk(String yardContChk) {
		// The value starts as "N". Passing null here replaces that default, because nothing checks
		// the argument.
		this.yardContChk = yardContChk;
	}

	/**
	 * <p>
	 * getBaplieContChk()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getBaplieContChk() {
		return baplieContChk;
	}

	/**
	 * <p>
	 * setBaplieContChk()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setBaplieContChk(String baplieContChk) {
		// Starts as "N". The argument is stored without checking.
		this.baplieContChk = baplieContChk;
	}

	/**
	 * <p>
	 * getCllContChk()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getCllContChk() {
		return cllContChk;
	}

	/**
	 * <p>
	 * setCllContChk()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setCllContChk(String cllContChk) {
		// Starts as "N". The argument is stored without checking.
		this.cllContChk = cllContChk;
	}

	/**
	 * <p>
	 * getPreAdviceChk()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getPreAdviceChk() {
		return preAdviceChk;
	}

	/**
	 * <p>
	 * setPreAdviceChk()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setPreAdviceChk(String preAdviceChk) {
		// Starts as "N". The argument is stored without checking.
		this.preAdviceChk = preAdviceChk;
	}

	/**
	 * <p>
	 * getPreHazaContChk()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getPreHazaContChk() {
		return preHazaContChk;
	}

	/**
	 * <p>
	 * setPreHazaContChk()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setPreHazaContChk(String preHazaContChk) {
		// Starts as "N". The argument is stored without checking.
		this.preHazaContChk = preHazaContChk;
	}

	/**
	 * <p>
	 * getHazaDirect()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getHazaDirect() {
		return hazaDirect;
	}

	/**
	 * <p>
	 * setHazaDirect()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setHazaDirect(String hazaDirect) {
		this.hazaDirect = hazaDirect;
	}

	/**
	 * <p>
	 * getDirectShipYard()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDirectShipYard() {
		return directShipYard;
	}

	/**
	 * <p>
	 * setDirectShipYard()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDirectShipYard(String directShipYard) {
		this.directShipYard = directShipYard;
	}

	/**
	 * <p>
	 * getHazaContChk()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getHazaContChk() {
		return hazaContChk;
	}

	/**
	 * <p>
	 * setHazaContChk()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setHazaContChk(String hazaContChk) {
		// Starts as "N". The argument is stored without checking.
		this.hazaContChk = hazaContChk;
	}

	/**
	 * <p>
	 * getPweight()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getPweight() {
		return pweight;
	}

	/**
	 * <p>
	 * setPweight()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setPweight(String pweight) {
		// Stored as text. pweight and pweightKg are independent fields, and nothing here keeps
		// them consistent.
		this.pweight = pweight;
	}
	
	/**
	 * <p>
	 * getMaxPoint()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getMaxPoint() {
		return maxPoint;
	}

	/**
	 * <p>
	 * setMaxPoint()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setMaxPoint(String maxPoint) {
		this.maxPoint = maxPoint;
	}

	/**
	 * <p>
	 * getOutBoundChk()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOutBoundChk() {
		return outBoundChk;
	}

	/**
	 * <p>
	 * setOutBoundChk()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOutBoundChk(String outBoundChk) {
		// Starts as "N". The argument is stored without checking.
		this.outBoundChk = outBoundChk;
	}

	/**
	 * <p>
	 * getBaplieTruck()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getBaplieTruck() {
		return baplieTruck;
	}

	/**
	 * <p>
	 * setBaplieTruck()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setBaplieTruck(String baplieTruck) {
		this.baplieTruck = baplieTruck;
	}

	/**
	 * <p>
	 * getCopinoTruck()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getCopinoTruck() {
		return copinoTruck;
	}

	/**
	 * <p>
	 * setCopinoTruck()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setCopinoTruck(String copinoTruck) {
		this.copinoTruck = copinoTruck;
	}

	/**
	 * <p>
	 * getDirectShip()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDirectShip() {
		return directShip;
	}

	/**
	 * <p>
	 * setDirectShip()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDirectShip(String directShip) {
		this.directShip = directShip;
	}

	/**
	 * <p>
	 * getDirectYard()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getDirectYard() {
		return directYard;
	}

	/**
	 * <p>
	 * setDirectYard()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setDirectYard(String directYard) {
		this.directYard = directYard;
	}

	/**
	 * <p>
	 * getPreAdvice()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getPreAdvice() {
		return preAdvice;
	}
	
	/**
	 * <p>
	 * setPreAdvice()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setPreAdvice(String preAdvice) {
		this.preAdvice = preAdvice;
	}
	
	/**
	 * <p>
	 * getIsDateTimeData()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsDateTimeData() {
		return isDateTimeData;
	}

	/**
	 * <p>
	 * setIsDateTimeData()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsDateTimeData(String isDateTimeData) {
		// This flag and the other is...Data flags start as "N". Their setters store any string, so
		// "Y"/"N" is a convention and is not enforced here.
		this.isDateTimeData = isDateTimeData;
	}

	/**
	 * <p>
	 * getIsJobHistoryData()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsJobHistoryData() {
		return isJobHistoryData;
	}
	
	/**
	 * <p>
	 * setIsJobHistoryData()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsJobHistoryData(String isJobHistoryData) {
		this.isJobHistoryData = isJobHistoryData;
	}
	
	/**
	 * <p>
	 * getIsDataChangeData()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsDataChangeData() {
		return isDataChangeData;
	}
	
	/**
	 * <p>
	 * setIsDataChangeData()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsDataChangeData(String isDataChangeData) {
		this.isDataChangeData = isDataChangeData;
	}
	
	/**
	 * <p>
	 * getIsRehandlingData()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsRehandlingData() {
		return isRehandlingData;
	}
	
	/**
	 * <p>
	 * setIsRehandlingData()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsRehandlingData(String isRehandlingData) {
		this.isRehandlingData = isRehandlingData;
	}
	
	/**
	 * <p>
	 * getIsHazardousData()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsHazardousData() {
		return isHazardousData;
	}
	
	/**
	 * <p>
	 * setIsHazardousData()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsHazardousData(String isHazardousData) {
		this.isHazardousData = isHazardousData;
	}
	
	/**
	 * <p>
	 * getIsReeferData()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsReeferData() {
		return isReeferData;
	}
	
	/**
	 * <p>
	 * setIsReeferData()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsReeferData(String isReeferData) {
		this.isReeferData = isReeferData;
	}
	
	/**
	 * <p>
	 * getIsHoldData()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsHoldData() {
		return isHoldData;
	}
	
	/**
	 * <p>
	 * setIsHoldData()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsHoldData(String isHoldData) {
		this.isHoldData = isHoldData;
	}
	
	/**
	 * <p>
	 * getIsFreeDayData()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsFreeDayData() {
		return isFreeDayData;
	}
	
	/**
	 * <p>
	 * setIsFreeDayData()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsFreeDayData(String isFreeDayData) {
		this.isFreeDayData = isFreeDayData;
	}
	
	/**
	 * <p>
	 * getIsNestData()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsNestData() {
		return isNestData;
	}
	
	/**
	 * <p>
	 * setIsNestData()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsNestData(String isNestData) {
		this.isNestData = isNestData;
	}

	/**
	 * <p>
	 * getGrade()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getGrade() {
		return grade;
	}
	
	/**
	 * <p>
	 * setGrade()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setGrade(String grade) {
		this.grade = grade;
	}
	
	/**
	 * <p>
	 * getOverDay()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOverDay() {
		return overDay;
	}
	
	/**
	 * <p>
	 * setOverDay()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOverDay(String overDay) {
		this.overDay = overDay;
	}
	
	/**
	 * <p>
	 * getNestCont()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getNestCont() {
		// This is a separate field from nestcont (getNestcont). They differ only in letter case.
		return nestCont;
	}
	
	/**
	 * <p>
	 * setNestCont()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setNestCont(String nestCont) {
		this.nestCont = nestCont;
	}
	
	/**
	 * <p>
	 * getFrstand()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getFrstand() {
		return frstand;
	}
	
	/**
	 * <p>
	 * setFrstand()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setFrstand(String frstand) {
		this.frstand = frstand;
	}
	
	/**
	 * <p>
	 * getIsocLengthDesc()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsocLengthDesc() {
		return isocLengthDesc;
	}

	/**
	 * <p>
	 * setIsocLengthDesc()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsocLengthDesc(String isocLengthDesc) {
		this.isocLengthDesc = isocLengthDesc;
	}

	/**
	 * <p>
	 * getIsocHeightDesc()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsocHeightDesc() {
		return isocHeightDesc;
	}

	/**
	 * <p>
	 * setIsocHeightDesc()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsocHeightDesc(String isocHeightDesc) {
		this.isocHeightDesc = isocHeightDesc;
	}

	/**
	 * <p>
	 * getIsocTypeDesc()
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIsocTypeDesc() {
		return isocTypeDesc;
	}

	/**
	 * <p>
	 * setIsocTypeDesc()
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIsocTypeDesc(String isocTypeDesc) {
		this.isocTypeDesc = isocTypeDesc;
	}

	/**
	 * <p>
	 * getStatisticsChk()를 RETURN한다.
	 * </p>
	 * 
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getStatisticsChk() {
		return statisticsChk;
	}

	/**
	 * <p>
	 * setStatisticsChk()
	 * </p>
	 * 
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setStatisticsChk(String statisticsChk) {
		this.statisticsChk = statisticsChk;
	}

	/**
	 * <p>
	 * getUserId()를 RETURN한다.
	 * </p>
	 * 
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * <p>
	 * setUserId()
	 * </p>
	 * 
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setUserId(String usrid) {
		// The parameter is named usrid, but it is stored into userId.
		this.userId = usrid;
	} 	
	
	
	public String getPlanStatus() {
		return planStatus;
	}

	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}

	public String getPlanStatusCode() {
		return planStatusCode;
	}

	public void setPlanStatusCode(String planStatusCode) {
		this.planStatusCode = planStatusCode;
	}

	public String getOverFront() {
		return overFront;
	}

	public void setOverFront(String overFront) {
		// The over-dimension fields start as empty strings. Setters store whatever they are given
		// without checking.
		this.overFront = overFront;
	}

	public String getOverRear() {
		return overRear;
	}

	public void setOverRear(String overRear) {
		this.overRear = overRear;
	}

	public String getOverLeft() {
		return overLeft;
	}

	public void setOverLeft(String overLeft) {
		this.overLeft = overLeft;
	}

	public String getOverRight() {
		return overRight;
	}

	public void setOverRight(String overRight) {
		this.overRight = overRight;
	}

	public String getOverHeight() {
		return overHeight;
	}

	public void setOverHeight(String overHeight) {
		this.overHeight = overHeight;
	}
	
	public String getOldContClass() {
		return oldContClass;
	}

	public void setOldContClass(String oldContClass) {
		// This is independent of contClass. Nothing here keeps the two in step.
		this.oldContClass = oldContClass;
	}
	
	/**
	* Commodity 타입(9=Other, B=Breakbulk,L=Liquid,R=Reefer,W=Vehilce)
	* @return String commodity타입
	*/
	public String getSpecialType() {
		return specialType;
	}

	/**
	* Commodity 타입 설정(9=Other, B=Breakbulk,L=Liquid,R=Reefer,W=Vehilce)
	* @param specialType commodity타입
	*/
	public void setSpecialType(String specialType) {
		// Stored without checking it against the listed code letters.
		this.specialType = specialType;
	}

	/**
	* 컨테이너 Empty 중량(Kg) 
	* @return String  컨테이너 Empty 중량(Kg)
	*/
	public String getEweightKg() {
		return eweightKg;
	}

	/**
	* 컨테이너 Empty 중량(Kg) 
	* @param eweightKg 컨테이너 Empty 중량(Kg) 
	*/
	public void setEweightKg(String eweightKg) {
		// Stored as text and independent of eweight. Converting between them is left to callers.
		this.eweightKg = eweightKg;
	}

	/**
	* 컨테이너 Pfull 중량(Kg) 
	* @return String  컨테이너 Pfull 중량(Kg)
	*/
	public String getPweightKg() {
		return pweightKg;
	}

	/**
	* 컨테이너 Pfull 중량(Kg)
	* @param pweightKg 컨테이너 Pfull 중량(Kg)
	*/
	public void setPweightKg(String pweightKg) {
		// Stored as text and independent of pweight.
		this.pweightKg = pweightKg;
	}

	/**
	* MoveMaster용 컨테이너 결과
	* @return String 컨테이너명
	*/
	public String getResultContNo() {
		return resultContNo;
	}

	/**
	* MoveMaster용 컨테이너 결과
	* @param resultContNo 컨테이너 명
	*/
	public void setResultContNo(String resultContNo) {
		// Starts as an empty string. The setter stores input unchanged.
		this.resultContNo = resultContNo;
	}

	/**
	* (Position View)컨테이너가 현재 존재하는 장소
	* @return clocation String 
	*/
	public String getClocation() {
		return clocation;
	}

	/**
	* (Position View)컨테이너가 현재 존재하는 장소
	* @param clocation String 
	*/
	public void setClocation(String clocation) {
		this.clocation = clocation;
	}

	/**
	* (Position View)컨테이너가 원래 존재해야 하는 장소
	* @return plocation String
	*/	
	public String getPlocation() {
		return plocation;
	}

	/**
	* (Position View)컨테이너가 원래 존재해야 하는 장소
	* @param plocation String
	*/
	public void setPlocation(String plocation) {
		this.plocation = plocation;
	}

	/**
	* 컨테이너의  트럭 반입 일자
	* @return String
	*/
	public String getTruckindate() {
		return truckindate;
	}

	/**
	* 컨테이너의  트럭 반입 일자
	* @param truckindate String 
	*/
	public void setTruckindate(String truckindate) {
		this.truckindate = truckindate;
	}

	/**
	* 컨테이너의  트럭 반입 시간
	* @return String 
	*/
	public String getTruckintime() {
		// Normalized on read. getTruckindate returns the stored date unchanged.
		return NullChecker.fixNullString(truckintime);
	}

	/**
	* 컨테이너의  트럭 반입 시간
	* @param truckintime String 
	*/
	public void setTruckintime(String truckintime) {
		this.truckintime = truckintime;
	}


	public String getNewIso() {
		return newIso;
	}

	public void setNewIso(String newIso) {
		this.newIso = newIso;
	}

	/**
	 * <p>
	 * Premius Class 가져오기
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getPremiusClass() {
		return premiusClass;
	}

	/**
	 * <p>
	 * Premius Class 설정하기
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setPremiusClass(String premiusClass) {
		this.premiusClass = premiusClass;
	}
	

	public String getIsYardCont() {
		return isYardCont;
	}

	public void setIsYardCont(String isYardCont) {
		// Starts as "N". This field is package-private, so classes in the same package can also
		// change it without going through the setter.
		this.isYardCont = isYardCont;
	}

	public String getIsBaplie() {
		return isBaplie;
	}

	public void setIsBaplie(String isBaplie) {
		// Starts as "N". The field is package-private.
		this.isBaplie = isBaplie;
	}

	public String getIsCll() {
		return isCll;
	}

	public void setIsCll(String isCll) {
		// Starts as "N". The field is package-private.
		this.isCll = isCll;
	}

	public String getIsPreAdvice() {
		return isPreAdvice;
	}

	public void setIsPreAdvice(String isPreAdvice) {
		// Starts as "N". The field is package-private.
		this.isPreAdvice = isPreAdvice;
	}

	public String getIsPreHaza() {
		return isPreHaza;
	}

	public void setIsPreHaza(String isPreHaza) {
		// Starts as "N". The field is package-private.
		this.isPreHaza = isPreHaza;
	}
	/**
	 * <p>
	 * stackday(현재 Yard Stack Day) 가져오기
	 * </p>
	 * @return int
	 * @exception 
	 * @see
	 */
	public int getStackday() {
		// Primitive int, so an unset value reads as 0 rather than null. A value of 0 cannot be
		// told apart from a set value of 0.
		return stackday;
	}

	/**
	 * <p>
	 * stackday(현재 Yard Stack Day) 설정하기
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setStackday(int stackday) {
		// Any int is accepted, including negative values.
		this.stackday = stackday;
	}

	/**
	 * <p>
	 * inVesselType를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getInVesselType() {
		return inVesselType;
	}

	/**
	 * <p>
	 * inVesselType를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setInVesselType(String inVesselType) {
		// Normalized on write. The field starts as an empty string.
		this.inVesselType = NullChecker.fixNullString(inVesselType);
	}

	/**
	 * <p>
	 * billOperator를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */	
	public String getBillOper() {
		return billOper;
	}
	/**
	 * <p>
	 * billOperator를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */	
	public void setBillOper(String billOper) {
		this.billOper = billOper;
	}

	/**
	 * <p>
	 * masOperator를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */	
	public String getMasOper() {
		return masOper;
	}
	
	/**
	 * <p>
	 * masOperator를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */	
	public void setMasOper(String masOper) {
		this.masOper = masOper;
	}
	
	/**
	 * <p>
	 * slaveOper를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */	
	public String getSlaveOper() {
		return slaveOper;
	}
	
	/**
	 * <p>
	 * slaveOper를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */	
	public void setSlaveOper(String slaveOper) {
		this.slaveOper = slaveOper;
	}

	/**
	 * <p>
	 * 장치지시서 하역작업 수신 차수를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */		
	public String getErrDegree() {
		return errDegree;
	}

	/**
	 * <p>
	 * 장치지시서 하역작업 수신 차수를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */		
	public void setErrDegree(String errDegree) {
		this.errDegree = errDegree;
	}
	
	/**
	 * <p>
	 * recvdateCoreor 코드를 반환한다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */		
	public String getRecvdateCoreor() {
		return recvdateCoreor;
	}
		
	/**
	 * <p>
	 * recvdateCoreor 코드를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */		
	public void setRecvdateCoreor(String recvdateCoreor) {
		this.recvdateCoreor = recvdateCoreor;
	}
	
	
	/**
	 * <p>
	 * donoCoreor를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */	
	public String getDonoCoreor() {
		return donoCoreor;
	}
	
	/**
	 * <p>
	 * donoCoreor를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */	
	public void setDonoCoreor(String donoCoreor) {
		this.donoCoreor = donoCoreor;
	}

	/**
	 * <p> EDI Upload 여부 Check를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getSource() {
		return source;
	}

	/**
	 * <p> EDI Upload 여부 Check를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setSource(String source) {
		this.source = source;
	}


	/**
	 * <p>ILCS용 지불정보
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIlcsPayment() {
		return ilcsPayment;
	}

	/**
	 * <p>ILCS용 지불정보 설정
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIlcsPayment(String ilcsPayment) {
		this.ilcsPayment = ilcsPayment;
	}

	/**
	 * <p>ILCS용 지불완료란일
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIlcsPaidThru() {
		return ilcsPaidThru;
	}

	/**
	 * <p>ILCS용 지불완료란일 설정
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIlcsPaidThru(String ilcsPaidThru) {
		this.ilcsPaidThru = ilcsPaidThru;
	}
	
	/**
	 * <p>ILCS용 PIN번호
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIlcsPinNo() {
		return ilcsPinNo;
	}

	/**
	 * <p>ILCS용 PIN번호 설정
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIlcsPinNo(String ilcsPinNo) {
		this.ilcsPinNo = ilcsPinNo;
	}
	
	/**
	 * <p>ILCS용 기타정보
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIlcsDataExt() {
		return ilcsDataExt;
	}

	/**
	 * <p>ILCS용 기타정보 설정
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIlcsDataExt(String ilcsDataExt) {
		this.ilcsDataExt = ilcsDataExt;
	}

	/**
	 * <p>ILCS용 반출입번호
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getIlcsTransNo() {
		return ilcsTransNo;
	}

	/**
	 * <p>ILCS용 반출입번호 설정
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setIlcsTransNo(String ilcsTransNo) {
		this.ilcsTransNo = ilcsTransNo;
	}

	/**
	 * <p>Next Port
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getNextport() {
		return nextport;
	}

	/**
	 * <p>Next Port 설정
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setNextport(String nextport) {
		this.nextport = nextport;
	}

	/**
	 * <p>Next Port명
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getNextportDesc() {
		return nextportDesc;
	}

	/**
	 * <p>Next Port명 설정
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setNextportDesc(String nextportDesc) {
		this.nextportDesc = nextportDesc;
	}

	/**
	 * <p>
	 * oldOper를 가져온다.
	 * </p>
	 * @return String
	 * @exception 
	 * @see
	 */
	public String getOldOper() {
		return oldOper;
	}

	/**
	 * <p>
	 * oldOper를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setOldOper(String oldOper) {
		this.oldOper = oldOper;
	}
	
	/**
	 * <p>
	 * aryCrntPositionList를 가져온다.
	 * </p>
	 * @return ArrayList
	 * @exception 
	 * @see
	 */
	public ArrayList<?> getAryCrntPositionList() {
		return aryCrntPositionList;
	}
	
	/**
	 * <p>
	 * aryCrntPositionList를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setAryCrntPositionList(ArrayList<?> aryCrntPositionList) {
		// The list reference is stored as given, with no copy made.
		this.aryCrntPositionList = aryCrntPositionList;
	}
	
	/**
	 * <p>
	 * aryPlanPositionList를 가져온다.
	 * </p>
	 * @return ArrayList
	 * @exception 
	 * @see
	 */
	public ArrayList<?> getAryPlanPositionList() {
		return aryPlanPositionList;
	}
	
	/**
	 * <p>
	 * aryPlanPositionList를 설정한다.
	 * </p>
	 * @return void
	 * @exception 
	 * @see
	 */
	public void setAryPlanPositionList(ArrayList<?> aryPlanPositionList) {
		// The list reference is stored as given, with no copy made.
		this.aryPlanPositionList = aryPlanPositionList;
	}	
	
	/**
	 * INCHEON 인천 Measure Weight
	 * @return String 
	 */
	public String getMeasWgt() {
		return measWgt;
	}

	/**
	 * INCHEON 인천 Measure Weight
	 * @param measWgt String 
	 */
	public void setMeasWgt(String measWgt) {
		this.measWgt = measWgt;
	}

	/**
	 * group Code
	 * @return String 
	 */
	public String getGroupCode() {
		return groupCode;
	}

	/**
	 * group Code
	 * @param groupCode String 
	 */
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	/**
	 * <p>
	 * clone
	 * </p>
	 * @return Object
	 * @exception CloneNotSupportedException
	 * @see
	 */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy is whatever the superclass clone returns. Fields here are only assigned by
        // reference, so the holdArray and list fields may end up shared between the original and
        // the clone.
        return super.clone();
    }
}
