/*
 * Handles mouse input on a draw2d yard map, and the view id given at construction picks the
 * behaviour. In the layout-edit view, a Ctrl left click toggles a block's selection, and dragging
 * moves every selected sibling block by the pointer's step. In the area-plan view, a left click on
 * a virtual block makes it the movement target. Shared singleton state then decides whether
 * selected containers are planned or moved, a filtered container is relocated, or a non-allocated
 * container gets a new location. A press stores points and the start block in fields that later
 * release and drag events read.
 */
package com.evratia.tos.pno.yard.layout.event;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.app.sync.view.yard.YardListDataSyncHandlerImpl;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.yard.control.NonAllocatedContainerControl;
import com.evratia.tos.dto.yard.model.NonAllocatedContainerDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMouseAreaFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.MovementInYardView;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class YardMapMouseEventHandler extends MouseMotionListener.Stub implements MouseListener{

	/**
	 * start is the last pointer location seen, which mouseDragged uses to measure each step; it is
	 * reset on every press.
	 */
	private Point start,eventS,eventE;
	private String viewId;
	/**
	 * Holds whatever the last press stored: the Ctrl-clicked block in the edit view, or the last
	 * child visited by the clearing loop in the plan view; mouseReleased compares it by identity
	 * with the released block.
	 */
	private YardBlockFigure eStartBlockFigure;
	private YardBlockFigure eEndBlockFigure;
	private Point eventStartPoint;
	private Point eventEndPoint;
	private Figure eventStartFigure;
	private Figure eventEndFigure;
	/**
	 * Starts as "H" and is not reassigned anywhere in this class.
	 */
	private String seqDirection = "H";
	/**
	 * Built by setDragDirection; it keeps its previous value when either event figure is null.
	 */
	private String dragDirection = "";
	private YardMapFigure rootFigure;
	/**
	 * Registers for both button and motion events on the same figure, so every later event reports
	 * that figure (or a child that delivers it) as its source.
	 */
	public YardMapMouseEventHandler (IFigure figure, String viewId) {
		figure.addMouseMotionListener(this);
		figure.addMouseListener(this);	
		this.viewId = viewId;		
	}	

	@Override
	public void mouseDoubleClicked(MouseEvent e) {
		Figure source = (Figure)e.getSource();
		
		if(viewId.equals("com.evratia.tos.pno.yard.view.YardAreaPlanView")){
			
		}		
	}

	@Override
	public void mousePressed(MouseEvent me) {		
		// Resetting start here makes the first drag step count from the press point, not from an
		// earlier gesture.
		start = me.getLocation();
		eventS = me.getLocation();
		eventE = me.getLocation();
		Figure f = (Figure)me.getSource();
	
		if(viewId.equals("com.evratia.view.yard.map.layout.edit")){
			
			if(me.button == 1) { // The left button is clicked	
				if(me.getState() == 262144){ // Ctrl is pressed						
					eventStartPoint = me.getLocation();
					eventEndPoint = me.getLocation();
					// Assumes that, in the edit view, a Ctrl left click always lands on a
					// YardBlockFigure; any other source fails this cast.
					eStartBlockFigure = (YardBlockFigure)me.getSource();
					YardMapFigure parent = (YardMapFigure)f.getParent();
					YardBlockFigure figure = (YardBlockFigure)f;
					if(!eStartBlockFigure.isSelection()){
						eStartBlockFigure.setSelection(true);
					}else{
						eStartBlockFigure.setSelection(false);
					}
					eStartBlockFigure.repaint();				
				}			
			}else if(me.button == 3){ // The right button is clicked
				if(me.getSource() instanceof  YardBlockFigure) {
					YardMapFigure parent = (YardMapFigure)f.getParent();
					YardBlockFigure figure = (YardBlockFigure)f;
					f.requestFocus();
					// A right click on a block takes keyboard focus and paints the block green;
					// its selection is left unchanged.
					f.setBackgroundColor(CColor.getGreen());					
				}							
			}
						
		}else if(viewId.equals("com.evratia.tos.pno.yard.view.YardAreaPlanView")) {
			
			if(me.button == 1) { // The left button is clicked	
				// In inbound plan mode a click on a virtual block only passes the block's message
				// to updateInboundPlanAtBlock, and all the selection logic below is skipped.
				if("Y".equals(PlanJobDomain.getInstance().getInBoundPlanMode())) {
					if (me.getSource() instanceof YardBlockFigure) {
							
						YardBlockFigure selectFigure = (YardBlockFigure)f;
						if("Y".equals(selectFigure.getYardBlockDomain().getVrtlFlg())) { //Virtual Block's UN		
							ShipPlanDataHandler pdh = new ShipPlanDataHandler();
							pdh.updateInboundPlanAtBlock(selectFigure.message);
						}
					}
				}else {
					
					// Casts without a type check, so a click on a non-block figure in this view
					// fails here.
					YardBlockFigure eventFigure = (YardBlockFigure)f;
					if("Y".equals(eventFigure.getYardBlockDomain().getVrtlFlg())) { //Virtual Block's UN
						
						// clear all yard blocks selection status
						rootFigure = ((YardMapFigure)eventFigure.getParent());
						int rootSize = rootFigure.getChildren().size(); 
						// Every child of the map is cast to YardBlockFigure and unselected, and
						// the target block code is cleared on each pass. Because eventFigure is
						// one of these children, its own selection is cleared too, so the check
						// below finds it unselected and selects it.
						for (int j = 0; j < rootSize; j++) {
							eStartBlockFigure = (YardBlockFigure)rootFigure.getChildren().get(j);
							if(eStartBlockFigure.isSelection()) {
								eStartBlockFigure.setSelection(false);
							}else {
								eStartBlockFigure.setSelection(false);							
							}
							eStartBlockFigure.repaint();
							
							// initialize target yard block
							YardPlanContInfoInstanceDomain.getInstance().setMovementInYardBlockCode(null);
							
						}					
						
						if(!eventFigure.isSelection()){
							eventFigure.setSelection(true);
							
							// the selected block				
							YardPlanContInfoInstanceDomain.getInstance().setMovementInYardBlockCode(eventFigure.message);
							
						}else{
							eventFigure.setSelection(false);
							
							YardPlanContInfoInstanceDomain.getInstance().setMovementInYardBlockCode(null);
						}		
						eventFigure.repaint();				
					}
					// Also reached for non-virtual blocks, whose selection this press left as it
					// was; only a selected block goes on to one of three cases, tried in order:
					// selected containers, the filter list, then a pending non-allocated
					// container.
					if(eventFigure.isSelection()){						
						if(YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() > 0) { // Selected Single or Multi Containers	
							YardBlockDomain blck = YardCache.getYardMap().getBlock(eventFigure.message);
							if(PlanJobDomain.getInstance().isMoveMode()){
								if(MessageHandler.openMessageEvent("QY008","#inVal#",blck.getBlckNm())){
									@SuppressWarnings("unchecked")
									ArrayList<YardPlanContInfoDomain> ary = (ArrayList<YardPlanContInfoDomain>)YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().clone();
									EventActionHandler eah = new EventActionHandler();
									eah.storageChangeFigure(ary, eventFigure.message);
								}
							}else{
								if(MessageHandler.openMessageEvent("QY002", "#inVal#", blck.getBlckNm())) { // User Confirmed to Save a Container with Plan
									// A plan is saved only when a movement order code is set; when
									// it is empty after fixNullString, EY001 is shown and nothing
									// changes.
									if(!"".equals(NullChecker.fixNullString(YardPlanJobDomain.getInstance().getMovementInYardOrderCode()))) { // There's a Movement Order's UN
										if(me.getSource() instanceof YardBlockFigure && YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() > 0) {
												
											ArrayList<YardPlanContInfoDomain> updateAry = new ArrayList<YardPlanContInfoDomain>();
											EventActionHandler eah = new EventActionHandler();
											for(YardPlanContInfoDomain domain : YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()) {
												
												// The block's message becomes both the planned
												// location and the first position index; the three
												// finer indices are blanked, so the plan points at
												// the block as a whole.
												domain.setPlanLocation(eventFigure.message);
												
												domain.setPlanPsnIdxNo1(eventFigure.message);
												domain.setPlanPsnIdxNo2("");
												domain.setPlanPsnIdxNo3("");
												domain.setPlanPsnIdxNo4("");
												// skip containers whose yard situation is not valid
												YardInContainerDomain yardIncontdom = ValidationHandler.getYardIncontInfo(domain.getContNo());
												// Containers that fail isValidSituation are left out
												// of the save. Their plan fields were already
												// rewritten just above, and they stay in the
												// selection because only the saved ones are removed
												// later.
												if(!ValidationHandler.isValidSituation(yardIncontdom)){
													continue;	
												}						
												updateAry.add(domain);
											}
											
											// If no selected container passed validation, the
											// method returns and no insert is attempted.
											if(updateAry.size() == 0){
												return;
											}
											
											HashMap<String, Object> resultMap = eah.insertPlanningData(updateAry);
											// A non-null ERR_MSG in the result marks failure:
											// WY019 shows the text and the selection is kept, so
											// the user can retry.
											String errMsg = (String)resultMap.get("ERR_MSG");
											if(errMsg != null){
												MessageHandler.openMessageChange("WY019","#invalidCase#",errMsg);						
												return;
											}
											for(int i=0;i<updateAry.size();i++){
												// Each saved container's cell is redrawn before
												// syncView. Only then are the saved items taken out
												// of the shared selection, which leaves the skipped
												// containers selected.
												YardCellDisplayHandler.loadPlanReSelectedCell(updateAry.get(i));
											}
											eah.syncView();							
											YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().removeAll(updateAry);
											updateAry = null;
											
										}
									}else {
										MessageHandler.openMessage("EY001");
									}
								}
							}
							
							
						}else if(YardPlanContInfoInstanceDomain.getInstance().getFilterAry().size() > 0) {  // When Standing By a Filtered Container.. Changing Location		
							if(MessageHandler.openMessageEvent("QY004", "#inVal#", eventFigure.getDesc())) {
								// Each confirmed click uses only the first filtered entry and
								// removes it after the update, so the next click takes the next
								// entry.
								YardContainerFilterListDomain yardContainerFilterListDomain = YardPlanContInfoInstanceDomain.getInstance().getFilterAry().get(0);
								// The location is written before the checks below. The WY013 check
								// therefore reads back the block message just stored.
								yardContainerFilterListDomain.setCyyContPlocation(eventFigure.message);							
								if("".equals(NullChecker.fixNullString(YardPlanContInfoInstanceDomain.getInstance().getMovementInYardContainer()))) {
									MessageHandler.openMessage("WY012");
									return;
								} else if("".equals(NullChecker.fixNullString(yardContainerFilterListDomain.getCyyContPlocation()))) {
									MessageHandler.openMessage("WY013");
									return;
								} else {						
									EventActionHandler eah = new EventActionHandler();
									eah.virtualBlockContainerUpdate(eventFigure.message, yardContainerFilterListDomain);					
									YardPlanContInfoInstanceDomain.getInstance().getFilterAry().remove(0);
								}
								
							}
						}else if(YardPlanContInfoInstanceDomain.getInstance().getNonAlloContDomain() != null && !"".equals(NullChecker.fixNullString(YardPlanContInfoInstanceDomain.getInstance().getNonAlloContDomain().getEtgPreContno()))){
							
							// The block's description becomes the location text and its message
							// the first position index. The domain is then cleared from the shared
							// state, so a second click does not apply it again.
							NonAllocatedContainerDomain nonAlloContDomain = YardPlanContInfoInstanceDomain.getInstance().getNonAlloContDomain();
							nonAlloContDomain.setEtgPreLocation(eventFigure.getDesc());
							nonAlloContDomain.setCrntPsnIdxNo1(eventFigure.message);
								
							NonAllocatedContainerControl nonAlloContService = (NonAllocatedContainerControl)ContextFactory.getInstance().ctx.getBean("nonAllocatedContainerService");
							nonAlloContService.updateLocation(nonAlloContDomain);
							
							YardPlanContInfoInstanceDomain.getInstance().setNonAlloContDomain(null);
							
							MessageHandler.openMessageChange("IY003", "#location#", eventFigure.getDesc());
							
							YardListDataSyncHandlerImpl.refreshYardListView();
						
						}					
					}					
				}
							
			}else if(me.button == 3) {	
				// list the containers of the selected virtual block
				f = (Figure)me.getSource();
				if(viewId.equals("com.evratia.tos.pno.yard.view.YardAreaPlanView")){
					
					YardBlockFigure selectFigure = (YardBlockFigure)f;
					if("Y".equals(selectFigure.getYardBlockDomain().getVrtlFlg())) { //Virtual Block's UN		
						String blockName = selectFigure.message;
						YardListDataSyncHandlerImpl.refreshVirtualBlockContList(blockName,0);
					}
				}			
					
			}
		}	
	}

	@Override
	public void mouseReleased(MouseEvent me) {
		// Casts every released source to YardBlockFigure, in every view.
		eEndBlockFigure = (YardBlockFigure)me.getSource();
		
		if(me.button == 1) { 
			// The handling below runs only when the press and release were on the same block
			// object, as recorded by the last press.
			if(eStartBlockFigure == eEndBlockFigure){				
				// The order matters: the area figure is dropped from the start block first, and
				// the end figure must be found before setDragDirection compares it with the start
				// figure.
				this.removeMouseAreaFigure();
				this.setEventEndFigure(me);
				this.setDragDirection();
				EventActionHandler eah = new EventActionHandler();				
				if(me.getState() == 786432){ // Ctrl Pressed Down
					if(!seqDirection.equals("H")){ // Not Horizontal Plan						
						if(seqDirection.equals("V")){ // Vertical Plan							
							if(dragDirection.contains("1017TB")){
								
							} else if(dragDirection.contains("1017BT")){
								
							}
						}	
					}else{ // Horizontal Plan
						 
					}
				}else{
					if(YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() > 0) {
						
						IViewReference[] refs = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences();
						for(int i=0; i<refs.length;i++){
							IWorkbenchPart part = refs[i].getPart(false);
							if(part instanceof MovementInYardView){
							}
						}
			
					}
				}					
			}		
		}		
	}

	@Override
	public void mouseMoved(MouseEvent e) {		
		
	}
	
	@Override
	public void mouseDragged(MouseEvent me) {
		if(viewId.equals("com.evratia.view.yard.map.layout.edit")){
			Figure f1 = (Figure)me.getSource();
			YardMapFigure rootFigure = (YardMapFigure)f1.getParent();
			Point p = me.getLocation();		
			// The step is the offset from the previous location; for example, start (100,50) and p
			// (104,47) give d (4,-3), so each selected block moves 4 right and 3 up. start then
			// becomes p, so steps do not pile up.
			Dimension d = p.getDifference(start);
			start = p;
			YardBlockFigure f = null;
			for (int i = 0; i < rootFigure.getChildren().size(); i++) {
				f = (YardBlockFigure)rootFigure.getChildren().get(i);	
				// Every child is cast to YardBlockFigure before this test, so the map must hold
				// only block figures.
				if (f.isSelection() && f instanceof YardBlockFigure ) {
					f.setBounds(f.getBounds().getTranslated(d.width, d.height));
				}
			}
		}
					
	}
	
	/**
	 * Hit-tests the press point. When the hit is not a block, child blocks are checked against a
	 * 30 by 50 box from each child's top-left; for example, a child at (200,100) covers x 200 to
	 * 230 and y 100 to 150. The first match wins, and a miss on the last block child leaves null.
	 */
	private void setEventStartFigure(MouseEvent e) {
		YardBlockFigure blockFigure = (YardBlockFigure)e.getSource();
		IFigure f = blockFigure.findFigureAt(e.x, e.y);
		if (!(f instanceof YardBlockFigure)) {
			for (int i = 0; i < blockFigure.getChildren().size(); i++) {
				Figure tmpFigure = (Figure)blockFigure.getChildren().get(i);
				if (tmpFigure instanceof YardBlockFigure) {
					if (tmpFigure.getBounds().x <= e.x 
							&& e.x <= tmpFigure.getBounds().x+30 
							&& tmpFigure.getBounds().y <= e.y 
							&& e.y <= tmpFigure.getBounds().y+50) {
						eventStartFigure = tmpFigure;
						return;
					} else {
						eventStartFigure = null;
					}
				}
			}
		} else {
			eventStartFigure = (Figure)blockFigure.findFigureAt(e.x, e.y);
		}
	}
	
	private void createMouseAreaFigure(MouseEvent e) {
		YardBlockFigure figure = (YardBlockFigure)e.getSource();
		YardMouseAreaFigure mouseAreaFigure = new YardMouseAreaFigure();
		// A zero-sized rectangle at the press point starts the rubber-band area, which
		// redrawMouseAreaFigure later grows.
		mouseAreaFigure.setBounds(new Rectangle(e.x, e.y, 0, 0));
		figure.add(mouseAreaFigure);
	}

	private void removeMouseAreaFigure() {
		try {
			// Scans from the end and removes only the first area figure found. Any exception,
			// including one from a null start block, is caught and ignored, so the release
			// handling still goes on.
			for (int i = eStartBlockFigure.getChildren().size()-1; i >= 0; i--) {
				Figure f = (Figure)eStartBlockFigure.getChildren().get(i);
				if (f instanceof YardMouseAreaFigure) {
					eStartBlockFigure.remove((YardMouseAreaFigure)f);
					return;
				}
			}
		} catch (Exception e) {
			
		}
	}
	
	private void setEventEndFigure(MouseEvent e) {
		// Only a YardBayFigure source is handled; for any other source, eventEndFigure keeps its
		// previous value.
		if (e.getSource() instanceof YardBayFigure) {
			YardBayFigure bayFigure = (YardBayFigure)e.getSource();
			IFigure f = bayFigure.findFigureAt(e.x, e.y);
			if (!(f instanceof YardCellFigure)) {
				for (int i = 0; i < bayFigure.getChildren().size(); i++) {
					Figure tmpFigure = (Figure)bayFigure.getChildren().get(i);
					if (tmpFigure instanceof YardCellFigure) {
						// The fallback box is 9 wide and 5 high from each cell's top-left; for
						// example, a cell at (18,10) catches x 18 to 27 and y 10 to 15.
						if (tmpFigure.getBounds().x <= e.x 
								&& e.x <= tmpFigure.getBounds().x+9 
								&& tmpFigure.getBounds().y <= e.y 
								&& e.y <= tmpFigure.getBounds().y+5) {
							eventEndFigure = tmpFigure;
							return;
						} else {
							eventEndFigure = null;
						}
					}
				}
			} else {
				eventEndFigure = (Figure)bayFigure.findFigureAt(e.x, e.y);
			}
		}
	}
	
	private void setDragDirection() {
		if (eventStartFigure != null && eventEndFigure != null) {
			// Equal coordinates count as left-to-right and top-to-bottom. For example, a start at
			// (40,20) and an end at (10,60) give "1016RL" followed by "1017TB".
			if (eventStartFigure.getBounds().x <= eventEndFigure.getBounds().x) {
				dragDirection = "1016LR";
			} else {
				dragDirection = "1016RL";
			}
			if (eventStartFigure.getBounds().y <= eventEndFigure.getBounds().y) {
				dragDirection += "1017TB";
			} else {
				dragDirection += "1017BT";
			}
		}
	}
	
	private void redrawMouseAreaFigure(MouseEvent e) {
		EventActionHandler eaHandler = new EventActionHandler();
		if (e.getSource() instanceof YardBlockFigure) {
			YardBlockFigure figure = (YardBlockFigure)e.getSource();
			for (int i = figure.getChildren().size()-1; i >= 0; i--) {
				Figure f = (Figure)figure.getChildren().get(i);
				if (f instanceof YardMouseAreaFigure) {
					// The last area figure child is handed to drawMouseArea with the stored start
					// and end points and the current pointer location; without one, nothing is
					// drawn.
					eaHandler.drawMouseArea(f, eventStartPoint, eventEndPoint, e.getLocation());
					return;
				}
			}
		}
	}
}
