/*
 * Defines the yard permit group grid's columns: the COLUMNS enum fixes each column's identity and
 * position, createColumn builds the columns with their widths and alignment, and setColumnText
 * replaces five titles with names from the configuration's title domains. Only the IoMode column
 * is built through addColumnEdit, which attaches a YardPermitGroupCellEditingSupport bound to the
 * same viewer and view. The label provider and the sorter turn a column index back into a column
 * through COLUMNS.values(), so the enum order and the order of the adds in createColumn must stay
 * the same.
 */
package com.evratia.tos.ui.yard.policy.permission.group.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class YardPermitGroupColumnProvider extends  TGridColumnProvider {

	   private YardPermitGroupView view;


	   // ------------------------------------------------------------
	   // > [수정] - 여기에 컬럼 추가!
	   // 여기에 enum이 곧 id (겸 title). getColumnIdx시 여기의 위치가 idx 이다
	   public enum  COLUMNS  {    IoMode,  Name, Class,  Operator,  Size,   HC,   Container_Type,   OOG   , Special_Type  , Commodity , IMDG_Code  ,Grade  , Damage};

	  @ Override
	  protected void setColumnText() {
	   // Container Type
	    inputColumnText(COLUMNS.Container_Type,  ConfigurationFileHandler.getInstance().getTitleDomain("C004").getFullName()  );

	    inputColumnText(COLUMNS.OOG,  ConfigurationFileHandler.getInstance().getTitleDomain("C112").getFullName()  );
	    // Special Type
	    inputColumnText(COLUMNS.Special_Type,  ConfigurationFileHandler.getInstance().getTitleDomain("C109").getFullName()  );
	    // IMDG Code
	    inputColumnText(COLUMNS.IMDG_Code,  ConfigurationFileHandler.getInstance().getTitleDomain("C014").getFullName()  );
	    // HC
	    inputColumnText(COLUMNS.HC,  ConfigurationFileHandler.getInstance().getTitleDomain("C053").getFullName()  );
	  }

	  public YardPermitGroupColumnProvider(TGridViewer viewer , YardPermitGroupView view) {
	     super(viewer);

	     // Kept for addColumnEdit, which passes it to the editing support so that a checkbox click
	     // can call back into the view.
	     this.view = view;

	  }

	  @ Override
	  protected  List<Item >  createColumn()  {

	     List<Item > columns = new ArrayList< Item>();

	     // The narrow width of 20 holds only the IoMode image, because the label provider returns
	     // empty text for this column.
	     columns.add(  addColumnEdit(COLUMNS.IoMode,  20 , SWT.CENTER));
	     columns.add(  addColumn(COLUMNS.Name,  200    ,  SWT.LEFT ));
	     columns.add(  addColumn(COLUMNS.Class,  150     ,  SWT.LEFT ));
	     columns.add(  addColumn(COLUMNS.Operator,  150     ,  SWT.LEFT ));
	     columns.add(  addColumn(COLUMNS.Size,  80      , SWT.CENTER ));
	     columns.add(  addColumn(COLUMNS.HC,  100    ,   SWT.CENTER ));

	     columns.add(  addColumn(COLUMNS.Container_Type,  100    ,  SWT.LEFT ));

	     columns.add(  addColumn(COLUMNS.OOG,  80    ,   SWT.CENTER ));

	     columns.add(  addColumn(COLUMNS.Special_Type,  100    ,   SWT.CENTER ));
	     columns.add(  addColumn(COLUMNS.Commodity,  100    ,   SWT.CENTER ));
	     columns.add(  addColumn(COLUMNS.IMDG_Code,  100    ,   SWT.LEFT ));

	     columns.add(  addColumn(COLUMNS.Grade,  100    ,   SWT.CENTER ));

	     columns.add(  addColumn(COLUMNS.Damage,  80    ,   SWT.CENTER ));


	      return columns;
	  }


	   /**
	    * Works like addColumn but also attaches editing support for this column on this provider's
	    * grid viewer.
	    */
	   private  TGridColumn  addColumnEdit(COLUMNS col, int width, int align)  {
		   return  super.addColumn(col, width, align ,new YardPermitGroupCellEditingSupport (getTGridViewer(), col, view)   )  ;
	   }


}
