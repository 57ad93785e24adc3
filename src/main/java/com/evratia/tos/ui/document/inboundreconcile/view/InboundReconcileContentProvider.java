/*
 * Supplies the inbound reconcile grid with its rows: getElements turns the list set as viewer
 * input into an array, and the dispose and input-change hooks do nothing.
 */
package com.evratia.tos.ui.document.inboundreconcile.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * 컨테이너 리스트 SWT grid 제공클래스
 * @ClassName    : InboundReconcileContentProvider
 */
public class InboundReconcileContentProvider extends TGridContentProvider
{
    public Object[] getElements(final Object inputElement)
    {
        // A null input yields an empty array, so the grid shows no rows.
        if(inputElement == null)
        {
            return new ArrayList<Object>().toArray();
        }

        @SuppressWarnings("unchecked")
        List<InboundReconcileUo> modelList = (ArrayList<InboundReconcileUo>)inputElement;

        return modelList.toArray();
    }

    public void dispose()
    {
    }

    public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput)
    {
    }
}
