/*
 * Offers a read-only toolbar combo of OverviewVolumeItem entries and works out which layout id to
 * use. The constructor loads every zoom level of one layout group into a map keyed by display
 * name. setLayout picks the single-column-bay layout first, then the balance-to-load layout, and
 * otherwise the level whose display name equals the selected item's full name. A selection stores
 * the item's sequence, refreshes the layout, then calls run, an empty method that subclasses
 * override.
 */
package com.evratia.tos.ui.biz.widgets.contribution;

import com.evratia.tos.designer.ICellZoomManager;
import com.evratia.tos.designer.model.CellZoomLevel;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class OverviewVolumeComboContribution extends ControlContribution {

	private static final Logger log = Logger.getLogger(OverviewVolumeComboContribution.class);

	private final static String ID = "OverviewVolumeComboContribution";

	private final ICellZoomManager layoutSelector = OpusServiceFinder.getService(ICellZoomManager.class);

	/**
	 * When two levels share a display name, the one stored last wins.
	 */
	private final Map<String, CellZoomLevel> layoutItems = new HashMap<>();

	private final VesselStowageProperty properties;

	private final String overviewVolumeLayoutGroupID = "G2017041800001";
	private final String singleColumnBayKey = "SINGLE_COLUNN_BAY";
	private final String singleLegendKey = "SINGLE_LEGEND";
	private final String wholeBalanceToLoadKey = "WHOLE_BALANCE_TO_LOAD";

	private String layout;

	private Combo combo;
	private int selectionItem = -1;


	public OverviewVolumeComboContribution(VesselStowageProperty properties) {
		super(ID);

		this.properties = properties;

		for (CellZoomLevel model : layoutSelector.findLevel(overviewVolumeLayoutGroupID)) {
			layoutItems.put(model.getDisplayName(),  model);
		}
	}

	@Override
	protected Control createControl(Composite parent) {

		combo = new Combo(parent, SWT.READ_ONLY);

		addComboItem(combo, OverviewVolumeItem.POD);
		addComboItem(combo, OverviewVolumeItem.POL);
		addComboItem(combo, OverviewVolumeItem.CLASS);
		addComboItem(combo, OverviewVolumeItem.COMMODITY);
		addComboItem(combo, OverviewVolumeItem.OPERATOR);
		addComboItem(combo, OverviewVolumeItem.FE);
		addComboItem(combo, OverviewVolumeItem.SERVICE_LANE);
		addComboItem(combo, OverviewVolumeItem.QC);
		addComboItem(combo, OverviewVolumeItem.WEIGHT_RANK);
		addComboItem(combo, OverviewVolumeItem.LENGTH);
		addComboItem(combo, OverviewVolumeItem.HEIGHT);
		addComboItem(combo, OverviewVolumeItem.PRIORITY);
		addComboItem(combo, OverviewVolumeItem.NEXT_VESSEL);
		
		// Key "0" holds POD's sequence 0, which is also its list position, so it can be passed to
		// select as an index.
		selectionItem = (Integer) combo.getData("0");
		combo.addSelectionListener(selectionListner);
		combo.select(selectionItem);

		setLayout();

		return combo;
	}

	private void addComboItem(Combo combo, OverviewVolumeItem item) {
		combo.add(item.fullname());
		// Unlike ColorComboContribution, each item stores its own sequence, not a color flag.
		combo.setData(Integer.toString(item.sequence()), item.sequence());
	}

	private final SelectionListener selectionListner = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			Combo c = (Combo)e.getSource();
			selectionItem = (Integer)c.getData(Integer.toString(c.getSelectionIndex()));
			setLayout();
			run(selectionItem);
		}
	};

	/**
	 * Called after each user selection, once the layout has been refreshed; this version does
	 * nothing.
	 */
	public void run(int selectionItem) {

	}

	/**
	 * Searches the stored sequences rather than using a position; an unknown sequence leaves the
	 * selection unchanged. It neither refreshes the layout nor calls run.
	 */
	public void select(int selectionItem) {
		for (int index = 0; index < combo.getItemCount(); index++) {
			int data = (Integer) combo.getData(Integer.toString(index));
			if (selectionItem == data) {
				combo.select(index);
				return;
			}
		}
	}

	public int getSelectionItem() {
		return selectionItem;
	}

	/**
	 * The first time, item 0 is taken as the selection and its layout is resolved like any
	 * other selection.
	 */
	public String getLayout() {
		// Before any selection or layout exists, item 0 is taken as selected; both branches
		// recompute, so a change in the stowage properties shows up on each call.
		if (selectionItem == -1 || layout == null) {
			// 초기 조건
			this.selectionItem = 0;
			setLayout();
		} else {
			setLayout();
		}
		return layout;
	}

	public String getSingleLegendLayout() {
		return layoutItems.get(singleLegendKey).getLayoutId();
	}

	private String getSingleColumnBayLayout() {
		return layoutItems.get(singleColumnBayKey).getLayoutId();
	}

	private String getBalanceToLoadLayout() {
		CellZoomLevel model = layoutItems.get(wholeBalanceToLoadKey);
		// Without a balance-to-load level, the selected item's own layout is used.
		return model == null ? getSelectionItemLayout() : model.getLayoutId();
	}

	private String getSelectionItemLayout() {
		// Maps the sequence to a display name, for example 7 to "QC", then returns that level's
		// layout id.
		return layoutItems.get(OverviewVolumeItem.fullname(selectionItem)).getLayoutId();
	}

	/**
	 * The order matters: single-column-bay wins even when balance-to-load is also set.
	 */
	private void setLayout() {
		if (properties.isSingleColumnBay()) {
			layout = getSingleColumnBayLayout();
		} else if (properties.isBalanceToLoad()) {
			layout = getBalanceToLoadLayout();
		} else {
			layout = getSelectionItemLayout();
		}
	}
}
