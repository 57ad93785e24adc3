/*
 * Sorts a list of SequntialFieldDomain rows in place by several columns. multiColumnSort
 * shell-sorts the whole list by the first column. checkDuplication then finds each run of rows
 * that are equal in that column, selection-sorts the run by the next column, and recurses into the
 * run for the columns after that. Where both cells are natural numbers they are compared as
 * numbers, otherwise as strings. An order of null or "" means ascending; any order other than
 * "ASCENDING" or "DESCENDING" moves nothing.
 */
package com.evratia.tos.app.ui.common.sort;

import com.evratia.tos.dto.ship.model.SequntialFieldDomain;

import java.util.ArrayList;

public class DomainListSorter extends Sorter
{
	/**
	 * Sort the domain list with multiple columns
	 * @param items the domain list to sort
	 * @param columns the column indices
	 * @param order the sorting order
	 */
	public static void multiColumnSort ( ArrayList<SequntialFieldDomain> items, int[] columns, String[] order )
	{
		// columns and order must each hold at least one entry, and order must be at least as long
		// as columns, because checkDuplication indexes order by the same depth.
		shellSort(items, columns[0], order[0]);

		// Depth 0 means only the first column has been sorted so far.
		int cDepth = 0;
		// On an empty list toIndex is -1 and checkDuplication's loop never runs.
		checkDuplication(items, 0, items.size()-1, columns, order, cDepth);
	}

	public static void shellSort (ArrayList<SequntialFieldDomain> items, int cIndex, String order)
	{
		if(order==null||order.equals("")) order = "ASCENDING";

		int length = items.size();

		// The gap halves each round, so a list of 7 uses gaps 3 and then 1. The final gap-1 round
		// is a plain insertion pass, and it leaves the list fully ordered.
		for(int gap = length / 2;gap > 0; gap /= 2)
		{
			for(int i = gap;i < length;i++)
			{
				// Walks back from i in steps of gap, swapping each out-of-order pair. The walk
				// goes on to index 0 even after a pair is already in order.
				for(int j = i-gap; j >= 0; j -= gap)
				{
					String one = items.get(j).getString(cIndex);
					String another = items.get(j + gap).getString(cIndex);

					// If only one of the two cells is numeric, they are compared as strings, so
					// "10" then sorts before "9".
					if (isNaturalNumeric(one) && isNaturalNumeric(another))
					{
						if(order.equals("DESCENDING"))
						{
							if ( Double.parseDouble(one) < Double.parseDouble(another))
							{
								SequntialFieldDomain swap = items.get(j);
								items.set(j, items.get(j + gap));
								items.set(j + gap, swap);
							}
						}
						else if (order.equals("ASCENDING"))
						{
							if (Double.parseDouble(one) > Double.parseDouble(another) )
							{
								SequntialFieldDomain swap = items.get(j);
								items.set(j, items.get(j + gap));
								items.set(j + gap, swap);
							}
						}
					}
					else
					{
						if(order.equals("DESCENDING"))
						{
							if ( one.compareTo(another) < 0)
							{
								SequntialFieldDomain swap = items.get(j);
								items.set(j, items.get(j + gap));
								items.set(j + gap, swap);
							}
						}
						else if (order.equals("ASCENDING"))
						{
							if (one.compareTo(another) > 0 )
							{
								SequntialFieldDomain swap = items.get(j);
								items.set(j, items.get(j + gap));
								items.set(j + gap, swap);
							}
						}
					}
				}
			}
		}
	}


	// Sorts each run of equal values in the previous column by the next column, recursively.
	private static void checkDuplication (ArrayList<SequntialFieldDomain> items, int fromIndex, int toIndex, int[] columns, String[] order, int cDepth)
	{
		// -1 marks that no run of equal values is open.
		int sIndex = -1;
		int eIndex = -1;
		// After the increment, columns[cDepth-1] is the column already sorted, and columns[cDepth]
		// is the column this level sorts by.
		cDepth++;
		if(cDepth < columns.length)
		{
			for(int i = fromIndex + 1; i <= toIndex; i++)
			{
				// Runs are found by exact string equality, so "5" and "5.0" form separate runs.
				if(items.get(i-1).getString(columns[cDepth-1]).equals(items.get(i).getString(columns[cDepth-1])))
				{
					if(sIndex == -1) sIndex = i-1;
				}
				else
				{
					// A differing value closes the open run at i-1. For values A,A,B,B,B,C, runs
					// 0..1 and 2..4 are closed here.
					if(sIndex >= 0)
					{
						eIndex = i - 1;
						selectionSortBetweenIndices(items, sIndex, eIndex, columns[cDepth], order[cDepth]);

						// Recursion reuses the incremented depth, so ties inside the run are
						// broken by the following column.
						checkDuplication(items, sIndex, eIndex, columns, order, cDepth);

						sIndex = -1;
						eIndex = -1;							
					}
				}
				// A run that reaches toIndex has no differing value after it, so it must be closed
				// here.
				if(i == toIndex)
				{
					if(sIndex >= 0)
					{
						eIndex = i;
						selectionSortBetweenIndices(items, sIndex, eIndex, columns[cDepth], order[cDepth]);				

						checkDuplication(items, sIndex, eIndex, columns, order, cDepth);						
					}
				}
			}
		}
	}


	/**
	 * Sorts only the inclusive range fromIndex..toIndex, using numeric comparison when both cells
	 * are natural numbers, so "10" sorts after "9", and string comparison otherwise.
	 */
	public static void selectionSortBetweenIndices(ArrayList<SequntialFieldDomain> items, int fromIndex, int toIndex, int column, String order)
	{
		if(order==null||order.equals("")) order = "ASCENDING";

		SequntialFieldDomain min = null;

		// Each pass finds the smallest cell in i..toIndex (the largest when descending) and swaps
		// it into position i. Equal rows may change relative order.
		for(int i = fromIndex; i <= toIndex; i++)
		{
			int minIndex = i;
			min = items.get(i);

			for(int j = i + 1; j <= toIndex; j++)
			{ 
				if(order.equals("ASCENDING"))
				{
					if(compareCells(min.getString(column), items.get(j).getString(column)) > 0)
					{
						min = items.get(j); 
						minIndex = j; 
					}
				}
				else if(order.equals("DESCENDING"))
				{
					if(compareCells(min.getString(column), items.get(j).getString(column)) < 0)
					{
						min = items.get(j); 
						minIndex = j;
					}				
				}
			}
			// When minIndex equals i, both sets write back the same row.
			items.set(minIndex, items.get(i));
			items.set(i, min);
		}
	}

	public static void selectionSort (ArrayList<SequntialFieldDomain> items, int cIndex, String order)
	{
		if(order==null||order.equals("")) order = "ASCENDING";

		SequntialFieldDomain min = null;

		// Works like selectionSortBetweenIndices over the whole list, but checks inline whether
		// each pair is numeric.
		for(int i = 0; i < items.size(); i++)
		{
			int minIndex = i;
			min = items.get(i);

			for(int j = i + 1; j < items.size(); j++)
			{
				if(isNaturalNumeric(min.getString(cIndex))&&isNaturalNumeric(items.get(j).getString(cIndex)))
				{
					if(order.equals("ASCENDING"))
					{
						if(Double.parseDouble(min.getString(cIndex)) > Double.parseDouble(items.get(j).getString(cIndex)))
						{
							min = items.get(j); 
							minIndex = j; 
						}
					}
					else if(order.equals("DESCENDING"))
					{
						if(Double.parseDouble(min.getString(cIndex)) < Double.parseDouble(items.get(j).getString(cIndex)))
						{
							min = items.get(j); 
							minIndex = j;
						}				
					}
				}
				else
				{
					if(order.equals("ASCENDING"))
					{
						if(min.getString(cIndex).compareTo(items.get(j).getString(cIndex)) > 0)
						{
							min = items.get(j); 
							minIndex = j; 
						}
					}
					else if(order.equals("DESCENDING"))
					{
						if(min.getString(cIndex).compareTo(items.get(j).getString(cIndex)) < 0)
						{
							min = items.get(j); 
							minIndex = j;
						}				
					}					
				}
			}
			items.set(minIndex, items.get(i));
			items.set(i, min);
		}
	}
}
