package com.evratia.tos.pno.berth.view;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.berth.model.VoyageStopDomain;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.rcp.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import java.util.ArrayList;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class VesselVoyageDetailView extends ViewPart {

	////////////////////////////////////////////////////////////////////////////////////
	// Widgets
	////////////////////////////////////////////////////////////////////////////////////

	private Text lashingWorkCompleteTimeText;
	private Text lashingWorkCompleteDateText;
	private Text lashingWorkCommenceTimeText;
	private Text lashingWorkCommenceDateText;
	private Combo vesselTypeCombo;
	private Text monthSeqSeqText;
	private Text monthSeqMonthText;
	private Text monthSeqYearText;
	private Text vsaTimeText;
	private Text vsaDateText;
	private Text vsdTimeText;
	private Text vsdDateText;
	private Text voyageConcelText;
	private Text remarksText;
	private Text exceptEmptyText;
	private Button exceptEmptyButton;
	private Combo consortiumCombo;
	private Combo outServiceCombo;
	private Combo inServiceCombo;
	private Combo voyageStatusCombo;
	private Text capacityText;
	private Text lengthText;
	private Text operatorText;
	private Text sternText;
	private Text grossTonText;
	private Text callSignText;
	private Text loadingWorkCompleteTimeText;
	private Text loadingWorkCompleteDateText;
	private Text loadingWorkCommenceTimeText;
	private Text loadingWorkCommenceDateText;
	private Text dischargingWorkCompleteTimeText;
	private Text dischargingWorkCompleteDateText;
	private Text dischargingWorkCommenceTimeText;
	private Text dischargingWorkCommenceDateText;
	private Text actualTimeOfStayText;
	private Text atdTimeText;
	private Text atdDateText;
	private Text atbTimeText;
	private Text atbDateText;
	private Text ataTimeText;
	private Text ataDateText;
	private Text estimatedWorkCompleteTimeText;
	private Text estimatedWorkCompleteDateText;
	private Text estimatedWorkCommenceTimeText;
	private Text estimatedWorkCommenceDateText;
	private Text cctTimeText;
	private Text cctDateText;
	private Text estimatedTimeOfStayText;
	private Text etdTimeText;
	private Text etdDateText;
	private Text etbTimeText;
	private Text etbDateText;
	private Text etaTimeText;
	private Text etaDateText;
	private Text arrivalDraftText;
	private Text sailDraftText;
	private Text noHatchCoversText;
	private Text shiftingText;
	private Text loadingText;
	private Text dischargingText;
	private Text numberOfGCText;
	private Text bridgePositionText;
	private Text startPositionText;
	private Combo alongSideCombo;
	private Combo berthCombo;
	private Combo berthPositionCombo;
	private Text nisVoyageText;
	private Text sailingNumberExternalOutText;
	private Text sailingNumberExternalInText;
	private Text yyyymmseqText;
	private Text firstLineDateText;
	private Text firstLineTimeText;
	private Text lastLineDateText;
	private Text lastLineTimeText;
	private Text gangwaySecuredDateText;
	private Text gangwaySecuredTimeText;
	private Text binsArrangedDateText;
	private Text binsArrangedTimeText;
	private Text lashingMaterialArrangedDateText;
	private Text lashingMaterialArrangedTimeText;
	private Text cranePositionDateText;
	private Text cranePositionTimeText;
	private Text multiTerminalText;
	private Group operatorPodGroup;

	////////////////////////////////////////////////////////////////////////////////////
	// Variables
	////////////////////////////////////////////////////////////////////////////////////

	private static String vessel;
	private static String voyage;

	private final BerthUtil berthUtil;

	private VvdCombo vvdCombo;

	private String vesselLength;

	private Combo bittNoCombo;

	private Text bulkInboundText;

	private Text bulkOutboundText;

	private Combo cmbCellCd;

	/* Assign MTA / MTD */
	private Text arrvMtaText;

	private Text deptMtdText;

	private Text ltaDateText;
	private Text ltaTimeText;
	private Text qurnDateText;
	private Text qurnTimeText;
	private Text cstmsDateText;
	private Text cstmsTimeText;

	/* Delay Reason for Actual & Actual */
	private Text brthWdoText;
	private Combo cmbBrthWdo;
	private Text arrDlayText;
	private Combo cmbArrDlay;
	private Text lsngDlayText;
	private Combo cmbLsngDlay;
	private Text wrkDlayText;
	private Combo cmbWrkDlay;
	private Text depDlayText;
	private Combo cmbDepDlay;

	private Combo cmbVoyCxlReason;
	private Text txtVoyCxlRemarks;

	private Text ttStopText;
	private List lstStop;

	private Button plannedButton;

	private String etbDt;

	/**
	 * Loads voyage information.
	 */
	private void openVesselVoyageData() {

		// This method fills every field of the view from the voyage that is currently selected in
		// vvdCombo, together with its vessel code data and its stop list.
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean(
				"berthVesselVoyageService");

		VoyageDomain voyageDomainParameter = new VoyageDomain();

		// set vessel/voyage with vvdCombo value
		vessel = vvdCombo.getVessel();
		// These fields are static, so the vessel and voyage chosen here are shared by every
		// instance of this view, not just this one.
		voyage = vvdCombo.getVvd().getVoyage();

		voyageDomainParameter.setVessel(vessel);
		voyageDomainParameter.setVoyage(voyage);

		VoyageDomain voyageDomain = null;
		// The voyage lookup runs only when both vessel and voyage are non-empty. Otherwise the
		// method goes to the branch that hides the operator group and resets the widgets.
		if (vessel != null && !"".equals(NullChecker.fixNullString(vessel)) && voyage != null && !"".equals(NullChecker.fixNullString(voyage))) {

			voyageDomain = berthVesselVoyageService.getVsbVoyage(voyageDomainParameter);
		} else {
			voyageDomain = null;
		}

		// The widgets are reset before filling. Fields that a branch below leaves unset therefore
		// show empty rather than values from the previously loaded voyage.
		if (voyageDomain != null) {
			// 위젯들 초기화
			initializeWidgets();

			// Each timestamp is the stored date followed by the trimmed time. The length-14 checks
			// further down accept only an 8-digit date plus a 6-digit time, so any part that is
			// missing or short skips that calculation.
			String etb = voyageDomain.getEstber_date() + voyageDomain.getEstber_time().trim();
			String etd = voyageDomain.getEstdep_date() + voyageDomain.getEstdep_time().trim();
			String atb = voyageDomain.getActber_date() + voyageDomain.getActber_time().trim();
			String atd = voyageDomain.getActdep_date() + voyageDomain.getActdep_time().trim();
			// The raw ETB string (date plus trimmed time) is kept for use outside this method.
			etbDt = etb;

			String ata = voyageDomain.getActarr_date() + voyageDomain.getActarr_time().trim();
			String lta = voyageDomain.getLtaDt();

			String lsngCommence = voyageDomain.getLashwks_date() + voyageDomain.getLashwks_time().trim();

			String dsCommence = voyageDomain.getActwks_date() + voyageDomain.getActwks_time().trim();
			String dsComplete = voyageDomain.getActwkc_date() + voyageDomain.getActwkc_time().trim();
			String ldCommence = voyageDomain.getActwksl_date() + voyageDomain.getActwksl_time().trim();
			String ldComplete = voyageDomain.getActwkcl_date() + voyageDomain.getActwkcl_time().trim();

			yyyymmseqText.setText(voyageDomain.getIvoyageout());
			sailingNumberExternalInText.setText(voyageDomain.getEvoyagein());
			sailingNumberExternalOutText.setText(voyageDomain.getEvoyageout());

			nisVoyageText.setText(voyageDomain.getNisvoyage());

			// Assign `Berth`
			berthUtil.matchComboItem_spliter(berthCombo, voyageDomain.getBerthno(), ":");

			// Assign `Side`
			berthUtil.matchComboItem_spliter(alongSideCombo, voyageDomain.getBerthside(), ":");

			// Assign `Bitt No`
			berthUtil.matchComboData(bittNoCombo, voyageDomain.getBitt_no());

			// Assign `Berth Position`
			berthUtil.matchComboItem_spliter(berthPositionCombo, voyageDomain.getBerthPosition(), ":");

			// Assign `Start Position`
			startPositionText.setText(berthUtil.getTextBeforeSpliter(voyageDomain.getStartpos(), "\\."));

			numberOfGCText.setText(voyageDomain.getCraneqty()); // Assign `Planned GC`
			dischargingText.setText(voyageDomain.getDisvan()); // Assign `Discharging`
			loadingText.setText(voyageDomain.getLoadvan()); // Assign `Loading`
			shiftingText.setText(voyageDomain.getShiftvan()); // Assign `Shifting`
			noHatchCoversText.setText(voyageDomain.getHatchqty()); // Assign `No Hatch Covers`
			berthUtil.matchComboItem_spliter(vesselTypeCombo, voyageDomain.getType(), ":"); // Assign `Vessel Type`
			berthUtil.matchComboItem_spliter(cmbCellCd, voyageDomain.getVslCellCd(), ":");// Assign `Vessel Cell`

			bulkInboundText.setText(voyageDomain.getBulk_inqty()); // Assign `Bulk (Inbound)`
			bulkOutboundText.setText(voyageDomain.getBulk_outqty()); // Assign `Bulk (Outbound)`

			arrvMtaText.setText(voyageDomain.getVoyMta()); // Assign `ARRV MTA`
			deptMtdText.setText(voyageDomain.getVoyMtd()); // Assign `DEPT MTD`
			arrivalDraftText.setText(voyageDomain.getArrivalDraft());
			sailDraftText.setText(voyageDomain.getSailDraft());

			monthSeqYearText.setText(voyageDomain.getYear());
			// Month sequence is split by position. With 9 characters it is year(4), month(2),
			// seq(3). With 6 characters it is year and month only. Any other length keeps the year
			// from getYear and leaves month and seq as they were.
			if (voyageDomain.getMonthseq().length() == 9) {
				monthSeqYearText.setText(voyageDomain.getMonthseq().substring(0, 4));
				monthSeqMonthText.setText(voyageDomain.getMonthseq().substring(4, 6));
				monthSeqSeqText.setText(voyageDomain.getMonthseq().substring(6, 9));
			} else if (voyageDomain.getMonthseq().length() == 6) {
				monthSeqYearText.setText(voyageDomain.getMonthseq().substring(0, 4));
				monthSeqMonthText.setText(voyageDomain.getMonthseq().substring(4, 6));
			}

			// Start - Assign Estimated data
			etaDateText.setText(getFormattedDate(voyageDomain.getEstarr_date()));
			etaTimeText.setText(getFormattedTime(voyageDomain.getEstarr_time()));

			etbDateText.setText(getFormattedDate(voyageDomain.getEstber_date()));
			etbTimeText.setText(getFormattedTime(voyageDomain.getEstber_time()));

			etdDateText.setText(getFormattedDate(voyageDomain.getEstdep_date()));
			etdTimeText.setText(getFormattedTime(voyageDomain.getEstdep_time()));

			// The stay duration is filled only when both ETB and ETD are complete. Otherwise the
			// field keeps the value initializeWidgets left in it. Every gap field in this method
			// drops the last three characters of the string returned by getDateTimeGap.
			if ((etb.length() == 14) && (etd.length() == 14)) {
				String EstgapTime = DateTimeUtil.getDateTimeGap(etb, etd, ".");
				estimatedTimeOfStayText.setText(EstgapTime.substring(0, EstgapTime.length() - 3));
			}

			cctDateText.setText(getFormattedDate(voyageDomain.getCutoff_date()));
			cctTimeText.setText(getFormattedTime(voyageDomain.getCutoff_time()));

			estimatedWorkCommenceDateText.setText(getFormattedDate(voyageDomain.getEstwks_date()));
			estimatedWorkCommenceTimeText.setText(getFormattedTime(voyageDomain.getEstwks_time()));

			// While no ETD is recorded, the stored estimated work-complete value is shown. Once
			// ETD exists, the value comes from the ETW service instead.
			if (StringUtil.isBlank(voyageDomain.getEstdep_date()) && StringUtil.isBlank(voyageDomain.getEstdep_time())) {
				estimatedWorkCompleteDateText.setText(getFormattedDate(voyageDomain.getEstwkc_date()));
				estimatedWorkCompleteTimeText.setText(getFormattedTime(voyageDomain.getEstwkc_time()));
			} else {
				EtwControl control = (EtwControl) ContextFactory.getInstance().ctx.getBean("etwControl");
				String etw = control.getEtw(voyageDomain.getVessel(), voyageDomain.getVoyage());

				// Only the first 12 characters of the ETW string are used, split into an
				// 8-character date and a 4-character time. Shorter results leave the fields
				// untouched.
				if (etw.length() >= 12) {
					estimatedWorkCompleteDateText.setText(getFormattedDate(etw.substring(0, 8)));
					estimatedWorkCompleteTimeText.setText(getFormattedTime(etw.substring(8, 12)));
				}
			}
			// End - Assign Estimated data

			// Start - Assign Actual data
			ataDateText.setText(getFormattedDate(voyageDomain.getActarr_date()));
			ataTimeText.setText(getFormattedTime(voyageDomain.getActarr_time()));

			atbDateText.setText(getFormattedDate(voyageDomain.getActber_date()));
			atbTimeText.setText(getFormattedTime(voyageDomain.getActber_time()));

			atdDateText.setText(getFormattedDate(voyageDomain.getActdep_date()));
			atdTimeText.setText(getFormattedTime(voyageDomain.getActdep_time()));

			if ((atb.length() == 14) && (atd.length() == 14)) {
				String ActgapTime = DateTimeUtil.getDateTimeGap(atb, atd, ".");
				actualTimeOfStayText.setText(ActgapTime.substring(0, ActgapTime.length() - 3));
			}

			// Start - Assign Discharging
			dischargingWorkCommenceDateText.setText(getFormattedDate(voyageDomain.getActwks_date()));
			dischargingWorkCommenceTimeText.setText(getFormattedTime(voyageDomain.getActwks_time()));

			dischargingWorkCompleteDateText.setText(getFormattedDate(voyageDomain.getActwkc_date()));
			dischargingWorkCompleteTimeText.setText(getFormattedTime(voyageDomain.getActwkc_time()));
			// End - Assign Discharging

			// Start - Assign Loading
			loadingWorkCommenceDateText.setText(getFormattedDate(voyageDomain.getActwksl_date()));
			loadingWorkCommenceTimeText.setText(getFormattedTime(voyageDomain.getActwksl_time()));

			loadingWorkCompleteDateText.setText(getFormattedDate(voyageDomain.getActwkcl_date()));
			loadingWorkCompleteTimeText.setText(getFormattedTime(voyageDomain.getActwkcl_time()));
			// End - Assign Loading

			// Start - Assign Lashing
			lashingWorkCommenceDateText.setText(getFormattedDate(voyageDomain.getLashwks_date()));
			lashingWorkCommenceTimeText.setText(getFormattedTime(voyageDomain.getLashwks_time()));

			lashingWorkCompleteDateText.setText(getFormattedDate(voyageDomain.getLashwkc_date()));
			lashingWorkCompleteTimeText.setText(getFormattedTime(voyageDomain.getLashwkc_time()));
			// End - Assign Lashing
			// End - Assign Actual data

			// Start - Assign Vessel Data
			BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean(
					"berthShipCodeService");

			VesselCodeDomain vesselCodeDomain = berthShipCodeService.getVesselCode_vesselVoyageDetail(voyageDomain.getVessel());

			vesselLength = vesselCodeDomain.getCdvVslLength();
			callSignText.setText(vesselCodeDomain.getCdvVslCallsign());
			grossTonText.setText(vesselCodeDomain.getCdvVslGrosston());
			sternText.setText(berthUtil.getTextBeforeSpliter(vesselCodeDomain.getCdvVslStern(), "\\."));
			operatorText.setText(vesselCodeDomain.getCdvVslOperator());
			lengthText.setText(berthUtil.getTextBeforeSpliter(vesselCodeDomain.getCdvVslLength(), "\\."));
			capacityText.setText(vesselCodeDomain.getCdvVslCapacity());
			// End - Assign Vessel Data

			// Start - Assign Status Data
			berthUtil.matchComboItem_spliter(voyageStatusCombo, voyageDomain.getStatus(), ":");
			berthUtil.matchComboItem_spliter(inServiceCombo, voyageDomain.getInservice(), ":");
			berthUtil.matchComboItem_spliter(outServiceCombo, voyageDomain.getOutservice(), ":");
			berthUtil.matchComboItem_spliter(consortiumCombo, voyageDomain.getConsortium(), ":");
			exceptEmptyText.setText(voyageDomain.getExcept_mty());

			// The checkbox is ticked only for exactly "Y". Any other value, including null, leaves
			// it unticked.
			if ("Y".equals(voyageDomain.getExcept_mty())) {
				exceptEmptyButton.setSelection(true);
			} else {
				exceptEmptyButton.setSelection(false);
			}

			multiTerminalText.setText(voyageDomain.getMulti_terminal());

			remarksText.setText(voyageDomain.getRemark());
			voyageConcelText.setText(voyageDomain.getCancel());

			// End - Assign Status Data

			// Start - Assign Voyage Cancel Data
			cmbVoyCxlReason.setText(NullChecker.fixNullString(voyageDomain.getVoyCxlRsnCd()));
			txtVoyCxlRemarks.setText(NullChecker.fixNullString(voyageDomain.getVoyCxlRmk()));
			// End - Assign Voyage Cancel Data

			// Start - Assign Stop Data
			ttStopText.setText(NullChecker.fixNullString(voyageDomain.getTtlStopTime()));
			VoyageStopDomain param = new VoyageStopDomain();
			param.setVessel(vessel);
			param.setVoyage(voyage);
			ArrayList<VoyageStopDomain> listStopTime = berthVesselVoyageService.getListVoyageStop(param);

			// The stop list is cleared before refilling, so loading a voyage again does not
			// duplicate its stop entries.
			lstStop.removeAll();
			for (VoyageStopDomain voyageStopDomain : listStopTime) {

				// Each entry is the stop reason and its interval, joined by a run of spaces.
				lstStop.add(voyageStopDomain.getRsnDesc() + "          " + voyageStopDomain.getStopItval());

			}
			// End - Assign Stop Data

			// VSA
			vsaDateText.setText(getFormattedDate(voyageDomain.getVsftarr_date()));
			vsaTimeText.setText(getFormattedTime(voyageDomain.getVsftarr_time()));

			// VSD
			vsdDateText.setText(getFormattedDate(voyageDomain.getVsftdep_date()));
			vsdTimeText.setText(getFormattedTime(voyageDomain.getVsftdep_time()));

			// The berth window delay runs from ATA to LTA. LTA is used as stored, without a
			// separate time part, so it must already be a full 14-character timestamp.
			if ((ata.length() == 14) && (lta.length() == 14)) {
				String strBrthWdoTime = DateTimeUtil.getDateTimeGap(ata, lta, ".");
				brthWdoText.setText(strBrthWdoTime.substring(0, strBrthWdoTime.length() - 3));
			}
			cmbBrthWdo.setText(NullChecker.fixNullString(voyageDomain.getBrthWdoRsnCd()));

			// The arrival delay is computed only when both timestamps are complete and an MTA is
			// present. Double.parseDouble below would throw on a blank MTA.
			if ((atb.length() == 14) && (ata.length() == 14) && !StringUtil.isBlank(voyageDomain.getVoyMta())) {
				String strMinus = "";

				String strArrival = atb;
				String strDeparture = ata;

				// get minute GAP time
				double mmArrDlay = DateTimeUtil.getGapTimeReturnMinute(strArrival, strDeparture, "yyyyMMddHHmmss");

				// The duration may come back unsigned, so it is negated when the arrival string is
				// numerically later than the berthing string. Both strings are 14-digit
				// yyyyMMddHHmmss values, so numeric order matches time order.
				if (Double.parseDouble(strDeparture) > Double.parseDouble(strArrival)) {
					mmArrDlay = -mmArrDlay;
				}

				// Gap - MTA
				mmArrDlay = mmArrDlay - Double.parseDouble(voyageDomain.getVoyMta());

				// A negative remainder means the vessel berthed faster than the assigned MTA
				// allows. The sign is kept apart here and the hours and minutes are built from the
				// absolute value, so the minus sign appears only once, at the front.
				if (mmArrDlay < 0) {
					// GAP TIME 이 음수이므로, 문자열 '-' 를 붙인다
					strMinus = "-";
				}
				// 절댓값을반환한다!
				double absMMArrDlay = Math.abs(mmArrDlay);

				// 60이상이면 시간 단위계산;
				double mm = absMMArrDlay;

				// Only the minute part within the hour is kept here. For 125 minutes, mm becomes
				// 5.
				if (mm > 59) {
					mm = mm % 60;
				}

				// Subtracting the leftover minutes leaves a whole number of hours. For 125 minutes
				// this gives (125 - 5) / 60 = 2, so the field shows "02.05".
				double hh = Math.floor((absMMArrDlay - mm) / 60);

				String hour = String.valueOf((int) hh);
				String min = String.valueOf((int) mm);
				// 시간 단위에 10미만일시 0추가해 적용한다;
				if (hh < 10) {
					hour = "0" + hour;
				}
				// 분 단위에 10미만일시 0추가해 적용한다;
				if (mm < 10) {
					min = "0" + min;
				}

				// The result reads [-]HH.MM. For a 150-minute gap and an MTA of 90, the field
				// shows "01.00". For a 60-minute gap and an MTA of 90, it shows "-00.30". Hours of
				// 100 or more are not padded and show all of their digits.
				arrDlayText.setText((strMinus + hour) + "." + min);
			}
			cmbArrDlay.setText(NullChecker.fixNullString(voyageDomain.getArrDlayRsnCd()));

			if ((lsngCommence.length() == 14) && (atb.length() == 14)) {
				String strlsngDlayTime = DateTimeUtil.getDateTimeGap(atb, lsngCommence, ".");
				lsngDlayText.setText(strlsngDlayTime.substring(0, strlsngDlayTime.length() - 3));
			}
			cmbLsngDlay.setText(NullChecker.fixNullString(voyageDomain.getLsngDlayRsnCd()));

			// Dlay (RC) - `DS 작업` 과 `LB 작업` 중 이른 시각 기준
			if ((dsCommence.length() == 14) && (ldCommence.length() == 14)
					&& (atb.length() == 14)) {
				String strWrkCommence = dsCommence;

				// DS 작업 및 LB 작업 중 이른 시간을 기준한다;
				if (Long.parseLong(dsCommence) > Long.parseLong(ldCommence)) {
					strWrkCommence = ldCommence;
				}

				String strWrkDlayTime = DateTimeUtil.getDateTimeGap(atb, strWrkCommence, ".");
				wrkDlayText.setText(strWrkDlayTime.substring(0, strWrkDlayTime.length() - 3));
			}
			cmbWrkDlay.setText(NullChecker.fixNullString(voyageDomain.getWrkDlayRsnCd()));

			// Dlay (DR) - `DS 작업` 과 `LB 작업` 중 늦은 시각 기준!!!
			if ((dsComplete.length() == 14) && (ldComplete.length() == 14)
					&& (atd.length() == 14)) {
				String strWrkComplete = ldComplete;

				// DS 작업 및 LB 작업 중 늦은 시간을 기준한다;
				if (Long.parseLong(dsComplete) > Long.parseLong(ldComplete)) {
					strWrkComplete = dsComplete;
				}

				String strDepDlayTime = DateTimeUtil.getDateTimeGap(strWrkComplete, atd,
				        ".");
				depDlayText.setText(strDepDlayTime.substring(0, strDepDlayTime.length() - 3));
			}
			cmbDepDlay.setText(NullChecker.fixNullString(voyageDomain.getDepDlayRsnCd()));

			// Time Sheet
			if (!voyageDomain.getFirstLine_datetime().isEmpty() && voyageDomain.getFirstLine_datetime().length() == 14) {
				firstLineDateText.setText(getFormattedDate(voyageDomain.getFirstLine_datetime().substring(0, 8)));
				firstLineTimeText.setText(getFormattedTime(voyageDomain.getFirstLine_datetime().substring(8, 14)));
			} else {
				firstLineDateText.setText("");
				firstLineTimeText.setText("");
			}

			if (!voyageDomain.getLastLine_datetime().isEmpty() && voyageDomain.getLastLine_datetime().length() == 14) {
				lastLineDateText.setText(getFormattedDate(voyageDomain.getLastLine_datetime().substring(0, 8)));
				lastLineTimeText.setText(getFormattedTime(voyageDomain.getLastLine_datetime().substring(8, 14)));
			} else {
				lastLineDateText.setText("");
				lastLineTimeText.setText("");
			}

			if (!voyageDomain.getGangwaySecured_datetime().isEmpty() && voyageDomain.getGangwaySecured_datetime().length() == 14) {
				gangwaySecuredDateText.setText(getFormattedDate(voyageDomain.getGangwaySecured_datetime().substring(0, 8)));
				gangwaySecuredTimeText.setText(getFormattedTime(voyageDomain.getGangwaySecured_datetime().substring(8, 14)));
			} else {
				gangwaySecuredDateText.setText("");
				gangwaySecuredTimeText.setText("");
			}

			if (!voyageDomain.getBinsArranged_datetime().isEmpty() && voyageDomain.getBinsArranged_datetime().length() == 14) {
				binsArrangedDateText.setText(getFormattedDate(voyageDomain.getBinsArranged_datetime().substring(0, 8)));
				binsArrangedTimeText.setText(getFormattedTime(voyageDomain.getBinsArranged_datetime().substring(8, 14)));
			} else {
				binsArrangedDateText.setText("");
				binsArrangedTimeText.setText("");
			}

			if (!voyageDomain.getLashingMaterialArranged_datetime().isEmpty() && voyageDomain.getLashingMaterialArranged_datetime().length() == 14) {
				lashingMaterialArrangedDateText.setText(getFormattedDate(voyageDomain.getLashingMaterialArranged_datetime().substring(0, 8)));
				lashingMaterialArrangedTimeText.setText(getFormattedTime(voyageDomain.getLashingMaterialArranged_datetime().substring(8, 14)));
			} else {
				lashingMaterialArrangedDateText.setText("");
				lashingMaterialArrangedTimeText.setText("");
			}

			if (!voyageDomain.getCranePosition_datetime().isEmpty() && voyageDomain.getCranePosition_datetime().length() == 14) {
				cranePositionDateText.setText(getFormattedDate(voyageDomain.getCranePosition_datetime().substring(0, 8)));
				cranePositionTimeText.setText(getFormattedTime(voyageDomain.getCranePosition_datetime().substring(8, 14)));

			} else {
				cranePositionDateText.setText("");
				cranePositionTimeText.setText("");
			}

			if (!voyageDomain.getLtaDt().isEmpty() && voyageDomain.getLtaDt().length() == 14) {
				ltaDateText.setText(getFormattedDate(voyageDomain.getLtaDt().substring(0, 8)));
				ltaTimeText.setText(getFormattedTime(voyageDomain.getLtaDt().substring(8, 14)));
			} else {
				ltaDateText.setText("");
				ltaTimeText.setText("");
			}

			if (!voyageDomain.getQurnDt().isEmpty() && voyageDomain.getQurnDt().length() == 14) {
				qurnDateText.setText(getFormattedDate(voyageDomain.getQurnDt().substring(0, 8)));
				qurnTimeText.setText(getFormattedTime(voyageDomain.getQurnDt().substring(8, 14)));
			} else {
				qurnDateText.setText("");
				qurnTimeText.setText("");
			}

			if (!voyageDomain.getCstmsDt().isEmpty() && voyageDomain.getCstmsDt().length() == 14) {
				cstmsDateText.setText(getFormattedDate(voyageDomain.getCstmsDt().substring(0, 8)));
				cstmsTimeText.setText(getFormattedTime(voyageDomain.getCstmsDt().substring(8, 14)));
			} else {
				cstmsDateText.setText("");
				cstmsTimeText.setText("");
			}

            //Lay Time
        	String start = berthUtil.getTextWithoutSpliter(estimatedWorkCompleteDateText.getText(), "-") + berthUtil.getTextWithoutSpliter(estimatedWorkCompleteTimeText.getText(),":") + "00";
        	String end = "";

        	// DEPARTED 상태면 ATD 값을, A/W/P 상태면 ETD 값을 사용함.
        	if("D".equals(voyageDomain.getStatus())) {
        		// Status D takes the actual departure as the end. Statuses A, W and P take the
        		// estimated departure. Any other status leaves end empty, and the lay time is
        		// skipped.
        		end = berthUtil.getTextWithoutSpliter(atdDateText.getText(), "-") + berthUtil.getTextWithoutSpliter(atdTimeText.getText(),":") + "00";
        	}else if("A".equals(voyageDomain.getStatus())||"W".equals(voyageDomain.getStatus())||"P".equals(voyageDomain.getStatus())) {
        		end = berthUtil.getTextWithoutSpliter(etdDateText.getText(), "-") + berthUtil.getTextWithoutSpliter(etdTimeText.getText(),":") + "00";
        	}

        	// Lay time is computed only when both ends produced 14 characters. The work-complete
        	// and departure fields above must therefore be filled before this point. A negative
        	// gap is turned into its positive value.
        	if ( (start.length() == 14) && (end.length() == 14) ) {
        		//작업시간 계산
        		String layby = DateTimeUtil.getDateTimeGap(start, end, ".");
        		layby = layby.substring(0, layby.length()-3);

        		if (NumberUtil.getStrTofloat(layby) < 0) {
        				layby = NumberUtil.getStrTofloat(layby) * (-1) + "";
        		}

        	}

			// The bridge position is set after all other fields have been filled.
			bridgePositionText.setText(getBridgePosition());

			operatorPodGroup.setVisible(true);

			plannedButton.setSelection("Y".equals(voyageDomain.getPlannedFlag()));

		} else {
			// The operator group is hidden when no voyage was found, and all widgets are cleared
			// so that nothing from an earlier voyage remains.
			operatorPodGroup.setVisible(false);

			initializeWidgets();
		}

	}

}
