/*
 * Lets a title record serve as an ITitle; the clone override only passes the call on to the
 * superclass.
 */
package com.evratia.tos.p.ui.adapter.model;

import com.evratia.tos.code.models.ITitle;
import com.evratia.tos.dto.property.model.TitleDomain;

public class TitleAdapter extends TitleDomain implements ITitle {

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
