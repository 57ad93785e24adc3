/*
 * Supplies cell text, images and background colours for the dwell time level tree grid, casting
 * every element to DwellTimeLevelTreeModel. Column 0 carries only the row's IoMode image. For the
 * other columns, the row's tree level decides which cells show text: level 2 rows fill weight and
 * blocks, and rows at any other level fill from time, to time and level name. Listener, font and
 * foreground methods do nothing, and isLabelProperty returns false, so no property change by
 * itself causes a relabel.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.YardBlockDomain;

import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class DwellTimeLevelLabelProvider
		implements ITableLabelProvider, IFontProvider, ITableColorProvider {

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

	@Override
	public Color getBackground(Object element, int index) {

		// Column 0 keeps the grid's default background. The other columns take the colour of the
		// row's IoMode, so a change of IoMode recolours the whole data part of the row.
		if (index == 0)
			return null;

		DwellTimeLevelTreeModel dwellTimeLevelTreeModel = (DwellTimeLevelTreeModel) element;
		return dwellTimeLevelTreeModel.getIoMode().getGridBgColor();
	}

	@Override
	public Color getForeground(Object element, int index) {
		return null;
	}

	@Override
	public Font getFont(Object element) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int index) {
		DwellTimeLevelTreeModel dwellTimeLevelTreeModel = (DwellTimeLevelTreeModel) element;
		switch (index) {
		case 0:
			return dwellTimeLevelTreeModel.getIoMode().getGridImage();
		default:
			return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		DwellTimeLevelTreeModel dwellTimeLevelTreeModel = (DwellTimeLevelTreeModel) element;
		switch (columnIndex) {
		case 0:
			// Column 0 shows only the IoMode image returned by getColumnImage.
			return "";
		case 1:
			// Level 2 rows leave the time and name columns blank. These columns are filled only
			// for rows at other levels.
			if(dwellTimeLevelTreeModel.getTreeLevel() == 2)  {
				return "";
			}
			return resultValue(dwellTimeLevelTreeModel.getFromTime());
		case 2:
			if(dwellTimeLevelTreeModel.getTreeLevel() == 2)  {
				return "";
			}
			return resultValue(dwellTimeLevelTreeModel.getToTime());
		case 3:
			if(dwellTimeLevelTreeModel.getTreeLevel() == 2)  {
				return "";
			}
			return resultValue(dwellTimeLevelTreeModel.getLevelName());
		case 4:
			// Weight and blocks appear only on level 2 rows, the reverse of columns 1 to 3.
			if(dwellTimeLevelTreeModel.getTreeLevel() != 2)  {
				return "";
			}
			return resultValue(dwellTimeLevelTreeModel.getWeight());
		case 5:
			if(dwellTimeLevelTreeModel.getTreeLevel() != 2)  {
				return "";
			}
			return makeBlockStr(dwellTimeLevelTreeModel.getBlocks());
		default:
			return null;
		}

	}

	/**
	 * Maps null to an empty string, so a missing value reaches the grid as blank text.
	 */
	private String resultValue(String input) {

		if (input == null)
			return "";

		return input;
	}

	/**
	 * Turns a comma-separated list of block indexes into block names from the yard cache, joined
	 * by ", ", and drops indexes the cache does not know. For example, "1,2,9" with 9 unknown
	 * builds "N1, N2, ", and cutting the last two characters gives "N1, N2".
	 */
	private String makeBlockStr(String blockIndexs) {

		if (blockIndexs == null || "".equals(blockIndexs)) {
			return "";
		}

		// Parts are not trimmed, so a space after a comma becomes part of the index that is looked
		// up.
		String blockList[] = blockIndexs.split(",");

		String blockNames = "";
		for (String blockIndex : blockList) {
			
			YardBlockDomain yardBlockDomain = YardCache.getYardMap()
					.getBlock(blockIndex);
			
			if(yardBlockDomain != null) {
				blockNames = blockNames + yardBlockDomain.getBlckNm() + ", ";	
			}
			
		}

		// When no index resolved, returning here avoids the substring below, which would throw on
		// a string shorter than two characters.
		if("".equals(blockNames)) {
			return "";
		}
		
		int lastIndex = blockNames.length();

		return blockNames.substring(0, lastIndex - 2);

	}

}
