/*
 * Adds two radio buttons choosing whether mouse direction follows the user or the berth. Each
 * writes the choice to the shared property and stores it in the workbench preferences as 0 or 1.
 * On creation the stored value restores the matching button and property setting.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.tos.ui.vessel.views.PropertyConstant;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

public class DirectionModusToolItemFactory extends ToolItemFactory {

	private static final Logger log = Logger.getLogger(DirectionModusToolItemFactory.class);
	
	public DirectionModusToolItemFactory(ToolBar toolBar, VesselStowageProperty property) {
		super(toolBar, property);
	}

	public String getGroupId() {
		return "direction_modus";
	}

	public void createToolItem() {
		final ToolItem UserDirection = createToolItem(toolBar, SWT.RADIO, "User Direction", "User Direction", "User Direction", "icons/direction/mouse_direction.png");
		UserDirection.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// SWT also sends a selection event to the radio being turned off, so only the
				// newly selected item acts.
				if (((ToolItem) e.widget).getSelection()) {
					property.setMouseDirection(PropertyConstant.DIRECTION_USER);
					toolBar.update();
					
					PlatformUI.getPreferenceStore().setValue("VESSEL_PALETTE_MOUSE_DIR", 0);
				}
			}
		});
		final ToolItem berthDirection = createToolItem(toolBar, SWT.RADIO, "Berth Direction", "Berth Direction", "Berth Direction", "icons/direction/berth_direction.png");
		berthDirection.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (((ToolItem) e.widget).getSelection()) {
					property.setMouseDirection(PropertyConstant.DIRECTION_BERTH);
					toolBar.update();
					
					PlatformUI.getPreferenceStore().setValue("VESSEL_PALETTE_MOUSE_DIR", 1);
				}
			}
		});
		// An unset preference reads as 0, so the user direction is the default; any other stored
		// value leaves both buttons unselected and the property untouched.
		int direction = PlatformUI.getPreferenceStore().getInt("VESSEL_PALETTE_MOUSE_DIR");
		switch(direction) {
		case 1:
			berthDirection.setSelection(true);
			property.setMouseDirection(PropertyConstant.DIRECTION_BERTH);
			break;
		case 0:
			UserDirection.setSelection(true);
			property.setMouseDirection(PropertyConstant.DIRECTION_USER);
			break;
		}
	}
}
