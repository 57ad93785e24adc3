/*
 * Gives TGridMultiSorter the value to compare for each column of a MultiContainerUo row. The
 * column index is read as an ordinal of SearchMultiContainerColumnProvider.COLUMNS, and each case
 * returns one getter's value. Most cases return the raw field, but the two rotation-number columns
 * return VesselCache lookups, so they sort by the same text those columns show.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.process.dto.Model;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.general.view.SearchMultiContainerColumnProvider.COLUMNS;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.pno.rcp.util.StringUtil;

public class MultiContainerSorter extends TGridMultiSorter {

    /**
     * showProgress is passed straight to TGridMultiSorter.
     */
    public MultiContainerSorter(boolean showProgress) {
        super(showProgress);
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model model) {
        MultiContainerUo element = (MultiContainerUo) model;
        // A new row gives null for every column, so where it ends up is decided by how the base
        // sorter treats null keys.
        if (element.isNew())
            return null;
        // The enum comes from the search view's column provider, not from this package's, so the
        // column order must match that view's grid.
        switch (COLUMNS.values()[column.getColumnIdx()]) {
            case Sequence:
                return element.getSeqNo();
            case ContainerNo:
                return element.getCyyContno();
            case Location:
                return element.getCyyClocation();
            case PlanLocation:
                return element.getCyyPlocation();
            case Stowage:
                return element.getStowage();
            case InVVD:
                return element.getInVVD();
            case OutVVD:
                return element.getOutVVD();
            case POD:
                return element.getCyyPod();
            case ISO:
                return element.getCyyIso();
            case Class:
                return element.getCyyClass();
            case FullMty:
                return element.getCyyFm();
            case Operator:
                return element.getCyyOperator();
            case Weight:
                return element.getCycWeight();
            case Commodity:
                return element.getCyyCommodity();
            case Temperature:
                return element.getCycTemp();
            case IMDG:
                return element.getCycImdg();
            case Handle:
                return element.getVspshpHandle();
            case OOG:
                return element.getCspOverslot();
            case InRotationNo:
                // The inbound key is looked up from the VVD alone, while the outbound key below
                // uses getOutVVD in the same way.
                return StringUtil.fixNull(VesselCache.getUserVoyage(element.getInVVD()));
            case OutRotationNo:
                return StringUtil.fixNull(VesselCache.getUserVoyage(element.getOutVVD()));
            case POINT:
                return element.getContPoint();
            case ConCurrLocation:
                return element.getLocationType();
            case Npod:
                return element.getNpod();
            case Fpod:
                return element.getFpod();
            case Unno:
                return element.getUnno();
            case Hold:
                return element.getHold();
            case Customer:
                return element.getCustomer();
            case GroupCode:
            	return element.getCycGroupCode();
            // Columns not listed here give a null sort key.
            default:
                return null;
        }
    }

}
