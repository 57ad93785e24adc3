/*
 * Candidate view for the TwoTime housekeeping job kind: the HkComposite base is built with
 * HkJobKind.TwoTime, and this subclass supplies the candidate grid. The grid is wired with the
 * two-time column, label and sorter providers and the shared housekeeping content provider, with
 * multi-select, full-row selection, column scrolling and a row header.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.housekeeping.candidates.HousekeepingTableContentProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkTwoTimeColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkTwoTimeLabelProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkTwoTimeSorter;
import com.evratia.tos.yard.housekeeping.HkJobKind;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class HkTwoTimeComposite extends HkComposite{
	public static final String ID = "com.evratia.tos.ui.housekeeping.candidates.view.HkTwoTimeComposite";
	
	/**
	 * Returns the search composite field held by the HkComposite base.
	 */
	@Override
	public HkSearchComposite getSearchComposite() {
		return searchComposite;
	}
	
	public HkTwoTimeComposite(Composite parent, int style) {
		super(parent, style, HkJobKind.TwoTime);
		
	}

	@Override
	protected void createCandidateTable(Composite parent) {
		// The class ID string is passed to TGridViewer as its identifier argument.
		tgvCandidate = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION, ID);
		tgCandidate = tgvCandidate.getGrid();
		tgCandidate.setColumnScrolling(true);
		tgCandidate.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgCandidate.setLinesVisible(true);
		tgCandidate.setHeaderVisible(true);
		// Columns are created from the column provider first, and then the content and label
		// providers are attached together through decorateTable.
		tgvCandidate.decorateTable(
				new HkTwoTimeColumnProvider(tgvCandidate).createColumn()
				, new HousekeepingTableContentProvider()
				, new HkTwoTimeLabelProvider());
		
		tgCandidate.setRowHeaderVisible(true);
		tgvCandidate.setSorter(new HkTwoTimeSorter(false));
		
	}


	
	
}
