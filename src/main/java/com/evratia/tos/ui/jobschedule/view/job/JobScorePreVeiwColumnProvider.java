/*
 * Defines the nine columns of the Order of Priority Job grid in JobSchedulingPreView, each named
 * by a COLUMNS constant. setColumnText takes the headers from configuration title domains, and
 * createColumn adds the columns with fixed widths and alignment in enum declaration order.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class JobScorePreVeiwColumnProvider extends TGridColumnProvider {
	
	/**
	 * Declaration order matches the order in which createColumn adds the columns, so keep the two
	 * in step when changing either one.
	 */
	public static enum COLUMNS { EqNo, EqSeq, TotVal,JobType,Loc,Etw, TcPrior, Hold,JobSeqNo }
	
	public JobScorePreVeiwColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	@Override
	protected void setColumnText() {

		inputColumnText(COLUMNS.EqNo, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		inputColumnText(COLUMNS.EqSeq,ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
		// TotVal uses the same header code as the calculated factor value column of the score log
		// grid.
		inputColumnText(COLUMNS.TotVal,ConfigurationFileHandler.getInstance().getTitleDomain("T115").getShortName());
		inputColumnText(COLUMNS.JobType,ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName());
		inputColumnText(COLUMNS.Loc,ConfigurationFileHandler.getInstance().getTitleDomain("T016").getShortName());
		inputColumnText(COLUMNS.Etw,ConfigurationFileHandler.getInstance().getTitleDomain("T012").getShortName());
		inputColumnText(COLUMNS.TcPrior,ConfigurationFileHandler.getInstance().getTitleDomain("T116").getShortName());
		inputColumnText(COLUMNS.Hold, ConfigurationFileHandler.getInstance().getTitleDomain("Y038").getShortName());
		// JobSeqNo is the only header here taken from the full name, and createColumn gives it
		// width 0.
		inputColumnText(COLUMNS.JobSeqNo, ConfigurationFileHandler.getInstance().getTitleDomain("T212").getFullName());
	}
	
	@Override
	protected List<Item> createColumn() {
		
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.EqNo, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.EqSeq, 40, SWT.LEFT));
		columns.add(addColumn(COLUMNS.TotVal, 100, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.JobType, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Loc, 120, SWT.LEFT));
		columns.add(addColumn(COLUMNS.Etw, 180, SWT.CENTER));
		columns.add(addColumn(COLUMNS.TcPrior, 180, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Hold, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.JobSeqNo, 0, SWT.LEFT));
		
		
		return columns;
	}
	
	/**
	 * Narrows the superclass addColumn to this provider's COLUMNS constants.
	 */
	private TGridColumn addColumn(COLUMNS type, int size, int style) {
		return super.addColumn(type, size, style);
	}
}
