/*
 * Modeless Find/Replace dialog that searches an SWT Table row by row for a case-insensitive
 * regular expression and edits the cell that matched. open stores the table, builds the widgets in
 * createContents and then runs an event loop in construct_sub, so it returns only after the dialog
 * shell is disposed. The Find button calls find, which records the matched row and column in
 * foundPosition and moves selectedIndex past that row. The replace handlers read foundPosition, so
 * a find must come before a replace. getInstance hands out one shared instance.
 */
package com.evratia.tos.pno.rcp.widget;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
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
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * 작성된 Table 중 원하는 데이타를 Search 하는 플러그인 
 * 
 */
public class FinderView extends Dialog {

	private static final Logger log = Logger.getLogger(FinderView.class);
	
	/**
	 * Only SWTable_TYPE is ever assigned to tableType in this class, and every handler checks for
	 * it before touching the table.
	 */
	private final int SWTable_TYPE = 0;
	private final int CLTTABLE_TYPE = 1;
	
	private Shell shell;
	private Object result;
	private Combo replaceCombo;
	private Combo findCombo;
	private Text replaceText;
	private Text findText;
	private Table table;

	private int selectedIndex =0;
	private int tableType;
	private Label resultLabel;
	private Label selectColNm;
	
	/**
	 * Holds the row index in y and the column index in x of the last match; (-1,-1) means there is
	 * no current match, and then both replace handlers skip the cell edit.
	 */
	private Point foundPosition = new Point(-1,-1);
	
    /**
     * Set to true only when getInstance returns an instance that already exists; nothing in this
     * class resets it.
     */
    public static boolean openYN = false;
    
    private static FinderView instance = null;
    
    /**
     * Creates the dialog on the first call, parented on the active workbench window's shell; later
     * calls return the same object and set openYN.
     */
    public static FinderView getInstance()  {
    	if( instance == null ) {
    		synchronized (FinderView.class) {
    			instance = new FinderView(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
			}
    	}else{
    		openYN = true;
    	}
    	return instance;
    }

	public FinderView(Shell parent) {
		super(parent, SWT.NONE);
	}

	
	/**
	 * Resets the search to start at row 0 each time the dialog is opened for a table. The call
	 * blocks in construct_sub's event loop until the shell closes.
	 */
	public Object open(Table tbl) {
		try{			
			table = tbl;
			
			tableType = SWTable_TYPE;
			selectedIndex = 0;
	
			createContents();
			
			construct_sub();
			
		}catch(Exception e){
			// Clearing the singleton on failure lets the next getInstance build a fresh dialog.
			instance = null;
			log.error(e);
		}
		return result;
	}

	private void construct_sub() {
		try {
			// Falls back to the workbench window shell only if createContents left no usable
			// shell.
			if (shell == null || shell.isDisposed()) {
                shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
            }
			shell.open();
			shell.layout();
			Display display = getParent().getDisplay();
			// Pumps SWT events until this dialog's shell is disposed, for example by the Close
			// button, so the caller of open waits here.
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (Exception e) {
			instance = null;
			log.error(e);
		}
	}

	private int colIdx = 1;
	private Color preColor;
	private int preCol;
	private int preRow;

	

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {
		// MODELESS lets the user keep working in the table while the finder stays open.
		shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.MODELESS);
		
		shell.setLayout(new GridLayout());
		shell.setLocation(30, 30);
		shell.setSize(331, 208);
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Finder");
		
		selectColNm = new Label(shell,SWT.NONE);
		selectColNm.setForeground(SWTResourceManager.getColor( 0 ,0 , 255));
		selectColNm.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		GridData gd_selectColNm = new GridData(SWT.FILL, SWT.CENTER, false,false);
		selectColNm.setLayoutData(gd_selectColNm);
		
		Composite inputComposite = new Composite(shell, SWT.NONE);
		inputComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		inputComposite.setLayout(gridLayout);

		Label findLabel = new Label(inputComposite, SWT.NONE);
		findLabel.setText("Find:");
		
		findText = new Text(inputComposite, SWT.BORDER);
		GridData gd_findCombo = new GridData(SWT.FILL, SWT.CENTER, true,false);
		
		findText.setLayoutData(gd_findCombo);

		Label replaceWithLabel = new Label(inputComposite, SWT.NONE);
		replaceWithLabel.setText("R&eplace With:");

		replaceText = new Text(inputComposite, SWT.BORDER);
		
		GridData gd_replaceCombo = new GridData(SWT.FILL, SWT.CENTER, true,false);
		replaceText.setLayoutData(gd_replaceCombo);

		final Composite directionScope = new Composite(shell, SWT.NONE);
		directionScope.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		final GridLayout gridLayout_1 = new GridLayout();

		directionScope.setLayout(gridLayout_1);

		final Composite buttonComposite = new Composite(shell, SWT.NONE);
		buttonComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, true,
				false));
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		buttonComposite.setLayout(gridLayout_3);

		Button findButton;
		findButton = new Button(buttonComposite, SWT.NONE);
		GridData gd_findButton = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		gd_findButton.widthHint = 90;
		findButton.setLayoutData(gd_findButton);
		findButton.setText("Fi&nd");
		
		findButton.
			addSelectionListener(new SelectionAdapter() {

				public void widgetSelected( final SelectionEvent e) {
					
					
					if( tableType == SWTable_TYPE ) {
						find(table);
					}
					 
				}
			});

		final Button replaceButton = new Button(buttonComposite, SWT.NONE);
		replaceButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(final SelectionEvent e) {
				
				
				selectReplaceButton();
				
			}
		});
		GridData gd_replaceButton = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
		gd_replaceButton.widthHint = 90;
		replaceButton.setLayoutData(gd_replaceButton );
		replaceButton.setText("&Replace");

		final Button replacefindButton = new Button(buttonComposite, SWT.NONE);
		// The Replace/Find button is created but hidden, so its handler is not reachable through
		// this button.
		replacefindButton.setVisible(false);
		replacefindButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(final SelectionEvent e) {
				
				selectReplacefindButton();
				
			}
		});
		GridData gd_replacefindButton = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_replacefindButton.widthHint = 90;
		replacefindButton.setLayoutData(gd_replacefindButton);
		replacefindButton.setText("Replace/Fin&d");

		final Button closeButton = new Button(buttonComposite, SWT.NONE);
		GridData gd_closeButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_closeButton.widthHint = 90;

		closeButton.setLayoutData(gd_closeButton );
		closeButton.setText("Close");
		
		closeButton.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(final SelectionEvent e) {
				// Disposing the shell ends the event loop in construct_sub and so returns from
				// open.
				shell.dispose();
			}
		});
		
		resultLabel = new Label(shell,SWT.SHADOW_NONE);
		GridData gd_resultLabel = new GridData(SWT.FILL, SWT.CENTER, false,false);
		resultLabel.setLayoutData(gd_resultLabel);
		
		shell.forceFocus();
		
	}

	
	/**
	 * Scans rows from selectedIndex to the end and tests every column of each row against the find
	 * text, compiled as a case-insensitive regular expression, so "a.c" also matches "ABC". On a
	 * match the row is selected and selectedIndex becomes row+1, so the next press continues below
	 * it. If no further row matches, the selection is cleared and selectedIndex returns to 0,
	 * wrapping the next search to the top. Example: with 5 rows, selectedIndex 2 and matches only
	 * in row 3 at columns 0 and 2, foundPosition ends as row 3, column 2 and selectedIndex as 4.
	 */
	private void find( Table table)  {
		
		try{
			// Cleared first so that a search which finds nothing leaves no stale cell for the
			// replace handlers.
			setFoundPosition(-1, -1);
			
			int columns = table.getColumnCount();
			int items = table.getItemCount();
			boolean isFound = false;
			// An empty find text compiles to a pattern that matches every cell, so each press
			// selects the next row.
			String text = findText.getText();
			
			// Guards against a negative index, such as the -1 that Table.getSelectionIndex gives
			// when nothing is selected.
			if (selectedIndex < 0) selectedIndex = 0;
						
			selectColNm.setText("Selected Column"+" : ALL");
			
			// 찾은 행의 나머지 컬럼도 검사하므로 마지막으로 일치한 컬럼이 위치로 남는다
			for (int i = selectedIndex ; i < items ; i++) {
				TableItem item = table.getItem(i);
				for (int j = 0; j < columns; j++) {
					Pattern pattern = Pattern.compile(text,
							Pattern.CASE_INSENSITIVE);

					Matcher matcher = pattern.matcher(item
							.getText(j));
					if (matcher.find()) {

						table.setFocus();
						table.setSelection(i);
						isFound = true;

						setFoundPosition(i, j);
						selectedIndex = i+1;
					}
				}
				if ( isFound ) break;
			}
			
			if( !isFound ) {
				
				table.deselectAll();
				
				selectedIndex =0;
			}
		
		}catch( Exception e) {
			// A find text that is not a valid regular expression makes Pattern.compile throw, and
			// the error is only logged while foundPosition stays cleared.
			log.error(e);
		}
		
	}
	
    /**
     * Replaces every literal occurrence of the find text (String.replace, not a regex) inside the
     * last found cell only, then searches again from the row after it. The search ignores case but
     * String.replace does not, so the cell changes only where the letters match exactly.
     */
    private void selectReplacefindButton() {
    	
    	if( getFoundPosition().x >=0 && getFoundPosition().y >=0 && tableType == SWTable_TYPE ) {
    		
    		String cellText =  table.getItem(getFoundPosition().y).getText(getFoundPosition().x);
    		table.getItem(getFoundPosition().y).setText( getFoundPosition().x , 
    				cellText.replace(findText.getText(), replaceText.getText()));
    		
    		
    		find(table);
    		
    	}
		
    	return;
		
	}
    
    
    /**
     * Upper-cases both fields and writes them back before use, so the literal, case-sensitive
     * replacement below uses the upper-case find text. An empty Replace With field stops with a
     * red message; otherwise only the cell at foundPosition is edited and a blue result message is
     * shown.
     */
    private void selectReplaceButton() {
    	
    	String replaceTxt = replaceText.getText().toUpperCase();
    	String findTxt = findText.getText().toUpperCase();
    	
    	replaceText.setText(replaceTxt);
    	findText.setText(findTxt);
    	
    	int rstCnt = 0;
    	StringBuilder messageTxt = new StringBuilder();
    	
		if( "".equals(replaceTxt) ) {
			setMsg("Replace With field is empty.", "E");
			return;
		
		}
		
		if( getFoundPosition().x >=0 && getFoundPosition().y >=0 && tableType == SWTable_TYPE ) {
			
			String cellText =  table.getItem(getFoundPosition().y).getText(getFoundPosition().x);
			// Uses the field values written back above, which equal replaceTxt and findTxt.
			table.getItem(getFoundPosition().y).setText( getFoundPosition().x , 
					cellText.replace(findText.getText(), replaceText.getText()));
			
		}
		
		messageTxt.append(rstCnt);
		messageTxt.append( " occurrence(s) have been replaced".toString());
		setMsg(messageTxt+"","I");
    	
    }
	
	private void setMsg(String str,String strType){
		// Any type other than "E" is shown in blue as information.
		if("E".equals(strType)){
			resultLabel.setForeground(ColorConstants.red);
			resultLabel.setText(str);
		}else{
			resultLabel.setForeground(ColorConstants.blue);
			resultLabel.setText(str);
		}
	}

	/**
	 * Adds text to findCombo's list only when no existing item equals it exactly, so the list
	 * keeps no duplicates; the comparison is case-sensitive.
	 */
	private void setTextToCombo( String text ) {
		int count = findCombo.getItemCount();
		boolean isPresent = false;
		for ( int i = 0; i < count ;i++) {
			if( findCombo.getItem(i).equals( text ) ) {
				isPresent = true;
				break;
			}
		}
		if( !isPresent ) {
			findCombo.add( text );
		}
	}


	/**
	 * The second call overrides the table's own selection index, so the next find always starts at
	 * row 0.
	 */
	public void setTable(Table table) {
		this.table = table;
		setSelectionIndex( table.getSelectionIndex() );
		setSelectionIndex(0);
	}


	public void setSelectionIndex(int selectionIndex) {
		this.selectedIndex = selectionIndex;
	}
	
	/**
	 * Stores the row in y and the column in x; the replace handlers read them back in that order.
	 */
	private void setFoundPosition( int itemIndex , int columnIndex ) {
		this.foundPosition.y = itemIndex;
		this.foundPosition.x = columnIndex;
	}
	
	private Point getFoundPosition() {
		return this.foundPosition;
	}

}
