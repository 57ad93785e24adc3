/*
 * Builds a panel that lists, for every block in the cached yard map, the route distance between
 * that block and a quay X position, in the direction chosen by a check box. The position comes
 * from the text field or, when that is empty, from the value stored under the selected berth's
 * name in the combo. Pressing the search button runs searchData, which asks the Router for one
 * route per block, wraps each result or its absence in a RouteUo, orders the list and gives it to
 * the grid viewer. The grid's columns, cell text and header sorting come from RouteColumnProvider,
 * RouteLabelProvider and RouteSorter.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.route.Route;
import com.evratia.tos.route.Router;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class RouteComposite extends Composite {
	public static final String ID = "com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view.RouteComposite";
	private Combo comboBerth;
	private Text txBerthXPos;
	private Button btSearch;
	private Button btCheckMode;
	private TGrid tg;
	private TGridViewer tgv;

	/**
	 * Looked up once when the composite is created; searchData uses it for every block of every
	 * search.
	 */
	private Router router = OpusServiceFinder.getService(Router.class);

	public RouteComposite(Composite parent, int style) {
		super(parent, style);

		setLayout(new GridLayout(1, false));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		/********************************************************
		 * Search Option
		 ********************************************************/
		Group group = new Group(this, SWT.NONE);
		group.setLayout(new GridLayout(4, false));
		group.setText("Search Option");

		Label label4Berth = new Label(group, SWT.NONE);
		label4Berth.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
		label4Berth.setText("Berth");

		comboBerth = new Combo(group, SWT.DROP_DOWN | SWT.READ_ONLY);
		GridData gd_comboBerth = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
		gd_comboBerth.widthHint = 131;
		comboBerth.setLayoutData(gd_comboBerth);
		// each berth name is mapped to its start position
		List<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();
		for (BerthVoyageDomain berthVoyageDomain : berthList) {

			comboBerth.add(berthVoyageDomain.getBrthName());
			// getBerthPos reads this entry back by the name shown in the combo, so if two berths
			// share a name, the later start position replaces the earlier one.
			comboBerth.setData(berthVoyageDomain.getBrthName(), berthVoyageDomain.getBrthStart());

		}

		// The two blank labels fill the rest of the four-column first row (label, combo, blank,
		// blank), so the X-coordinate label starts the second row.
		Label label4Bert2 = new Label(group, SWT.NONE);
		label4Bert2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
		label4Bert2.setText("");

		Label label4Bert3 = new Label(group, SWT.NONE);
		label4Bert3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
		label4Bert3.setText("");

		// X position input
		Label label4BerthXPos = new Label(group, SWT.NONE);
		label4BerthXPos.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
		label4BerthXPos.setText("X-Coordinate");

		txBerthXPos = new Text(group, SWT.BORDER);
		GridData gd_txBerthXPos = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
		gd_txBerthXPos.widthHint = 150;
		txBerthXPos.setLayoutData(gd_txBerthXPos);

		btCheckMode = new Button(group, SWT.CHECK);
		GridData gd_btCheckMode = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
		btCheckMode.setLayoutData(gd_btCheckMode);
		btCheckMode.setText("Block To Quay side");
		// Checked means routes from each block to the quay position, unchecked means from the quay
		// position to each block; the box is read only when a search runs, so changing it needs a
		// new search.
		btCheckMode.setSelection(true);

		btSearch = new Button(group, SWT.NONE);
		GridData gd_btSearch = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
		gd_btSearch.widthHint = 100;
		btSearch.setLayoutData(gd_btSearch);
		btSearch.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getShortName());
		btSearch.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				searchData();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent event) {
			}
		});

		Group group4Distance = new Group(this, SWT.NONE);
		group4Distance.setLayout(new GridLayout(3, false));
		group4Distance.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		group4Distance.setText("Distance");

		tgv = new TGridViewer(group4Distance, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, ID);
		tg = tgv.getGrid();
		tgv.getGrid().setCellSelectionEnabled(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tg.setColumnScrolling(true);
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		tgv.setVisibleRowHeaders(false);

		tgv.setSorter(new RouteSorter(false));

		List<Item> columns = new RouteColumnProvider(tgv).createColumn();
		// The label provider and the sorter both use a column's position as an index into
		// RouteColumnProvider.COLUMNS, so the columns created here must follow that enum's order.
		tgv.decorateTable(columns, new RouteContentProvider(), new RouteLabelProvider());
	}

	/**
	 * Rebuilds the grid input on every search; a missing or non-numeric position clears the grid
	 * rather than leaving the previous rows.
	 */
	private void searchData() {

		String xPosStr = getBerthPos();
		if (xPosStr == null || "".equals(xPosStr)) {
			tgv.setInput(null);
			return;
		}

		double xPos = 0;
		try {
			// Text such as "12a" throws here and the catch clears the grid; "1250" parses to
			// 1250.0.
			xPos = Double.valueOf(xPosStr);
		} catch (Exception e) {
			tgv.setInput(null);
			return;
		}

		YardMapDomain yardMapDomain = YardCache.getYardMap();
		List<YardBlockDomain> blockDomains = yardMapDomain.getBlockList();

		List<RouteUo> routeUos = new ArrayList<RouteUo>();
		for (YardBlockDomain yardBlockDomain : blockDomains) {

			Route route = null;
			String fromStr = null;
			String toStr = null;

			if (btCheckMode.getSelection()) {
				route = router.getRouteBlockToQuay(yardBlockDomain.getBlckIdxNo(), xPos);
				fromStr = yardBlockDomain.getBlckNm();
				// The raw position text, not the parsed number, is kept so that a no-route row
				// shows exactly what was typed or the berth's start value.
				toStr = xPosStr;
			} else {
				route = router.getRouteQuayToBlock(xPos, yardBlockDomain.getBlckIdxNo());
				fromStr = xPosStr;
				toStr = yardBlockDomain.getBlckNm();
			}

			RouteUo routeUo = null;
			// A null route, or one with an empty distance, becomes a row with a null path and the
			// literal "No Route"; the comparator below and RouteSorter both test for that exact
			// text.
			if (route == null || "".equals(NullChecker.fixNullString(route.getDistance()))) {
				routeUo = new RouteUo(fromStr, toStr, null, "No Route");
			} else {
				// Found routes show the router's own from and to positions instead of the block
				// name and the input text.
				routeUo = new RouteUo(route.getFmPosition(), route.getToPosition(), route.getPath(), String.valueOf(route.getDistance()));
			}

			routeUos.add(routeUo);
		}
		// 거리순 먼 곳에서 가까운 곳으로 정렬
		Collections.sort(routeUos, new Comparator<RouteUo>() {

			@Override
			public int compare(RouteUo o1, RouteUo o2) {
				String o1DisStr = o1.getDistance();
				String o2DisStr = o2.getDistance();

				// Rows with "No Route" come first, then the rest from longest to shortest; for
				// example 120.0, No Route, 85.5 ends up as No Route, 120.0, 85.5.
				if (isNoDistance(o1DisStr) && isNoDistance(o2DisStr)) {
					return 0;
				}

				if (isNoDistance(o1DisStr)) {
					return -1;
				}
				if (isNoDistance(o2DisStr)) {
					return 1;
				}
				Double o1Dis = Double.valueOf(o1DisStr);
				Double o2Dis = Double.valueOf(o2DisStr);

				return o2Dis.compareTo(o1Dis);

			}

			private boolean isNoDistance(String disStr) {
				if ("No Route".equals(disStr)) {
					return true;
				}
				return false;
			}
		});

		tgv.setInput(routeUos);
	}

	/**
	 * The text field wins over the combo, so with "300" typed the selected berth is ignored. With
	 * the field empty, the selected name looks up its stored start position. With no selection,
	 * the empty name finds no data and null is returned, as it is for any exception.
	 */
	private String getBerthPos() {

		try {

			String xPosStr = txBerthXPos.getText();
			if (xPosStr != null && !"".equals(xPosStr)) {
				return xPosStr;
			}
			String selectedKey = comboBerth.getText();
			String berthPos = (String) comboBerth.getData(selectedKey);

			return berthPos;
		} catch (Exception e) {
			return null;
		}
	}

}
