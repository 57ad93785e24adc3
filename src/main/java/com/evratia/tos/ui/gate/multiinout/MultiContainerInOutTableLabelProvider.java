/*
 * Supplies the text shown in each grid cell, with no images and default colours. getColumnText
 * casts the row to MultiContainerInOutUo, turns the column index into a COLUMNS value by position,
 * and returns the matching getter's value unchanged. Unlike the editing support, it does not pass
 * values through NullChecker.
 */
package com.evratia.tos.ui.gate.multiinout;

import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class MultiContainerInOutTableLabelProvider extends TGridLabelProvider {

	public Image getColumnImage(Object object, int columnIndex) {
		return null;
	}

	public String getColumnText(Object object, int columnIndex) {

		// A row of any other type throws ClassCastException here, and it is not caught.
		MultiContainerInOutUo multiContainerInOutUo = (MultiContainerInOutUo) object;



		// Maps index to enum by ordinal: index 2 gives contClass, which matches the third column
		// the column provider adds. An index of 20 or more throws ArrayIndexOutOfBoundsException.
		MultiContainerInOutColumnProvider.COLUMNS[] columnType = MultiContainerInOutColumnProvider.COLUMNS.values();

		switch (columnType[columnIndex]) {
			case io: return multiContainerInOutUo.getIo();
			case contNo: return multiContainerInOutUo.getContNo();
			case contClass: return multiContainerInOutUo.getContClass();
			case operator: return multiContainerInOutUo.getOperator();
			case iso: return multiContainerInOutUo.getIso();
			case fm: return multiContainerInOutUo.getFm();
			case vessel: return multiContainerInOutUo.getVessel();
			case voyage: return multiContainerInOutUo.getVoyage();
			case pod: return multiContainerInOutUo.getPod();
			case pol: return multiContainerInOutUo.getPol();
			case fpod : return multiContainerInOutUo.getFpod();
			case imdg: return multiContainerInOutUo.getImdg();
			case editemp: return multiContainerInOutUo.getEditemp();
			case wgt: return multiContainerInOutUo.getWgt();
			case bkNo: return multiContainerInOutUo.getBkNo();
			case blNo: return multiContainerInOutUo.getBlNo();
			case sealNo: return multiContainerInOutUo.getSealNo();
			case location: return multiContainerInOutUo.getLocation();
			case regoNo: return multiContainerInOutUo.getRegoNo();
			case msg: return multiContainerInOutUo.getMsg();

		}
		// Reached only if a COLUMNS value had no case above; all twenty current values have one.
		return null;
	}

	/**
	 * Both paths return null, leaving the grid's default background for every cell.
	 */
	@Override
	public Color getBackground(Object element, int columnIndex) {
		if (!(element instanceof MultiContainerInOutUo)) {
			return null;
		}

		return null;
	}

	/**
	 * Returning null keeps the default text colour for all cells.
	 */
	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
