/*
 * Creates, moves or resizes, and deletes machine coverage areas drawn over yard blocks in a GEF
 * yard layout editor. run() arms a creation tool when the viewer's layout properties carry a
 * non-selection request type, and setValue() later supplies the target edit part and the dragged
 * rectangle. execute() fetches the planner and cache services, then dispatches on the request type
 * to update(), insert() or delete(). update() and insert() snap the rectangle to the blocks at its
 * corners, widen the location range at bays that LayoutUtil.is40ExclusiveBay reports, and send a
 * Machine to the planner; the CoverageModel changes only after the planner succeeds. When no
 * rectangle was supplied, both methods fall back to the boundary held in oldCoverageModel, so
 * setOldCoverageModel() must be called before execute() on that path.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.machine.Machine;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.cache.DeleteHistoryCache;
import com.evratia.tos.ui.plan.tools.TPlanCreationTool;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.ui.yard.editparts.CoverageEditPart;
import com.evratia.tos.ui.yard.editparts.YardBlockEditPart;
import com.evratia.tos.ui.yard.models.CoverageModel;
import com.evratia.tos.ui.yard.requests.ElementCreationFactory;
import com.evratia.tos.ui.yard.utils.BoundaryUtil;
import com.evratia.tos.ui.yard.utils.EditPartUtils;
import com.evratia.tos.ui.yard.utils.LayoutUtil;
import com.evratia.tos.ui.yard.views.YardLayoutProperties;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.IBlockGroup;
import com.evratia.tos.yard.model.ReturnMessage;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.CreationTool;

public class CoverageCommand extends AbstractActionCommand {

	/**
	 * Looked up on every execute(), so it is null until execute() runs.
	 */
	private IYardPlanner yardPlanner;
	/**
	 * Also assigned in execute(); checkLane() reads its block groups.
	 */
	private IYardCache yardCache;
	private IUserSessionHandler session = OpusUIServiceFinder
			.getService(IUserSessionHandler.class);
	/**
	 * Source of the machine id, its preference code and, when constraint is null, the whole
	 * boundary for update() and insert().
	 */
	private CoverageModel oldCoverageModel;

	/**
	 * For update() and delete() this is a CoverageEditPart; insert() adds the new model to it as a
	 * YardBlockEditPart.
	 */
	EditPart part;
	/**
	 * Rectangle from the drag, or null when the command replays a stored coverage.
	 */
	Object constraint;

	/**
	 * Replaced in run() by a tool whose factory wraps a new CoverageEditPart.
	 */
	CreationTool creationTool = new TPlanCreationTool();

	@Override
	public void setValue(Object oldValue, Object newValue) {
		// Throws ClassCastException if the old value is not an EditPart; the new value is kept
		// untyped and cast to Rectangle later.
		this.part = (EditPart)oldValue;
		this.constraint = newValue;
	}

	@Override
	public void setRequestType(String requestType) {
		super.setRequestType(requestType);
	}

	@Override
	public void run() {
		YardLayoutProperties property = (YardLayoutProperties) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

		boolean isSelected = false;
		// Only a non-empty request type other than "selection" arms the tool; in every other case
		// run() changes nothing.
		if (!"".equals(StringUtil.fixNull(property.getRequestType())) && !"selection".equals(property.getRequestType())) {
			isSelected = true;
		} else {
			isSelected = false;
		}

		// 다른 Command에서 Selection상태 일 있을 수 있으므로 초기화한다.
		if (isSelected) {

			getViewer().deselectAll();

			CoverageEditPart coverageEp = new CoverageEditPart();

			// Each run builds a fresh CoverageEditPart for the factory, so the parts of separate
			// runs are not shared.
			creationTool = new TPlanCreationTool(new ElementCreationFactory(coverageEp));

			YardLayoutProperties pro = (YardLayoutProperties) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
			// Stores this command on the same property object read above, so the object that
			// created the tool can be reached through the viewer properties.
			pro.setCommand(this);
			// With unloading disabled the creation tool stays active after one drag, so several
			// coverages can be drawn in a row.
			creationTool.setUnloadWhenFinished(false);

			getViewer().getEditDomain().setActiveTool(creationTool);

		}
	}

	/**
	 * 요청 유형에 따라 Coverage를 수정, 생성, 삭제한다.
	 */
	@Override
	public void execute() {

		// The services must be resolved here because update(), insert() and checkLane() use these
		// fields; a request type other than the three below does nothing.
		yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);
		yardCache = OpusServiceFinder.getService(IYardCache.class);

		if("CMD_UPDATE".equals(this.getRequestType())) {
			update();
		} else if ("CMD_CREATE".equals(this.getRequestType())) {
			insert();
		} else if ("CMD_DELETE".equals(this.getRequestType())) {
			delete();
		}
	}

	private void update() {
		try {
			CoverageModel coverageModel = null;
			Machine       machine       = null;
			Rectangle     changeRec     = null;

			// A rectangle means the user dragged or resized the coverage; otherwise the stored
			// boundary in oldCoverageModel is sent again.
			if (this.constraint != null) {

				Rectangle rec = (Rectangle) constraint;

				// 이동여부 판단(전체블럭 포함하면, 이동일 가능성이 농후)
				boolean isMove = false;
				// Example: a 100x40 layout dragged to 100x40 at a new x counts as a move, while
				// 120x40 counts as a resize.
				if (rec.width == ((UIBasicModel)part.getModel()).getLayout().width &&
					rec.height == ((UIBasicModel)part.getModel()).getLayout().height	) {
					isMove = true;
				}

				Rectangle shrinkRec = null;

				if (isMove == true) {

					// A move snaps the dropped rectangle to the edge part found at its top-left
					// corner; with rec at (53,20) and that part at (50,20), translate(-3,0) puts
					// rec at (50,20). The constraint object itself is changed.
					EditPart basePart = EditPartUtils.getEdgeEditPart(part.getParent(), new Point(rec.x, rec.y));

					if (basePart == null) return;
					Rectangle baseRec = ((BasicEditPart)basePart).getModel().getLayout().getCopy();
					rec.translate(baseRec.x - rec.x, baseRec.y - rec.y);

					// Crop with Insets(1) takes one pixel off every side, e.g. 50,20,100x40
					// becomes 51,21,98x38, before the corner searches run.
					shrinkRec = rec.getCopy().crop(new Insets(1));

				} else {

					shrinkRec = rec.getCopy().crop(new Insets(1));
				}


				EditPart frPart = EditPartUtils.findIntersectionVertexPoint(part, shrinkRec, 0);
				EditPart toPart = EditPartUtils.findIntersectionVertexPoint(part, shrinkRec, 3);

				// If the corner searches on the shrunk rectangle find nothing, the include
				// searches retry on the rectangle grown by 1 and by 2.
				if (frPart == null) frPart = (BasicEditPart)EditPartUtils.findIncludingVertexPoint(part, rec.getCopy().expand(1,1), 0);
				if (toPart == null) toPart = (BasicEditPart)EditPartUtils.findIncludingVertexPoint(part, rec.getCopy().expand(2,2), 3);

				// Without a block at both ends nothing is sent and the model keeps its layout.
				if (frPart == null || toPart == null) return;
				// frLoc is the lower and toLoc the higher of the two parts' locations, whichever
				// corner each part came from.
				Location frLoc = BoundaryUtil.minLoction((IHaveLocation)frPart, (IHaveLocation)toPart);

				// 이 블럭은 Exclusive Cont Left 하기 위해서 Block 임을 인식후  바로 이전블록을 인식하도록 처리.
				if (LayoutUtil.is40ExclusiveBay(frLoc.getPreviousLocation())) {
					frLoc = frLoc.getPreviousLocation();
				}

				Location toLoc = BoundaryUtil.maxLoction((IHaveLocation)frPart, (IHaveLocation)toPart);

				// 이 블럭은 Exclusive Cont 블럭이면 바로 다음 블럭을 인식하도록 처리.
				if (LayoutUtil.is40ExclusiveBay(toLoc)) {
					toLoc = toLoc.getNextLoction();
				}

				Rectangle orgRec = ((BasicEditPart)part).getModel().getLayout().getCopy();		// Command이동전 위치 정보
				Rectangle frRec  = ((BasicEditPart)frPart).getModel().getLayout().getCopy();  	// 시작 Block 위치 정보
				Rectangle toRec  = ((BasicEditPart)toPart).getModel().getLayout().getCopy();	// 마지막 Block 위치 정보

				// BoundaryUtil.changedBoundary works from the dropped, original, first-block and
				// last-block rectangles; the cross axis of the result is replaced just below.
				changeRec = BoundaryUtil.changedBoundary(rec, orgRec, frRec, toRec);

				// Covarage는 Block위치 정보 값을 재설정한다. Command에 따를 수 없다.
				Rectangle coordinateBounds = EditPartUtils.getCoordinateBounds(frPart);

				//Coverage Height,  Width 설정
				if (LayoutUtil.isHorizontal(frLoc.getPsnIdxNo1())) {
					changeRec.y = coordinateBounds.y;
					changeRec.height = coordinateBounds.height;
				} else {
					changeRec.x = coordinateBounds.x;
					changeRec.width = coordinateBounds.width;
				}

				coverageModel = ((CoverageEditPart)part).getModel();

				if (frRec != null && toRec != null) {

					// Each index is ordered on its own. Example: frLoc (5,3) and toLoc (2,7) give
					// from (2,3) and to (5,7).
					Boundary coverageBoundary  = new Boundary();	// Coverage 영역
					Location frCorrectionLoc = coverageBoundary.getFmLoc().copy();
					Location toCorrectionLoc = coverageBoundary.getToLoc().copy();

					frCorrectionLoc.setPsnIdxNo1(String.valueOf(Math.min(frLoc.getPsnIdx1(), toLoc.getPsnIdx1())));
					frCorrectionLoc.setPsnIdxNo2(String.valueOf(Math.min(frLoc.getPsnIdx2(), toLoc.getPsnIdx2())));
					toCorrectionLoc.setPsnIdxNo1(String.valueOf(Math.max(frLoc.getPsnIdx1(), toLoc.getPsnIdx1())));
					toCorrectionLoc.setPsnIdxNo2(String.valueOf(Math.max(frLoc.getPsnIdx2(), toLoc.getPsnIdx2())));

					coverageBoundary.setFmLoc(frCorrectionLoc);
					coverageBoundary.setToLoc(toCorrectionLoc);

					//----------------
					// Machine
					//----------------
					machine = coverageModel.getMacine();
					// Coverage ids have the form machineId-coverageSeq, so "TC01-3" yields machine
					// id "TC01".
					machine.getMachineId().setId(coverageModel.getId().split("-")[0]);
					machine.setCoverageBoundary(coverageBoundary);
					machine.setUpdateUserId(session.getUserId());
					machine.setCrud("U");
					// 기존의 선택한 cell의 속성을 유지하기 위함.
					machine.setPrfTpDirCd(coverageModel.getMacine().getPrfTpDirCd());

				}

			} else {
				// Coverage 영역의 Covarage 생성 이외의 MSG 처리
				coverageModel = this.oldCoverageModel;
				// If oldCoverageModel was never set this throws, and the catch at the end of
				// update() ends the command.
				machine       = coverageModel.getMacine();

				Location frLoc = machine.getCoverageBoundary().getFmLoc();
				Location toLoc = machine.getCoverageBoundary().getToLoc();

				// 이 블럭은 Exclusive Cont Left 하기 위해서 Block 임을 인식후  바로 이전블록을 인식하도록 처리.
				if (LayoutUtil.is40ExclusiveBay(frLoc.getPreviousLocation())) {
					frLoc = frLoc.getPreviousLocation();
				}
				// 이 블럭은 Exclusive Cont 블럭이면 바로 다음 블럭을 인식하도록 처리.
				if (LayoutUtil.is40ExclusiveBay(toLoc)) {
					toLoc = toLoc.getNextLoction();
				}

				// Writes the widened locations back into the stored boundary before the update is
				// sent.
				machine.getCoverageBoundary().setFmLoc(frLoc);
				machine.getCoverageBoundary().setToLoc(toLoc);
				machine.setUpdateUserId(session.getUserId());
				machine.setCrud("U");

			}

			// CABLE(T) CRANE인 경우 Boundry validation
			if ("TC".equals(NullChecker.fixNullString(machine.getMachineId().getType()))) {
				CoverageCommandManager coverageManager = new CoverageCommandManager();

				String validateMsg = coverageManager.validatecAnotherCoverage(machine);

				if (!"".equals(NullChecker.fixNullString(validateMsg))) {
					MessageHandler.openMessageChange(  "EN000"
													, "#usermsg#"
													, validateMsg);

					return;
				}

				// The machines that changeLocation returns for true and for false are saved before
				// this machine, and a null result is skipped.
				Machine changeFromCoverage = coverageManager.changeLocation(machine, true);

				if (changeFromCoverage != null) {
					yardPlanner.updateMachineCoverage(changeFromCoverage);
				}

				Machine changeToCoverage   = coverageManager.changeLocation(machine, false);

				if (changeToCoverage != null) {
					yardPlanner.updateMachineCoverage(changeToCoverage);
				}
			}

			ReturnMessage returnMsg = yardPlanner.updateMachineCoverage(machine);

			// An id of 0 means the planner refused; the description is shown and the model keeps
			// its old layout.
			if (returnMsg.getId() == 0) {
				MessageHandler.openMessageChange(  "EN000"
						, "#usermsg#"
						, returnMsg.getDescription());
				return;
			}

			// The planner returns the new update time as the message object, and it is stored on
			// the model's machine.
			String updateTime = (String) returnMsg.getObject();
			coverageModel.getMacine().setUpdateDateTime(updateTime);

			coverageModel.setHold(true);

			// changeRec is set only on the rectangle path; on the replay path the layout is taken
			// again from oldCoverageModel.
			if (changeRec != null) {
				coverageModel.setLayout(changeRec);
				coverageModel.propertyChanged("FIRE_COVERAGE_UPDATE", null, coverageModel);

				PlanViewProperties prop = (PlanViewProperties) part.getRoot().getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

				prop.setSelectionTempObject(coverageModel);

			}
			else {
				// 복원하십시요
				coverageModel.setLayout(oldCoverageModel.getLayout());

				coverageModel.propertyChanged("FIRE_COVERAGE_UPDATE", null, coverageModel);

				PlanViewProperties prop = (PlanViewProperties) part.getRoot().getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				prop.setSelectionTempObject(coverageModel);
			}

		} catch (Exception e) {
			// Every exception, including failed casts and a missing model, is printed and
			// swallowed, so the command just ends.
			e.printStackTrace();
		}
	}


	/**
	 * Coverage를 생성하고, 성공하면 Block 모델에 CoverageModel을 추가한다.
	 */
	private void insert() {

		Machine machine = new Machine();
		Rectangle changeRec = null;

		if (this.constraint != null) {
			// Coverage 생성 영역
			Rectangle rect = (Rectangle)this.constraint;

			EditPart frPart = null;
			EditPart toPart = null;
			// Unlike update(), the rectangle is neither shrunk nor grown, and the fallback
			// searches use the same rectangle.
			frPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rect, 0);
			toPart = (BasicEditPart) EditPartUtils.findIntersectionVertexPoint(part, rect, 3);

			if (frPart == null) frPart = (BasicEditPart)  EditPartUtils.findIncludingVertexPoint(part, rect, 0);
			if (toPart == null) toPart = (BasicEditPart)  EditPartUtils.findIncludingVertexPoint(part, rect, 3);

			// - 선택 영역에 유효한 EditPart가 없는 경우 return;
			if (frPart == null || toPart == null) return;

			Location frLoc = BoundaryUtil.minLoction((IHaveLocation)frPart, (IHaveLocation)toPart);

			// 이 블럭은 Exclusive Cont Left 하기 위해서 Block 임을 인식후  바로 이전블록을 인식하도록 처리.
			if (LayoutUtil.is40ExclusiveBay(frLoc.getPreviousLocation())) {
				frLoc = frLoc.getPreviousLocation();
			}

			Location toLoc = BoundaryUtil.maxLoction((IHaveLocation)frPart, (IHaveLocation)toPart);

			// 이 블럭은 Exclusive Cont 블럭이면 바로 다음 블럭을 인식하도록 처리.
			if (LayoutUtil.is40ExclusiveBay(toLoc)) {
				toLoc = toLoc.getNextLoction();
			}

			Rectangle frRec = ((BasicEditPart)frPart).getModel().getLayout().getCopy();		// 시작 Block 위치 정보
			Rectangle toRec = ((BasicEditPart)toPart).getModel().getLayout().getCopy();		// 마지막 Block 위치 정보

			// The new coverage starts as the area BoundaryUtil.createBoundary builds from the
			// first and last block; the cross axis is then taken from the block's coordinate
			// bounds.
			changeRec = BoundaryUtil.createBoundary(frRec, toRec);

			Rectangle coordinateBounds = EditPartUtils.getCoordinateBounds(frPart);

			//Coverage Height,  Width 설정
			if (LayoutUtil.isHorizontal(frLoc.getPsnIdxNo1())) {
				changeRec.y = coordinateBounds.y;
				changeRec.height = coordinateBounds.height;
			} else {
				changeRec.x = coordinateBounds.x;
				changeRec.width = coordinateBounds.width;
			}

			machine = new Machine();
			// Even a new coverage takes its machine id and preference code from oldCoverageModel,
			// so that model must be set on this path as well.
			machine.getMachineId().setId(oldCoverageModel.getId().split("-")[0]);

			Boundary coverageBoundary  = new Boundary();	// Coverage 영역
			coverageBoundary.setFmLoc(frLoc);
			coverageBoundary.setToLoc(toLoc);

			machine.setCoverageBoundary(coverageBoundary);

			machine.setCreateUserId(session.getUserId());
			machine.setUpdateUserId(session.getUserId());

			// 기존의 선택한 cell의 속성을 유지하기 위함.
			machine.setPrfTpDirCd(oldCoverageModel.getMacine().getPrfTpDirCd());
		} else {
			// Coverage 영역의 Covarage 복제

			if (this.oldCoverageModel != null) {
				// The copy path reuses the machine held by the old model, only widening its
				// boundary; if no old model is set, the blank Machine from the start is sent.
				machine       = this.oldCoverageModel.getMacine();

				Location fromLocation = machine.getCoverageBoundary().getFmLoc();
				Location toLocation   = machine.getCoverageBoundary().getToLoc();

				// 이 블럭은 Exclusive Cont Left 하기 위해서 Block 임을 인식후  바로 이전블록을 인식하도록 처리.
				if (LayoutUtil.is40ExclusiveBay(fromLocation.getPreviousLocation())) {
					fromLocation = fromLocation.getPreviousLocation();
				}

				if (LayoutUtil.is40ExclusiveBay(toLocation)) {
					toLocation = toLocation.getNextLoction();
				}

				machine.getCoverageBoundary().setFmLoc(fromLocation);
				machine.getCoverageBoundary().setToLoc(toLocation);


			}
		}

		ReturnMessage returnMsg = yardPlanner.createMachineCoverage(machine);

		// An id of 0 means the create failed; the description is shown and no model is added.
		if (returnMsg.getId() == 0) {
			MessageHandler.openMessageChange(  "EN000"
											 , "#usermsg#"
											 , returnMsg.getDescription());
			return;
		}

		// For an id of 999999999 the description is shown as a question; declining ends the
		// command, while accepting marks the machine "I" and sends it again.
		if (returnMsg.getId() == 999999999) {
			if (!MessageHandler.openMessageChangeEvent(  "QN000"
													   , "#usermsg#"
													   , returnMsg.getDescription())) {
				return;
			}

			machine.setCrud("I");
			returnMsg = yardPlanner.createMachineCoverage(machine);

			if (returnMsg.getId() == 0) {
				MessageHandler.openMessageChange(  "EN000"
												 , "#usermsg#"
												 , returnMsg.getDescription());
				return;
			}
		}

		if (returnMsg.getId() != 0) {

			// On success the description carries the new coverage sequence, which becomes the part
			// of the model id after the dash.
			machine.setCoverageSeq(Integer.parseInt(returnMsg.getDescription()));

			CoverageModel coverageModel = new CoverageModel();
			coverageModel.setLayout(changeRec);
			//Machine-coverage에서 Key가 machineIdNo-coverageSeq 로 구성됨.
			coverageModel.setId(machine.getMachineId().getId() + "-" + machine.getCoverageSeq());
			coverageModel.setName(machine.getMachineId().getId());
			coverageModel.setVisible(true);
			coverageModel.setMacine(machine);
			coverageModel.setHold(true);
			// Only the rectangle path adds the model to the block, so a copied coverage is saved
			// but not shown here.
			if (changeRec != null) {

				((YardBlockEditPart)part).getModel().addChild(coverageModel);
				((YardBlockEditPart)part).getModel().fireRefreshChildren(coverageModel);
			}
		}
	}

	/**
	 * Returns 1, 0 or -1. Empty cable from or to positions count as 1; otherwise both checkLane
	 * results being -1 give -1; a cable inside the coverage, judged by case-insensitive comparison
	 * of the location strings, gives 1; a cable end past the coverage gives 0 when both ends share
	 * psnIdxNo1, else -1.
	 */
	private int isValidCable(Machine machine) {

		if ( NullChecker.fixNullString(machine.getCableBoundary().getFmLoc().getPsnIdxNo1()).equals("") ||
			 NullChecker.fixNullString(machine.getCableBoundary().getToLoc().getPsnIdxNo1()).equals("")) {
			return 1;
		}
		//cable(C) from to is bigger than coverage to
		int from = machine.getCableBoundary().getFmLoc().toString().compareToIgnoreCase(
				machine.getCoverageBoundary().getFmLoc().toString());

		//coverage to  is smaller than cable to
		int to   = machine.getCableBoundary().getToLoc().toString().compareToIgnoreCase(
				machine.getCoverageBoundary().getToLoc().toString());

		int nFromLane = checkLane(machine.getCableBoundary().getFmLoc().getPsnIdxNo1(),
				machine.getCoverageBoundary().getFmLoc().getPsnIdxNo1());
		int nToLane = checkLane(machine.getCableBoundary().getToLoc().getPsnIdxNo1(),
				machine.getCoverageBoundary().getToLoc().getPsnIdxNo1());

		if (nFromLane == -1 && nToLane == -1) {
			return -1;
		}

		if (from <= 0 && to >= 0) {
			//valid cover
			return 1;
		}else if (from > 0) {
			// Cable 시작지점과 Coverage 시작지점의 구획을 비교한다.
			if (machine.getCableBoundary().getFmLoc().getPsnIdxNo1().equals(
					machine.getCoverageBoundary().getFmLoc().getPsnIdxNo1())) {
				//invalid cable from
				return 0;
			} else {
				return -1;
			}
		} else if (to < 0) {
			// Cable 끝지점과 Coverage 끝지점의 구획을 비교한다.
			if (machine.getCableBoundary().getToLoc().getPsnIdxNo1().equals(
					machine.getCoverageBoundary().getToLoc().getPsnIdxNo1())) {
				//invalid cable to
				return 0;
			}else {
				return -1;
			}
		} else {
			//invalid cable from and to
			return -1;
		}

	}


	/**
	 * Looks up the group name of each block id and returns 0 when the names match, else -1. Two
	 * ids found in no group both leave "", so they also give 0.
	 */
	private int checkLane(String fromBlckIdxNo, String toBlckIdxNo) {

		int returnValue = -1;

		String fromLane = "";
		String toLane = "";

		List<IBlockGroup> blockGroupList = yardCache.getBlockGroupList();

		loop1:
		for (IBlockGroup blockGroup : blockGroupList) {
			for (Object element : blockGroup.getBlockLists()) {
				IBlock block = (IBlock) element;
				if (fromBlckIdxNo.equals(block.getId())) {
					fromLane = blockGroup.getName();
					// Continuing the outer loop skips the rest of this group; if an id appears in
					// several groups, the last matching group's name wins.
					continue loop1;
				}
			}
		}
		loop2:
		for (IBlockGroup blockGroup : blockGroupList) {
			for (Object element : blockGroup.getBlockLists()) {
				IBlock block = (IBlock) element;
				if (toBlckIdxNo.equals(block.getId())) {
					toLane = blockGroup.getName();
					continue loop2;
				}
			}
		}

		if (fromLane.equals(toLane)) {
			returnValue = 0;
		}
		return returnValue;
	}

	private void delete() {

		try {

			DeleteHistoryCache.getInstance();

			// Without a part there is no coverage id, so nothing is sent.
			if (this.part == null) return;

			Machine machine = ((CoverageModel)this.part.getModel()).getMacine();
			CoverageModel model = (CoverageModel) this.part.getModel() ;
			// The model id gives both keys: "TC01-3" yields machine id "TC01" and coverage
			// sequence 3.
			machine.getMachineId().setId(model.getId().split("-")[0]);
			machine.setUpdateUserId(session.getUserId());
			machine.setCoverageSeq(Integer.parseInt(model.getId().split("-")[1]));
			machine.setCrud("D");

			ReturnMessage returnMsg = yardPlanner.deleteMachineCoverage(machine);

			// Here success is an empty description, unlike create and update, which test the
			// message id.
			if ("".equals(NullChecker.fixNullString(returnMsg.getDescription()))) {

				// Every edit part showing the same coverage id is removed from its parent's model,
				// and that parent is told to refresh its children.
				List<EditPart> sameEditParts = EditPartUtils.findAllEditPart(this.part, model.getId());
				for (EditPart samePart : sameEditParts) {
					CoverageEditPart samePlanPart = (CoverageEditPart) samePart;

					samePlanPart.getModel().getParent().removeChild((samePlanPart.getModel()));
					samePlanPart.getModel().getParent().propertyChanged("refresh children", model, null);

				}

				return;
			}else {
				MessageHandler.openMessageChange(  "EN000"
		        						, "#usermsg#"
		        						, returnMsg.getDescription());
				return;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CoverageModel getOldCoverageModel() {
		return oldCoverageModel;
	}
	/**
	 * Must be set before execute() whenever constraint is null, and before insert() in every case.
	 */
	public void setOldCoverageModel(CoverageModel oldCoverageModel) {
		this.oldCoverageModel = oldCoverageModel;
	}
}
