/*
 * Maps designer model objects to GEF edit parts. createEditPart picks a new part by model type and
 * then binds the model to it. Root containers get a root container part, the ten shape models get
 * sticker parts, and other containers get a root part. Anything else, null included, fails with an
 * exception naming the class.
 */
package com.evratia.tos.ui.plan.designer.editparts;

import com.evratia.tos.ui.plan.designer.models.CellContainerModel;
import com.evratia.tos.ui.plan.designer.models.CellRootContainerModel;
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

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class CellDesignEditPartFactory implements EditPartFactory {

    public EditPart createEditPart(EditPart context, Object modelElement) {
        EditPart part = getPartForElement(modelElement);
        // The model is set on the new part before it is returned, so the viewer receives a part
        // already bound to its model.
        part.setModel(modelElement);
        return part;
    }

    private EditPart getPartForElement(Object modelElement) {
        // This test runs first, so a model that matches it never reaches the broader container
        // test below.
        if (modelElement instanceof CellRootContainerModel) {
            return new CellRootContainerEditPart();
        }
        if (  modelElement instanceof EllipticalShapeModel
        		|| modelElement instanceof RectangularShapeModel
        		|| modelElement instanceof RectangularXShapeModel
        		|| modelElement instanceof DiamondShapeModel
        		|| modelElement instanceof TriangleShapeModel
        		|| modelElement instanceof InvertTriangleShapeModel
        		|| modelElement instanceof LeftTopTriangleShapeModel
        		|| modelElement instanceof LeftBottomTriangleShapeModel
        		|| modelElement instanceof RightTopTriangleShapeModel
        		|| modelElement instanceof RightBottomTriangleShapeModel ) 
        {
            return new CellStickerEditPart();
        }
        // Reached only by models that matched neither the root container nor any listed shape.
        if (modelElement instanceof CellContainerModel) {
            return new CellRootEditPart();
        }
        // Reports "null" for a null model, since there is no class to name.
        throw new RuntimeException(
            "Can't create part for model element: " +
            ((modelElement != null) ? modelElement.getClass().getName() : "null"));
    }
}
