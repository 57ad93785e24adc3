/*
 * Defines the columns of the yard movement order grid and supplies their widths, alignments and
 * header titles to the TGridColumnProvider base class. The COLUMNS enum fixes the column order:
 * createColumn adds one item per constant in the same sequence. MovementInYardListSorter maps a
 * clicked column index back to a constant through COLUMNS.values(), so the enum order, the
 * createColumn order and the label provider's column indices must all stay aligned. Header text is
 * not written here; setColumnText fetches it by code from the ConfigurationFileHandler singleton.
 */
package com.evratia.tos.pno.yard.view.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MovementInYardListColumnProvider extends TGridColumnProvider {

	/**
	 * Each constant's ordinal is its grid column index. Adding, removing or reordering a constant
	 * shifts every later index, which changes both what the sorter compares and which list entry
	 * it treats as numeric.
	 */
	public static enum COLUMNS{
		  CHECKED
		, CYM_ORDER_DESC
		, CYM_ORDER_CD
		, CYM_ORDER_PLAN_DATE_SUM
		, CYM_ORDER_HOLD_CHK
		, CYM_ORDER_ALL_O_QTY
		, LEFT_QTY
		, PROCESS
		, CYM_ORDER_COMP_QTY
		, CRANE_NO
		, ACTIVE_YN
		, YT_FETCHING
		, YT_MIN
		, YT_MAX
		, BILL_CHECK
		, CYM_ORDER_REMARK
		, CYM_ORDER_DIRECTOR
		, YT_USE
		, VITUAL_VESSEL
		, VITUAL_VOYAGE
		, POOL_NAME
		, CYM_ORDER_CODE
		
	};
	
	
	public MovementInYardListColumnProvider(TGridViewer viewer) {
		super(viewer);
	}
	/**
	 * Builds the columns in enum order and returns them in a list. Each addColumn call takes the
	 * constant, a pixel width and an SWT alignment flag.
	 */
	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		// The checkbox column has a narrow fixed width of 40, and setColumnText gives it an empty
		// title.
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.CHECKED , 					    40,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_DESC , 				240,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_CD , 					130,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_PLAN_DATE_SUM ,		130,SWT.CENTER));
		// A width of 0 keeps the hold flag column in the grid and its index sequence while it
		// takes no visible space.
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_HOLD_CHK , 			0  ,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_ALL_O_QTY , 			50 ,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.LEFT_QTY ,					    50 ,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.PROCESS , 						65 ,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_COMP_QTY ,			70 ,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.CRANE_NO , 						70 ,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.ACTIVE_YN , 						70 ,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.YT_FETCHING , 					85 ,SWT.CENTER));
		// YT_MIN and BILL_CHECK are left-aligned; every other column here uses SWT.CENTER.
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.YT_MIN , 						70 ,SWT.LEFT));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.YT_MAX , 						70 ,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.BILL_CHECK , 					70 ,SWT.LEFT));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_REMARK , 				150,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_DIRECTOR ,			100,SWT.CENTER));  
		// The last five columns all have zero width. They keep indices 17 to 21 so that the enum
		// and the grid stay aligned, but they show nothing on screen.
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.YT_USE,							  0,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.VITUAL_VESSEL,					  0,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.VITUAL_VOYAGE,					  0,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.POOL_NAME,						  0,SWT.CENTER));
		columns.add(addColumn(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_CODE,					  0,SWT.CENTER));
		
		return columns;
	}
	
	/**
	 * Sets each header by looking up a title domain code in the configuration. Most columns use
	 * the short name, but the description, order code and trailing order code columns use the full
	 * name. Columns that are hidden or hold a checkbox get empty strings.
	 */
	@Override
	protected void setColumnText() {
		
		// The checkbox column gets an empty title so that its header shows no text.
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.CHECKED ,"");
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_DESC   		, ConfigurationFileHandler.getInstance().getTitleDomain("C082").getFullName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_CD        ,ConfigurationFileHandler.getInstance().getTitleDomain("Y003").getFullName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_PLAN_DATE_SUM , ConfigurationFileHandler.getInstance().getTitleDomain("S010").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_HOLD_CHK , "");
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_ALL_O_QTY , ConfigurationFileHandler.getInstance().getTitleDomain("T046").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.LEFT_QTY , ConfigurationFileHandler.getInstance().getTitleDomain("T047").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.PROCESS , ConfigurationFileHandler.getInstance().getTitleDomain("E003").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_COMP_QTY , ConfigurationFileHandler.getInstance().getTitleDomain("T057").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.CRANE_NO   , ConfigurationFileHandler.getInstance().getTitleDomain("T030").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.ACTIVE_YN , ConfigurationFileHandler.getInstance().getTitleDomain("T011").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.YT_FETCHING , ConfigurationFileHandler.getInstance().getTitleDomain("T025").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.YT_MIN , ConfigurationFileHandler.getInstance().getTitleDomain("T027").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.YT_MAX , ConfigurationFileHandler.getInstance().getTitleDomain("T026").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.BILL_CHECK , ConfigurationFileHandler.getInstance().getTitleDomain("U030").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_REMARK , ConfigurationFileHandler.getInstance().getTitleDomain("C039").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_DIRECTOR , ConfigurationFileHandler.getInstance().getTitleDomain("Y008").getShortName());
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.YT_USE      , "");
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.VITUAL_VESSEL , "");
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.VITUAL_VOYAGE , "");
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.POOL_NAME        , "");
		// This hidden column reuses the same title code and full name as CYM_ORDER_CD, so both
		// carry the same header text.
		inputColumnText(MovementInYardListColumnProvider.COLUMNS.CYM_ORDER_CODE        , ConfigurationFileHandler.getInstance().getTitleDomain("Y003").getFullName());
		
	}
}
