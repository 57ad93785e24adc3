/*
 * Shows a table's row count and selected-row count in the view's status line whenever its
 * selection changes; other widgets and default selection are ignored.
 */
package com.evratia.tos.pno.rcp.widget.event;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IViewSite;

public class TableSelectionAdapter implements SelectionListener {

	private static final Logger log = Logger.getLogger(TableSelectionAdapter.class);

	final IViewSite site;


	public TableSelectionAdapter(final IViewSite site) {
		this.site = site;
	}


	@Override
	public void widgetDefaultSelected(SelectionEvent event) {

	}


	@Override
	public void widgetSelected(SelectionEvent event) {

		try {

			if (event.widget instanceof Table) {
				Table table = (Table)event.widget;

				IStatusLineManager statusLineManager = site.getActionBars().getStatusLineManager();

				// Produces, for example, Total Rows : 12, a tab, then Selections : 3; any failure
				// is only logged.
				statusLineManager.setMessage("Total Rows : " +table.getItemCount()+ "\t" + "Selections : " + table.getSelectionCount());
			}
		} catch(Exception e) {
			log.error(e);
		}
	}
}
