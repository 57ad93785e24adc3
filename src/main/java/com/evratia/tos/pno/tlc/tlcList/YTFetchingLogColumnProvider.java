/*
 * Defines the nine columns of the grid that lists fetch log rows, with their widths, alignments
 * and header texts. createColumn adds the columns in the order of the COLUMNS enum, and
 * setColumnText labels each one from a title code in the configuration handler.
 * YTFetchingLogTableLabelProvider reads each cell by mapping the column index back to this enum,
 * so both depend on the same ordering.
 */
package com.evratia.tos.pno.tlc.tlcList;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class YTFetchingLogColumnProvider extends TGridColumnProvider {
	

	/**
	 * The ordinal of each constant is its column index in the grid. Moving a constant here without
	 * moving its addColumn call makes the label provider put one field's value under another
	 * field's header.
	 */
	public enum COLUMNS {
		ftchSeq,				// 회차 
		ftchCntrNo,               	// YT작업수행컨테이너-번호
		mchnNo,                // 수행장비
		vsl,                 // 선박번호
		voy,               // 항차
		plnSeq, 				// 계획순서
		gapTime,				// 소요시간 
		ftchTp,				// 이송구분
		creDt; 				// 생성일시
	}

	public YTFetchingLogColumnProvider(TGridViewer baseGridViewer) {
		super(baseGridViewer);
	}

	@Override
	public List<Item> createColumn() {

		// Nine columns are added in enum order, so index 5 is plnSeq and index 8 is creDt.
		List<Item> result = new ArrayList<Item>();

		// ftchSeq is created with width 0, and the label provider always returns an empty string
		// for its cells.
		result.add(addColumn(YTFetchingLogColumnProvider.COLUMNS.ftchSeq		   , 0,		SWT.RIGHT)); 
		result.add(addColumn(YTFetchingLogColumnProvider.COLUMNS.ftchCntrNo          , 120, 	SWT.CENTER)); 
		result.add(addColumn(YTFetchingLogColumnProvider.COLUMNS.mchnNo       , 70, 	SWT.CENTER)); 
		result.add(addColumn(YTFetchingLogColumnProvider.COLUMNS.vsl          , 70, 	SWT.CENTER));
		result.add(addColumn(YTFetchingLogColumnProvider.COLUMNS.voy        , 80, 	SWT.RIGHT)); 
		
		result.add(addColumn(YTFetchingLogColumnProvider.COLUMNS.plnSeq          , 70, 		SWT.CENTER));
		result.add(addColumn(YTFetchingLogColumnProvider.COLUMNS.gapTime         , 70, 	SWT.CENTER)); 
		result.add(addColumn(YTFetchingLogColumnProvider.COLUMNS.ftchTp             , 50, 		SWT.CENTER)); 
		result.add(addColumn(YTFetchingLogColumnProvider.COLUMNS.creDt              , 220, 		SWT.CENTER)); 

		return result;
	}
	 
	@Override
	protected void setColumnText() {

		// Each header is the short name of the title entry for the given code, fetched from the
		// configuration handler singleton every time setColumnText runs.
		inputColumnText(YTFetchingLogColumnProvider.COLUMNS.ftchSeq          , ConfigurationFileHandler.getInstance().getTitleDomain ("B023").getShortName()); //회차
		inputColumnText(YTFetchingLogColumnProvider.COLUMNS.ftchCntrNo         , ConfigurationFileHandler.getInstance().getTitleDomain ("T206").getShortName()); //YT작업수행컨테이너-번호
		inputColumnText(YTFetchingLogColumnProvider.COLUMNS.mchnNo      , ConfigurationFileHandler.getInstance().getTitleDomain ("Y017").getShortName()); //수행장비
		inputColumnText(YTFetchingLogColumnProvider.COLUMNS.vsl       , ConfigurationFileHandler.getInstance().getTitleDomain ("T076").getShortName()); //선박번호
		inputColumnText(YTFetchingLogColumnProvider.COLUMNS.voy     , ConfigurationFileHandler.getInstance().getTitleDomain ("S002").getShortName()); //항차
		inputColumnText(YTFetchingLogColumnProvider.COLUMNS.plnSeq       , ConfigurationFileHandler.getInstance().getTitleDomain ("S006").getShortName()); //계획순서
		inputColumnText(YTFetchingLogColumnProvider.COLUMNS.gapTime      , ConfigurationFileHandler.getInstance().getTitleDomain ("T204").getShortName()); //소요시간
		inputColumnText(YTFetchingLogColumnProvider.COLUMNS.ftchTp          , ConfigurationFileHandler.getInstance().getTitleDomain ("T205").getShortName()); //이송구분
		inputColumnText(YTFetchingLogColumnProvider.COLUMNS.creDt          , ConfigurationFileHandler.getInstance().getTitleDomain ("T140").getShortName()); //생성시간
	}
}
