package com.evratia.tos.pno.grid;

import com.evratia.process.dto.Model;

import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Base for content providers that support copy and paste. inputChanged and dispose do nothing
 * here.
 */
public abstract class TWidgetCopyPasteProvider implements IContentProvider {
    
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        
    }
    
    public void dispose() {
        
    }

    
    /**
     * Writes clipboard text into the column's value on the given element.
     */
    protected abstract void assignElementBy(TGridColumn column, Model elem, String clipboardString);
    
    
    /**
     * Creates a new default element; returns null unless overridden.
     * 
     * @return the new element, or null
     */
    protected Model createNewDefaultElement () {
        return null;
    }
    
}
