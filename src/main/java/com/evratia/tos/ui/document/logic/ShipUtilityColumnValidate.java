/*
 * Checks and derives values for the rows of ship-utility documents: POD, next port, operator, ISO
 * code, stowage slot, inbound and direct class, local port, temperature and numeric fields. Most
 * checks come in two forms. The form that takes a row number opens a WARN dialog naming that row,
 * and the form that takes a BaseDocumentUo returns a boolean without any dialog. Vessel models,
 * POD and operator lists and ISO tables are loaded lazily into instance caches and kept across
 * calls until resetData replaces them. setErrorColumn and removeErrorDesc keep the names of
 * failing columns in a row's errorDesc as a slash-separated list.
 */
package com.evratia.tos.ui.document.logic;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.IContainerUtil;
import com.evratia.tos.cvp.ICvpPlanner;
import com.evratia.tos.define.code.iso.IsoCode;
import com.evratia.tos.define.code.iso.IsoOfferer;
import com.evratia.tos.define.code.iso.IsoPrivateCode;
import com.evratia.tos.define.code.iso.IsoType;
import com.evratia.tos.document.DataDomain;
import com.evratia.tos.document.DocumentManager;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.shiputility.control.ShipUtilityCommonControl;
import com.evratia.tos.dto.shiputility.model.InboundReconcileDomain;
import com.evratia.tos.dto.shiputility.model.VspStowageDomain;
import com.evratia.util.NumberUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentUo;
import com.evratia.tos.ui.document.net.ContextFactory;
import com.evratia.tos.ui.document.outbound.view.OutBoundListViewUo;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.ui.IWorkbenchWindow;

public class ShipUtilityColumnValidate {

	private static final Logger log = Logger.getLogger(ShipUtilityColumnValidate.class);

	/**
	 * Parent window for every warning and question dialog that this class opens.
	 */
	private IWorkbenchWindow window;

	private ShipUtilityCommonControl shipCommonService;
	private CommonComboDataControl commonComboDataService;
	private DocumentManager documentManager;
	/**
	 * Field initializers run before the constructor body, so a failure resolving this service or
	 * isoOfferer is not caught by the constructor's try block.
	 */
	private ICvpPlanner cvpPlanner = OpusServiceFinder.getService(ICvpPlanner.class);
	private IsoOfferer isoOfferer = OpusServiceFinder.getService(IsoOfferer.class);
	private IContainerUtil containerUtil;

	/**
	 * Vessel models keyed by vessel code, filled by getStowageMap and read by getStowage.
	 */
	private Map<String, Vessel> stowageMapContext = new HashMap<String, Vessel>();
	private Map<String, VspStowageDomain> defaultStowageMap = new HashMap<String, VspStowageDomain>();
	/**
	 * POD lists keyed by vessel and voyage concatenated; a voyage that has no PODs maps to
	 * defaultPodList so the service is not queried again.
	 */
	private Map<String, List<CommonComboDataDomain>> podListContext = new HashMap<String, List<CommonComboDataDomain>>();
	/**
	 * Shared empty list stored for every vessel and voyage whose POD query returned nothing;
	 * nothing is ever added to it.
	 */
	private List<CommonComboDataDomain> defaultPodList = new ArrayList<CommonComboDataDomain>();
	private Map<String, List<CommonComboDataDomain>> operatorListContext = new HashMap<String, List<CommonComboDataDomain>>();
	private List<CommonComboDataDomain> defaultOperatorList = new ArrayList<CommonComboDataDomain>();
	/**
	 * A null value means the table is not loaded yet; getIsoCodeMap fills it on first use and
	 * resetIsoCodeMap sets it back to null.
	 */
	private Map<String, IsoCode> isoCodeMap = null;
	private Map<String, IsoType> isoTypeMap = null;
	private Map<String, IsoPrivateCode> isoPrivateCodeMap = null;
	/**
	 * Read once in the constructor and compared by both checkLocalPort overloads; it stays null if
	 * the constructor failed earlier.
	 */
	private String localPort;

	public ShipUtilityColumnValidate(IWorkbenchWindow window) {
		this.window = window;
		try {
			// Services are looked up by bean name; the casts throw if a bean has a different type,
			// and the catch below handles that.
			shipCommonService = (ShipUtilityCommonControl) ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService");
			commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			documentManager = OpusServiceFinder.getService(DocumentManager.class);
			this.containerUtil = OpusServiceFinder.getService(IContainerUtil.class);
			localPort = this.containerUtil.getLocalPort();
		} catch (Exception e) {
			String errString = "ShipUtilityColumnValidate : " + e.toString();
			MessageHandler.openMessage(window, errString, "WARN");
		}

	}

	/**
	 * Drops all six caches so the next lookups query the services again; each reset is
	 * independent, so their order does not matter.
	 */
	public void resetData() {
		this.resetOperator();
		this.resetPod();
		this.resetStowage();
		this.resetIsoCodeMap();
		this.resetIsoTypeMap();
		this.resetIsoPrivateCodeMap();

	}

	/**
	 * containsKey checks only the key, so a null model returned by the planner is cached too and
	 * is not requested again until resetStowage.
	 */
	private Vessel getStowageMap(String vessel) {
		if (!stowageMapContext.containsKey(vessel)) {
			Vessel vesselModel = cvpPlanner.getVesselModel(vessel);
			stowageMapContext.put(vessel, vesselModel);
		}
		return stowageMapContext.get(vessel);
	}

	private void resetStowage() {
		stowageMapContext = new HashMap<String, Vessel>();
	}

	/**
	 * A cache miss queries the combo service with list type 16 for this vessel and voyage, copies
	 * the result into a new list and caches it; a null or empty result caches defaultPodList
	 * instead.
	 */
	private List<CommonComboDataDomain> getPodList(String vessel, String voyage) {
		List<CommonComboDataDomain> podList = podListContext.get(vessel + voyage);
		if (podList == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "2");
			arg.put("voyVessel", vessel);
			arg.put("voyVoyage", voyage);
			ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, 16);
			if (itemList != null && itemList.size() > 0) {
				podList = new ArrayList<CommonComboDataDomain>();
				for (int i = 0; i < itemList.size(); i++) {
					podList.add(itemList.get(i));
				}
			} else {
				podList = defaultPodList;
			}
			podListContext.put(vessel + voyage, podList);
		}
		return podList;
	}

	private void resetPod() {
		podListContext = new HashMap<String, List<CommonComboDataDomain>>();
	}

	/**
	 * Works the same way as getPodList, but with list type 15 and its own cache and default list.
	 */
	private List<CommonComboDataDomain> getOperatorList(String vessel, String voyage) {
		List<CommonComboDataDomain> operatorList = operatorListContext.get(vessel + voyage);
		if (operatorList == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "2");
			arg.put("voyVessel", vessel);
			arg.put("voyVoyage", voyage);
			ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, 15);
			if (itemList != null && itemList.size() > 0) {
				operatorList = new ArrayList<CommonComboDataDomain>();
				for (int i = 0; i < itemList.size(); i++) {
					operatorList.add(itemList.get(i));
				}
			} else {
				operatorList = defaultOperatorList;
			}
			operatorListContext.put(vessel + voyage, operatorList);
		}
		if (operatorList == defaultPodList) {
			return null;
		} else {
			return operatorList;
		}
	}

	private void resetOperator() {
		operatorListContext = new HashMap<String, List<CommonComboDataDomain>>();
	}

	/**
	 * POD 존재 여부를 Check 함
	 * 
	 * @param vessel
	 * @param voyage
	 * @param pod
	 * @return
	 */
	public CommonComboDataDomain getPod(String vessel, String voyage, String pod) {
		// A null or empty POD returns null before any query; otherwise the first list entry whose
		// cdCode equals pod exactly is returned.
		if (pod == null || "".equals(pod)) {
			// 비교대상 없음 해당
			return null;
		}
		List<CommonComboDataDomain> comboDataDomains = getPodList(vessel, voyage);
		for (CommonComboDataDomain commonComboDataDomain : comboDataDomains) {
			if (pod.equals(commonComboDataDomain.getCdCode())) {
				return commonComboDataDomain;
			}
		}
		return null;
	}

	/**
	 * POD 存在 有無를 Check 함
	 * 
	 * @param iRow
	 * @param pod
	 * @param vessel
	 * @param voyage
	 * @return
	 */
	public boolean checkPod(int iRow, String pod, String vessel, String voyage) {
		// A miss shows a message such as "3 row : POD(ABC) does not Exist" and returns false; an
		// empty POD fails as well, because getPod returns null for it.
		CommonComboDataDomain data = this.getPod(vessel, voyage, pod);
		if (data == null) {
			String errString = iRow + " row : POD(" + pod + ") does not Exist";
			MessageHandler.openMessage(window, errString, "WARN");
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Silent form: same lookup against the row's vessel and voyage, with no dialog.
	 */
	public boolean checkPod(BaseDocumentUo domain, String pod) {
		CommonComboDataDomain data = this.getPod(domain.getVessel(), domain.getVoyage(), pod);
		if (data == null) {
			return false;
		} else {
			return true;
		}

	}

	public boolean checkPod(BaseDocumentUo domain) {
		return checkPod(domain, domain.getPod());
	}

	/**
	 * The next-port column is checked against the same POD list as the row's POD.
	 */
	public boolean checkNpod(OutBoundListViewUo domain) {
		String npod = domain.getEtvCcllNextport();
		CommonComboDataDomain data = this.getPod(domain.getVessel(), domain.getVoyage(), npod);
		if (data == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * ISO存在有無を判定する
	 * 
	 * @param iRow
	 * @param contIso
	 * @return
	 */
	public boolean checkIso(int iRow, String contIso) {
		// The ISO code is valid only when the CONTAINER_ISO entry returned for it has a non-empty
		// cdCode.
		if (NullChecker.isNullOrEmpty(CodeCache.getCodeDomain("CONTAINER_ISO", contIso).getCdCode())) {
			String errString = iRow + " row : ISO Code (" + contIso + ")" + " is not correct.";
			MessageHandler.openMessage(window, errString, "WARN");
			return false;
		}
		return true;

	}

	public boolean checkIso(BaseDocumentUo domain) {
		if (NullChecker.isNullOrEmpty(CodeCache.getCodeDomain("CONTAINER_ISO", domain.getISO()).getCdCode())) {
			return false;
		}
		return true;

	}

	/**
	 * OPERATOR存在有無を判定する
	 * 
	 * @param vessel
	 * @param voyage
	 * @param opr
	 * @return
	 */
	public CommonComboDataDomain getOpr(String vessel, String voyage, String opr) {

		// Same lookup as getPod, but over the operator list from getOperatorList.
		if (opr == null || "".equals(opr)) {
			// 비교대상 없음 해당
			return null;
		}
		List<CommonComboDataDomain> comboDataDomains = getOperatorList(vessel, voyage);
		for (CommonComboDataDomain commonComboDataDomain : comboDataDomains) {
			if (opr.equals(commonComboDataDomain.getCdCode())) {
				return commonComboDataDomain;
			}
		}
		return null;
	}

	/**
	 * A miss shows "n row : Operator(x) does not Exist" and returns false.
	 */
	public boolean checkOperator(int iRow, String operator, String vessel, String voyage) {
		CommonComboDataDomain data = this.getOpr(vessel, voyage, operator);
		if (data == null) {
			String errString = iRow + " row : Operator(" + operator + ") does not Exist";
			MessageHandler.openMessage(window, errString, "WARN");
			return false;
		} else {
			return true;
		}

	}

	public boolean checkOperator(BaseDocumentUo domain, String operator) {
		CommonComboDataDomain data = this.getOpr(domain.getVessel(), domain.getVoyage(), operator);
		if (data == null) {
			return false;
		} else {
			return true;
		}
	}

	public boolean checkOperator(BaseDocumentUo domain) {
		return this.checkOperator(domain, domain.getOperator());

	}

	/**
	 * Stowage 存在有無를 判定する
	 * 
	 * @param rowNum
	 * @param stowage
	 * @param mode
	 * @param vessel
	 * @param voyage
	 * @return
	 */
	public boolean checkStowage(int rowNum, String stowage, String mode, String vessel, String voyage) {
		// getStowage returns "" for any slot that cannot be resolved or used, so "" means failure
		// here; mode is only the label in the message.
		if ("".equals(getStowage(stowage, vessel, voyage))) {
			String errString = rowNum + " row : " + mode + "(" + stowage + ") is not correct";
			MessageHandler.openMessage(window, errString, "WARN");
			return false;
		}
		return true;
	}

	public boolean checkStowage(BaseDocumentUo domain) {
		return this.checkStowage(domain.getStowage(), domain.getVessel(), domain.getVoyage());
	}

	/**
	 * Silent form of the stowage check, used by the BaseDocumentUo overload.
	 */
	public boolean checkStowage(String stowage, String vessel, String voyage) {

		if ("".equals(getStowage(stowage, vessel, voyage))) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Inbound class 가 Correct 存在有無를 判定する
	 * 
	 * @param iRow
	 * @param classCode
	 * @param vesselCode
	 * @return
	 */
	public boolean checkInboundClass(int iRow, String classCode, String vesselCode) {
		// classCode must not be null, because length() would throw; any length other than 2 fails
		// before the code lists are checked.
		if (classCode.length() != 2) {
			String errString = iRow + " row : Inbound Class is not correct";
			MessageHandler.openMessage(window, errString, "WARN");
			return false;
		}
		// Bulk Vessel일 경우
		if ("B".equals(vesselCode)) {
			// When vesselCode is "B", TX and YX are accepted in addition to II, OT, S1, S2, TI and
			// TL.
			if (!"II".equals(classCode) && !"OT".equals(classCode) && !"S1".equals(classCode) && !"S2".equals(classCode) && !"TI".equals(classCode) && !"TL".equals(classCode) && !"TX".equals(classCode) && !"YX".equals(classCode)) {
				String errString = iRow + " row : Inbound Class is not correct";
				MessageHandler.openMessage(window, errString, "WARN");
				return false;
			}
		}
		// Bulk Vessel이 아닐 경우
		else {
			// For any other vessel code, including null, only II, OT, S1, S2, TI and TL are
			// accepted.
			if (!"II".equals(classCode) && !"OT".equals(classCode) && !"S1".equals(classCode) && !"S2".equals(classCode) && !"TI".equals(classCode) && !"TL".equals(classCode)) {
				String errString = iRow + " row : Inbound Class is not correct";
				MessageHandler.openMessage(window, errString, "WARN");
				return false;
			}
		}
		return true;
	}

	/**
	 * Direct가 Correct 存在有無를 判定する
	 * 
	 * @param iRow
	 * @param classCode
	 * @param directMode
	 * @return
	 */
	public boolean checkDirectClass(int iRow, String classCode, String directMode) {
		// Fails only when directMode is exactly "Y" and the class is neither II nor TI. For
		// example, OT with "Y" fails, while OT with "N" passes.
		if (!"II".equals(classCode) && !"TI".equals(classCode) && "Y".equals(directMode)) {
			String errString = iRow + " row : Class (" + classCode + ") Direct cannot be applied";
			MessageHandler.openMessage(window, errString, "WARN");
			return false;
		}
		return true;
	}

	/**
	 * Local Port는 일치해야 한다.
	 * 
	 * @param iRow
	 * @param pod
	 * @param colNm
	 * @return
	 */
	public boolean checkLocalPort(int iRow, String pod, String colNm) {
		// 컬럼의 값이 Empty일 경우 Return True
		if (NullChecker.isNullOrEmpty(pod)) {
			// Empty or null values pass here, unlike the BaseDocumentUo overload, where an empty
			// POD fails.
			return true;
		}

		// Exact, case-sensitive comparison with the local port read in the constructor.
		if (!pod.equals(localPort)) {
			String errString = iRow + " row : " + colNm + "(" + pod + ") is not Local Port..!";
			MessageHandler.openMessage(window, errString, "WARN");
			return false;
		}
		return true;
	}

	/**
	 * A null POD becomes "", and "" matches only when localPort is also "".
	 */
	public boolean checkLocalPort(BaseDocumentUo domain) {
		String port = NullChecker.fixNullString(domain.getPod());
		if (!port.equals(localPort)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Nulls become "" so that the string overload treats a missing value as empty and passes.
	 */
	public boolean checkTempIso(BaseDocumentUo domain) {
		String contTemp = NullChecker.fixNullString(domain.getTemp());
		String contIso = NullChecker.fixNullString(domain.getISO());
		return checkTempIso(contTemp, contIso);
	}

	/**
	 * When both values are present, the ISO's third character must be '3' or 'R'. For example,
	 * temp "-18" with ISO "45R1" passes, with "45G1" fails, and any ISO shorter than 3 characters
	 * fails.
	 */
	public boolean checkTempIso(String contTemp, String contIso) {
		if ("".equals(contTemp) || "".equals(contIso)) {
			return true;
		} else {
			if (contIso.length() < 3) {
				return false;
			} else if ("3".equals(contIso.substring(2, 3)) || "R".equals(contIso.substring(2, 3))) {
				return true;
			} else {
				return false;
			}
		}

	}

	/**
	 * Error데이터 컬럼 표시
	 * 
	 * @param domain
	 * @param errColumn
	 */
	public void setErrorColumn(BaseDocumentUo domain, String errColumn) {
		// errString stays "" when the column is already listed, and the guard at the end then
		// leaves errorDesc unchanged. For example, "POD/ISO" plus "ISO" is unchanged, plus "OPR"
		// gives "POD/ISO/OPR", and a null desc gives just the column name.
		String errString = "";
		if (domain.getErrorDesc() == null) {
			errString = errColumn;
		} else {
			String[] arrError = domain.getErrorDesc().split("/");
			boolean exist = false;
			if (arrError.length > 0) {
				for (int i = 0; i < arrError.length; i++) {
					if (arrError[i].equals(errColumn)) {
						exist = true;
					}
				}
			}

			if (!exist) {
				// Error Row가 하나 이상일 경우 / 로 연결한다.
				errString = domain.getErrorDesc() + "/" + errColumn;
			}
		}

		if (!"".equals(errString)) {
			domain.setErrorDesc(errString);
		}

	}

	/**
	 * Only an exact "" fails; a null value passes this check.
	 */
	public boolean isExistColumnValue(int iRow, String colValue, String mode) {
		if ("".equals(colValue)) {
			String errString = iRow + " row : " + mode + " does not Exist";
			MessageHandler.openMessage(window, errString, "WARN");
			return false;
		}
		return true;
	}

	/**
	 * Temp, Weight, OverValue 등의 수치형 데이터인지 판단
	 * 
	 * @param iRow
	 * @param colValue
	 * @param mode
	 * @param isMandatory
	 * @return
	 */
	public boolean isNumericWeightValue(int iRow, String colValue, String mode, boolean isMandatory) {
		// The mandatory check runs first. A null value passes it, because isExistColumnValue
		// rejects only "", and then passes at the next step as empty.
		if (isMandatory) {
			if (!this.isExistColumnValue(iRow, colValue, mode)) {
				return false;
			}
		}
		if (NullChecker.isNullOrEmpty(colValue)) {
			return true;
		}

		// Format acceptance is left to NumberUtil.isNumber; the temperature check below uses
		// isDouble instead.
		if (!NumberUtil.isNumber(colValue)) {
			String errString = iRow + " row : " + mode + "(" + colValue + ") is not Numeric";
			MessageHandler.openMessage(window, errString, "WARN");
			return false;
		}
		return true;
	}

	public boolean isNumericTempValue(int iRow, String tempVal, String tempTitle, boolean isMandatory) {
		if (isMandatory) {
			if (!this.isExistColumnValue(iRow, tempVal, tempTitle)) {
				return false;
			}
		}

		if (NullChecker.isNullOrEmpty(tempVal)) {
			return true;
		}

		if (!NumberUtil.isDouble(tempVal)) {
			String errString = iRow + " row : " + tempTitle + "(" + tempVal + ") is not Numeric";
			MessageHandler.openMessage(window, errString, "WARN");
			return false;
		}
		return true;
	}

	/**
	 * Builds a query key from the reconcile row's vessel, voyage and container number, and counts
	 * matching containers already in the yard.
	 */
	public boolean checkContNoInYard(int rowNum, InboundReconcileDomain baplieDomain) {
		DataDomain dataDomain = new DataDomain();
		dataDomain.setVessel(baplieDomain.getEtvCbapVessel());
		dataDomain.setVoyage(baplieDomain.getEtvCbapVoyage());
		dataDomain.setContNo(baplieDomain.getCntrNo());
		try {
			// When a match exists, the user's answer to the question dialog decides the result;
			// with no match the row passes at once.
			if (documentManager.getCountCyyContainer(dataDomain) > 0) {
				String msgString = rowNum + " row : Container(" + dataDomain.getContNo() + ") is already in Yard\n" + "Are You keep going?";
				boolean isUpdate = MessageHandler.openMessageBtnEvent(window, "Update Node", msgString, "QUESTION");
				if (isUpdate) {
					return true;
				} else {
					return false;
				}
			} else {
				return true;
			}
		} catch (Exception e) {
			String errString = "checkContNoInYard : " + e.toString();
			MessageHandler.openMessage(window, errString, "WARN");
		}
		return false;

	}

	/**
	 * Resolves an ISO code to its type record through the two cached tables and returns that
	 * type's cdcIsotType; it returns null when either lookup misses.
	 */
	public String getContType(String sIsoCode) {
		this.getIsoCodeMap();
		this.getIsoTypeMap();
		IsoCode isoCode = isoCodeMap.get(sIsoCode);
		if (isoCode != null) {
			IsoType isoType = isoTypeMap.get(isoCode.getCdcIsocType());
			if (isoType != null) {
				return isoType.getCdcIsotType();
			}
		}
		return null;

	}

	/**
	 * A 4-character code is looked up directly first. Failing that, its last two characters are
	 * resolved to a type through isoOfferer, and the first two characters plus that type are
	 * looked up again. Codes of any other length, or codes still unresolved, go to the
	 * private-code lookup, whose name is returned.
	 */
	public String getIso(String code) {
		this.getIsoCodeMap();
		this.getIsoTypeMap();
		this.getIsoPrivateCodeMap();

		try {
			String cdcIsocCode = "";
			String cntrIsoType = "";
			String sIsoCode = "";

			cdcIsocCode = "";
			int isoLen = code.length();
			if (isoLen == 4) {

				IsoCode isoCode = isoCodeMap.get(code);
				if (isoCode != null) {
					cdcIsocCode = isoCode.getCdcIsocCode();
				}

				// Falls back when the code is not a key in the table or its entry has an empty
				// code. For example, "AB12" missing from the table, with "12" resolving to type
				// "X", is retried as "ABX".
				if (cdcIsocCode == null || "".equals(cdcIsocCode)) {
					cntrIsoType = code.substring(2, 4);
					IsoType isoType = this.isoOfferer.getIsoType(cntrIsoType);
					if (isoType != null) {
						cntrIsoType = isoType.getCdcIsotType();
					} else {
						cntrIsoType = "";
					}

					// If the type does not resolve, sIsoCode stays "" for the second map lookup.
					if (!"".equals(cntrIsoType)) {
						sIsoCode = code.substring(0, 2) + cntrIsoType;
					}

					isoCode = isoCodeMap.get(sIsoCode);
					if (isoCode != null) {
						cdcIsocCode = isoCode.getCdcIsocCode();
					}
				}

			}

			if (cdcIsocCode == null || "".equals(cdcIsocCode)) {
				IsoPrivateCode isoPrivateCode = this.isoOfferer.getIsoPrivateCode(code);
				if (isoPrivateCode != null) {
					cdcIsocCode = isoPrivateCode.getCdcIsopName();
				}
			}

			// May return "" or null when nothing matches; the input code itself is returned only
			// after an exception, for example when code is null.
			return cdcIsocCode;

		} catch (Exception e) {
			log.warn(e);
			String errString = "getIso : " + e.toString();
			MessageHandler.openMessage(window, errString, "WARN");
		}

		return code;
	}

	/**
	 * The map is assigned before it is filled, so an exception during loading leaves a non-null,
	 * partly filled map that is not reloaded until resetIsoCodeMap runs. A duplicate code keeps
	 * the last entry.
	 */
	private void getIsoCodeMap() {
		if (isoCodeMap == null) {
			isoCodeMap = new HashMap<String, IsoCode>();
			Collection<IsoCode> isoCodeList = this.isoOfferer.getAllIsoCode();

			for (IsoCode isoCode : isoCodeList) {
				isoCodeMap.put(isoCode.getCdcIsocCode(), isoCode);
			}
		}
	}

	private void resetIsoCodeMap() {
		isoCodeMap = null;
	}

	/**
	 * Keyed by cdcIsotCode; getContType looks up an IsoCode's cdcIsocType here.
	 */
	private void getIsoTypeMap() {
		if (isoTypeMap == null) {
			isoTypeMap = new HashMap<String, IsoType>();
			Collection<IsoType> isoTypeList = this.isoOfferer.getAllIsoType();

			for (IsoType isoType : isoTypeList) {
				isoTypeMap.put(isoType.getCdcIsotCode(), isoType);
			}
		}

	}

	private void resetIsoTypeMap() {
		isoTypeMap = null;
	}

	/**
	 * Keyed by cdcIsopCode; loaded with the same pattern as the other ISO tables.
	 */
	private void getIsoPrivateCodeMap() {
		if (isoPrivateCodeMap == null) {
			isoPrivateCodeMap = new HashMap<String, IsoPrivateCode>();
			Collection<IsoPrivateCode> isoPrivateCodeList = this.isoOfferer.getAllIsoPrivateCode();

			for (IsoPrivateCode isoPrivateCode : isoPrivateCodeList) {
				isoPrivateCodeMap.put(isoPrivateCode.getCdcIsopCode(), isoPrivateCode);
			}
		}
	}

	private void resetIsoPrivateCodeMap() {
		isoPrivateCodeMap = null;
	}

	/**
	 * Delegates directly to ContainerUtil with the same arguments.
	 */
	public String getCommodity(String status, String imdg, String temp) {
		return ContainerUtil.getCommodity(status, imdg, temp);

	}

	/**
	 * The stowage value is read as six characters split into bay, row and tier, so "120482" gives
	 * bay "12", row "04" and tier "82". Any exception, such as a short or null value, an unknown
	 * bay or a null vessel model, returns "".
	 */
	public String getStowage(String stowage, String vessel, String voyage) {
		String holdDeck = "";
		if (!"".equals(vessel) && !"".equals(stowage)) {
			try {
				String bayNo = stowage.substring(0, 2);
				String rowNo = stowage.substring(2, 4);
				String tierNo = stowage.substring(4, 6);
				Vessel vesselModel = getStowageMap(vessel);

				Bay bay = vesselModel.getBay(bayNo);
				int tierIdx = bay.getTierIdx(tierNo);

				// Hold or deck is decided from the tier's index within the bay, before the row
				// index is resolved, because getRowIdx takes the tier index.
				if (bay.bDeck(tierIdx)) {
					holdDeck = "D";
				} else {
					holdDeck = "H";
				}
				Cell cell = bay.getSlot(bay.getRowIdx(rowNo, tierIdx), tierIdx);

				// A missing cell, or a cell whose slot type is "0" or "U", is treated as an
				// invalid slot.
				if (cell == null || "0".equals(cell.getSlotType()) || "U".equals(cell.getSlotType())) {
					return "";
				}

				// When the current section has fewer rows than the other one, its row index is
				// shifted by half the difference. For example, max hold row 12 and max deck row 10
				// on a deck slot give gap (12-10)/2 = 1, so row index 5 becomes 4; integer
				// division turns a difference of 3 into 1.
				int gap = 0;
				if ("D".equals(holdDeck) && vesselModel.getDVesselDTO().getMaxDeckRow() < vesselModel.getDVesselDTO().getMaxHoldRow()) {
					gap = (vesselModel.getDVesselDTO().getMaxHoldRow() - vesselModel.getDVesselDTO().getMaxDeckRow()) / 2;
				} else if ("H".equals(holdDeck) && vesselModel.getDVesselDTO().getMaxDeckRow() > vesselModel.getDVesselDTO().getMaxHoldRow()) {
					gap = (vesselModel.getDVesselDTO().getMaxDeckRow() - vesselModel.getDVesselDTO().getMaxHoldRow()) / 2;
				}

				// The tier is made relative to the bay's highest hold tier. For example, tierIdx 8
				// with maxHoldTier 6 gives 2, so the whole index reads "3-4-2".
				String ediIndex = String.valueOf(cell.getBayIdx()) + "-" + (cell.getRowIdx() - gap) + "-" + (cell.getTierIdx() - bay.getMaxHoldTier());

				// The result has the form cellId+D+bayIdx-row-tier; a non-empty value is how
				// checkStowage tells that a slot is valid.
				return cell.getCellId() + "+" + holdDeck + "+" + ediIndex;

			} catch (Exception e) {
				return "";
			}

		}

		return "";
	}

	/**
	 * 
	 * @param contType
	 *            : cntr_type
	 * @param overValue
	 * @param fm
	 * @return
	 */
	public String getSpecialType(String contType, String overValue, String fm) {
		// For OT, any overValue other than empty or "////" gives OOG. For FR, any non-empty
		// overValue, "////" included, gives OOG; otherwise fm "M" gives "" and any other fm gives
		// AKD. A null overValue counts as empty.
		String specialType = "";
		String overvalue = NullChecker.fixNullString(overValue);
		if ("OT".equals(contType)) { // OT
			if (!"".equals(overvalue) && !"////".equals(overvalue)) {
				specialType = "OOG"; // OOG(OverValue가
										// 있으면 무조건 OOG)
			} else {
				specialType = ""; // DRY
			}
		} else if ("FR".equals(contType)) { // FR
			if (!"".equals(overvalue)) { // OverValue가 있으면 OOG
				specialType = "OOG";
			} else {
				if ("M".equals(fm)) { // DRY
					specialType = "";
				} else { // AKD
					specialType = "AKD";
				}
			}
		} else {
			specialType = ""; // DRY
		}

		return specialType;
	}

	public void removeErrorDesc(BaseDocumentUo domain, String errColumn) {
		// The null check comes second, but "".equals(null) is false, so a null desc still reaches
		// it and returns before split.
		if ("".equals(domain.getErrorDesc()) || domain.getErrorDesc() == null) {
			return;
		}

		String errDesc = domain.getErrorDesc();
		String newErrDesc = "";
		// Rebuilds the list without every entry equal to errColumn. For example, "POD/ISO/OPR"
		// minus "ISO" gives "POD/OPR"; removing the only entry leaves "", not null.
		String err[] = errDesc.split("/");
		for (int i = 0; i < err.length; i++) {
			if (!err[i].equals(errColumn)) {
				if ("".equals(newErrDesc)) {
					newErrDesc = err[i];
				} else {
					newErrDesc += "/" + err[i];
				}
			}
		}

		domain.setErrorDesc(newErrDesc);

	}

}
