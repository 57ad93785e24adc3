/*
 * Builds a fresh action with an empty label and blank.png as both its normal and hover image, so
 * it shows blank space with no hover change; each call replaces the static field.
 */
package com.evratia.action.menu.ship;

import com.evratia.swt.designer.ResourceManager;

import org.eclipse.jface.action.Action;

public class BlankAction {
	
	private static Action blankAction;
	
	public static Action getBlank(){
		blankAction = new Action("",Action.AS_UNSPECIFIED) {
			 public void run() {
				 
				 
				 
			 }
		};
		
		blankAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/blank.png"));
		blankAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/blank.png"));
			
		return blankAction;
	}

}
