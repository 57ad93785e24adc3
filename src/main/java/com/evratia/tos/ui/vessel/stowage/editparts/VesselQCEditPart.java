/*
 * Shows a quay crane's machine code as a single label on the side view, and draws nothing for the
 * top or stowage angles. The label starts white and sized to the model layout. refreshVisuals then
 * reads the machine ID from the model's QC location, sets it as the text and colours the label
 * with the code cache's MACHINE_CODE colours. A font set on the model overrides the default
 * content font in both steps.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.models.VesselQCModel;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

public class VesselQCEditPart extends AbstractVesselAngleEditPart {

	private final Logger log = Logger.getLogger(VesselJobSummaryEditPart.class);

	private Font subjectFont = SWTResourceManager.getFont("Arial", 8,
			SWT.BOLD);
	private Font contentFont = SWTResourceManager.getFont("Arial", 8,
			SWT.NORMAL);

	/**
	 * Looked up once per instance when the edit part is built; it supplies the back and fore
	 * colours for each machine code.
	 */
	private ICodeCache codeCache = OpusUIServiceFinder
			.getService(ICodeCache.class);

	public VesselQCEditPart() {
		// The no-argument form always uses STOWAGE mode; the side-view factory calls the other
		// constructor with SIDE.
		super(VesselAngleMode.STOWAGE);
	}

	/**
	 * @see AbstractVesselAngleEditPart#createTopFigure()
	 */
	@Override
	protected IFigure createTopFigure() {
		return null;
	}

	/**
	 * @see AbstractVesselAngleEditPart#createStowageFigure()
	 */
	@Override
	protected IFigure createStowageFigure() {
		return null;
	}

	/**
	 * @see AbstractVesselAngleEditPart#createSideFigure()
	 */
	@Override
	protected IFigure createSideFigure() {
		Label figure = new Label();
		// Until refreshVisuals runs, the label has no text and a white background.
		figure.setBounds(getModel().getLayout());
		figure.setOpaque(true);
		figure.setBackgroundColor(ColorConstants.white);

		if (getModel().getFont() != null) {
			figure.setFont(getModel().getFont());
		}

		return figure;
	}

	public VesselQCEditPart(VesselAngleMode MODE) {
		super(MODE);
	}

	@Override
	public VesselQCModel getModel() {
		return (VesselQCModel) super.getModel();
	}

	@Override
	public boolean isSelectable() {
		return true;
	}

	@Override
	protected void refreshVisuals() {
		VesselQCModel model = getModel();

		// With no machine ID, the label is left exactly as createSideFigure built it.
		if (model.getQcLocation().getMachineID() != null) {

			String qcCode = NullChecker.fixNullString(model.getQcLocation().getMachineID().getId());

			Label label = (Label) getFigure();
			// The content font is applied first and replaced below when the model carries its own
			// font, so the model font wins.
			label.setFont(this.contentFont);
			label.setBounds(getModel().getLayout());

			label.setText(qcCode);

			// An id that comes back empty skips the code-cache lookup and gets plain white and
			// black instead.
			if ("".equals(qcCode)) {
				label.setBackgroundColor(ColorConstants.white);
				label.setForegroundColor(ColorConstants.black);
			} else {
				label.setBackgroundColor(codeCache.getBackColor("MACHINE_CODE", qcCode));
				label.setForegroundColor(codeCache.getForeColor("MACHINE_CODE", qcCode));
			}
			if (getModel().getFont() != null) {
				label.setFont(getModel().getFont());
			}

		}
	}
}
