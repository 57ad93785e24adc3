/*
 * Holds one static id-to-parameter map shared by all callers; putParam returns the value it
 * replaced, and getParam returns null for an unknown id.
 */
package com.evratia.tos.pno.rcp.widget;

import com.rits.cloning.Cloner;

import java.util.HashMap;
import java.util.Map;

public class TViewPartProxy {

	private static Map<String, Object> viewParam = new HashMap<String, Object>();

	public static Object getParam(String id) {
		new Cloner();
		if (viewParam.get(id) != null) {
			return viewParam.get(id);
		} else {
			return null;
		}
	}

	public static Object putParam(String id, Object param) {
		return viewParam.put(id, param);
	}

	public static void remove(String id) {
		viewParam.remove(id);
	}

}
