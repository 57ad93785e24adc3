package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.code.model.CommonCodeDomain;

import java.util.List;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * Restriction Zone link Zone Grid Label Provider<br>
 */
public class RestrictionZoneLinkTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	/** The default bg color. */
	private static Color defaultBgColor = ResourceManager.getColor(new RGB(255,255,255));
	
	/** The modified bg color. */
	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255,255,153));
	
	/**
	 * Gets the column image.
	 * 
	 * @param element
	 *            : object
	 * @param columnIndex
	 *            : column number
	 * @return Image
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		YardRestrictionZoneLinkUo domain = (YardRestrictionZoneLinkUo)element;
		
		// The column number is used as an index into the enum, so a column beyond the enum range
		// throws an ArrayIndexOutOfBoundsException.
		switch (RestrictionZoneLinkColumnProvider.COLUMNS.values()[columnIndex]) {
			case SELECTED:
				// The selected column is drawn as a checked or unchecked icon image and has no
				// text.
				if (domain.isChecked() == true)
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				else
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			default:
				return null;
		}
	}

	/**
	 * Gets the column text.
	 * 
	 * @param element
	 *            : object
	 * @param columnIndex
	 *            : column number
	 * @return String
	 */
	public String getColumnText(Object element, int columnIndex) {
		YardRestrictionZoneLinkUo domain = (YardRestrictionZoneLinkUo)element;
		List<CommonCodeDomain> codes = null;
		
		switch (RestrictionZoneLinkColumnProvider.COLUMNS.values()[columnIndex]) {
		
		case GROUP_ID:
			// A null group id shows as the text "null".
			return domain.getGroupId() + "";

		case NAME:
			return domain.getBlckNm();
			
		case BLOCK_TYPE:
			// Code list "1009" is searched for the block type, and its display name is shown; no
			// match gives an empty cell.
			codes = CodeCache.getCommonCodeList("1009");

			for(CommonCodeDomain code : codes) {
				if(code.getCommCodeId().equals(domain.getDelegate().getBlockType())) return code.getCommCodeNameDp();
			}
			return "";
			
		case BLOCK_MODE:
			// Code list "1037" maps the block mode the same way.
			codes = CodeCache.getCommonCodeList("1037");

			for(CommonCodeDomain code : codes) {
				if(code.getCommCodeId().equals(domain.getDelegate().getBlckMod())) {
					return code.getCommCodeNameDp();
				}
			}
			return "";

			
		}
		
		return null;
	}


	/**
	 * Gets the background.<br>
	 * Modified Flag check to change cell background color<br>
	 * 
	 * @param element
	 *            : object
	 * @param columnIndex
	 *            : column number
	 * @return background
	 * 
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getBackground(java.lang.Object, int)
	 */
	public Color getBackground(Object element, int columnIndex) {
		YardRestrictionZoneLinkUo domain = (YardRestrictionZoneLinkUo)element;
		// Rows whose update flag is set are highlighted in pale yellow to mark unsaved changes.
		if(domain.getUptFlg()) return modifiedBgColor;
		
		return defaultBgColor;
	}

	/**
	 * Gets the foreground.
	 * 
	 * @param element
	 *            : object
	 * @param columnIndex
	 *            : column number
	 * @return foreground
	 * 
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getForeground(java.lang.Object, int)
	 */
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
