/*
 * Plain SWT MouseListener that picks hatches from a rectangle dragged over a registered ShipArea.
 * mouseDown checks whether the press lies on an area or within 30 pixels of its left or top edge.
 * If so, it runs a resizable Tracker from the press point and passes the final rectangle to
 * openBays. openBays walks the bays of the first registered area and collects the hatch indices
 * whose bays overlap the rectangle horizontally. Areas must be added through addShipArea first;
 * with none, mouseDown does nothing. Double-click and mouse-up do nothing.
 */
package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.qwp.areas.ShipArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tracker;

/**
 * Ship 영역 위에서 Tracker로 선택한 범위에 포함된 Hatch를 구한다.
 */

public class OpenBayMouseListener_old implements MouseListener {

	Composite parent;
	/**
	 * Empty at construction; filled only by addShipArea.
	 */
	private ArrayList<ShipArea> shipAreas;


		 public OpenBayMouseListener_old(Composite parent) {
			this.parent = parent;
			
			shipAreas = new ArrayList<ShipArea>();
		}
	
	public void mouseDoubleClick(MouseEvent e) {
		 		
	}
	 
	public void mouseDown(MouseEvent me) {
		boolean isAvailable = false;
		
		for(int k=0;k<shipAreas.size();k++) {
			// The hit test reaches 30 pixels left of and above each area, and its right and bottom
			// edges are inclusive; for an area at x=100, a press at x=70 qualifies.
			if(shipAreas.get(k).x-30<=me.x && me.x<=shipAreas.get(k).x + 
					shipAreas.get(k).width && shipAreas.get(k).y - 30 <= me.y && me.y <= shipAreas.get(k).y + shipAreas.get(k).height) {
				isAvailable=true;
				break;
			}
		}
		
		if(isAvailable) {
			
		final Tracker tracker = new Tracker(parent, SWT.RESIZE);
		
		// The tracker starts as a zero-size rectangle at the press point, and RESIZE lets the drag
		// stretch it.
		tracker.setRectangles(new Rectangle[]{new Rectangle(me.x, me.y,0,0)});
		
		tracker.setStippled(false);
		Cursor cursor = new Cursor(parent.getDisplay(),SWT.NONE);
		tracker.setCursor(cursor);
		
		try {
		// Tracker.open blocks until the user ends the drag, so the rectangles read next are the
		// final ones.
		tracker.open();
		
		// Passes x, y, width and height, and the right edge is derived later as x + width.
		openBays(tracker.getRectangles()[0].x,tracker.getRectangles()[0].y,tracker.getRectangles()[0].width,tracker.getRectangles()[0].height);
		} finally {
			// The tracker and cursor are disposed even if openBays throws.
			tracker.dispose();
			cursor.dispose();
		}
		}
		
	}
	
	private void openBays(int x, int y, int width, int height) {
		
		ArrayList hatchArray = new ArrayList();
		Map<Integer, Integer> hatches = new HashMap<Integer, Integer>();
		
		for(int k = 0 ; k < shipAreas.size();k++) {
			ShipArea ownAea = shipAreas.get(k);
			String lastHatch = "";
			String lastBaySize = "";
			
			int startX = ownAea.getStartXalongBerthingSide();

			for(int i=0;i<ShipArea.vesselBasicInfoDomain.getTotalBays();i++) {
				
				// 브릿지 추가
				if(i == ShipArea.vesselBasicInfoDomain.getBridgePosition()) {
					startX += ownAea.getDrawValueAlongBerthingSide(ownAea.getBridgeLength());
				}
				
				VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get( i);
							
				startX = ownAea.getBayStartX(bayTypeDomain, startX, lastHatch, lastBaySize);
				int teuLength = 0;
				if(bayTypeDomain.getBaySize().equals("20")) {
					if(bayTypeDomain.getHatchNo().equals(lastHatch)) {
						teuLength = ownAea.getTeuLength();
					} 
					else teuLength = ownAea.getTeuLength() * 2;
				} else {
					teuLength = ownAea.getTeuLength() * 2;
				}
				
				if(x <= startX + teuLength && startX <= x + width) {
					// A hatch is added when this bay's hatch differs from the previous bay's, so a
					// run of bays in one hatch adds it once; the map key is the hatch index, so a
					// repeated hatch overwrites its own entry.
					if(!bayTypeDomain.getHatchNo().equals(lastHatch)) {
						hatchArray.add(bayTypeDomain.getHatchNo());						
						hatches.put(bayTypeDomain.getHatchNoInfoDomain().getHatchIndex(), bayTypeDomain.getHatchNoInfoDomain().getHatchIndex());
					}
				}
				lastHatch = bayTypeDomain.getHatchNo();
				lastBaySize = bayTypeDomain.getBaySize();
				
			}
			
			// Returns after the first area, so later areas are never walked.
			return;
		}
		
	}
	 
	public void mouseUp(MouseEvent e) {
		
	}

	public void addShipArea(ShipArea shipArea) {
		shipAreas.add(shipArea);		
	}
	 
}
