/*
 * Shows one yard machine as a status icon plus its machine number. The icon suffix comes from the
 * on/off code, then the process flag, then the auto type and mode, and each later test overrides
 * the earlier ones. The icon file prefix comes from the machine type; only TC, RS and TH draw
 * anything. For RS and TH, the browad value picks between an icon near the bottom and the "2"
 * variant at the top.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * 야드 맵에 설비 상태 아이콘과 설비번호를 표시한다.
 */
@SuppressWarnings("all")
public class YardMachineFigure extends YardActivityFigure {

	/**
	 * A null value reads back as "A" through getBrowad, so only an explicit "D" selects the bottom
	 * icon position.
	 */
	private String browad; // 작업지정

	private String machineNo; // 설비번호

	private YardMachineInfoDomain machineInfoDomain;
	/**
	 * Held for callers; painting does not use it.
	 */
	private String blockNo;
	
	public void paintFigure(Graphics g) {
        Rectangle r = bounds;

		g.setFont(SWTResourceManager.getFont("Arial", 8, SWT.BOLD ));
	    g.setForegroundColor(ColorConstants.blue);

	    String imgTag = null;
		
	    // Status codes O, F, S and P map to icon suffixes; any other value, including none, falls
	    // back to "off".
	    if ("O".equals(NullChecker.fixNullString(this.getMachineInfoDomain().getOnOff()))) {
		    imgTag = "on"; // on
	    } else if ("F".equals(NullChecker.fixNullString(this.getMachineInfoDomain().getOnOff()))) {
		    imgTag = "off"; // off
	    }else if ("S".equals(NullChecker.fixNullString(this.getMachineInfoDomain().getOnOff()))) {
		    imgTag = "stanby"; // stanby
	    }else if ("P".equals(NullChecker.fixNullString(this.getMachineInfoDomain().getOnOff()))) {
		    imgTag = "parking"; // Parking
	    }else {
		    imgTag = "off"; // default
	   }
	    
	    //작업중인 설비는 작업중 이미지로 표시
	    if(getMachineInfoDomain().isProcess()) {
	    	imgTag = "process";
	    }
	    
	    //자동지시가 불가능하면 스탠바이로..
	    if("A".equals(NullChecker.fixNullString(this.getMachineInfoDomain().getAutotype())) && !"4".equals(NullChecker.fixNullString(this.getMachineInfoDomain().getMchnMode()))) {
	    	imgTag = "stanby";
	    }
	    
		if ("TC".equals(NullChecker.fixNullString(this.getMachineInfoDomain().getMachineType()))) {
		    // The icon is drawn at the figure's top-left, for example icons/yard/tc_on.png, and
		    // the number is drawn 42 pixels above the bottom edge.
		    g.drawImage(ResourceManager.getPluginImage("icons/yard/tc_" + imgTag + ".png"), r.x, r.y);
			g.drawText(machineNo, r.x + 2, r.y + r.height - 42 );
	    } else if ("RS".equals(NullChecker.fixNullString(this.getMachineInfoDomain().getMachineType()))) {
	    	if ("D".equals(getBrowad())) {
			    // The icon's left edge is 6 pixels left of the horizontal centre; "D" places it 55
			    // pixels above the bottom, and any other value uses the rs2_ image at the top.
			    g.drawImage(ResourceManager.getPluginImage("icons/yard/rs_" + imgTag + ".png"), r.x + ((r.width / 2) - 6), r.y + r.height - 55);
			} else {
				g.drawImage(ResourceManager.getPluginImage("icons/yard/rs2_" + imgTag + ".png"), r.x + ((r.width / 2) - 6), r.y + 0);
			}
			g.drawText(machineNo, r.x + 6, r.y + r.height - 25);
	    } else if ("TH".equals(NullChecker.fixNullString(this.getMachineInfoDomain().getMachineType()))) {
	    	if ("D".equals(getBrowad())) {
			    g.drawImage(ResourceManager.getPluginImage("icons/yard/th_" + imgTag + ".png"), r.x + ((r.width / 2) - 6), r.y + r.height - 55);
			} else {
				g.drawImage(ResourceManager.getPluginImage("icons/yard/th2_" + imgTag + ".png"), r.x + ((r.width / 2) - 6), r.y + 0);
			}
			g.drawText(machineNo, r.x + 6, r.y + r.height - 25);
	   }
	}

	public String getMachineNo() {
		return machineNo;
	}

	/**
	 * 설비 코드
	 * @param machineNo 설비번호
	 */
	public void setMachineNo(String machineNo) {
		this.machineNo = machineNo;
	}

	public String getBrowad() {
		// The "A" default is written back, so later calls return the same value without testing
		// for null again.
		if ( browad == null ) browad = "A";
		return browad;
	}

	public void setBrowad(String browad) {
		this.browad = browad;
	}

	
	public YardMachineInfoDomain getMachineInfoDomain() {
		// Creates an empty domain on first access, so paintFigure can read its fields even if none
		// was ever set.
		if(this.machineInfoDomain == null) this.machineInfoDomain = new YardMachineInfoDomain();
		return machineInfoDomain;
	}

	public void setMachineInfoDomain(YardMachineInfoDomain machineInfoDomain) {
		this.machineInfoDomain = machineInfoDomain;
	}

	public String getBlockNo() {
		return blockNo;
	}

	public void setBlockNo(String blockNo) {
		this.blockNo = blockNo;
	}

}
