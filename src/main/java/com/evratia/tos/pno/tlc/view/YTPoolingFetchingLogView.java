/*
 * Searches the yard-truck fetch log by fetched date and time range and container number, shows the
 * matches in a master grid, and shows the detail rows of a clicked master row in a second grid.
 * createPartControl stacks the search area, the master grid and the detail grid from top to
 * bottom. Pressing Enter moves focus from the from date to the from time, to date and to time,
 * then to the container field, where Enter runs searchFetchedLog; the toolbar Search button runs
 * the same search. The search keeps its result in aryFetchedLog, and a mouse-down on the master
 * grid uses the selected row index to fetch that row's details by ftchSeq.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.tlc.control.YTFetchedLogControl;
import com.evratia.tos.dto.tlc.model.YTFetchedDetailLogDomain;
import com.evratia.tos.dto.tlc.model.YTFetchedLogDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.pno.tlc.tlcList.YTFetchingDetailLogColumnProvider;
import com.evratia.tos.pno.tlc.tlcList.YTFetchingDetailLogTableLabelProvider;
import com.evratia.tos.pno.tlc.tlcList.YTFetchingLogColumnProvider;
import com.evratia.tos.pno.tlc.tlcList.YTFetchingLogTableContentProvider;
import com.evratia.tos.pno.tlc.tlcList.YTFetchingLogTableLabelProvider;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * YT Pooling Fetching Log View
 */
public class YTPoolingFetchingLogView extends TerminalBaseView {

	private DateTime fromDate ;
	private DateTime toDate ;
	private Text txtFromTime;
	private Text txtToTime;
	private Text txtCntrNo;	
	private TGrid tgFetchingLog;
	private TGrid tgFetchingDetailLog;
	private TGridViewer tvFetchingLog;
	private TGridViewer tvFetchingDetailLog;
	private Action searchAction;
	private String[] column;
	private String[] columnDetail;
	/**
	 * Result of the last master search; searchFetchedDetailLog indexes it by the master grid's
	 * selected row, so list order must match grid row order.
	 */
	private ArrayList<YTFetchedLogDomain> aryFetchedLog;	
	public static final String ID = "com.evratia.view.general.YTPoolingFetchingLogView";
	
	
	public YTPoolingFetchingLogView() {
		// Registers for internal, refresh and MDS events by combining the flags with bitwise OR;
		// the three matching handlers at the end of the class do nothing.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS );
	}
	
	private static final Logger log = Logger.getLogger(YTPoolingFetchingLogView.class);

	@Override
	public void createPartControl(Composite parent) {
		// The base view sets itself up before the layout here is replaced with a one-column
		// GridLayout, so the three areas added below stack vertically in call order.
		super.createPartControl(parent);
		parent.setLayout(new GridLayout());		
		
		//Search Condition Area
		setSearchCompsite(parent);
		
		//YT Pooling Fetching Log Area
		setFetchingComposite(parent);
	
		//YT Pooling Fetching Log : Detail
		setFetchingDetailComposite(parent);
	
		
	}
	
	private void setSearchCompsite(Composite parent){

		Composite searchComposite = new Composite(parent, SWT.NONE);
		GridData gd_searchComposite = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
		gd_searchComposite.heightHint = 48;
		searchComposite.setLayoutData(gd_searchComposite);
		GridLayout gl_searchComposite = new GridLayout();
		gl_searchComposite.marginHeight = 0;
		gl_searchComposite.marginWidth = 8;
		gl_searchComposite.numColumns = 2;
		searchComposite.setLayout(gl_searchComposite);
		Group groupPeriod = new Group(searchComposite, SWT.NONE);
		GridData gd_groupPeriod = new GridData(SWT.CENTER, SWT.FILL, false,false);
		gd_groupPeriod.heightHint = 25;
		gd_groupPeriod.widthHint = 400;
		groupPeriod.setLayoutData(gd_groupPeriod);
	
		GridLayout gl_groupPerido = new GridLayout();
		gl_groupPerido.marginHeight = 0;
		gl_groupPerido.marginWidth = 8;
		// Six columns hold the label, from date, from time, "~", to date and to time in one row.
		gl_groupPerido.numColumns = 6;
		groupPeriod.setLayout(gl_groupPerido);	
		
		Label lblFetchingDate = new Label(groupPeriod, SWT.NONE);		
		lblFetchingDate.setText("Fetched Date  ");
		
		fromDate = new DateTime(groupPeriod, SWT.BORDER);
		fromDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,false));
		
		txtFromTime = new Text(groupPeriod, SWT.BORDER | SWT.CENTER);
		GridData gd_fromTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_fromTimeText.widthHint = 30;
		txtFromTime.setLayoutData(gd_fromTimeText);
		// Both time fields start at 00:00, so a search without edits covers midnight of the from
		// date to midnight of the to date.
		txtFromTime.setText("00:00");
		
		Label labFm = new Label(groupPeriod, SWT.NONE);
		labFm.setText("~");				
		
		toDate = new DateTime(groupPeriod, SWT.BORDER);
		toDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		txtToTime = new Text(groupPeriod, SWT.BORDER | SWT.CENTER);
		GridData gd_toTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_toTimeText.widthHint = 30;
		txtToTime.setLayoutData(gd_toTimeText);	
		txtToTime.setText("00:00");
		
		new Label(groupPeriod, SWT.NONE);
		
		//Search Data
		Group groupSearchData = new Group(searchComposite, SWT.NONE);
		GridData gd_SearchData = new GridData(SWT.CENTER, SWT.FILL, false, false);
		gd_SearchData.heightHint = 25;
		gd_SearchData.widthHint = 305;
		groupSearchData.setLayoutData(gd_SearchData);
		
		GridLayout gl_searchData = new GridLayout();
		gl_searchData.marginHeight = 0;
		gl_searchData.marginWidth = 8;
		gl_searchData.numColumns = 2;
		groupSearchData.setLayout(gl_searchData);	
		
		Label labCntr = new Label(groupSearchData,SWT.NONE);
		labCntr.setText("Fetched CNTR No." );
		
		txtCntrNo = new Text(groupSearchData, SWT.BORDER | SWT.LEFT);
		GridData gd_txiCntrNo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_txiCntrNo.widthHint = 150;
		txtCntrNo.setLayoutData(gd_txiCntrNo);		
		
		//EventListener
		txtFromTime.addKeyListener(new TimeFormattedKeyAdapter(txtFromTime, ":"));
		txtToTime.addKeyListener(new TimeFormattedKeyAdapter(txtToTime, ":"));		
		txtFromTime.addKeyListener(txtFromTimeListener);
		txtToTime.addKeyListener(txtToTimeListener);
		fromDate.addKeyListener(fromDateListener);
		toDate.addKeyListener(toDateListener);
		txtCntrNo.addKeyListener(cntrNoListener);
		txtCntrNo.addVerifyListener(cntrVerifyListener);
		
	}
	
	private void setFetchingComposite(Composite parent)
	{
		Composite tableComposite = new Composite(parent, SWT.NONE);
		tableComposite.setLayout(new GridLayout());
		GridData gd_tableComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableComposite.setLayoutData(gd_tableComposite);

		// The third argument joins the view identifier with the grid's field name, giving each of
		// the two grids its own distinct key.
		tvFetchingLog = new TGridViewer(tableComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL , "com.evratia.view.general.YTPoolingFetchingLogView" +"tvFetchingLog");
		tgFetchingLog = tvFetchingLog.getGrid();
		tgFetchingLog.setColumnScrolling(true);
		tgFetchingLog.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgFetchingLog.setLinesVisible (true);
		tgFetchingLog.setHeaderVisible (true);
		
		tvFetchingLog.decorateTable(new YTFetchingLogColumnProvider(tvFetchingLog).createColumn(), new YTFetchingLogTableContentProvider(),
				new YTFetchingLogTableLabelProvider());
		
		tgFetchingLog.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridData gd_fetchingTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_fetchingTable.widthHint = 238;
		gd_fetchingTable.heightHint = 150;
		// Each setLayoutData replaces the previous one, so only this last GridData, 238 wide and
		// 150 high, applies to the master grid.
		tgFetchingLog.setLayoutData(gd_fetchingTable);
	
		tgFetchingLog.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// The detail grid is filled only from here, so a new master search leaves the old
				// detail rows in place until the user clicks a master row.
				searchFetchedDetailLog();
			    }
			});			
	}
	
	private void setFetchingDetailComposite(Composite parent)
	{
		Composite tableDetailComposite = new Composite(parent, SWT.NONE);
		tableDetailComposite.setLayout(new GridLayout());
		GridData gd_tableDetailComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableDetailComposite.setLayoutData(gd_tableDetailComposite);
			
		tvFetchingDetailLog = new TGridViewer(tableDetailComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL , "com.evratia.view.general.YTPoolingFetchingLogView" +"tvFetchingDetailLog");
		tgFetchingDetailLog = tvFetchingDetailLog.getGrid();
		tgFetchingDetailLog.setColumnScrolling(true);
		tgFetchingDetailLog.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgFetchingDetailLog.setLinesVisible (true);
		tgFetchingDetailLog.setHeaderVisible (true);
		
		// Uses the same content provider class as the master grid, with its own column and label
		// providers.
		tvFetchingDetailLog.decorateTable(new YTFetchingDetailLogColumnProvider(tvFetchingDetailLog).createColumn(), new YTFetchingLogTableContentProvider(),
				new YTFetchingDetailLogTableLabelProvider());
		
		tgFetchingDetailLog.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridData gd_fetchingDetailTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_fetchingDetailTable.widthHint = 238;
		tgFetchingDetailLog.setLayoutData(gd_fetchingDetailTable);	
	}
	
	
	/*
	 * 	Search YT Pooling Fetching Log 
	 */
	private void searchFetchedLog()
	{
		YTFetchedLogControl ytFetchedLogControl = (YTFetchedLogControl)ContextFactory.getInstance().ctx.getBean("ytFetchedLogControl");

		// Each bound is the yyyyMMdd date followed by the time with its colons removed; a from
		// time of 09:30 adds "0930" after the eight date digits.
		String fromDt = convertDateToString(fromDate) + txtFromTime.getText().replaceAll(":", "");
		String toDt = convertDateToString(toDate) + txtToTime.getText().replaceAll(":","");
		HashMap<String, String> hm = new HashMap<String, String>();
		hm.put("fromDt", fromDt);
		hm.put("toDt", toDt);
		// The container number goes in as typed, after the verify listener has upper-cased it; an
		// empty field sends an empty string.
		hm.put("cntrNo", txtCntrNo.getText());
		
		aryFetchedLog = new ArrayList<YTFetchedLogDomain>();
		
		aryFetchedLog = ytFetchedLogControl.getListYTFetchedLog(hm); 		
		tvFetchingLog.setInput(aryFetchedLog);
		
		if(aryFetchedLog != null && aryFetchedLog.size() > 0){
			// Selecting the first row only highlights it and does not load its details; a null or
			// empty result clears the grid's input instead.
			tvFetchingLog.setSelection(new StructuredSelection(aryFetchedLog.get(0)));
		}else{
			tvFetchingLog.setInput(null);
		}
	}
	
	
	/*
	 * 	Search Fetched Detail Log
	 */
	private void searchFetchedDetailLog()
	{

			YTFetchedLogControl ytFetchedLogControl = (YTFetchedLogControl)ContextFactory.getInstance().ctx.getBean("ytFetchedLogControl");
			
			// With no rows in the master grid there is nothing to look up and the detail grid
			// keeps its current input.
			if(tgFetchingLog.getItemCount() != 0){
				// The grid row index is used directly as the list index, which relies on
				// aryFetchedLog holding the rows in the order shown.
				YTFetchedLogDomain domain = aryFetchedLog.get(tgFetchingLog.getSelectionIndex());			
			
				HashMap<String, String> hm = new HashMap<String, String>();
				
				// Only the selected row's fetch sequence goes to the detail query.
				hm.put("ftchSeq", domain.getFtchSeq());
				ArrayList<YTFetchedDetailLogDomain> aryLog = ytFetchedLogControl.getListYTFetchedDetailLog(hm); 
				tvFetchingDetailLog.setInput(aryLog);
			}			
			
	}	
	
	
	/*
	 * 	Set TableItem (YTFetchedLogDomain->Table(TableItem))
	 */
	private void setTableItem(YTFetchedLogDomain domain, TableItem tbItem){
		// Cells 0 to 8 take the fetch sequence, container, machine, vessel, voyage, plan sequence,
		// gap time, fetch type and creation date in that order.
		tbItem.setText(0,domain.getFtchSeq());
		tbItem.setText(1,domain.getFtchCntrNo());
		tbItem.setText(2,domain.getMchnNo());
		tbItem.setText(3,domain.getVsl());
		tbItem.setText(4,domain.getVoy());
		tbItem.setText(5,domain.getPlnSeq());
		tbItem.setText(6,domain.getGapTime());
		tbItem.setText(7,domain.getFtchTp());
		tbItem.setText(8,domain.getCreDt());
	}	
	
	
	/*
	 * 	Set Detail TableItem (YTFetchedDetailLogDomain->Table(TableItem))
	 */
	private void setDetailTableItem(YTFetchedDetailLogDomain domain, TableItem tbItem){
		// Cell 0 is set to blank and the six detail values fill cells 1 to 6.
		tbItem.setText(0,"");
		tbItem.setText(1,domain.getCndtTp());
		tbItem.setText(2,domain.getCndtSeq());
		tbItem.setText(3,domain.getCndtCntrNo());
		tbItem.setText(4,domain.getTrvlRng());
		tbItem.setText(5,domain.getYdCrnWkld());
		tbItem.setText(6,domain.getTtlWtTm());		
	}

	/*
	 * 	Convert DateTime -> String (yyyyMMdd)
	 */
	public String convertDateToString(DateTime valDate) {
		String returnVal = "";
		StringBuffer strDate = new StringBuffer();
		try  {
			// The year is appended as returned, without padding.
			strDate.append( valDate.getYear());

			// SWT DateTime months count from 0, so 1 is added, and one-digit values get a leading
			// zero; month index 2 and day 5 append "03" and "05".
			if (valDate.getMonth() + 1 <10){
				strDate.append("0" + (valDate.getMonth() + 1));
			}else{
				strDate.append((valDate.getMonth() + 1));
			}
			if (valDate.getDay() < 10){
				strDate.append("0" + valDate.getDay());
			}else{
				strDate.append(valDate.getDay());
			}
			returnVal = strDate.toString();
		}catch (RuntimeException e) {
			e.printStackTrace();
		}
		return returnVal;
	}	
	
	
	
	/*
	 * 	EventListener
	 */
	private KeyListener fromDateListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			// Both the main Enter key and the keypad Enter key move on to the next field; the
			// other four Enter listeners below check the same two keys.
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				txtFromTime.setFocus();
			}
		}
	};
	
	private KeyListener txtFromTimeListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				toDate.setFocus();
			}
		}
	};	

	private KeyListener toDateListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				txtToTime.setFocus();
			}
		}
	};
	
	private KeyListener txtToTimeListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				txtCntrNo.setFocus();
			}
		}
	};
	
	private KeyListener cntrNoListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				// Enter in the container field, the last field in the focus chain, starts the
				// master search.
				searchFetchedLog();
			}
		}
	};	
	
	private Listener cntrNoFocusListener = new Listener () {
	public void handleEvent (Event ee) {
		switch (ee.type) {
		case SWT.FocusOut:
					// On focus loss the search runs only when the container field is empty once
					// NullChecker.fixNullString has been applied to its text.
					if("".equals(NullChecker.fixNullString(txtCntrNo.getText()))){
						searchFetchedLog();
					}
				break;
			}
		}
	};

	// Upper-cases container number input
	private VerifyListener cntrVerifyListener = new VerifyListener() {
		public void verifyText(VerifyEvent e) {
			// A VerifyEvent carries the text about to be inserted, so typed and pasted characters
			// are both upper-cased before they reach the field.
			e.text = e.text.toUpperCase();
		}
	};	
	
	/**
	 * Initialize the toolbar
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
		// Push-button action with id "Search" and the search icon; pressing it runs the same
		// search as Enter in the container field.
		IAction searchAction = new Action("Search", IAction.AS_PUSH_BUTTON) {
			public void run() {
				searchFetchedLog();
			}
		};
		
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));		
		
		toolbarManager.add(searchAction);
	}
	

	/**
	 * This handler and the two after it have empty bodies, so internal, MDS and refresh events
	 * leave the view unchanged.
	 */
	@Override
	public void receiveInternalEvent(TEvent tEvent) {
		
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
		
	}
	
	@Override
	public void refresh(TEvent tEvent) {
		
	}

}
