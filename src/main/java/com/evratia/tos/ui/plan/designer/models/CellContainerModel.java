/*
 * Keeps an ordered list of child stickers and announces each insertion or removal as a "Children"
 * property change, so listening edit parts can refresh. Its ids come from its own static counter.
 */
package com.evratia.tos.ui.plan.designer.models;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;

/**
 * <pre>
 * 자식 객체를 포함하는 컨테이너 모델
 * </pre>
 * Holds child stickers. Adding a child fires "Children" with the index as old value and the child
 * as new value; removing one fires it with the child as old value.
 */
public class CellContainerModel extends CellStickerModel {

    static final long serialVersionUID = 1L;

    public static final String CHILDREN = "Children";

    /**
     * Primary key로 사용할 일련번호
     */
    private static int count = 0;

    /**
     * getChildren returns this list itself, so changing it directly fires no event.
     */
    protected List<CellStickerModel> children = new ArrayList<CellStickerModel>();

    public CellContainerModel() {
        super();
    }

    public void addChild( CellStickerModel child ) {
        addChild(child, -1);
    }

    /**
     * An index of -1 appends the child.
     */
    public void addChild( CellStickerModel child, int index ) {
        if ( index >= 0 ) {
            children.add(index, child);
        } else {
            children.add(child);
        }
        // The reported index is where the child ended up. With two children, addChild(c) appends
        // and reports 2, while addChild(c, 0) reports 0.
        firePropertyChange(CHILDREN, Integer.valueOf(index >= 0 ? index : children.size() - 1), child);
    }

    public List<CellStickerModel> getChildren() {
        return children;
    }

    public void removeChild( CellStickerModel child ) {
        children.remove(child);
        // The event fires even when the child was not in the list, because the result of remove is
        // not checked.
        firePropertyChange(CHILDREN, child, null);
    }

    protected String getNewID() {
        // Post-increment gives "0", "1", and so on in call order; the counter is static, so all
        // containers share it.
        return Integer.toString(count++);
    }

    public Image getIconImage() {
        return null;
    }

    public String toString() {
        return "CellContainer #" + getID();
    }
}
