/*
 * A VesselStowageView built with a print-mode property and a blank summary area.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

/**
 * The stowage view laid out for printing: its property is in print mode, so the designer puts ten
 * hatches on a line and sizes the labels for paper; the view's print action prints it.
 */
public class VesselStowagePrintView extends VesselStowageView {

	public static final String ID = "com.evratia.tos.ui.vessel.stowage.views.VesselStowagePrintView";

	public VesselStowagePrintView() {
		// The true argument is what puts the property into print mode; the rest of the view works
		// as in VesselStowageView.
		super(new VesselStowageProperty(true));
	}

	/**
	 * The print layout has no job summary strip: in print mode the designer lays out whole bays,
	 * not the job summaries, so the summary viewer is given an empty model.
	 */
	@Override
	protected void createSummaryRootModel() {
		// A bare UIBasicModel gives the summary viewer contents with no summary children to draw.
		getSummaryGraphicalViewer().setContents(new UIBasicModel());
	}
}
