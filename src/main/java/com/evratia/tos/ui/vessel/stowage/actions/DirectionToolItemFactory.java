/*
 * Adds Vertical and Horizontal radio buttons that set the shared property's direction to V or H
 * and save the choice as 0 or 1 in the workbench preferences, then restores the saved choice when
 * the buttons are created.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

public class DirectionToolItemFactory extends ToolItemFactory {
	
	public DirectionToolItemFactory(ToolBar toolBar, VesselStowageProperty property) {
		super(toolBar, property);
	}

	public String getGroupId() {
		return "direction";
	}

	public void createToolItem() {
		final ToolItem vertical = createToolItem(toolBar, SWT.RADIO, "Vertical", "Vertical", "Vertical", "icons/ship/vertical.png");
		vertical.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Deselection events for the radio being turned off fail this check and are
				// ignored.
				if (((ToolItem) e.widget).getSelection()) {
					property.setHoriVertiDirection("V");
					toolBar.update();

					PlatformUI.getPreferenceStore().setValue("VESSEL_PALETTE_DIRECTION", 0);
				}
			}
		});
		final ToolItem horizontal = createToolItem(toolBar, SWT.RADIO, "Horizontal", "Horizontal", "Horizontal", "icons/ship/horizontal.png");
		horizontal.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (((ToolItem) e.widget).getSelection()) {
					property.setHoriVertiDirection("H");
					toolBar.update();

					PlatformUI.getPreferenceStore().setValue("VESSEL_PALETTE_DIRECTION", 1);
				}
			}
		});
		
		// A missing preference reads as 0, giving Vertical; values other than 0 and 1 select
		// neither button and leave the property unset.
		int direction = PlatformUI.getPreferenceStore().getInt("VESSEL_PALETTE_DIRECTION");
		switch(direction) {
		case 1:
			horizontal.setSelection(true);
			property.setHoriVertiDirection("H");
			break;
		case 0:
			vertical.setSelection(true);
			property.setHoriVertiDirection("V");
			break;
		}
	}

}
