/*
 * Adds radio tool items for choosing the spreader type to a stowage toolbar and keeps the
 * property's spreader type in step with the selection. Single, Twin and Tandem set the codes S, W
 * and M and save 0, 1 or 2 under the VESSEL_PALETTE_SPREADER preference. In inbound views, 20ft
 * and 40ft items are also added; they set "20" or "40" without saving anything. After all items
 * are created, the saved value selects the matching item and sets the property.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

public class SpreaderToolItemFactory extends ToolItemFactory {
	
	public SpreaderToolItemFactory(ToolBar toolBar, VesselStowageProperty property) {
		super(toolBar, property);
	}

	@Override
	public String getGroupId() {
		return "spreader";
	}

	@Override
	public void createToolItem() {
		// spreader 타입 초기값 설정.
		int iSpreaderType = PlatformUI.getPreferenceStore().getInt("VESSEL_PALETTE_SPREADER");

		ToolItem toolItemSingle = createToolItem(toolBar, SWT.RADIO, "Single" ,"Single" ,"Single" ,"icons/container/bulk.png");		
		toolItemSingle.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) {
				// SWT sends this event to the item being deselected as well, so the check lets
				// only the newly selected item update the property and the preference.
				if (((ToolItem) e.widget).getSelection()) {
					property.setSpreaderType("S");
					toolBar.update();
					// preference에 spreader 타입 저장
					PlatformUI.getPreferenceStore().setValue("VESSEL_PALETTE_SPREADER",  0);
				}
			}
		});
		ToolItem toolItemTwin = createToolItem(toolBar, SWT.RADIO, "Twin" ,"Twin " ,"Twin" ,"icons/ship/TW1.png");		
		toolItemTwin.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) {
				if (((ToolItem) e.widget).getSelection()) {
					property.setSpreaderType("W");
					toolBar.update();
					// preference에 spreader 타입 저장
					PlatformUI.getPreferenceStore().setValue("VESSEL_PALETTE_SPREADER",  1);
				}
			}
		});
		
		ToolItem toolItemTandem = createToolItem(toolBar, SWT.RADIO, "Tandem" ,"Tandem" ,"Tandem" ,"icons/ship/TD1.png");		
		toolItemTandem.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) {
				if (((ToolItem) e.widget).getSelection()) {					
					property.setSpreaderType("M");
					toolBar.update();
					// preference에 spreader 타입 저장
					PlatformUI.getPreferenceStore().setValue("VESSEL_PALETTE_SPREADER",  2);
				}
			}
		});
		
		
		// The 20ft and 40ft items exist only in inbound views and never write the preference, so a
		// restart restores the last saved Single, Twin or Tandem choice.
		if (VesselStowageProperty.Inbound == property.getViewType()) {
			ToolItem toolItem20 = createToolItem(toolBar, SWT.RADIO, "20ft Only" ,"20ft Only" ,"20ft Only" ,"icons/ship/20.png");		
			toolItem20.addSelectionListener(new SelectionAdapter() {				
				public void widgetSelected(SelectionEvent e) {
					if (((ToolItem) e.widget).getSelection()) {
						property.setSpreaderType("20");
						toolBar.update();
					}
				}
			});
			
			ToolItem toolItem40 = createToolItem(toolBar, SWT.RADIO, "40ft Only" ,"40ft Only" ,"40ft Only" ,"icons/ship/40.png");
			toolItem40.addSelectionListener(new SelectionAdapter() {				
				public void widgetSelected(SelectionEvent e) {
					if (((ToolItem) e.widget).getSelection()) {
						property.setSpreaderType("40");
						toolBar.update();
					}
				}
			});
		}
		
		
		// preference 에서 값을 읽어 들여 item 을 선택함
		switch(iSpreaderType){
		case 0: {
			toolItemSingle.setSelection(true);
			property.setSpreaderType("S");
			break;
		}
		case 1: {
			toolItemTwin.setSelection(true);
			property.setSpreaderType("W");
			break;
		}
		case 2: {
			toolItemTandem.setSelection(true);
			property.setSpreaderType("M");
			break;
		}
		default: break;
		
		}
		
	}

}
