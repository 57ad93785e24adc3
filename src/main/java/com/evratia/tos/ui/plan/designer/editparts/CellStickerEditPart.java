/*
 * GEF edit part for one cell sticker shape: it creates a draw2d ShapeFigure matching the model's
 * subclass, listens to model property changes while active, and copies every model attribute into
 * that figure in refreshVisuals. Property events take one of three routes: "Children" adds or
 * removes child edit parts, the listed visual properties call refreshVisuals, and "shape figure"
 * swaps the figure and then refreshes. Each refresh also gives the shape a default z-order on its
 * first pass and sorts the parent figure's children by z-order, so shapes with higher z-order sit
 * later in the list and are painted over earlier ones.
 */
package com.evratia.tos.ui.plan.designer.editparts;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.figures.DiamondShapeFigure;
import com.evratia.tos.ui.gef.figures.EllipticalShapeFigure;
import com.evratia.tos.ui.gef.figures.InvertTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.LeftBottomTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.LeftTopTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.figures.RectangularXShapeFigure;
import com.evratia.tos.ui.gef.figures.RightBottomTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.RightTopTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.ShapeFigure;
import com.evratia.tos.ui.gef.figures.TriangleShapeFigure;
import com.evratia.tos.ui.plan.designer.editpolicies.CellElementEditPolicy;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;
import com.evratia.tos.ui.plan.designer.models.DiamondShapeModel;
import com.evratia.tos.ui.plan.designer.models.EllipticalShapeModel;
import com.evratia.tos.ui.plan.designer.models.InvertTriangleShapeModel;
import com.evratia.tos.ui.plan.designer.models.LeftBottomTriangleShapeModel;
import com.evratia.tos.ui.plan.designer.models.LeftTopTriangleShapeModel;
import com.evratia.tos.ui.plan.designer.models.RectangularShapeModel;
import com.evratia.tos.ui.plan.designer.models.RectangularXShapeModel;
import com.evratia.tos.ui.plan.designer.models.RightBottomTriangleShapeModel;
import com.evratia.tos.ui.plan.designer.models.RightTopTriangleShapeModel;
import com.evratia.tos.ui.plan.designer.models.TriangleShapeModel;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * Cell Element EditPart
 */
public class CellStickerEditPart extends AbstractGraphicalEditPart implements PropertyChangeListener {
	/**
	 * Looked up once when the class loads and shared by every instance.
	 */
	private static ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	/**
	 * Becomes true after the first setZorder call, so the default z-order is assigned at most once
	 * per edit part.
	 */
	private boolean zorderChecked;

	@Override
	public void activate() {
		// Guard so the listener is not registered twice when activate is called on an already
		// active part.
		if (isActive()) return;
		super.activate();
		// From here until deactivate, model events reach propertyChange.
		getCellStickerModel().addPropertyChangeListener(this);
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new CellElementEditPolicy());
	}

	@Override
	public void deactivate() {
		if (!isActive()) return;
		super.deactivate();
		// Without this, a deactivated part would keep refreshing a figure that may no longer be
		// shown.
		getCellStickerModel().removePropertyChangeListener(this);
	}

	protected CellStickerModel getCellStickerModel() {
		return (CellStickerModel) getModel();
	}

	protected ShapeFigure getShapeFigure() {
		// Assumes the current figure is a ShapeFigure; any other figure type throws
		// ClassCastException here.
		return ((ShapeFigure) getFigure());
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String prop = evt.getPropertyName();
		if ("Children".equals(prop)) {
			// An Integer old value marks an insertion: the new value is the child model and the
			// integer is its index. Otherwise the old value is the removed model, and its edit
			// part is found through the viewer's registry.
			if (evt.getOldValue() instanceof Integer)
				addChild(createChild(evt.getNewValue()), ((Integer) evt.getOldValue()).intValue());
			else
				removeChild((EditPart) getViewer().getEditPartRegistry().get(evt.getOldValue()));
		} else if (prop.equals("size") || prop.equals("location") || prop.equals("label font name")
				|| prop.equals("label text") || prop.equals("label color") || prop.equals("label align")
				|| prop.equals("label display yn") || prop.equals("label color priority") || prop.equals("shape back color")
				|| prop.equals("shape line color") || prop.equals("shape line style")
				|| prop.equals("shape line thick") || prop.equals("shape line antialias") || prop.equals("shape alpha")
				|| prop.equals("shape opaque") || prop.equals("shape zorder") || prop.equals("shape fill")
				|| prop.equals("container object") || prop.equals("shape back color priority") || prop.equals("shape line color priority")) {
			// Size and location are handled by the layout constraint set at the end of
			// refreshVisuals.
			refreshVisuals();
		} else if (prop.equals("shape figure")) {
			// The figure is replaced first so that the refresh that follows writes all attributes
			// into the new figure.
			changeShapeFigure(((CellStickerModel) getModel()).getShapeFigure());
			refreshVisuals();
		}
	}

	@Override
	protected void refreshVisuals() {
		Point loc = getCellStickerModel().getLocation();
		Dimension size = getCellStickerModel().getSize();
		// Applied as the parent's layout constraint at the end of the refresh, after all figure
		// attributes are set.
		Rectangle rect = new Rectangle(loc, size);

		getShapeFigure().setCntrObject(((CellStickerModel) getModel()).getCntrObject());
		getShapeFigure().setFontData(
				SWTResourceManager.getFont(((CellStickerModel) getModel()).getLabelFontData().getName(), ((CellStickerModel) getModel()).getLabelFontData().getHeight(),
						((CellStickerModel) getModel()).getLabelFontData().getStyle()));
		getShapeFigure().setLabelContents(((CellStickerModel) getModel()).getLabelContents());
		getShapeFigure().setLabelColor(((CellStickerModel) getModel()).getLabelColor());
		getShapeFigure().setLabelAlign(((CellStickerModel) getModel()).getLabelAlign());
		getShapeFigure().setLabelDisplay(((CellStickerModel) getModel()).getLabelDisplay());
		getShapeFigure().setLabelColorPriority(((CellStickerModel) getModel()).getLabelColorPriority());
		getShapeFigure().setShapeFigure(((CellStickerModel) getModel()).getShapeFigure());
		
		// An image is loaded only when the shape code's display name is "ImageShapeModel", using
		// the code's description as the plugin image path. For any other code, the figure keeps
		// whatever image it already had.
		ICommonCode code = CellDesignerUtil.getShapeModel(((CellStickerModel) getModel()).getShapeFigure());
		if(code != null && "ImageShapeModel".equals(NullChecker.fixNullString(code.getCommCodeNameDp()))) {
			getShapeFigure().setShapeImage(ResourceManager.getPluginImage(code.getCommCodeDesc()));
		}
		getShapeFigure().setShapeBgColor(((CellStickerModel) getModel()).getShapeBackGroundColor());
		getShapeFigure().setShapeLnColor(((CellStickerModel) getModel()).getShapeLineColor());
		getShapeFigure().setShapeLineStyle(((CellStickerModel) getModel()).getShapeLineStyle());
		getShapeFigure().setShapeLineThickness(((CellStickerModel) getModel()).getShapeLineThickness());
		getShapeFigure().setShapeLineAntialias(((CellStickerModel) getModel()).getShapeLineAntialias());
		getShapeFigure().setShapeAlpha(((CellStickerModel) getModel()).getShapeAlpha());
		getShapeFigure().setOpaque(((CellStickerModel) getModel()).getShapeOpaque());
		getShapeFigure().setShapeFill(((CellStickerModel) getModel()).getShapeFill());
		getShapeFigure().setShapeBgColorPriority(((CellStickerModel) getModel()).getShapeBgColorPriority());
		getShapeFigure().setShapeLnColorPriority(((CellStickerModel) getModel()).getShapeLnColorPriority());

		// Runs before the figure reads its z-order, so a default assigned to the model on the
		// first refresh reaches the figure in the same pass.
		setZorder();
		getShapeFigure().setShapeZorder(((CellStickerModel) getModel()).getShapeZorder());
		// Sorting must follow setShapeZorder, because the comparator reads z-order from the
		// figures and not from the models.
		drawFigureForZorder();

		((GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), rect);

	}

	/**
	 * 도형의 Zorder를 설정한다.
	 *
	 */
	public void setZorder() {
		ShapeFigure child = (ShapeFigure) this.getFigure();
		ShapeFigure parent = (ShapeFigure) child.getParent();
		List children = parent.getChildren();
		// The count includes this figure, so the default is the last index. For example, with
		// three children the shape gets z-order 2.
		int zOrder = children.size();
		// Zero means unset here, so it is checked only on the first refresh; a z-order of 0 is
		// kept afterwards.
		if (!zorderChecked && getCellStickerModel().getShapeZorder() == 0) { 
			getCellStickerModel().setShapeZorder((zOrder - 1));
		}
		// Set even when the model already had a nonzero z-order, so later refreshes never reassign
		// it.
		zorderChecked = true;
	}

	/**
	 * 도형을 Zorder 순으로 정렬한다.
	 *
	 */
	public void drawFigureForZorder() {
		ShapeFigure child = (ShapeFigure) this.getFigure();
		ShapeFigure parent = (ShapeFigure) child.getParent();
		// Sorts the parent's child list in place, which reorders paint order directly.
		// Collections.sort is stable, so shapes with equal z-order keep their current relative
		// order.
		List<Object> children = parent.getChildren();
		Collections.sort(children, new Comparator<Object>() {
			@Override
			public int compare(Object objX, Object objY) {
				// Any comparison that involves a Label returns 1. Every other child is cast to
				// ShapeFigure, so a child of any other figure type would throw ClassCastException.
				if (objX instanceof Label || objY instanceof Label) return 1;
				ShapeFigure sfX = (ShapeFigure) objX;
				ShapeFigure sfY = (ShapeFigure) objY;
				if (sfX.getShapeZorder() > sfY.getShapeZorder()) {
					return 1;
				} else if (sfX.getShapeZorder() < sfY.getShapeZorder()) {
					return -1;
				} else {
					return 0;
				}
			}
		});
	}

	public void changeShapeFigure(String strModelElement) {
		// Unregistering removes the old figure from the viewer's visual map before it is detached
		// and replaced.
		unregisterVisuals();
		((GraphicalEditPart) getParent()).getFigure().remove(getFigure());

		IFigure figure = CellDesignerUtil.getFigureForModel(strModelElement);
		// The new figure is appended at the end of the parent's children. The refresh that
		// propertyChange runs next re-sorts it by z-order and sets its bounds.
		setFigure(figure);
		((GraphicalEditPart) getParent()).getFigure().add(figure);

		registerVisuals();
	}

	@Override
	protected IFigure createFigure() {
		return createFigureForModel();
	}

	private IFigure createFigureForModel() {
		if (getModel() instanceof EllipticalShapeModel) {
			return new EllipticalShapeFigure();
		}
		if (getModel() instanceof RectangularShapeModel) {
			return new RectangularShapeFigure();
		}
		if (getModel() instanceof RectangularXShapeModel) {
			return new RectangularXShapeFigure();
		}
		if (getModel() instanceof DiamondShapeModel) {
			return new DiamondShapeFigure();
		}
		if (getModel() instanceof TriangleShapeModel) {
			return new TriangleShapeFigure();
		}
		if (getModel() instanceof InvertTriangleShapeModel) {
			return new InvertTriangleShapeFigure();
		}
		if (getModel() instanceof LeftTopTriangleShapeModel) {
			return new LeftTopTriangleShapeFigure();
		}
		if (getModel() instanceof LeftBottomTriangleShapeModel) {
			return new LeftBottomTriangleShapeFigure();
		}
		if (getModel() instanceof RightTopTriangleShapeModel) {
			return new RightTopTriangleShapeFigure();
		}
		if (getModel() instanceof RightBottomTriangleShapeModel) {
			return new RightBottomTriangleShapeFigure();
		}
		// Only the ten listed model classes get a figure here; any other model makes figure
		// creation fail.
		throw new IllegalArgumentException();
	}
}
