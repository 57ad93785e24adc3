/*
 * Orders Model rows by a list of category columns. category() receives the column array, stores
 * it, and writes each column's direction into that column's data; later compare() calls walk the
 * same array. Each column's value comes from the subclass's rewrapCompareValue, and on a tie the
 * next column decides. Because the array is shared state, category must get the columns before
 * sorting.
 */
package com.evratia.tos.pno.grid;

import com.evratia.process.dto.Model;

import java.util.Date;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Item;

public abstract class TGridMultiSorter extends TGridSorter {
	private TGridColumn[]	categoryCols;

	public TGridMultiSorter(boolean showProgress) {
		super(showProgress);
	}

	public int compare(Viewer viewer, Object e1, Object e2) {
		// With no category columns set, every pair compares as equal.
		if (categoryCols == null || categoryCols.length == 0 || categoryCols[0] == null) {
			return 0;
		}

		int rc = 0;
		Model m1 = (Model)e1;
		Model m2 = (Model)e2;

		rc = this.compare(0, m1, m2);
		return rc;
	}

	/**
	 * Compares by column index, then recurses to index + 1 on a tie. Each level negates the whole
	 * result when its own column is DESCENDING, and that includes any result returned from later
	 * columns.
	 */
	private int compare(int index, Model m1, Model m2) {
		TGridColumn categoryCol = categoryCols[index];
		Object o1 = rewrapCompareValue(categoryCol, m1);
		Object o2 = rewrapCompareValue(categoryCol, m2);
		int direction = getDirection(categoryCol);
		if (direction == TGridSorter.DESCENDING) {
			if (o1 == null) {
				o1 = new String("");
			}
			if (o2 == null) {
				o2 = new String("");
			}
		} else {
			// In ascending order a blank becomes ten tildes, which sort after letters and digits:
			// "b" against a blank gives a negative result, so the blank comes last. In descending
			// order a blank becomes "", and "b".compareTo("") = 1 is negated to -1, so blanks
			// still come last.
			if (o1 == null || (o1 instanceof String && "".equals(o1.toString()))) {
				o1 = new String("~~~~~~~~~~");
			}
			if (o2 == null || (o2 instanceof String && "".equals(o2.toString()))) {
				o2 = new String("~~~~~~~~~~");
			}
		}

		// A blank, now a String, sorts after a value of another class in either direction (this
		// result is not negated); values of other different classes are ordered by class name.
		if (!o1.getClass().equals(o2.getClass())) {
			return o1 instanceof String ? 1 : o2 instanceof String ? -1 : o1.getClass().getName().compareTo(o2.getClass().getName());
		}
		
		int rc = 0;
		Class<?> clazz = o1.getClass();
		if (clazz == String.class) {
			rc = ((String)o1).toLowerCase().compareTo(((String)o2).toLowerCase()); //make it case-insensitive
		} else if (clazz == Short.class) {
			rc = ((Short)o1).compareTo((Short)o2);
		} else if (clazz == Integer.class) {
			rc = ((Integer)o1).compareTo((Integer)o2);
		} else if (clazz == Long.class) {
			rc = ((Long)o1).compareTo((Long)o2);
		} else if (clazz == Float.class) {
			rc = ((Float)o1).compareTo((Float)o2);
		} else if (clazz == Double.class) {
			rc = ((Double)o1).compareTo((Double)o2);
		} else if (clazz == Date.class) {
			rc = ((Date)o1).compareTo((Date)o2);
		} else if (clazz == Boolean.class) {
			rc = ((Boolean)o1).compareTo((Boolean)o2);
		} else if (clazz == RGB.class) {
			String s1 = o1.toString();
			String s2 = o2.toString();
			rc = s1.compareTo(s2);
		}

		// Classes not listed above leave rc at 0, so those values defer to the next column.
		if (rc == 0) {
			int next = index + 1;
			if (next < categoryCols.length) {
				rc = compare(next, m1, m2);
			}
		}

		if (direction == TGridSorter.DESCENDING) {
			rc = -rc;
		}

		return rc;
	}

	protected abstract Object rewrapCompareValue(TGridColumn categoryCol, Model m);

	@Override
	public int category(Object element) {
		if (element instanceof Item[]) { //order by Item...
			categoryCols = (TGridColumn[])element;//set for next compare

			for(GridColumn categoryCol : categoryCols) {
				int j = getDirection(categoryCol);
				int direction = j;
				categoryCol.setData(TGridSorter.DIRECTION_KEY, direction);
			}

			return categoryCols.hashCode();
		}

		return super.category(element);
	}

	public TGridColumn[] getCategoryCols() {
		return categoryCols;
	}

	/**
	 * A column with no stored direction counts as DESCENDING here.
	 */
	public int getDirection(GridColumn col) {
		Object o = col.getData(TGridSorter.DIRECTION_KEY);
		return o == null ? TGridSorter.DESCENDING : (Integer)o;
	}

	@Override
	public void sort(Viewer viewer, Object[] elements) {
		super.sort(viewer, elements);
	}
}
