/*
 * Supplies a read-only toolbar combo of cell zoom level names and maps a zoom value to a layout
 * id. Each instance fetches its level list once, from the zoom manager service, for a group id.
 * createControl fills the combo and at once calls run with the first item, and each later
 * selection calls run again for subclasses to handle. getLayout then uses the remembered selection
 * to choose among the levels that share that display name.
 */
package com.evratia.tos.ui.plan.designer.utils;

import com.evratia.tos.designer.ICellZoomManager;
import com.evratia.tos.designer.model.CellZoomLevel;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CellZoomLevelComboContribution extends ControlContribution {

	
	public static final String ID = "com.evratia.tos.ui.plan.designer.utils.CellZoomLevelComboContribution";
	private final static Logger logger = Logger.getLogger(CellZoomLevelComboContribution.class);
	
	private final ICellZoomManager cellZoomLevelManager = OpusServiceFinder.getService(ICellZoomManager.class);

	private final List<CellZoomLevel> cellZoomLevels;
	public Combo combo;
	private String selectionItem;
	
	public CellZoomLevelComboContribution(String groupId) {		
		
		super(ID);
		this.cellZoomLevels = this.cellZoomLevelManager.findLevel(groupId);		
	}
	
	protected Control createControl(Composite parent) {

		combo = new Combo(parent, SWT.READ_ONLY);
		int comboIndex = 0;		
		for (int index = 0; index < cellZoomLevels.size(); index++) {
			CellZoomLevel model = cellZoomLevels.get(index);
			// Only levels with order 1 become combo items. The data key is the item's position as
			// a string and the value is its display name, which the listener reads back by
			// selection index.
			if(1  == model.getOrder() ){				
				combo.add(model.getDisplayName()); 
				combo.setData(comboIndex+"", model.getDisplayName());
				comboIndex++;
			}
		}
		
		// The listener field is set during construction, before the framework calls createControl,
		// so it is not null here even though it is declared further down.
		combo.addSelectionListener(selectionListner);
		combo.select(0);
		combo.setSize(500, 50);
		// run fires once for the first item, so subclasses see an initial selection before any
		// user event.
		selectionItem = (String) combo.getData(Integer.toString(0));
		this.run(this.selectionItem);
		return combo;
	}
	
	private final SelectionListener selectionListner = new SelectionAdapter() {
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
	public void run(String selectionItem){}
	
	
	/**
	 * Selects the combo item at the given index.
	 * @param mode
	 */
	public void select(int mode) {
		combo.select(mode);
	}
	
	
	/**
	 * selectionItem must already have been set, either by createControl or by the listener.
	 */
	public String getLayout(double zoomLevel) {		
		String selectionItemName = null;
		String result            = null;		
		
		int itemCount = 0;
		for(int index = 0;index < cellZoomLevels.size();index++){			
			CellZoomLevel model = cellZoomLevels.get(index);
			// This first pass only counts the levels that share the selected display name, to size
			// the fallback arrays.
			if(this.selectionItem.equals(model.getDisplayName())){
				
				selectionItemName = model.getDisplayName();
				itemCount++;
			}
		}
		
		double tempLevels[] = new double[itemCount];
		String tempLayouts[] = new String[itemCount];
		int idx = 0;
		int order = 0;
		
		for(int index = 0;index < cellZoomLevels.size();index++){			
			CellZoomLevel model = cellZoomLevels.get(index);
			
			
			if(model.getDisplayName().equals(selectionItemName)){				
				if (isWithinRangeLevel(zoomLevel, model)) {
					// Among the levels whose closed range from min to max contains the zoom, the
					// one with the lowest order wins. An order of 0 means nothing has matched yet.
					if ((order == 0) || (order > model.getOrder())){
						order = model.getOrder();					
					    result = model.getLayoutId();		
					}
				} else {
					// Levels outside their range are ranked by their distance from the minimum.
					// For example, ranges 50–100 and 150–300 at zoom 120 give 70 and 30, so the
					// second layout is chosen.
					tempLevels[idx] = Math.abs(model.getMinLevel() - zoomLevel);
					tempLayouts[idx] = model.getLayoutId();
					++ idx;
				}			
			}
		}
		
		// The fallback runs only when no range contained the zoom. In that case every counted
		// level was stored, so the arrays are full.
		if((result == null) && (tempLevels != null) ){
			
			double minLevel = tempLevels[0];
			int minIndex = 0;
			for(int index = 0;index < tempLevels.length;index++){
			
				// The strict comparison keeps the earliest level when two distances are equal.
				if( minLevel > tempLevels[index]){
					minLevel = tempLevels[index];
					minIndex = index;			
				}			
			}
			
			result = tempLayouts[minIndex];
			
			return result;
		}
		
		return result;
	}
	
	private boolean isWithinRangeLevel(double target, CellZoomLevel model){		
		if(isWithinRangeLevel(target, model.getMinLevel(), model.getMaxLevel())){
			return true;
		}
		
		return false;
	}
	
	private boolean isWithinRangeLevel(double target, double minLevel, double maxLevel){		
		if((target >= minLevel) && (target <= maxLevel)){
			return true;
		}		
		return false;
	}
	
}
