/*
 * Handles Draw2D mouse input on yard bay figures for grouping-factor planning. A left press
 * records the start point and adds a zero-sized mouse-area child, which drag and motion events
 * then stretch through EventActionHandler; the release removes it and records the end cell. A
 * right press in a single-bay plan view selects plan areas under the pointer and opens a select
 * dialog when several overlap. Shift plus left button drags or resizes the current plan area by
 * plan method "R" or "M", and the Shift release snaps it to cells and writes the new bay and row
 * range through the "yardCypBayService" bean. Handlers share instance fields, chiefly
 * planAreaFigure and eventStartPoint, so the drag and release paths rely on an earlier event
 * having set them.
 */
package com.evratia.tos.pno.yard.layout.event;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMouseAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardSelectAreaFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;
import com.evratia.tos.pno.yard.view.YardPlanGroupingFactorSelectDialogView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Extends MouseMotionListener.Stub, so motion callbacks not overridden here do nothing; every
 * handler casts the event source to YardBayFigure.
 */
public class YardGroupingFactorMouseEventHandler extends MouseMotionListener.Stub implements MouseListener {
	private String   viewId;
	/**
	 * Bay figures under the press and the release; the selection part of mouseReleased runs only
	 * when both are the same non-null object.
	 */
	private YardBayFigure eStartBlockFigure, eEndBlockFigure; 
	private YardBayFigure yardBayFigure;
	/**
	 * eventStartPoint is advanced on each Shift drag step so that deltas are incremental;
	 * eventEndPoint is set only on press.
	 */
	private Point    eventStartPoint,eventEndPoint;
	/**
	 * Cell figures found under or just right of and below the press and release points; either may
	 * be null when no cell is within tolerance.
	 */
	private Figure   eventStartFigure,eventEndFigure;
	/**
	 * Built by setDragDirection as two codes joined together, e.g. "1016LR" followed by "1017TB"
	 * gives "1016LR1017TB".
	 */
	private String dragDirection  = "";
	private Object viewObj;
	private YardPlanAreaFigure planAreaFigure;
	private YardCellFigure cellFigure;
	/**
	 * Rebuilt on each right press and set back to null once the dialog decision is made.
	 */
	private ArrayList figureList;
	/**
	 * Starts as an empty YardMapFigure and is replaced by the canvas root on a right press;
	 * double-click walks whichever root was last stored.
	 */
	private YardMapFigure rootFigure;
	/**
	 * Raw press and release locations, passed to EventActionHandler.getDragDirection in
	 * createSelectAreaFigure.
	 */
	private Point eventS,eventE;
	private Figure eventStartTmpFigure;
	/**
	 * Selection box corners filled by setSelectAreaFigurePoint and read by createSelectAreaFigure;
	 * they stay 0 until the first computation.
	 */
	private int startBoxPointX = 0, startBoxPointY = 0, endBoxPointX = 0, endBoxPointY = 0;
	
	private final int pos = -1;
	
	/**
	 * Registers this object as both mouse and motion listener on showFigure, so one instance
	 * receives every event of that figure.
	 */
	public YardGroupingFactorMouseEventHandler(IFigure showFigure, String viewId, Object viewObj) {		
		showFigure.addMouseMotionListener(this);
		showFigure.addMouseListener(this);
		rootFigure = new YardMapFigure();
		this.viewId = viewId;
		this.viewObj = viewObj;
	}

	/**
	 * Registers no listeners and leaves rootFigure, viewId and viewObj null.
	 */
	public YardGroupingFactorMouseEventHandler() {}

	public void mousePressed(MouseEvent me) {
        eventS = me.getLocation();
        // The start cell is resolved for every button before the button-specific branches run.
        this.setEventStartFigure(me);
		if(me.button==1){						
			// 마우스 이벤트 좌표값을 변수에 저장
			this.eventStartPoint = me.getLocation();
			this.eventEndPoint   = me.getLocation();
			// Requires the source to be a YardBayFigure; any other source throws
			// ClassCastException out of this handler.
			this.eStartBlockFigure = (YardBayFigure)me.getSource();
			// 마우스 영역(Y-AreaFigure)을 그리는 영역의 Figure(YardBayFigure) 삭제
			this.removeMouseAreaFigure(eStartBlockFigure);
			// 마우스 영역(Y-AreaFigure)을 그리는 영역의 Figure(YardBayFigure) 추가
			this.createMouseAreaFigure(me);			
		}	
		
		// Right button: handled only when the owning view is a YardSingleBayPlanView, whose canvas
		// root is needed below.
		if (me.button == 3) {
			if(viewObj instanceof YardSingleBayPlanView) {
				YardSingleBayPlanView viewObj = (YardSingleBayPlanView) this.viewObj;
				try {
					figureList = new ArrayList();
					YardBayFigure eventFigure = (YardBayFigure) me.getSource();					
					int eventFigureSize = eventFigure.getChildren().size();
					// Walks children from last to index 1, so child 0 is never tested; with 4
					// children i runs 3, 2, 1.
					for (int i = eventFigureSize-1 ; i > 0 ; i--) {
						Figure f = (Figure) eventFigure.getChildren().get(i);												
						// Each child is hit-tested at the event point; every child whose deepest
						// hit is a plan area is collected.
						if (f.findFigureAt(me.x,me.y) instanceof YardPlanAreaFigure) {
							figureList.add(f);
							
							// For each hit, all plan areas in every bay of the canvas root are
							// deselected first, so after the loop only the last hit found (lowest
							// index) stays selected.
							rootFigure = viewObj.getCanvas().getRootFigure();
							int rootSize = rootFigure.getChildren().size();
							for (int x=0;x<rootSize;x++ ) {
								yardBayFigure = (YardBayFigure)rootFigure.getChildren().get(x);
								int yardBaySize = yardBayFigure.getChildren().size();
								for (int j=0;j<yardBaySize;j++ ) {
									if (yardBayFigure.getChildren().get(j) instanceof YardPlanAreaFigure) {
										planAreaFigure = (YardPlanAreaFigure)yardBayFigure.getChildren().get(j);
										// Both branches clear the flag, so every plan area in the
										// root ends unselected before the hit is toggled.
										if (planAreaFigure.isSelection()) {
											planAreaFigure.setSelection(false);
										} else {
											planAreaFigure.setSelection(false);
										}
										planAreaFigure.repaint();
									}
								}
							}
										
							// Assumes child i itself is a YardPlanAreaFigure; otherwise the cast
							// fails and the catch below logs it.
							planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);									
							// The sweep just cleared this flag, so in practice this branch selects
							// the hit area.
							if (!planAreaFigure.isSelection()) {
								planAreaFigure.setSelection(true);
							} else {
								planAreaFigure.setSelection(false);
							}
							planAreaFigure.repaint();
						}
					}
					// With two or more overlapping areas at the point, all of them are deselected
					// and the dialog is opened with the hits, the root, the bay and mode "P" so
					// the user picks one.
					if (figureList.size() > 1) {
						for (int i = 0 ; i < eventFigureSize ; i++) {
							Figure f = (Figure) eventFigure.getChildren().get(i);
							if (f.findFigureAt(me.x,me.y) instanceof YardPlanAreaFigure) {
								planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);
								planAreaFigure.setSelection(false);
								planAreaFigure.repaint();
							}
						}
						IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
						YardPlanGroupingFactorSelectDialogView planFactorView = new YardPlanGroupingFactorSelectDialogView(window.getShell());
						planFactorView.open(figureList, rootFigure, eventFigure, "P");
					}
					// The list is dropped after each right press; a single hit never reaches the
					// dialog.
					figureList = null;
				} catch (Exception e) {
					// Any failure, including the casts above, is only logged; selections already
					// changed stay changed.
					LogWriter.errorTracking(getClass(), e.getMessage());
				}
			}
		}
	}
	
	/**
	 * Scans from the topmost child down and removes the first YardMouseAreaFigure found; at most
	 * one is removed per call.
	 */
	public void removeMouseAreaFigure(YardBayFigure eStartBlockFigure) {
		int eStartBlockFigureChildrenSize = eStartBlockFigure.getChildren().size();
		YardMouseAreaFigure mouseAreaFigure;
		try {
			for(int i = eStartBlockFigureChildrenSize - 1; i >= 0; i--){
				Figure f = (Figure)eStartBlockFigure.getChildren().get(i);
				if(f instanceof YardMouseAreaFigure){
					mouseAreaFigure = (YardMouseAreaFigure)f;
					eStartBlockFigure.remove(mouseAreaFigure);				
					break;
				}
			}
		} catch (Exception e) {
			LogWriter.errorTracking(getClass(), e.getMessage());
		}
	}
	
	public void createMouseAreaFigure(MouseEvent me) {
		YardBayFigure bayFigure = (YardBayFigure)me.getSource();
		YardMouseAreaFigure mouseAreaFigure = new YardMouseAreaFigure();
		// Zero-size bounds at the press point; redrawMouseAreaFigure grows it as the pointer
		// moves.
		mouseAreaFigure.setBounds(new Rectangle(me.x, me.y, 0, 0));
		bayFigure.add(mouseAreaFigure);
	}
	
	/**
	 * Uses the cell directly under the pointer, or else the first cell whose top-left lies up to 9
	 * px left and 5 px above the pointer: a cell at (100,40) matches a press at (105,43) but not
	 * one at (110,43).
	 */
	public void setEventStartFigure(MouseEvent me) {
		YardBayFigure bayFigure = (YardBayFigure)me.getSource();
		int bayFigureChildrenSize = bayFigure.getChildren().size();
		if (!(bayFigure.findFigureAt(me.x,me.y) instanceof YardCellFigure)) {
			for (int i = 0;i<bayFigureChildrenSize;i++) {
				Figure tmpFigure = (Figure)bayFigure.getChildren().get(i);
				if (tmpFigure instanceof YardCellFigure) {
					if ((tmpFigure.getBounds().x <= me.x && me.x <= tmpFigure.getBounds().x+9) 
							&& (tmpFigure.getBounds().y <= me.y && me.y <= tmpFigure.getBounds().y+5)) {				
						this.eventStartFigure = tmpFigure; 
						break;
					} else {
						// Each non-matching cell resets the field, so the result is the first
						// match or null; a bay with no cell children leaves the old value in
						// place.
						this.eventStartFigure = null;
					}
				}	
			}	
		} else {
			this.eventStartFigure = (Figure)bayFigure.findFigureAt(me.x, me.y);
		}
	}
	
	//선택시 그룹팩터 선택 테이블에 필요정보 표출	
	public void setGroupingFactorEvent (MouseEvent me) {
		// Pushes the allocated sequence and grouping factor of the plan area under a double-click
		// to the grouping-factor tree view, opening that view if needed.
		try {
			YardBayFigure eventFigure = (YardBayFigure) me.getSource();					
			int eventFigureSize = eventFigure.getChildren().size();

			// Views come from the active page of the active workbench window, so this assumes a
			// window is active.
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IViewReference[] refs = page.getViewReferences();
			int cnt = 0;
			
			for (int i = 0 ; i < eventFigureSize ; i++) {
				Figure f = (Figure) eventFigure.getChildren().get(i);
				// Only the first child whose hit test yields a plan area is handled, because of
				// the break below.
				if (f.findFigureAt(me.x,me.y) instanceof YardPlanAreaFigure) {
					planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);					
					cnt = 0;					
					for (int k = 0 ; k < refs.length ; k++ ) {
						// getPart(false) does not restore views, so references to views not yet
						// created return null and are skipped by the instanceof test.
						IWorkbenchPart part = refs[k].getPart(false);
						if (part instanceof GrpFactorTreeView) {
							cnt++;
							GrpFactorTreeView viewobj = (GrpFactorTreeView)part;
							viewobj.setYardMapClickEvent(planAreaFigure.getAllocatedSeq(),planAreaFigure.getAllocatedGrpFactor());
						}
					}					
					// No live tree view found: the view is shown and activated, then references
					// are read again so the new instance receives the same values.
					if (cnt == 0) {
						page.showView("com.evratia.tos.pno.yard.view.GrpFactorTreeView", "com.evratia.tos.pno.yard.view.GrpFactorTreeView", IWorkbenchPage.VIEW_ACTIVATE );	
						refs = page.getViewReferences();
						for (int k = 0 ; k < refs.length ; k++ ) {
							IWorkbenchPart part = refs[k].getPart(false);
							if (part instanceof GrpFactorTreeView) {
								GrpFactorTreeView viewobj = (GrpFactorTreeView)part;
								viewobj.setYardMapClickEvent(planAreaFigure.getAllocatedSeq(),planAreaFigure.getAllocatedGrpFactor());
							}
						}
					}					
					break;
				}
			} 				
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	

	public void mouseDragged(MouseEvent me) {	
		
		// With button 1 alone held, the rubber-band area follows the cursor.
		if(me.getState()==MouseEvent.BUTTON1){
			redrawMouseAreaFigure(me);
		}
		// Over a cell the drag does nothing more; the Shift move or resize below runs only over a
		// non-cell area.
		if (((YardBayFigure)me.getSource()).findFigureAt(me.getLocation()) instanceof YardCellFigure) {	
			return;
		} else if(me.getState() == (MouseEvent.BUTTON1 | MouseEvent.SHIFT)){
			try {				
				YardBayDomain bayDomain = new YardBayDomain();
				String fromRowStr = "";
				String toRowStr = "";
				// The row range comes from the job singleton, falling back to a new
				// YardBayDomain's default start and end rows.
				if(YardPlanJobDomain.getInstance().getFromRowNo()!=null){
					fromRowStr = YardPlanJobDomain.getInstance().getFromRowNo();
				}else{
					fromRowStr = Integer.toString(bayDomain.getRowStart());
				}
				if(YardPlanJobDomain.getInstance().getToRowNo()!=null){
					toRowStr = YardPlanJobDomain.getInstance().getToRowNo();
				}else{
					toRowStr = Integer.toString(bayDomain.getRowEnd());
				}
				
				int minX = 0, maxX = 0;
				ArrayList<String> locationArray = new ArrayList<String>();
				// Builds grid x positions 25 + i*69; for toRowStr "3" it gives 25, 94, 163, 232
				// with minX 25 and maxX 232. A non-numeric row string throws
				// NumberFormatException, caught below.
				for(int i=0; i<=Integer.parseInt(toRowStr); i++){
					if(i==0)  minX = 25+i*69;		
					if(i==Integer.parseInt(toRowStr)-1)  maxX = 25+(i+1)*69;
					locationArray.add(String.valueOf(25+i*69));
				}			
				
				YardBayFigure eventFigure = (YardBayFigure) me.getSource();					
				int eventFigureSize = eventFigure.getChildren().size();
				int px = 0, pw = 0, py = 0, ph = 0;
				// 이동한 애들의 좌표를 구한다.
				px = planAreaFigure.getBounds().x;
				pw = planAreaFigure.getBounds().width;
				py = planAreaFigure.getBounds().y;
				ph = planAreaFigure.getBounds().height;

				for (int i = 0 ; i < eventFigureSize ; i++) {
					Figure f = (Figure) eventFigure.getChildren().get(i);									
					if (f.findFigureAt(me.x,me.y) instanceof YardPlanAreaFigure) {
						planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);						
						if (planAreaFigure.isSelection()) {
							Point p = me.getLocation();							
							// Delta from the last drag point: from (100,50) to (108,53) gives
							// (8,3). The start point then moves to p so the next step adds only
							// new movement.
							Dimension d = p.getDifference(eventStartPoint);							
							eventStartPoint = p;												
							// Method "R" resizes: width grows by the horizontal delta, height is
							// forced to stay unchanged, and handling stops after the first
							// selected hit.
							if ("R".equals(YardPlanJobDomain.getInstance().getPlanMethod())) {
								boolean max = false;
								max = (((YardBayFigure)me.getSource()).findFigureAt(planAreaFigure.getBounds().x+planAreaFigure.getBounds().width,planAreaFigure.getBounds().y+planAreaFigure.getBounds().height) instanceof YardCellFigure);
								d.height = 0;// =======세로방향 이동불가처리										
								f.setBounds(f.getBounds().getResized(d.width,d.height));
								return;
							} else if ("M".equals(YardPlanJobDomain.getInstance().getPlanMethod())
									&& (((YardBayFigure)me.getSource()).findFigureAt(planAreaFigure.getBounds().x+planAreaFigure.getBounds().width,planAreaFigure.getBounds().y+planAreaFigure.getBounds().height) instanceof YardCellFigure)) {
								// Method "M" moves only when the area's bottom-right corner sits
								// on a cell, translating horizontally and refusing when the left
								// edge is already left of minX, e.g. x 20 with minX 25.
								Rectangle rect = planAreaFigure.getBounds();
								if (rect.x < minX) {
									return;
								}
								f.setBounds(f.getBounds().getTranslated(d.width,0));
								return;
							}
						}
					} 							
				}												
			} catch (Exception e) {		
				e.printStackTrace();
			}		
		}
	}
	
	/**
	 * Returns true only for sizes strictly above 715; 715 itself gives false.
	 */
	public boolean startEndDiv (int nSize) {
		boolean isCheck = false;
		if (nSize > 715) {
			isCheck = true;
		}
		return isCheck;
	}
	
	/**
	 * Compares cell bounds, not pointer points; equal x counts as "LR" and equal y as "TB".
	 * Nothing changes when either cell is null.
	 */
	private void setDragDirection(){
		if(eventStartFigure!=null && eventEndFigure!=null){
			if(eventStartFigure.getBounds().x <= eventEndFigure.getBounds().x){
				this.dragDirection = "1016LR";
			}else{
				this.dragDirection = "1016RL";
			}
			if(eventStartFigure.getBounds().y <= eventEndFigure.getBounds().y){
				this.dragDirection += "1017TB";
			}else{
				this.dragDirection += "1017BT";
			}
		}				
	}
	
	public void mouseReleased(MouseEvent me) {	
		eventE = me.getLocation();	
		this.eEndBlockFigure = (YardBayFigure) me.getSource();
		// The selection steps run only for a left release on the same bay that received the press.
		if (me.button == 1 && (eStartBlockFigure == eEndBlockFigure)
				&& eStartBlockFigure != null) {
			this.eEndBlockFigure = (YardBayFigure) me.getSource();
			// 선택된 후 마우스 영역(Y-AreaFigure)을 그리는 영역의 Figure(YardBayFigure) 삭제
			this.removeMouseAreaFigure(eStartBlockFigure);
			this.setEventEndFigure(me);
			this.setDragDirection();
			// Ctrl plus left button only constructs a CommonBayViewOpenHandler; no reference to it
			// is kept.
			if(me.getState() == (MouseEvent.BUTTON1 | MouseEvent.CONTROL)){
				new CommonBayViewOpenHandler();
			}else if(eventStartPoint.x == eventEndPoint.x){
				int nStartY = eventStartPoint.y;
				int nEndY = eventEndPoint.y;
			}	
		} 
		
		// The status line is cleared on every release, whatever the button.
		MessageHandler.setStatusMessage("");
		
		// Shift plus left button with a non-empty plan method snaps and saves the plan area kept
		// from earlier events.
		if (me.getState() == (MouseEvent.BUTTON1 | MouseEvent.SHIFT) && !"".equals(YardPlanJobDomain.getInstance().getPlanMethod())) {		
			try {							
				if (YardPlanJobDomain.getInstance().getPlanMethod().equals("R")) {
					YardBayDomain bayDomain = new YardBayDomain();
					String fromRowStr = "";
					String toRowStr = "";
					int fromRowInt = 0;
					int toRowInt = 0;
					if(YardPlanJobDomain.getInstance().getFromRowNo()!=null){
						fromRowStr = YardPlanJobDomain.getInstance().getFromRowNo();
					}else{
						fromRowStr = Integer.toString(bayDomain.getRowStart());
					}
					if(YardPlanJobDomain.getInstance().getToRowNo()!=null){
						toRowStr = YardPlanJobDomain.getInstance().getToRowNo();
					}else{
						toRowStr = Integer.toString(bayDomain.getRowEnd());
					}
					toRowInt = Integer.parseInt(toRowStr);
					fromRowInt = Integer.parseInt(fromRowStr);

					int x = 0 , w = 0;
					ArrayList<String> locationArray = new ArrayList<String>();
					// Same grid as in mouseDragged: x is the first grid position 25 and w the
					// right limit, 232 for toRowStr "3".
					for(int i=0; i<=Integer.parseInt(toRowStr); i++){
						if(i==0)  x = 25+i*69;
						if(i==Integer.parseInt(toRowStr)-1)  w = 25+(i+1)*69;
						locationArray.add(String.valueOf(25+i*69));
					}						
					// nPosX2 is the area's right edge and nPosX its bottom edge; together they
					// form the probe point.
					int nPosX2 = planAreaFigure.getBounds().x+planAreaFigure.getBounds().width;
					int nPosX = planAreaFigure.getBounds().y+planAreaFigure.getBounds().height;
					// When the bottom-right corner is on a cell, the loop steps left 2 px at a
					// time until it hits a cell, then stretches the width so the right edge meets
					// that cell's right edge: area x 100 and cell x 150 width 30 give width 80.
					if (((YardBayFigure)me.getSource()).findFigureAt(planAreaFigure.getBounds().x+planAreaFigure.getBounds().width,planAreaFigure.getBounds().y+planAreaFigure.getBounds().height) instanceof YardCellFigure) {
						nPosX2 = planAreaFigure.getBounds().x+planAreaFigure.getBounds().width;
						nPosX = planAreaFigure.getBounds().y+planAreaFigure.getBounds().height;
Z:						while (true) {							
							if (nPosX2 <= 0) {
								break Z;
							} else if (((YardBayFigure)me.getSource()).findFigureAt(nPosX2,nPosX) instanceof YardCellFigure) {
								Rectangle nRect = ((YardBayFigure)me.getSource()).findFigureAt(nPosX2,nPosX).getBounds();
								Rectangle nRec = planAreaFigure.getBounds();
								nRec.width = nRect.x + nRect.width - nRec.x;
								planAreaFigure.setBounds(nRec);
								planAreaFigure.repaint();
								break Z;
							} else {
								nPosX2 = nPosX2 -2;
							}
						}
					} else {
						// Corner off any cell: the area is re-added to the bay and message "WY024"
						// is shown; the probe point keeps the original corner.
						Rectangle nRec = planAreaFigure.getBounds();
						int nRecRight = nRec.x+nRec.width;
						nRec.width = nRec.width - (nRecRight-w);
						planAreaFigure.repaint();
						yardBayFigure = (YardBayFigure)me.getSource();
						yardBayFigure.add(planAreaFigure);
						yardBayFigure.repaint();
						MessageHandler.openMessage("WY024");
					}
					
					// The change is saved only if the probe point still lands on a cell.
					if (((YardBayFigure)me.getSource()).findFigureAt(nPosX2,nPosX) instanceof YardCellFigure) {
						YardCypBayControl bean = (YardCypBayControl) ContextFactory.getInstance().ctx.getBean("yardCypBayService");
						YardCypBayDomain cypBayDomain = new YardCypBayDomain();						
						// The cell id is split on "-": part 1 is used as the bay index and part 2
						// as the row index.
						YardCellFigure eventRow = (YardCellFigure) ((YardBayFigure)me.getSource()).findFigureAt(nPosX2,nPosX);
						int   bayCnt = 0;
						// Inclusive bay count from the job range: bays 3 to 6 give 4.
						bayCnt = YardPlanJobDomain.getInstance().getToBayNo() - YardPlanJobDomain.getInstance().getFromBayNo() + 1;						
						System.out.println("eventRow="+eventRow.getCellId());
						System.out.println("getToBayNo="+YardPlanJobDomain.getInstance().getToBayNo());
						System.out.println("bayCnt="+bayCnt);
						System.out.println("planAreaFigure.getAllocatedToBay()="+planAreaFigure.getAllocatedToBay());
						System.out.println("eventRow.getCellId()="+Integer.parseInt(eventRow.getCellId().split("-")[1]));
						
						cypBayDomain.setCypBayClass(planAreaFigure.getAllocatedGrpFactor());
						cypBayDomain.setCypBayPseq(planAreaFigure.getAllocatedSeq());
						// Bay order must parse as an int; otherwise the exception is caught below
						// before updateCypBay runs.
						cypBayDomain.setCypBayBorder(Integer.parseInt(planAreaFigure.getAllocatedBayOrder()));
						cypBayDomain.setFmBayIdxNo(eventRow.getCellId().split("-")[1]);
						int nFromRow = 0;
						// The from-row keeps its allocated value and only the to-row follows the
						// cell the area now ends on.
						nFromRow = Integer.parseInt(planAreaFigure.getAllocatedFromRow());
						cypBayDomain.setFmRowIdxNo(Integer.toString(nFromRow));
						cypBayDomain.setToRowIdxNo(eventRow.getCellId().split("-")[2]);
						System.out.println("from="+cypBayDomain.getFmRowIdxNo());
						System.out.println("to="+cypBayDomain.getToRowIdxNo());
						System.out.println("getAllocatedFromRow="+planAreaFigure.getAllocatedFromRow());
						System.out.println("getAllocatedToRow="+planAreaFigure.getAllocatedToRow());
						cypBayDomain.setCypBayBaycount(bayCnt);
						cypBayDomain.setGrpFactorSize(planAreaFigure.getAllocatedSize());
						cypBayDomain.setSiteDiv(CodeCache.getInstance().getTerminalCode());						
						// The figure's to-row is changed only after this call returns, so if the
						// update throws, the figure keeps its old metadata.
						bean.updateCypBay(cypBayDomain);
						planAreaFigure.repaint();
						cypBayDomain = null;
						// Parsing and re-formatting drops leading zeros, e.g. "07" is stored as
						// "7".
						planAreaFigure.setAllocatedToRow(String.valueOf(Integer.parseInt(eventRow.getCellId().split("-")[2])));
					}					
				} else if (YardPlanJobDomain.getInstance().getPlanMethod().equals("M")) {
					YardBayDomain bayDomain = new YardBayDomain();
					String fromRowStr = "";
					String toRowStr = "";
					int fromRowInt = 0;
					int toRowInt = 0;
					if(YardPlanJobDomain.getInstance().getFromRowNo()!=null){
						fromRowStr = YardPlanJobDomain.getInstance().getFromRowNo();
					}else{
						fromRowStr = Integer.toString(bayDomain.getRowStart());
					}
					if(YardPlanJobDomain.getInstance().getToRowNo()!=null){
						toRowStr = YardPlanJobDomain.getInstance().getToRowNo();
					}else{
						toRowStr = Integer.toString(bayDomain.getRowEnd());
					}
					toRowInt = Integer.parseInt(toRowStr);
					fromRowInt = Integer.parseInt(fromRowStr);
					
					int x = 0 , w = 0;
					ArrayList<String> locationArray = new ArrayList<String>();
					for(int i=0; i<=Integer.parseInt(toRowStr); i++){
						if(i==0)  x = 25+i*69;						
						if(i==Integer.parseInt(toRowStr)-1)  w = 25+(i+1)*69;
						locationArray.add(String.valueOf(25+i*69));
					}				
					
					// nRect is the figure's own bounds object, so the clamping below edits it in
					// place before setBounds.
					Rectangle nRect = planAreaFigure.getBounds();
					int nTr = nRect.x+nRect.width;	//오른쪽좌표 - 초기값
					int nTl = nRect.x;	//왼쪽좌표  - 초기값
					int nPosX2 = planAreaFigure.getBounds().x+planAreaFigure.getBounds().width-1;
					int nPosX = planAreaFigure.getBounds().y+planAreaFigure.getBounds().height;
					
					// Clamps the area into the grid: with w 232, an area at x 200 and width 50 has
					// right edge 250 and moves left 18 to x 182.
					if (nTr > w) {
						nRect.x -= nTr-w;
					}
					// Left overflow shifts right by the same rule: left edge 20 with x 25 moves to
					// 25.
					if (nTl < x) {
						nRect.x += x-nTl;
					}
					
					// Only an area strictly inside both limits is snapped: scanning left from its
					// bottom-right corner in 2 px steps, once a cell is hit the left edge jumps to
					// the first grid x greater than it, e.g. 100 becomes 163 with grid 25, 94,
					// 163, 232.
					if ((nTr<w) && (nTl>x)) {
						int sX = planAreaFigure.getBounds().x+planAreaFigure.getBounds().width;
						int sY = planAreaFigure.getBounds().y+planAreaFigure.getBounds().height;
L:						while (true) {
							if (sX <= 0) {
								break L;
							} else if (((YardBayFigure)me.getSource()).findFigureAt(sX,sY) instanceof YardCellFigure) {	
								for (int i=0; i<locationArray.size(); i++) {
									if ((nRect.getLeft().x < Integer.parseInt(locationArray.get(i)))) {
										nRect.x = Integer.parseInt(locationArray.get(i));
										break L;
									}
								}
								break L;
							} else {
								sX = sX -2;
							}
						}
						// The probe point for saving becomes wherever the scan stopped instead of
						// the corner.
						nPosX2 = sX;
						nPosX = sY;
					}						
					
					planAreaFigure.setBounds(nRect);
					planAreaFigure.repaint();
					yardBayFigure = (YardBayFigure)me.getSource();
					// Re-adding the figure to the bay places it as the last child, and the bay is
					// repainted with the new bounds.
					yardBayFigure.add(planAreaFigure);						
					yardBayFigure.repaint();
					// The test probes one pixel left of nPosX2, while the cell used for the ids is
					// read at nPosX2 itself.
					if (((YardBayFigure)me.getSource()).findFigureAt(nPosX2-1,nPosX) instanceof YardCellFigure) {
						YardCypBayControl bean = (YardCypBayControl) ContextFactory.getInstance().ctx.getBean("yardCypBayService");
						YardCypBayDomain cypBayDomain = new YardCypBayDomain();
						YardCellFigure eventRow = (YardCellFigure) ((YardBayFigure)me.getSource()).findFigureAt(nPosX2,nPosX);							
						int   bayCnt = 0;
						// Bay count runs from the cell's bay to the allocated to-bay inclusive:
						// to-bay 10 and cell bay 7 give 4.
						bayCnt = Integer.parseInt(planAreaFigure.getAllocatedToBay()) - Integer.parseInt(eventRow.getCellId().split("-")[1]) + 1;

						cypBayDomain.setCypBayClass(planAreaFigure.getAllocatedGrpFactor());
						cypBayDomain.setCypBayPseq(planAreaFigure.getAllocatedSeq());
						cypBayDomain.setCypBayBorder(Integer.parseInt(planAreaFigure.getAllocatedBayOrder()));
						cypBayDomain.setFmBayIdxNo(eventRow.getCellId().split("-")[1]);						
						cypBayDomain.setCypBayBaycount(bayCnt);
						cypBayDomain.setGrpFactorSize(planAreaFigure.getAllocatedSize());
						
						int oldFromRow = 0;
						int oldToRow = 0;
						int nChangeToRow = 0;
						
						oldFromRow = Integer.parseInt(planAreaFigure.getAllocatedFromRow());
						oldToRow = Integer.parseInt(planAreaFigure.getAllocatedToRow());
						
						System.out.println("oldFromRow="+oldFromRow);
						System.out.println("oldToRow="+oldToRow);
						
						int saveFromRow = 0;		
						
						nChangeToRow = Integer.parseInt(eventRow.getCellId().split("-")[2]);
						System.out.println("nChangeToRow="+nChangeToRow);
						// The from-row shifts by the same amount as the to-row so the span is
						// kept: old rows 2 to 5 with new to-row 7 give from-row 4, and with new
						// to-row 3 give 0.
						if (oldToRow > Integer.parseInt(eventRow.getCellId().split("-")[2])) {
							saveFromRow = oldFromRow-(oldToRow-Integer.parseInt(eventRow.getCellId().split("-")[2]));
							System.out.println("saveFromRow 1="+saveFromRow);
						} else if (oldToRow < Integer.parseInt(eventRow.getCellId().split("-")[2])) {
							saveFromRow = Integer.parseInt(eventRow.getCellId().split("-")[2])-oldToRow+oldFromRow;	
							System.out.println("saveFromRow 2="+saveFromRow);
						} else if (oldToRow == Integer.parseInt(eventRow.getCellId().split("-")[2])) {								
							saveFromRow = oldFromRow;
							System.out.println("saveFromRow 3="+saveFromRow);
						}							
						
						// A from-row of 0 or below falls back to fromRowStr with to-row oldToRow
						// minus oldFromRow; rows 2 to 5 then save to-row "3".
						if (saveFromRow<=0) {
							System.out.println("\uc88c\uce21\uc624\ubc84 : "+fromRowStr);
							System.out.println("eventRow : "+eventRow.getCellId().split("-")[2]);
							System.out.println("--------------------------------------");
							cypBayDomain.setFmRowIdxNo(fromRowStr);
							cypBayDomain.setToRowIdxNo(Integer.toString(oldToRow-oldFromRow));
						} else {
							System.out.println("else : "+saveFromRow);
							System.out.println("--------------------------------------");
							cypBayDomain.setFmRowIdxNo(Integer.toString(saveFromRow));
							cypBayDomain.setToRowIdxNo(eventRow.getCellId().split("-")[2]);								
						}							
						cypBayDomain.setSiteDiv(CodeCache.getInstance().getTerminalCode());
						bean.updateCypBay(cypBayDomain);							
						planAreaFigure.repaint();
						cypBayDomain = null;
						// The figure's row metadata mirrors the saved values only after
						// updateCypBay succeeds.
						if (saveFromRow<=0) {
							planAreaFigure.setAllocatedFromRow(fromRowStr);
							planAreaFigure.setAllocatedToRow(String.valueOf(oldToRow-oldFromRow));								
						} else {
							planAreaFigure.setAllocatedFromRow(String.valueOf(saveFromRow));
							planAreaFigure.setAllocatedToRow(String.valueOf(nChangeToRow));
						}
					} else {
						// The probe missed any cell: nothing is saved, but the new bounds set
						// above remain.
						MessageHandler.openMessage("WY024");
					}					
				}
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}		
	}

	/**
	 * Replaces the pending selection box: in each bay under the event bay's parent, the first
	 * select-area figure with empty grouping factor and machine code is removed, then a new one
	 * built from the box corners is added and published to the job singleton with the drag
	 * direction.
	 */
	public void createSelectAreaFigure(MouseEvent me){
		if(eventStartFigure!=null && eventEndFigure!=null){
			YardBayFigure eventFigure = (YardBayFigure) me.getSource();
			EventActionHandler eventHandler = new EventActionHandler();
			String dragDirection = eventHandler.getDragDirection(eventS, eventE);
			
			int figureChildrenSize = eventFigure.getParent().getChildren().size();
			int blockFigureChildrenSize = 0;
			YardBayFigure blockFigure;
			YardSelectAreaFigure selectFigure;
			for(int i=0; i<figureChildrenSize; i++){
				// Assumes every sibling of the event bay is a YardBayFigure; any other sibling
				// makes this cast throw.
				blockFigure = (YardBayFigure) eventFigure.getParent().getChildren().get(i);
				blockFigureChildrenSize = blockFigure.getChildren().size();
				for(int j=0; j<blockFigureChildrenSize; j++){
					if(blockFigure.getChildren().get(j) instanceof YardSelectAreaFigure){
						selectFigure = (YardSelectAreaFigure) blockFigure.getChildren().get(j);
						if("".equals(selectFigure.getAllocatedGrpFactor()) && "".equals(selectFigure.getAllocatedMachineCode())){
							blockFigure.remove(selectFigure);
							break;
						}						
					}
				}
			}
			YardSelectAreaFigure yardSelectAreaFigure = new YardSelectAreaFigure();
			// Uses the corners from the last setSelectAreaFigurePoint call, so that must run first
			// or the box is all zero or stale.
			yardSelectAreaFigure.setBounds(new Rectangle(startBoxPointX, startBoxPointY, (endBoxPointX-startBoxPointX), (endBoxPointY-startBoxPointY)));
			eventFigure.add(yardSelectAreaFigure);
			
			YardPlanJobDomain.getInstance().setSelectAreaFigure(yardSelectAreaFigure);
			YardPlanJobDomain.getInstance().setDragDirection(dragDirection);
		}		
	}
	
	/**
	 * Normalises the two cells into one box: start cell x 100 width 10 and end cell x 60 width 10
	 * give left 60 and right 110; y uses the same rule with heights.
	 */
	public void setSelectAreaFigurePoint(){
		if(eventStartFigure!=null && eventEndFigure!=null){
			if(eventStartFigure.getBounds().x <= eventEndFigure.getBounds().x){
				this.startBoxPointX = eventStartFigure.getBounds().x; 
				this.endBoxPointX = eventEndFigure.getBounds().x+eventEndFigure.getBounds().width; 
			}else{
				this.startBoxPointX = eventEndFigure.getBounds().x;
				this.endBoxPointX = eventStartFigure.getBounds().x+eventStartFigure.getBounds().width;
			}
			
			if(eventStartFigure.getBounds().y <= eventEndFigure.getBounds().y){
				this.startBoxPointY = eventStartFigure.getBounds().y;
				this.endBoxPointY = eventEndFigure.getBounds().y+eventEndFigure.getBounds().height; 
			}else{
				this.startBoxPointY = eventEndFigure.getBounds().y;
				this.endBoxPointY = eventStartFigure.getBounds().y+eventStartFigure.getBounds().height;
			}				
		}		
	}
	
	/**
	 * Same cell lookup and 9 by 5 px tolerance as setEventStartFigure, storing the result as the
	 * end cell.
	 */
	private void setEventEndFigure(MouseEvent me) {		
		YardBayFigure bayFigure = (YardBayFigure)me.getSource();
		int bayFigureChildrenSize = bayFigure.getChildren().size();
		if (!(bayFigure.findFigureAt(me.x,me.y) instanceof YardCellFigure)) {
			for (int i = 0;i<bayFigureChildrenSize;i++) {
				Figure tmpFigure = (Figure)bayFigure.getChildren().get(i);			
				if(tmpFigure instanceof YardCellFigure){
					if ((tmpFigure.getBounds().x <= me.x && me.x <= tmpFigure.getBounds().x+9) 
							&& (tmpFigure.getBounds().y <= me.y && me.y <= tmpFigure.getBounds().y+5)) {
						this.eventEndFigure = tmpFigure;
						break;
					} else {
						this.eventEndFigure = null;
					}
				}	
			}	
		} else {
			this.eventEndFigure = (Figure)bayFigure.findFigureAt(me.x, me.y);
		}		
	}
	
	public void mouseMoved(MouseEvent me) {			
		// Redraws the rubber-band area when button 1 is reported as held.
		if(me.getState()==MouseEvent.BUTTON1){
			redrawMouseAreaFigure(me);
		}
	}

	/**
	 * Skipped over a cell; otherwise the topmost mouse-area child is reshaped from the stored
	 * start and end points to the current location.
	 */
	public void redrawMouseAreaFigure(MouseEvent me){
		if (((YardBayFigure)me.getSource()).findFigureAt(me.getLocation()) instanceof YardCellFigure) {
			return;
		}
		EventActionHandler eaHandler = new EventActionHandler();
		YardBayFigure figure;
		YardMouseAreaFigure mouseAreaFigure;
		int figureChildrenSize;
		if(me.getSource() instanceof YardBayFigure){
			figure = (YardBayFigure) me.getSource();
			figureChildrenSize = figure.getChildren().size();
			for(int i = figureChildrenSize-1; i>=0; i--){
				Figure f = (Figure) figure.getChildren().get(i);
				if( f instanceof YardMouseAreaFigure){
					mouseAreaFigure = (YardMouseAreaFigure)f;
					eaHandler.drawMouseArea(mouseAreaFigure, this.eventStartPoint, this.eventEndPoint, me.getLocation());
					break;
				}
			}
		}
	}
	
	public void mouseDoubleClicked(MouseEvent me) {
		// The tree view is updated first, before the selection sweep below changes planAreaFigure.
		setGroupingFactorEvent(me);
		YardBayFigure yardBayFigure= (YardBayFigure)me.getSource();
		int rootSize = rootFigure.getChildren().size();
		// Clears selection on every plan area of the stored root, leaving planAreaFigure set to
		// the last one visited; a later Shift drag or release acts on that figure.
		for (int i=0;i<rootSize;i++ ) {
			yardBayFigure = (YardBayFigure)rootFigure.getChildren().get(i);
			int yardBaySize = yardBayFigure.getChildren().size();
			for (int j=0;j<yardBaySize;j++ ) {
				if (yardBayFigure.getChildren().get(j) instanceof YardPlanAreaFigure) {
					planAreaFigure = (YardPlanAreaFigure)yardBayFigure.getChildren().get(j);
					if (planAreaFigure.isSelection()) {
						planAreaFigure.setSelection(false);
					} else {
						planAreaFigure.setSelection(false);
					}
					planAreaFigure.repaint();
				}
			}
		}
	}

	public void handleMouseHovered(MouseEvent me) {
        // Reads the tooltip of the bay last stored by a right press and discards the result;
        // before any right press the field is null.
        yardBayFigure.getToolTip();
	}
}
