/*
 * Answers each grid request for rows by turning the viewer input, a List of TerminalCodeUo, into
 * an array; no state is kept, so dispose and inputChanged do nothing.
 */
package com.evratia.tos.ui.define.code.terminal;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Supplies the grid rows from the list of TerminalCodeUo given as viewer input.
 */
public class TerminalCodeContentProvider extends TGridContentProvider {

	@SuppressWarnings("unchecked")
	public Object[] getElements(Object inputElement) {
		// A null input shows an empty grid.
		if (inputElement == null) {
			return new ArrayList<TerminalCodeUo>().toArray();
		}

		// Any non-null input that is not a List throws ClassCastException here.
		List<TerminalCodeUo> model = (List<TerminalCodeUo>) inputElement;
		return model.toArray();
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
