/*
 * Wraps a YardStructure as a UI model and uses the structure's makeKey() result as the model id.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.yard.model.YardStructure;

public class YardStructureModel extends UIBasicModel {
	private static final long serialVersionUID = -6439989393109409804L;
	
	private YardStructure yardStructure;

	public YardStructure getYardStructure() {
		return yardStructure;
	}

	public void setYardStructure(YardStructure yardStructure) {
		this.yardStructure = yardStructure;
	}
	
	@Override
	public String getId() {
		// The yard structure must be set before getId, since it is dereferenced without a null
		// check.
		StringBuffer sb = new StringBuffer();
		sb.append( this.getYardStructure().makeKey());
		return sb.toString();
	}	
}
