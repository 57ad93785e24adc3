package com.evratia.tos.pno.grid;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.rcp.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.AbstractTableViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.RTFTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Static helpers for TGridViewer/TGrid and SWT tables: row counts, hovered and selected columns,
 * clipboard text, file listing and UI-thread dispatch.
 */
public class TGridUtil {

	protected static final Logger logger = Logger.getLogger(TGridUtil.class);

	static Random random = new Random();

	public final static int MILLISECS_PER_DAY = (24 * 60 * 60 * 1000);
	
	/**
	 * getHoverGridColumnObject checks only for TYPE_COLUMN_TEXT; any other value, such as the 2
	 * passed by getHoverGridColumnIndex, selects the index result.
	 */
	private final static int TYPE_COLUMN_TEXT = 1;
	private final static int TYPE_COLUMN_ID = 4;
	
	private final static int TYPE_CELL_CLASS = 2;
	private final static int TYPE_CELL_EDITOR = 3;
	
	public static boolean isRunning = false;
	public static boolean isPassValidation = false;

	/**
	 * 가장 마지막 Item이 보이도록 한다.
	 * 
	 * @param ctViewer
	 */
	public static void showLastItem(TGridViewer ctViewer) {
		
		Grid grid = ctViewer.getGrid();

		int lastIndex = grid.getItemCount() - 1;
		if (lastIndex < 0) {
			return;
		}
		GridItem lastItem = grid.getItem(lastIndex);

		// 가장 마지막 Item이 보이도록 이동.
		grid.showItem(lastItem);
	}

	/**
	 * 데이터 건수 표시
	 * 
	 * @param viewer
	 * @param site
	 */
	public static void writeStatusLineMessage(AbstractTableViewer viewer, IViewSite site) {

		int totCnt = 0;
		if (viewer instanceof TGridViewer) {
			Grid grid = ((TGridViewer) viewer).getGrid();
			totCnt = grid.getItemCount();
			int selCnt = grid.getSelectionCount();
		} else if (viewer instanceof TableViewer) {
			Table grid = ((TableViewer) viewer).getTable();
			totCnt = grid.getItemCount();
			int selCnt = grid.getSelectionCount();
		}

		String message = "Total Rows : " + totCnt;

		try {
			IStatusLineManager statusLineManager = site.getActionBars().getStatusLineManager();
			statusLineManager.setMessage(message);
		} catch (Exception e) {
			TGridUtil.logger.error("Fail! writeStatusLineMessage : ", e);
		}
	}

	/**
	 * 데이터 건수 Footer 출력
	 * 
	 * @param viewer
	 */
	public static void writeStatusLineMessage(TGridViewer viewer) {

		if (!viewer.autoCounting) {
			return;
		}
		Grid grid = viewer.getGrid();
		int totCnt = grid.getItemCount();
		int selCnt = grid.getSelectionCount();
		
		// Only level-0 items are counted, so child rows of a tree grid are left out of the total.
		// Example: 3 roots with 2 children each give 9 items and a total of 3.
		int hasChildCnt = 0;
		for (int i = 0 ; i < grid.getItemCount() ; i++) {
			if (grid.getItem(i).getLevel() == 0) {
				hasChildCnt++;
			}
		}
		
		totCnt = hasChildCnt;
		String message = "Total Rows : " + totCnt + "\t Selections : " + selCnt;

		//더 이상 데이터가 없을 경우.
		if(totCnt == 0 && selCnt == 0) message = "";
		
		try {
			IWorkbenchPage iwp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			if (iwp != null) {
				// The cast assumes the active part is a view; if it is an editor, the
				// ClassCastException is caught and logged below.
				IViewPart part = (IViewPart) iwp.getActivePart();
				if (part != null) {
					IStatusLineManager statusLineManager = part.getViewSite().getActionBars().getStatusLineManager();
					statusLineManager.setMessage(message);
				}
			}
		} catch (Exception e) {
			TGridUtil.logger.error("Fail! writeStatusLineMessage : ", e);
		}
	}

	/**
	 * Returns the hovered GridColumn or null when returnType is TYPE_COLUMN_TEXT, otherwise the
	 * boxed index or -1. The first hovered column wins.
	 */
	public static Object getHoverGridColumnObject(GridColumn[] columns, int returnType) {
		for (int i = 0; i < columns.length; i++) {
			if (columns[i].getCellRenderer().isColumnHover()) {
				return returnType == TYPE_COLUMN_TEXT ? columns[i] : i;
			}
		}
		return returnType == TYPE_COLUMN_TEXT ? null : -1;
	}

	/**
	 * Column 중에서 Mouse Hover된 Column을 반환. 없으면 null 반환.
	 * 
	 * @param columns
	 * @return
	 */
	public static GridColumn getHoverGridColumn(GridColumn[] columns) {
		return (GridColumn)getHoverGridColumnObject(columns, TYPE_COLUMN_TEXT);
	}

	/**
	 * Column 중에서 Mouse Hover된 Column의 Index를 반환. 없으면 -1 반환.
	 * 
	 * @param columns
	 * @return
	 */
	public static int getHoverGridColumnIndex(GridColumn[] columns) {
		// Unboxing relies on the non-text branch always returning an Integer, never null.
		return (int)getHoverGridColumnObject(columns, 2);
	}

	/**
	 * Grid 에서 columnText에 해당하는 TGridColumn을 반환.
	 * 
	 * @param viewer
	 * @param columnText
	 * @return
	 */
	public static TGridColumn getTGridColumnByText(TGridViewer viewer, String columnText) {

		TGrid grid = viewer.getGrid();

		GridColumn[] columns = grid.getColumns();
		if (columnText != null) {
			for (GridColumn c : columns) {
				// The match is exact and case-sensitive. It assumes every column in a TGrid is a
				// TGridColumn; otherwise the cast fails.
				if (c.getText().equals(columnText)) {
					return (TGridColumn) c;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * <p>사용하려는 Viewer 인스턴스가 Layout 변경을 통해서 reOrdering 되었을 수도 있음.
	 * <ul>
	 * <li>원래의 순서대로 column이 들어있지 않다.
	 * <li>getColumnOrder() 순서대로 column을 반환한다.
	 * </ul>
	 * 
	 * @param viewer
	 * @param onlyVisibility
	 * @return
	 */
	public static GridColumn[] getOrderedColumns(TGridViewer viewer, boolean onlyVisibility) {
		
		Grid grid = viewer.getGrid();

		List<GridColumn> l = new ArrayList<GridColumn>();

		// getColumnOrder holds creation indexes in display order. Example: order {2,0,1} yields
		// columns 2, 0, 1.
		for (int order : grid.getColumnOrder()) {
			
			GridColumn c = grid.getColumn(order);
			
			if (onlyVisibility) {
				if (c.getVisible()) {
					l.add(c);
				}
			} else {
				l.add(c);
			}

		} // end loop;

		return l.toArray(new GridColumn[l.size()]);

	}

	/**
	 * 순서가 틀어졌을 경우에도 Grid에 표시된 순서대로 Item data를 반환.
	 * @param viewer
	 * @return
	 */
	public static List<Model> getOrderedInput(TGridViewer viewer){
		Grid grid = viewer.getGrid();
		int CNT = grid.getItemCount();
		// Items are read in display order, so data that has been sorted or moved in the grid comes
		// back as shown, not in input order.
		List orderedList = new ArrayList(CNT);
		for (int i = 0 ; i < CNT ; i++) {
			Object dyna = grid.getItem(i).getData();
			orderedList.add(dyna);
		}
		return orderedList;
	}
	
	/**
	 * 선택된 컬럼.
	 * cellSelection 이 활성화되어 있으면 이를 기준으로, 아니면 Mouse Hover된 컬럼으로 판단.
	 * 
	 * @param viewer
	 * @return
	 */
	public static GridColumn getSelectionColumn(TGridViewer viewer) {
		
		TGrid grid = viewer.getGrid();
		
		if (grid.getCellSelectionEnabled()) {
			Point[] cellSelection = grid.getCellSelection();
			// Only the first selected cell's column is returned; an empty selection returns null.
			return cellSelection.length == 0 ? null : grid.getColumn(cellSelection[0].x);
		} else {
			return getHoverGridColumn(grid.getColumns());
		}
	}

	/**
	 * 선택된 cell에 걸치는 모든 컬럼정보
	 * 
	 * @param grid
	 * @return
	 */
	public static List<GridColumn> getSelectionColumnList(TGrid grid) {
		
		List<GridColumn> l = new ArrayList<GridColumn>();
		
		if (grid.getCellSelectionEnabled()) {
			
			int existX = -1; 
			Point[] cellSelPoints = grid.getCellSelection();
			// An empty cell selection fails here with an index error, so callers must ensure
			// something is selected. The loop assumes points run row by row: it stops when the
			// first column repeats, which marks the start of the second row. Example:
			// (1,0),(2,0),(1,1) gives columns 1 and 2.
			existX = cellSelPoints[0].x;
			for (int i = 0; i < cellSelPoints.length; i++) {
				if (i > 0 && cellSelPoints[i].x == existX) {
					break;
				}
				if (grid.getColumn(cellSelPoints[i].x).isVisible()) l.add(grid.getColumn(cellSelPoints[i].x));
			}
		} else {
			l.addAll(Arrays.asList(grid.getColumns()));
		}
		
		return l;
	}

	/**
	 * <ul>
	 * <li>해당 Grid의 선택된 Cell 내용을 String 값으로 반환.
	 * </ul>
	 * 
	 * @param tGrid
	 * @param withHeader
	 */
	public static String getCellStringForClipboard(TGrid tGrid, boolean withHeader) {
		
		StringBuffer result = new StringBuffer();

		if (tGrid.getSelectionCount() == 0) {
			// Returns null, not "", when nothing is selected; callers must handle this before
			// copying.
			return null; // 선택된 Row/Cell이 없다면 아니함.
		}

		List<GridColumn> columnList = getSelectionColumnList(tGrid);

		if (withHeader) {
			for (GridColumn col : columnList) {
				if (!col.isVisible()) {
					continue;
				}
				result.append(col.getText());
				result.append("\t");
			}
			result.append(System.getProperty("line.separator"));
		}

		if (tGrid.getCellSelectionEnabled()) {

			Point[] selCells = tGrid.getCellSelection();
			int size = selCells.length;
			int i = 0;

			result.append(tGrid.getItem(selCells[i].y).getText(selCells[i].x));

			int prevRow = selCells[i].y;

			// A change of row y starts a new line; cells in the same row are separated by tabs.
			// This assumes points are ordered by row.
			for (i = 1; i < size; i++) {
				int curRow = selCells[i].y;
				if (prevRow != curRow)
					result.append(System.getProperty("line.separator"));
				else
					result.append("\t");
				result.append(tGrid.getItem(selCells[i].y).getText(selCells[i].x));
				prevRow = curRow;
			}
		} else {
			GridItem[] items = tGrid.getSelection();
			int size = items.length;
			for (int i = 0; i < size; i++) {
				// In row-selection mode every visible column is copied, in creation order, and
				// each line ends with a trailing tab.
				int itemCnt = tGrid.getColumnCount();
				for (int r = 0; r < itemCnt; r++) {
					if (!tGrid.getColumn(r).isVisible()) {
						continue;
					}
					result.append(StringUtil.fixNull(items[i].getText(r)));
					result.append("\t");
				}
				result.append(System.getProperty("line.separator"));
			}
		}
		return result.toString();
	}

	/**
	 * Clipboard copy
	 * 
	 * @param content
	 */
	public static void copyClipboard(String content) {
		
		Clipboard clipboard = new Clipboard(Display.getDefault());

		String plainText = content;
		// The content goes into the RTF wrapper as-is, so braces or backslashes in the cell text
		// become RTF control characters.
		String rtfText = "{\\rtf1\\b " + content + "}";

		TextTransfer textTransfer = TextTransfer.getInstance();
		RTFTransfer rftTransfer = RTFTransfer.getInstance();

		clipboard.setContents(new String[] { plainText, rtfText }, new Transfer[] { textTransfer, rftTransfer });
		// The Clipboard holds native resources and is disposed right after use.
		clipboard.dispose();
	}

	/**
	 * Clipboard paste
	 * 
	 * @return
	 */
	public static String pasteClipboard() {
		
		Clipboard clipboard = new Clipboard(Display.getDefault());
		
		String pasteText = (String) clipboard.getContents(TextTransfer.getInstance());
		
		clipboard.dispose();
		
		return pasteText;
	}

	/**
	 * 현재 날짜와의 일자 차이를 반환.<br>
	 * 현재 날짜가 주어진 일자보다 같거나 작으면 이후 날짜, 크며 작을 반환.
	 * 
	 * @param date
	 * @return
	 */
	public static long daysTillToday(Date date) {
		// Positive when date is after the current time. Integer division truncates toward zero, so
		// 36 hours gives 1 and minus 36 hours gives -1.
		return (date.getTime() - System.currentTimeMillis()) / MILLISECS_PER_DAY;
	}

	/**
	 * GUID 64 String value
	 * @return
	 */
	public static String generateGuidStr() {
		// Masking clears the sign bit and setting bit 62 makes the value fall in [2^62, 2^63), so
		// its base-32 form always has 13 digits. The time is kept to its low 52 bits.
		long rand = random.nextLong() & 0x7FFFFFFFFFFFFFFFL | 0x4000000000000000L;
		long time = System.currentTimeMillis() & 0xFFFFFFFFFFFFFL;
		return Long.toString(rand, 32) + Long.toString(time, 32);
	}

	/**
	 * String contents를 지정된 경로(outFile)에 파일로 생성
	 * @param content
	 * @param outFile
	 * @throws IOException
	 */
	public static void writeStringToFile(String content, File outFile) throws IOException {

		// Written as UTF-8 whatever the platform default. If write throws, close is skipped and
		// the stream stays open.
		OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(outFile), "UTF-8");

		char[] chars = content.toCharArray();
		out.write(chars, 0, chars.length);
		out.close();
	}

	/**
	 * 안내 Message box display.
	 * @param title
	 * @param message
	 */
	public static void popup(final String title, final String message) {

		// Does nothing when no workbench is running. The dialog opens asynchronously, so this
		// returns before the user dismisses it.
		if (PlatformUI.isWorkbenchRunning()) {
			ensureInDisplayThread(new Runnable() {
				@Override
				public void run() {
					MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), title, message);
				}
			});
		}
	}

	/**
	 * Margin Zero GridLayout 을 반환. numColumns, equalColumnWidth 지정
	 * @return
	 */
	public static GridLayout getZeroMarginLayout(int numColumns, boolean equalColumnWidth) {

		GridLayout layout = new GridLayout();

		layout.numColumns = numColumns;
		layout.makeColumnsEqualWidth = equalColumnWidth;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;

		return layout;
	}

	/**
	 * Margin Zero GridLayout(numColumns=1,equalColumnWidth=false) 을 반환.
	 * @return
	 */
	public static GridLayout getZeroMarginLayout() {
		return getZeroMarginLayout(1, false);
	}

	/**
	 * 지정 경로(directory)의 전체 파일 List Return.
	 * @return
	 */
	public static List<String> readListFromDir(File directory, FilenameFilter filter, boolean keepExtension) {

		List<String> list = new ArrayList<String>(400);

		if (directory == null) {
			return list;
		}

		// listFiles returns null if the path is not a directory or cannot be read; this is handled
		// by returning the empty list.
		File[] files = directory.listFiles(filter);

		if (files == null) {
			return list;
		}

		if (files.length > 0) {
			// File's natural order sorts by path name, so the listing order is the same from run
			// to run.
			Arrays.sort(files);
		}
		
		if (keepExtension) {
			for (int i = 0; i < files.length; i++){
				list.add(files[i].getName());
			}
			return list;
		}
		
		for (int i = 0; i < files.length; i++){
			list.add(removeExtension(files[i].getName()));
		}
		return list;
	}


	
	/**
	 * directory 하위 폴더명, 파일명을 list로 반환.
	 * @param directory
	 * @return
	 */
	public static List<String> readListFromDir(String directory, FilenameFilter filter) {
		return readListFromDir(new File(directory), filter , false);
	}
	
	/**
	 * 파일명에서 확장자 제거
	 * @param filepath
	 * @return
	 */
	public static String removeExtension(String filepath) {

		String ext = getExtension(filepath);

		// 확장자 없는 경우(디렉터리명) 처리
		if(ext == null || ext.length() <= 0) return filepath;
		
		// Removes the extension plus its dot. Example: "a.txt" becomes "a". A name that ends with
		// a dot has extension "", so it is returned unchanged.
		return filepath.substring(0, filepath.length() - (ext.length() + 1));
	}
	
	public static boolean isWindows(){
		if (System.getProperty("os.name").indexOf("indows") != -1) return true;
		else return false;
	}
	
	/**
	 * File name의 extention 반환
	 * - 확장자가 없는 경우 길이가 0인 String 반환.
	 * - param filepath 가 디렉토리명인경우 길이가 0인 String 반환.
	 * @param filepath
	 * @return
	 */
	public static String getExtension(String filepath) {

		// Acquired real file name path.
		filepath = filepath.trim();

		String separatorRegEx = File.separator;
		// On Windows the separator is escaped because split takes a regex and a lone backslash is
		// not a valid pattern.
		if (isWindows()) separatorRegEx = "\\\\";		
		
		String[] pathsArray = filepath.split(separatorRegEx);

		// split always returns at least one element, so index 0 is safe; the last element is the
		// file name.
		String fileName = pathsArray[0];
		if (pathsArray.length > 0) {
			fileName = pathsArray[pathsArray.length - 1];
		}

		int index = fileName.lastIndexOf('.');
		// A trailing dot counts as no extension. A leading dot, as in ".cfg", gives "cfg".
		if (index >= 0 && (index + 1) < fileName.length()) {
			return fileName.substring(index + 1);
		} else {
			return "";
		}
	}

	// ============================== UI Thread access function. ==============================
	/**
	 * RCP UI Thread의 Display Thread에서 지정된 runnable를 수행하도록 한다.
	 * asyncExec 방식으로 호출되며, static 메소드로 별도 초기화 필요 없다.
	 * @param runnable
	 */
	public static void ensureInDisplayThread(Runnable runnable) {
		ensureInDisplayThread(runnable, false);
	}

	/**
	 * RCP UI Thread의 Display Thread에서 지정된 runnable를 수행하도록 한다.
	 * forcePend 가 true 이면 syncExec, 아니면 asyncExec 방식으로 호출되며, static 메소드로 별도 초기화 필요 없다.
	 * @param runnable
	 * @param forcePend
	 */
	public static void ensureInDisplayThread(Runnable runnable, boolean forcePend) {
		
		// Runs inline when already on the UI thread, so syncExec is never called from that thread.
		if (isDisplayThread()) {
			runnable.run();
		} else {
			if (forcePend) {
				Display.getDefault().syncExec(runnable);
			} else {
				Display.getDefault().asyncExec(runnable);
			}
		}
		
	}
	
	/**
	 * 현재 Thead가 RCP UI Thread 로 실행 중인지 판단.
	 * @return
	 */
	public static boolean isDisplayThread() {
		
		if (Display.getCurrent() == null) {
			return false;
		}
		
		if (Display.getCurrent().getThread() == Thread.currentThread()){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 0 인 경우 0.00 이렇게 표시하기 위해서 ..
	 * @param d
	 * @return
	 */
	public static String doubleToI18nString(double d){
		return doubleToI18nString(d, false);
	}

	/**
	 * Return i18n String value.
	 * @param d
	 * @param blankIfZero
	 * @return
	 */
	public static String doubleToI18nString(double d, boolean blankIfZero){
		if(blankIfZero && d == 0) return "";
		else return String.format("%4.2f", d);
	}
	
	/**
	 * Return TGrid class Render string value.
	 * @param viewer
	 * @param column
	 * @param colIdx
	 * @param model
	 * @return
	 */
	public static String getItemText(TGridViewer viewer, TGridColumn column, int colIdx, Model model) {
		
		TGrid grid = viewer.getGrid();
		
		// Looks up the grid item whose data equals the model, so the grid item order does not
		// need to match the input order. A model not shown in the grid gives an empty string.
		for (GridItem item : grid.getItems()) {
			if (item.getData() == model || (model != null && model.equals(item.getData()))) {
				return item.getText(colIdx);
			}
		}
		return "";
	}

	public final static String COLUMN_METADATA_KEY = "column.metadata.key";
}
