/*
 * Supplies cell text and images for the grid laid out by AsgnJob2ItvColumnProvider, reading from
 * YardMachineInfoDomain rows. Each call maps columnIndex to a Columns constant by enum position,
 * then returns a model field or the result of a small formatting helper. Elements of any other
 * type get an empty string or null, and both color methods return null.
 */
package com.evratia.tos.control.machine.table;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.control.ui.util.ControlImageUtil;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 / *  getColumnImage는 ""이미지를 표시하게 되는 오버라이딩 메서드<br> 모델이 Column에 표시되기 전에 Column이미지를 보여주는 함수.<br> 보통 null
 * 을 Return 한다.<br>
 */
public class AsgnJob2ItvLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if (!(element instanceof YardMachineInfoDomain)) {
			return null;
		}

		YardMachineInfoDomain model = (YardMachineInfoDomain) element;
		// An index at or past the nine enum constants throws ArrayIndexOutOfBoundsException, so
		// the grid must not have more columns than Columns.
		switch (AsgnJob2ItvColumnProvider.Columns.values()[columnIndex]) {
		case ON_CHASSIS:
			// Only ON_CHASSIS, CNTR_COMM and CNTR_TYPE carry an image. The text for those columns
			// is still filled in by getColumnText.
			return getStatusImage(model.getCntrLenCd(), model.getOnChassisStatus(), model.getContForeAfter());
		case CNTR_COMM:
			return ControlImageUtil.getCntrCommImage(model.getCurContComm());
		case CNTR_TYPE:
			return ControlImageUtil.getCntrTypeImage(model.getCurContType());

		default:
			return null;
		}

	}


	
	/**
	 *  배열변수의 columnIndex에 따른 Column의 Text를 리턴<br> 모델 값을 보여주기 위해서는 Text리턴이 필요함.<br> 모델의 멤버변수를
	 * Text로 보여주기 위해 리턴하도록 
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (!(element instanceof YardMachineInfoDomain)) {
			return "";
		}

		YardMachineInfoDomain model = (YardMachineInfoDomain) element;
		switch (AsgnJob2ItvColumnProvider.Columns.values()[columnIndex]) {
		case CNTR_NO:
			return model.getCurContno();
		case ON_CHASSIS:
			return getOnChassis(model.getStatus());
		case TO_POS:
			return model.getTopos();
		case LADEN_POS:
			return model.getContForeAfter();
		case CNTR_ISO:
			return model.getCurContIso();
		case CNTR_COMM:
			return model.getCurContComm();
		case CNTR_TYPE:
			return model.getCurContType();
		case CARRIER:
			return getCarrier(model.getVessel(), model.getVoyage());
		case IDLE_TIME:
			// The stored value is treated as seconds and shown as whole minutes, e.g. "150" gives
			// "2".
			return getIdleTime(model.getIdleTime());
		default:
			return "";
		}
	}


	/**
	 * 배열변수의 columnIndex에 따른 Column의 Font Color 리턴 
	 */
	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	/**
	 * 배열변수의 columnIndex에 따른 Column의 Back Ground Color 리턴 
	 */
	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Wraps a non-empty status in brackets, e.g. "1" becomes "[1]". A null or empty status leaves
	 * the builder empty before the nvl fallback of a single space.
	 */
	private String getOnChassis(String status) {
		StringBuilder sbOnChassis = new StringBuilder();
		if (!NullChecker.isNullOrEmpty(status)) {
			sbOnChassis.append("[");
			sbOnChassis.append(status);
			sbOnChassis.append("]");
		}

		return NullChecker.nvl(sbOnChassis.toString(), " ");
	}

	private String getIdleTime(String idleSec) {
		String idleTime = "";
		if (!NullChecker.isNullOrEmpty(idleSec)) {
			// Integer division drops the remainder, so "59" shows as "0".
			idleTime = String.valueOf(Long.parseLong(idleSec) / 60);
		}

		return idleTime;
	}

	/**
	 * Joins vessel and voyage as "vessel-voyage", e.g. "ABC" and "012" give "ABC-012". If either
	 * is null or empty, the result is an empty string.
	 */
	private String getCarrier(String vessel, String voyage) {
		StringBuilder sbCarrier = new StringBuilder();
		if (!NullChecker.isNullOrEmpty(vessel) && !NullChecker.isNullOrEmpty(voyage)) {
			sbCarrier.append(vessel);
			sbCarrier.append("-");
			sbCarrier.append(voyage);
		}

		return sbCarrier.toString();
	}

	private Image getStatusImage(String cntrLenCd, String status, String foreAfter) {
		// icon05 is the default. Only an on-chassis status equal to "1" replaces it with the laden
		// position image chosen from the length code and the fore/after value.
		Image img = ResourceManager.getPluginImage("icons/tlc/icon05.png");

		if ("1".equals(status)) {
			img = ControlImageUtil.getLadenPosImage(cntrLenCd, foreAfter);
		}

		return img;
	}
}
