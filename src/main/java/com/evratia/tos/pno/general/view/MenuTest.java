/*
 * Defines an empty Eclipse workbench view: it publishes its view ID but creates no controls and
 * takes no focus action.
 */
package com.evratia.tos.pno.general.view;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class MenuTest  extends ViewPart 
{
	/** 
     * 뷰의 고유 아이디
     */
     public static String ID = "com.evratia.tos.pno.general.view.MenuTest";  
	
	public MenuTest() 
	{
	}

	@Override
	public void createPartControl(Composite parent) 
	{	
		
	}

	@Override
	public void setFocus() 
	{
		
	}

}
