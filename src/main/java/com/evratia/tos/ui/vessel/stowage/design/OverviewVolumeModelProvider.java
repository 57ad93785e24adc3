/*
 * Builds the overview volume table that sits under a vessel stowage drawing. It takes a parent
 * model, view properties and container data, groups the inbound or outbound containers by one
 * chosen attribute, and adds one OverviewVolumeModel cell to the parent for every header, label
 * and count. Each group value becomes a row of full, empty and shift counts, split into 20, 40 and
 * 45 foot columns, plus a total. Rows are spread over at most five side-by-side pages, followed by
 * page totals, remaining counts and, on the last of several pages, grand totals. getContents must
 * run first on each use, since it sets the parent, properties, data and vertical origin that the
 * drawing methods read. Grand totals build up in instance lists across pages.
 */
package com.evratia.tos.ui.vessel.stowage.design;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.IAttributeContainerParticular;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.biz.widgets.contribution.OverviewVolumeItem;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIEditionalContentProvider;
import com.evratia.tos.ui.vessel.stowage.models.OverviewVolumeModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselHatchModel;
import com.evratia.tos.ui.vessel.views.VesselStowageDataModel;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.util.NullChecker;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;
import com.rits.cloning.Cloner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class OverviewVolumeModelProvider implements IUIEditionalContentProvider {
	/**
	 * Looked up once when the provider is created. Supplies the background and foreground colour
	 * of each row label, keyed by the selected grouping type and the group value.
	 */
	private final ICodeCache codeCache = ICodeCache.class.cast(OpusUIServiceFinder.getService(ICodeCache.class));

	/**
	 * Number of pages for the current build. It is reset on each createOverviewVolumePages call
	 * and read by createTail to tell which page is last.
	 */
	private int totalPage = 0;
	/**
	 * Upper bound on pages. When the default page size would give more pages than this, the page
	 * size is widened so the rows fit in five pages.
	 */
	private final int MAX_PAGE = 5;
	private final int DEFAULT_COUNT_PER_PAGE = 11;
	
	/**
	 * Pixel sizes of one table. The label and total columns are 55 wide, each Full, Empty and
	 * Shift group is 93 wide (three 31-wide length columns), and rows are 14 high, so a whole page
	 * is 55 + 3 * 93 + 55 = 389 pixels wide.
	 */
	private final int COLUMN_WIDTH1 = 55;
	private final int COLUMN_WIDTH2 = 93;
	private final int COLUMN_SUBITEM_WIDTH = 31;
	private final int COLUMN_HEIGHT = 14;
	private final int COLUMN_SUBITEM_COUNT = 9;
	
	private final String LENGTH_20 = "20.0";
	private final String LENGTH_40 = "40.0";
	private final String LENGTH_45 = "45.0";
	
	/**
	 * Shared fonts from SWTResourceManager. Header cells and row labels use the bold one, and
	 * counts use the normal one.
	 */
	private final Font HEADER_FONT = SWTResourceManager.getFont("Arial", 8, SWT.BOLD);
	private final Font BODY_FONT = SWTResourceManager.getFont("Arial", 8, SWT.NORMAL);
	
	/**
	 * Set from the input array on each getContents call. Every created cell is added as a child of
	 * parent.
	 */
	private UIBasicModel parent;
	private VesselStowageProperty properties;
	private VesselStowageDataModel models;
	
	/**
	 * Top of the table, set to 10 pixels below the lowest hatch already drawn in parent.
	 */
	private int POSITION_Y = 0;
	
	/**
	 * Per-page count maps, one per drawn row. They are replaced at the start of each page and
	 * summed in createTail for the page TOTAL and REMAIN rows.
	 */
	private List<Map<Integer, Integer>> rowmaps;
	private List<Map<Integer, Integer>> rowcompletedmaps;
	/**
	 * Page sums kept across all pages of one build for the ALL.TOT and ALL.REM rows. They are
	 * cleared when a new build starts.
	 */
	private final List<Map<Integer, Integer>> totalmaps = new ArrayList<Map<Integer,Integer>>();
	private final List<Map<Integer, Integer>> totalcompletedmaps = new ArrayList<Map<Integer,Integer>>();
	
	// pod attribute builder
	private final IAttributeContainerParticular<String> POD_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			return model.getInventory().getCntr().getTravel().getPod();
		}
	};
	// pol attribute builder
	private final IAttributeContainerParticular<String> POL_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			return model.getInventory().getCntr().getTravel().getPol();
		}
	};
	// class attribute builder
	private final IAttributeContainerParticular<String> CLASS_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			return model.getInventory().getCntr().getTravel().getClassCd();
		}
	};
	// commodity attribute builder
	private final IAttributeContainerParticular<String> COMMODITY_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			return model.getInventory().getCntr().getCargo().getCargoType();
		}
	};
	// operator attribute builder
	private final IAttributeContainerParticular<String> OPERATOR_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular containerParticular) {
			return containerParticular.getInventory().getCntr().getSpecs().getOperator();
		}
	};
	// full, empty attribute builder
	private final IAttributeContainerParticular<String> FE_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			// Yields "M" for an empty container and "F" otherwise. createOverviewVolumePage looks
			// up these exact keys to split full counts from empty ones.
			return model.getInventory().getCntr().getCargo().isEmpty() ? "M" : "F";
		}
	};
	// service lane attribute builder
	private final IAttributeContainerParticular<String> SERVICE_LANE_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			// When the class code maps to "D" through VesselUtil.getDisLoad, the lane comes from
			// the inbound voyage; in every other case it comes from the outbound voyage.
			if ("D".equals(VesselUtil.getDisLoad(model.getInventory().getCntr().getTravel().getClassCd())))
				return model.getInventory().getCntr().getTravel().getInVoyage().getSrvLane().getServiceLaneID();
			return model.getInventory().getCntr().getTravel().getOutVoyage().getSrvLane().getServiceLaneID();
		}
	};
	// qc attribute builder
	private final IAttributeContainerParticular<String> QC_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			return model.getJob().getQueue().getMachineID().getId();
		}
	};
	// weight rank attribute builder
	private final IAttributeContainerParticular<String> WEIGHT_RANK_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			return model.getInventory().getCntr().getCargo().getGWeight().getWeightRank();
		}
	};
	// length attribute builder
	private final IAttributeContainerParticular<String> LENGTH_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			// The text of the length value is matched against LENGTH_20, LENGTH_40 and LENGTH_45,
			// so a length whose text is none of those three lands in no length column.
			return String.valueOf(model.getInventory().getCntr().getSpecs().getDim().getLength());
		}
	};
	// height attribute builder
	private final IAttributeContainerParticular<String> HEIGHT_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			return String.valueOf(model.getInventory().getCntr().getSpecs().getDim().getHeight());
		}
	};
	// priority attribute builder
	private final IAttributeContainerParticular<String> PRIORITY_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			return model.getJob().getPriority();
		}
	};
	// job type attribute builder
	private final IAttributeContainerParticular<String> JOB_TYPE_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			return model.getJob().getJobType().name();
		}
	};
	// next vessel attribute builder
	private final IAttributeContainerParticular<String> NEXT_VESSEL_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			return model.getInventory().getCntr().getTravel().getOutVoyage().getVslCd();
		}
	};
	// job status attribute builder
	private final IAttributeContainerParticular<String> JOB_STATUS_ATTRIBUTE = new IAttributeContainerParticular<String>() {
		@Override
		public String getAttribute(ContainerParticular model) {
			return model.getJob().getJobStatus().name();
		}
	};
	
	@Override
	public int getOrder() {
		return 1;
	}

	@Override
	public UIBasicModel getContents(Object inputs) {
		// Must run before anything else, since the drawing methods read the fields it sets. The
		// parent is returned whether or not any cells were added.
		initializeProperties(inputs);
		// single column bay는 overview volume chart를 그리지 않는다.
		if (!properties.isSingleColumnBay()) {
			createOverviewVolumePages();
		}
		return parent;
	}
	
	private void initializeProperties(Object inputs) {
		// The input is read as an Object array holding the parent model, the view properties and
		// the stowage data, in that order. Any other shape fails with a cast or index exception.
		parent = (UIBasicModel) ((Object[]) inputs)[0];
		properties = (VesselStowageProperty) ((Object[]) inputs)[1];
		models = (VesselStowageDataModel) ((Object[]) inputs)[2];
		
		POSITION_Y = getBaseYAxisPosition() + 10;
	}
	
	private int getBaseXAxisPositionByPage(final int page) {
		// Pages are placed left to right, each 389 pixels wide with a 10 pixel gap: page 1 starts
		// at 0, page 2 at 389 + 10 = 399, and page 3 at 778 + 20 = 798.
		final int position = 389 * (page - 1);
		return position == 0 ? position : position + ((page - 1) * 10);
	}
	
	private int getBaseYAxisPosition() {
		final List<UIBasicModel> models = parent.getChildren();
		Collections.reverse(models);
		
		// Takes the largest bottom edge (y plus height) among hatch models only, and stays 0 when
		// there are none. Because the result is a maximum, it does not depend on the order of the
		// children.
		int result = 0;
		for (final UIBasicModel model : models) {
			if (model instanceof VesselHatchModel) {
				final int position = model.getLayout().y + model.getLayout().height;
				if (result < position)
					result = position;
					
			}
		}
		
		return result;
	}
	
	private OverviewVolumeModel createModel(String name, Rectangle layout, Font font, int textAlignment) {
		return createModel(name, layout, font, textAlignment, null, null);
	}
	
	/**
	 * Each cell is added straight to parent, so cells appear in creation order. The shorter
	 * overload passes null colours.
	 */
	private OverviewVolumeModel createModel(String name, Rectangle layout, Font font, int textAlignment, Color bg, Color fg) {
		final OverviewVolumeModel model = new OverviewVolumeModel();
		model.setName(name);
		model.setLayout(layout);
		model.setFont(font);
		model.setTextAlignment(textAlignment);
		model.setBackgroundColor(bg);
		model.setForegroundColor(fg);
		parent.addChild(model);
		return model;
	}
	
	private void createOverviewVolumePages() {
		// Grand totals and the page count belong to a single build, so they are cleared before the
		// data is regrouped.
		totalmaps.clear();
		totalcompletedmaps.clear();
		totalPage = 0;
		
		final ImmutableListMultimap<String, ContainerParticular> bodyItems = getBodyItems(properties.getOverviewVolume());
		// Keys come from the grouped multimap, so they follow the sorted order of the grouping
		// value. Blank keys are dropped by getItemKeys.
		final List<String> itemKeys = getItemKeys(bodyItems);
		final int totalCount = itemKeys.size();
		// Example: 25 keys keep the default of 11 per page, and 25 / 11 rounded up gives 3 pages;
		// 4 keys shrink the page size to 4 and give 1 page.
		int countPerPage = DEFAULT_COUNT_PER_PAGE;
		int rowNumber = 0;
		
		// 아이템 개수가 default count 보다 작으면 실제 개수만큼 만든다.
		if (countPerPage > totalCount)
			countPerPage = totalCount;
		
		// 페이지 계산
		if (totalCount != 0)
			totalPage = (totalCount % countPerPage == 0) ? totalCount / countPerPage : totalCount / countPerPage + 1;
		
		// 페이지가 최대 페이지 보다 크면 페이지 네이션을 한다.
		if (totalPage > MAX_PAGE) {
			// Spreads the rows over five pages. With totalCount = 5q + r (r < 5) the page size
			// becomes q + r, and five such pages hold 5q + 5r, which is at least totalCount, so
			// the page count ends at five or fewer. Example: 58 keys need 6 pages of 11, so the
			// size becomes 11 + 3 = 14, and 58 / 14 rounded up gives 5 pages.
			countPerPage = totalCount / MAX_PAGE + totalCount % MAX_PAGE;
			totalPage = (totalCount % countPerPage == 0) ? totalCount / countPerPage : totalCount / countPerPage + 1;
		}
		
		// 데이터가 없는 경우
		if (totalPage == 0) {
			// With no keys nothing is paged. Page 1 still gets a header, and createTail writes the
			// no-data line because no rows were added.
			createHeader(1);
			createOverviewVolumePage(bodyItems, new ArrayList<String>(), 1);
			return;
		}
		
		// rowNumber is not reset per page, so each page continues from the key after the previous
		// page's last one. The inner loop stops at page * countPerPage or at the last key, which
		// leaves the final page short when the count does not divide evenly.
		for (int page = 1; page <= totalPage; page++) {
			final List<String> pageItems = new ArrayList<String>();
			for (; rowNumber < (page * countPerPage) ; rowNumber++) {
				final String item = itemKeys.get(rowNumber);
				pageItems.add(item);
				
				if (rowNumber == totalCount - 1)
					break;
			}
			
			createOverviewVolumePage(bodyItems, pageItems, page);
		}
	}
	
	private List<String> getItemKeys(final ImmutableListMultimap<String, ContainerParticular> items) {
		final List<String> results = new ArrayList<String>();
		// Blank grouping values are skipped here, so their containers are never drawn as rows nor
		// counted in any total.
		for (String item : items.keySet().asList()) {
			if (NullChecker.isNullOrEmpty(item))
				continue;
			results.add(item);
		}
		return results;
	}
	
	private void createHeader(int page) {
		// The header takes two rows. The title and TOTAL cells span both rows, while Full, Empty
		// and Shift span the first row above their three length sub-headers in the second. Each
		// cell starts one pixel left or up and is one pixel larger, so neighbouring cells overlap
		// by one pixel.
		final int POSITION_X = getBaseXAxisPositionByPage(page);
		
		// [POD,....], FULL, ... SHIFT, TOTAL (title)
		createModel(OverviewVolumeItem.shortname(properties.getOverviewVolume()), new Rectangle(POSITION_X, POSITION_Y, COLUMN_WIDTH1, COLUMN_HEIGHT * 2), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleBackground, null);
		
		// [FULL), Empty, Shift (header)
		createModel("Full", new Rectangle(POSITION_X + COLUMN_WIDTH1 - 1, POSITION_Y, COLUMN_WIDTH2 + 1, COLUMN_HEIGHT), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleBackground, null);
		createModel("20'", new Rectangle(POSITION_X + COLUMN_WIDTH1 - 1, POSITION_Y + COLUMN_HEIGHT - 1, COLUMN_SUBITEM_WIDTH + 1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleGradient, null);
		createModel("40'", new Rectangle(POSITION_X + COLUMN_WIDTH1 - 1 + COLUMN_SUBITEM_WIDTH, POSITION_Y + COLUMN_HEIGHT - 1, COLUMN_SUBITEM_WIDTH + 1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleGradient, null);
		createModel("45'", new Rectangle(POSITION_X + COLUMN_WIDTH1 - 1 + (COLUMN_SUBITEM_WIDTH * 2), POSITION_Y + COLUMN_HEIGHT - 1, COLUMN_SUBITEM_WIDTH + 1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleGradient, null);
		createModel("Empty", new Rectangle(POSITION_X + COLUMN_WIDTH1 + COLUMN_WIDTH2 - 1, POSITION_Y, COLUMN_WIDTH2 + 1, COLUMN_HEIGHT), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleBackground, null);
		createModel("20'", new Rectangle(POSITION_X + COLUMN_WIDTH1 + COLUMN_WIDTH2 - 1, POSITION_Y + COLUMN_HEIGHT - 1, COLUMN_SUBITEM_WIDTH + 1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleGradient, null);
		createModel("40'", new Rectangle(POSITION_X + COLUMN_WIDTH1 + COLUMN_WIDTH2 - 1 + COLUMN_SUBITEM_WIDTH, POSITION_Y + COLUMN_HEIGHT - 1, COLUMN_SUBITEM_WIDTH + 1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleGradient, null);
		createModel("45'", new Rectangle(POSITION_X + COLUMN_WIDTH1 + COLUMN_WIDTH2 - 1 + (COLUMN_SUBITEM_WIDTH * 2), POSITION_Y + COLUMN_HEIGHT - 1, COLUMN_SUBITEM_WIDTH + 1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleGradient, null);
		createModel("Shift", new Rectangle(POSITION_X + COLUMN_WIDTH1 + (COLUMN_WIDTH2 * 2) - 1, POSITION_Y, COLUMN_WIDTH2 + 1, COLUMN_HEIGHT), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleBackground, null);
		createModel("20'", new Rectangle(POSITION_X + COLUMN_WIDTH1 + (COLUMN_WIDTH2 * 2) - 1, POSITION_Y + COLUMN_HEIGHT - 1, COLUMN_SUBITEM_WIDTH + 1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleGradient, null);
		createModel("40'", new Rectangle(POSITION_X + COLUMN_WIDTH1 + (COLUMN_WIDTH2 * 2) - 1 + COLUMN_SUBITEM_WIDTH, POSITION_Y + COLUMN_HEIGHT - 1, COLUMN_SUBITEM_WIDTH + 1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleGradient, null);
		createModel("45'", new Rectangle(POSITION_X + COLUMN_WIDTH1 + (COLUMN_WIDTH2 * 2) - 1 + (COLUMN_SUBITEM_WIDTH * 2), POSITION_Y + COLUMN_HEIGHT - 1, COLUMN_SUBITEM_WIDTH + 1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleGradient, null);
		// TOTAL starts at 55 + 3 * 93 - 1 = 333 from the page origin, after the nine length
		// columns.
		createModel("TOTAL", new Rectangle(POSITION_X + COLUMN_WIDTH1 + (COLUMN_WIDTH2 * 3) - 1, POSITION_Y, COLUMN_WIDTH1 + 1, COLUMN_HEIGHT * 2), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleBackground, null);
	}
	
	private void createOverviewVolumePage(final ImmutableListMultimap<String, ContainerParticular> bodyItems, final List<String> pageItems, int page) {
		createHeader(page);
		
		final int POSITION_X = getBaseXAxisPositionByPage(page);
		// Rows 0 and 1 belong to the header, so body rows start at 2. The counter is shared with
		// createSubModel and createTail, which go on counting below the last body row.
		AtomicInteger row = new AtomicInteger(2);
		// Page rows start fresh here, so createTail's TOTAL and REMAIN rows sum only this page.
		rowmaps = new ArrayList<Map<Integer, Integer>>();
		rowcompletedmaps = new ArrayList<Map<Integer, Integer>>();
		
		for (String item : pageItems) {
			final Color bg = codeCache.getBackColor(OverviewVolumeItem.key(properties.getOverviewVolume()), item);
			final Color fg = codeCache.getForeColor(OverviewVolumeItem.key(properties.getOverviewVolume()), item);
			createModel(item, new Rectangle(POSITION_X, POSITION_Y + COLUMN_HEIGHT * row.intValue() - 1, COLUMN_WIDTH1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, bg, fg);
			
			// Both splits come from the same containers. A shifted container is therefore counted
			// once in the full or empty columns and again in the shift columns.
			ImmutableListMultimap<String, ContainerParticular> fullEmptyItems = getSubItems(FE_ATTRIBUTE, bodyItems.get(item));
			ImmutableListMultimap<String, ContainerParticular> shiftItems = getSubItems(JOB_TYPE_ATTRIBUTE, bodyItems.get(item));
			
			// full
			List<ContainerParticular> fullItems = fullEmptyItems.get("F");
			// The multimap's get returns an empty list when no container has that key, so a
			// missing category counts as zero instead of failing.
			ImmutableListMultimap<String, ContainerParticular> fullLengthItems = getSubItems(LENGTH_ATTRIBUTE, fullItems);
			List<ContainerParticular> full20ftItems = fullLengthItems.get(LENGTH_20);
			List<ContainerParticular> full40ftItems = fullLengthItems.get(LENGTH_40);
			List<ContainerParticular> full45ftItems = fullLengthItems.get(LENGTH_45);
			
			// mt
			List<ContainerParticular> emptyItems = fullEmptyItems.get("M");
			ImmutableListMultimap<String, ContainerParticular> emptyLengthItems = getSubItems(LENGTH_ATTRIBUTE, emptyItems);
			List<ContainerParticular> empty20ftItems = emptyLengthItems.get(LENGTH_20);
			List<ContainerParticular> empty40ftItems = emptyLengthItems.get(LENGTH_40);
			List<ContainerParticular> empty45ftItems = emptyLengthItems.get(LENGTH_45);
			
			// shift
			List<ContainerParticular> tempShiftLengthItems = new ArrayList<ContainerParticular>();
			// Only shift job types that match the view direction count: S1I and S2I for the
			// inbound view, and S1O and S2O for any other view type.
			if (properties.getViewType() == VesselStowageProperty.Inbound) {
				tempShiftLengthItems.addAll(shiftItems.get(JobType.S1I.name()));
				tempShiftLengthItems.addAll(shiftItems.get(JobType.S2I.name()));
			} else {
				tempShiftLengthItems.addAll(shiftItems.get(JobType.S1O.name()));
				tempShiftLengthItems.addAll(shiftItems.get(JobType.S2O.name()));
			}
			ImmutableListMultimap<String, ContainerParticular> shiftLengthItems = getSubItems(LENGTH_ATTRIBUTE, tempShiftLengthItems);
			List<ContainerParticular> shift20ftItems = shiftLengthItems.get(LENGTH_20);
			List<ContainerParticular> shift40ftItems = shiftLengthItems.get(LENGTH_40);
			List<ContainerParticular> shift45ftItems = shiftLengthItems.get(LENGTH_45);
			
			// The argument order fixes the column order: keys 0 to 2 are full 20, 40 and 45, keys
			// 3 to 5 are empty, keys 6 to 8 are shift, and key 9 is the row total.
			Map<Integer, Integer> rowmap = getRowDataMap(
					full20ftItems, full40ftItems, full45ftItems, // full length
					empty20ftItems, empty40ftItems, empty45ftItems, // empty length
					shift20ftItems, shift40ftItems, shift45ftItems // shift length
				);
			rowmaps.add(rowmap);
			
			// completed items
			List<ContainerParticular> full20ftCompletedItems = getSubItems(JOB_STATUS_ATTRIBUTE, full20ftItems).get(JobStatus.VCompleted.name());
			List<ContainerParticular> full40ftCompletedItems = getSubItems(JOB_STATUS_ATTRIBUTE, full40ftItems).get(JobStatus.VCompleted.name());
			List<ContainerParticular> full45ftCompletedItems = getSubItems(JOB_STATUS_ATTRIBUTE, full45ftItems).get(JobStatus.VCompleted.name());
			List<ContainerParticular> empty20ftCompletedItems = getSubItems(JOB_STATUS_ATTRIBUTE, empty20ftItems).get(JobStatus.VCompleted.name());
			List<ContainerParticular> empty40ftCompletedItems = getSubItems(JOB_STATUS_ATTRIBUTE, empty40ftItems).get(JobStatus.VCompleted.name());
			List<ContainerParticular> empty45ftCompletedItems = getSubItems(JOB_STATUS_ATTRIBUTE, empty45ftItems).get(JobStatus.VCompleted.name());
			List<ContainerParticular> shift20ftCompletedItems = getSubItems(JOB_STATUS_ATTRIBUTE, shift20ftItems).get(JobStatus.VCompleted.name());
			List<ContainerParticular> shift40ftCompletedItems = getSubItems(JOB_STATUS_ATTRIBUTE, shift40ftItems).get(JobStatus.VCompleted.name());
			List<ContainerParticular> shift45ftCompletedItems = getSubItems(JOB_STATUS_ATTRIBUTE, shift45ftItems).get(JobStatus.VCompleted.name());
			
			Map<Integer, Integer> rowcompletedmap = getRowDataMap(
					full20ftCompletedItems, full40ftCompletedItems, full45ftCompletedItems, // full length completed items
					empty20ftCompletedItems, empty40ftCompletedItems, empty45ftCompletedItems, // empty length completed items
					shift20ftCompletedItems, shift40ftCompletedItems, shift45ftCompletedItems // shift length completed items
				);
			rowcompletedmaps.add(rowcompletedmap);
			
			// sub items
			createSubModel(page, row, rowmap, null, null);
			
			row.incrementAndGet();
		}
		
		// Added before createTail so that, on the last page, the grand totals already include this
		// page.
		totalmaps.add(getRowDataMap(rowmaps));
		totalcompletedmaps.add(getRowDataMap(rowcompletedmaps));
		
		createTail(page, row);
	}
	
	private void createTail(int page, AtomicInteger row) {
		// A page has no rows only when there are no keys at all. The message spans a whole page
		// width of 389, starting at x = 0.
		if (rowmaps.size() == 0) {
			createModel("No data found.", new Rectangle(0, POSITION_Y + COLUMN_HEIGHT * row.intValue() - 1, 389, COLUMN_HEIGHT + 1), BODY_FONT, PositionConstants.CENTER);
			createBlankModel(page, row);
			return;
		}
		
		final int POSITION_X = getBaseXAxisPositionByPage(page);
		// pagemap sums this page's rows key by key, and pageremainmap subtracts the summed
		// completed counts. Example: a full 20 foot column totalling 10 with 4 completed shows
		// REMAIN 6.
		final Map<Integer, Integer> pagemap = getRowDataMap(rowmaps); // row, subitem (single);
		final Map<Integer, Integer> pageremainmap = getRowDataMap(pagemap, getRowDataMap(rowcompletedmaps)); // row, subitem (single);
		
		createModel("TOTAL", new Rectangle(POSITION_X, POSITION_Y + COLUMN_HEIGHT * row.intValue() - 1, COLUMN_WIDTH1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleBackground, null);
		createSubModel(page, row, pagemap, ColorConstants.titleInactiveGradient, null);
		
		row.incrementAndGet();
		createModel("REMAIN", new Rectangle(POSITION_X, POSITION_Y + COLUMN_HEIGHT * row.intValue() - 1, COLUMN_WIDTH1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleBackground, null);
		createSubModel(page, row, pageremainmap, ColorConstants.titleInactiveGradient, null);
		
		// Grand totals over all pages are drawn only below the last page, and only when there is
		// more than one page.
		if (page != 1 && page == totalPage) {
			final Map<Integer, Integer> totalmap = getRowDataMap(totalmaps);
			final Map<Integer, Integer> totalremainmap = getRowDataMap(totalmap, getRowDataMap(totalcompletedmaps));
			
			row.incrementAndGet();
			createModel("ALL.TOT", new Rectangle(POSITION_X, POSITION_Y + COLUMN_HEIGHT * row.intValue() - 1, COLUMN_WIDTH1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleBackground, null);
			createSubModel(page, row, totalmap, ColorConstants.titleInactiveBackground, null);
			
			row.incrementAndGet();
			createModel("ALL.REM", new Rectangle(POSITION_X, POSITION_Y + COLUMN_HEIGHT * row.intValue() - 1, COLUMN_WIDTH1, COLUMN_HEIGHT + 1), HEADER_FONT, PositionConstants.CENTER, ColorConstants.titleBackground, null);
			createSubModel(page, row, totalremainmap, ColorConstants.titleInactiveBackground, null);
		}
		
		// Ends every table with an empty cell one row below the last drawn row.
		createBlankModel(page, row);
	}
	
	private void createSubModel(int page, AtomicInteger row, Map<Integer,Integer> map, Color bg, Color fg) {
		final int POSITION_X = getBaseXAxisPositionByPage(page);
		// Draws the nine length columns from keys 0 to 8. Column i starts at 55 - 1 + 31 * i, so
		// the shift 45 foot column (i = 8) starts at 302 from the page origin.
		for (int columnPosition = 0; columnPosition < COLUMN_SUBITEM_COUNT; columnPosition++ ) {
			createModel(String.valueOf(map.get(columnPosition)), new Rectangle(POSITION_X + COLUMN_WIDTH1 - 1 + (COLUMN_SUBITEM_WIDTH * columnPosition), POSITION_Y + COLUMN_HEIGHT * row.intValue() - 1, COLUMN_SUBITEM_WIDTH + 1, COLUMN_HEIGHT + 1), BODY_FONT, PositionConstants.RIGHT, bg, fg);
		}
		// Key 9 holds the row total and goes in the 55-wide TOTAL column at 333.
		createModel(String.valueOf(map.get(COLUMN_SUBITEM_COUNT)), new Rectangle(POSITION_X + COLUMN_WIDTH1 + (COLUMN_WIDTH2 * 3) - 1, POSITION_Y + COLUMN_HEIGHT * row.intValue() - 1, COLUMN_WIDTH1 + 1, COLUMN_HEIGHT + 1), BODY_FONT, PositionConstants.RIGHT, bg, fg);
	}
	
	private void createBlankModel(int page, AtomicInteger row) {
		// Its x position does not depend on page, and it has no text or font.
		createModel(null, new Rectangle(COLUMN_WIDTH1 + (COLUMN_WIDTH2 * 3) - 1, POSITION_Y + COLUMN_HEIGHT * (row.intValue() + 1) - 1, COLUMN_WIDTH1 + 1, COLUMN_HEIGHT + 1), null, PositionConstants.NONE);
	}
	
	/**
	 * Expects at least nine non-null lists, in the column order used by createOverviewVolumePage.
	 * Fewer lists fail on the array index.
	 */
	private Map<Integer, Integer> getRowDataMap(List<ContainerParticular>... models) {
		final Map<Integer, Integer> result = new TreeMap<Integer, Integer>();
		
		int summary = 0;
		for (int index = 0; index < COLUMN_SUBITEM_COUNT; index++) {
			final int count = models[index].size();
			result.put(index, count);
			// Only the first six columns, full and empty, go into the total, since shift
			// containers are already counted there. Example: full 20 = 2, full 40 = 3, empty 20 =
			// 1 and shift 20 = 4 give a total of 6.
			if (index < (COLUMN_SUBITEM_COUNT - 3)) {
				summary += count;
			}
		}
		// result holds keys 0 to 8 at this point, so size() is 9 and the total lands under key 9.
		result.put(result.size(), summary);
		
		return result;
	}
	
	/**
	 * Adds the maps key by key. The NullChecker calls turn the running value, which is absent on a
	 * key's first visit, into an int before adding. An empty list gives an empty map.
	 */
	private Map<Integer, Integer> getRowDataMap(List<Map<Integer, Integer>> models) {
		final Map<Integer, Integer> result = new TreeMap<Integer, Integer>();
		
		for (final Map<Integer, Integer> map : models) {
			final Iterator<Integer> itr = map.keySet().iterator();
			while (itr.hasNext()) {
				final int key = itr.next();
				result.put(key, NullChecker.fixNullStringToZeroInt(NullChecker.fixNullString(result.get(key))) + map.get(key));
			}
		}
		return result;
	}
	
	/**
	 * Subtracts map2 from map1 for each key of map1. map2 must contain every such key, because a
	 * missing value fails when unboxed for the subtraction.
	 */
	private Map<Integer, Integer> getRowDataMap(Map<Integer, Integer> map1, Map<Integer, Integer> map2) {
		final Map<Integer, Integer> result = new TreeMap<Integer, Integer>();
		
		final Iterator<Integer> itr = map1.keySet().iterator();
		while (itr.hasNext()) {
			final Integer key = itr.next();
			result.put(key, map1.get(key) - map2.get(key));
		}
		return result;
	}

	/**
	 * Containers are sorted by the grouping value before indexing. Multimaps.index keeps the order
	 * in which keys are first seen, so the rows come out in ascending string order of that value.
	 */
	private ImmutableListMultimap<String, ContainerParticular> getBodyItems(final int overviewVolumeType) {
		final IAttributeContainerParticular<String> attributeContainerParticular = getAttributeContainerParticular(overviewVolumeType);
		final Function<ContainerParticular, String> function = new Function<ContainerParticular, String>() {
			@Override
			public String apply(ContainerParticular model) {
				return NullChecker.fixNullString(attributeContainerParticular.getAttribute(model));
			}
		};
		return Multimaps.index(
				Ordering.natural().onResultOf(function).sortedCopy(getContainerParticulars()),
				function
				);
	}
	
	/**
	 * Same grouping as getBodyItems, but over a given list and attribute. It splits one row's
	 * containers by full or empty, length, job type and job status.
	 */
	private ImmutableListMultimap<String, ContainerParticular> getSubItems(final IAttributeContainerParticular<String> attributeContainerParticular, final List<ContainerParticular> models) {
		final Function<ContainerParticular, String> function = new Function<ContainerParticular, String>() {
			@Override
			public String apply(ContainerParticular model) {
				return NullChecker.fixNullString(attributeContainerParticular.getAttribute(model));
			}
		};
		return Multimaps.index(
				Ordering.natural().onResultOf(function).sortedCopy(models),
				function
				);
	}
	
	private List<ContainerParticular> getContainerParticulars() {
		List<ContainerParticular> results = null;
		
		// Any view type other than Inbound or Outbound falls back to the inbound list.
		switch(properties.getViewType()) {
			case VesselStowageProperty.Inbound :
				results = models.getInboundList();
				break;
				
			case VesselStowageProperty.Outbound :
				results = models.getOutboundList();
				break;
				
			default :
				results = models.getInboundList();
				break;
		}
		
		return filteredBalanceToLoad(results);
	}
	
	private List<ContainerParticular> filteredBalanceToLoad(final List<ContainerParticular> models) {
		final Cloner cloner = new Cloner();
		// Works on a deep copy, so removing completed jobs below leaves the data model's own lists
		// untouched.
		final List<ContainerParticular> results = cloner.deepClone(models);
		
		// Balance-to-load drops containers whose job is VCompleted, so every count then covers
		// only outstanding work.
		if (properties.isBalanceToLoad()) {
			final Iterator<ContainerParticular> itr = results.iterator();
			while (itr.hasNext()) {
				final ContainerParticular model = itr.next();
				if (JobStatus.VCompleted == model.getJob().getJobStatus()) {
					itr.remove();
				}
			}
			return results;
		}
		return results;
	}
	
	private IAttributeContainerParticular<String> getAttributeContainerParticular(final int overviewVolumeType) {
		// Maps the selected overview type to its attribute builder. Any type without a case here
		// groups by POD.
		switch(OverviewVolumeItem.item(overviewVolumeType)) {
			case POD :
				return POD_ATTRIBUTE;
			case POL :
				return POL_ATTRIBUTE;
			case CLASS :
				return CLASS_ATTRIBUTE;
			case COMMODITY :
				return COMMODITY_ATTRIBUTE;
			case OPERATOR :
				return OPERATOR_ATTRIBUTE;
			case FE :
				return FE_ATTRIBUTE;
			case SERVICE_LANE:
				return SERVICE_LANE_ATTRIBUTE;
			case QC :
				return QC_ATTRIBUTE;
			case WEIGHT_RANK :
				return WEIGHT_RANK_ATTRIBUTE;
			case LENGTH :
				return LENGTH_ATTRIBUTE;
			case HEIGHT :
				return HEIGHT_ATTRIBUTE;
			case PRIORITY :
				return PRIORITY_ATTRIBUTE;
			case NEXT_VESSEL :
				return NEXT_VESSEL_ATTRIBUTE;
			default:
				return POD_ATTRIBUTE;
		}
	}
}
