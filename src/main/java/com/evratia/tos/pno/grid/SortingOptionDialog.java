/*
 * Shows a dialog of five ranked groups, each pairing a read-only combo of the grid's visible
 * columns with an ascending/descending radio pair, and turns the user's picks into an ordered list
 * of sort columns. The column list is built once in the constructor, so every combo lines up with
 * it: combo item 0 is blank and item k is column k-1. When the dialog area is built, the groups
 * are filled from the viewer's current multi-sorter. On OK the chosen groups are collected in rank
 * order, and getCategoryColumns hands them back with each direction stored on its column.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.rcp.dialog.TMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridColumnGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class SortingOptionDialog extends Dialog
{
	private TGridViewer viewer;
	
	private static final String[] SORT_OPT_TITLE = {"First Sorting", "Second Sorting", "Third Sorting", "Fourth Sorting", "Fifth Sorting"};
		
	/**
	 * Groups accepted on OK, in rank order; rebuilt on each OK press and read by
	 * getCategoryColumns.
	 */
	List<SortingOptionEntry> categorySoEntry = new ArrayList<SortingOptionDialog.SortingOptionEntry>();
	/**
	 * One entry per titled group, in the same order as SORT_OPT_TITLE, filled when the dialog area
	 * is created.
	 */
	List<SortingOptionEntry> sortOptEntryList = new ArrayList<SortingOptionDialog.SortingOptionEntry>();
	/**
	 * Visible columns in grid order; a column's position here equals its combo selection index
	 * minus one.
	 */
	List<PropertyEntry> propertyEntryList = new ArrayList<SortingOptionDialog.PropertyEntry>();
	
	class SortingOptionEntry
	{
		Combo propertyCombo;
		Button ascButton;
		Button descButton;		
		
		/**
		 * Set only on OK for groups with a chosen column; direction then holds a TGridSorter
		 * constant.
		 */
		PropertyEntry propertyEntry;
		int direction;
	}
	
	class PropertyEntry
	{
		TGridColumn col;
		
		public PropertyEntry(TGridColumn col)
		{
			this.col = col;
		}
	}
	
	public SortingOptionDialog(Shell parentShell, TGridViewer viewer)
	{
		super(parentShell);
		this.viewer = viewer;
		
		// Runs before any combo exists, so setPropertyCombo and the index mapping both see the
		// full list.
		addAllPropertyEntryList();
	}

	@Override
	protected void configureShell(Shell newShell)
	{
		newShell.setText("Sorting Options");
		super.configureShell(newShell);
	}
	
	/**
	 * Pre-selects groups from the sorter's category columns: column i goes into group i, matched
	 * by reference against the property list, and its combo selects j+1 to skip the blank item. A
	 * column not found among the visible ones leaves that combo blank. Requires the viewer's
	 * sorter to be a TGridMultiSorter and the groups to exist already.
	 */
	private void initValues()
	{
		TGridMultiSorter sorter = (TGridMultiSorter)viewer.getSorter();
		TGridColumn[] cols = sorter.getCategoryCols();
		if (cols == null) return;
		for (int i=0; i<cols.length; i++)
		{
			SortingOptionEntry ety = sortOptEntryList.get(i);
			int propertyEntryListCnt = propertyEntryList.size();
			for (int j=0; j<propertyEntryListCnt; j++)
			{
				if (cols[i] == propertyEntryList.get(j).col)
				{
					ety.propertyCombo.select(j+1);
					break;
				}
			}
			
			int direction = sorter.getDirection(cols[i]);
			// A direction that is neither constant leaves both radios unselected, overriding the
			// ascending default.
			ety.ascButton.setSelection(direction == TGridSorter.ASCENDING);
			ety.descButton.setSelection(direction == TGridSorter.DESCENDING);		
		}
	}

	private void addAllPropertyEntryList() 
	{
		GridColumn[] columns = viewer.getGrid().getColumns();
		for (GridColumn col : columns)
		{
			// Hidden columns are left out, so they cannot be picked as sort keys.
			if (!col.isVisible()) continue;
			// Every grid column must be a TGridColumn; any other type fails this cast.
			PropertyEntry ety = new PropertyEntry((TGridColumn)col);
			propertyEntryList.add(ety);
		}		
	}
	
	private void setPropertyCombo(Combo combo) 
	{
		// The blank first item means no sort for this group and shifts every column's combo index
		// up by one.
		combo.add("");
		for (PropertyEntry ety : propertyEntryList)
		{
			GridColumnGroup grp = ety.col.getColumnGroup();
			// Grouped columns show as group text, then >>, then column text; e.g. column Weight in
			// group Cargo reads Cargo >> Weight.
			if (grp == null)
			{
				combo.add(ety.col.getText());				
			}			
			else 
				combo.add(grp.getText()+" >> "+ety.col.getText());			
		}		
	}

	@Override
	protected Control createDialogArea(Composite parent)
	{
		Composite container = (Composite)super.createDialogArea(parent);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		
		for (int i=0; i<SORT_OPT_TITLE.length; i++)
		{
			SortingOptionEntry g = createSortingGroup(parent, SORT_OPT_TITLE[i]);
			sortOptEntryList.add(g);			
		}
		
		// Must follow the loop, since it fills the groups just added to sortOptEntryList.
		initValues();
		return container;
	}

	private SortingOptionEntry createSortingGroup(Composite parent, String title) 
	{
		Group group = new Group(parent, SWT.NONE);
		
		GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, true);	
		group.setLayoutData(layoutData);	
		group.setLayout(new GridLayout(3, false));	
		group.setText(title);
		
		SortingOptionEntry ety = new SortingOptionEntry();	
		
		//property combo
		ety.propertyCombo = new Combo(group, SWT.READ_ONLY);
		ety.propertyCombo.setLayoutData(layoutData);
		setPropertyCombo(ety.propertyCombo);
		
		//ascending button
		ety.ascButton = new Button(group, SWT.RADIO);
		ety.ascButton.setText("Ascending");
		// Ascending stays the default until initValues or the user changes it.
		ety.ascButton.setSelection(true);
		
		//descending button
		ety.descButton = new Button(group, SWT.RADIO);
		ety.descButton.setText("Descending");
		
		return ety;
	}
	
	protected void createButtonsForButtonBar(Composite parent)
	{
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}
	
	@Override
	protected void okPressed()
	{
		// Cleared first so a rejected or repeated OK keeps no earlier picks.
		categorySoEntry.clear();
		
		int j = -1; 		
		// Scans from the last group back to find the lowest-ranked group with a column chosen;
		// e.g. picks in the first and third groups give j = 2, and groups 0 to j are then
		// collected.
		for (int i=SORT_OPT_TITLE.length-1; i>=0; i--)
		{
			SortingOptionEntry ety = sortOptEntryList.get(i);
			
			int comboSelindex = getComboSelectionIndex(ety.propertyCombo);
			if (comboSelindex != -1) { j = i; break; }			
		}
		
		// With no column picked in any group, the warning shows and the dialog stays open.
		if (j != -1 && validate(j))
		{
			super.okPressed();
		}
		else
		{
			TMessageDialog.openWarning("WARNING", "Select First Sorting!");
		}
	}

	private boolean validate(int index) 
	{
		boolean valid = true;
		for (int i=0; i<=index; i++)
		{
			SortingOptionEntry ety = sortOptEntryList.get(i);
			
			int comboSelindex = getComboSelectionIndex(ety.propertyCombo);
			// Blank groups between picked ones are skipped, so later picks move up in rank; e.g.
			// first and third picked become ranks one and two.
			if (comboSelindex == -1) continue;			
			
			else
			{
				ety.propertyEntry = propertyEntryList.get(comboSelindex);
				ety.direction = ety.ascButton.getSelection() ? TGridSorter.ASCENDING : TGridSorter.DESCENDING; 
				
				categorySoEntry.add(ety);
			}
		}
		return valid;
	}
	
	/**
	 * Maps combo position to property list index: 0 (blank) and -1 (nothing selected) give -1, and
	 * k gives k-1.
	 */
	private int getComboSelectionIndex(Combo combo) 
	{
		int i = combo.getSelectionIndex();
		return (i > 0) ? i - 1 : -1;
	}
	
	/**
	 * Returns the accepted columns in rank order, writing each one's direction into the column's
	 * data under tgrid.sort.direction.key; the array is empty until an OK has been accepted.
	 */
	public TGridColumn[] getCategoryColumns()
	{
		TGridColumn[] cols = new TGridColumn[categorySoEntry.size()];
		int i = 0;
		for (SortingOptionEntry ety : categorySoEntry) 
		{			
			ety.propertyEntry.col.setData("tgrid.sort.direction.key", ety.direction);
			cols[i] = ety.propertyEntry.col;
			i++;
		}
		return cols;
	}

	protected Point getInitialSize()
	{
		return new Point(350, 350);
	}
	
}
