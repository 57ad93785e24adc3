/*
 * Collapses one table or grid column on the UI thread, mirroring ColumnExpand: run() sets a
 * TableColumn's width to 0, and runGrid() hides a GridColumn after storing a width value on it.
 */
package com.evratia.tos.pno.grid.util;

import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.swt.widgets.TableColumn;

public class ColumnShrink extends Thread{
    private int width = 0;
    private TableColumn column;
    private GridColumn gridColumn;

    public ColumnShrink(TableColumn column) {
        this.column = column;  
    } 

    public ColumnShrink(GridColumn column) {
        this.gridColumn = column;  
    } 

    public void run(){
        column.getDisplay().syncExec(new Runnable() {
            public void run() {
                column.setWidth(0);
            }
        }); 
    }

    /**
     * start() only reaches run(), so this must be called directly. The first syncExec stores the
     * width field as an Integer under the "recapColumn" data key, and the second then zeroes and
     * hides the column.
     */
    public void runGrid(){
        gridColumn.getDisplay().syncExec(new Runnable() {
            public void run() {
                gridColumn.setData("recapColumn",new Integer(width));
            }
        });
        
        gridColumn.getDisplay().syncExec(new Runnable() {
            public void run() {
                gridColumn.setWidth(0);
                gridColumn.setVisible(false);
            }
        });

    }
}
