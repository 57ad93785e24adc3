/*
 * Gives each preadvice grid cell its text by casting the row to Jat3GateDomain and choosing a
 * field by column, with the index mapped to a COLUMNS constant; no cell has an image.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.gate.model.hjit.Jat3GateDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class PreadviceListTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		Jat3GateDomain preadvice = (Jat3GateDomain) element;
		// An index outside 0 to 19 throws ArrayIndexOutOfBoundsException, and a row that is not a
		// Jat3GateDomain fails the cast above.
		switch (PreadviceListColumnProvider.COLUMNS.values()[columnIndex]) {
		case SELECTED:
			return "";
		case CREATE_DT:
			return preadvice.getAccDt();
		case IO:
			return preadvice.getIoMode();
		case CNTR_No:
			return preadvice.getContNo();
		case TRUCK_No:
			return preadvice.getRegoNo();
		case JOBSTATUS:
			return preadvice.getJobStatus();
		case Cls:
			return preadvice.getContClass();
		case FM:
			return preadvice.getStatus();
		case ISO:
			return preadvice.getIso();
		case VVD:
			// Joins vessel and voyage with a dash, e.g. ABC and 012 give ABC-012; a null part
			// shows as null.
			return preadvice.getVessel() + "-" + preadvice.getVoyage();
		case POD:
			return preadvice.getPod();
		case OPERATOR:
			return preadvice.getOperator();
		case LOCATION:
			return preadvice.getLocation();
		case WGT:
			return preadvice.getWgt();
		case MEAS_WGT:
			return preadvice.getMeasWgt();
		case TEMP:
			return preadvice.getSetTemp();
		case IMDG:
			return preadvice.getImdg();
		case OOG:
			return preadvice.getOverValue();
		case REMARK:
			return preadvice.getRemark();
		case ROTATION_NO:
			// Looks up the user voyage in VesselCache by vessel and voyage, with the inputs and
			// the result passed through StringUtil.fixNull.
			return StringUtil.fixNull(VesselCache.getUserVoyage(StringUtil.fixNull(preadvice.getVessel()),StringUtil.fixNull(preadvice.getVoyage())));
		// Every constant has a case, so this is reached only if COLUMNS gains one.
		default:
			return null;
		}
	}
}
