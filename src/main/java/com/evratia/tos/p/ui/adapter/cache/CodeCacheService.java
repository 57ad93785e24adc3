/*
 * Adapts the static CodeCache to the ICodeCache interface. Code lists by group, display colours
 * for a code item, terminal codes and weight ranks all come straight from CodeCache.
 */
package com.evratia.tos.p.ui.adapter.cache;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.code.models.ICode;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.yard.weightgroup.WeightRank;

import java.util.List;

import org.eclipse.swt.graphics.Color;

public class CodeCacheService implements ICodeCache {

	@Override
	public List<ICommonCode> getCommonCodes(String groupId) {

		// The raw List cast lets the list returned by CodeCache pass as List<ICommonCode>; element
		// types are not checked at this point.
		return (List) CodeCache.getCommonCodeList(groupId);
	}

	@Override
	public List<ICode> getCodes(String groupId) {
		// The group id "VESSEL" goes to the vessel list instead of the generic per-group code
		// lookup.
		if ("VESSEL".equals(groupId)) {
			return (List) CodeCache.getVesselList();
		} else {
			return (List) CodeCache.getCodeList(groupId);
		}
	}
	
	@Override
	public List<ICode> getMachines() {
		return null;
	}

	@Override
	public Color getBackColor(String groupId, String itemId) {
		return CodeCache.getBackColor(groupId, itemId);
	}

	@Override
	public Color getForeColor(String groupId, String itemId) {
		return CodeCache.getForeColor(groupId, itemId);
	}

	@Override
	public String getInTerminalCode() {
		
		return CodeCache.getInTerminalCode();
	}

	@Override
	public String getTerminalCode() {
		
		return CodeCache.getTerminalCode();
	}
	
	@Override
	public List<WeightRank> getAllWeightRanks() {
	   
	    return CodeCache.getAllWeightRanks();
	}
	
	@Override
	public List<WeightRank> weightRankForVesselList() {
	   
	    return CodeCache.weightRankForVesselList();
	}
	

}
