/*
 * Lets the user choose a set-down location as block, bay, row and tier from the yard map in
 * YardCache, starting from the position held by a job order. The constructor that takes an order
 * reads the order's block. Open then builds the widgets, fills the four read-only combos in
 * loadComboData and runs the event loop until the shell closes. OK joins the four combo texts into
 * location, while Cancel sets flagCancel instead. Closing from the title bar does neither, leaving
 * flagCancel false and location null. After open returns, the caller reads getFlagCancel and
 * getLocation.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;

import java.util.ArrayList;
import java.util.List;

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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class DialogArmgFix extends Dialog {
	private String location;
	protected Shell shell;

	private Combo blkCombo;
	private Combo bayCombo;
	private Combo rowCombo;
	private Combo tierCombo;

	/**
	 * The order's position indexes, container ISO code and job type decide what the combos list
	 * and preselect.
	 */
	private JobOrderListDomain order;
	private YardBlockDomain blk;
	private YardBayDomain bay;
	private YardRowDomain row;

	private boolean flagCancel;
	protected Object result;

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public DialogArmgFix(Shell parent, JobOrderListDomain order) {
		// The order must be non-null, because initializeVariables reads its position right after
		// the base constructor.
		this(parent, SWT.NONE);
		initializeVariables(order);
	}

	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public DialogArmgFix(Shell parent, int style) {
		super(parent, style);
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

	private void initializeVariables(JobOrderListDomain order) {
		this.order = order;
		// Reads the block once from the order's first position index; null when the index is empty,
		// and loadComboData then lists no bay, row or tier of it.
		this.blk = YardCache.getYardMap().getBlock(order.getCrntPsnIdxNo1());
		this.bay = null;
		this.row = null;
	}

	protected void createContents() {
		// APPLICATION_MODAL blocks input to the rest of the application while the choice is open.
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);

		GridLayout composelLayout = new GridLayout();
		shell.setLayout(composelLayout);
		shell.setSize(340, 110);
		shell.setText("Setdown Location");

		Composite topComposite = new Composite(shell, SWT.NONE);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		topComposite.setLayoutData(gd_topComposite);

			GridLayout gridLayout = new GridLayout();
			// Eight columns hold the four label and combo pairs on one line.
			gridLayout.numColumns = 8;
			topComposite.setLayout(gridLayout);

			Label blkLabel = new Label(topComposite, SWT.NONE);
			blkLabel.setText("BK");

			// READ_ONLY combos only show listed items, so a later setText with a value not in the
			// list leaves the combo unchanged.
			blkCombo = new Combo(topComposite, SWT.READ_ONLY);

			Label bayLabel = new Label(topComposite, SWT.NONE);
			bayLabel.setText("BY");

			bayCombo = new Combo(topComposite, SWT.READ_ONLY);

			Label rowLabel = new Label(topComposite, SWT.NONE);
			rowLabel.setText("RW");

			rowCombo = new Combo(topComposite, SWT.READ_ONLY);

			Label tierLabel = new Label(topComposite, SWT.NONE);
			tierLabel.setText("TR");

			tierCombo = new Combo(topComposite, SWT.READ_ONLY);

		// The combos are filled only after all four exist, because loadComboData fills and
		// preselects them together.
		loadComboData();

		Composite bottomComposite = new Composite(shell, SWT.NONE);
		GridData gd_bottomComposite = new GridData(SWT.END, SWT.CENTER, true, false);
		bottomComposite.setLayoutData(gd_bottomComposite);

			GridLayout gridLayout2 = new GridLayout();
			gridLayout2.numColumns = 2;
			bottomComposite.setLayout(gridLayout2);

			Button okButton = new Button(bottomComposite, SWT.NONE);
			okButton.addSelectionListener(new SelectionAdapter() {
				@Override public void widgetSelected(SelectionEvent e) {
					// The location is read from the combos before close disposes them.
					setLocation();
					shell.close();
				}

			});
			okButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
			okButton.setText("OK");

			Button cancelButton = new Button(bottomComposite, SWT.NONE);
			cancelButton.addSelectionListener(new SelectionAdapter() {

				@Override public void widgetSelected(SelectionEvent e) {
					setFlagCancel(true);
					shell.close();
				}

			});
			cancelButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
			cancelButton.setText("Cancel");

	}

	public void setFlagCancel(boolean flagCancel) {
		this.flagCancel = flagCancel;
	}

	public String getLocation() {
		return location;
	}

	/**
	 * Joins the combo texts in block, bay, row and tier order with hyphens. For example, A1, 03,
	 * 05 and 2 give A1-03-05-2, and an empty row combo gives A1-03--2.
	 */
	public void setLocation() {
		this.location = blkCombo.getText()
						+ "-"
						+ bayCombo.getText()
						+ "-"
						+ rowCombo.getText()
						+ "-"
						+ tierCombo.getText();
	}

	public boolean getFlagCancel() {
		return this.flagCancel;
	}

	private void loadComboData() {

		// Every block of the yard map is listed. The bay, row and tier lists come from the order's
		// block only, and no listener reloads them when another block is picked.
		List<YardBlockDomain> bkList = YardCache.getYardMap().getBlockList();
		for (YardBlockDomain bk : bkList) {
			blkCombo.add(bk.getBlckNm());
		}
		if(this.blk != null)  blkCombo.setText(this.blk.getBlckNm());
		blkCombo.setVisibleItemCount(10);

		// The first character of the ISO code picks the name: "2" (for example "22G1") lists
		// getBay20Name, and any other character lists getBay40Name.
		List<YardBayDomain> byList = this.blk != null ? this.blk.getBayList() : new ArrayList<YardBayDomain>();
		for(YardBayDomain by : byList) {
			if("2".equals(order.getCyyContIso().substring(0,1)))	bayCombo.add(by.getBay20Name());
			else 													bayCombo.add(by.getBay40Name());
		}
		// With a block and a non-empty bay index, the bay is looked up and preselected using the
		// same choice between getBay20Name and getBay40Name.
		if(this.blk != null && !"".equals(order.getCrntPsnIdxNo2())) {
			bay = this.blk.getBay(order.getCrntPsnIdxNo2());
			if("2".equals(order.getCyyContIso().substring(0,1)))	bayCombo.setText(bay.getBay20Name());
			else													bayCombo.setText(bay.getBay40Name());
		}
		bayCombo.setVisibleItemCount(10);

		// contains matches the job type anywhere in the string "GO LD MO"; for example, "LD" locks
		// block and bay so that only row and tier can change.
		if("GO LD MO".contains(order.getJobOdrJobtype())) {
			blkCombo.setEnabled(false); bayCombo.setEnabled(false);
		}

		if(!"GO LD MO".contains(order.getJobOdrJobtype())) {
			List<YardRowDomain> rwList = this.blk != null ? this.blk.getRowList() : new ArrayList<YardRowDomain>();
			for(YardRowDomain rw : rwList) {
				rowCombo.add(rw.getRowName());
			}
			// Preselects the order's row when there is a block and a non-empty row index.
			if(this.blk != null && !"".equals(order.getCrntPsnIdxNo3())) {
				rowCombo.setText(this.blk.getRow(order.getCrntPsnIdxNo3()).getRowName());
			}
		} else {    //GO, LD or MO job
			// For these job types the row choice is only LS or WS instead of the block's rows, and
			// nothing is preselected.
			rowCombo.add("LS");
			rowCombo.add("WS");
		}
		rowCombo.setVisibleItemCount(10);

		// Tiers are numbered from 1 up to the block's usable tier count, so a count of 5 lists 1
		// to 5 and no block gives an empty list.
		for(int i = 0; blk != null && i < blk.getUsblTrKnt(); i++)		tierCombo.add(Integer.toString(i + 1));
		// The order's tier index counts from zero, so "1" is shown as tier 2.
		if(!"".equals(order.getCrntPsnIdxNo4())) 	   tierCombo.setText(Integer.toString(Integer.parseInt(order.getCrntPsnIdxNo4())+1));
	}
}
