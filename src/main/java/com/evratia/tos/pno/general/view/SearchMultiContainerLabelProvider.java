/*
 * Supplies the text, icon and cell colors for each cell of a container search table whose rows are
 * MultiContainerUo objects. Each method turns the column index into a COLUMNS constant by ordinal,
 * then picks the matching field of the row. Port and operator cells also get foreground and
 * background colors from CodeCache, keyed by a code category and the cell's code. The commodity
 * cell alone gets an icon.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.general.inquirylist.MultiContainerUo;
import com.evratia.tos.pno.general.view.SearchMultiContainerColumnProvider.COLUMNS;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class SearchMultiContainerLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {
	/**
	 * Returns null for a null row. Any other row must be a MultiContainerUo, or the cast throws
	 * ClassCastException.
	 */
	public Color getForeground(Object element, int columnIndex) {
		if(element == null) {
			return null;
		}

		final MultiContainerUo domain = (MultiContainerUo)element;

		// The column index is used as an ordinal into COLUMNS, so the table's column order must
		// match the enum's declaration order. An index past the last constant throws
		// ArrayIndexOutOfBoundsException.
		switch (COLUMNS.values()[columnIndex]) {
			// POD, Npod and Fpod all look up the "PORT" category, so one port code gets the same
			// color in each of those columns. Operator uses "OPERATOR".
			case POD : 			return CodeCache.getForeColor("PORT", NullChecker.fixNullString(domain.getCyyPod()));
			case Operator : 	return CodeCache.getForeColor("OPERATOR", NullChecker.fixNullString(domain.getCyyOperator()));
			case Npod : 		return CodeCache.getForeColor("PORT", NullChecker.fixNullString(domain.getNpod()));
			case Fpod : 		return CodeCache.getForeColor("PORT", NullChecker.fixNullString(domain.getFpod()));
		}

		// Columns not listed get null, which leaves the table's default color.
		return null;
	}

	/**
	 * Mirrors getForeground case for case but calls getBackColor, so the two switches must list
	 * the same columns.
	 */
	public Color getBackground(Object element, int columnIndex) {
		if(element == null) {
			return null;
		}

		final MultiContainerUo domain = (MultiContainerUo)element;

		switch (COLUMNS.values()[columnIndex]) {
			case POD : 			return CodeCache.getBackColor("PORT", NullChecker.fixNullString(domain.getCyyPod()));
			case Operator : 	return CodeCache.getBackColor("OPERATOR", NullChecker.fixNullString(domain.getCyyOperator()));
			case Npod : 		return CodeCache.getBackColor("PORT", NullChecker.fixNullString(domain.getNpod()));
			case Fpod : 		return CodeCache.getBackColor("PORT", NullChecker.fixNullString(domain.getFpod()));
		}

		return null;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		if(element == null) {
			return null;
		}

		final MultiContainerUo domain = (MultiContainerUo)element;

		switch (COLUMNS.values()[columnIndex]) {
			case Commodity : {
				// 일반화물 컨테이너 / 위험물 컨테이너 / 냉동화물 컨테이너 / 빈 컨테이너
				if ("R".equals(domain.getCyyCommodity()) || "RH".equals(domain.getCyyCommodity())) {
					return TerminalResources.getImage(ImageConstants.CPCM_CGO_REEFER);
				} else if ("M".equals(domain.getCyyCommodity())) {
					return TerminalResources.getImage(ImageConstants.CPCM_CGO_EMPTY);
				} else if ("H".equals(domain.getCyyCommodity()) || "MH".equals(domain.getCyyCommodity())) {
					return TerminalResources.getImage(ImageConstants.CPCM_CNTR_HAZARDOUS);
				} else {
					return TerminalResources.getImage(ImageConstants.CPCM_CNTR_GENERAL);
				}

			}

		}

		// Every column except Commodity has no icon.
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		if(element == null) {
			return null;
		}

		final MultiContainerUo domain = (MultiContainerUo)element;

		switch (COLUMNS.values()[columnIndex]) {
			// The sequence number is rendered with String.valueOf rather than returned as a field
			// value.
			case Sequence : 	return String.valueOf(domain.getSeqNo());
			case ContainerNo : 	return domain.getCyyContno();
			case Location : 	return domain.getCyyClocation();
			case PlanLocation : return domain.getCyyPlocation();
			case Stowage : 		return domain.getStowage();
			case InVVD : 		return domain.getInVVD();
			case OutVVD : 		return domain.getOutVVD();
			case POD : 			return domain.getCyyPod();
			case ISO : 			return domain.getCyyIso();
			case Class : 		return domain.getCyyClass();
			case FullMty : 		return domain.getCyyFm();
			case Operator : 	return domain.getCyyOperator();
			case Weight : 		return domain.getCycWeight();
			case Commodity : 	return domain.getCyyCommodity();
			case Temperature : 	return domain.getCycTemp();
			case IMDG : 		return domain.getCycImdg();
			case Handle : 		return domain.getVspshpHandle();
			case OOG : 			return domain.getCspOverslot();				// OOG 표시
			// The rotation columns look up the voyage through VesselCache by the row's in or out
			// VVD. StringUtil.fixNull then filters the lookup result.
			case InRotationNo : return StringUtil.fixNull(VesselCache.getUserVoyage(domain.getInVVD()));
			case OutRotationNo: return StringUtil.fixNull(VesselCache.getUserVoyage(domain.getOutVVD()));
			// The container point is formatted as a decimal string, for example 7 becomes "7".
			case POINT: 		return Integer.toString(domain.getContPoint());
			case ConCurrLocation: return (domain.getLocationType());
			case Npod: 			return domain.getNpod();
			case Fpod: 			return domain.getFpod();
			case Unno: 			return domain.getUnno();
			case Hold: 			return domain.getHold();
			case Customer: 		return domain.getCustomer();
			case GroupCode: 	return domain.getCycGroupCode();

		}

		// Columns without a case show no text.
		return null;
	}
}
