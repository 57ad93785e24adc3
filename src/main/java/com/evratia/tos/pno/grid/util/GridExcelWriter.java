/*
 * Exports the rows of a Nebula grid viewer to a one-sheet Excel workbook through JExcelAPI. write
 * creates the file and sheet, then calls fillHeader. fillHeader writes the header rows in the
 * grid's display column order and records each column's data type and whether any column belongs
 * to a column group. fillData then writes one sheet row per grid item below the header, reading
 * that recorded state, so the two must run in that order. Each cell goes through an addCell
 * overload, which builds a bordered cell format and adds the cell to the sheet.
 */
package com.evratia.tos.pno.grid.util;

import com.evratia.tos.pno.grid.TGridUo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.DateFormat;
import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.NumberFormats;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.eclipse.nebula.jface.gridviewer.GridTableViewer;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;

public class GridExcelWriter {
	
	private File xls;
	private GridTableViewer viewer;
	private Grid grid;
	private String sheetName;
	/**
	 * Data type for each grid column in display order. fillHeader fills it, including hidden
	 * columns, so fillData can look a type up by its own display position.
	 */
	private List<Integer> colDataTypes = new ArrayList<Integer>();
	
	//cell 의 데이타 타입
	public  static int DATA_FORMAT_BOOLEAN 	= 1;
	public  static int DATA_FORMAT_INTEGER 	= 2;
	public  static int DATA_FORMAT_FLOAT 	= 3;
	public  static int DATA_FORMAT_STRING 	= 4;
	public  static int DATA_FORMAT_DATE 	= 5;
	
	/**
	 * Set by fillHeader when any column has a column group. The header then takes two rows, so
	 * data starts at row 2 instead of row 1.
	 */
	boolean isGroup = false;
	
	public GridExcelWriter(File xls ,String sheetName,GridTableViewer viewer){
		this.xls = xls;
		this.viewer = viewer;
		this.grid = viewer.getGrid();
		this.sheetName = sheetName; 
	}
	
	/**
	 * isVisible true leaves out columns that are hidden or zero width. isChecked writes "Y" for
	 * cells whose item is checked in that column. checkColIndex names the grid column whose value
	 * comes from TGridUo.isChecked.
	 */
	public void write (boolean isChecked, boolean isVisible,int checkColIndex) throws Exception{
		WritableWorkbook workbook = null;
		WritableSheet sheet = null;
		try{
			workbook = Workbook.createWorkbook(xls);
			workbook.createSheet(sheetName, 0);
			sheet = workbook.getSheet(0);
			fillHeader(sheet,isVisible);
			fillData(sheet,isGroup?2:1,isChecked,isVisible, checkColIndex);
			
		}finally{
			// The workbook is written and closed even when filling throws, so a partial sheet
			// reaches the file before the exception propagates.
			if(workbook!=null){
				workbook.write();
				workbook.close();
			}
		}
	}
	
	
	private void fillHeader(WritableSheet sheet,boolean isVisible) throws RowsExceededException, WriteException{
		//grid column 의 순서가 바뀌어 있을수도 있어서
		int[] orders = grid.getColumnOrder();
		int columnOrderExcel = 0;
		
		//merge cell 정보를 담기 위한 template
		//key : group header 이름 , value : column number 목록
		Map<String,List<Integer>> mergeCellsMap = new HashMap<String, List<Integer>>();
		
		for (int i = 0; i < orders.length; i++) {
			boolean isGroupCol = false;			//column이 group인지 여부
			String header = "";
			
			// orders maps display position to creation index, so the sheet shows columns in the
			// order the user arranged them.
			GridColumn col = grid.getColumn(orders[i]);
			header = col.getText();
			
			int colType;
			//column에 data타입이 설정되어 있지 않을경우 string으로 출력하기 위한 소스
			if(col.getData("colDataFormat4Excel")==null){
				colType = GridExcelWriter.DATA_FORMAT_STRING;
			}else{
				colType = (Integer) col.getData("colDataFormat4Excel");
			}
			
			// Recorded before the hidden-column check so that list positions stay aligned with the
			// display positions fillData uses.
			colDataTypes.add(colType);	//data타입을 리스트로 담는다 cell에 입력할때 사용
			
			if(isVisible && !(col.isVisible() && col.getWidth()>0))	//숨김 컬럼은 pass
				continue;
			
			// A grouped column puts the group text in row 0 and its own header in row 1. Any other
			// column puts its header in row 0, to be merged down later. Each group text collects
			// the sheet column indexes it covers, in increasing order.
			if (col.getColumnGroup() != null) {		//column이 group인 경우... 
				isGroup = true;						//group header가 추가 되었으므로 인덱스는 1
				isGroupCol = true;
				String groupString = col.getColumnGroup().getText();	//group column header text
				addCell(GridExcelWriter.DATA_FORMAT_STRING, groupString, sheet, 0, columnOrderExcel, true, col.isVisible() && col.getWidth()>0);
				if(!mergeCellsMap.containsKey(groupString))	{			//mergeCellsMap은 column group과 grid column을 맵핑해 주는 역할을 한다.
					mergeCellsMap.put(groupString, new ArrayList<Integer>());
				}
				mergeCellsMap.get(groupString).add(columnOrderExcel);	
			}
			addCell(GridExcelWriter.DATA_FORMAT_STRING, header, sheet, isGroupCol?1:0, columnOrderExcel, true, col.isVisible() && col.getWidth()>0);
				
			columnOrderExcel++;
		}
		
		List<List<Integer>> groups = new ArrayList<List<Integer>>();	 //엑셀에 리포팅할 group header merge 정보
		
		Iterator<String> mergeCellKeyIter = mergeCellsMap.keySet().iterator();
		while(mergeCellKeyIter.hasNext()){
			String mergeCellKey = mergeCellKeyIter.next();
			groups.add(mergeCellsMap.get(mergeCellKey));
		}
		
		// Sorting each group by its first sheet column lets the merge loop walk from left to
		// right.
		Collections.sort(groups, new Comparator<List<Integer>>() {
			@Override
			public int compare(List<Integer> o1, List<Integer> o2) {
				return o1.get(0).compareTo(o2.get(0));
			}
		});
		
		int startIdx = 0;
		
		// For example, with sheet columns 0 to 3 where columns 1 and 2 are in group G, groups is
		// [[1,2]]. The loop merges column 0 across rows 0-1, merges (1,0)-(2,0) for G and sets
		// startIdx to 3. The block below then merges column 3 across rows 0-1.
		for (List<Integer> group : groups) {
			int mergeStartIdx = group.get(0);
			int mergeEndIdx = mergeStartIdx;
			for (Integer idx : group) {
				mergeEndIdx = idx;
			}
			
			if(startIdx != mergeStartIdx){			//group 이 순차적이 아닐때 1줄 병합 시킴
				for (int i = startIdx; i < mergeStartIdx ; i++) {
					sheet.mergeCells(i, 0, i, 1);
				}
			}
			
			startIdx = mergeEndIdx + 1;
			sheet.mergeCells(mergeStartIdx, 0, mergeEndIdx, 0);
		}
		
		// Runs only when some group exists; without groups the header is a single row and nothing
		// is merged. The bound is the grid's column count, not the number of sheet columns
		// written.
		if(isGroup && startIdx < orders.length){	//group 컬럼이 아닌 컬럼 이후로 grid 컬럼이 있는 경우 이곳에 들어옴 그리드 끝까지 2줄 병합 처리
			for(int i = startIdx; i<orders.length; i++){
				sheet.mergeCells(i, 0, i, 1);
			}
		}
	}
	
	
	
	/**
	 * offset is the number of header rows, so the first item lands right under the header.
	 */
	private void fillData(WritableSheet sheet,int offset,boolean isChecked ,boolean isVisible,int checkColIndex) throws WriteException, RowsExceededException{
		int[] orders = grid.getColumnOrder();
		int row = 0;
		int columnOrderExcel = 0;
		
		int nextRow = 0;
		
		// Each grid item becomes one sheet row. Skipped hidden columns don't advance
		// columnOrderExcel, so the written cells stay contiguous.
		for (GridItem item : grid.getItems()) {
			nextRow = row + offset;
			columnOrderExcel = 0;
			for (int colIdx = 0; colIdx < orders.length; colIdx++) {
				GridColumn gridCol = grid.getColumn(orders[colIdx]);
				int align = gridCol.getAlignment();
				
				Object data = item.getText(orders[colIdx]);
				// Boolean columns export the item's checked state of that column rather than the
				// cell text.
				if(colDataTypes.get(colIdx)==GridExcelWriter.DATA_FORMAT_BOOLEAN)
					data = item.getChecked(orders[colIdx]);
				
				// For the check column, the TGridUo model state replaces the cell text with "Y" or
				// an empty string. Items with other data keep the earlier value.
				if(orders[colIdx] == checkColIndex){
					if(item.getData() instanceof TGridUo){
						TGridUo model = (TGridUo)item.getData();
						data = model.isChecked()?"Y":"";
					}
				}
				
				//isChecked - 체크박스 포함여부
				boolean checked = false;
				if(isChecked){
					checked = item.getChecked(orders[colIdx]);
				}
					
				if(isVisible && !(gridCol.isVisible() && gridCol.getWidth()>0))	//숨김 컬럼은 pass
					continue;
				// The grid column's SWT alignment is passed along so the sheet cell keeps the same
				// horizontal alignment.
				addCell(colDataTypes.get(colIdx), data, sheet, nextRow, columnOrderExcel, false, gridCol.isVisible() && gridCol.getWidth()>0,checked,align);
				columnOrderExcel++;
			}
			row++;
		}
	}
	
	/**
	 * Header and string cells become labels. Other types cast value to Boolean, Integer, Float or
	 * Date to match dataFormat and use a matching number or date format. The date pattern is fixed
	 * to day-month-year with hours, minutes and seconds.
	 */
	private void addCell(Object dataFormat,Object value,WritableSheet sheet ,int row,int col,boolean isHeader) throws WriteException, RowsExceededException{
		
		WritableCellFormat format = null;
		WritableCell cell = null;
		int formatType = (Integer)dataFormat;
		
		String dateFormatString = "dd-MM-yyyy hh:mm:ss";
		
		if(isHeader || formatType == GridExcelWriter.DATA_FORMAT_STRING){	//헤더 및  string cell
			format = new WritableCellFormat();
			cell = new Label(col, row, (String)value, format);
		}else{
			if(formatType == GridExcelWriter.DATA_FORMAT_BOOLEAN){
				format = new WritableCellFormat(); 
				cell = new jxl.write.Boolean(col, row, (Boolean)value, format);
			}else if(formatType == GridExcelWriter.DATA_FORMAT_INTEGER){
				format = new WritableCellFormat(NumberFormats.INTEGER);
				cell = new jxl.write.Number(col, row, (Integer) value, format);
			}else if(formatType == GridExcelWriter.DATA_FORMAT_FLOAT){
				format = new WritableCellFormat(NumberFormats.FLOAT);
				cell = new jxl.write.Number(col, row, (Float) value, format);
			}else if(formatType == GridExcelWriter.DATA_FORMAT_DATE){
				DateFormat dateFormat = new DateFormat(dateFormatString);
				format = new WritableCellFormat(dateFormat);
				cell = new DateTime(col, row, (Date) value, format);
			} 
		}
		
		format.setBorder(Border.ALL, BorderLineStyle.THIN);	// 셀 테두리 처리
		
		if(isHeader){
			format.setAlignment(Alignment.CENTRE);			//헤더는 글자 중앙 정렬
			format.setBackground(Colour.AQUA);				//헤더 배경색
		}
		
		sheet.addCell(cell);
	}
	
	/**
	 * Header overload: it passes centre alignment and no checked state to the full version.
	 */
	private void addCell(Object dataFormat,Object value,WritableSheet sheet , int row,int col,boolean isHeader,boolean isVisible) throws WriteException, RowsExceededException {
		addCell(dataFormat, value, sheet, row, col, isHeader, isVisible,false,SWT.CENTER);
	}

	private void addCell(Object dataFormat,Object value,WritableSheet sheet , int row,int col,boolean isHeader,boolean isVisible,boolean isChecked,int align) throws WriteException, RowsExceededException {
	
		try{
		WritableCellFormat format = null;
		WritableCell cell = null;
		int formatType = (Integer)dataFormat;
		
		String dateFormatString = "dd-MM-yyyy hh:mm:ss";
		
		//checkbox column
		if(!isHeader && isChecked){
			format = new WritableCellFormat();
			format.setAlignment(Alignment.CENTRE);  // label을 가운데 위치					
			cell = new Label(col, row, "Y" , format);
		}
		//data cell 및 string cell 은 label 로 출력
		else if(!isHeader || formatType == GridExcelWriter.DATA_FORMAT_STRING){	
			format = new WritableCellFormat();
			if(SWT.RIGHT ==align){
				format.setAlignment(Alignment.RIGHT);  // label을 오른쪽 위치					
			}else if(SWT.LEFT ==align){
				format.setAlignment(Alignment.LEFT);  // label을 왼쪽 위치
			}else if(SWT.CENTER ==align){
				format.setAlignment(Alignment.CENTRE);  // label을 가운데 위치					
			}			
			cell = new Label(col, row, String.valueOf(value), format);				
		}
		else{
			
			// Only header cells whose type is not string reach this branch.
			if(formatType == GridExcelWriter.DATA_FORMAT_BOOLEAN){
				format = new WritableCellFormat(); 
				cell = new jxl.write.Boolean(col, row, (Boolean)value, format);
			}else if(formatType == GridExcelWriter.DATA_FORMAT_INTEGER){
				format = new WritableCellFormat(NumberFormats.INTEGER);
				if(SWT.RIGHT ==align){
					format.setAlignment(Alignment.RIGHT);
				}
					
				
				cell = new jxl.write.Number(col, row, (Integer) value, format);
			}else if(formatType == GridExcelWriter.DATA_FORMAT_FLOAT){
				format = new WritableCellFormat(NumberFormats.FLOAT);
				cell = new jxl.write.Number(col, row, (Float) value, format);
			}else if(formatType == GridExcelWriter.DATA_FORMAT_DATE){
				DateFormat dateFormat = new DateFormat(dateFormatString);
				format = new WritableCellFormat(dateFormat);
				cell = new DateTime(col, row, (Date) value, format);
			} 
		}
		format.setBorder(Border.ALL, BorderLineStyle.THIN);	// 셀 테두리 처리
		
		// Header formatting overrides any alignment set above.
		if(isHeader){
			format.setAlignment(Alignment.CENTRE);			//헤더는 글자 중앙 정렬
			format.setBackground(Colour.AQUA);				//헤더 배경색
		}		
		
		// isVisible here means the grid column is shown with a positive width. A hidden column
		// still gets its cell, but its sheet column is narrowed to width 1.
		if(isVisible){
			sheet.addCell(cell);
		}
		else{
			//숨김처리된 컬럼은 폭을 1로
			sheet.setColumnView(cell.getColumn(), 1);
			sheet.addCell(cell);
		}
		}catch(Exception e){
			// An error while building or adding one cell is printed and swallowed, so the export
			// continues with the remaining cells.
			e.printStackTrace();
		}
	}
}
