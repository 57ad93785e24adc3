/*
 * Supplies the text of each error grid cell and no images. It treats the column index as the
 * ordinal of the COLUMNS enum and returns the matching field of the CntrValidatorError row.
 */
package com.evratia.tos.ui.document.base.view;

import com.evratia.tos.document.validator.CntrValidatorError;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class DocumentErrorListTableLabelProvider extends LabelProvider implements ITableLabelProvider {

    @Override
    public Image getColumnImage(Object obj, int index) {
        return null;
    }

    @Override
    public String getColumnText(Object obj, int index) {

        CntrValidatorError cntrValidatorError = (CntrValidatorError)obj;

        // Index 0 gives the container number, 1 the stowage and 2 the message. An index of 3 or
        // more throws ArrayIndexOutOfBoundsException, so the grid must not have more columns than
        // the enum.
        switch (DocumentErrorListColumnProvider.COLUMNS.values()[index]) {
            case ContainerNo:
                return cntrValidatorError.getCntrNo();
            case StowageNo:
                return cntrValidatorError.getStowage();
            case ErrorMsg:
                return cntrValidatorError.getErrorMsg();
            default:
                break;
        }

        return null;
    }

}
