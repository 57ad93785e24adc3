/*
 * Builds the two columns of the yard plan group grid and sets their headers from configuration
 * title domains. The category header uses a full name and the sequence header uses a short name.
 * The category column object is kept so its header can be replaced later.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class AuditYardPlanGroupColumnProvider extends TGridColumnProvider {	

	/**
	 * The order of these constants is the column index. createColumn adds CATEGORY_NAME first, and
	 * the label provider and sorter map index i to values()[i].
	 */
	public enum COLUMNS {
		CATEGORY_NAME, Seq
	}
	
	private TGridColumn categoryColumn;
	
	public AuditYardPlanGroupColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	protected void setColumnText() {
		/****************************************
		 * grid 헤더 명을 지정
		 ****************************************/
		inputColumnText(COLUMNS.CATEGORY_NAME, ConfigurationFileHandler.getInstance().getTitleDomain("D027").getFullName());
		inputColumnText(COLUMNS.Seq, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName());
	}

	
	@Override
	protected List<Item> createColumn() {
		/****************************************
		 * grid 컬럼을 생성
		 ****************************************/
		
		List<Item> columns = new ArrayList<Item>();
		categoryColumn = addColumn(COLUMNS.CATEGORY_NAME, 100, SWT.LEFT); columns.add(categoryColumn);
		columns.add(addColumn(COLUMNS.Seq, 130, SWT.RIGHT));
		return columns;
	}

	private TGridColumn addColumn(COLUMNS column, int width, int style){
		return super.addColumn(column, width, style);
	}
	
	/****************************************
	 * Category column name setter
	 * *************************************/
	public void setCategoryColumnName(String categoryColumnName) {
		// Call this only after createColumn, because before that categoryColumn is null and this
		// call throws NullPointerException.
		this.categoryColumn.setText(categoryColumnName);
	}

}
