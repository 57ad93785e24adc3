/*
 * Shows a modal SWT dialog where the user picks a yard block, bay and row for a machine, then
 * registers a move order for it. setArmgc must be called before open, because createContents reads
 * mchn for the label and for the starting selections. Choosing a block refills the bay and row
 * combos from YardCache. Each combo item's shown name is tied through setData to an index value.
 * OK joins the indices as "block-bay-row" and passes them to insertMoveOrder with a 20ft flag.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.automation.model.MchnIfModel;
import com.evratia.tos.automation.ui.net.ContextFactory;
import com.evratia.tos.dto.tlc.control.YardWorkingControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.pno.rcp.util.ComboUtil;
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

/**
 * 장비(AYC)의 이동 위치(블록/베이/로우)를 지정하여 이동 지시를 등록하는 다이얼로그
 */
public class MoveTCYardBayDlgView extends Dialog {

	/**
	 * Each item is a block name, and setData under that name holds the block's index number, which
	 * is read back when the order is built.
	 */
	private Combo bkCombo;
	private Combo byCombo;
	private Combo rwCombo;
	/**
	 * Set only by setArmgc; it is dereferenced in createContents, so open fails if it was never
	 * set.
	 */
	private MchnIfModel mchn;
	
	protected Object result;
	protected Shell shell;
	private static final Logger log = Logger.getLogger(MoveTCYardBayDlgView.class);

		
	public MoveTCYardBayDlgView(Shell parent, int style) {
		super(parent, style);
	}
	public MoveTCYardBayDlgView(Shell parent) {
		this(parent, 0);
	}
	
	/**
	 * <pre>Open the dialog</pre>
	 * @return the result
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller in the SWT event loop until the shell is disposed, which happens after
		// a successful OK or when the user closes the window.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * <pre>Create contents of the dialog</pre>
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
		shell.setLayout(new GridLayout());
		shell.setSize(310, 180);
		shell.setText("Move order for AYC");
		
		Composite composite = new Composite(shell, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_2 = new GridLayout();
		composite.setLayout(gridLayout_2);
		
		Label lblAyc = new Label(composite, SWT.NONE);
		lblAyc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblAyc.setText(mchn.getMchnId());
		
		Group movePositionGroup = new Group(composite, SWT.NONE);
		movePositionGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		movePositionGroup.setText("Move Area");
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 6;
		movePositionGroup.setLayout(gridLayout_3);
		
		Label bkLabel = new Label(movePositionGroup, SWT.NONE);
		GridData gd_bkLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		bkLabel.setLayoutData(gd_bkLabel);
		bkLabel.setText("Blk");
		
		bkCombo = new Combo(movePositionGroup, SWT.NONE);
		GridData gd_bkCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		bkCombo.setLayoutData(gd_bkCombo);
		bkCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setComboWhenChangeBlck();
			}
		});
		
		Label byLabel = new Label(movePositionGroup, SWT.NONE);
		GridData gd_byLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		byLabel.setLayoutData(gd_byLabel);
		byLabel.setText(ConfigurationFileHandler.getShortName("Y065"));
		
		byCombo = new Combo(movePositionGroup, SWT.NONE);
		GridData gd_byCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		byCombo.setLayoutData(gd_byCombo);
		byCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		// This placeholder text is replaced when initComboSet refills the combo and selects its
		// first item.
		byCombo.setText("000");
		
		Label rwLabel = new Label(movePositionGroup, SWT.NONE);
		GridData gd_rwLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		rwLabel.setLayoutData(gd_rwLabel);
		rwLabel.setText("Row");
		
		rwCombo = new Combo(movePositionGroup, SWT.NONE);
		GridData gd_rwCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		rwCombo.setLayoutData(gd_rwCombo);
		rwCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		rwCombo.setText("00");
		
		Button okButton = new Button(composite, SWT.NONE);
		GridData gd_okButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		okButton.setLayoutData(gd_okButton);
		okButton.setText("OK");
		okButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try{
					YardWorkingControl yardWorkingControl = (YardWorkingControl)ContextFactory.getInstance().ctx.getBean("yardWorkingService");
					StringBuilder movePsn = new StringBuilder();
					// getData looks up the index stored under the shown text, not the text itself.
					// For example, if block "A1" maps to index 3, bay "05" to 5 and row "02" to 2,
					// the position is "3-5-2".
					movePsn.append(bkCombo.getData(bkCombo.getText())).append("-")
					       .append(byCombo.getData(byCombo.getText())).append("-")
					       .append(rwCombo.getData(rwCombo.getText()));
					
					yardWorkingControl.insertMoveOrder(mchn.getMchnId(), movePsn.toString(), is20ftBay());
					
				}catch(Exception ex){
					// The early return skips shell.close below.
					log.error(ex);
					MessageHandler.openMessage("IN005");
					return;
				}
				// The dialog closes only when the order is registered. On failure an error
				// message is shown and the dialog stays open.
				shell.close();
			}

		});
		
		initComboSet();
	}

	/**
	 * Walks the selected block's bays in list order. The first bay whose 20ft name equals the bay
	 * text returns true, and one whose 40ft name matches returns false. If nothing matches, the
	 * flag falls back to true.
	 */
	private boolean is20ftBay() {

		YardBlockDomain bk = YardCache.getYardMap().getBlockByName(bkCombo.getText());
		List<YardBayDomain> byList = bk.getBayList();
		String selectedBay = byCombo.getText();
		
		for(YardBayDomain by : byList){
			if(selectedBay.equals(by.getBay20Name())){
				return true;
			}else if(selectedBay.equals(by.getBay40Name())){
				return false;
			}
		}
		
		// 20ft 로 초기화 한다 --
		return true;
	}
	/**
	 * <pre>Argument Setter</pre>
	 * @param mchn
	 */
	public void setArmgc(MchnIfModel mchn){
		this.mchn = mchn;
	}
	/**
	 * The machine's bay and row are selected only after setComboWhenChangeBlck, because that
	 * method clears both combos and selects their first items.
	 */
	private void initComboSet() {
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
	 * Rebuilds the bay and row combos for the block whose name is in bkCombo.
	 */
	private void setComboWhenChangeBlck() {
		YardBlockDomain bk = YardCache.getYardMap().getBlockByName(bkCombo.getText());
		List<YardBayDomain> byList = bk.getBayList();
		List<YardRowDomain> rwList = bk.getRowList();
		// When set, the next bay in the list is skipped, so a 40ft-only bay stands in for the bay
		// that follows it.
		boolean isOnly40ftPrvBay = false;
		// BAY--
		byCombo.removeAll();
		for(YardBayDomain by : byList){
			if(isOnly40ftPrvBay){
				isOnly40ftPrvBay = false;
				continue;
			}
			
			// Example with bays 1, 2 and 3, where bay 2 is 40ft-only and bay 3 is not. Bay 1 is
			// 20ft-only because its next bay is 40ft-only, so only its 20ft name is added. Bay 2
			// fails that test, passes is40ftBayOnly, and adds its 40ft name. Bay 3 is then
			// skipped.
			if(is20ftBayOnly(by, byList)){
				byCombo.add(by.getBay20Name());
				byCombo.setData(by.getBay20Name(), by.getBayIndex());
				isOnly40ftPrvBay = false;
			}else if(is40ftBayOnly(by)){
				byCombo.add(by.getBay40Name());
				byCombo.setData(by.getBay40Name(), by.getBayIndex());
				isOnly40ftPrvBay = true;
			}else{
				// Mixed bays add both names, and both names map to the same bay index.
				byCombo.add(by.getBay20Name());
				byCombo.setData(by.getBay20Name(), by.getBayIndex());
				byCombo.add(by.getBay40Name());
				byCombo.setData(by.getBay40Name(), by.getBayIndex());
			}
		}
		// With an empty list, nothing is selected.
		byCombo.select(0);
		
		// Row--
		rwCombo.removeAll();
		for(YardRowDomain rw : rwList){
			rwCombo.add(rw.getRowName());
			rwCombo.setData(rw.getRowName(), rw.getRowIndex());
		}
		rwCombo.select(0);
	}
	
	/**
	 * 컨테이너 사이즈가 20ft 밖에 없는 bay
	 * @param bay
	 * @param bayList
	 * @return
	 */
	private boolean is20ftBayOnly(YardBayDomain bay ,List<YardBayDomain> bayList){
		// Finds the bay with the smallest index greater than this bay's index, comparing indices
		// as ints through NullChecker. On equal indices the later entry wins because of the >=.
		// The answer is whether that next bay is 40ft-only.
		YardBayDomain compareBay = null;
		for(YardBayDomain yardBay : bayList){
			if(NullChecker.fixNullStringToZeroInt(bay.getBayIndex()) < NullChecker.fixNullStringToZeroInt(yardBay.getBayIndex())){
				if(compareBay == null){
					compareBay = yardBay;
				}else{
					if(NullChecker.fixNullStringToZeroInt(compareBay.getBayIndex()) >= NullChecker.fixNullStringToZeroInt(yardBay.getBayIndex())){
						compareBay = yardBay;
					}
				}
			}
		}
		
		return is40ftBayOnly(compareBay);
	}
	
	/**
	 * 컨테이너 사이즈가 40ft 만 있는 bay 
	 * @param bay
	 * @return
	 */
	private boolean is40ftBayOnly(YardBayDomain bay){
		// The last bay has no next bay, so it is never treated as 20ft-only.
		if(bay == null) return false;
		
		// A bay is 40ft-only when its size text is not empty and contains no "20". For example
		// "40" gives true, "2040" gives false and empty text gives false.
		if( (!NullChecker.isNullOrEmpty(bay.getCntrTypeSizeCtnt()))
			&& (!bay.getCntrTypeSizeCtnt().contains("20")) ){ 
			return true;
		}
		
		return false;
	}
}
