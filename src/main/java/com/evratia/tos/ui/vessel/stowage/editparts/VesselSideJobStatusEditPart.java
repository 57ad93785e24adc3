/*
 * Builds a two-column Draw2D panel of four labelled progress bars (discharging, loading, PPH, QLH)
 * and fills them from the VesselSideJobStatusModel on each refresh. createFigure must run before
 * refreshVisuals, because refreshVisuals writes into the four bar fields that createFigure
 * assigns. The discharging and loading bars are scaled to totals summed over every
 * DeckHoldJobQuantity in the model. The PPH and QLH bars use a fixed 0–100 range.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.ui.vessel.stowage.models.VesselSideJobStatusModel;
import com.evratia.tos.vessel.model.DeckHoldJobQuantity;
import com.evratia.util.NumberUtil;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.nebula.visualization.widgets.figures.ProgressBarFigure;
import org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory;

public class VesselSideJobStatusEditPart extends NubulaVisualizationEditPart {

	private static final Logger log = Logger.getLogger(VesselSideJobStatusEditPart.class);

	/*
	 *	 #52afe4  Discharging
	 *	 #ffa100	Loading
	 */

	private ProgressBarFigure disProgressFigure;
	private ProgressBarFigure loadProgressFigure;
	private ProgressBarFigure pphProgressFigure;
	private ProgressBarFigure qlhProgressFigure;

	@Override
	protected IFigure createFigure() {
		IFigure figure = super.createFigure();
		figure.setOpaque(true);

		// Two columns, so each label with span 1 is followed by the figure created right after it.
		GridLayout gridLayout = new GridLayout(2, false);
		figure.setLayoutManager(gridLayout);
		figure.setBorder(new LineBorder(ColorConstants.gray));

		createLabel(figure, "Discharging", 1);
		// The RGB values match the discharging colour in the note above; the loading, PPH and QLH
		// bars all share the orange loading colour.
		disProgressFigure = createProgressBarFigure(figure, "Discharging", XYGraphMediaFactory.getInstance().getColor(0x52, 0xaf, 0xe4));

		createLabel(figure, "Loading", 1);
		loadProgressFigure = createProgressBarFigure(figure, "Loading", XYGraphMediaFactory.getInstance().getColor(0xff, 0xa1, 0));


		createLabel(figure, "PPH", 1);
		pphProgressFigure = createProgressBarFigure(figure, "PPH", XYGraphMediaFactory.getInstance().getColor(0xff, 0xa1, 0));


		createLabel(figure, "QLH", 1);
		qlhProgressFigure = createProgressBarFigure(figure, "QLH", XYGraphMediaFactory.getInstance().getColor(0xff, 0xa1, 0));

		return figure;
	}

	@Override
	public VesselSideJobStatusModel getModel() {
		return (VesselSideJobStatusModel) super.getModel();
	}

	@Override
	protected void refreshVisuals() {
		if (getModel() != null && getModel().getJobQuantity() != null) {
			int disTotal = 0;
			int disComplete = 0;

			int loadTotal = 0;
			int loadComplte = 0;
			// Quantities arrive as strings and are converted with NumberUtil.getStrToint before
			// summing. For example, two entries with discharge totals "10" and "5" and completes
			// "4" and "5" give a range of 0..15 and a value of 9.
			for (DeckHoldJobQuantity quantity : getModel().getJobQuantity()) {
				disTotal += NumberUtil.getStrToint(quantity.getDischargingQuantity().getTotal());
				disComplete += NumberUtil.getStrToint(quantity.getDischargingQuantity().getComplete());

				loadTotal += NumberUtil.getStrToint(quantity.getLoadingQuantity().getTotal());
				loadComplte += NumberUtil.getStrToint(quantity.getLoadingQuantity().getComplete());
			}

			disProgressFigure.setRange(0, disTotal);
			disProgressFigure.setValue(disComplete);
			disProgressFigure.repaint();

			loadProgressFigure.setRange(0, loadTotal);
			loadProgressFigure.setValue(loadComplte);
			loadProgressFigure.repaint();

			// If getPph() is null, setValue is skipped, so the bar keeps the value from the
			// previous refresh rather than resetting.
			pphProgressFigure.setRange(0, 100);
			if (getModel().getPph() != null) {
				pphProgressFigure.setValue(NumberUtil.fixNullToDouble(getModel().getPph().getPph()));
			}
			pphProgressFigure.repaint();

			qlhProgressFigure.setRange(0, 100);
			if (getModel().getQlh() != null) {
				qlhProgressFigure.setValue(NumberUtil.fixNullToDouble(getModel().getQlh().getQlh()));
			}
			qlhProgressFigure.repaint();

			super.refreshVisuals();
		} else {
			// When there is no model or no job quantity list, the bars are left as they were and
			// only the inherited refresh runs.
			super.refreshVisuals();
		}
	}

}
