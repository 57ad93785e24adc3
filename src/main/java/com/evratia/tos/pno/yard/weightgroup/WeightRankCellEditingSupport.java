/*
 * Provides cell editing for the weight rank grid of a weight group view. The constructor builds a
 * right-aligned text editor with a keystroke filter for the max weight and both tolerance columns.
 * getValue turns a rank's fields into editor text. setValue checks the entered text, writes it
 * back and keeps the following rank's min weight in step. It then refreshes the edited rows and
 * calls the view's updateWeightGroup. Which rank counts as the next one is decided by the view.
 */
package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.yard.weightgroup.WeightRank;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;

public class WeightRankCellEditingSupport extends TGridEditingSupport {

	private WeightGroupView view;
	private WeightRankColumnProvider.COLUMNS column;

	public WeightRankCellEditingSupport(ColumnViewer viewer,
			WeightRankColumnProvider.COLUMNS column, WeightGroupView view) {
		super(viewer);
		this.view = view;
		this.column = column;
		
		// Only these three columns get a text editor and input filter from this constructor.
		try {
			switch (column) {
			case Max_Weight:
				createTextEditor(SWT.RIGHT);
				((Text) editor.getControl()).addVerifyListener(new VerifyListener() {
					public void verifyText(VerifyEvent e) {
						Text text = (Text) e.getSource();
						setVerifyEvent(e, text);
					}
				});
				break;
			case Min_Tolerance:
				createTextEditor(SWT.RIGHT);
				((Text) editor.getControl()).addVerifyListener(new VerifyListener() {
					public void verifyText(VerifyEvent e) {
						Text text = (Text) e.getSource();
						setVerifyEvent(e, text);
					}
				});
				break;
			case Max_Tolerance:
				createTextEditor(SWT.RIGHT);
				((Text) editor.getControl()).addVerifyListener(new VerifyListener() {
					public void verifyText(VerifyEvent e) {
						Text text = (Text) e.getSource();
						setVerifyEvent(e, text);
					}
				});
				break;
			default:
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// accepts only numbers with up to two integer digits and one decimal digit
	private void setVerifyEvent(VerifyEvent e, Text text) {
		String oldS = text.getText();
		// The proposed text is the current text with the typed or pasted fragment spliced in over
		// the replaced range, so the checks apply to the result rather than to the keystroke.
		String newS = oldS.substring(0, e.start) + e.text	
				+ oldS.substring(e.end);
		
		if (NullChecker.isNullOrEmpty(newS)) {
			e.doit = true;
			return;
		}
		
		boolean isFloat = true; 
		
		try {
			Float.parseFloat(newS);
		} catch(NumberFormatException error) { 
			isFloat = false;
		}
		
		// Allows at most two characters before the point and one after: 12.5 passes, while 123 and
		// 1.25 are blocked. Empty text passes above so the cell can be cleared.
		String[] newSs = newS.split("\\.");

		if (newSs.length == 1) {
			if (newSs[0].length() > 2)
				isFloat = false;
		} else if (newSs.length == 2) {
			if (newSs[0].length() > 2)
				isFloat = false;
			if (newSs[1].length() > 1)
				isFloat = false;
		} else
			isFloat = false;
		
		if (isFloat == false) {
			e.doit = false;
		}
	}

	@Override
    protected CellEditor getCellEditor(Object element) {
    	// no editing while the current weight group is in I/O mode D
    	if (view.getCurrentWeightGroupUo().getIoMode() == IoMode.D)
    		return null;
    	
        return editor;
    }
	
	@Override
	protected boolean canEdit(Object element) {
        return true;
	}

	@Override
	protected Object getValue(Object element) {
		try {
			WeightRank p = (WeightRank) element;
			switch (column) {
			case Max_Weight: {
				return NullChecker.fixNullString(p.getMaxWeight());
			}
			case Min_Tolerance: {
				if (p.getMinTolerance() == null) return "";
				// Tolerances are stored as fractions and shown as a percent with one decimal. For
				// 0.0525: times 1000 is 52.5, rounded to 53, divided by 10.0 gives 5.3.
				return String.valueOf(Math.round(p.getMinTolerance()*1000) / 10.0);
			}
			case Max_Tolerance: {
				if (p.getMaxTolerance() == null) return "";
				return String.valueOf(Math.round(p.getMaxTolerance()*1000) / 10.0);
			}
			default: {
				return null;
			}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			WeightRank p = (WeightRank) element;
			switch (this.column) {
			case Max_Weight: 
			{ 
				// When a following rank exists, the new max must be non-empty and below that
				// rank's max (100.0 when unset). Otherwise WY037 is shown and nothing changes: a
				// next max of 20 rejects 25 and accepts 12.
				if (view.getNextWeightRank() != null) {
					Double nextMaxWeight = view.getNextWeightRank().getMaxWeight();
					if (nextMaxWeight == null) nextMaxWeight = 100.0; 
					
					if (NullChecker.isNullOrEmpty((String)value) || nextMaxWeight <= Double.parseDouble((String)value)) {
						MessageHandler.openMessage("WY037");
						return;
					}
				}
				
				if (isModified(NullChecker.fixNullString(p.getMaxWeight()),
						NullChecker.fixNullString((String)value))) {
					
					if (NullChecker.isNullOrEmpty((String)value)) {
						p.setMaxWeight(null);
					} else {
						if (p.getMinWeight() != null && p.getMinWeight() >= Double
								.parseDouble((String)value)) {
							MessageHandler.openMessage("WY036");
							return;
						}
						p.setMaxWeight(Double.parseDouble((String)value));
						// For the last rank the view adds a new rank. Otherwise the next rank's
						// min weight becomes this max, so 0–10 and 10–20 become 0–12 and 12–20.
						if (view.getNextWeightRank() == null) {
							view.autoAddWeightRank(p);
						} else {
							view.getNextWeightRank().setMinWeight(Double.parseDouble((String)value));
							getViewer().update(view.getNextWeightRank(), null);
						}
					}
						
					getViewer().update(element, null);
					view.updateWeightGroup();
				}
				return;
			}
			case Min_Tolerance: 
			{
				if (NullChecker.isNullOrEmpty((String)value)) return;
				Double minTolerance = Double.parseDouble((String)value);
				
				if (minTolerance == null)
				return;
				// Percent input is clamped to 0–100 and stored as a fraction, so 150 becomes 1.0
				// and -5 becomes 0.0. Non-numeric text throws and is caught below, leaving the
				// rank unchanged.
				if (minTolerance < 0 ) 
					minTolerance = 0.0;
				if (minTolerance > 100) 
					minTolerance = 100.0;
				p.setMinTolerance(minTolerance*0.01);
				getViewer().update(element, null);
				view.updateWeightGroup();
				return;
			}
			case Max_Tolerance: 
			{
				// Max tolerance edits are ignored for a rank whose max weight is unset or
				// Double.MAX_VALUE.
				if (p.getMaxWeight() == null || p.getMaxWeight() == Double.MAX_VALUE)
					return;
				
				if (NullChecker.isNullOrEmpty((String)value)) return;
				Double maxTolerance = Double.parseDouble((String)value);
				
				if (maxTolerance == null) return;
				if (maxTolerance < 0 ) 
					maxTolerance = 0.0;
				if (maxTolerance > 100) 
					maxTolerance = 100.0;
				p.setMaxTolerance(maxTolerance*0.01);
				getViewer().update(element, null);
				view.updateWeightGroup();
				return;
			}
			default: {
				return;
			}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Compares the text forms exactly, so the same number written differently counts as a change.
	 */
	private boolean isModified(String oldValue, String newValue) {
		if (NullChecker.fixNullString(oldValue).equals(newValue))
			return false;
		return true;
	}
}
