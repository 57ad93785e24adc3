/*
 * Static lookups for GEF edit parts by exact runtime class, by container location, by model key or
 * by ancestry. Tree searches recurse through getChildren and visit each part before its children.
 * Classes are compared by identity, so subclasses do not match. Key lookups take the child model
 * from the viewer's root model and map it to its edit part through the viewer's edit part
 * registry.
 */
package com.evratia.tos.ui.plan.editparts;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.viewers.StructuredSelection;

@SuppressWarnings("unchecked")
public class EditPartFinder {

	/**
	 * Depth-first search for the first part of exactly clazz that implements IHaveLocation and
	 * whose location type and four position indexes all equal loc's. loc's indexes must be
	 * non-null because equals is called on them. A part of the right class with a null location is
	 * skipped together with its children.
	 */
	public static <T> T findEditPart_tree(List<?> targets, Location loc, Class<T> clazz) {
		T found = null;

		for (Object object : targets) {
			if (!(object instanceof EditPart)) {
				continue;
			}
			EditPart ep = (EditPart) object;
			if (ep.getClass() == clazz && ep instanceof IHaveLocation) {
				Location targetLoc = ((IHaveLocation) ep).getLocation();
				if (targetLoc == null) {
					continue;
				}
				if (loc.getLocationType() == targetLoc.getLocationType() && loc.getPsnIdxNo1().equals(targetLoc.getPsnIdxNo1())
						&& loc.getPsnIdxNo2().equals(targetLoc.getPsnIdxNo2()) && loc.getPsnIdxNo3().equals(targetLoc.getPsnIdxNo3())
						&& loc.getPsnIdxNo4().equals(targetLoc.getPsnIdxNo4())) {
					found = (T) ep;
					break;
				}
			}
			// A part that does not match still has its children searched, and the first non-null
			// result ends the loop.
			found = findEditPart_tree(ep.getChildren(), loc, clazz);
			if (found != null)
				break;
		}

		return found;
	}

	public static <T> List<T> findEditParts_tree(List<?> targets, Class<T> clazz) {
		return findEditParts_tree(targets, new Class[] { clazz });
	}

	/**
	 * Collects, in pre-order, every element whose class or one of its directly declared interfaces
	 * is in classes. Only EditPart elements are descended into, and interfaces inherited from
	 * superclasses are not checked.
	 */
	public static <T> List<T> findEditParts_tree(List<?> targets, Class<T>[] classes) {
		List<T> epList = new ArrayList<T>();

		for (Object ep : targets) {
			boolean isClassMatched = false;

			for (Class<?> t : classes) {
				if (ep.getClass() == t) {
					isClassMatched = true;
					break;
				}
			}
			if (!isClassMatched) {
				for (Class<?> itf : ep.getClass().getInterfaces()) {
					search: for (Class<?> t : classes) {
						if (itf == t) {
							epList.add((T) ep);
							break search;
						}
					}
				}
			} else {
				epList.add((T) ep);
			}

			if (ep instanceof EditPart) {
				epList.addAll(findEditParts_tree(((EditPart) ep).getChildren(), classes));
			}
		}

		return epList;
	}

	/**
	 * Same matching as findEditParts_tree, but only over the given list.
	 */
	public static <T> List<T> findEditParts(List<?> targets, Class<T>[] classes) {
		List<T> epList = new ArrayList<T>();

		for (Object ep : targets) {
			boolean isClassMatched = false;

			for (Class<?> t : classes) {
				if (ep.getClass() == t) {
					isClassMatched = true;
					break;
				}
			}

			if (isClassMatched) {
				epList.add((T) ep);
			} else {
				for (Class<?> itf : ep.getClass().getInterfaces()) {
					search: for (Class<?> t : classes) {
						if (itf == t) {
							epList.add((T) ep);
							break search;
						}
					}
				}
			}
		}

		return epList;
	}

	public static <T> T findEditPart(StructuredSelection selection, Class<T> clazz) {
		for (Object object : selection.toList()) {
			if (object.getClass() == clazz) {
				return (T) object;
			}
		}
		return null;
	}

	/**
	 * Looks only at the given list. A match on classes[0] returns at once; matches on other
	 * entries are kept, and the last one wins. With classes {A, B}, the list [b1, b2, c] gives b2
	 * and [b1, a1] gives a1.
	 */
	public static <T> T findEditPart_tree(List<?> list, Class<T>[] classes) {
		T found = null;
		for (Object object : list) {

			for (int i = 0; i < classes.length; i++) {
				if (object.getClass() == classes[i]) {
					found = (T) object;
					if (i == 0)
						return found;
				}
			}
		}
		return found;
	}

	public static <T> List<T> findEditPart(GraphicalViewer viewer, Class<T> clazz) {
		EditPart root = viewer.getContents();
		List<T> allChildren = new ArrayList<T>();
		getAllChildren(root, allChildren, clazz);
		return allChildren;
	}

	/**
	 * @param viewer
	 * @param key
	 *            - UIPlanAreaElementModel의 key
	 * @return
	 */
	public static <T> T findEditPart(EditPartViewer viewer, String key) {

		UIBasicModel rootModel = (UIBasicModel) viewer.getContents().getModel();

		// Returns whatever the registry maps to the root model's child under key.
		return (T)viewer.getEditPartRegistry().get(rootModel.getChild(key));
	}

	public static <T> List<T> findEditParts(EditPartViewer viewer, String key) {
		List<T> findList = new ArrayList<T>();
		UIBasicModel rootModel = (UIBasicModel) viewer.getContents().getModel();
		if (rootModel.getChildren(key) != null) {
			// Each child model is replaced by its registered edit part, keeping the model order.
			List<T> list = (List) rootModel.getChildren(key);
			for (T t : list) {
				T nT = (T)viewer.getEditPartRegistry().get(t);
				findList.add(nT);
			}

		} else {
			return findList;
		}
		return findList;
	}

	/**
	 * Adds matching descendants in pre-order; editPart itself is never tested.
	 */
	private static <T> void getAllChildren(EditPart editPart, List allChildren, Class<T> clazz) {
		List children = editPart.getChildren();
		for (int i = 0; i < children.size(); i++) {
			EditPart child = (EditPart) children.get(i);
			if (child.getClass() == clazz) {
				allChildren.add(child);
			}
			getAllChildren(child, allChildren, clazz);
		}
	}

	/**
	 * Tests ancestors nearest first and never thisEp itself, returning null after the topmost part
	 * without a match.
	 */
	public static <T> T findParentEditPart(EditPart thisEp, Class<T> clazz) {
		if (thisEp.getParent() == null) {
			return null;
		} else if (thisEp.getParent().getClass() == clazz) {
			return (T) thisEp.getParent();
		}

		return findParentEditPart(thisEp.getParent(), clazz);
	}

}
