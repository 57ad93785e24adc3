/*
 * Renders each weight group row. The status column shows only the row's state icon, and every
 * other cell shows the row's field on the background colour of its state. Column indices are
 * mapped back to COLUMNS by position, so they follow the column order set by the column provider.
 * Category codes are shown by their display names from the code cache.
 */
package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.yard.weightgroup.WeightGroupColumnProvider.COLUMNS;

import java.util.List;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class WeightGroupLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {
	
	@Override
	public Color getBackground(Object element, int index) {
		// The status column keeps the default background; the other cells of R rows do too, since
		// R carries no colour.
		if (COLUMNS.values()[index] == COLUMNS.IoMode) {
			return null;
		} else {
			WeightGroupUo uo = (WeightGroupUo) element;
			return uo.getIoMode().getGridBgColor();	
		}
	}

	@Override
	public Color getForeground(Object object, int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(Object object, int index) {
		WeightGroupUo uo = (WeightGroupUo) object;

		switch (COLUMNS.values()[index]) {
		case IoMode:
			return uo.getIoMode().getGridImage();
		default:
			return null;
		}
	}

	@Override
	public String getColumnText(Object element, int index) {
		if (element == null) {
			return null;
		}
		WeightGroupUo weightGroupUo = (WeightGroupUo) element;

		switch (COLUMNS.values()[index]) {
		// The status column carries only its icon, so its text is empty.
		case IoMode:
			return "";
		case Category:
			return getCategoryName( weightGroupUo.getCategory() );
		case GroupName:
			return weightGroupUo.getGroupName();
		case Vessel:
			return weightGroupUo.getVessel();
		case Service_Lane:
			return weightGroupUo.getServiceLane();
		case POD:
			return weightGroupUo.getPod();
		default:
			return null;
		}
	}
	
	/**
	 * Scans code group "1051" on every call and returns the display name of the first entry whose
	 * code matches. It returns null when the cache has no list for the group or no code matches.
	 */
	private String getCategoryName(String cd) {
		List<CommonCodeDomain> commonCodeDomains = CodeCache.getCommonCodeList("1051");
		if (commonCodeDomains == null) {
			return null;
		}

		for (CommonCodeDomain codeDomain : commonCodeDomains) {
			if (codeDomain.getCommCode().equals(cd))
				return codeDomain.getCommCodeDp();
		}

		return null;
	}
}
