/*
 * Default edit domain created from an editor part that also keeps a separate view part, stored by
 * setEditorPart and returned by getViewPart.
 */
package com.evratia.tos.ui.gef.editparts;

import com.evratia.tos.pno.rcp.widget.TViewPart;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.ui.IEditorPart;

public class BasicEditDomain extends DefaultEditDomain {
	
	private TViewPart viewPart;
	
	public BasicEditDomain(IEditorPart editorPart) {
		super(editorPart);

	}
	
	public void setEditorPart(TViewPart viewPart){
		this.viewPart = viewPart;
	}
	
	public TViewPart getViewPart(){
		return this.viewPart;
	}

}
