/*
 * Feeds the second plug list grid from an ArrayList input. Unlike the other content providers in
 * this package, it leaves inputChanged empty, so no refresh is triggered from here when the input
 * changes.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

//CHECKSTYLE:OFF
public class ReeferDataPlugList2TableContentProvider extends TGridContentProvider {
    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
     */
    public Object[] getElements(Object inputElement) {
        // A null input gives an empty array; anything that is not an ArrayList throws
        // ClassCastException on the next line.
        if (inputElement == null) { return (new ArrayList()).toArray(); }
        List list = (ArrayList) inputElement;
        return list.toArray();
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.jface.viewers.IContentProvider#dispose()
     */
    public void dispose() {

    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
     *      java.lang.Object, java.lang.Object)
     */
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

    }
}
//CHECKSTYLE:ON
