/*
 * Picks the cell figures of a bay view that lie under a click point or overlap a rectangle. Each
 * lookup walks every sibling bay under the given bay's parent that has the same single/double
 * flag, enters only their DeckHoldFigure children, and tests the children of those. A qualifying
 * cell is resolved again at its own center, so a hit on a ContainerInfoFigure or OverSlotFigure
 * still yields its parent CellFigure, and cells are kept once per name tail. The point and
 * rectangle variants also demand plan data, while getBackCellFigures instead limits itself to the
 * same deck or hold side.
 */
package com.evratia.tos.pno.ship.stowage.event;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.ContainerInfoFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchCoverFigure;
import com.evratia.tos.pno.ship.stowage.figure.OverSlotFigure;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Holds no state; every method is static and only reads the figure tree.
 */
public class VesselFigureSelectionUtil {

	
	/**
	 * 클릭한 지점의 Cell Figure를 선택함
	 * @param bayFigure
	 * @param point
	 * @return 선택된 Cell Figure 목록
	 */
	public static List<CellFigure>  getDataFigureSelections(BayFigure bayFigure,Point point){
		// Filled in walk order (bays by index, then deck/hold figures, then their children), so
		// element 0 is the first match met; the double-click handler of the deck/hold view reads
		// only that element.
		List<CellFigure>  selection = new ArrayList<CellFigure>();
		// Declared outside the loops, so when the center lookup matches none of the three figure
		// types it still holds the cell resolved on an earlier pass.
		CellFigure figure = null;
		// Every child of the bay's parent is cast to BayFigure, so that parent must contain only
		// BayFigure children.
		for(int i=0;i< bayFigure.getParent().getChildren().size();i++){
			BayFigure counterBay = (BayFigure)bayFigure.getParent().getChildren().get(i);
			// 같은 Single/Double 구분의 Bay만 비교
			if(bayFigure.getSingleOrDouble().equals(counterBay.getSingleOrDouble())) {
				
				for(int j =0; j < counterBay.getChildren().size(); j++) {
					
					// Children other than DeckHoldFigure are skipped; only deck/hold areas are
					// searched.
					if(!(counterBay.getChildren().get(j) instanceof DeckHoldFigure)) continue;
					
					DeckHoldFigure deckHoldFigure = (DeckHoldFigure)counterBay.getChildren().get(j);
					
					// DeckHold area 선택시
					if(deckHoldFigure.getBounds().contains(point)) {
						// Hatch covers are passed over unless the VESSEL_HATCHCOVER_PLAN switch in
						// ConfigCache is on; the switch is read once per child.
						for(ActivityFigure child: deckHoldFigure.getChildren()) {
							// vessel switch 체크
							if(!ConfigCache.getBoolean(ConfigIds.VESSEL_HATCHCOVER_PLAN) 
							&& child instanceof HatchCoverFigure) continue;
						
							if(child.getBounds().contains(point) && child instanceof CellFigure){
								
								// Cell 전체 Point 기준
								int x = child.getBounds().x + (child.getBounds().width / 2);
								// Center of the child's bounds with integer division, e.g. x=40
								// and width=25 give 40+12=52; resolving there rather than at the
								// click finds the topmost figure over the cell's middle.
								int y = child.getBounds().y + (child.getBounds().height / 2);
								
								// A ContainerInfoFigure or OverSlotFigure found at the center is
								// mapped to its parent, which is cast to CellFigure.
								if( deckHoldFigure.findFigureAt(x,y) instanceof CellFigure){
									figure = (CellFigure) deckHoldFigure.findFigureAt(x,y);
								}else if(deckHoldFigure.findFigureAt(x,y) instanceof ContainerInfoFigure){
									figure = (CellFigure)((ContainerInfoFigure)deckHoldFigure.findFigureAt(x,y)).getParent();
								}else if(deckHoldFigure.findFigureAt(x,y) instanceof OverSlotFigure){
									figure = (CellFigure)((OverSlotFigure)deckHoldFigure.findFigureAt(x,y)).getParent();
								}
								boolean hasSimiler = false;
								
								for(CellFigure selectedCell : selection){
									// Duplicates are judged by name without its first two
									// characters, e.g. "ABx12" and "CDx12" both give "x12", so two
									// cells differing only there count as one and the first one
									// met stays.
									if(selectedCell.getName().substring(2).equals(figure.getName().substring(2))){
										hasSimiler =true;break;
									}
								}
								// Cell Rule : Disload와 Dischport 값이 있어야 함
								if(!hasSimiler && figure!=null&&figure.getPlanDomain()!=null&&containData(figure.getPlanDomain())){
									// Added only when the cell has a plan domain whose disload and
									// dischport are both filled, as checked by containData.
									selection.add(figure);
								}
							}
						}
					}
				}
			}
		}
		return selection;
	}
	
	/**
	 * 선택한 영역의 Cell Figure를 선택
	 * @param bayFigure
	 * @param mouseBounds
	 */
	private static List<CellFigure>  getDataFigureSelections(BayFigure bayFigure,Rectangle mouseBounds){
		// Applies the same walk and rules as the point version, with overlap against the rectangle
		// in place of a point hit.
		List<CellFigure>  selection = new ArrayList<CellFigure>();
		CellFigure figure = null;
		for(int i=0;i< bayFigure.getParent().getChildren().size();i++){
			BayFigure counterBay = (BayFigure)bayFigure.getParent().getChildren().get(i);
			
			// 같은 Single/Double 구분의 Bay만 비교
			if(bayFigure.getSingleOrDouble().equals(counterBay.getSingleOrDouble())) {
				
				for(int j =0; j < counterBay.getChildren().size(); j++) {
					if(!(counterBay.getChildren().get(j) instanceof DeckHoldFigure)) continue;
					
					DeckHoldFigure deckHoldFigure = (DeckHoldFigure)counterBay.getChildren().get(j);
					
					// DeckHold area 선택시
					if(deckHoldFigure.getBounds().intersects(mouseBounds)|| deckHoldFigure.getBounds().contains(mouseBounds)) {
						
						
						for(ActivityFigure child: deckHoldFigure.getChildren()) {
							
							// vessel switch 체크
							if(!ConfigCache.getBoolean(ConfigIds.VESSEL_HATCHCOVER_PLAN) 
							&& child instanceof HatchCoverFigure) continue;
							
							// Passes for a child that intersects the rectangle or contains it
							// wholly.
							if((child.getBounds().intersects(mouseBounds)|| child.getBounds().contains(mouseBounds))
								&& child instanceof CellFigure){
								
								// Cell 전체 Point 기준
								int x = child.getBounds().x + (child.getBounds().width / 2);
								int y = child.getBounds().y + (child.getBounds().height / 2);
								
								if( deckHoldFigure.findFigureAt(x,y) instanceof CellFigure){
									figure = (CellFigure) deckHoldFigure.findFigureAt(x,y);
								}else if(deckHoldFigure.findFigureAt(x,y) instanceof ContainerInfoFigure){
									figure = (CellFigure)((ContainerInfoFigure)deckHoldFigure.findFigureAt(x,y)).getParent();
								}else if(deckHoldFigure.findFigureAt(x,y) instanceof OverSlotFigure){
									figure = (CellFigure)((OverSlotFigure)deckHoldFigure.findFigureAt(x,y)).getParent();
								}
								boolean hasSimiler = false;
								for(CellFigure selectedCell : selection){
									if(selectedCell.getName().substring(2).equals(figure.getName().substring(2))){
										hasSimiler = true;
										break;
									}
								}
								// Cell Rule : Disload와 Dischport 값이 있어야 함
								if(!hasSimiler && figure!=null&&figure.getPlanDomain()!=null&&containData(figure.getPlanDomain())){
									selection.add(figure);
								}
							}
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Cell Figure의 Disload와 Dischport 값이 있는지 체크
	 * @param domain
	 * @return boolean
	 */
	private static boolean containData(ShipPlanDomain domain) {
		// True only when both disload and dischport, after fixNullString, are non-empty; one empty
		// value rejects the cell.
		if (!"".equals(NullChecker.fixNullString(domain.getDisload())) && !"".equals(NullChecker.fixNullString(domain.getDischport()))) {

			return true;
		}
		return false;
	}
	
	/**
	 * 같은 Deck/Hold 영역에서 선택 영역에 걸친 Cell Figure를 선택
	 * @param dhFigure
	 * @param mouseBounds
	 * @return 선택된 Cell Figure 목록
	 */
	public static List<CellFigure> getBackCellFigures(DeckHoldFigure dhFigure,Rectangle mouseBounds){
		// Unlike the two variants above, results need no plan data, so cells without disload or
		// dischport are returned too.
		List<CellFigure>  selection = new ArrayList<CellFigure>();
		CellFigure figure = null;
		// The deck/hold figure's parent must be a BayFigure, and that bay's parent holds the
		// sibling bays scanned below.
		BayFigure bayFigure = (BayFigure)dhFigure.getParent();
		for(int i=0;i< bayFigure.getParent().getChildren().size();i++){
			BayFigure counterBay = (BayFigure)bayFigure.getParent().getChildren().get(i);
			
			// 같은 Single/Double 구분의 Bay만 비교
			if(bayFigure.getSingleOrDouble().equals(counterBay.getSingleOrDouble())) {
				
				for(int j =0; j < counterBay.getChildren().size(); j++) {
					if(!(counterBay.getChildren().get(j) instanceof DeckHoldFigure)) continue;
					
					DeckHoldFigure deckHoldFigure = (DeckHoldFigure)counterBay.getChildren().get(j);
					
					// 같은 Deck/Hold 영역만 체크
					if(!deckHoldFigure.getDeckOrHold().equals(dhFigure.getDeckOrHold()))continue;
					
						// The deck/hold figure's own bounds are not tested here; every same-side
						// deck/hold figure of each same-flag bay is searched.
						for(ActivityFigure child: deckHoldFigure.getChildren()) {
							// vessel switch 체크
							if(!ConfigCache.getBoolean(ConfigIds.VESSEL_HATCHCOVER_PLAN) 
							&& child instanceof HatchCoverFigure) continue;
							
							if((child.getBounds().intersects(mouseBounds)|| child.getBounds().contains(mouseBounds))
								&& child instanceof CellFigure){
								
								// Cell 전체 Point 기준
								int x = child.getBounds().x + (child.getBounds().width / 2);
								int y = child.getBounds().y + (child.getBounds().height / 2);
								
								if( deckHoldFigure.findFigureAt(x,y) instanceof CellFigure){
									figure = (CellFigure) deckHoldFigure.findFigureAt(x,y);
								}else if(deckHoldFigure.findFigureAt(x,y) instanceof ContainerInfoFigure){
									figure = (CellFigure)((ContainerInfoFigure)deckHoldFigure.findFigureAt(x,y)).getParent();
								}else if(deckHoldFigure.findFigureAt(x,y) instanceof OverSlotFigure){
									figure = (CellFigure)((OverSlotFigure)deckHoldFigure.findFigureAt(x,y)).getParent();
								}
								boolean hasSimiler = false;
								for(CellFigure selectedCell : selection){
									if(selectedCell.getName().substring(2).equals(figure.getName().substring(2))){
										hasSimiler = true;
										break;
									}
								}
								// Kept on the name tail alone, without the containData rule.
								if(!hasSimiler && figure!=null){
									selection.add(figure);
								}
							}
						}
					}
				}
			}
			
		// Empty when the rectangle meets no cell on the matching side.
		return selection;
	}
}
