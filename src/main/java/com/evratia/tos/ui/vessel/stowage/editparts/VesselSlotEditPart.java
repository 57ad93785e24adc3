/*
 * Edit part for one vessel slot cell, whose figure depends on the angle mode. The stowage figure
 * shows slot-type marks, the side figure is a cyan outline, and the top view gets no figure.
 * refreshVisuals lays an occupancy overlay and a dangerous-goods icon over the figure. Two boolean
 * flags record whether each overlay is present and must stay in step with the figure's child list.
 * The class also resolves the 20 and 40 locations of the slot and finds the container edit parts
 * among the siblings in the parent VesselDeckHoldEditPart whose location string matches this slot.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.stowage.common.StowDataManager;
import com.evratia.opus.stowage.imdg.model.FindProperty;
import com.evratia.opus.stowage.model.StowSlot;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.design.VesselCntrController;
import com.evratia.tos.ui.vessel.stowage.figures.OccupySlotFigure;
import com.evratia.tos.ui.vessel.stowage.models.VesselSlotModel;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class VesselSlotEditPart extends AbstractSlotEditPart {

	private static final Logger log = Logger.getLogger(VesselSlotEditPart.class);


	/**
	 * True while an OccupySlotFigure child has been added by refreshVisuals; cleared only by
	 * removeOccupyFigure.
	 */
	private boolean existOccupyFigure = false;

	/**
	 * True while the dangerous-goods icon child is present; set in refreshVisuals, cleared by
	 * removeDgFindFigure.
	 */
	private boolean existDgFindFigure = false;

	/**
	 * removeDgFindFigure finds the icon child by reference comparison with this Image, so the icon
	 * must always be built from this same instance.
	 */
	private Image dgImage = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/cargo_dangerous_16.png"));


	// ****************************************************************************
	// Constructor Area
	// ****************************************************************************

	public VesselSlotEditPart() {
		// The no-argument form uses the stowage angle mode.
		super(VesselAngleMode.STOWAGE);
	}

	public VesselSlotEditPart(VesselAngleMode mode) {
		super(mode);
	}


	// ****************************************************************************
	// Create to Figure Area
	// ****************************************************************************

	// Stowage Figure
	@Override
	protected IFigure createStowageFigure() {
		VesselSlotModel model = getModel();

		IFigure figure = new RectangleFigure();
		figure.setOpaque(true);
		figure.setLayoutManager(new XYLayout());
		// Outline colour: slot type "U" is light grey, a slot with an undefined location is dark
		// blue, and a slot with a defined location may turn dark green below.
		if (model != null && "U".equals(model.getSlotType())) {
			figure.setForegroundColor(ColorConstants.lightGray);
		} else if (model != null && getModel().getLocation().getLocationType() == Location.UNDEFINED) {
			figure.setForegroundColor(ColorConstants.darkBlue);
		} else if (model != null && getModel().getLocation().getLocationType() != Location.UNDEFINED) {
			if (getProperty() == null || getProperty().getVessel() == null) {
				log.info("CVP NULL");
			}
			// 짝을 이루는 Bay의 경우 상대 Bay의 Cell 상태를 확인한다.
			Bay bay = getProperty().getVessel().getBay(getModel().getLocation().getPsnIdx2());
			// When the slot's bay is the start of a pair, the end bay is examined, and when it is
			// the end, the start bay is examined; a bay in neither role is checked itself. A 0 in
			// that bay's cell array at [psnIdx3][psnIdx4] paints the outline dark green.
			if (bay != null) {
				if (bay.getStartBay() == getModel().getLocation().getPsnIdx2()) {
					bay = getProperty().getVessel().getBay(bay.getEndBay());
				} else if (bay.getEndBay() == getModel().getLocation().getPsnIdx2()) {
					bay = getProperty().getVessel().getBay(bay.getStartBay());
				}
				if (bay.getCells()[getModel().getLocation().getPsnIdx3()][getModel().getLocation().getPsnIdx4()] == 0) {
					figure.setForegroundColor(ColorConstants.darkGreen);
				}
			}
		}

		// Only the layout's width and height are used, to centre or offset the child marks. For a
		// 40x20 slot and a 16x16 image, the reefer icon gets bounds (12, 2, 16, 16).
		Rectangle rect = getModel().getLayout();
		if ("R".equals(model.getSlotType()) || "B".equals(model.getSlotType())) {
			Image image = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/reefer_cargo2.ico"));
			IFigure rfFigure = new ImageFigure(ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/reefer_cargo2.ico")));
			rfFigure.setBounds(new Rectangle(rect.width / 2 - image.getBounds().width / 2, rect.height / 2 - image.getBounds().height / 2, image.getBounds().width,
					image.getBounds().height));
			figure.add(rfFigure);
		}
		// Slot type "B" gets both the reefer icon and this small black box. With integer division,
		// a 40x20 slot gives x=30, y=2 and a size of 5x2.
		if ("L".equals(model.getSlotType()) || "B".equals(model.getSlotType())) {
			IFigure lFigure = new RectangleFigure();
			lFigure.setBackgroundColor(ColorConstants.black);
			lFigure.setBounds(new Rectangle(rect.width / 8 * 6, rect.height / 8, rect.width / 8, rect.height / 8));
			figure.add(lFigure);
		}

		return figure;
	}

	@Override
	protected IFigure createSideFigure() {
		VesselSlotModel model = getModel();

		IFigure figure = new RectangleFigure();
		// Transparent, so only the one-pixel cyan outline at the layout bounds is drawn.
		figure.setOpaque(false);
		figure.setBounds(model.getLayout());
		figure.setBorder(new LineBorder(ColorConstants.cyan, 1));

		return figure;
	}

	@Override
	protected IFigure createTopFigure() {
		return null;
	}


	@Override
	protected void refreshVisuals() {

		// 이미 figure가 있는데 occupied 변경 false 된 경우 figure 삭제
		if (this.existOccupyFigure && !getModel().isOccupied()) {
			removeOccupyFigure();
		}
		// 기존 figure 없는데 occupied true인 경우 생성
		if (!this.existOccupyFigure && getModel().isOccupied()) {
			OccupySlotFigure occupyFigure = new OccupySlotFigure();
			occupyFigure.setOpaque(true);
			occupyFigure.setLayoutManager(new XYLayout());
			// An empty Rectangle means the figure has no bounds yet. In that case the overlay uses
			// the model layout size at 0,0; otherwise it copies the figure's current bounds.
			if (!getFigure().getBounds().equals(new Rectangle()))
				occupyFigure.setBounds(getFigure().getBounds());
			else
				occupyFigure.setBounds(new Rectangle(0, 0, getModel().getLayout().width, getModel().getLayout().height));

			getFigure().add(occupyFigure);

			this.existOccupyFigure = true;
		}


		// The icon is removed and rebuilt on every refresh, so its position follows the current
		// bounds and the current finder result. After this step the flag is false, so only
		// isFindDgTag decides the next branch.
		if (this.existDgFindFigure) {
			removeDgFindFigure();
		}

		if (!this.existDgFindFigure && isFindDgTag(getModel())) {
			Rectangle rect = getModel().getLayout();
			IFigure dgFigure = new ImageFigure(dgImage);
			dgFigure.setOpaque(true);
			dgFigure.setLayoutManager(new XYLayout());
			// The icon is centred on the slot. With bounds at (100, 50), a 40x20 layout and a
			// 16x16 image, it goes to (112, 52, 16, 16).
			if (!getFigure().getBounds().equals(new Rectangle()))
				dgFigure
						.setBounds(new Rectangle(getFigure().getBounds().x + rect.width / 2 - dgImage.getBounds().width / 2,
								getFigure().getBounds().y + rect.height / 2 - dgImage.getBounds().height / 2, dgImage.getBounds().width,
								dgImage.getBounds().height));
			else
				dgFigure.setBounds(new Rectangle(rect.width / 2 - dgImage.getBounds().width / 2, rect.height / 2 - dgImage.getBounds().height / 2,
						dgImage.getBounds().width, dgImage.getBounds().height));

			getFigure().add(dgFigure);

			this.existDgFindFigure = true;
		}

	}




	/**
	 * occupied 제거
	 */
	private void removeOccupyFigure() {

		// Scans from the last child backwards and stops at the first match, so at most one overlay
		// is taken out per call.
		for (int i = getFigure().getChildren().size() - 1; i >= 0; i--) {

			IFigure figure = (IFigure) getFigure().getChildren().get(i);

			if (figure instanceof OccupySlotFigure) {
				getFigure().getChildren().remove(i);
				break;
			}
		}

		// The flag is cleared even when no overlay child was found.
		this.existOccupyFigure = false;
	}

	private void removeDgFindFigure() {
		for (int i = getFigure().getChildren().size() - 1; i >= 0; i--) {
			IFigure figure = (IFigure) getFigure().getChildren().get(i);
			if (figure instanceof ImageFigure) {
				// Other ImageFigure children, such as the reefer icon, are skipped because only
				// the shared dgImage instance matches.
				if (((ImageFigure) figure).getImage() == dgImage) {
					getFigure().getChildren().remove(i);
					break;
				}
			}
		}

		this.existDgFindFigure = false;
	}

	@Override
	public VesselSlotModel getModel() {
		return (VesselSlotModel) super.getModel();
	}

	@Override
	public Location getLocation() {

		// 20용 Location이 없으면 40용 Location을 이용
		if (LocationCategory.Undefined == getLoc20().getCategory()) {
			return getLoc40();
		}

		return getLoc20();
	}

	/**
	 * "20" gives the 20 location; any other value, including null, gives the 40 location.
	 */
	public Location getLocation(String length) {
		if ("20".equals(length)) {
			return getLoc20();
		}

		return getLoc40();
	}

	public Location getLoc20() {
		return getModel().getLocation();
	}

	public Location getLoc40() {
		return getModel().getLocation40();
	}


	public boolean hasCntrEditPart() {
		if (getCntrEditPart() != null) {
			return true;
		}

		return false;
	}

	/**
	 * The parent must be a VesselDeckHoldEditPart. The method returns the first container sibling
	 * whose controller-derived location string equals either this slot's 20 location or its 40
	 * location, or null when none match.
	 */
	public VesselCntrEditPart getCntrEditPart() {
		VesselDeckHoldEditPart deckHoldPart = (VesselDeckHoldEditPart) this.getParent();

		for (int i = 0; i < deckHoldPart.getChildren().size(); i++) {
			if (deckHoldPart.getChildren().get(i) instanceof VesselCntrEditPart) {
				Location cntrLocation = VesselCntrController.getLocation(((VesselCntrEditPart) deckHoldPart.getChildren().get(i)).getModel().getCntrParticular());
				// Containers without a defined location are never matched.
				if (cntrLocation.getLocationType() != Location.UNDEFINED) {
					if (cntrLocation.toString().equals(getModel().getLocation().toString()) || cntrLocation.toString().equals(getModel().getLocation40().toString())) {
						return (VesselCntrEditPart) deckHoldPart.getChildren().get(i);
					}
				}
			}
		}

		return null;
	}

	/**
	 * Matches on the inventory's original location instead of the controller location. Every
	 * matching container model is removed from the deck/hold model, not only the first.
	 */
	public void removeCntrModel(ContainerParticular container) {
		VesselDeckHoldEditPart deckHoldPart = (VesselDeckHoldEditPart) this.getParent();
		for (int i = 0; i < deckHoldPart.getChildren().size(); i++) {
			if (deckHoldPart.getChildren().get(i) instanceof VesselCntrEditPart) {
				VesselCntrEditPart cntrPart = (VesselCntrEditPart) deckHoldPart.getChildren().get(i);
				if (cntrPart.getModel().getCntrParticular().getInventory().getOrgLoc().getLocationType() != Location.UNDEFINED) {
					if (cntrPart.getModel().getCntrParticular().getInventory().getOrgLoc().toString().equals(getModel().getLocation().toString())
							|| cntrPart.getModel().getCntrParticular().getInventory().getOrgLoc().toString().equals(getModel().getLocation40().toString())) {
						deckHoldPart.getModel().removeChild(cntrPart.getModel());
					}
				}
			}
		}
		// A single refresh after the loop lets the parent rebuild its child edit parts from the
		// changed model.
		deckHoldPart.refresh();
	}

	// D/G Finder 에서 IMDG로 찾은 슬롯인지 여부
	private boolean isFindDgTag(VesselSlotModel model) {

		// Returns true only when all of these hold: the hazardous commodity option is selected,
		// the location is on the vessel, the bay exists, the row and tier are non-negative, the
		// cell exists with a slot type other than "0", and its stow slot's find item uses IMDG
		// mode. The 40 location is preferred whenever it is defined.
		boolean optDg = false;
		if (getProperty() != null && getProperty().getCommodity() != null) {
			for (String commodity : getProperty().getCommodity()) {
				if ("COMMODITY_HAZARDOUS".equals(commodity)) {
					optDg = true;
					break;
				}
			}
		} else {
			return false;
		}

		if (!optDg)
			return false;


		Location location = null;

		if(model.getLocation40().getLocationType() != Location.UNDEFINED)
			location = model.getLocation40();
		else
			location = model.getLocation();

		Vessel vessel = StowDataManager.getInstance().getMyVessel();
		// Inbound views read the discharge slot; every other view type reads the load slot.
		String disLoad = getProperty().getViewType() == VesselStowageProperty.Inbound ? "D" : "L";

		if (location.getLocationType() == Location.VESSEL) {
			Bay bay = vessel.getBay(location.getPsnIdx2());
			if (bay != null) {

				int iTier = location.getPsnIdx4();
				int iRow = location.getPsnIdx3();

				if (iTier >= 0 && iRow >= 0) {
					Cell cell = bay.getSlot(iRow, iTier);
					if (cell != null && !"0".equals(cell.getSlotType())) {
						StowSlot oslot = StowDataManager.getInstance().getOslot(cell, StowConstConvert.getDisLoad(disLoad));
						if (oslot.getFindItem() != null && oslot.getFindItem().getFind_mode() == FindProperty.FIND_IMDG)
							return true;
						else
							return false;
					}
				}
			}

			return false;
		} else {
			return false;
		}
	}

}
