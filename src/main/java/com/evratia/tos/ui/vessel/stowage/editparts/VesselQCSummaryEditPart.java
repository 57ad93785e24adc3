/*
 * Shows up to nine job queues of a vessel as a fixed 3-by-3 grid of coloured labels. createFigure
 * builds the nine empty labels once, and refreshVisuals fills them from the model's job queue
 * list. Each queue's index is mapped to a grid cell through definedColumnOrders, so the cells fill
 * column by column starting from the right. Each cell shows the queue id, plus the QC sequence
 * when it is not zero, and is coloured by the queue's machine code.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.stowage.models.VesselQCSummaryModel;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

/**
 *
 * <pre>
 * QC별 Job Summary Edit Part
 * </pre>
 *
 */
public class VesselQCSummaryEditPart extends VesselBasicEditPart {

	private final Logger log = Logger
			.getLogger(VesselQCSummaryEditPart.class);

	private Font font = SWTResourceManager.getFont("Arial", 7, SWT.BOLD);

	/**
	 * Used both as the grid's column count and, squared, as the number of cells (3 * 3 = 9).
	 */
	private final int definedRowSize = 3;
	/**
	 * Gives the 1-based child index for the i-th queue. GridLayout places children row by row, so
	 * with three columns, queues 0-2 land in children 2, 5 and 8 (right column, top to bottom).
	 * Queues 3-5 fill the middle column and queues 6-8 the left.
	 */
	private final int[] definedColumnOrders = { 3, 6, 9, 2, 5, 8, 1, 4, 7 };

	private ICodeCache codeCache;


	public VesselQCSummaryEditPart() {
		super();
		codeCache = OpusUIServiceFinder
				.getService(ICodeCache.class);
	}


	@Override
	protected IFigure createFigure() {
		return createVesselQCSummaryFigure();
	}

	@Override
	public VesselQCSummaryModel getModel() {
		return ((VesselQCSummaryModel) super.getModel());
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	protected void refreshVisuals() {

		VesselQCSummaryModel model = this.getModel();

		// The labels are only rewritten when the model holds at least one queue.
		if (!model.getJobQueues().isEmpty()) {
			this.setVesselQCSummaryData();
		}
	}

	/**
	 * QC Summary Figure 생성
	 */
	private IFigure createVesselQCSummaryFigure() {

		VesselQCSummaryModel model = this.getModel();

		IFigure figure = new Figure();
		figure.setOpaque(true);
		// x and size come from the model layout; y is always 0.
		figure.setBounds(new Rectangle(model.getLayout().x, 0, model
				.getLayout().width, model.getLayout().height));

		// Three equal-width columns; the nine labels added below wrap into three rows.
		GridLayout layout = new GridLayout(this.definedRowSize, true);
		layout.verticalSpacing = 1;
		layout.horizontalSpacing = 1;
		layout.marginWidth = 4;
		layout.marginHeight = 4;
		figure.setLayoutManager(layout);

		for (int i = 0; i < this.definedRowSize * this.definedRowSize; i++) {

			Label label = new Label();
			label.setOpaque(true);

			// FILL_BOTH stretches each label to fill its grid cell.
			figure.add(label, new GridData(GridData.FILL_BOTH));

			figure.setForegroundColor(ColorConstants.gray);
		}

		return figure;
	}

	/**
	 * Vessel QC Summary Data 설정
	 */
	private void setVesselQCSummaryData() {
		this.setVesselQCSummaryData(this.getFigure());
	}

	/**
	 * Vessel QC Summary Data 설정
	 */
	private void setVesselQCSummaryData(IFigure figure) {

		VesselQCSummaryModel model = this.getModel();
		Label label;
		JobQueue jobQueue;
		String queueId;
		String qcSeq;
		String qcCode;

		int queueSizes = model.getJobQueues().size();
		// Every cell is first reset (no border, text or colours), so a cell whose index is past
		// the queue count ends up blank. Queues beyond the ninth are never shown.
		for (int i = 0; i < definedRowSize * definedRowSize; i++) {

			label = (Label) figure.getChildren().get(
					this.definedColumnOrders[i] - 1);

			label.setBorder(null);

			label.setText("");
			label.setBackgroundColor(null);
			label.setForegroundColor(null);

			if (i < queueSizes) {

				jobQueue = model.getJobQueues().get(i);

				queueId = jobQueue.getQueueId();
				qcSeq = String.valueOf(jobQueue.getQcSeq());
				qcCode = jobQueue.getMachineID().getId();

				label.setBorder(new LineBorder(ColorConstants.lightGray, 1));

				label.setFont(this.font);
				// A sequence of 0 shows just the id, e.g. "Q1"; otherwise the sequence is
				// appended, e.g. "Q1 (2)".
				if ("0".equals(qcSeq)) {
					label.setText(queueId);
				} else {
					label.setText(queueId + " (" + qcSeq + ")");
				}

				label.setBackgroundColor(codeCache.getBackColor("MACHINE_CODE", qcCode));
				label.setForegroundColor(codeCache.getForeColor("MACHINE_CODE", qcCode));
			}

		}
	}
}
