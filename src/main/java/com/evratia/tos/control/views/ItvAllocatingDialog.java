/*
 * Lists the ITVs for one pool and, on OK, writes back the ITVs whose selection flag no longer
 * matches their current pool membership. The constructor checks the pool code and then calls
 * open(). open() builds an application-modal shell holding a sorted grid and OK/Cancel buttons,
 * loads rows from poolManager.retrieveItvListByPool, and blocks in an event loop until the shell
 * is disposed. The OK handler compares each row's isSelPool flag with its pool name, collects the
 * changes into uptItvPoolList, sends them in one assignedItvPoolList call, and closes. After the
 * constructor returns, getUptItvPoolList exposes the batch that was built, or an empty list if OK
 * was never pressed.
 */
package com.evratia.tos.control.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.control.pool.IPoolManager;
import com.evratia.tos.control.pool.table.ItvAlocColumnProvider;
import com.evratia.tos.control.pool.table.ItvAlocLabelProvider;
import com.evratia.tos.dto.general.model.PoolServiceDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * TLC 특정 Pool에 ITV를 배정하기 위한 ITV Allocating Dialog Class<br>
 */
public class ItvAllocatingDialog extends Dialog {
	private static final Logger log = Logger.getLogger(ItvAllocatingDialog.class);
	
	/** 화면명 */
	private static final String MENU_NAME = "ITV Allocating";
	
	//Ui Component
	private Shell shell;
	private TGridViewer tgvItv;
	private TGrid tgItv;
	
	private String poolCd;
	
	/** ITV Update List */
	private List<PoolServiceDomain> uptItvPoolList = new ArrayList<PoolServiceDomain>();
	
	private static final IPoolManager poolManager 
					= OpusServiceFinder.getService(IPoolManager.class);
	
	/**
	 * ITV Allocating 팝업 생성자
	 * @param parent
	 * @param poolCd
	 */
	public ItvAllocatingDialog(Shell parent, String poolCd) {
		super(parent, SWT.NONE);
		
		// On a null or empty code a warning is shown and no shell is built.
		if(NullChecker.isNullOrEmpty(poolCd)){
			MessageHandler.openMessageChange("WY032", "#val#", "Pool");
			return;
		}
		this.poolCd = poolCd;
		
		open();
	}
	
	/**
	 * ITV Allocating 팝업을 호출한다.
	 */
	private void open() {
		try {
			createContents();
			Display display = getParent().getDisplay();

			while (!shell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch(Exception e) {
			log.error(e,e);
		}
	}
	
	/**
	 * ITV Allocating UI Contants를 생성하는 메소드
	 */
	private void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while this dialog is
		// open.
		shell 		= new Shell(getParent().getShell(), 
				SWT.APPLICATION_MODAL | SWT.TITLE | SWT.CLOSE | SWT.RESIZE);
		shell.setLayout(new GridLayout());
		shell.setSize(240, 360);
		shell.setImage(ResourceManager.getPluginImage("icons/env/Truck.png"));
		
		// Needs the shell to exist already. For a pool code P1 the title is "ITV Allocating [P1]".
		setDialogTitle();
		createTable();
		// Created after the table, so in the one-column layout the buttons sit below the grid.
		createBottomComposite();
		
		shell.open();
		shell.layout();
		
	}
	
	/**
	 * ITV Allocating Dialog Title을 설정
	 */
	private void setDialogTitle() {
		StringBuffer sbTitle = new StringBuffer();
		sbTitle.append(MENU_NAME).append(" [").append(poolCd).append("]");
		shell.setText(sbTitle.toString());
	}
	
	/**
	 * Grid Header Contants를 생성하는 메소드.<br>
	 */
	private void createTable() {
		Composite tableCmpst = new Composite(shell, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(tableCmpst);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tableCmpst);
		
		// There is no SWT.MULTI flag, so the grid allows only one row to be selected.
		tgvItv = new TGridViewer(tableCmpst, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, MENU_NAME);
		tgItv = tgvItv.getGrid();
		tgItv.setColumnScrolling(true); 		//스크롤링시 스크롤바의 여부로..
		tgItv.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgItv.setLinesVisible(true);
		tgItv.setHeaderVisible(true);

		
		
		tgvItv.decorateTable(new ItvAlocColumnProvider(tgvItv).createColumn(), new TGridContentProvider(), new ItvAlocLabelProvider());
		tgvItv.setSorter(new ItvAllocatingSorter());
		tgvItv.getGridMenu().disMultiSort();
		tgvItv.getGridMenu().disOpenPivot();
		
		/* Retrieve data */
		retrieveItvPool();
		
	}
	
	/**
	 * ItvAllocatingDialog에 확인/취소 버튼 추가
	 */
	private void createBottomComposite() {
		Composite btmCmpst = new Composite(shell, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(btmCmpst);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.BOTTOM).grab(true, false).hint(SWT.DEFAULT, 30).applyTo(btmCmpst);
		
		Button okButton = new Button(btmCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).hint(60, SWT.DEFAULT).applyTo(okButton);
		CommonIconHandler.setButtonIcon("OK", okButton, 9);
		okButton.addSelectionListener(okListener);
		
		Button cancelButton = new Button(btmCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(cancelButton);
		CommonIconHandler.setButtonIcon("Cancel", cancelButton, 14);
		cancelButton.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.close();
			}
		});
	}
	
	/**
	 * 현재 Pool의 ITV 정보 조회
	 */
	private void retrieveItvPool() {
		List<PoolServiceDomain> itvPoolList = poolManager.retrieveItvListByPool(poolCd);
		tgvItv.setInput(itvPoolList);
	}
	
	/**
	 * [OK] Button 선택 Listener
	 */
	private SelectionListener okListener = new SelectionAdapter() {
		
		@Override
		public void widgetSelected(SelectionEvent e) {
			try {
				// Unchecked cast of the list set in retrieveItvPool.
				List<PoolServiceDomain> itvPoolList = (List<PoolServiceDomain>)tgvItv.getInput();
				String usrId = UserInfoDomain.getInstance().getUserId();
				
				// A fresh list is built on each click, so it holds only the changes from this
				// press.
				uptItvPoolList = new ArrayList<PoolServiceDomain>();
				
				for(PoolServiceDomain pool : itvPoolList) {
					// Rows without a command id are skipped entirely.
					if (NullChecker.isNullOrEmpty(pool.getCommandId())) {
						continue;
					}
					
					PoolServiceDomain tmpItvPool = new PoolServiceDomain();
					
					// With poolCd P1, a selected row in pool P2 gets P1 (moved in), and an
					// unselected row in P1 gets "" (moved out). A selected row already in P1, or
					// an unselected row in another pool, keeps a null pool name and is not sent.
					if(pool.isSelPool() && NullChecker.nvl(poolCd).equals(pool.getPoolName()) == false){
						tmpItvPool.setPoolName(poolCd);
					}else if(pool.isSelPool() == false && NullChecker.nvl(poolCd).equals(pool.getPoolName())){
						tmpItvPool.setPoolName("");
					}
					
					/** 데이터가 있을 경우에만 */
					if(tmpItvPool.getPoolName() != null){
						// The row's previous pool name is carried alongside the new one.
						tmpItvPool.setJobPoolName(pool.getPoolName());
						tmpItvPool.setMachineCode(pool.getMachineCode());
						tmpItvPool.setUpdateUserId(usrId);
						tmpItvPool.setCommandId("ItvAllocatingDialog.okListener");
						
						uptItvPoolList.add(tmpItvPool);
					}
				}
				
				/** 데이터 업데이트 */
				if(uptItvPoolList.isEmpty() == false){
					poolManager.assignedItvPoolList(uptItvPoolList);
				}
				
				// The dialog closes whether or not anything was sent. If an exception occurs, it
				// is logged and the shell stays open.
				shell.close();
			} catch (Exception ex) {
				log.error(ex, ex);
			}
		}
	};
	
	/**
	 * itv pool update list 조회
	 * @return the uptItvPoolList
	 */
	public List<PoolServiceDomain> getUptItvPoolList() {
		// Returns the field itself, not a copy.
		return uptItvPoolList;
	}
}
