/*
 * Paints a labelled yard map cell whose layout is chosen by type. "B" draws a block or bay header
 * with a 2x2 grid of colored count boxes and slot totals taken from a YardStatisticsDomain. "TOP"
 * draws a strip of seven colored legend boxes with their counts. Any other type draws a slot or
 * row label, depending on cellType. Box colors are read from ColorFilterIni on every paint, and
 * statsticsDiv "Y" hides the header name and count grid and moves the totals to the left edge. The
 * setters only store values; none of them calls repaint.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.dto.yard.model.YardStatisticsDomain;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * Yard Figure 형태가 Label
 */
public class YardTextFigure extends YardActivityFigure {

	/**
	 * Main label, shown as the name for "B", as slot text, or as row text; setName and setMessage
	 * both write it.
	 */
	private String message = new String();					// 문자열
	/**
	 * Count texts drawn inside colored boxes; MI, MO and RH are drawn only for type "TOP".
	 */
	private String messageGI = new String();
	private String messageGO = new String();
	private String messageDS = new String();
	private String messageLD = new String();
	private String messageMI = new String();
	private String messageMO = new String();
	private String messageRH = new String();
	/**
	 * Null by default, which skips the background fill, the outline and the "R" strip.
	 */
	private Color bgColor = null;					// 배경색상
	private Color fgColor = SWTResourceManager.getColor(0, 0, 0);
	private Font font;                        
	private String type;
	/**
	 * Consulted only when type is neither "B" nor "TOP": "S" draws slot text, and any other value
	 * centers the text as a row label.
	 */
	private String cellType = "S";
	private String statsticsDiv = "";					// Y : Slot 선택 시 통계만 표시
	/**
	 * Defaults to an empty instance so that totals are drawn; setting it to null skips them.
	 */
	private YardStatisticsDomain stsDom = new YardStatisticsDomain();
	
	
	public void paintFigure(Graphics g){
		Rectangle r = bounds;

	   // A default font is chosen only when none was set: 10 pt bold for "B", 8 pt bold otherwise.
	   if(font==null){
		  if("B".equals(getType())){
		     font = SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD);
		  }else{
		     font = SWTResourceManager.getFont("Tahoma", 8, SWT.BOLD);
		  }
	   }
		
	   g.setFont(font);
	   if(fgColor != null){
			g.setForegroundColor(fgColor);
	   }
		
	   if(bgColor!=null) {
			g.setBackgroundColor(bgColor);
			//Rectangle
			g.fillRectangle(r);
			
			// Type "T" gets only the fill. "R" gets a strip across the top quarter filled with
			// fgColor, e.g. a 40 px tall cell gets a strip 40/4 - 1 = 9 px high, inset 1 px on
			// each side. Other types get an outline inside the bounds.
			if(!"T".equals(getType())){
			   if("R".equals(getType())){
				Rectangle rect = new Rectangle();
				rect.x = r.x + 1;
				rect.y = r.y;
				rect.width = r.width - 2;
				rect.height = r.height/4 - 1;
				g.setBackgroundColor(fgColor);
				g.fillRectangle(rect);
				g.drawRectangle(rect);
					
			   }else{
			      g.drawRectangle(r.x,r.y,r.width-1,r.height - 1);
			   }
			}
	   }
	   //Bay text or Block text
	   if("B".equals(getType())){
			font = SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD);
			g.setFont(font);
			
			// Slot 을 선택하거나 Slot_Off이면 bay명이 붙지 않도록
			if(!"Y".equals(StringUtil.fixNull(getStatsticsDiv()))){
				// The name is omitted when statsticsDiv is "Y"; StringUtil.fixNull is applied
				// before the comparison.
				g.drawText(message, r.x + 15, r.y + 5);
			}
			
			// The header outline is drawn in white over the fill.
			bgColor = SWTResourceManager.getColor(255, 255, 255);
			g.setForegroundColor(bgColor);

			g.drawRectangle(r.x,r.y,r.width-1,r.height - 1);
			font = SWTResourceManager.getFont("Tahoma", 7, SWT.NONE);
			g.setFont(font);
			
			// Slot 을 선택하거나 Slot_Off이면 STATICTICS가 나타나지 않도록
			if(!"Y".equals(StringUtil.fixNull(getStatsticsDiv()))){
				// The count boxes form a 2x2 grid: DS and LD on top at y + 25, GI and GO below at
				// y + 40, in columns at x + 9 and x + 24. Each box is 15 wide and r.height - 45
				// tall (15 px for a 60 px cell), with its text inset 3 px right and 4 px down.
				int recSize = 15;
				g.setBackgroundColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getDischargeColor()));//DS
				g.fillRectangle(r.x + 9, r.y + 25, recSize, r.height - 45);
				g.drawRectangle(r.x + 9, r.y + 25, recSize, r.height - 45);
				g.drawText(messageDS, r.x + 12, r.y + 29);
				
				g.setBackgroundColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getLoadColor()));//LD
				g.fillRectangle(r.x + 24, r.y + 25, recSize, r.height - 45);
				g.drawRectangle(r.x + 24, r.y + 25, recSize, r.height - 45);
				g.drawText(messageLD, r.x + 27, r.y + 29);
				
				g.setBackgroundColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateInColor()));//GI
				g.fillRectangle(r.x + 9, r.y + 40, recSize, r.height - 45);
				g.drawRectangle(r.x + 9, r.y + 40, recSize, r.height - 45);
				g.drawText(messageGI, r.x + 12, r.y + 44);
				
				g.setBackgroundColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateOutColor()));//GO
				g.fillRectangle(r.x + 24, r.y + 40, recSize, r.height - 45);
				g.drawRectangle(r.x + 24, r.y + 40, recSize, r.height - 45);
				g.drawText(messageGO, r.x + 27, r.y + 44);
				
				if(stsDom != null) {
					font = SWTResourceManager.getFont("Tahoma", 8, SWT.BOLD);
					g.setFont(font);
					g.setForegroundColor(fgColor);
					g.drawText("TS : " +  NumberUtil.getNumberComma(stsDom.getCapacitySlots()), r.x + 50,r.y + 5);
					g.drawText("OS : " +  NumberUtil.getNumberComma(stsDom.getOccupiedSlots()), r.x + 50,r.y + 20);
					// Available slots are capacity minus occupied, e.g. capacity 120 and occupied
					// 45 give 75; all three totals go through NumberUtil.getNumberComma.
					g.drawText("AS : " +  NumberUtil.getNumberComma(stsDom.getCapacitySlots() - stsDom.getOccupiedSlots()), r.x + 50,r.y + 35);
				}
			}
			// Slot 이 선택되었을 때 TS,OS,AS 넣는다.
			if("Y".equals(StringUtil.fixNull(getStatsticsDiv()))){
				// With "Y" only the three totals are drawn, at r.x - 1, with labels that have no
				// space before the colon.
				if(stsDom != null) {
					font = SWTResourceManager.getFont("Tahoma", 8, SWT.BOLD);
					g.setFont(font);
					g.setForegroundColor(fgColor);
					g.drawText("TS: " +  NumberUtil.getNumberComma(stsDom.getCapacitySlots()), r.x - 1,r.y + 5);
					g.drawText("OS: " +  NumberUtil.getNumberComma(stsDom.getOccupiedSlots()), r.x - 1,r.y + 20);
					g.drawText("AS: " +  NumberUtil.getNumberComma(stsDom.getCapacitySlots() - stsDom.getOccupiedSlots()), r.x - 1,r.y + 35);
				}
			}
	   }else if("TOP".equals(getType())){
	      //Top String
	      font = SWTResourceManager.getFont("Tahoma", 10, SWT.NORMAL);
	      g.setFont(font);
	      // Discharge
		  g.setBackgroundColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getDischargeColor()));
		  // The seven boxes start 110 px apart at x offsets 9, 119 and so on up to 669, each
		  // r.width - 765 wide and r.height - 22 tall. The label sits 23 px and the count 55 px
		  // right of each box start, e.g. x + 32 and x + 64 for the first box.
		  g.fillRectangle(r.x+9, r.y+10, r.width-765, r.height-22);
		  g.drawRectangle(r.x+9, r.y+10, r.width-765, r.height-22);
		  g.drawText("DS : ", r.x+32, r.y+8);
		  g.drawText(messageDS, r.x+64, r.y+8);
	      // Load
		  g.setBackgroundColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getLoadColor()));
		  g.fillRectangle(r.x+119, r.y+10, r.width-765, r.height-22);
		  g.drawRectangle(r.x+119, r.y+10, r.width-765, r.height-22);
		  g.drawText("LD : ", r.x+142, r.y+8);
		  g.drawText(messageLD, r.x+174, r.y+8);
	      // Gate-in
		  g.setBackgroundColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateInColor()));
		  g.fillRectangle(r.x+229, r.y+10, r.width-765, r.height-22);
		  g.drawRectangle(r.x+229, r.y+10, r.width-765, r.height-22);
		  g.drawText("GI : ", r.x+252, r.y+8);
		  g.drawText(messageGI, r.x+284, r.y+8);
	      // Gate-out
		  g.setBackgroundColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateOutColor()));
		  g.fillRectangle(r.x+339, r.y+10, r.width-765, r.height-22);
		  g.drawRectangle(r.x+339, r.y+10, r.width-765, r.height-22);
		  g.drawText("GO : ", r.x+362, r.y+8);
		  g.drawText(messageGO, r.x+394, r.y+8);
	      // Miy In
		  g.setBackgroundColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMiyInColor()));
		  g.fillRectangle(r.x+449, r.y+10, r.width-765, r.height-22);
		  g.drawRectangle(r.x+449, r.y+10, r.width-765, r.height-22);
		  g.drawText("MI : ", r.x+472, r.y+8);
		  g.drawText(messageMI, r.x+504, r.y+8);
	      // Miy Out
		  g.setBackgroundColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMiyOutColor()));
		  g.fillRectangle(r.x+559, r.y+10, r.width-765, r.height-22);
		  g.drawRectangle(r.x+559, r.y+10, r.width-765, r.height-22);
		  g.drawText("MO : ", r.x+582, r.y+8);
		  g.drawText(messageMO, r.x+614, r.y+8);
	      // Rehandle
		  g.setBackgroundColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getRhColor()));
		  g.fillRectangle(r.x+669, r.y+10, r.width-765, r.height-22);
		  g.drawRectangle(r.x+669, r.y+10, r.width-765, r.height-22);
		  g.drawText("RH : ", r.x+692, r.y+8);
		  g.drawText(messageRH, r.x+724, r.y+8);
	   }else if("S".equals(getCellType())){
	      //Slot String
	      g.drawText(message, r.x+3, r.y + r.height/4 - 2);
	   }else{
		   // Row text is shifted left by half its character count, not its pixel width, plus 26
		   // for names over five characters and 3 otherwise. For width 40, "A12" lands at x + 20 -
		   // 1 - 3 = x + 16, while a seven-character name lands at x + 20 - 3 - 26 = x - 9 and one
		   // pixel higher.
		   if(message.length() > 5){	// 긴 Row명은 왼쪽으로 더 이동
			   g.drawText(message, r.x + (r.width)/2 - message.length()/2 - 26 , r.y + r.height/4 - 2 );//Row string
		   }else{
			   g.drawText(message, r.x + (r.width)/2 - message.length()/2 - 3 , r.y + r.height/4 - 1 );//Row string
		   }
	   }
	}
	
	/**
	 * Has the same effect as setMessage.
	 */
	public void setName(String msg) {
		this.message = msg;
	}

	public void setNameGI(String msg) {
		this.messageGI = msg;
	}
	
	public void setNameGO(String msg) {
		this.messageGO = msg;
	}

	public void setNameDS(String msg) {
		this.messageDS = msg;
	}
	
	public void setNameLD(String msg) {
		this.messageLD = msg;
	}

	public void setNameMI(String msg) {
		this.messageMI = msg;
	}
	
	public void setNameMO(String msg) {
		this.messageMO = msg;
	}

	public void setNameRH(String msg) {
		this.messageRH = msg;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the messageLD
	 */
	public String getMessageLD() {
		return messageLD;
	}

	/**
	 * @param messageLD the messageLD to set
	 */
	public void setMessageLD(String messageLD) {
		this.messageLD = messageLD;
	}

	/**
	 * Null disables the fill, the outline and the "R" strip.
	 */
	public void setBgColor(Color cl) {
		this.bgColor = cl;
	}
	public void setFgColor(Color cl) {
		this.fgColor = cl;
	}
	/**
	 * A non-null font skips the default size choice, though the "B" and "TOP" branches still
	 * switch fonts while painting.
	 */
	public void setFont(Font ft) {
		this.font = ft;
	}
	
	public String getType(){
		return type;
	}
	public void setType(String type){
		this.type = type;
	}
	public String getCellType() {
		return cellType;
	}
	public void setCellType(String cellType) {
		this.cellType = cellType;
	}

	public String getStatsticsDiv() {
		return statsticsDiv;
	}

	/**
	 * "Y" switches the "B" layout to totals only; the value goes through StringUtil.fixNull before
	 * each comparison.
	 */
	public void setStatsticsDiv(String statsticsDiv) {
		this.statsticsDiv = statsticsDiv;
	}

	public YardStatisticsDomain getStsDom() {
		return stsDom;
	}

	/**
	 * Null skips the TS, OS and AS totals.
	 */
	public void setStsDom(YardStatisticsDomain stsDom) {
		this.stsDom = stsDom;
	}

}
