/*
 * Supplies the text and check images for the rows of a multi-container correction grid, and writes
 * edited cell values back into each MultiDataCorrectionDomainVO row. getColumnText turns a column
 * index into a COLUMNS constant and reads the matching field. For the row-number column it also
 * assigns numbers to rows that have none, using the shared rowNo counter. assignElementBy is the
 * write path: it marks the row for saving and copies the value into one of a small set of editable
 * fields.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.container.model.MultiDataCorrectionDomainVO;
import com.evratia.tos.pno.general.inquirylist.MultiContListColumnProvider.COLUMNS;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class MultiContListTableLabelProvider extends TGridLabelProvider {
	/**
	 * Last row number returned for the No column, kept across getColumnText calls. A row without
	 * its own number is given this value plus one, so the result depends on the order in which
	 * rows are rendered.
	 */
	private String rowNo = "0";

	/**
	 * Resets the numbering counter; it must hold a string that Integer.parseInt accepts, or
	 * numbering a row with no number will throw.
	 */
	public void setRowNo(String rowIdx) {
		this.rowNo = rowIdx;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		MultiDataCorrectionDomainVO vo = (MultiDataCorrectionDomainVO) element;
		// Cell index 1 shows a checked image only when saveYn is exactly "Y". Any other value,
		// including null, shows the unchecked image.
		if (columnIndex == 1) {
            if ("Y".equals(vo.getSaveYn())) {
                return TerminalResources.getImage(ImageConstants.CPCM_CHECKED);
            } else {
                return TerminalResources.getImage(ImageConstants.CPCM_UNCHECKED);
            }
		}

		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		MultiDataCorrectionDomainVO vo = (MultiDataCorrectionDomainVO) element;
		// The column index is used as the ordinal of MultiContListColumnProvider.COLUMNS, so this
		// mapping follows the enum's declaration order.
		switch (COLUMNS.values()[columnIndex]) {
		case No:
			// Rows without a row number get the next number in sequence
			if(!"".equals( NullChecker.fixNullString(vo.getRowNo()) ) ) {
				rowNo = vo.getRowNo();
			} else {
				// For example, if the previous row showed "5" and this row has no number, the
				// counter becomes "6".
				rowNo = Integer.toString(Integer.parseInt(rowNo) + 1);
				// Writing the number back into the row means later repaints take the branch above
				// and return the same number instead of counting again.
				vo.setRowNo(rowNo);
			}
			return rowNo;
		case Selected:
			return "";
		case CNTR_No:
			return vo.getContNo();
		case Class:
			return vo.getContClass();
		case OPR:
			return vo.getOperator();
		case ISO:
			return vo.getIso();
		case Comm:
			return vo.getCommodity();
		case FM:
			return vo.getStatus();
		case Type:
			return vo.getConttype();
		case SealNo:
			return vo.getSeal();
		case WGT_Ton:
			// The weight is trimmed before display, so getWgt must not be null here.
			return vo.getWgt().trim();
		case In_Mode:
			return vo.getInmode();
		case Out_Mode:
			return vo.getOutmode();
		case InVVD:
			return vo.getInVesselDesc();
		case OutVessel:
			return vo.getOutVessel();
		case OutVoyage:
			return vo.getOutVoyage();
		case POD:
			return vo.getDischPort();
		case FPOD:
			return vo.getFpod();
		case POL:
			return vo.getPol();
		case Location:
			return vo.getClocation();
		case Situation:
			return vo.getSituation();
		case Hold_Code:
			return vo.getHoldCode();
		case Grade:
			return vo.getGrade();
		case Damage:
			return vo.getDamage();
		case Booking_No:
			return vo.getBookingno();
		case DO:
			return vo.getDono();
		case Temp:
			return vo.getEditmp();
		case MG_Set:
			return vo.getMgsetno();
		case IMDG:
			return vo.getImdg();
		case UNNO:
			return vo.getUnno();
		case Nest_Check:
			return vo.getNestchk();
		case Master:
			return vo.getNestcont();
		case OOG:
			return vo.getOvervalue();
		case Remark:
			return vo.getRemark();
		case Remark2:
			return vo.getRemark2();
		case Remark3:
			return vo.getRemark3();
		case StackDay:
			return vo.getStackday();
		case Point:
			return vo.getPoint();
		case InRotationNo:
			// Shows the voyage text that VesselCache gives for the inbound vessel description,
			// passed through StringUtil.fixNull.
			return StringUtil.fixNull(VesselCache.getUserVoyage(vo.getInVesselDesc()));
		case OutRotationNo:
			return StringUtil.fixNull(VesselCache.getUserVoyage(vo.getOutVessel(), vo.getOutVoyage()));
		case BIL_NO:
			return NullChecker.fixNullString(vo.getBlNo());
		}

		return null;
	}

	@Override
	public void assignElementBy(Object element, int columnIndex, String value) {
		// Indexes beyond the last COLUMNS constant are ignored, so no row is flagged or changed.
		if (COLUMNS.values().length - 1 < columnIndex)
			return;

		MultiDataCorrectionDomainVO vo = (MultiDataCorrectionDomainVO) element;
        // Every edit within range marks the row "Y", even for a column the switch does not write.
        // The column-1 image then shows as checked.
        vo.setSaveYn("Y");
		// Only the nine columns listed below copy the value into the row. Edits to other columns
		// just set the save flag.
		switch (COLUMNS.values()[columnIndex]) {
		case Class:
			vo.setContClass(value);
			break;
		case OPR:
			vo.setOperator(value);
			break;
		case ISO:
			vo.setIso(value);
			break;
		case Comm:
			vo.setCommodity(value);
			break;
		case FM:
			vo.setStatus(value);
			break;
		case WGT_Ton:
			vo.setWgt(value);
			break;
		case OutVessel:
			vo.setOutVessel(value);
			break;
		case OutVoyage:
			vo.setOutVoyage(value);
			break;
		case POD:
			vo.setDischPort(value);
			break;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		// No per-cell background or foreground colour is given for any cell.
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
