/*
 * Shows the rows of one yard block. The header combo lists every block by name and keeps each
 * block's index number as widget data, keyed by the item's position. Choosing a block passes that
 * index to the detail panel and reloads the table, and opening a table row hands the row and its
 * termObj to the panel. The yrdDfnControl service, fetched in initializeControls, serves the block
 * search, the row search and delete, and the detail panel.
 */
package com.evratia.tos.pno.define.yard.row;

import com.evratia.pnc.dto.define.control.YardDefineControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.define.model.YrdRowDefineDomain;
import com.evratia.tos.dto.define.model.YrdBlckDefineDomain;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TableContentProvider;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.define.yard.YrdDefineColumn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Row tab of the yard definition: the rows of the block chosen in the header combo, and below them
 * the detail panel that edits one row.
 */
public class YrdRowComposite extends DefineComposite {

	private YardDefineControl yrdDfnControl;

	/**
	 * Built in setDetailComposite; resetBlockName (once root is set) and selectBlock call into it,
	 * so it must exist before either of them runs.
	 */
	public RowDetailComposite detailComposite;

	private Combo cmbBlock;

	public YrdRowComposite(Composite parent, int style) {
		super(parent, style, true, true);
	}

	@Override
	protected void setHeaderComposite() {
		this.headerComposite.setLayout(new GridLayout(2, false));
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_composite.heightHint = 35;
		this.headerComposite.setLayoutData(gd_composite);

		Label lblHeader = new Label(this.headerComposite, SWT.NONE);
		lblHeader.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHeader.setText("Block : ");

		cmbBlock = new Combo(this.headerComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		cmbBlock.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true, 1, 1));
		// SWT raises no selection event for a select call made in code, so setBlockIndexCombo
		// calls selectBlock itself instead of relying on this listener.
		cmbBlock.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectBlock();
			}
		});
	}

	@Override
	protected void setDetailComposite() {
		this.btmComposite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		this.btmComposite.setLayoutData(gridData);

		// yrdDfnControl is passed as it stands at this point, so initializeControls must already
		// have run, or the panel receives null.
		detailComposite = new RowDetailComposite(btmComposite, SWT.NONE, yrdDfnControl);
	}

	@Override
	protected void initializeControls() {
		yrdDfnControl = (YardDefineControl) ContextFactory.getInstance().ctx.getBean("yrdDefService");
		resetBlockName();
	}

	@Override
	protected void setTableProvider() {
		tableViewer.setContentProvider(new TableContentProvider());
		tableViewer.setLabelProvider(new RowLabelProvider());
		// This must be a RowSorter, because addSorter casts the viewer's sorter to that type on
		// every header click.
		tableViewer.setSorter(new RowSorter());
	}

	@Override
	protected void initializeTableColumns() {
		// There is one width per heading, in STR_ROWS order, so STR_ROWS can have at most four
		// entries.
		int[] widths = { 60, 50, 150, 50 };
		for (int i = 0; i < YrdDefineColumn.STR_ROWS.length; i++) {
			TableColumn column = new TableColumn(table, SWT.LEFT);
			column.setText(YrdDefineColumn.STR_ROWS[i]);
			column.setWidth(widths[i]);
			// The loop position i is the value doSort receives, so the heading order and the keys
			// the sorter handles must agree.
			addSorter(column, i);
		}
	}

	/**
	 * The rows of the chosen block; none while no block is chosen.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected ArrayList getEachTableData() {
		ArrayList list = new ArrayList();
		String blckIdxNo = getSelectedBlckIdxNo();
		if (blckIdxNo == null) {
			return list;
		}
		HashMap<String, String> param = new HashMap<String, String>();
		// The row search takes its block filter under the key "blckIdxNo"; its results are copied
		// into the fresh list.
		param.put("blckIdxNo", blckIdxNo);
		list.addAll(yrdDfnControl.searchBlockRowList(param));
		return list;
	}

	@Override
	protected void openDetailDialog(Shell shell, Object obj, TermObj termObj) {
	}

	@Override
	protected void openDetailComposite(Shell shell, Object obj, TermObj termObj) {
		detailComposite.termObj = termObj;
		detailComposite.setCurrentDomainInfo((YrdRowDefineDomain) obj);
	}

	@Override
	protected void OpenDialogAndProcess(Shell shell, TermObj termObj) {
	}

	@Override
	protected boolean deleteEachProcess(List list) {
		// The panel is cleared after the delete so it stops showing a row that may just have been
		// removed. The method returns true whatever the service did, unless the service throws.
		yrdDfnControl.deleteBlockRowList(list);
		detailComposite.clearCurrentDomain();
		return true;
	}

	/**
	 * Chooses the block of the given name in the header combo and shows its rows.
	 */
	public void setBlockIndexCombo(String blckNm) {
		// The first item equal to blckNm is chosen. With no match, a null blckNm included, the
		// selection and the table stay as they were.
		for (int i = 0; i < cmbBlock.getItemCount(); i++) {
			if (cmbBlock.getItem(i).equals(blckNm)) {
				cmbBlock.select(i);
				selectBlock();
				return;
			}
		}
	}

	/**
	 * Reloads the block names of the header combo with no block chosen, and empties the row list.
	 */
	public void resetBlockName() {
		// removeAll leaves the old widget data in place, but the loop rewrites every key up to the
		// new item count, and a selection never points past the last item.
		cmbBlock.removeAll();
		List<YrdBlckDefineDomain> blocks = yrdDfnControl.searchYardBlckList(new HashMap<String, String>());
		for (int i = 0; i < blocks.size(); i++) {
			cmbBlock.add(blocks.get(i).getBlckNm());
			cmbBlock.setData(Integer.toString(i), blocks.get(i).getBlckIdxNo());
		}
		// While root is null, only the combo is filled. Otherwise the detail panel loses its block
		// and row before setTableData runs with no block chosen.
		if (root != null) {
			detailComposite.setBlckIdx(null);
			detailComposite.clearCurrentDomain();
			setTableData();
		}
	}

	private String getSelectedBlckIdxNo() {
		if (cmbBlock.getSelectionIndex() < 0) {
			return null;
		}
		// The selection position, as text, is the key under which resetBlockName stored the
		// block's index number.
		return (String) cmbBlock.getData(Integer.toString(cmbBlock.getSelectionIndex()));
	}

	private void selectBlock() {
		// The panel gets the new block index, or null, and drops the row it was showing before the
		// table is rebuilt.
		detailComposite.setBlckIdx(getSelectedBlckIdxNo());
		detailComposite.clearCurrentDomain();
		setTableData();
	}

	private void addSorter(TableColumn tcolumn, final int column) {
		tcolumn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Each header click passes the column position to doSort and refreshes the viewer,
				// so the rows appear in the new order.
				RowSorter sorter = (RowSorter) tableViewer.getSorter();
				sorter.doSort(column);
				tableViewer.refresh();
			}
		});
	}
}
