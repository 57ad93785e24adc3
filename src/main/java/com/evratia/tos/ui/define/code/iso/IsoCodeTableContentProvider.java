/*
 * Supplies the grid's rows by turning an ArrayList of IsoCodeUo into an array; null input yields
 * an empty array.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class IsoCodeTableContentProvider extends TGridContentProvider {

	public IsoCodeTableContentProvider() {
		super();
	}

	@Override
	public Object[] getElements(Object inputElement) {
		if(inputElement == null) return new ArrayList<Object[]>().toArray();
		
		// The input must be an ArrayList, otherwise the cast throws ClassCastException.
		List<IsoCodeUo> modelList = (ArrayList<IsoCodeUo>)inputElement;
		return modelList.toArray();
	}

	/**
	 * No resources or listeners are held, so dispose and inputChanged have nothing to do.
	 */
	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}
}
