/*
 * Base for grid label providers that supply per-column text and colours; assignElementBy does
 * nothing unless a subclass overrides it.
 */
package com.evratia.tos.pno.grid;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;

public abstract class TGridLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	public void assignElementBy(Object object, int index, String textValue) { //by text
		return;
	}
}
