/*
 * Builds the service registry that ContextFactory hands to ApplicationContext, mapping each key to
 * a ServiceInfo that pairs a service id with a control class. getMap builds a new HashMap on every
 * call, so changes a caller makes to it never reach other callers. Keys must stay unique, because
 * a repeated put would silently replace the earlier entry.
 */
package com.evratia.tos.automation.ui.net;

import com.evratia.tos.automation.ayc.control.AalpMessageControl;
import com.evratia.tos.automation.ayc.control.AycWorkingStatusControl;
import com.evratia.tos.dto.code.control.TerminalCodeControl;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.YardWorkingControl;
import com.evratia.tos.net.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Title: 서비스 이름
 * </p>
 */
public class HessianServiceIds {

	/**
	 * Only wraps the ServiceInfo constructor, so each registration reads as key, id and class.
	 */
	private static ServiceInfo h(String serviceId, Class<?> cls) {
		return new ServiceInfo(serviceId, cls);
	}

	public static Map<String, ServiceInfo> getMap() {
		Map<String, ServiceInfo> map = new HashMap<String, ServiceInfo>();
		map.put("commonComboDataControl", h("CommonComboDataService",
				CommonComboDataControl.class));
		map.put("terminalCodeControl", h("TerminalCodeService",
				TerminalCodeControl.class));
		// For these two entries the service id is the class's simple name, whereas the first two
		// ids end in Service.
		map.put("aalpMessageControl", h("AalpMessageControl",
				AalpMessageControl.class));
		map.put("aycWorkingStatusControl", h("AycWorkingStatusControl",
				AycWorkingStatusControl.class));

		// TLC
		map.put("yardWorkingService", h("YardWorkingService",
				YardWorkingControl.class));
		
		// Like the entry above, the key differs from its service id only in the case of the first
		// letter.
		map.put("jobOrderListService",h("JobOrderListService",
				JobOrderListControl.class));

		return map;
	}
}
