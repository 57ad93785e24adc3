/*
 * Concrete shape model that adds only an ID counter, a text form and a null icon to
 * CellStickerModel. It has no constructor of its own, so it never calls setShapeFigure and its
 * shape figure stays null.
 */
package com.evratia.tos.ui.plan.designer.models;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;

/**
 * <pre>
 * 도형의 라벨 모델 정의 클래스
 * </pre>
 * 
 */
public class Comm45DGShapeModel extends CellStickerModel {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key로 사용할 일련번호
     */
    private static int        count            = 0;

    /**
     * @see com.evratia.tos.ui.plan.designer.models.CellStickerModel#getNewID()
     */
    @Override
    protected String getNewID() {
        // count++ returns the current value and then increments it, so the first instance gets "0"
        // and the next "1"; the counter is static and belongs to this class only.
        return Integer.toString(count++);
    }

    /**
     * @see com.evratia.tos.ui.plan.designer.models.CellStickerModel#setSize(Dimension)
     */
    @Override
    public void setSize( Dimension d ) {
        super.setSize(d);
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
    	// For ID "3" and label "A" this gives "CreationTool_CellLabel #3
    	// PropertyDescriptor_Label_Text=A".
    	return "CreationTool_CellLabel #" + getID() + " "
                + "PropertyDescriptor_Label_Text" + "=" + getLabelContents();
    }

    /** 
     * @see com.evratia.tos.ui.plan.designer.models.CellStickerModel#getIconImage()
     */
    @Override
    public Image getIconImage() {
        return null;
    }

}
