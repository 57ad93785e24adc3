/*
 * Edits a table of wait-time display rules kept by a CodeRemarkControl service. Each rule has a
 * job status (Processing, stored as code P, or Inactive/Active, code G), a wait time in seconds,
 * and a foreground and a background color. retrieveData fills the table from the service, and
 * selecting a row copies it into an editor row below the table made of a combo, a text field and
 * color swatches. The toolbar's Save deletes the selected row's old entry, if there is one, and
 * inserts the editor's values; Delete removes the entry that matches the editor's status and wait
 * time; Add clears the selection and the editor; Search reloads. Add, Delete and Save end with
 * retrieveData, so the table mirrors the service after each of them.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class WaitTimePreferenceView extends TerminalBaseView {
	/**
	 * This read-only preview shows the editor's wait time in the chosen colors and reflects the
	 * editor, not the stored data.
	 */
	private Text textExample;
	/**
	 * In the two swatches, the background holds the chosen color, and Save reads the color from
	 * there.
	 */
	private Text textBackground;
	private Text textForeground;
	private Text textWaitTime;
	/**
	 * The table has five columns: status, wait time, foreground swatch, background swatch and
	 * example. Columns 2 and 3 hold colors only as cell backgrounds, which the selection listener
	 * reads back.
	 */
	private Table table;
	private String[] strRes;
	public Combo jobStatusCombo;

	public static final String ID = "com.evratia.plan.preferences.general.waittimepreference";
	
	/**
	 * The service is looked up once, when the view object is constructed and before any widget
	 * exists. Every load, insert and delete goes through it.
	 */
	private CodeRemarkControl crSvr = OpusServiceFinder.getService(CodeRemarkControl.class, "CodeRemarkService");

	public WaitTimePreferenceView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	@Override
	public void receiveInternalEvent(TEvent event) {}
	
	@Override
	public void receiveMDSEvent(TEvent tEvent) {}
	
	/**
	 * Both refresh events and the Search button arrive here; the event itself is ignored, which is
	 * why Search can pass null.
	 */
	@Override
	public void refresh(TEvent tEvent) {
		retrieveData();
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		IAction searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_OPR_OPT_WAT_SCH") {
			@Override
			public void run() {
				refresh(null);
			}
		};

		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
		
		IAction addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_OPR_OPT_WAT_ADD") {
			@Override
			public void run() {
				// Clearing the selection makes the next Save insert without deleting a row first,
				// because Save deletes only when getSelectionIndex is above -1.
				table.setSelection(-1);
				initText();
			}
		};

		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);

		IAction removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_OPR_OPT_WAT_DEL") {
			@Override
			public void run() {
				WaitTimeDomain arg = new WaitTimeDomain();
				
				// The key comes from the editor, not from the table selection: the entry whose
				// code and time match the combo and wait-time text is deleted. With an empty
				// combo, no wait code is set on the argument.
				if("Processing".equals(jobStatusCombo.getText())){
					arg.setWaitCode("P");
				}else if("Inactive/Active".equals(jobStatusCombo.getText())){
					arg.setWaitCode("G");
				}
				
				arg.setWaitTime(textWaitTime.getText());
				
				crSvr.deleteWaitTime(arg);
				
				retrieveData();
			}
		};

		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);

		IAction saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_OPR_OPT_WAT_SAVE") {
			@Override
			public void run() {
				WaitTimeDomain arg = new WaitTimeDomain();

				// A status must be chosen, and the wait time must be non-empty and at most five
				// characters long, which matches the 0 to 99999 range named in the message.
				if("".equals(jobStatusCombo.getText())){
					MessageHandler.openMessage("ERROR","Select the [Job Status].", "WARN");
					return; 
				} else if("".equals(textWaitTime.getText()) || textWaitTime.getText().length() > 5){
					MessageHandler.openMessage("ERROR","Check the [Wait Time].\n(Wait Time : 0 ~ 99999)", "WARN");
					return;
				}
				
				if("Processing".equals(jobStatusCombo.getText())){
					arg.setWaitCode("P");
				}else if("Inactive/Active".equals(jobStatusCombo.getText())){
					arg.setWaitCode("G");
				}
				
				arg.setWaitTime(textWaitTime.getText());
				
				// Each color component is padded to two hex digits
				String foreRed = Integer.toHexString(textForeground.getBackground().getRed()).toUpperCase();
				// For example, red 10 gives "a", which is uppercased to "A" and padded to "0A",
				// while 255 gives "FF" unchanged. A foreground of (10, 255, 0) is therefore stored
				// as "0AFF00".
				if(foreRed.length() == 1){
					foreRed = "0" + foreRed;
				}
				String foreGreen = Integer.toHexString(textForeground.getBackground().getGreen()).toUpperCase();
				if(foreGreen.length() == 1){
					foreGreen = "0" + foreGreen;
				}
				String foreBlue = Integer.toHexString(textForeground.getBackground().getBlue()).toUpperCase();
				if(foreBlue.length() == 1){
					foreBlue = "0" + foreBlue;
				}
				arg.setForeground((foreRed+foreGreen+foreBlue));
				
				// The background swatch is converted the same way, so white (255, 255, 255)
				// becomes "FFFFFF".
				String backRed = Integer.toHexString(textBackground.getBackground().getRed()).toUpperCase();
				if(backRed.length() == 1){
					backRed = "0" + backRed;
				}
				String backGreen = Integer.toHexString(textBackground.getBackground().getGreen()).toUpperCase();
				if(backGreen.length() == 1){
					backGreen = "0" + backGreen;
				}
				String backBlue = Integer.toHexString(textBackground.getBackground().getBlue()).toUpperCase();
				if(backBlue.length() == 1){
					backBlue = "0" + backBlue;
				}
				arg.setBackground((backRed+backGreen+backBlue));
				
				// Saving over a selected row replaces it. The row's old key, rebuilt from its
				// column 0 label and column 1 time, is deleted before the insert, so changing the
				// status or time moves the entry instead of duplicating it. A label other than the
				// two known ones yields an empty code.
				if(table.getSelectionIndex() > -1) {
					WaitTimeDomain selectedRow = new WaitTimeDomain();
					
					final TableItem selecteItem = table.getItem(table.getSelectionIndex());
					
					selectedRow.setWaitCode(("Processing".equals(selecteItem.getText(0))? "P" : ("Inactive/Active".equals(selecteItem.getText(0))? "G" : "")));
					
					selectedRow.setWaitTime(selecteItem.getText(1));
					
					crSvr.deleteWaitTime(selectedRow);
				}
				
				crSvr.insertWaitTime(arg);
				
				retrieveData();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout());

		table = new Table(container, SWT.BORDER | SWT.FULL_SELECTION);
		// Copies the clicked row into the editor: the status label into the combo, the wait time,
		// and both swatch colors taken from the backgrounds of columns 2 and 3. The preview is
		// updated to match the row.
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				final TableItem item = (TableItem) e.item;
				jobStatusCombo.setText(item.getText(0));
				textWaitTime.setText(item.getText(1));
				textForeground.setBackground(item.getBackground(2));
				textBackground.setBackground(item.getBackground(3));

				textExample.setText(item.getText(1));
				textExample.setForeground(item.getBackground(2));
				textExample.setBackground(item.getBackground(3));
			}
		});

		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// The editor strip is a five-column grid, so the five labels fill the first row and the
		// five input widgets line up beneath them.
		Composite comp = new Composite(container, SWT.NONE);
		GridData gd_comp = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_comp.heightHint = 50;
		comp.setLayoutData(gd_comp);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		comp.setLayout(gridLayout);
		
		Label JobStatusLabel = new Label(comp, SWT.NONE);
		JobStatusLabel.setText("Job Status");
		
		Label waitTimeLabel = new Label(comp, SWT.NONE);
		waitTimeLabel.setText("Wait Time");
		
		Label foregroundLabel = new Label(comp, SWT.NONE);
		foregroundLabel.setText("Foreground");
		
		Label backgroundLabel = new Label(comp, SWT.NONE);
		backgroundLabel.setText("Background");
		
		Label exampleLabel = new Label(comp, SWT.NONE);
		exampleLabel.setText("Example");
		
		// Item 0 is the empty string, so the combo starts blank and Save's empty-status check
		// catches a status that was never chosen.
		jobStatusCombo = new Combo(comp, SWT.READ_ONLY);
		jobStatusCombo.add("");
		jobStatusCombo.add("Inactive/Active");
		jobStatusCombo.add("Processing");
		jobStatusCombo.select(0);
		GridData gd_jobStatusCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		jobStatusCombo.setLayoutData(gd_jobStatusCombo);
		
		textWaitTime = new Text(comp, SWT.BORDER);
		// Key handling is left to NumberFormattedKeyAdapter. The preview text follows the wait
		// time only when the field loses focus.
		textWaitTime.addKeyListener(new NumberFormattedKeyAdapter());
		textWaitTime.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				textExample.setText(textWaitTime.getText());
			}
		});
		GridData gd_textWaitTime = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_textWaitTime.widthHint = 39;
		textWaitTime.setLayoutData(gd_textWaitTime);
		
		textForeground = new Text(comp, SWT.BORDER);
		// A double-click opens the picker. The chosen color is kept as the swatch background for
		// Save and copied into the preview's text color; the background swatch below does the same
		// for the preview's background.
		textForeground.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// Double-click opens the picker; cancelling yields a null RGB and changes nothing.
				ColorDialog dialog = new ColorDialog(comp.getShell());
				RGB color = dialog.open();
				if (color == null) return;
				textForeground.setBackground(SWTResourceManager.getColor(color));
				textExample.setForeground(SWTResourceManager.getColor(color));
			}
		});
		GridData gd_textForeground = new GridData(SWT.FILL, SWT.CENTER, true, false);
		textForeground.setLayoutData(gd_textForeground);
		
		textBackground = new Text(comp, SWT.BORDER);
		textBackground.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(comp.getShell());
				RGB color = dialog.open();
				if (color == null) return;
				textBackground.setBackground(SWTResourceManager.getColor(color));
				textExample.setBackground(SWTResourceManager.getColor(color));
			}
		});
		GridData gd_textBackground = new GridData(SWT.FILL, SWT.CENTER, true, false);
		textBackground.setLayoutData(gd_textBackground);
		
		textExample = new Text(comp, SWT.BORDER | SWT.READ_ONLY);
		textExample.setText("Example");
		GridData gd_textExample = new GridData(SWT.FILL, SWT.CENTER, true, false);
		textExample.setLayoutData(gd_textExample);
		
		// The headers must exist before the calls below read strRes, and colIndex walks from 0 to
		// 4 in column order.
		setStrRes();
		
		int colIndex = 0;
		
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true, true);

		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);

		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
	    retrieveData();
		initText();
	}

	/**
	 * Resets the editor to a blank status, an empty wait time, black foreground and white
	 * background swatches, and a preview reading Example. Runs at start-up and from Add.
	 */
	private void initText() {
		jobStatusCombo.setText("");
		textWaitTime.setText("");
		textForeground.setBackground(SWTResourceManager.getColor(0, 0, 0));
		textBackground.setBackground(SWTResourceManager.getColor(255, 255, 255));
		textExample.setText("Example");
		textExample.setBackground(SWTResourceManager.getColor(255, 255, 255));
		textExample.setForeground(SWTResourceManager.getColor(0, 0, 0));
	}
	
	private void retrieveData() {
		// The table is rebuilt from scratch, with all Processing (P) rows first and then all
		// Inactive/Active (G) rows. Column 0 gets the label rather than the code, and Save maps it
		// back to a code when it replaces a row.
		table.removeAll();
		ArrayList<WaitTimeDomain> aryProcessing = crSvr.getWaitTime("P");
		for(WaitTimeDomain wt:aryProcessing){
			TableItem itemData = new TableItem(table, SWT.BORDER);
			itemData.setText(0, "Processing");
			itemData.setText(1, wt.getWaitTime());
			// The stored color strings become cell backgrounds in columns 2 and 3, and column 4
			// repeats the wait time drawn in those colors as a preview.
			itemData.setBackground(2, SWTResourceManager.getColor(wt.getForeground()));
			itemData.setBackground(3, SWTResourceManager.getColor(wt.getBackground()));
			
			itemData.setText(4, wt.getWaitTime());
			itemData.setForeground(4, SWTResourceManager.getColor(wt.getForeground()));
			itemData.setBackground(4, SWTResourceManager.getColor(wt.getBackground()));
		}
		
		ArrayList<WaitTimeDomain> aryInactive = crSvr.getWaitTime("G");
		for(WaitTimeDomain wt:aryInactive){
			TableItem itemData = new TableItem(table, SWT.BORDER);
			itemData.setText(0, "Inactive/Active");
			itemData.setText(1, wt.getWaitTime());
			itemData.setBackground(2, SWTResourceManager.getColor(wt.getForeground()));
			itemData.setBackground(3, SWTResourceManager.getColor(wt.getBackground()));
			
			itemData.setText(4, wt.getWaitTime());
			itemData.setForeground(4, SWTResourceManager.getColor(wt.getForeground()));
			itemData.setBackground(4, SWTResourceManager.getColor(wt.getBackground()));
		}
	}

	private void setStrRes() {
		// There are five headers, one per table column, in the same order as the column-creation
		// calls, and the wait-time header gets "(sec)" appended.
		strRes = new String[5];
		// Status
		strRes[0] = ConfigurationFileHandler.getInstance().getTitleDomain("T034").getFullName(); // state
		// Wait time
		strRes[1] = ConfigurationFileHandler.getInstance().getTitleDomain("T082").getShortName()+"(sec)"; // waitTime
		// Foreground
		strRes[2] = ConfigurationFileHandler.getInstance().getTitleDomain("B036").getShortName(); // Foreground
		// Background
		strRes[3] = ConfigurationFileHandler.getInstance().getTitleDomain("B035").getShortName(); // Background
		// Example
		strRes[4] = ConfigurationFileHandler.getInstance().getTitleDomain("T083").getShortName(); // Example
	}
}
