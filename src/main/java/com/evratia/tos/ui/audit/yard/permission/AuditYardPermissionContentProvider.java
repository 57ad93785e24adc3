/*
 * Supplies the grid rows: the viewer input must be a List of AuditYardPermissionUo, and its
 * elements are handed over as an array, while null input yields null. The provider keeps no state,
 * so inputChanged and dispose have nothing to do.
 */
package com.evratia.tos.ui.audit.yard.permission;

import com.evratia.tos.audit.yard.policy.AuditYardPermissionUo;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class AuditYardPermissionContentProvider extends TGridContentProvider {

    @Override
    public Object[] getElements(Object element) {
        if (element == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        List<AuditYardPermissionUo> inputList = (List<AuditYardPermissionUo>) element;
        return inputList.toArray();
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

    @Override
    public void dispose() {
    }
}
