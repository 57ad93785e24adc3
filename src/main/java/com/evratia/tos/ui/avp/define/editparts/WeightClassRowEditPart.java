/*
 * Shows one row as a white-outlined rectangle that places its children at absolute positions and
 * takes its bounds from the model's layout rectangle. Depending on the property name the model
 * fires, it refreshes itself, its parent or its child parts. Resize requests on its children are
 * handled by WeightClassEditPolicy in the layout role. The part hears model events only between
 * addListenerToModel and removeListenerToModel, and it cannot be selected.
 */
package com.evratia.tos.ui.avp.define.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.avp.define.editpolices.WeightClassEditPolicy;
import com.evratia.tos.ui.avp.define.models.WeightClassRowModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPolicy;

/**
 * <pre>
 * Weight Rack 열 위치 설정 EditPart Class
 * </pre>
 */
public class WeightClassRowEditPart extends ActivityEditPart {
    @Override
    protected IFigure createFigure() {
        // XYLayout lets each child figure's constraint be an absolute rectangle inside this row.
        RectangleFigure ret = new RectangleFigure();
        ret.setLayoutManager(new XYLayout());
        ret.setBounds(getModel().getLayout());
        ret.setForegroundColor(ColorConstants.white);
        return ret;
    }

    @Override
    public WeightClassRowModel getModel() {
        return (WeightClassRowModel) super.getModel();
    }

    @Override
    protected void createEditPolicies() {
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new WeightClassEditPolicy());
    }

    @Override
    protected void refreshVisuals() {
        RectangleFigure rectFigure = (RectangleFigure) getFigure();
        WeightClassRowModel room = getModel();
        Rectangle buildingBounds = room.getLayout();
        // Bounds are applied as a constraint in the parent's layout rather than by setBounds, so
        // the parent's XYLayout keeps the position across relayouts; getParent() must already be
        // set, so this works only once the figure has been added to a parent.
        rectFigure.getParent().setConstraint(getFigure(), buildingBounds);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {

        // The constant is compared against the name, so an unmatched or unexpected name simply
        // falls through every branch and does nothing.
        String type = StringUtil.getNullToBlank(evt.getPropertyName());

        // The parent is refreshed first so that this part's place is current, then this part, and
        // then only the child named in the event.
        if ("refresh children".equals(type)) {

            if (getParent() != null) {
                getParent().refresh();
            }

            refresh();

            refreshChangedChild(evt);

        } else if ("refresh children2".equals(type)) {

            // Same parent and self refresh as above, but the whole child list is rebuilt instead
            // of a single changed child.
            if (getParent() != null) {
                getParent().refresh();
            }

            refresh();

            refreshChildren();

        } else if ("refresh visuals".equals(type)) {

            refreshVisuals();

        } else if ("A".equals(type)) {
            // Both of these property names only resync the child edit parts against
            // getModelChildren.
            refreshChildren();
        } else if ("B".equals(type)) {
            refreshChildren();
        }
    }

    @Override
    public List<UIBasicModel> getModelChildren() {
        // refreshChildren matches child edit parts against this list, so the list's order sets the
        // order of the child parts.
        return getModel().getChildren();
    }

    public void addListenerToModel() {
        // Pair this with removeListenerToModel, or the model keeps this part registered as a
        // listener after the part is gone.
        getModel().addModelListener(this);
    }

    public void removeListenerToModel() {
        getModel().removeModelListener(this);
    }

    /***
     * SelectAll(모든요소 선택)에도 선택이 되지 않도록 false처리
     */
    @Override
    public boolean isSelectable() {
        return false;
    }
}
