/*
 * Supplies the per-column sort key for each container row of the inbound reconcile grid, on top of
 * a multi-column grid sorter. For each call the overridden hook maps the grid column index onto
 * the column enum of InboundReconcileColumnProvider and returns a value from the row object or its
 * domain object. Numeric columns are parsed to doubles, and flag columns become 1 or 2 through
 * toBool. The IMDG and UNNO columns switch source by a configuration flag read on every call.
 */
package com.evratia.tos.ui.document.inboundreconcile.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NumberUtil;

/**
 * 컨테이너 리스트 SWT grid 정렬처리 클래스
 * @ClassName    : InboundReconcileSorter
 */
public class InboundReconcileSorter extends TGridMultiSorter
{
    // IMDG, UNNO를 여러개일때 처리여부.
    private boolean isMultiImdg = false;

    public InboundReconcileSorter(final boolean showProgress)
    {
        super(showProgress);
    }

    @Override
    protected Object rewrapCompareValue(final TGridColumn col, final Model m)
    {
        // The row must really be an InboundReconcileUo; the cast through Object compiles from
        // Model but throws ClassCastException at run time for any other row type.
        InboundReconcileUo uo = (InboundReconcileUo)(Object)m;
        // The flag is re-read from the configuration cache on each call and stored in the field,
        // so the IMDG and UNNO cases use the value of this call.
        isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);

        // The column index is used directly as an enum ordinal, so grid columns must be in the
        // same order as the enum constants; an index past the last constant throws
        // ArrayIndexOutOfBoundsException.
        switch (InboundReconcileColumnProvider.COLUMNS.values()[col.getColumnIdx()])
        {
        case CHK:
            // Checked rows give 1 and unchecked rows give 2, so an ascending sort lists checked
            // rows first.
            return uo.isChecked() ? 1 : 2;
        case CNTR_NO:
            return uo.getEtvCbapContno();
        case STOWAGE:
            return uo.getEtvCbapContstwg();
        case ISO:
            return uo.getEtvCbapContiso();
        case CLASS:
            return uo.getEtvCbapClass();
        case OPR:
            return uo.getEtvCbapContoper();
        case FM:
            return uo.getEtvCbapFullempt();
        case POL:
            return uo.getEtvCbapOrgnport();
        case POD:
            return uo.getEtvCbapDchgport();
        case POR:
            return uo.getEtvCbapPor();
        case WGT:
            // Weight is compared as a number, not as text, so "900" sorts below "1200" instead of
            // after it.
            return NumberUtil.getStrTodouble(uo.getEtvCbapGroswght());
        case MEAS_WGT:
            return NumberUtil.getStrTodouble(uo.getMeasWgt());
        case COMM:
            return uo.getEtvCbapContcomm();
        case TEMP:
            // A parsed temperature of 0 is replaced by -999 so those rows sort below every real
            // setting; for example "0" gives -999, while "-18" stays -18 and "5" stays 5.
            return NumberUtil.getStrTodouble(uo.getEtvCbapTmprcont()) == 0 ? -999 : NumberUtil.getStrTodouble(uo.getEtvCbapTmprcont());
        case IMDG:
            // IMDG, UNNO를 여러개일때 처리여부
            if(isMultiImdg)
                return uo.getCyhMastImdg();
            // Without the multi flag the row's single IMDG value is compared; with it the master
            // value above takes its place, and UNNO below follows the same rule.
            return uo.getEtvCbapDngrimdg();
        case UNNO:
            // IMDG, UNNO를 여러개일때 처리여부
            if(isMultiImdg)
                return uo.getCyhMastUnno();
            return uo.getEtvCbapDngrunno();
        case NEXT_VESSEL:
            return uo.getEtvCbapNextvessel();
        case NEXT_VOYAGE:
            return uo.getEtvCbapNextvoyage();
        case NPOD:
            return uo.getEtvCbapNextport();
        case FPOD:
            return uo.getEtvCbapDestport();
        case VSERVICE:
            return uo.getDomain().getvService();
        case SHIFT_STOWAGE:
            return uo.getEtvCbapShftstwg();
        case OD_SF:
            return uo.getOdfSlot();
        case OD_SB:
            return uo.getOdbSlot();
        case OD_SL:
            return uo.getOdlSlot();
        case OD_SR:
            return uo.getOdrSlot();
        case OD_ST:
            return uo.getOdtSlot();
        case OD_F:
            return uo.getEtvCbapOlenfrnt();
        case OD_B:
            return uo.getEtvCbapOlenback();
        case OD_L:
            return uo.getEtvCbapOwidleft();
        case OD_R:
            return uo.getEtvCbapOwidrght();
        case OD_T:
            return uo.getEtvCbapOverhigh();
        case HANDLE:
            return uo.getEtvCbapContqulf();
        case TYPE:
            return uo.getEtvCbapConttype();
        case DIRECT:
            // Only the exact string "Y" gives 1; "N", "y", null and anything else give 2, as for
            // RESERVED and BUNDLE_CHK.
            return toBool(uo.getEtvCbapDirectdelv()) ? 1 : 2;
        case DAMAGE:
            return uo.getEtvCbapDamage();
        case ERROR:
            // Every row returns the same 0, so this column never changes the relative order of
            // rows.
            return 0;
        case RESERVED:
            return toBool(uo.getVspShpCheck()) ? 1 : 2;
        case BUNDLE_CHK:
            return toBool(uo.getEtvCbapNestChk()) ? 1 : 2;
        case SLAVE_CONT_LIST:
            return uo.getSlaveContList();
        case PRIORITY:
            return uo.getVspShpPrioFlg();

        // 2차 컬럼
        case CNTR_NO2:
            // Second-set columns return values from the row's domain object unconverted, except
            // VGM2, which parses the row's second measured weight to a double.
            return uo.getDomain().getCntrNo2();
        case STOWAGE2:
            return uo.getDomain().getStowage2();
        case ISO2:
            return uo.getDomain().getIso2();
        case CLASS2:
            return uo.getDomain().getClass2();
        case OPR2:
            return uo.getDomain().getOpr2();
        case FM2:
            return uo.getDomain().getFm2();
        case POL2:
            return uo.getDomain().getPol2();
        case POD2:
            return uo.getDomain().getPod2();
        case POR2:
            return uo.getDomain().getPor2();
        case WGT2:
            return uo.getDomain().getWgt2();
        case VGM2:
            return NumberUtil.getStrTodouble(uo.getMeasWgt2());
        case COMM2:
            return uo.getDomain().getComm2();
        case TEMP2:
            return uo.getDomain().getTemp2();
        case IMDG2:
            return uo.getDomain().getImdg2();
        case UNNO2:
            return uo.getDomain().getUnno2();
        case NEXT_VESSEL2:
            return uo.getDomain().getNextVessel2();
        case NEXT_VOYAGE2:
            return uo.getDomain().getNextVoyage2();
        case FPOD2:
            return uo.getDomain().getFpod2();
        case VSERVICE2:
            return uo.getDomain().getVservice2();
        case OD_SF2:
            return uo.getDomain().getOdSf2();
        case OD_SB2:
            return uo.getDomain().getOdSb2();
        case OD_SL2:
            return uo.getDomain().getOdSl2();
        case OD_SR2:
            return uo.getDomain().getOdSr2();
        case OD_ST2:
            return uo.getDomain().getOdSt2();
        case OD_F2:
            return uo.getDomain().getOdF2();
        case OD_B2:
            return uo.getDomain().getOdB2();
        case OD_L2:
            return uo.getDomain().getOdL2();
        case OD_R2:
            return uo.getDomain().getOdR2();
        case OD_T2:
            return uo.getDomain().getOdT2();
        case HANDLE2:
            return uo.getDomain().getHandle2();
        case TYPE2:
            return uo.getDomain().getType2();
        case ERROR2:
            return uo.getDomain().getError2();
        case RESERVED2:
            return toBool(uo.getDomain().getReserved2()) ? 1 : 2;

        case BL_NUMBER:
            return uo.getDomain().getBlNumber();
        case SEAL_NO:
            return uo.getDomain().getSealNo();
        case SHIPPER_NAME:
            return uo.getDomain().getShipperName();
        case CONSIGNEE_NAME:
            return uo.getDomain().getConsigneeName();
        case REMARK:
            return uo.getDomain().getRemark();
        // Enum constants without a case here yield null as their compare value.
        default:
            return null;
        }
    }

    /**
     * Case-sensitive and null-tolerant: "Y" gives true, while null, "y", "N" and the empty string
     * give false, because "Y".equals accepts a null argument.
     */
    public static boolean toBool(final String yn)
    {
        if("Y".equals(yn))
            return true;

        return false;
    }
}
