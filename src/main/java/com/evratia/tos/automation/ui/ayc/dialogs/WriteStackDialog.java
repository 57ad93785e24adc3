/*
 * Lets an operator choose where a machine writes its stack, either a block, bay and row or a whole
 * block, and passes the choice to the AYC working-status service. setArmgc must be called before
 * open, because createContents reads the machine id and initComboSet preselects the machine's
 * current block, bay and row. Whenever the block changes, setComboWhenChangeBlck rebuilds the bay
 * and row lists from the yard cache, and the bay list merges 20ft and 40ft names by container
 * size. On OK, the twist-lock state and job type decide between a warning, setWriteStack for the
 * whole block or setWriteStack2 for one row, and the dialog then closes.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.automation.ayc.control.AycWorkingStatusControl;
import com.evratia.tos.automation.model.MchnIfModel;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.pno.rcp.util.ComboUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class WriteStackDialog extends Dialog {
	private Combo bkCombo;
	private Combo byCombo;
	private Combo rwCombo;
	/**
	 * Read by the OK handler to choose between the whole-block call and the single-row call.
	 */
	private Button buttonAll;

	/**
	 * Machine model given by setArmgc. Its id labels the dialog, and its current block, bay and
	 * row seed the combos.
	 */
	private MchnIfModel mchn;

	protected Object result;
	protected Shell shell;

	private static final Logger log = Logger.getLogger(WriteStackDialog.class);

	
	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public WriteStackDialog(Shell parent, int style) {
		super(parent, style);
		
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public WriteStackDialog(Shell parent) {
		this(parent, SWT.NONE);
		
	}

	/**
	 * Open the dialog.
	 * 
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
		// APPLICATION_MODAL blocks the application's other windows while open() pumps events until
		// this shell is disposed.
		shell = new Shell(getParent(), SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
		shell.setLayout(new GridLayout());
		shell.setSize(360, 160);
		shell.setText("WriteStack");

		Composite composite = new Composite(shell, SWT.NONE);
		final GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_2 = new GridLayout();
		composite.setLayout(gridLayout_2);

		Label lblAyc = new Label(composite, SWT.NONE);
		lblAyc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblAyc.setText(mchn.getMchnId());

		Group movePositionGroup = new Group(composite, SWT.NONE);
		movePositionGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		movePositionGroup.setText("WriteStack");
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 8;
		movePositionGroup.setLayout(gridLayout_3);

		Label bkLabel = new Label(movePositionGroup, SWT.NONE);
		final GridData gd_bkLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		bkLabel.setLayoutData(gd_bkLabel);
		bkLabel.setText("Blk");

		bkCombo = new Combo(movePositionGroup, SWT.NONE);
		final GridData gd_bkCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		bkCombo.setLayoutData(gd_bkCombo);
		// The block combo is never enabled in this class, so the block stays the one initComboSet
		// selected from the machine. Unchecking Block All re-enables only bay and row.
		bkCombo.setEnabled(false);
		
		bkCombo.addSelectionListener(new SelectionAdapter(){

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.
			 * eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
					// Rebuilds both the bay and row lists for the newly selected block and resets
					// each to its first entry.
					setComboWhenChangeBlck();
			}		
		
		});
		

		
		Label byLabel = new Label(movePositionGroup, SWT.NONE);
		final GridData gd_byLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		byLabel.setLayoutData(gd_byLabel);
		byLabel.setText(ConfigurationFileHandler.getShortName("Y065"));

		byCombo = new Combo(movePositionGroup, SWT.NONE);
		final GridData gd_byCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		byCombo.setLayoutData(gd_byCombo);
		byCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		// Placeholder text only; initComboSet replaces the list and the selection at the end of
		// createContents.
		byCombo.setText("000");

		Label rwLabel = new Label(movePositionGroup, SWT.NONE);
		final GridData gd_rwLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		rwLabel.setLayoutData(gd_rwLabel);
		rwLabel.setText("Row");

		rwCombo = new Combo(movePositionGroup, SWT.NONE);
		final GridData gd_rwCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		rwCombo.setLayoutData(gd_rwCombo);
		rwCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		rwCombo.setText("00");

		// All
		buttonAll = new Button(movePositionGroup, SWT.CHECK);
		final GridData gd_buttonAll = new GridData(SWT.FILL, SWT.CENTER, false, false);
		buttonAll.setLayoutData(gd_buttonAll);
		buttonAll.setToolTipText("Block All");
		buttonAll.setText("Block All");
		
		buttonAll.addSelectionListener(new SelectionAdapter(){

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.
			 * eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Checking disables the pickers, but the OK handler still reads the disabled block
				// and bay texts for the whole-block write.
				if(buttonAll.getSelection()){
					bkCombo.setEnabled(false);
					byCombo.setEnabled(false);
					rwCombo.setEnabled(false);
				}else{
					byCombo.setEnabled(true);
					rwCombo.setEnabled(true);
				}
			}		
		
		});

		

		Button okButton = new Button(composite, SWT.NONE);
		final GridData gd_okButton = new GridData(SWT.END, SWT.CENTER, false, false);
		okButton.setLayoutData(gd_okButton);
		okButton.setText("OK");
		okButton.addSelectionListener(new SelectionAdapter() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.
			 * eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					AycWorkingStatusControl aycWrkStsControl = OpusServiceFinder.getService(AycWorkingStatusControl.class);
					
					String mchnId = mchn.getMchnId();
					String actBlck = bkCombo.getText();
					String actBay = byCombo.getText();
					// Fetched once before branching, because both branches test it together with
					// the twist-lock state. A null job type throws, and the catch below logs it.
					String jobType = aycWrkStsControl.selectJobtype(mchnId);
					
					if(buttonAll.getSelection()){
						// For a twist-locked crane on a GO, MO or LD job a warning is shown and
						// the dialog is closed without calling setWriteStack.
						if(aycWrkStsControl.isTwistLock(mchnId) && (jobType.equals("GO") || jobType.equals("MO") || jobType.equals("LD"))){
							MessageHandler.openMessageChange("WN000", "#usermsg#", "These Crane cannot do the WriteStack.");
							shell.close();
							return;
						}

						// The whole-block write sends the block and bay but no row.
						aycWrkStsControl.setWriteStack(actBlck, actBay, mchnId);
					}else{
						String actRow = rwCombo.getText();
						
						// This branch warns and skips setWriteStack2 for the single row.
						if(aycWrkStsControl.isTwistLock(mchnId) && (jobType.equals("GO") || jobType.equals("MO") || jobType.equals("LD"))){
							MessageHandler.openMessageChange("WN000", "#usermsg#", "These Crane cannot do the WriteStack.");
						}else{
							// The single-row write adds the row text. All values are the combo
							// texts as shown, not the indexes stored as combo data.
							aycWrkStsControl.setWriteStack2(actBlck, actBay, actRow, mchnId);
						}
					}

				} catch (Exception ex) {
					log.error(ex);
				}
				// Reached after a single-row warning, a successful call or a logged exception, so
				// the dialog closes on every path that does not return early.
				shell.close();
			}

		});
		
		initComboSet();
		
	}
	
	/**
	 * Walks the bays in list order and answers at the first match: true for a 20ft name, false for
	 * a 40ft name. It also returns true when the selected text matches neither.
	 */
	private boolean is20ftBay() {
		YardBlockDomain bk = YardCache.getYardMap().getBlockByName(bkCombo.getText());
		List<YardBayDomain> byList = bk.getBayList();
		String selectedBay = byCombo.getText();
		
		for (YardBayDomain by : byList) {
		
			if (selectedBay.equals(by.getBay20Name())) {
				return true;
			} else if (selectedBay.equals(by.getBay40Name())) {
				return false;
			}
		}
		
		return true;
		
	}
	
	/**
	 * Must run before open, because createContents and initComboSet dereference mchn.
	 */
	public void setArmgc(MchnIfModel mchn) {
		this.mchn = mchn;
		
	}
	
		/**
		 * Order matters here. The block must be selected before setComboWhenChangeBlck so that the
		 * bay and row lists belong to the machine's block. Bay and row are selected only after
		 * that rebuild, because the rebuild clears both lists.
		 */
		private void initComboSet(){
		//all block List
		List<YardBlockDomain> blckList = YardCache.getYardMap().getBlockList();
		for(YardBlockDomain blck : blckList){
			bkCombo.add(blck.getBlckNm());
			bkCombo.setData(blck.getBlckNm(), blck.getBlckIdxNo());
		}
		ComboUtil.selectByValue(bkCombo, mchn.getActBlck());
		
		setComboWhenChangeBlck();
		ComboUtil.selectByValue(byCombo, mchn.getActBay());
		ComboUtil.selectByValue(rwCombo, mchn.getActRow());
		
		
	}
	
	/**
	 * Example: bays with indexes 1 to 4 in list order, where only bay 2 is 40ft only. Bay 1 adds
	 * its 20ft name. Bay 2 adds its 40ft name and sets the skip flag. Bay 3 is skipped entirely.
	 * Bay 4 has no higher bay, so it adds both names. The flag skips the next list entry whatever
	 * that entry holds.
	 */
	private void setComboWhenChangeBlck(){
		YardBlockDomain bk = YardCache.getYardMap().getBlockByName(bkCombo.getText());
		List<YardBayDomain> byList = bk.getBayList();
		List<YardRowDomain> rwList = bk.getRowList();
		
		boolean isOnly40ftPrvBay = false;
		
		//byCombo
		String byTmp = "";
		byCombo.removeAll();
		for(YardBayDomain by : byList){
			if(isOnly40ftPrvBay){
				isOnly40ftPrvBay = false;
				continue;
			}
			
			if (is20ftBayOnly(by, byList)) {
				byTmp = by.getBay20Name();
				byCombo.add(byTmp);
				byCombo.setData(byTmp, by.getBayIndex());
				isOnly40ftPrvBay = false;
			} else if (is40ftBayOnly(by)) {
				byTmp = by.getBay40Name();
				byCombo.add(byTmp);
				byCombo.setData(byTmp, by.getBayIndex());
				isOnly40ftPrvBay = true;
			} else {
				// Both names of a mixed bay map to the same bay index.
				byTmp = by.getBay20Name();
				byCombo.add(byTmp);
				byCombo.setData(byTmp, by.getBayIndex());
				byTmp = by.getBay40Name();
				byCombo.add(byTmp);
				byCombo.setData(byTmp, by.getBayIndex());
			}
			
		}
		// Rebuilding resets the selection to the first bay. The machine's bay is selected again
		// afterwards only on the first load, by initComboSet.
		byCombo.select(0);
		
		//rwCombo
		rwCombo.removeAll();
		for(YardRowDomain rw : rwList){
			rwCombo.add(rw.getRowName());
			rwCombo.setData(rw.getRowName(), rw.getRowIndex());
		}
		rwCombo.select(0);
		
	}
	
	// a bay is 20ft only when the next bay by index is 40ft only
	private boolean is20ftBayOnly(YardBayDomain bay, List<YardBayDomain> bayList) {
		
		// Ends as the bay with the smallest index above the given bay's index; among equal indexes
		// the later list entry wins because of >=. For the highest-index bay it stays null, which
		// makes the result false.
		YardBayDomain compareBay = null;
		
		for (YardBayDomain yardBay : bayList) {
			if (NullChecker.fixNullStringToZeroInt(bay.getBayIndex()) 
					< NullChecker.fixNullStringToZeroInt(yardBay.getBayIndex())){ 
				if(null == compareBay){
					compareBay = yardBay;
				}else{
					if(NullChecker.fixNullStringToZeroInt(compareBay.getBayIndex()) 
							>= NullChecker.fixNullStringToZeroInt(yardBay.getBayIndex())) {
						compareBay = yardBay;						
					}
				}
			}
		}
		
		return is40ftBayOnly(compareBay);
	}
	
	private boolean is40ftBayOnly(YardBayDomain bay){
		
		if(null == bay){
			return false;
		}else if(!NullChecker.isNullOrEmpty(bay.getCntrTypeSizeCtnt()) && !bay.getCntrTypeSizeCtnt().contains("20")){
			return true;
		}else{
			return false;
		}
		
	}

}
