package com.evratia.tos.ui.plan.designer.tools;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Default plugin.  Just creates singleton.
 */
public class ShapesPlugin extends AbstractUIPlugin {

	/**
	 * plugin singleton instance
	 */
	private  static  ShapesPlugin singleton;
	
	/**
	 * Returns null until the first instance has been constructed.
	 */
	public static  ShapesPlugin getDefault(){
		return singleton;		
	}
	
	public  ShapesPlugin(){
		// Only the first instance is kept; later instances do not replace it.
		if( singleton  == null ) {
			singleton = this;
		}
	}
}
