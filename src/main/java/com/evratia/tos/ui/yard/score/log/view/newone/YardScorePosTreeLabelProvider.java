/*
 * Labels position tree nodes by joining cached yard names for block, bay, row and tier with
 * dashes. Names come from the yard map in YardCache, and a missing bay or row name falls back to
 * an index marker.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.loc.Position;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class YardScorePosTreeLabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if ( !(element instanceof YardScorePosNode)) return null;
		YardScorePosNode node = (YardScorePosNode)element;
		// The first column labels every node; other columns are filled only for leaves, with the
		// same position text, and are left null for branches.
		if ( columnIndex == 0)
			return getPos(node);
		if ( !(element instanceof YardScorePosLeaf)) return null;
		YardScorePosLeaf leaf = (YardScorePosLeaf)element;
		return getPos(leaf);
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}
	
	private String getPos(YardScorePosNode node) {
		Position pos = node.getPos();
		String blockIdx = pos.getZone();
		int bayIdx = pos.getBay();
		int rowIdx = pos.getRow();
		int tierIdx = pos.getTier();
		
		YardBlockDomain blckDom = YardCache.getYardMap().getBlock(blockIdx);
		String posName = blckDom.getBlckNm();
		// Parts are appended in block, bay, row, tier order and stop at the first absent part,
		// e.g. block A1, bay 03, row R2 and tier index 0 give A1-03-R2-1.
		if ( isNullPos(bayIdx)) return posName;
		posName += "-" + getBayName(blckDom, bayIdx);
		if ( isNullPos(rowIdx)) return posName;
		posName += "-" + getRowName(blckDom, rowIdx);
		if ( isNullPos(tierIdx)) return posName;
		posName += "-" + getTierName(tierIdx);
		
		return posName;
	}

	private String getBayName(YardBlockDomain blckDom, int bayIdx) {
		YardBayDomain bayDom = blckDom.getBay(bayIdx + "");
		// A bay missing from the block, or one with neither name, shows as [idx:n].
		if ( bayDom == null) return "[idx:" + bayIdx + "]";
		String nm20 = bayDom.getBay20Name();
		String nm40 = bayDom.getBay40Name();
		// 20ft name 이 있으면 20ft name로 표시한다.
		if (nm20 != null && !"".equals(nm20)) {
			// 40ft name 이 같으면 20ft name 만 표시한다.
			if ( nm20.equals(nm40)) return nm20;
			// For example, 20ft name 05 with 40ft name 06 gives 05(06).
			return nm20 + "(" + nm40 + ")";
		} else if (nm40 != null && !"".equals(nm40)) {
			return nm40;
		}
		return "[idx:" + bayIdx + "]";
	}
	
	private String getRowName(YardBlockDomain blckDom, int rowIdx) {
		// Bay and row lookups key on the index as a string.
		YardRowDomain rowDom = blckDom.getRow(rowIdx + "");
		if ( rowDom == null) return "[idx:" + rowIdx + "]";
		// row name이 있으면 그대로 사용하지만, 없으면 idx 를 표시한다. 
		String nm = rowDom.getRowName();
		if (nm != null && !"".equals(nm)) {
			return rowDom.getRowName();
		}
		// A null or blank row name also ends here as [idx:n].
		return "[idx:" + rowIdx + "]";
	}
	
	private String getTierName(int tierIdx) {
		// 내부 tier index는 0부터 시작하지만, 표시하는 이름은 1부터 시작
		return (tierIdx + 1) + "";
	}
	
	private boolean isNullPos(int scalar) {
		// -9999 는 값이 없는 위치를 뜻한다.
		if ( -9999 == scalar) return true;
		return false;
	}
	
	
}
