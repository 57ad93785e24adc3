/*
 * Works on the grid of coordinate edit parts, meaning children that implement ICoordinatePart,
 * under the nearest ancestor that contains them. It hit-tests points against the children's model
 * layouts. It also picks the cells at the corners of a dragged or resized rectangle, snapping a
 * pure horizontal move to cell edges. Children are always scanned in reverse order, so for point
 * hits the child added last is found first. It also finds edit parts by model ID across the whole
 * viewer.
 */
package com.evratia.tos.ui.yard.utils;

import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.editparts.ICoordinatePart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.util.EditPartUtilities;

public class EditPartUtils {

	public static final int VERTEX_LEFT_TOP = 0;

	public static final int VERTEX_RIGHT_BOTTOM = 3;

	public static EditPart getEdgeEditPart(EditPart part, Point p) {
		EditPart coordinateMapPart = findCoordinateMapPart(part);
		return getEdgeEditPart(coordinateMapPart, p, false);
	}

	/**
	 * Walks upward starting from part itself and returns the first part that has at least one
	 * ICoordinatePart child. Returns null once the walk passes the root.
	 */
	private static EditPart findCoordinateMapPart(EditPart part) {

		if (part == null)
			return null;
		EditPart coordinateMapPart = null;
		List<BasicEditPart> children = part.getChildren();
		for (BasicEditPart child : children) {
			if (child instanceof ICoordinatePart) {
				coordinateMapPart = part;
				break;
			}
		}
		if (coordinateMapPart == null) {
			return findCoordinateMapPart(part.getParent());
		}
		return coordinateMapPart;

	}

	@SuppressWarnings("unchecked")
	public static EditPart getEdgeEditPart(EditPart parent, Point p, boolean ignorePointY) {
		List<BasicEditPart> children = parent.getChildren();
		List<BasicEditPart> copyChildren = new ArrayList<BasicEditPart>(children);
		Collections.reverse(copyChildren);

		for (BasicEditPart child : copyChildren) {
			if (child instanceof ICoordinatePart) {
				if (child.getModel().getLayout().contains(p.x, !ignorePointY ? p.y : child.getModel().getLayout().y + 2)) {
					return child;
				}
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static EditPart findIncludingVertexPoint(EditPart part, Rectangle rec, int vertex) {
		EditPart coordinateMapPart = findCoordinateMapPart(part);

		List<BasicEditPart> children = coordinateMapPart.getChildren();
		List<BasicEditPart> copyChildren = new ArrayList<BasicEditPart>(children);
		Collections.reverse(copyChildren);
		EditPart vertexEditPart = null;
		for (BasicEditPart child : copyChildren) {
			if (child instanceof ICoordinatePart) {
				Rectangle compRec = child.getModel().getLayout();
				if (vertex == VERTEX_LEFT_TOP) {
					if (rec.contains(compRec.x, compRec.y)) {
						vertexEditPart = minPointPart(child, (BasicEditPart)vertexEditPart);
					}
				} else if (vertex == VERTEX_RIGHT_BOTTOM) {
					if (rec.contains(compRec.x + compRec.width, compRec.y + compRec.height)) {
						vertexEditPart = maxPointPart(child, (BasicEditPart)vertexEditPart);
					}
				}
			}
		}
		return vertexEditPart;

	}

	/**
	 * Compares top-left corners, not bottom-right corners. The child wins only if its corner is at
	 * least as large as the current one on both axes.
	 */
	private static BasicEditPart maxPointPart(BasicEditPart child, BasicEditPart vertexEditPart) {
		if (vertexEditPart == null) {
			return child;
		}
		Rectangle chdRec = child.getModel().getLayout();
		Rectangle vertexRec = vertexEditPart.getModel().getLayout();

		Point chdPoint = chdRec.getTopLeft();
		Point vertexPoint = vertexRec.getTopLeft();

		Point maxPoint = Point.max(chdPoint, vertexPoint);
		if (chdPoint.equals(maxPoint)) {
			return child;
		}
		return vertexEditPart;

	}

	/**
	 * Point.min works one axis at a time, so the child wins only if its corner is at least as
	 * small on both axes. For example, a current (10,20) against a child (5,30) gives (5,20), and
	 * the current cell is kept. On equal corners the child replaces the current one, so the
	 * earlier child in the original order wins.
	 */
	private static BasicEditPart minPointPart(BasicEditPart child, BasicEditPart vertexEditPart) {
		if (vertexEditPart == null) {
			return child;
		}
		Rectangle chdRec = child.getModel().getLayout();
		Rectangle vertexRec = vertexEditPart.getModel().getLayout();

		Point chdPoint = chdRec.getTopLeft();
		Point vertexPoint = vertexRec.getTopLeft();

		Point minPoint = Point.min(chdPoint, vertexPoint);
		if (chdPoint.equals(minPoint)) {
			return child;
		}
		return vertexEditPart;
	}

	public static EditPart findIntersectionVertexPoint(EditPart part, Rectangle constraint, int vertex) {
		Rectangle rec = constraint;
		// The probe points sit two pixels inside the constraint, so an edge that lies exactly on a
		// cell border hits the cell inside the constraint.
		Rectangle shrinkRec = rec.getCopy().shrink(2, 2);

		EditPart coordinateMapPart = findCoordinateMapPart(part);
		EditPart leftPart = null;
		EditPart rightPart = null;
		EditPart vertexPart = null;
		boolean isOnlyMovement = false;
		int dirMotion = 0;
		if (part != null) {
			isOnlyMovement = isOnlyMovement(part, constraint);
			dirMotion = drectionMovement(part, constraint);
		}
		if (vertex == VERTEX_LEFT_TOP) {
			// Only for a move that is not to the left. The rectangle is aligned so its right edge
			// matches the right edge of the cell under its bottom-right probe, and then the cell
			// under its top-left probe is looked up.
			if (isOnlyMovement && dirMotion == 0) {
				rightPart = getEdgeEditPart(coordinateMapPart, new Point(shrinkRec.x + shrinkRec.width, shrinkRec.y + shrinkRec.height), true);
				Rectangle rightRec = ((BasicEditPart)rightPart).getModel().getLayout().getCopy();

				int ox = rightRec.x + rightRec.width;
				int mx = rec.getCopy().x + rec.getCopy().width;

				// For example, rec at x=100 with width 60 gives mx=160. If the right cell is at
				// x=150 with width 20, then ox=170 and the rectangle shifts by +10. The vertical
				// shift does not affect the lookup, because that lookup ignores y.
				shrinkRec = rec.getCopy().translate(ox - mx, ((BasicEditPart)rightPart).getModel().getLayout().getCopy().y);
				shrinkRec = shrinkRec.shrink(2, 2);
				vertexPart = getEdgeEditPart(coordinateMapPart, new Point(shrinkRec.x, shrinkRec.y), true);
			} else {
				vertexPart = getEdgeEditPart(coordinateMapPart, new Point(shrinkRec.x, shrinkRec.y), false);
			}

		} else if (vertex == VERTEX_RIGHT_BOTTOM) {
			// This is the mirror case for a leftward move: the rectangle is aligned to the left
			// edge of the cell under its top-left probe, and then the cell under its bottom-right
			// probe is looked up.
			if (isOnlyMovement && dirMotion == 1) {
				leftPart = getEdgeEditPart(coordinateMapPart, new Point(shrinkRec.x, shrinkRec.y), true);

				int fx = ((BasicEditPart)leftPart).getModel().getLayout().getCopy().x;
				int mfx = rec.getCopy().x;

				shrinkRec = rec.getCopy().translate(fx - mfx, ((BasicEditPart)leftPart).getModel().getLayout().getCopy().y);
				shrinkRec = shrinkRec.shrink(2, 2);
				vertexPart = getEdgeEditPart(coordinateMapPart, new Point(shrinkRec.x + shrinkRec.width, shrinkRec.y + shrinkRec.height), true);
			} else {
				vertexPart = getEdgeEditPart(coordinateMapPart, new Point(shrinkRec.x + shrinkRec.width, shrinkRec.y + shrinkRec.height), false);
			}
		}
		return vertexPart;
	}

	/**
	 * True when the constraint has the model layout's exact width and height, whatever its
	 * position.
	 */
	public static boolean isOnlyMovement(EditPart part, Rectangle constraint) {
		boolean isOnlyMovement = false;
		if (constraint.width == ((UIBasicModel)part.getModel()).getLayout().width
				&& constraint.height == ((UIBasicModel)part.getModel()).getLayout().height) {
			isOnlyMovement = true;
		}
		return isOnlyMovement;
	}

	/**
	 * Returns 1 only when the constraint lies left of the model layout. A rightward, purely
	 * vertical or zero move gives 0.
	 */
	public static int drectionMovement(EditPart part, Rectangle constraint) {
		int drectionMovement = 0;
		if (constraint.x < ((BasicEditPart)part).getModel().getLayout().x) {
			drectionMovement = 1;
		}
		return drectionMovement;
	}

	/**
	 * A HashSet removes duplicate parts but loses their order, so the order of the result is
	 * unspecified. Each part's model must be a UIBasicModel, and key must not be null because
	 * key.equals is called on it.
	 */
	public static List<EditPart> findAllEditPart(EditPart self, String key) {
		@SuppressWarnings("unchecked")
		Collection<Object> allParts = new HashSet<Object>();
		// 通过EditPartUtilities得到所有的子editpart
		allParts.addAll(EditPartUtilities.getAllChildren((GraphicalEditPart)self.getRoot()));
		List<EditPart> foundEditParts = new ArrayList<EditPart>();
		@SuppressWarnings("rawtypes")
		final Iterator iterator = allParts.iterator();
		while (iterator.hasNext()) {
			// 遍历每个editpart找到指定ID的editpart
			GraphicalEditPart editPart = (GraphicalEditPart)iterator.next();
			UIBasicModel uiModel = (UIBasicModel)editPart.getModel();
			if (key.equals(uiModel.getId())) {

				foundEditParts.add(editPart);

			}
		}
		return foundEditParts;
	}

	public static boolean hasChildren(BasicEditPart part) {
		return !part.getChildren().isEmpty();
	}

	/**
	 * Returns the union of the extreme cells' layouts, as chosen by the top-left comparisons,
	 * which bounds both cells. Copies are used so that the models' layouts are not changed.
	 */
	public static Rectangle getCoordinateBounds(EditPart part) {
		EditPart coordinateMapPart = findCoordinateMapPart(part);
		List<BasicEditPart> children = coordinateMapPart.getChildren();
		List<BasicEditPart> copyChildren = new ArrayList<BasicEditPart>(children);
		Collections.reverse(copyChildren);
		BasicEditPart minEditPart = null;
		BasicEditPart maxEditPart = null;
		for (BasicEditPart child : copyChildren) {
			if (child instanceof ICoordinatePart) {

				minEditPart = minPointPart(child, minEditPart);
				maxEditPart = maxPointPart(child, maxEditPart);
			}
		}
		return maxEditPart.getModel().getLayout().getCopy().union(minEditPart.getModel().getLayout().getCopy());
	}

}
