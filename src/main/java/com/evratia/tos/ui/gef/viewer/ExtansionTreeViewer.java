/*
 * Shows GEF tree edit parts in an SWT tree with check boxes, where checking an item drives the
 * viewer's selection. A check click pushes the new state down to every descendant, then works out
 * checked and grayed state for each ancestor up to the root. Both steps keep checkedItems in step,
 * and the viewer selection is then rebuilt from that list. When the selection changes,
 * fireSelectionChanged runs the other direction and checks the items of the selected parts and
 * their direct parents. Keyboard, mouse and focus events go through the inner dispatcher to the
 * edit domain.
 */
package com.evratia.tos.ui.gef.viewer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.TreeEditPart;
import org.eclipse.gef.editparts.RootTreeEditPart;
import org.eclipse.gef.ui.parts.AbstractEditPartViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

public class ExtansionTreeViewer extends AbstractEditPartViewer {

	
	/**
	 * 创建SWT控件.
	 * 
	 * @param parent :
	 * @return Control
	 */
	public Control createControl(Composite parent) {
		// SWT.CHECK gives each item a check box; SWT.MULTI allows several items to be selected at
		// once.
		Tree tree = new Tree(parent, SWT.MULTI | SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		setControl(tree);

		return tree;
	}

	/**
	 * Edit parts whose items are checked and not grayed, without duplicates; after each check
	 * click this list becomes the viewer selection.
	 */
	List<EditPart> checkedItems = new ArrayList<>();

	/**
	 * 登记事件侦听.
	 */
	@Override
	protected void hookControl() {
		if (getControl() == null)
			return;
		final Tree tree = (Tree) getControl();
		tree.addFocusListener(dispatcher);
		tree.addMouseListener(dispatcher);
		tree.addMouseMoveListener(dispatcher);
		tree.addKeyListener(dispatcher);
		tree.addMouseTrackListener(dispatcher);
		tree.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				// Only check-box toggles are handled; a plain click on a row leaves the check
				// state alone.
				if (SWT.CHECK == e.detail) {
					TreeItem titem = (TreeItem) e.item;
					boolean Checked = titem.getChecked();
					checkItems(titem, Checked);
					// Starts at the parent because checkItems has already set the clicked item and
					// its whole subtree.
					checkPath(titem.getParentItem(), Checked, false);
					deselectAll();
					// The selection is rebuilt from checkedItems, so selection listeners see the
					// checked, non-grayed parts.
					setSelection(new StructuredSelection(checkedItems));
					
				}
			}

			// Default selection goes through the same path and still acts only when detail is
			// SWT.CHECK.
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}

		});

		// The cast holds because the constructor installs a RootTreeEditPart; replacing the root
		// with another type breaks it.
		TreeEditPart tep = (TreeEditPart) getRootEditPart();		
		tep.setWidget(tree);

		super.hookControl();
	}

	/**
	 * Checks the item and updates gray state on items up to the root.
	 */
	private void checkPath(TreeItem item, boolean Checked, boolean grayed) {
		if (item == null)
			return;
		// A grayed child means some descendant differs, so this ancestor is checked and grayed
		// without scanning its own children.
		if (grayed) {
			// If item should be gray then it should also be checked.
			Checked = true;
		} else {
			int index = 0;
			TreeItem[] items = item.getItems();
			while (index < items.length) {
				TreeItem child = items[index];
				// Example: children A checked and B unchecked, with Checked=true from A; B
				// differs, so the parent becomes checked and grayed. If every child matches
				// Checked, the parent takes Checked and is not grayed.
				if (child.getGrayed() || Checked != child.getChecked()) {
					grayed = true;
					Checked = true;
					break;
				}
				index++;
			}
		}
		item.setChecked(Checked);
		if (Checked) {
			if (!checkedItems.contains((EditPart) item.getData()))
				checkedItems.add((EditPart) item.getData());
		} else
			checkedItems.remove((EditPart) item.getData());
		// A grayed item stays visibly checked but is dropped from checkedItems, so partly checked
		// parents are not selected.
		item.setGrayed(grayed);
		if (grayed)
			checkedItems.remove((EditPart) item.getData());

		// Recursion ends when a top-level item is reached, because its getParentItem() returns
		// null.
		checkPath(item.getParentItem(), Checked, grayed);
	}

	/**
	 * Sets the checked state of the item and all of its descendants.
	 */
	private void checkItems(TreeItem item, boolean Checked) {
		// Gray is cleared because the whole subtree now shares one uniform state.
		item.setGrayed(false);
		item.setChecked(Checked);
		if (Checked) {
			if (!checkedItems.contains((EditPart) item.getData()))
				checkedItems.add((EditPart) item.getData());
		} else
			checkedItems.remove((EditPart) item.getData());
		TreeItem[] items = item.getItems();
		for (int i = 0; i < items.length; i++) {
			checkItems(items[i], Checked);
		}
	}

	private boolean ignore = false;

	private EventDispatcher dispatcher = new EventDispatcher();
	

	/**
	 * 内部事件类控制器.
	 */
	class EventDispatcher implements 
			MouseListener, MouseMoveListener, KeyListener, 
			MouseTrackListener, FocusListener {

		protected static final int ANY_BUTTON = SWT.BUTTON1 | SWT.BUTTON2
				| SWT.BUTTON3;

		public void keyPressed(KeyEvent kee) {
			// Each handler passes the SWT event and this viewer to the edit domain, which hands it
			// to the active tool.
			getEditDomain().keyDown(kee, ExtansionTreeViewer.this);
		}

		public void keyReleased(KeyEvent kee) {
			getEditDomain().keyUp(kee, ExtansionTreeViewer.this);
		}

		public void mouseDoubleClick(MouseEvent me) {
			getEditDomain().mouseDoubleClick(me, ExtansionTreeViewer.this);
		}

		public void mouseDown(MouseEvent me) {
			getEditDomain().mouseDown(me, ExtansionTreeViewer.this);
		}

		public void mouseEnter(MouseEvent me) {
			getEditDomain().viewerEntered(me, ExtansionTreeViewer.this);
		}

		public void mouseExit(MouseEvent me) {
			getEditDomain().viewerExited(me, ExtansionTreeViewer.this);
		}

		public void mouseHover(MouseEvent me) {
			getEditDomain().mouseHover(me, ExtansionTreeViewer.this);
		}

		public void mouseMove(MouseEvent me) {
		}

		public void mouseUp(MouseEvent me) {
			getEditDomain().mouseUp(me, ExtansionTreeViewer.this);
		}

		public void focusGained(FocusEvent event) {
			getEditDomain().focusGained(event, ExtansionTreeViewer.this);
		}

		public void focusLost(FocusEvent event) {
			getEditDomain().focusLost(event, ExtansionTreeViewer.this);
		}
	}
	/**
	 * Constructor.
	 * 
	 */
	public ExtansionTreeViewer() {
		// A RootTreeEditPart is needed because hookControl and unhookControl cast the root to
		// TreeEditPart.
		RootTreeEditPart rep = new RootTreeEditPart();
		setRootEditPart(rep);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public EditPart findObjectAtExcluding(
			Point pt,
			Collection exclude,
			EditPartViewer.Conditional condition) {
		if (getControl() == null)
			return null;
		Tree tree = (Tree) getControl();
		Rectangle area = tree.getClientArea();
		// Right and bottom edges are exclusive: with x=0 and width=100, x values 0 to 99 are
		// inside and x=100 returns null.
		if (pt.x < area.x || pt.y < area.y || pt.x >= area.x + area.width
				|| pt.y >= area.y + area.height)
			return null;
		EditPart result = null;

		TreeItem tie = tree.getItem(new org.eclipse.swt.graphics.Point(pt.x,
				pt.y));
		if (null != tie) {
			result = (EditPart) tie.getData();

		} else {
			// When no item is under the point, the tree's own data is used as the starting edit
			// part.
			result = (EditPart) tree.getData();
		}
		// Walks up the parent chain and returns the first part that passes the condition (a null
		// condition accepts all) and is not in exclude. exclude must not be null.
		for (; result != null; result = result.getParent()) {
			if ((condition == null || condition.evaluate(result))
					&& !exclude.contains(result))
				return result;
		}
		return null;
	}

	/**
	 * After the standard notification, the check state of the tree items is
	 * synchronized with the selected edit parts.
	 * 
	 * @see org.eclipse.gef.ui.parts.AbstractEditPartViewer#fireSelectionChanged
	 */
	protected void fireSelectionChanged() {
		// Listeners are notified first; the tree's check state is then aligned with the new
		// selection.
		super.fireSelectionChanged();
		showSelectionInTree();
	}

	/**
	 * @see org.eclipse.gef.EditPartViewer#reveal(org.eclipse.gef.EditPart)
	 */
	public void reveal(EditPart part) {
		// Only parts backed by a TreeItem are scrolled into view; the root's widget is the Tree
		// itself, so revealing it does nothing.
		if (!(part instanceof TreeEditPart))
			return;
		TreeEditPart treePart = (TreeEditPart) part;
		Tree tree = (Tree) getControl();
		Widget widget = treePart.getWidget();
		if (widget instanceof TreeItem)
			tree.showItem((TreeItem) widget);
	}

	private void showSelectionInTree() {

		if (ignore)
			return;
		{
			// Guards against syncing after the tree has been disposed.
			if (getControl() == null || getControl().isDisposed())
				return;
			List selection = getSelectedEditParts();
			// With nothing selected, only top-level items and their direct children are unchecked;
			// checkedItems is not cleared here.
			if (selection.isEmpty()) {
				Object obj = getControl();
				if (obj instanceof Tree) {
					TreeItem[] items = ((Tree) obj).getItems();
					for (TreeItem item : items) {
						item.setChecked(false);
						TreeItem[] chds = item.getItems();
						for (TreeItem chd : chds) {
							chd.setChecked(false);
						}
						
					}
				}

			}
			// Each selected item is checked and added once; only its direct parent is checked, and
			// grayed unless it is selected itself (fully checked).
			for (int i = 0; i < selection.size(); i++) {
				// Assumes every selected edit part is a TreeEditPart.
				TreeEditPart part = (TreeEditPart) selection.get(i);
				if (part.getWidget() instanceof TreeItem) {
					TreeItem treeItem = (TreeItem) part.getWidget();
					treeItem.setChecked(true);
					// The contains check keeps checkedItems free of duplicates when the same
					// selection is shown again.
					if (!checkedItems.contains(part))
						checkedItems.add(part);
					TreeItem pItem = treeItem.getParentItem();
					if (null != pItem) {
						pItem.setChecked(true);
						pItem.setGrayed(!selection.contains(pItem.getData()));
					}	
				}
			}
		}
	}
	@Override
	protected void unhookControl() {
		// Nothing was hooked if no control exists, so neither the superclass nor the root is
		// touched.
		if (getControl() == null)
			return;
		super.unhookControl();
		TreeEditPart tep = (TreeEditPart) getRootEditPart();		
		// Detaches the root edit part from the tree that hookControl gave it.
		tep.setWidget(null);
	}
	
    public void clearTreeSelection() {
    	// Needs the control to exist; getControl() must not be null here.
    	Tree tree=(Tree) this.getControl();
    	TreeItem[] items = tree.getItems();
    	for(TreeItem item:items){
			item.setChecked(false);
			TreeItem[] chds = item.getItems();
			for (TreeItem chd : chds) {
				chd.setChecked(false);
			}

    	}
    	// Empties checkedItems but leaves the viewer selection unchanged; only the top two levels
    	// of items are unchecked.
    	checkedItems.clear();
    }

}
