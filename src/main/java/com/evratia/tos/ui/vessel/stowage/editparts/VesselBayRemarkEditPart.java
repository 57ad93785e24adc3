/*
 * Shows one bay remark as a left-aligned label in a white, bordered box. refreshVisuals copies the
 * model's remark into the label text and tooltip and turns the box yellow when the text is not
 * empty. On a double click (REQ_OPEN) on a deck or hold remark, performRequest copies the model
 * into a VesselBayRemark and opens the dialog from IVesselHandler. If the dialog returns a value,
 * the model is updated, the label redrawn and UPDATE_REMARK fired with the model as data.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.VesselEventIds;
import com.evratia.tos.ui.vessel.handlers.IVesselHandler;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayRemarkModel;
import com.evratia.tos.vessel.model.VesselBayRemark;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;

/**
 * <pre>
 * Bay Remark를 표현하는 controller.
 * A box with the bay's deck ("D"), hold ("H") or bay ("P") remark. A double click opens the remark
 * dialog; an edited remark is shown and sent to the other stowage views (UPDATE_REMARK).
 * </pre>
 */
public class VesselBayRemarkEditPart extends VesselBasicEditPart {

	@Override
	protected IFigure createFigure() {
		Label label = new Label();
		label.setOpaque(true);
		label.setBackgroundColor(ColorConstants.white);
		label.setBorder(new LineBorder(ColorConstants.lightGray, 1));
		label.setLabelAlignment(PositionConstants.LEFT);
		label.setBounds(getModel().getLayout());
		return label;
	}

	@Override
	public VesselBayRemarkModel getModel() {
		return (VesselBayRemarkModel) super.getModel();
	}

	@Override
	protected void refreshVisuals() {
		// Runs first so the layout constraint is applied before the text changes.
		super.refreshVisuals();
		String remark = NullChecker.fixNullString(getModel().getRemark());
		Label label = (Label) getFigure();
		label.setText(remark);
		// An empty remark gets no tooltip instead of an empty one.
		label.setToolTip(remark.length() == 0 ? null : new Label(remark));
		// a remark is marked by a yellow box
		label.setBackgroundColor(remark.length() == 0 ? ColorConstants.white : ColorConstants.yellow);
	}

	@Override
	public void performRequest(Request req) {
		// The bay remark ("P") comes from the vessel profile and is not edited here.
		if (!RequestConstants.REQ_OPEN.equals(req.getType()) || "P".equals(getModel().getDeckHoldFlag())) {
			return;
		}

		// The dialog receives a copy holding the model's key fields and current text, so the model
		// stays unchanged until a result comes back.
		VesselBayRemark remark = new VesselBayRemark();
		remark.setVessel(getModel().getVessel());
		remark.setVoyage(getModel().getVoyage());
		remark.setBayNumber(getModel().getBayNumber());
		remark.setDisloadFlag(getModel().getDisloadFlag());
		remark.setDeckHoldFlag(getModel().getDeckHoldFlag());
		remark.setRemark(getModel().getRemark());
		remark.setRemarkType(getModel().getRemarkType());

		IVesselHandler handler = OpusUIServiceFinder.getService(IVesselHandler.class);
		String edited = handler.openRemarkDialog(remark);
		// A null result from the dialog leaves the model, label and other views as they were.
		if (edited == null) {
			return;
		}

		// The model is updated before refreshVisuals, which reads the text back from the model;
		// the event goes out last so listeners see the new text.
		getModel().setRemark(edited);
		refreshVisuals();
		OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent(this, VesselEventIds.UPDATE_REMARK, null, getModel()));
	}
}
