/*
 * Shows a small modeless window for creating a park order for one piece of equipment, with a
 * position combo filled from a cached common-code group and a block combo that is visible only in
 * the "AYC" view. open() builds the widgets through createContents and then pumps display events
 * until the shell is disposed. setEquip must be called before open, because createContents reads
 * equip. On Create, the "STS" view only closes the window; any other view sends the equipment,
 * block and position code to the yard working service and shows a success or failure message.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.automation.ui.net.ContextFactory;
import com.evratia.tos.dto.code.control.TerminalCodeControl;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.code.model.TerminalCodeDomain;
import com.evratia.tos.dto.tlc.control.YardWorkingControl;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.NullChecker;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ParkDialog extends Dialog {
	private Text textEquip;
	private Combo posCombo;
	private Combo blockCombo;
	protected Object result;
	protected Shell shell;

	/**
	 * Set only by initValue from the terminal code service, and left unchanged if that lookup
	 * fails.
	 */
	private String tmnlCode;
	private String equip;
	private String viewFlag;	// "AYC" shows the block selection, "STS" only closes on create
	
	private static final Logger log = Logger.getLogger(ParkDialog.class);

	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public ParkDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public ParkDialog(Shell parent, String viewFlag) {
		this(parent, SWT.NONE);
		this.viewFlag = viewFlag;
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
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

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// MODELESS leaves the parent window usable, although open() still blocks its caller in the
		// event loop until this shell is disposed.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.BORDER | SWT.MODELESS);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 7;
		shell.setLayout(gridLayout);
		// Seven columns hold the seven widgets in a single row: the Equip label and text, the
		// Block label and combo, the Position label and combo, and the Create button.
		shell.setSize(425, 63);
		shell.setText("Park Order");

		Label equipLabel = new Label(shell, SWT.NONE);
		equipLabel.setText("Equip");

		textEquip = new Text(shell, SWT.BORDER | SWT.READ_ONLY);
		textEquip.setEditable(false);
		final GridData gd_textEquip = new GridData(54, SWT.DEFAULT);
		textEquip.setLayoutData(gd_textEquip);
		if(!"".equals(equip)) textEquip.setText(equip);

		Label blockLabel = new Label(shell, SWT.NONE);
		blockLabel.setText("Block");
		// Hiding with setVisible keeps the grid cell, so the Position fields do not shift left in
		// the "STS" view.
		if(viewFlag.equals("AYC")) 	blockLabel.setVisible(true);
		else						blockLabel.setVisible(false);
		
		blockCombo = new Combo(shell, SWT.NONE);
		blockCombo.setLayoutData(new GridData(26, SWT.DEFAULT));
		if(viewFlag.equals("AYC")) 	blockCombo.setVisible(true);
		else						blockCombo.setVisible(false);

		Label positionLabel = new Label(shell, SWT.NONE);
		positionLabel.setText("Position");

		posCombo = new Combo(shell, SWT.NONE);
		posCombo.setLayoutData(new GridData(90, SWT.DEFAULT));

		Button createButton = new Button(shell, SWT.NONE);
		createButton.setText("Create");
		createButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The combo shows descriptions, and loadParkPosition stored each code as data
				// under its description, so this turns the chosen text back into a code.
				// Hand-typed text with no stored key gets null from getData before fixNullString.
				String parkPosition = NullChecker.fixNullString((String) posCombo.getData(posCombo.getText()));
				
				if("STS".equals(viewFlag)){
					shell.close();
				}else{
					YardWorkingControl ywSvr = (YardWorkingControl)ContextFactory.getInstance().ctx.getBean("yardWorkingService");
					// The block is sent as the combo text, not as a stored index. On either
					// outcome the dialog stays open.
					boolean result = ywSvr.insertParkOrder(textEquip.getText(), blockCombo.getText(), parkPosition);
					
					if(result) MessageHandler.openMessage("IN003");
					else 		MessageHandler.openMessage("IN005");
				}
			}
		});
		
		// 17: block code type
		CommonComboHandler.setComboBoxNoneDesc(blockCombo, 17, false);

		loadParkPosition();
	}
	
	public void setEquip(String equip) {
		this.equip = equip;
	}

	/**
	 * Picks the code group by viewFlag, then adds each description as an item with its code as
	 * keyed data. Two entries with the same description share one key, so the later code replaces
	 * the earlier one for lookups.
	 */
	private void loadParkPosition(){
		String grpId = "";
		
		if(viewFlag.equals("AYC")) 	grpId = "9044";
		else						grpId = "9045";
		
		List<CommonCodeDomain> list = CodeCache.getCommonCodeList(grpId);

		for (int i = 0; i < list.size(); i++) {
			posCombo.add(list.get(i).getCommCodeDesc());
			posCombo.setData(list.get(i).getCommCodeDesc(), list.get(i).getCommCode());
		}
	}

	/**
	 * Any failure from the service, including a null domain, is logged and leaves tmnlCode
	 * unchanged.
	 */
	private void initValue() {
		TerminalCodeControl tcSvr = (TerminalCodeControl)ContextFactory.getInstance().ctx.getBean("terminalCodeService");
		try {
			TerminalCodeDomain tcDomain = tcSvr.getCdsTerminalByCode("TML_CY");
			tmnlCode = tcDomain.getCdsTmnlInCode();
		} catch (Exception e) {
			log.error(e);
		}
	}
}
