/*
 * Supplies the rows of the segregation rule grid. A null input yields an empty array; otherwise
 * the input is cast to an ArrayList of SegregationRuleUo and returned as an array, so other List
 * types fail with ClassCastException.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.hazardous.view.SegregationRuleUo;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class SegregationRuleContentProvider extends TGridContentProvider {

    public Object[] getElements(Object newInput) {
        if (newInput == null) {
            List<SegregationRuleUo> result = new ArrayList<SegregationRuleUo>();
            return result.toArray();
        }
        
        @SuppressWarnings("unchecked")
        List<SegregationRuleUo> ls = (ArrayList<SegregationRuleUo>) newInput;
        return ls.toArray();
    }

    public void dispose() {
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }
}
