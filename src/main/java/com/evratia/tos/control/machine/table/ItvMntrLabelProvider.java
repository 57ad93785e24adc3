/*
 * Turns YardMachineInfoDomain rows into text, images and colors for the ITV monitoring grid laid
 * out by ItvMntrColumnProvider, mapping columnIndex to a Columns constant by enum position. Colors
 * come from the wait-time thresholds passed to the constructor when the on/off code is "O" and
 * idle coloring is enabled. In every other case they come from the machine status color map.
 * Configuration flags are read once in the constructor, so a later change needs a new provider.
 */
package com.evratia.tos.control.machine.table;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.control.ui.util.ControlImageUtil;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.define.operation.ControlColorUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;

import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 / *  getColumnImage는 ""이미지를 표시하게 되는 오버라이딩 메서드<br> 모델이 Column에 표시되기 전에 Column이미지를 보여주는 함수.<br> 보통 null
 * 을 Return 한다.<br>
 */
public class ItvMntrLabelProvider extends TGridLabelProvider {
	
	/**
	 * Separators passed to DateTimeUtil when formatting the LAST_DT column.
	 */
	private static final String DAY_SEPARATOR 									= "." ;
	private static final String TIME_SEPARATOR 									= ":" ;
	
	/**
	 * Status colors looked up by on/off code, used whenever idle-time coloring does not apply.
	 */
	private Map<String, PreferenceCode> stateColors = ControlColorUtil.getMchnStsPrfColorMap();
	/**
	 * Wait-time color thresholds supplied by the caller and handed to ControlColorUtil as given.
	 */
	private List<WaitTimeDomain> idleColors;
	private boolean displayIdleColor;
	
	/** Monitoring 용 ITV 정지정보 표현 여부  */
	private boolean isShowSuspend= false;

	/**
	 * Reads both configuration flags once, so later configuration changes do not affect an
	 * existing instance.
	 */
	public ItvMntrLabelProvider( final List<WaitTimeDomain> idleColors ) {
		this.idleColors = idleColors;
		displayIdleColor = ConfigCache.getBoolean(ConfigIds.IDLE_TIME_COLOR);
		/** Monitoring 용 ITV 정지정보 표현 여부  */
		isShowSuspend = ConfigCache.getBoolean("ITV_MONITORING_ALL_SUSPEND_SHOW_FLAG");
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if (!(element instanceof YardMachineInfoDomain)) {
			return null;
		}

		YardMachineInfoDomain model = (YardMachineInfoDomain) element;
		// Only ON_CHASSIS has an image. An index at or beyond the twenty constants throws
		// ArrayIndexOutOfBoundsException.
		switch (ItvMntrColumnProvider.Columns.values()[columnIndex]) {
		case ON_CHASSIS:
			return getStatusImage(model.getCntrLenCd(), model.getOnChassisStatus(), model.getContForeAfter());

		default:
			return null;
		}
	}


	
	/**
	 *  배열변수의 columnIndex에 따른 Column의 Text를 리턴<br> 모델 값을 보여주기 위해서는 Text리턴이 필요함.<br> 모델의 멤버변수를
	 * Text로 보여주기 위해 리턴하도록 
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (!(element instanceof YardMachineInfoDomain)) {
			return "";
		}

		YardMachineInfoDomain model = (YardMachineInfoDomain) element;
		switch (ItvMntrColumnProvider.Columns.values()[columnIndex]) {
		case ITV:
			return model.getMachineCode();
		case ONOFF:
			return model.getOnOffNm();
		case ON_CHASSIS:
			return getOnChassis(model.getStatus());
		case FROM_POS:
			return model.getFrompos();
		case TO_POS:
			return model.getTopos();
		case LADEN_DIST:
			return model.getLadenDistance();
		case UNLADEN_DIST:
			return model.getUnladenDistance();
		case IDLE_TIME:
			return model.getIdleTime();
		case CNTR_NO:
			return model.getCurContno();
		case CARRIER:
			return getCarrier(model.getVessel(), model.getVoyage());
		case CARRIER_NAME:
			return model.getVslNm();
		case LAST_DT:
			return DateTimeUtil.getDateTimeTypeStr(model.getLastdate(), DAY_SEPARATOR, TIME_SEPARATOR);
		case POOL:
			return model.getPoolname();
		case DRIVER:
			return model.getDriver();
		case USER_ID:
			return model.getDriverId();
		case LOGINDT:
			return model.getWorkStartDt();
		case LOGOUTDT:
			return model.getWorkEndDt();
		case RELIGION:
			return model.getDriverRlgNm();
		case REGION:
			return model.getDriverAccmNm();
		// With isShowSuspend on, the stop code is shown for every machine. Otherwise only machines
		// whose on/off code is "S" show it, and all others get an empty cell.
		case STATUS: 
				/** Monitoring 용 ITV 정지정보 표현 여부  */
				if( isShowSuspend ) { 
					return model.getStopCode();
				} else {
					if ("S".equals(model.getOnOff() ) )
						return model.getStopCode();
					else 
						return "";
				}
		default:
			return "";
		}
	}


	/**
	 * 배열변수의 columnIndex에 따른 Column의 Font Color 리턴 
	 */
	@Override
	public Color getForeground(Object element, int columnIndex) {
		if (!(element instanceof YardMachineInfoDomain)) {
			return null;
		}
		YardMachineInfoDomain itv = (YardMachineInfoDomain) element;
		// A null or empty on/off code returns null, so the cell gets no assigned color.
		if(NullChecker.isNullOrEmpty(itv.getOnOff())) return null;
		if("O".equals(itv.getOnOff()) && displayIdleColor) {
			// Idle time is parsed as an int with null treated as zero, multiplied by 60 and passed
			// as a string, e.g. "5" becomes "300".
			return ControlColorUtil.getForeColor4WaitTime(idleColors, NullChecker.fixNullString(NullChecker.fixNullStringToZeroInt(itv.getIdleTime())*60) );
		}else {
			// Any other non-empty code, or "O" with idle coloring off, is looked up in the status
			// color map.
			return ControlColorUtil.getForegroundColor(stateColors, itv.getOnOff());
		}
	}

	/**
	 * 배열변수의 columnIndex에 따른 Column의 Back Ground Color 리턴 
	 */
	@Override
	public Color getBackground(Object element, int columnIndex) {
		if (!(element instanceof YardMachineInfoDomain)) {
			return null;
		}
		YardMachineInfoDomain itv = (YardMachineInfoDomain) element;
		if(NullChecker.isNullOrEmpty(itv.getOnOff())) return null;
		if("O".equals(itv.getOnOff()) && displayIdleColor) {
			// Uses the same branching as getForeground, so a row's text and background colors
			// always come from the same source.
			return ControlColorUtil.getBackColor4WaitTime(idleColors, NullChecker.fixNullString(NullChecker.fixNullStringToZeroInt(itv.getIdleTime())*60) );
		}else {
			return ControlColorUtil.getBackgroundColor(stateColors, itv.getOnOff());
		}
	}

	/**
	 * Brackets a non-empty status, e.g. "1" gives "[1]". Otherwise the empty builder text goes
	 * through nvl with a single-space fallback.
	 */
	private String getOnChassis(String status) {
		StringBuilder sbOnChassis = new StringBuilder();
		if (!NullChecker.isNullOrEmpty(status)) {
			sbOnChassis.append("[");
			sbOnChassis.append(status);
			sbOnChassis.append("]");
		}

		return NullChecker.nvl(sbOnChassis.toString(), " ");
	}

	/**
	 * Converts seconds to whole minutes only for numeric input, e.g. "150" gives "2". Any other
	 * input gives an empty string.
	 */
	private String getIdleTime(String idleSec) {
		String idleTime = "";
		if (!NullChecker.isNullOrEmpty(idleSec) && NumberUtil.isNumber(idleSec)) {
			idleTime = String.valueOf(Long.parseLong(idleSec) / 60);
		}

		return idleTime;
	}

	/**
	 * Builds "vessel-voyage", or an empty string unless both parts are present.
	 */
	private String getCarrier(String vessel, String voyage) {
		StringBuilder sbCarrier = new StringBuilder();
		if (!NullChecker.isNullOrEmpty(vessel) && !NullChecker.isNullOrEmpty(voyage)) {
			sbCarrier.append(vessel);
			sbCarrier.append("-");
			sbCarrier.append(voyage);
		}

		return sbCarrier.toString();
	}

	/**
	 * Starts from icon05 and keeps it when the length code or status is null or empty.
	 */
	private Image getStatusImage(String cntrLenCd, String status, String foreAfter) {
		Image img = ResourceManager.getPluginImage("icons/tlc/icon05.png");

		if (!NullChecker.isNullOrEmpty(cntrLenCd) && !NullChecker.isNullOrEmpty(status)) {
			// For any length code other than "20", a '1' anywhere in the status picks icon04, e.g.
			// "40" with "01".
			if (!"20".equals(cntrLenCd)) { // Not 20
				if (status.contains("1")) {
					img = ResourceManager.getPluginImage("icons/tlc/icon04.png");
				}
			} else { // Only 20
				// For "20", a status starting with "11" picks icon01. Otherwise a '1' elsewhere,
				// e.g. "10" or "01", picks the laden position image based on the fore/after value.
				if (status.startsWith("11")) {
					img = ResourceManager.getPluginImage("icons/tlc/icon01.png");
				} else if (status.contains("1")) {
					img = ControlImageUtil.getLadenPosImage(cntrLenCd, foreAfter);
				}
			}
		}

		return img;
	}
}
