/*
 * Offers a read-only toolbar combo of the HatchColumnItem entries, each item keyed by its sequence
 * and holding its data string. Picking an item saves that string and passes it to run, an empty
 * method that subclasses override.
 */
package com.evratia.tos.ui.biz.widgets.contribution;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class HatchColumnComboContribution extends ControlContribution {

	private static final Logger log = Logger.getLogger(HatchColumnComboContribution.class);

	private static final String ID = "HatchColumnComboContribution";
	private Combo combo;
	private String selectionItem;

	public HatchColumnComboContribution() {
		super(ID);
	}

	@Override
	protected Control createControl(Composite parent) {

		combo = new Combo(parent, SWT.READ_ONLY);

		// Items are added in sequence order, so each list position equals the sequence used as the
		// data key.
		addComboItem(combo, HatchColumnItem.WHOLE);
		addComboItem(combo, HatchColumnItem.SINGLE);
		addComboItem(combo, HatchColumnItem.SINGLE3);

		combo.addSelectionListener(selectionListner);
		combo.select(0);
		combo.setSize(500, 50);

		// Key "0" belongs to WHOLE, so the starting selection string is "WHOLE".
		selectionItem = (String) combo.getData("0");
		return combo;
	}

	private void addComboItem(Combo combo, HatchColumnItem item) {
		combo.add(item.description());
		combo.setData(Integer.toString(item.sequence()), item.data());
	}

	private final SelectionListener selectionListner = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent e) {
			Combo c = (Combo) e.getSource();
			selectionItem = (String) c.getData(Integer.toString(c.getSelectionIndex()));
			run(selectionItem);
		}
	};

	/**
	 * Called after each user selection with the chosen data string; this version does nothing.
	 */
	public void run(String selectionItem) {

	}

	/**
	 * index 번째 항목을 선택한다.
	 *
	 * @param index
	 */
	public void select(int index) {
		if (index > combo.getItemCount() - 1) {
			return;
		}
		combo.select(index);
	}

	public String getSelectionItem() {
		return selectionItem;
	}

}
