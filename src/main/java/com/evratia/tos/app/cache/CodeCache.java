/*
 * Keeps terminal-wide reference data in static fields: code combos per type, common codes per
 * group, vessels, machines, the terminal record and weight ranks. refresh() loads all of them from
 * the "cacheService" bean and the terminal record from "terminalCodeService", both fetched through
 * ContextFactory's context. The static getters only read the last loaded data, so until refresh()
 * or getInstance() runs they see empty collections and a null terminal. On a miss, lookups return
 * null, an empty list or a new default domain object, depending on the method. The colour getters
 * fall back from vessel or combo data to common codes, then to fixed grey or black.
 */
package com.evratia.tos.app.cache;

import com.evratia.pnc.dto.define.control.VesselDefineControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.net.ContextFactory;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.code.control.TerminalCodeControl;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.code.model.TerminalCodeDomain;
import com.evratia.tos.dto.common.control.CacheControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.yard.weightgroup.WeightRank;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.swt.graphics.Color;

public class CodeCache {

	private static CodeCache instance = null;

	/**
	 * Two levels keyed by code type (such as PORT) and then by code value; getCodeList2Map,
	 * getCodeList and getCodeDomain all read through it.
	 */
	private static Map<String, Map<String, CommonComboDataDomain>> allCodeMap = new HashMap<String, Map<String, CommonComboDataDomain>>();
	/**
	 * Keyed by common-code group id (such as "1001"); each list holds that group's codes, whose
	 * ids are compared as whole strings by the name and colour lookups.
	 */
	private static Map<String, List<CommonCodeDomain>> commonCodeMap = new HashMap<String, List<CommonCodeDomain>>();

	/**
	 * Keyed by vessel code; refresh() swaps in the map returned by the service, while
	 * refreshVessel() writes into whichever map is current.
	 */
	protected static Map<String, VesselCodeDomain> vesselList = new TreeMap<String, VesselCodeDomain>();
	protected static Map<String, VesselCodeDomain> changeVesselList = new HashMap<String, VesselCodeDomain>();

	protected static List<MachineCodeDomain> machineList = new ArrayList<MachineCodeDomain>();

	private static TerminalCodeDomain terminal;
	
	protected static List<WeightRank> weightRankList = new ArrayList();
	protected static List<WeightRank> weightRankForVesselList = new ArrayList();

	/**
	 * @deprecated getInstance() 메소드를 사용하지 마세요.
	 */
	@Deprecated
	public static CodeCache getInstance() {
		// The first call builds the object, and the constructor triggers a full refresh(); later
		// calls return the same object and reload nothing.
		if(instance == null) {
			instance = new CodeCache();
		}
		return instance;
	}

	private CodeCache() {
		CodeCache.refresh();
	}

	public static void refresh() {
		// Each assignment below replaces a field's reference, so callers that kept an earlier map
		// or list go on seeing the old data.
		CacheControl control = (CacheControl)ContextFactory.getInstance().ctx.getBean("cacheService");
		allCodeMap = control.getCodeList2Map();
		commonCodeMap = control.getCommonCodeList();
		vesselList = control.getVesselList2Map();
		machineList = control.getMachineList();
		// Runs between the other loads and uses a separate service bean; the weight-rank lists are
		// loaded after it.
		refreshTerminalCode();
		
		weightRankList = control.getAllWeightRanks();
		
		weightRankForVesselList = control.weightRankForVesselList();
	}

	/**
	 * Merges rather than replaces: each returned vessel is put under its getCdvVslCode() key,
	 * overwriting a cached entry with the same code. Cached vessels missing from this search
	 * result stay in the map.
	 */
	public static void refreshVessel() {
		VesselDefineControl control = (VesselDefineControl)ContextFactory.getInstance().ctx.getBean("vslDefService");
		List<VesselCodeDomain> vesselCodeDomainList = control.searchVslList(new HashMap<String, String>());
		for(VesselCodeDomain vesselCodeDomain : vesselCodeDomainList){
			vesselList.put(vesselCodeDomain.getCdvVslCode(), vesselCodeDomain);
		}
	}

	private static void refreshTerminalCode() {
		TerminalCodeControl tcSvr =
			(TerminalCodeControl)ContextFactory.getInstance().ctx.getBean("terminalCodeService");
		// Looks up one terminal record by a fixed code; getTerminalCode, getInTerminalCode and
		// getTerminal all read this field.
		terminal = tcSvr.getCdsTerminalByCode("TML_CY");
	}

	// ************************************************************************************************************************
	// Code Cache를 위한 코드타입
	// ************************************************************************************************************************
	public static final String COMMODITY = "COMMODITY";
	public static final String ISO_HEIGHT = "ISO_HEIGHT";
	public static final String ISO_LENGTH = "ISO_LENGTH";
	public static final String ISO_TYPE = "ISO_TYPE";
	public static final String CONTAINER_TYPE = "CONTAINER_TYPE";
	public static final String CONTAINER_SIZE = "CONTAINER_SIZE";
	public static final String SERVICE_LANE = "SERVICE_LANE";
	public static final String OPERATOR = "OPERATOR";
	public static final String FULL_EMPTY = "FULL_EMPTY"; // 코드 없음
	public static final String CLASS_CODE = "CLASS_CODE";
	public static final String MACHINE_CODE = "MACHINE_CODE";
	public static final String MACHINE_TYPE = "MACHINE_TYPE";
	public static final String FIRE_CODE = "FIRE_CODE";
	public static final String PACKING_GROUP = "PACKING_GROUP";
	public static final String JOB_STOP = "JOB_STOP";
	public static final String PORT = "PORT";
	public static final String CONTAINER_ISO = "CONTAINER_ISO";
	public static final String HANDLING_INSTRUCTION = "HANDLING_INSTRUCTION";
	public static final String PRIORITY_CODE = "PRIORITY_CODE"; // 코드 없음
	public static final String MACHINE_YC = "MACHINE_YC";
	public static final String MACHINE_QC = "MACHINE_QC";
	public static final String MACHINE_YT = "MACHINE_YT";

	public static final String HOLD_CODE = "HOLD_CODE"; // QQ 쪽 GATE Cntr Hold Code

	public static final String VESSEL = "VESSEL"; // 코드성은 아니지만 등록 된 선사 공통

	// **************************************************************************************************************************
	// 공통코드에서의 그룹코드
	// **************************************************************************************************************************
	public static final String RELIGION = "1001";      // 종교
	public static final String ACCOMMODATION = "1002"; // 음식
	public static final String BLCK_LANE = "1003";
	public static final String LANGUAGE = "1004";
	public static final String CONDITION_OF_SWAP = "1005";
	public static final String JOB_TYPE = "1006";
	public static final String FULL_EMPTY_COMMON = "1007";
	public static final String WEIGHT_CLASS = "1008";
	public static final String BLOCK_TYPE = "1009";
	public static final String NUM_OPR = "1010";
	public static final String TXT_OPR = "1011";
	public static final String MULTI_OPR = "1012";
	public static final String DATE_OPR = "1013";
	public static final String FLG = "1014"; // 사용여부
	public static final String YT_DIRECTION = "1015";        // YT Lane Direction
	/**
	 * Has the same value "1015" as YT_DIRECTION, so both names select the same common-code group.
	 */
	public static final String OTR_DIRECTION = "1015";        // YT Lane Direction
	public static final String BAY_DIRECTION = "1016";       // 복수형블록의 Bay 순서
	public static final String ROW_DIRECTION = "1017";       // 복수형블록의 Row 순서
	public static final String CNTR_LEN = "1019";
	public static final String CNTR_HEIGHT = "1020";
	public static final String CONE_TYPE = "1021";
	public static final String EQUATION_ID = "1022";
	public static final String YARD_GROUPING_FACTOR_TYPE = "1023";
	public static final String GATE_VALIDATOR_GROUP = "1024";
	public static final String VSL_PLN_TP = "1026";
	public static final String DIRECTION = "1027"; // 방향
	public static final String LOGIC_OPR = "1028";
	public static final String CHSS_POS = "1030";
	public static final String BLCK_DETAIL = "1031";
	public static final String OPERATOR_LEVEL = "1034";
	
	public static final String JOB_TYPE_AUTO = "1036";

	public static final String BLOCK_MODE = "1037";

	public static final String APRCH_LANE = "1038";  // 내부이동지시의 Pre-Approach Lane
	public static final String DOCUMENT_VALIDATOR_GROUP = "1039";

	public static final String PRIORITY_GROUP = "1040"; // Job Priority Group
	public static final String MACHINE_STATUS = "1041"; // Machine Status Code


	public static final String TOS_SERVER_INFO = "1042"; 				// TOS IP Address 등록
	public static final String BLOCK_ANGLE = "1045";

	/**
	 * Check Input액션, Manner 옵션에 표시할 Bay단위 구분자
	 */
	public static final String BAYSEPARATOR = "1047";	
	public static final String JOB_SCHEDULING_EQUATION_ID = "1048"; 				// Job Scheduling 요청/응답 시 전문에 사용
	public static final String JOB_SCHEDULING_CONFIG_ID = "1049"; 				// Job Scheduling 설정값에 사용
	
	public static final String WEIGHTRANK_CATEGORY = "1051";   //로딩카테고리 무게범위 카테고리	
	
	public static final String CLASS_CODE_MASTER = "1052";   //Class Code Master Data	
	
	public static final String REST_TARGET_LOGIC = "1081";   //휴식 대상 Factor Logic  Operator Level(OL) 이용
	public static final String YARDFORECASTING_TARGET_SERVER = "1082";   //야드예상 지정 서버 명
	
	public static final String WORKLOAD_MANAGEMENT_UNIT = "1202"; //Workload Management Unit	종속성

	public static final String LOCATION_TYPE = "7001";

	public static final String REMOTE_DESK  = "9016";			// Gate.Desk.A40A19L01.YT ,
	public static final String QUAY_SIDE_LANE  = "9017";		// 크레인번호 (22 : 230, 21 : 190)
	public static final String IMDG  = "0118";				    // IMDG Code

	public static final String SEGREGATION_GROUP = "1033";		// Segregation Group
	public static final String GATE_TRANSACTION_TYPE = "9002";	// Gate Transaction Type
	public static final String PROMIS_SEND			= "9019";
	public static final String PROMIS_RECEIVE		= "9020";
	public static final String REEFER_SEND			= "9021";
	public static final String REEFER_RECEIVE		= "9022";
	public static final String POSITION_TYPE        = "1032";

	public static final String LOGOUT_TYPE          = "2000";

	/**
	 * Has the same value "1032" as POSITION_TYPE, so both names select the same group.
	 */
	public static final String CNTR_STATUS = "1032"; // 해당 컨테이너의 상태(상태 시작 날짜, 종료 날짜, 상태코드 )

	/**
	 * Default delimiter used by the two-argument getCommonCodeNameList, both to split the input
	 * and to join the output.
	 */
	private static final String SEPARATOR = ",";

	public static final String INVALID_GROUNDING_LIST = "0400";

	public static Map<String, CommonComboDataDomain> getCodeList2Map(String type) {
		// Returns the cached inner map itself, or null when the type was not loaded.
		return allCodeMap.get(type);
	}
	
	public static List<CommonComboDataDomain> getCodeList(String type) {
		// Returns null for an unknown type, unlike getCommonCodeList, which returns an empty list.
		// A known type yields a new list built from the map's values.
		Map<String, CommonComboDataDomain> map = allCodeMap.get(type);
		if(map == null) {
				return null;
		}
		return new ArrayList<CommonComboDataDomain>(allCodeMap.get(type).values());
	}	

	public static List<CommonCodeDomain> getCommonCodeList(String type) {
		// A missing group gives a fresh empty list; otherwise the cached list itself is returned.
		List<CommonCodeDomain> list = commonCodeMap.get(type);
		if(list == null) {
			return new ArrayList<CommonCodeDomain>();
		}

		return list;
	}

	public static CommonCodeDomain getCommonCode( String grpId, String value ) {
		List<CommonCodeDomain> list = getCommonCodeList( grpId );
		// Common-code ids are built from the group id followed by the value: group "1001" with
		// value "01" is matched against the id "100101".
		String cmCd = grpId + value;

		for( CommonCodeDomain domain : list ) {
			if( cmCd.equals( domain.getCommCodeId() )) {
				return domain;
			}
		}

		// Returns a new empty domain instead of null when no id matches.
		return new CommonCodeDomain();
	}
	
	public static CommonComboDataDomain getCodeDomain(String type, String code) {
		Map<String, CommonComboDataDomain> codeMap = getCodeList2Map(type);

		// A null or empty code, an unknown type or an absent key all give a new empty
		// CommonComboDataDomain, so callers never receive null from here.
		if( ! NullChecker.isNullOrEmpty( code ) && codeMap != null && codeMap.containsKey(code)){
			return codeMap.get(code);
		}else
			return new CommonComboDataDomain();
	}	

	/**
	 * 공통코드의 전체명(전체보이기)을 얻어온다. seperator는 ","이다.
	 * 
	 * @param type 공통코드 그룹
	 * @param codeList 코드 구분값
	 * @return String 명칭
	 */
	public static String getCommonCodeNameList(String type, String codeList){
		return getCommonCodeNameList(type, codeList, SEPARATOR);
	}

	/**
	 * 공통코드의 전체명(전체보이기)을 얻어온다.
	 * 
	 * @param type 공통코드 그룹
	 * @param codeList 코드 구분값
	 * @param seperator 구분자
	 * @return String 명칭
	 */
	public static String getCommonCodeNameList(String type, String codeList, String seperator){
		List<CommonCodeDomain> list = commonCodeMap.get(type);
		// An unknown or empty group and a null or empty codeList all give "".
		if( list == null || list.isEmpty() )return "";

		if( codeList == null || "".equals( codeList) )return "";

		// String.split treats the separator as a regular expression. Unlike getCommonCode, each
		// piece is compared with the full common-code id, with no group prefix added.
		String[] codes = codeList.split( seperator );

		if( codes == null || codes.length <= 0 ) return "";

		StringBuffer	sb = new StringBuffer();
		// Starts empty so that no delimiter goes before the first name; it becomes the separator
		// after the first match. With ids A→"Alpha" and B→"Beta", input "A,X,B" yields
		// "Alpha,Beta". Unmatched codes are skipped, and the output follows the input order.
		String	del = "";

		for( String code : codes ) {
			for( CommonCodeDomain commonCodeDomain : list ) {
				if( code.equals( commonCodeDomain.getCommCodeId() ) ) { 
					sb.append( del );
					sb.append( commonCodeDomain.getCommCodeDp() );
					del = seperator;
				}
			}
		}

		return sb.toString();
	}

	/**
	 * Terminal Code
	 * @return
	 */
	public static String getTerminalCode() {
		// Reads from the record loaded by refreshTerminalCode, so refresh() must have run first.
		return terminal.getCdsTmnlCode();
	}

	/**
	 * Terminal Code(IN)
	 * @return
	 */
	public static String getInTerminalCode() {
		return terminal.getCdsTmnlInCode();
	}

	public static TerminalCodeDomain getTerminal() {
		return terminal;
	}

	public static VesselCodeDomain getVessel(String vesselCode) {
		return vesselList.get(vesselCode);
	}
	
	public static VesselCodeDomain getVessel(int selectionIndex) {
		// Returns the entry at that position in the map's iteration order, or null when out of range.
		List<VesselCodeDomain> list = getVesselList();
		if(selectionIndex < 0 || selectionIndex >= list.size()) {
			return null;
		}
		return list.get(selectionIndex);
	}	

	public static List<VesselCodeDomain> getVesselList() {
		return new ArrayList<VesselCodeDomain>(vesselList.values());
	}

	public static Map<String, VesselCodeDomain> getVesselList2Map() {
		// Returns the cached map itself, not a copy, so changes through it affect every other
		// reader.
		return vesselList;
	}

	public static List<MachineCodeDomain> getMachineList() {
		// Returns the cached list itself.
		return machineList;
	}

	// ************************************************************************************************************************
	// Color Code
	// ************************************************************************************************************************
	public static Color getBackColor( String type, String itemId ) {
		boolean isFindColor = false;
		// Grey (200, 200, 200) is used when either argument is null; for an unmatched item the
		// fallback below supplies the colour.
		Color backColor = SWTResourceManager.getColor(200, 200, 200);

		if( type == null || itemId == null ) return backColor;

		// Vessels get their colours from the vessel cache; every other type is looked up in the
		// combo map for that type.
		if( VESSEL.equals( type ) ) {
			VesselCodeDomain vesselCodeDomain = getVessel( itemId );
			if (vesselCodeDomain != null) {
				backColor = SWTResourceManager.getColor(vesselCodeDomain.getCdvVslBcolor());
				isFindColor = true;
			}
		} else {
			Map<String, CommonComboDataDomain>	commonComboDataDomainMap = getCodeList2Map( type );
			if( commonComboDataDomainMap != null && commonComboDataDomainMap.containsKey( itemId ) ){
				backColor = SWTResourceManager.getColor( commonComboDataDomainMap.get( itemId ).getBcolor() );
				isFindColor = true;
			}
		}

		// 코드 캐시에 없으면 공통코드의 색을 사용
		if( ! isFindColor )
			backColor = getCommBackColor( type, itemId );

		return backColor;
	}	

	public static Color getForeColor( String type, String itemId ){
		boolean isFindColor = false;
		// Black (0, 0, 0) is the default here; the vessel branch below also requires a non-null
		// foreground colour before using it.
		Color foreColor = SWTResourceManager.getColor(0, 0, 0);

		if (type == null || itemId == null) {return foreColor;}

		if (VESSEL.equals(type)) {
			VesselCodeDomain vesselCodeDomain = getVessel(itemId);
			if (vesselCodeDomain != null && vesselCodeDomain.getCdvVslFcolor() != null) {
				foreColor = SWTResourceManager.getColor(vesselCodeDomain.getCdvVslFcolor());
				isFindColor = true;
			}
		} else {
			Map<String, CommonComboDataDomain>	commonComboDataDomainMap = getCodeList2Map( type );
			if( commonComboDataDomainMap != null && commonComboDataDomainMap.containsKey( itemId )){
				foreColor = SWTResourceManager.getColor( commonComboDataDomainMap.get(itemId).getFcolor() );
				isFindColor = true;
			}
		}

		// 코드 캐시에 없으면 공통코드의 색을 사용
		if( ! isFindColor )
			foreColor = getCommForeColor( type, itemId );

		return foreColor;
	}
	
	public static Color getCommBackColor( String type, String itemId ){
		Color backColor = SWTResourceManager.getColor(200, 200, 200);
		if (type == null || itemId == null) {  
			return backColor; 
			}

		List<CommonCodeDomain> list = getCommonCodeList(type);

		// Linear scan where the first exact id match wins; itemId must be the full common-code id,
		// group prefix included.
		for( CommonCodeDomain domain : list ) {
			if( domain.getCommCodeId().equals( itemId )) {
				backColor = SWTResourceManager.getColor(domain.getBackColor());
				break;
			}
		}
		return backColor;		
	}
	
	public static Color getCommForeColor( String type, String itemId ){
		Color foreColor = SWTResourceManager.getColor(0, 0, 0);
		if (type == null || itemId == null) {return foreColor;}

		// getCommonCodeList never returns null, so an unknown group simply leaves the black
		// default.
		List<CommonCodeDomain> list = getCommonCodeList(type);

		for( CommonCodeDomain domain : list ) {
			if( domain.getCommCodeId().equals( itemId )) {
				foreColor = SWTResourceManager.getColor(domain.getForeColor());
				break;
			}
		}
		return foreColor;
	}	
	
	
	public static CommonComboDataDomain getPortMap( String portCd ) {
		if( portCd == null )
			return new CommonComboDataDomain();

		// getCodeDomain already returns a new object on a miss; together with the null check
		// above, this means the method never returns null.
		CommonComboDataDomain comDomain = getCodeDomain( PORT, portCd );
		if( comDomain == null )
			comDomain = new CommonComboDataDomain();

		return ( comDomain );
	}
	
	public static List<WeightRank> getAllWeightRanks(){
		// Returns the list loaded by the latest refresh(), not a copy.
		return weightRankList;
	}
	
	public static List<WeightRank> weightRankForVesselList(){
		return weightRankForVesselList;
	}

}
