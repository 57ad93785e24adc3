/*
 * Supplies text and colors for each cell of the job status color grid by treating the column index
 * as an ordinal of JobStsColorColumnProvider.Columns. Group and status columns show names, the two
 * color columns show no text and are filled with the row's background and font colors as swatches,
 * and the example column shows the status name drawn in the row's own colors. Null or empty color
 * codes fall back to white background and black text.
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

public class JobStsColorLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider
{
    public JobStsColorLabelProvider()
    {
    }

    
    @Override
    public Color getForeground(Object anElement, int columnIndex)
    {
        if(!(anElement instanceof PreferenceCode))
            return null;
        
        PreferenceCode code = (PreferenceCode)anElement;
        // values()[columnIndex] throws if the grid has more columns than the enum; only the
        // example column gets a foreground, others return null to keep the grid default.
        switch(JobStsColorColumnProvider.Columns.values()[columnIndex])
        {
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
        switch(JobStsColorColumnProvider.Columns.values()[columnIndex])
        {
            case BACK_COLOR:
                return getBackColor(code);
                
            // The font color cell paints its background with the font color so it acts as a
            // swatch; a code with fore color 000000 shows a black cell.
            case FORE_COLOR:
                return getForeColor(code);
                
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
        if(!(element instanceof PreferenceCode))
            return "";

        PreferenceCode code = (PreferenceCode)element;
        // Color columns return empty text so only their background swatch is visible.
        switch(JobStsColorColumnProvider.Columns.values()[columnIndex])
        {
            case GROUP:
                return code.getGroupName();

            case STATUS:
                return code.getName();
    
            case BACK_COLOR:
                return "";
                
            case FORE_COLOR:
                return "";
                
            case EXAMPLE:
                return code.getName();

            default:
                return "";
        }
    }
    
    private Color getBackColor(PreferenceCode code)
    {
        Color backColor;
        String colorCode = code.getBackColor();
        // Other strings are passed unchanged to SWTResourceManager.getColor, the same form the
        // page stores from ColorConverter.rgbToHex.
        if(NullChecker.isNullOrEmpty(colorCode))
            backColor = SWTResourceManager.getColor("FFFFFF");
        else
            backColor = SWTResourceManager.getColor(colorCode);
        
        return backColor;
    }
    
    private Color getForeColor(PreferenceCode code)
    {
        Color foreColor;
        String colorCode = code.getForeColor();
        // A missing font color falls back to black, which stays readable on the white background
        // fallback.
        if(NullChecker.isNullOrEmpty(colorCode))
            foreColor = SWTResourceManager.getColor("000000");
        else
            foreColor = SWTResourceManager.getColor(colorCode);
        
        return foreColor;
    }
}
