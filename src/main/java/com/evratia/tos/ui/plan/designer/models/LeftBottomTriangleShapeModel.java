/*
 * Lower-left triangle shape model: after the parent's defaults are applied, the constructor stores
 * the shape code looked up under "LeftBottomTriangleShapeModel" as the shape figure. Everything
 * else is inherited or follows the common shape-model pattern.
 */
package com.evratia.tos.ui.plan.designer.models;

import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;

/**
 * <pre>
 * 좌하단삼각 도형의 라벨 모델 정의 클래스
 * </pre>
 * 
 */
public class LeftBottomTriangleShapeModel extends CellStickerModel {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key로 사용할 일련번호
     */
    private static int        count            = 0;

    public LeftBottomTriangleShapeModel() {
        super();
        // This runs after super(), so it overrides no default set there; shapeFigure is still
        // null, so this first assignment is stored and fires PROP_SHAPE_FIGURE.
        setShapeFigure(CellDesignerUtil.getShapeId("LeftBottomTriangleShapeModel").getCommCodeId());
    }

    /**
     * @see com.evratia.tos.ui.plan.designer.models.CellStickerModel#getNewID()
     */
    protected String getNewID() {
        // Each new instance of this class takes the next number from its own static counter,
        // starting at "0".
        return Integer.toString(count++);
    }

    /**
     * @see com.evratia.tos.ui.plan.designer.models.CellStickerModel#setSize(Dimension)
     */
    public void setSize( Dimension d ) {
        super.setSize(d);
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
    	return "CreationTool_CellLabel #" + getID() + " "
    			+ "PropertyDescriptor_Label_Text" + "=" + getLabelContents();
    }

    /** 
     * @see com.evratia.tos.ui.plan.designer.models.CellStickerModel#getIconImage()
     */
    public Image getIconImage() {
        // Returns null, so this shape has no icon image.
        return null;
    }

}
