/*
 * Contract for building the group, filter and factor table viewers, each inside a caller-supplied
 * parent composite.
 */
package com.evratia.tos.ui.housekeeping;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;

public interface IHkDefDrawTablesProvider {
	
	TableViewer createHkGroupTable(Composite parent);
	TableViewer createHkFilterTable(Composite parent);
	TableViewer createHkFactorTable(Composite parent);

}
