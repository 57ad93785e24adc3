/*
 * Declares the contract for a component that takes categorizer log entries, builds SWT controls in
 * a given composite and shows the log.
 */
package com.evratia.tos.ui.eq.cntr.categorizer.log;

import com.evratia.tos.eq.cntr.categorizer.log.CategorizerLog;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public interface CateLogLogic {
    public void showLog();
	public void setCateLogList(List<CategorizerLog> paramCateLogList);
	
    public void createComposite(Composite main);
}
