package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Provider inherits a header and attribute of the table grid display.<br>
 * 
 * <b>NOTE </b><br>
 * <br>
 * For each screen is inherited because it fits to each create a new Provider. <br>
 * Table Grid inherits and when defining columns ensure that the header label, column width, column number, <br>
 * Each column type must include. <br>
 * 
 *
 */
public class RestrictionZoneLinkColumnProvider extends TGridColumnProvider {
	
	//-----------------------------------------------------
	// enum 위치와 컬럼 순서 일치 요함 
	//-----------------------------------------------------
	public enum COLUMNS {
		/**
		 * The ordinal must match the column position: the label provider, the sorter and the
		 * composite all index this enum by column number.
		 */
		SELECTED,		// 선택
		GROUP_ID,		// 그룹ID
		NAME,			// 존 이름
		BLOCK_TYPE,		// 블록타입
		BLOCK_MODE		// 블록모드
	}
	
	/**
	 * Instantiates a new Restriction Zone table column provider.
	 * 
	 * @param tGridViewer
	 *            the table viewer
	 */
	public RestrictionZoneLinkColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	/**
	 * Column create method<br>
	 * column Object list feedback
	 */
	public List<Item> createColumn() {
		List<Item> columns 	= new ArrayList<Item>();
		TGridColumn column 			= null;
		
		// SELECTED goes through the editing overload, which takes no column index, unlike the
		// other columns.
		column = addColumnEdit(COLUMNS.SELECTED, 50 , SWT.CENTER);
		columns.add(column);
		
		// Width 0 keeps the group id column in the grid but hidden, so the later columns keep
		// their ordinal positions.
		column = addColumn(COLUMNS.GROUP_ID, 0 , SWT.LEFT);
		columns.add(column);
		
		column = addColumn(COLUMNS.NAME, 150 , SWT.LEFT);
		columns.add(column);
		
		column = addColumn(COLUMNS.BLOCK_TYPE, 100, SWT.CENTER);
		columns.add(column);
		
		column = addColumn(COLUMNS.BLOCK_MODE, 100 , SWT.CENTER);
		columns.add(column);
		
		return columns;
	}

	/**
	 * column create.
	 * 
	 * @param columnEnum
	 *            : 테이블 컬럼 이넘
	 * @param width
	 *            : 컬럼폭
	 * @param alignment
	 *            : 정렬
	 * @return
	 */
	private TGridColumn addColumn(COLUMNS columnEnum, int width, int alignment) {
		// The enum ordinal is passed as the column index, which ties column order to declaration
		// order.
		return super.addColumn(columnEnum, columnEnum.ordinal(), width, alignment);
	}
	
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment, new RestrictionZoneLinkCellEditingSupport(getTGridViewer(), columnEnum));
	}

	/**
	 * @see com.evratia.tos.pno.grid.TGridColumnProvider#setColumnText()
	 */
	protected void setColumnText() {
		// Header labels come from title codes in the configuration file; an unknown code fails in
		// getHeaderNm.
		inputColumnText(COLUMNS.SELECTED, 	this.getHeaderNm("Y089")); // 선택
		inputColumnText(COLUMNS.GROUP_ID, 		this.getHeaderNm("Y086")); // 그룹ID
		inputColumnText(COLUMNS.NAME, 	this.getHeaderNm("T135")); // 존 이름
		inputColumnText(COLUMNS.BLOCK_TYPE,				 this.getHeaderNm("Y087")); // 블록타입
		inputColumnText(COLUMNS.BLOCK_MODE,				 this.getHeaderNm("Y088")); // 블록모드
	}
	
	private String getHeaderNm(String titCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}
}
