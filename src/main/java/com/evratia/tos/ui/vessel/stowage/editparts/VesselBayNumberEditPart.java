/*
 * Builds the bay number label. The stowage view shows the model's name in 9 pt bold. The side view
 * joins the keys of the model's bay map into one line, in sorted order, and reverses that order
 * when the vessel is alongside starboard ("S"). Both labels take the model's layout bounds.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayNumberModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.SWT;

/**
 * <pre>
 * Bay 번호를 표현하는 controller.
 * The stowage view shows the bay number (model name, e.g. "06,05"); the side view shows the bay
 * numbers of the hatch in the order they lie from the bow as seen from the berth.
 * </pre>
 */
public class VesselBayNumberEditPart extends AbstractVesselAngleEditPart {

	public VesselBayNumberEditPart() {
		super(VesselAngleMode.STOWAGE);
	}

	public VesselBayNumberEditPart(VesselAngleMode mode) {
		super(mode);
	}

	@Override
	public VesselBayNumberModel getModel() {
		return (VesselBayNumberModel) super.getModel();
	}

	@Override
	protected IFigure createStowageFigure() {
		Label label = new Label(getModel().getName());
		label.setOpaque(false);
		label.setForegroundColor(ColorConstants.black);
		label.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		label.setBounds(getModel().getLayout());
		return label;
	}

	@Override
	protected IFigure createSideFigure() {
		List<String> bayNumbers = new ArrayList<String>();
		// A null map gives an empty list and so a label with empty text.
		if (getModel().getBays() != null) {
			bayNumbers.addAll(getModel().getBays().keySet());
		}
		// Keys are sorted as strings, by character codes: "05", "07", "06" give "05 06 07", and
		// alongside "S" then gives "07 06 05".
		Collections.sort(bayNumbers);
		// Starboard alongside shows the vessel with its bow to the left, so the bays run backwards.
		if ("S".equals(getModel().getAlongSide())) {
			Collections.reverse(bayNumbers);
		}

		StringBuilder text = new StringBuilder();
		for (String bayNumber : bayNumbers) {
			// A space goes only between numbers, so there is no leading or trailing space.
			if (text.length() > 0) text.append(" ");
			text.append(bayNumber);
		}

		Label label = new Label(text.toString());
		label.setOpaque(false);
		label.setForegroundColor(ColorConstants.black);
		label.setFont(SWTResourceManager.getFont("Arial", 8, SWT.NORMAL));
		label.setBounds(getModel().getLayout());
		return label;
	}

	@Override
	protected IFigure createTopFigure() {
		return null;
	}
}
