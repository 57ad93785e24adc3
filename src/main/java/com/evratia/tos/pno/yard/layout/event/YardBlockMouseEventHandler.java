package com.evratia.tos.pno.yard.layout.event;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.tlc.view.JobManagerView;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCoverageAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMachineFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMouseAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardNoWorkAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.layout.figure.YardSelectAreaFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.BoundaryDialog;
import com.evratia.tos.pno.yard.view.CoverageDialog;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;
import com.evratia.tos.pno.yard.view.MachineAndNoWorkSetDialogView;
import com.evratia.tos.pno.yard.view.NoWorkAreaDialog;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.tos.pno.yard.view.YardPlanAreaSelectDialogView;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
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
 * Extends the draw2d motion-listener stub so only the motion callbacks it needs are overridden,
 * and implements MouseListener for press, release, click and double-click; an instance keeps drag
 * state in fields between callbacks, so the order press, move or drag, then release or exit
 * matters.
 */
public class YardBlockMouseEventHandler extends MouseMotionListener.Stub implements MouseListener{
	

	/**
	 * Block where the left press happened; mouseReleased compares it with eEndBlockFigure and
	 * completes a drag only when both refer to the same block.
	 */
	private YardBlockFigure eStartBlockFigure;
	/**
	 * Block most recently under the pointer, updated by redrawMouseAreaFigure on every move or
	 * drag and set again at release; dialogs and the plan domain receive this block.
	 */
	private YardBlockFigure eEndBlockFigure;
		
	/**
	 * Row figure last hit by mouseClicked or by the single-bay branch of mousePressed; its bay
	 * domain supplies the block index, bay index and row range passed to the bay view.
	 */
	private YardRowFigure rowFigure;

	/**
	 * Press location used as the drag anchor for drawing; shift-drags overwrite it on every event
	 * so each move or resize applies only the change since the previous event.
	 */
	private Point eventStartPoint;
	/**
	 * Previous pointer position while dragging; set to the press point in mousePressed and moved
	 * only by redrawMouseAreaFigure, so it differs from the press point once the pointer has
	 * moved.
	 */
	private Point eventEndPoint;
	/**
	 * Row figures chosen as the first and last rows of the drag; they feed the select-area corners
	 * and the from/to values in setYardPlanInfoDomain, and can be null when no row qualifies.
	 */
	private Figure eventStartFigure;
	private Figure eventEndFigure;
	/**
	 * Second reference to the start row; setYardPlanInfoDomain reads container type, use flag and
	 * size type from it instead of eventStartFigure when the drag direction differs from the
	 * block's bay direction.
	 */
	private Figure eventStartTmpFigure;
	
	/**
	 * Corners of the select-area box, filled by setSelectAreaFigurePoint from the start row's
	 * top-left and the end row's bottom-right and read by createSelectAreaFigure for the initial
	 * bounds.
	 */
	private int startBoxPointX =  0;
	private int startBoxPointY =  0;
	private int endBoxPointX =  0;
	private int endBoxPointY =  0;
	
	/**
	 * Raw press and release points; unlike eventStartPoint they are never moved by drags, so
	 * setEventEndFigure and the drag-direction lookup see the full extent of the gesture.
	 */
	private Point eventS;
	private Point eventE;
	
	private static int instanceNum = 0;
	
	/**
	 * View that owns the canvas; every view-specific branch tests it against YardBlockPlanView or
	 * YardBlockPlanDetailView, so for any other type or null those branches do nothing.
	 */
	private Object viewObj;

	/**
	 * Scratch references to the area figures last touched; each loop reassigns them, and they
	 * carry the hit figure from the selection loop to the dialog call that follows it.
	 */
	private YardPlanAreaFigure planAreaFigure;
	private YardCoverageAreaFigure coverageAreaFigure;
	private YardNoWorkAreaFigure  noWorkAreaFigure ;
	/**
	 * Map figure whose children are the block figures; the right-click paths replace it with the
	 * canvas root before walking all blocks and passing it to the area-select dialog.
	 */
	private YardMapFigure rootFigure;
	/**
	 * Block currently visited while clearing selections across the whole map in the right-click
	 * paths; handleMouseHovered reads it as well.
	 */
	private YardBlockFigure yardBlockFigure;
	
	/**
	 * Raw list of area figures found under a right-click; its size chooses between opening one
	 * area's own dialog and opening the multi-area select dialog.
	 */
	private ArrayList figureList;
	
	/**
	 * Pick-up rectangles built by redrawMouseAreaFigure; it is recreated on each redraw with at
	 * most one entry, read by createSelectAreaFigure and containsRowFigure, and cleared once a
	 * drag is consumed. It is null until the first redraw.
	 */
	private List<YardMouseAreaFigure> mouseAreaFigureList;
	
	// ctrl키 누른 여부
	private boolean isPressCtrl = false;
	
	/**
	 * 
	 * <br>Method : YardBlockMouseEventHandler
	 * <br>param  : figure
	 * <br>param  : obj
	 * <br>Description :
	 */
	public YardBlockMouseEventHandler(IFigure figure, Object obj ) {
		// Registers for both motion and button events on the figure; the handlers cast the event
		// source to YardBlockFigure, so the figure is expected to be a block figure.
		figure.addMouseMotionListener(this);
		figure.addMouseListener(this);
		
		// Starts as an empty map; the right-click paths replace it with the canvas root before
		// using it.
		rootFigure = new YardMapFigure();
		
		// Stored as Object so one handler serves both plan views; the concrete type is checked at
		// each use.
		viewObj = obj;		
	}
	

	/**
	 * 
	 * <br>Method : YardBlockMouseEventHandler
	 * <br>Description :
	 */
	public YardBlockMouseEventHandler() {
	}
	
	/**
	 * Delegates to the draw2d stub, so hovering has no effect through this callback.
	 */
	@Override
	public void mouseHover(MouseEvent e) {
		super.mouseHover(e);
	}

	
	/**
	 * When the pointer leaves the block while a non-Ctrl pick-up is still recorded, the exit runs
	 * the plan flow of a release: it adds a mouse area at the exit point, recomputes the start
	 * row, rebuilds the select area, sets the block code and opens the machine and no-work dialog.
	 * Mouse areas of all blocks in the map are then removed whatever happened.
	 */
	@Override
	public void mouseExited(MouseEvent me) {
		// 드래그한 영역이 남아 있으면 pick-up area를 그리고 plan 다이얼로그를 연다.
		if(!isPressCtrl && mouseAreaFigureList != null && mouseAreaFigureList.size() > 0 )
			if(mouseAreaFigureList.size() > 0 ) {
			// Only the plan view requires the first pick-up rectangle to overlap a row of this
			// block; the detail-view branch below skips that check and the row-number swap.
			if(viewObj instanceof YardBlockPlanView) {
				// row 존재 여부 체크
				boolean isContainsRow = containsRowFigure( (Figure)me.getSource() );

				if ( isContainsRow  ) {
					YardBlockPlanView yardBlockPlanView = (YardBlockPlanView)viewObj;
					// The flow continues only in view mode 1, with no plan method set in the
					// domain and with the machine and no-work dialog not already open.
					if(yardBlockPlanView.getViewMode()==1) {
						if("".equals(YardPlanJobDomain.getInstance().getPlanMethod())) {
							try {
								if ( !MachineAndNoWorkSetDialogView.getInstance().isOpen() ) {
									// pick-up area 그리기
									createMouseAreaFigure(me);
									// Recomputes the start row from the exit point before the
									// select area is built, because createSelectAreaFigure
									// refreshes the stored drag direction only when both start and
									// end figures are set.
									setEventStartFigure(me);
									// Writes from/to bay and row values taken from the rows that
									// overlap the pick-up rectangles; the swap below then works on
									// those values.
									createSelectAreaFigure(me);
									
									// row 방향이 1017BT인 경우 from/to row 번호를 switching
									if ("1017BT".equals(eEndBlockFigure.getYardBlockDomain().getRowDirCd())){
										String fromRowNo = YardPlanJobDomain.getInstance().getFromRowNo();
										String toRowNo   = YardPlanJobDomain.getInstance().getToRowNo();
										
										YardPlanJobDomain.getInstance().setFromRowNo(toRowNo);
										YardPlanJobDomain.getInstance().setToRowNo(fromRowNo);
									}
									
									// The block code comes from the end block and overwrites the
									// row's block code stored during select-area creation.
									YardPlanJobDomain.getInstance().setBlockCode(eEndBlockFigure.getYardBlockDomain().getBlckIdxNo());
						
									// machine 조회 및 plan 구분 다이얼로그 오픈
									new MachineAndNoWorkSetDialogView(yardBlockPlanView.getSite().getWorkbenchWindow().getShell(), viewObj);
									MachineAndNoWorkSetDialogView.getInstance().open(eEndBlockFigure);
									
									// Clearing the list stops the same pick-up from triggering the
									// flow again on a later exit.
									mouseAreaFigureList.clear();
								}
							} catch (Exception e) {
								// Failures are printed and the exit goes on, so the mouse-area
								// cleanup below still runs.
								e.printStackTrace();
							}
						}
					} 
				} 
			} else if ( viewObj instanceof YardBlockPlanDetailView ) {
				// The detail view follows the same flow without the row-overlap test or the
				// row-number swap.
				if(((YardBlockPlanDetailView) viewObj).getViewMode()==1) {
					if("".equals(YardPlanJobDomain.getInstance().getPlanMethod())) {
						
						try {
							if ( !MachineAndNoWorkSetDialogView.getInstance().isOpen() ) {
								// pick-up area 그리기
								createMouseAreaFigure(me);
								setEventStartFigure(me);
								createSelectAreaFigure(me);

								YardPlanJobDomain.getInstance().setBlockCode(eEndBlockFigure.getYardBlockDomain().getBlckIdxNo());
								
								new MachineAndNoWorkSetDialogView( ((YardBlockPlanDetailView) viewObj).getSite().getWorkbenchWindow().getShell(), viewObj);
								MachineAndNoWorkSetDialogView.getInstance().open(eEndBlockFigure);
								
								mouseAreaFigureList.clear();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		// Runs on every exit, dialog or not, so no pick-up rectangle outlives the pointer leaving
		// the block; this overload removes only mouse areas, so select areas stay.
		removeMouseAreaFigure(me);
		super.mouseExited(me);
	}
	
	/**
	* <br>Method : mouseDoubleClicked
	* <br>param  : me
	* <br>Description  :  Double Click
	 */
	public void mouseDoubleClicked(MouseEvent e) {
		// A double-click resolves what lies under the pointer among the block's children: a plan
		// area sends its allocated sequence and grouping factor to the grouping-factor tree view,
		// a machine opens the job manager for that machine, and an empty spot in the plan view
		// opens the block detail view. Any failure is printed and swallowed.
		try {
			YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
			int eventFigureSize = eventFigure.getChildren().size();

			// Views are looked up on the active page of the active workbench window, so the event
			// is expected while that window is active.
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IViewReference[] refs = page.getViewReferences();
			int cnt = 0;
			int areaPlanCnt = 0;
			for(int i = 0; i < eventFigureSize; i++){
				Figure f = (Figure)eventFigure.getChildren().get(i);
				
				// findFigureAt searches the child and its descendants at the point, so a hit on a
				// nested figure also counts, but the figure stored is the child itself.
				if( f.findFigureAt( e.x, e.y ) instanceof YardPlanAreaFigure ){
					// Counts plan-area and machine hits; zero hits means the double-click landed
					// on empty block space.
					areaPlanCnt++;
					planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);
					cnt = 0;
					// Every open tree-view instance receives the selection; cnt records whether
					// any existed.
					for(int k = 0; k < refs.length; k++) {						
						IWorkbenchPart part = refs[k].getPart(false);
						if(part instanceof GrpFactorTreeView){
							cnt++;
							((GrpFactorTreeView) part).setYardMapClickEvent(planAreaFigure.getAllocatedSeq(), planAreaFigure.getAllocatedGrpFactor());
						}
					}
					
					// With no tree view open, the view is shown with its id also used as secondary
					// id, and the references are fetched again because the earlier array does not
					// include the new view.
					if(cnt == 0) {
						page.showView("com.evratia.tos.pno.yard.view.GrpFactorTreeView", "com.evratia.tos.pno.yard.view.GrpFactorTreeView", IWorkbenchPage.VIEW_ACTIVATE);
						refs = page.getViewReferences();
						for(int k = 0; k < refs.length; k++) {						
							IWorkbenchPart part = refs[k].getPart(false);
							if(part instanceof GrpFactorTreeView){
								((GrpFactorTreeView) part).setYardMapClickEvent(planAreaFigure.getAllocatedSeq(), planAreaFigure.getAllocatedGrpFactor());
							}
						}
					}
					// Only the first plan area under the pointer is handled; later children,
					// machines included, are not examined.
					break;
				
				}
				// A machine hit does not stop the loop, so each machine under the same point opens
				// the job manager in turn.
				if( f.findFigureAt( e.x, e.y ) instanceof YardMachineFigure ){
					openJobOrderManagerByMachine( ( (YardMachineFigure) f.findFigureAt( e.x, e.y ) ).getMachineNo() );
					areaPlanCnt++;
				}
			}
			// Needs a YardBlockPlanView, so a double-click inside the detail view never opens
			// another detail view.
			if ( areaPlanCnt == 0 && viewObj instanceof YardBlockPlanView ) {
				YardBlockPlanView view = (YardBlockPlanView)viewObj;
				view.openBlockDetailView( ( (YardBlockFigure)e.getSource() ).getYardBlockDomain(), ((YardBlockFigure)e.getSource()));
			}
		} catch ( Exception ex ) {  
			ex.printStackTrace();
		}
	}
	
	/**
	* <br>Method : openJobOrderManagerByMachine
	* <br>Description  :  open JobOrderManager View By Machine
	 */
	private void openJobOrderManagerByMachine( String machineNo ) {
		// Reuses the first open job manager view or opens a new one, then sets its inquiry to the
		// machine number with "*" as second option and reloads the job order list.
		IViewReference[] refs;
		WorkbenchDomain domain = WorkbenchDomain.getInstance();
		IWorkbenchPage page = domain.getPage();

		// The page and view references come from the WorkbenchDomain singleton rather than the
		// active window, so they reflect whatever that singleton currently holds.
		WorkbenchDomain domain2 = WorkbenchDomain.getInstance();
		refs = domain2.getRefs();

		try {
			IWorkbenchPart partA   = null;
			for( int i = 0; i < refs.length; i++ ) {
				IWorkbenchPart part = refs[i].getPart( false );
				
				if( part instanceof JobManagerView ){
					partA = part;
					break;
				}
			}
			
			// The secondary id is the current time from DateTimeUtil, giving the new view its own
			// instance id; the active part after showView is taken as that view.
			if ( partA == null ) {
				page.showView( "com.evratia.tos.pno.tlc.view.JobManagerView", Integer.toString( DateTimeUtil.getTime()  ), IWorkbenchPage.VIEW_ACTIVATE );
				partA = page.getActivePart();
			} else {
				page.activate( partA );
			}
			// If the part found or shown is not a job manager view, no inquiry is set.
			if( partA instanceof JobManagerView ) {
				( (JobManagerView) partA ).setInquiryOption( machineNo , "*" );
				( (JobManagerView) partA ).retrieveJobOrderList(false);
			}
		} catch( Exception ex ){
			ex.printStackTrace();
		}
	}
	

	/**
	* <br>Method : mouseClicked
	* <br>param  : me
	* <br>Description  :  Click로 Yard bay단위로 보기
	 */
	public void mouseClicked(MouseEvent e) {
		// A single click on a row opens the single-bay view for that row's bay, passing the bay
		// index as both first and last bay and the row start and end as text. A bay index of "05"
		// is parsed to 5 and sent twice, so the from and to bay are equal.
		YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
		int eventFigureSize = eventFigure.getChildren().size();
		
		// Only the first child containing the point is used; a bay index that is not a number
		// throws NumberFormatException, which this method does not catch.
		for(int i =0 ; i < eventFigureSize ; i++){
			
			Figure f = (Figure)eventFigure.getChildren().get(i);
			if(f.findFigureAt(e.x, e.y) instanceof YardRowFigure){
				
				rowFigure = (YardRowFigure)eventFigure.getChildren().get(i);
				
				CommonBayViewOpenHandler viewHandler = new CommonBayViewOpenHandler();
				viewHandler.openSingleBayView(rowFigure.getBayDomain().getBlockIndex(),
								Integer.parseInt(rowFigure.getBayDomain().getBayIndex()), 
								Integer.parseInt(rowFigure.getBayDomain().getBayIndex()),
								Integer.toString(rowFigure.getBayDomain().getRowStart().intValue()),
								Integer.toString(rowFigure.getBayDomain().getRowEnd().intValue()));
				break;
			}
		}
	}		
	/**
	* <br>Method : mousePressed
	* <br>param  : me
	* <br>Description  :  Mouse Event
	 */
	public void mousePressed(MouseEvent e) {
		// Raw press point kept for setEventEndFigure and the drag-direction lookup at release.
		eventS = e.getLocation();
		
		// In single-bay mode a press on a row opens the bay view at once, and the button-specific
		// handling below still runs afterwards.
		if(YardPlanContInfoInstanceDomain.getInstance().isSingleBayView()) { // >> View Mode == single bay view or yard block view
			
			YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
			int eventFigureSize = eventFigure.getChildren().size();
			
			for(int i =0 ; i < eventFigureSize ; i++){
				
				Figure f = (Figure)eventFigure.getChildren().get(i);
				if(f.findFigureAt(e.x, e.y) instanceof YardRowFigure ){
					
					rowFigure = (YardRowFigure)eventFigure.getChildren().get(i);
					
					CommonBayViewOpenHandler viewHandler = new CommonBayViewOpenHandler();
					viewHandler.openSingleBayView(rowFigure.getBayDomain().getBlockIndex(),
									Integer.parseInt(rowFigure.getBayDomain().getBayIndex()), 
									Integer.parseInt(rowFigure.getBayDomain().getBayIndex()),
									Integer.toString(rowFigure.getBayDomain().getRowStart().intValue()),
									Integer.toString(rowFigure.getBayDomain().getRowEnd().intValue()));
					break;
				}
			}
		}
		
		// Left Mouse Click
		if( e.button == 1 ){
			
			// Both points start at the press location; a release with them still equal counts as a
			// plain click and builds no select area.
			eventStartPoint = e.getLocation();
			eventEndPoint = e.getLocation();
			eStartBlockFigure = (YardBlockFigure)e.getSource();
			
			// Old mouse and select areas of this block are removed before a new zero-size mouse
			// area is added at the press point for the drag to stretch.
			removeMouseAreaFigure(eStartBlockFigure);
			
			createMouseAreaFigure(e);
			
			//select시작 Row figure가 아닐경우  start Figure를 구하여 set 한다.
			setEventStartFigure(e);			
		
			// 이전 pick-up 영역 및 다이얼로그 정보 초기화
			if(mouseAreaFigureList != null) {
				// The list is null before the first redraw, so the dialog instance is also reset
				// only once a drag has happened at least once.
				mouseAreaFigureList.clear();				
				
				MachineAndNoWorkSetDialogView.getInstance().clearInstance();
			}
			
			// View mode 0 passes the press on to setGroupingFactorEvent; other modes only start
			// the drag.
			if(viewObj instanceof YardBlockPlanView) {
				YardBlockPlanView yardBlockPlanView = (YardBlockPlanView)viewObj;
				switch(yardBlockPlanView.getViewMode()){
					case 0 : //reefer Grouping factor
						setGroupingFactorEvent(e);
						break;
					default : 
						break;
				}
			}else if(viewObj instanceof YardBlockPlanDetailView){
				YardBlockPlanDetailView yardBlockPlanDetailView = (YardBlockPlanDetailView)viewObj;
				switch(yardBlockPlanDetailView.getViewMode()){
					case 0 : //reefer Grouping factor
						setGroupingFactorEvent(e);
						break;
					default : 
						break;
				}
			}				
		} 
		// Right Mouse Click
		else if( e.button == 3) {
			// 클릭 위치의 area가 하나면 해당 다이얼로그를, 여러 개면 선택 다이얼로그를 연다.
			if(viewObj instanceof YardBlockPlanView) {
				YardBlockPlanView yardBlockPlanView = (YardBlockPlanView)viewObj;
				// Mode 0 handles plan areas: every plan area under the point is collected, all
				// plan areas in every block are deselected, then the hit one is toggled. Since the
				// deselect runs first, the toggle always leaves the hit area selected, and with
				// several hits only the last one processed stays selected.
				if(yardBlockPlanView.getViewMode()==0) {
					try{
						figureList = new ArrayList();
						YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
						int eventFigureSize = eventFigure.getChildren().size();
	
						// Children are walked from the last down to index 1, so the topmost figure
						// is checked first; the child at index 0 is not examined.
						for(int i =eventFigureSize-1 ; i > 0 ; i--){								
							Figure f = (Figure)eventFigure.getChildren().get(i);
							
							if(f.findFigureAt(e.x, e.y) instanceof YardPlanAreaFigure){
								
								figureList.add(f);
								
								// Uses the canvas root so selections in other blocks are cleared
								// too.
								rootFigure = yardBlockPlanView.getCanvas().getRootFigure();
								int rootSize = rootFigure.getChildren().size();
								
								for ( int x = 0 ; x < rootSize; x++ ) {
									yardBlockFigure  = (YardBlockFigure) rootFigure.getChildren().get(x);
									int yardBlockSize = yardBlockFigure.getChildren().size();
									for ( int j = 0; j <yardBlockSize; j++) {
										
										if( yardBlockFigure.getChildren().get( j ) instanceof YardPlanAreaFigure){
											
											planAreaFigure = (YardPlanAreaFigure) yardBlockFigure.getChildren().get(j);
											
											// 기존 area 선택 해제
											if( planAreaFigure.isSelection() ){
											    planAreaFigure.setSelection( false );
											}else{
												planAreaFigure.setSelection( false );
											}
											planAreaFigure.repaint();
										}
									}
								}
								
								planAreaFigure = (YardPlanAreaFigure) eventFigure.getChildren().get(i);
								if(!planAreaFigure.isSelection() ){
									planAreaFigure.setSelection( true );
								}else{
									planAreaFigure.setSelection( false );
								}
								planAreaFigure.repaint();		
							}
						}
						// One hit opens the plan-area dialog; planAreaFigure still holds that hit
						// from the loop.
						if( figureList.size() == 1 ){
							openDialogBoundary( planAreaFigure, eventFigure );
						}
						
						if( figureList.size() > 1 ){// 다중 Area에서 선택 
							
							// With several overlapping hits, all of them are deselected and the
							// select dialog opens with the whole list, the map, the block and mode
							// "P", where one area is picked.
							for(int i =0 ; i < eventFigureSize ; i++){                         
								Figure f = (Figure)eventFigure.getChildren().get(i);
								if(f.findFigureAt(e.x, e.y) instanceof YardPlanAreaFigure){
									planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);
									planAreaFigure.setSelection ( false );
									planAreaFigure.repaint();
								}
							}
							IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							new YardPlanAreaSelectDialogView( window.getShell() ).open( figureList, rootFigure, eventFigure, "P" );
						}
						// Dropped after use; the mode 1 path builds fresh lists of its own.
						figureList = null;
					}catch(Exception ex){
						LogWriter.errorTracking(getClass(), ex.getMessage());
					}
				} else if (yardBlockPlanView.getViewMode()==1) {
					// 1. No work area 선택체크
					try {
						// Mode 1 looks for no-work areas first and searches coverage areas only if
						// no no-work area contains the point.
						figureList = new ArrayList();
						YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
						int eventFigureSize = eventFigure.getChildren().size();
						boolean noWprkAreaFind = false;
						
						for(int i =0 ; i < eventFigureSize; i++) {
							Figure f = (Figure)eventFigure.getChildren().get(i);
							
							// Membership in figureList uses a hit test, while the selection step
							// below uses a bounds test that includes the right and bottom edges;
							// for bounds x 100 and width 20, any x from 100 to 120 passes.
							if(f.findFigureAt(e.x, e.y) instanceof YardNoWorkAreaFigure) {
								figureList.add(f);
							}
							
							// 클릭 좌표가 No work area 영역 안에 있는지 체크
							if (f instanceof YardNoWorkAreaFigure
						    		&& e.x >= f.getBounds().x && e.x <= f.getBounds().x + f.getBounds().width
						    		&& e.y >= f.getBounds().y && e.y <= f.getBounds().y + f.getBounds().height  ) {

								// Every no-work area in every block is deselected before the
								// matching one is toggled, so at most one no-work area stays
								// selected.
								rootFigure = yardBlockPlanView.getCanvas().getRootFigure();
								int rootSize = rootFigure.getChildren().size();
								
								for ( int k = 0 ; k < rootSize; k++ ) {
									yardBlockFigure  = (YardBlockFigure) rootFigure.getChildren().get(k);
									int yardBlockSize = yardBlockFigure.getChildren().size();
									for ( int j = 0; j <yardBlockSize; j++) {
										
										if( yardBlockFigure.getChildren().get( j ) instanceof YardNoWorkAreaFigure ){
											noWorkAreaFigure = (YardNoWorkAreaFigure) yardBlockFigure.getChildren().get(j);

											noWorkAreaFigure.setSelection(false);
											noWorkAreaFigure.repaint();
										}
									}
								
								}
								noWorkAreaFigure = (YardNoWorkAreaFigure) eventFigure.getChildren().get(i);
								if(!noWorkAreaFigure.isSelection() ){
									noWorkAreaFigure.setSelection( true );
								
								}else{
									noWorkAreaFigure.setSelection( false );
								}
								
								noWorkAreaFigure.repaint();
								
								// Marks that a no-work area matched so the coverage search is
								// skipped afterwards.
								noWprkAreaFind = true;
						    }
						}
						// One hit opens the no-work dialog; several are deselected and the select
						// dialog opens with mode "N".
						if( figureList.size() == 1 ){
							openDialogNoWorkArea( noWorkAreaFigure, eventFigure );
						}
						
						if( figureList.size() > 1 ){// 다중 Area에서 선택 
							
							for(int i =0 ; i < eventFigureSize ; i++){                         
								Figure f = (Figure)eventFigure.getChildren().get(i);
								if(f.findFigureAt(e.x, e.y) instanceof YardNoWorkAreaFigure){
									noWorkAreaFigure = (YardNoWorkAreaFigure)eventFigure.getChildren().get(i);
									noWorkAreaFigure.setSelection ( false );
									noWorkAreaFigure.repaint();
								}
							}
							IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							new YardPlanAreaSelectDialogView( window.getShell() ).open( figureList, rootFigure, eventFigure, "N" );
						}
						// Coverage areas are checked only when the bounds test found no no-work
						// area.
						if(noWprkAreaFind){
							return;
						}
						// 2. Coverage 선택체크
						figureList = new ArrayList();
						
						// Coverage areas follow the plan-area pattern: collect hits, clear
						// coverage selection in all blocks, select the hit one, then open its
						// dialog or the select dialog with mode "M".
						for(int i =0 ; i < eventFigureSize ; i++){
							Figure f = (Figure)eventFigure.getChildren().get(i);
							
							if(f.findFigureAt(e.x, e.y) instanceof YardCoverageAreaFigure){ 
								
								figureList.add(f);
								
								rootFigure = yardBlockPlanView.getCanvas().getRootFigure();
								int rootSize = rootFigure.getChildren().size();
								
								for ( int x = 0 ; x < rootSize; x++ ) {
									yardBlockFigure  = (YardBlockFigure) rootFigure.getChildren().get(x);
									int yardBlockSize = yardBlockFigure.getChildren().size();
									for ( int j = 0; j <yardBlockSize; j++) {
										
										if( yardBlockFigure.getChildren().get( j ) instanceof YardCoverageAreaFigure){
											
											coverageAreaFigure = (YardCoverageAreaFigure) yardBlockFigure.getChildren().get(j);
											
											// 기존 area 선택 해제
											if( coverageAreaFigure.isSelection() ){
											    coverageAreaFigure.setSelection( false );
											    
											}else{
												coverageAreaFigure.setSelection( false );
											}
											coverageAreaFigure.repaint();
										}
									}
								}
								coverageAreaFigure = (YardCoverageAreaFigure) eventFigure.getChildren().get(i);
								
								if(!coverageAreaFigure.isSelection() ){
									coverageAreaFigure.setSelection( true );
								}else{
									coverageAreaFigure.setSelection( false );
								}

								coverageAreaFigure.repaint();		
							}
						}
						
						if( figureList.size() == 1 ){
							openDialogCoverage( coverageAreaFigure, eventFigure );
						}
						
						if( figureList.size() > 1 ){// 다중 Area에서 선택 
							
							for(int i =0 ; i < eventFigureSize ; i++){                         
								Figure f = (Figure)eventFigure.getChildren().get(i);
								if(f.findFigureAt(e.x, e.y) instanceof YardCoverageAreaFigure){
									coverageAreaFigure = (YardCoverageAreaFigure)eventFigure.getChildren().get(i);
									coverageAreaFigure.setSelection ( false );
									coverageAreaFigure.repaint();
								}
							}
							IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							new YardPlanAreaSelectDialogView( window.getShell() ).open( figureList, rootFigure, eventFigure, "M" );
						}
					} catch ( Exception  ex ) {
						ex.printStackTrace();
					}
				}
			} else if ( viewObj instanceof YardBlockPlanDetailView ) {
				YardBlockPlanDetailView yardBlockPlanDetailView = (YardBlockPlanDetailView)viewObj;
				// Same right-click flow as in the plan view, including the reverse walk that stops
				// before index 0, but the map comes from the detail view's canvas.
				if(yardBlockPlanDetailView.getViewMode()==0) {
					try{
						figureList = new ArrayList();
						YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
						int eventFigureSize = eventFigure.getChildren().size();
	
						for(int i =eventFigureSize-1 ; i > 0 ; i--){
							Figure f = (Figure)eventFigure.getChildren().get(i);
							
							if(f.findFigureAt(e.x, e.y) instanceof YardPlanAreaFigure){
								
								figureList.add(f);
								
								rootFigure = yardBlockPlanDetailView.getCanvas().getRootFigure();
								int rootSize = rootFigure.getChildren().size();
								
								for ( int x = 0 ; x < rootSize; x++ ) {
									yardBlockFigure  = (YardBlockFigure) rootFigure.getChildren().get(x);
									int yardBlockSize = yardBlockFigure.getChildren().size();
									for ( int j = 0; j <yardBlockSize; j++) {
										
										if( yardBlockFigure.getChildren().get( j ) instanceof YardPlanAreaFigure){
											planAreaFigure = (YardPlanAreaFigure) yardBlockFigure.getChildren().get(j);
											
											// 기존 area 선택 해제
											if( planAreaFigure.isSelection() ){
											    planAreaFigure.setSelection( false );
											    
											}else{
												planAreaFigure.setSelection( false );
											}
											planAreaFigure.repaint();
										}
									}
								}
								
								planAreaFigure = (YardPlanAreaFigure) eventFigure.getChildren().get(i);
								
								if(!planAreaFigure.isSelection() ){
									planAreaFigure.setSelection( true );
															
								}else{
									planAreaFigure.setSelection( false );
								}
								
								planAreaFigure.repaint();		
							}
						}
						
						if( figureList.size() == 1 ){
							openDialogBoundary( planAreaFigure, eventFigure );
						}
						
						if( figureList.size() > 1 ){// 다중 Area에서 선택 
							
							for(int i =0 ; i < eventFigureSize ; i++){                         
								Figure f = (Figure)eventFigure.getChildren().get(i);
								if(f.findFigureAt(e.x, e.y) instanceof YardPlanAreaFigure){
									planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);
									planAreaFigure.setSelection ( false );
									planAreaFigure.repaint();
								}
							}
							IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							new YardPlanAreaSelectDialogView( window.getShell() ).open( figureList, rootFigure, eventFigure, "P" );
						}
						figureList = null;
					}catch(Exception ex){
						LogWriter.errorTracking(getClass(), ex.getMessage());
					}
				} else if (yardBlockPlanDetailView.getViewMode()==1) {
					// 1. No work area 선택체크
					try {
						// Same no-work-then-coverage order as in the plan view; failures here are
						// logged instead of printed.
						figureList = new ArrayList();
						YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
						int eventFigureSize = eventFigure.getChildren().size();
						boolean noWprkAreaFind = false;
						
						for(int i =0 ; i < eventFigureSize; i++) {
							Figure f = (Figure)eventFigure.getChildren().get(i);
							
							if(f.findFigureAt(e.x, e.y) instanceof YardNoWorkAreaFigure) {
								figureList.add(f);
							}
							
							// 클릭 좌표가 No work area 영역 안에 있는지 체크
							if (f instanceof YardNoWorkAreaFigure
						    		&& e.x >= f.getBounds().x && e.x <= f.getBounds().x + f.getBounds().width
						    		&& e.y >= f.getBounds().y && e.y <= f.getBounds().y + f.getBounds().height  ) {

								rootFigure = yardBlockPlanDetailView.getCanvas().getRootFigure();
								int rootSize = rootFigure.getChildren().size();
								
								for ( int k = 0 ; k < rootSize; k++ ) {
									yardBlockFigure  = (YardBlockFigure) rootFigure.getChildren().get(k);
									int yardBlockSize = yardBlockFigure.getChildren().size();
									for ( int j = 0; j <yardBlockSize; j++) {
										
										if( yardBlockFigure.getChildren().get( j ) instanceof YardNoWorkAreaFigure ){
											noWorkAreaFigure = (YardNoWorkAreaFigure) yardBlockFigure.getChildren().get(j);
		
											noWorkAreaFigure.setSelection(false);
											noWorkAreaFigure.repaint();
										}
									}
								
								}
								noWorkAreaFigure = (YardNoWorkAreaFigure) eventFigure.getChildren().get(i);
								if(!noWorkAreaFigure.isSelection() ){
									noWorkAreaFigure.setSelection( true );
								
								}else{
									noWorkAreaFigure.setSelection( false );
								}
								
								noWorkAreaFigure.repaint();
								
								noWprkAreaFind = true;
						    }
						}
						if( figureList.size() == 1 ){
							openDialogNoWorkArea( noWorkAreaFigure, eventFigure );
						}
						
						if( figureList.size() > 1 ){// 다중 Area에서 선택 
							
							for(int i =0 ; i < eventFigureSize ; i++){                         
								Figure f = (Figure)eventFigure.getChildren().get(i);
								if(f.findFigureAt(e.x, e.y) instanceof YardNoWorkAreaFigure){
									noWorkAreaFigure = (YardNoWorkAreaFigure)eventFigure.getChildren().get(i);
									noWorkAreaFigure.setSelection ( false );
									noWorkAreaFigure.repaint();
								}
							}
							IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							new YardPlanAreaSelectDialogView( window.getShell() ).open( figureList, rootFigure, eventFigure, "N" );
						}
						if(noWprkAreaFind){
							return;
						}
						
						// 2. Coverage 선택체크
						
						figureList = new ArrayList();
						
						for(int i =0 ; i < eventFigureSize ; i++){
							Figure f = (Figure)eventFigure.getChildren().get(i);
							
							if(f.findFigureAt(e.x, e.y) instanceof YardCoverageAreaFigure){
								
								figureList.add(f);
								
								rootFigure = yardBlockPlanDetailView.getCanvas().getRootFigure();
								int rootSize = rootFigure.getChildren().size();
								
								for ( int x = 0 ; x < rootSize; x++ ) {
									yardBlockFigure  = (YardBlockFigure) rootFigure.getChildren().get(x);
									int yardBlockSize = yardBlockFigure.getChildren().size();
									for ( int j = 0; j <yardBlockSize; j++) {
										
										if( yardBlockFigure.getChildren().get( j ) instanceof YardCoverageAreaFigure){
											
											coverageAreaFigure = (YardCoverageAreaFigure) yardBlockFigure.getChildren().get(j);
											
											// 기존 area 선택 해제
											if( coverageAreaFigure.isSelection() ){
												coverageAreaFigure.setSelection( false );
											}else{
												coverageAreaFigure.setSelection( false );
											}
											coverageAreaFigure.repaint();
										}
									}
								}
								coverageAreaFigure = (YardCoverageAreaFigure) eventFigure.getChildren().get(i);
								if(!coverageAreaFigure.isSelection() ){
									coverageAreaFigure.setSelection( true );
								
								}else{
									coverageAreaFigure.setSelection( false );
								}

								coverageAreaFigure.repaint();		
							}
						}
						
						if( figureList.size() == 1 ){
							openDialogCoverage( coverageAreaFigure, eventFigure );
						}
						
						if( figureList.size() > 1 ){// 다중 Area에서 선택 
							
							for(int i =0 ; i < eventFigureSize ; i++){                         
								Figure f = (Figure)eventFigure.getChildren().get(i);
								if(f.findFigureAt(e.x, e.y) instanceof YardCoverageAreaFigure){
									coverageAreaFigure = (YardCoverageAreaFigure)eventFigure.getChildren().get(i);
									coverageAreaFigure.setSelection ( false );
									coverageAreaFigure.repaint();
								}
							}
							IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							new YardPlanAreaSelectDialogView( window.getShell() ).open( figureList, rootFigure, eventFigure, "M" );
						}
					} catch ( Exception  ex ) {
						LogWriter.errorTracking(getClass(), ex.getMessage());
					}
				}
			}
		}
	}
	
	/**
	* <br>Method : openDialogBoundary
	* <br>param  : yardPlanAreaFigure
	* <br>param  : yardBlockFigure
	* <br>Description  :  Plan Area Dialog 오픈
	 */
	private void openDialogBoundary(YardPlanAreaFigure yardPlanAreaFigure, YardBlockFigure yardBlockFigure) {
		// Opens the boundary dialog on the active window's shell for the chosen plan area and its
		// block.
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		new BoundaryDialog( workbenchWindow.getShell() ).open( yardPlanAreaFigure, yardBlockFigure );
	}	
	
	/**
	 * Same pattern as openDialogBoundary, opening the no-work area dialog.
	 */
	private void openDialogNoWorkArea(YardNoWorkAreaFigure yardNoWorkAreaFigure, YardBlockFigure yardBlockFigure) {
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		
		new NoWorkAreaDialog( workbenchWindow.getShell() ).open( yardNoWorkAreaFigure, yardBlockFigure );
	}
	
	/**
	 * Same pattern again, opening the coverage dialog.
	 */
	private void openDialogCoverage(YardCoverageAreaFigure yardCoverageAreaFigure, YardBlockFigure yardBlockFigure) {
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		
		new CoverageDialog( workbenchWindow.getShell() ).open( yardCoverageAreaFigure, yardBlockFigure );
	}
		
	/**
	* <br>Method : mouseReleased
	* <br>param  : me
	* <br>Description  :  Mouse Event
	 */
	public void mouseReleased(MouseEvent e) {		
		
		// Raw release point; together with eventS it defines the dragged rectangle in
		// setEventEndFigure.
		eventE = e.getLocation();
		// Left Click, 시작과 끝의 block이 같은 경우만 처리
		if( e.button == 1 && eStartBlockFigure == eEndBlockFigure ){	
				// The same-block test above uses the end block stored by the last redraw; the
				// field is then set to this event's source.
				eEndBlockFigure = (YardBlockFigure) e.getSource();		
	
				// Clears this block's mouse and select areas before a new select area is built, so
				// the pick-up rectangle disappears on release.
				removeMouseAreaFigure(eStartBlockFigure);
				
				// Has to follow the assignment of eventE, because setEventEndFigure reads both raw
				// points.
				setEventEndFigure(e);			
				// Ctrl + 드래그
				if(e.getState() == 786432){
					// The Ctrl-drag path clears the loading-plan selection map, publishes the drag
					// range and opens the drag bay view sized by the block's maximum row count; no
					// select area is drawn.
					YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(null);
		
					// YardPlanDomain 정보를 보낸다.
					if ( eventStartFigure != null && eventEndFigure != null ){
						setYardPlanInfoDomain( eEndBlockFigure );
					
						CommonBayViewOpenHandler viewHandler = new CommonBayViewOpenHandler();
						viewHandler.openYardBayViewDrag( eEndBlockFigure.getYardBlockDomain().getMaxRowKnt() );					
					}
					
					// Records that the last release was a Ctrl-drag so mouseExited skips the plan
					// dialog.
					isPressCtrl = true;
				} else {
					// A plain release resets the flag so a later exit may open the dialog.
					isPressCtrl = false;
					// 드래그로 영역 선택시
					// clicking시 figure selection되는 현상 막기 위해..
					if( eventStartPoint.x != eventEndPoint.x || eventStartPoint.y != eventEndPoint.y ){
						// select area의 좌표를 구해서 
						setSelectAreaFigurePoint();
						
						// 선택영역 생성
						createSelectAreaFigure( e );
						
						// Plan values are published only when both a start and an end row are
						// known, because setYardPlanInfoDomain reads both.
						if ( eventStartFigure != null && eventEndFigure != null ){
							setYardPlanInfoDomain( eEndBlockFigure );
						}
						
						// pick-up area 가 설정되었다는 것은 row 영역이 존재한다는 것. 
						if ( mouseAreaFigureList.size() > 0 ) {
							
							// The plan view needs the first pick-up rectangle to touch a row of
							// this block before it opens the machine and no-work dialog in mode 1
							// with no plan method set.
							if(viewObj instanceof YardBlockPlanView) {
								YardBlockFigure blockFigure = (YardBlockFigure)e.getSource();
								boolean isContainsRow = containsRowFigure(blockFigure);

								if ( isContainsRow ) {
									YardBlockPlanView yardBlockPlanView = (YardBlockPlanView)viewObj;
									if(yardBlockPlanView.getViewMode()==1) {
										if("".equals(YardPlanJobDomain.getInstance().getPlanMethod())) {
											if ( !MachineAndNoWorkSetDialogView.getInstance().isOpen() ) {
												// machine 조회 및 plan 구분 다이얼로그 오픈
												new MachineAndNoWorkSetDialogView(yardBlockPlanView.getSite().getWorkbenchWindow().getShell(), viewObj).open(eEndBlockFigure);
											}
										}
									} 
								}
							}  else if ( viewObj instanceof YardBlockPlanDetailView ) {
								YardBlockFigure blockFigure = (YardBlockFigure)e.getSource();
								boolean isContainsRow = containsRowFigure(blockFigure);

								if ( isContainsRow  ) {
									YardBlockPlanDetailView yardBlockPlanDetailView = (YardBlockPlanDetailView)viewObj;
									if(yardBlockPlanDetailView.getViewMode()==1) {
										if("".equals(YardPlanJobDomain.getInstance().getPlanMethod())) {
											if ( !MachineAndNoWorkSetDialogView.getInstance().isOpen() ) {
												// machine 조회 및 plan 구분 다이얼로그 오픈
												new MachineAndNoWorkSetDialogView( ((YardBlockPlanDetailView) viewObj).getSite().getWorkbenchWindow().getShell(), viewObj).open(eEndBlockFigure);
											}
										} 
									}
								} 

							}
							
						} else {
							// row 가 없는 경우 mouse area figure 삭제 처리
							removeMouseAreaFigure( e );
						}
						// Emptied after every plain drag so mouseExited does not repeat the flow
						// for the same pick-up.
						mouseAreaFigureList.clear();
					}
				}
		}else{
			// 그린 도형이 두개 블럭에 연관될 경우, 전부 지움..
			removeMouseAreaFigure( e );
		}		
		
		// Clears the row or machine position that redrawMouseAreaFigure showed during the drag.
		MessageHandler.setStatusMessage("");
	}
	
	/**
	* <br>Method : mouseMoved
	* <br>param  : me
	* <br>Description  :  Mouse Event
	 */
	public void mouseMoved(MouseEvent e) {
		// 왼쪽 버튼이 눌린 상태일 때만 mouse area를 다시 그린다.
		if ( e.getState() == 524288 ){
			// Redrawing keeps the pick-up rectangle and the status line following the pointer.
			redrawMouseAreaFigure(e);			
		}
	}
	
	/**
	* <br>Method : mouseDragged
	* <br>param  : me
	* <br>Description  :  Mouse Event
	 */
	public void mouseDragged(MouseEvent e) {
		
		// The left-drag and Ctrl-drag states redraw the pick-up rectangle; the Ctrl case is
		// completed in mouseReleased.
		if(e.getState() == 524288 || e.getState() == 786432){
			redrawMouseAreaFigure(e);
		} 
		// Shift + 드래그 시 선택된 area 이동/Resize
		else if(e.getState() == 655360){
			// A shift-drag edits an already selected area under the pointer according to the plan
			// method: "R" resizes it, "M" moves it and "D" hides it and draws a mouse area in its
			// place. Plan areas in mode 0 change in both directions; coverage areas in mode 1
			// change only in width.
			if(viewObj instanceof YardBlockPlanView) {
				YardBlockPlanView yardBlockPlanView = (YardBlockPlanView)viewObj;
				if(yardBlockPlanView.getViewMode()==0) { //reefer grouping
					YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
					int eventFigureSize = eventFigure.getChildren().size();
					
					for(int i = 0; i < eventFigureSize; i++){
						Figure f = (Figure)eventFigure.getChildren().get(i);
						
						if( f.findFigureAt( e.x, e.y ) instanceof YardPlanAreaFigure ){
							
							planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);
						
							if( planAreaFigure.isSelection() ){
								
								Point p = e.getLocation();
							
								// Delta since the previous event: moving from (100,50) to (106,53)
								// gives 6 by 3, so a resized plan area grows 6 wider and 3 taller,
								// while a coverage area grows only 6 wider.
								Dimension d = p.getDifference(eventStartPoint);
								
								//이동or Resize를 위해 Point 재설정..
								eventStartPoint = p;
								
								if("R".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
									f.setBounds(f.getBounds().getResized(d.width, d.height));
								} else if("D".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
									// After the area is hidden the loop stops, so one area is
									// redrawn per event.
									f.setVisible( false );
								    EventActionHandler eaHandler = new EventActionHandler();
								    eaHandler.drawMouseArea( f, eventStartPoint, eventEndPoint, e.getLocation());
									break;
								} else if("M".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
									f.setBounds(f.getBounds().getTranslated(d.width, d.height));
								}
								
							
							}
						}
					}
				} else if (yardBlockPlanView.getViewMode()==1) {
					YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
					int eventFigureSize = eventFigure.getChildren().size();
					
					for(int i = 0; i < eventFigureSize; i++){
						Figure f = (Figure)eventFigure.getChildren().get(i);
						
						if( f.findFigureAt( e.x, e.y ) instanceof YardCoverageAreaFigure ){
							
							coverageAreaFigure = (YardCoverageAreaFigure)eventFigure.getChildren().get(i);
						
							if( coverageAreaFigure.isSelection() ){
								
								Point p = e.getLocation();
							
								Dimension d = p.getDifference(eventStartPoint);
								
								//이동or Resize를 위해 Point 재설정..
								eventStartPoint = p;
								
								// Coverage edits pass 0 as the height change, keeping the area's
								// height and vertical position.
								if("R".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
									f.setBounds(f.getBounds().getResized(d.width, 0));
								} else if("M".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
									f.setBounds(f.getBounds().getTranslated(d.width, 0));
								} else if("D".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
									f.setVisible( false );
								    EventActionHandler eaHandler = new EventActionHandler();
								    eaHandler.drawMouseArea( f, eventStartPoint, eventEndPoint, e.getLocation());
									break;
								}
							
							}
						}
					}
				
				}
			} else  if(viewObj instanceof YardBlockPlanDetailView) {
				// The detail view allows resize and redraw of plan areas but has no move branch
				// for them; coverage areas behave as in the plan view.
				YardBlockPlanDetailView yardBlockPlanDetailView = (YardBlockPlanDetailView)viewObj;
				if(yardBlockPlanDetailView.getViewMode()==0) { //reefer grouping
					YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
					int eventFigureSize = eventFigure.getChildren().size();
					
					for(int i = 0; i < eventFigureSize; i++){
						Figure f = (Figure)eventFigure.getChildren().get(i);
						
						if( f.findFigureAt( e.x, e.y ) instanceof YardPlanAreaFigure ){
							
							planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);
						
							if( planAreaFigure.isSelection() ){
								
								Point p = e.getLocation();
							
								Dimension d = p.getDifference(eventStartPoint);
								
								//이동or Resize를 위해 Point 재설정..
								eventStartPoint = p;
								
								if("R".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
									f.setBounds(f.getBounds().getResized(d.width, d.height));
								} else if("D".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
									f.setVisible( false );
								    EventActionHandler eaHandler = new EventActionHandler();
								    eaHandler.drawMouseArea( f, eventStartPoint, eventEndPoint, e.getLocation());
									break;
								} 
							
							}
						}
					}
				} else if (yardBlockPlanDetailView.getViewMode()==1) {
					YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
					int eventFigureSize = eventFigure.getChildren().size();
					
					for(int i = 0; i < eventFigureSize; i++){
						Figure f = (Figure)eventFigure.getChildren().get(i);
						
						if( f.findFigureAt( e.x, e.y ) instanceof YardCoverageAreaFigure ){
							
							coverageAreaFigure = (YardCoverageAreaFigure)eventFigure.getChildren().get(i);
						
							if( coverageAreaFigure.isSelection() ){
								
								Point p = e.getLocation();
							
								Dimension d = p.getDifference(eventStartPoint);
								
								//이동or Resize를 위해 Point 재설정..
								eventStartPoint = p;
								
								if("R".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
									f.setBounds(f.getBounds().getResized(d.width, 0));
								} else if("M".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
									f.setBounds(f.getBounds().getTranslated(d.width, 0));
								} else if("D".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
									f.setVisible( false );
								    EventActionHandler eaHandler = new EventActionHandler();
								    eaHandler.drawMouseArea( f, eventStartPoint, eventEndPoint, e.getLocation());
									break;
								}
							
							}
						}
					}
				
				}
			}
		} 
	}	
	
	
	/**
	 * 
	* <br>Method : createMouseAreaFigure
	* <br>param  : me
	 */
	public void createMouseAreaFigure( MouseEvent e ) {
		
		// Adds a zero-size mouse area at the event point as the newest child of the block;
		// redrawMouseAreaFigure later finds it as the last such child and stretches it.
		YardBlockFigure blockFigure = ( YardBlockFigure ) e.getSource();
		YardMouseAreaFigure mouseAreaFigure = new YardMouseAreaFigure();
		
		mouseAreaFigure.setBounds( new Rectangle(e.x, e.y, 0, 0) );
		blockFigure.add( mouseAreaFigure );
	}
	
	
	/**
	* <br>Method : redrawMouseAreaFigure
	* <br>param  : e
	* <br>Description  : mouse area를 다시 그리고 현재위치(Block-Bay-Row)를 상태줄에 표시
	 */
	public void redrawMouseAreaFigure( MouseEvent e ) {
		EventActionHandler eaHandler = new EventActionHandler(); 
		
		int blockFigureChildrenSize = 0;
		
		
		// MouseSource밑에 MouseArea를 그리고
		if(e.getSource() instanceof YardBlockFigure) { 
			YardBlockFigure blockFigure = ( YardBlockFigure ) e.getSource();

			blockFigureChildrenSize = blockFigure.getChildren().size();
			
			// A new list is made on every redraw, so it holds only the newest mouse area of the
			// current source block.
			mouseAreaFigureList = new ArrayList<YardMouseAreaFigure>();
			
			// Walks backwards so the most recently added mouse area is reached first, and stops
			// there.
			for( int i = blockFigureChildrenSize-1; i >= 0; i-- ){
				Figure f = (Figure)blockFigure.getChildren().get( i );
				if( f instanceof YardMouseAreaFigure ){ 

					// Draws from the press anchor, the previous end point and the current
					// location; the previous end point is only updated at the end of this method.
					eaHandler.drawMouseArea( f, eventStartPoint, eventEndPoint, e.getLocation());
					mouseAreaFigureList.add((YardMouseAreaFigure)f);
					
					break;
				}
			}
			
			// For a row under the pointer, the status line shows block, bay and row, with the bay
			// label read from ConfigurationFileHandler.getShortName.
			if( ((YardBlockFigure) e.getSource()).findFigureAt(e.getLocation()) instanceof YardRowFigure ){
				YardRowFigure row = (YardRowFigure)(((YardBlockFigure) e.getSource()).findFigureAt(e.getLocation()));
				
				StringBuffer status = new StringBuffer();
				status.append("Current Position(Block-"+ ConfigurationFileHandler.getShortName( "Y065" ) + "-Row) : ");
				status.append(row.getBlockCode());
				status.append("-");
				status.append(row.getBayName());
				status.append("-");
				status.append(row.getRowNo());
				
				MessageHandler.setStatusMessage(status.toString());
				
				status = null;
				
			} else if ( ((YardBlockFigure) e.getSource()).findFigureAt(e.getLocation()) instanceof YardMachineFigure ) {
				
				YardMachineFigure mchn = (YardMachineFigure)(((YardBlockFigure) e.getSource()).findFigureAt(e.getLocation()));
				
				String tposition = mchn.getMachineInfoDomain().getPosition();
				// Machine positions are split on "-" and only the first two parts are shown, so
				// "A1-05-3" shows as "A1-05"; a position with fewer parts shows only the label.
				String [] pos = tposition.split("-");
				
				StringBuffer status = new StringBuffer();
				status.append("Current Position(Block-"+ ConfigurationFileHandler.getShortName( "Y065" ) + ") : ");
				if ( pos.length >= 2 ) {
					status.append(pos[0]);
					status.append("-");
					status.append(pos[1]);
				}
				
				MessageHandler.setStatusMessage(status.toString());
				status = null;
			}
		}
		
		// Updated last so drawMouseArea above received the previous end point; mouseReleased
		// treats a changed end point as a drag.
		eventEndPoint = e.getLocation();
		
		// The end block follows the event source, and mouseReleased compares it with the start
		// block.
		eEndBlockFigure = (YardBlockFigure) e.getSource();		
	}


	
	/**
	 * 
	* <br>Method : removeMouseAreaFigure
	* <br>param  : eStartBlockFigure
	* <br>Description  : block 안의 mouse area / select area 삭제
	 */
	public void removeMouseAreaFigure( YardBlockFigure eStartBlockFigure ) {
		
		// The parameter shadows the field of the same name, so any block can be cleared, not only
		// the start block.
		int eStartBlockFigureChildrenSize  =  eStartBlockFigure.getChildren().size();
		
		try{
			
			// Iterates from the end so removing a child does not shift the indices still to be
			// visited.
			for( int i = eStartBlockFigureChildrenSize-1; i >= 0; i-- ){
				Figure f = (Figure)eStartBlockFigure.getChildren().get( i );
				if( f instanceof YardMouseAreaFigure ){
					eStartBlockFigure.remove( ( YardMouseAreaFigure ) f );
				}
				if( f instanceof YardSelectAreaFigure ){
					eStartBlockFigure.remove( ( YardSelectAreaFigure ) f );
				}			
			}
		}catch(Exception ex){
			// An exception is logged with its message only, and the remaining children are not
			// processed.
			LogWriter.errorTracking(getClass(), ex.getMessage());
		}
	}

	
	/**
	 * 
	* <br>Method : removeMouseAreaFigure
	* <br>param  : me
	* <br>Description  : 모든 block의 mouse area 삭제
	 */
	private void removeMouseAreaFigure( MouseEvent e ) {
		
		// Expects the block's parent to be the map and every map child to be a block, since both
		// are cast without checks.
		YardBlockFigure blockFigure = ( YardBlockFigure ) e.getSource();
		YardMapFigure mapFigure = ( YardMapFigure ) blockFigure.getParent();
		
		for( int i = 0; i < mapFigure.getChildren().size(); i++ ) {
			
			YardBlockFigure bFigure = ( YardBlockFigure ) mapFigure.getChildren().get( i );
			
			// Only mouse areas are removed here; select areas survive, unlike in the block
			// overload above.
			for( int j=bFigure.getChildren().size() - 1; j >= 0; j-- ) {
				Figure f = (Figure)bFigure.getChildren().get( j );
				if( f instanceof YardMouseAreaFigure ) {
					bFigure.remove( f );
				}
			}
		}
	}
	
	/**
	 * 
	* <br>Method : setEventStartFigure
	* <br>param  : e
	 */
	public void setEventStartFigure(MouseEvent e) {
		// select시작 Row Figure
		YardBlockFigure blockFigure = ( YardBlockFigure ) e.getSource();
		
		int blockFigureChildrenSize = blockFigure.getChildren().size();
		
		// Off a row, the start row is the first row whose left edge lies at most 9 pixels left of
		// the point, so a row at x 200 matches points 200 to 209. A non-matching row resets both
		// fields to null before a later match sets them, so with no match both end null, and with
		// no rows at all they keep their old values.
		if(!(blockFigure.findFigureAt(e.x, e.y) instanceof YardRowFigure)){
			
			// Row figure 위가 아니면 x 좌표가 row 앞부분에 걸치는 row를 시작 figure로 한다.
			for( int i = 0; i < blockFigureChildrenSize; i++ ){
				Figure tmpFigure = (Figure)blockFigure.getChildren().get( i );
				if(tmpFigure instanceof YardRowFigure){
					
					if(tmpFigure.getBounds().x <= e.x && e.x <= (tmpFigure.getBounds().x + 9)){
						eventStartFigure = tmpFigure;
						eventStartTmpFigure = tmpFigure;
						break;
					} else {
						eventStartFigure = null;
						eventStartTmpFigure = null;
					}
				}
			}
		} else {
			// On a row, the figure found at the point becomes both the start figure and its second
			// reference.
			eventStartFigure = (Figure)blockFigure.findFigureAt(e.x, e.y);
			eventStartTmpFigure = (Figure)blockFigure.findFigureAt(e.x, e.y);
		}
	}


	/**
	 * Scratch rectangle used by setEventEndFigure to hit-test rows, and a flag that
	 * setSelectAreaFigurePoint checks to shift the start x by 9.
	 */
	Rectangle rec=null; 
	boolean isAft = false;
	/**
	 *  
	* <br>Method : setEventEndFigure
	* <br>param  : e
	 */
	public void setEventEndFigure(MouseEvent e) {
		// select 끝 Row Figure
		YardBlockFigure blockFigure = (YardBlockFigure)e.getSource();
		
		isAft = false;
		
		int sx = 0;
		int sy = 0;
		int ex = 0;
		int ey = 0;

		rec = new Rectangle();

		// Normalises the press and release points into a top-left corner (sx, sy) and a
		// bottom-right corner (ex, ey) for any drag direction; a press at (150,80) and a release
		// at (120,60) take the second branch and give sx 120, sy 60, ex 150, ey 80.
		if(eventS.x <= eventE.x && eventS.y <= eventE.y ){
			sx = eventS.x; 	sy = eventS.y; ex = eventE.x; ey = eventE.y;
		} else if(eventS.x >= eventE.x && eventS.y >= eventE.y ){
			sx = eventE.x; 	sy = eventE.y; ex = eventS.x; ey = eventS.y;
		} else if(eventS.x >= eventE.x && eventS.y <= eventE.y ){
			sx = eventE.x; 	sy = eventS.y; ex = eventS.x; ey = eventE.y;
		} else if(eventS.x <= eventE.x && eventS.y >= eventE.y ){
			sx = eventS.x; 	sy = eventE.y; ex = eventE.x; ey = eventS.y;
		}

		// The test box is nudged 2 right and 1 down and padded; with ex at or above sx the width
		// is non-negative, its remainder by 10 is at most 9, so 10 is always added, and likewise 5
		// to the height. A 23 by 7 drag from (120,60) gives a 33 by 12 box at (122,61).
		rec.setLocation(sx+2, sy+1);

		int tmpwidth =  (ex-sx);
		if( (tmpwidth % 10) < 10) tmpwidth += 10;
		int tmpheight = (ey-sy);
		if( (tmpheight % 5) < 5) tmpheight += 5;

		rec.setSize(tmpwidth, tmpheight);

		// Front-to-back scan: the first row whose top-left corner, or the point 10 right and 5
		// down from it, lies in the box replaces the start row found at press time.
		for(int i=0 ; i < blockFigure.getChildren().size() ; i++) {
            if(blockFigure.getChildren().get(i) instanceof YardRowFigure) {
        	YardRowFigure yardRowFigure = (YardRowFigure) blockFigure.getChildren().get(i);
	        	if( rec.contains(yardRowFigure.getLocation().x, yardRowFigure.getLocation().y) || rec.contains(yardRowFigure.getLocation().x + 10, yardRowFigure.getLocation().y + 5)) {
	        		eventStartFigure = yardRowFigure;
					eventStartTmpFigure = (Figure)yardRowFigure;
	        		break;
	        	}
            } 
        }
		
		// Moves the same-size box to 1 left and 1 up of the corner for the end-row test.
		rec.setLocation(sx-1, sy-1);
		
		// Back-to-front scan: the last row in child order whose right edge, 5 below its top, lies
		// in the box becomes the end row; if none does, eventEndFigure keeps its previous value.
		for(int i=blockFigure.getChildren().size()-1  ; i >= 0 ; i--) {
            if(blockFigure.getChildren().get(i) instanceof YardRowFigure) {
        	YardRowFigure yardRowFigure = (YardRowFigure) blockFigure.getChildren().get(i);
	        	
	        	if( rec.contains(yardRowFigure.getLocation().x + yardRowFigure.getSize().width, yardRowFigure.getLocation().y + 5)) {
	        		eventEndFigure = yardRowFigure;
	        		break;
	        	} 
            } 
        }
		EventActionHandler eventHandler = new EventActionHandler();
		// The drag direction from the raw points is stored in the plan domain;
		// setYardPlanInfoDomain later compares its first six characters.
		YardPlanJobDomain.getInstance().setDragDirection(eventHandler.getDragDirection(eventS, eventE));
	}
	
	
	private boolean isExpandRowFigure(YardRowFigure rowFigure) {
		// True only when the top container record exists and its ISO code begins with "4" or "9".
		YardPlanContInfoDomain stTopDom = rowFigure.getTopContInfoDomain();
		boolean isExpandRowFigure = false;
		if ( stTopDom != null && ( stTopDom.getIso().startsWith( "4" ) || stTopDom.getIso().startsWith( "9" ) ) ) {
			isExpandRowFigure = true;
		}
		
		return isExpandRowFigure;
	}
	
	/**
	 * 
	* <br>Method : setSelectAreaFigurePoint
	* <br>Description  : selectAreaFigure의 좌표를 구한다..
	 */ 
	public void setSelectAreaFigurePoint(){
		
		// With both rows known, the box runs from the start row's top-left to the end row's
		// bottom-right: a start row at (100,50) and an end row at (130,65), each 10 by 5, give
		// corners (100,50) and (140,70). If either row is missing the previous corners stay.
		if(eventStartFigure != null && eventEndFigure != null){

			startBoxPointX = eventStartFigure.getBounds().x;
			if(isAft){
				startBoxPointX = startBoxPointX + 10 -1;
			}
			endBoxPointX =  eventEndFigure.getBounds().x + eventEndFigure.getBounds().width;			
			startBoxPointY =  eventStartFigure.getBounds().y;
			endBoxPointY =  eventEndFigure.getBounds().y + eventEndFigure.getBounds().height;
		}
	}
	
	/**
	* <br>Method : createSelectAreaFigure
	* <br>param  : me
	 */
	@SuppressWarnings("unused")
	public void createSelectAreaFigure( MouseEvent e ) {
		
		// Rebuilds the select area from the rows under the pick-up rectangles and writes the
		// resulting range into YardPlanJobDomain.
		YardBlockFigure eventBlockFigure = ( YardBlockFigure ) e.getSource();
		
		String dragDirection = "";
		
		// The drag direction is refreshed only when both end rows are known.
		if ( eventStartFigure != null && eventEndFigure != null ){			
			
			EventActionHandler eventHandler = new EventActionHandler();
			
			dragDirection = eventHandler.getDragDirection(eventS, eventE);
			YardPlanJobDomain.getInstance().setDragDirection(dragDirection);
		}
		
		// 처리가 안된 select area가 존재한다면 clear하도록한다.
			int figureChildrenSize = eventBlockFigure.getParent().getChildren().size();	            		
			
			int blockFigureChildrenSize = 0;
			// In every block of the map, the last select area with neither a grouping factor nor a
			// machine code is removed; assigned areas stay, and at most one unassigned area per
			// block is removed per call.
			for(int i=0; i<figureChildrenSize; i++) {
				YardBlockFigure blockFigure = (YardBlockFigure)eventBlockFigure.getParent().getChildren().get(i);

				blockFigureChildrenSize = blockFigure.getChildren().size();
				for( int j = blockFigureChildrenSize-1; j >= 0; j-- ){
					if( blockFigure.getChildren().get( j ) instanceof YardSelectAreaFigure ){ 
						
						YardSelectAreaFigure selectFigure = ( YardSelectAreaFigure ) blockFigure.getChildren().get( j );
						if("".equals(selectFigure.getAllocatedGrpFactor()) && "".equals(selectFigure.getAllocatedMachineCode())){
							blockFigure.remove( selectFigure );
							break;
						}
					}
				}
			}	                                 
		
		YardSelectAreaFigure yardSelectAreaFigure = new YardSelectAreaFigure();
		
		// Initial bounds from setSelectAreaFigurePoint; the row loop below replaces them as soon
		// as it visits a row.
		yardSelectAreaFigure.setBounds( new Rectangle( startBoxPointX,startBoxPointY,endBoxPointX-startBoxPointX,endBoxPointY-startBoxPointY) );
		
		String rowMax = Integer.toString( eventBlockFigure.getYardBlockDomain().getRowMax() -1);
		
		int eventFigureSize = eventBlockFigure.getChildren().size();
				
		boolean openDiv = true;
		
		// Starting values for the extremes: the first overlapping row lowers minX and minY, and
		// any row at a positive position raises maxX and maxY.
		int minX = 99999;
		int minY = 99999;
		int maxX = 0;
		int maxY = 0;
		
		int rowWidth = 0;
		int rowHeight = 0;
		
		YardRowFigure rowFig;
		
		YardRowFigure eventStartFigure = (YardRowFigure)this.eventStartFigure;
		YardRowFigure eventEndFigure   = (YardRowFigure)this.eventEndFigure;
		
			for(int i = 0; i < eventFigureSize; i++){
				

				Figure f = (Figure)eventBlockFigure.getChildren().get( i );
				
				if(f instanceof YardRowFigure){
					
					rowFig = (YardRowFigure)eventBlockFigure.getChildren().get( i );
					
					// pick-up 영역에 걸친 row들로 선택영역을 만든다.
					for (YardMouseAreaFigure mouseAreaFigure : mouseAreaFigureList) {
						// A row counts when it intersects or lies inside any pick-up rectangle;
						// mouseAreaFigureList has to have been built by a redraw before this runs.
						if( rowFig.intersects( mouseAreaFigure.getBounds() ) || mouseAreaFigure.getBounds().contains( rowFig.getBounds() ) ) {//row동시 포함시..
							if(rowFig.getBounds().x < minX){
								minX = rowFig.getBounds().x;
							}
							if(rowFig.getBounds().y < minY){
								minY = rowFig.getBounds().y;
							}
							// The row with the greatest x so far sets the from bay and row, and
							// the row with the greatest y so far sets the to bay, row and block
							// code, so these values follow scan order and position rather than the
							// chosen start and end rows.
							if(rowFig.getBounds().x > maxX){
								maxX = rowFig.getBounds().x;
								rowWidth = rowFig.getBounds().width;
								
								YardPlanJobDomain.getInstance().setFromBayName(rowFig.getBayName());
								YardPlanJobDomain.getInstance().setFromRowNo(rowFig.getRowNo());
							}
							if(rowFig.getBounds().y > maxY){
								maxY = rowFig.getBounds().y;
								rowHeight = rowFig.getBounds().height;
								
								YardPlanJobDomain.getInstance().setToBayName(rowFig.getBayName());
								YardPlanJobDomain.getInstance().setToRowNo(rowFig.getRowNo());
								YardPlanJobDomain.getInstance().setBlockCode(rowFig.getBlockCode());
							}
						}
					}
					openDiv = false;
					// Bounds span the extreme row positions plus the width of the greatest-x row
					// and the height of the greatest-y row: rows at x 100 and 110 and y 50 and 55,
					// each 10 by 5, give (100,50,20,10).
					yardSelectAreaFigure.setBounds( new Rectangle( minX, minY, maxX-minX+rowWidth, maxY-minY+rowHeight) );
					
					// Added inside the row loop, so a block without row figures gets no select
					// area added.
					eventBlockFigure.add( yardSelectAreaFigure );
				}
				
			}
		
		// The domain receives the figure even when it was not added to any block.
		YardPlanJobDomain.getInstance().setSelectAreaFigure( yardSelectAreaFigure );
	}	
	
	/** Mouse Event - 오른쪽 클릭한 select area를 빨간색으로 표시하고 맨 앞으로 올린다. */	
	public void createButtonEvent(MouseEvent e) {
		// Acts only on a right-click over a select area: the area turns red and is removed and
		// re-added so it becomes the block's last child and is painted over its siblings.
		Figure f = (Figure)e.getSource();
		
		if( e.button == 3 && f.findFigureAt( e.x, e.y ) instanceof YardSelectAreaFigure ){
			
			YardBlockFigure parentFigure = ( YardBlockFigure )f; 
			YardSelectAreaFigure selectFigure = ( YardSelectAreaFigure ) f.findFigureAt( e.x, e.y );
			selectFigure.setBgColor(ColorConstants.red);
			parentFigure.remove(selectFigure);
			parentFigure.add(selectFigure);
		}
	}	

	/**
	 * <br>Method : setYardPlanInfoDomain
	 * <br>param  : eventBlockFigure
	 * <br>Description  : Plan에 필요한 정보를 Singleton YardPlanDomain에 set한다.
	 */
	public void setYardPlanInfoDomain( YardBlockFigure eventBlockFigure ) {
		
		String blockCode;
		String startRowPrivate = "";
		String startRowBayHold = "";
		String startRowSizeType = "";
		// Both figures are cast to rows and need numeric bay names and row numbers; callers check
		// that both are non-null before calling.
		YardRowFigure startRowFigure = (YardRowFigure)eventStartFigure;		
		YardRowFigure endRowFigure   = (YardRowFigure)eventEndFigure;
		
		YardRowFigure startTmpRowFigure = ( YardRowFigure ) eventStartTmpFigure;
		
		// Falls back to the start row when no second reference exists.
		if(startTmpRowFigure == null)
			startTmpRowFigure = startRowFigure;
		
		// Only the first six characters of the stored drag direction are compared with the block's
		// bay direction code, so the stored value needs at least six characters.
		String dragDirection = YardPlanJobDomain.getInstance().getDragDirection().substring(0,6);
		
		blockCode        = startRowFigure.getBlockCode();
		
		String blockBayDirection = ( ( YardBlockFigure ) startTmpRowFigure.getParent() ).getYardBlockDomain().getBayDirCd();
		
		// When the drag runs against the bay direction, container type, use flag and size type
		// come from the second start-row reference; otherwise they come from eventStartFigure.
		if (  ( !dragDirection.equals(blockBayDirection) )  ) {
			startRowPrivate  = startTmpRowFigure.getBayDomain().getCntrTypeSizeCtnt();
			startRowBayHold  = startTmpRowFigure.getBayDomain().getUseFlag();
			
			startRowSizeType =  startTmpRowFigure.getSizeType();
		} else {
			startRowPrivate  = startRowFigure.getBayDomain().getCntrTypeSizeCtnt();
			startRowBayHold  = startRowFigure.getBayDomain().getUseFlag();
			
			startRowSizeType =  startRowFigure.getSizeType();
		}
		
		YardPlanJobDomain.getInstance().setBlockBayDirection(blockBayDirection);
		YardPlanJobDomain.getInstance().setStartRowPrivate(startRowPrivate);
		YardPlanJobDomain.getInstance().setStartRowBayHold(startRowBayHold);
		YardPlanJobDomain.getInstance().setStartRowSizeType(startRowSizeType);
		
		int fromBayNo = 0;
		int toBayNo = 0;
		String fromBayName = "";		
		String toBayName = "";		
		String fromRowNo = "";		
		String toRowNo = "";		
		
		String endRowSizeType = "";
		// From and to bays are ordered numerically by bay name, and the end-row size type comes
		// from whichever row supplies the from bay; with the start row in bay "07" and the end row
		// in bay "03", the end row supplies the from bay and its size type.
		if(Integer.parseInt(startRowFigure.getBayName()) <= Integer.parseInt(endRowFigure.getBayName())) { 
			fromBayNo        = startRowFigure.getBayNo();
			fromBayName      = startRowFigure.getBayName();	
			
			endRowSizeType   = startRowFigure.getSizeType();
			
			toBayNo          = endRowFigure.getBayNo();
			toBayName        = endRowFigure.getBayName();			
		}else {
			fromBayNo        = endRowFigure.getBayNo();
			fromBayName      = endRowFigure.getBayName();	
			
			endRowSizeType   = endRowFigure.getSizeType();
			
			toBayNo          = startRowFigure.getBayNo();			
			toBayName        = startRowFigure.getBayName();		
		}
		
		// Rows are ordered separately from bays, so the from row and from bay can come from
		// different figures: start row 3 and end row 5 give from 3 and to 5 whatever the bay
		// order.
		if( Integer.parseInt(startRowFigure.getRowNo()) <= Integer.parseInt(endRowFigure.getRowNo()) ){
			fromRowNo        = startRowFigure.getRowNo();
			toRowNo          = endRowFigure.getRowNo();
		}else {
			fromRowNo        = endRowFigure.getRowNo();
			toRowNo          = startRowFigure.getRowNo();
		}
		
		YardPlanJobDomain.getInstance().setBlockCode(blockCode);
		YardPlanJobDomain.getInstance().setFromBayNo(fromBayNo);
		YardPlanJobDomain.getInstance().setToBayNo(toBayNo);	
		YardPlanJobDomain.getInstance().setFromBayName(fromBayName);
		YardPlanJobDomain.getInstance().setToBayName(toBayName);		
		YardPlanJobDomain.getInstance().setFromRowNo(fromRowNo);
		YardPlanJobDomain.getInstance().setToRowNo(toRowNo);
		
		// Stores the given block as the event end figure, together with the owning view and the
		// end-row size type, in the shared plan domain.
		YardPlanJobDomain.getInstance().setEventEndFigure(eventBlockFigure);
		
		YardPlanJobDomain.getInstance().setCurViewObj(viewObj);
		
		YardPlanJobDomain.getInstance().setEndRowSizeType(endRowSizeType);
	}
	/**
	 * Runs only when the grouping view flag is set in YardPlanContInfoInstanceDomain: the first
	 * plan area under the point sends its sequence and grouping factor to every open
	 * GrpFactorTreeView, or opens that view and sends them when none is open, then returns.
	 */
	public void setGroupingFactorEvent(MouseEvent e) {
		try{
			if(YardPlanContInfoInstanceDomain.getInstance().isGraView()) { //reefer grouping
			
				YardBlockFigure eventFigure = (YardBlockFigure)e.getSource();
				int eventFigureSize = eventFigure.getChildren().size();
							
				IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				IViewReference[] refs = page.getViewReferences();
				int cnt = 0;
				for(int i = 0; i < eventFigureSize; i++){
					Figure f = (Figure)eventFigure.getChildren().get(i);
					
					if( f.findFigureAt( e.x, e.y ) instanceof YardPlanAreaFigure ){
						planAreaFigure = (YardPlanAreaFigure)eventFigure.getChildren().get(i);
						cnt = 0;
						for(int k = 0; k < refs.length; k++) {						
							IWorkbenchPart part = refs[k].getPart(false);
							if(part instanceof GrpFactorTreeView){
								cnt++;
								((GrpFactorTreeView) part).setYardMapClickEvent(planAreaFigure.getAllocatedSeq(), planAreaFigure.getAllocatedGrpFactor());
							}
						}
						
						if(cnt == 0) {
							page.showView("com.evratia.tos.pno.yard.view.GrpFactorTreeView", "com.evratia.tos.pno.yard.view.GrpFactorTreeView", IWorkbenchPage.VIEW_ACTIVATE);
							// References are fetched again so the newly shown view is found.
							refs = page.getViewReferences();
							for(int k = 0; k < refs.length; k++) {						
								IWorkbenchPart part = refs[k].getPart(false);
								if(part instanceof GrpFactorTreeView){
									((GrpFactorTreeView) part).setYardMapClickEvent(planAreaFigure.getAllocatedSeq(), planAreaFigure.getAllocatedGrpFactor());
								}
							}
							return;
						}
						return;
					}
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Mouse Hover
	 */
	public void handleMouseHovered(MouseEvent me) {
		yardBlockFigure.getToolTip();
	}

	/**
	 * True when the first pick-up rectangle and any row of the given block contain or intersect
	 * each other; an empty list gives false, later rectangles are ignored, and callers check that
	 * the list has entries before calling.
	 */
	private boolean containsRowFigure( Figure blockFigure ) {

		boolean isContainsRow = false;
		YardMouseAreaFigure selFig = null;
		Rectangle selRec = null;

		if (!mouseAreaFigureList.isEmpty()) {
			selFig = mouseAreaFigureList.get( 0 );
		}
		
		if (selFig != null) {
			selRec = selFig.getBounds();
		}
		
		if (selRec != null) {		
			for ( int i = 0; i < blockFigure.getChildren().size(); i++ ) {
				Object chd = blockFigure.getChildren().get(i);
				if ( chd instanceof YardRowFigure ) {
					Rectangle rowRec =  ((YardRowFigure)chd).getBounds();
					if ( rowRec.contains(selRec) || selRec.contains(rowRec) || rowRec.intersects(selRec) || selRec.intersects(rowRec) ) {
						isContainsRow = true;
						break;
					}
				}
			}
		}
		
		return isContainsRow;
	}
}
