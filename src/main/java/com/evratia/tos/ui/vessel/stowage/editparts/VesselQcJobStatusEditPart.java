/*
 * Builds a per-QC job status panel: a machine-code caption, discharging and loading progress bars,
 * and a productivity gauge, stacked in one grid column. createFigure creates and keeps these child
 * figures, and refreshVisuals fills them from the model's QcJobQuantity. The bars scale from zero
 * to the total quantity and show the completed quantity. The gauge plots PPH on a fixed 0 to 80
 * scale.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.stowage.models.VesselQcJobStatusModel;
import com.evratia.tos.vessel.model.QcJobQuantity;
import com.evratia.util.NumberUtil;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.nebula.visualization.widgets.figures.GaugeFigure;
import org.eclipse.nebula.visualization.widgets.figures.MeterFigure;
import org.eclipse.nebula.visualization.widgets.figures.ProgressBarFigure;
import org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory;

/**
 * <pre>
 * QC별 Job Status를 표현하는 controller.
 * </pre>
 */
public class VesselQcJobStatusEditPart extends NubulaVisualizationEditPart {

	private static final Logger log = Logger.getLogger(VesselQcJobStatusEditPart.class);

	/**
	 * Resolved in the constructor and used to colour the QC caption by machine code.
	 */
	private ICodeCache codeCache;

	private Label qcLabel;
	private Label queueLabel;

	private ProgressBarFigure disProgressFigure;
	private ProgressBarFigure loadProgressFigure;
	private ProgressBarFigure pphProgressFigure;
	private ProgressBarFigure qlhProgressFigure;

	private GaugeFigure productivtyFigure;
	private MeterFigure productivtyMeterFigure;

	/**
	 * Default Constructor.
	 */
	public VesselQcJobStatusEditPart() {
		super();

		codeCache = OpusUIServiceFinder
				.getService(ICodeCache.class);
	}

	@Override
	protected IFigure createFigure() {

		// The base figure from the parent class is reused as the container for all child figures.
		IFigure figure = super.createFigure();
		figure.setOpaque(true);

		// One column, so every caption, bar and gauge stacks vertically in creation order.
		figure.setLayoutManager(new GridLayout(1, false));

		qcLabel = createLabel(figure, "", 2);

		queueLabel = createLabel(figure, "", 2);

		createLabel(figure, "Discharging", 1);
		// Each bar follows its own caption label and gets a fixed RGB fill colour from the media
		// factory.
		disProgressFigure = createProgressBarFigure(figure, "Discharging",
				XYGraphMediaFactory.getInstance().getColor(82, 175, 228));

		createLabel(figure, "Loading", 1);
		loadProgressFigure = createProgressBarFigure(figure, "Loading",
				XYGraphMediaFactory.getInstance().getColor(0xff, 0xa1, 0x00));

		createLabel(figure, "Productivity", 2);
		productivtyFigure = createGagueFigure(figure);

		return figure;
	}

	@Override
	public VesselQcJobStatusModel getModel() {
		return (VesselQcJobStatusModel) super.getModel();
	}

	@Override
	protected void refreshVisuals() {

		VesselQcJobStatusModel model = getModel();

		QcJobQuantity jobQuantity = model.getQcJobQuantity();

		// With no quantity data, the child figures keep whatever they last showed and only the
		// parent refresh runs.
		if (jobQuantity == null) {
			super.refreshVisuals();
			return;
		}

		// These fields are filled in createFigure, so the figure must already exist when this
		// runs.
		qcLabel.setText(jobQuantity.getMachineID().getId());
		qcLabel.setBackgroundColor(codeCache.getBackColor("MACHINE_CODE", jobQuantity.getMachineID().getId()));
		qcLabel.setForegroundColor(codeCache.getForeColor("MACHINE_CODE", jobQuantity.getMachineID().getId()));

		// The range runs from 0 to the total and the value is the completed count; e.g. a total of
		// 120 with 30 complete fills a quarter of the bar.
		disProgressFigure.setRange(0.0, NumberUtil.fixNullToDouble(jobQuantity.getDischargingQuantity().getTotal()));
		disProgressFigure.setValue(NumberUtil.fixNullToDouble(jobQuantity.getDischargingQuantity().getComplete()));
		disProgressFigure.repaint();

		loadProgressFigure.setRange(0.0, NumberUtil.fixNullToDouble(jobQuantity.getLoadingQuantity().getTotal()));
		loadProgressFigure.setValue(NumberUtil.fixNullToDouble(jobQuantity.getLoadingQuantity().getComplete()));
		loadProgressFigure.repaint();

		// The gauge scale is fixed at 0-80 whatever the data; a PPH above 80 exceeds the scale.
		productivtyFigure.setRange(0.0, 80);
		productivtyFigure.setValue(NumberUtil.fixNullToDouble(jobQuantity.getPph()));
		productivtyFigure.repaint();

		super.refreshVisuals();
	}
}
