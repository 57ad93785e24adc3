package com.evratia.tos.ui.vessel.stowage.graphicalviewers;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.views.GefGraphicalViewer;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselEditPartFactory;
import com.evratia.tos.ui.vessel.stowage.models.VesselQcJobStatusModel;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.model.QcJobQuantity;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * This is graphicalViewer for the job status.
 *
 */
public class VesselQcJobStatusGraphicalViewer extends GefGraphicalViewer {

	/**
	 * The constructor of this viewer.
	 * @param parent The parent widget.
	 * @param gridData The gridData.
	 */
	public VesselQcJobStatusGraphicalViewer(Composite parent, GridData gridData) {
		// The parent composite is passed up first so that getControl() exists when the layout data
		// is applied on the next line.
		super(parent);
		
		getControl().setLayoutData(gridData);
		setEditPartFactory(new VesselEditPartFactory());
	}
	
	/**
	 * Create the model.
	 * @param location The vessel location.
	 * @param parentProperty The parent property.
	 * @param quantity The quantity.
	 * @param tRectangle The layout of the viewer.
	 * @return The model.
	 */
	public UIBasicModel createModel(Location location, VesselStowageProperty parentProperty, QcJobQuantity quantity, Rectangle tRectangle) {
		// A fresh property is built, and only the voyage ID is copied from the parent, so later
		// changes to the parent do not reach this viewer.
		VesselStowageProperty property = new VesselStowageProperty();
		property.setVoyageID(parentProperty.getVoyageID());
		
		// Set the model
		VesselQcJobStatusModel model = new VesselQcJobStatusModel();
		model.setQcJobQuantity(quantity);
		// The model takes only half the given width at origin 0,0; a 300-wide rectangle gives a
		// 150-wide model.
		model.setLayout(new Rectangle(0, 0, tRectangle.width/2, tRectangle.height));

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
	 * @param quantity The quatData.
	 */
	public void inputData(QcJobQuantity quantity) {
		// This assumes createModel already ran; before that the contents are not a
		// VesselQcJobStatusModel and the cast or call fails.
		VesselQcJobStatusModel model = (VesselQcJobStatusModel)getContents().getModel();
		model.setQcJobQuantity(quantity);
		// Refresh is what pushes the new quantity to the figures; setting the model alone shows
		// nothing.
		getContents().refresh();
	}
}
