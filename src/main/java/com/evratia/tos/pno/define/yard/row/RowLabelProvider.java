/*
 * Supplies fonts, icons and text for the yard row table's four columns. Column 0 shows the block
 * name and a checked icon when the row is changed, column 1 the row index, column 2 the row name
 * in bold, and column 3 the use flag as a checked or unchecked icon only.
 */
package com.evratia.tos.pno.define.yard.row;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.define.model.YrdRowDefineDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class RowLabelProvider extends TableLabelProvider {

	public Font getFont(Object element, int columnIndex) {
		if(columnIndex == 2)
			return TerminalResources.getFont(FontConstants.TAHOMA_9_B);
		else
			return TerminalResources.getFont(FontConstants.TAHOMA_9_N);
	}

	public Image getColumnImage(Object element, int columnIndex) {

		if(columnIndex == 0){			
			YrdRowDefineDomain domain = (YrdRowDefineDomain)element;
			if (domain.isChanged())
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			else
				return null;
		}else if(columnIndex == 3){			
			YrdRowDefineDomain domain = (YrdRowDefineDomain)element;
			// Only Y counts as in use; a null or other flag shows the unchecked icon.
			boolean isCheck = "Y".equals(NullChecker.fixNullString(domain.getUseFlg()));
			if (isCheck)
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			else
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
		}else
			return null;

	}

	public String getColumnText(Object element, int columnIndex) {

		if(!(element instanceof YrdRowDefineDomain)) return null;
		
		YrdRowDefineDomain domain = (YrdRowDefineDomain)element;

		switch(columnIndex) {
			case 0 : return domain.getBlckNm();
			case 1 : return domain.getRowIdxNo();
			case 2 : {
						// A null name is replaced on the row object itself through fixNullString,
						// so drawing the cell also changes the row's data.
						domain.setRowNm(NullChecker.fixNullString(domain.getRowNm()));
						return domain.getRowNm();
					}
			// Empty text leaves only the use-flag icon visible.
			case 3 : return "";
			default : return null;
		}
	}

}
