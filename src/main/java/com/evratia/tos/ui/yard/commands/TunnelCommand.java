/*
 * Lets the user draw, move, resize and delete restrict areas on the yard view, and keeps those
 * areas in step with the yard planner service. run() installs a creation tool backed by a
 * RestrictorEditPart factory and stores this command in the viewer properties. Later, setValue
 * supplies the target edit part and a constraint rectangle, setRequestType picks the action, and
 * execute dispatches to insert, update or delete. insert and update snap the rectangle's corners
 * to yard cells, send the resulting Restrictor to the server, and only then change the edit-part
 * models and fire refreshes. When the constraint is null, both methods work instead on the
 * restrictor held by oldRestrictModel.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.plan.tools.TPlanCreationTool;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;
import com.evratia.tos.ui.yard.editparts.RestrictorLayerEditPart;
import com.evratia.tos.ui.yard.editparts.YardBlockEditPart;
import com.evratia.tos.ui.yard.editparts.YardPlanLayerEditPart;
import com.evratia.tos.ui.yard.editparts.YardRowEditPart;
import com.evratia.tos.ui.yard.models.RestrictorModel;
import com.evratia.tos.ui.yard.models.YardRowModel;
import com.evratia.tos.ui.yard.requests.ElementCreationFactory;
import com.evratia.tos.ui.yard.utils.BoundaryUtil;
import com.evratia.tos.ui.yard.utils.EditPartUtils;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.model.Restrictor;
import com.evratia.util.exception.TException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.CreationTool;

/**
 * Creates, updates and deletes tunnel restrict areas in the yard view.
 */
public class TunnelCommand extends AbstractActionCommand {
	/**
	 * Looked up again on every execute() call, not when the command is built.
	 */
	private IYardPlanner yardPlanner;
	private IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);
	private IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
	/**
	 * Read only by the null-constraint branches of insert() and update(), so setOldRestrictModel
	 * must be called before those branches run.
	 */
	private RestrictorModel oldRestrictModel;
	
	/**
	 * Target edit part from setValue; execute() does nothing when it is a YardPlanLayerEditPart.
	 */
	EditPart part ;
	/**
	 * Expected to be a Rectangle in viewer coordinates; null sends insert() and update() to their
	 * oldRestrictModel branches.
	 */
	Object constraint;
	
	/**
	 * Default tool only; run() replaces it with one that carries an ElementCreationFactory.
	 */
	CreationTool creationTool = new TPlanCreationTool();
	private String restrictType = "TUNNEL";
	
	/**
	 * oldValue must be an EditPart or the cast throws; newValue is stored as given and cast to
	 * Rectangle only when insert or update uses it.
	 */
	@Override
	public void setValue(Object oldValue, Object newValue) {
		part = (EditPart) oldValue;
		constraint= newValue;
	}
	@Override
	public void setRequestType(String requestType) {
		super.setRequestType(requestType);
	}
	
	@Override
	public void run() {
		
		// The same PlanViewProperties object is read again below and given this command.
		PlanViewProperties property = (PlanViewProperties) getViewer().getProperty(
		        "com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

		boolean isSelected = false;
		
		// A request type that is blank after fixNull, or equal to "selection", leaves the current
		// tool active.
		if (!"".equals(StringUtil.fixNull( property.getRequestType() )) && !"selection".equals(property.getRequestType())) {
			isSelected = true;
		}else {
			isSelected = false;
		}

		if (isSelected) {
			getViewer().deselectAll();
			
			RestrictorEditPart restrictEp = new RestrictorEditPart();
			// A fresh RestrictorEditPart and tool are created on each run, so no tool state
			// carries over between runs.
			creationTool  = new TPlanCreationTool(new ElementCreationFactory(restrictEp));
			PlanViewProperties pro = (PlanViewProperties) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
			pro.setCommand(this);
			// In GEF, keeping the tool loaded after a creation lets the user draw several areas
			// without choosing the tool again.
			creationTool.setUnloadWhenFinished(false);
			getViewer().getEditDomain().setActiveTool(creationTool);
		}
	}
	
	@Override
	public void execute() {
		yardPlanner= OpusServiceFinder.getService(IYardPlanner.class);
		if( part instanceof YardPlanLayerEditPart) return;
		// Any request type other than these three makes execute() a no-op.
		if ("CMD_UPDATE".equals(getRequestType())) {
			update();
		}else if ("CMD_CREATE".equals(getRequestType())) {
			insert();
		}else if ("CMD_DELETE".equals(getRequestType())) {
			delete();
		}
	}
	
	private void insert() {
		
		try {
			if (constraint != null) {
				Rectangle rect = (Rectangle)constraint;
				// shrink(2, 2) moves each side inward by 2, so the corner points land inside cells
				// rather than on shared borders: (10,20,100,50) becomes (12,22,96,46), with
				// corners (12,22) and (108,68).
				Rectangle shrinkRec = rect.getCopy().shrink(2, 2);
				
				EditPart frPart =  null ;
				EditPart toPart = null;
				
				if( part instanceof RestrictorLayerEditPart) {
					// On the restrictor layer, the edge parts found at the shrunk top-left and
					// bottom-right corners become the two ends.
					frPart = EditPartUtils.getEdgeEditPart(part, new Point(shrinkRec.x, shrinkRec.y ));
					toPart = EditPartUtils.getEdgeEditPart(part, new Point(shrinkRec.x+shrinkRec.width, shrinkRec.y+shrinkRec.height ));
				} else if( part instanceof YardBlockEditPart) {
					 // 0 = left-top vertex, 3 = right-bottom vertex
					 frPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rect, 0);
					 toPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rect, 3);
					
					 // A corner with no intersecting vertex falls back to the Including lookup;
					 // this branch uses the unshrunk rectangle.
					 if( frPart == null ) frPart = (BasicEditPart) EditPartUtils.findIncludingVertexPoint(part, rect, 0);
					 if( toPart == null )toPart = (BasicEditPart) EditPartUtils.findIncludingVertexPoint(part, rect, 3);
				}
				// Returns quietly if either corner found nothing, or if the part is neither a
				// layer nor a block, so nothing reaches the server.
				if( frPart == null || toPart == null ) return ;
				
				// A blank fourth index is set to "0" on both ends so the min/max steps below
				// always have a value.
				Location frLoc = BoundaryUtil.minLoction((IHaveLocation)frPart, (IHaveLocation) toPart); 
				if( StringUtil.isEmpty( frLoc.getPsnIdxNo4() ) ) {
					frLoc.setPsnIdxNo4("0");
				}
				Location toLoc = BoundaryUtil.maxLoction((IHaveLocation)frPart, (IHaveLocation) toPart);
				
		        if( StringUtil.isEmpty( toLoc.getPsnIdxNo4() ) ) {
		        	toLoc.setPsnIdxNo4("0");
		        }
				
				Rectangle frRec= ((BasicEditPart)frPart).getModel().getLayout().getCopy();
				Rectangle toRec= ((BasicEditPart)toPart).getModel().getLayout().getCopy();
				// The cell layouts are copies, so building the area's boundary from them leaves
				// the cells' own models untouched.
				Rectangle changeRec = BoundaryUtil.createBoundary(frRec, toRec);
				
				Restrictor restrictor = new Restrictor();
				
				// The locations are copied from a new Restrictor's defaults, so any fields not set
				// here keep those defaults.
				Location frRLoc = restrictor.getFmLoc().copy();
				Location toRLoc = restrictor.getToLoc().copy();
				
				// Each index is taken independently, so the from end gets every lowest index and
				// the to end every highest, even when the corners cross: (3,7,2,0) and (3,4,5,0)
				// give from (3,4,2,0) and to (3,7,5,0).
				frRLoc.setPsnIdxNo1( String.valueOf( Math.min(frLoc.getPsnIdx1(), toLoc.getPsnIdx1()  ) ) );
				frRLoc.setPsnIdxNo2( String.valueOf( Math.min(frLoc.getPsnIdx2()  , toLoc.getPsnIdx2()  ) ) );
				frRLoc.setPsnIdxNo3( String.valueOf( Math.min(frLoc.getPsnIdx3()  , toLoc.getPsnIdx3()  ) ) );
				frRLoc.setPsnIdxNo4( String.valueOf( Math.min(frLoc.getPsnIdx4()  , toLoc.getPsnIdx4()  ) ) );
				
				toRLoc.setPsnIdxNo1( String.valueOf( Math.max(frLoc.getPsnIdx1()  , toLoc.getPsnIdx1()  ) ) );
				toRLoc.setPsnIdxNo2( String.valueOf( Math.max(frLoc.getPsnIdx2()  , toLoc.getPsnIdx2()  ) ) );
				toRLoc.setPsnIdxNo3( String.valueOf( Math.max(frLoc.getPsnIdx3()  , toLoc.getPsnIdx3()  ) ) );
				toRLoc.setPsnIdxNo4( String.valueOf( Math.max(frLoc.getPsnIdx4()  , toLoc.getPsnIdx4()  ) ) );
				
				restrictor.setFmLoc(frRLoc);
				restrictor.setToLoc(toRLoc);
				restrictor.setObjectType("1070T");
				restrictor.setRemark("");
				restrictor.setCreateUserId(session.getUserId());
		        restrictor.setUpdateUserId(session.getUserId());
		        
		        
		        // The returned restrictor replaces the local one; its key is used below to build
		        // the block model's id.
		        restrictor = yardPlanner.createRestrictArea(restrictor);
				// Layer models get viewpoint 1 and no explicit id; block models get viewpoint 0
				// and a composite id.
				if( part instanceof RestrictorLayerEditPart) {
					RestrictorModel restrictorModel = new RestrictorModel();
					restrictorModel.setName(StringUtil.fixNull(restrictor.getRemark()));
					restrictorModel.setLayout(changeRec);
					restrictorModel.setNoWorkArea(restrictor);
					restrictorModel.setRestrictor(restrictor);
					restrictorModel.setVisible(true);
					restrictorModel.setViewPoint(1);
					
					((BasicEditPart)part).getModel().addChild(restrictorModel);
					
					((BasicEditPart)part).getModel().propertyChanged("refresh children", null, null);
				 } else if( part instanceof YardBlockEditPart) {
					 // Block id A and restrictor key 7 give the id "A-7".
					 String key = ((BasicEditPart)part).getModel().getId() + "-" + restrictor.getKey();
					 RestrictorModel restrictorModel = new RestrictorModel();
					 restrictorModel.setId( key );
					 restrictorModel.setName( StringUtil.fixNull(restrictor.getRemark() ));
					 restrictorModel.setLayout(changeRec);
					 restrictorModel.setNoWorkArea(restrictor);
					 restrictorModel.setRestrictor(restrictor);
					 restrictorModel.setVisible(true);
					 restrictorModel.setViewPoint(0);
					 
					 
					((YardBlockEditPart)part).getModel().addChild(restrictorModel);
					((YardBlockEditPart)part).getModel().fireRefreshChildren(restrictorModel);
				 }
			} else {
				// Without a drawn rectangle, the restrictor stored in oldRestrictModel is sent for
				// creation with the same type code, and an info message follows.
				Restrictor restrictor = oldRestrictModel.getRestrictor();
				
				
				restrictor.setObjectType("1070T");
				restrictor = yardPlanner.createRestrictArea(restrictor);
				MessageHandler.openMessage("IN003");
			}
			
		} catch (TException e) {
			// Server failures show the exception text; because this happens before any model
			// change, the view stays unchanged.
			if (!MessageHandler.openMessageChangeEvent("E000",
			        "#usermsg#", e.getText())) {
				return;
			}
		}

	}

	/**
	 * Moves or resizes an existing area by snapping its corners to the yard rows under them; a
	 * failed server update puts the area back and shows the error.
	 */
	private void update() {
		
		try {
			if (constraint != null) {
				Rectangle rect = (Rectangle)constraint;
				// This local variable shadows the field of the same name; the field is used only
				// in the else branch below.
				RestrictorModel oldRestrictModel = (RestrictorModel)part.getModel();
				int oldWidth = oldRestrictModel.getLayout().width;
				int oldHeight = oldRestrictModel.getLayout().height;
				boolean isMove = false;
				
				// Same size means a move: an old 40x20 layout dropped as 40x20 is a move, while
				// 40x30 is a resize.
				if (oldWidth == rect.width && oldHeight == rect.height) {	// 위치 변경인 경우.
					isMove = true;
				}
				// The area's siblings are scanned, and only YardRowEditPart children count.
				List<BasicEditPart> epList = part.getParent().getChildren();
				
				Restrictor restricor = ((RestrictorModel)part.getModel()).getRestrictor();
				// Copies made before the row scan, used both for rollback and to restore each
				// end's fourth index.
				Location oldFrLoc = restricor.getFmLoc().copy();
				Location oldToLoc = restricor.getToLoc().copy();
				
				Rectangle newRect = rect.getCopy().shrink(2, 2);
				Rectangle frRec = null;
				Rectangle toRec = null;
				
				for (BasicEditPart editPart : epList) {
					if (!(editPart instanceof YardRowEditPart)) continue;
					Rectangle layout = editPart.getModel().getLayout();
					YardRowModel rm = (YardRowModel)editPart.getModel();
					// The row under the top-left corner sets toLoc and the row under the
					// bottom-right corner sets fmLoc; the min/max step below puts them in order
					// either way.
					if (layout.contains(newRect.getLocation())) {
						frRec = layout;
						restricor.setToLoc(rm.getLocation() );
					}
					if (layout.contains(newRect.x + newRect.width, newRect.y + newRect.height)) {
						toRec = layout;
						restricor.setFmLoc(rm.getLocation() );
					}
					// Stops as soon as both corners have a row; if either corner has none, the
					// model layout and the server are left alone.
					if (frRec != null && toRec != null) break;
				}
				
				RestrictorModel restrictModel = ((RestrictorEditPart)part).getModel();
				Rectangle oldLayout = restrictModel.getLayout().getCopy();
				
				if (frRec != null && toRec != null) {
					if (isMove) {
						// A move keeps the dragged size through the fixed-size boundary, while a
						// resize snaps exactly to both rows.
						Rectangle reviseRect = BoundaryUtil.createBoundaryFixedSize(frRec, toRec, rect);
						restrictModel.setLayout(reviseRect);
						
					} else {
						restrictModel.setLayout(BoundaryUtil.createBoundary(frRec, toRec));
					}
					
					restricor.setUpdateUserId(session.getUserId()) ;
					Location frRLoc = restricor.getFmLoc().copy();
					// Each end keeps the fourth index it had before the edit, whatever the row
					// location carries.
					frRLoc.setPsnIdxNo4(oldFrLoc.getPsnIdxNo4());
					Location toRLoc = restricor.getToLoc().copy();
					toRLoc.setPsnIdxNo4(oldToLoc.getPsnIdxNo4());
					Location minLoc = BoundaryUtil.minLoction(frRLoc, toRLoc);
					Location maxLoc = BoundaryUtil.maxLoction(frRLoc, toRLoc);
					
					restricor.setFmLoc( minLoc );
					restricor.setToLoc( maxLoc );
					
					// On failure, the locations and layout are rolled back, the figure is
					// repainted, and the error message is shown.
					try {
						yardPlanner.updateRestrict(restricor);
					} catch (Exception e) {
						restricor.setFmLoc(oldFrLoc);
						restricor.setToLoc(oldToLoc);
						restrictModel.setLayout(oldLayout);
						restrictModel.fireRefreshVisuals(restrictModel);
						MessageHandler.openMessageChangeEvent("E000", "#usermsg#", e.getMessage());
						return;
					}
					
					restrictModel.setName(restricor.getRemark());
					restrictModel.fireRefreshVisuals(restrictModel);
					// Copy된 RestrictorModel 을 임시로 PlanViewProperties에 보관한다.
					PlanViewProperties prop = (PlanViewProperties) part.getRoot().getViewer()
					        .getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey" );
					prop.setSelectionTempObject(restrictModel);
					
					// Every RestrictorEditPart found under the same model id gets the new name,
					// the frRLoc and toRLoc built above, and the new layout.
					List<EditPart> sameEditParts = EditPartUtils.findAllEditPart(part, restrictModel.getId());
					
					for (EditPart samePart : sameEditParts) {
						if (samePart instanceof RestrictorEditPart) {
							 RestrictorEditPart	sameRPart = (RestrictorEditPart)samePart;
							 RestrictorModel	sameModel = sameRPart.getModel();
							 sameModel.setName(restricor.getRemark());
							 sameModel.getRestrictor().setFmLoc(frRLoc);
							 sameModel.getRestrictor().setToLoc(toRLoc);
							 ((RestrictorEditPart)samePart).getModel().setLayoutUpdateRestrict(restrictModel.getLayout());
						}
					}
				}
			} else {

				// Without a rectangle, only the stored restrictor's ends are reordered by min/max
				// and sent; the view is not changed.
				Restrictor restricor =oldRestrictModel.getRestrictor()	;
				restricor.setUpdateUserId(session.getUserId()) ;
				Location frRLoc = restricor.getFmLoc().copy();
				
				Location toRLoc = restricor.getToLoc().copy();
				Location minLoc = BoundaryUtil.minLoction(frRLoc, toRLoc);
				Location maxLoc = BoundaryUtil.maxLoction(frRLoc, toRLoc);
				
				restricor.setFmLoc( minLoc );
				restricor.setToLoc( maxLoc );
				
				yardPlanner.updateRestrict(restricor);
			
			}
		} catch (Exception ex) {
			// Any failure outside the inner rollback is only printed.
			ex.printStackTrace();
		}
	}
	
	/**
	 * Deletes on the server first with a one-element list, then removes the model from its parent
	 * and refreshes that parent's children.
	 */
	private  void delete() {
		Restrictor restrictor = ( (RestrictorModel) part.getModel() ).getRestrictor();
		restrictor.setUpdateUserId(session.getUserId());
		RestrictorModel model = (RestrictorModel) part.getModel();
		List<Restrictor> restrictors = new ArrayList<Restrictor>();
		restrictors.add(restrictor);
		yardPlanner.deleteRestrict(restrictors);
				
		model.getParent().removeChild(model);
		model.getParent().propertyChanged("refresh children", model.getParent(), null);
	}
	
	public RestrictorModel getOldRestrictModel() {
		return oldRestrictModel;
	}
	
	public void setOldRestrictModel(RestrictorModel oldRestrictModel) {
		this.oldRestrictModel = oldRestrictModel;
	}
	
	public String getRestrictType() {
		return restrictType;
	}
	public void setRestrictType(String restrictType) {
		this.restrictType = restrictType;
	}
	private int getAvailableTier(Location loc) {
		int nTier = 0;
		try {
		    nTier = yardCache.getblock(loc).getAvailableTier() - 1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return nTier;

	}
}
