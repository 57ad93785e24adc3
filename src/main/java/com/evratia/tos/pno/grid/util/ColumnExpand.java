/*
 * Resizes one table or grid column on the UI thread through syncExec, which blocks the calling
 * thread until the change is applied: run() packs a TableColumn to fit its content, and runGrid()
 * shows a GridColumn at 100 pixels.
 */
package com.evratia.tos.pno.grid.util;

import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.swt.widgets.TableColumn;

public class ColumnExpand extends Thread{
    private int width = 0;
    private TableColumn column;
    private GridColumn gridColumn;

    public ColumnExpand(TableColumn column) {
        this.column = column;  
    } 


    public ColumnExpand(GridColumn column) {
        this.gridColumn = column;  
    } 

    /**
     * Runs when the thread is started and uses only the TableColumn, so the object must be built
     * with the TableColumn constructor.
     */
    public void run(){
        column.getDisplay().syncExec(new Runnable() {
            public void run() {
                column.pack();
            }
        }); 
    }

    public void runGrid(){
        gridColumn.getDisplay().syncExec(new Runnable() {
            public void run() {
                gridColumn.setWidth(100);
                gridColumn.setVisible(true);
            }
        });
    }
}
