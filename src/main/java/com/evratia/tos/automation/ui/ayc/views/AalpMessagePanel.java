/*
 * Composite that fills itself with a bordered, scrollable message grid using the same column,
 * content and label providers as AalpMessageView. Double-clicking a row takes the first selected
 * element as a MsgIfLogModel, parses its message text with AalpMessageReader into a map, and shows
 * that map in an AalpMessageDetailDialog.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.tos.automation.model.MsgIfLogModel;
import com.evratia.tos.automation.ui.ayc.dialogs.AalpMessageDetailDialog;
import com.evratia.tos.automation.ui.utils.AalpMessageReader;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class AalpMessagePanel extends Composite {
	private TGrid tGrid;
	private TGridViewer tableViewer;
	/**
	 * One reader is created per panel and reused for every double-click.
	 */
	private AalpMessageReader aalpReader = new AalpMessageReader();

	public AalpMessagePanel(Composite parent, int style) {
		super(parent, style);
		this.setLayout(new FillLayout());
		tableViewer = new TGridViewer(this, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "AalpMessage");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		tableViewer.decorateTable(new AalpMessageColumnProvider(tableViewer)
				.createColumn(), new AalpMessageTableContentProvider(),
				new AalpMessageTableLabelProvider());
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			// 상세내용 확인
			@Override
			public void doubleClick(DoubleClickEvent event) {
				int index = 0;
				index = tableViewer.getGrid().getSelectionIndex();
				// getSelectionIndex returns -1 when no row is selected, and in that case no dialog
				// opens.
				if (index != -1) {
					GridItem gridItem = tableViewer.getGrid()
							.getItem(index);
					IStructuredSelection sel = (IStructuredSelection) event
	                        .getSelection();
					if (!sel.isEmpty()) {
						MsgIfLogModel logModel = (MsgIfLogModel) sel
	                            .getFirstElement();
						// Rows whose message text NullChecker reports as null or empty open no
						// dialog, so the reader is never handed such text from here.
						if(!NullChecker.isNullOrEmpty(logModel.getMsg())){
							// The message text of the selected row is what gets parsed here.
							HashMap map = aalpReader.getArmgcMessage(logModel.getMsg());
							AalpMessageDetailDialog dialog = new AalpMessageDetailDialog(tableViewer.getGrid().getShell());
							dialog.setMapAalpMsg(map);
							dialog.open();
						}
					}
				}
			}
		});
	}

	@Override
	protected void checkSubclass() {
	}
	/**
	 * Adds nothing to Composite.dispose, which also disposes the child grid created in the
	 * constructor.
	 */
	public void dispose(){
		super.dispose();
	}
	
}
