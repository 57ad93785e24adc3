/*
 * Stand-in for Nebula Grid's SelectionWithFocusRow: only the members this program calls.
 * The selection a grid viewer reports in row selection mode: the selected rows' elements.
 */
package org.eclipse.nebula.jface.gridviewer.internal;

import java.util.List;

import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.StructuredSelection;

public class SelectionWithFocusRow extends StructuredSelection {

	public SelectionWithFocusRow(List<?> elements, IElementComparer comparer) {
		super(elements, comparer);
	}
}
