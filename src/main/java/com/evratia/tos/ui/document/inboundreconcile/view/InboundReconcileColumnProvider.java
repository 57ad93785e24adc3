/*
 * Builds the column layout of a reconcile grid that shows two sets of container data side by side.
 * The layout is one standalone check-box column, a "BAPLIE" column group and a "COPRAR" column
 * group. createColumn creates every column in display order and returns them as the grid's item
 * list. It routes editable columns through the editing-support helpers, and marks many of them
 * with a dark-red text renderer. setColumnText then labels each column by enum constant, taking
 * most titles from the configuration file's title domains. The view passed to the constructor is
 * shared with every editing support instance, and its VGM flag decides how the VGM columns are
 * colored.
 */
package com.evratia.tos.ui.document.inboundreconcile.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TColumnGroupRenderer;
import com.evratia.tos.pno.grid.TColumnRenderer;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnGroup;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * <pre>
 * 그리드 구성 ColumnProvider
 * </pre>
 */
public class InboundReconcileColumnProvider extends TGridColumnProvider {
    
    /**
     * Each constant keys exactly one column: createColumn adds a column for all 80 constants, and
     * setColumnText gives a header to all 80. A new constant therefore needs an entry in both
     * methods.
     */
    public static enum COLUMNS {
        /**
         * Standalone column outside both groups, created first so it stays leftmost.
         */
        CHK,
        
        /**
         * Columns of the BAPLIE group, in the same order that createColumn adds them; 41 constants
         * in total.
         */
        CNTR_NO, STOWAGE, ISO, CLASS, OPR, FM, POL, POD
        , POR, WGT, MEAS_WGT, COMM, TEMP, IMDG, UNNO, NEXT_VESSEL 
        , NEXT_VOYAGE, NPOD, FPOD, VSERVICE, SHIFT_STOWAGE, OD_SF, OD_SB 
        , OD_SL, OD_SR, OD_ST, OD_F, OD_B, OD_L, OD_R, OD_T, HANDLE
        , TYPE, DIRECT, DAMAGE, ERROR, RESERVED, BUNDLE_CHK, SLAVE_CONT_LIST
        , PRIORITY, BIL_NO,
        
        /**
         * COPRAR counterparts of the BAPLIE columns, marked by the "2" suffix. NPOD,
         * SHIFT_STOWAGE, DIRECT, DAMAGE, BUNDLE_CHK, SLAVE_CONT_LIST, PRIORITY and BIL_NO have no
         * suffixed twin, and VGM2 pairs with MEAS_WGT under a different name.
         */
        CNTR_NO2, STOWAGE2, ISO2, CLASS2, OPR2, FM2, POL2, POD2
        , POR2, WGT2, VGM2, COMM2, TEMP2, IMDG2, UNNO2, NEXT_VESSEL2
        , NEXT_VOYAGE2, FPOD2, VSERVICE2, OD_SF2, OD_SB2
        , OD_SL2, OD_SR2, OD_ST2, OD_F2, OD_B2, OD_L2, OD_R2, OD_T2, HANDLE2
        , TYPE2, ERROR2, RESERVED2,
        
        /**
         * Although declared apart, these five constants are added to the COPRAR group at its right
         * end.
         */
        BL_NUMBER, SEAL_NO, SHIPPER_NAME, CONSIGNEE_NAME, REMARK
        
    }
    
    /**
     * Kept so that createColumn can read the VGM flag, and so that every editing support created
     * here shares the same view.
     */
    private InboundReconcileView view;

    /**
     * The view must be usable before createColumn runs, because createColumn calls
     * view.getVgmSaveYn() and hands the view to each editing support.
     */
    public InboundReconcileColumnProvider(TGridViewer tGridViewer, InboundReconcileView view) {
        super(tGridViewer);
        this.view = view;
    }
    
    @Override
    public List<Item> createColumn() {
        // Insertion order is display order: the check box comes first, then the 41 BAPLIE columns,
        // then the 38 COPRAR columns, for 80 items in total.
        List<Item> list = new ArrayList<Item>();
        
        //Check-Box
        list.add(this.addColumnEdit(COLUMNS.CHK, 45, SWT.CENTER));
        
        // =====================================================================================
        /*BAPLIE*/
        // =====================================================================================
        TGridColumnGroup grdGBAPLIE  = this.addColumnGroup("BAPLIE");
        // Each group gets its own renderer instance, so the two groups can carry different header
        // background colors while using the same header font.
        TColumnGroupRenderer gdGrBAPLIE = new TColumnGroupRenderer();
        gdGrBAPLIE.setCustomFont(TerminalResources.getFont(FontConstants.GRID_HEADER));
        // The only place that sets the BAPLIE header color; the COPRAR header is set to a
        // different RGB value further down, which tells the two groups apart.
        gdGrBAPLIE.setCustomBgColor(SWTResourceManager.getColor(253, 172, 176));
        grdGBAPLIE.setHeaderRenderer(gdGrBAPLIE);
        
        // The container number is editable but keeps the default renderer, so it is not shown in
        // dark red, unlike most of the editable BAPLIE columns that follow.
        list.add(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.CNTR_NO, 95, SWT.CENTER)); // 컨테이너 번호
        // setFgColorRed wraps the column returned by addSubColumnEdit, so the column is both
        // editable and drawn with the dark-red renderer.
        list.add(this.setFgColorRed( // 수집운송구분
        		this.addSubColumnEdit(grdGBAPLIE, COLUMNS.STOWAGE, 70, SWT.CENTER)));
        
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.ISO, 40, SWT.CENTER))); // ISO 코드
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.CLASS, 50, SWT.CENTER))); // 사이즈/타입
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.OPR, 40, SWT.CENTER))); // 선사코드
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.FM, 35, SWT.CENTER))); // 적재/공컨테이너
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.POL, 45, SWT.CENTER))); // 선사 선적항
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.POD, 45, SWT.CENTER))); // 양하항
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.POR, 45, SWT.CENTER))); // 최종목적지/인도은닉
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.WGT, 70, SWT.RIGHT))); // 화물중량
        // The VGM column is editable in both branches; the flag only decides whether it gets the
        // dark-red renderer. The check runs once, when the columns are built, so a later change to
        // the flag does not recolor an existing grid.
        if(this.view.getVgmSaveYn()) 
        	list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.MEAS_WGT, 70, SWT.RIGHT))); // VGM
        else 
        	list.add(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.MEAS_WGT, 70, SWT.RIGHT)); // VGM
        // addSubColumn passes no editing support, so this column is read-only and uses the default
        // renderer.
        list.add(this.addSubColumn(grdGBAPLIE, COLUMNS.COMM, 40, SWT.LEFT)); // 품목구분
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.TEMP, 45, SWT.CENTER))); // 온도
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.IMDG, 40, SWT.CENTER))); // imdg class1
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.UNNO, 40, SWT.CENTER))); // unno
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.NEXT_VESSEL, 80, SWT.CENTER))); // 다음본선명
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.NEXT_VOYAGE, 80, SWT.CENTER))); // 다음항차
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.NPOD, 45, SWT.CENTER))); // 다음양하항
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.FPOD, 70, SWT.CENTER))); // 최종목적지항
        // Read-only like COMM. Within BAPLIE, the read-only columns are COMM, VSERVICE, TYPE,
        // ERROR, RESERVED and BUNDLE_CHK.
        list.add(this.addSubColumn(grdGBAPLIE, COLUMNS.VSERVICE, 45, SWT.CENTER)); // v-service
        
        // SHIFT_STOWAGE and the ten OD_* columns after it are all editable and dark red in this
        // group.
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.SHIFT_STOWAGE, 45, SWT.CENTER))); // 이적수집
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.OD_SF, 50, SWT.CENTER))); // SF 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.OD_SB, 50, SWT.CENTER))); // SB 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.OD_SL, 50, SWT.CENTER))); // SL 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.OD_SR, 50, SWT.CENTER))); // SR 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.OD_ST, 50, SWT.CENTER))); // ST 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.OD_F, 50, SWT.CENTER))); // F 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.OD_B, 50, SWT.CENTER))); // B
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.OD_L, 50, SWT.CENTER))); // L 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.OD_R, 50, SWT.CENTER))); // R 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.OD_T, 50, SWT.CENTER))); // T 
        
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.HANDLE, 50, SWT.CENTER))); // 양하구분
        // TYPE is read-only here, while its COPRAR twin TYPE2 is editable and dark red.
        list.add(this.addSubColumn(grdGBAPLIE, COLUMNS.TYPE, 50, SWT.LEFT)); // 화물타입
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.DIRECT, 50, SWT.LEFT))); // 지시
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.DAMAGE, 50, SWT.CENTER))); // damage 
        list.add(this.addSubColumn(grdGBAPLIE, COLUMNS.ERROR, 80, SWT.CENTER)); // 오류
        list.add(this.addSubColumn(grdGBAPLIE, COLUMNS.RESERVED, 90, SWT.LEFT)); // 예약
        list.add(this.addSubColumn(grdGBAPLIE, COLUMNS.BUNDLE_CHK, 90, SWT.LEFT)); // 묶음운송체크
        // At 450 this is by far the widest column in the grid; it is editable and dark red.
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.SLAVE_CONT_LIST, 450, SWT.LEFT)));
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.PRIORITY, 50, SWT.CENTER))); // Priority
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGBAPLIE, COLUMNS.BIL_NO, 50, SWT.CENTER))); // 수출 B/L 번호
        
        
        // =====================================================================================
        /*COPRAR*/
        // =====================================================================================
        TGridColumnGroup grdGCOPRAR  = this.addColumnGroup("COPRAR");
        // Separate renderer instance for the COPRAR header; sharing the BAPLIE renderer would also
        // give COPRAR the BAPLIE background color.
        TColumnGroupRenderer gdGrCOPRAR = new TColumnGroupRenderer();
        gdGrCOPRAR.setCustomFont(TerminalResources.getFont(FontConstants.GRID_HEADER));
        // The second group-header color, distinct from the BAPLIE value set above.
        gdGrCOPRAR.setCustomBgColor(SWTResourceManager.getColor(172, 189, 253));
        grdGCOPRAR.setHeaderRenderer(gdGrCOPRAR);
        
        // As on the BAPLIE side, the container number is editable without the dark-red renderer.
        list.add(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.CNTR_NO2, 95, SWT.CENTER)); // 컨테이너 번호
        // Unlike STOWAGE in BAPLIE, STOWAGE2 is editable without the dark-red renderer and is
        // wider, 95 against 70.
        list.add(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.STOWAGE2, 95, SWT.CENTER)); // STOWAGE
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.ISO2, 50, SWT.CENTER))); // ISO 코드
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.CLASS2, 40, SWT.CENTER))); // 사이즈/타입
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.OPR2, 50, SWT.CENTER))); // 선사코드
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.FM2, 40, SWT.CENTER))); // 적재/공컨테이너
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.POL2, 50, SWT.CENTER))); // 선사 선적항
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.POD2, 80, SWT.CENTER))); // 양하항
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.POR2, 45, SWT.CENTER))); // 최종목적지/인도은닉
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.WGT2, 70, SWT.RIGHT))); // 화물중량
        // Same rule as MEAS_WGT in BAPLIE: VGM2 is editable either way, and only its color follows
        // the view flag.
        if(this.view.getVgmSaveYn()) 
        	list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.VGM2, 70, SWT.RIGHT))); // VGM
        else 
        	list.add(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.VGM2, 70, SWT.RIGHT)); // VGM
        list.add(this.addSubColumn(grdGCOPRAR, COLUMNS.COMM2, 70, SWT.LEFT)); // 품목구분
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.TEMP2, 40, SWT.CENTER))); // 온도
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.IMDG2, 45, SWT.CENTER))); // imdg class1
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.UNNO2, 40, SWT.CENTER))); // unno
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.NEXT_VESSEL2, 40, SWT.CENTER))); // 다음본선명
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.NEXT_VOYAGE2, 80, SWT.CENTER))); // 다음항차
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.FPOD2, 60, SWT.CENTER))); // 최종목적지항
        list.add(this.addSubColumn(grdGCOPRAR, COLUMNS.VSERVICE2, 45, SWT.CENTER)); // v-service
        
        // OD_SF2 through OD_ST2 are read-only here, whereas their BAPLIE counterparts are
        // editable.
        list.add(this.addSubColumn(grdGCOPRAR, COLUMNS.OD_SF2, 45, SWT.CENTER)); 
        list.add(this.addSubColumn(grdGCOPRAR, COLUMNS.OD_SB2, 50, SWT.CENTER)); 
        list.add(this.addSubColumn(grdGCOPRAR, COLUMNS.OD_SL2, 50, SWT.CENTER)); 
        list.add(this.addSubColumn(grdGCOPRAR, COLUMNS.OD_SR2, 50, SWT.CENTER)); 
        list.add(this.addSubColumn(grdGCOPRAR, COLUMNS.OD_ST2, 50, SWT.CENTER)); 
        // OD_F2 through OD_T2 are editable and dark red, matching their BAPLIE counterparts.
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.OD_F2, 50, SWT.CENTER))); 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.OD_B2, 50, SWT.CENTER))); 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.OD_L2, 50, SWT.CENTER))); 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.OD_R2, 50, SWT.CENTER))); 
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.OD_T2, 50, SWT.CENTER)));
        
        // HANDLE2 is read-only, whereas HANDLE in BAPLIE is editable and dark red.
        list.add(this.addSubColumn(grdGCOPRAR, COLUMNS.HANDLE2, 50, SWT.CENTER)); // 양하구분
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.TYPE2, 50, SWT.LEFT))); // 화물타입
        list.add(this.addSubColumn(grdGCOPRAR, COLUMNS.ERROR2, 90, SWT.CENTER)); // 오류
        list.add(this.addSubColumn(grdGCOPRAR, COLUMNS.RESERVED2, 90, SWT.LEFT)); // 예약
        // This and the next four columns belong to the COPRAR group even though they carry no "2"
        // suffix; all five are editable and dark red.
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.BL_NUMBER, 50, SWT.CENTER))); // 수출 B/L 번호
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.SEAL_NO, 50, SWT.CENTER))); // Seal No
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.SHIPPER_NAME, 90, SWT.CENTER))); // Shipper Name
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.CONSIGNEE_NAME, 90, SWT.CENTER))); // Consignee Name
        list.add(this.setFgColorRed(this.addSubColumnEdit(grdGCOPRAR, COLUMNS.REMARK, 90, SWT.CENTER))); // Remark
        
        // The caller receives the items in display order, and all 80 COLUMNS constants appear in
        // the list.
        return list;
    }
    
    /**
     * Creates a column outside any group with a new editing support bound to this grid viewer,
     * this column's enum constant and the shared view. Only CHK is created this way.
     */
    private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
        return super.addColumn(columnEnum, width, alignment, new InboundReconcileEditingSupport(this.getTGridViewer(),
                columnEnum, this.view));
    }
    
    /**
     * Creates an editable column inside columnGroup. Each call makes a new editing support
     * instance keyed by columnEnum, so no two columns share an editing-support object.
     */
    private TGridColumn addSubColumnEdit(TGridColumnGroup columnGroup, COLUMNS columnEnum, int width, int alignment) {
        return super.addSubColumn(columnGroup, columnEnum, width, alignment,
                new InboundReconcileEditingSupport(this.getTGridViewer(), columnEnum, this.view));
    }
    
    /**
     * Wrapper that forwards to the superclass without editing support, giving a read-only grouped
     * column; it exists to sit alongside addSubColumnEdit.
     */
    private TGridColumn addSubColumn(TGridColumnGroup columnGroup, COLUMNS columnEnum, int width, int alignment) {
        return super.addSubColumn(columnGroup, columnEnum, width, alignment);
    }
    
    /**
     * Labels columns by enum constant, not by position. A header set here for a constant that has
     * no created column would have nothing to label.
     */
    @Override
    protected void setColumnText() {
        // CHK gets a literal title instead of a configured one.
        inputColumnText(COLUMNS.CHK, "CHK");
        
        // The BAPLIE headers use title codes resolved by getHeaderNm. Each code is looked up again
        // on each call, and the same codes are reused for the COPRAR twins below.
        inputColumnText(COLUMNS.CNTR_NO, this.getHeaderNm("B104")); // 컨테이너 번호
        inputColumnText(COLUMNS.STOWAGE, this.getHeaderNm("S005")); // 수집운송구분
        inputColumnText(COLUMNS.ISO, this.getHeaderNm("C048")); // ISO 코드
        inputColumnText(COLUMNS.CLASS, this.getHeaderNm("T174")); // 사이즈/타입
        inputColumnText(COLUMNS.OPR, this.getHeaderNm("C017")); // 선사코드
        inputColumnText(COLUMNS.FM, this.getHeaderNm("C012")); // 적재/공컨테이너
        inputColumnText(COLUMNS.POL, this.getHeaderNm("C024")); // 선사 선적항
        inputColumnText(COLUMNS.POD, this.getHeaderNm("C023")); // 양하항
        inputColumnText(COLUMNS.POR, this.getHeaderNm("S029")); // 최종목적지/인도은닉
        inputColumnText(COLUMNS.WGT, this.getHeaderNm("C010")); // 화물중량
        // The VGM title is built by joining the short names of two title domains without a
        // separator. It is computed once and reused for both VGM columns.
        String sVgm = ConfigurationFileHandler.getInstance().getTitleDomain("C144").getShortName()+ConfigurationFileHandler.getInstance().getTitleDomain("C099").getShortName();  // VGM
        inputColumnText(COLUMNS.MEAS_WGT, sVgm); // VGM
        inputColumnText(COLUMNS.COMM, this.getHeaderNm("C003")); // 품목구분
        inputColumnText(COLUMNS.TEMP, this.getHeaderNm("C013")); // 온도
        inputColumnText(COLUMNS.IMDG, this.getHeaderNm("T161")); // imdg class1
        inputColumnText(COLUMNS.UNNO, this.getHeaderNm("C016")); // unno
        inputColumnText(COLUMNS.NEXT_VESSEL, this.getHeaderNm("U003")); // 다음본선명
        inputColumnText(COLUMNS.NEXT_VOYAGE, this.getHeaderNm("U004")); // 다음항차
        inputColumnText(COLUMNS.NPOD, this.getHeaderNm("C110")); // 다음양하항
        inputColumnText(COLUMNS.FPOD, this.getHeaderNm("C025")); // 최종목적지항
        inputColumnText(COLUMNS.VSERVICE, this.getHeaderNm("B009")); // v-service
        inputColumnText(COLUMNS.SHIFT_STOWAGE, this.getHeaderNm("U016")); // 이적수집
        inputColumnText(COLUMNS.OD_SF, this.getHeaderNm("U010")); // SF
        inputColumnText(COLUMNS.OD_SB, this.getHeaderNm("U011")); // SB
        inputColumnText(COLUMNS.OD_SL, this.getHeaderNm("U012")); // SL
        inputColumnText(COLUMNS.OD_SR, this.getHeaderNm("U013")); // SR
        inputColumnText(COLUMNS.OD_ST, this.getHeaderNm("U014")); // ST
        inputColumnText(COLUMNS.OD_F, this.getHeaderNm("U005")); // F
        inputColumnText(COLUMNS.OD_B, this.getHeaderNm("U006")); // B
        inputColumnText(COLUMNS.OD_L, this.getHeaderNm("U007")); // L
        inputColumnText(COLUMNS.OD_R, this.getHeaderNm("U008")); // R
        inputColumnText(COLUMNS.OD_T, this.getHeaderNm("U009")); // T
        inputColumnText(COLUMNS.HANDLE, this.getHeaderNm("C062")); // 양하구분
        inputColumnText(COLUMNS.TYPE, this.getHeaderNm("D003")); // 화물타입
        inputColumnText(COLUMNS.DIRECT, this.getHeaderNm("C057")); // 지시
        inputColumnText(COLUMNS.DAMAGE, this.getHeaderNm("C054")); // damage
        inputColumnText(COLUMNS.ERROR, this.getHeaderNm("T065")); // 오류
        inputColumnText(COLUMNS.RESERVED, this.getHeaderNm("U020")); // 예약
        inputColumnText(COLUMNS.BUNDLE_CHK, this.getHeaderNm("C071")); // 묶음운송체크
        inputColumnText(COLUMNS.SLAVE_CONT_LIST, this.getHeaderNm("C138")); // Slave Cont List
        inputColumnText(COLUMNS.PRIORITY, this.getHeaderNm("T116")); // Priority
        inputColumnText(COLUMNS.BIL_NO, this.getHeaderNm("C061")); //  B/L 번호
        
        // The COPRAR headers repeat the BAPLIE title codes, so the two groups show identical
        // column titles and only the group header tells them apart.
        inputColumnText(COLUMNS.CNTR_NO2, this.getHeaderNm("B104")); // 컨테이너 번호
        inputColumnText(COLUMNS.STOWAGE2, this.getHeaderNm("S005")); // STOWAGE
        inputColumnText(COLUMNS.ISO2, this.getHeaderNm("C048")); // ISO 코드
        inputColumnText(COLUMNS.CLASS2, this.getHeaderNm("T174")); // 사이즈/타입
        inputColumnText(COLUMNS.OPR2, this.getHeaderNm("C017")); // 선사코드
        inputColumnText(COLUMNS.FM2, this.getHeaderNm("C012")); // 적재/공컨테이너
        inputColumnText(COLUMNS.POL2, this.getHeaderNm("C024")); // 선사 선적항
        inputColumnText(COLUMNS.POD2, this.getHeaderNm("C023")); // 양하항
        inputColumnText(COLUMNS.POR2, this.getHeaderNm("S029")); // 최종목적지/인도은닉
        inputColumnText(COLUMNS.WGT2, this.getHeaderNm("C010")); // 화물중량
        // Reuses the VGM title built for MEAS_WGT, so both VGM columns show the same text.
        inputColumnText(COLUMNS.VGM2, sVgm); // VGM
        inputColumnText(COLUMNS.COMM2, this.getHeaderNm("C003")); // 품목구분
        inputColumnText(COLUMNS.TEMP2, this.getHeaderNm("C013")); // 온도
        inputColumnText(COLUMNS.IMDG2, this.getHeaderNm("T161")); // imdg class1
        inputColumnText(COLUMNS.UNNO2, this.getHeaderNm("C016")); // unno
        inputColumnText(COLUMNS.NEXT_VESSEL2, this.getHeaderNm("U003")); // 다음본선명
        inputColumnText(COLUMNS.NEXT_VOYAGE2, this.getHeaderNm("U004")); // 다음항차
        inputColumnText(COLUMNS.FPOD2, this.getHeaderNm("C025")); // 최종목적지항
        inputColumnText(COLUMNS.VSERVICE2, this.getHeaderNm("B009")); // v-service
        inputColumnText(COLUMNS.OD_SF2, this.getHeaderNm("U010")); // SF
        inputColumnText(COLUMNS.OD_SB2, this.getHeaderNm("U011")); // SB
        inputColumnText(COLUMNS.OD_SL2, this.getHeaderNm("U012")); // SL
        inputColumnText(COLUMNS.OD_SR2, this.getHeaderNm("U013")); // SR
        inputColumnText(COLUMNS.OD_ST2, this.getHeaderNm("U014")); // ST
        inputColumnText(COLUMNS.OD_F2, this.getHeaderNm("U005")); // F
        inputColumnText(COLUMNS.OD_B2, this.getHeaderNm("U006")); // B
        inputColumnText(COLUMNS.OD_L2, this.getHeaderNm("U007")); // L
        inputColumnText(COLUMNS.OD_R2, this.getHeaderNm("U008")); // R
        inputColumnText(COLUMNS.OD_T2, this.getHeaderNm("U009")); // T
        inputColumnText(COLUMNS.HANDLE2, this.getHeaderNm("C062")); // 양하구분
        inputColumnText(COLUMNS.TYPE2, this.getHeaderNm("D003")); // 화물타입
        inputColumnText(COLUMNS.ERROR2, this.getHeaderNm("T065")); // 오류
        inputColumnText(COLUMNS.RESERVED2, this.getHeaderNm("U020")); // 예약
        // BL_NUMBER uses a different title code from BIL_NO in BAPLIE, so these two columns can
        // show different titles.
        inputColumnText(COLUMNS.BL_NUMBER, this.getHeaderNm("C102")); // 수출 B/L 번호
        inputColumnText(COLUMNS.SEAL_NO, this.getHeaderNm("C019")); // Seal No
        // The shipper and consignee titles are fixed literals. They are the only group columns not
        // resolved through the configuration file, so they do not follow its title settings.
        inputColumnText(COLUMNS.SHIPPER_NAME, "Shipper Name"); // Shipper Name
        inputColumnText(COLUMNS.CONSIGNEE_NAME, "Consignee Name"); // Consignee Name
        inputColumnText(COLUMNS.REMARK, this.getHeaderNm("C039")); // Remark
    }
    
    /** DomainCode -> Name */
    private String getHeaderNm(String titCd) {
    	// Resolves a title code through the configuration singleton's title domain and returns
    	// that domain's short name, with no caching between calls.
    	return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName(); 
    }
    
    /**
     * Returns the same column it was given, so calls can be nested directly inside list.add around
     * addSubColumnEdit or addSubColumn.
     */
    private TGridColumn setFgColorRed(TGridColumn tGridColumn) {
        // A new renderer per column, so changing one column's renderer later does not affect the
        // others.
        TColumnRenderer tColumnRenderer = new TColumnRenderer();
        tColumnRenderer.setCustomFgColor(TerminalResources.getColor(ColorConstants.RED_DARK));
        // Sets this column's renderer to the new dark-red renderer.
        tGridColumn.setCustomedColumnRenderer(tColumnRenderer);
        return tGridColumn;
    }
}
