/*
 * Shows a resizable, read-only dialog listing the rehandling entries found for one block-bay. open
 * stores the block-bay text and the entry list, and createContents builds the title, the read-only
 * block-bay field and the table. initializeTable then adds the columns and search fills them,
 * after which open waits in an event loop until the shell is disposed.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.service.AlgorHouseKeepingStringPair;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class DialogHouseKeepingList extends Dialog {

	protected Object result;
	protected Shell shell;
	private Text blockBayText;
	private Table houseKeepingTable;
	/**
	 * Shown in the title and the read-only field; must not be null, as SWT Text.setText rejects
	 * null.
	 */
	private String blockBay;
	/**
	 * Source rows for the table; must not be null, while an empty list leaves the table empty.
	 */
	private List<AlgorHouseKeepingStringPair> targetBayList;
	
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public DialogHouseKeepingList(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public DialogHouseKeepingList(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open(String blockBay, List<AlgorHouseKeepingStringPair> targetBayList) {
		this.blockBay = blockBay;
		this.targetBayList = targetBayList;
		
		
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
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE);
		shell.setLayout(new GridLayout());
		shell.setSize(480, 444);
		shell.setText("Rehandling Search "+ConfigurationFileHandler.getShortName("Y065")+" List : "+blockBay);
		shell.setImage(ResourceManager.getPluginImage("icons/yard/icon_bayList2.png"));
		
		final Composite optionComposite = new Composite(shell, SWT.NONE);
		optionComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		optionComposite.setLayout(gridLayout);
		final Label label = new Label(optionComposite, SWT.NONE);
		label.setText("Housekeeping Block-"+ConfigurationFileHandler.getShortName("Y065"));
		
		blockBayText = new Text(optionComposite, SWT.BORDER | SWT.READ_ONLY);
		final GridData gd_blockBayText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_blockBayText.widthHint = 79;
		blockBayText.setLayoutData(gd_blockBayText);
		blockBayText.setText(blockBay);
		
		houseKeepingTable = new Table(shell,  SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI );
		houseKeepingTable.setLinesVisible(true);
		houseKeepingTable.setHeaderVisible(true);
		// The table takes all spare space, so resizing the shell grows the list and not the header
		// row.
		final GridData gd_houseKeepingTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		houseKeepingTable.setLayoutData(gd_houseKeepingTable);
		
		initializeTable();
		search();
		
	}

	private void initializeTable(){
		
		// Column 0 has width 0 and stays empty; search writes to columns 1 to 4, so the order of
		// the four visible columns here must match those indices.
		CommonTableHandler.setGridColumn(houseKeepingTable, "", 0, SWT.CENTER,  false, false);
		CommonTableHandler.setGridColumn(houseKeepingTable, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(),  100, SWT.CENTER,  true, true);
		CommonTableHandler.setGridColumn(houseKeepingTable, ConfigurationFileHandler.getInstance().getTitleDomain("C027").getShortName(),  100, SWT.CENTER,  true, true);
		CommonTableHandler.setGridColumn(houseKeepingTable, "Rehandling Reason",  200, SWT.LEFT,  true, true);
		CommonTableHandler.setGridColumn(houseKeepingTable, "Time",  50, SWT.LEFT,  true, true);
		
	}
	
	
	private void search()
	{
		// Clears earlier rows so a repeated search does not duplicate entries; one row is then
		// added per list entry, in list order.
		houseKeepingTable.removeAll();
		
		TableItem itemData = null;		
		
		for (AlgorHouseKeepingStringPair tList : targetBayList) {
			//테이블에 데이터 설정~!
			itemData = new TableItem(houseKeepingTable, SWT.BORDER);	
			itemData.setText(1, tList.contNo);
			itemData.setText(2, tList.mapLocation);
			itemData.setText(3, tList.houseReason);
			// The time count is an int and is turned into text for the Time column.
			itemData.setText(4, Integer.toString(tList.contTimeCount));					
			itemData = null;
		}	
		
	}	

}
