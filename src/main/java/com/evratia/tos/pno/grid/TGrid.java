/*
 * Nebula Grid subclass that applies the shared grid row font when setStyle is called with 0; any
 * other style value does nothing. Its empty checkSubclass lets SWT accept the subclass.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.ITerminalWidgetStyle;

import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.widgets.Composite;

public class TGrid extends Grid implements ITerminalWidgetStyle {
	public TGrid(Composite parent, int style) {
		super(parent, style);
	}	

	@Override
	protected void checkSubclass() 
	{		
	}

	@Override
	public void setStyle(int style) 
	{
		switch( style )
		{
		case 0 : 
			setFont(TerminalResources.getFont(FontConstants.GRID_ROW));	
			break;
		}
	}


}
