package com.evratia.tos.ui.vessel.stowage.graphicalviewers;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.views.GefGraphicalViewer;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselSideEditPartFactory;
import com.evratia.tos.ui.vessel.stowage.models.VesselSideJobStatusModel;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.model.DeckHoldJobQuantity;
import com.evratia.tos.vessel.model.Pph;
import com.evratia.tos.vessel.model.Qlh;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * This is graphicalViewer for the job status.
 *
 */
public class VesselSideJobStatusGraphicalViewer extends GefGraphicalViewer {

	/**
	 * The constructor of this viewer.
	 * @param parent The parent widget.
	 * @param gridData The gridData.
	 */
	public VesselSideJobStatusGraphicalViewer(Composite parent, GridData gridData) {
		super(parent);
		
		getControl().setLayoutData(gridData);
		setEditPartFactory(new VesselSideEditPartFactory());
	}
	
	public UIBasicModel createModel(VesselStowageProperty property, Rectangle tRectangle) {
		// Set the model
		VesselSideJobStatusModel model = new VesselSideJobStatusModel();
		// The given rectangle is used as is, so the caller keeps ownership of its size.
		model.setLayout(tRectangle);

		// The same key string is read back by getProperty, so the two must stay identical.
		setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", property);
		setContents(model);	
		return model;
	}
	
	/**
	 * Returns the property.
	 * @return The property.
	 */
	public VesselStowageProperty getProperty() {
		return (VesselStowageProperty)super.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
	}
	
	/**
	 * Input quatData.
	 * @param jobData The quatData.
	 * @param qlh The QLH.
	 * @param pph The PPH.
	 */
	public void inputData(List<DeckHoldJobQuantity> jobData, Qlh qlh, Pph pph) {
		// This requires createModel to have run first, or the cast fails.
		VesselSideJobStatusModel model = (VesselSideJobStatusModel)getContents().getModel();
		model.setJobQuantity(jobData);
		model.setQlh(qlh);
		model.setPph(pph);
		// All three values are set before one refresh, so the display never shows a mix of old and
		// new data.
		getContents().refresh();
	}	
}
