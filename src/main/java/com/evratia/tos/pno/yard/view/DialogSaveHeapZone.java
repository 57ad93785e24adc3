/*
 * Shows a modal check-box table of yard blocks for one machine and turns the checked rows into
 * YardMachineInfoDomain records for the caller. The rows come from the yardBlockService query for
 * unassigned blocks when mchnType is "QC", and from the cached yard map otherwise. Entries already
 * named in the comma-separated strYTList start checked. strYTList, mchnType and mchnCd are static,
 * so every instance shares them, and they must be set before open(), because createContents reads
 * them while filling the table. open() blocks until the shell is disposed; the caller then reads
 * getIsOK() and getSelectedHeapZoneList().
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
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
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class DialogSaveHeapZone extends Dialog {

	protected Object result;
	protected Shell shell;
	private Button cancelButton;
	private Button okButton;
	private Table heapZoneTable;
	/**
	 * Set to true only by OK and to false only by Cancel; closing with the title-bar box leaves it
	 * as it was, which is false on a fresh dialog.
	 */
	private boolean isOK = false;
	
	/**
	 * Static: the comma-separated block names to pre-check, read by the static setListItemAll, so
	 * one dialog's value carries over to the next instance.
	 */
	private static String strYTList;
	private static String mchnType;
	private ArrayList<String> arrYTList;
	/**
	 * Filled only by the OK handler; Cancel leaves whatever it held before, which is null on a
	 * fresh dialog.
	 */
	private ArrayList<YardMachineInfoDomain> selectedHeapZoneList;
	
	/**
	 * Static like strYTList; written by the String constructor and by setMchnCd, copied into every
	 * record OK builds and passed to the unassigned-block query.
	 */
	private static String mchnCd;

	/**
	 *  Create the dialog
	 *  @param parent
	 *  @param style
	 */
	public DialogSaveHeapZone(Shell parent, int style) {
		super(parent, style);
	}
	
	/**
	 *  Create the dialog
	 *  
	 *  @param parent
	 */
	public DialogSaveHeapZone(Shell parent) {
		super(parent);
	}

	/**
	 *  Create the dialog
	 *  @param parent
	 *  @param mchnCd
	 */
	public DialogSaveHeapZone(Shell parent,String mchnCd) {
		super(parent);
		this.mchnCd = mchnCd;
	}

	/**
	 *  Open the dialog
	 *  @return the result
	 */
	public Object open() {
		// The table is built here, so strYTList, mchnType and mchnCd must already be set when
		// open() is called.
		createContents();
		shell.open();
		shell.layout();
		Display display = shell.getDisplay();
		// Runs the event loop until OK, Cancel or the close box disposes the shell, so open()
		// returns only after the user has finished.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 *  Create contents of the dialog
	 */
	protected void createContents() {
		shell = new Shell(getParent().getShell(), SWT.CLOSE | SWT.TITLE | SWT.RESIZE | SWT.APPLICATION_MODAL);
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setImage(ResourceManager.getPluginImage("icons/env/Truck.png"));
		shell.setSize(214, 255);
		shell.setText("Assign Heap Zone Dialog");
		
		Label allocateYtListLabel = new Label(shell, SWT.NONE);
		GridData gd_allocateYtListLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_allocateYtListLabel.widthHint = 56;
		allocateYtListLabel.setLayoutData(gd_allocateYtListLabel);
		allocateYtListLabel.setText("Assigned Heap Zone List : ");
		
		heapZoneTable = new Table(shell, SWT.BORDER | SWT.CHECK | SWT.V_SCROLL | SWT.H_SCROLL);
		heapZoneTable.setHeaderVisible(false);
		GridData gd_heapZoneList = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_heapZoneList.heightHint = 130;
		gd_heapZoneList.widthHint = 170;
		heapZoneTable.setLayoutData(gd_heapZoneList);
		// Fills and pre-checks the table; the OK handler later depends on each item carrying its
		// block under a data key equal to its own text.
		setListItemAll(heapZoneTable);
		
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite.setLayout(gridLayout_1);
		
		okButton = new Button(composite, SWT.NONE);
		okButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				arrYTList = new ArrayList<String>();
				isOK = true;
				selectedHeapZoneList = new ArrayList<YardMachineInfoDomain>();
				// Each checked row becomes one record whose from and to coverage index 1 are both
				// the block's index and whose index 2 values are empty, so the block covers
				// itself. For example, checking two rows yields two records with the same machine
				// code.
				for(int i=0;i<heapZoneTable.getItemCount();i++){
					if(heapZoneTable.getItem(i).getChecked()){
						YardBlockDomain yardBlockDomain= (YardBlockDomain)heapZoneTable.getItem(i).getData(heapZoneTable.getItem(i).getText());
						
						YardMachineInfoDomain yardMachineinfoDomain = new YardMachineInfoDomain();
						yardMachineinfoDomain.setMachineCode(mchnCd);
						// The block is looked up under the item's text; if nothing is found, the
						// record is still added with only the machine code.
						if(yardBlockDomain != null){
							yardMachineinfoDomain.setCvrgFmPsnIdxNo1(yardBlockDomain.getBlckIdxNo());
							yardMachineinfoDomain.setCvrgFmPsnIdxNo2("");
							yardMachineinfoDomain.setCvrgToPsnIdxNo1(yardBlockDomain.getBlckIdxNo());
							yardMachineinfoDomain.setCvrgToPsnIdxNo2("");
						}
						selectedHeapZoneList.add(yardMachineinfoDomain);
				
					}
				}
				
				// With nothing checked, OK still returns one record holding just the machine code,
				// so the list is never empty after OK; the caller can detect this case by the
				// missing coverage indexes.
				if(selectedHeapZoneList.size() == 0){
					YardMachineInfoDomain yardMachineinfoDomain = new YardMachineInfoDomain();
					yardMachineinfoDomain.setMachineCode(mchnCd);
					selectedHeapZoneList.add(yardMachineinfoDomain);
				}
				shell.close();
			}
		});
		okButton.setText("  OK  ");
		
		cancelButton = new Button(composite, SWT.NONE);
		cancelButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				arrYTList = new ArrayList<String>();				
				isOK = false;
				shell.close();
			}
		});
		cancelButton.setText("Cancel");
		
	}

	
	/**
	 * Fills the table, then checks every row whose text exactly equals one of the strYTList
	 * entries and selects the first match found. For strYTList "B2,A1" and rows A1, B2, C3, both
	 * A1 and B2 are checked and B2 is selected, because the outer loop walks the saved values in
	 * their order. Matching is exact, so an entry such as " B2" with a leading space checks
	 * nothing.
	 */
	public static void setListItemAll(Table heapZoneTable) {
		int count = 0;
		heapZoneTable.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		
		String heapValue = NullChecker.fixNullStringSpace(strYTList);
		String[] heapValues = heapValue.split(",");
		
		int heapValuesLength = heapValues.length;

		// The constant is compared first, so a null mchnType takes the cached yard-map branch
		// instead of failing.
		if("QC".equals(mchnType)){
			count = getLisNotAssignedtHeapZoneByApron(heapZoneTable);
		}else{
			count = getLisHeapZone(heapZoneTable);	
		}

		boolean isFirstSelect = false;
		
		// count is the number of rows just added, which keeps getItem(x) in range.
		for(int j = 0; j<heapValuesLength; j++){
			for(int x = 0; x<count; x++){
				if(heapValues[j].equals(heapZoneTable.getItem(x).getText())){
					heapZoneTable.getItem(x).setChecked(true);
					if(!isFirstSelect){
						heapZoneTable.setSelection(heapZoneTable.getItem(x));
						isFirstSelect = true;
					}
					
				}
			}
		}
		
	}
	
	/**
	 * Rebuilds the table from the cached yard map. It keeps blocks whose use flag is "Y", whose
	 * block type is "1009A" and whose virtual flag is not "Y"; a null virtual flag counts as not
	 * virtual. Returns the number of rows added.
	 */
	private static int getLisHeapZone(Table heapZoneTable){
		heapZoneTable.removeAll();
		
		int count = 0;
		
		List<YardBlockDomain> blckList = YardCache.getYardMap().getBlockList();
		
		for(YardBlockDomain yardBlockDomain:blckList){
			if(("Y".equals(yardBlockDomain.getUseFlg()) && "1009A".equals(yardBlockDomain.getBlockType())) && !"Y".equals(yardBlockDomain.getVrtlFlg())){
				TableItem item = new TableItem(heapZoneTable, SWT.NONE);
				item.setText(yardBlockDomain.getBlckNm());
				item.setData(yardBlockDomain.getBlckNm(), yardBlockDomain);
				count++;
			}
		}				
		
		return count;
	}	

	/**
	 * Rebuilds the table from the yardBlockService bean's result for mchnCd, adding every returned
	 * block unfiltered in the returned order, and returns the row count.
	 */
	private static int getLisNotAssignedtHeapZoneByApron(Table heapZoneTable){
		YardBlockControl yardBlockService = null;
		ArrayList<YardBlockDomain> yardBlockList = null; 
		
		heapZoneTable.removeAll();
		int count = 0;
		
		yardBlockService= (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");
		yardBlockList = yardBlockService.getLisNotAssignedtHeapZoneByApron(mchnCd);		

		for(YardBlockDomain yardBlockDomain:yardBlockList){
			TableItem item = new TableItem(heapZoneTable, SWT.NONE);
			item.setText(yardBlockDomain.getBlckNm());
			item.setData(yardBlockDomain.getBlckNm(), yardBlockDomain);
			count++;
		}		
		
		return count;
		
	}

	
	/**
	 * Writes a static field, so the value applies to every dialog instance; returns its argument
	 * unchanged.
	 */
	public String setYTList(String inStrYTList){
		this.strYTList=inStrYTList;	
		return inStrYTList;		
	}
	
	public String getYTList(){
		return strYTList;		
	}

	public String setMchnType(String mchnType){
		this.mchnType=mchnType;	
		return mchnType;		
	}

	public String getMchnType(){
		return mchnType;		
	}

	public String setMchnCd(String mchnCd){
		this.mchnCd=mchnCd;	
		return mchnCd;		
	}

	public String getMchnCd(){
		return mchnCd;		
	}

	/**
	 * Meaningful only when getIsOK() is true; each record carries mchnCd and, where a block was
	 * found, its index as both coverage ends.
	 */
	public ArrayList<YardMachineInfoDomain> getSelectedHeapZoneList(){
		return selectedHeapZoneList;
	}
	
	public ArrayList<String> getArrYTList(){
		return arrYTList;
	}
	
	public boolean getIsOK(){
		return isOK;
	}
}
