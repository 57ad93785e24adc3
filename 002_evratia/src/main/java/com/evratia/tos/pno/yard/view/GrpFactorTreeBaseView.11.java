package com.evratia.tos.pno.yard.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionGroup;
import com.evratia.tos.yard.boundary.restriction.group.uimanager.YardBoundaryRestrictionUiManager;
import com.evratia.util.log.LogWriter;

import java.text.Collator;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Base view for the grouping factor tree.
 */
public abstract class GrpFactorTreeBaseView extends TViewPart
{

    private final boolean isAYP = ConfigCache.getBoolean("USE_NON_BOUNDARY_ALLOC");

    private Composite topComposite;
    private Composite bottomComposite;
    private TGrid grid;
    private TGridViewer tableViewer;
    private List classList;
    private List twoGroupList;
    private VvdCombo vvdCombo;
    private Combo cmbLane;
    private Combo sizeTypeCombo;
    private Combo twinModeCombo;
    private Combo userGroupCombo;
    private Button btnNonBndrAloc;
    private Button btnAYP;
    private Combo twoGroupCombo;
    private Combo filterGroupCombo;

    // Secondary id counter so that each single bay view opens as a new instance
    private static int singleBayViewInsNum = 0;

    private StringBuffer logBuf;

    private TableCombo sizeTypeTableCombo;
    private final boolean isUseYardTwin = ConfigCache.getBoolean(ConfigIds.USE_YARD_TWIN);

    private void action ()
    {

        // Column 1 of the selected row holds the location text; if nothing is selected the index
        // is -1.
        String targetValue = grid.getItem (grid.getSelectionIndex ()).getText (1);

        if (null == targetValue || "".equals (targetValue) == true)
            return;

        String getText = targetValue.trim ();

        // Text of 16 or more characters is ignored, and substring(13, ...) below needs at least 13
        // characters, so shorter text throws.
        if (getText.length () >= 16)
            return;

        // The location text holds the block code, from/to bay and from/to row at fixed positions
        String blockCode = getText.substring (0, 2).toUpperCase ();

        // Bay numbers in the text are halved after adding one, so 01 and 02 both give bay 1 and 05
        // and 06 give bay 3; the digits must parse as an int or this throws.
        int fromBayNo = ((Integer.parseInt (getText.substring (4, 6)) + 1) / 2);
        int toBayNo = ((Integer.parseInt (getText.substring (7, 9)) + 1) / 2);

        String fromRowNo = getText.substring (11, 12);
        String toRowNo = getText.substring (13, getText.length ());

        // Only lengths 14 and 15 reassign the to-row, to one or two characters; any other length
        // keeps everything from position 13 to the end.
        if (getText.length () == 14)
            toRowNo = getText.substring (13, 14);
        else if (getText.length () == 15)
            toRowNo = getText.substring (13, 15);

        // The single bay view reads the selected range from this shared instance, so every field
        // must be set before the view is opened.
        YardPlanJobDomain.getInstance ().setBlockCode (blockCode);
        YardPlanJobDomain.getInstance ().setFromBayNo (fromBayNo);
        YardPlanJobDomain.getInstance ().setToBayNo (toBayNo);
        YardPlanJobDomain.getInstance ().setFromRowNo (fromRowNo);
        YardPlanJobDomain.getInstance ().setToRowNo (toRowNo);

        IWorkbenchPage page = PlatformUI.getWorkbench ().getActiveWorkbenchWindow ().getActivePage ();

        try
        {
            // The secondary id changes on every call, so each open creates a new view instance
            // instead of reusing one; the static counter is shared by all instances of this view
            // class.
            page.showView ("com.evratia.tos.pno.yard.view.YardBayPlanView", Integer.toString (singleBayViewInsNum++),
                    IWorkbenchPage.VIEW_ACTIVATE);
        }
        catch (Exception e1)
        {
            e1.printStackTrace ();
        }

    }

    // Sorts the grid rows by the clicked column
    private final SelectionListener sortListener = new SelectionAdapter ()
    {

        public void widgetSelected (SelectionEvent e)
        {

            try
            {

                GridColumn column = (GridColumn) e.widget;
                Grid grid = column.getParent ();
                GridItem[] gridItems = grid.getItems ();

                // The mapped point and the column lookup are not used afterwards; the clicked
                // column comes from the event widget.
                Point point = e.display.map (null, grid, e.x, e.y);
                grid.getColumn (point);
                GridColumn[] columns = grid.getColumns ();
                int numOfColumns = columns.length;
                int columnIndex = findColumnIndex (columns, column, numOfColumns);
                Collator collator = Collator.getInstance (Locale.getDefault ());
                Boolean sort = false;
                // Matches an optional run of plus or minus signs followed by digits; only when
                // both values match are they compared as numbers, otherwise by the default-locale
                // collator.
                Pattern pattern = Pattern.compile ("([\\+]*|[\\-]*)\\d+");

                // A column sorted up is switched to down and any other state to up, so repeated
                // clicks toggle the direction.
                if (column.getSort () == SWT.UP)
                {
                    System.out.println ("if");
                    column.setSort (SWT.DOWN);
                    for (int i = 0; i < gridItems.length; i++)
                    {
                        String value1 = gridItems[i].getText (columnIndex).trim ();
                        for (int j = 0; j < i; j++)
                        {
                            String value2 = gridItems[j].getText (columnIndex).trim ();
                            if (pattern.matcher (value1).matches () && pattern.matcher (value2).matches ())
                            {
                                double d1 = getDouble (value1);
                                double d2 = getDouble (value2);
                                if (d1 > d2)
                                {
                                    sort = true;
                                }
                            }
                            else
                            {
                                if (collator.compare (value1, value2) > 0)
                                {
                                    sort = true;
                                }
                            }

                            // When a row compares past an earlier one, a new item with copies of
                            // its children and grandchildren is added and the old row is disposed;
                            // only three levels are copied.
                            if (sort)
                            {
                                String[] values =
                                        getColumnValues (gridItems[i], numOfColumns);
                                GridItem[] subItems = gridItems[i].getItems ();
                                GridItem item = new GridItem (grid, SWT.NONE);
                                item.setText (values.toString ());

                                for (GridItem si : subItems)
                                {
                                    GridItem[] subSubItems = si.getItems ();
                                    GridItem subItem = new GridItem (item, SWT.NONE);
                                    subItem.setText (getColumnValues (si,
                                            numOfColumns).toString ());

                                    for (GridItem ssi : subSubItems)
                                    {
                                        GridItem subSubItem = new GridItem (subItem, SWT.NONE);
                                        subSubItem.setText (getColumnValues (ssi,
                                                numOfColumns).toString ());
                                    }
                                }
                                gridItems[i].dispose ();
                                // The item array is reloaded after each dispose so later indexes
                                // refer to the current rows.
                                gridItems = grid.getItems ();
                                sort = false;
                                break;
                            }
                        }
                    }
                }
                else
                {
                    System.out.println ("else");
                    column.setSort (SWT.UP);
                    for (int i = 0; i < gridItems.length; i++)
                    {
                        String value1 = gridItems[i].getText (columnIndex).trim ();
                        for (int j = 0; j < i; j++)
                        {
                            String value2 = gridItems[j].getText (columnIndex).trim ();
                            if (pattern.matcher (value1).matches () && pattern.matcher (value2).matches ())
                            {
                                double d1 = getDouble (value1);
                                double d2 = getDouble (value2);
                                if (d1 < d2)
                                {
                                    sort = true;
                                }
                            }
                            else
                            {
                                if (collator.compare (value1, value2) < 0)
                                {
                                    sort = true;
                                }
                            }
                            if (sort)
                            {
                                String[] values =
                                        getColumnValues (gridItems[i], numOfColumns);
                                GridItem[] subItems = gridItems[i].getItems ();
                                // In this direction the new item is inserted at position j, before
                                // the earlier row it was compared with.
                                GridItem item = new GridItem (grid, SWT.NONE, j);
                                item.setText (values[i]);
                                for (GridItem si : subItems)
                                {
                                    GridItem[] subSubItems = si.getItems ();
                                    GridItem subItem = new GridItem (item, SWT.NONE);
                                    subItem.setText (getColumnValues (si,
                                            numOfColumns)[i]);
                                    for (GridItem ssi : subSubItems)
                                    {
                                        GridItem subSubItem = new GridItem (subItem, SWT.NONE);
                                        subSubItem.setText (getColumnValues (ssi,
                                                numOfColumns)[i]);
                                    }
                                }
                                gridItems[i].dispose ();
                                gridItems = grid.getItems ();
                                sort = false;
                                break;
                            }
                        }
                    }
                }
            }
            catch (Exception e1)
            {
                e1.printStackTrace ();
                LogWriter.errorTracking (this.getClass (), "Grouping Factor Selected Error");
            }
        }

    };

    /**
     * get Index of clicked column
     *
     * @param columns
     * @param column
     * @param numOfColumns
     * @return
     */
    private int findColumnIndex (GridColumn[] columns, GridColumn column,
            int numOfColumns)
    {

        int index = 0;

        // The default index is 0, so a column not found in the array is treated as the first
        // column.
        for (int i = 0; i < numOfColumns; i++)
        {
            if (column.equals (columns[i]) == true)
            {
                index = i;
                break;
            }
        }
        return index;
    }

    private double getDouble (String str)
    {

        double d;

        if (str.startsWith ("+"))
        {
            // A leading plus is split off before parsing, so "+12" gives 12.0.
            d = Double.parseDouble (str.split ("\\+")[1]);
        }
        else
        {
            d = Double.parseDouble (str);
        }

        return d;
    }

    private String[] getColumnValues (GridItem gridItem, int numOfColumns)
    {

        // One entry per column, read from the item in column order.
        String[] values = new String[numOfColumns];

        for (int i = 0; i < numOfColumns; i++)
            values[i] = gridItem.getText (i);

        return values;
    }

    // Resets the grouping factor selection when the cancel button is pressed
    private final MouseListener listenerCancelAllocated = new MouseAdapter ()
    {

        @Override
        public void mouseDown (MouseEvent e)
        {

            try
            {
                // The reset runs once per grid row and does nothing when the grid is empty.
                for (int i = 0; i < grid.getItemCount (); i++)
                {

                    classList.setEnabled (true);
                    twoGroupList.setEnabled (true);
                    twoGroupCombo.setEnabled (true);
                    cmbLane.deselectAll ();
                    vvdCombo.setVesselVoyage (null, null);
                    vvdCombo.vvdChange (null, null);
                    // Only category "1023YP" uses the plain size type combo; every other category
                    // uses the table combo.
                    if ("1023YP".equals (getCateType ()))
                        sizeTypeCombo.setEnabled (true);
                    else
                    {
                        sizeTypeTableCombo.setEnabled (true);
                    }
                    initializeInsertArea (topComposite);
                    initializeInsertArea (bottomComposite);

                    if (isUseYardTwin)
                    {
                        twinModeCombo.deselectAll ();
                    }

                    // The non-boundary and AYP buttons are cleared only when the
                    // USE_NON_BOUNDARY_ALLOC setting is on, and the twin mode combo only when yard
                    // twin is in use.
                    if (isAYP)
                    {
                        btnNonBndrAloc.setSelection (false);
                        btnAYP.setSelection (false);

                    }

                    userGroupCombo.deselectAll ();
                    filterGroupCombo.deselectAll ();
                    inityardBlockPlanArea ();
                    grid.deselectAll ();

                }

            }
            catch (Exception e1)
            {
                e1.printStackTrace ();
                LogWriter.errorTracking (this.getClass (), "listenerCancelAllocated Error", e1);
            }
        }

    };

    private void setGroupingFactorView ()
    {

        this.grid.removeAll ();

        // Rebuilds the rows from the selected class list entries with grouping type "2"; the old
        // rows are removed first so the new data is not appended.
        createGrpFactorData (CommonListHandler.getSelectionList (this.classList,
                true), "2", logBuf);

        // The yard plan colors are applied after the data is loaded, then the status line is
        // updated from the viewer.
        setYardPlanAreaColor ();
        TGridUtil.writeStatusLineMessage (tableViewer);

    }

    /**
     * Reloads the grouping factor data without recoloring the yard plan area.
     */
    private void setGroupingFactorViewRemoveYardColor ()
    {

        this.grid.removeAll ();
        createGrpFactorData (CommonListHandler.getSelectionList (this.classList,
                true), "2", logBuf);

    }

    public void refreshView ()
    {

        this.setGroupingFactorView ();

    }

    /**
     * Rows are expanded only after the rebuild, since the rebuild removes all rows.
     */
    public void refreshTreeAndExpanded ()
    {

        setGroupingFactorView ();

        for (int i = 0; i < grid.getItemCount (); i++)
        {
            grid.getItem (i).setExpanded (true);
        }

    }

    public void resetSelectionData ()
    {

        classList.setEnabled (true);
        twoGroupList.setEnabled (true);
        twoGroupCombo.setEnabled (true);
        cmbLane.deselectAll ();
        vvdCombo.setVesselVoyage (null, null);
        vvdCombo.vvdChange (null, null);
        // Unlike the cancel listener, this reset also clears the table combo selection.
        if ("1023YP".equals (getCateType ()))
            sizeTypeCombo.setEnabled (true);
        else
        {
            sizeTypeTableCombo.setEnabled (true);
            sizeTypeTableCombo.clearSelection ();
        }
        initializeInsertArea (topComposite);
        initializeInsertArea (bottomComposite);

        if (isUseYardTwin)
        {
            twinModeCombo.deselectAll ();
        }

        if (isAYP)
        {
            btnNonBndrAloc.setSelection (false);
            btnAYP.setSelection (false);

        }

        // The grid is emptied before and after the block plan area reset, so it ends up empty.
        grid.removeAll ();
        userGroupCombo.deselectAll ();
        filterGroupCombo.deselectAll ();
        inityardBlockPlanArea ();
        grid.removeAll ();

    }

    /**
     * Fills the combo with the code list entries, keeping each code as item data.
     */
    private void setComboData (Combo combo, String type)
    {

        String key = "";
        String value = "";

        java.util.List<CommonComboDataDomain> codeList = null;
        codeList = CodeCache.getCodeList (type);
        // An empty entry is put first so that no code can be chosen.
        combo.add ("", 0);

        if (codeList != null)
        {
            for (CommonComboDataDomain commonComboDataDomain : codeList)
            {
                // The shown text is "code : name" and the bare code is stored as data under that
                // text, so callers read the code back by looking up the selected text.
                key = commonComboDataDomain.getCdCode () + " : " + commonComboDataDomain.getCdName ();
                value = commonComboDataDomain.getCdCode ();

                combo.add (key);
                combo.setData (key, value);
            }
        }

    }

    public String getSizeType ()
    {

        // Returns the plain combo text, which applies only to category "1023YP".
        return this.sizeTypeCombo.getText ();
    }

    /**
     * Returns the display name of the restriction group with the given id, or an empty string.
     *
     * @return
     */
    private String getRestrictName (java.util.List<YardBoundaryRestrictionGroup> bndyGroups, Long id)
    {

        // A null or empty list, a null id, or an id with no match all give an empty string.
        if (bndyGroups == null || bndyGroups.size () == 0)
            return "";

        if (id == null)
            return "";

        for (YardBoundaryRestrictionGroup yardBoundaryRestrictionGroup : bndyGroups)
        {
            // Ids are compared as long values, not as objects.
            if (id.longValue () == yardBoundaryRestrictionGroup.getId ())
            {
                return yardBoundaryRestrictionGroup.getDisplayName ();
            }
        }

        return "";
    }

    private java.util.List<YardBoundaryRestrictionGroup> getAllBndyRestGroup ()
    {

        YardBoundaryRestrictionUiManager yardBoundaryRestrictionUiManager = (YardBoundaryRestrictionUiManager) ContextFactory.getInstance ().ctx.getBean ("yardBoundaryRestrictionUiManager");
        java.util.List<YardBoundaryRestrictionGroup> resGrp = yardBoundaryRestrictionUiManager.getAllBoundaryRestrictionGroups ();
        return resGrp;
    }

    /**
     * Returns the id of the restriction group with the given display name, or null.
     *
     * @param name
     * @return
     */
    private Long getRestrictId (String name)
    {

        if (name == null || "".equals (name))
            return null;

        // The groups are fetched anew on every call; a null or empty name skips the fetch and
        // gives null.
        YardBoundaryRestrictionUiManager yardBoundaryRestrictionUiManager = (YardBoundaryRestrictionUiManager) ContextFactory.getInstance ().ctx.getBean ("yardBoundaryRestrictionUiManager");
        java.util.List<YardBoundaryRestrictionGroup> resGrp = yardBoundaryRestrictionUiManager.getAllBoundaryRestrictionGroups ();

        for (YardBoundaryRestrictionGroup yardBoundaryRestrictionGroup : resGrp)
        {
            // The first group whose display name matches exactly wins; null is returned when none
            // does.
            if (name.equals (yardBoundaryRestrictionGroup.getDisplayName ()))
                return yardBoundaryRestrictionGroup.getId ();
        }

        return null;
    }

}
