/*
 * Edits yard plan boundaries drawn on a GEF plan view and saves them through IYardPlanner. run()
 * arms a creation tool on the viewer, and execute() dispatches on the request type string to
 * create, move or resize, delete, change hold flags, or otherwise apply a fixed-height resize. The
 * inputs come through setValue (an edit part and a Rectangle constraint) and, for creation,
 * setOldYardPlanModel. The geometric paths find the edit parts at vertex indices 0 and 3 of the
 * rectangle, turn them into ordered from/to Locations, persist the boundary, then update each
 * YardPlanModel layout and refresh the view.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.tools.TPlanCreationTool;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.editparts.YardPlanEditPart;
import com.evratia.tos.ui.yard.models.YardPlanModel;
import com.evratia.tos.ui.yard.requests.ElementCreationFactory;
import com.evratia.tos.ui.yard.utils.BoundaryUtil;
import com.evratia.tos.ui.yard.utils.EditPartUtils;
import com.evratia.tos.ui.yard.utils.LayoutUtil;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.model.IYardPlanBoundary;
import com.evratia.tos.yard.model.YardPlanBoundary;

import java.util.HashSet;
import java.util.List;

import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.CreationTool;

public class BoundaryCommand extends AbstractActionCommand {

	private IYardPlanner yardPlanner;

	private YardPlanModel oldYardPlanModel;

	/**
	 * In update, delete and updateFixedHeight this is the boundary's own YardPlanEditPart; in
	 * insert its model is the parent that receives the new boundary.
	 */
	EditPart part;

	/**
	 * Every path that reads it casts it to Rectangle.
	 */
	Object constraint;

	CreationTool creationTool = new TPlanCreationTool();

	/**
	 * Must be called before execute; the old value is cast to EditPart immediately.
	 */
	public void setValue(Object oldValue, Object newValue) {
		part = (EditPart) oldValue;
		constraint = newValue;

	}

	@Override
	public void setRequestType(String requestType) {
		super.setRequestType(requestType);

	}

	YardPlanEditPart yardPlanEp = null;

	@Override
	public void run() {
		super.run();
		// Clears the selection before the active tool is swapped below.
		this.getViewer().deselectAll();

		yardPlanEp = new YardPlanEditPart();
		// The factory wraps a fresh YardPlanEditPart; setUnloadWhenFinished(false) keeps the tool
		// active after each creation instead of letting the domain fall back to its default tool.
		creationTool = new TPlanCreationTool(new ElementCreationFactory(yardPlanEp));
		PlanViewProperties pro = (PlanViewProperties) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		creationTool.setUnloadWhenFinished(false);
		pro.setCommand(this);
		getViewer().getEditDomain().setActiveTool(creationTool);
	}

	public void execute() {
		// The private methods use this field, so execute must run before them; updateFixedHeight
		// fetches it again itself.
		yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);
		// Request types are matched exactly; anything unmatched, including null, falls through to
		// updateFixedHeight.
		if ("CMD_UPDATE".equals(this.getRequestType())) {
			update();
		} else if ("CMD_CREATE".equals(this.getRequestType())) {
			insert();
		} else if ("CMD_DELETE".equals(this.getRequestType())) {
			delete();
		} else if ("boundary hold".equals(this.getRequestType()) || "boundary hold - block".equals(this.getRequestType()) || "boundary hold release".equals(this.getRequestType()) || "boundary hold release - block".equals(this.getRequestType())) {
			this.updateHold(this.getRequestType());
		} else {
			updateFixedHeight();
		}

	}

	private void updateFixedHeight() {
		yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);
		Rectangle rec = (Rectangle) constraint;
		// If either end part is missing at vertex index 0 or 3 of rec, nothing changes.
		BasicEditPart leftPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rec, 0);
		BasicEditPart rightPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rec, 3);

		if (leftPart == null || rightPart == null) {
			return;
		}

		Rectangle orgRec = ((BasicEditPart) part).getModel().getLayout().getCopy();

		Rectangle frRec = leftPart.getModel().getLayout().getCopy();
		Rectangle toRec = rightPart.getModel().getLayout().getCopy();

		Rectangle changeRec = BoundaryUtil.changedBoundary(rec, orgRec, frRec, toRec);

		// minLoction/maxLoction order the two ends, so frLoc is the lower of the two whatever
		// order the parts were found in.
		Location frLoc = BoundaryUtil.minLoction((IHaveLocation) leftPart, (IHaveLocation) rightPart);
		Location toLoc = BoundaryUtil.maxLoction((IHaveLocation) leftPart, (IHaveLocation) rightPart);

		YardPlanModel planBoundaryModel = ((YardPlanEditPart) part).getModel();
		Location orgFmLoc = planBoundaryModel.getYardPlan().getFmLoc();
		// Only the third position index is copied into the stored boundary's existing locations
		// before saving; whole location objects are swapped in only on the models below, after the
		// save.
		orgFmLoc.setPsnIdxNo3(frLoc.getPsnIdxNo3());

		Location orgToLoc = planBoundaryModel.getYardPlan().getToLoc();
		orgToLoc.setPsnIdxNo3(toLoc.getPsnIdxNo3());

		yardPlanner.updateBoundary(planBoundaryModel.getYardPlan());

		// Every edit part whose model has the same id gets the same new locations and the same
		// changeRec instance as its layout.
		List<EditPart> sameEditParts = EditPartUtils.findAllEditPart(part, planBoundaryModel.getId());

		// The set makes sure each parent is refreshed only once, even when it holds several copies
		// of the boundary.
		HashSet<BasicEditPart> parentParts = new HashSet<BasicEditPart>();
		for (EditPart samePart : sameEditParts) {
			YardPlanEditPart samePlanPart = (YardPlanEditPart) samePart;
			YardPlanModel samePlanBoundaryModel = samePlanPart.getModel();
			samePlanBoundaryModel.getYardPlan().setFmLoc(frLoc);
			samePlanBoundaryModel.getYardPlan().setToLoc(toLoc);
			((YardPlanEditPart) samePart).getModel().setLayout(changeRec);
			if (!parentParts.contains(samePart.getParent())) {
				parentParts.add((BasicEditPart) samePart.getParent());
			}
		}

		for (BasicEditPart parent : parentParts) {
			parent.refresh();
		}
	}

	private void update() {
		try {
			Rectangle changeRec = null;
			Rectangle rec = (Rectangle) constraint;

			boolean isMove = false;
			// Same width and height means a move, otherwise a resize: with a layout of 100x40, a
			// rec of 100x40 is a move and one of 120x40 is a resize.
			if (rec.width == ((UIBasicModel) part.getModel()).getLayout().width && rec.height == ((UIBasicModel) part.getModel()).getLayout().height) {
				isMove = true;
			}

			Rectangle shrinkRec = null;

			if (isMove) {
				// A move snaps rec's origin onto the edge part found there. With rec at (103,57)
				// and that part at (100,50), translate(-3,-7) puts rec at (100,50). This changes
				// the constraint object itself.
				EditPart basePart = EditPartUtils.getEdgeEditPart(part.getParent(), new Point(rec.x, rec.y));

				if (basePart == null) {
					return;
				}

				Rectangle baseRec = ((BasicEditPart) basePart).getModel().getLayout().getCopy();

				rec.translate(baseRec.x - rec.x, baseRec.y - rec.y);
				// crop(Insets(1)) pulls each side in by one: (100,50,120,40) becomes
				// (101,51,118,38), so the corner lookups land inside the cells rather than on
				// their borders.
				shrinkRec = rec.getCopy().crop(new Insets(1));

			} else {
				shrinkRec = rec.getCopy().crop(new Insets(1));
			}
			EditPart frPart = EditPartUtils.findIntersectionVertexPoint(part, shrinkRec, 0);
			EditPart toPart = EditPartUtils.findIntersectionVertexPoint(part, shrinkRec, 3);

			// As a fallback, rec grown by 2 on each side, (100,50,120,40) to (98,48,124,44), is
			// searched for parts that contain its vertices.
			if (frPart == null) {
				frPart = (BasicEditPart) EditPartUtils.findIncludingVertexPoint(part, rec.getCopy().expand(2, 2), 0);
			}
			if (toPart == null) {
				toPart = (BasicEditPart) EditPartUtils.findIncludingVertexPoint(part, rec.getCopy().expand(2, 2), 3);
			}

			if (frPart == null || toPart == null) {
				return;
			}

			Location frLoc = BoundaryUtil.minLoction((IHaveLocation) frPart, (IHaveLocation) toPart);
			// Widens the span: if the location before frLoc is a 40 exclusive bay, the start steps
			// back onto it; if toLoc itself is one, the end steps forward.
			if (LayoutUtil.is40ExclusiveBay(frLoc.getPreviousLocation())) {
				frLoc = frLoc.getPreviousLocation();
			}
			Location toLoc = BoundaryUtil.maxLoction((IHaveLocation) frPart, (IHaveLocation) toPart);
			if (LayoutUtil.is40ExclusiveBay(toLoc)) {
				toLoc = toLoc.getNextLoction();
			}

			Rectangle frRec = ((BasicEditPart) frPart).getModel().getLayout().getCopy();
			Rectangle toRec = ((BasicEditPart) toPart).getModel().getLayout().getCopy();

			// The new layout is built from the corner parts' own bounds, not from rec, so the
			// boundary snaps to whole cells.
			changeRec = BoundaryUtil.createBoundary(frRec, toRec);

			YardPlanModel yardPlanModel = ((YardPlanEditPart) part).getModel();

			YardPlanBoundary yardPlanBoundary = ((YardPlanModel) part.getModel()).getYardPlan();

			if (frRec == null || toRec == null) {
				return;
			}

			// Orders the ends again after the bay adjustments above.
			Location minLoc = BoundaryUtil.minLoction(frLoc, toLoc);
			Location maxLoc = BoundaryUtil.maxLoction(frLoc, toLoc);

			yardPlanBoundary.setFmLoc(minLoc);
			yardPlanBoundary.setToLoc(maxLoc);
			yardPlanBoundary.setUpdateUserId(session.getUserId());
			yardPlanner.updateBoundary(yardPlanBoundary);

			yardPlanModel.setLayout(changeRec);
			yardPlanModel.fireRefreshVisuals(yardPlanModel);

			PlanViewProperties prop = (PlanViewProperties) part.getRoot().getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
			prop.setSelectionTempObject(yardPlanModel);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 경계를 생성시 적용됨
	private void insert() {
		// Unlike update, the rectangle is used as drawn, without shrinking or snapping.
		Rectangle rec = (Rectangle) constraint;

		PlanViewProperties pro = (PlanViewProperties) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

		BasicEditPart frPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rec, 0);
		BasicEditPart toPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rec, 3);

		if (frPart == null) {
			frPart = (BasicEditPart) EditPartUtils.findIncludingVertexPoint(part, rec, 0);
		}
		if (toPart == null) {
			toPart = (BasicEditPart) EditPartUtils.findIncludingVertexPoint(part, rec, 3);
		}

		if (frPart == null || toPart == null) {
			return;
		}

		Location frLoc = BoundaryUtil.minLoction((IHaveLocation) frPart, (IHaveLocation) toPart);
		if (LayoutUtil.is40ExclusiveBay(frLoc.getPreviousLocation())) {
			frLoc = frLoc.getPreviousLocation();
		}
		Location toLoc = BoundaryUtil.maxLoction((IHaveLocation) frPart, (IHaveLocation) toPart);
		if (LayoutUtil.is40ExclusiveBay(toLoc)) {
			toLoc = toLoc.getNextLoction();
		}

		Rectangle frRec = frPart.getModel().getLayout().getCopy();
		Rectangle toRec = toPart.getModel().getLayout().getCopy();

		Rectangle changeRec = null;
		int viewPoint = 0;

		// With the FIXED_HEIGHT bit set, the template is forced to y=5 and height 20 before
		// computing the layout, and the model is marked with viewPoint 1. Otherwise viewPoint
		// stays 0 and the layout comes from the corner parts.
		if ((pro.getCreationObjectOption() & PlanViewProperties.FIXED_HEIGHT) == PlanViewProperties.FIXED_HEIGHT) {
			Rectangle orgRec = ((BasicEditPart) part).getModel().getLayout().getCopy();
			orgRec.height = 20;
			orgRec.y = 5;
			orgRec.height = 20;
			changeRec = BoundaryUtil.changedBoundaryFixedHeihgtAndY(rec, orgRec, frRec, toRec);
			viewPoint = 1;
		} else {
			changeRec = BoundaryUtil.createBoundary(frRec, toRec);
		}

		// setOldYardPlanModel must have been called; its boundary is filled in and sent to
		// createBoundary, and the returned object is used from here on.
		YardPlanBoundary yardPlanBoundary = oldYardPlanModel.getYardPlan();

		yardPlanBoundary.setFmLoc(frLoc);
		yardPlanBoundary.setToLoc(toLoc);
		yardPlanBoundary.setCreateUserId(session.getUserId());
		yardPlanBoundary.setUpdateUserId(session.getUserId());
		yardPlanBoundary = yardPlanner.createBoundary(yardPlanBoundary);

		// The category name is copied onto the returned boundary after createBoundary, so it is
		// not part of what this call sent to the planner.
		Object selObj = pro.getSelectionObject();

		if (selObj != null && selObj instanceof IYardPlanBoundary) {
			IYardPlanBoundary bndy = (IYardPlanBoundary) selObj;
			yardPlanBoundary.setCategoryName(bndy.getCategoryName());
		}

		YardPlanModel planModel = new YardPlanModel();
		planModel.setLayout(changeRec);
		planModel.setName(yardPlanBoundary.getCategoryName());
		planModel.setVisible(true);
		planModel.setYardPlan(yardPlanBoundary);
		// The new model gets alpha 150, is added as a child of part's model, and a "refresh
		// children" event then redraws that model.
		planModel.setAlpha(150);
		planModel.setViewPoint(viewPoint);
		((UIBasicModel) part.getModel()).addChild(planModel);
		((UIBasicModel) part.getModel()).propertyChanged("refresh children", null, planModel);

		PlanViewProperties prop = (PlanViewProperties) part.getRoot().getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		// Here the temporary selection is the boundary itself, whereas update stores the
		// YardPlanModel.
		prop.setSelectionTempObject(yardPlanBoundary);

	}

	private void delete() {

		// Does nothing if there is no part, or if its model holds no boundary.
		if (part == null) {
			return;
		}

		if (((YardPlanModel) part.getModel()).getYardPlan() != null) {
			YardPlanBoundary yardPlanBoundary = ((YardPlanModel) part.getModel()).getYardPlan();
			yardPlanBoundary.setUpdateUserId(session.getUserId());

			YardPlanModel model = ((YardPlanModel) part.getModel());
			// The planner deletes first; then every copy with the same model id is removed from
			// its parent model, and a refresh is fired on each parent.
			yardPlanner.deleteBoundary(yardPlanBoundary);

			List<EditPart> sameEditParts = EditPartUtils.findAllEditPart(part, model.getId());
			for (EditPart samePart : sameEditParts) {
				YardPlanEditPart samePlanPart = (YardPlanEditPart) samePart;
				samePlanPart.getModel().getParent().removeChild(samePlanPart.getModel());
				samePlanPart.getModel().getParent().propertyChanged("refresh children", model.getParent(), null);
			}

		}
	}

	private void updateHold(String requestType) {
		try {

			YardPlanBoundary yardPlanBoundary = ((YardPlanModel) part.getModel()).getYardPlan();
			yardPlanBoundary.getFmLoc().getPsnIdx2();
			yardPlanBoundary.getFmLoc().getPsnIdx3();
			yardPlanBoundary.getToLoc().getPsnIdx2();
			yardPlanBoundary.getToLoc().getPsnIdx3();
			yardPlanBoundary.getCategoryPlan().getClasses();
			yardPlanBoundary.getCategoryPlan().getSeq();
			yardPlanBoundary.getOrder();
			yardPlanBoundary.isHold();

			// hold sets hold; hold - block also sets blockHold; release clears hold; release -
			// block clears hold and sets blockHold to true. Any other value leaves the flags alone
			// but still saves.
			if ("boundary hold".equals(this.getRequestType())) {
				yardPlanBoundary.setHold(true);
			} else if ("boundary hold - block".equals(this.getRequestType())) {
				yardPlanBoundary.setHold(true);
				yardPlanBoundary.setBlockHold(true);
			} else if ("boundary hold release".equals(this.getRequestType())) {
				yardPlanBoundary.setHold(false);
			} else if ("boundary hold release - block".equals(this.getRequestType())) {
				yardPlanBoundary.setHold(false);
				yardPlanBoundary.setBlockHold(true);
			}

			yardPlanBoundary.setUpdateUserId(session.getUserId());

			// Only the stored boundary changes; no model layout or view is refreshed on this path.
			yardPlanner.updateBoundary(yardPlanBoundary);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public YardPlanModel getOldYardPlanModel() {
		return oldYardPlanModel;
	}

	public void setOldYardPlanModel(YardPlanModel oldYardPlanModel) {
		this.oldYardPlanModel = oldYardPlanModel;
	}

}
