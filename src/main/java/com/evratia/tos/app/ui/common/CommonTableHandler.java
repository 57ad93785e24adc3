/*
 * Static helpers that attach behaviour to SWT tables, Nebula grids, TGrid and JIDE pivot tables.
 * The behaviours are clipboard copy, saving column layout in the workbench preference store,
 * capturing selected container numbers, in-place sorting on header clicks, column show/hide
 * context menus, Excel export, printing and status-line row counts. Every member is static, and
 * three static fields hold state shared by all widgets: one Clipboard, the last mouse-down point,
 * and the last table whose selection fed the container array. Container numbers flow from table
 * listeners into the CommonContainerMasterDomain singleton. openBayView reads either the yard plan
 * selection or the remembered table and turns it into block-bay keys before opening the bay view.
 */
package com.evratia.tos.app.ui.common;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.OpusPivotTablePane;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.grid.ktable.boxes.PBox;
import com.evratia.tos.grid.ktable.boxes.PDocument;
import com.evratia.tos.grid.ktable.boxes.PHLine;
import com.evratia.tos.grid.ktable.boxes.PTableBoxProvider;
import com.evratia.tos.grid.ktable.boxes.PTextBox;
import com.evratia.tos.grid.ktable.boxes.PVSpace;
import com.evratia.tos.grid.ktable.boxes.SWTPTable;
import com.evratia.tos.grid.ktable.gui.IconSource;
import com.evratia.tos.grid.ktable.gui.PrintPreview;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.grid.util.ColumnExpand;
import com.evratia.tos.pno.grid.util.ColumnShrink;
import com.evratia.tos.pno.yard.model.YardContainerFilterDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;
import com.jidesoft.pivot.PivotDataModel;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridColumnGroup;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * Composite Branch 방식에 대한 Common Code를 표준화 한다.
 * 
 */
public class CommonTableHandler {

	private static final Logger log = Logger.getLogger(CommonTableHandler.class);
	
	/**
	 * Shared by every Table and Grid passed to addCopyListener; each call replaces it with a new
	 * Clipboard on that widget's display, so all copy handlers write through the most recently
	 * created one.
	 */
	private static Clipboard cb;
	/**
	 * Table whose selection last filled the container array in addCntrListener(Table), or that was
	 * passed to openBayView(Table); openBayView reads its selection when the yard plan domain has
	 * no selected containers, and dispose listeners reset it to null.
	 */
	private static Table tmpTable;
	/**
	 * Widget-relative location of the last mouse-down on any table or grid given to
	 * addCopyListener; the copy handler uses it to pick the column to copy, so a click on one
	 * widget also steers the column copied from another.
	 */
	private static Point point = null;
	
	/**
	 * OPUSCimArsComponent에서 사용하는 모든 테이블의 지정된 문자열에 대해 복사 할 수 있게 한다.
	 * 
	 * @param table
	 */
	public static void addCopyListener(final Table table) {

		// Recreated on every registration, so earlier registered widgets also copy through this
		// newest Clipboard.
		cb = new Clipboard(table.getDisplay());
		final Table fTable = table;
	
		fTable.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
			}
			public void keyReleased(KeyEvent e) {
				// Matches only when Ctrl is the sole modifier, because stateMask is compared for
				// equality; Ctrl+Shift+C does not copy.
				if (e.stateMask == SWT.CTRL && e.keyCode == 99) {// CTRL-c
					int idx = 0;
					// Without any recorded click, or when the point lies outside every row, item
					// is null and the loop below is skipped, leaving column index 0.
					final TableItem item = point == null ? null : fTable.getItem(point);
					final TextTransfer textTransfer = TextTransfer.getInstance();
					
					// Picks the column whose cell bounds contain the click; e.g. columns spanning
					// x 0–100 and 100–200 with a click at x=150 give index 1.
					for (int i = 0; item != null && i < fTable.getColumnCount(); i++) {
						if (item.getBounds(i).contains(point)) {
							idx = i;
							break;
						}
					}	
					
					// That one column is read from every selected row and joined with CRLF, with
					// no trailing separator; rows a, b, c give "a\r\nb\r\nc".
					TableItem[] items = fTable.getSelection();
					String cb_str = "";
					
					for (int i = 0; i < items.length; i++) {
						String delm = "\r\n";
						if (i == items.length - 1) delm = "";
						cb_str += items[i].getText(idx) + delm;
					}

					final Transfer[] types = new Transfer[] {textTransfer};
					
					// An empty result becomes a single space, so setContents always receives
					// non-empty text.
					if (cb_str == null || cb_str.length() == 0) cb_str = " ";
					cb.setContents(new Object[] { cb_str }, types);
				}
			}
		});
		
		// mouse down event 처리
		fTable.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// Stored in the shared field, so the next Ctrl+C on any registered widget uses
				// this point.
				point = new Point(e.x, e.y);
			}
		});
		
	}
	
	/**
	 * TABLE의 지정된 문자열에 대해 복사 할 수 있게 한다.
	 * 
	 * @param table
	 */
	public static void addCopyListener(final JTable table) {
		// Swing tables have no SWT display, so the AWT system clipboard is used instead of the
		// shared SWT one.
		java.awt.datatransfer.Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		final JTable fTable = table;

		fTable.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseReleased(java.awt.event.MouseEvent e) {
				// Copying happens on every mouse release, not on a key press, so each click or
				// drag selection overwrites the system clipboard.
				int[] rows = fTable.getSelectedRows();
				int[] cols = fTable.getSelectedColumns();
				String cb_str = "";				
				
				for (int x = 0; x < rows.length; x++) {
					String delm = "\r\n";
					if (x == rows.length - 1) delm = "";					
					// Only the first selected column is copied, or the first column when none is
					// selected. Its cell values are converted with String.valueOf.
					String val = String.valueOf(fTable.getValueAt(rows[x], cols.length == 0 ? 0 : cols[0]));					
					cb_str += val + delm;					
				}
				
				// An empty copy is replaced by one space, as in the SWT version.
				if (cb_str == null || cb_str.length() == 0) cb_str = " ";
				StringSelection data = new StringSelection(cb_str);
				// The selection object is passed as its own ClipboardOwner, so losing clipboard
				// ownership needs no extra handling.
				clipboard.setContents(data, data);
			}
		});
	}
	
	/**
	 * JIDE 라이브러리를 적용한 테이블에서 사용한다.
	 * 선택된 셀에 해당하는 Container 번호들을 Domain에 저장한다.
	 * 
	 * @param pivotTablePane
	 */
	public static void addCntrListenerForJide(final OpusPivotTablePane pivotTablePane, final PivotTableFactory pivot) {

		// The table is only used to attach the listener; the handler reads rows, columns and the
		// model through pivot's pane.
		final JTable fTable = pivotTablePane.getDataTable();
		
		// mouse pressed event 처리
		fTable.addMouseListener(new java.awt.event.MouseAdapter() {
			
			@Override
			public void mousePressed(java.awt.event.MouseEvent e) {
				
				
				// Collects container numbers behind every selected pivot cell: each cell gives a
				// list of source row indexes, and the CNTR_NO field of each of those rows is
				// looked up through pivot.
				JTable datatable = pivot.getPivotTablePane().getDataTable();
				int[] rows = datatable.getSelectedRows();
				int[] cols = datatable.getSelectedColumns();
				
				List<String> selList =new ArrayList<String>();
				String cntrNo = null;
				for (int x = 0; x < rows.length; x++) {
					List<Integer> list = null;
					for (int j = 0; j < cols.length; j++) {
						// Selected rows and columns form a rectangle, so each pair is checked to
						// skip cells that are not actually selected in a non-contiguous selection.
						if (datatable.isCellSelected(rows[x], cols[j])) {
							// The list holds the source model rows the cell is built from; a null
							// list adds nothing.
							list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
							
							int rowIndex = 0;
							
							if (list != null) {
								for (int i = 0; i < list.size(); i++) {
									rowIndex = list.get(i);
									cntrNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);																		
									
									// The contains check keeps the list free of duplicates when
									// selected cells share rows; e.g. cells over rows [3,5] and
									// [5,7] yield three numbers, not four.
									if (!selList.contains(cntrNo)) {
										selList.add(cntrNo);
									}
								}
							}							
						}						
					}
				}
				
				// The shared array is replaced outright, becoming empty when no selected cell has
				// source rows.
				CommonContainerMasterDomain.getInstance().setSelectedContArr(selList.toArray(new String[selList.size()]));					
			}
		});
		
	}
	
	/**
	 * Returns the named field's value for a source model row; any exception, such as an unknown
	 * field making getField return null or a non-String value failing the cast, leaves the empty
	 * string.
	 */
	public static String getPivotFieldValue(int index, String fieldName, OpusPivotTablePane pivotTablePane) {
		String value = "";
		
		try {
			PivotDataModel pivotModel = pivotTablePane.getPivotDataModel();
			
			// The model index is the field's column in the underlying table model, which is why
			// the value is read from getTableModel and not from the pivot view.
			int cols = pivotModel.getField(fieldName).getModelIndex();
			
			value = (String) pivotTablePane.getPivotDataModel().getTableModel().getValueAt(index, cols);
			
		} catch (Exception e) {
			
		}
		
		return value;
	}	
	
	/**
	 * 테이블의 layout을 저장한다.
	 * 
	 */
	public static void addSaveTableLayout(final TGrid tGrid, final String id) {
		// Registers a dispose listener that saves order, widths and visibility, then restores any
		// saved layout at once; the keys are id, id + "_WIDTH" and id + "_VISIBLE", so grids
		// sharing an id share one layout.
		try {
			
			tGrid.addDisposeListener(new DisposeListener() {

				public void widgetDisposed(DisposeEvent e) {
					// Saving on dispose stores the layout the user leaves, which the next grid
					// registered with the same id restores.
					int[] orders = tGrid.getColumnOrder(); 
	
					// Order is stored as comma-joined column indexes; columns displayed as 2, 0, 1
					// save as "2,0,1".
					StringBuffer buff = new StringBuffer(); 
					for (int i=0;i<orders.length;i++) {
						buff.append(orders[i]);
						if (orders.length-1 != i) buff.append(",");
					} 		
					
					IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
					apiStore.setValue(id, buff.toString());
					
					GridColumn[] columns = tGrid.getColumns();
					StringBuffer widthBuff = new StringBuffer();
					StringBuffer colVisibleBuff = new StringBuffer();
					
					// Widths and visibility flags are written per column in creation order, not
					// display order, so both lists stay index-aligned with getColumn(i).
					for (int i=0; i<columns.length; i++) {			
						widthBuff.append(columns[i].getWidth());
						 // colVisible로 저장(불러올때는 setVisible함수로 처리)
						colVisibleBuff.append(String.valueOf(columns[i].isVisible()));
						if (columns.length-1 != i) {
							widthBuff.append(",");
							colVisibleBuff.append(",");
						}
					}
					
					apiStore.setValue(id+"_WIDTH", widthBuff.toString());
					apiStore.setValue(id+"_VISIBLE", colVisibleBuff.toString());				
				}

			});
			
			////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
			
			IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
			// An unset key gives an empty string, as on first use, so no order is applied then.
			String orderStr = apiStore.getString(id);
	
			if(orderStr.length() > 0) {
				String[] tableOrder = orderStr.split(",");			
				int[] intOrder = new int[tableOrder.length];
				for (int i=0; i<tableOrder.length; i++) {
					intOrder[i] = Integer.parseInt(tableOrder[i]);
				} 
				// Any exception from here on, such as a saved order that no longer fits the
				// current columns, goes to the outer catch and skips the width and visibility
				// restore.
				tGrid.setColumnOrder(intOrder);
			} 
	
			String widthStr = apiStore.getString(id + "_WIDTH");
			String visibleStr = apiStore.getString(id + "_VISIBLE");
			// The visibility list is read at the width list's indexes, so both are expected to
			// have the same length, as the dispose listener writes them.
			if (widthStr.length() > 0) {
				String[] tableWidths = widthStr.split(",");
				String[] colVisibles = visibleStr.split(",");
				int[] intWidth = new int[tableWidths.length];
				
				for (int i=0; i<tableWidths.length; i++) {
					intWidth[i] = Integer.parseInt(tableWidths[i]);
					// The Boolean constructor parses case-insensitively, so any stored text other
					// than "true" restores the column as hidden.
					Boolean isVisible = new Boolean(colVisibles[i]);
					// Col Width/Visible Set
					tGrid.getColumn(i).setWidth(intWidth[i]);
					tGrid.getColumn(i).setVisible(isVisible);
				} 				
			} 
		} catch (Exception ignore) {
			ignore.printStackTrace();
		}
	}
	
	/**
	 * 테이블의 layout을 저장한다.
	 * 
	 */
	public static void addSaveTableLayout(final Table table, final String id) {
		// Same save-on-dispose and restore-at-once pattern as the TGrid version, but without a
		// visibility list; hidden columns are recognised by zero width instead.
		try {
			table.addDisposeListener(new DisposeListener() {
				
				public void widgetDisposed(DisposeEvent e) {
					int[] orders = table.getColumnOrder(); 
					StringBuffer buff = new StringBuffer(); 
					
					for (int i=0;i<orders.length;i++) {
						buff.append(orders[i]);
						if (orders.length-1 != i) buff.append(",");
					} 		
					
					IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
					apiStore.setValue(id, buff.toString());
					
					TableColumn[] columns = table.getColumns();
					StringBuffer widthBuff = new StringBuffer();

					for (int i=0; i<columns.length; i++) {			
						widthBuff.append(columns[i].getWidth());
						if (columns.length-1 != i) widthBuff.append(",");
					}
					
					apiStore.setValue(id + "_WIDTH", widthBuff.toString());
				}
			});
			
			////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
			
			IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
			
			/** TABLE LAYOUT 로드 시에 HIDDEN 처리 되어 있는 COLUMN은 숨긴 상태로 유지한다. */
			String orderStr = apiStore.getString(id);
			// Read from the widths the caller created, before any saved width is applied; e.g.
			// column 3 created at width 0 stays at 0 even if "120" was saved for it.
			List<Integer> hiddenColumns = getHiddenColumns(table);
			
			if(orderStr != null && orderStr.length() > 0) {
				String[] tableOrder = orderStr.split(",");			
				int[] intOrder = new int[tableOrder.length];
				for (int i=0; i<tableOrder.length; i++) {
					intOrder[i] = Integer.parseInt(tableOrder[i]);
				} 
				table.setColumnOrder(intOrder);
			} 
			
			String widthStr = apiStore.getString(id + "_WIDTH");			
			if (widthStr != null && widthStr.length() > 0) {
				String[] tableWidths = widthStr.split(",");
				int[] intWidth = new int[tableWidths.length];
				
				for (int i=0; i<tableWidths.length; i++) {
					intWidth[i] = Integer.parseInt(tableWidths[i]);
					
					if (!hiddenColumns.contains(i)) {
						table.getColumn(i).setWidth(intWidth[i]);
					} else {
						table.getColumn(i).setWidth(0);
					}
				} 				
			} 
		} catch (Exception ignore) {
			ignore.printStackTrace();
		}
	}
	
	/**
	 * 해당 테이블의 Colum중 Width == 0 인 컬럼의  index (hidden)
	 * 
	 * @param table
	 * @return
	 */
	private static List<Integer> getHiddenColumns(Table table) {
		// Indexes follow creation order, matching getColumn(i) in the restore loop.
		List<Integer> hiddenColumns = new ArrayList<Integer>();
		int index = 0;
		for (TableColumn column : table.getColumns()) {
			// column width = 0 이면, hidden처리 되었었던 column.
			if (column.getWidth() == 0) {
				hiddenColumns.add(index);
			}
			index = index + 1;
		}
		return hiddenColumns;
	}
	
	/**
	 * TABLE의 Cntr의 Value를 list로 Domain에 저장한다.
	 * 
	 * @param table
	 */
	public static void addCntrListener(final Table table) {
		
		// On dispose, the container numbers selected in this table are removed from the shared
		// array instead of clearing it, so numbers chosen in other tables remain; the remembered
		// table is then cleared.
		final Table fTable = table;
		fTable.addDisposeListener(new DisposeListener(){
			public void widgetDisposed(DisposeEvent e) {
				
				// Cntr No. 가 있는 Column index 값
				int cntrIdx = -1;
				
				try {
					// List Column 특정
					TableColumn[] colums = fTable.getColumns();
					
					for (int i = 0; i < colums.length; i++) {
						// The container column is the first whose header equals the short name
						// configured for code C001, so header text must match that configured name
						// exactly.
						String cntrTxt = ConfigurationFileHandler.getInstance().getShortName("C001");
						
						if (cntrTxt.equals(colums[i].getText())) {
							cntrIdx = i;
							break;							
						}
					}
					
					// Each early return leaves both the shared array and tmpTable as they were: no
					// domain instance, no stored array, or no container column.
					if (CommonContainerMasterDomain.getInstance() == null) return ;
					String[] oldSelection = CommonContainerMasterDomain.getInstance().getSelectedContArr();
					if (oldSelection == null) return ;
					List<String> list = Arrays.asList(oldSelection);
					List<String> newSelection = new ArrayList<String>(list);
					
					if (cntrIdx == -1) return ;
					
					TableItem[] items = fTable.getSelection();
					String[] ss = new String[items.length];
					for (int i = 0; i < items.length; i++) {
						TableItem item = items[i];
						// Only the first occurrence of each selected number is removed, so a
						// number listed twice in the shared array loses one copy per selected row;
						// the shared array is taken at mouse down, before the click selects, so
						// the last selected number may not be in it.
						newSelection.remove(items[i].getText(cntrIdx));
					}
					// The array is rebuilt from the copied list, because the Arrays.asList view
					// cannot shrink.
					String[] sArrays = newSelection.toArray(new String[newSelection.size()]);
					CommonContainerMasterDomain.getInstance().setSelectedContArr(sArrays);
					tmpTable = null;
				}catch (Exception ee) {
					ee.printStackTrace();
				}
			}
		});
		// mouse down event 처리
		fTable.addMouseListener(new MouseAdapter() {

			public void mouseDown(MouseEvent e) {
				// Cntr No. 가 있는 Column index 값
				int cntrIdx = -1;
				
				try {
					// List Column 특정
					TableColumn[] colums = fTable.getColumns();
					
					for (int i = 0; i < colums.length; i++) {
						String cntrTxt = ConfigurationFileHandler.getInstance().getShortName("C001");
						
						if (cntrTxt.equals(colums[i].getText())) {
							cntrIdx = i;
							break;							
						}
					}
					
					TableItem[] items = fTable.getSelection();
					String[] contArr = new String[items.length];
					
					for (int i = 0; i < items.length; i++) {
						TableItem item = items[i];
						contArr[i] = item.getText(cntrIdx);
					}
					
					// Replaces the shared array with this table's selected numbers, one entry per
					// selected row, including duplicates.
					CommonContainerMasterDomain.getInstance().setSelectedContArr(contArr);
					// Remembering the table lets openBayView read its selection later when the
					// yard plan domain has nothing selected.
					tmpTable = fTable;
				}catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
		
	}
	
	/**
	 * TABLE의 Cntr의 Value를 list로 Domain에 저장한다.
	 * 
	 * @param table
	 */
	public static void addCntrListener(final TGrid table) {
		
		final TGrid fTable = table;
	
		// mouse down event 처리
		fTable.addMouseListener(new MouseAdapter() {

			public void mouseDown(MouseEvent e) {
				// Cntr No. 가 있는 Column index 값
				int cntrIdx = -1;
				
				try {
					// List Column 특정
					GridColumn[] colums = fTable.getColumns();

					for (int i = 0; i < colums.length; i++) {
						String cntrTxt = ConfigurationFileHandler.getInstance().getShortName("C001");

						if (cntrTxt.equals(colums[i].getText())) {
							cntrIdx = i;
							break;
						}
					}
					
					// The same C001 header lookup as the Table version; selected rows give one
					// container number each, in selection order.
					GridItem[] items = fTable.getSelection();
					String[] contArr = new String[items.length];
					
					for (int i = 0; i < items.length; i++) {
						GridItem item = items[i];
						contArr[i] = item.getText(cntrIdx);
					}
					
					CommonContainerMasterDomain.getInstance().setSelectedContArr(contArr);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		// Unlike the Table version, disposing a TGrid sets the shared array to null entirely,
		// dropping numbers selected elsewhere as well.
		fTable.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				CommonContainerMasterDomain.getInstance().setSelectedContArr(null);		
				tmpTable	= null;
			}
		});

	}
	
	/**
	 * Cont. bay view를 open한다.
	 */
	public static void openBayView() {
		
		// Containers selected in the yard plan domain take precedence; the remembered table is
		// used only when that list is null or empty, and nothing opens if that table is missing or
		// disposed.
		try {
			// 새로 선택된 내용에 대한 처리를 한다.
			ArrayList<YardPlanContInfoDomain> domoArr = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
			
			if (domoArr != null && domoArr.size() > 0) {
				openSelectedContListBayView(domoArr);
			} else {
				if (tmpTable != null && !tmpTable.isDisposed()) {
					openSelectedContListBayViewForTable();
				}
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * From each entry with a bay, builds a map from container number to a new domain holding only
	 * that number, plus the distinct block-bay keys, then publishes both and opens the bay view.
	 */
	private static void openSelectedContListBayView(ArrayList<YardPlanContInfoDomain> domoArr) {
		
		ArrayList<String> locArr         = new ArrayList<String>();
		ArrayList<String> arrLocPod      = new ArrayList<String>();
		
		HashMap<String, YardPlanContInfoDomain> data = new HashMap <String, YardPlanContInfoDomain>();
		HashMap<String, String> blockMap = new HashMap<String, String>();
		HashMap<String, String> keyMap   = new HashMap<String, String>();
		
		for (YardPlanContInfoDomain dom : domoArr) {
			String contNo       = dom.getContNo();
			String locationName = dom.getCurrentLocation();
			// Block and bay are joined with a hyphen below; block "A1" and bay "05" give "A1-05".
			String block        = NullChecker.fixNullString(dom.getCrntPsnIdxNo1());
			String bay          = NullChecker.fixNullString(dom.getCrntPsnIdxNo2());
			
			String blockBay = block + "-" + bay;
			
			// Entries without a bay are skipped before they touch the filter or maps, because the
			// bay view is keyed by block and bay.
			if (NullChecker.isNullOrEmpty(bay)) continue;

			String pod = dom.getPod();
			
			// The filter singleton is overwritten for each container, so after the loop it holds
			// the location and POD of the last container that has a bay.
			YardContainerFilterDomain.getInstance().setCyyContClocation(locationName);
			YardContainerFilterDomain.getInstance().setCyyContDischport(pod);
			
			YardPlanContInfoDomain domain = new YardPlanContInfoDomain();
			domain.setContNo(contNo);
			
			data.put(contNo, domain);
			// blockMap acts as a set, with the same string as key and value, so two containers in
			// "A1-05" yield one entry.
			blockMap.put(block + "-" + bay, block + "-" + bay);
			// keyMap likewise keeps distinct block-bay plus POD strings; "A1-05" with POD "X"
			// gives "A1-05X".
			keyMap.put(blockBay + pod, blockBay + pod);
		}
		
		String key = "";
		
		// HashMap iteration order is unspecified, so locArr's order need not match the order of
		// the selection.
		Iterator<?> keys  = blockMap.keySet().iterator();
		while (keys.hasNext()) {
		    key = keys.next().toString();
		    locArr.add(blockMap.get(key));
		}
		
		Iterator<?> keys1 = keyMap.keySet().iterator();
		while (keys1.hasNext()) {
		    key = keys1.next().toString();
		    arrLocPod.add(keyMap.get(key));
		}
		
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);
		YardPlanJobDomain.getInstance().setSelectBayNo(locArr);
		
		CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
		openBayView.openYardBayView();
	}
	
	/**
	 * Table-based counterpart of the domain version: container, location, POD, block and bay are
	 * read from the remembered table's selected rows, with columns located by header text.
	 */
	private static void openSelectedContListBayViewForTable() {
		ArrayList<String> locArr         = new ArrayList<String>();
		ArrayList<String> arrLocPod      = new ArrayList<String>();
		
		HashMap<String, YardPlanContInfoDomain> data = new HashMap <String, YardPlanContInfoDomain>();
		HashMap<String, String> blockMap = new HashMap<String, String>();
		HashMap<String, String> keyMap   = new HashMap<String, String>();
		
		TableItem[] items = tmpTable.getSelection();
		
		int cnt           = items.length;
		// Each index comes from a header-text lookup, so the table needs all five columns for the
		// reads below to pick up real values.
		int locIdx        = ContainerSelectionDisplayHandler.getColumnIndex(tmpTable, ContainerConstants.CLOCATION_TXT);
		int podIdx        = ContainerSelectionDisplayHandler.getColumnIndex(tmpTable, ContainerConstants.POD_TXT);        
		int cntrIdx       = ContainerSelectionDisplayHandler.getColumnIndex(tmpTable, ContainerConstants.CNTR_NO_TXT);
		int blckIdx       = ContainerSelectionDisplayHandler.getColumnIndex(tmpTable, ContainerConstants.BLCK_IDX_TXT);
		int bayIdx        = ContainerSelectionDisplayHandler.getColumnIndex(tmpTable, ContainerConstants.BAY_IDX_TXT);
		
		
		for (int x = 0; x < cnt; x++) {
			TableItem item = items[x];
			String bay          = item.getText(bayIdx); // bay
			
			if (!NullChecker.isNullOrEmpty(bay)) {
				// bay 정보가 있는 경우에만 BAY VIEW가 의미가 있다.		
				String contNo       = item.getText(cntrIdx); // cntrNo
				String location     = item.getText(locIdx); // cyy		
				String block        = item.getText(blckIdx); // block
				
				String blockBay     = block + "-" + bay;
				String pod = item.getText(podIdx); // pod
				
				YardContainerFilterDomain.getInstance().setCyyContClocation(location);
				YardContainerFilterDomain.getInstance().setCyyContDischport(pod);
				
				YardPlanContInfoDomain domain = new YardPlanContInfoDomain();
				domain.setContNo(contNo);
				
				data.put(contNo, domain);
				blockMap.put(block + "-" + bay, block + "-" + bay);
				keyMap.put(blockBay + pod, blockBay + pod);
			}			
		}
		
		
		String key = "";
		
		Iterator<?> keys  = blockMap.keySet().iterator();
		while (keys.hasNext()) {
		    key = keys.next().toString();
		    locArr.add(blockMap.get(key));
		}
		
		Iterator<?> keys1 = keyMap.keySet().iterator();
		while (keys1.hasNext()) {
		    key = keys1.next().toString();
		    arrLocPod.add(keyMap.get(key));
		}
		
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);
		YardPlanJobDomain.getInstance().setSelectBayNo(locArr);
		
		CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
		openBayView.openYardBayView();		
		
	}
	
	/**
	 * The table is remembered before delegating, so the fallback path can read it; it stays
	 * remembered after the call.
	 */
	public static void openBayView(Table table) {
		tmpTable = table;
		openBayView();
	}
	
	/**
	 * Composite Branch 방식의 화면에 대한 Grid초기화를 셋팅 한다. 
	 * 
	 * @param tableName
	 * @param columnName
	 * @param size
	 * @param align
	 * @param moveAble
	 * @param resiable
	 * @return
	 */
	public static TableColumn setGridColumn(Table tableName, String columnName, int size, int align, boolean moveAble, boolean resiable){
		// The column is built with SWT.CENTER, and setAlignment then applies align, so the
		// caller's align is what takes effect.
		TableColumn tableColumn = new TableColumn(tableName, SWT.CENTER);
		tableColumn.setWidth(size);
		tableColumn.setAlignment(align);
		tableColumn.setMoveable(moveAble);
		tableColumn.setResizable(resiable);
		// The same header text is reused as tooltip, so a header cut off by a narrow column can
		// still be read.
		tableColumn.setText(NullChecker.fixNullString(columnName));
		tableColumn.setToolTipText(NullChecker.fixNullString(columnName));
		
		return tableColumn;
	}
	
	/** 
	 * Nebula Grid를 위한 Column 설정 
	 *   
	 */
	public static GridColumn setGridColumn(Grid grid, String columnName, int size, int align, boolean moveAble, boolean resiable, GridColumnGroup columnGroup){
		
		GridColumn column = null;
		
		// When a group is given, the column is created inside it and shows under that group's
		// header.
		if (columnGroup == null) {
			column = new GridColumn (grid, SWT.NONE);
		} else {
			column = new GridColumn (columnGroup, SWT.NONE);
		}
		
		column.setWidth(size);
		column.setAlignment(align);
		column.setMoveable(moveAble);
		column.setResizeable(resiable);
		column.setText(NullChecker.fixNullString(columnName));
		
		return column;
	}
	/** 
	 * Nebula Grid를 위한 Column 설정 
	 *   
	 */
	public static GridColumn setGridColumn(Grid grid, String columnName, int size, int align, boolean moveAble, boolean resiable, boolean tree, GridColumnGroup columnGroup){
		
		GridColumn column = null;
		
		if (columnGroup == null) {
			column = new GridColumn (grid, SWT.NONE);
		} else {
			column = new GridColumn (columnGroup, SWT.NONE);
		}
		
		column.setWidth(size);
		column.setAlignment(align);
		column.setMoveable(moveAble);
		column.setResizeable(resiable);
		column.setText(NullChecker.fixNullString(columnName));
		// setTree makes this column the one that draws tree expand controls and indentation.
		column.setTree(tree);
		
		return column;
	}
	
	public static TreeColumn setGridColumn(Tree tree, String columnName, int size, int align, boolean moveAble, boolean resiable){
		// Same setup as the Table overload, applied to a tree column.
		TreeColumn treeColumn = new TreeColumn(tree, SWT.CENTER);
		treeColumn.setWidth(size);
		treeColumn.setAlignment(align);
		treeColumn.setMoveable(moveAble);
		treeColumn.setResizable(resiable);
		treeColumn.setText(NullChecker.fixNullString(columnName));
		treeColumn.setToolTipText(NullChecker.fixNullString(columnName));
		
		return treeColumn;
	}
	
	/**
	 * 테이블 조회 시 calumn을 click시 re-sorting한다.
	 * 
	 * @param tableName
	 */
	public static void gridSorting(final Grid tableName) {

		
		// Sorts by moving rows in place as an insertion sort: for each row i, it scans earlier
		// rows j, and at the first j that row i must precede it disposes row i, recreates it at j
		// with its text, colours and images, and refreshes the item array.
		final Grid sortTable = tableName;
		
		// OPUSCimArsComponent에서 사용하는 모든 테이블의 지정된 지정된 column header가 click which re-sorting할 수 있게 한다.
		Listener sortListener = new Listener() {
			
			public void handleEvent(Event e) {
				
				GridItem[] items = sortTable.getItems();	
				// The default locale's Collator orders non-numeric text by locale rules rather
				// than raw character codes.
				Collator collator = Collator.getInstance(Locale.getDefault());
				GridColumn column = (GridColumn)e.widget;
				int index = 0;

				// There is no break, so the last matching column wins; each column appears once,
				// so this is simply its index.
				for(int ix = 0; ix <  sortTable.getColumnCount(); ix++) {
					if (column == sortTable.getColumn(ix)) 	index = ix;
				}
				
				// The clicked column's sort indicator gives the direction: UP sorts ascending and
				// then sets DOWN, so repeated clicks toggle.
				if (column.getSort() == SWT.UP) {
					
					for (int i = 0; i < items.length; i++) {
						
						String value1 =  items[i].getText(index); 
						
						for (int j = 0; j < i; j++) {
							
							String value2 = items[j].getText(index); 
							value1 = NullChecker.setSpaceToZero(value1);
							value2 = NullChecker.setSpaceToZero(value2);

							// Numbers are compared only when both cells pass isNaturalNumeric, so
							// "10" sorts after "9", unlike text order; if either side is not
							// numeric, the collator comparison in the else branch is used, as with
							// "ABC" against "12".
							if (StringHandler.isNaturalNumeric(value1) && StringHandler.isNaturalNumeric(value2)) {

								// Strict less-than means equal values never move row i ahead of
								// row j, so equal rows keep their original order.
								if (Double.parseDouble(value1) < (Double.parseDouble(value2))) {
		
									String[] values = new String[sortTable.getColumnCount()];
									String[] backColors = new String[sortTable.getColumnCount()]; 
									String[] foreColors = new String[sortTable.getColumnCount()];
									Image[] img = new Image[sortTable.getColumnCount()];
		
									for (int k=0; k < sortTable.getColumnCount(); k++) {
										values[k] = items[i].getText(k);
										// Colours are captured as "r,g,b" strings before the item
										// is disposed, and are rebuilt through SWTResourceManager
										// afterwards.
										backColors[k] = String.valueOf(items[i].getBackground(k).getRed())+","+String.valueOf(items[i].getBackground(k).getGreen())+","+ String.valueOf(items[i].getBackground(k).getBlue());
										foreColors[k] = String.valueOf(items[i].getForeground(k).getRed())+","+String.valueOf(items[i].getForeground(k).getGreen())+","+ String.valueOf(items[i].getForeground(k).getBlue());
										img[k] = items[i].getImage(k);
									}
		
									// Disposing row i and inserting at j shifts rows j..i-1 down
									// by one; re-reading getItems keeps the array aligned for the
									// next i.
									items[i].dispose();
		
									// Only text, colours and images are carried over to the new
									// row; the old row's data object is not copied in this Grid
									// version.
									GridItem item = new GridItem(sortTable, SWT.None, j);
									for (int k = 0; k < values.length; k++) {
										item.setText(k, values[k]);
									}
									setColorTableItemNebula(item, backColors, foreColors);
									setImageTableItemNebula(item, img);
		
									items = sortTable.getItems();
									// Row i is placed, so the inner scan stops and the outer loop
									// moves to the next row.
									break;
								}
								
							} else if( (!StringHandler.isNaturalNumeric(value1) || !StringHandler.isNaturalNumeric(value2)) && collator.compare(value1, value2) < 0) {
								
								String[]
								values = new String[sortTable.getColumnCount()];
								String[] backColors = new String[sortTable.getColumnCount()]; 
								String[] foreColors = new String[sortTable.getColumnCount()];
								Image[] img = new Image[sortTable.getColumnCount()];
								
								for (int k=0; k < sortTable.getColumnCount(); k++) {
									values[k] = items[i].getText(k);
									backColors[k] = String.valueOf(items[i].getBackground(k).getRed())+","+String.valueOf(items[i].getBackground(k).getGreen())+","+ String.valueOf(items[i].getBackground(k).getBlue());
									foreColors[k] = String.valueOf(items[i].getForeground(k).getRed())+","+String.valueOf(items[i].getForeground(k).getGreen())+","+ String.valueOf(items[i].getForeground(k).getBlue());
									img[k] = items[i].getImage(k);
								}

								items[i].dispose();
							
								GridItem item = new GridItem(sortTable, SWT.None, j);
								for (int k = 0; k < values.length; k++) {
									item.setText(k, values[k]);
								}
								setColorTableItemNebula(item, backColors, foreColors);
								setImageTableItemNebula(item, img);
								
								items = sortTable.getItems();
								break;
							}
						}
					}
					
					// Sets the indicator so the next click on this column sorts descending.
					column.setSort(SWT.DOWN);
					
				} else {
					
					// Mirrors the ascending branch with the comparisons reversed: row i moves
					// before the first earlier row it exceeds.
					for (int i = 0; i < items.length; i++) {
						
						String value1 =  items[i].getText(index); 
						
						for (int j = 0; j < i; j++) {
							
							String value2 = items[j].getText(index); 
							value1 = NullChecker.setSpaceToZero(value1);
							value2 = NullChecker.setSpaceToZero(value2);
						
							if (StringHandler.isNaturalNumeric(value1) && StringHandler.isNaturalNumeric(value2)) {
								
								if (Double.parseDouble(value1) > (Double.parseDouble(value2))) {

									String[] values = new String[sortTable.getColumnCount()];
									String[] backColors = new String[sortTable.getColumnCount()]; 
									String[] foreColors = new String[sortTable.getColumnCount()];
									Image[] img = new Image[sortTable.getColumnCount()];
									
									for (int k=0; k < sortTable.getColumnCount(); k++) {
										values[k] = items[i].getText(k);
										backColors[k] = String.valueOf(items[i].getBackground(k).getRed())+","+String.valueOf(items[i].getBackground(k).getGreen())+","+ String.valueOf(items[i].getBackground(k).getBlue());
										foreColors[k] = String.valueOf(items[i].getForeground(k).getRed())+","+String.valueOf(items[i].getForeground(k).getGreen())+","+ String.valueOf(items[i].getForeground(k).getBlue());
										img[k] = items[i].getImage(k);
									}
		
									items[i].dispose();
		
									GridItem item = new GridItem(sortTable, SWT.None, j);
									for (int k = 0; k < values.length; k++) {
										item.setText(k, values[k]);
									}
									setColorTableItemNebula(item, backColors, foreColors);
									setImageTableItemNebula(item, img);
		
									items = sortTable.getItems();
									break;
								}
								
							} else if( (!StringHandler.isNaturalNumeric(value1) || !StringHandler.isNaturalNumeric(value2)) && collator.compare(value1, value2) > 0) {
								
								String[]
								         values = new String[sortTable.getColumnCount()];
								String[] backColors = new String[sortTable.getColumnCount()]; 
								String[] foreColors = new String[sortTable.getColumnCount()];
								Image[] img = new Image[sortTable.getColumnCount()];
								
								for (int k=0; k < sortTable.getColumnCount(); k++) {
									values[k] = items[i].getText(k);
									backColors[k] = String.valueOf(items[i].getBackground(k).getRed())+","+String.valueOf(items[i].getBackground(k).getGreen())+","+ String.valueOf(items[i].getBackground(k).getBlue());
									foreColors[k] = String.valueOf(items[i].getForeground(k).getRed())+","+String.valueOf(items[i].getForeground(k).getGreen())+","+ String.valueOf(items[i].getForeground(k).getBlue());
									img[k] = items[i].getImage(k);
								}
		
								items[i].dispose();
							    GridItem item = new GridItem(sortTable, SWT.None, j);
								
								for (int k = 0; k < values.length; k++) {
									item.setText(k, values[k]);
								}
								setColorTableItemNebula(item, backColors, foreColors);
								setImageTableItemNebula(item, img);
								
								items = sortTable.getItems();
								break;
							}
						}
					}
					column.setSort(SWT.UP);
				}
			}
		};
		
		// Every column shares one listener and starts at UP, so the first click on any column
		// sorts it ascending.
		for(int i=0; i < sortTable.getColumnCount(); i++) {
			sortTable.getColumn(i).addListener (SWT.Selection, sortListener);
			sortTable.getColumn(i).setSort(SWT.UP);
		} 
	}
	
	private static void setColorTableItemNebula(GridItem item, String[] backColors, String[] foreColors){
		for(int i = 0; i < backColors.length; i++) {
			// White backgrounds and black foregrounds are skipped, leaving those cells on the
			// widget's defaults; any other "r,g,b" string is split into three parts for
			// SWTResourceManager.
			if(!(backColors[i]).equals("255,255,255")){
				item.setBackground(i, SWTResourceManager.getColor(backColors[i].split(",")));
			}
			if(!(foreColors[i]).equals("0,0,0")){
				item.setForeground(i, SWTResourceManager.getColor(foreColors[i].split(",")));
			}
		}
	}
	
	private static void setImageTableItemNebula(GridItem item, Image[] img){
		for(int i = 0; i < img.length; i++) {
			// Null images are skipped, so columns without an image stay empty.
			if(img[i] != null) {
				item.setImage(i, img[i]);
			}
		}
	}
	
	/**
	 * 테이블 조회 시 calumn을 click시 re-sorting한다.
	 * 
	 * @param tableName
	 */
	public static void tableSorting(final Table tableName) {

		// Same insertion sort as gridSorting, but the direction is kept on the table through
		// setSortDirection, and the row's data object is carried over as well.
		final Table sortTable = tableName;
		
		// sorting을 위한 listener
		Listener sortListener = new Listener() {
			public void handleEvent(Event e) {
				TableItem[] items = sortTable.getItems();	
				Collator collator = Collator.getInstance(Locale.getDefault());

				TableColumn column = (TableColumn)e.widget;
				int index = 0;

				for(int ix = 0; ix <  sortTable.getColumnCount(); ix++) {
					if (column == sortTable.getColumn(ix)) 	index = ix;
				}

				// The table holds one direction for all columns, so clicking another column right
				// after an ascending sort sorts that column descending.
				if (sortTable.getSortDirection() == SWT.UP) {

					for (int i = 0; i < items.length; i++) {

						String value1 =  items[i].getText(index); 

						for (int j = 0; j < i; j++) {

							String value2 = items[j].getText(index); 
							value1 = NullChecker.setSpaceToZero(value1);
							value2 = NullChecker.setSpaceToZero(value2);

							if (StringHandler.isNaturalNumeric(value1) && StringHandler.isNaturalNumeric(value2)) {

								if (Double.parseDouble(value1) < (Double.parseDouble(value2))) {

									String[] values = new String[sortTable.getColumnCount()];
									Object[] data = new Object[sortTable.getColumnCount()];
									String[] backColors = new String[sortTable.getColumnCount()]; 
									String[] foreColors = new String[sortTable.getColumnCount()];
									Image[] img = new Image[sortTable.getColumnCount()];

									for (int k=0; k < sortTable.getColumnCount(); k++) {
										values[k] = items[i].getText(k);
										backColors[k] = String.valueOf(items[i].getBackground(k).getRed())+","+String.valueOf(items[i].getBackground(k).getGreen())+","+ String.valueOf(items[i].getBackground(k).getBlue());
										foreColors[k] = String.valueOf(items[i].getForeground(k).getRed())+","+String.valueOf(items[i].getForeground(k).getGreen())+","+ String.valueOf(items[i].getForeground(k).getBlue());
										img[k] = items[i].getImage(k);
										// getData returns the row's single data object, so every
										// slot in data holds that same object.
										data[k] = items[i].getData();
									}

									items[i].dispose();

									TableItem item = new TableItem (sortTable, SWT.None, j);
									// setText with an array fills all columns of the new row in
									// one call.
									item.setText(values);
									setColorTableItem(item, backColors, foreColors);
									setImageTableItem(item, img);
									setDataTableItem(item, data);

									items = sortTable.getItems();
									break;
								}

							} else if( (!StringHandler.isNaturalNumeric(value1) || !StringHandler.isNaturalNumeric(value2)) && collator.compare(value1, value2) < 0) {

								String[]
										values = new String[sortTable.getColumnCount()];
								Object[] data = new Object[sortTable.getColumnCount()];
								String[] backColors = new String[sortTable.getColumnCount()]; 
								String[] foreColors = new String[sortTable.getColumnCount()];
								Image[] img = new Image[sortTable.getColumnCount()];

								for (int k=0; k < sortTable.getColumnCount(); k++) {
									values[k] = items[i].getText(k);
									backColors[k] = String.valueOf(items[i].getBackground(k).getRed())+","+String.valueOf(items[i].getBackground(k).getGreen())+","+ String.valueOf(items[i].getBackground(k).getBlue());
									foreColors[k] = String.valueOf(items[i].getForeground(k).getRed())+","+String.valueOf(items[i].getForeground(k).getGreen())+","+ String.valueOf(items[i].getForeground(k).getBlue());
									img[k] = items[i].getImage(k);
									data[k] = items[i].getData();
								}

								items[i].dispose();

								TableItem item = new TableItem (sortTable, SWT.None, j);
								item.setText(values);
								setColorTableItem(item, backColors, foreColors);
								setImageTableItem(item, img);
								setDataTableItem(item, data);

								items = sortTable.getItems();
								break;
							}
						}
					}

					sortTable.setSortDirection(SWT.DOWN);

				} else {
					
					for (int i = 0; i < items.length; i++) {

						String value1 =  items[i].getText(index); 

						for (int j = 0; j < i; j++) {

							String value2 = items[j].getText(index); 
							value1 = NullChecker.setSpaceToZero(value1);
							value2 = NullChecker.setSpaceToZero(value2);

							if (StringHandler.isNaturalNumeric(value1) && StringHandler.isNaturalNumeric(value2)) {

								if (Double.parseDouble(value1) > (Double.parseDouble(value2))) {

									String[] values = new String[sortTable.getColumnCount()];
									Object[] data = new Object[sortTable.getColumnCount()];
									String[] backColors = new String[sortTable.getColumnCount()]; 
									String[] foreColors = new String[sortTable.getColumnCount()];
									Image[] img = new Image[sortTable.getColumnCount()];

									for (int k=0; k < sortTable.getColumnCount(); k++) {
										values[k] = items[i].getText(k);
										backColors[k] = String.valueOf(items[i].getBackground(k).getRed())+","+String.valueOf(items[i].getBackground(k).getGreen())+","+ String.valueOf(items[i].getBackground(k).getBlue());
										foreColors[k] = String.valueOf(items[i].getForeground(k).getRed())+","+String.valueOf(items[i].getForeground(k).getGreen())+","+ String.valueOf(items[i].getForeground(k).getBlue());
										img[k] = items[i].getImage(k);
										data[k] = items[i].getData();
									}

									items[i].dispose();

									TableItem item = new TableItem (sortTable, SWT.None, j);
									item.setText(values);
									setColorTableItem(item, backColors, foreColors);
									setImageTableItem(item, img);
									setDataTableItem(item, data);

									items = sortTable.getItems();
									break;
								}

							} else if( (!StringHandler.isNaturalNumeric(value1) || !StringHandler.isNaturalNumeric(value2)) && collator.compare(value1, value2) > 0) {

								String[]
										values = new String[sortTable.getColumnCount()];
								Object[] data = new Object[sortTable.getColumnCount()];
								String[] backColors = new String[sortTable.getColumnCount()]; 
								String[] foreColors = new String[sortTable.getColumnCount()];
								Image[] img = new Image[sortTable.getColumnCount()];

								for (int k=0; k < sortTable.getColumnCount(); k++) {
									values[k] = items[i].getText(k);
									backColors[k] = String.valueOf(items[i].getBackground(k).getRed())+","+String.valueOf(items[i].getBackground(k).getGreen())+","+ String.valueOf(items[i].getBackground(k).getBlue());
									foreColors[k] = String.valueOf(items[i].getForeground(k).getRed())+","+String.valueOf(items[i].getForeground(k).getGreen())+","+ String.valueOf(items[i].getForeground(k).getBlue());
									img[k] = items[i].getImage(k);
									data[k] = items[i].getData();
								}

								items[i].dispose();

								TableItem item = new TableItem (sortTable, SWT.None, j);
								item.setText(values);
								setColorTableItem(item, backColors, foreColors);
								setImageTableItem(item, img);
								setDataTableItem(item, data);

								items = sortTable.getItems();
								break;
							}
						}
					}

					sortTable.setSortDirection(SWT.UP);
				}
				// Set after sorting, so the header arrow moves to the clicked column.
				sortTable.setSortColumn(column);
			}
		};

		for(int i=0; i < sortTable.getColumnCount(); i++) {
			sortTable.getColumn(i).addListener (SWT.Selection, sortListener);
		}
		// Initial state marks column 0 with UP, so the first click on any column sorts ascending
		// and switches the table to DOWN.
		sortTable.setSortColumn(sortTable.getColumn(0));
		sortTable.setSortDirection(SWT.UP);
	}
	
	private static void setColorTableItem(TableItem item, String[] backColors, String[] foreColors){
		for(int i = 0; i < backColors.length; i++) {
			if(!(backColors[i]).equals("255,255,255")){
				item.setBackground(i, SWTResourceManager.getColor(backColors[i].split(",")));
			}
			if(!(foreColors[i]).equals("0,0,0")){
				item.setForeground(i, SWTResourceManager.getColor(foreColors[i].split(",")));
			}
		}
	}
	
	private static void setImageTableItem(TableItem item, Image[] img){
		for(int i = 0; i < img.length; i++) {
			if(img[i] != null) {
				item.setImage(i, img[i]);
			}
		}
	}
	
	/**
	 * Each non-null slot calls setData with the same object, so the new item ends up with the
	 * original row's data.
	 */
	private static void setDataTableItem(TableItem item, Object[] data){
		for(int i = 0; i < data.length; i++) {
			if(data[i] != null) {
				item.setData(data[i]);
			}
		}
	}
	
	
	/**
	 * Grid 에 추가하려는 Column을 표시해 주기 위한 내부 Recap Menu를 표시해 준다.
	 * 
	 * @param tViewer
	 */
	public static void addRecapMenu(TableViewer tViewer) {
		
		// One checkable action per column, all starting checked; unchecking runs ColumnShrink on
		// that column and checking runs ColumnExpand.
		MenuManager mgr = new MenuManager();
		
		for (int i = 0; i < tViewer.getTable().getColumnCount(); i++) {
			final TableColumn column = tViewer.getTable().getColumn(i);
			Action action = new Action(tViewer.getTable().getColumn(i).getText(), SWT.CHECK) {
				public void runWithEvent(Event event) {
					if(!isChecked()){
						ColumnShrink t = new ColumnShrink(column);
						t.run();
					}else{
						ColumnExpand t = new ColumnExpand(column);
						t.run();						
					}
				}
			};
			// Starts checked whatever the column's current width, so a column created hidden still
			// shows as checked.
			action.setChecked(true);
			mgr.add(action);
		}
	
		tViewer.getControl().setMenu(mgr.createContextMenu(tViewer.getControl()));
	}
	public static void addRecapMenuExceptionNonColumn(TableViewer tViewer) {
		
		MenuManager mgr = new MenuManager();
		
		for (int i = 0; i < tViewer.getTable().getColumnCount(); i++) {
			final TableColumn column = tViewer.getTable().getColumn(i);
			
			// Columns whose header is blank after trimming get no menu entry.
			if (!"".equals(column.getText().trim())){
				Action action = new Action(tViewer.getTable().getColumn(i).getText(), SWT.CHECK) {
					public void runWithEvent(Event event) {
						if(!isChecked()){
							ColumnShrink t = new ColumnShrink(column);
							t.run();
						}else{
							ColumnExpand t = new ColumnExpand(column);
							t.run();						
						}
					}
				};
				action.setChecked(true);
				mgr.add(action);
			} 
		}
	
		tViewer.getControl().setMenu(mgr.createContextMenu(tViewer.getControl()));
	}
	/**
	 * Grid 에 별도의 Menu Manager가 필요 없을 경우 - Nebula 버전 
	 * 
	 * @param
	 * @param
	 */
	public static void addRecapMenu(final Grid grid) {
		MenuManager menuManager = new MenuManager();
		// Ungrouped columns become top-level entries; consecutive columns sharing a group header
		// text are gathered into one submenu named after it. gg holds the open group's text and
		// hash the submenu being filled, so a group interrupted by other columns yields two
		// submenus with the same name.
		final HashMap hash = new HashMap();
		String gg = "";
		
		for (int i = 0; i < grid.getColumnCount(); i++) {
			final GridColumn column = grid.getColumn(i);
			Action action = new Action(grid.getColumn(i).getText(), SWT.CHECK) {
				public void runWithEvent(Event event) {
					if(!isChecked()){
						ColumnShrink t = new ColumnShrink(column);
						t.runGrid();
					}else{
						ColumnExpand t = new ColumnExpand(column);
						t.runGrid();						
					}
				}
			};
			action.setChecked(true);
			
			if(grid.getColumn(i).getColumnGroup() != null){				
				// Same group as the previous column: the action joins the open submenu.
				if(!gg.equals("") && gg.equals(grid.getColumn(i).getColumnGroup().getText())) {
					if(hash.get(gg) != null) {
						((MenuManager)hash.get(gg)).add(action);
					}
				} else {
					// A different group starts here: the previous group's submenu is flushed
					// first, then a new one is opened.
					if(!gg.equals(grid.getColumn(i).getColumnGroup().getText())) {
						if(hash.get(gg) != null) {
							menuManager.add((MenuManager)hash.get(gg));
							hash.remove(gg);
						}
					}					
					gg = grid.getColumn(i).getColumnGroup().getText();
					MenuManager menu = new MenuManager(gg, gg);
					menu.add(action);
					hash.put(gg, menu);
				}
			} else {			
				// An ungrouped column closes any open group before adding its own entry, so menu
				// order follows column order; columns A, G:B, G:C, D give A, submenu G(B, C), D.
				if(hash.get(gg) != null) {
					menuManager.add((MenuManager)hash.get(gg));
					hash.remove(gg);
				}
				menuManager.add(action);
				gg = "";
			}			
		}

		// Flushes the group still open after the last column.
		if(hash.get(gg) != null) {
			menuManager.add((MenuManager)hash.get(gg));
			hash.remove(gg);
		}

		grid.setMenu(menuManager.createContextMenu(grid));
	}
	
	/**
	 * Grid 에 Tools Bar 같은 울타리가 따로 있을때 Recap Menu 표시
	 * 
	 * @param tViewer
	 * @param menuManager
	 */
	public static void addRecapMenu(TableViewer tViewer, IMenuManager menuManager) {
		// Only columns with positive width get an entry, so columns that are hidden when the menu
		// is built cannot be shown again from it.
		for (int i = 0; i < tViewer.getTable().getColumnCount(); i++) {
			final TableColumn column = tViewer.getTable().getColumn(i);
			if(column.getWidth() > 0) {
				Action action = new Action(tViewer.getTable().getColumn(i).getText(), SWT.CHECK) {
					public void runWithEvent(Event event) {
						if(!isChecked()){
							ColumnShrink t = new ColumnShrink(column);
							t.run();
						}else{
							ColumnExpand t = new ColumnExpand(column);
							t.run();						
						}
					}
				};
				action.setChecked(true);
				menuManager.add(action);
			}
		}
	}
	
	/**
	 * Grid 에 Tools Bar 같은 울타리가 따로 있을때 Recap Menu 표시  - Nebula 버전 
	 * 
	 * @param tViewer
	 * @param menuManager
	 */
	public static void addRecapMenu(Grid grid, IMenuManager menuManager) {
		for (int i = 0; i < grid.getColumnCount(); i++) {
			final GridColumn column = grid.getColumn(i);
			
			// Blank-header columns are skipped; every checked branch below runs ColumnExpand, so
			// checking always expands and unchecking always shrinks.
			if (!"".equals(column.getText().trim())) {
				Action action = new Action(grid.getColumn(i).getText(), SWT.CHECK) {
					public void runWithEvent(Event event) {
						if(!isChecked()){
							ColumnShrink t = new ColumnShrink(column);
							t.runGrid();
						}else if(isChecked() && column.getWidth() != 0) {
							ColumnExpand t = new ColumnExpand(column);
							t.runGrid();
						}else if(isChecked() && column.getWidth() == 0) {
							ColumnExpand t = new ColumnExpand(column);
							t.runGrid();
						}else{
							ColumnExpand t = new ColumnExpand(column);
							t.runGrid();
						}
					}
				};
				
				// The initial check mark follows current width, so zero-width columns start
				// unchecked.
				if(column.getWidth() != 0){
					action.setChecked(true);
				}else {
					action.setChecked(false);
				}
				menuManager.add(action);
			}	
		}
	}

	/**
	 * Grid 에 Tools Bar 같은 울타리가 따로 있을때 Recap Menu 표시 후 menuManager 리턴함
	 * 
	 * @param tViewer
	 * @param menuManager
	 */
	public static IMenuManager addRecapMenuReturn(TableViewer tViewer, IMenuManager menuManager) {
		// Adds to the caller's manager and returns that same manager, so calls can be chained.
		for (int i = 0; i < tViewer.getTable().getColumnCount(); i++) {
			final TableColumn column = tViewer.getTable().getColumn(i);
			Action action = new Action(tViewer.getTable().getColumn(i).getText(), SWT.CHECK) {
				public void runWithEvent(Event event) {
					if(!isChecked()){
						ColumnShrink t = new ColumnShrink(column);
						t.run();
					}else{
						ColumnExpand t = new ColumnExpand(column);
						t.run();						
					}
				}
			};
			action.setChecked(true);
			menuManager.add(action);
		}
		return menuManager;
	}
	/**
	 * Like addRecapMenuReturn, but columns with blank trimmed headers are left out.
	 */
	public static IMenuManager addRecapMenuReturnExceptionNonColumnText(TableViewer tViewer, IMenuManager menuManager) {
		for (int i = 0; i < tViewer.getTable().getColumnCount(); i++) {
			final TableColumn column = tViewer.getTable().getColumn(i);
			
			if (!"".equals(column.getText().trim())) {
				Action action = new Action(tViewer.getTable().getColumn(i).getText(), SWT.CHECK) {
					public void runWithEvent(Event event) {
						if(!isChecked()){
							ColumnShrink t = new ColumnShrink(column);
							t.run();
						}else{
							ColumnExpand t = new ColumnExpand(column);
							t.run();						
						}
					}
				};
				action.setChecked(true);
				menuManager.add(action);
			}	
		}
		return menuManager;
	}
	/**
	 * Table variant where the check mark follows current width and an exception from ColumnExpand
	 * is printed instead of leaving the menu handler.
	 */
	public static IMenuManager addRecapMenuReturnExceptionNonColumnText(Table table, IMenuManager menuManager) {
		for (int i = 0; i < table.getColumnCount(); i++) {
			final TableColumn column = table.getColumn(i);
			
			if (!"".equals(column.getText().trim())) {
				Action action = new Action(table.getColumn(i).getText(), SWT.CHECK) {
					public void runWithEvent(Event event) {
						if(!isChecked()){
							ColumnShrink t = new ColumnShrink(column);
							t.run();
						}else{
							try {
								ColumnExpand t = new ColumnExpand(column);
								t.run();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				};
				
				if (column.getWidth() > 0) {
					action.setChecked(true);
				} else {
					action.setChecked(false);
				}
				
				menuManager.add(action);
			}	
		}
		return menuManager;
	}
	
	/*
	 *RecapMenu 의 중복 선택을 허용 하지 않는다.
	 */
	public static IMenuManager addRecapMenuReturnExceptionNonColumnTextCheck(Table table, IMenuManager menuManager) {
		// Same entries and width-based check mark as the previous overload; all checked branches
		// run ColumnExpand, so the effect is shrink on uncheck and expand on check.
		for (int i = 0; i < table.getColumnCount(); i++) {
			final TableColumn column = table.getColumn(i);
			
			if (!"".equals(column.getText().trim())) {
				Action action = new Action(table.getColumn(i).getText(), SWT.CHECK) {
					public void runWithEvent(Event event) {
						if(!isChecked()){
							ColumnShrink t = new ColumnShrink(column);
							t.run();
						}else if(isChecked() && column.getWidth() != 0) {
							ColumnExpand t = new ColumnExpand(column);
							t.run();
						}else if(isChecked() && column.getWidth() == 0) {
							ColumnExpand t = new ColumnExpand(column);
							t.run();
						}else{
							ColumnExpand t = new ColumnExpand(column);
							t.run();
						}
					}
				};
				
				if(column.getWidth() != 0){
					action.setChecked(true);
				}else {
					action.setChecked(false);
				}
				menuManager.add(action);
			}	
		}
		return menuManager;
	}
	
	/**
	 * Grid 에 별도의 Menu Manager가 필요 없을 경우 - Nebula 버전<br/>
	 * Menu Manager 를 return 한다.
	 * 
	 * @param
	 * @param
	 */
	public static IMenuManager addRecapMenuReturn(final Grid grid, IMenuManager menuManager) {
		
		// Same group walk as addRecapMenu(Grid), but entries go into the caller's manager, which
		// is returned instead of being set on the grid.
		final HashMap hash = new HashMap();
		String gg = "";
		
		for (int i = 0; i < grid.getColumnCount(); i++) {
			final GridColumn column = grid.getColumn(i);
			Action action = new Action(grid.getColumn(i).getText(), SWT.CHECK) {
				public void runWithEvent(Event event) {
					if(!isChecked()){
						ColumnShrink t = new ColumnShrink(column);
						t.runGrid();
					}else{
						ColumnExpand t = new ColumnExpand(column);
						t.runGrid();						
					}
				}
			};
			action.setChecked(true);
			
			if(grid.getColumn(i).getColumnGroup() != null){				
				if(!gg.equals("") && gg.equals(grid.getColumn(i).getColumnGroup().getText())) {
					if(hash.get(gg) != null) {
						((MenuManager)hash.get(gg)).add(action);
					}
				} else {
					if(!gg.equals(grid.getColumn(i).getColumnGroup().getText())) {
						if(hash.get(gg) != null) {
							menuManager.add((MenuManager)hash.get(gg));
							hash.remove(gg);
						}
					}					
					gg = grid.getColumn(i).getColumnGroup().getText();
					MenuManager menu = new MenuManager(gg, gg);
					menu.add(action);
					hash.put(gg, menu);
				}
			} else {			
				if(hash.get(gg) != null) {
					menuManager.add((MenuManager)hash.get(gg));
					hash.remove(gg);
				}
				menuManager.add(action);
				gg = "";
			}			
		}
		
		if(hash.get(gg) != null) {
			menuManager.add((MenuManager)hash.get(gg));
			hash.remove(gg);
		}
		
		return menuManager;
	}
	
	/**
	 * Table 의 Style을 설정한다. 
	 * 
	 * @param table
	 */
	public static void setTableStyle(Table table) {
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// Courier New is monospaced, so characters line up down each column.
		table.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
	}
	
	public static void setTableStyleOtherFont(Table table) {
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setFont(SWTResourceManager.getFont("Tahoma", 9, SWT.NORMAL));
	}
	
	/**
	 * Tree 의 Style을 설정한다. 
	 * 
	 * @param tree
	 */
	public static void setTreeStyle(Tree tree) {
		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);
		tree.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
	}
	
	/**
	 * 테이블에 있는 내용을 엑셀로 만드는 함수
	 * 숨겨진 컬럼도 엑셀에서 제외한다. 
	 * 
	 * @param table
	 * @param filepath
	 * @throws IOException 
	 */
	public static void makeFromTableToExcel (Table table, String filepath) throws IOException{
		 
		//Workbook 및 Sheet 생성
		HSSFWorkbook workbook = new HSSFWorkbook();
		// Builds an .xls workbook with one sheet: row 0 holds headers and row n+1 holds table item
		// n, leaving out zero-width columns in both.
		HSSFSheet sheet = workbook.createSheet();
		workbook.setSheetName(0, "Sheet1");
		
		//Style 생성
		HSSFCellStyle style = workbook.createCellStyle();
		style.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		style.setBottomBorderColor((short)8);
		style.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		style.setLeftBorderColor((short)8);
		style.setBorderRight(HSSFCellStyle.BORDER_THIN);
		style.setRightBorderColor((short)8);
		style.setBorderTop(HSSFCellStyle.BORDER_THIN);
		style.setTopBorderColor((short)8);
		style.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		// Only sheet column 2 gets a fixed width; POI measures it in 1/256 of a character, so 8000
		// is about 31 characters.
		sheet.setColumnWidth((short)(0x2), (short)8000);
		
		//Header 생성
		HSSFRow row = sheet.createRow(0);
		int columnPosition = 0;
		for(int i=0; i<table.getColumnCount(); i++){
			TableColumn tableColumn = table.getColumn(i);
			if (!isHiddenColumn(tableColumn)) {
				// The position advances only for visible columns after index 0, so hidden columns
				// leave no gaps; widths [80,0,60] put table column 2 in sheet column 1. If column
				// 0 is hidden, the next visible column still goes to sheet column 1, leaving sheet
				// column 0 empty.
				if (i != 0) {
					columnPosition ++;
				}
				HSSFCell cell = row.createCell((short)columnPosition);
				cell.setCellStyle(style);
				cell.setCellValue(tableColumn.getText());
			}
		}
		
		//Body Style 설정
		HSSFCellStyle styleCenter = workbook.createCellStyle();
		styleCenter.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		HSSFCellStyle styleRight = workbook.createCellStyle();
		styleRight.setAlignment(HSSFCellStyle.ALIGN_RIGHT);
		HSSFCellStyle styleLeft = workbook.createCellStyle();
		styleLeft.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		
		//Body Contents
		for(int j=1; j<=table.getItemCount(); j++){
			HSSFRow row1 = sheet.createRow(j);
			TableItem item = table.getItem(j-1);
			int rowPosition = 0;
			for(int i=0; i<table.getColumnCount(); i++){
				TableColumn tableColumn = table.getColumn(i);
				if (!isHiddenColumn(tableColumn)) {
					if (i != 0) {
						rowPosition ++;
					}
					HSSFCell cell = row1.createCell((short)rowPosition);
					// Body alignment follows the table column, and anything other than LEFT, RIGHT
					// or CENTER falls back to left.
					switch (tableColumn.getAlignment()) {
					case SWT.LEFT:			cell.setCellStyle(styleLeft); break;
					case SWT.RIGHT:			cell.setCellStyle(styleRight); break;
					case SWT.CENTER:		cell.setCellStyle(styleCenter); break;
					default:				cell.setCellStyle(styleLeft); break;
					}
					// Values are written as text, so numeric-looking cells are not typed as
					// numbers in the sheet.
					cell.setCellValue(item.getText(i));
				}
			}
		}
		
		// FileOutputStream creates the file at filepath, or truncates an existing one.
		FileOutputStream fs = new FileOutputStream(filepath);
		workbook.write(fs);
		fs.close();
	}

	/**
	 * Column이 숨어있는지 체크한다.
	 * @param tableColumn
	 * @return
	 */
	private static boolean isHiddenColumn(TableColumn tableColumn) {
		if (tableColumn.getWidth() == 0) return true;
		return false;
	}

	/**
	 * 테이블에 있는 내용을 엑셀로 만드는 함수 - NEBULA 전용
	 * 
	 * @param table
	 * @param filepath
	 * @throws IOException 
	 */
	public static void makeFromNebulaToExcel (Grid grid, String filepath) throws IOException{
		 
		//Workbook 및 Sheet 생성
		HSSFWorkbook workbook = new HSSFWorkbook();
		// Unlike the Table export, every column is written including zero-width ones, and sheet
		// columns match grid column indexes one to one.
		HSSFSheet sheet = workbook.createSheet();
		workbook.setSheetName(0, "Sheet1");
		
		//Style 생성
		HSSFCellStyle style = workbook.createCellStyle();
		style.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		style.setBottomBorderColor((short)8);
		style.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		style.setLeftBorderColor((short)8);
		style.setBorderRight(HSSFCellStyle.BORDER_THIN);
		style.setRightBorderColor((short)8);
		style.setBorderTop(HSSFCellStyle.BORDER_THIN);
		style.setTopBorderColor((short)8);
		style.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		sheet.setColumnWidth((short)(0x2), (short)8000);
		
		//Header 생성
		HSSFRow row = sheet.createRow(0);
		// Headers use the same bordered, centred style as the Table export.
		for(int i=0; i<grid.getColumnCount(); i++){
			HSSFCell cell = row.createCell((short)i);
			cell.setCellStyle(style);
			cell.setCellValue(grid.getColumn(i).getText());
		}
		
		//Body Style 설정
		HSSFCellStyle styleCenter = workbook.createCellStyle();
		styleCenter.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		HSSFCellStyle styleRight = workbook.createCellStyle();
		styleRight.setAlignment(HSSFCellStyle.ALIGN_RIGHT);
		HSSFCellStyle styleLeft = workbook.createCellStyle();
		styleLeft.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		
		//Body Contents
		for(int j=1; j<=grid.getItemCount(); j++){
			HSSFRow row1 = sheet.createRow(j);
			GridItem item = grid.getItem(j-1);
			for(int i=0; i<grid.getColumnCount(); i++){
				HSSFCell cell = row1.createCell((short)i);
				switch (grid.getColumn(i).getAlignment()) {
				case SWT.LEFT:			cell.setCellStyle(styleLeft); break;
				case SWT.RIGHT:			cell.setCellStyle(styleRight); break;
				case SWT.CENTER:		cell.setCellStyle(styleCenter); break;
				default:				cell.setCellStyle(styleLeft); break;
				}
				cell.setCellValue(item.getText(i));
			}
		}
		
		FileOutputStream fs = new FileOutputStream(filepath);
		workbook.write(fs);
		fs.close();
	}
	
	/**
	 * 테이블 row를 포커스를 준다. 
	 * 
	 * @param table
	 * @param row
	 */
	public static void focusRow(Table table, int row){
		// setSelection clears the previous selection, selects this row and scrolls it into view.
		table.setSelection(row);
	}
	
	public static void setTableItem(TableItem item, int colIdx, String text) {
		item.setText(colIdx, NullChecker.fixNullString(text));
	}
	
	public static void setTableItemColor(TableItem item, int colIdx, String text, String bgcolor, String fgcolor) {
		item.setText(colIdx, NullChecker.fixNullString(text));
		item.setBackground(colIdx, SWTResourceManager.getColor(bgcolor));
		// An empty foreground falls back to "000000", while the background string is passed on
		// unchanged.
		item.setForeground(colIdx, SWTResourceManager.getColor("".equals(fgcolor)?"000000":fgcolor));
	}
	
	public static void setTableItemCommImage(TableItem item, int colIdx, String text, String code) {
		item.setText(colIdx, NullChecker.fixNullString(text));
		
		// R and RH share one icon, M and MH another, H a third; any other code, including null,
		// gets the general icon.
		if ("R".equals(code) || "RH".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/refer.png"));
		} else if ("M".equals(code) || "MH".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/Empty.png"));
		} else if ("H".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/cargo_dg.png"));
		} else {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/general.png"));
		}		
	}
	
	public static void setTableItemCommImage(TableItem item, int colIdx, String code) {
		// The code serves as both the cell text and the icon selector.
		setTableItemCommImage(item, colIdx, code, code);		
	}
	
	public static void setTableItemTypeImage(TableItem item, int colIdx, String text, String code) {
		item.setText(colIdx, NullChecker.fixNullString(text));
		
		// Unknown or null type codes get the general icon.
		if ("RF".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/Reefer.png"));			
		} else if ("OT".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/opentop_container.png"));
		} else if ("FR".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/flat_container.png"));
		} else if ("TK".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/tank_container.png"));
		} else if ("DB".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/bulk.png"));
		} else {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/general.png"));
		}
	}
	
	public static void setTableItemTypeImage(TableItem item, int colIdx, String code) {
		setTableItemTypeImage(item, colIdx, code, code);
	}
	
	public static void swtTablePrintPreview(Table table, String title, String direction, double[] margins, double scale) {
		
		// "L" builds a 29.7 × 21 landscape page and "P" a 21 × 29.7 portrait page, the A4 size in
		// centimetres; margins must hold at least four values, and any other direction leaves doc
		// null for the constructors below.
		PDocument doc = null;
		
		// Print Preview
		if ("L".equals(direction)) {
			doc = new PDocument(29.7, 21, margins[0], margins[1], margins[2], margins[3], scale, title);
		} else if ("P".equals(direction)) {
			doc = new PDocument(21, 29.7, margins[0], margins[1], margins[2], margins[3], scale, title);
		}
		
		// Header Info.
		PTextBox t = new PTextBox(doc);
		t.setText(title);
		new PVSpace(doc, 0.01);
		new PHLine(doc, 0.02, 2);
		new PVSpace(doc, 0.5);
		
		SWTPTable stable = new SWTPTable(doc);
		stable.setBoxProvider(new PTableBoxProvider());
		stable.setTable(table);
		
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		new PrintPreview(window.getShell(), title, IconSource.getImage("print"), doc).open();		
	}
	
	public static void swtTableOnPrint(Table table, String title, String direction, double[] margins, double scale) {
		
		// Print Document 생성
		PDocument doc = null;
		if ("L".equals(direction)) {
			doc = new PDocument(29.7, 21, margins[0], margins[1], margins[2], margins[3], scale, title);
		} else if ("P".equals(direction)) {
			doc = new PDocument(21, 29.7, margins[0], margins[1], margins[2], margins[3], scale, title);
		}
		
		// Header Info.
		PTextBox t = new PTextBox(doc);
		t.setText(title);
		new PVSpace(doc, 0.01);
		new PHLine(doc, 0.02, 2);
		new PVSpace(doc, 0.5);
		
		SWTPTable stable = new SWTPTable(doc);
		stable.setBoxProvider(new PTableBoxProvider());
		stable.setTable(table);		
		
		// On Print
		Shell shell = new Shell();
		// A new Shell is created to parent the print and file dialogs.
		PrintDialog dialog = new PrintDialog(shell, SWT.BORDER);
		PrinterData data = dialog.open();	
		
		// A null result means the print dialog was cancelled, so nothing is printed.
		if (data == null) return;
		
		// For print-to-file, the chosen directory and file name are joined with the platform
		// separator into fileName; cancelling the file dialog ends the method.
		if (data.printToFile) {
			FileDialog d = new FileDialog(shell, SWT.SAVE);
			d.setFilterNames (new String [] {"All Files (*.*)"});
			d.setFilterExtensions (new String [] {"*.*"});
			d.setFilterPath ("c:\\");
			d.setFileName("");
			if (d.open() == null) return;
			data.fileName = d.getFilterPath() + java.io.File.separator + d.getFileName();
		}
		
		final Printer printer = new Printer(data);
		final GC gc = new GC(printer);
		
		// Printer GC and DPI are handed to PBox before doc.layout(), with the scale passed as a
		// percentage; a scale of 0.8 becomes 80.
		PBox.setParameters(gc, printer, printer.getDPI(), (int)(doc.getScale() * 100));
		doc.layout();
		
		if (printer.startJob(doc.getTitle())) {
			// ALL_PAGES prints 1 to the page count; PAGE_RANGE clamps both ends to the page count,
			// so 3..9 on a 5-page document prints 3..5 and 7..9 prints only page 5.
			if (data.scope == PrinterData.ALL_PAGES) {
				data.startPage = 1;
				data.endPage = doc.getNumOfPages();
			} else if (data.scope == PrinterData.PAGE_RANGE) {
				if (data.startPage > doc.getNumOfPages()) data.startPage = doc.getNumOfPages();
				if (data.endPage > doc.getNumOfPages()) data.endPage = doc.getNumOfPages();
			}

			for (int page = data.startPage; page <= data.endPage; page++) {
				printer.startPage();
				doc.draw(page);
				printer.endPage();
			}
			printer.endJob();
		} 
		// The GC and Printer are disposed whether or not the job started.
		gc.dispose();
		printer.dispose();
	}

	/**
	 * OPUSCimArsComponent에서 사용하는 모든 테이블의 지정된 문자열에 대해 복사 할 수 있게 한다.
	 * 
	 * @param table
	 */
	public static void addCopyListener(final Grid table) {

		// Grid counterpart of the Table copy listener, sharing the same cb and point fields.
		cb = new Clipboard(table.getDisplay());
		final Grid fTable = table;
	
		fTable.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
			}
			public void keyReleased(KeyEvent e) {
				if (e.stateMask == SWT.CTRL && e.keyCode == 99) {// CTRL-c
					int idx = 0;
					// Grid.getItem(Point) gives the row under the point, or null outside rows, in
					// which case column 0 is copied.
					final GridItem item = point == null ? null : fTable.getItem(point);
					final TextTransfer textTransfer = TextTransfer.getInstance();
					
					for (int i = 0; item != null && i < fTable.getColumnCount(); i++) {
						if (item.getBounds(i).contains(point)) {
							idx = i;
							break;
						}
					}	
					
					GridItem[] items = fTable.getSelection();
					String cb_str = "";
					for (int i = 0; i < items.length; i++) {
						String delm = "\r\n";
						if (i == items.length - 1) delm = "";
						cb_str += items[i].getText(idx) + delm;
					}

					final Transfer[] types = new Transfer[] {textTransfer};
					
					if (cb_str == null || cb_str.length() == 0) cb_str = " ";
					cb.setContents(new Object[] { cb_str }, types);
				}
			}
		});

		// mouse down event 처리
		fTable.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				point = new Point(e.x, e.y);
			}
		});
		
	}

	/**
	 * 테이블에서 title에 해당하는 Column index를 얻는다. 없으면 -1.
	 * 
	 * @param tbl
	 * @param title
	 * @return
	 */
	public static int getColumnIndex(Table tbl, String title) {
		
		// Linear search by exact header text in which the first match wins; headers
		// ["No","Cntr","Cntr"] with "Cntr" return 1, and no match returns -1.
		int index = 0;
		boolean colExist = false;
		for (int i = 0; i < tbl.getColumnCount(); i++) {
			TableColumn column = tbl.getColumn(i);
			
			if (column.getText().equals(title)) {
				index = i;
				colExist = true;
				break;
			}
		}
		
		if (!colExist) index = -1;
		
		return index;
	}
	
	/**
	 * Compare having data type with the Code parameter, and return index to column
	 *  
	 * @param table
	 * @param code
	 * @return index
	 */
	public static int getColumnIndexCode(Table table, String code) {
		int index = 0;
		boolean colExist = false;
		// The header text to look for is the short name configured for code, which is then matched
		// exactly like getColumnIndex.
		String title = ConfigurationFileHandler.getInstance().getTitleDomain(code).getShortName();
		for (int i = 0; i < table.getColumnCount(); i++) {
			TableColumn column = table.getColumn(i);
			
			if (column.getText().equals(title)) {
				index = i;
				colExist = true;
				break;
			}
		}
		
		if (!colExist) {
			index = -1;
		}	
		
		return index;
	}
	/**
	 * 테이블 조회에 따른 Total Rows 표시
	 * @param none
	 * @return none
	 */
	public static void tableHandleEvent(final Table mainTable) {		
		mainTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// getSelectionIndex is -1 with no selection, so +1 shows 0; otherwise the row is
				// shown one-based, so index 4 shows 5.
				writeStatusLineMessage(mainTable.getItemCount(), mainTable.getSelectionIndex()+1);
			}
		});
	}	
	
	/**
	 * * 테이블 조회에 따른 Total Rows 표시
	 * @param totalRows
	 * @param selectedRow
	 * @return none
	 */
	public static void writeStatusLineMessage(int totalRows, int selectedRow){	
		// Callers passing a raw -1 index get 0 shown.
		if(selectedRow == -1) selectedRow = 0;
		String message = "Total Rows : " + totalRows + "    Selected Row : " + selectedRow;
		
		try {
			IWorkbenchPage iwp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			if(iwp != null){
				// The active part is cast to IViewPart; an active editor makes the cast throw, and
				// the exception is caught and printed.
				IViewPart part = (IViewPart)iwp.getActivePart();
				if(part != null){
					IStatusLineManager statusLineManager = part.getViewSite().getActionBars().getStatusLineManager();
					statusLineManager.setMessage(message);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * * 테이블 조회에 따른 Total Rows 표시
	 * @param totalRows
	 * @param selectedRow
	 * @param viewPart
	 * @return none
	 */
	public static void writeStatusLineMessage(int totalRows, int selectedRow, ViewPart viewPart){	
		// selectedRow is not used here; only the total is shown, and only while the given view is
		// the active part.
		String message = "Total Rows : " + totalRows;
		
		try {
			IWorkbenchPage iwp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			// Comparing sites keeps a view that is not active from overwriting the status line of
			// the active part.
			if(iwp != null && iwp.getActivePart().getSite().equals(viewPart.getSite())){
				IViewPart part = (IViewPart)iwp.getActivePart();
				if(part != null){
					IStatusLineManager statusLineManager = part.getViewSite().getActionBars().getStatusLineManager();
					statusLineManager.setMessage(message);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * * 테이블 조회에 따른 Total Rows 표시
	 * @param totalRows
	 * @param viewPart
	 * @return none
	 */
	public static void writeStatusLineMessage(int totalRows, ViewPart viewPart){	
		// Writes to the given view's own status line, regardless of which part is active.
		String message = "Total Rows : " + totalRows;
		
		try {			
			if(viewPart != null){
				IStatusLineManager statusLineManager = viewPart.getViewSite().getActionBars().getStatusLineManager();
				statusLineManager.setMessage(message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * * 테이블 조회에 따른 Total Rows 표시
	 * @param list
	 * @param viewPart
	 * @return none
	 */
	public static void writeStatusLineMessage(List list, ViewPart viewPart){	
		String message = "Total Rows : ";
		// A null list is shown as 0 rows.
		if(list==null)
			message += "0";
		else
			message += list.size();
		try {			
			if(viewPart != null){
				IStatusLineManager statusLineManager = viewPart.getViewSite().getActionBars().getStatusLineManager();
				statusLineManager.setMessage(message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 테이블 rows 정보만 표시한다.
	 * 
	 * @param table
	 */
	public static void writeStatusLineMessage(final Table table, final IViewSite site) {
		
		// Only table is checked for null; a null site throws inside the try below, where it is
		// caught and printed.
		if (table == null) return;
		
		int totCnt = 0;
		int selCnt = 0;
		
		totCnt = table.getItemCount();		// 전체 Row
		// This overload shows how many rows are selected, not a row position as the other
		// overloads do.
		selCnt = table.getSelectionCount(); // 선택된 Row
		
		String message = "Total Rows : " + totCnt + "    Selected Rows : " + selCnt;
		
		try {
			IStatusLineManager statusLineManager = site.getActionBars().getStatusLineManager();
			statusLineManager.setMessage(message);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setGridSelectAll(final TGridViewer tGridViwer) {
		// Ctrl+A, with Ctrl as the only modifier, selects every row by collecting each item's data
		// object and passing them to the viewer as a StructuredSelection.
		TGrid tgContList = tGridViwer.getGrid();
		
		tgContList.addKeyListener(new KeyAdapter() {
			
			@Override
			public void keyPressed(KeyEvent e) {
				// Key code 97 with stateMask equal to CTRL matches the 'a' key with only Ctrl
				// held.
				if (e.stateMask == SWT.CTRL && e.keyCode == 97) { // CTRL-a
					ArrayList arrList = new ArrayList();
					
					if (tGridViwer.getGrid() != null && tGridViwer.getGrid().getItemCount() > 0) {
						for (int i = 0; i < tGridViwer.getGrid().getItemCount(); i++) {
							Object dObj = tGridViwer.getGrid().getItem(i).getData();
							arrList.add(dObj);
						}
					}
					
					// Selecting through the viewer rather than the widget notifies the viewer's
					// selection-changed listeners.
					tGridViwer.setSelection(new StructuredSelection(arrList));
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
				
			}
			
		});
	}
	
	public static void setTableSelectAll(final TableViewer tableViwer) {
		// Table counterpart of setGridSelectAll, with the same Ctrl+A behaviour.
		Table tableInof = tableViwer.getTable();
		
		tableInof.addKeyListener(new KeyAdapter() {
			
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.stateMask == SWT.CTRL && e.keyCode == 97) { // CTRL-a
					ArrayList arrList = new ArrayList();
					
					if (tableViwer.getTable() != null && tableViwer.getTable().getItemCount() > 0) {
						for (int i = 0; i < tableViwer.getTable().getItemCount(); i++) {
							Object dObj = tableViwer.getTable().getItem(i).getData();
							arrList.add(dObj);
						}
					}
					
					tableViwer.setSelection(new StructuredSelection(arrList));
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
				
			}
			
		});
	}
	
}
