/*
 * Handles Draw2D mouse events on yard bay figures for grouping-factor planning, keeping its
 * progress in fields between calls and publishing results to the YardPlanJobDomain singleton. A
 * left press starts a rubber band: it removes a leftover area from the bay, adds an empty
 * mouse-area figure and records the start cell. Button-1 motion grows that area and updates the
 * status bar, and the release finds the cells inside the dragged box and adds a select-area
 * figure. A right press on a YardBayPlanView highlights matching plan areas, and Shift+left in
 * "MR" mode widens the selected plan area and saves its new extent through yardCypBayService. A
 * double click sends the plan area to a GrpFactorTreeView and clears every selection, so the press
 * handlers must run before the drag and release handlers that read their fields.
 */
package com.evratia.tos.pno.yard.layout.event;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.pno.yard.layout.canvas.YardPlanCanvas;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMouseAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.layout.figure.YardSelectAreaFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardPlanGroupingFactorSelectDialogView;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Extends MouseMotionListener.Stub so that only mouseDragged and mouseMoved are overridden for
 * motion, and implements MouseListener for button events; every handler casts the event source to
 * YardBayFigure, so it must only be registered on bay figures.
 */
public class YardGroupingFactorMultiMouseEventHandler extends MouseMotionListener.Stub implements MouseListener {
	
    private String				viewId  			= null;
	private YardBayFigure 		yardBayFigure    	= null;
	/**
	 * Plan area last touched by a right press, a double click, setGroupingFactorEvent or a Shift
	 * drag; the Shift drag and Shift release read it, so one of the other handlers must have set
	 * it first.
	 */
	private YardPlanAreaFigure	planAreaFigure    	= null;
	/**
	 * Starts as a new YardMapFigure and is replaced by the canvas root on a right press over a
	 * plan area; until then a double click walks the children of the figure made here.
	 */
	private YardMapFigure		rootFigure  		= null;
	private YardCellFigure		cellFigure			= null;
	/**
	 * Press location; a Shift drag advances it on every event so each resize uses only the
	 * movement since the previous event.
	 */
	private Point 				eventStartPoint  	= null;
	/**
	 * Updated by redrawMouseAreaFigure; mouseReleased treats start and end being equal as a click
	 * with no rubber band.
	 */
	private Point 				eventEndPoint  		= null;
	private Figure 				eventStartFigure  	= null;
	private Figure 				eventEndFigure  	= null;
	/**
	 * Raw press location, kept apart from eventStartPoint so the Shift drag cannot move it; with
	 * eventE it bounds the cell search and gives the drag direction.
	 */
	private Point				eventS				= null;
	private Point				eventE				= null;
	/**
	 * Bay the press started on; mouseReleased builds a selection only when the last motion event
	 * came from this same bay.
	 */
	private YardBayFigure 		eStartBlockFigure  	= null;
	private YardBayFigure 		eEndBlockFigure  	= null;
	private ArrayList			figureList			= null;	
	private final String      	dragDirection   	= "";
	/**
	 * Corners of the select-area box, always ordered so start is top-left and end is bottom-right
	 * (see setSelectAreaFigurePoint).
	 */
	private int					startBoxPointX  	= 0;
	private int					startBoxPointY  	= 0;
	private int					endBoxPointX    	= 0;
	private int					endBoxPointY    	= 0;
	private final int    		pos						= -1;
	/**
	 * Second copy of the start cell that setYardPlanInfoDomain uses when the drag direction is not
	 * "TB".
	 */
	private Figure				eventStartTmpFigure = null;
	private Object				viewObj				= null;
	private Composite 		    comp                = null;
	private YardPlanCanvas   	yardPlanCanvas		= null;
	
	/**
	 * Registers this one instance as both motion and button listener on fig, so every handler
	 * reads and writes the same fields.
	 */
	public YardGroupingFactorMultiMouseEventHandler(IFigure fig, String strViewId, Object viewObj ) {
		
		super();
		fig.addMouseMotionListener( this );
		fig.addMouseListener(this);
		rootFigure = new YardMapFigure();
		this.viewId = strViewId;
		this.viewObj = viewObj;
	}
	
	/**
	 * Registers no listener and leaves rootFigure and viewObj null.
	 */
	public YardGroupingFactorMultiMouseEventHandler() {
		
	}

	/**
	 * 마우스 PRESS 이벤트
	 */
	@SuppressWarnings("unchecked")
	public void mousePressed(MouseEvent me) {
		// Stored for every button, before the button check, so setEventEndFigure always has the
		// press point of the current gesture.
		eventS= me.getLocation();
		
		if ( me.button == 1 ) { /* Left Button인 경우 */
			eventStartPoint = me.getLocation();
			eventEndPoint 	= me.getLocation();
			// Remembered so the release can check that the drag ended on the bay where it began.
			eStartBlockFigure = (YardBayFigure)me.getSource();
			// Removal must come before creation: removeMouseAreaFigure drops only the top-most
			// area it finds, so creating first would make it delete the new area.
			removeMouseAreaFigure(eStartBlockFigure);
			createMouseAreaFigure(me);
			setEventStartFigure(me);
			
		}else if(me.button == 3 && viewObj instanceof YardBayPlanView){ /* Right Button인 경우 */
			
			/* 마우스 선택한 Row의 정보를 조회 */
			
			YardBayPlanView yardPlanView = (YardBayPlanView)viewObj;
			
			try {
				// Rebuilt on every right press and set to null again after use, so no list
				// outlives one click.
				figureList = new ArrayList();
				
				YardBayFigure eventFigure   = (YardBayFigure)me.getSource();
				int eventFigureSize = eventFigure.getChildren().size();
				
				String seq = "";
				String bayOrder = "";
				
				// Walks children from last down to index 1, so the figure drawn on top is checked
				// first; the first plan area under the pointer gives the seq and bay order to
				// match.
				for(int i = eventFigureSize-1; i > 0; i--) {
					
					Figure tmpFigure = (Figure)eventFigure.getChildren().get(i);
					
					// findFigureAt on a child returns that child or one of its descendants at the
					// point, or null, so only children covering the pointer pass.
					if(tmpFigure.findFigureAt(me.x, me.y) instanceof YardPlanAreaFigure){
						
						rootFigure = yardPlanView.getCanvas().getRootFigure();
						
						planAreaFigure = (YardPlanAreaFigure) eventFigure.getChildren().get(i);
						// If no plan area is under the pointer, seq and bayOrder stay empty and
						// the loops below change nothing.
						seq = planAreaFigure.getAllocatedSeq();
						bayOrder = planAreaFigure.getAllocatedBayOrder();
					}else{
						continue;
					}
					break;
				}
				
				// Second pass: every plan area stacked under the pointer goes into figureList, and
				// for each one all bays under the root are rescanned so that only plan areas with
				// the same seq and bay order stay selected.
				for(int i = eventFigureSize-1; i > 0; i--) {
					Figure tmpFigure = (Figure)eventFigure.getChildren().get(i);
					if(tmpFigure.findFigureAt(me.x, me.y) instanceof YardPlanAreaFigure){
						figureList.add(tmpFigure);
						
						rootFigure = yardPlanView.getCanvas().getRootFigure();
						
						int rootSize = rootFigure.getChildren().size();
						for(int x = 0; x < rootSize; x++) {
							
							// Assumes every child of the root figure is a YardBayFigure; any other
							// child causes a ClassCastException, which the catch below logs.
							yardBayFigure = (YardBayFigure)rootFigure.getChildren().get(x);
							
							int yardBaySize = yardBayFigure.getChildren().size();
							
							for(int j = 0; j < yardBaySize; j++) {
								if(yardBayFigure.getChildren().get(j) instanceof YardPlanAreaFigure) {
									planAreaFigure = (YardPlanAreaFigure) yardBayFigure.getChildren().get(j);
									// Example: pointer over an area with seq "3" and order "1"
									// selects each area with those two values in any bay and
									// deselects every other area.
									if((seq.equals(planAreaFigure.getAllocatedSeq())) &&
										(bayOrder.equals(planAreaFigure.getAllocatedBayOrder()))) {
										planAreaFigure.setSelection(true);
									} else {
										planAreaFigure.setSelection(false);
									}
									
									planAreaFigure.repaint();
								}
							}
						}
					}
				}			
				
				// More than one plan area stacked under the pointer is ambiguous: those in this
				// bay are deselected (this loop starts at index 0) and the dialog is opened with
				// the candidates, the root, the bay and mode "P" so the user can choose.
				if(figureList.size() > 1){
					
					for(int i = 0; i < eventFigureSize; i++) {
						Figure tmpFigure = (Figure)eventFigure.getChildren().get(i);
						if(tmpFigure.findFigureAt(me.x, me.y) instanceof YardPlanAreaFigure){
							
							planAreaFigure = (YardPlanAreaFigure) eventFigure.getChildren().get(i);
							planAreaFigure.setSelection(false);
	
							planAreaFigure.repaint();
						}
					}	
					// The dialog is parented on the active workbench window's shell.
					IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					YardPlanGroupingFactorSelectDialogView groupingFactorSelectDialog = new YardPlanGroupingFactorSelectDialogView(window.getShell());
					
					groupingFactorSelectDialog.open(figureList, rootFigure, eventFigure, "P");
				}
				
				figureList = null;
				
			} catch (Exception e) {
				// Any failure in the right-press path, including the casts above, is logged with
				// its message only and the press is otherwise ignored.
				LogWriter.errorTracking(this.getClass(), e.getMessage());
			}
		}
	}

	/**
	 * Mouse Drag시 그려진 MOUSE AREA나 SELECT AREA Figure를 삭제한다.
	 * 
	 * @param YardBayFigure
	 */
	public void removeMouseAreaFigure(YardBayFigure figure) {

		// Size is read once; the loop removes at most one figure and then stops, so the changing
		// child list never shifts an index still to be read.
		int eStartBlockFigureChildrenSize = figure.getChildren().size();
		
		try {
			// From the top child downward, whichever comes first, a mouse area or a select area,
			// is removed.
			for (int i = eStartBlockFigureChildrenSize-1; i >= 0; i--) {
				Figure tmpFigure = (Figure) figure.getChildren().get(i);
				if (tmpFigure instanceof YardMouseAreaFigure) {
					/*
					 * Drag Mouse Over 이벤트 시 설정된 Mouse Area를 삭제한다.
					 */
					figure.remove(tmpFigure);
					break;
				}
				else if (tmpFigure instanceof YardSelectAreaFigure) {
					figure.remove(tmpFigure);
					break;
				}
			}
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), e.getMessage());
		}
	}
	
	/**
	 * MOUSE SOURCE FIGURE의 정보로 MOUSE AREA FIGURE를 등록한다.
	 * 
	 * @param MouseEvent 
	 */
	public void createMouseAreaFigure(MouseEvent me) {
		/*
		 * Mouse Event Source가 되는 Parent Figure에 Mouse Area Figure를 설정한다.
		 */
		YardBayFigure bayFigure = (YardBayFigure) me.getSource();
		
		// Starts as a zero-size rectangle at the press point; EventActionHandler.drawMouseArea
		// resizes it as the pointer moves.
		YardMouseAreaFigure mouseAreaFigure = new YardMouseAreaFigure();
		mouseAreaFigure.setBounds(new Rectangle(me.x, me.y, 0, 0));
		
		// Added last, so it is the top child that removeMouseAreaFigure and redrawMouseAreaFigure
		// find first.
		bayFigure.add(mouseAreaFigure);
		
	}
	
	/**
	 * Mouse Click Event Source Object와 Start Box Point X-Y 값을 설정한다.
	 * 
	 * @param MouseEvent 
	 */
	public void setEventStartFigure(MouseEvent me) {
		/*
		 * Mouse Event 발생 시 선택한 Bay Figure Object를 Get한다.
		 */
		YardBayFigure fromBayFig = (YardBayFigure) me.getSource();
		int bayFigureChildrenSize = fromBayFig.getChildren().size();
		// When the press is not directly on a cell, cells are tested against a fixed 10 by 6 pixel
		// box from their top-left corner; example: a cell at (100, 40) matches a press at (107,
		// 44).
		if(!(fromBayFig.findFigureAt(me.x, me.y) instanceof YardCellFigure)){
			for(int i=0; i < bayFigureChildrenSize; i++){
				Figure tmpFigure = (Figure)fromBayFig.getChildren().get(i);
				if(tmpFigure instanceof YardCellFigure){
					if(tmpFigure.getBounds().x <= me.x && me.x <= tmpFigure.getBounds().x+9 && tmpFigure.getBounds().y <= me.y && me.y <= tmpFigure.getBounds().y+5){
						eventStartFigure = tmpFigure;	
						eventStartTmpFigure = tmpFigure;
						// The first matching cell wins and ends the search; each cell that does
						// not match resets both fields, so they end as null when no cell matches.
						return;
					}else{
						eventStartFigure = null;
						eventStartTmpFigure = null;
					}
				}
			}
		}else{
			// A direct hit stores the cell under the pointer in both fields.
			eventStartFigure = (Figure)fromBayFig.findFigureAt(me.x, me.y);
			eventStartTmpFigure = (Figure)fromBayFig.findFigureAt(me.x, me.y);
			
		}
	}
	/**
	 * Grouping Factor Grid View Update
	 * 
	 * @param MouseEvent 
	 */
	public void setGroupingFactorEvent(MouseEvent me) {
		/*
		 * Mouse Event 발생 시 선택한 Bay Figure Object를 Get한다.
		 */
		try {
			YardBayFigure eventFigure   = (YardBayFigure)me.getSource();
			int eventFigureSize = eventFigure.getChildren().size();
			// View references of the active page are read once here and read again after a view is
			// opened.
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IViewReference[] refs = page.getViewReferences();
			int cnt = 0;
			// Children are scanned from index 0, and the break below ends the scan after the first
			// plan area under the pointer, so only that one is sent.
			for(int i = 0; i < eventFigureSize; i++) {
				Figure tmpFigure = (Figure)eventFigure.getChildren().get(i);
				
				if(tmpFigure.findFigureAt(me.x, me.y) instanceof YardPlanAreaFigure){
					planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);
					cnt = 0;
					
					/* 열려있는 View가 있는지 확인 */
					for(int k = 0; k < refs.length; k++) {
						// getPart(false) returns null for a view that has not been restored, so
						// such a view is neither counted nor updated.
						IWorkbenchPart part = refs[k].getPart(false);
						if(part instanceof GrpFactorTreeView) {
							cnt++;
							GrpFactorTreeView grpFactorTreeView = (GrpFactorTreeView) part;
							grpFactorTreeView.setYardMapClickEvent(planAreaFigure.getAllocatedSeq(), planAreaFigure.getAllocatedGrpFactor());
						}
					}
					
					// With no open tree view, one is shown with the same id as secondary id and
					// mode 1 (activate); the references are read again because the array above
					// does not include the new part.
					if(cnt == 0) {
						//열려있지 않은 경우 View를 연다

						page.showView("com.evratia.tos.pno.yard.view.GrpFactorTreeView"
									, "com.evratia.tos.pno.yard.view.GrpFactorTreeView"
									, 1);
						refs = page.getViewReferences();
						
						for(int k = 0; k < refs.length; k++) {
							IWorkbenchPart part = refs[k].getPart(false);
							if(part instanceof GrpFactorTreeView) {
								GrpFactorTreeView grpFactorTreeView = (GrpFactorTreeView) part;
								grpFactorTreeView.setYardMapClickEvent(planAreaFigure.getAllocatedSeq(), planAreaFigure.getAllocatedGrpFactor());
							}
						}
					}
					
					break;
				}
				
			}				
		} catch(Exception e) {
			// Failures here, such as a null active window or a view that fails to open, are
			// printed and the click has no further effect.
			e.printStackTrace();
		}
		
		
	}
	/**
	 * 마우스 드래그 이벤트 핸들러.
	 * Left Button과 SHIFT Key가 눌린 상태에서 선택된 Plan Area의 폭을 드래그한 만큼 조정한다. (MR 방식)
	 */
	public void mouseDragged(MouseEvent me) {
		
		// With button 1 alone held, the mouse area follows the cursor.
		if( me.getState() == MouseEvent.BUTTON1 ) {
			redrawMouseAreaFigure(me);
		}
		// The Shift resize below is skipped while the pointer is over a cell, so the plan area
		// only widens while the pointer is over a non-cell point such as the plan area itself.
		if(( (YardBayFigure) me.getSource() ).findFigureAt( me.getLocation() ) instanceof YardCellFigure) return;
		
		// The state must equal BUTTON1 plus SHIFT exactly; any other modifier held as well makes
		// the test fail.
		if ( me.getState() == (MouseEvent.BUTTON1 | MouseEvent.SHIFT) ) {		
			try {
				
					YardBayDomain bayDom = new YardBayDomain();
					String start = null;
					String end = null;
					
					// Row range comes from the last selection stored in the job domain, with the
					// bay domain's row bounds as fallback.
					if (YardPlanJobDomain.getInstance().getFromRowNo() != null) {
						start = YardPlanJobDomain.getInstance().getFromRowNo();
					}else{
						start = Integer.toString(bayDom.getRowStart().intValue());
					}
					if (YardPlanJobDomain.getInstance().getToRowNo() != null) {
						end = YardPlanJobDomain.getInstance().getToRowNo();
					}else{
						end = Integer.toString(bayDom.getRowEnd().intValue());
					}
					ArrayList locationArray = new ArrayList();
					
					int start_rect = 25;
					int end_rect = 0;
					int distance = 39;
					// Row edges are 39 pixels apart from x = 25; example: end "4" gives edges 25,
					// 64, 103, 142, 181 and end_rect = 25 + 39 * 4 = 181.
					for(int i =0;i<=Integer.parseInt(end);i++) {
						if(i == 0) {
							start_rect = 25+(distance * i);
						}
						if(i == Integer.parseInt(end) - 1) {
							end_rect = 25 + (distance * (i+1));
						}
						locationArray.add(25+(distance * i)+"");
					}
					
					
					YardBayFigure eventFigure   = (YardBayFigure)me.getSource();
					int eventFigureSize = eventFigure.getChildren().size();
					// Reads the stored plan area before the loop; if no earlier event set it, the
					// NullPointerException is caught below and printed.
					int x =  planAreaFigure.getBounds().x;
					int w =  planAreaFigure.getBounds().width;
					int y =  planAreaFigure.getBounds().y;
					int h =  planAreaFigure.getBounds().height;
					for(int i = 0; i < eventFigureSize; i++) {
						Figure tmpFigure = (Figure)eventFigure.getChildren().get(i);
						if(tmpFigure.findFigureAt(me.x, me.y) instanceof YardPlanAreaFigure){ 
							planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);
							
							// Only plan areas selected by a right press are resized.
							if(!planAreaFigure.isSelection()) {
								continue;
							}
							
							Point p = me.getLocation();
							// Difference of current minus previous point; example: previous x 200,
							// current x 212 gives width +12.
							Dimension d = p.getDifference(eventStartPoint);
							
							// Advancing the start point makes the next event add only its own
							// movement, so the total resize follows the pointer.
							eventStartPoint = p;
							
							if("MR".equals(YardPlanJobDomain.getInstance().getPlanMethodMulti())){
								// getResized changes only the width, so x stays put and the right
								// edge follows the pointer; outside "MR" mode no area is resized
								// and the loop continues.
								tmpFigure.setBounds(tmpFigure.getBounds().getResized ( d.width, 0));
								break;
							}
						}
					}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
				
		}
	}
	
	/**
	 * True only for sizes above 715; exactly 715 returns false.
	 */
	public boolean startEndDiv(int size) {
		boolean returnBln = false;
		if(size > 715) {
			returnBln = true;
		}
		return returnBln;
	}

	/**
	 * 마우스 릴리즈 이벤트 핸들러
	 */
	@SuppressWarnings("unchecked")
	public void mouseReleased(MouseEvent me) {
		/*
		 * Mouse Release Event Target의 Figure 정보를 등록한다.
		 */
		eventE = me.getLocation();
		
		// The rubber-band selection is built only on a left-button release.
		if (me.button == 1) {
			
			// Both figures are null after construction. eEndBlockFigure is set by mouseDragged, so a
			// drag that ends on another bay figure skips the selection.
			if (eStartBlockFigure == eEndBlockFigure) {
				// Set after the comparison, so the next press starts from a bay that matches the
				// one just released on.
				eEndBlockFigure = (YardBayFigure) me.getSource();
				// Removes the rubber-band outline added at press before any select area is added.
				removeMouseAreaFigure(eStartBlockFigure);	
				
				if (me.getState() == (MouseEvent.BUTTON1 | MouseEvent.CONTROL)) {
					/*
					 * Mouse Left Button과 CTRL Key가 눌러진 상태에서는 
					 * 선택 영역을 설정하지 않는다.
					 */
					CommonBayViewOpenHandler handler = new CommonBayViewOpenHandler();

				} else {
					/*
					 * Mouse Left Button과 CTRL Key가 눌러지지 않은 상태에서 Rubber Banding 중에는
					 * 선택 영역을 설정한다.
					 */
					if ( eventStartPoint.x != eventEndPoint.x || eventStartPoint.y != eventEndPoint.y ) {
						// Order matters: setEventEndFigure finds the start and end cells from
						// eventS and eventE, setSelectAreaFigurePoint turns them into the box, and
						// createSelectAreaFigure adds the figure with that box.
						setEventEndFigure(me);
						setSelectAreaFigurePoint();
						createSelectAreaFigure (me);
					}
				}
			}
		}
	 
	    // Clears the position text that mouseDragged left in the status bar.
	    MessageHandler.setStatusMessage("");
		
		// The Shift release finishes an "MR" resize: the plan area's right edge is snapped to a
		// cell, or clipped to the last row, and the new extent is saved.
		if( me.getState() == (MouseEvent.BUTTON1 | MouseEvent.SHIFT)  && !"".equals(YardPlanJobDomain.getInstance().getPlanMethodMulti()) ) {
			try {
				
				if(planAreaFigure.isSelection()) {	
					if(YardPlanJobDomain.getInstance().getPlanMethodMulti().equals("MR")){
						YardBayDomain bayDom = new YardBayDomain();
						String end = null;
						
						if (YardPlanJobDomain.getInstance().getToRowNo() != null) {
							end = YardPlanJobDomain.getInstance().getToRowNo();
						}else{
							end = Integer.toString(bayDom.getRowEnd().intValue());
						}

						// Repeats the row-edge arithmetic of mouseDragged; end_rect becomes 25 +
						// 39 * end, example: end "10" gives 415.
						int start_rect = 25;
						int end_rect = 0;
						int distance = 39;
						for(int i =0;i<=Integer.parseInt(end);i++) {
							if(i == 0) {
								start_rect = 25+(distance * i);
							}
							if(i == Integer.parseInt(end) - 1) {
								end_rect = 25 + (distance * (i+1));
							}
							
						}

						// Bottom-right corner of the resized plan area, used to find the cell the
						// area now ends on.
						int planEndX = planAreaFigure.getBounds().x + planAreaFigure.getBounds().width;
						int planEndY = planAreaFigure.getBounds().y + planAreaFigure.getBounds().height;
						
						// When the corner lies on a cell, the scan below starts at that same
						// point, so it stops on its first step and the area's right edge is set to
						// that cell's right edge.
						if(((YardBayFigure) me.getSource()).findFigureAt(planAreaFigure.getBounds().x + planAreaFigure.getBounds().width, planAreaFigure.getBounds().y + planAreaFigure.getBounds().height) instanceof YardCellFigure){
							
							planEndX = planAreaFigure.getBounds().x + planAreaFigure.getBounds().width;
							planEndY = planAreaFigure.getBounds().y + planAreaFigure.getBounds().height;
							
							while(planEndX > 0){	
								if(((YardBayFigure) me.getSource()).findFigureAt(planEndX, planEndY) instanceof YardCellFigure){
									IFigure toRowFig 	= ((YardBayFigure) me.getSource()).findFigureAt(planEndX, planEndY);
									
									//기존 영역으로 이동된 FROM 영역의 TO Cell Point를 Move한다.
									Rectangle toRowRect 	= toRowFig.getBounds();
									
									Rectangle planRect	= planAreaFigure.getBounds();
									// Example: plan area x = 25 and a cell at x 103 with width 39
									// give width = 142 - 25 = 117.
									planRect.width 		= (toRowRect.x+toRowRect.width) - planRect.x;
									planAreaFigure.setBounds(planRect);
									planAreaFigure.repaint();
									break;
								}
								// Steps left 2 pixels at a time while no cell is found, until x
								// reaches 0.
								planEndX-=2;
							}
						}else{
							
							/* Row 사이즈를 넘었을 경우 마지막 Row를 선택해준다. */
							Rectangle planRect	= planAreaFigure.getBounds();
							// Corner not on a cell: the width is cut so the right edge lands on
							// end_rect; example: x 25, width 450, end_rect 415 gives right 475, so
							// width becomes 390.
							int x = planRect.x + planRect.width;
							planRect.width -= x - end_rect;
							planAreaFigure.repaint();
							yardBayFigure.repaint();
							MessageHandler.openMessage("WY024");
						}
						//Grouping Factor Area 설정이 완료되었다면 DB Update를 위해 Service Interface Call
						if(((YardBayFigure) me.getSource()).findFigureAt(planEndX, planEndY) instanceof YardCellFigure){
							// Looks up the bay service by bean name from the application context.
							YardCypBayControl cypBayService	= (YardCypBayControl)ContextFactory.getInstance().ctx.getBean("yardCypBayService");
							YardCypBayDomain dom			= new YardCypBayDomain();
							
							YardCellFigure toRowFig   = (YardCellFigure)((YardBayFigure)me.getSource()).findFigureAt(planEndX, planEndY);
							
							// Bay 수 : 할당된 TO BAY부터 이동된 Cell의 Bay까지
							int nBayCount  = (Integer.parseInt(planAreaFigure.getAllocatedToBay()) - Integer.parseInt(toRowFig.getCellId().split("-")[1]));
							
							dom.setCypBayClass(planAreaFigure.getAllocatedGrpFactor());
							dom.setCypBayPseq(planAreaFigure.getAllocatedSeq());
							dom.setCypBayBorder(Integer.parseInt(planAreaFigure.getAllocatedBayOrder()));
							dom.setFmBayIdxNo(toRowFig.getCellId().split("-")[1]);
							
							// Parsing and re-formatting normalises the number, so "03" is sent as
							// "3".
							int fromRow = Integer.parseInt(planAreaFigure.getAllocatedFromRow());
							dom.setFmRowIdxNo(Integer.toString(fromRow));
							dom.setToRowIdxNo(toRowFig.getCellId().split("-")[2]);
							dom.setCypBayBaycount(nBayCount+1);
							dom.setGrpFactorSize(planAreaFigure.getAllocatedSize());
							
							dom.setSiteDiv(CodeCache.getInstance().getTerminalCode());
							
							cypBayService.updateCypBay(dom);
							planAreaFigure.repaint();
							dom = null;
							
							// Keeps the figure's to-row in step with what was just saved, again as
							// a normalised number.
							planAreaFigure.setAllocatedToRow(Integer.toString(Integer.parseInt(toRowFig.getCellId().split("-")[2])));	
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	} 
	
	
	/**
	 * Mouse Start Event Figure와 Mouse End Event Figur를 찾아 
	 * Selection Area를 생성한다.
	 * - Event Mouse Source인 Bay Figure에 Select Area 생성
	 * 
	 * @param MouseEvent 
	 */
	@SuppressWarnings("unchecked")
	public void createSelectAreaFigure(MouseEvent me) {
        /*
         * Mouse Start Event Figure와 Mouse End Event Figure가 모두 존재할 때만 처리한다.
         */
        if (eventStartFigure == null || eventEndFigure == null) {
            // Without both a start and an end cell no select area is made and the old one stays.
            return;
        }

        YardBayFigure eventFigure    = (YardBayFigure) me.getSource();
        YardSelectAreaFigure yardSelectAreaFigure = null;
        // The drag direction is taken from the raw press and release points, not from the cells
        // found.
        EventActionHandler eaHandler = new EventActionHandler();
        
         // Event Source에 의한 Drag Direction Setting
         String dragDirection = eaHandler.getDragDirection( this.eventS, this.eventE);

        // 같은 Parent의 Bay Figure들에서 기존 SELECT AREA Figure 정보를 삭제
    	int figureChildrenSize = eventFigure.getParent().getChildren().size();
    	// For every bay under the same parent, the first select area with neither a grouping
    	// factor nor an equipment code is removed, so allocated areas survive a new selection.
    	int blockFigureChildrenSize = 0;
        
    	for(int i = 0; i < figureChildrenSize; i++){
        	// Assumes every sibling of the source bay is a YardBayFigure.
        	YardBayFigure blockFigure = (YardBayFigure)eventFigure.getParent().getChildren().get(i);
        	blockFigureChildrenSize = blockFigure.getChildren().size();
        	
            for(int j = 0; j < blockFigureChildrenSize; j++){
            	if(blockFigure.getChildren().get(j) instanceof YardSelectAreaFigure){
                	YardSelectAreaFigure selectFigure = (YardSelectAreaFigure) blockFigure.getChildren().get(j);
                    // Grouping Factor나 장비가 할당된 SELECT AREA Figure는 삭제하지 않는다.
            		if("".equals(selectFigure.getAllocatedGrpFactor()) && "".equals(selectFigure.getAllocatedMachineCode())){
                        blockFigure.remove(selectFigure);
                        break;
                	}
                }
            }
        }
        
        /*
         * Mouse Event Source Figure에 Select Area Figure를 설정한다.
         */
        yardSelectAreaFigure = new YardSelectAreaFigure();
        // Width and height are never negative because setSelectAreaFigurePoint orders the corners.
        yardSelectAreaFigure.setBounds(new Rectangle(startBoxPointX, startBoxPointY, endBoxPointX-startBoxPointX, endBoxPointY-startBoxPointY));
        eventFigure.add(yardSelectAreaFigure);
        
        // Figure and direction are published to the job domain, where setYardPlanInfoDomain reads
        // the direction again.
        YardPlanJobDomain.getInstance().setSelectAreaFigure(yardSelectAreaFigure);
        YardPlanJobDomain.getInstance().setDragDirection(dragDirection);
    }
    
    /**
     * Mouse Start Event Figure와 Mouse End Event Figure를 찾아 Select Area Figure의 
     * 좌표 값을 Setting한다.
     * - StartBoxPoint와 EndBoxPoint의 위치를 결정한다.
     */
    public void setSelectAreaFigurePoint() {
        /*
         * Mouse Start Event Figure와 Mouse End Event Figure가 모두 존재할 때만 처리한다.
         */
        if (eventStartFigure == null || eventEndFigure == null) {
            // Leaves the box fields as they were when either cell is missing.
            return;
        }
        /*
         * 우측으로 Rubber Band가 그려진 경우 Select Area Figure의 StartBoxPoint X와 EndBoxPoint X 값을 Setting한다.
         */
        if (eventStartFigure.getBounds().x <= eventEndFigure.getBounds().x) {
            // The box is the union of both cells whatever the drag direction; example: start cell
            // (100, 40, 10, 6) and end cell (60, 52, 10, 6) give x 60 to 110 and y 40 to 58, a 50
            // by 18 box at (60, 40).
            startBoxPointX = eventStartFigure.getBounds().x;
            endBoxPointX   = eventEndFigure.getBounds().x + eventEndFigure.getBounds().width;
        }
        /*
         * 좌측으로 Rubber Band가 그려진 경우 Select Area Figure의 StartBoxPoint X와 EndBoxPoint X 값을 Setting한다.
         */
        else {
            startBoxPointX = eventEndFigure.getBounds().x;
            endBoxPointX   = eventStartFigure.getBounds().x + eventStartFigure.getBounds().width;
        }

        /*
         * 하단으로 Rubber Band가 그려진 경우 Select Area Figure의 StartBoxPoint Y와 EndBoxPoint Y 값을 Setting한다.
         */
        if (eventStartFigure.getBounds().y <= eventEndFigure.getBounds().y) {
            startBoxPointY = eventStartFigure.getBounds().y;
            endBoxPointY   = eventEndFigure.getBounds().y + eventEndFigure.getBounds().height;
        }
        /*
         * 상단으로 Rubber Band가 그려진 경우 Select Area Figure의 StartBoxPoint Y와 EndBoxPoint Y 값을 Setting한다.
         */
        else {
            startBoxPointY = eventEndFigure.getBounds().y;
            endBoxPointY   = eventStartFigure.getBounds().y + eventStartFigure.getBounds().height;
        }


    }	
	

    
    /**
     * Mouse Click 좌표 정보를 Service Interface Object인 YardPlanJobDomain Class에 설정한다.
     * 
     * @param YardBayFigure
     */
    public void setYardPlanInfoDomain(YardBayFigure eventBlockFigure) {

    	// Needs both event figures set and castable to YardRowFigure, and a drag direction in the
    	// job domain at least two characters long, or substring throws.
    	YardRowFigure startRowFigure = (YardRowFigure) eventStartFigure;
    	YardRowFigure endRowFigure   = (YardRowFigure) eventEndFigure;
    	YardRowFigure startTmpRowFigure = (YardRowFigure) eventStartTmpFigure;

    	if ( startTmpRowFigure == null )
    		startTmpRowFigure = startRowFigure;

    	// Select Area Figure 설정용 변수
    	String dragDirection   = YardPlanJobDomain.getInstance().getDragDirection().substring(0, 2);
    	String blockCode = startRowFigure.getBlockCode();
    	String blockBayDirection = "TB";
    	String startRowPrivateType			= "";	
    	String startRowBayHold				= "";	
    	String startRowSizeType				= "";	
    
    	// Drag 방향이 TB가 아닐 때는 임시 시작 Row의 정보를 설정
		if ( !dragDirection.equals(blockBayDirection) ) {
			startRowPrivateType	= startTmpRowFigure.getBayDomain().getCntrTypeSizeCtnt();
			startRowBayHold	 	= startTmpRowFigure.getBayDomain().getUseFlag();
			startRowSizeType 	= startTmpRowFigure.getSizeType();
		}
		else {
			startRowPrivateType	= startRowFigure.getBayDomain().getCntrTypeSizeCtnt();
			startRowBayHold	 	= startRowFigure.getBayDomain().getUseFlag();
			startRowSizeType 	= startRowFigure.getSizeType();
		}
		
    	YardPlanJobDomain.getInstance().setBlockBayDirection(blockBayDirection);
    	YardPlanJobDomain.getInstance().setStartRowPrivate(startRowPrivateType);
    	YardPlanJobDomain.getInstance().setStartRowBayHold(startRowBayHold);
    	YardPlanJobDomain.getInstance().setStartRowSizeType(startRowSizeType);

    	int fromBayNo 		= 0;
    	int toBayNo 		= 0;
    	String fromBayName	= "";
    	String toBayName	= "";
    	String fromRowNo	= "";
    	String toRowNo		= "";
    	String endRowSizeType = "";

    	// Bay No 순서 결정
		if( Integer.parseInt(startRowFigure.getBayName()) <= Integer.parseInt(endRowFigure.getBayName()) ) {
			fromBayNo	 		= startRowFigure.getBayNo();
			fromBayName			= startRowFigure.getBayName();
			endRowSizeType 		= startRowFigure.getSizeType();
			toBayNo 	 		= endRowFigure.getBayNo();
			toBayName 			= endRowFigure.getBayName();
		}
		else {
			fromBayNo	 		= endRowFigure.getBayNo();
			fromBayName			= endRowFigure.getBayName();
			endRowSizeType 		= endRowFigure.getSizeType();
			toBayNo		 		= startRowFigure.getBayNo();
			toBayName 			= startRowFigure.getBayName();
		}

    	// 역순으로 되지 않았는지 확인 후 Row No 순서를 변경한다.
		if ( Integer.parseInt(startRowFigure.getRowNo()) <= Integer.parseInt(endRowFigure.getRowNo()) ) {
			fromRowNo	 		= startRowFigure.getRowNo();
			toRowNo		 		= endRowFigure.getRowNo();
		}
		else {
			fromRowNo	 		= endRowFigure.getRowNo();
			toRowNo		 		= startRowFigure.getRowNo();

		}

    	YardPlanJobDomain.getInstance().setBlockCode(blockCode);
    	YardPlanJobDomain.getInstance().setFromBayNo(fromBayNo);
    	YardPlanJobDomain.getInstance().setToBayNo(toBayNo);
    	YardPlanJobDomain.getInstance().setFromBayName(fromBayName);
    	YardPlanJobDomain.getInstance().setToBayName(toBayName);
    	YardPlanJobDomain.getInstance().setFromRowNo(fromRowNo);
    	YardPlanJobDomain.getInstance().setToRowNo(toRowNo);
    	YardPlanJobDomain.getInstance().setCurViewObj(viewObj);
    	YardPlanJobDomain.getInstance().setEndRowSizeType(endRowSizeType);

    }    
    
    /**
     * Mouse Click Event Source Object와 MouseStart Box Point X-Y 값을 설정한다.
     * 
     * @param MouseEvent 
     */
    public void setEventEndFigure(MouseEvent me ) {
        /*
         * Mouse Event 발생 시 선택한 Bay Figure Object를 Get한다.
         */
        YardBayFigure bayFigure = (YardBayFigure) me.getSource();
        // 탐색 범위 좌표
        int sx = 0;
        int sy = 0;
        int ex = 0;
        int ey = 0;
    	
    	// Rearranges the press and release points into a box with sx <= ex and sy <= ey for all
    	// four drag directions.
    	if(eventS.x <= eventE.x && eventS.y <= eventE.y){
    		sx = eventS.x;
        	sy = eventS.y;
    		ex = eventE.x;
    		ey = eventE.y;
    	}else if(eventS.x >= eventE.x && eventS.y >= eventE.y){
    		sx = eventE.x;
        	sy = eventE.y;
    		ex = eventS.x;
    		ey = eventS.y;
    	}else if(eventS.x >= eventE.x && eventS.y <= eventE.y){
    		sx = eventE.x;
        	sy = eventS.y;
    		ex = eventS.x;
    		ey = eventE.y;
    	}else if(eventS.x <= eventE.x && eventS.y >= eventE.y){
    		sx = eventS.x;
        	sy = eventE.y;
    		ex = eventE.x;
    		ey = eventS.y;
    	}
    	
        // FROM ~ TO까지 루핑시작하면서 탐색
        for(int x=sx;x<ex;x=x+5){
        	
            for(int y=sy;y<ey;y=y+2){
            	for(int i=0;i<bayFigure.getChildren().size();i++){
            		if(bayFigure.getChildren().get(i) instanceof YardCellFigure){
            			YardCellFigure cellFigure = (YardCellFigure)bayFigure.getChildren().get(i);
	            		if(x >= cellFigure.getBounds().x 
	            			&& x <= cellFigure.getBounds().x+cellFigure.getBounds().width 
	            			&& y >= cellFigure.getBounds().y 
	           				&& y <= cellFigure.getBounds().y+cellFigure.getBounds().height)
	            			{
	            				eventStartFigure = cellFigure;
	            				eventStartTmpFigure = cellFigure;
	            				break;
	            		}
            		}
            	}
            }
        }
    	
    	// TO ~ FROM까지 역순으로 루핑하면서 탐색
    	for(int x=ex;x>=sx;x=x-5){
    		for(int y=ey;y>=sy;y=y-2){
    			for(int i=bayFigure.getChildren().size()-1;i>=0;i--){
    				if(bayFigure.getChildren().get(i) instanceof YardCellFigure){
    					YardCellFigure cellFigure = (YardCellFigure)bayFigure.getChildren().get(i);
    					if(x >= cellFigure.getBounds().x 
		            			&& x <= cellFigure.getBounds().x+cellFigure.getBounds().width 
		            			&& y >= cellFigure.getBounds().y 
		           				&& y <= cellFigure.getBounds().y+cellFigure.getBounds().height)
		            	{
		            		// When no sample hits a cell, eventEndFigure keeps the value from an
		            		// earlier release.
		            		eventEndFigure = cellFigure;
		            		break;
		            	}
    				}
    			}
    		}
    	}
    	
        EventActionHandler eaHandler = new EventActionHandler();
        // Direction is computed and stored again here; createSelectAreaFigure stores the same
        // value after this.
        YardPlanJobDomain.getInstance().setDragDirection(eaHandler.getDragDirection(eventS, eventE));
    }   



	@Override
	public void mouseMoved(MouseEvent me) {
		
		// Same redraw as mouseDragged, used when the event reports button 1 alone in its state.
		if( me.getState() == MouseEvent.BUTTON1 ) {
			/*
		  	 * Left Button이 눌린 상태로 이동 시 Mouse Area를 새로 Drawing한다.
		  	 */
	
			redrawMouseAreaFigure(me);
		}
		
	}
	
	/**
	 * Mouse Start Figure의 이후 영역이 근접한 Figure의 영역을 Mouse Event Source Figure의 Mouse Area를 새로 Drawing한다.
	 * 
	 * @param MouseEvent
	 */
	public void redrawMouseAreaFigure(MouseEvent me) {
		
		// Draws the rubber band using the fixed press point, the previous end point and the
		// current location.
		EventActionHandler eaHandler = new EventActionHandler();
		
		int bayFigureChildrenSize = 0;
		
		if(me.getSource() instanceof YardBayFigure){
			YardBayFigure bayFigure = (YardBayFigure)me.getSource();
			
			bayFigureChildrenSize = bayFigure.getChildren().size();
			
			// The top-most mouse area is the one createMouseAreaFigure added at press.
			for(int i=bayFigureChildrenSize-1; i>=0; i--){
				Figure tmpFigure = (Figure) bayFigure.getChildren().get(i);
				if (tmpFigure instanceof YardMouseAreaFigure) {
					/*
					 * Drag Mouse Over 이벤트 시 설정된 Mouse Area를 새로 Drawing한다.
					 */
					eaHandler.drawMouseArea(tmpFigure, eventStartPoint, eventEndPoint, me.getLocation());
					break;
				}
			}
			
			// Over a cell, the status bar shows the block code from the job domain and parts 1 and
			// 2 of the cell id; mouseReleased clears this text.
			if(((YardBayFigure)me.getSource()).findFigureAt(me.getLocation()) instanceof YardCellFigure){
				YardCellFigure rowFig = (YardCellFigure)((YardBayFigure)me.getSource()).findFigureAt(me.getLocation());
				StringBuffer status = new StringBuffer();
				status.append("Current Position(Block-");
				status.append(ConfigurationFileHandler.getShortName("Y065"));
				status.append("-Row) : ");
				status.append(YardPlanJobDomain.getInstance().getBlockCode());
				status.append("-");
				status.append(rowFig.getCellId().split("-")[1]);
				status.append("-");
				status.append(rowFig.getCellId().split("-")[2]);
				MessageHandler.setStatusMessage(status.toString());
				status = null;
			}
			
			
		}
		
		
		// Updated after drawing so drawMouseArea above saw the previous end point; the source bay
		// is recorded for the same-bay check in mouseReleased.
		eventEndPoint = me.getLocation();
		eEndBlockFigure = (YardBayFigure) me.getSource();
		
	}

	@SuppressWarnings("unchecked")
	public void mouseDoubleClicked(MouseEvent me) {
		
		// The tree view is updated first, while the selection highlight is still in place, then
		// every plan area under rootFigure is deselected.
		setGroupingFactorEvent(me);
		YardBayFigure yardBayFigure   = (YardBayFigure)me.getSource();
		
			int rootSize = rootFigure.getChildren().size();
			for(int i = 0; i < rootSize; i++) {
				
				yardBayFigure = (YardBayFigure)	rootFigure.getChildren().get(i);
				
				int yardBaySize = yardBayFigure.getChildren().size();
				for(int j = 0; j < yardBaySize; j++) {
					if(yardBayFigure.getChildren().get(j) instanceof YardPlanAreaFigure) {
						// This loop leaves the planAreaFigure field on the last plan area it
						// visits, which a later Shift drag then reads.
						planAreaFigure = (YardPlanAreaFigure) yardBayFigure.getChildren().get(j);
						if(planAreaFigure.isSelection()) {
							planAreaFigure.setSelection(false);
						} else {
							planAreaFigure.setSelection(false);
						}
						
						planAreaFigure.repaint();
					}
				}
			}
		
		
	}

	/**
	 * Reads the tooltip of the yardBayFigure field, which only the right-press loop sets, so it
	 * needs a right press first.
	 */
	public void handleMouseHovered( MouseEvent me ){
		Object obj = yardBayFigure.getToolTip();
	}
	
}
