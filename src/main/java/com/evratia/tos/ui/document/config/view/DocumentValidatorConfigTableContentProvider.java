/*
 * Turns the grid input into the rows to show: the list of DocumentValidatorMemberUo that search
 * sets becomes an array, and a null input gives an empty grid instead of an error.
 */
package com.evratia.tos.ui.document.config.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class DocumentValidatorConfigTableContentProvider extends TGridContentProvider {

    @SuppressWarnings("unchecked")
    public Object[] getElements(Object obj) {
        if (obj == null) {
            // 입력이 없으면 빈 배열 반환
            return new ArrayList<DocumentValidatorMemberUo>().toArray();
        } else {
            // 그리드에 설정될 데이타 목록
            List<DocumentValidatorMemberUo> modelList = (ArrayList<DocumentValidatorMemberUo>) obj;
            // The input must be an ArrayList, as search supplies; any other type fails the cast.
            return modelList.toArray();
        }
    }

    public void dispose() {

    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

    }

}
