package com.evratia.tos.grid.ktable;

/**
 * 테이블의 컬럼을 선택하면 이를 기준으로 정렬을 하는 클래스
 *
 */

public class  CltTableSortOnClick extends CltTableCellSelectionAdapter {



    CltTable m_Table;

    CltTableSortComparator m_SortComparator;


    /**
     * 생성자
     *@param     Table       테이블
     *@param     Comparator  정렬에 사용할 비교자
     */
    public CltTableSortOnClick(CltTable Table, CltTableSortComparator Comparator) {
        m_Table = Table;
        m_SortComparator = Comparator;
    }

    /**
     * 고정 영역을 선택하였을경우 정렬 처리를 진행한다.
     * 같은 컬럼을 다시 선택하면 오름차순(1), 내림차순(2), 정렬 해제(-1) 순으로 바뀐다.
     *@param     iX          컬럼
     *@param     iY          로우
     *@param     iStateMask
     */
    public void fixedCellSelected(int iX, int iY, int iStateMask)
    {

        if (m_Table.getModel() instanceof CltTableSortedModel) {
            CltTableSortedModel model = m_Table.getModel();
            if (iY < model.getFixedHeaderRowCount() && iX >= model.getFixedHeaderColumnCount()) {
                int iType = CltTableSortedModel.SORT_UP;
                // Clicking a new column always starts at ascending (SORT_UP); only repeat clicks on
                // the same column advance to SORT_DOWN and then SORT_NONE.
                if (model.getSortColumn() == iX ) {
                    if (model.getSortState() == CltTableSortedModel.SORT_UP) {
                        iType = CltTableSortedModel.SORT_DOWN;
                    } else if (model.getSortState() == CltTableSortedModel.SORT_DOWN) {
                        iType = CltTableSortedModel.SORT_NONE;
                    }
                }
                // The comparator is set before sort runs, so the sort uses this column and
                // direction.
                m_SortComparator.setColumnToCompare(iX);
                m_SortComparator.setSortDirection(iType);
                model.sort(m_SortComparator);
                m_Table.redraw();

                String strFixedString = "";
                String chunk[] = null;
                //순번표시
                if( model.getFixedHeaderColumnCount() != 0 ){
                    // Row 0 is skipped as the header; each row's column 0 must hold "x/n" where n
                    // is the row index, or the parse throws.
                    for(int i = 1; i < model.doGetRowCount(); i++){
                        strFixedString = model.getSortAt(0,i);
                        chunk = strFixedString.split("/");
                        model.doSetContentAt(0, Integer.parseInt(chunk[1]), String.valueOf(i)) ;
                    }
                }
            }
        }
    }
}
