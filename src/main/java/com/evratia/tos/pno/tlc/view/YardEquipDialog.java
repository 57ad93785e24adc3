/*
 * A modal SWT dialog that lists yard equipment codes as check boxes and returns the ones the user
 * checks. open(x, y) calls createContents to build the shell, and createContents lays out a
 * scrolling grid with one column per configured column (at least 5). It then calls
 * retrieveYardEquipments, which loads codes for the current sqlType and pre-checks any code found
 * among the values of map. open then runs the event loop until the shell is disposed and returns
 * result, which is a HashMap of checked codes after OK and null after Cancel. setSqlType and
 * setMap must be called before open, because loading happens inside createContents.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class YardEquipDialog extends Dialog {
	private String sqlType;
	private HashMap<String, String> map;
	private Button okButton;
	private Button cancelButton;
	private Button[] equips;
	private Button buttonAll;
	
	private Composite topComposite;
	private ScrolledComposite scrolledComposite;

	/**
	 * Dialog width used when the grid has exactly 5 columns; each extra column adds 60.
	 */
	private int baseWidth = 400;
	private int dialogWith;
	/**
	 * Read from configuration once per instance; createContents raises it to at least 5.
	 */
	private int columnSize = ConfigCache.getInteger("DISPLAY_MCHN_COLUMN_SIZE"); 
	protected Object result;
	protected Shell shell;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public YardEquipDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public YardEquipDialog(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open(int x, int y) {
		createContents(x,y);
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

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents(int x, int y) {
		if(columnSize < 5){
			columnSize = 5;
		}
		// Example: with columnSize 7 the width is 400 + (7 - 5) * 60 = 520.
		dialogWith = baseWidth + (columnSize - 5) * 60;   // 5열 기준
		shell = new Shell(getParent(), SWT.TITLE | SWT.BORDER);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		shell.setLayout(gridLayout);
		shell.setLocation(x, y);
		// Starting size only; retrieveYardEquipments resets the height once it knows how many
		// boxes there are.
		shell.setSize(dialogWith, 300);
		shell.setText("Selection of Yard Equipment");
		
		scrolledComposite = new ScrolledComposite(shell, SWT.H_SCROLL | SWT.V_SCROLL);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(scrolledComposite);
		
		topComposite = new Composite(scrolledComposite, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayoutTop = new GridLayout();
		// Check boxes flow left to right and wrap after columnSize boxes per row.
		gridLayoutTop.numColumns = columnSize;
		topComposite.setLayout(gridLayoutTop);	

		Composite bottomComposite = new Composite(shell, SWT.NONE);
		bottomComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayoutBottom = new GridLayout();
		gridLayoutBottom.numColumns = 4;
		bottomComposite.setLayout(gridLayoutBottom);
		
		// Declared final so the All listener below can read its state.
		final Button buttonAll = new Button(bottomComposite, SWT.CHECK);
		buttonAll.setText("All");
		
		// This empty label grabs the spare width of the four-column row, which pushes OK and
		// Cancel to the right.
		Label label = new Label(bottomComposite, SWT.NONE);
		GridData gd_label = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label.setLayoutData(gd_label);
		okButton = new Button(bottomComposite, SWT.NONE);
		okButton.setText("OK");
		
		cancelButton = new Button(bottomComposite, SWT.NONE);
		cancelButton.setText("Cancel");
		
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// equips is filled by retrieveYardEquipments; if that load failed, equips may be null
				// or only partly filled, and missing entries are skipped.
				int equipQty = equips == null ? 0 : equips.length;
				// Key and value are both the equipment code, so the same code appears only once.
				HashMap<String, String> hm = new HashMap<String, String>();
				for(int i=0; i<equipQty; i++){
					if(equips[i] != null && equips[i].getSelection())
						hm.put(equips[i].getText(), equips[i].getText());
				}
				// 선택된 장비들을 리턴값으로 넘긴다.
				result = hm;
				shell.close();
			}
		});
		
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 특별한 어떤 처리를 하지 않고 닫는다.
				result = null;
				shell.close();
				
			}
		});

		buttonAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Copies the All box's new state to every loaded box, so unchecking All clears
				// them all.
				int equipQty = equips == null ? 0 : equips.length;
				for(int i=0; i<equipQty; i++){
					if(equips[i] != null)
						equips[i].setSelection(buttonAll.getSelection());
				}
			}
		});
		
		// relating the check buttons in the inquiry view
		retrieveYardEquipments();
		
		// The content and minimum size are set after retrieveYardEquipments has added the boxes,
		// so the scroll range covers all of them.
		scrolledComposite.setContent(topComposite);
        scrolledComposite.setAlwaysShowScrollBars(true);
        scrolledComposite.setMinSize(topComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setExpandHorizontal(true);
		topComposite.layout(true);

	}

	/**
	 * @return the sqlType
	 */
	public String getSqlType() {
		return sqlType;
	}

	/**
	 * @param sqlType the sqlType to set
	 */
	public void setSqlType(String sqlType) {
		this.sqlType = sqlType;
	}

	/**
	 * @param map the map to set
	 */
	public void setMap(HashMap<String, String> map) {
		this.map = map;
	}


	/**
	 * Creates one check box per code returned for sqlType, resizes the shell to fit, then
	 * pre-checks codes from map. It uses shell, topComposite and dialogWith, so it works only
	 * after createContents has built them. Any exception ends it silently, leaving equips as far
	 * as it was filled.
	 */
	public void retrieveYardEquipments(){
		HashMap arg = null;
		String eq = "";

		try{
			arg  = new HashMap();
			arg.put("sqlType", sqlType);

			// 높이 초기값..
			int dialogHeight = 300;
			
			CommonComboDataControl commonComboDataService  = 
				(CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg,10);
			
			int i = 0;
			int qtyButtons = ary.size();
			equips = new Button[qtyButtons];
			for(CommonComboDataDomain data:ary) {
				equips[i] = new Button(topComposite, SWT.CHECK);
				equips[i].setText(data.getCdCode());
				i++;
			}
			
			// Rows are count / columnSize (integer division) plus one, and each row adds 21 pixels
			// to an 80-pixel base; e.g. 12 codes in 5 columns give 2 + 1 = 3 rows and a height of
			// 143.
			dialogHeight = (80 + 21 * ((int) Math.floor((ary.size()/columnSize)) + 1));
			// The cap is reached from 25 rows on, since 80 + 21 * 25 = 605.
			if(dialogHeight > 600){
				dialogHeight = 600;
			}
			shell.setSize(dialogWith, dialogHeight);
						

			// Only the map's values are matched against box texts; its keys are ignored, and each
			// value is compared with every box.
			if(map != null){
				Iterator<String> iter = map.values().iterator();
				while(iter.hasNext()){
					eq = iter.next();
					for(int j=0; j<qtyButtons; j++){
						if(eq.equals(equips[j].getText())){
							equips[j].setSelection(true);
						}
					}
				}
			}
			
			
		}catch(Exception ex){
			// errors while loading the equipment list are ignored
		}
	}	
}
