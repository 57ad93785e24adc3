/*
 * Supplies a read-only toolbar combo of layout view modes for a group and subgroup, and picks a
 * layout id for a zoom value. The mode list comes from CellDesignerUtil at construction.
 * createControl lists the entries with group sequence 1 and calls run with the first item, and
 * each selection calls run again for subclasses. getLyutId matches rows against the stored
 * selection by mode id.
 */
package com.evratia.tos.ui.plan.designer.utils;

import com.evratia.tos.designer.model.LayoutViewMode;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ViewModeComboContribution extends ControlContribution {
	
	public static final String ID = "com.evratia.tos.ui.plan.designer.utils.ViewModeComboContribution";
	public Combo combo;
	private String groupId;
	private String subGroupId;
	private String selectionItem;
	private List<LayoutViewMode> lyutList;
	
	public ViewModeComboContribution(String groupId,String subGroupId) {		
		super(ID);	
	
		this.groupId = groupId;
		this.subGroupId = subGroupId;
		
		this.lyutList = CellDesignerUtil.getLayoutViewModeList(this.groupId, this.subGroupId);
	}
	
	protected Control createControl(Composite parent) {
		
		combo = new Combo(parent, SWT.READ_ONLY);
		
		int index = 0;
		
		for (int inx1 = 0; inx1 < lyutList.size(); inx1++) {
			
			LayoutViewMode domain = lyutList.get(inx1);
				
			if(1 == domain.getGroupSeq()){
				
				// Only the VWZM subgroup stores mode ids, which is what getLyutId compares
				// against; other subgroups store layout ids directly.
				if(subGroupId.equals(CellDesignerConstants.LAYOUT_MODE_SUBGRP_VIEWZOOM_ID)){					
					combo.add(domain.getModeName());
					combo.setData((index)+"", domain.getModeId());
				}else{
					combo.add(domain.getModeName()); 
					combo.setData((index)+"", domain.getLyutId());
				}
				index++;
			}
		}
		
		combo.addSelectionListener(selectionListner);
		combo.select(0);
		combo.setSize(500, 50);
		
		// Reads back the first item's value and reports it through run without waiting for a user
		// event.
		this.selectionItem = (String) combo.getData(Integer.toString(0));
		this.run(this.selectionItem);
		return combo;
	}
	
	private SelectionListener selectionListner = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			Combo c = (Combo) e.getSource();
			selectionItem = (String) c.getData(Integer.toString(combo.getSelectionIndex()));
			
			run(selectionItem);
		}
	};
	
	/**
	 * logic sub-class implements
	 * @param selectionItem
	 */
	public void run(String selectionItem){
		
	}
	
	/**
	 * Selects the combo item at the given index.
	 * @param mode
	 */
	public void select(int mode) {
		combo.select(mode);
	}
	
	

	
	
	public String getSelectionItem() {
		return selectionItem;
	}

	/**
	 * Zoom fields are strings parsed with Double.parseDouble, so a value that is not numeric
	 * throws NumberFormatException. Returns an empty string when no row matches.
	 */
	public String getLyutId(double zoomLevel) {		
		
		
		String rtnValue = "";
		int itemCnt = 0;
		for(int inx0 = 0;inx0 < this.lyutList.size();inx0++){			
			LayoutViewMode domain = this.lyutList.get(inx0);
			if(this.selectionItem.equals(domain.getModeId())){
				itemCnt++;
			}
		}
		
		double arrSu[] = new double[itemCnt];
		String arrLyutId[] = new String[itemCnt];
		int arrInx = 0;
		
		for(int inx1 = 0;inx1 < this.lyutList.size();inx1++){			
			LayoutViewMode domain = this.lyutList.get(inx1);
			if(this.selectionItem.equals(domain.getModeId())){
				
				// At or above a row's max zoom, a row is taken only if its own zoom id equals that
				// max, so the top layout is used beyond the range. The mirror rule applies at or
				// below the min. A later matching row overwrites an earlier one.
				if(zoomLevel >= Double.parseDouble(domain.getMaxZoom())){					
					if(Double.parseDouble(domain.getZoomId()) == Double.parseDouble(domain.getMaxZoom())){						
						rtnValue = domain.getLyutId();
					}
				}else if(zoomLevel <= Double.parseDouble(domain.getMinZoom())){
					if(Double.parseDouble(domain.getZoomId()) == Double.parseDouble(domain.getMinZoom())){
						rtnValue = domain.getLyutId();
					}
				}else{
					// Rows strictly between min and max are ranked by their distance from their
					// zoom id. For example, zoom ids 50, 100 and 200 at zoom 120 give 70, 20 and
					// 80, so the layout of zoom id 100 is chosen.
					arrSu[arrInx] = Math.abs(Double.parseDouble(domain.getZoomId()) - zoomLevel);
					arrLyutId[arrInx] = domain.getLyutId();
					arrInx++;
				}		
			}
		}
		
		if("".equals(rtnValue)){
			
			// The nearest-row search runs only when no edge rule matched and at least one row fell
			// in between. The loop stops at arrInx because rows taken by the edge rules leave
			// trailing slots unfilled.
			if(arrInx > 0){
				double minValue = arrSu[0];
				int minInx = 0;
				
				for(int inx2 = 0;inx2 < arrInx;inx2++){					
					if(!"".equals(NullChecker.fixNullString(Double.valueOf(arrSu[inx2])))){						
						if(minValue > arrSu[inx2]){
							minValue = arrSu[inx2];
							minInx = inx2;
						}
					}
				}				
				
				rtnValue = arrLyutId[minInx];
				
				return rtnValue;
			}			
		}		
		
		return rtnValue;
	}
	
}
