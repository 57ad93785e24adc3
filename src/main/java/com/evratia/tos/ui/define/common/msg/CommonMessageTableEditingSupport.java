/*
 * Provides cell editing for one column of the common message grid, one instance per editable
 * column as created by the column provider. The constructor builds a combo editor for Language or
 * Type from common code groups fetched from the service, laid out as a two-row array of codes and
 * names. getValue then gives the combo columns a selection index and every other column the raw
 * field string.
 */
package com.evratia.tos.ui.define.common.msg;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.CommonMessageDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.define.common.msg.CommonMessageColumnProvider.COLUMNS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.swt.widgets.Combo;

/**
 * 공통 메시지 Table Editor
 */

public class CommonMessageTableEditingSupport extends TGridEditingSupport {

    /**
     * Which field this editor reads; set once in the constructor and used by the switch in
     * getValue.
     */
    private CommonMessageColumnProvider.COLUMNS column;

    public CommonMessageTableEditingSupport(TGridViewer viewer, COLUMNS column) {
        super(viewer);
        this.column = column;

        // Only Language and Type build a combo editor here.
        if (COLUMNS.Language == column) {
            createComboEditor(getCommonComboItems("1004"));
            ((Combo) this.editor.getControl()).setEnabled(false);
        }
        else if (COLUMNS.Type == column) {
            createComboEditor(getCommonComboItems2("1025"));
            ((Combo) this.editor.getControl()).setEnabled(false);
        }
    }

    @Override
    protected boolean canEdit(Object obj) {
        // Every row is reported editable for every column this editor serves.
        return true;
    }

    @Override
    protected Object getValue(Object obj) {
        CommonMessageDomain order = (CommonMessageDomain) obj;
        switch (this.column) {
            case Language: 
                // Combo columns return what getComboSelectionIndex gives for the stored value
                // rather than the string itself.
                return getComboSelectionIndex(order.getMsgLanguage());
            case Code:
                return order.getMsgCode();
            case Type: 
                return getComboSelectionIndex(order.getMsgType());
            case Handler: 
                return order.getMsgHandler();
            case Body: 
                return order.getMsgBody();
            case Display: 
                return order.getMsgDpCdNm();
            default:
                return "";
        }
    }

    @Override
    protected void setValue(Object obj, Object value) {
        CommonMessageDomain order = (CommonMessageDomain) obj;

        this.column.ordinal();
        // Passing null properties asks the viewer to refresh all of the row's labels.
        getViewer().update(order, null);
    }

    // Row 0 holds the codes, row 1 the display names.
    private String[][] getComboItems(String key) {
        CodeCache.getInstance();
        // An empty code list yields a 2 by 0 array.
        List<CommonComboDataDomain> codeList = CodeCache.getCodeList(key);

        String[][] list = new String[2][codeList.size()];

        for (int i = 0; i < codeList.size(); i++) {
            list[0][i] = codeList.get(i).getCdCode();
            list[1][i] = codeList.get(i).getCdCodeName();
        }

        return list;
    }
    /**
     * Fetches group gubun from the service and lays it out like getComboItems: row 0 holds each
     * cdCode and row 1 the matching cdName, so index i in both rows is the same entry; for 3
     * entries the result is 2 by 3.
     */
    private String[][] getCommonComboItems(String gubun) {
        HashMap arg = null;
        arg = new HashMap();
        arg.put("groupId", gubun);

        CommonMessageControl service = OpusServiceFinder.getService(
                CommonMessageControl.class, "defineCommonMessageService");
        ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);

        String[][] list = new String[2][itemList.size()];
        for (int i = 0; i < itemList.size(); i++) {
            list[0][i] = itemList.get(i).getCdCode();
            list[1][i] = itemList.get(i).getCdName();
        }

        return list;
    }
    
    /**
     * Builds the same two-row code and name layout as getCommonComboItems; the Type column uses
     * it.
     */
    private String[][] getCommonComboItems2(String gubun) {
        HashMap arg = null;
        arg = new HashMap();
        arg.put("groupId", gubun);

        CommonMessageControl service = OpusServiceFinder.getService(
                CommonMessageControl.class, "defineCommonMessageService");
        ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);

        String[][] list = new String[2][itemList.size()];
        for (int i = 0; i < itemList.size(); i++) {
            list[0][i] = itemList.get(i).getCdCode();
            list[1][i] = itemList.get(i).getCdName();
        }

        return list;
    }
}
