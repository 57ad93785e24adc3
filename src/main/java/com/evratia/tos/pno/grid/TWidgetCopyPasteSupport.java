/*
 * Lets a widget hold and expose the provider that handles its copy and paste.
 */
package com.evratia.tos.pno.grid;

public interface TWidgetCopyPasteSupport {

    void setCopyPasteProvider(TWidgetCopyPasteProvider provider);
    
    TWidgetCopyPasteProvider getCopyPasteProvider();
}
