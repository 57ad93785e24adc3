/*
 * Supplies the grid rows: the viewer input is cast to an ArrayList whose elements become the rows,
 * and a null input gives an empty array.
 */
package com.evratia.tos.pno.ship.sisum;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.Viewer;

public class SISumContentProvider extends TGridContentProvider {

	private static final Logger log = Logger.getLogger(SISumContentProvider.class);

	public SISumContentProvider() {
	}

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null)
			return (new ArrayList()).toArray();
		List modelList = (ArrayList) inputElement;
		return modelList.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer arg0, Object arg1, Object arg2) {
	}

}
