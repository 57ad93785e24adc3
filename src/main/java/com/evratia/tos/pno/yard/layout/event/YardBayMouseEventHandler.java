/*
 * Turns mouse gestures on a yard bay figure into yard planning actions. The constructor registers
 * one instance as both the button listener and the motion listener of the figure. A left press
 * records the start cell and point and adds a rubber-band rectangle; drags resize it through
 * EventActionHandler. A left release on the same bay removes the rectangle, finds the end cell,
 * works out a drag direction and dispatches the gesture, choosing by the ctrl state, the
 * no-work-area button, which workbench views are open and the shared singleton domains. Right
 * presses pick the plan area, no-work area or cell under the pointer, and double clicks on the
 * multi-bay plan view open a single bay view.
 */
package com.evratia.tos.pno.yard.layout.event;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.event.YardEventId;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.yard.YardListDataSyncHandlerImpl;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.model.ArmgAutomaticStatus;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.eq.cntr.jat3.EqId;
import com.evratia.tos.loc.Position;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.view.SelectedContainerListView;
import com.evratia.tos.pno.tlc.view.JobManagerView;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMouseAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardNoWorkAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.pno.yard.view.BoundaryDialog;
import com.evratia.tos.pno.yard.view.MovementInYardView;
import com.evratia.tos.pno.yard.view.NoWorkAreaDialog;
import com.evratia.tos.pno.yard.view.NonAllocatedContainerView;
import com.evratia.tos.pno.yard.view.SelectEquipmentView;
import com.evratia.tos.pno.yard.view.YardAreaPlanView;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.hazardous.validator.HazardousCntrValidator;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Extends the motion-listener stub, so among motion events only mouseMoved, mouseDragged and
 * mouseHover do anything; all three MouseListener methods are implemented here.
 */
public class YardBayMouseEventHandler extends MouseMotionListener.Stub implements MouseListener {

	/**
	 * Direction fragments. setDragDirection joins one horizontal and one vertical fragment, and
	 * the dispatchers test them with contains, so each test looks at one axis only.
	 */
	private static final String DRAG_DIRECTION_LR = "1016LR";
	private static final String DRAG_DIRECTION_RL = "1016RL";
	private static final String DRAG_DIRECTION_TB = "1017TB";
	private static final String DRAG_DIRECTION_BT = "1017BT";

	/**
	 * Compared as a plain string in mouseDoubleClicked; only the multi-bay plan view id enables
	 * the double-click action.
	 */
	private final String viewId;
	/**
	 * The owning view; its runtime type picks the hit tolerance, the scroll redraw on press and
	 * the job-manager checks.
	 */
	private final Object viewObj;
	/**
	 * Bay under the left press. mouseReleased acts only when the release comes from this same
	 * instance, and removeMouseAreaFigure reads it, so it must be set before that method runs.
	 */
	private YardBayFigure eStartBayFigure;
	private YardBayFigure eEndBayFigure;
	
	/**
	 * Drag anchor in the bay's coordinates; eventEndPoint holds the previous drag position until
	 * mouseDragged overwrites it.
	 */
	private Point eventStartPoint;
	private Point eventEndPoint;	
	
	/**
	 * Cells found at press and at release. A field is null when no cell lies within the hit
	 * tolerance, and then setDragDirection leaves the direction unchanged.
	 */
	private Figure eventStartFigure;
	private Figure eventEndFigure;
	
	/**
	 * Starts empty, which matches none of the direction constants, so a release before any
	 * direction has been computed selects nothing; it is not reset between gestures.
	 */
	private String dragDirection = "";

	/**
	 * Row names indexed by row number minus one; loadRowMapping fills it and cvtLocation reads it.
	 */
	private String[] rowName;

	/**
	 * Last no-work area picked by a right press; each later pick replaces it.
	 */
	private YardNoWorkAreaFigure yardNoWorkAreaFigure;

	/**
	 * Last plan area picked by a right press, the one handed to BoundaryDialog.
	 */
	private YardPlanAreaFigure yardPlanAreaFigure;
	
	/**
	 * The figure passed in must be a YardBayFigure, because the press, release and drag handlers
	 * cast the event source to that type.
	 */
	public YardBayMouseEventHandler(IFigure figure, String viewId, Object viewObj) {
		figure.addMouseMotionListener(this);
		figure.addMouseListener(this);
		this.viewId = viewId;
		this.viewObj = viewObj;
	}
	
	public void mouseDoubleClicked(MouseEvent e) {
		// The cast runs before the button test, so a double click with any button needs a
		// YardBayFigure source.
		YardBayFigure eventFigure = (YardBayFigure) e.getSource();
		if (e.button == 1) {
			if (viewId.equals("com.evratia.tos.pno.yard.view.YardBayPlanView")) {
				CommonBayViewOpenHandler viewHandler = new CommonBayViewOpenHandler();
				// The bay index is passed as both the first and the last bay, so the single view
				// shows only this bay, with the figure's row range given as strings.
				viewHandler.openSingleBayView(eventFigure.getYardBayDomain().getBlockIndex(), 
						Integer.parseInt(eventFigure.getYardBayDomain().getBayIndex()),
						Integer.parseInt(eventFigure.getYardBayDomain().getBayIndex()),
						Integer.toString(eventFigure.getYardBayDomain().getRowStart()),
						Integer.toString(eventFigure.getYardBayDomain().getRowEnd()));
			}
		}
	}

	/**
	 * The start cell is found for every button. A left press starts a drag gesture and, in a
	 * single bay view, may move a job order at once; a right press selects what lies under the
	 * pointer.
	 */
	public void mousePressed(MouseEvent e) {
		if(viewObj instanceof YardBayPlanView) {
			YardBayPlanView view = (YardBayPlanView) viewObj;
			// A pending scroll flag forces one full canvas redraw, and the flag is then cleared so
			// later presses skip the redraw.
			if (PlanJobDomain.getInstance().isScroll()) {
				view.getCanvas().getFCanvas().redraw();
				PlanJobDomain.getInstance().setScroll(false);
			}
		}
		
		setEventStartFigure(e);

		if (e.button == 1) {
			eventStartPoint = e.getLocation();
			eventEndPoint = e.getLocation();
			
			eStartBayFigure = (YardBayFigure) e.getSource();
			// The old rubber band is removed before a new one is added, so a bay holds at most one
			// from this handler.
			removeMouseAreaFigure();
			createMouseAreaFigure(e);
			
			try {
				if(viewObj instanceof YardSingleBayPlanView) {
					
					WorkbenchDomain.getInstance();
					// The active workbench part is cast to a single bay view; if another kind of
					// part is active, the ClassCastException lands in the catch below.
					YardSingleBayPlanView singleView = (YardSingleBayPlanView)WorkbenchDomain.getPage().getActivePart();
					
					// An empty job status leads to the job-manager path, which saves at once; any
					// other status only fills in the target location.
					if("".equals(NullChecker.fixNullString(singleView.getJobStatus()))) {
						
						// Stays true only if every key of the open-bay map equals this view's id.
						// Because map keys are unique, that means the map holds exactly one key,
						// this view's; an empty map is forced to false below.
						boolean matchViewId = true;
						int mapViewSize = 0;
						
						mapViewSize = YardPlanJobDomain.getInstance().getOpenBayViewForJobManagerMap().size();
						for(String openFlage : YardPlanJobDomain.getInstance().getOpenBayViewForJobManagerMap().keySet()) {
							if(!((YardSingleBayPlanView)viewObj).getViewId().equals(openFlage)) {
								matchViewId = false;
								break;
							}
						}
						if(mapViewSize == 0) {
							matchViewId = false;
						}
						if(matchViewId) {
							if(isOpenJobManager()) {
								// The click must hit a cell directly; unlike setEventStartFigure,
								// no tolerance search is done here.
								if(((YardBayFigure) e.getSource()).findFigureAt(e.x, e.y) instanceof com.evratia.tos.pno.yard.layout.figure.YardCellFigure) {
									YardCellFigure eventRow = (YardCellFigure) ((YardBayFigure) e.getSource()).findFigureAt(e.x, e.y);
									StringBuffer loc = new StringBuffer();
									loc.delete(0, loc.length());
									
									// Cell ids are split on '-' and parts 0 to 3 are passed to the
									// yard map, so a usable id has at least four parts.
									if(!"".equals(NullChecker.fixNullString(eventRow.getCellId()))) {
										// job order setting
										singleView.setJobOrder();
										
										// Without an order set by setJobOrder nothing is moved.
										if(singleView.getOrder() != null) {
											if ("2".equals(NullChecker.fixNullString(singleView.getOrder().getCyyContIso()).substring(0, 1))) {
												String locationName = YardCache.getYardMap().getLocation(eventRow.getCellId().split("-")[0], eventRow.getCellId().split("-")[1], eventRow.getCellId().split("-")[2], eventRow.getCellId().split("-")[3], singleView.getOrder().getCyyContIso());
												loc.append(locationName);
											} else {
												String locationName = YardCache.getYardMap().getLocation(eventRow.getCellId().split("-")[0], eventRow.getCellId().split("-")[1], eventRow.getCellId().split("-")[2], eventRow.getCellId().split("-")[3], singleView.getOrder().getCyyContIso());
												loc.append(locationName);
											}
											
											// request event to move job order location
											if(!"".equals(StringUtil.fixNull(loc.toString()))) {
												// Only the first two id parts form the change
												// location, e.g. "B1-07-03-2" gives "B1-07"; it must
												// be set before saveChangeJobOrderLocation, which
												// runs right after.
												singleView.setChangeLocation(eventRow.getCellId().split("-")[0]+"-"+eventRow.getCellId().split("-")[1]);
												singleView.saveChangeJobOrderLocation();
											}
										}
									}
								} 
 							}
						}
					} else {
						// set job position workmode event
				    	if(((YardBayFigure) e.getSource()).findFigureAt(e.x, e.y) instanceof com.evratia.tos.pno.yard.layout.figure.YardCellFigure) {
							YardCellFigure eventRow = (YardCellFigure) ((YardBayFigure) e.getSource()).findFigureAt(e.x, e.y);
							StringBuffer location = new StringBuffer();
							location.delete(0, location.length());
							
							if(!"".equals(NullChecker.fixNullString(eventRow.getCellId())) && singleView.getOrder() != null) {
								
								// The slot is checked against the order's ISO first; an invalid
								// slot leaves the location text as it was.
								if(EventActionHandler.isValidSlotForForty(eventRow.getCellId(), singleView.getOrder().getCyyContIso())) {
									if ("2".equals(NullChecker.fixNullString(singleView.getOrder().getCyyContIso()).substring(0, 1))) {
										String locationName = YardCache.getYardMap().getLocation(eventRow.getCellId().split("-")[0], eventRow.getCellId().split("-")[1], eventRow.getCellId().split("-")[2], eventRow.getCellId().split("-")[3], singleView.getOrder().getCyyContIso());
										location.append(locationName);
									} else {
										String locationName = YardCache.getYardMap().getLocation(eventRow.getCellId().split("-")[0], eventRow.getCellId().split("-")[1], eventRow.getCellId().split("-")[2], eventRow.getCellId().split("-")[3], singleView.getOrder().getCyyContIso());
										location.append(locationName);
									}
									
									if(!"".equals(StringUtil.fixNull(location.toString()))) {
										// Only the view's text and change location are set here;
										// nothing is saved on this path.
										singleView.setTextLocation(location.toString(), eventRow.getCellId());
										singleView.setChangeLocation(eventRow.getCellId().split("-")[0]+"-"+eventRow.getCellId().split("-")[1]);									
									}
								}
							}
						}
					}
				}
				
			} catch (Exception ex) {
				// Failures are printed and the press ends; the rubber band created above stays in
				// place for the drag.
				ex.printStackTrace();
			}
			
		} else if (e.button == 3) { 
			// Every child is hit-tested and the loop does not stop at a hit, so several branches
			// can run in one press.
			YardBayFigure yardBayFigure = (YardBayFigure) e.getSource();
			int yardBayFigureSize = yardBayFigure.getChildren().size();
			YardCellFigure cellFigure = null;
			for (int i = 0; i < yardBayFigureSize; i++) {
				Figure figure = (Figure) yardBayFigure.getChildren().get(i);
				if (figure.findFigureAt(e.x, e.y) instanceof com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure) {
					yardPlanAreaFigure = (YardPlanAreaFigure) yardBayFigure.getChildren().get(i);
					
					//작업구역 표시
					IWorkbenchWindow windowBoundary = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					// The dialog gets both the picked plan area and its bay.
					new BoundaryDialog(windowBoundary.getShell()).open(yardPlanAreaFigure, yardBayFigure);
						
				} 
				else if (figure.findFigureAt(e.x, e.y) instanceof com.evratia.tos.pno.yard.layout.figure.YardNoWorkAreaFigure) {
					yardNoWorkAreaFigure = (YardNoWorkAreaFigure) yardBayFigure.getChildren().get(i);
					//YardNoWorkArea영역 클릭시. 그 부모 bay figure selectedChildList에 넣고. 그것을 Dialog에넘기고. 테두리 그린다.(YardMapFigure)(tool tip참고)
					((YardMapFigure) yardBayFigure.getParent()).getSelectedChildList().add(yardBayFigure);
					((YardMapFigure) yardBayFigure.getParent()).getSelectedChildList().add(yardNoWorkAreaFigure);
				}
				else if (figure.findFigureAt(e.x, e.y) instanceof com.evratia.tos.pno.yard.layout.figure.YardCellFigure) {
					// The selected cell replaces any earlier selected child on the parent map.
					cellFigure = (YardCellFigure) yardBayFigure.getChildren().get(i);
					((YardMapFigure) yardBayFigure.getParent()).setSelectedChild(cellFigure);
				}
				
			}
		}
	}

	/**
	 * Releases with another button, or on a bay other than the pressed one, do nothing here.
	 */
	public void mouseReleased(MouseEvent e) {
		eEndBayFigure = (YardBayFigure) e.getSource();
		
		EventActionHandler eventActionHandler = new EventActionHandler();

		if (e.button == 1 && eStartBayFigure == eEndBayFigure) {
			// The rubber band goes first, so the end-cell lookup cannot hit it; the end cell must
			// be found before the direction is computed.
			removeMouseAreaFigure();
			setEventEndFigure(e);
			
			// set Drag Direction names value
			setDragDirection();
			
			boolean containerExistFlag = false; 
			
			// ctrl + click
			if (e.getState() == 786432) {
				if (eventStartFigure != null && eventEndFigure != null) {
					containerSelection(eventStartFigure, eventEndFigure, eEndBayFigure, eventActionHandler);
				}
			}
			else {
				//noWorkArea 버튼 선택 시,, 
				if (!YardUtil.checkNoWorkAreaButton()) {				
					// Only views with a reference in the active page are considered.
					IViewReference[] refs = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences();
					IWorkbenchPart part = null;
					
					boolean openNonAlloView = false;
					boolean notInYardContView = false;
					boolean virtualBlockContList = false;
					boolean miyView = false;
					
					boolean selectedCntrNo = false;
					
					boolean isViolateIMDGRule = false;
					
					
					// IMO/IMDG segregation rule violate check
					isViolateIMDGRule = isViolateIMDGrule(e, eventActionHandler);
					
					if(isViolateIMDGRule) {
						String qmsg = "This position is violated IMO(IMDG) segregation rule. \n\n Do you really want to Continue to do? ";
						// The flag becomes the negation of the dialog result, so a true answer
						// clears it and lets the selected-container paths proceed.
						isViolateIMDGRule = !MessageHandler.openMessageChangeEvent("QN000","#usermsg#",qmsg);
					}
					
					for(int i=0; i< refs.length; i++){
						// getPart(false) does not create parts, so views that are referenced but
						// not yet created return null and set no flag.
						part = refs[i].getPart(false);
						
					    if(part instanceof NonAllocatedContainerView){
					    	  if(YardPlanContInfoInstanceDomain.getInstance().getNonAlloContDomain() != null){
					    		  openNonAlloView = true;
					    	  }
					    	
					    }else if(part instanceof SelectedContainerListView){
					    	  ArrayList<YardPlanContInfoDomain> niyAry = new ArrayList<YardPlanContInfoDomain>();
					    	  niyAry = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
					    	  
					    	  if(niyAry != null && niyAry.size() > 0) {
					    		  notInYardContView = true;
					    	  }
					    	  
					    } else if(part instanceof YardAreaPlanView) { 
					    	virtualBlockContList = true;					    	
					    } else if(part instanceof MovementInYardView) {
					    	miyView = true;
					    } else if(part instanceof YardBayPlanView) { 
					    	selectedCntrNo = true;
					    } else if(part instanceof YardSingleBayPlanView) { 					    	
							if(!"".equals(NullChecker.fixNullString(YardPlanJobDomain.getInstance().getSelectedCntrNo())))	selectedCntrNo = true;
					    }
					}
					
					// The first match wins: non-allocated containers, then filtered virtual-block
					// containers, then a selection or inbound mode, and only then the
					// selected-container relocation.
					if(openNonAlloView == true){
						nonAllocation(eventActionHandler);
					}else if(virtualBlockContList && YardPlanContInfoInstanceDomain.getInstance().getFilterAry().size() > 0){
						virtualBlockAndFilter(eventActionHandler);
					}else if(YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() > 0 || PlanJobDomain.getInstance().getInBoundPlanMode().equals("Y")){
						
						// In move mode the IMDG answer alone decides; otherwise views registered
						// with the job manager are also skipped.
						if(PlanJobDomain.getInstance().isMoveMode()) {
							if(!isViolateIMDGRule) {
								selectedContainerProcess(eventActionHandler, miyView, notInYardContView, selectedCntrNo, e);
							}
						} else {
							if(!isViolateIMDGRule) {
								boolean matchViewId = false;
								for(String openFlage : YardPlanJobDomain.getInstance().getOpenBayViewForJobManagerMap().keySet()) {
									// Only a YardSingleBayPlanView can match a key here; other
									// view types never match.
									// Selected containers are processed only when the view is not
									// registered with the job manager.
									if(viewObj instanceof YardSingleBayPlanView && ((YardSingleBayPlanView)viewObj).getViewId().equals(openFlage)) {
										matchViewId = true;
										break;
									}
								}
								if(!matchViewId) selectedContainerProcess(eventActionHandler, miyView, notInYardContView, selectedCntrNo, e); 
							}
						}
						
					}else if(selectedCntrNo == true){					
						
						// Reached only when nothing is selected and a bay plan view is open or a
						// container number is set.
						changePlanLocation(e);
					}
						
				} else {					
					// With the no-work button active the drag marks an area instead of planning;
					// the selection result tells the dialog whether containers were found.
					containerExistFlag = containerSelection4NoWork(eventStartFigure, eventEndFigure, eEndBayFigure, eventActionHandler);
					openNoWorkAreaDialog(e, eventStartFigure, eventEndFigure, containerExistFlag);		
				}				
			}
			
			// Removal runs again after dispatch and takes out at most one rectangle.
			removeMouseAreaFigure();
			
			//cont selected information update
			MessageHandler.setInYardContStatusMessage(YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size());
		}
	}

	/**
	 * Returns true only when validation is enabled, containers are selected, the release lands on
	 * a cell and the validator rejects the first selected container at that cell.
	 */
	private boolean isViolateIMDGrule(MouseEvent e, EventActionHandler eventActionHandler) {
		
		if(!eventActionHandler.isUsingIMDGValidation()) return false;
		
		// An empty placeholder cell is used when the release is not on a cell; its id is expected
		// to be empty, which returns false below.
		YardCellFigure endFigure = new YardCellFigure();
		
		if(YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() > 0) {
			if (((YardBayFigure) e.getSource()).findFigureAt(e.x, e.y) instanceof YardCellFigure && eventEndFigure instanceof YardCellFigure) {
				endFigure = (YardCellFigure) eventEndFigure;
			}
			
			String cellId = endFigure.getCellId();
			// Only the first selected container is validated, whatever the size of the selection.
			YardPlanContInfoDomain contInfoDomain = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().get(0);
			EqId eqId = new EqId(contInfoDomain.getContNo(),contInfoDomain.getIntPoint());
			if("".equals(StringUtil.fixNull(cellId))) return false;
			
			// Only the first three id parts are used, so the check ignores the tier part.
			Position position = getPoint(cellId);
			
			HazardousCntrValidator hazardousCntrValidator = OpusServiceFinder.getService(HazardousCntrValidator.class);			
			// A failed validation means a violation, so the result is inverted.
			if (!hazardousCntrValidator.validate(eqId.getId(), position)) return true;
		}
		
		return false;
	}
	
	  private Position getPoint(String cellId) {
	  	String[] splitedPoint = cellId.split("-");
	  	// Parts 1 and 2 must be integers; "B1-07-03-2" gives Position("B1", 7, 3, 0), the leading
	  	// zeros dropped by Integer.valueOf.
	  	return new Position(splitedPoint[0], Integer.valueOf(splitedPoint[1]), Integer.valueOf(splitedPoint[2]), 0);
	  }
	
	/**
	 * Selects containers along the drag for ctrl-release. The plan direction picks which axis of
	 * dragDirection counts: "H" uses left/right, "V" uses top/bottom, and anything else shows a
	 * warning and selects nothing.
	 */
	private void containerSelection(Figure eventStartFigure, Figure eventEndFigure, YardBayFigure eEndBayFigure, EventActionHandler eventActionHandler) {

		String planDirection = StringUtil.fixNull(YardPlanJobDomain.getInstance().getPlanDirection());
		
		int caseValue = 0;
		
		if ("H".equals(planDirection)) caseValue = 0;
		else if ("V".equals(planDirection)) caseValue = 1;
		else caseValue = 2;
		
		switch (caseValue) {
		case 0 :
			if (dragDirection.contains(DRAG_DIRECTION_LR)) {
				eventActionHandler.selectContainer(eventStartFigure, eventEndFigure, eEndBayFigure);
				
			} else if (dragDirection.contains(DRAG_DIRECTION_RL)) {
				eventActionHandler.selectContainerRtoL(eventStartFigure, eventEndFigure, eEndBayFigure);
			}
			break;
			
		case 1 : 
			if (dragDirection.contains(DRAG_DIRECTION_TB)) {
				eventActionHandler.selectContainerTtoB(eventStartFigure, eventEndFigure, eEndBayFigure);
				
			} else if (dragDirection.contains(DRAG_DIRECTION_BT)) {
				eventActionHandler.selectContaierBtoT(eventStartFigure, eventEndFigure, eEndBayFigure);
			}
			break;
			
		default : 
			String[] chgTarget = {"#part#","#shortcut#"};
			String[] chgValue = {"Yard","(Vertical : F7 / Horizontal : F8)"};
			MessageHandler.openMessageChange("WN007",chgTarget,chgValue);
			break;
		}
		
        // The selection event fires on every call, even after the warning, carrying the current
        // list as both of its list arguments.
        TEvent tEvent = new TEvent(this, YardEventId.SELECT_YARD_CNTR, YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList(),YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList());
        OpusInternalEventHandler.getInstance().fireOpusEvent(tEvent);
	}
	
	/**
	 * Same direction dispatch as containerSelection, but for no-work marking, returning whether
	 * containers were taken.
	 */
	private boolean containerSelection4NoWork(Figure eventStartFigure, Figure eventEndFigure, YardBayFigure eEndBayFigure, EventActionHandler eventActionHandler) {
		boolean containerExistFlag = false;

		String planDirection = StringUtil.fixNull(YardPlanJobDomain.getInstance().getPlanDirection());
		
		int caseValue = 0;
		
		if ("H".equals(planDirection)) caseValue = 0;
		else if ("V".equals(planDirection)) caseValue = 1;
		else caseValue = 2;
		
		switch (caseValue) {
		case 0 :	
			if (dragDirection.contains(DRAG_DIRECTION_LR)) {				
				EventActionHandler.selectContainer4NoWork(eventStartFigure, eventEndFigure, eEndBayFigure);
				// Horizontal drags count as found as soon as a direction matches; vertical drags
				// use the selector's own result.
				containerExistFlag = true;
				
			} else if (dragDirection.contains(DRAG_DIRECTION_RL)) {				
				EventActionHandler.selectContainerRtoL4NoWork(eventStartFigure, eventEndFigure, eEndBayFigure);
				containerExistFlag = true;
			}
			break;

		case 1 : 
			if (dragDirection.contains(DRAG_DIRECTION_TB)) {				
				if (EventActionHandler.selectContainerTopToBottom4NoWork(eventStartFigure, eventEndFigure, eEndBayFigure))
					containerExistFlag = true;
				
			} else if (dragDirection.contains(DRAG_DIRECTION_BT)) {			
				if (EventActionHandler.selectContainerBottomToTop4NoWork(eventStartFigure, eventEndFigure, eEndBayFigure))
					containerExistFlag = true;
			}
			break;			
		
		default : 
			// An unknown plan direction reports no containers to the dialog.
			containerExistFlag = false;
			String[] chgTarget = {"#part#","#shortcut#"};
			String[] chgValue = {"Yard","(Vertical : F7 / Horizontal : F8)"};
			MessageHandler.openMessageChange("WN007",chgTarget,chgValue);
			break;
		}
		
		return containerExistFlag;
	}
	
	private void openNoWorkAreaDialog(MouseEvent e, Figure eventStartFigure, Figure eventEndFigure, boolean containerExistFlag) {
		// The dialog opens only when the release point is on a cell.
		if (((YardBayFigure) e.getSource()).findFigureAt(e.x, e.y) instanceof YardCellFigure) {
			// Empty placeholders stand in for figures that are not cells, so the id check below
			// fails for them.
			YardCellFigure startFigure = new YardCellFigure();
			YardCellFigure endFigure = new YardCellFigure();
			
			if (eventStartFigure instanceof YardCellFigure)
				startFigure = (YardCellFigure) eventStartFigure;
			if (eventEndFigure instanceof YardCellFigure)
				endFigure = (YardCellFigure) eventEndFigure;
			
			boolean isStartFlag = false;
			boolean isEndFlag = false;
			
			// Both ends need ids, and the dialog opens only if neither end is already a no-work
			// area.
			if (!"".equals(StringUtil.fixNull(startFigure.getCellId())) && !"".equals(StringUtil.fixNull(endFigure.getCellId()))) {
				if (!YardUtil.isNoWorkArea(startFigure.getCellId()))
					isStartFlag = true;
				if (!YardUtil.isNoWorkArea(endFigure.getCellId()))
					isEndFlag = true;
			}
			
			if (isStartFlag && isEndFlag) {
				IWorkbenchWindow windowNoWorkArea = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				new NoWorkAreaDialog(windowNoWorkArea.getShell()).open(startFigure, endFigure, containerExistFlag);
			}		
			
		}
		
	}
	
	/**
	 * Copies container number, point, current location and ISO from each filter row into a new
	 * plan-info list; the filter list itself is not changed.
	 */
	private ArrayList<YardPlanContInfoDomain> convertAry(ArrayList<YardContainerFilterListDomain> filterAry){
    	ArrayList<YardPlanContInfoDomain> ary = new ArrayList<YardPlanContInfoDomain>();
    	YardPlanContInfoDomain yardDomain = null;
    	for(YardContainerFilterListDomain domain: filterAry){
    		yardDomain = new YardPlanContInfoDomain();
    		yardDomain.setContNo(domain.getCyyContContno());
    		// The integer point is turned into a double through its decimal text, e.g. 5 becomes
    		// 5.0.
    		yardDomain.setPoint(Double.parseDouble(Integer.toString(domain.getCyyContPoint())));
    		yardDomain.setCurrentLocation(domain.getCyyContClocation());
    		yardDomain.setIso(domain.getCyyContIso());
    		ary.add(yardDomain);
    	}
    	return ary;
    }

	/**
	 * Rebuilds the tooltip from the shared selection on every move; with two containers it reads
	 * "Selected Container Count : 2" followed by one "number ISO POD" line each. A null list
	 * leaves the tooltip as it was.
	 */
	public void mouseMoved(MouseEvent e) {
		IFigure figure = (IFigure) e.getSource();
		String info = "";
		
		if( YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList() != null){
			
			info = "Selected Container Count : " + YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() + "\n";
			
			for(YardPlanContInfoDomain domain : YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()){
				info += domain.getContNo() + " " + domain.getIso() + " " + domain.getPod() + "\n";
			}
			figure.setToolTip(new Label(info));
		}
	}
	
	public void mouseDragged(MouseEvent e) {
		// The redraw receives the previous end point before it is overwritten, so drawMouseArea
		// sees both the old and the new pointer position.
		redrawMouseAreaFigure(e);
		
		eventEndPoint = e.getLocation();
	}
	
	private void createMouseAreaFigure(MouseEvent e) {

		YardBayFigure figure = (YardBayFigure) e.getSource();
		YardMouseAreaFigure mouseAreaFigure = new YardMouseAreaFigure();
		// A zero-size rectangle at the press point, grown later by the drag redraws.
		mouseAreaFigure.setBounds(new Rectangle(e.x, e.y, 0, 0));
		figure.add(mouseAreaFigure);
	}
	
	/**
	 * Only the rectangle is reshaped; the start and end cells are found at press and release.
	 */
	private void redrawMouseAreaFigure(MouseEvent e) {
		EventActionHandler eaHandler = new EventActionHandler();
		
		int figureChildrenSize = 0;

		if(e.getSource() instanceof YardBayFigure) {
			YardBayFigure figure = (YardBayFigure) e.getSource();
			figureChildrenSize = figure.getChildren().size();
			// Searched from the last child, where createMouseAreaFigure added it, and only the
			// first match is redrawn.
			for(int i = figureChildrenSize -1; i >= 0;i--) {
				Figure f = (Figure) figure.getChildren().get(i);
				if(f instanceof YardMouseAreaFigure){
					eaHandler.drawMouseArea(f, eventStartPoint, eventEndPoint, e.getLocation());
					return;
				}
			}
		}
				
	}	
	
	private void removeMouseAreaFigure() {
		// The child count is read outside the try, so eStartBayFigure must be set before this
		// runs; mousePressed and mouseReleased both ensure it.
		int eStartBayFigureChildrenSize = eStartBayFigure.getChildren().size();
		try{
			for(int i = eStartBayFigureChildrenSize -1; i >= 0;i--) {
				Figure f = (Figure) eStartBayFigure.getChildren().get(i);
				if(f instanceof YardMouseAreaFigure) {
					eStartBayFigure.remove(f);
					// Only the last rectangle found is removed.
					return;
				}
			}
		}catch(Exception ex){
			LogWriter.errorTracking(this.getClass(), "removeMouseAreaFigure methos error", ex.fillInStackTrace());
		}
	}
	
	/**
	 * redraw the over value containers of every open yardSingleBayPlanView
	 */
	private void refreshOverValueFigure() {
		
		Object parts = null;
		WorkbenchDomain.getInstance();
		// Each single bay view in the shared yard view map redraws its over-value containers and
		// then refreshes its title; other view types are skipped.
		for(String key : WorkbenchDomain.getYardViewMap().keySet() ) {
			WorkbenchDomain.getInstance();
			parts = WorkbenchDomain.getYardViewMap().get(key);
			if(parts instanceof YardSingleBayPlanView){
				YardSingleBayPlanView view = (YardSingleBayPlanView)parts;
				view.moveDrawBay("over_value");
				view.setViewTitle();
			}
		}
		
	}

	/**
	 * Picks the cell under the press. If the hit figure is not a cell, each cell's box from its
	 * top-left corner to that corner plus a fixed tolerance is tested instead.
	 */
	private void setEventStartFigure(MouseEvent e) {		
		
		String strBayDiv = "S";
		
		if(viewObj instanceof YardBayPlanView) {
			YardBayPlanView view = (YardBayPlanView) viewObj;
			// Any YardBayPlanView leads to the 39-pixel tolerance; every other view uses 69.
			if(!view.equals("")) strBayDiv = "M";
		}
		
		int nBounds = 0;
			
		if(strBayDiv.equals("S")){
			nBounds = 69;
		}else{
			nBounds = 39;
		}				

		YardBayFigure bayFigure = (YardBayFigure) e.getSource();
		
		int bayFigureChildrenSize = bayFigure.getChildren().size();
		int x = e.x; 
		int y = e.y;		
				
		IFigure f = bayFigure.findFigureAt(x, y);
		
		if(!(f instanceof YardCellFigure)){
			
			for (int i = 0; i < bayFigureChildrenSize; i++) {
				Figure tmpFigure = (Figure) bayFigure.getChildren().get(i);
				if (tmpFigure instanceof YardCellFigure) {
					
					// With tolerance 39 and a cell at (100, 200), a press at (120, 230) falls
					// inside, while one at (140, 200) does not.
					if( tmpFigure.getBounds().x <= x && x <= (tmpFigure.getBounds().x + nBounds)) {
						if( tmpFigure.getBounds().y <= y && y <= ( tmpFigure.getBounds().y + nBounds)) {
							eventStartFigure = tmpFigure;
							return;
						}
					}
					// Reset after each cell that misses, so no match leaves null; a bay without
					// cells keeps the previous value.
					eventStartFigure = null;
				}
			}			
		} else {
			eventStartFigure = (Figure) bayFigure.findFigureAt(x, y);
		}
	}

	//select Drag Bay Cell and set event EndBay Figure (Canvas)
	private void setEventEndFigure(MouseEvent e) {		
		
		String strBayDiv = "S";
		
		if(viewObj instanceof YardBayPlanView) {
			YardBayPlanView view = (YardBayPlanView) viewObj;
			if(!view.equals("")) strBayDiv = "M";
		}
		
		int nBounds = 0;
			
		if(strBayDiv.equals("S")){
			nBounds = 69;
		}else{
			nBounds = 39;
		}				

		// Mirrors setEventStartFigure for the release point, with the same tolerance rule and the
		// same null-on-miss behaviour.
		YardBayFigure bayFigure = (YardBayFigure) e.getSource();
		int bayFigureChildrenSize = bayFigure.getChildren().size();
		
		if (!(bayFigure.findFigureAt(e.x, e.y) instanceof YardCellFigure)) {
			
			for (int i = 0; i < bayFigureChildrenSize; i++) {
				Figure tmpFigure = (Figure) bayFigure.getChildren().get(i);				
				
				if (tmpFigure instanceof YardCellFigure) {
					if (tmpFigure.getBounds().x <= e.x && e.x <= (tmpFigure.getBounds().x + nBounds)) {
						if (tmpFigure.getBounds().y <= e.y && e.y <= (tmpFigure.getBounds().y + nBounds)) {
							eventEndFigure = tmpFigure;
							return;
						}
					}
					eventEndFigure = null;
					
				}				
			}
		} else {
			eventEndFigure = (Figure) bayFigure.findFigureAt(e.x, e.y);
		}		
	}
	
	/**
	 * Compares the cells' top-left corners, x first and then y. A start at (10, 50) and an end at
	 * (80, 20) gives "1016LR1017BT"; equal coordinates count as left-to-right and top-to-bottom.
	 */
	private void setDragDirection() {
		
		if (eventStartFigure != null && eventEndFigure != null) {
			
			if (eventStartFigure.getBounds().x <= eventEndFigure.getBounds().x)
				this.dragDirection = DRAG_DIRECTION_LR;
			else
				this.dragDirection = DRAG_DIRECTION_RL;
			
			if (eventStartFigure.getBounds().y <= eventEndFigure.getBounds().y)
				this.dragDirection += DRAG_DIRECTION_TB;
			else
				this.dragDirection += DRAG_DIRECTION_BT;
		}
	}

	/**
	 * Same tooltip text as mouseMoved, with a blank line after the count and a container icon.
	 */
	@Override
	public void mouseHover( MouseEvent e ) {
		IFigure figure = (IFigure) e.getSource();
		String info = "";
		
		if( YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList() != null){
			
			info = "Selected Container Count : " + YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() + "\n\n";
			
			for(YardPlanContInfoDomain domain : YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()){
				info += domain.getContNo() + " " + domain.getIso() + " " + domain.getPod() + "\n";
			}
			Label label = new Label();
	    	label.setText(info);
	    	label.setIcon( ResourceManager.getPluginImage( "icons/etc/cont.pnc") );
	    	figure.setToolTip(label);
		}
	}
	
	private boolean isOpenJobManager() {
		
		WorkbenchDomain.getInstance();
		// Scans only the active page's view references, again without creating parts.
		IViewReference[] refs = WorkbenchDomain.getPage().getViewReferences();
		boolean isOpen = false;
		
		for(int i=0; i< refs.length; i++){
			IWorkbenchPart part = refs[i].getPart(false);
			
		    if(part instanceof JobManagerView){
		    	   isOpen = true;
		    	   break;
		    }
		}
		
		return isOpen;
	}
	
    /**
     * Falls back to a status whose automatic, disturbance and twistlock fields are all -1 when the
     * lookup throws.
     */
    private ArmgAutomaticStatus getArmgAutomaticStatus(String jobOrderArmgc){
		
		ArmgAutomaticStatus armgAutomaticStatus = null;

		JobOrderListControl jobSvr = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");
		try {
			//데이터 가져오는 단계까지
			armgAutomaticStatus = jobSvr.selectArmgAutomaticStatus(jobOrderArmgc);

			if(armgAutomaticStatus.equals(null)){
				armgAutomaticStatus = new ArmgAutomaticStatus();
				armgAutomaticStatus.setAutomaticstatus(-1);
				armgAutomaticStatus.setDisturbancetype(-1);
				armgAutomaticStatus.setTwistlock(-1);
			}
			
		} catch (Exception e) {
			armgAutomaticStatus = new ArmgAutomaticStatus();
			armgAutomaticStatus.setAutomaticstatus(-1);
			armgAutomaticStatus.setDisturbancetype(-1);
			armgAutomaticStatus.setTwistlock(-1);
		}
		
		return armgAutomaticStatus;
	}
	
	/**
	 * Replaces the third part of a dash location with the 1-based two-digit index of that row
	 * name. With rowName {"A","B","C"}, "X-03-C-2" becomes "X-03-03-2"; an unmatched name drops
	 * that part, and text without a dash is returned unchanged.
	 */
	private String cvtLocation(String location){
		
		StringBuffer locBuf = new StringBuffer();
		String[] locAry = location.split("-");
		
		if(locAry.length > 1){
			locBuf.append(locAry[0]+"-");
			locBuf.append(locAry[1]+"-");
			// rowName must already be loaded by loadRowMapping.
			for(int i=0; i<this.rowName.length; i++){
				
				if(locAry[2].equals(this.rowName[i])){
					locBuf.append(String.format("%02d", i+1)+"-");
					break;
				}
			}
			locBuf.append(locAry[3]);
			return locBuf.toString();
		}
		
		return location;
		
	}
	
    private void loadRowMapping(){
		
		YardBayControl ybSvr = (YardBayControl)ContextFactory.getInstance().ctx.getBean("yardBayService");
		try {
			HashMap hm = ybSvr.getRowMappingInfo();
			// The array is sized by the map and filled by keys "01", "02" and so on; a map
			// {"01":"A","02":"B"} gives ["A","B"], and a missing key leaves null at its index. On
			// failure the array keeps its earlier value.
			this.rowName = new String[hm.size()];
			
			for(int i=0; i<hm.size(); i++){
				this.rowName[i]  = (String) hm.get(String.format("%02d", i+1));
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
    
    /***
     * 반입예정 미배정 cont를 임시 등록하는 기능
     * @param eventActionHandler
     */
    private void nonAllocation(EventActionHandler eventActionHandler){
    	// Allocates the non-allocated containers at the release cell, then refreshes the yard list
    	// and the over-value figures in every single bay view.
    	eventActionHandler.allocateNonAlloCont(eventEndFigure);
    	YardListDataSyncHandlerImpl.refreshYardListView();
    	refreshOverValueFigure();
    }
    
    /***
     * 가상블락에서 카운테인너 필터링 된 rack을 임시 등록하거나 무빙옮기는 기능
     * @param eventActionHandler
     */
    private void virtualBlockAndFilter(EventActionHandler eventActionHandler){
    	// In move mode the filtered rows are converted and then the filter is cleared, so they are
    	// consumed once; only left/right drag directions act here.
    	if(PlanJobDomain.getInstance().isMoveMode()){
    		ArrayList<YardPlanContInfoDomain> ary = convertAry(YardPlanContInfoInstanceDomain.getInstance().getFilterAry());
    		YardPlanContInfoInstanceDomain.getInstance().setFilterAry(null);
    		if (dragDirection.contains(DRAG_DIRECTION_LR)) {				
				eventActionHandler.storageChange(eventStartFigure, eventEndFigure, eEndBayFigure, ary);
				
			} else if (dragDirection.contains(DRAG_DIRECTION_RL)) {
				eventActionHandler.storageChangeRtoL(eventStartFigure, eventEndFigure, eEndBayFigure, ary);
			}
    		refreshOverValueFigure();
    	}else{
    		// Virtual planning needs a movement-in-yard order code; without one an error message
    		// is shown and nothing changes.
    		if("".equals(NullChecker.fixNullString(YardPlanJobDomain.getInstance().getMovementInYardOrderCode()))){
    			MessageHandler.openMessage("EY001");
    			return;
    		}
    		if (dragDirection.contains(DRAG_DIRECTION_LR)) {
				eventActionHandler.virtualPlanningContainer(eventStartFigure, eventEndFigure, eEndBayFigure);
				
			} else if (dragDirection.contains(DRAG_DIRECTION_RL)) {
				eventActionHandler.virtualPlanningContainerRtoL(eventStartFigure, eventEndFigure, eEndBayFigure);
			}
    		refreshOverValueFigure();
    	}
    }
    
    /***
     * 선택된 카운테인너를 모빙 or 반입 or miy 할당이 되는 기능
     * @param eventActionHandler
     * @param miyView
     * @param notInYardContView
     * @param selectedCntrNo
     * @param e
     */
    private void selectedContainerProcess(EventActionHandler eventActionHandler, boolean miyView, boolean notInYardContView, boolean selectedCntrNo, MouseEvent e){
		
    	// Inbound plan mode takes precedence; otherwise move mode does storage changes, and
    	// planning needs an order code, an open not-in-yard view or a confirmed yard-in
    	// validation.
    	if(!"Y".equals(PlanJobDomain.getInstance().getInBoundPlanMode())){		
			
			if(PlanJobDomain.getInstance().isMoveMode()){
				if (dragDirection.contains(DRAG_DIRECTION_LR)) {
					eventActionHandler.storageChange(eventStartFigure, eventEndFigure, eEndBayFigure);
					
				} else if (dragDirection.contains(DRAG_DIRECTION_RL)) {
					
					eventActionHandler.storageChangeRtoL(eventStartFigure, eventEndFigure, eEndBayFigure);
				}
			}else{
				if(!"".equals(NullChecker.fixNullString(YardPlanJobDomain.getInstance().getMovementInYardOrderCode()))){
										
					boolean miyplan = false;
					
					// Without the MIY view open, an existing MIY list allows planning; otherwise
					// the user is asked to plan, and if declined, asked again, and a true second
					// answer clears the order code without planning.
					if(miyView == false){
						if(YardPlanJobDomain.getInstance().getMiyListMap() != null && !YardPlanJobDomain.getInstance().getMiyListMap().isEmpty()){
							miyplan = true;
							
						}else if(MessageHandler.openMessageChangeEvent("QY006", "#ordercode#", NullChecker.fixNullString(YardPlanJobDomain.getInstance().getMovementInYardOrderCode()))){
							miyplan = true;
							
						}else if(MessageHandler.openMessageChangeEvent("QY007", "#ordercode#", NullChecker.fixNullString(YardPlanJobDomain.getInstance().getMovementInYardOrderCode()))){	
							YardPlanJobDomain.getInstance().setMovementInYardOrderCode("");							
						}
					}else{
						miyplan = true;
					}
					
					if(miyplan){
										
						if (dragDirection.contains(DRAG_DIRECTION_LR)) {
							eventActionHandler.planningContainer(eventStartFigure, eventEndFigure, eEndBayFigure);
							
						} else if (dragDirection.contains(DRAG_DIRECTION_RL)) {
							eventActionHandler.planningContainerRtoL(eventStartFigure, eventEndFigure, eEndBayFigure);
						}
					}
				}else if(notInYardContView == true){
					// The selected list is passed as the not-in-yard containers to allocate.
					ArrayList<YardPlanContInfoDomain> niyAry = new ArrayList<YardPlanContInfoDomain>();
					niyAry = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
					if (dragDirection.contains(DRAG_DIRECTION_LR)) {
						
						eventActionHandler.allocateNotInYardCont(eventStartFigure, eventEndFigure, eEndBayFigure, niyAry);
						
					} else if (dragDirection.contains(DRAG_DIRECTION_RL)) {
						eventActionHandler.allocateNotInYardContRtoL(eventStartFigure, eventEndFigure, eEndBayFigure, niyAry);
					}
					
				}else{
					ArrayList<YardPlanContInfoDomain> niyAry = new ArrayList<YardPlanContInfoDomain>();
					niyAry = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
					
					//move module validation
					YardPlanContInfoDomain domain = niyAry.get(0);
					YardInContainerDomain yardIncontdom = ValidationHandler.getYardIncontInfo(domain.getContNo());
					if(yardIncontdom != null && MessageHandler.openMessageEvent("QY011")){
						if (dragDirection.contains(DRAG_DIRECTION_LR)) {
							eventActionHandler.planningContainer(eventStartFigure, eventEndFigure, eEndBayFigure);
						} else if (dragDirection.contains(DRAG_DIRECTION_RL)) {
							eventActionHandler.planningContainerRtoL(eventStartFigure, eventEndFigure, eEndBayFigure);
						}
					}
				}
			
			}
		}else if("Y".equals(PlanJobDomain.getInstance().getInBoundPlanMode())){
			// Inbound placement uses only the left/right direction fragment.
			if (dragDirection.contains(DRAG_DIRECTION_LR)) {
				eventActionHandler.inboundPlanContainer(eventStartFigure, eventEndFigure, eEndBayFigure);
				
			} else if (dragDirection.contains(DRAG_DIRECTION_RL)) {
				eventActionHandler.inboundPlanContainerRtoL(eventStartFigure, eventEndFigure, eEndBayFigure);
			}			
		}else{
			MessageHandler.openMessage("EY001");
		}
    }
    
    /**
     * Moves a selected container's job order to the cell under the release and hands it to an
     * equipment the user picks. Nothing happens unless a job status is set, the release hits a
     * cell with an id and a container number is selected.
     */
    private void changePlanLocation(MouseEvent e){
    	String oldLocation = "";
		String newLocation = "";
		String strIso = "";
		String jobOrderStatus = "";
		String jobOrderArmgc = "";
		String jobOdrContno = "";
	    String jobOdrJobtype = "";
    	double jobOdrPoint = 0;
    	String jobOdrSeqno = "";
		
		// The job fields are read from the shared domain before the dialog opens, so the order is
		// built from this snapshot.
		oldLocation = YardPlanJobDomain.getInstance().getLocation();
		strIso =  YardPlanJobDomain.getInstance().getIso();
		jobOrderStatus = YardPlanJobDomain.getInstance().getJobOrderStatus();
		jobOrderArmgc = YardPlanJobDomain.getInstance().getJobOrderArmgc();
		jobOdrContno = YardPlanJobDomain.getInstance().getSelectedCntrNo();
		jobOdrJobtype = YardPlanJobDomain.getInstance().getJobOdrJobType();
		jobOdrPoint = YardPlanJobDomain.getInstance().getJobOdrPoint();
		jobOdrSeqno = YardPlanJobDomain.getInstance().getJobOdrSeqno();
		
		if(!"".equals(NullChecker.fixNullString(jobOrderStatus))){
			if(((YardBayFigure) e.getSource()).findFigureAt(e.x, e.y) instanceof com.evratia.tos.pno.yard.layout.figure.YardCellFigure) {
				YardCellFigure eventRow = (YardCellFigure) ((YardBayFigure) e.getSource()).findFigureAt(e.x, e.y);
				StringBuffer location = new StringBuffer();
				location.delete(0, location.length());
				
				if(!"".equals(NullChecker.fixNullString(eventRow.getCellId()))){
					// The cell id holds the indexes (block-bay-row-tier); the location is their
					// names, the bay's 20' or 40' name by the ISO.
					location.append(YardUtil.getLocationName(eventRow, strIso));
					newLocation = location.toString();
				}
			}
		}
		
		try {
			if(!"".equals(newLocation)){
				if(!"".equals(NullChecker.fixNullString(YardPlanJobDomain.getInstance().getSelectedCntrNo()))){
					// The dialog receives the new location; the code only continues when open
					// returns 0.
					SelectEquipmentView eqView = new SelectEquipmentView(Display.getDefault().getActiveShell(),newLocation);
					int dialogResult = eqView.open();
					
					//선택된 장비에 대하여 작업등록 및 jobOrderArmgc 변경
					if(dialogResult == 0){
						
						// The status lookup result is not stored; the order below starts from the
						// old location and the old equipment.
						JobOrderListControl jobSvr = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");
						getArmgAutomaticStatus(jobOrderArmgc);
						
						JobOrderListDomain order = new JobOrderListDomain();
						order.setJobOdrLocation(oldLocation);
						order.setJobOdrArmgc(jobOrderArmgc);
						order.setCyyContIso(strIso);
						order.setJobOdrJobstatus(jobOrderStatus);
						order.setJobOdrContno(jobOdrContno);
						order.setJobOdrJobtype(jobOdrJobtype);
						order.setJobOdrPoint(jobOdrPoint);
						order.setJobOdrSeqno(jobOdrSeqno);
						
						// The server's current status decides whether the order may change; "C"
						// and "P" leave it untouched.
						String strJobStatus = jobSvr.selectJobStatus(order);
						
						// Row names are loaded here so cvtLocation below can map the row name to
						// its index.
						loadRowMapping();
						/*
						 * C status는 장비변경 불가
						 */
						if(!"C".equals(strJobStatus) && !"P".equals(strJobStatus) && !"".equals(newLocation)){
							// A substring test on the space-separated type list, so types such as
							// "GI" or "RH" take the new location and its index form.
							if("GI GC DS LC MI RH".contains(order.getJobOdrJobtype())){
								order.setJobOdrLocation(newLocation);
								order.setIndexLocation(cvtLocation(newLocation));
							}
							
							// The equipment chosen in the dialog replaces the old one in the
							// order.
							order.setJobOdrArmgc(eqView.getReturnEqipment());
							if("P".equals(strJobStatus)){
								order.setJobOdrRmgAbort("Y");
								order.setJobOdrRmgReodr("S");
								order.setJobOdrErrorcode("");
							}else{
								order.setJobOdrRmgAbort("");
								order.setJobOdrRmgReodr("");					
							}
							// The user id and a fixed program name are recorded with the order
							// sent to abortJobOrder.
							order.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
							order.setJobOdrProgram("YardBayMouseEventHandler.java");
							jobSvr.abortJobOrder(order);
						}
						// The selected container is cleared whenever the dialog returned 0, even
						// if the status blocked the change.
						YardPlanJobDomain.getInstance().setSelectedCntrNo(null);
					}
				}
			}
						
		}catch (Exception ex) {
			ex.printStackTrace();
		}
    }

	public Figure getEventStartFigure() {
		return eventStartFigure;
	}

	/**
	 * Public overload that sets the start cell directly, with no hit test.
	 */
	public void setEventStartFigure(Figure eventStartFigure) {
		this.eventStartFigure = eventStartFigure;
	}
}
