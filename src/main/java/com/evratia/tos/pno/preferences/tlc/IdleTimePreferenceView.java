/*
 * Shows, adds, updates and deletes idle wait-time entries, each a wait time in seconds with a
 * foreground and background color, read and written through the "codeRemarkService" bean under
 * wait code "I". createContents builds a five-column table, an edit row (wait time, two color
 * swatches, a preview box) and New/Save/Delete buttons, then loads the table with retrieveData and
 * resets the editors with initText. Selecting a row copies its values into the editors. Save
 * writes colors as six-digit hex strings and picks update or insert from the rows currently in the
 * table. After any write, retrieveData reloads the table.
 */
package com.evratia.tos.pno.preferences.tlc;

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
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class IdleTimePreferenceView extends PreferencePage implements
		IWorkbenchPreferencePage {

	private Text textExample;
	/**
	 * Acts as a color swatch: the chosen background color is kept as this box's own background
	 * color, and Save reads it back from there.
	 */
	private Text textBackground;
	/**
	 * Swatch for the foreground color, which is also stored as this box's background color rather
	 * than as its text color.
	 */
	private Text textForeground;
	private Text textWaitTime;
	private Table table;
	/**
	 * Column header texts, filled by setStrRes; index 0 to 4 matches the table columns in creation
	 * order.
	 */
	private String[] strRes;

	public static final String ID = "com.evratia.tos.pno.preferences.tlc.idletimepreference";

	public IdleTimePreferenceView() {
	}

	/**
	 * Create contents of the preference page.
	 * 
	 * @param parent
	 */
	@Override
	public Control createContents(final Composite parent) {

		final Composite container = new Composite(parent,
				SWT.NONE);
		container.setLayout(new GridLayout());

		// *************** Table ******************************
		table = new Table(container, SWT.BORDER
				| SWT.FULL_SELECTION);
		table.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				TableItem item = (TableItem) e.item;
				// Column 1 holds the wait time; columns 2 and 3 carry the stored colors only as
				// cell background colors, as set in retrieveData.
				textWaitTime.setText(item.getText(1));
				textForeground.setBackground(item.getBackground(2));
				textBackground.setBackground(item.getBackground(3));
				textExample.setText(item.getText(1));
				// The preview's text color comes from column 2's background, because the
				// foreground color is shown as a colored cell there.
				textExample.setForeground(item.getBackground(2));
				textExample.setBackground(item.getBackground(3));
			}
		});
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// *************** Edit Area **************************
		final Composite comp = new Composite(container,
				SWT.NONE);
		final GridData gd_comp = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_comp.heightHint = 50;
		comp.setLayoutData(gd_comp);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		comp.setLayout(gridLayout);

		Label waitTimeLabel = new Label(comp, SWT.NONE);
		waitTimeLabel.setText("Wait Time");
		Label foregroundLabel = new Label(comp, SWT.NONE);
		foregroundLabel.setText("Foreground");
		Label backgroundLabel = new Label(comp, SWT.NONE);
		backgroundLabel.setText("Background");
		Label exampleLabel = new Label(comp, SWT.NONE);
		exampleLabel.setText("Example");

		textWaitTime = new Text(comp, SWT.BORDER);
		textWaitTime.addKeyListener(new NumberFormattedKeyAdapter());
		textWaitTime.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// The preview follows the typed wait time only when the box loses focus, not on
				// each key stroke.
				textExample.setText(textWaitTime.getText());
			}
		});
		final GridData gd_textWaitTime = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_textWaitTime.widthHint = 39;
		textWaitTime.setLayoutData(gd_textWaitTime);

		textForeground = new Text(comp, SWT.BORDER);
		textForeground.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(comp.getShell());
				// open returns null when the user cancels, so the swatch and preview keep their
				// old color.
				RGB color = dialog.open();
				// dialog cancelled
				if (color == null)
					return;
				// The chosen foreground color goes into the swatch's background, where Save reads
				// it, and into the preview's text color.
				textForeground.setBackground(SWTResourceManager
						.getColor(color));
				textExample.setForeground(SWTResourceManager.getColor(color));
			}
		});
		final GridData gd_textForeground = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		textForeground.setLayoutData(gd_textForeground);

		textBackground = new Text(comp, SWT.BORDER);
		textBackground.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(comp.getShell());
				RGB color = dialog.open();
				// dialog cancelled
				if (color == null)
					return;
				// Background choice updates both the swatch and the preview, keeping them matched
				// for Save.
				textBackground.setBackground(SWTResourceManager.getColor(color));
				textExample.setBackground(SWTResourceManager.getColor(color));
			}
		});
		final GridData gd_textBackground = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		textBackground.setLayoutData(gd_textBackground);

		textExample = new Text(comp, SWT.BORDER);
		textExample.setText("Example");
		final GridData gd_textExample = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		textExample.setLayoutData(gd_textExample);

		// **************** Table Column ( Initialize ) ***********************
		setStrRes();
		int colIndex = 0;
		// Column 0 is created with width 0 and gets an empty string per row in retrieveData; the
		// visible data starts at column 1.
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 0,
				SWT.CENTER, false, false); // BLANK

		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100,
				SWT.CENTER, false, true); // Wait Time

		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100,
				SWT.CENTER, true, true); // Foreground

		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100,
				SWT.CENTER, true, true); // Background

		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100,
				SWT.CENTER, true, true); // Example

		// *************** Button *********************
		final Composite composite = new Composite(container,
				SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);

		final Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Button newButton = new Button(composite, SWT.NONE);
		newButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// New only resets the editors; the table and the stored entries are unchanged
				// until Save.
				initText();
			}
		});
		newButton.setText("New");

		final Button updateButton = new Button(composite, SWT.NONE);
		updateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CodeRemarkControl crSvr = (CodeRemarkControl) ContextFactory
						.getInstance().ctx.getBean("codeRemarkService");
				WaitTimeDomain arg = new WaitTimeDomain();

				// Only length and emptiness are checked here: "" and anything over five characters
				// are refused, which matches the 0 to 99999 range in the message.
				if ("".equals(textWaitTime.getText())
						|| textWaitTime.getText().length() > 5){
					MessageHandler.openMessage("ERROR",
							"Check the [Wait Time].\n(Wait Time : 0 ~ 99999)", "WARN");
					return;
				}else{
					arg.setWaitCode("I");
					arg.setWaitTime(textWaitTime.getText());

					// Each color channel becomes uppercase hex padded to two digits; for example
					// red 10 gives "A", padded to "0A", so RGB(255, 10, 0) is written as "FF0A00".
					String red = Integer.toHexString(
							textForeground.getBackground().getRed())
							.toUpperCase();
					if (red.length() == 1)
						red = "0" + red;
					String green = Integer.toHexString(
							textForeground.getBackground().getGreen())
							.toUpperCase();
					if (green.length() == 1)
						green = "0" + green;
					String blue = Integer.toHexString(
							textForeground.getBackground().getBlue())
							.toUpperCase();
					if (blue.length() == 1)
						blue = "0" + blue;
					arg.setForeground(red + green + blue);

					// The same hex conversion is repeated for the background swatch.
					red = Integer.toHexString(
							textBackground.getBackground().getRed())
							.toUpperCase();
					if (red.length() == 1)
						red = "0" + red;
					green = Integer.toHexString(
							textBackground.getBackground().getGreen())
							.toUpperCase();
					if (green.length() == 1)
						green = "0" + green;
					blue = Integer.toHexString(
							textBackground.getBackground().getBlue())
							.toUpperCase();
					if (blue.length() == 1)
						blue = "0" + blue;
					arg.setBackground(red + green + blue);

					// Decides by exact text match against the table rows loaded by the last
					// retrieveData: an existing "30" is updated, while "030" would be inserted as
					// a new entry.
					if (checkUpdate(textWaitTime.getText()))
						crSvr.updateWaitTime(arg);
					else
						crSvr.insertWaitTime(arg);

					// Reloading keeps the table in step with the service, so the next Save's
					// checkUpdate sees the row just written.
					retrieveData();
 				}
			}
		});
		updateButton.setText("Save");
		updateButton.setSize(200, 30);

		final Button deleteButton = new Button(composite, SWT.NONE);
		deleteButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CodeRemarkControl crSvr = (CodeRemarkControl) ContextFactory
						.getInstance().ctx.getBean("codeRemarkService");
				// Delete keys only on wait code "I" and the typed wait time; the colors are not
				// sent.
				WaitTimeDomain arg = new WaitTimeDomain();
				arg.setWaitCode("I");
				arg.setWaitTime(textWaitTime.getText());
				crSvr.deleteWaitTime(arg);
				retrieveData();
			}
		});
		deleteButton.setText("Delete");

		// retrieveData fills the table first, then initText puts the editors in their default
		// state.
		retrieveData();
		initText();

		return container;
	}

	/**
	 * Initialize the preference page.
	 */
	@Override
	public void init(IWorkbench workbench) {
		// Removes the Defaults and Apply buttons; changes go to the service only through Save and
		// Delete.
		noDefaultAndApplyButton();
	}

	/**
	 * Defaults: empty wait time, black foreground, white background, and the preview text
	 * "Example" in those colors.
	 */
	private void initText() {

		textWaitTime.setText("");
		textForeground.setBackground(SWTResourceManager.getColor(0, 0, 0));
		textBackground.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		textExample.setText("Example");
		textExample.setBackground(SWTResourceManager.getColor(255, 255, 255));
		textExample.setForeground(SWTResourceManager.getColor(0, 0, 0));
	}

	/**
	 * 존재하는 코드일 경우 Update한다.
	 * 
	 * @param waittime
	 * @return true if the wait time is already in the table
	 */
	private boolean checkUpdate(String waittime) {
		// Linear scan over column 1 of every row; returns on the first match.
		for (int i = 0; i < table.getItemCount(); i++) {
			TableItem itemData = table.getItem(i);
			if (true == waittime.equals(itemData.getText(1))) {
				return true;
			}
		}
		return false;
	}

	private void retrieveData() {
		CodeRemarkControl crSvr = (CodeRemarkControl) ContextFactory
				.getInstance().ctx.getBean("codeRemarkService");

		// ************ Table **************
		table.removeAll();
		// Rows are rebuilt from the service result in the order it returns them; removeAll above
		// clears old rows first so nothing is duplicated.
		ArrayList<WaitTimeDomain> aryProcessing = crSvr.getWaitTime("I");
		for (WaitTimeDomain wt : aryProcessing) {
			TableItem itemData = new TableItem(table, SWT.BORDER);
			itemData.setText(0, "");
			itemData.setText(1, wt.getWaitTime());
			// Colors are rebuilt from the stored color strings that Save writes.
			itemData.setBackground(2,
					SWTResourceManager.getColor(wt.getForeground()));
			itemData.setBackground(3,
					SWTResourceManager.getColor(wt.getBackground()));
			// Column 4 previews the wait time text in the entry's own foreground and background
			// colors.
			itemData.setText(4, wt.getWaitTime());
			itemData.setForeground(4,
					SWTResourceManager.getColor(wt.getForeground()));
			itemData.setBackground(4,
					SWTResourceManager.getColor(wt.getBackground()));
		}
	}

	private void setStrRes() {
		// Five headers, one per column; the wait time header gets "(sec)" appended.
		strRes = new String[5];
		strRes[0] = ConfigurationFileHandler.getInstance().getTitleDomain(
				"T034").getFullName();
		strRes[1] = ConfigurationFileHandler.getInstance().getTitleDomain(
				"T082").getShortName()
				+ "(sec)";
		strRes[2] = ConfigurationFileHandler.getInstance().getTitleDomain(
				"B036").getShortName(); // Foreground
		strRes[3] = ConfigurationFileHandler.getInstance().getTitleDomain(
				"B035").getShortName(); // Background
		strRes[4] = ConfigurationFileHandler.getInstance().getTitleDomain(
				"T083").getShortName(); // Example
	}
}
