// Stand-in for GEF's org.eclipse.gef.util.EditPartUtilities (later than the served GEF 3.2.100):
// collects every edit part below a given one through GEF 3.2's EditPart.getChildren().
package org.eclipse.gef.util;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.gef.GraphicalEditPart;

public class EditPartUtilities {

	/**
	 * The children of the edit part, their children and so on, parents before their children; the
	 * edit part itself is not included.
	 */
	public static Set<GraphicalEditPart> getAllChildren(GraphicalEditPart editPart) {
		Set<GraphicalEditPart> result = new LinkedHashSet<GraphicalEditPart>();
		for (Object child : editPart.getChildren()) {
			result.add((GraphicalEditPart) child);
			result.addAll(getAllChildren((GraphicalEditPart) child));
		}
		return result;
	}
}
