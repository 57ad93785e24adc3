/*
 * Turns a list of edit parts into their container particulars and reports ContainerParticular as
 * its target type; elements that are not VesselCntrEditPart are skipped, so the result can be
 * shorter than the source.
 */
package com.evratia.tos.ui.vessel.stowage.models.converter;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.core.model.IModelConverter;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselCntrEditPart;

import java.util.ArrayList;
import java.util.List;

public class VesselCntrEditPart2ContainerParticular implements IModelConverter {

	public <T> T getTargetType() {
		return (T)ContainerParticular.class;
	}

	public <T> List<T> convert(List source) {
		List<T> list = new ArrayList<T>();
		for (Object object : source) {
			if (object instanceof VesselCntrEditPart) {
				list.add((T) ((VesselCntrEditPart) object).getContainerParticular());
			}
		}
		return list;
	}

}
