package com.evratia.tos.pno.berthingWindow.graphic.gef.editpolicy;

import com.evratia.graphic.gef.model.berth.VesselModel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

/**
 * 
 * <pre>
 * selection 정책 정의
 * </pre>
 * @file   SelectionLayoutPolicy.java
 */
public class SelectionLayoutPolicy extends SelectionEditPolicy {

    /* (non-Javadoc)
     * 선택표기 화면에서 숨김 <br>
     * @see org.eclipse.gef.editpolicies.SelectionEditPolicy#hideSelection()
     */
    @Override
    protected void hideSelection() {

    }

    /*
     * 선택표기 화면에 출력 <br>
     * (non-Javadoc)
     * @see org.eclipse.gef.editpolicies.SelectionEditPolicy#showSelection()
     */
    @Override
    protected void showSelection() {

    }

    /*
     * 선박 선택 요청은 부모 파트가 받도록 함  <br>
     * (non-Javadoc)
     * @see org.eclipse.gef.editpolicies.EditPolicy#getTargetEditPart(org.eclipse.gef.Request)
     */
    @Override
    public EditPart getTargetEditPart(Request request) {

        // Selecting a vessel selects its parent edit part instead, so the vessel figure never
        // becomes the selection itself.
        if (REQ_SELECTION.equals(request.getType()) && getHost().getModel() instanceof VesselModel) {
            return getHost().getParent();
        }
        return super.getTargetEditPart(request);
    }

}
