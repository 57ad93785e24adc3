/*
 * Turns each audit record into cell text and check-box icons, picking the column by mapping the
 * grid index to a COLUMNS constant. Category ids are turned into display names through cateMap,
 * which is loaded from the category service for the YARD_DEFINE type at construction and reloaded
 * by resetCate. Block, bay and row names come from the cached yard map, and a marker text is shown
 * when an index no longer exists there. Any exception while building text is logged, and the cell
 * then shows null.
 */
package com.evratia.tos.ui.audit.yard.permission;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.audit.yard.policy.AuditYardPermissionUo;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.eq.cntr.cate.Cate;
import com.evratia.tos.eq.cntr.cate.CateManager;
import com.evratia.tos.eq.cntr.cate.CateType;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AuditYardPermissionLabelProvider extends TGridLabelProvider {

    private static final Logger log = Logger.getLogger(AuditYardPermissionLabelProvider.class);

    /**
     * Maps a category id, as a string, to its display name; both the CATEGORY_NAME and YPGROUP
     * cells read it with the record's param.
     */
    private Map<String, String> cateMap = new HashMap<String, String>();

    public AuditYardPermissionLabelProvider() {
        resetCate();
    }

    @Override
    public String getColumnText(Object object, int index) {
        try {
            if (object == null) {
                return null;
            }

            AuditYardPermissionUo model = (AuditYardPermissionUo) object;
            // An index beyond the enum throws ArrayIndexOutOfBoundsException, which the catch
            // below logs before returning null.
            switch (AuditYardPermissionColumnProvider.COLUMNS.values()[index]) {
                case EVNT_DT:
                    return model.getEvntDt();
                case EVNT_USR_ID:
                    return model.getEvntUsrId();
                case EVNT_USR_NM:
                    return model.getEvntusrNm();
                case CUD_TP:
                    // Only the one-letter codes I, U and D get a word; any other code breaks out
                    // of the switch.
                    if("I".equals(model.getCudTp())) return "Insert";
                    else if("U".equals(model.getCudTp())) return "Update";
                    else if("D".equals(model.getCudTp())) return "Delete";
                    else break;
                case CATEGORY_NAME:
                case YPGROUP:
                    // Returns null when param is not one of the loaded category ids.
                    return cateMap.get(model.getParam());
                case ID:
                    // String concatenation renders the numeric id, so an id of 7 shows as "7".
                    return model.getId()+"";
                case BLOCK:
                    return getBlockName(model);
                case STBAY:
                    return getBayName(model);
                case STROW:
                    return getRowName(model);
                case STTIER:
                    return NullChecker.fixNullString(model.getOffsetTier());
                case BAYSIZE:
                    return NullChecker.fixNullString(model.getBaySize());
                case ROWSIZE:
                    return NullChecker.fixNullString(model.getRowSize());
                case TIERSIZE:
                    return NullChecker.fixNullString(model.getTierSize());
                case OUTSIDE:
                    // Flags are shown as Y or N text, and getColumnImage draws a matching check
                    // box in the same cell.
                    return model.isExclusive()?"Y":"N";
                case APPLY:
                    return model.isApply()?"Y":"N";
                default:
                    return null;
            }
            // an unknown transaction type falls back to the category name
            return cateMap.get(model.getParam());
        } catch (Exception e) {
            log.error(e, e);
        }
        return null;
    }
    /**
     * A null zone gives an empty cell, and a zone missing from the yard map shows its id with a
     * marker, e.g. zone 12 gives "(idx:12)#NotExist#".
     */
    public static String getBlockName(AuditYardPermissionUo model) {
        String zoneId = model.getZoneId();
        if(zoneId == null) return "";
        YardBlockDomain blockDom = YardCache.getYardMap().getBlock(model.getZoneId());
        if(blockDom == null){
            return "(idx:" + zoneId + ")#NotExist#";
        }
        return blockDom.getBlckNm();
    }

    /**
     * Looks the bay up by zone and by the offset bay index as a string and shows its 20-foot bay
     * name; a missing offset 3 shows "(idx:3)#NotExist#".
     */
    public static String getBayName(AuditYardPermissionUo model) {
        String zoneId = model.getZoneId();
        if(zoneId == null) return "";
        int bayIdx = model.getOffsetBay();
        YardBayDomain bayDom = YardCache.getYardMap().getBay(zoneId, String.valueOf(bayIdx));
        if(bayDom == null){
            return "(idx:" + bayIdx + ")#NotExist#";
        }
        return bayDom.getBay20Name();
    }

    /**
     * Same lookup as for bays, but using the offset row index and the row name.
     */
    public static String getRowName(AuditYardPermissionUo model) {
        String zoneId = model.getZoneId();
        if(zoneId == null) return "";
        int rowIdx = model.getOffsetRow();
        YardRowDomain rowDom = YardCache.getYardMap().getRow(zoneId, String.valueOf(rowIdx));
        if(rowDom == null){
            return "(idx:" + rowIdx + ")#NotExist#";
        }
        return rowDom.getRowName();
    }
    /**
     * Only the OUTSIDE and APPLY columns get icons, and a null flag counts as unchecked; every
     * other column has no image.
     */
    @Override
    public Image getColumnImage(Object object, int index) {
        AuditYardPermissionUo domain = (AuditYardPermissionUo) object;
        switch (AuditYardPermissionColumnProvider.COLUMNS.values()[index]) {
            case OUTSIDE:
                Boolean outchk = domain.isExclusive(); if(outchk==null) outchk = false;
                if(outchk) return ResourceManager.getPluginImage("/icons/define/checked.gif");
                else return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
            case APPLY:
                Boolean apchk = domain.isApply(); if(apchk==null) apchk = false;
                if(apchk) return ResourceManager.getPluginImage("/icons/define/checked.gif");
                else return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
        }
        return null;
    }

    /**
     * Gives the same category display name as the CATEGORY_NAME and YPGROUP cells.
     */
    public String getYpgroup(AuditYardPermissionUo model){
        return cateMap.get(model.getParam());
    }

    /**
     * Clears the map before reloading it, so categories that have been removed disappear; if two
     * categories share an id, the later one in the service's list wins.
     */
    public void resetCate(){
        cateMap.clear();
        CateManager cateManager = OpusServiceFinder.getService(CateManager.class);
        List<Cate> cateList = cateManager.getCatesByType(CateType.YARD_DEFINE);
        for(Cate cate:cateList){
            cateMap.put(String.valueOf(cate.getId()), cate.getDisplayName());
        }
    }

    /**
     * No custom colours are used, so the grid's defaults apply.
     */
    @Override
    public Color getForeground(Object object, int index) {
        return null;
    }

    @Override
    public Color getBackground(Object object, int index) {
        return null;
    }

}
