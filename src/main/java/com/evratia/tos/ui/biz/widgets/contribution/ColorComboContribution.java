/*
 * Offers a read-only toolbar combo of container color criteria, each item mapped to a single-bit
 * flag. The mode bitmask only decides whether the optional VVD and Height entries appear. Every
 * item's flag is stored under its list position as a string, so a selection index turns straight
 * into a flag. Picking an item saves that flag and passes it to run, an empty method that
 * subclasses override.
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

public class ColorComboContribution extends ControlContribution {

	private static final Logger log = Logger.getLogger(ColorComboContribution.class);

	private static final String ID = "ColorComboContribution";
	private Combo combo;

	/**
	 * Each constant is a distinct single bit, so several can be combined into a mode mask.
	 */
	public static final int PORT = 0x1;
	public static final int VVD = 0x2;
	public static final int CLASS = 0x4;
	public static final int COMMODITY = 0x8;
	public static final int OPERATOR = 0x10;

	public static final int FE = 0x20;

	public static final int SERVICE_LANE = 0x40;
	public static final int WEIGHT = 0x80;

	public static final int QC = 0x100;
	public static final int SIZE = 0x200;
	public static final int NPOD = 0x400;
	public static final int FPOD = 0x800;
	public static final int WEIGHT_VESSEL = 0x1000;
	public static final int LENGTH = 0x2000;
	public static final int HEIGHT = 0x4000;
	public static final int PRIORITY = 0x8000;

	private final String STR_PORT = "Port";
	private final String STR_NPOD = "2ndPort";
	private final String STR_FPOD = "FPort";
	private final String STR_VVD = "VVD";
	private final String STR_CLASS = "Class";
	private final String STR_COMMODITY = "Commodity";
	private final String STR_OPERATOR = "Operator";
	private final String STR_FULLEMPTY = "Full/Empty";
	private final String STR_SERVICE_LANE = "Service Lane";
	private final String STR_WEIGHT = "Weight for Yard";
	private final String STR_QC = "QC";
	private final String STR_LENGTH = "Length";
	private final String STR_HEIGHT = "Height";
	private final String STR_WEIGHT_VESSEL = "Weight for Vessel";
	private final String STR_PRIORITY = "Priority";

	/**
	 * Only the VVD and HEIGHT bits are checked; the no-argument constructor leaves 0, which hides
	 * both optional items.
	 */
	private int mode;
	private int selectionItem = -1;

	public ColorComboContribution() {
		super(ID);
	}

	/**
	 * @param mode
	 */
	public ColorComboContribution(int mode) {
		super(ID);
		this.mode = mode;
	}

	@Override
	protected Control createControl(Composite parent) {

		combo = new Combo(parent, SWT.READ_ONLY);

		// Keys follow the position actually used, so they stay contiguous when optional items are
		// skipped: without VVD, "Class" sits at key "1"; with VVD, key "1" is VVD and "Class"
		// moves to key "2".
		int index = 0;

		this.combo.add(this.STR_PORT);
		this.combo.setData(Integer.toString(index++), PORT);

		if ((mode & VVD) == VVD) {
			this.combo.add(this.STR_VVD);
			this.combo.setData(Integer.toString(index++), VVD);
		}

		this.combo.add(this.STR_CLASS);
		this.combo.setData(Integer.toString(index++), CLASS);

		this.combo.add(this.STR_COMMODITY);
		this.combo.setData(Integer.toString(index++), COMMODITY);

		this.combo.add(this.STR_OPERATOR);
		this.combo.setData(Integer.toString(index++), OPERATOR);

		this.combo.add(this.STR_FULLEMPTY);
		this.combo.setData(Integer.toString(index++), FE);

		this.combo.add(this.STR_SERVICE_LANE);
		this.combo.setData(Integer.toString(index++), SERVICE_LANE);

		this.combo.add(this.STR_WEIGHT);
		this.combo.setData(Integer.toString(index++), WEIGHT);

		this.combo.add(this.STR_WEIGHT_VESSEL);
		this.combo.setData(Integer.toString(index++), WEIGHT_VESSEL);

		this.combo.add(this.STR_QC);
		this.combo.setData(Integer.toString(index++), QC);

		this.combo.add(this.STR_LENGTH);
		this.combo.setData(Integer.toString(index++), LENGTH);

		if ((mode & HEIGHT) == HEIGHT) {
			this.combo.add(this.STR_HEIGHT);
			this.combo.setData(Integer.toString(index++), HEIGHT);
		}

		this.combo.add(this.STR_PRIORITY);
		this.combo.setData(Integer.toString(index++), PRIORITY);

		this.combo.addSelectionListener(selectionListner);
		// A programmatic select sends no event, so the initial flag is read directly below rather
		// than through the listener.
		this.combo.select(0);
		this.combo.setSize(500, 50);

		selectionItem = (Integer)this.combo.getData(Integer.toString(0));
		return this.combo;
	}

	private SelectionListener selectionListner = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent e) {
			Combo c = (Combo)e.getSource();
			// Turns the chosen position into its flag, for example position 0 into PORT (0x1).
			selectionItem = (Integer)c.getData(Integer.toString(c.getSelectionIndex()));
			run(selectionItem);
		}
	};

	/**
	 * Called after each user selection with the chosen flag; this version does nothing.
	 */
	public void run(int selectionItem) {

	}

	/**
	 * Takes a list position, not a flag; positions past the last item are ignored. It does not
	 * update selectionItem or call run.
	 */
	public void select(int mode) {
		if (mode > this.combo.getItemCount() - 1)
			return;

		this.combo.select(mode);

	}

	/**
	 * Returns the flag of the last selection, or -1 before createControl has run.
	 */
	public int getSelectionItem() {
		return selectionItem;
	}

}
