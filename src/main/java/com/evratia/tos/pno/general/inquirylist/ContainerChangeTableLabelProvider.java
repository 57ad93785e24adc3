/*
 * Supplies the cell text for the container-change grid. It maps a column index to a
 * ContainerChangeColumnProvider.COLUMNS constant and reads the matching key from the row's string
 * map. It shows no images.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ContainerChangeTableLabelProvider extends LabelProvider implements ITableLabelProvider{

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Each row must be a HashMap of strings; any other element type throws ClassCastException.
		HashMap<String, String> data = (HashMap<String, String>)element;
		
		// A column index outside 0 to 12 throws ArrayIndexOutOfBoundsException.
		switch (ContainerChangeColumnProvider.COLUMNS.values()[columnIndex]) {
			case CNTR_NO:
				return NullChecker.fixNullString(data.get("contNo"));
			case OPR:
				return NullChecker.fixNullString(data.get("operator"));
			case ISO:
				return NullChecker.fixNullString(data.get("newiso"));
			case CLS:
				return NullChecker.fixNullString(data.get("contClass"));
			case FM:
				return NullChecker.fixNullString(data.get("status"));
			case Location:
				return NullChecker.fixNullString(data.get("location"));
			case Comm:
				return NullChecker.fixNullString(data.get("commodity"));
			case Type:
				return NullChecker.fixNullString(data.get("contType"));
			case Vessel:
				return NullChecker.fixNullString(data.get("vessel"));		
			case Voyage:
				return NullChecker.fixNullString(data.get("voyage"));
			case POD:
				return NullChecker.fixNullString(data.get("dischPort"));		
			case Truck_No:
				return NullChecker.fixNullString(data.get("regNo"));	
			// This value is not stored in the row; it is looked up in VesselCache from the row's
			// vessel and voyage, each passed through fixNullString first.
			case RotationNo:
				return NullChecker.fixNullString(VesselCache.getUserVoyage(NullChecker.fixNullString(data.get("vessel")), NullChecker.fixNullString(data.get("voyage"))));
			// Every constant has its own case, so this branch and the final null are reached only
			// if a constant is added without a case.
			default:
				break;
		}
		
		return null;
	}

}
