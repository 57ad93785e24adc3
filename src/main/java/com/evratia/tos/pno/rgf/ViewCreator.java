/*
 * Abstract activity rectangle that builds view content inside a given root composite, keeps the
 * Eclipse ViewPart it belongs to, and leaves refreshing on an event to subclasses.
 */
package com.evratia.tos.pno.rgf;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public abstract class ViewCreator extends ActivityRect
{
	private ViewPart viewPart;
	
	protected Composite rootComposite;
		 
	 public ViewCreator(Composite composite)
	 {
		 this.rootComposite = composite;
	 }
	 
	 public ViewPart getViewPart() {
		return viewPart;
	}

	public void setViewPart(ViewPart viewPart) {
		this.viewPart = viewPart;
	}
	
	public abstract void refreshCreator(TEvent tEvent);
	
}
