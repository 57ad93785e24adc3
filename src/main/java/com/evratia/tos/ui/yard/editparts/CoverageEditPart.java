/*
 * Draws a coverage as a blue-outlined rectangle labelled with its name, with a small direction
 * icon chosen from the direction code of the coverage's machine. createFigure builds the figure
 * once from the model's layout. refreshVisuals later updates the label, tooltip, hold colour and
 * position when the model fires either of two property names. Commands and selection go through
 * the viewer's shared properties object, stored under one key: getCommand copies that object's
 * current command into each request, isSelectable reads its request type, and fireSelectionChanged
 * writes the selected model back into it.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IRequestType;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.models.CoverageModel;

import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.swt.SWT;

/**
 * CoverageModel EditPart Class.
 */
public class CoverageEditPart extends ActivityEditPart {

	/**
	 * One icon figure per edit part; drawDirectionImage sets its image and bounds and adds it as a
	 * child of the rectangle.
	 */
	private ImageFigure directionFigure = new ImageFigure();

	protected IFigure createFigure() {
		RectangularShapeFigure rectFigure = new RectangularShapeFigure();
		rectFigure.setLayoutManager(new XYLayout());
		rectFigure.setBounds(getModel().getLayout());
		rectFigure.setVisible(true);
		rectFigure.setShapeLineThickness(2);
		rectFigure.setLabelContents(getModel().getName());
		rectFigure.setFontData(SWTResourceManager.getFont("Gothic", 8, SWT.BOLD));
		rectFigure.setForegroundColor(ColorConstants.blue);
		rectFigure.setLabelColor(SWTResourceManager.getColor(37, 64, 126));
		rectFigure.setOpaque(true);
		rectFigure.setToolTip(new Label(getModel().getName()));
		// label alignment depends on the last letter of the coverage name
		String lastString = getModel().getName().substring(getModel().getName().length() - 1);
		// The match is exact and case-sensitive, so only a final "W" or "L" gets its own
		// alignment; any other last character, such as "w", gets the default value.
		if ("W".equals(lastString)) {
			rectFigure.setLabelAlign(46);
		} else if ("L".equals(lastString)) {
			rectFigure.setLabelAlign(32);
		} else {
			rectFigure.setLabelAlign(16);
		}

		// The icon is added even when the machine's direction code matches neither known value,
		// and in that case it has no image set.
		drawDirectionImage(rectFigure);

		return rectFigure;
	}

	@Override
	public CoverageModel getModel() {
		return (CoverageModel) super.getModel();
	}

	@Override
	protected void refreshVisuals() {
		CoverageModel model = getModel();
		RectangularShapeFigure rectFigure = (RectangularShapeFigure) getFigure();
		rectFigure.setLabelContents(getModel().getName());
		// Fill is switched off on every refresh, although createFigure sets the figure opaque.
		rectFigure.setShapeFill(false);
		rectFigure.setToolTip(new Label(model.getName()));
		// When the model is on hold, the outline colour is replaced by a different RGB colour.
		if (getModel().isHold()) {
			rectFigure.setForegroundColor(SWTResourceManager.getColor(254, 38, 254));
		}
		// Position and size come from the model layout, applied as the parent's layout constraint,
		// so a layout change in the model shows only after this refresh.
		rectFigure.getParent().setConstraint(getFigure(), model.getLayout());
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// A null property name becomes blank, so the comparisons below never see null.
		String prop = StringUtil.getNullToBlank(evt.getPropertyName());
		// Both property names lead to the same refresh, and any other name is ignored.
		if ("FIRE_COVERAGE_UPDATE".equals(prop)) {
			refreshVisuals();
		} else if ("refresh visuals".equals(prop)) {
			refreshVisuals();
		}
	}

	@Override
	public void showTargetFeedback(Request request) {
		super.showTargetFeedback(request);

	}

	/**
	 * Each child of the coverage model becomes a child edit part of this one.
	 */
	public List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	/**
	 * The edit part registers itself as the model's listener, which is how propertyChange receives
	 * events; removeListenerToModel undoes this.
	 */
	public void addListenerToModel() {
		getModel().addModelListener(this);
	}

	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}

	@Override
	public Command getCommand(Request request) {

		// pass the command held by the viewer properties along with the request
		Map<String, Command> extendedData = new HashMap<String, Command>();
		// Each request gets a new map holding only the "command" entry, so any extended data
		// already on the request is replaced.
		PlanViewProperties prop = (PlanViewProperties) getViewer()
				.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		Command command = prop.getCommand();
		extendedData.put("command", command);
		request.setExtendedData(extendedData);

		// The superclass resolves the command after the map is attached, so the command is
		// available to whatever handles the request.
		return super.getCommand(request);
	}

	@Override
	public boolean isSelectable() {
		// selectable only with the selection tool and a matching request type
		IRequestType iReq = (IRequestType) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

		// Both conditions must hold: the active tool is a SelectionTool (or a subclass of it), and
		// the request type is one of three values. With any other tool active, the method returns
		// false whatever the type.
		if (getViewer().getEditDomain().getActiveTool() instanceof SelectionTool) {
			if ("COVERAGE_PLAN".equals(iReq.getRequestType())
					|| "CMD_UPDATE".equals(iReq.getRequestType())
					|| "CMD_CREATE".equals(iReq.getRequestType())) {
				return true;
			} else {
				return false;
			}
		}

		return false;
	}

	@Override
	protected void fireSelectionChanged() {
		super.fireSelectionChanged();
		// With no viewer there is no properties object to update, so the method stops after the
		// superclass call.
		if (getViewer() == null)
			return;
		PlanViewProperties prop = (PlanViewProperties) getViewer()
				.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

		// Any state other than SELECTED_NONE, primary selection included, stores this model as the
		// temporary selection object; deselecting clears it to null.
		if (this.getSelected() != EditPart.SELECTED_NONE) { // selected
			prop.setSelectionTempObject(this.getModel());
		} else {
			prop.setSelectionTempObject(null);
		}
	}

	/**
	 * drawing the direction image on rectFigure
	 *
	 * @param rectFigure
	 */
	private void drawDirectionImage(RectangularShapeFigure rectFigure) {
		// "1100W" puts a 10x10 icon 3 pixels in from the top-left corner, and "1100L" puts it near
		// the vertical middle of the left edge. For a layout of (100,50,40,20) the first lands at
		// (103,53) and the second at (103,50+10-1)=(103,59).
		String direction = getModel().getMacine().getPrfTpDirCd();
		if ("1100W".equals(direction)) {
			directionFigure.setImage(ResourceManager.getPluginImage("icons/yard/sdy.png"));
			directionFigure.setBounds(new Rectangle(getModel().getLayout().x + 3, getModel().getLayout().y + 3, 10, 10));
		} else if ("1100L".equals(direction)) {
			directionFigure.setImage(ResourceManager.getPluginImage("icons/yard/ysy.png"));
			directionFigure.setBounds(new Rectangle(getModel().getLayout().x + 3,
					getModel().getLayout().y + getModel().getLayout().height / 2 - 1, 10, 10));
		}
		rectFigure.add(directionFigure);
	}
}
