package com.evratia.tos.pno.berth.view;

import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.BerthCodeDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * An Eclipse workbench view for vessel voyage details. Nearly every field holds a reference to one
 * of its SWT input widgets.
 */
public class VesselVoyageDetailView extends ViewPart
{
	
	private Text lashingWorkCompleteTimeText;
	private Text lashingWorkCompleteDateText;
	private Text lashingWorkCommenceTimeText;
	private Text lashingWorkCommenceDateText;
	private Combo vesselTypeCombo;
	private Text monthSeqSeqText;
	private Text monthSeqMonthText;
	private Text monthSeqYearText;
	
	private Button applyButton;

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
	
	/**
	 * Static, so every open instance of this view shares one vessel and voyage; a value set
	 * through one instance is seen by all the others.
	 */
	private static String vessel;
	private static String voyage;
	
	/**
	 * Final, so each constructor must assign it exactly once; the no-argument constructor below
	 * does this.
	 */
	private final BerthUtil berthUtil;	
	
	private Action newAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	
	private VvdCombo vvdCombo;
	
	private String vesselLength;
	
	private Combo bittNoCombo;
	/**
	 * Declared without an access modifier, so other classes in this package can read and replace
	 * the list directly.
	 */
	ArrayList<BerthCodeDomain> berthArrayList;
	
	private Text bulkInboundText;
	private Text bulkOutboundText;
	private Combo cmbCellCd;
	
	private Text arrvMtaText;
	private Text deptMtdText;
	private Text ltaDateText;
	private Text ltaTimeText;
	private Text qurnDateText;
	private Text qurnTimeText;
	private Text cstmsDateText;
	private Text cstmsTimeText;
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
	private Button ttStopButton;
	private Button plannedButton;
	
	private String etbDt;
	
	/**
	 * Starts false for each new instance of the view.
	 */
	private boolean isFocusLost = false;
	
	private TButton btnVvdChange;


	/**
	 * The workbench finds this view by this string, so it must stay identical to the view id
	 * registered for this class. Here it equals the fully qualified class name.
	 */
	public static final String ID = "com.evratia.tos.pno.berth.view.VesselVoyageDetailView";
	
	private static final Logger log =
		Logger.getLogger(VesselVoyageDetailView.class);
	
	

	/**
	 * The constructor.
	 */
	public VesselVoyageDetailView()
	{
		// The workbench calls this no-argument constructor before the view builds its widgets, so
		// the helper is already set when widget setup runs.
		berthUtil = new com.evratia.tos.pno.berth.logic.BerthUtil();
	}
}
