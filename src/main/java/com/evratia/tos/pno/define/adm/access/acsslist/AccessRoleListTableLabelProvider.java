/*
 * Supplies text and font for the role tree by reading the AdmAccessRoleDomain behind each
 * AccessRoleTreeModel, not the node's copied fields. Column 0 shows "id : name", or only the name
 * when the id is null or empty. Column 1 shows the raw id, and any other column shows an empty
 * string. Group level 1 is bold, and colours are left to the viewer.
 */
package com.evratia.tos.pno.define.adm.access.acsslist;

import com.evratia.tos.dto.define.model.AdmAccessRoleDomain;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * <pre>
 * 시스템관리 - 계정관리 -  역할정의
 * </pre>
 */
public class AccessRoleListTableLabelProvider implements ITableLabelProvider,IFontProvider,IColorProvider {

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	public Font getFont(Object element) {
		AdmAccessRoleDomain domain = ((AccessRoleTreeModel) element).getRoleDomain();
		// Only group level 1 is bold; every other level gets the normal font.
		if(domain.getGrpLvl()==1){
			return TerminalResources.getFont(FontConstants.TAHOMA_9_B);
		}else{
			return TerminalResources.getFont(FontConstants.TAHOMA_9_N);
		}
	}

	public Color getBackground(Object element) {
		return null;
	}

	public Color getForeground(Object element) {
		return null;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		// Stays "" for any column other than 0 and 1.
		String rtnStr = "";
		AdmAccessRoleDomain domain = ((AccessRoleTreeModel) element).getRoleDomain();
		if(columnIndex == 0){
			// For example, id "R01" with name "Admin" gives "R01 : Admin", while a null or empty
			// id shows only the name, which can itself be null.
			if("".equals(NullChecker.fixNullString(domain.getGrpId()))){
				rtnStr = domain.getGrpNm();
			}else{
				rtnStr = new StringBuilder(domain.getGrpId()).append(" : ").append(domain.getGrpNm()).toString(); 
			}
		}else if(columnIndex== 1){
			// Unlike column 0, the id is not null-fixed here, so this column can return null.
			rtnStr = domain.getGrpId();
		}
		return rtnStr;
	}
}
