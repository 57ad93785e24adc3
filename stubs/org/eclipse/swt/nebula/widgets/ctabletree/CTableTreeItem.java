// Stand-in for the old Nebula org.eclipse.swt.nebula.widgets.ctabletree.CTableTreeItem: a row of a
// table tree with a parent row and an expanded state; hands on to an SWT TreeItem.
package org.eclipse.swt.nebula.widgets.ctabletree;

import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class CTableTreeItem extends Item {

	private final CTableTreeItem parentItem;
	private final TreeItem treeItem;

	public CTableTreeItem(Tree parent, int style) {
		super(parent, style);
		this.parentItem = null;
		this.treeItem = new TreeItem(parent, style);
		treeItem.setData(this);
	}

	public CTableTreeItem(CTableTreeItem parentItem, int style) {
		super(parentItem.treeItem.getParent(), style);
		this.parentItem = parentItem;
		this.treeItem = new TreeItem(parentItem.treeItem, style);
		treeItem.setData(this);
	}

	public CTableTreeItem getParentItem() {
		checkWidget();
		return parentItem;
	}

	public boolean getExpanded() {
		checkWidget();
		return treeItem.getExpanded();
	}

	public void setExpanded(boolean expanded) {
		checkWidget();
		treeItem.setExpanded(expanded);
	}

	protected void checkSubclass() {
	}
}
