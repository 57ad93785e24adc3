/*
 * Builds and paints one bay of a vessel as a grid of container cells, with an optional deck part
 * and hold part, for a work queue whose ship plan entries are matched to cells by stowage string.
 * The constructor loads the active profile's basic info, takes the queue rect (from whose name
 * deckHold is cut) and resolves the bay numbers to bay type indices, then addRects creates one
 * ContainerRect child per drawable cell, deck first and hold second. setAreaWidth and
 * setAreaHeight turn drawMode, style and the parent frame into pixel metrics. draw walks the same
 * cell grid in the same order to place and paint each child, then adds row and tier labels, hatch
 * bars, quantity text and out-of-gauge arcs. Children are addressed by index, so addRects and draw
 * must visit cells identically; deckCountainerCount marks where the hold children begin.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.constants.PrinterConstants;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.Zoomable;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.ship.profile.VesselBasicInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselCellTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.ContainerRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class BayArea extends VArea implements Zoomable {

	private static final Logger log = Logger.getLogger(BayArea.class);

	/**
	 * Static, so every BayArea shares it; each call to the argument-taking constructor overwrites
	 * it with the active profile's basic info.
	 */
	private static VesselBasicInfoDomain vesselBasicInfoDomain;
	/**
	 * One entry per bayIndex element, filled in addRects; entry 0 alone supplies the row, tier,
	 * hatch and moved data used in draw.
	 */
	private VesselBayTypeDomain[] bayTypeDomain;

	/**
	 * Read only in setAreaHeight and draw, so the 10-argument constructor can set it after
	 * addRects has already run.
	 */
	private String style = BayArea.STYLE_QUEUE_BAY;
	private String printerColorOption;
	/**
	 * Handed to each ContainerRect in draw when not null.
	 */
	private String wholeBayTextOptoin;

	/**
	 * Modes 2, 4 and 6 also force deckHold through setDrawMode; modes 1, 5, 8 and 16 only change
	 * sizing and fonts.
	 */
	private int drawMode;

	public static final String STYLE_WHOLEBAY = "STYLE_WHOLEBAY";
	public static final String STYLE_QUEUE_BAY = "STYLE_QUEUE_BAY";

	private VesselDataManager dataManager;
	private String hatch;
	/**
	 * Positions in the active profile's bay type array, one or two entries, set by
	 * setInitialBayIndex; an entry whose bay number is not found stays 0.
	 */
	private int[] bayIndex;
	private int colorComboIndex = 0;
	private QueueRect queueRect;
	private boolean isMultiBay;
	/**
	 * Bay numbers shown in the title; with two entries, plan entries match on the bay prefix of
	 * either one.
	 */
	private String[] initialBay;
	/**
	 * One of "A" (deck and hold), "D" (deck only) or "H" (hold only), taken from the third
	 * character of the queue name or forced by setDrawMode.
	 */
	private String deckHold;
	/**
	 * Number of children created by the deck pass of addRects; children below this index are deck
	 * cells and the rest are hold cells.
	 */
	private int deckCountainerCount = 0;

	private int standardMaxRows = 16;
	/**
	 * Fraction of the parent frame's width this area takes; setAreaWidth may replace it depending
	 * on drawMode.
	 */
	private double widthRate = 1.0;
	private double roomDarwRate = 1.0;

	/**
	 * Copied from the basic info on each addRects; the tier count of the part not shown is then
	 * set to 0.
	 */
	private int maxDeckRows;
	private int maxDeckTiers;
	private int maxHoldRows;
	private int maxHoldTiers;

	/**
	 * Pixel metrics filled by setAreaHeight from the area width; draw reads them, so they stay 0
	 * until setAreaHeight has run.
	 */
	private int titleGapHeight;
	private int titleGapWidth;
	private int cellGap;
	private int cellWidth;
	private int cellHeight;
	private int hatchHeight;
	private int hatchGap;
	private int bayNumberHeight;
	private int holdHeight;
	private int deckHeight;

	/**
	 * Shown in the Discharging or Loading title only when gcTxt is non-empty; set through
	 * setGCinfo.
	 */
	private String gcTxt = "";
	private String seqTxt = "";

	/**
	 * Container tallies for the summary text, reset at the start of every draw so repeated paints
	 * do not accumulate.
	 */
	private int qtyHold_20 = 0;
	private int qtyHold_40 = 0;
	private int qtyHold_Hc = 0;
	private int qtyDeck_20 = 0;
	private int qtyDeck_40 = 0;
	private int qtyDeck_Hc = 0;

	/**
	 * Child indices of rects whose container has a non-empty overvalue; drawOOG reads them.
	 */
	private ArrayList<Integer> oogIndices = new ArrayList<Integer>();

	private final int fontMinBay = 18;

	/**
	 * Filled from outside; keys are a row or tier number followed by deckHold, for example row
	 * "02" in a deck view gives "02D". Draw shows the values only while isSingleBayAction is set.
	 */
	public Map<String, String> stackWeightForDeckRow = new Hashtable<String, String>();
	public Map<String, String> stackWeightForDeckRow2 = new Hashtable<String, String>();
	public Map<String, String> stackWeightForDeckTier = new Hashtable<String, String>();
	public Map<String, String> stackWeightForDeckTier2 = new Hashtable<String, String>();
	public Map<String, String> stackWeightForHoldRow = new Hashtable<String, String>();
	public Map<String, String> stackWeightForHoldRow2 = new Hashtable<String, String>();
	public Map<String, String> stackWeightForHoldTier = new Hashtable<String, String>();
	public Map<String, String> stackWeightForHoldTier2 = new Hashtable<String, String>();
	/**
	 * Turns on the row weight, stack weight and tier weight labels in draw.
	 */
	private boolean isSingleBayAction = false;

	public BayArea() {
	}

	/**
	 * The basic info must be loaded first because setInitialBayIndex loops over its bay count, and
	 * setQueueRect must run before addRects because addRects reads deckHold. Any exception is only
	 * logged, leaving the area partly built.
	 */
	public BayArea(String pointType, String drawStyle, int baseWidth,
			int baseHeight, double widthRate, QueueRect qRect,
			String[] initialBay, boolean isMultiBay) {
		super(pointType, drawStyle, baseWidth, baseHeight);

		try {
			vesselBasicInfoDomain = VesselCache.getActiveProfile()
					.getBasicInfoDomain();

			this.setQueueRect(qRect);
			this.setInitialBayIndex(initialBay);
			this.queueRect = qRect;
			this.widthRate = widthRate;
			this.isMultiBay = isMultiBay;
			this.initialBay = initialBay;
			// Needs bayIndex, deckHold, initialBay and queueRect, all assigned just above.
			this.addRects();
		} catch (Exception e) {
			log.error("BayArea: " + e);
		}
	}

	/**
	 * style and the print option are stored after the delegated constructor has built the rects;
	 * only sizing and drawing read them.
	 */
	public BayArea(String pointType, String drawStyle, int baseWidth,
			int baseHeight, double widthRate, QueueRect qRect,
			String[] initialBay, boolean isMultiBay, String style,
			String printOption) {
		this(pointType, drawStyle, baseWidth, baseHeight, widthRate, qRect,
				initialBay, isMultiBay);
		this.style = style;
		this.wholeBayTextOptoin = printOption;
	}

	@Override
	protected void addRects() {
		this.clearChildren();
		this.oogIndices.clear();
		try {
			// A two-entry bayIndex yields two bay types whose cell arrays are searched together,
			// the first bay taking precedence per cell.
			this.bayTypeDomain = new VesselBayTypeDomain[bayIndex.length];

			for (int i = 0; i < bayIndex.length; i++)
				this.bayTypeDomain[i] = VesselCache.getActiveProfile()
						.getBayTypeArray().get(bayIndex[i]);

			maxDeckRows = vesselBasicInfoDomain.getMaxDeckRows();
			maxDeckTiers = vesselBasicInfoDomain.getMaxDeckTiers();
			maxHoldRows = vesselBasicInfoDomain.getMaxHoldRows();
			maxHoldTiers = vesselBasicInfoDomain.getMaxHoldTiers();

			if (standardMaxRows < maxDeckRows) {
				standardMaxRows = maxDeckRows;
			}

			// Zeroing the other part's tier count makes its inner tier loops run zero times here
			// and in draw, so that part gets no cells.
			if (deckHold.equals("D"))
				maxHoldTiers = 0;
			else if (deckHold.equals("H"))
				maxDeckTiers = 0;

			// Each cell array is flat and row-major: row i, tier j is index i * tiers + j, e.g.
			// row 2, tier 3 with 10 tiers is 23. The index advances for every grid position.
			int deckCellIndex = 0;
			int holdCellIndex = 0;
			// Counted across both the deck and hold passes of one addRects and written to the
			// queue after each increment.
			int twin = 0;
			int tandem = 0;
			// Read once; the plan list size is assumed unchanged during the pass.
			int queueRect_shipPlanList_size = this.queueRect.getQueue()
					.getShipPlanList().size();

			if (deckHold.equals("A") || deckHold.equals("D")) {
				for (int i = 0; i < maxDeckRows; i++) {
					for (int j = 0; j < maxDeckTiers; j++) {
						String stowage = "";

						// A lookup failure is logged and leaves stowage empty, so that cell is
						// skipped but the pass goes on.
						try {
							for (int k = 0; k < bayIndex.length; k++) {
								if (bayTypeDomain[k]
										.getDeckCellArray().get(deckCellIndex)
										.isDrawTF()) {
									stowage = bayTypeDomain[k]
											.getDeckCellArray()
											.get(deckCellIndex)
											.getStowageNo();
									break;
								}
							}
						} catch (Exception ee) {
							log.error("aaa: " + ee);
						}

						// Advanced even for empty cells so the flat index stays aligned with the
						// grid position.
						deckCellIndex++;

						// An empty stowage means no chosen bay draws this cell; no child is added,
						// and draw skips the same position in the same way.
						if (!"".equals(stowage)) {
							ContainerRect containerRect = new ContainerRect(
									stowage, CColor.getBlack(),
									CColor.getWhite());
							// A rect stays disabled, with no container, unless a plan entry below
							// matches its stowage.
							containerRect.setEnabled(false);

							for (int k = 0; k < queueRect_shipPlanList_size; k++) {
								// Stowages whose length is not 6 are never matched; the
								// substring(2, 6) calls below rely on that length.
								if (stowage.length() != 6)
									break;
								String queueStowage = queueRect
										.getQueue().getShipPlanList().get(k)
										.getStowage();
								// With two bays, a plan entry matches when its first two
								// characters equal either bay number and characters 2 to 5 equal
								// the cell's. Example: bays {"01", "03"}, cell "010204", plan
								// entry "030204": prefix "03" equals the second bay and "0204"
								// agrees, so the entry is attached.
								if (this.initialBay.length == 2) {
									if (queueStowage.substring(0, 2)
											.equals(this.initialBay[0])
											|| queueStowage.substring(0, 2)
													.equals(this.initialBay[1])) {
										if (stowage.substring(2, 6).equals(
												queueStowage.substring(2, 6))) {
											containerRect
													.setContainer(queueRect
															.getQueue()
															.getShipPlanList()
															.get(k));
											containerRect.setIndexOfQueue(k);
											containerRect.setEnabled(true);
											containerRect
													.setForegroundColor(CColor
															.getBlack());
											containerRect
													.setTopBay(this.isMultiBay);
											if ("W".equals(containerRect
													.getContainer()
													.getTwintandem())) {
												// Twin ("W") and tandem ("M") counts are pushed to
												// the queue after each match, so the queue ends up
												// with the running total of its deck and hold.
												twin++;
												queueRect.getQueue().setTwin(
														twin);
											}
											if ("M".equals(containerRect
													.getContainer()
													.getTwintandem())) {
												tandem++;
												queueRect.getQueue().setTandem(
														tandem);
											}
											// The first matching plan entry wins; later entries
											// are not checked.
											break;
										}
									}
								} else {
									// With one bay the stowage strings must be equal in full.
									if (stowage.equals(queueStowage)) {
										containerRect
												.setContainer(queueRect
														.getQueue()
														.getShipPlanList()
														.get(k));
										containerRect.setIndexOfQueue(k);
										containerRect.setEnabled(true);
										containerRect
												.setForegroundColor(CColor
														.getBlack());
										containerRect
												.setTopBay(this.isMultiBay);
										if ("W".equals(containerRect
												.getContainer().getTwintandem())) {
											twin++;
											queueRect.getQueue().setTwin(
													twin);
										}
										if ("M".equals(containerRect
												.getContainer().getTwintandem())) {
											tandem++;
											queueRect.getQueue().setTandem(
													tandem);
										}
										break;
									} else {
										// Same position but another bay prefix: when the plan
										// entry's ISO code does not start with "2" (draw counts
										// those as 20s), the cell is marked occupied without a
										// container and the search stops; a "2" entry lets the
										// search go on.
										if (stowage
												.substring(2)
												.equals(queueStowage
														.substring(2))) {
											if(!queueRect.getQueue().getShipPlanList().get(k).getIso().substring(0, 1).equals("2")) {
												containerRect.setOccupied(true);
												containerRect.setForegroundColor(CColor.getBlack());
												containerRect.setTopBay(this.isMultiBay);
												break;
											}
											
										}
									}
								}
							}

							// Taken before add, so the child count equals the index this rect is
							// about to receive.
							if (containerRect.getContainer() != null
									&& !NullChecker.isNullOrEmpty(containerRect
											.getContainer().getOvervalue())) {
								oogIndices.add(this.getChildren().size());
							}
							this.add(containerRect);
						}
					}
				}
			}

			// Every child present now came from the deck pass, since clearChildren emptied the
			// list at the start.
			this.deckCountainerCount = this.getChildren().size();

			// Same matching as the deck pass, except that matched hold cells also take their
			// background from the plan entry's port color.
			if (deckHold.equals("A") || deckHold.equals("H")) {
				for (int i = 0; i < maxHoldRows; i++) {
					for (int j = 0; j < maxHoldTiers; j++) {
						String stowage = "";

						// This lookup has no inner catch; an exception goes to the outer catch and
						// the remaining hold cells are not created.
						for (int k = 0; k < bayIndex.length; k++) {
							if (bayTypeDomain[k]
									.getHoldCellArray().get(holdCellIndex)
									.isDrawTF()) {
								stowage = bayTypeDomain[k]
										.getHoldCellArray().get(holdCellIndex)
										.getStowageNo();
								break;
							}
						}

						holdCellIndex++;

						if (!"".equals(stowage)) {
							ContainerRect containerRect = new ContainerRect(
									stowage, CColor.getBlack(),
									CColor.getWhite());
							containerRect.setEnabled(false);

							for (int k = 0; k < queueRect_shipPlanList_size; k++) {
								if (stowage.length() != 6)
									break;
								String queueStowage = queueRect
										.getQueue().getShipPlanList().get(k)
										.getStowage();
								if (this.initialBay.length == 2) {
									if (queueStowage.substring(0, 2)
											.equals(this.initialBay[0])
											|| queueStowage.substring(0, 2)
													.equals(this.initialBay[1])) {
										if (stowage.substring(2, 6).equals(
												queueStowage.substring(2, 6))) {
											containerRect
													.setContainer(queueRect
															.getQueue()
															.getShipPlanList()
															.get(k));
											containerRect.setIndexOfQueue(k);
											containerRect.setEnabled(true);
											containerRect
													.setForegroundColor(CColor
															.getBlack());
											// The port color string is turned into a color by
											// CColor.hexToRgb.
											containerRect
													.setBackgroundColor(CColor
															.hexToRgb(queueRect
																	.getQueue()
																	.getShipPlanList()
																	.get(k)
																	.getPortBackcolor()));
											containerRect
													.setTopBay(this.isMultiBay);
											if ("W".equals(containerRect
													.getContainer()
													.getTwintandem())) {
												twin++;
												queueRect.getQueue().setTwin(
														twin);
											}
											if ("M".equals(containerRect
													.getContainer()
													.getTwintandem())) {
												tandem++;
												queueRect.getQueue().setTandem(
														tandem);
											}
											break;
										}
									}
								} else {
									if (stowage.equals(queueStowage)) {
										containerRect
												.setContainer(queueRect
														.getQueue()
														.getShipPlanList()
														.get(k));
										containerRect.setIndexOfQueue(k);
										containerRect.setEnabled(true);
										containerRect
												.setForegroundColor(CColor
														.getBlack());
										containerRect
												.setBackgroundColor(CColor
														.hexToRgb(queueRect
																.getQueue()
																.getShipPlanList()
																.get(k)
																.getPortBackcolor()));
										containerRect
												.setTopBay(this.isMultiBay);
										if ("W".equals(containerRect
												.getContainer().getTwintandem())) {
											twin++;
											queueRect.getQueue().setTwin(
													twin);
										}
										if ("M".equals(containerRect
												.getContainer().getTwintandem())) {
											tandem++;
											queueRect.getQueue().setTandem(
													tandem);
										}
										break;
									} else {
										if (stowage
												.substring(2)
												.equals(queueStowage
														.substring(2))) {
											if(!queueRect.getQueue().getShipPlanList().get(k).getIso().substring(0, 1).equals("2")) {
												containerRect.setOccupied(true);
												containerRect.setForegroundColor(CColor.getBlack());
												containerRect.setTopBay(this.isMultiBay);
												break;
											}
											
										}
									}
								}
							}

							if (containerRect.getContainer() != null
									&& !NullChecker.isNullOrEmpty(containerRect
											.getContainer().getOvervalue())) {
								oogIndices.add(this.getChildren().size());
							}
							this.add(containerRect);
						}
					}
				}

			}
		}

		catch (Exception e) {
			// Children created before the failure remain, so draw may find fewer children than
			// grid cells.
			log.error("addRects: " + e);
		}
	}

	/**
	 * Scales everything to the area width: localWidth is maxDeckRows cells plus 1.3 cells of title
	 * gap. Example: width 600, TEU width 20, 14 deck rows gives 306, a drawRate near 1.96 and
	 * cellWidth 39. Hold rows do not enter the scale, and width must already be set by
	 * setAreaWidth.
	 */
	protected void setAreaHeight() {
		double localCellWidth = CDrawSize.getTeuWidth();
		double localTitleGapWidth = CDrawSize.getTeuWidth();
		// With no gap, the cellGap terms in every position formula in draw become 0.
		this.cellGap = 0;

		double localWidth = (maxDeckRows * localCellWidth)
				+ (localTitleGapWidth * 1.3);
		double drawRate = this.width / localWidth;

		this.titleGapHeight = (int) (drawRate * CDrawSize.getTeuHeight());
		this.titleGapWidth = (int) (drawRate * CDrawSize.getTeuWidth() / 2);

		this.cellWidth = (int) (drawRate * localCellWidth) - cellGap;
		this.cellHeight = (int) (drawRate * CDrawSize.getTeuHeight()) - cellGap;

		this.hatchHeight = (int) (drawRate * CDrawSize.getTeuHeight() / 4);
		this.hatchGap = (int) (drawRate * CDrawSize.getTeuHeight() / 7);

		// In mode 1 the bay number band grows with the hatch count: three cell heights above 18
		// hatches, two above 9, otherwise one and a half.
		if (this.drawMode == 1) {
			int bayHeight = (int) (drawRate * CDrawSize.getTeuHeight() * 1.5);
			if (this.vesselBasicInfoDomain.getNoHatchs() > 18) {
				this.bayNumberHeight = (int) (drawRate
						* CDrawSize.getTeuHeight() * 3);
			} else if (this.vesselBasicInfoDomain.getNoHatchs() > 9) {
				this.bayNumberHeight = (int) (drawRate
						* CDrawSize.getTeuHeight() * 2);
			} else {
				this.bayNumberHeight = bayHeight;
			}

		} else if (this.drawMode == 5) {
			this.bayNumberHeight = (int) (drawRate * CDrawSize.getTeuHeight() * 1.2);
		} else {
			this.bayNumberHeight = (int) (drawRate * CDrawSize.getTeuHeight());
		}

		// Deck part: its tiers, the title gap, the bay number band, the hatch gap and half the
		// hatch bar.
		if (deckHold.equals("A") || deckHold.equals("D"))
			this.deckHeight = maxDeckTiers * (this.cellHeight + this.cellGap)
					+ this.cellGap + this.hatchGap + this.titleGapHeight
					+ this.bayNumberHeight + this.hatchHeight / 2;

		// Hold part: its tiers, the title gap, the hatch gap, half the hatch bar and half a cell
		// for the row labels.
		if (deckHold.equals("A") || deckHold.equals("H"))
			this.holdHeight = maxHoldTiers * (this.cellHeight + this.cellGap)
					+ this.cellGap + this.hatchGap + this.titleGapHeight
					+ this.hatchHeight / 2 + this.cellHeight / 2;

		height = this.deckHeight + this.holdHeight;

		// For non-whole-bay styles the height is half the parent frame regardless of the sum
		// above; "H" shrinks the deck part to one title gap so the hold starts near the top.
		if (!BayArea.STYLE_WHOLEBAY.equals(style)) {
			if (deckHold.equals("D")) {
				holdHeight = 0;
			} else if (deckHold.equals("H")) {
				deckHeight = titleGapHeight;
			}

			height = this.getParentFrame().height / 2;
		} else {
			// Whole-bay style: deck only ends after one hatch bar; hold only uses a deck part of
			// half a title gap (30 gives 15 with integer division) and the hold height alone.
			if (deckHold.equals("D")) {
				holdHeight = 0;
				height = deckHeight + this.hatchHeight;
			} else if (deckHold.equals("H")) {
				deckHeight = (titleGapHeight * 2 / 4);
				height = holdHeight;
			}
		}
	}

	/**
	 * Modes 2 and 4 derive the rate from rows over tiers plus 2 of the part shown, e.g. 12 rows
	 * and 8 tiers give 1.2, then divide by the printer ratio and cap at 1; mode 6 only caps the
	 * given rate.
	 */
	protected void setAreaWidth() {
		if (this.drawMode == 2) {
			widthRate = maxDeckRows / ((double) maxDeckTiers + 2)
					/ PrinterConstants.HORIZONTAL_RATE_WIDTH_HEIGHT;
			if (this.widthRate > 1) {
				this.widthRate = 1.0;
			}
		} else if (this.drawMode == 4) {
			widthRate = maxHoldRows / ((double) maxHoldTiers + 2)
					/ PrinterConstants.HORIZONTAL_RATE_WIDTH_HEIGHT;
			if (this.widthRate > 1) {
				this.widthRate = 1.0;
			}
		} else if (this.drawMode == 6) {
			if (this.widthRate > 1) {
				this.widthRate = 1.0;
			}
		}

		// Narrow vessels in modes 8 and 16 take 0.9 of the frame whatever rate was passed in.
		if ((this.drawMode == 8 
				|| this.drawMode == 16 ) && maxDeckRows < 14) {
			this.widthRate = 0.9;
		}

		width = (int) (this.getParentFrame().width * this.widthRate);
	}

	/**
	 * Paints the border, title, deck cells and labels, hatch bars, hold cells and labels, tier
	 * labels, then the summary and OOG marks for some modes. Any exception is printed and logged
	 * and the rest of the paint is skipped.
	 */
	public void draw(GC gc) {
		gc.drawRectangle(this.x, this.y, this.width, this.height);

		try {
			this.qtyHold_20 = 0;
			this.qtyHold_40 = 0;
			this.qtyHold_Hc = 0;

			this.qtyDeck_20 = 0;
			this.qtyDeck_40 = 0;
			this.qtyDeck_Hc = 0;

			// The fifth character of the queue name picks the title color; a name shorter than
			// five characters throws and ends the paint.
			if (getQueueRect().getQueueName().substring(4, 5).equals("D")) {
				gc.setForeground(CColor.getDischargingColor());
			} else {
				gc.setForeground(CColor.getLoadingColor());
			}

			/** drawing bay and queue name */
			int bayTextGap = 2;

			int bayIn = 0;
			int titleX = 0;
			int tGap = 0;

			Point bayTitleSize = new Point(0, 0);

			if (this.drawMode == 2
					|| this.drawMode == 4
					|| this.drawMode == 6) {
				gc.setFont(SWTResourceManager.getFont("Arial",
						this.cellWidth / 5, SWT.BOLD));
			} else if (drawMode == 1) {

				int fontHeight;
				// Larger hatch counts get a larger title font, matching the taller bay number band
				// set in setAreaHeight.
				if (this.vesselBasicInfoDomain.getNoHatchs() > 18) {
					fontHeight = (int) (this.titleGapHeight * 1.5);
				} else if (this.vesselBasicInfoDomain.getNoHatchs() > 9) {
					fontHeight = this.titleGapHeight;
				} else {
					fontHeight = this.titleGapHeight * 2 / 3;
				}

				gc.setFont(SWTResourceManager.getFont("Arial", fontHeight,
						SWT.BOLD));
			} else if (this.drawMode == 5) {
				// Font size grows with the cell width but stops at 12.
				int fontSize = (this.cellWidth * 3) / 5;
				if (fontSize > 12) {
					fontSize = 12;
				}
				gc.setFont(SWTResourceManager.getFont("Arial", fontSize,
						SWT.BOLD));
			} else {
				gc.setFont(SWTResourceManager.getFont("Arial",
						(this.cellWidth * 2) / 5, SWT.BOLD));
			}

			// "Bay" plus the first bay's text is centered; the bays then follow in array order,
			// the last one in parentheses. Example: {"01", "03"} draws "Bay 01 (03)", a single
			// "05" draws "Bay(05)".
			bayTitleSize = gc.textExtent("Bay");
			Point bayTextSize = gc.textExtent(" " + this.initialBay[bayIn]);

			// Half the width of "Bay", used as the gap before the Discharging or Loading text.
			tGap = bayTitleSize.x / 2;
			titleX = this.x + (this.width - bayTitleSize.x - bayTextSize.x) / 2;

			gc.drawText("Bay", titleX, this.y + bayTextGap, true);
			titleX += bayTitleSize.x;

			for (int i = this.initialBay.length - 1; i >= 0; i--) {
				if (i == 0) {
					gc.drawString("(" + this.initialBay[bayIn++] + ")", titleX,
							this.y + bayTextGap, true);
				} else {
					gc.drawString(" " + this.initialBay[bayIn++] + " ", titleX,
							this.y + bayTextGap, true);
					titleX += 1;
				}
				titleX += bayTextSize.x;
			}

			if (BayArea.STYLE_QUEUE_BAY.equals(style)) {
				if (drawMode == 5) {
					gc.drawString(getQueueRect().getQueueName(), this.x
							+ bayTextSize.x + bayTextGap, this.y + bayTextGap,
							true);
				} else {
					gc.drawString(getQueueRect().getQueueName(), this.x
							+ (this.initialBay.length * bayTextSize.x)
							+ (bayTextGap * 2), this.y + bayTextGap, true);
				}

			} else if (BayArea.STYLE_WHOLEBAY.equals(style)) {
			} else {
				// Example: with gcTxt "G1" and seqTxt "3" the title reads "Discharging  -G1  3- ".
				if("D".equals(getQueueRect().getDisLoad())) {
					String txt ="Discharging";
					if(gcTxt !=null && gcTxt.length()>0 ) {
						txt += "  -" + gcTxt + "  " + seqTxt + "- ";
					}
					
					gc.drawString(txt,
						titleX + tGap, this.y + bayTextGap, true);
				}else {
					String txt ="Loading";
					if(gcTxt !=null && gcTxt.length()>0 ) {
						txt += "  -" + gcTxt + "  " + seqTxt + "- ";
					}
					gc.drawString(txt, 
							titleX + tGap, this.y + bayTextGap, true);
				}
				
				
			}
			

			/** adjusting cell gap and position */
			int deckCellIndex = 0;
			int holdCellIndex = 0;
			int deckCellX = 0;
			int deckCellY = 0;
			int holdCellX = 0;
			int holdCellY = 0;

			int hatchX = this.x + this.titleGapWidth;
			int hatchWidth = 0;
			// Every deck row is split into four hatch parts of a quarter cell each.
			int hatchPartWidth = this.cellWidth / 4;

			// lastFlag carries over between rows, so a run of hatch flags can continue from one
			// row into the next.
			String flag = "0";
			String lastFlag = "0";
			int hatchY = this.y + bayTextSize.y + bayTextGap;
			int hatchPartIndex = 0;
			int containerIndex = 0;

			// drawing deck part
			if (deckHold.equals("A") || deckHold.equals("D")) {
				for (int i = 0; i < maxDeckRows; i++) {
					deckCellX = this.x + this.titleGapWidth + cellGap
							* (i + 1) + cellWidth * i;

					if (this.drawMode == 2
							|| this.drawMode == 4
							|| this.drawMode == 6) {
						gc.setFont(SWTResourceManager.getFont("Arial",
								this.cellWidth / 6, SWT.BOLD));
					} else {
						gc.setFont(SWTResourceManager.getFont("Arial",
								this.cellWidth / 2, SWT.BOLD));
					}

					// Row labels come from the first bay only.
					VesselRowTypeDomain vesselRowTypeDomain = bayTypeDomain[0]
							.getDeckRowArray().get(i);
					Point textSize = gc
							.textExtent(vesselRowTypeDomain.getRowNo());

					gc.setForeground(CColor.getDarkGray());
					gc.setBackground(CColor.getWhite());
					gc.drawText(vesselRowTypeDomain.getRowNo(), deckCellX
							+ (this.cellWidth - textSize.x) / 2, this.y
							+ this.bayNumberHeight, true);

					// Draws the row weight, truncated to int, and below it the stack weight
					// string. Each non-blank row needs an entry under rowNo plus deckHold; SWT's
					// textExtent rejects null, and the outer catch would then end the paint.
					if (isSingleBayAction
							&& !"".equals(vesselRowTypeDomain.getRowNo()
									.trim())) {
						textSize = gc.textExtent(String
								.valueOf((int) vesselRowTypeDomain.getWeight()));
						gc.drawText(
								String.valueOf((int) vesselRowTypeDomain
										.getWeight()), deckCellX
										+ (this.cellWidth - textSize.x) / 2,
								this.y + this.bayNumberHeight + textSize.y,
								true);
						textSize = gc
								.textExtent(stackWeightForDeckRow
										.get(vesselRowTypeDomain.getRowNo()
												+ getDeckHold()));
						gc.drawText(
								stackWeightForDeckRow.get(vesselRowTypeDomain
										.getRowNo() + getDeckHold()), deckCellX
										+ (this.cellWidth - textSize.x) / 2,
								this.y + this.bayNumberHeight + textSize.y * 2,
								true);
					}
					for (int j = 0; j < maxDeckTiers; j++) {
						String stowage = "";

						for (int k = 0; k < bayIndex.length; k++) {
							if (bayTypeDomain[k]
									.getDeckCellArray().get(deckCellIndex)
									.isDrawTF()) {
								stowage = bayTypeDomain[k]
										.getDeckCellArray().get(deckCellIndex)
										.getStowageNo();
								break;
							}
						}

						deckCellIndex++;

						if (!"".equals(stowage)) {
							deckCellY = this.y + this.bayNumberHeight
									+ this.titleGapHeight + cellGap * (j + 1)
									+ cellHeight * j;

							// The cast relies on child order matching this walk; missing children
							// from a failed addRects would throw here.
							ContainerRect containerRect = (ContainerRect) getChild(containerIndex);
							containerRect.x = deckCellX;
							containerRect.y = deckCellY;
							containerRect.width = this.cellWidth;
							containerRect.height = this.cellHeight;
							// Color, print and mode settings are pushed to each rect on every
							// paint, so changes made through the setters show on the next draw.
							containerRect.setColorComboIndex(colorComboIndex);
							if (this.printerColorOption != null)
								containerRect
										.setPrinterColorOption(printerColorOption);
							if (this.wholeBayTextOptoin != null) {
								containerRect
										.setWholeBayTextOption(wholeBayTextOptoin);
							}

							containerRect.setDrawMode(drawMode);
							containerRect.paint(gc);

							containerIndex++;

							/** count summary at each bay */
							if (containerRect.getContainer() != null) {
								String classCode = NullChecker
										.fixNullString(containerRect
												.getContainer().getClassCode());
								String isoCode = NullChecker
										.fixNullString(containerRect
												.getContainer().getIso());
								if (!classCode.equals("OT")) {
									if (isoCode.substring(0, 1).equals("2")) {
										qtyDeck_20++;
									} else {
										qtyDeck_40++;
										if (this.isHC(isoCode)) {
											qtyDeck_Hc++;
										}
									}
								}
							}
						}
					}
				}
			}

			// hatch drawing
			hatchY = this.y + (deckHeight - this.hatchHeight / 2);

			// The first bay's hatch array gives four flags per deck row, read in sequence, so it
			// needs 4 * maxDeckRows entries. A run of "1" flags becomes one black bar.
			for (int i = 0; i < maxDeckRows; i++) {
				deckCellX = this.x + this.titleGapWidth + cellGap
						* (i + 1) + cellWidth * i;

				for (int j = 0; j < 4; j++) {
					flag = bayTypeDomain[0]
							.getHatchArray().get(hatchPartIndex++).getFlag();

					if (lastFlag.equals("0") && flag.equals("0")) {
						lastFlag = flag;
						continue;
					} else if (lastFlag.equals("0") && flag.equals("1")) {
						// A 0 to 1 change starts a bar at part j of this row.
						hatchX = deckCellX + hatchPartWidth * j;
					} else if (lastFlag.equals("1")
							&& (flag.equals("0") || i == maxDeckRows - 1
									&& j == 3)) {
						// A bar ends at the start of the first "0" part, or at the row's end on
						// the very last part. Example: part width 10, row at x 100, flags 0,1,1,0:
						// start 110, end at j 3 gives width 100 + 30 - 110 = 20, covering parts 1
						// and 2.
						if (i == maxDeckRows - 1 && j == 3) {
							hatchWidth = deckCellX + hatchPartWidth
									* (2 + j) - hatchX - hatchPartWidth;
						} else {
							hatchWidth = deckCellX + hatchPartWidth * (1 + j)
									- hatchX - hatchPartWidth;
						}

						gc.setBackground(CColor.getBlack());
						// Modes 2, 4 and 6 draw the bar at half height.
						if (this.drawMode == 2
								|| this.drawMode == 4
								|| this.drawMode == 6) {
							gc.fillRectangle(hatchX, hatchY, hatchWidth,
									this.hatchHeight / 2);
						} else {
							gc.fillRectangle(hatchX, hatchY, hatchWidth,
									this.hatchHeight);
						}
					} else if (lastFlag.equals("1")) {
						if (flag.equals("1")) {

						}
					}

					lastFlag = flag;
				}
			}

			// drawing hold part
			if (deckHold.equals("A") || deckHold.equals("H")) {
				// Hold children start right after the deck children, whatever deckHold is.
				containerIndex = deckCountainerCount;

				for (int i = 0; i < maxHoldRows; i++) {
					// moved shifts the whole hold row right by that many hatch parts, e.g. "1"
					// with a part width of 10 moves it 10 pixels; null or empty counts as 0.
					int moved = parseIntZero(bayTypeDomain[0]
							.getHoldRowArray().get(i).getMoved());

					holdCellX = this.x + this.titleGapWidth + cellGap
							* (i + 1) + cellWidth * i + moved
							* hatchPartWidth + cellGap;

					for (int j = 0; j < maxHoldTiers; j++) {
						String stowage = "";

						for (int k = 0; k < bayIndex.length; k++) {
							if (bayTypeDomain[k]
									.getHoldCellArray().get(holdCellIndex)
									.isDrawTF()) {
								stowage = bayTypeDomain[k]
										.getHoldCellArray().get(holdCellIndex)
										.getStowageNo();
								break;
							}
						}

						holdCellIndex++;

						if (!"".equals(stowage)) {
							holdCellY = this.y + this.deckHeight + this.hatchGap
									+ this.hatchHeight / 2 + cellGap * (j + 1)
									+ cellHeight * j;

							ContainerRect containerRect = (ContainerRect) getChild(containerIndex);
							containerRect.x = holdCellX;
							containerRect.y = holdCellY;
							containerRect.width = this.cellWidth;
							containerRect.height = this.cellHeight;
							containerRect.setColorComboIndex(colorComboIndex);
							if (this.printerColorOption != null)
								containerRect
										.setPrinterColorOption(printerColorOption);
							if (this.wholeBayTextOptoin != null) {
								containerRect
										.setWholeBayTextOption(wholeBayTextOptoin);
							}

							containerRect.setDrawMode(drawMode);
							containerRect.paint(gc);

							containerIndex++;

							/** count summary at each bay */
							if (containerRect.getContainer() != null) {
								String classCode = NullChecker
										.fixNullString(containerRect
												.getContainer().getClassCode());
								String isoCode = NullChecker
										.fixNullString(containerRect
												.getContainer().getIso());
								if (!classCode.equals("OT")) {
									if (isoCode.substring(0, 1).equals("2")) {
										qtyHold_20++;
									} else {
										qtyHold_40++;
										if (this.isHC(isoCode)) {
											qtyHold_Hc++;
										}
									}
								}
							}
						}
					}

					// The font is set again per row because painting the cells can leave a
					// different font on the GC.
					if (this.drawMode == 2
							|| this.drawMode == 4
							|| this.drawMode == 6) {
						gc.setFont(SWTResourceManager.getFont("Arial",
								this.cellWidth / 6, SWT.BOLD));
					} else {
						gc.setFont(SWTResourceManager.getFont("Arial",
								this.cellWidth / 2, SWT.BOLD));
					}

					VesselRowTypeDomain vesselRowTypeDomain = bayTypeDomain[0]
							.getHoldRowArray().get(i);
					Point textSize = gc
							.textExtent(vesselRowTypeDomain.getRowNo());

					gc.setForeground(CColor.getDarkGray());
					gc.setBackground(CColor.getWhite());

					// Hold labels sit at the bottom of the area: row number on the last line,
					// stack weight above it and row weight above that; without weights only the
					// row number is drawn.
					if (isSingleBayAction
							&& !"".equals(vesselRowTypeDomain.getRowNo()
									.trim())) {
						textSize = gc.textExtent(String
								.valueOf((int) vesselRowTypeDomain.getWeight()));
						gc.drawText(
								String.valueOf((int) vesselRowTypeDomain
										.getWeight()), holdCellX
										+ (this.cellWidth - textSize.x) / 2,
								this.y + this.height - textSize.y * 3, true);
						textSize = gc
								.textExtent(stackWeightForHoldRow
										.get(vesselRowTypeDomain.getRowNo()
												+ getDeckHold()));
						gc.drawText(
								stackWeightForHoldRow.get(vesselRowTypeDomain
										.getRowNo() + getDeckHold()), holdCellX
										+ (this.cellWidth - textSize.x) / 2,
								this.y + this.height - textSize.y * 2, true);
						textSize = gc.textExtent(vesselRowTypeDomain.getRowNo());
						gc.drawText(vesselRowTypeDomain.getRowNo(), holdCellX
								+ (this.cellWidth - textSize.x) / 2, this.y
								+ this.height - textSize.y, true);
					} else {
						gc.drawText(vesselRowTypeDomain.getRowNo(), holdCellX
								+ (this.cellWidth - textSize.x) / 2, this.y
								+ this.height - textSize.y, true);
					}
				}

			}

			if (this.drawMode == 2
					|| this.drawMode == 4
					|| this.drawMode == 6) {
				gc.setFont(SWTResourceManager.getFont("Arial",
						this.cellWidth / 6, SWT.BOLD));
			} else {
				gc.setFont(SWTResourceManager.getFont("Arial",
						this.cellWidth / 2, SWT.BOLD));
			}

			if (deckHold.equals("A") || deckHold.equals("D")) {
				// Tier numbers share one right-hand column, placed by the width of "00".
				int tierNoX = this.x + this.width
						- gc.textExtent("00").x - 3 * bayTextGap;
				if (this.drawMode == 1
						|| this.drawMode == 5) {
					tierNoX = this.x + this.width
							- gc.textExtent("00").x - bayTextGap;
				}

				for (int i = 0; i < maxDeckTiers; i++) {
					VesselTierTypeDomain vesselTierTypeDomain = bayTypeDomain[0]
							.getDeckTierArray().get(i);
					Point textSize = gc.textExtent(vesselTierTypeDomain
							.getTierNo());
					deckCellY = this.y + this.bayNumberHeight + this.titleGapHeight
							+ cellGap * (i + 1) + cellHeight * i;
					gc.setForeground(CColor.getDarkGray());
					gc.setBackground(CColor.getWhite());

					if (isSingleBayAction
							&& !"".equals(vesselTierTypeDomain.getTierNo()
									.trim())) {
						// With two bays the tier number is raised to fit three lines: the tier
						// number, the stack weight, and the second map's value in parentheses.
						// Shifting by textSize2.x - textSize.x lines up their right edges.
						if (this.initialBay.length > 1) {
							gc.drawString(
									vesselTierTypeDomain.getTierNo(),
									tierNoX,
									deckCellY
											+ (this.cellHeight - textSize.y * 2)
											/ 2, true);
							Point textSize2 = gc
									.textExtent(stackWeightForDeckTier
											.get(vesselTierTypeDomain
													.getTierNo()
													+ getDeckHold()));
							gc.drawString(
									stackWeightForDeckTier
											.get(vesselTierTypeDomain
													.getTierNo()
													+ getDeckHold()),
									tierNoX - (textSize2.x - textSize.x),
									deckCellY
											+ (this.cellHeight - textSize2.y * 2)
											/ 2 + textSize2.y, true);
							textSize2 = gc
									.textExtent("("
											+ stackWeightForDeckTier2
													.get(vesselTierTypeDomain
															.getTierNo()
															+ getDeckHold())
											+ ")");
							gc.drawString(
									"("
											+ stackWeightForDeckTier2
													.get(vesselTierTypeDomain
															.getTierNo()
															+ getDeckHold())
											+ ")",
									tierNoX - (textSize2.x - textSize.x),
									deckCellY
											+ (this.cellHeight - textSize2.y * 2)
											/ 2 + textSize2.y * 2, true);
						} else {
							gc.drawString(
									vesselTierTypeDomain.getTierNo(),
									tierNoX,
									deckCellY
											+ (this.cellHeight - textSize.y)
											/ 2, true);
							Point textSize2 = gc
									.textExtent(stackWeightForDeckTier
											.get(vesselTierTypeDomain
													.getTierNo()
													+ getDeckHold()));
							gc.drawString(
									stackWeightForDeckTier
											.get(vesselTierTypeDomain
													.getTierNo()
													+ getDeckHold()),
									tierNoX - (textSize2.x - textSize.x),
									deckCellY
											+ (this.cellHeight - textSize.y)
											/ 2 + textSize.y, true);
						}
					} else {
						gc.drawString(vesselTierTypeDomain.getTierNo(), tierNoX,
								deckCellY + (this.cellHeight - textSize.y) / 2,
								true);
					}
				}
			}

			if (deckHold.equals("A") || deckHold.equals("H")) {
				int tierNoX = this.x + this.width
						- gc.textExtent("00").x - 3 * bayTextGap;
				if (this.drawMode == 1
						|| this.drawMode == 5) {
					tierNoX = this.x + this.width
							- gc.textExtent("00").x - bayTextGap;
				}

				for (int i = 0; i < maxHoldTiers; i++) {
					VesselTierTypeDomain vesselTierTypeDomain = bayTypeDomain[0]
							.getHoldTierArray().get(i);
					Point textSize = gc.textExtent(vesselTierTypeDomain
							.getTierNo());
					// deckCellY is reused here for hold tier positions, with the same offset as
					// the hold cells.
					deckCellY = this.y + this.deckHeight + this.hatchGap + this.hatchHeight
							/ 2 + cellGap * (i + 1) + cellHeight * i;
					gc.setForeground(CColor.getDarkGray());
					gc.setBackground(CColor.getWhite());

					if (isSingleBayAction
							&& !"".equals(vesselTierTypeDomain.getTierNo()
									.trim())) {
						if (this.initialBay.length > 1) {
							gc.drawString(
									vesselTierTypeDomain.getTierNo(),
									tierNoX,
									deckCellY
											+ (this.cellHeight - textSize.y * 2)
											/ 2, true);
							Point textSize2 = gc
									.textExtent(stackWeightForHoldTier
											.get(vesselTierTypeDomain
													.getTierNo()
													+ getDeckHold()));
							gc.drawString(
									stackWeightForHoldTier
											.get(vesselTierTypeDomain
													.getTierNo()
													+ getDeckHold()),
									tierNoX - (textSize2.x - textSize.x),
									deckCellY
											+ (this.cellHeight - textSize2.y * 2)
											/ 2 + textSize2.y, true);
							textSize2 = gc
									.textExtent("("
											+ stackWeightForHoldTier2
													.get(vesselTierTypeDomain
															.getTierNo()
															+ getDeckHold())
											+ ")");
							gc.drawString(
									"("
											+ stackWeightForHoldTier2
													.get(vesselTierTypeDomain
															.getTierNo()
															+ getDeckHold())
											+ ")",
									tierNoX - (textSize2.x - textSize.x),
									deckCellY
											+ (this.cellHeight - textSize2.y * 2)
											/ 2 + textSize2.y * 2, true);
						} else {
							gc.drawString(
									vesselTierTypeDomain.getTierNo(),
									tierNoX,
									deckCellY
											+ (this.cellHeight - textSize.y)
											/ 2, true);
							Point textSize2 = gc
									.textExtent(stackWeightForHoldTier
											.get(vesselTierTypeDomain
													.getTierNo()
													+ getDeckHold()));
							gc.drawString(
									stackWeightForHoldTier
											.get(vesselTierTypeDomain
													.getTierNo()
													+ getDeckHold()),
									tierNoX - (textSize2.x - textSize.x),
									deckCellY
											+ (this.cellHeight - textSize.y)
											/ 2 + textSize.y, true);
						}
					} else {
						gc.drawString(vesselTierTypeDomain.getTierNo(), tierNoX,
								deckCellY + (this.cellHeight - textSize.y) / 2,
								true);
					}
				}
			}
			// Only modes 2 and 4 draw the summary. Example: 3 twenties, 5 forties and 2 HC give "3
			// x 20s  5 x 40s (HC : 2)"; with no 20s or 40s the text is empty.
			if (this.drawMode == 4
					|| this.drawMode == 2) {
				gc.setFont(SWTResourceManager.getFont("Arial",
						this.cellWidth / 5, SWT.BOLD));
				int qty20 = 0;
				int qty40 = 0;
				int qtyHC = 0;
				if (deckHold.equals("A")) {
					qty20 = this.qtyHold_20 + this.qtyDeck_20;
					qty40 = this.qtyHold_40 + this.qtyDeck_40;
					qtyHC = this.qtyHold_Hc + this.qtyDeck_Hc;
				} else if (deckHold.equals("H")) {
					qty20 = this.qtyHold_20;
					qty40 = this.qtyHold_40;
					qtyHC = this.qtyHold_Hc;
				} else {
					qty20 = this.qtyDeck_20;
					qty40 = this.qtyDeck_40;
					qtyHC = this.qtyDeck_Hc;
				}
				String qtyText = "";
				if (qty20 > 0 || qty40 > 0) {
					if (qty20 > 0 && qty40 <= 0) {
						qtyText = qty20 + " x " + "20s";
					} else if (qty40 > 0 && qty20 <= 0) {
						qtyText = qty40 + " x " + "40s";
						if (qtyHC > 0) {
							qtyText += " (HC : " + qtyHC + ")";
						}
					} else {
						qtyText = qty20 + " x " + "20s" + "  " + qty40 + " x "
								+ "40s";
						if (qtyHC > 0) {
							qtyText += " (HC : " + qtyHC + ")";
						}
					}
				}

				gc.drawText(qtyText, this.x + 5, this.y + 5);
				this.drawOOG(gc);

				gc.setForeground(CColor.getBlack());

				gc.setFont(SWTResourceManager.getFont("Arial",
						this.cellWidth / 7, SWT.BOLD));

			} else if (this.drawMode == 1) {
				// Above 20 the font grows at half the rate, so a cell width of 30 gives 25.
				int fontSize = this.cellWidth;
				if (fontSize > 20) {
					fontSize = 20 + (fontSize - 20) / 2;
				}
				gc.setFont(SWTResourceManager.getFont("Arial", fontSize,
						SWT.BOLD));
				this.drawOOG(gc);
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("draw: " + e);
		}
	}

	/**
	 * Marks out-of-gauge containers with quarter arcs on a circle through the cell's corners:
	 * overvalue field 2 gives the left arc, field 3 the right and field 4 the top. SWT angles
	 * start at three o'clock and run counterclockwise.
	 */
	private void drawOOG(GC gc) {
		ContainerRect rect = null;
		String overValues[] = null;

		// Half the cell diagonal with integer halves, e.g. 40 by 30 gives sqrt(400 + 225) = 25.
		int radius = (int) Math.sqrt((this.cellWidth * this.cellWidth) / 4
				+ (this.cellHeight * this.cellHeight) / 4);

		for (int i = 0; i < oogIndices.size(); i++) {
			// Deck views mark only deck children, hold views only hold children, and "A" marks
			// all.
			if ((deckHold.equals("D")
					&& deckCountainerCount > oogIndices.get(i))
					|| (deckHold.equals("H") && deckCountainerCount <= oogIndices
							.get(i)) || deckHold.equals("A")) {
				rect = (ContainerRect) getChild(oogIndices.get(i).intValue());
				// Discharge containers with plan status "C" get no marks.
				if ("D".equals(rect.getContainer().getDisload()) && "C".equals(rect.getContainer().getPlanStatus())) {
					continue;
				}
				// Slashes are padded, then the string is split on them, so the parts keep spaces:
				// "0/0/15/0/20" gives " 15 " at index 2. Parts are trimmed when parsed.
				overValues = rect.getContainer().getOvervalue()
						.replaceAll("\\/", " / ").split("\\/");

				if (overValues.length > 2
						&& NullChecker.fixNullStringToZeroDouble(overValues[2]
								.trim()) > 0) {
					// The bounding box is offset so the circle is centered on the cell center.
					gc.drawArc(rect.x - (radius - this.cellWidth / 2),
							rect.y - (radius - this.cellHeight / 2), radius * 2, radius * 2, 135,
							90);

					// Values are written beside the arcs only when a single part is shown.
					if (!deckHold.equals("A")) {
						Point textSize = gc.stringExtent(overValues[2].trim());
						gc.drawString(overValues[2], rect.x
								- (radius - this.cellWidth / 2)- textSize.x/2, rect.y + this.cellHeight/2- textSize.y/2);
					}
				}

				if (overValues.length > 3
						&& NullChecker.fixNullStringToZeroDouble(overValues[3]
								.trim()) > 0) {
					gc.drawArc(rect.x - (radius - this.cellWidth / 2),
							rect.y - (radius - this.cellHeight / 2), radius * 2, radius * 2, -45,
							90);

					if (!deckHold.equals("A")) {
						Point textSize = gc.stringExtent(overValues[3].trim());
						gc.drawString(overValues[3], rect.x + this.cellWidth / 2
								+ radius - textSize.x / 2,  rect.y + this.cellHeight/2- textSize.y/2);
					}
				}

				if (overValues.length > 4
						&& NullChecker.fixNullStringToZeroDouble(overValues[4]
								.trim()) > 0) {
					gc.drawArc(rect.x - (radius - this.cellWidth / 2),
							rect.y - (radius - this.cellHeight / 2), radius * 2, radius * 2, 45,
							90);

					if (!deckHold.equals("A")) {
						Point textSize = gc.stringExtent(overValues[4].trim());
						gc.drawString(overValues[4],
								rect.x + this.cellWidth / 2 - textSize.x / 2,
							rect.y - (radius - this.cellHeight/2)-textSize.y/2);
					}
				}
			}
		}
		

	}

	/**
	 * Null or empty gives 0; any other non-numeric text throws NumberFormatException.
	 */
	int parseIntZero(String str) {
		int value = 0;

		if (str != null && !str.equals("")) {
			value = Integer.parseInt(str);
		}

		return value;
	}

	public QueueRect getQueueRect() {
		return queueRect;
	}

	/**
	 * deckHold is the third character of the queue name, so the name needs at least three
	 * characters.
	 */
	public void setQueueRect(QueueRect queueRect) {
		this.queueRect = queueRect;
		deckHold = queueRect.getQueueName().substring(2, 3);
	}

	public void changeBay(String configStr) {

	}

	/**
	 * Scans every bay in the profile; a later equal bay number overwrites an earlier match, and an
	 * unmatched number leaves 0. Only the first two entries are resolved. Needs
	 * vesselBasicInfoDomain set.
	 */
	public void setInitialBayIndex(String[] bayNumber) {
		try {
			bayIndex = new int[bayNumber.length];

			for (int i = 0; i < vesselBasicInfoDomain.getTotalBays(); i++) {
				VesselBayTypeDomain bayTypeDomain = VesselCache
						.getActiveProfile().getBayTypeArray().get(i);
				if (bayTypeDomain.getBayNo().equals(bayNumber[0]))
					bayIndex[0] = i;

				if (bayNumber.length == 2) {
					if (bayTypeDomain.getBayNo().equals(bayNumber[1]))
						bayIndex[1] = i;
				}
			}
		} catch (Exception e) {
			log.error("setInitialBayIndex: " + e);
		}
	}

	/**
	 * Only repaints; the index reaches each rect in draw.
	 */
	public void changeCellColor(int comboIndex) {
		colorComboIndex = comboIndex;

		redraw();
	}

	/**
	 * Plan matching happens only in addRects, so changes to the queue's plan list appear only
	 * after this rebuild.
	 */
	public void refresh() {
		this.addRects();
		this.redraw();
	}

	public String getWholeBayTextOption() {
		return this.wholeBayTextOptoin;
	}

	public void setColorOption(String printerColorOption) {
		this.printerColorOption = printerColorOption;
	}

	public void setWholeBayTextOption(String wholeBayToextOptoin) {
		this.wholeBayTextOptoin = wholeBayToextOptoin;
	}

	public void setZoomDrawRate(double rate) {
		this.roomDarwRate = rate;
	}

	public String getDeckHold() {
		return deckHold;
	}

	public void setDeckHold(String deckHold) {
		this.deckHold = deckHold;
	}

	public int getDrawMode() {
		return drawMode;
	}

	public void setGCinfo(String gc, String seq) {
		this.gcTxt = gc;
		this.seqTxt = seq;
	}

	/**
	 * addRects reads deckHold, so the children match a deckHold forced here only after the next
	 * addRects or refresh.
	 */
	public void setDrawMode(int drawMode) {
		if (drawMode == 2) {
			setDeckHold("D");
		} else if (drawMode == 4) {
			setDeckHold("H");
		} else if (drawMode == 6) {
			setDeckHold("A");
		}

		this.drawMode = drawMode;
	}

	/**
	 * True when the ISO code starts with "4" and its second character is 4, 5 or 6: "45G1" is HC,
	 * "42G1" is not. Codes shorter than two characters throw.
	 */
	public Boolean isHC(String iso) {
		boolean isHC = false;

		isHC = iso.substring(0, 1).equals("4")
				&& (iso.substring(1, 2).equals("4")
						|| iso.substring(1, 2).equals("5") || iso.substring(1,
						2).equals("6"));

		return isHC;
	}

	public void setSingleBayAction(boolean isSingleBayAction) {
		this.isSingleBayAction = isSingleBayAction;
	}

	public VesselBayTypeDomain[] getBayTypeDomain() {
		return bayTypeDomain;
	}

	public String[] getInitialBay() {
		return this.initialBay;
	}

	public int getCellHeight() {
		return this.cellHeight;
	}
}
