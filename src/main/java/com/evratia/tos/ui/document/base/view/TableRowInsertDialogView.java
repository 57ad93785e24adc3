/*
 * Small modal dialog that asks for a row count of up to three digits and adds that many rows to a
 * document view's grid. open builds the shell and then runs its own event loop, so it returns only
 * after the shell is closed. OK on mouse-down and Enter in the field both call parentRowAdd and
 * close the dialog, while an empty field is ignored and keeps the dialog open.
 */
package com.evratia.tos.ui.document.base.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.ui.document.BaseDocumentView;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class TableRowInsertDialogView extends Dialog {
    
    private Text txtRow;
    
    protected Object result;
    protected Shell shell;
    private BaseDocumentView view;
    
    public TableRowInsertDialogView (Shell parent, int style) {
        super (parent, style);
    }
    public TableRowInsertDialogView (Shell parent) {
        this (parent, 0);
    }
    
    public Object open(BaseDocumentView view) {
        this.view = view;
        createContents();
        shell.open();
        shell.layout();
        Display display = getParent().getDisplay();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        return result;
    }
    
    protected void createContents() {
        shell = new Shell (getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER);
        
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension di = tk.getScreenSize();
        // Places the dialog relative to the screen centre; e.g. on 1920x1080 the origin is
        // (960-128, 540-225) = (832, 315).
        shell.setLocation((int) di.getWidth() /2  -128, (int) di.getHeight()/2 -225);
        shell.setSize(271, 130);
        
        shell.setImage(ResourceManager.getPluginImage("icons/etc/filter.gif")); //$NON-NLS-1$
        shell.setText("Insert Rows");
        
        Composite composite_1 = new Composite(shell, SWT.NONE);
        composite_1.setBounds(10, 10, 247, 78);
        
        Button okButton = new Button(composite_1, SWT.NONE);
        okButton.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent e) {
                // Empty input leaves the dialog open so the user can still type a count.
                if(txtRow.getText().equals("")){
                    return;
                }
                parentRowAdd(Integer.parseInt(txtRow.getText()));
                shell.close();
            }
        });
        okButton.setText("OK");
        okButton.setBounds(10, 40, 111, 30);
        
        Button closeButton = new Button(composite_1, SWT.NONE);
        closeButton.setText("Close");
        closeButton.setBounds(127, 40, 111, 30);
        CommonIconHandler.setButtonIcon(closeButton, 14);
        closeButton.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent e) {
                shell.close();
            }
        });
        
        Label numberOfRowsLabel = new Label(composite_1, SWT.NONE);
        numberOfRowsLabel.setAlignment(SWT.RIGHT);
        numberOfRowsLabel.setText("Number Of Rows");
        numberOfRowsLabel.setBounds(12, 12, 104, 20);
        
        txtRow = new Text(composite_1, SWT.BORDER);
        txtRow.setBounds(127, 7, 110, 25);
        txtRow.setFocus();
        // Three digits cap a single insert at 999 rows.
        txtRow.setTextLimit(3);
    
        
        txtRow.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // ENTER : Enter Button/ SWT.KEYPAD_CR : Keypad Enter Button
                if ((e.keyCode == SWT.CR) || (e.keyCode == SWT.KEYPAD_CR)) {
                    if(txtRow.getText().equals("")){
                        return;
                    }
                    parentRowAdd(Integer.parseInt(txtRow.getText()));
                    shell.close();
                }
            }
        });
        txtRow.addKeyListener(new NumberFormattedKeyAdapter("number"));
     
    }
    
    /**
     * Adds newRow rows through the view, refreshes the viewer so the grid items exist, then
     * scrolls to the last item.
     */
    private void parentRowAdd(int newRow){
        // An empty column array is passed to the sorter's category before any rows are added.
        TGridColumn[] columns = new TGridColumn[0];
        ((TGridMultiSorter) view.getTGridViewer().getSorter()).category(columns);
        
        view.addRow(newRow);
        view.getTGridViewer().refresh();
        
        TGrid tGrid = view.getTGridViewer().getGrid();
        // Stops here when the grid is still empty, since the last index would be -1.
        if(tGrid.getItemCount() == 0){
            return;
        }
        // Index of the last item, e.g. 12 items give index 11; both the scroll bar and showItem
        // use it.
        int newRowNo =  tGrid.getItemCount()-1;
        tGrid.getVerticalBar().setSelection(newRowNo);
        tGrid.showItem(tGrid.getItem(newRowNo));
        
    }
}
