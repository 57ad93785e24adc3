/*
 * Supplies the rows of the master IMDG grid. A null input yields an empty array; otherwise the
 * input must be an ArrayList of MasterImdgMgtDomainVO, and its elements become the row array.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.dto.hazardous.model.MasterImdgMgtDomainVO;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class MasterImdgMgtListTableContentProvider extends TGridContentProvider {

    public Object[] getElements(Object newInput) {
        if (newInput == null) {
            ArrayList<MasterImdgMgtDomainVO> result = new ArrayList<MasterImdgMgtDomainVO>();
            return result.toArray();
        }
        // The cast expects an ArrayList; any other List type fails with ClassCastException.
        @SuppressWarnings("unchecked")
        List<MasterImdgMgtDomainVO> ls = (ArrayList<MasterImdgMgtDomainVO>) newInput;
        return ls.toArray();
    }

    public void dispose() {
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }
    
}
