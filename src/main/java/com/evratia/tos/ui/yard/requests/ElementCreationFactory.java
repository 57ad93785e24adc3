/*
 * Acts as a GEF creation factory that returns the very template object it was built with, but only
 * when that template is a coverage, yard plan or restrictor edit part; any other template,
 * including null, yields null.
 */
package com.evratia.tos.ui.yard.requests;

import com.evratia.tos.ui.yard.editparts.CoverageEditPart;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;
import com.evratia.tos.ui.yard.editparts.YardPlanEditPart;

import org.eclipse.gef.requests.CreationFactory;

public class ElementCreationFactory implements CreationFactory {

	private final Object template;

	public ElementCreationFactory(Object template) {
		this.template = template;
	}
	
	public Object getNewObject() {
		try {
			if(template instanceof CoverageEditPart) {
				return template;
			} else if(template instanceof YardPlanEditPart) {
				return template;
			} else if(template instanceof RestrictorEditPart) {
				return template;
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public Object getObjectType() {
		return template;
	}
}
