/*
 * Orders factor rows with equation results first, then main factors before sub factors, and
 * otherwise by the sorted column through the base multi-sorter.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.yard.score.log.view.newone.YardScoreFactorColumProvider.COLUMNS;

import org.eclipse.jface.viewers.Viewer;

public class YardScoreFactorSorter extends TGridMultiSorter{

    public YardScoreFactorSorter(boolean showProgress) {
        super(showProgress);
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model model) {
        // Supplies the value the base sorter compares for a column: the factor name or the
        // equation name.
        YardScoreFactorUo yardScoreFactorUo = (YardScoreFactorUo) model;
        switch (COLUMNS.values()[column.getColumnIdx()]) {
        case Factor:
            return yardScoreFactorUo.getFactorName();
        case Equation:
            return yardScoreFactorUo.getEquationName();
        default:
            return null;
        }
    }

    /**
     * Equation Result 값을 가진 요소가 가장 우선순위이다.
     */
    @Override
    public int compare(Viewer viewer, Object e1, Object e2) {
        YardScoreFactorUo yardScoreFactorUo1 = (YardScoreFactorUo) e1;
        YardScoreFactorUo yardScoreFactorUo2 = (YardScoreFactorUo) e2;
        Integer o1Value = 0;
        Integer o2Value = 0;

        // Each side scores 1 when its factor ID is the equation result marker, and comparing o2 to
        // o1 puts the higher score first. Example: if e1 is marked and e2 is not, 0 compared to 1
        // gives -1, so e1 sorts first.
        if ("#Equation Result#".equals(yardScoreFactorUo1.getFactorId())){
            o1Value += 1;
        }

        if ("#Equation Result#".equals(yardScoreFactorUo2.getFactorId())){
            o2Value += 1;
        }

        int result = o2Value.compareTo(o1Value);

        if(result != 0){
            return result;
        }

        boolean o1Sub = yardScoreFactorUo1.isSubFactor();
        boolean o2Sub = yardScoreFactorUo2.isSubFactor();

        // When both rows have the same sub-factor flag, the column sort decides; otherwise the sub
        // factor sorts after the main factor.
        if(o1Sub == o2Sub){
            return super.compare(viewer, e1, e2);
        }else if(o1Sub){
            return 1;
        }else{
            return -1;
        }
    };
}
