/*
 * Builds a checkable SWT table with one row per vessel hatch and mirrors the row check marks in
 * the property's hatch map. A checked row has a vessel Location entry in the map and an unchecked
 * row has none. The constructor creates the table and fills it through initializeBayList, which
 * checks every row. After that, user clicks, selectAll and refresh each rewrite either the map or
 * the check marks so the two agree again.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import com.evratia.opus.cvp.model.vessel.Hatch;
import com.evratia.tos.container.Location;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class BayListComposite {
	
	private VesselStowageProperty property;
	
	private Table table;
	/**
	 * Flipped after each selectAll call; it starts false, so the first call unchecks every row and
	 * removes its entry.
	 */
	private boolean isSelectAll;

	public BayListComposite(Composite parent, VesselStowageProperty property) {
		this.property = property;
		setBayListComposite(parent);
	}
	
	private void setBayListComposite(Composite composite) {
		// Bay table
		table = new Table(composite, SWT.MULTI | SWT.CHECK | SWT.BORDER);
		// Spans two columns of the parent, so the parent needs a GridLayout with room for that
		// span.
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		table.setHeaderVisible(false);
		table.setLinesVisible(false);
		table.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	// Any selection rescans the whole table, so every row's map entry is rebuilt,
            	// keyed by row position, not only the clicked row's entry.
            	for (int i = 0; i < table.getItemCount(); i++) {
            		if (table.getItem(i).getChecked()) {
            			Location loc = new Location(Location.VESSEL);
            			loc.setPsnIdxNo1(Integer.toString(i));
        		    	property.getHatches().put(i, loc);
            		} else {
	            		property.getHatches().remove(i);
            		}
            	}
            }
        });

		TableColumn tblclmnNewColumn = new TableColumn(table, SWT.CHECK);
		tblclmnNewColumn.setWidth(90);
		
		initializeBayList();
	}
	
	/**
	 * 
	 * @method name : initializeBayList
	 * @description : table에 bay, hatch 리스트를 초기화한다.
	 */
	public void initializeBayList() {
		try {
			table.removeAll();
			if(property.getVessel() != null) {
				// Hatches are fetched by the string keys "0" up to size minus one, so the vessel's
				// hatch map must use exactly those keys.
				for (int i = 0; i < property.getVessel().getHatchs().size(); i++) {
					TableItem tableItem = new TableItem(table, SWT.CHECK);
					Hatch hatch = property.getVessel().getHatchs().get(String.valueOf(i));
					
					String text = "";
					// Middle bays are wrapped in parentheses: a hatch spanning bays 01, 02 and 03
					// shows "01(02)03", and a one-bay hatch shows only its own number.
					for (int j = hatch.getStartBay(); j <= hatch.getEndBay(); j++) {
						if (j == hatch.getStartBay()) {
							text = hatch.getBay(j).getBayNo();
						} else if (j == hatch.getEndBay()) {
							text += hatch.getBay(j).getBayNo();
						} else {
							text += "(" + hatch.getBay(j).getBayNo() + ")";
						}
					}
					tableItem.setText(text);
					tableItem.setChecked(true);
					// Hatch 모두 체크
					Location loc = new Location(Location.VESSEL);
					loc.setPsnIdxNo1(Integer.toString(hatch.getIndex()));
			    	property.getHatches().put(hatch.getIndex(), loc);
				}
			}
		} catch (Exception e) {
			// A failure is only printed, so rows added before it stay in the table and stay
			// checked.
			e.printStackTrace();
		}
	}
	
	public Table getTable() {
		return table;
	}
	
	public void selectAll() {
		for (int i = 0; i < table.getItemCount(); i++) {
    		table.getItem(i).setChecked(isSelectAll);
    		if (isSelectAll) {
    			Location loc = new Location(Location.VESSEL);
    			loc.setPsnIdxNo1(Integer.toString(i));
		    	property.getHatches().put(i, loc);
    		} else {
        		property.getHatches().remove(i);
    		}
    	}
		
		isSelectAll = !isSelectAll;
	}
	
	public void refresh() {
		// Rows with no map entry are unchecked; rows with any entry are checked, and that entry is
		// replaced by a fresh Location holding the row position.
		for (int i = 0; i < table.getItemCount(); i++) {
			if (property.getHatches().get(i) == null) {
				table.getItem(i).setChecked(false);
				property.getHatches().remove(i);
			} else {
				table.getItem(i).setChecked(true);
				Location loc = new Location(Location.VESSEL);
    			loc.setPsnIdxNo1(Integer.toString(i));
		    	property.getHatches().put(i, loc);
			}
		}
	}
	
	public void setProperty(VesselStowageProperty property) {
		this.property = property;
	}
}
