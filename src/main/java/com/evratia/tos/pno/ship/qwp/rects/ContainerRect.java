/*
 * Draws one container slot of a ship bay plan onto an SWT GC and holds the colors and options that
 * control that drawing. Callers attach a ShipPlanDomain record and then pick colors either by
 * combo index or by a printer option string. Either way the record's hex color pairs are copied
 * into the cell's background and fontColor. They also set a draw mode and a whole-bay text option,
 * which paint reads to choose among a compact label, a plan-sequence view or a detailed multi-line
 * view. clear and repaint open a GC on the canvas reached through the parent VArea, paint, and
 * dispose it, while copyRect and clone duplicate the cell with the same record.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.constants.PrinterConstants;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Canvas;

public class ContainerRect extends ActivityRect implements Cloneable {

	
	private static final Logger log = Logger.getLogger(ContainerRect.class);
	/**
	 * The record shown in this cell; null means an empty slot, so paint adds nothing beyond the
	 * base drawing and the color setters fall back to a white background.
	 */
	private ShipPlanDomain container;
	private int indexOfQueue;
	private boolean isTopBay = false;
	/**
	 * When true, paint draws an X across the cell and returns before any record text, even if a
	 * record is attached.
	 */
	private boolean isOccupied = false;
	/**
	 * Selects the paint layout: 1 is the compact whole-bay label, 8 and 16 show the plan sequence
	 * with twin/tandem bars, 2, 4 and 6 show the detailed view, and every other value shows the
	 * plan sequence with twin and dual-cycle markers.
	 */
	private int drawMode = 0;
	/**
	 * Compared against PrinterConstants options only in draw mode 1; the empty default matches
	 * none of them and so shows the POD initial.
	 */
	private String wholeBayTextOption = "";
	private Color fontColor;
	
	/**
	 * Not read by paint; the dual-cycle triangles depend on the record's dualcycle value instead.
	 */
	private boolean dualMode = false;
	
	
	/**
	 * Leaves fontColor null until setFontColor or one of the color-option setters runs.
	 */
	public ContainerRect(String name) {
		super(name);
	}



	public ContainerRect(String name, Color foregroundColor,
			Color backgroundColor) {
		super(name, foregroundColor, backgroundColor);
		// The initial text color is the foreground passed in, until a color option replaces it.
		this.fontColor = foregroundColor;
	}
	
	
	public ShipPlanDomain getContainer() {
		return container;
	}

	public void setContainer(ShipPlanDomain container) {
		this.container = container;
	}
	
	/**
	 * Index 0 and any unlisted index use the port colors, index 1 changes only the background to
	 * gray and keeps the current font color, and index 6 is a fixed black on gray. With no record,
	 * only the background is reset to white and the font color is left as it was.
	 */
	public void setColorComboIndex(int colorComboIndex) {
		if(container == null)
		{
			setBackgroundColor(CColor.getWhite());
		}
		else 
		{
			switch (colorComboIndex) {
				case 0:
					setBackgroundColor(CColor.hexToRgb(container.getPortBackcolor()));
					setFontColor(CColor.hexToRgb(container.getPortForecolor()));
					break;
				case 1:
					setBackgroundColor(CColor.getGray());
					break;
				case 2:
					setBackgroundColor(CColor.hexToRgb(container.getClsBackcolor()));
					setFontColor(CColor.hexToRgb(container.getClsForecolor()));
					break;
				case 3:
					setBackgroundColor(CColor.hexToRgb(container.getOprBackcolor()));
					setFontColor(CColor.hexToRgb(container.getOprForecolor()));
					break;
				case 4:
					setBackgroundColor(CColor.hexToRgb(container.getFmBackcolor()));
					setFontColor(CColor.hexToRgb(container.getFmForecolor()));
					break;
				case 5:
					setBackgroundColor(CColor.hexToRgb(container.getCraneBackcolor()));
					setFontColor(CColor.hexToRgb(container.getCraneForecolor()));
					break;
				case 6:
					setBackgroundColor(CColor.getGray());
					setFontColor(CColor.getBlack());
					break;

				case 7:
					setBackgroundColor(CColor.hexToRgb(container.getWrBackcolor()));
					setFontColor(CColor.hexToRgb(container.getWrForecolor()));
					break;
					
				case 8:
					setBackgroundColor(CColor.hexToRgb(container.getSizeBackcolor()));
					setFontColor(CColor.hexToRgb(container.getSizeForecolor()));
					break;
					
				default :
					setBackgroundColor(CColor.hexToRgb(container.getPortBackcolor()));
					setFontColor(CColor.hexToRgb(container.getPortForecolor()));
					break;
			}	// end of switch
		}
	}

	/**
	 * Queue position kept for callers; copyRect carries it into the copy.
	 */
	public int indexOfQueue() {
		return indexOfQueue;
	}

	public void setIndexOfQueue(int indexOfQueue) {
		this.indexOfQueue = indexOfQueue;
	}

	/**
	 * Drops the record, disables the cell, whitens it and redraws at once; the parent must be a
	 * VArea, otherwise the cast throws before anything is painted.
	 */
	public void clear() {
		if(container != null)
		{
			container = null;
		}
		setEnabled(false);
		setBackgroundColor(CColor.getWhite());
		Canvas canvas = ((VArea)getParent()).getParentFrame().getParent().getCanvas();
		// A fresh GC is made for each call and disposed after painting so the native handle does
		// not outlive this call.
		GC gc = new GC(canvas);
		paint(gc);
		if(!gc.isDisposed()) {
			gc.dispose();
		}
	}
	
	/**
	 * Same redraw as in clear but keeps the record, colors and enabled state; the drawing goes
	 * straight to the canvas rather than waiting for a paint event.
	 */
	public void repaint()
	{
		Canvas canvas = ((VArea)getParent()).getParentFrame().getParent().getCanvas();
		GC gc = new GC(canvas);
		paint(gc);
		if(!gc.isDisposed()) {
			gc.dispose();
		}
	}
	
	
	
	@Override
	public void paint(GC gc) {
		// The base class draws first; everything below is overlaid on top of it.
		super.paint(gc);
		if(isVisible())
		{
			if(this.isOccupied)
			{
				gc.drawLine(x, y, x + width, y + height);
				gc.drawLine(x, y + height, x + width, y);
				return;
			}
			
			if(getContainer() != null)
			{
				int vGap = 2;	//수직 간격
				int strX = x + vGap;
				int strY = y + vGap;
				// A tenth of the width is used only in the detailed view as the gap between ISO,
				// status and weight; for example a width of 60 gives 6 pixels.
				int tab = width / 10;
			
				
				if(drawMode == 1)	// 전체 베이
				{
					// Any exception in the whole-bay branch, such as a null record field, is
					// logged, and the rest of this cell's whole-bay drawing is skipped.
					try {
						gc.setForeground(fontColor);
						if(PrinterConstants.option_COMMODITY.equals(wholeBayTextOption))	//자량화물
						{
							// Hazardous containers, coded H or RH, show their IMDG class instead
							// of the commodity code.
							if( "H".equals( getContainer().getCommodity() ) ||
								"RH".equals( getContainer().getCommodity() )) {
								Point textSize = gc.textExtent(getContainer().getHazaimdg());
								gc.drawString(getContainer().getHazaimdg(), 
										x + (this.width - textSize.x) / 2, 
										y + (this.height - textSize.y) / 2);
							} else {
								Point textSize = gc.textExtent(getContainer().getCommodity());
								gc.drawString(getContainer().getCommodity(), 
										x + (this.width - textSize.x) / 2, 
										y + (this.height - textSize.y) / 2);
							}
						}
						else if(PrinterConstants.option_PLAN.equals(wholeBayTextOption))		//계획
						{
							Point textSize = gc.textExtent(getContainer().getPlanseq());
							gc.drawString(getContainer().getPlanseq(), 
									x + (this.width - textSize.x) / 2, 
									y + (this.height - textSize.y) / 2);
						}
						else if(PrinterConstants.option_PORT.equals(wholeBayTextOption))		//POD
						{
							if(getContainer().getPodInitial() != null)
							{
								// The centering uses the width of "AA" rather than the real
								// initial, so it assumes a two-character label.
								Point textSize = gc.textExtent("AA");
								gc.drawString(getContainer().getPodInitial(), 
										x + (this.width - textSize.x) / 2, 
										y + (this.height - textSize.y) / 2);
							}
						}
						else if(PrinterConstants.option_CLASS.equals(wholeBayTextOption))	//운영분류
						{
							if(getContainer().getClassCode() != null && getContainer().getClassCode().length() >= 1)
							{
								// For an S class code, the first letter is drawn in the current
								// font and the second character in a width/3 font, shifted right
								// and down. The font is then set to width/2. A one-character code
								// starting with S throws in substring(1, 2), and that exception
								// goes to the catch.
								if(getContainer().getClassCode().substring(0, 1).equals("S"))
								{
									Point textSize = gc.textExtent("S2");
									gc.drawText(getContainer().getClassCode().substring(0, 1), 
											(x + (this.width - textSize.x) / 2), 
											(y + this.height - textSize.y * 5 / 6),
											true);
									
									gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 3), SWT.BOLD));
									
									gc.drawText(getContainer().getClassCode().substring(1, 2), 
											(x + (this.width - textSize.x) / 2 + textSize.x * 2 / 3), 
											(y + this.height - textSize.y * 4 / 6),
											true);
									gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 2), SWT.BOLD));
								}
								else
								{
									Point textSize = gc.textExtent("A");
									gc.drawText(getContainer().getClassCode().substring(0, 1), 
											(x + ((this.width - textSize.x) / 2)),
											(y + this.height - textSize.y * 5 / 6),
											true);
								}
							}
						}
						else if(PrinterConstants.option_WEIGHT_RANK.equals(wholeBayTextOption))
						{
							if(!"".equals(getContainer().getWeight()) && getContainer().getWeight() != null)
							{
								gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 3), SWT.NORMAL));
								DecimalFormat fmt = new DecimalFormat("0");
								// Converts kilograms to tonnes and rounds to a whole number with
								// DecimalFormat's default half-even rounding; for example "24500"
								// gives 24.5, which becomes "24".
								String weight = fmt.format((Double.parseDouble(getContainer().getWeight()) / 1000));
								Point textSize = gc.textExtent(weight);
								gc.drawString(weight, 
										x + (this.width - textSize.x) / 2, 
										y + (this.height - textSize.y) / 2);
								gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 2), SWT.NORMAL));
								// Returning here skips the hazard, reefer and ISO markers below
								// for the weight-rank option.
								return;
							}
						}
						else if(PrinterConstants.option_NONE.equals(wholeBayTextOption))
						{
							// Only loading (L) and discharging (D) containers get text in this
							// option; any other disload value leaves the cell without a label. The
							// D branch checks the OT class first and shows its POD initial before
							// any commodity check.
							if("L".equals(getContainer().getDisload()))
							{
								if("H".equals(getContainer().getCommodity()) || "RH".equals(getContainer().getCommodity()))
								{
									Point textSize = gc.textExtent(getContainer().getHazaimdg());
									gc.drawString(getContainer().getHazaimdg(), 
											x + (this.width - textSize.x) / 2, 
											y + (this.height - textSize.y) / 2);
								}
								else if("R".equals(getContainer().getCommodity()))	//로얼 컨테이너 처리 추가
								{
									Point textSize = gc.textExtent(getContainer().getCommodity());
									gc.drawString(getContainer().getCommodity(), 
											x + (this.width - textSize.x) / 2, 
											y + (this.height - textSize.y) / 2);
								}
								else if("M".equals(getContainer().getStatus()))	//MT컨테이너 처리 추가
								{
									Point textSize = gc.textExtent(getContainer().getStatus());	//Status 사용(FULL / EMPTY)
									gc.drawString(getContainer().getStatus(), 
											x + (this.width - textSize.x) / 2, 
											y + (this.height - textSize.y) / 2);
								}
								else
								{
									Point textSize = gc.textExtent(getContainer().getPodInitial());
									gc.drawString(getContainer().getPodInitial(), 
											x + (this.width - textSize.x) / 2, 
											y + (this.height - textSize.y) / 2);
								}
							}
							else if("D".equals(getContainer().getDisload()))
							{
								if("OT".equals(getContainer().getClassCode()))
								{
									Point textSize = gc.textExtent(getContainer().getPodInitial());
									gc.drawString(getContainer().getPodInitial(), 
											x + (this.width - textSize.x) / 2, 
											y + (this.height - textSize.y) / 2);
								}
								else if("H".equals(getContainer().getCommodity()) || "RH".equals(getContainer().getCommodity()))
								{
									Point textSize = gc.textExtent(getContainer().getHazaimdg());
									gc.drawString(getContainer().getHazaimdg(), 
											x + (this.width - textSize.x) / 2, 
											y + (this.height - textSize.y) / 2);
								}
								else if("R".equals(getContainer().getCommodity()))	//로얼 컨테이너 처리 추가
								{
									Point textSize = gc.textExtent(getContainer().getCommodity());
									gc.drawString(getContainer().getCommodity(), 
											x + (this.width - textSize.x) / 2, 
											y + (this.height - textSize.y) / 2);
								}
								else if("M".equals(getContainer().getStatus()))	//MT컨테이너 처리 추가
								{
									Point textSize = gc.textExtent(getContainer().getStatus());	//Status 사용(FULL / EMPTY)
									gc.drawString(getContainer().getStatus(), 
											x + (this.width - textSize.x) / 2, 
											y + (this.height - textSize.y) / 2);
								}
								else
								{
									Point textSize = gc.textExtent(getContainer().getPodInitial());
									gc.drawString(getContainer().getPodInitial(), 
											x + (this.width - textSize.x) / 2, 
											y + (this.height - textSize.y) / 2);
								}
							}
						}
						
						else if(PrinterConstants.option_POL.equals(wholeBayTextOption))
						{
							if(NullChecker.fixNullString(getContainer().getOrginport()).length() >= 3)
							{
								Point textSize = gc.textExtent("AA");
								// Takes the third and fourth characters of the origin port; for
								// example "ABCDE" shows "CD".
								gc.drawString(getContainer().getOrginport().substring(2, 4), 
										x + (this.width - textSize.x) / 2, 
										y + (this.height - textSize.y) / 2);
							}
						}
						else
						{
							// Reached for any option not matched above, including the empty
							// default.
							if(!"".equals(getContainer().getPodInitial()) && getContainer().getPodInitial() != null)
							{
								Point textSize = gc.textExtent("AA");
								gc.drawString(getContainer().getPodInitial(), 
										x + (this.width - textSize.x) / 2, 
										y + (this.height - textSize.y) / 2);
							}
						}
						
						if ("H".equals(getContainer().getCommodity())) {	// 위험물
							// The diamond joins the midpoints of the four edges, inset by one
							// pixel at the bottom and right so it stays inside the cell.
							int[] poly = new int[]{x , y + height / 2, x + width / 2, y + height - 1, x + width - 1, y + height / 2, x + width / 2, y};
							gc.drawPolygon(poly);
						}
						if ("R".equals(getContainer().getCommodity())) {	// 냉동
							Point textSize = gc.textExtent("*");
						    // Reefer containers get an asterisk in the top-left corner.
						    gc.drawText( "*", x + 1, y + 1, true);
						}
						
						if("MH".equals( getContainer().getCommodity() )) {
						}
						if("RH".equals( getContainer().getCommodity() )) {
							int[] poly = new int[]{x , y + height / 2, x + width / 2, y + height - 1, x + width - 1, y + height / 2, x + width / 2, y};
							gc.drawPolygon(poly);
						}
						
						// An ISO code starting with 9 gets a "+" in the top-right corner, and one
						// starting with 44, 45 or 46 gets a "^" there. Codes shorter than two
						// characters get no mark.
						String iso = container.getIso();
						if (iso.length() >= 2) {
							if ("9".equals(iso.substring(0, 1))) {
								Point textSize = gc.textExtent("+");
								gc.drawString("+", x + width - textSize.x - 1, y + 1);
							} else if ("4".equals(iso.substring(0, 1))) {
								if("4".equals(iso.substring(1, 2)) || "5".equals(iso.substring(1, 2)) || "6".equals(iso.substring(1, 2))) {
									Point textSize = gc.textExtent("^");
									gc.drawText("^", x + width - textSize.x - 1, y + 1, true);
								}
							}
						}
					} catch (Exception e) {
						log.error("ShipConstants.DRAW_WHOLE_BAY: " + e);
					}
				}
				else if(drawMode != 2 && drawMode != 4 && drawMode != 6 && drawMode != 8 && drawMode != 16)
				{
					// Font size is three fifths of the width, capped at 12; a width of 15 gives 9,
					// and a width of 30 gives 18, which is capped to 12.
					int fontSize = width * 3 / 5;
					if (fontSize > 12) {
						fontSize = 12;
					}
					
					gc.setFont(SWTResourceManager.getFont("Arial", fontSize, SWT.BOLD));
					gc.setForeground(fontColor);
					Point textSize = gc.textExtent(getContainer().getPlanseq());
					gc.drawString(getContainer().getPlanseq(), 
							x + (this.width - textSize.x) / 2, 
							y + (this.height - textSize.y) / 2);


					// With a width of 30, the radius and the gap are both 5, so a twin (W) gets a
					// 5-pixel black square centered horizontally, 5 pixels below the top.
					int radius = width / 6;
					int gap = radius;
					gc.setBackground(CColor.getBlack());
					if("W".equals(getContainer().getTwintandem()))
					{
						gc.fillRectangle(x + (this.width - radius) / 2, y + gap, radius, radius);	// TWIN
					}
					else if("M".equals(getContainer().getTwintandem()))
					{
					}
					
					// Dual-cycle containers get two outline triangles, one in the bottom-right
					// corner and one in the top-left corner.
					if("D".equals(container.getDualcycle()))
					{
						gc.drawPolygon(new int[]{x + width * 2 / 3, y + height - 1, x + width, y + height - 1, x + width * 5 / 6, y + height * 2 / 3 - 1});
						gc.drawPolygon(new int[]{x, y, x + width / 3, y, x + width / 6, y + height / 3});
					}
				}
				else if(drawMode == 8 || drawMode == 16)
				{
					// No font is set in this mode, so the text uses whatever font the GC already
					// holds.
					gc.setForeground(fontColor);
					Point textSize = gc.textExtent(getContainer().getPlanseq());
					gc.drawString(getContainer().getPlanseq(), 
							x + (this.width - textSize.x) / 2, 
							y + (this.height - textSize.y) / 2);

					int radius = width / 6;
					// The gap is twice the radius; with a width of 30 the bar is 5 pixels wide and
					// starts 10 pixels in from each end. W draws only the vertical bar, and M adds
					// a horizontal one to form a cross.
					int gap = radius * 2;
					gc.setBackground(CColor.getBlack());
					if("W".equals(getContainer().getTwintandem()))
					{
						gc.fillRectangle(x + (this.width - radius) / 2, y + gap, radius, height - gap * 2);
					}
					else if("M".equals(getContainer().getTwintandem()))
					{
						gc.fillRectangle(x + (this.width - radius) / 2, y + gap, radius, height - gap * 2);
						gc.fillRectangle(x + gap, y + (this.height - radius) / 2, width - gap * 2, radius);
					}
				}
				else
				{
					// 정해진 정보만 표시
					gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 10), SWT.NORMAL));
					// Detailed view, reached for draw modes 2, 4 and 6; strX and strY act as a
					// text cursor that moves down line by line.
					gc.setForeground(fontColor);
					if ("S1".equals(getContainer().getClassCode()) || "S2".equals(getContainer().getClassCode())) {
						gc.drawArc(x + 1, y + 1, width - 2 , height - 2,  0, 360);
					}
					
					// A non-empty special type or an FR container type gets a small black triangle
					// near the top. The background is restored afterwards so later drawString
					// calls paint on the cell color.
					if(!"".equals(getContainer().getSpecialtype()) || "FR".equals(getContainer().getConttype()))
					{
						gc.setBackground(CColor.getBlack());
						gc.fillPolygon(new int[]{x + width / 2 - height / 14, y + height / 10, x + width / 2, y + height / 6, x + width / 2 + height / 14, y + height / 10});
						gc.setBackground(getBackgroundColor());
					}
					
					if("".equals(getContainer().getSpecialtype()))
					{
					}
					String iso = getContainer().getIso();
					if (iso.length() >= 2) {
						if ("4".equals(iso.substring(0, 1))) {
							// ISO codes 44, 45 and 46 get an outline triangle pointing up over the
							// upper three fifths of the cell.
							if("4".equals(iso.substring(1, 2)) || "5".equals(iso.substring(1, 2)) || "6".equals(iso.substring(1, 2)))
								gc.drawPolygon(new int[]{x + 1, y + height * 3 / 5, x + width / 2, y + 1, x + width - 1, y + height * 3 / 5});
						}
					}
					
					Point strSize = null;	//Text 크기
					// The POD/POL box at the top-left is sized from the label text, not the
					// values. The values are the discharge port from its third character on, plus
					// "/" and the origin port from its third character on when that is longer than
					// two characters.
					if (getContainer().getDischport().length() > 2) {
						if (!"".equals(getContainer().getFinalport()) && getContainer().getFinalport() != null) {	//POD/POL
							strSize = gc.textExtent(" POD/POL");
							gc.drawRectangle(x, y, strSize.x + vGap * 2, strSize.y + vGap);
							
							String podPol = getContainer().getDischport().substring(2);
							if (getContainer().getOrginport().length() > 2) {
								podPol += "/" + getContainer().getOrginport().substring(2);
							}
							gc.drawString(" " + podPol, strX, strY);
						} else {																				//POD
							strSize = gc.textExtent(" POD");
							gc.drawRectangle(x, y, strSize.x + vGap * 2, strSize.y + vGap);
							gc.drawString(" " + getContainer().getDischport().substring(2), strX, strY);
						}
					}
					
					strSize = gc.textExtent("PPP ");
					// The operator is right-aligned using the width of "PPP ", whatever its real
					// length.
					strX = x + width - strSize.x - vGap * 2;
					
					gc.drawString(getContainer().getOperator(), strX, strY);
					strX = x + vGap;
					// Moves the cursor to the start of the next line, one text height plus the gap
					// lower.
					strY += strSize.y + vGap;
					
					gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 7), SWT.BOLD));
					
					// Container numbers longer than five characters are split: the first four
					// characters are drawn here and the rest, from index 4, in a larger font
					// below.
					if(getContainer().getContNo().length() > 5)
						gc.drawString(getContainer().getContNo().substring(0, 4), strX, strY);
					
					//화물구분(R)
					if( "R".equals(getContainer().getCommodity()) ) {				
						// A reefer's "R" is drawn twice: small at the right end of this line and
						// large, centered near the top in Arial.
						gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 9), SWT.BOLD));
						strSize = gc.textExtent(getContainer().getCommodity());
						strX = x + width - strSize.x;		
						gc.drawString(getContainer().getCommodity(), strX, strY);
						gc.setFont(SWTResourceManager.getFont("Arial", (this.width / 8), SWT.BOLD));
						strSize = gc.textExtent(getContainer().getCommodity(), SWT.DRAW_TRANSPARENT);
						gc.drawString(getContainer().getCommodity(), (this.x + (this.width / 2 - strSize.x / 2)), (this.y + (this.height / 20)) , true);
					}
					
					//위험물
					if ("H".equals(getContainer().getCommodity()) || "MH".equals(getContainer().getCommodity())) {
						gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 9), SWT.BOLD));
						// Hazard types H and MH show the commodity joined with the IMDG class,
						// right-aligned, and get a filled black diamond near the top.
						strSize = gc.textExtent(getContainer().getCommodity() + getContainer().getHazaimdg());
						strX = x + width - strSize.x;
						gc.drawString(getContainer().getCommodity() + getContainer().getHazaimdg(), strX, strY);
						
						gc.setBackground(CColor.getBlack());
						gc.fillPolygon(new int[]{x + width / 2 - height / 14, y + height / 8, x + width / 2, y + height * 3 / 16, x + width / 2 + height / 14, y + height / 8, x + width / 2, y + height / 16});
						gc.setBackground(getBackgroundColor());
					}
					if("RH".equals( getContainer().getCommodity() )) {
						gc.setBackground(CColor.getBlack());
						// RH gets a filled dot near the top instead of a diamond.
						gc.fillOval(x + width / 2 - height / 18, y + height / 14, height / 9, height / 9);
						gc.setBackground(getBackgroundColor());
					}
					
					gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 7), SWT.BOLD));
					// The line advance is measured in the width/7 font before switching to the
					// larger width/6 font for the number suffix.
					strSize = gc.textExtent("HJCU");
					strY += strSize.y - vGap * 2;
					gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 6), SWT.BOLD));
					//문자열 잘라서 처리
					if(getContainer().getContNo().length() > 5) {
						strSize = gc.textExtent(getContainer().getContNo().substring(4));
						strX = x + vGap;
						gc.drawString(getContainer().getContNo().substring(4), strX, strY);
					} else strX = x + vGap;
					
					strY += gc.textExtent("PPP").y - vGap * 2;
					
					gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 9), SWT.NORMAL));
					
					//iso
					gc.drawString(getContainer().getIso(), strX, strY);
					strSize = gc.textExtent(getContainer().getIso());
					strX += strSize.x + tab;
					//status
					gc.drawString(getContainer().getStatus(), strX, strY);
					strSize = gc.textExtent(getContainer().getStatus());
					// ISO, status and weight sit on one line, each one placed after the previous
					// text's width plus the tab gap.
					strX += strSize.x + tab;
					//무게
					gc.drawString(getWeightTon(getContainer().getWeight()), strX, strY);
					
					// The next line's height comes from the size of the status text.
					strY += strSize.y - vGap;
					strX = x + vGap;
					// The location is cut to its first five characters when it is longer than
					// that.
					gc.drawString(getContainer().getLocation().length() >= 5 ? getContainer().getLocation().substring(0, 5) : getContainer().getLocation(), strX, strY);
					
					//계획차수
					if("C".equals(getContainer().getPlanStatus())) {
						gc.setFont(SWTResourceManager.getFont("Courier New", (width / 8), SWT.BOLD));
						strX = x + width - gc.textExtent("C").x - 1;
						gc.drawString("C", strX, strY);
					}
					else if(!"".equals(getContainer().getPlanseq())) {
						gc.setFont(SWTResourceManager.getFont("Courier New", (this.width / 8), SWT.BOLD));
						strSize = gc.textExtent("000");
						strX = x + width - strSize.x;
						gc.drawString(getPlanSeq(getContainer().getPlanseq()), strX, strY);
					}
				}
			}
		}
	}
	
	
	/**
	 * Left-pads to three digits: "7" becomes "007", "42" becomes "042", while "" and values with
	 * three or more characters are returned unchanged.
	 */
	private String getPlanSeq(String seq)
	{
		if(seq.length() == 0)
		{
			return "";
		}
		else if(seq.length() == 1)
		{
			return "00" + seq;
		}
		else if(seq.length() == 2)
		{
			return "0" + seq;
		}
		else
		{
			return seq;
		}
	}
	
	public ContainerRect copyRect() {

		// Fields not reset below keep whatever values super.clone gives them. The copy holds the
		// same container object, so changes to the record show in both cells.
		ContainerRect clone = (ContainerRect) super.clone();
		clone.setBackgroundColor(getBackgroundColor());
		clone.setName(this.getName());
		clone.setIndexOfQueue(indexOfQueue);
		clone.setContainer(this.getContainer());
		return clone;
	}

	public boolean isTopBay() {
		return isTopBay;
	}

	public void setTopBay(boolean isTopBay) {
		this.isTopBay = isTopBay;
	}

	public boolean isOccupied() {
		return isOccupied;
	}

	public void setOccupied(boolean isOccupied) {
		this.isOccupied = isOccupied;
	}

	public int getDrawMode() {
		return drawMode;
	}

	public void setDrawMode(int drawMode) {
		this.drawMode = drawMode;
	}
	
	
	public String getWholeBayTextOption() {
		return wholeBayTextOption;
	}

	/**
	 * PORT and POD use the same port colors, and POL uses the POL colors; for all three, an OT
	 * class is shown black on bright gray. BLACK_WHITE gives dark gray on bright gray for OT and
	 * black on white otherwise, and an unknown option falls back to black on white. With no
	 * record, only the background is reset to white.
	 */
	public void setPrinterColorOption(String printerColorOption) {

		if(container == null)
		{
			setBackgroundColor(CColor.getWhite());
		}
		else 
		{
			if(PrinterConstants.option_PORT.equals(printerColorOption))
			{
				if( "OT".equals( container.getClassCode() )) {
					setFontColor(CColor.getBlack());
					setBackgroundColor(CColor.getBrightGray());
				} else {
					setFontColor(CColor.hexToRgb(container.getPortForecolor()));
					setBackgroundColor(CColor.hexToRgb(container.getPortBackcolor()));
				}
			}
			else if(PrinterConstants.option_POD.equals(printerColorOption))
			{
				if( "OT".equals( container.getClassCode() )) {
					setFontColor(CColor.getBlack());
					setBackgroundColor(CColor.getBrightGray());
				} else {
					setFontColor(CColor.hexToRgb(container.getPortForecolor()));
					setBackgroundColor(CColor.hexToRgb(container.getPortBackcolor()));
				}
			}
			else if(PrinterConstants.option_POL.equals(printerColorOption))
			{
				if( "OT".equals( container.getClassCode() )) {
					setFontColor(CColor.getBlack());
					setBackgroundColor(CColor.getBrightGray());
				} else {
					setFontColor(CColor.hexToRgb(container.getPolForecolor()));
					setBackgroundColor(CColor.hexToRgb(container.getPolBackcolor()));
				}
			}
			else if(PrinterConstants.option_CLASS.equals(printerColorOption))
			{
				setFontColor(CColor.hexToRgb(container.getClsForecolor()));
				setBackgroundColor(CColor.hexToRgb(container.getClsBackcolor()));
			}
			else if(PrinterConstants.option_OPERATOR.equals(printerColorOption))
			{
				setFontColor(CColor.hexToRgb(container.getOprForecolor()));
				setBackgroundColor(CColor.hexToRgb(container.getOprBackcolor()));
			}
			else if(PrinterConstants.option_FULLEMPTY.equals(printerColorOption))
			{
				setFontColor(CColor.hexToRgb(container.getFmForecolor()));
				setBackgroundColor(CColor.hexToRgb(container.getFmBackcolor()));
			}
			else if(PrinterConstants.option_WEIGHT_RANK.equals(printerColorOption))
			{
				setFontColor(CColor.hexToRgb(container.getWrForecolor()));
				setBackgroundColor(CColor.hexToRgb(container.getWrBackcolor()));
			}
			else if(PrinterConstants.option_SIZE.equals(printerColorOption))
			{
				setFontColor(CColor.hexToRgb(container.getSizeForecolor()));
				setBackgroundColor(CColor.hexToRgb(container.getSizeBackcolor()));
			}
			else if(PrinterConstants.option_BLACK_WHITE.equals(printerColorOption))
			{
				if( "OT".equals( container.getClassCode() )) {
					setFontColor(CColor.getDarkGray());
					setBackgroundColor(CColor.getBrightGray());
				} else {
					setBackgroundColor(CColor.getWhite());
					setFontColor(CColor.getBlack());
				}
			}
			else if(PrinterConstants.option_GC.equals(printerColorOption))
			{
				// Machine colors come from CodeCache under the "MACHINE_CODE" group, keyed by the
				// planned gc number of the record.
				setBackgroundColor(CodeCache.getBackColor("MACHINE_CODE", container.getPlan_gcno()));
				setFontColor(CodeCache.getForeColor("MACHINE_CODE", container.getPlan_gcno()));
			}
			else
			{
				setFontColor(CColor.getBlack());
				setBackgroundColor(CColor.getWhite());
			}
		}
	
	}
	
	public void setWholeBayTextOption(String wholeBayTextOption) {
		this.wholeBayTextOption = wholeBayTextOption;
	}
	

	/**
	 * Trims the value and divides kilograms by 1000, formatting to one decimal place followed by
	 * the platform line separator; for example "24500" gives "24.5" plus the separator. Null or
	 * empty input gives "", and non-numeric text throws NumberFormatException.
	 */
	public String getWeightTon(String weight) {	// ton 단위로 변환
		String ton = "";
		if( weight != null && !"".equals(weight) ) {
			ton = String.format( "%.1f%n", (Float.parseFloat(weight.trim()) / 1000) );
		}
		return ton;
	}

	public Color getFontColor() {
		return fontColor;
	}


	public void setFontColor(Color fontColor) {
		this.fontColor = fontColor;
	}



	public boolean isDualMode() {
		return dualMode;
	}



	public void setDualMode(boolean dualMode) {
		this.dualMode = dualMode;
	}
	
	@Override
	public ActivityRect clone() {
		return copyRect();
	}
}
