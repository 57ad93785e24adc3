/*
 * Supplies the yard permission grid's texts and check icons, turning the stored block, bay and row
 * indexes into yard map names. When a name cannot be found, the raw index is shown instead. The
 * static name helpers are also used by the permission column editors, so an editor opens with
 * exactly the text the cell shows. Rows flagged "Y" get a highlight background in every column.
 */
package com.evratia.tos.ui.yard.policy.permission.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.yard.policy.permission.view.YardPermissionColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * Texts of the yard permission grid: the stored block, bay and row indexes are shown by their
 * yard map names; edited rows are highlighted.
 */
public class YardPermissionLabelProvider extends TGridLabelProvider {

	private static final Color MODIFIED_BG_COLOR = ResourceManager.getColor(new RGB(255, 255, 153));

	public static String getBlockName(YardPermissionUo uo) {
		YardBlockDomain block = YardCache.getYardMap().getBlock(uo.getZoneId());
		// An unknown zone shows the zone id itself, passed through NullChecker.fixNullString.
		return block == null ? NullChecker.fixNullString(uo.getZoneId()) : block.getBlckNm();
	}

	public static String getBayName(YardPermissionUo uo) {
		YardBlockDomain block = YardCache.getYardMap().getBlock(uo.getZoneId());
		// The bay is looked up by the offset as a string: offsetBay 5 looks up "5". If the block
		// or bay is missing, the cell shows "5".
		YardBayDomain bay = block == null ? null : block.getBay(String.valueOf(uo.getOffsetBay()));
		return bay == null ? String.valueOf(uo.getOffsetBay()) : bay.getBay20Name();
	}

	public static String getRowName(YardPermissionUo uo) {
		YardBlockDomain block = YardCache.getYardMap().getBlock(uo.getZoneId());
		YardRowDomain row = block == null ? null : block.getRow(String.valueOf(uo.getOffsetRow()));
		// Same lookup for rows: a missing block or row shows the raw offsetRow number.
		return row == null ? String.valueOf(uo.getOffsetRow()) : row.getRowName();
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		YardPermissionUo uo = (YardPermissionUo) element;
		// The column index is mapped to COLUMNS by position, and only the two flag columns get an
		// image.
		switch (COLUMNS.values()[columnIndex]) {
		case OUTSIDE:
			// The checked or unchecked plugin icon follows the flag, and the text for these
			// columns is null, so only the icon shows.
			return ResourceManager.getPluginImage(uo.isExclusive() ? "/icons/define/checked.gif" : "/icons/define/unchecked.gif");
		case APPLY:
			return ResourceManager.getPluginImage(uo.isApply() ? "/icons/define/checked.gif" : "/icons/define/unchecked.gif");
		default:
			return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		YardPermissionUo uo = (YardPermissionUo) element;
		switch (COLUMNS.values()[columnIndex]) {
		case BLOCK:
			return getBlockName(uo);
		case STBAY:
			return getBayName(uo);
		case STROW:
			return getRowName(uo);
		case STTIER:
			return String.valueOf(uo.getOffsetTier());
		case BAYSIZE:
			return String.valueOf(uo.getBaySize());
		case ROWSIZE:
			return String.valueOf(uo.getRowSize());
		case TIERSIZE:
			return String.valueOf(uo.getTierSize());
		case YPGROUP:
			return NullChecker.fixNullString(uo.getParam());
		default:
			// OUTSIDE and APPLY fall here, so they show no text beside their icon.
			return null;
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		// The colour depends only on the row's flag, so a whole edited row is highlighted until a
		// reload replaces it.
		return "Y".equals(((YardPermissionUo) element).getUptFlg()) ? MODIFIED_BG_COLOR : null;
	}
}
