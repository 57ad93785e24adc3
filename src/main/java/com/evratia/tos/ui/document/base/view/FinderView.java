/*
 * Find-and-replace dialog for the cells of a document view's grid, kept as one shared instance
 * that getInstance creates over the active workbench window. open binds the view's grid and
 * viewer, builds the widgets in createContents, then blocks in construct_sub's event loop until
 * the shell is disposed. Find scans forward from the current selection for the next visible cell
 * whose text matches the typed regular expression and moves the cell selection there. Replace
 * writes a new value into every selected cell through the grid's label provider. The replace
 * buttons are re-evaluated for each found cell from the column's editing support, the find-only
 * flag and a configuration flag or admin rights.
 */
package com.evratia.tos.ui.document.base.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class FinderView extends Dialog {

    private Shell shell;        // self shell
    private Object result;      // return value
    private Combo findCombo;    // find combo
    private Text replaceText;   // replace text
    private Text findText;
    private Button replaceButton; // replace button
    private Button replacefindButton;

    private BaseDocumentView view;
    private TGridViewer tgv;
    private TGrid tg;           // find and replace target

    private Label resultLabel;
    private Label selectColNm;
    private Label noticeLabel;

    /**
     * Read by open so that a dialog whose shell is still alive is not rebuilt; getInstance sets it
     * only when it returns an instance that already exists.
     */
    public static boolean openYN; //finder view is open yes or no?

    /**
     * True when the viewer's label provider is a TGridLabelProvider; only then does
     * selectReplaceButton write values into the grid.
     */
    private boolean isReplace = false;

    /**
     * Set on each open call; when true, both replace buttons stay disabled whatever the selection
     * or rights.
     */
    private boolean isOnlyFind= false;

    /**
      * @return the instance
      */
     public static FinderView getInstance() {
         // Creates the single instance on first use, with the active workbench window's shell as
         // parent; later calls return it and mark it as open.
         if (FinderView.instance == null) {
             synchronized (FinderView.class) {
            	 FinderView.instance = new FinderView(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
             }
         } else {
        	 openYN = true;
         }
         return FinderView.instance;
     }

    /**
     * Cleared by construct_sub when showing or running the dialog throws, so the next getInstance
     * call creates a fresh dialog.
     */
    private static FinderView instance = null;


    public FinderView(Shell parent) {
        super(parent, SWT.NONE);
    }

    public Object open(final BaseDocumentView view, boolean isOnlyFind) {
    	// A second open while the shell is still alive does nothing more, leaving the running
    	// dialog bound to its earlier view.
    	if(openYN == true && shell != null && !shell.isDisposed()){
    		//Popup is already open
    	} else {
    		this.view = view;

            tgv = view.getTGridViewer();
            tg = view.getTGridViewer().getGrid();
            isReplace = tgv.getLabelProvider() instanceof TGridLabelProvider;

            this.isOnlyFind = isOnlyFind;

            // createContents reads isOnlyFind and the grid, so both must be set before it runs;
            // construct_sub then blocks until the dialog is closed.
            createContents();
            construct_sub();
    	}

        return result;
    }


    private void construct_sub() {
        try {
        	// Falls back to the workbench window's shell when createContents left no usable shell.
        	if(shell == null || shell.isDisposed()){
        		shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        	}
            shell.open();
            shell.layout();
            Display display = getParent().getDisplay();

            // Stays -1 when no cell is selected, which makes initReplaceButton disable both
            // replace buttons.
            int selectedColIndex = -1;
            if(tg.getCellSelection() != null && tg.getCellSelection().length != 0){
            	selectedColIndex = tg.getCellSelection()[0].x;
            }

            initReplaceButton(tg.getSelectionIndex(), selectedColIndex);

            // Runs the dialog's own event loop; open does not return until Close or the title bar
            // disposes the shell.
            while (!shell.isDisposed()) {
                if (!display.readAndDispatch()) {
                    display.sleep();
                }
            }

        } catch (Exception e) {
            FinderView.instance = null;
        }
    }

    /**
     * Index of the leftmost selected column, found by setSelectedColName; starts at 1 and keeps
     * its last value when nothing is selected.
     */
    private int colIdx = 1;
    private Color preColor;
    private int preCol;
    private int preRow;

    private void createContents() {
        // get the current display size.
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension di = tk.getScreenSize();
        int width = 331;
        int height = 230;

        shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER);
        GridLayout gl_shell = new GridLayout();
        shell.setLayout(gl_shell);
        // Centres the dialog on the screen using the AWT screen size; e.g. on 1920x1080 the origin
        // is ((1920-331)/2, (1080-230)/2) = (794, 425).
        shell.setLocation((di.width - width)/2, (di.height - height)/2);
        shell.setSize(width, height);
        shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png")); //$NON-NLS-1$
        shell.setText("Finder"); //$NON-NLS-1$


        selectColNm = new Label(shell, SWT.NONE);
        selectColNm.setForeground(SWTResourceManager.getColor(0, 0, 255));
        selectColNm.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
        GridData gd_selectColNm = new GridData(SWT.FILL, SWT.CENTER, false, false);
        selectColNm.setLayoutData(gd_selectColNm);
        setSelectedColName();

        Composite inputComposite = new Composite(shell, SWT.NONE);
        inputComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,true,false));
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 2;
        inputComposite.setLayout(gridLayout);

        final Label findLabel = new Label(inputComposite, SWT.NONE);
        findLabel.setText("Find:");

        findText = new Text(inputComposite, SWT.BORDER);
        GridData gd_findCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        findText.setLayoutData(gd_findCombo);
        // Enter or keypad Enter in the find field searches for the next match, the same as the
        // Find button.
        findText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// ENTER : Enter Button/ SWT.KEYPAD_CR : Keypad Enter Button
				if ((e.keyCode == SWT.CR) || (e.keyCode == SWT.KEYPAD_CR)) {
					FinderView.this.find();
				}
			}
		});


        final Label replaceWithLabel = new Label(inputComposite, SWT.NONE);
        replaceWithLabel.setText("R&eplace With:");

        replaceText = new Text(inputComposite, SWT.BORDER);
        GridData gd_replaceCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        replaceText.setLayoutData(gd_replaceCombo);

        noticeLabel = new Label(shell, SWT.NONE);
        noticeLabel.setForeground(SWTResourceManager.getColor(0, 0, 0));
        noticeLabel.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
        noticeLabel.setText(". means any character (refer to Regular Expression.)");
        GridData gd_noticeLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
        noticeLabel.setLayoutData(gd_noticeLabel);

        Composite directionScope = new Composite(shell, SWT.NONE);
        directionScope.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        GridLayout gridLayout_1 = new GridLayout();
        directionScope.setLayout(gridLayout_1);

        // create replace and close button
        Composite buttonComposite = new Composite(shell, SWT.NONE);
        buttonComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, true, false));
        GridLayout gridLayout_3 = new GridLayout();
        gridLayout_3.numColumns = 2;
        buttonComposite.setLayout(gridLayout_3);

        Button findButton = new Button(buttonComposite, SWT.NONE);
        final GridData gd_findButton = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
        gd_findButton.widthHint = 90;
        findButton.setLayoutData(gd_findButton);
        findButton.setText("Fi&nd");
        findButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                FinderView.this.find();
            }
         });

        replaceButton = new Button(buttonComposite, SWT.NONE);
        replaceButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                FinderView.this.selectReplaceButton();
            }
         });
        final GridData gd_replaceButton = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
        gd_replaceButton.widthHint = 90;
        replaceButton.setLayoutData(gd_replaceButton);
        replaceButton.setText("&Replace");
        // Initial state taken from isReplace only; the configuration check further down overwrites
        // it.
        if(enableReplaceEvent()  == true) {
            replaceButton.setEnabled(true);
        } else {
            replaceButton.setEnabled(false);
        }


       replacefindButton = new Button(buttonComposite, SWT.NONE);
       replacefindButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
            	// Replaces in the current selection first and only then moves to the next match,
            	// so the replaced cell is the one selected before the search moves the selection.
            	FinderView.this.selectReplaceButton();
            	FinderView.this.find();
            }
         });
        final GridData gd_replacefindButton = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
        gd_replacefindButton.widthHint = 90;
        replacefindButton.setLayoutData(gd_replacefindButton);
        replacefindButton.setText("Replace/Fin&d");


        final Button closeButton = new Button(buttonComposite, SWT.NONE);
        final GridData gd_closeButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        gd_closeButton.widthHint = 90;
        closeButton.setLayoutData(gd_closeButton);
        closeButton.setText("Close");
        closeButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // Disposing the shell ends the event loop in construct_sub.
                shell.dispose(); //finder close
            }
         });

        resultLabel = new Label(shell, SWT.SHADOW_NONE);
        GridData gd_resultLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
        resultLabel.setLayoutData(gd_resultLabel);

        // replacing is allowed only by configuration or for admins
        replaceButton.setEnabled(ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA) || OpusAdmin.isOpusAdmin());
        replacefindButton.setEnabled(ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA) || OpusAdmin.isOpusAdmin());
        replaceText.setEditable(ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA) || OpusAdmin.isOpusAdmin());

        // Find-only mode overrides the rights check above.
        if(isOnlyFind == true){
        	replaceButton.setEnabled(false);
        	replacefindButton.setEnabled(false);
        }

        shell.forceFocus();
        findText.setFocus();
    }

    /**
     * finds the next visible cell matching the regular expression
     *
     */
    private void find() {
    	// An empty search text does nothing and leaves the selection as it is.
    	if(findText.getText() == null || "".equals(findText.getText())) {
    		return;
    	}

    	try{
        int columns = tg.getColumnCount();
        int items = tg.getItemCount();
        int selectedRowIndex = tg.getSelectionIndex();
        int selectedColIndex = 0;
        // Without a cell selection the start column stays 0, so on the starting row only the
        // columns after column 0 are tested.
        if(tg.getCellSelection() != null && tg.getCellSelection().length != 0) {
        	selectedColIndex = tg.getCellSelection()[0].x;
        }

        boolean isFound = false; //search flag

        String text = findText.getText();
        // With no selected row the search starts at the first row.
        if(selectedRowIndex < 0){
        	selectedRowIndex = 0;
        }

        // The search covers all columns, so the label is reset whatever the current cell
        // selection.
        selectColNm.setText("Selected Column : ALL");

        ROW_LOOF :
        for (int i = selectedRowIndex; i < items; i++) {
        	GridItem item = tg.getItem(i);

        	COLUMN_LOOP :
            for (int j = 0; j < columns; j++) {

            	// Hidden or zero-width columns are never matched, so the focus never lands on a
            	// cell the user cannot see.
            	if(!tg.getColumn(j).isVisible() || tg.getColumn(j).getWidth() <= 0) continue COLUMN_LOOP;
            	// The text is compiled as a regular expression for each cell, and find() accepts a
            	// match anywhere in the cell text; an invalid expression throws
            	// PatternSyntaxException, which is caught below, so the selection does not change.
            	Pattern pattern = Pattern.compile(text);
				Matcher matcher = pattern.matcher(item.getText(j));
            	if(matcher.find()) {
            		// Matches on the starting row at or left of the selected column are skipped;
            		// e.g. with cell (row 3, column 2) selected, a match in row 3 column 1 or 2 is
            		// passed over, while one in row 3 column 4 or anywhere in row 4 is taken.
            		if(selectedRowIndex == i && selectedColIndex >= j) continue COLUMN_LOOP;
					isFound = true;
            		setFoundPosition(i, j);
            	} else {
            		continue COLUMN_LOOP;
            	}

            	// Leaves both loops at the first match, so each Find moves on by one matching
            	// cell.
            	break ROW_LOOF;
            }
        }

        // There is no wrap-around: when nothing matches between the start cell and the last row,
        // the selection is cleared.
        if(!isFound) {
            tg.deselectAll();
        }
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * replace button click method
     *
     */
    private void selectReplaceButton() {
    	//editable check
    	if(!(tgv.getLabelProvider() instanceof TGridLabelProvider)) return;

    	String replaceTxt = replaceText.getText();
    	String findTxt = findText.getText();
    	replaceText.setText(replaceTxt);
    	findText.setText(findTxt);

    	// Refreshes the column label from the current cell selection.
    	setSelectedColName();

        //multi setter
        int selectedItemIndex = tg.getSelectionIndex();
        int selectedColIndex = 0;
        // Replace needs at least one selected cell; with none it returns without changing
        // anything.
        if(tg.getCellSelection() == null || tg.getCellSelection().length == 0) {
            return;
        } else {
        	selectedColIndex = tg.getCellSelection()[0].x;
        }

        String text = "";
        // With more than one selected cell, each cell gets the whole replace text as its new
        // value, whatever it held before.
        if(tg.getCellSelection().length > 1) {
        	//multi setter
        	text = replaceTxt;
        } else {
        	//single setter
        	text = tg.getItem(selectedItemIndex).getText(selectedColIndex);
        	//used find text for replace all text
        	try {
        		// Every regex match in the single cell's text is replaced, and quoteReplacement
        		// keeps $ and backslashes in the replace text literal; an empty find text is
        		// swapped for the pattern "//". E.g. find "a." on "abacus" with replace "X" gives
        		// "XXus".
        		text = text.replaceAll((NullChecker.isNullOrEmpty(findTxt) ? "//" : findTxt), Matcher.quoteReplacement(replaceTxt));
        	} catch (PatternSyntaxException e) {
        		// not a regular expression (Find finds nothing): replaced as typed
        		text = text.replace((NullChecker.isNullOrEmpty(findTxt) ? "//" : findTxt), replaceTxt);
        	}
        }

        if(isReplace) {
	        // Writes the computed value into each selected cell's data element by column index,
	        // then updates that element in the viewer so the grid shows the new value.
	        for(Point pt : tg.getCellSelection()) {
	        	Object obj = tg.getItem(pt.y).getData();
	        	((TGridLabelProvider) tgv.getLabelProvider()).assignElementBy(obj, pt.x, text);
	        	tgv.update(obj, null);
	        }
        }
    }

    private void setMsg(String msg, String type) {
        if("E".equals(type)) {
        	resultLabel.setForeground(CColor.getBrightRed());
        		resultLabel.setText(msg);

        } else {
        	resultLabel.setForeground(CColor.getBrightBlue());
        	resultLabel.setText(msg);
        }
    }

    /**
     * Moves the grid's focus and cell selection to the found cell and scrolls it into view, then
     * re-evaluates whether Replace may act on it.
     */
    private void setFoundPosition(int rowIndex, int colIndex) {

    	//first clear selection.
    	tg.setCellSelectionEnabled(true);
    	// Clearing the row and cell selections first leaves the found cell as the only selected
    	// cell.
    	tg.deselectAll();
    	tg.deselectAllCells();
        //set FocusItem & Select
    	tg.getVerticalBar().setSelection(rowIndex);
        tg.showItem(tg.getItem(rowIndex));
        tg.setFocusItem(tg.getItem(rowIndex));

        //get,set focus Column & CellSelect
        GridColumn col = tg.getColumn(colIndex);
        tg.showColumn(tg.getColumn(colIndex));

        tg.setFocusColumn(col);

        // getFocusCell combines the focus item and focus column set above, so both must be set
        // before this call.
        tg.selectCell(tg.getFocusCell());
        initReplaceButton(rowIndex, colIndex);
    }

    /**
     * Shows the header text of the leftmost selected column; the TreeMap keeps distinct column
     * indexes in ascending order, so its first key is the smallest. E.g. selected cells in columns
     * 5, 2 and 7 give colIdx 2.
     */
    private void setSelectedColName() {
    	Point[] points = tg.getCellSelection();
		SortedMap map = new TreeMap();
		for (int i = 0; i < points.length; i++) {
			if (!map.containsKey(points[i].x)) {
				map.put(points[i].x, points[i].x);
			}
		}

		Iterator iter = map.keySet().iterator();
		if (iter.hasNext()) {
			colIdx = (Integer) iter.next();
		}

        // An empty selection shows ALL and leaves colIdx as it was.
        if(points.length == 0){
        	selectColNm.setText("Selected Column : ALL");
        }else{
        	String colName = tg.getColumn(colIdx).getText();
        	selectColNm.setText("Selected Column :" + colName);
        }
    }

    private boolean enableReplaceEvent() {
    	return isReplace;
    }

    /**
     * Enables both replace buttons only when a row and a column are selected, the column is a
     * TGridColumn whose TGridEditingSupport yields a cell editor for that row's data element, the
     * dialog is not find-only, and the config flag or admin right holds; every other case disables
     * them.
     */
    private void initReplaceButton(int selectedItemIndex, int selectedColIndex) {
    	if(selectedItemIndex < 0 || selectedColIndex < 0) {
    		replaceButton.setEnabled(false);
    		replacefindButton.setEnabled(false);
    		return;
    	}

    	GridColumn selectedColumn = tg.getColumn(selectedColIndex);

    	//editable
    	if(selectedColumn instanceof TGridColumn) {
    		if(((TGridColumn) selectedColumn).getEditingSupport() != null) {
    			EditingSupport editingSupport = ((TGridColumn) selectedColumn).getEditingSupport();

    			if(editingSupport instanceof TGridEditingSupport) {
    				if(((TGridEditingSupport) editingSupport).getTgridCellEditor(tg.getItem(selectedItemIndex).getData()) != null
    						&& !isOnlyFind && (ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA) || OpusAdmin.isOpusAdmin())) {
    					replaceButton.setEnabled(true);
    					replacefindButton.setEnabled(true);
    					return;
					}
    			}
    		}
    	}

		replaceButton.setEnabled(false);
		replacefindButton.setEnabled(false);

    }
}
