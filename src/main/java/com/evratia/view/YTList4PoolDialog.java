/*
 * Shows a window listing the yard tractors of one pool whose on/off value is "F". openWithYTno
 * stores the pool number and calls open. open builds the shell, the table and its three columns,
 * fills the rows from the yardPlanContInfoService bean, then blocks in the event loop until the
 * shell is disposed. Double-clicking a row opens the container detail for the row's first-column
 * text, and the Close button disposes the shell. The pool number has to be set before open,
 * because both the header label and the query read it.
 */
package com.evratia.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.tlc.provider.YtOrderLabelProvider;
import com.evratia.tos.pno.tlc.provider.YtOrderProvider;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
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

/** 
 * <pre>
 *  TOS
 *  @subsystem 계획
 *  
 *  YT List 다이얼로그
 *  
 * </pre>
 */
public class YTList4PoolDialog extends Dialog {

    /**************************************************
     * Variable(s) Definition
     **************************************************/
    private Table    ytListTable;
    protected Object result;
    
    protected Shell  shell;
    /**
     * Read only during createContents, by the header label and the query. If open is called
     * directly, it stays null and the label reads "Pool : null".
     */
    private String poolNo;
     
    
    private     TableViewer tableViewer;

    /**************************************************
     * Constructor & Initializer
     **************************************************/
    /**
     * Create the dialog.
     * @param parent
     * @param style
     */
    public YTList4PoolDialog(Shell parent, int style) {
        super(parent, style);
    }
    
    /**
     * Create the dialog.
     * @param parent
     */
    public YTList4PoolDialog(Shell parent) {
        this(parent, SWT.NONE);
    }
    
    /**
     * Open dialog.
     * @return
     */
    public Object open() {
        // Rows are loaded inside createContents, so the table is already filled before the shell
        // becomes visible.
        createContents();
        shell.open();
        shell.layout();
        Display display = getParent().getDisplay();
        // Blocks the caller until the shell is disposed. When no event is waiting, readAndDispatch
        // returns false and sleep parks the thread until one arrives.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        return result;
    }
    
    /**
     * Open with pool number
     * @param poolNo
     */
    public void openWithYTno(String poolNo){
    	// Must be assigned before open, because createContents and retrieveData both read it
    	// during open.
    	this.poolNo = poolNo;
        open();
    }
    
    /**
     * Get the service
     * @param service
     * @return
     */
    public Object getService(String service){
        // Looks the bean up by name in the shared context. The caller casts the returned Object to
        // the type it expects.
        return ContextFactory.getInstance().ctx.getBean(service);
    }

    /**
     * Create contents of the dialog.
     */
    protected void createContents() {
        // The style has TITLE and RESIZE but no CLOSE bit, so the Close button added below is the
        // close control this code provides.
        shell = new Shell(getParent().getShell(), SWT.TITLE | SWT.RESIZE);
        shell.setLayout(new GridLayout());
        shell.setSize(795, 278);
        shell.setText("YT Off List");
        
        
        Composite compTop = new Composite(shell, SWT.NONE);
        GridData gd_compTop = new GridData(SWT.FILL, SWT.CENTER, true, false);
        compTop.setLayoutData(gd_compTop);
        GridLayout gridLayout = new GridLayout();
        // Only two children use the five columns. The label grabs the spare width, which pushes
        // the button to the right edge.
        gridLayout.numColumns = 5;
        compTop.setLayout(gridLayout);
        
        Label poolLbl = new Label(compTop, SWT.NONE);
        poolLbl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        poolLbl.setForeground(ColorConstants.blue);
        poolLbl.setText("Pool : " + poolNo);
        
        Button closeButton = new Button(compTop, SWT.NONE);
        closeButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        closeButton.addSelectionListener(closeListener);
        CommonIconHandler.setButtonIcon("Close", closeButton, 14);
        // The viewer's table goes straight into the shell under compTop. Rows are written by
        // setTableItem rather than through the viewer input.
        tableViewer = new TableViewer(shell, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
  		tableViewer.setContentProvider(new YtOrderProvider());
  		tableViewer.setLabelProvider(new YtOrderLabelProvider());
  		
  		ytListTable    = tableViewer.getTable();
  		ytListTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
  		ytListTable.addMouseListener(mouseListener);
  		CommonTableHandler.setTableStyle(ytListTable);
  		CommonTableHandler.addCopyListener(ytListTable);
  		
  		// The columns must exist before sorting is attached and before setTableItem writes text at
  		// indices 0 to 2.
  		createColumn();
  		
  		CommonTableHandler.tableSorting(ytListTable);
  		
  		//테이블 데이터 조회 및 셋팅
  		retrieveData();
    }
    
    /** mouse double click */
	private MouseAdapter mouseListener = new MouseAdapter() {
		public void mouseDoubleClick(MouseEvent e) {
			Point point = new Point(e.x, e.y);
			// Returns null when the click lands outside every row, for example on the blank area
			// below the last row.
			TableItem item = ytListTable.getItem(point);
			if (item == null) {
				return;
			}
			// Column 0 holds the machine code that setTableItem writes.
			MessageHandler.openContainerDetail(item.getText(0), "Y");
		};
	};
    /**
     * Close Listener
     */
    private SelectionListener closeListener = new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			// Closing disposes the shell, which ends the loop in open and lets it return.
			shell.close();
		}
	};
    
    
    //create table header
    private void createColumn() {
    	
    	//yt 번호
    	CommonTableHandler.setGridColumn(ytListTable, ConfigurationFileHandler.getInstance().getTitleDomain("T008").getShortName(), 120,
    			SWT.CENTER, true, true);
    	//온,오프
		CommonTableHandler.setGridColumn(ytListTable, ConfigurationFileHandler.getInstance().getTitleDomain("T033").getShortName(), 80,
				SWT.CENTER, false, true);
		//yt 상태 동작 시간
		CommonTableHandler.setGridColumn(ytListTable, ConfigurationFileHandler.getInstance().getTitleDomain("T131").getShortName(), 200,
				SWT.CENTER, true, true);
    }
    
    /**
     * 테이블 데이터 조회
     */
    private void retrieveData(){
    	YardPlanContInfoControl control = (YardPlanContInfoControl)getService("yardPlanContInfoService");
		HashMap<String, String> param = new HashMap<String, String>();
		
		param.put("poolname",poolNo);
		// With "F", the query returns only machines in the off state for the given pool.
		param.put("onOff","F"); //off 정보만 조회
		
		// A null list would fail on size() in setTableItem. An empty list leaves the table with
		// zero rows.
		ArrayList<YardMachineInfoDomain> yardMachineInfoDomainList = control.getYTStatusList(param);
		
		setTableItem(yardMachineInfoDomainList);
    }
    
    /**
     * 테이블에 데이터 셋팅
     * @param yardMachineInfoDomainList
     */
    private void setTableItem(ArrayList<YardMachineInfoDomain> yardMachineInfoDomainList){
    	
        // Creates exactly one item per domain object, so getItem(i) always finds an existing row.
        // Any rows beyond the new count are dropped.
        ytListTable.setItemCount(yardMachineInfoDomainList.size());
        int i = 0;
        TableItem item;
        
        for(YardMachineInfoDomain yardMachineInfoDomainlist : yardMachineInfoDomainList){
        	item = ytListTable.getItem(i);
        	
        	item.setText(0, NullChecker.fixNullString(yardMachineInfoDomainlist.getMachineCode()));
        	item.setText(1, NullChecker.fixNullString(yardMachineInfoDomainlist.getOnOff()));
        	
        	// Joins the date, formatted with "." separators, and the time, formatted with ":"
        	// separators, using one space. Null fields are first passed through fixNullString.
        	item.setText(2, DateTimeUtil.getDayTypeStr(NullChecker.fixNullString(yardMachineInfoDomainlist.getLastdate()),".")+
        			        " "+
        		     DateTimeUtil.getTimeTypeStr(NullChecker.fixNullString(yardMachineInfoDomainlist.getLasttime()),":"));
        	// Keeps the row index in step with the list position, because the for-each loop has no
        	// index of its own.
        	i++;
        }
    }
    
}
