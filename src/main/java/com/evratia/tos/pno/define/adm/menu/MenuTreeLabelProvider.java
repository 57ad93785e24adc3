/*
 * Supplies tree labels and fonts from each node's menu domain: level 0 menus show "id : name" in
 * the TAHOMA_9_B font, and deeper menus show only the name in TAHOMA_9_N. No images or colours are
 * supplied, so the tree's defaults apply.
 */
package com.evratia.tos.pno.define.adm.menu;

import com.evratia.tos.dto.define.model.AdmMenuTypeDomain;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * TreeLabelProvider
 * 
 *
 */
public class MenuTreeLabelProvider implements ILabelProvider, IFontProvider, 
																		IColorProvider{

	/*
	 * @see ILabelProvider#addListener(ILabelProviderListener)
	 */
	public void addListener(ILabelProviderListener listener) {
		// not implemented
	}

	/*
	 * @see ILabelProvider#dispose()
	 */
	public void dispose() {
	// not implemented
	}

	/*
	 * @see ILabelProvider#isLabelProperty(Object, String)
	 */
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means property changes never force a relabel; labels change only when
		// the viewer refreshes.
		return false;
	}

	/*
	 * @see ILabelProvider#removeListener(ILabelProviderListener)
	 */
	public void removeListener(ILabelProviderListener listener) {
	}

	/*
	 * @see ILabelProvider#getImage(Object)
	 */
	public Image getImage(Object element) {
		return null;
	}

	/*
	 * @see ILabelProvider#getText(Object)
	 */
	public String getText(Object element) {
		// Every element must be a MenuTreeModel; the cast fails on anything else.
		AdmMenuTypeDomain domain = ((MenuTreeModel)element).getMnuDomain();
		if(domain.getMnuLvl() == 0){
			// Uses the same "id : name" form as the filter combo entries.
			return domain.getMnuId() + " : " + domain.getMnuName();
		} else {
			return domain.getMnuName();
		}
	}

	/*
	 * @see IFontProvider#getFont(Object)
	 */
	public Font getFont(Object element) {
		
		AdmMenuTypeDomain domain = ((MenuTreeModel)element).getMnuDomain();
		if(domain.getMnuLvl() == 0){
			return TerminalResources.getFont(FontConstants.TAHOMA_9_B);
		} else {
			return TerminalResources.getFont(FontConstants.TAHOMA_9_N);
		}
	}

	@Override
	public Color getBackground(Object element) {
		// Not implemented.
		return null;
	}
	
	@Override
	public Color getForeground(Object element) {
		// Not implemented.
		return null;
	}
}
