/*
 * Stand-in for Nebula Grid's CellSelection: only the members this program calls.
 * The selection a grid viewer reports in cell selection mode: the elements of the rows holding
 * selected cells.
 */
package org.eclipse.nebula.jface.gridviewer.internal;

import java.util.List;

import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.StructuredSelection;

public class CellSelection extends StructuredSelection {

	public CellSelection(List<?> elements, IElementComparer comparer) {
		super(elements, comparer);
	}
}
