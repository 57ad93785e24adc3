/*
 * Makes the IoMode cell of a yard permit group row a checkbox that cycles the row's IoMode when
 * clicked. The constructor creates the editor according to the column. getValue hands the checkbox
 * a constant true. setValue, which the viewer calls after the click, changes the mode, asks the
 * owning view to refresh its IoMode state, then redraws the row.
 */
package com.evratia.tos.ui.yard.policy.permission.group.view;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.ui.yard.policy.base.IoMode;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;

public class YardPermitGroupCellEditingSupport extends TGridEditingSupport {

	   private YardPermitGroupView    view;

	   private    YardPermitGroupColumnProvider.COLUMNS      column;



   public YardPermitGroupCellEditingSupport(ColumnViewer viewer ,YardPermitGroupColumnProvider.COLUMNS col , YardPermitGroupView view) {
      super(viewer);

      this.view = view;
      this.column = col;

      try{
         // Only the IoMode column creates an editor here; any other column creates none, and any
         // exception is only printed.
         switch (column)
         {

         case IoMode :
        	createCheckBoxEditor();
            break;

         }
      } catch  (Exception e) {
         e.printStackTrace();
      }

   }

	  @Override
	  protected  CellEditor getCellEditor(Object element) {

	      return editor;
	  }
	  @Override
	  protected boolean canEdit(Object element) {

	      return  true;
	  }
	  @Override
	  protected Object getValue(Object element) {
	     try{
	        switch (column) {
	        case IoMode  :
	      // The value is a constant, so the checkbox never reflects the current mode; setValue
	      // only checks that it receives a Boolean and otherwise ignores it.
	      return (Boolean)true;

	        default  :
	      return null;
	        }
	     }  catch  (Exception e) {
	        e.printStackTrace();
	     }
	     return  null;
	  }
	  @Override
	  protected void setValue(Object element, Object value) {
	     try {
	         YardGrpFactorDomainUo    yardGrpFactorDomainUo = (YardGrpFactorDomainUo) element;

	         IoMode  ioMode =  yardGrpFactorDomainUo.getIoMode();


	         switch (column) {
	         case IoMode :
	        	 // Modes toggle in pairs: C with ZC and U with ZU, while D moves to R. This guard
	        	 // leaves R alone, so a D row becomes R on one click and stays R on every click
	        	 // after that.
	        	 if  (value != null && value instanceof Boolean && ioMode != IoMode.R) {
	        	 if  ( ioMode == IoMode.C  ) {
	        		 yardGrpFactorDomainUo.setIoMode( IoMode.ZC);
	        	 }else if  ( ioMode == IoMode.ZC  ) {
	        		 yardGrpFactorDomainUo.setIoMode( IoMode.C);
	        	 }else if  ( ioMode == IoMode.C  ) {
	        		 yardGrpFactorDomainUo.setIoMode( IoMode.ZC);
	        	 }else if  ( ioMode == IoMode.U  ) {
	        		 yardGrpFactorDomainUo.setIoMode( IoMode.ZU);
	        	 }else if  ( ioMode == IoMode.ZU  ) {
	        		 yardGrpFactorDomainUo.setIoMode( IoMode.U);
	        	 }else if  ( ioMode == IoMode.D  ) {
	        		 yardGrpFactorDomainUo.setIoMode( IoMode.R);
	        	 }

	        	 // Called only when the value passed the guard, so the view is told about the
	        	 // change only for a non-R row.
	        	 view.updateIoMode();
	        	 }
	              break;

	         }

	        // Runs for every column and value, so the row is repainted even when the mode did not
	        // change.
	        getViewer().update(element, null);

	     }  catch  (Exception e) {
	        e.printStackTrace();
	     }
	  }
}
