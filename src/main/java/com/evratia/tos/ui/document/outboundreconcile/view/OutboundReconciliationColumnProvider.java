/*
 * Supplies header text, width and alignment for every column of the reconciliation grid through
 * the two TGridColumnProvider hooks, setColumnText and createColumn, and attaches an
 * OutboundReconciliationEditingSupport to each column. Most header labels are short names looked
 * up by title code from the configured title domain. The same code is prefixed "CLL " or "YD ", so
 * each CLL field and its yard counterpart share one label stem. The view passed to the constructor
 * is kept only to hand to each editing support.
 */
package com.evratia.tos.ui.document.outboundreconcile.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Outbound reconciliation (CLL against yard) 그리드 구성 ColumnProvider. The CLL columns come first,
 * then the container status and the yard columns, then the vessel and job columns. Columns are
 * added in the declaration order of COLUMNS, whose ordinals the label provider, the editing support
 * and the sorter use as column indexes.
 */
public class OutboundReconciliationColumnProvider extends TGridColumnProvider {

	/**
	 * Adding, removing or reordering a constant shifts every later ordinal, so createColumn and
	 * the label provider, editing support and sorter switches must change together. TEMP is the
	 * yard temperature column, labelled "YD " + C013, even though its name has no YD prefix.
	 */
	public static enum COLUMNS {
		CHECK,
		CLLCNTR, CLLOPER, CLLISO, CLLCLS, CLLFM, CLLWGT, CLL_MEAS_WGT, CLLSEALNO, CLLPOD, CLLCOMM, CLLTEMP,
		CLLOOG, CLLIMDG, CLLUNNO,
		STATUS, YDLOC,
		YDCNTR, YDOPER, YDISO, YDCLS, YDFM, YDWGT, YD_MEAS_WGT, YDSEALNO, YDPOD, YDCOMM,
		INVVD, OUTVSL, OUTVOY, ROTNO, CANCEL, CUTOFF, DIRECT, HOLD,
		TEMP, YDOOG, YDIMDG, YDUNNO, VGM_ORG_DOC
	}

	/**
	 * Handed to each editing support created in addColumnEdit.
	 */
	private OutboundReconciliationView view;

	public OutboundReconciliationColumnProvider(TGridViewer tGridViewer, OutboundReconciliationView view) {
		super(tGridViewer);
		this.view = view;
	}

	@Override
	protected void setColumnText() {
		// The two short names are joined with no separator and built once, then reused for
		// CLL_MEAS_WGT, YD_MEAS_WGT and, with a " Doc" suffix, VGM_ORG_DOC.
		String vgm = getHeaderNm("C144") + getHeaderNm("C099");	// VGM

		// The check column gets a fixed literal rather than a title lookup.
		inputColumnText(COLUMNS.CHECK, "CHK");
		inputColumnText(COLUMNS.CLLCNTR, "CLL " + getHeaderNm("C001"));		// 컨테이너 번호
		inputColumnText(COLUMNS.CLLOPER, "CLL " + getHeaderNm("C017"));		// 선사코드
		inputColumnText(COLUMNS.CLLISO, "CLL " + getHeaderNm("C048"));		// ISO
		inputColumnText(COLUMNS.CLLCLS, "CLL " + getHeaderNm("C011"));		// Class
		inputColumnText(COLUMNS.CLLFM, "CLL " + getHeaderNm("C012"));			// F/M
		inputColumnText(COLUMNS.CLLWGT, "CLL " + getHeaderNm("C010"));		// 화물중량
		inputColumnText(COLUMNS.CLL_MEAS_WGT, "CLL " + vgm);					// VGM
		inputColumnText(COLUMNS.CLLSEALNO, "CLL " + getHeaderNm("U002"));		// Seal No
		inputColumnText(COLUMNS.CLLPOD, "CLL " + getHeaderNm("C023"));		// 양하항
		inputColumnText(COLUMNS.CLLCOMM, "CLL " + getHeaderNm("C003"));		// 품목구분
		inputColumnText(COLUMNS.CLLTEMP, "CLL " + getHeaderNm("C013"));		// 온도
		inputColumnText(COLUMNS.CLLOOG, "CLL OOG");
		inputColumnText(COLUMNS.CLLIMDG, "CLL " + getHeaderNm("C014"));		// IMDG
		inputColumnText(COLUMNS.CLLUNNO, "CLL " + getHeaderNm("C037"));		// UN No
		inputColumnText(COLUMNS.STATUS, "Status");								// 컨테이너 상태
		inputColumnText(COLUMNS.YDLOC, "Location");							// 장치 위치
		// The yard columns reuse exactly the title codes of the CLL columns above and differ only
		// in prefix, so changing a code for one side normally means changing it for the other too.
		inputColumnText(COLUMNS.YDCNTR, "YD " + getHeaderNm("C001"));
		inputColumnText(COLUMNS.YDOPER, "YD " + getHeaderNm("C017"));
		inputColumnText(COLUMNS.YDISO, "YD " + getHeaderNm("C048"));
		inputColumnText(COLUMNS.YDCLS, "YD " + getHeaderNm("C011"));
		inputColumnText(COLUMNS.YDFM, "YD " + getHeaderNm("C012"));
		inputColumnText(COLUMNS.YDWGT, "YD " + getHeaderNm("C010"));
		inputColumnText(COLUMNS.YD_MEAS_WGT, "YD " + vgm);
		inputColumnText(COLUMNS.YDSEALNO, "YD " + getHeaderNm("U002"));
		inputColumnText(COLUMNS.YDPOD, "YD " + getHeaderNm("C023"));
		inputColumnText(COLUMNS.YDCOMM, "YD " + getHeaderNm("C003"));
		// The vessel and job columns use fixed English labels, except CANCEL and HOLD, which come
		// from the title codes U019 and T133.
		inputColumnText(COLUMNS.INVVD, "In VVD");								// 입항 본선
		inputColumnText(COLUMNS.OUTVSL, "Out Vessel");							// 출항 본선
		inputColumnText(COLUMNS.OUTVOY, "Out Voyage");							// 출항 항차
		inputColumnText(COLUMNS.ROTNO, "Rot No.");
		inputColumnText(COLUMNS.CANCEL, getHeaderNm("U019"));					// Cancel/Return
		inputColumnText(COLUMNS.CUTOFF, "CCT");									// Cut off
		inputColumnText(COLUMNS.DIRECT, "Ship Direct");
		inputColumnText(COLUMNS.HOLD, getHeaderNm("T133"));						// Hold
		inputColumnText(COLUMNS.TEMP, "YD " + getHeaderNm("C013"));
		inputColumnText(COLUMNS.YDOOG, "YD OOG");
		inputColumnText(COLUMNS.YDIMDG, "YD " + getHeaderNm("C014"));
		inputColumnText(COLUMNS.YDUNNO, "YD " + getHeaderNm("C037"));
		inputColumnText(COLUMNS.VGM_ORG_DOC, vgm + " Doc");
	}

	/** 타이틀 코드로 헤더 약어 명칭을 가져온다. */
	private String getHeaderNm(String titCd) {
		// Every title code used above must exist in the configuration, because the returned domain
		// is dereferenced without a null check while the headers are built.
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
	}

	@Override
	protected List<Item> createColumn() {
		// The add order mirrors the COLUMNS declaration order; keep the two identical so that a
		// column's position equals the ordinal the other classes switch on.
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumnEdit(COLUMNS.CHECK, 35, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CLLCNTR, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CLLOPER, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CLLISO, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CLLCLS, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CLLFM, 45, SWT.CENTER));
		// Weight, VGM and temperature columns are right-aligned on both the CLL and yard sides;
		// every other column is centered.
		columns.add(addColumnEdit(COLUMNS.CLLWGT, 70, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.CLL_MEAS_WGT, 70, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.CLLSEALNO, 90, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CLLPOD, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CLLCOMM, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CLLTEMP, 50, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.CLLOOG, 60, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CLLIMDG, 60, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CLLUNNO, 60, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.STATUS, 60, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YDLOC, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YDCNTR, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YDOPER, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YDISO, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YDCLS, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YDFM, 45, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YDWGT, 70, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.YD_MEAS_WGT, 70, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.YDSEALNO, 90, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YDPOD, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YDCOMM, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.INVVD, 90, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.OUTVSL, 70, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.OUTVOY, 70, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ROTNO, 70, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CANCEL, 70, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CUTOFF, 45, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DIRECT, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.HOLD, 60, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.TEMP, 50, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.YDOOG, 60, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YDIMDG, 60, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YDUNNO, 60, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.VGM_ORG_DOC, 80, SWT.CENTER));
		return columns;
	}

	/**
	 * Each column gets its own editing support; only CHECK, CANCEL, CUTOFF and DIRECT get an editor
	 * there, so the other columns stay read-only.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int align) {
		// A new editing support is created for each column and told that column's own constant, so
		// no support instance is shared between columns.
		return super.addColumn(columnEnum, width, align,
				new OutboundReconciliationEditingSupport(getTGridViewer(), columnEnum, view));
	}
}
