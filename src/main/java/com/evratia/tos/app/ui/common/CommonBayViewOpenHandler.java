/*
 * Opens detached ship bay, deck/hold, yard bay and yard section views from several screens. Ship
 * entry points save the active vessel and voyage to a history file and turn bay numbers into hatch
 * numbers in the shared GeneralVesselnfoDomain singleton. They then open a bay window sized from
 * the active vessel profile and the zoom rate. Yard entry points either build a
 * YardSectionProperties with yard Locations for the IYardSectionViewHandler service, or write
 * block, bay, row and mode values into the shared YardPlanJobDomain singleton before showing a
 * detached window. Window positions are staggered by the DetachedWindowsHandler sequence id, which
 * is read before setIncreaseId is called.
 */
package com.evratia.tos.app.ui.common;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.pno.common.model.GeneralVesselnfoDomain;
import com.evratia.tos.pno.common.model.JobEventDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.rcp.preferences.PreferenceConstants;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.filter.CntrNoFilter;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.ui.plan.views.properties.FilterManager;
import com.evratia.tos.ui.vessel.views.IVesselStowageViewHandler;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.util.FileHandler;
import com.evratia.util.NullChecker;
import com.evratia.util.exception.TException;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class CommonBayViewOpenHandler {
	
	private static int bayWidth = 400;

	private String version = TPlatformUI.getPreferencesString("PLAN_VERSION");
	/**
	 * Opens the bay view for the bay in the first two characters of stowage, e.g. "120304" gives
	 * bay "12". Vessel and voyage come from VesselCache's active selection. When the PLAN_VERSION
	 * preference equals planVersion[1][0], the stowage view service opens on that bay's hatch.
	 * Otherwise the shared hatch list is filled and the detached BayView is opened.
	 */
	public void openShipBayView(String vessel, String voyage, String stowage, String disLoad) {

		// Returns without opening anything for stowage of two characters or fewer. stowage must
		// not be null, because length() is called once the empty-string test fails.
		if ("".equals(stowage) || stowage.length() <= 2)
			return;

		this.writeVesselSelectHistory();

		if (PreferenceConstants.planVersion[1][0].equals(TPlatformUI.getPreferencesString("PLAN_VERSION"))) {
			VesselStowageProperty property = new VesselStowageProperty();
			property.setVoyageID(new VoyageID(VesselCache.getActiveVessel()+"/"+VesselCache.getActiveVoyage()));
			// "D" selects view type 2. Any other value, null included, selects view type 4.
			if("D".equals(disLoad)){
				property.setViewType(2);
			}else{
				property.setViewType(4);
			}
			property.setColor(1);
			// The map holds one entry, keyed by the location's first position index and set to the
			// hatch index of the stowage bay.
			Map<Integer, Location> hatches = new HashMap<Integer, Location>();
			Location loc = new Location(Location.VESSEL);
			loc.setPsnIdxNo1(String.valueOf(VesselCache.getActiveCvp().getBay(stowage.substring(0, 2)).getHatchIdx()));
			hatches.put(loc.getPsnIdx1(), loc);
			property.setHatches(hatches);
			IVesselStowageViewHandler handler = OpusUIServiceFinder.getService(IVesselStowageViewHandler.class);
			ViewPart newView = handler.openView(property);
			// The view returned by the service must be a TViewPart for this cast to succeed.
			TPlatformUI.detachView((TViewPart) newView);
		} else {
			setHatchArray(stowage.substring(0, 2));
			this.openBayView();
		}
	}

	/**
	 * Returns on a null or empty array. Otherwise it fills the hatch list for every bay and opens
	 * the bay window.
	 */
	public void openShipBayView(String vessel, String voyage, String[] bays, String disLoad) {

		if (bays == null || bays.length <= 0)
			return;

		this.writeVesselSelectHistory();

		this.setHatchArray(bays);
		this.openBayView();
		
	}

	/**
	 * Same as the array form, but the hatch list is filled without duplicates.
	 */
	public void openShipBayView(String vessel, String voyage, ArrayList<String> bays, String disLoad) {

		if (bays == null || bays.size() <= 0)
			return;

		this.writeVesselSelectHistory();

		this.setHatchArray(bays);
		this.openBayView();
		
	}


	/**
	 * Finds the first hatch whose start, middle or end bay number equals bay. It resets the shared
	 * hatch list to hold only that hatch's number. When no hatch matches, the list keeps its
	 * previous contents.
	 */
	private void setHatchArray(String bay) {
		for (VesselHatchNoInfoDomain hatch : VesselCache.getActiveProfile().getHatchNoAry()) {
			if (NullChecker.fixNullString(hatch.getStartBayNo()).equals(bay)
					|| NullChecker.fixNullString(hatch.getMiddleBayNo()).equals(bay)
					|| NullChecker.fixNullString(hatch.getEndBayNo()).equals(bay)) {
				GeneralVesselnfoDomain.getInstance().setHatchNoAry(null);
				GeneralVesselnfoDomain.getInstance().getHatchNoAry().add(hatch.getHatchNo());
				break;
			}
		}
	}

	/**
	 * Resets the shared hatch list, then adds the hatch of each matching bay. Two bays in one
	 * hatch add that hatch's number twice, because there is no contains check here.
	 */
	private void setHatchArray(String[] bays) {
		GeneralVesselnfoDomain.getInstance().setHatchNoAry(null);
		for (String bay : bays) {
			for (VesselHatchNoInfoDomain hatch : VesselCache.getActiveProfile().getHatchNoAry()) {
				if (NullChecker.fixNullString(hatch.getStartBayNo()).equals(bay)
						|| NullChecker.fixNullString(hatch.getMiddleBayNo()).equals(bay)
						|| NullChecker.fixNullString(hatch.getEndBayNo()).equals(bay)) {
					GeneralVesselnfoDomain.getInstance().getHatchNoAry().add(hatch.getHatchNo());
				}
			}
		}
	}

	/**
	 * The contains check keeps each hatch number once, e.g. bays "01" and "03" of one hatch add a
	 * single entry.
	 */
	private void setHatchArray(ArrayList<String> bays) {
		GeneralVesselnfoDomain.getInstance().setHatchNoAry(null);
		for (String bay : bays) {
			for (VesselHatchNoInfoDomain hatch : VesselCache.getActiveProfile().getHatchNoAry()) {
				if (NullChecker.fixNullString(hatch.getStartBayNo()).equals(bay)
						|| NullChecker.fixNullString(hatch.getMiddleBayNo()).equals(bay)
						|| NullChecker.fixNullString(hatch.getEndBayNo()).equals(bay)) {
					if (!GeneralVesselnfoDomain.getInstance().getHatchNoAry().contains(hatch.getHatchNo())) {
						GeneralVesselnfoDomain.getInstance().getHatchNoAry().add(hatch.getHatchNo());
					}
				}
			}
		}
	}

	// Remembers the active vessel/voyage as "vessel^voyage"
	private void writeVesselSelectHistory() {
		new FileHandler();
		StringBuffer sb = new StringBuffer();

		sb.append(VesselCache.getActiveVessel());
		sb.append("^");
		sb.append(VesselCache.getActiveVoyage());

		// The file is created when missing and then overwritten, because the append flag is false,
		// so only the latest selection is kept. Any exception is swallowed, so a history write
		// failure does not stop the view from opening.
		try {
			if (!FileHandler.existFile("common/vessel.otf")) {
				FileHandler.createFile("common/vessel.otf");
			}
			FileHandler.writeFile("common/vessel.otf", sb.toString(), false);
		} catch (Exception e) {
			
		}
	}

	/**
	 * Opens the detached BayView only when the shared hatch list has at least one entry. With max
	 * deck rows 12, max hold rows 10 and zoom 1, the width is (12+2)*36+50 = 554. With 6 deck
	 * tiers and 8 hold tiers, the height is (6+8+7)*36 = 756.
	 */
	public void openBayView() {
		DetachedWindowsHandler window = new DetachedWindowsHandler();

		if (GeneralVesselnfoDomain.getInstance().getHatchNoAry().size() > 0) {
			int maxDR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckRows();
			int maxHR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldRows();
			int maxDT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckTiers();
			int maxHT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldTiers();
			
			// The per-cell size 36.0 * zoom is cast to int before it is multiplied, so any
			// fraction of a cell is dropped.
			int width = (Math.max(maxDR, maxHR) + 2) * (int)(36.0 * JobEventDomain.getInstance().getZoomRateInt()) + 50;
			int height = (maxDT + maxHT + 7) * (int)(36.0 * JobEventDomain.getInstance().getZoomRateInt());
			try {

				final String screenDiv = "H";

				// screenDiv is fixed to "H", so the width is always doubled less 50, e.g. 554
				// becomes 1058.
				if ("H".equals(screenDiv)) {
					width = width*2 - 50;
				}

				// Each window is shifted 5 pixels right per sequence id. A negative x is clamped
				// to 0 below.
				int x = 0 + (5 * window.getSecId());
				int y = 100;

				Rectangle bound;

				bound = new Rectangle(x < 0 ? 0 : x, y, width, height);

				window.setIncreaseId();
				
				window.showWindows("com.evratia.tos.pno.ship.view.BayView", bound);

			} catch (Exception e1) {
				LogWriter.errorTracking(this.getClass(), "openBayView Error" + e1.getLocalizedMessage());
			}
		}
	}

	/**
	 * Saves the deck/hold flag and the bay number in the shared PlanJobDomain, sets the hatch list
	 * for that bay, and opens the deck/hold window. An empty bay number returns early.
	 */
	public void openShipDeckHoldView(String vessel, String voyage, String bayno, String deckHold, String disLoad) {

		if ("".equals(bayno))
			return;

		this.writeVesselSelectHistory();

		PlanJobDomain.getInstance().setDeckOrHold(deckHold);
		PlanJobDomain.getInstance().setWorkBayNo(bayno);

		this.setHatchArray(bayno);
		this.openDeckHoldView();
	}

	/**
	 * Unlike openBayView, this opens the window without checking the hatch list. With max rows 12,
	 * max tiers 8 and zoom 1, the width is (12+4)*60 = 960 and the height is (8+9)*60 = 1020. The
	 * bound then takes 180 off, giving 840.
	 */
	public void openDeckHoldView() {
		DetachedWindowsHandler window = new DetachedWindowsHandler();

		int maxDR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckRows();
		int maxHR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldRows();
		int maxDT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckTiers();
		int maxHT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldTiers();
		
		int width = (Math.max(maxDR, maxHR) + 4) * (int)(60.0 * JobEventDomain.getInstance().getZoomRateInt());
		int height = (Math.max(maxHT, maxDT) + 9) * (int)(60.0 * JobEventDomain.getInstance().getZoomRateInt());
		try {

			int x = 0 + (5 * window.getSecId());
			int y = 50;


			Rectangle bound;

			bound = new Rectangle(x < 0 ? 0 : x, y, width, height - 180);

			window.setIncreaseId();
			
			window.showWindows("com.evratia.tos.pno.ship.view.DeckHoldView", bound);

		} catch (Exception e1) {
			LogWriter.errorTracking(this.getClass(), "openBayView Error" + e1.getLocalizedMessage());
		}
	}

	/**
	 * The location is built from the block index and the from-bay index alone. The time
	 * perspective is FUTURE when the shared standard mode is 2, and CURRENT for any other mode.
	 */
	public void openSingleBayView(String blockIndex, int fromBayIndex, int toBayIndex, String startRowIndex, String endRowIndex) {
		List<Location> locList = new ArrayList<Location>();
		Location loc = new Location(Location.YARD);
		loc.setPsnIdxNo1(blockIndex);
		loc.setPsnIdxNo2(fromBayIndex+"");
		if (!locList.contains(loc))
			locList.add(loc);

		
		YardSectionProperties prop = new YardSectionProperties();
		prop.setLocations(locList);
		prop.setTimePerspective(YardPlanJobDomain.getInstance().getStandardModeByBay() == 2 ? TimePerspective.FUTURE
				: TimePerspective.CURRENT);
		prop.setZoomLevel(1.0);
		prop.setShowLocationTree(false);
		prop.setSingleView(true);
		openYardSectionView(prop);


	}

	/**
	 * Mode "C" gives CURRENT and any other value gives FUTURE. mode must not be null, because
	 * equals is called on it. Row and tier do not enter the location.
	 */
	public static void openSingleBayView(String blockIndex, String bayIndex, String row, String tier, String mode) {
		List<Location> locList = new ArrayList<Location>();
		Location loc = new Location(Location.YARD);
		loc.setPsnIdxNo1(blockIndex);
		loc.setPsnIdxNo2(bayIndex);
		if (!locList.contains(loc))
			locList.add(loc);

		
		YardSectionProperties prop = new YardSectionProperties();
		prop.setLocations(locList);
		if (mode.equals("C")) {
			prop.setTimePerspective(TimePerspective.CURRENT);
		} else {
			prop.setTimePerspective(TimePerspective.FUTURE);
		}
		prop.setZoomLevel(1.0);
		prop.setShowLocationTree(false);
		prop.setSingleView(true);
		openYardSectionView(prop);
	}

	/**
	 * Sets the shared standard mode to 1, which yields CURRENT in the delegate. The value stays
	 * set for later calls that read it.
	 */
	public void openSingleBayViewPlanMode(String blockIndex, int fromBayIndex, int toBayIndex, String startRowIndex,
			String endRowIndex) {
		YardPlanJobDomain.getInstance().setStandardModeByBay(1);

		openSingleBayView(blockIndex, fromBayIndex, toBayIndex, startRowIndex, endRowIndex);

	}

	/**
	 * Mode 2 makes the delegate choose FUTURE. The value stays in YardPlanJobDomain after this
	 * call returns.
	 */
	public void openSingleBayViewFuturenMode(String block, int fromBay, int toBay, String startRow, String endRow) {
		YardPlanJobDomain.getInstance().setStandardModeByBay(2);

		openSingleBayView(block, fromBay, toBay, startRow, endRow);

	}

	/**
	 * Same as the int-bay overload, with the bay index already given as a string.
	 */
	public void openSingleBayView(String blockIndex, String bayIndex) {
		List<Location> locList = new ArrayList<Location>();
		Location loc = new Location(Location.YARD);
		loc.setPsnIdxNo1(blockIndex);
		loc.setPsnIdxNo2(bayIndex+"");
		if (!locList.contains(loc))
			locList.add(loc);

		
		YardSectionProperties prop = new YardSectionProperties();
		prop.setLocations(locList);
		prop.setTimePerspective(YardPlanJobDomain.getInstance().getStandardModeByBay() == 2 ? TimePerspective.FUTURE
				: TimePerspective.CURRENT);
		prop.setZoomLevel(1.0);
		prop.setShowLocationTree(false);
		prop.setSingleView(true);
		openYardSectionView(prop);
	}

	/**
	 * Opens a MONITORING yard section for the shared selected bays. Failures, such as the
	 * TException for an unknown block, are logged and shown in an error message box.
	 */
	public void openYardBayView() {
		new DetachedWindowsHandler();
		try {
			this.openYardSectionView();
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "Open Yard Bay View Error");

			MessageHandler.openMessage("Error", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Opens the yard section with request type "OUTBOUND_PLAN". Errors are shown through the
	 * one-argument openMessage form.
	 */
	public void openYardBayView(boolean isPlanningView) {
		new DetachedWindowsHandler();
		try {
			this.openYardSectionView("OUTBOUND_PLAN");
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "Open Yard Bay View Error");

			MessageHandler.openMessage(e.getMessage());
		}
	}

	public void openYardBayView(Table table, int idx) {
		try {
			this.openYardSectionView(table, idx, "MONITORING");
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "Open Yard Bay View Error");
			MessageHandler.openMessage("Error", e.getMessage(), "ERROR");
		}
	}

	/**
	 * This overload has no try/catch, so any runtime exception reaches the caller.
	 */
	public void openYardBayView(Table table, int idx, boolean isPlanningView) {
		this.openYardSectionView(table, idx, "MONITORING");
	}

	private void openYardSectionView() throws TException {
		this.openYardSectionView("MONITORING");
	}
	
	/**
	 * Each selected entry has the form "block-bay". The part before the first '-' is the block
	 * index. An unknown block throws TException before any view opens. Only blocks of type "1009B"
	 * also get a bay index, so such entries must contain a '-'; other blocks become block-level
	 * locations. An entry is skipped when an equal Location is already in the list.
	 */
	private void openYardSectionView(String requestType) throws TException {
		
		Map<String, YardPlanContInfoDomain> loadingMap = new HashMap<String, YardPlanContInfoDomain>();
		loadingMap = YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap();

		List<Location> locList = new ArrayList<Location>();
		for (String bayNo : YardPlanJobDomain.getInstance().getSelectBayNo()) {
			Location loc = new Location(Location.YARD);
			loc.setPsnIdxNo1(bayNo.split("-")[0]);
			if (YardCache.getYardMap().getBlock(bayNo.split("-")[0]) == null)
				throw new TException("There are invalid yard location in the selected containers");

			if ("1009B".equals(YardCache.getYardMap().getBlock(bayNo.split("-")[0]).getBlockType())) {
				loc.setPsnIdxNo2(bayNo.split("-")[1]);
			}
			if (!locList.contains(loc))
				locList.add(loc);
		}
		this.openYardSectionView(loadingMap, locList, requestType);
	}

	/**
	 * Builds yard locations from the table's selected rows. Only rows whose location cell splits
	 * into more than two '-' parts, and whose ISO cell is non-empty, are used. The whole location
	 * cell text must name a block known to YardCache, because its bay list is read without a null
	 * check.
	 */
	private List<Location> getLocationList(Table table, int idx) {
		List<Location> locList = new ArrayList<Location>();

		// The ISO column is found by the short title configured under "C048". getColumnIndex gives
		// -1 when no column has that title.
		int isoIdex = getColumnIndex(table, ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName());
		
		for (TableItem itemData : table.getSelection()) {
			String[] location = itemData.getText(idx).split("-");
			
			String iso = itemData.getText(isoIdex);

				if(location.length > 2 && iso.length() > 0) {
				String bayName = location[1];

				YardBlockDomain block = YardCache.getYardMap().getBlockByName(itemData.getText(idx));
				
				YardBayDomain yardBay = null;
				
				// 20ft ISO codes match on the 20ft bay name, others on the 40ft bay name
				for (YardBayDomain bay : block.getBayList()) {
					if (bayName.equals("2".equals(iso.substring(0, 1)) ? bay.getBay20Name(): bay.getBay40Name()))
					{
						yardBay = bay;
						break;
					}
				}

				// The bay part must be numeric, because Integer.parseInt throws
				// NumberFormatException otherwise.
				int dex = Integer.parseInt(bayName);
				if (dex % 2 == 0) {
					bayName = String.valueOf(dex / 2);
				} else {
					bayName = String.valueOf((dex + 1) / 2);
				}
				Location loc = new Location(Location.YARD);

				loc.setPsnIdxNo1(block.getBlckIdxNo());
				// The bay index is set only for a "1009B" block whose bay matched the
				// ISO-dependent name. Otherwise the location covers the whole block.
				if("1009B".equals(YardCache.getYardMap().getBlock(block.getBlckIdxNo()).getBlockType()) && yardBay != null)
					loc.setPsnIdxNo2(yardBay.getBayIndex());
				if (!locList.contains(loc))
					locList.add(loc);
				bayName = null;
				location = null;
			}
		}
		
		return locList;
	}

	/**
	 * Opens a CURRENT-time yard section at zoom 0.3 without the location tree. A container-number
	 * filter is built from the container number of each map value; the map keys themselves are not
	 * read.
	 */
	public void openYardSectionView(Map<String, YardPlanContInfoDomain> loadingMap, List<Location> locList, String requestType) {

		YardSectionProperties prop = new YardSectionProperties();
		prop.setLocations(locList);
		prop.setTimePerspective(TimePerspective.CURRENT);
		prop.setRequestType(requestType);
		prop.setZoomLevel(0.3);
		prop.setShowLocationTree(false);

		FilterManager filter = new FilterManager();
		CntrNoFilter cntrNoFilter = new CntrNoFilter();

		for (String key : loadingMap.keySet()) {
			ContainerID cntrID = new ContainerID();
			cntrID.setCntrNo(loadingMap.get(key).getContNo());
			cntrNoFilter.addFilterValue(loadingMap.get(key).getContNo());
		}

		List<IFilter> iFilters = new ArrayList<IFilter>();
		iFilters.add(cntrNoFilter);
		filter.setFilters(iFilters);
		prop.setUpFilter(filter);

		IYardSectionViewHandler handler = OpusUIServiceFinder
				.getService(IYardSectionViewHandler.class);
		handler.openYardSectionView(prop);
	}

	/**
	 * Locations come only from the selected rows, but the container filter is built from every row
	 * in the table. Each row's data must be a YardInContainerDomain, or the cast throws
	 * ClassCastException. Rows with the same container number collapse into one map entry.
	 */
	public void openYardSectionView(Table table, int idx, String requestType) {
		List<Location> locationList = this.getLocationList(table, idx);
		
		Map<String, YardPlanContInfoDomain> loadingMap = new HashMap<String, YardPlanContInfoDomain>();
		for (TableItem item : table.getItems()) {
			YardInContainerDomain yardCntr = (YardInContainerDomain) item.getData();
			YardPlanContInfoDomain loadCntr = new YardPlanContInfoDomain();
			loadCntr.setContNo(yardCntr.getCyyContContno());
			loadingMap.put(loadCntr.getContNo(), loadCntr);
		}


		this.openYardSectionView(loadingMap, locationList, requestType);
	}
	/**
	 * Shared entry point that passes ready-made properties straight to the IYardSectionViewHandler
	 * service.
	 */
	public static void openYardSectionView(YardSectionProperties prop) {

		IYardSectionViewHandler handler = OpusUIServiceFinder
				.getService(IYardSectionViewHandler.class);
		handler.openYardSectionView(prop);
	}

	/**
	 * Builds a Job for the order's container, with its target location set to the order's current
	 * block, bay, row and tier. It then opens the yard section on that block and bay with the job
	 * as the highlighted selection.
	 */
	public void openYardSectionView(JobOrderListDomain order) {


		String blckIdx = StringUtil.fixNull(order.getCrntPsnIdxNo1());
		String bayIdx = StringUtil.fixNull(order.getCrntPsnIdxNo2());
		String rowIdx = StringUtil.fixNull(order.getCrntPsnIdxNo3());
		String tierIdx = StringUtil.fixNull(order.getCrntPsnIdxNo4());
		String jobSeq = order.getJobOdrSeqno();
		String cntrNo = order.getJobOdrContno();
		// The job point is truncated to an int, e.g. 3.9 becomes 3.
		int seq = (int) order.getJobOdrPoint();

		Container container = new Container();
		container.setCntrNo(cntrNo);
		container.setCntrSeq(seq);
		container.getSpecs().setIso(order.getCyyContIso());

		Job job = new Job(container);

		// JobType.valueOf throws IllegalArgumentException when the order's job type is not the
		// name of a JobType constant.
		job.setJobType(JobType.valueOf(JobType.class, order.getJobOdrJobtype()));
		job.setJobId(jobSeq);

		job.getToLoc().setLocationType(Location.YARD);
		job.getToLoc().setPsnIdxNo1(blckIdx);
		job.getToLoc().setPsnIdxNo2(bayIdx);
		job.getToLoc().setPsnIdxNo3(rowIdx);
		job.getToLoc().setPsnIdxNo4(tierIdx);

		List<Location> locList = new ArrayList<Location>();
		Location loc = new Location(Location.YARD);
		loc.setPsnIdxNo1(blckIdx);
		loc.setPsnIdxNo2(bayIdx);
		if (!locList.contains(loc))
			locList.add(loc);


		YardSectionProperties prop = new YardSectionProperties();
		prop.setLocations(locList);
		// This is a substring test on "GO MO LD", so e.g. "LD" gives CURRENT and a type not found
		// in that text gives FUTURE. The request type is "CHANGE_JOB" in both cases.
		if(!"GO MO LD".contains(order.getJobOdrJobtype())){
			prop.setTimePerspective(TimePerspective.FUTURE);
			prop.setRequestType("CHANGE_JOB");
		}else{
			prop.setTimePerspective(TimePerspective.CURRENT);
			prop.setRequestType("CHANGE_JOB");
		}
		prop.setSelectionHighlight(true);
		prop.setZoomLevel(1.0);
		prop.setShowLocationTree(false);

		prop.setFirstLoction(loc);
		prop.setSelectionObject(job);

		IYardSectionViewHandler handler = OpusUIServiceFinder
				.getService(IYardSectionViewHandler.class);
		handler.openYardSectionView(prop);
	}


	/**
	 * Rebuilds the shared bay selection from the grid, then opens YardBayPlanView only when at
	 * least one bay is selected.
	 */
	public void openYardBayView(TGrid grid, int idx) {
		// The selected-bay list is replaced before filling, so only the current grid selection
		// counts.
		YardPlanJobDomain.getInstance().setSelectBayNo(new ArrayList<String>());
		this.setBayRow(grid, idx);

		DetachedWindowsHandler window = new DetachedWindowsHandler();
		try {
			if (YardPlanJobDomain.getInstance().getSelectBayNo().size() > 0) {

				Toolkit tk = Toolkit.getDefaultToolkit();
				Dimension di = tk.getScreenSize();
				int baySize = YardPlanJobDomain.getInstance().getSelectBayNo().size();

				int nSelectSize = YardPlanJobDomain.getInstance().getSelectBayNo().size();
				int[] rowCntArray = new int[nSelectSize];

				// Each selected entry's block must exist in YardCache, because getMaxRowKnt is
				// called on it directly.
				for (int i = 0; i < baySize; i++) {
					String blockIndex = YardPlanJobDomain.getInstance().getSelectBayNo().get(i).split("-")[0];
					rowCntArray[i] = YardCache.getYardMap().getBlock(blockIndex).getMaxRowKnt();
				}

				int maxRowCnt = Integer.parseInt(YardUtil.getMaxValue(rowCntArray, nSelectSize));

				// With a largest row count of 6 and zoom 1, the width is 40*(6+3) = 360.
				int nBayWidth = 40 * (maxRowCnt + 3);

				int width = (int) (nBayWidth * JobEventDomain.getInstance().getZoomRateInt());

				int height = (int) di.getHeight() - 100;
				// The window is placed against the right screen edge, 50 pixels further left per
				// sequence id. On a 1920-wide screen with id 0, x is 1920-360 = 1560. A negative
				// result is clamped to 0.
				int x = (int) di.getWidth() - width - (window.getSecId() * 50);
				int y = 50;

				Rectangle bound;

				bound = new Rectangle(x < 0 ? 0 : x, y, width, height);

				window.setIncreaseId();
				window.showWindows("com.evratia.tos.pno.yard.view.YardBayPlanView", bound);
			}
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "Open Yard Bay View Error");
			MessageHandler.openMessage("Error", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Sizes and places the window the same way as the grid overload, but from the given row count,
	 * and leaves the shared bay selection unchanged.
	 */
	public void openYardBayViewDrag(int rowCnt) {
		DetachedWindowsHandler window = new DetachedWindowsHandler();

		try {

			Toolkit tk = Toolkit.getDefaultToolkit();


			int nBayWidth = 40 * (rowCnt + 3);

			int width = (int) (nBayWidth * JobEventDomain.getInstance().getZoomRateInt());
			int height = (int) tk.getScreenSize().getHeight() - 100;
			int x = (int) tk.getScreenSize().getWidth() - width - (window.getSecId() * 50);
			int y = 50;

			Rectangle bound = new Rectangle(x < 0 ? 0 : x, y, width, height);

			window.setIncreaseId();
			window.showWindows("com.evratia.tos.pno.yard.view.YardBayPlanView", bound);
		} catch (Exception ex) {
			LogWriter.errorTracking(this.getClass(), ex.getMessage());
		}
	}



	/**
	 * Replaces the shared selection with "blockIdx-bayIdx" entries for the selected rows, using
	 * the same row filter as getLocationList. When no bay name matches, the entry is "blockIdx-"
	 * with nothing after the dash. Repeated entries are added once.
	 */
	private void setBayRow(Table table, int idx) {
		int isoIdex = getColumnIndex(table, ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName());
		
		YardPlanJobDomain.getInstance().setSelectBayNo(new ArrayList<String>());

		for (TableItem itemData : table.getSelection()) {
			String[] location = itemData.getText(idx).split("-");
			
			String iso = itemData.getText(isoIdex);

				if(location.length > 2 && iso.length() > 0) {
				String bayName = location[1];

				YardBlockDomain block = YardCache.getYardMap().getBlockByName(itemData.getText(idx));
				
				YardBayDomain yardBay = null;
				
				for (YardBayDomain bay : block.getBayList()) {
					if (bayName.equals("2".equals(iso.substring(0, 1)) ? bay.getBay20Name(): bay.getBay40Name()))
					{
						yardBay = bay;
						break;
					}					
				}

				int dex = Integer.parseInt(bayName);
				if (dex % 2 == 0) {
					bayName = String.valueOf(dex / 2);
				} else {
					bayName = String.valueOf((dex + 1) / 2);
				}
				StringBuffer sbBlockBayIndex = new StringBuffer();

				sbBlockBayIndex.append(block.getBlckIdxNo());
				sbBlockBayIndex.append("-");
				if(yardBay != null)
					sbBlockBayIndex.append(yardBay.getBayIndex());
				if (!YardPlanJobDomain.getInstance().getSelectBayNo().contains(sbBlockBayIndex.toString())) {
					YardPlanJobDomain.getInstance().getSelectBayNo().add(sbBlockBayIndex.toString());

					sbBlockBayIndex = null;
				}
				bayName = null;
				location = null;
			}
		}
	}
	
	// Returns the index of the column with the given title, or -1 if none
	private int getColumnIndex(Table tbl, String title) {
		// The first column whose text exactly equals the title wins.
		int index = 0;
		boolean colExist = false;
		
		for(int i = 0; i < tbl.getColumnCount(); i++) {
			TableColumn column = tbl.getColumn(i);
			if (column.getText().equals(title))
			{
				index = i;
				colExist = true;
				break;
			}
		}

		if (!colExist) {
			index = -1;
		}
		return index;
	}

	/**
	 * Appends to the current selection, so callers reset it first. The cell text must resolve to
	 * both a block and a bay, e.g. block index "3" and bay index "12" give "3-12", the form
	 * openYardSectionView(String) splits on '-'. An entry already present is not added again.
	 */
	private void setBayRow(TGrid grid, int idx) {
		for (GridItem itemData : grid.getSelection()) {
			String[] location = itemData.getText(idx).split("-");

			if (location.length > 2) {
				String bayName = location[1];

				int dex = Integer.parseInt(bayName);
				if (dex % 2 == 0) {
					bayName = String.valueOf(dex / 2);
				} else {
					bayName = String.valueOf((dex + 1) / 2);
				}

				StringBuffer sbBlockBayIndex = new StringBuffer();

				sbBlockBayIndex.append(YardCache.getYardMap().getBlockByName(itemData.getText(idx)).getBlckIdxNo());
				sbBlockBayIndex.append("-");
				sbBlockBayIndex.append(YardCache.getYardMap().getBayByName(itemData.getText(idx)).getBayIndex());
				if (!YardPlanJobDomain.getInstance().getSelectBayNo().contains(sbBlockBayIndex.toString())) {
					YardPlanJobDomain.getInstance().getSelectBayNo().add(sbBlockBayIndex.toString());

					sbBlockBayIndex = null;
				}
				bayName = null;
				location = null;
			}
		}
	}
	
	/**
	 * Fills YardPlanJobDomain with the block, a one-bay range, the row range and open mode "JOB",
	 * then shows YardSingleBayPlanView keyed by seqNo. Open mode and openYardJobManager are
	 * cleared only after showWindows returns, so "JOB" is visible only while the window is being
	 * shown. Exceptions are printed and logged.
	 */
	public void openSingleBayViewForJobManager(String blckIdx, String bayIdx, String rowIdx, String tierIdx, String mode, String seqNo) {

		try {
			String startRow = "0";

			// With a block given but no bay, the block is replaced by the first "1009B" block in
			// list order, and the bay becomes "0".
			if(!"".equals(blckIdx) && "".equals(bayIdx)){
				List<YardBlockDomain> blockList = YardCache.getYardMap().getBlockList();
				for(int i=0;i<blockList.size();i++){
					if("1009B".equals(blockList.get(i).getBlockType())){
						blckIdx = blockList.get(i).getBlckIdxNo();
						break;
					}
				}
				bayIdx="0";
			}
			
			// "C", "P" and "F" map to standard modes 0, 1 and 2. Any other mode leaves the shared
			// value unchanged.
			if (mode.equals("C")) {
				YardPlanJobDomain.getInstance().setStandardModeByBay(0);
			} else if (mode.equals("P")) {
				YardPlanJobDomain.getInstance().setStandardModeByBay(1);
			} else if (mode.equals("F")) {
				YardPlanJobDomain.getInstance().setStandardModeByBay(2);
			}
			YardBlockControl yardBlockService = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");
	        YardBlockDomain yaydBlockDomain = new YardBlockDomain();
	        yaydBlockDomain = yardBlockService.getCdyYardBlock(blckIdx);
	        // The upper row is the block's getRowMax() minus 1, or 10 when the service finds no
	        // block.
	        int maxRow = 10;
	        if(yaydBlockDomain != null){
	        	maxRow = yaydBlockDomain.getRowMax() - 1;
	        }
	        
			int bayIndex = NullChecker.fixNullStringToZeroInt(bayIdx);
	 		if("".equals(rowIdx)){
	 			startRow = "0";
	 		}else{
	 			startRow = rowIdx;
	 		}
	 			
			YardPlanJobDomain.getInstance().setBlockCode(blckIdx);
			YardPlanJobDomain.getInstance().setFromBayNo(bayIndex);
			YardPlanJobDomain.getInstance().setToBayNo(bayIndex);
			YardPlanJobDomain.getInstance().setFromRowNo(startRow);
			YardPlanJobDomain.getInstance().setToRowNo(Integer.toString(maxRow));
			YardPlanJobDomain.getInstance().setOpenModeDiv("JOB");

			DetachedWindowsHandler window = new DetachedWindowsHandler();

			int height;
			
			// With 5 usable tiers and zoom 1, the window is 770 wide and 70*(5+4) = 630 high.
			int width = (int) (770.0 * JobEventDomain.getInstance().getZoomRateInt());

			int tierCnt = YardCache.getYardMap().getBlock(blckIdx).getUsblTrKnt() + 4;
			
			height = (int) (70 * tierCnt * JobEventDomain.getInstance().getZoomRateInt());

			int x = 0 + (window.getSecId() * 5);
			int y = 50;
			
			Rectangle bound = new Rectangle(x < 0 ? 0 : x, y, width, height);

			window.setIncreaseId();
				
			window.showWindows("com.evratia.tos.pno.yard.view.YardSingleBayPlanView", bound, seqNo);
			
			YardPlanJobDomain.getInstance().setOpenModeDiv("");
			YardPlanJobDomain.getInstance().setOpenYardJobManager("");

		} catch (Exception e) {
			e.printStackTrace();
			LogWriter.errorTracking(this.getClass(), "openSingleBayView Error", e.fillInStackTrace());
		}

	}

	/**
	 * Resolves a "blockName-bayName" location to block and bay indexes. It stores them with the
	 * row range and the job order details in YardPlanJobDomain, then shows YardSingleBayPlanView.
	 * A location without a '-' falls back to block "0" and bay 0. Unlike the job-manager variant,
	 * the row range starts at "1" and open mode is only cleared afterwards. Exceptions are logged
	 * and not rethrown.
	 */
	public void openSingleBayViewForJobOrderSummary(String location, String mode, String seqNo, String jobOrderStatus, String jobOrderArmgc, String iso, String jobOrderCntrNo, double jobOrderPoint, String jobOrderJobType) {
		try {
			String strBlock = "";
			String startRow = "1";
			int bayIndex;
			
			String[] loc = location.split("-");
			if(loc.length > 1){
				strBlock = YardCache.getYardMap().getBlockByName(loc[0]).getBlckIdxNo();
				bayIndex = Integer.parseInt(YardCache.getYardMap().getBayByName(loc[0], loc[1]).getBayIndex());
			}else{
				strBlock = "0";
				bayIndex = 0;
			}
			
			if (mode.equals("C")) {
				YardPlanJobDomain.getInstance().setStandardModeByBay(0);
			} else if (mode.equals("P")) {
				YardPlanJobDomain.getInstance().setStandardModeByBay(1);
			} else if (mode.equals("F")) {
				YardPlanJobDomain.getInstance().setStandardModeByBay(2);
			}
			YardBlockControl yardBlockService = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");
	        YardBlockDomain yaydBlockDomain = new YardBlockDomain();
	        yaydBlockDomain = yardBlockService.getCdyYardBlock(strBlock);
	        int maxRow = 10;
	        if(yaydBlockDomain != null){
	        	maxRow = yaydBlockDomain.getRowMax() - 1;
	        }
	        
	        YardPlanJobDomain.getInstance().setBlockCode(strBlock);
			YardPlanJobDomain.getInstance().setFromBayNo(bayIndex);
			YardPlanJobDomain.getInstance().setToBayNo(bayIndex);
			YardPlanJobDomain.getInstance().setFromRowNo(startRow);
			YardPlanJobDomain.getInstance().setToRowNo(Integer.toString(maxRow));
			
			YardPlanJobDomain.getInstance().setIso(iso);
			YardPlanJobDomain.getInstance().setJobOrderStatus(jobOrderStatus);
			YardPlanJobDomain.getInstance().setJobOrderArmgc(jobOrderArmgc);
			
			YardPlanJobDomain.getInstance().setLocation(location);
			YardPlanJobDomain.getInstance().setJobOdrContno(jobOrderCntrNo);
			YardPlanJobDomain.getInstance().setJobOdrPoint(jobOrderPoint);
			YardPlanJobDomain.getInstance().setJobOdrJobType(jobOrderJobType);
			
			YardPlanJobDomain.getInstance().setJobOdrSeqno(seqNo);
			

			DetachedWindowsHandler window = new DetachedWindowsHandler();

			int height;
			
			int width = (int) (770.0 * JobEventDomain.getInstance().getZoomRateInt());

			int tierCnt = YardCache.getYardMap().getBlock(strBlock).getUsblTrKnt() + 4;
			
			height = (int) (70 * tierCnt * JobEventDomain.getInstance().getZoomRateInt());

			int x = 0 + (window.getSecId() * 5);
			int y = 50;
			
			Rectangle bound = new Rectangle(x < 0 ? 0 : x, y, width, height);

			window.setIncreaseId();
				
			// The window key concatenates the text of seqNo, bay index and start row, e.g. "15", 7
			// and "1" give "1571".
			window.showWindows("com.evratia.tos.pno.yard.view.YardSingleBayPlanView", bound, seqNo+bayIndex+startRow);
			
			YardPlanJobDomain.getInstance().setOpenModeDiv("");
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "openSingleBayViewForJobOrderSummary Error", e.fillInStackTrace());
		}
	}
}
