/*
 * Maps each column of the rehandle log container grid to one getter of HkVRHJobRhndCntrUo. Only
 * the point and the create date are converted on the way to text. No cell has an image, and
 * colours are left to the grid default.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.housekeeping.candidates.HkVRHJobRhndCntrUo;
import com.evratia.util.NullChecker;

import java.text.SimpleDateFormat;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Cell text of the containers of a vessel rehandle job in the rehandle log.
 */
public class HkVRHLogCntrLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		final HkVRHJobRhndCntrUo domain = (HkVRHJobRhndCntrUo) element;
		switch (HkVRHLogCntrColumnProvider.COLUMN.values()[columnIndex]) {
			case CNTRNO:
				return domain.getCntrNo();
			case CNTRPOINT:
				// Unlike the candidate list, which uses Integer.toString, the boxed point is
				// handed to NullChecker.fixNullString.
				return NullChecker.fixNullString(domain.getCntrPoint());
			case ISO:
				return domain.getIso();
			case VVD:
				return domain.getVvd();
			case CURLOC:
				return domain.getCurLoc();
			case PLANLOC:
				return domain.getPlanLoc();
			case ETW:
				return domain.getEtw();
			case JOBKIND:
				return domain.getJobKind();
			case MSG:
				return domain.getMessage();
			case LOGID:
				return domain.getLogId();
			case USERID:
				return domain.getCreateUserId();
			case CREDATE:
				// A null create date gives a null cell. Otherwise the date is printed with 24-hour
				// time in the default time zone. A new SimpleDateFormat is built on each call, so
				// no formatter instance is shared between calls.
				return domain.getCreateDate() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(domain.getCreateDate());
			default:
				return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
