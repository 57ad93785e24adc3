package com.evratia.graphic.gef.editpolicy;

import com.evratia.graphic.gef.model.berth.VesselModel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

/**
 * <PRE>
 * Graphic Plan Report GEF SelectionPolicy
 *
 * </PRE>
 */

public class SelectionLayoutPolicy extends SelectionEditPolicy {

	protected void hideSelection() {

	}

	protected void showSelection() {

	}

	/**
	 * VesselModel의 선택 요청은 부모를 target으로 처리하는 함수 
	 */
	@Override
	public EditPart getTargetEditPart(Request request) {
		EditPart target = null;
		// 접안 수정 처리
		if ("selection".equals(request.getType()) && getHost().getModel() instanceof VesselModel) {
			// A selection aimed at a vessel goes to its parent part, so the parent's handling
			// applies instead of the vessel's.
			target = getHost().getParent();
		} else {
			target = super.getTargetEditPart(request);
		}
		return target;
	}
}
