/*
 * Static helpers that add behaviour to SWT Tables and Trees, Nebula Grids and a Swing JTable:
 * copying one column of the selected rows to the clipboard, saving column layout in the workbench
 * preference store, sorting rows by clicking a header, check-box menus that hide and show columns,
 * column factories, cell text, colour and icon setters, status-line row counts, and export of a
 * Grid to an .xls file. The SWT copy listeners share a static clipboard and the last mouse-down
 * point, so a click on one registered widget decides which column a later Ctrl+C on another
 * copies. Restoring a layout must run after the columns exist. Sorting rebuilds rows in place by
 * disposing items and recreating them. The column menus leave the actual hiding and showing to
 * ColumnShrink and ColumnExpand.
 */
package com.evratia.tos.pno.grid.util;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Collator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridColumnGroup;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * Holds no instance state, since every member is static. The SWT helpers touch widgets, so they
 * must run on the SWT UI thread.
 */
public class CommonTableHandler {

    private static final Logger log = org.apache.log4j.Logger.getLogger(CommonTableHandler.class);
    /**
     * Clipboard written by both SWT copy listeners. Each call to addCopyListener(Table) or
     * addCopyListener(Grid) replaces it with a new one for that widget's display, so every
     * listener registered earlier then writes through the newest instance.
     */
    private static Clipboard cb;
    private static Table tmpTable;
    /**
     * Last mouse-down position from any Table or Grid that has a copy listener, in that widget's
     * own coordinates. It is null until the first click. Because it is static, all registered
     * widgets share it.
     */
    private static Point point = null;

    public CommonTableHandler() {
    }

    /**
     * Registers two listeners: a mouse-down that records the point, and a key release that copies
     * on Ctrl+C. The copied text is one column of every selected row, and the column is the cell
     * of the clicked row that contains the recorded point.
     */
    public static void addCopyListener(final Table table) {
        cb = new Clipboard(table.getDisplay());
        final Table fTable = table;

        fTable.addKeyListener(new KeyListener() {

            public void keyPressed(KeyEvent e) {

            }

            public void keyReleased(KeyEvent e) {
                //Copy
                if (e.stateMask == SWT.CONTROL && e.keyCode == 99) {
                    int idx = 0;
                    TableItem item = point == null ? null : fTable.getItem(point);
                    // Rows are never reordered from here on, so the cell under the last mouse-down
                    // point picks which column is copied. Before any click, or after a click below
                    // the last row, there is no item and the first column is copied.
                    TextTransfer textTransfer = TextTransfer.getInstance();
                    // Scans the columns in creation-index order and stops at the first cell whose
                    // bounds contain the point. A click in the empty area to the right of the last
                    // column matches no cell, so idx stays 0.
                    for (int i = 0; item != null && i < fTable.getColumnCount(); i++) {
                        if (item.getBounds(i).contains(point)) {
                            idx = i;
                            break;
                        }
                    }
                    // Every selected row takes part, not only the clicked one, and each
                    // contributes the text of the same column idx.
                    TableItem[] items = fTable.getSelection();
                    String cb_str = "";
                    // Joins the chosen column of each row with CRLF and adds no trailing
                    // separator. Rows holding "A" and "B" give "A\r\nB", and a single row gives
                    // just its text.
                    for (int i = 0; i < items.length; i++) {
                        String delm = "\r\n";
                        if (i == items.length - 1) {
                            delm = "";
                        }
                        cb_str += items[i].getText(idx) + delm;
                    }

                    Transfer[] types = new Transfer[]{textTransfer};
                    // An empty selection yields an empty string, which is replaced by one space.
                    // TextTransfer does not accept an empty string, and setContents would reject
                    // it.
                    if (cb_str == null || cb_str.length() == 0) {
                        cb_str = " ";
                    }

                    // Puts the text on the clipboard as plain text only. The one data object lines
                    // up with the one transfer type at the same position.
                    cb.setContents(new Object[]{cb_str}, types);

                }
            }
        });

        // Only the mouse-down point is kept, and nothing clears it. Ctrl+C keeps using the last
        // click even after the selection is changed with the keyboard.
        fTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseDown(MouseEvent e) {
                point = new Point(e.x, e.y);

            }
        });
    }

    /**
     * The Swing variant copies on mouse release, not on a key press. Every click or drag-select
     * over the JTable overwrites the system clipboard with one column of the selected rows.
     */
    public static void addCopyListener(final JTable table) {
        final java.awt.datatransfer.Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        final JTable fTable = table;
        fTable.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mouseReleased(java.awt.event.MouseEvent e) {
                // Both index arrays are view indexes, and getValueAt also takes view indexes, so
                // the copy follows the order and columns as the user sees them after sorting or
                // moving columns.
                int[] rows = fTable.getSelectedRows();
                int[] cols = fTable.getSelectedColumns();
                String cb_str = "";
                // Uses the same CRLF join as the SWT version. For two selected rows whose cells
                // hold 7 and null, the text is "7\r\nnull", because String.valueOf turns a null
                // cell into the word null.
                for (int x = 0; x < rows.length; x++) {
                    String delm = "\r\n";
                    if (x == rows.length - 1) {
                        delm = "";
                    }
                    // Only the first selected column (cols[0]) is copied. The cell value is
                    // converted with String.valueOf. If no column is selected while rows are, the
                    // first column is copied.
                    String val = String.valueOf(fTable.getValueAt(rows[x], cols.length == 0 ? 0 : cols[0]));
                    cb_str += (val + delm);
                }
                // With no selected row the string stays empty and a single space is copied
                // instead.
                if (cb_str == null || cb_str.length() == 0) {
                    cb_str = " ";
                }
                StringSelection data = new StringSelection(cb_str);
                // The StringSelection is also passed as the clipboard owner, so it is the object
                // told when other content later replaces it.
                clipboard.setContents(data, data);
            }
        });
    }

    /**
     * Restores a TGrid's saved column order, widths and visibility, then saves them again when the
     * grid is disposed. The keys are id, id + "_WIDTH" and id + "_VISIBLE" in the workbench
     * preference store. Call this after every column is created, because restoring looks columns
     * up by index.
     */
    public static void addSaveTableLayout(final TGrid tGrid, final String id) {
        try {
            // The save listener is registered before anything is read. Even if restoring throws
            // part way through, the layout at dispose time is still stored.
            tGrid.addDisposeListener(new DisposeListener() {

                public void widgetDisposed(DisposeEvent e) {
                    // getColumnOrder lists creation indexes in display order. With three columns
                    // where the third was dragged to the front, it is [2,0,1] and is stored as
                    // "2,0,1".
                    int[] orders = tGrid.getColumnOrder();
                    StringBuffer buff = new StringBuffer();
                    for (int i = 0; i < orders.length; i++) {
                        buff.append(orders[i]);
                        if (orders.length - 1 != i) {
                            buff.append(",");
                        }
                    }
                    IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
                    apiStore.setValue(id, buff.toString());

                    // Widths and visibility are stored by creation index, not display order, with
                    // one entry per column. Examples are "80,0,120" for widths and
                    // "true,false,true" for visibility.
                    GridColumn[] columns = tGrid.getColumns();
                    StringBuffer widthBuff = new StringBuffer();
                    StringBuffer colVisibleBuff = new StringBuffer();
                    for (int i = 0; i < columns.length; i++) {
                        widthBuff.append(columns[i].getWidth());
                        colVisibleBuff.append(String.valueOf(columns[i].isVisible()));
                        if (columns.length - 1 != i) {
                            widthBuff.append(",");
                            colVisibleBuff.append(",");
                        }
                    }
                    apiStore.setValue(id + "_WIDTH", widthBuff.toString());
                    apiStore.setValue(id + "_VISIBLE", colVisibleBuff.toString());
                }
            });
            IPreferenceStore apiStore = PlatformUI.getPreferenceStore();

            // A key that was never written reads back as the empty string. On the first run
            // nothing is restored and the grid keeps the layout it was built with.
            String orderStr = apiStore.getString(id);

            if (orderStr.length() > 0) {
                String[] tableOrder = orderStr.split(",");
                // Each comma-separated entry becomes one position in the order array. A
                // non-numeric entry makes Integer.parseInt throw NumberFormatException, which the
                // catch at the end handles, and then nothing after it is restored.
                int[] intOrder = new int[tableOrder.length];
                for (int i = 0; i < tableOrder.length; i++) {
                    intOrder[i] = Integer.parseInt(tableOrder[i]);
                }
                tGrid.setColumnOrder(intOrder);
            }

            String widthStr = apiStore.getString(id + "_WIDTH");
            String visibleStr = apiStore.getString(id + "_VISIBLE");
            // Visibility is restored only together with widths. For each saved width, the
            // visibility entry at the same index is read, and a missing entry throws and ends the
            // restore.
            if (widthStr.length() > 0) {
                String[] tableWidths = widthStr.split(",");
                String[] colVisibles = visibleStr.split(",");
                int[] intWidth = new int[tableWidths.length];
                for (int i = 0; i < tableWidths.length; i++) {
                    intWidth[i] = Integer.parseInt(tableWidths[i]);
                    // Any text other than "true", ignoring case, becomes false. A column is shown
                    // only when its stored value is true.
                    boolean isVisible = new Boolean(colVisibles[i]).booleanValue();
                    // Applies width and visibility to column i by creation index. A saved list
                    // shorter than the current column count leaves the later columns as they were
                    // created.
                    tGrid.getColumn(i).setWidth(intWidth[i]);
                    tGrid.getColumn(i).setVisible(isVisible);
                }
            }


        } catch (Exception ignore) {
            // A failure is only printed. The grid keeps whatever part of the saved layout was
            // applied before the exception.
            ignore.printStackTrace();
        }

    }

    /**
     * Table version of the layout store. It uses the same order key and "_WIDTH" key but keeps no
     * visibility list, because an SWT TableColumn has no visible flag. A column hidden by zero
     * width is restored hidden through its width.
     */
    public static void addSaveTableLayout(final Table table, final String id) {
        try {
            table.addDisposeListener(new DisposeListener() {

                public void widgetDisposed(DisposeEvent e) {
                    // The order is saved as in the TGrid version, for example "1,0" when the
                    // second column is displayed first.
                    int[] orders = table.getColumnOrder();
                    StringBuffer buff = new StringBuffer();
                    for (int i = 0; i < orders.length; i++) {
                        buff.append(orders[i]);
                        if (orders.length - 1 != i) {
                            buff.append(",");
                        }
                    }
                    IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
                    apiStore.setValue(id, buff.toString());

                    TableColumn[] columns = table.getColumns();
                    StringBuffer widthBuff = new StringBuffer();
                    for (int i = 0; i < columns.length; i++) {
                        widthBuff.append(columns[i].getWidth());
                        if (columns.length - 1 != i) {
                            widthBuff.append(",");
                        }
                    }
                    apiStore.setValue(id + "_WIDTH", widthBuff.toString());
                }
            });
            IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
            String orderStr = apiStore.getString(id);
            // For a two-column table, a stored "1,0" shows column 1 first. SWT's setColumnOrder
            // throws IllegalArgumentException when the array length differs from the column count.
            // That lands in the catch below, and the widths are then not restored.
            if (orderStr != null && orderStr.length() > 0) {
                String[] tableOrder = orderStr.split(",");
                int[] intOrder = new int[tableOrder.length];
                for (int i = 0; i < tableOrder.length; i++) {
                    intOrder[i] = Integer.parseInt(tableOrder[i]);
                }
                table.setColumnOrder(intOrder);
            }
            String widthStr = apiStore.getString(id + "_WIDTH");
            if (widthStr != null && widthStr.length() > 0) {
                // Width i goes to the column with creation index i, whatever its display position.
                String[] tableWidths = widthStr.split(",");
                int[] intWidth = new int[tableWidths.length];
                for (int i = 0; i < tableWidths.length; i++) {
                    intWidth[i] = Integer.parseInt(tableWidths[i]);
                    // SWT's Table.getColumn throws IllegalArgumentException for an index out of
                    // range. If more widths were saved than the table now has columns, the loop
                    // ends there, and the columns before that point keep their restored widths.
                    table.getColumn(i).setWidth(intWidth[i]);
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

    }

    /**
     * Appends a column to the table. The SWT.CENTER style given at construction is replaced by
     * setAlignment(align), so align decides the final alignment. The header text and the tooltip
     * both come from columnName after NullChecker.fixNullString.
     */
    public static TableColumn setGridColumn(Table tableName, String columnName, int size, int align, boolean moveAble, boolean resiable) {
        TableColumn tableColumn = new TableColumn(tableName, SWT.CENTER);
        tableColumn.setWidth(size);
        tableColumn.setAlignment(align);
        tableColumn.setMoveable(moveAble);
        tableColumn.setResizable(resiable);
        tableColumn.setText(NullChecker.fixNullString(columnName));
        tableColumn.setToolTipText(NullChecker.fixNullString(columnName));

        return tableColumn;
    }

    /**
     * Creates a Nebula GridColumn at the end of the grid. When columnGroup is null the column is
     * added directly to the grid; otherwise it is added inside columnGroup, and its header sits
     * under that group's header. The column group also decides how addRecapMenu(Grid) nests the
     * column's entry.
     */
    public static GridColumn setGridColumn(Grid grid, String columnName, int size, int align, boolean moveAble, boolean resiable, GridColumnGroup columnGroup) {
        GridColumn column = null;

        if (columnGroup == null) {
            column = new GridColumn(grid, SWT.None);
        } else {
            column = new GridColumn(columnGroup, SWT.None);
        }
        column.setWidth(size);
        column.setAlignment(align);
        column.setMoveable(moveAble);
        column.setResizeable(resiable);
        // The header text comes from NullChecker.fixNullString. Unlike the Table and Tree
        // factories, no tooltip is set.
        column.setText(NullChecker.fixNullString(columnName));

        return column;
    }

    /**
     * Same as the previous overload, plus setTree(tree). Setting it to true makes this the column
     * that draws the tree hierarchy of the GridItems.
     */
    public static GridColumn setGridColumn(Grid grid, String columnName, int size, int align, boolean moveAble, boolean resiable, boolean tree, GridColumnGroup columnGroup) {
        GridColumn column = null;

        if (columnGroup == null) {
            column = new GridColumn(grid, SWT.None);
        } else {
            column = new GridColumn(columnGroup, SWT.None);
        }
        column.setWidth(size);
        column.setAlignment(align);
        column.setMoveable(moveAble);
        column.setResizeable(resiable);
        column.setText(NullChecker.fixNullString(columnName));
        column.setTree(tree);

        return column;
    }

    /**
     * Tree counterpart of the Table factory. It is constructed with SWT.CENTER, then aligned by
     * align, with the header text and tooltip both taken from columnName.
     */
    public static TreeColumn setGridColumn(Tree tree, String columnName, int size, int align, boolean moveAble, boolean resiable) {
        TreeColumn treeColumn = new TreeColumn(tree, SWT.CENTER);
        treeColumn.setWidth(size);
        treeColumn.setAlignment(align);
        treeColumn.setMoveable(moveAble);
        treeColumn.setResizable(resiable);
        treeColumn.setText(NullChecker.fixNullString(columnName));
        treeColumn.setToolTipText(NullChecker.fixNullString(columnName));

        return treeColumn;
    }

    /**
     * Makes every grid column header sort the rows by that column when clicked. The direction is
     * stored in each column's own sort indicator. All columns start at SWT.UP, so the first click
     * on a header sorts ascending and flips that column to DOWN, and the next click on it sorts
     * descending.
     */
    public static void gridSorting(final Grid tableName) {
        final Grid sortTable = tableName;

        Listener sortListener = new Listener() {

            public void handleEvent(Event e) {
                // Sorting is an insertion sort that physically moves GridItems. For each row i, it
                // finds the first earlier row j that row i must come before, then copies row i,
                // disposes it and recreates it at index j. Rows 0..i stay sorted after each step,
                // because inserting at j only shifts rows j..i-1 down by one.
                GridItem[] items = sortTable.getItems();
                // A collator for the default locale orders non-numeric text by that locale's rules
                // rather than by raw character codes.
                Collator collator = Collator.getInstance(Locale.getDefault());
                GridColumn column = (GridColumn) e.widget;
                int index = 0;

                // Finds the clicked column's creation index by identity. Sorting reads the cell
                // text at that index, wherever the column is currently displayed.
                for (int ix = 0; ix < sortTable.getColumnCount(); ix++) {
                    if (column == sortTable.getColumn(ix)) {
                        index = ix;
                    }
                }

                // Under UP, the next pass sorts ascending: a row moves in front of the first
                // earlier row whose value is larger. Tracing "10", "9", "2" as numbers: at i=1,
                // "9" moves to index 0, giving 9, 10, 2; at i=2, "2" moves to index 0, giving 2,
                // 9, 10.
                if (column.getSort() == SWT.UP) {
                    for (int i = 0; i < items.length; i++) {
                        String value1 = items[i].getText(index);
                        for (int j = 0; j < i; j++) {
                            String value2 = items[j].getText(index);

                            value1 = NullChecker.setSpaceToZero(value1);
                            value2 = NullChecker.setSpaceToZero(value2);

                            // Values are compared as numbers only when both cells pass
                            // StringHandler.isNaturalNumeric, so "9" comes before "10". When
                            // either cell fails the test, the collator compares them as text, and
                            // there "10" comes before "9" because '1' sorts before '9'.
                            if (StringHandler.isNaturalNumeric(value1) && StringHandler.isNaturalNumeric(value2)) {
                                if (Double.parseDouble(value1) < Double.parseDouble(value2)) {
                                    // Takes a snapshot of the whole row: the text of every column,
                                    // the background and foreground colours as "r,g,b" strings,
                                    // and each column's image. Nothing else on the item, such as
                                    // attached data, is carried over to the new item.
                                    String[] values = new String[sortTable.getColumnCount()];
                                    String[] backColors = new String[sortTable.getColumnCount()];
                                    String[] foreColors = new String[sortTable.getColumnCount()];
                                    Image[] img = new Image[sortTable.getColumnCount()];
                                    for (int k = 0; k < sortTable.getColumnCount(); k++) {
                                        values[k] = items[i].getText(k);
                                        backColors[k] = String.valueOf(items[i].getBackground(k).getRed()) + "," + String.valueOf(items[i].getBackground(k).getGreen()) + "," + String.valueOf(items[i].getBackground(k).getBlue());
                                        foreColors[k] = String.valueOf(items[i].getForeground(k).getRed()) + "," + String.valueOf(items[i].getForeground(k).getGreen()) + "," + String.valueOf(items[i].getForeground(k).getBlue());
                                        img[k] = items[i].getImage(k);

                                    }
                                    // Row i is disposed before the new item is inserted at j.
                                    // Index j is still valid then, because j < i and removing row
                                    // i does not shift rows 0..j.
                                    items[i].dispose();
                                    GridItem item = new GridItem(sortTable, SWT.NONE, j);
                                    for (int k = 0; k < values.length; k++) {
                                        item.setText(k, values[k]);
                                    }
                                    setColorTableItemNebula(item, backColors, foreColors);
                                    setImageTableItemNebula(item, img);
                                    // items is read again because the dispose and insert changed
                                    // the row order. break ends the scan for this row after its
                                    // one move, and the outer loop goes on with i+1 over the new
                                    // array.
                                    items = sortTable.getItems();
                                    break;
                                }
                            } else {
                                if (!StringHandler.isNaturalNumeric(value1) || !StringHandler.isNaturalNumeric(value2)) {
                                    if (collator.compare(value1, value2) < 0) {
                                        String[] values = new String[sortTable.getColumnCount()];
                                        String[] backColors = new String[sortTable.getColumnCount()];
                                        String[] foreColors = new String[sortTable.getColumnCount()];
                                        Image[] img = new Image[sortTable.getColumnCount()];
                                        for (int k = 0; k < sortTable.getColumnCount(); k++) {
                                            values[k] = items[i].getText(k);
                                            backColors[k] = String.valueOf(items[i].getBackground(k).getRed()) + "," + String.valueOf(items[i].getBackground(k).getGreen()) + "," + String.valueOf(items[i].getBackground(k).getBlue());
                                            foreColors[k] = String.valueOf(items[i].getForeground(k).getRed()) + "," + String.valueOf(items[i].getForeground(k).getGreen()) + "," + String.valueOf(items[i].getForeground(k).getBlue());
                                            img[k] = items[i].getImage(k);
                                        }
                                        items[i].dispose();
                                        GridItem item = new GridItem(sortTable, SWT.NONE, j);
                                        for (int k = 0; k < values.length; k++) {
                                            item.setText(k, values[k]);
                                        }
                                        setColorTableItemNebula(item, backColors, foreColors);
                                        setImageTableItemNebula(item, img);
                                        items = sortTable.getItems();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // After an ascending pass, this column's indicator flips to DOWN, so the next
                    // click on this header sorts descending. Each column keeps its own direction.
                    column.setSort(SWT.DOWN);
                } else {
                    // The DOWN branch repeats the insertion with the comparisons reversed: a row
                    // moves in front of the first earlier row whose value is smaller. For example,
                    // 2, 9, 10 becomes 10, 9, 2.
                    for (int i = 0; i < items.length; i++) {
                        String value1 = items[i].getText(index);
                        for (int j = 0; j < i; j++) {
                            String value2 = items[j].getText(index);

                            value1 = NullChecker.setSpaceToZero(value1);
                            value2 = NullChecker.setSpaceToZero(value2);

                            if (StringHandler.isNaturalNumeric(value1) && StringHandler.isNaturalNumeric(value2)) {
                                if (Double.parseDouble(value1) > Double.parseDouble(value2)) {
                                    String[] values = new String[sortTable.getColumnCount()];
                                    String[] backColors = new String[sortTable.getColumnCount()];
                                    String[] foreColors = new String[sortTable.getColumnCount()];
                                    Image[] img = new Image[sortTable.getColumnCount()];
                                    for (int k = 0; k < sortTable.getColumnCount(); k++) {
                                        values[k] = items[i].getText(k);
                                        backColors[k] = String.valueOf(items[i].getBackground(k).getRed()) + "," + String.valueOf(items[i].getBackground(k).getGreen()) + "," + String.valueOf(items[i].getBackground(k).getBlue());
                                        foreColors[k] = String.valueOf(items[i].getForeground(k).getRed()) + "," + String.valueOf(items[i].getForeground(k).getGreen()) + "," + String.valueOf(items[i].getForeground(k).getBlue());
                                        img[k] = items[i].getImage(k);
                                    }
                                    items[i].dispose();
                                    GridItem item = new GridItem(sortTable, SWT.NONE, j);
                                    for (int k = 0; k < values.length; k++) {
                                        item.setText(k, values[k]);
                                    }
                                    setColorTableItemNebula(item, backColors, foreColors);
                                    setImageTableItemNebula(item, img);
                                    items = sortTable.getItems();
                                    break;
                                }
                            } else {
                                if (!StringHandler.isNaturalNumeric(value1) || !StringHandler.isNaturalNumeric(value2)) {
                                    if (collator.compare(value1, value2) > 0) {
                                        String[] values = new String[sortTable.getColumnCount()];
                                        String[] backColors = new String[sortTable.getColumnCount()];
                                        String[] foreColors = new String[sortTable.getColumnCount()];
                                        Image[] img = new Image[sortTable.getColumnCount()];
                                        for (int k = 0; k < sortTable.getColumnCount(); k++) {
                                            values[k] = items[i].getText(k);
                                            backColors[k] = String.valueOf(items[i].getBackground(k).getRed()) + "," + String.valueOf(items[i].getBackground(k).getGreen()) + "," + String.valueOf(items[i].getBackground(k).getBlue());
                                            foreColors[k] = String.valueOf(items[i].getForeground(k).getRed()) + "," + String.valueOf(items[i].getForeground(k).getGreen()) + "," + String.valueOf(items[i].getForeground(k).getBlue());
                                            img[k] = items[i].getImage(k);
                                        }
                                        items[i].dispose();
                                        GridItem item = new GridItem(sortTable, SWT.NONE, j);
                                        for (int k = 0; k < values.length; k++) {
                                            item.setText(k, values[k]);
                                        }
                                        setColorTableItemNebula(item, backColors, foreColors);
                                        setImageTableItemNebula(item, img);
                                        items = sortTable.getItems();
                                        break;
                                    }
                                }
                            }

                        }
                    }
                    // After a descending pass, the column returns to UP for the next click.
                    column.setSort(SWT.UP);
                }
            }
        };

        // Every column gets the listener and an UP indicator at once, so all headers show a sort
        // arrow from the start, not only the column last sorted.
        for (int i = 0; i < sortTable.getColumnCount(); i++) {
            sortTable.getColumn(i).addListener(SWT.Selection, sortListener);
            sortTable.getColumn(i).setSort(SWT.UP);
        }
    }

    /**
     * Reapplies a row's saved colours to the recreated item. A white background ("255,255,255")
     * and a black foreground ("0,0,0") are skipped, so the new item keeps its own defaults there.
     * Any other value is split into its three parts and passed to SWTResourceManager.getColor.
     */
    private static void setColorTableItemNebula(GridItem item, String[] backColors, String[] foreColors) {
        for (int i = 0; i < backColors.length; i++) {
            if (!backColors[i].equals("255,255,255")) {
                item.setBackground(i, SWTResourceManager.getColor(backColors[i].split(",")));
            }
            if (!foreColors[i].equals("0,0,0")) {
                item.setForeground(i, SWTResourceManager.getColor(foreColors[i].split(",")));
            }
        }
    }

    /**
     * Only columns that had an image get one back. Null entries leave that column of the new item
     * without an image.
     */
    private static void setImageTableItemNebula(GridItem item, Image[] img) {
        for (int i = 0; i < img.length; i++) {
            if (img[i] != null) {
                item.setImage(i, img[i]);
            }
        }
    }

    /**
     * Table counterpart of gridSorting, with the same insertion sort and comparisons. The one
     * difference is that the direction is the table-wide sort direction, not one per column.
     * Clicking a different header uses the direction left by the previous click: after an
     * ascending sort on column 0, the first click on column 1 sorts descending.
     */
    public static void tableSorting(final Table tableName) {
        final Table sortTable = tableName;

        Listener sortListener = new Listener() {

            public void handleEvent(Event e) {

                TableItem[] items = sortTable.getItems();
                Collator collator = Collator.getInstance(Locale.getDefault());
                TableColumn column = (TableColumn) e.widget;
                int index = 0;

                for (int ix = 0; ix < sortTable.getColumnCount(); ix++) {
                    if (column == sortTable.getColumn(ix)) {
                        index = ix;
                    }
                }

                // The table-wide direction decides the pass. UP sorts ascending, exactly as traced
                // in gridSorting.
                if (sortTable.getSortDirection() == SWT.UP) {
                    for (int i = 0; i < items.length; i++) {
                        String value1 = items[i].getText(index);
                        for (int j = 0; j < i; j++) {
                            String value2 = items[j].getText(index);

                            value1 = NullChecker.setSpaceToZero(value1);
                            value2 = NullChecker.setSpaceToZero(value2);

                            if (StringHandler.isNaturalNumeric(value1) && StringHandler.isNaturalNumeric(value2)) {
                                if (Double.parseDouble(value1) < Double.parseDouble(value2)) {
                                    String[] values = new String[sortTable.getColumnCount()];
                                    String[] backColors = new String[sortTable.getColumnCount()];
                                    String[] foreColors = new String[sortTable.getColumnCount()];
                                    Image[] img = new Image[sortTable.getColumnCount()];
                                    for (int k = 0; k < sortTable.getColumnCount(); k++) {
                                        values[k] = items[i].getText(k);
                                        backColors[k] = String.valueOf(items[i].getBackground(k).getRed()) + "," + String.valueOf(items[i].getBackground(k).getGreen()) + "," + String.valueOf(items[i].getBackground(k).getBlue());
                                        foreColors[k] = String.valueOf(items[i].getForeground(k).getRed()) + "," + String.valueOf(items[i].getForeground(k).getGreen()) + "," + String.valueOf(items[i].getForeground(k).getBlue());
                                        img[k] = items[i].getImage(k);
                                    }
                                    items[i].dispose();
                                    TableItem item = new TableItem(sortTable, SWT.NONE, j);
                                    // setText(String[]) fills every column in one call. The copied
                                    // colours and images are then applied on top.
                                    item.setText(values);
                                    setColorTableItem(item, backColors, foreColors);
                                    setImageTableItem(item, img);

                                    items = sortTable.getItems();
                                    break;
                                }
                            } else {
                                if (!StringHandler.isNaturalNumeric(value1) || !StringHandler.isNaturalNumeric(value2)) {
                                    if (collator.compare(value1, value2) < 0) {
                                        String[] values = new String[sortTable.getColumnCount()];
                                        String[] backColors = new String[sortTable.getColumnCount()];
                                        String[] foreColors = new String[sortTable.getColumnCount()];
                                        Image[] img = new Image[sortTable.getColumnCount()];
                                        for (int k = 0; k < sortTable.getColumnCount(); k++) {
                                            values[k] = items[i].getText(k);
                                            backColors[k] = String.valueOf(items[i].getBackground(k).getRed()) + "," + String.valueOf(items[i].getBackground(k).getGreen()) + "," + String.valueOf(items[i].getBackground(k).getBlue());
                                            foreColors[k] = String.valueOf(items[i].getForeground(k).getRed()) + "," + String.valueOf(items[i].getForeground(k).getGreen()) + "," + String.valueOf(items[i].getForeground(k).getBlue());
                                            img[k] = items[i].getImage(k);
                                        }
                                        items[i].dispose();
                                        TableItem item = new TableItem(sortTable, SWT.NONE, j);
                                        item.setText(values);
                                        setColorTableItem(item, backColors, foreColors);
                                        setImageTableItem(item, img);
                                        items = sortTable.getItems();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The direction flips only after the whole pass has finished, so every
                    // comparison in one click uses the same order.
                    sortTable.setSortDirection(SWT.DOWN);
                } else {
                    for (int i = 0; i < items.length; i++) {
                        String value1 = items[i].getText(index);
                        for (int j = 0; j < i; j++) {
                            String value2 = items[j].getText(index);

                            value1 = NullChecker.setSpaceToZero(value1);
                            value2 = NullChecker.setSpaceToZero(value2);

                            if (StringHandler.isNaturalNumeric(value1) && StringHandler.isNaturalNumeric(value2)) {
                                if (Double.parseDouble(value1) > Double.parseDouble(value2)) {
                                    String[] values = new String[sortTable.getColumnCount()];
                                    String[] backColors = new String[sortTable.getColumnCount()];
                                    String[] foreColors = new String[sortTable.getColumnCount()];
                                    Image[] img = new Image[sortTable.getColumnCount()];
                                    for (int k = 0; k < sortTable.getColumnCount(); k++) {
                                        values[k] = items[i].getText(k);
                                        backColors[k] = String.valueOf(items[i].getBackground(k).getRed()) + "," + String.valueOf(items[i].getBackground(k).getGreen()) + "," + String.valueOf(items[i].getBackground(k).getBlue());
                                        foreColors[k] = String.valueOf(items[i].getForeground(k).getRed()) + "," + String.valueOf(items[i].getForeground(k).getGreen()) + "," + String.valueOf(items[i].getForeground(k).getBlue());
                                        img[k] = items[i].getImage(k);
                                    }
                                    items[i].dispose();
                                    TableItem item = new TableItem(sortTable, SWT.NONE, j);
                                    item.setText(values);
                                    setColorTableItem(item, backColors, foreColors);
                                    setImageTableItem(item, img);
                                    items = sortTable.getItems();
                                    break;
                                }
                            } else {
                                if (!StringHandler.isNaturalNumeric(value1) || !StringHandler.isNaturalNumeric(value2)) {
                                    if (collator.compare(value1, value2) > 0) {
                                        String[] values = new String[sortTable.getColumnCount()];
                                        String[] backColors = new String[sortTable.getColumnCount()];
                                        String[] foreColors = new String[sortTable.getColumnCount()];
                                        Image[] img = new Image[sortTable.getColumnCount()];
                                        for (int k = 0; k < sortTable.getColumnCount(); k++) {
                                            values[k] = items[i].getText(k);
                                            backColors[k] = String.valueOf(items[i].getBackground(k).getRed()) + "," + String.valueOf(items[i].getBackground(k).getGreen()) + "," + String.valueOf(items[i].getBackground(k).getBlue());
                                            foreColors[k] = String.valueOf(items[i].getForeground(k).getRed()) + "," + String.valueOf(items[i].getForeground(k).getGreen()) + "," + String.valueOf(items[i].getForeground(k).getBlue());
                                            img[k] = items[i].getImage(k);
                                        }
                                        items[i].dispose();
                                        TableItem item = new TableItem(sortTable, SWT.NONE, j);
                                        item.setText(values);
                                        setColorTableItem(item, backColors, foreColors);
                                        setImageTableItem(item, img);
                                        items = sortTable.getItems();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // A descending pass sets UP, so the next click on any header sorts ascending.
                    sortTable.setSortDirection(SWT.UP);
                }
                // The clicked column becomes the sort column, so the header arrow moves to it. It
                // shows the direction just stored, which is the one the next click will use.
                sortTable.setSortColumn(column);
            }
        };

        for (int i = 0; i < sortTable.getColumnCount(); i++) {
            sortTable.getColumn(i).addListener(SWT.Selection, sortListener);
        }
        // Column 0 starts as the sort column with direction UP, so the first click on any header
        // sorts ascending.
        sortTable.setSortColumn(sortTable.getColumn(0));
        sortTable.setSortDirection(SWT.UP);
    }

    /**
     * Same colour restore as setColorTableItemNebula, applied to a TableItem. White backgrounds
     * and black foregrounds are left at the item's default.
     */
    private static void setColorTableItem(TableItem item, String[] backColors, String[] foreColors) {
        for (int i = 0; i < backColors.length; i++) {
            if (!backColors[i].equals("255,255,255")) {
                item.setBackground(i, SWTResourceManager.getColor(backColors[i].split(",")));
            }
            if (!foreColors[i].equals("0,0,0")) {
                item.setForeground(i, SWTResourceManager.getColor(foreColors[i].split(",")));
            }
        }
    }

    /**
     * Restores the non-null images by column index onto the recreated TableItem.
     */
    private static void setImageTableItem(TableItem item, Image[] img) {
        for (int i = 0; i < img.length; i++) {
            if (img[i] != null) {
                item.setImage(i, img[i]);
            }
        }
    }

    /**
     * Builds a context menu with one check item per column, titled with the header text and
     * checked at first whatever the column's width. Unchecking an item passes the column to
     * ColumnShrink.run, and checking it passes the column to ColumnExpand.run. The new menu
     * replaces any menu already set on the viewer's control.
     */
    public static void addRecapMenu(final TableViewer tViewer) {
        MenuManager mgr = new MenuManager();

        for (int i = 0; i < tViewer.getTable().getColumnCount(); i++) {
            final TableColumn column = tViewer.getTable().getColumn(i);

            Action action = new Action(tViewer.getTable().getColumn(i).getText(), SWT.CHECK) {
                @Override
                public void runWithEvent(Event event) {
                    // isChecked already holds the new state when runWithEvent runs, because JFace
                    // toggles a check-style action before running it.
                    if (!isChecked()) {
                        ColumnShrink t = new ColumnShrink(column);
                        t.run();
                    } else {
                        ColumnExpand t = new ColumnExpand(column);
                        t.run();
                    }
                }
            };
            // Every entry starts checked, even for a column that is already zero wide.
            action.setChecked(true);
            mgr.add(action);
        }

        tViewer.getControl().setMenu(mgr.createContextMenu(tViewer.getControl()));
    }

    /**
     * Same menu as addRecapMenu(TableViewer), except that a column whose header is empty or only
     * whitespace gets no entry.
     */
    public static void addRecapMenuExceptionNonColumn(final TableViewer tViewer) {
        MenuManager mgr = new MenuManager();

        for (int i = 0; i < tViewer.getTable().getColumnCount(); i++) {
            final TableColumn column = tViewer.getTable().getColumn(i);

            if (!"".equals(column.getText().trim())) {
                Action action = new Action(tViewer.getTable().getColumn(i).getText(), SWT.CHECK) {
                    @Override
                    public void runWithEvent(Event event) {

                        if (!isChecked()) {
                            ColumnShrink t = new ColumnShrink(column);
                            t.run();
                        } else {
                            ColumnExpand t = new ColumnExpand(column);
                            t.run();
                        }

                    }
                };
                action.setChecked(true);
                mgr.add(action);
            }
        }

        tViewer.getControl().setMenu(mgr.createContextMenu(tViewer.getControl()));
    }

    /**
     * Grid version that nests entries by column group. Consecutive columns in one group go into a
     * submenu named after the group's text, ungrouped columns stay at the top level, and the menu
     * is set on the grid itself. The actions call runGrid instead of run.
     */
    public static void addRecapMenu(final Grid grid) {
        MenuManager menuManager = new MenuManager();

        // hash holds at most one pending submenu, keyed by groupText, the text of the group being
        // filled. That submenu is added to the top menu when a different group or an ungrouped
        // column comes next.
        HashMap hash = new HashMap();
        String groupText = "";
        // Tracing columns A (no group), B and C (group G1), D (no group) and E (group G2): A is
        // added directly; B opens submenu G1; C joins it; D first adds G1 to the menu, then
        // itself; E opens G2, which is added after the loop. The result is A, G1 > [B, C], D, G2 >
        // [E].
        for (int i = 0; i < grid.getColumnCount(); i++) {
            final GridColumn column = grid.getColumn(i);

            Action action = new Action(grid.getColumn(i).getText(), SWT.CHECK) {
                @Override
                public void runWithEvent(Event event) {
                    if (!isChecked()) {
                        ColumnShrink t = new ColumnShrink(column);
                        t.runGrid();
                    } else {
                        ColumnExpand t = new ColumnExpand(column);
                        t.runGrid();
                    }
                }
            };
            // All entries start checked, whatever the column's width or visibility.
            action.setChecked(true);
            if (grid.getColumn(i).getColumnGroup() != null) {


                // A new submenu opens when no group is pending or when this column's group text
                // differs from the pending one.
                if (groupText.equals("") || !groupText.equals(grid.getColumn(i).getColumnGroup().getText())) {
                    // The previous group's submenu is added before the next one starts, so the
                    // menu keeps the columns' creation order.
                    if (!groupText.equals(grid.getColumn(i).getColumnGroup().getText()) && hash.get(groupText) != null) {
                        menuManager.add((MenuManager) hash.get(groupText));
                        hash.remove(groupText);
                    }

                    groupText = grid.getColumn(i).getColumnGroup().getText();
                    // The group text serves as both the submenu's label and its id.
                    MenuManager menu = new MenuManager(groupText, groupText);

                    menu.add(action);

                    hash.put(groupText, menu);


                } else {

                    // The column is in the same group as the previous one, so it joins that
                    // submenu.
                    if (hash.get(groupText) != null) {

                        ((MenuManager) hash.get(groupText)).add(action);
                    }

                }



            } else {

                // An ungrouped column first closes any pending group. It then resets groupText to
                // "", so the next grouped column always opens a new submenu.
                if (hash.get(groupText) != null) {
                    menuManager.add((MenuManager) hash.get(groupText));
                    hash.remove(groupText);

                }
                menuManager.add(action);
                groupText = "";

            }
        }


        // If the last columns belong to a group, that submenu is still waiting in hash when the
        // loop ends and is added here.
        if (hash.get(groupText) != null) {
            menuManager.add((MenuManager) hash.get(groupText));
        }
        // The finished manager becomes the grid's context menu, replacing any earlier one.
        grid.setMenu(menuManager.createContextMenu(grid));
    }

    /**
     * Adds entries to a menu supplied by the caller and creates no context menu. Only columns
     * wider than zero at call time get an entry, so a column that is already zero wide cannot be
     * shown again from this menu.
     */
    public static void addRecapMenu(final TableViewer tViewer, IMenuManager menuManager) {

        for (int i = 0; i < tViewer.getTable().getColumnCount(); i++) {
            final TableColumn column = tViewer.getTable().getColumn(i);
            if (column.getWidth() > 0) {
                Action action = new Action(tViewer.getTable().getColumn(i).getText(), SWT.CHECK) {
                    @Override
                    public void runWithEvent(Event event) {
                        if (!isChecked()) {
                            ColumnShrink t = new ColumnShrink(column);
                            t.run();
                        } else {
                            ColumnExpand t = new ColumnExpand(column);
                            t.run();
                        }

                    }
                };
                action.setChecked(true);
                // The caller owns menuManager. Calling this twice on the same manager adds a
                // second set of entries.
                menuManager.add(action);
            }
        }
    }

    /**
     * Same grouping as addRecapMenu(Grid), but items go into the caller's menuManager and no
     * context menu is created.
     */
    public static void addRecapMenu(final Grid grid, IMenuManager menuManager) {


        // gg holds the text of the group whose submenu is pending, or "" when none is. It follows
        // the same transitions as groupText in addRecapMenu(Grid).
        HashMap hash = new HashMap();
        String gg = "";
        for (int i = 0; i < grid.getColumnCount(); i++) {
            final GridColumn column = grid.getColumn(i);

            Action action = new Action(grid.getColumn(i).getText(), SWT.CHECK) {
                @Override
                public void runWithEvent(Event event) {
                    if (!isChecked()) {
                        ColumnShrink t = new ColumnShrink(column);
                        t.runGrid();
                    } else {
                        ColumnExpand t = new ColumnExpand(column);
                        t.runGrid();
                    }

                }
            };
            action.setChecked(true);
            if (grid.getColumn(i).getColumnGroup() != null) {
                if (gg.equals("") || !gg.equals(grid.getColumn(i).getColumnGroup().getText())) {
                    if (!gg.equals(grid.getColumn(i).getColumnGroup().getText()) && hash.get(gg) != null) {
                        menuManager.add((MenuManager) hash.get(gg));
                        hash.remove(gg);
                    }
                    gg = grid.getColumn(i).getColumnGroup().getText();
                    MenuManager menu = new MenuManager(gg, gg);
                    menu.add(action);
                    hash.put(gg, menu);
                } else {
                    if (hash.get(gg) != null) {
                        ((MenuManager) hash.get(gg)).add(action);
                    }
                }
            } else {
                if (hash.get(gg) != null) {
                    menuManager.add((MenuManager) hash.get(gg));
                    hash.remove(gg);
                }
                menuManager.add(action);
                gg = "";
            }
        }
        // Adds the last group's submenu when the final columns belong to a group.
        if (hash.get(gg) != null) {
            menuManager.add((MenuManager) hash.get(gg));
        }
    }

    /**
     * Adds a checked entry for every column to the given manager, including zero-wide and untitled
     * columns. It returns that same manager so calls can be chained.
     */
    public static IMenuManager addRecapMenuReturn(final TableViewer tViewer, IMenuManager menuManager) {
        for (int i = 0; i < tViewer.getTable().getColumnCount(); i++) {
            final TableColumn column = tViewer.getTable().getColumn(i);
            Action action = new Action(tViewer.getTable().getColumn(i).getText(), SWT.CHECK) {
                @Override
                public void runWithEvent(Event event) {
                    if (!isChecked()) {
                        ColumnShrink t = new ColumnShrink(column);
                        t.run();
                    } else {
                        ColumnExpand t = new ColumnExpand(column);
                        t.run();
                    }

                }
            };
            action.setChecked(true);
            // Entries go straight into the caller's manager; nothing is attached to the table
            // here.
            menuManager.add(action);
        }

        return menuManager;
    }

    /**
     * Same as addRecapMenuReturn, but skips columns whose trimmed header text is empty, and
     * returns the same manager.
     */
    public static IMenuManager addRecapMenuReturnExceptionNonColumnText(final TableViewer tViewer, IMenuManager menuManager) {
        for (int i = 0; i < tViewer.getTable().getColumnCount(); i++) {
            final TableColumn column = tViewer.getTable().getColumn(i);

            if (!"".equals(column.getText().trim())) {
                Action action = new Action(tViewer.getTable().getColumn(i).getText(), SWT.CHECK) {
                    @Override
                    public void runWithEvent(Event event) {
                        if (!isChecked()) {
                            ColumnShrink t = new ColumnShrink(column);
                            t.run();
                        } else {
                            ColumnExpand t = new ColumnExpand(column);
                            t.run();
                        }
                    }
                };
                action.setChecked(true);
                menuManager.add(action);
            }
        }

        return menuManager;
    }

    /**
     * Table overload whose check marks start from the current widths: a column wider than zero
     * starts checked and a zero-wide one unchecked, so the menu matches what is shown. A failure
     * in ColumnExpand.run is caught and printed, and the item then stays checked.
     */
    public static IMenuManager addRecapMenuReturnExceptionNonColumnText(final Table table, IMenuManager menuManager) {
        for (int i = 0; i < table.getColumnCount(); i++) {
            final TableColumn column = table.getColumn(i);

            if (!"".equals(column.getText().trim())) {
                Action action = new Action(table.getColumn(i).getText(), SWT.CHECK) {
                    @Override
                    public void runWithEvent(Event event) {
                        if (!isChecked()) {
                            ColumnShrink t = new ColumnShrink(column);
                            t.run();
                        } else {

                            try {
                                ColumnExpand t = new ColumnExpand(column);
                                t.run();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                if (column.getWidth() > 0) {
                    action.setChecked(true);
                } else {
                    action.setChecked(false);
                }
                menuManager.add(action);
            }
        }

        return menuManager;
    }

    /**
     * Like the previous overload, but a column starts checked when its width is not zero. A
     * checked toggle runs ColumnExpand.run whatever the current width, and failures from it are
     * not caught here.
     */
    public static IMenuManager addRecapMenuReturnExceptionNonColumnTextCheck(final Table table, IMenuManager menuManager) {
        for (int i = 0; i < table.getColumnCount(); i++) {
            final TableColumn column = table.getColumn(i);

            if (!"".equals(column.getText().trim())) {
                Action action = new Action(table.getColumn(i).getText(), SWT.CHECK) {
                    @Override
                    public void runWithEvent(Event event) {
                        if (!isChecked()) {
                            ColumnShrink t = new ColumnShrink(column);
                            t.run();
                        } else {
                            if (isChecked() && column.getWidth() != 0) {
                                ColumnExpand t = new ColumnExpand(column);
                                t.run();
                            } else if (isChecked() && column.getWidth() == 0) {

                                ColumnExpand t = new ColumnExpand(column);
                                t.run();
                            } else {
                                ColumnExpand t = new ColumnExpand(column);
                                t.run();
                            }
                        }
                    }
                };
                // A zero-wide column starts unchecked, so checking it is what brings it back.
                if (column.getWidth() != 0) {
                    action.setChecked(true);
                } else {
                    action.setChecked(false);
                }
                menuManager.add(action);
            }
        }

        return menuManager;
    }

    /**
     * Returning variant of addRecapMenu(Grid, IMenuManager). It nests the entries in group
     * submenus the same way and then hands back the given manager.
     */
    public static IMenuManager addRecapMenuReturn(final Grid grid, IMenuManager menuManager) {
        HashMap hash = new HashMap();
        String gg = "";

        for (int i = 0; i < grid.getColumnCount(); i++) {
            final GridColumn column = grid.getColumn(i);

            Action action = new Action(grid.getColumn(i).getText(), SWT.CHECK) {
                @Override
                public void runWithEvent(Event event) {
                    if (!isChecked()) {
                        ColumnShrink t = new ColumnShrink(column);
                        t.runGrid();
                    } else {
                        ColumnExpand t = new ColumnExpand(column);
                        t.runGrid();
                    }

                }
            };
            // Every entry starts checked, as in the other Grid menus.
            action.setChecked(true);
            if (grid.getColumn(i).getColumnGroup() != null) {


                if (gg.equals("") || !gg.equals(grid.getColumn(i).getColumnGroup().getText())) {
                    if (!gg.equals(grid.getColumn(i).getColumnGroup().getText()) && hash.get(gg) != null) {
                        menuManager.add((MenuManager) hash.get(gg));
                        hash.remove(gg);
                    }

                    gg = grid.getColumn(i).getColumnGroup().getText();
                    MenuManager menu = new MenuManager(gg, gg);
                    menu.add(action);
                    hash.put(gg, menu);
                } else {
                    if (hash.get(gg) != null) {

                        ((MenuManager) hash.get(gg)).add(action);
                    }
                }
            } else {
                if (hash.get(gg) != null) {
                    menuManager.add((MenuManager) hash.get(gg));
                    hash.remove(gg);

                }
                menuManager.add(action);
                gg = "";

            }
        }
        // Adds the submenu still pending when the last columns are grouped.
        if (hash.get(gg) != null) {
            menuManager.add((MenuManager) hash.get(gg));
        }

        return menuManager;
    }

    /**
     * Turns on grid lines and the header row, and sets a 9-point Courier New font through
     * SWTResourceManager.
     */
    public static void setTableStyle(Table table) {
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        table.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));


    }

    /**
     * Same as setTableStyle, with 9-point Tahoma instead of Courier New.
     */
    public static void setTableStyleOtherFont(Table table) {
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        table.setFont(SWTResourceManager.getFont("Tahoma", 9, SWT.NORMAL));

    }

    /**
     * Tree version of setTableStyle, with the same lines, header and Courier New font.
     */
    public static void setTreeStyle(Tree tree) {
        tree.setLinesVisible(true);
        tree.setHeaderVisible(true);
        tree.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
    }

    /**
     * Table.setSelection(int) clears the previous selection first and ignores an index out of
     * range. It fires no selection event, so listeners such as the status-line one added by
     * tableHandleEvent are not called.
     */
    public static void focusRow(Table table, int row) {
        table.setSelection(row);
    }

    /**
     * Sets one cell's text after passing it through NullChecker.fixNullString.
     */
    public static void setTableItem(TableItem item, int colIdx, String text) {
        item.setText(colIdx, NullChecker.fixNullString(text));
    }

    /**
     * An empty fgcolor falls back to "000000". bgcolor is passed through unchanged, and a null
     * fgcolor is also passed on as is, because "".equals(null) is false.
     */
    public static void setTableItemColor(TableItem item, int colIdx, String text, String bgcolor, String fgcolor) {
        item.setText(colIdx, NullChecker.fixNullString(text));
        item.setBackground(colIdx, SWTResourceManager.getColor(bgcolor));
        item.setForeground(colIdx, SWTResourceManager.getColor("".equals(fgcolor) ? "000000" : fgcolor));
    }

    /**
     * Sets the text, then an icon chosen from code. "R" or "RH", "M" or "MH", and "H" each pick
     * their own icon, and any other value, including null, gets the general icon. Matching is
     * exact and case-sensitive, and images are loaded by plugin-relative path through
     * ResourceManager.getPluginImage.
     */
    public static void setTableItemCommImage(TableItem item, int colIdx, String text, String code) {
        item.setText(colIdx, NullChecker.fixNullString(text));


        if ("R".equals(code) || "RH".equals(code)) {
            item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/refer.png"));
        } else if ("M".equals(code) || "MH".equals(code)) {
            item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/Empty.png"));
        } else if ("H".equals(code)) {
            item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/cargo_dg.png"));
        } else {
            item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/general.png"));
        }
    }

    /**
     * Uses code itself as the cell text, then picks the icon as in the four-argument overload.
     */
    public static void setTableItemCommImage(TableItem item, int colIdx, String code) {
        setTableItemCommImage(item, colIdx, code, code);
    }

    /**
     * Sets the text, then an icon for the type code. "RF", "OT", "FR", "TK" and "DB" each have
     * their own icon, and anything else, including null, gets the general icon. Codes match
     * exactly and are case-sensitive.
     */
    public static void setTableItemTypeImage(TableItem item, int colIdx, String text, String code) {
        item.setText(colIdx, NullChecker.fixNullString(text));


        if ("RF".equals(code)) {
            item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/Reefer.png"));
        } else if ("OT".equals(code)) {
            item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/opentop_container.png"));
        } else if ("FR".equals(code)) {
            item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/flat_container.png"));
        } else if ("TK".equals(code)) {
            item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/tank_container.png"));
        } else if ("DB".equals(code)) {
            item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/bulk.png"));
        } else {
            item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/general.png"));
        }
    }

    /**
     * Uses code both as the cell text and as the key for the icon.
     */
    public static void setTableItemTypeImage(TableItem item, int colIdx, String code) {
        setTableItemTypeImage(item, colIdx, code, code);
    }

    /**
     * Grid version of addCopyListener(Table). It shares the static clipboard and mouse point with
     * the Table version, so both kinds of widget feed one last-click position.
     */
    public static void addCopyListener(final Grid table) {
        cb = new Clipboard(table.getDisplay());
        final Grid fTable = table;

        fTable.addKeyListener(new KeyListener() {

            public void keyPressed(KeyEvent e) {

            }

            public void keyReleased(KeyEvent e) {
                //Copy
                if (e.stateMask == SWT.CONTROL && e.keyCode == 99) {
                    int idx = 0;
                    // A null point, or a click outside every row, leaves item null and the first
                    // column is copied.
                    GridItem item = point == null ? null : fTable.getItem(point);
                    TextTransfer textTransfer = TextTransfer.getInstance();
                    // GridItem.getBounds(i) gives each cell's area. The first column whose cell
                    // contains the point is the one copied.
                    for (int i = 0; item != null && i < fTable.getColumnCount(); i++) {
                        if (item.getBounds(i).contains(point)) {
                            idx = i;
                            break;
                        }
                    }

                    GridItem[] items = fTable.getSelection();
                    String cb_str = "";
                    // Same CRLF join as the Table version, with no separator after the last row.
                    for (int i = 0; i < items.length; i++) {
                        String delm = "\r\n";
                        if (i == items.length - 1) {
                            delm = "";
                        }
                        cb_str += items[i].getText(idx) + delm;
                    }

                    Transfer[] types = new Transfer[]{textTransfer};
                    // An empty result becomes a single space, because TextTransfer rejects empty
                    // text.
                    if (cb_str == null || cb_str.length() == 0) {
                        cb_str = " ";
                    }
                    cb.setContents(new Object[]{cb_str}, types);
                }
            }
        });

        fTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseDown(MouseEvent e) {
                point = new Point(e.x, e.y);
            }
        });
    }

    /**
     * 특정 타이틀을 갖고있는 Table(TGrid)의 Column index 획득
     *
     * @param tbl
     * @param title
     * @return
     */
    public static int getColumnIndex(Table tbl, String title) {
        // Returns the creation index of the first column whose header equals title exactly,
        // comparing case-sensitively, or -1 when none matches. Headers "No", "Name", "No" give 0
        // for "No" and -1 for "name", and a null title gives -1.
        int index = 0;
        boolean colExist = false;
        for (int i = 0; i < tbl.getColumnCount(); i++) {
            TableColumn column = tbl.getColumn(i);
            if (column.getText().equals(title)) {
                index = i;
                colExist = true;
                break;
            }
        }

        if (!colExist) {
            index = -1;
        }

        return index;
    }

    /**
     * Refreshes the status line with the row count on every selection change. The selected
     * position is passed as getSelectionIndex() + 1, which is 0 when nothing is selected.
     */
    public static void tableHandleEvent(final Table mainTable) {

        mainTable.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {
                // item change message
                CommonTableHandler.writeStatusLineMessage(mainTable.getItemCount(),
                        mainTable.getSelectionIndex() + 1);
            }
        });
    }

    /**
     * Writes "Total Rows : n" to the status line of whichever view is active, even if it is not
     * the view that owns the table. selectedRow is normalised from -1 to 0 but is not part of the
     * message.
     */
    public static void writeStatusLineMessage(int totalRows, int selectedRow) {
        if (selectedRow == -1) {
            selectedRow = 0;
        }
        String message = "Total Rows : " + totalRows;

        try {
            // getActiveWorkbenchWindow returns null when called off the UI thread or with no
            // active window. The resulting exception is caught below and printed.
            IWorkbenchPage iwp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            if (iwp != null) {

                // If the active part is an editor rather than a view, the cast throws
                // ClassCastException. The catch prints it, and nothing is written.
                IViewPart part = (IViewPart) iwp.getActivePart();

                if (part != null) {
                    IStatusLineManager statusLineManager = part.getViewSite().getActionBars().getStatusLineManager();
                    statusLineManager.setMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ViewPart 포인터 추가 메소드
     *
     * @param totalRows
     * @param selectedRow
     * @param viewPart
     */
    public static void writeStatusLineMessage(int totalRows, int selectedRow, ViewPart viewPart) {
        // Writes only when the active part is viewPart itself, compared by site, so a view
        // updating in the background does not overwrite another view's status line. A null active
        // part or a null viewPart throws inside the try, and the exception is printed.
        String message = "Total Rows : " + totalRows;

        try {
            IWorkbenchPage iwp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            if (iwp != null && iwp.getActivePart().getSite().equals(viewPart.getSite())) {

                IViewPart part = (IViewPart) iwp.getActivePart();

                if (part != null) {
                    IStatusLineManager statusLineManager = part.getViewSite().getActionBars().getStatusLineManager();
                    statusLineManager.setMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes to viewPart's own status line whether or not that view is active. A null viewPart
     * does nothing.
     */
    public static void writeStatusLineMessage(int totalRows, ViewPart viewPart) {
        String message = "Total Rows : " + totalRows;

        try {
            if (viewPart != null) {
                IStatusLineManager statusLineManager = viewPart.getViewSite().getActionBars().getStatusLineManager();
                statusLineManager.setMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeStatusLineMessage(List list, ViewPart viewPart) {
        // A null list counts as zero rows, giving "Total Rows : 0".
        String message = "Total Rows : ";
        if (list == null) {
            message += "0";
        } else {
            message += list.size();
        }
        try {
            if (viewPart != null) {
                IStatusLineManager statusLineManager = viewPart.getViewSite().getActionBars().getStatusLineManager();
                statusLineManager.setMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeStatusLineMessage(Table table, IViewSite site) {
        int totCnt = 0;

        // The count covers every item in the table, not only the selected ones.
        totCnt = table.getItemCount();
        table.getSelectionCount();
        String message = "Total Rows : " + totCnt;

        try {
            // A null site throws inside the try, and the exception is printed with no message
            // written.
            IStatusLineManager statusLineManager = site.getActionBars().getStatusLineManager();
            statusLineManager.setMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * 네비컷 그리드를 엑셀로 export한다.
     *
     * @param grid 그리드
     * @param filepath 파일을받을 경로
     *
     */
    public static void makeFromNebulaToExcel(Grid grid, String filepath) throws IOException {
        // Writes the grid to an .xls workbook: row 0 holds the headers and each item follows on
        // its own row, with every cell stored as text. Columns are written in creation-index
        // order, including hidden ones, whatever their display order.
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFSheet sheet = workbook.createSheet();

        // The single sheet created above has index 0 and is named "Sheet1".
        workbook.setSheetName(0, "Sheet1");

        // 헤더 스타일
        HSSFCellStyle style = workbook.createCellStyle();
        // The header style draws a border on all four sides and centres the text. Body cells use
        // separate styles without borders.
        style.setBorderBottom((short) 1);
        style.setBottomBorderColor((short) 8);
        style.setBorderLeft((short) 1);
        style.setLeftBorderColor((short) 8);
        style.setBorderRight((short) 1);
        style.setRightBorderColor((short) 8);
        style.setBorderTop((short) 1);
        style.setTopBorderColor((short) 8);
        style.setAlignment(HSSFCellStyle.ALIGN_CENTER);
        // Column 2 is the only column given a fixed width. Every other column keeps the sheet's
        // default width.
        sheet.setColumnWidth((short) 2, (short) 8000);

        HSSFRow row = sheet.createRow(0);

        // Header cell i takes the text of grid column i.
        for (int i = 0; i < grid.getColumnCount(); i++) {
            HSSFCell cell = row.createCell((short) i);
            cell.setCellStyle(style);
            cell.setCellValue(grid.getColumn(i).getText());
        }

        // 내용 스타일 [CENTER]
        HSSFCellStyle styleCenter = workbook.createCellStyle();
        styleCenter.setAlignment(HSSFCellStyle.ALIGN_CENTER);

        // 내용 스타일 [RIGHT]
        HSSFCellStyle styleRight = workbook.createCellStyle();
        styleRight.setAlignment(HSSFCellStyle.ALIGN_RIGHT);

        // 내용 스타일 [LEFT]
        HSSFCellStyle styleLeft = workbook.createCellStyle();
        styleLeft.setAlignment(HSSFCellStyle.ALIGN_LEFT);

        // row 0 holds the header, so item j goes to row j + 1
        for (int j = 0; j < grid.getItemCount(); j++) {
            // Item j goes to sheet row j + 1, directly under the header. For example, the third
            // item lands on row 3.
            HSSFRow row1 = sheet.createRow(j + 1);
            GridItem item = grid.getItem(j);

            for (int i = 0; i < grid.getColumnCount(); i++) {
                HSSFCell cell = row1.createCell((short) i);

                // Each cell's alignment follows its grid column's alignment. Any value other than
                // SWT.LEFT, SWT.RIGHT or SWT.CENTER falls back to left.
                switch (grid.getColumn(i).getAlignment()) {
                    case SWT.LEFT: {
                        cell.setCellStyle(styleLeft);
                        break;
                    }
                    case SWT.RIGHT: {
                        cell.setCellStyle(styleRight);
                        break;
                    }
                    case SWT.CENTER: {
                        cell.setCellStyle(styleCenter);
                        break;
                    }
                    default: {
                        cell.setCellStyle(styleLeft);
                        break;
                    }
                }
                // The cell text is stored as a string cell, so numbers appear in the sheet as
                // text, not as numeric values.
                cell.setCellValue(item.getText(i));
            }
        }

        // FileOutputStream creates the file or overwrites an existing one at filepath. An
        // IOException from opening or writing reaches the caller.
        FileOutputStream fs = new FileOutputStream(filepath);
        workbook.write(fs);
        fs.close();
    }
}
