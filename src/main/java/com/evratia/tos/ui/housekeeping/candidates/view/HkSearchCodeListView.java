/*
 * A modal SWT dialog lets the user pick yard block names or machine codes, and writes the
 * comma-separated picks back into a text field of the owning search composite. open stores the
 * code type and the current selection string, builds the shell, then runs the event loop until the
 * shell is disposed. The list comes from caches: blocks are narrowed by use flag, block-type combo
 * and a name filter, and machines by type, the auto/manual checkboxes and a code filter. Checking
 * a row rebuilds the "Selected" text, and Select checks that text against a configured count limit
 * before copying it to the parent.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.ui.housekeeping.uo.HkSearchCodeUo;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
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

public class HkSearchCodeListView extends Dialog {

	/**
	 * The type decides which cache fills the list, which filter controls createForm builds, and
	 * which parent text field receives the result.
	 */
	public enum HkSearchCodeType {CURRBLOCK, TARGETBLOCK, MACHINE};
	
	// 로그
    private static final Logger log = Logger.getLogger(HkSearchCodeListView.class);
	   
    private Shell shell;
    private Table tbCode;
    private Button btnAuto;
    private Button btnManual;
    private Combo cmbBlckType;
    private Button btnSelect;
    private Button btnCancel;
    /**
     * Holds the current picks as comma-separated names; it starts as the codes passed to open, is
     * rewritten on each row click, and is what Select copies to the parent.
     */
    private Text txtSelNms;
    private Text txtfilter;
   
    private HkSearchComposite parent;

    private HkSearchCodeType codeType;
    private String codes;
    
    /**
     * Rows here line up by index with the table items, which editSelectedCodeValue relies on when
     * it reads a row's checked state.
     */
    private List<HkSearchCodeUo> codeUos;
    
	public HkSearchCodeListView(Shell shell, HkSearchComposite parent) {
		super(shell);
		this.parent = parent;
	}

	/**
	 * Blocks the caller until the shell is disposed by Select or Cancel; exceptions from building
	 * the contents are only logged.
	 */
	public void open(HkSearchCodeType codeType, String codes) {
		this.codeType = codeType;
		this.codes = codes;
		 
		try {
			createContents();
		} catch (Exception e) {
            log.warn(e);
		}
		
		shell.open();
		shell.layout();
		
		Display display = getParent().getDisplay();
		
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}
	
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while the dialog is
		// open.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
 
		int width = 320;
		int height = 450;
		shell.setSize(width, 550);
		// Centers with the AWT screen size: on a 1920x1080 screen x=(1920-320)/2=800 and
		// y=(1080-450)/2=315.
		shell.setLocation((di.width-width)/2, (di.height-height)/2);
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Search Code List");
	 
		shell.setLayout(new GridLayout(1, false));
		
		createForm();
 
		Display display = shell.getDisplay();

		// The first load is queued with asyncExec, so it runs inside open's readAndDispatch loop
		// after the shell is shown, when every control createForm made can be read by the list
		// methods.
		display.asyncExec(new Runnable()
	    {
	        @Override
	        public void run ()
	        {
	        	codeUos = null;
	        	if (HkSearchCodeType.MACHINE.equals(codeType)) {
	        		getSearchMchnCodeList();
	        	} else {
	        		getSearchBlockCodeList();
	        	}
	        }
	    });
		
		shell.forceFocus();
	}
	
	/**
	 * Which controls exist depends on codeType: machine mode creates btnAuto and btnManual but no
	 * cmbBlckType, block mode the reverse. createControlListener and the list methods touch only
	 * the controls of their mode.
	 */
	private void createForm() {
		Composite cmpSearch = new Composite(shell, SWT.BORDER);
		GridData gd_cmpSearch = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_cmpSearch.heightHint = 100;
		cmpSearch.setLayoutData(gd_cmpSearch);
		GridLayout gl_cmpSearch = new GridLayout(4, false);
		cmpSearch.setLayout(gl_cmpSearch);
		
		Label lblSelected = new Label(cmpSearch, SWT.RIGHT);
		lblSelected.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblSelected.setText("Selected : ");
		
		txtSelNms = new Text(cmpSearch, SWT.V_SCROLL|SWT.WRAP|SWT.READ_ONLY|SWT.MULTI|SWT.BORDER);
		GridData gd_txtSelected = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
		gd_txtSelected.heightHint = 50;
		gd_txtSelected.widthHint = 150;
		txtSelNms.setLayoutData(gd_txtSelected);
 
		// SWT's Text.setText rejects null, so open must receive a non-null codes string.
		txtSelNms.setText(codes);

		if (HkSearchCodeType.MACHINE.equals(codeType)) {
			btnAuto = new Button(cmpSearch, SWT.CHECK);
			btnAuto.setText(ConfigurationFileHandler.getFullName("T152"));
			// Both boxes start checked, so the first machine list shows auto and manual machines.
			btnAuto.setSelection(true);

			btnManual = new Button(cmpSearch, SWT.CHECK);
			btnManual.setText(ConfigurationFileHandler.getFullName("Y039"));
			btnManual.setSelection(true);
				
			Label lblEqFilter = new Label(cmpSearch, SWT.RIGHT);
			lblEqFilter.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			lblEqFilter.setText(ConfigurationFileHandler.getFullName("H085"));
		} else {
			Label lblBlckType = new Label(cmpSearch, SWT.RIGHT);
			lblBlckType.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
			lblBlckType.setText(ConfigurationFileHandler.getFullName("Y087"));
	 
			cmbBlckType = new Combo(cmpSearch, SWT.NONE);
			GridData gd_cmbBlckType = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_cmbBlckType.widthHint = 50;
			cmbBlckType.setLayoutData(gd_cmbBlckType);
			
			Label lblBlckFilter = new Label(cmpSearch, SWT.RIGHT);
			lblBlckFilter.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			lblBlckFilter.setText(ConfigurationFileHandler.getFullName("H084"));
			
			createBlockTypeComboData(); 
		}

		
		txtfilter = new Text(cmpSearch, SWT.LEFT|SWT.BORDER);
		GridData gd_txtfilter = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtfilter.heightHint = 20;
		gd_txtfilter.widthHint = 70;
		txtfilter.setLayoutData(gd_txtfilter);
		
		// SWT.CHECK gives each row a checkbox, and the checked state is what marks a code as
		// picked.
		TableViewer tbvCode = new TableViewer(shell, SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		tbCode = tbvCode.getTable();
		CommonTableHandler.setTableStyle(tbCode);
		
		GridData gd_tbCode = new GridData(SWT.LEFT, SWT.FILL, true, true, 1, 1);
		gd_tbCode.widthHint = 285;
		tbCode.setLayoutData(gd_tbCode);
		tbCode.setLinesVisible(true);
		tbCode.setHeaderVisible(true);
		setTableColumnInfo();
		
		// Button 
		Composite compButton = new Composite(shell, SWT.NONE);
		GridLayout gl_compButton = new GridLayout(2, false);
		compButton.setLayout(gl_compButton);
	 
		btnSelect = new Button(compButton, SWT.NONE);
		btnSelect.setText("Select");
		GridData gd_btnSelect = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_btnSelect.widthHint = 50;
		btnSelect.setLayoutData(gd_btnSelect);
		
		btnCancel = new Button(compButton, SWT.NONE);
		btnCancel.setText("Cancel");
		GridData gd_btnCancel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_btnCancel.widthHint = 50;
		btnCancel.setLayoutData(gd_btnCancel);
		
		createControlListener();
	}
	
	/**
	 * Fills the combo from common code group "1009" with an empty first entry, which means no type
	 * filter (selection index 0). Each entry reads "code : name", and getSearchBlockCodeList
	 * rebuilds the type from the part before the colon. If the group is empty the combo stays
	 * empty and no type filter ever applies.
	 */
	private void createBlockTypeComboData() {
		List<CommonCodeDomain> codes = CodeCache.getCommonCodeList("1009");
		if (codes == null || codes.size() == 0) {
			return;
		}
		
		cmbBlckType.setData("", "");
		cmbBlckType.add("");
 
		for (int idx = 0; idx < codes.size(); idx++) {
			cmbBlckType.add(codes.get(idx).getCommCodeDp() + " : " + codes.get(idx).getCommCodeNameDp());
			cmbBlckType.setData(Integer.toString(idx), codes.get(idx).getCommCodeId());
		}
	}
	
	private void createControlListener() {
		btnSelect.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setSelectedCodeValue2Parent();
			}
		});
		
		btnCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.close();
			}
		});

		if (HkSearchCodeType.MACHINE.equals(codeType)) {
			btnAuto.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					getSearchMchnCodeList(); 
				}
			});
			
			btnManual.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					getSearchMchnCodeList(); 
				}
			});
		} else {
			cmbBlckType.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					getSearchBlockCodeList();
				}
			});
		}
		
		tbCode.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showSelectedCodeValue();
			}
		});
		

		// Enter uppercases the filter before reloading, so the case-sensitive contains match in
		// the list methods compares upper-case text.
		txtfilter.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.character=='\r') {
					txtfilter.setText(txtfilter.getText().toUpperCase());
					if (HkSearchCodeType.MACHINE.equals(codeType)) {
						getSearchMchnCodeList();
					} else {
						getSearchBlockCodeList();
					}
				}
			}
		});
		
		// Leaving the field also reloads, so filter text takes effect without Enter, though
		// without uppercasing.
		txtfilter.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				if (HkSearchCodeType.MACHINE.equals(codeType)) {
					getSearchMchnCodeList();
				} else {
					getSearchBlockCodeList();
				} 
			}
		});
	}
	
	/**
	 * An empty selection skips the limit check, so clearing is always allowed. Example: "A,B,C"
	 * splits to 3 names; with a limit of 2 the message says "less than 3 items." and the dialog
	 * stays open.
	 */
	public void setSelectedCodeValue2Parent( ) {
		// Block 개수제한
		int count = ConfigCache.getInteger("HK_ALLOW_BLOCK_SELECTION_COUNT");
		
		String selNm = NullChecker.fixNullString(txtSelNms.getText());
		if ("".equals(selNm)) {
			;
		} else {
			if (selNm.split(",").length>count ) {
				MessageHandler.openMessageChange("WY032", "#val#", "less than "+Integer.toString(count+1)+" items.");
				
				return;
			}
		}
		
		if (HkSearchCodeType.MACHINE.equals(codeType)) {
			parent.getTxtEq().setText(txtSelNms.getText());
		} else {
			if (HkSearchCodeType.CURRBLOCK.equals(codeType)) {
				parent.getTxtCurrBlock().setText(txtSelNms.getText());
			} else if (HkSearchCodeType.TARGETBLOCK.equals(codeType)) {
				parent.getTxtTargetBlock().setText(txtSelNms.getText());
			}
		}
		
		shell.close();
	}

	/**
	 * Column indexes shared by setTableColumnInfo and searchResultHandler; the SELECTED column
	 * carries only the row checkbox and gets no text.
	 */
	public class HkCodeColIdx {
		public static final int COL_LENGTH = 3;		// column count
		public static final int SELECTED = 0;
		public static final int CODE = 1;
		public static final int ID = 2;
	}
	
	/**
	* table title name setting
	*
	*/
	private void setTableColumnInfo() {
		final String[] columns = new String[HkCodeColIdx.COL_LENGTH];
 
		columns[HkCodeColIdx.SELECTED] = ConfigurationFileHandler.getShortName("H001");
		columns[HkCodeColIdx.CODE] 		= ConfigurationFileHandler.getFullName("H019");
		columns[HkCodeColIdx.ID] 			= ConfigurationFileHandler.getFullName("H020");
 
		CommonTableHandler.setGridColumn(tbCode, columns[HkCodeColIdx.SELECTED], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(tbCode, columns[HkCodeColIdx.CODE], 70, SWT.CENTER, false, true);
		// Width 0 keeps the ID column out of view, while each row still holds its id there.
		CommonTableHandler.setGridColumn(tbCode, columns[HkCodeColIdx.ID], 0, SWT.CENTER, false, true);
	}
	
	/**
	* Block code list
	* 
	*/
	@SuppressWarnings("unchecked")
	private void getSearchBlockCodeList() {
		// Returns without touching the table when the block list is null. Blocks of type 1009B
		// that have no bays are dropped, and only use flag "Y" is kept.
		List<YardBlockDomain> yardBlocks = YardCache.getYardMap().getBlockList();
		 
		if (yardBlocks==null) {
			return;
		}
		
		// Rows whose names are already in the Selected text start checked, so picks made before a
		// filter change show again when their rows return.
		List<String> selectedVal = Arrays.asList(txtSelNms.getText().split(","));
		codeUos = new ArrayList<HkSearchCodeUo>();

		for	(YardBlockDomain block : yardBlocks) {
			if (("1009B".equals(block.getBlockType())) && (block.getBayList()==null || block.getBayList().size()==0)) {
				continue;
			}
			
			if (!"Y".equals(block.getUseFlg())) {
				continue;
			}

			// 선택 콤보를 선택한 경우
			if (cmbBlckType.getSelectionIndex()>0) {
				// Example: entry "B : ..." splits to "B" and becomes "1009B", which must equal the
				// block's type.
				String blockType =  "1009"+cmbBlckType.getText().split(":")[0].trim();
				if (!blockType.equals(block.getBlockType())) {
					continue;
				}
			}

			// 필터 적용
			if (!NullChecker.isNullOrEmpty(txtfilter.getText())) {
				if (!block.getBlckNm().contains(txtfilter.getText())) {
					continue;
				}
			}
			
			HkSearchCodeUo codeUo = new HkSearchCodeUo();
			codeUo.setId(block.getBlckIdxNo());
			codeUo.setName(block.getBlckNm());
			if (selectedVal.contains(block.getBlckNm())) {
				codeUo.setSelected(true);
			}
			codeUos.add(codeUo);
		}
		
		searchResultHandler();
	}

	/**
	* machine code list
	* 
	*/
	@SuppressWarnings("unchecked")
	private void getSearchMchnCodeList() {
		// An empty machine list shows a message and leaves the table as it was.
		List<MachineCodeDomain> machines = CodeCache.getMachineList();
		if (machines==null || machines.size()==0) {
			MessageHandler.openMessageChange("WN015", "#val#", "EQ");
			 
			return;
		}

		List<String> selectedVal = Arrays.asList(txtSelNms.getText().split(","));
		codeUos = new ArrayList<HkSearchCodeUo>();
		for	(MachineCodeDomain machine : machines) {
			// TC & RS machine
			if (!("TC".equals(machine.getType()) || "RS".equals(machine.getType()))) {
				continue;
			}
			
			// auto-manual machine
			if (!("A".equals(machine.getAutoType()) || "M".equals(machine.getAutoType()))) {
				continue;
			}
			
			//  Machine Filter
			if (!btnManual.getSelection() && "M".equals(machine.getAutoType())) { 
				continue;
			}

			//  Machine Filter
			if (!btnAuto.getSelection() && "A".equals(machine.getAutoType())) { 
				continue;
			}
			
			// 필터 적용
			if (!NullChecker.isNullOrEmpty(txtfilter.getText())) {
				if (!machine.getCode().contains(txtfilter.getText())) {
					continue;
				}
			}
			
			HkSearchCodeUo codeUo = new HkSearchCodeUo();
			codeUo.setId(machine.getCode());
			// Machines use their code as both id and display name.
			codeUo.setName(machine.getCode());
			if (selectedVal.contains(machine.getCode())) {
				codeUo.setSelected(true);
			}
			codeUos.add(codeUo);
		}
		
		searchResultHandler();
	}
	
	/**
	*  block, machine search handler
	* 
	*/
	private void searchResultHandler() {
		// An empty result clears the table and returns, so no leftover row stays to be clicked
		// while codeUos is empty.
		if (codeUos==null || codeUos.size()==0) {
			tbCode.removeAll();
			return;
		}
		
		tbCode.removeAll();
		// setItemCount creates blank items that the loop fills by index.
		tbCode.setItemCount(codeUos.size());		
		 
		int idx = 0;
		
		for (HkSearchCodeUo domain : codeUos) {
			TableItem item = tbCode.getItem(idx);
			item.setChecked(domain.isSelected());

			item.setText(HkCodeColIdx.CODE, domain.getName());
			item.setText(HkCodeColIdx.ID, domain.getId());  
			idx++;
		}
	}
	
	/**
	*  block, machine Selected handler
	* 
	*/
	private void showSelectedCodeValue() {
		// Starts from the names already in the Selected text, so picks whose rows are hidden by
		// the current filter are kept.
		List<String> selNms = new ArrayList<String>();
		
		if (!NullChecker.isNullOrEmpty(txtSelNms.getText())) {
			Collections.addAll(selNms, txtSelNms.getText().split(","));			
			if (selNms==null || selNms.size()==0) {
				return;
			}
		} 
		
		String newSelNm = editSelectedCodeValue(selNms);
		if (!NullChecker.isNullOrEmpty(newSelNm)) {
			// editSelectedCodeValue returns a leading comma, e.g. ",A,B", which is cut here to
			// "A,B".
			newSelNm = newSelNm.substring(1);
		}
		
		txtSelNms.setText(newSelNm);
	}
	
	/**
	 * Only names in the visible table are changed: checked rows are added once, unchecked rows
	 * removed, and the rest stay. Example: selNms [C], table A checked and C unchecked gives [A],
	 * returned as ",A" after a natural String sort.
	 */
	private String editSelectedCodeValue(List<String> selNms) {
		int itemCnt = tbCode.getItemCount();
		
		HkSearchCodeUo codeUo;
		for (int idx=0; idx<itemCnt; idx++) {
			// Table item idx and codeUos entry idx describe the same row because
			// searchResultHandler fills them in the same order.
			codeUo = codeUos.get(idx);
			if (tbCode.getItem(idx).getChecked()) {
				if (!selNms.contains(codeUo.getName())) {
					selNms.add(codeUo.getName());
				}
			} else {
				if (selNms.contains(codeUo.getName())) {
					selNms.remove(codeUo.getName());
				}
			}
		}
		
		Collections.sort(selNms);
		
		String newSelNm = "";
		for (String selNm : selNms) {
			newSelNm += ","+selNm;
		}
		
		return newSelNm;
	}
}
