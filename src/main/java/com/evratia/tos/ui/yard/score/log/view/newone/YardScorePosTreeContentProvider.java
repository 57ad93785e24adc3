/*
 * Feeds a JFace tree from YardScorePosBranchUo nodes: the input and every branch yield their
 * children sorted by position, while any other element is a leaf with no children.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import java.util.Arrays;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class YardScorePosTreeContentProvider implements ITreeContentProvider {

	public void dispose() {

	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof YardScorePosBranchUo) {
			// 정렬을 위해 children을 배열로 전환
			YardScorePosNode[] children = ((YardScorePosBranchUo) parentElement).getChildren();
			// Sorting touches only the array copy returned by getChildren, so the branch's own set
			// is left unchanged and the sort is repeated on every call.
			sort(children);
			return children;
		}
		return new Object[0];
	}

	public Object getParent(Object element) {
		YardScorePosNode node = (YardScorePosNode) element;
		return node.getParent();
	}

	public boolean hasChildren(Object element) {
		if (element instanceof YardScorePosBranchUo) {
			// 자식이 있으면 하부TreeNode이다.
			return ((YardScorePosBranchUo) element).hasChildren();
		} else {
			return false;
		}
	}
	
	private void sort(YardScorePosNode[] children) {
		Arrays.sort(children, YardScorePosNode.COMPARATOR_BY_POS);
	}
}
