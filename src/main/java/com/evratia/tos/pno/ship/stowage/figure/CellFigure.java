/*
 * Draws one stowage slot of a vessel plan as a draw2d figure and keeps the plan records behind it.
 * Callers feed records through setPlanDomain, setDisPlan and setLoadPlan, which derive the cell
 * text, plan sequence, over-slot code and colours. paintFigure then reads those fields, the
 * display flags and the view mode to draw one of three layouts: plain cell, deck/hold view or bay
 * view. The paired or overlapped cell on another bay of the same hatch is found by walking the job
 * bay, bay and deck/hold figure tree, and its discharge plan can feed the unplanned-discharge
 * cross. Loaded container numbers are tracked in the shared PlanJobDomain load list, which
 * setPlanDomain and removeMap add to and remove from.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.app.ui.draw2d.SelectionFigure;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.container.model.ContainerDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.VesselZoomEventDomain;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselCellTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.stowage.DrawContainerInfoHandler;
import com.evratia.tos.pno.ship.stowage.event.plan.PlanEventHandler;
import com.evratia.tos.yard.weightgroup.WeightRank;
import com.evratia.tos.yard.weightgroup.WeightRankOffererHelper;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * draw2d 사용해 cell을 draw하고 cell 전체 기능을 담당하는 Class
 */
public class CellFigure extends SelectionFigure {
	// cell selection fill style: W(white), H(highlight), G(gradient)
	private static final String CELL_SELECTION_EVENT_TYPE = "W";

	/**
	 * Fill colour of the cell. When it is null, setBackGround skips the fill, and
	 * setPlanDomain(null) resets it to null, so an emptied cell shows no fill.
	 */
	protected Color backColor;
	/**
	 * Colour for text, shapes and ContainerInfoFigure children of an unselected cell. paintFigure
	 * recomputes it on every paint, either from the colour option or as lightGray.
	 */
	protected Color foreColor;
	/**
	 * When set, paintFigure uses it as given. When null, the font size is derived from the cell
	 * height.
	 */
	protected Font font;
	private String dhType;
	/**
	 * Numeric plan sequence. setPlanDomain copies it from the record only for P or O plan status
	 * and resets it to 0 when planseq is missing or "0".
	 */
	private int planSeq;
	private String planMode;
	private String skipYN;
	private VesselCellTypeDomain cellTypeDomain;
	/**
	 * Plan record shown in the cell. getPlanDomain creates an empty one on demand, but the last
	 * block of paintFigure tests this raw field for null.
	 */
	private ShipPlanDomain planDomain;
	/**
	 * Discharge plan for this slot. setDisPlan may also replace planDomain from it, while
	 * inputDisPlan only stores it.
	 */
	private ShipPlanDomain disPlan;

	/**
	 * Load plan for this slot. setLoadPlan may adopt it as planDomain, while inputLoadPlan only
	 * stores it.
	 */
	private ShipPlanDomain loadPlan;

	/**
	 * Text centred in a plain cell: the plan sequence, "C" for a completed plan, or empty.
	 */
	private String cellText;
	/**
	 * Chooses the code category that setBackColorDomain and setForeColorDomain look colours up by.
	 * Values outside their cases fall to the default grey fill or black text.
	 */
	private int colorOption;
	/**
	 * Derived by setOverValue: -1 for an empty value, 0 when nothing is over, and 1 to 7 for the
	 * left, right and top combinations listed at setOverSlotCode.
	 */
	private int overSlotCode;
	private String singleOrDouble;
	/**
	 * Copy of the bounds taken at the start of paintFigure. setBackGround, drawHazardous,
	 * drawHandle and drawOtOverLap read it, so they depend on paintFigure having set it first.
	 */
	private Rectangle r;
	private boolean dhView = false;
	private boolean bayView = false;
	private boolean notPlanning = false;
	private boolean weightDisplay = false;
	private boolean reeferDisplay = false;
	private boolean hazardousDisplay = false;
	private boolean inboundDisplay = false;
	private boolean nonArrivedDisplay = false;
	private boolean emptyCntrDisplay = false;
	private boolean coneDisplay = false;
	private boolean nearOverSlot = false;
	private boolean findDG = false;
	/**
	 * Set by setWgt. In bay view at zoom rates other than 50 and 75 it switches the cell to the
	 * weight layout.
	 */
	private boolean isWgt = false;
	/**
	 * When true, a load cell gets a check image over its middle half.
	 */
	private boolean highlight = false;
	private int viewMode = 0; // standard : 0 / container : 1 / plan : 2
	
	private String viewType;

	private String vessel;
	private String voyage;

	/**
	 * Prints a weight divided by 1000 with one decimal, e.g. 24500 becomes 24.5.
	 */
	private DecimalFormat df = new DecimalFormat("##0.0");

	private boolean notDraw = false;

	private boolean overSlotNotPlan = false;

	private static final Logger log = Logger.getLogger(CellFigure.class);

	// bay view text: 1 = container no, 2 = yard location, otherwise container type
	private int displayTextOption;


	/**
	 * Null arguments leave the matching field unset. A null foreColor is harmless because
	 * paintFigure assigns it before use.
	 */
	public CellFigure(Color bakc, Color fore, Font font) {
		if(bakc != null)this.backColor = bakc;
		if(fore != null)this.foreColor = fore;
		if(font != null)this.font = font;
		setOpaque(true);
	}

	/**
	 * Starts with black text and a null backColor, so nothing is filled until a colour is set.
	 */
	public CellFigure() {
		foreColor = SWTResourceManager.getColor(0, 0, 0);
		setOpaque(true);
	}

	/**
	 * Painting runs in layers, and later steps draw over earlier ones: colours and font, selection
	 * fill, the layout for the current view, the not-planning cross, the unplanned-discharge
	 * cross, the border, the DS marker, the DG icon, and finally the status and slot markers.
	 */
	public void paintFigure(Graphics g) {
		// Must come first: every helper drawing method reads r.
		r = bounds;

		 // findCell's casts show the nesting: the cell sits in a deck/hold figure, inside a bay
		 // figure, inside a job bay figure. When this bay is the job bay's second child (index 1),
		 // the cell is greyed out, and it later skips the DG icon and the empty-slot markers.
		 if ((getParent().getParent().getParent().getChildren().indexOf(getParent().getParent()) == 1)) {
		 foreColor = ColorConstants.lightGray;
		 } else {
			 setForeColorDomain(planDomain);
		 }

		g.setForegroundColor(foreColor);

		if (font != null) {
			g.setFont(font);
		} else {
			// With no fixed font the size follows the cell height. For a 20-pixel cell, a
			// completed plan (status C) gets bold italic size 7 (20 × 0.35) and any other plan
			// gets bold size 8 (20 × 0.4).
			if ("C".equals(NullChecker.fixNullString(getPlanDomain().getPlanStatus()))) {
				g.setFont(SWTResourceManager.getFont("Tahoma", (int) (r.height * 0.35), SWT.BOLD | SWT.ITALIC));
			} else
				g.setFont(SWTResourceManager.getFont("Tahoma", (int) (r.height * 0.4), SWT.BOLD));
		}
	
		if (backColor != null) {
			if (NullChecker.fixNullString(getPlanDomain().getStowage()).equals(""))
				g.setBackgroundColor(null);
			else
				g.setBackgroundColor(backColor);
		}

		// fill
		if (CELL_SELECTION_EVENT_TYPE.equals("W")) {
			selectCellEventByWhite(g);
		} else if (CELL_SELECTION_EVENT_TYPE.equals("H")) {
			selectCellEventByHighlight(g);
		} else if (CELL_SELECTION_EVENT_TYPE.equals("G")) {
			selectCellEventByGradient(g);
		}

		// 일반 CELL
		if (!isDhView() && !isBayView()) {
			// isDischargePlan
			if (!NullChecker.isNullOrEmpty(getPlanDomain().getDischport()) && ("S1".equals(NullChecker.fixNullString(getPlanDomain().getClassCode())) || "S2".equals(NullChecker.fixNullString(getPlanDomain().getClassCode())))) {
				g.drawOval(r.x + 2, r.y + 2, r.width - 4, r.height - 4);
			}

			// High cubic rectangle
			if (!NullChecker.isNullOrEmpty(planDomain.getPlanStatus()) || !"P".equals(planDomain.getPlanStatus2()) && !"C".equals(planDomain.getPlanStatus2()) && !"O".equals(planDomain.getPlanStatus2())) {
				if (ValidationHandler.isHighCubic(getPlanDomain())) {
					Font originFont = g.getFont();
					g.setFont(SWTResourceManager.getFont("Tahoma", (int) (r.height * 0.5), SWT.BOLD));
					
					// High-cube ISO codes starting with 9 or L get a "+" drawn 4 pixels higher,
					// and other high-cube codes get "^". Each marker uses a font of half the cell
					// height, and the cell font is restored afterwards so later text keeps its
					// size.
					if("9".equals(getPlanDomain().getIso().substring(0, 1)) || "L".equals(getPlanDomain().getIso().substring(0, 1)))
						g.drawText("+", r.x + 1, r.y + 1 - 4);
					else
						g.drawText("^", r.x + 1, r.y + 1);
					
					g.setFont(originFont);
				} else if(!"".equals(NullChecker.fixNullString(getPlanDomain().getIso())) && "4".equals(getPlanDomain().getIso().substring(0, 1))){
					Font originFont = g.getFont();
					g.setFont(SWTResourceManager.getFont("Tahoma", (int) (r.height * 0.5), SWT.BOLD));
					g.drawText("--", r.x + 1, r.y + 1 - 4);
					g.setFont(originFont);
				}
			}
			
			// A nest check of Y adds "BD", starting at the horizontal middle of the cell.
			if("Y".equals(NullChecker.fixNullString(getPlanDomain().getNestchk()))){
				Font originFont = g.getFont();
				g.setFont(SWTResourceManager.getFont("Tahoma", (int) (r.height * 0.4), SWT.NONE));
				g.drawText("BD", r.x + (r.width / 2), r.y + 1);
				g.setFont(originFont);
			}

			// Gross Weight, Reefer, Hazardous Display

			if (isWeightDisplay()) {

				// The display flags are exclusive and tested in this order: weight, reefer,
				// hazardous, empty, inbound, non-arrived, cone. The first flag that is set wins,
				// and the plan text appears only when none is set (cone also needs a cone type).
				// The weight text uses a fixed 6-point font.
				g.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.NONE));

				// A cell with a stowage shows its own plan weight. Without one it falls back to
				// the discharge plan's weight, e.g. 18000 prints as 18.0.
				if (!"".equals(getPlanDomain().getStowage())) {
					if (!NullChecker.isNullOrEmpty(getPlanDomain().getWeight()))
						g.drawText(NullChecker.fixNullString(df.format(CommonUtil.parseFloat(getPlanDomain().getWeight()) / 1000.0F)), r.x + (r.width / 7), (r.y + (r.height / 3)) + 3);
				} else {
					if (getDisPlan() != null) {
						if (!NullChecker.isNullOrEmpty(getDisPlan().getWeight()))
							g.drawText(NullChecker.fixNullString(df.format(CommonUtil.parseFloat(getDisPlan().getWeight()) / 1000.0F)), r.x + (r.width / 7), (r.y + (r.height / 3)) + 3);
					}
				}
			} else if (isReeferDisplay()) {
				// Only commodity R gets the reefer icon. The empty drawText leaves nothing
				// visible.
				if ("R".equals(getPlanDomain().getCommodity())) {
					g.drawText("", r.x + (r.width / 4), r.y + (r.height / 6));
					g.drawImage(ResourceManager.getPluginImage("icons/container/refer.png"), r.x + (r.width / 10), r.y + (r.height / 10));
				}
			} else if (isHazardousDisplay()) {
				drawHazardous(g);
			} else if (isEmptyCntrDisplay()) {
				g.drawText("", r.x + (r.width / 4), r.y + (r.height / 6));
				g.drawImage(ResourceManager.getPluginImage("icons/container/Empty.png"), r.x + (r.width / 10), r.y + (r.height / 10));
			} else if (isInboundDisplay()) {
				g.drawText("", r.x + (r.width / 4), r.y + (r.height / 6));
				g.drawImage(ResourceManager.getPluginImage("icons/ship/inbound.png"), r.x + (r.width / 10), r.y + (r.height / 10));
			} else if (isNonArrivedDisplay()) {
				g.drawText("", r.x + (r.width / 4), r.y + (r.height / 6));
				g.drawImage(ResourceManager.getPluginImage("icons/ship/Type.png"), r.x + (r.width / 10), r.y + (r.height / 10));
			} else if (isConeDisplay() && !NullChecker.isNullOrEmpty(getPlanDomain().getCorntype())) {
				// The cone type is centred on a single average character width. Black squares of
				// one fifth of the cell size mark both bottom corners, e.g. 4×4 in a 20×20 cell.
				g.drawText(getPlanDomain().getCorntype(), r.x + r.width / 2 - g.getFontMetrics().getAverageCharWidth() / 2, r.y + r.height / 2 - g.getFontMetrics().getHeight() / 2);
				g.setBackgroundColor(ColorConstants.black);
				g.fillRectangle(r.x, r.y + r.height - (r.height / 5), r.width / 5, r.height / 5);
				g.fillRectangle(r.x + r.width - (r.width / 5), r.y + r.height - (r.height / 5), r.width / 5, r.height / 5);
			} else {
				// For a plan that is not complete, job status P shows one icon and C another, and
				// view type M suppresses both. Any other job status shows the centred text and the
				// handle shape.
				if (!"C".equals(getPlanDomain().getPlanStatus())) {
					if ("P".equals(NullChecker.fixNullString(getPlanDomain().getJobStaus())))
					{
						if ( !"M".equals(getViewType()) )
							g.drawImage(ResourceManager.getPluginImage("icons/etc/icon_TC.png"), r.x + (r.width / 10), r.y + (r.height / 10));
					}
					else if ("C".equals(NullChecker.fixNullString(getPlanDomain().getJobStaus())))
					{
						if ( !"M".equals(getViewType()) )
							g.drawImage(ResourceManager.getPluginImage("icons/tlc/poolcode.png"), r.x + (r.width / 10), r.y + (r.height / 10));
					}
					else
					{
						String str = NullChecker.fixNullString(cellText).trim();
						// Centres the text on the average character width. For a 30-pixel cell, a
						// 5-pixel average width and text "12", x = r.x + 15 − 5 = r.x + 10.
						g.drawText(str, r.x + r.width / 2 - g.getFontMetrics().getAverageCharWidth() * str.length() / 2, r.y + r.height / 2 - g.getFontMetrics().getHeight() / 2 + 2);
						
						drawHandle(getPlanDomain().getHandle(), g);
					}
						
				} else {
					// A completed plan shows only its text ("C" as set by setPlanDomain), with no
					// job icons or handle shape.
					String str = NullChecker.fixNullString(cellText).trim();
					g.drawText(str, r.x + r.width / 2 - g.getFontMetrics().getAverageCharWidth() * str.length() / 2, r.y + r.height / 2 - g.getFontMetrics().getHeight() / 2 + 2);
				}
			}
		}
		// DhView CELL
		else if (isDhView()) {
			// Deck/hold view delegates the cell content to DrawContainerInfoHandler.
			DrawContainerInfoHandler dciHandler = new DrawContainerInfoHandler();
			
			// At zoom rates 50 and 75 a compact layout is used (first case, weight and handle),
			// whatever the view mode.
			if ("50".equals(VesselZoomEventDomain.getInstance().getZoomRate())  ||  "75".equals(VesselZoomEventDomain.getInstance().getZoomRate()) ) {
				dciHandler.cellDrawCaseFirst(g, r, getPlanDomain());
				dciHandler.cellDrawCaseWeight(g, r, getPlanDomain());
				drawHandle(NullChecker.fixNullString(getPlanDomain().getHandle()), g);
			} 
			else
			switch (viewMode) {
				// Modes 0, 1 and 2 are handled, and any other value falls back to the standard
				// layout. Container and plan modes are static handler calls.
				case 0 :
					dciHandler.setStandardMode(g, r, getPlanDomain());	
					break;
				case 1 :
					DrawContainerInfoHandler.setContainerMode(g, r, getPlanDomain());	
					break;
				case 2 :
					DrawContainerInfoHandler.setPlanMode(g, r, getPlanDomain());	
					break;
				default :
					dciHandler.setStandardMode(g, r, getPlanDomain());	
					break;
			}

		}
		// BAY CELL
		else if (isBayView()) {
			DrawContainerInfoHandler dciHandler = new DrawContainerInfoHandler();
			
			// In bay view at zoom 50 or 75, the weight is drawn only when planseq is missing or
			// "0".
			if ("50".equals(VesselZoomEventDomain.getInstance().getZoomRate())  ||  "75".equals(VesselZoomEventDomain.getInstance().getZoomRate()) ) {
				dciHandler.cellDrawCaseFirst(g, r, getPlanDomain());
				if("0".equals(NullChecker.fixNullOrEmpty(getPlanDomain().getPlanseq(), "0")))
					dciHandler.cellDrawCaseWeight(g, r, getPlanDomain());
				drawHandle(NullChecker.fixNullString(getPlanDomain().getHandle()), g);
			} 
			else
			// 무게가 로드되었을 경우 무게 정보를 보여준다.
			if (isWgt) {
				// With weights loaded, the bay cell shows only the size marker (high cube or
				// forty-standard) and the weight.
				if (ValidationHandler.isHighCubic(getPlanDomain())) {
					dciHandler.setHicubicInfoBay(g, r, getPlanDomain());
				} else {
					dciHandler.setFortyStandardInfoBay(g, r, getPlanDomain());
				}
				dciHandler.setWeightInfoBay(g, r, getPlanDomain());
			} 
			else if (isNonArrivedDisplay()) {

				// Additional and handling info are drawn unless option 1 (container number) is
				// chosen. Options 1 and 2 also add the plan sequence, while other values show the
				// container type without it.
				if (getDisplayTextOption() != 1) {
					dciHandler.setAdditionalInfo(g, r, getPlanDomain());
					dciHandler.setHandlingInfoBay(g, r, getPlanDomain());
				}

				if (ValidationHandler.isHighCubic(getPlanDomain())) {
					dciHandler.setHicubicInfoBay(g, r, getPlanDomain());
				} else {
					dciHandler.setFortyStandardInfoBay(g, r, getPlanDomain());
				}

				if (getDisplayTextOption() == 1) {
					dciHandler.setContainerNo(g, r, getPlanDomain());
					dciHandler.setPlanSeqBay(g, r, getPlanDomain(), getViewType());
				} else if (getDisplayTextOption() == 2) {
					dciHandler.setYardLocation(g, r, getPlanDomain(), 5);
					dciHandler.setPlanSeqBay(g, r, getPlanDomain(), getViewType());
				} else {
					dciHandler.setContainerTypeBay(g, r, getPlanDomain(), getViewType());
				}

				dciHandler.setCommodityInfoBay(g, r, getPlanDomain());
				// The non-arrived layout is the normal bay layout with the non-arrived icon drawn
				// over it.
				g.drawImage(ResourceManager.getPluginImage("icons/ship/Type.png"), r.x + (r.width / 10), r.y + (r.height / 10));

			} else if (isConeDisplay() && !NullChecker.isNullOrEmpty(getPlanDomain().getCorntype())) {
				g.drawText(getPlanDomain().getCorntype(), r.x + r.width / 2 - g.getFontMetrics().getAverageCharWidth() / 2, r.y + r.height / 2 - g.getFontMetrics().getHeight() / 2);
				g.setBackgroundColor(ColorConstants.black);
				g.fillRectangle(r.x, r.y + r.height - (r.height / 5), r.width / 5, r.height / 5);
				g.fillRectangle(r.x + r.width - (r.width / 5), r.y + r.height - (r.height / 5), r.width / 5, r.height / 5);
			} else {
				// 일반 CELL
				if (getDisplayTextOption() != 1) {
					// Same sequence as the non-arrived branch, without the icon.
					dciHandler.setAdditionalInfo(g, r, getPlanDomain());
					dciHandler.setHandlingInfoBay(g, r, getPlanDomain());
				}

				if (ValidationHandler.isHighCubic(getPlanDomain())) {
					dciHandler.setHicubicInfoBay(g, r, getPlanDomain());
				} else {
					dciHandler.setFortyStandardInfoBay(g, r, getPlanDomain());
				}

				if (getDisplayTextOption() == 1) {
					dciHandler.setContainerNo(g, r, getPlanDomain());
					dciHandler.setPlanSeqBay(g, r, getPlanDomain(), getViewType());
				} else if (getDisplayTextOption() == 2) {
					dciHandler.setYardLocation(g, r, getPlanDomain(), 5);
					dciHandler.setPlanSeqBay(g, r, getPlanDomain(), getViewType());
				} else {
					dciHandler.setContainerTypeBay(g, r, getPlanDomain(), getViewType());
				}

				dciHandler.setCommodityInfoBay(g, r, getPlanDomain());
			}
		}

		// The not-planning cross needs a single slot (S) or deck/hold view, and a cell that is not
		// flagged as near an over slot.
		if (isNotPlanning() && ("S".equals(getSingleOrDouble()) || isDhView()) && !isNearOverSlot()) {
			// message holds the stowage number (see getStowage). Its first two characters are
			// parsed as the bay, so "03…" gives 3, which is odd, and the cross is drawn. Even bays
			// get no cross. Integer.parseInt throws NumberFormatException when the prefix is not
			// numeric.
			if (Integer.parseInt(message.substring(0, 2)) % 2 == 1) {
				g.setForegroundColor(ColorConstants.black);
				g.drawLine(r.x, r.y, r.x + r.width - 1, r.y + r.height - 1);
				g.drawLine(r.x, r.y + r.height - 1, r.x + r.width - 1, r.y);
			}
		}

		// 이 cell 또는 pair/이면 cell의 discharge plan 정보
		ShipPlanDomain disPlanContainer = getDisPlan();

		// With no own discharge plan, the pair cell's plan is tried first. When there is no pair
		// cell, or the pair's plan already has a plan sequence, an even bay then takes the
		// overlapped cell's plan instead.
		if (disPlanContainer == null) {
			CellFigure curCell = getPairCell();
			if(curCell != null) disPlanContainer = curCell.getDisPlan();
			if (curCell == null || ( disPlanContainer != null && !NullChecker.fixNullString(disPlanContainer.getPlanseq()).equals("") )) {
				if (Integer.parseInt(message.substring(0, 2)) % 2 == 0) {
					curCell = getOverlappedCell();
					if (curCell != null)
						disPlanContainer = curCell.getDisPlan();
				}
			}
		}

		// 미계획 discharge 정보를 표시함.
		if (disPlanContainer != null && !isDhView() && NullChecker.fixNullString(disPlanContainer.getPlanseq()).equals("") && !"OT".equals(disPlanContainer.getClassCode()) && NullChecker.fixNullString(getPlanDomain().getDisload()).equals("L")) {
			// The X marks a discharge plan without a plan sequence whose class is not OT, when
			// this cell is loading and the view is not deck/hold.
			drawNotPlanInfo(g, r);
		}

		if (foreColor.getRed() == 192 && foreColor.getBlue() == 192 && foreColor.getGreen() == 192) {
			g.setForegroundColor(ColorConstants.lightGray);
			g.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
		} else {
			g.setForegroundColor(ColorConstants.black);
			g.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
		}

		// OT Overlap 그리기
		if ("M".equals(getViewType()) || "L".equals(getViewType())) {
			// The DS marker for OT overlap is drawn only for view types M and L.
			drawOtOverLap(g);
		}

		// The DG icon is 16 pixels wide, so −8 centres it. It is drawn at alpha 100, and not when
		// hazardous display is on or the cell is in the second bay.
		if (!(getParent().getParent().getParent().getChildren().indexOf(getParent().getParent()) == 1))
			if (!isHazardousDisplay())
				if (isFindDG()) {
					g.setAlpha(100);
					g.drawImage(ResourceManager.getPluginImage("icons/container/cargo_dangerous_16.png"), r.x + (r.width / 2) - 8, r.y + (r.height / 2) - 8);
				}

		// Tests the raw field, so a cell that only ever had the lazily created empty record still
		// passes this check.
		if (planDomain != null) {
			
			// Side length in pixels of the corner status markers.
			int length = 6;
			if ("L".equals(planDomain.getDisload())) {
				// A load cell whose plan status or plan status 2 is P, C or O gets a top-right
				// marker: a 3-pixel outline for a dummy, the lock icon scaled to 6×6 for a locked
				// plan, and otherwise a filled black square.
				if ("P".equals(planDomain.getPlanStatus()) || "C".equals(planDomain.getPlanStatus()) || "O".equals(planDomain.getPlanStatus()) || "P".equals(planDomain.getPlanStatus2()) || "C".equals(planDomain.getPlanStatus2()) || "O".equals(planDomain.getPlanStatus2())  ) {
					g.setBackgroundColor(ColorConstants.black);
					
					if("Y".equals(planDomain.getDummyChk())){
						g.setLineWidth(3);
						g.drawRectangle((r.x + r.width - (length - 0)), r.y + 0, (length - 0), (length - 0));
					}else{
						if ("Y".equals(planDomain.getLockplan())) {
							Image img = ResourceManager.getPluginImage("icons/etc/icon_lock.png");
							g.drawImage(img, 0, 0, img.getBounds().width, img.getBounds().height, r.x + r.width - length, r.y + 1, length, length);
						} 
						else
							g.fillRectangle((r.x + r.width - length - 0), r.y + 0, (length - 0), (length - 0));
					}
				}
				if (highlight) {
					Image img = ResourceManager.getPluginImage("icons/ship/check_p.png");
						// The check image is scaled to half the cell and offset by a quarter, so
						// it sits centred.
						g.drawImage(img, 0, 0, img.getBounds().width, img.getBounds().height, r.x + (r.width / 4), r.y + (r.height / 4), (r.width / 2), (r.height / 2));
				}
			} else {
				// 빈 slot의 slot type (reefer / +) 표시
				CellFigure cell = PlanEventHandler.getDualPlan(this, "", getName(), true);
				
				// Slot-type markers are drawn only when the cell returned by getDualPlan is
				// missing or carries no ISO, and not in the second bay. Type 3 or 6 draws the
				// reefer icon and type 4 or 6 draws "+", so type 6 gets both.
				if (!(getParent().getParent().getParent().getChildren().indexOf(getParent().getParent()) == 1) 
					&& (cell == null || cell.getPlanDomain() == null || NullChecker.isNullOrEmpty(cell.getPlanDomain().getIso())) ){
					if ("3".equals(cellTypeDomain.getSlotType()) || "6".equals(cellTypeDomain.getSlotType()) ) {
						g.drawImage(ResourceManager.getPluginImage("icons/container/reefer_cargo2.ico"), r.x + (r.width / 2) - 8, r.y + (r.height / 2) - 8);
					}
						
					if("4".equals(cellTypeDomain.getSlotType()) || "6".equals(cellTypeDomain.getSlotType()) )
							g.drawText("+", r.x + 1, r.y + 1);
				}
			}

			// MANUAL Hold SHOW
			if ("Y".equals(planDomain.getManCageStatus()) || "P".equals(planDomain.getManCageStatus())) {
				// A manual cage status of Y or P puts a filled 6×6 square in the bottom-left
				// corner, inside the border by one pixel.
				g.setBackgroundColor(ColorConstants.black);
				g.setLineWidth(3);
				g.fillRectangle(r.x, (r.y + r.height - length - 1), length, length);
			}


		}
	}

	/**
	 * HATCH NO 이면을 찾는 메소드
	 * <br>
	 * @return CellFigure
	 */
	public CellFigure getOverlappedCell() {
		// Maps between the hatch's end bay and middle bay. With end bay 07 and middle bay 06,
		// stowage 070282 is looked up as 060282 in bay 06.
		String hatchNo = ((DeckHoldFigure) getParent()).getHatchNo();
		VesselHatchNoInfoDomain domain = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);
		String stowageNo = getName();
		String dualJobBay = null;
		
		if (stowageNo.substring(0, 2).equals(domain.getEndBayNo()))
			dualJobBay = domain.getMiddleBayNo();
		else if (stowageNo.substring(0, 2).equals(domain.getMiddleBayNo()))
			dualJobBay = domain.getEndBayNo();
		
		// When the bay is neither end nor middle, dualJobBay stays null. No bay name equals null,
		// so findCell returns null.
		return findCell(dualJobBay, NullChecker.fixNullString(dualJobBay) + stowageNo.substring(2));
	}

	/**
	 * 다른쪽 bay 의 CellFigure를 찾아서 리턴한다.
	 * <br>
	 * @return CellFigure 
	 */
	public CellFigure getPairCell() {
		// Start bay maps to end bay, end bay to start bay, and middle bay to start bay. Any other
		// bay leaves dualJobBay null, and findCell then returns null.
		String hatchNo = ((DeckHoldFigure) getParent()).getHatchNo();
		VesselHatchNoInfoDomain domain = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);
		String stowageNo = getName();
		String dualJobBay = null;
		// 이면 BAY 결정
		if (stowageNo.substring(0, 2).equals(domain.getStartBayNo())) {
			
			dualJobBay = domain.getEndBayNo();
		} else if (stowageNo.substring(0, 2).equals(domain.getEndBayNo())) {
			 
			dualJobBay = domain.getStartBayNo();
		} else if (stowageNo.substring(0, 2).equals(domain.getMiddleBayNo())) {
			 
			dualJobBay = domain.getStartBayNo();
		}

		return findCell(dualJobBay, NullChecker.fixNullString(dualJobBay) + stowageNo.substring(2));
	}

	/**
	 * 인접 cell find method
	 * <br>
	 * @param dualJobBay String
	 * @param dualStowageNo String
	 * @return CellFigure
	 */
	private CellFigure findCell(String dualJobBay, String dualStowageNo) {
		
		String viewID = "";
		
		// The search is limited to the deck/hold figure of the same kind (deck or hold) as this
		// cell's parent, inside the bay named dualJobBay.
		String deckOrHold = ((DeckHoldFigure) getParent()).getDeckOrHold();
		JobBayFigure jobBayFigure = (JobBayFigure) ((BayFigure) ((DeckHoldFigure) getParent()).getParent()).getParent();
		CellFigure resultCell = null;
		List<IFigure> jbList = jobBayFigure.getChildren();

		if (!viewID.equals("com.evratia.tos.pno.ship.view.DeckHoldView")) {
			for (IFigure jcFigure : jbList) {
				if (jcFigure instanceof BayFigure) {
					BayFigure bayFigure = (BayFigure) jcFigure;
					if (bayFigure.getName().equals(dualJobBay)) {

						List<IFigure> bcList = bayFigure.getChildren();
						// The labelled break leaves both inner loops at the first cell whose name
						// matches. Later bays with the same name are still scanned, and a later
						// match overwrites the result.
						mainLoop: for (IFigure bcFigure : bcList) {
							if (bcFigure instanceof DeckHoldFigure) {
								DeckHoldFigure deckHoldFigure = (DeckHoldFigure) bcFigure;
								if (deckHoldFigure.getDeckOrHold().equals(deckOrHold)) {
									List<ActivityFigure> dhcList = ((DeckHoldFigure) bcFigure).getChildren();
									for (Iterator iterator = dhcList.iterator(); iterator.hasNext();) {
										IFigure cFigure = (IFigure) iterator.next();
										if (cFigure instanceof CellFigure) {
											if (dualStowageNo.equals(((CellFigure) cFigure).getName())) {
												resultCell = (CellFigure) cFigure;
												break mainLoop;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return resultCell;
	}

	/**
	 * OT OverLap 일 경우 Drawing 을 하는 method
	 * </br>
	 * 
	 * @param g
	 *            void
	 */
	private void drawOtOverLap(Graphics g) {
		// Needs a discharge plan of class OT, a stowage in this cell, and a plan that is not a
		// discharge (D).
		if (getDisPlan() != null && !"".equals(NullChecker.fixNullString(getPlanDomain().getStowage())) && !"D".equals(NullChecker.fixNullString(getPlanDomain().getDisload()))) {
			if ("OT".equals(NullChecker.fixNullString(getDisPlan().getClassCode()))) {
				int x = 0;
				int y = 0;
				// Bay view puts DS in bold 6-point near the left middle, deck/hold view in bold
				// 7-point near the bottom-right corner, and a plain cell in 6-point at the first
				// quarter of the cell.
				if (isBayView()) {
					x = r.x+3;
					y = r.y + r.height / 2 + r.height / 2 / 5 - 7;
					g.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.BOLD));
				} else if (isDhView()) {
					x = (r.x + r.width) - 17;
					y = (r.y + r.height) - 15;
					g.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.BOLD));
				} else {
					x = (r.x + (r.width / 4));
					y = r.y + (r.height / 4);
					g.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.NONE));
				}
				g.drawText("DS", x, y);
			}
		}

	}

	/**
	 * hazardous cell을 만들기 위해 다이아몬드를 그린다
	 * <br>
	 * @param g Graphics
	 */
	private void drawHazardous(Graphics g) {

		// Diamond through the midpoints of the left, bottom, right and top edges of the cell.
		int poly1[] = { r.x, r.y + (r.height / 2), r.x + (r.width / 2), r.y + r.height - 1, r.x + r.width - 1, r.y + (r.height / 2), r.x + (r.width / 2), r.y };

		g.drawPolygon(poly1);
		// Dots are stripped before centring, so class "2.1" prints as "21".
		String imdg = NullChecker.fixNullString(getPlanDomain().getHazaimdg()).replace(".", "");

		g.drawText(imdg, r.x + r.width / 2 - g.getFontMetrics().getAverageCharWidth() * imdg.length() / 2, r.y + r.height / 2 - g.getFontMetrics().getHeight() / 2);

	}

	/**
	 * Empty Container cell을 만들기 위해 다이아몬드를 그린다
	 * <br>
	 * @param g Graphics
	 */
	private void drawEmptyCntr(Graphics g) {

		int poly1[] = { r.x, r.y + (r.height / 2), r.x + (r.width / 2), r.y + r.height - 1, r.x + r.width - 1, r.y + (r.height / 2), r.x + (r.width / 2), r.y };

		g.drawPolygon(poly1);
		g.drawText(NullChecker.fixNullString(getPlanDomain().getHazaimdg()), r.x + (r.width / 3), r.y + (r.height / 4));

	}
	/**
	 * Handle 정보를 그린다
	 * @param handle
	 * @param g
	 */
	private void drawHandle(String handle , Graphics g){
		// Shapes are inset 4 pixels from the border. The first group gets a triangle pointing up,
		// the second a triangle pointing down, SB an inset rectangle, and any other handle code
		// draws nothing.
		if("EO".equals(handle) || "OD".equals(handle) || "OP".equals(handle) || "OT".equals(handle) || "TS".equals(handle)){ // 윗쪽은 삼각형 아랫쪽 사각형
			int poly1[] = { r.x + 4, r.y + r.height - 4, 
					r.x + r.width - 4, r.y + r.height - 4,
					r.x + (r.width / 2), r.y + 4 };
			
			g.drawPolygon(poly1); 
		}else if("UD".equals(handle) || "UT".equals(handle) || "UW".equals(handle) || "FH".equals(handle) ){ //역으로 윗쪽은 사각형 아랫쪽은 삼각형
			int poly1[] = { r.x + 4, r.y + 4, 
					    r.x + r.width - 4, r.y + 4,
					    r.x + (r.width / 2), r.y + r.height - 4 };
			g.drawPolygon(poly1); 
		}else if("SB".equals(handle) ){	// 네모
			g.drawRectangle(r.x + 4, r.y + 4, r.width - 8,
					r.height - 8); 
		}
	}
	/**
	 * @desc (1) Plan Order Color Setting / (2) Port Color Setting 
	 * @param domain ShipPlanDomain
	 */
	public void setBackColorDomain(ShipPlanDomain domain) {
		// The OT override checks the planDomain field, not the argument. In view M an OT plan
		// stays light grey whatever the colour option.
		if ("M".equals(viewType) && planDomain != null &&  "OT".equals(planDomain.getClassCode())) {
			backColor = ColorConstants.lightGray;
		} else {
			switch (colorOption) {
				case 0 :

					// Options 0 to 7 and 11 look the colour up in CodeCache, keyed by a category
					// name and a field of the record.
					backColor = CodeCache.getBackColor("PORT", domain.getDischport());
					break;

				case 1 :

					backColor = CodeCache.getBackColor("PORT", domain.getNextport());
					break;
				case 2 :

					backColor = CodeCache.getBackColor("VESSEL", domain.getVessel());
					break;
				case 3 :

					backColor = CodeCache.getBackColor("CLASS_CODE", domain.getClassCode());
					break;
				case 4 :

					backColor = CodeCache.getBackColor("COMMODITY", domain.getCommodity());
					break;
				case 5 :

					backColor = CodeCache.getBackColor("OPERATOR", domain.getOperator());
					break;
				case 6 :

					backColor = CodeCache.getBackColor("FULL_EMPTY", domain.getStatus());
					break;
				// RTG_CODE
				case 7 :

					backColor = CodeCache.getBackColor("MACHINE_CODE", domain.getPlan_gcno());

					// Service Lane
					break;
				case 8 :

					// Option 8 ignores the record and colours by the active VVD's outbound service
					// lane.
					backColor = CodeCache.getBackColor("SERVICE_LANE", VesselCache.getActiveVvd().getOutservice());
					break;
				// Weight Group
				case 9 :
					// Picks the highest-priority weight rank matching this cell's vessel, the
					// outbound service, the discharge port, the size derived from the ISO, and the
					// weight as a double.
					WeightRank weightRank = WeightRankOffererHelper.getWeightRankHavingMaxPriority(
							CodeCache.getAllWeightRanks()
							, "2"
							, vessel
							, VesselCache.getActiveVvd().getOutservice()
							, domain.getDischport()
							, ContainerUtil.getContSizeHC(domain.getIso())
							, NullChecker.fixNullStringToZeroDouble(domain.getWeight())
							);
					
					// A record that matches no rank is filled gray.
					if(weightRank == null) {
						backColor = ColorConstants.gray;
					} else {
						backColor = SWTResourceManager.getColor(weightRank.getBackColor());
					}
					break;
				case 10 :
					// Option 10 colours by common code group 1019, keyed by the container size
					// derived from the ISO.
					CommonCodeDomain cntrLen = CodeCache.getCommonCode("1019", ContainerUtil.getSizeFromLargeSize(ContainerUtil.getContSizeHC(domain.getIso())));
					backColor = SWTResourceManager.getColor(cntrLen.getBackColor());
					break;

				case 11 :

					backColor = CodeCache.getBackColor("PRIORITY_CODE", domain.getPriorityFlag());
					break;

				default :
					// Any option outside 0 to 11 gives the fixed fill C0C0C0.
					backColor = SWTResourceManager.getColor("C0C0C0");
					break;
			}
		}
	}
	/**
	 * YARD PLAN OBJECT IN SHIP PLAN 일때
	 * @param domain YardPlanContInfoDomain
	 */
	public void setBackColor_YardDomain(YardPlanContInfoDomain domain) {
		// Only color options 0 to 4 are applied. The domain built here carries the hex color
		// fields and the port, class and commodity that options 0, 3 and 4 of setBackColorDomain read.
		if(colorOption <5){
			ShipPlanDomain yardDomain  = new ShipPlanDomain();
			yardDomain.setDischport(domain.getPod());
			yardDomain.setClassCode(domain.getContClass());
			yardDomain.setCommodity(domain.getCommodity());
			yardDomain.setPortBackcolor(ColorConverter.rgbToHex(CodeCache.getBackColor("PORT"  , domain.getPod())));
			
			yardDomain.setClsBackcolor(ColorConverter.rgbToHex(CodeCache.getBackColor("CLASS_CODE"  , domain.getContClass())));
			
			yardDomain.setCommBackcolor(ColorConverter.rgbToHex(CodeCache.getBackColor("COMMODITY"  , domain.getCommodity())));
			
			yardDomain.setOprBackcolor(ColorConverter.rgbToHex(CodeCache.getBackColor("OPERATOR"  , domain.getContOperator())));
			
			setBackColorDomain(yardDomain);
		}
	}
	
	public void setBackColor(Color backColor) {
		// In view M, a discharge plan of class OT forces light grey regardless of the colour
		// passed in.
		if ("M".equals(viewType) && getDisPlan() != null &&  "OT".equals(getDisPlan().getClassCode())) {

			this.backColor = ColorConstants.lightGray;
		} else {
			this.backColor = backColor;
		}
	}

	/**
	 * @desc (1) Plan Order ForeColor Setting, (2) Port ForeColor Setting 
	 * @param domain ShipPlanDomain
	 */
	public void setForeColorDomain(ShipPlanDomain domain) {
		// Mirrors setBackColorDomain, with these differences: options 2 and 8 both read the
		// record's port fore colour, option 7 reads its crane fore colour, and there is no case
		// 11, so option 11 gives black text.
		switch (colorOption) {
			case 0 :

				foreColor = CodeCache.getForeColor("PORT", domain.getDischport());

				break;

			case 1 :

				foreColor = CodeCache.getForeColor("PORT", domain.getNextport());

				break;
			case 2 :

				foreColor = SWTResourceManager.getColor(domain.getPortForecolor());

				break;
			case 3 :

				foreColor = CodeCache.getForeColor("CLASS_CODE", domain.getClassCode());

				break;
			case 4 :

				foreColor = CodeCache.getForeColor("COMMODITY", domain.getCommodity());

				break;
			case 5 :

				foreColor = CodeCache.getForeColor("OPERATOR", domain.getOperator());

				break;
			case 6 :

				foreColor = CodeCache.getForeColor("FULL_EMPTY", domain.getStatus());

				break;
			case 7 :

				foreColor = SWTResourceManager.getColor(domain.getCraneForecolor());

				break;
			case 8 :

				foreColor = SWTResourceManager.getColor(domain.getPortForecolor());

				break;
			case 9 :
				WeightRank weightRank = WeightRankOffererHelper.getWeightRankHavingMaxPriority(
						CodeCache.getAllWeightRanks()
						, "2"
						, vessel
						, VesselCache.getActiveVvd().getOutservice()
						, domain.getDischport()
						, ContainerUtil.getContSizeHC(domain.getIso())
						, NullChecker.fixNullStringToZeroDouble(domain.getWeight())
						);
				
				// A record that matches no weight rank gets white text.
				if(weightRank == null) {
					foreColor = ColorConstants.white;
				} else {
					foreColor = SWTResourceManager.getColor(weightRank.getForeColor());
				}
				break;
			case 10 :

				CommonCodeDomain cntrLen  = CodeCache.getCommonCode("1019", ContainerUtil.getSizeFromLargeSize(ContainerUtil.getContSizeHC(domain.getIso())));
				foreColor = SWTResourceManager.getColor(cntrLen.getForeColor());
				
				break;

			default :
				foreColor = SWTResourceManager.getColor("000000");
				break;
		}
	}
	
	public void setForeColor(Color foreColor) {
			this.foreColor = foreColor;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public VesselCellTypeDomain getCellTypeDomain() {
		return cellTypeDomain;
	}

	public void setCellTypeDomain(VesselCellTypeDomain cellTypeDomain) {
		this.cellTypeDomain = cellTypeDomain;
	}

	public String getDhType() {
		return dhType;
	}

	public void setDhType(String dhType) {
		this.dhType = dhType;
	}

	/**
	 * Creates an empty record on demand, so callers of this method never receive null.
	 */
	public ShipPlanDomain getPlanDomain() {
		if (planDomain == null)
			planDomain = new ShipPlanDomain();
		return planDomain;
	}
	
	/**
	 * The result depends on the record. Null, or a discharge that is not shown, empties the cell.
	 * A load, or a discharge whose plan is not complete, sets text, sequence, colours and
	 * over-slot code from the record.
	 */
	public void setPlanDomain(ShipPlanDomain t) {
		// Must run before t is replaced, because it reads the record being replaced, and only when
		// t is null.
		removeMap(t);
		if (t == null) {
			t = new ShipPlanDomain();
			setOverValue("");
			setCellText("");
			setPlanSeq(0);
			setHazardousDisplay(false);
			// Clearing backColor leaves the cell unfilled until a colour is set again.
			backColor = null;
		} else {
			// A record missing vessel or voyage takes the active ones, which also feed the
			// load-list key below.
			if ("".equals(NullChecker.fixNullString(t.getVessel())))
				t.setVessel(VesselCache.getActiveVessel());
			if ("".equals(NullChecker.fixNullString(t.getVoyage())))
				t.setVoyage(VesselCache.getActiveVoyage());

			if (("D".equals(t.getDisload()) && !"C".equals(t.getPlanStatus())) || "L".equals(t.getDisload())) {
				// A plan sequence of "0" or missing clears the text and sequence. For any other
				// status than those tested below, the previous cell text and sequence are left
				// unchanged.
				if (!"0".equals(NullChecker.fixNullStringToZero(t.getPlanseq()))) { // planseq 0이 아닌경우
					if ("L".equals(t.getDisload()) && "C".equals(t.getPlanStatus())) {
						setCellText("C");
					} else if ("P".equals(t.getPlanStatus()) || "O".equals(t.getPlanStatus())) {
						setCellText(NullChecker.fixNullString(t.getPlanseq()));
						setPlanSeq(NullChecker.fixNullStringToZeroInt(t.getPlanseq()));
					}
					// The load-list key is vessel + voyage + container number, e.g. "V1" + "01" +
					// "C1" gives "V101C1".
					if (!"".equals(NullChecker.fixNullString(t.getContNo())) && "L".equals(t.getDisload())) {
						StringBuffer tmpKey = new StringBuffer();
						tmpKey.append(t.getVessel());
						tmpKey.append(t.getVoyage());
						tmpKey.append(t.getContNo());
						String cont = PlanJobDomain.getInstance().getLoadContList().get(tmpKey.toString());
						// The container is added only when its key is absent, the plan status is
						// not S and the history type is not D. Otherwise the key is removed, so a
						// second call for the same container takes it off the list.
						if ("".equals(NullChecker.fixNullString(cont)) && !"S".equals(t.getPlanStatus()) && !("D".equals(t.getHistType()))) {
							PlanJobDomain.getInstance().getLoadContList().put(tmpKey.toString(), t.getContNo());
						} else {
							PlanJobDomain.getInstance().getLoadContList().remove(tmpKey.toString());
						}
					}
				} else {
					setCellText("");
					setPlanSeq(0);
				}
				// Colours are derived after the text, from the same record.
				setBackColorDomain(t);
				setForeColorDomain(t);
				setOverValue(NullChecker.fixNullString(t.getOvervalue()));
			} else {
				// Completed discharges are shown only when the config's discharging-complete view
				// is Y or the active VVD status is D. Otherwise the cell gets an empty record.
				if ("Y".equals(ContextFactory.getInstance().getBaseConfig().getDischargingCompleteView()) || "D".equals(VesselCache.getActiveVvd().getStatus())) { // 환경설정 사항 중 양하 CELL 표시
					if (!"0".equals(NullChecker.fixNullStringToZero(t.getPlanseq()))) {
						if ("C".equals(t.getPlanStatus())) {
							setCellText("C");
						} else if ("P".equals(t.getPlanStatus()) || "O".equals(t.getPlanStatus())) {
							setCellText(NullChecker.fixNullString(t.getPlanseq()));
							setPlanSeq(NullChecker.fixNullStringToZeroInt(t.getPlanseq()));
						}
					} else {
						setCellText("");
						setPlanSeq(0);
					}
					setBackColorDomain(t);
					setForeColorDomain(t);
					setOverValue(NullChecker.fixNullString(t.getOvervalue()));
				} else { // 양하 작업이 Y환경설정 파일에서 설정한 경우가 아니면 unloading 된
					// 모든 cell을 초기화 시켜준다.
					t = new ShipPlanDomain();
					setOverValue("");
				}
			}
		}
		// Every stored record, including the empty replacements, gets the in-progress update
		// setting from the base config.
		t.setInprogressUpdate(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
		this.planDomain = t; 
	}

	/**
	 * Acts only when the cell is being emptied. It removes the current container's key from the
	 * shared load list if present.
	 */
	private void removeMap(ShipPlanDomain domain) {
		if(domain == null){
			StringBuffer tmpKey = new StringBuffer();
			tmpKey.append(NullChecker.fixNullString(getPlanDomain().getVessel()));
			tmpKey.append(NullChecker.fixNullString(getPlanDomain().getVoyage()));
			tmpKey.append(NullChecker.fixNullString(getPlanDomain().getContNo()));
			String cont = PlanJobDomain.getInstance().getLoadContList().get(tmpKey.toString());
			if(!"".equals(NullChecker.fixNullString(cont))){
			 	PlanJobDomain.getInstance().getLoadContList().remove(tmpKey.toString());
			}
		}
	}

	public ShipPlanDomain getDisPlan() {
		return disPlan;
	}
	/**
	 * plan정보를 매핑 
	 * @param disPlan ShipPlanDomain
	 */
	public void setDisPlan(ShipPlanDomain disPlan) {

		if (disPlan != null) {
			// An empty slot adopts an OT discharge plan as its own record and is painted light
			// grey.
			if (NullChecker.fixNullString(getPlanDomain().getStowage()).equals("") && NullChecker.fixNullString(disPlan.getClassCode()).equals("OT")) {
				setPlanDomain(disPlan);
				setBackColor(ColorConstants.lightGray);
			} else if (!NullChecker.fixNullString(getPlanDomain().getStowage()).equals("") && NullChecker.fixNullString(getPlanDomain().getDisload()).equals("D")) {

				// A slot holding a discharge record adopts an OT discharge plan. For other
				// discharge plans it empties the cell and colours it from the discharge plan.
				if (NullChecker.fixNullString(disPlan.getClassCode()).equals("OT")) {
					setPlanDomain(disPlan);
					setBackColor(ColorConstants.lightGray);
				} else {

					// The order matters: setPlanDomain(null) sets backColor to null, and the
					// colour is then taken from the discharge plan.
					setPlanDomain(null);
					setBackColorDomain(disPlan);
				}
			}
		}
		// Stored in every case, including null and the cases that changed nothing above.
		this.disPlan = disPlan;
	}

	public void inputDisPlan(ShipPlanDomain disPlan) {
		// Stores the plan without touching planDomain or the colours.
		this.disPlan = disPlan;
	}

	public int getPlanSeq() {
		return planSeq;
	}

	public void setPlanSeq(int planSeq) {
		this.planSeq = planSeq;
	}

	public void setCellText(String cellText) {
		this.cellText = cellText;
	}

	public String getPlanMode() {
		return planMode;
	}

	public void setPlanMode(String planMode) {
		this.planMode = planMode;
	}

	public String getSkipYN() {
		// A missing value is replaced by "N" and kept in the field.
		if (NullChecker.fixNullString(skipYN).equals(""))
			skipYN = "N";
		return skipYN;
	}

	public void setSkipYN(String skipYN) {
		this.skipYN = skipYN;
	}

	public boolean isDhView() {
		return dhView;
	}

	public void setDhView(boolean dhView) {
		this.dhView = dhView;
	}

	public boolean isSelectCell() {
		return super.isSelected();
	}

	public void setSelectCell(boolean selectCell) {
		super.setSelected(selectCell);
	}

	public void drawNotPlanInfo(Graphics g, Rectangle r) {
		// X inset about 5 to 6 pixels from each edge, so it stays inside the border.
		g.drawLine(r.x + 6, r.y + 6, r.x + r.width - 5, r.y + r.height - 5);
		g.drawLine(r.x + r.width - 5, r.y + 6, r.x + 6, r.y + r.height - 5);
	}

	/**
	 * 색 Option return 
	 * @return int
	 */
	public int getColorOption() {
		return colorOption;
	}

	/**
	 * 색 Option 설정 
	 * @param i
	 */
	public void setColorOption(int i) {
		this.colorOption = i;
	}

	public boolean isNotPlanning() {
		return notPlanning;
	}

	/**
	 * planning mode 설정 = planning mode가 아니다.
	 * @param b boolean
	 */
	public void setNotPlanning(boolean b) {
		notPlanning = b;
	}

	private void setBackGround(Graphics g) {
		// Fills the whole cell only when a fill colour exists.
		if (backColor != null) {
			g.setBackgroundColor(backColor);
			g.fillRectangle(r);
		}
	}

	/**
	 * cell 선택시 이벤트가 발생하는 메소드(Highlight) 
	 * 
	 * @param g
	 */
	private void selectCellEventByHighlight(Graphics g) {
		// Highlight style: a selected cell is drawn at alpha 100 with 3-pixel lines before the
		// fill.
		if (isSelectCell()) {
			g.setAlpha(100);
			g.setLineWidth(3);
		} else {
			g.setLineWidth(1);
		}
		setBackGround(g);
	}

	/**
	 * cell 선택시 이벤트가 발생하는 메소드(Gradient) 
	 * 
	 * @param g
	 */
	private void selectCellEventByGradient(Graphics g) {
		// Gradient style: a selected cell gets a vertical gradient over the plain fill.
		setBackGround(g);
		if (isSelectCell()) {
			g.fillGradient(r.x, r.y, r.width - 1, r.height - 1, true);
		} else {
			g.setLineWidth(1);
		}
	}

	/**
	 * cell 선택시 이벤트가 발생하는 메소드(White) 
	 * 
	 * @param g
	 */
	private void selectCellEventByWhite(Graphics g) {

		// White style: the cell fill is painted first. A selected cell is then covered in white
		// with 3-pixel lines, and in deck/hold or bay view its info children turn black.
		setBackGround(g);
		if (isSelectCell()) {
			g.setBackgroundColor(ColorConstants.white);
			g.setLineWidth(3);
			g.fillRectangle(r);
			if(isDhView() || isBayView() ){
				resetChildFigure(ColorConstants.black);
			}
		} else {
			g.setLineWidth(1);
			if(isDhView() || isBayView() ){
				// Unselected cells in deck/hold or bay view hand the current fore colour back to
				// their info children.
				resetChildFigure(foreColor);
			}
		}

	}
	/**
	 * CONTAINER_INFO FIGURE CHILD포함 cell color Reset
	 * @param color
	 */
	private void resetChildFigure(Color color){
		// Only ContainerInfoFigure children are recoloured, and each is repainted straight away.
		for(int i=0;i<getChildren().size();i++){
			if(getChildren().get(i) instanceof ContainerInfoFigure ){
				((ContainerInfoFigure)getChildren().get(i)).setForeColor(color);
				((ContainerInfoFigure)getChildren().get(i)).repaint();
			}
		}
	}
	public void setWeightDisplay(boolean weightDisplay) {
		this.weightDisplay = weightDisplay;
	}

	public boolean isWeightDisplay() {
		return weightDisplay;
	}

	public void setConeDisplay(boolean coneDisplay) {
		this.coneDisplay = coneDisplay;
	}

	public boolean isConeDisplay() {
		return coneDisplay;
	}

	public boolean isReeferDisplay() {
		return reeferDisplay;
	}

	public void setReeferDisplay(boolean reeferDisplay) {
		this.reeferDisplay = reeferDisplay;
	}

	public boolean isInboundDisplay() {
		return inboundDisplay;
	}

	public void setInboundDisplay(boolean inboundDisplay) {
		this.inboundDisplay = inboundDisplay;
	}

	public int getOverSlotCode() {
		return overSlotCode;
	}
	/**
	 * Over 구분 
	 * @param overValue
	 */
	public void setOverValue(String overValue) {

		// Padding each "/" to " / " keeps trailing empty fields that split would otherwise drop.
		// "1/2/3/4/" yields five parts, the last of them blank. Parts 2, 3 and 4 are then read as
		// left, right and top.
		String[] oog = overValue.replaceAll("\\/", " / ").split("\\/");

		// Each numeric part among 2 to 4 is applied in order L, R, T. For "0/0/10/0/5", left 10
		// gives 1, right 0 changes nothing, and top 5 gives 4. A non-numeric part such as "10.5"
		// is skipped.
		if (oog.length == 5) {
			overSlotCode = 0;
			for (int j = 2; j < oog.length; j++) {
				if (j == 2 && StringUtils.isNumeric(oog[j].trim())) {
					setOverSlotCode(NullChecker.fixNullStringToZeroDouble(oog[j].trim()), "L");
				} else if (j == 3 && StringUtils.isNumeric(oog[j].trim())) {
					setOverSlotCode(NullChecker.fixNullStringToZeroDouble(oog[j].trim()), "R");
				} else if (j == 4 && StringUtils.isNumeric(oog[j].trim())) {
					setOverSlotCode(NullChecker.fixNullStringToZeroDouble(oog[j].trim()), "T");
				}
			}
		} else {
			// An empty value gives -1. Any other shape gives 0. A 5-part value with no positive
			// part gives 0.
			if ("".equals(overValue)) {
				overSlotCode = -1;
			} else {
				overSlotCode = 0;
			}
		}

	}

	/**
	 * over Slot에 가까워졌는지 판별하는 메소드 
	 * @return 
	 */
	public boolean isNearOverSlot() {
		return nearOverSlot;
	}
	/**
	 * over Slot에 가까워졌는지 판별하는 메소드 
	 * @param nearOverSlot
	 */
	public void setNearOverSlot(boolean nearOverSlot) {
		this.nearOverSlot = nearOverSlot;
	}
	/**
	 * over 사항에 대한 code
	 * -1 : empty space
	 *  0 : normal
	 *  1 : left over slot
	 *  2 : right over slot
	 *  3 : top over slot
	 *  4 : left, top over slot
	 *  5 : right, top over slot
	 *  6 : left, right over slot
	 *  7 : left, right, top over slot
	 *
	 * @param oog : over size
	 * @param type : (L)eft, (R)ight, (T)op
	 */
	private void setOverSlotCode(double oog, String type) {
		
		// Relies on being called in L, R, T order: right turns 1 into 6, and top turns 1, 2 and 6
		// into 4, 5 and 7. Values of 0 or less leave the code as it is.
		if ("L".equals(type) && oog > 0) {
			overSlotCode = 1;
		} else if ("R".equals(type) && oog > 0) {
			if (overSlotCode == 1) {
				overSlotCode = 6;
			} else {
				overSlotCode = 2;
			}
		} else if ("T".equals(type) && oog > 0) {
			if (overSlotCode == 1) {
				overSlotCode = 4;
			} else if (overSlotCode == 2) {
				overSlotCode = 5;
			} else if (overSlotCode == 6) {
				overSlotCode = 7;
			} else {
				overSlotCode = 3;
			}
		}
	}

	/**
	 * Bay View 일 경우 판별하는 메소드 
	 * @return bayView
	 */
	public boolean isBayView() {
		return bayView;
	}
	/**
	 * Bay View 일 경우 
	 * @param bayView
	 */
	public void setBayView(boolean bayView) {
		this.bayView = bayView;
	}

	public String getSingleOrDouble() {
		return singleOrDouble;
	}

	public void setSingleOrDouble(String singleOrDouble) {
		this.singleOrDouble = singleOrDouble;
	}

	public void setWgt(boolean isWgt) {
		this.isWgt = isWgt;
	}

	public void setViewMode(int mode) {
		viewMode = mode;
	}

	/**
	 * 미장치 컨테이너 표시 여부
	 * @return nonArrivedDisplay
	 */
	public boolean isNonArrivedDisplay() {
		return nonArrivedDisplay;
	}
	/**
	 * 미장치 컨테이너 표시 여부 설정
	 * @param nonArrivedDisplay
	 */
	public void setNonArrivedDisplay(boolean nonArrivedDisplay) {
		this.nonArrivedDisplay = nonArrivedDisplay;
	}

	public void setEmptyCntrDisplay(boolean emptyCntrDisplay) {
		this.emptyCntrDisplay = emptyCntrDisplay;
	}

	public boolean isEmptyCntrDisplay() {
		return emptyCntrDisplay;
	}

	public boolean isHazardousDisplay() {
		return hazardousDisplay;
	}

	public void setHazardousDisplay(boolean hazardousDisplay) {
		this.hazardousDisplay = hazardousDisplay;
	}

	public boolean isNotDraw() {
		return notDraw;
	}

	public void setNotDraw(boolean notDraw) {
		this.notDraw = notDraw;
	}

	public String getViewType() {
		return NullChecker.fixNullString(viewType);
	}

	/**
	 * view타입을 지정하는 메소드
	 * @param drawType 뷰 타입 지정 형식
	 */
	public void setViewType(String drawType) {
		this.viewType = drawType;
	}
	
	public ShipPlanDomain getLoadPlan() {
		return loadPlan;
	}

	public void setLoadPlan(ShipPlanDomain loadPlan) {
		if(loadPlan != null) {
			// A discharge load plan is ignored entirely, and loadPlan keeps its previous value.
			if ("D".equals(loadPlan.getDisload())) {
				return;
			}
			// An empty slot, or one holding a discharge record, adopts an OT load plan as its own
			// record and is painted light grey. Other load plans change nothing but are still
			// stored.
			if (NullChecker.fixNullString(getPlanDomain().getStowage()).equals("") && "OT".equals(NullChecker.fixNullString(loadPlan.getClassCode()))) {
				setPlanDomain(loadPlan);
				setBackColor(ColorConstants.lightGray);
			} else if (!NullChecker.fixNullString(getPlanDomain().getStowage()).equals("") && "D".equals(NullChecker.fixNullString(getPlanDomain().getDisload())) ) {
				if ("OT".equals(NullChecker.fixNullString(loadPlan.getClassCode()))) {
					setPlanDomain(loadPlan);
					setBackColor(ColorConstants.lightGray);
				}
			}
		}
		this.loadPlan = loadPlan;
	}

	public void inputLoadPlan(ShipPlanDomain loadPlan) {
		// Stores the plan without touching planDomain or the colours.
		this.loadPlan = loadPlan;
	}
	
	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	
	public int getDisplayTextOption() {
		return displayTextOption;
	}

	public void setDisplayTextOption(int displayTextOption) {
		this.displayTextOption = displayTextOption;
	}
	
	public String getBackColorHexCode(){
		// Returns "" when no fill colour is set.
		if(backColor == null) return ""; 
		return CommonUtil.rgbToHex(backColor.getRed(), backColor.getGreen(), backColor.getBlue());
	}
	public String getForeColorHexCode(){	
		if(foreColor == null) return "";
		return CommonUtil.rgbToHex(foreColor.getRed(), foreColor.getGreen(), foreColor.getBlue());
	}

	public boolean isOverSlotNotPlan() {
		return overSlotNotPlan;
    }

	public void setOverSlotNotPlan(boolean overSlotNotPlan) {
		this.overSlotNotPlan = overSlotNotPlan;
    }
	

	public Color getBackColor() {
		return backColor;
	}
	
	public Color getForeColor() {
		return foreColor;
	}
	
	public Font getFont() {
		return font;
	}
	

	@Override
	protected void fireSelection() {
		// Selecting the cell publishes a SELECT_CELL event with the cell as source and payload.
		TEvent event = new TEvent(this, "SELECT_CELL", null, this);
		OpusInternalEventHandler.getInstance().fireOpusEvent(event);
		
	}

	@Override
	public ContainerDomain getContainerDomain() {
		// Returns the lazily created plan record, so an empty cell yields an empty record.
		return getPlanDomain();
	}
	
	public boolean isFindDG() {
		return findDG;
	}

	public void setFindDG(boolean findDG) {
		this.findDG = findDG;
	}
	/**
	 * Stowage 번호를 return 
	 * -> message가 stowage번호저장되어 있음
	 * <br>
	 * @return String 
	 */
	public String getStowage(){
		// The stowage number is held in the inherited message field, which paintFigure also parses
		// for its bay prefix.
		return message;		
	}

	public boolean isHighlight() {
		return highlight;
	}

	public void setHighlight(boolean highlight) {
		this.highlight = highlight;
	}
	
	/**
	 * cell Object의 view type에 따른 disload 값을 return한다.
	 * @return String 
	 */
	public String getDisload(){
		// Only view type D counts as discharge. Every other value, including null, gives L.
		return "D".equals(viewType) ? "D" : "L";
	}
}
