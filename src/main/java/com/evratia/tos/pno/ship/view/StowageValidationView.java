/*
 * Runs a set of stowage checks for the active vessel and voyage and lists the offending entries in
 * one grid table, inside an Eclipse view. validate() clears the table, reloads bay/row weight
 * limits from the active vessel profile and builds one StowageDomain holding the vessel and
 * voyage. It then calls one section builder per check, and each builder asks the
 * StowageValidationControl bean for its result list. Each builder appends its rows to the shared
 * table in a fixed order. The checkboxes only choose which sections the next run includes. A run
 * happens at creation, from the toolbar Search action, on a ship plan broadcast or through
 * refreshView().
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.sync.refresh.broadcastable.ShipPlanRefreshable;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.ship.control.StowageValidationControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.StowageDomain;
import com.evratia.tos.grid.gtable.GProperty;
import com.evratia.tos.grid.gtable.GTable;
import com.evratia.tos.grid.gtable.GTableColumn;
import com.evratia.tos.grid.gtable.GTableItem;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.profile.VesselBasicInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

/**
 * Implementing ShipPlanRefreshable is what lets a ship plan broadcast reach broadcast_ShipPlan and
 * rerun the checks.
 */
public class StowageValidationView extends ViewPart implements ShipPlanRefreshable {

	private static final Logger log = Logger.getLogger(StowageValidationView.class);
	/**
	 * The single grid holds every section stacked vertically; it must exist before the first
	 * validate(), which starts by clearing it.
	 */
	private GTable table;

	/**
	 * View id, identical to the fully qualified class name.
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.StowageValidationView";

	/**
	 * Fetched by bean name once in createPartControl and reused by every section builder, so it
	 * must be set before the first validate().
	 */
	private StowageValidationControl stowageValidationService;

	/**
	 * Each checkbox is read by validate() at run time to decide whether its section is built;
	 * toggling one changes nothing until the next run.
	 */
	private Button highcubicLimitButton;
	private Button weightLimitButton;
	private Button voidSpaceButton;
	private Button portRotationButton;
	private Button planSequenceButton;
	private Button movinsButton;
	private Button btnDuplicatedPlanSequence;

	/**
	 * Basic info of the active vessel profile; its bay count bounds the loop that fills
	 * weightLimitByBayRow.
	 */
	private VesselBasicInfoDomain vesselBasicInfoDomain;

	/**
	 * Weight limit per bay, row and deck/hold; stays null until a run finds an active profile.
	 */
	private HashMap<String, Float> weightLimitByBayRow;

	/**
	 * Places a four-column strip of checkboxes above the table, which takes all remaining space.
	 * The service is fetched before validate() so the first run can query it, and the table is
	 * filled once before the toolbar is added.
	 */
	@Override
	public void createPartControl(Composite parent) {

		GridLayout gridLayout = new GridLayout();
		gridLayout.makeColumnsEqualWidth = true;
		parent.setLayout(gridLayout);
		Composite optionComposite = new Composite(parent, SWT.NONE);
		GridData gd_optionComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		optionComposite.setLayoutData(gd_optionComposite);
		GridLayout gridLayout_1 = new GridLayout();
		// Four equal columns hold the seven checkboxes plus one blank label, so they wrap into two
		// rows of four.
		gridLayout_1.numColumns = 4;
		gridLayout_1.horizontalSpacing = 10;
		gridLayout_1.makeColumnsEqualWidth = true;
		optionComposite.setLayout(gridLayout_1);

		voidSpaceButton = new Button(optionComposite, SWT.CHECK);
		GridData gd = new GridData();
		voidSpaceButton.setLayoutData(gd);
		voidSpaceButton.setText("Unplanned Space");
		// All checkboxes start selected, so the run made at creation shows every section.
		voidSpaceButton.setSelection(true);

		highcubicLimitButton = new Button(optionComposite, SWT.CHECK);
		GridData gd1 = new GridData();
		highcubicLimitButton.setLayoutData(gd1);
		highcubicLimitButton.setText("HighCubic Limit");
		highcubicLimitButton.setSelection(true);

		weightLimitButton = new Button(optionComposite, SWT.CHECK);
		GridData gd2 = new GridData();
		weightLimitButton.setLayoutData(gd2);
		weightLimitButton.setText("Weight Limit");
		weightLimitButton.setSelection(true);

		// The empty label fills the fourth cell of the first row, so Port Rotation starts the
		// second row.
		Label label = new Label(optionComposite, SWT.NONE);

		portRotationButton = new Button(optionComposite, SWT.CHECK);
		GridData gd4 = new GridData();
		portRotationButton.setLayoutData(gd4);
		portRotationButton.setText("Port Rotation");
		portRotationButton.setSelection(true);

		planSequenceButton = new Button(optionComposite, SWT.CHECK);
		GridData gd_planSequenceButton = new GridData();
		planSequenceButton.setLayoutData(gd_planSequenceButton);
		planSequenceButton.setText("Reversed Sequence");
		planSequenceButton.setSelection(true);

		btnDuplicatedPlanSequence = new Button(optionComposite, SWT.CHECK);
		btnDuplicatedPlanSequence.setLayoutData(new GridData());
		btnDuplicatedPlanSequence.setText("Duplicated Plan Sequence");
		btnDuplicatedPlanSequence.setSelection(true);

		movinsButton = new Button(optionComposite, SWT.CHECK);
		movinsButton.setLayoutData(new GridData());
		movinsButton.setText("Inconsistency with Movins");
		movinsButton.setSelection(true);

		table = new GTable(parent, GProperty.ITEM_SELECTION | GProperty.SINGLE_SELECTION);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Five fixed columns of widths 30, 30, 60, 30 and 100 hold the counter, L/D, stowage or
		// bay/row, D/H and container. The loop runs for i = 6 to 14, adding nine more columns of
		// width 50. That gives 14 columns, indices 0 to 13, which is exactly what the MOVINS
		// section fills.
		new GTableColumn(table, "", 30, SWT.CENTER, false);
		new GTableColumn(table, "", 30, SWT.CENTER, false);
		new GTableColumn(table, "", 60, SWT.CENTER, false);
		new GTableColumn(table, "", 30, SWT.CENTER, false);
		new GTableColumn(table, "", 100, SWT.CENTER, false);
		for (int i = 6; i < 15; i++) {
			new GTableColumn(table, "", 50, SWT.CENTER, false);
		}
		
		// The bean registered under this name is cast to StowageValidationControl; it is fetched
		// only here and reused for every later run.
		stowageValidationService = (StowageValidationControl)ContextFactory.getInstance().ctx.getBean("stowageValidationService");
		validate();

		initializeToolBar();
	}
	
	/**
	 * Rebuilds weightLimitByBayRow from the active vessel profile. With no active profile it
	 * returns before touching either field, so on a first run the map stays null and every lookup
	 * falls back to the default in getWeightLimitByBayRow.
	 */
	private void setVesselProfileInfo(){
		invokeVesselProfile();

		if(VesselCache.getActiveProfile() == null)	return;
		
		this.vesselBasicInfoDomain = VesselCache.getActiveProfile().getBasicInfoDomain();
		// A new map on each call means a bay/row missing from the current profile gets the default
		// limit rather than an entry from an earlier call.
		this.weightLimitByBayRow = new HashMap<String, Float>();
		
		// key: bay + row + "D" (deck) or "H" (hold)
		for(int i =0; i < vesselBasicInfoDomain.getTotalBays(); i++){
			// Bays are read by index up to getTotalBays(), so the bay type array must hold at
			// least that many entries.
			VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);
			
			for(int j = 0; j < bayTypeDomain.getDeckRowArray().size(); j++){
				// Deck and hold rows of the same bay and row get separate keys through their
				// suffixes. If a key repeats, the weight put last wins.
				weightLimitByBayRow.put(bayTypeDomain.getBayNo() + bayTypeDomain.getDeckRowArray().get(j).getRowNo() + "D", bayTypeDomain.getDeckRowArray().get(j).getWeight());
			}
			for(int j = 0; j < bayTypeDomain.getHoldRowArray().size(); j++){
				weightLimitByBayRow.put(bayTypeDomain.getBayNo() + bayTypeDomain.getHoldRowArray().get(j).getRowNo() + "H", bayTypeDomain.getHoldRowArray().get(j).getWeight());
			}
		}
	}
	
	/**
	 * Returns the limit for a key of bay + row + deck/hold. When the map is null or has no entry
	 * for the key it returns 1000000.0, so such a stack is listed only if it weighs more than
	 * that.
	 */
	private float getWeightLimitByBayRow(String bayRow){
		float value = 1000000.0f;
		if(this.weightLimitByBayRow != null && this.weightLimitByBayRow.get(bayRow) != null) value = this.weightLimitByBayRow.get(bayRow).floatValue();
		return value;
	}


	/**
	 * 검증작업을 한다.
	 */
	private void validate() {
		// Clearing first means each run rebuilds the whole table from scratch; sections are never
		// updated in place.
		table.removeAll();

		// The weight limits are reloaded on each run, so they are those of the active vessel.
		setVesselProfileInfo();

		// Every section queries with this same vessel and voyage, read from VesselCache at the
		// start of the run.
		StowageDomain param = new StowageDomain();
		param.setVessel(VesselCache.getActiveVessel());
		param.setVoyage(VesselCache.getActiveVoyage());

		// A blank, non-selectable row sits at the top, before the first section title.
		GTableItem spaceTableItem = new GTableItem(table);
		spaceTableItem.setSelectable(false);

		// This section has no checkbox, so it is always built and always appears first.
		setDuplicatedPlanContainerTableItem(param);
		
		// The remaining sections follow in this fixed order, each only if its checkbox is selected
		// at the moment of the run.
		if (voidSpaceButton.getSelection()) {
			setVoidSpaceTableItem(param);
		}

		if (highcubicLimitButton.getSelection()) {
			setHightCubicLimitTablItem(param);
		}

		if (weightLimitButton.getSelection()) {
			setWeightLimitTableItem(param);
		}

		if (portRotationButton.getSelection()) {
			setReversedPortRotationTableItem(param);
		}

		if (planSequenceButton.getSelection()) {
			setReversedPlanSequenceTableItem(param);
		}

		if (btnDuplicatedPlanSequence.getSelection()) {
			setDuplicatedPlanSequenceTableItem(param);
		}

		if (movinsButton.getSelection()) {
			setMovinsPropertyTableItem(param);
		}
	}

	/**
	 * Lists positions returned by getVoidSpace. Every section builder appends, in this order, a
	 * title row, a non-selectable header row, one numbered row per result and a blank separator
	 * row. The title's width argument matches the number of columns the section fills, four here.
	 */
	private void setVoidSpaceTableItem(StowageDomain param) {
		GTableItem item;
		GTableItem title = new GTableItem(table);
		title.setText(0, "Unplanned Space", 4, 1, CColor.getSlateGray(), CColor.getWhite());

		GTableItem voidSpaceTableItem = new GTableItem(table);
		voidSpaceTableItem.setSelectable(false);
		voidSpaceTableItem.setText(0, "", CColor.getSlateGray(), CColor.getWhite());
		voidSpaceTableItem.setText(1, "L/D", CColor.getOrange(), CColor.getBlack());
		voidSpaceTableItem.setText(2, "Stowage", CColor.getOrange(), CColor.getBlack());
		voidSpaceTableItem.setText(3, "D/H", CColor.getOrange(), CColor.getBlack());

		// Results are rendered in the order the service returns them.
		ArrayList<StowageDomain> list = stowageValidationService.getVoidSpace(param);
		int count = 0;
		// count numbers rows from 1 within this section only; the next section starts again at 1.
		for (StowageDomain re : list) {
			item = new GTableItem(table);
			count ++;

			item.setText(0, Integer.toString(count), CColor.getSlateGray(), CColor.getWhite());
			// The L/D column is written as a constant "L" here, not taken from the result.
			item.setText(1, "L");
			item.setText(2, re.getStowage());
			item.setText(3, re.getDeckHold());
		}

		// The trailing blank row separates this section from the next; each builder ends with one.
		GTableItem spaceTableItem = new GTableItem(table);
		spaceTableItem.setSelectable(false);
	}

	/**
	 * Shows every row that getHighCubicLimitByBayRow returns, with its quantity and limit as
	 * delivered; unlike the weight section, no comparison is made here.
	 */
	private void setHightCubicLimitTablItem(StowageDomain param) {
		GTableItem item;
		GTableItem title = new GTableItem(table);
		title.setText(0, "Over Limit HighCubic Stacking by BayRow", 6, 1, CColor.getSlateGray(), CColor.getWhite());

		GTableItem highCubicLimitTableItem = new GTableItem(table);
		highCubicLimitTableItem.setSelectable(false);
		highCubicLimitTableItem.setText(0, "", CColor.getSlateGray(), CColor.getWhite());
		highCubicLimitTableItem.setText(1, "L/D", CColor.getOrange(), CColor.getBlack());
		highCubicLimitTableItem.setText(2, "BayRow", CColor.getOrange(), CColor.getBlack());
		highCubicLimitTableItem.setText(3, "D/H", CColor.getOrange(), CColor.getBlack());
		highCubicLimitTableItem.setText(4, "Stacking", CColor.getOrange(), CColor.getBlack());
		highCubicLimitTableItem.setText(5, "Limit", CColor.getOrange(), CColor.getBlack());

		ArrayList<StowageDomain> list = stowageValidationService.getHighCubicLimitByBayRow(param);

		int count = 0;
		for (StowageDomain re : list) {
			item = new GTableItem(table);
			count ++;

			item.setText(0, Integer.toString(count), CColor.getSlateGray(), CColor.getWhite());
			item.setText(1, "L");
			// Bay and row are joined into one BayRow cell, so bay "12" and row "04" show as
			// "1204".
			item.setText(2, re.getBay() + re.getRow());
			item.setText(3, re.getDeckHold());
			item.setText(4, re.getHighCubicQuantity());
			item.setText(5, re.getHighCubicLimit());
		}

		GTableItem spaceTableItem = new GTableItem(table);
		spaceTableItem.setSelectable(false);
	}

	/**
	 * The rows from getStackingWeightByBayRow are filtered here against the profile limits before
	 * display. Because of that, count numbers only the rows that are kept.
	 */
	private void setWeightLimitTableItem(StowageDomain param) {
		GTableItem item;
		GTableItem title = new GTableItem(table);
		title.setText(0, "Over Weight Container Stacking by BayRow", 6, 1, CColor.getSlateGray(), CColor.getWhite());

		GTableItem weightLimitTableItem = new GTableItem(table);
		weightLimitTableItem.setSelectable(false);
		weightLimitTableItem.setText(0, "", CColor.getSlateGray(), CColor.getWhite());
		weightLimitTableItem.setText(1, "L/D", CColor.getOrange(), CColor.getBlack());
		weightLimitTableItem.setText(2, "BayRow", CColor.getOrange(), CColor.getBlack());
		weightLimitTableItem.setText(3, "D/H", CColor.getOrange(), CColor.getBlack());
		weightLimitTableItem.setText(4, "Staking", CColor.getOrange(), CColor.getBlack());
		weightLimitTableItem.setText(5, "Limit", CColor.getOrange(), CColor.getBlack());

		ArrayList<StowageDomain> list = stowageValidationService.getStackingWeightByBayRow(param);

		int count = 0;
		float limitWeight;
		for (StowageDomain re : list) {
			// The key must match the profile key format: bay "12", row "04" on deck "D" gives
			// "1204D".
			limitWeight = getWeightLimitByBayRow(re.getBay() + re.getRow() + re.getDeckHold());
			// only stacks heavier than the bay/row limit are listed
			if(!(limitWeight < Float.parseFloat(NullChecker.fixNullStringToZero(re.getWeight())))) continue;
			
			item = new GTableItem(table);
			count ++;

			item.setText(0, Integer.toString(count), CColor.getSlateGray(), CColor.getWhite());
			item.setText(1, "L");
			item.setText(2, re.getBay() + re.getRow());
			item.setText(3, re.getDeckHold());
			item.setText(4, re.getWeight());
			// The limit column shows the float that was compared, including the 1000000.0 default
			// when the profile has no entry.
			item.setText(5, Float.toString(limitWeight));
		}

		GTableItem spaceTableItem = new GTableItem(table);
		spaceTableItem.setSelectable(false);
	}

	/**
	 * A seven-column section fed by getReversedPortRotation. Its last column is the port, coloured
	 * per row.
	 */
	private void setReversedPortRotationTableItem(StowageDomain param) {
		GTableItem item;
		GTableItem title = new GTableItem(table);
		title.setText(0, "Reversed Port Rotation", 7, 1, CColor.getSlateGray(), CColor.getWhite());

		GTableItem portRotationTableItem = new GTableItem(table);
		portRotationTableItem.setSelectable(false);
		portRotationTableItem.setText(0, "", CColor.getSlateGray(), CColor.getWhite());
		portRotationTableItem.setText(1, "L/D", CColor.getOrange(), CColor.getBlack());
		portRotationTableItem.setText(2, "Stowage", CColor.getOrange(), CColor.getBlack());
		portRotationTableItem.setText(3, "D/H", CColor.getOrange(), CColor.getBlack());
		portRotationTableItem.setText(4, "Container", CColor.getOrange(), CColor.getBlack());
		portRotationTableItem.setText(5, "Seq.", CColor.getOrange(), CColor.getBlack());
		portRotationTableItem.setText(6, "Port", CColor.getOrange(), CColor.getBlack());

		ArrayList<StowageDomain> list = stowageValidationService.getReversedPortRotation(param);
		int count = 0;
		for (StowageDomain re : list) {
			item = new GTableItem(table);
			count ++;

			item.setText(0, Integer.toString(count), CColor.getSlateGray(), CColor.getWhite());
			item.setText(1, "L");
			item.setText(2, re.getStowage());
			item.setText(3, re.getDeckHold());
			item.setText(4, re.getContno());
			item.setText(5, re.getPlanseq());
			// The port cell takes its background and foreground from the row's port colour strings
			// via CColor.hexToRgb.
			item.setText(6, re.getPort(), CColor.hexToRgb(re.getPortBackcolor()), CColor.hexToRgb(re.getPortForecolor()));
		}

		GTableItem spaceTableItem = new GTableItem(table);
		spaceTableItem.setSelectable(false);
	}

	/**
	 * Same seven-column layout as the port rotation section, fed by getReversedPlanSequence.
	 */
	private void setReversedPlanSequenceTableItem(StowageDomain param) {
		GTableItem item;
		GTableItem title = new GTableItem(table);
		title.setText(0, "Reversed Sequence", 7, 1, CColor.getSlateGray(), CColor.getWhite());

		GTableItem reversedPlanSequenceTableItem = new GTableItem(table);
		reversedPlanSequenceTableItem.setSelectable(false);
		reversedPlanSequenceTableItem.setText(0, "", CColor.getSlateGray(), CColor.getWhite());
		reversedPlanSequenceTableItem.setText(1, "L/D", CColor.getOrange(), CColor.getBlack());
		reversedPlanSequenceTableItem.setText(2, "Stowage", CColor.getOrange(), CColor.getBlack());
		reversedPlanSequenceTableItem.setText(3, "D/H", CColor.getOrange(), CColor.getBlack());
		reversedPlanSequenceTableItem.setText(4, "Container", CColor.getOrange(), CColor.getBlack());
		reversedPlanSequenceTableItem.setText(5, "Seq.", CColor.getOrange(), CColor.getBlack());
		reversedPlanSequenceTableItem.setText(6, "Port", CColor.getOrange(), CColor.getBlack());

		ArrayList<StowageDomain> list = stowageValidationService.getReversedPlanSequence(param);
		int count = 0;
		for (StowageDomain re : list) {
			item = new GTableItem(table);
			count ++;

			item.setText(0, Integer.toString(count), CColor.getSlateGray(), CColor.getWhite());
			// Only section whose L/D column comes from the data: the first character of
			// getDisLoad(). The " " given to NullChecker.fixNullOrEmpty is the fallback text that
			// substring(0, 1) is taken from.
			item.setText(1, NullChecker.fixNullOrEmpty(re.getDisLoad(), " ").substring(0, 1));
			item.setText(2, re.getStowage());
			item.setText(3, re.getDeckHold());
			item.setText(4, re.getContno());
			item.setText(5, re.getPlanseq());
			item.setText(6, re.getPort(), CColor.hexToRgb(re.getPortBackcolor()), CColor.hexToRgb(re.getPortForecolor()));
		}

		GTableItem spaceTableItem = new GTableItem(table);
		spaceTableItem.setSelectable(false);
	}

	/**
	 * A seven-column section fed by getDuplicatedPlanSequence. Rows appear in the list's order, so
	 * how duplicates sit next to each other depends on the service.
	 */
	private void setDuplicatedPlanSequenceTableItem(StowageDomain param) {
		GTableItem item;
		GTableItem title = new GTableItem(table);
		title.setText(0, "Duplicated Plan Sequence", 7, 1, CColor.getSlateGray(), CColor.getWhite());

		GTableItem duplicatedPlanSequenceTableItem = new GTableItem(table);
		duplicatedPlanSequenceTableItem.setSelectable(false);
		duplicatedPlanSequenceTableItem.setText(0, "", CColor.getSlateGray(), CColor.getWhite());
		duplicatedPlanSequenceTableItem.setText(1, "L/D", CColor.getOrange(), CColor.getBlack());
		duplicatedPlanSequenceTableItem.setText(2, "Stowage", CColor.getOrange(), CColor.getBlack());
		duplicatedPlanSequenceTableItem.setText(3, "D/H", CColor.getOrange(), CColor.getBlack());
		duplicatedPlanSequenceTableItem.setText(4, "Container", CColor.getOrange(), CColor.getBlack());
		duplicatedPlanSequenceTableItem.setText(5, "Seq.", CColor.getOrange(), CColor.getBlack());
		duplicatedPlanSequenceTableItem.setText(6, "Port", CColor.getOrange(), CColor.getBlack());

		ArrayList<StowageDomain> list = stowageValidationService.getDuplicatedPlanSequence(param);
		int count = 0;
		for (StowageDomain re : list) {
			item = new GTableItem(table);
			count ++;

			item.setText(0, Integer.toString(count), CColor.getSlateGray(), CColor.getWhite());
			item.setText(1, "L");
			item.setText(2, re.getStowage());
			item.setText(3, re.getDeckHold());
			item.setText(4, re.getContno());
			item.setText(5, re.getPlanseq());
			item.setText(6, re.getPort(), CColor.hexToRgb(re.getPortBackcolor()), CColor.hexToRgb(re.getPortForecolor()));
		}

		GTableItem spaceTableItem = new GTableItem(table);
		spaceTableItem.setSelectable(false);
	}
	
	
	/**
	 * Six columns with no port column; validate() builds this one unconditionally, right after the
	 * leading blank row.
	 */
	private void setDuplicatedPlanContainerTableItem(StowageDomain param) {
		GTableItem item;
		GTableItem title = new GTableItem(table);
		title.setText(0, "Duplicated Plan Container", 6, 1, CColor.getSlateGray(), CColor.getWhite());

		GTableItem duplicatedPlanSequenceTableItem = new GTableItem(table);
		duplicatedPlanSequenceTableItem.setSelectable(false);
		duplicatedPlanSequenceTableItem.setText(0, "", CColor.getSlateGray(), CColor.getWhite());
		duplicatedPlanSequenceTableItem.setText(1, "L/D", CColor.getOrange(), CColor.getBlack());
		duplicatedPlanSequenceTableItem.setText(2, "Stowage", CColor.getOrange(), CColor.getBlack());
		duplicatedPlanSequenceTableItem.setText(3, "D/H", CColor.getOrange(), CColor.getBlack());
		duplicatedPlanSequenceTableItem.setText(4, "Container", CColor.getOrange(), CColor.getBlack());
		duplicatedPlanSequenceTableItem.setText(5, "Seq.", CColor.getOrange(), CColor.getBlack());

		ArrayList<StowageDomain> list = stowageValidationService.getDuplicatedPlanContainer(param);
		int count = 0;
		for (StowageDomain re : list) {
			item = new GTableItem(table);
			count ++;

			item.setText(0, Integer.toString(count), CColor.getSlateGray(), CColor.getWhite());
			item.setText(1, "L");
			item.setText(2, re.getStowage());
			item.setText(3, re.getDeckHold());
			item.setText(4, re.getContno());
			item.setText(5, re.getPlanseq());
		}

		GTableItem spaceTableItem = new GTableItem(table);
		spaceTableItem.setSelectable(false);
	}
	
	
	

	private void setTwinTandemTableItem(StowageDomain param) {
		GTableItem item;
		GTableItem title = new GTableItem(table);
		title.setText(0, "Wrong Twin/Tandem Combination", 8, 1, CColor.getSlateGray(), CColor.getWhite());

		GTableItem twinTandemTableItem = new GTableItem(table);
		twinTandemTableItem.setSelectable(false);
		twinTandemTableItem.setText(0, "", CColor.getSlateGray(), CColor.getWhite());
		twinTandemTableItem.setText(1, "L/D", CColor.getOrange(), CColor.getBlack());
		twinTandemTableItem.setText(2, "Stowage", CColor.getOrange(), CColor.getBlack());
		twinTandemTableItem.setText(3, "D/H", CColor.getOrange(), CColor.getBlack());
		twinTandemTableItem.setText(4, "Container", CColor.getOrange(), CColor.getBlack());
		twinTandemTableItem.setText(5, "Seq.", CColor.getOrange(), CColor.getBlack());
		twinTandemTableItem.setText(6, "Port", CColor.getOrange(), CColor.getBlack());
		twinTandemTableItem.setText(7, "TW/TM", CColor.getOrange(), CColor.getBlack());

		ArrayList<StowageDomain> list = stowageValidationService.getInconsistentTwinTandem(param);
		int count = 0;
		for (StowageDomain re : list) {
			item = new GTableItem(table);
			count ++;

			item.setText(0, Integer.toString(count), CColor.getSlateGray(), CColor.getWhite());
			item.setText(1, "L");
			item.setText(2, re.getStowage());
			item.setText(3, re.getDeckHold());
			item.setText(4, re.getContno());
			item.setText(5, re.getPlanseq());
			item.setText(6, re.getPort(), CColor.hexToRgb(re.getPortBackcolor()), CColor.hexToRgb(re.getPortForecolor()));
			item.setText(7, re.getTwinTandem());
		}
		
		GTableItem spaceTableItem = new GTableItem(table);
		spaceTableItem.setSelectable(false);
	}

	/**
	 * Compares each container's plan properties with MOVINS. A two-row header labels columns 0 to
	 * 5 as in the other sections, then groups CLL over columns 6 to 9 and MOVINS over 10 to 13,
	 * filling all 14 columns.
	 */
	private void setMovinsPropertyTableItem(StowageDomain param) {
		GTableItem item;
		GTableItem title = new GTableItem(table);
		title.setText(0, "Inconsistency Properties with comparison to MOVINS", 14, 1, CColor.getSlateGray(), CColor.getWhite());

		GTableItem movinsPropertyTableItem = new GTableItem(table);
		movinsPropertyTableItem.setSelectable(false);
		// Header cells 0 to 5 get a height argument of 2, and CLL and MOVINS each get a width of
		// 4. This way the group labels sit above the per-field labels of the next row.
		movinsPropertyTableItem.setText(0, "", 1, 2, CColor.getSlateGray(), CColor.getWhite());
		movinsPropertyTableItem.setText(1, "L/D", 1, 2, CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem.setText(2, "Stowage", 1, 2, CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem.setText(3, "D/H", 1, 2, CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem.setText(4, "Container", 1, 2, CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem.setText(5, "seq.", 1, 2, CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem.setText(6, "CLL", 4, 1, CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem.setText(10, "MOVINS", 4, 1, CColor.getOrange(), CColor.getBlack());
		
		// The second header row fills only columns 6 to 13; columns 0 to 5 stay empty under the
		// taller cells above.
		GTableItem movinsPropertyTableItem2 = new GTableItem(table);
		movinsPropertyTableItem2.setSelectable(false);
		movinsPropertyTableItem2.setText(6, "POD", CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem2.setText(7, "Size", CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem2.setText(8, "Type", CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem2.setText(9, "Comm.", CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem2.setText(10, "POD", CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem2.setText(11, "Size", CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem2.setText(12, "Type", CColor.getOrange(), CColor.getBlack());
		movinsPropertyTableItem2.setText(13, "Comm.", CColor.getOrange(), CColor.getBlack());
		

		ArrayList<StowageDomain> list = stowageValidationService.getInconsistentMovinsProperty(param);
		int count = 0;
		for (StowageDomain re : list) {
			item = new GTableItem(table);
			count ++;

			item.setText(0, Integer.toString(count), CColor.getSlateGray(), CColor.getWhite());
			item.setText(1, "L");
			item.setText(2, re.getStowage());
			item.setText(3, re.getDeckHold());
			item.setText(4, re.getContno());
			item.setText(5, re.getPlanseq());
			// Columns 6 to 9 come from the plan fields and 10 to 13 from the Cyy-prefixed fields
			// of the same result. Each pair compared therefore sits exactly four columns apart,
			// for example POD in 6 and 10.
			item.setText(6, re.getPort(), CColor.hexToRgb(re.getPortBackcolor()), CColor.hexToRgb(re.getPortForecolor()));
			item.setText(7, re.getSize());
			item.setText(8, re.getType());
			item.setText(9, re.getCommodity());

			item.setText(10, re.getCyyPort(), CColor.hexToRgb(re.getCyyPortBackcolor()), CColor.hexToRgb(re.getCyyPortForecolor()));
			item.setText(11, re.getCyySize());
			item.setText(12, re.getCyyType());
			item.setText(13, re.getCyyCommodity());
		}

		GTableItem spaceTableItem = new GTableItem(table);
		spaceTableItem.setSelectable(false);
	}

	private String[] sort(String[] input) {
		String temp = "";

		for (int i = 0; i < input.length - 1; i++) {
			for (int j = i + 1; j < input.length; j++) {
				if (Integer.parseInt(input[i].substring(0, 6)) > Integer.parseInt(input[j].substring(0, 6))) {
					temp = input[i].substring(0, 6);
					input[i] = input[j].substring(0, 6);
					input[j] = temp;
				}
			}
		}

		return input;
	}

	@Override
	public void setFocus() {}
	
	/**
	 * Adds the Search action to this view's toolbar; it is called once, at the end of
	 * createPartControl.
	 */
	private void initializeToolBar(){
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();

		toolBarManager.add(getSearchAction());
	}
	/**
	 * Search reruns validate() with the current checkbox states; CommonIconHandler attaches its
	 * icon.
	 */
	private Action getSearchAction(){
		Action searchAction = new Action("Search") {
			@Override
			public void run() {

				validate();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		return searchAction;
	}

	/**
	 * The broadcast list is not read; any ship plan broadcast triggers a full rerun against the
	 * cached active vessel and voyage.
	 */
	@Override
	public void broadcast_ShipPlan(ArrayList<ShipPlanDomain> shipPlanList) {
		validate();
	}
	
	private void invokeVesselProfile() {
	}
	
	/**
	 * Lets code outside the view request the same full rerun that Search performs.
	 */
	public void refreshView() {
		validate();
	}
}
