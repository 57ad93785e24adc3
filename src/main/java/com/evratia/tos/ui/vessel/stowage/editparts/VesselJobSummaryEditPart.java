/*
 * Shows a job summary in two forms. In the stowage view it builds a seven-column grid: a header
 * row, then a deck row and a hold row of six count cells, whose labels are kept in deckLabels and
 * holdLabels. In the side view it builds one label bordered red for load ("L") and blue otherwise.
 * refreshVisuals fills whichever form the angle mode chose. Because createStowageFigure sets the
 * label arrays, refreshVisuals must run after the figure exists.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.models.VesselJobSummaryModel;
import com.evratia.tos.vessel.model.Quantity;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

/**
 * <pre>
 * Hatch별 Job Summary를 표현하는 controller.
 * Stowage view: a table of the hatch's deck and hold counts (total, remaining, completed, through
 * cargo, full and empty). Side view: the completed and total quantity of a deck or hold for
 * discharge or load.
 * </pre>
 */
public class VesselJobSummaryEditPart extends AbstractVesselAngleEditPart {

	/**
	 * The first header is blank because it sits above the row titles "D" and "H"; the other six
	 * match labels[0] to labels[5] in setSummary.
	 */
	private static final String[] HEADERS = {"", "Total", "Remain", "Done", "OT", "F", "M"};

	private Font subjectFont = SWTResourceManager.getFont("Arial", 7, SWT.BOLD);
	private Font contentFont = SWTResourceManager.getFont("Arial", 7, SWT.NORMAL);

	/**
	 * Null until createStowageFigure runs; only the stowage view creates and uses these arrays.
	 */
	private Label[] deckLabels;
	private Label[] holdLabels;

	public VesselJobSummaryEditPart() {
		super(VesselAngleMode.STOWAGE);
	}

	public VesselJobSummaryEditPart(VesselAngleMode mode) {
		super(mode);
	}

	@Override
	public VesselJobSummaryModel getModel() {
		return (VesselJobSummaryModel) super.getModel();
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	protected IFigure createStowageFigure() {
		IFigure figure = new Figure();
		figure.setOpaque(true);
		figure.setBackgroundColor(ColorConstants.white);
		figure.setBounds(getModel().getLayout());

		// Seven equal-width columns, one per header; each row below adds exactly seven labels, so
		// rows never spill into the next grid row.
		GridLayout layout = new GridLayout(HEADERS.length, true);
		layout.verticalSpacing = 1;
		layout.horizontalSpacing = 1;
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		figure.setLayoutManager(layout);

		for (String header : HEADERS) {
			createLabel(figure, header, subjectFont);
		}
		deckLabels = createRow(figure, "D");
		holdLabels = createRow(figure, "H");
		return figure;
	}

	@Override
	protected IFigure createSideFigure() {
		Label label = new Label();
		label.setOpaque(true);
		label.setBackgroundColor(ColorConstants.white);
		label.setFont(contentFont);
		// load is marked red and discharge blue, as the queue groups are
		label.setBorder(new LineBorder("L".equals(getModel().getDischargeLoad()) ? ColorConstants.red : ColorConstants.blue, 1));
		label.setBounds(getModel().getLayout());
		return label;
	}

	@Override
	protected IFigure createTopFigure() {
		return null;
	}

	@Override
	protected void refreshVisuals() {
		super.refreshVisuals();
		// The side text is the flag followed by completed/total; for example "L", complete 12 and
		// total 40 give "L 12/40", and a null quantity leaves only the flag.
		if (VesselAngleMode.SIDE == getAngleMode()) {
			Quantity quantity = getModel().getQuantity();
			String text = NullChecker.fixNullString(getModel().getDischargeLoad());
			if (quantity != null) {
				text += " " + NullChecker.fixNullStringToZero(quantity.getComplete()) + "/" + NullChecker.fixNullStringToZero(quantity.getTotal());
			}
			((Label) getFigure()).setText(text);
		} else if (VesselAngleMode.STOWAGE == getAngleMode()) {
			setSummary(deckLabels, getModel().getDeckSummary());
			setSummary(holdLabels, getModel().getHoldSummary());
		}
	}

	private Label[] createRow(IFigure figure, String title) {
		createLabel(figure, title, subjectFont);
		// One cell for each header except the blank title column: seven headers give six count
		// cells.
		Label[] labels = new Label[HEADERS.length - 1];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = createLabel(figure, "", contentFont);
		}
		return labels;
	}

	private Label createLabel(IFigure figure, String text, Font font) {
		Label label = new Label(text);
		label.setOpaque(true);
		label.setFont(font);
		label.setBorder(new LineBorder(ColorConstants.lightGray, 1));
		// Each cell fills its grid cell both ways so the bordered boxes touch and form a table.
		figure.add(label, new GridData(GridData.FILL_BOTH));
		return label;
	}

	private void setSummary(Label[] labels, VesselJobSummaryModel.BaySummary summary) {
		labels[0].setText(String.valueOf(summary.getTotalCount()));
		labels[1].setText(String.valueOf(summary.getRemainCount()));
		labels[2].setText(String.valueOf(summary.getCompleteCount()));
		labels[3].setText(String.valueOf(summary.getOtCount()));
		labels[4].setText(String.valueOf(summary.getFullCount()));
		labels[5].setText(String.valueOf(summary.getEmptyCount()));
	}
}
