/*
 * Shows a small circular badge on a yard slot giving the number of containers recorded as
 * occupying it in the viewer's current time perspective. The badge is visible only when that count
 * exceeds one. It takes one colour pair when more than one of those containers currently sit at
 * this slot's own location, and a grey pair otherwise. createFigure sizes and positions the badge
 * from the viewer's sticker cell size. refreshVisuals recomputes visibility, colours and count
 * after any model property change and on refresh.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.figures.EllipticalShapeFigure;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.models.DuplicatedSlotModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

/**
 * Duplicated Slot EditPart.
 */
public class DuplicatedSlotEditPart extends ActivityEditPart implements IHaveLocation {
	/**
	 * Bold font used for the count shown inside the badge.
	 */
	private Font fontDup = SWTResourceManager.getFont("Arial", 10, SWT.BOLD);
	private EllipticalShapeFigure dupInfoFigure;

	/**
	 * The badge is created in the constructor, so it already exists when createFigure and
	 * refreshVisuals run.
	 */
	public DuplicatedSlotEditPart() {
		dupInfoFigure = new EllipticalShapeFigure();
	}

	protected IFigure createFigure() {
		Figure figure = new Figure();
		createContainerDuplicate(figure);

		if (dupInfoFigure != null)
			figure.add(dupInfoFigure);

		return figure;
	}

	/**
	 * No edit policies are installed, so this part answers no editing requests.
	 */
	@Override
	protected void createEditPolicies() {
	}

	@Override
	public DuplicatedSlotModel getModel() {
		return (DuplicatedSlotModel) super.getModel();
	}

	@Override
	protected void refreshVisuals() {
		updateContainerDuplicate(getFigure());
		getFigure().getParent().setConstraint(getFigure(), getModel().getLayout());
		dupInfoFigure.repaint();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Every property change, whatever its name, triggers a full refresh of the badge.
		refreshVisuals();
	}

	@Override
	public boolean isSelectable() {
		return true;
	}

	public boolean isTagetable() {
		return false;
	}

	@Override
	public void refresh() {
		super.refresh();
		refreshVisuals();
	}

	@Override
	public Location getLocation() {
		return getModel().getLocation();
	}

	public void addListenerToModel() {
		getModel().addModelListener(this);
	}

	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}

	/**
	 * Creates the container duplicate figure.
	 * 
	 * @param stickerFigure
	 *            StickerFigure
	 */
	private void createContainerDuplicate(IFigure stickerFigure) {
		TimePerspective tp = ((PlanViewProperties) getRoot().getViewer()
				.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey")).getTimePerspective();

		// A null occupancy list counts as zero, which hides the badge below.
		int dupSize = getModel().getDuplicatedOccupancies(tp) == null ? 0
				: getModel().getDuplicatedOccupancies(tp).size();
		String stickerId = ((PlanViewProperties) getRoot().getViewer()
				.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey")).getStickerId();
		// The cell size for the viewer's sticker id is the only input to the badge position.
		int stickerSize = CellDesignerUtil.getLayoutCellSize(stickerId);

		int width = 18;
		// The badge is 18x18, right of centre and above it. A sticker size of 60 gives x = 30+18 =
		// 48 and y = 30-36 = -6.
		dupInfoFigure.setBounds(new Rectangle(stickerSize / 2 + width, stickerSize / 2 - (width * 2), width, width));
		dupInfoFigure.setShapeFill(true);
		dupInfoFigure.setForegroundColor(ColorConstants.white);
		dupInfoFigure.setFont(fontDup);

		// A count of 0 or 1 hides the badge; only real duplicates show a number.
		if (dupSize > 1) {
			dupInfoFigure.setVisible(true);

			if (isDupStacked(getModel().getDuplicatedOccupancies(tp))) {
				dupInfoFigure.setForegroundColor(ColorConstants.white);
				dupInfoFigure.setBackgroundColor(SWTResourceManager.getColor(254, 86, 24));
			} else {
				dupInfoFigure.setForegroundColor(SWTResourceManager.getColor(80, 80, 100));
				dupInfoFigure.setBackgroundColor(SWTResourceManager.getColor(180, 180, 180));
			}
			dupInfoFigure.setLabelContents(String.valueOf(dupSize));
		} else
			dupInfoFigure.setVisible(false);
	}

	/**
	 * Counts the occupancies whose inventory's current location equals this slot's location; two
	 * or more means the duplicates are stacked here.
	 */
	private boolean isDupStacked(List<ContainerParticular> dups) {
		try {
			int count = 0;
			Location dloc = getModel().getLocation();
			for (ContainerParticular cntrP : dups) {
				if (dloc.equals(cntrP.getInventory().getCurLoc()))
					count++;
			}

			if (count > 1)
				return true;

			return false;

		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Applies the same visibility and colour rules as createContainerDuplicate but leaves bounds
	 * and font as they were; a null list hides the badge.
	 */
	private void updateContainerDuplicate(IFigure stickerFigure) {
		TimePerspective tp = ((PlanViewProperties) getRoot().getViewer()
				.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey")).getTimePerspective();

		if (getModel().getDuplicatedOccupancies(tp) != null) {
			int dupSize = getModel().getDuplicatedOccupancies(tp).size();
			if (dupSize > 1) {
				if (isDupStacked(getModel().getDuplicatedOccupancies(tp))) {
					dupInfoFigure.setForegroundColor(ColorConstants.white);
					dupInfoFigure.setBackgroundColor(SWTResourceManager.getColor(254, 86, 24));
				} else {
					dupInfoFigure.setForegroundColor(SWTResourceManager.getColor(80, 80, 100));
					dupInfoFigure.setBackgroundColor(SWTResourceManager.getColor(180, 180, 180));
				}
				dupInfoFigure.setVisible(true);
				dupInfoFigure.setLabelContents(String.valueOf(dupSize));
			} else
				dupInfoFigure.setVisible(false);

		} else
			dupInfoFigure.setVisible(false);
	}
}
