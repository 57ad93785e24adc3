/*
 * Gives the text for each cell of the Vsp history grid by mapping the column index to a
 * VspHistoryColumnProvider.COLUMNS constant and returning the matching getter of the row's
 * VspHistory; no cell has an image.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.dto.container.model.VspHistory;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Table Label Provider
 * 
 */
public class VspHistoryTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {

		// Each element must be a VspHistory, as VspHistoryTableContentProvider yields from its
		// list input; anything else fails this cast.
		VspHistory vspHistory = (VspHistory) element;

		// This relies on the column provider having created column i for the constant with ordinal
		// i, and an index beyond the enum throws ArrayIndexOutOfBoundsException. Getter results
		// are returned as they are, without passing through NullChecker as the situation-change
		// provider does.
		switch (VspHistoryColumnProvider.COLUMNS.values()[columnIndex]) {
		case CreateUser:
			return vspHistory.getVspHistCreateUser();
		case CreateUserName:
			return vspHistory.getVspHistCreateUserName();
		case UpdateUser:
			return vspHistory.getVspHistUpdateUser();
		case UpdateUserName:
			return vspHistory.getVspHistUpdateUserName();
		case HistDateTime:
			return vspHistory.getVspHistDateTime();
		case CudType:
			return vspHistory.getVspHistCudType();
		case Vessel:
			return vspHistory.getVspHistVessel();
		case Voyage:
			return vspHistory.getVspHistVoyage();
		case Rotation:
			return vspHistory.getVspHistRotation();
		case DisLoad:
			return vspHistory.getVspHistDisLoad();
		case Stowage:
			return vspHistory.getVspHistStowage();
		case PlanSeq:
			return vspHistory.getVspHistPlanSeq();
		case Status:
			return vspHistory.getVspHistStatus();
		case LockPlan:
			return vspHistory.getVspHistLockPlan();
		// ShiftStowage has its own case, so its column shows the row's shift-stowage value.
		case ShiftStowage:
			return vspHistory.getVspHistShiftStowage();
		case PlanSTS:
			return vspHistory.getVspHistPlanSTS();
		case ActualSTS:
			return vspHistory.getVspHistActualSTS();
		case JobQueue:
			return vspHistory.getVspHistJobQueue();
		case NextVessel:
			return vspHistory.getVspHistNextVessel();
		case NextVoyage:
			return vspHistory.getVspHistNextVoyage();
		case NextRotation:
			return vspHistory.getVspHistNextRotation();
		case TwinTandem:
			return vspHistory.getVspHistTwinTandem();
		case TandemRow:
			return vspHistory.getVspHistTandemRow();
		case ConeType:
			return vspHistory.getVspHistConeType();
		case DummyChk:
			return vspHistory.getVspHistDummyChk();
		case ManCage:
			return vspHistory.getVspHistManCage();
		case ProgramID:
			return vspHistory.getVspHistProgramID();
		// Every current constant has its own case, so this is reached only by a constant added to
		// COLUMNS without a case here, and that column's text is then null.
		default:
			return null;
		}
	}
}
