/*
 * Builds color settings for machine, job and vehicle statuses and applies them to SWT table items.
 * The map builders read each status enum constant's back and fore color keys from the platform
 * preferences into PreferenceCode objects. The list variants sort those objects by sequence.
 * Callers pass a map to the lookup and apply methods, which turn stored color strings into Color
 * objects through SWTResourceManager. The wait-time methods first sort the given threshold list in
 * descending order, then use the first threshold that the idle time reaches.
 */
package com.evratia.tos.ui.define.operation;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.define.operation.options.JobStatusColorKey;
import com.evratia.tos.define.operation.options.MachineStatusColorKey;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.tos.define.operation.options.VehicleStatusColorKey;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.TableItem;

public class ControlColorUtil {

	/**
	 * Color strings passed to SWTResourceManager.getColor; setColor2TableItem falls back to them
	 * when no usable entry is found.
	 */
	public static final String	DEFAULT_BACK_COLOR	= "FFFFFF";
	public static final String	DEFAULT_FORE_COLOR	= "000000";

	/**
	 * Rebuilds the map and re-reads the preferences on every call, so newly saved colors apply on
	 * the next call. Both code and value are the enum constant name, so lookups must use constant
	 * names. No group name is set here, unlike the job and vehicle builders.
	 */
	public static Map<String, PreferenceCode> getMchnStsPrfColorMap() {
		Map<String, PreferenceCode> prfCdMap = new HashMap<String, PreferenceCode>();

		for (MachineStatusColorKey colorKey : MachineStatusColorKey.values()) {
			PreferenceCode prfCd = new PreferenceCode();
			prfCd.setSequence(colorKey.getSequence());
			prfCd.setCode(colorKey.name());
			prfCd.setValue(colorKey.name());
			prfCd.setName(colorKey.getDesc());
			prfCd.setBackColorKey(colorKey.getBackColorKey());
			prfCd.setBackColor(TPlatformUI.getPreferencesString(colorKey.getBackColorKey()));
			prfCd.setForeColorKey(colorKey.getForeColorKey());
			prfCd.setForeColor(TPlatformUI.getPreferencesString(colorKey.getForeColorKey()));

			prfCdMap.put(prfCd.getValue(), prfCd);
		}
		return prfCdMap;
	}

	public static List<PreferenceCode> getMchnStsPrfColorList() {
		// HashMap values come out in no set order, so the copy is sorted by sequence before it is
		// returned.
		List<PreferenceCode> prfCdList = new ArrayList<PreferenceCode>(getMchnStsPrfColorMap().values());
		Collections.sort(prfCdList, prfCdSeqAsc);
		return prfCdList;
	}

	public static Map<String, PreferenceCode> getJobStsPrfColorMap() {
		Map<String, PreferenceCode> prfCdMap = new HashMap<String, PreferenceCode>();

		for (JobStatusColorKey colorKey : JobStatusColorKey.values()) {
			PreferenceCode prfCd = new PreferenceCode();
			prfCd.setGroupName("Job");
			prfCd.setSequence(colorKey.getSequence());
			prfCd.setCode(colorKey.name());
			prfCd.setValue(colorKey.name());
			prfCd.setName(colorKey.getDesc());
			prfCd.setBackColorKey(colorKey.getBackColorKey());
			prfCd.setBackColor(TPlatformUI.getPreferencesString(colorKey.getBackColorKey()));
			prfCd.setForeColorKey(colorKey.getForeColorKey());
			prfCd.setForeColor(TPlatformUI.getPreferencesString(colorKey.getForeColorKey()));

			prfCdMap.put(prfCd.getValue(), prfCd);
		}
		return prfCdMap;
	}

	public static List<PreferenceCode> getJobStsPrfColorList() {
		List<PreferenceCode> prfCdList = new ArrayList<PreferenceCode>(getJobStsPrfColorMap().values());
		Collections.sort(prfCdList, prfCdSeqAsc);
		return prfCdList;
	}

	/**
	 * Unlike the other builders, the key is colorKey.getValue() rather than the constant name,
	 * while code still holds the name. If two constants share a value, the later one replaces the
	 * earlier one in the map.
	 */
	public static Map<String, PreferenceCode> getVehStsPrfColorMap() {
		Map<String, PreferenceCode> prfCdMap = new HashMap<String, PreferenceCode>();

		for (VehicleStatusColorKey colorKey : VehicleStatusColorKey.values()) {
			PreferenceCode prfCd = new PreferenceCode();
			prfCd.setGroupName("Vehicle");
			prfCd.setSequence(colorKey.getSequence());
			prfCd.setCode(colorKey.name());
			prfCd.setValue(colorKey.getValue());
			prfCd.setName(colorKey.getDesc());
			prfCd.setBackColorKey(colorKey.getBackColorKey());
			prfCd.setBackColor(TPlatformUI.getPreferencesString(colorKey.getBackColorKey()));
			prfCd.setForeColorKey(colorKey.getForeColorKey());
			prfCd.setForeColor(TPlatformUI.getPreferencesString(colorKey.getForeColorKey()));

			prfCdMap.put(prfCd.getValue(), prfCd);
		}
		return prfCdMap;
	}

	public static List<PreferenceCode> getVehStsPrfColorList() {
		List<PreferenceCode> prfCdList = new ArrayList<PreferenceCode>(getVehStsPrfColorMap().values());
		Collections.sort(prfCdList, prfCdSeqAsc);
		return prfCdList;
	}

	/**
	 * Picks the background of the largest threshold the idle time reaches. Example: thresholds 5,
	 * 30 and 10 are sorted to 30, 10, 5. With idleTime "12", 30 is skipped and 10 matches, so the
	 * 10 entry's background is returned. Returns null for idleTime "3", for a null list, or for a
	 * non-numeric time.
	 */
	public static Color getBackColor4WaitTime(List<WaitTimeDomain> idleColors, String idleTime) {
		if (!validationWaitTimeColor(idleColors, idleTime)) return null;

		if (!NullChecker.isNullOrEmpty(idleTime) && NumberUtil.isNumber(idleTime)) {
			for (WaitTimeDomain wt : idleColors) {
				if (Long.parseLong(idleTime) >= Long.parseLong(wt.getWaitTime())) {
					return SWTResourceManager.getColor(wt.getBackground());
				}
			}
		}
		return null;
	}

	/**
	 * Same threshold selection as getBackColor4WaitTime, but returns the matched entry's
	 * foreground color.
	 */
	public static Color getForeColor4WaitTime(List<WaitTimeDomain> idleColors, String idleTime) {
		if (!validationWaitTimeColor(idleColors, idleTime)) return null;

		if (!NullChecker.isNullOrEmpty(idleTime) && NumberUtil.isNumber(idleTime)) {
			for (WaitTimeDomain wt : idleColors) {
				if (Long.parseLong(idleTime) >= Long.parseLong(wt.getWaitTime())) {
					return SWTResourceManager.getColor(wt.getForeground());
				}
			}
		}
		return null;
	}

	/**
	 * Sets both colors from the same matched threshold entry. If the input fails validation or no
	 * threshold is reached, the item keeps its current colors.
	 */
	public static void setColor4WaitTime2TableItem(List<WaitTimeDomain> idleColors, String idleTime, TableItem item) {
		if (!validationWaitTimeColor(idleColors, idleTime)) return;

		if (!NullChecker.isNullOrEmpty(idleTime) && NumberUtil.isNumber(idleTime)) {
			for (WaitTimeDomain wt : idleColors) {
				if (Long.parseLong(idleTime) >= Long.parseLong(wt.getWaitTime())) {
					item.setBackground(SWTResourceManager.getColor(wt.getBackground()));
					item.setForeground(SWTResourceManager.getColor(wt.getForeground()));
					return;
				}
			}
		}
	}

	/**
	 * Returns null when the map is null, the value is empty, no entry exists, or the entry's back
	 * color string is empty.
	 */
	public static Color getBackgroundColor(Map<String, PreferenceCode> prfCdMap, String value) {
		if (prfCdMap != null && !NullChecker.isNullOrEmpty(value)) {
			PreferenceCode colorCode = prfCdMap.get(value);

			if (colorCode != null) {
				String bColor = colorCode.getBackColor();

				if (!NullChecker.isNullOrEmpty(bColor)) {
					return SWTResourceManager.getColor(bColor);
				}
			}
		}
		return null;
	}

	public static Color getForegroundColor(Map<String, PreferenceCode> prfCdMap, String value) {
		if (prfCdMap != null && !NullChecker.isNullOrEmpty(value)) {
			PreferenceCode colorCode = prfCdMap.get(value);

			if (colorCode != null) {
				String fColor = colorCode.getForeColor();

				if (!NullChecker.isNullOrEmpty(fColor)) {
					return SWTResourceManager.getColor(fColor);
				}
			}
		}
		return null;
	}

	/**
	 * When an entry exists, an empty color string on one side leaves that side of the item
	 * unchanged. Only when the map, value or entry is missing does the whole row reset to the
	 * default colors.
	 */
	public static void setColor2TableItem(Map<String, PreferenceCode> prfCdMap, String value, TableItem item) {
		if (prfCdMap != null && !NullChecker.isNullOrEmpty(value)) {
			PreferenceCode colorCode = prfCdMap.get(value);

			if (colorCode != null) {
				String bColor = colorCode.getBackColor();
				String fColor = colorCode.getForeColor();

				if (!NullChecker.isNullOrEmpty(bColor)) {
					item.setBackground(SWTResourceManager.getColor(bColor));
				}
				if (!NullChecker.isNullOrEmpty(fColor)) {
					item.setForeground(SWTResourceManager.getColor(fColor));
				}
				return;
			}
		}

		item.setBackground(SWTResourceManager.getColor(DEFAULT_BACK_COLOR));
		item.setForeground(SWTResourceManager.getColor(DEFAULT_FORE_COLOR));
	}

	/**
	 * Per-cell version of setColor2TableItem. Its fallback passes null instead of the default
	 * strings, so the cell takes the item's own colors again.
	 */
	public static void setColor2TableItemIndex(Map<String, PreferenceCode> prfCdMap, String value, TableItem item, int index) {
		if (prfCdMap != null && !NullChecker.isNullOrEmpty(value)) {
			PreferenceCode colorCode = prfCdMap.get(value);

			if (colorCode != null) {
				String bColor = colorCode.getBackColor();
				String fColor = colorCode.getForeColor();

				if (!NullChecker.isNullOrEmpty(bColor)) {
					item.setBackground(index, SWTResourceManager.getColor(bColor));
				}
				if (!NullChecker.isNullOrEmpty(fColor)) {
					item.setForeground(index, SWTResourceManager.getColor(fColor));
				}
				return;
			}
		}

		item.setBackground(index, null);
		item.setForeground(index, null);
	}

	/**
	 * 차량 상태 색 처리 U : 차량상태값이 U 이고 차량번호가 없을 경우 색상처리 하지 않는다. (색상변경x) L : 차량상태값이 L 이고 차량번호가 없을 경우 강제로 X(미사용)로 변경한다. (미사용색상적용)
	 *
	 * @param prfCdMap
	 * @param value
	 * @param item
	 * @param index
	 */
	public static void setColor4VehicleSts(Map<String, PreferenceCode> prfCdMap, String value, TableItem item, int index) {
		// The cell text at index is treated as the vehicle number for the empty checks below.
		String vehNo = item.getText(index);

		// Cell text "None" forces the X entry's colors whatever the status value is.
		if ("None".equals(item.getText(index))) {
			setColor2TableItemIndex(prfCdMap, VehicleStatusColorKey.X.name(), item, index);
		} else if (VehicleStatusColorKey.U.getValue().equals(value) && NullChecker.isNullOrEmpty(vehNo)) {
			// 차량 상태값이 U 이고 차량번호가 없을 경우 색상처리 하지 않는다. (색상변경x)
			item.setBackground(index, null);
			item.setForeground(index, null);
		} else if (VehicleStatusColorKey.L.getValue().equals(value) && NullChecker.isNullOrEmpty(vehNo)) {
			// 차량 상태값이 L 이고 차량번호가 없을 경우 강제로 X(미사용),미사용색상으로 변경처리
			setColor2TableItemIndex(prfCdMap, VehicleStatusColorKey.X.name(), item, index);
		} else {
			// Any other combination is colored by a normal lookup of the status value.
			setColor2TableItemIndex(prfCdMap, value, item, index);
		}
	}

	/**
	 * Returns true only for a non-null list and a non-empty numeric idle time. The sort reorders
	 * the caller's list in place. Descending order is what lets callers stop at the first
	 * threshold reached. An empty list passes this check, but the callers then find no match.
	 */
	private static boolean validationWaitTimeColor(List<WaitTimeDomain> idleColors, String idleTime) {
		if (idleColors != null && !NullChecker.isNullOrEmpty(idleTime) && NumberUtil.isNumber(idleTime)) {
			// 대기시간 내림차순 정렬
			Collections.sort(idleColors, new Comparator<WaitTimeDomain>() {

				public int compare(WaitTimeDomain src, WaitTimeDomain tgt) {
					// Subtracting source from target puts larger wait times first.
					return (Integer.parseInt(tgt.getWaitTime()) - Integer.parseInt(src.getWaitTime()));
				}

			});
			return true;
		}
		return false;
	}

	/**
	 * Orders PreferenceCode objects by ascending sequence by subtracting the two sequence numbers.
	 */
	private static Comparator<PreferenceCode> prfCdSeqAsc = new Comparator<PreferenceCode>() {

		public int compare(PreferenceCode src, PreferenceCode tgt) {
			return src.getSequence() - tgt.getSequence();
		}

	};
}
