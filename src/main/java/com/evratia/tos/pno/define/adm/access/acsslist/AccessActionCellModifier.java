/*
 * Lets the action grid edit only the "col2" column of AccessActionTreeModel rows. canModify allows
 * that one property, getValue reads the current value for any of the four columns, and modify
 * writes the new selection back to the model. After each edit it refreshes the whole viewer, so
 * the label provider recomputes text and colours.
 */
package com.evratia.tos.pno.define.adm.access.acsslist;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.nebula.widgets.grid.GridItem;

/**
 * <pre>
 * 시스템관리 - 계정관리 - 권한정의 메뉴 액션
 * </pre>
 */
public class AccessActionCellModifier implements ICellModifier {
	/**
	 * Refreshed after each edit; it must be the viewer that shows these rows.
	 */
	private GridTreeViewer viewer;
	
	public AccessActionCellModifier(GridTreeViewer viewer) {
		this.viewer = viewer;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ICellModifier#canModify(java.lang.Object, java.lang.String)
	 */
	public boolean canModify(Object element, String property) {
		if ("col2".equals(property)) { // 사용유무 
			return true;
		} 
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object, java.lang.String)
	 */
	public Object getValue(Object element, String property) {
		AccessActionTreeModel action = (AccessActionTreeModel) element;

		if ("col1".equals(property)) { // 메뉴명 
			return action.getMnuNm();
		}else if ("col2".equals(property)) { // 사용유무 
			// Returns the Integer index into AccessActionControlView.USECOMBO, not the code text;
			// the other columns return strings.
			return action.getUseCd();
		}else if ("col3".equals(property)) { // 메뉴ID
			return action.getMnuId();
		}else if ("col4".equals(property)) { // 비고 
			return action.getOldUseCd();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object, java.lang.String, java.lang.Object)
	 */
	public void modify(Object element, String property, Object value) {
		// The element may arrive as the GridItem that wraps the row, so unwrap it to the model
		// before the cast below.
		if (element instanceof GridItem)
			element = ((GridItem) element).getData();

		AccessActionTreeModel action = (AccessActionTreeModel) element;

		if ("col2".equals(property)) { // 사용유무 
			// The value must be an Integer index into USECOMBO, because the label provider uses it
			// directly as an array index.
			action.setUseCd((Integer)value);
		}
		
		// A full refresh is used because isLabelProperty in the label provider returns false, so a
		// property-based update would not redraw the changed colour.
		viewer.refresh();
	}
}
