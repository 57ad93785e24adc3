/*
 * Returns the object given at construction as the new object for a GEF creation request, but only
 * when it is an AssignGCModel; any other object, including null, yields null.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part.factory;

import com.evratia.graphic.gef.model.berth.AssignGCModel;

import org.eclipse.gef.requests.CreationFactory;

/**
* @desc Factory of AssignGCModel
*/
public class AssignGCCreationFactory implements CreationFactory {

	private final Object object;
	
	public AssignGCCreationFactory(Object obj) {
		this.object = obj;
	}

	@Override
	public Object getNewObject() {

		//create using a request
		
		//return this model
		if(object instanceof AssignGCModel){
			return object;
		}
		
		return null;
	}

	@Override
	public Object getObjectType() {
		return null;
	}

	

}
