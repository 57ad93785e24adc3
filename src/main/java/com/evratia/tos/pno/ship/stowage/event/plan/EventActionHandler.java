/*
 * Turns mouse actions on a stowage bay drawing of draw2d figures into plan operations. It
 * hit-tests the point under the cursor and climbs from the hit figure (a cell, container info,
 * cell number or deck/hold part) up to its deck/hold and bay figures. It then hands the work to a
 * PlanEventHandler built with the cell and hatch-cover sizes held by this instance. Other methods
 * recolor cells during a reset, size the drag rectangle, turn two drag corners into a
 * BayPointDomain, and find the plan record for the container detail dialog. Shared state comes
 * through singletons such as PlanJobDomain, YardPlanContInfoInstanceDomain and
 * GeneralVesselnfoDomain, and most public methods log exceptions instead of throwing them.
 */
package com.evratia.tos.pno.ship.stowage.event.plan;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.constants.event.YardEventId;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.GeneralVesselnfoDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.ship.model.BayPointDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayNoFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellNumberFigure;
import com.evratia.tos.pno.ship.stowage.figure.ContainerInfoFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchCoverFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchPartFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.OverSlotFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * Plan 실행하는 이벤트
 */
public class EventActionHandler {

	/**
	 * Cell width passed to PlanEventHandler only when the bay's view ID is DeckHoldView or
	 * BayView; it stays 0 when the default constructor is used.
	 */
	private int cellWidthSize = 0;
	
	private int cellHeightSize = 0;
	
	private int hcHeightSize = 0;
	
	/**
	 * Leaves all three sizes at zero, so DeckHoldView and BayView bays would get a
	 * PlanEventHandler built with zero sizes.
	 */
	public EventActionHandler() {
	}
	
	public EventActionHandler(int cellWidthSize, int cellHeightSize, int hcHeightSize) {
		this.cellWidthSize = cellWidthSize;
		this.cellHeightSize = cellHeightSize;
		this.hcHeightSize = hcHeightSize;
	}

	private static final Logger log = Logger.getLogger(EventActionHandler.class);

	/**
	 * Deck Hold Bay view 이동 시 처리
	 * @param viewId
	 * @param p
	 * @param figure
	 */
	@SuppressWarnings("static-access")
	public void openBayView(String viewId, Point p, IFigure figure) {
		try {
			CommonBayViewOpenHandler handler  = new CommonBayViewOpenHandler();
			
			// Outside BayView the bay view opens only when the vessel singleton holds at least one
			// hatch number; otherwise the call does nothing.
			if (!viewId.equals("com.evratia.tos.pno.ship.view.BayView")) {
				if (GeneralVesselnfoDomain.getInstance().getHatchNoAry().size() > 0) {
					handler.openBayView();
				}
			} else {
				DeckHoldFigure dhFigure = null;
				String deckOrHold = null;

				// The clicked point must resolve to a deck/hold part, either directly or as a
				// cell's parent; any other hit leaves dhFigure null, so the next step raises, the
				// catch logs it and no view opens.
				if (figure.findFigureAt(p) instanceof DeckHoldFigure) {
					dhFigure = (DeckHoldFigure) figure.findFigureAt(p);
				} else if (figure.findFigureAt(p) instanceof CellFigure) {
					dhFigure = (DeckHoldFigure) ((CellFigure)figure.findFigureAt(p)).getParent();
				}

				deckOrHold = dhFigure.getDeckOrHold();
				// The deck/hold flag and the bay name (figure must be a BayFigure for the cast)
				// are stored in the PlanJobDomain singleton before openDeckHoldView is called.
				PlanJobDomain.getInstance().setDeckOrHold(deckOrHold);
				PlanJobDomain.getInstance().setWorkBayNo(((BayFigure)figure).getName());

				handler.openDeckHoldView();
			}
		} catch (Exception ex) {log.error(ex);}
	}

	/**
	 * Figrue reset
	 * @param figure
	 * @param position
	 * @return
	 */
	public BayFigure resetFigure(BayFigure figure, String position) {
		try {
			// The size is read once; each matching child is removed and put back at the same index
			// i, so the count and order are the same when the loop moves on.
			int figureSize = figure.getChildren().size();
			for (int i=0; i<figureSize; i++) {
				if (figure.getChildren().get(i) instanceof CellFigure) {
					CellFigure cellFigure = (CellFigure) figure.getChildren().get(i);
					figure.remove(cellFigure);
					
					// For position "F", a cell with a non-empty stowage value takes the color
					// getColor picks from its color option, and an empty stowage gives RGB 0,0,0;
					// any other position sets every cell to RGB 192,192,192.
					if (position.equals("F")) {
						if(!NullChecker.fixNullString(cellFigure.getPlanDomain().getStowage()).equals("")) {
							cellFigure.setForeColor(getColor(cellFigure));
						} else {
							cellFigure.setForeColor(SWTResourceManager.getColor(0, 0, 0));
						}
						
						cellFigure.setName(cellFigure.getName());
					} else {
						cellFigure.setForeColor(SWTResourceManager.getColor(192, 192, 192));
						cellFigure.setName(cellFigure.getName());
					}
					
					// Runs after the fore color is set, so the cell's over-slot children copy the
					// new color.
					repaintOverSlot(cellFigure);
					
					figure.add(cellFigure, i);
				} 
				else if (figure.getChildren().get(i) instanceof DeckHoldFigure) {
					DeckHoldFigure dhFigure = (DeckHoldFigure) figure.getChildren().get(i);
					figure.remove(dhFigure);
					
					// The size is re-read on each pass, but it stays the same because the cell
					// goes back in at index j right after its removal.
					for(int j=0; j<dhFigure.getChildren().size(); j++){
						if (dhFigure.getChildren().get(j) instanceof CellFigure) {
							CellFigure cellFigure = (CellFigure) dhFigure.getChildren().get(j);
							dhFigure.remove(cellFigure);
							
							if (position.equals("F")) {
								if(!NullChecker.fixNullString(cellFigure.getPlanDomain().getStowage()).equals("")) {
									cellFigure.setForeColor(getColor(cellFigure));
								} else {
									cellFigure.setForeColor(SWTResourceManager.getColor(0, 0, 0));
								}

								cellFigure.setName(cellFigure.getName());
							} else {
								cellFigure.setForeColor(SWTResourceManager.getColor(192, 192, 192));
								cellFigure.setName(cellFigure.getName());
							}
							
							repaintOverSlot(cellFigure);
							dhFigure.add(cellFigure, j);
						} 
					}
					
					// Cells directly under the bay and cells inside its deck/hold parts get the
					// same treatment; other child types are left in place untouched.
					figure.add(dhFigure, i);
				}
			}
		} catch(Exception ex) {log.error(ex);}
		// The same instance that was passed in is returned, changed in place, even if an exception
		// was logged partway through.
		return figure;
	}
	
	/**
	 * Copies the cell's current fore color to each OverSlotFigure child and repaints it; children
	 * of other types are not touched.
	 */
	private void repaintOverSlot(CellFigure figure) {
		try {
			List list = figure.getChildren();
			int figureChildSize = list.size();
			
			for(int j=0; j<figureChildSize; j++) {
				if(list.get(j) instanceof OverSlotFigure) {
					((OverSlotFigure)list.get(j)).setForeColor(figure.getForeColor());
					((OverSlotFigure)list.get(j)).repaint();
				}
			}
			
			list = null;
		} catch (Exception ex) {log.error(ex);}
	}
	
	/**
	 * 선택된 figure 여부 검사
	 * @param figure
	 * @param figureList
	 * @return
	 */
	public boolean isFigure(IFigure figure, ArrayList figureList) {
		// Uses identity (==), not equals, and stops at the first match; an empty list gives false,
		// and an element that is not a Figure raises ClassCastException on the cast.
		boolean isFigure = false;
		for (int i = 0; i < figureList.size(); i++) {
			if (figure == (Figure) figureList.get(i)) {
				isFigure = true;
				break;
			}
		}
		return isFigure;
	}

	/**
	 * 선택된 Slot clickable
	 * @param s
	 * @param e
	 * @param jobBay
	 * @param mouse
	 */
	public void repaintCellFigure(Point s, Point e, JobBayFigure jobBay, int mouse) {
		// Nothing happens unless both drag corners are present.
		if (s == null || e == null) { return ;}
		
		try {
			// In view type "L", an existing yard selection is cleared, but only when the list is
			// non-empty and a move/exchange mode is set.
			if ("L".equals(jobBay.getViewType())) {
				List list = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
		
				//select cont 제거.
				if (list.size() > 0 && !"".equals(NullChecker.fixNullString(PlanJobDomain.getInstance().getMoveExchangeMode()))) {
					SelectCellHandler.removeYardSelect();
				}
			}
			
			String planDirection = PlanJobDomain.getInstance().getPlanDirection();

			BayFigure bayFigure = null;
			DeckHoldFigure dhFigure = null;
			// The direction label depends only on horizontal drag sense: start right of end gives
			// "1016RL", otherwise "1016LR", including a purely vertical drag where s.x equals e.x.
			String direction = (s.x > e.x) ? "1016RL" : "1016LR";

			// Each branch assumes the nesting container info inside cell, cell and cell number
			// inside deck/hold, deck/hold inside bay; findFigureAt returns the deepest figure, so
			// the branch picks how many parents to climb.
			if (jobBay.findFigureAt(s) instanceof CellFigure) {
				dhFigure = (DeckHoldFigure) ((CellFigure)jobBay.findFigureAt(s)).getParent();
				bayFigure = (BayFigure) dhFigure.getParent();
			} else if (jobBay.findFigureAt(s) instanceof ContainerInfoFigure) {
				dhFigure = (DeckHoldFigure)((CellFigure)((ContainerInfoFigure)jobBay.findFigureAt(s)).getParent()).getParent();
				bayFigure = (BayFigure) dhFigure.getParent();
			} else if (jobBay.findFigureAt(s) instanceof DeckHoldFigure) {
				dhFigure = (DeckHoldFigure)jobBay.findFigureAt(s);
				bayFigure = (BayFigure) dhFigure.getParent();
			} else if (jobBay.findFigureAt(s) instanceof CellNumberFigure) {
				dhFigure = (DeckHoldFigure)((CellNumberFigure)jobBay.findFigureAt(s)).getParent();
				bayFigure = (BayFigure) dhFigure.getParent();
			} else if (jobBay.findFigureAt(s) instanceof JobBayFigure) {
				// A press on the job-bay background ends without planning.
				return ;
			} else if (jobBay.findFigureAt(s) instanceof BayFigure) {
				// In this branch the bay's first deck/hold part is used for the hatch lookup below.
				bayFigure = (BayFigure) jobBay.findFigureAt(s);
				// The null check keeps the first deck/hold child in order, which is then used for
				// the hatch lookup.
				for (Object child : bayFigure.getChildren()) {
					if (child instanceof DeckHoldFigure && dhFigure == null) {
						dhFigure = (DeckHoldFigure) child;
					}
				}
			}  else {
				// Any other hit figure is logged and the action ends.
				log.info(jobBay.findFigureAt(s));
				return ;
			}
			
			//Geometry Rendering PlanEventHandler
			PlanEventHandler peh = null;
			// DeckHoldView and BayView both get a handler sized from this instance's fields; any
			// other view ID gets the default-constructed handler.
			if (bayFigure.getViewID().equals("com.evratia.tos.pno.ship.view.DeckHoldView")) {
				peh = new PlanEventHandler(cellWidthSize, cellHeightSize, hcHeightSize);
			} else if (bayFigure.getViewID().equals("com.evratia.tos.pno.ship.view.BayView")) {
				peh = new PlanEventHandler(cellWidthSize, cellHeightSize, hcHeightSize);
			} else {
				peh = new PlanEventHandler();
			}
			
			//hatch no 사용
			String hatchNo = dhFigure.getHatchNo();
			VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);
			
			// When that record's M bay deck/hold value is "D" and the work mode is "TW" or "TD", a
			// drop on a part named "HOLD" shows message WS009 and returns before any planning or
			// selection event.
			if ("D".equals(hatchNoInfo.getMBayDeckHold())) {
    			 if ("TW".equals(PlanJobDomain.getInstance().getWorkMode()) 
    			|| "TD".equals(PlanJobDomain.getInstance().getWorkMode())) {
    				if ("HOLD".equals(dhFigure.getName())) {
    					MessageHandler.openMessage("WS009");
    					return ;
    				}
    			}
			}
			boolean isPlanStop = false;

			// Only view type "L" runs the duplication check and then the hold-cancel-reserved
			// check; the second one's result can stop planning.
			if ("L".equals(jobBay.getViewType())) {
				// 플랜 중복 확인
				PlanEventHandler.validateDuplication();

				// 홀드취소예약 작업 확인
				isPlanStop = PlanEventHandler.validationHoldCancelReserved();
			}

			// Every deck/hold child of the bay, not just the hit one, gets handlePlanSequence with
			// the same normalized rectangle, direction, mouse and plan direction. The yard
			// selection event after this block fires even when planning was stopped, carrying the
			// current selection list.
			if(!isPlanStop){
				List<Figure> list = bayFigure.getChildren();
				
				for (Figure figure : list) {
					if (figure instanceof DeckHoldFigure) {
						peh.handlePlanSequence(bayFigure, (DeckHoldFigure) figure, setPoint(s, e), direction, mouse, planDirection);
					}
				}
				
			}

			//선택된 컨테이너 목록으로 yard select 이벤트 발생
			OpusInternalEventHandler.getInstance().fireOpusEvent(
					new TEvent(this, YardEventId.SELECT_YARD_CNTR, null,
							YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()));
		} catch (Exception ex) {log.error(ex);}
	}

	/**
	 * Hatch Cover Close/Open Event
	 * @param s
	 * @param e
	 * @param jobBay
	 * @param mouse
	 */
	public void hatchCoverEventHandler(Point s, Point e, JobBayFigure jobBay, int mouse) {
		// Only the start point is hit-tested; a hatch part or hatch cover under it is repainted,
		// and any other figure leads to no action.
		IFigure selectedFigure = jobBay.findFigureAt(s);
		
		if (selectedFigure instanceof HatchPartFigure) {
			HatchPartFigure hatchFigure = (HatchPartFigure) selectedFigure;
			hatchFigure.repaint();
		} else if (selectedFigure instanceof HatchCoverFigure) {
			HatchCoverFigure hatchFigure = (HatchCoverFigure) selectedFigure;
			hatchFigure.repaint();
		}
	}
	/**
	 * Slot Choice
	 * @param s
	 * @param e
	 * @param jobBay
	 * @param mouse
	 */
	public void movinsDrawCellFigure(Point s, Point e, JobBayFigure jobBay, int mouse) {
		BayFigure bayFigure = null;
		DeckHoldFigure dhFigure =  null;
		try {
			// Resolves bay and deck/hold like repaintCellFigure, but a bay number hit returns, and
			// any other hit is cast straight to BayFigure with dhFigure left null; a figure that
			// is not a bay raises ClassCastException, which is logged.
			if (jobBay.findFigureAt(s) instanceof CellFigure) {
				dhFigure = (DeckHoldFigure) ((CellFigure)jobBay.findFigureAt(s)).getParent();
				bayFigure = (BayFigure) dhFigure.getParent();
			} else if (jobBay.findFigureAt(s) instanceof ContainerInfoFigure) {
				dhFigure = (DeckHoldFigure)((CellFigure)((ContainerInfoFigure)jobBay.findFigureAt(s)).getParent()).getParent();
				bayFigure = (BayFigure) dhFigure.getParent();
			} else if (jobBay.findFigureAt(s) instanceof DeckHoldFigure) {
				dhFigure = (DeckHoldFigure)jobBay.findFigureAt(s);
				bayFigure = (BayFigure) dhFigure.getParent();
			} else if (jobBay.findFigureAt(s) instanceof CellNumberFigure) {
				dhFigure = (DeckHoldFigure)((CellNumberFigure)jobBay.findFigureAt(s)).getParent();
				bayFigure = (BayFigure) dhFigure.getParent();
			} else if (jobBay.findFigureAt(s) instanceof BayNoFigure) {
				return ;
			} else {
				bayFigure = (BayFigure) jobBay.findFigureAt(s);
			}
			
			//Geometry Rendering PlanEventHandler
			PlanEventHandler peh = null;
			if (bayFigure.getViewID().equals("com.evratia.tos.pno.ship.view.DeckHoldView")) {
				peh = new PlanEventHandler(cellWidthSize, cellHeightSize, hcHeightSize);
			} else if (bayFigure.getViewID().equals("com.evratia.tos.pno.ship.view.BayView")) {
				peh = new PlanEventHandler(cellWidthSize, cellHeightSize, hcHeightSize);
			} else {
				peh = new PlanEventHandler();
			}

			// Uses the three-argument setPoint, so the rectangle snaps to cells under the corners,
			// and passes the job bay's name.
			peh.handleMovinsDraw(bayFigure, dhFigure, setPoint(s, e, jobBay), mouse, jobBay.getName());
		}
		catch(Exception ex) {log.error(ex);}
	}

	/**
	 * 드래그 된 영역 repaint
	 * @param figure
	 * @param s
	 * @param renew
	 * @param e
	 */
	public void drawMouseArea(Figure figure, Point s, Point renew, Point e) {
		try {
			Point ne = null;
			Point ns = null;
	
			// Each quadrant first sets a zero-size rectangle at the top-left corner and then grows
			// it by ns minus ne. Example: s=(50,40), e=(10,10) gives bounds (10,10,0,0), then
			// d=(40,30) gives (10,10,40,30).
			if (s.x > e.x && s.y > e.y) {
				figure.setBounds(new Rectangle(e.x, e.y, 0, 0));
				ns = s;
				ne = e;
			} else if (s.x > e.x && s.y <= e.y) {
				figure.setBounds(new Rectangle(e.x, s.y, 0, 0));
				ne = new Point(e.x, s.y);
				ns = new Point(s.x, e.y);
			} else if (s.x <= e.x && s.y > e.y) {
				figure.setBounds(new Rectangle(s.x, e.y, 0, 0));
				ne = new Point(s.x, e.y);
				ns = new Point(e.x, s.y);
			} else if (s.x <= e.x && s.y <= e.y) {
				ns = e;
				ne = renew;
			}
	
			// If no branch matched, ns is null and this raises; the catch logs it and the bounds
			// stay as they were.
			Dimension d = ns.getDifference(ne);
			figure.setBounds(figure.getBounds().getResized(d));
		} catch(Exception ex) {log.error(ex);}
	}

	/**
	 * Plan 되어지는 Cell 영역을 point 영역으로 setting
	 * @param s
	 * @param e
	 * @param jobBay
	 * @return
	 */
	public BayPointDomain setPoint(Point s, Point e, JobBayFigure jobBay) {
		BayPointDomain bayPoint = new BayPointDomain();
		
		try {	
			// The top-left is the minimum of the two corners; if a cell lies there, it snaps to
			// that cell's origin plus 2. Example: s=(120,80), e=(40,30) hits a cell at
			// (36,24,20,20), giving (38,26).
			if (jobBay.findFigureAt(Math.min(s.x, e.x), Math.min(s.y, e.y)) instanceof CellFigure) {
				bayPoint.setLeftTopX(jobBay.findFigureAt(Math.min(s.x, e.x), Math.min(s.y, e.y)).getBounds().x + 2);
				bayPoint.setLeftTopY(jobBay.findFigureAt(Math.min(s.x, e.x), Math.min(s.y, e.y)).getBounds().y + 2);
			} else {
				bayPoint.setLeftTopX(Math.min(s.x, e.x));
				bayPoint.setLeftTopY(Math.min(s.y, e.y));
			}
			// The bottom-right is the maximum corner, snapped to the cell's far edge minus 2: a
			// cell at (110,70,20,20) under (120,80) gives (128,88).
			if (jobBay.findFigureAt(Math.max(s.x, e.x), Math.max(s.y, e.y)) instanceof CellFigure) {
				Figure figure = (Figure)jobBay.findFigureAt(Math.max(s.x, e.x), Math.max(s.y, e.y));
				bayPoint.setRightBotX(figure.getBounds().x + figure.getBounds().width - 2);
				bayPoint.setRightBotY(figure.getBounds().y + figure.getBounds().height - 2);
			} else {
				bayPoint.setRightBotX(Math.max(s.x, e.x));
				bayPoint.setRightBotY(Math.max(s.y, e.y));
			}
		} catch(Exception ex) {log.error(ex);}
		
		// On an exception the partly filled domain is still returned, with the unset fields left
		// at whatever BayPointDomain starts with.
		return bayPoint;
	}
	/**
	 * Plan 되어지는 Cell 영역을 point 영역으로 setting
	 * @param s
	 * @param e
	 * @return
	 */
	public BayPointDomain setPoint(Point s, Point e) {
		// Normalizes without snapping: s=(120,80), e=(40,30) gives top-left (40,30) and
		// bottom-right (120,80), whichever way the drag went.
		BayPointDomain bayPoint = new BayPointDomain();
		
		bayPoint.setLeftTopX(Math.min(s.x, e.x));
		bayPoint.setLeftTopY(Math.min(s.y, e.y));
		bayPoint.setRightBotX(Math.max(s.x, e.x));
		bayPoint.setRightBotY(Math.max(s.y, e.y));
		
		return bayPoint;
	}

	/**
	 * Container Detail information
	 * @param figure
	 * @param x
	 * @param y
	 */
	public void openContainerDetailView(BayFigure figure, int x, int y) {
		try {
			ShipPlanDomain domain = null;

			IFigure iFigure = figure.findFigureAt(x, y);

			if (iFigure instanceof CellFigure) {
				CellFigure cell = (CellFigure) iFigure;

				// A cell with a container number shows its own plan record.
				if(!NullChecker.fixNullString(cell.getPlanDomain().getContNo()).equals("")){
					domain = cell.getPlanDomain();
				} else {
					JobBayFigure jobFigure = (JobBayFigure) figure.getParent();

					// An empty cell still shows its own record when the job bay's view type is "M"
					// or "L" and it has a stowage value; otherwise the record is looked up in a
					// paired bay at the same coordinates.
					if ((jobFigure.getViewType().equals("M") || jobFigure.getViewType().equals("L")) && (NullChecker.fixNullString(cell.getPlanDomain().getStowage())).length() > 0) {
						domain = cell.getPlanDomain();
					} else {
						domain = getContainerInfo(cell, x, y);
					}
				}
			} else if (iFigure instanceof ContainerInfoFigure) {
				// A container info figure shows its cell's record only when that cell has a
				// container number; otherwise domain stays null.
				CellFigure cell = (CellFigure) ((ContainerInfoFigure) iFigure).getParent();
				if(!NullChecker.fixNullString(cell.getPlanDomain().getContNo()).equals("")){
					domain = cell.getPlanDomain();
				}
			} else if (iFigure instanceof DeckHoldFigure) {
				domain = getContainerInfo(figure, ((DeckHoldFigure)iFigure).getDeckOrHold(), x, y);
			}

			// The detail dialog is opened with whatever was found, including null when no branch
			// produced a record.
			MessageHandler.openContainerDetail(domain);
		} catch(Exception ex) {log.error(ex);}
	}

	/**
	 * Container Infomation
	 * @param cell
	 * @param x
	 * @param y
	 * @return
	 */
	private ShipPlanDomain getContainerInfo(CellFigure cell, int x, int y) {
		ShipPlanDomain domain = null;

		try {	
			// Only a bay marked "D" is searched. Each sibling bay under the same job bay that is
			// also "D" and has a different name is checked, in its deck/hold parts with the same
			// deck/hold flag, for a cell at the same x, y. The last match wins, and a single bay
			// returns null.
			DeckHoldFigure dhFigure = (DeckHoldFigure) cell.getParent();
			String bayNum = ((BayFigure) dhFigure.getParent()).getName();
			String singleOrDouble = ((BayFigure) dhFigure.getParent()).getSingleOrDouble();
			JobBayFigure jobFigure = (JobBayFigure) ((BayFigure) dhFigure.getParent()).getParent();
			List<IFigure> jList = jobFigure.getChildren();
	
			if(singleOrDouble.equals("D")){
				for(IFigure bFigure : jList) {
					if(bFigure instanceof BayFigure && ((BayFigure)bFigure).getSingleOrDouble().equals("D") && !((BayFigure)bFigure).getName().equals(bayNum)) {
						List<IFigure> bList = ((BayFigure)bFigure).getChildren();
						for(IFigure dFigure : bList){
							if(dFigure instanceof DeckHoldFigure && ((DeckHoldFigure)dFigure).getDeckOrHold().equals(dhFigure.getDeckOrHold())) {
								if (((DeckHoldFigure)dFigure).findFigureAt(x, y) instanceof CellFigure) {
									domain = ((CellFigure)((DeckHoldFigure)dFigure).findFigureAt(x, y)).getPlanDomain();
								}
							}
						}
					}
				}
			}
		}
		catch(Exception ex) {log.error(ex);}

		return domain;
	}
	/**
	 * Container Infomation
	 * @param bayFigure
	 * @param deckHold
	 * @param x
	 * @param y
	 * @return
	 */
	private ShipPlanDomain getContainerInfo(BayFigure bayFigure, String deckHold, int x, int y) {
		ShipPlanDomain domain = null;

		try {	
			// Same search as the cell-based overload, but the bay and the deck/hold flag are given
			// directly, for a click that landed on a deck/hold part and not on a cell.
			String bayNum = bayFigure.getName();
			String singleOrDouble = bayFigure.getSingleOrDouble();
			JobBayFigure jobFigure = (JobBayFigure) bayFigure.getParent();
			List<IFigure> jList = jobFigure.getChildren();
	
			if(singleOrDouble.equals("D")){
				for(IFigure bFigure : jList) {
					if(bFigure instanceof BayFigure && ((BayFigure)bFigure).getSingleOrDouble().equals("D") && !((BayFigure)bFigure).getName().equals(bayNum)) {
						List<IFigure> bList = ((BayFigure)bFigure).getChildren();
						for(IFigure dFigure : bList){
							if(dFigure instanceof DeckHoldFigure && ((DeckHoldFigure)dFigure).getDeckOrHold().equals(deckHold)) {
								if (((DeckHoldFigure)dFigure).findFigureAt(x, y) instanceof CellFigure) {
									domain = ((CellFigure)((DeckHoldFigure)dFigure).findFigureAt(x, y)).getPlanDomain();
								}
							}
						}
					}
				}
			}
		}
		catch(Exception ex) {log.error(ex);}

		return domain;
	}

	/**
	 * Cell Figure Color 설정
	 * @param figure
	 * @return
	 */
	private Color getColor(CellFigure figure){
		Color foreColor;
		// The color option selects which plan field supplies the color: 0, 1, 2, 8 and 11 use the
		// port color, 3 cls, 4 and 5 opr, 6 fm, 7 crane, 9 wr, 10 size, and any other value uses
		// "000000".
		switch(figure.getColorOption()){
		case 0:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getPortForecolor());
			break;
		case 1:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getPortForecolor());
			break;
		case 2:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getPortForecolor());
			break;
		case 3:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getClsForecolor());
			break;
		case 4:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getOprForecolor());
			break;
		case 5:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getOprForecolor());
			break;
		case 6:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getFmForecolor());
			break;
		case 7:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getCraneForecolor());
			break;
		case 8:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getPortForecolor());
			break;
		case 9:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getWrForecolor());
			break;
		case 10:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getSizeForecolor());
			break;
		case 11:
			foreColor = SWTResourceManager.getColor(figure.getPlanDomain().getPortForecolor());
			break;
		default:
			foreColor = SWTResourceManager.getColor("000000");
			break;
		}
		return foreColor;
	}
}
