/*
 * Shows and edits a table of wait-time color rules per job status, loaded from the
 * "codeRemarkService" bean for the codes P, G and A. Each row holds a status, a wait time, a
 * foreground and a background color, and a sample cell drawn in those colors. Selecting a row
 * copies it into the edit controls below the table. Save checks those controls, deletes the
 * selected row's record if any, inserts the edited one and reloads. Delete removes the record
 * matching the edit controls and reloads. The widget fields are shared by every handler and
 * helper, so createContents must build them before any of them runs.
 */
package com.evratia.tos.pno.preferences.general;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;

import java.util.ArrayList;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class WaitTimePreferenceView extends PreferencePage implements IWorkbenchPreferencePage {

	private Text textExample;
	private Text textBackground;
	private Text textForeground;
	private Text textWaitTime;
	private Table table;
	/**
	 * Five column headers filled by setStrRes; index i is the header of table column i.
	 */
	private String[] strRes; // String Resource
	/**
	 * Items are "", Active, Processing and Inactive; the empty item means no status is chosen, and
	 * Save rejects it.
	 */
	public Combo jobStatusCombo;

	public WaitTimePreferenceView() {
		super();
	}

	public static final String ID = "com.evratia.plan.preferences.general.waittimepreference";
	
	/**
	 * Builds the table, then the editor row, then the buttons, and finally loads the rows and
	 * clears the editor, so the page opens with data and a blank editor.
	 */
	@Override
	public Control createContents(Composite parent) {
		
		Label tit = new Label(parent, SWT.NONE);
		tit.setText("  For Yard Job Manager");
		tit.setFont(new Font(Display.getCurrent(), new FontData("Arial", 9, SWT.BOLD)));
		
		final Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout());
		
		table = new Table(container, SWT.BORDER | SWT.FULL_SELECTION);
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Point pos = new Point(e.x, e.y);
				
				// Column 0 is the status text and column 1 the wait time; columns 2 and 3 carry
				// their colors only as cell backgrounds, which is why getBackground reads them
				// back.
				TableItem item = (TableItem)e.item;
				
				jobStatusCombo.setText(item.getText(0));
				textWaitTime.setText(item.getText(1));
				textForeground.setBackground(item.getBackground(2));
				textBackground.setBackground(item.getBackground(3));
				
				textExample.setText(item.getText(1));
				// Column 2's swatch is the foreground color, so it becomes the example's text
				// color rather than its background.
				textExample.setForeground(item.getBackground(2));
				textExample.setBackground(item.getBackground(3));

			}
		});
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		Composite comp = new Composite(container, SWT.NONE);
		GridData gd_comp = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_comp.heightHint = 50;
		comp.setLayoutData(gd_comp);
		GridLayout gridLayout = new GridLayout();
		// Five columns, so the five labels fill the first row and the five editors below them fill
		// the second, in the same order.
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

		// A read-only combo keeps only texts that are among its items, and "" is item 0, so
		// initText can clear it with setText("").
		jobStatusCombo = new Combo(comp, SWT.READ_ONLY);
		jobStatusCombo.add("");
		jobStatusCombo.add("Active");
		jobStatusCombo.add("Processing");
		jobStatusCombo.add("Inactive");
		jobStatusCombo.select(0);
		GridData gd_jobStatusCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		jobStatusCombo.setLayoutData(gd_jobStatusCombo);
		
		textWaitTime = new Text(comp, SWT.BORDER);
		textWaitTime.addKeyListener(new NumberFormattedKeyAdapter());
		// The example text follows the wait time only when the field loses focus, not on each
		// keystroke.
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
		textForeground.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// Double-click opens a color picker; open() returns null on cancel, which leaves
				// both colors as they were. The field's own background holds the chosen foreground
				// color, and Save reads it back from there.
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
		
		// Must run before the columns are made, because their headers are read from strRes.
		setStrRes();         // String Resource
		int colIndex = 0;
		// Column order is status, wait time, foreground, background, example, matching the indexes
		// used by retrieveData and the selection handler.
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
		
		// An empty label that takes the spare width, pushing the three buttons to the right.
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Button newButton = new Button(composite, SWT.NONE);
		newButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clearing the selection makes the next Save insert without first deleting a
				// selected row.
				table.setSelection(-1);
				initText();
			}
		});
		newButton.setText("New");
		
		Button updateButton = new Button(composite, SWT.NONE);
		updateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CodeRemarkControl crSvr = (CodeRemarkControl)ContextFactory.getInstance().ctx.getBean("codeRemarkService"); 
				WaitTimeDomain arg = new WaitTimeDomain();
				
				if("".equals(jobStatusCombo.getText())) {
					MessageHandler.openMessage("ERROR", "Select the [Job Status].",
							"WARN");
					return;
				}
				
				// Only emptiness and a length above five characters are checked here, matching the
				// stated range 0 ~ 99999.
				if("".equals(textWaitTime.getText())
						|| textWaitTime.getText().length() > 5) {
					MessageHandler.openMessage("ERROR", "Check the [Wait Time].\n(Wait Time : 0 ~ 99999)",
							"WARN");
					return;
				}
				
				// Processing maps to P, Inactive to G and Active to A; the empty status was
				// rejected above, so one branch is taken.
				if("Processing".equals(jobStatusCombo.getText())) {
					arg.setWaitCode("P");
				} else if("Inactive".equals(jobStatusCombo.getText())) {
					arg.setWaitCode("G");
				} else if("Active".equals(jobStatusCombo.getText())) {
					arg.setWaitCode("A");
				} 
				
				arg.setWaitTime(textWaitTime.getText());

				// Colors are stored as two hex digits per channel (RRGGBB)
				String red = Integer.toHexString(textForeground.getBackground().getRed()).toUpperCase();
				// A single hex digit is padded so each channel is two characters, e.g.
				// RGB(10,128,255) gives "0A", "80", "FF" and "0A80FF".
				if(red.length() == 1) red = "0" + red;
				
				String green = Integer.toHexString(textForeground.getBackground().getGreen()).toUpperCase();
				if(green.length() == 1) green = "0" + green;
				
				String blue = Integer.toHexString(textForeground.getBackground().getBlue()).toUpperCase();
				if(blue.length() == 1) blue = "0" + blue;

				arg.setForeground(red+green+blue);
				
				// Same conversion, reusing the variables for the background field's color.
				red = Integer.toHexString(textBackground.getBackground().getRed()).toUpperCase();
				if(red.length() == 1) red = "0" + red;
				
				green = Integer.toHexString(textBackground.getBackground().getGreen()).toUpperCase();
				if(green.length() == 1) green = "0" + green;
				
				blue = Integer.toHexString(textBackground.getBackground().getBlue()).toUpperCase();
				if(blue.length() == 1) blue = "0" + blue;
				
				arg.setBackground(red+green+blue);

				// With a row selected, Save works as an update: e.g. row Active/30 edited to 45
				// deletes A/30 and then inserts A/45. Without a selection it only inserts.
				if(table.getSelectionIndex() > -1) {
					WaitTimeDomain selectedRow = new WaitTimeDomain();
					TableItem selecteItem = table.getItem(table.getSelectionIndex());

					// The row's status text is mapped back to its code; any other text yields "".
					selectedRow.setWaitCode("Processing".equals(selecteItem.getText(0)) ? "P" :
						"Inactive".equals(selecteItem.getText(0)) ? "G" :
							"Active".equals(selecteItem.getText(0)) ? "A" : "");
					
					selectedRow.setWaitTime(selecteItem.getText(1));
					
					crSvr.deleteWaitTime(selectedRow);
				}
				
				crSvr.insertWaitTime(arg);
				
				// Reloading rebuilds every row, so the previous selection is gone.
				retrieveData();
			}
		});
		updateButton.setText("Save");
		updateButton.setSize(200, 30);
		
		Button deleteButton = new Button(composite, SWT.NONE);
		deleteButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Delete uses the edit controls, not the table selection; when the combo is empty
				// no wait code is set on arg.
				CodeRemarkControl crSvr = (CodeRemarkControl)ContextFactory.getInstance().ctx.getBean("codeRemarkService"); 
				WaitTimeDomain arg = new WaitTimeDomain();
				
				if("Processing".equals(jobStatusCombo.getText())) {
					arg.setWaitCode("P");
				} else if("Inactive".equals(jobStatusCombo.getText())) {
					arg.setWaitCode("G");
				} else if("Active".equals(jobStatusCombo.getText())) {
					arg.setWaitCode("A");
				} 
				
				arg.setWaitTime(textWaitTime.getText());

				crSvr.deleteWaitTime(arg);
				
				retrieveData();
			}
		});
		deleteButton.setText("Delete");
		
		// Load the rows first, then reset the editor to its blank state.
		retrieveData();
		
		initText();
		
		return container;
	}

	@Override
	public void init(IWorkbench workbench) {
		// Removes the Restore Defaults and Apply buttons; changes reach the service only through
		// Save and Delete.
		noDefaultAndApplyButton();
	}

	/**
	 * Resets the editor to no status, an empty wait time, black foreground, white background, and
	 * an example in those colors.
	 */
	private void initText() {
		jobStatusCombo.setText("");
		textWaitTime.setText("");
		textForeground.setBackground(SWTResourceManager.getColor(0, 0,0));
		textBackground.setBackground(SWTResourceManager.getColor(255, 255,255));
		
		textExample.setText("Example");
		textExample.setBackground(SWTResourceManager.getColor(255, 255,255));
		textExample.setForeground(SWTResourceManager.getColor(0, 0,0));
	}
	
	/**
	 * Scans the rows in order and returns true at the first one whose status text and wait time
	 * both equal the arguments; false when none match or the table is empty.
	 */
	private boolean checkUpdate(String waittime, String jobStatus) {
		for(int i = 0; i < table.getItemCount(); i++) {
			TableItem itemData = table.getItem(i);
			if (jobStatus.equals(itemData.getText(0)) && waittime.equals(itemData.getText(1))) {
				return true;
			}
		}
		
		return false;
	}	

	/**
	 * Clears the table and refills it from the service in the order P, G, A, so rows are grouped
	 * Processing, then Inactive, then Active. Each row's stored color strings go to
	 * SWTResourceManager.getColor; column 4 repeats the wait time drawn in those colors as a
	 * preview.
	 */
	private void retrieveData() {
		CodeRemarkControl crSvr = (CodeRemarkControl)ContextFactory.getInstance().ctx.getBean("codeRemarkService"); 
		
		table.removeAll();
		
		ArrayList<WaitTimeDomain> aryProcessing = crSvr.getWaitTime("P");
		for (WaitTimeDomain wt : aryProcessing) {
			TableItem itemData = new TableItem(table, SWT.BORDER);
			itemData.setText(0, "Processing");
			itemData.setText(1, wt.getWaitTime());
			itemData.setBackground(2, SWTResourceManager.getColor(wt.getForeground()));
			itemData.setBackground(3, SWTResourceManager.getColor(wt.getBackground()));
			itemData.setText(4, wt.getWaitTime());
			itemData.setForeground(4, SWTResourceManager.getColor(wt.getForeground()));	
			itemData.setBackground(4, SWTResourceManager.getColor(wt.getBackground()));
		}
		
		ArrayList<WaitTimeDomain> aryInactive = crSvr.getWaitTime("G");
		for (WaitTimeDomain wt : aryInactive) {
			TableItem itemData = new TableItem(table, SWT.BORDER);
			itemData.setText(0, "Inactive");
			itemData.setText(1, wt.getWaitTime());
			itemData.setBackground(2, SWTResourceManager.getColor(wt.getForeground()));
			itemData.setBackground(3, SWTResourceManager.getColor(wt.getBackground()));		
			itemData.setText(4, wt.getWaitTime());
			itemData.setForeground(4, SWTResourceManager.getColor(wt.getForeground()));	
			itemData.setBackground(4, SWTResourceManager.getColor(wt.getBackground()));
		}
		
		ArrayList<WaitTimeDomain> aryActive = crSvr.getWaitTime("A");
		for (WaitTimeDomain wt : aryActive) {
			TableItem itemData = new TableItem(table, SWT.BORDER);
			itemData.setText(0, "Active");
			itemData.setText(1, wt.getWaitTime());
			itemData.setBackground(2, SWTResourceManager.getColor(wt.getForeground()));
			itemData.setBackground(3, SWTResourceManager.getColor(wt.getBackground()));
			itemData.setText(4, wt.getWaitTime());
			itemData.setForeground(4, SWTResourceManager.getColor(wt.getForeground()));	
			itemData.setBackground(4, SWTResourceManager.getColor(wt.getBackground()));			
		}
	}
	
	/**
	 * Headers come from ConfigurationFileHandler title entries: the full name for the status
	 * column and short names for the rest, with "(sec)" appended to the wait time header.
	 */
	private void setStrRes() {
		
		strRes = new String[5];
		
		strRes[0] = ConfigurationFileHandler.getInstance().getTitleDomain("T034").getFullName();
		strRes[1] = ConfigurationFileHandler.getInstance().getTitleDomain("T082").getShortName()+"(sec)";
		strRes[2] = ConfigurationFileHandler.getInstance().getTitleDomain("B036").getShortName();
		strRes[3] = ConfigurationFileHandler.getInstance().getTitleDomain("B035").getShortName();
		strRes[4] = ConfigurationFileHandler.getInstance().getTitleDomain("T083").getShortName();
	}
	
}
