/*
 * An SWT panel that shows a checkable tree of yard positions, with buttons to expand all, collapse
 * all and deselect all, and turns the checks into position strings. Checking a box passes the
 * state down to every descendant through checkItemReal, then up through the ancestors through
 * checkPath, which grays a parent whose children disagree. Both steps write into the
 * YardScorePosNode data as well as the widgets, and changeData on the logic object is then called.
 * setPosData supplies the tree input, and getSelectedPositionSet later reads the checked state
 * back from the node model, not from the widgets.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.loc.Position;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

public class YardScorePositionComposite extends Composite {
	private Button btnExpandAll;
	private Button btnCollapseAll;
	private Button btnDeSelection;
	private Text txSearchLoc;
	private Button btnLocFilter;

	private TreeViewer viewer;
	private YardScoreLogLogicImplNewer yardScoreLogLogicImplNewer;
	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public YardScorePositionComposite(Composite parent, ISelectionChangedListener selectionChangedListener, int style,
			YardScoreLogLogicImplNewer yardScoreLogLogicImplNewer) {
		super(parent, style);
		this.yardScoreLogLogicImplNewer = yardScoreLogLogicImplNewer;
		// Three columns let the three buttons share the first row, and the tree below spans all
		// three columns.
		this.setLayout(new GridLayout(3, false));

		btnExpandAll = new Button(this, SWT.NONE);
		GridData gd_btnExpandAll = new GridData(20,20);
		gd_btnExpandAll.horizontalSpan = 0;
		btnExpandAll.setLayoutData(gd_btnExpandAll);
		btnExpandAll.setText("+");
		btnExpandAll.setToolTipText("Expand All");
		btnExpandAll.addSelectionListener(makeBtnExpandAllSelectionListener());

		btnCollapseAll = new Button(this, SWT.NONE);
		GridData gd_btnCollapseAll = new GridData(20,19);
		gd_btnCollapseAll.widthHint = 20;
		gd_btnCollapseAll.heightHint = 19;
		btnCollapseAll.setLayoutData(gd_btnCollapseAll);
		btnCollapseAll.setText("-");
		btnCollapseAll.setToolTipText("Collapse All");
		btnCollapseAll.addSelectionListener(makeBtnCollapseAllSelectionListener());

		btnDeSelection = new Button(this, SWT.NONE);
		GridData gd_btnDeSelection = new GridData(20,19);
		gd_btnDeSelection.widthHint = 20;
		gd_btnDeSelection.heightHint = 19;
		btnDeSelection.setLayoutData(gd_btnDeSelection);
		btnDeSelection.setImage(ResourceManager.getPluginImage("/icons/define/unchecked.gif"));
		btnDeSelection.setToolTipText("Deselect All");
		btnDeSelection.addSelectionListener(makeBtnDeselectionAll());

		viewer = new ExtensionTreeViewer4Score(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.CHECK);
		viewer.setContentProvider(new YardScorePosTreeContentProvider());
		viewer.setLabelProvider(new YardScorePosTreeLabelProvider());
		viewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		Tree tree = viewer.getTree();
		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);
		tree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only checkbox toggles are handled here; selecting a row without toggling its box
				// changes no check state.
				if(SWT.CHECK == e.detail) {
					TreeItem item = (TreeItem)e.item;
					boolean checked = item.getChecked();
					// The clicked item is set and un-grayed first, so checkPath sees its final
					// state when it compares the parent's children.
					checkItemReal(item, checked);
					checkPath(item.getParentItem(), checked, false);
					yardScoreLogLogicImplNewer.changeData();
				}
			}
		});

		TreeColumn colLoc = new TreeColumn(tree, SWT.LEFT);
		colLoc.setAlignment(SWT.LEFT);
		colLoc.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T041").getShortName());
		colLoc.setWidth(180);
	}

	/**
	 * A non-grayed call gives the item the checked state only if every child matches it and none
	 * is grayed; otherwise the item becomes checked and grayed. Example: when A is checked and its
	 * sibling B is not, the parent becomes checked and grayed. Once grayed is true, every ancestor
	 * above is also set checked and grayed without looking at its children.
	 */
	private void checkPath(TreeItem item, boolean checked, boolean grayed) {
		if (item == null)
			return;
		if (!grayed) {
			TreeItem[] items = item.getItems();
			for (int i = 0; i < items.length; i++) {
				TreeItem subItem = items[i];
				if ((subItem.getGrayed()) || (checked != subItem.getChecked())) {
					grayed = true;
					checked = true;
					break;
				}
			}
		} else {
			checked = true;
		}
		item.setChecked(checked);
		item.setGrayed(grayed);

		// The node flags must match the widget because getSelectedPositionSet reads the nodes, not
		// the tree items.
		YardScorePosNode data = (YardScorePosNode)item.getData();
		if (data != null) {
			data.setChecked(checked);
			data.setGrayed(grayed);
		}
		checkPath(item.getParentItem(), checked, grayed);
	}

	//	한개 이상의 item을 치크하기 위함이다.
	private void checkItems(TreeItem[] items, boolean checked) {
		// A null or empty array does nothing.
		if ((items == null) || (items.length == 0)) {
			return;
		}
		for (TreeItem item : items) {
			checkItemReal(item, checked);
		}
	}

	/**
	 * Sets the node and the item, clears any gray mark, then recurses depth-first so that the
	 * whole subtree takes the same state.
	 */
	private void checkItemReal(TreeItem item, boolean checked) {
		YardScorePosNode data = (YardScorePosNode)item.getData();
		if (data != null) {
			data.setChecked(checked);
		}
		item.setGrayed(false);
		item.setChecked(checked);

		TreeItem[] items = item.getItems();

		for (int i = 0; i < items.length; i++)
			checkItemReal(items[i], checked);
	}

	private SelectionListener makeBtnDeselectionAll() {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				TreeItem[] treeItems = viewer.getTree().getItems();
				checkItems(treeItems, false);
				// The logic object is told after the whole tree has been unchecked, once per
				// click.
				yardScoreLogLogicImplNewer.changeData();
			}
		};
	}

	private SelectionListener makeBtnExpandAllSelectionListener() {
		return new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				viewer.expandAll();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent event) {
			}
		};
	}

	private SelectionListener makeBtnCollapseAllSelectionListener() {
		return new SelectionListener () {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// Walks the tree items recursively and collapses each level, including nested
				// items.
				collapseAll(viewer.getTree().getItems());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent event) {
			}
		};
	}

	private void collapseAll(TreeItem treeItems[]) {
		for (TreeItem subTreeItem : treeItems) {
			collapseAllReal(subTreeItem);
		}
	}

	private void collapseAllReal(TreeItem treeItem) {
		treeItem.setExpanded(false);
		for (TreeItem subTreeItem : treeItem.getItems()) {
			collapseAllReal(subTreeItem);
		}
	}

	public void setPosData(YardScorePosNode yardScorePosNode) {
		// The refresh after setInput redraws the viewer with the new root.
		viewer.setInput(yardScorePosNode);
		viewer.refresh();
	}

	public Set<String> getSelectedPositionSet() {
		// The input must be a YardScorePosBranchUo, or this cast fails.
		YardScorePosBranchUo yardScorePosBranchUo = (YardScorePosBranchUo)viewer.getInput();
		// With no input yet, an empty set is returned.
		if(yardScorePosBranchUo == null) return Collections.emptySet();

		Set<String> selectedPos = new HashSet<String>();
		// Only the root's children are walked; the root node itself is never added.
		YardScorePosNode[] yardScorePosNodes = yardScorePosBranchUo.getChildren();
		this.getCheckedPosSet(yardScorePosNodes, selectedPos);

		return selectedPos;
	}

	private void getCheckedPosSet(YardScorePosNode[] yardScorePosNodes, Set<String> posSet) {
		if( yardScorePosNodes == null || yardScorePosNodes.length == 0 ) return;

		for( YardScorePosNode yardScorePosNode : yardScorePosNodes ) {
			// A branch's children are collected before the branch itself is tested, so a fully
			// checked branch and each of its checked descendants all land in the set.
			if(yardScorePosNode instanceof YardScorePosBranchUo) {
				YardScorePosBranchUo yardScorePosBranchUo = (YardScorePosBranchUo)yardScorePosNode;
				getCheckedPosSet(yardScorePosBranchUo.getChildren(), posSet);
			}

			// Grayed nodes are left out because their subtree is only partly checked.
			if(yardScorePosNode.isChecked() && !yardScorePosNode.isGrayed()) {
				posSet.add(convertPosToString(yardScorePosNode.getPos()));
			}
		}
	}

	/**
	 * Builds the zone followed by a dash, then the bay and the row, each with its own dash only
	 * when it is set. Example: zone A, bay 3 and an unset row give "A-3-". The result always ends
	 * with a dash.
	 */
	private String convertPosToString(Position position) {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(position.getZone());
		stringBuilder.append("-");

		// -9999 marks an unset bay or row
		if( position.getBay() != -9999 ) {
			stringBuilder.append(position.getBay());
			stringBuilder.append("-");
		}

		if( position.getRow() != -9999 ) {
			stringBuilder.append(position.getRow());
			stringBuilder.append("-");
		}

		return stringBuilder.toString();
	}
}
