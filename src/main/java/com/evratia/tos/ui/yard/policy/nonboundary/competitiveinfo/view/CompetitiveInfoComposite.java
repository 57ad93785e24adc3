/*
 * Builds a panel that, given a container number, shows the container's competitive group summary
 * and a grid of the group's blocks. The search button runs searchData, which looks up the latest
 * container record and accepts only TS_LOCAL or EXPORT containers. It then fetches the group info
 * from the distribution data manager, fills the text fields, wraps each block info, sorts by
 * numeric zone and sets the result as grid input. A failed lookup or any exception resets the
 * fields and grid through updateToInit. The bay-view button reads the grid input back, turns each
 * block position into a Location and opens a single yard section view.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.eq.EqManager;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.eq.cntr.CntrClass;
import com.evratia.tos.loc.Position;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.tos.yard.competitivegroup.distribution.CmptGrpDistributionDataManager;
import com.evratia.tos.yard.competitivegroup.distribution.CompetitiveGroupBlockInfo;
import com.evratia.tos.yard.competitivegroup.distribution.CompetitiveGroupInfo;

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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class CompetitiveInfoComposite extends Composite {
	/**
	 * Passed to the grid viewer as its identifier when the viewer is created.
	 */
	public final static String ID = "com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view.CompetitiveInfoComposite";
	private Text txCntrNo;
	private Text txGroupingInfo;
	private Text txNumOfTotalBoxesforGroup;
	private Text txBayUsage;
	private Text txBerth;
	private Text txBerthXpos;

	private Button btAlterNative;
	private Button btSearch;
	private Button btOftenBayView;
	private TGrid tg;
	/**
	 * The viewer's input is the block row list last set by searchData, or null after updateToInit;
	 * getLocationList reads it back from here.
	 */
	private TGridViewer tgv;
	
	private EqManager eqManager;
	
	/**
	 * Resolved by the field initializer, which runs before the constructor body; searchData uses
	 * it on each search.
	 */
	private CmptGrpDistributionDataManager cmptGrpDistributionDataManager = OpusServiceFinder.getService(CmptGrpDistributionDataManager.class);
	
	public CompetitiveInfoComposite(Composite parent, int style) {
		super(parent, style);		
		eqManager = OpusServiceFinder.getService(EqManager.class);
		setLayout(new GridLayout(1, false));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		Group group = new Group(this, SWT.NONE);
		// Three cells per row: a label takes one cell, and a text field spans two unless a button
		// or checkbox takes the third cell.
		group.setLayout(new GridLayout(3, false));
		group.setText("Movins and Berth information");
		
		Label label4CntrNo = new Label(group, SWT.NONE);
		label4CntrNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
		// The label text comes from the configuration title lookup by key, not from a literal.
		label4CntrNo.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T193").getShortName());
		
		txCntrNo = new Text(group, SWT.BORDER);
		GridData gd_txCntrNo = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
		gd_txCntrNo.widthHint = 150;
		txCntrNo.setLayoutData(gd_txCntrNo);
		
		btSearch = new Button(group, SWT.NONE);
		GridData gd_btSearch = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
		gd_btSearch.widthHint = 100;
		btSearch.setLayoutData(gd_btSearch);
		btSearch.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getShortName());
		// Only widgetSelected triggers a search; default selection does nothing.
		btSearch.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent event) {
				searchData();
			}
			public void widgetDefaultSelected(SelectionEvent event) {}
		});
		
		Label label4Group = new Label(group, SWT.NONE);
		label4Group.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
		label4Group.setText("Grouping Id");
		
		txGroupingInfo = new Text(group, SWT.BORDER);
		GridData gd_txGroupingInfo = new GridData(SWT.LEFT, SWT.CENTER, true, true, 2, 1);
		gd_txGroupingInfo.widthHint = 150;
		txGroupingInfo.setLayoutData(gd_txGroupingInfo);
		
		Label label4NumOfTotalBoxesforGroup = new Label(group, SWT.NONE);
		label4NumOfTotalBoxesforGroup.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label4NumOfTotalBoxesforGroup.setText("Total Count(Avg)");
		
		txNumOfTotalBoxesforGroup = new Text(group, SWT.BORDER);
		GridData gd_txNumOfTotalBoxesforGroup = new GridData(SWT.LEFT, SWT.CENTER, true, true, 2, 1);
		gd_txNumOfTotalBoxesforGroup.widthHint = 150;
		txNumOfTotalBoxesforGroup.setLayoutData(gd_txNumOfTotalBoxesforGroup);
		
		Label label4BayUsage = new Label(group, SWT.NONE);
		label4BayUsage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label4BayUsage.setText("Bay usage(Avg)");
		
		txBayUsage = new Text(group, SWT.BORDER);
		GridData gd_txBayUsage = new GridData(SWT.LEFT, SWT.CENTER, true, true, 2, 1);
		gd_txBayUsage.widthHint = 150;
		txBayUsage.setLayoutData(gd_txBayUsage);
		
		Label label4Berth = new Label(group, SWT.NONE);
		label4Berth.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label4Berth.setText("Berth");
		
		txBerth = new Text(group, SWT.BORDER);
		GridData gd_txBerth = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
		gd_txBerth.widthHint = 150;
		txBerth.setLayoutData(gd_txBerth);
		
		btAlterNative = new Button(group, SWT.CHECK);
		btAlterNative.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1));
		btAlterNative.setText("Alternative berth");
		// The user cannot toggle this checkbox; searchData sets its state from the group's
		// alternative flag, and updateToInit clears it.
		btAlterNative.setEnabled(false);
		
		Label label4BerthXPos = new Label(group, SWT.NONE);
		label4BerthXPos.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label4BerthXPos.setText("X-Coordinate");
		
		txBerthXpos = new Text(group, SWT.BORDER);
		GridData gd_txBerthXpos = new GridData(SWT.LEFT, SWT.CENTER, true, true, 2, 1);
		gd_txBerthXpos.widthHint = 150;
		txBerthXpos.setLayoutData(gd_txBerthXpos);
		
		Group blockGroup = new Group(this,SWT.NONE);
		blockGroup.setLayout(new GridLayout(1, false));
		blockGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		blockGroup.setText("Block side information");
	
		btOftenBayView = new Button(blockGroup, style);
		// SWT.TOP keeps the icon button at the top of the block group.
		GridData gd_btBayView = new GridData(SWT.LEFT,SWT.TOP,false,false);
		gd_btBayView.heightHint = 25;
		gd_btBayView.widthHint = 25;
		btOftenBayView.setLayoutData(gd_btBayView);
		btOftenBayView.setImage(ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png").createImage());
		btOftenBayView.addSelectionListener(new SelectionListener(){

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}

			@Override
			public void widgetSelected(SelectionEvent e) {
				List<Location> locList = getLocationList();
				// getLocationList returns null when the grid has no input and an empty list when
				// no row has a position; in both cases no view opens.
				if(locList == null || locList.size() == 0){
					return;
				}
				
				YardSectionProperties prop = new YardSectionProperties();
				prop.setLocations(locList);
				// The view opens for the current time perspective, at zoom 1, as a single view
				// without the location tree.
				prop.setTimePerspective(TimePerspective.CURRENT);
				prop.setZoomLevel(1D);
				prop.setShowLocationTree(false);
				prop.setSingleView(true);
				
				IYardSectionViewHandler handler = OpusUIServiceFinder.getService(IYardSectionViewHandler.class);
				handler.openYardSectionView(prop);
			}		
			
		});
	
		tgv = new TGridViewer(blockGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		tg = tgv.getGrid();
		// Cell selection lets single color cells be picked, together with the multi-selection
		// style set above.
		tgv.getGrid().setCellSelectionEnabled(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tg.setColumnScrolling(true);
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		tgv.setVisibleRowHeaders(false);
		
		// The created columns are passed to decorateTable together with the content and label
		// providers that fill them.
		List<Item> columns = new CompetitiveInfomationColumnProvider(tgv).createColumn();
		tgv.decorateTable(columns, new CompetitiveInformationContentProvider(), new CompetitiveInformationLabelProvider());
	}

	private List<Location> getLocationList() {
		// Raw cast of whatever searchData last set, a list of CompetitiveGroupBlockInfoUo, or null
		// after updateToInit.
		List<CompetitiveGroupBlockInfoUo> competitiveGroupBlockInfoUos = (List)tgv.getInput();
		if(competitiveGroupBlockInfoUos == null){
			return null;
		}
		
		List<Location> locations = new ArrayList<Location>();
		for(CompetitiveGroupBlockInfoUo competitiveGroupBlockInfoUo: competitiveGroupBlockInfoUos){
			Position position = competitiveGroupBlockInfoUo.getDelegate().getPosition();
			// Rows without a position are skipped, so the result can be shorter than the grid.
			if(position == null){
				continue;
			}
			Location location = new Location();
			// The zone goes in as is and the bay as text; for example, zone "3" with bay 12 gives
			// index values "3" and "12".
			location.setPsnIdxNo1(position.getZone());
			location.setPsnIdxNo2(String.valueOf(position.getBay()));
			locations.add(location);
		}
		return locations;
	}

	private void searchData() {
		// Surrounding spaces are trimmed, so " ABCU1234567 " looks up "ABCU1234567".
		String cntrNo = txCntrNo.getText().trim();
		Cntr cntr = eqManager.getLastEq(cntrNo);
		// An unknown container or any class other than TS_LOCAL or EXPORT clears the panel, so
		// results from an earlier search are not left showing.
		if(cntr == null || isTarget(cntr) == false){
			updateToInit();
			return;
		}
		
		CompetitiveGroupInfo competitiveGroupInfo = cmptGrpDistributionDataManager.getCompetitiveGroupInfo(cntr);
		if(competitiveGroupInfo == null){
			updateToInit();
			return;
		}
		
		// Any exception while filling fields or sorting is printed and the panel is reset, so a
		// partly filled form does not stay on screen.
		try{
			this.txGroupingInfo.setText(competitiveGroupInfo.getId().getMovinsGrpKey());
			this.txNumOfTotalBoxesforGroup.setText(String.valueOf(competitiveGroupInfo.getNumOfTotalCapacity()));
			this.txBayUsage.setText(String.valueOf(competitiveGroupInfo.getNumOfBayusage()));
			
			// Only a non-alternative berth is translated to a display name; an alternative berth
			// is shown exactly as returned.
			if(competitiveGroupInfo.isAlternative() == false){
				String berthName = toBerthName(competitiveGroupInfo.getBerth());
				this.txBerth.setText(berthName);	
			}
			else{
				this.txBerth.setText(competitiveGroupInfo.getBerth());
			}
			
			this.btAlterNative.setSelection(competitiveGroupInfo.isAlternative());
			this.txBerthXpos.setText(competitiveGroupInfo.getxPos());
			
			List<CompetitiveGroupBlockInfoUo> competitiveGroupBlockInfoUos = makeCompetitiveGroupBlockInfoUos(competitiveGroupInfo.getCompetitiveGroupBlockInfos());
			
			// Zones are compared as integers, so "9" sorts before "10", the reverse of string
			// order. A zone that is not numeric throws NumberFormatException inside the try, and a
			// row without a position throws NullPointerException there; either one resets the
			// panel.
			Collections.sort(competitiveGroupBlockInfoUos, new Comparator<CompetitiveGroupBlockInfoUo>(){
				@Override
				public int compare(CompetitiveGroupBlockInfoUo o1, CompetitiveGroupBlockInfoUo o2) {
					Integer o1BlockIdx = Integer.valueOf(o1.getDelegate().getPosition().getZone());
					Integer o2BlockIdx = Integer.valueOf(o2.getDelegate().getPosition().getZone());
					return o1BlockIdx.compareTo(o2BlockIdx);
				}});
			// Setting the input also makes this list the one getLocationList reads for the
			// bay-view button.
			tgv.setInput(competitiveGroupBlockInfoUos);
		}
		catch(Exception e){
			e.printStackTrace();
			updateToInit();
		}
	}
	
	/**
	 * Maps a berth number to its display name by scanning the berth view data for the first
	 * matching number. Null gives an empty string, and an unmatched number is returned unchanged;
	 * for example, with an entry numbered "B1" and named "North", "B1" gives "North" while "B9"
	 * gives "B9".
	 */
	private String toBerthName(String berth) {
		if(berth == null){
			return "";
		}
		
		List<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();
		for(BerthVoyageDomain berthVoyageDomain: berthList){
			if(berth.equals(berthVoyageDomain.getBrthNo())){
				return berthVoyageDomain.getBrthName();
			}
		}
		return berth;
	}

	/**
	 * Only TS_LOCAL and EXPORT containers are searched; every other class returns false.
	 */
	private boolean isTarget(Cntr cntr) {
		if(cntr.getClss() == CntrClass.TS_LOCAL || cntr.getClss() == CntrClass.EXPORT){
			return true;
		}
		return false;
	}
	
	

	/**
	 * Wraps each block info in list order. A null input yields an empty list, which sorts as a
	 * no-op and shows as a grid with no rows.
	 */
	private List<CompetitiveGroupBlockInfoUo> makeCompetitiveGroupBlockInfoUos(List<CompetitiveGroupBlockInfo> competitiveGroupBlockInfos) {
		if(competitiveGroupBlockInfos == null){
			return Collections.emptyList();
		}
		
		List<CompetitiveGroupBlockInfoUo> list =new ArrayList<CompetitiveGroupBlockInfoUo>();
		for(CompetitiveGroupBlockInfo competitiveGroupBlockInfo:competitiveGroupBlockInfos){
			list.add(new CompetitiveGroupBlockInfoUo(competitiveGroupBlockInfo));
		}
		return list;
	}

	/**
	 * Clears every output field, the checkbox and the grid input, but leaves the container number
	 * field as typed.
	 */
	private void updateToInit() {
		this.txGroupingInfo.setText("");
		this.txNumOfTotalBoxesforGroup.setText("");
		this.txBayUsage.setText("");
		this.txBerth.setText("");
		this.btAlterNative.setSelection(false);
		this.txBerthXpos.setText("");
		tgv.setInput(null);
	}
}
