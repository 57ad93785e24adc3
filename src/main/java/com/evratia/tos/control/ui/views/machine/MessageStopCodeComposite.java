/*
 * Builds a panel where the user types a free-text message and ticks stop codes in a table, then
 * hands both back through getters. Construction runs top-down: the constructor adds an inner
 * composite, createMessageComposite adds the check box and text area to a group, and
 * createStopCodeTable adds the stop-code check box and table to the same group. Rows reach the
 * table later through refreshModels. getSelectedStopCodeList returns the codes of ticked rows only
 * while the stop check box is selected.
 */
package com.evratia.tos.control.ui.views.machine;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.control.ui.views.machine.table.StopCodeColumnPropertyAccessor;
import com.evratia.tos.control.ui.views.machine.table.StopCodeEditorConfiguration;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class MessageStopCodeComposite extends Composite {

	/**
	 * Handed to the table viewer when the table is built; the rows actually shown later come from
	 * refreshModels.
	 */
	private List<MchnMntrStopCodeUo> mchnStopCodeUoList;
	private StyledText msgTxt;
	private Button MsgChkBtn;
	private Button stopChkBtn;
	private NatTable natStop;
	private NatTableViewer<MchnMntrStopCodeUo> ntvStopViewer;

	private static final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);

	/**
	 * Used only as the denominator of the byte counter shown in the message check box label.
	 */
	private int TEXT_MAX_LENGTH = 500;
	/**
	 * Byte length of the message text, recomputed on each key press and shown in the check box
	 * label.
	 */
	private int txtSize = 0;
	
	public MessageStopCodeComposite(final Composite parent) {
		super(parent, SWT.NONE);

		final Composite mchnCmpst = new Composite(this, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(mchnCmpst);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(mchnCmpst);
		// This applyTo replaces the layout data set just above, so fill alignment, grab on both
		// axes and a 240 by 4 size hint are what take effect.
		GridDataFactory.fillDefaults().grab(true, true).hint(240, 4).applyTo(mchnCmpst);

		this.createMessageComposite(mchnCmpst);
	}

	private void createMessageComposite(final Composite parent) {
		Group msgGroup = new Group(parent, SWT.NONE);
		msgGroup.setText("");
		GridLayoutFactory.fillDefaults().applyTo(msgGroup);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(msgGroup);
		{
			// Starts selected; isCheckedMessage reports its state, and its label doubles as the
			// byte counter.
			MsgChkBtn = new Button(msgGroup, SWT.CHECK);
			MsgChkBtn.setText("Message [" + txtSize + "/" + TEXT_MAX_LENGTH + "bytes]    ");
			MsgChkBtn.setSelection(true);
			MsgChkBtn.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					
				}
			});
			msgTxt = new StyledText(msgGroup, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
			msgTxt.setFont(MachineMonitoringView.DEFAULT_FONT);
			// The limit caps characters, while the label counts bytes, so the two figures are
			// computed independently.
			msgTxt.setTextLimit(500);
			msgTxt.addKeyListener(new KeyListener() {

				@Override
				public void keyReleased(KeyEvent arg0) {
				}

				@Override
				public void keyPressed(KeyEvent arg0) {
					// getBytes() encodes with the platform default charset, so "abc" gives 3,
					// while a character that encodes to several bytes adds more than 1.
					txtSize = msgTxt.getText().getBytes().length;
					MsgChkBtn.setText("Message [" + txtSize + "/" + TEXT_MAX_LENGTH + "bytes]");
				 }
			});
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(msgTxt);
		}

		// The stop-code controls go into the same group, below the message text.
		this.createStopCodeTable(msgGroup);
	}

	private void createStopCodeTable(Composite parent) {
		// An empty, right-aligned label 80 pixels wide that only takes up space in the layout.
		Label dateLable = new Label(parent, SWT.NONE);
		dateLable.setText("");
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false).hint(80, SWT.DEFAULT)
				.applyTo(dateLable);
		dateLable.setFont(MachineMonitoringView.DEFAULT_FONT);
		
		// Starts unchecked, and while it stays unchecked getSelectedStopCodeList returns an empty
		// list whatever rows are ticked.
		stopChkBtn = new Button(parent, SWT.CHECK);
		stopChkBtn.setText("Apply Machine Stop ");
		stopChkBtn.setSelection(false);
		stopChkBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
			}
		});
		
		// Property keys are what the accessor reads from each row; header texts come from title
		// codes through getShortName, and the numbers are column widths in pixels.
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		register.addColumnProperty("chk", getShortName("Y089"), HorizontalAlignmentEnum.CENTER, 50);
		register.addColumnProperty("cdyMstpCode", getShortName("Y200"), HorizontalAlignmentEnum.CENTER, 80);
		register.addColumnProperty("cdyMstpType", getShortName("T129"), HorizontalAlignmentEnum.CENTER, 95);
		register.addColumnProperty("cdyMstpDescription", getShortName("Y201"), HorizontalAlignmentEnum.LEFT, 120);

		NatTableOption ntOption = new NatTableOption();
		// Enables sorting and row-only selection, and registers the editor configuration for the
		// table.
		ntOption.onSort();
		ntOption.onRowOnlySelection();
		ntOption.addConfiguration(new StopCodeEditorConfiguration());
		ntvStopViewer = new NatTableViewer<>(parent, mchnStopCodeUoList,
				new StopCodeColumnPropertyAccessor(register), ntOption);
		ntvStopViewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		natStop = (NatTable) ntvStopViewer.getControl();

	}

	/**
	 * Replaces the table's rows; ntvStopViewer is created in the constructor chain, so this is
	 * usable once construction finishes.
	 */
	public void refreshModels(List<MchnMntrStopCodeUo> mchnStopCodeUoList) {
		ntvStopViewer.refreshModels(mchnStopCodeUoList);
	}
	
	/**
	 * Builds a new list on each call in the viewer's model order, so for rows A, B and C where
	 * only A and C are ticked, it returns the codes of A and C.
	 */
	public List<String> getSelectedStopCodeList() {
		List<String> resultList = new ArrayList<String>();
		if (!stopChkBtn.getSelection()) {
			return resultList;
		}
		List<MchnMntrStopCodeUo> mchnList = ntvStopViewer.getModels();
		for (MchnMntrStopCodeUo uo : mchnList) {
			if (uo.isChk()) {
				resultList.add(uo.getCdyMstpCode());
			}
		}
		return resultList;

	}
	
	/**
	 * Returns the raw text whether or not the message check box is selected; callers check
	 * isCheckedMessage themselves.
	 */
	public String getMessage() {
		return msgTxt.getText();
	}
	
	/**
	 * Empties only the text; the check boxes, table rows and the byte counter label keep their
	 * current state.
	 */
	public void clear(){
		msgTxt.setText("");
	}
	
	public boolean isCheckedMessage() {
		return MsgChkBtn.getSelection();
	}
	
	public boolean isCheckedStopCode() {
		return stopChkBtn.getSelection();
	}
	
	/**
	 * Looks up the title domain for the code in the configuration singleton and returns its short
	 * name, used for column headers.
	 */
	private String getShortName(String titleCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titleCd).getShortName();
	}
}
