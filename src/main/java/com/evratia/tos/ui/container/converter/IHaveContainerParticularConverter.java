/*
 * Model converter that maps each source object to its ContainerParticular, the class that
 * getTargetType reports. Elements that are not IHaveContainerParticular are dropped, so the result
 * can be shorter than the source.
 */
package com.evratia.tos.ui.container.converter;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.IHaveContainerParticular;
import com.evratia.tos.core.model.IModelConverter;

import java.util.ArrayList;
import java.util.List;

public class IHaveContainerParticularConverter implements IModelConverter {

	@Override
	public <T> List<T> convert(List source) {
		List<T> result = new ArrayList<T>();

		for (Object o : source) {
			if (o instanceof IHaveContainerParticular) {
				result.add((T) ((IHaveContainerParticular)o).getContainerParticular());
			}
		}

		return result;
	}

	@Override
	public <T> T getTargetType() {
		return (T) ContainerParticular.class;
	}

}
