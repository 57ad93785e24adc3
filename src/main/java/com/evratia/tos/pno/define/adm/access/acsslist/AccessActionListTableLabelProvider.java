/*
 * Supplies text, font and background colour for each row of the access action grid from its
 * AccessActionTreeModel. Column 1 shows the USECOMBO entry at the row's current index, and column
 * 3 shows the stored OldUseCd. The first two columns are coloured "FFC8C8" when the current entry
 * differs from OldUseCd. When they match, the columns are "C1F98A" if the entry is "Y" and white
 * otherwise. Level-0 menus use the bold font. The listener methods do nothing, so the provider
 * never fires label-change events itself.
 */
package com.evratia.tos.pno.define.adm.access.acsslist;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.define.model.AdmAccessActionDomain;
import com.evratia.tos.pno.define.adm.access.AccessActionControlView;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * <pre>
 * 시스템관리 - 계정관리 - 권한정의 메뉴 액션
 * </pre>
 */
public class AccessActionListTableLabelProvider implements ITableLabelProvider, IFontProvider, ITableColorProvider {

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	/**
	 * Returning false means no property change counts as affecting labels; the viewer must be
	 * refreshed to show edits.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	public Font getFont(Object element) {
		AdmAccessActionDomain domain = ((AccessActionTreeModel) element).getActionDomain();
		// Only menu level 0 is bold; every other level, including negative values, gets the normal
		// font.
		if(domain.getMnuLvl()==0){
			return TerminalResources.getFont(FontConstants.TAHOMA_9_B);
		}else{
			return TerminalResources.getFont(FontConstants.TAHOMA_9_N);
		}
	}

	public Color getBackground(Object element, int columnIndex) {
		AccessActionTreeModel action = (AccessActionTreeModel) element;
		switch (columnIndex) {
		case 0: // 메뉴명
			// For example, if OldUseCd is "Y" and the current index still maps to "Y", the cell is
			// green; if the user picks another entry, the mismatch turns it "FFC8C8". getUseCd
			// must be a valid USECOMBO index, or this throws.
			if(action.getOldUseCd().equals(AccessActionControlView.USECOMBO[action.getUseCd()])){
				if("Y".equals(AccessActionControlView.USECOMBO[action.getUseCd()])){
					return SWTResourceManager.getColor("C1F98A");	
				}else{
					return SWTResourceManager.getColor("FFFFFF");
				}
			}else{
				return SWTResourceManager.getColor("FFC8C8");
			}
		case 1: // 사용유무
			// Same rule as column 0, so both columns flag a changed row together.
			if(action.getOldUseCd().equals(AccessActionControlView.USECOMBO[action.getUseCd()])){
				if("Y".equals(AccessActionControlView.USECOMBO[action.getUseCd()])){
					return SWTResourceManager.getColor("C1F98A");
				}else{
					return SWTResourceManager.getColor("FFFFFF");
				}
			}else{
				return SWTResourceManager.getColor("FFC8C8");
			}
		// Null leaves the viewer's default background for these columns and any others.
		case 2: // 메뉴 ID
			return null;
		case 3: // 비고
			return null;
		default:
			return null;
		}	
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		AccessActionTreeModel action = (AccessActionTreeModel) element;
		
		switch (columnIndex) {
		case 0: // 메뉴명
			return action.getMnuNm();
		case 1: // 사용유무
			// Turns the stored index back into the combo text shown to the user.
			return AccessActionControlView.USECOMBO[action.getUseCd()];
		case 2: // 메뉴 ID
			return action.getMnuId();
		case 3: // 비고 
			return action.getOldUseCd();
		default:
			return null;
		}	
	}

}
