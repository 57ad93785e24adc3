/*
 * Provides per-column cell editing for the EDI code mapping grid. Each instance is bound to one
 * column, builds a combo or text editor for it, and decides per row whether that column may be
 * edited. getValue feeds the editor either a combo index or the raw string, and setValue converts
 * it back and writes it into the row object. When the value actually changed, setValue flags the
 * row as changed and refreshes it so the label provider can highlight it.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class EdiCodeMappingCellEditingSupport extends TGridEditingSupport {
    
    /**
     * The column this instance serves; it selects the editor built in the constructor and every
     * branch in the edit and value methods.
     */
    private EdiCodeMappingColumnProvider.COLUMNS column;
    
    public EdiCodeMappingCellEditingSupport(TGridViewer viewer, EdiCodeMappingColumnProvider.COLUMNS column) {
        super(viewer);
        this.column = column;
        
        // Installs keyboard activation and Tab navigation (to the neighbouring row, vertically,
        // and cycling within the row) on the viewer. The column provider builds one instance per
        // column, so this runs once for each column on the same viewer.
        ColumnViewerEditorActivationStrategy cveas = new ColumnViewerEditorActivationStrategy(viewer);
        GridViewerEditor.create(viewer, cveas, ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR
                | ColumnViewerEditor.TABBING_VERTICAL | ColumnViewerEditor.TABBING_CYCLE_IN_ROW
                | ColumnViewerEditor.KEYBOARD_ACTIVATION);
        
        // Editor kind follows the column: combos limited to one character for TYPE and INOUT, and
        // centred text limited to five characters for OPR and MAP_CODE. NO gets no editor here.
        switch (this.column) {
        case TYPE:
            createComboEditor(setTypeComboItems());
            ((Combo) editor.getControl()).setTextLimit(1);
            break;
        case INOUT:
            createComboEditor(setInoutComboItems());
            ((Combo) editor.getControl()).setTextLimit(1);
            break;
        case OPR:
            createTextEditor(SWT.CENTER);
            ((Text) editor.getControl()).setTextLimit(5);
            ValidationUtil.setUpperType((Text) editor.getControl());
            break;
        case MAP_CODE:
            createTextEditor(SWT.CENTER);
            ((Text) editor.getControl()).setTextLimit(5);
            ValidationUtil.setUpperType((Text) editor.getControl());
            break;
        default:
        }        
    }
    
    /**
     * Both rows of the 2x2 table passed to createComboEditor hold the same entries in the same
     * order, P at index 0 and R at index 1.
     */
    private String[][] setTypeComboItems() {
        String[][] items = new String[2][2];
        items[0][0] = "P";
        items[1][0] = "P";
        
        items[0][1] = "R";
        items[1][1] = "R";
        
        return items;
    }
    
    private String[][] setInoutComboItems() {
        String[][] items = new String[2][2];
        items[0][0] = "I";
        items[1][0] = "I";
        
        items[0][1] = "O";
        items[1][1] = "O";
        
        return items;
    }    

    /**
     * Returns the shared editor for this column. For TYPE, INOUT and OPR it does so only when the
     * row is new, so existing rows keep those fields fixed. Any exception, such as an element that
     * is not an EdiCodeMappingUo, is printed and yields null, meaning no editor opens.
     */
    protected CellEditor getCellEditor(Object element) {
        try {
            EdiCodeMappingUo uo = (EdiCodeMappingUo) element;
            
            switch (column) {
            case TYPE: 
                if(uo.isNew()) {
                    return editor;
                } else {
                    return null;
                }
                
            case INOUT: 
                if(uo.isNew()) {
                    return editor;
                } else {
                    return null;
                }
                
            case OPR: 
                if(uo.isNew()) {
                    return editor;
                } else {
                    return null;
                }
                
            default: return editor;
            }            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Mirrors getCellEditor: TYPE, INOUT and OPR are editable only on new rows, every other column
     * on all rows. Unlike getCellEditor it does not catch a failed cast.
     */
    protected boolean canEdit(Object element) {
        EdiCodeMappingUo uo = (EdiCodeMappingUo) element;
        
        switch (column) {
        case TYPE: 
            if(uo.isNew()) {
                return true;
            } else {
                return false;
            }
            
        case INOUT: 
            if(uo.isNew()) {
                return true;
            } else {
                return false;
            }
            
        case OPR: 
            if(uo.isNew()) {
                return true;
            } else {
                return false;
            }
            
        default: return true;
        }  
    }


    /**
     * TYPE and INOUT give the combo an index obtained from the stored code via
     * getComboSelectionIndex, while OPR shows the row's code and MAP_CODE its map code as plain
     * strings.
     */
    protected Object getValue(Object element) {
        EdiCodeMappingUo uo = (EdiCodeMappingUo) element;
        
        switch (column) {
        case TYPE: return getComboSelectionIndex(uo.getType());
        case INOUT: return getComboSelectionIndex(uo.getInout());
        case OPR: return uo.getCode();        
        case MAP_CODE: return uo.getMapCode();
        default: return null;
        }
    }

    /**
     * Receives what the editor produced: an Integer index for the combo columns, turned back into
     * text with getComboSelectionText, or a String for the text columns. A null value leaves the
     * row untouched.
     */
    protected void setValue(Object element, Object value) {
        EdiCodeMappingUo uo = (EdiCodeMappingUo) element;
        boolean isModified = false;
        
        if(value == null) {
            return;
        }
        
        switch (column) {
        case TYPE: 
            // The comparison runs before the setter so it sees the old value; the new value is
            // written even when it is unchanged.
            isModified = isModified(uo.getType(), getComboSelectionText((Integer) value));
            uo.setType(getComboSelectionText((Integer) value));  
            break;
            
        case INOUT: 
            isModified = isModified(uo.getInout(), getComboSelectionText((Integer) value));
            uo.setInout(getComboSelectionText((Integer) value));        
            break;
            
        case OPR: 
            isModified = isModified(uo.getCode(), (String) value);
            uo.setCode((String) value);     
            break;
            
        case MAP_CODE:
            isModified = isModified(uo.getMapCode(), (String) value);
            uo.setMapCode((String) value);
            break;
            
        default:
        }  
        
        // Only a real change flags the row and refreshes it, which lets the label provider paint
        // the changed background. The flag is never cleared here.
        if (isModified) {
            uo.setChanged(true);
            getViewer().update(element, null);
        }
    }

    /**
     * Case-sensitive equals against the current value, not the loaded one, so editing a field back
     * to its original text still leaves the row flagged from the earlier change.
     */
    private boolean isModified(String before, String after) {
        if(before.equals(after)) return false;
        else return true;
    }
}
