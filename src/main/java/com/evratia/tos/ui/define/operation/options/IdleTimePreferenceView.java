/*
 * Maintains the idle wait-time display rules stored under wait code "I", each a wait time in
 * seconds with a foreground and a background colour. createPartControl builds a table of stored
 * rows above an edit strip, sets the column headers from configured titles, loads rows with
 * retrieveData and resets the editor with initText. Selecting a row copies it into the edit strip.
 * The two colour fields keep the chosen colours as their own background, and save reads them back
 * as hex. The toolbar actions clear the editor, delete by wait time or save by wait time; the last
 * two reload the table afterwards.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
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

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class IdleTimePreferenceView extends TerminalBaseView {
	private Text textExample;
	/**
	 * Not typed into: its background is the chosen colour, set by the colour dialog, by a table
	 * selection or by initText, and read by save.
	 */
	private Text textBackground;
	private Text textForeground;
	private Text textWaitTime;
	private Table table;
	/**
	 * Column header titles filled by setStrRes; they must be set before the columns are created,
	 * because the headers are read by index 0 to 4.
	 */
	private String[] strRes;

	private Action saveAction;
	private Action newAction;
	private Action removeAction;

	public IdleTimePreferenceView() {
		// Registers for internal, refresh and MDS events; the handlers for them in this class have
		// empty bodies.
		super(TEvent.Listener_Internal|TEvent.Listener_Refresh|TEvent.Listener_MDS);
	}
	
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		final Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout());
		
		table = new Table(container, SWT.BORDER | SWT.FULL_SELECTION);
		// Loads the selected row into the editor. Column 1 holds the wait time, while columns 2
		// and 3 carry their colours only as cell backgrounds, so those colours are read back with
		// getBackground.
		table.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				TableItem item = (TableItem)e.item;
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

		final Composite comp = new Composite(container, SWT.NONE);
		GridData gd_comp = new GridData(SWT.FILL, SWT.CENTER, true, false);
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
		// Keeps the preview text in step with the typed wait time once the field loses focus.
		textWaitTime.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e) {
				textExample.setText(textWaitTime.getText());
			}
		});
		GridData gd_textWaitTime = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_textWaitTime.widthHint = 39;
		textWaitTime.setLayoutData(gd_textWaitTime);
		
		textForeground = new Text(comp, SWT.BORDER);
		// A double-click picks the foreground colour; a cancelled dialog returns null and leaves
		// both fields unchanged. The colour goes into this field's background, not its text
		// colour, because that is where save reads it from.
		textForeground.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(final MouseEvent e) {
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
			public void mouseDoubleClick(final MouseEvent e) {
				ColorDialog dialog = new ColorDialog(comp.getShell());
				RGB color = dialog.open();
				if (color == null) return;
				textBackground.setBackground(SWTResourceManager.getColor(color));
				textExample.setBackground(SWTResourceManager.getColor(color));
			}
		});
		GridData gd_textBackground = new GridData(SWT.FILL, SWT.CENTER, true, false);
		textBackground.setLayoutData(gd_textBackground);
		
		textExample = new Text(comp, SWT.BORDER);
		textExample.setText("Example");
		GridData gd_textExample = new GridData(SWT.FILL, SWT.CENTER, true, false);
		textExample.setLayoutData(gd_textExample);

		// Headers must be loaded before the five columns are added below, each taking the next
		// strRes entry; column 0 has zero width and gets empty text in every row.
		setStrRes();
		int colIndex = 0;
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true, true);

		final Composite composite = new Composite(container, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);
		
		final Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		// Fills the table from the service, then starts the editor empty with the default
		// black-on-white colours.
		retrieveData();
		initText();
	}
	
	public void receiveInternalEvent(TEvent event) {
		
	}

	public void receiveMDSEvent(TEvent tEvent) {
		
	}

	public void refresh(TEvent tEvent) {
		
	}
	
	/**
	 * New only clears the editor and stores nothing until save; remove deletes the row that
	 * matches the typed wait time; save inserts or updates that row.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		newAction = new TAction("add", IAction.AS_PUSH_BUTTON, "DFN_OPR_OPT_MITC_NEW") {
			public void run() {
				initText();
			}
		};
		newAction.setId("new");
		newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(newAction);
		
		removeAction = new TAction("remove", IAction.AS_PUSH_BUTTON, "DFN_OPR_OPT_MITC_DEL") {
			public void run() {
				remove();
			}
		};
		removeAction.setId("remove");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolbarManager.add(removeAction);
		
		saveAction = new TAction("save", IAction.AS_PUSH_BUTTON, "DFN_OPR_OPT_MITC_SAV") {
			public void run() {
				save();
			}
		};
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}
	
	public void save() {
		CodeRemarkControl crSvr = (CodeRemarkControl)ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		WaitTimeDomain arg = new WaitTimeDomain();
		// Rejects an empty wait time or one longer than five characters, so "123456" shows a
		// warning and the service is never called.
		if("".equals(textWaitTime.getText()) || textWaitTime.getText().length() > 5) {
			MessageHandler.openMessage("ERROR", "Check the [Wait Time].\n(Wait Time : 0 ~ 99999)", "WARN");
			return;
		}
		
		arg.setWaitCode("I");
		arg.setWaitTime(textWaitTime.getText());
		// colors are stored as RRGGBB hex strings
		String red = Integer.toHexString(textForeground.getBackground().getRed()).toUpperCase();
		if(red.length() == 1)
			red = "0" + red;
		String green = Integer.toHexString(textForeground.getBackground().getGreen()).toUpperCase();
		if(green.length() == 1)
			green = "0" + green;
		String blue = Integer.toHexString(textForeground.getBackground().getBlue()).toUpperCase();
		if(blue.length() == 1)
			blue = "0" + blue;
		arg.setForeground(red+green+blue);
		// Same conversion for the background colour held by textBackground.
		red = Integer.toHexString(textBackground.getBackground().getRed()).toUpperCase();
		if(red.length() == 1)
			red = "0" + red;
		green = Integer.toHexString(textBackground.getBackground().getGreen()).toUpperCase();
		if(green.length() == 1)
			green = "0" + green;
		blue = Integer.toHexString(textBackground.getBackground().getBlue()).toUpperCase();
		if(blue.length() == 1)
			blue = "0" + blue;
		arg.setBackground(red+green+blue);
		// An existing row with the same wait time text in column 1 is updated, otherwise a new row
		// is inserted, so the wait time acts as the key within code "I".
		if(checkUpdate(textWaitTime.getText()))
			crSvr.updateWaitTime(arg);
		else
			crSvr.insertWaitTime(arg);
		// Reloads so that the table, and later checkUpdate calls, see the saved row.
		retrieveData();
	}
	
	/**
	 * Deletes the stored row whose wait code is "I" and whose wait time equals the field text,
	 * then reloads; colours play no part in the match.
	 */
	public void remove() {
		CodeRemarkControl crSvr = (CodeRemarkControl)ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		WaitTimeDomain arg = new WaitTimeDomain();
		arg.setWaitCode("I");
		arg.setWaitTime(textWaitTime.getText());
		crSvr.deleteWaitTime(arg);
		retrieveData();
	}
	
	/**
	 * Resets to an empty wait time with black on white; this is also the whole effect of the new
	 * action.
	 */
	private void initText() {
		textWaitTime.setText("");
		textForeground.setBackground(SWTResourceManager.getColor(0, 0, 0));
		textBackground.setBackground(SWTResourceManager.getColor(255, 255, 255));
		textExample.setText("Example");
		textExample.setBackground(SWTResourceManager.getColor(255, 255, 255));
		textExample.setForeground(SWTResourceManager.getColor(0, 0, 0));
	}
	
    /**
     * Linear scan of column 1 of the loaded rows using exact string equality; it returns true at
     * the first hit and false for an empty table.
     */
    private boolean checkUpdate(String waittime) {
        for(int i = 0; i < table.getItemCount(); i++) {         
            final TableItem itemData = table.getItem(i);
            if(waittime.equals(itemData.getText(1)))
                return true;
        }
        return false;
    }
    
    private void retrieveData() {
    	CodeRemarkControl crSvr = (CodeRemarkControl)ContextFactory.getInstance().ctx.getBean("codeRemarkService");
    	// Clears the existing items first so that repeated loads do not duplicate rows.
    	table.removeAll();
    	ArrayList<WaitTimeDomain> aryProcessing = crSvr.getWaitTime("I");
		
		for(WaitTimeDomain wt : aryProcessing) {
			// Column 4 is the preview: the wait time drawn in the row's own foreground on its own
			// background, while columns 2 and 3 show colour only.
			final TableItem itemData = new TableItem(table, SWT.BORDER);
			itemData.setText(0, "");
			itemData.setText(1, wt.getWaitTime());
			itemData.setBackground(2, SWTResourceManager.getColor(wt.getForeground()));
			itemData.setBackground(3, SWTResourceManager.getColor(wt.getBackground()));
			itemData.setText(4, wt.getWaitTime());
			itemData.setForeground(4, SWTResourceManager.getColor(wt.getForeground()));
			itemData.setBackground(4, SWTResourceManager.getColor(wt.getBackground()));
		}
    }
    
	private void setStrRes() {
		// One entry per table column, in order; index 0 takes a full name, the rest take short
		// names, and the wait-time title gets a seconds suffix.
		strRes = new String[5];
		strRes[0] = ConfigurationFileHandler.getInstance().getTitleDomain("T034").getFullName();
		strRes[1] = ConfigurationFileHandler.getInstance().getTitleDomain("T082").getShortName()+"(sec)";//Wait Time
		strRes[2] = ConfigurationFileHandler.getInstance().getTitleDomain("B036").getShortName();//Foreground
		strRes[3] = ConfigurationFileHandler.getInstance().getTitleDomain("B035").getShortName();//Background
		strRes[4] = ConfigurationFileHandler.getInstance().getTitleDomain("T083").getShortName();//Example
	}
}
