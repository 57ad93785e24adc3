/*
 * Supplies the cell editors for the editable grid columns and moves values between those editors
 * and a DocumentValidatorMemberUo row. The constructor picks a text or checkbox editor by column.
 * getCellEditor decides per row whether that editor is offered, getValue fills it from the row,
 * and setValue writes the result back and marks the row as updated. On the flag columns the stored
 * Y/N value is flipped instead of reading the edited value.
 */
package com.evratia.tos.ui.document.config.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.document.config.view.DocumentValidatorConfigColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

public class DocumentValidatorConfigEditingSupport extends TGridEditingSupport {

    private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255, 255, 153)); // 수정시 배경컬러.
    private COLUMNS column;

    public DocumentValidatorConfigEditingSupport(TGridViewer viewer, final COLUMNS column) {
        super(viewer);
        this.column = column;
        try {
            // Columns not listed here, such as the service id and name, get no editor created by
            // this switch.
            switch (column) {
            case SERVICE_DESC:
                createTextEditor(SWT.LEFT);
                ((Text) editor.getControl()).setTextLimit(200);
                break;
            case ORDER_SEQ:
                // Order entry is limited to two characters with ValidationUtil's number
                // restriction, which bounds the text that Integer.parseInt receives in setValue.
                createTextEditor(SWT.CENTER);
                ((Text) editor.getControl()).setTextLimit(2);
                ValidationUtil.setNumberType(((Text) editor.getControl()));
                break;
            case SYSTEM_FLG:
            case SAVE_FLG:
            case DELETE_FLG:
                createCheckBoxEditor();
                break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected boolean canEdit(Object element) {
        // Editing is allowed for every row at this level. The per-row restriction is made in
        // getCellEditor, which returns null instead of an editor.
        return true;
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        if (OpusAdmin.isOpusAdmin()) {
            return editor;
        } else {
            // For non-admins, a row whose system flag is Y gets no editor on the flag columns,
            // while description and order stay editable. For example, such a user cannot toggle
            // the save flag of a row with systemFlg Y.
            DocumentValidatorMemberUo model = (DocumentValidatorMemberUo) element;
            switch (column) {
                case SAVE_FLG :
                case DELETE_FLG :
                case SYSTEM_FLG : 
                    if ("Y".equals( model.getDocumentValidatorMember().getSystemFlg())) {
                        return null;
                    } else {
                        return editor;
                    }
                default :
                    return editor;
            }
        }
    }

    @Override
    protected Object getValue(Object element) {
        DocumentValidatorMemberUo model = (DocumentValidatorMemberUo) element;
        switch (column) {
        case SERVICE_DESC:
            return model.getService().getServiceDesc();
        case ORDER_SEQ:
            // The order is handed to the text editor as a string, so 3 becomes "3".
            return model.getDocumentValidatorMember().getOrderSeq() + "";
        case SAVE_FLG:
            // Only the exact string "Y" shows as checked; any other value, null included, shows as
            // unchecked.
            return "Y".equals(model.getDocumentValidatorMember().getSaveUseFlg()) ? true : false;
        case DELETE_FLG:
            return "Y".equals(model.getDocumentValidatorMember().getDeleteUseFlg()) ? true : false;
        case SYSTEM_FLG:
            return "Y".equals(model.getDocumentValidatorMember().getSystemFlg()) ? true : false;
        default:
            return "";
        }
    }

    @Override
    protected void setValue(Object element, Object value) {
        boolean isModified = false;

        final DocumentValidatorMemberUo model = (DocumentValidatorMemberUo) element;
        switch (column) {
        case SERVICE_DESC:
            isModified = isModified(model.getService().getServiceDesc() + "", (String) value);
            model.getService().setServiceDesc((String) value);
            break;
        case ORDER_SEQ:
            // An empty entry is rejected and the stored order is kept.
            if (fixNull((String) value).trim().length() == 0) {
                break;
            }
            isModified = isModified(model.getDocumentValidatorMember().getOrderSeq() + "", (String) value);
            // isModified compares the stored order as text with the entry. Storing 3 and entering
            // "3" leaves the row unflagged, while entering "07" flags it and stores 7.
            model.getDocumentValidatorMember().setOrderSeq(Integer.parseInt((String) value));
            break;
        case SAVE_FLG:
            // The checkbox value is ignored and each commit flips the stored flag: Y becomes N,
            // and anything else, null included, becomes Y. The change always counts as a
            // modification.
            isModified = true;
            String saveUseFlg = "Y".equals(model.getDocumentValidatorMember().getSaveUseFlg()) ? "N" : "Y";
            model.getDocumentValidatorMember().setSaveUseFlg(saveUseFlg);
            break;
        case DELETE_FLG:
            isModified = true;
            String deleteUseFlg = "Y".equals(model.getDocumentValidatorMember().getDeleteUseFlg()) ? "N" : "Y";
            model.getDocumentValidatorMember().setDeleteUseFlg(deleteUseFlg);
            break;
        case SYSTEM_FLG:
            isModified = true;
            String systemFlg = "Y".equals(model.getDocumentValidatorMember().getSystemFlg()) ? "N" : "Y";
            model.getDocumentValidatorMember().setSystemFlg(systemFlg);
            break;
        }

        // Only a real change marks the row for saving and repaints it. An unchanged description or
        // order leaves the update flag as it was.
        if (isModified) {
            model.setUptFlg(true);
            getViewer().update(model, null);
        }
    }

    private boolean isModified(String oldValue, String newValue) {
        // Equal strings mean unchanged. Only the old value passes through NullChecker before the
        // comparison; the new value is compared as given.
        if (NullChecker.fixNullString(oldValue).equals(newValue)) {
            return false;
        }
        return true;
    }

    public static void showWarning(String title, String msg) {
        MessageDialog.openWarning(Display.getDefault().getActiveShell(), title, msg);
    }

    public static String fixNull(String str) {
        return str==null ? "" : str;
    }

    public static String toYN(boolean flg) {
        return flg ? "Y" : "N";
    }

    public static boolean toBool(String yn) {
        // Uses the same rule as getValue: only the exact string "Y" is true.
        return "Y".equals(yn) ? true : false;
    }

}
