/*
 * Shows a grid of reefer data-change history records and opens a container's detail when its cell
 * is double-clicked. getSearchMain clears the grid and fetches records for the given search
 * parameters from the "reeferDataCorrectionService" bean. It wraps each record in a
 * ReeferDataChaHisUo row object and hands the list to the viewer as its input. The viewer's
 * column, content and label providers and the sorter are attached once, in the constructor, before
 * any search runs.
 */
package com.evratia.tos.pno.reefer.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.reefer.control.ReeferDataCorrectionControl;
import com.evratia.tos.dto.reefer.model.ReeferDataChangeVO;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataChaHisColumnProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataChaHisSorter;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataChaHisTableContentProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataChaHisTableLabelProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataChaHisUo;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Text;

public class DataChangeReeferComposite extends Composite {
	
	/**
	 * Passed to the TGridViewer as its identifier when the history grid is built.
	 */
	public  static final String ID = "com.evratia.tos.pno.reefer.view.ReeferDataCorrectionView.DataChangeReeferComposite";
	
	private TGrid tgContList;
	/**
	 * Viewer over tgContList; getSearchMain replaces its input and the double-click handler maps
	 * mouse points to its cells.
	 */
	TGridViewer tvContList;
	
	private TGrid tgDetailContList;
	private TGridViewer tvDetailContList;
	private Text txiCntrNo;
	private Text txiPoint;
	private DateTime dtCheckDate;
	private Text txiCheckTime;
	private Text txiPlugSeq;
	private Text txiCheckTemp;
	
	private ReeferDataCorrectionView parentView;
	
	/**
	 * Rows last given to the viewer; a new list is built on every successful query.
	 */
	private ArrayList<ReeferDataChaHisUo> resultList ;

	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public DataChangeReeferComposite(Composite parent, int style,ReeferDataCorrectionView reeferDataCorrectionView) {
	
		super(parent, style);
		setLayout(new GridLayout(1, false));
		this.parentView = reeferDataCorrectionView;
		
		
		Composite list_composite = new Composite(this, SWT.NONE);
		list_composite.setLayout(new GridLayout(1, false));
		list_composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// The grid widget is taken from the viewer rather than created separately, so tgContList
		// and tvContList refer to the same table.
		tvContList = new TGridViewer(list_composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL,this.ID);
		tgContList = tvContList.getGrid();
		tgContList.setLinesVisible(true);
		tgContList.setHeaderVisible(true);
		tgContList.setColumnScrolling(true);
		tgContList.setLayoutData(new GridData(SWT.FILL, SWT. FILL, true, true, 1, 1));
		
		/**
		 * CNTR HISTORY GRID
		 */
		tvContList.decorateTable(new ReeferDataChaHisColumnProvider(tvContList).createColumn(),
				new ReeferDataChaHisTableContentProvider(),new ReeferDataChaHisTableLabelProvider());
		tvContList.setSorter(new ReeferDataChaHisSorter(false));
		
		
		tgContList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				
				// getCell returns null when the click lands outside any cell, such as on empty
				// space below the last row, hence the null check below.
				final ViewerCell doubleClickedCell = tvContList.getCell(new Point(e.x, e.y));
				
				// Double-click on the container column opens the container detail
				if(doubleClickedCell != null && doubleClickedCell.getColumnIndex() == 1 ){
					
					// The clicked cell's text is passed on as the container number.
					MessageHandler.openContainerDetail(doubleClickedCell.getText(), "Y");
						
				}
			}
		});
	}

	
	public void getSearchMain(HashMap<String, String> searchParams) {
		// Clears the grid's cells, including child items, before the query runs.
		tgContList.clearAll(true);
		ReeferDataCorrectionControl reeferDataControl = (ReeferDataCorrectionControl) ContextFactory.getInstance().ctx
				.getBean("reeferDataCorrectionService");
		try {
			ArrayList<ReeferDataChangeVO> changeList	= reeferDataControl.getListDataChangeHistory(searchParams);
			
			
			// A fresh list per search keeps rows from an earlier search out of the new input; for
			// example, 3 returned records give exactly 3 rows.
			resultList = new ArrayList<ReeferDataChaHisUo>();
			
			for(ReeferDataChangeVO reeferDataChangeVO : changeList){
				resultList.add(new ReeferDataChaHisUo(reeferDataChangeVO));
			}
			tvContList.setInput(resultList);
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
}
