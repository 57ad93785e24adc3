/*
 * Tree viewer that sets each new tree item's check and gray state from the YardScorePosNode it
 * shows, deriving a child's check from its parent's node.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

public class ExtensionTreeViewer4Score extends TreeViewer {

    public ExtensionTreeViewer4Score(Composite parent, int style) {
        super(parent, style);
    }

    protected void createTreeItem(Widget parent, Object element, int index) {
        Item item = newItem(parent, 0, index);
        TreeItem treeItem = (TreeItem) item;
        treeItem.setChecked(isCheck(parent, element));
        treeItem.setGrayed(isGrayed(element));
        updateItem(item, element);
        updatePlus(item, element);
    }

    /**
     * Both the parent widget's data and the element must be YardScorePosNode. A checked, non-gray
     * parent checks the child, and a checked, gray parent keeps the child's own state. An
     * unchecked parent unchecks the child. The result is written back to the node so the model
     * matches the item.
     */
    private boolean isCheck(Widget parent, Object element) {

        YardScorePosNode parentYardScorePosNode = (YardScorePosNode) parent.getData();
        YardScorePosNode yardScorePosNode = (YardScorePosNode) element;

        boolean isChecked = false;

        // 부모가 체크되어 있고 그레이가 아닌 경우 자식도 체크한다.
        if (parentYardScorePosNode.isChecked() && !parentYardScorePosNode.isGrayed()) {
            isChecked = true;
        }

        //부모가 체크및 그레이인 경우 자식은 체크가 되었는지 여부에 따라서 결정한다.
        if(parentYardScorePosNode.isChecked() && parentYardScorePosNode.isGrayed() && yardScorePosNode.isChecked()){
            isChecked = true;
        }

        yardScorePosNode.setChecked(isChecked);

        return isChecked;
    }

    private boolean isGrayed(Object element) {
        YardScorePosNode yardScorePosNode = (YardScorePosNode) element;
        return yardScorePosNode.isGrayed();
    }
}
