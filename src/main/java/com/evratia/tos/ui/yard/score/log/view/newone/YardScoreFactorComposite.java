/*
 * Composite holding a multi-select grid of factors and equations for one yard. The caller's
 * selection listener is attached in the constructor. setData loads rows and picks a default
 * selection, and getselectedScoreFactors returns the rows the user has chosen.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;

/**
 *
 * 해당 Yard의 Factor정보 및 Equation을 리스트 형식으로 보여주기 위한 UI
 *
 */
public class YardScoreFactorComposite extends Composite {


    private TGrid tg;
    private TGridViewer tgv;

    public YardScoreFactorComposite(Composite parent, ISelectionChangedListener selectionChangedListener, int style) {
        super(parent, style);
        setLayout(new GridLayout(1, false));

        tgv = new TGridViewer(this, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI,
                YardScoreFactorComposite.class.toString());
        tg = tgv.getGrid();
        tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        tg.setColumnScrolling(true);
        tg.setLinesVisible(true);
        tg.setHeaderVisible(true);
        tgv.setVisibleRowHeaders(false);

        List<Item> columns = new YardScoreFactorColumProvider(tgv).createColumn();
        tgv.decorateTable(columns, new TGridContentProvider(), new YardScoreFactorLabelProvider());
        // YardScoreFactorSorter puts equation result rows first and main factors before sub
        // factors, which decides what row 0 holds after setData refreshes.
        tgv.setSorter(new YardScoreFactorSorter(false));
        tgv.addSelectionChangedListener(selectionChangedListener);
    }

    public void setData(List<YardScoreFactorUo> yardScoreFactorUos) {

        // A null list is ignored and the grid keeps its rows; an empty list clears them.
        if(yardScoreFactorUos == null){
            return;
        }

        tgv.setInput(yardScoreFactorUos);
        tgv.refresh();

        // When nothing is selected after the refresh, the first displayed row is selected.
        // setSelection notifies selection listeners, including the one passed to the constructor.
        if(getselectedScoreFactors().size() == 0 && !yardScoreFactorUos.isEmpty()){
            tgv.setSelection(new StructuredSelection(tg.getItem(0).getData()));
        }

    }

    public List<YardScoreFactorUo> getselectedScoreFactors() {
        IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
        List<?> list = selection.toList();
        // Returns an immutable empty list when nothing is selected, otherwise a new list in
        // selection order.
        if(list == null || list.size() == 0){
            return Collections.emptyList();
        }

        List<YardScoreFactorUo> retList = new ArrayList<YardScoreFactorUo>(list.size());
        for(Object object : list){
            retList.add((YardScoreFactorUo) object);
        }
        return retList;
    }
}
