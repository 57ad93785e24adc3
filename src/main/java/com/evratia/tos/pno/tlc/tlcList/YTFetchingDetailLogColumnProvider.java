/*
 * Defines the seven columns of a grid that lists candidate detail log rows, with their widths,
 * alignments and header texts. createColumn builds the columns in the order of the COLUMNS enum,
 * and setColumnText fills in their headers from title codes held by the configuration handler.
 * YTFetchingDetailLogTableLabelProvider finds each cell's value through the same enum's ordinal,
 * so the column order here and the enum order must stay the same.
 */
package com.evratia.tos.pno.tlc.tlcList;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class YTFetchingDetailLogColumnProvider extends TGridColumnProvider {
	

	/**
	 * Declaration order is also the column index. The label provider maps an index to a constant
	 * through values(), so reordering or inserting constants changes which getter fills which
	 * column unless createColumn is reordered to match.
	 */
	public enum COLUMNS {
		cndtTp,				// 구분 
		cndtSeq,               	// 후보 순서
		cndtCntrNo,                // 컨테이너 번호
		trvlRng,                 // 주행 거리
		ydCrnWkld,               // 야드크레인 작업량
		ttlWtTm, 				// 총 대기시간
		cndtQcNo; 				//후보 QC번호
	}

	public YTFetchingDetailLogColumnProvider(TGridViewer baseGridViewer) {
		super(baseGridViewer);
	}

	@Override
	public List<Item> createColumn() {

		// Columns are added in enum order, so index 0 is cndtTp and index 6 is cndtQcNo.
		List<Item> result = new ArrayList<Item>();

		result.add(addColumn(YTFetchingDetailLogColumnProvider.COLUMNS.cndtTp		   , 60,		SWT.RIGHT)); 
		result.add(addColumn(YTFetchingDetailLogColumnProvider.COLUMNS.cndtSeq          , 130, 	SWT.CENTER)); 
		result.add(addColumn(YTFetchingDetailLogColumnProvider.COLUMNS.cndtCntrNo       , 120, 	SWT.CENTER)); 
		result.add(addColumn(YTFetchingDetailLogColumnProvider.COLUMNS.trvlRng          , 100, 	SWT.CENTER));
		result.add(addColumn(YTFetchingDetailLogColumnProvider.COLUMNS.ydCrnWkld        , 100, 	SWT.RIGHT)); 
		result.add(addColumn(YTFetchingDetailLogColumnProvider.COLUMNS.ttlWtTm          , 130, 	SWT.CENTER));
		result.add(addColumn(YTFetchingDetailLogColumnProvider.COLUMNS.cndtQcNo         , 100, 	SWT.CENTER));

		return result;
	}
	 
	@Override
	protected void setColumnText() {

		// Each header is the short name of a title entry, looked up by code from the configuration
		// handler singleton whenever setColumnText runs.
		inputColumnText(YTFetchingDetailLogColumnProvider.COLUMNS.cndtTp          , ConfigurationFileHandler.getInstance().getTitleDomain ("T207").getShortName()); //구분
		inputColumnText(YTFetchingDetailLogColumnProvider.COLUMNS.cndtSeq         , ConfigurationFileHandler.getInstance().getTitleDomain ("T209").getShortName()); //후보 순서
		inputColumnText(YTFetchingDetailLogColumnProvider.COLUMNS.cndtCntrNo       , ConfigurationFileHandler.getInstance().getTitleDomain ("T209").getShortName()); //컨테이너 번호
		inputColumnText(YTFetchingDetailLogColumnProvider.COLUMNS.trvlRng          , ConfigurationFileHandler.getInstance().getTitleDomain ("T210").getShortName()); //주행 거리
		inputColumnText(YTFetchingDetailLogColumnProvider.COLUMNS.ydCrnWkld        , ConfigurationFileHandler.getInstance().getTitleDomain ("T049").getShortName()); //야드크레인 작업량
		inputColumnText(YTFetchingDetailLogColumnProvider.COLUMNS.ttlWtTm          , ConfigurationFileHandler.getInstance().getTitleDomain ("T040").getShortName()); //총 대기시간
		inputColumnText(YTFetchingDetailLogColumnProvider.COLUMNS.cndtQcNo          , ConfigurationFileHandler.getInstance().getTitleDomain ("T211").getShortName()); //후보 QC번호
	}
}
