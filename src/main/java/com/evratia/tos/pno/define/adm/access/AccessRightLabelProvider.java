/*
 * Renders access rows: text for menu columns 1 to 5, checked or unchecked icons for permission
 * columns 6 to 9, and a yellow background in column 0 for rows edited since loading. Every
 * permission display comes from the single cumulative code in getAcssTpCd, with the same
 * thresholds as AccessMenuCellModifier, so the two must change together.
 */
package com.evratia.tos.pno.define.adm.access;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.define.model.AdmAccessDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AccessRightLabelProvider extends TableLabelProvider {

	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// Columns 6 to 9 stand for levels 1 to 4. A box is drawn checked when the code exceeds the
		// column index minus 6, e.g. code 3 checks columns 6, 7 and 8.
		if(columnIndex >= 6 && columnIndex <= 9){
			// Unlike getColumnText there is no type check here, so any element reaching these
			// columns must be an AdmAccessDomain.
			AdmAccessDomain domain = (AdmAccessDomain)element;
			int accTp = NullChecker.fixNullStringToZeroInt(domain.getAcssTpCd());

			boolean checked = false;
			switch (columnIndex) {
			case 6:
				checked = accTp > 0;
				break;
			case 7:
				checked = accTp > 1;
				break;
			case 8:
				checked = accTp > 2;
				break;
			case 9:
				checked = accTp > 3;
				break;
			default:
				break;
			}
			if(checked){
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			}
			return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
		}else{
			return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		
		if(!(element instanceof AdmAccessDomain)){
			return null;
		}
		
		AdmAccessDomain domain = (AdmAccessDomain)element;
		
		switch (columnIndex) {
		case 1:
			return NullChecker.fixNullString(domain.getMnuTyCd());
		case 2:
			return NullChecker.fixNullString(domain.getUpprMnuNm());
		case 3:
			return NullChecker.fixNullString(domain.getMnuId());
		case 4:
			return NullChecker.fixNullString(domain.getMnuNm());
		case 5:
			// The grade text names every level up to the code, e.g. 2 gives "Read & Modify"; 0 or
			// below gives an empty string.
			int accTp = NullChecker.fixNullStringToZeroInt(domain.getAcssTpCd());
			String text = "";
			if(accTp > 3){
				text = "Read & Modify & Insert & Delete";
			}else if(accTp > 2){
				text = "Read & Modify & Insert";
			}else if(accTp > 1){
				text = "Read & Modify";
			}else if(accTp > 0){
				text = "Read";
			}
			return text;
		// Permission columns show only their image.
		case 6:
			return "";
		case 7:
			return "";
		case 8:
			return "";
		case 9:
			return "";
		// Column 0 and any other index fall back to the parent provider.
		default:
			return super.getColumnText(element, columnIndex);
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		// The highlight relies on the changed flag set by AccessMenuCellModifier.
		if (columnIndex == 0) {
			AdmAccessDomain domain = (AdmAccessDomain)element;
			if (domain.isChanged()) {
				return TerminalResources
				.getColor(ColorConstants.YELLO_GNRL);
			} 
		}
		return super.getBackground(element, columnIndex);
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return super.getForeground(element, columnIndex);
	}

}
