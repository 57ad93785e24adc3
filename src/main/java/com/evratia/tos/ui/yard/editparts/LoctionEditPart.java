/*
 * Shows a yard location as a tree node with the model's name and an icon chosen from its location
 * and the model's define object. A non-empty second position index marks a bay. Any other node is
 * handled as an area, a block with one type detail, a block by category, or a fallback, each with
 * its own icon. Selection feedback is installed through LocationTreeEditPolicy.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.yard.editpolicies.LocationTreeEditPolicy;
import com.evratia.tos.ui.yard.models.LocationModel;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.swt.graphics.Image;

public class LoctionEditPart extends AbstractTreeEditPart implements IHaveLocation {

	/**
	 * The children of the LocationModel become child tree nodes.
	 */
	protected List getModelChildren() {
		LocationModel model = (LocationModel) getModel();
		return model.getChildren();
	}

	protected String getText() {
		getRoot().getViewer().getControl();
		return ((LocationModel) getModel()).getName();
	}

	@Override
	protected Image getImage() {

		// With no location the default tree image from the superclass is used.
		if (this.getLocation() != null) {
			LocationModel model = (LocationModel) getModel();

			// a second position index marks a bay, otherwise a block or area
			if (!NullChecker.isNullOrEmpty(this.getLocation().getPsnIdxNo2())) {
				// For a bay the define object is treated as an IBay; a non-empty reefer flag
				// selects the reefer cargo icon.
				IBay iBay = (IBay) model.getDefine();

				if (!NullChecker.isNullOrEmpty(iBay.getReeferFlag())) {
					return ResourceManager.getPluginImage("icons/container/cargo_re.ico");
				} else {
					return ResourceManager.getPluginImage("icons/env/Bay.png");
				}
			} else {
				// A node named exactly "Area" returns before the define object is cast to IBlock.
				if (model.getName().equals("Area")) {
					return ResourceManager.getPluginImage("icons/container/DCorrect.png");
				}

				IBlock iBlock = (IBlock) model.getDefine();
				// The type-detail match is checked before the category, so a block with that
				// detail gets the discharge icon even when its category is BLCOK.
				if ("1031AP".equals(iBlock.getTypeDetail())) {
					return ResourceManager.getPluginImage("icons/berth/Discharge.png");
				} else if (this.getLocation().getCategory() == LocationCategory.BLCOK) {
					return ResourceManager.getPluginImage("icons/etc/yardBlock.png");
				} else {
					return ResourceManager.getPluginImage("icons/container/disp_cm.ico");
				}
			}
		} else {
			return super.getImage();
		}
	}

	protected void createEditPolicies() {
		installEditPolicy("Selection Feedback", new LocationTreeEditPolicy());
	}

	@Override
	protected void fireSelectionChanged() {
		super.fireSelectionChanged();
	}

	@Override
	public boolean isSelectable() {
		return super.isSelectable();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void performRequest(Request req) {
		super.performRequest(req);
	}

	@Override
	public Location getLocation() {
		LocationModel model = (LocationModel) getModel();
		return model.getLocation();
	}

}
