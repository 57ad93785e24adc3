/*
 * Provides cell editing for the thread grid, where only the stop column gets a checkbox editor.
 * Editing is allowed only for running ("P") threads, and only after the user confirms through the
 * view's dialog. A set value marks the thread as stopped and asks the view to stop it, which
 * reloads both grids.
 */
package com.evratia.tos.ui.yard.forecasting.scheduler.view;

import com.evratia.tos.pno.grid.TGridEditingSupport;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewer;

public class YardForecastingThreadCellEditingSupport  extends TGridEditingSupport {
    private YardForecastingThreadColumProvider.COLUMNS columnEnum;
    private YardForecastingSchedulerView yardForecastingSchedulerView = null;
    
    public YardForecastingThreadCellEditingSupport(ColumnViewer viewer, YardForecastingThreadColumProvider.COLUMNS column, YardForecastingSchedulerView yardForecastingSchedulerView) {
		super(viewer);

		this.columnEnum = column;
		this.yardForecastingSchedulerView = yardForecastingSchedulerView;
		try {
			switch(column){
			case stop:
				editor = new CheckboxCellEditor();
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	@Override
	protected boolean canEdit(Object element) {
		YardForecastingThreadUo uo = (YardForecastingThreadUo)element;
		
		// Threads that are not running are refused without a prompt; for running ones the
		// confirmation appears each time the viewer asks whether the cell may be edited.
		if(!"P".equals(uo.getThreadStatus())){
			return false;
		}
		
		return yardForecastingSchedulerView.getMessageEvent("Are you sure to stop this thread?");
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		
		switch(columnEnum){
		case stop:
			return editor;
		default:
			break;
		}
		
		// Columns other than stop return no editor, so they stay read-only.
		return null;
	}
	
	@Override
	protected Object getValue(Object element) {
		try {
			YardForecastingThreadUo model = (YardForecastingThreadUo)element;
			
			switch(columnEnum){
			case stop:
				return model.isStop();
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			YardForecastingThreadUo model = (YardForecastingThreadUo)element;
			
			switch(columnEnum){
			case stop:
				// Any Boolean value, true or false, leads to a stop, and the model flag is always
				// set to true.
				if(value instanceof Boolean == false){
					return;
				}
				
				model.setStop(true);
				yardForecastingSchedulerView.stopThread(model.getSeheduleId(), model.getThreadId());
				break;
			default:
				break;
			}
			
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
