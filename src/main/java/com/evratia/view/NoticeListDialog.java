/*
 * Lists notices in a sortable table inside a resizable singleton dialog and opens the details of a
 * double-clicked row. Rows come from the noticeService bean looked up in the application context.
 * createContents loads them once, the Search button reloads the whole list, and syncData merges a
 * given list into the rows already shown, matching on sequence number. Each row keeps both display
 * text and raw values across ten columns, and getNoticeDomain rebuilds a notice from a row's cells
 * to pass to the NoticeDetailDialog singleton. The table and shell are static so that the static
 * load and merge methods can reach them.
 */
package com.evratia.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.notice.control.NoticeControl;
import com.evratia.tos.dto.notice.model.NoticeDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.util.CommonUtil;
import com.evratia.util.StringHandler;

import java.util.ArrayList;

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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class NoticeListDialog extends Dialog {
	
	private TableViewer tableViewer;
		
	/**
	 * Static so that syncData and the other static helpers can reach the table of the current
	 * dialog; it is null until createContents runs.
	 */
	private static Table table;
	private static boolean isOpen;
	
	private static NoticeListDialog Instance;
	
	private Button closeButton;
	private Button searchButton;
	private static Shell shell;

	
	/**
	 * Creates the dialog on the workbench shell on the first call; later calls made while it
	 * exists also set isOpen to true.
	 */
	public static NoticeListDialog getInstance() {
		if (Instance == null) {
	        synchronized (NoticeListDialog.class) {
				Instance = new NoticeListDialog(WorkbenchDomain.getInstance().getShell());
	        }
	    } else { 
			isOpen = true;
	    }
	    return Instance;
	}

	/**
	 * Reports only whether a singleton currently exists, without creating one.
	 */
	public static boolean getClassInstance() {
		if (Instance == null) {
			return false;
		} 
	    return true;
	}
	
	public NoticeListDialog(Shell parent) {
		super(parent);
	}

	public NoticeListDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Blocks in the event loop until the shell is disposed.
	 */
	public void open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}
	
	protected void createContents() {
		shell = new Shell(getParent(), SWT.TITLE | SWT.RESIZE);
		shell.setLocation( 10, 40);
		shell.setSize(600, 350);
		shell.setLayout(new GridLayout());
		shell.setImage(ResourceManager.getPluginImage("icons/etc/prop_ps.gif"));
		shell.setText((ConfigurationFileHandler.getInstance().getTitleDomain("E002")).getFullName());
		
		tableViewer = new TableViewer(shell, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		CommonTableHandler.setTableStyleOtherFont(table);
		
		CommonTableHandler.addCopyListener(table);
		
		// Columns are created before tableSorting receives the table, so all ten exist when it
		// runs.
		createColumn();
		
		CommonTableHandler.tableSorting(table);
		
		table.addMouseListener(tableListener);
		
		Composite topComp = new Composite(shell, SWT.NONE);
		GridData topGrid = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		topGrid.heightHint = 30;
		topComp.setLayoutData(topGrid);
		searchButton = new Button(topComp, SWT.NONE);
		searchButton.addSelectionListener(searchListener);
		CommonIconHandler.setButtonIcon("Search", searchButton, 1);
		
		closeButton = new Button(topComp, SWT.NONE);
		closeButton.addSelectionListener(closeListener);
		CommonIconHandler.setButtonIcon("Close", closeButton, 14);
		
		GridLayout topLayout = new GridLayout();
		topLayout.numColumns = 2;
		topComp.setLayout(topLayout);		
		
		// Initial load; the Search button repeats this same call.
		createItem(getNoticeList());
	
	}
	
	/**
	 * Replaces all rows: it clears the table, then adds one row per notice in list order. A null
	 * or empty list leaves the table empty.
	 */
	private static void createItem(ArrayList<NoticeDomain> list) {
		if (table.getItemCount() > 0) table.removeAll(); 
		
		if (list != null && list.size() > 0) {
			NoticeDomain domain = null;
			TableItem item;
			for (int i = 0; i < list.size(); i++) {
				domain =list.get(i);
				item = new TableItem(table, SWT.BORDER);
				setTableItem(domain, item);
			}
		}
	}
	
	/**
	 * Column order fixes the indices the rest of the class reads: 0 type label, 1 title, 2
	 * shortened contents, 3 formatted period and 4 formatted write date. Five columns given width
	 * 0 follow, holding the full description (5), the sequence number (6) and the raw write, from
	 * and to dates (7 to 9).
	 */
	private void createColumn() {
		
		CommonTableHandler.setGridColumn(table, "Type", 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "Title", 150, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(table, "Contents", 200, SWT.LEFT, true, true);
		CommonTableHandler.setGridColumn(table, "Apply Period", 270, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, "Regist Date", 140, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, "Contents Full", 0, SWT.CENTER, false , false);
		CommonTableHandler.setGridColumn(table, "Seq", 0, SWT.CENTER, false , false);
		CommonTableHandler.setGridColumn(table, "writedate", 0, SWT.CENTER, false , false);
		CommonTableHandler.setGridColumn(table, "fromdate", 0, SWT.CENTER, false , false);
		CommonTableHandler.setGridColumn(table, "todate", 0, SWT.CENTER, false , false);

	}
	
	/**
	 * Looks up the service bean by name on every call and passes a null argument to getSelectList.
	 */
	private static ArrayList<NoticeDomain> getNoticeList() {
		NoticeControl service     = (NoticeControl)ContextFactory.getInstance().ctx.getBean("noticeService");
		return service.getSelectList(null);
	}
	
	/**
	 * Merge entry point for callers outside the dialog; it modifies the list it is given.
	 */
	public static void syncData(ArrayList<NoticeDomain> ary) {
		updateItem(ary);
	}
	
   	/**
   	 * Notices whose sequence number already has a row are rewritten in place by isExist and
   	 * removed from ary; the rest are appended. For example, with rows for 3 and 5 and ary holding
   	 * 3 and 7, row 3 is refreshed, a row for 7 is added, and ary ends up holding only 7.
   	 */
   	private static void updateItem(ArrayList<NoticeDomain> ary) {
		
		ArrayList<NoticeDomain> removeAry = new ArrayList<NoticeDomain>();
		TableItem item;
		
		for (NoticeDomain domain : ary) {
			if (isExist(domain)) removeAry.add(domain);
		}
		ary.removeAll(removeAry);
		
		if (ary.size() > 0) {
			for (NoticeDomain domain: ary) {
				item = new TableItem(table, SWT.BORDER);
				setTableItem(domain, item);
			}
		}
	}
	
	/**
	 * Scans the rows for a column 6 value equal to the notice's sequence number; on the first
	 * match it rewrites that row and stops. Column 6 is always written by setTableItem using
	 * Integer.toString, so parseInt receives decimal text.
	 */
	private static boolean isExist(NoticeDomain domain) {
		boolean isExist = false;
		for(TableItem item : table.getItems()) {
			if (Integer.parseInt(item.getText(6)) == domain.getSeqno()) {
				isExist = true;
				setTableItem(domain, item);
				break;
			}
		}
		return isExist;
	}
	
	
	public boolean isOpen() {
		return isOpen;
	}

	public static void close() {
		shell.close();
		if (Instance != null) {
			isOpen = false;
			synchronized (NoticeListDialog.class) {
				Instance = null;
			}
		}
	}
	/**
	 * Close calls the static close. Search replaces every row, including any added by syncData,
	 * with the service's current result.
	 */
	private SelectionListener closeListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			close();
		}
	};
	
	private SelectionListener searchListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			createItem(getNoticeList());
		}
	};

	/**
	 * Maps the one-letter type codes to column labels; any other value, including null, gives an
	 * empty string.
	 */
	private static String getType(String type) {
		if ("U".equals(type)) {
			return "Update";
		} else if ("S".equals(type)) {
			return "Server Job";
		} else if ("E".equals(type)) {
			return "Error";
		} else if ("N".equals(type)) {
			return "Notice";
		} else {
			return "";
		}
	
	}
	
	private MouseAdapter tableListener = new MouseAdapter() {
		// Handles a left-button double-click on a row; getItem returns null for points outside any
		// row, and those clicks are ignored.
		public void mouseDoubleClick(MouseEvent e) {
			if (table.getItemCount() > 0) {
				TableItem itemData = table.getItem(new Point(e.x, e.y));
				
				if (e.button == 1 && itemData != null) {
					try {
						// Each getInstance call after the first sets isOpen. On the first
						// double-click the dialog is therefore created here with isOpen false, and
						// the else branch opens it. Later double-clicks, made while it is open,
						// swap in the new notice and refresh the window through display.
						if ((NoticeDetailDialog.getInstance()).isOpen()) {
							NoticeDetailDialog.getInstance().setDomain(getNoticeDomain(itemData));
							NoticeDetailDialog.getInstance().display();
						} else {
							NoticeDetailDialog.getInstance().setDomain(getNoticeDomain(itemData));
							NoticeDetailDialog.getInstance().open();
						}
					} catch (Exception ex) {
						NoticeDetailDialog.getInstance().setDomain(getNoticeDomain(itemData));
						NoticeDetailDialog.getInstance().open();
					}
				}
			} 
		} 
		
	};
	
	/**
	 * Rebuilds a notice from the row's cells. Gubun receives the label text from column 0, such as
	 * Notice rather than N, and the dates come from the raw columns 7 to 9, not the formatted
	 * ones.
	 */
	private NoticeDomain getNoticeDomain(TableItem itemData) {
		NoticeDomain domain = new NoticeDomain();
		domain.setSeqno(Integer.parseInt(itemData.getText(6)));
		domain.setGubun(itemData.getText(0));
		domain.setTitle(itemData.getText(1));
		domain.setDescription(itemData.getText(5));
		domain.setWritedatetime(itemData.getText(7));
		domain.setFromdatetime(itemData.getText(8));
		domain.setTodatetime(itemData.getText(9));
	
		return domain;
	}
	
	/**
	 * Writes one notice into all ten columns. The period text follows the same rules as
	 * NoticeDetailDialog.display, and column 2 holds the result of passing the description and 20
	 * to StringHandler.cutDisplay.
	 */
	private static void setTableItem(NoticeDomain domain, TableItem item) {
		
		StringBuffer sb = new StringBuffer();
		
		if (!("").equals(domain.getFromdatetime()) && !("").equals(domain.getTodatetime())) {
			sb.append(CommonUtil.getDateTimeFormat(domain.getFromdatetime()))
		      .append(" ~ ")
		      .append(CommonUtil.getDateTimeFormat(domain.getTodatetime()));
		} else if (!("").equals(domain.getFromdatetime()) && ("").equals(domain.getTodatetime())) {
			sb.append(CommonUtil.getDateTimeFormat(domain.getFromdatetime()));
		} else if (("").equals(domain.getFromdatetime()) && !("").equals(domain.getTodatetime())) {
			sb.append(CommonUtil.getDateTimeFormat(domain.getTodatetime()));
		}
		
		item.setText(0, getType(domain.getGubun()));
		item.setText(1, domain.getTitle());
		item.setText(2, StringHandler.cutDisplay(domain.getDescription(), 20));
		item.setText(3, sb.toString());
		item.setText(4, CommonUtil.getDateTimeFormat(domain.getWritedatetime()));
		item.setText(5, domain.getDescription());
		item.setText(6, Integer.toString(domain.getSeqno()));
		item.setText(7, domain.getWritedatetime());
		item.setText(8, domain.getFromdatetime());
		item.setText(9, domain.getTodatetime());
		
		
		sb = null;
		
	}
}
