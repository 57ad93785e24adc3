/*
 * Shows one job queue as a small bordered label in the side view, and draws nothing for the top or
 * stowage angles. The label is created white with a blue border. refreshVisuals then gives it a
 * black border, the queue's QC sequence as text and the code cache's MACHINE_CODE colours for the
 * queue's machine.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.models.VesselQueueModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;

/**
 * <pre>
 * Vessel Queue를 표현하는 controller.
 * </pre>
 * 
 */
public class VesselQueueEditPart extends AbstractVesselAngleEditPart {

	/**
	 * Resolved per instance when the edit part is built; it maps machine codes to label colours.
	 */
	private ICodeCache codeCache = OpusUIServiceFinder
			.getService(ICodeCache.class);

	/**
	 * Default Constructor.
	 */
	public VesselQueueEditPart() {
		super(VesselAngleMode.STOWAGE);
	}

	public VesselQueueEditPart(VesselAngleMode MODE) {
		super(MODE);
	}

	@Override
	public VesselQueueModel getModel() {
		return (VesselQueueModel) super.getModel();
	}

	@Override
	protected IFigure createTopFigure() {
		return null;
	}

	@Override
	protected IFigure createStowageFigure() {
		return null;
	}

	@Override
	protected IFigure createSideFigure() {

		Label figure = new Label();
		figure.setBounds(getModel().getLayout());
		figure.setOpaque(true);
		figure.setBackgroundColor(ColorConstants.white);
		figure.setBorder(new LineBorder(ColorConstants.blue, 1));

		return figure;
	}

	@Override
	protected void refreshVisuals() {
		Label label = (Label) getFigure();

		JobQueue jobQueue = getModel().getJobQueue();

		// Without a queue, only the background is reset to white; the existing border and text are
		// left as they are.
		if (jobQueue == null) {
			label.setBackgroundColor(ColorConstants.white);
			return;
		}

		label.setBorder(new LineBorder(ColorConstants.black, 1));
		label.setOpaque(true);

		// A sequence of zero or less sets no text, so the label keeps any text it already had.
		if (jobQueue.getQcSeq() > 0) {
			label.setText(Integer.toString(jobQueue.getQcSeq()));
		}

		// backgroud color를 기계별로 다르게 주기
		label.setBackgroundColor(codeCache.getBackColor("MACHINE_CODE", jobQueue.getMachineID().getId()));
		label.setForegroundColor(codeCache.getForeColor("MACHINE_CODE", jobQueue.getMachineID().getId()));
		// A model font, if present, replaces the label's current font.
		if (getModel().getFont() != null) {
			label.setFont(getModel().getFont());
		}
	}

	@Override
	public boolean isSelectable(int button) {
		return true;
	}

}
