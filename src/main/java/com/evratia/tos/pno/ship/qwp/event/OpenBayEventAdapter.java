/*
 * Lets the user drag a tracker across the ship drawing, then opens the vessel stowage view for the
 * hatches whose bays lie in the dragged horizontal range. mouseDown calls the base listener first,
 * then reads the isInEventArea flag and the tracker corners. openBays rebuilds each bay's x
 * position the way the ship drawing lays it out, starting from the first ShipArea. It collects one
 * vessel Location per hatch and passes them to the view handler. Tooltips are built only for
 * VesselCraneRect.
 */
package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.event.VSelectionEventListener;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.qwp.areas.ShipArea;
import com.evratia.tos.pno.ship.qwp.dialog.VesselCraneToolTip;
import com.evratia.tos.pno.ship.qwp.rects.VesselCraneRect;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.views.IVesselStowageViewHandler;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.events.MouseEvent;

public class OpenBayEventAdapter extends VSelectionEventListener {
	
	public OpenBayEventAdapter(ContentsCanvasContainer root, VArea targetAreas) {
		super(root, targetAreas);
		
		// Selection works on the areas themselves rather than their children, with up to 100
		// selected rects, the drag tracker on and tooltips on.
		isChildrenSelected = false;
		isGrandChildrenSelected = false;
		MAX_selectedRects = 100;
		isTracker = true;
		isOpenTextToolTip = true;
	}

	
	public void mouseDown(MouseEvent e) {
		super.mouseDown(e);
		
		if(isInEventArea) {
			// Button 1 is the left mouse button in SWT.
			if(e.button == 1) {
				openBays(trackerX1, trackerY1, trackerX2, trackerY2);
			}
		}
	}

	/**
	 * Only the horizontal span x to x2 decides a match; y and y2 are not read.
	 */
	private void openBays(int x, int y, int x2, int y2) {
		
		// hatchArray records hatch numbers already added, so each hatch gets one Location; hatches
		// is keyed by the hatch index from the active CVP.
		ArrayList hatchArray = new ArrayList();
		Map<Integer, Location> hatches = new HashMap<Integer, Location>();
		
		// 첫 번째 ShipArea만 처리
		for(int k = 0 ; k < targetAreas.size();k++) {
			ShipArea shipArea = (ShipArea) targetAreas.get(k);
			// These carry the previous bay's hatch and size into getBayStartX and the 20-foot
			// width rule; both are empty for the first bay.
			String lastHatch = "";
			String lastBaySize = "";
			
			int startX = shipArea.getStartXalongBerthingSide();

			for(int i=0;i<ShipArea.vesselBasicInfoDomain.getTotalBays();i++) {
				
				// 브릿지 추가
				if(i == ShipArea.vesselBasicInfoDomain.getBridgePosition()) {
					startX += shipArea.getDrawValueAlongBerthingSide(shipArea.getBridgeLength());
				}
				
				VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);
							
				startX = shipArea.getBayStartX(bayTypeDomain, startX, lastHatch, lastBaySize);
				// A 20-foot bay that shares its hatch with the previous bay is one TEU wide, and
				// any other bay is two. With a TEU length of 10, two 20-foot bays of hatch 1 get
				// widths 20 and 10.
				int teuLength = 0;
				if(bayTypeDomain.getBaySize().equals("20")) {
					if(bayTypeDomain.getHatchNo().equals(lastHatch)) {
						teuLength = shipArea.getTeuLength();
					} 
					else teuLength = shipArea.getTeuLength() * 2;
				} else {
					teuLength = shipArea.getTeuLength() * 2;
				}
				
				// Inclusive overlap of the bay span with the drag span: with startX=100, width 20,
				// x=115 and x2=200, 115<=120 and 100<=200, so the bay is taken.
				if(x <= startX + teuLength && startX <= x2) {
					if(!hatchArray.contains(bayTypeDomain.getHatchNo())) {
						hatchArray.add(bayTypeDomain.getHatchNo());						
						Location loc = new Location(Location.VESSEL);
						// The Location's first position index carries the hatch index as text.
						loc.setPsnIdxNo1(Integer.toString(VesselCache.getActiveCvp().getBay(bayTypeDomain.getBayNo()).getHatchIdx()));
						hatches.put(VesselCache.getActiveCvp().getBay(bayTypeDomain.getBayNo()).getHatchIdx(), loc);
					}
				}
				// Updated only after the test, so the next bay is compared with this one.
				lastHatch = bayTypeDomain.getHatchNo();
				lastBaySize = bayTypeDomain.getBaySize();
				
			}

			VesselStowageProperty property = new VesselStowageProperty();
			property.setVoyageID(new VoyageID(VesselCache.getActiveVessel() + "/" + VesselCache.getActiveVoyage()));
			
			// A ShipArea marked "D" opens view type 2; anything else opens type 4.
			if("D".equals(shipArea.getLoadingDischarging())) {
				property.setViewType(2);
			} else {
				property.setViewType(4);
			}
			
			property.setHatches(hatches);
			// The view opens once for the first area, even when no hatch matched.
			IVesselStowageViewHandler handler = OpusUIServiceFinder.getService(IVesselStowageViewHandler.class);
			handler.openView(property);
			
			break;
		}
	}
	
	protected TextToolTip showTextToolTip(MouseEvent e) {		
		if (toolTipRect instanceof VesselCraneRect) {
			return new VesselCraneToolTip(root, toolTipRect, new VPoint(e.x, e.y), new VPoint(80, 60));
		}
		return null;
	}

}
