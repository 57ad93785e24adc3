/*
 * Builds the outbound list grid's header texts and columns. setColumnText assigns each header,
 * mostly as full or short titles looked up by title code in the configuration file, and
 * createColumn adds one column per constant with its width, alignment and its own
 * OutBoundListViewCellEditingSupport. The editing supports receive the view and the ISO code and
 * type maps given to the constructor. Several compared columns get a dark red header renderer.
 */
package com.evratia.tos.ui.document.outbound.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.code.iso.IsoCode;
import com.evratia.tos.define.code.iso.IsoType;
import com.evratia.tos.pno.grid.TColumnRenderer;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Outbound(CLL) List 그리드 구성 ColumnProvider. Columns are added in the declaration order of
 * COLUMNS, whose ordinals the label provider, the editing support and the sorter use as column
 * indexes. VSL to BEFORE_RESERVED are hidden (width 0) and hold the values the save compares
 * against; POR is hidden unless SHOW_VESSEL_POR is on.
 */
public class OutBoundListViewColumnProvider extends TGridColumnProvider {

	/**
	 * Because ordinals are column indexes, a new constant must be added at the same position in
	 * both setColumnText and createColumn, and a reorder shifts every later index.
	 */
	public static enum COLUMNS {
		CHECK,
		RECVDT, CNTRNO, OPR, ISO, CLS, STATUS, WGT, MEAS_WGT, LOCATION, WEIGHT_RANK,
		POD, POR, NPOD, FPOD, TEMP, SEAL, IMDG, UNNO, COMM, TYPE,
		ODF, ODB, ODL, ODR, ODT, CCT, DIRECT, RESERVED, ERROR, REMARK, BOOKINGNO, HOLD,
		VSL, VOY, BEFORE_POD, BEFORE_CLS, BEFORE_POR, UPDATECHK, PLANSEQ, BEFORE_RESERVED,
		CANCEL, RESERVED_DT, RESERVED_USER, HANDLING, IN_VVD, IN_ROTATION
	}

	private OutBoundListView view;
	/**
	 * Held only to pass on to each column's editing support.
	 */
	private Map<String, IsoCode> isoCodeMap;
	private Map<String, IsoType> isoTypeMap;

	public OutBoundListViewColumnProvider(TGridViewer tGridViewer, OutBoundListView view,
			Map<String, IsoCode> isoCodeMap, Map<String, IsoType> isoTypeMap) {
		super(tGridViewer);
		this.view = view;
		this.isoCodeMap = isoCodeMap;
		this.isoTypeMap = isoTypeMap;
	}

	@Override
	protected void setColumnText() {
		// CHECK, LOCATION, WEIGHT_RANK, CCT, DIRECT, RESERVED, HANDLING, IN_VVD and IN_ROTATION
		// use literal text; the rest are looked up by title code.
		inputColumnText(COLUMNS.CHECK, "Chk");
		inputColumnText(COLUMNS.RECVDT, getHeaderNm("U001", "F"));		// Received date
		inputColumnText(COLUMNS.CNTRNO, getHeaderNm("C001", "S"));		// 컨테이너번호
		inputColumnText(COLUMNS.OPR, getHeaderNm("C017", "S"));			// 오퍼레이터
		inputColumnText(COLUMNS.ISO, getHeaderNm("C048", "S"));			// ISO
		inputColumnText(COLUMNS.CLS, getHeaderNm("C011", "S"));			// 클래스
		inputColumnText(COLUMNS.STATUS, getHeaderNm("C012", "S"));		// F/E
		inputColumnText(COLUMNS.WGT, getHeaderNm("C010", "S"));			// 중량
		// The VGM header is two short titles joined with no separator.
		inputColumnText(COLUMNS.MEAS_WGT, getHeaderNm("C144", "S") + getHeaderNm("C099", "S"));	// VGM
		inputColumnText(COLUMNS.LOCATION, "Location");
		inputColumnText(COLUMNS.WEIGHT_RANK, "W.Rank");
		inputColumnText(COLUMNS.POD, getHeaderNm("C023", "S"));			// POD
		inputColumnText(COLUMNS.POR, getHeaderNm("S029", "S"));			// POR
		inputColumnText(COLUMNS.NPOD, getHeaderNm("C110", "S"));		// 다음POD
		inputColumnText(COLUMNS.FPOD, getHeaderNm("C070", "S"));		// DEST
		inputColumnText(COLUMNS.TEMP, getHeaderNm("C034", "S"));		// Temp
		inputColumnText(COLUMNS.SEAL, getHeaderNm("U002", "S"));		// 씰
		inputColumnText(COLUMNS.IMDG, getHeaderNm("C014", "S"));		// IMDG
		inputColumnText(COLUMNS.UNNO, getHeaderNm("C037", "S"));		// UN No
		inputColumnText(COLUMNS.COMM, getHeaderNm("C003", "S"));		// CC
		inputColumnText(COLUMNS.TYPE, getHeaderNm("C004", "S"));		// Ty
		inputColumnText(COLUMNS.ODF, getHeaderNm("U005", "S"));			// O/D(F)
		inputColumnText(COLUMNS.ODB, getHeaderNm("U006", "S"));			// O/D(B)
		inputColumnText(COLUMNS.ODL, getHeaderNm("U007", "S"));			// O/D(L)
		inputColumnText(COLUMNS.ODR, getHeaderNm("U008", "S"));			// O/D(R)
		inputColumnText(COLUMNS.ODT, getHeaderNm("U009", "S"));			// O/D(T)
		inputColumnText(COLUMNS.CCT, "CCT");
		inputColumnText(COLUMNS.DIRECT, "Ship Direct");
		inputColumnText(COLUMNS.RESERVED, "Reserved");
		inputColumnText(COLUMNS.ERROR, getHeaderNm("U031", "S"));		// Status
		inputColumnText(COLUMNS.REMARK, getHeaderNm("C039", "S"));		// Remark
		inputColumnText(COLUMNS.BOOKINGNO, getHeaderNm("C018", "S"));	// Booking
		inputColumnText(COLUMNS.HOLD, getHeaderNm("T133", "S"));		// Hold
		// 숨겨진 컬럼
		inputColumnText(COLUMNS.VSL, "");
		inputColumnText(COLUMNS.VOY, "");
		inputColumnText(COLUMNS.BEFORE_POD, "");
		inputColumnText(COLUMNS.BEFORE_CLS, "");
		inputColumnText(COLUMNS.BEFORE_POR, "");
		inputColumnText(COLUMNS.UPDATECHK, "");
		inputColumnText(COLUMNS.PLANSEQ, "");
		inputColumnText(COLUMNS.BEFORE_RESERVED, "");
		// From CANCEL onward the columns are visible again.
		inputColumnText(COLUMNS.CANCEL, getHeaderNm("U019", "S"));		// cancel/return
		inputColumnText(COLUMNS.RESERVED_DT, getHeaderNm("Y084", "S"));	// Reserve Date
		inputColumnText(COLUMNS.RESERVED_USER, getHeaderNm("Y085", "S"));	// Reserve Update User
		inputColumnText(COLUMNS.HANDLING, "Handling");
		inputColumnText(COLUMNS.IN_VVD, "In VVD");
		inputColumnText(COLUMNS.IN_ROTATION, "In Rot.");
	}

	/**
	 * 조회된 Header 타이틀의 명(full / short name)을 가져오기 위한 메서드
	 */
	private String getHeaderNm(String titCd, String type) {
		// "F" selects the full name; any other type, including "S", gives the short name.
		if ("F".equals(type)) {
			return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
		} else {
			return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
		}
	}

	@Override
	protected List<Item> createColumn() {
		// Read each time the columns are built, so the POR width follows the setting in force at
		// that moment.
		boolean showPOR = ConfigCache.getBoolean(ConfigIds.SHOW_VESSEL_POR);
		List<Item> columns = new ArrayList<Item>();
		// Each add appends at the next index, so list position equals ordinal, for example CHECK
		// at 0, CNTRNO at 2 and POD at 11.
		columns.add(addColumnEdit(COLUMNS.CHECK, 35, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.RECVDT, 130, SWT.CENTER));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.CNTRNO, 100, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.OPR, 40, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ISO, 40, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.CLS, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.STATUS, 40, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.WGT, 90, SWT.RIGHT)));
		columns.add(addColumnEdit(COLUMNS.MEAS_WGT, 90, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.LOCATION, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.WEIGHT_RANK, 50, SWT.CENTER));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.POD, 50, SWT.CENTER)));
		// The POR column stays in the grid with width 0 when it is not shown, so the later column
		// indexes do not move.
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.POR, showPOR ? 50 : 0, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.NPOD, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.FPOD, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.TEMP, 45, SWT.RIGHT)));
		columns.add(addColumnEdit(COLUMNS.SEAL, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.IMDG, 200, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.UNNO, 200, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.COMM, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.TYPE, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ODF, 40, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ODB, 40, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ODL, 40, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ODR, 40, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ODT, 40, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CCT, 40, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DIRECT, 88, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.RESERVED, 70, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ERROR, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.REMARK, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.BOOKINGNO, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.HOLD, 80, SWT.CENTER));
		// 숨겨진 컬럼 생성
		columns.add(addColumnEdit(COLUMNS.VSL, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.VOY, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.BEFORE_POD, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.BEFORE_CLS, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.BEFORE_POR, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.UPDATECHK, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.PLANSEQ, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.BEFORE_RESERVED, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CANCEL, 70, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.RESERVED_DT, 60, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.RESERVED_USER, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.HANDLING, 60, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.IN_VVD, 90, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.IN_ROTATION, 70, SWT.CENTER));
		return columns;
	}

	/**
	 * Each column gets its own editing support; the support builds an editor only for the columns
	 * it edits, so the others stay read-only.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int align) {
		// A new support instance is created for each column, so no editing state is shared between
		// columns.
		return super.addColumn(columnEnum, width, align,
				new OutBoundListViewCellEditingSupport(getTGridViewer(), columnEnum, view, isoCodeMap, isoTypeMap));
	}

	/**
	 * Draws the header of an editable, compared column in dark red.
	 */
	private TGridColumn setFgColorRed(TGridColumn tGridColumn) {
		// A new renderer is created for every column it is applied to.
		TColumnRenderer tColumnRenderer = new TColumnRenderer();
		tColumnRenderer.setCustomFgColor(TerminalResources.getColor(ColorConstants.RED_DARK));
		tGridColumn.setCustomedColumnRenderer(tColumnRenderer);
		// Returns the same column so the call can wrap addColumnEdit inline.
		return tGridColumn;
	}
}
