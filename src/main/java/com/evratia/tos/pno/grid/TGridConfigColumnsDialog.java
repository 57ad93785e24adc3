/*
 * JFace dialog, parented to the active workbench window's shell, that lists grid columns as
 * checkable labels. loadColumns builds one label per column of positive width, prefixing the group
 * text with " >> ", and pre-checks the columns that are currently visible. When OK is pressed, the
 * checked labels are captured for getCheckedColumns. These are label strings, not column objects,
 * and the list stays null if the dialog is cancelled. moveUp and moveDown reorder labels by
 * rebuilding the viewer input.
 */
package com.evratia.tos.pno.grid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.nebula.widgets.grid.GridColumnGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class TGridConfigColumnsDialog extends Dialog {

	CheckboxTableViewer columnsViewer;
    Button upButton;
    Button downButton;
    Button selectAllButton;
    Button deselectAllButton;

    /**
     * Source columns; only loadColumns reads them.
     */
    List<TGridColumn> columns;
    List<Object> checkedColumns;

    protected TGridConfigColumnsDialog(List<TGridColumn> columns) {
        // Requires an active workbench window, whose shell becomes the dialog's parent.
        super(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
        this.columns = columns;

    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("Columns");
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        // panel
        Composite composite = (Composite) super.createDialogArea(parent);

        // inner panel
        Composite inner = new Composite(composite, SWT.NONE);

        // data for panel
        GridData innerGridData = new GridData(GridData.FILL_BOTH);
        inner.setLayoutData(innerGridData);

        // layout for panel
        GridLayout layout = new GridLayout();
        // Two grid columns: the checklist on the left, the button column on the right, with the
        // label above spanning both.
        layout.numColumns = 2;
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        inner.setLayout(layout);

        createColumnsViewer(inner);
        createButtons(inner);

        // Must follow createColumnsViewer, which assigns columnsViewer.
        loadColumns();

        // dialog font
        applyDialogFont(composite);

        return composite;
    }

    @Override
    protected void okPressed() {
        // Read before super.okPressed closes the dialog, because the viewer's table is disposed
        // afterwards.
        checkedColumns = Arrays.asList(columnsViewer.getCheckedElements());
        super.okPressed();
    }

    private void createColumnsViewer(Composite parent) {
        // create label
        Label label = new Label(parent, SWT.NONE);
        label.setText("Select the visible columns");
        GridData labelData = new GridData(GridData.FILL_HORIZONTAL);
        labelData.horizontalSpan = 2;
        label.setLayoutData(labelData);

        // create inner table
        columnsViewer = CheckboxTableViewer.newCheckList(parent, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
        columnsViewer.getTable().setLayoutData(new GridData(GridData.FILL_BOTH));

        // create inner table label and content providers
        columnsViewer.setLabelProvider(new LabelProvider());
        columnsViewer.setContentProvider(new ArrayContentProvider());
    }
    
    private void createButtons(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(new GridData(GridData.FILL_VERTICAL));
        GridLayout gridLayout = new GridLayout();
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        composite.setLayout(gridLayout);

        selectAllButton = new Button(composite, SWT.PUSH);
        selectAllButton.setText("Select All");
        setButtonLayoutData(selectAllButton);
        selectAllButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                columnsViewer.setAllChecked(true);
            }

        });

        deselectAllButton = new Button(composite, SWT.PUSH);
        deselectAllButton.setText("Deselect All");
        setButtonLayoutData(deselectAllButton);
        deselectAllButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                columnsViewer.setAllChecked(false);
            }

        });
    }

    public List<Object> getCheckedColumns() {
        return checkedColumns;
    }

    private void loadColumns() {

        ArrayList<String> columnNames = new ArrayList<String>();
        ArrayList<String> visibleColumns = new ArrayList<String>();

        for (TGridColumn tcol : columns) {
            // Zero-width columns are left out of the list, so the user cannot toggle them here.
            if (tcol.getWidth() > 0) {
                GridColumnGroup colGp = tcol.getColumnGroup();
                String columnName = "";
                if (colGp != null) {
                    // E.g. group "Size" with column "Width" gives "Size >> Width".
                    columnName = colGp.getText() + " >> " + tcol.getText();
                } else {
                    columnName = tcol.getText();
                }
                boolean columnVisibility = tcol.isVisible();
                columnNames.add(columnName);
                if (columnVisibility) {
                    visibleColumns.add(columnName);
                }
            }
        }

        columnsViewer.setInput(columnNames);
        // Checks are set after setInput because the viewer can only check elements already in its
        // input.
        columnsViewer.setCheckedElements(visibleColumns.toArray(new String[0]));
    }

    @SuppressWarnings("unchecked")
    private List<String> getColumns() {
        // The input is always the ArrayList of String set by loadColumns or a move helper.
        return (List) columnsViewer.getInput();
    }

    /**
     * Does nothing if the first given label is already at the top; otherwise each label moves up
     * one place. Labels must be in display order: e.g. [a,b,c] with items [b,c] becomes [b,c,a].
     */
    void moveUp(List<String> items) {
        if (items.size() > 0) {
            if (!items.get(0).equals(getColumns().get(0))) {
                for (String item : items) {
                    moveUp(item);
                }
            }
        }
    }

    /**
     * Works from the last label backwards so lower labels move first: e.g. [a,b,c] with items
     * [a,b] becomes [c,a,b]; returns early when the last label is already at the bottom.
     */
    void moveDown(List<String> items) {
        if (items.size() > 0) {
            if (!items.get(items.size() - 1).equals(getColumns().get(getColumns().size() - 1))) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    moveDown(items.get(i));
                }
            }
        }
    }

    /**
     * Rebuilds the list, swapping the item with the entry before it; movedColumn tracks the last
     * copied entry, so an item in first place stays put.
     */
    private void moveUp(String item) {
        String movedColumn = null;
        List<String> newColumns = new ArrayList<String>();
        for (String column : getColumns()) {
            if (column.equals(item) && movedColumn != null) {
                newColumns.remove(movedColumn);
                newColumns.add(column);
                newColumns.add(movedColumn);
            } else {
                newColumns.add(column);
                movedColumn = column;
            }
        }
        columnsViewer.setInput(newColumns);
    }

    /**
     * Holds the item back and writes it out right after the entry that follows it, which swaps the
     * two.
     */
    private void moveDown(String item) {
        String movedColumn = null;
        List<String> newColumns = new ArrayList<String>();
        for (String column : getColumns()) {
            if (column.equals(item)) {
                movedColumn = item;
            } else {
                newColumns.add(column);
                if (movedColumn != null) {
                    newColumns.add(movedColumn);
                    movedColumn = null;
                }
            }
        }
        columnsViewer.setInput(newColumns);
    }

}
