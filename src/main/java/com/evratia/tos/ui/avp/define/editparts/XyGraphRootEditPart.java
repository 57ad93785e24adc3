/*
 * Provides a white-outlined rectangle with absolute child layout that serves as the base layer
 * under chart figures, sized from the model's layout rectangle. It installs no edit policies and
 * cannot be selected. It reacts to two model property names: one refreshes the single child named
 * in the event, and the other re-applies its own bounds through the parent's layout.
 */
package com.evratia.tos.ui.avp.define.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.avp.define.models.XyGraphRootModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * <pre>
 * Chart Viewer 밑에 Layout 설정 EditPart Class 
 * </pre>
 */
public class XyGraphRootEditPart extends ActivityEditPart {

    @Override
    protected IFigure createFigure() {
        RectangleFigure ret = new RectangleFigure();
        ret.setLayoutManager(new XYLayout());
        // The first bounds come from the model; later changes arrive through refreshVisuals as a
        // parent constraint.
        ret.setBounds(getModel().getLayout());
        ret.setForegroundColor(ColorConstants.white);
        return ret;
    }

    @Override
    public XyGraphRootModel getModel() {
        return (XyGraphRootModel) super.getModel();
    }

    @Override
    protected void createEditPolicies() {

    }

    @Override
    protected void refreshVisuals() {
        RectangleFigure rectFigure = (RectangleFigure) getFigure();
        XyGraphRootModel room = getModel();
        Rectangle buildingBounds = room.getLayout();
        // Setting the constraint rather than the bounds lets the parent's XYLayout keep the
        // position on relayout; getParent() must be non-null, so this works only once the figure
        // is attached.
        rectFigure.getParent().setConstraint(getFigure(), buildingBounds);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {

        String type = StringUtil.getNullToBlank(evt.getPropertyName());

        // Other names are ignored, and unlike the row part this never refreshes the parent or
        // rebuilds the whole child list.
        if ("refresh children".equals(type)) {
            refreshChangedChild(evt);
        } else if ("refresh visuals".equals(type)) {
            refreshVisuals();
        }
    }

    @Override
    public List<UIBasicModel> getModelChildren() {
        return getModel().getChildren();
    }

    public void addListenerToModel() {
        getModel().addModelListener(this);
    }

    public void removeListenerToModel() {
        getModel().removeModelListener(this);
    }

    /***
     * SelectAll(모든요소 선택)에도 선택이 되지 않도록 false처리
     */
    public boolean isSelectable() {
        return false;
    }
}
