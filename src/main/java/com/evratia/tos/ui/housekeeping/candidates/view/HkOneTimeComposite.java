/*
 * Provides the one-time housekeeping variant of the candidate screen: it fixes the job kind to
 * OneTime and builds the grid that the base constructor needs before attaching its listeners.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.housekeeping.candidates.HousekeepingTableContentProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkOneTimeColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkOneTimeLabelProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkOneTimeSorter;
import com.evratia.tos.yard.housekeeping.HkJobKind;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class HkOneTimeComposite extends HkComposite {
	public final static String ID = "com.evratia.tos.ui.housekeeping.candidates.view.HkOneTimeComposite";

	public HkOneTimeComposite(Composite parent, int style) {
		super(parent, style, HkJobKind.OneTime);
	}

	/**
	 * Runs from the base constructor, before this class's own fields are initialized, and must set
	 * both tgvCandidate and tgCandidate.
	 */
	@Override
	protected void createCandidateTable(Composite parent) {
		// 2.3 Table
		this.tgvCandidate = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		this.tgCandidate = this.tgvCandidate.getGrid();

		this.tgCandidate.setColumnScrolling(true);
		this.tgCandidate.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		this.tgCandidate.setLinesVisible(true);
		this.tgCandidate.setHeaderVisible(true);

		// Columns come from the one-time column provider, whose CNTRNO, LOC and ELOC ordinals the
		// base double-click handler matches.
		tgvCandidate.decorateTable(new HkOneTimeColumnProvider(tgvCandidate).createColumn(),
				new HousekeepingTableContentProvider(), new HkOneTimeLabelProvider());
		tgCandidate.setRowHeaderVisible(true);

		// Table Sorting
		tgvCandidate.setSorter(new HkOneTimeSorter(false));
	}
}
