/*
 * Lets a user draw, move, resize or delete yard restriction areas and restricted tiers on a
 * graphical plan, and saves each change through the yard planner service. run() switches the
 * viewer to a creation tool when a request type other than selection is set. setValue() then
 * supplies the target edit part, or a list of parts, and the drawn rectangle. execute() dispatches
 * on the request type to update, insert, delete or insertTier. Each of these turns corner edit
 * parts into min/max Locations, saves them, and then updates or rebuilds the restrictor models
 * under the target part.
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
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.models.SlotModel;
import com.evratia.tos.ui.plan.tools.TPlanCreationTool;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;
import com.evratia.tos.ui.yard.editparts.YardPlanLayerEditPart;
import com.evratia.tos.ui.yard.models.RestrictorModel;
import com.evratia.tos.ui.yard.requests.ElementCreationFactory;
import com.evratia.tos.ui.yard.utils.BoundaryUtil;
import com.evratia.tos.ui.yard.utils.EditPartUtils;
import com.evratia.tos.ui.yard.utils.LayoutUtil;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.model.Restrictor;
import com.evratia.util.exception.TException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.CreationTool;

public class RestrictCommand extends AbstractActionCommand
{
	/**
	 * Looked up again on every execute(), not at construction.
	 */
	private IYardPlanner yardPlanner;
	private IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);
	private IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
	/**
	 * Supplies the data used when no rectangle is given: its restrictor for updates and inserts,
	 * its name as the remark, and, in insertTier, the starting tier.
	 */
	private RestrictorModel oldRestrictModel;
	/**
	 * part is the single target, parts is the target list for delete, and constraint is the drawn
	 * or dragged Rectangle.
	 */
	EditPart part;
	List<EditPart> parts;
	Object constraint;	
	
	/**
	 * Replaced in run() by a tool bound to a RestrictorEditPart factory.
	 */
	CreationTool creationTool = new TPlanCreationTool();
	 
	/**
	 * Read and written only through its getter and setter here.
	 */
	private String restrictType = "AREA";
	
	/**
	 * An EditPart goes to part and a List goes to parts; any other value sets neither. Neither is
	 * cleared, so an earlier value stays. newValue is always stored, even when null. The list cast
	 * is unchecked, so delete() fails if its elements are not EditParts.
	 */
	public void setValue(Object oldValue, Object newValue){
		if (oldValue instanceof EditPart) {
			this.part = (EditPart)oldValue; 
		}else if (oldValue instanceof List<?>) {
			this.parts = (List<EditPart>)oldValue; 
		} 
		this.constraint = newValue;
	}	
    public void setRequestType(String requestType) {
        super.setRequestType(requestType);
    }	
	 
	/**
	 * Arms the creation tool only when the viewer's request type is non-empty after fixNull and is
	 * not "selection". For example, "selection" or null leaves the active tool unchanged.
	 */
	public void run() {
		PlanViewProperties property = (PlanViewProperties)this.getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		
		boolean isSelected = false;
		if(!"".equals(StringUtil.fixNull(property.getRequestType()))){
			if("selection".equals(property.getRequestType())){
				isSelected = false;
			}else{
				isSelected = true;
			}			
		}else{
			isSelected = false;
		}
			
		if(isSelected){
			// Clears the selection before the creation tool takes over.
			this.getViewer().deselectAll();
			
			RestrictorEditPart restrictEp = new RestrictorEditPart();
			
			creationTool = new TPlanCreationTool(new ElementCreationFactory(restrictEp));			
			PlanViewProperties pro = (PlanViewProperties)this.getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");					
			// Stores this command on the viewer properties, so it can be reached from the same
			// viewer later.
			pro.setCommand(this);
	        
			// In GEF, keeping the tool loaded means it stays active after one creation, so several
			// areas can be drawn in a row.
			creationTool.setUnloadWhenFinished(false);
	        this.getViewer().getEditDomain().setActiveTool(creationTool);			
		}
		
    }	
		
	/**
	 * Does nothing when the target is the plan layer itself, or when the request type matches none
	 * of the four handled values.
	 */
	public void execute() { 		
		yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);
		
		if(this.part instanceof YardPlanLayerEditPart) return;
		
		if("CMD_UPDATE".equals(this.getRequestType())){ //수정 			
			update();
		}else if("CMD_CREATE".equals(this.getRequestType())){ //생성			
			insert();
		}else if("CMD_DELETE".equals(this.getRequestType())){ //삭제 
			delete();
		}else if("create restrict tier".equals(this.getRequestType())){ 
			insertTier();
		}
	}
	
	/**
	 * Has two paths. With a rectangle, it snaps the dragged or resized shape to slot edit parts,
	 * saves the result and redraws every view of the restrictor. Without one, it saves
	 * oldRestrictModel's restrictor after adjusting its bounds.
	 */
	private void update() {
		try{
			Rectangle changeRec = null;
			
			if(this.constraint != null) {
				Rectangle rec = (Rectangle)this.constraint;				 
				Restrictor restricor = ((RestrictorModel)this.part.getModel()).getRestrictor();				
				boolean isMove = false;
				 
				// Equal width and height mean the shape was dragged rather than resized.
				if(rec.width == ((UIBasicModel)this.part.getModel()).getLayout().width && rec.height == ((UIBasicModel)this.part.getModel()).getLayout().height) {
					isMove = true;
				}
				
				// For "1070L" restrictors only the horizontal extent follows the drag. For
				// example, rec (50,80,200,30) with layout y=10, height=40 becomes (50,10,200,40).
				if("1070L".equals(restricor.getObjectType())){
					Rectangle orgRec = ((UIBasicModel)this.part.getModel()).getLayout();					
					rec = new Rectangle(rec.getCopy().x, 
							            orgRec.y, 
							            rec.getCopy().width,
							            orgRec.height
							           );
				}
				EditPart basePart;
				Rectangle baseRec;
				Rectangle shrinkRec = null;

				if(isMove){
					// Snaps a move to the edge part under the new top-left corner. For example,
					// rec at (103,47) over a base at (100,40) is translated by (-3,-7). If no part
					// is found there, the move is dropped.
					basePart = EditPartUtils.getEdgeEditPart(this.part.getParent(), new Point(rec.x, rec.y));
					if(basePart ==null ) return;
					
					baseRec = ((BasicEditPart)basePart).getModel().getLayout().getCopy();					
					
					rec.translate(baseRec.x -rec.x , baseRec.y - rec.y);
					
					// Shrinks the rectangle by 1 pixel on each side, e.g. 100x40 becomes 98x38,
					// before the corner parts are searched.
					shrinkRec = rec.getCopy().crop(new Insets(1));
				}else{ 
					shrinkRec = rec.getCopy().crop(new Insets(1));
				}
				 
				// Corner searches with vertex indexes 0 and 3. A miss retries on the full
				// rectangle grown by 2 pixels on each side; if a corner is still missing, nothing
				// is saved.
				EditPart frPart =  EditPartUtils.findIntersectionVertexPoint(this.part, shrinkRec, 0);
				EditPart toPart =  EditPartUtils.findIntersectionVertexPoint(this.part, shrinkRec, 3);

				if(frPart == null) {
					frPart = (BasicEditPart)EditPartUtils.findIncludingVertexPoint(this.part, rec.getCopy().expand(2,2), 0);
				}
				if(toPart == null) {
					toPart = (BasicEditPart)EditPartUtils.findIncludingVertexPoint(this.part, rec.getCopy().expand(2,2), 3);
				}

				if(frPart == null || toPart == null) return;
				 
				// Widens the range by one location at either end wherever is40ExclusiveBay holds:
				// for the location before the start, or for the end itself.
				Location frLoc = BoundaryUtil.minLoction((IHaveLocation)frPart, (IHaveLocation)toPart);
				if(LayoutUtil.is40ExclusiveBay(frLoc.getPreviousLocation())){
					frLoc = frLoc.getPreviousLocation();
				}
				
				Location toLoc = BoundaryUtil.maxLoction((IHaveLocation)frPart, (IHaveLocation)toPart);				
				if(LayoutUtil.is40ExclusiveBay(toLoc)){
					toLoc = toLoc.getNextLoction();
				}
        
				Rectangle frRec = ((BasicEditPart)frPart).getModel().getLayout().getCopy();
				Rectangle toRec = ((BasicEditPart)toPart).getModel().getLayout().getCopy();
				
				changeRec  = BoundaryUtil.createBoundary(frRec, toRec);
				RestrictorModel restrictModel = ((RestrictorEditPart)this.part).getModel();				
				
				if(frRec ==null || toRec == null) return;
				
				restricor.setUpdateUserId(session.getUserId());	
				// Only the first three indexes come from the drawn area; each end keeps the
				// restrictor's existing fourth index.
				Location frRLoc = frLoc.copy();
				frRLoc.setPsnIdxNo4(restricor.getFmLoc().getPsnIdxNo4());
				
				Location toRLoc = toLoc.copy();
				toRLoc.setPsnIdxNo4(restricor.getToLoc().getPsnIdxNo4());
				
				// Reorders the two ends so the from-location is never greater than the
				// to-location.
				Location minLoc = BoundaryUtil.minLoction(frRLoc, toRLoc);
				Location maxLoc = BoundaryUtil.maxLoction(frRLoc, toRLoc);
				restricor.setFmLoc(minLoc);
				restricor.setToLoc(maxLoc);									 
				// The save happens first; the model's layout, name and visuals are refreshed only
				// afterwards.
				yardPlanner.updateRestrict(restricor);	 
				
				restrictModel.setLayout(changeRec);
    			restrictModel.setName(restricor.getRemark());
    			restrictModel.fireRefreshVisuals(restrictModel);
    			
    			PlanViewProperties prop = (PlanViewProperties)this.part.getRoot().getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
    			prop.setSelectionTempObject(restrictModel);
    		    
				// Every other restrictor edit part showing the same model id receives the new
				// name, the unsorted from/to locations and the new layout.
				List<EditPart> sameEditParts = EditPartUtils.findAllEditPart(this.part, restrictModel.getId());
				for(EditPart samePart : sameEditParts){
					if(samePart instanceof RestrictorEditPart){
						RestrictorEditPart sameRPart = (RestrictorEditPart)samePart;
						RestrictorModel sameModel = sameRPart.getModel();
						sameModel.setName(restricor.getRemark());
						sameModel.getRestrictor().setFmLoc(frRLoc);
						sameModel.getRestrictor().setToLoc(toRLoc);
						((RestrictorEditPart)samePart).getModel().setLayoutUpdateRestrict(restrictModel.getLayout());
					}
				} 
				
				return;
			}else{
				// With no rectangle, an empty fourth index defaults to "0" at the start and to the
				// top available tier at the end.
				Restrictor restricor = oldRestrictModel.getRestrictor();
				restricor.setUpdateUserId(session.getUserId());	
				Location frRLoc = restricor.getFmLoc().copy();
				if(LayoutUtil.is40ExclusiveBay(frRLoc.getPreviousLocation())){
					frRLoc = frRLoc.getPreviousLocation();
				}
				if(StringUtil.isEmpty(frRLoc.getPsnIdxNo4())){
					frRLoc.setPsnIdxNo4("0");
				}
				
				Location toRLoc = restricor.getToLoc().copy();
				if(LayoutUtil.is40ExclusiveBay(toRLoc)){
					toRLoc = toRLoc.getNextLoction();
				}
				if(StringUtil.isEmpty(toRLoc.getPsnIdxNo4())){				
					toRLoc.setPsnIdxNo4(Integer.toString(getAvailableTier(toRLoc)));
				}
				Location minLoc = BoundaryUtil.minLoction(frRLoc, toRLoc);
				Location maxLoc = BoundaryUtil.maxLoction(frRLoc, toRLoc);
				restricor.setFmLoc(minLoc);
				restricor.setToLoc(maxLoc);
									 
				yardPlanner.updateRestrict(restricor);
			}		
		}catch (Exception e) {
   		    e.printStackTrace();
		}		
	}
	
	/**
	 * With a rectangle, it builds a new "1070N" area from the corner slots and adds its model
	 * under part. Without one, it saves oldRestrictModel's restrictor as an area and adds no
	 * model.
	 */
	private void insert() {
		try{
			if(this.constraint != null) {
	     
				Rectangle rect = (Rectangle)this.constraint;
				EditPart frPart = null;
				EditPart toPart = null;
				 
				// Unlike update, the fallback search uses the rectangle unchanged.
				frPart = (BasicEditPart)EditPartUtils.findIntersectionVertexPoint(this.part, rect, 0);
				toPart = (BasicEditPart)EditPartUtils.findIntersectionVertexPoint(this.part, rect, 3);

				if(frPart == null) {
					frPart = (BasicEditPart)EditPartUtils.findIncludingVertexPoint(this.part, rect, 0);
				}
				if(toPart == null) {
					toPart = (BasicEditPart)EditPartUtils.findIncludingVertexPoint(this.part, rect, 3);
				}

				if(frPart == null || toPart == null) return;
 				
				Location frLoc = BoundaryUtil.minLoction((IHaveLocation)frPart, (IHaveLocation)toPart);								
				if(LayoutUtil.is40ExclusiveBay(frLoc.getPreviousLocation())){
					frLoc = frLoc.getPreviousLocation();
				}				
				// An empty start tier becomes 0, and an empty end tier becomes the block's top
				// available tier.
				if(StringUtil.isEmpty(frLoc.getPsnIdxNo4())){
					frLoc.setPsnIdxNo4("0");
				}
				 		
				Location toLoc = BoundaryUtil.maxLoction((IHaveLocation)frPart, (IHaveLocation)toPart);
				if(LayoutUtil.is40ExclusiveBay(toLoc)){
					toLoc = toLoc.getNextLoction();
				}
				if(StringUtil.isEmpty(toLoc.getPsnIdxNo4())){
					toLoc.setPsnIdxNo4(Integer.toString(getAvailableTier(toLoc)));
				}
				
				Rectangle frRec = ((BasicEditPart)frPart).getModel().getLayout().getCopy();
				Rectangle toRec = ((BasicEditPart)toPart).getModel().getLayout().getCopy();
				Rectangle changeRec = BoundaryUtil.createBoundary(frRec, toRec);
				
				// Each index is set to the min or max of both ends. For example, ends (1,5,3,0)
				// and (1,2,7,4) give from (1,2,3,0) and to (1,5,7,4).
				Restrictor restrictor = new Restrictor();
				Location frRLoc = restrictor.getFmLoc().copy();
				Location toRLoc = restrictor.getToLoc().copy();  
				//min , max Location
				frRLoc.setPsnIdxNo1(String.valueOf(Math.min(frLoc.getPsnIdx1(), toLoc.getPsnIdx1())));
				frRLoc.setPsnIdxNo2(String.valueOf(Math.min(frLoc.getPsnIdx2(), toLoc.getPsnIdx2())));
				frRLoc.setPsnIdxNo3(String.valueOf(Math.min(frLoc.getPsnIdx3(), toLoc.getPsnIdx3())));
				frRLoc.setPsnIdxNo4(String.valueOf(Math.min(frLoc.getPsnIdx4(), toLoc.getPsnIdx4())));
				toRLoc.setPsnIdxNo1(String.valueOf(Math.max(frLoc.getPsnIdx1(), toLoc.getPsnIdx1())));
				toRLoc.setPsnIdxNo2(String.valueOf(Math.max(frLoc.getPsnIdx2(), toLoc.getPsnIdx2())));
				toRLoc.setPsnIdxNo3(String.valueOf(Math.max(frLoc.getPsnIdx3(), toLoc.getPsnIdx3())));
				toRLoc.setPsnIdxNo4(String.valueOf(Math.max(frLoc.getPsnIdx4(), toLoc.getPsnIdx4())));
				
				restrictor.setFmLoc(frRLoc);
				restrictor.setToLoc(toRLoc);
				restrictor.setObjectType("1070N");
				// Remark and exempt job type are copied from oldRestrictModel, so it must be set
				// before a drawn insert.
				restrictor.setRemark(StringUtil.fixNull(this.oldRestrictModel.getName()));
				restrictor.setExptJbTp(this.oldRestrictModel.getRestrictor().getExptJbTp());
				
				restrictor.setCreateUserId(session.getUserId());			
				restrictor.setUpdateUserId(session.getUserId());

				// The returned restrictor replaces the local one, so the model holds what the
				// service gave back.
				restrictor = yardPlanner.createRestrictArea(restrictor);
				
				RestrictorModel restrictorModel = new RestrictorModel();
	    		restrictorModel.setLayout(changeRec);
	    		restrictorModel.setName(StringUtil.fixNull(restrictor.getRemark()));
	    		restrictorModel.setVisible(true);
	    		restrictorModel.setNoWorkArea(restrictor);
	    		restrictorModel.setRestrictor(restrictor);
	    		
	    		((BasicEditPart)this.part).getModel().addChild(restrictorModel); //부모 modle에 자식 model의 ChildAdd
				((BasicEditPart)this.part).getModel().propertyChanged("refresh children", null, null);				
			}else{
				
				// Applies the same bay widening and tier defaults as the rectangle path, directly
				// on oldRestrictModel's restrictor locations.
				Restrictor restrictor = oldRestrictModel.getRestrictor(); 
				Location frLoc = restrictor.getFmLoc();
				if(LayoutUtil.is40ExclusiveBay(frLoc.getPreviousLocation())){
					frLoc = frLoc.getPreviousLocation();
				}				
				if(StringUtil.isEmpty(frLoc.getPsnIdxNo4())){
					frLoc.setPsnIdxNo4("0");
				}
				restrictor.setFmLoc(frLoc);				
				
				Location toLoc = restrictor.getToLoc();								
				if(LayoutUtil.is40ExclusiveBay(toLoc)){
					toLoc = toLoc.getNextLoction();
				}	
				
				if(StringUtil.isEmpty(toLoc.getPsnIdxNo4())){
					toLoc.setPsnIdxNo4(Integer.toString(getAvailableTier(toLoc)));
				}
				restrictor.setToLoc(toLoc);
				restrictor.setObjectType("1070N");				
				restrictor = yardPlanner.createRestrictArea(restrictor);
			}
			
     	}catch (TException e) {
     		// A TException shows E000 with its text, and both branches then return, so the IN003
     		// success message is skipped. Other exceptions are not caught here.
     		String qmsg = e.getText();
     		if(!MessageHandler.openMessageChangeEvent("E000", "#usermsg#",qmsg)) return; //예외 메세지
     		return;
     	}
		MessageHandler.openMessage("IN003");
	}
	
	/**
	 * Creates one "1070V" tier restrictor for every bay/row pair inside the drawn rectangle. The
	 * rectangle is first shrunk by 2 on each side, e.g. (100,40,60,30) becomes (102,42,56,26). Its
	 * top-left point (102,42) and bottom-right point (158,68) then pick the corner parts.
	 */
	private void insertTier() {
		Rectangle rect = (Rectangle)this.constraint;  		
		Rectangle shrinkRec = rect.getCopy().shrink(2, 2);
		EditPart frPart = EditPartUtils.getEdgeEditPart(this.part, new Point(shrinkRec.x, shrinkRec.y));
		EditPart toPart = EditPartUtils.getEdgeEditPart(this.part, new Point(shrinkRec.x + shrinkRec.width, shrinkRec.y + shrinkRec.height));
		if(frPart == null || toPart == null) return;
		
		Location frLoc = BoundaryUtil.minLoction((IHaveLocation)frPart, (IHaveLocation)toPart);
		Location toLoc = BoundaryUtil.maxLoction((IHaveLocation)frPart, (IHaveLocation)toPart);
		
		PlanViewProperties pro = (PlanViewProperties)this.getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		
		// Bays and rows are looped inclusively. For example, bays 3..4 and rows 1..2 produce four
		// restrictors.
		int minBay = Math.min(frLoc.getPsnIdx2(), toLoc.getPsnIdx2());
		int maxBay = Math.max(frLoc.getPsnIdx2(), toLoc.getPsnIdx2());
		int minRow = Math.min(frLoc.getPsnIdx3(), toLoc.getPsnIdx3());
		int maxRow = Math.max(frLoc.getPsnIdx3(), toLoc.getPsnIdx3());
						
		for(int i=minBay; i<=maxBay; i++){
			for(int j=minRow; j<=maxRow; j++){			
				Location newFr = new Location();
				newFr.setPsnIdxNo1(frLoc.getPsnIdxNo1());
				newFr.setPsnIdxNo2(Integer.toString(i));
				newFr.setPsnIdxNo3(Integer.toString(j));
				
				// Without the FIRST_MOUSE_DATA bit, the start tier is oldRestrictModel's name
				// parsed as an integer, minus one; for example, name "3" gives tier 2. A
				// non-numeric name throws.
				if((pro.getCreationObjectOption() & pro.FIRST_MOUSE_DATA) != pro.FIRST_MOUSE_DATA){
					int tier = Integer.parseInt(this.getOldRestrictModel().getName()) - 1;
					newFr.setPsnIdxNo4(Integer.toString(tier));
				}else{
					newFr.setPsnIdxNo4(String.valueOf(Math.min(frLoc.getPsnIdx4(), toLoc.getPsnIdx4())));
			    }
				
				Location newTo = new Location();
				newTo.setPsnIdxNo1(toLoc.getPsnIdxNo1());
				newTo.setPsnIdxNo2(Integer.toString(i));
				newTo.setPsnIdxNo3(Integer.toString(j));
				// The end tier always comes from toLoc's block, whatever the option bit.
				newTo.setPsnIdxNo4(Integer.toString(getAvailableTier(toLoc)));
				
				Restrictor restrictor = new Restrictor();				
				restrictor.setFmLoc(newFr);
				restrictor.setToLoc(newTo);
				restrictor.setObjectType("1070V");
				
				restrictor.setCreateUserId(session.getUserId());			
				restrictor.setUpdateUserId(session.getUserId());
				
				// A stack is saved only when existsRestrictTier returns "0". If the message call
				// returns false, the remaining stacks are skipped and no refresh is fired.
				if("0".equals(yardPlanner.existsRestrictTier(restrictor ))){
					yardPlanner.createRestrictTier(restrictor);						
					// Outside the YARD_LAYOUT module, a model is also added, bounded by the slot
					// models found in the parent bay model under the locations' string keys. A
					// missing slot ends the method with no refresh.
					if(!"YARD_LAYOUT".equals(StringUtil.fixNull(pro.getCallModule()))){// Yard Layout 창이아닐때 
						UIBasicModel bayModel =((BasicEditPart)this.part).getModel().getParent();							
																							
						SlotModel frSlot = (SlotModel)bayModel.getChild(newFr.toString());
						SlotModel toSlot = (SlotModel)bayModel.getChild(newTo.toString());
						if(frSlot == null || toSlot == null) return;
					
						Rectangle layout = BoundaryUtil.createBoundary(frSlot.getLayout(), toSlot.getLayout()); 					
						RestrictorModel model = new RestrictorModel();
					 	model.setLayout(layout);
					 	model.setName(StringUtil.fixNull(restrictor.getRemark()));
					 	model.setVisible(true);
					 	model.setNoWorkArea(restrictor);
					 	model.setRestrictor(restrictor);
					 		
						((BasicEditPart)this.part).getModel().addChild(model); //부모 modle에 자식 model의 ChildAdd
					}
				}else{
					String qmsg = "There is already void space in selected stack.";
					if(!MessageHandler.openMessageChangeEvent("E000", "#usermsg#", qmsg)) return; //예외 메세지
				} 
			}			
		}
		((BasicEditPart)this.part).getModel().propertyChanged("refresh children", null, null);	
	}	
	
	/**
	 * Removes every model from its parent first, then deletes all restrictors in one planner call.
	 * The refresh fires only on the last model's parent, so parts must hold at least one element.
	 */
	private void delete() {
		List<Restrictor> restrictors = new ArrayList<Restrictor>();
		RestrictorModel model = null; 
  		for(EditPart oldPart : parts) {
			model = (RestrictorModel)oldPart.getModel();
			model.getRestrictor().setUpdateUserId(session.getUserId());
			
			restrictors.add(model.getRestrictor());
			model.getParent().removeChild(model);	
  		}	
		
  		yardPlanner.deleteRestrict(restrictors);
		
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
	
	/**
	 * Returns the cached block's available tier minus one, e.g. 5 gives 4. On any exception,
	 * including a missing block, the error is printed and 0 is returned.
	 */
	private int getAvailableTier(Location loc){
		int nTier = 0;
		try {
			nTier = yardCache.getblock(loc).getAvailableTier() -1;
		} catch (Exception e) { 
			e.printStackTrace();
		}
		return nTier;
	}
}
