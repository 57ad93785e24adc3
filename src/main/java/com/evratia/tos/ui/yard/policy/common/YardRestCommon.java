/*
 * Looks up entries in a list of common code domains, matching either the display code or the
 * display name. Each lookup scans the list in order and stops at the first match. It returns that
 * entry's field, or null when nothing matches. A null list fails on iteration.
 */
package com.evratia.tos.ui.yard.policy.common;

import com.evratia.tos.dto.code.model.CommonCodeDomain;

import java.util.List;

public class YardRestCommon {
	public static String getYardRestTargetForeColor(List<CommonCodeDomain> cmCodeDmnList, String yardRest){
		String fontColor = null;
		
		for(CommonCodeDomain cmCodeDmn : cmCodeDmnList){
			if(cmCodeDmn.getCommCodeDp().equals(yardRest)){
				fontColor = cmCodeDmn.getForeColor();
				break;
			}
		}
		
		return fontColor;
	}
	

	/**
	 * Returns the display name of the first entry whose display code equals yardRest.
	 */
	public static String getYardRestTargetDescName(List<CommonCodeDomain> cmCodeDmnList, String yardRest){
		String desc = null;
		
		for(CommonCodeDomain cmCodeDmn : cmCodeDmnList){
			if(cmCodeDmn.getCommCodeDp().equals(yardRest)){
				desc = cmCodeDmn.getCommCodeNameDp();
				break;
			}
		}
		
		return desc;
	}

	/**
	 * Reverse of the lookup above: here yardRest is matched against display names and the display
	 * code is returned.
	 */
	public static String getYardRestTargetByDesc(List<CommonCodeDomain> cmCodeDmnList, String yardRest){
		String desc = null;
		
		for(CommonCodeDomain cmCodeDmn : cmCodeDmnList){
			if(cmCodeDmn.getCommCodeNameDp().equals(yardRest)){
				desc = cmCodeDmn.getCommCodeDp();
				break;
			}
		}
		
		return desc;
	}

	
	/**
	 * Returns the whole first entry whose display code matches, so callers can read several fields
	 * from one scan.
	 */
	public static CommonCodeDomain filterCommonCodeDomain(List<CommonCodeDomain> cmCodeDmnList, String yardRest){
		CommonCodeDomain reCmCodeDmn = null;
		
		for(CommonCodeDomain cmCodeDmn : cmCodeDmnList){
			if(cmCodeDmn.getCommCodeDp().equals(yardRest)){
				reCmCodeDmn = cmCodeDmn;
				break;
			}
		}
		
		return reCmCodeDmn;
	}
	

}
