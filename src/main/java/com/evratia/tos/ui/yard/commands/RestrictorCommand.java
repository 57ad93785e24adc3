/*
 * Applies a move or resize of a restrictor figure on the yard plan to its stored restrictor
 * record. setValue keeps the edit part and the requested bounds, and execute must run after it
 * because both fields are read there. execute fetches the yard planner service and sends the
 * restrictor's object type to one of three update paths. Each path finds the cell edit parts under
 * the new bounds and writes position indexes into the from/to locations. It then saves the
 * restrictor through the planner and pushes the locations and new layout to every edit part with
 * the same model id.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IRequestType;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;
import com.evratia.tos.ui.yard.models.RestrictorModel;
import com.evratia.tos.ui.yard.utils.BoundaryUtil;
import com.evratia.tos.ui.yard.utils.EditPartUtils;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.model.Restrictor;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.SelectionTool;

public class RestrictorCommand extends AbstractActionCommand {

	private IYardPlanner yardPlanner;
	/**
	 * Edit part being changed; every update path casts its model to RestrictorModel and
	 * UIBasicModel, and the part itself to BasicEditPart.
	 */
	EditPart part;
	/**
	 * Requested new bounds; each update path casts it to a draw2d Rectangle.
	 */
	Object constraint;
	/**
	 * Tool that run installs as both the active and the default tool of the viewer's edit domain.
	 */
	SelectionTool selectionTool = new SelectionTool();

	public RestrictorCommand() {
	}

	/**
	 * 설명 : 파라메터 설정
	 * */
	@Override
	public void setValue(Object selectedParts, Object targetingParts) {
		// selectedParts must be an EditPart, or this cast throws ClassCastException.
		this.part = (EditPart) selectedParts;
		this.constraint = targetingParts;
	}

	/**
	 * 설명 : 구역 수정 (구분코드별 처리)
	 * */
	@Override
	public void execute() {

		// The service is looked up on each execute, so yardPlanner is set before any update path
		// calls updateRestrict.
		yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);

		Restrictor restricor = ((RestrictorModel) part.getModel()).getRestrictor();
		// "1070N" and "1070T" share the no-work-area path and "1070L" takes the driving-lane path.
		// Any other type, including a null one, falls through to updateVoidSpace because the
		// constant's equals returns false for null.
		if ("1070N".equals(restricor.getObjectType())) {
			updateNoworkArea();
		} else if ("1070T".equals(restricor.getObjectType())) {
			updateNoworkArea();
		} else if ("1070L".equals(restricor.getObjectType())) {
			updateDrivingLane();
		} else {
			updateVoidSpace();
		}

	}

	/**
	 * 설명 : 그 외 구분코드 구역 수정 (시작 위치만 갱신)
	 * */
	private void updateVoidSpace() {

		Rectangle rec = (Rectangle) constraint;
		// An unchanged width and height means the request is a pure move, which this path ignores
		// without saving anything.
		if (rec.width == ((UIBasicModel) part.getModel()).getLayout().width
				&& rec.height == ((UIBasicModel) part.getModel()).getLayout().height) {

			return;
		}

		// Insets the bounds by 2% of each dimension on every side so the probe points fall inside
		// the area. Example: (100,40,200,50) shrinks by (4,1) to (104,41,192,48), so the probes
		// are (104,41) and (104,89). The int casts truncate, so a width under 50 gets no
		// horizontal inset.
		Rectangle shrinkRec = rec.getCopy().shrink((int) (rec.width * 0.02), (int) (rec.height * 0.02));
		// Both probes lie on the inset rectangle's left edge, one at its top and one at its
		// bottom, and are looked up from the part's grandparent.
		EditPart frPart = EditPartUtils.getEdgeEditPart(part.getParent().getParent(), new Point(shrinkRec.x, shrinkRec.y));
		EditPart toPart = EditPartUtils.getEdgeEditPart(part.getParent().getParent(), new Point(shrinkRec.x, shrinkRec.y + shrinkRec.height));

		// If no cell sits under either probe, the change is dropped without saving.
		if (frPart == null || toPart == null) {
			return;
		}
		Location frLoc = ((IHaveLocation) frPart).getLocation();
		Location toLoc = ((IHaveLocation) toPart).getLocation();

		Rectangle orgRec = ((BasicEditPart) part).getModel().getLayout().getCopy();
		Rectangle frRec = ((BasicEditPart) frPart).getModel().getLayout().getCopy();
		Rectangle toRec = ((BasicEditPart) toPart).getModel().getLayout().getCopy();

		Rectangle changeRec = null;

		changeRec = BoundaryUtil.changedBoundaryFixedWidthAndY(frRec, toRec, orgRec);

		// 위치 기록
		Restrictor restricor = ((RestrictorModel) part.getModel()).getRestrictor();
		RestrictorModel restrictModel = (RestrictorModel) part.getModel();

		Location frRLoc = restricor.getFmLoc().copy();
		Location toRLoc = restricor.getToLoc().copy();

		// Only index 4 of the from location changes, taking the smaller of the two cells' values:
		// cells at 7 and 3 give "3". The to location is saved as it was.
		frRLoc.setPsnIdxNo4(String.valueOf(Math.min(frLoc.getPsnIdx4(), toLoc.getPsnIdx4())));

		restricor.setFmLoc(frRLoc);
		restricor.setToLoc(toRLoc);
		restricor.setUpdateUserId(session.getUserId());

		// Saved before any view update. The restrictor held by this part's model already carries
		// the new locations, even if this call fails.
		yardPlanner.updateRestrict(restricor);

		// The viewer property is fetched by key and cast to PlanViewProperties, so the cast throws
		// if the viewer holds another type.
		PlanViewProperties prop = (PlanViewProperties) part.getRoot().getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

		// Label 재 설정 Position
		restrictModel.setName(restricor.getRemark());

		prop.setSelectionTempObject(restrictModel);

		// 동일한 녀석 Search
		List<EditPart> sameEditParts = EditPartUtils.findAllEditPart(part, restrictModel.getId());

		// Every edit part showing the same model id is cast to RestrictorEditPart, so any other
		// type there throws.
		for (EditPart samePart : sameEditParts) {

			RestrictorEditPart sameRPart = (RestrictorEditPart) samePart;
			RestrictorModel sameModel = sameRPart.getModel();

			// Shares this one restrictor instance with each matching model, so the next two lines
			// set locations on that same shared object.
			sameModel.setRestrictor(restricor);

			sameModel.getRestrictor().setFmLoc(frRLoc);
			sameModel.getRestrictor().setToLoc(toRLoc);

			// 위치 표현크기 변경
			((RestrictorEditPart) samePart).getModel().setLayoutUpdateRestrict(changeRec);
		}

		return;
	}

	/**
	 * 설명 : Driving Lane (DRIVINGLANE) 수정
	 * */
	private void updateDrivingLane() {

		Rectangle rec = (Rectangle) constraint;
		// if only selected, when same layout.
		if (rec.width == ((UIBasicModel) part.getModel()).getLayout().width
				&& rec.height == ((UIBasicModel) part.getModel()).getLayout().height) {
			return;
		}

		// Widening without a height change is also ignored. For example, 100x20 to 120x20 returns
		// here, while 100x20 to 100x30 goes on.
		if (rec.width > ((UIBasicModel) part.getModel()).getLayout().width
				&& rec.height == ((UIBasicModel) part.getModel()).getLayout().height) {

			return;
		}

		Rectangle shrinkRec = rec.getCopy().shrink((int) (rec.width * 0.02), (int) (rec.height * 0.02));
		EditPart frPart = EditPartUtils.getEdgeEditPart(part.getParent().getParent(), new Point(shrinkRec.x, shrinkRec.y));
		EditPart toPart = EditPartUtils.getEdgeEditPart(part.getParent().getParent(), new Point(shrinkRec.x, shrinkRec.y + shrinkRec.height));

		if (frPart == null || toPart == null) {
			return;
		}
		Location frLoc = ((IHaveLocation) frPart).getLocation();
		Location toLoc = ((IHaveLocation) toPart).getLocation();

		Rectangle orgRec = ((BasicEditPart) part).getModel().getLayout().getCopy();
		Rectangle frRec = ((BasicEditPart) frPart).getModel().getLayout().getCopy();
		Rectangle toRec = ((BasicEditPart) toPart).getModel().getLayout().getCopy();

		Rectangle changeRec = null;

		// Here the new bounds come only from the two probed cells' layouts.
		changeRec = BoundaryUtil.createBoundary(frRec, toRec);

		// 위치 기록
		Restrictor restricor = ((RestrictorModel) part.getModel()).getRestrictor();
		RestrictorModel restrictModel = (RestrictorModel) part.getModel();

		Location frRLoc = restricor.getFmLoc().copy();
		Location toRLoc = restricor.getToLoc().copy();

		// Taking min for from and max for to keeps the order fixed whichever probe is higher.
		// Cells at 5 and 2 give from "2" and to "5".
		frRLoc.setPsnIdxNo4(String.valueOf(Math.min(frLoc.getPsnIdx4(), toLoc.getPsnIdx4())));
		toRLoc.setPsnIdxNo4(String.valueOf(Math.max(frLoc.getPsnIdx4(), toLoc.getPsnIdx4())));

		restricor.setFmLoc(frRLoc);
		restricor.setToLoc(toRLoc);
		restricor.setUpdateUserId(session.getUserId());

		yardPlanner.updateRestrict(restricor);

		PlanViewProperties prop = (PlanViewProperties) part.getRoot().getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

		// Label 재 설정 Position
		restrictModel.setName(restricor.getRemark());

		prop.setSelectionTempObject(restrictModel);

		// 동일한 녀석 Search
		List<EditPart> sameEditParts = EditPartUtils.findAllEditPart(part, restrictModel.getId());

		for (EditPart samePart : sameEditParts) {

			RestrictorEditPart sameRPart = (RestrictorEditPart) samePart;
			RestrictorModel sameModel = sameRPart.getModel();

			sameModel.setRestrictor(restricor);

			sameModel.getRestrictor().setFmLoc(frRLoc);
			sameModel.getRestrictor().setToLoc(toRLoc);

			// 위치 표현크기 변경
			((RestrictorEditPart) samePart).getModel().setLayoutUpdateRestrict(changeRec);
		}

		return;
	}

	/**
	 * 설명 : 작업금지구역 수정 (이동 또는 크기 변경)
	 * */
	private void updateNoworkArea() {

		yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);

		Rectangle rec = (Rectangle) constraint;
		// if only selected, when same layout.
		boolean isMove = false;
		// Same size as the current layout means a move; any size change is handled as a resize.
		if (rec.width == ((UIBasicModel) part.getModel()).getLayout().width
				&& rec.height == ((UIBasicModel) part.getModel()).getLayout().height) {
			isMove = true;

		}

		EditPart frPart = null;
		EditPart toPart = null;

		Rectangle shrinkRec = null;

		// 절대 경계선 구하기...
		if (isMove) {

			// For a move, finds the cell under the bottom-left corner of the requested bounds,
			// searching from the part itself.
			EditPart basePart = EditPartUtils.getEdgeEditPart(part, new Point(rec.x, rec.y + rec.height));
			if (basePart == null) {
				return;
			}
			Rectangle baseRec = ((BasicEditPart) basePart).getModel().getLayout().getCopy();
			// Snaps the bounds so their bottom-left corner meets the base cell's bottom-left.
			// Example: rec (103,47,60,40) with bottom 87 and base (100,50,20,40) with bottom 90
			// give translate(-3,3), so rec becomes (100,50,60,40). rec is the constraint object
			// itself, so the snap changes the stored constraint.
			rec.translate(baseRec.x - rec.x, (baseRec.y + baseRec.height) - (rec.y + rec.height));

			// A 10% inset on every side, probed at its top-left and bottom-right corners, picks
			// cells at opposite corners of the area.
			shrinkRec = rec.getCopy().shrink((int) (rec.width * 0.1), (int) (rec.height * 0.1));
			frPart = EditPartUtils.getEdgeEditPart(part.getParent().getParent(), shrinkRec.getTopLeft());
			toPart = EditPartUtils.getEdgeEditPart(part.getParent().getParent(), shrinkRec.getBottomRight());
		} else {// isResize

			// For a resize, a 1-pixel inset keeps the rectangle's edges from touching neighbouring
			// cells.
			shrinkRec = rec.getCopy().shrink(1, 1);

			frPart = EditPartUtils.findIntersectionVertexPoint(part, shrinkRec, 0);
			toPart = EditPartUtils.findIntersectionVertexPoint(part, shrinkRec, 3);
		}

		if (frPart == null || toPart == null) {
			return;
		}

		Location frLoc = ((IHaveLocation) frPart).getLocation();
		Location toLoc = ((IHaveLocation) toPart).getLocation();

		Rectangle frRec = ((BasicEditPart) frPart).getModel().getLayout().getCopy();
		Rectangle toRec = ((BasicEditPart) toPart).getModel().getLayout().getCopy();

		Rectangle changeRec = null;

		changeRec = BoundaryUtil.createBoundary(frRec, toRec);

		// 위치 기록
		Restrictor restricor = ((RestrictorModel) part.getModel()).getRestrictor();
		RestrictorModel restrictModel = (RestrictorModel) part.getModel();

		Location frRLoc = restricor.getFmLoc().copy();
		Location toRLoc = restricor.getToLoc().copy();

		// Both indexes 3 and 4 are set to min for from and max for to, so from is the lowest
		// corner on both axes. Example: from (4,9) and to (1,2) give from (1,2) and to (4,9).
		frRLoc.setPsnIdxNo3(String.valueOf(Math.min(frLoc.getPsnIdx3(), toLoc.getPsnIdx3())));
		frRLoc.setPsnIdxNo4(String.valueOf(Math.min(frLoc.getPsnIdx4(), toLoc.getPsnIdx4())));

		toRLoc.setPsnIdxNo3(String.valueOf(Math.max(frLoc.getPsnIdx3(), toLoc.getPsnIdx3())));
		toRLoc.setPsnIdxNo4(String.valueOf(Math.max(frLoc.getPsnIdx4(), toLoc.getPsnIdx4())));

		restricor.setFmLoc(frRLoc);
		restricor.setToLoc(toRLoc);
		restricor.setUpdateUserId(session.getUserId());

		yardPlanner.updateRestrict(restricor);

		// Label 재 설정 Position
		restrictModel.setName(restricor.getRemark());

		PlanViewProperties prop = (PlanViewProperties) part.getRoot().getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		prop.setSelectionTempObject(restrictModel);

		// 동일한 녀석 Search
		List<EditPart> sameEditParts = EditPartUtils.findAllEditPart(part, restrictModel.getId());

		for (EditPart samePart : sameEditParts) {

			RestrictorEditPart sameRPart = (RestrictorEditPart) samePart;
			RestrictorModel sameModel = sameRPart.getModel();
			// Unlike the other paths, each matching model keeps its own restrictor object. Only
			// the remark and both locations are copied onto it.
			sameModel.getRestrictor().setRemark(restricor.getRemark());
			sameModel.getRestrictor().setFmLoc(frRLoc);
			sameModel.getRestrictor().setToLoc(toRLoc);

			// 위치 표현크기 변경
			((RestrictorEditPart) samePart).getModel().setLayoutUpdateRestrict(changeRec);
		}

		return;
	}

	@Override
	public void run() {
		// After the inherited run, the selection tool becomes both active and default, so the
		// viewer returns to selection once a gesture ends.
		super.run();

		// With false, the tool stays loaded after each finished operation instead of unloading.
		selectionTool.setUnloadWhenFinished(false);

		IRequestType property = (IRequestType) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		getViewer().getEditDomain().setActiveTool(selectionTool);
		getViewer().getEditDomain().setDefaultTool(selectionTool);

	}

}
