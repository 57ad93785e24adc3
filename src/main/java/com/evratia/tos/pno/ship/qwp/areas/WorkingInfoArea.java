/*
 * Draws a panel that summarises the loading or discharging quantities of the active vessel, picked
 * by the "L" or "D" flag given to the constructor. addRects copies the total, planned and
 * completed strings out of the quantity domain held by VesselDataManager. The first draw after
 * that counts the unassigned queues in the sibling QueueWaitingRoomArea, then paints a coloured
 * title bar and five ruled rows. countGCUnplaned refreshes that count on demand and redraws. The
 * area's height is always 4/7 of its width.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;

public class WorkingInfoArea extends VArea{
	private static final Logger log = Logger.getLogger(WorkingInfoArea.class);
	/**
	 * Cleared by addRects so that the next draw recounts the unassigned queues once; draw sets it
	 * again after counting.
	 */
	private boolean isLoaded = false;
	private final String loadingDischarging;
	private String title;
	private DisLoadQuantityDomain disLoadQuantityDomain;
	/**
	 * One title row plus five data rows; draw divides the usable height by this.
	 */
	private final int rows = 6;

	private Image titleImage;
	
	/**
	 * Counts stay as the domain's strings; null or empty is shown as 0 by toStringZero and treated
	 * as 0 by parseIntZero.
	 */
	String total="";
	String planed="";
	String unAssignedQueues = "";
	String completed= "";
	String remained = "";
	
	
	public WorkingInfoArea(String pointType, String drawDirection, int xGap, int yGap, String loadingDischarging) {
		super(pointType, drawDirection, xGap, yGap);
		this.loadingDischarging = loadingDischarging;
		
		// getTitle reads loadingDischarging, so the assignment above must run first.
		this.title = getTitle();
		
		addRects();
	}

	/**
	 * Re-reads the shared quantity domain. For a flag other than "L" or "D" the three counts keep
	 * their earlier values, initially empty and shown as 0.
	 */
	public void addRects() {
		isLoaded = false;
		disLoadQuantityDomain = VesselDataManager.getInstance().getData_disLoadQuantity();
		
		if(loadingDischarging.equals("L")){
			total = disLoadQuantityDomain.getLoadingTotal();
			planed = disLoadQuantityDomain.getLoadingPlaned();
			completed = disLoadQuantityDomain.getLoadingComplete();
			
		}else if(loadingDischarging.equals("D")){
			total = disLoadQuantityDomain.getDischargingTotal();
			planed = disLoadQuantityDomain.getDischargingPlaned();
			completed = disLoadQuantityDomain.getDischargingComplete();
		}
	}
	
	@Override
	protected void setAreaWidth() {

	}
	
	@Override
	protected void setAreaHeight() {
		// Example: parent width 300 and xGap 10 give width 280 and height 280*4/7 = 160.
		int width = getParent().width - xGap*2;
		int height = width * 4/7;
		
		setSize(width,height);
	}

	@Override
	protected void draw(GC gc) {
		// The queue count walks the frame tree, so it runs on the first draw and again after each
		// addRects, not on every repaint.
		if(!isLoaded){
			countGCUnplaned_withoutDrawing();
			isLoaded = true;
		}
		
		int verticalLineGap = 3;
		int horizontalLineGap = width / 20;
		// Example: height 160 gives (160-6)/6 = 25 px rows, a title font of (int)(25/1.5) = 16
		// and, below, a row font of 12.
		int rowHeight = (height-verticalLineGap*2) / rows;
		int fontSize = (int)(rowHeight / 1.5);
		
		
		gc.setAlpha(255);
		gc.setBackground(getBorderColor());
		
		gc.fillRectangle(x,y, width, rowHeight+1);
		
		gc.setFont(SWTResourceManager.getFont("Arial", fontSize, SWT.BOLD));
		gc.setForeground(CColor.getWhite());
		
		gc.drawText(title, x+horizontalLineGap, y);
		
		
		remained="";
		// Empty values count as 0, so total "40" with completed "" gives "40"; non-numeric text
		// makes Integer.parseInt throw NumberFormatException.
		remained = Integer.toString(parseIntZero(total) - parseIntZero(completed));  
		
		fontSize = rowHeight/2;
		gc.setFont(SWTResourceManager.getFont("Arial", fontSize, SWT.BOLD));
		int rowIndex = 1;

		
		gc.setBackground(CColor.getWhite());
		gc.setForeground(getTextColor()); 
		// Each row's text sits at verticalLineGap + rowIndex*rowHeight, and its rule is drawn at
		// the bottom edge of that row, (rowIndex+1)*rowHeight.
		gc.drawText("Total \t\t : " + toStringZero(total), x+horizontalLineGap, y+verticalLineGap+rowIndex*rowHeight);
		gc.drawLine(x+horizontalLineGap, y+rowIndex*rowHeight+rowHeight, x+width-horizontalLineGap, y+rowIndex*rowHeight+rowHeight);
		
		rowIndex++;
		// Compares the raw strings, so "40" against "" adds "unfinished", while two empty values
		// count as equal.
		if(total.equals(planed))
			gc.drawText("Planned \t : " + toStringZero(planed), x+horizontalLineGap, y+verticalLineGap+rowIndex*rowHeight);
		else
			gc.drawText("Planned \t : " + toStringZero(planed) + "   unfinished", x+horizontalLineGap, y+verticalLineGap+rowIndex*rowHeight);
		
		gc.drawLine(x+horizontalLineGap, y+rowIndex*rowHeight+rowHeight, x+width-horizontalLineGap, y+rowIndex*rowHeight+rowHeight);
		
		rowIndex++;
		gc.drawText("QC unassigned: " + toStringZero(unAssignedQueues), x+horizontalLineGap, y+verticalLineGap+rowIndex*rowHeight);
		gc.drawLine(x+horizontalLineGap, y+rowIndex*rowHeight+rowHeight, x+width-horizontalLineGap, y+rowIndex*rowHeight+rowHeight);
		
		rowIndex++;
		gc.drawText("Completed \t : " + toStringZero(completed), x+horizontalLineGap, y+verticalLineGap+rowIndex*rowHeight);
		gc.setForeground(CColor.getBlack());
		gc.drawLine(x+horizontalLineGap, y+rowIndex*rowHeight+rowHeight, x+width-horizontalLineGap, y+rowIndex*rowHeight+rowHeight);
		
		rowIndex++;

		gc.setForeground(getRemainTextColor());
		// Compares strings: total "40" and completed "40" give remained "0" and add "finished";
		// total "0" never does.
		if("0".equals(remained) && !"0".equals(total))
			gc.drawText("Remained \t : " + toStringZero(remained)+"   finished", x+horizontalLineGap, y+verticalLineGap+rowIndex*rowHeight);
		else
			gc.drawText("Remained \t : " + toStringZero(remained), x+horizontalLineGap, y+verticalLineGap+rowIndex*rowHeight);
		
		
		gc.setForeground(CColor.getBlack());
		// The Remained row is ruled at its top edge, not its bottom, and in black.
		gc.drawLine(x+horizontalLineGap, y+rowIndex*rowHeight, x+width-horizontalLineGap, y+rowIndex*rowHeight);
		
		gc.setForeground(getBorderColor());
		// height-1 keeps the bottom border inside the area's bounds.
		gc.drawRectangle((new Rectangle(this.x, this.y, this.width, this.height-1)));
	}
	/**
	 * This and the next two colour getters return one fixed colour for "L" and another for any
	 * other flag.
	 */
	private Color getTextColor(){
		if("L".equals(loadingDischarging))
			return CColor.hexToRgb("4D132A");
		else
			return CColor.hexToRgb("132C4D");
	}
	private Color getRemainTextColor(){
		if("L".equals(loadingDischarging))
			return CColor.hexToRgb("A70043");
		else
			return CColor.hexToRgb("0037A7");
	}
	public Color getBorderColor(){
		if("L".equals(loadingDischarging))
			return CColor.hexToRgb("B05179");
		else
			return CColor.hexToRgb("4D79AD");
	}
	/**
	 * An unknown flag is shown as the title verbatim.
	 */
	private String getTitle(){
		if(loadingDischarging.equals("L"))
			return "Loading";
		else if(loadingDischarging.equals("D"))
			return "Discharging";
		else
			return loadingDischarging;
		
	}
	/**
	 * Null or empty gives 0; any other text goes to Integer.parseInt unchanged.
	 */
	private int parseIntZero(String str){
		int value=0;
		
		if(str != null && !str.equals(""))
			value=Integer.parseInt(str);
		
		return value;
	}
	private String toStringZero(String str){
		if(str == null || str.equals(""))
			str = "0";
		
		return str;
	}
	
	private void loadImages(){
		if(titleImage == null)
			if("L".equals(loadingDischarging)){
				titleImage = new Image(getParentFrame().getParentCanvas().getDisplay(),"icons/ship/gcchart/t_top_bg3.jpg");
			}else{
				titleImage = new Image(getParentFrame().getParentCanvas().getDisplay(),"icons/ship/gcchart/t_top_bg4.jpg");
			}
		
		titleImage.dispose();
	}
	/**
	 * Public entry for the recount; redraw makes the new count visible at once.
	 */
	public void countGCUnplaned(){
		countGCUnplaned_withoutDrawing();
		redraw();
	}
	private void countGCUnplaned_withoutDrawing(){
		// Counts queues of this load/discharge type that have a GC schedule but no GC assigned
		int gcUnplaned=0;
		
		// Goes up three levels from the parent frame to the container that holds
		// GCScheduleCanvasContainer, then down to its centre frame's QueueWaitingRoomArea; the
		// casts throw ClassCastException if the tree is shaped otherwise.
		QueueWaitingRoomArea queueWaitingRoomArea = (QueueWaitingRoomArea)((GCScheduleCanvasContainer)this.getParentFrame().getParent().getParent().getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueWaitingRoomArea.class);
		int child_size = queueWaitingRoomArea.getChildren().size();
		int hatchChild_size = 0;
		QueueRect queueRect = null;
		// Each child of the waiting room holds QueueRect children, and every one of them is
		// checked.
		for(int i=0 ; i<child_size ; i++){
			hatchChild_size = queueWaitingRoomArea.getChild(i).getChildren().size();
			for(int j=0 ; j<hatchChild_size ; j++){
				queueRect = (QueueRect)queueWaitingRoomArea.getChild(i).getChild(j);
				
				if(queueRect.getGcScheduleRect() != null){
					// Counts a queue only if it has a GC schedule rectangle, its GC name is
					// exactly empty and its load/discharge flag matches this panel's.
					if("".equals(queueRect.getGCName()) && queueRect.getDisLoad().equals(loadingDischarging)){
						gcUnplaned++;
					}
				}
			}
		}
		
		unAssignedQueues = Integer.toString(gcUnplaned);
	}

	public String getLoadingDischarging() {
		return loadingDischarging;
	}
	
}
