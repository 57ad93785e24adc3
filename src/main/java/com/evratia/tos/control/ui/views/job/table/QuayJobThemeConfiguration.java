/*
 * Sets up a table theme that builds on the modern NatTable theme, using Courier New size 9
 * throughout. Bold is used only for corner selection and the summary row. It also sets colors and
 * alignment for the column header, and colors for the selection and its anchor. Every setting is
 * made in the constructor, using four RGB colors defined as fields.
 */
package com.evratia.tos.control.ui.views.job.table;

import org.eclipse.nebula.widgets.nattable.style.BorderStyle;
import org.eclipse.nebula.widgets.nattable.style.BorderStyle.LineStyleEnum;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.nattable.style.theme.ModernNatTableThemeConfiguration;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontData;

public class QuayJobThemeConfiguration extends ModernNatTableThemeConfiguration{
	
	public QuayJobThemeConfiguration(){
		// Each font field gets its own getFont call with equal FontData, rather than sharing one
		// Font object.
		this.defaultFont = GUIHelper.getFont(new FontData[] {new FontData("Courier New", 9, SWT.NORMAL)}); //$NON-NLS-1$
		
		//Column Heading
		this.cHeaderBgColor = GUIHelper.COLOR_WIDGET_LIGHT_SHADOW;
		this.cHeaderFgColor = GUIHelper.COLOR_WIDGET_FOREGROUND;
		this.cHeaderHAlign = HorizontalAlignmentEnum.CENTER;
		this.cHeaderFont = GUIHelper.getFont(new FontData[] {new FontData("Courier New", 9, SWT.NORMAL)}); //$NON-NLS-1$
		
		//Column Heading Selection
		this.cHeaderSelectionBgColor =GUIHelper.COLOR_WIDGET_BACKGROUND;
		// The color fields below are instance initializers, which Java runs before this
		// constructor body, so they are already set when used here.
		this.cHeaderSelectionFgColor = EUSU_STANDARD_DARKBLUE;
		this.cHeaderSelectionFont = GUIHelper.getFont(new FontData[] {new FontData("Courier New", 9, SWT.NORMAL)});
		
		//Row Heading
		this.rHeaderFont =  GUIHelper.getFont(new FontData[] {new FontData("Courier New", 9, SWT.NORMAL)});
		
		//Row Heading Selection
		this.rHeaderSelectionFont =  GUIHelper.getFont(new FontData[] {new FontData("Courier New", 9, SWT.NORMAL)});
		
		//Corner Selection
		this.cornerSelectionFont = GUIHelper.getFont(new FontData[] {new FontData("Courier New", 9, SWT.BOLD)});
		
		//Default
		this.defaultSelectionBgColor = EUSU_EXTENSTION_SELECTION_LEVEL3;
		this.defaultSelectionFgColor = null;
		this.defaultSelectionFont = GUIHelper.getFont(new FontData[] {new FontData("Courier New", 9, SWT.NORMAL)});
		
		//Anchor
		this.selectionAnchorSelectionBgColor = EUSU_EXTENSTION_SELECTION_LEVEL1;
		// The anchor cell gets a 1-pixel solid border in the mid-level color, drawn around a fill
		// in the darkest selection color.
		this.selectionAnchorGridBorderStyle = new BorderStyle(1, EUSU_EXTENSTION_SELECTION_LEVEL2, LineStyleEnum.SOLID);
		
		this.summaryRowFont = GUIHelper.getFont(new FontData[] {new FontData("Courier New", 9, SWT.BOLD)});
		
		
	}
	
	/**
	 * RGB triples: a dark blue for header selection text, then three selection shades running from
	 * darkest (LEVEL1) to lightest (LEVEL3).
	 */
	protected Color EUSU_STANDARD_DARKBLUE = GUIHelper.getColor(21, 14, 68); 
	protected Color EUSU_EXTENSTION_SELECTION_LEVEL1 = GUIHelper.getColor(70, 70, 130); 
	protected Color EUSU_EXTENSTION_SELECTION_LEVEL2 = GUIHelper.getColor(130, 130, 230);
	protected Color EUSU_EXTENSTION_SELECTION_LEVEL3 = GUIHelper.getColor(150, 150, 230);
}
