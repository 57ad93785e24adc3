/*
 * Creates and edits yard restrictors, which the user messages call driving lanes, from a GEF plan
 * viewer. run() installs a creation tool whose factory builds a RestrictorEditPart and registers
 * this command in the viewer's PlanViewProperties; setValue then supplies the target edit part or
 * parts and a rectangle before execute() runs. execute() dispatches on the request type. Creation
 * maps the rectangle to a slot range, pins it to an edge row, splits it into bay groups sized by a
 * config setting, saves it and adds the resulting models to the target part. The two change
 * requests rewrite the tier span of each selected restrictor and save them as one batch.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.core.IConfigCache;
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
import com.evratia.tos.ui.yard.editparts.RestrictorLayerEditPart;
import com.evratia.tos.ui.yard.editparts.YardBlockEditPart;
import com.evratia.tos.ui.yard.editparts.YardPlanLayerEditPart;
import com.evratia.tos.ui.yard.models.RestrictorModel;
import com.evratia.tos.ui.yard.models.YardRowModel;
import com.evratia.tos.ui.yard.requests.ElementCreationFactory;
import com.evratia.tos.ui.yard.utils.BoundaryUtil;
import com.evratia.tos.ui.yard.utils.EditPartUtils;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.IRow;
import com.evratia.tos.yard.model.Restrictor;
import com.rits.cloning.Cloner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.CreationTool;

public class DrivingLaneCommand extends AbstractActionCommand {

	/**
	 * Looked up at the start of execute, so it is null before the first execute call; every
	 * private method that saves relies on that order.
	 */
	private IYardPlanner yardPlanner;
	/**
	 * The cache, session and config services are fetched once, when the command object is
	 * constructed.
	 */
	private IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);
	private IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
	/**
	 * Gives the remark for rectangle-based creation, and the whole restrictor when no rectangle is
	 * set; it must be set through setExternalRestrictModel before a CMD_CREATE execute.
	 */
	private RestrictorModel externalRestrictModel;
	private IConfigCache configCache = OpusUIServiceFinder.getService(IConfigCache.class);
	
	/**
	 * Filled only by setValue: part for creation and updates, parts for the two change requests,
	 * constraint as the dragged rectangle.
	 */
	EditPart part;
	List<EditPart> parts;
	Object constraint;
	CreationTool creationTool = new TPlanCreationTool();
	
	/**
	 * An EditPart argument fills part and a List fills parts; any other value leaves both
	 * untouched. newValue is always stored as constraint, so passing null sends insert down the
	 * externalRestrictModel path.
	 */
	public void setValue(Object oldValue, Object newValue) {
		if (oldValue instanceof EditPart) {
			this.part = (EditPart) oldValue;
		} else if (oldValue instanceof List) {
			this.parts = (List) oldValue;
		}
		this.constraint = newValue;
	}
	
	public void setRequestType(String requestType) {
		super.setRequestType(requestType);
	}

	/**
	 * Acts only when the viewer's request type is neither empty nor "selection"; otherwise nothing
	 * happens. It clears the selection, replaces the field's tool with one that creates restrictor
	 * parts, stores this command in the viewer properties and activates the tool.
	 * setUnloadWhenFinished(false) keeps the tool active after each creation.
	 */
	public void run() {
		PlanViewProperties property = ((PlanViewProperties)this.getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey"));
		boolean isSelected = false;

		if (!"".equals(StringUtil.fixNull(property.getRequestType())) && !"selection".equals(property.getRequestType())) {
			isSelected = true;
		} else {
			isSelected = false;
		}

		if (isSelected) {
			getViewer().deselectAll();

			RestrictorEditPart restrictEp = new RestrictorEditPart();
			
			creationTool = new TPlanCreationTool(new ElementCreationFactory(restrictEp));
			PlanViewProperties pro = (PlanViewProperties) this.getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
			pro.setCommand(this);

			creationTool.setUnloadWhenFinished(false);
			getViewer().getEditDomain().setActiveTool(creationTool);
		}
	}

	/**
	 * Returns at once when the target is the plan layer itself. CMD_UPDATE and unrecognised
	 * request types do nothing. CMD_CREATE uses part, constraint and externalRestrictModel; the
	 * two change types use only parts.
	 */
	public void execute() {
		
		yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);
		
		if (this.part instanceof YardPlanLayerEditPart)
			return;
		
		if(!"CMD_UPDATE".equals(getRequestType())){
			if("CMD_CREATE".equals(this.getRequestType())){
				insert();
			}else if("CHANGE_DRIVING_LANE".equals(getRequestType())){
				changeDrivingLane();
			}else if("CHANGE_STACKABLE_SLOT".equals(getRequestType())){
				changeStakableSlot();
			}
			
		}		
	}

	/**
	 * The block is read once, from the first selected restrictor's from-location, and its
	 * available tier count is applied to every selected restrictor, including any in another
	 * block. The tier span becomes 0 to availableTier-1: with 5 tiers that is 0..4. Models are
	 * changed in place and sent in one updateRestrict call; an empty parts list sends an empty
	 * list.
	 */
	private void changeDrivingLane(){
		List<Restrictor> restrictors = new ArrayList<Restrictor>();
		
		RestrictorModel model = null;
		IBlock defBlock = null; 
		for(EditPart oldPart : this.parts){
			model = (RestrictorModel) oldPart.getModel();
			if(defBlock == null){
				defBlock = yardCache.getblock(model.getRestrictor().getFmLoc());
			}
			int availableTier = defBlock.getAvailableTier();
			model.getRestrictor().getFmLoc().setPsnIdxNo4("0");
			model.getRestrictor().getToLoc().setPsnIdxNo4(""+(availableTier-1));
			restrictors.add(model.getRestrictor());
		}
		yardPlanner.updateRestrict(restrictors);
	}
	
	/**
	 * Same steps as changeDrivingLane, except the span starts at tier 1, so tier 0 stays outside
	 * it: with 5 tiers the span is 1..4.
	 */
	private void changeStakableSlot(){
		List<Restrictor> restrictors = new ArrayList<Restrictor>();

		RestrictorModel model = null;
		IBlock defBlock = null; 
		for(EditPart oldPart : this.parts){
			model = (RestrictorModel) oldPart.getModel();
			if(defBlock == null){
				defBlock = yardCache.getblock(model.getRestrictor().getFmLoc());
			}
			int availableTier = defBlock.getAvailableTier();
			model.getRestrictor().getFmLoc().setPsnIdxNo4("1");
			model.getRestrictor().getToLoc().setPsnIdxNo4(""+(availableTier-1));
			restrictors.add(model.getRestrictor());
		}
		yardPlanner.updateRestrict(restrictors);
	}
	
	/**
	 * With a constraint, the dragged rectangle is mapped to the edit parts at its two end points
	 * and the restrictor takes the new bay range. The row and tier indexes come from the locations
	 * held before the drag. Without a constraint, it only reorders and saves
	 * externalRestrictModel's restrictor.
	 */
	private void update() {
		
		try{
			
			if(this.constraint != null){
				
				Rectangle rect =(Rectangle) constraint;
				final RestrictorModel oldRestrictModel = (RestrictorModel) part.getModel();
				final int oldWidth = oldRestrictModel.getLayout().width;
				final int oldHeight = oldRestrictModel.getLayout().height;
				boolean isMove = false;
				// Equal width and height means the figure was moved, not resized; a move keeps the
				// rectangle's size, and a resize snaps it to the bounds of the two end parts.
				if(oldWidth == rect.width && oldHeight == rect.height){
					isMove = true;
				}
				
				part.getParent().getChildren();
				Restrictor restricor = ((RestrictorModel) part.getModel()).getRestrictor();
				
				Location oldFrLoc = restricor.getFmLoc().copy();
				Location oldToLoc = restricor.getToLoc().copy();
				
				Rectangle frRec = null;
				Rectangle toRec = null;
				
				EditPart frPart = null;
				EditPart toPart = null;
				
				rect.getCopy().shrink(2,2);
				
				// Vertex indexes 0 and 3 pick the from and to points given to EditPartUtils. A
				// part intersecting the point is preferred, and a part containing it is the
				// fallback.
				frPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rect, 0);
				toPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rect, 3);
				
				if (frPart == null) {
					frPart = (BasicEditPart) EditPartUtils.findIncludingVertexPoint(part, rect, 0);
				}
				if (toPart == null) {
					toPart = (BasicEditPart) EditPartUtils.findIncludingVertexPoint(part, rect, 3);
				}
				
				// Nothing changes when either end point matches no part.
				if (frPart == null || toPart == null) {
					return;
				}
				
				frRec = ((UIBasicModel) frPart.getModel()).getLayout();
				toRec = ((UIBasicModel) toPart.getModel()).getLayout();
				
				Location frLoc = BoundaryUtil.minLoction((IHaveLocation) frPart, (IHaveLocation) toPart);
				yardCache.getblock(frLoc);
				Location toLoc = BoundaryUtil.maxLoction((IHaveLocation) frPart, (IHaveLocation) toPart);
				
				RestrictorModel restrictModel = ((RestrictorEditPart)part).getModel();
				
				if (frRec != null && toRec != null) {
				
					if(isMove){
						Rectangle reviseRect = BoundaryUtil.createBoundaryFixedSize(frRec, toRec, rect);
						restrictModel.setLayout(reviseRect);
					}else{
						restrictModel.setLayout(BoundaryUtil.createBoundary(frRec, toRec));
					}
					
					restricor.setUpdateUserId(session.getUserId());
					
					// Only the bay index (psnIdxNo2) follows the drag. Row and tier are copied
					// from oldFrLoc and oldToLoc, taken before any change, so a drag never moves
					// the lane to another row or tier span.
					Location frRLoc = restricor.getFmLoc().copy();
					frRLoc.setPsnIdxNo2(frLoc.getPsnIdxNo2());
					
					frRLoc.setPsnIdxNo3(oldFrLoc.getPsnIdxNo3());
					frRLoc.setPsnIdxNo4(oldFrLoc.getPsnIdxNo4());
					
					Location toRLoc = restricor.getToLoc().copy();
					toRLoc.setPsnIdxNo2(toLoc.getPsnIdxNo2());
					
					toRLoc.setPsnIdxNo3(oldToLoc.getPsnIdxNo3());
					toRLoc.setPsnIdxNo4(oldToLoc.getPsnIdxNo4());
					
					Location minLoc = BoundaryUtil.minLoction(frRLoc, toRLoc);
					Location maxLoc = BoundaryUtil.maxLoction(frRLoc, toRLoc);
					
					restricor.setFmLoc(minLoc);
					restricor.setToLoc(maxLoc);
					
					// On overlap with an existing restrictor the user is shown a message. A false
					// result from the dialog cancels; any other result saves anyway. The same rule
					// applies in the branch without a constraint and in insert.
					if (yardPlanner.intersectRestrictor(restricor)) {
						String qmsg = "There is already driving lane in selected stack.";
						if(!MessageHandler.openMessageChangeEvent("E000", "#usermsg#",qmsg)){ 
							return;
						}
					}
					
					yardPlanner.updateRestrict(restricor);
					
					if (restrictModel != null) {
						
						restrictModel.setName(restricor.getRemark());
						restrictModel.fireRefreshVisuals(restrictModel);
						
						PlanViewProperties prop = (PlanViewProperties) part.getRoot().getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
						prop.setSelectionTempObject(restrictModel);
						
						// Every other RestrictorEditPart with the same model id gets the new name,
						// locations and layout, so all figures showing this restrictor stay in
						// step.
						List<EditPart> sameEditParts = EditPartUtils.findAllEditPart(part, restrictModel.getId());
						
						for (EditPart samePart : sameEditParts) {
							if (samePart instanceof RestrictorEditPart) {
								RestrictorEditPart sameRPart = (RestrictorEditPart) samePart;
								RestrictorModel sameModel = sameRPart.getModel();
								sameModel.setName(restricor.getRemark());
								sameModel.getRestrictor().setFmLoc(frRLoc);
								sameModel.getRestrictor().setToLoc(toRLoc);
								
								((RestrictorEditPart) samePart).getModel().setLayoutUpdateRestrict(restrictModel.getLayout());

							}
						}
					}
					
				}
				
			}else{
				Restrictor restricor = externalRestrictModel.getRestrictor();
				restricor.setUpdateUserId(session.getUserId());
					
				Location frRLoc = restricor.getFmLoc().copy();
				Location toRLoc = restricor.getToLoc().copy();
				
				Location minLoc = BoundaryUtil.minLoction(frRLoc, toRLoc);
				Location maxLoc = BoundaryUtil.maxLoction(frRLoc, toRLoc);
				
				restricor.setFmLoc(minLoc);
				restricor.setToLoc(maxLoc);
				
				if (yardPlanner.intersectRestrictor(restricor)) {
					String qmsg = "There is already driving lane in selected stack.";
					if(!MessageHandler.openMessageChangeEvent("E000", "#usermsg#",qmsg)){
						return;
					}
				}
				
				yardPlanner.updateRestrict(restricor);			
			}
			
			
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		
		
	}
	
	/**
	 * Builds one restrictor from the rectangle, or takes externalRestrictModel's restrictor when
	 * constraint is null, and checks it for overlap. It then splits it into bay groups, saves the
	 * groups and adds a model for each saved restrictor to the target part.
	 */
	private void insert(){
		
		Restrictor restrictor = null;
		if(this.constraint != null){
			Rectangle rect = (Rectangle) this.constraint;
			// A width of -1 is grown by 2 on every side so the end-point lookups have an area to
			// hit. expand changes rect in place, which is the same object stored in constraint.
			if(rect.width == -1){
				rect.expand(2,2);	
			}
			
			EditPart frPart = null;
			EditPart toPart = null;
	
			frPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rect, 0);
			toPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rect, 3);
	
			if (frPart == null) {
				frPart = (BasicEditPart) EditPartUtils.findIncludingVertexPoint(part, rect, 0);
			}
	
			if (toPart == null) {
				toPart = (BasicEditPart) EditPartUtils.findIncludingVertexPoint(part, rect, 3);
			}
	
			if (frPart == null || toPart == null) {
				return;
			}
	
			Location frLoc = BoundaryUtil.minLoction((IHaveLocation) frPart, (IHaveLocation) toPart);
			IBlock defBlock = yardCache.getblock(frLoc);
			
			List<IRow> iRows = yardCache.getRowList(frLoc);
			
			// A missing tier defaults to 0 on the lower end and to availableTier-1 on the upper
			// end, so an unset tier covers the whole stack height: with 5 tiers that is 0..4.
			if(StringUtil.isEmpty(frLoc.getPsnIdxNo4())){
				frLoc.setPsnIdxNo4("0");
			}
	
			Location toLoc = BoundaryUtil.maxLoction((IHaveLocation) frPart, (IHaveLocation) toPart);
			if(StringUtil.isEmpty(toLoc.getPsnIdxNo4())){
				toLoc.setPsnIdxNo4(""+(defBlock.getAvailableTier()-1));
			}
	
			//driving lanes belong on the first or last row of the block
			IRow firstRow = iRows.get(0);
			IRow lastRow = iRows.get(iRows.size()-1);
			
			// If neither end is on the first or last row, the user is warned and may still go on
			// with rows unchanged. If only the to end is on an edge row, both ends take its row.
			// If the from end is, both take the from row. So once an end touches an edge row, the
			// lane covers that single row.
			if(!frLoc.getPsnIdxNo3().equals(firstRow.getId()) && !frLoc.getPsnIdxNo3().equals(lastRow.getId())){
				if(!toLoc.getPsnIdxNo3().equals(firstRow.getId()) && !toLoc.getPsnIdxNo3().equals(lastRow.getId())){
					String qmsg = "To assign driving Lane is allowed only edge rows";
					if(!MessageHandler.openMessageChangeEvent("E000", "#usermsg#",qmsg)){
						return;
					}							
				}else{
					frLoc.setPsnIdxNo3(toLoc.getPsnIdxNo3());
				}
				
			}else{
				toLoc.setPsnIdxNo3(frLoc.getPsnIdxNo3());
			}
			 
			restrictor = new Restrictor();
			Location frRLoc = restrictor.getFmLoc().copy();
			Location toRLoc = restrictor.getToLoc().copy();
			
			// Each of the four indexes is ordered on its own, min for the from end and max for the
			// to end. A from bay of 7 and a to bay of 3 are stored as 3 and 7.
			frRLoc.setPsnIdxNo1(String.valueOf(Math.min(frLoc.getPsnIdx1(),toLoc.getPsnIdx1())));
			frRLoc.setPsnIdxNo2(String.valueOf(Math.min(frLoc.getPsnIdx2(),toLoc.getPsnIdx2())));
			frRLoc.setPsnIdxNo3(String.valueOf(Math.min(frLoc.getPsnIdx3(),toLoc.getPsnIdx3())));
			frRLoc.setPsnIdxNo4(String.valueOf(Math.min(frLoc.getPsnIdx4(),toLoc.getPsnIdx4())));
			
			toRLoc.setPsnIdxNo1(String.valueOf(Math.max(frLoc.getPsnIdx1(),toLoc.getPsnIdx1())));
			toRLoc.setPsnIdxNo2(String.valueOf(Math.max(frLoc.getPsnIdx2(),toLoc.getPsnIdx2())));
			toRLoc.setPsnIdxNo3(String.valueOf(Math.max(frLoc.getPsnIdx3(),toLoc.getPsnIdx3())));
			toRLoc.setPsnIdxNo4(String.valueOf(Math.max(frLoc.getPsnIdx4(),toLoc.getPsnIdx4())));
			
			restrictor.setFmLoc(frRLoc);
			restrictor.setToLoc(toRLoc);
			restrictor.setObjectType("1070L");
			restrictor.setRemark(StringUtil.fixNull(externalRestrictModel.getName()));
			restrictor.setCreateUserId(session.getUserId());
			restrictor.setUpdateUserId(session.getUserId());
			
		}else{
			restrictor = externalRestrictModel.getRestrictor();
			restrictor.setObjectType("1070L");
			restrictor.setCreateUserId(session.getUserId());
			restrictor.setUpdateUserId(session.getUserId());
		}
		
		//정합성 check
		if (yardPlanner.intersectRestrictor(restrictor)) {
			String qmsg = "There is already driving lane in selected stack.";
			if(!MessageHandler.openMessageChangeEvent("E000", "#usermsg#",qmsg)){ 
				return;
			}
		}
		// A deep clone is added for each group because the same restrictor object has its bay span
		// rewritten on every pass.
		Cloner clonner = null;
		//Area 처리 
		List<Restrictor> restrictors = new ArrayList();
		clonner = new Cloner();
		
		// The block's bays are cut into groups of "ayc.area.interval" bays; a value of 0 is turned
		// into 1, giving one bay per group.
		List<IBay> bays = yardCache.getBayList(restrictor.getFmLoc());
		int interval = configCache.getInteger("ayc.area.interval");
		interval = interval == 0 ? 1 : interval;
				
		Boundary bnd = new Boundary();
		Location toLoc = null;
		Location frLoc = null;
		Location lastLoc = null;
		List<Boundary> grpBndys = new ArrayList();
		for(int i = 0; i < bays.size(); i++){
			
			IBay bay = bays.get(i);
			
			// A group opens at every index divisible by interval and closes at the index where i %
			// interval equals interval-1. With interval 3 and eight bays at positions 0..7, the
			// groups are 0-2, 3-5 and 6-7.
			if(i % interval == 0){
				bnd = new Boundary();
				frLoc = new Location();
				frLoc.setPsnIdxNo1(bay.getBlockId());
				frLoc.setPsnIdxNo2(bay.getId());
				bnd.setFmLoc(frLoc);
				grpBndys.add(bnd);
			}
			if(i % interval == (interval-1)){
				toLoc = new Location();
				toLoc.setPsnIdxNo1(bay.getBlockId());
				toLoc.setPsnIdxNo2(bay.getId());
				bnd.setToLoc(toLoc);
			}
			lastLoc = new Location();
			lastLoc.setPsnIdxNo1(bay.getBlockId());
			lastLoc.setPsnIdxNo2(bay.getId());
			
		}
		
		// A trailing group shorter than interval was not closed in the loop, so it is closed at
		// the last bay, as with 6-7 above.
		if(StringUtil.isEmpty(bnd.getToLoc().getPsnIdxNo1())){
			bnd.setToLoc(lastLoc);				
		}
		
		//Evaluateion Bay
		int minBay = Math.min(restrictor.getFmLoc().getPsnIdx2(), restrictor.getToLoc().getPsnIdx2());
		int maxBay = Math.max(restrictor.getFmLoc().getPsnIdx2(), restrictor.getToLoc().getPsnIdx2());
		
		// Each group holding at least one bay number in minBay..maxBay yields one clone whose bay
		// span is widened to the whole group; the set keeps a group from being added twice. For
		// example, a lane over bays 2..4, with groups 0-2 and 3-5, becomes two restrictors, 0-2
		// and 3-5.
		Set<Boundary> test = new HashSet();
		for(Boundary bndy : grpBndys){
			for(int i = minBay; i <= maxBay; i++){
				int fr = bndy.getFmLoc().getPsnIdx2();
				int to = bndy.getToLoc().getPsnIdx2();
				if(fr <= i && i <= to){
					if(!test.contains(bndy)){
						restrictor.getFmLoc().setPsnIdxNo2(fr+"");
						restrictor.getToLoc().setPsnIdxNo2(to+"");
						restrictors.add(clonner.deepClone(restrictor));
						test.add(bndy);
					}
				}	
			}
		}
		// The list returned by the planner replaces the local list, and only those restrictors get
		// models.
		restrictors = yardPlanner.createRestrictArea(restrictors);
		
												
		// On a restrictor layer, slot models are found by the full location string. On a block,
		// the tier is cleared first so the key matches a row model. A missing slot or row returns
		// at once, which also skips the refresh for restrictors already added.
		if(part instanceof RestrictorLayerEditPart){
			for(Restrictor res : restrictors){
				RestrictorModel restrictorModel = new RestrictorModel();
				UIBasicModel bayModel = ((BasicEditPart) part).getModel().getParent();
	
				Location newFr = res.getFmLoc().copy();
				Location newTo = res.getToLoc().copy();
	
				SlotModel frSlot = (SlotModel) bayModel.getChild(newFr.toString());
				SlotModel toSlot = (SlotModel) bayModel.getChild(newTo.toString());
	
				if (frSlot == null || toSlot == null) {
					return;
				}
	
				Rectangle layout = BoundaryUtil.createBoundary(frSlot.getLayout(), toSlot.getLayout());
	
				restrictorModel.setLayout(layout);
				restrictorModel.setName(StringUtil.fixNull(res.getRemark()));
				restrictorModel.setVisible(true);
				restrictorModel.setNoWorkArea(res);
				restrictorModel.setRestrictor(res);
				((BasicEditPart) part).getModel().addChild(restrictorModel);
			}
			((BasicEditPart) part).getModel().propertyChanged("refresh children", null, null);
			
		}else if(part instanceof YardBlockEditPart){
			for(Restrictor res : restrictors){
				UIBasicModel bayModel = ((BasicEditPart) part).getModel().getParent();
				Location newFr = res.getFmLoc().copy();
				newFr.setPsnIdxNo4(null);
				Location newTo = res.getToLoc().copy();
				newTo.setPsnIdxNo4(null);
				YardRowModel frSlot = (YardRowModel) bayModel.getChild(newFr.toString());
				YardRowModel toSlot = (YardRowModel) bayModel.getChild(newTo.toString());
	
				if (frSlot == null || toSlot == null) {
					return;
				}
	
				Rectangle layout = BoundaryUtil.createBoundary(frSlot.getLayout(), toSlot.getLayout());
				RestrictorModel model = new RestrictorModel();
				model.setLayout(layout);
				model.setName(StringUtil.fixNull(restrictor.getRemark()));
				model.setVisible(true);
				model.setNoWorkArea(res);
				model.setRestrictor(res);
				((BasicEditPart) part).getModel().addChild(model);
			}
			((YardBlockEditPart) part).getModel().fireRefreshChildren(restrictors);
		}
		
	}

	public void setExternalRestrictModel(RestrictorModel externalRestrictModel) {
		this.externalRestrictModel = externalRestrictModel;
	}
	
	public static void main(String[] args) {
		System.out.println(1|2);
	}	
}
