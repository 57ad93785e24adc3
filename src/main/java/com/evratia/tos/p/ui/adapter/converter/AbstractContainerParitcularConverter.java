/*
 * Base for converters that turn UI selection objects into ContainerParticular models. convert
 * walks the input, unwraps selections, asks the subclass's getContainer for each element and keeps
 * only non-null results, so an empty input gives an empty list.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.core.model.IModelConverter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;

public abstract class AbstractContainerParitcularConverter implements IModelConverter {
	
	@Override
	public <T> List<T> convert( List parameter ) {
		List<T> list = new ArrayList<>();

		for (Object dto : parameter) {
			// Only the first element of a StructuredSelection is converted; its other elements are
			// dropped.
			if (dto instanceof StructuredSelection) {
				StructuredSelection selection = (StructuredSelection)dto;
				dto = selection.getFirstElement();
			}
			T container = (T)this.getContainer(dto);
			// Subclasses return null for objects they cannot convert, so unsupported elements
			// silently drop out; for example, three inputs with one unsupported give two results.
			if (container != null) {
				list.add(container);
			}
		}

		return list;
	}

	@Override
	public <T> T getTargetType( ) {
		return (T)ContainerParticular.class;
	}

	protected abstract <T> ContainerParticular getContainer( T container );
}
