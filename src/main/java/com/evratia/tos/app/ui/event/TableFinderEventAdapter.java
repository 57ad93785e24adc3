/*
 * Wires Ctrl+F and row selection on SWT tables to the singleton FinderView, and Ctrl+F on a
 * CltTable to a find/replace dialog. A plain Table gets shared key, focus and selection listener
 * instances through the constructor or later through addTable, so one adapter can serve several
 * tables. Each handler works on the event's widget rather than the stored field.
 */
package com.evratia.tos.app.ui.event;

import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.pno.rcp.widget.FinderView;
import com.evratia.tos.pno.shiputility.view.FindReplaceDialogView;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Table;

public class TableFinderEventAdapter {

    /**
     * Holds the last table registered; the handlers never read it and use the event's widget
     * instead.
     */
    Table table = null;
    
    public TableFinderEventAdapter (Table table) {
        this.table = table;
        
        // Field initializers run before this constructor body, so the listener fields declared
        // further down are already set here.
        this.table.addKeyListener(keyEventListener);
        this.table.addFocusListener(focusListener);
        this.table.addSelectionListener(selectionListener);
    }
    
    /**
     * Ctrl+F on a CltTable opens the find/replace dialog over it.
     */
    public TableFinderEventAdapter (final CltTable cltTable) {
        cltTable.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // The state mask must equal SWT.CTRL exactly, so Ctrl+Shift+F or Ctrl+Alt+F is
                // ignored.
                if (e.keyCode == 'f' && e.stateMask == SWT.CTRL) {
                    // The cast throws ClassCastException if the table's model is not a
                    // CltTableCommonModel.
                    new FindReplaceDialogView(cltTable.getShell()).open(cltTable, (CltTableCommonModel) cltTable.getModel());
                }
            }
        });
    }
    
    private FocusListener focusListener = new FocusListener() {
        @Override public void focusLost(FocusEvent e) {}
        @Override public void focusGained(FocusEvent e) {}
    };
    
    // Hand the table to the Finder view when a row is selected
    private SelectionListener selectionListener = new SelectionListener() {
        
        @Override
        public void widgetSelected(SelectionEvent e) {
            Table source = (Table) e.widget;
            // getSelectionIndex returns -1 when no row is selected, so clearing a selection leaves
            // the Finder on its previous table.
            if (source.getSelectionIndex() >= 0) {
                FinderView.getInstance().setTable(source);
            }
        }
        
        @Override
        public void widgetDefaultSelected(SelectionEvent e) {
            
        }
    };
    
    
    /**
     * The key, focus and selection listeners are added. Each listener acts on the table that
     * raised the event.
     */
    public void addTable(Table table) {
        this.table = table;
        this.table.addKeyListener(keyEventListener);
        this.table.addFocusListener(focusListener);
        this.table.addSelectionListener(selectionListener);
    }
    
    // Open Finder view with ctrl+F
    private KeyListener keyEventListener = new KeyListener() {

        public void keyPressed(KeyEvent e) {
            if (e.keyCode == 'f' && e.stateMask == SWT.CTRL && e.widget instanceof Table) {
                FinderView fview = FinderView.getInstance();
                fview.open((Table) e.widget);
            }
        }

        public void keyReleased(KeyEvent e) {
        }
    };
}
