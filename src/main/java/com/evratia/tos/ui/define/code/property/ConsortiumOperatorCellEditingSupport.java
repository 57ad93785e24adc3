/*
 * Supplies cell editing for one column of the consortium operator grid; each column gets its own
 * instance. The constructor picks the editor by column: CODE gets a read-only combo of codes from
 * ConsortiumOperatorManager, OPERATOR gets a read-only combo from the CodeCache "OPERATOR" list,
 * DESC gets a text editor limited to 30 characters, and NO gets no editor here. getValue and
 * setValue convert between the row's strings and combo indexes through inherited helpers. An edit
 * that changes a value marks the row changed and redraws it.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.define.code.property.ConsortiumOperator;
import com.evratia.tos.define.code.property.ConsortiumOperatorManager;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TComboCellEditor;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.define.code.net.ContextFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class ConsortiumOperatorCellEditingSupport extends TGridEditingSupport {

    /**
     * Selects the behaviour of every switch in this class.
     */
    private ConsortiumOperatorColumnProvider.COLUMNS column;

    public ConsortiumOperatorCellEditingSupport(TGridViewer viewer, ConsortiumOperatorColumnProvider.COLUMNS column) {
        super(viewer);
        this.column = column;
        
        ColumnViewerEditorActivationStrategy cveas = new ColumnViewerEditorActivationStrategy(viewer);

        // Turns on keyboard activation and tabbing horizontally, to neighbouring rows and
        // vertically; every instance calls this on the shared viewer.
        GridViewerEditor.create(viewer, cveas, ColumnViewerEditor.KEYBOARD_ACTIVATION | ColumnViewerEditor.TABBING_HORIZONTAL
                | ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR | ColumnViewerEditor.TABBING_VERTICAL);

        // The manager comes from the application context by bean name, and its code list is cast
        // to ArrayList.
        ConsortiumOperatorManager service = (ConsortiumOperatorManager)ContextFactory.getInstance().ctx.getBean("consortiumOperatorManager");
        ArrayList<ConsortiumOperator> codeList = (ArrayList<ConsortiumOperator>)service.getCdgCoprCode();
        
        switch(column) {
        case CODE:
            // Code combo items use the same string for the stored value and the label.
            createComboEditorReadOnly(setCodeComboData(codeList));
            break;
        case OPERATOR:
            createComboEditorReadOnly(getComboItems("OPERATOR"));
            break;
        // DESC uses a left-aligned text editor whose input is capped at 30 characters.
        case DESC:
            createTextEditor(SWT.LEFT);
            ((Text) editor.getControl()).setTextLimit(30); 
            break;
        default:
            break;
        }
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        try {
            // CODE and OPERATOR return an editor only for new rows; returning null blocks editing
            // of existing ones. A failed cast is printed and also gives null.
            ConsortiumOperatorUo uo = (ConsortiumOperatorUo) element;
            
            switch (column) {
            case CODE:
            case OPERATOR:
                if (uo.isNew())
                    return editor;
                else
                    return null;
            default:
                return editor;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected boolean canEdit(Object element) {
        // Always true, because the per-row gating is done in getCellEditor.
        return true;
    }

    @Override
    protected Object getValue(Object element) {
        ConsortiumOperatorUo uo = (ConsortiumOperatorUo) element;

        switch (column) {
        
        case CODE:
            // Combo columns pass the selection index of the stored code to the editor, not the
            // text.
            return getComboSelectionIndex(uo.getCdgCoprCode());
        case OPERATOR:
            return getComboSelectionIndex(uo.getCdgCoprOperator()); 
        case DESC:
            return uo.getCdgCoprOperdesc(); 
        default:
            return null;
        }
    }

    @Override
    protected void setValue(Object element, Object value) {
        ConsortiumOperatorUo uo = (ConsortiumOperatorUo) element;

        boolean isModified = false;

        // A null value from the editor leaves the row untouched.
        if (value == null)
            return;

        switch (column) {
        case CODE:
            // The combo index is turned back into its code text. If that text equals the current
            // one, the row is not marked changed.
            isModified = isModified(uo.getCdgCoprCode(), getComboSelectionText((Integer) value));
            uo.setCdgCoprCode(getComboSelectionText((Integer) value));
            break;
        case OPERATOR:
            isModified = isModified(uo.getCdgCoprOperator(), getComboSelectionText((Integer) value));
            uo.setCdgCoprOperator(getComboSelectionText((Integer) value));
            break;
        case DESC:
            isModified = isModified(uo.getCdgCoprOperdesc(), (String) value);
            uo.setCdgCoprOperdesc((String) value);
            break;
        default:
            break;
        }

        // Grid viewer refresh
        if (isModified) {
            // Only real changes set the changed flag and redraw the row.
            uo.setChanged(true);
            getViewer().update(element, null);
        }
    }

    private boolean isModified(String before, String after) {
        // before must not be null, since equals is called on it.
        if (before.equals(after))
            return false;
        return true;
    }
    
    private void createComboEditorReadOnly(String[][] items) {
        // Row 1 of items holds the labels shown in the combo; row 0 holds the values stored per
        // index.
        editor = new TComboCellEditor(getViewer().getGrid(),items[1], SWT.READ_ONLY);

        Combo combo = (Combo) editor.getControl();

        // Stores each value under its index as a string. For example, index 0 gets key "0" with
        // value items[0][0].
        for (int i = 0; i < combo.getItemCount(); i++) {
            combo.setData(Integer.toString(i), items[0][i]);
        }
    }
    
    private String[][] setCodeComboData(List<ConsortiumOperator> list){
        
        // Two rows of equal length: row 0 holds values and row 1 holds labels.
        String[][] items = new String[2][list.size()];
        
        for(int i=0; i<list.size(); i++){
            items[0][i] = list.get(i).getCdgCoprCode();
            items[1][i] = list.get(i).getCdgCoprCode();
        }
        
        return items;
    }
    
    private String[][] getComboItems(String key) {
        CodeCache instance = CodeCache.getInstance();
        List<CommonComboDataDomain> codeList = instance.getCodeList(key);
        // Row 0 takes each cached code and row 1 its display name.
        String[][] list = new String[2][codeList.size()];
        for (int i = 0; i < codeList.size(); i++) {
            list[0][i] = codeList.get(i).getCdCode();
            list[1][i] = codeList.get(i).getCdCodeName();
        }
        return list;
    }

}
