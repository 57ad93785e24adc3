/*
 * Decides how each config group row is drawn. It gives the text for each column and highlights the
 * row whose groupId is exactly "ALL" with a dark green foreground and a bold font. Every other row
 * gets null, which leaves the viewer's default colour and font. Background colours and column
 * images are never customised.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class ConfigGroupCodeTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider, IFontProvider {

    @Override
    public Color getBackground(Object object, int columnIndex) {
        return null;
    }

    @Override
    public Color getForeground(Object object, int columnIndex) {
        // The cast assumes every row is a ConfigGroupUo. The test is case-sensitive, so "all" is
        // not highlighted.
        ConfigGroupUo domain = (ConfigGroupUo)object;

        if("ALL".equals(domain.getGroupId())) {
            return TerminalResources.getColor(ColorConstants.GREEN_DARK);
        }

        return null;
    }

    @Override
    public Font getFont(Object object) {
        ConfigGroupUo domain = (ConfigGroupUo)object;

        if("ALL".equals(domain.getGroupId())) {
            // The font is fetched through SWTResourceManager by size 13 and bold style.
            return SWTResourceManager.getFont(13, SWT.BOLD);
        }
        return null;
    }

    @Override
    public Image getColumnImage(Object object, int columnIndex) {
        return null;
    }

    @Override
    public String getColumnText(Object object, int columnIndex) {
        ConfigGroupUo domain = (ConfigGroupUo)object;

        // columnIndex is used as an ordinal of the COLUMNS enum, so the table's column positions
        // must follow that enum's declaration order. An index past its last constant throws
        // ArrayIndexOutOfBoundsException.
        switch(ConfigGroupCodeColumnProvider.COLUMNS.values()[columnIndex]) {
            case groupId :
                return NullChecker.fixNullString(domain.getGroupId());
            case count :
                return NullChecker.fixNullString(domain.getCount());
            default :
                return null;
        }
    }
}
