/*
 * Supplies the text and colors for each cell of the machine status color grid, read from the row's
 * PreferenceCode. The grid viewer asks for each cell through getColumnText, getForeground and
 * getBackground, and each of these maps the column index to a MchnStsColorColumnProvider.Columns
 * value by position. Color code strings on the row become Color objects through
 * SWTResourceManager, with fixed fallbacks when a code is empty. The class has no fields, so a
 * color edited on the row shows on the next redraw of that row.
 */
package com.evratia.tos.control.ui.preferences;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Draws machine status color rows: color cells show their color as a background, and the example
 * cell shows the name in the row's colors.
 */
public class MchnStsColorLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider
{
    public MchnStsColorLabelProvider()
    {
    }

    
    @Override
    public Color getForeground(Object anElement, int columnIndex)
    {
        // Any element that is not a PreferenceCode gets no foreground color.
        if(!(anElement instanceof PreferenceCode))
            return null;
        
        PreferenceCode code = (PreferenceCode)anElement;
        // Index to enum by position; an index outside the four columns throws.
        switch(MchnStsColorColumnProvider.Columns.values()[columnIndex])
        {
            // Only the example cell gets a foreground color, so its name is drawn in the row's
            // font color.
            case EXAMPLE:
                return getForeColor(code);

            default:
                return null;
        }
    }

    @Override
    public Color getBackground(Object anElement, int columnIndex)
    {
        if(!(anElement instanceof PreferenceCode))
            return null;
        
        PreferenceCode code = (PreferenceCode)anElement;
        switch(MchnStsColorColumnProvider.Columns.values()[columnIndex])
        {
            case BACK_COLOR:
                return getBackColor(code);
                
            case FORE_COLOR:
                // The foreground color cell shows that color as its background.
                return getForeColor(code);
                
            // The example cell uses the back color, so together with getForeground it previews
            // both colors at once.
            case EXAMPLE:
                return getBackColor(code);

            default:
                return null;
        }
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex)
    {
        return null;
    }

    @Override
    public String getColumnText(Object element, int columnIndex)
    {
        // Any element that is not a PreferenceCode shows empty text, never null.
        if(!(element instanceof PreferenceCode))
            return "";

        PreferenceCode code = (PreferenceCode)element;
        switch(MchnStsColorColumnProvider.Columns.values()[columnIndex])
        {
            // Both STATUS and EXAMPLE show the status name; there is no group case here.
            case STATUS:
                return code.getName();
    
            // Color cells stay blank so that only their background color is seen.
            case BACK_COLOR:
                return "";
                
            case FORE_COLOR:
                return "";
                
            case EXAMPLE:
                return code.getName();

            // Any Columns value without a case here shows empty text.
            default:
                return "";
        }
    }
    
    /**
     * Looks up the back color by the code string stored on the row.
     */
    private Color getBackColor(PreferenceCode code)
    {
        Color backColor;
        String colorCode = code.getBackColor();
        // A null or empty code falls back to white.
        if(NullChecker.isNullOrEmpty(colorCode))
            backColor = SWTResourceManager.getColor("FFFFFF");
        else
            backColor = SWTResourceManager.getColor(colorCode);
        
        return backColor;
    }
    
    /**
     * Used both for the example cell's text and for the fore color cell's background.
     */
    private Color getForeColor(PreferenceCode code)
    {
        Color foreColor;
        String colorCode = code.getForeColor();
        // A null or empty code falls back to black.
        if(NullChecker.isNullOrEmpty(colorCode))
            foreColor = SWTResourceManager.getColor("000000");
        else
            foreColor = SWTResourceManager.getColor(colorCode);
        
        return foreColor;
    }
}
