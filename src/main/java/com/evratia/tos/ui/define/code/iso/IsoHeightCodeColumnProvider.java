package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * <pre>
 * IsoHeightCodeColumnProvider.java
 * TGridViewer 컬럼명 정의
 *
 *
 */
public class IsoHeightCodeColumnProvider extends TGridColumnProvider {
	
	/**
	 * 컬럼ID
	 * 컬럼 추가시 추가해 줘야함
	 */
	public static enum COLUMNS {
		
		/**
		 * The declaration order must match the order columns are added in createColumn, because
		 * the label provider maps a column index to values()[index].
		 */
		Code,
		Height,
		Sys_Height
	}	
		
	
	public IsoHeightCodeColumnProvider(TGridViewer tviewer) {
		super(tviewer);
	}

	/**
	 * TGridViewer 컬럼 생성
	 * @return 생성된 컬럼 List
	 */
	@Override
	public List<Item> createColumn() {
		
		List<Item> columns = new ArrayList<Item>();
		
		// Every column gets its own editing support bound to its column id.
		columns.add( addColumnEdit(IsoHeightCodeColumnProvider.COLUMNS.Code			, 100, SWT.CENTER) );
		columns.add( addColumnEdit(IsoHeightCodeColumnProvider.COLUMNS.Height		, 100, SWT.CENTER) );
		columns.add( addColumnEdit(IsoHeightCodeColumnProvider.COLUMNS.Sys_Height	, 100, SWT.CENTER) );
		
		return columns;
	}
	
	/**
	 * TGridViewer 에디팅 가능 컬럼 생성
	 * @param provider_id 컬럼ID
	 * @param width 너비
	 * @param align 정렬
	 * @return 에디팅 가능 컬럼
	 */
	private TGridColumn addColumnEdit(IsoHeightCodeColumnProvider.COLUMNS provider_id, int width, int align) {
		
		// Each column is created editable, with its editor chosen by the column id.
		return super.addColumn(provider_id, width, align, new IsoHeightCodeCellEditingSupport(getTGridViewer(), provider_id) );
	}

	/**
	 * TGridViewer 컬럼명 입력
	 */
	@Override
	protected void setColumnText() {
				
		// Column titles come from the configured title domains rather than fixed text.
		inputColumnText(IsoHeightCodeColumnProvider.COLUMNS.Code		, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getFullName());
		inputColumnText(IsoHeightCodeColumnProvider.COLUMNS.Height		, ConfigurationFileHandler.getInstance().getTitleDomain("T102").getFullName());
		inputColumnText(IsoHeightCodeColumnProvider.COLUMNS.Sys_Height	, ConfigurationFileHandler.getInstance().getTitleDomain("Y182").getFullName());		
	}
}
