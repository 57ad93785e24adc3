/*
 * Supplies the per-column sort keys for yard score log rows, reading each key from a
 * YardScoreLogUo and leaving the multi-column ordering to the inherited sorter.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

import org.eclipse.jface.viewers.Viewer;

public class YardScoreLogSorter extends TGridMultiSorter {
	public YardScoreLogSorter(boolean showProgress) {
        super(showProgress );
    }
    
    protected Object rewrapCompareValue(TGridColumn column, Model vo) {
    	YardScoreLogUo uo = (YardScoreLogUo)vo;
    	// The column index is used as an ordinal into the COLUMNS enum, so the grid's column order
    	// must match the enum's declaration order.
    	switch(YardScoreLogColumProvider.COLUMNS.values()[column.getColumnIdx()]) {
    	case EQUATION_NAME:
    		return uo.getEquationName();
    	case FACTOR_ID:
    		if ( uo.getFactorId() == null)
    			return "ZZZZZ";//정렬을 위해 null이면 가장 크게 만든다.
    		return uo.getFactorId();
    	case SUBJECT_NAME:
    		return uo.getSubjectName();
    	case WEIGHT:
    		return uo.getWeight();
    	case RAW_SCORE:
    		return uo.getRawValue();
    	case NORMALIZED_SCORE:
    		return uo.getNormalizedValue();
    	case FACTOR_FINAL_SCORE:
    		// 이 factor가 equation의 subject 자체면 무조건 정규화를 하지 않으므로
    		// 정규화 점수가 곧 최종 점수가 된다.
    		if ( uo.getFactorId() == null)
    			return uo.getNormalizedValue();
    		// A long times a Double yields a double, e.g. weight 3 and normalized value 0.5 give
    		// 1.5.
    		return uo.getWeight().longValue() * uo.getNormalizedValue();
    	}
    	return null;
    }

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		return super.compare(viewer, e1, e2);
	}

}
